package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * <html>
 * <head>
 * <title>CalculosO.java</title>
 * </head>
 * <body>
 * <p>
 * Descripción:<br>
 * Cálculos del apartado O) Descuento por obtención de Rendimientos.
 * 
 * </body>
 * </html>
 */
public final class CalculosO {
	/**
	 * interfaz del motor con el modelo
	 */
	IMotor im;

	/**
	 * funcionalidades dependientes del modelo
	 */
	FuncionesRenta funcrenta;

	/***
	 * Calculos renta
	 */
	CalculosRenta cr;

	/**
	 * constructor, inicializar variables
	 * 
	 * @param _im
	 */
	public CalculosO(IMotor _im) {
		im = _im;
		cr = new CalculosRenta(im);
		funcrenta = (FuncionesRenta) im
				.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * calcula el apartado O) del declarante indicado
	 * 
	 * @param indice
	 * @return String resultado
	 */
	public String calculaO(int indice) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(declaracion);

		// Index 0 is the family unit, 1 to 4 the individual members; any other index keeps the
		// current declaration and reads the CAC code as 0.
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

		int comunidad = 0;
		double T18 = 0;
		double T19 = 0;
		double T20 = 0;
		double T21 = 0;
		double CLAINO = 0;

		// Obtenemos el codigo de la comunidad autonoma
		comunidad = obtenerComunidad(indice);

		// For community codes 18, 19 and 20 nothing is computed, and all outputs are written as
		// zero.
		if (!(comunidad == 18 || comunidad == 19 || comunidad == 20)) {
			// Leemos partidas:
			double T23 = 0;
			double T15 = 0;
			double T21J = 0;
			double T21H = 0;
			double T17 = 0;

			T23 = obtenerValorPartida("T734");
			T15 = obtenerValorPartida("T736");
			T21J = obtenerValorPartida("T737");
			T21H = obtenerValorPartida("T738");
			T17 = obtenerValorPartida("T739");

			// Each discount is half the related amounts, rounded to 2 decimals, before it is taken
			// from CLAIN.
			T18 = 0.5 * (T23 + T15 + T21J);
			T18 = cr.redondea(T18, 2);

			T19 = 0.5 * T21H;
			T19 = cr.redondea(T19, 2);

			T20 = 0.5 * T17;
			T20 = cr.redondea(T20, 2);

			CLAINO = obtenerValorPartida("CLAIN");

			// Floored at zero, so the discounts never make T779 negative.
			T21 = CLAINO - T18 - T19 - T20;
			if (T21 < 0)
				T21 = 0;
		}

		im.establecerPartida("T776", T18 + "");
		im.establecerPartida("T777", T19 + "");
		im.establecerPartida("T778", T20 + "");
		im.establecerPartida("CLAINO", CLAINO+"");
		im.establecerPartida("T779", T21 + "");

		return "true";
	}

	/**
	 * obtiene el valor de una partida en valor double (a cero si no existe)
	 * 
	 * @param id
	 *            partida
	 * @return valor de la partida
	 */
	private double obtenerValorPartida(String id) {
		double res = 0;

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);

		if ((im.obtenerPartidaString(id) != null)
				&& (!im.obtenerPartidaString(id).equals(""))) {
			res = Double.parseDouble(im.obtenerPartidaString(id) + "");
		}
		return res;
	}

	/**
	 * obtiene la comunidad de la partida segun el tipo de declarante
	 * @param indice declarante
	 * @return codigo comunidad
	 */
	private int obtenerComunidad(int indice) {
		String id = "";
		if (indice == 1) {
			id = im.obtenerPartidaString("CAC_D");
		} else if (indice == 2) {
			id = im.obtenerPartidaString("CAC_C");
		} else if (indice == 3) {
			id = im.obtenerPartidaString("CAC_H1");
		} else if (indice == 4) {
			id = im.obtenerPartidaString("CAC_H2");
		} else if (indice == 0) {
			id =im.obtenerPartidaString("CAOC");
		}
		int res = 0;
		// An empty or missing code gives 0; text that is not a number throws
		// NumberFormatException.
		if ((id != null)
				&& (!id.equalsIgnoreCase(""))) {
			res = Integer.parseInt(id);
		}
		return res;
	}

}
