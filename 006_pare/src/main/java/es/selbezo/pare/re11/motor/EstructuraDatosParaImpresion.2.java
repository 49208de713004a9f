package es.selbezo.pare.re11.motor;

import com.aeat.Configuracion.GestorConfiguracionXML;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import es.selbezo.pare.aplicacion.Constantes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Model-specific setup and validation on top of ReglasValidacion, used for printing.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {


  /**
   * Metodo encargado de inicializar la clase, creando las variables temporales y auxiliares
   *
   * @param  instanciaPdf100 Instancia del objeto Pdf100, puede ser nula
   * @param  motor Motor a imprimir
   * @param  origenAUXT Origen auxiliar
   */
  public void inicializarClase(Pdf100 instanciaPdf100,String motor,String origenAUXT )
  {
    String etiqueta = "";

    // Generamos aqui la lista de hojas que no se quieren imprimir en el fichero
    if(instanciaPdf100!=null)
    {


        // Metemos en la lista las paginas que no queremos que salgan si no vienen en el fichero
        if(instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero()==null)
        {
          instanciaPdf100.setListaDeHojasQueNoVienenEnElFichero(new ArrayList<String>());
        }
        // The list is emptied first so that calling this method again does not pile up labels from
        // an earlier call.
        instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero().clear();
    
        // The bound is inclusive, so pages 0 to the constant all get a label. The label is padded
        // to two digits: 5 gives "<T10005>" and 12 gives "<T10012>". That pattern only holds while
        // the page number stays below 100.
        for (int k = 0;k<=Pdf100.getCTE_NUMERO_DE_PAGINAS();k++)
        {
          // Etiqueta T100XX con XX el numero de pagina
          if (k < 10)
          {
            etiqueta = "<T1000"+k+">";
          }
          else
          {
            etiqueta = "<T100"+k+">";
          }
  
          if (!Pdf100.getListadoPaginasObligatorias().contains(etiqueta))
          {
            // No esta en la lista de obligatorias, por lo que hay que marcarla como no imprimible
            instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero().add(etiqueta);
          }
        }
    }

    // Only print modes 6 and 7 enable the page-vector check done at the end of reglasDeValidacion.
    if (this.getModoImpresion() == 6 || this.getModoImpresion() == 7)
    {
      setFlagComprobacionesMI(true);
    }
    else
    {
      setFlagComprobacionesMI(false);
    }

    
    this.setOrigenAUX(origenAUXT);
    this.setMotorAImprimir(motor);

    this.getGestorBOE().setMotor(this.getPrvMotor());

    this.setInstanciaPdf100(instanciaPdf100);

    compruebaEntradas();

    
    this.setValidadorModelo(this.getPrvMotor().getInterfazParaEjecutarFunciones());

    // Fresh lists on each initialisation, so repeated errors and created tables are tracked per
    // run.
    this.setListaErroresANoRepetir(new ArrayList<String>());

    this.setTablasCreadas(new ArrayList<String>());

    try {
      // Creamos todos los objetos tipo HashMap que hacen referencia a las comunidades
      // y las cargamos con sus opciones correspondientes
  
      // Obtenemos el comauto
      // El comautoRev simplemente es el mismo mapa pero todas las claves van a la inversa
      this.setComauto(new HashMap<Integer,String>());
      // comautorev must stay the exact inverse of comauto, so every code is added to both maps
      // together. The codes are not contiguous: 14, 15 and the values from 21 to 98 have no entry.
      this.setComautorev(new HashMap<String,Integer>());

      this.getComauto().put(1,"ANDALUCIA");
      this.getComautorev().put("ANDALUCIA",1);
  
      this.getComauto().put(2,"ARAGON");
      this.getComautorev().put("ARAGON",2);
  
      this.getComauto().put(3,"ASTURIAS");
      this.getComautorev().put("ASTURIAS",3);
  
      this.getComauto().put(4,"ILLES BALEARS");
      this.getComautorev().put("ILLES BALEARS",4);
  
      this.getComauto().put(5,"CANARIAS");
      this.getComautorev().put("CANARIAS",5);
  
      this.getComauto().put(6,"CANTABRIA");
      this.getComautorev().put("CANTABRIA",6);
  
      this.getComauto().put(7,"CASTILLA-LA MANCHA");
      this.getComautorev().put("CASTILLA-LA MANCHA",7);
  
      this.getComauto().put(8,"CASTILLA Y LEON");
      this.getComautorev().put("CASTILLA Y LEON",8);
  
      this.getComauto().put(9,"CATALU\u00d1A");
      this.getComautorev().put("CATALU\u00d1A",9);
  
      this.getComauto().put(10,"EXTREMADURA");
      this.getComautorev().put("EXTREMADURA",10);
  
      this.getComauto().put(11,"GALICIA");
      this.getComautorev().put("GALICIA",11);
  
      this.getComauto().put(12,"MADRID");
      this.getComautorev().put("MADRID",12);
  
      this.getComauto().put(13,"REGION DE MURCIA");
      this.getComautorev().put("REGION DE MURCIA",13);
  
      this.getComauto().put(16,"LA RIOJA");
      this.getComautorev().put("LA RIOJA",16);
  
      this.getComauto().put(17,"C. VALENCIANA");
      this.getComautorev().put("C. VALENCIANA",17);
  
      this.getComauto().put(18,"CIUDAD DE CEUTA");
      this.getComautorev().put("CIUDAD DE CEUTA",18);
  
      this.getComauto().put(19,"CIUDAD DE MELILLA");
      this.getComautorev().put("CIUDAD DE MELILLA",19);
  
      this.getComauto().put(20,"NO RESIDENTES");
      this.getComautorev().put("NO RESIDENTES",20);
  
      this.getComauto().put(99,"TERRITORIOS FORALES");
      this.getComautorev().put("TERRITORIOS FORALES",99);

      this.setGconf(((GestorConfiguracionXML)(this.getPrvMotor().getGestorPrincipal().getClass("ClaseGestorConfiguracion"))));
      // Both sets are emptied on every initialisation, so nothing registered in an earlier run is
      // left in them before the entries below are added.
      this.getGconf().getConjuntoDePartidaConReglas().clear();
      this.getGconf().getConjuntoDeTiposRegla().clear();

      addEntrada("IDCLIENTE","DECLARACIONES","CADENA","");
      addEntrada("SEXO_D","DP","CADENA"," ");
      addEntrada("SEXO_C","DP","CADENA"," ");
      addEntrada("ESTADO_CIVIL_C","DP","ENTERO","0");
      addEntrada("ESTADO_CIVIL_D","DP","ENTERO","0");
      addEntrada("CODIGO_PROVINCIA_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("CODIGO_PROVINCIA_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("TELEFONO_D","DECLARACIONES","NUM","");
      addEntrada("TELEFONO_C","DECLARACIONES","NUM","");
      addEntrada("APE1_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("APE2_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("NOM_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("NIF_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("MUNICIPIO_INE_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("MUNICIPIO_INE_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("VIA_INE_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("VIA_INE_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("FECHAFALL1","IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("FECHAFALL2","IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("NIFHIJO1RELAC","DP","CADENA","");
      addEntrada("NIFHIJO2RELAC","DP","CADENA","");

      // Importes con dos decimales; admiten negativo si lo admite la partida de origen
      addEntrada("DED9E_ANEXOA","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2,this.getGconf().getEntrada("DED9E").getAdmiteNegativo()==1);

      // Both 760 copies take their negative-value setting from RESULTADO, while 770 takes it from
      // T770.
      addEntrada("CASILLA760PAGID_DEVOLUCION","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2, this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo()==1);
      addEntrada("CASILLA760PAGID_LIQUIDACION","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2,this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo()==1);
      addEntrada("CASILLA770PAG1","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2,this.getGconf().getEntrada("T770").getAdmiteNegativo()==1);
    
      // Datos de pago
      addEntrada("FORMADEVC_PAG1", "IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("CASILLA_FORMADEV_PAGID", "IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("CASILLA_FORMAPAGO_PAGID", "IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("LITERAL_FORMADEV_PAGID", "IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("LITERAL_FORMAPAGO_PAGID", "IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("ID_EFECTIVO", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_ADEUDO", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_DOMICILIACION", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_DEVOLUCION", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_REN_DEV", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("Y81_PAG1", "IRPF"+Constantes.getEjercicio(),"CADENA","");

      // Cuentas bancarias
      addEntrada("CC_ENTIDAD_P1", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_SUCURSAL_P1", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_DC_P1", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_CUENTA_P1", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("CC_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("M3C1_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M3C1_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M3C1_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M3C1_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("M4C1_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M4C1_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M4C1_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M4C1_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("DEVOL_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("DEVOL_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("DEVOL_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("DEVOL_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("COMPE_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("COMPE_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("COMPE_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("COMPE_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      // Apartado para el numero de paginas
      addEntrada("NUM_PAGINAS_4", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_5", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_6", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_7", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_8", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_9", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_10", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_11", "DP","CADENA","");

      addEntrada("F3ED2","FRETRFISINT/DATO","CADENA","");
      addEntrada("F5ED2","FREPARFISCAL/DATO","CADENA","");

      addEntrada("G2B_DE2","G2GPACCIONES/DATO","CADENA","");

      addEntrada("G4T1_LITERAL","IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("G4T2_LITERAL","IRPF"+Constantes.getEjercicio(),"CADENA","");

      // The fictitious table is declared before the loop below adds its fields.
      addTabla("FICTICIA_FREATRENTAS/DATO",2,"IRPF"+Constantes.getEjercicio());
      addEntrada("INIF","INMATRENTAS","CADENA","");
      addEntrada("ITIT","INMATRENTAS","CADENA","");

      // Para cada campo de FREATRENTAS/DATO se crea su copia FICTICIA_ en la tabla ficticia
      List hijos =  getGconf().getCamposDeTabla("FREATRENTAS/DATO");

      RegEntrada hijo = null;
      String etiquetaHijo = "";
      // Each field of FREATRENTAS/DATO gets a copy named with the "FICTICIA_" prefix and the same
      // type and initial value. For example, a field "X" becomes "FICTICIA_X".
      for (int w=0;w<hijos.size();w++)
      { 
        hijo = getGconf().getEntrada((String) hijos.get(w));
        etiquetaHijo = "FICTICIA_"+hijo.getIdPartida();
        addEntrada(etiquetaHijo,"FICTICIA_FREATRENTAS/DATO",hijo.getTipoDato(),hijo.getValorInicial());
        // The number of decimals is copied in a separate step, after the entry exists, because the
        // four-argument addEntrada takes none.
        getGconf().getEntrada(etiquetaHijo).setNumDecimales(hijo.getNumDecimales());
        hijo = null;
      }
      hijo = null;

      // The tree is built only after every entry and table above has been registered.
      getPrvMotor().construirArbol(true);
    } catch (Exception e) {
      FuncionesUtiles.muestraError(e);
      setErrorAlInicializar(true);
    }
  }



  @Override
  public boolean reglasDeValidacion(String nombreArchivo)
  {
    // The single-argument form validates with no Pdf100 instance.
    return reglasDeValidacion(nombreArchivo,null);
  }


  /**
   * Metodo encargado de realizar las validaciones propias del modelo concreto.
   *
   * @param  nombreArchivo Fichero a validar
   * @param  pdf100 Instancia del objeto Pdf100, puede ser nula
   * @return           Cierto si ha ido todo bien/falso si ha habido algun problema.
   */
  public boolean reglasDeValidacion(String nombreArchivo, Pdf100 pdf100)
  {
    String textOriginal="";
    String textFinal="";


    // The super validation and the special-validation flag are both always evaluated; either being
    // false makes the whole result false.
    boolean result = super.reglasDeValidacion(nombreArchivo) & isbValidacionEspecial();

    // Si hay datos de mas de una comunidad autonoma mostrar error
    if (this.getListaComunidadesConDatos().size() > 1)
    {
      // Each check uses & rather than &&, so addError still runs after an earlier failure and
      // every applicable error code is recorded, not just the first.
      result = result & addError("ECCAA10");
    }

    // Sin la pagina 15 la casilla 717 ha de valer cero
    if (!isStbPag15() && getMiT717() != 0) {
      result = result & addError("E90ANB");}

    // Realizaremos varias comprobaciones referentes a los datos de compensacion por Comunidades autonomas
    if (isStbCompensa()) {
      // Sacamos el valor total
      double valor760 = Math.abs(getMsT76014()) / 100;
      // Only the sign of valor760 is used below. A zero total makes both esPositivo and esNegativo
      // false, so none of the sign-dependent checks fire.
      if (getMsT76014() < 0)
      {
        // Si el total era negativo hay que indicar que es negativo el total metido en el 760
        valor760 = valor760 * -1;
      }

      // The 770I and 770D checks below apply whatever the sign, while the 768 and 769 checks
      // depend on it.
      boolean esPositivo = (valor760 > 0);
      boolean esNegativo = (valor760 < 0);

      if (getMcas770I() < 0)
      {
        // Error, 770 negativa
        result = result & addError("E770IMC");
      }

      if (esPositivo && getMcas768() == 0)
      {
        // Error 760 positiva sin casilla 768
        result = result & addError("E760768");
      }

      if (getMcas770D() > 0)
      {
        // Error, 770 positiva cuando no deberia serlo
        result = result & addError("E770DMC");
      }
  
      if (esNegativo && getMcas769() == 0)
      {
        // Error 760 negativa sin casilla 769
        result = result & addError("E760769");
      }
  
      // Comprobamos si algun importe esta metido donde no debe
      if (esPositivo && (getMcas769() != 0 || getMcas770D() != 0))
      {
        // Error, en positiva hay valor en 769/770D
        result = result & addError("ERR7601");
      }
      if (esNegativo && (getMcas768() != 0 || getMcas770I() != 0))
      {
        // Error, en negativa hay valor en 768/770I
        result = result & addError("ERR7602");
      }
    }

    if (pdf100!=null)
    {
      // pdf100 is initialised only when a non-null instance is passed in.
      pdf100.inicializaClase(this.getPrvMotor(),getOrigenAUX());
    }

    // SPNOM se compone con los apellidos y el nombre, segun venga o no el segundo apellido
    if(this.getPrvMotor().obtenerPartidaString("ZAPE2_D").equals(""))
    {
      // Without a second surname the result is "APE1, NOM"; with one it is "APE1 APE2, NOM".
      this.establecerPartida("SPNOM", this.getPrvMotor().obtenerPartidaString("ZAPE1_D")+", "+this.getPrvMotor().obtenerPartidaString("ZNOM_D"));
    }
    else
    {
      this.establecerPartida("SPNOM", this.getPrvMotor().obtenerPartidaString("ZAPE1_D")+" "+this.getPrvMotor().obtenerPartidaString("ZAPE2_D")+", "+this.getPrvMotor().obtenerPartidaString("ZNOM_D"));
    }

    // Registers 04 to 11 are requested with two-digit codes, matching the NUM_PAGINAS_4 to
    // NUM_PAGINAS_11 entries registered at initialisation.
    this.establecerPartida("NUM_PAGINAS_4",formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("04")));
    this.establecerPartida("NUM_PAGINAS_5", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("05")));
    this.establecerPartida("NUM_PAGINAS_6", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("06")));
    this.establecerPartida("NUM_PAGINAS_7", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("07")));
    this.establecerPartida("NUM_PAGINAS_8", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("08")));
    this.establecerPartida("NUM_PAGINAS_9", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("09")));
    this.establecerPartida("NUM_PAGINAS_10", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("10")));
    this.establecerPartida("NUM_PAGINAS_11", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("11")));

    // The page check runs only when the MI checks are enabled and a page vector was read from the
    // file.
    if (isFlagComprobacionesMI() && GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.length()>0)
    {
      // Copia de los errores actuales, que se vuelven a anadir a la lista tras leer el fichero
      List<String> actuales = (List<String>)(((ArrayList<String>)(this.getListaErrores())).clone());

      // Se lee el fichero entero en una sola cadena
      abrirFichero(nombreArchivo);
      String siguientelinea = "";
      do
      {
        siguientelinea = lineaSiguiente();
        if (siguientelinea!=null)
        {
          // Lines are joined with no separator, so the scan below works on one continuous string.
          textOriginal+=siguientelinea;
        }
      }
      while(siguientelinea!=null);
      cerrarFichero();

      // Ahora hay que sacar las paginas que hay
      for (int i = 0;i<textOriginal.length();i++)
      {
        // For each "<T100" tag, the page number is the two characters just before the next ">".
        // For example, "<T10012>" gives "12", which is appended as "012". With pages 00, 01 and 03
        // the result is "001003FIN", built in the order the tags appear in the file.
        if (textOriginal.substring(i).startsWith("<T100"))
        {
          // Sacamos el numero de pagina
          String nroPag = textOriginal.substring(i).substring(textOriginal.substring(i).indexOf(">")-2,textOriginal.substring(i).indexOf(">"));
          // La pagina 00 no se tiene en cuenta
          if (!nroPag.equalsIgnoreCase("00"))
          {
            textFinal += "0"+nroPag;
          }
        }
      }

      // Le aplicamos el FIN al vector
      textFinal += "FIN";

      // The saved errors are appended after the file has been read, following whatever the list
      // holds at that point.
      for (int w=0;w<actuales.size();w++)
      {
        this.getListaErrores().add(actuales.get(w));
      }
      actuales.clear();
      actuales = null;

      // Si el vector de paginas generado no coincide con el leido del fichero se anade un error
      if (!(textFinal.trim()).equalsIgnoreCase(GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.trim()))
      {
        // Error
        result = result & addError("EMALVEC");
      }
    }
    
    return result;
  }


  @Override
  protected boolean esValorPorDefecto(String valor, RegEntrada regEntrada) 
  {
    // Para las variables VARNAT/VARCL el valor 0 tambien se considera valor por defecto
    if ((regEntrada.getIdVariable().equalsIgnoreCase("VARNAT") || regEntrada.getIdVariable().equalsIgnoreCase("VARCL")) && valor.equalsIgnoreCase("0"))
    {
      // For VARNAT and VARCL a "0" counts as a default value, whatever the entry's data type.
      return true;
    }
    else
    {
      // Every other value and variable follows the inherited rule.
      return super.esValorPorDefecto(valor, regEntrada);
    }
  }

}
