/*
 * Runs per-block consistency checks over the records of a table named after a block code, showing
 * a message through the inherited dialogo whenever a record's amounts break a rule. validaB is the
 * entry point: it sets the table to "B_" plus the block code, remembers the active key and
 * dispatches to one private check chosen by that code. Each check visits every record by 1-based
 * position with move, parses that record's IMPnD fields as doubles and tests its rules in a fixed
 * order. A check stops at the first rule whose type-11 dialog returns 4, or at any type-10 dialog,
 * which always stops; validaB then returns false and leaves the cursor on that record, otherwise
 * it restores the earlier key and returns true.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesB extends Validaciones {

  private static final long serialVersionUID = -5379752888326970875L;

  /**
   * The session is only handed to the superclass; every check receives it again as a parameter.
   */
  public ValidacionesB(ISesion sesion) throws ExceptionMotor {
    super(sesion);
  }

  /**
   * Returns true when the scan must stop on the current record and false once every record has
   * passed; the other validaXX methods follow the same contract.
   */
  private boolean validaB11(ISesion sesion, String BLQ) throws ExceptionMotor {

    // The count is read once, so the loop bound stays fixed even if a dialog changes the table.
    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      // Positions are 1-based, hence i + 1; after the loop the cursor is left on the last record.
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      // Field names are built from the block code, so for BLQ "B11" this reads "IMP1DB11". A value
      // that is not a number throws NumberFormatException, which propagates out of validaB.
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));

      // Because && binds tighter than ||, this reads (IMP2 > 0 and IMP2 above the threshold) or
      // (IMP1 <= 0 and IMP2 > 0). For IMP1 = 100, redondea receives 21.5, so IMP2 = 30 is flagged
      // only if 30 exceeds redondea(21.5).
      if (IMP2 > 0 && IMP2 > redondea(0.21 * IMP1 + 0.5) || IMP1 <= 0 && IMP2 > 0) {
        int res = this.dialogo(sesion, "100P018", 11);
        // Only an answer of 4 stops the scan; any other answer goes on to the next rule and then
        // to the next record, so one record can raise both messages.
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 > 0.5 && IMP2 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }

    }// end for

    return false;
  }

  /**
   * Flags the case where exactly one of the two amounts is positive; for (5, 0) or (0, 5) it is
   * true, for (5, 3) or (0, 0) it is false.
   */
  private boolean condicionR159A(final Double IMP1, final Double IMP2) {
    return IMP1 > 0 && IMP2 == 0 || IMP1 == 0 && IMP2 > 0;

  }

  /**
   * True for (5, 3) or (5, 5); false when the first amount is not positive, even if the second is
   * negative.
   */
  private boolean condicionR160A(final Double IMP1, final Double IMP2) {
    return IMP1 >= IMP2 && IMP1 > 0;
  }

  private boolean validaB12(ISesion sesion, String BLQ) throws NumberFormatException, ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));
      double IMP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP3D" + BLQ));

      if (this.condicionR159A(IMP2, IMP3)) {
        this.dialogo(sesion, "100R159", 10);
        return true;
      }

      if (this.condicionR160A(IMP2, IMP3)) {
        this.dialogo(sesion, "100R160", 10);
        return true;
      }

      // For IMP1 = 1000, redondea receives 0.5 + 240 = 240.5, and IMP3 is compared with that
      // result.
      if (IMP3 > redondea(0.5 + 0.24 * IMP1)) {
        int res = this.dialogo(sesion, "100P199", 11);
        if (res == 4) {
          return true;
        }
      }

      // For IMP1 = 1000 the argument is 12.5; the second clause also catches any positive IMP2
      // when IMP1 is exactly zero.
      if (IMP2 > redondea(0.5 + 0.012 * IMP1) || IMP2 > 0 && IMP1 == 0) {
        int res = this.dialogo(sesion, "100P200", 11);
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 > 0.5 && IMP2 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }

    }// end for

    return false;
  }

  private boolean validaB13(ISesion sesion, String BLQ) throws ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));

      // Unlike the B11 rule, this uses IMP1 == 0 rather than <= 0, so a negative IMP1 with a
      // positive IMP2 is flagged only if IMP2 exceeds redondea(0.5 + 0.21 * IMP1).
      if (IMP2 > redondea(0.5 + 0.21 * IMP1) || IMP1 == 0 && IMP2 > 0) {
        int res = this.dialogo(sesion, "100P018", 11);
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 > 0.5 && IMP2 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }

    }// end for

    return false;
  }

  private boolean validaB15(ISesion sesion, String BLQ) throws ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));

      // IMP2 may not exceed a non-negative IMP1; when IMP1 is negative, any positive IMP2 is
      // flagged. For IMP1 = -10, IMP2 = 1 is flagged, while for IMP1 = 10 it is not.
      if ((IMP1 >= 0 && IMP2 > IMP1) || (IMP1 < 0 && IMP2 > 0)) {
        int res = this.dialogo(sesion, "100P044", 11);
        if (res == 4) {
          return true;
        }
      }

    }// end for

    return false;

  }

  /**
   * The threshold is based on IMP1 - IMP3: for IMP1 = 100 and IMP3 = 40, redondea receives 0.5 +
   * 0.21 * 60 = 13.1. When that difference is zero or negative, any positive IMP2 matches.
   */
  private boolean condicionP214A(final Double IMP1, final Double IMP2, final Double IMP3) throws ExceptionMotor {

    return IMP1 > 0 && IMP2 > 0 && IMP2 > redondea(0.5 + 0.21 * (IMP1 - IMP3)) || IMP1 - IMP3 <= 0 && IMP2 > 0;
  }

  private boolean validaB16(ISesion sesion, String BLQ) throws ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));
      double IMP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP3D" + BLQ));

      if (this.condicionP214A(IMP1, IMP2, IMP3)) {
        int res = this.dialogo(sesion, "100P214", 11);
        if (res == 4) {
          return true;
        }
      }

      // Uses the same net amount IMP1 - IMP3, so a record with IMP1 = 10 and IMP3 = 9.6
      // (difference 0.4) and IMP2 = 0 passes.
      if (IMP1 - IMP3 > 0.5 && IMP2 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }

      // The two IMP3 rules split on the sign of IMP1: a negative IMP1 allows no positive IMP3, and
      // a non-negative IMP1 allows IMP3 up to IMP1.
      if (IMP1 < 0 && IMP3 > 0) {
        int res = this.dialogo(sesion, "100P063", 11);
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 >= 0 && IMP3 > IMP1) {
        int res = this.dialogo(sesion, "100P064", 11);
        if (res == 4) {
          return true;
        }
      }

    }

    return false;
  }

  private boolean validaB17(ISesion sesion, String BLQ) throws NumberFormatException, ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));

      // Same test as the one in validaBJJ3, which shows a different message and has no follow-up
      // rule.
      if (IMP1 > 0 && IMP2 > redondea(0.21 * IMP1 + 0.5) || IMP1 <= 0 && IMP2 > 0) {
        int res = this.dialogo(sesion, "100P018", 11);
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 > 0.5 && IMP2 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }

    }// end for

    return false;
  }

  /**
   * True when IMP4 has the opposite strict sign of IMP1 - IMP2. For IMP1 = 50, IMP2 = 80, IMP4 = 5
   * the difference is -30 while IMP4 is positive, so it matches; a zero difference or a zero IMP4
   * never matches.
   */
  private boolean condicionP014(final Double IMP1, final Double IMP2, final Double IMP4) {
    return IMP1 - IMP2 > 0 && IMP4 < 0 || IMP1 - IMP2 < 0 && IMP4 > 0;
  }

  /**
   * The caller passes IMP3 as the IMP2 parameter. Compared with condicionP214A, the first clause
   * requires IMP1 > 0.5 rather than > 0.
   */
  private boolean condicionP214B(final Double IMP1, final Double IMP2, final Double IMP4) throws ExceptionMotor {
    return IMP1 > 0.5 && IMP2 > 0 && IMP2 > redondea(0.5 + 0.21 * (IMP1 - IMP4)) || IMP1 - IMP4 <= 0 && IMP2 > 0;
  }

  private boolean validaB21B22(ISesion sesion, String BLQ) throws NumberFormatException, ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));
      double IMP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP3D" + BLQ));
      double IMP4 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP4D" + BLQ));

      if (IMP1 == 0 && IMP2 > 0) {
        int res = this.dialogo(sesion, "100P066", 11);
        if (res == 4) {
          return true;
        }
      }

      // Compares magnitudes, so a negative IMP4 is treated like a positive one, and 0.5 is added
      // after redondea instead of inside it. For IMP1 = 100 and IMP2 = 20 the limit is
      // |redondea(32.0)| + 0.5.
      if (Math.abs(IMP4) > Math.abs(redondea(Double.valueOf(0.4 * (IMP1 - IMP2)))) + 0.5) {
        int res = this.dialogo(sesion, "100P069", 11);
        if (res == 4) {
          return true;
        }
      }

      if (this.condicionP014(IMP1, IMP2, IMP4)) {
        int res = this.dialogo(sesion, "100P014", 11);
        if (res == 4) {
          return true;
        }
      }

      // IMP3 is passed where condicionP214B names IMP2, so the tax-like amount tested here is IMP3
      // against the net IMP1 - IMP4.
      if (this.condicionP214B(IMP1, IMP3, IMP4)) {
        int res = this.dialogo(sesion, "100P214", 11);
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 > 0.5 && IMP3 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }
    }

    return false;
  }

  private boolean validaB23B24(ISesion sesion, String BLQ) throws NumberFormatException, ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));
      double IMP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP3D" + BLQ));

      if (IMP3 > redondea(0.5 + 0.4 * IMP1)) {
        int res = this.dialogo(sesion, "100P069", 11);
        if (res == 4) {
          return true;
        }
      }

      // Inline form of condicionP214B with IMP2 as the amount tested and IMP3 as the deduction.
      if (IMP1 > 0.5 && IMP2 > 0 && IMP2 > redondea(0.5 + 0.21 * (IMP1 - IMP3)) || IMP1 - IMP3 <= 0 && IMP2 > 0) {
        int res = this.dialogo(sesion, "100P214", 11);
        if (res == 4) {
          return true;
        }
      }

      if (IMP1 > 0.5 && IMP2 == 0) {
        int res = this.dialogo(sesion, "100P032", 11);
        if (res == 4) {
          return true;
        }
      }

    }

    return false;
  }

  private boolean condicionP066(final Double IMP1, final Double IMP2) {
    return IMP1 == 0 && IMP2 > 0;
  }

  /**
   * Matches when |IMP5| exceeds redondea(0.5 + 0.4 * |IMP1|) or when the two amounts have opposite
   * strict signs; for IMP5 = -3 and IMP1 = 10 the sign clause alone makes it true.
   */
  private boolean condicionP069(final Double IMP5, final Double IMP1) throws ExceptionMotor {
    return Math.abs(IMP5) > redondea(0.5 + 0.4 * Math.abs(IMP1)) || IMP5 > 0 && IMP1 < 0 || IMP5 < 0 && IMP1 > 0;

  }

  /**
   * The parentheses make TIPD "1" a gate for both clauses. TIPD must not be null, because equals
   * is called on it.
   */
  private boolean condicionP214C(final String TIPD, final double IMP1, final double IMP3, final double IMP5) throws ExceptionMotor {
    return TIPD.equals("1") && (IMP1 > 0.5 && IMP3 > 0 && IMP3 > redondea(0.5 + 0.21 * (IMP1 - IMP5)) || IMP1 - IMP5 <= 0 && IMP3 > 0);
  }

  private boolean condicionP232(final Double IMP1, final Double IMP3) {
    return IMP1 > 0.5 && IMP3 == 0;
  }

  private boolean condicionR324(final String TIPD, final Double IMP1) {
    return TIPD.equals("2") && IMP1 < 0;
  }

  /**
   * This and the next two helpers apply only when TIPD is "2".
   */
  private boolean condicionP199(final String TIPD, final Double IMP4, final Double IMP1) throws ExceptionMotor {
    return TIPD.equals("2") && IMP4 > redondea(0.5 + 0.24 * IMP1);
  }

  private boolean condicionP200(final String TIPD, final Double IMP3, final Double IMP1) throws ExceptionMotor {
    return TIPD.equals("2") && (IMP3 > redondea(0.5 + 0.012 * IMP1) || IMP3 > 0 && IMP1 == 0);
  }

  private boolean condicionR160B(final String TIPD, final Double IMP3, final Double IMP4) {
    return TIPD.equals("2") && IMP4 > 0 && IMP3 >= IMP4;
  }

  private boolean condicionR159B(final Double IMP3, final Double IMP4) {
    return IMP3 > 0 && IMP4 == 0 || IMP3 == 0 && IMP4 > 0;
  }

  /**
   * Groups the checks that depend on TIPD "2". It returns true to stop, and validaB25 passes that
   * straight back to validaB. Only the R159B check needs its TIPD test here, since condicionR159B
   * has none of its own.
   */
  private boolean mensajesConTIPDB25(ISesion sesion, final Double IMP3, final Double IMP4, final String TIPD, final double IMP1) throws ExceptionMotor {

    if (TIPD.equals("2") && this.condicionR159B(IMP3, IMP4)) {
      this.dialogo(sesion, "100R159", 10);
      return true;
    }

    if (this.condicionR160B(TIPD, IMP3, IMP4)) {
      this.dialogo(sesion, "100R160", 10);
      return true;
    }

    if (this.condicionP199(TIPD, IMP4, IMP1)) {
      int res = this.dialogo(sesion, "100P199", 11);
      if (res == 4) {
        return true;
      }
    }

    if (this.condicionP200(TIPD, IMP3, IMP1)) {
      int res = this.dialogo(sesion, "100P200", 11);
      if (res == 4) {
        return true;
      }
    }
    return false;
  }

  /**
   * The rules run in a fixed order: a negative IMP1 with TIPD "2" stops at once, and then the
   * IMP5, IMP3 and IMP2 rules run before the TIPD "2" group.
   */
  private boolean validaB25(ISesion sesion, String BLQ) throws ExceptionMotor {


    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      // TIPD stays a raw string and is compared with "1" and "2"; any other value skips every
      // TIPD-gated rule.
      String TIPD = sesion.getOperaciones().obtenerPartidaString("TIPD" + BLQ);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));
      double IMP3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP3D" + BLQ));
      double IMP4 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP4D" + BLQ));
      double IMP5 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP5D" + BLQ));

      if (this.condicionR324(TIPD, IMP1)) {
        this.dialogo(sesion, "100R324", 10);
        return true;
      }

      if (this.condicionP069(IMP5, IMP1)) {
        int res = this.dialogo(sesion, "100P069", 11);
        if (res == 4) {
          return true;
        }
      }

      if (this.condicionP214C(TIPD, IMP1, IMP3, IMP5)) {
        int res = this.dialogo(sesion, "100P214", 11);
        if (res == 4) {
          return true;
        }
      }

      if (this.condicionP232(IMP1, IMP3)) {
        int res = this.dialogo(sesion, "100P232", 11);
        if (res == 4) {
          return true;
        }
      }

      if (this.condicionP066(IMP1, IMP2)) {
        int res = this.dialogo(sesion, "100P066", 11);
        if (res == 4) {
          return true;
        }
      }

      // The parameter order is (IMP3, IMP4, TIPD, IMP1), which differs from the order in which the
      // fields are read.
      if (this.mensajesConTIPDB25(sesion, IMP3, IMP4, TIPD, IMP1)) {
        return true;
      }

    }// end for

    return false;

  }

  private boolean validaBJJ3(ISesion sesion, String BLQ) throws NumberFormatException, ExceptionMotor {

    long it = sesion.getOperaciones().recordCount(this.getTabla());
    for (int i = 0; i < it; i++) {// begin for
      sesion.getOperaciones().move(this.getTabla(), i + 1);
      double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1D" + BLQ));
      double IMP2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2D" + BLQ));

      if (IMP1 > 0 && IMP2 > redondea(0.21 * IMP1 + 0.5) || IMP1 <= 0 && IMP2 > 0) {
        int res = this.dialogo(sesion, "100R268", 11);
        if (res == 4) {
          return true;
        }
      }

    }// end for

    return false;
  }

  public boolean validaB(ISesion sesion, String BLQ) throws ExceptionMotor {

    boolean resultado = false;
    // The table name and the field suffixes use BLQ as given, while the dispatch below ignores
    // case, so "b11" selects validaB11 but reads table "B_b11".
    this.setTabla("B_" + BLQ + "");
    // Captured before any loop calls move, so the record position can be put back when every record passes.
    long claveActiva = sesion.getOperaciones().obtenerClaveActiva(this.getTabla());

    // A block code matching no branch leaves resultado false, so validaB reports success without
    // checking anything.
    if (BLQ.equalsIgnoreCase("B11")) {
      resultado = this.validaB11(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B12")) {
      resultado = this.validaB12(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B13")) {
      resultado = this.validaB13(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B15")) {
      resultado = this.validaB15(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B16")) {
      resultado = this.validaB16(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B17")) {
      resultado = this.validaB17(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B21") || BLQ.equalsIgnoreCase("B22")) {
      resultado = this.validaB21B22(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B23") || BLQ.equalsIgnoreCase("B24")) {
      resultado = this.validaB23B24(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("B25")) {
      resultado = this.validaB25(sesion, BLQ);
    }
    else if (BLQ.equalsIgnoreCase("BJJ3")) {
      resultado = this.validaBJJ3(sesion, BLQ);
    }
    // go back to the record that was active before the checks moved through the table
    if (!resultado) {
      // Restoring happens only when every record passes. After a stop, the cursor stays on the
      // offending record.
      if (sesion.getOperaciones().obtenerClaveActiva(this.getTabla()) != claveActiva) {
        // Moves only when the key has changed, which avoids a redundant move when the scan ended
        // on the original record.
        sesion.getOperaciones().move(this.getTabla(), claveActiva);
      }
    }
    // Inverted, so callers get true when no check stopped and false when a record must be
    // corrected.
    return !resultado;
  }
}
