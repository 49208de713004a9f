/*
 * Applies consistency rules to the field values stored in a session. The rule-bearing valida
 * methods read named fields through sesion.getOperaciones().obtenerPartidaString, parse them, and
 * test how amounts, counts and identifier texts relate to each other. A failure is reported
 * through the inherited dialogo call with a message code. Within a method the rules run in order
 * behind a failure flag or an early return, so the first failing rule shows its message, later
 * rules are skipped, and the method returns true only when nothing failed. A dialog raised with 10
 * always fails its rule, while for one raised with 11 only a return value of 4 fails it. The M8
 * helpers also walk the DESCENDIENTESRENTAS and DESCENDIENTES record sets and move each cursor
 * back to the key that was active on entry.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Every rule method takes the session as a parameter and reads its inputs from it; the only fields
 * are the numeric limits below, used by validaM8 and condM8.
 */
public class ValidacionesAnxB3 extends Validaciones {

  private static final long serialVersionUID = 6626270383802576320L;

  /**
   * Upper limit on NUMEROM8 in validaM8: a value of 10 or more raises the 100P288 dialog.
   */
  private final int CTE1 = 9;

  /**
   * Together with CTE3, splits ages in condM8: ages below 18 take the first branch and ages above
   * 17 the second, so for integers the two ranges meet with no gap or overlap.
   */
  private final int CTE2 = 18;

  private final int CTE3 = 17;

  /**
   * The OTRS value that, alongside 2, lets a descendant of 18 or older qualify in condM8.
   */
  private final int CTE4 = 4;

  /**
   * Hands the session to Validaciones; any ExceptionMotor raised during that setup reaches the
   * caller.
   */
  public ValidacionesAnxB3(final ISesion sesion) throws ExceptionMotor {

    super(sesion);

  }

  /**
   * validaCT4
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaCT4(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {

    // Three rows share the same rules: an amount IMPnCT4, a count NUMnCT4 and two identifier texts
    // NIFnCT4 and VNONIFnCT4. The flag makes the three checks exclusive, so at most one message is
    // shown.
    boolean fallo = false;

    // All six numeric fields are parsed before any rule runs, so an empty or non-numeric value in
    // any row throws NumberFormatException even when that row holds no amount.
    final double imp1ct4 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMP1CT4"));
    final double imp2ct4 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMP2CT4"));
    final double imp3ct4 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMP3CT4"));

    final int num1ct4 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUM1CT4"));
    final int num2ct4 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUM2CT4"));
    final int num3ct4 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUM3CT4"));

    final String nif1 = sesion.getOperaciones().obtenerPartidaString("NIF1CT4");
    final String nif2 = sesion.getOperaciones().obtenerPartidaString("NIF2CT4");
    final String nif3 = sesion.getOperaciones().obtenerPartidaString("NIF3CT4");

    final String vnonif1 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIF1CT4");
    final String vnonif2 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIF2CT4");
    final String vnonif3 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIF3CT4");

    // Missing identifier: a row with a nonzero amount but both identifier texts empty raises
    // 100R460, e.g. IMP2CT4 = 300 with NIF2CT4 and VNONIF2CT4 empty. Negative amounts count as
    // nonzero too.
    if (!fallo
        && ((imp1ct4 != 0 && nif1.equals("") && vnonif1.equalsIgnoreCase(""))
            || (imp2ct4 != 0 && nif2.equals("") && vnonif2.equalsIgnoreCase("")) || (imp3ct4 != 0
            && nif3.equals("") && vnonif3.equalsIgnoreCase("")))) {
      // $DIALOGO{PAR_100R460||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R460", new Integer(10));
    }

    // Missing count: a nonzero amount with NUMnCT4 = 0 raises 100R084. It is reached only after
    // every row with an amount also has an identifier.
    if (!fallo
        && ((imp1ct4 != 0 && num1ct4 == 0) || (imp2ct4 != 0 && num2ct4 == 0) || (imp3ct4 != 0 && num3ct4 == 0))) {
      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R084", new Integer(10));
    }

    // Orphan identifier: an amount of exactly 0 with either identifier text filled raises 100R482.
    if (!fallo
        && ((imp1ct4 == 0 && (!nif1.equals("") || !vnonif1.equalsIgnoreCase("")))
            || (imp2ct4 == 0 && (!nif2.equals("") || !vnonif2
                .equalsIgnoreCase(""))) || (imp3ct4 == 0 && (!nif3.equals("") || !vnonif3
            .equalsIgnoreCase(""))))) {
      // $DIALOGO{PAR_100R482||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R482", new Integer(10));
    }

    // True only when none of the three messages was shown.
    return !fallo;
  }

  /**
   * validaCT6
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaCT6(final ISesion sesion) throws ExceptionMotor {

    // Boolean.parseBoolean yields true only for the text true in any letter case, so empty or
    // other values read as false.
    boolean fallo = false;

    if (!fallo
        && (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(
            "CASADO")) || Boolean.parseBoolean(sesion.getOperaciones()
            .obtenerPartidaString("SEPARADO")))
        && Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(
            "DECCT6"))) {

      // The dialog is raised only when CASADO or SEPARADO is true and DECCT6 is true. A return of
      // 4 fails the rule; any other value lets it pass.
      if (dialogo(sesion, "100P100", new Integer(11)) == 4) {
        fallo = true;
      }

    }

    return !fallo;
  }

  /**
   * validaEXT3
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT3(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    // A positive C02E3 with NUM1E3 = 0 raises 100R084. A C02E3 of 0 or below never fails.
    final double c02e3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("C02E3"));
    final int num1e3 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUM1E3"));

    if (!fallo && c02e3 > 0 && num1e3 == 0) {
      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R084", new Integer(10));
    }

    return !fallo;

  }

  /**
   * validaEXT4
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT4(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    // MENORDE4 and HIJOSDE4 are only used as a sum, so it is the positive total that matters.
    final double menorde4 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("MENORDE4"));
    final double hijosde4 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("HIJOSDE4"));

    final int conve4 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONVE4"));

    // A CONVE4 above 2 raises 100R221, and the field is then reset to empty through the rule
    // manager.
    if (!fallo && conve4 > 2) {
      fallo = true;
      // $DIALOGO{PAR_100R221||EXT_CONVE4||P|%MSJE_ERR%} (10)
      dialogo(sesion, "100R221", new Integer(10));

      // The local conve4 still holds the old value after this reset. The next rule is skipped
      // anyway, because fallo is now true.
      sesion.getGestionReglas().partidaModificada("CONVE4", "");
    }

    // Example: MENORDE4 = 1, HIJOSDE4 = 0 and CONVE4 = 0 give a sum of 1 > 0, which raises
    // 100R105.
    if (!fallo && (menorde4 + hijosde4) > 0 && conve4 == 0) {
      fallo = true;
      // $DIALOGO{PAR_100R105||EXT_CONVE4||P|%MSJE_ERR%} (10)
      dialogo(sesion, "100R105", new Integer(10));
    }

    return !fallo;
  }

  /**
   * validaEXT7
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT7(final ISesion sesion) throws ExceptionMotor {

    // The rules return at the first failure instead of setting this flag, which is final and stays
    // false. The closing return therefore always yields true.
    final boolean fallo = false;

    final double c01e7 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("C01E7"));
    final double c02e7 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("C02E7"));
    final int conve7 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONVE7"));

    // A C02E7 of 2 or more with CONVE7 = 0 raises 100R586. This runs before the range rule, so
    // C02E7 = 3 with CONVE7 = 0 reports only 100R586.
    if (!fallo && (c02e7 >= 2 && conve7 == 0)) {
      dialogo(sesion, "100R586", new Integer(10));
      return false;
    }

    // Either amount strictly between 0 and 2 raises 100R463; e.g. C01E7 = 1.5 fails, while 0 and 2
    // pass.
    if (!fallo && ((c01e7 > 0 && c01e7 < 2) || (c02e7 > 0 && c02e7 < 2))) {
      dialogo(sesion, "100R463", new Integer(10));
      return false;
    }

    return !fallo;

  }

  /**
   * validaEXT8
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT8(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    final double c02e8 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("C02E8"));
    final int num1e8 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUM1E8"));

    // A positive C02E8 with NUM1E8 = 0 returns false right after 100R501. Otherwise a NUM1E8 above
    // 2 raises 100R465, so a count of 1 or 2 passes both rules.
    if (!fallo && c02e8 > 0 && num1e8 == 0) {
      dialogo(sesion, "100R501", new Integer(10));
      return false;
    }

    if (!fallo && num1e8 > 2) {
      fallo = true;
      dialogo(sesion, "100R465", new Integer(10));
    }

    return !fallo;
  }

  /**
   * validaEXT9
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT9(final ISesion sesion) throws Exception,
      ExceptionMotor {

    // No rule is applied here: nothing is read from the session and the result is always true.
    return true;
  }

  /**
   * validaEXT10
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT10(final ISesion sesion) throws Exception,
      ExceptionMotor {

    // Accepts every session unconditionally, in the same way as validaEXT9.
    return true;
  }

  /**
   * validaEXT11
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaEXT11(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    final double c02e11 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("C02E11"));
    final int num1e11 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUM1E11"));

    // The same rule as validaEXT3, applied to C02E11 and NUM1E11 with message 100R084.
    if (!fallo && c02e11 > 0 && num1e11 == 0) {
      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R084", new Integer(10));
    }

    return !fallo;

  }

  /**
   * validaGA1
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaGA1(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    // D1GA1 is read first because the second rule also compares PMDGA1 against it.
    final double d1ga1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("D1GA1"));
    final int conv1ga1 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONV1GA1"));

    double d2ga1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("D2GA1"));
    int conv2ga1 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONV2GA1"));
    // Each of the two amount/count pairs fails when its amount is positive and its CONV count is
    // 0; either failing pair raises one 100R357.
    if (!fallo
        && ((d1ga1 > 0 && conv1ga1 == 0) || (d2ga1 > 0 && conv2ga1 == 0))) {
      // $DIALOGO{PAR_100R357||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R357", new Integer(10));
    }

    // These three values are parsed even when the first rule already failed, so a malformed value
    // still throws here.
    final double pmoga1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("PMOGA1"));
    final double o1ga1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("O1GA1"));
    final double pmdga1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("PMDGA1"));

    // A partial value may not exceed its total: PMOGA1 above O1GA1, or PMDGA1 above D1GA1, raises
    // 100R185. For example, PMDGA1 = 5 with D1GA1 = 4 fails.
    if (!fallo && (pmoga1 > o1ga1 || pmdga1 > d1ga1)) {
      // $DIALOGO{PAR_100R185||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R185", new Integer(10));
    }

    // Partial values strictly between 0 and 2 raise 100R193, so 1 fails while 0 and 2 pass.
    if (!fallo
        && ((pmoga1 > 0 && pmoga1 < 2) || (pmdga1 > 0 && pmdga1 < 2))) {
      // $DIALOGO{PAR_100R193||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R193", new Integer(10));
    }

    return !fallo;

  }

  /**
   * validaGA2
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaGA2(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    final boolean cat1Tga2 = Boolean.parseBoolean(sesion.getOperaciones()
        .obtenerPartidaString("CAT1TGA2"));
    final boolean cat2Tga2 = Boolean.parseBoolean(sesion.getOperaciones()
        .obtenerPartidaString("CAT2TGA2"));

    final int numga2 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUMGA2"));

    // Either category flag set to true, with NUMGA2 = 0, raises 100R084.
    if (!fallo && (cat1Tga2 || cat2Tga2) && numga2 == 0) {
      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R084", new Integer(10));
    }

    return !fallo;
  }

  /**
   * validaGA3
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaGA3(final ISesion sesion) throws ExceptionMotor {

    final boolean fallo = false;

    // Because && short-circuits, NUM1GA3 is parsed only when IMP12GA3 is positive. An empty
    // NUM1GA3 does not throw when the amount is 0 or less.
    if (!fallo
        && (Double.parseDouble(""
            + sesion.getOperaciones().obtenerPartidaString("IMP12GA3")) > 0 && Integer
            .parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1GA3")) == 0)) {
      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      dialogo(sesion, "100R084", new Integer(10));

      return false;
    }

    return !fallo;
  }

  /**
   * validaGA5
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaGA5(final ISesion sesion) throws ExceptionMotor {

    final boolean fallo = false;

    // Follows the same pattern as validaGA3 for IMPGA5 and NUMGA5, including the short-circuit
    // that parses NUMGA5 only for a positive amount.
    if (!fallo
        && (Double.parseDouble(""
            + sesion.getOperaciones().obtenerPartidaString("IMPGA5")) > 0 && Integer
            .parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUMGA5")) == 0)) {
      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)

      dialogo(sesion, "100R084", new Integer(10));

      return false;
    }

    return !fallo;
  }

  /**
   * validaGA6
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaGA6(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {

    boolean fallo = false;

    // Despite the shared IMP prefix, the groups play different roles in each row n. IMPn2GA6 is
    // the amount, IMPn1GA6 is a count parsed as an integer, and IMPn3GA6 and VNONIFnGA6 are
    // identifier texts.
    final double gr12ga6 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMP12GA6"));
    final double gr22ga6 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMP22GA6"));
    final double gr32ga6 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMP32GA6"));

    final int gr11ga6 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("IMP11GA6"));
    final int gr21ga6 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("IMP21GA6"));
    final int gr31ga6 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("IMP31GA6"));

    final String gr13ga6 = sesion.getOperaciones().obtenerPartidaString(
        "IMP13GA6");
    final String gr23ga6 = sesion.getOperaciones().obtenerPartidaString(
        "IMP23GA6");
    final String gr33ga6 = sesion.getOperaciones().obtenerPartidaString(
        "IMP33GA6");

    final String va1ga6 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIF1GA6");
    final String va2ga6 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIF2GA6");
    final String va3ga6 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIF3GA6");

    // Unlike validaCT4, the count is checked before the identifiers, so a row lacking both reports
    // 100R084 first.
    if (!fallo
        && ((gr12ga6 != 0 && gr11ga6 == 0) || (gr22ga6 != 0 && gr21ga6 == 0) || (gr32ga6 != 0
            && gr31ga6 == 0))) {

      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R084", new Integer(10));
    }

    // A nonzero amount with both identifier texts empty raises 100R460.
    if (!fallo
        && ((gr12ga6 != 0 && gr13ga6.equals("") && va1ga6.equals("")) || (gr22ga6 != 0
            && gr23ga6.equals("") && va2ga6.equals("")) || (gr32ga6 != 0
            && gr33ga6.equals("") && va3ga6.equals("")))) {

      // $DIALOGO{PAR_100R460||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R460", new Integer(10));

    }

    return !fallo;
  }

  /**
   * validaGA7
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaGA7(final ISesion sesion)
      throws NumberFormatException, ExceptionMotor {

    boolean fallo = false;

    // NUM1GA7 is parsed only when MENORDGA7 plus HIJOSDGA7 is positive. If that count is then 0,
    // the rule raises 100R084.
    if (!fallo
        && ((Double.parseDouble(""
            + sesion.getOperaciones().obtenerPartidaString("MENORDGA7")) + Double
            .parseDouble(""
                + sesion.getOperaciones().obtenerPartidaString("HIJOSDGA7"))) > 0)
        && (Integer.parseInt(""
            + sesion.getOperaciones().obtenerPartidaString("NUM1GA7")) == 0)) {

      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R084", new Integer(10));
    }

    return !fallo;
  }

  /**
   *
   * @param com1
   * @param dec1
   * @param com2
   * @param dec2
   * @param tipo
   * @return
   */
  public String validacion65_1_6y65_3_5(final Double com1, final Double dec1,
      final Double com2, final Double dec2, final String tipo) {

    // Returns the message code to show, or an empty string when both sums are within the limit;
    // callers test length() > 0. Example: com1 = 0.6 and dec1 = 0.5 give 1.1 > 1, so tipo M3
    // yields 100R428 and any other tipo yields 100R086. A sum of exactly 1 passes.
    String id = "";
    if (com1 + dec1 > 1 || com2 + dec2 > 1) {
      if (tipo.equals("M3")) {
        id = "100R428";
      } else {
        id = "100R086";
      }
    }
    return id;
  }

  /**
   * validaM1
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaM1(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {

    boolean fallo = false;

    // There are four COM and four DEC values, and the fourth of each must not exceed the sum of
    // the first three.
    final double com1m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("COM1M1"));
    final double com2m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("COM2M1"));
    final double com3m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("COM3M1"));
    final double com4m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("COM4M1"));

    final double dec1m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC1M1"));
    final double dec2m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC2M1"));
    final double dec3m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC3M1"));
    final double dec4m1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC4M1"));

    final int convm1 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONVM1"));

    // Only the first two COM/DEC pairs go through the shared limit check; pairs 3 and 4 are never
    // tested against 1. With tipo M1 the code returned is 100R086.
    String mensaje = validacion65_1_6y65_3_5(com1m1, dec1m1, com2m1,
        dec2m1, "M1");

    if (!fallo && mensaje.length() > 0) {
      fallo = true;
      // $DIALOGO{PAR_"+(String)mensaje+"||P|%MSJE_ERR%} (10)
      dialogo(sesion, mensaje, new Integer(10));
      mensaje = "";
    }

    // DEC1M1 to DEC3M1 totalling more than 0 with CONVM1 = 0 raises 100R357.
    if (!fallo && dec1m1 + dec2m1 + dec3m1 > 0 && convm1 == 0) {
      // $DIALOGO{PAR_100R357||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R357", new Integer(10));
    }

    // For example, COM1M1 to COM3M1 of 1, 1 and 0 with COM4M1 = 3 give 3 > 2, which raises
    // 100R185.
    if (!fallo
        && (com4m1 > (com1m1 + com2m1 + com3m1) || dec4m1 > (dec1m1
        + dec2m1 + dec3m1))) {

      // $DIALOGO{PAR_100R185||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R185", new Integer(10));
    }

    // A fourth value strictly between 0 and 2 raises the type 11 dialog 100P108; only a return of
    // 4 fails the rule.
    if (!fallo
        && ((com4m1 > 0 && com4m1 < 2) || (dec4m1 > 0 && dec4m1 < 2))) {

      // $DIALOGO{PAR_100P108||P|%MSJE_ERR%} (11,BG=4|f=!>
      if (dialogo(sesion, "100P108", new Integer(11)) == 4) {
        fallo = true;
      }
    }

    return !fallo;
  }

  /**
   * validaM2
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaM2(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    final double cm2 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("C02M2"));
    final int convm2 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONVM2"));

    // A nonzero C02M2, negatives included, with CONVM2 = 0 raises 100R104.
    if (!fallo && cm2 != 0 && convm2 == 0) {

      // $DIALOGO{PAR_100R104||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R104", new Integer(10));
    }

    return !fallo;
  }

  /**
   * validaM3
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaM3(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {

    boolean fallo = false;

    // There are three DEC values but only two COM values. The shared check sees pairs 1 and 2 with
    // tipo M3, so its code is 100R428.
    final double dec1m3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC1M3"));
    final double dec2m3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC2M3"));
    final double dec3m3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("DEC3M3"));

    final double com1m3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("COM1M3"));
    final double com2m3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("COM2M3"));

    final int convm3 = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("CONVM3"));

    String mensaje = validacion65_1_6y65_3_5(com1m3, dec1m3, com2m3, dec2m3,
        "M3");

    if (!fallo && mensaje.length() > 0) {
      fallo = true;
      // $DIALOGO{PAR_"+(String)mensaje+"||P|%MSJE_ERR%} (10)
      dialogo(sesion, mensaje, new Integer(10));
      mensaje = "";
    }

    // Uses != 0 where validaM1 uses > 0, so a negative DEC total with CONVM3 = 0 also raises
    // 100R357; e.g. 2 + (-5) + 0 = -3.
    if (!fallo && dec1m3 + dec2m3 + dec3m3 != 0 && convm3 == 0) {
      // $DIALOGO{PAR_100R357||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R357", new Integer(10));
    }

    return !fallo;
  }

  /**
   * validaM4
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaM4(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {

    final boolean fallo = false;

    // A positive C02M4 with NUM1M4 = 0 raises 100R084. NUM1M4 is parsed only after C02M4 passes
    // the > 0 test.
    if (!fallo
        && (Double.parseDouble(""
            + sesion.getOperaciones().obtenerPartidaString("C02M4")) > 0 && Integer
            .parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1M4")) == 0)) {

      // $DIALOGO{PAR_100R084||P|%MSJE_ERR%} (10)
      dialogo(sesion, "100R084", new Integer(10));

      return false;
    }

    return !fallo;
  }

  /**
   * validaM5
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaM5(final ISesion sesion) throws ExceptionMotor {

    boolean fallo = false;

    // IMPM5 is tested with > 0 in the first rule and with == 0 in the second, so a negative amount
    // fails neither.
    final double impm5 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("IMPM5"));
    final String vnifm5 = sesion.getOperaciones().obtenerPartidaString("VNIFM5");
    final String vnonifm5 = sesion.getOperaciones().obtenerPartidaString(
        "VNONIFM5");

    // A positive amount needs at least one of VNIFM5 and VNONIFM5; with both empty it raises
    // 100R460.
    if (!fallo && impm5 > 0 && vnifm5.equals("") && vnonifm5.equals("")) {
      // $DIALOGO{PAR_100R460||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R460", new Integer(10));
    }

    // A zero amount with either identifier filled raises 100R482.
    if (!fallo && impm5 == 0 && (!vnifm5.equals("") || !vnonifm5.equals(""))) {
      // $DIALOGO{PAR_100R482||P|%MSJE_ERR%} (10)
      fallo = true;
      dialogo(sesion, "100R482", new Integer(10));
    }

    return !fallo;

  }

  /**
   * condM8
   *
   * @param bfallh
   * @param edadh
   * @param otrs
   * @return
   */
  private boolean condM8(final boolean bfallh, final Integer edadh,
      final Integer otrs) {

    // Always false when bfallh is true. Otherwise ages below 18 qualify unless otrs is 1, and ages
    // of 18 or more qualify only when otrs is 2 or 4. Examples: age 10 with otrs 0 gives true, age
    // 10 with otrs 1 false, age 20 with otrs 2 true, age 20 with otrs 3 false. The Integer
    // arguments are unboxed.
    return ((!bfallh && ((edadh < CTE2 && otrs != 1) || (edadh > CTE3 && (otrs == 2 || otrs == CTE4)))));

  }

/**
 * dameHijosM8
 *
 * @param sesion
 * @return
 * @throws ExceptionMotor
 */
public String dameHijosM8(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {
    // $RESERVAR_LOCALES

    int longitud = (int) sesion.getOperaciones().recordCount(
          "DESCENDIENTESRENTAS");
    // The result is the text true when any descendant record meets condM8; the DESCENDIENTESRENTAS
    // set is checked first and DESCENDIENTES second. validaM8 compares this text with true.
    boolean resultado = false;

    // When the rentas set is empty the arrays are skipped entirely, but the DESCENDIENTES walk
    // below still runs.
    if (longitud != 0) {

      int i = 0;
      int otrshr[];
      otrshr = new int[longitud];
      int edadhr[];
      edadhr = new int[longitud];

      // The active key is saved so the loop can reposition freely and restore it afterwards.
      final long claveAux = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

      // Records are visited by position from 1 to recordCount, and each array slot is filled in
      // the same order.
      for (int ii = 1; ii <= sesion.getOperaciones().recordCount(
            "DESCENDIENTESRENTAS"); ii++) {

         sesion.getOperaciones().move("DESCENDIENTESRENTAS", ii);
         // An empty OTRSHR is read as 0. EDADHR has no such default, so an empty value throws
         // NumberFormatException.
         otrshr[i] = Integer.parseInt((sesion.getOperaciones()
               .obtenerPartidaString("OTRSHR").equals("")) ? "0" : sesion
               .getOperaciones().obtenerPartidaString("OTRSHR"));
         edadhr[i] = Integer.parseInt(""
               + sesion.getOperaciones().obtenerPartidaString("EDADHR"));
         i++;

         // $FINDESCENDIENTESRENTAS
      }

      // Moves the rentas cursor back to the record that was active on entry.
      sesion.getOperaciones().move("DESCENDIENTESRENTAS", claveAux);

      // $OPERAR{recorridoM8()}
      for (int ii = 0; ii < longitud; ii++) {

         // Rentas rows always pass bfallh as false, so only age and OTRSHR decide, and any single
         // match sets resultado.
         if (condM8(false, edadhr[ii], otrshr[ii])) {

            resultado = true;

         }
      }
   }

   // $NOCOPIAR_SI_CLAVE
   int otrs[];
   int edadh[];
   boolean bfallh[];

   // claveA holds the previous key; starting it at -1 lets the first key through.
   long clave = 0L;
   long claveA = -1L;

   final long claveHijos = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
   clave = sesion.getOperaciones().moveFirst("DESCENDIENTES");

   // The walk stops at a key of 0, at a key equal to the previous one (so a cursor that does not
   // advance ends it), or once a match is found. If the rentas set already matched, the body never
   // runs.
   while (clave != 0L && clave != claveA && !resultado) {
      claveA = clave;
      edadh = new int[1];
     edadh[0] = Integer.parseInt(""
           + sesion.getOperaciones().obtenerPartidaString("EDADH"));
      otrs = new int[1];
      // The 0 prefix turns an empty OTRS into 0 and leaves a plain number unchanged; e.g. 2
      // becomes 02, which parses as 2.
      otrs[0] = Integer.parseInt("0"
            + sesion.getOperaciones().obtenerPartidaString("OTRS"));
      bfallh = new boolean[1];
      // BFALLH counts as true only for the text true in any letter case.
      bfallh[0] = sesion.getOperaciones().obtenerPartidaString("BFALLH")
            .equalsIgnoreCase("true");
      final String fnac = sesion.getOperaciones().obtenerPartidaString("FNAC");
      // The cursor advances only after every field of the current record has been read.
      clave = sesion.getOperaciones().moveNext("DESCENDIENTES");
      // Records with an empty FNAC are skipped rather than tested.
      if (!"".equals(fnac)) {
         resultado = condM8(bfallh[0], edadh[0], otrs[0]);
         if (resultado) {
            resultado = true;
         }
      }
   }

   // Restores the DESCENDIENTES record that was active before moveFirst.
   sesion.getOperaciones().move("DESCENDIENTES", claveHijos);

    // String concatenation gives the text true or false.
    return resultado + "";

  }

  /**
   * errorR421
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  private boolean errorR421(final ISesion sesion, final Double[][] matriz,
      final Integer[] conv, final Boolean errorSuperado)
      throws ExceptionMotor {

    // The result is true if this method shows its message or if errorSuperado was already true. In
    // the latter case the totals are computed but no dialog is raised.
    boolean errorSuperado_ = errorSuperado;
    double suma1 = 0;
    double suma2 = 0;
    double suma3 = 0;
    double suma4 = 0;
    double suma5 = 0;
    double suma6 = 0;
    // Only the first three rows of matriz are summed, and each of those rows needs at least six
    // entries.
    final int filas = 3;
    for (int fila = 0; fila < filas; fila++) {
      suma1 = suma1 + matriz[fila][0];
      suma2 = suma2 + matriz[fila][1];
      suma3 = suma3 + matriz[fila][2];
      suma4 = suma4 + matriz[fila][3];
      suma5 = suma5 + matriz[fila][4];
      suma6 = suma6 + matriz[fila][5];
    }

    // For each of the six columns, these flags mark a zero total paired with a positive count.
    final boolean cond1ro = (suma1 == 0 && conv[0] > 0);
    final boolean cond2o = (suma2 == 0 && conv[1] > 0);
    final boolean cond3r = (suma3 == 0 && conv[2] > 0);
    final boolean cond4o = (suma4 == 0 && conv[3] > 0);
    final boolean cond5m = (suma5 == 0 && conv[4] > 0);
    final boolean cond6m = (suma6 == 0 && conv[5] > 0);

    // Each of these flags also covers the reverse mismatch, a positive total with a zero count.
    // Example: column 2 totalling 100 + 0 + 0 with conv[1] = 0 sets cond8o.
    final boolean cond7ro = ((suma1 > 0 && conv[0] == 0) || cond1ro);
    final boolean cond8o = ((suma2 > 0 && conv[1] == 0) || cond2o);
    final boolean cond9r = ((suma3 > 0 && conv[2] == 0) || cond3r);
    final boolean cond10o = ((suma4 > 0 && conv[3] == 0) || cond4o);
    final boolean cond11m = ((suma5 > 0 && conv[4] == 0) || cond5m);
    final boolean cond12m = ((suma6 > 0 && conv[5] == 0) || cond6m);

    final String el = "100R421";

    // One 100R421 message is shown whichever columns mismatch.
    if (!errorSuperado && (cond7ro || cond8o || cond9r || cond10o
        || cond11m || cond12m)) {

      // $DIALOGO{PAR_'+(String)el+'||P|%MSJE_ERR%} (10) }
      errorSuperado_ = true;
      dialogo(sesion, el, new Integer(10));
    }

    return errorSuperado_;
  }

  /**
   * errorR489
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  private boolean errorR489(final ISesion sesion, final Double[][] matriz,
      final Double[] conv, final Boolean errorSuperado)
      throws ExceptionMotor {

    // Uses the same column totals as errorR421, but only a positive total with a zero count fails;
    // a zero total with a positive count passes. Here conv holds Double values compared with == 0.
    boolean errorSuperado_ = errorSuperado;
    double suma1 = 0;
    double suma2 = 0;
    double suma3 = 0;
    double suma4 = 0;
    double suma5 = 0;
    double suma6 = 0;
    final int filas = 3;
    for (int fila = 0; fila < filas; fila++) {
      suma1 = suma1 + matriz[fila][0];
      suma2 = suma2 + matriz[fila][1];
      suma3 = suma3 + matriz[fila][2];
      suma4 = suma4 + matriz[fila][3];
      suma5 = suma5 + matriz[fila][4];
      suma6 = suma6 + matriz[fila][5];
    }

    final boolean cond1bire = (suma1 > 0 && conv[0] == 0);
    final boolean cond2bire = (suma2 > 0 && conv[1] == 0);

    final boolean cond3bire = (suma3 > 0 && conv[2] == 0);
    final boolean cond4biro = (suma4 > 0 && conv[3] == 0);
    final boolean cond5biro = (suma5 > 0 && conv[4] == 0);

    final boolean cond6biro = (suma6 > 0 && conv[5] == 0);

    final String el = "100R489";

    // Skipped when an earlier rule already failed. Any number of mismatched columns raises one
    // 100R489.
    if (!errorSuperado && (cond1bire || cond2bire || cond3bire
        || cond4biro || cond5biro || cond6biro)) {

      // $DIALOGO{PAR_'+(String)el+'||P|%MSJE_ERR%} (10) }
      errorSuperado_ = true;
      dialogo(sesion, el, new Integer(10));
    }

    return errorSuperado_;
  }

  /**
   * errorP287
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  private boolean errorP287(final ISesion sesion, final Integer numero1a,
      final Integer numero2a, final Integer numero3a, final Integer numero4a,
      final Integer numero5a, final Integer numero6a,
      final Boolean errorSuperado) throws ExceptionMotor {

    // Any of the six counts above 2 raises the type 11 dialog 100P287, and a return of 4 marks the
    // error. An incoming true passes through unchanged with no dialog.
    boolean errorSuperado_ = errorSuperado;
    final String etiqueta = "100P287";

    if (!errorSuperado
        && (numero1a > 2 || numero2a > 2 || numero3a > 2 || numero4a > 2
            || numero5a > 2 || numero6a > 2)) {
      if (dialogo(sesion, etiqueta, new Integer(11)) == 4) {
        errorSuperado_ = true;
      }
    }

    return errorSuperado_;
  }

  /**
   * validacion65_6_8
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  private boolean validacion65_6_8(final ISesion sesion,
      final Boolean conyugePoseeRentas, final Integer numero1a,
      final Integer numero2a, final Integer numero3a, final Integer numero4a,
      final Integer numero5a, final Integer numero6a,
      final Boolean errorSuperado) throws ExceptionMotor {

    // 100P337 is asked only when conyugePoseeRentas is true and at least one count equals exactly
    // 1. A return of 4 marks the error; any other value leaves errorSuperado as it came in.
    boolean errorSuperado_ = errorSuperado;
    final String etiqueta = "100P337";

    if (!errorSuperado
        && conyugePoseeRentas
        && (numero1a == 1 || numero2a == 1 || numero3a == 1 || numero4a == 1
            || numero5a == 1 || numero6a == 1)) {
      if (dialogo(sesion, etiqueta, new Integer(11)) == 4) {
        errorSuperado_ = true;
      }
    }

    return errorSuperado_;
  }

  /**
   * validaM8
   *
   * @param sesion
   * @return
   * @throws ExceptionMotor
   */
  public boolean validaM8(final ISesion sesion) throws NumberFormatException,
      ExceptionMotor {

    // Kept boxed so it can be handed to errorR489 as its Boolean errorSuperado and take back the
    // result. Each later step is skipped once it is true.
    Boolean error = false;
    // NUMEROM8 has no 0 prefix, so an empty value throws NumberFormatException, unlike the amounts
    // below.
    final int numero = Integer.parseInt(""
        + sesion.getOperaciones().obtenerPartidaString("NUMEROM8"));

    // The 0 prefix makes an empty field parse as 0: 0 followed by nothing gives 0, and 0 followed
    // by 12.5 gives 012.5, which is 12.5.
    final double gr1a = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP1AM8"));
    final double gr2a = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP2AM8"));
    final double gr3a = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP3AM8"));
    final double gr4a = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP4AM8"));
    final double gr5a = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP5AM8"));
    final double gr6a = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP6AM8"));

    final double gr1b = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP1BM8"));
    final double gr2b = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP2BM8"));
    final double gr3b = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP3BM8"));
    final double gr4b = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP4BM8"));
    final double gr5b = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP5BM8"));
    final double gr6b = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP6BM8"));

    final double gr1c = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP1CM8"));
    final double gr2c = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP2CM8"));
    final double gr3c = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP3CM8"));
    final double gr4c = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP4CM8"));
    final double gr5c = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP5CM8"));
    final double gr6c = Double.parseDouble("0"
        + sesion.getOperaciones().obtenerPartidaString("IMP6CM8"));

    // The CONV fields get no such prefix, so they must hold a number.
    final double conv1 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("CONV1M8"));
    final double conv2 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("CONV2M8"));
    final double conv3 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("CONV3M8"));
    final double conv4 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("CONV4M8"));
    final double conv5 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("CONV5M8"));
    final double conv6 = Double.parseDouble(""
        + sesion.getOperaciones().obtenerPartidaString("CONV6M8"));

    // Rows a, b and c hold the six amounts, and the column at index j pairs with the count at the
    // same index in conv.
    final Double[] fila1 = { gr1a, gr2a, gr3a, gr4a, gr5a, gr6a };
    final Double[] fila2 = { gr1b, gr2b, gr3b, gr4b, gr5b, gr6b };
    final Double[] fila3 = { gr1c, gr2c, gr3c, gr4c, gr5c, gr6c };
    final Double[] conv = { conv1, conv2, conv3, conv4, conv5, conv6 };
    // conv is appended as a fourth row, but errorR489 sums only the first three rows and takes
    // conv separately, so the counts never enter the column totals.
    final Double[][] tablaCampos = { fila1, fila2, fila3, conv };

    // Because of the short-circuit, 100P288 is asked only when NUMEROM8 exceeds CTE1 (e.g. 10),
    // and only a return of 4 sets error.
    if (!error && numero > CTE1
        && dialogo(sesion, "100P288", new Integer(11)) == 4) {
      error = true;
    }

    // Runs the per-column amount/count check, which shows nothing when the 100P288 step already
    // failed.
    error = this.errorR489(sesion, tablaCampos, conv, error);

    final boolean casado = Boolean.parseBoolean(sesion.getOperaciones()
        .obtenerPartidaString("CASADO"));
    // PH18 is parsed without any prefix, so it must hold an integer even when the last rule is not
    // reached.
    final int ph18 = Integer.parseInt(sesion.getOperaciones()
        .obtenerPartidaString("PH18"));
    final String declaracionFallecido = sesion.getOperaciones()
        .obtenerPartidaString("DECFAL");
    final boolean indv = Boolean.parseBoolean(sesion.getOperaciones()
        .obtenerPartidaString("INDV"));

    // Runs on every call whatever the earlier results, moving and then restoring the
    // DESCENDIENTESRENTAS and DESCENDIENTES cursors.
    final boolean existenHijos = this.dameHijosM8(sesion).equals("true");

    // Only columns 1 to 3 of the three amount rows count here, and only when NUMEROM8 is 0; e.g.
    // NUMEROM8 = 0 with IMP2BM8 = 50 gives true.
    final boolean sumaImportes = (numero == 0)
        && (gr1a + gr1b + gr1c + gr2a + gr2b + gr2c + gr3a + gr3b + gr3c > 0);

    if (!error && sumaImportes) {
      // 100R336 needs an empty DECFAL together with either CASADO true or PH18 = 1, or else INDV
      // true together with a qualifying descendant reported by dameHijosM8.
      if (((casado || ph18 == 1) && declaracionFallecido.equals(""))
          || (indv && declaracionFallecido.equals("") && existenHijos)) {
        error = true;
        dialogo(sesion, "100R336", new Integer(10));
      }
    }

    // True when no step set error.
    return !error;

  }

}
