/*
 * Holds the section G rules for a form engine. Each public method reads named entries through
 * sesion.getOperaciones(), parses them into numbers, booleans or date strings, and checks them
 * against limits or against each other. Problems are reported through the inherited dialogo or
 * confirmar. Validations return a boolean verdict, while the deletion methods remove a table row
 * with borrarBorrandoEnConjunta and then rerun the matching CalculosG2 to CalculosG5 routine,
 * sometimes in the spouse's declaration as well. Many rules come in pairs: a Men or _Men variant
 * over one set of entry names and a plain variant over another.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Aqui se desarrollan las reglas de negocio del apartado G del Modelo.
 */
public class ValidacionesG extends Validaciones {

    private static final long serialVersionUID = 3989897313959131690L;

    /**
     * Scratch state for validaTipoElemPatrim_Men. sG2DB receives the selected type code "1" to
     * "7", while clave and ref receive the key and reference read for types 1 and 6.
     * validaTipoElemPatrim reuses clave and ref as well. Each validator therefore resets them
     * before calling its helpers, and their values only matter within a single call.
     */
    private String sG2DB = "";
    private String clave = "";
    private String ref = "";
    /**
     * Type code chosen by validaTipoElemPatrim, the G3 counterpart of sG2DB. It stays empty when
     * no RB flag is true.
     */
    private String sG3DB = "";

    public ValidacionesG(ISesion sesion) throws ExceptionMotor {
        super(sesion);
    }

    /**
     * Comprueba que los ingresos a cuenta de los premios metalicos no superen
     * el limite respecto a su importe.
     */
    public boolean validaG1PremMet(ISesion sesion, String datosRegla) throws ExceptionMotor {
        // The result stays true unless a limit is exceeded and dialogo returns 4. An exceeded
        // limit with any other answer still passes.
        boolean resultado = true;
        // datosRegla is a suffix appended to every entry name, so one method serves several groups
        // of the same four entries. For a suffix X it reads V01I1X, V01C1X, V01I2X and V01C2X.
        String tipo = datosRegla;
        double V01I1 = 0;
        double V01C1 = 0;
        double V01I2 = 0;
        double V01C2 = 0;
        // A null or empty entry counts as zero. A non-numeric value makes Double.parseDouble throw
        // NumberFormatException.
        if (sesion.getOperaciones().obtenerPartidaString("V01I1" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V01I1" + tipo).equals("")) {
            V01I1 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01I1" + tipo).toString());}
        if (sesion.getOperaciones().obtenerPartidaString("V01I2" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V01I2" + tipo).equals("")) {
            V01I2 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01I2" + tipo).toString());}
        if (sesion.getOperaciones().obtenerPartidaString("V01C1" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V01C1" + tipo).equals("")) {
            V01C1 = V01C1 + Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01C1" + tipo).toString());}
        if (sesion.getOperaciones().obtenerPartidaString("V01C2" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V01C2" + tipo).equals("")) {
            V01C2 = V01C2 + Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V01C2" + tipo).toString());}
        // In each row the payment on account may be at most 0.50 plus 21 percent of that row's
        // amount, and rows 1 and 2 are tested independently. Example: V01I1 = 100 gives a limit of
        // 0.50 + 21 = 21.50, so V01C1 = 22 triggers the dialog and 21.50 does not.
        if ((V01C1 > (0.50 + 0.21 * V01I1)) || (V01C2 > (0.50 + 0.21 * V01I2))) {
            if (dialogo(sesion, "100P046", 11) == 4) {
            	resultado = false;
            }
        }
        return resultado;
    }
    
    /**
     * Comprueba las retenciones e ingresos a cuenta de los premios en especie.
     */
    public boolean validaG1PremEsp(ISesion sesion, String datosRegla) throws ExceptionMotor {
        // Runs in two stages: a hard check that always rejects after its message, then a soft
        // limit check that is reached only when the hard check passes.
        boolean resultado = true;
        String tipo = datosRegla;
        double V02V1 = 0;
        double V02C1 = 0;
        double V02R1 = 0;
        double V02V2 = 0;
        double V02C2 = 0;
        double V02R2 = 0;
            // Uses the same suffix scheme as validaG1PremMet. Each of the six entries gets
            // datosRegla appended and counts as zero when null or empty.
            if (sesion.getOperaciones().obtenerPartidaString("V02V1" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V02V1" + tipo).equals("")) {
                V02V1 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02V1" + tipo).toString());}
            if (sesion.getOperaciones().obtenerPartidaString("V02C1" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V02C1" + tipo).equals("")) {
                V02C1 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02C1" + tipo).toString());}
            if (sesion.getOperaciones().obtenerPartidaString("V02R1" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V02R1" + tipo).equals("")) {
                V02R1 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02R1" + tipo).toString());}
            if (sesion.getOperaciones().obtenerPartidaString("V02V2" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V02V2" + tipo).equals("")) {
                V02V2 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02V2" + tipo).toString());}
            if (sesion.getOperaciones().obtenerPartidaString("V02C2" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V02C2" + tipo).equals("")) {
                V02C2 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02C2" + tipo).toString());}
            if (sesion.getOperaciones().obtenerPartidaString("V02R2" + tipo) != null && !sesion.getOperaciones().obtenerPartidaString("V02R2" + tipo).equals("")) {
                V02R2 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("V02R2" + tipo).toString());}
            // A retention larger than the payment on account in either row is rejected outright
            // after message 100R052, whatever the user answers.
            if (V02R1 > V02C1 || V02R2 > V02C2) { 
                dialogo(sesion, "100R052", 10);
                resultado = false;
            }else{
              // The limit is computed on the value raised by 20 percent. Example: V02V1 = 100
              // becomes 120, giving 0.50 + 0.21 * 120 = 25.70. V02C1 = 26 then asks 100P047 and
              // fails only when the answer is 4.
              if (resultado && ((V02C1 > (0.50 + 0.21 * (V02V1 * 1.20))) ||
            (V02C2 > (0.50 + 0.21 * (V02V2 * 1.20))))) {
                    if (dialogo(sesion, "100P047", 11) == 4) {
                    	resultado = false;
                    }
                }
            }
        return resultado;
    }
    
    /**
     * Valida el tipo de elemento patrimonial seleccionado (G2).
     */
	public boolean validaTipoElemPatrim_Men(ISesion sesion, String datosRegla)
			throws ExceptionMotor {
		// Reads the seven RB flags and the two amounts, then resets the shared fields and lets the
		// helpers pick a type. Next it warns if the type changed while amounts exist. Finally it
		// writes the new type, key and reference.
		boolean resultado = true;
		// Obtenemos los valores a validar.
		boolean RB11 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB11"));
		boolean RB21 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB21"));
		boolean RB31 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB31"));
		boolean RB41 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB41"));
		boolean RB51 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB51"));
		boolean RB61 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB61"));
		boolean RB71 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB71"));
		// Boolean.parseBoolean yields false for null or for anything other than "true" in any
		// case, so an unset flag counts as unselected. The amounts, unlike the flags, must be
		// present and numeric: a null makes toString throw NullPointerException, and an empty
		// string makes parseDouble throw NumberFormatException.
		double G2DE = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("G2DE").toString());
		double G2DF = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("G2DF").toString());
		
		// VALIDACIONES DE TIPOS
		clave = "";
		// clave and ref are cleared so that, when neither type 1 nor type 6 is chosen, G2CL and
		// G2RC are written empty instead of keeping values from an earlier call.
		ref = "";
		sG2DB = "";
		
		// The helpers run in a fixed order, and each one whose flag is true overwrites sG2DB, so
		// with several true flags the highest-numbered one wins. Only types 1 and 6 check anything
		// and can turn resultado false. A false from type 1 survives the type 6 call because the
		// helpers never set it back to true.
		resultado = elemPatri11(sesion, RB11, resultado, sesion);
		elemPatri21(RB21);
		elemPatri31(RB31);
		elemPatri41(RB41);
		elemPatri51(RB51);
		resultado = elemPatri61(sesion, RB61, resultado, sesion);
		elemPatri71(RB71);
		
		// datosRegla carries the previously stored type. A non-empty old type that differs from
		// the new one, while G2DE or G2DF is non-zero, asks 100P023. Example: old type "3", RB21
		// true and G2DE = 1500 give sG2DB "2" and the dialog, whereas with both amounts at 0 the
		// change is accepted silently. If no flag is true, sG2DB is empty and so differs from any
		// non-empty old type.
		if (!datosRegla.equals("") && !sG2DB.equals(datosRegla)
				&& (G2DE != 0 || G2DF != 0)) {
			if (dialogo(sesion, "100P023", 11) == 4) {
				// Answer 4 returns here before the writes below, so no entry is changed.
				return false;
			}else{
				// Any other answer wipes the whole G2 record, including G2DB, G2DE and G2DF. The
				// writes below then restore the new type, key and reference.
				borraRegistroOtros_Men(sesion, true);
			}
		}
		
		// Establecemos las partidas que nos interesen.
		if (resultado) {
			// These are written only when the type checks passed, so a failed key or reference
			// leaves G2DB, G2CL and G2RC as they were, or as borraRegistroOtros_Men left them.
			// G2DB goes through partidaModificada, while the key and reference use
			// establecerPartida.
			sesion.getGestionReglas().partidaModificada("G2DB", sG2DB);
			sesion.getOperaciones().establecerPartida("G2CL", clave);
			sesion.getOperaciones().establecerPartida("G2RC", ref);
		}
		
		return resultado;
	}	
	/**
	 * For type 1, reads CLAVE21 and REFERENCIA21 into the shared fields and applies three checks
	 * in order, showing only the first failure. An empty key gives 100R211. Key "1" or "2" with an
	 * empty reference gives 100R212. Key "1" whose reference fails esCorrRefCat gives 100R209.
	 * Other keys skip the reference checks, so key "3" with an empty reference passes. The
	 * incoming resultado is returned unchanged when the flag is false or every check passes.
	 */
	private boolean elemPatri11(
			ISesion sesion, boolean elemPatri, boolean resultado,ISesion sesionOrigenSubpantalla) throws ExceptionMotor {
		// Para cada tipo establecemos los resultados en variables "globales"
		// para que luego podamos establecer las partidas todas juntas.
		if (elemPatri) {
			sG2DB = "1";
			clave = sesion.getOperaciones().obtenerPartidaString("CLAVE21");
			ref = sesion.getOperaciones().obtenerPartidaString("REFERENCIA21");
			if (clave.equals("")) {
				resultado = false;
				dialogo(sesion, "100R211", 10);
			} else if (ref.equals("") && (clave.equals("1") || clave.equals("2"))) {
				resultado = false;
				dialogo(sesion, "100R212", 10);
			} else if (clave.equals("1") && !funcrentaValidador.esCorrRefCat(ref)) {
				resultado = false;
				dialogo(sesion, "100R209", 10);
			}			
		}
		return resultado;
	}
	/**
	 * Types 2 to 5 and 7 only set the code and have no key or reference to check. clave and ref
	 * therefore keep whatever type 1 or 6 stored, or stay empty.
	 */
	private void elemPatri21(boolean elemPatri) {
		if (elemPatri) {
			sG2DB = "2";
		}		
	}	
    private void elemPatri31(boolean elemPatri) {
		if (elemPatri) {
			sG2DB = "3";
		}		
	}
	private void elemPatri41(boolean elemPatri) {
		if (elemPatri) {
			sG2DB = "4";
		}		
	}
	private void elemPatri51(boolean elemPatri) {
		if (elemPatri) {
			sG2DB = "5";
		}		
	}	
	/**
	 * Applies the same three checks as elemPatri11 to CLAVE11 and REFERENCIA11 under type code
	 * "6". If type 1 was also selected, these values replace the key and reference it stored.
	 */
	private boolean elemPatri61(ISesion sesion, boolean elemPatri, boolean resultado,ISesion sesionOrigenSubpantalla) throws ExceptionMotor {
		if (elemPatri) {
			sG2DB = "6";
			clave = sesion.getOperaciones().obtenerPartidaString("CLAVE11");
			ref = sesion.getOperaciones().obtenerPartidaString("REFERENCIA11");
			if (clave.equals("")) {
				resultado = false;
				dialogo(sesion, "100R211", 10);
			} else if (ref.equals("") && (clave.equals("1") || clave.equals("2"))) {
				resultado = false;
				dialogo(sesion, "100R212", 10);
			} else if (clave.equals("1") && !funcrentaValidador.esCorrRefCat(ref)) {
				resultado = false;
				dialogo(sesion, "100R209", 10);
			}
		}
		return resultado;
	}
	private void elemPatri71(boolean elemPatri) {
		if (elemPatri) {
			sG2DB = "7";
		}		
	}		
	/**
	 * Limpia las partidas del registro (G2).
	 */
	public void borraRegistroOtros_Men(ISesion sesion, boolean elemPatri)
			throws ExceptionMotor {
		// With elemPatri true, also clears the record header (type, key, reference and G2DC) and
		// sets both amounts to "0" with state 254 on each. The list from V01TX1 onward runs on
		// every call, resetting flags to "false", amounts to "0" and the dates F11 and F12 to
		// empty through partidaModificada.
		if (elemPatri) {
			sesion.getOperaciones().establecerPartida("G2DB","");
			sesion.getOperaciones().establecerPartida("G2CL","");
			sesion.getOperaciones().establecerPartida("G2RC","");
			sesion.getOperaciones().establecerPartida("G2DC","");
			sesion.getOperaciones().establecerPartida("G2DE","0");
			sesion.getOperaciones().establecerPartida("G2DF","0");
			sesion.getOperaciones().establecerEstado("G2DE",254);
			sesion.getOperaciones().establecerEstado("G2DF",254);
			sesion.getGestionReglas().partidaModificada("G2DD", "");
		}
		sesion.getGestionReglas().partidaModificada("V01TX1", "false");
		sesion.getGestionReglas().partidaModificada("V01T1E1", "0");
		sesion.getGestionReglas().partidaModificada("V01G1E1", "0");
		sesion.getGestionReglas().partidaModificada("V01C1E1", "0");
		sesion.getGestionReglas().partidaModificada("V01PRE1", "0");
		sesion.getGestionReglas().partidaModificada("V01R1E1", "0");
		sesion.getGestionReglas().partidaModificada("IMP1_R", "0");
		sesion.getGestionReglas().partidaModificada("IMP1_C", "0");
		sesion.getGestionReglas().partidaModificada("V01R1E1", "0");
		sesion.getGestionReglas().partidaModificada("V01OPX1", "false");
		sesion.getGestionReglas().partidaModificada("V01TX21", "false");
		sesion.getGestionReglas().partidaModificada("V07ADQI1", "0");
		sesion.getGestionReglas().partidaModificada("F11", "");
		sesion.getGestionReglas().partidaModificada("F12", "");
		sesion.getGestionReglas().partidaModificada("V07AMI11", "0");
		sesion.getGestionReglas().partidaModificada("V07AMI12", "0");
	}	
	/**
	 * Regla 9245: hay importes (G2DE, G2DF) sin fecha de transmision o de adquisicion y se ha
	 * continuado tras el aviso 100P023; se borran los valores del registro de otros (G2), sin su
	 * tipo ni sus fechas.
	 */
	public boolean borrarG2Otros(ISesion sesion) throws ExceptionMotor {
		// Passing false keeps the header entries and clears only the second group of entries. The
		// rule reports true regardless.
		borraRegistroOtros_Men(sesion, false);
		return true;
	}
	/**
	 * @param sesion
	 * @param args
	 * 			0: nombre de la partida de la fecha
	 * @return
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	public boolean validaFechaAdquisicion_Men(ISesion sesion, Object[] args)
			throws NumberFormatException, ExceptionMotor {
		// args must hold at least one element, the name of the date entry being edited. An empty
		// array throws ArrayIndexOutOfBoundsException.
		String nombreFecha = args[0].toString();
		boolean resultado = false;
		String valFecha = sesion.getOperaciones().obtenerPartidaString(nombreFecha);
		// Fetches the value the entry held before this edit, so the new date can be compared with
		// it.
		String fechaHitoAnterior = sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString(nombreFecha);
		// Unless comparaFechas returns 1 for the new date against the previous one, the method
		// rejects without looking at F11 or F12.
		if(funcrentaValidador.comparaFechas(valFecha, fechaHitoAnterior)!=1){
			return false;
		}
		// F11, F12
		String F11 = sesion.getOperaciones().obtenerPartidaString("F11");
		String F12 = sesion.getOperaciones().obtenerPartidaString("F12");
		
		// VALIDACION DE LA FECHA DE ADQUISICION
		if ((funcrentaValidador.comparaFechas(valFecha, F11)==1)
				|| (funcrentaValidador.comparaFechas(valFecha, F12)==1)) {
		resultado = true;
		} else {
		resultado = false;
		}
		// RETORNO
		return resultado;
	}		
	/**
	 * Rejects with 100R036 when V07ADQI1 plus V07GT11 and V07GT12 is below the sum of V07AMI11 and
	 * V07AMI12. Example: 1000 + 30 + 20 = 1050 against 600 + 500 = 1100 fails, while equal sums
	 * pass. Every entry must be present and numeric, or parsing throws.
	 */
	public boolean validaValAdquiNA2_Men(ISesion sesion)
			throws NumberFormatException, ExceptionMotor {
		boolean resultado = true;
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07ADQI1")
				.toString())
				+ (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT11")
						.toString()) + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT12")
						.toString())) < (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI11")
						.toString()) + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI12")
						.toString()))) {
			dialogo(sesion, "100R036", 10);
			resultado = false;
		}
		return resultado;
	}	
	/**
	 * Applies the same comparison, over the same entries and with the same message, as
	 * validaValAdquiNA2_Men.
	 */
	public boolean validaValAdquiA2_Men(ISesion sesion)
			throws NumberFormatException, ExceptionMotor {
		boolean resultado = true;
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07ADQI1").toString())
				+ (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT11").toString())
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT12").toString())) <
						(Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI11").toString())
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI12").toString()))) {
			dialogo(sesion, "100R036", 10);
			resultado = false;
		}
		return resultado;
	}
	/**
	 * Valida el tipo de elemento patrimonial seleccionado (G3).
	 */
	public boolean validaTipoElemPatrim(ISesion sesion, String datosRegla)
			throws ExceptionMotor {
		// Follows the same flow as validaTipoElemPatrim_Men, but over flags RB1 to RB7, amounts
		// G3DE and G3DF, the field sG3DB and the G3 record. The shared clave and ref fields are
		// reset here too.
		boolean resultado = true;
		// Obtenemos los valores a validar.
		boolean RB1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB1"));
		boolean RB2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB2"));
		boolean RB3 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB3"));
		boolean RB4 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB4"));
		boolean RB5 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB5"));
		boolean RB6 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB6"));
		boolean RB7 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RB7"));
		double G3DE = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("G3DE").toString());
		double G3DF = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("G3DF").toString());
		
		// VALIDACIONES DE TIPOS
		clave = "";
		ref = "";
		sG3DB = "";
		// Order matters as in the G2 version: later true flags overwrite sG3DB, and only types 1
		// and 6 can make resultado false.
		resultado = elemPatri1(sesion, RB1, resultado, sesion);
		elemPatri2(RB2);
		elemPatri3(RB3);
		elemPatri4(RB4);
		elemPatri5(RB5);
		resultado = elemPatri6(sesion, RB6, resultado, sesion);
		elemPatri7(RB7);
		
		// datosRegla is the previous G3 type. A change over a non-zero G3DE or G3DF needs
		// confirmation. Any answer other than 4 wipes the G3 record through borraRegistroOtros
		// before the new values are written.
		if (!datosRegla.equals("") && !sG3DB.equals(datosRegla)
				&& (G3DE != 0 || G3DF != 0)) {
			if (dialogo(sesion, "100P023", 11) == 4) {
				return false;
			}else{
				borraRegistroOtros(sesion, true);
			}
		}
		
		// Establecemos las partidas que nos interesen.
		if (resultado) {
			// Written only on success. G3DB goes through partidaModificada, while the key and
			// reference use establecerPartida.
			sesion.getGestionReglas().partidaModificada("G3DB", sG3DB);
			sesion.getOperaciones().establecerPartida("G3CL", clave);
			sesion.getOperaciones().establecerPartida("G3RC", ref);
		}
		
		return resultado;
	}
	/**
	 * The type 1 check for G3. It reads CLAVE2 and REFERENCIA2 and shows at most one of 100R211,
	 * 100R212 or 100R209, in the same order as elemPatri11.
	 */
	private boolean elemPatri1(
			ISesion sesion, boolean elemPatri, boolean resultado,ISesion sesionOrigenSubpantalla) throws ExceptionMotor {
		// Para cada tipo establecemos los resultados en variables "globales"
		// para que luego podamos establecer las partidas todas juntas.
		if (elemPatri) {
			sG3DB = "1";
			clave = sesion.getOperaciones().obtenerPartidaString("CLAVE2");
			ref = sesion.getOperaciones().obtenerPartidaString("REFERENCIA2");
			if (clave.equals("")) {
				resultado = false;
				dialogo(sesion, "100R211", 10);
			} else if (ref.equals("") && (clave.equals("1") || clave.equals("2"))) {
				resultado = false;
				dialogo(sesion, "100R212", 10);
			} else if (clave.equals("1") && !funcrentaValidador.esCorrRefCat(ref)) {
				resultado = false;
				dialogo(sesion, "100R209", 10);
			}			
		}
		return resultado;
	}
	/**
	 * Types 2 to 5 and 7 set only sG3DB and validate nothing.
	 */
	private void elemPatri2(boolean elemPatri) {
		if (elemPatri) {
			sG3DB = "2";
		}
	}
	private void elemPatri3(boolean elemPatri) {
		if (elemPatri) {
			sG3DB = "3";
		}	
	}
	private void elemPatri4(boolean elemPatri) {
		if (elemPatri) {
			sG3DB = "4";
		}
	}
	private void elemPatri5(boolean elemPatri) {
		if (elemPatri) {
			sG3DB = "5";
		}
	}
	
	/**
	 * The type 6 check for G3, over CLAVE1 and REFERENCIA1. It overrides clave and ref when type 1
	 * is also selected.
	 */
	private boolean elemPatri6(ISesion sesion, boolean elemPatri, boolean resultado,ISesion sesionOrigenSubpantalla) throws ExceptionMotor {
		if (elemPatri) {
			sG3DB = "6";
			clave = sesion.getOperaciones().obtenerPartidaString("CLAVE1");
			ref = sesion.getOperaciones().obtenerPartidaString("REFERENCIA1");
			if (clave.equals("")) {
				resultado = false;
				dialogo(sesion, "100R211", 10);
			} else if (ref.equals("") && (clave.equals("1") || clave.equals("2"))) {
				resultado = false;
				dialogo(sesion, "100R212", 10);
			} else if (clave.equals("1") && !funcrentaValidador.esCorrRefCat(ref)) {
				resultado = false;
				dialogo(sesion, "100R209", 10);
			}
		}
		return resultado;
	}	
	private void elemPatri7(boolean elemPatri) {
		if (elemPatri) {
			sG3DB = "7";
		}		
	}	
	
	/**
	 * Devuelve true si la fecha es igual o posterior a la de referencia y la
	 * partida indicada tiene valor distinto de cero; en otro caso, el resultado
	 * recibido.
	 * @param sesion
	 * @param valFecha
	 * @param fechdoFecha1
	 * @param nombreFecha
	 * @param resultado
	 * @return
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	private boolean compararFecha(
			ISesion sesion, String valFecha,String fechdoFecha1,String nombreFecha, boolean resultado)
			throws NumberFormatException, ExceptionMotor {
		// Can only switch resultado from false to true, never back, so a chain of calls ends true
		// if any single call matched. The entry is parsed only when the date test passes, so an
		// empty or non-numeric entry throws NumberFormatException only in that case.
		if (funcrentaValidador.comparaFechas(valFecha, fechdoFecha1)>=0) {	
			if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(nombreFecha)) != 0D) {
				resultado = true;
			}		
		}
		return resultado;
	}	
	
	/**
	 * Checks a changed date against the section's other dates and the yearly amount entries. It
	 * applies the same previous-value gate as the Men version and starts from the F1/F2
	 * comparison. It then raises the result to true if any amount entry tied to a reference date
	 * is non-zero while comparaFechas gives 0 or more for the date against that reference.
	 */
	public boolean validaFechaAdquisicion(ISesion sesion, Object[] args)
			throws NumberFormatException, ExceptionMotor {
		//Cogemos la nombre de la fecha y su fecha anterior.
		String nombreFecha = args[0].toString();
		boolean resultado = false;
		String valFecha = sesion.getOperaciones().obtenerPartidaString(nombreFecha);
		String fechaHitoAnterior = sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString(nombreFecha);
		// FECHDO13 is read here because it serves below as one of the reference dates.
		String FECHDO13 = sesion.getOperaciones().obtenerPartidaString("FECHDO13");
		//Validación.
		if(funcrentaValidador.comparaFechas(valFecha, fechaHitoAnterior)!=1){
			return false;
		}
		// F1, F2
		int TIPO_G3 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("G3DB"));
		String F1 = sesion.getOperaciones().obtenerPartidaString("F1");
		String F2 = sesion.getOperaciones().obtenerPartidaString("F2");
		
		// VALIDACION DE LA FECHA DE ADQUISICION
		if ((funcrentaValidador.comparaFechas(valFecha, F1) == 1)
				|| (funcrentaValidador.comparaFechas(valFecha, F2) == 1)) {
			resultado = true;
		} else {
			resultado = false;
		}	
		// From here on resultado can only become true. Once the F1/F2 step or any later step sets
		// it, no following check resets it.
		resultado = compararFecha(sesion,valFecha,"01011994","V07AMI1",resultado);
		
		// The threshold for V07AMI2 depends on the type: codes below 6 compare against 01011995
		// and codes above 5 against 01011996. Here comparaFechas must return exactly 1, not 0 or
		// more. Example: type 3, a date for which comparaFechas returns 1 against 01011995, and
		// V07AMI2 = 250 give true.
		if (TIPO_G3 < 6 && funcrentaValidador.comparaFechas(valFecha, "01011995")==1) {
		    if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI2")) != 0D) {
		        resultado = true;
		        }
		} else {
		  if (TIPO_G3 > 5 && (funcrentaValidador.comparaFechas(valFecha, "01011996")==1)) {
		    if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI2")) != 0D) {
		        resultado = true;
		        }
		    }
		  }
		resultado = compararFecha(sesion,valFecha,"01011996","V07AMI3",resultado);
		// Each V07V1I, V07V2I and V07V3I entry is paired with its own fixed reference string, from
		// 01011984 for V07V1I1 up to 01012013 for V07V3I17. A non-zero amount makes the date pass
		// once comparaFechas returns 0 or more against that entry's reference.
		resultado = compararFecha(sesion,valFecha,"01011984","V07V1I1",resultado);
		resultado = compararFecha(sesion,valFecha,"01011985","V07V1I2",resultado);
		resultado = compararFecha(sesion,valFecha,"01011986","V07V1I3",resultado);
		resultado = compararFecha(sesion,valFecha,"01011987","V07V1I4",resultado);
		resultado = compararFecha(sesion,valFecha,"01011988","V07V1I5",resultado);
		resultado = compararFecha(sesion,valFecha,"01011989","V07V1I6",resultado);
		resultado = compararFecha(sesion,valFecha,"01011990","V07V1I7",resultado);
		resultado = compararFecha(sesion,valFecha,"01011991","V07V1I8",resultado);
		resultado = compararFecha(sesion,valFecha,"01011992","V07V1I9",resultado);
		resultado = compararFecha(sesion,valFecha,"01011993","V07V1I10",resultado);
		resultado = compararFecha(sesion,valFecha,"01011994","V07V1I11",resultado);
		resultado = compararFecha(sesion,valFecha,"01011995","V07V2I1",resultado);
		resultado = compararFecha(sesion,valFecha,"01011996","V07V2I2",resultado);
		resultado = compararFecha(sesion,valFecha,"01011997","V07V3I1",resultado);
		resultado = compararFecha(sesion,valFecha,"01011998","V07V3I2",resultado);
		resultado = compararFecha(sesion,valFecha,"01011999","V07V3I3",resultado);
		resultado = compararFecha(sesion,valFecha,"01012000","V07V3I4",resultado);
		resultado = compararFecha(sesion,valFecha,"01012001","V07V3I5",resultado);
		resultado = compararFecha(sesion,valFecha,"01012002","V07V3I6",resultado);
		resultado = compararFecha(sesion,valFecha,"01012003","V07V3I7",resultado);
		resultado = compararFecha(sesion,valFecha,"01012004","V07V3I8",resultado);
		resultado = compararFecha(sesion,valFecha,"01012005","V07V3I9",resultado);
		resultado = compararFecha(sesion,valFecha,"01012006","V07V3I10",resultado);
		resultado = compararFecha(sesion,valFecha,"01012007","V07V3I11",resultado);
		resultado = compararFecha(sesion,valFecha,"01012008","V07V3I12",resultado);
		resultado = compararFecha(sesion,valFecha,"01012009","V07V3I13",resultado);
		resultado = compararFecha(sesion,valFecha,"01012010","V07V3I14",resultado);
		resultado = compararFecha(sesion,valFecha,"01012011","V07V3I15",resultado);
		resultado = compararFecha(sesion,valFecha,"01012012","V07V3I16",resultado);
		resultado = compararFecha(sesion,valFecha,"01012013","V07V3I17",resultado);
		// V07V3I18 is tested twice, first against the FECHDO13 entry value and then against
		// 01012014. Either test passing sets true.
		resultado = compararFecha(sesion,valFecha,FECHDO13,"V07V3I18",resultado);
		resultado = compararFecha(sesion,valFecha,"01012014","V07V3I18",resultado);
		
		// RETORNO
		return resultado;
	}	
	
	/**
	 * Limpia las partidas del registro (G3).
	 */
	public void borraRegistroOtros(ISesion sesion, boolean elemPatri)
			throws ExceptionMotor {
		// The G3 counterpart of borraRegistroOtros_Men. With elemPatri true, it clears the G3
		// header entries and sets G3DE and G3DF to "0" with state 254. The list from V01TX onward
		// always runs: it zeroes the amounts, clears the dates F1, F2 and FECHDO94, and resets
		// every yearly V07 entry up to V07V3I19.
		if (elemPatri) {
			sesion.getOperaciones().establecerPartida("G3DB","");
			sesion.getOperaciones().establecerPartida("G3CL","");
			sesion.getOperaciones().establecerPartida("G3RC","");
			sesion.getOperaciones().establecerPartida("G3DC","");
			sesion.getOperaciones().establecerPartida("G3DE","0");
			sesion.getOperaciones().establecerPartida("G3DF","0");
			sesion.getOperaciones().establecerEstado("G3DE",254);
			sesion.getOperaciones().establecerEstado("G3DF",254);
			sesion.getGestionReglas().partidaModificada("G3DD", "");
		}
		sesion.getGestionReglas().partidaModificada("V01TX", "false");
		sesion.getGestionReglas().partidaModificada("V01T1E", "0");
		sesion.getGestionReglas().partidaModificada("V01VIP", "0");
		sesion.getGestionReglas().partidaModificada("V01G1E", "0");
		sesion.getGestionReglas().partidaModificada("V01C1E", "0");
		sesion.getGestionReglas().partidaModificada("V01PRE", "0");
		sesion.getGestionReglas().partidaModificada("V01R1E", "0");
		sesion.getGestionReglas().partidaModificada("IMP_R", "0");
		sesion.getGestionReglas().partidaModificada("IMP_C", "0");
		sesion.getGestionReglas().partidaModificada("V01R1E", "0");
		sesion.getGestionReglas().partidaModificada("V01OPX", "false");
		sesion.getGestionReglas().partidaModificada("V01TX2", "false");
		sesion.getGestionReglas().partidaModificada("V07ADQI", "0");
		sesion.getGestionReglas().partidaModificada("F1", "");
		sesion.getGestionReglas().partidaModificada("F2", "");
		sesion.getGestionReglas().partidaModificada("V07AMI1", "0");
		sesion.getGestionReglas().partidaModificada("FECHDO94", "");
		sesion.getGestionReglas().partidaModificada("V07AMI2", "0");
		sesion.getGestionReglas().partidaModificada("V07AMI3", "0");
		sesion.getGestionReglas().partidaModificada("V07AMI4", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I1", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I2", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I3", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I4", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I5", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I6", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I7", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I8", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I9", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I10", "0");
		sesion.getGestionReglas().partidaModificada("V07V1I11", "0");
		sesion.getGestionReglas().partidaModificada("V07V2I1", "0");
		sesion.getGestionReglas().partidaModificada("V07V2I2", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I1", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I2", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I3", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I4", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I5", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I6", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I7", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I8", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I9", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I10", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I11", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I12", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I13", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I14", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I15", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I16", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I17", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I18", "0");
		sesion.getGestionReglas().partidaModificada("V07V3I19", "0");
	}	
	/**
	 * Regla 10490: hay importes (G3DE, G3DF) sin fecha de transmision o de adquisicion y se ha
	 * continuado tras el aviso 100P023; se borran los valores del registro de otros (G3), sin su
	 * tipo ni sus fechas.
	 */
	public boolean borrarG3Otros(ISesion sesion) throws ExceptionMotor {
		// false keeps the G3 header, so only the value entries are reset. This method always
		// returns true.
		borraRegistroOtros(sesion, false);
		return true;
	}
	/**
	 * Checks two balances in sequence. If V07ADQI plus V07GT1 and V07GT2 is below the sum of
	 * V07AMI1 to V07AMI4, it shows 100R036. Only if that passes, V07ADQA plus V07GTA1 and V07GTA2
	 * is compared with V07AMA1 to V07AMA4, and a shortfall shows 100R271. At most one message is
	 * shown. Example: 2000 + 100 against V07AMI entries totalling 2200 fails the first balance.
	 */
	public boolean validaValAdquiNA2(ISesion sesion)
			throws NumberFormatException, ExceptionMotor {
		boolean resultado = true;
		//Recogemos las partidas.
		double ValAdqui1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07ADQI").toString());
		double ValGT1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT1").toString()) + Double
						.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT2").toString());
		double ValAmi1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI1").toString())
						+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI2").toString()) + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI3")
						.toString()) + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI4")
						.toString());
		double ValAdquiA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07ADQA").toString());
		double ValGTA1 =(Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GTA1").toString())
			+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GTA2").toString()));
		double ValAmiA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA1").toString())
			+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA2").toString())
			+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA3").toString())
			+ Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA4").toString());
		
		
		if (ValAdqui1 + ValGT1 < ValAmi1 ) {
			dialogo(sesion, "100R036", 10);
			resultado = false;
		} else {
			if (ValAdquiA1 + ValGTA1 < ValAmiA1 ) {
			dialogo(sesion, "100R271", 10);
			resultado = false;
			}
		}
		return resultado;
	}		
	/**
	 * Performs the same two-stage check as validaValAdquiNA2, except that both right-hand sums
	 * leave out V07AMI3 and V07AMA3. Example: with V07AMI3 = 500, the first sum here is 500 lower
	 * than in the NA2 version, so the same data can pass here and fail there.
	 */
	public boolean validaValAdquiA2(ISesion sesion)
			throws NumberFormatException, ExceptionMotor {
	    boolean resultado = true;
	    //Recogida datos
	    double ValAdqui1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07ADQI").toString());
	    double ValGT1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT1").toString()) + Double
	            .parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GT2").toString());
	    double ValAmi1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI1").toString())
	            + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI2").toString()) + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMI4")
	                    .toString());
	    double ValAdquiA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07ADQA").toString());
	    double ValGTA1 =(Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GTA1").toString())
	            + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07GTA2").toString()));
	    double ValAmiA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA1").toString())
	            + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA2").toString())
	            + Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V07AMA4").toString());
	    
	    	//Validacion.
	        if (ValAdqui1 + ValGT1 < ValAmi1) {
			    dialogo(sesion, "100R036", 10);
			    resultado = false;
			        } else {
			            if (ValAdquiA1 + ValGTA1 < ValAmiA1) {
			                dialogo(sesion, "100R271", 10);
			                resultado = false;
			            }
			        }
	    return resultado;
	}
	/**
	 * Habilita o limpia las partidas de las filas 1 a 3 segun el tipo indicado.
	 */
	public boolean accionT(ISesion sesion, Object args)
	        throws ExceptionMotor {
		
        // args is turned into a string code. For codes "1" and "2", rows 1 to 3 have TGP cleared
        // and VTX set to "false". In those rows, TGP, IT and IA get state 255 and VIP and VTX get
        // state 254, while the IT, IA and VIP values are left in place.
        String datos =  args.toString();
        String tipoVehi = datos;
            if (tipoVehi.equals("1") || tipoVehi.equals("2")) {
                sesion.getOperaciones().establecerPartida("TGP1", "");
                sesion.getOperaciones().establecerEstado("TGP1", 255);
                sesion.getOperaciones().establecerEstado("IT1", 255);
                sesion.getOperaciones().establecerEstado("IA1", 255);
                sesion.getOperaciones().establecerPartida("VTX1", "false");
                sesion.getOperaciones().establecerEstado("VIP1", 254);
                sesion.getOperaciones().establecerEstado("VTX1", 254);
                sesion.getOperaciones().establecerPartida("TGP2", "");
                sesion.getOperaciones().establecerEstado("TGP2", 255);
                sesion.getOperaciones().establecerEstado("IT2", 255);
                sesion.getOperaciones().establecerEstado("IA2", 255);
                sesion.getOperaciones().establecerPartida("VTX2", "false");
                sesion.getOperaciones().establecerEstado("VIP2", 254);
                sesion.getOperaciones().establecerEstado("VTX2", 254);
                sesion.getOperaciones().establecerPartida("TGP3", "");
                sesion.getOperaciones().establecerEstado("TGP3", 255);
                sesion.getOperaciones().establecerEstado("IT3", 255);
                sesion.getOperaciones().establecerEstado("IA3", 255);
                sesion.getOperaciones().establecerPartida("VTX3", "false");
                sesion.getOperaciones().establecerEstado("VIP3", 254);
                sesion.getOperaciones().establecerEstado("VTX3", 254);
            } else {
                // For any other code the user is asked first, and answer 4 returns false with
                // nothing changed. Otherwise every entry of rows 1 to 3 is cleared, including VIP,
                // VTX is set to "false", and all of them get state 254.
                if (dialogo(sesion, "100P323", 11) == 4) {
                	return false;
                }
                sesion.getOperaciones().establecerPartida("TGP1", "");
                sesion.getOperaciones().establecerEstado("TGP1", 254);
                sesion.getOperaciones().establecerPartida("IT1", "");
                sesion.getOperaciones().establecerEstado("IT1", 254);
                sesion.getOperaciones().establecerPartida("IA1", "");
                sesion.getOperaciones().establecerEstado("IA1", 254);
                sesion.getOperaciones().establecerPartida("VIP1", "");
                sesion.getOperaciones().establecerEstado("VIP1", 254);
                sesion.getOperaciones().establecerPartida("VTX1", "false");
                sesion.getOperaciones().establecerEstado("VTX1", 254);
                sesion.getOperaciones().establecerPartida("TGP2", "");
                sesion.getOperaciones().establecerEstado("TGP2", 254);
                sesion.getOperaciones().establecerPartida("IT2", "");
                sesion.getOperaciones().establecerEstado("IT2", 254);
                sesion.getOperaciones().establecerPartida("IA2", "");
                sesion.getOperaciones().establecerEstado("IA2", 254);
                sesion.getOperaciones().establecerPartida("VIP2", "");
                sesion.getOperaciones().establecerEstado("VIP2", 254);
                sesion.getOperaciones().establecerPartida("VTX2", "false");
                sesion.getOperaciones().establecerEstado("VTX2", 254);
                sesion.getOperaciones().establecerPartida("TGP3", "");
                sesion.getOperaciones().establecerEstado("TGP3", 254);
                sesion.getOperaciones().establecerPartida("IT3", "");
                sesion.getOperaciones().establecerEstado("IT3", 254);
                sesion.getOperaciones().establecerPartida("IA3", "");
                sesion.getOperaciones().establecerEstado("IA3", 254);
                sesion.getOperaciones().establecerPartida("VIP3", "");
                sesion.getOperaciones().establecerEstado("VIP3", 254);
                sesion.getOperaciones().establecerPartida("VTX3", "false");
                sesion.getOperaciones().establecerEstado("VTX3", 254);
            }
	// Both branches end here, so completing without the answer 4 always returns true.
	return true;
	}
    /**
     * Deletes the current row in the G2 shares table, recalculates this declaration, then, with a
     * spouse, recalculates the other spouse's declaration and returns to the original one. Exceptions
     * propagate and can leave the session in the other declaration.
     */
    public String borrarG2Acciones(ISesion sesion) throws Exception {
        //Recogida de datos.
        ISesion sesionOtraDecl = null;
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG2 c = new CalculosG2(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G2A",
                "G2GPACCIONES");
        //Recalculo
        c.calculosG2Acciones(sesion, "true", "true");
        //Recalculo en la otra declaracion
        if (!funcrentaValidador.isBConyuge(sesion))
            return "true";
        // Any declaration other than Declarante maps to Declarante. From the spouse's declaration
        // the recalculation therefore runs in the main one, and the reverse.
        Declarantes declDestino = (declOriginal.equals(Declarantes.Declarante)) ? Declarantes.Conyuge
                : Declarantes.Declarante;
        sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, declDestino);
        c.calculosG2Acciones(sesionOtraDecl, "true", "true");
        // Switches back to declOriginal. The session returned by this call is discarded, and the
        // method hands back only the constant "true".
        funcrentaValidador.irDeclaracion(sesionOtraDecl, declOriginal);
        return "true";
    }
    
    /**
     * Follows the same sequence as borrarG2Acciones on the G3 table: delete the row of
     * G3GPACCIONES located by INDICE_G3A, then recompute with CalculosG3 in this declaration. For
     * a spouse it also recomputes in the other declaration before switching back. The CalculosG3
     * built for the first session is reused for the second. Exceptions propagate and can leave the
     * session in the other declaration.
     */
    public String borrarG3Acciones(ISesion sesion) throws Exception {
        //Recogida de datos.
        ISesion sesionOtraDecl = null;
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG3 c = new CalculosG3(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G3A",
                "G3GPACCIONES");
        //Recalculo
        c.calculosG3Acciones(sesion, "true", "true");
        //Recalculo en la otra declaracion
        if (!funcrentaValidador.isBConyuge(sesion))
            return "true";
        Declarantes declDestino = (declOriginal.equals(Declarantes.Declarante)) ? Declarantes.Conyuge
                : Declarantes.Declarante;
        sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, declDestino);
        c.calculosG3Acciones(sesionOtraDecl, "true", "true");
        funcrentaValidador.irDeclaracion(sesionOtraDecl, declOriginal);
        return "true";
    }
    
    /**
     * Performs the same three steps for G3GPVALORES, indexed by INDICE_G3V and recomputed with
     * calculosG3Valores. The spouse's declaration is included when isBConyuge holds.
     */
    public String borrarG3Valores(ISesion sesion) throws Exception {
        //Recogida de datos.
        ISesion sesionOtraDecl = null;
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG3 c = new CalculosG3(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G3V",
                "G3GPVALORES");
        //Recalculo
        c.calculosG3Valores(sesion, "true", "true");
        //Recalculo en la otra declaracion
        if (!funcrentaValidador.isBConyuge(sesion))
            return "true";
        Declarantes declDestino = (declOriginal.equals(Declarantes.Declarante)) ? Declarantes.Conyuge
                : Declarantes.Declarante;
        sesionOtraDecl = funcrentaValidador.irDeclaracion(sesion, declDestino);
        c.calculosG3Valores(sesionOtraDecl, "true", "true");
        funcrentaValidador.irDeclaracion(sesionOtraDecl, declOriginal);
        return "true";
    }
    
    /**
     * Deletes the row of G2GPFONDOS located by INDICE_G2F and recomputes only the current
     * declaration. Unlike the shares deletions, it never visits the spouse's declaration.
     */
    public String borrarG2Fondos(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG2 c = new CalculosG2(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G2F",
                "G2GPFONDOS");
      //Recalculo
        c.calculosG2Fondos(sesion, "true", "true");
        return "true";
    }
    
    /**
     * The G3 counterpart of borrarG2Fondos, over G3GPFONDOS and INDICE_G3F, again limited to the
     * current declaration.
     */
    public String borrarG3Fondos(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG3 c = new CalculosG3(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G3F",
                "G3GPFONDOS");
        //Recalculo
        c.calculosG3Fondos(sesion, "true", "true");
        return "true";
    }

    
    /**
     * The G4 and G5 deletions below follow one pattern. Each removes the row of its table found
     * through its own index entry, then runs the matching CalculosG4 or CalculosG5 routine on this
     * declaration only.
     */
    public String borrarG4DA(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG4 c = new CalculosG4(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G4DA",
                "G4GPIMPGANANT");
        //Recalculo
        c.calculosG4DA(sesion, "true", "true");
        return "true";
    }
    
    public String borrarG4DB(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG4 c = new CalculosG4(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G4DB",
                "G4GPIMPPERANT");
        //Recalculo
        c.calculosG4DB(sesion, "true", "true");
        return "true";
    }
    
    public String borrarG5DA(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG5 c = new CalculosG5(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G5DA",
                "G5GPIMPGAN");
        //Recalculo
        c.calculosG5DA(sesion, "true", "true");
        return "true";
    }
    
    /**
     * G5DB works on G5GPIMPGANANT, while G5DA and G5DC use G5GPIMPGAN and G5GPIMPPERANT. Each
     * recalculation must match the table that was just shortened.
     */
    public String borrarG5DB(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG5 c = new CalculosG5(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G5DB",
                "G5GPIMPGANANT");
        //Recalculo
        c.calculosG5DB(sesion, "true", "true");
        return "true";
    }
    
    public String borrarG5DC(ISesion sesion) throws Exception {
        Declarantes declOriginal = funcrentaValidador.cualDeclaracion(sesion);
        CalculosG5 c = new CalculosG5(sesion);
        //Busqueda origen de tabla e indice, borrar partidas e indice.
        this.borrarBorrandoEnConjunta(sesion, declOriginal, "INDICE_G5DC",
                "G5GPIMPPERANT");
        //Recalculo
        c.calculosG5DC(sesion, "true", "true");
        return "true";
    }

    /**
     * Da un mensaje para avisar que se copiará al cónyuge
     * 
     * @param integer
     * @return
     * @throws ExceptionMotor
     */
	public int copiarAlConyuge(ISesion sesion, Integer integer) 
			throws ExceptionMotor {
		
		// Chooses the message from integer: 1 gives WIN066, 2 gives WIN067, and any other value
		// keeps ERR999. A null integer throws NullPointerException when the switch unboxes it. The
		// dialog's answer is returned as is for the caller to interpret.
		String msg = "ERR999";
		switch (integer) {
			case 1:
				msg = "WIN066";
				break;
			case 2:
				msg = "WIN067";
				break;
		}
		return dialogo(sesion, msg, 12);
	}

	public boolean validaAlterPatri_Men(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		// Always accepts, and reads no entries.
		return true;
	}
	/**
	 * Checks rows 1 to 3 in order and stops at the first failing row, so at most one message is
	 * shown. For each row it sums IT and IA, counting null or empty as zero, and applies four
	 * checks in order. They catch amounts without a TGP entry, IT above IA with TGPC "P2" in any
	 * case, IT below IA with a TGPC containing "G2", and TGPC G22 to G28 with a VIP text of
	 * exactly "0.0".
	 */
	public boolean validaAlterPatri(ISesion sesion) throws NumberFormatException, ExceptionMotor {
		boolean resultado = true;
		// Recorremos la tabla y recogemos los datos.
		for (int i = 1; i <= 3; i++) {
			boolean vacioTGP = (sesion.getOperaciones().obtenerPartidaString("TGP"+ i)).equals("");
			double mIT = 0;
			double mIA = 0;
			if (sesion.getOperaciones().obtenerPartidaString("IT"+ i) != null
						&& !sesion.getOperaciones().obtenerPartidaString("IT"+ i).equals("")) {
					mIT = mIT + Double.parseDouble(""
							+ sesion.getOperaciones().obtenerPartidaString("IT"+ i).toString());
				}
			if (sesion.getOperaciones().obtenerPartidaString("IA"+ i) != null
						&& !sesion.getOperaciones().obtenerPartidaString("IA"+ i).equals("")) {
					mIA = mIA + Double.parseDouble(""
							+ sesion.getOperaciones().obtenerPartidaString("IA"+ i).toString());
				}
			// TGPC is trimmed before comparison, so " P2 " still matches. VIP is compared as text,
			// so a stored "0" or "0.00" does not equal "0.0" and does not trigger 100R251.
			String mTGPAux = (sesion.getOperaciones().obtenerPartidaString("TGPC"+ i)).trim();
			String mVIPAux = (sesion.getOperaciones().obtenerPartidaString("VIP"+ i));
			if ((mIT + mIA) > 0 && vacioTGP) {
					dialogo(sesion, "100R122", 10);
					resultado = false;
					break;
			}
			if (mIT > mIA && mTGPAux.equalsIgnoreCase("P2")) {
					dialogo(sesion, "100R119", 10);
					resultado = false;
					break;
			}
			// indexOf matches "G2" anywhere in the code. Example: row 2 with IT = 100, IA = 300
			// and TGPC "G25" fails here with 100R120, before the VIP check is reached.
			if (mIT < mIA && mTGPAux.indexOf("G2") != -1) {
					dialogo(sesion, "100R120", 10);
					resultado = false;
					break;
			}
			if ((mTGPAux.equals("G22") || mTGPAux.equals("G23") || mTGPAux.equals("G24") || mTGPAux.equals("G25") || mTGPAux.equals("G26") || mTGPAux.equals("G27") || mTGPAux.equals("G28"))
					&& mVIPAux.equals("0.0")) {
					dialogo(sesion, "100R251", 10);
					resultado = false;
					break;
			}
		}
		return resultado;
	}

	// Alteraciones de la composición patrimonial.
	public boolean validaAlterPatriC(ISesion sesion) throws NumberFormatException, ExceptionMotor {
		// In each of the three rows, ITC and IAC must be both zero or both positive. When one is
		// positive and the other zero, the method asks 100P324 and fails only on answer 4.
		// Example: ITC2 = 500 with IAC2 = 0 asks, while ITC2 = 500 with IAC2 = 10 passes. Negative
		// values fall outside both tests, and the entries must be numeric strings or parsing
		// throws.
		boolean resultado = true;
		// Declaración de la información ///
		double vITC1, vITC2, vITC3, vIAC1, vIAC2, vIAC3;
		// Recogemos los datos.
		vITC1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("ITC1"));
		vITC2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("ITC2"));
		vITC3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("ITC3"));
		vIAC1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IAC1"));
		vIAC2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IAC2"));
		vIAC3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IAC3"));
		if ((vITC1 > 0 && vIAC1 == 0) || (vITC1 == 0 && vIAC1 > 0)|| (vITC2 > 0 && vIAC2 == 0)
				|| (vITC2 == 0 && vIAC2 > 0)
				|| (vITC3 > 0 && vIAC3 == 0)
				|| (vITC3 == 0 && vIAC3 > 0)
				) {
			if (dialogo(sesion, "100P324", 11) == 4) {
				resultado = false;
			}
		}
		return resultado;
	}

	// Borrar valores transmitidos. 
	public void borrarValTrans(ISesion sesion) throws Exception {
		// Confirmación.
		if (dialogo(sesion, "100P193", 11) == 4) {
			// Answer 4 stops here: only COT is reset to "false" and no values are deleted.
			sesion.getGestionReglas().partidaModificada("COT", "false");
		} else {
				// Borrado
				borrarPartidasValTrans(sesion);
				// The declaration, the active key of G3GPOTROS and INDICE_G3O are captured before
				// any switch. This lets the same row index be used in every declaration and the
				// original position be restored at the end.
				Declarantes declOrigen = funcrentaValidador.cualDeclaracion(sesion);
				long posExterna = sesion.getOperaciones().obtenerClaveActiva("G3GPOTROS");
				String indiceG3o = sesion.getOperaciones().obtenerPartidaString("INDICE_G3O");
				if(funcrentaValidador.isBConyuge(sesion)){
					// Borramos los datos de la otra declaración.
					if (sesion.getOperaciones().obtenerPartidaString("BCOPIAR_G3O").equals("1")) {
						// The other declaration is cleared only when isBConyuge holds and
						// BCOPIAR_G3O is "1". The table is positioned at the same index first, so
						// the matching row is the one cleared.
						if (declOrigen.equals(Declarantes.Declarante)) {
							funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
						} else if (declOrigen.equals(Declarantes.Conyuge)) {
							funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
						}
						funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion, "G3GPOTROS",
								"INDICE_G3O", indiceG3o);
						borrarPartidasValTrans(sesion);
					}
				}
				if(funcrentaValidador.isBConjunta(sesion)){
					// Borramos los datos de la declaración conjunta.
					funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
					// When isBConjunta holds, the UnidadFamiliar declaration is cleared too.
					// G2GPOTROS is positioned through INDICE_G2O, using the INDICE_G3O value
					// captured above.
					funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion, "G2GPOTROS",
							"INDICE_G2O", indiceG3o);
					borrarPartidasValTrans(sesion);
				}
				// Volvemos a la posición anterior.
				funcrentaValidador.irDeclaracion(sesion,declOrigen);
				// Returns to the original declaration, restores the active row of G3GPOTROS, then
				// recomputes the G2 figures with both flags set to "false". An exception anywhere
				// before this point propagates and skips the return to the original declaration.
				sesion.getOperaciones().move("G3GPOTROS", posExterna);
				// Calculamos valores.
				CalculosG2 calculo = new CalculosG2(sesion);
				calculo.calculosG2Otros(sesion, "false", "false");
			}
	}

	public boolean validaFondos(ISesion sesion) throws NumberFormatException,
			ExceptionMotor {
		// Asks two confirmations. RET above 0.50 plus 21 percent of GAN asks 100P045, and a
		// positive GAN with zero RET asks 100P450. If both ran, the second assignment would win,
		// but for non-negative GAN at most one applies, since a zero RET never exceeds 0.50 plus a
		// positive share. Example: GAN = 1000 allows RET up to 210.50.
		boolean resultado = true;
		// Declaración de datos
		double Impo1 = 0;
		double Impo2 = 0;
		// Recogida de datos
		if (sesion.getOperaciones().obtenerPartidaString("GAN") != null
				&& !sesion.getOperaciones().obtenerPartidaString("GAN").equals("")) {
			Impo1 = Impo1 + Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString("GAN").toString());
		}
		if (sesion.getOperaciones().obtenerPartidaString("RET") != null
				&& !sesion.getOperaciones().obtenerPartidaString("RET").equals("")) {
			Impo2 = Impo2 + Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString("RET").toString());
		}
		// Validaciones
		if (Impo2 > (0.50 + 0.21 * Impo1)) {
			resultado = confirmar(sesion,"100P045", "RET", 11);
		}
		if (Impo1 > 0 && Impo2 == 0) {
			resultado = confirmar(sesion,"100P450", "RET", 11);
		}
		return resultado;
	}

	public boolean validaFondosMen(ISesion sesion) throws NumberFormatException,
			ExceptionMotor {
		// Runs the same two checks over GANMEN and RETMEN, where null or empty entries count as
		// zero. With no confirmation needed, the result stays true.
		boolean resultado = true;
		// Declaración de datos
		double Impo1 = 0;
		double Impo2 = 0;
		// Recogida de datos
		if (sesion.getOperaciones().obtenerPartidaString("GANMEN") != null
				&& !sesion.getOperaciones().obtenerPartidaString("GANMEN").equals("")) {
			Impo1 = Impo1 + Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString("GANMEN").toString());
		}
		if (sesion.getOperaciones().obtenerPartidaString("RETMEN") != null
				&& !sesion.getOperaciones().obtenerPartidaString("RETMEN").equals("")) {
			Impo2 = Impo2 + Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString("RETMEN").toString());
		}
		// Validaciones
		if (Impo2 > (0.50 + 0.21 * Impo1)) {
			resultado = confirmar(sesion,"100P045", "RETMEN", 11);
		}
		if (Impo1 > 0 && Impo2 == 0) {
			resultado =confirmar(sesion,"100P450", "RET", 11);
		}
		return resultado;
	}
	/**
	 * Pone a cero las partidas de los valores transmitidos.
	 * 
	 * @param sesion
	 * @throws ExceptionMotor
	 */
	public void borrarPartidasValTrans(ISesion sesion)throws ExceptionMotor{
		// Resets the transmitted-value entries of the current declaration only. borrarValTrans
		// switches declaration and repositions the table before each call. These writes use
		// establecerPartida, whereas borraRegistroOtros sends most of the same names through
		// partidaModificada.
		sesion.getOperaciones().establecerPartida("V01T1E", "0");
		sesion.getOperaciones().establecerPartida("V01VIP", "0");
		sesion.getOperaciones().establecerPartida("V01G1E", "0");
		sesion.getOperaciones().establecerPartida("V01OPX", "false");
		sesion.getOperaciones().establecerPartida("V01C1E", "0");
		sesion.getOperaciones().establecerPartida("V01PRE", "0");
		sesion.getOperaciones().establecerPartida("V01R1E", "0");
		sesion.getOperaciones().establecerPartida("V01TX2", "false");
	}
}
