package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Cálculos del apartado E4: rendimientos de actividades económicas en estimación objetiva
 * (excepto agrícolas, ganaderas y forestales), una columna por registro de E2REGESTOBJ.
 * <br>Casillas de la columna (página E2 del programa): [152] E4AA, [153] E4AB, [154] E4AC,
 * [155] E4AD, [156] a [160] E4AI1 a E4AI5, [161] E4AE, [166] E4AF, [149] LORCA, [162] E4AH,
 * [163] E4AK, [164] E4AL, [165] E4AM, [167] E4AR.
 */
public final class CalculosE4 {

	private String tabla = "E2REGESTOBJ/DATO";

	/**
	 * Número de módulos de una actividad.
	 */
	private static final int NUM_MODULOS = 7;

	/**
	 * Índices correctores de una actividad.
	 */
	private static final int NUM_INDICES = 5;

	/**
	 * Reducción de carácter general sobre el rendimiento neto de módulos.
	 */
	private static final double REDUCCION_GENERAL = 0.05;

	CalculosRenta cr;
	FuncionesRenta funcrenta;
	// Motor con la declaración activa del Modelo
	IMotor im;

	/**
	 * Constructor de la clase.
	 * @param im Motor con los datos actuales
	 */
	public CalculosE4(IMotor im) {
		this.im = im;
		this.cr = new CalculosRenta(this.im);
		this.funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * Cálculo de la columna activa de la declaración activa. Con recalcular "true" la columna se
	 * deja como está.
	 * @param recalcular "true" o "false"
	 * @return "true"
	 */
	public String calculosE4(String recalcular) {
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		// If cualDeclaracion fails, null is passed on to irDeclaracion.
		im = funcrenta.irDeclaracion(declaracion);

		// With no records in tabla nothing is computed and the stored values stay as they were. A
		// null recalcular throws.
		if (!recalcular.equalsIgnoreCase("true") && im.recordCount(tabla) > 0) {
			calculaE4Columna();
		}
		return "true";
	}

	/**
	 * Casillas de la columna activa.
	 */
	private void calculaE4Columna() {
		// [152]: suma de los rendimientos por módulo antes de amortización, unidades ([E4AUn]) por
		// rendimiento por unidad del módulo ([E4ABn]).
		double dE4AA = 0;
		for (int i = 1; i <= NUM_MODULOS; i++) {
			// Each module is rounded before it is summed, e.g. 3 units × 1250.50 = 3751.50.
			double dE4ARN = cr.redondea(obtenerValorPartida("E4AU" + i) * obtenerValorPartida("E4AB" + i), 2);
			im.establecerPartida("E4ARN" + i, "" + dE4ARN);
			dE4AA += dE4ARN;
		}
		// Rounded again so that the sum sheds floating-point drift.
		dE4AA = cr.redondea(dE4AA, 2);

		// [155] = [152] - [153] - [154]
		double dE4AD = cr.redondea(dE4AA - obtenerValorPartida("E4AB") - obtenerValorPartida("E4AC"), 2);

		// [161]: rendimiento minorado por los índices correctores que se apliquen (0 = no se aplica).
		double dE4AE = dE4AD;
		for (int i = 1; i <= NUM_INDICES; i++) {
			double dIndice = obtenerValorPartida("E4AI" + i);
			if (dIndice != 0) {
				// The indices compound and rounding happens once, at the end: 10000 × 0.90 × 1.20
				// = 10800.00. A negative [155] is multiplied too.
				dE4AE = dE4AE * dIndice;
			}
		}
		dE4AE = cr.redondea(dE4AE, 2);

		// [166]: reducción de carácter general sobre [161] si es mayor que 0.
		double dE4AF = 0;
		if (dE4AE > 0) {
			// E.g. 10800.00 × 0.05 = 540.00. When [161] is 0 or less, [166] stays 0.
			dE4AF = cr.redondea(dE4AE * REDUCCION_GENERAL, 2);
		}

		// [164] = [161] - [166] - [149] - [162] + [163]
		double dE4AL = cr.redondea(dE4AE - dE4AF - obtenerValorPartida("LORCA")
				- obtenerValorPartida("E4AH") + obtenerValorPartida("E4AK"), 2);
		// [167] = [164] - [165]
		double dE4AR = cr.redondea(dE4AL - obtenerValorPartida("E4AM"), 2);

		// Values are stored in Double.toString form, e.g. "540.0"; from 10^7 upward that form is
		// scientific, as in "1.0E7".
		im.establecerPartida("E4AA", "" + dE4AA);
		im.establecerPartida("E4AD", "" + dE4AD);
		im.establecerPartida("E4AE", "" + dE4AE);
		im.establecerPartida("E4AF", "" + dE4AF);
		im.establecerPartida("E4AL", "" + dE4AL);
		im.establecerPartida("E4AR", "" + dE4AR);
	}

	/**
	 * Valor de una partida de la declaración activa; a cero si no existe o está vacía.
	 */
	private double obtenerValorPartida(String id) {
		String valor = im.obtenerPartidaString(id);
		if (valor == null || valor.trim().equals("")) {
			return 0;
		}
		// Numbers must use a dot as the decimal point; any other text throws NumberFormatException
		// to the caller.
		return Double.parseDouble(valor.trim());
	}
}
