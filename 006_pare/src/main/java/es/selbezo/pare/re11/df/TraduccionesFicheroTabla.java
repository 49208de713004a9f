/*
 * Turns short codes read from a fixed-format tabular file into display text, with one public
 * method per field kind. Most methods follow one pattern. Null, empty or, in many of them, blank
 * input gives "". A recognised code gives "code.- label". An unrecognised code comes back
 * unchanged, so the raw value still shows. Some methods match by containment (indexOf) rather than
 * equality, some ignore case, and a few return a bare word, a letter or a digit instead of the
 * composed form. The methods share no state and need no particular call order; the only field is a
 * static constant.
 */
package es.selbezo.pare.re11.df;

/**
 * Every method works only on its arguments and reads or writes no field, so results never depend
 * on earlier calls.
 */
public final class TraduccionesFicheroTabla {
	static final long serialVersionUID = 0;	

    
    /**
     * Known codes "1" to "6" give "code.- label". An unknown non-blank code comes back unchanged.
     */
    public String dameTipoCB(final String caracter) {
    	// Starts as "" so that null, empty or all-space input falls past the guard and returns an
    	// empty string.
    	String tCB = "";
    	// The trimmed-length test rejects " ". A padded value such as " 1" passes the guard but
    	// then matches nothing, because equals compares the untrimmed text, so it is echoed.
    	if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
		    if (caracter.equals("1")) {
				tCB = "Cuenta corriente";
		    } else if (caracter.equals("2")) {
				tCB = "Cuenta ahorro";
		    } else if (caracter.equals("3")) {
				tCB = "Impos. a plazo";
		    } else if (caracter.equals("4")) {
				tCB = "Cuenta financ.";
		    } else if (caracter.equals("5")) {
				tCB = "Cuenta crédito";
		    } else if (caracter.equals("6")) {
				tCB = "Contr. Financ. antip.";
		    } else {
				return caracter;
		    }
		    // Reached only after a match: "2" becomes "2.- Cuenta ahorro".
		    tCB = caracter + ".- " + tCB;
		}
	    return tCB;
    }
    
    /**
     * Null, empty or blank input gives "".
     */
    public String dameTipoCC(final String caracter) {
    	String tCC = "";
    	if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
		    // Matching is exact and case-sensitive on the three-digit text, so "0337" or " 337" is
		    // not recognised and comes back as given.
		    if (caracter.equals("337")) {
				tCC = "Por gastos de adopción";
		    } else if (caracter.equals("565")) {
				tCC = "Inversión instalaciones medioambientales y " +
		       		  "adaptación vivienda discap.";
		    } else if (caracter.equals("807")) {
				tCC = "Para contribuyentes con discapacidad";
		    } else if (caracter.equals("812")) {
				tCC = "Nacimiento/Adopción tercer hijo o sucesivos, o " +
		       		  "segundo discapacitado";
		    } else if (caracter.equals("813")) {
				tCC = "Por adopción internacional de niños";
		    } else if (caracter.equals("814")) {
				tCC = "Por el cuidado de personas dependientes";
		    } else if (caracter.equals("815")) {
				tCC = "Por donaciones con finalidad ecológica," +
		      		  " investigación y desarrollo";
		    } else if (caracter.equals("846")) {
				tCC = "Por contribuyentes con discapacidad y mayores de 65 años";
		    } else if (caracter.equals("848")) {
				tCC = "Por familia numerosa";
		    } else if (caracter.equals("855")) {
				tCC = "Por cuidado de familiares";
		    } else if (caracter.equals("858")) {
				tCC = "Por acogimiento familiar de menores";
		    } else if (caracter.equals("860")) {
				tCC = "Por discapacidad del contribuyente";
		    } else if (caracter.equals("861")) {
				tCC = "Por discapacidad de ascendientes o descendientes";
		    } else if (caracter.equals("864")) {
				tCC = "Por cantidades donadas al " +
		      		  "Fondo Castellano-Manchego de Cooperación";
		    } else if (caracter.equals("866")) {
				// Codes 848 and 866 share this label; the prefix keeps them apart, giving "848.-
				// Por familia numerosa" and "866.- Por familia numerosa".
				tCC = "Por familia numerosa";
		    } else if (caracter.equals("870")) {
				tCC = "Para contribuyentes afectados por minusvalía";
		    } else if (caracter.equals("877")) {
				tCC = "Por donativos a entidades que fomentan la lengua catalana";
		    } else if (caracter.equals("878")) {
				tCC = "Por donativos a entidades que fomentan la investigación científica";
		    } else if (caracter.equals("883")) {
				tCC = "Por donativos a determinadas entidades en beneficio del medio ambiente";
		    } else if (caracter.equals("890")) {
				tCC = "Por acogimiento de menores";
		    } else {
				return caracter;
		    }
		    tCC = caracter + ".- " + tCC;
		}
	    return tCC;
    }
    
    public String dameTipoCU(final String caracter) {
    	// Starts as the input itself, so null, empty or blank input is returned as passed rather
    	// than as "", unlike most methods here.
    	String tCU = caracter;
    	if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
	    	// Only "D" or "d" is translated, and any other non-blank value is echoed. The label
	    	// already carries its prefix, so nothing is concatenated afterwards, and a lowercase
	    	// "d" still yields "D.- Deducción IRPF anticipada".
	    	if (!caracter.equalsIgnoreCase("D")) {
				return caracter;
	    	}
	    	tCU = "D.- Deducción IRPF anticipada";
		}
    	return tCU;
    }

    public String dameUsoNum(final String caracter) {
    	// Returns a single digit rather than a label: the first of 1 to 7, in that order, found
    	// anywhere in the input.
    	String tUSN = "";
    	if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
		    // Because indexOf tests containment, "21" yields "1": the "1" test runs before the "2"
		    // test. "x5" yields "5". Input with none of these digits, such as "8" or "A", is
		    // returned unchanged.
		    if (caracter.indexOf("1") != -1) {
				tUSN = "1";
		    } else if (caracter.indexOf("2") != -1) {
				tUSN = "2";
		    } else if (caracter.indexOf("3") != -1) {
				tUSN = "3";
		    } else if (caracter.indexOf("4") != -1) {
				tUSN = "4";
		    } else if (caracter.indexOf("4") != -1) {
				tUSN = "4";
		    } else if (caracter.indexOf("5") != -1) {
				tUSN = "5";
		    } else if (caracter.indexOf("6") != -1) {
				tUSN = "6";
		    } else if (caracter.indexOf("7") != -1) {
				tUSN = "7";
		    } else {
		    	return caracter;
		    }
    	}
    	// Null, empty or blank input reaches here still holding "".
    	return tUSN;
    }
    
    public String dameMobGeoVidLabo(final String caracter) {
    	// Null gives ""; any non-null input returns from inside the block below.
    	String resp = "";
    	if (null != caracter) {
    		// Blank input, including "", maps to a plain "No" with no code prefix.
    		if(caracter.trim().length() < 1) {
    			return "No"; //Es vacio (no evaluado)
    		}else if (caracter.equalsIgnoreCase("0")) { 
    			resp = "No";
    		} else if (caracter.equals("1")) {
           	 	resp = "Sí";
            } 
           
         	// "0" gives "0.- No" and "1" gives "1.- Sí"; the prefix is the input exactly as
         	// passed.
         	return caracter + ".- " + resp;
    	}
    	return resp;
    }

    public String dameClaveRTA(final String caracter) {
    	String tRTA = "";
    	if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
    		// The trimmed copy is used for both matching and output, so " A " gives "A.-
    		// Empleados". The sibling methods compare untrimmed text instead.
    		final String c = caracter.trim();
    		// c cannot be empty here because the guard rejected blank input, so substring(0, 1)
    		// further down cannot throw.
    		if (c.equalsIgnoreCase("A")) {
				tRTA = "Empleados";
		    } else if (c.equalsIgnoreCase("B2")) {
				tRTA = "Prestación";
		    } else if (!c.equalsIgnoreCase("B2") &&
				       c.substring(0, 1).equalsIgnoreCase("B")) {
				// Any other code starting with B in either case, such as "B1" or "b", becomes
				// Pensionista.
				tRTA = "Pensionista";
		    } else if (c.equalsIgnoreCase("C")) {
				tRTA = "Desempleado";
		    } else if (c.equalsIgnoreCase("D")) {
				tRTA = "Desemp. P.U.";
		    } else if (c.equalsIgnoreCase("E")) {
				tRTA = "Consejero";
		    } else if (c.equalsIgnoreCase("F")) {
				tRTA = "Cursos conf.";
		    } else if (c.equalsIgnoreCase("M")) {
				tRTA = "Copa América";
		    } else {
				// Unknown codes come back trimmed, not as passed.
				return c;
		    }
	    	tRTA = c + ".- " + tRTA;
		}
    	return tRTA;
    }

    public String dameClaveRTD(final String caracter) {
		String tRTD = "";
		if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
		    // Matching ignores case but the prefix keeps the input's case, so "l05" gives "l05.-
		    // Indemnizaciones".
		    if (caracter.equalsIgnoreCase("L05")) {
				tRTD = "Indemnizaciones";
	    	} else if (caracter.equalsIgnoreCase("L10")) {
		    	tRTD = "Becas";
	    	} else {
	    		return caracter;
	    	}
			tRTD = caracter + ".- " + tRTD;
		}
		return tRTD;
    }

    public String dameClaveRTB(final String caracter) {
    	String tRTB = "";
    	if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
			// Same shape as the RTD lookup: only K1 and K2, in any case, are labelled, and any
			// other value is echoed.
			if (caracter.equalsIgnoreCase("K1")) {
			    tRTB = "Premios";
			} else if (caracter.equalsIgnoreCase("K2")) {
			    tRTB = "Aprovechamientos forestales";
			} else {
				return caracter;
			}
			tRTB = caracter + ".- " + tRTB;
		}
		return tRTB;
    }

    public String dameClaveRTC(final String caracter) {
		String tRTC = "";
		if (null != caracter &&
	    caracter.length() > 0 &&
	    caracter.trim().length() > 0) {
	    	// Matching is by containment and is case-sensitive. The first of G, H, I, J found
	    	// anywhere wins, so "HG" gives "HG.- Activ. profesional", while a lowercase "g" is
	    	// returned unchanged.
	    	if (caracter.indexOf("G") != -1) {
	    		tRTC = "Activ. profesional";
	    	} else if (caracter.indexOf("H") != -1) {
				tRTC = "Act. agrícolas y empresariales";
	    	} else if (caracter.indexOf("I") != -1) {
				tRTC = "Act. económicas";
	    	} else if (caracter.indexOf("J") != -1) {
				tRTC = "Derechos de imagen";
	    	} else {
				return caracter;
	    	}
			tRTC = caracter + ".- " + tRTC;
		}
		return tRTC;
	}

    public String dameClavePP(final String caracter) {
	 	String tPP = "";
		if (null != caracter && caracter.length() > 0 && caracter.trim().length() > 0) {
	    	// Maps the letters A, C, E, F, G, H, J and K in any case. dameSubClavePP takes this
	    	// same key to decide how a subcode is read.
	    	if (caracter.equalsIgnoreCase("A")) {
				tPP = "Aportaciones personales";
		    } else if (caracter.equalsIgnoreCase("C")) {
				tPP = "Contrib. deduc. del promotor";
		    } else if (caracter.equalsIgnoreCase("E")) {
				tPP = "Profesionales o empresarios";
		    } else if (caracter.equalsIgnoreCase("F")) {
				tPP = "Trabajador por cuenta ajena";
		    } else if (caracter.equalsIgnoreCase("G")) {
				tPP = "Cobertura de contingencias";
		    } else if (caracter.equalsIgnoreCase("H")) {
				tPP = "Primas satisfechas a planes de prev. asegurados";
		    } else if (caracter.equalsIgnoreCase("J")) {
				tPP = "Primas a planes de previsión social empresarial";
	    	} else if (caracter.equalsIgnoreCase("K")) {
				tPP = "Primas a seguros de dependencia";
	    	} else {
				return caracter;
	    	}
			tPP = caracter + ".- " + tPP;
		}
		return tPP;
    }
    
    public String dameSubClavePP(final String subcaracter, final String caracter) {
    	String spp = "";
    	if (null != subcaracter &&
    	subcaracter.length() > 0 &&
    	subcaracter.trim().length() > 0) {
    		// A subcode's meaning depends on the main key: only C with 01, and J with 08 or 09,
    		// have labels. Under any main key other than C or J, the subcode is returned as given.
    		if (caracter.equalsIgnoreCase("C")) {
                if (subcaracter.equalsIgnoreCase("01")) {
                	spp = "Contribuciones de los promotores";
                }
    	    } else if (caracter.equalsIgnoreCase("J")) {
    		    if (subcaracter.equalsIgnoreCase("08")) {
    		    	spp = "Aportaciones de los asegurados";
                } else if (subcaracter.equalsIgnoreCase("09")) { 
                	spp = "Aportaciones de los tomadores";
                }
        	} else {
        		return subcaracter;
        	}
        	spp = subcaracter + ".- " + spp;
        }
        return spp;
    }

    public String dameOrigenRI(final String caracter) {
		String tRI = "";
		// The guard checks emptiness only, not blankness, so " " reaches the chain, matches
		// nothing and is returned as " ".
		if (null != caracter && caracter.length() > 0) {
		    if (caracter.equalsIgnoreCase("A")) {
				tRI = "Transmisión";
		    } else if (caracter.equalsIgnoreCase("B")) {
				tRI = "Amortización";
		    } else if (caracter.equalsIgnoreCase("C")) {
				tRI = "Canje";
		    } else if (caracter.equalsIgnoreCase("D")) {
				tRI = "Transm. 30D";
		    } else if (caracter.equalsIgnoreCase("E")) {
				tRI = "Cesión Temp.";
		    } else {
		    	return caracter;
		    }
			// "D" gives "D.- Transm. 30D"; the input's case is kept in the prefix.
			tRI = caracter + ".- " + tRI;
		}
		return tRI;
    }
    
    public String dameClaveREG(final String caracter) {
		String tREG = "";
		if (null != caracter && caracter.length() > 0) {
		    // Only the listed codes are labelled; C05 and C11 have no branch, so they come back
		    // unchanged.
		    if (caracter.equalsIgnoreCase("C01")) {
				tREG = "Prop. Intel.";
		    } else if (caracter.equalsIgnoreCase("C02")) {
		    	tREG = "Prop. Indus.";
		    } else if (caracter.equalsIgnoreCase("C03")) {
		    	tREG = "Asistenc. T.";
		    } else if (caracter.equalsIgnoreCase("C04")) {
		    	tREG = "Arrend. M.";
		    } else if (caracter.equalsIgnoreCase("C06")) {
		    	tREG = "Rdto. Imag.";
		    } else if (caracter.equalsIgnoreCase("C07")) {
		    	tREG = "Arrend. Im.";
		    } else if (caracter.equalsIgnoreCase("C08")) {
		    	tREG = "Rdto. Imag.";
		    } else if (caracter.equalsIgnoreCase("C09")) {
		    	tREG = "Premios";
		    } else if (caracter.equalsIgnoreCase("C10")) {
		    	tREG = "Rdt. Carg.";
		    } else if (caracter.equalsIgnoreCase("C12")) {
				tREG = "Otro Rdt.";
		    } else if (caracter.equalsIgnoreCase("D01") ||
					   caracter.equalsIgnoreCase("D02") ||
					   caracter.equalsIgnoreCase("D03")) {
		    	tREG = "Intereses";
		    } else if (caracter.equalsIgnoreCase("D04")) {
				tREG = "I. Bonific.";
		    } else if (caracter.equalsIgnoreCase("D05")) {
				tREG = "I.Cesión C.";
		    } else if (caracter.equalsIgnoreCase("D06")) {
				tREG = "Otros";
		    } else {
		    	return caracter;
		    }
			tREG = caracter + ".- " + tREG;
		}
		return tREG;
    }
    
    public String dameTipoREG(final String caracter) {
    	String tREG = "";
    	if (null != caracter && caracter.length() > 0) {
		    // Only "1" and "2" are mapped; " " passes the emptiness-only guard and is echoed.
		    if (caracter.equalsIgnoreCase("1")) {
				tREG = "Dineraria";
		    } else if (caracter.equalsIgnoreCase("2")) {
				tREG = "En especie";
		    } else {
		    	return caracter;
		    }
			tREG = caracter + ".- " + tREG;
		}
		return tREG;
    }

    public String dameClaveREAstring(final String caracter) {
	 	String tREA = "";
		if (null != caracter && caracter.length() > 0) {
		    // Matching is by containment in the listed order. The first code found anywhere
		    // decides the label, so "B06A02" gives "B06A02.- Dividendo": the A-codes are tested
		    // before B06. The whole input, not just the code found, becomes the prefix.
		    if (caracter.indexOf("A01") != -1) {
				tREA = "Prima A. J.";
		    } else if (caracter.indexOf("A02") != -1) {
				tREA = "Dividendo";
		    } else if (caracter.indexOf("A03") != -1) {
				tREA = "Dividendo";
		    } else if (caracter.indexOf("A04") != -1) {
				tREA = "Dividendo";
		    } else if (caracter.indexOf("A07") != -1) {
				tREA = "Dividendo";
		    } else if (caracter.indexOf("A05") != -1) {
				tREA = "Otros";
		    } else if (caracter.indexOf("A08") != -1) {
				tREA = "Dividendo";
		    } else if (caracter.indexOf("B06") != -1) {
				tREA = "Otros";
		    } else if (caracter.indexOf("B01") != -1) {
				tREA = "Intereses";
		    } else if (caracter.indexOf("B02") != -1) {
				tREA = "Intereses";
		    } else if (caracter.indexOf("B03") != -1) {
				tREA = "Intereses";
		    } else if (caracter.indexOf("B04") != -1) {
				tREA = "I. Bonific.";
		    } else if (caracter.indexOf("B05") != -1) {
				tREA = "Cesión c.";
		    } else if (caracter.indexOf("C05") != -1) {
				tREA = "Rentas vit.";
		    } else if (caracter.indexOf("GAS") != -1 ) {
				tREA = "Gastos";
		    } else {
		    	return caracter;
		    }
			tREA = caracter + ".- " + tREA;
		}
		return tREA;
    }

    public String dameTipoREAstring(final String caracter) {
	 	String tREA = "";
	 	// There is no null or empty guard, so the argument must be non-null. "" matches nothing
	 	// and is returned as "".
	 	if (caracter.equalsIgnoreCase("1")) {
			tREA = "Dineraria";
	    } else if (caracter.equalsIgnoreCase("2")) {
	    	tREA = "En especie";
		} else {
	    	return caracter;
	    }
		tREA = caracter + ".- " + tREA;
		return tREA;
    }

	/**
	 * Traduce el codigo de estado civil de la variable del fichero tabla
	 * al valor correspondiente
	 * @param caracter
	 * @return valor traducido
	 */
    public String dameEstadoCivilString(final String caracter) {
    	String eC = "";
    	if (null != caracter && caracter.length() > 0) {
    		// Only codes 1 to 4 are mapped: "3" gives "3.- Viudo" and "5" is echoed.
    		if (caracter.equalsIgnoreCase("1")) {
			    eC = "Soltero";
		    } else if (caracter.equalsIgnoreCase("2")) {
			    eC = "Casado";
		    } else if (caracter.equalsIgnoreCase("3")) {
			    eC = "Viudo";
		    } else if (caracter.equalsIgnoreCase("4")) {
			    eC = "Divorciado/Separado";
		    } else {
		    	return caracter;
		    }
    		eC = caracter + ".- " + eC;
    	}
    	return eC;
    }
    
    public String dameConyugeNoResidente(final String caracter) {
    	// Defaults to No, so null, empty or any value other than x or X yields No. No code prefix
    	// is added.
    	String eCR = "No";
    	if (null != caracter && caracter.equalsIgnoreCase("x")) {
    		eCR = "Sí";
    	}
    	return eCR;
    }
    
    public String dameSiNoHijosEnEjericio(final String caracter) {
    	// Same default-No rule, keyed on S in either case; "N", "" and null all give No.
    	String tCHEF = "No";
    	if (null != caracter && caracter.equalsIgnoreCase("S")) {
    		tCHEF = "Sí";
    	}
    	return tCHEF; 
    }
    
    public String dameTipoPersonaDEC(final String caracter) {
		String tPDEC = "";
		if (null != caracter && caracter.length() > 0) {
		    // Only T01, T02 and C01 are mapped, in any case; the prefix keeps the input's case.
		    if (caracter.equalsIgnoreCase("T01")) {
		    	tPDEC = "Titular 1";
		    } else if (caracter.equalsIgnoreCase("T02")) {
		    	tPDEC = "Cónyuge en declaración conjunta";
		    } else if (caracter.equalsIgnoreCase("C01")) {
		    	tPDEC = "Cónyuge en declaración individual";
		    } else {
		    	return caracter;
		    }
			tPDEC = caracter + ".- " + tPDEC;
		}
		return tPDEC;
    }
    
    public String dameMinusvalia(final String caracter) {
    	String tMIN = "";
    	if (null != caracter) {
		    // Null skips the block and returns "".
		    tMIN = caracter;
		    // The 0 test uses containment and runs first, so any input containing 0, such as "10",
		    // gives a plain "No" before the digit checks. Blank input also gives "No".
		    if (caracter.indexOf("0") != -1 || caracter.trim().length() < 1) {
				return "No";
		    }
		    // Otherwise the first of 1, 2, 3 found decides, so "12" gives "12.- Entre 33% y 65%".
		    if (caracter.indexOf("1") != -1) {
				tMIN = "Entre 33% y 65%";
		    } else if (caracter.indexOf("2") != -1) {
				tMIN = "Entre 33 y 65% con 3ª pers.";
		    } else if (caracter.indexOf("3") != -1) {
				tMIN = "Mayor del 65%";
		    }
		    tMIN = caracter + ".- " + tMIN;
		}
		return tMIN;
    }

    public String dameSexoString(final String caracter) {
		String tSEX = "";
		if (null != caracter && caracter.length() > 0) {
	    	// Only "1" and "2" are mapped; "1" gives "1.- Hombre".
	    	if (caracter.equalsIgnoreCase("1")) {
	    		tSEX = "Hombre";
		    } else if (caracter.equalsIgnoreCase("2")) {
		    	tSEX = "Mujer";
		    }else {
		    	return caracter;
		    }
	    	tSEX = caracter + ".- " + tSEX;
		}
		return tSEX;
    }

    public String dameLetraVinculacionAs(final String caracter) {
	 	String lVA = "";
		if (null != caracter && caracter.length() > 0) {
		    // Maps 1 to the letter B and 2 to C, with no prefix or label. These are the letters
		    // dameVinculacionDEstring puts before codes 1 and 2.
		    if (caracter.equalsIgnoreCase("1")) {
				lVA = "B";
		    } else if (caracter.equalsIgnoreCase("2")) {
				lVA = "C";
		    } else {
				return caracter;
		    }
		}
		// Null or empty input returns "".
		return lVA;
    }

/**
 * Traduce el código de vinculación de Datos del fichero tabla
 * a datos legibles para el usuario
 * @param caracter --> uno de [" ", 0, 1, 2, 3, 4]
 * @return valor traducido
 */
    public String dameVinculacionDEstring(final String caracter) {
	 	String tVD = "";
		if (null != caracter && caracter.length() > 0) {
		    // A single space and "0" both give the A label. Here the prefix comes from the literal
		    // letter, not from the input, so "3" gives "D.- Sólo al contribuyente 1 y convive con
		    // ambos".
		    if (caracter.equalsIgnoreCase(" ")) {
				tVD = "A.- A ambos";
		    } else if (caracter.equalsIgnoreCase("0")) {
				tVD = "A.- A ambos";
		    } else if (caracter.equalsIgnoreCase("1")) {
				tVD = "B.- Sólo al contribuyente 1";
		    } else if (caracter.equalsIgnoreCase("2")) {
				tVD = "C.- Sólo al contribuyente 2";
		    } else if (caracter.equalsIgnoreCase("3")) {
				tVD = "D.- Sólo al contribuyente 1 y " +
					  "convive con ambos";
		    } else if (caracter.equalsIgnoreCase("4")) {
				tVD = "E.- Sólo al contribuyente 2 y " +
					  "convive con ambos";
		    }	else {
				return caracter;
		    }
		}
		return tVD;
    }
  
    public String dameVinculacionASCstring(final String caracter) {
		String vASC = "";
		// Null or "" returns "". Any other input starts as itself, so an unmatched value such as
		// "3" is echoed.
		if (null != caracter && !"".equals(caracter)) {
	    	vASC = caracter;
	    	if (caracter.length() > 0) {
	    		// Matching is exact and case-sensitive. The labels include their own prefix, so
	    		// nothing is concatenated afterwards.
	    		if (caracter.equals("1")) {
	    			vASC = "1.- Primer declarante";
	    		} else if (caracter.equals("2")) {
	    			vASC = "2.- Cónyuge";
	    		}
    		}
		}
		return vASC;
    }
    
    public String dameSiNoUnidadFamiliar (final String caracter) {
    	String sNUF = "";
    	// There is no null guard, so a non-null argument is required. An uppercase S anywhere wins
    	// over a space, so "S " gives Sí. Text with a space but no S gives No. Anything else,
    	// including "" and lowercase "s", is returned as given.
    	if (caracter.indexOf((int)'S') != -1) {
    		sNUF = "Sí";
    	} else if (caracter.indexOf((int)' ') != -1) { 
    		sNUF = "No";
    	} else {
		    return caracter;
		} 
    	return sNUF;
    }
    
    public String dameSiNoVariacionDatos(final String caracter) {
    	String tSIN = "";		
    	// Also needs a non-null argument. Unlike the previous method, unmatched input yields ""
    	// rather than itself. S is checked first, so "SN" gives Sí.
    	if (caracter.indexOf((int)'S') != -1) {
    		tSIN = "Sí";
    	} else if (caracter.indexOf((int)'N') != -1) { 
    		tSIN = "No";
    	}
    	return tSIN;
    }
   
    public String dameRegimenCT(final String rCTC) {
    	String tRCTC = "";
    	if (null != rCTC && rCTC.length() > 0) {
    		// The four-digit codes are compared as text, so leading zeros matter: "140" is not
    		// "0140" and comes back unchanged.
    		if (rCTC.equalsIgnoreCase("0140")) {
	    		tRCTC = "Régimen general (Conv. Esp.)";
		    } else if (rCTC.equalsIgnoreCase("0521")) {
		    	tRCTC = "Reg. Esp.  Trabajadores autónomos";
		    } else if (rCTC.equalsIgnoreCase("0540")) {
		    	tRCTC = "Reg. Esp. Autónomos (Conv. Esp.)";
		    } else if (rCTC.equalsIgnoreCase("0611")) {
		    	tRCTC = "Reg. Esp. Agrario(Cuenta Ajena)";
		    } else if (rCTC.equalsIgnoreCase("0640")) {
		    	tRCTC = "Reg. Esp. Agrario  Cuenta Ajena (Conv. Esp.)";
		    } else if (rCTC.equalsIgnoreCase("0721")) {
		    	tRCTC = "Reg. Esp. Agrario (Cuenta Propia)";
		    } else if (rCTC.equalsIgnoreCase("0740")) {
		    	tRCTC = "Reg. Esp. Agrario Cuenta Propia (Conv. Esp.)";
		    } else if (rCTC.equalsIgnoreCase("0825")) {
		    	tRCTC = "Reg. Esp. Del Mar (Autónomos)";
		    } else if (rCTC.equalsIgnoreCase("0840")) {
		    	tRCTC = "Reg. Esp. Del Mar (Conv. Esp.)";
		    } else if (rCTC.equalsIgnoreCase("0940")) {
		    	tRCTC = "Reg. Esp. Minería del Carbón (Conv. Esp)";
		    } else if (rCTC.equalsIgnoreCase("1211")) {
		    	tRCTC = "Reg. Esp. Empleados Hogar (Fijos)";
		    } else if (rCTC.equalsIgnoreCase("1221")) {
		    	tRCTC = "Reg. Esp. Empleados Hogar (Discontinuos)";
		    } else if (rCTC.equalsIgnoreCase("1240")) {
		    	tRCTC = "Reg. Esp. Empleados Hogar (Conv. Esp.)";
		    } else if (rCTC.equalsIgnoreCase("3040")) {
		    	tRCTC = "Asistencia Sanitaria (Conv. Esp.)";
		    } else {
		    	return rCTC;
		    }
	    	tRCTC = rCTC + ".- " + tRCTC;
		}
		return tRCTC;
    }
    
    public String dameTipoDN (final String tDN) {
    	String tTDN = "";
    	// There is no null guard. Only exactly one space (Dineraria) and X in either case (En
    	// especie) are mapped, without a prefix; "" and "  " are echoed.
    	if (tDN.equalsIgnoreCase(" ")) {
    		tTDN = "Dineraria";
    	} else if (tDN.equalsIgnoreCase("X")) {
    		tTDN = "En especie";
    	} else {
		    return tDN;
		}
    	return tTDN;
    }
    
    public String dameClaveDN (final String cDN) {
    	String cCDN = "";
    	// A single space gives the bare label. A, B and C get a letter prefix built into the
    	// literal with ".-" and no following space, unlike the ".- " form used elsewhere.
    	if (cDN.equalsIgnoreCase(" ")) {
    		cCDN = "Donativo";
    	} else if (cDN.equalsIgnoreCase("A")) { 
    		cCDN = "A.-Donativo";
    	}else if (cDN.equalsIgnoreCase("B")) {
    		cCDN = "B.-Donativo";
    	}else if (cDN.equalsIgnoreCase("C")) {
    		cCDN = "C.-Aport. patr. discapacitados";
    	} else {
		   return cDN;
		}
    	return cCDN;
    }
    
    
    public String dameTrabajadorActivoMinusvalido(final String caracter) {
		String tTAM = "";
		if (null != caracter && caracter.length() > 0) {
	    	// A single space is tested before the code chain and gives "No evaluado" with no
	    	// prefix. A longer blank string is not caught here, matches no code and is echoed.
	    	if (caracter.equalsIgnoreCase(" ")) {
	    		return "No evaluado";	
	    	}
	    	if (caracter.equalsIgnoreCase("0")) {
	    		tTAM = "No";
		    } else if (caracter.equalsIgnoreCase("1")) {
		    	tTAM = "Menor del 65%";
		    } else if (caracter.equalsIgnoreCase("2")) {
		    	tTAM = "Menor del 65% con ayuda 3ª per.";
		    } else if (caracter.equalsIgnoreCase("3")) {
		    	tTAM = "Mayor del 65%";
		    } else {
		    	return caracter;
		    }
	    	// "0" gives "0.- No" here, whereas dameMinusvalia returns a plain "No" for the same
	    	// digit.
	    	tTAM = caracter + ".- " + tTAM;
		}
		return tTAM;
    }
    
    public String dameProvinciaNombreOK(final String caracter){
		// There is no null guard. The result starts as the input, so a name without a known
		// fragment passes through unchanged.
		String pNOK = caracter;
		// Matching is by case-sensitive substring, so any text containing CORU, such as "LA
		// CORUÑA" or "CORUNA", becomes one fixed name. The first fragment found, in the listed
		// order, wins.
		if (caracter.indexOf("CORU") != -1) {
		    pNOK = "CORUÑA, A";
		} else if (caracter.indexOf("PALMAS") != -1) {
		    pNOK = "PALMAS, LAS";
		} else if (caracter.indexOf("RIOJA") != -1) {
	    	pNOK = "RIOJA, LA";
		} else if (caracter.indexOf("TENERIFE") != -1) {
		    pNOK = "S. C. TENERIFE";
		} else if (caracter.indexOf("BALEAR") != -1) {
		    pNOK = "ILLES BALEARS";
		}
		return pNOK;
    }
    
    public String dameOtrasSituacionesString(final String caracter) {
		String tOS = "";
		if (null != caracter && caracter.length() > 0){
		    // Only codes 0 to 4 are mapped, and even "0" gets the composed form "0.- No hay otras
		    // situaciones".
		    if (caracter.equalsIgnoreCase("0")) {
		    	tOS = "No hay otras situaciones";
		    } else if (caracter.equalsIgnoreCase("1")) {
		    	tOS = "Distinto de hijo";
		    } else if (caracter.equalsIgnoreCase("2")) {
		    	tOS = "Mayor de edad incapacitado";
		    } else if (caracter.equalsIgnoreCase("3")) {
		    	tOS = "Padres no casados";
		    } else if (caracter.equalsIgnoreCase("4")) {
		    	tOS = "Mayor de edad incapacitado y padres no casados";
		    } else {
		    	return caracter;
		    }
			tOS = caracter + ".- " + tOS;
		}
		return tOS;	
    }
    
    public String dameClaveUR(final String caracter, final String clase) {
    	String uRu = "";
    	// The class argument is checked first and must be non-null. RU returns Residencial
    	// whatever the code, before caracter is examined at all.
    	if (clase.equalsIgnoreCase("RU")) {
    		return "Residencial";
    	}else if(" ".equalsIgnoreCase(caracter)) {
    		return "";
	    }
	    if (null != caracter && caracter.length() > 0){
	    	if (caracter.equalsIgnoreCase("A")) { 
				uRu = "Almacén";
		    } else if (caracter.equalsIgnoreCase("V")) {
				// V gives the same Residencial text that class RU returns, but with a "V.- "
				// prefix.
				uRu = "Residencial";
		    } else if (caracter.equalsIgnoreCase("I")) {
				uRu = "Industrial";
		    } else if (caracter.equalsIgnoreCase("O")) {
				uRu = "Oficinas";
		    } else if (caracter.equalsIgnoreCase("C")) {
		        uRu = "Comercial";
		    } else if (caracter.equalsIgnoreCase("K")) {
		        // K, T, G, Y, E and R all share the Otros label; the prefix still shows which code
		        // it was.
		        uRu = "Otros";
		    } else if (caracter.equalsIgnoreCase("T")) {
		    	uRu = "Otros";
		    } else if (caracter.equalsIgnoreCase("G")) {
		    	uRu = "Otros";
		    } else if (caracter.equalsIgnoreCase("Y")) {
                uRu = "Otros";
		    } else if (caracter.equalsIgnoreCase("E")) {
		    	uRu = "Otros";
		    } else if (caracter.equalsIgnoreCase("R")) {
		    	uRu ="Otros";	
		    } else if (caracter.equalsIgnoreCase("M")) {
		    	uRu = "Solar";
		    } else if (caracter.equalsIgnoreCase("P")) {
		    	uRu = "Edificio singular";
		    } else if (caracter.equalsIgnoreCase("B")) {
		    	uRu ="Almacén agrario";
		    } else if (caracter.equalsIgnoreCase("J")) {
		    	uRu = "Industrial agrario";
		    } else if (caracter.equalsIgnoreCase("Z")) {
		    	uRu = "Agrario";
		    } else {
				return caracter;
		    }
			uRu = caracter + ".- " + uRu;
	    }
		return uRu;
    }
    
    public String dameTipoAG(final String caracter){
		String tA = "";
		if (null != caracter && caracter.length() > 0){
		    // Only codes 1 to 6 are mapped; "3" gives "3.- Indem. circ.".
		    if (caracter.equalsIgnoreCase("1")) {
		    	tA = "Corrientes";
		    } else if (caracter.equalsIgnoreCase("2")) {
		    	tA = "De capital";
		    } else if (caracter.equalsIgnoreCase("3")) {
				tA = "Indem. circ.";
		    } else if (caracter.equalsIgnoreCase("4")) {
		    	tA = "Indem. Inm";
		    } else if (caracter.equalsIgnoreCase("5")) {
				tA = "Cese activ.";
		    } else if (caracter.equalsIgnoreCase("6")) {
				tA = "Otras";
	    	} else {
		    	return caracter;
	    	}
	    	tA = caracter + ".- " + tA;
		}
		return tA;
    }
   
    public String dameValorTV(final String valor){
		String vTV = "";
		if (null != valor && valor.length() > 0){
		    // The letters A to I, K and M are mapped in any case; J and L have no branch and are
		    // echoed.
		    if (valor.equalsIgnoreCase("A")) { 
		    	vTV = "Acciones";
		    } else if (valor.equalsIgnoreCase("B")) {
		    	vTV = "Rdtos. Explic.";
		    } else if (valor.equalsIgnoreCase("C")) {
		    	vTV = "Rdtos. Implic.";
		    } else if (valor.equalsIgnoreCase("D")) {
		    	vTV = "Ppal. Segreg.";
		    } else if (valor.equalsIgnoreCase("E")) {
		    	vTV = "Cupones";
		    } else if (valor.equalsIgnoreCase("F")) {
		    	vTV = "Der. Garantía";
		    } else if (valor.equalsIgnoreCase("G")) {
		    	vTV = "Der.disfrute";
		    } else if (valor.equalsIgnoreCase("H")) {
		    	vTV = "Der. Suscrip.";
		    } else if (valor.equalsIgnoreCase("I")) {
				vTV = "Otros";
		    } else if (valor.equalsIgnoreCase("K")) {
		    	vTV = "Part. Prefer";
		    } else if (valor.equalsIgnoreCase("M")) {
		    	vTV = "Part. I.I.C.";
		    } else {
		    	return valor;
	    	}
	    	vTV = valor +".- "+vTV;
		}
		return vTV;	
    }
    
    public String dameDeclaradoTV(final String valor){
		String declTV="";
		if (null != valor && valor.length() > 0){
		    // Only B, C, N, P, Q, T and U are mapped; the prefix keeps the input's case.
		    if (valor.equalsIgnoreCase("B")) { 
		    	declTV = "Perceptor part. prefe.";
		    } else if (valor.equalsIgnoreCase("C")) {
		    	declTV = "Tercero";
	    	} else if (valor.equalsIgnoreCase("N")) { 
		    	declTV = "Nudo propietario";
		    } else if (valor.equalsIgnoreCase("P")) {
		    	declTV = "Prestamista";
		    } else if (valor.equalsIgnoreCase("Q")) {
		    	declTV = "Prestatario";
		    } else if (valor.equalsIgnoreCase("T")) {
		    	declTV = "Titular";
		    } else if (valor.equalsIgnoreCase("U")) {
		    	declTV = "Usufructuario";
		    } else {
		    	return valor;
	    	} 
	    	declTV = valor +".- "+declTV;
		}
		return declTV;	
    }

    public String dameValorFIC(final String valor) {
    	String vFIC = "";
    	if (null != valor && valor.length() > 0){
	    	// Only C is mapped, and the prefix is built inside the branch, giving "C.- Fondos
	    	// cotizados" for "C".
	    	if (valor.equalsIgnoreCase("C")) {
	    		vFIC = valor + ".- "+"Fondos cotizados";
	    	} else {
		    	return valor;
	    	}
		}
		return vFIC; 
    }
   
    public String dameModalidadSG(final String valor) {
		String mSG = "";
		if (null != valor && valor.length() > 0){
	    	// Maps the same codes as dameClaveAR, and with the same labels; "2" gives "2.-
	    	// Especie".
	    	if (valor.equalsIgnoreCase("1")) {  
	    		mSG = "Dineraria";
	    	} else if (valor.equalsIgnoreCase("2")) {
	    		mSG = "Especie";
	    	} else {
		    	return valor;
	    	}
	    	mSG = valor +".- "+mSG;
		}
		return mSG;	
    }

    public String dameClaveAR(final String valor){
		String cAR = "";
		if (null != valor && valor.length() > 0){
	    	// "1" gives "1.- Dineraria"; " " passes the emptiness-only guard and is echoed.
	    	if (valor.equalsIgnoreCase("1")) {  
	    		cAR = "Dineraria";
	    	} else if (valor.equalsIgnoreCase("2")) {
		    	cAR = "Especie";
	    	} else {
		    	return valor;
	    	} 
	    	cAR = valor +".- "+cAR;
		}
		return cAR;	
    }
    
    public String dameModeloPF(final String valor) {
    	String mPF = "";
    	if (null != valor && valor.length() > 0){
	    	// Model numbers are compared as exact text, so "0130" or " 130" is echoed.
	    	if (valor.equalsIgnoreCase("130")) {
	    		mPF = "IRPF pagos fraccionados";			    
	    	} else if (valor.equalsIgnoreCase("131")) {
	    		mPF = "IRPF pagos fraccionados módulos";
	    	} else {
		    	return valor;
	    	}
	    	mPF = valor + ".- "+mPF;
		}
    	return mPF; 
    }
    
    public String dameTipoPF(final String valor) {
		String tPF = "";
		if (null != valor && valor.length() > 0){
	    	// Eleven single letters are mapped in any case; "d" gives "d.- Solic. devolución".
	    	if (valor.equalsIgnoreCase("I")) {  
	    		tPF = "Ingreso";
	    	} else if (valor.equalsIgnoreCase("N")) {
	    		tPF = "Negativa";
	    	} else if (valor.equalsIgnoreCase("C")) {
	    		tPF = "Compensación";
	    	} else if (valor.equalsIgnoreCase("D")) {
	    		tPF = "Solic. devolución";
	    	} else if (valor.equalsIgnoreCase("F")) {
	    		tPF = "Formalización";
	    	} else if (valor.equalsIgnoreCase("A")) {
	    		tPF = "Aplazamiento";
	    	} else if (valor.equalsIgnoreCase("M")) {
	    		tPF = "Impos. pago";
	    	} else if (valor.equalsIgnoreCase("S")) {
	    		tPF = "Solic. Compens.";
	    	} else if (valor.equalsIgnoreCase("E")) {
	    		tPF = "Prop. D. I. Ex";
	    	} else if (valor.equalsIgnoreCase("G")) {
	    		tPF = "Ingreso CCT";
	    	} else if (valor.equalsIgnoreCase("V")) {
	    		tPF = "Devoluc. CCT";
	    	} else {
		    	return valor;
	    	}
	    	tPF = valor + ".- "+tPF;
		}
		return tPF;	
    }

    public String dameClaseBienUR(final String valor){
		String cbUR = "";
		if(null != valor && valor.length() > 0){
		    // UR and RU are the same two values that dameClaveUR takes as its class argument.
		    if(valor.equalsIgnoreCase("UR")){ 
		    	cbUR = "Urbana"; 
		    } else if (valor.equalsIgnoreCase("RU")) {
				cbUR = "Rústica";
		    } else {
		    	return valor;
	    	} 
	    	cbUR = valor +".- "+cbUR;
		}
		return cbUR;	
    }
    
    public String dameClasiAlmacen (final String valor) {
		String cA = "";
		if (null != valor && valor.length() > 0){
	    	// Only codes 1 to 3 are mapped; "2" gives "2.- Industrial".
	    	if (valor.equalsIgnoreCase("1")) {  
	    		cA = "Residencial garaje";
	    	} else if (valor.equalsIgnoreCase("2")) {
	    		cA = "Industrial";
	    	} else if (valor.equalsIgnoreCase("3")) {
	    		cA = " Residencial trastero";
	    	} else {
		    	return valor;
	    	}
	    	cA = valor + ".- "+cA;
		}
		return cA;	
    }
  
    		/**
		 * Determina si el valor es Si o No.
		 */
    public String dameRevisadoSiNoUR(final String valor){
		String rSNUR = ""; 
		// S or N in either case gives a bare Sí or No with no prefix. Other non-empty input is
		// echoed, and null or empty gives "".
		if (null != valor && valor.length() > 0){
	    	if(valor.equalsIgnoreCase("S")) { 
	    		rSNUR = "Sí";
		    } else if (valor.equalsIgnoreCase("N")){
		    	rSNUR = "No";
		    } else {
		    	return valor;
	    	} 
		}
		return rSNUR; 	
    }
    
    public String dameMarcaUsoUR(final String valor){
		String uUR = "";
		if(null != valor && valor.length() > 0){
	    	if(valor.equalsIgnoreCase("H")) { 
	    		uUR = "Vivienda habitual";
		    } else if (valor.equalsIgnoreCase("A")) {
				uUR = "Arrendada";
		    } else if (valor.equalsIgnoreCase("C")) {
		    	uUR = "Habitual y arrendada";
		    } else if (valor.equalsIgnoreCase("O")){
	    		return "O";
	    	}else { 
		    	return valor;
	    	} 
	    	uUR = valor +".- "+uUR;
		}
		return uUR;	
    }
    
    public String dameCodDerechoUR(final String valor){
		String cDUR ="";
		if(null != valor && valor.length() > 0){
	    	// The two-letter codes are matched in any case; "np" gives "np.- Nuda propiedad".
	    	if(valor.equalsIgnoreCase("PR")) { 
	    		cDUR = "Propietario";
		    } else if (valor.equalsIgnoreCase("US")) {
				cDUR = "Usufructuario";
		    } else if (valor.equalsIgnoreCase("CA")) {
				cDUR = " Concesión administrativa";
		    } else if (valor.equalsIgnoreCase("DS")) {
				cDUR = "Derecho de superficie";
		    } else if (valor.equalsIgnoreCase("NP")) {
				cDUR = "Nuda propiedad";
		    } else if (valor.equalsIgnoreCase("DF")) {
				cDUR = "Disfrutador";
		    } else {
		    	return valor;
	    	}
	    	cDUR = valor +".- "+cDUR;
		}
		return cDUR;	
    }
    
    public String dameSituacionUR(final String valor) {
	 	String sUR = "";
		if (null != valor && valor.length() > 0) {
	    	// Only "1" and "2" are mapped; "2" gives "2.- Territorio foral".
	    	if (valor.equalsIgnoreCase("1")) {  
	    		sUR = "Territorio común";
	    	} else if (valor.equalsIgnoreCase("2")) {
	    		sUR = "Territorio foral";
	    	} else {
		    	return valor;
	    	}
	    	sUR = valor + ".- "+sUR;
		}
		return sUR;	
    }
    
    public String dameUsoUR(final String valor){
		String sUR = "";
		// "0" is excluded up front and returns "", like null or empty. Testing "0" first cannot
		// fail on null, because "0".equals(null) is false.
		if (!"0".equals(valor) && null != valor && valor.length() > 0){
		    if (valor.equalsIgnoreCase("1")) { 
		    	sUR = "Arrendamiento";
		    } else if (valor.equalsIgnoreCase("2")) {
				sUR = "A disposición de sus titulares";
		    } else if (valor.equalsIgnoreCase("3")) {
		    	sUR = "A disposición de sus titulares y arrendado";
		    } else if (valor.equalsIgnoreCase("4")) {
				sUR = "Arrendamiento como inmueble accesorio";
			} else if (valor.equalsIgnoreCase("5")) {
				sUR = "A disposición de sus titulares y arrendado como inmueble accesorio";
			} else if (valor.equalsIgnoreCase("6")) {
				sUR = "Vivienda en la que, en los casos de separación o divorcio, residen los hijos y el otro progenitor";
			} else if (valor.equalsIgnoreCase("7")) {
				sUR = "Afecto a actividades económicas";
			} else {
		    	return valor;
	    	}
	    	// "7" gives "7.- Afecto a actividades económicas".
	    	sUR = valor + ".- "+sUR;
		}
		return sUR;	
    }
    
}
