package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Clase que contiene los cálculos relativos a los conceptos del capítulo
 * deducción por adquisición de la vivienda habitual.
 *
 */
public final class CalculosAnxADedViv {

	/** DDADQE */
	private double ddADQE;

	/** DDADQEO */
	private double ddADQEO;

	/** DDCONSE */
	private double ddCONSE;

	/** DDCONSEO */
	private double ddCONSEO;

	/** DDREHBE */
	private double ddREHBE;

	/** DDREHBEO */
	private double ddREHBEO;

	/** DDCVE */
	private double ddCVE;

	/** DDCVEO */
	private double ddCVEO;

	/** DDDISE */
	private double ddDISE;

	/** DDDISEO */
	private double ddDISEO;

	/** DDADQA */
	private double ddADQA;

	/** DDADQAO */
	private double ddADQAO;

	/** DDCONSA */
	private double ddCONSA;

	/** DDCONSAO */
	private double ddCONSAO;

	/** DDREHBA */
	private double ddREHBA;

	/** DDREHBAO */
	private double ddREHBAO;

	/** DDCVA */
	private double ddCVA;

	/** DDCVAO */
	private double ddCVAO;

	/** DDDISA */
	private double ddDISA;

	/** DDDISAO */
	private double ddDISAO;

	/** Utilidades de cálculo de la renta. **/
	CalculosRenta cr;


	/**
	 * Objeto empleado para la ejecución del motor de funciones manuales.
	 */
	FuncionesRenta funcrenta;

	/**
	 * Motor de reglas con las partidas de la declaración.
	 */
	private IMotor im;

	/**
	 * Edad del declarante.
	 */
	private int edadD;

	/**
	 * Edad del cónyuge.
	 */
	private int edadC;

	/**
	 * Edad del primer hijo.
	 */
	private int edadH1;

	/**
	 * Edad del segundo hijo.
	 */
	private int edadH2;

	/**
	 * Minusvalía del declarante.
	 */
	private int minusD;

	/**
	 * Minusvalía del cónyuge.
	 */
	private int minusC;

	/**
	 * Comunidad autónoma de residencia del declarante.
	 */
	private int iCCAAD;

	/**
	 * Comunidad autónoma de residencia del cónyuge.
	 */
	private int iCCAAC;

	/**
	 * Comunidad autónoma de residencia de la unidad familiar.
	 */
	private int iCCAAO;

	/**
	 * Número de hijos.
	 */
	private int iNumHijos;

	/**
	 * Auxiliar para saber si se cumple la condición para el declarante.
	 */
	private boolean bCondicionD;

	/**
	 * Auxiliar para saber si se cumple la condición para el cónyuge.
	 */
	private boolean bCondicionC;

	/**
	 * Auxiliar para saber si se cumple la condición para la unidad familiar.
	 */
	private boolean bCondicionO;

	/**
	 * Auxiliar.
	 */
	private double dADQREQD;

	/**
	 * Auxiliar.
	 */
	private double dRESADQD;

	/**
	 * Auxiliar.
	 */
	private double dCONSREQD;

	/**
	 * Auxiliar.
	 */
	private double dRESCOND;

	/**
	 * Auxiliar.
	 */
	private double dADQREQC;

	/**
	 * Auxiliar.
	 */
	private double dRESADQC;

	/**
	 * Auxiliar.
	 */
	private double dCONSREQC;

	/**
	 * Auxiliar.
	 */
	private double dRESCONC;

	/**
	 * Auxiliar.
	 */
	private double dADQREQOD;

	/**
	 * Auxiliar.
	 */
	private double dRESADQOD;

	/**
	 * Auxiliar.
	 */
	private double dCONSREQOD;

	/**
	 * Auxiliar.
	 */
	private double dRESCONOD;

	/**
	 * Auxiliar.
	 */
	private double dADQREQOC;

	/**
	 * Auxiliar.
	 */
	private double dRESADQOC;

	/**
	 * Auxiliar.
	 */
	private double dCONSREQOC;

	/**
	 * Auxiliar.
	 */
	private double dRESCONOC;

	/**
	 * Auxiliar.
	 */
	private String ddMURCD;

	/**
	 * Auxiliar.
	 */
	private String ddMURCC;

	/**
	 * Auxiliar.
	 */
	private boolean bExiste;

	/**
	 * Auxiliar.
	 */
	private double dPAGOSO;

	/**
	 * Auxiliar.
	 */
	private String sNIF;

	/**
	 * Constructor.
	 *
	 * @param i
	 *            Motor de reglas de la declaración.
	 */
	public CalculosAnxADedViv(final IMotor i) {
		im = i;
		cr = new CalculosRenta(im);
		funcrenta = ((FuncionesRenta) (im
				.getInterfazParaEjecutarFuncionesDelModelo()));
	}

	/**
	 * Obtiene el valor del campo bCondicionD.
	 *
	 * @return Devuelve el bCondicionD.
	 */
	public boolean getbCondicionD() {
		return bCondicionD;
	}

	/**
	 * Obtiene el valor del campo bCondicionC.
	 *
	 * @return Devuelve el bCondicionC.
	 */
	public boolean getbCondicionC() {
		return bCondicionC;
	}

	/**
	 * Obtiene el valor del campo bCondicionO.
	 *
	 * @return Devuelve el bCondicionO.
	 */
	public boolean getbCondicionO() {
		return bCondicionO;
	}

	/**
	 * Permite obtener una partida del modelo para hacer a cada una cada uno de
	 * los calculos previos.
	 *
	 */
	public void calculosPrevios() {
		edadD = 0;
		edadC = 0;
		edadH1 = 0;
		edadH2 = 0;
		minusD = 0;
		minusC = 0;
		iCCAAD = 0;
		iCCAAC = 0;
		iCCAAO = 0;
		iNumHijos = 0;

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		edadD = obtenerValorPartidaInt("EDADD"); //Obtenemos y asignamos la edad del declarante.
		minusD = obtenerValorPartidaInt("DPGMIN_D"); //Obtenemos y asignamos la minusvalia del declarante.
		edadC = obtenerValorPartidaInt("EDADC"); //Obtenemos y asignamos la edad del conyuge.
		minusC = obtenerValorPartidaInt("DPGMIN_C"); //Obtenemos y asignamos la minusvalia del conyuge.
		edadH1 = obtenerValorPartidaInt("EDADH1"); //Obtenemos y asignamos la edad del hijo 1.
		edadH2 = obtenerValorPartidaInt("EDADH2"); //Obtenemos y asignamos la edad del hijo 2.

		//Obtenemos y asignamos la comunidad autonoma de residencia del declarante.
		iCCAAD = obtenerValorPartidaInt("CAC_D");

		//Obtenemos y asignamos la comunidad autonoma de residencia del conyuge.
		iCCAAC = obtenerValorPartidaInt("CAC_C");

		//Obtenemos y asignamos la comunidad autonoma de residencia de la unidad familiar.
		iCCAAO = obtenerValorPartidaInt("CAOC");

		if (FuncionesRenta.isBHijo1(im)) { //Si existe hijo 1
			condicionNumHijos(edadH1, "FNAC_H1", "FALLDLGNOMH_H1", "OTRS_H1");
		}
		if (FuncionesRenta.isBHijo2(im)) { //Si existe hijo 2
			condicionNumHijos(edadH2, "FNAC_H2", "FALLDLGNOMH_H2", "OTRS_H2");
		}

		long llUltimo = 0;

		long llPosicionActual = im.moveFirst("DESCENDIENTES/HIJO");

		long llTotal;

		llTotal = im.recordCount("DESCENDIENTES/HIJO");

		// Walks the HIJO records until moveNext stops advancing, meaning the position repeats at
		// the last record. A list with no records still goes through the body once at the starting
		// position.
		while (llUltimo != llPosicionActual) { //Mientras el hijo no sea el ultimo
			int ed = obtenerValorPartidaInt("EDADH");
			condicionNumHijos(ed, "FNAC", "FALLDLG", "OTRS"); //condicion para contar los hijos
			llUltimo = llPosicionActual;

			if (llPosicionActual != llTotal) {
				llPosicionActual = im.moveNext("DESCENDIENTES/HIJO");
			}
		}

		im = funcrenta.irDeclaracion(Declarantes.Declarante);

		double bigralh = obtenerValorPartida("BIGRALH"); //Obtenemos la base imponible general calculo
		//Obtenemos la baseimponible general ahorro calculo
		double biahoh = obtenerValorPartida("BIAHOH");
		//Obtenemos el minimo del contribuyente
		double mperfa = obtenerValorPartida("MPERFA");
		double calculo = calcularCalculo(bigralh, biahoh, mperfa);

		double deduccionD = 0;
		if ((iCCAAD == 9) || (iCCAAO == 9)) {
			bCondicionD = false;
			//Obtenemos la fecha adquisicion de 1 adquisicion del declarante
			String  vfa1 = im.obtenerPartidaString("VFA1");
			//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 1 del declarante
			double base1 = obtenerValorPartida("BASE1");

			int cmp1 = funcrenta.comparaFechas(vfa1, "30072011");
			String pita = im.obtenerPartidaString("PITA");

			double aplica1 = 0;

			// An acquisition counts toward the requirement only when VFA1 is before the reference
			// date (comparaFechas returns -1) or PITA is "true". Otherwise its amount goes into
			// res1 instead.
			if ((cmp1 != -1) && (!(pita.equalsIgnoreCase("true")))) {
				aplica1 = 0;
			} else {
				aplica1 = base1;
			}

			//Obtenemos la fecha adquisicion de 2 adquisicion del declarante
			String  vfa2 = im.obtenerPartidaString("VFA2");
			//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 2 del declarante
			double base2 = obtenerValorPartida("BASE2");

			int cmp2 = funcrenta.comparaFechas(vfa2, "30072011");
			double aplica2 = 0;

			if ((cmp2 != -1) && (!(pita.equalsIgnoreCase("true")))) {
				aplica2 = 0;
			} else {
				aplica2 = base2;
			}


			//Importe de las adquisiciones que no cumplen el requisito
			double res1 = (base1 + base2) - aplica1 - aplica2;
			double consreq = 0;
			//Obtenemos el importe de construcciones por el que ha adquirido el inmueble en la adquisicion 1 del declarante
			double con1 = obtenerValorPartida("CON1");
			if (pita.equalsIgnoreCase("true")) {
				consreq =  con1;
			}
			double rescon = con1 - consreq;
			double adqreq =  aplica1 + aplica2;
			// The joint-return values are saved before the 9040 cap on purpose, because the joint
			// block applies one shared 9040 cap across both spouses. The individual values
			// (dADQREQD etc.) are saved after the cap.
			if (iCCAAO == 9) {
				dADQREQOD = adqreq;
				dRESADQOD = res1;
				dCONSREQOD = consreq;
				dRESCONOD = rescon;
			}

			// The cap is shared by four amounts in a fixed order: amounts that meet the
			// requirement, then amounts that do not, then qualifying construction, then the rest
			// of construction. Each later amount only gets what is left under 9040. Example:
			// adqreq 7000, res1 3000 gives res1 2040, and consreq and rescon are cut to 0.
			if (adqreq > 9040) {
				adqreq = 9040;
			}
			if (res1 > (9040 - adqreq)) {
				res1 = 9040 - adqreq;
			}
			if (consreq > (9040 - adqreq - res1)) {
				consreq = 9040 - adqreq - res1;
			}
			if (rescon > (9040 - adqreq - res1 - consreq)) {
				rescon = 9040 - adqreq - res1 - consreq;
			}

			deduccionD = consreq + adqreq;
			if (iCCAAD == 9) {
				dADQREQD = adqreq;
				dRESADQD = res1;
				dCONSREQD = consreq;
				dRESCOND = rescon;
			}
		}
		String decexi = "false";
		String catD = im.obtenerPartidaString("CAT1");
		String decfal = im.obtenerPartidaString("DECFAL");

		bCondicionD = condicionCond(edadD, bigralh, biahoh, mperfa, catD, minusD, decfal); //Se comprueba si se cumple parte de la condicion del declarante
		ddMURCD = im.obtenerPartidaString("MURC1");

		String catC = "false";
		double deduccionC = 0;
		bCondicionC = false;
		double calculoC = 0;
		if (FuncionesRenta.isBConyuge(im)) { //Si existe conyuge
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);

			if ((iCCAAC == 9) || (iCCAAO == 9)) {
				double aplica1 = 0;
				double aplica2 = 0;
				double consreq = 0;

				//obtenemos el importe de las bases liquidables general y de la base liquidable general y del ahorro	del conyuge
				bigralh = obtenerValorPartida("BIGRALH");
				biahoh = obtenerValorPartida("BIAHOH");
				mperfa = obtenerValorPartida("MPERFA");
				calculoC = calcularCalculo(bigralh, biahoh, mperfa);

				//Obtenemos la fecha adquisicion de 1 adquisicion del conyuge
				String  vfa1C = im.obtenerPartidaString("VFA1");
				//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 1 del conyuge
				double base1 = obtenerValorPartida("BASE1");

				int cmp1 = funcrenta.comparaFechas(vfa1C, "30072011");
				String pita = im.obtenerPartidaString("PITA");

				if ((cmp1 != -1) && (!(pita.equalsIgnoreCase("true")))) {
					aplica1 = 0;
				} else {
					aplica1 = base1;
				}

				//Obtenemos la fecha adquisicion de 2 adquisicion del conyuge
				String  vfa2C = im.obtenerPartidaString("VFA2");
				//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 2 del conyuge
				double base2 = obtenerValorPartida("BASE2");

				int cmp2 = funcrenta.comparaFechas(vfa2C, "30072011");

				if ((cmp2 != -1) && (!(pita.equalsIgnoreCase("true")))) {
					aplica2 = 0;
				} else {
					aplica2 = base2;
				}

				//Importe de las adquisiciones que no cumplen el requisito
				double res1 = (base1 + base2) - aplica1 - aplica2;

				//Obtenemos el importe de construcciones por el que ha adquirido el inmueble en la adquisicion 1 del conyuge
				double con1 = obtenerValorPartida("CON1");
				if (pita.equalsIgnoreCase("true")) {
					consreq = con1;
				}
				double rescon = con1 - consreq;
				double adqreq = aplica1 + aplica2;
				if (iCCAAO == 9) {
					dADQREQOC = adqreq;
					dRESADQOC =  res1;
					dCONSREQOC =  consreq;
					dRESCONOC = rescon;
				}
				if (adqreq > 9040) {
					adqreq = 9040;
				}
				if (res1 > (9040 - adqreq)) {
					res1 = 9040 - adqreq;
				}
				if (consreq > (9040 - adqreq - res1)) {
					consreq = 9040 - adqreq - res1;
				}
				if (rescon > (9040 - adqreq - res1 - consreq)) {
					rescon = 9040 - adqreq - res1 - consreq;
				}
				deduccionC = consreq + adqreq;
				if (iCCAAC == 9) {
					dADQREQC = adqreq;
					dRESADQC = res1;
					dCONSREQC = consreq;
					dRESCONC = rescon;
				}
			}
			catC = im.obtenerPartidaString("CAT1");
			bCondicionC = condicionCond(edadC, bigralh, biahoh, mperfa, catC, minusC, "");  //Se comprueba si se cumple parte de la condicion del conyuge
			ddMURCC = im.obtenerPartidaString("MURC1");
		}
		bCondicionO = false;
		if (FuncionesRenta.isBConjunta(im)) { //Si la declaracion es conjunta
			if  (iCCAAO == 9) {
				//Comprobamos los importe de la suma de las variables auxiliares.
				if (dADQREQOD > 9040) {
					dADQREQOD = 9040;
				}
				if (dADQREQOC > (9040 - dADQREQOD)) {
					dADQREQOC = 9040 - dADQREQOD;
				}
				if (dRESADQOD > (9040 - dADQREQOD - dADQREQOC)) {
					dRESADQOD = (9040 - dADQREQOD - dADQREQOC);
				}
				if (dRESADQOC > (9040 - dADQREQOD - dADQREQOC - dRESADQOD)) {
					dRESADQOC = 9040 - dADQREQOD - dADQREQOC - dRESADQOD;
				}
				if (dRESADQOC > (9040 - dADQREQOD - dADQREQOC - dRESADQOD)) {
					dRESADQOC = 9040 - dADQREQOD - dADQREQOC - dRESADQOD;
				}
				if (dCONSREQOD > (9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC)) {
					dCONSREQOD = 9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC;
				}
				if (dCONSREQOC > (9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC - dCONSREQOD)) {
					dCONSREQOC = 9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC - dCONSREQOD;
				}
				if (dRESCONOD > (9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC)) {
					dRESCONOD = 9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC;
				}
				if (dRESCONOC > (9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC - dRESCONOD)) {
					dRESCONOC = 9040 - dADQREQOD - dADQREQOC - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC - dRESCONOD;
				}
			}

			//Se comprueba si se cumple la condicion para tributacion conjunta
			bCondicionO =  condicionTodas(condicionCondD(deduccionD, catD), condicionCondC(deduccionC, catC),
					condicionCondDC(deduccionD, deduccionC, calculo), condicionCondCD(deduccionD, deduccionC, calculoC),
					condicionCondMayor0(deduccionD, deduccionC), condicionCondCalculo(calculo, calculoC), calculo, calculoC);
		}
		im = funcrenta.irDeclaracion(d);
	}



	/**
	 * Permite obtener una partida del modelo para hacer a cada una cada uno de
	 * los calculos en el anexo de inversion dentro de una unidad familiar.
	 *
	 * @return String true en cualquier caso.
	 */
	public String calculaAnxAAdicionales() {
		bExiste = false;
		dPAGOSO = 0;
		sNIF = "";

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		if ((d.equals(Declarantes.Declarante)) || (d.equals(Declarantes.Conyuge))) {
			//Obtenemos la partida pagos al promotor del Declarante.
			double pagos = obtenerValorPartida("PAGOS1");
			dPAGOSO = pagos;
			sNIF = im.obtenerPartidaString("NIF1").toString();
			im.establecerPartida("PAGOSPRO", "" + pagos);
			im.establecerPartida("NIFPRO", sNIF);

			//Si es declaracion conjunta.
			if (FuncionesRenta.isBConjunta(im)) {
				if (FuncionesRenta.isBConyuge(im)) { //Si hay conyuge
					im = cambiarDeclarante(d);
					escribirPagosPromotor();
				}

				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				im.establecerPartida("PAGOSPRO", "" + dPAGOSO);
				im.establecerPartida("NIFPRO", sNIF);
			}

			im = funcrenta.irDeclaracion(d);

			//Obtenemos la fecha adquisicion de 1 adquisicion del declarante
			String vfa1 = im.obtenerPartidaString("VFA1");
			//Obtenemos la fecha adquisicion de 2 adquisicion del declarante
			String  vfa2 = im.obtenerPartidaString("VFA2");
			int contador = 0;
			contador = calculoContador(vfa1, vfa2);

			//Si es declaracion conjunta
			if (FuncionesRenta.isBConjunta(im)) {
				if (contador >= 1) { //Si al menos existe una fecha de adquisicion
					calcularVIVFACConD(d);
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				} else { //Si no existe ninguna fecha de adquisicion
					calcularVIVFACSinD(d, vfa1, vfa2);
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				}
			}

			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			String vni1 = im.obtenerPartidaString("VNI1");
			double tpc1 =  obtenerValorPartida("TPC1");
			im.establecerPartida("VIVNIPH", vni1);
			im.establecerPartida("VIVPORC", tpc1 + "");

			//Si es declaracion conjunta
			if (FuncionesRenta.isBConjunta(im)) {
				if (FuncionesRenta.isBConyuge(im)) { //Si hay conyuge
					im = funcrenta.irDeclaracion(Declarantes.Conyuge);
					String vni1C = im.obtenerPartidaString("VNI1");
					double tpc1C = obtenerValorPartida("TPC1");
					im.establecerPartida("VIVNIPH", vni1C);
					im.establecerPartida("VIVPORC", tpc1C + "");
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					// The family unit takes the declarant's property reference, or the spouse's
					// when the declarant's is empty. It is cleared when both are filled in and
					// different.
					if ("".equalsIgnoreCase(vni1)) {
						im.establecerPartida("VIVNIPH", vni1C);
						im.establecerPartida("VIVPORC", tpc1C + "");
					} else if ((!vni1.equalsIgnoreCase(vni1C))
							&& (!"".equalsIgnoreCase(vni1C))) {
						im.establecerPartida("VIVNIPH", "");
						im.establecerPartida("VIVPORC", "");
					} else {
						im.establecerPartida("VIVNIPH", vni1);
						im.establecerPartida("VIVPORC", tpc1 + "");
					}
				} else {
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					im.establecerPartida("VIVNIPH", vni1);
					im.establecerPartida("VIVPORC", tpc1 + "");
				}
			}
		}
		im = funcrenta.irDeclaracion(d);
		return "true";
	}

	/**
	 * Permite obtener una partida del modelo,sobre el anexo de inversion (Adquisicion)
	 * dentro una unidad familiar.
	 *
	 * @return String true en cualquier caso.
	 */
	public String calculaAnxAAdquisicion() {

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		if ((d.equals(Declarantes.Declarante)) || (d.equals(Declarantes.Conyuge))) {
			double vhadqC = 0;
			//Obtenemos el importe de las adquisiciones del declarante.
			double vhadqD = obtenerValorPartida("BASE1") + obtenerValorPartida("BASE2");
			double vhadqO = vhadqD;

			double vhconsC = 0;
			//Obtenemos el importe de las construcciones del declarante.
			double vhconsD = obtenerValorPartida("CON1");
			double vhconsO = vhconsD;

			double vhrehbC = 0;
			//Obtenemos el importe de las rehabilitaciones del declarante.
			double vhrehbD = obtenerValorPartida("REHB1") + obtenerValorPartida("AMP1");
			double vhrehbO = vhrehbD;

			double vhvcC = 0;
			//Obtenemos el importe de las cuentas de vivienda del declarante.
			double vhvcD = obtenerValorPartida("CCV1");
			double vhvcO = vhvcD;

			int iCCAA = 0;
			boolean cond = false;
			//Si existe conyuge
			if (FuncionesRenta.isBConyuge(im)) {

				if (d.equals(Declarantes.Declarante)) {
					iCCAA = iCCAAD;
					cond = bCondicionD;
				} else {
					iCCAA = iCCAAC;
					cond = bCondicionC;
				}

			} else { //Si no existe conyuge
				iCCAA = iCCAAD;
				cond = bCondicionD;
			}

			adquisicion(iCCAA, vhadqD, vhconsD, vhrehbD, vhvcD, cond); //Calcula las deducciones de la declaracion actual.

			//Si es declaracion conjunta.
			if (FuncionesRenta.isBConjunta(im)) {
				// si existe conyuge
				if (FuncionesRenta.isBConyuge(im)) {
					//Obtenemos el importe de cada variable del valor del conyuge y sumamos.
					im = cambiarDeclarante(d);
					vhadqC = obtenerValorPartida("BASE1") + obtenerValorPartida("BASE2");
					vhadqO = vhadqO + vhadqC;
					vhconsC = obtenerValorPartida("CON1");
					vhconsO = vhconsO + vhconsC;
					vhrehbC = obtenerValorPartida("REHB1") + obtenerValorPartida("AMP1");
					vhrehbO = vhrehbO + vhrehbC;
					vhvcC = obtenerValorPartida("CCV1");
					vhvcO = vhvcO + vhvcC;
				}
				iCCAA = iCCAAD;
				cond = bCondicionD;

				// redondeo de los importes
				vhadqO = cr.redondea(vhadqO, 2);
				vhconsO = cr.redondea(vhconsO, 2);
				vhrehbO = cr.redondea(vhrehbO, 2);
				vhvcO = cr.redondea(vhvcO, 2);

				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				adquisicion(iCCAAO,
						vhadqO, vhconsO, vhrehbO,
						vhvcO, bCondicionO);
			}
		}
		im = funcrenta.irDeclaracion(d);
		return "true";
	}

	/**
	 * Calcula los datos de adquisicion.
	 *
	 * @param iCCAA .
	 * @param base .
	 * @param cons .
	 * @param rehb .
	 * @param ccv .
	 * @param bCondicion .
	 * @return String true .
	 */
	public String adquisicion(final int iCCAA, final double base, final double cons,
			final double rehb, final double ccv, final boolean bCondicion) { //escribe en las partidas los importes del calculo
		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		double adqe = 0;
		double cone = 0;
		double rehbe = 0;
		double ccve = 0;
		double adqa = 0;
		double cona = 0;
		double rehba = 0;
		double ccva = 0;

		//Variables auxiliares para realizar los calculos.
		double vhadql = 0;
		double vhconsl = 0;
		double vhrehbl = 0;
		double vhvcl = 0;
		double porcentaje1 = 0;

		// These are the same cascading 9040 limits: adquisition first, then construction,
		// rehabilitation and housing account from what remains. limitarI keeps each remainder at
		// zero or above. Example: base 8000, cons 2000 gives vhconsl 1040, and rehb and ccv become
		// 0.
		vhadql = limitarS(base, 9040);
		vhconsl = limitarI(limitarS(cons, 9040 - vhadql), 0);
		vhrehbl = limitarI(
				limitarS(rehb, 9040 - vhadql - vhconsl), 0);
		vhvcl = limitarI(
				limitarS(ccv, 9040 - vhadql - vhconsl - vhrehbl),
				0);

		porcentaje1 = 0.075;

		// calculo CAPITAL ESTATAL
		// adquisicion
		adqe = cr.redondea(porcentaje1 * vhadql, 2);
		// construcciones
		cone = cr.redondea(porcentaje1 * vhconsl, 2);
		// rehabilitaciones
		rehbe = cr.redondea(porcentaje1 * vhrehbl, 2);
		// cuentas vivienda
		ccve = cr.redondea(porcentaje1 * vhvcl, 2);

		// calculo CAPITAL AUTONOMICO
		// adquisicion
		if (iCCAA != 9) {
			adqa = cr.redondea(porcentaje1 * vhadql, 2);
			// construcciones
			cona = cr.redondea(porcentaje1 * vhconsl, 2);
			// rehabilitaciones
			rehba = cr.redondea(porcentaje1 * vhrehbl, 2);
			// cuentas vivienda
			ccva = cr.redondea(porcentaje1 * vhvcl, 2);
		} else {
			String decfal = im.obtenerPartidaString("DECFAL");
			Double porc;
			// An empty DECFAL, or one dated after the cut-off (comparaFechas returns -1), uses the
			// split rate. The amount that meets the requirement gets 9% when bCondicion is true
			// and 7.5% otherwise, and construction follows the same rule. In this branch
			// adquisition and construction come from the values stored by calculosPrevios, not
			// from vhadql or vhconsl.
			if ((decfal == null) || ("".equals(decfal))
					|| (funcrenta.comparaFechas("29072011", decfal) == -1)) {
				porc = 0.075;

				// rehabilitaciones
				rehba = cr.redondea(porc * vhrehbl, 2);
				// cuentas vivienda
				ccva = cr.redondea(porc * vhvcl, 2);

				double adqreq;
				double resadq;
				double consreq;
				double rescon;
				if (d.equals(Declarantes.Declarante)) {
					adqreq = dADQREQD;
					resadq = dRESADQD;
					consreq = dCONSREQD;
					rescon = dRESCOND;
				} else {
					if (d.equals(Declarantes.Conyuge)) {
						adqreq = dADQREQC;
						resadq = dRESADQC;
						consreq = dCONSREQC;
						rescon = dRESCONC;
					} else {
						// When the return is neither declarant nor spouse, the two joint-capped
						// halves are added together, so their sum still respects the single 9040
						// limit.
						adqreq = dADQREQOD + dADQREQOC;
						resadq = dRESADQOD + dRESADQOC;
						consreq = dCONSREQOD + dCONSREQOC;
						rescon = dRESCONOD + dRESCONOC;
					}
				}

				if (bCondicion == true) {
					adqa = cr.redondea(0.09 * adqreq + 0.075 * resadq, 2);
					cona = cr.redondea(0.09 * consreq + 0.075 * rescon, 2);
				} else {
					adqa = cr.redondea(0.075 * (adqreq + resadq), 2);
					cona = cr.redondea(0.075 * (consreq + rescon), 2);
				}

			} else { // fecha valida
				if (bCondicion == true) {
					porc = 0.09;
				} else {
					porc = 0.06;
				}
				adqa = cr.redondea(porc * vhadql, 2);
				cona = cr.redondea(porc * vhconsl, 2);
				rehba = cr.redondea(porc * vhrehbl, 2);
				ccva = cr.redondea(porc * vhvcl, 2);
			}
		}

		im.establecerPartida("VHADQ", "" + vhadql);
		im.establecerPartida("VHCONS", "" + vhconsl);
		im.establecerPartida("VHREHB", "" + vhrehbl);
		im.establecerPartida("VHCV", "" + vhvcl);

		im.establecerPartida("ADQ_E", "" + adqe);
		im.establecerPartida("CONS_E", "" + cone);
		im.establecerPartida("REHB_E", "" + rehbe);
		im.establecerPartida("CV_E", "" + ccve);

		im.establecerPartida("ADQ_A", "" + adqa);
		im.establecerPartida("CONS_A", "" + cona);
		im.establecerPartida("REHB_A", "" + rehba);
		im.establecerPartida("CV_A", "" + ccva);

		if (d.equals(Declarantes.UnidadFamiliar)) {
			ddADQEO = adqe;
			ddCONSEO = cone;
			ddREHBEO = rehbe;
			ddCVEO = ccve;
			ddADQAO = adqa;
			ddCONSAO = cona;
			ddREHBAO = rehba;
			ddCVAO = ccva;
		} else {
			ddADQE = adqe;
			ddCONSE = cone;
			ddREHBE = rehbe;
			ddCVE = ccve;
			ddADQA = adqa;
			ddCONSA = cona;
			ddREHBA = rehba;
			ddCVA = ccva;
		}
		return "true";
	}

	/**
	 * Permite a descomponer la declaracion para hacer los calculos dicha descomposicion.
	 *
	 * @return String true en cualquier caso.
	 */
	public String calculaAnxAAdecuacion() {

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		int iCCAA = 0;

		if ((d.equals(Declarantes.Declarante)) || (d.equals(Declarantes.Conyuge))) {
			//Obtenemos el importe las base liquidable reencuadrada.
			double vh31D = obtenerValorPartida("VAL31VH_DIS");
			// inicializamos variables del conyuge y sumamos
			double vh31C = 0;
			double vh31O = vh31D;

			if (FuncionesRenta.isBConyuge(im)) { //Si hay conyuge
				if (d.equals(Declarantes.Declarante)) {
					iCCAA = iCCAAD;
				} else {
					iCCAA = iCCAAC;
				}
			} else {
				iCCAA = iCCAAD;
			}
			adecuacion(iCCAA, vh31D); //Realiza los calculos sobre la propieda en cuestion.

			//Si es declaracion conjunta.
			if (FuncionesRenta.isBConjunta(im)) {
				//Obtenemos el conyuge
				if (FuncionesRenta.isBConyuge(im)) {
					//Obtenemos la partida base liquidable reencuadrada del conyuge.
					im = cambiarDeclarante(d);
					vh31C = vh31C + obtenerValorPartida("VAL31VH_DIS");
					vh31O = vh31O + vh31C;
					vh31O = cr.redondea(vh31O, 2);
					im = funcrenta.irDeclaracion(d);
				}
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				//Propiedad de declaracion conjunta.
				adecuacion(iCCAAO, vh31O);
			}
		}
		im = funcrenta.irDeclaracion(d);
		return "true";
	}

	/**
	 * Calcula la deduccion para la adecuacion de la vivienda y escribe el
	 * resultado en las partidas.
	 *
	 * @param ICCAA Valor int .
	 * @param valorDis valor double .
	 *
	 * @return String true en cualquier caso.
	 */
	public String adecuacion(final int ICCAA, final double valorDis) {
		// limita el reencuadre
		double vhdism = valorDis;
		// The adaptation base is capped at 12080 on its own. Example: 15000 gives a state amount
		// of 1208.00, a regional amount of 1208.00, or 1812.00 when the region is 9.
		vhdism = limitarS(vhdism, 12080);

		// calculo CAPITAL ESTATAL
		// adecuacion
		double dise = cr.redondea(0.1 * vhdism, 2);

		// calculo CAPITAL AUTONOMICO
		double sinUso = 0;

		// adecuacion en el caso de que la ccaa de residencia sea distinta a la 9
		double disa = 0;

		if (ICCAA != 9) {
			disa = cr.redondea(0.1 * vhdism, 2);
		} else {
			disa = cr.redondea(0.15 * vhdism, 2);
		}
		im.establecerPartida("VH_DIS", "" + vhdism);
		im.establecerPartida("DIS_E", "" + dise);
		im.establecerPartida("DIS_A", "" + disa);

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		if (d.equals(Declarantes.UnidadFamiliar)) {
			ddDISEO = dise;
			ddDISAO = disa;
		} else {
			ddDISE = dise;
			ddDISA = disa;
		}

		return "true";
	}

	/**
	 * Traslada los datos de la cuenta vivienda.
	 */
	public void trasladarDatosCuentaVivienda() {

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		if ((d.equals(Declarantes.Declarante)) || (d.equals(Declarantes.Conyuge))) {
			//Obtenemos la fecha de minimo cinco años.
			String f11 = im.obtenerPartidaString("F11CCV1");
			//Obtenemos el numero de cuenta.
			String c11 = im.obtenerPartidaString("C11CCV1");
			//Obtenemos el XIBAN.
			boolean xiban = im.obtenerPartidaString("XIBANCCV1").equalsIgnoreCase("true");
			//Obtenemos la cuenta.
			String cibanCompleta = im.obtenerPartidaString("CIBANCCV1");
			String ciban = cibanCompleta;
			// Keeps only the last 20 characters of the IBAN for M2C1 and M2C2. The full value goes
			// to the COMPLETA field.
			if ((ciban != null) && (ciban.length() > 20)) {
				ciban = ciban.substring(ciban.length() - 20,
						ciban.length());
			}
			//Obtenemos y asignamos la cantidad total de la cuenta.
			Double imp1 = obtenerValorPartida("IMP1CCV1");
			//Obtenemos la base de la deduccion.
			Double ce = Double.parseDouble(im.obtenerPartidaString("CV_E"));
			if ((f11 != null) && (!f11.equals("")) && (imp1 > 0) && (ce > 0)) {
				if (d.equals(Declarantes.Declarante)) {
					String m2t1 = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
					im.establecerPartida("M2T1", m2t1);
					im.establecerPartida("M21", f11);
					if (xiban) {
						im.establecerPartida("M2C1", ciban);
						im.establecerPartida("XIBAN", "true");
						im.establecerPartida("M2C1COMPLETA",
								cibanCompleta);
					} else {
						im.establecerPartida("M2C1", c11);
						im.establecerPartida("XIBAN", "false");
						im.establecerPartida("M2C1COMPLETA", c11);
					}
				} else {
					if (d.equals(Declarantes.Conyuge)) {
						String m2t2 = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
						im.establecerPartida("M2T2", m2t2);
						im.establecerPartida("M22", f11);
						if (xiban) {
							im.establecerPartida("M2C2", ciban);
							im.establecerPartida("XIBAN", "true");
							im.establecerPartida("M2C2COMPLETA",
									cibanCompleta);
						} else {
							im.establecerPartida("M2C2", c11);
							im.establecerPartida("XIBAN", "false");
							im.establecerPartida("M2C2COMPLETA", c11);
						}
					}
				}
			} else {
				if (d.equals(Declarantes.Declarante)) {
					//borrar
					im.establecerPartida("M2T1", "");
					im.establecerPartida("M21", "");
					im.establecerPartida("M2C1", "");
					im.establecerPartida("M2C1COMPLETA", "");
				} else {
					if (d.equals(Declarantes.Conyuge)) {
						//borrar
						im.establecerPartida("M2T2", "");
						im.establecerPartida("M22", "");
						im.establecerPartida("M2C2", "");
						im.establecerPartida("M2C2COMPLETA", "");
					}
				}
				im.establecerPartida("XIBAN", "false");
			}
			//Si es declaracion conjunta
			if (FuncionesRenta.isBConjunta(im)) {
				//Valores auxuliares.
				int sinUso = 0;
				boolean xiban1 = false;
				String f111 = "";
				String f112 = "";
				String c111 = "";
				String c112 = "";
				String ciban1 = "";
				String ciban2 = "";

				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				//Obtenemos el importe de la base
				Double ce1 = Double.valueOf(Double.parseDouble(im.obtenerPartidaString("CV_E")));

				if (ce1 > 0) { //Si es mayor que 0
					im = funcrenta.irDeclaracion(Declarantes.Declarante);
					//Obtenemos el XIBAN.
					boolean xibanD = im.obtenerPartidaString("XIBANCCV1").equalsIgnoreCase("true");
					//Obtenemos la fecha de minimo cinco años.
					f111 = im.obtenerPartidaString("F11CCV1");
					//Obtenemos el numero de la cuenta.
					c111 = im.obtenerPartidaString("C11CCV1");
					//Obtenemos la cuenta
					ciban1 = im.obtenerPartidaString("CIBANCCV1");
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					if (FuncionesRenta.isBConyuge(im)) { //Si hay conyuge

						im = funcrenta.irDeclaracion(Declarantes.Conyuge);
						//Obtenemos el XIBAN.
						xiban1 = im.obtenerPartidaString("XIBANCCV1").equalsIgnoreCase("true");
						//Obtenemos la fecha de minimo cinco años
						f112 = im.obtenerPartidaString("F11CCV1");
						//Obtenemos el numero de la cuenta.
						c112 = im.obtenerPartidaString("C11CCV1");
						//Obtenemos la cuenta.
						ciban2 = im.obtenerPartidaString("CIBANCCV1");

						im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

						// When both spouses report the same date and the same account, the
						// spouse's row is cleared in the family unit so the account is not listed
						// twice.
						if ((f111 != null) && (!"".equalsIgnoreCase(f111)) && (f111.equalsIgnoreCase(f112))
								&& ((c111.equalsIgnoreCase(c112)
										&& (!xibanD)
										&& (!xiban1)) || (ciban1.equalsIgnoreCase(ciban2) && (xibanD) && (xiban1)))) { //mismo valor
							//Borrar
							im.establecerPartida("M2T2", "");
							im.establecerPartida("M22", "");
							im.establecerPartida("M2C2", "");
							im.establecerPartida("M2C2COMPLETA", "");
						} else {

							im.establecerPartida("M2T2", funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M2T2"));
							im.establecerPartida("M22", funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M22"));
							im.establecerPartida("M2C2", funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M2C2"));
							im.establecerPartida("M2C2COMPLETA", funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M2C2COMPLETA"));
						}
					}
					//Trasladamos los datos del declarante a la unidad familiar
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					im.establecerPartida("M2T1", funcrenta.obtenerPartidaString(Declarantes.Declarante, "M2T1"));
					im.establecerPartida("M21", funcrenta.obtenerPartidaString(Declarantes.Declarante, "M21"));
					im.establecerPartida("M2C1", funcrenta.obtenerPartidaString(Declarantes.Declarante, "M2C1"));
					im.establecerPartida("M2C1COMPLETA", funcrenta.obtenerPartidaString(Declarantes.Declarante, "M2C1COMPLETA"));
					if (!xibanD && !xiban1) {
						im.establecerPartida("XIBAN", "false");
					} else {
						im.establecerPartida("XIBAN", "true");
					}
				} else {

					//borrar
					im.establecerPartida("M2T1", "");
					im.establecerPartida("M21", "");
					im.establecerPartida("M2C1", "");
					im.establecerPartida("M2C1COMPLETA", "");
					im.establecerPartida("M2T2", "");
					im.establecerPartida("M22", "");
					im.establecerPartida("M2C2", "");
					im.establecerPartida("M2C2COMPLETA", "");
					im.establecerPartida("XIBAN", "false");
				}
			}
		}

		im = funcrenta.irDeclaracion(d);
	}

	/**
	 * Traslada los datos del importe de la cuenta vivienda.
	 *
	 * @return String .
	 */
	public String trasladarImporteCuentaVivienda() {

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		double ccv1 = obtenerValorPartida("IMP1CCV1");
		//importe cuenta vivienda
		im.establecerPartida("CCV1", "" + ccv1);
		return ccv1 + "";
	}

	/**
	 * Permite obtener una partida del modelo a partir de los calculos anteriores dentro de una unidad familiar.
	 *
	 * @return String true en cualquier caso.
	 */
	public String calculaAnxAViviendaHabitual() {//Se generan los calculos del anexo y se escriben en las partidas

		ddADQE = 0;
		ddADQEO = 0;
		ddCONSE = 0;
		ddCONSEO = 0;
		ddREHBE = 0;
		ddREHBEO = 0;
		ddCVE = 0;
		ddCVEO = 0;
		ddDISE = 0;
		ddDISEO = 0;
		ddADQA = 0;
		ddADQAO = 0;
		ddCONSA = 0;
		ddCONSAO = 0;
		ddREHBA = 0;
		ddREHBAO = 0;
		ddCVA = 0;
		ddCVAO = 0;
		ddDISA = 0;
		ddDISAO = 0;

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		// Order matters: calculosPrevios fills the ages, regions, condition flags and the
		// per-spouse capped amounts that calculaAnxAAdquisicion reads, and the adquisicion step
		// writes VHADQ, VHCONS, VHREHB and VHCV, which calcularTITU reads later inside
		// calculaAnxACompensacionFiscal. Moving a call ahead of the one that feeds it makes it
		// read stale or zero values.
		calculosPrevios();
		calculaAnxAAdquisicion();
		calculaAnxAAdicionales();
		trasladarDatosCuentaVivienda();
		calculaAnxAAdecuacion();
		calculaAnxACompensacionFiscal();

		// The dd* fields were reset to zero at the top of this method and were filled by
		// adquisicion and adecuacion during the calls above. Any total not reached by those calls
		// stays at zero. Example: ADQ_E 678.00 + CONS_E 0 + REHB_E 0 + CV_E 45.00 + DIS_E 120.80
		// gives DED1E 843.80.
		double total = ddADQE + ddCONSE + ddREHBE + ddCVE + ddDISE;
		double totalO = ddADQEO + ddCONSEO + ddREHBEO + ddCVEO + ddDISEO;

		double totala = ddADQA + ddCONSA + ddREHBA + ddCVA + ddDISA;
		double totalaO = ddADQAO + ddCONSAO + ddREHBAO + ddCVAO + ddDISAO;

		if ((d.equals(Declarantes.Declarante)) || (d.equals(Declarantes.Conyuge))) {
			im.establecerPartida("DED1E", "" + total);
			im.establecerPartida("DED1A", "" + totala);

			if (FuncionesRenta.isBConjunta(im)) {

				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				im.establecerPartida("DED1E", "" + totalO);
				im.establecerPartida("DED1A", "" + totalaO);
				im = funcrenta.irDeclaracion(d);
			}
		}
		im = funcrenta.irDeclaracion(d);
		return "true";
	}

	/**
	 * Permite obtener una partida del modelo para los calculos del anexo de compensaciones,.
	 *
	 * @return String true en cualquier caso.
	 */
	public String calculaAnxACompensacionFiscal() { //Se generan los calculos del anexo y se escriben en las partidas

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		// calculosPrevios runs a second time here, so the condition flags and MURC values come
		// from the current data even when this method is called on its own. The second run also
		// counts iNumHijos again from its value after the first run.
		calculosPrevios();
		if ((d.equals(Declarantes.Declarante)) || (d.equals(Declarantes.Conyuge))) {
			// asignamos valor a la variable finaj1
			String finaj1 = "false";
			finaj1 = im.obtenerPartidaString("FINAJENA1");
			//Obtenemos la fecha adquisicion de 1 adquisicion del declarante
			String vfa1 =  im.obtenerPartidaString("VFA1");
			// totalDias is positive only when VFA1 falls before the reference date, so only
			// acquisitions before that date with FINAJENA set to "true" feed the compensation
			// base.
			long tot1 = funcrenta.totalDias(vfa1, "20012006");
			double base1 = 0;
			double base2 = 0;

			if ((finaj1.equalsIgnoreCase("true")) && (tot1 > 0)) {
				//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 1 del declarante
				base1 = Double.parseDouble(im.obtenerPartidaString("BASE1"));
			} else {
				base1 = 0;
			}
			String finaj2 = "false";
			finaj2 = im.obtenerPartidaString("FINAJENA2");
			//Obtenemos la fecha adquisicion de 2 adquisicion del declarante
			String  vfa2 = im.obtenerPartidaString("VFA2");
			long tot2 = funcrenta.totalDias(vfa2, "20012006");
			if ((finaj2.equalsIgnoreCase("true")) && (tot2 > 0)) {
				//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 2 del declarante
				base2 = Double.parseDouble(im.obtenerPartidaString("BASE2"));
			} else {
				base2 = 0;
			}

			//Suma de las dos adquisiciones
			double base = base1 + base2;
			double baseDefinitiva = base;

			int iCCAA = 0;
			boolean cond = false;
			//Si existe conyuge.
			if (FuncionesRenta.isBConyuge(im)) {
				if (d.equals(Declarantes.Declarante)) {
					iCCAA = iCCAAD;
					cond = bCondicionD;
				} else {
					iCCAA = iCCAAC;
					cond = bCondicionC;
				}
			} else {
				iCCAA = iCCAAD;
				cond = bCondicionD;
			}
			String resultado = "";
			resultado = compensacion(iCCAA, baseDefinitiva, cond); //Calcula el anexo de compensaciones fiscales.

			//Si es declaracion conjunta.
			if (FuncionesRenta.isBConjunta(im)) {
				//Si existe conyuge.
				if (FuncionesRenta.isBConyuge(im)) {
					im = cambiarDeclarante(d);
					// asignamos valor a la variable finaj1
					finaj1 = "false";
					finaj1 = im.obtenerPartidaString("FINAJENA1");
					vfa1 =  im.obtenerPartidaString("VFA1");
					tot1 = funcrenta.totalDias(vfa1, "20012006");
					base1 = 0;
					base2 = 0;

					if ((finaj1.equalsIgnoreCase("true")) && (tot1 > 0)) {
						//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 1
						base1 = Double.parseDouble(im.obtenerPartidaString("BASE1"));
					} else {
						base1 = 0;
					}
					finaj2 = "false";
					finaj2 = im.obtenerPartidaString("FINAJENA2");
					//Obtenemos la fecha adquisicion de 2 adquisicion
					vfa2 = im.obtenerPartidaString("VFA2");
					tot2 = funcrenta.totalDias(vfa2, "20012006");
					if ((finaj2.equalsIgnoreCase("true")) && (tot2 > 0)) {
						//Obtenemos el importe por el que ha adquirido el inmueble en la adquisicion 2
						base2 = Double.parseDouble(im.obtenerPartidaString("BASE2"));
					} else {
						base2 = 0;
					}
					// baseDefinitiva already holds the current person's base. The other spouse's
					// base is added to it, and the sum goes to the family unit without being
					// capped first, because compensacion applies the cap itself.
					baseDefinitiva =  baseDefinitiva + base1 + base2;
				}
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				resultado = compensacion(iCCAAO, baseDefinitiva, bCondicionO);
			}
		}
		im = funcrenta.irDeclaracion(d);
		return "true";
	}

	/**
	 * Permite obtener una partida del modelo para los calculos.
	 *
	 * @param iCCAA .
	 * @param base .
	 * @param bCondicion .
	 * @return String true en cualquier caso.
	 */
	public String compensacion(final int iCCAA, final double base, final boolean bCondicion) {   //Limitar las bases entre minimo y maximo y escribir los calculos en las partidas

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		double baseite1 = base;

		if (!d.equals(Declarantes.UnidadFamiliar)) {
			//Limitamos la base.
			double baseite2 = limitarS(baseite1, 9015);
			double ite2 = 0;
			double ita2 = 0;

			//Calculo de la Integración Tributaria Estatal (ITE2) y autonomica (ITA).
			if (baseite2 <= 4507.59) {
				ite2 = cr.redondea(0.1 * baseite2, 2);
				ita2 = calcularITA2(iCCAA, baseite2, bCondicion);
			} else {
				// The bracket is continuous at 4507.59: 10% of 4507.59 is 450.76 after rounding.
				// Example: 6000 gives 450.76 + 1492.41 × 0.075 = 562.69.
				ite2 = cr.redondea(450.76 + ((baseite2 - 4507.59)
						* 0.075), 2);
				ita2 = calcularITA1(iCCAA, baseite2, bCondicion);
			}

			//Limitamos la base
			baseite1 = limitarS(base, 9040);

			double dede1 = cr.redondea(0.075 * baseite1, 2);

			//Calculo de la deduccion aplicable estat Deda1
			double deda2 = 0;
			deda2 = calcularDEDA1(iCCAA, baseite1, bCondicion);
			// Calculo de las compensaciones
			double comped = limitarI(ite2 - dede1, 0);
			double compad = limitarI(ita2 - deda2, 0);

			double comaux = comped + compad;

			// Escribimos las partidas
			escribirPartidas(d, comaux, comped, compad);

			im.establecerPartida("T738", "" + comaux);

		} else {
			String titu = calcularTITU();

			// Limitamos las bases
			double baseite2 = limitarS(baseite1, 9015);
			double ite2 = 0;
			double ita2 = 0;

			// Calculo de la integración tributaria para la parte autonomica.
			boolean xcond1 = condicionCondOMUR(iCCAA, titu);
			boolean xcond2 = condicionCondDMUR(iCCAA, titu, "false");
			boolean xcond3 = condicionCondCMUR(iCCAA, titu, "false");

			// The general scale is the default, and only region 9 gets its own scale. Region 13
			// falls back to the general scale unless one of the MURC conditions below replaces it.
			if (((iCCAA != 9)
					&& (iCCAA != 13)) || (xcond1)
							|| (xcond2)
							|| (xcond3)) {
				ite2 = calcITEResto(baseite2);
				ita2 = calcITAResto(baseite2);
			} else if (iCCAA == 9) {
				if (baseite2 <= 4507.59) {
					ite2 = cr.redondea(0.1 * baseite2, 2);
					ita2 = calcularITA4(baseite2, bCondicion);
				} else {
					ite2 = cr.redondea(450.76 + (0.075
							* (baseite2 - 4507.59)), 2);
					ita2 = calcularITA3(baseite2, bCondicion);
				}
			}

			boolean xcond4 = condicionCondYMUR(iCCAA, titu);
			boolean xcond5 = condicionCondDMUR(iCCAA, titu, "true");
			boolean xcond6 = condicionCondCMUR(iCCAA, titu, "true");

			// This runs after the block above and overrides ite2 and ita2 whenever the MURC flags
			// in region 13 are "true" for the holder or holders in titu.
			if ((xcond4) || (xcond5) || (xcond6)) {
				ite2 = calcITEMUR(baseite2);
				ita2 = calcITAMUR(baseite2);
			}

			baseite1 = limitarS(base, 9040);
			double dede1 = cr.redondea(0.075 * baseite1, 2);
			double deda2 = calcularDEDA2(iCCAA, baseite1, bCondicion, titu);

			double comped = limitarI(ite2 - dede1, 0);
			double compad = limitarI(ita2 - deda2, 0);

			double comaux = comped + compad;
			im.establecerPartida("T738", "" + comaux);
			im.establecerPartida("T738O", "" + comaux);
			// escribimos las 2 partidas correspondientes a las compensaciones para la unidad familiar
			im.establecerPartida("COMPEO", "" + comped);
			im.establecerPartida("COMPAO", "" + compad);
		}
		return "true";
	}

	/**
	 * Cálculos.
	 *
	 * @return String.
	 */
	public String calculosAnxADedViv() {
		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		funcrenta.irDeclaracion(d);
		calculaAnxAViviendaHabitual();
		funcrenta.irDeclaracion(d);

		return "true";
	}

	//---------------------------------------------------------------
	//MÉTODOS DE APOYO A LOS CALCULOS
	//---------------------------------------------------------------

	/**
	 * Obtiene el valor double de una partida.
	 *
	 * @param clave
	 *            Clave de la partida a obtener.
	 * @return Valor de la partida.
	 */
	private double obtenerValorPartida(final String clave) {
		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		if ((im.obtenerPartidaString(clave) == null)
				|| (im.obtenerPartidaString(clave).equals(""))) {
			return 0;
		} else {
			// An empty or null value reads as 0. Any other text must parse as a number, or a
			// NumberFormatException is thrown.
			return Double.parseDouble("" + im.obtenerPartidaString(clave));
		}
	}

	/**
	 * Obtiene el valor int de una partida.
	 *
	 * @param clave
	 *            Clave de la partida a obtener.
	 * @return Valor de la partida.
	 */
	private int obtenerValorPartidaInt(final String clave) {

		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);
		if (im.obtenerPartidaString(clave) == null
				|| im.obtenerPartidaString(clave).equals("")) {
			return 0;
		} else {
			return Integer.parseInt(""
					+ im.obtenerPartidaString(clave));
		}
	}

	/**
	 * funcion limitar por arriba.
	 *
	 * @param valor .
	 * @param tope .
	 * @return double valor del tope .
	 */
	private double limitarS(final double valor, final double tope) {
		double valor2 = valor;
		if (valor2 > tope) {
			valor2 = tope;
		}
		return valor2;
	}

	/**
	 * funcion limitar por abajo .
	 *
	 * @param valor .
	 * @param min .
	 * @return double valor minimo.
	 */
	private double limitarI(final double valor, final double min) {
		double valor2 = valor;
		if (valor2 < min) {
			valor2 = min;
		}
		return valor2;
	}

	/**
	 * Obtiene el numero de hijos.
	 *
	 * @param xedad .
	 * @param fnac .
	 * @param fallDlg .
	 * @param otrs .
	 */
	private void condicionNumHijos(final int xedad, final String fnac, final String fallDlg, final String otrs) { //Obtiene el numero de hijos
		if ((im.obtenerPartidaString(fnac) != null) && (!im.obtenerPartidaString(fnac).equalsIgnoreCase("")))  {
			if (((im.obtenerPartidaString(fallDlg) == null) || (im.obtenerPartidaString(fallDlg).equals("")))
					&& (((xedad < 18) && (!im.obtenerPartidaString(otrs).equals("1")))
							|| ((xedad > 17) && ((im.obtenerPartidaString(otrs).equals("2")) || (im.obtenerPartidaString(otrs).equals("4"))))) ) {
				iNumHijos++;
			}
		}
	}

	/**
	 * Calculo.
	 *
	 * @param bigralh .
	 * @param biahoh .
	 * @param mperfa .
	 * @return double calculo.
	 */
	private double calcularCalculo(final double bigralh, final double biahoh, final double mperfa) {
		double calculo = 0;
		calculo = 0;
		// A negative combined base is passed through unchanged. Otherwise the base minus the
		// minimum is floored at zero. Example: 20000 + 1000 - 5550 gives 15450.
		if (bigralh + biahoh < 0) {
			calculo = bigralh + biahoh;
		} else {
			calculo = limitarI(bigralh + biahoh - mperfa, 0);
		}
		return calculo;
	}



	/**
	 * Condicion 1.
	 *
	 * @param edad .
	 * @param bigralh .
	 * @param biahoh .
	 * @param mperfa .
	 * @param cat .
	 * @param minus .
	 * @param decfal .
	 * @return boolean condicion.
	 */
	private boolean condicionCond(final int edad, final double bigralh, final double biahoh,
			final double mperfa, final String cat, final int minus, final String decfal) {
		boolean condicion = false;

		// A person is eligible if under 33 with a net base of at most 30000, or if CAT1 is "true",
		// or the disability code is 3, or there are counted children and DECFAL is empty.
		condicion = (edad < 33)
				&& (bigralh + biahoh - mperfa <= 30000);
		condicion = condicion
				|| (cat.equalsIgnoreCase("true")) || (minus == 3);
		condicion = condicion
				|| ((iNumHijos > 0) && ((decfal == null) || (decfal.equals(""))));
		return condicion;
	}

	/**
	 * Condicion para el declarante.
	 *
	 * @param deduccionD .
	 * @param catD .
	 * @return boolean condicion para el declarante.
	 */
	private boolean condicionCondD(final double deduccionD, final String catD) {
		boolean condicion = false;

		condicion = (deduccionD > 0);
		condicion = condicion
				&& (catD.equals("true") || minusD == 3 || iNumHijos > 0);

		return condicion;

	}

	/**
	 * Condicion para el conyuge.
	 *
	 * @param deduccionC
	 * @param catC .
	 * @return boolean condicion para el conyuge.
	 */
	private boolean condicionCondC(final double deduccionC, final String catC) {
		boolean condicion = false;

		condicion = (deduccionC > 0);
		condicion = condicion
				&& (catC.equals("true") || minusC == 3 || iNumHijos > 0);

		return condicion;

	}

	/**
	 * Condicion para el declarante y conyuge.
	 *
	 * @param deduccionD
	 * @param deduccionC
	 * @param calculo .
	 * @return boolean condicion para declarante y conyuge.
	 */
	private boolean condicionCondDC(final double deduccionD, final double deduccionC,
			final double calculo) {
		boolean condicion = false;

		condicion = (deduccionD > 0) && (deduccionC == 0);
		condicion = condicion && (edadD < 33)
				&& (calculo <= 30000);

		return condicion;

	}

	/**
	 * Condicion para el conyuge y declarante.
	 *
	 * @param deduccionD
	 * @param deduccionC
	 * @param calculoC .
	 * @return boolean condicion para declarante y conyuge.
	 */
	private boolean condicionCondCD(final double deduccionD, final double deduccionC, final double calculoC) {
		boolean condicion = false;

		// Se comprueban las condiciones deduccion y edad
		condicion = (deduccionC > 0) && (deduccionD == 0);
		condicion = condicion && (edadC < 33)
				&& (calculoC <= 30000);

		return condicion;
	}

	/**
	 * Condicion mayor que 0.
	 *
	 * @param deduccionD
	 * @param deduccionC .
	 * @return boolean condicion mayor que 0.
	 */
	private boolean condicionCondMayor0(final double deduccionD, final double deduccionC) {
		boolean condicion = false;

		condicion = (deduccionD > 0) && (deduccionC > 0);

		return condicion;
	}

	/**
	 * condicion calculo.
	 *
	 * @param calculo
	 * @param calculoC .
	 * @return boolean condicion calculo.
	 */
	private boolean condicionCondCalculo(final double calculo, final double calculoC) {
		boolean condicion = false;

		condicion = (calculo <= 30000) && (edadD < 33);
		condicion = condicion
				|| ((calculoC <= 30000) && (edadC < 33));

		return condicion;
	}

	/**
	 * Combina las condiciones para la tributacion conjunta.
	 *
	 * @param xcond1
	 * @param xcond2
	 * @param xcond3
	 * @param xcond4
	 * @param xcond5
	 * @param xcond6
	 * @param calculo
	 * @param calculoC
	 * @return boolean condicion para la unidad familiar.
	 */
	private boolean condicionTodas(final boolean xcond1, final boolean xcond2, final boolean xcond3, final boolean xcond4,
			final boolean xcond5, final boolean xcond6, final double calculo, final double calculoC) {
		boolean condicion = false;

		condicion = xcond1 || xcond2 || xcond3 || xcond4;
		condicion = condicion || (xcond5 && xcond6 && ((calculo + calculoC) <= 60000));

		return condicion;
	}

	/**
	 * Escribe los pagos del promotor.
	 */
	private void escribirPagosPromotor() {
		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(d);

		//Obtenemos la partida pagos al promotor de la declaracion actual.
		double pagos = obtenerValorPartida("PAGOS1");
		String nif = im.obtenerPartidaString("NIF1").toString();
		im.establecerPartida("PAGOSPRO", "" + pagos);
		im.establecerPartida("NIFPRO", nif);

		//Si los nif son iguales
		if (sNIF.equals(nif)) {
			dPAGOSO = dPAGOSO + pagos;
		} //Si no lo son
		else {
			//Nos quedamos con el mayor importe de pagos al promotor.
			if (dPAGOSO < pagos) {
				dPAGOSO = pagos;
				sNIF = im.obtenerPartidaString("NIF1");
			} else {
				if (dPAGOSO == pagos) {
					if (d.equals(Declarantes.Declarante)) {
						dPAGOSO = pagos;
						if (im.obtenerPartidaString("NIF1") != null
								&& !im.obtenerPartidaString("NIF1").equals("")) {
							sNIF = im.obtenerPartidaString("NIF1");
						}

					}
				}
			}
		}

	}

	/**
	 * Returns how many acquisition dates are filled in, from 0 to 2, and writes the earlier date
	 * to VIVFA, or "" when there is none. It also sets bExiste, which calcularVIVFACSinD reads.
	 */
	private int calculoContador(final String vfa1, final String vfa2) {
		//Cuenta las fechas de adquisicion informadas y fija VIVFA
		int contador = 0;

		if ((vfa1 != null) && (!vfa1.equals(""))) {
			bExiste = true;
			contador++;
		}
		// The second date is counted here only when the first one exists. A second date on its own
		// is counted in the final else branch.
		if ((vfa2 != null) && (!vfa2.equals("")) && (bExiste)) {
			contador++;
			//Comparamos las fechas.
			if (funcrenta.totalDias(vfa1, vfa2) > 0) {
				im.establecerPartida("VIVFA", vfa1);
			} else {
				im.establecerPartida("VIVFA", vfa2);
			}
		} else {
			if (bExiste) {
				im.establecerPartida("VIVFA", vfa1);
			} else {
				if ((vfa2 != null) && (!vfa2.equals(""))) {
					im.establecerPartida("VIVFA", vfa2);
					contador++;
				} else {
					im.establecerPartida("VIVFA", "");
				}
			}
		}
		return contador;
	}


	private void calcularVIVFACConD(final Declarantes d) {
		String vivfa = im.obtenerPartidaString("VIVFA");
		String v = vivfa;

		if (FuncionesRenta.isBConyuge(im)) {
			if (d.equals(Declarantes.Declarante)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			} else {
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
			}

			String  vfa1 = im.obtenerPartidaString("VFA1");
			String vfa2 = im.obtenerPartidaString("VFA2");

			if ((vfa1 != null) && (!vfa1.equals(""))) {
				if ((vfa2 != null) && (!vfa2.equals(""))) {
					if (funcrenta.totalDias(vfa1, vfa2) > 0) {
						v = vfa1;
					} else {
						v = vfa2;
					}
				} else {
					v = vfa1;
				}
			} else {
				if ((vfa2 != null) && (!vfa2.equals(""))) {
					v = vfa2;
				}
			}
		}

		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		// VIVFA ends up as the earlier of the current person's date and the other spouse's date.
		if (funcrenta.totalDias(vivfa, v) > 0) {
			im.establecerPartida("VIVFA", vivfa);
		} else {
			im.establecerPartida("VIVFA", v);
		}
	}


	private void calcularVIVFACSinD(final Declarantes d, final String vfa1, final String vfa2) {
		String v1 = vfa1;
		String v2 = vfa2;

		if (FuncionesRenta.isBConyuge(im)) {
			if (d.equals(Declarantes.Declarante)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			} else {
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
			}
			v1 = im.obtenerPartidaString("VFA1");
			// bExiste is recomputed here from the other spouse's VFA1. Without a spouse it keeps
			// the value set by calculoContador.
			bExiste = false;

			if ((v1 != null) && (!v1.equals(""))) {
				bExiste = true;
			}

			v2 = im.obtenerPartidaString("VFA2");
		}

		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		if ((v2 != null) && (!v2.equals(""))
				&& (bExiste)) {
			//Comparamos las fechas.
			if (funcrenta.totalDias(v1, v2) > 0) {
				im.establecerPartida("VIVFA", v1);
			} else {
				im.establecerPartida("VIVFA", v2);
			}
		} else {
			if (bExiste) {
				im.establecerPartida("VIVFA", v1);
			} else {
				if ((v2 != null) && (!v2.equals(""))) {
					im.establecerPartida("VIVFA", v2);
				} else {
					im.establecerPartida("VIVFA", "");
				}
			}
		}
	}




	/**
	 * Calcula ITA1.
	 *
	 * @param iCCAA
	 * @param base
	 * @param bCondicion .
	 * @return double ita calculada.
	 */
	private double calcularITA1(final int iCCAA, final double base, final boolean bCondicion) {
		double ita1 = 0;
		double baseite2 = base;
		if ((iCCAA == 9) || (iCCAA == 13)) {
			if (iCCAA == 9) {
				if (bCondicion == true) {
					// Continuous at 4507.59: 11.5% gives 518.37 and 8.5% gives 383.15, the
					// matching values below the boundary in calcularITA2.
					ita1 = cr.redondea(518.37 + ((baseite2 - 4507.59) * 0.09), 2);
				} else {
					ita1 = cr.redondea(383.15 + ((baseite2 - 4507.59) * 0.06), 2);
				}
			} else {
				String decexi = "false";
				decexi = im.obtenerPartidaString("MURC1");
				if (decexi.equalsIgnoreCase("false")) {
					ita1 = cr.redondea(450.76 + ((baseite2 - 4507.59) * 0.075), 2);
				} else {
					ita1 = cr.redondea(585.99 + ((baseite2 - 4507.59) * 0.075), 2);
				}
			}
		} else {
			ita1 = cr.redondea(450.76 + ((baseite2 - 4507.59) * 0.075), 2);
		}
		return ita1;
	}

	/**
	 * Calcula ITA2.
	 *
	 * @param iCCAA
	 * @param baseite2
	 * @param bCondicion .
	 * @return double ita calculada.
	 */
	private double calcularITA2(final int iCCAA, final double baseite2, final boolean bCondicion) {
		double ita2 = 0;
		if ((iCCAA == 9) || (iCCAA == 13)) {
			if (iCCAA == 9) {
				if (bCondicion == true) {
					ita2 = cr.redondea(0.115 * baseite2, 2);
				} else {
					ita2 = cr.redondea(0.085 * baseite2, 2);
				}
			} else {
				String decexi = "false";
				decexi = im.obtenerPartidaString("MURC1");
				if (decexi.equalsIgnoreCase("false")) {
					ita2 = cr.redondea(0.1 * baseite2, 2);
				} else {
					ita2 = cr.redondea(0.13 * baseite2, 2);
				}
			}
		} else {
			ita2 = cr.redondea(0.1 * baseite2, 2);
		}
		return ita2;
	}

	/**
	 * Calcula DEDA1.
	 *
	 * @param iCCAA
	 * @param baseite1
	 * @param bCondicion .
	 * @return double deda1 calculada.
	 */
	private double calcularDEDA1(final int iCCAA, final double baseite1, final boolean bCondicion) {
		double deda1 = 0;
		if ((iCCAA == 9) || (iCCAA == 13)) {
			if (iCCAA == 9) {
				if (bCondicion == true) {
					deda1 = cr.redondea(0.09 * baseite1, 2);
				} else {

					final String decfal = im.obtenerPartidaString("DECFAL");
					if ((decfal == null) || ("".equals(decfal))
							|| (funcrenta.comparaFechas("29072011", decfal) == -1)) {
						deda1 = cr.redondea(0.075 * baseite1, 2);
					} else {
						deda1 = cr.redondea(0.06 * baseite1, 2);
					}
				}
			} else {
				String decexi = "false";
				decexi = im.obtenerPartidaString("MURC1");
				if (decexi.equalsIgnoreCase("false")) {
					deda1 = cr.redondea(0.075 * baseite1, 2);
				} else {
					deda1 = cr.redondea(0.095 * baseite1, 2);
				}
			}
		} else {
			deda1 = cr.redondea(0.075 * baseite1, 2);
		}

		return deda1;
	}

	/**
	 * Calcula el valor de titu.
	 *
	 * @return String que contiene el valor de titu.
	 */
	private String calcularTITU() {
		Declarantes d = null;

		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(e);
		}

		String titu = "";

		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		double totalD = 0;
		double totalC = 0;

		totalD = obtenerValorPartida("VHADQ") + obtenerValorPartida("VHCONS") + obtenerValorPartida("VHREHB")
		+ obtenerValorPartida("VHCV");

		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			totalC = obtenerValorPartida("VHADQ") + obtenerValorPartida("VHCONS") + obtenerValorPartida("VHREHB")
			+ obtenerValorPartida("VHCV");
		}

		// The holder type is "O" when both have amounts, "D" when only the declarant does and "C"
		// when only the spouse does. When neither does it stays "", so none of the MURC conditions
		// match.
		if ((totalD > 0) && (totalC > 0)) {
			titu = "O";
		}
		if ((totalD > 0) && (totalC == 0)) {
			titu = "D";
		}
		if ((totalD == 0) && (totalC > 0)) {
			titu = "C";
		}

		im = funcrenta.irDeclaracion(d);
		return titu;
	}


	private boolean condicionCondOMUR(final int iCCAA, final String titu) {
		boolean condicion = false;
		// Region 13 with both holders uses the general scale if either MURC flag is "false", and
		// the MURC scale only when both are "true".
		condicion = (iCCAA == 13) && (titu.equals("O"))
				&& ((ddMURCD.equalsIgnoreCase("false"))
						|| (ddMURCC.equalsIgnoreCase("false")));

		return condicion;
	}

	private boolean condicionCondYMUR(final int iCCAA, final String titu) {
		boolean condicion = false;
		condicion = (iCCAA == 13) && (titu.equals("O"))
				&& ((ddMURCD.equalsIgnoreCase("true"))
						&& (ddMURCC.equalsIgnoreCase("true")));

		return condicion;
	}

	private boolean condicionCondDMUR(final int iCCAA, final String titu, final String valor) {
		boolean condicion = false;
		condicion = (iCCAA == 13) && (titu.equals("D"))
				&& (ddMURCD.equalsIgnoreCase(valor));
		return condicion;
	}

	private boolean condicionCondCMUR(final int iCCAA, final String titu, final String valor) {
		boolean condicion = false;
		condicion = (iCCAA == 13) && (titu.equals("C"))
				&& (ddMURCC.equalsIgnoreCase(valor));
		return condicion;
	}

	/**
	 * Calcula DEDA2.
	 *
	 * @param iCCAA
	 * @param baseite1
	 * @param bCondicion
	 * @param titu .
	 * @return double deda2 calculada.
	 */
	private double calcularDEDA2(final int iCCAA, final double baseite1, final boolean bCondicion, final String titu) {
		double deda2 = 0;
		if ((iCCAA == 9) || (iCCAA == 13)) {
			if (iCCAA == 9) {
				if (bCondicion == true) {
					deda2 = cr.redondea(0.09 * baseite1, 2);
				} else {
					deda2 = cr.redondea(0.075 * baseite1, 2);
				}
			} else {
				boolean xcond1 = condicionCondYMUR(13, titu);
				boolean xcond2 = condicionCondDMUR(13, titu, "true");
				boolean xcond3 = condicionCondCMUR(13, titu, "true");

				if ((xcond1) || (xcond2) || (xcond3)) {
					deda2 = cr.redondea(0.095 * baseite1, 2);
				} else {
					deda2 = cr.redondea(0.075 * baseite1, 2);
				}
			}
		} else {
			deda2 = cr.redondea(0.075 * baseite1, 2);
		}

		return deda2;
	}

	/**
	 * Escribe las partidas calculadas anteriormente.
	 *
	 * @param d
	 * @param comaux
	 * @param comped
	 * @param compad
	 */
	private void escribirPartidas(final Declarantes d, final double comaux, final double comped, final double compad) {
		if (d.equals(Declarantes.Declarante)) {
			im.establecerPartida("T738D", "" + comaux);
			// escribimos las 2 partidas correspondientes a las compensaciones para el declarante
			im.establecerPartida("COMPED", "" + comped);
			im.establecerPartida("COMPAD", "" + compad);
		} else {
			im.establecerPartida("T738C", "" + comaux);
			// escribimos las 2 partidas correspondientes a las compensaciones para el conyuge
			im.establecerPartida("COMPEC", "" + comped);
			im.establecerPartida("COMPAC", "" + compad);
		}
	}

	/**
	 * Calcula ITA3.
	 *
	 * @param baseite2
	 * @param bCondicion .
	 * @return double ita3 calculada.
	 */
	private double calcularITA3(final double baseite2, final boolean bCondicion) {
		double ita1 = 0;
		if (bCondicion == true) {
			ita1 = cr.redondea(518.37 + ((baseite2 - 4507.59) * 0.09), 2);
		} else {
			ita1 = cr.redondea(383.15 + ((baseite2 - 4507.59) * 0.06), 2);
		}
		return ita1;
	}

	/**
	 * Calcula ITA4.
	 *
	 * @param baseite2
	 * @param bCondicion .
	 * @return double ita4 calculada.
	 */
	private double calcularITA4(final double baseite2, final boolean bCondicion) {
		double ita2 = 0;
		if (bCondicion == true) {
			ita2 = cr.redondea(0.115 * baseite2, 2);
		} else {
			ita2 = cr.redondea(0.085 * baseite2, 2);
		}
		return ita2;
	}

	/**
	 * Calcula ITE para el resto de casos.
	 *
	 * @param baseite2
	 * @return double ite calculada.
	 */
	private double calcITEResto(final double baseite2) {
		double ite2 = 0;
		if (baseite2 <= 4507.59) {
			ite2 = cr.redondea(0.1 * baseite2, 2);
		} else {
			ite2 = cr.redondea(450.76 + ((baseite2 - 4507.59)
					* 0.075), 2);
		}
		return ite2;
	}

	/**
	 * Calcula ITA para el resto de casos.
	 *
	 * @param baseite2
	 * @return double ita calculada.
	 */
	private double calcITAResto(final double baseite2) {
		double ita2 = 0;
		if (baseite2 <= 4507.59) {
			ita2 = cr.redondea(0.1 * baseite2, 2);
		} else {
			ita2 = cr.redondea(450.76 + ((baseite2 - 4507.59)
					* 0.075), 2);
		}
		return ita2;
	}

	/**
	 * Calcula ITEMUR.
	 *
	 * @param baseite2
	 * @return double itemur calculada.
	 */
	private double calcITEMUR(final double baseite2) {
		double ite2 = 0;
		if (baseite2 <= 4507.59) {
			ite2 = cr.redondea(0.1 * baseite2, 2);
		} else {
			ite2 = cr.redondea(450.76 + ((baseite2 - 4507.59)
					* 0.075), 2);
		}
		return ite2;
	}

	/**
	 * Calcula ITAMUR.
	 *
	 * @param baseite2
	 * @return double itamur calculada.
	 */
	private double calcITAMUR(final double baseite2) {
		double ita2 = 0;
		if (baseite2 <= 4507.59) {
			ita2 = cr.redondea(0.13 * baseite2, 2);
		} else {
			// Continuous at the bracket boundary: 13% of 4507.59 rounds to 585.99.
			ita2 = cr.redondea(585.99 + 0.075 * (baseite2 - 4507.59), 2);
		}
		return ita2;
	}

	/**
	 * Cambia a la declaración del otro miembro de la pareja.
	 *
	 * @param d Declaracion actual.
	 * @return Devuelve el motor de la declaración a la que se ha cambiado.
	 */
	private IMotor cambiarDeclarante(final Declarantes d) {
		if (d.equals(Declarantes.Declarante)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
		} else {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
		}
		return im;
	}
}
