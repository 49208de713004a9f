package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Reglas del motor: cada método reglaNNNNN evalúa o ajusta partidas de la sesión.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * Regla 57075.
	 */
	public boolean regla57075(final ISesion sesion) throws ExceptionMotor {
		Boolean data = null;
		// This is one semicolon-separated list of the twelve monthly fields, passed whole to
		// setst. The same names are split again further down for writing, so both lists must stay
		// in step.
		final String campoDestino14 = "MES1VA6;MES2VA6;MES3VA6;MES4VA6;MES5VA6;MES6VA6;MES7VA6;MES8VA6;MES9VA6;MES10VA6;MES11VA6;MES12VA6";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// Boolean.valueOf gives true only for the text "true", in any letter case. An empty
		// ANUALVA6 or any other text counts as false and takes the else branch.
		final boolean condicion11 = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ANUALVA6"));
		if (condicion11) {
			// The flag given to setst is always the opposite of the value then written to the
			// months. "true" in ANUALVA6 gives setst false and sets all twelve fields to true;
			// anything else gives setst true and sets them to false.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
			data = true;
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
			data = false;
		}
		boolean respuesta = true;
		if (data != null) {
			final String camposSalida = "MES1VA6;MES2VA6;MES3VA6;MES4VA6;MES5VA6;MES6VA6;MES7VA6;MES8VA6;MES9VA6;MES10VA6;MES11VA6;MES12VA6";
			// The split on ";" yields the twelve month names in order, MES1VA6 through MES12VA6,
			// and this order decides which fields are written before any failure.
			final String[] campos = camposSalida.split(";");
			for (int i = 0; i < campos.length; i++) {
				respuesta = respuesta && sesion.getOperaciones().establecerPartida(campos[i], data);
				// Writes stop at the first field whose establecerPartida returns false, and the
				// rule then returns false. Fields after that one keep their previous values, so
				// the twelve months can end up partly written.
				if (!respuesta) {
					return respuesta;
				}
			}
			return respuesta;
		} else {
			return respuesta;
		}
	}
	/**
	 * Regla 57080.
	 */
	public boolean regla57080(final ISesion sesion) throws ExceptionMotor {
		Integer data = null;
		final String campoDestino14 = "NUM1VA8";
		final Boolean valor0 = true;
		final Boolean valor1 = false;
		// Double.valueOf throws NumberFormatException when C02VA8 is empty or not numeric, so this
		// rule needs a number there. The comparison with 0 uses operator "G" and goes through this
		// object's getOperaciones(), not the session's.
		final boolean condicion9 = (Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString("C02VA8")), Double.valueOf(0), "G");
		if (condicion9) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
			// Only this branch stores a value: NUM1VA8 becomes 0. When the condition holds, the
			// field keeps whatever it had and only setst is called.
			data = 0;
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("NUM1VA8", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57085.
	 */
	public boolean regla57085(final ISesion sesion) throws ExceptionMotor {
		Integer data = null;
		final String campoDestino14 = "NUMVA13";
		final Boolean valor0 = true;
		final Boolean valor1 = false;
		// As in the yearly rule, only the text "true" in DECVA13 counts as true; empty or other
		// text goes to the branch that writes 0.
		final boolean condicion3 = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DECVA13"));
		if (condicion3) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
			// Only this branch writes: NUMVA13 is set to 0. The other branch leaves the field's
			// content as it was.
			data = 0;
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("NUMVA13", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57090.
	 */
	public boolean regla57090(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		final String campoDestino283 = "NIF1VA14";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino283);
		// ajustaNIF runs before the emptiness test, so it is called even when the field is empty.
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("NIF1VA14").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		// The || short-circuits, so an empty field never reaches dameTipoNif or esNIFBueno.
		// dameTipoNif receives the adjusted value, while esNIFBueno receives the raw field
		// content. The type returned by dameTipoNif is compared with 1 using operator "H".
		if (condicion2) {
			data = true;
		} else {
			// The result of error becomes the rule's result and is unboxed to boolean, so error
			// must return a non-null Boolean; null would throw NullPointerException.
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57095.
	 */
	public boolean regla57095(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		final String campoDestino330 = "NIF2VA14";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino330);
		// This is the same check as for NIF1VA14, applied to NIF2VA14; ajustaNIF runs here even
		// when the field is empty.
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("NIF2VA14").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57100.
	 */
	public boolean regla57100(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		final String campoDestino375 = "NIF3VA14";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino375);
		// This is the same check, applied to NIF3VA14.
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("NIF3VA14").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57102.
	 */
	public boolean regla57102(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		final String campoDestino420 = "NIF4VA14";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino420);
		// This is the same check, applied to NIF4VA14.
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("NIF4VA14").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57105.
	 */
	public boolean regla57105(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino15 = "NIF1VA14";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino15);
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF1VA14").equals(""));
		if (condicion11) {
			// ajustaNIF only runs on non-empty content, so an empty field is never rewritten. If
			// ajustaNIF returns null, nothing is written and the rule returns true.
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			// The adjusted value replaces the original in the same field, so later reads of
			// NIF1VA14 see the adjusted form.
			respuesta = sesion.getOperaciones().establecerPartida("NIF1VA14", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57110.
	 */
	public boolean regla57110(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino345 = "NIF2VA14";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino345);
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF2VA14").equals(""));
		if (condicion11) {
			// This is the same rewrite rule, for NIF2VA14: it is adjusted only when it is not
			// empty.
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("NIF2VA14", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57115.
	 */
	public boolean regla57115(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino390 = "NIF3VA14";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino390);
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF3VA14").equals(""));
		if (condicion11) {
			// This is the same rewrite rule, for NIF3VA14.
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("NIF3VA14", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57117.
	 */
	public boolean regla57117(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino435 = "NIF4VA14";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino435);
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF4VA14").equals(""));
		if (condicion11) {
			// This is the same rewrite rule, for NIF4VA14.
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("NIF4VA14", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57120.
	 */
	public boolean regla57120(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "VNONIF1VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// VNONIF1VA14 and NIF1VA14 are tied in a pair with the next rule. Content in NIF1VA14
		// gives VNONIF1VA14 setst false, and an empty NIF1VA14 gives it true.
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF1VA14").equals(""));
		if (condicion11) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		// This always returns true, whatever setst did, because the rule never fails.
		return true;
	}
	/**
	 * Regla 57125.
	 */
	public boolean regla57125(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "NIF1VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This is the mirror of the previous rule. Content in VNONIF1VA14 gives NIF1VA14 setst
		// false, so filling one field of the pair marks the other with false.
		final boolean condicion9 = (! sesion.getOperaciones().obtenerPartidaString("VNONIF1VA14").equals(""));
		if (condicion9) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57130.
	 */
	public boolean regla57130(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "VNONIF2VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This is the same pairing as NIF1VA14/VNONIF1VA14, applied to NIF2VA14.
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF2VA14").equals(""));
		if (condicion11) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57135.
	 */
	public boolean regla57135(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "NIF2VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This mirrors the rule above for the NIF2VA14 pair.
		final boolean condicion9 = (! sesion.getOperaciones().obtenerPartidaString("VNONIF2VA14").equals(""));
		if (condicion9) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57140.
	 */
	public boolean regla57140(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "VNONIF3VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This is the same pairing, applied to NIF3VA14.
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF3VA14").equals(""));
		if (condicion11) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57145.
	 */
	public boolean regla57145(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "NIF3VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This mirrors the rule above for the NIF3VA14 pair.
		final boolean condicion9 = (! sesion.getOperaciones().obtenerPartidaString("VNONIF3VA14").equals(""));
		if (condicion9) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57150.
	 */
	public boolean regla57150(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "VNONIF4VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This is the same pairing, applied to NIF4VA14.
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIF4VA14").equals(""));
		if (condicion11) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57155.
	 */
	public boolean regla57155(final ISesion sesion) throws ExceptionMotor {
		final String campoDestino14 = "NIF4VA14";
		final Boolean valor1 = false;
		final Boolean valor0 = true;
		// This mirrors the rule above for the NIF4VA14 pair.
		final boolean condicion9 = (! sesion.getOperaciones().obtenerPartidaString("VNONIF4VA14").equals(""));
		if (condicion9) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor1 });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campoDestino14, valor0 });
		}
		return true;
	}
	/**
	 * Regla 57160.
	 */
	public boolean regla57160(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		final String campoDestino815 = "NIFOM1VA26";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino815);
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		// NIFOM1VA26 and NIFOM2VA26 report error WIN004, whereas the NIF1VA14 to NIF4VA14 checks
		// report WIN101. The check itself is the same.
		final String errorID = "WIN004";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("NIFOM1VA26").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57165.
	 */
	public boolean regla57165(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino282 = "NIFOM1VA26";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino282);
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIFOM1VA26").equals(""));
		if (condicion11) {
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			// The adjusted value replaces the original in NIFOM1VA26; an empty field is left
			// alone.
			respuesta = sesion.getOperaciones().establecerPartida("NIFOM1VA26", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57170.
	 */
	public boolean regla57170(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		final String campoDestino960 = "NIFOM2VA26";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino960);
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN004";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("NIFOM2VA26").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57175.
	 */
	public boolean regla57175(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino337 = "NIFOM2VA26";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino337);
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("NIFOM2VA26").equals(""));
		if (condicion11) {
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			// The adjusted value replaces the original in NIFOM2VA26; an empty field is left
			// alone.
			respuesta = sesion.getOperaciones().establecerPartida("NIFOM2VA26", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57180.
	 */
	public boolean regla57180(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		// IMP13VA15 goes through the same NIF check and WIN101 error as NIF1VA14, despite its
		// name.
		final String campoDestino639 = "IMP13VA15";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino639);
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("IMP13VA15").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57185.
	 */
	public boolean regla57185(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		// IMP23VA15 is checked exactly like IMP13VA15.
		final String campoDestino454 = "IMP23VA15";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino454);
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("IMP23VA15").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57190.
	 */
	public boolean regla57190(final ISesion sesion) throws ExceptionMotor {
		boolean data = true;
		// IMP33VA15 is checked exactly like IMP13VA15.
		final String campoDestino270 = "IMP33VA15";
		final Object campoDestino15 = sesion.getOperaciones().obtenerPartidaString(campoDestino270);
		final String nif = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
				new Object[] { campoDestino15 });
		final String errorID = "WIN101";
		final String nivel = "E";
		final String mensaje = "";
		// Sin error si la partida está vacía o el NIF es de tipo válido y correcto
		final boolean condicion2 = (sesion.getOperaciones().obtenerPartidaString("IMP33VA15").equals("") || 
				((Boolean)getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nif }),
						Double.valueOf(1), "H") && (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {campoDestino15})));
		if (condicion2) {
			data = true;
		} else {
			data = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
					new Object[] { errorID, nivel, mensaje });
		}
		return data;
	}
	/**
	 * Regla 57195.
	 */
	public boolean regla57195(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino468 = "IMP13VA15";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino468);
		// The same rewrite rule as for NIF1VA14 applies here: the field is adjusted in place only
		// when it is not empty.
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("IMP13VA15").equals(""));
		if (condicion11) {
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("IMP13VA15", data);
		}
		return respuesta;
	}
	/**
	 * Regla 57200.
	 */
	public boolean regla57200(final ISesion sesion) throws ExceptionMotor {
		String data = null;
		final String campoDestino967 = "IMP23VA15";
		final Object campoDestino14 = sesion.getOperaciones().obtenerPartidaString(campoDestino967);
		// The same rewrite rule applies to IMP23VA15.
		final boolean condicion11 = (! sesion.getOperaciones().obtenerPartidaString("IMP23VA15").equals(""));
		if (condicion11) {
			data = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { campoDestino14 });
		}
		boolean respuesta = true;
		if (data != null) {
			respuesta = sesion.getOperaciones().establecerPartida("IMP23VA15", data);
		}
		return respuesta;
	}
	
}
