package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNNN method is one rule over session fields, read by name with obtenerPartidaString
 * and written with establecerPartida. The class holds no fields, so rules share nothing through
 * it.
 */
public class Reglas implements IReglas, IAop, Serializable {

	public boolean regla47030(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String campoResultado = "NUM1CM12";
		Integer valorResultado = null;
		// Double.parseDouble throws NumberFormatException for empty or non-numeric C02CM12 and
		// NullPointerException for null. Neither is an ExceptionMotor.
		cumple = (Boolean)getOperaciones().evaluarOperacion((Double) Double.parseDouble(entorno.getOperaciones().obtenerPartidaString("C02CM12")), (Double) 0.0, "G");
		if (cumple) {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) true});
		} else {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) false});
			// When the comparison fails, NUM1CM12 gets setst false and is overwritten with 0. When
			// it holds, the field keeps its current value.
			valorResultado = 0;
		}
		// The condition only picks the setst flag and whether the field is reset. Because cumple
		// is reset here, the rule returns false only when writing the reset value fails.
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida("NUM1CM12", valorResultado);
		return cumple;
	}
	/**
	 * regla47045, regla48000 and regla48005 repeat this check for NIF2CM13, NIF1CL5 and NIF2CL5,
	 * each reporting WIN101.
	 */
	public boolean regla47035(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF1CM13");
		parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
		StringBuilder errores = new StringBuilder();
		String modoMensaje = "E";
		String parametroAyuda = "";
		// ajustaNIF has already run above, so it is called even when the field turns out to be
		// empty.
		if (!entorno.getOperaciones().obtenerPartidaString("NIF1CM13").equals("")) {
			// dameTipoNif gets the value adjusted by ajustaNIF, while esNIFBueno below gets the
			// raw field text. esNIFBueno runs only if the type check passes. An empty field skips
			// both checks and the rule passes.
			cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 1.0, "H");
			if (cumple) {
				cumple = (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "esNIFBueno", new Object[]{(Object)resultadoFuncion});
			}
		}
		if (!cumple) {
			errores.append("WIN101");
		}
		// On failure the rule returns whatever the error function returns for code WIN101 in mode
		// "E". A failed check therefore does not by itself make this method return false.
		return cumple ? true : (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "error", new Object[]{(Object)errores.toString(), (Object)modoMensaje, (Object)parametroAyuda});
	}

	/**
	 * regla47050, regla48010, regla48015 and regla48050 apply the same rewrite to their own
	 * fields.
	 */
	public boolean regla47040(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion, campoResultado = "NIF1CM13";
		String valorResultado = null;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF1CM13");
		// Only a non-empty NIF1CM13 is rewritten in its ajustaNIF form. An empty field is left
		// untouched and the rule returns true.
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF1CM13").equals(""));
		if (cumple) {
			parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
			valorResultado = parametro;
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida(campoResultado, valorResultado);
		return cumple ;	}

	public boolean regla47045(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF2CM13");
		parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
		StringBuilder errores = new StringBuilder();
		String modoMensaje = "E";
		String parametroAyuda = "";
		if (!entorno.getOperaciones().obtenerPartidaString("NIF2CM13").equals("")) {
			cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 1.0, "H");
			if (cumple) {
				cumple = (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "esNIFBueno", new Object[]{(Object)resultadoFuncion});
			}
		}
		if (!cumple) {
			errores.append("WIN101");
		}
		return cumple ? true : (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "error", new Object[]{(Object)errores.toString(), (Object)modoMensaje, (Object)parametroAyuda});
	}

	public boolean regla47050(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion, campoResultado = "NIF2CM13";
		String valorResultado = null;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF2CM13");
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF2CM13").equals(""));
		if (cumple) {
			parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
			valorResultado = parametro;
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida(campoResultado, valorResultado);
		return cumple ;	}

	public boolean regla47055(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		// A non-empty NIF1CM13 gives VNONIF1CM13 setst false, and an empty one gives true.
		// regla47060 does the reverse, so filling either field sets the other's flag to false. The
		// rule always returns true.
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF1CM13").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"VNONIF1CM13", (Boolean) valorResultado});
		return true;
	}

	public boolean regla47060(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		// VNONIF1CM13 is tested only for being empty. Any non-empty text, whatever it says, gives
		// NIF1CM13 setst false.
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("VNONIF1CM13").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"NIF1CM13", (Boolean) valorResultado});
		return true;
	}

	public boolean regla47065(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF2CM13").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"VNONIF2CM13", (Boolean) valorResultado});
		return true;
	}

	public boolean regla47070(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("VNONIF2CM13").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"NIF2CM13", (Boolean) valorResultado});
		return true;
	}

	public boolean regla48000(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF1CL5");
		parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
		StringBuilder errores = new StringBuilder();
		String modoMensaje = "E";
		String parametroAyuda = "";
		if (!entorno.getOperaciones().obtenerPartidaString("NIF1CL5").equals("")) {
			cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 1.0, "H");
			if (cumple) {
				cumple = (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "esNIFBueno", new Object[]{(Object)resultadoFuncion});
			}
		}
		if (!cumple) {
			errores.append("WIN101");
		}
		return cumple ? true : (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "error", new Object[]{(Object)errores.toString(), (Object)modoMensaje, (Object)parametroAyuda});
	}

	public boolean regla48005(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF2CL5");
		parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
		StringBuilder errores = new StringBuilder();
		String modoMensaje = "E";
		String parametroAyuda = "";
		if (!entorno.getOperaciones().obtenerPartidaString("NIF2CL5").equals("")) {
			cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 1.0, "H");
			if (cumple) {
				cumple = (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "esNIFBueno", new Object[]{(Object)resultadoFuncion});
			}
		}
		if (!cumple) {
			errores.append("WIN101");
		}
		return cumple ? true : (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "error", new Object[]{(Object)errores.toString(), (Object)modoMensaje, (Object)parametroAyuda});
	}

	public boolean regla48010(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion, campoResultado = "NIF1CL5";
		String valorResultado = null;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF1CL5");
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF1CL5").equals(""));
		if (cumple) {
			parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
			valorResultado = parametro;
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida(campoResultado, valorResultado);
		return cumple ;	}

	public boolean regla48015(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion, campoResultado = "NIF2CL5";
		String valorResultado = null;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF2CL5");
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF2CL5").equals(""));
		if (cumple) {
			parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
			valorResultado = parametro;
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida(campoResultado, valorResultado);
		return cumple ;	}

	/**
	 * regla48025, regla48030 and regla48035 complete the same two-way flag pairing for
	 * NIF1CL5/VNONIF1CL5 and NIF2CL5/VNONIF2CL5.
	 */
	public boolean regla48020(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF1CL5").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"VNONIF1CL5", (Boolean) valorResultado});
		return true;
	}

	public boolean regla48025(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("VNONIF1CL5").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"NIF1CL5", (Boolean) valorResultado});
		return true;
	}

	public boolean regla48030(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("NIF2CL5").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"VNONIF2CL5", (Boolean) valorResultado});
		return true;
	}

	public boolean regla48035(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true;
		Boolean valorResultado = null;
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("VNONIF2CL5").equals(""));
		if (cumple) {
			valorResultado = false;
		} else {
		valorResultado = true;
		}
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{"NIF2CL5", (Boolean) valorResultado});
		return true;
	}

	public boolean regla48040(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String campoResultado = "VNIFCL7";
		String valorResultado = null;
		// IMPCL7 must parse as a number or NumberFormatException propagates. When the "G"
		// comparison with 0 fails, VNIFCL7 gets setst false and is emptied.
		cumple = (Boolean)getOperaciones().evaluarOperacion((Double) Double.parseDouble(entorno.getOperaciones().obtenerPartidaString("IMPCL7")), (Double) 0.0, "G");
		if (cumple) {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) true});
		} else {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) false});
			// Clearing VNIFCL7 to an empty string means regla48045 then passes without validating
			// it and regla48050 leaves it unchanged.
			valorResultado = "";
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida("VNIFCL7", valorResultado);
		return cumple;
	}

	public boolean regla48045(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("VNIFCL7");
		parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
		StringBuilder errores = new StringBuilder();
		String modoMensaje = "E";
		String parametroAyuda = "";
		if (!entorno.getOperaciones().obtenerPartidaString("VNIFCL7").equals("")) {
			cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 1.0, "H");
			if (cumple) {
				// This field also has its dameTipoNif result compared with 19 by operation "M".
				// esNIFBueno runs only after both type comparisons pass. dameTipoNif is called
				// again with the same argument.
				cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 19.0, "M");
				if (cumple) {
					cumple = (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "esNIFBueno", new Object[]{(Object)resultadoFuncion});
				}
			}
		}
		if (!cumple) {
			errores.append("WIN101");
		}
		return cumple ? true : (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "error", new Object[]{(Object)errores.toString(), (Object)modoMensaje, (Object)parametroAyuda});
	}

	public boolean regla48050(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion, campoResultado = "VNIFCL7";
		String valorResultado = null;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("VNIFCL7");
		cumple = !((Boolean)entorno.getOperaciones().obtenerPartidaString("VNIFCL7").equals(""));
		if (cumple) {
			parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
			valorResultado = parametro;
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida(campoResultado, valorResultado);
		return cumple ;	}

	public boolean regla48090(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String campoResultado = "VF2CL11";
		Integer valorResultado = null;
		// VF1CL11 must hold an integer literal. Text such as "1.0", an empty field or null makes
		// Integer.parseInt throw NumberFormatException. When the value equals 1, VF2CL11 gets
		// setst false and is set to 0. Otherwise it gets setst true and keeps its value, the
		// reverse of the other reset rules.
		cumple = (Boolean)getOperaciones().evaluarOperacion((Integer) Integer.parseInt(entorno.getOperaciones().obtenerPartidaString("VF1CL11")), (Double) 1.0, "=");
		if (cumple) {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) false});
			valorResultado = 0;
		} else {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) true});
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida("VF2CL11", valorResultado);
		return cumple ;	}

	public boolean regla48100(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String campoResultado = "NUMCL11";
		Integer valorResultado = null;
		// If regla48090 has just written 0 into VF2CL11, this comparison fails, so NUMCL11 gets
		// setst false and is set to 0.
		cumple = (Boolean)getOperaciones().evaluarOperacion((Integer) Integer.parseInt(entorno.getOperaciones().obtenerPartidaString("VF2CL11")), (Double) 1.0, "=");
		if (cumple) {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) true});
		} else {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) false});
			valorResultado = 0;
		}
		cumple = true;
		if (valorResultado != null)
			cumple = cumple && entorno.getOperaciones().establecerPartida("NUMCL11", valorResultado);
		return cumple ;	}

	public boolean regla48105(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		// campoResultado lists two fields separated by ";". setst receives the whole list as one
		// string. The reset below splits it and writes 0.0 to DH11CL13 and then to DPM11CL13.
		String campoResultado = "DH11CL13;DPM11CL13";
		Double valorResultado = null;
		cumple = (Boolean)getOperaciones().evaluarOperacion((Double) Double.parseDouble(entorno.getOperaciones().obtenerPartidaString("DH12CL13")), (Double) 0.0, "G");
		if (cumple) {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) true});
		} else {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) false});
			valorResultado = 0.0;
		}
		cumple = true;
		if (valorResultado != null) {
			String[] arrayCampos = campoResultado.split(";"); 
			for (int i = 0; i < arrayCampos.length; i++) {
				// Writing stops at the first failed establecerPartida. Later fields in the list
				// keep their old values and the rule returns false.
				cumple = cumple && entorno.getOperaciones().establecerPartida(arrayCampos[i], valorResultado);
				if (!cumple)
					break;
			}

		}
		return cumple ;	}

	public boolean regla48110(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String campoResultado = "DH11BCL13;DPM11BCL13";
		Double valorResultado = null;
		// Same as regla48105, driven by DH12BCL13 and resetting DH11BCL13 and DPM11BCL13.
		cumple = (Boolean)getOperaciones().evaluarOperacion((Double) Double.parseDouble(entorno.getOperaciones().obtenerPartidaString("DH12BCL13")), (Double) 0.0, "G");
		if (cumple) {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) true});
		} else {
			entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) false});
			valorResultado = 0.0;
		}
		cumple = true;
		if (valorResultado != null) {
			String[] arrayCampos = campoResultado.split(";"); 
			for (int i = 0; i < arrayCampos.length; i++) {
				cumple = cumple && entorno.getOperaciones().establecerPartida(arrayCampos[i], valorResultado);
				if (!cumple)
					break;
			}

		}
		return cumple ;	}

	public boolean regla48115(ISesion entorno) throws ExceptionMotor {
		Boolean condicion;
		String codigo = "100P433";
		StringBuilder parametro = new StringBuilder();
		// Confirmation 100P433 is asked only when NUMPMCL13 equals 0, CASADO reads as true and
		// INDV does not. Every other case returns true without asking. NUMPMCL13 must parse as an
		// integer.
		condicion = (Boolean)getOperaciones().evaluarOperacion((Integer) Integer.parseInt(entorno.getOperaciones().obtenerPartidaString("NUMPMCL13")), (Double) 0.0, "=");
		if (condicion) {
			// Boolean.parseBoolean is true only for "true" in any letter case. Empty text, null or
			// any other text counts as false.
			condicion = Boolean.parseBoolean(entorno.getOperaciones().obtenerPartidaString("CASADO"));
			if (condicion) {
				condicion = Boolean.parseBoolean(entorno.getOperaciones().obtenerPartidaString("INDV"));
				if (!condicion) {
					// parametro is never appended to, so confirmar always gets an empty second
					// argument. Its return value becomes the rule's result.
					return (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "confirmar", new Object[]{(Object)codigo, (Object)parametro.toString()});
				}
			}
		}
		return true;
	}

	public boolean regla48120(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		Boolean condicion, resultado;
		String campoResultado = "DEC2CL13B;DEC6CL13B";
		Boolean valorResultado = null;
		// Both DEC2CL13B and DEC6CL13B take their setst flag from DEC1CL13B. Only when DEC1CL13B
		// does not read as "true" are both also written false. Otherwise their values are kept.
		condicion = Boolean.parseBoolean(entorno.getOperaciones().obtenerPartidaString("DEC1CL13B"));
		if (condicion) {
			resultado = true;
		} else {
			resultado = false;
			valorResultado = false;
		}
		cumple = true;
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) resultado});
		if (valorResultado != null) {
			String[] arrayCampos = campoResultado.split(";"); 
			for (int i = 0; i < arrayCampos.length; i++) {
				cumple = cumple && entorno.getOperaciones().establecerPartida(arrayCampos[i], valorResultado);
				if (!cumple)
					break;
			}

		}
		return cumple ;	}

	public boolean regla48125(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		Boolean condicion, resultado;
		String campoResultado = "DEC4CL13B;DEC5CL13B";
		Boolean valorResultado = null;
		// Same as regla48120, with DEC3CL13B driving DEC4CL13B and DEC5CL13B.
		condicion = Boolean.parseBoolean(entorno.getOperaciones().obtenerPartidaString("DEC3CL13B"));
		if (condicion) {
			resultado = true;
		} else {
			resultado = false;
			valorResultado = false;
		}
		cumple = true;
		entorno.getGestionReglas().ejecutarFuncion(entorno, "setst", new Object[]{campoResultado, (Boolean) resultado});
		if (valorResultado != null) {
			String[] arrayCampos = campoResultado.split(";"); 
			for (int i = 0; i < arrayCampos.length; i++) {
				cumple = cumple && entorno.getOperaciones().establecerPartida(arrayCampos[i], valorResultado);
				if (!cumple)
					break;
			}

		}
		return cumple ;	}

	public boolean regla48130(ISesion entorno) throws ExceptionMotor {
		Boolean cumple = true; 
		String parametro, resultadoFuncion;
		resultadoFuncion = entorno.getOperaciones().obtenerPartidaString("NIF1CL14");
		parametro = (String)entorno.getGestionReglas().ejecutarFuncion(entorno, "ajustaNIF", new Object[]{resultadoFuncion});
		StringBuilder errores = new StringBuilder();
		String modoMensaje = "E";
		String parametroAyuda = "";
		if (!entorno.getOperaciones().obtenerPartidaString("NIF1CL14").equals("")) {
			cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 1.0, "H");
			if (cumple) {
				// Same three-step chain as regla48045: type against 1 by "H", type against 19 by
				// "M", then esNIFBueno on the raw text.
				cumple = (Boolean)getOperaciones().evaluarOperacion((Integer)entorno.getGestionReglas().ejecutarFuncion(entorno, "dameTipoNif", new Object[]{(Object)parametro}), (Double) 19.0, "M");
				if (cumple) {
					cumple = (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "esNIFBueno", new Object[]{(Object)resultadoFuncion});
				}
			}
		}
		if (!cumple) {
			errores.append("WIN101");
		}
		return cumple ? true : (Boolean)entorno.getGestionReglas().ejecutarFuncion(entorno, "error", new Object[]{(Object)errores.toString(), (Object)modoMensaje, (Object)parametroAyuda});
	}

}
