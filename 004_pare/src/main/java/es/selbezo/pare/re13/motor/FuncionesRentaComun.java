/*
 * Provides helpers shared by the declaration-mode customisations. Almost all of them forward to
 * the engine from Aplicacion.getMotor(), either as named calls through ejecutarFuncion with an
 * Object array of arguments or by reading and writing items directly. Several depend on engine
 * cursor state: the active declaration, switched with irDeclaracion and read with cualDeclaracion,
 * and the current record of the DESCENDIENTESRENTAS table. Methods that need another declaration
 * or record save the current one first and move back afterwards. Boolean flags are stored as
 * engine items and read back by comparing the item text with "true". A few helpers work locally:
 * month-name parsing, decimal truncation, and mapping a localised holder label to a Declarantes
 * value.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.motor.FuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* Esta clase alberga las funcionalidades comunes de las FuncionalidadPersonalizadaMotor de todos los modos de declaración/programa.
*/
public class FuncionesRentaComun extends FuncionalidadPersonalizadaModelo {

  private static final long serialVersionUID = 1L;
  public static final String separador = "~";
  /**
   * Static and mutable, so one value is shared by every instance of this class.
   */
  protected static String ultimoNumeroDeJustificante = "";

  /**
   * @param qDecl el tipo de declaración que queremos obtener la partida
   * @param sooRef
   * @return
   * @throws Exception
   */
  public String obtenerPartidaString(Declarantes qDecl, String sooRef) throws Exception {
    
    // iAnt records the declaration active on entry. If reading it fails, the exception leaves
    // before any switch has happened, so there is nothing to restore.
    Declarantes iAnt = null;
    try {
      iAnt = cualDeclaracion();
      
    } catch (Exception e) {
      throw e;
    }
    try {
      irDeclaracion(qDecl);

      // After the switch, the active declaration is compared by unique name with the one
      // requested, and the item is read only when they match. If the switch did not take effect, a
      // typed default is returned instead of reading from whichever declaration is active.
      if (qDecl.getNombreUnico().equals(cualDeclaracion().getNombreUnico()))
        return Aplicacion.getMotor().obtenerPartidaString(sooRef);
      
      String sTipoDato;
      try {
        // The default follows the data type in the item's RegEntrada, matched ignoring case: "0"
        // for ENTERO, DOBLE or BIGDECIMAL, "false" for LOGICO and "" for any other type. A
        // characteristics object of another class raises ClassCastException, and a null type
        // raises NullPointerException, which is rethrown unchanged.
        sTipoDato = ((RegEntrada) Aplicacion.getMotor().obtenerCaracteristicasPartida(sooRef)).getTipoDato();
        
        if (sTipoDato.equalsIgnoreCase("ENTERO") ||
            sTipoDato.equalsIgnoreCase("DOBLE") ||
            sTipoDato.equalsIgnoreCase("BIGDECIMAL"))
          
          return "0";
        else if (sTipoDato.equalsIgnoreCase("LOGICO"))
          return "false";
        else
          return "";
      
     
      } catch (NullPointerException ne) {
        throw ne;
      }
    } catch (Exception e) {
      throw e;
    } finally {
      // The finally block runs on every exit, including the early return and any exception, so the
      // engine goes back to the declaration that was active on entry before the caller sees the
      // result.
      irDeclaracion(iAnt);
    }
  }

  /**
   * Indica si se ha modificado la partida del motor indicada
   * bien sea la SEL o una persistente
   *
   * @param iTipoDeclaracion
   * @param sRefSOO
   * @param bPrevio
   * @return
   * @throws Exception
   */
  public boolean partidaModificada(Declarantes iTipoDeclaracion,String sRefSOO, Object bPrevio) throws Exception {

    Declarantes iAnt = null;
    try {
      iAnt = cualDeclaracion();
    } catch (Exception e) {
      throw e;
    }
    try {
      // Uses the same save, switch and restore pattern as obtenerPartidaString, but returns the
      // engine's answer without checking that the switch reached the requested declaration.
      irDeclaracion(iTipoDeclaracion);
      return Aplicacion.getMotor().partidaModificada(sRefSOO, bPrevio);
    } catch (Exception e) {
      throw e;
    } finally {
      irDeclaracion(iAnt);
    }
  }

  /**
   * @param tipoDeclaracion
   * @throws Exception
   */
  public void irDeclaracion(Declarantes tipoDeclaracion) throws Exception {
    // El motor trabaja con los declarantes de las reglas (cc14), que numeran la conjunta de otro
    // modo: se convierten por su nombre, como en Irpf2013.
    Aplicacion.getMotor().ejecutarFuncion("irDeclaracion",
                                          new Object[] { es.selbezo.pare.cc14.Declarantes.parseString(tipoDeclaracion.getNombreUnico()) });
  }

  /**
   * @return
   * @throws Exception
   */
  public Declarantes cualDeclaracion() throws Exception {

    // Reverses the conversion in irDeclaracion: the engine answers with its own cc14 Declarantes,
    // whose unique name is parsed back into the cc13 type used everywhere else in this class. The
    // cast requires the engine to return a cc14 Declarantes.
    return Declarantes.parseString(((es.selbezo.pare.cc14.Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null)).getNombreUnico());
  }

  /**
   * 
   * @param b
   * @throws Exception
   */
  public void copiarDomicilio(boolean b) throws Exception {
    // The flag is autoboxed into the one-element argument array.
    Aplicacion.getMotor().ejecutarFuncion("copiarDomicilio",
                                          new Object[] { b });
  }

  /**
   * 
   * @throws Exception
   */
  public void copiaMovilAConjunta() throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("copiaMovilAConjunta", new Object[] {});

  }

  /**
   * 
   * @param fecha1
   * @param fecha2
   * @return
   * @throws Exception
   */
  public int comparaFechas(String fecha1, String fecha2) throws Exception {
    Object o =
      Aplicacion.getMotor().ejecutarFuncion("comparaFechas",
                                            new Object[] { fecha1, fecha2 });

    // The engine's result is unboxed as an Integer. A result of another type raises
    // ClassCastException and a null result raises NullPointerException, and the other forwarders
    // below that return int or boolean behave the same way.
    return ((Integer)o).intValue();
  }
  /**
   * 
   * @param anio
   * @return
   * @throws Exception
   */
  public boolean esBisiesto(int anio) throws Exception {
    // anio is autoboxed to Integer for the engine call.
    Object o =
      Aplicacion.getMotor().ejecutarFuncion("esBisiesto",
                                            new Object[] { anio });

    return ((Boolean)o).booleanValue();
    
  }
  
  /**
   * 
   * @param fecha1
   * @param fecha2
   * @return
   * @throws Exception
   */
  public int totalDias(String fecha1, String fecha2) throws Exception {
    Object o =
      Aplicacion.getMotor().ejecutarFuncion("totalDias",
                                            new Object[] { fecha1, fecha2 });

    return ((Integer)o).intValue();
  }

  /**
   *
   * @return
   * @throws Exception
   */
  public boolean activaZCompe() throws Exception {
    Object o =
      Aplicacion.getMotor().ejecutarFuncion("activaZCompe", new Object[] {});

    return ((Boolean)o).booleanValue();
  }

  /**
   *
   * @return
   * @throws Exception
   */
  public String getNamePtr() throws Exception {
    // The engine's answer is only cast, so a null result reaches the caller as null.
    return (String)Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[] {});
  }

  /**
   *
   * @param sTabla
   * @param sCond
   * @param sMotor
   * @return
   * @throws Exception
   */
  public boolean colocaMotorDeTablaEnPosicion(String sTabla, String sCond, String sMotor) throws Exception {
    // The three strings are forwarded in this order. Only the engine's Boolean answer is reported,
    // and nothing changes locally.
    Object o =
      Aplicacion.getMotor().ejecutarFuncion("colocaMotorDeTablaEnPosicion",
                                            new Object[] { sTabla, sCond, sMotor });

    return ((Boolean)o).booleanValue();
  }

  /**
   *
   * @param sMes
   * @return
   */
  public String getNumeroMes(String sMes){

    // Accepts Spanish, Catalan and Galician month names. Matching ignores case but not accents:
    // "març" gives "03", while "Xuno" without the Ñ gives "", as does any unknown name. A null
    // sMes throws NullPointerException.
    String salida = "";

    if (sMes.equalsIgnoreCase("ENERO")||sMes.equalsIgnoreCase("GENER")
        ||sMes.equalsIgnoreCase("XANEIRO")||sMes.equalsIgnoreCase("GENER"))
      salida = "01";
    else if (sMes.equalsIgnoreCase("FEBRERO")||sMes.equalsIgnoreCase("FEBRER")
             ||sMes.equalsIgnoreCase("FEBREIRO")||sMes.equalsIgnoreCase("FEBRER"))
      salida = "02";
    else if (sMes.equalsIgnoreCase("MARZO")||sMes.equalsIgnoreCase("MARÇ")
             ||sMes.equalsIgnoreCase("MARZO")||sMes.equalsIgnoreCase("MARÇ"))
      salida = "03";
    else if (sMes.equalsIgnoreCase("ABRIL")||sMes.equalsIgnoreCase("ABRIL")
             ||sMes.equalsIgnoreCase("ABRIL")||sMes.equalsIgnoreCase("ABRIL"))
      salida = "04";
    else if (sMes.equalsIgnoreCase("MAYO")||sMes.equalsIgnoreCase("MAIG")
             ||sMes.equalsIgnoreCase("MAIO")||sMes.equalsIgnoreCase("MAIG"))
      salida = "05";
    else if (sMes.equalsIgnoreCase("JUNIO")||sMes.equalsIgnoreCase("JUNY")
             ||sMes.equalsIgnoreCase("XUÑO")||sMes.equalsIgnoreCase("JUNY"))
      salida = "06";
    else if (sMes.equalsIgnoreCase("JULIO")||sMes.equalsIgnoreCase("JULIOL")
             ||sMes.equalsIgnoreCase("XULLO")||sMes.equalsIgnoreCase("JULIOL"))
      salida = "07";
    else if (sMes.equalsIgnoreCase("AGOSTO")||sMes.equalsIgnoreCase("AGOST")
             ||sMes.equalsIgnoreCase("AGOSTO")||sMes.equalsIgnoreCase("AGOST"))
      salida = "08";
    else if (sMes.equalsIgnoreCase("SEPTIEMBRE")||sMes.equalsIgnoreCase("SETEMBRE")
             ||sMes.equalsIgnoreCase("SETEMBRO")||sMes.equalsIgnoreCase("SETEMBRE"))
      salida = "09";
    else if (sMes.equalsIgnoreCase("OCTUBRE")||sMes.equalsIgnoreCase("OCTUBRE")
             ||sMes.equalsIgnoreCase("OUTUBRO")||sMes.equalsIgnoreCase("OCTUBRE"))
      salida = "10";
    else if (sMes.equalsIgnoreCase("NOVIEMBRE")||sMes.equalsIgnoreCase("NOVEMBRE")
             ||sMes.equalsIgnoreCase("NOVEMBRO")||sMes.equalsIgnoreCase("NOVEMBRE"))
      salida = "11";
    else if (sMes.equalsIgnoreCase("DICIEMBRE")||sMes.equalsIgnoreCase("DESEMBRE")
             ||sMes.equalsIgnoreCase("DECEMBRO")||sMes.equalsIgnoreCase("DESEMBRE"))
      salida = "12";

    return salida;
  }

  /**
   * Constructor por defecto
   * @throws Exception
   */
  public void constructor() throws Exception {
  }

  /** setBIndividual
   * @param bIndividual
   */
  public static void setBIndividual(boolean bIndividual) throws Exception {

    // Static and without a declaration switch, so the flag goes to item MOD_I of whichever
    // declaration the engine has active. setBConyuge and setBConjunta do the same with MOD_C and
    // MOD_O.
    Aplicacion.getMotor().partidaModificada("MOD_I", bIndividual);
  }

  /**
   * @return Returns the bIndividual.
   */
  public static boolean isBIndividual() throws Exception {

    // Only item text equal to "true", ignoring case, counts as set; "", "false" or any other text
    // gives false. isBConyuge and isBConjunta read MOD_C and MOD_O the same way.
    return (Aplicacion.getMotor().obtenerPartidaString("MOD_I").equalsIgnoreCase("true"));
  }

  /**
   * @param conyuge
   */
  public static void setBConyuge(boolean conyuge) throws Exception {

    Aplicacion.getMotor().partidaModificada("MOD_C", conyuge);
  }

  /** CONYUGE
   * @return Returns the bConyuge.
   */
  public static boolean isBConyuge() throws Exception {

    return (Aplicacion.getMotor().obtenerPartidaString("MOD_C").equalsIgnoreCase("true"));

  }

  /**
   *
   * @param pBHijos
   * @param pnPosHijo
   * @throws ExceptionMotor
   */
  public static void setBHijos(boolean pBHijos, int pnPosHijo) throws ExceptionMotor {

    int nRes;

    // The current key of DESCENDIENTESRENTAS is kept so the table cursor can be returned to it
    // after writing MODHR for the requested child.
    long lMotAct = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
    nRes = (int)Aplicacion.getMotor().move("DESCENDIENTESRENTAS", pnPosHijo);
    // The write happens only when move lands on exactly pnPosHijo. For example, asking for
    // position 5 when move returns another position leaves every child untouched.
    if (nRes == pnPosHijo)
    Aplicacion.getMotor().partidaModificada("MODHR", pBHijos);
    // Moves back by the saved key, not by position, whether or not the write happened.
    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", lMotAct);
  }

  /**
   * Indica si está marcado el hijo de la posición indicada
   * @param pnPosHijo
   * @return
   */
  public static boolean isBHijos(int pnPosHijo) throws Exception {

    boolean bRes = false;

    long lMotAct = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
    int nRes = (int)Aplicacion.getMotor().move("DESCENDIENTESRENTAS", pnPosHijo);
    // bRes stays false when move does not reach pnPosHijo, so a missing child reads as unmarked.
    // The cursor is restored by key before returning.
    if (nRes == pnPosHijo)
      bRes = Aplicacion.getMotor().obtenerPartidaString("MODHR").
              equalsIgnoreCase("true");
    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", lMotAct);

    return bRes;
  }

/**
   * @param conjunta
   */
  public static void setBConjunta(boolean conjunta) throws Exception {

    Aplicacion.getMotor().partidaModificada("MOD_O", conjunta);
  }

  /**
   * @return Returns the bConjunta.
   */
  public static boolean isBConjunta() throws Exception {

    return (Aplicacion.getMotor().obtenerPartidaString("MOD_O").equalsIgnoreCase("true"));
  }

  public void dispose() {
  }

  public void init(Object[] obj) {
  }

  /**
   *
   * @param dDouble
   * @param nDig
   * @return
   * @throws Exception
   */
  public double redondea(double dDouble, int nDig) throws Exception {
    // Formatear does the rounding; its result is turned into text and parsed, so the returned
    // double is the nearest binary value to the rounded decimal.
    return Double.parseDouble(Formatear.getFormatear().redondea(dDouble,nDig).toString());
  }

  public double trunca(double dDouble, int nDig) {
    
    // Truncates on the decimal text of the value rather than arithmetically, so it cuts toward
    // zero. For 12.3456 with nDig 2, the text is "12.3456" with the dot at index 2; since 2+2+1 =
    // 5 < 7 it becomes "12.34", giving 12.34. Likewise -12.3456 gives -12.34.
    String sDouble = "" + dDouble;
    // Values whose text uses scientific notation, such as 1.0E10, are returned unchanged.
    if (sDouble.indexOf('E') > 0)
      return dDouble;
    int nIdx = sDouble.indexOf('.');
    // When the text has no more than nDig decimals it is kept whole. With nDig 0 the cut keeps the
    // dot, so "12." parses as 12.0.
    if ((nIdx > -1) && (nIdx + nDig + 1 < sDouble.length()))
      sDouble = sDouble.substring(0, nIdx + nDig + 1);
    return new Double(sDouble).doubleValue();
  }

  /**
   * Devuelve true si el nif que le pasamos es nif real no inexistente
   * @param sNif
   * @return
   * @throws Exception
   */
  public boolean esNifReal(String sNif) throws Exception {
    return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("esNifReal", new Object[] { sNif })).booleanValue();
  }

  /**
   * Devuelve true sit es un nif menor de 100
   * @param sNif
   * @return
   * @throws Exception
   */
  public boolean esNIFMenorQue100(String sNif) throws Exception {
    return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("esNIFMenorQue100", new Object[] { sNif })).booleanValue();
  }

  /**
   * Devuelve true sit es un nif real y fisica
   * @param sRef
   * @return
   * @throws Exception
   */
  public boolean esNifFisica(String sRef) throws Exception {
    return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("esNifFisica", new Object[] { sRef })).booleanValue();
  }

  /**
   * Copia los campos nombre, apellido1 y apellido2 del conyuge en los correspondientes a la pagina 2
   * @throws Exception
   */
  public void copiaNomApePag2() throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("copiaNomApePag2", new Object[]{});
  }

  /**
   * Copia los campos de un hijo
   * @throws Exception
   */
  public void copiaDPHijo() throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("copiaDPHijo", new Object[]{});
  }

  /**
   * Copia los hijos en la página 2
   * @throws Exception
   */
  public void copiaHijosPag2() throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("copiaHijosPag2", new Object[]{});
  }

  /**
   * Copia a las tablas independientes la información de Cónyuge e Hijos
   * @param o
   * @throws Exception
   */
  public void compruebaMURC1D(Object[] o) throws Exception {
    // The caller's array is handed over as the whole argument list instead of being wrapped, so
    // its length and order must match what the engine function expects. compruebaMURC1C does the
    // same.
    Aplicacion.getMotor().ejecutarFuncion("compruebaMURC1D", o);
  }

  /**
   * Copia al motor del cónyuge o del hijo o al motor del declarante valores de la tabla independiente
   * @param o
   * @throws Exception
   */
  public void compruebaMURC1C(Object[] o) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("compruebaMURC1C", o);
  }

  /**
   * 
   * @param sVector
   * @param sOtrasPartidas
   * @param iTipoDeclaracion
   * @throws Exception
   */
  public void copiarValoresAPartidas2(String []sVector,
                                     String sOtrasPartidas,
                                     Declarantes iTipoDeclaracion) throws Exception {
    // The String array travels as one element of the argument list, next to the other items text
    // and the declaration.
    Aplicacion.getMotor().ejecutarFuncion("copiarValoresAPartidas2",
                                          new Object[] { sVector, sOtrasPartidas, iTipoDeclaracion });

  }

  /**
   * Copiar el valor de una partida en varias para el mismo motor
   * @param sPartidaFuente
   * @param sOtrasPartidas
   * @param iTipoDeclaracion
   * @throws Exception
   */
  public void copiarValoresAPartidas(String sPartidaFuente,
                               String sOtrasPartidas,
                               Declarantes iTipoDeclaracion) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("copiarValoresAPartidas",
                                          new Object[] { sPartidaFuente, sOtrasPartidas, iTipoDeclaracion });
  }

  /**
   * Pasar los valores de varios motores a diferentes cadenas separadas por '\n'
   * @param sCadena
   * @return
   * @throws Exception
   */
  public String obtenerValores(String sCadena) throws Exception {
    // The engine's answer is cast and returned as is; nothing is split or parsed here.
    return (String)Aplicacion.getMotor().ejecutarFuncion("obtenerValores", new Object[] { sCadena });
  }

  /**
   * 
   * @throws ExceptionMotor
   */
  public void habilitarOtroProgenitor() throws ExceptionMotor {
		
    // Passes null rather than an empty array as the arguments, as cualDeclaracion does.
    Aplicacion.getMotor().ejecutarFuncion("habilitarOtroProgenitor", null);
  }
  
  /**
   * 
   * @param sTitular
   * @return
   * @throws ExceptionMotor
   */
  public Declarantes dameTitularIndependientementeDelIdioma(String sTitular) throws ExceptionMotor {
    try {
      ResourceBundle MENSAJES_es_ES = null;
      ResourceBundle MENSAJES_es_ES_Catalan = null;
      ResourceBundle MENSAJES_es_ES_Valenciano = null;
      ResourceBundle MENSAJES_es_ES_Gallego = null;
      if (MENSAJES_es_ES == null) {
        // On each call, loads the bundle named by Constantes.getRutaRecursos() plus "recursos" for
        // es_ES and for its Catalan, Valenciano and Gallego variants. A missing bundle throws
        // MissingResourceException, which is caught below.
        Locale l = new Locale("es", "ES");
        String lr = Constantes.getRutaRecursos();
        MENSAJES_es_ES = ResourceBundle.getBundle(lr + "recursos", l);
        l = new Locale("es", "ES", "Catalan");
        MENSAJES_es_ES_Catalan = ResourceBundle.getBundle(lr + "recursos", l);
        l = new Locale("es", "ES", "Valenciano");
        MENSAJES_es_ES_Valenciano = ResourceBundle.getBundle(lr + "recursos", l);
        l = new Locale("es", "ES", "Gallego");
        MENSAJES_es_ES_Gallego = ResourceBundle.getBundle(lr + "recursos", l);
      }
      // Both sides are stripped of accents and compared ignoring case, so a label in any of the
      // four languages matches. The checks run in order: comun or conjunta gives UnidadFamiliar,
      // then declarante gives Declarante, then conyuge gives Conyuge; if two keys share a text,
      // the first match wins.
      if (FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES.getString("menu.comun"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES.getString("menu.conjunta"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Catalan.getString("menu.comun"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Catalan.getString("menu.conjunta"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Valenciano.getString("menu.comun"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Valenciano.getString("menu.conjunta"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Gallego.getString("menu.comun"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Gallego.getString("menu.conjunta"))))
        return Declarantes.UnidadFamiliar;
      else if (FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES.getString("menu.declarante"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Catalan.getString("menu.declarante"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Valenciano.getString("menu.declarante"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Gallego.getString("menu.declarante"))))
        return Declarantes.Declarante;
      else if (FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES.getString("menu.conyuge"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Catalan.getString("menu.conyuge"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Valenciano.getString("menu.conyuge"))) ||
          FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Gallego.getString("menu.conyuge"))))
        return Declarantes.Conyuge;
      else {
        // recordCount is queried on every pass and i starts at 1, so children are numbered from 1
        // up to the current number of DESCENDIENTESRENTAS records.
        for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
          // The child label is the menu.hijo text with i appended directly. A match returns
          // parseInt(20 + i*10): child 1 gives 30, child 2 gives 40, child 3 gives 50.
          if (FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES.getString("menu.hijo") + i)) ||
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Catalan.getString("menu.hijo") + i)) ||
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Valenciano.getString("menu.hijo") + i)) ||
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sTitular).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(MENSAJES_es_ES_Gallego.getString("menu.hijo") + i)))
            return Declarantes.parseInt(20 + (i * 10));
        }
        // Reached when no label matched, including when the table has no records.
        return null;
      }
    } catch (Exception e) {
      // Any failure, such as a missing key, is reported through muestraError and the method then
      // returns null, so null stands both for an unknown label and for an error.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }
    return null;
  }
}
