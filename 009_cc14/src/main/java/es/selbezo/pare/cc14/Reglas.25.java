package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each method is one rule over the session's fields. A rule returns false only when a field write
 * fails, or when the error function reports false. "setst" receives a field name, or a
 * ';'-separated list of names, and a flag. Most rules reset their field only on the false branch.
 */
public class Reglas implements IReglas, IAop, Serializable {

	public boolean regla30050(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "DF_IN_USO";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		// This reduces to: enabled unless DF_IN_HAB is true and DF_IN_HAB_OTRO is not.
		// Boolean.valueOf is true only for "true" in any case, so empty or other text counts as
		// false. regla30070 and regla30080 use the same test.
		flRegla = !(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue() && (!Boolean
				.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue() || !Boolean
				.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB_OTRO")).booleanValue()));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "";
		}

		boolean ok = true;
		// On the enabled path returnValue stays null, so an enabled field keeps whatever the user
		// entered. Only the disabled path writes the reset value.
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_USO", returnValue);
		}
		return ok;
	}


	public boolean regla30060(ISesion sesion) throws ExceptionMotor {
		Double returnValue = null;
		String campoTesting = "DF_IN_LV_ARR";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		// The match is exact: "01" or " 1" does not count as use 1.
		flRegla = ((sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("1") ||
				sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("3")));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = 0.0;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_LV_ARR", returnValue);
		}
		return ok;
	}


	public boolean regla30070(ISesion sesion) throws ExceptionMotor {
		Double returnValue = null;
		String campoTesting = "DF_IN_PORC_PC";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = !(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue() && (!Boolean
				.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue() || !Boolean
				.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB_OTRO")).booleanValue()));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });
			// This runs only after the field is enabled. When disabled, the percentage is forced
			// to 0.0 instead.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setPorcVirtualPoropiedad", new Object[] {});
		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = 0.0;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_PORC_PC", returnValue);
		}
		return ok;
	}


	public boolean regla30080(ISesion sesion) throws ExceptionMotor {
		Double returnValue = null;
		String campoTesting = "DF_IN_PORC_USUF";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = !(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue() && (!Boolean
				.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue() || !Boolean
				.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB_OTRO")).booleanValue()));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });
			// This runs only after the field is enabled. When disabled, the usufruct percentage is
			// forced to 0.0 instead.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setPorcVirtualUsufructo", new Object[] {});
		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = 0.0;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_PORC_USUF", returnValue);
		}
		return ok;
	}


	public boolean regla30090(ISesion sesion) throws ExceptionMotor {
		Integer returnValue = null;

		boolean flRegla;

		flRegla = ((sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("1") ||
				sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("3")));
		// DF_IN_ARR_SINO keeps its value only for uses "1" and "3". Any other use, including an
		// empty one, forces it to 0.
		if (flRegla) {
			return true;
		}
		// #V
		returnValue = (0);
		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_ARR_SINO", returnValue);
		}
		return ok;
	}


	public boolean regla30100(ISesion sesion) throws ExceptionMotor {
		Double returnValue = null;
		String campoTesting = "DF_IN_DISP";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		// Integer.valueOf throws on empty, non-numeric or decimal text such as "1.5", so
		// DF_IN_MULTI must hold a whole number.
		flRegla = (Boolean) getOperaciones().evaluarOperacion(
				Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_MULTI")), 1.0,
				"=");
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = 0.0;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_DISP", returnValue);
		}
		return ok;
	}


	public boolean regla30150(ISesion sesion) throws ExceptionMotor {
		Integer returnValue = null;
		String campoTesting = "DF_IN_DIAS";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = ((sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("2") ||
				sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("3") ||
				sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("5")));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

			// A null from getDFDias leaves DF_IN_DIAS unwritten, even though the field has just
			// been enabled.
			returnValue = (Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "getDFDias",
					new Object[] {});
		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = (0);
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_DIAS", returnValue);
		}
		return ok;
	}


	public boolean regla30160(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "DF_APE1_C";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = (!sesion.getOperaciones().obtenerPartidaString("DF_NIF_C").equals(""));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "";
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_APE1_C", returnValue);
		}
		return ok;
	}


	public boolean regla30170(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "DF_APE_HR";
		// The flags are inverted here. An empty DF_NIF_HR gives DF_APE_HR state false and clears
		// it; a filled NIF gives state true.
		Boolean trueTesting = false;
		Boolean falseTesting = true;

		boolean flRegla;

		flRegla = (sesion.getOperaciones().obtenerPartidaString("DF_NIF_HR").equals(""));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

			returnValue = "";
		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_APE_HR", returnValue);
		}
		return ok;
	}


	public boolean regla30180(ISesion sesion) throws ExceptionMotor {
		Boolean returnValue = null;
		// This holds two fields separated by ';'. "setst" receives the whole list, and the write
		// below splits it and sets each field to false.
		String campoTesting = "DF_HOMBRE_HR;DF_MUJER_HR";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = (!sesion.getOperaciones().obtenerPartidaString("DF_NIF_HR").equals(""));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = false;
		}

		boolean ok = true;
		if (returnValue != null) {
			String campoTestingarr[] = campoTesting.split(";");
			for (int i = 0; i < campoTestingarr.length; i++) {
				// The loop stops at the first failed write, so any later field in the list keeps
				// its old value.
				ok = ok && sesion.getOperaciones().establecerPartida(campoTestingarr[i], returnValue);
				if (!ok) {
					return ok;
				}
			}
		}
		return ok;
	}


	public boolean regla30190(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "ZNUMDLG";
		// Same inversion: when ZTIPNUMDLG is exactly "S/N", ZNUMDLG gets state false and is
		// cleared.
		Boolean trueTesting = false;
		Boolean falseTesting = true;

		boolean flRegla;

		flRegla = sesion.getOperaciones().obtenerPartidaString("ZTIPNUMDLG").equals("S/N");
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

			returnValue = "";
		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("ZNUMDLG", returnValue);
		}
		return ok;
	}


	public boolean regla30200(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "ZULPHFADQ";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZULPHADQ")).booleanValue();
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "";
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("ZULPHFADQ", returnValue);
		}
		return ok;
	}


	public boolean regla30210(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		// The date is built from ZULPHFADQ on every call, including after regla30200 has cleared
		// that field to "".
		DateMotor fecha = new DateMotor(
				sesion.getOperaciones().obtenerPartidaString("ZULPHFADQ"));
		String fecdes = "20012006";
		String campoTesting = "ZULPHCOMBO";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		// The result of ComparaFechas is checked against 0 with operator "L". fecdes is the fixed
		// second argument.
		flRegla = (Boolean) getOperaciones().evaluarOperacion(
				(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas",
						new Object[] { (Object) fecha, (Object) fecdes }),
				0.0,
				"L");
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "";
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("ZULPHCOMBO", returnValue);
		}
		return ok;
	}


	public boolean regla30220(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "ZULPHCOMBO";
		Boolean falseTesting = false;

		boolean flRegla;

		// When ZULPHADQ is true, this returns without touching ZULPHCOMBO, so the state set by
		// regla30210 stands.
		flRegla = !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZULPHADQ")).booleanValue();
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "";
		} else {
			return true;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("ZULPHCOMBO", returnValue);
		}
		return ok;
	}


	public boolean regla30230(ISesion sesion) throws ExceptionMotor {
		Object returnValue;
		String nif = sesion.getOperaciones().obtenerPartidaString("DF_NIF_HR");
		// This runs on every call, even when DF_NIF_HR is empty.
		String nifg = (String) sesion.getGestionReglas()
				.ejecutarFuncion(sesion, "ajustaNIF",
						new Object[] { (Object) nif });
		String codigo = "WIN004";
		String tipo = "E";
		String nodo = "";

		boolean flRegla;

		// Short-circuit: with an empty NIF, neither dameTipoNif nor esNIFBueno runs. The type
		// comes from the adjusted NIF, but validity is checked on the raw field value.
		flRegla = (!sesion.getOperaciones().obtenerPartidaString("DF_NIF_HR").equals("") && (((Boolean) getOperaciones().evaluarOperacion(
				(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif",
						new Object[] { (Object) nifg }),
				1.0,
				"L")).booleanValue()
				|| ((Boolean) getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif",
								new Object[] {
							(Object) nifg
						}),
						19.0, "G")).booleanValue() || !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno",
								new Object[] {
							(Object) nif
						}))
						.booleanValue()));
		if (flRegla) {
			// #ERROR
			returnValue = sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {
				(Object) codigo, (Object) tipo, (Object) nodo
			});

			// The rule's result is whatever the error function returns, so that result must be a
			// Boolean.
			return ((Boolean) returnValue).booleanValue();

		}
		return true;
	}


	public boolean regla30240(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String nif = sesion.getOperaciones().obtenerPartidaString("DF_NIF_HR");

		boolean flRegla;

		flRegla = (!sesion.getOperaciones().obtenerPartidaString("DF_NIF_HR").equals(""));
		if (flRegla) {
			// #V
			returnValue = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF",
					new Object[] { (Object) nif });

		} else {
			return true;
		}

		boolean ok = true;
		if (returnValue != null) {
			// This replaces the NIF with its adjusted form. A null from ajustaNIF leaves the field
			// unchanged.
			ok = sesion.getOperaciones().establecerPartida("DF_NIF_HR", returnValue);
		}
		return ok;
	}


	public boolean regla30250(ISesion sesion) throws ExceptionMotor {
		Integer returnValue = null;
		String campoTesting = "DF_IN_MULTI";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = ((sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("2") ||
				sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("3") ||
				sesion.getOperaciones().obtenerPartidaString("DF_IN_USO").equals("5")));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = (0);
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_IN_MULTI", returnValue);
		}
		return ok;
	}


	public boolean regla30260(ISesion sesion) throws ExceptionMotor {
		Object returnValue;
		String codigo = "DFPH009";
		String tipo = "E";
		String nodo = "";

		boolean flRegla;

		flRegla = (Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_PH_PORDES")),
				100.0, "G");
		if (flRegla) {
			// #ERROR
			returnValue = sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {
				(Object) codigo, (Object) tipo, (Object) nodo
			});

			return ((Boolean) returnValue).booleanValue();

		}
		return true;
	}


	public boolean regla30270(ISesion sesion) throws ExceptionMotor {
		Double returnValue = null;

		boolean flRegla;

		flRegla = true;
		if (flRegla) {
			// #V
			returnValue = (Double) sesion.getGestionReglas().ejecutarFuncion(sesion, "calcularDF_PH_CDD",
					new Object[] {});

		} else {
			return true;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_PH_CDD", returnValue);
		}
		return ok;
	}


	public boolean regla30280(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "DF_V02TIP";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = (Boolean) getOperaciones().evaluarOperacion(
				Integer.valueOf(
						sesion.getOperaciones().obtenerPartidaString("DF_IN_ARR_SINO")),
				0.0,
				"L");
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "";
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_V02TIP", returnValue);
		}
		return ok;
	}


	public boolean regla30290(ISesion sesion) throws ExceptionMotor {
		String campoTesting = "DF_V02II;DF_V02IN;DF_V02OG;DF_V02RIR;DF_PORCF;DF_V02GEB";
		Boolean trueTesting = true;

		boolean flRegla;

		flRegla = ((sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("1") ||
				sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("2") ||
				sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("3")));
		// This only ever enables these fields; the false branch does nothing.
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		}
		return true;
	}


	public boolean regla30300(ISesion sesion) throws ExceptionMotor {
		Integer returnValue = null;

		boolean flRegla;

		flRegla = ((sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("1") ||
				sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("2") ||
				sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("3")) &&
				((Boolean) getOperaciones().evaluarOperacion(Integer.valueOf(
						sesion.getOperaciones().obtenerPartidaString(
								"DF_PORCF")),
						0.0, "="))
						.booleanValue());
		if (flRegla) {
			// #V
			returnValue = Integer.valueOf(-1);

		} else {
			return true;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_PORCF", returnValue);
		}
		return ok;
	}


	public boolean regla30310(ISesion sesion) throws ExceptionMotor {
		String campoTesting = "DF_V02RET";
		Boolean trueTesting = true;

		boolean flRegla;

		flRegla = sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("3");
		// For type "3" this enables DF_V02RET. regla30320 disables it and writes the string "0"
		// for types "1" and "2".
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		}
		return true;
	}


	public boolean regla30320(ISesion sesion) throws ExceptionMotor {
		String returnValue = null;
		String campoTesting = "DF_V02RET";
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = (sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("1") ||
				sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("2"));
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			returnValue = "0";
		} else {
			return true;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_V02RET", returnValue);
		}
		return ok;
	}


	public boolean regla30330(ISesion sesion) throws ExceptionMotor {
		Double returnValue = null;
		String campoTesting = "DF_V02RMF";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = (Boolean) getOperaciones().evaluarOperacion(
				Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_PORCF")),
				1.0,
				"=");
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #V
			returnValue = 0.0;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("DF_V02RMF", returnValue);
		}
		return ok;
	}


	public boolean regla30340(ISesion sesion) throws ExceptionMotor {
		Boolean returnValue;
		String clase = "ValidacionesC";
		String metodo = "validaDFV02TIP";

		boolean flRegla;

		flRegla = sesion.getOperaciones().obtenerPartidaString("DF_V02TIP").equals("");
		if (flRegla) {
			// #V
			returnValue = Boolean.valueOf(((String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "calculoRenta0",
							new Object[] { (Object) clase, (Object) metodo }))
							.equals("true"));

		} else {
			return true;
		}
		return returnValue.booleanValue();
	}


	public boolean regla30350(ISesion sesion) throws ExceptionMotor {
		Boolean returnValue;
		String clase = "CalculosC";
		String metodo = "calcularDFCArrendamiento";

		boolean flRegla;

		flRegla = true;
		if (flRegla) {
			// #V
			returnValue = Boolean.valueOf((String) sesion.getGestionReglas()
					.ejecutarFuncion(sesion, "calculoRenta0",
							new Object[] { (Object) clase, (Object) metodo }));

		} else {
			return true;
		}
		return returnValue.booleanValue();
	}


	public boolean regla35000(ISesion sesion) throws ExceptionMotor {
		Boolean returnValue = null;
		String campoTesting = "ISAUTORIZHMEN";
		Boolean trueTesting = true;
		Boolean falseTesting = false;

		boolean flRegla;

		flRegla = (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG")).booleanValue());
		if (flRegla) {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) trueTesting });

		} else {
			// #ST
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { (Object) campoTesting, (Object) falseTesting });

			// The authorisation flag is both disabled and set to false when RENTASHMENDLG is not
			// "true".
			returnValue = false;
		}

		boolean ok = true;
		if (returnValue != null) {
			ok = sesion.getOperaciones().establecerPartida("ISAUTORIZHMEN", returnValue);
		}
		return ok;
	}


}
