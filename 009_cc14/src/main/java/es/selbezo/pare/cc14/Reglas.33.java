package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Clase que contiene las reglas del documento
 * 
 * */

public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * 
	 * Regla: AJUSTA NIF
	 */
	public boolean regla48135(ISesion sesion) throws ExceptionMotor {
		String strAx = null;
		boolean bRet = true;

		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF1CL14");
		// An empty NIF is left untouched; ajustaNIF runs only on non-empty values.
		if (Boolean
				.valueOf(!sesion.getOperaciones().obtenerPartidaString(
						"NIF1CL14").equals(""))) {
			strAx = (String) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"ajustaNIF", new Object[] { strNif });
			// A null from ajustaNIF leaves the field as it was, and the rule returns true.
			if (strAx != null)
				bRet = sesion.getOperaciones().establecerPartida("NIF1CL14",
						strAx);
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: VALIDA NIF (error WIN101 si el NIF no es correcto)
	 */
	public boolean regla48140(ISesion sesion) throws ExceptionMotor {
		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF2CL14");
		// The type checks use the adjusted value strAx, but esNIFBueno receives the raw field
		// value. The adjusted value is not written back here; that is done only by the AJUSTA NIF
		// rules.
		String strAx = (String) sesion.getGestionReglas().ejecutarFuncion(
				sesion, "ajustaNIF", new Object[] { strNif });
		String strCodErr = "WIN101";
		String strTipo = "E";
		String strAux3 = "";
		boolean bRet = true;

		// An error is raised only when NIF2CL14 is non-empty and at least one check fails. The
		// checks are: the type from dameTipoNif against 1.0 with "H", the same type against 23.0
		// with "M", and esNIFBueno. An empty NIF always passes.
		if (!Boolean
				.valueOf(Boolean
						.valueOf(!sesion.getOperaciones().obtenerPartidaString(
								"NIF2CL14").equals(""))
						&& (!((Boolean) getOperaciones().evaluarOperacion(
								(Integer) sesion.getGestionReglas()
										.ejecutarFuncion(sesion, "dameTipoNif",
												new Object[] { strAx }),
								Double.valueOf(1.0), "H")).booleanValue()
								|| !((Boolean) getOperaciones().evaluarOperacion(
										(Integer) sesion.getGestionReglas()
												.ejecutarFuncion(sesion,
														"dameTipoNif",
														new Object[] { strAx }),
										Double.valueOf(23.0), "M"))
										.booleanValue() || !((Boolean) sesion
								.getGestionReglas().ejecutarFuncion(sesion,
										"esNIFBueno", new Object[] { strNif }))
								.booleanValue())).booleanValue()) {
			bRet = true;
		} else {
			// The rule's result is whatever the "error" function returns, cast to Boolean.
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"error", new Object[] { strCodErr, strTipo, strAux3 });
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: AJUSTA NIF
	 */
	public boolean regla48145(ISesion sesion) throws ExceptionMotor {
		String strAx = null;
		boolean bRet = true;

		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF2CL14");
		// An empty NIF2CL14 is skipped. A null adjustment leaves the field unchanged and the rule
		// returns true.
		if (Boolean
				.valueOf(!sesion.getOperaciones().obtenerPartidaString(
						"NIF2CL14").equals(""))) {
			strAx = (String) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"ajustaNIF", new Object[] { strNif });
			if (strAx != null)
				bRet = sesion.getOperaciones().establecerPartida("NIF2CL14",
						strAx);
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: PRECALCULO CL14A
	 */
	public boolean regla48150(ISesion sesion) throws ExceptionMotor {
		boolean bRet = true;

		// This condition is always true, so preCalcCL14a always runs. Its return value is
		// discarded and the rule always returns true.
		if (Boolean.valueOf(true)) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCL14a",
					new Object[] {});
			bRet = true;
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: PRECALCULO CL14B
	 */
	public boolean regla48155(ISesion sesion) throws ExceptionMotor {
		boolean bRet = true;

		// This condition is always true, so preCalcCL14b always runs and the rule always returns
		// true.
		if (Boolean.valueOf(true)) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcCL14b",
					new Object[] {});
			bRet = true;
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: NIF1CL14 activo si VAL11CL14 es distinto de cero
	 */
	public boolean regla48160(ISesion sesion) throws ExceptionMotor {
		String strValor = (String) null;
		String strIdentificadores = "NIF1CL14";

		boolean bTrue = true;
		boolean bFalse = false;
		// Double.valueOf needs a parseable number, so an empty or non-numeric VAL11CL14 throws
		// NumberFormatException before setst runs. The comparison goes through this class's
		// getOperaciones(), while values are read through the session's.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("VAL11CL14")),
						Double.valueOf(0.0), "!")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			// strValor stays null on the active branch, so enabling never overwrites an existing
			// value. Only disabling clears the field to "".
			strValor = "";
		}

		boolean bRet = true;
		if (strValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NIF1CL14",
					strValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: NIF2CL14 activo si VAL21CL14 es distinto de cero
	 */
	public boolean regla48165(ISesion sesion) throws ExceptionMotor {
		String strValor = (String) null;
		String strIdentificadores = "NIF2CL14";

		boolean bTrue = true;
		boolean bFalse = false;
		// VAL21CL14 must parse as a number; Double.valueOf throws on an empty or non-numeric
		// string.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("VAL21CL14")),
						Double.valueOf(0.0), "!")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			strValor = "";
		}

		boolean bRet = true;
		if (strValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NIF2CL14",
					strValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: NUMCL15 activo si DECCL15 está marcado
	 */
	public boolean regla48170(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "NUMCL15";

		boolean bTrue = true;
		boolean bFalse = false;
		// Boolean.valueOf(String) is true only for "true" in any letter case. Any other content,
		// including null, counts as unmarked, which disables NUMCL15 and sets it to 0.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString(
				"DECCL15"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			// Only the disabled branch writes; NUMCL15 is reset to 0, and enabling keeps its
			// current value.
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NUMCL15",
					intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: MAYOR DE CERO
	 */
	public boolean regla48175(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "NUM1CL16";

		boolean bTrue = true;
		boolean bFalse = false;
		// DEC1CL16 must parse as a number. If it does not pass "G" against 0.0, NUM1CL16 is
		// disabled and reset to 0.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("DEC1CL16")),
						Double.valueOf(0.0), "G")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NUM1CL16",
					intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: MAYOR DE CERO
	 */
	public boolean regla48180(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "NUM2CL16";

		boolean bTrue = true;
		boolean bFalse = false;
		// This follows the same pattern as regla48175, with DEC2CL16 driving NUM2CL16.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("DEC2CL16")),
						Double.valueOf(0.0), "G")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NUM2CL16",
					intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: MAYOR DE CERO (vacía FECHACL20 y EJERCICIOCL20 si no)
	 */
	public boolean regla48185(ISesion sesion) throws ExceptionMotor {
		String strValor = (String) null;
		// One semicolon-separated list serves both setst and the field loop below, so both fields
		// always change state together.
		String strIdentificadores = "FECHACL20;EJERCICIOCL20";

		boolean bTrue = true;
		boolean bFalse = false;
		if (((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(sesion.getOperaciones().obtenerPartidaString(
						"IMPCL20")), Double.valueOf(0.0), "G")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			strValor = "";
		}

		boolean bRet = true;
		if (strValor != null) {
			// Each field is cleared in turn. The first failed write returns at once and leaves the
			// remaining fields as they were.
			String[] strAxL = strIdentificadores.split(";");

			for (int intAxContador = 0; intAxContador < strAxL.length; intAxContador++) {
				bRet = (bRet) && (sesion.getOperaciones().establecerPartida(
						strAxL[intAxContador], strValor));
				if (!bRet)
					return bRet;
			}
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: VALIDA NIF (error WIN101 si el NIF no es correcto)
	 */
	public boolean regla49000(ISesion sesion) throws ExceptionMotor {
		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF1CT4");
		String strAx = (String) sesion.getGestionReglas().ejecutarFuncion(
				sesion, "ajustaNIF", new Object[] { strNif });
		String strCodErr = "WIN101";
		String strTipo = "E";
		String strAux3 = "";
		boolean bRet = true;

		// This follows the CL14 validation pattern with only two checks: the type against 1.0 with
		// "H" and esNIFBueno. There is no "M" comparison against 23.0 here.
		if (!Boolean
				.valueOf(Boolean
						.valueOf(!sesion.getOperaciones().obtenerPartidaString(
								"NIF1CT4").equals(""))
						&& (!((Boolean) getOperaciones().evaluarOperacion(
								(Integer) sesion.getGestionReglas()
										.ejecutarFuncion(sesion, "dameTipoNif",
												new Object[] { strAx }),
								Double.valueOf(1.0), "H")).booleanValue() || !((Boolean) sesion
								.getGestionReglas().ejecutarFuncion(sesion,
										"esNIFBueno", new Object[] { strNif }))
								.booleanValue())).booleanValue()) {
			bRet = true;
		} else {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"error", new Object[] { strCodErr, strTipo, strAux3 });
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: VALIDA NIF (error WIN101 si el NIF no es correcto)
	 */
	public boolean regla49005(ISesion sesion) throws ExceptionMotor {
		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF2CT4");
		String strAx = (String) sesion.getGestionReglas().ejecutarFuncion(
				sesion, "ajustaNIF", new Object[] { strNif });
		String strCodErr = "WIN101";
		String strTipo = "E";
		String strAux3 = "";
		boolean bRet = true;

		// These are the same two checks as regla49000, applied to NIF2CT4.
		if (!Boolean
				.valueOf(Boolean
						.valueOf(!sesion.getOperaciones().obtenerPartidaString(
								"NIF2CT4").equals(""))
						&& (!((Boolean) getOperaciones().evaluarOperacion(
								(Integer) sesion.getGestionReglas()
										.ejecutarFuncion(sesion, "dameTipoNif",
												new Object[] { strAx }),
								Double.valueOf(1.0), "H")).booleanValue() || !((Boolean) sesion
								.getGestionReglas().ejecutarFuncion(sesion,
										"esNIFBueno", new Object[] { strNif }))
								.booleanValue())).booleanValue()) {
			bRet = true;
		} else {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"error", new Object[] { strCodErr, strTipo, strAux3 });
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: VALIDA NIF (error WIN101 si el NIF no es correcto)
	 */
	public boolean regla49010(ISesion sesion) throws ExceptionMotor {
		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF3CT4");
		String strAx = (String) sesion.getGestionReglas().ejecutarFuncion(
				sesion, "ajustaNIF", new Object[] { strNif });
		String strCodErr = "WIN101";
		String strTipo = "E";
		String strAux3 = "";
		boolean bRet = true;

		// These are the same two checks as regla49000, applied to NIF3CT4.
		if (!Boolean
				.valueOf(Boolean
						.valueOf(!sesion.getOperaciones().obtenerPartidaString(
								"NIF3CT4").equals(""))
						&& (!((Boolean) getOperaciones().evaluarOperacion(
								(Integer) sesion.getGestionReglas()
										.ejecutarFuncion(sesion, "dameTipoNif",
												new Object[] { strAx }),
								Double.valueOf(1.0), "H")).booleanValue() || !((Boolean) sesion
								.getGestionReglas().ejecutarFuncion(sesion,
										"esNIFBueno", new Object[] { strNif }))
								.booleanValue())).booleanValue()) {
			bRet = true;
		} else {
			bRet = (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"error", new Object[] { strCodErr, strTipo, strAux3 });
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: AJUSTA NIF
	 */
	public boolean regla49015(ISesion sesion) throws ExceptionMotor {
		String strAx = null;
		boolean bRet = true;

		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF1CT4");
		// An empty NIF1CT4 is skipped, and the field is written only when ajustaNIF returns
		// non-null.
		if (Boolean
				.valueOf(!sesion.getOperaciones().obtenerPartidaString("NIF1CT4")
						.equals(""))) {
			strAx = (String) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"ajustaNIF", new Object[] { strNif });
			if (strAx != null)
				bRet = sesion.getOperaciones().establecerPartida("NIF1CT4",
						strAx);
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: AJUSTA NIF
	 */
	public boolean regla49020(ISesion sesion) throws ExceptionMotor {
		String strAx = null;
		boolean bRet = true;

		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF2CT4");
		// An empty NIF2CT4 is skipped, and the field is written only when ajustaNIF returns
		// non-null.
		if (Boolean
				.valueOf(!sesion.getOperaciones().obtenerPartidaString("NIF2CT4")
						.equals(""))) {
			strAx = (String) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"ajustaNIF", new Object[] { strNif });
			if (strAx != null)
				bRet = sesion.getOperaciones().establecerPartida("NIF2CT4",
						strAx);
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: AJUSTA NIF
	 */
	public boolean regla49030(ISesion sesion) throws ExceptionMotor {
		String strAx = null;
		boolean bRet = true;

		String strNif = (String) sesion.getOperaciones().obtenerPartidaString(
				"NIF3CT4");
		// An empty NIF3CT4 is skipped, and the field is written only when ajustaNIF returns
		// non-null.
		if (Boolean
				.valueOf(!sesion.getOperaciones().obtenerPartidaString("NIF3CT4")
						.equals(""))) {
			strAx = (String) sesion.getGestionReglas().ejecutarFuncion(sesion,
					"ajustaNIF", new Object[] { strNif });
			if (strAx != null)
				bRet = sesion.getOperaciones().establecerPartida("NIF3CT4",
						strAx);
		}
		return bRet;
	}

	/**
	 * 
	 * Regla: VNONIF1CT4 inactivo si hay NIF 1
	 */
	public boolean regla49035(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "VNONIF1CT4";
		boolean bFalse = false;
		boolean bTrue = true;

		// Together with regla49040 this keeps NIF1CT4 and VNONIF1CT4 exclusive: whichever one is
		// non-empty disables the other. Neither rule clears a value, and both always return true.
		if (!sesion.getOperaciones().obtenerPartidaString("NIF1CT4").equals(""))
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}
		return true;
	}

	/**
	 * 
	 * Regla: NIF 1 inactivo si hay VNONIF1CT4
	 */
	public boolean regla49040(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "NIF1CT4";
		boolean bFalse = false;
		boolean bTrue = true;

		// This is the counterpart of regla49035. If both fields are filled, each one disables the
		// other.
		if (!sesion.getOperaciones().obtenerPartidaString("VNONIF1CT4")
				.equals(""))
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}
		return true;
	}

	/**
	 * 
	 * Regla: VNONIF2CT4 inactivo si hay NIF 2
	 */
	public boolean regla49045(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "VNONIF2CT4";
		boolean bFalse = false;
		boolean bTrue = true;

		// This rule and regla49050 are the same exclusive pair for NIF2CT4 and VNONIF2CT4.
		if (!sesion.getOperaciones().obtenerPartidaString("NIF2CT4").equals(""))
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}
		return true;
	}

	/**
	 * 
	 * Regla: NIF 2 inactivo si hay VNONIF2CT4
	 */
	public boolean regla49050(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "NIF2CT4";
		boolean bFalse = false;
		boolean bTrue = true;

		if (!sesion.getOperaciones().obtenerPartidaString("VNONIF2CT4")
				.equals(""))
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}
		return true;
	}

	/**
	 * 
	 * Regla: VNONIF3CT4 inactivo si hay NIF 3
	 */
	public boolean regla49055(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "VNONIF3CT4";
		boolean bFalse = false;
		boolean bTrue = true;

		// This rule and regla49060 are the same exclusive pair for NIF3CT4 and VNONIF3CT4.
		if (!sesion.getOperaciones().obtenerPartidaString("NIF3CT4").equals(""))
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}
		return true;
	}

	/**
	 * 
	 * Regla: NIF 3 inactivo si hay VNONIF3CT4
	 */
	public boolean regla49060(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "NIF3CT4";
		boolean bFalse = false;
		boolean bTrue = true;

		if (!sesion.getOperaciones().obtenerPartidaString("VNONIF3CT4")
				.equals(""))
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
		else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}
		return true;
	}

	/**
	 * 
	 * Regla: DESSRCT6 activo si DECCT6 está marcado
	 */
	public boolean regla49065(ISesion sesion) throws ExceptionMotor {
		Boolean blValor = (Boolean) null;
		String strIdentificadores = "DESSRCT6";

		boolean bTrue = true;
		boolean bFalse = false;
		// As with any Boolean.valueOf(String), only "true" in any case enables DESSRCT6;
		// everything else disables it and forces it to false.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString(
				"DECCT6"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			// Disabling DESSRCT6 also forces it to false; enabling keeps its current value.
			blValor = false;
		}

		boolean bRet = true;
		if (blValor != null)
			bRet = sesion.getOperaciones().establecerPartida("DESSRCT6",
					blValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: IMP1CT9 inactivo y a cero según la comparación de DECFAL con 31012014
	 */
	public boolean regla49070(ISesion sesion) throws ExceptionMotor {
		Double dbValor = (Double) null;
		// ComparaFechas receives this literal first and the DECFAL date second, so swapping them
		// changes which result means 1.
		String strValorEvalExpr = "31012014";
		// dmValorEval2 is built once for ComparaFechas. The emptiness test below builds a separate
		// DateMotor from DECFAL.
		DateMotor dmValorEval2 = new DateMotor(sesion.getOperaciones()
				.obtenerPartidaString("DECFAL"));
		String strIdentificadores = "IMP1CT9";

		boolean bTrue = true;
		boolean bFalse = false;
		// Both conditions must hold to disable IMP1CT9 and set it to 0.0. DECFAL must differ from
		// an empty DateMotor under "!", and ComparaFechas must return exactly 1. In every other
		// case IMP1CT9 is enabled and its value is kept.
		if ((((Boolean) getOperaciones().evaluarOperacion(
				new DateMotor(sesion.getOperaciones().obtenerPartidaString(
						"DECFAL")), new DateMotor(""), "!")).booleanValue())
				&& (((Boolean) getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(
								sesion,
								"ComparaFechas",
								new Object[] { strValorEvalExpr,
										dmValorEval2 }), Double.valueOf(1.0),
						"=")).booleanValue())) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bFalse) });
			dbValor = 0.0D;
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		}

		boolean bRet = true;
		if (dbValor != null)
			bRet = sesion.getOperaciones().establecerPartida("IMP1CT9", dbValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: MAYOR DE CERO
	 */
	public boolean regla50000(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "NUM1E3";

		boolean bTrue = true;
		boolean bFalse = false;
		// C02E3 must parse as a number. If it does not pass "G" against 0.0, NUM1E3 is disabled
		// and reset to 0.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("C02E3")),
						Double.valueOf(0.0), "G")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NUM1E3", intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: MAYOR DE CERO
	 */
	public boolean regla50005(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "CONVE4";

		boolean bTrue = true;
		boolean bFalse = false;
		// The two counts are added before comparing, e.g. MENORDE4 "1" and HIJOSDE4 "2" give 3.0,
		// and only that sum is compared with 0.0. This is the only rule here that passes the extra
		// argument 2 to evaluarOperacion.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						getOperaciones().realizarSumaDobles(
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("MENORDE4")),
								Double.valueOf(sesion.getOperaciones()
										.obtenerPartidaString("HIJOSDE4"))),
						Double.valueOf(0.0), "G", 2)).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("CONVE4", intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: MAYOR DE CERO
	 */
	public boolean regla50010(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "CONVE7";

		boolean bTrue = true;
		boolean bFalse = false;
		// This follows the same pattern as regla50000, with C02E7 driving CONVE7.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("C02E7")),
						Double.valueOf(0.0), "G")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("CONVE7", intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: NUM1E8 activo si C02E8 es distinto de cero
	 */
	public boolean regla50015(ISesion sesion) throws ExceptionMotor {
		Integer intValor = (Integer) null;
		String strIdentificadores = "NUM1E8";

		boolean bTrue = true;
		boolean bFalse = false;
		// This uses "!" rather than "G", so the outcome for C02E8 depends on that operator, not
		// the one used by the other MAYOR DE CERO rules.
		if (((Boolean) getOperaciones()
				.evaluarOperacion(
						Double.valueOf(sesion.getOperaciones()
								.obtenerPartidaString("C02E8")),
						Double.valueOf(0.0), "!")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
			intValor = Integer.valueOf(0);
		}

		boolean bRet = true;
		if (intValor != null)
			bRet = sesion.getOperaciones().establecerPartida("NUM1E8", intValor);
		return bRet;
	}

	/**
	 * 
	 * Regla: DECE11 y E11 activos si VIUDO está marcado
	 */
	public boolean regla50020(ISesion sesion) throws ExceptionMotor {
		String strIdentificadores = "DECE11;E11";

		boolean bTrue = true;
		boolean bFalse = false;
		// Only "true" in any case enables DECE11 and E11. This rule changes their state only and
		// never clears their values.
		if (Boolean.valueOf(sesion.getOperaciones()
				.obtenerPartidaString("VIUDO"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
					new Object[] { strIdentificadores, Boolean.valueOf(bTrue) });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(
					sesion,
					"setst",
					new Object[] { strIdentificadores,
							Boolean.valueOf(bFalse) });
		}
		return true;
	}

}
