package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

public class Reglas implements IReglas, IAop, Serializable {
	/**
	 * Sets CBMCOM to true when any of the three amounts passes "!" against zero or any of Z8 to
	 * Z12 reads as true. Boolean.valueOf accepts only "true" in any case, so "1", "S" or "X" count
	 * as false. Nothing here ever writes CBMCOM back to false, so it keeps its value when nothing
	 * matches.
	 */
	public boolean regla16030(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		String campos = null;
		Boolean valor = null;
		boolean result = true;

		// The || chain stops at the first match, so later partidas are not read once one matches.
		// new Double(String) throws NumberFormatException on empty or non-numeric text and
		// NullPointerException on null. COMPING, COMPDEV and RESCOMP must therefore hold numeric
		// text whenever they are reached.
		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("COMPING")), new Double(0), "!")
		|| (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("COMPDEV")), new Double(0), "!")
		|| (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("RESCOMP")), new Double(0), "!")
		|| Boolean.valueOf(sesion.getOperaciones()
		.obtenerPartidaString("Z8"))
		|| Boolean.valueOf(sesion.getOperaciones()
		.obtenerPartidaString("Z9"))
		|| Boolean.valueOf(sesion.getOperaciones()
		.obtenerPartidaString("Z10"))
		|| Boolean.valueOf(sesion.getOperaciones()
		.obtenerPartidaString("Z11"))
		|| Boolean.valueOf(sesion.getOperaciones()
		.obtenerPartidaString("Z12"))) {
			campos = "CBMCOM";
			valor = true;
			// valor was just set to true, so this check always passes.
			if (valor != null) {
				result = sesion.getOperaciones()
				.establecerPartida(campos, valor);
			}
		}
		return result;
	}
	/**
	 * Enables BASE1 when VFA1 passes "!" against an empty DateMotor. It always returns true,
	 * whatever setst returns.
	 */
	public boolean regla21000(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String campos = "BASE1";
		Boolean valor = true;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new DateMotor(sesion.getOperaciones()
		.obtenerPartidaString("VFA1")), new DateMotor(""), "!")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, valor });
		}
		return true;
	}
	/**
	 * With VFA1 "=" empty and BASE1 "G" 0, asks for confirmation of 100P291 on VFA1. The answer
	 * becomes the rule's result.
	 */
	public boolean regla21005(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String mensaje = "100P291";
		java.lang.String partida = "VFA1";

		if ((boolean)getOperaciones()
		.evaluarOperacion(new DateMotor(sesion.getOperaciones()
		.obtenerPartidaString("VFA1")), new DateMotor(""), "=")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("BASE1")), new Double(0), "G")) {
			// The cast unboxes the function result, so a null return throws NullPointerException
			// rather than yielding false.
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { mensaje, partida });
		}
		return true;
	}
	/**
	 * Counterpart of regla21000: with VFA1 "=" empty, BASE1 is disabled and emptied.
	 */
	public boolean regla21010(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String campos = "BASE1";
		Boolean valor = false;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new DateMotor(sesion.getOperaciones()
		.obtenerPartidaString("VFA1")), new DateMotor(""), "=")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, valor });
			java.lang.String nuevoValor = "";
			boolean result = true;
			if (nuevoValor != null) {
				// BASE1 becomes empty text here, while regla21005, regla21030 and regla21035 read
				// it through new Double, which rejects empty text.
				result = sesion.getOperaciones().establecerPartida("BASE1", nuevoValor);
			}
			return result;
		}
		return true;
	}
	/**
	 * Raises error 100R277 of type "E" on TPC1 when TPC1 passes "G" against 100.
	 */
	public boolean regla21015(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String mensaje = "100R277";
		java.lang.String tipo = "E";
		java.lang.String partida = "TPC1";

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("TPC1")), new Double(100), "G")) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { mensaje, tipo, partida });
		}
		return true;
	}
	/**
	 * Raises error WIN101 for a non-empty NIF1 when its adjusted type passes "L" against 1 or its
	 * raw form fails esNIFBueno.
	 */
	public boolean regla21020(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nif = sesion.getOperaciones().obtenerPartidaString("NIF1");
		// ajustaNIF runs before the emptiness test, so it also receives an empty NIF1.
		java.lang.String nifAjustado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nif });
		java.lang.String mensaje = "WIN101";
		java.lang.String tipo = "E";
		java.lang.String partida = "NIF1";

		// dameTipoNif gets the adjusted NIF and esNIFBueno gets the raw one. The Integer from
		// dameTipoNif is compared with a Double operand.
		if (!sesion.getOperaciones()
		.obtenerPartidaString("NIF1").equals("")
		&&  ((boolean)getOperaciones()
		.evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nifAjustado }), new Double(1), "L")
		|| !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { nif }))) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { mensaje, tipo, partida });
		}
		return true;
	}
	/**
	 * Replaces a non-empty NIF1 with its adjusted form. A null from ajustaNIF leaves NIF1
	 * untouched, and the rule still returns true.
	 */
	public boolean regla21025(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nif = sesion.getOperaciones().obtenerPartidaString("NIF1");

		if (!sesion.getOperaciones()
		.obtenerPartidaString("NIF1").equals("")) {
			java.lang.String nifAjustado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nif });
			boolean result = true;
			if (nifAjustado != null) {
				result = sesion.getOperaciones().establecerPartida("NIF1", nifAjustado);
			}
			return result;
		}
		return true;
	}
	/**
	 * VNI1 and TPC1 are enabled while BASE1 passes "G" 0; otherwise both are disabled and emptied.
	 * nuevoValor stays null in the enabled branch, and that is what skips the writes.
	 */
	public boolean regla21030(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		// The same ';'-separated list goes whole to setst and is split for the writes, so the
		// disabled fields and the emptied fields stay the same set.
		java.lang.String campos = "VNI1;TPC1";
		Boolean activar = true;
		Boolean desactivar = false;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("BASE1")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			// Vacía cada partida de la lista separada por ';' hasta el primer fallo
			String[] partidas = campos.split(";");
			for (int indice = 0; indice < partidas.length; indice++) {
				result = result
					&& sesion.getOperaciones().establecerPartida(partidas[indice], nuevoValor);
				if (!result) {
					return result;
				}
			}
		}
		return result;
	}
	/**
	 * Asks for confirmation of 100P330 on BASE1 when BASE1 is "=" 0, VNI1 or TPC1 carries data,
	 * and VFA1 is not empty. TPC1 is parsed only when VNI1 is empty.
	 */
	public boolean regla21035(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String mensaje = "100P330";
		java.lang.String partida = "BASE1";

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("BASE1")), new Double(0), "=")
		&&  (!sesion.getOperaciones()
		.obtenerPartidaString("VNI1").equals("")
		|| (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("TPC1")), new Double(0), "G"))
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new DateMotor(sesion.getOperaciones()
		.obtenerPartidaString("VFA1")), new DateMotor(""), "!")) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { mensaje, partida });
		}
		return true;
	}
	/**
	 * Raises error WIN003 for a non-empty NIF1CANTRC when its adjusted type passes "L" against 19,
	 * its adjusted form fails empiezaPor, or its raw form fails esNIFBueno. Unlike the other error
	 * rules, partida is empty here.
	 */
	public boolean regla21040(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nif = sesion.getOperaciones().obtenerPartidaString("NIF1CANTRC");
		java.lang.String nifAjustado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nif });
		// Both prefixes travel as one comma-separated string, and empiezaPor receives it unsplit.
		java.lang.String prefijos = "A,B";
		java.lang.String mensaje = "WIN003";
		java.lang.String tipo = "E";
		java.lang.String partida = "";

		if (!sesion.getOperaciones()
		.obtenerPartidaString("NIF1CANTRC").equals("")
		&&  ((boolean)getOperaciones()
		.evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nifAjustado }), new Double(19), "L")
		|| !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "empiezaPor", new Object[] { nifAjustado, prefijos })
		|| !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { nif }))) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { mensaje, tipo, partida });
		}
		return true;
	}
	/**
	 * Rewrites NIF1CANTRC with its adjusted form. A null from ajustaNIF keeps the old value.
	 */
	public boolean regla21045(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nif = sesion.getOperaciones().obtenerPartidaString("NIF1CANTRC");

		// The guard is the engine's "G" comparison of the raw text with "", not equals("") as in
		// regla21040.
		if ((boolean)getOperaciones()
		.evaluarOperacion(sesion.getOperaciones()
		.obtenerPartidaString("NIF1CANTRC"), "", "G")) {
			java.lang.String nifAjustado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nif });
			boolean result = true;
			if (nifAjustado != null) {
				result = sesion.getOperaciones().establecerPartida("NIF1CANTRC", nifAjustado);
			}
			return result;
		}
		return true;
	}
	/**
	 * Same check as regla21040, applied to NIF2CANTRC.
	 */
	public boolean regla21050(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nif = sesion.getOperaciones().obtenerPartidaString("NIF2CANTRC");
		java.lang.String nifAjustado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nif });
		java.lang.String prefijos = "A,B";
		java.lang.String mensaje = "WIN003";
		java.lang.String tipo = "E";
		java.lang.String partida = "";

		if (!sesion.getOperaciones()
		.obtenerPartidaString("NIF2CANTRC").equals("")
		&&  ((boolean)getOperaciones()
		.evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { nifAjustado }), new Double(19), "L")
		|| !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "empiezaPor", new Object[] { nifAjustado, prefijos })
		|| !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { nif }))) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { mensaje, tipo, partida });
		}
		return true;
	}
	/**
	 * Same as regla21045, applied to NIF2CANTRC.
	 */
	public boolean regla21055(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nif = sesion.getOperaciones().obtenerPartidaString("NIF2CANTRC");

		if ((boolean)getOperaciones()
		.evaluarOperacion(sesion.getOperaciones()
		.obtenerPartidaString("NIF2CANTRC"), "", "G")) {
			java.lang.String nifAjustado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { nif });
			boolean result = true;
			if (nifAjustado != null) {
				result = sesion.getOperaciones().establecerPartida("NIF2CANTRC", nifAjustado);
			}
			return result;
		}
		return true;
	}
	/**
	 * NIF1CANTRC is enabled only while IMP1CANTRC passes "G" 0. Otherwise it is disabled and
	 * emptied, so no NIF remains next to an amount that fails "G".
	 */
	public boolean regla21060(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		java.lang.String campos = "NIF1CANTRC";
		Boolean activar = true;
		Boolean desactivar = false;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP1CANTRC")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			result = sesion.getOperaciones().establecerPartida("NIF1CANTRC", nuevoValor);
		}
		return result;
	}
	/**
	 * Same as regla21060, for IMP2CANTRC and NIF2CANTRC.
	 */
	public boolean regla21065(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		java.lang.String campos = "NIF2CANTRC";
		Boolean activar = true;
		Boolean desactivar = false;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP2CANTRC")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			result = sesion.getOperaciones().establecerPartida("NIF2CANTRC", nuevoValor);
		}
		return result;
	}
	/**
	 * Asks for confirmation of 100P458 on IMP1IMPAL when the amount is "=" 0 but either identifier
	 * field holds text.
	 */
	public boolean regla21070(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String mensaje = "100P458";
		java.lang.String partida = "IMP1IMPAL";

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP1IMPAL")), new Double(0), "=")
		&&  (!sesion.getOperaciones()
		.obtenerPartidaString("NIF1IMPAL").equals("")
		|| !sesion.getOperaciones()
		.obtenerPartidaString("NONIF1IMPAL").equals(""))) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { mensaje, partida });
		}
		return true;
	}
	/**
	 * With IMP1IMPAL "=" 0, both identifier fields are disabled and emptied. A failed write stops
	 * before the second field.
	 */
	public boolean regla21075(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String campos = "NIF1IMPAL;NONIF1IMPAL";
		Boolean valor = false;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP1IMPAL")), new Double(0), "=")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, valor });
			java.lang.String nuevoValor = "";
			boolean result = true;
			if (nuevoValor != null) {
				// Vacía cada partida de la lista separada por ';' hasta el primer fallo
				String[] partidas = campos.split(";");
				for (int indice = 0; indice < partidas.length; indice++) {
					result = result
						&& sesion.getOperaciones().establecerPartida(partidas[indice], nuevoValor);
					if (!result) {
						return result;
					}
				}
			}
			return result;
		}
		return true;
	}
	/**
	 * Re-enables both identifier fields only on the step from a previous "=" 0 to a current "G" 0.
	 * While the amount stays positive, this rule does not re-enable a field that regla21085 or
	 * regla21090 has disabled.
	 */
	public boolean regla21080(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String campos = "NIF1IMPAL;NONIF1IMPAL";
		Boolean valor = true;

		// Solo cuando el importe pasa de cero a positivo
		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaAnteriorDuranteReglaString("IMP1IMPAL")), new Double(0), "=")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP1IMPAL")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, valor });
		}
		return true;
	}
	/**
	 * NONIF1IMPAL stays enabled only while NIF1IMPAL is empty and IMP1IMPAL passes "G" 0.
	 * Otherwise it is disabled and emptied.
	 */
	public boolean regla21085(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		java.lang.String campos = "NONIF1IMPAL";
		Boolean activar = true;
		Boolean desactivar = false;

		// If both fields hold text, whichever of regla21085 and regla21090 runs first empties its
		// partner. When that write is visible to the later rule, the later rule sees an empty
		// partner and keeps its own field. Example: NIF1IMPAL "X" and NONIF1IMPAL "Y" with
		// regla21085 first leaves NONIF1IMPAL empty and NIF1IMPAL "X".
		if (sesion.getOperaciones()
		.obtenerPartidaString("NIF1IMPAL").equals("")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP1IMPAL")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			result = sesion.getOperaciones().establecerPartida("NONIF1IMPAL", nuevoValor);
		}
		return result;
	}
	/**
	 * Mirror of regla21085: NIF1IMPAL stays enabled only while NONIF1IMPAL is empty.
	 */
	public boolean regla21090(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		java.lang.String campos = "NIF1IMPAL";
		Boolean activar = true;
		Boolean desactivar = false;

		if (sesion.getOperaciones()
		.obtenerPartidaString("NONIF1IMPAL").equals("")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP1IMPAL")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			result = sesion.getOperaciones().establecerPartida("NIF1IMPAL", nuevoValor);
		}
		return result;
	}
	/**
	 * Same confirmation as regla21070, for IMP2IMPAL and its pair.
	 */
	public boolean regla21095(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String mensaje = "100P458";
		java.lang.String partida = "IMP2IMPAL";

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP2IMPAL")), new Double(0), "=")
		&&  (!sesion.getOperaciones()
		.obtenerPartidaString("NIF2IMPAL").equals("")
		|| !sesion.getOperaciones()
		.obtenerPartidaString("NONIF2IMPAL").equals(""))) {
			return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { mensaje, partida });
		}
		return true;
	}
	/**
	 * Same as regla21080, for IMP2IMPAL.
	 */
	public boolean regla21100(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String campos = "NIF2IMPAL;NONIF2IMPAL";
		Boolean valor = true;

		// Solo cuando el importe pasa de cero a positivo
		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaAnteriorDuranteReglaString("IMP2IMPAL")), new Double(0), "=")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP2IMPAL")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, valor });
		}
		return true;
	}
	/**
	 * Same as regla21075, for the second pair.
	 */
	public boolean regla21105(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String campos = "NIF2IMPAL;NONIF2IMPAL";
		Boolean valor = false;

		if ((boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP2IMPAL")), new Double(0), "=")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, valor });
			java.lang.String nuevoValor = "";
			boolean result = true;
			if (nuevoValor != null) {
				// Vacía cada partida de la lista separada por ';' hasta el primer fallo
				String[] partidas = campos.split(";");
				for (int indice = 0; indice < partidas.length; indice++) {
					result = result
						&& sesion.getOperaciones().establecerPartida(partidas[indice], nuevoValor);
					if (!result) {
						return result;
					}
				}
			}
			return result;
		}
		return true;
	}
	/**
	 * Same as regla21085, for the second pair.
	 */
	public boolean regla21110(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		java.lang.String campos = "NONIF2IMPAL";
		Boolean activar = true;
		Boolean desactivar = false;

		if (sesion.getOperaciones()
		.obtenerPartidaString("NIF2IMPAL").equals("")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP2IMPAL")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			result = sesion.getOperaciones().establecerPartida("NONIF2IMPAL", nuevoValor);
		}
		return result;
	}
	/**
	 * Same as regla21090, for the second pair.
	 */
	public boolean regla21115(
		es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion
	) throws ExceptionMotor {
		java.lang.String nuevoValor = null;
		java.lang.String campos = "NIF2IMPAL";
		Boolean activar = true;
		Boolean desactivar = false;

		if (sesion.getOperaciones()
		.obtenerPartidaString("NONIF2IMPAL").equals("")
		&&  (boolean)getOperaciones()
		.evaluarOperacion(new Double(sesion.getOperaciones()
		.obtenerPartidaString("IMP2IMPAL")), new Double(0), "G")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, activar });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { campos, desactivar });
			nuevoValor = "";
		}
		boolean result = true;
		if (nuevoValor != null) {
			result = sesion.getOperaciones().establecerPartida("NIF2IMPAL", nuevoValor);
		}
		return result;
	}
}
