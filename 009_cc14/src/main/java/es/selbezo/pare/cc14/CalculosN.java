package es.selbezo.pare.cc14;

import java.math.BigDecimal;
import java.math.RoundingMode;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Clase que alberga los métodos propios de cálculos de las partidas del apartado N de cada
 * declaración: gravamen de las bases liquidables, cuotas íntegras y líquidas, cuota resultante,
 * cuota diferencial y resultado de la declaración.
 * <br>Las fórmulas son las que la página N del programa muestra para cada casilla
 * ([490] BLGGRAV, [495] BLAHOJ, [517] a [520] MBGRAL, MBAHO, MBGRALAU y MBAHOAU).
 */
public final class CalculosN extends CalculosRenta {

	private static final long serialVersionUID = -6312548471250935473L;

	/**
	 * Deducciones de la cuota íntegra estatal.
	 */
	private static final String[] DEDUCCIONES_ESTATALES = { "DED0E", "DED1E", "DED2E", "DED3E",
			"DED4E", "DED5E", "DED6E", "DED7E", "DED8E", "DED9E", "DED10E", "DED11E" };

	/**
	 * Deducciones de la cuota íntegra autonómica (la suma de deducciones autonómicas se resta aparte).
	 */
	private static final String[] DEDUCCIONES_AUTONOMICAS = { "DED1A", "DED2A", "DED3A", "DED4A",
			"DED5A", "DED6A", "DED7A", "DED8A", "DED9A" };

	/**
	 * Deducciones de la cuota líquida total.
	 */
	private static final String[] DEDUCCIONES_CUOTA_LIQUIDA = { "CLDED1", "CLDED2", "CLDED3",
			"CLDED4", "CLDED5", "CLDED6" };

	/**
	 * Retenciones e ingresos a cuenta [590] a [600], cuya suma es [601] PAGOS.
	 */
	private static final String[] RETENCIONES = { "RET1", "RET2", "RET3", "RET4", "RET5", "RET6",
			"RET7", "RET8", "RET9", "RET10", "RET11" };

	/**
	 * Escalas de gravamen.
	 */
	public static final String GENERAL_ESTATAL = "GENERAL_ESTATAL";
	public static final String GENERAL_AUTONOMICA = "GENERAL_AUTONOMICA";
	public static final String GENERAL_COMPLEMENTARIA = "GENERAL_COMPLEMENTARIA";
	public static final String AHORRO_ESTATAL = "AHORRO_ESTATAL";
	public static final String AHORRO_AUTONOMICA = "AHORRO_AUTONOMICA";
	public static final String AHORRO_COMPLEMENTARIA = "AHORRO_COMPLEMENTARIA";

	/**
	 * Escalas por ejercicio y comunidad autónoma (clave de [103]; vacía: cualquier otra): límites
	 * de los tramos y tipo (%) de cada tramo, el último sin límite. La autonómica de una comunidad
	 * que no aprobó escala propia es la supletoria de la Ley del Impuesto. Sin fila para el
	 * ejercicio (el gravamen complementario en 2011), la cuota es 0.
	 */
	private static final Object[][] ESCALAS = {
		{ 2011, GENERAL_ESTATAL, "", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 23.5 } },
		{ 2013, GENERAL_ESTATAL, "", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 23.5 } },
		{ 2014, GENERAL_ESTATAL, "", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 23.5 } },
		{ 2013, GENERAL_COMPLEMENTARIA, "", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20, 300000.20 }, new double[] { 0.75, 2, 3, 4, 5, 6, 7 } },
		{ 2014, GENERAL_COMPLEMENTARIA, "", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20, 300000.20 }, new double[] { 0.75, 2, 3, 4, 5, 6, 7 } },
		{ 2011, AHORRO_ESTATAL, "", new double[] { 6000 }, new double[] { 9.5, 10.5 } },
		{ 2013, AHORRO_ESTATAL, "", new double[] { 6000 }, new double[] { 9.5, 10.5 } },
		{ 2014, AHORRO_ESTATAL, "", new double[] { 6000 }, new double[] { 9.5, 10.5 } },
		{ 2011, AHORRO_AUTONOMICA, "", new double[] { 6000 }, new double[] { 9.5, 10.5 } },
		{ 2013, AHORRO_AUTONOMICA, "", new double[] { 6000 }, new double[] { 9.5, 10.5 } },
		{ 2014, AHORRO_AUTONOMICA, "", new double[] { 6000 }, new double[] { 9.5, 10.5 } },
		{ 2013, AHORRO_COMPLEMENTARIA, "", new double[] { 6000, 24000 }, new double[] { 2, 4, 6 } },
		{ 2014, AHORRO_COMPLEMENTARIA, "", new double[] { 6000, 24000 }, new double[] { 2, 4, 6 } },
		// Escalas autonómicas de las comunidades que aprobaron la suya, antes de la supletoria.
		// 2011. Andalucía: Ley 11/2010, de 3 de diciembre.
		{ 2011, GENERAL_AUTONOMICA, "01", new double[] { 17707.20, 33007.20, 53407.20, 80000, 100000, 120000 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 23.5, 24.5 } },
		// Cantabria: Ley 11/2010, de 23 de diciembre.
		{ 2011, GENERAL_AUTONOMICA, "06", new double[] { 17707.20, 33007.20, 53407.20, 67707.20, 80007.20, 99407.20, 120007.20 }, new double[] { 12, 14, 18.5, 21.5, 22, 22.5, 23.5, 24.5 } },
		// Cataluña: Ley 24/2010, de 22 de julio.
		{ 2011, GENERAL_AUTONOMICA, "09", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 23.5, 25.5 } },
		// Extremadura: subida desde 2011 de los tramos de más de 60.000 euros.
		{ 2011, GENERAL_AUTONOMICA, "10", new double[] { 17707.20, 33007.20, 53407.20, 60000, 80200, 99200, 120200 }, new double[] { 12, 14, 18.5, 21.5, 22, 22.5, 23.5, 24.5 } },
		// Madrid: Decreto Legislativo 1/2010, de 21 de octubre.
		{ 2011, GENERAL_AUTONOMICA, "12", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.6, 13.7, 18.3, 21.4 } },
		// Comunitat Valenciana: Ley 13/1997, art. 2, modificado por Ley 12/2009.
		{ 2011, GENERAL_AUTONOMICA, "17", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.9, 13.92, 18.45, 21.48 } },
		{ 2011, GENERAL_AUTONOMICA, "", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 12, 14, 18.5, 21.5 } },
		// 2013. Andalucía: Ley 3/2012, de 21 de septiembre.
		{ 2013, GENERAL_AUTONOMICA, "01", new double[] { 17707.20, 33007.20, 53407.20, 60000, 120000 }, new double[] { 12, 14, 18.5, 21.5, 23.5, 25.5 } },
		// Principado de Asturias: subidas de 2012 y 2013 de los tramos de más de 70.000 euros.
		{ 2013, GENERAL_AUTONOMICA, "03", new double[] { 17707.20, 33007.20, 53407.20, 70000, 90000, 175000 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 25, 25.5 } },
		// Canarias: Ley 4/2012, de 25 de junio (último tramo al 22,5).
		{ 2013, GENERAL_AUTONOMICA, "05", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 12, 14, 18.5, 22.5 } },
		// Cantabria: la de 2011.
		{ 2013, GENERAL_AUTONOMICA, "06", new double[] { 17707.20, 33007.20, 53407.20, 67707.20, 80007.20, 99407.20, 120007.20 }, new double[] { 12, 14, 18.5, 21.5, 22, 22.5, 23.5, 24.5 } },
		// Cataluña: Ley 24/2010.
		{ 2013, GENERAL_AUTONOMICA, "09", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 23.5, 25.5 } },
		// Extremadura: la de 2011.
		{ 2013, GENERAL_AUTONOMICA, "10", new double[] { 17707.20, 33007.20, 53407.20, 60000, 80200, 99200, 120200 }, new double[] { 12, 14, 18.5, 21.5, 22, 22.5, 23.5, 24.5 } },
		// Madrid: Decreto Legislativo 1/2010.
		{ 2013, GENERAL_AUTONOMICA, "12", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.6, 13.7, 18.3, 21.4 } },
		// La Rioja: Ley 7/2012, de 21 de diciembre.
		{ 2013, GENERAL_AUTONOMICA, "16", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.6, 13.7, 18.3, 21.4 } },
		// Comunitat Valenciana: la de 2012, sin la rebaja de 2009 y con dos tramos más.
		{ 2013, GENERAL_AUTONOMICA, "17", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 23.5 } },
		{ 2013, GENERAL_AUTONOMICA, "", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 12, 14, 18.5, 21.5 } },
		// 2014. Andalucía: Ley 3/2012.
		{ 2014, GENERAL_AUTONOMICA, "01", new double[] { 17707.20, 33007.20, 53407.20, 60000, 120000 }, new double[] { 12, 14, 18.5, 21.5, 23.5, 25.5 } },
		// Principado de Asturias: la de 2013.
		{ 2014, GENERAL_AUTONOMICA, "03", new double[] { 17707.20, 33007.20, 53407.20, 70000, 90000, 175000 }, new double[] { 12, 14, 18.5, 21.5, 22.5, 25, 25.5 } },
		// Canarias: la de 2013.
		{ 2014, GENERAL_AUTONOMICA, "05", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 12, 14, 18.5, 22.5 } },
		// Cantabria: Ley 10/2013, de 27 de diciembre (primer tramo al 11 y los dos últimos medio punto más).
		{ 2014, GENERAL_AUTONOMICA, "06", new double[] { 17707.20, 33007.20, 53407.20, 67707.20, 80007.20, 99407.20, 120007.20 }, new double[] { 11, 14, 18.5, 21.5, 22, 22.5, 24, 25 } },
		// Castilla-La Mancha: ley de medidas tributarias de diciembre de 2014, con efectos desde el 1 de enero de 2014.
		{ 2014, GENERAL_AUTONOMICA, "07", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11, 14, 18.5, 21.5 } },
		// Cataluña: Ley 24/2010.
		{ 2014, GENERAL_AUTONOMICA, "09", new double[] { 17707.20, 33007.20, 53407.20, 120000.20, 175000.20 }, new double[] { 12, 14, 18.5, 21.5, 23.5, 25.5 } },
		// Galicia: ley de presupuestos para 2014 (primer tramo al 11,5).
		{ 2014, GENERAL_AUTONOMICA, "11", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.5, 14, 18.5, 21.5 } },
		// Madrid: rebaja desde el 1 de enero de 2014 de cada tipo en 0,4 puntos.
		{ 2014, GENERAL_AUTONOMICA, "12", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.2, 13.3, 17.9, 21 } },
		// La Rioja: la de 2013.
		{ 2014, GENERAL_AUTONOMICA, "16", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 11.6, 13.7, 18.3, 21.4 } },
		{ 2014, GENERAL_AUTONOMICA, "", new double[] { 17707.20, 33007.20, 53407.20 }, new double[] { 12, 14, 18.5, 21.5 } },
	};

	/**
	 * Cuota de aplicar a la base una escala del ejercicio y de la comunidad autónoma: la cuota de
	 * cada tramo completo se suma redondeada a céntimos, como en las tablas de las escalas, y el
	 * resto de la base al tipo de su tramo.
	 * @param ejercicio 2011, 2013 o 2014
	 * @param escala GENERAL_ESTATAL, GENERAL_AUTONOMICA, ...
	 * @param comunidad clave de la comunidad autónoma ([103], "01" a "19")
	 * @param base importe al que se aplica la escala; 0 si no es positivo
	 * @return cuota redondeada a céntimos
	 */
	public static double cuotaEscala(int ejercicio, String escala, String comunidad, double base) {
		// A one-digit code is padded so that "1" matches the "01" rows. Null is treated as "" and
		// gets only the rows for any region.
		String clave = comunidad == null ? "" : comunidad.trim();
		if (clave.length() == 1) {
			clave = "0" + clave;
		}
		// The first row whose year and scale match, and whose region is the given one or "", wins.
		// A region's own rows must therefore come before that year's "" row for the same scale; a
		// row placed after it is never reached.
		for (Object[] fila : ESCALAS) {
			if (((Integer) fila[0]).intValue() == ejercicio && fila[1].equals(escala)
					&& (fila[2].equals(clave) || fila[2].equals(""))) {
				// Each row needs one more rate than it has limits, with limits in ascending order.
				// The last rate has no upper limit.
				double[] limites = (double[]) fila[3];
				double[] tipos = (double[]) fila[4];
				// BigDecimal.valueOf goes through the double's shortest decimal text, so 17707.20
				// is taken as exactly 17707.2.
				BigDecimal importe = BigDecimal.valueOf(base);
				BigDecimal cuota = BigDecimal.ZERO;
				BigDecimal desde = BigDecimal.ZERO;
				// A base of zero or below never enters the loop and yields 0. Once the base is
				// used up, the remaining brackets are skipped.
				for (int i = 0; i < tipos.length && importe.compareTo(desde) > 0; i++) {
					BigDecimal hasta = i < limites.length ? importe.min(BigDecimal.valueOf(limites[i])) : importe;
					// The running total is rounded to cents HALF_UP after every bracket. Example,
					// GENERAL_ESTATAL 2014 on 20000: 17707.20 x 12% = 2124.864, kept as 2124.86;
					// then 2292.80 x 14% = 320.992, giving a total of 2445.852, kept as 2445.85.
					cuota = cuota.add(hasta.subtract(desde).multiply(BigDecimal.valueOf(tipos[i])).movePointLeft(2))
							.setScale(2, RoundingMode.HALF_UP);
					desde = hasta;
				}
				return cuota.doubleValue();
			}
		}
		// With no row for the year or scale the quota is 0. This includes year 0 from an empty
		// EJERCICIO.
		return 0;
	}

	public CalculosN(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Primera parte de N: cuotas íntegras estatal y autonómica.
	 * @param sesion Sesión del motor.
	 * @param tipoCalculo 0 conjunta, 1 declarante, 2 cónyuge, 2 + n descendiente n.
	 * @return "true"
	 */
	public String calculaNPrimeraParte(ISesion sesion, int tipoCalculo) throws ExceptionMotor {
		Declarantes inicial = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionCalculos = this.irDeclaracionCalculo(sesion, inicial, tipoCalculo);

		double baseGeneral = obtenerValorPartidaDob(sesionCalculos, "BLGGRAV");
		double minimoGeneral = obtenerValorPartidaDob(sesionCalculos, "MBGRAL");
		// [536] = [495] - [518]; [537] = [495] - [520]
		double baseAhorro = obtenerValorPartidaDob(sesionCalculos, "BLAHOJ");
		// This is the savings base net of the minimum. Zero or below gives a savings quota of 0 in
		// cuotaEscala.
		double blahogr = baseAhorro - obtenerValorPartidaDob(sesionCalculos, "MBAHO");
		double blahograu = baseAhorro - obtenerValorPartidaDob(sesionCalculos, "MBAHOAU");

		// Escalas del ejercicio del modelo (EJERCICIO, que el programa pone al abrir la declaración
		// en la del declarante; vacío, sin escalas) y de la comunidad autónoma de la declaración
		// ([103] ZCCAD): [524], [525] y [526] sobre [490]; [527] y [528] sobre [517]; [531] sobre
		// [519]; [538] y [540] sobre [536]; [539] sobre [537]
		String anyo = funcrentaValidador.obtenerPartidaString(sesionCalculos, Declarantes.Declarante, "EJERCICIO").trim();
		// A non-numeric EJERCICIO makes Integer.parseInt throw NumberFormatException.
		int ejercicio = anyo.equals("") ? 0 : Integer.parseInt(anyo);
		String comunidad = sesionCalculos.getOperaciones().obtenerPartidaString("ZCCAD");
		// These quotas are written before they are read back below, so the differences use the
		// amounts as stored in the session.
		sesionCalculos.getOperaciones().establecerPartida("CEXGE1", "" + cuotaEscala(ejercicio, GENERAL_ESTATAL, comunidad, baseGeneral));
		sesionCalculos.getOperaciones().establecerPartida("CEXGA1", "" + cuotaEscala(ejercicio, GENERAL_AUTONOMICA, comunidad, baseGeneral));
		sesionCalculos.getOperaciones().establecerPartida("CEXG2", "" + cuotaEscala(ejercicio, GENERAL_COMPLEMENTARIA, comunidad, baseGeneral));
		sesionCalculos.getOperaciones().establecerPartida("CEXGE3", "" + cuotaEscala(ejercicio, GENERAL_ESTATAL, comunidad, minimoGeneral));
		sesionCalculos.getOperaciones().establecerPartida("CMPF2", "" + cuotaEscala(ejercicio, GENERAL_COMPLEMENTARIA, comunidad, minimoGeneral));
		sesionCalculos.getOperaciones().establecerPartida("CEXGA2", "" + cuotaEscala(ejercicio, GENERAL_AUTONOMICA, comunidad,
				obtenerValorPartidaDob(sesionCalculos, "MBGRALAU")));
		sesionCalculos.getOperaciones().establecerPartida("CIEST1", "" + cuotaEscala(ejercicio, AHORRO_ESTATAL, comunidad, blahogr));
		sesionCalculos.getOperaciones().establecerPartida("CIEAUT", "" + cuotaEscala(ejercicio, AHORRO_AUTONOMICA, comunidad, blahograu));
		sesionCalculos.getOperaciones().establecerPartida("CIEST2", "" + cuotaEscala(ejercicio, AHORRO_COMPLEMENTARIA, comunidad, blahogr));

		// [529] = [524] - [527]; [530] = [526] - [528]; [532] = [529] + [530]
		double cgralt = obtenerValorPartidaDob(sesionCalculos, "CEXGE1") - obtenerValorPartidaDob(sesionCalculos, "CEXGE3");
		double ccomp = obtenerValorPartidaDob(sesionCalculos, "CEXG2") - obtenerValorPartidaDob(sesionCalculos, "CMPF2");
		double cigest = cgralt + ccomp;
		// [533] = [525] - [531]
		double cigaut = obtenerValorPartidaDob(sesionCalculos, "CEXGA1") - obtenerValorPartidaDob(sesionCalculos, "CEXGA2");

		// [TME] = [532] x 100 / [490]; [TMA] = [533] x 100 / [490]
		double tme = 0;
		double tma = 0;
		// With a zero general base both average rates stay 0 instead of dividing by zero.
		if (baseGeneral != 0) {
			// Example: a state general quota of 1779.85 on a base of 20000 gives 8.89925 before
			// rounding to two decimals.
			tme = redondea(cigest * 100 / baseGeneral, 2);
			tma = redondea(cigaut * 100 / baseGeneral, 2);
		}

		// [541] = [538] + [540]; [542] = [539]
		double cieest = obtenerValorPartidaDob(sesionCalculos, "CIEST1") + obtenerValorPartidaDob(sesionCalculos, "CIEST2");
		double cieaut = obtenerValorPartidaDob(sesionCalculos, "CIEAUT");

		sesionCalculos.getOperaciones().establecerPartida("CGRALT", "" + redondea(cgralt, 2));
		sesionCalculos.getOperaciones().establecerPartida("CCOMP", "" + redondea(ccomp, 2));
		sesionCalculos.getOperaciones().establecerPartida("CIGEST", "" + redondea(cigest, 2));
		sesionCalculos.getOperaciones().establecerPartida("CIGAUT", "" + redondea(cigaut, 2));
		sesionCalculos.getOperaciones().establecerPartida("TME", "" + tme);
		sesionCalculos.getOperaciones().establecerPartida("TMA", "" + tma);
		sesionCalculos.getOperaciones().establecerPartida("BLAHOGR", "" + redondea(blahogr, 2));
		sesionCalculos.getOperaciones().establecerPartida("BLAHOGRAU", "" + redondea(blahograu, 2));
		sesionCalculos.getOperaciones().establecerPartida("CIEEST", "" + redondea(cieest, 2));
		// Cuota íntegra estatal [545] = [532] + [541]; autonómica [546] = [533] + [542]
		sesionCalculos.getOperaciones().establecerPartida("CINTEST", "" + redondea(cigest + cieest, 2));
		sesionCalculos.getOperaciones().establecerPartida("CINTAUT", "" + redondea(cigaut + cieaut, 2));

		// Switches the session back to the declaration that was active on entry.
		funcrentaValidador.irDeclaracion(sesionCalculos, inicial);
		return "true";
	}

	/**
	 * Segunda parte de N: cuotas líquidas, cuotas incrementadas, cuota resultante de la
	 * autoliquidación, cuota diferencial y resultado de la declaración.
	 * @param sesion Sesión del motor.
	 * @param tipoCalculo 0 conjunta, 1 declarante, 2 cónyuge, 2 + n descendiente n.
	 * @return "true"
	 */
	public String calculaNSegundaParte(ISesion sesion, int tipoCalculo) throws ExceptionMotor {
		Declarantes inicial = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionCalculos = this.irDeclaracionCalculo(sesion, inicial, tipoCalculo);

		// Las cuotas líquidas no pueden ser negativas.
		double cliqest = obtenerValorPartidaDob(sesionCalculos, "CINTEST") - this.suma(sesionCalculos, DEDUCCIONES_ESTATALES);
		double cliqaut = obtenerValorPartidaDob(sesionCalculos, "CINTAUT") - this.suma(sesionCalculos, DEDUCCIONES_AUTONOMICAS)
				- obtenerValorPartidaDob(sesionCalculos, "SUMADEDAUT");
		// The clamp comes before the increments below. Deductions beyond the integral quota
		// therefore do not reduce the amounts added for lost deductions of earlier years.
		if (cliqest < 0) {
			cliqest = 0;
		}
		if (cliqaut < 0) {
			cliqaut = 0;
		}

		// Incremento por pérdida del derecho a deducciones de ejercicios anteriores.
		double clein = cliqest + obtenerValorPartidaDob(sesionCalculos, "DED96") + obtenerValorPartidaDob(sesionCalculos, "INT96E")
				+ obtenerValorPartidaDob(sesionCalculos, "DED97E") + obtenerValorPartidaDob(sesionCalculos, "INT97E");
		double clain = cliqaut + obtenerValorPartidaDob(sesionCalculos, "DED97A") + obtenerValorPartidaDob(sesionCalculos, "INT97A")
				+ obtenerValorPartidaDob(sesionCalculos, "DED98A") + obtenerValorPartidaDob(sesionCalculos, "INT98A");

		double cliqt = clein + clain;
		double cautliq = cliqt - this.suma(sesionCalculos, DEDUCCIONES_CUOTA_LIQUIDA);
		double pagos = this.suma(sesionCalculos, RETENCIONES);
		// The self-assessed and differential quotas are not clamped. Payments above the
		// self-assessed quota make the differential quota negative, which leads to an amount to
		// refund below.
		double cdif = cautliq - pagos;
		// MATER is subtracted from the differential quota and ABONO is added to it.
		double resultado = cdif - obtenerValorPartidaDob(sesionCalculos, "MATER") + obtenerValorPartidaDob(sesionCalculos, "ABONO");

		sesionCalculos.getOperaciones().establecerPartida("CLIQEST", "" + redondea(cliqest, 2));
		sesionCalculos.getOperaciones().establecerPartida("CLIQAUT", "" + redondea(cliqaut, 2));
		sesionCalculos.getOperaciones().establecerPartida("CLEIN", "" + redondea(clein, 2));
		sesionCalculos.getOperaciones().establecerPartida("CLAIN", "" + redondea(clain, 2));
		sesionCalculos.getOperaciones().establecerPartida("CLIQT", "" + redondea(cliqt, 2));
		sesionCalculos.getOperaciones().establecerPartida("CAUTLIQ", "" + redondea(cautliq, 2));
		sesionCalculos.getOperaciones().establecerPartida("PAGOS", "" + redondea(pagos, 2));
		sesionCalculos.getOperaciones().establecerPartida("CDIF", "" + redondea(cdif, 2));
		sesionCalculos.getOperaciones().establecerPartida("RESULTADO", "" + redondea(resultado, 2));
		sesionCalculos.getOperaciones().establecerPartida("RESINGDEV", "" + redondea(resultado, 2));
		// el importe a devolver (última página, [YDEVOL]) cuando el resultado es negativo
		sesionCalculos.getOperaciones().establecerPartida("YDEVOL", "" + redondea(resultado < 0 ? -resultado : 0, 2));
		// la misma casilla en el modelo de 2011 ([770] de su última página)
		sesionCalculos.getOperaciones().establecerPartida("T770", "" + redondea(resultado, 2));

		funcrentaValidador.irDeclaracion(sesionCalculos, inicial);
		return "true";
	}

	/**
	 * Recalcula la segunda parte de N de la declaración activa tras cambiar los datos de doble
	 * imposición internacional.
	 */
	public String dobleImpInt(ISesion sesion) throws ExceptionMotor {
		// The calculation type comes from the active declaration, as in calculosN.
		return this.calculaNSegundaParte(sesion, this.tipoCalculo(sesion, funcrentaValidador.cualDeclaracion(sesion)));
	}

	/**
	 * Cálculo de los valores del apartado N de la declaración activa.
	 * @param tipoModelo identificador del modelo que hace la llamada; no cambia el cálculo.
	 * @return "true"
	 */
	public String calculosN(ISesion sesion, String tipoModelo) throws ExceptionMotor {
		int tipo = this.tipoCalculo(sesion, funcrentaValidador.cualDeclaracion(sesion));
		// The first part writes CINTEST and CINTAUT, which the second part reads, so the two calls
		// must stay in this order.
		this.calculaNPrimeraParte(sesion, tipo);
		return this.calculaNSegundaParte(sesion, tipo);
	}

	/**
	 * Titular de la unidad familiar al que corresponden los datos de la deducción por maternidad:
	 * 1 si la declarante es mujer, 2 si lo es la cónyuge, 0 si ninguna.
	 */
	public Integer mirarTitularConDatos(ISesion sesion) throws ExceptionMotor {
		Declarantes inicial = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionCalculos = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		int titular = 0;
		// A missing MUJER_D counts as false, since equalsIgnoreCase returns false for null. The
		// declarant is checked first, so when both are women the result is 1.
		if ("true".equalsIgnoreCase(sesionCalculos.getOperaciones().obtenerPartidaString("MUJER_D"))) {
			titular = 1;
		} else if (funcrentaValidador.isBConyuge(sesionCalculos)
				&& "true".equalsIgnoreCase(sesionCalculos.getOperaciones().obtenerPartidaString("MUJER_C"))) {
			titular = 2;
		}
		funcrentaValidador.irDeclaracion(sesionCalculos, inicial);
		return Integer.valueOf(titular);
	}

	/**
	 * Sitúa la sesión en la declaración del cálculo, con la misma correspondencia que CalculosO y
	 * CalculosP; otro valor deja la declaración inicial.
	 */
	private ISesion irDeclaracionCalculo(ISesion sesion, Declarantes inicial, int tipoCalculo) throws ExceptionMotor {
		// The session is first set to the initial declaration, then to the one for the type.
		// Descendant n maps to code 20 + 10n, so type 4 (n = 2) goes to 40.
		ISesion sesionCalculos = funcrentaValidador.irDeclaracion(sesion, inicial);
		switch (tipoCalculo) {
			case 0:
				sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.UnidadFamiliar);
				break;
			case 1:
				sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.Declarante);
				break;
			case 2:
				sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.Conyuge);
				break;
			default:
				// If n exceeds the number of DESCENDIENTESRENTAS records, the session stays on the
				// initial declaration.
				for (int i = 1; i <= sesionCalculos.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (tipoCalculo == (i + 2)) {
						sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.parseInt(20 + (i * 10)));
						break;
					}
				}
		}
		return sesionCalculos;
	}

	/**
	 * Tipo de cálculo de una declaración: 0 conjunta, 1 declarante, 2 cónyuge, 2 + n descendiente n.
	 */
	private int tipoCalculo(ISesion sesion, Declarantes declaracion) throws ExceptionMotor {
		int tipo = 1;
		if (declaracion.equals(Declarantes.UnidadFamiliar)) {
			tipo = 0;
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			tipo = 2;
		} else {
			// The loop does not stop at a match. Any declaration that is not the family unit, the
			// spouse or a listed descendant, the declarant included, gives 1.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (declaracion.equals(Declarantes.parseInt(20 + (i * 10)))) {
					tipo = 2 + i;
				}
			}
		}
		return tipo;
	}

	private double suma(ISesion sesion, String[] partidas) throws ExceptionMotor {
		double total = 0;
		for (String partida : partidas) {
			total += obtenerValorPartidaDob(sesion, partida);
		}
		return total;
	}

	// Vacío o nulo se lee como 0.
	private double obtenerValorPartidaDob(ISesion sesion, String partida) throws ExceptionMotor, NumberFormatException {
		String valor = sesion.getOperaciones().obtenerPartidaString(partida);
		if (valor == null || valor.trim().equals("")) {
			return 0;
		}
		// Text that is not a number makes Double.parseDouble throw NumberFormatException.
		return Double.parseDouble(valor.trim());
	}
}
