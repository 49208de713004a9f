package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * 
 * 
 * Clase de validaciones relativas al Anexo B4 del modelo 100
 * 
 * 
 */
public class ValidacionesAnxB4 extends Validaciones {

	/** Constantes. */
	private final int CTEDIAS = 365;
	private final int CTEHIJOS1 = 12;
	private final int CTEHIJOS2 = 6;

	/**
	 * Constructor del validador.
	 * 
	 * @param motor
	 *            Instancia al motor que gestiona el resto de anexos.
	 */
	public ValidacionesAnxB4(final IMotor motor) {
		super(motor);
	}

	/**
	 * Unidades familiares.
	 * 
	 * @return true si es correcta.
	 */
	public boolean validaMU1() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		// If cualDeclaracion throws, the error is only logged and resto stays null. irDeclaracion
		// then receives null. The same pattern repeats in each method below.
		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		// Prefixing "" only turns a null into the text "null", which then fails to parse. The
		// field must hold a number.
		double suma1 = Double.parseDouble("" + im.obtenerPartidaString("IMP1MU1"));
		double suma2 = Double.parseDouble("" + im.obtenerPartidaString("IMP2MU1"));
		int vp1 = Integer.parseInt(im.obtenerPartidaString("VP1MU1"));
		int vp2 = Integer.parseInt(im.obtenerPartidaString("VP2MU1"));

		// 100R351
		if ((!error) && (((suma1 != 0) && (vp1 == 0)) || ((suma2 != 0) && (vp2 == 0)))) {

			error = true;
			dialogo("100R351", 10);

		}

		// 100P229
		if ((!error) && (suma1 != 0) && (suma2 != 0) && (vp1 != vp2)) {

			// A warning dialog, not an error. Only an answer of 4 turns it into an error.
			if (dialogo("100P229", 11) == 4) {

				error = true;

			}

		}

		return (!error);

	}

	/**
	 * Anualidades.
	 * 
	 * @param v1
	 *            Valor 1.
	 * @param v2
	 *            Valor 2.
	 * @return Mensaje de error en caso de error. En caso contrario, cadena vac√≠a.
	 */
	public String validacion67_1_6(final double v1, final double v2) {

		// The two shares together may not exceed 1.0. For example, 0.6 plus 0.5 is 1.1, which is
		// rejected, while exactly 1.0 passes.
		if (v1 + v2 > 1.0) { // 67.1.6

			return "100R121";

		} else {

			return "";

		}

	}

	/**
	 * LR1: participaciones de la sociedad.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaLR1() throws ExceptionMotor {

		boolean error = false;
		String error1 = "";

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);

		double v11 = Double.parseDouble("" + im.obtenerPartidaString("VG11LR1"));
		double v12 = Double.parseDouble("" + im.obtenerPartidaString("VG12LR1"));
		double v21 = Double.parseDouble("" + im.obtenerPartidaString("VG21LR1"));
		double v22 = Double.parseDouble("" + im.obtenerPartidaString("VG22LR1"));
		double pmo = Double.parseDouble("" + im.obtenerPartidaString("PMOLR1"));
		double pmd = Double.parseDouble("" + im.obtenerPartidaString("PMDLR1"));
		int conv = Integer.parseInt(im.obtenerPartidaString("CONVLR1"));

		// Casillas 67.1.6

		// En la misma declaracion
		error1 = validacion67_1_6(v11, v21);

		if ((!error) && (error1.length() > 0)) {

			error = true;
			dialogo(error1, 10);
			error1 = "";

		}

		// 100R357
		if ((!error) && ((v21 + v22) > 0.0) && (conv == 0)) {

			error = true;
			dialogo("100R357", 10);

		}

		// 100R185
		if ((!error) && ((pmo > (v11 + v12)) || (pmd > (v21 + v22)))) {

			error = true;
			dialogo("100R185", 10);

		}

		return (!error);

	}

	/**
	 * Cuota Integra.
	 * 
	 * @return true si es correcta.
	 */
	public boolean validaLR3() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		double campo9 = Double.parseDouble("" + im.obtenerPartidaString("IMPLR3"));
		String inst = im.obtenerPartidaString("NCONLR3");

		// 100R339
		// Si el campo 9 contiene un importe distinto de cero se debera rellenar el
		// campo 10.
		if ((!error) && (campo9 > 0.0)) {

			// A null NCONLR3 would throw here instead of counting as empty.
			if (inst.equals("")) {

				error = true;
				dialogo("100R339", 10);

			}

		}

		return (!error);

	}

	/**
	 * VA1: Minusvalidez.
	 * 
	 * @return true si es correcta.
	 */
	public boolean validaVA1() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		double menorva1 = Double.parseDouble("" + im.obtenerPartidaString("MENORDVA1"));
		double hijosva1 = Double.parseDouble("" + im.obtenerPartidaString("HIJOSDVA1"));
		int num1va1 = Integer.parseInt(im.obtenerPartidaString("NUM1VA1"));

		// 100R084
		if ((!error) && ((menorva1 + hijosva1) > 0.0) && (num1va1 == 0)) {

			error = true;
			dialogo("100R084", 10);

		}

		return (!error);

	}

	/**
	 * VA2: ascendiente.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA2() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		boolean dec1 = Boolean.parseBoolean(im.obtenerPartidaString("DEC1VA2"));
		int conv = Integer.parseInt(im.obtenerPartidaString("CONVVA2"));

		// 100R357
		if ((!error) && (dec1) && (conv == 0)) {

			error = true;
			dialogo("100R357", 10);

		}

		return (!error);

	}

	/**
	 * VA3: conyuge y/o anualidades por alimentos.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA3() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		double menorva3 = Double.parseDouble("" + im.obtenerPartidaString("MENORDVA3"));
		double menorcjva3 = Double.parseDouble("" + im.obtenerPartidaString("MENORCJVA3"));
		double hijosva3 = Double.parseDouble("" + im.obtenerPartidaString("HIJOSDVA3"));
		int num1va3 = Integer.parseInt(im.obtenerPartidaString("NUM1VA3"));

		// 100R084
		if ((!error) && ((menorva3 + hijosva3) > 0.0) && (num1va3 == 0)) {

			error = true;
			dialogo("100R084", 10);

		}

		// 100R121
		if ((!error) && (menorcjva3 + menorva3 > 1.0)) {

			error = true;
			dialogo("100R121", 10);

		}

		return (!error);

	}

	/**
	 * VA4: otros familiares.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA4() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		boolean cat1 = Boolean.parseBoolean(im.obtenerPartidaString("CAT1TVA4"));
		boolean cat2 = Boolean.parseBoolean(im.obtenerPartidaString("CAT2TVA4"));
		int numva4 = Integer.parseInt(im.obtenerPartidaString("NUMVA4"));

		// 100R084
		if ((!error) && ((cat1) || (cat2)) && (numva4 == 0)) {

			error = true;
			dialogo("100R084", 10);

		}

		return (!error);

	}

	/**
	 * VA5: periodo de asistencia.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA5() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);

		String dkcAux = im.obtenerPartidaString("DECFAL");
		boolean tieneDKC = !(dkcAux == null || dkcAux.equals(""));

		int meses1 = Integer.parseInt(im.obtenerPartidaString("MESES1VA5"));
		int meses2 = Integer.parseInt(im.obtenerPartidaString("MESES2VA5"));
		int meses3 = Integer.parseInt(im.obtenerPartidaString("MESES3VA5"));
		int numDias = Integer.parseInt(im.obtenerPartidaString("DIASPERIODO"));

		// 100R295
		boolean cond1 = (!tieneDKC) && ((meses1 > CTEDIAS) || (meses2 > CTEDIAS) || (meses3 > CTEDIAS));
		boolean cond2 = (tieneDKC) && ((meses1 > numDias) || (meses2 > numDias) || (meses3 > numDias));

		if ((!error) && (cond1 || cond2)) {

			error = true;
			dialogo("100R295", 10);

		}

		return (!error);

	}

	/**
	 * Comprueba la condicion " Ha elegido reduccion de hijos como prorrogable(P215)
	 * y no se consignan meses de vida laboral."
	 * 
	 * @param cond1      primera condicion del declarante
	 * @param reduccion1 reduccion total del declarante
	 * @param descarte1  segunda condicion del declarante
	 * @param descarte2  primera condicion del conyuge
	 * @param reduccion2 reduccion total del conyuge
	 * @param descarte3  segunda condicion del conyuge
	 * @param error      estado instantaneo del error
	 * @return el estado del error
	 */
	private boolean errorP215(boolean cond1, double reduccion1, boolean descarte1, boolean descarte2,
			double reduccion2, boolean descarte3, boolean error) throws ExceptionMotor {

		if (!error) {

			// The warning is raised for a declarant with a positive total where descarte1 holds,
			// or for a spouse with a positive total where descarte3 holds. A dialog answer of 4
			// makes it blocking.
			if (((cond1 && reduccion1 > 0.0 && descarte1) || (descarte2 && reduccion2 > 0.0 && descarte3))
					&& (dialogo("100P215", 11) == 4)) {

				error = true;

			}

		}

		return error;

	}

	/**
	 * Comprueba las siguientes condiciones: a Cuando no se seleccione el apartado
	 * "conyuge que no obtiene rentas considerables", y no se consigne los meses de
	 * vida laboral, a. Si es menor de 65 aparece la advertencia P073. b. Si no hay
	 * meses de vida laboral y el contribuyente requiere reduccion anual para hijos.
	 * 
	 * En caso de detectarse el error, dialogo pregunta, si encuetra respuesta 4 se
	 * indica asi en el parametro error
	 * 
	 * @param im               motor instanciado a la declaracion sobre la que se
	 *                         realiza la validacion
	 * @param esConyugeNoRenta parametro que indica si el conyuge no ha obtenido
	 *                         rentas apreciables
	 * @param reduccion        parametro que indica si el conyuge requiere reduccion
	 *                         anual por hijos menores
	 * @param error            estado instantaneo del error
	 * @return el estado del error
	 */
	private boolean errorP073(IMotor im, boolean esConyugeNoRenta, boolean reduccion, boolean error) throws ExceptionMotor {
		if (!esConyugeNoRenta) {

			boolean ninguna = false;
			boolean hayCotiAnual = false;

			// Scans the twelve monthly contribution fields. hayCotiAnual becomes true if any month
			// has a zero amount. ninguna becomes true if a month is ticked in MESnVA6 but its
			// amount is zero.
			for (int i = 1; i <= 12; i++) {

				// Prefixing "0" lets an empty field parse as 0 instead of throwing. For example,
				// "" gives "0" and "12.5" gives "012.5", which is 12.5.
				hayCotiAnual |= ((Double.parseDouble("0" + im.obtenerPartidaString("COTI" + i + "VA6")) == 0));
				ninguna |= ((Double.parseDouble("0" + im.obtenerPartidaString("COTI" + i + "VA6")) == 0)
						&& Boolean.parseBoolean(im.obtenerPartidaString("MES" + i + "VA6")));

			}

			// This block runs only when esConyugeNoRenta is false, so the second half of this
			// condition can never be true here. In practice only ninguna can raise the warning. A
			// dialog answer of 4 marks it as an error.
			if (!error
					&& (ninguna || (reduccion && esConyugeNoRenta && hayCotiAnual))
					&& (dialogo("100P073", 11) == 4)) {
				error = true;
			}

		}
		return error;
	}

	/**
	 * VA6: edad e incapacidad.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA6() throws ExceptionMotor {

		boolean error = false;

		Declarantes declarantes = null;

		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(declarantes);

		boolean hombre_d = Boolean.parseBoolean(im.obtenerPartidaString("HOMBRE_D"));
		boolean hombre_c = Boolean.parseBoolean(im.obtenerPartidaString("HOMBRE_C"));
		boolean mujer_d = Boolean.parseBoolean(im.obtenerPartidaString("MUJER_D"));
		boolean mujer_c = Boolean.parseBoolean(im.obtenerPartidaString("MUJER_C"));

		double suma1TotalDeclarante = 0.0;
		double suma1TotalConyuge = 0.0;

		double totalC02 = 0.0;
		double totalC02Conyuge = 0.0;

		double totalC03 = 0.0;
		double totalC03Conyuge = 0.0;

		double totalC04 = 0.0;
		double totalC04Conyuge = 0.0;

		double totalC05 = 0.0;
		double totalC05Conyuge = 0.0;

		double totalC06 = 0.0;
		double totalC06Conyuge = 0.0;

		// When the active declaration is the declarant, both the declarant's and, if present, the
		// spouse's deductions are loaded. When the active declaration is the spouse, only one side
		// is loaded: the spouse if one exists, otherwise the declarant. The other side's totals
		// stay at 0.
		if (declarantes == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(im)) {

				IMotor conyuge = funcrenta.irDeclaracion(Declarantes.Conyuge);
				totalC02Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED1VA6"));
				totalC03Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED2VA6"));
				totalC04Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED3VA6"));
				totalC05Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED4VA6"));
				totalC06Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED5VA6"));
				suma1TotalConyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED6VA6"));

			}

			IMotor r = funcrenta.irDeclaracion(Declarantes.Declarante);
			totalC02 = Double.parseDouble("0" + r.obtenerPartidaString("DED1VA6"));
			totalC03 = Double.parseDouble("0" + r.obtenerPartidaString("DED2VA6"));
			totalC04 = Double.parseDouble("0" + r.obtenerPartidaString("DED3VA6"));
			totalC05 = Double.parseDouble("0" + r.obtenerPartidaString("DED4VA6"));
			totalC06 = Double.parseDouble("0" + r.obtenerPartidaString("DED5VA6"));
			suma1TotalDeclarante = Double.parseDouble("0" + r.obtenerPartidaString("DED6VA6"));

		} else {

			if (FuncionesRenta.isBConyuge(im)) {

				IMotor conyuge = funcrenta.irDeclaracion(Declarantes.Conyuge);
				totalC02Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED1VA6"));

				totalC03Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED2VA6"));
				totalC04Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED3VA6"));
				totalC05Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED4VA6"));
				totalC06Conyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED5VA6"));
				suma1TotalConyuge = Double.parseDouble("0" + conyuge.obtenerPartidaString("DED6VA6"));

			} else {

				IMotor r = funcrenta.irDeclaracion(Declarantes.Declarante);

				totalC02 = Double.parseDouble("0" + r.obtenerPartidaString("DED1VA6"));
				totalC03 = Double.parseDouble("0" + r.obtenerPartidaString("DED2VA6"));
				totalC04 = Double.parseDouble("0" + r.obtenerPartidaString("DED3VA6"));
				totalC05 = Double.parseDouble("0" + r.obtenerPartidaString("DED4VA6"));
				totalC06 = Double.parseDouble("0" + r.obtenerPartidaString("DED5VA6"));

				suma1TotalDeclarante = Double.parseDouble("0" + r.obtenerPartidaString("DED6VA6"));

			}

		}

		IMotor actual = funcrenta.irDeclaracion(declarantes);
		// Each total is the DED6VA6 value plus DED1VA6 through DED5VA6. For example, 100 plus 10,
		// 20, 0, 0 and 5 gives 135.
		suma1TotalDeclarante += totalC02 + totalC03 + totalC04 + totalC05 + totalC06;
		suma1TotalConyuge += totalC02Conyuge + totalC03Conyuge + totalC04Conyuge + totalC05Conyuge + totalC06Conyuge;

		boolean mayvaj6 = Boolean.parseBoolean(actual.obtenerPartidaString("MAYVA6"));
		boolean anualvaj6 = Boolean.parseBoolean(actual.obtenerPartidaString("ANUALVA6"));

		double suma = 0.0;

		// The sum of COTI values is computed but is not used by the checks that follow.
		for (int i = 1; i <= 12; i++) {

			suma += Double.parseDouble("0" + actual.obtenerPartidaString("COTI" + i + "VA6"));

		}

		// 100P215
		error = errorP215(hombre_d, suma1TotalDeclarante, mujer_c, hombre_c, suma1TotalConyuge, mujer_d, error);

		// 100P073
		error = errorP073(actual, mayvaj6, anualvaj6, error);

		return (!error);

	}

	/**
	 * VA6: matrimonio y convivencia.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA6MatCoti() throws ExceptionMotor {

		boolean error = false;

		Declarantes declarantes = null;

		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor actual = funcrenta.irDeclaracion(declarantes);

		double suma = 0.0;

		for (int i = 1; i <= 12; i++) {

			suma += Double.parseDouble("0" + actual.obtenerPartidaString("COTI" + i + "VA6"));

		}

		// 100R171
		if ((!error) && (suma == 0.0) && !Boolean.parseBoolean(actual.obtenerPartidaString("MAYVA6"))) {

			if (dialogo("100R171", 11) == 4) {

				error = true;

			}

		}

		return (!error);

	}

	/**
	 * VA8: dificultades tecnologicas.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA8() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		double c02va8 = Double.parseDouble("" + im.obtenerPartidaString("C02VA8"));
		int num1va8 = Integer.parseInt(im.obtenerPartidaString("NUM1VA8"));

		// 100R084
		if ((!error) && (c02va8 > 0.0) && (num1va8 == 0)) {

			error = true;
			dialogo("100R084", 10);

		}

		return (!error);

	}

	/**
	 * VA10: Deducciones por edad.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA10() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		double imp1va10 = Double.parseDouble("" + im.obtenerPartidaString("IMP1VA10"));
		double imp2va10 = Double.parseDouble("" + im.obtenerPartidaString("IMP2VA10"));

		// 100R307
		if ((!error) && (imp2va10) > (imp1va10)) {

			error = true;
			dialogo("100R307", 10);

		}

		return (!error);

	}

	/**
	 * VA13: numero de hijos menores de 3 anos.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA13() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);

		int numero = Integer.parseInt(im.obtenerPartidaString("NUMVA13"));
		boolean decva13 = Boolean.parseBoolean(im.obtenerPartidaString("DECVA13"));

		// 100R376
		if ((!error) && (decva13) && (numero == 0)) {

			error = true;
			dialogo("100R376", 10);

		}

		// 100R383
		if ((!error) && (numero > 4)) {

			error = true;
			dialogo("100R383", 10);

		}

		return (!error);

	}

	/**
	 * Se ha consignado una cantidad o importe mayor que cero y no se han rellenado
	 * los meses y la clave.
	 * 
	 * @param cantidad cantidad consignada
	 * @param meses    meses consignados
	 * @param clave    clave a 1 o 2 digitos
	 * @return true en caso de existir cantidad mayor que 0 y meses o clave vacios,
	 *         false en caso contrario
	 */
	private boolean condVA14(double cantidad, int meses, String clave) {
		// The quantity counts as incomplete when it is positive and either the months are 0 or the
		// key is empty. A null key throws.
		return ((cantidad > 0.0) && (meses == 0 || clave.equals("")));
	}

	/**
	 * VA14: gastos y donativos organizaciones no lucrativas o con participacion
	 * mayoritaria.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA14() throws ExceptionMotor {

		boolean error = false;
		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);

		double imp1 = Double.parseDouble("" + im.obtenerPartidaString("IMP1VA14"));
		double imp2 = Double.parseDouble("" + im.obtenerPartidaString("IMP2VA14"));
		double imp3 = Double.parseDouble("" + im.obtenerPartidaString("IMP3VA14"));

		int meses1 = Integer.parseInt(im.obtenerPartidaString("MESES1VA14"));
		int meses2 = Integer.parseInt(im.obtenerPartidaString("MESES2VA14"));
		int meses3 = Integer.parseInt(im.obtenerPartidaString("MESES3VA14"));

		String clave1 = im.obtenerPartidaString("CLAVE1VA14");
		String clave2 = im.obtenerPartidaString("CLAVE2VA14");
		String clave3 = im.obtenerPartidaString("CLAVE3VA14");

		String dkcAux = im.obtenerPartidaString("DECFAL");
		boolean tieneDKC = !(dkcAux == null || dkcAux.equals(""));

		int numDias = Integer.parseInt(im.obtenerPartidaString("DIASPERIODO"));

		boolean cond1 = condVA14(imp1, meses1, clave1);
		boolean cond2 = condVA14(imp2, meses2, clave2);
		boolean cond3 = condVA14(imp3, meses3, clave3);

		// 100R337
		if ((!error) && (cond1 || cond2 || cond3)) {

			error = true;
			dialogo("100R337", 10);

		}

		// 100R338
		if ((!error) && (((meses1 + meses2 + meses3) > CTEDIAS)
				|| (tieneDKC && ((meses1 + meses2 + meses3) > numDias)))) {

			error = true;
			dialogo("100R338", 10);

		}

		return (!error);

	}

	/**
	 * Se ha consignado una cantidad o importe mayor que cero y no se han rellenado
	 * los meses y la clave.
	 * 
	 * @param cantidad1 cantidad consignada en fila 1
	 * @param meses1    meses consignados
	 * @param cantidad2 cantidad consignada en fila 2
	 * @param meses2    meses consignados
	 * @param cantidad3 cantidad consignada en fila 3
	 * @param meses3    meses consignados
	 * @return true en caso de existir cantidad mayor que 0 y meses vacios, false en
	 *         caso contrario
	 */
	private boolean condVA15(double cantidad1, int meses1, double cantidad2, int meses2, double cantidad3, int meses3) {
		// Only the months are checked here, with no key. The rule is a positive amount paired with
		// zero months, in any row.
		return ((cantidad1 > 0.0 && meses1 == 0) || (cantidad2 > 0.0 && meses2 == 0)
				|| (cantidad3 > 0.0 && meses3 == 0));
	}

	/**
	 * VA15: gastos y donativos instituciones religiosas.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA15() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);

		double importe11 = Double.parseDouble("" + im.obtenerPartidaString("IMP11VA15"));
		// The IMPn2VA15 fields are read as whole day counts. Integer.parseInt throws on an empty
		// or decimal value.
		int dias1 = Integer.parseInt(im.obtenerPartidaString("IMP12VA15"));
		double importe21 = Double.parseDouble("" + im.obtenerPartidaString("IMP21VA15"));
		int dias2 = Integer.parseInt(im.obtenerPartidaString("IMP22VA15"));
		double importe31 = Double.parseDouble("" + im.obtenerPartidaString("IMP31VA15"));
		int dias3 = Integer.parseInt(im.obtenerPartidaString("IMP32VA15"));

		String dkcAux = im.obtenerPartidaString("DECFAL");
		boolean tieneDKC = !(dkcAux == null || dkcAux.equals(""));

		int numDias = Integer.parseInt(im.obtenerPartidaString("DIASPERIODO"));

		boolean cond = condVA15(importe11, dias1, importe21, dias2, importe31, dias3);

		// 100R281
		if ((!error) && (cond)) {
			error = true;
			dialogo("100R281", 10);

		}

		// 100R319
		if ((!error) && (((dias1 + dias2 + dias3) > CTEDIAS)
				|| (tieneDKC && ((dias1 + dias2 + dias3) > numDias)))) {
			error = true;
			dialogo("100R319", 10);
		}

		return (!error);

	}

	/**
	 * VA22: terminos temporales.
	 * 
	 * @return true si todo es correcto.
	 */
	public boolean validaVA22() throws ExceptionMotor {

		boolean error = false;

		Declarantes resto = null;

		try {
			resto = funcrenta.cualDeclaracion();
		} catch (Exception e) {

			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(resto);
		// Reads the same day fields as VA15 but applies only the 365 cap per row, with no DECFAL
		// check. It reports the same code as VA5.
		int dias1 = Integer.parseInt(im.obtenerPartidaString("IMP12VA15"));
		int dias2 = Integer.parseInt(im.obtenerPartidaString("IMP22VA15"));
		int dias3 = Integer.parseInt(im.obtenerPartidaString("IMP32VA15"));

		if ((!error) && ((dias1 > CTEDIAS) || (dias2 > CTEDIAS) || (dias3 > CTEDIAS))) {

			error = true;
			dialogo("100R295", 10);

		}

		return (!error);

	}

	/**
	 * Re-evaluates the VA6 field of both declarations when both regional codes are "17" and a
	 * spouse exists. State 254 is set on one VA6 field and 255 on the other, based on which one
	 * already holds a positive value. The declarant is checked first, so when both hold a value,
	 * the declarant's is kept.
	 */
	public void comprobarMaternidadValencia() {

		Declarantes declarantes = null;

		try {
			declarantes = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		IMotor imDeclarante = funcrenta.irDeclaracion(Declarantes.Declarante);

		String cacdecl = imDeclarante.obtenerPartidaString("CAC_D");
		String cacconv = imDeclarante.obtenerPartidaString("CAC_C");

		if (cacdecl.equals("17") && cacconv.equals("17")) {

			if (FuncionesRenta.isBConyuge(im))

				if (!imDeclarante.obtenerPartidaString("HOMBRE_D")
						.equalsIgnoreCase(imDeclarante.obtenerPartidaString("HOMBRE_C"))) {

					double valor1 = Double.parseDouble(imDeclarante.obtenerPartidaString("VA6"));
					double valor2 = 0;
					int estadoDeclarante = 255;
					int estadoConyuge = 255;

					if (valor1 > 0.0) {
						// si es el declarante quien tiene el valor
						// se deja el valor en el
						// y se recalcula la reduccion del otro
						// para que tenga el maximo importe posible
						estadoConyuge = 254;
					} else {
						valor2 = Double.parseDouble(funcrenta.irDeclaracion(Declarantes.Conyuge)
								.obtenerPartidaString("VA6"));
						if (valor2 > 0) {
							estadoDeclarante = 254;
						}

					}

					Declarantes resto = null;
					try {
						resto = funcrenta.cualDeclaracion();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}
					// Both states are written before the recalculation below, so the recalculation
					// sees the new states. The declaration that was active is saved in resto so
					// the loop below can fall back to it.
					funcrenta.irDeclaracion(Declarantes.Conyuge).establecerEstado("VA6", estadoConyuge);
					funcrenta.irDeclaracion(Declarantes.Declarante).establecerEstado("VA6", estadoDeclarante);

					IMotor imActual = funcrenta.irDeclaracion(resto);

					if (estadoConyuge == 254)
						imActual = funcrenta.irDeclaracion(Declarantes.Conyuge);
					else if (estadoDeclarante == 254)
						imActual = funcrenta.irDeclaracion(Declarantes.Declarante);

					// When one VA6 is marked 254, that declaration's monthly data is cleared
					// before recalculating. That covers twelve MES/COTI pairs, the first six
					// PERSONAS fields, and the MAYVA6 and ANUALVA6 flags.
					if ((estadoConyuge == 254) || (estadoDeclarante == 254)) {
						for (int i = 1; i <= 12; i++) {

							// Only six PERSONAS fields exist against twelve months, so indices 7
							// to 12 are skipped.
							if (i <= 6)
								imActual.establecerPartida("PERSONAS" + i + "VA6", "0");
							imActual.establecerPartida("MES" + i + "VA6", "false");
							imActual.establecerEstado("MES" + i + "VA6", 255);
							imActual.establecerPartida("COTI" + i + "VA6", "0");
							imActual.establecerEstado("COTI" + i + "VA6", 255);
						}
						imActual.establecerPartida("MAYVA6", "false");
						imActual.establecerPartida("ANUALVA6", "false");
						(new CalculosAnxBP4(im)).valenciaVA6(true);
					}
					(new CalculosAnxBP4(im)).valenciaVA6(true);

					// The states are recomputed from the values produced by the recalculation.
					// Here, unlike the first pass, the spouse is checked even when the declarant
					// has a value, so both states can end as 254.
					valor1 = Double
							.parseDouble(funcrenta.irDeclaracion(Declarantes.Declarante)
									.obtenerPartidaString("VA6"));
					valor2 = 0;
					estadoDeclarante = 255;
					estadoConyuge = 255;

					if (valor1 > 0) {
						// si es el declarante quien tiene el valor
						// se deja el valor en el
						// y se recalcula la reduccion del otro
						// para que tenga el maximo importe posible
						estadoConyuge = 254;
					}
					IMotor imconyuge = funcrenta.irDeclaracion(Declarantes.Conyuge);
					valor2 = Double.parseDouble(imconyuge.obtenerPartidaString("VA6"));
					if (valor2 > 0) {
						estadoDeclarante = 254;
					}
					imconyuge.establecerEstado("VA6", estadoConyuge);
					funcrenta.irDeclaracion(Declarantes.Declarante).establecerEstado("VA6", estadoDeclarante);

				} else {
					// With HOMBRE_D equal to HOMBRE_C, ignoring case, both VA6 states are reset to
					// 255.
					imDeclarante.establecerEstado("VA6", 255);
					funcrenta.irDeclaracion(Declarantes.Conyuge).establecerEstado("VA6", 255);
				}

		}
		// Switches the engine back to the declaration that was active on entry, since the calls
		// above move it between declarant and spouse.
		funcrenta.irDeclaracion(declarantes);
	}

}
