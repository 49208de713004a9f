/*
 * Computes work-income totals and their reductions for each person in a tax return and for the
 * joint unit, and writes them as session partidas. calculosA drives the run. It resets the shared
 * totals, then calls calculaAInd for the declarant (clave 1), the spouse (clave 2) and each
 * descendant (clave i+2), switching declarations with irDeclaracion. It then calls calculaAConj
 * for the joint unit and calculoAutonomicas, and finally restores the original declaration and
 * table cursors. calculaAInd adds each person's amounts into the *Conj fields and raises the
 * dPLConj, dMGConj and dMINConj flags, which calculaAConj reads later. calculaAConj is therefore
 * only meaningful after inicializaValores and every individual call. Record loops move a table
 * cursor with moveFirst and siguienteRegistro, and they restore the saved key afterwards because
 * the session cursor is shared with other code.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final   class CalculosA extends CalculosRenta {

	
	private static final long serialVersionUID = 877607157439028694L;

	/**
	 * Fields dTPDINConj through dRET1Conj hold running sums across successive calculaAInd calls.
	 * Each call adds its person's amounts, and calculaAConj writes the totals as the joint unit's
	 * partidas. Only inicializaValores sets them back to zero.
	 */
	private double dTPDINConj;

	private double dTPVAConj;

	private double dTPICConj;

	private double dTPICRConj;

	private double dTPESPConj;

	private double dTPPPConj;

	private double dTPPPDConj;

	private double dTPPRIMAConj;

	private double dTPRIConj;

	private double dTPGSSConj;

	private double dTPSINConj;

	private double dTPCPConj;

	private double dTPGDJConj;

	private double dRET1Conj;

	/**
	 * Set to 1 by calcularPL or calcularMG when any processed person qualifies, and never lowered
	 * afterwards, so one qualifying member is enough to enable the joint TPPRO or TPMV reduction.
	 */
	private int dPLConj;

	private int dMGConj;

	/**
	 * Keeps the highest positive TADDLG seen across persons. In calculaAConj, calculaTPTAD grants
	 * 3264 for 1, 7242 for 2 and nothing for any other value.
	 */
	private int dMINConj;

	/**
	 * Table whose records calculaAInd sums. Both public calculation methods move its cursor back
	 * to the key that was active on entry.
	 */
	private String tabla = "DLGTRABAJO";

	/**
	 * dPP3, dPP3D, dRAOCP, dPP4 and dIMP3 hold only the current person's amounts. calculaAInd
	 * zeroes them before its record loop, calculaPlanes fills them per record, and the escribir*
	 * methods write them out.
	 */
	private double dPP3 = 0;

	private double dPP3D = 0;

	private double dRAOCP = 0;

	private double dPP4 = 0;

	private double dIMP3 = 0;


	public CalculosA (ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}


	/**
	 * Must run before the first calculaAInd of a new computation, or the joint totals and flags
	 * keep values from an earlier run. It leaves dPP3 to dIMP3 alone because calculaAInd resets
	 * those itself.
	 */
	public void inicializaValores() {
		
		dTPDINConj = 0;

		dTPVAConj = 0;

		dTPICConj = 0;

		dTPICRConj = 0;

		dTPESPConj = 0;

		dTPPPConj = 0;

		dTPPPDConj = 0;

		dTPPRIMAConj = 0;

		dTPRIConj = 0;

		dTPGSSConj = 0;

		dTPSINConj = 0;

		dTPCPConj = 0;

		dTPGDJConj = 0;

		dRET1Conj = 0;
		
		dPLConj=0;
		
		dMGConj=0;
		
		dMINConj=0;
	}

	/**
	 * Sums one person's DLGTRABAJO records, writes that person's work-income partidas and
	 * reductions, and distributes pension-plan amounts by regime. clave picks the person: 1 is the
	 * declarant, 2 the spouse, and 3 or more the descendant at titularH[clave-3]. The session must
	 * already point at that person's declaration.
	 */
	public String calculaAInd(ISesion sesion, int clave) throws Exception {

		ISesion sesionAux = null;

		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		
		// Saved so that escribirDatosPP4 and the final move can bring the DLGTRABAJO cursor back
		// to this record.
		long iDeclaranteOri = sesion.getOperaciones().obtenerClaveActiva(tabla);


		double dIDII = 0; 

		double dIEVA = 0;

		double dIEIC = 0;

		double dIEIR = 0;

		double dIEIP = 0;

		double dGGPPD = 0;

		double dPRIMAS = 0;

		double dGGRE = 0;

		double dGSS = 0;

		double dGCS = 0;

		double dGCC = 0;

		double dGDJ = 0;

		double dRET1 = 0;

		long iDTrabajo = sesion.getOperaciones().obtenerClaveActiva(tabla);
		long iDAnterior = 0;
		long iDActual = sesion.getOperaciones().moveFirst(tabla);
		long lupOcurrencias = sesion.getOperaciones().recordCount(tabla);


		dPP3 = 0;

		dPP3D = 0;

		dRAOCP = 0;


		dPP4 = 0;

		dIMP3 = 0;

		// The loop stops when siguienteRegistro returns the same key twice. If moveFirst returns
		// 0, the body never runs because iDAnterior also starts at 0.
		while(iDAnterior != iDActual){

			dIDII += obtenerValorPartidaDob(sesion,"IDII");

			dIEVA += obtenerValorPartidaDob(sesion,"IEVA");

			dIEIC += obtenerValorPartidaDob(sesion,"IEIC");

			dIEIR += obtenerValorPartidaDob(sesion,"IEIR");

			dIEIP += obtenerValorPartidaDob(sesion,"IEIP");

			dGGPPD += obtenerValorPartidaDob(sesion,"GGPPD");

			dPRIMAS += obtenerValorPartidaDob(sesion,"PRIMAS");

			dGGRE += obtenerValorPartidaDob(sesion,"GGRE");

			dGSS += obtenerValorPartidaDob(sesion,"GSS");

			dGCS += obtenerValorPartidaDob(sesion,"GCS");

			dGCC += obtenerValorPartidaDob(sesion,"GCC");

			dGDJ += obtenerValorPartidaDob(sesion,"GDJ");

			// Runs per record so that each record's REGIMEN decides which of dPP3, dRAOCP, dPP4 or
			// dIMP3 receives its IEIP.
			calculaPlanes(sesion);

			iDAnterior = iDActual;

			iDActual = siguienteRegistro(sesion, iDActual, lupOcurrencias, tabla);

		}


		// Returns the cursor to the record that was active on entry before the totals are written.
		sesion.getOperaciones().move(tabla, iDTrabajo);

		dTPDINConj += dIDII;
		
		sesion.getOperaciones().establecerPartida("TPDIN", "" + dIDII);


		dTPVAConj += dIEVA;
		
		sesion.getOperaciones().establecerPartida("TPVA", "" + dIEVA);


		
		dTPICConj += dIEIC;
		
		sesion.getOperaciones().establecerPartida("TPIC", "" + dIEIC);
		
		dTPICRConj += dIEIR;
		
		sesion.getOperaciones().establecerPartida("TPICR", "" + dIEIR);
		
		// The TPESP net is IEVA plus IEIC minus IEIR, for example 1000 + 200 - 150 = 1050.
		double dIngresos = dIEVA + dIEIC;
		
		double dgastosConDeduccion = dIEIR;

		double dTPESP = dIngresos - dgastosConDeduccion;

		dTPESPConj += dTPESP;
		
		sesion.getOperaciones().establecerPartida("TPESP", "" + dTPESP);

		dTPPPConj += dIEIP;

		sesion.getOperaciones().establecerPartida("TPPP", "" + dIEIP);

		dTPPPDConj += dGGPPD;

		sesion.getOperaciones().establecerPartida("TPPPD", "" + dGGPPD);

		dTPPRIMAConj += dPRIMAS;

		sesion.getOperaciones().establecerPartida("TPPRIMA", "" + dPRIMAS);

		dTPRIConj += dGGRE;

		sesion.getOperaciones().establecerPartida("TPRI", "" + dGGRE);

		// Example: IDII 20000, TPESP 1050, IEIP 0, GGPPD 0, PRIMAS 0 and GGRE 500 give TPING
		// 20550. Any negative result is raised to 0.
		double dTPING = limitarI(redondea(dIDII+dTPESP+dIEIP+dGGPPD + dPRIMAS -dGGRE,2),0);

		sesion.getOperaciones().establecerPartida("TPING", "" + dTPING);
		
		dTPGSSConj += dGSS;

		sesion.getOperaciones().establecerPartida("TPGSS", "" + dGSS);
		
		
		dTPSINConj += dGCS;

		sesion.getOperaciones().establecerPartida("TPSIN", "" + dGCS);

		
		// The joint total takes the uncapped GCC and calculaAConj caps the sum. For instance, GCC
		// 600 writes TPCP 500 here but adds 600 to dTPCPConj.
		dTPCPConj += dGCC;

		double dCP = limitarS(dGCC,500);

		sesion.getOperaciones().establecerPartida("TPCP", "" + dCP);

		dTPGDJConj += dGDJ;

		// Same pattern with a cap of 300: a GDJ of 450 writes 300 here while the joint total gets
		// 450.
		double dGDJLimitado = limitarS(dGDJ,300);
		
		sesion.getOperaciones().establecerPartida("TPGDJ", "" + dGDJLimitado);

		// Uses the capped TPCP and TPGDJ amounts, not the raw sums.
		double dTPGASTO = dGSS + dGCS + dCP + dGDJLimitado;

		// Not floored, so TPRDTO can be negative when expenses exceed TPING. calculaReducciones
		// then limits every reduction to at least 0.
		double dTPRDTO =  dTPING - dTPGASTO;
		
		sesion.getOperaciones().establecerPartida("TPGASTO", "" + dTPGASTO);
		sesion.getOperaciones().establecerPartida("TPRDTO", "" + dTPRDTO);
		
		// Also raises dPLConj, dMGConj and dMINConj as a side effect, which is what makes the
		// joint reductions possible later.
		calculaReducciones(sesion, dTPRDTO, clave);

		// escribirDatosPP4 moves the IRDISCAPACIDAD cursor, so the key is saved here and restored
		// further down.
		long discapacidad = sesion.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD");

		String titularD = funcrentaValidador.leerTitularD(sesion);

		String titularC = funcrentaValidador.leerTitularC(sesion);

		// Sized by the DESCENDIENTESRENTAS count and filled from 1-based positions, so clave 3
		// reads index 0. clave must not exceed the count plus 2.
		String [] titularH = new String[(int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		int lupHijos = (int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");

		for (int i=1; i<=lupHijos; i++){

			titularH[i-1] = funcrentaValidador.leerTitularH(sesion,i);
		}


		// The declarant's amounts go to partidas ending in 0 and the spouse's to those ending in
		// 1. Descendants only get PP4.
		if (clave == 1) {



			escribirPP3(sesion,"V01PP3RGEA0", "TIT0", titularD);

			// A failure in escribirPP3D is printed and swallowed, so RAOCP, PP4 and IMP3 are still
			// written.
			try{

				escribirPP3D(sesion,"V01PP3DRGEA0", "TIT0", titularD); 

			} catch (Exception exc){

				exc.printStackTrace();
			}

			// The declarant's dRAOCP is written into the spouse's declaration under the spouse's
			// holder. sesion is then replaced by the session returned when switching back.
			if(funcrentaValidador.isBConyuge(sesion)){

				sesionAux = funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);

				escribirDatosRAOCP(sesionAux, titularC);

				sesion = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			}


			escribirDatosPP4(sesion, declarante, iDeclaranteOri, titularD, 1);

			escribirIMP3(sesion,"MDTIT0", "DEP_IMP3MDEX0", titularD);


		} else if (clave == 2){



			escribirPP3(sesion,"V01PP3RGEA1", "TIT1", titularC);

			try{

				escribirPP3D(sesion,"V01PP3DRGEA1", "TIT1", titularC); 

			} catch (Exception exc){

				exc.printStackTrace();
			}

			// Mirror of the clave 1 case: the spouse's dRAOCP goes into the declarant's
			// declaration under titularD, and then the code switches back to the spouse.
			sesionAux = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);

			escribirDatosRAOCP(sesionAux, titularD);

			sesion = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);

			escribirDatosPP4(sesion, declarante, iDeclaranteOri, titularC, 2);

			escribirIMP3(sesion,"MDTIT1", "DEP_IMP3MDEX1", titularC);



		} else if (clave >2){

			escribirDatosPP4(sesion, declarante, iDeclaranteOri, titularH[clave - 3], clave);

		}

		sesion.getOperaciones().move("IRDISCAPACIDAD", discapacidad);

		// RET1 is the sumaPartidas result for IDRE over DLGTRABAJO plus the summed IEIC.
		dRET1 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"IDRE", "DLGTRABAJO"} ) + dIEIC;

		sesion.getOperaciones().establecerPartida("RET1", "" + dRET1);

		dRET1Conj += dRET1;


		sesion.getOperaciones().move(tabla, iDeclaranteOri);

		// Always returns "true"; failures surface only as exceptions.
		return "true";
	}


	/**
	 * Writes the accumulated totals into the joint unit's session and recomputes TPING, expenses,
	 * net and reductions from them. Unlike calculaAInd, TPING here is not passed through redondea
	 * before the floor at 0.
	 */
	public String calculaAConj(ISesion sesion) throws Exception {

		long iDTrabajo = sesion.getOperaciones().obtenerClaveActiva(tabla);

		sesion.getOperaciones().establecerPartida("TPDIN", "" + dTPDINConj);


		sesion.getOperaciones().establecerPartida("TPVA", "" + dTPVAConj);



		sesion.getOperaciones().establecerPartida("TPIC", "" + dTPICConj);

		sesion.getOperaciones().establecerPartida("TPICR", "" + dTPICRConj);

		sesion.getOperaciones().establecerPartida("TPESP", "" + dTPESPConj);


		sesion.getOperaciones().establecerPartida("TPPP", "" + dTPPPConj);


		sesion.getOperaciones().establecerPartida("TPPPD", "" + dTPPPDConj);


		sesion.getOperaciones().establecerPartida("TPPRIMA", "" + dTPPRIMAConj);


		sesion.getOperaciones().establecerPartida("TPRI", "" + dTPRIConj);


		double dTRTOT2 = limitarI(dTPDINConj+dTPESPConj+dTPPPConj+dTPPPDConj+dTPPRIMAConj-dTPRIConj,0);

		sesion.getOperaciones().establecerPartida("TPING", "" + dTRTOT2);


		sesion.getOperaciones().establecerPartida("TPGSS", "" + dTPGSSConj);


		sesion.getOperaciones().establecerPartida("TPSIN", "" + dTPSINConj);


		// The caps overwrite dTPCPConj and dTPGDJConj themselves, so the stored totals are capped
		// from this point on.
		dTPCPConj = limitarS(dTPCPConj,500);

		sesion.getOperaciones().establecerPartida("TPCP", "" + dTPCPConj);


		dTPGDJConj = limitarS(dTPGDJConj,300);

		sesion.getOperaciones().establecerPartida("TPGDJ", "" + dTPGDJConj);



		double dTPGASTO = dTPGSSConj + dTPSINConj + dTPCPConj + dTPGDJConj;

		sesion.getOperaciones().establecerPartida("TPGASTO", "" + dTPGASTO);

		double dTRN = dTRTOT2 - dTPGASTO;

		sesion.getOperaciones().establecerPartida("TPRDTO", "" + dTRN);


		// Other incomes are read from the joint session in the same way calculaReducciones reads
		// them for one person, and they feed the T2 threshold in calculaTPRRT.
		double dB1RN = obtenerValorPartidaDob(sesion, "B1RN");

		double dB1RED = obtenerValorPartidaDob(sesion, "B1RED");

		double dRCMT = obtenerValorPartidaDob(sesion, "B2RN");

		double dIRIM = obtenerValorPartidaDob(sesion, "IRIM");


		double dC_Op = 0;


		long bene = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		long iDAnterior2 = 0;
		long iDActual2 = sesion.getOperaciones().moveFirst("INMUEBLES");
		long lupOcurrencias2 = sesion.getOperaciones().recordCount("INMUEBLES");

		while(iDAnterior2 != iDActual2){

			// Each property contributes calculaRCIM's choice between C_RMC and C_RN.
			dC_Op +=calculaRCIM(obtenerValorPartidaDob(sesion, "C_RMC"),
					obtenerValorPartidaDob(sesion, "C_RN"),
					obtenerValorPartidaDob(sesion, "C_REDARR"),
					obtenerValorPartidaDob(sesion, "C_REDIRR"));


			iDAnterior2 = iDActual2;

			iDActual2 = siguienteRegistro(sesion, iDActual2, lupOcurrencias2, "INMUEBLES");

		}

		sesion.getOperaciones().move("INMUEBLES", bene);

		double dE1 = 0;

		double dE2 = 0;

		double dE3 = 0;

		dE1 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E1RN", "E1REGESTDIR"} );

		dE2 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E4AL", "E2REGESTOBJ"} );

		dE3 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E5AK", "E3REGESTAGR"} );



		double dF1EA = 0;

		double dF1ED = 0;

		double dF1PFP = 0;

		double dF1PFN = 0;

		double dF1EE = 0;


		double dF1EH = 0;

		long f = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long iDAnterior3 = 0;
		long iDActual3 = sesion.getOperaciones().moveFirst("FREATRENTAS");
		long lupOcurrencias3 = sesion.getOperaciones().recordCount("FREATRENTAS");

		while(iDAnterior3 != iDActual3){

			dF1EA += obtenerValorPartidaDob(sesion,"F1EA");

			dF1ED += obtenerValorPartidaDob(sesion,"F1ED");

			dF1PFP += obtenerValorPartidaDob(sesion,"F1PFP");

			dF1PFN += obtenerValorPartidaDob(sesion,"F1PFN");

			dF1EE += obtenerValorPartidaDob(sesion,"F1EE");

			dF1EH += obtenerValorPartidaDob(sesion,"F1EH");


			iDAnterior3 = iDActual3;

			iDActual3 = siguienteRegistro(sesion, iDActual3, lupOcurrencias3, "FREATRENTAS");

		}

		sesion.getOperaciones().move("FREATRENTAS", f);    


		double dSUMAGG = 0;


		double dSUMAPG = 0;

		double dSUMAGA = 0;

		double dSUMAPA = 0;

		double dF2TOTAL = 0;

		double dF3TOTAL = 0;

		double dF4TOTAL = 0;

		double dF5TOTAL = 0;


		dF2TOTAL = obtenerValorPartidaDob(sesion, "F2TOTAL");

		dF3TOTAL = obtenerValorPartidaDob(sesion, "F3TOTAL");

		dF4TOTAL = obtenerValorPartidaDob(sesion, "F4TOTAL");

		dF5TOTAL = obtenerValorPartidaDob(sesion, "F5TOTAL");

		dSUMAGG = obtenerValorPartidaDob(sesion, "SUMAGG");
		

		dSUMAPG = obtenerValorPartidaDob(sesion, "SUMAPG");

		dSUMAGA = obtenerValorPartidaDob(sesion, "SUMAGA");


		dSUMAPA = obtenerValorPartidaDob(sesion, "SUMAPA");


				
		double dTPRRT = calculaTPRRT(dTRN, dB1RN, dB1RED, dRCMT, dIRIM, dC_Op, dE1, dE2, dE3, dF1EA,
				dF1ED, dF1PFP, dF1PFN, dF1EE, dF1EH, dF2TOTAL, dF3TOTAL, dF4TOTAL, dF5TOTAL, dSUMAGG, dSUMAPG, dSUMAGA, dSUMAPA);

		// The flags passed here are the joint ones set during the individual calls, so one
		// qualifying member applies the reduction to the whole unit.
		double dTPPRO = calculaTPPRO(dPLConj, dTPRRT,dTRN);
		
		double dTPMV = calculaTPMV(dMGConj,dTPRRT,dTPPRO,dTRN);
		
		double dTPTAD = calculaTPTAD(dMINConj, dTPRRT, dTPPRO, dTPMV, dTRN);
		
		
		sesion.getOperaciones().establecerPartida("TPRRT", "" + dTPRRT);
		
		sesion.getOperaciones().establecerPartida("TPPRO", "" + dTPPRO);


		sesion.getOperaciones().establecerPartida("TPMV", "" + dTPMV );

		sesion.getOperaciones().establecerPartida("TPTAD", "" + dTPTAD);


		// Each reduction is already capped at what the earlier ones left, so the result is floored
		// at 0 as long as TPRDTO is not negative. Example: 10000 - 3443 - 0 - 0 - 3264 = 3293.
		double dTPRDTOTAL = redondea(dTRN - dTPRRT - dTPPRO - dTPMV - dTPTAD,2);

		sesion.getOperaciones().establecerPartida("TPTOTAL", "" + dTPRDTOTAL);

		sesion.getOperaciones().establecerPartida("RET1", "" + dRET1Conj);


		sesion.getOperaciones().move(tabla, iDTrabajo);

		return "true";
	}


	/**
	 * liquidacion must not be null, since equalsIgnoreCase is called on it. Any casing of "true"
	 * turns on the liquidation steps.
	 */
	public String calculosA(ISesion sesion, String liquidacion) throws Exception {

		boolean calculaLiquidacion = false;

		if(liquidacion.equalsIgnoreCase("true")){
			calculaLiquidacion = true;
		}

		ISesion sesionAux = null;

		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);

		// Keys of the five tables are saved so the original declaration's cursors can be restored
		// after all the switching below.
		long iDDeclaraConjunta = sesion.getOperaciones().obtenerClaveActiva("DLGTRABAJO");

		long iDInmuebles = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");

		long iDFreatRentas = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");

		long iDFiscal = sesion.getOperaciones().obtenerClaveActiva("FRETRFISCAL");

		long iDInter = sesion.getOperaciones().obtenerClaveActiva("FRETRFISINT");


		// When cualDeclaracion returns null, nothing is computed and the method still returns
		// "true".
		if (declarante != null){

			inicializaValores();



			sesionAux = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);

			calculaAInd(sesionAux,1);

			if(calculaLiquidacion) {

				// CalculosL's initialisation and calculosPrevios run only for the declarant,
				// before its liquidation.
				CalculosL calculosLiquidacion = new CalculosL(sesionAux);

				calculosLiquidacion.inicializaValores();

				calculosLiquidacion.calculosPrevios(sesionAux);
				calculaLiqui(sesionAux, declarante, Declarantes.Declarante, 1);

			}


			if(funcrentaValidador.isBConyuge(sesionAux)){

				sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);

				calculaAInd(sesionAux,2);

				if(calculaLiquidacion) {

					calculaLiqui(sesionAux, declarante, Declarantes.Conyuge, 2);

				}
			}


			// The bound is read again on each pass from the current sesionAux. The descendant code
			// passed to parseInt is 20+i*10, so 30 for i=1 and 40 for i=2.
			for(int i = 1; i<=sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
				if(funcrentaValidador.isBHijos(sesionAux,i)){

					sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20+i*10));

					calculaAInd(sesionAux,i+2);

					if(calculaLiquidacion) {

						calculaLiqui(sesionAux, declarante, Declarantes.parseInt(20+i*10), i+2);

					}

				}

			}


			// Must follow all individual calls because calculaAConj reads the totals and flags
			// they accumulated.
			if(funcrentaValidador.isBConjunta(sesionAux)){

				sesionAux = funcrentaValidador.irDeclaracion(sesionAux,Declarantes.UnidadFamiliar);

				calculaAConj(sesionAux);

				if(calculaLiquidacion) {

					calculaLiquidacionConj(sesionAux);

				}
			}



			calculoAutonomicas(sesionAux, calculaLiquidacion);



			// Returns to the declaration that was active on entry, then restores each saved
			// cursor.
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declarante);

			sesionAux.getOperaciones().move("DLGTRABAJO", iDDeclaraConjunta);

			sesionAux.getOperaciones().move("INMUEBLES", iDInmuebles);

			sesionAux.getOperaciones().move("FREATRENTAS", iDFreatRentas);

			sesionAux.getOperaciones().move("FRETRFISCAL", iDFiscal);

			sesionAux.getOperaciones().move("FRETRFISINT", iDInter);

		}

		return "true";
	}
	
	/**
	 * Double.parseDouble throws NullPointerException on null and NumberFormatException on empty or
	 * non-numeric text, so every partida read here must hold a number.
	 */
	private double obtenerValorPartidaDob(ISesion sesion, String sPartida) throws NumberFormatException, ExceptionMotor {
		return Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(sPartida));
	}

	/**
	 * null or empty reads as 0. Otherwise the text must be an integer; "1.5" throws
	 * NumberFormatException.
	 */
	private int obtenerValorPartidaInt(ISesion sesion, String sPartida) throws NumberFormatException, ExceptionMotor {
		if (sesion.getOperaciones().obtenerPartidaString(sPartida) == null
				|| sesion.getOperaciones().obtenerPartidaString(sPartida).equals("")){
			return 0;
		}else {
			return Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString(sPartida));
		}
	}
	
	/**
	 * Upper cap: limitarS(600, 500) is 500 and limitarS(400, 500) is 400.
	 */
	private double limitarS(double dValor, double dLimiteS){

		double dAux = dValor;

		if(dAux > dLimiteS){
			dAux = dLimiteS;
		}

		return dAux;

	}

	/**
	 * Lower floor: limitarI(-20, 0) is 0.
	 */
	private double limitarI(double dValor, double dLimiteI){

		double dAux = dValor;

		if(dAux < dLimiteI){
			dAux = dLimiteI;
		}

		return dAux;

	}

	// Avanza al siguiente registro salvo que el actual ya sea el último
	private long siguienteRegistro(ISesion sesion, long actual, long registros, String tabla) throws ExceptionMotor{

		// Treats a key equal to the record count as the last record, which assumes keys run up to
		// the count. Returning the same key makes the caller's loop end.
		if(actual == registros){

			return actual;
		}else{

			actual = sesion.getOperaciones().moveNext(tabla);

			return actual;
		}
	}



	// Reducción por rendimientos del trabajo según el rendimiento neto y la suma de las demás rentas
	private double calculaTPRRT(double dTPRDTO, double dB1RN, double dB1RED, double dB2RN, double dIRIM, double dC_Op,
			double dE1, double dE2, double dE3, double dF1EA, double dF1ED, double dF1PFP, double dF1PFN,
			double dF1EE, double dF1EH, double dF2TOTAL, double dF3TOTAL, double dF4TOTAL, double dF5TOTAL,
			double dSUMAGG, double dSUMAPG, double dSUMAGA, double dSUMAPA) throws NumberFormatException, ExceptionMotor{



		double dRedt = 0;

		// T2 totals the other incomes, with B1RED, F1PFN, SUMAPG and SUMAPA subtracted. It is only
		// compared with 6500.
		double dT2 = dB1RN - dB1RED + dB2RN + dIRIM + dC_Op + dE1 + dE2 + dE3 +
				dF1EA + dF1ED + dF1PFP - dF1PFN + dF1EE + dF1EH +
				dF2TOTAL + dF3TOTAL + dF4TOTAL + dF5TOTAL + dSUMAGG - dSUMAPG + dSUMAGA - dSUMAPA;


		// The threshold tests use rounded values, but the sliding formula uses the unrounded
		// TPRDTO. Example: TPRDTO 11000 and T2 1000 give 4080 - 0.35 × 1820 = 3443. Above 13260 or
		// with T2 over 6500, the reduction is 2652; at 9180 or below it is 4080.
		if(redondea(dTPRDTO,2) > 13260 || redondea(dT2, 2) >6500 ) {
			
				dRedt = 2652;	
		}	
			
		else if (redondea(dTPRDTO,2) >9180 && redondea(dTPRDTO,2) <=13260) {
			
			dRedt = redondea(4080-0.35*(dTPRDTO-9180),2);
			
		} else {
			dRedt = 4080;
		}

		// Caps the reduction at TPRDTO and floors it at 0, so TPRDTO 3000 gives 3000 and a
		// negative TPRDTO gives 0.
		return limitarI(limitarS(dRedt, redondea(dTPRDTO,2)),0);

	}


	/**
	 * declarante is the clave: 1 reads EDADD, 2 reads EDADC, and n>2 reads EDADHR from
	 * DESCENDIENTESRENTAS key n-2 before restoring the cursor. Any other value gives 0.
	 */
	private int calcularEdad (ISesion sesion, int declarante) throws NumberFormatException, ExceptionMotor{


		int edad  = 0;

		if (declarante == 1){

			edad = obtenerValorPartidaInt(sesion,"EDADD");

		} else if (declarante == 2){

			edad = obtenerValorPartidaInt(sesion,"EDADC");

		} else if (declarante > 2){

			long iDdescendientes = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

			sesion.getOperaciones().move("DESCENDIENTESRENTAS", declarante-2);

			edad = obtenerValorPartidaInt(sesion,"EDADHR");

			sesion.getOperaciones().move("DESCENDIENTESRENTAS", iDdescendientes);

		}

		return edad; 
	}
	
	
	
	/**
	 * Returns 1 only when PALDLG equals "true" in any casing and the age is at least 65. In that
	 * case it also sets the joint flag dPLConj.
	 */
	private int calcularPL (ISesion sesion, int iEdad) throws ExceptionMotor{

		int iFlaPPro = 0;
		
		String sPPro = sesion.getOperaciones().obtenerPartidaString("PALDLG");
		
		if(sPPro != null && !sPPro.equalsIgnoreCase("") && sPPro.equalsIgnoreCase("true")){

			if(iEdad >= 65){
				iFlaPPro = 1;
				
				dPLConj=1;
			}

		}

		return iFlaPPro;
	}
	
	
	/**
	 * With the flag at 1, the reduction equals TPRRT but cannot exceed what is left after TPRRT.
	 * Example: TPRDTO 5000 and TPRRT 4080 give 920.
	 */
	private double calculaTPPRO(double iFlaPPro, double dTPRRT, double dTPRDTO) throws NumberFormatException, ExceptionMotor{

		double dTPPRO = 0;

		if(iFlaPPro == 1){
			dTPPRO = limitarI(dTPRRT,0);
		}

		return limitarI(limitarS(dTPPRO, redondea(dTPRDTO-dTPRRT,2)),0);

	}
	
	
	/**
	 * Returns 1 and sets dMGConj when MGDLG equals "true" in any casing; null, empty or anything
	 * else returns 0.
	 */
	private int  calcularMG (ISesion sesion) throws ExceptionMotor{

		int iFlagMjr = 0;

		String valor = sesion.getOperaciones().obtenerPartidaString("MGDLG");

		if(valor != null && !valor.equalsIgnoreCase("")){

			if(valor.equalsIgnoreCase("true")){
				iFlagMjr = 1;
				
				dMGConj=1;
			}

		}
		return iFlagMjr;
	}
	

	/**
	 * Same pattern as calculaTPPRO, but the remaining amount TPRDTO-TPRRT-TPPRO is not rounded
	 * before the cap.
	 */
	private double calculaTPMV (double iFlaMjr, double dTPRRT, double dTPPRO, double dTPRDTO)  {

		double dMjr = 0;

		if(iFlaMjr == 1){
			dMjr = dTPRRT;
		}

		return limitarI(limitarS(dMjr, dTPRDTO-dTPRRT-dTPPRO),0);
		
	}

	

	/**
	 * Returns TADDLG unchanged, so values other than 1 and 2 reach calculaTPTAD and produce no
	 * reduction there. dMINConj keeps only the largest positive value.
	 */
	private int calcularTrabajadorDiscap (ISesion sesion) throws NumberFormatException, ExceptionMotor{


		int discapacidadM = obtenerValorPartidaInt(sesion,"TADDLG");
		
		if (discapacidadM >0){
			
			if (discapacidadM > dMINConj){
				this.dMINConj = discapacidadM;
			
			}
			
		}

		return discapacidadM;
		
	}
	
	/**
	 * 1 gives 3264 and 2 gives 7242, capped at what the earlier reductions left. Example: with
	 * 1000 remaining, flag 2 gives 1000.
	 */
	private double calculaTPTAD (int iFlaMin, double dTPRRT, double dTPPRO, double dTPMV, double dTPRDTO) throws NumberFormatException, ExceptionMotor{

		double dAux  =0;

		if(iFlaMin == 1){
			dAux = 3264;
		}
		if(iFlaMin == 2){
			dAux = 7242;

		}

		return limitarI(limitarS(dAux, redondea(dTPRDTO-dTPRRT-dTPPRO-dTPMV,2)),0);
				
	}



	/**
	 * Writes only when TITCY is empty or matches titular; a null TITCY writes nothing. A non-zero
	 * amount sets RAOCP and fills an empty TITCY, while zero writes RAOCP "0" and clears TITCY.
	 */
	private void escribirDatosRAOCP (ISesion sesion, String titular) throws ExceptionMotor{

		if(dRAOCP != 0){


			String sTitCy = sesion.getOperaciones().obtenerPartidaString("TITCY");

			if(sTitCy != null && (sTitCy.equals("") || coincideTitular(sesion,sTitCy,titular))){

				sesion.getOperaciones().establecerPartida("RAOCP", "" + dRAOCP);


				if(sTitCy.equalsIgnoreCase("")){
					sesion.getOperaciones().establecerPartida("TITCY", titular);
				}		

			}

		}else{

			String sTitCy = sesion.getOperaciones().obtenerPartidaString("TITCY");

			if(sTitCy != null && (sTitCy.equals("") || coincideTitular(sesion,sTitCy,titular))){

				sesion.getOperaciones().establecerPartida("RAOCP", "0");                

				if(!sTitCy.equalsIgnoreCase("")){
					sesion.getOperaciones().establecerPartida("TITCY", "");
				}
			}
		}      
	}

	/**
	 * Places dPP4 on the IRDISCAPACIDAD record whose TIT2 matches titular. With dPP4 zero it
	 * instead clears the matching record and removes it if no amounts remain. Whenever a record is
	 * touched, it reruns the individual liquidation and the per-record state checks.
	 */
	private void escribirDatosPP4 (ISesion sesion, Declarantes declarante, long iDOrigen, String titular, int clave) throws Exception{

		boolean lEncontrado = false;

		long iDDiscapacidad = sesion.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD");
		long iDActualD = sesion.getOperaciones().moveFirst("IRDISCAPACIDAD");
		long iDAnteriorD = 0;
		long lupOcurrenciasD = sesion.getOperaciones().recordCount("IRDISCAPACIDAD");

		Validaciones v = new Validaciones(sesion);
		ValidacionesI vI = new ValidacionesI(sesion);


		// Only the first record whose TIT2 matches is handled, because of the break below.
		if(dPP4 == 0){


			long iDDiscapacidad2 = sesion.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD");
			long iDActualD2 = sesion.getOperaciones().moveFirst("IRDISCAPACIDAD");
			long iDAnteriorD2 = 0;
			long lupOcurrenciasD2 = sesion.getOperaciones().recordCount("IRDISCAPACIDAD");

			while(iDAnteriorD2 != iDActualD2){

				String tit2 = sesion.getOperaciones().obtenerPartidaString("TIT2");

				if(tit2 != null && !tit2.equals("") && coincideTitular(sesion,tit2,titular)){

					sesion.getOperaciones().establecerPartida("PP4", "" + 0);

					lEncontrado = true;

					double dMinusPP0 = 0;
					double dMinusPP1 = 0;
					double dMinusPP2 = 0;
					double dMinusPP3 = 0;

					String dMinusNif = sesion.getOperaciones().obtenerPartidaString("VNIF");



					dMinusPP0 = obtenerValorPartidaDob(sesion, "PP0");

					dMinusPP1 = obtenerValorPartidaDob(sesion, "PP1");

					dMinusPP2 = obtenerValorPartidaDob(sesion, "PP2");

					dMinusPP3 = obtenerValorPartidaDob(sesion, "PP3");


					// dPP4 is zero in this branch, so VNIF is cleared once PP0 to PP3 are all
					// zero.
					if(!dMinusNif.equals("") && dMinusPP0+dMinusPP1+dMinusPP2+dMinusPP3+dPP4==0){
						sesion.getOperaciones().establecerPartida("VNIF", "" );

						dMinusNif="";
					}

					// When the record holds no NIF and no amounts, it is deleted through
					// borrarBorrandoEnConjunta, and then calculaIAporPrevSocialRegMin is
					// recalculated.
					if(condiconPP(dMinusNif,dMinusPP0,dMinusPP1,dMinusPP2,dMinusPP3)){

						CalculosI calculoI = new CalculosI(sesion);

						v.borrarBorrandoEnConjunta(sesion,declarante,"INDICE_I", "IRDISCAPACIDAD");

						calculoI.calculaIAporPrevSocialRegMin(sesion,"true");

						lEncontrado = true;
					}

					break;
				}

				iDAnteriorD2 = iDActualD2;

				iDActualD2 = siguienteRegistro(sesion, iDActualD2, lupOcurrenciasD2, "IRDISCAPACIDAD");
			}

			sesion.getOperaciones().move("IRDISCAPACIDAD", iDDiscapacidad2);

			sesion.getOperaciones().move(tabla, iDOrigen);
		}else{
			// moveFirst returned 0, meaning there are no records. TIT2 and PP4 are written
			// directly when fewer than 4 records are counted, using the joint unit's count when
			// the return is joint.
			if(iDActualD == 0){

				long uf=0;

				if(funcrentaValidador.isBConjunta(sesion)){
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

					uf =  sesion.getOperaciones().recordCount("IRDISCAPACIDAD");
				}else{
					uf = lupOcurrenciasD;
				}

				// Switches to the declaration identified by declarante, which calculaAInd obtained
				// from cualDeclaracion on entry.
				sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

				if(uf< 4){

					sesion.getOperaciones().establecerPartida("TIT2", titular);

					sesion.getOperaciones().establecerPartida("PP4", "" + dPP4);	

					lEncontrado = true;

				}
			}else{

				// A value of 0 means no empty record has been found yet, which relies on record
				// keys being non-zero.
				long iDVacio = 0;

				while(iDAnteriorD != iDActualD){

					String tit2 = sesion.getOperaciones().obtenerPartidaString("TIT2");

					// The first empty TIT2 is remembered, and it takes the holder and the amount
					// only if no matching record is found.
					if(tit2 == null || tit2.equals("")){

						if(iDVacio == 0){
							iDVacio = iDActualD;
						}
					}else{

						if(coincideTitular(sesion,tit2,titular)){

							sesion.getOperaciones().establecerPartida("PP4", "" + dPP4);	

							lEncontrado = true;

							break;
						}
					}

					iDAnteriorD = iDActualD;
					iDActualD = siguienteRegistro(sesion, iDActualD, lupOcurrenciasD, "IRDISCAPACIDAD");
				}

				if(!lEncontrado && iDVacio != 0){

					sesion.getOperaciones().move("IRDISCAPACIDAD", iDVacio);

					sesion.getOperaciones().establecerPartida("TIT2", titular);

					sesion.getOperaciones().establecerPartida("PP4", "" + dPP4);	

					lEncontrado = true;
				}
		
			}


			sesion.getOperaciones().move("IRDISCAPACIDAD", iDDiscapacidad);

			sesion.getOperaciones().move(tabla, iDOrigen);

		}

		// Liquidation runs with the true flag for this clave, after CalculosL's initialisation and
		// calculosPrevios. Every IRDISCAPACIDAD record is then checked with
		// estadosRegimenMinusvalidos.
		if(lEncontrado){


			CalculosL calculoL = new CalculosL(sesion);

			calculoL.inicializaValores();

			calculoL.calculosPrevios(sesion);

			calculaLiquidacionInd(sesion, clave, true);


			long iDDiscapacidad3 = sesion.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD");
			long iDActualD3 = sesion.getOperaciones().moveFirst("IRDISCAPACIDAD");
			long iDAnteriorD3 = 0;
			long lupOcurrenciasD3 = sesion.getOperaciones().recordCount("IRDISCAPACIDAD");

			while(iDAnteriorD3 != iDActualD3){

				vI.estadosRegimenMinusvalidos(sesion);

				iDAnteriorD3 = iDActualD3;

				iDActualD3 = siguienteRegistro(sesion, iDActualD3, lupOcurrenciasD3, "IRDISCAPACIDAD");

			}

			sesion.getOperaciones().move("IRDISCAPACIDAD", iDDiscapacidad3);
		}
	}

	/**
	 * True only when the NIF is empty and all four amounts are exactly zero.
	 */
	private boolean condiconPP(String dNif, double dPP0, double dPP1, double dPP2, double dPP3){
		return dNif.equalsIgnoreCase("") && dPP0==0 && dPP1 == 0 && dPP2 == 0 && dPP3 ==0; 
	}


	/**
	 * With REGIMEN above 0, IEIP goes to dPP3 for regime 1, dPP4 for 2, dIMP3 for 3 and dRAOCP for
	 * 4, and other regimes drop it. PRIMAS always goes to dPP3D. For REGIMEN 0 or missing,
	 * dIEIPAux stays 0, so only PRIMAS is added. Example: regime 2 with IEIP 1200 adds 1200 to
	 * dPP4.
	 */
	private void calculaPlanes (ISesion sesion) throws NumberFormatException, ExceptionMotor{

		int regimen = obtenerValorPartidaInt(sesion,"REGIMEN");

		double dIEIPAux = 0;
		
		double dGastosPPSTEnt = 0;
		
		double dPRIMASAux = obtenerValorPartidaDob(sesion, "PRIMAS");
			
		if (regimen > 0) {

			dIEIPAux += obtenerValorPartidaDob(sesion, "IEIP");
		
			if (regimen==1){


				dPP3 += dIEIPAux; 

			} else if (regimen==4){


				dRAOCP += dIEIPAux;


			} else if (regimen==2){


				dPP4 += dIEIPAux;


			} else if (regimen==3){


				dIMP3 += dIEIPAux;
			}


			dPP3D += dPRIMASAux;

		} else {



			dPP3 += dIEIPAux;


			dPP3D += dPRIMASAux;


			dRAOCP += dGastosPPSTEnt;


			dPP4 += dIEIPAux;


			dIMP3 += dIEIPAux;

		}

	}

	/**
	 * Uses C_RMC when it is positive and above the reduced net, otherwise C_RN. Example: RMC 3000,
	 * RN 5000 and reductions of 2500 leave 2500, which is below 3000, so the result is 3000. With
	 * RMC 0, the result is 5000.
	 */
	private double calculaRCIM (double dRentaM, double dRentaN, double dReducA, double dReducB){
		double dAux = 0;

		if(dRentaM > 0 && dRentaN - dReducA - dReducB < dRentaM){

			dAux = dRentaM;
		}else{

			dAux = dRentaN;
		}

		return dAux;
	}

	/**
	 * The third argument is true only when the person being liquidated is the one whose
	 * declaration was active at the start.
	 */
	private void calculaLiqui(ISesion sesion, Declarantes declara, Declarantes pasado, int clave) throws Exception{

		if(declara.equals(pasado)){

			calculaLiquidacionInd(sesion, clave, true);
		}else{

			calculaLiquidacionInd(sesion, clave, false);                               
		}
	}


	/**
	 * Runs the second individual liquidation for each person and then for the joint unit, only
	 * when calculaLiquidacion is set. The session returned by irDeclaracion replaces sesion only
	 * in the descendant loop.
	 */
	private void calculoAutonomicas(ISesion sesion, boolean calculaLiquidacion) throws Exception{


		funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);

		if(calculaLiquidacion){

			calculaLiquidacion2Ind(sesion, 1);
		}

		if(funcrentaValidador.isBConyuge(sesion)){

			funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

			if(calculaLiquidacion){
				calculaLiquidacion2Ind(sesion, 2);
			}
		}

		for(int i = 1; i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
			if(funcrentaValidador.isBHijos(sesion,i)){

				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20+i*10));

				if(calculaLiquidacion){

					calculaLiquidacion2Ind(sesion,i+2);
				}
			}
		}


		if (funcrentaValidador.isBConjunta(sesion)){

			funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);	

			if(calculaLiquidacion){
				calculaLiquidacion2Conj(sesion);
			}
		}
	}


	/**
	 * A non-zero amount writes it together with the holder; zero writes "0" and clears the holder.
	 * escribirPP3D runs next with the same holder partida, so its outcome decides the final TIT
	 * value.
	 */
	private void escribirPP3(ISesion sesion, String sPP3, String sTit, String sNTit) throws ExceptionMotor{

		if (dPP3 != 0){

			sesion.getOperaciones().establecerPartida(sPP3, "" + dPP3);
			sesion.getOperaciones().establecerPartida(sTit, sNTit);

		} else{
			sesion.getOperaciones().establecerPartida(sPP3, "0");
			sesion.getOperaciones().establecerPartida(sTit, "");
		}
	}


	private void escribirPP3D(ISesion sesion, String sPP3D, String sTit, String sNTit) throws ExceptionMotor{

		if (dPP3D != 0){

			sesion.getOperaciones().establecerPartida(sPP3D, "" + dPP3D );
			sesion.getOperaciones().establecerPartida(sTit, sNTit);

		} else{
			sesion.getOperaciones().establecerPartida(sPP3D, "0");
			sesion.getOperaciones().establecerPartida(sTit, "");
		}
	}

	/**
	 * Same rule as escribirPP3, applied to the IMP3 partida and its own holder partida.
	 */
	private void escribirIMP3(ISesion sesion, String sTit, String sIMP3, String sNTit) throws ExceptionMotor{

		if (dIMP3 != 0){

			sesion.getOperaciones().establecerPartida(sTit, sNTit);
			sesion.getOperaciones().establecerPartida(sIMP3, "" + dIMP3);


		} else{
			sesion.getOperaciones().establecerPartida(sTit, "");
			sesion.getOperaciones().establecerPartida(sIMP3, "0");
		}
	}


	/**
	 * Gathers the person's other incomes, then chains the reductions TPRRT, TPPRO, TPMV and TPTAD
	 * in that order. Each one is capped at what the previous ones left. It writes all four plus
	 * TPTOTAL, and raises the joint flags through calcularPL, calcularMG and
	 * calcularTrabajadorDiscap.
	 */
	private void calculaReducciones (ISesion sesion, double dTPRDTO, int clave) throws Exception{

		double dB1RN = obtenerValorPartidaDob(sesion, "B1RN");

		double dB1RED = obtenerValorPartidaDob(sesion, "B1RED");

		double dB2RN = obtenerValorPartidaDob(sesion, "B2RN");

		double dIRIM = obtenerValorPartidaDob(sesion, "IRIM");


		double dC_Op = 0;


		long bene = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		long iDAnterior2 = 0;
		long iDActual2 = sesion.getOperaciones().moveFirst("INMUEBLES");
		long lupOcurrencias2 = sesion.getOperaciones().recordCount("INMUEBLES");

		while(iDAnterior2 != iDActual2){

			dC_Op +=calculaRCIM(obtenerValorPartidaDob(sesion, "C_RMC"),
					obtenerValorPartidaDob(sesion, "C_RN"),
					obtenerValorPartidaDob(sesion, "C_REDARR"),
					obtenerValorPartidaDob(sesion, "C_REDIRR"));
			iDAnterior2 = iDActual2;

			iDActual2 = siguienteRegistro(sesion, iDActual2, lupOcurrencias2, "INMUEBLES");
		}

		sesion.getOperaciones().move("INMUEBLES", bene);


		double dE1 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E1RN", "E1REGESTDIR"} );

		double dE2 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E4AL", "E2REGESTOBJ"} );

		double dE3 = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E5AK", "E3REGESTAGR"} );


		double dF1EA = 0;

		double dF1ED = 0;

		double dF1PFP = 0;

		double dF1PFN = 0;

		double dF1EE = 0;


		double dF1EH = 0;


		long f = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long iDAnterior3 = 0;
		long iDActual3 = sesion.getOperaciones().moveFirst("FREATRENTAS");
		long lupOcurrencias3 = sesion.getOperaciones().recordCount("FREATRENTAS");

		while(iDAnterior3 != iDActual3){

			dF1EA += obtenerValorPartidaDob(sesion,"F1EA");

			dF1ED += obtenerValorPartidaDob(sesion,"F1ED");

			dF1PFP += obtenerValorPartidaDob(sesion,"F1PFP");            

			dF1PFN += obtenerValorPartidaDob(sesion,"F1PFN");            

			dF1EE += obtenerValorPartidaDob(sesion,"F1EE");            

			dF1EH += obtenerValorPartidaDob(sesion,"F1EH");            

			iDAnterior3 = iDActual3;

			iDActual3 = siguienteRegistro(sesion, iDActual3, lupOcurrencias3, "FREATRENTAS"); 

		}

		sesion.getOperaciones().move("FREATRENTAS", f);


		double dF2TOTAL = obtenerValorPartidaDob(sesion, "F2TOTAL");

		double dF3TOTAL = obtenerValorPartidaDob(sesion, "F3TOTAL");

		double dF4TOTAL = obtenerValorPartidaDob(sesion, "F4TOTAL");

		double dF5TOTAL = obtenerValorPartidaDob(sesion, "F5TOTAL");

		double dSUMAGG = obtenerValorPartidaDob(sesion, "SUMAGG");     

		double dSUMAPG = obtenerValorPartidaDob(sesion, "SUMAPG");     

		double dSUMAGA = obtenerValorPartidaDob(sesion, "SUMAGA");

		double dSUMAPA = obtenerValorPartidaDob(sesion, "SUMAPA");


		double dTPRRT = calculaTPRRT(dTPRDTO, dB1RN, dB1RED, dB2RN, dIRIM, dC_Op, dE1, dE2, dE3, dF1EA,
				dF1ED, dF1PFP, dF1PFN, dF1EE, dF1EH, dF2TOTAL, dF3TOTAL, dF4TOTAL, dF5TOTAL, dSUMAGG, dSUMAPG, dSUMAGA, dSUMAPA);

		// clave doubles as the person selector for calcularEdad, so descendants are looked up by
		// position clave-2.
		int iEdad = calcularEdad(sesion, clave);

		int iFlaPPro = calcularPL(sesion, iEdad);

		double dTPPRO = calculaTPPRO(iFlaPPro, dTPRRT, dTPRDTO);
		
		int iFlagMjr = calcularMG(sesion);

		double dTPMV = calculaTPMV(iFlagMjr, dTPRRT, dTPPRO, dTPRDTO);
		
		int iFlagMinusv = calcularTrabajadorDiscap(sesion);
		
		double dTPTAD = calculaTPTAD(iFlagMinusv, dTPRRT, dTPPRO, dTPMV, dTPRDTO);


		sesion.getOperaciones().establecerPartida("TPRRT", "" + dTPRRT);
		
		sesion.getOperaciones().establecerPartida("TPPRO","" + dTPPRO);
		
		sesion.getOperaciones().establecerPartida("TPMV", "" + dTPMV);
		
		sesion.getOperaciones().establecerPartida("TPTAD", "" + dTPTAD);


		// Example: TPRDTO 5000, TPRRT 4080 and TPPRO 920 leave TPTOTAL 0.
		double dTOTREDUCCIONES = redondea(dTPRDTO - dTPRRT - dTPPRO - dTPMV - dTPTAD,2);
		
		sesion.getOperaciones().establecerPartida("TPTOTAL","" + dTOTREDUCCIONES);

	}
	
	/**
	 * A D prefix matches only a D prefix and a C prefix only a C prefix. Any other holder compares
	 * trailing digits for each descendant position, and later positions overwrite earlier results.
	 * With 12 descendants, "H12" matches at i=2, and its final result comes from i=12.
	 */
	private boolean coincideTitular(ISesion sesion, String tit, String sTitCy) throws ExceptionMotor{

		boolean lEncontrado = false;
		if (tit.startsWith("D")){

			lEncontrado = sTitCy.startsWith("D");

		}else if (tit.startsWith("C")) {
			lEncontrado = sTitCy.startsWith("C");
		} else {


			int nDesc =(int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");

			for (int i = 1; i <= nDesc; i++){

				if (tit.endsWith(""+i)){
					lEncontrado = sTitCy.endsWith(""+i);
				}
			}
		}

		return lEncontrado;
	}

}
