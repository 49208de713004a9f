package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesI extends Validaciones{
	
	/**
	 * Age threshold for calcularValorT: a declarant older than 49 gets MAX_VALORT, anyone else
	 * MIN_VALORT.
	 */
	private final int EDAD_CONTRIBUYENTE_PARA_VALORT = 49;
	private final double MAX_VALORT = 12500.0;
	private final double MIN_VALORT = 10000.0;
	/**
	 * Limit on PP3, checked in erroresDiscapacitados.
	 */
	private final double MAX_PRIMA_SEGURO_DEPENDENCIA = 10000.0;
	/**
	 * Limit on the rounded sum RAOC + RAOCP in validaIOtroConyuge.
	 */
	private final double MAX_REDUCCION_OTRO_CONYUGE = 2000.0;
	/**
	 * 24250 limit, used for both the DEP_IMP sums in validaIDepProf and the PP2 + PP4 sum in
	 * erroresDiscapacitados.
	 */
	private final double MAX_APORT_DEPORTISTAS_PROFESIONALES = 24250.0;
	private final double MAX_APORT_PARIENTES_DISCAPACITADOS = 10000.0;
	private final double MAX_APORT_PATRIMONIO_PROTEGIDO = 24250.0;

	public ValidacionesI(IMotor im) {
		super(im);
	}
	
	/**
	 * Picks the age partida of the active declarant (EDADD or EDADC). For example age 50 gives
	 * 12500 and age 49 gives 10000. Any other declarant, or an empty age, leaves the age at 0 and
	 * so gives 10000.
	 */
	private double calcularValorT() {
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();	
		} catch (Exception ex) { }
		
		IMotor im = funcrenta.irDeclaracion(decla);
		
		double valorT = 0;
		String f1ed="";
		int iEdad = 0;
		if (decla == Declarantes.Declarante) {
			f1ed = "";
			f1ed = im.obtenerPartidaString("EDADD");
			if (f1ed != null && !f1ed.equals("")) {
				iEdad = Integer.parseInt(f1ed);
			}
		} else if (decla == Declarantes.Conyuge) {
			f1ed = "";
			f1ed = im.obtenerPartidaString("EDADC");
			if (f1ed != null && !f1ed.equals("")) {
				iEdad = Integer.parseInt(f1ed);
			}
		}
		
		if (iEdad > EDAD_CONTRIBUYENTE_PARA_VALORT) {
			valorT = MAX_VALORT;
		} else {
			valorT = MIN_VALORT;
		}
		
		
		return valorT;
	}

	/**
	 * The partida names take the suffix RGEA0 for the declarant and RGEA1 for the spouse. V01PP2D
	 * above 10000 is blocking (100R299). Otherwise the rounded sum of the three contributions is
	 * compared with the age-based limit, and a sum of 11000 at age 40 (limit 10000) asks 100P207.
	 */
	public boolean validaIPlPenGen2() throws ExceptionMotor {
		boolean ok = true;
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		IMotor im = funcrenta.irDeclaracion(decla);

		String ent = "";
		if (decla.equals(Declarantes.Declarante)) {
			ent = "RGEA0";
		} else if (decla.equals(Declarantes.Conyuge)) {
			ent = "RGEA1";
		}

		// Comprueba el importe de V01PP2D y la suma de aportaciones frente al
		// valor T según la edad
		double V01PP2D = Double.parseDouble(im.obtenerPartidaString("V01PP2D" + ent));
		double V01PP2O = Double.parseDouble(im.obtenerPartidaString("V01PP2O" + ent));
		double V01PP3 = Double.parseDouble(im.obtenerPartidaString("V01PP3" + ent));
		CalculosRenta math = new CalculosRenta(im);
		if (ok && V01PP2D > MIN_VALORT) {
			ok = false;
			dialogo("100R299", 10);
		}
		// The ok guard skips the confirmation once 100R299 has already failed the check.
		if (ok && math.redondea(V01PP2D + V01PP2O + V01PP3, 2) > calcularValorT()) {
			if (dialogo("100P207", 11) == 4) {
				ok = false;
			}
		}

		return ok;

	}

	/**
	 * Two confirmations on RAOC + RAOCP: a total above 2000 (100P051), and any positive total
	 * while SEPARADO or VIUDO is set (100P106). The second is asked only if the first was not
	 * answered with 4.
	 */
	public boolean validaIOtroConyuge() throws ExceptionMotor {
		boolean ok = true;
		double raoc = Double.parseDouble(im.obtenerPartidaString("RAOC"));
		double raocp = Double.parseDouble(im.obtenerPartidaString("RAOCP"));
		CalculosRenta math = new CalculosRenta(im);
		double total = math.redondea(raoc + raocp, 2);
		if (ok && total > MAX_REDUCCION_OTRO_CONYUGE) {
			if (dialogo("100P051", 11) == 4) {
				ok = false;
			}
		}
		// Separado o viudo con aportaciones al otro cónyuge
		boolean separado = Boolean.parseBoolean(im.obtenerPartidaString("SEPARADO"));
		boolean viudo = Boolean.parseBoolean(im.obtenerPartidaString("VIUDO"));
		if (ok && (separado||viudo) && total > 0) {
			if (dialogo("100P106", 11) == 4) {
				ok = false;
			}
		}
		return ok;
	}

	/**
	 * Runs the disability checks on the motor passed in, which may belong to another declarant,
	 * and starts from the ok received. Each later check runs only while isOk is still true, so at
	 * most one dialog answered with 4 stops the rest.
	 */
	private boolean erroresDiscapacitados(IMotor im, String nifAfectado, boolean ok) throws ExceptionMotor {

		boolean isOk = ok;
		double pp2 = Double.parseDouble(im.obtenerPartidaString("PP2"));
		double pp3 = Double.parseDouble(im.obtenerPartidaString("PP3"));
		double pp4 = Double.parseDouble(im.obtenerPartidaString("PP4"));
		double aportacionesMinus = 0;

		//personas con minusvalía donde no se detallan los nifs de los que se aporta
		CalculosRenta math = new CalculosRenta(im);
		aportacionesMinus = math.redondea(pp2 + pp4, 2);
		// nifAfectado names the partida that should hold the beneficiary's NIF. It is empty while
		// PP2 + PP4 is positive, so 100P049 is asked.
		if (isOk && im.obtenerPartidaString(nifAfectado).equals("") && aportacionesMinus > 0) {
			if (dialogo("100P049", 11) == 4) {
				isOk = false;
			}
		}
		if (isOk && aportacionesMinus > MAX_APORT_DEPORTISTAS_PROFESIONALES) {
			if (dialogo("100R106", 11) == 4) {
				isOk = false;
			}
		}
		if (isOk && pp3 > MAX_PRIMA_SEGURO_DEPENDENCIA) {
			if (dialogo("100P061", 11) == 4) {
				isOk = false;
			}
		}
		return isOk;
	}

	/**
	 * Valida las aportaciones a favor de personas con discapacidad del
	 * declarante, el cónyuge o los hijos.
	 */
	public boolean validaIDiscapacitados() throws ExceptionMotor {
		boolean ok = true;
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		// Atencion!!! valores redondeados por funcion math.redondea
		IMotor im = funcrenta.irDeclaracion(decla);
		// These reads use the active declarant's motor. For the spouse and the children the
		// detailed checks below reread PP2 to PP4 from im0.
		double pp2 = Double.parseDouble(im.obtenerPartidaString("PP2"));
		double pp3 = Double.parseDouble(im.obtenerPartidaString("PP3"));
		double pp4 = Double.parseDouble(im.obtenerPartidaString("PP4"));

		CalculosRenta math = new CalculosRenta(im);

		// Any positive rounded PP2 + PP3 + PP4 with VNIF empty asks 100P062. This applies to every
		// declarant before the per-declarant checks.
		if (math.redondea(pp2 + pp3 + pp4, 2) > 0 && im.obtenerPartidaString("VNIF").equals("")) {
			if (dialogo("100P062", 11) == 4) {
				ok = false;
			}
		}

		// Each declarant is checked against its own NIF partida. For the spouse and the children
		// the result is returned directly from inside the try, and the finally still restores the
		// declaration that was active. If that branch throws, the error is logged and the earlier
		// ok is returned.
		if (decla == Declarantes.Declarante) {
			ok = erroresDiscapacitados(im, "DPGMIN_D", ok);
		} else if (decla == Declarantes.Conyuge) {
			Declarantes miDecla = null;
			try {
				miDecla = funcrenta.cualDeclaracion();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("", ex);
			}
			try {
				IMotor im0 = funcrenta.irDeclaracion(Declarantes.Conyuge);

				return (erroresDiscapacitados(im0, "DPGMIN_C", ok));
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			} finally {
				// Vuelvo a la declaración anterior
				funcrenta.irDeclaracion(miDecla);
			}
		} else if (decla == Declarantes.Hijo1) {
			Declarantes miDecla = null;
			try {
				miDecla = funcrenta.cualDeclaracion();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("", ex);
			}
			try {
				IMotor im0 = funcrenta.irDeclaracion(Declarantes.Hijo1);

				return (erroresDiscapacitados(im0, "MINUS_H1", ok));
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			} finally {
				// Vuelvo a la declaración anterior
				funcrenta.irDeclaracion(miDecla);
			}
		} else if (decla == Declarantes.Hijo2) {
			Declarantes miDecla = null;
			try {
				miDecla = funcrenta.cualDeclaracion();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("", ex);
			}
			try {
				IMotor im0 = funcrenta.irDeclaracion(Declarantes.Hijo2);

				return (erroresDiscapacitados(im0, "MINUS_H2", ok));
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			} finally {
				// Vuelvo a la declaración anterior
				funcrenta.irDeclaracion(miDecla);
			}
		}

		return ok;
	}

	/**
	 * Checks one protected-asset block in order: O without C or excess (100R164), O between 0 and
	 * 24250 inclusive (100R165), and C without NIF (100R175, confirmable). Once one check fails
	 * the later ones are skipped.
	 */
	private boolean erroresPatrimoniosDiscapacitados(double aportacionO, double aportacionC, double exceso,
			String nifAfectado, boolean ok) throws ExceptionMotor {
		boolean isOk = ok;

		if (isOk && aportacionO > 0 && aportacionC == 0 && exceso == 0) {
			dialogo("100R164", 10);
			isOk = false;
		}
		// For example aportacionO = 10000 gives 100R165, while 30000 passes this check.
		if (isOk && aportacionO > 0 && aportacionO <= 24250) {
			dialogo("100R165", 10);
			isOk = false;
		}

		if (isOk && aportacionC > 0 && nifAfectado.equals("")) {
			if (dialogo("100R175", 11) == 4) {
				isOk = false;
			}
		}
		return isOk;
	}

	/**
	 * Valida las aportaciones a patrimonios protegidos de la ampliación
	 * indicada ("0" o la otra).
	 * 
	 * @return true si los datos son correctos
	 */
	public boolean validaIPatrimoniosDiscapacitados(String indice) throws ExceptionMotor {
		boolean ok = true;

		String nif0 = im.obtenerPartidaString("NIF_PDISPPROE0");
		String nif1 = im.obtenerPartidaString("NIF_PDISPPROE1");

		// Both blocks carrying the same NIF, compared ignoring case, give 100R166. Two empty NIFs
		// are equal but are not reported.
		if (nif0.equalsIgnoreCase(nif1)) {
			if (!nif0.equals("") || !nif1.equals("")) {
				dialogo("100R166", 10);
				ok = false;
			}
		}

		// ampliacion 0
		double exx0 = Double.parseDouble(im.obtenerPartidaString("EXXCAAPPROE0"));
		double aporC0 = Double.parseDouble(im.obtenerPartidaString("APORC1PPROE0"));
		double aporO0 = Double.parseDouble(im.obtenerPartidaString("APORO1PPROE0"));

		// ampliacion 1
		double exx1 = Double.parseDouble(im.obtenerPartidaString("EXXCAAPPROE1"));
		double aporC1 = Double.parseDouble(im.obtenerPartidaString("APORC1PPROE1"));
		double aporO1 = Double.parseDouble(im.obtenerPartidaString("APORO1PPROE1"));

		// Any indice other than "0" checks block 1. The duplicate-NIF result is carried in ok, so
		// a duplicate skips the block checks.
		if (indice.equals("0")) {
			ok = erroresPatrimoniosDiscapacitados(aporO0, aporC0, exx0, nif0, ok);
		} else {
			ok = erroresPatrimoniosDiscapacitados(aporO1, aporC1, exx1, nif1, ok);
		}

		return ok;
	}

	public boolean validaIPenCompensatorias() {
		return true;
	}

	/**
	 * Valida que la suma de las aportaciones de la ampliación indicada no
	 * supere el máximo de deportistas profesionales.
	 * 
	 * @return true si los datos son correctos
	 */
	public boolean validaIDepProf(String ind) throws ExceptionMotor {
		boolean ok = true;

		// The suffix is appended to the partida name: ind "0" reads DEP_IMP10 and DEP_IMP30.
		String imp1 = "DEP_IMP1";
		String imp3 = "DEP_IMP3";
		imp1 += ind;
		imp3 += ind;

		double imp1Lb = Double.parseDouble(im.obtenerPartidaString(imp1));
		double imp3Lb = Double.parseDouble(im.obtenerPartidaString(imp3));

		CalculosRenta math = new CalculosRenta(im);

		// A rounded sum such as 20000 + 5000 = 25000 exceeds 24250 and asks 100P074.
		if (math.redondea(imp1Lb + imp3Lb, 2) > MAX_APORT_DEPORTISTAS_PROFESIONALES) {
			if (dialogo("100P074", 11) == 4)
				ok = false;
		}

		return ok;
	}

	/**
	 * Activa (255) o desactiva (254) las partidas PP0 a PP3 según el valor de
	 * PP0 y del resto de partidas.
	 */
	private void estadosPP0(IMotor im, double pp0, double pp1, double pp2, double pp3, double pp4) {
		// The net effect for PP0 and PP2 is this: they are disabled when PP1 or PP3 is non-zero,
		// and enabled when both are zero. The second if/else never undoes a 254 set by the first,
		// because its enabling branch needs PP1 to be zero.
		if (pp0 == 0) {

			if (pp2 == 0 && pp4 == 0) {
				im.establecerEstado("PP1", 255);
				im.establecerEstado("PP3", 255);

			}
			if (pp1 != 0) {
				im.establecerEstado("PP0", 254);
				im.establecerEstado("PP2", 254);
			} else if (pp3 == 0) {
				im.establecerEstado("PP0", 255);
				im.establecerEstado("PP2", 255);
			}

			if (pp3 != 0) {
				im.establecerEstado("PP0", 254);
				im.establecerEstado("PP2", 254);
			} else if (pp1 == 0) {
				im.establecerEstado("PP0", 255);
				im.establecerEstado("PP2", 255);
			}

		} else {
			im.establecerEstado("PP1", 254);
			im.establecerEstado("PP3", 254);
		}
	}

	/**
	 * Activa (255) o desactiva (254) las partidas PP0 a PP3 según el valor de
	 * PP2 y del resto de partidas.
	 */
	private void estadosPP2(IMotor im, double pp0, double pp1, double pp2, double pp3, double pp4) {

		if (pp2 == 0) {

			// Mirror of estadosPP0 with PP2 as the driving amount. It runs after estadosPP0, so a
			// non-zero PP2 disables PP1 and PP3 even if the previous call enabled them.
			if (pp0 == 0 && pp4 == 0) {
				im.establecerEstado("PP1", 255);
				im.establecerEstado("PP3", 255);
			}

			if (pp1 != 0) {
				im.establecerEstado("PP0", 254);
				im.establecerEstado("PP2", 254);
			} else if (pp3 == 0) {
				im.establecerEstado("PP0", 255);
				im.establecerEstado("PP2", 255);
			}
			if (pp3 != 0) {
				im.establecerEstado("PP0", 254);
				im.establecerEstado("PP2", 254);
			} else if (pp1 == 0) {
				im.establecerEstado("PP0", 255);
				im.establecerEstado("PP2", 255);
			}

		} else {
			im.establecerEstado("PP1", 254);
			im.establecerEstado("PP3", 254);
		}
	}
	
	/**
	 * Metodo que establece los estados de las partidas de los minusvalidos
	 * 
	 * @return "true"
	 */
	public String estadosRegimenMinusvalidos() {
		Declarantes decla = null;
		try {
			decla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		// The states are applied to the motor of the active declarant.
		IMotor im = funcrenta.irDeclaracion(decla);

		double pp0 = 0;
		double pp1 = 0;
		double pp2 = 0;
		double pp3 = 0;
		double pp4 = 0;
		// Las partidas vacías cuentan como 0

		if (im.obtenerPartidaString("PP0") != null && !im.obtenerPartidaString("PP0").equals("")) {
			pp0 = Double.parseDouble(im.obtenerPartidaString("PP0"));
		}

		if (im.obtenerPartidaString("PP1") != null && !im.obtenerPartidaString("PP1").equals("")) {
			pp1 = Double.parseDouble(im.obtenerPartidaString("PP1"));
		}

		if (im.obtenerPartidaString("PP2") != null && !im.obtenerPartidaString("PP2").equals("")) {
			pp2 = Double.parseDouble(im.obtenerPartidaString("PP2"));
		}

		if (im.obtenerPartidaString("PP3") != null && !im.obtenerPartidaString("PP3").equals("")) {
			pp3 = Double.parseDouble(im.obtenerPartidaString("PP3"));
		}

		if (im.obtenerPartidaString("PP4") != null && !im.obtenerPartidaString("PP4").equals("")) {
			pp4 = Double.parseDouble(im.obtenerPartidaString("PP4"));
		}

		// Call order matters. Together the two calls enable PP1 and PP3 only when PP0, PP2 and PP4
		// are all zero, and disable them when PP0 or PP2 is non-zero. With only PP4 non-zero they
		// leave PP1 and PP3 untouched.
		estadosPP0(im, pp0, pp1, pp2, pp3, pp4);
		estadosPP2(im, pp0, pp1, pp2, pp3, pp4);

		return "true";
	}
}
