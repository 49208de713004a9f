package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Clase que alberga los métodos propios de cálculos de las partidas del apartado E4: rendimientos
 * de actividades económicas en estimación objetiva (excepto agrícolas, ganaderas y forestales),
 * una columna por registro de E2REGESTOBJ.
 * <br>Casillas de la columna: [129] E4AA, [130] E4AB, [131] E4AC, [132] E4AD, [133] a [137]
 * E4AI1 a E4AI5, [138] E4AE, [139] E4AF, [140] LORCA, [141] E4AH, [142] E4AK, [143] E4AL,
 * [144] E4AM, [145] E4AR.
 */
public final class CalculosE4 extends CalculosRenta {

	private static final long serialVersionUID = 4406215979264316902L;

	/**
	 * Each record of this table is one column of the section.
	 */
	private String tabla = "E2REGESTOBJ";

	/**
	 * Número de módulos de una actividad.
	 */
	private static final int NUM_MODULOS = 7;

	public CalculosE4(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Cálculo de la columna activa. Si recalculo es "true" la columna se deja como está y solo se
	 * actualizan los totales E4SUMA y E4TOTAL de la declaración.
	 * @return "true"
	 */
	public String calculosE4(ISesion sesion, String recalculo) throws ExceptionMotor {
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		// Any value other than "true" in any case, including "false", recalculates the column. A
		// null recalculo throws NullPointerException.
		if (!recalculo.equalsIgnoreCase("true")) {
			this.calculaE4Columna(isesion);
		}
		this.calculaTotales(isesion);
		return "true";
	}

	/**
	 * Calcula todas las columnas con titular de la declaración activa y los totales.
	 * @param stringPD partida del grado de discapacidad del titular de la página; no interviene
	 * en estimación objetiva.
	 * @return "true"
	 */
	public String calculosE4Total(ISesion sesion, String stringPD) throws Exception {
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion isesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		// The active column is remembered so it can be restored after the loop and again after
		// calculosEmpleo.
		long nId = isesion.getOperaciones().obtenerClaveActiva(tabla);

		long nAnterior = 0;
		long nPrimero = isesion.getOperaciones().moveFirst(tabla);
		long nultimo = isesion.getOperaciones().recordCount(tabla);

		// siguienteRegistro returns the same key at the last record, and that ends the loop.
		while (nAnterior != nPrimero) {
			String sTitular = isesion.getOperaciones().obtenerPartidaString("E4AT");
			// Columns without a titular in E4AT keep their stored values.
			if (!(sTitular == null) && !sTitular.equals("")) {
				this.calculaE4Columna(isesion);
			}
			nAnterior = nPrimero;
			nPrimero = siguienteRegistro(isesion, nPrimero, nultimo, tabla);
		}
		isesion.getOperaciones().move(tabla, nId);
		this.calculaTotales(isesion);

		// Employment calculations run after the E4 totals are written.
		CalculosE1 calculosE = new CalculosE1(isesion);
		calculosE.calculosEmpleo(isesion, "false");
		isesion.getOperaciones().move(tabla, nId);
		return "true";
	}

	/**
	 * Casillas de la columna activa.
	 */
	private void calculaE4Columna(ISesion isesion) throws ExceptionMotor {
		// Rendimiento por módulo antes de amortización: unidades por rendimiento por unidad (VMOD0n).
		double dE4AA = 0;
		for (int i = 1; i <= NUM_MODULOS; i++) {
			// Each module is rounded before summing. For example, E4AU1 = 2 and VMOD01 = 1234.567
			// give 2469.13.
			double dE4ARN = this.redondea(this.obtenerValorPartidaDob(isesion, "E4AU" + i)
					* this.obtenerValorPartidaDob(isesion, "VMOD0" + i), 2);
			isesion.getOperaciones().establecerPartida("E4ARN" + i, "" + dE4ARN);
			dE4AA += dE4ARN;
		}
		// The sum is rounded again because adding doubles can leave trailing decimals.
		dE4AA = this.redondea(dE4AA, 2);

		// [132] = [129] - [130] - [131]
		double dE4AD = dE4AA - this.obtenerValorPartidaDob(isesion, "E4AB") - this.obtenerValorPartidaDob(isesion, "E4AC");

		// [138]: rendimiento minorado por los índices correctores que se apliquen (0 = no se aplica).
		double dE4AE = dE4AD;
		for (int i = 1; i <= 5; i++) {
			double dIndice = this.obtenerValorPartidaDob(isesion, "E4AI" + i);
			if (dIndice != 0) {
				// For example, a base of 10000 with indices 0.8, 0 and 0.9 gives 7200.
				dE4AE = dE4AE * dIndice;
			}
		}
		dE4AE = this.redondea(dE4AE, 2);

		// [139]: 5% de [138] si es mayor que 0.
		double dE4AF = 0;
		// A zero or negative [138] gives [139] = 0.
		if (dE4AE > 0) {
			dE4AF = this.redondea(dE4AE * 0.05, 2);
		}

		// [143] = [138] - [139] - [140] - [141] + [142]
		double dE4AL = dE4AE - dE4AF - this.obtenerValorPartidaDob(isesion, "LORCA")
				- this.obtenerValorPartidaDob(isesion, "E4AH") + this.obtenerValorPartidaDob(isesion, "E4AK");
		// [145] = [143] - [144]
		double dE4AR = dE4AL - this.obtenerValorPartidaDob(isesion, "E4AM");

		isesion.getOperaciones().establecerPartida("E4AA", "" + dE4AA);
		// Only the stored E4AD is rounded; E4AE above was computed from the unrounded value.
		isesion.getOperaciones().establecerPartida("E4AD", "" + this.redondea(dE4AD, 2));
		isesion.getOperaciones().establecerPartida("E4AE", "" + dE4AE);
		isesion.getOperaciones().establecerPartida("E4AF", "" + dE4AF);
		isesion.getOperaciones().establecerPartida("E4AL", "" + this.redondea(dE4AL, 2));
		isesion.getOperaciones().establecerPartida("E4AR", "" + this.redondea(dE4AR, 2));
	}

	/**
	 * E4SUMA es la suma de E4AR de todas las columnas y E4TOTAL le resta E4REDU.
	 */
	private void calculaTotales(ISesion isesion) throws ExceptionMotor {
		// The sum covers E4AR of every record, with or without a titular. E4TOTAL is not rounded
		// and can be negative.
		double dE4SUMA = funcrentaValidador.sumaPartidas(isesion, new Object[] { "E4AR", tabla });
		double dE4TOTAL = dE4SUMA - this.obtenerValorPartidaDob(isesion, "E4REDU");
		isesion.getOperaciones().establecerPartida("E4SUMA", "" + dE4SUMA);
		isesion.getOperaciones().establecerPartida("E4TOTAL", "" + dE4TOTAL);
	}

	/**
	 * Lee una partida como double; nulo o vacío es 0.
	 */
	private double obtenerValorPartidaDob(ISesion isesion, String id) throws NumberFormatException, ExceptionMotor {
		// Null or empty gives 0; any other non-numeric text throws NumberFormatException.
		String valor = isesion.getOperaciones().obtenerPartidaString(id);
		if (valor == null || valor.equals("")) {
			return 0.0;
		}
		return Double.parseDouble(valor);
	}

	/**
	 * Avanza al registro siguiente mientras no se haya llegado al último; en el último devuelve la
	 * misma clave.
	 */
	private long siguienteRegistro(ISesion isesion, long numero1, long numero2, String tabla) throws ExceptionMotor {
		long registro = numero1;
		if (registro != numero2) {
			registro = isesion.getOperaciones().moveNext(tabla);
		}
		return registro;
	}
}
