package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNN method checks one rule against the session fields and returns a boolean. A rule
 * whose condition does not hold returns true. Otherwise the result comes from the called function
 * or from the field write. The class keeps no fields.
 */
public class Reglas implements IReglas, IAop, Serializable {
	
	
	public boolean regla7110(ISesion sesion) throws ExceptionMotor {
		/*E5AL distinto de cero y |E5AL| mayor que 0,4 * |E5AK| + 0,5*/
					boolean execute_7110 = false;
		// Double.valueOf throws NumberFormatException if either field holds an empty or
		// non-numeric string.
		Double e5al = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AL"));
		Double e5ak = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AK"));
		
		// This reads E5AL again instead of reusing e5al. Example: E5AK = 10 gives a threshold of
		// 0.4*10 + 0.5 = 4.5, so E5AL = 4.6 fires and E5AL = 4.5 does not.
		if (((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AL")), Double.valueOf(0.0),
						"!", 2)).booleanValue() && 
		((Boolean) getOperaciones().evaluarOperacion(
						(Double) sesion.getGestionReglas().ejecutarFuncion(sesion, "abs", new Object[]{e5al}),
						getOperaciones().realizarSumaDobles(getOperaciones().realizarMultiplicacionDobles(Double.valueOf(0.4), (Double) sesion.getGestionReglas()
								.ejecutarFuncion(sesion, "abs", new Object[]{e5ak})), Double.valueOf(0.5)),
						"G", 2)).booleanValue()) {
			execute_7110 = true;
		}


		if(execute_7110) {
	
			String recurso = "100P465";
	
			String parametro = "";
	
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{recurso, parametro});
		}

		return true;
	}


	public boolean regla7115(ISesion sesion) throws ExceptionMotor {
		/*E5AL y E5AK de signo contrario*/
					boolean execute_7115 = false;
		
		// Unlike 7110 and 8035, these comparisons pass no trailing 2 argument.
		if ((((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AL")), Double.valueOf(0.0),
						"G")).booleanValue() 
		&& ((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AK")), Double.valueOf(0.0),
						"L")).booleanValue()) ||
		(((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AL")), Double.valueOf(0.0),
						"L")).booleanValue())
		&& (((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("E5AK")), Double.valueOf(0.0),
						"G")).booleanValue())) {
			execute_7115 = true;
		}


		if(execute_7115) {
	
			String recurso = "100P466";
	
			String parametro = "";
	
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{recurso, parametro});
		}

		return true;
	}


	public boolean regla7120(ISesion sesion) throws ExceptionMotor {
					boolean execute_7120 = false;
		
		execute_7120 = true;


		if(execute_7120) {
	 		/*calculos de la E5*/
			String param_0 = "CalculosE5";
			String param_1 = "calculosE5";
			String param_2 = "false";
			// Boolean.valueOf yields true only for "true", ignoring case. Any other string, or
			// null, makes the rule return false.
			return  Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[]{param_0, param_1, param_2}));
		}

		return true;
	}


	public boolean regla7125(ISesion sesion) throws ExceptionMotor {
		
		Integer result_7125 = null;
		
		// Only code "1" keeps MPA enabled and leaves its value untouched. Every other value,
		// including an empty one, disables MPA and resets it to 0.
		if(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("1")) {
			// The setst call comes before the write, so the field state is set even if the write
			// below fails.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"MPA", true});
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"MPA", false});
			result_7125 = Integer.valueOf(0);
		}


		boolean rc_7125 = true;

		if(result_7125 != null) {
			rc_7125 = sesion.getOperaciones().establecerPartida("MPA", result_7125);
		}

		return rc_7125;
	}


	public boolean regla7130(ISesion sesion) throws ExceptionMotor {
		
		Integer result_7130 = null;
		
		// This uses the same code set as 7135 (2, 4, 5, 6, 8).
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("2")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("4")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("5")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("6")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("8"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"P3", false});
			result_7130 = Integer.valueOf(0);
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"P3", true});
		}


		boolean rc_7130 = true;

		if(result_7130 != null) {
			rc_7130 = sesion.getOperaciones().establecerPartida("P3", result_7130);
		}

		return rc_7130;
	}


	public boolean regla7135(ISesion sesion) throws ExceptionMotor {
		
		Integer result_7135 = null;
		
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("2")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("4")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("5")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("6")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("8"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"AE", false});
			result_7135 = Integer.valueOf(0);
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"AE", true});
		}


		boolean rc_7135 = true;

		if(result_7135 != null) {
			rc_7135 = sesion.getOperaciones().establecerPartida("AE", result_7135);
		}

		return rc_7135;
	}


	public boolean regla7140(ISesion sesion) throws ExceptionMotor {
		
		Integer result_7140 = null;
		
		// ACTF stays enabled only for values outside this list, such as 2 and 8.
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("1")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("3")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("4")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("5")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("6")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("7")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("9"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"ACTF", false});
			result_7140 = Integer.valueOf(0);
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"ACTF", true});
		}


		boolean rc_7140 = true;

		if(result_7140 != null) {
			rc_7140 = sesion.getOperaciones().establecerPartida("ACTF", result_7140);
		}

		return rc_7140;
	}


	public boolean regla7145(ISesion sesion) throws ExceptionMotor {
		
		Double result_7145 = null;
		
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("2")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("6")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("8"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"CP", false});
			result_7145 = Double.valueOf(0.0);
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"CP", true});
		}


		boolean rc_7145 = true;

		if(result_7145 != null) {
			// CP is reset with a Double zero, while MPA, P3, AE, ACTF and REG get an Integer zero.
			rc_7145 = sesion.getOperaciones().establecerPartida("CP", result_7145);
		}

		return rc_7145;
	}


	public boolean regla7150(ISesion sesion) throws ExceptionMotor {
		
		Double result_7150 = null;
		
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("2")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("6")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("8"))) {
			// This rule only disables E5AB and has no else branch. Re-enabling is done by 7155
			// (codes 1, 3, 4, 5, 7) and 7160 (code 9). For any E5ADE value outside all three
			// lists, E5AB keeps its previous state and value.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"E5AB", false});
			result_7150 = Double.valueOf(0.0);
		}

		boolean rc_7150 = true;

		if(result_7150 != null) {
			rc_7150 = sesion.getOperaciones().establecerPartida("E5AB", result_7150);
		}

		return rc_7150;
	}


	public boolean regla7155(ISesion sesion) throws ExceptionMotor {
		
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("1")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("3")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("4")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("5")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("7"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"E5AB", true});
		}

		return true;
	}


	public boolean regla7160(ISesion sesion) throws ExceptionMotor {
		
		if((sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("9"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"E5AB", true});
		}

		return true;
	}


	public boolean regla7165(ISesion sesion) throws ExceptionMotor {
		
		Integer result_7165 = null;
		
		if(
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("2")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("3")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("4")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("5")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("6")) ||
			(sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("8"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"REG", false});
			result_7165 = Integer.valueOf(0);
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"REG", true});
		}


		boolean rc_7165 = true;

		if(result_7165 != null) {
			rc_7165 = sesion.getOperaciones().establecerPartida("REG", result_7165);
		}

		return rc_7165;
	}


	public boolean regla7170(ISesion sesion) throws ExceptionMotor {
		
		Double result_7170 = null;
		
		if((sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("3"))) {
			// The whole semicolon list goes to setst as one string. The same list is split below
			// for the writes, so both copies must stay identical.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V03AAAE5AB;V03AAEE5AB;V03AREE5AB;V03AERE5AB;V03AAPE5AB;V03PAEE5AB;V03PREE5AB;V03PERE5AB", false});
			result_7170 = Double.valueOf(0.0);
		}
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V03AAAE5AB;V03AAEE5AB;V03AREE5AB;V03AERE5AB;V03AAPE5AB;V03PAEE5AB;V03PREE5AB;V03PERE5AB", true});
		}

		boolean rc_7170 = true;

		if(result_7170 != null) {
			String[] tokens_7170 = "V03AAAE5AB;V03AAEE5AB;V03AREE5AB;V03AERE5AB;V03AAPE5AB;V03PAEE5AB;V03PREE5AB;V03PERE5AB".split(";");
			// The loop stops at the first failed write, leaving the fields after it unchanged and
			// returning false.
			for(int i_7170 = 0; i_7170 < tokens_7170.length; i_7170++) {
				rc_7170 = rc_7170 && sesion.getOperaciones().establecerPartida(tokens_7170[i_7170], result_7170);
				if(!rc_7170) {
					break;
				}
			}
		}

		return rc_7170;
	}


	public boolean regla7175(ISesion sesion) throws ExceptionMotor {
		boolean execute_7175 = false;
 		/*valida la agricultura ecologica al cambiar AE o REG desde 1*/
		String param_0 = "ValidacionesE";
		String param_1 = "validaAgriEcologica";
		// This is computed before the condition, so it is read even when the rule does not fire.
		String param_2 = sesion.getGestionReglas().partidaQueHizoSaltarRegla(7175);
				
		// The && pairs bind tighter than ||, so this reads as (AE was 1 and is no longer 1) or
		// (REG was 1 and is no longer 1). Integer.valueOf throws NumberFormatException on text
		// such as "1.0" or an empty string.
		if(((Boolean) getOperaciones().evaluarOperacion(
						Integer.valueOf(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("AE")), Double.valueOf(1.0),
						"=")).booleanValue() &&		
		((Boolean) getOperaciones().evaluarOperacion(
						Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("AE")), Double.valueOf(1.0),
						"!")).booleanValue() ||
		(((Boolean) getOperaciones().evaluarOperacion(
						Integer.valueOf(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("REG")), Double.valueOf(1.0),
						"=")).booleanValue()) &&
		(((Boolean) getOperaciones().evaluarOperacion(
						Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("REG")), Double.valueOf(1.0),
						"!")).booleanValue())) {
			execute_7175 = true;
		}


		if(execute_7175) {
			return  Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[]{param_0, param_1, param_2}));
		}

		return true;
	}


	public boolean regla8000(ISesion sesion) throws ExceptionMotor {
		
		// Boolean.valueOf is true only for the text "true", ignoring case. This rule never
		// disables IMPEMP; 8010 does that and zeroes the value.
		if(( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("TITEMP")))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMPEMP", true});
		}

		return true;
	}


	public boolean regla8001(ISesion sesion) throws ExceptionMotor {
		
		if(( Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("TITEMPAR")))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMPEMPAR", true});
		}

		return true;
	}


	public boolean regla8005(ISesion sesion) throws ExceptionMotor {
		/*IMPEMP informado sin TITEMP*/
					boolean execute_8005 = false;
		
		// A nonzero IMPEMP with TITEMP not set to "true" asks for confirmation, and the
		// confirmation is tied to TITEMP.
		if((!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("TITEMP"))).booleanValue()
						&& ((Boolean) getOperaciones().evaluarOperacion(
								Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMPEMP")),	Double.valueOf(0.0),
								"!")).booleanValue())) {
			execute_8005 = true;
		}


		if(execute_8005) {
	
			String recurso = "100R380";
	
			String parametro = "TITEMP";
	
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{recurso, parametro});
		}

		return true;
	}


	public boolean regla8010(ISesion sesion) throws ExceptionMotor {
		
		Double result_8010 = null;
		
		if((!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("TITEMP"))).booleanValue())) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMPEMP", false});
			result_8010 = Double.valueOf(0.0);
		}

		boolean rc_8010 = true;

		if(result_8010 != null) {
			rc_8010 = sesion.getOperaciones().establecerPartida("IMPEMP", result_8010);
		}

		return rc_8010;
	}


	public boolean regla8011(ISesion sesion) throws ExceptionMotor {
		
		Double result_8011 = null;
		
		if((!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("TITEMPAR"))).booleanValue())) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMPEMPAR", false});
			result_8011 = Double.valueOf(0.0);
		}

		boolean rc_8011 = true;

		if(result_8011 != null) {
			rc_8011 = sesion.getOperaciones().establecerPartida("IMPEMPAR", result_8011);
		}

		return rc_8011;
	}


	public boolean regla8015(ISesion sesion) throws ExceptionMotor {
		/*verificar si la clave es rc incorrecta*/
					boolean execute_8015 = false;
  			String param_0 = sesion.getOperaciones().obtenerPartidaString("VARRC");
			
		
		// The empty check on VARRC comes last, so esCorrRefCat is called with an empty VARRC
		// whenever VARCL is "1". Its result then has no effect.
		if((sesion.getOperaciones().obtenerPartidaString("VARCL").equals("1") && !((Boolean) sesion.getGestionReglas()
								.ejecutarFuncion(sesion, "esCorrRefCat", new Object[]{param_0})).booleanValue() &&
						!sesion.getOperaciones().obtenerPartidaString("VARRC").equals(""))) {
			execute_8015 = true;
		}


		if(execute_8015) {
			/*avisa de que la refcat es incorrecta*/
	
			String recurso = "100R209";
	
			String parametro = "VARRC";
	
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT", new Object[]{recurso, parametro});
		}

		return true;
	}


	public boolean regla8020(ISesion sesion) throws ExceptionMotor {
		/*Comprobación del formato del NIF F1NIFAR*/
					boolean execute_8020 = false;
  			String param_0 = sesion.getOperaciones().obtenerPartidaString("F1NIFAR");
			// ajustaNIF runs before the condition, even when F1NIFAR is empty.
			String param_1 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{param_0});
		
		// dameTipoNif checks the adjusted NIF, while esNIFBueno and esNIFComBienes check the raw
		// field. The error fires if any of the three fails, a type below 19 counting as failure.
		if(((!sesion.getOperaciones().obtenerPartidaString("F1NIFAR").equals("")) &&
			(((Boolean) getOperaciones().evaluarOperacion(
									(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{param_1}), 
									Double.valueOf(19.0),
									"L")).booleanValue() 
			|| !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[]{param_0})).booleanValue() 
			|| !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFComBienes", new Object[]{param_0})).booleanValue()))) {
			execute_8020 = true;
		}


		if(execute_8020) {
			/*informa de que el nif no es correcto*/
	
			String recurso = "WIN003";
	
			String tipo = "E";
	
			String mensaje = "";
	
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{recurso, tipo, mensaje});
		}

		return true;
	}


	public boolean regla8025(ISesion sesion) throws ExceptionMotor {
		
		String result_8025 = null;
      		String param_0 = sesion.getOperaciones().obtenerPartidaString("F1NIFAR");
					
		
		if((!sesion.getOperaciones().obtenerPartidaString("F1NIFAR").equals(""))) {
			// This writes back the adjusted NIF after 8020 has checked the raw one. If ajustaNIF
			// returns null, the field is not written.
			result_8025 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{param_0});
		}

		boolean rc_8025 = true;

		if(result_8025 != null) {
			rc_8025 = sesion.getOperaciones().establecerPartida("F1NIFAR", result_8025);
		}

		return rc_8025;
	}


	public boolean regla8030(ISesion sesion) throws ExceptionMotor {
		/*Aviso de cambio de la clave o la referencia catastral*/
					boolean execute_8030 = false;
  			String param_0 = "VARCL";
			String param_1 = "VARRC";
		
		// The decision is left to avisarCambioClave. The cast unboxes its result, so a null return
		// throws NullPointerException.
		execute_8030 = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "avisarCambioClave", new Object[]{param_0, param_1});

		if(execute_8030) {
			String recurso = "100P122";
	
			String parametro = "VARCL";
	 		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{recurso, parametro});
		}

		return true;
	}


	public boolean regla8035(ISesion sesion) throws ExceptionMotor {
		/*F1EB distinto de cero y, o |F1EB| mayor que 0,5 + 0,4 * |F1EA|, o F1EB y F1EA de signo contrario*/
					boolean execute_8035 = false;
		Double f1eb = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EB"));
		Double f1ea = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EA"));

		// The grouping is (|F1EB| > 0.5 + 0.4*|F1EA| or opposite signs) and F1EB nonzero, so a
		// zero F1EB never warns. Example: F1EA = -10 and F1EB = 1 gives a threshold of 4.5, which
		// 1 does not exceed, but the signs differ, so the warning fires.
		if(((((Boolean) getOperaciones().evaluarOperacion(
						(Double) sesion.getGestionReglas().ejecutarFuncion(sesion, "abs", new Object[]{f1eb}),
						getOperaciones().realizarSumaDobles(Double.valueOf(0.5), getOperaciones().realizarMultiplicacionDobles(Double.valueOf(0.4), (Double) sesion.getGestionReglas()
								.ejecutarFuncion(sesion, "abs", new Object[]{f1ea}))), "G", 2)).booleanValue()
		|| (((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EB")), Double.valueOf(0.0), "G", 2)).booleanValue() 
		&& ((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EA")), Double.valueOf(0.0), "L", 2)).booleanValue()) ||
		(((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EB")), Double.valueOf(0.0), "L", 2)).booleanValue()
		&& ((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EA")), Double.valueOf(0.0), "G", 2)).booleanValue()))
		&& ((Boolean) getOperaciones().evaluarOperacion(
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("F1EB")), Double.valueOf(0.0), "!", 2)).booleanValue())) {
			execute_8035 = true;
		}


		if(execute_8035) {
	
			String recurso = "100P035";
	
			String parametro = "F1EB";
	
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{recurso, parametro});
		}

		return true;
	}


	public boolean regla8040(ISesion sesion) throws ExceptionMotor {
		/*calculos de la f3*/
					boolean execute_8040 = false;
		
		execute_8040 = true;


		if(execute_8040) {
			String param_0 = "CalculosF3";
			String param_1 = "calculosF3";
			String param_2 = "false";
			return  Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[]{param_0, param_1, param_2}));
		}

		return true;
	}


	public boolean regla8045(ISesion sesion) throws ExceptionMotor {
		/*calculos de la f5*/
					boolean execute_8045 = false;
  		
		
		// 8045 and 8050 test F5ED emptiness in opposite ways, so exactly one of them calls its
		// function.
		if((!sesion.getOperaciones().obtenerPartidaString("F5ED").equals(""))) {
			execute_8045 = true;
		}


		if(execute_8045) {
			String param_0 = "CalculosF5";
			String param_1 = "calculosF5";
			String param_2 = "false";
			return  Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[]{param_0, param_1, param_2}));
		}

		return true;
	}


	public boolean regla8050(ISesion sesion) throws ExceptionMotor {
		/*borra f5*/
					boolean execute_8050 = false;
  		
		
		if((sesion.getOperaciones().obtenerPartidaString("F5ED").equals(""))) {
			execute_8050 = true;
		}


		if(execute_8050) {
			String param_0 = "ValidacionesF";
			String param_1 = "borrarF5";
			// calculoRenta0 takes two arguments, where calculoRenta1 takes three. Its String
			// result is turned into a boolean in the same way.
			return  Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[]{param_0, param_1}));
		}

		return true;
	}

}
