package es.selbezo.pare.re13.df;





import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATBrowserLauncher;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.Irpf2013;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.gui.Dialogos.JDlgSelIndividual;
import es.selbezo.pare.re11.gui.JPanelVacio;
import es.selbezo.pare.re13.motor.DatosPersonales;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.gob.selbezo.dit.ov.renta.RentaDFPT;

import java.awt.Cursor;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.DefaultTableModel;

/**
 * Controlador principal de TAM. Muestra los diálogos que necesita el proceso de
 * traslado de Datos Fiscales y ofrece métodos que responden a las acciones del
 * usuario en cada uno de ellos.
 */
public class NavegadorDF {
   /**
    * Diálogos y paneles del proceso de traslado de Datos Fiscales
    */
   private JDlgDFInicio inicio;
   private JDlgDFPSelDeclarantes selDecla;
   private boolean bSalidaSelDecla;
   private JDlgDFTrataUF trataUF;
   private JPanelDFTroceaNombre trocea;
   private JPanelCarruselDF carrusel;
   private JDlgDFPropuestaAutomatico propAuto;
   private JDlgDFPropuestaColectiva propCole;
   private JDlgDFIrDeclaracion irDecla;
   /**
    * Atributos de los controladores de TAM: funciones propias y gestión de las estructuras
    * de datos de TAM
    */
   private ControladorDF ctrDF;
   private FuncionesDF fDF;
   /**
    * Registro de los paneles de información de cada declarante
    */
   private HashMap<Integer, JPanelAvisosDF> mapaAvisos;
   private HashMap<Integer, JPanelResumenDF> mapaResumenes;
   /**
    * Indica si se ha guardado algún dato fiscal en la base de datos
    */
   private boolean bSeHaIncorporadoAlgunDato;


   /**
    * Devuelve el registro de las ventanas de avisos para cada unidad familiar
    * @return
    */
   public HashMap<Integer, JPanelAvisosDF> getMapaAvisos() {
      return mapaAvisos;
   }

   /**
    * Devuelve el registro de las ventanas de resumen para cada unidad familiar
    * @return
    */
   public HashMap<Integer, JPanelResumenDF> getMapaResumenes() {
      return mapaResumenes;
   }


   public boolean getSeHaIncorporadoAlgunDato() {
      return bSeHaIncorporadoAlgunDato;
   }


   /**
    * Constructor de la clase
    * @throws Exception
    */
   public NavegadorDF() throws Exception {
      //Iniciamos atributos de clase
      bSalidaSelDecla = false;
      bSeHaIncorporadoAlgunDato = false;
      //Iniciamos las estructuras de datos y las funciones de TAM
      ctrDF = new ControladorDF();
      fDF = new FuncionesDF();
      //Empieza el proceso de traslado
      lanzarDfInicio();
   }

   /**
    * Lanza el primer diálogo del proceso de traslado
    *
    * @throws ExceptionMotor
    */
   private void lanzarDfInicio() throws ExceptionMotor {
      inicio = new JDlgDFInicio(this);
      AEATHerramientas.centrarVentana(inicio);
      inicio.setVisible(true);
   }

   /**
    * Inicia el proceso de traslado: muestra la ayuda de manejo del programa y pasa
    * a la selección de declarantes
    *
    * @throws Exception
    */
   public void empezarDatosFiscales() throws Exception {
      inicio.setVisible(false);
      //Mensaje de ayuda de resolución de posibles errores
      String titulo = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
      AEATHerramientas.visualizarDialogo(new JDlgSelIndividual(), titulo);
      //Se pasa a la pantalla de selección de declarantes
      Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 0);
      lanzarSelDecla();
   }

   /**
    * Si se sale del diálogo de selección de declarantes: en caso afirmativo, se
    * construye la unidad familiar
    *
    * @param bSalidaSelDecla
    * @throws Exception
    */
   public void salidaSelDecla(boolean bSalidaSelDecla) throws Exception {
      // This is stored so lanzarSelDecla, which runs after the modal dialog closes, can choose
      // between the accept and cancel paths.
      if (bSalidaSelDecla) {
         ctrDF.construirUnidadFamiliar();
      }
      this.bSalidaSelDecla = bSalidaSelDecla;
   }

   /**
    * Avisos después de incorporar la información fiscal en el caso de que procedan
    *
    * @throws Exception
    */
   private void mostrarAvisosDespuesDeIncorporar() throws Exception {
      // The message is shown only for the main declarant, and only when the personal data records
      // are not being cancelled.
      if (ctrDF.getDeclaranteActual().equals(Declarantes.Declarante) &&
              !ctrDF.getDG().getAnularTodosRegistrosDatosPersonales()) {
         //Mostrar mensaje después de terminar de incorporar los datos
         String mensaje = JMensajesProperties.dameMensaje("DFP_OK1");
         //Se sustituye el punto final por el ejercicio
         if(mensaje.endsWith(".")){
       	  // The message's final period is replaced by the tax year with no space, while the second
       	  // message gets a space before the year; the text in the properties is expected to end
       	  // accordingly.
       	  String tmp = mensaje.substring(0, mensaje.length() -1);
       	  mensaje = tmp + Constantes.getEjercicio();
         }
    	  
         if (ctrDF.getDG().hayHijoNacidoEnEjercicio()) {
            mensaje = mensaje + ".\n" + JMensajesProperties.dameMensaje("DFP_OK2");
            //Se sustituye el punto final por el ejercicio
            if(mensaje.endsWith(".")){
          	  String tmp = mensaje.substring(0, mensaje.length() -1);
          	  mensaje = tmp + " " + Constantes.getEjercicio();
            }
         }
         new JMensajesProperties(mensaje, 16, true).muestraMensaje();
      }
   }


   /**
    * Lanza el diálogo de selección de declarantes
    *
    * @throws Exception
    */
   private void lanzarSelDecla() throws Exception {
      selDecla = new JDlgDFPSelDeclarantes(this);
      String titulo = Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales");
      AEATHerramientas.visualizarDialogo(selDecla, titulo);
      if (bSalidaSelDecla) {
         salidaSelDeclaAceptando();
      } else {
         salidaSelDeclaCancelando();
      }
   }

   /**
    * Si se sale del diálogo de selección de declarantes aceptando: con más de un
    * miembro en la unidad familiar y en Windows se propone la descarga colectiva;
    * en otro caso se lanza el tratamiento individual de la unidad familiar
    *
    * @throws Exception
    */
   public void salidaSelDeclaAceptando() throws Exception {
      selDecla.setVisible(false);
      // The collective download is offered only on Windows and only when the family unit has more
      // than one member.
      if (ctrDF.getMapaUnidadFamiliar().size() > 1 && DatosGlobalesDF.OS_WINDOWS) {
         lanzarPropuestaColectiva();
      } else {
         lanzarTrataUF();
      }
   }

   /**
    * Si se sale del diálogo de selección de declarantes cancelando: se reinicia el
    * estado de TAM y se termina el proceso de traslado
    *
    * @throws Exception
    */
   public void salidaSelDeclaCancelando() throws Exception {
      selDecla.setVisible(false);
      Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 0);
      terminarDatosFiscales();
   }

   /**
    * Si se sale del diálogo de propuesta colectiva pulsando el botón individual:
    * se lanza el tratamiento individual de la unidad familiar
    *
    * @throws Exception
    */
   public void salidaPropuestaColectivaBotonIndividual() throws Exception {
      propCole.setVisible(false);
      try {
         lanzarTrataUF();
      } catch (ExceptionMotor eMotor) {
         eMotor.printStackTrace();
      }
   }

   /**
    * Se instancia el diálogo JDlgDFTrataUF y se muestra, salvo que haya una declaración
    * individual sobrevenida.
    *
    * @throws Exception
    */
   private void lanzarTrataUF() throws Exception {
      if (null == trataUF) {
         trataUF = new JDlgDFTrataUF(ctrDF, this);
      }
      trataUF.habilitaComponentes();
      if (!ctrDF.hayDeclaracionIndividualDobrevenida()) {
         trataUF.pack();
         trataUF.setResizable(false);
         AEATHerramientas.centrarVentana(trataUF);
         trataUF.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         trataUF.setVisible(true);
      }
   }

   /**
    * Lanza el panel previo a la decisión de descargar o no los datos de toda la
    * unidad familiar de una vez
    *
    * @throws ExceptionMotor
    */
   private void lanzarPropuestaColectiva() throws ExceptionMotor {
      if (null == propCole) {
         propCole = new JDlgDFPropuestaColectiva(this, ctrDF.getMapaUnidadFamiliar().size());
      }
      propCole.pack();
      AEATHerramientas.centrarVentana(propCole);
      propCole.setVisible(true);
   }

   /**
    * Se sale del diálogo de propuesta colectiva aceptando la descarga colectiva:
    * se descargan los datos fiscales de toda la unidad familiar
    *
    * @throws Exception
    */
   public void salidaPropuestaColectivaBotonMagic() throws Exception {
      propCole.setVisible(false);
      lanzarPiezaExternaUnidadFamiliar();
   }
    
    /**
     * Muestra un popUp de confirmación antes de acudir al servicio web de la AEAT
     * @return respuesta del usuario al cuadro de diálogo
     * @throws ExceptionMotor 
     */
    private int mostrarPopUpEsperaWeb() throws ExceptionMotor{
        /*Pieza auxiliar para pedir confirmación sobre la ejecución en el navegador web*/
        JMensajesProperties mensaje = new JMensajesProperties(22,
            "DFAVI18", 2, 16, true);
        return mensaje.muestraMensaje(); 
    }

    /**
    * Lanza la descarga de datos fiscales de TODA la unidad familiar
    *
    * @throws Exception
    */
   public void lanzarPiezaExternaUnidadFamiliar() throws Exception {
      //Uf para descargar
      String[] nifsUfAux = new String[ctrDF.getMapaUnidadFamiliar().size()];
      String[] apellidosAux = new String[ctrDF.getMapaUnidadFamiliar().size()];
      String[] tiposAux = new String[ctrDF.getMapaUnidadFamiliar().size()];
      String[] nombresUnicos = new String[ctrDF.getMapaUnidadFamiliar().size()];
      int n = 0;
      //DE
      if (ctrDF.getMapaUnidadFamiliar().containsKey(10)) {
         nifsUfAux[n] = ctrDF.getMapaUnidadFamiliar().get(10);
         apellidosAux[n] = ctrDF.getMapaApellidosUnidadFamiliar().get(10);
         tiposAux[n] = "DFP";
         nombresUnicos[n] = Declarantes.parseInt(10).getNombreUnico();
         n += 1;
      }
      //CO
      if (ctrDF.getMapaUnidadFamiliar().containsKey(20)) {
         nifsUfAux[n] = ctrDF.getMapaUnidadFamiliar().get(20);
         apellidosAux[n] = ctrDF.getMapaApellidosUnidadFamiliar().get(20);
         tiposAux[n] = "DF";
         nombresUnicos[n] = Declarantes.parseInt(20).getNombreUnico();
         n += 1;
      }
      //HR
      int nhijos = 0;
      // Child codes are derived as 30 + 10·k; for example, the third child (k = 2) is code 50.
      while (nhijos < Constantes.getNumhijosrentas()) {
         int i = 30 + (nhijos * 10);
         if (ctrDF.getMapaUnidadFamiliar().containsKey(i)) {
            nifsUfAux[n] = ctrDF.getMapaUnidadFamiliar().get(i);
            apellidosAux[n] = ctrDF.getMapaApellidosUnidadFamiliar().get(i);
            tiposAux[n] = "DF";
            nombresUnicos[n] = Declarantes.parseInt(i).getNombreUnico();
            n++;
         }
         nhijos++;
      }
      //Llamada a la pieza de descarga de datos fiscales
      RentaDFPT lanza = new RentaDFPT();
      String ruta;
      // In the ECR environment on ICA, files go under the network directory with forward slashes
      // and a trailing slash before "aeat"; otherwise the configured "rutaDF" is used, falling
      // back to the default download path when it is null or empty.
      if (Aplicacion.isECR() && Aplicacion.isEntornoIca()) {
         String dirRed = Aplicacion.getDirectorioRed().replace('\\', '/');
         if (!dirRed.endsWith("/")) {
            dirRed += "/";
         }
         ruta = dirRed + "aeat";
      } else {
         ruta = Aplicacion.configuracion().dameEntrada("rutaDF");
         if (null == ruta || ruta.length() < 1) {
            ruta = AEATHerramientas.dameRutaParaDescargaDF();
         }
      }
      String[][] datos;
      if (Aplicacion.isECR()) {
         int tipoEntidadApli;
         // The entity type passed to the download component depends on the DF code: 58176 gives 2,
         // 62880 gives 3, any other code aborts; outside ECR the type is always 1.
         if (Aplicacion.getCoddef().getCodigoDF() == 58176) {
            tipoEntidadApli = 2;
         } else if (Aplicacion.getCoddef().getCodigoDF() == 62880) {
            tipoEntidadApli = 3;
         } else {
            throw new IllegalStateException("Tipo de Entidad desconocida");
         }
         datos = lanza.getDatosFiscales(null, Constantes.getColorBK(), nifsUfAux, apellidosAux, tiposAux, nombresUnicos, ruta, tipoEntidadApli, "es");
      } else {
         datos = lanza.getDatosFiscales(null, Constantes.getColorBK(), nifsUfAux, apellidosAux, tiposAux, nombresUnicos, ruta, 1, "es");
      }
      salidaPiezaExterna(datos, ruta, true);
   }

   /**
    * Procesa el resultado de la descarga de datos fiscales
    *
    * @param datos
    * @param ruta
    * @param esPropCole True si se usa en funcion de proCole, False si es trocea
    * @throws ExceptionMotor
    * @throws Exception
    */
   private void salidaPiezaExterna(String[][] datos, String ruta, boolean esPropCole) throws ExceptionMotor, Exception {
      boolean cancelado = false;
      // A single entry whose status text contains "cancelado" (any case) cancels the whole batch
      // and returns to the dialog that launched the download, so no file is assigned even for
      // members that succeeded.
      for (int i = 0; i < datos.length; i++) {
         if ((datos[i][1].toString().toLowerCase()).indexOf("cancelado") != -1) {
            cancelado = true;
            break;
         }
      }
      //Realizar llamada cancelado a ventana adecuada
      if (cancelado) {
         if (esPropCole) {
            lanzarPropuestaColectiva();
         } else {
            lanzarTrataUF();
         }
      } else {
         try {
            //Damos formato a la pantalla
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
            for (int i = 0; i < datos.length; i++) {
               // Family member codes run 10, 20, 30 … 90 in steps of 10; each returned row is
               // matched to the member whose NIF equals datos[i][0], and the break stops at the
               // first match.
               for (int j = 10; j < 100; j += 10) {
                  if (ctrDF.getMapaUnidadFamiliar().containsKey(j) && ctrDF.getMapaUnidadFamiliar().get(j).equals(datos[i][0])) {
                     // A status text beginning with "00" means success; the file name starts at
                     // index 3, after the code and one separator character. A status shorter than
                     // two characters would throw here and be caught below, leaving later rows
                     // unprocessed.
                     if (datos[i][1].toString().substring(0, 2).equals("00")) {
                        String nombre = datos[i][1].toString().substring(3, datos[i][1].length());
                        File fichero = new File(ruta + nombre);
                        //Se guarda la ruta si no estaba configurada
                        if (null == Aplicacion.configuracion().dameEntrada("rutaDF")) {
                           Aplicacion.configuracion().escribeEntrada("rutaDF", ruta);
                        }
                        //Ponemos el fichero en la uf
                        ctrDF.setFichero(fichero, j);
                     } else {
                        /*Decodificador de errores*/
                        String errorD = dameErrorConSaltos(datos[i][1].toString());
                        ctrDF.setDatosCorrectos(j, Boolean.FALSE);
                        ctrDF.getMapaErroresPieza().put(j, errorD);
                     }
                     break;
                  }
               }
            }
         } catch (Exception exception) {
            exception.printStackTrace();
         } finally {
            //Recuperamos el cursor por defecto
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         }
         // Runs whether or not the processing above threw, so the user always returns to the
         // family unit dialog.
         lanzarTrataUF();
      }
   }

   /**
    * Decodificador de errores
    *
    * @param error
    * @return
    */
   private String dameErrorConSaltos(String error) {
      int tam = 70;
      int aux1;
      String dest = "Error en la descarga de datos fiscales";
      String aux2 = "";
      String aux3 = "";
      String aux4 = "";
      String aux5 = "";

      // Messages of three characters or fewer keep the generic text; longer ones drop the
      // three-character status prefix before wrapping.
      if (error.length() > 3) {
         dest = error.substring(3, error.length());
         if (dest.length() > tam) {
            // Wraps at the first space found from position tam - 1 onwards, at most twice (three
            // lines). For example, with tam = 70 and the first space after index 69 at index 75,
            // aux1 = 6, the first line is dest[0..75) and the rest starts at 76, skipping the
            // space. If no space follows, indexOf returns -1 and the split falls at 68/69 with one
            // character dropped.
            aux1 = dest.substring(tam - 1).indexOf(" ");
            aux2 = dest.substring(0, tam - 1 + aux1);
            aux3 = dest.substring(tam + aux1);
            if (aux3.length() > tam) {
               aux1 = aux3.substring(tam - 1).indexOf(" ");
               aux4 = aux3.substring(0, tam - 1 + aux1);
               aux5 = aux3.substring(tam + aux1);
               aux3 = aux4 + "\n" + aux5;
            }
            dest = aux2 + "\n" + aux3;
         }
      }
      return dest;
   }

   /**
    * Lanza la descarga de datos fiscales de un solo declarante
    *
    * @param codigo
    * @throws Exception
    */
   private void lanzarPiezaExternaIndividual(int codigo) throws Exception {
      String variable = ctrDF.getMapaUnidadFamiliar().get(codigo);
      String[] variable2 = new String[]{variable};
      String variable3 = ctrDF.getMapaApellidosUnidadFamiliar().get(codigo);
      String[] variable4 = new String[]{variable3};
      String[] tipoDF = new String[]{"DF"};
      if (codigo == 10) { //Para el declarante se pide DFP
         tipoDF[0] = "DFP";
      }
      String[] nombresTipoDecla = new String[]{Declarantes.parseInt(codigo).getNombreUnico()};
      RentaDFPT lanza = new RentaDFPT();
      String ruta;
      if (Aplicacion.isECR() && Aplicacion.isEntornoIca()) {
         String dirRed = Aplicacion.getDirectorioRed().replace('\\', '/');
         if (!dirRed.endsWith("/")) {
            dirRed += "/";
         }
         ruta = dirRed + "aeat";
      } else {
         ruta = Aplicacion.configuracion().dameEntrada("rutaDF");
         if (null == ruta || ruta.length() < 1) {
            ruta = AEATHerramientas.dameRutaParaDescargaDF();
         }
      }
      String[][] datos = null;
      if (Aplicacion.isECR()) {
         int tipoEntidadApli;
         if (Aplicacion.getCoddef().getCodigoDF() == 58176) {
            tipoEntidadApli = 2;
         } else if (Aplicacion.getCoddef().getCodigoDF() == 62880) {
            tipoEntidadApli = 3;
         } else {
            throw new IllegalStateException("Tipo de Entidad desconocida");
         }
         datos = lanza.getDatosFiscales(null, Constantes.getColorBK(), variable2, variable4, tipoDF, nombresTipoDecla, ruta, tipoEntidadApli, "es");
      } else {
         datos = lanza.getDatosFiscales(null, Constantes.getColorBK(), variable2, variable4, tipoDF, nombresTipoDecla, ruta, 1, "es");
      }
      salidaPiezaExterna(datos, ruta, false);
   }

   /**
    * Descarga los datos fiscales de un declarante: en Windows con la pieza externa
    * y en el resto de sistemas mediante el navegador web
    *
    * @param codigo
    * @throws Exception
    */
   public void salidaTrataUfBotonInternet(int codigo) throws Exception {
      if (DatosGlobalesDF.OS_WINDOWS) {
         lanzarPiezaExternaIndividual(codigo);
      } else {
         lanzarUrlIndividual(codigo);
      }
   }

   /**
    * Vuelve al diálogo JDlgDFTrataUF tras cargar en local los datos fiscales de un declarante.
    *
    * @throws Exception
    */
   public void salidaTrataUfBotonLocal() throws Exception {
      trataUF.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
      AEATHerramientas.centrarVentana(trataUF);
      trataUF.habilitaComponentes();
      trataUF.setResizable(false);
      trataUF.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Llamada al navegador web con URL de la AEAT para el servicio web de manera individual
    * Se utiliza para llamadas individuales fuera de Windows.
    * @param codigo
    * @throws ExceptionMotor 
    */
   private void lanzarUrlIndividual(int codigo) throws ExceptionMotor {

      /*Mensaje de confirmacion sobre acceso a internet*/
      int respuesta = mostrarPopUpEsperaWeb();
        
      // Any answer other than 0 (the first option) abandons the web download.
      if (respuesta != 0){
         /*Solo se continúa si se acepta*/
         return;
      }

      String pdp = "n";
      if (codigo == 10) {
         pdp = "s";
      }
      String dfs = "DFS";
      if (Aplicacion.isECR()) {
         dfs = "DFc";
      }
      //Nos quedamos con los datos
      try {
         String ruta = "";
         String dir = "";
         String path;
         if (Aplicacion.isECR() && Aplicacion.isEntornoIca()) {
            String dirRed = Aplicacion.getDirectorioRed().replace('\\', '/');
            if (!dirRed.endsWith("/")) {
               dirRed += "/";
            }
            path = dirRed + "aeat";
         } else {
            path = AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + File.separator + "aeat";
            if (Aplicacion.isMac()) { //En Mac se usa la ruta de descarga de DF
               path = AEATHerramientas.dameRutaParaDescargaDF();
            }
         }
         dir = path.replace('\\', '/');
         String nifs = ctrDF.getMapaUnidadFamiliar().get(codigo); //NIFS
         String apes = ctrDF.getMapaApellidosUnidadFamiliar().get(codigo); //ApellidosUF
         // Query values are concatenated without URL encoding, so names containing '&' or spaces
         // reach the URL as they are.
         ruta += "?nif=" + nifs + "&ape=" + apes + "&dir=" + dir + "&pdp=" + pdp;
         //Llamada a la URL generica con la URL ya montada
         String parametrosMenu;
         String entorno;
         if (Aplicacion.isECR()) {
            // In ECR, code 62880 uses the intranet with menu "DFC"; every other code uses the
            // internet with "DFR".
            switch (Aplicacion.getCoddef().getCodigoDF()) {
               default:
                  entorno = "INTERNET";
                  parametrosMenu = "DFR";
                  break;
               case 62880:
                  entorno = "INTRANET";
                  parametrosMenu = "DFC";
                  break;
            }
            String url =
                    MessageFormat.format(Aplicacion.getmResource().getString("menu.urlGenerica"),
                    entorno,
                    "ECR",
                    String.valueOf(Constantes.getEjercicio()),
                    Constantes.getVersion(),
                    parametrosMenu,
                    Aplicacion.getcIdioma(),
                    ruta);
            AEATBrowserLauncher.show(url, Aplicacion.getAeatCFG());
         } else {
            String url =
                    MessageFormat.format(Aplicacion.getmResource().getString("menu.urlGenerica"),
                    "INTERNET",
                    Constantes.getModelo(),
                    String.valueOf(Constantes.getEjercicio()),
                    Constantes.getVersion(),
                    dfs,
                    Aplicacion.getcIdioma(),
                    ruta);
            AEATBrowserLauncher.show(url, Aplicacion.getAeatCFG());
         }
      } catch (Exception ex) {
         AEATLogger.getLogger().fatal(ex.getMessage());
      }
   }

   /**
    * Se cancela la selección manual de declarantes en el traslado de información de datos fiscales
    *
    * @throws Exception
    */
   public void salidaTrataUfCancelando() throws Exception {
      trataUF.setVisible(false);
      terminarDatosFiscales();
   }

   /**
    * Se acepta la selección de declarantes: si la unidad familiar cumple el perfil
    * borrador se propone el traslado automático; si no, se lanza el traslado manual
    *
    * @throws Exception
    */
   public void salidaTrataUfIncorporarTodo() throws Exception {
      if (null != trataUF) {
         trataUF.setVisible(false);
      }
      // Must run before the draft-profile check, which relies on the EAX records having been
      // controlled.
      ctrDF.controlRegistrosEAX();
      //Perfil Borrador: si cumple el perfil, se ofrece el modo automatico, si NO cumple, se lanza el manual.
      if (ctrDF.isPerfilBorradorUf()) {
         AEATLogger.getLogger().info("\nSE CUMPLE EL PERFIL BORRADOR PARA LA UNIDAD FAMILIAR, SE PROPONE EL TRASLADO AUTOM\u00c1TICO");
         lanzarPropuestaTrasladoAutomatico();
      } else {
         salidaPropuestaAutomaticoBotonManual();
      }
   }

   /**
    * Se cancela el diálogo de carrusel
    */
   public void salidaCarruselCancelando() {
      System.out.println("\nSe ha cancelado el carrusel del " + ctrDF.getDeclaranteActual().getNombreUnico());
      carrusel.getTablaRegDatos().setVisible(false);
   }

   /**
    * Se finaliza el diálogo de carrusel correctamente
    *
    * @throws Exception
    */
   public void salidaCarruselFinCorrecto() throws Exception {
      try {
         carrusel.getTablaRegDatos().setVisible(false);
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
         //Traslado con filas marcadas
         generarMapaFilasMarcadas(ctrDF.getDeclaranteActual().toInt());
         // The marked rows must be recorded from the table models before the transfer and the
         // save, since both read them through the controller.
         ctrDF.lanzarTrasladoUnDeclarante(ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()));
         //Guardar datos del carrusel
         datosFiscalesABaseDeDatosDesdeCarrusel(ctrDF.getDeclaranteActual().toInt());
         //Avisos despues de incorporar datos, se muestran o no segun el tipo de declarante
         mostrarAvisosDespuesDeIncorporar();
      } catch (Exception ex) {
         ex.printStackTrace();
         AEATLogger.getLogger().error("Error en metodo salidaCarruselFinCorrecto()");
      } finally {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
   }

   /**
    * Paso final cargar las filasMarcadas del declarante seleccionado
    *
    * @param sujeto
    */
   private void generarMapaFilasMarcadas(int sujeto) throws Exception {
      boolean[] presentes;
      int tamano;
      int posAux = -1;
      //Recorremos todas las claves presentes
      for (int i = 0; i < ctrDF.getAnalizador(sujeto).getListaClavesPresentes().size(); i++) {
         String clave = ctrDF.getAnalizador(sujeto).getListaClavesPresentes().get(i);
         if (ctrDF.getTransformador(sujeto).getTablaContRegistros().containsKey(clave)) {
            if (!fDF.conceptoTrasladableNoDebeMostrarse(clave, ctrDF.getDG(), Declarantes.parseInt(sujeto))) {
               tamano = ctrDF.getTransformador(sujeto).getTablaContRegistros().get(clave);
               // posAux indexes the carousel's table models by DF key; a key missing from the
               // index map would fail on unboxing.
               posAux = ctrDF.getEstructuras().getMapaIndicesCodigoDF().get(clave);
               presentes = new boolean[tamano];
               // The array allocated with tamano is replaced; its length is that of the table
               // model's rows.
               presentes = dameMarcadosTableModel(carrusel.getModeloTabla()[posAux]);
               ctrDF.setFilasMarcadas(sujeto, clave, presentes);
            }
         }
      }
   }

   /**
    * Se lanzan las ventanas resumen y avisos según el modo de traslado
    *
    * @throws Exception
    */
   private void lanzarResumenYAvisos() throws Exception {
      // Transfer mode 2 (automatic) shows view 3; any other mode shows view 1.
      if (ctrDF.getModoTraslado() == 2) {
         AEAT100j.getFrame().verDFP(3);
      } else {
         AEAT100j.getFrame().verDFP(1);
      }
   }

   /**
    * Lanza el carrusel de un declarante en el traslado manual
    *
    * @param declarante
    * @throws Exception
    */
   private void lanzarCarrusel(int declarante) throws Exception {
      //Mensajes iniciales para el declarante
      if (declarante == 10) {
         mostrarMensajesSituacionFamiliar();
      }
      mostrarMensajesFecha();
      carrusel = new JPanelCarruselDF(ctrDF, this);
      //Se muestra el diálogo de separación del nombre
      mostrarTroceaNombre(carrusel);
      //Lanzar contenido por defecto de la ventana
      carrusel.visualizarTablaRegDatos();
   }

   /**
    * Muestra mensajes de la situación familiar del declarante: si se anulan todos
    * los registros de datos personales o si hay caso 11
    *
    * @throws Exception
    */
   private void mostrarMensajesSituacionFamiliar() throws Exception {
      String mensaje = "";
      if (ctrDF.getDG().getAnularTodosRegistrosDatosPersonales()) {
         mensaje = JMensajesProperties.dameMensaje("DFP_ERR");
         new JMensajesProperties(mensaje, true).muestraMensaje();
      }
      //Mensaje por caso 11
      if (ctrDF.getAnalizador(10).hayCaso11()) {
         mensaje = JMensajesProperties.dameMensaje("DF_ERR5");
         new JMensajesProperties(mensaje, true).muestraMensaje();
      }
   }

   /**
    * Muestra mensajes sobre la fecha del traslado del declarante: por caso ECR o no,
    * por ser el declarante o no y según la DI tenga datos
    *
    * @throws ExceptionMotor
    */
   private void mostrarMensajesFecha() throws ExceptionMotor {
      String sDFPaux = "";
      //Campos DI
      String fecha = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()).seleccionaTabla("DI")[0][3];
      String lugar = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()).seleccionaTabla("DI")[0][4];
      boolean bRecuperacion = (!"".equals(fecha));
      //El declarante tiene mensaje propio
      boolean esDeclarante = ctrDF.getDeclaranteActual().equals(Declarantes.Declarante);
      if (Aplicacion.isECR() && esDeclarante && bRecuperacion) {
         sDFPaux = "DFECH3";
      } else if (Aplicacion.isECR() && esDeclarante && !bRecuperacion) {
         sDFPaux = "DFECH1";
      } else if (Aplicacion.isECR() && !esDeclarante && bRecuperacion) {
         sDFPaux = "DFECH4";
      } else if (Aplicacion.isECR() && !esDeclarante && !bRecuperacion) {
         sDFPaux = "DFECH2";
      } else if (!Aplicacion.isECR() && esDeclarante) {
         sDFPaux = "DFECH1";
      } else if (!Aplicacion.isECR() && !esDeclarante) {
         sDFPaux = "DFECH2";
      }
      //Concatenación
      sDFPaux = JMensajesProperties.dameMensaje(sDFPaux) + " " + lugar;
      if (sDFPaux.endsWith(".")) {
         // This removes two characters, the period and the character before it, before ". …" is
         // appended.
         sDFPaux = sDFPaux.substring(0, sDFPaux.length() - 2);
      }
      sDFPaux = sDFPaux + ".\nEste fichero corresponde al " + ctrDF.getDeclaranteActual().getNombreUnico();
      new JMensajesProperties(sDFPaux, 16, true).muestraMensaje();
   }

   /**
    * Muestra el diálogo de separación del nombre del declarante actual
    *
    * @param panel panel padre de la ventana del nombre para poder volver a él
    * @throws Exception
    */
   private void mostrarTroceaNombre(JPanelCarruselDF panel) throws Exception {
      trocea = new JPanelDFTroceaNombre(panel, 0, false, "DI", ctrDF.getDeclaranteActual());
      // Column 1 of the first DI row holds the full name to be split.
      trocea.inicia(ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()).seleccionaTabla("DI")[0][1]);
      String titulo = Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales");
      AEATHerramientas.visualizarDialogo(trocea, titulo, true);
      trocea.dispose();
      trocea = null;
   }

   /**
    * Traslado a base de datos los datos fiscales de todos los declarantes en modo automático
    */
   public void datosFiscalesABaseDeDatosDesdeModoAuto() throws Exception {
      //Listado de claves trasladables del declarante
      String datosNo = "";
      String datosSi = "";
      String[][] datos;
      boolean[] presentes;
      int tamano;
      boolean bDatosGuardados = false;
      ArrayList<String> listaAvisos = new ArrayList<String>();
      try {
         //Guardamos los datos para cada declarante
         for (int i = 10; i < 100; i += 10) {
            if (ctrDF.getMapaDatosCorrectos().containsKey(i) && ctrDF.getMapaDatosCorrectos().get(i)) {
               //Se fija el declarante actual
               ctrDF.setDeclarante(Declarantes.parseInt(i));
               System.out.println("\nGuardando datos fiscales en modo AUTO para " + Declarantes.parseInt(i).getNombreUnico() + "....");
               datosNo = "";
               datosSi = "";

               for (int j = 0; j < ctrDF.getAnalizador(i).getListaClavesPresentes().size(); j++) {
                  String clave = ctrDF.getAnalizador(i).getListaClavesPresentes().get(j);
                  if (ctrDF.getTransformador(i).getTablaContRegistros().containsKey(clave)) {
                     if (!fDF.conceptoTrasladableNoDebeMostrarse(clave, ctrDF.getDG(), Declarantes.parseInt(i))) {
                        datos = ctrDF.getTransformador(i).seleccionaTabla(clave);
                        //Datos listos para guardar en base de datos
                        if (bDatosGuardados == false && datos.length > 0) {
                           bDatosGuardados = true;
                        }
                        //Numero de registros y filas que deben estar marcadas por defecto
                        tamano = ctrDF.getTransformador(i).getTablaContRegistros().get(clave);
                        presentes = new boolean[tamano];
                        presentes = ctrDF.dameMarcadosTrasladoAutomatico(i, tamano, clave);
                        String tmp = "";
                        // Rows are serialised as the key followed by tab-separated values, one
                        // line per record; marked rows go to DATOS_SI and unmarked ones to
                        // DATOS_NO. datos must hold at least presentes.length rows.
                        for (int inc = 0; inc < presentes.length; inc++) {
                           tmp = (clave + "\t");
                           for (int incx = 0; incx < datos[inc].length; incx++) {
                              String valor = (datos[inc][incx]);
                              tmp = tmp + valor + "\t";
                           }
                           //Guardamos en el estado entonces
                           if (presentes[inc]) {
                              datosSi = datosSi + tmp + "\n";
                           } else {
                              datosNo = datosNo + tmp + "\n";
                           }
                        }
                     }
                  }
               }
               //Controlar claveAviso
               listaAvisos.clear();
               for (int j = 0; j < ctrDF.getListaClavesTrasladadas(i).size(); j++) {
                  String clave = ctrDF.getListaClavesTrasladadas(i).get(j);
                  if (EstructurasDF.getListaClavesConAviso().contains(clave)) {
                     listaAvisos.add(clave);
                  }
               }

               //Insert en la base de datos
               PreparedStatement ps = null;
               AccesoDec con1 = null;
               try {
                  con1 = new AccesoDec();
                  con1.conectar();
                  ps = con1.getmConection().prepareStatement("INSERT INTO DATOSFISC "
                          + "(CLAVE, SUJETO, DATOS_SI, DATOS_NO, AVISOS)"
                          + " VALUES (?,?,?,?,?)");
                  ps.setString(1, Irpf2013.getmClaveDec());
                  ps.setString(2, String.valueOf(i));
                  ps.setString(3, datosSi);
                  ps.setString(4, datosNo);
                  // For example, [A, B] becomes "[A B]" and then "A B"; an empty list becomes "[]"
                  // and then "".
                  String strAvisos = listaAvisos.toString().replaceAll(", ", " ");
                  ps.setString(5, strAvisos.substring(1, strAvisos.length() - 1));
                  ps.execute();
                  con1.desconectar();
                  System.out.println("\nDatos fiscales guardados OK para " + Declarantes.parseInt(i).getNombreUnico());
               } catch (Exception e) {
                  AEATLogger.getLogger().fatal(e);
                  bDatosGuardados = false;
               } finally {
                  if (ps != null) {
                     try {
                        ps.close();
                     } catch (SQLException ex) {
                        AEATLogger.getLogger().fatal(ex);
                     }
                     ps = null;
                     //Al recuperar datos marcamos el flag de datos para avisar al usuario
                     if (bDatosGuardados && !bSeHaIncorporadoAlgunDato) {
                        bSeHaIncorporadoAlgunDato = true;
                     }
                  }
               }
            }
         }
      } catch (Exception eReg) {
         /*Controlamos las excepciones en el traslado de regsitros de los ficheros*/
         System.out.println("\nERROR!!!!! M\u00e9todo datosFiscalesABaseDeDatosDesdeModoAuto");
         eReg.printStackTrace();
      } finally {
         //Se restaura el declarante principal
         ctrDF.setDeclarante(Declarantes.Declarante);
      }
   }

   /**
    * Traslado a base de datos los datos fiscales del declarante desde el carrusel
    *
    * @param sujeto
    */
   public void datosFiscalesABaseDeDatosDesdeCarrusel(int sujeto) throws Exception {
      System.out.println("\nGuardando datos fiscales en modo MANUAL para " + Declarantes.parseInt(sujeto).getNombreUnico() + "....");
      //Listado de claves trasladables del declarante
      String datosNo = "";
      String datosSi = "";
      String[][] datos;
      boolean[] presentes;
      boolean bDatosGuardados = false;

      try {
         {
            datosNo = "";
            datosSi = "";
            for (int j = 0; j < ctrDF.getAnalizador(sujeto).getListaClavesPresentes().size(); j++) {
               String clave = ctrDF.getAnalizador(sujeto).getListaClavesPresentes().get(j);
               if (ctrDF.getTransformador(sujeto).getTablaContRegistros().containsKey(clave)) {
                  if (!fDF.conceptoTrasladableNoDebeMostrarse(clave, ctrDF.getDG(), Declarantes.parseInt(sujeto))) {
                     datos = ctrDF.getTransformador(sujeto).seleccionaTabla(clave);
                     //Datos listos para guardar en base de datos
                     if (datos.length > 0) {
                        bDatosGuardados = true;
                     }
                     //Filas marcadas en el carrusel
                     presentes = ctrDF.getFilasMarcadas(sujeto, clave);

                     String tmp = "";
                     for (int inc = 0; inc < presentes.length; inc++) {
                        tmp = (clave + "\t");
                        for (int incx = 0; incx < datos[inc].length; incx++) {
                           String valor = (datos[inc][incx]);
                           tmp = tmp + valor + "\t";
                        }
                        //Guardamos en el estado entonces
                        if (presentes[inc]) {
                           datosSi = datosSi + tmp + "\n";
                        } else {
                           datosNo = datosNo + tmp + "\n";
                        }
                     }
                  }
               }
            }

            //Insert en la base de datos
            PreparedStatement ps = null;
            AccesoDec con1 = null;
            try {
               con1 = new AccesoDec();
               con1.conectar();
               ps = con1.getmConection().prepareStatement("INSERT INTO DATOSFISC "
                       + "(CLAVE, SUJETO, DATOS_SI, DATOS_NO, AVISOS)"
                       + " VALUES (?,?,?,?,?)");
               ps.setString(1, Irpf2013.getmClaveDec());
               ps.setString(2, String.valueOf(sujeto));
               ps.setString(3, datosSi);
               ps.setString(4, datosNo);
               String strAvisos = "";
               ps.setString(5, strAvisos.substring(0, strAvisos.length()));
               ps.execute();
               con1.desconectar();
               System.out.println("\nDatos fiscales guardados OK para " + Declarantes.parseInt(sujeto).getNombreUnico());
            } catch (Exception e) {
               AEATLogger.getLogger().fatal(e);
               bDatosGuardados = false;
            } finally {
               if (ps != null) {
                  try {
                     ps.close();
                  } catch (SQLException ex) {
                     AEATLogger.getLogger().fatal(ex);
                  }
                  ps = null;
                  //Al recuperar datos marcamos el flag de datos para avisar al usuario
                  if (bDatosGuardados && !bSeHaIncorporadoAlgunDato) {
                     bSeHaIncorporadoAlgunDato = true;
                  }
               }
            }
         }
      } catch (Exception eReg) {
         /*Controlamos las excepciones en el traslado de regsitros de los ficheros*/
         System.out.println("\nERROR!!!!! M\u00e9todo datosFiscalesABaseDeDatosDesdeCarrusel() para " + Declarantes.parseInt(sujeto).getNombreUnico());
         eReg.printStackTrace();
      }
   }

   /**
    * Devuelve el array de filas marcadas según un modelo de tabla de datos
    *
    * @param modeloTabla
    * @return
    */
   public boolean[] dameMarcadosTableModel(DefaultTableModel modeloTabla) {
      boolean[] marcados = new boolean[modeloTabla.getDataVector().size()];
      for (int i = 0; i < modeloTabla.getDataVector().size(); i++) {
         if (fDF.estaMarcado(modeloTabla, i)) {
            marcados[i] = true;
         } else {
            marcados[i] = false;
         }
      }
      return marcados;
   }

   /**
    * Termina el traslado de Datos Fiscales: si se incorporó algún dato se muestran
    * resumen y avisos y se ejecutan validaciones y cálculos. Si la validación no es
    * correcta se va a datos personales; si lo es, según el estado de TAM se va a la
    * declaración o se pregunta al usuario
    *
    * @throws Exception
    */
   public void terminarDatosFiscales() throws Exception {
      try {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
         boolean bValApto = false;
         //Auxiliar partida de estado de TAM
         String sDFEstadoTAMAux = Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM");
         //Solo validaciones y calculaRenta
         if (getSeHaIncorporadoAlgunDato()) {
            lanzarResumenYAvisos();
            ctrDF.ultimasOperacionesDF();
            bValApto = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesDatosPersonales", "validaDatosPersonales"});
            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta", "calculaRenta"});
            //Gestion IBAN del declarante
            ctrDF.trasladarIBAN();
         }
         if (bValApto == false) {
            salidaIrDeclaracionBotonIrDP();
         } else {
            // DF_ESTADO_TAM is 1 in automatic mode (go straight to the return), and 0 or 2 for the
            // initial and manual states (ask the user).
            if ("1".equals(sDFEstadoTAMAux)) {
               //Automatico
               salidaIrDeclaracionBotonIrDecla();
            } else if (("0".equals(sDFEstadoTAMAux)) || ("2".equals(sDFEstadoTAMAux))) { //Se pregunta a dónde ir
               lanzarPreguntaIrDeclaracion();
            }
         }
      } catch (ExceptionMotor eMotor) {
         eMotor.printStackTrace();
         System.out.println("Error en m\u00e9todo terminarDatosFiscales()");
      } finally {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
   }

   /**
    * Lanza el diálogo que pregunta a dónde ir tras el traslado
    *
    * @throws ExceptionMotor
    */
   private void lanzarPreguntaIrDeclaracion() throws ExceptionMotor {
      if (null == irDecla) {
         irDecla = new JDlgDFIrDeclaracion(this);
      }
      irDecla.pack();
      AEATHerramientas.centrarVentana(irDecla);
      irDecla.setVisible(true);
   }

   /**
    * Se sale hacia la pantalla de Datos Personales
    *
    * @throws ExceptionMotor
    */
   public void salidaIrDeclaracionBotonIrDP() throws ExceptionMotor {
      Aplicacion.getMotor().partidaModificada("DF_DP", "false");
      if (null != irDecla) {
         irDecla.setVisible(false);
      }
   }

   /**
    * Se sale hacia la declaración aceptando los datos personales
    *
    * @throws Exception
    */
   public void salidaIrDeclaracionBotonIrDecla() throws Exception {
      if (null != irDecla) {
         irDecla.setVisible(false);
      }
      try {
         Aplicacion.getMotor().partidaModificada("DF_DP", "true");
         Aplicacion.getMotor().partidaModificada("DPACEPTADOS", "true");
         new DatosPersonales().aceptacion();
         AEAT100j.getFrame().finalizarCarruselDatosPersonales(new JPanelVacio(), true);
      } catch (ExceptionMotor eMotor) {
         eMotor.printStackTrace();
      }
   }

   /**
    * Si se salió del diálogo de propuesta seleccionando traslado automático: se
    * trasladan automáticamente los datos de la unidad familiar, se guardan en base
    * de datos y se termina el proceso
    *
    * @throws Exception
    */
   public void salidaPropuestaAutomaticoBotonAutomatico() throws Exception {
      // The mode and state are set before the transfer, because terminarDatosFiscales reads
      // DF_ESTADO_TAM to choose the exit.
      ctrDF.setModoTraslado(2);
      propAuto.setVisible(false);
      Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 1);
      try {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
         //1.- Abrir nodos XML y arreglar datos no válidos
         ctrDF.arreglarHijosConRentasNoValidos();
         ctrDF.abirRamasXML();
         //2.- Traslado automático de la unidad familiar
         ctrDF.lanzarTrasladoAutomaticoUf();
         //3.- Traslado a base de datos de los datos fiscales obtenidos
         datosFiscalesABaseDeDatosDesdeModoAuto();
      } catch (Exception exe) {
         System.out.println("Fallo en el m\u00e9todo ControladorDatosFiscales::salidaPropuestaAutomaticoBotonAutomatico()");
      } finally {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
      // Runs even when the automatic transfer failed, since that exception is only reported.
      terminarDatosFiscales();
   }

   /**
    * Lanza el diálogo de propuesta de traslado automático
    *
    * @throws Exception
    */
   private void lanzarPropuestaTrasladoAutomatico() throws Exception {
      propAuto = new JDlgDFPropuestaAutomatico(this);
      AEATHerramientas.centrarVentana(propAuto);
      propAuto.setVisible(true);
   }

   /**
    * Se sale del selector de modo de traslado de datos fiscales pulsando el botón
    * de "Manual": se lanza el carrusel de cada declarante con datos correctos
    *
    * @throws Exception
    */
   public void salidaPropuestaAutomaticoBotonManual() throws Exception {
      //Modo de traslado manual
      ctrDF.setModoTraslado(1);
      // The XML branches are opened and invalid child incomes are fixed before any carousel is
      // launched.
      Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 2);
      //1.- Abrir nodos XML y arreglar datos no válidos
      ctrDF.arreglarHijosConRentasNoValidos();
      ctrDF.abirRamasXML();
      if (null != propAuto) {
         propAuto.setVisible(false);
      }
      try {
         // Carousels are modal and shown in code order, one per member with correct data.
         for (int i = 10; i < 100; i += 10) {
            if (ctrDF.getMapaDatosCorrectos().containsKey(i) && ctrDF.getMapaDatosCorrectos().get(i)) {
               //Se fija el declarante actual
               ctrDF.setDeclarante(Declarantes.parseInt(i));
               lanzarCarrusel(i);
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         //Se restaura el declarante principal
         ctrDF.setDeclarante(Declarantes.Declarante);
      }
      terminarDatosFiscales();
   }

   /**
    * Comprueba si los ficheros de datos fiscales de la unidad familiar existen en
    * local: los que existen se asignan y los que faltan se borran
    *
    * @return false si falta algún fichero
    * @throws Exception
    */
   public boolean buscarTodosFicherosEnLocal() throws Exception {
      boolean comprobado = true;
      try {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
         String path = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(null);
         String nif0 = ctrDF.getMapaUnidadFamiliar().get(10);
         String nif1 = "";
         if (ctrDF.getMapaUnidadFamiliar().containsKey(20)) {
            nif1 = ctrDF.getMapaUnidadFamiliar().get(20);
         }
         // Children are looked up by codes 30, 40, … up to the declared count; a gap leaves a null
         // entry, which is skipped below by the same containsKey check.
         String[] nifHR = new String[ctrDF.getNumHRdeclarados()];
         //HR
         for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
            // 20 + (i + 1)·10 gives 30 for i = 0, matching the loop below.
            int declarantes = 20 + ((i + 1) * 10);
            if (ctrDF.getMapaUnidadFamiliar().containsKey(declarantes)) {
               nifHR[i] = ctrDF.getMapaUnidadFamiliar().get(declarantes);
            }
         }
         // The expected file name is the NIF without its last character: ".dfp" for the declarant
         // and ".df" for everyone else. A missing file clears that member's assignment and makes
         // the result false.
         File dfp0 = new File(path + nif0.substring(0, nif0.length() - 1) + ".dfp");
         if (dfp0.exists()) {
            ctrDF.setFichero(dfp0, 10);
         } else {
            ctrDF.borrarFichero(10);
            comprobado = false;
         }
         if (ctrDF.getMapaUnidadFamiliar().containsKey(20)) {
            File df1 = new File(path + nif1.substring(0, nif1.length() - 1) + ".df");
            if (df1.exists()) {
               ctrDF.setFichero(df1, 20);
            } else {
               ctrDF.borrarFichero(20);
               comprobado = false;
            }
         }
         //HR
         for (int i = 0, declarantes = 30; i < ctrDF.getNumHRdeclarados(); i++, declarantes += 10) {
            if (ctrDF.getMapaUnidadFamiliar().containsKey(declarantes)) {
               File dfhr = new File(path + nifHR[i].substring(0, nifHR[i].length() - 1) + ".df");
               if (dfhr.exists()) {
                  ctrDF.setFichero(dfhr, declarantes);
               } else {
                  ctrDF.borrarFichero(declarantes);
                  comprobado = false;
               }
            }
         }
      } catch (Exception ex) {
         System.out.println("Error en m\u00e9todo ControladorDatosFiscales::buscarTodosFicherosEnLocal()");
         ex.printStackTrace();
      } finally {
         AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
      return comprobado;
   }
}
