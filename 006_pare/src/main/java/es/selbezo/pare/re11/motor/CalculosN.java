package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Cálculos del apartado N) Determinación de la cuota: cuotas líquidas, cuotas líquidas
 * incrementadas, cuota resultante de la autoliquidación, cuota diferencial y resultado de la
 * declaración; intereses de demora de las deducciones a las que se ha perdido el derecho y
 * compensación fiscal por rendimientos del capital mobiliario.
 * <br>Las fórmulas son las de las casillas de las páginas N del programa:
 * [720] CLIQEST, [721] CLIQAUT, [730] CLEIN, [731] CLAIN, [732] CLIQT, [741] CAUTLIQ,
 * [754] PAGOS, [755] CDIF y [760] RESULTADO.
 */
public final class CalculosN {

	/**
	 * Deducciones de la cuota íntegra estatal [698]: [700] [702] [704] [706] [708] [712] [714]
	 * [716] [773] [733].
	 */
	private static final String[] DEDUCCIONES_ESTATALES = { "DED1E", "DED2E", "DED3E", "DED4E",
			"DED5E", "DED7E", "DED8E", "DED9E", "DED10E", "DED11E" };

	/**
	 * Deducciones de la cuota íntegra autonómica [699]: [701] [703] [705] [707] [709] [711]
	 * [713] [715] [772] y las deducciones autonómicas [717].
	 */
	private static final String[] DEDUCCIONES_AUTONOMICAS = { "DED1A", "DED2A", "DED3A", "DED4A",
			"DED5A", "DED6A", "DED7A", "DED8A", "DED9A", "T717" };

	/**
	 * Deducciones y compensaciones de la cuota líquida total [732]: [734] a [740].
	 */
	private static final String[] DEDUCCIONES_CUOTA_LIQUIDA = { "T734", "T735", "T736", "T737",
			"T738", "T739", "T740" };

	/**
	 * Retenciones y demás pagos a cuenta: [742] a [752].
	 */
	private static final String[] PAGOS_A_CUENTA = { "T742", "T743", "T744", "T745", "T746",
			"T747", "T748", "T749", "T750", "T751", "T752" };

	/**
	 * Filas del cuadro de intereses de demora.
	 */
	private static final int FILAS_DEMORA = 8;

	/**
	 * Interés de demora anual (%) por año natural, y desde el 1 de abril de 2009 el de 2009-2.
	 */
	private static final int[] ANYOS_INTERES = { 1994, 1995, 1996, 1997, 1998, 1999, 2000, 2001,
			2002, 2003, 2004, 2005, 2006, 2007, 2008, 2009, 2010, 2011, 2012 };
	private static final double[] TIPOS_INTERES = { 11, 11, 11, 9.5, 7.5, 5.5, 5.5, 6.5, 5.5, 5.5,
			4.75, 5, 5, 6.25, 7, 7, 5, 5, 5 };
	private static final double TIPO_INTERES_2009_ABRIL = 5;

	/**
	 * Tipos del ahorro: 19 por 100 hasta 6.000 euros y 21 por 100 en el exceso.
	 */
	private static final double LIMITE_AHORRO = 6000.0;
	private static final double TIPO_AHORRO_1 = 0.19;
	private static final double TIPO_AHORRO_2 = 0.21;

	// Motor con la declaración activa del Modelo
	IMotor im;
	FuncionesRenta funcrenta;
	CalculosRenta cr;

	/**
	 * Constructor de la clase.
	 * @param im Motor con los datos actuales
	 */
	public CalculosN(IMotor im) {
		this.im = im;
		this.cr = new CalculosRenta(this.im);
		this.funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * Segunda parte de N: cuotas líquidas, cuotas líquidas incrementadas, cuota resultante de la
	 * autoliquidación, cuota diferencial y resultado de la declaración.
	 * @param indice 0 conjunta, 1 declarante, 2 cónyuge, 3 hijo 1, 4 hijo 2
	 * @return "true"
	 */
	public String calculaNSegundaParte(int indice) {
		Declarantes inicial = declaracionActual();
		irDeclaracionIndice(indice);

		// [720] = [698] - deducciones estatales; [721] = [699] - deducciones autonómicas - [717]
		double cliqest = obtenerValorPartida("CINTEST") - suma(DEDUCCIONES_ESTATALES);
		double cliqaut = obtenerValorPartida("CINTAUT") - suma(DEDUCCIONES_AUTONOMICAS);
		if (cliqest < 0) {
			cliqest = 0;
		}
		if (cliqaut < 0) {
			cliqaut = 0;
		}
		cliqest = cr.redondea(cliqest, 2);
		cliqaut = cr.redondea(cliqaut, 2);

		// [730] = [720] + [722] + [723] + [724] + [725]; [731] = [721] + [726] + [727] + [728] + [729]
		double clein = cr.redondea(cliqest + obtenerValorPartida("T722") + obtenerValorPartida("T723")
				+ obtenerValorPartida("T724") + obtenerValorPartida("T725"), 2);
		double clain = cr.redondea(cliqaut + obtenerValorPartida("T726") + obtenerValorPartida("T727")
				+ obtenerValorPartida("T728") + obtenerValorPartida("T729"), 2);

		// [732] = [730] + [731]; [741] = [732] - [734] ... - [740]
		double cliqt = cr.redondea(clein + clain, 2);
		double cautliq = cr.redondea(cliqt - suma(DEDUCCIONES_CUOTA_LIQUIDA), 2);

		// [754] = [742] + ... + [752]; [755] = [741] - [754]; [760] = [755] - [756] + [757]
		double pagos = cr.redondea(suma(PAGOS_A_CUENTA), 2);
		double cdif = cr.redondea(cautliq - pagos, 2);
		double resultado = cr.redondea(cdif - obtenerValorPartida("T756") + obtenerValorPartida("T757"), 2);

		im.establecerPartida("CLIQEST", "" + cliqest);
		im.establecerPartida("CLIQAUT", "" + cliqaut);
		im.establecerPartida("CLEIN", "" + clein);
		im.establecerPartida("CLAIN", "" + clain);
		im.establecerPartida("CLIQT", "" + cliqt);
		im.establecerPartida("CAUTLIQ", "" + cautliq);
		im.establecerPartida("PAGOS", "" + pagos);
		im.establecerPartida("CDIF", "" + cdif);
		im.establecerPartida("RESULTADO", "" + resultado);
		// [770] resultado a ingresar o a devolver
		im.establecerPartida("T770", "" + resultado);

		im = funcrenta.irDeclaracion(inicial);
		return "true";
	}

	/**
	 * Recalcula la segunda parte de N de la declaración activa tras cambiar los datos de doble
	 * imposición internacional.
	 * @return "true"
	 */
	public String dobleImpInt() {
		return calculaNSegundaParte(indiceDeclaracion(declaracionActual()));
	}

	/**
	 * Intereses de demora de una fila del cuadro: días desde la fecha de la fila ([FECHAn]) hasta
	 * la fecha de cálculo ([FCALCULO]) y su interés sobre el importe ([IMPn]), año a año con el
	 * interés de demora de cada año. Deja además en TOTINT la suma de los intereses de las filas.
	 * @param termino número de fila seguido del sufijo del cuadro (por ejemplo "3T723")
	 * @return "true"
	 */
	public String calculaInteresesDemora(String termino) {
		String sufijo = termino.substring(1);
		Calendar fin = leeFecha(im.obtenerPartidaString("FCALCULO" + sufijo));
		Calendar inicio = leeFecha(im.obtenerPartidaString("FECHA" + termino));
		double importe = obtenerValorPartida("IMP" + termino);

		long dias = 0;
		double interes = 0;
		if (fin != null && inicio != null && importe != 0 && inicio.before(fin)) {
			Calendar dia = (Calendar) inicio.clone();
			while (dia.before(fin)) {
				dia.add(Calendar.DAY_OF_MONTH, 1);
				dias++;
				int diasAnyo = dia.getActualMaximum(Calendar.DAY_OF_YEAR);
				interes += importe * tipoInteres(dia) / 100 / diasAnyo;
			}
		}
		interes = cr.redondea(interes, 2);
		if (inicio == null || fin == null) {
			im.establecerPartida("DIAS" + termino, "");
		} else {
			im.establecerPartida("DIAS" + termino, "" + dias);
		}
		im.establecerPartida("INT" + termino, "" + interes);

		double total = 0;
		for (int i = 1; i <= FILAS_DEMORA; i++) {
			total += obtenerValorPartida("INT" + i + sufijo);
		}
		im.establecerPartida("TOTINT" + sufijo, "" + cr.redondea(total, 2));
		return "true";
	}

	/**
	 * Compensación fiscal por percepción de determinados rendimientos del capital mobiliario con
	 * período de generación superior a dos años: a) cuota correspondiente a los rendimientos
	 * ([RCT1] + [RSEG1]) a los tipos del ahorro; b) importe teórico de la cuota íntegra de esos
	 * rendimientos minorados en sus reducciones ([RED11], [RED21]) a los tipos medios de gravamen
	 * ([TME] + [TMA]); compensación = a - b si es positiva. Se calcula para el titular de la
	 * declaración activa (sufijo D, C, H1 o H2) y, con los tipos medios de la conjunta, para la
	 * conjunta (sufijo O).
	 * @return "true"
	 */
	public String consuCoFi() {
		Declarantes inicial = declaracionActual();
		String sufijo = "";
		if (inicial == Declarantes.Declarante) {
			sufijo = "D";
		} else if (inicial == Declarantes.Conyuge) {
			sufijo = "C";
		} else if (inicial == Declarantes.Hijo1) {
			sufijo = "H1";
		} else if (inicial == Declarantes.Hijo2) {
			sufijo = "H2";
		}

		double rendimientos = obtenerValorPartida("RCT1") + obtenerValorPartida("RSEG1");
		double reducidos = rendimientos - obtenerValorPartida("RED11") - obtenerValorPartida("RED21");
		double cuota = cuotaAhorro(rendimientos);

		if (!sufijo.equals("")) {
			double tipoMedio = obtenerValorPartida("TME") + obtenerValorPartida("TMA");
			escribeCompensacion(sufijo, cuota, reducidos, tipoMedio);
		}

		double tipoMedioConjunta = 0;
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			tipoMedioConjunta = obtenerValorPartida("TME") + obtenerValorPartida("TMA");
			im = funcrenta.irDeclaracion(inicial);
		}
		escribeCompensacion("O", cuota, reducidos, tipoMedioConjunta);
		return "true";
	}

	/**
	 * Titular de la unidad familiar al que corresponden los datos de la deducción por maternidad:
	 * 1 si la declarante es mujer, 2 si lo es la cónyuge, 0 si ninguna.
	 * @return titular con datos
	 */
	public int mirarTitularConDatos() {
		Declarantes inicial = declaracionActual();
		int titular = 0;
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		if ("true".equalsIgnoreCase(im.obtenerPartidaString("MUJER_D"))) {
			titular = 1;
		} else if (FuncionesRenta.isBConyuge(im)
				&& "true".equalsIgnoreCase(im.obtenerPartidaString("MUJER_C"))) {
			titular = 2;
		}
		im = funcrenta.irDeclaracion(inicial);
		return titular;
	}

	private void escribeCompensacion(String sufijo, double cuota, double reducidos, double tipoMedio) {
		double teorico = cr.redondea(reducidos * tipoMedio / 100, 2);
		double compensacion = cuota - teorico;
		if (compensacion < 0) {
			compensacion = 0;
		}
		im.establecerPartida("CALCULO1" + sufijo, "" + cuota);
		im.establecerPartida("ITCI" + sufijo, "" + teorico);
		im.establecerPartida("T739" + sufijo, "" + cr.redondea(compensacion, 2));
	}

	private double cuotaAhorro(double base) {
		if (base <= 0) {
			return 0;
		}
		double cuota;
		if (base <= LIMITE_AHORRO) {
			cuota = base * TIPO_AHORRO_1;
		} else {
			cuota = LIMITE_AHORRO * TIPO_AHORRO_1 + (base - LIMITE_AHORRO) * TIPO_AHORRO_2;
		}
		return cr.redondea(cuota, 2);
	}

	/**
	 * Interés de demora del día indicado; fuera de los años de la tabla, el del año más próximo.
	 */
	private double tipoInteres(Calendar dia) {
		int anyo = dia.get(Calendar.YEAR);
		if (anyo == 2009 && dia.get(Calendar.MONTH) >= Calendar.APRIL) {
			return TIPO_INTERES_2009_ABRIL;
		}
		if (anyo <= ANYOS_INTERES[0]) {
			return TIPOS_INTERES[0];
		}
		for (int i = 0; i < ANYOS_INTERES.length; i++) {
			if (ANYOS_INTERES[i] == anyo) {
				return TIPOS_INTERES[i];
			}
		}
		return TIPOS_INTERES[TIPOS_INTERES.length - 1];
	}

	/**
	 * Fecha dd/mm/aaaa; nula si está vacía o no tiene ese formato.
	 */
	private Calendar leeFecha(String fecha) {
		if (fecha == null || fecha.trim().length() < 10) {
			return null;
		}
		try {
			String f = fecha.trim();
			int dia = Integer.parseInt(f.substring(0, 2));
			int mes = Integer.parseInt(f.substring(3, 5));
			int anyo = Integer.parseInt(f.substring(6, 10));
			return new GregorianCalendar(anyo, mes - 1, dia);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private Declarantes declaracionActual() {
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		return declaracion;
	}

	/**
	 * Sitúa el motor en la declaración del índice, con la misma correspondencia que CalculosO;
	 * otro índice deja la declaración activa.
	 */
	private void irDeclaracionIndice(int indice) {
		im = funcrenta.irDeclaracion(declaracionActual());
		switch (indice) {
		case 0:
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			break;
		case 1:
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			break;
		case 2:
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			break;
		case 3:
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			break;
		case 4:
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			break;
		default:
			break;
		}
	}

	private int indiceDeclaracion(Declarantes declaracion) {
		int indice = 1;
		if (declaracion == Declarantes.UnidadFamiliar) {
			indice = 0;
		} else if (declaracion == Declarantes.Conyuge) {
			indice = 2;
		} else if (declaracion == Declarantes.Hijo1) {
			indice = 3;
		} else if (declaracion == Declarantes.Hijo2) {
			indice = 4;
		}
		return indice;
	}

	private double suma(String[] partidas) {
		double total = 0;
		for (String partida : partidas) {
			total += obtenerValorPartida(partida);
		}
		return total;
	}

	/**
	 * Valor de una partida de la declaración activa; a cero si no existe o está vacía.
	 */
	private double obtenerValorPartida(String id) {
		String valor = im.obtenerPartidaString(id);
		if (valor == null || valor.trim().equals("")) {
			return 0;
		}
		return Double.parseDouble(valor.trim());
	}
}
