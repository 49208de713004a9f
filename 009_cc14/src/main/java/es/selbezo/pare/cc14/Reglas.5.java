package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Clase Reglas contiene el flujo de reglas de la sesion de la aplicacion.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * 
	 * 1140
	 * 
	 * Avisa del cambio de clave de SIT1DLG y RFC1DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1140(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT1DLG";
		String param2 = "RFC1DLG";
		// confirmar takes this code first and SIT1DLG second, while avisarCambioClave takes
		// SIT1DLG and RFC1DLG in that order.
		String param3 = "100P122";
		// confirmar runs only when avisarCambioClave reports true. A false report makes the rule
		// pass without asking.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			// The rule's outcome is the answer from confirmar, so a declined confirmation returns
			// false.
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1145
	 * 
	 * Valida la referencia catastral RFC2DLG cuando SIT2DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1145(ISesion ssn) throws ExceptionMotor {
		// This is read before the condition because it is the single argument handed to
		// esCorrRefCat.
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC2DLG"));
		// When the reference fails, this code and the field name go to confirmarRCAT. Its Boolean
		// becomes the rule result, so a rejected confirmation fails the rule.
		String param2 = "100R209";
		String param3 = "RFC2DLG";
		// && short-circuits, so esCorrRefCat is called only when SIT2DLG is "1" and RFC2DLG is
		// filled. Any other situation, or an empty reference, passes without validation.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT2DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC2DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1150
	 * 
	 * Avisa del cambio de clave de SIT2DLG y RFC2DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1150(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT2DLG";
		String param2 = "RFC2DLG";
		String param3 = "100P122";
		// The function result is cast to Boolean: any other type throws ClassCastException, and
		// null throws NullPointerException on booleanValue.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1155
	 * 
	 * Valida la referencia catastral RFC3DLG cuando SIT3DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1155(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC3DLG"));
		String param2 = "100R209";
		String param3 = "RFC3DLG";
		// This is the same check as regla1145 for RFC3DLG: it is validated only when SIT3DLG is
		// "1" and the reference is filled.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT3DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC3DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1160
	 * 
	 * Avisa del cambio de clave de SIT3DLG y RFC3DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1160(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT3DLG";
		String param2 = "RFC3DLG";
		String param3 = "100P122";
		// This is the same warn-then-confirm sequence as regla1140, for SIT3DLG and RFC3DLG.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1165
	 * 
	 * Valida la referencia catastral RFC4DLG cuando SIT4DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1165(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC4DLG"));
		String param2 = "100R209";
		String param3 = "RFC4DLG";
		// This is the same check as regla1145 for RFC4DLG, driven by SIT4DLG.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT4DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC4DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1170
	 * 
	 * Avisa del cambio de clave de SIT4DLG y RFC4DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1170(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT4DLG";
		String param2 = "RFC4DLG";
		String param3 = "100P122";
		// This is the same warn-then-confirm sequence as regla1140, for SIT4DLG and RFC4DLG.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1175
	 * 
	 * Habilita los datos de vivienda 5 segun la clave ZT5DLG; en otro caso
	 * ajusta el estado de PORD5DLG y PORC5DLG y los vacia.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1175(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "5";
		// setst receives both ids joined by ";", the same list that is split again below for
		// emptying.
		String param2 = "PORD5DLG;PORC5DLG";
		Boolean param3 = false;
		// setEnabledDatViv runs only when ZT5DLG is filled and is neither "3" nor "4". Every other
		// value disables PORD5DLG and PORC5DLG through setst with false.
		if (((!((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT5DLG").equals("")))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("ZT5DLG")).equals("3")) && !((((ssn)
				.getOperaciones()).obtenerPartidaString("ZT5DLG")).equals("4")))))
			((ssn).getGestionReglas()).ejecutarFuncion((ssn),
					"setEnabledDatViv", new Object[] { param1 });
		else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param2, param3 });
			val = "";
		}
		boolean res = true;
		// val is set only in the else branch, so the fields are emptied only when ZT5DLG is empty,
		// "3" or "4". When the housing data is enabled they keep their values and the rule returns
		// true.
		if (val != null) {
			String[] ids = ("PORD5DLG;PORC5DLG").split(";");
			// Splitting gives two ids, PORD5DLG then PORC5DLG, emptied in that order. The loop
			// returns false at the first failed write, and the later id is left untouched.
			for (int i = 0; i < ids.length; i++) {
				res = res
						&& ((ssn).getOperaciones()).establecerPartida(ids[i],
								val);
				if (res) {
					continue;
				} else {
					return res;
				}
			}
		}
		return res;
	}

	/**
	 * 
	 * 1180
	 * 
	 * Habilita los datos de vivienda 6 segun la clave ZT6DLG; en otro caso
	 * ajusta el estado de PORD6DLG y PORC6DLG y los vacia.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1180(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "6";
		String param2 = "PORD6DLG;PORC6DLG";
		Boolean param3 = false;
		// This is the same rule as regla1175 for housing 6: ZT6DLG empty, "3" or "4" disables and
		// empties PORD6DLG and PORC6DLG.
		if (((!((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT6DLG").equals("")))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("ZT6DLG")).equals("3")) && !((((ssn)
				.getOperaciones()).obtenerPartidaString("ZT6DLG")).equals("4")))))
			((ssn).getGestionReglas()).ejecutarFuncion((ssn),
					"setEnabledDatViv", new Object[] { param1 });
		else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param2, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			String[] ids = ("PORD6DLG;PORC6DLG").split(";");
			// Writes stop at the first failure, as in regla1175, so PORC6DLG is not emptied if
			// PORD6DLG fails.
			for (int i = 0; i < ids.length; i++) {
				res = res
						&& ((ssn).getOperaciones()).establecerPartida(ids[i],
								val);
				if (res) {
					continue;
				} else {
					return res;
				}
			}
		}
		return res;
	}

	/**
	 * 
	 * 1185
	 * 
	 * Ajusta el estado de SIT5DLG segun ZT5DLG; si ZT5DLG esta vacia, vacia
	 * SIT5DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1185(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "SIT5DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// Only an empty ZT5DLG disables SIT5DLG. Unlike regla1175, "3" and "4" here still enable
		// it.
		if ((!((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT5DLG").equals(""))))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		} else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			// An emptied SIT5DLG also makes regla1195 disable and empty RFC5DLG, since that rule
			// treats an empty situation as disabled.
			val = "";
		}
		boolean res = true;
		if (val != null) {
			// The write result is the rule result. When ZT5DLG is filled nothing is written and
			// the rule returns true.
			res = ((ssn).getOperaciones()).establecerPartida("SIT5DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1190
	 * 
	 * Ajusta el estado de SIT6DLG segun ZT6DLG; si ZT6DLG esta vacia, vacia
	 * SIT6DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1190(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "SIT6DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// This is the same as regla1185 for SIT6DLG, driven by ZT6DLG.
		if ((!((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT6DLG").equals(""))))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		} else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			res = ((ssn).getOperaciones()).establecerPartida("SIT6DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1195
	 * 
	 * Ajusta el estado de RFC5DLG segun la situacion SIT5DLG; en otro caso
	 * vacia RFC5DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1195(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC5DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// RFC5DLG is enabled only when SIT5DLG is filled and is neither "3" nor "4". Otherwise it
		// is disabled and emptied.
		if (((!((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT5DLG").equals("")))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("SIT5DLG")).equals("3")) && !((((ssn)
				.getOperaciones()).obtenerPartidaString("SIT5DLG")).equals("4")))))
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			// The rule fails only if emptying RFC5DLG is rejected by establecerPartida.
			res = ((ssn).getOperaciones()).establecerPartida("RFC5DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1200
	 * 
	 * Ajusta el estado de RFC6DLG segun la situacion SIT6DLG; en otro caso
	 * vacia RFC6DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1200(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC6DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// This is the same as regla1195 for RFC6DLG, driven by SIT6DLG.
		if (((!((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT6DLG").equals("")))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("SIT6DLG")).equals("3")) && !((((ssn)
				.getOperaciones()).obtenerPartidaString("SIT6DLG")).equals("4")))))
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			res = ((ssn).getOperaciones()).establecerPartida("RFC6DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1205
	 * 
	 * Si ZT5DLG esta vacia, ajusta el estado de RFC5DLG y la vacia.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1205(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC5DLG";
		Boolean param2 = false;
		// This acts only when ZT5DLG is empty. Otherwise RFC5DLG keeps its state and value and the
		// rule passes.
		if ((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT5DLG").equals(""))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
			// val is "" at this point, so RFC5DLG is always emptied in this branch.
			val = "";
			boolean res = true;
			if (val != null) {
				res = ((ssn).getOperaciones()).establecerPartida("RFC5DLG",
						val);
			}
			// This returns the result of the write, which is false if establecerPartida rejects
			// it.
			return res;
		}
		return true;
	}

	/**
	 * 
	 * 1210
	 * 
	 * Si ZT6DLG esta vacia, ajusta el estado de RFC6DLG y la vacia.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1210(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC6DLG";
		Boolean param2 = false;
		// This is the same as regla1205 for RFC6DLG when ZT6DLG is empty.
		if ((((ssn).getOperaciones())
				.obtenerPartidaString("ZT6DLG").equals(""))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
			val = "";
			boolean res = true;
			if (val != null) {
				res = ((ssn).getOperaciones()).establecerPartida("RFC6DLG",
						val);
			}
			return res;
		}
		return true;
	}

	/**
	 * 
	 * 1215
	 * 
	 * Valida la referencia catastral RFC5DLG cuando SIT5DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1215(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC5DLG"));
		String param2 = "100R209";
		String param3 = "RFC5DLG";
		// This is the same check as regla1145 for RFC5DLG, driven by SIT5DLG.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT5DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC5DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1220
	 * 
	 * Valida la referencia catastral RFC6DLG cuando SIT6DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1220(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC6DLG"));
		String param2 = "100R209";
		String param3 = "RFC6DLG";
		// This is the same check as regla1145 for RFC6DLG, driven by SIT6DLG.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT6DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC6DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1225
	 * 
	 * Avisa del cambio de clave de SIT5DLG y RFC5DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1225(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT5DLG";
		String param2 = "RFC5DLG";
		String param3 = "100P122";
		// This is the same warn-then-confirm sequence as regla1140, for SIT5DLG and RFC5DLG.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1230
	 * 
	 * Avisa del cambio de clave de SIT6DLG y RFC6DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1230(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT6DLG";
		String param2 = "RFC6DLG";
		String param3 = "100P122";
		// This is the same warn-then-confirm sequence as regla1140, for SIT6DLG and RFC6DLG.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1235
	 * 
	 * Si ZT7DLG esta vacia, ajusta el estado de RFC7DLG y la vacia.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1235(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC7DLG";
		Boolean param2 = false;
		// This is the same as regla1205 for RFC7DLG when ZT7DLG is empty.
		if ((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT7DLG").equals(""))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
			val = "";
			boolean res = true;
			if (val != null) {
				res = ((ssn).getOperaciones()).establecerPartida("RFC7DLG",
						val);
			}
			return res;
		}
		return true;
	}

	/**
	 * 
	 * 1240
	 * 
	 * Si ZT8DLG esta vacia, ajusta el estado de RFC8DLG y la vacia.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1240(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC8DLG";
		Boolean param2 = false;
		// This is the same as regla1205 for RFC8DLG when ZT8DLG is empty.
		if ((((ssn).getOperaciones())
				.obtenerPartidaString("ZT8DLG").equals(""))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
			val = "";
			boolean res = true;
			if (val != null) {
				res = ((ssn).getOperaciones()).establecerPartida("RFC8DLG",
						val);
			}
			return res;
		}
		return true;
	}

	/**
	 * 
	 * 1245
	 * 
	 * Valida la referencia catastral RFC7DLG cuando SIT7DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1245(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC7DLG"));
		String param2 = "100R209";
		String param3 = "RFC7DLG";
		// This is the same check as regla1145 for RFC7DLG, driven by SIT7DLG.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT7DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC7DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1250
	 * 
	 * Valida la referencia catastral RFC8DLG cuando SIT8DLG vale 1.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1250(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("RFC8DLG"));
		String param2 = "100R209";
		String param3 = "RFC8DLG";
		// This is the same check as regla1145 for RFC8DLG, driven by SIT8DLG.
		if (((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT8DLG").equals("1"))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("RFC8DLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn), "esCorrRefCat",
				new Object[] { param1 })).booleanValue()))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmarRCAT",
							new Object[] { param2, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1255
	 * 
	 * Borra el domicilio nacional si la partida NAC no es verdadera.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1255(ISesion ssn) throws ExceptionMotor {
		// Boolean.valueOf yields true only for "true" in any letter case. Empty, null or any other
		// text counts as false, so the national address is cleared.
		boolean valor = !(Boolean.valueOf(((String) ((ssn)
				.getOperaciones()).obtenerPartidaString("NAC"))))
				.booleanValue();
		if (valor) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn),
					"borrarDomicilioNac", new Object[] {});
			// valor is true here, so both branches return true and this rule never stops the flow.
			return valor;
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1260
	 * 
	 * Borra el domicilio extranjero si la partida EXT no es verdadera.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1260(ISesion ssn) throws ExceptionMotor {
		// This parses the same way as regla1255: anything but "true" in any case clears the
		// foreign address.
		boolean valor = !(Boolean.valueOf(((String) ((ssn)
				.getOperaciones()).obtenerPartidaString("EXT"))))
				.booleanValue();
		if (valor) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn),
					"borrarDomicilioExt", new Object[] {});
			// valor is true here, so the rule passes whether or not the address was cleared.
			return valor;
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1265
	 * 
	 * Valida el telefono ZTELEDLG cuando esta informado.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1265(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("ZTELEDLG"));
		// error receives this code, "E" and the field name in that order, and its Boolean is the
		// rule result.
		String param2 = "100R253";
		String primer = "E";
		String param3 = "ZTELEDLG";
		// validaTeleFax is called only for a filled ZTELEDLG, so an empty phone passes.
		if ((((!((((ssn).getOperaciones())
				.obtenerPartidaString("ZTELEDLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn),
				"validaTeleFax", new Object[] { param1 })).booleanValue()))))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "error",
							new Object[] { param2, primer, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1270
	 * 
	 * Valida el fax ZFAXDLG cuando esta informado.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1270(ISesion ssn) throws ExceptionMotor {
		String param1 = ((String) ((ssn).getOperaciones())
				.obtenerPartidaString("ZFAXDLG"));
		String param2 = "100R253";
		String primer = "E";
		String param3 = "ZFAXDLG";
		// This is the same as regla1265 for ZFAXDLG: an empty fax passes without validation.
		if ((((!((((ssn).getOperaciones())
				.obtenerPartidaString("ZFAXDLG")).equals("")) && !((Boolean) ((ssn)
				.getGestionReglas()).ejecutarFuncion((ssn),
				"validaTeleFax", new Object[] { param1 })).booleanValue()))))
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "error",
							new Object[] { param2, primer, param3 }))
					.booleanValue();
		else
			return true;
	}

	/**
	 * 
	 * 1275
	 * 
	 * Ajusta el estado de RFC7DLG segun la situacion SIT7DLG; en otro caso
	 * vacia RFC7DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1275(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC7DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// This is the same as regla1195 for RFC7DLG, driven by SIT7DLG.
		if (((!((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT7DLG").equals("")))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("SIT7DLG")).equals("3")) && !((((ssn)
				.getOperaciones()).obtenerPartidaString("SIT7DLG")).equals("4")))))
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			res = ((ssn).getOperaciones()).establecerPartida("RFC7DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1280
	 * 
	 * Ajusta el estado de RFC8DLG segun la situacion SIT8DLG; en otro caso
	 * vacia RFC8DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1280(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "RFC8DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// This is the same as regla1195 for RFC8DLG, driven by SIT8DLG.
		if (((!((((ssn).getOperaciones()).obtenerPartidaString(
				"SIT8DLG").equals("")))
				&& !((((ssn).getOperaciones())
						.obtenerPartidaString("SIT8DLG")).equals("3")) && !((((ssn)
				.getOperaciones()).obtenerPartidaString("SIT8DLG")).equals("4")))))
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			res = ((ssn).getOperaciones()).establecerPartida("RFC8DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1285
	 * 
	 * Avisa del cambio de clave de SIT7DLG y RFC7DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1285(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT7DLG";
		String param2 = "RFC7DLG";
		String param3 = "100P122";
		// This is the same warn-then-confirm sequence as regla1140, for SIT7DLG and RFC7DLG.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1290
	 * 
	 * Avisa del cambio de clave de SIT8DLG y RFC8DLG y pide confirmacion.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1290(ISesion ssn) throws ExceptionMotor {
		String param1 = "SIT8DLG";
		String param2 = "RFC8DLG";
		String param3 = "100P122";
		// This is the same warn-then-confirm sequence as regla1140, for SIT8DLG and RFC8DLG.
		if (((Boolean) ((ssn).getGestionReglas())
				.ejecutarFuncion((ssn), "avisarCambioClave",
						new Object[] { param1, param2 }))
				.booleanValue()) {
			return ((Boolean) ((ssn).getGestionReglas())
					.ejecutarFuncion((ssn), "confirmar",
							new Object[] { param3, param1 }))
					.booleanValue();
		} else {
			return true;
		}
	}

	/**
	 * 
	 * 1295
	 * 
	 * Ajusta el estado de SIT7DLG segun ZT7DLG; si ZT7DLG esta vacia, vacia
	 * SIT7DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1295(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "SIT7DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// This is the same as regla1185 for SIT7DLG: only an empty ZT7DLG disables and empties it.
		if ((!((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT7DLG").equals(""))))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		} else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			res = ((ssn).getOperaciones()).establecerPartida("SIT7DLG", val);
		}
		return res;
	}

	/**
	 * 
	 * 1300
	 * 
	 * Ajusta el estado de SIT8DLG segun ZT8DLG; si ZT8DLG esta vacia, vacia
	 * SIT8DLG.
	 * 
	 * @param ssn
	 *            Sesion del motor de reglas.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             Si ocurre algún error en la regla.
	 */
	public boolean regla1300(ISesion ssn) throws ExceptionMotor {
		String val = null;
		String param1 = "SIT8DLG";
		Boolean param2 = true;
		Boolean param3 = false;
		// This is the same as regla1185 for SIT8DLG: only an empty ZT8DLG disables and empties it.
		if ((!((((ssn).getOperaciones()).obtenerPartidaString(
				"ZT8DLG").equals(""))))) {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param2 });
		} else {
			((ssn).getGestionReglas()).ejecutarFuncion((ssn), "setst",
					new Object[] { param1, param3 });
			val = "";
		}
		boolean res = true;
		if (val != null) {
			res = ((ssn).getOperaciones()).establecerPartida("SIT8DLG", val);
		}
		return res;
	}

}
