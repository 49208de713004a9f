package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

  private IMotor motor;
  FuncionesRenta funcrenta;

  /**
   * Maps the entity code to the suffix of the field name: "1" gives "H1", "2" gives "H2", "J" in
   * either case gives "D", and any other value is used unchanged.
   */
  private String dameDeclaracion(String decl) {
    if (decl.equals("1"))
      return "H1";
    else if (decl.equals("2"))
      return "H2";
    else if (decl.equalsIgnoreCase("J"))
      return "D";
    else
      return decl;
  }

  public boolean validarControlRequisitosCasilla137(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) {
    boolean b_034 = true;
    if (declaIndivid == null) return true;
    if (!existePuntero(declaIndivid)) return true;
    // The motor stays frozen while the cursors move through the tables; the finally block
    // unfreezes it on every path, including the early return and exceptions.
    FreezerMotor freezer = new FreezerMotor(getMotor());
    freezer.freeze();
    try {
      boolean m10 = switchMotor(declaIndivid) == 4;
      String T137 = funcrenta.obtenerPartidaString(declaIndivid, "REQ_137").trim();

      // The individual check runs only when neither this return nor the joint one has motor type
      // 4; the joint check below needs this return not to be type 4 and the joint one to be type
      // 4.
      if (!m10 && switchMotor(conjunta) != 4) {
        int t137 = validacionT137Individual(declaIndivid);
        if (t137 == 1) {
          b_034 &= addErrorOWarning("100I028", "W", "REQ_137(" + entidad + ")");
        }
      }

      if (switchMotor(declaIndivid) != 4 && switchMotor(conjunta) == 4) {
        T137 = funcrenta.obtenerPartidaString(declaIndivid, "REQ_137").trim();
        int t137 = validacionT137Conjunta(conjunta, declaIndivid);
        if ((t137 == 1) & (T137.length() != 0))
          b_034 &= addErrorOWarning("100I028", "W", "REQ_137(" + entidad + ")");
        // 100R370
        int ACTIVIDADES = 0;
        if (moveFirst(declaIndivid, "E1REGESTDIR/DATO") > 0L) {
          // ACTIVIDADES is reset on every record, so after the loop it holds only the TACT of the
          // last record visited, not a total over the table.
          do {
            ACTIVIDADES = 0;
            try {
              ACTIVIDADES += Integer.parseInt(funcrenta.obtenerPartidaString(declaIndivid, "TACT").trim());
            } catch (Exception e) {
              // a non-numeric value is ignored
            }
            moveNext(declaIndivid, "E1REGESTDIR/DATO");
          } while (hasNext(declaIndivid, "E1REGESTDIR/DATO"));
        }
        // An error is raised only when REQ_137 is filled in and the last record read gives zero
        // activities or a non-numeric TACT.
        if ((!T137.equals("")) && (ACTIVIDADES == 0)) {
          b_034 &= addErrorOWarning("100R370", "E", "REQ_137(" + entidad + ")");
        }
      }

      String MINUS = "";
      // Motor types 2 and 3 read the MINUS_ field; every other type reads DPGMIN_, with the suffix
      // from dameDeclaracion.
      if (switchMotor(declaIndivid) == 2
          || switchMotor(declaIndivid) == 3) {
        MINUS = funcrenta.obtenerPartidaString(declaIndivid, "MINUS_" + dameDeclaracion(entidad)).trim();
      } else {
        MINUS = funcrenta.obtenerPartidaString(declaIndivid, "DPGMIN_" + dameDeclaracion(entidad)).trim();
      }
      // The allowed pairs are: REQ_137 "1" with an empty minus field, "2" with minus "1", and "3"
      // with minus "2" or "3"; any other pairing of these values raises 100P283.
      if (switchMotor(declaIndivid) != 4
          && ((T137.equalsIgnoreCase("1") & (MINUS.length() != 0)) || (T137.equals("2") & !MINUS.equals("1")) || (T137
              .equals("3") & !(MINUS.equals("2") || MINUS.equals("3"))))) {
        b_034 &= addErrorOWarning("100P283", "W", "REQ_137(" + entidad + ")");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_034;
  }

  public boolean validarControlRequisitosCasilla138etc(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) {
    boolean b_035 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor());
    freezer.freeze();
    try {
      // These three totals are parsed directly, so an empty or non-numeric value throws and the
      // method returns false.
      double T138 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T138").trim());
      double T169 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T169").trim());
      double T196 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T196").trim());
      double T139 = 0;
      double T170 = 0;
      double T197 = 0;
      double T199 = 0;
      double T201 = 0;
      double T166130cer = 0;
      double T167130 = 0;
      double T193 = 0;
      long numRe = recordCount(declaIndivid, "E3REGESTAGR/DATO");
      long mpr = moveFirst(declaIndivid, "E3REGESTAGR/DATO");
      // each loop also ends when moveNext stays on the same record
      long anterior = 0L;
      // The loop runs while the cursor moves; the first position must differ from 0, so an empty
      // table (moveFirst giving 0) skips the loop, and it stops either on the last record (numRe)
      // or when moveNext returns the same position.
      while (mpr != anterior) {
        T170 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5II").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E3REGESTAGR/DATO");
      }
      numRe = recordCount(declaIndivid, "E2REGESTOBJ/DATO");
      mpr = moveFirst(declaIndivid, "E2REGESTOBJ/DATO");
      anterior = 0L;
      while (mpr != anterior) {
        T166130cer += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AA").trim());
        T167130 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AB").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E2REGESTOBJ/DATO");
      }
      numRe = recordCount(declaIndivid, "E1REGESTDIR/DATO");
      mpr = moveFirst(declaIndivid, "E1REGESTDIR/DATO");
      anterior = 0L;
      while (mpr != anterior) {
        T139 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T109").trim());
        T193 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T111").trim());
        T199 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "T113").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E1REGESTDIR/DATO");
      }
      double REDMI = 0;
      numRe = recordCount(declaIndivid, "FREATRENTAS/DATO");
      mpr = moveFirst(declaIndivid, "FREATRENTAS/DATO");
      anterior = 0L;
      while (mpr != anterior) {
        T197 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EH").trim());
        T201 += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EI").trim());
        REDMI += Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "REDMI").trim());
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "FREATRENTAS/DATO");
      }
      // The limit is 5,000,000 summed over direct, agricultural and attributed income; for example
      // 3E6 + 1.5E6 + 0.6E6 = 5.1E6 triggers the checks below.
      if (T139 + T170 + T197 >= 5E6) {
        if (T138 > 0) b_035 &= addErrorOWarning("100R369", "E", "T138(" + entidad + ")");
        if (T169 > 0) b_035 &= addErrorOWarning("100R369", "E", "T169(" + entidad + ")");
        if (T196 > 0) b_035 &= addErrorOWarning("100R369", "E", "T196(" + entidad + ")");
        // Only the part of F1EI above REDMI counts: F1EI 1000 with REDMI 1000 gives 0 and raises
        // nothing.
        if ((T201 - REDMI) > 0) b_035 &= addErrorOWarning("100R369", "E", "F1EI(" + entidad + ")", "%1$"
            + "FREATRENTAS/DATO");
      }
      // IMPEMP is read only when the first two conditions hold, because && short-circuits.
      if (((T166130cer + T170 + T197) == 0) && (T138 > 0)
          && (Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "IMPEMP").trim()) > (T193 + T199))) {
        b_035 &= addErrorOWarning("100R384", "E", "T138(" + entidad + ")");
      }
      // Only one 100R425 is raised: on T138 when it is positive, otherwise on T169.
      if (((T138 + T169) > 0) && (T193 == 0) && (T167130 == 0) && (T170 == 0) && (T197 == 0)) {
        if (T138 > 0)
          b_035 &= addErrorOWarning("100R425", "E", "T138(" + entidad + ")");
        else b_035 &= addErrorOWarning("100R425", "E", "T169(" + entidad + ")");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_035;
  }

  public boolean actividadesEmpresarialesEstimacionObjetiva(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) {
    boolean b_031 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor());
    freezer.freeze();
    try {
      long mpr = moveFirst(declaIndivid, "E2REGESTOBJ/DATO");
      long numRe = recordCount(declaIndivid, "E2REGESTOBJ/DATO");
      // the loop also ends when moveNext stays on the same record
      long anterior = 0L;
      while (mpr != anterior) {
        double E4AM = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AM").trim());
        double E4AK = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AK").trim());
        // A warning is raised when E4AM is above 40% of E4AK plus a 0.5 margin; for E4AK 1000 the
        // limit is 400.5.
        if ((E4AM > (0.4 * E4AK + 0.5))) {
          b_031 &= addErrorOWarning("100P025", "W", "E4AM(" + entidad + ")", "%" + mpr + "$"
              + "E2REGESTOBJ/DATO");
        }

        String NACE2002 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD2");
        String NACE2003 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD3");
        String NACE2004 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD4");
        String NACE2005 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD5");
        String NACE2006 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD6");
        String NACE2007 = funcrenta.obtenerPartidaString(declaIndivid, "E4AD7");
        double modulo1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU2"));
        double modulo2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU3"));
        double modulo3 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU4"));
        double modulo4 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU5"));
        double modulo5 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU6"));
        double modulo6 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E4AU7"));
        // Each filled code from E4AD2 to E4AD7 must have a non-zero module at the same position
        // (E4AU2 to E4AU7); these values are not trimmed before being parsed.
        if ((!NACE2002.equals("") && (modulo1 == 0)) || (!NACE2003.equals("") && (modulo2 == 0))
            || (!NACE2004.equals("") && (modulo3 == 0)) || (!NACE2005.equals("") && (modulo4 == 0))
            || (!NACE2006.equals("") && (modulo5 == 0)) || (!NACE2007.equals("") && (modulo6 == 0))) {
          b_031 &= addErrorOWarning("100P363", "W", "E4AEP(" + entidad + ")", "%" + mpr + "$"
              + "E2REGESTOBJ/DATO");
        }

        // 100R090
        long numMo = recordCount(declaIndivid, "MODULOOBJ");
        long mprMod = moveFirst(declaIndivid, "MODULOOBJ");
        long mprModAnterior = 0L;
        // A missing module table with a non-zero IN1 stops the whole method at once and skips the
        // remaining records.
        if (mprMod == 0 && (Integer.parseInt(funcrenta.obtenerPartidaString(declaIndivid, "IN1").trim()) != 0)) {
          b_031 &= addErrorOWarning("100R090", "E", "E4AEP(" + entidad + ")", "%" + mpr + "$"
              + "E2REGESTOBJ/DATO");
          return b_031;
        }
        // The inner loop moves the MODULOOBJ cursor while the outer one holds its position in
        // E2REGESTOBJ; the first failing module reports once for the record and ends the inner
        // loop.
        while (mprMod != mprModAnterior) {
          // if no validation of the salaried staff fails, the staff is correct
          if (!new ValidacionesE(motor).validarPersonalAsalariado(declaIndivid, true)) {
            b_031 &= addErrorOWarning("100R090", "E", "E4AEP(" + entidad + ")", "%" + mpr + "$"
                + "E2REGESTOBJ/DATO");
            break;
          }
          mprModAnterior = mprMod;
          if (numMo == mprMod) break;
          mprMod = moveNext(declaIndivid, "MODULOOBJ");
        }
        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "E2REGESTOBJ/DATO");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_031;

  }

  public boolean actividadesAgrariasEstimacionObjetiva(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) {
    boolean b_028 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor());
    freezer.freeze();
    try {
      // Comprobaciones E3REGESTAGR
      long numRe = recordCount(declaIndivid, "E3REGESTAGR/DATO");
      long cadena = moveFirst(declaIndivid, "E3REGESTAGR/DATO");
      // the loop also ends when moveNext stays on the same record
      long anterior = 0L;

      // E5AG is read once before the loop so that each record's E5AG can be compared with this
      // first value in the 100R263 check.
      double E5AG_Aux = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AG").trim());

      while (cadena != anterior) {
        // Empty table rows are skipped but still advance the cursor.
        if (!registroTablaVacio("E3REGESTAGR/DATO", declaIndivid)) {
          double E5AL = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AL").trim());
          double E5AK = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AK").trim());

          // 100P195
          long numMo = recordCount(declaIndivid, "MODULOAGR");
          long mpr = moveFirst(declaIndivid, "MODULOAGR");
          long mprAnterior = 0L;
          while (mpr != mprAnterior) {
            if (!new ValidacionesE(motor).validaE5(declaIndivid, "E5AB", true)) {
              b_028 &= addErrorOWarning("100P195", "W", "E5AB(" + entidad + ")", "%1$"
                  + "E3REGESTAGR/DATO");
              break;
            }
            mprAnterior = mpr;
            if (numMo == mpr) break;
            mpr = moveNext(declaIndivid, "MODULOAGR");

          }
          // A zero E5AL never raises this warning; the limit compares absolute values, so E5AK
          // -1000 allows an E5AL of up to 400.5 in magnitude.
          if ((E5AL != 0) && (Math.abs(E5AL) > (0.4 * Math.abs(E5AK) + 0.5))) {
            b_028 &= addErrorOWarning("100P025", "W", "E5AL(" + entidad + ")", "%" + cadena
                + "$" + "E3REGESTAGR/DATO");
          }

          // This warns when E5AL and E5AK have opposite signs; a zero on either side raises no
          // warning.
          if ((E5AL > 0) && (E5AK < 0) || (E5AL < 0) && (E5AK > 0)) {
            b_028 &= addErrorOWarning("100P026", "W", "E5AL(" + entidad + ")", "%" + cadena
                + "$" + "E3REGESTAGR/DATO");
          }

          // 100R263
          double diferenciacal = 0;
          try {
            diferenciacal = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5ADE").trim());
          } catch (Exception e) {
            // a non-numeric value counts as zero
          }

          double E5AGcal = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "E5AG").trim());
          // This fires when E5ADE is positive and E5AG has moved between zero and non-zero with
          // respect to the first read.
          if (diferenciacal > 0
              && ((E5AG_Aux == 0 && E5AGcal != 0) || (E5AG_Aux != 0 && E5AGcal == 0))) {
            b_028 &= addErrorOWarning("100R263", "W", "E5AJ(" + entidad + ")", "%1$"
                + "E3REGESTAGR/DATO");
          }

        }

        anterior = cadena;
        if (numRe == cadena) break;
        cadena = moveNext(declaIndivid, "E3REGESTAGR/DATO");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_028;
  }

  public boolean regimenEspecialAtribucionRentas(Declarantes declaIndivid,
      String entidad, Declarantes conjunta) {
    boolean b_032 = true;
    if (declaIndivid == null) return true;
    FreezerMotor freezer = new FreezerMotor(getMotor());
    freezer.freeze();
    try {
      long numRe = recordCount(declaIndivid, "FREATRENTAS/DATO");

      long mpr = moveFirst(declaIndivid, "FREATRENTAS/DATO");
      // the loops also end when moveNext stays on the same record
      long anterior = 0L;
      // Each of these flags limits its warning to the first record that meets it, so each warning
      // is raised at most once per call.
      boolean p011 = false, p012 = false, p267 = false;
      while (mpr != anterior) {
        double F1EI1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EA").trim());
        double F1EI2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "DIVEX").trim());
        double F1EI3 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "ORBO").trim());
        double F1EJ1 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EE").trim());
        double F1EJ2 = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EH").trim());
        double F1EJ3e = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EK").trim());
        double F1EJ4m = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EM").trim());
        double F1EO = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1EO").trim());
        double F1PCT = Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "F1PCT").trim());
        String F1NIFAR = funcrenta.obtenerPartidaString(declaIndivid, "F1NIFAR");

        // A percentage with no NIF is an error on every record, unlike the warnings below.
        if ((F1PCT != 0) && (F1NIFAR.equalsIgnoreCase(""))) {
          b_032 &= addErrorOWarning("100R097", "E", "F1NIFAR(" + entidad + ")", "%" + mpr + "$"
              + "FREATRENTAS/DATO");
        }

        if (!p011 && ((F1EI1 + F1EI2 + F1EI3) > 0) && F1EO == 0) {
          b_032 &= addErrorOWarning("100I011", "W", "F1EO(" + entidad + ")", "%" + mpr + "$"
              + "FREATRENTAS/DATO");
          p011 = true;
        }

        if (!p012 && ((F1EI1 + F1EI2 + F1EI3 + F1EJ1 + F1EJ2 + F1EJ3e + F1EJ4m) == 0)
            && F1EO > 0) {
          b_032 &= addErrorOWarning("100I012", "W", "F1EO(" + entidad + ")", "%" + mpr + "$"
              + "FREATRENTAS/DATO");
          p012 = true;
        }
        // For every attributed-income record, the whole INMATRENTAS table is scanned again from
        // its first row.
        long numReInm = recordCount(declaIndivid, "INMATRENTAS");
        long mprInm = moveFirst(declaIndivid, "INMATRENTAS");
        long mprInmAnterior = 0L;
        while (mprInm != mprInmAnterior) {
          // VARPC is compared with the F1PCT of the current outer record.
          if (!p267 && Double.parseDouble(funcrenta.obtenerPartidaString(declaIndivid, "VARPC").trim()) > F1PCT) {
            b_032 &= addErrorOWarning("100P267", "W", "F1EE(" + entidad + ")", "%" + mpr + "$"
                + "FREATRENTAS/DATO");
            p267 = true;
          }
          // 100P322 has no flag, so it is raised for every matching row on every outer pass.
          if (funcrenta.obtenerPartidaString(declaIndivid, "VARCL").trim().equals("3")) {
            b_032 &= addErrorOWarning("100P322", "W", "F1EE(" + entidad + ")", "%" + mpr + "$"
                + "FREATRENTAS/DATO");
          }
          mprInmAnterior = mprInm;
          if (numReInm == mprInm) break;
          mprInm = moveNext(declaIndivid, "INMATRENTAS");
        }

        anterior = mpr;
        if (numRe == mpr) break;
        mpr = moveNext(declaIndivid, "FREATRENTAS/DATO");
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if ((freezer != null) && freezer.isFreezed()) freezer.unfreeze();
      if (freezer != null) freezer = null;
    }
    return b_032;

  }
}
