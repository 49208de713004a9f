package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Rule set evaluated against an ISesion. Each reglaNNNNN method reads fields by name as strings
 * and may toggle a field's state with "setst". It returns false only when a field write or an
 * engine function reports false. Boolean.valueOf(String) yields true only for "true", ignoring
 * case, so null or any other text counts as false.
 */
public class Reglas implements IReglas, IAop, Serializable  {


	/**
	 * Enables both R fields while RENTASHMENDLG is true. When they are disabled, both are also
	 * forced to false; enabling leaves their values as they were.
	 */
	public boolean regla35005(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		String salidas = "R1800HMENDLG;R8000HMENDLG";

		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			valorLogico = false;
		}

		if ((valorLogico != null)) {
			// Writes stop at the first failure, so a failed write to R1800HMENDLG leaves
			// R8000HMENDLG unwritten.
			String[] partidas = "R1800HMENDLG;R8000HMENDLG".split(";");
			for (int i=0; i<partidas.length; i++) {
				resultado = resultado && sesion.getOperaciones().establecerPartida(partidas[i], valorLogico);
				if (!resultado) return resultado;
			}
		}

		return resultado;
	}

	/**
	 * The toggle is inverted here. When the condition holds, INDV is disabled and forced to true;
	 * otherwise it is enabled and keeps its value.
	 */
	public boolean regla35010(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		DateMotor argumento0 = new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL"));
		String argumento1 = "31122013";
		String argumento2 = "31122014";
		String salidas = "INDV";

		// && binds tighter than ||, so NORESIDENTE alone is enough. Otherwise DECFAL must pass the
		// "!" test against an empty DateMotor, and both ComparaFechas results must pass "="
		// against 1. The casts require those calls to return a non-null Integer.
		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("NORESIDENTE"))
				|| ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "!"))
				&& ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {argumento0, argumento1}), Double.valueOf(1.0), "="))
				&& ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {argumento2, argumento0}), Double.valueOf(1.0), "=")));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			valorLogico = true;
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		}

		if ((valorLogico != null)) {
			resultado = sesion.getOperaciones().establecerPartida("INDV", valorLogico);
		}

		return resultado;
	}

	/**
	 * Always returns true, so the message never blocks the caller.
	 */
	public boolean regla35015(ISesion sesion) throws ExceptionMotor {
		String salidas = "INDV";
		Boolean argumento1 = true;
		String argumento0 = "DFRW001";

		// Grouping follows && over ||. It fires when the earlier DECFAL passes "!" against an
		// empty date, the current one passes "=", and NORESIDENTE is false. It also fires when the
		// earlier NORESIDENTE was true, the current one is false, and DECFAL passes "=".
		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& (((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("DECFAL")), new DateMotor(""), "!"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "="))
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("NORESIDENTE"))
				|| Boolean.valueOf(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("NORESIDENTE"))
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("NORESIDENTE"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "=")));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, argumento1});
			sesion.getGestionReglas().ejecutarFuncion(sesion, "Mensaje", new Object[] {argumento0});
			return true;
		}

		return true;
	}

	public boolean regla35020(ISesion sesion) throws ExceptionMotor {
		String argumento0 = "DFRW002";

		// The cast unboxes the function's result, so it must return a non-null Boolean.
		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV"))
				&& ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "existeAlgunRegistroConDatosEnSitFamiliar", new Object[] {}));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "Mensaje", new Object[] {argumento0});
			return true;
		}

		return true;
	}

	/**
	 * An empty NIFHMAYDLG passes. The type tests use the ajustaNIF form, while esNIFBueno receives
	 * the value as stored. When the condition holds, the result of "error" becomes the rule's
	 * result.
	 */
	public boolean regla35025(ISesion sesion) throws ExceptionMotor {
		String argumento0 = sesion.getOperaciones().obtenerPartidaString("NIFHMAYDLG");
		// This runs before the emptiness test, so ajustaNIF is also called on an empty field.
		String argumento1 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argumento0});
		String argumento2 = "WIN004";
		String argumento3 = "E";
		String argumento4 = "";

		boolean bandera = !sesion.getOperaciones().obtenerPartidaString("NIFHMAYDLG").equals("")
				&& (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argumento1}), Double.valueOf(1.0), "L"))
				|| ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argumento1}), Double.valueOf(19.0), "G"))
				|| !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {argumento0})));
		if (bandera) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argumento2, argumento3, argumento4});
		}

		return true;
	}

	/**
	 * Replaces NIFHMAYDLG with its ajustaNIF form. An empty field is left alone, and a null result
	 * keeps the stored value.
	 */
	public boolean regla35030(ISesion sesion) throws ExceptionMotor {
		String argumento0 = sesion.getOperaciones().obtenerPartidaString("NIFHMAYDLG");

		if (!sesion.getOperaciones().obtenerPartidaString("NIFHMAYDLG").equals("")) {
			String argumento1 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argumento0});
			boolean resultado = true;
			if ((argumento1 != null)) {
				resultado = sesion.getOperaciones().establecerPartida("NIFHMAYDLG", argumento1);
			}
			return resultado;
		}

		return true;
	}

	/**
	 * Enables FACOGHMENDLG when FADOPHMENDLG passes "!" against an empty date and OTRHMENDLG is
	 * not "1". When disabled, the field is cleared to ""; enabling keeps its current value.
	 */
	public boolean regla35035(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		String expresionCadena = null;
		String salidas = "FACOGHMENDLG";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG")), new DateMotor(""), "!"))
				&& !sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG").equals("1");
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			expresionCadena = "";
		}

		if ((expresionCadena != null)) {
			resultado = sesion.getOperaciones().establecerPartida("FACOGHMENDLG", expresionCadena);
		}

		return resultado;
	}

	/**
	 * Same pattern as regla35035, applied to the HMAYDLG fields.
	 */
	public boolean regla35040(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		String expresionCadena = null;
		String salidas = "FACOGHMAYDLG";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("FADOPHMAYDLG")), new DateMotor(""), "!"))
				&& !sesion.getOperaciones().obtenerPartidaString("OTRHMAYDLG").equals("1");
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			expresionCadena = "";
		}

		if ((expresionCadena != null)) {
			resultado = sesion.getOperaciones().establecerPartida("FACOGHMAYDLG", expresionCadena);
		}

		return resultado;
	}

	/**
	 * Enabled only in the web context with FFALHMENDLG passing "=" against an empty date, INDV
	 * false, OTRHMENDLG not "1" and NORESIDENTE false. When disabled, UFHMENDLG is forced to
	 * false.
	 */
	public boolean regla35050(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		String salidas = "UFHMENDLG";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("FFALHMENDLG")), new DateMotor(""), "="))
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV"))
				&& !sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG").equals("1")
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("NORESIDENTE"));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			valorLogico = false;
		}

		if ((valorLogico != null)) {
			resultado = sesion.getOperaciones().establecerPartida("UFHMENDLG", valorLogico);
		}

		return resultado;
	}

	/**
	 * RENTASHMENDLG stays enabled only while UFHMENDLG is true. Once regla35050 forces UFHMENDLG
	 * false, this rule forces RENTASHMENDLG false too.
	 */
	public boolean regla35055(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		String salidas = "RENTASHMENDLG";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("UFHMENDLG"));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			valorLogico = false;
		}

		if ((valorLogico != null)) {
			resultado = sesion.getOperaciones().establecerPartida("RENTASHMENDLG", valorLogico);
		}

		return resultado;
	}

	/**
	 * The R fields follow RENTASHMENDLG. R8000HMENDLG is written first here, so a failure there
	 * leaves R1800HMENDLG unwritten.
	 */
	public boolean regla35060(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		String salidas = "R8000HMENDLG;R1800HMENDLG";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG"));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			valorLogico = false;
		}

		if ((valorLogico != null)) {
			String[] partidas = "R8000HMENDLG;R1800HMENDLG".split(";");
			for (int i=0; i<partidas.length; i++) {
				resultado = resultado && sesion.getOperaciones().establecerPartida(partidas[i], valorLogico);
				if (!resultado) return resultado;
			}
		}

		return resultado;
	}

	/**
	 * When the condition holds, the result of "confirmar" becomes the rule's result.
	 */
	public boolean regla35065(ISesion sesion) throws ExceptionMotor {
		DateMotor argumento1 = new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL"));
		String argumento2 = "31122013";
		String argumento3 = "31122014";
		String argumento0 = "DFRW013";
		String argumento4 = "";

		// The date branch matches regla35010. INDV or NORESIDENTE alone also qualifies, and
		// algunUFHMEN must hold in every case.
		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV"))
				|| Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("NORESIDENTE"))
				|| ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "!"))
				&& ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {argumento1, argumento2}), Double.valueOf(1.0), "="))
				&& ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {argumento3, argumento1}), Double.valueOf(1.0), "=")))
				&& ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "algunUFHMEN", new Object[] {}));
		if (bandera) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] {argumento0, argumento4});
		}

		return true;
	}

	/**
	 * Same condition as regla35065, but it runs quitarHijosUF instead of asking, and it always
	 * returns true.
	 */
	public boolean regla35066(ISesion sesion) throws ExceptionMotor {
		DateMotor argumento0 = new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL"));

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV"))
				|| Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("NORESIDENTE"))
				|| ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "!"))
				&& ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {argumento0, "31122013"}), Double.valueOf(1.0), "="))
				&& ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {"31122014", argumento0}), Double.valueOf(1.0), "=")))
				&& ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "algunUFHMEN", new Object[] {}));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "quitarHijosUF", new Object[] {});
			return true;
		}

		return true;
	}

	/**
	 * Fires only when the earlier CASADO was true, the current one is false, and
	 * algunaVinculacionDeCasado reports true. The result of "error" is then returned.
	 */
	public boolean regla35071(ISesion sesion) throws ExceptionMotor {
		String argumento0 = "DFRW014";
		String argumento1 = "E";
		String argumento2 = "";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& Boolean.valueOf(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("CASADO"))
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"))
				&& ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "algunaVinculacionDeCasado", new Object[] {}));
		if (bandera) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argumento0, argumento1, argumento2});
		}

		return true;
	}

	/**
	 * Same NIF check as regla35025, applied to NIFHMENDLG.
	 */
	public boolean regla35075(ISesion sesion) throws ExceptionMotor {
		String argumento0 = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
		String argumento1 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argumento0});
		String argumento2 = "WIN004";
		String argumento3 = "E";
		String argumento4 = "";

		boolean bandera = !sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG").equals("")
				&& (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argumento1}), Double.valueOf(1.0), "L"))
				|| ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {argumento1}), Double.valueOf(19.0), "G"))
				|| !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {argumento0})));
		if (bandera) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {argumento2, argumento3, argumento4});
		}

		return true;
	}

	/**
	 * Same normalization as regla35030, applied to NIFHMENDLG.
	 */
	public boolean regla35080(ISesion sesion) throws ExceptionMotor {
		String argumento0 = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");

		if (!sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG").equals("")) {
			String argumento1 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {argumento0});
			boolean resultado = true;
			if ((argumento1 != null)) {
				resultado = sesion.getOperaciones().establecerPartida("NIFHMENDLG", argumento1);
			}
			return resultado;
		}

		return true;
	}

	/**
	 * Always returns true. marcarFALLOPHMENDLG runs only in the web context.
	 */
	public boolean regla35085(ISesion sesion) throws ExceptionMotor {
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "marcarFALLOPHMENDLG", new Object[] {});
			return true;
		}

		return true;
	}

	public boolean regla35090(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		String salidas = "FALLOPHMENDLG";

		// Because && binds tighter than ||, this needs RENTASHMENDLG true plus one of two things:
		// DECFAL failing "=" against an empty date, or VINCUHMENDLG being none of "A", "B" and
		// "C".
		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG"))
				&& (!((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "="))
				|| !sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("A")
				&& !sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("B")
				&& !sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("C"));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			// When disabled, FALLOPHMENDLG is forced to false; enabling keeps its value.
			valorLogico = false;
		}

		if ((valorLogico != null)) {
			resultado = sesion.getOperaciones().establecerPartida("FALLOPHMENDLG", valorLogico);
		}

		return resultado;
	}

	/**
	 * There is no ENTORNOWEB test here, so the rule also applies outside the web context. It is
	 * enabled when CASADO is true and INDV is false; otherwise ISAUTORIZCONYU is forced to false.
	 */
	public boolean regla35095(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		Boolean valorLogico = null;
		String salidas = "ISAUTORIZCONYU";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"))
				&& !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV"));
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			valorLogico = false;
		}

		if ((valorLogico != null)) {
			resultado = sesion.getOperaciones().establecerPartida("ISAUTORIZCONYU", valorLogico);
		}

		return resultado;
	}

	/**
	 * Same condition and outputs as regla35035.
	 */
	public boolean regla35100(ISesion sesion) throws ExceptionMotor {
		boolean resultado = true;
		String expresionCadena = null;
		String salidas = "FACOGHMENDLG";

		boolean bandera = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG")), new DateMotor(""), "!"))
				&& !sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG").equals("1");
		if (bandera) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(true)});
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {salidas, Boolean.valueOf(false)});
			expresionCadena = "";
		}

		if ((expresionCadena != null)) {
			resultado = sesion.getOperaciones().establecerPartida("FACOGHMENDLG", expresionCadena);
		}

		return resultado;
	}

}
