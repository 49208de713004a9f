/*
 * Validation rules for one group of declaration sections. Each public valida* method asks
 * funcrenta for the current declaration with cualDeclaracion, opens it with irDeclaracion, reads
 * partidas as text and parses them. It then runs its checks in order, and a local error flag makes
 * every later check skip once one has failed. Messages shown with dialogo(code, 10) always mark a
 * failure; those shown with dialogo(code, 11) mark one only when the call returns 4. validaEXT12,
 * dameHijosEXT12 and dameHijosM8 read the inherited im directly and move its cursor over
 * descendant records. validaM8 threads its flag through private helpers that keep any failure
 * already set.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Each valida* method returns true when no check failed. The engine, funcrenta, im and dialogo are
 * all reached through the Validaciones superclass.
 */
public class ValidacionesAnxB3 extends Validaciones {

	private final int CTE1 = 9;
	private final int CTE2 = 18;
	private final int CTE3 = 17;
	/**
	 * validaCT6 compares the answer of dialogo with this value, while the other prompt checks
	 * compare with the literal 4.
	 */
	private final int CTE4 = 4;
	/**
	 * Threshold for VAL31E8 in validaEXT8. The test is strictly greater, so 2000 itself raises no
	 * prompt.
	 */
	private final double CTE_EX8 = 2000;

	public ValidacionesAnxB3(IMotor motor) {
		super(motor);
	}

	/**
	 * Checks three amount/count pairs. Any nonzero amount whose count is 0 shows 100R084, for
	 * example IMP2CT4 = 300 with NUM2CT4 = 0.
	 */
	public boolean validaCT4() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		// If cualDeclaracion throws, the exception is only logged and decls stays null, yet
		// irDeclaracion is still called with it. Every method below that uses funcrenta repeats
		// this pattern.
		IMotor importes = funcrenta.irDeclaracion(decls);
		// Partidas must hold numeric text. Double.parseDouble and Integer.parseInt throw
		// NumberFormatException on empty text, and that unchecked exception leaves the method
		// instead of a message.
		double IMP1CT4 = Double.parseDouble("" + importes.obtenerPartidaString("IMP1CT4"));
		int NUM1CT4 = Integer.parseInt("" + importes.obtenerPartidaString("NUM1CT4"));
		double IMP2CT4 = Double.parseDouble("" + importes.obtenerPartidaString("IMP2CT4"));
		int NUM2CT4 = Integer.parseInt("" + importes.obtenerPartidaString("NUM2CT4"));
		double IMP3CT4 = Double.parseDouble("" + importes.obtenerPartidaString("IMP3CT4"));
		int NUM3CT4 = Integer.parseInt("" + importes.obtenerPartidaString("NUM3CT4"));

		if (!error && (IMP1CT4 != 0 && NUM1CT4 == 0) || (IMP2CT4 != 0 && NUM2CT4 == 0) || (IMP3CT4 != 0 && NUM3CT4 == 0)) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	/**
	 * The 100P100 prompt is shown only when both DECCT6 and CASADO parse as true, because &&
	 * short-circuits.
	 */
	public boolean validaCT6() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor resto = funcrenta.irDeclaracion(decls);
		// Boolean.parseBoolean yields true only for the text "true" in any case. Empty, null or
		// other text counts as false.
		if (!error && ((Boolean.parseBoolean(resto.obtenerPartidaString("DECCT6"))) && (Boolean.parseBoolean(resto.obtenerPartidaString("CASADO"))))
				&& dialogo("100P100", 11) == CTE4) {
			error = true;
		}
		return !error;
	}

	/**
	 * Same amount/count rule as validaCT4, applied to two pairs.
	 */
	public boolean validaEXT5() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		double IMP1E5 = Double.parseDouble("" + exenciones.obtenerPartidaString("IMP1E5"));
		int NUM1E5 = Integer.parseInt("" + exenciones.obtenerPartidaString("NUM1E5"));
		double IMP2E5 = Double.parseDouble("" + exenciones.obtenerPartidaString("IMP2E5"));
		int NUM2E5 = Integer.parseInt("" + exenciones.obtenerPartidaString("NUM2E5"));

		if (!error && (IMP1E5 != 0 && NUM1E5 == 0) || (IMP2E5 != 0 && NUM2E5 == 0)) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	/**
	 * One pair: a nonzero C02E6 with NUM1E6 equal to 0 fails with 100R084.
	 */
	public boolean validaEXT6() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		double C02E6 = Double.parseDouble("" + exenciones.obtenerPartidaString("C02E6"));
		int NUM1E6 = Integer.parseInt("" + exenciones.obtenerPartidaString("NUM1E6"));
		if (!error && (C02E6 != 0 && NUM1E6 == 0)) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	/**
	 * Two ordered checks, and the second runs only when the first passed.
	 */
	public boolean validaEXT7() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		double MENORDE7 = Double.parseDouble("" + exenciones.obtenerPartidaString("MENORDE7"));
		double HIJOSDE7 = Double.parseDouble("" + exenciones.obtenerPartidaString("HIJOSDE7"));
		int NUM1E7 = Integer.parseInt("" + exenciones.obtenerPartidaString("NUM1E7"));

		// The two amounts are added first, so MENORDE7 = 0 and HIJOSDE7 = 1 still need a nonzero
		// NUM1E7.
		if (!error && ((MENORDE7 + HIJOSDE7) > 0 && NUM1E7 == 0)) {
			error = true;
			dialogo("100R084", 10);
		}
		// A count of 3 or more fails with 100R221. The method then passes an empty value for
		// NUM1E7 to partidaModificada.
		if (!error && NUM1E7 > 2) {
			error = true;
			dialogo("100R221", 10);
			exenciones.partidaModificada("NUM1E7", "");
		}
		return !error;
	}

	/**
	 * Only an amount strictly above 2000 asks 100P275. The method fails when the prompt returns 4.
	 */
	public boolean validaEXT8() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		double IMP31E8 = Double.parseDouble("" + exenciones.obtenerPartidaString("VAL31E8"));
		if (!error && IMP31E8 > CTE_EX8 && dialogo("100P275", 11) == 4) {
			error = true;
		}
		return !error;
	}

	public boolean validaEXT11() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		// The amount is read from partida C02E11. Only a positive amount requires a nonzero
		// NUM1E11.
		double IMP51E11 = Double.parseDouble("" + exenciones.obtenerPartidaString("C02E11"));
		int NUM1E11 = Integer.parseInt("" + exenciones.obtenerPartidaString("NUM1E11"));

		if (!error && IMP51E11 > 0 && NUM1E11 == 0) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	/**
	 * True for otros 2 or 4 at any age, or for an age under 18 when otros is not 1. For example
	 * (10, 0) gives true, (10, 1) gives false, (20, 0) gives false and (20, 4) gives true.
	 */
	private boolean condEXT12(int edad, int otros) {
		return (otros == 2) || (otros == 4) || (edad < 18 && otros != 1);
	}

	/**
	 * Tests the two children stored in fixed fields first and returns at the first match. Only
	 * after that does it walk the DESCENDIENTES/HIJO records of im, which moves im's cursor.
	 */
	private boolean dameHijosEXT12() {
		// Nos ahorramos mirar los nodos si hay hijos declarados en el panel 1 y
		// cumplen la condicion
		boolean encontrado = false;
		// An empty OTRS_H1 or OTRS_H2 counts as 0, but any other non-numeric text throws
		// NumberFormatException.
		int otrsH1 = Integer.parseInt((im.obtenerPartidaString("OTRS_H1").equals("")) ? "0" : im.obtenerPartidaString("OTRS_H1"));
		int otrsH2 = Integer.parseInt((im.obtenerPartidaString("OTRS_H2").equals("")) ? "0" : im.obtenerPartidaString("OTRS_H2"));
		String fnac_H1 = im.obtenerPartidaString("FNAC_H1");
		String fnac_H2 = im.obtenerPartidaString("FNAC_H2");

		// EDADH1 is parsed only when FNAC_H1 is non-empty, so a slot with no birth date never has
		// its age read.
		if (!"".equalsIgnoreCase(fnac_H1) && condEXT12(Integer.parseInt("" + im.obtenerPartidaString("EDADH1")), otrsH1)) {
			encontrado = true;
			return encontrado;
		}
		if (!"".equalsIgnoreCase(fnac_H2) && condEXT12(Integer.parseInt("" + im.obtenerPartidaString("EDADH2")), otrsH2)) {
			encontrado = true;
			return encontrado;
		}

		long registro;
		long anterior = 0;
		registro = im.moveFirst("DESCENDIENTES/HIJO");
		// The walk goes on only while each position is greater than the one before. With anterior
		// starting at 0, a moveFirst result of 0 or less skips the loop, and positions 1, 2, 2
		// read two records and then stop.
		while (registro > anterior) {
			anterior = registro;
			String fnac = im.obtenerPartidaString("FNAC");
			int otrs = Integer.parseInt((im.obtenerPartidaString("OTRS").equals("")) ? "0" : im.obtenerPartidaString("OTRS"));
			if (!"".equalsIgnoreCase(fnac) && condEXT12(Integer.parseInt("" + im.obtenerPartidaString("EDADH")), otrs)) {
				encontrado = true;
				break;
			}
			registro = im.moveNext("DESCENDIENTES/HIJO");
		}
		return encontrado;
	}

	/**
	 * Runs on im directly, without funcrenta. When DECE12 is true, some child must satisfy
	 * condEXT12, otherwise 100P213 is shown and the method fails.
	 */
	public boolean validaEXT12() throws ExceptionMotor {
		boolean error = false;
		boolean DECE12 = Boolean.parseBoolean(im.obtenerPartidaString("DECE12"));
		if (!error && DECE12) {
			if (!dameHijosEXT12()) {
				dialogo("100P213", 10);
				error = true;
			}
		}
		return !error;
	}

	/**
	 * For example C02E13 = 1.5 skips the first check, because it is not at least 2. It then fails
	 * the second with 100R463, because it lies strictly between 0 and 2.
	 */
	public boolean validaEXT13() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		double C01E13 = Double.parseDouble("" + exenciones.obtenerPartidaString("C01E13"));
		double C02E13 = Double.parseDouble("" + exenciones.obtenerPartidaString("C02E13"));
		int NUM1E13 = Integer.parseInt("" + exenciones.obtenerPartidaString("NUM1E13"));

		if (!error && C02E13 >= 2 && NUM1E13 == 0) {
			dialogo("100R084", 10);
			error = true;
		}
		if (!error && ((C01E13 > 0 && C01E13 < 2) || (C02E13 > 0 && C02E13 < 2))) {
			dialogo("100R463", 10);
			error = true;
		}
		return !error;
	}

	/**
	 * Checks run in order: each percentage must be at most 100, the amount and both percentages
	 * must be all zero or all nonzero, and PORC2E14 must not be below PORC1E14.
	 */
	public boolean validaEXT14() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor exenciones = funcrenta.irDeclaracion(decls);
		double PORC1E14 = Double.parseDouble("" + exenciones.obtenerPartidaString("PORC1E14"));
		double PORC2E14 = Double.parseDouble("" + exenciones.obtenerPartidaString("PORC2E14"));
		double IMP1E14 = Double.parseDouble("" + exenciones.obtenerPartidaString("IMP1E14"));

		if (!error && PORC1E14 > 100) {
			dialogo("100R386", 10);
			error = true;
			// PORC1E14 is cleared through establecerPartida, while PORC2E14 below goes through
			// partidaModificada.
			exenciones.establecerPartida("PORC1E14", "");
		}
		if (!error && PORC2E14 > 100) {
			dialogo("100R387", 10);
			error = true;
			exenciones.partidaModificada("PORC2E14", "");
		}
		// Fails when some value is positive and another is zero. For example IMP1E14 = 500,
		// PORC1E14 = 20 and PORC2E14 = 0 give 100R388.
		if (!error && (IMP1E14 > 0 || PORC1E14 > 0 || PORC2E14 > 0) && (IMP1E14 == 0 || PORC1E14 == 0 || PORC2E14 == 0)) {
			dialogo("100R388", 10);
			error = true;
		}
		if (!error && PORC2E14 < PORC1E14) {
			dialogo("100R422", 10);
			error = true;
		}
		return !error;
	}

	public boolean validaEXT15() {
		boolean error = false;
		return !error;
	}

	/**
	 * Three ordered checks on the deductions. A positive D1GA1 or D2GA1 needs its CONV count, each
	 * PM value must not exceed its counterpart, and PM values between 0 and 2 are refused.
	 */
	public boolean validaGA1() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor deduc = funcrenta.irDeclaracion(decls);
		double D1GA1 = Double.parseDouble("" + deduc.obtenerPartidaString("D1GA1"));
		int CONV1GA1 = Integer.parseInt("" + deduc.obtenerPartidaString("CONV1GA1"));
		double D2GA1 = Double.parseDouble("" + deduc.obtenerPartidaString("D2GA1"));
		int CONV2GA1 = Integer.parseInt("" + deduc.obtenerPartidaString("CONV2GA1"));

		if (!error && (D1GA1 > 0 && CONV1GA1 == 0) || (D2GA1 > 0 && CONV2GA1 == 0)) {
			error = true;
			dialogo("100R357", 10);
		}

		double PMOGA1 = Double.parseDouble("" + deduc.obtenerPartidaString("PMOGA1"));
		double O1GA1 = Double.parseDouble("" + deduc.obtenerPartidaString("O1GA1"));
		double PMDGA1 = Double.parseDouble("" + deduc.obtenerPartidaString("PMDGA1"));
		// PMOGA1 is bounded by O1GA1 and PMDGA1 by D1GA1. For example PMDGA1 = 600 with D1GA1 =
		// 500 gives 100R185.
		if (!error && (((PMOGA1) > (O1GA1)) || ((PMDGA1) > (D1GA1)))) {
			error = true;
			dialogo("100R185", 10);
		}

		// The range is exclusive at both ends, so 0 and 2 pass while 1.5 fails with 100R193.
		if (!error && ((PMOGA1 > 0 && PMOGA1 < 2) || (PMDGA1 > 0 && PMDGA1 < 2))) {
			error = true;
			dialogo("100R193", 10);
		}
		return !error;
	}

	public boolean validaGA2() throws ExceptionMotor { // Error 100R084 si no introduce NUMGA2
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor deduc = funcrenta.irDeclaracion(decls);
		boolean CAT1TGA2 = Boolean.parseBoolean(deduc.obtenerPartidaString("CAT1TGA2"));
		boolean CAT2TGA2 = Boolean.parseBoolean(deduc.obtenerPartidaString("CAT2TGA2"));
		// NUMGA2 is parsed even when neither flag is set, so it must hold numeric text in every
		// case.
		int NUMGA2 = Integer.parseInt("" + deduc.obtenerPartidaString("NUMGA2"));

		if (!error && (CAT1TGA2 || CAT2TGA2) && NUMGA2 == 0) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	public boolean validaGA3() throws ExceptionMotor { // 100R084
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor deduc = funcrenta.irDeclaracion(decls);
		// The amount comes from partida IMP12GA3 and is held in IMP2GA3.
		double IMP2GA3 = Double.parseDouble("" + deduc.obtenerPartidaString("IMP12GA3"));
		int NUM1GA3 = Integer.parseInt("" + deduc.obtenerPartidaString("NUM1GA3"));
		if (!error && (IMP2GA3 > 0) && NUM1GA3 == 0) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	public boolean validaGA5() throws ExceptionMotor { // 100R084
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor deduc = funcrenta.irDeclaracion(decls);
		double IMP1GA5 = Double.parseDouble("" + deduc.obtenerPartidaString("IMP1GA5"));
		int NUM1GA5 = Integer.parseInt("" + deduc.obtenerPartidaString("NUM1GA5"));
		if (!error && (IMP1GA5 > 0) && NUM1GA5 == 0) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	public boolean validaGA6() throws ExceptionMotor { // 100R084
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor deduc = funcrenta.irDeclaracion(decls);
		double IMP2GA6 = Double.parseDouble("" + deduc.obtenerPartidaString("IMP12GA6"));
		// Each count is read as an integer from partidas IMP11GA6, IMP21GA6 and IMP31GA6, paired
		// with the amounts from IMP12GA6, IMP22GA6 and IMP32GA6.
		int NUM11GA6 = Integer.parseInt("" + deduc.obtenerPartidaString("IMP11GA6"));
		double IMP21GA6 = Double.parseDouble("" + deduc.obtenerPartidaString("IMP22GA6"));
		int NUM21GA6 = Integer.parseInt("" + deduc.obtenerPartidaString("IMP21GA6"));
		double IMP31GA6 = Double.parseDouble("" + deduc.obtenerPartidaString("IMP32GA6"));
		int NUM31GA6 = Integer.parseInt("" + deduc.obtenerPartidaString("IMP31GA6"));

		if (!error && ((IMP2GA6 != 0 && NUM11GA6 == 0) || (IMP21GA6 != 0 && NUM21GA6 == 0) || (IMP31GA6 != 0 && NUM31GA6 == 0))) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	public boolean validaGA8() throws ExceptionMotor { // 100R084
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor deduc = funcrenta.irDeclaracion(decls);
		// NUM1GA8 is parsed only when MENORDGA8 + HIJOSDGA8 is positive, because &&
		// short-circuits.
		if (!error && (Double.parseDouble("" + deduc.obtenerPartidaString("MENORDGA8")) + Double.parseDouble("" + deduc.obtenerPartidaString("HIJOSDGA8")) > 0)
				&& Integer.parseInt("" + deduc.obtenerPartidaString("NUM1GA8")) == 0) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	/**
	 * Returns the message code, or an empty string when both sums are at most 1. For example 0.6 +
	 * 0.5 = 1.1 gives 100R086, while exactly 1 passes. validaM1 and validaM3 both call it.
	 */
	public String validacion65_1_6y65_3_5(double COM1, double DEC1, double COM2, double DEC2) {
		if ((COM1 + DEC1) > 1 || (COM2 + DEC2) > 1) {
			return "100R086";
		}
		return "";
	}

	/**
	 * Four ordered checks. Each pair sum must be at most 1, positive DEC amounts need CONVM1, the
	 * fourth COM and DEC values must not exceed the sums of the first three, and a fourth value
	 * between 0 and 2 asks 100P108.
	 */
	public boolean validaM1() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor m1 = funcrenta.irDeclaracion(decls);
		double COM1M1 = Double.parseDouble("" + m1.obtenerPartidaString("COM1M1"));
		double COM2M1 = Double.parseDouble("" + m1.obtenerPartidaString("COM2M1"));
		double COM3M1 = Double.parseDouble("" + m1.obtenerPartidaString("COM3M1"));
		double COM4M1 = Double.parseDouble("" + m1.obtenerPartidaString("COM4M1"));
		double DEC1M1 = Double.parseDouble("" + m1.obtenerPartidaString("DEC1M1"));
		double DEC2M1 = Double.parseDouble("" + m1.obtenerPartidaString("DEC2M1"));
		double DEC3M1 = Double.parseDouble("" + m1.obtenerPartidaString("DEC3M1"));
		double DEC4M1 = Double.parseDouble("" + m1.obtenerPartidaString("DEC4M1"));
		int CONVM1 = Integer.parseInt("" + m1.obtenerPartidaString("CONVM1"));

		String CodError;
		CodError = validacion65_1_6y65_3_5(COM1M1, DEC1M1, COM2M1, DEC2M1);
		// Callers test the result by its length, so any non-empty code counts as a failure and is
		// shown as returned.
		if (!error && CodError.length() > 0) {
			error = true;
			dialogo(CodError, 10);
			CodError = "";
		}
		if (!error && (DEC1M1 + DEC2M1 + DEC3M1) > 0 && CONVM1 == 0) {
			error = true;
			dialogo("100R357", 10);
		}
		if (!error && ((COM4M1 > (COM1M1 + COM2M1 + COM3M1)) || (DEC4M1 > (DEC1M1 + DEC2M1 + DEC3M1)))) {
			error = true;
			dialogo("100R185", 10);
		}
		// The prompt appears only for a value strictly between 0 and 2, such as COM4M1 = 1.5. The
		// method fails only when the prompt returns 4.
		if (!error && ((COM4M1 > 0 && COM4M1 < 2) || (DEC4M1 > 0 && DEC4M1 < 2)) && dialogo("100P108", 11) == 4) {
			error = true;
		}
		return !error;
	}

	public boolean validaM2() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor m2 = funcrenta.irDeclaracion(decls);
		double C02M2 = Double.parseDouble("" + m2.obtenerPartidaString("C02M2"));
		int CONVM2 = Integer.parseInt("" + m2.obtenerPartidaString("CONVM2"));

		// Any nonzero C02M2, negative included, needs a nonzero CONVM2 or 100R104 is shown.
		if (!error && C02M2 != 0 && CONVM2 == 0) {
			error = true;
			dialogo("100R104", 10);
		}
		return !error;
	}

	public boolean validaM3() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor m3 = funcrenta.irDeclaracion(decls);
		double DEC1M3 = Double.parseDouble("" + m3.obtenerPartidaString("DEC1M3"));
		double DEC2M3 = Double.parseDouble("" + m3.obtenerPartidaString("DEC2M3"));
		double DEC3M3 = Double.parseDouble("" + m3.obtenerPartidaString("DEC3M3"));
		double COM1M3 = Double.parseDouble("" + m3.obtenerPartidaString("COM1M3"));
		double COM2M3 = Double.parseDouble("" + m3.obtenerPartidaString("COM2M3"));
		int CONVM3 = Integer.parseInt("" + m3.obtenerPartidaString("CONVM3"));

		String CodError;
		CodError = validacion65_1_6y65_3_5(COM1M3, DEC1M3, COM2M3, DEC2M3);
		if (!error && CodError.length() > 0) {
			error = true;
			dialogo(CodError, 10);
			CodError = "";
		}
		// Uses != 0, so a negative DEC sum also requires CONVM3.
		if (!error && (DEC1M3 + DEC2M3 + DEC3M3) != 0 && CONVM3 == 0) {
			error = true;
			dialogo("100R357", 10);
		}
		return !error;
	}

	public boolean validaM4() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor m4 = funcrenta.irDeclaracion(decls);
		// NUM1M4 is parsed only when C02M4 is positive.
		if (!error && Double.parseDouble("" + m4.obtenerPartidaString("C02M4")) > 0 && Integer.parseInt("" + m4.obtenerPartidaString("NUM1M4")) == 0) {
			error = true;
			dialogo("100R084", 10);
		}
		return !error;
	}

	/**
	 * Gives the same result as condEXT12 for every int pair: under 18 any otros but 1 passes, and
	 * from 18 up only 2 or 4 pass.
	 */
	private boolean condM8(int edad, int otros) {
		return (edad < 18 && otros != 1) || (edad > 17 && (otros == 2 || otros == 4));
	}

	/**
	 * Returns "true" or "false" as text for comparison in validaM8. It does not look at birth
	 * dates, and an empty OTRS in DESCENDIENTES counts as 0. The cursor of im is
	 * moved.
	 */
	public String dameHijosM8() {
		int otrsH1 = Integer.parseInt((im.obtenerPartidaString("OTRS_H1").equals("")) ? "0" : im.obtenerPartidaString("OTRS_H1"));
		int otrsH2 = Integer.parseInt((im.obtenerPartidaString("OTRS_H2").equals("")) ? "0" : im.obtenerPartidaString("OTRS_H2"));
		boolean encontrado = false;
		// EDADH1 and EDADH2 are parsed unconditionally, so an empty age throws
		// NumberFormatException before any record is visited.
		boolean condicion1 = condM8(Integer.parseInt("" + im.obtenerPartidaString("EDADH1")), otrsH1);
		boolean condicion2 = condM8(Integer.parseInt("" + im.obtenerPartidaString("EDADH2")), otrsH2);

		if (condicion1 || condicion2) {
			encontrado = true;
		}
		long registro;
		registro = im.moveFirst("DESCENDIENTES");

		long anterior = -1;
		// The loop is skipped when a fixed-field child already matched, although moveFirst has
		// still run. Otherwise it stops at the first match or when moveNext returns the position
		// it was given.
		while (registro != anterior && !encontrado) {
			anterior = registro;
			int edad = Integer.parseInt("" + im.obtenerPartidaString("EDADH"));
			int otrs = Integer.parseInt((im.obtenerPartidaString("OTRS").equals("")) ? "0" : im.obtenerPartidaString("OTRS"));
			// The cursor advances before the match test, because the values are already read.
			// Positions 5, 6, 6 read two records.
			registro = im.moveNext("DESCENDIENTES");
			if (condM8(edad, otrs)) {
				encontrado = true;
			}
		}
		return "" + encontrado;
	}

	/**
	 * Sums each of six columns over the first three rows and compares each column with its count.
	 * A column fails with 100R421 if its sum is 0 with a positive count, or positive with a count
	 * of 0.
	 */
	private boolean errorR421(double a[][], int num[], boolean error) throws ExceptionMotor {
		double sumCols[];
		// The array is sized from row 0 but indices 0 to 5 are written, so every row needs at
		// least six columns and a needs at least three rows.
		sumCols = new double[a[0].length];
		sumCols[0] = 0;
		sumCols[1] = 0;
		sumCols[2] = 0;
		sumCols[3] = 0;
		sumCols[4] = 0;
		sumCols[5] = 0;
		boolean ndosuno[];
		boolean uno[];
		boolean cero[];
		boolean error421;
		error421 = error;

		for (int i = 0; i < 3; i++) {
			sumCols[0] += a[i][0];
			sumCols[1] += a[i][1];
			sumCols[2] += a[i][2];
			sumCols[3] += a[i][3];
			sumCols[4] += a[i][4];
			sumCols[5] += a[i][5];
		}
		cero = new boolean[6];
		cero[0] = ((sumCols[0] == 0) && (num[0] > 0));
		cero[1] = ((sumCols[1] == 0) && (num[1] > 0));
		cero[2] = ((sumCols[2] == 0) && (num[2] > 0));
		cero[3] = ((sumCols[3] == 0) && (num[3] > 0));
		cero[4] = ((sumCols[4] == 0) && (num[4] > 0));
		cero[5] = ((sumCols[5] == 0) && (num[5] > 0));
		uno = new boolean[6];
		// Only a positive sum counts here, so a negative column sum with a count of 0 passes.
		uno[0] = (sumCols[0] > 0) && (num[0] == 0);
		uno[1] = (sumCols[1] > 0) && (num[1] == 0);
		uno[2] = (sumCols[2] > 0) && (num[2] == 0);
		uno[3] = (sumCols[3] > 0) && (num[3] == 0);
		uno[4] = (sumCols[4] > 0) && (num[4] == 0);
		uno[5] = (sumCols[5] > 0) && (num[5] == 0);
		ndosuno = new boolean[6];
		ndosuno[0] = cero[0] || uno[0];
		ndosuno[1] = cero[1] || uno[1];
		ndosuno[2] = cero[2] || uno[2];
		ndosuno[3] = cero[3] || uno[3];
		ndosuno[4] = cero[4] || uno[4];
		ndosuno[5] = cero[5] || uno[5];
		// The message is shown only when no earlier failure was passed in. Otherwise the incoming
		// flag is returned unchanged. For example column 2 summing to 100 with num[1] = 0 fails.
		if ((!error) && ((ndosuno[0] || ndosuno[1] || ndosuno[2] || ndosuno[3] || ndosuno[4] || ndosuno[5]))) {
			error421 = true;
			dialogo("100R421", 10);
		}
		return error421;
	}

	/**
	 * The 100P287 prompt is asked only if no failure came in and some count exceeds 2. A result of
	 * 4 turns the flag on.
	 */
	private boolean errorP287(int numM8A, int numM8B, int numM8C, int numM8D, int numM8E, int numM8F, boolean error) throws ExceptionMotor {
		boolean error287;
		error287 = error;
		if ((!error287) && (((numM8A > 2) || (numM8B > 2) || (numM8C > 2) || (numM8D > 2) || (numM8E > 2) || (numM8F > 2))
				&& (dialogo("100P287", 11) == 4))) {
			error287 = true;
		}
		return error287;
	}

	/**
	 * For a married declarant with any count equal to 1, the method asks 100P337. A result of 4
	 * sets the flag, and an incoming failure is kept and suppresses the prompt.
	 */
	private boolean validacion65_6_8(boolean CASADO, int numM8A, int numM8B, int numM8C, int numM8D, int numM8E, int numM8F, boolean error) throws ExceptionMotor {
		boolean error337;
		error337 = error;
		if ((!error337) && (CASADO)
				&& (((numM8A == 1) || (numM8B == 1) || (numM8C == 1) || (numM8D == 1) || (numM8E == 1) || (numM8F == 1)) && (dialogo("100P337", 11) == 4))) {
			error337 = true;
		}
		return error337;
	}

	/**
	 * Checks run in this order: 100R421, 100R336, 100P287, 100P288, 100P337. Every later one is
	 * skipped or keeps the flag once one fails.
	 */
	public boolean validaM8() throws ExceptionMotor {
		boolean error = false;
		Declarantes decls = null;
		try {
			decls = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		IMotor m8 = funcrenta.irDeclaracion(decls);
		double IMP1AM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP1AM8"));
		double IMP1BM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP1BM8"));
		double IMP1CM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP1CM8"));
		double IMP2AM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP2AM8"));
		double IMP2BM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP2BM8"));
		double IMP2CM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP2CM8"));
		double IMP3AM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP3AM8"));
		double IMP3BM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP3BM8"));
		double IMP3CM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP3CM8"));
		double IMP4AM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP4AM8"));
		double IMP4BM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP4BM8"));
		double IMP4CM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP4CM8"));
		double IMP5AM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP5AM8"));
		double IMP5BM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP5BM8"));
		double IMP5CM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP5CM8"));
		double IMP6AM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP6AM8"));
		double IMP6BM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP6BM8"));
		double IMP6CM8 = Double.parseDouble("" + m8.obtenerPartidaString("IMP6CM8"));
		int NUM1M8 = Integer.parseInt("" + m8.obtenerPartidaString("NUM1M8"));
		int NUM2M8 = Integer.parseInt("" + m8.obtenerPartidaString("NUM2M8"));
		int NUM3M8 = Integer.parseInt("" + m8.obtenerPartidaString("NUM3M8"));
		int NUM4M8 = Integer.parseInt("" + m8.obtenerPartidaString("NUM4M8"));
		int NUM5M8 = Integer.parseInt("" + m8.obtenerPartidaString("NUM5M8"));
		int NUM6M8 = Integer.parseInt("" + m8.obtenerPartidaString("NUM6M8"));
		int NUMEROM8 = Integer.parseInt("" + m8.obtenerPartidaString("NUMEROM8"));
		double a[];
		double b[];
		double c[];
		a = new double[6];
		a[0] = IMP1AM8;
		a[1] = IMP2AM8;
		a[2] = IMP3AM8;
		a[3] = IMP4AM8;
		a[4] = IMP5AM8;
		a[5] = IMP6AM8;
		b = new double[6];
		b[0] = IMP1BM8;
		b[1] = IMP2BM8;
		b[2] = IMP3BM8;
		b[3] = IMP4BM8;
		b[4] = IMP5BM8;
		b[5] = IMP6BM8;
		c = new double[6];
		c[0] = IMP1CM8;
		c[1] = IMP2CM8;
		c[2] = IMP3CM8;
		c[3] = IMP4CM8;
		c[4] = IMP5CM8;
		c[5] = IMP6CM8;
		// Rows hold the A, B and C amounts and columns the concepts 1 to 6, so errorR421 totals
		// each concept over the three letters.
		double[][] sums = { a, b, c };
		int[] NUM_M8 = new int[6];
		NUM_M8[0] = NUM1M8;
		NUM_M8[1] = NUM2M8;
		NUM_M8[2] = NUM3M8;
		NUM_M8[3] = NUM4M8;
		NUM_M8[4] = NUM5M8;
		NUM_M8[5] = NUM6M8;
		boolean CASADO = Boolean.parseBoolean(m8.obtenerPartidaString("CASADO"));
		// PH18 is parsed directly and must hold numeric text.
		int PH18 = Integer.parseInt(m8.obtenerPartidaString("PH18"));
		String DECFAL = m8.obtenerPartidaString("DECFAL");
		boolean indv = Boolean.parseBoolean(m8.obtenerPartidaString("INDV"));
		// Runs before any check, so the cursor of im moves and an unparsable age stops the method,
		// whatever the amounts are.
		String hijos = dameHijosM8();

		// error 421
		error = errorR421(sums, NUM_M8, error);
		// error 100R336
		if (!error) {
			// Only concepts 1 to 3 count here. For example NUMEROM8 = 0 with IMP1AM8 = 50 makes
			// cond1 true.
			boolean cond1 = ((NUMEROM8 == 0) && ((IMP1AM8 + IMP1BM8 + IMP1CM8 + IMP2AM8 + IMP2BM8 + IMP2CM8 + IMP3AM8 + IMP3BM8 + IMP3CM8) > 0));
			boolean cond2 = (CASADO || PH18 == 1);
			boolean cond3 = DECFAL.equals("");
			boolean cond4 = (indv && cond3 && (hijos.equals("true")));
			// With cond1 true, the method fails if DECFAL is empty and the declarant is married or
			// PH18 is 1. It also fails if INDV is set, DECFAL is empty and dameHijosM8 reported a
			// matching child.
			if (cond1 && ((cond2 && cond3) || cond4)) {
				error = true;
				dialogo("100R336", 10);
			}
		}

		// error 287
		error = errorP287(NUM1M8, NUM2M8, NUM3M8, NUM4M8, NUM5M8, NUM6M8, error);
		// Error 288
		if (!error && (NUMEROM8 > 9) && (dialogo("100P288", 11) == 4)) {
			// Set only when NUMEROM8 exceeds 9 and the 100P288 prompt returns 4.
			error = true;
		}
		// error 337
		error = validacion65_6_8(CASADO, NUM1M8, NUM2M8, NUM3M8, NUM4M8, NUM5M8, NUM6M8, error);
		// Every dialogo call here is guarded by the flag, so once one check fails no later message
		// or prompt is shown.
		return !error;
	}
}
