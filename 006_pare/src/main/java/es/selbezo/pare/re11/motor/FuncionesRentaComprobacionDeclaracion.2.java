package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    private boolean fNum;

	/**
	 * Engine used for the spouse and joint-return tests and passed to the annex validators.
	 */
	private IMotor motor;
	FuncionesRenta funcrenta;
	

  public boolean deduccionAutoRehabVivHabitual(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;

    if (!FuncionesRenta.isBConyuge(motor)) return true;

    boolean ok = true;
    // Warns when VAL31LR5 exceeds REHB1, but only if REHB1 is positive; a zero REHB1 never warns.
    if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "REHB1")) > 0.0 &&
        Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VAL31LR5")) > Double.parseDouble(funcrenta.obtenerPartidaString(decl, "REHB1")))  // 100.100.391
      ok &= addErrorOWarning("100R391", "W", "VHADQ(" + megro + ")");

    return ok;
  }

  /**
   * <caption>100R427, 100R428, 100R429, 100R430, 100R431, 100R432, 100R433</caption>
   */
  public boolean comprobarTotalNacAcogHijos(Declarantes decl, String megro, Declarantes dJ) {
    // Modes 2 and 3 skip; in mode 1, a return without a spouse also skips.
    if (switchMotor(decl) == 2 || switchMotor(decl) == 3) return true;

    if (switchMotor(decl) == 1 && !FuncionesRenta.isBConyuge(motor)) return true;
    
    boolean ok = true;
    String rgcp = "";

    rgcp = funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(dJ));

    // The region code chooses which regional birth and adoption checks run. Codes not listed here
    // add no messages, and ok stays true.
    if (rgcp.equals("12")) {

      ValidacionesAnxB3 v65 = new ValidacionesAnxB3(motor);
      // Macroparceles M1
      if (v65.validacion65_1_6y65_3_5(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM1M1")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC1M1")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM2M1")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC2M1"))).
          length() > 0) // 100.100.427
        ok &= addErrorOWarning("100R427", "E", "M1(" + megro + ")");

      // Macroparceles M3
      if (v65.validacion65_1_6y65_3_5(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM1M3")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC1M3")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "COM2M3")),
                                      Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DEC2M3"))).
          length() > 0) // 100.100.428
        ok &= addErrorOWarning("100R428", "E", "M3(" + megro + ")");
    }

    ValidacionesAnxB2 v59 = new ValidacionesAnxB2(motor);
    if (rgcp.equals("05")) { // Canarias

      // Hijo nacido o adoptado

      if (v59.validacion59_3_7(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CO1CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DE1CAN7"))).
          length() > 0) // 100.100.429
        ok &= addErrorOWarning("100R429", "E", "CAN7(" + megro + ")");

      if (v59.validacion59_3_8(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CO2CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DE2CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CO3CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DE3CAN7"))).
          length() > 0) // 100.100.430
        ok &= addErrorOWarning("100R430", "E", "CAN7(" + megro + ")");

      if (v59.validacion59_3_7(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DCO1CAN7")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DDE1CAN7"))).
          length() > 0) // 100.100.431
        ok &= addErrorOWarning("100R431", "E", "CAN7(" + megro + ")");
    }

    if (rgcp.equals("16")) {
      ValidacionesAnxB4 v67 = new ValidacionesAnxB4(motor);

      if (v67.validacion67_1_6(Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VG11LR1")),
                               Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VG21LR1"))).
          length() > 0) // 100.100.432
        ok &= addErrorOWarning("100R432", "E", "LR1(" + megro + ")");

    }

    if (rgcp.equals("17")) {

      // Warns 100R433 when the two VA3 counters add up to more than 1; for example, 1 + 1 = 2
      // triggers it.
      if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "MENORCJVA3")) +
          Double.parseDouble(funcrenta.obtenerPartidaString(decl, "MENORDVA3")) > 1.0) //100.100.433
        ok &= addErrorOWarning("100R433", "E", "VA3(" + megro + ")");
     

    }

    return ok;
  }

    /**
     * Baleares check: it warns 100P264 and 100P265 when IB8 or IB9 are claimed by a person who
     * does not meet the age/grado condition. It is evaluated per declarant, spouse or joint unit,
     * depending on the current declaration.
     */
    private boolean deduccionBalearesITPyAJDVivienda() {
        boolean ok = true;
        Declarantes decl = funcrenta.cualDeclaracion();
        // Applies only when the region partida is "04"; trim() is needed because the stored code
        // may carry padding.
        if (!funcrenta.obtenerPartidaString(decl, getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("04")) return ok;
        // Only modes 0, 1 and 4 are checked; any other result of switchMotor skips the whole
        // validation.
        if (switchMotor(decl) != 0 && switchMotor(decl) != 1 && switchMotor(decl) != 4) return ok; 
        boolean declarante_menor52_y_sin_vivUnifam = false;
        boolean conyuge_menor52_y_sin_vivUnifam = false;
        String fnac = getMotor().obtenerPartidaString("DPFNAC_D").trim();
        String grado = getMotor().obtenerPartidaString("DPGMIN_D").trim();
        // The flag is true when the birth date compares earlier than 1 January of
        // anioAnterior(36), the minimum grade is not "3" and fNum is false. For the joint unit it
        // reuses the declarant's data read from DPFNAC_D and DPGMIN_D.
        if (decl.equals(Declarantes.Declarante) || decl.equals(Declarantes.UnidadFamiliar))
          declarante_menor52_y_sin_vivUnifam = funcrenta.comparaFechas(fnac, "0101"+anioAnterior(36))  < 0 && !grado.equals("3") && !fNum;
		// The spouse flag is computed only when there is a spouse and the mode is 1 or 4.
		// Otherwise it stays false, so a married joint return cannot meet the condition in
		// cumpleCondicion.
		if (FuncionesRenta.isBConyuge(motor) && 
			(switchMotor(decl) == 1 || switchMotor(decl) == 4)) {
          fnac = getMotor().obtenerPartidaString("DPFNAC_C").trim();
          grado = getMotor().obtenerPartidaString("DPGMIN_C").trim();
          conyuge_menor52_y_sin_vivUnifam = funcrenta.comparaFechas(fnac, "0101"+anioAnterior(36))  < 0 && !grado.equals("3") && !fNum; 
		}
        // Saves the declaration the engine is positioned on, because the branches below move it
        // with irDeclaracion; the finally block restores it so callers keep reading the same
        // declaration even when parsing throws.
        Declarantes dJ = funcrenta.cualDeclaracion();
        try {
          if (decl.equals(Declarantes.Declarante)) {
            funcrenta.irDeclaracion(Declarantes.Declarante);
            if (declarante_menor52_y_sin_vivUnifam) {
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB8").trim())>0)
                ok &= addErrorOWarning("100P264", "W", "IB8(D)");
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB9").trim())>0)
                ok &= addErrorOWarning("100P265", "W", "IB9(D)");
            }
          }
          if (decl.equals(Declarantes.Conyuge)) {
            funcrenta.irDeclaracion(Declarantes.Conyuge);
            if (conyuge_menor52_y_sin_vivUnifam) {
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB8").trim())>0)
                ok &= addErrorOWarning("100P264", "W", "IB8(C)");
              if (Double.parseDouble(getMotor().obtenerPartidaString("IB9").trim())>0)
                ok &= addErrorOWarning("100P265", "W", "IB9(C)");
            }
          }
          if (FuncionesRenta.isBConjunta(motor) && decl.equals(Declarantes.UnidadFamiliar)) {
            funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            if (cumpleCondicion(getMotor().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE"),
                                  declarante_menor52_y_sin_vivUnifam,
                                  conyuge_menor52_y_sin_vivUnifam,
                                  Double.parseDouble(getMotor().obtenerPartidaString("IB8").trim())))
                ok &= addErrorOWarning("100P264", "W", "IB8(J)");
            if (cumpleCondicion(getMotor().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE"),
                                  declarante_menor52_y_sin_vivUnifam,
                                  conyuge_menor52_y_sin_vivUnifam,
                                  Double.parseDouble(getMotor().obtenerPartidaString("IB9").trim())))
                ok &= addErrorOWarning("100P265", "W", "IB9(J)");
          }
        } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
          return false;
        } finally {
          funcrenta.irDeclaracion(dJ);
        }
        return ok;
    }

    /**
     * Joint-return test for a Baleares deduction amount: if CASADO is true, both spouses must meet
     * the age/grado condition; otherwise only the declarant's condition counts. In both cases the
     * amount must be strictly positive, so zero or negative amounts never trigger.
     */
    private boolean cumpleCondicion(boolean community, boolean primarycondition, boolean secondarycondition, double amount) {
    return (community && primarycondition && secondarycondition && amount > 0.0) ||
           (!community && primarycondition && amount > 0.0);
}

    /**
   * 100P364
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionCastillaLeonObrasInspeccionTecnica(Declarantes decl, String megro, Declarantes dJ) {
    String validation = megro;
    ///controlar que sea para los demás
    switch (switchMotor(decl)) {
         case 0:
          break;
        case 1:
          break;
        case 4:
          break;
        default: return true;
      }
      if (!funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("08")) return true;
    // For the joint unit (mode 4) the message suffix is "J" instead of megro, so the warning
    // points at the joint declaration.
    if (switchMotor(dJ) == 4) validation = "J";
    boolean ok = true;
    // Warns 100P364 when CL8 is claimed together with CL6, DED10E, DED11E, or a positive sum of
    // the ADQ_E, REHB_E and DIS_E amounts. These values are read from the current engine position,
    // not from decl.
    if (Double.parseDouble(getMotor().obtenerPartidaString("CL8").trim())>0.0 &&
		(Double.parseDouble(getMotor().obtenerPartidaString("CL6").trim())>0.0 ||
        Double.parseDouble(getMotor().obtenerPartidaString("DED10E").trim())>0.0 ||
        Double.parseDouble(getMotor().obtenerPartidaString("DED11E").trim())>0.0 ||
        Double.parseDouble(getMotor().obtenerPartidaString("ADQ_E").trim())+Double.parseDouble(getMotor().obtenerPartidaString("REHB_E").trim())+Double.parseDouble(getMotor().obtenerPartidaString("DIS_E").trim())>0.0)
    )
      ok &= addErrorOWarning("100P364", "W", "CL8(" + validation + ")");
    // The result of addErrorOWarning is collected in ok but never returned, so this check always
    // returns true even when the warning is raised.
    return true;
}


/**
   * 100P365
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionCastillaLeonObrasViviHabitual(Declarantes decl, String megro, Declarantes dJ) {
     String validation = megro;
    ///controlar que sea para los demás
        switch (switchMotor(decl)) {
         case 0:
          break;
        case 1:
          break;
        case 4:
          break;
        default: return true;
      }
      if (!funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("08")) return true;
    if (switchMotor(dJ) == 4) validation = "J";
    boolean ok = true;
    // Warns 100P365 when CL9 is combined with CL6, CL8 or a positive ADQ_E+REHB_E+DIS_E sum.
    if (Double.parseDouble(getMotor().obtenerPartidaString("CL9").trim())>0.0 &&
        ( (Double.parseDouble(getMotor().obtenerPartidaString("CL6").trim())>0.0) ||
         (Double.parseDouble(getMotor().obtenerPartidaString("CL8").trim())>0.0) ||
          (Double.parseDouble(getMotor().obtenerPartidaString("ADQ_E").trim()) + Double.parseDouble(getMotor().obtenerPartidaString("REHB_E").trim()) + Double.parseDouble(getMotor().obtenerPartidaString("DIS_E").trim()) >0.0)
         ) 
    ){
      ok &= addErrorOWarning("100P365", "W", "CL9(" + validation + ")");
      }
    // Like the CL8 check, this always returns true regardless of ok.
    return true;
}

  /**
   * 100P302
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionViviendaHabitual(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    boolean ok = true;
    // Warns 100P302 when any regional habitual-housing deduction is positive while the state
    // deduction DED1E is exactly zero. All the amounts are read from dJ, not from decl.
    if (Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "A3")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "AR5")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "PA2")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "PA3")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "IB3")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "CAN14")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "CM7")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "CL2")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "E1")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "M9")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "MU1")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "LR2")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "LR5")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "VA10")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "VA11")) +
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "VA12")) > 0.0
        &&
        Double.parseDouble(funcrenta.obtenerPartidaString(dJ, "DED1E")) == 0.0) {
      // The joint unit is tagged "J"; individual declarations use megro.
      if (dJ.equals(Declarantes.UnidadFamiliar))
        ok &= addErrorOWarning("100P302", "W", "VHADQ(J)");
      else
        ok &= addErrorOWarning("100P302", "W", "VHADQ(" + megro + ")");

    }
    return ok;
  }

  /**
   * 100P321
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionAlquilerViviendaHabitual(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(decl) == 2 || switchMotor(decl) == 3) return true;
    boolean ok = true;
	        // The rent warning fires only when the combined bases BIGRALH+BIAHOH stay below
	        // 24107.2, no state rent amount IMPAL is declared and some regional rent deduction is
	        // positive. For example, bases of 20000 + 3000 = 23000 with IMPAL 0 and A4 of 300
	        // triggers the warning.
	        if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "BIGRALH")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "BIAHOH")) < 24107.2
            && Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMPAL")) == 0.0

            &&
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "A4")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "PA5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IB4")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CAN13")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CANT1")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CL5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "CT4")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "E5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "GA6")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "M5")) +
            Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VA14")) > 0.0) {
	 ok &=  addErrorOWarning("100P321", "W", "IMPAL(" + megro + ")");

    }
    return ok;
  }

  /**
   * 100P189
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionA2Andalucia(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    if (!funcrenta.obtenerPartidaString(decl, getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("01")) return true;
    boolean ok = true;
    if (Double.parseDouble(funcrenta.obtenerPartidaString(decl, "A2")) > 0.0
        && Double.parseDouble(funcrenta.obtenerPartidaString(decl, "T310")) == 0.0)
      ok &= addErrorOWarning("100P189", "W", "T310(" + megro + ")");
    return ok;
  }

  /**
   * 100R395, 100R396
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionGuarderiaCanarias(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    if (!FuncionesRenta.isBConyuge(motor)) return true;

    if (!funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("05")) return true;

    boolean ok= true;

    // 100R395 warns when one beneficiary is declared (NUMDCAN9 equals 1) but both spouses claim
    // CAN9. NUMDCAN9 is parsed without trim, so padded values throw NumberFormatException.
    if ( Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUMDCAN9")) == 1 &&
        Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CAN9")) > 0 &&
        Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"CAN9")) > 0) {
           ok &= addErrorOWarning("100R395", "W", "CAN9(" + megro + ")");
    }
    // 100R396 applies to a married joint return (INDV not true) with two beneficiaries, where CAN9
    // is claimed but one spouse's individual CAN9 is zero.
    if (!funcrenta.obtenerPartidaString(decl,"INDV").trim().equalsIgnoreCase("TRUE") &&
         funcrenta.obtenerPartidaString(decl,"CASADO").trim().equalsIgnoreCase("TRUE") &&
         Double.parseDouble(funcrenta.obtenerPartidaString(decl,"CAN9")) > 0 &&
         ( Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CAN9")) == 0 ||
          Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"CAN9")) == 0 )
         && Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUMDCAN9").trim()) == 2 ) {
           ok &= addErrorOWarning("100R396", "W", "CAN9(" + megro + ")");
    }

    return ok;
  }

  /**
   * 100R397, 100R398
   * @param decl Declarantes
   * @param megro String
   * @param dJ Declarantes
   * @return boolean
   */
  public boolean deduccionCustodiaHijos(Declarantes decl, String megro, Declarantes dJ) {
    if (switchMotor(dJ) == 2 || switchMotor(dJ) == 3) return true;
    if (!FuncionesRenta.isBConyuge(motor)) return true;

    // Only regions "08" and "11" are checked; every other region returns true at once.
    if ( funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("08") ||
        funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("11") ) {
    } else {
        return true;
    }

    boolean ok = true;
    String xml_decl = "";

    // 100R397 warns when both spouses claim GA3 but NUM1GA3 says a single child; the message field
    // comes from the region's first deduction field.
    if ( Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"GA3")) > 0 &&
       Double.parseDouble( funcrenta.obtenerPartidaString(Declarantes.Conyuge,"GA3")) > 0 &&
       Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUM1GA3").trim()) == 1 ) {
      xml_decl = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim()));
      // An empty field name means no message is added, so the check stays true.
      if (xml_decl.length()>0) ok &= addErrorOWarning("100R397", "W", xml_decl + "(" + megro + ")");
    }

    // 100R398 applies only to region "11". It fires for a married joint return with two children
    // where GA3 is claimed but one spouse's individual GA3 is zero.
    if ( funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim().equals("11") &&
        !funcrenta.obtenerPartidaString(decl,"INDV").trim().equalsIgnoreCase("TRUE") &&
        funcrenta.obtenerPartidaString(decl,"CASADO").trim().equalsIgnoreCase("TRUE") &&
         Double.parseDouble(funcrenta.obtenerPartidaString(decl,"GA3")) > 0 &&
        ( Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"GA3")) == 0 ||
          Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"GA3")) == 0 )
        && Integer.parseInt(funcrenta.obtenerPartidaString(decl,"NUM1GA3").trim()) == 2 ) {
      xml_decl = damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(decl,getNombrePartidaCCAAParaDeclarante(decl)).trim()));
      if ( xml_decl.length()>0) ok &= addErrorOWarning("100R398", "W", xml_decl + "(" + megro + ")");
    }

    return ok;
  }
}
