package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each method is one rule over an ISesion. ENTORNOWEB enables a rule only when its text is "true",
 * ignoring case; null or any other text counts as false. When a rule reports, it returns the
 * result of the session's "error" function cast to Boolean, so a null result throws
 * NullPointerException on unboxing. The class declares no fields.
 */
public class Reglas  implements IReglas, IAop, Serializable {
 
 public boolean regla35945 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "100";
                // This value is read once for validarNRC; the condition reads the same field
                // again.
                String parm2 = sesion.getOperaciones().obtenerPartidaString("T1_NRC_5");
  String parm3 = "ERR003";
  String parm4 = "E";
  String parm5 = "T1_NRC_5";
  // The NRC is passed to validarNRC only when it is not empty, because || stops at the empty
  // check. Unlike the later rules, true is the first branch of the ternary, and error is called
  // when the condition is false.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_NRC_5").equals("") || (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "validarNRC", new Object[]{parm1, parm2})))
                      ? true : (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm3, parm4, parm5});
 }
  public boolean regla35946 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "100";
                String parm2 = sesion.getOperaciones().obtenerPartidaString("T1_NRC_6");
  String parm3 = "ERR003";
  String parm4 = "E";
  String parm5 = "T1_NRC_6";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_NRC_6").equals("") || (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "validarNRC", new Object[]{parm1, parm2})))
                      ? true : (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm3, parm4, parm5});
 }
  public boolean regla35947 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "100";
                String parm2 = sesion.getOperaciones().obtenerPartidaString("T1_NRC_7");
  String parm3 = "ERR003";
  String parm4 = "E";
  String parm5 = "T1_NRC_7";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_NRC_7").equals("") || (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "validarNRC", new Object[]{parm1, parm2})))
                      ? true : (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm3, parm4, parm5});
 }
  public boolean regla35966 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35966";
  String parm2 = "E";
  String parm3 = "T1_CUENTACORRIENTE";
  // Reports when the form is U, D or Q and the account is empty. The error arguments are the code,
  // the letter "E" and the field name.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("U") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("D") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Q")) && sesion.getOperaciones().obtenerPartidaString("T1_CUENTACORRIENTE").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35967 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35966";
  String parm2 = "E";
  String parm3 = "T1_CUENTACORRIENTE";
  // This rule checks only the two partial forms, and only for "U". It reports under code "35966"
  // on T1_CUENTACORRIENTE, as regla35966 does.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("U") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF2").equals("U")) && sesion.getOperaciones().obtenerPartidaString("T1_CUENTACORRIENTE").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35968 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35968";
  String parm2 = "E";
  String parm3 = "T1_FORMAPAGO";
  // The && chain parses RESINGDEV only when both T1_FORMAPAGO and T1_FORMAPAGO_PF1 are empty, so a
  // non-numeric amount throws only in that case.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("") && sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")), Double.valueOf(0), "!")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35970 (ISesion sesion) throws ExceptionMotor {
  // When ENTORNOWEB is not "true", the rule leaves T1_IMPORTE untouched and returns true.
  if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))) {
    // RESINGDEV is stored in T1_IMPORTE as a Double; a blank value throws NumberFormatException
    // here.
    Double importe = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV"));
    boolean respuesta = true;
    if (importe != null) {
      respuesta = sesion.getOperaciones().establecerPartida("T1_IMPORTE", importe);
    }
    return respuesta;
  }
  return true;
 }
  public boolean regla35971 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC";
  // Reports under code "35971" on T1_NRC when the form is E, F, I, Z or J and T1_NRC is empty.
  // regla35978 applies the same list to T1_FORMAPAGO_PF1.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("E") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("F") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("I") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Z") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("J")) && sesion.getOperaciones().obtenerPartidaString("T1_NRC").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35972 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35972";
  String parm2 = "E";
  String parm3 = "T1_IMPORTEAUX";
  // This is the same form list as regla35971 without "I". T1_IMPORTEAUX is parsed only for forms
  // E, F, Z and J.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("E") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("F") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Z") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("J")) && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTEAUX")), Double.valueOf(0), "=")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35973 (ISesion sesion) throws ExceptionMotor {
  // Fuera del entorno web se establece el valor false en T1_IMPORTE
  Object importe;
  if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))) {
    // Both amounts are parsed before the call. A blank or non-numeric RESINGDEV or T1_IMPORTEAUX
    // throws NumberFormatException, which is unchecked and is not an ExceptionMotor.
    importe = getOperaciones().realizarRestaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTEAUX")));
  }
  else {
    importe = false;
  }
  boolean respuesta = true;
  if (importe != null) {
    // regla35970 also writes T1_IMPORTE in the web case, so the engine's run order decides which
    // value remains.
    respuesta = sesion.getOperaciones().establecerPartida("T1_IMPORTE", importe);
  }
  return respuesta;
 }
  public boolean regla35974 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35974";
  String parm2 = "E";
  String parm3 = "T1_IMPORTEAUX";
  // RESINGDEV is parsed for both comparisons, and T1_IMPORTEAUX only when the first comparison
  // yields true.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")), Double.valueOf(0), "G") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTEAUX")), "M")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35975 (ISesion sesion) throws ExceptionMotor {
  // Outside the web environment, the rule returns true and writes nothing.
  if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))) {
    // Pone a cero el importe auxiliar y los importes parciales
    Double importe = 0.0;
    boolean respuesta = true;
    if (importe != null) {
      // The split order fixes the write order: T1_IMPORTEAUX first, then T1_IMPORTE_1 to
      // T1_IMPORTE_7.
      String[] partidasCopiaReglaEspecial = "T1_IMPORTEAUX;T1_IMPORTE_1;T1_IMPORTE_2;T1_IMPORTE_3;T1_IMPORTE_4;T1_IMPORTE_5;T1_IMPORTE_6;T1_IMPORTE_7".split(";");
      for (int i = 0; i < partidasCopiaReglaEspecial.length; i++) {
        // The && stops calling establecerPartida once a write has failed, and the break leaves the
        // loop. Fields written before the failure keep their zero, and the rule returns false.
        respuesta = respuesta && sesion.getOperaciones().establecerPartida(partidasCopiaReglaEspecial[i], importe);
        if (!respuesta) {
          break;
        }
      }
      return respuesta;
    }
    return respuesta;
  }
  else {
    return true;
  }
 }
  public boolean regla35976 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35974";
  String parm2 = "E";
  String parm3 = "T1_IMPORTEAUX";
  // The condition, the error code "35974" and the field are the same as in regla35974.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")), Double.valueOf(0), "G") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTEAUX")), "M")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35978 (ISesion sesion) throws ExceptionMotor {
  // This rule shares code "35971" and the T1_NRC field with regla35971; only the form field
  // differs.
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("E") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("F") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("I") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("Z") || sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO_PF1").equals("J")) && sesion.getOperaciones().obtenerPartidaString("T1_NRC").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35981 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_1";
  // Slots 1 to 7 each have one rule of this shape. With form "Y", it tests amount T1_IMPORTE_n
  // against 0 and checks for an empty T1_NRC_n, reporting code "35971" on T1_NRC_n. The amount is
  // parsed only when the form is "Y".
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_1").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35982 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_2";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_2")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_2").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35983 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_3";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_3")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_3").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35984 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_4";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_4")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_4").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35985 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_5";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_5")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_5").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35986 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_6";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_6")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_6").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35987 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35971";
  String parm2 = "E";
  String parm3 = "T1_NRC_7";
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_7")), Double.valueOf(0), "!") && sesion.getOperaciones().obtenerPartidaString("T1_NRC_7").equals("")))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
  public boolean regla35988 (ISesion sesion) throws ExceptionMotor {
  String parm1 = "35988";
  String parm2 = "E";
  String parm3 = "T1_IMPORTE_1";
  // The seven partial amounts are combined through nested realizarSumaDobles calls, starting with
  // T1_IMPORTE_1 and T1_IMPORTE_2, then each result with the next amount. The total is compared
  // with T1_IMPORTE using operator "!" and extra argument 2. A blank or non-numeric value in any
  // of the eight fields makes Double.valueOf throw NumberFormatException.
  return (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && (sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Y") && (Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_5"))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_6"))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE_7"))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "!", 2)))
                      ? (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{parm1, parm2, parm3}) : true;
 }
}
