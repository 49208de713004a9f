package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.datos.AccesoDatVias;

import java.sql.ResultSet;
import java.util.HashMap;

/**
 * Declaration-level validations for the return. Each rule reports through addErrorOWarning, and
 * its boolean result is combined into the method's return value.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador{

private AccesoDatVias accesoVias=new AccesoDatVias();

  FuncionesRenta funcrenta;

  // Motor de cálculos
  CalculosRenta cr;

  /**
   * Returns true when declarantes is null. Otherwise every rule runs and its result is combined
   * with &=, so a single failing rule makes the result false without stopping the later rules. Any
   * exception, such as an empty or non-numeric partida reaching Double.parseDouble or a null
   * declaracion, is logged and turns the result into false.
   */
  public boolean validarVariosANivelDeDeclaracion(Declarantes declarantes, String declaracion, Declarantes otrosDeclarantes) {
    if (declarantes==null)
        return true;
    boolean correcto = true;
    try {
      // Declarations whose code starts with 1 or 2 skip the whole !declaracionBN block and only
      // get the rules that apply to all declarations.
      boolean declaracionBN = declaracion.startsWith("1") || declaracion.startsWith("2");

      double incrementoPatrimonial = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T009").trim());
      double prestaciones = obtenerSumatorioHashMapDeMotor(declarantes, "T109");
      double prestacionesDesempleo = obtenerContadorHashMapDeMotor(declarantes, "T109especial");
      double pensionesCompensatorias = obtenerSumatorioHashMapDeMotor(declarantes, "E4AA");
      double alimentos = obtenerSumatorioHashMapDeMotor(declarantes, "E5II");
      double retencionesCursoAnterior = obtenerSumatorioHashMapDeMotor(declarantes, "F1EH");

      double totalDeducciones = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED1T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED2T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED3T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED4T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED5T756")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED6T756"));

      double casillaT756 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "ABONOT756").trim());

      double casillaT750 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T750").trim());

      double casillaT745 = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T745").trim());

      // The declarant number selects which RSUMAD partida to read. Only numbers 0 and 1 have one
      // (RSUMAD0 or RSUMAD1). Any other number leaves prestacionesHaciendaLocal at 0.
      int numeroDeclarante = switchMotor(declarantes);

      double prestacionesHaciendaLocal = 0d;
      switch (numeroDeclarante) {
        case 0:
        case 1:
          prestacionesHaciendaLocal = Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RSUMAD" + numeroDeclarante).trim());
          break;
        default:
      }

      if (!declaracionBN) {  //reglas para declaraciones que no empiezan por 1 ni por 2
        ///////////////////////////////////////
        // 100P075
        ///////////////////////////////////////
        if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "REDPMIN").trim()) + prestacionesHaciendaLocal > 24250)
          correcto &= addErrorOWarning("100P075", "E", "RGAP" + numeroDeclarante + "(" + declaracion + ")");

        ///////////////////////////////////////
        // 100R127
        ///////////////////////////////////////
        for(int im=0; im<=1; im++)
          if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "IPCIMP" + im)) > 0 && funcrenta.obtenerPartidaString(declarantes, "IPCNIF" + im).trim().length() == 0) {
            // The break limits rule 100R127 to one error per declaration, even when both IPCIMP0
            // and IPCIMP1 lack a NIF.
            correcto &= addErrorOWarning("100R127", "E", "IPCNIF" + im + "(" + declaracion + ")");
            break;
          }///for(int im=0; im<=1; im++)

          ///////////////////////////////////////
          // 100I029
          ///////////////////////////////////////
          if (casillaT756 == 0 && totalDeducciones>0)
            correcto &= addErrorOWarning("100I029", "W", "T756(" + declaracion + ")");


          ///////////////////////////////////////
          // 100P071
          ///////////////////////////////////////
          if (casillaT756 + totalDeducciones > 0 && funcrenta.obtenerPartidaString(declarantes, "HOMBRE_" + dameDeclaracion(declaracion)).trim().equalsIgnoreCase("true"))
            correcto &= addErrorOWarning("100P071", "W", "T756(" + declaracion + ")");

          ///////////////////////////////////////
          // 100P114
          ///////////////////////////////////////
          if (casillaT756 > 0 && totalDeducciones == 0)
            correcto &= addErrorOWarning("100P114", "W", "T756(" + declaracion + ")");

          ///////////////////////////////////////
          // 100P297
          // Si hay DECHIM, mujer, alguna prestación distinta de 0
          // y la casilla T756 es 0.
          ///////////////////////////////////////

          boolean mujer = funcrenta.obtenerPartidaString(declarantes, "MUJER_" + dameDeclaracion(declaracion)).trim().equalsIgnoreCase("true");
          // Only checked when at least one DECHIM entry exists and the summed amounts are
          // non-zero. A negative total that cancels to exactly 0 also skips the rule.
          if ((obtenerContadorHashMapDeMotor(declarantes, "DECHIM").intValue() > 0) && (incrementoPatrimonial + prestaciones + pensionesCompensatorias + alimentos + retencionesCursoAnterior != 0)) {
            if (mujer && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T756").trim()) == 0)
              correcto &= addErrorOWarning("100P297", "W", "T756(" + declaracion + ")");
          }

          ///////////////////////////////////////
          // 100P356
          // Si hay alguna prestación, pensión compensatoria, anualidad o retenciones de
          // ejercicio anterior por actividades económicas todas con valor 0 y la casilla
          // T756 tiene valor.
          ///////////////////////////////////////

          if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T756").trim()) > 0 && (incrementoPatrimonial + prestaciones + pensionesCompensatorias + alimentos + retencionesCursoAnterior == 0))
              correcto &= addErrorOWarning("100P356", "W", "T756(" + declaracion + ")");


          ///////////////////////////////////////
          // 100R182
          // T722 y T723 deben rellenarse ambas o ninguna
          ///////////////////////////////////////
          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T722").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T723").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T722").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T723").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T722(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R182
          // T724 y T725 deben rellenarse ambas o ninguna
          ///////////////////////////////////////
          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T724").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T725").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T724").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T725").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T724(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R182
          // T726 y T727 deben rellenarse ambas o ninguna
          ///////////////////////////////////////
          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T726").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T727").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T726").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T727").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T726(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R182
          // T728 y T729 deben rellenarse ambas o ninguna
          ///////////////////////////////////////

          if (
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T728").trim()) != 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T729").trim()) == 0) ||
            (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T728").trim()) == 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T729").trim()) != 0))
            correcto &= addErrorOWarning("100R182", "E", "T728(" + declaracion + ")");

          ///////////////////////////////////////
          // 100R423
          ///////////////////////////////////////

          // identificar casilla de error
          String casilla = "";

          // dar prioridad a la casilla T723

          String fechaval1T723=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVAL1T723").trim();

          // Priority for the field reported by 100R423 and 100P298 is T723, then any E entry of
          // T725, then T729, and T723 again as the fallback. The A entries of T725 take part in
          // the date comparison but never choose the field.
          if( fechaval1T723.length() > 0 )
            casilla = "T723";

          // en caso contrario, casillas E de ingresos a cuenta T725
          String fechavale1T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALE1T725").trim();
          String fechavale2T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALE2T725").trim();
          String fechavale3T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALE3T725").trim();

          if(
            casilla.length() == 0 &&
            (
              fechavale1T725.length() > 0 ||
              fechavale2T725.length() > 0 ||
              fechavale3T725.length() > 0
            )
          )
            casilla = "T725";

          // casillas A de ingresos a cuenta T725
          String fechavala1T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALA1T725").trim();
          String fechavala2T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALA2T725").trim();
          String fechavala3T725=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVALA3T725").trim();

          // en caso contrario, casilla de ingresos a cuenta T729
          String fechaval1T729=funcrenta.obtenerPartidaString(declarantes, "FCALCULOVAL1T729").trim();

          if( casilla.length() == 0 && fechaval1T729.length() > 0 )
            casilla = "T729";

          // La casilla siempre se rellena.

          if( casilla.length() == 0 )
            casilla = "T723";

          // las fechas de cálculo deben coincidir entre sì, excepto en blanco

          boolean ok = true;
          // The map holds at most one key: the first non-blank calculation date. Every later
          // non-blank date has to equal that key.
          HashMap<String, String> fechas = new HashMap<String, String>();
          boolean fechaOk=ok;
          // The && chain stops at the first date that differs, so only one mismatch is needed to
          // set ok to false.
          if( ( fechaOk = ok ) && addFechaCalculo(fechas,fechaval1T723) &&
           addFechaCalculo(fechas,fechavale1T725) &&
           addFechaCalculo(fechas,fechavale2T725) &&
           addFechaCalculo(fechas,fechavale3T725) &&
           addFechaCalculo(fechas,fechavala1T725) &&
           addFechaCalculo(fechas,fechavala2T725) &&
           addFechaCalculo(fechas,fechavala3T725) &&
           addFechaCalculo(fechas,fechaval1T729)
          )
            ok = true;
          else
            ok = false;

          if( ! ok )
            correcto &= addErrorOWarning("100R423", "E", casilla+"(" + declaracion + ")");

          ///////////////////////////////////////
          // 100P298
          ///////////////////////////////////////

          // identificar declarante y cónyuge x si existe y sus declaraciones son compatibles

          // SOLO PARA UNIDAD FAMILIAR

          String fechaCalculoC1T723="";
          // These stay empty unless the spouse branch below fills them. Empty dates are ignored by
          // addFechaCalculo, so they never cause a mismatch.
          String fechaCalculoA1T725="";
          String fechaCalculoA2T725="";
          String fechaCalculoA3T725="";
          String fechaCalculoE1T725="";
          String fechaCalculoE2T725="";
          String fechaCalculoE3T725="";
          String fechaCalculoC1T729="";

          // Spouse dates are read only when the other party resolves to 4, this declarant to 0,
          // and both DEFAULT and CONYUGE exist in the engine.
          if( switchMotor(otrosDeclarantes) == 4 && switchMotor(declarantes) == 0 && getMotor().existsPtr("DEFAULT") && getMotor().existsPtr("CONYUGE") && getMotor().existsPtr("DEFAULT")  && getMotor().existsPtr("CONYUGE")){

            fechaCalculoC1T723=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVAL1T723").trim();
            fechaCalculoA1T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALA1T725").trim();
            fechaCalculoA2T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALA2T725").trim();
            fechaCalculoA3T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALA3T725").trim();
            fechaCalculoE1T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALE1T725").trim();
            fechaCalculoE2T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALE2T725").trim();
            fechaCalculoE3T725=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVALE3T725").trim();
            fechaCalculoC1T729=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "FCALCULOVAL1T729").trim();

          }// if(

          // A fresh map is needed here. Reusing the previous one would keep the declarant's date
          // and skip nothing, but the comparison must cover the declarant's and the spouse's dates
          // together from the start.
          fechas = new HashMap<String, String>();
          fechaOk = true;

          if( ( fechaOk = fechaOk ) && addFechaCalculo(fechas,fechaval1T723) &&
            addFechaCalculo(fechas,fechavale1T725) &&
            addFechaCalculo(fechas,fechavale2T725) &&
            addFechaCalculo(fechas,fechavale3T725) &&
            addFechaCalculo(fechas,fechavala1T725) &&
            addFechaCalculo(fechas,fechavala2T725) &&
            addFechaCalculo(fechas,fechavala3T725) &&
            addFechaCalculo(fechas,fechaval1T729) &&
            addFechaCalculo(fechas,fechaCalculoC1T723) &&
            addFechaCalculo(fechas,fechaCalculoA1T725) &&
            addFechaCalculo(fechas,fechaCalculoA2T725) &&
            addFechaCalculo(fechas,fechaCalculoA3T725) &&
            addFechaCalculo(fechas,fechaCalculoE1T725) &&
            addFechaCalculo(fechas,fechaCalculoE2T725) &&
            addFechaCalculo(fechas,fechaCalculoE3T725) &&
            addFechaCalculo(fechas,fechaCalculoC1T729)
          )
            fechaOk = true;
          else
            fechaOk = false;

          // 100P298 is raised only for a family unit with a spouse. A date mismatch in any other
          // case is already covered by 100R423 for the declarant's own dates.
          if( ! fechaOk && (otrosDeclarantes.equals(Declarantes.UnidadFamiliar) && getMotor().existsPtr("CONYUGE")) )
            correcto &= addErrorOWarning("100P298", "E", casilla + "(" + declaracion + ")");


          ///////////////////////////////////////
          // 100I017
          ///////////////////////////////////////
          if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "T979").trim()) > 0 &&
            cr.redondea(
              prestaciones +
              obtenerSumatorioHashMapDeMotor(declarantes, "F1EH") +
              obtenerSumatorioHashMapDeMotor(declarantes, "F2EA")
            , 2) == 0)
            correcto &= addErrorOWarning("100I017", "W", buscarCasillaFoco80Punto33(declarantes) + "(" + declaracion + ")");

          ///////////////////////////////////////
          // 100I018
          ///////////////////////////////////////
          if (cr.redondea(
                prestaciones +
                obtenerSumatorioHashMapDeMotor(declarantes, "F1EH") +
                obtenerSumatorioHashMapDeMotor(declarantes, "F2EA")
                , 2) == 0) {

            // The warning for DED5E is placed on field M2411S, not on DED5E.
            double DED5E =Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED5E").trim());

            if (DED5E > 0)
              correcto &= addErrorOWarning("100I018", "W", "M2411S(" + declaracion + ")");
            double DED6E =Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "DED6E").trim());
            if (DED6E > 0)
              correcto &= addErrorOWarning("100I019", "W", "DED6E(" + declaracion + ")");
          }
      }///if (!declaracionBN) {


      ///////////////////////////////////////////////////////////////////////
      // Reglas aplicables a todas las declaraciones
      ///////////////////////////////////////////////////////////////////////

      ///////////////////////////////////////
      // 100P217
      ///////////////////////////////////////
      if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RSEG1").trim()) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RSEG1").trim()) > (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B16").trim()) - Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B1RED").trim())))
        correcto &= addErrorOWarning("100P217", "W", "T739(" + declaracion + ")");

      ///////////////////////////////////////
      // 100P218
      ///////////////////////////////////////
      if (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RCT1").trim()) > 0 && Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "RCT1").trim()) > (Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B11").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(declarantes, "B15").trim())))
        correcto &= addErrorOWarning("100P218", "W", "T739(" + declaracion + ")");

      ///////////////////////////////////////
      // 100R180
      ///////////////////////////////////////
      if ((prestaciones + pensionesCompensatorias + alimentos == 0) &&
         retencionesCursoAnterior == 0 &&
         casillaT750>0)
         correcto&=addErrorOWarning("100R180","E","T750("+declaracion+")");


      ///////////////////////////////////////
      // 100R181
      ///////////////////////////////////////
      if ((prestaciones + pensionesCompensatorias + alimentos == 0) &&
          casillaT745 > 0)
          correcto&=addErrorOWarning("100R181","E","T745("+declaracion+")");


      ///////////////////////////////////////
      // 100P166
      ///////////////////////////////////////
      if (prestaciones + pensionesCompensatorias + alimentos + retencionesCursoAnterior > 0 && casillaT750 == 0)
       correcto &= addErrorOWarning("100P166", "W", "T750(" + declaracion + ")");


      ///////////////////////////////////////
      // 100P167
      ///////////////////////////////////////
      if (prestacionesDesempleo + alimentos > 0 && casillaT745 == 0)
       correcto &= addErrorOWarning("100P167", "W", "T745(" + declaracion + ")");


      // Reached only when no parse or lookup threw. The catch path always returns false.
      return correcto;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
    }///try
    return false;
  }// public boolean validarVariosANivelDeDeclaracion(...) {


  /**
   * Blank dates are ignored and return true. The first non-blank date is stored, and later calls
   * return true only for that same date, so the map never holds two keys. fecha must not be null.
   * Keys are compared untrimmed, while blankness is tested on the trimmed value.
   */
  public boolean addFechaCalculo(HashMap<String, String> fechas, String fecha) {

    boolean ok = true;

    if (!fecha.trim().equals("")) {

      if (!fechas.containsKey(fecha) && fechas.size() != 0)
        return false;
      else
        //el valor debe ser un objeto no null
        fechas.put(fecha, "");

    }
    return ok;
  }

  /**
   * Returns 0 for an empty value or a 2-character value. Otherwise it returns the exercise year
   * minus the number in the last four characters. If parsing fails, for example on fewer than four
   * characters or non-digits, it logs and returns -1.
   */
  private int dameEdad(String fecha) {
    try {
      if (fecha.trim().length() == 0 || fecha.trim().length() == 2) {
        return 0;
      }
      return Constantes.getEjercicio() - Integer.parseInt(fecha.substring(fecha.length() - 4, fecha.length()));
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
    }
    return -1;
  }//private int dameEdad(fecha) {


  /**
   * True when the postal code starts with the CLAVE of any province whose DESCRIPC ends with the
   * upper-cased description. Single quotes are doubled before being placed in the LIKE text. Blank
   * input, a postal code under 2 characters, or any database error returns false.
   */
  private Boolean compruebaProvincia(String descripcionProvincia, String codPostal) {
    try {
      if (descripcionProvincia.trim().length() == 0 ||
        codPostal.trim().length() < 2)
        return false;

      try {
        accesoVias.conectar();
        ResultSet rs = accesoVias.dameTabla("PROVINCIAS" , "DESCRIPC LIKE '%" + descripcionProvincia.trim().toUpperCase().replace("'", "''") + "'","");
        while (rs.next()) {
          if (codPostal.startsWith(rs.getString("CLAVE").trim()))
            return true;
        }
      } catch (Exception e) {
        // Rethrown so that the finally block still disconnects, after which the outer catch turns
        // the error into false.
        throw e;
      } finally {
        accesoVias.desconectar();
      }
      return false;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Always returns true.
   */
  private Boolean compruebaTramos() {
    try {
      return true;
    } catch (Exception e) {
      return false;
    }
  }


  /**
   * Returns at the first failed check with the result of addErrorOWarning. Any exception returns
   * false.
   */
  public boolean comprobarDeclaranteYConyuge(Declarantes dec,String s1,Declarantes dec1){
    try {
      boolean correcto=true;
      int i= switchMotor(dec);
      // Declarant numbers other than 0, 1 and 4 are treated as children. Number 2 maps to Hijo1
      // and every other child number maps to Hijo2.
      boolean esHijo=i!=0 && i!=1 && i!=4;
      Declarantes hijo=null;
      if( esHijo ){
        if( i == 2 )
          hijo = Declarantes.Hijo1;
        else
          hijo = Declarantes.Hijo2;
        // A missing NIF, name or first surname on a child all produce WIN103 on that child's name
        // field.
        if(
          funcrenta.obtenerPartidaString(hijo,"SPNIF").trim().length()==0 ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( (funcrenta.obtenerPartidaString("SPNIF")).trim().length()==0 )

        //SUSTITUIR POR PATRON
        if( funcrenta.obtenerPartidaString(hijo,"ZNOM_D").trim().length()==0 ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( (funcrenta.obtenerPartidaString("ZNOM_D")).trim().length()==0 )

        //SUSTITUIR POR PATRON
        String ape1=funcrenta.obtenerPartidaString(hijo,"ZAPE1_D").trim();
        if( ape1.length()==0 ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("WIN103","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( (funcrenta.obtenerPartidaString("ZAPE1_D")).trim().length()==0 )

        //CAMBIAR POR PATRON
        if( ape1.length()>2 && ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) ){
          if( hijo.equals(Declarantes.Hijo1) )
            return addErrorOWarning("100R481","E","DATOSPERSONALES#2:NOMH_H1");
          else if( hijo.equals(Declarantes.Hijo2) )
            return addErrorOWarning("100R481","E","DATOSPERSONALES#2:NOMH_H2");
        }///if( ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) )

      }///if( esHijo )


      // Without a DEFAULT pointer there is no main declarant to check, so only the child checks
      // above apply.
      if( getMotor().existsPtr("DEFAULT")==false )
        return correcto;


      // Obtenemos el NIF del Declarante
      if(
        (funcrenta.obtenerPartidaString(Declarantes.Declarante,"SPNIF")).trim().length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPNIF_C");


      //SUSTITUIR POR PATRON
      if( (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNOM_D")).trim().length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPNOM_D");

      //SUSTITUIR POR PATRON
      String ape1=(funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZAPE1_D")).trim();
      if( ape1.length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPAPE1_D");

      //CAMBIAR POR PATRON
      if( ape1.length()>2 && ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) )
        return addErrorOWarning("100R481","E","DATOSPERSONALES#1:DPAPE1_D");

      // The spouse's surname is read from the Declarante record's _C partidas and is checked only
      // when a CONYUGE pointer exists.
      if( getMotor().existsPtr("CONYUGE") ){
        ape1=(funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZAPE1_C")).trim();
        if( ape1.length()>2 && ape1.charAt(0)==ape1.charAt(1) && ape1.charAt(1)==ape1.charAt(2) )
            return addErrorOWarning("100R481","E","DATOSPERSONALES#1:DPAPE1_C");
      }///if( getMotor().existsPtr("CONYUGE") ){

      // Boolean.valueOf is true only for "true" in any case. Anything else, including an empty
      // value, ends the checks here as not married jointly.
      if( ! Boolean.valueOf(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CASADO_D")) )
        return correcto;

      ////////////////////////////////////////////////////////////
      // Casado conjuntamente.
      ////////////////////////////////////////////////////////////

      if(
        ( funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNORESIDENTE_C")).trim().equalsIgnoreCase("false") && (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNIF_C")).trim().length()==0 )
        return addErrorOWarning("WIN015","E","DATOSPERSONALES#1:DPNIF_C");

      //SUSTITUIR POR PATRON
      if( (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZNOM_C")).trim().length()==0 )
        return addErrorOWarning("100R069","E","DATOSPERSONALES#1:DPNOM_C");

      //SUSTITUIR POR PATRON
      if( (funcrenta.obtenerPartidaString(Declarantes.Declarante,"ZAPE1_C")).trim().length()==0 )
        return addErrorOWarning("100R069","E","DATOSPERSONALES#1:DPAPE1_C");
      return correcto;

    } catch (Exception e) {
      return false;
    }///try
  }//

}//public final class FuncionesRentaComprobacionDeclaracion implements IValidador{
