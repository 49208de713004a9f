/*
 * Computes section J: the general base BIGRALH is reduced by a fixed chain of amounts, each capped
 * by what is still left, then T619 gives BLGGRAV. The parts of T470, T585 and the capped T616
 * amount that the general base could not absorb are carried to the savings base BIAHOH, giving
 * BLAHOJ. The individual method reads one declaration; the joint one sums T616 and T619 items over
 * declarant, spouse and both children by switching the current declaration through FuncionesRenta.
 * Every read goes through obtenerValorPartida and every result is written back as a string with
 * establecerPartida.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * <html>
 * <head>
 * <title>CalculosJ.java</title>
 * </head>
 * <body>
 * <p>
 * Descripción:<br>
 * Cálculos del apartado J) Base imponible del ahorro.<b>
 * </body>
 * </html>
 */

public final class CalculosJ {
	/**
	 * interfaz del motor con el modelo
	 */
	IMotor im;

	/**
	 * Calculos renta
	 */
	CalculosRenta cr;
	
	/**
	 * Funcionalidades dependientes del modelo.
	 */
	FuncionesRenta funcrenta;

	/**
	 * constante tope de incremento por discapacidad
	 */
	private final int CTE1 = 600;
	
	/**
	 * constructor, inicializar variables
	 * @param _im
	 */
	public CalculosJ(IMotor _im) {
		im = _im;

		cr = new CalculosRenta(im);
		
		// The cast needs the model's interface object to be a FuncionesRenta; any other type
		// throws ClassCastException here.
		funcrenta = (FuncionesRenta)im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * calcula el J) individual
	 * @return String resultado
	 */
	public String calculaJInd() {
		double BGRAL1 = 0;

		double T1 = 0;
		double T2 = 0;
		double T3 = 0;
		double T4 = 0;
		double T5 = 0;
		double T6 = 0;
		double T7 = 0;
		double T8 = 0;
		double T9 = 0;
		double T10 = 0;
		double T11 = 0;
		double T12 = 0;
		double T13 = 0;
		double T14 = 0;
		double T15 = 0;
		double T16 = 0;
		double T17 = 0;
		
		double residuo = 0;

		Declarantes declaracion = null;
		// If cualDeclaracion throws, the exception is only logged and declaracion stays null, and
		// that null is what irDeclaracion receives.
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		// im is rebound to the selected declaration so that the establecerPartida calls below
		// write into it.
		im = funcrenta.irDeclaracion(declaracion);
		
		BGRAL1 += obtenerValorPartida("BIGRALH");
		
		T1 += obtenerValorPartida("T470");
		T2 += obtenerValorPartida("T500");
		T3 += obtenerValorPartida("T505");
		T4 += obtenerValorPartida("T530");
		T5 += obtenerValorPartida("T560");
		T6 += obtenerValorPartida("T585");
		T7 += obtenerValorPartida("T600");

		// Each reduction is looked at only when every earlier one fitted in full; the first one
		// capped by the remainder stops the chain and leaves the later ones at zero.
		residuo = BGRAL1;
		// { T610 + T611 + T612 + T613 + T614 + T615 + T616 + T617 }
		if (residuo > 0d) {
			// Example: BIGRALH 1000, T470 300, T500 800 gives T8 300 and T9 capped to 700, so T10
			// through T15 stay 0.
			T8 = T1;
			if (T8 > residuo) { // T610
				T8 = residuo;
			} else {
				T9 = T2;
				if (T9 > (residuo - T8)) { // T611
					T9 = residuo - T8;
				} else {
					T10 = T3;
					if (T10 > (residuo - T8 - T9)) { // T612
						T10 = residuo - T8 - T9;
					} else {
						T11 = T4;
						if (T11 > (residuo - T8 - T9 - T10)) { // T613
							T11 = residuo - T8 - T9 - T10;
						} else {
							T12 = T5;
							if (T12 > (residuo - T8 - T9 - T10 - T11)) { // T614
								T12 = residuo - T8 - T9 - T10 - T11;
							} else {
								T13 = T6;
								if (T13 > (residuo - T8 - T9 - T10 - T11
										- T12)) { // T615
									T13 = residuo - T8 - T9 - T10 - T11 - T12;
								} else {
									T14 = 0.00d;
									T14 += obtenerValorPartida("VAL31T616");
									// The T616 amount is capped at 600 before it is compared with
									// the remainder; 750 becomes 600.
									T14 = limiteSuperior(T14, 600d);
									if (T14 > (residuo - T8 - T9 - T10 - T11
											- T12 - T13)) { // T616
										T14 = residuo - T8 - T9 - T10 - T11
												- T12 - T13;
									} else {
										T15 = T7;
										if (T15 > (residuo - T8 - T9 - T10
												- T11 - T12 - T13 - T14)) { // T617
											T15 = residuo - T8 - T9 - T10 - T11
													- T12 - T13 - T14;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// BLGRAL
		residuo = BGRAL1 - T8 - T9 - T10 - T11 - T12 - T13 - T14 - T15 - T16
				- T17;

		// T619
		T16 = 0d;
		// T16 and T17 were still zero in the subtraction above, so residuo equals BLGRAL here.
		// limitaT619 keeps the summed items within zero and residuo: 500 against 200 gives 200.
		T16 += obtenerValorPartida("IMP1T619")
				+ obtenerValorPartida("IMP2T619");		

		T16 = limitaT619(T16, residuo);
		residuo -= T16;

		// Values are stored as Java double text, so 300 is written as "300.0". BLGRAL is
		// recomputed without T16, while BLGGRAV includes it.
		im.establecerPartida("BIGRALJ", BGRAL1 + "");
		im.establecerPartida("T610", T8 + "");
		im.establecerPartida("T611", T9 + "");
		im.establecerPartida("T612", T10 + "");
		im.establecerPartida("T613", T11 + "");
		im.establecerPartida("T614", T12 + "");
		im.establecerPartida("T615", T13 + "");
		im.establecerPartida("T616", T14 + "");
		im.establecerPartida("T617", T15 + "");
		im.establecerPartida("BLGRAL", (BGRAL1 - T8 - T9 - T10 - T11 - T12 - T13
				- T14 - T15) + "");
		im.establecerPartida("T619", T16 + "");
		im.establecerPartida("BLGGRAV", residuo + "");

		// BLAHOJ:
		double BLAHO1 = 0d;

		double T18 = 0d;
		double T19 = 0d;
		double T20 = 0d;

		double residuoAhorro = 0d;
		
		double DIFQ1 = 0d;
		double DIFQ2 = 0d;
		double DIFQ3 = 0d;

		// Importes no aplicados en la base general
		DIFQ1 = T1 - T8;
		// These are the unabsorbed parts. If the chain stopped before T585, T13 is 0 and all of
		// T585 carries over; with T470 300 and T8 200, DIFQ1 is 100.
		DIFQ2 = T6 - T13;
		DIFQ3 = limiteSuperior(obtenerValorPartida("VAL31T616"), 600d) - T14;
		
		BLAHO1 += obtenerValorPartida("BIAHOH");
		residuoAhorro = BLAHO1;
		
		// T621
		T18 = limiteSuperior(DIFQ1, residuoAhorro);
		// The carries use up the savings base in order T621, T622, T623. With BIAHOH 150, DIFQ1
		// 100 and DIFQ2 80, T18 is 100, T19 is 50 and T20 is capped at 0.
		residuoAhorro -= T18;

		// T622
		T19 = limiteSuperior(DIFQ2, residuoAhorro);
		residuoAhorro -= T19;

		// T623
		T20 = limiteSuperior(DIFQ3, residuoAhorro);
		residuoAhorro -= T20;
		
		im.establecerPartida("BIAHOJ", BLAHO1 + "");
		im.establecerPartida("T621", T18 + "");
		im.establecerPartida("T622", T19 + "");
		im.establecerPartida("T623", T20 + "");
		im.establecerPartida("BLAHOJ", residuoAhorro + "");
		
		// Always returns the text "true"; no outcome is reported through it.
		return "true";
	}

	/**
	 * calcula el J) conjunta
	 * @return String resultado
	 */
	public String calculaJConj() {
		// Same chain and carry-over as calculaJInd, but T616 and T619 are family totals from
		// calcularT616 and calcularT619.
		double BGRAL1 = 0;

		double T1 = 0;
		double T2 = 0;
		double T3 = 0;
		double T4 = 0;
		double T5 = 0;
		double T6 = 0;
		double T7 = 0;
		double T8 = 0;
		double T9 = 0;
		double T10 = 0;
		double T11 = 0;
		double T12 = 0;
		double T13 = 0;
		double T14 = 0;
		double T15 = 0;
		double T16 = 0;
		double T17 = 0;
		
		double residuo = 0;

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im = funcrenta.irDeclaracion(declaracion);
		
		BGRAL1 += obtenerValorPartida("BIGRALH");
		
		T1 += obtenerValorPartida("T470");
		T2 += obtenerValorPartida("T500");
		T3 += obtenerValorPartida("T505");
		T4 += obtenerValorPartida("T530");
		T5 += obtenerValorPartida("T560");
		T6 += obtenerValorPartida("T585");
		T7 += obtenerValorPartida("T600");

		residuo = BGRAL1;
		// { T610 + T611 + T612 + T613 + T614 + T615 + T616 + T617 }
		if (residuo > 0d) {
			T8 = T1;
			if (T8 > residuo) { // T610
				T8 = residuo;
			} else {
				T9 = T2;
				if (T9 > (residuo - T8)) { // T611
					T9 = residuo - T8;
				} else {
					T10 = T3;
					if (T10 > (residuo - T8 - T9)) { // T612
						T10 = residuo - T8 - T9;
					} else {
						T11 = T4;
						if (T11 > (residuo - T8 - T9 - T10)) { // T613
							T11 = residuo - T8 - T9 - T10;
						} else {
							T12 = T5;
							if (T12 > (residuo - T8 - T9 - T10 - T11)) { // T614
								T12 = residuo - T8 - T9 - T10 - T11;
							} else {
								T13 = T6;
								if (T13 > (residuo - T8 - T9 - T10 - T11
										- T12)) { // T615
									T13 = residuo - T8 - T9 - T10 - T11 - T12;
								} else {
									// calcularT616 moves through the members' declarations and
									// finishes on UnidadFamiliar.
									T14 = calcularT616();
									if (T14 > (residuo - T8 - T9 - T10 - T11
											- T12 - T13)) { // T616
										T14 = residuo - T8 - T9 - T10 - T11
												- T12 - T13;
									} else {
										T15 = T7;
										if (T15 > (residuo - T8 - T9 - T10
												- T11 - T12 - T13 - T14)) { // T617
											T15 = residuo - T8 - T9 - T10 - T11
													- T12 - T13 - T14;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// BLGRAL
		residuo = BGRAL1 - T8 - T9 - T10 - T11 - T12 - T13 - T14 - T15 - T16
				- T17;

		// T619
		T16 = calcularT619(residuo);
		// calcularT619 has already clamped T16 between zero and residuo, so BLGGRAV is never above
		// BLGRAL.
		residuo -= T16;

		im.establecerPartida("BIGRALJ", BGRAL1 + "");
		im.establecerPartida("T610", T8 + "");
		im.establecerPartida("T611", T9 + "");
		im.establecerPartida("T612", T10 + "");
		im.establecerPartida("T613", T11 + "");
		im.establecerPartida("T614", T12 + "");
		im.establecerPartida("T615", T13 + "");
		im.establecerPartida("T616", T14 + "");
		im.establecerPartida("T617", T15 + "");
		im.establecerPartida("BLGRAL", (BGRAL1 - T8 - T9 - T10 - T11 - T12 - T13
				- T14 - T15) + "");
		im.establecerPartida("T619", T16 + "");
		im.establecerPartida("BLGGRAV", residuo + "");
				
		// BLAHOJ:
		double BLAHO1 = 0d;

		double T18 = 0d;
		double T19 = 0d;
		double T20 = 0d;

		double residuoAhorro = 0d;
		double DIFQ1 = 0d;
		double DIFQ2 = 0d;
		double DIFQ3 = 0d;

		// Importes no aplicados en la base general
		DIFQ1 = T1 - T8;
		DIFQ2 = T6 - T13;
		// calcularT616 is called again and re-reads every member, so DIFQ3 starts from the same
		// capped total that T14 started from.
		DIFQ3 = calcularT616() - T14;
		
		BLAHO1 = obtenerValorPartida("BIAHOH");
		residuoAhorro = BLAHO1;

		// T621
		T18 = limiteSuperior(DIFQ1, residuoAhorro);
		residuoAhorro -= T18;

		// T622
		T19 = limiteSuperior(DIFQ2, residuoAhorro);
		residuoAhorro -= T19;

		// T623
		T20 = limiteSuperior(DIFQ3, residuoAhorro);
		residuoAhorro -= T20;		
		
		im.establecerPartida("BIAHOJ", BLAHO1 + "");
		im.establecerPartida("T621", T18 + "");
		im.establecerPartida("T622", T19 + "");
		im.establecerPartida("T623", T20 + "");
		im.establecerPartida("BLAHOJ", residuoAhorro + "");	
		
		// Restores the declaration captured at entry, since the helpers left another member's
		// declaration selected.
		im = funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}

	/**
	 * obtiene el valor de una partida en valor double (a cero si no existe)
	 * @param id partida
	 * @return valor de la partida
	 */
	private double obtenerValorPartida(String id) {
		// Null or empty partidas read as 0. Any other text goes to Double.parseDouble, so
		// non-numeric text throws NumberFormatException.
		double res = 0;

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		// The lookup re-selects whatever declaration funcrenta reports as current, so callers
		// choose the source by switching the declaration first.
		im = funcrenta.irDeclaracion(declaracion);
		
		if ((im.obtenerPartidaString(id) != null)
				&& (!im.obtenerPartidaString(id).equals(""))) {
			res = Double.parseDouble(im.obtenerPartidaString(id) + "");
		}
		return res;
	}

	/**
	 * m&eacute;todos complementarios
	 */
	// T619
	private double limitaT619(double valor, double limite) {
		// The upper bound is applied before the lower one, so a negative limite gives 0: valor 50
		// and limite -20 become -20, then 0.
		if (valor > limite)
			valor = limite;
		if (valor < 0)
			valor = 0;
		return valor;
	}
	
	// TOPE
	private double limiteSuperior(double valor, double limite) {
		// Caps only from above; negative values pass through unchanged.
		if (valor > limite)
			valor = limite;
		return valor;
	}
	
	/**
	 * calcula la T616 
	 * @return T616
	 */
	private double calcularT616() {
		// {Gastos especficos 600 incapacidad}
		double T14 = 0d;
		// The declarant's own VAL31T616 is added first, then each member whose flag is set. The
		// cap of 600 applies to the family total: 400 plus 300 gives 600.
		T14 = 0.00d;
		//Declarante
		funcrenta.irDeclaracion(Declarantes.Declarante);
		T14 += obtenerValorPartida("VAL31T616");		
		//Conyuge
		T14 += sumarT616(FuncionesRenta.isBConyuge(im), Declarantes.Conyuge);
		//Hijo 1
		T14 += sumarT616(FuncionesRenta.isBHijo1(im), Declarantes.Hijo1);
		//Hijo 2
		T14 += sumarT616(FuncionesRenta.isBHijo2(im), Declarantes.Hijo2);
		
		//Unidad familiar
		funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		
		// TOPE
		T14 = limiteSuperior(T14, 600d);
		return T14;
	}
	
	/**
	 * calcula la T619
	 * @param res
	 * @return T619
	 */
	private double calcularT619(double res) {
		//Declarante
		funcrenta.irDeclaracion(Declarantes.Declarante);
		// T619
		double T16 = 0;
		// The declarant's two items come first, then each flagged member's. The clamp against res
		// happens before returning to UnidadFamiliar.
		T16 = 0d;
		T16 += obtenerValorPartida("IMP1T619")
				+ obtenerValorPartida("IMP2T619");
		//Conyuge
		T16 += sumarT619(FuncionesRenta.isBConyuge(im),
				Declarantes.Conyuge);
		//Hijo 1
		T16 += sumarT619(FuncionesRenta.isBHijo1(im),
				Declarantes.Hijo1);
		//Hijo 2
		T16 += sumarT619(FuncionesRenta.isBHijo2(im),
				Declarantes.Hijo2);
		
		T16 = limitaT619(T16, res);
		
		//Unidad familiar
		funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		
		return T16;
	}
	
	
	/**
	 * calcula la T619
	 * @param condicion
	 * @param tipo de declarante
	 * @return T619
	 */
	private double sumarT619(boolean condicion, Declarantes tipo) {
		double res = 0d;
		
		// When condicion is false nothing is read and 0 is returned. Otherwise the current
		// declaration is left on tipo, and the caller switches it back afterwards.
		if (condicion) {
			funcrenta.irDeclaracion(tipo);
			res += obtenerValorPartida("IMP1T619") + 
					obtenerValorPartida("IMP2T619");
		}
		
		return res;
	}
	
	/**
	 * calcula la T616
	 * @param condicion
	 * @param tipo de declarante
	 * @return T616
	 */
	private double sumarT616(boolean condicion, Declarantes tipo) {
		double res = 0d;
		
		// Same pattern as sumarT619 for VAL31T616: the selection moves to tipo only when condicion
		// holds, and the caller restores it.
		if (condicion) {
			funcrenta.irDeclaracion(tipo);
			res += obtenerValorPartida("VAL31T616");
		}
		
		return res;
	}
}
