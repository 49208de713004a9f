package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Precálculos del Anexo B: según la declaración en curso sea la del declarante o la del
 * cónyuge, ajusta las partidas y los estados de ambas declaraciones.
 */
public final class PreCalculosAnxB {

	FuncionesRenta funcrenta;
	IMotor im;

	public PreCalculosAnxB(IMotor im) {
		this.im = im;
		funcrenta = (FuncionesRenta) im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	// Asturias - PA11
	// Anx B
	public void preCalcPA11a() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			// A failure here is swallowed, leaving dec null; the Declarante/Conyuge branches are
			// then skipped, and the null is handed to irDeclaracion.
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// The return in course is read first, so the CAT1PA11 flag reflects this return and not
		// the spouse's.
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos el valor en curso de CAT1PA11, asi
			// destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1PA11"));
		// si es declarante comprobaremos con los simulados a ver si están
		// marcados ambos...
		if (dec == Declarantes.Declarante) {

			// The declarant only touches the spouse's return when isBConyuge says there is one; a
			// spouse always touches the declarant's, because a declarant always exists.
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				// When CAT1PA11 is checked here, the spouse's CAT1TPA11, CAT2TPA11 and NUMPA11 are
				// zeroed with state 254; otherwise CAT1TPA11 and CAT2TPA11 get 255 while NUMPA11
				// stays 254.
				if (test) {
					try {
						otraDeclaracion.establecerPartida("CAT1TPA11", "0");
						otraDeclaracion.establecerEstado("CAT1TPA11", 254);
						otraDeclaracion.establecerPartida("CAT2TPA11", "0");
						otraDeclaracion.establecerEstado("CAT2TPA11", 254);
						otraDeclaracion.establecerPartida("NUMPA11", "0");
						otraDeclaracion.establecerEstado("NUMPA11", 254);
					} catch (Exception e) {
						// Only the cause is logged; if the exception has no cause, null is logged
						// and the message of e itself is lost.
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TPA11", "0");
						otraDeclaracion.establecerEstado("CAT1TPA11", 255);
						otraDeclaracion.establecerPartida("CAT2TPA11", "0");
						otraDeclaracion.establecerEstado("CAT2TPA11", 255);
						otraDeclaracion.establecerPartida("NUMPA11", "0");
						otraDeclaracion.establecerEstado("NUMPA11", 254); // par
																			// rec
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}
		} else if (dec == Declarantes.Conyuge) {

			// This is the mirror of the declarant branch: the same partidas and states are written
			// into the declarant's return.
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test) {
				try {
					otraDeclaracion.establecerPartida("CAT1TPA11", "0");
					otraDeclaracion.establecerEstado("CAT1TPA11", 254);
					otraDeclaracion.establecerPartida("CAT2TPA11", "0");
					otraDeclaracion.establecerEstado("CAT2TPA11", 254);
					otraDeclaracion.establecerPartida("NUMPA11", "0");
					otraDeclaracion.establecerEstado("NUMPA11", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("CAT1TPA11", "0");
					otraDeclaracion.establecerEstado("CAT1TPA11", 255);
					otraDeclaracion.establecerPartida("CAT2TPA11", "0");
					otraDeclaracion.establecerEstado("CAT2TPA11", 255);
					otraDeclaracion.establecerPartida("NUMPA11", "0");
					otraDeclaracion.establecerEstado("NUMPA11", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
			IMotor declaracion = funcrenta.irDeclaracion(dec);

		// Here the current return also zeroes CAT2PA11, the opposite category of CAT1PA11; without
		// this, both categories could stay marked on one return.
		if (test) {
			declaracion.establecerPartida("CAT1TPA11", "0");
			declaracion.establecerEstado("CAT1TPA11", 254);
			declaracion.establecerPartida("CAT2TPA11", "0");
			declaracion.establecerEstado("CAT2TPA11", 254);
			declaracion.establecerPartida("CAT2PA11", "0");
			declaracion.establecerEstado("CAT2PA11", 254);
			declaracion.establecerPartida("NUMPA11", "0");
			// NUMPA11 ends at 254 in both branches; only the category fields switch between 254
			// and 255.
			declaracion.establecerEstado("NUMPA11", 254); // par rec
		} else {
			declaracion.establecerPartida("CAT1TPA11", "0");
			declaracion.establecerEstado("CAT1TPA11", 255);
			declaracion.establecerPartida("CAT2TPA11", "0");
			declaracion.establecerEstado("CAT2TPA11", 255);
			declaracion.establecerPartida("CAT2PA11", "0");
			declaracion.establecerEstado("CAT2PA11", 255);
			declaracion.establecerPartida("NUMPA11", "0");
			declaracion.establecerEstado("NUMPA11", 254); // par rec
		}

	}

	// Asturias - PA11
	// Anx B
	public void preCalcPA11b() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

			// obtenemos el valor en curso de CAT2PA11, asi
			// destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2PA11"));

		// si es declaranete comprobaremos con los simulados a ver si están
		// marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test) {
					try {
						otraDeclaracion.establecerPartida("CAT1TPA11", "0");
						otraDeclaracion.establecerEstado("CAT1TPA11", 254);
						otraDeclaracion.establecerPartida("CAT2TPA11", "0");
						otraDeclaracion.establecerEstado("CAT2TPA11", 254);
						otraDeclaracion.establecerPartida("NUMPA11", "0");
						otraDeclaracion.establecerEstado("NUMPA11", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TPA11", "0");
						otraDeclaracion.establecerEstado("CAT1TPA11", 255);
						otraDeclaracion.establecerPartida("CAT2TPA11", "0");
						otraDeclaracion.establecerEstado("CAT2TPA11", 255);
						otraDeclaracion.establecerPartida("NUMPA11", "0");
						otraDeclaracion.establecerEstado("NUMPA11", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test) {
				try {
					otraDeclaracion.establecerPartida("CAT1TPA11", "0");
					otraDeclaracion.establecerEstado("CAT1TPA11", 254);
					otraDeclaracion.establecerPartida("CAT2TPA11", "0");
					otraDeclaracion.establecerEstado("CAT2TPA11", 254);
					otraDeclaracion.establecerPartida("NUMPA11", "0");
					otraDeclaracion.establecerEstado("NUMPA11", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("CAT1TPA11", "0");
					otraDeclaracion.establecerEstado("CAT1TPA11", 255);
					otraDeclaracion.establecerPartida("CAT2TPA11", "0");
					otraDeclaracion.establecerEstado("CAT2TPA11", 255);
					otraDeclaracion.establecerPartida("NUMPA11", "0");
					otraDeclaracion.establecerEstado("NUMPA11", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
			IMotor declaracion = funcrenta.irDeclaracion(dec);

		if (test) {
			declaracion.establecerPartida("CAT1TPA11", "0");
			declaracion.establecerEstado("CAT1TPA11", 254);
			declaracion.establecerPartida("CAT2TPA11", "0");
			declaracion.establecerEstado("CAT2TPA11", 254);
			declaracion.establecerPartida("CAT1PA11", "0");
			declaracion.establecerEstado("CAT1PA11", 254);
			declaracion.establecerPartida("NUMPA11", "0");
			declaracion.establecerEstado("NUMPA11", 254);
		} else {
			declaracion.establecerPartida("CAT1TPA11", "0");
			declaracion.establecerEstado("CAT1TPA11", 255);
			declaracion.establecerPartida("CAT2TPA11", "0");
			declaracion.establecerEstado("CAT2TPA11", 255);
			declaracion.establecerPartida("CAT1PA11", "0");
			declaracion.establecerEstado("CAT1PA11", 255);
			declaracion.establecerPartida("NUMPA11", "0");
			declaracion.establecerEstado("NUMPA11", 254);
		}

	}

	// Asturias - PA11
	// Anx B
	public void preCalcPA11c() {
		boolean test, test2, test3, test4;
		Declarantes dec = null;
		CalculosAnxBP1 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;

		bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
			test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TPA11"));
			test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TPA11"));
		// si alguno de los dos es conyugue hay que calcular al otro
		if (test) {
			bDeclaracion.establecerPartida("CAT2TPA11", "0"); // rellenamos de
																// 0s todos los
																// demas
			bDeclaracion.establecerEstado("CAT2TPA11", 254);
			bDeclaracion.establecerPartida("NUMPA11", "0");
			bDeclaracion.establecerEstado("NUMPA11", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1PA11", "0");
			bDeclaracion.establecerEstado("CAT1PA11", 254);
			bDeclaracion.establecerPartida("CAT2PA11", "0");
			bDeclaracion.establecerEstado("CAT2PA11", 254);
		} else if (test2) {
			bDeclaracion.establecerPartida("CAT1TPA11", "0");
			bDeclaracion.establecerEstado("CAT1TPA11", 254);
			bDeclaracion.establecerPartida("NUMPA11", "0");
			bDeclaracion.establecerEstado("NUMPA11", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1PA11", "0");
			bDeclaracion.establecerEstado("CAT1PA11", 254);
			bDeclaracion.establecerPartida("CAT2PA11", "0");
			bDeclaracion.establecerEstado("CAT2PA11", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TPA11", "0");
			bDeclaracion.establecerEstado("CAT1TPA11", 255);
			bDeclaracion.establecerPartida("CAT2TPA11", "0");
			bDeclaracion.establecerEstado("CAT2TPA11", 255);
			bDeclaracion.establecerPartida("NUMPA11", "0");
			bDeclaracion.establecerEstado("NUMPA11", 254);

			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					test3 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TPA11"));
					test4 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TPA11"));
					// comprobamos si el otro es cero
					if (test3 == false && test4 == false) {
						// el otro es 0 no se puede hacer calculos...lo
						// marcamos
						otraDeclaracion.establecerPartida("CAT1PA11", "0");
						otraDeclaracion.establecerEstado("CAT1PA11", 255);
						otraDeclaracion.establecerPartida("CAT2PA11", "0");
						otraDeclaracion.establecerEstado("CAT2PA11", 255);
						// y realizamos los calculos del otro
						calcB = new CalculosAnxBP1(otraDeclaracion);
						calcB.asturiasPA11(true);
					} else {
						// el otro es el 1 o 2...se permite calculo
						calcB = new CalculosAnxBP1(otraDeclaracion);
						calcB.asturiasPA11(true);

					}
				}

			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				test3 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TPA11"));
				test4 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TPA11"));

				// comprobamos si el otro es cero
				if (test3 == false && test4 == false) {
					// el otro es 0 no se puede hacer calculos...lo
					// marcamos
					otraDeclaracion.establecerPartida("CAT1PA11", "0");
					otraDeclaracion.establecerEstado("CAT1PA11", 255);
					otraDeclaracion.establecerPartida("CAT2PA11", "0");
					otraDeclaracion.establecerEstado("CAT2PA11", 255);
					// realizamos los calculos del otro
					calcB = new CalculosAnxBP1(otraDeclaracion);
					calcB.asturiasPA11(true);
				} else {
					// el otro es el 1 o 2...se permite calculo
					calcB = new CalculosAnxBP1(otraDeclaracion);
					calcB.asturiasPA11(true);
				}

			}

		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}

	// Asturias - PA11
	// Anx B
	public void preCalcPA11d() {
		boolean test, test2, test3, test4;
		Declarantes dec = null;
		CalculosAnxBP1 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;
			bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
			test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TPA11"));
			test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TPA11"));
		// si alguno de los dos es conyugue hay que calcular
		// al otro
		if (test) {
			bDeclaracion.establecerPartida("CAT2TPA11", "0"); // rellenamos de
																// 0s todos los
																// demas
			bDeclaracion.establecerEstado("CAT2TPA11", 254);
			bDeclaracion.establecerPartida("NUMPA11", "0");
			bDeclaracion.establecerEstado("NUMPA11", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1PA11", "0");
			bDeclaracion.establecerEstado("CAT1PA11", 254);
			bDeclaracion.establecerPartida("CAT2PA11", "0");
			bDeclaracion.establecerEstado("CAT2PA11", 254);
		} else if (test2) {
			bDeclaracion.establecerPartida("CAT1TPA11", "0");
			bDeclaracion.establecerEstado("CAT1TPA11", 254);
			bDeclaracion.establecerPartida("NUMPA11", "0");
			bDeclaracion.establecerEstado("NUMPA11", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1PA11", "0");
			bDeclaracion.establecerEstado("CAT1PA11", 254);
			bDeclaracion.establecerPartida("CAT2PA11", "0");
			bDeclaracion.establecerEstado("CAT2PA11", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TPA11", "0");
			bDeclaracion.establecerEstado("CAT1TPA11", 255);
			bDeclaracion.establecerPartida("CAT2TPA11", "0");
			bDeclaracion.establecerEstado("CAT2TPA11", 255);
			bDeclaracion.establecerPartida("NUMPA11", "0");
			bDeclaracion.establecerEstado("NUMPA11", 254);

			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					test3 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TPA11"));
					test4 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TPA11"));
					// comprobamos si el otro es cero
					if (test3 == false && test4 == false) {
						// el otro es 0 no se puede hacer calculos...lo
						// marcamos
						otraDeclaracion.establecerPartida("CAT1PA11", "0");
						otraDeclaracion.establecerEstado("CAT1PA11", 255);
						otraDeclaracion.establecerPartida("CAT2PA11", "0");
						otraDeclaracion.establecerEstado("CAT2PA11", 255);
						// realizamos los calculos del otro
						calcB = new CalculosAnxBP1(otraDeclaracion);
						calcB.asturiasPA11(true);
					} else {
						// el otro es el 1 o 2...se permite calculo
						calcB = new CalculosAnxBP1(otraDeclaracion);
						calcB.asturiasPA11(true);
					}
				}

			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				test3 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TPA11"));
				test4 = Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TPA11"));

				// comprobamos si el otro es cero
				if (test3 == false && test4 == false) {
					// el otro es 0 no se puede hacer calculos...lo
					// marcamos
					otraDeclaracion.establecerPartida("CAT1PA11", "0");
					otraDeclaracion.establecerEstado("CAT1PA11", 255);
					otraDeclaracion.establecerPartida("CAT2PA11", "0");
					otraDeclaracion.establecerEstado("CAT2PA11", 255);
					// realizamos los calculos del otro
					calcB = new CalculosAnxBP1(otraDeclaracion);
					calcB.asturiasPA11(true);
				} else {
					// el otro es el 1 o 2...se permite calculo
					calcB = new CalculosAnxBP1(otraDeclaracion);
					calcB.asturiasPA11(true);
				}

			}

		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}

	// Andalucia - A9
	// Anx B
	public void preCalcA9a() {
		Declarantes dec = null;
		CalculosAnxBP1 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);

		// si es declaranete comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(declaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				try {
					// The other return is reset before calculosTotalesAndalucia runs, so the
					// totals are computed with REQA9 false.
					otraDeclaracion.establecerPartida("REQA9", "false");
					otraDeclaracion.establecerEstado("REQA9", 254);
					// nos vamos a los calculos de Andalucia
					calcB = new CalculosAnxBP1(otraDeclaracion);
					calcB.calculosTotalesAndalucia();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				otraDeclaracion.establecerPartida("REQA9", "false");
				otraDeclaracion.establecerEstado("REQA9", 254);
				// nos vamos a los calculos de Andalucia
				calcB = new CalculosAnxBP1(otraDeclaracion);
				calcB.calculosTotalesAndalucia();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
		}

		// obtenemos la declaracion que corresponda
		declaracion = funcrenta.irDeclaracion(dec);

		declaracion.establecerPartida("REQA9", "false");
		declaracion.establecerEstado("REQA9", 254);
	}

	// Asturias - PA12 - Anx B
	public void preCalcPA12a() {
		Declarantes dec = null;
		CalculosAnxBP1 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		// si es declaranete comprobaremos con los simulados a ver si están marcados ambos...
			if (dec == Declarantes.Declarante) {
				if (FuncionesRenta.isBConyuge(declaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					try {
						otraDeclaracion.establecerPartida("REQPA12", "false");
						otraDeclaracion.establecerEstado("REQPA12", 254);
						// nos vamos a los calculos de Asturias
						calcB = new CalculosAnxBP1(otraDeclaracion);
						calcB.calculosTotalesAsturias();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			} else if (dec == Declarantes.Conyuge) {
				
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				otraDeclaracion.establecerPartida("REQPA12", "false");
				otraDeclaracion.establecerEstado("REQPA12", 254);
				// nos vamos a los calculos de Asturias
				calcB = new CalculosAnxBP1(otraDeclaracion);
				calcB.calculosTotalesAsturias();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}	
		}
		
		// obtenemos la declaracion que corresponda
		declaracion = funcrenta.irDeclaracion(dec);

		declaracion.establecerPartida("REQPA12", "false");
		declaracion.establecerEstado("REQPA12", 254);
	}

	// Extremadura - E12 - Anx B
	public void preCalcE12a(){
		Declarantes dec = null;
		CalculosAnxBP3 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		// si es declaranete comprobaremos con los simulados a ver si están marcados ambos...
				if (dec == Declarantes.Declarante) {
					if (FuncionesRenta.isBConyuge(declaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						try {
							otraDeclaracion.establecerPartida("DECE12", "false");
							otraDeclaracion.establecerEstado("DECE12", 254);
							// nos vamos a los calculos de Extremadura
							calcB = new CalculosAnxBP3(otraDeclaracion);
							calcB.calculosTotalesExtremadura();
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				} else if (dec == Declarantes.Conyuge) {
					
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					try {
						otraDeclaracion.establecerPartida("DECE12", "false");
						otraDeclaracion.establecerEstado("DECE12", 254);
						// nos vamos a los calculos de Extremadura
						calcB = new CalculosAnxBP3(otraDeclaracion);
						calcB.calculosTotalesExtremadura();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}	
				}
				
				// obtenemos la declaracion que corresponda
				declaracion = funcrenta.irDeclaracion(dec);

				declaracion.establecerPartida("DECE12", "false");
				declaracion.establecerEstado("DECE12", 254);
	}

	// Asturias - PA12
	// Anx B
	public void preCalcPA12b() {
		Declarantes dec = null;
		CalculosAnxBP1 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);

		// si es declaranete comprobaremos con los simulados a ver si están
		// marcados ambos...
			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(declaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					try {
						otraDeclaracion.establecerPartida("IMPPA12", "0");
						otraDeclaracion.establecerEstado("IMPPA12", 254);
						// nos vamos a los calculos de Asturias
						calcB = new CalculosAnxBP1(otraDeclaracion);
						calcB.calculosTotalesAsturias();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}

			} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				otraDeclaracion.establecerPartida("IMPPA12", "0");
				otraDeclaracion.establecerEstado("IMPPA12", 254);
				// nos vamos a los calculos de Asturias
				calcB = new CalculosAnxBP1(otraDeclaracion);
				calcB.calculosTotalesAsturias();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
		}

		// obtenemos la declaracion que corresponda
		declaracion = funcrenta.irDeclaracion(dec);

		declaracion.establecerPartida("IMPPA12", "0");
		declaracion.establecerEstado("IMPPA12", 254);
	}
	
	// Canarias - CAN10
	// Anx B
	public void preCalcCAN10a() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}
		
		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

			// obtenemos el valor en curso de CAT1CAN10, asi
			// destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1CAN10"));
		// si es declarante comprobaremos con los simulados a ver si están
		// marcados ambos...
			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					if (test) {
						try {
							otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
							otraDeclaracion.establecerEstado("CAT1TCAN10", 254);
							otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
							otraDeclaracion.establecerEstado("CAT2TCAN10", 254);
							otraDeclaracion.establecerPartida("NUMCAN10", "0");
							otraDeclaracion.establecerEstado("NUMCAN10", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
							otraDeclaracion.establecerEstado("CAT1TCAN10", 255);
							otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
							otraDeclaracion.establecerEstado("CAT2TCAN10", 255);
							otraDeclaracion.establecerPartida("NUMCAN10", "0");
							otraDeclaracion.establecerEstado("NUMCAN10", 254); // par
																				// rec
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			} else if (dec == Declarantes.Conyuge) {

				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				if (test) {
					try {
						otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT1TCAN10", 254);
						otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT2TCAN10", 254);
						otraDeclaracion.establecerPartida("NUMCAN10", "0");
						otraDeclaracion.establecerEstado("NUMCAN10", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT1TCAN10", 255);
						otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT2TCAN10", 255);
						otraDeclaracion.establecerPartida("NUMCAN10", "0");
						otraDeclaracion.establecerEstado("NUMCAN10", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test) {
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254); // par rec
		} else {
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254); // par rec
		}

	}

	// Canarias - CAN10
	// Anx B
	public void preCalcCAN10b() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

			// obtenemos el valor en curso de CAT2CAN10, asi
			// destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2CAN10"));

		// si es declaranete comprobaremos con los simulados a ver si están
		// marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test) {
					try {
						otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT1TCAN10", 254);
						otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT2TCAN10", 254);
						otraDeclaracion.establecerPartida("NUMCAN10", "0");
						otraDeclaracion.establecerEstado("NUMCAN10", 254); // par
																			// rec
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT1TCAN10", 255);
						otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
						otraDeclaracion.establecerEstado("CAT2TCAN10", 255);
						otraDeclaracion.establecerPartida("NUMCAN10", "0");
						otraDeclaracion.establecerEstado("NUMCAN10", 254); // par
																			// rec
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test) {
				try {
					otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
					otraDeclaracion.establecerEstado("CAT1TCAN10", 254);
					otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
					otraDeclaracion.establecerEstado("CAT2TCAN10", 254);
					otraDeclaracion.establecerPartida("NUMCAN10", "0");
					otraDeclaracion.establecerEstado("NUMCAN10", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("CAT1TCAN10", "0");
					otraDeclaracion.establecerEstado("CAT1TCAN10", 255);
					otraDeclaracion.establecerPartida("CAT2TCAN10", "0");
					otraDeclaracion.establecerEstado("CAT2TCAN10", 255);
					otraDeclaracion.establecerPartida("NUMCAN10", "0");
					otraDeclaracion.establecerEstado("NUMCAN10", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);

		if (test) {
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		} else {
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}

	}

	// Canarias - CAN10
	// Anx B
	public void preCalcCAN10c() throws ExceptionMotor {
		boolean test2, test3;
		Declarantes dec = null;
		CalculosAnxBP2 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;

			bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
		test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TCAN10"));
		test3 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TCAN10"));
			// si alguno de los dos es
			// conyugue hay que calcular al otro
		if (test2) {
			bDeclaracion.establecerPartida("CAT2TCAN10", "0"); // rellenamos de
																// 0s todos los
																// demas
			bDeclaracion.establecerEstado("CAT2TCAN10", 254);
			bDeclaracion.establecerPartida("NUMCAN10", "0");
			bDeclaracion.establecerEstado("NUMCAN10", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1CAN10", "0");
			bDeclaracion.establecerEstado("CAT1CAN10", 254);
			bDeclaracion.establecerPartida("CAT2CAN10", "0");
			bDeclaracion.establecerEstado("CAT2CAN10", 254);
		} else if (test3) {
			bDeclaracion.establecerPartida("CAT1TCAN10", "0");
			bDeclaracion.establecerEstado("CAT1TCAN10", 254);
			bDeclaracion.establecerPartida("NUMCAN10", "0");
			bDeclaracion.establecerEstado("NUMCAN10", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1CAN10", "0");
			bDeclaracion.establecerEstado("CAT1CAN10", 254);
			bDeclaracion.establecerPartida("CAT2CAN10", "0");
			bDeclaracion.establecerEstado("CAT2CAN10", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TCAN10", "0");
			bDeclaracion.establecerEstado("CAT1TCAN10", 255);
			bDeclaracion.establecerPartida("CAT2TCAN10", "0");
			bDeclaracion.establecerEstado("CAT2TCAN10", 255);
			bDeclaracion.establecerPartida("NUMCAN10", "0");
			bDeclaracion.establecerEstado("NUMCAN10", 254);

			if (dec == Declarantes.Declarante) {
				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					// test2 and test3 are reused here to hold the other return's flags; the values
					// read from the current return are no longer needed at this point.
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TCAN10"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TCAN10"));
					// comprobamos si el otro es cero
					if (!test2 && !test3) {
						// el otro es 0 no se puede hacer calculos...lo
						// marcamos
						otraDeclaracion.establecerPartida("CAT1CAN10", "0");
						otraDeclaracion.establecerEstado("CAT1CAN10", 255);
						otraDeclaracion.establecerPartida("CAT2CAN10", "0");
						otraDeclaracion.establecerEstado("CAT2CAN10", 255);
						// realizamos los calculos del otro
						calcB = new CalculosAnxBP2(otraDeclaracion);
						calcB.canariasCAN10(true);
					} else {
						// el otro es el 1 o 2...se permite calculo
						calcB = new CalculosAnxBP2(otraDeclaracion);
						calcB.canariasCAN10(true);
					}
				}
			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TCAN10"));
				test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TCAN10"));

				// comprobamos si el otro es cero
				if (!test2 && !test3) {
					// el otro es 0 no se puede hacer calculos...lo
					// marcamos
					otraDeclaracion.establecerPartida("CAT1CAN10", "0");
					otraDeclaracion.establecerEstado("CAT1CAN10", 255);
					otraDeclaracion.establecerPartida("CAT2CAN10", "0");
					otraDeclaracion.establecerEstado("CAT2CAN10", 255);
					// realizamos los calculos del otro
					calcB = new CalculosAnxBP2(otraDeclaracion);
					calcB.canariasCAN10(true);
				} else {
					// el otro es el 1 o 2...se permite calculo
					calcB = new CalculosAnxBP2(otraDeclaracion);
					calcB.canariasCAN10(true);
				}
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}

	// Canarias - CAN10
	// Anx B
	public void preCalcCAN10d() throws ExceptionMotor {
		boolean test2, test3;
		Declarantes dec = null;
		CalculosAnxBP2 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;
			bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
		test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TCAN10"));
		test3 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TCAN10"));
			// si alguno de los dos es
			// conyugue hay que calcular al otro
		if (test2) {
			bDeclaracion.establecerPartida("CAT2TCAN10", "0"); // rellenamos de
																// 0s todos los
																// demas
			bDeclaracion.establecerEstado("CAT2TCAN10", 254);
			bDeclaracion.establecerPartida("NUMCAN10", "0");
			bDeclaracion.establecerEstado("NUMCAN10", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1CAN10", "0");
			bDeclaracion.establecerEstado("CAT1CAN10", 254);
			bDeclaracion.establecerPartida("CAT2CAN10", "0");
			bDeclaracion.establecerEstado("CAT2CAN10", 254);
		} else if (test3) {
			bDeclaracion.establecerPartida("CAT1TCAN10", "0");
			bDeclaracion.establecerEstado("CAT1TCAN10", 254);
			bDeclaracion.establecerPartida("NUMCAN10", "0");
			bDeclaracion.establecerEstado("NUMCAN10", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1CAN10", "0");
			bDeclaracion.establecerEstado("CAT1CAN10", 254);
			bDeclaracion.establecerPartida("CAT2CAN10", "0");
			bDeclaracion.establecerEstado("CAT2CAN10", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TCAN10", "0");
			bDeclaracion.establecerEstado("CAT1TCAN10", 255);
			bDeclaracion.establecerPartida("CAT2TCAN10", "0");
			bDeclaracion.establecerEstado("CAT2TCAN10", 255);
			bDeclaracion.establecerPartida("NUMCAN10", "0");
			bDeclaracion.establecerEstado("NUMCAN10", 254);
			
			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TCAN10"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TCAN10"));
					// comprobamos si el otro es cero
						if (!test2 && !test3) {
							// el otro es 0 no se puede hacer calculos...lo marcamos
							otraDeclaracion.establecerPartida("CAT1CAN10", "0");
							otraDeclaracion.establecerEstado("CAT1CAN10", 255);
							otraDeclaracion.establecerPartida("CAT2CAN10", "0");
							otraDeclaracion.establecerEstado("CAT2CAN10", 255);
							// realizamos los calculos del otro
							calcB = new CalculosAnxBP2(otraDeclaracion);
							calcB.canariasCAN10(true);
						} else {
							// el otro es el 1 o 2...se permite calculo
							calcB = new CalculosAnxBP2(otraDeclaracion);
							calcB.canariasCAN10(true);
						}
				}

			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TCAN10"));
				test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TCAN10"));

					// comprobamos si el otro es cero
					if (!test2 && !test3) {
						// el otro es 0 no se puede hacer calculos...lo
						// marcamos
						otraDeclaracion.establecerPartida("CAT1CAN10", "0");
						otraDeclaracion.establecerEstado("CAT1CAN10", 255);
						otraDeclaracion.establecerPartida("CAT2CAN10", "0");
						otraDeclaracion.establecerEstado("CAT2CAN10", 255);
						// realizamos los calculos del otro
						calcB = new CalculosAnxBP2(otraDeclaracion);
						calcB.canariasCAN10(true);
					} else {
						// el otro es el 1 o 2...se permite calculo
						calcB = new CalculosAnxBP2(otraDeclaracion);
						calcB.canariasCAN10(true);
					}
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	
	// Cantabria - CANT5
	// Anx B
	public void preCalcCANT5a() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) { }

		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);


			// obtenemos el valor en curso de COMUNCANT5, asi destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("COMUNCANT5"));
			// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					if (test) {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 254);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 254);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 255);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 255);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254); 
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			} else if (dec == Declarantes.Conyuge) {

					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					if (test) {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 254);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 254);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254); 
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 255);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 255);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			

			// obtenemos la declaracion que corresponda
			IMotor declaracion = funcrenta.irDeclaracion(dec);
			if (test) {
				declaracion.establecerPartida("DECCANT5", "0");
				declaracion.establecerEstado("DECCANT5", 254);
				declaracion.establecerPartida("CO2CANT5", "0");
				declaracion.establecerEstado("CO2CANT5", 254);
				declaracion.establecerPartida("CO1CANT5", "0");
				declaracion.establecerEstado("CO1CANT5", 254);
				declaracion.establecerPartida("CONVCANT5", "0");
				declaracion.establecerEstado("CONVCANT5", 254); 
			} else {
				declaracion.establecerPartida("DECCANT5", "0");
				declaracion.establecerEstado("DECCANT5", 255);
				declaracion.establecerPartida("CO2CANT5", "0");
				declaracion.establecerEstado("CO2CANT5", 255);
				declaracion.establecerPartida("CO1CANT5", "0");
				declaracion.establecerEstado("CO1CANT5", 255);
				declaracion.establecerPartida("CONVCANT5", "0");
				declaracion.establecerEstado("CONVCANT5", 254);
			}

	}
	
	
	// Cantabria - CANT5
	// Anx B
	public void preCalcCANT5b() {
		int test2;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) { }

			// obtenemos la declaracion que corresponda
			IMotor declaracion = funcrenta.irDeclaracion(dec);

			// obtenemos el valor en curso de CO1CANT5, asi destruiremos las partidas de la que no aplique
			test2 = Integer.parseInt(declaracion.obtenerPartidaString("CO1CANT5"));

			// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(declaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					if (test2 > 0) {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 254);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 254);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 255);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 255);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			} else if (dec == Declarantes.Conyuge) {

					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					if (test2 > 0) {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 254);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 254);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("DECCANT5", "0");
							otraDeclaracion.establecerEstado("DECCANT5", 255);
							otraDeclaracion.establecerPartida("CO2CANT5", "0");
							otraDeclaracion.establecerEstado("CO2CANT5", 255);
							otraDeclaracion.establecerPartida("CONVCANT5", "0");
							otraDeclaracion.establecerEstado("CONVCANT5", 254);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			

			// obtenemos la declaracion que corresponda
			declaracion = funcrenta.irDeclaracion(dec);
			if (test2 > 0) {
				declaracion.establecerPartida("DECCANT5", "0");
				declaracion.establecerEstado("DECCANT5", 254);
				declaracion.establecerPartida("CO2CANT5", "0");
				declaracion.establecerEstado("CO2CANT5", 254);
				// In the positive case the current return clears COMUNCANT5, the mutually
				// exclusive choice to CO1CANT5.
				declaracion.establecerPartida("COMUNCANT5", "0");
				declaracion.establecerEstado("COMUNCANT5", 254);
				declaracion.establecerPartida("CONVCANT5", "0");
				declaracion.establecerEstado("CONVCANT5", 254);
			} else {
				declaracion.establecerPartida("DECCANT5", "0");
				declaracion.establecerEstado("DECCANT5", 255);
				declaracion.establecerPartida("CO2CANT5", "0");
				declaracion.establecerEstado("CO2CANT5", 255);
				declaracion.establecerPartida("COMUNCANT5", "0");
				declaracion.establecerEstado("COMUNCANT5", 255);
				declaracion.establecerPartida("CONVCANT5", "0");
				declaracion.establecerEstado("CONVCANT5", 254);
			}

	}
	
	
	// Cantabria - CANT5
	// Anx B
	public void preCalcCANT5c() throws ExceptionMotor {
		boolean test, test3;
		int test2, test4;
		Declarantes dec = null;
		CalculosAnxBP2 calcB;

			// obtenemos si es declarante o conyuge
			try {
				dec = funcrenta.cualDeclaracion();
			} catch (Exception e) { }
		
			// obtenemos la declaracion que corresponda
			IMotor bDeclaracion = null;

			bDeclaracion = funcrenta.irDeclaracion(dec);
			
			// obtenemos datos necesarios para realizar los cálculos
			test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("DECCANT5"));
			// Integer.parseInt applies here too: a non-integer CO2CANT5 throws before anything is
			// written.
			test2 = Integer.parseInt(bDeclaracion.obtenerPartidaString("CO2CANT5"));
				// si alguno de los dos es
				// conyugue hay que calcular al otro
				if (test) {
					bDeclaracion.establecerPartida("CO2CANT5", "0"); // rellenamos de 0s todos los demas
					bDeclaracion.establecerEstado("CO2CANT5", 254);
					bDeclaracion.establecerPartida("CONVCANT5", "0");
					bDeclaracion.establecerEstado("CONVCANT5", 255);
					// y los que se pueden rellenar tb
					bDeclaracion.establecerPartida("COMUNCANT5", "0");
					bDeclaracion.establecerEstado("COMUNCANT5", 254);
					bDeclaracion.establecerPartida("CO1CANT5", "0");
					bDeclaracion.establecerEstado("CO1CANT5", 254);
				} else if (test2 > 0) {
					bDeclaracion.establecerPartida("DECCANT5", "0");
					bDeclaracion.establecerEstado("DECCANT5", 254);
					bDeclaracion.establecerPartida("CONVCANT5", "0");
					bDeclaracion.establecerEstado("CONVCANT5", 255);
					// y los que se pueden rellenar tb
					bDeclaracion.establecerPartida("COMUNCANT5", "0");
					bDeclaracion.establecerEstado("COMUNCANT5", 254);
					bDeclaracion.establecerPartida("CO1CANT5", "0");
					bDeclaracion.establecerEstado("CO1CANT5", 254);
				} else { // si son 0 ver si el otro es conyuge
					bDeclaracion.establecerPartida("DECCANT5", "0");
					bDeclaracion.establecerEstado("DECCANT5", 255);
					bDeclaracion.establecerPartida("CO2CANT5", "0");
					bDeclaracion.establecerEstado("CO2CANT5", 255);
					bDeclaracion.establecerPartida("CONVCANT5", "0");
					bDeclaracion.establecerEstado("CONVCANT5", 254);

				if (dec == Declarantes.Declarante) {

					if (FuncionesRenta.isBConyuge(bDeclaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("DECCANT5"));
						test4 =	Integer.parseInt(otraDeclaracion.obtenerPartidaString("CO2CANT5"));

							// comprobamos si el otro es cero
							if (test3 == false && test4 <= 0) {
								// el otro es 0 no se puede hacer calculos...lo
								// marcamos
								otraDeclaracion.establecerPartida("COMUNCANT5", "0");
								otraDeclaracion.establecerEstado("COMUNCANT5", 255);
								otraDeclaracion.establecerPartida("CO1CANT5", "0");
								otraDeclaracion.establecerEstado("CO1CANT5", 255);
								// realizamos los calculos del otro
								calcB = new CalculosAnxBP2(otraDeclaracion);
								calcB.cantabriaCANT5(true);
							} else {
								// el otro es el 1 o 2...se permite calculo
								calcB = new CalculosAnxBP2(otraDeclaracion);
								calcB.cantabriaCANT5(true);
							}
					}

				} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("DECCANT5"));
					test4 =	Integer.parseInt(otraDeclaracion.obtenerPartidaString("CO2CANT5"));

						// comprobamos si el otro es cero
						if (test3 == false && test4 <= 0) {
							// el otro es 0 no se puede hacer calculos...lo
							// marcamos
							otraDeclaracion.establecerPartida("COMUNCANT5", "0");
							otraDeclaracion.establecerEstado("COMUNCANT5", 255);
							otraDeclaracion.establecerPartida("CO1CANT5", "0");
							otraDeclaracion.establecerEstado("CO1CANT5", 255);
							// realizamos los calculos del otro
							calcB = new CalculosAnxBP2(otraDeclaracion);
							calcB.cantabriaCANT5(true);
						} else {
							// el otro es el 1 o 2...se permite calculo
							calcB = new CalculosAnxBP2(otraDeclaracion);
							calcB.cantabriaCANT5(true);
						}
				}
			}

			// obtenemos la declaracion que corresponda
			bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	
	// Cantabria - CANT5
	// Anx B
	public void preCalcCANT5d() throws ExceptionMotor {
		boolean test, test3;
		int test2, test4;
		Declarantes dec = null;
		CalculosAnxBP2 calcB;

			// obtenemos si es declarante o conyuge
			try {
				dec = funcrenta.cualDeclaracion();
			} catch (Exception e) { }
		
			// obtenemos la declaracion que corresponda
			IMotor bDeclaracion = null;
			bDeclaracion = funcrenta.irDeclaracion(dec);
			
			// obtenemos datos necesarios para realizar los cálculos
			test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("DECCANT5"));
			test2 = Integer.parseInt(bDeclaracion.obtenerPartidaString("CO2CANT5"));
				// si alguno de los dos es
				// conyugue hay que calcular al otro
				if (test) {
					bDeclaracion.establecerPartida("CO2CANT5", "0"); // rellenamos de 0s todos los demas
					bDeclaracion.establecerEstado("CO2CANT5", 254);
					bDeclaracion.establecerPartida("CONVCANT5", "0");
					bDeclaracion.establecerEstado("CONVCANT5", 255);
					// y los que se pueden rellenar tb
					bDeclaracion.establecerPartida("COMUNCANT5", "0");
					bDeclaracion.establecerEstado("COMUNCANT5", 254);
					bDeclaracion.establecerPartida("CO1CANT5", "0");
					bDeclaracion.establecerEstado("CO1CANT5", 254);
				} else if (test2 > 0) {
					bDeclaracion.establecerPartida("DECCANT5", "0");
					bDeclaracion.establecerEstado("DECCANT5", 254);
					bDeclaracion.establecerPartida("CONVCANT5", "0");
					bDeclaracion.establecerEstado("CONVCANT5", 255);
					// y los que se pueden rellenar tb
					bDeclaracion.establecerPartida("COMUNCANT5", "0");
					bDeclaracion.establecerEstado("COMUNCANT5", 254);
					bDeclaracion.establecerPartida("CO1CANT5", "0");
					bDeclaracion.establecerEstado("CO1CANT5", 254);
				} else { // si son 0 ver si el otro es conyuge
					bDeclaracion.establecerPartida("DECCANT5", "0");
					bDeclaracion.establecerEstado("DECCANT5", 255);
					bDeclaracion.establecerPartida("CO2CANT5", "0");
					bDeclaracion.establecerEstado("CO2CANT5", 255);
					bDeclaracion.establecerPartida("CONVCANT5", "0");
					bDeclaracion.establecerEstado("CONVCANT5", 254);
					
				if (dec == Declarantes.Declarante) {

					if (FuncionesRenta.isBConyuge(bDeclaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("DECCANT5"));
						test4 =	Integer.parseInt(otraDeclaracion.obtenerPartidaString("CO2CANT5"));

							// comprobamos si el otro es cero
							if (test3 == false && test4 <= 0) {
								// el otro es 0 no se puede hacer calculos...lo
								// marcamos
								otraDeclaracion.establecerPartida("COMUNCANT5", "0");
								otraDeclaracion.establecerEstado("COMUNCANT5", 255);
								otraDeclaracion.establecerPartida("CO1CANT5", "0");
								otraDeclaracion.establecerEstado("CO1CANT5", 255);
								// realizamos los calculos del otro
								calcB = new CalculosAnxBP2(otraDeclaracion);
								calcB.cantabriaCANT5(true);
							} else {
								// el otro es el 1 o 2...se permite calculo
								calcB = new CalculosAnxBP2(otraDeclaracion);
								calcB.cantabriaCANT5(true);
							}
					}

				} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("DECCANT5"));
					test4 =	Integer.parseInt(otraDeclaracion.obtenerPartidaString("CO2CANT5"));

						// comprobamos si el otro es cero
						if (test3 == false && test4 <= 0) {
							// el otro es 0 no se puede hacer calculos...lo
							// marcamos
							otraDeclaracion.establecerPartida("COMUNCANT5", "0");
							otraDeclaracion.establecerEstado("COMUNCANT5", 255);
							otraDeclaracion.establecerPartida("CO1CANT5", "0");
							otraDeclaracion.establecerEstado("CO1CANT5", 255);
							// realizamos los calculos del otro
							calcB = new CalculosAnxBP2(otraDeclaracion);
							calcB.cantabriaCANT5(true);
						} else {
							// el otro es el 1 o 2...se permite calculo
							calcB = new CalculosAnxBP2(otraDeclaracion);
							calcB.cantabriaCANT5(true);
						}
				}
			}

			// obtenemos la declaracion que corresponda
			bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Galicia - GA2 - Anx B
	public void preCalcGA2a() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

			// obtenemos el valor en curso de CAT1GA2, asi destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1GA2"));
		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test) {
					try {
							otraDeclaracion.establecerPartida("CAT1TGA2", "0");
							otraDeclaracion.establecerEstado("CAT1TGA2", 254);
							otraDeclaracion.establecerPartida("CAT2TGA2", "0");
							otraDeclaracion.establecerEstado("CAT2TGA2", 254);
							otraDeclaracion.establecerPartida("NUMGA2", "0");
							otraDeclaracion.establecerEstado("NUMGA2", 254); // par
								// rec
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TGA2", "0");
							otraDeclaracion.establecerEstado("CAT1TGA2", 255);
							otraDeclaracion.establecerPartida("CAT2TGA2", "0");
							otraDeclaracion.establecerEstado("CAT2TGA2", 255);
							otraDeclaracion.establecerPartida("NUMGA2", "0");
							otraDeclaracion.establecerEstado("NUMGA2", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}
		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test) {
				try {
					otraDeclaracion.establecerPartida("CAT1TGA2", "0");
						otraDeclaracion.establecerEstado("CAT1TGA2", 254);
						otraDeclaracion.establecerPartida("CAT2TGA2", "0");
						otraDeclaracion.establecerEstado("CAT2TGA2", 254);
						otraDeclaracion.establecerPartida("NUMGA2", "0");
						otraDeclaracion.establecerEstado("NUMGA2", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("CAT1TGA2", "0");
						otraDeclaracion.establecerEstado("CAT1TGA2", 255);
						otraDeclaracion.establecerPartida("CAT2TGA2", "0");
						otraDeclaracion.establecerEstado("CAT2TGA2", 255);
						otraDeclaracion.establecerPartida("NUMGA2", "0");
						otraDeclaracion.establecerEstado("NUMGA2", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
			}
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
			if (test) {
				declaracion.establecerPartida("CAT1TGA2", "0");
				declaracion.establecerEstado("CAT1TGA2", 254);
				declaracion.establecerPartida("CAT2TGA2", "0");
				declaracion.establecerEstado("CAT2TGA2", 254);
				declaracion.establecerPartida("CAT2GA2", "0");
				declaracion.establecerEstado("CAT2GA2", 254);
				declaracion.establecerPartida("NUMGA2", "0");
				declaracion.establecerEstado("NUMGA2", 254); // par rec
			} else {
				declaracion.establecerPartida("CAT1TGA2", "0");
				declaracion.establecerEstado("CAT1TGA2", 255);
				declaracion.establecerPartida("CAT2TGA2", "0");
				declaracion.establecerEstado("CAT2TGA2", 255);
				declaracion.establecerPartida("CAT2GA2", "0");
				declaracion.establecerEstado("CAT2GA2", 255);
				declaracion.establecerPartida("NUMGA2", "0");
				declaracion.establecerEstado("NUMGA2", 254); // par rec
			}

	}

	// Galicia - GA2 - Anx B
	public void preCalcGA2b() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

			// obtenemos el valor en curso de CAT2GA2, asi destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2GA2"));
		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test) {
					try {
						otraDeclaracion.establecerPartida("CAT1TGA2", "0");
							otraDeclaracion.establecerEstado("CAT1TGA2", 254);
							otraDeclaracion.establecerPartida("CAT2TGA2", "0");
							otraDeclaracion.establecerEstado("CAT2TGA2", 254);
							otraDeclaracion.establecerPartida("NUMGA2", "0");
							otraDeclaracion.establecerEstado("NUMGA2", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TGA2", "0");
							otraDeclaracion.establecerEstado("CAT1TGA2", 255);
							otraDeclaracion.establecerPartida("CAT2TGA2", "0");
							otraDeclaracion.establecerEstado("CAT2TGA2", 255);
							otraDeclaracion.establecerPartida("NUMGA2", "0");
							otraDeclaracion.establecerEstado("NUMGA2", 254);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test) {
				try {
					otraDeclaracion.establecerPartida("CAT1TGA2", "0");
						otraDeclaracion.establecerEstado("CAT1TGA2", 254);
						otraDeclaracion.establecerPartida("CAT2TGA2", "0");
						otraDeclaracion.establecerEstado("CAT2TGA2", 254);
						otraDeclaracion.establecerPartida("NUMGA2", "0");
						otraDeclaracion.establecerEstado("NUMGA2", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("CAT1TGA2", "0");
						otraDeclaracion.establecerEstado("CAT1TGA2", 255);
						otraDeclaracion.establecerPartida("CAT2TGA2", "0");
						otraDeclaracion.establecerEstado("CAT2TGA2", 255);
						otraDeclaracion.establecerPartida("NUMGA2", "0");
						otraDeclaracion.establecerEstado("NUMGA2", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);

			if (test) {
				declaracion.establecerPartida("CAT1TGA2", "0");
				declaracion.establecerEstado("CAT1TGA2", 254);
				declaracion.establecerPartida("CAT2TGA2", "0");
				declaracion.establecerEstado("CAT2TGA2", 254);
				declaracion.establecerPartida("CAT1GA2", "0");
				declaracion.establecerEstado("CAT1GA2", 254);
				declaracion.establecerPartida("NUMGA2", "0");
				declaracion.establecerEstado("NUMGA2", 254);
			} else {
				declaracion.establecerPartida("CAT1TGA2", "0");
				declaracion.establecerEstado("CAT1TGA2", 255);
				declaracion.establecerPartida("CAT2TGA2", "0");
				declaracion.establecerEstado("CAT2TGA2", 255);
				declaracion.establecerPartida("CAT1GA2", "0");
				declaracion.establecerEstado("CAT1GA2", 255);
				declaracion.establecerPartida("NUMGA2", "0");
				declaracion.establecerEstado("NUMGA2", 254); // par rec
			}

	}

	// Galicia - GA2 - Anx B
	public void preCalcGA2c() throws ExceptionMotor {
		boolean test, test2, test3;
		Declarantes dec = null;
		CalculosAnxBP3 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;

			bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos datos necesarios para realizar los cálculos
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TGA2"));
		test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TGA2"));
			// si alguno de los dos es conyugue hay que calcular al otro
		if (test) {
			bDeclaracion.establecerPartida("CAT2TGA2", "0"); // rellenamos de 0s todos los demas
			bDeclaracion.establecerEstado("CAT2TGA2", 254);
			bDeclaracion.establecerPartida("NUMGA2", "0");
			bDeclaracion.establecerEstado("NUMGA2", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1GA2", "0");
			bDeclaracion.establecerEstado("CAT1GA2", 254);
			bDeclaracion.establecerPartida("CAT2GA2", "0");
			bDeclaracion.establecerEstado("CAT2GA2", 254);
		} else if (test2) {
			bDeclaracion.establecerPartida("CAT1TGA2", "0");
			bDeclaracion.establecerEstado("CAT1TGA2", 254);
			bDeclaracion.establecerPartida("NUMGA2", "0");
			bDeclaracion.establecerEstado("NUMGA2", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1GA2", "0");
			bDeclaracion.establecerEstado("CAT1GA2", 254);
			bDeclaracion.establecerPartida("CAT2GA2", "0");
			bDeclaracion.establecerEstado("CAT2GA2", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TGA2", "0");
			bDeclaracion.establecerEstado("CAT1TGA2", 255);
			bDeclaracion.establecerPartida("CAT2TGA2", "0");
			bDeclaracion.establecerEstado("CAT2TGA2", 255);
			bDeclaracion.establecerPartida("NUMGA2", "0");
			bDeclaracion.establecerEstado("NUMGA2", 254);

			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TGA2"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TGA2"));
					// comprobamos si el otro es cero
						if (test2 == false && test3 == false) {
							// el otro es 0 no se puede hacer calculos...lo marcamos
							otraDeclaracion.establecerPartida("CAT1GA2", "0");
							otraDeclaracion.establecerEstado("CAT1GA2", 255);
							otraDeclaracion.establecerPartida("CAT2GA2", "0");
							otraDeclaracion.establecerEstado("CAT2GA2", 255);
							// realizamos los calculos del otro
							calcB = new CalculosAnxBP3(otraDeclaracion);
							calcB.galiciaGA2(true);
						} else {
							// el otro es el 1 o 2...se permite calculo
							calcB = new CalculosAnxBP3(otraDeclaracion);
							calcB.galiciaGA2(true);
						}
				}

			} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TGA2"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TGA2"));

					// comprobamos si el otro es cero
					if (test2 == false && test3 == false) {
						// el otro es 0 no se puede hacer calculos...lo marcamos
						otraDeclaracion.establecerPartida("CAT1GA2", "0");
						otraDeclaracion.establecerEstado("CAT1GA2", 255);
						otraDeclaracion.establecerPartida("CAT2GA2", "0");
						otraDeclaracion.establecerEstado("CAT2GA2", 255);
						// realizamos los calculos del otro
						calcB = new CalculosAnxBP3(otraDeclaracion);
						calcB.galiciaGA2(true);
					} else {
						// el otro es el 1 o 2...se permite calculo
						calcB = new CalculosAnxBP3(otraDeclaracion);
						calcB.galiciaGA2(true);

					}
				}
			}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Galicia - GA2 - Anx B
	public void preCalcGA2d() throws ExceptionMotor {
		boolean test, test2, test3;
		Declarantes dec = null;
		CalculosAnxBP3 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;

			bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TGA2"));
		test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TGA2"));
			// si alguno de los dos es conyugue hay que calcular al otro
		if (test) {
			bDeclaracion.establecerPartida("CAT2TGA2", "0"); // rellenamos de 0s todos los demas
			bDeclaracion.establecerEstado("CAT2TGA2", 254);
			bDeclaracion.establecerPartida("NUMGA2", "0");
			bDeclaracion.establecerEstado("NUMGA2", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1GA2", "0");
			bDeclaracion.establecerEstado("CAT1GA2", 254);
			bDeclaracion.establecerPartida("CAT2GA2", "0");
			bDeclaracion.establecerEstado("CAT2GA2", 254);
		} else if (test2) {
			bDeclaracion.establecerPartida("CAT1TGA2", "0");
			bDeclaracion.establecerEstado("CAT1TGA2", 254);
			bDeclaracion.establecerPartida("NUMGA2", "0");
			bDeclaracion.establecerEstado("NUMGA2", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1GA2", "0");
			bDeclaracion.establecerEstado("CAT1GA2", 254);
			bDeclaracion.establecerPartida("CAT2GA2", "0");
			bDeclaracion.establecerEstado("CAT2GA2", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TGA2", "0");
			bDeclaracion.establecerEstado("CAT1TGA2", 255);
			bDeclaracion.establecerPartida("CAT2TGA2", "0");
			bDeclaracion.establecerEstado("CAT2TGA2", 255);
			bDeclaracion.establecerPartida("NUMGA2", "0");
			bDeclaracion.establecerEstado("NUMGA2", 254);

			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TGA2"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TGA2"));
					// comprobamos si el otro es cero
						if (test2 == false && test3 == false) {
							// el otro es 0 no se puede hacer calculos...lo marcamos
							otraDeclaracion.establecerPartida("CAT1GA2", "0");
							otraDeclaracion.establecerEstado("CAT1GA2", 255);
							otraDeclaracion.establecerPartida("CAT2GA2", "0");
							otraDeclaracion.establecerEstado("CAT2GA2", 255);
							// realizamos los calculos del otro
							calcB = new CalculosAnxBP3(otraDeclaracion);
							calcB.galiciaGA2(true);
						} else {
							// el otro es el 1 o 2...se permite calculo
							calcB = new CalculosAnxBP3(otraDeclaracion);
							calcB.galiciaGA2(true);

						}
				}

			} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TGA2"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TGA2"));

					// comprobamos si el otro es cero
					if (test2 == false && test3 == false) {
						// el otro es 0 no se puede hacer calculos...lo marcamos
						otraDeclaracion.establecerPartida("CAT1GA2", "0");
						otraDeclaracion.establecerEstado("CAT1GA2", 255);
						otraDeclaracion.establecerPartida("CAT2GA2", "0");
						otraDeclaracion.establecerEstado("CAT2GA2", 255);
						// realizamos los calculos del otro
						calcB = new CalculosAnxBP3(otraDeclaracion);
						calcB.galiciaGA2(true);
					} else {
						// el otro es el 1 o 2...se permite calculo
						calcB = new CalculosAnxBP3(otraDeclaracion);
						calcB.galiciaGA2(true);

					}
				}
			}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Galicia - GA3 - Anx B
	public void preCalcGA3a() {
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				try {
					otraDeclaracion.establecerPartida("IMP12GA3", "0");
					otraDeclaracion.establecerEstado("IMP12GA3", 254);
					otraDeclaracion.establecerPartida("NUM1GA3", "0");
					otraDeclaracion.establecerEstado("NUM1GA3", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				otraDeclaracion.establecerPartida("IMP12GA3", "0");
				otraDeclaracion.establecerEstado("IMP12GA3", 254);
				otraDeclaracion.establecerPartida("NUM1GA3", "0");
				otraDeclaracion.establecerEstado("NUM1GA3", 254);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
		}

		// obtenemos la declaracion que corresponda
			IMotor declaracion = funcrenta.irDeclaracion(dec);

		declaracion.establecerPartida("IMP12GA3", "0");
		declaracion.establecerEstado("IMP12GA3", 254);
		declaracion.establecerPartida("NUM1GA3", "0");
		declaracion.establecerEstado("NUM1GA3", 254);

	}
	
	// Galicia - GA3 - Anx B
	public void preCalcGA3b() {
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				
				try {
					otraDeclaracion.establecerPartida("IMP11GA3", "0");
					otraDeclaracion.establecerEstado("IMP11GA3", 254);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				otraDeclaracion.establecerPartida("IMP11GA3", "0");
				otraDeclaracion.establecerEstado("IMP11GA3", 254);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
		}

		// obtenemos la declaracion que corresponda
			IMotor declaracion = funcrenta.irDeclaracion(dec);

		declaracion.establecerPartida("IMP11GA3", "0");
		declaracion.establecerEstado("IMP11GA3", 254);
		declaracion.establecerEstado("NUM1GA3", 255);

	}

	
	// Galicia - GA3 - Anx B
	public void preCalcGA3c() {
		Declarantes dec = null;
		CalculosAnxBP3 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				try {
					otraDeclaracion.establecerPartida("IMP12GA3", "0");
					otraDeclaracion.establecerEstado("IMP12GA3", 255);
					// realizamos los calculos del otro
					calcB = new CalculosAnxBP3(otraDeclaracion);
					calcB.galiciaGA3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}

			}
		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				otraDeclaracion.establecerPartida("IMP12GA3", "0");
				otraDeclaracion.establecerEstado("IMP12GA3", 255);
				// realizamos los calculos del otro
				calcB = new CalculosAnxBP3(otraDeclaracion);
				calcB.galiciaGA3(true);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
		bDeclaracion.establecerPartida("IMP12GA3", "0");
		bDeclaracion.establecerEstado("IMP12GA3", 255);

	}
	
	// Galicia - GA3 - Anx B
	public void preCalcGA3d() {
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// cadena is not used anywhere in this method.
		String cadena="";
		// comprueba starts at 0, so if there is no spouse, or the parse below throws, the current
		// return takes the 255 branch.
		int comprueba=0;
		
		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {
			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					try {
						// IMP12GA3 is compared with ==0 after Double.parseDouble, so "0" and
						// "0.00" both count as empty. A non-numeric value throws, and the
						// exception is caught and logged.
						if ((Double.parseDouble(otraDeclaracion.obtenerPartidaString("IMP12GA3")))==0){//la otra declaraciones vale 0
							//ponemos IMP11GA3 del otro a 255
							otraDeclaracion.establecerEstado("IMP11GA3", 255);
							otraDeclaracion.establecerEstado("NUM1GA3", 254);
							otraDeclaracion.establecerPartida("IMP11GA3", "0");
							otraDeclaracion.establecerPartida("NUM1GA3", "0");
							//ponemos comprueba a 0 para que la declaracion actual destruya las partidas
							comprueba = 0;
						}else{ //la otra declaracion vale el otro valor
							otraDeclaracion.establecerEstado("IMP11GA3", 254);
							otraDeclaracion.establecerEstado("NUM1GA3", 255);
							//ponemos comprueba a 1 para que la declaracion actual rellene todas las partidas a 254
							comprueba = 1;
						}
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
								
			}
		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			try {
				if ((Double.parseDouble(otraDeclaracion.obtenerPartidaString("IMP12GA3")))==0){//la otra declaraciones vale 0
					//ponemos IMP11GA3 del otro a 255
					otraDeclaracion.establecerEstado("IMP11GA3", 255);
					otraDeclaracion.establecerEstado("NUM1GA3", 254);
					otraDeclaracion.establecerPartida("IMP11GA3", "0");
					otraDeclaracion.establecerPartida("NUM1GA3", "0");
					//ponemos comprueba a 0 para que la declaracion actual destruya las partidas
					comprueba = 0;
				}else{ //la otra declaracion vale el otro valor
					otraDeclaracion.establecerEstado("IMP11GA3", 254);
					otraDeclaracion.establecerEstado("NUM1GA3", 255);
					//ponemos comprueba a 1 para que la declaracion actual rellene todas las partidas a 254
					comprueba = 1;
				}
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
				
		}
		//si comprueba es 0 la actual destruye las partidas
		//sino rellena todas a 254
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if(comprueba!=0){
			declaracion.establecerPartida("IMP11GA3", "0");
			declaracion.establecerEstado("IMP11GA3", 254);
			declaracion.establecerPartida("NUM1GA3", "0");
			declaracion.establecerEstado("NUM1GA3", 254);
			
		}else{
			// declaracion2 is the same lookup as declaracion, performed a second time.
			IMotor declaracion2 = null;
			declaracion2=funcrenta.irDeclaracion(dec);
			declaracion2.establecerPartida("IMP11GA3", "0");
			declaracion2.establecerEstado("IMP11GA3", 255);
			declaracion2.establecerPartida("NUM1GA3", "0");
			declaracion2.establecerEstado("NUM1GA3", 254);
		}

	}
	
	// Murcia - MU3 - Anx B
	public void preCalcMU3a() {
		double test;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de VAL1OMU3, asi destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("VAL1OMU3"));
		
		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test > 0.00) {
					try {
							otraDeclaracion.establecerPartida("VAL1DMU3", "0");
							otraDeclaracion.establecerEstado("VAL1DMU3", 254);
							// nos vamos a los calculos de Murcia
							calcB = new CalculosAnxBP4(otraDeclaracion);
							// murciaMU3 runs after VAL1DMU3 is written, so the other return's
							// totals see the new state.
							calcB.murciaMU3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
							otraDeclaracion.establecerPartida("VAL1DMU3", "0");
							otraDeclaracion.establecerEstado("VAL1DMU3", 255); // par rec
							// nos vamos a los calculos de Murcia
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.murciaMU3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test > 0.00) {
				try {
					otraDeclaracion.establecerPartida("VAL1DMU3", "0");
					otraDeclaracion.establecerEstado("VAL1DMU3", 254);
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("VAL1DMU3", "0");
					otraDeclaracion.establecerEstado("VAL1DMU3", 255);
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test > 0.00) {
			declaracion.establecerPartida("VAL1DMU3", "0");
			declaracion.establecerEstado("VAL1DMU3", 254);
		} else {
			declaracion.establecerPartida("VAL1DMU3", "0");
			declaracion.establecerEstado("VAL1DMU3", 255); // par rec
		}

	}
	
	// Murcia - MU3 - Anx B
	public void preCalcMU3b() {
		double test;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de VAL2OMU3, asi destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("VAL2OMU3"));
		
		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test > 0.00) {
					try {
							otraDeclaracion.establecerPartida("VAL2DMU3", "0");
							otraDeclaracion.establecerEstado("VAL2DMU3", 254); // par rec
							// nos vamos a los calculos de Murcia
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.murciaMU3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
							otraDeclaracion.establecerPartida("VAL2DMU3", "0");
							otraDeclaracion.establecerEstado("VAL2DMU3", 255); // par rec
							// nos vamos a los calculos de Murcia
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.murciaMU3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test > 0.00) {
				try {
					otraDeclaracion.establecerPartida("VAL2DMU3", "0");
					otraDeclaracion.establecerEstado("VAL2DMU3", 254); // par rec
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("VAL2DMU3", "0");
					otraDeclaracion.establecerEstado("VAL2DMU3", 255); // par rec
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test > 0.00) {
			declaracion.establecerPartida("VAL2DMU3", "0");
			declaracion.establecerEstado("VAL2DMU3", 254); // par rec
		} else {
			declaracion.establecerPartida("VAL2DMU3", "0");
			declaracion.establecerEstado("VAL2DMU3", 255); // par rec
		}

	}
	
	// Murcia - MU3 - Anx B
	public void preCalcMU3e() {
		double test;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de VAL3OMU3, asi destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("VAL3OMU3"));
		
		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test > 0.00) {
					try {
							otraDeclaracion.establecerPartida("VAL3DMU3", "0");
							otraDeclaracion.establecerEstado("VAL3DMU3", 254); // par rec
							// nos vamos a los calculos de Murcia
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.murciaMU3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
							otraDeclaracion.establecerPartida("VAL3DMU3", "0");
							otraDeclaracion.establecerEstado("VAL3DMU3", 255); // par rec
							// nos vamos a los calculos de Murcia
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.murciaMU3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test > 0.00) {
				try {
					otraDeclaracion.establecerPartida("VAL3DMU3", "0");
					otraDeclaracion.establecerEstado("VAL3DMU3", 254); // par rec
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					otraDeclaracion.establecerPartida("VAL3DMU3", "0");
					otraDeclaracion.establecerEstado("VAL3DMU3", 255); // par rec
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test > 0.00) {
			declaracion.establecerPartida("VAL3DMU3", "0");
			declaracion.establecerEstado("VAL3DMU3", 254); // par rec
		} else {
			declaracion.establecerPartida("VAL3DMU3", "0");
			declaracion.establecerEstado("VAL3DMU3", 255); // par rec
		}

	}
	
	// Murcia - MU3 - Anx B
	public void preCalcMU3c() {
		double test;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de VAL1DMU3
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("VAL1DMU3"));

		// si el estimado es mayor de 0
		if (test > 0.00) {
			//hay que destruir el otro valor
			bDeclaracion.establecerPartida("VAL1OMU3", "0");
			bDeclaracion.establecerEstado("VAL1OMU3", 254); // par rec
		} else {
			// si es declarante hay que comprobar que si la otra declaracion tiene el valor > 0 para destruir
			if (dec == Declarantes.Declarante) {
				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					// si el estimado es mayor de 0
					if (Double.parseDouble(otraDeclaracion.obtenerPartidaString("VAL1DMU3")) > 0.00) {
						// nos vamos a los calculos de Murcia
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.murciaMU3(true);
					} else {
						// destruimos el otro valor
						otraDeclaracion.establecerPartida("VAL1OMU3", "0");
						otraDeclaracion.establecerEstado("VAL1OMU3", 255); // par rec
						// nos vamos a los calculos de Murcia
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.murciaMU3(true);
					}
				}
				// si es el conyugue hay que comprobar que si la otra declaracion tiene el valor > 0 para destruir
			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				// si el estimado es mayor de 0
				if (Double.parseDouble(otraDeclaracion.obtenerPartidaString("VAL1DMU3")) > 0.00) {
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} else {
					// destruimos el otro valor
					otraDeclaracion.establecerPartida("VAL1OMU3", "0");
					otraDeclaracion.establecerEstado("VAL1OMU3", 255); // par rec
					// nos vamos a los calculos de Murcia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				}
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Murcia - MU3 - Anx B
	public void preCalcMU3d() {
		double test;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de VAL2DMU3
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("VAL2DMU3"));

		// si el estimado es mayor de 0
		if (test > 0.00) {
			//hay que destruir el otro valor
			bDeclaracion.establecerPartida("VAL2OMU3", "0");
			bDeclaracion.establecerEstado("VAL2OMU3", 254);
		} else {
			// si es declarante hay que comprobar que si la otra declaracion tiene el valor > 0 para destruir
			if (dec == Declarantes.Declarante) {
				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					// si el estimado es mayor de 0
					if (Double.parseDouble(otraDeclaracion.obtenerPartidaString("VAL2DMU3")) > 0.00) {
						// lanzamos el calculo de la otra
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.murciaMU3(true);
					} else {
						// destruimos el otro valor
						otraDeclaracion.establecerPartida("VAL2OMU3", "0");
						otraDeclaracion.establecerEstado("VAL2OMU3", 255);
						// lanzamos el calculo de la otra
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.murciaMU3(true);
					}
				}
				// si es el conyugue hay que comprobar que si la otra declaracion tiene el valor > 0 para destruir
			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				// si el estimado es mayor de 0
				if (Double.parseDouble(otraDeclaracion.obtenerPartidaString("VAL2DMU3")) > 0.00) {
					// lanzamos el calculo de la otra
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} else {
					// destruimos el otro valor
					otraDeclaracion.establecerPartida("VAL2OMU3", "0");
					otraDeclaracion.establecerEstado("VAL2OMU3", 255);
					// lanzamos el calculo de la otra
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				}
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Murcia - MU3 - Anx B
	public void preCalcMU3f() {
		double test;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de VAL3DMU3
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("VAL3DMU3"));

		// si el estimado es mayor de 0
		if (test > 0.00) {
			//hay que destruir el otro valor
			bDeclaracion.establecerPartida("VAL3OMU3", "0");
			bDeclaracion.establecerEstado("VAL3OMU3", 254); // par rec
		} else {
			// si es declarante hay que comprobar que si la otra declaracion tiene el valor > 0 para destruir
			if (dec == Declarantes.Declarante) {
				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					// si el estimado es mayor de 0
					if (Double.parseDouble(otraDeclaracion.obtenerPartidaString("VAL3DMU3")) > 0.00) {
						// nos vamos a los calculos de Murcia
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.murciaMU3(true);
					} else {
						// destruimos el otro valor
						otraDeclaracion.establecerPartida("VAL3OMU3", "0");
						otraDeclaracion.establecerEstado("VAL3OMU3", 255); // par rec
						// lanzamos el calculos de la otra
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.murciaMU3(true);
					}
				}
				// si es el conyugue hay que comprobar que si la otra declaracion tiene el valor > 0 para destruir
			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				// si el estimado es mayor de 0
				if (Double.parseDouble(otraDeclaracion.obtenerPartidaString("VAL3DMU3")) > 0.00) {
					// lanzamos el calculos de la otra
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				} else {
					// destruimos el otro valor
					otraDeclaracion.establecerPartida("VAL3OMU3", "0");
					otraDeclaracion.establecerEstado("VAL3OMU3", 255);
					// lanzamos el calculos de la otra
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.murciaMU3(true);
				}
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Valencia - VA2 - Anx B
	public void preCalcVA2a() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de COM1VA2
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("COM1VA2"));

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				if (test) {
					try {
						// DEC1VA2 gets a value but no state, unlike CONVVA2.
						otraDeclaracion.establecerPartida("DEC1VA2", "0");
						otraDeclaracion.establecerPartida("CONVVA2", "0");
						otraDeclaracion.establecerEstado("CONVVA2", 254); 
						new CalculosAnxBP4(otraDeclaracion).valenciaVA2(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} 
			}

		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test) {
				try {
					otraDeclaracion.establecerPartida("DEC1VA2", "0");
					otraDeclaracion.establecerPartida("CONVVA2", "0");
					otraDeclaracion.establecerEstado("CONVVA2", 254); 
					new CalculosAnxBP4(otraDeclaracion).valenciaVA2(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} 
		}
		
		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test) {
			try {
				declaracion.establecerPartida("DEC1VA2", "0");
				declaracion.establecerPartida("CONVVA2", "0");
				declaracion.establecerEstado("CONVVA2", 254); 
				new CalculosAnxBP4(declaracion).valenciaVA2(true);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e.getCause());
			}
		}
	}

	// Valencia - VA3 - Anx B
	public void preCalcVA3a() {
		double test;
		boolean test2;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de MENORCJVA3, asi destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("MENORCJVA3"));

		// comprobamos si MENORCJVA3 tiene valor
		if (test != 0) {
			test2 = true; 
		} else {
			test2 = false;
		}

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					if (test2) {
						try {
							otraDeclaracion.establecerPartida("MENORDVA3", "0");
							otraDeclaracion.establecerEstado("MENORDVA3", 254);
							otraDeclaracion.establecerPartida("HIJOSDVA3", "0");
							otraDeclaracion.establecerEstado("HIJOSDVA3", 254); 
							otraDeclaracion.establecerPartida("NUM1VA3", "0");
							otraDeclaracion.establecerEstado("NUM1VA3", 254);
							new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("MENORDVA3", "0");
							otraDeclaracion.establecerEstado("MENORDVA3", 255);
							otraDeclaracion.establecerPartida("HIJOSDVA3", "0");
							otraDeclaracion.establecerEstado("HIJOSDVA3", 255); 
							otraDeclaracion.establecerPartida("NUM1VA3", "0");
							otraDeclaracion.establecerEstado("NUM1VA3", 254); // par rec
							new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			} else if (dec == Declarantes.Conyuge) {

				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				if (test2) {
					try {
						otraDeclaracion.establecerPartida("MENORDVA3", "0");
						otraDeclaracion.establecerEstado("MENORDVA3", 254);
						otraDeclaracion.establecerPartida("HIJOSDVA3", "0");
						otraDeclaracion.establecerEstado("HIJOSDVA3", 254); 
						otraDeclaracion.establecerPartida("NUM1VA3", "0");
						otraDeclaracion.establecerEstado("NUM1VA3", 254);
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("MENORDVA3", "0");
						otraDeclaracion.establecerEstado("MENORDVA3", 255);
						otraDeclaracion.establecerPartida("HIJOSDVA3", "0");
						otraDeclaracion.establecerEstado("HIJOSDVA3", 255); 
						otraDeclaracion.establecerPartida("NUM1VA3", "0");
						otraDeclaracion.establecerEstado("NUM1VA3", 254);
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}
		

		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
			if (test2) {
				declaracion.establecerPartida("MENORDVA3", "0");
				declaracion.establecerEstado("MENORDVA3", 254);
				declaracion.establecerPartida("HIJOSDVA3", "0");
				declaracion.establecerEstado("HIJOSDVA3", 254); 
				// Only the current return's HIJOSCJVA3 is written; the other return's HIJOSCJVA3
				// is left as it is.
				declaracion.establecerPartida("HIJOSCJVA3", "0");
				declaracion.establecerEstado("HIJOSCJVA3", 254); 
				declaracion.establecerPartida("NUM1VA3", "0");
				declaracion.establecerEstado("NUM1VA3", 254);
			} else {
				declaracion.establecerPartida("MENORDVA3", "0");
				declaracion.establecerEstado("MENORDVA3", 255);
				declaracion.establecerPartida("HIJOSDVA3", "0");
				declaracion.establecerEstado("HIJOSDVA3", 255); 
				declaracion.establecerPartida("HIJOSCJVA3", "0");
				declaracion.establecerEstado("HIJOSCJVA3", 255); 
				declaracion.establecerPartida("NUM1VA3", "0");
				declaracion.establecerEstado("NUM1VA3", 254);
			}
	}
	
	// Valencia - VA3 - Anx B
	public void preCalcVA3b() {
		double test;
		boolean test2;
		double test3;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}
		
		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de HIJOSCJVA3, asi destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("HIJOSCJVA3"));

		// comprobamos si HIJOSCJVA3 tiene valor
		if (test != 0) {
			test2 = true;
		} else {
			test2 = false;
		}

		//inicializamos la variable de comprobacion
		double sinUso1=0;
		
		if (dec == Declarantes.Declarante) {

			if (FuncionesRenta.isBConyuge(bDeclaracion)) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
				
				if (test2) {
					try {
						otraDeclaracion.establecerPartida("MENORDVA3", "0");
						otraDeclaracion.establecerEstado("MENORDVA3", 254);
						// nos vamos a los calculos de Valencia
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.valenciaVA3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						//comprobamos si el otro tiene HIJOSDVA3
						sinUso1 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("HIJOSDVA3"));
						// A non-zero HIJOSDVA3 on the other return keeps its MENORDVA3 state as it
						// is, because both fields describe the same disability case.
						if(sinUso1==0){//el otro no ha rellenado HIJOSDVA3
						otraDeclaracion.establecerPartida("MENORDVA3", "0");
						otraDeclaracion.establecerEstado("MENORDVA3", 255);}
						// nos vamos a los calculos de Valencia
						calcB = new CalculosAnxBP4(otraDeclaracion);
						calcB.valenciaVA3(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}
		} else if (dec == Declarantes.Conyuge) {
			IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
			if (test2) {
				try {
					otraDeclaracion.establecerPartida("MENORDVA3", "0");
					otraDeclaracion.establecerEstado("MENORDVA3", 254);
					// nos vamos a los calculos de Valencia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.valenciaVA3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			} else {
				try {
					//comprobamos si el otro tiene HIJOSDVA3
					sinUso1 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("HIJOSDVA3"));
					if(sinUso1==0){//el otro no ha rellenado HIJOSDVA3
					otraDeclaracion.establecerPartida("MENORDVA3", "0");
					otraDeclaracion.establecerEstado("MENORDVA3", 255);}
					// nos vamos a los calculos de Valencia
					calcB = new CalculosAnxBP4(otraDeclaracion);
					calcB.valenciaVA3(true);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e.getCause());
				}
			}
		}
		
		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test2) {
			declaracion.establecerPartida("MENORDVA3", "0");
			declaracion.establecerEstado("MENORDVA3", 254);
			declaracion.establecerPartida("MENORCJVA3", "0");
			declaracion.establecerEstado("MENORCJVA3", 254); 
		} else {
			// comprobamos si la casilla HIJOSDVA3 ya se ha rellenado
			test3 = Double.parseDouble(declaracion.obtenerPartidaString("HIJOSDVA3")); 
			if(test3!=0){
			declaracion.establecerPartida("MENORDVA3", "0");
			declaracion.establecerEstado("MENORDVA3", 254);
			declaracion.establecerPartida("MENORCJVA3", "0");
			declaracion.establecerEstado("MENORCJVA3", 254);}
			else{
				declaracion.establecerPartida("MENORDVA3", "0");
				declaracion.establecerEstado("MENORDVA3", 255);
				declaracion.establecerPartida("MENORCJVA3", "0");
				declaracion.establecerEstado("MENORCJVA3", 255);
			}
		}
	}

	// Valencia - VA3 - Anx B
	public void preCalcVA3c() {
		double test;
		boolean test2;
		double test3;
		Declarantes dec = null;
		
		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de MENORDVA3, asi
		// destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("MENORDVA3"));
		
		if (test != 0) {
			test2 = true;
		} else {
			test2 = false;
		}
		
		// comprobamos si la casilla HIJOS DISCAPCIDAD ya se ha rellenado
		test3 = Double.parseDouble(bDeclaracion.obtenerPartidaString("HIJOSDVA3")); 

		if (test2) {
			//marcamos hijos discapacidad
				bDeclaracion.establecerPartida("HIJOSDVA3", "0");
				bDeclaracion.establecerEstado("HIJOSDVA3", 254); 
				//ponemos el otro a 255
				bDeclaracion.establecerPartida("NUM1VA3", "0");
				bDeclaracion.establecerEstado("NUM1VA3", 255); //par rec
				bDeclaracion.establecerPartida("MENORCJVA3", "0");
				bDeclaracion.establecerEstado("MENORCJVA3", 254); 
				bDeclaracion.establecerPartida("HIJOSCJVA3", "0");
				bDeclaracion.establecerEstado("HIJOSCJVA3", 254); 

		} else {
			if(test3!=0){ 
				//activos hay hijos discapacidad
			bDeclaracion.establecerPartida("MENORDVA3", "0");
			bDeclaracion.establecerEstado("MENORDVA3", 254);
			// In this branch NUM1VA3 only gets a state, with no value, while MENORDVA3 and
			// MENORCJVA3 are zeroed; HIJOSCJVA3 is left alone.
			bDeclaracion.establecerEstado("NUM1VA3", 255); //par rec
			bDeclaracion.establecerPartida("MENORCJVA3", "0");
			bDeclaracion.establecerEstado("MENORCJVA3", 254); 
			//no rellenamos  el de hijos cj
			}
			else{ //todos 255 porque no hay hijos con discapacidad
				bDeclaracion.establecerPartida("MENORDVA3", "0");
				bDeclaracion.establecerEstado("MENORDVA3", 255);
				bDeclaracion.establecerPartida("HIJOSDVA3", "0");
				bDeclaracion.establecerEstado("HIJOSDVA3", 255); 
				bDeclaracion.establecerPartida("NUM1VA3", "0");
				bDeclaracion.establecerEstado("NUM1VA3", 254); 
				
				if (dec == Declarantes.Declarante) {

					if (FuncionesRenta.isBConyuge(bDeclaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						double test22 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("MENORDVA3"));
						double test33 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("HIJOSDVA3"));
						// When the other return has neither MENORDVA3 nor HIJOSDVA3, its
						// spouse-side fields MENORCJVA3 and HIJOSCJVA3 are set to 255 before the
						// recalculation.
						if(test22==0 && test33==0){ //si el otro no tiene MENORDVA3 ni HIJOSDVA3, marcamos los de cj
						otraDeclaracion.establecerPartida("MENORCJVA3", "0");
						otraDeclaracion.establecerEstado("MENORCJVA3", 255); 
						otraDeclaracion.establecerPartida("HIJOSCJVA3", "0");
						otraDeclaracion.establecerEstado("HIJOSCJVA3", 255); 
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
						}else {
							//si hay hijos que es mayor que 0 destruye la actual
							if(test33!=0){
								otraDeclaracion.establecerPartida("HIJOSCJVA3", "0");
								otraDeclaracion.establecerEstado("HIJOSCJVA3", 255); 
							}
							new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
						}
					}
				} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					double test22 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("MENORDVA3"));
					double test33 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("HIJOSDVA3"));
					if(test22==0 && test33==0){ //si el otro no tiene MENORDVA3 ni HIJOSDVA3, marcamos los de cj
						otraDeclaracion.establecerPartida("MENORCJVA3", "0");
						otraDeclaracion.establecerEstado("MENORCJVA3", 255); 
						otraDeclaracion.establecerPartida("HIJOSCJVA3", "0");
						otraDeclaracion.establecerEstado("HIJOSCJVA3", 255); 
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
					}else {
						//si hay hijos que es mayor que 0 destruye la actual
						if(test33!=0){
							otraDeclaracion.establecerPartida("HIJOSCJVA3", "0");
							otraDeclaracion.establecerEstado("HIJOSCJVA3", 255); 
						}
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
					}
				}
				
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}

	// Valencia - VA3 - Anx B
	public void preCalcVA3d() {
		double test;
		boolean test2;
		double test3;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}
		
		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);
		
		// obtenemos el valor en curso de HIJOSDVA3, asi destruiremos las partidas de la que no aplique
		test = Double.parseDouble(bDeclaracion.obtenerPartidaString("HIJOSDVA3"));

		if (test != 0) {
			test2 = true;
		} else {
			test2 = false;
		}
		//comprobamos MENORDVA3 y HIJOSCJVA3
		test3 = Double.parseDouble(bDeclaracion.obtenerPartidaString("MENORDVA3")); 
		// cj decides whether MENORDVA3 stays at 254 and whether the other return's spouse-side
		// fields may be set to 255. For example, with cj = 2, MENORDVA3 gets 254 and the other
		// return keeps its MENORCJVA3.
		double cj = Double.parseDouble(bDeclaracion.obtenerPartidaString("HIJOSCJVA3"));
		
		if (test2) { //si hay ninyos con discapacidad
			//marcamos hijos discapacidad
			bDeclaracion.establecerPartida("MENORDVA3", "0");
			bDeclaracion.establecerEstado("MENORDVA3", 254); 
			//ponemos el otro a 255
			bDeclaracion.establecerEstado("NUM1VA3", 255); //par rec
			bDeclaracion.establecerPartida("MENORCJVA3", "0");
			bDeclaracion.establecerEstado("MENORCJVA3", 254); 
		} else {
			if(test3!=0){ 
			bDeclaracion.establecerPartida("HIJOSDVA3", "0");
			bDeclaracion.establecerEstado("HIJOSDVA3", 254);
			bDeclaracion.establecerEstado("NUM1VA3", 255); //par rec
			bDeclaracion.establecerPartida("MENORCJVA3", "0");
			bDeclaracion.establecerEstado("MENORCJVA3", 254); 
			bDeclaracion.establecerPartida("HIJOSCJVA3", "0");
			bDeclaracion.establecerEstado("HIJOSCJVA3", 254);
			}
			else{
				/*solo se pondran los hijos a 255 si no hay con discapacidad y tampoco con cj
				 * si hay con cj MENORDVA3 tiene que estar a 254*/
				if (cj != 0) {
					bDeclaracion.establecerPartida("MENORDVA3", "0");
					bDeclaracion.establecerEstado("MENORDVA3", 254);
					bDeclaracion.establecerPartida("HIJOSDVA3", "0");
					bDeclaracion.establecerEstado("HIJOSDVA3", 255);
				} else {
					// si no hay cj ponemos todo a 255
					bDeclaracion.establecerPartida("MENORDVA3", "0");
					bDeclaracion.establecerEstado("MENORDVA3", 255);
					bDeclaracion.establecerPartida("HIJOSDVA3", "0");
					bDeclaracion.establecerEstado("HIJOSDVA3", 255);
				}
				bDeclaracion.establecerPartida("NUM1VA3", "0");
				bDeclaracion.establecerEstado("NUM1VA3", 254); 		

				if (dec == Declarantes.Declarante) {

					if (FuncionesRenta.isBConyuge(bDeclaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						double test22 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("MENORDVA3"));
						double test33 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("HIJOSDVA3"));
						if(test22==0 && test33==0){ //si el otro no tiene MENORDVA3 ni HIJOSDVA3, marcamos los de cj
						// The other return's MENORCJVA3 and HIJOSCJVA3 are only set to 255 when
						// this return reports no children in cj; NUM1VA3 is reset in either case.
						if (cj == 0) {
							otraDeclaracion.establecerPartida("MENORCJVA3", "0");
							otraDeclaracion.establecerEstado("MENORCJVA3", 255);
							otraDeclaracion.establecerPartida("HIJOSCJVA3", "0");
							otraDeclaracion.establecerEstado("HIJOSCJVA3", 255); 
						}
						otraDeclaracion.establecerPartida("NUM1VA3", "0");
						otraDeclaracion.establecerEstado("NUM1VA3", 254); 
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
						}else {
							new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
						}
					}
				} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					double test22 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("MENORDVA3"));
					double test33 = Double.parseDouble(otraDeclaracion.obtenerPartidaString("HIJOSDVA3"));
					if(test22==0 && test33==0){//si el otro no tiene MENORDVA3 ni HIJOSDVA3, marcamos los de cj
						if(cj==0){//si no hay cj los dejamos a 255
							otraDeclaracion.establecerPartida("MENORCJVA3", "0");
							otraDeclaracion.establecerEstado("MENORCJVA3", 255); 
							otraDeclaracion.establecerPartida("HIJOSCJVA3", "0");
							otraDeclaracion.establecerEstado("HIJOSCJVA3", 255); 
						}otraDeclaracion.establecerPartida("NUM1VA3", "0");
						otraDeclaracion.establecerEstado("NUM1VA3", 254); 
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
					}else {
						new CalculosAnxBP4(otraDeclaracion).valenciaVA3(true);
					}
				}
			}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Valencia - VA4 - Anx B
	public void preCalcVA4a() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos el valor en curso de CAT1VA4, asi
		// destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1VA4"));

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					if (test) {
						try {
							otraDeclaracion.establecerPartida("CAT1TVA4", "0");
							otraDeclaracion.establecerEstado("CAT1TVA4", 254);
							otraDeclaracion.establecerPartida("CAT2TVA4", "0");
							otraDeclaracion.establecerEstado("CAT2TVA4", 254);
							otraDeclaracion.establecerPartida("NUMVA4", "0");
							otraDeclaracion.establecerEstado("NUMVA4", 254);
							//recalculamos el otro
							new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("CAT1TVA4", "0");
							otraDeclaracion.establecerEstado("CAT1TVA4", 255);
							otraDeclaracion.establecerPartida("CAT2TVA4", "0");
							otraDeclaracion.establecerEstado("CAT2TVA4", 255);
							otraDeclaracion.establecerPartida("NUMVA4", "0");
							otraDeclaracion.establecerEstado("NUMVA4", 254); // par rec
							//recalculamos el otro
							new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
			} else if (dec == Declarantes.Conyuge) {

					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					if (test) {
						try {
							otraDeclaracion.establecerPartida("CAT1TVA4", "0");
							otraDeclaracion.establecerEstado("CAT1TVA4", 254);
							otraDeclaracion.establecerPartida("CAT2TVA4", "0");
							otraDeclaracion.establecerEstado("CAT2TVA4", 254);
							otraDeclaracion.establecerPartida("NUMVA4", "0");
							otraDeclaracion.establecerEstado("NUMVA4", 254);
							//recalculamos el otro
							new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("CAT1TVA4", "0");
							otraDeclaracion.establecerEstado("CAT1TVA4", 255);
							otraDeclaracion.establecerPartida("CAT2TVA4", "0");
							otraDeclaracion.establecerEstado("CAT2TVA4", 255);
							otraDeclaracion.establecerPartida("NUMVA4", "0");
							otraDeclaracion.establecerEstado("NUMVA4", 254);
							//recalculamos el otro
							new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}
		
		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);
		if (test) {
			declaracion.establecerPartida("CAT1TVA4", "0");
			declaracion.establecerEstado("CAT1TVA4", 254);
			declaracion.establecerPartida("CAT2TVA4", "0");
			declaracion.establecerEstado("CAT2TVA4", 254);
			declaracion.establecerPartida("CAT2VA4", "0");
			declaracion.establecerEstado("CAT2VA4", 254);
			declaracion.establecerPartida("NUMVA4", "0");
			declaracion.establecerEstado("NUMVA4", 254); // par rec
		} else {
			declaracion.establecerPartida("CAT1TVA4", "0");
			declaracion.establecerEstado("CAT1TVA4", 255);
			declaracion.establecerPartida("CAT2TVA4", "0");
			declaracion.establecerEstado("CAT2TVA4", 255);
			declaracion.establecerPartida("CAT2VA4", "0");
			declaracion.establecerEstado("CAT2VA4", 255);
			declaracion.establecerPartida("NUMVA4", "0");
			declaracion.establecerEstado("NUMVA4", 254); // par rec
		}

	}
	
	// Valencia - VA4 - Anx B
	public void preCalcVA4b() {
		boolean test;
		Declarantes dec = null;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos el valor en curso de CAT2VA4, asi
		// destruiremos las partidas de la que no aplique
		test = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2VA4"));

		// si es declarante comprobaremos con los simulados a ver si están marcados ambos...
			if (dec == Declarantes.Declarante) {

				if (FuncionesRenta.isBConyuge(bDeclaracion)) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
					if (test) {
						try {
							otraDeclaracion.establecerPartida("CAT1TVA4", "0");
							otraDeclaracion.establecerEstado("CAT1TVA4", 254);
							otraDeclaracion.establecerPartida("CAT2TVA4", "0");
							otraDeclaracion.establecerEstado("CAT2TVA4", 254);
							otraDeclaracion.establecerPartida("NUMVA4", "0");
							otraDeclaracion.establecerEstado("NUMVA4", 254);
							new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					} else {
						try {
							otraDeclaracion.establecerPartida("CAT1TVA4", "0");
							otraDeclaracion.establecerEstado("CAT1TVA4", 255);
							otraDeclaracion.establecerPartida("CAT2TVA4", "0");
							otraDeclaracion.establecerEstado("CAT2TVA4", 255);
							otraDeclaracion.establecerPartida("NUMVA4", "0");
							otraDeclaracion.establecerEstado("NUMVA4", 254);
							new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e.getCause());
						}
					}
				}

			} else if (dec == Declarantes.Conyuge) {
				IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
				if (test) {
					try {
						otraDeclaracion.establecerPartida("CAT1TVA4", "0");
						otraDeclaracion.establecerEstado("CAT1TVA4", 254);
						otraDeclaracion.establecerPartida("CAT2TVA4", "0");
						otraDeclaracion.establecerEstado("CAT2TVA4", 254);
						otraDeclaracion.establecerPartida("NUMVA4", "0");
						otraDeclaracion.establecerEstado("NUMVA4", 254);
						new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				} else {
					try {
						otraDeclaracion.establecerPartida("CAT1TVA4", "0");
						otraDeclaracion.establecerEstado("CAT1TVA4", 255);
						otraDeclaracion.establecerPartida("CAT2TVA4", "0");
						otraDeclaracion.establecerEstado("CAT2TVA4", 255);
						otraDeclaracion.establecerPartida("NUMVA4", "0");
						otraDeclaracion.establecerEstado("NUMVA4", 254);
						new CalculosAnxBP4(otraDeclaracion).valenciaVA4(true);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e.getCause());
					}
				}
			}
		// obtenemos la declaracion que corresponda
		IMotor declaracion = funcrenta.irDeclaracion(dec);

		if (test) {
			declaracion.establecerPartida("CAT1TVA4", "0");
			declaracion.establecerEstado("CAT1TVA4", 254);
			declaracion.establecerPartida("CAT2TVA4", "0");
			declaracion.establecerEstado("CAT2TVA4", 254);
			declaracion.establecerPartida("CAT1VA4", "0");
			declaracion.establecerEstado("CAT1VA4", 254);
			declaracion.establecerPartida("NUMVA4", "0");
			declaracion.establecerEstado("NUMVA4", 254); // par rec
		} else {
			declaracion.establecerPartida("CAT1TVA4", "0");
			declaracion.establecerEstado("CAT1TVA4", 255);
			declaracion.establecerPartida("CAT2TVA4", "0");
			declaracion.establecerEstado("CAT2TVA4", 255);
			declaracion.establecerPartida("CAT1VA4", "0");
			declaracion.establecerEstado("CAT1VA4", 255);
			declaracion.establecerPartida("NUMVA4", "0");
			declaracion.establecerEstado("NUMVA4", 254); // par rec
		}
	}
	
	// Valencia - VA4 - Anx B
	public void preCalcVA4c() {
		boolean test2, test3;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;
	
			bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
		test2 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TVA4"));
		test3 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TVA4"));
			// si alguno de los dos es
			// conyugue hay que calcular al otro
		if (test2) {
			bDeclaracion.establecerPartida("CAT2TVA4", "0"); // rellenamos de 0s todos los demas
			bDeclaracion.establecerEstado("CAT2TVA4", 254);
			bDeclaracion.establecerPartida("NUMVA4", "0");
			bDeclaracion.establecerEstado("NUMVA4", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1VA4", "0");
			bDeclaracion.establecerEstado("CAT1VA4", 254);
			bDeclaracion.establecerPartida("CAT2VA4", "0");
			bDeclaracion.establecerEstado("CAT2VA4", 254);
		} else if (test3) {
			bDeclaracion.establecerPartida("CAT1TVA4", "0");
			bDeclaracion.establecerEstado("CAT1TVA4", 254);
			bDeclaracion.establecerPartida("NUMVA4", "0");
			bDeclaracion.establecerEstado("NUMVA4", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1VA4", "0");
			bDeclaracion.establecerEstado("CAT1VA4", 254);
			bDeclaracion.establecerPartida("CAT2VA4", "0");
			bDeclaracion.establecerEstado("CAT2VA4", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TVA4", "0");
			bDeclaracion.establecerEstado("CAT1TVA4", 255);
			bDeclaracion.establecerPartida("CAT2TVA4", "0");
			bDeclaracion.establecerEstado("CAT2TVA4", 255);
			bDeclaracion.establecerPartida("NUMVA4", "0");
			bDeclaracion.establecerEstado("NUMVA4", 254);

				if (dec == Declarantes.Declarante) {
					if (FuncionesRenta.isBConyuge(bDeclaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TVA4"));
						test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TVA4"));
						// comprobamos si el otro es cero
							if (!test2 && !test3) {
								// el otro es 0 no se puede hacer calculos...lo
								// marcamos
								otraDeclaracion.establecerPartida("CAT1VA4", "0");
								otraDeclaracion.establecerEstado("CAT1VA4", 255);
								otraDeclaracion.establecerPartida("CAT2VA4", "0");
								otraDeclaracion.establecerEstado("CAT2VA4", 255);
								// realizamos los calculos del otro
								calcB = new CalculosAnxBP4(otraDeclaracion);
								calcB.valenciaVA4(true);
							} else {
								// el otro es el 1 o 2...se permite calculo
								calcB = new CalculosAnxBP4(otraDeclaracion);
								calcB.valenciaVA4(true);
							}
					}

				} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					test2 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TVA4"));
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TVA4"));

						// comprobamos si el otro es cero
						if (!test2 && !test3) {
							// el otro es 0 no se puede hacer calculos...lo
							// marcamos
							otraDeclaracion.establecerPartida("CAT1VA4", "0");
							otraDeclaracion.establecerEstado("CAT1VA4", 255);
							otraDeclaracion.establecerPartida("CAT2VA4", "0");
							otraDeclaracion.establecerEstado("CAT2VA4", 255);
							// realizamos los calculos del otro
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.valenciaVA4(true);
						} else {
							// el otro es el 1 o 2...se permite calculo
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.valenciaVA4(true);

						}
				}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	// Valencia - VA4 - Anx B
	public void preCalcVA4d() {
		boolean test3, test4;
		Declarantes dec = null;
		CalculosAnxBP4 calcB;

		// obtenemos si es declarante o conyuge
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// obtenemos la declaracion que corresponda
		IMotor bDeclaracion = null;
	
			bDeclaracion = funcrenta.irDeclaracion(dec);

		// obtenemos datos necesarios para realizar los cálculos
		test3 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT1TVA4"));
		test4 = Boolean.parseBoolean(bDeclaracion.obtenerPartidaString("CAT2TVA4"));
			// si alguno de los dos es
			// conyugue hay que calcular al otro
		if (test3) {
			bDeclaracion.establecerPartida("CAT2TVA4", "0"); // rellenamos de 0s todos los demas
			bDeclaracion.establecerEstado("CAT2TVA4", 254);
			bDeclaracion.establecerPartida("NUMVA4", "0");
			bDeclaracion.establecerEstado("NUMVA4", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1VA4", "0");
			bDeclaracion.establecerEstado("CAT1VA4", 254);
			bDeclaracion.establecerPartida("CAT2VA4", "0");
			bDeclaracion.establecerEstado("CAT2VA4", 254);
		} else if (test4) {
			bDeclaracion.establecerPartida("CAT1TVA4", "0");
			bDeclaracion.establecerEstado("CAT1TVA4", 254);
			bDeclaracion.establecerPartida("NUMVA4", "0");
			bDeclaracion.establecerEstado("NUMVA4", 255);
			// y los que se pueden rellenar tb
			bDeclaracion.establecerPartida("CAT1VA4", "0");
			bDeclaracion.establecerEstado("CAT1VA4", 254);
			bDeclaracion.establecerPartida("CAT2VA4", "0");
			bDeclaracion.establecerEstado("CAT2VA4", 254);
		} else { // si son 0 ver si el otro es conyuge
			bDeclaracion.establecerPartida("CAT1TVA4", "0");
			bDeclaracion.establecerEstado("CAT1TVA4", 255);
			bDeclaracion.establecerPartida("CAT2TVA4", "0");
			bDeclaracion.establecerEstado("CAT2TVA4", 255);
			bDeclaracion.establecerPartida("NUMVA4", "0");
			bDeclaracion.establecerEstado("NUMVA4", 254);

				if (dec == Declarantes.Declarante) {
					if (FuncionesRenta.isBConyuge(bDeclaracion)) {
						IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Conyuge);
						test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TVA4"));
						test4 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TVA4"));
						// comprobamos si el otro es cero
							if (!test3 && !test4) {
								// el otro es 0 no se puede hacer calculos...lo
								// marcamos
								otraDeclaracion.establecerPartida("CAT1VA4", "0");
								otraDeclaracion.establecerEstado("CAT1VA4", 255);
								otraDeclaracion.establecerPartida("CAT2VA4", "0");
								otraDeclaracion.establecerEstado("CAT2VA4", 255);
								// lanzamos el calculo de la otra
								calcB = new CalculosAnxBP4(otraDeclaracion);
								calcB.valenciaVA4(true);
							} else {
								// el otro es el 1 o 2...se permite calculo
								// lanzamos el calculo de la otra
								calcB = new CalculosAnxBP4(otraDeclaracion);
								calcB.valenciaVA4(true);
							}
					}

				} else if (dec == Declarantes.Conyuge) {
					IMotor otraDeclaracion = funcrenta.irDeclaracion(Declarantes.Declarante);
					test3 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT1TVA4"));
					test4 =	Boolean.parseBoolean(otraDeclaracion.obtenerPartidaString("CAT2TVA4"));

						// comprobamos si el otro es cero
						if (!test3 && !test4) {
							// el otro es 0 no se puede hacer calculos...lo marcamos
							otraDeclaracion.establecerPartida("CAT1VA4", "0");
							otraDeclaracion.establecerEstado("CAT1VA4", 255);
							otraDeclaracion.establecerPartida("CAT2VA4", "0");
							otraDeclaracion.establecerEstado("CAT2VA4", 255);
							// lanzamos el calculo de la otra
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.valenciaVA4(true);
						} else {
							// el otro es el 1 o 2...se permite calculo lanzamos el calculo de la otra
							calcB = new CalculosAnxBP4(otraDeclaracion);
							calcB.valenciaVA4(true);
						}
				}
		}

		// obtenemos la declaracion que corresponda
		bDeclaracion = funcrenta.irDeclaracion(dec);
	}
	
	
}
