/*
 * Computes the employment-income (E1) items of an income-tax return for every member of a family
 * unit and for their joint return. Items are read and written through ISesion, and
 * funcrentaValidador.irDeclaracion switches between the members' returns. calculosE1 drives a full
 * pass: it resets state, optionally recalculates the edited record with calculaE1Columna, then for
 * the declarant, spouse and each child tests the work-card (tarjeta) reduction conditions,
 * computes the reduction and recalculates every record with calculaE1Ind, then handles the joint
 * return with calculaE1Conj and the E1RED3/E4REDU/E5REDU step with calculosEmpleo. Per-member
 * figures live in fields suffixed D (declarant), C (spouse) and H[i-1] (child i), so later joint
 * steps can read values computed while the session pointed at another return; call order therefore
 * matters. Each table walk saves the active record key and moves back to it afterwards.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Instances carry state between calls: inicializaValores and inicializaValoresEmpleo reset it, and
 * fields filled by one method are read by later ones, so one instance runs a whole pass in the
 * order calculosE1 uses.
 */
public final class CalculosE1 extends CalculosRenta {
	private static final long serialVersionUID = 2124783164283045393L;

	//DATOS DE ENTRADA 'EMPLEOS' 
	private long posconjunta;

	/**
	 * Per-member sums of CALCULOE1_2 over that member's employment records, stored by
	 * condicionREDTEE only when the member meets the card-reduction conditions (0 otherwise);
	 * calculaREDTEEConjunta adds them up to cap the joint reduction.
	 */
	private double dSumaCalculoE12D;
	private double dSumaCalculoE12C;
	private double dSumaCalculoE12H[];

	/**
	 * Per-member outcome of condicionREDTEE, read by calculaREDTEEConjunta to decide which members
	 * count toward the joint reduction.
	 */
	private boolean condicionREDTEED;
	private boolean condicionREDTEEC;
	private boolean condicionREDTEEH[];

	/**
	 * Per-member E1REQ_RED1 codes; codes 2 and 3 add 3264 or 7242 to the individual reduction in
	 * calculaREDTEE, and set a floor of those amounts in the joint case through calculaREDEM.
	 */
	private int iREQD;
	private int iREQC;
	private int iREQH[];

	/**
	 * Income items E1II1 to E1II4 of the active record, loaded by leerPartidas and summed into
	 * dE1INGRESO.
	 */
	private double dE1II1 = 0.00;
	private double dE1II2 = 0.00;
	private double dE1II3 = 0.00; 
	private double dE1II4 = 0.00; 

	private double dE1INGRESO = 0.00;

	/**
	 * Expense items E1G1 to E1G15 of the active record, summed into dE1SUMA.
	 */
	private double dE1G1 = 0.00; 
	private double dE1G2 = 0.00; 
	private double dE1G3 = 0.00; 
	private double dE1G4 = 0.00; 
	private double dE1G5 = 0.00; 
	private double dE1G6 = 0.00; 
	private double dE1G7 = 0.00; 
	private double dE1G8 = 0.00; 
	private double dE1G9 = 0.00; 
	private double dE1G10= 0.00; 
	private double dE1G11= 0.00; 
	private double dE1G12= 0.00; 
	private double dE1G13= 0.00; 
	private double dE1G14= 0.00; 
	private double dE1G15= 0.00; 
	private double dE1SUMA = 0.00; 

	/**
	 * E1N1 is only read when E1MNOR is "true"; otherwise calcularMNOR sets it to 0.
	 */
	private double dE1N1 = 0.00;

	private double dE1NGD = 0.00;

	/**
	 * E1S1 is income minus expenses in E1MSIM mode and is the base calculadGDJ reads; E1S2 is the
	 * GDJ amount actually deducted (or 0), and E1SGD is E1SUMA plus E1S2.
	 */
	private double dE1S1 = 0.00;
	private double dE1S2 = 0.00;
	private double dE1SGD = 0.00;

	private boolean bDECE1RED2 = false; //CASILLA DECE1RED2

	private double dE1RN = 0.00; //RENDIMIENTO NETO
	private double dE1RNR = 0.00; //RENDIMIENTO NETO REDUCIDO
	private double dE1TRNR = 0.00;

	private double dE1RED1 = 0.00; //CASILLA E1RED1
	private double dE1RED2 = 0.00; //CASILLA E1RED2
	private double dE1RED3 = 0.00; //CASILLA E1RED3

	private double dE1REDU = 0.00;

	private double dE1TOTAL = 0.00;

	//PARA SABER EL DECLARANTE
	private int iDec = 0;
	/**
	 * Running GDJ total compared against the card reduction: when it is strictly larger, GDJ goes
	 * into E1S2 and E1RED1 is 0; on a tie or below, E1RED1 takes the reduction. Which records it
	 * covers depends on the caller.
	 */
	private double dSumaGDJ = 0;
	/**
	 * GDJ of the record whose INDICE_E1 matches the edited record, captured by calculaAuxE1S2
	 * together with the owner code in iDec (1 declarant, 2 spouse, 2+i child i).
	 */
	private double dAuxE1S2 = 0.00;

	/**
	 * Per-member E1TRNR totals; the joint E4REDU and E5REDU steps take their bases from these.
	 */
	private double dE1TRNRD;
	private double dE1TRNRC;
	private double dE1TRNRH[];

	/**
	 * Per-member shares of the joint E1RED1, set by calculoE1RED1porTitular in proportion to the
	 * qualifying members' positive E1TRNR.
	 */
	private double dE1RED1D;
	private double dE1RED1C;
	private double dE1RED1H[];

	/**
	 * Per-member E1RED2 figures computed by calculaCasillaE1RED2Conj and written to ACTIVIDADES by
	 * calculosEmpleo.
	 */
	private double dE1RED2D;
	private double dE1RED2C;
	private double dE1RED2H[];

	/**
	 * Per-member flag raised when the member's TITEMP item is "true"; the joint E1RED3, E4REDU and
	 * E5REDU are only computed for flagged members.
	 */
	private boolean bTITD;
	private boolean bTITC;
	private boolean bTITH[];

	/**
	 * Per-member IMPEMP values stored by calculaCasillaE1RED3Ind; half of each caps that member's
	 * E1RED3, E4REDU and E5REDU taken together.
	 */
	private double dIMPD;
	private double dIMPC;
	private double dIMPH[];

	/**
	 * Per-member E4SUMA and E5SUMA values loaded by calculosEmpleo as bases for the joint E4REDU
	 * and E5REDU.
	 */
	private double dE4SUMAD;
	private double dE4SUMAC;
	private double dE4SUMAH[];

	/**
	 * Per-member joint E1RED3 (DED), E4REDU (DEO) and E5REDU (DAO); each later reduction subtracts
	 * the earlier ones from its own limits, so they are filled in that order.
	 */
	private double dDEDD;
	private double dDEDC;
	private double dDEDH[];

	private double dE5SUMAD;
	private double dE5SUMAC;
	private double dE5SUMAH[];

	private double dDEOD;
	private double dDEOC;
	private double dDEOH[];

	private double dDAOD;
	private double dDAOC;
	private double dDAOH[];

	/**
	 * The array fields stay null until inicializaValores and inicializaValoresEmpleo run; several
	 * methods allocate them on demand when reached first.
	 */
	public CalculosE1 (ISesion sesion) throws ExceptionMotor{

		super(sesion);

	}

	/**
	 * Resets the card-reduction flags, CALCULOE1_2 totals and E1REQ_RED1 codes of every member,
	 * with one array slot per possible child from Constantes.getNumhijosrentas().
	 */
	public void inicializaValores(ISesion sesion) throws ExceptionMotor {
		posconjunta=0;

		dSumaCalculoE12D = 0;
		dSumaCalculoE12C = 0;
		dSumaCalculoE12H = new double[Constantes.getNumhijosrentas()];

		condicionREDTEED = false;
		condicionREDTEEC = false;
		condicionREDTEEH = new boolean[Constantes.getNumhijosrentas()];

		iREQD = 0;
		iREQC = 0;
		iREQH= new int[Constantes.getNumhijosrentas()];

		for(int i=0; i < Constantes.getNumhijosrentas(); i++){
			iREQH[i]=0;
			dSumaCalculoE12H[i] = 0;
			condicionREDTEEH[i] = false;
		}

	}

	/**
	 * Calcula la columna de un registro de rendimientos de empleo
	 * @param sesion sesion activa
	 * @param estado "true" si solo se recalculan los totales
	 * @return "true"
	 * @throws Exception
	 */
	public String calculaE1Columna(ISesion sesion, String estado) throws Exception{
		// Any casing of "true" selects totals-only mode: the record's inputs are not reread and
		// only the reductions and totals are recomputed.
		boolean bIndividual = false;
		if (estado.equalsIgnoreCase("true")) bIndividual = true;

		//EL DECLARANTE ESTA POSICIONADO EN SU REGISTRO DE EMPLEOS
		String tablaEmpleos = "E1REGESTDIR";

		Declarantes bdec = null;

		//COMPROBACION BHIJOS1, 2, 3, 4
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		// Switches to the return of the member being edited before any item is read.
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		//CLAVE DEL REGISTRO ACTIVO
		long bDir = sesion.getOperaciones().obtenerClaveActiva(tablaEmpleos);

		//ETIQUETA DEL REGISTRO
		int indiceReg1 = 0;

		// bMSIM stays "false" in totals-only mode, which calculaHastaE1RNRConj then treats as a
		// record outside E1MSIM mode.
		String bMSIM = "false";
		double dAuxCE1_1 = 0.00;
		double dAuxCE1_2 = 0.00;

		if(!bIndividual){
			// The record keeps a permanent number, later passed with INDICE_E1 to copiarPartidas
			// to locate its copy in the joint return.
			indiceReg1 = calculaIndice(sesion,"INDICE_E1");
			escribeTitular(sesion, bdec,"TIT_E1");

			// Loads E1II1-4 and E1G1-15 into fields; both sums below and anadirPartidasAConjunta
			// read those fields, so this must come first.
			leerPartidas(sesion);

			//J INGRESOS INICIALES
			dE1INGRESO = dE1II1+dE1II2+dE1II3+dE1II4;
			sesion.getOperaciones().establecerPartida("E1INGRESO", ""+dE1INGRESO);

			//K GASTOS DEDUCIBLES
			dE1SUMA = dE1G1+dE1G2+dE1G3+dE1G4+dE1G5+dE1G6+dE1G7+dE1G8+dE1G9+
					dE1G10+dE1G11+dE1G12+dE1G13+dE1G14+dE1G15;   
			sesion.getOperaciones().establecerPartida("E1SUMA", ""+dE1SUMA);

			//L
			String sMNOR = sesion.getOperaciones().obtenerPartidaString("E1MNOR");
			// Must follow the E1SUMA sum, since in E1MNOR mode E1NGD is E1SUMA plus E1N1.
			calcularMNOR(sesion, sMNOR);

			//M
			bMSIM = sesion.getOperaciones().obtenerPartidaString("E1MSIM");
			// In E1MSIM mode sets dE1S1 = E1INGRESO − E1SUMA; calculadGDJ below reads that field.
			calcularMSIM(sesion, bMSIM);
			dE1REDU = obtenerValorPartidaDob(sesion, "E1REDU");

			// Example: income 20000, expenses 2000, E1N1 0 and E1REDU 500 give CALCULOE1_1 = 18000
			// and CALCULOE1_2 = 17500. calculaREDTEE caps the reduction at the CALCULOE1_2 total
			// over all records, so these items are written before it runs.
			dAuxCE1_1 = dE1INGRESO-dE1SUMA-dE1N1;
			sesion.getOperaciones().establecerPartida("CALCULOE1_1", ""+dAuxCE1_1);
			dAuxCE1_2 = dAuxCE1_1-dE1REDU;
			sesion.getOperaciones().establecerPartida("CALCULOE1_2", ""+dAuxCE1_2);
		}

		// Runs in both modes; besides the amount it refreshes this member's condicionREDTEE* and
		// iREQ* fields.
		double dE1RED1targeta = calculaREDTEE(sesion);

		double dGDJ = 0;
		if(!bIndividual){
			int tactE1 = obtenerValorPartidaInt(sesion, "TACT");
			// GDJ is 5% of the positive E1S1 set above, e.g. 0.05 × 18000 = 900; in totals-only
			// mode it stays 0.
			dGDJ = calculadGDJ(tactE1);
			dGDJ=redondea(dGDJ, 2);
			sesion.getOperaciones().establecerPartida("GDJ_E1", ""+dGDJ);
		}

		// Sums GDJ_E1 over all the member's records, including the one just written.
		dSumaGDJ = funcrentaValidador.sumaPartidas(sesion, new Object [] {"GDJ_E1", "E1REGESTDIR"});

		// With a GDJ total of 900 and a card reduction of 4080, 900 is not above 4080, so E1RED1
		// becomes 4080 and E1S2 becomes 0.
		calcularREDU(sesion, bIndividual, dGDJ, dE1RED1targeta);

		// Computes E1SGD, E1RN and E1RNR for this record (skipped in totals-only mode) and the
		// E1TRNR total over records, which the reductions below read through dE1TRNR.
		calcularGastosDed(sesion, bIndividual, bMSIM);

		// E1RED2 is computed and stored before E1RED3, whose formula subtracts dE1RED2.
		dE1RED2 = calculaCasillaE1RED2Ind(sesion);
		sesion.getOperaciones().establecerPartida("E1RED2", "" + dE1RED2);

		dE1RED3 = calculaCasillaE1RED3Ind(sesion);
		sesion.getOperaciones().establecerPartida("E1RED3", "" + dE1RED3);

		// The individual total is fixed here; the joint branch below changes dE1RED1 to dE1RED3,
		// but this value is the one written at the end.
		dE1TOTAL = dE1TRNR - dE1RED1 - dE1RED2 - dE1RED3 ; 


		boolean bConjunta = false;
		bConjunta=funcrentaValidador.isBConjunta(sesion);
		if(bConjunta){

			String cadenaACJ="";
			String cadenaEPartidasACJ = "";

			if(!bIndividual){
				// Names here and values in cadenaEPartidasACJ are matched by position: both lists
				// must keep the same order and count (40 items), so adding an item means adding it
				// to both.
				cadenaACJ="INDICE_E1;TIT_E1;TACT;IAE;E1MNOR;E1MSIM;E1ITEMP;E1II1;E1II2;E1II3;E1II4;E1INGRESO;E1G1;E1G2;E1G3;E1G4;E1G5;E1G6;E1G7;E1G8;E1G9;E1G10;E1G11;E1G12;E1G13;E1G14;E1G15;E1SUMA;E1N1;E1NGD;E1S1;DECE1RED2;CALCULOE1_1;CALCULOE1_2;GDJ_E1;E1S2;E1SGD;E1RN;E1REDU;E1RNR";

				String E1TIT_E1 = sesion.getOperaciones().obtenerPartidaString("TIT_E1");
				// Prefixing "0" lets an empty TACT parse as 0 and leaves digits unchanged, e.g.
				// "5" becomes "05" = 5.
				Integer E1TACT = Integer.parseInt("0"+sesion.getOperaciones().obtenerPartidaString("TACT"));
				String E1IAE = sesion.getOperaciones().obtenerPartidaString("IAE");
				String E1MNOR = sesion.getOperaciones().obtenerPartidaString("E1MNOR");
				String E1MSIM = sesion.getOperaciones().obtenerPartidaString("E1MSIM");
				String E1ITEMP = sesion.getOperaciones().obtenerPartidaString("E1ITEMP");
				// Read before anadirPartidasAConjunta, which appends it as the DECE1RED2 value.
				bDECE1RED2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECE1RED2")); 

				cadenaEPartidasACJ  ="" +indiceReg1+"~"+
						""+E1TIT_E1+"~"+
						""+E1TACT+"~"+
						""+E1IAE+"~" +
						""+E1MNOR+"~" +
						""+E1MSIM+"~" +
						""+E1ITEMP+"~";
				cadenaEPartidasACJ = anadirPartidasAConjunta(cadenaEPartidasACJ);

				//SE ACUMULAN LOS CALCULOS
				cadenaEPartidasACJ+="" +(dAuxCE1_1)+"~" +
						"" +(dAuxCE1_2)+"~";

			}

			// From here the work runs on the joint (UnidadFamiliar) return; bdec and bDir are used
			// to come back at the end.
			ISesion sCONJUNTA = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

			double dE1RED1targetaC = 0;
			posconjunta = sCONJUNTA.getOperaciones().obtenerClaveActiva(tablaEmpleos);
			// Uses the per-member condition flags as they stand now; of those, only the current
			// member's was refreshed in this call, by calculaREDTEE above.
			dE1RED1targetaC =calculaREDTEEConjunta(sCONJUNTA); //GUARDAR EL VALOR DE REDUCCION DE LA TARJETA DE TRABAJO

			// Rebuilt by the calculaSumaGDJ calls below as the GDJ of records whose owner
			// qualifies for the reduction.
			dSumaGDJ = 0; //ACUMULADOR DE GDJ

			ISesion sdec = funcrentaValidador.irDeclaracion(sCONJUNTA, Declarantes.Declarante);
			// Returns true when the member does not qualify; while walking the member's records it
			// captures dAuxE1S2 and iDec on the record whose INDICE_E1 equals indiceReg1.
			boolean blinecolor_d = calculaSumaGDJ(sdec, Declarantes.Declarante, tablaEmpleos, indiceReg1);

			boolean blinecolor_c = false;
			if(funcrentaValidador.isBConyuge(sdec)==true){
				sdec = funcrentaValidador.irDeclaracion(sdec, Declarantes.Conyuge);
				blinecolor_c = calculaSumaGDJ(sdec, Declarantes.Conyuge, tablaEmpleos, indiceReg1);
			}

			boolean blinecolor_hijos[] = new boolean[Constantes.getNumhijosrentas()];
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				blinecolor_hijos[i-1] = false;
			}

			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				if(funcrentaValidador.isBHijos(sdec, i)==true){
					// Child i's return is selected with code 20+10*i, e.g. child 2 gives 40.
					sdec = funcrentaValidador.irDeclaracion(sdec, Declarantes.parseInt(20+i*10));
					blinecolor_hijos[i-1] = calculaSumaGDJ(sdec, Declarantes.parseInt(20+i*10), tablaEmpleos, indiceReg1);
				}
			}	

			sdec = funcrentaValidador.irDeclaracion(sdec, Declarantes.UnidadFamiliar);
			// Puts the joint cursor back on the record saved in posconjunta after the member
			// walks.
			sdec.getOperaciones().move(tablaEmpleos, posconjunta);

			// Recomputes E1S2 and E1RED1 only when the edited record's owner qualifies, splits
			// E1RED1 among members and rebuilds dE1SGD, dE1RN and dE1RNR for the copy below.
			calculaHastaE1RNRConj(sdec,blinecolor_d,blinecolor_c,blinecolor_hijos,dE1RED1targetaC,bMSIM);


			if(!bIndividual){

				cadenaEPartidasACJ+=""+dAuxE1S2+"~"+
						""+dE1S2+"~"+
						""+dE1SGD+"~"+
						""+dE1RN+"~";
				cadenaEPartidasACJ+=""+dE1REDU+"~"+
						""+dE1RNR+"~";

				// Writes the values into the joint record whose INDICE_E1 equals indiceReg1.
				funcrentaValidador.copiarPartidas(sdec, cadenaACJ, cadenaEPartidasACJ, Declarantes.UnidadFamiliar, "INDICE_E1", ""+indiceReg1, tablaEmpleos);
			}

			//RECALCULO DE LAS REDUCCIONES EN LA CONJUNTA
			dE1TRNR = funcrentaValidador.sumaPartidas(sdec, new Object[] {"E1RNR", "E1REGESTDIR"});
			sdec.getOperaciones().establecerPartida("E1TRNR", ""+dE1TRNR);

			sdec.getOperaciones().establecerPartida("E1RED1", ""+dE1RED1);

			// Uses the per-member E1RED1 shares just set by calculaHastaE1RNRConj.
			dE1RED2 = calculaCasillaE1RED2Conj(sdec);

			sdec.getOperaciones().establecerPartida("E1RED2", ""+dE1RED2);

			dE1RED3 = calculaCasillaE1RED3Conj(sdec);
			// calculaCasillaE1RED3Conj overwrites dE1TRNR with each member's E1TRNR, so the joint
			// total is read back from the item before use.
			dE1TRNR = obtenerValorPartidaDob(sdec, "E1TRNR");

			sdec.getOperaciones().establecerPartida("E1RED3", ""+dE1RED3);


			double dE1TCONJ = dE1TRNR - dE1RED1 - dE1RED2 - dE1RED3;

			sdec.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TCONJ);

			// Returns to the edited member's return and active record so the final write lands
			// there.
			sesion = funcrentaValidador.irDeclaracion(sdec, bdec); //SE RETORNA AL DECLARANTE
			sesion.getOperaciones().move(tablaEmpleos, bDir);
		}

		// Written in the member's own return whether or not a joint return exists.
		sesion.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TOTAL);
		return "true";
	}

	/**
	 * Work-card reduction of the member whose return is active. When condicionREDTEE holds, it is
	 * calculaREDE's base plus 3264 for E1REQ_RED1 = 2 or 7242 for 3; it is then capped at the
	 * CALCULOE1_2 total over the member's records and floored at 0. Example: base 4080, code 2 and
	 * a CALCULOE1_2 total of 6000 give min(7344, 6000) = 6000.
	 */
	public Double calculaREDTEE(ISesion sesion) throws Exception {

		boolean condicionTARJETAE1 = false;
		double dRedTarjetaTrabajo = 0.00;
		double dAuxREDTEE1a = 0.00;

		Declarantes bdec = null;

		//COMPROBACION BHIJOS1, 2, 3, 4
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		condicionTARJETAE1 = condicionREDTEE(sesion, bdec);
		if(condicionTARJETAE1){
			double dAuxDedu2 = calculaREDE(sesion);
			int iaux=0;
			String stringAuxREQRED1 = sesion.getOperaciones().obtenerPartidaString("E1REQ_RED1");
			// null, "" and " " all count as code 0; other non-numeric text throws
			// NumberFormatException.
			if(stringAuxREQRED1!=null && !stringAuxREQRED1.equalsIgnoreCase("") && !stringAuxREQRED1.equalsIgnoreCase(" "))iaux = Integer.parseInt(stringAuxREQRED1);
			if(bdec.equals(Declarantes.Declarante)==true){ 	
				iREQD=iaux;
			} else if(bdec.equals(Declarantes.Conyuge)==true){
				iREQC=iaux;
			} else{
				// Only children are matched here; a joint-return code matches no child and stores
				// nothing.
				for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
					if(bdec.equals(Declarantes.parseInt(20+10*i))==true){
						iREQH[i-1]=iaux;
						break;
					}
				}
			}

			double dParcial=0.00;

			if(iaux==2){
				dParcial=3264.00;
			} else if(iaux==3){
				dParcial=7242.00;
			}
			dAuxREDTEE1a = dAuxDedu2 + dParcial;

		}else{
			dAuxREDTEE1a = 0.00;
		}

		double dRN = 0.00;

		dRN = funcrentaValidador.sumaPartidas(sesion, new Object [] {"CALCULOE1_2", "E1REGESTDIR"});

		// The cap applies even when the conditions failed; a negative CALCULOE1_2 total can push
		// the value below 0, which the next check lifts back to 0.
		if(dAuxREDTEE1a > dRN){
			dAuxREDTEE1a = dRN;
		}

		if(dAuxREDTEE1a < 0){
			dAuxREDTEE1a=0.00;
		}

		dRedTarjetaTrabajo = dAuxREDTEE1a;

		return dRedTarjetaTrabajo;

	}

	/**
	 * Raises the running joint amount to at least 3264 for code 2 or 7242 for code 3; other codes
	 * leave it unchanged. Applied member by member from 0 it yields the largest floor among
	 * qualifying members: codes 2 then 3 give 3264 then 7242, and 3 then 2 stay at 7242.
	 */
	private double calculaREDEM(ISesion sesion, int iREQ, double dParcial){

		double dTotalACalcular = dParcial;

		if(iREQ==2){
			if(dTotalACalcular<3264){
				dTotalACalcular=3264.00;
			}

		}else if(iREQ==3){
			if(dTotalACalcular<7242){
				dTotalACalcular=7242.00;
			}
		}

		return dTotalACalcular;
	}

	/**
	 * Joint work-card reduction: if any present member has its condicionREDTEE flag set, the
	 * largest code floor from calculaREDEM plus calculaREDE's base for the active return, capped
	 * at the qualifying members' summed CALCULOE1_2 and floored at 0; otherwise 0.
	 */
	public Double calculaREDTEEConjunta(ISesion sesion) throws Exception {

		double dRedTarjetaTrabajo = 0;
		double dAuxREDTEE = 0;

		boolean bEsReduccion = false;

		//COMPROBACION BHIJOS1, 2, 3, 4
		Declarantes bdec = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, bdec);

		if(condicionREDTEED){
			bEsReduccion=true;
			dAuxREDTEE = calculaREDEM(sesion, iREQD, dAuxREDTEE);
		}

		if(funcrentaValidador.isBConyuge(sesion)==true){
			if(condicionREDTEEC){

				bEsReduccion=true;
				dAuxREDTEE = calculaREDEM(sesion, iREQC, dAuxREDTEE);

			}
		}

		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			if(funcrentaValidador.isBHijos(sesion, i)==true){
				if(condicionREDTEEH[i-1]){
					bEsReduccion=true;
					dAuxREDTEE = calculaREDEM(sesion, iREQH[i-1], dAuxREDTEE);

				}
			}
		}

		if(bEsReduccion){ //SI LA DECLARACION ES OPTIMA PARA LA REDUCCION...

			dAuxREDTEE += calculaREDE(sesion);

			// Members that failed the test stored 0 in their dSumaCalculoE12 slot, so only
			// qualifying members add to the cap.
			double dCalculoPartidaActivaConj=0;
			//SE SUMAN LOS RENDIMIENTOS DE CADA MIEMBRO

			dCalculoPartidaActivaConj=dSumaCalculoE12D+dSumaCalculoE12C;
			for(int i=0; i<Constantes.getNumhijosrentas(); i++){
				dCalculoPartidaActivaConj+=dSumaCalculoE12H[i];
			}

			dAuxREDTEE = limitarS(dAuxREDTEE, dCalculoPartidaActivaConj);
			dAuxREDTEE = limitarI(dAuxREDTEE, 0);

			dRedTarjetaTrabajo = dAuxREDTEE;

		}else{

			dRedTarjetaTrabajo = 0;
		}

		return dRedTarjetaTrabajo;

	}


	/**
	 * Decides whether the active member qualifies for the card reduction. It needs E1REQ_RED1 > 0,
	 * an E1SUMA total no more than 30% of the E1INGRESO total, TPDIN no more than 4000,
	 * TPESP+TPPP+TPPPD+TPPRIMA equal to 0, and no nonzero F1EH or F1EJ in any FREATRENTAS record.
	 * The outcome and the member's CALCULOE1_2 total are stored in the fields chosen by bdec.
	 */
	public boolean condicionREDTEE(ISesion sesion, Declarantes bdec) throws Exception{

		//COMPROBACION BHIJOS1, 2, 3, 4
		Declarantes bDec = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, bDec);

		double dE1II = 0.00;
		// This local holds the E1SUMA total and hides the field dE1N1 inside this method.
		double dE1N1 = 0.00;
		double dSumaAux = 0.00;

		dE1N1 = funcrentaValidador.sumaPartidas(sesion, new Object[] { "E1SUMA", "E1REGESTDIR" });

		dE1II = funcrentaValidador.sumaPartidas(sesion, new Object[] { "E1INGRESO", "E1REGESTDIR" });

		boolean bF=false;

		boolean bF1EH = false;
		boolean bF1EJ = false;

		long posInicial= sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long posActual = sesion.getOperaciones().moveFirst("FREATRENTAS");

		long posFinal = sesion.getOperaciones().recordCount("FREATRENTAS");
		long posAnterior=0;

		// Visits each FREATRENTAS record from the first; the walk stops when siguienteRegistro
		// returns the same key, at posFinal, and the cursor is restored afterwards.
		while(posActual!=posAnterior){
			double dAux = 0.00;

			dAux = obtenerValorPartidaDob(sesion, "F1EH");
			if(dAux!=0){
				bF1EH=true;
			}

			dAux = obtenerValorPartidaDob(sesion, "F1EJ");
			if(dAux!=0){
				bF1EJ=true;
			}

			posAnterior=posActual;

			posActual=siguienteRegistro(sesion, posActual, posFinal, "FREATRENTAS");
		}
		sesion.getOperaciones().move("FREATRENTAS", posInicial);

		//TPDIN	
		double dTPDIN = obtenerValorPartidaDob(sesion, "TPDIN");

		dSumaAux = 0;
		double d = 0.00;
		//TPESP:
		d = obtenerValorPartidaDob(sesion, "TPESP");
		dSumaAux = dSumaAux + d;
		//TPPP:
		d = obtenerValorPartidaDob(sesion, "TPPP");
		dSumaAux = dSumaAux + d;
		//TPPPD:
		d = obtenerValorPartidaDob(sesion, "TPPPD");
		dSumaAux = dSumaAux + d;
		//TPPRIMA:
		d = obtenerValorPartidaDob(sesion, "TPPRIMA");
		dSumaAux = dSumaAux + d;

		int GDJE1 = 0;
		GDJE1=obtenerValorPartidaInt(sesion, "E1REQ_RED1");

		double dh =0.00;
		if(GDJE1>0){
			// Example: an income total of 20000 allows expenses up to 6000; an expense total of
			// 6500 fails the test.
			if(dE1N1>redondea(0.30*dE1II,2)){
				bF=false;
			} else if(dTPDIN>4000){
				bF=false;
			} else if(dSumaAux!=0){
				bF=false;
			}else if(bF1EH||bF1EJ){
				bF=false;
			}else{
				bF=true;
				dh = funcrentaValidador.sumaPartidas(sesion, new Object[] { "CALCULOE1_2", "E1REGESTDIR" });
			}
		}else{
			bF=false;
		}

		// Results go to the member named by the bdec argument, not to the bDec resolved above.
		if(bdec.equals(Declarantes.Declarante)==true){ 	
			dSumaCalculoE12D=dh;
			condicionREDTEED = bF;
		} else if(bdec.equals(Declarantes.Conyuge)==true){
			dSumaCalculoE12C=dh;
			condicionREDTEEC = bF;
		} else{
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				if(bdec.equals(Declarantes.parseInt(20+10*i))==true){
					// Allocates the child arrays on demand when inicializaValores has not run.
					if(dSumaCalculoE12H==null){
						dSumaCalculoE12H = new double[Constantes.getNumhijosrentas()];
						condicionREDTEEH = new boolean[Constantes.getNumhijosrentas()];
					}
					dSumaCalculoE12H[i-1]=dh;
					condicionREDTEEH[i-1] = bF;
					break;
				}
			}
		}

		return bF;
	}



	/**
	 * Base amount of the card reduction for the active return. With other income (the long sum)
	 * above 6500, or employment net N = CALCULOE1_1 + E4AL + E5AK + F1EH above 13260, it is 2652.
	 * An N up to 9180 gives 4080; between the two it tapers as 4080 − 0.35 × (N − 9180), e.g. N =
	 * 11180 gives 3380, reaching 2652 at 13260.
	 */
	public Double calculaREDE(ISesion sesion) throws Exception{

		double dAuxDedu2 = 0.00;

		//COMPROBACION BHIJOS1, 2, 3, 4
		Declarantes bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double TPRDTO = 	obtenerValorPartidaDob(sesion, "TPRDTO");
		double B1RN 	= 	obtenerValorPartidaDob(sesion, "B1RN");
		double B1RED 	= 	obtenerValorPartidaDob(sesion, "B1RED");
		double B2RN 	= 	obtenerValorPartidaDob(sesion, "B2RN");
		double IRIM 	= 	obtenerValorPartidaDob(sesion, "IRIM");

		long posInicialE1 = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");

		//SUMA DE LOS RENDIMIENTOS DE INMUEBLES
		double SUMA = 0;

		long posInicialRcim= sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		long posActualRcim = sesion.getOperaciones().moveFirst("INMUEBLES");
		long posFinalRcim= sesion.getOperaciones().recordCount("INMUEBLES");
		long posAnteriorRcim=0;

		// Adds calculadRCIM for each INMUEBLES record; both moved cursors are put back before the
		// single-item reads below.
		while(posActualRcim!=posAnteriorRcim){

			SUMA += calculadRCIM(obtenerValorPartidaDob(sesion, "C_RMC"), obtenerValorPartidaDob(sesion, "C_RN"),
					obtenerValorPartidaDob(sesion, "C_REDARR"), obtenerValorPartidaDob(sesion, "C_REDIRR"));

			posAnteriorRcim=posActualRcim;
			posActualRcim=siguienteRegistro(sesion, posActualRcim, posFinalRcim, "INMUEBLES");
		}

		sesion.getOperaciones().move("INMUEBLES", posInicialRcim);
		sesion.getOperaciones().move("E1REGESTDIR", posInicialE1);

		double RCIM = SUMA;

		double F1EA = funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1EA", "FREATRENTAS" });

		double F1ED = funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1ED", "FREATRENTAS" });

		double F1PFP = funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1PFP", "FREATRENTAS" });

		double F1PFN = funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1PFN", "FREATRENTAS" });

		double F1EE  = funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1EE", "FREATRENTAS" });

		double F2TOTAL = obtenerValorPartidaDob(sesion, "F2TOTAL");

		double F3TOTAL = obtenerValorPartidaDob(sesion, "F3TOTAL");

		double F4TOTAL = obtenerValorPartidaDob(sesion, "F4TOTAL");

		double F5TOTAL = obtenerValorPartidaDob(sesion, "F5TOTAL"); 

		double SUMAGG 	= 	obtenerValorPartidaDob(sesion, "SUMAGG");
		double SUMAPG 	= 	obtenerValorPartidaDob(sesion, "SUMAPG");
		double SUMAGA 	= 	obtenerValorPartidaDob(sesion, "SUMAGA");
		double SUMAPA 	= 	obtenerValorPartidaDob(sesion, "SUMAPA");
		double E4AL 	= 	funcrentaValidador.sumaPartidas(sesion, new Object[] { "E4AL", "E2REGESTOBJ" });
		double E5AK 	= 	funcrentaValidador.sumaPartidas(sesion, new Object[] { "E5AK", "E3REGESTAGR" });
		double F1EH 	= 	funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1EH", "FREATRENTAS" });
		double CALCULOE1_1	= 	funcrentaValidador.sumaPartidas(sesion, new Object[] { "CALCULOE1_1", "E1REGESTDIR" });

		if(bdec.equals(Declarantes.UnidadFamiliar)){
			if( (TPRDTO+B1RN-B1RED+B2RN+IRIM+RCIM+F1EA+F1ED+F1PFP-F1PFN+F1EE+F2TOTAL+F3TOTAL+F4TOTAL+F5TOTAL+SUMAGG-SUMAPG+SUMAGA-SUMAPA) > 6500.00
					|| (CALCULOE1_1+E4AL+E5AK+F1EH) > 13260.00){

				dAuxDedu2 = 2652.00;

			} else if((CALCULOE1_1+E4AL+E5AK+F1EH) <= 9180.00){
				dAuxDedu2 = 4080.00;
			} else if((CALCULOE1_1+E4AL+E5AK+F1EH) > 9180.00 && 
					(CALCULOE1_1+E4AL+E5AK+F1EH) <= 13260.00){
				dAuxDedu2 = redondea(4080.00 - 0.35*((CALCULOE1_1+E4AL+E5AK+F1EH) - 9180.00), 2);
			}
		} else{
			if( (TPRDTO+B1RN-B1RED+B2RN+IRIM+RCIM+F1EA+F1ED+F1PFP-F1PFN+F1EE+F2TOTAL+F3TOTAL+F4TOTAL+F5TOTAL+SUMAGG-SUMAPG+SUMAGA-SUMAPA) > 6500.00 ||
					(CALCULOE1_1+E4AL+E5AK+F1EH) > 13260.00){
				dAuxDedu2 = 2652.00;
			}else if((CALCULOE1_1+E4AL+E5AK+F1EH) <= 9180.00){
				dAuxDedu2 = 4080.00;
			} else if((CALCULOE1_1+E4AL+E5AK+F1EH) > 9180.00 && 
					(CALCULOE1_1+E4AL+E5AK) <= 13260.00){
				dAuxDedu2 = redondea(4080.00 - 0.35*((CALCULOE1_1+E4AL+E5AK) - 9180.00), 2);
			}
		}
		return dAuxDedu2;
	}


	/**
	 * Recalculates every employment record of the active member against the given card reduction,
	 * then writes E1TRNR, E1RED2 and E1TOTAL. Per record, E1S2 takes the record's GDJ_E1 and
	 * E1RED1 = 0 when the member's GDJ total exceeds the reduction; otherwise E1S2 = 0 and E1RED1
	 * = the reduction. Then E1SGD, E1RN = E1INGRESO − E1NGD − E1SGD and E1RNR = E1RN − E1REDU
	 * follow.
	 */
	public String calculaE1Ind(ISesion sesion, double dE1RED1targetaI) throws Exception {

		Declarantes bdec = null;

		//COMPROBACION BHIJOS1, 2, 3, 4
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		String tablaEmpleos = "E1REGESTDIR";

		// INICIALIZAR VARIABLES A CERO
		//J INGRESOS INICIALES
		dE1INGRESO = 0.00;
		dE1SUMA = 0.00;
		//L

		dE1REDU = 0.00;

		dE1NGD = 0.00;
		dE1S2 = 0.00;
		dE1SGD = 0.00;

		dE1RN = 0.00; //RENDIMIENTO NETO
		dE1RNR = 0.00; //RENDIMIENTO NETO REDUCIDO
		dE1TRNR = 0.00;

		dE1RED1 = 0.00;
		dE1TOTAL = 0.00; 

		//GDJ
		dSumaGDJ = 0;

		dSumaGDJ = funcrentaValidador.sumaPartidas(sesion, new Object [] {"GDJ_E1", "E1REGESTDIR"});

		long posInicial = 0;
		long posActual = 0;
		long posFinal = 0;
		long posAnterior = 0;
		double dGDJNEXO = 0;

		posInicial = sesion.getOperaciones().obtenerClaveActiva(tablaEmpleos);
		posActual = sesion.getOperaciones().moveFirst(tablaEmpleos);
		posFinal = sesion.getOperaciones().recordCount(tablaEmpleos);

		while(posActual!=posAnterior){
			dGDJNEXO = obtenerValorPartidaDob(sesion, "GDJ_E1");

			// dSumaGDJ and the reduction do not change inside the loop, so every record takes the
			// same branch.
			if(dSumaGDJ>dE1RED1targetaI){
				dE1S2 =dGDJNEXO; 
				dE1RED1 = 0.00; 
			} else{ 
				dE1S2 = 0.00;
				dE1RED1 = dE1RED1targetaI; 
			}
			sesion.getOperaciones().establecerPartida("E1RED1", "" + dE1RED1);
			sesion.getOperaciones().establecerPartida("E1S2", "" + dE1S2);

			boolean cadena = sesion.getOperaciones().obtenerPartidaString("E1MSIM").equals("true");
			dE1SUMA = obtenerValorPartidaDob(sesion, "E1SUMA");

			if(cadena){
				dE1SGD = dE1SUMA+dE1S2;
			} else{ 
				dE1SGD = 0.00;
			}

			sesion.getOperaciones().establecerPartida("E1SGD", ""+dE1SGD);

			dE1INGRESO = obtenerValorPartidaDob(sesion, "E1INGRESO");
			dE1NGD = obtenerValorPartidaDob(sesion, "E1NGD");

			// Example: E1INGRESO 20000, E1NGD 0 and E1SGD 2000 + 900 = 2900 give E1RN 17100; with
			// E1REDU 500, E1RNR is 16600.
			dE1RN = dE1INGRESO - dE1NGD - dE1SGD;
			sesion.getOperaciones().establecerPartida("E1RN", ""+dE1RN);

			dE1REDU = obtenerValorPartidaDob(sesion, "E1REDU");

			dE1RNR = dE1RN - dE1REDU;
			sesion.getOperaciones().establecerPartida("E1RNR", ""+	dE1RNR);


			posAnterior=posActual;
			posActual=siguienteRegistro(sesion, posActual, posFinal, tablaEmpleos);

		}

		// The cursor is restored before the total and before E1RED2, which visits records by
		// position.
		sesion.getOperaciones().move(tablaEmpleos, posInicial);

		dE1TRNR = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E1RNR", "E1REGESTDIR"});
		sesion.getOperaciones().establecerPartida("E1TRNR", ""+dE1TRNR);

		//CASILLA E1RED2
		dE1RED2 = calculaCasillaE1RED2Ind(sesion);
		sesion.getOperaciones().establecerPartida("E1RED2", "" + dE1RED2);

		//CASILLA E1RED3 
		double dRED3 = obtenerValorPartidaDob(sesion, "E1RED3");

		// E1RED3 is taken as already stored rather than recomputed here.
		dE1TOTAL = dE1TRNR - dE1RED1 - dE1RED2 - dRED3 ; 
		sesion.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TOTAL);

		return "true";

	}

	/**
	 * Recalculates every record of the joint return. Records whose owner qualifies share the joint
	 * card reduction against their GDJ, while records of non-qualifying owners keep their GDJ in
	 * E1S2. Then E1TRNR, the per-member E1RED1 split, E1RED2 and E1TOTAL are written. The flags
	 * come from calculaCondicionesE1, where true means the owner does not qualify.
	 */
	public String calculaE1Conj(ISesion sesion, boolean blinecolor_d, boolean blinecolor_c, boolean blinecolor_hijos[]) throws Exception {

		Declarantes bdec = null;

		//COMPROBACION BHIJOS1, 2, 3, 4
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		String tablaEmpleos = "E1REGESTDIR";

		// INICIALIZAR VARIABLES A CERO
		//J INGRESOS INICIALES
		dE1INGRESO = 0.00;

		dE1SUMA = 0.00;

		//L
		dE1REDU = 0.00;

		dE1NGD = 0.00;

		dE1S1 = 0.00;
		dE1S2 = 0.00;
		dE1SGD = 0.00;

		dE1RN = 0.00; //RENDIMIENTO NETO
		dE1RNR = 0.00; //RENDIMIENTO NETO REDUCIDO
		dE1TRNR = 0.00;

		dE1RED1 = 0.00;

		posconjunta = sesion.getOperaciones().obtenerClaveActiva(tablaEmpleos);
		// Needs the members' condicionREDTEE* fields already set, as calculosE1 does before
		// calling here.
		double dE1RED1conj = calculaREDTEEConjunta(sesion); //REDUCCION DE LA TARJETA EN LA CONJUNTA

		dSumaGDJ = 0;

		int auxiliar = 0;
		// Sized for the employment records of the table, one GDJ each.
		double [] gdjauxiliar = new double[(int) sesion.getOperaciones().recordCount(tablaEmpleos)]; //GDJ

		long posInicial = 0;
		long posActual= 0;
		long posAnterior=0;
		long posFinal= 0;

		posInicial = sesion.getOperaciones().obtenerClaveActiva(tablaEmpleos);
		posActual = sesion.getOperaciones().moveFirst(tablaEmpleos);
		posFinal = sesion.getOperaciones().recordCount(tablaEmpleos);


		// First pass: stores each record's GDJ in visit order and adds into dSumaGDJ only the GDJ
		// of qualifying owners.
		while(posActual!=posAnterior){

			boolean bColor= calculaCondicionREQ(sesion, blinecolor_d, blinecolor_c, blinecolor_hijos);

			// calculadGDJ reads the field dE1S1, so the record's E1S1 is loaded into it first.
			dE1S1 = obtenerValorPartidaDob(sesion, "E1S1");
			int tactE1 = obtenerValorPartidaInt(sesion, "TACT");

			double dGDJE1Aux = 0;
			if(bColor){
				dE1S2 = calculadGDJ( tactE1);
				gdjauxiliar[auxiliar] = redondea(dE1S2, 2);
				auxiliar++;

			}else{
				dGDJE1Aux = calculadGDJ( tactE1);
				gdjauxiliar[auxiliar] = redondea(dGDJE1Aux, 2);
				auxiliar++;

			}
			dSumaGDJ += dGDJE1Aux;

			posAnterior=posActual;
			posActual = siguienteRegistro(sesion, posActual, posFinal, tablaEmpleos);
		}


		posActual = sesion.getOperaciones().moveFirst(tablaEmpleos);
		posFinal = sesion.getOperaciones().recordCount(tablaEmpleos);
		posAnterior=0;

		boolean bcolor=false; 
		auxiliar = 0;
		// The second pass visits records in the same order, so gdjauxiliar[auxiliar] is the same
		// record's GDJ.
		while(posActual!=posAnterior){

			bcolor = calculaCondicionREQ(sesion, blinecolor_d, blinecolor_c, blinecolor_hijos);

			if(bcolor==false){
				// Example: a qualifying GDJ total of 900 against a reduction of 4080 sets E1RED1 =
				// 4080 and zeroes that record's GDJ; a total of 5000 would keep the GDJ and set
				// E1RED1 = 0.
				if(dSumaGDJ > dE1RED1conj){
					dE1S2 = gdjauxiliar[auxiliar];
					dE1RED1 = 0.00;
				} else{
					dE1S2 = 0.00;
					dE1RED1 = dE1RED1conj;
					gdjauxiliar[auxiliar] = 0;
				}
			}
			dE1INGRESO = obtenerValorPartidaDob(sesion, "E1INGRESO");
			dE1SUMA = obtenerValorPartidaDob(sesion, "E1SUMA");
			dE1NGD = obtenerValorPartidaDob(sesion, "E1NGD");

			boolean cadena = sesion.getOperaciones().obtenerPartidaString("E1MSIM").equals("true");
			if(cadena){
				// Uses the stored GDJ, so records of non-qualifying owners keep theirs while
				// zeroed qualifying ones add nothing.
				dE1SGD = dE1SUMA+gdjauxiliar[auxiliar];
			} else{ 
				dE1SGD = 0.00;
			}
			dE1REDU = obtenerValorPartidaDob(sesion, "E1REDU");

			dE1RN = dE1INGRESO - dE1NGD - dE1SGD;
			dE1RNR = dE1RN - dE1REDU;

			sesion.getOperaciones().establecerPartida("E1S2", ""+gdjauxiliar[auxiliar]);
			sesion.getOperaciones().establecerPartida("E1SGD", ""+dE1SGD);
			sesion.getOperaciones().establecerPartida("E1RN", ""+dE1RN);
			sesion.getOperaciones().establecerPartida("E1RNR", ""+dE1RNR);

			auxiliar++;

			posAnterior=posActual;
			posActual = siguienteRegistro(sesion, posActual, posFinal, tablaEmpleos);
		}

		sesion.getOperaciones().move(tablaEmpleos, posInicial);


		//CALCULO DE LA SUMA DE E1RNR
		dE1TRNR = funcrentaValidador.sumaPartidas(sesion, new Object[] {"E1RNR", "E1REGESTDIR"});
		sesion.getOperaciones().establecerPartida("E1TRNR", ""+dE1TRNR);

		// dE1RED1 is the value from the last qualifying record, or 0 if there is none; all
		// qualifying records take the same branch.
		sesion.getOperaciones().establecerPartida("E1RED1", ""+dE1RED1);

		// The shares are written by calculoE1RED1porTitular and read by calculaCasillaE1RED2Conj,
		// so the array must exist.
		if(dE1RED1H==null){
			dE1RED1H = new double[Constantes.getNumhijosrentas()];
		}
		// Without a reduction every member's share is cleared, so E1RED2 and the later steps see
		// 0.
		if(dE1RED1>0){
			calculoE1RED1porTitular(sesion, blinecolor_d, blinecolor_c, blinecolor_hijos);
		}else{
			dE1RED1D=0;
			dE1RED1C=0;
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				dE1RED1H[i-1]=0;
			}
		}

		//REDUCCION DEL E1RED2
		if(dE1RED2H==null){
			dE1RED2H = new double[Constantes.getNumhijosrentas()];
		}
		dE1RED2 = calculaCasillaE1RED2Conj(sesion);

		sesion.getOperaciones().establecerPartida("E1RED2", ""+dE1RED2);

		double dE1RED3 = obtenerValorPartidaDob(sesion, "E1RED3");
		dE1TRNR = obtenerValorPartidaDob(sesion, "E1TRNR");

		double dE1TCONJ = dE1TRNR - dE1RED1 - dE1RED2 - dE1RED3 ; 
		sesion.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TCONJ );

		return "true";
	}

	/**
	 * Chooses how deep calculosE1 runs: with no employment records, or a single record whose TACT
	 * is empty or 0, it passes profundo "true", which skips the edited-record recalculation and
	 * the A, F1 and settlement steps; otherwise it passes "false".
	 */
	public String calculosE1PorREQ(ISesion sesion) throws Exception{		
		Declarantes bdec = null;		
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		//EL DECLARANTE ESTA POSICIONADO EN SU REGISTRO DE Rendimientos
		String tablaEmpleos = "E1REGESTDIR";

		boolean es1= true;
		long num = sesion.getOperaciones().recordCount(tablaEmpleos);
		if(num==0){
			es1=false;
		}else  if(num==1){
			// Moves to key 1, the same key the positional loops elsewhere use for the first
			// record.
			sesion.getOperaciones().move(tablaEmpleos,1);
			int tactE1;
			if(sesion.getOperaciones().obtenerPartidaString("TACT").equals("")){
				tactE1=0;
			}else{
				tactE1=Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("TACT"));
			}
			if(tactE1==0){
				es1=false;
			}		
		}

		boolean bolIndividual=false;
		if(es1==false){
			bolIndividual=true;
		}

		this.calculosE1(sesion, "false", ""+bolIndividual);

		return "true";
	}

	//ACTUALIZACIÓN CALCULOS RENTAS.
	public String calculosE1(ISesion sesion, String estado, String profundo) throws Exception {

		Declarantes bdec = null;

		//COMPROBACION BHIJOS1, 2, 3, 4
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);
		boolean bProfundo=false;
		if(profundo.equals("true")){
			bProfundo=true;
		}

		// Nothing is computed unless CBRAE1 is "true". The order is: state reset, cursor keys
		// saved, then per member (declarant, spouse, each child) the condition flags, card
		// reduction and record recalculation, then the joint return, then calculosEmpleo;
		// calculaE1Conj and calculosEmpleo read the per-member fields filled before them.
		if(sesion.getOperaciones().obtenerPartidaString("CBRAE1").equalsIgnoreCase("true")){
			// Both resets come first so member figures from an earlier pass do not leak into this
			// one.
			inicializaValores(sesion);
			inicializaValoresEmpleo(sesion);

			long posInicialF = 0;
			posInicialF = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");

			long posInicialFfisconsig = 0;
			posInicialFfisconsig = sesion.getOperaciones().obtenerClaveActiva("FRETRFISCAL");

			long posInicialFfisintegr = 0;
			posInicialFfisintegr = sesion.getOperaciones().obtenerClaveActiva("FRETRFISINT");

			long posInicialE = 0;
			posInicialE = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");

			// profundo "true" skips recalculating the edited record.
			if(!bProfundo){
				calculaE1Columna(sesion, estado);
			}

			ISesion sesinicial=null;

			if (bdec != null) { //si no existe declaracion no se calcula
				sesinicial = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

				boolean blinecolor_c = false;
				boolean blinecolor_hijos[] = new boolean[Constantes.getNumhijosrentas()];
				for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
					blinecolor_hijos[i-1] = false;
				}

				// Also runs condicionREDTEE when the code is nonzero, setting the declarant's flag
				// and CALCULOE1_2 total that calculaREDTEE and the joint steps read.
				boolean blinecolor_d = calculaCondicionesE1(sesinicial, Declarantes.Declarante);

				double dRedTarjetaTrabajo = calculaREDTEE(sesinicial);
				calculaE1Ind(sesinicial, dRedTarjetaTrabajo);


				// calculosEmpleo later clears and reloads these per-member totals from the items.
				dE1TRNRD = obtenerValorPartidaDob(sesinicial, "E1TRNR");

				if(funcrentaValidador.isBConyuge(sesinicial)==true){
					sesinicial = funcrentaValidador.irDeclaracion(sesinicial, Declarantes.Conyuge);

					blinecolor_c = calculaCondicionesE1(sesinicial, Declarantes.Conyuge);
					dRedTarjetaTrabajo = calculaREDTEE(sesinicial);
					calculaE1Ind(sesinicial, dRedTarjetaTrabajo);

					dE1TRNRC = obtenerValorPartidaDob(sesinicial, "E1TRNR");
				}
				for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
					if(funcrentaValidador.isBHijos(sesinicial, i)==true){
											
						sesinicial = funcrentaValidador.irDeclaracion(sesinicial, Declarantes.parseInt(20+10*i));
						
						blinecolor_hijos[i-1] = calculaCondicionesE1(sesinicial, Declarantes.parseInt(20+10*i));

						dRedTarjetaTrabajo = calculaREDTEE(sesinicial);
						calculaE1Ind(sesinicial, dRedTarjetaTrabajo);
						dE1TRNRH[i-1] = obtenerValorPartidaDob(sesinicial, "E1TRNR");

					}
				}
				if(funcrentaValidador.isBConjunta(sesinicial)){
					sesinicial = funcrentaValidador.irDeclaracion(sesinicial, Declarantes.UnidadFamiliar);
					// Receives the flags gathered above; true means the member does not qualify.
					calculaE1Conj(sesinicial, blinecolor_d, blinecolor_c, blinecolor_hijos);
				}
				sesinicial = funcrentaValidador.irDeclaracion(sesinicial, bdec);
				// Passes "false", so the A, F1 and settlement steps run only in the block below,
				// when profundo is not "true".
				calculosEmpleo(sesinicial, "false");	
				
				if(!bProfundo){
					CalculosA calculoa = new CalculosA(sesinicial);
					CalculosF1 calculof1 = new CalculosF1(sesinicial);

					calculoa.calculosA(sesinicial, "false");
					calculof1.calculosF1(sesinicial, "false", "false");
					calculaLiquidacion(sesinicial);
				}

				// Restores the cursors saved on entry for the four tables.
				sesinicial.getOperaciones().move("FREATRENTAS", posInicialF);	
				sesinicial.getOperaciones().move("FRETRFISCAL", posInicialFfisconsig);					
				sesinicial.getOperaciones().move("FRETRFISINT", posInicialFfisintegr);
				sesinicial.getOperaciones().move("E1REGESTDIR", posInicialE);								
			}
		}							

		return "true";
	}


	/**
	 * Clears every per-member figure used by the joint E1RED3, E4REDU and E5REDU steps and
	 * allocates the child arrays, one slot per possible child. calculosEmpleo calls it first, so
	 * figures from any earlier calculation are dropped.
	 */
	public void inicializaValoresEmpleo(ISesion sesion) throws ExceptionMotor {
		dE1TRNRD = 0.00;
		dE1TRNRC = 0.00;

		dE1RED1D = 0.00;
		dE1RED1C = 0.00;

		dE1RED2D = 0.00;
		dE1RED2C = 0.00;

		bTITD = false;
		bTITC = false;

		dIMPD = 0.00;
		dIMPC = 0.00;

		dE4SUMAD = 0.00;
		dE4SUMAC = 0.00;

		dDEDD = 0.00;
		dDEDC = 0.00;

		dE5SUMAD = 0.00;
		dE5SUMAC = 0.00;

		dDEOD = 0.00;
		dDEOC = 0.00;

		dDAOD = 0.00;
		dDAOC = 0.00;

		int x = Constantes.getNumhijosrentas();
		dE1TRNRH = new double[x];
		dE1RED1H = new double[x];
		dE1RED2H = new double[x];
		bTITH = new boolean[x];
		dE4SUMAH = new double[x];

		dDEDH = new double[x];
		dE5SUMAH = new double[x];
		dDEOH = new double[x];
		dDAOH = new double[x];
		dIMPH = new double[x];

		for(int i=1; i<=x; i++){
			dE1TRNRH[i-1] = 0.00;
			dE1RED1H[i-1] = 0.00;
			dE1RED2H[i-1] = 0.00;
			bTITH[i-1] = false;
			dE4SUMAH[i-1] = 0.00;	

			dDEDH[i-1] = 0.00;	
			dE5SUMAH[i-1] = 0.00;	
			dDEOH[i-1] = 0.00;	
			dDAOH[i-1] = 0.00;	

			dIMPH[i-1] = 0.00;	
		}
	}


	/**
	 * E1RED2 for the active return. It sums the positive E1RNR of all records; for records with
	 * DECE1RED2 "true" it adds their E1RNR (negatives too) and their share of E1RED1 in proportion
	 * to positive E1RNR. The result is 20% of (marked E1RNR − E1RED1 share), plus a negative
	 * RDTOINI total, clamped to 0..20000. Example: marked 10000, unmarked 5000 and E1RED1 3000
	 * give a share of 2000, so E1RED2 = 0.20 × 8000 = 1600.
	 */
	public Double calculaCasillaE1RED2Ind(ISesion sesion) throws Exception {
		String gString="E1REGESTDIR";

		long posInicial= sesion.getOperaciones().obtenerClaveActiva(gString);
		double dAux=0.00;
		double dRED2=0.00;
		double dParcialRED1=0.00;
		double parcial=0;
		// Reads the stored E1RED1 item; this local hides the field of the same name.
		double dE1RED1= obtenerValorPartidaDob(sesion, "E1RED1");

		long iRecord= sesion.getOperaciones().recordCount(gString);

		//SUMA DE LOS RENDIMIENTOS POSITIVOS
		for(int i=1; i<=iRecord; i++){ 
			// Records are visited by position 1..recordCount, so record keys are taken to run from
			// 1.
			sesion.getOperaciones().move(gString, i);
			dAux=obtenerValorPartidaDob(sesion, "E1RNR");
			if(dAux>0){
				parcial+=obtenerValorPartidaDob(sesion, "E1RNR");
			}
		}

		for(int i=1; i<=iRecord; i++){
			sesion.getOperaciones().move(gString, i);
			if(sesion.getOperaciones().obtenerPartidaString("DECE1RED2").equalsIgnoreCase("true")){
				double dAuxV2=0.00;
				dRED2+=obtenerValorPartidaDob(sesion, "E1RNR");
				// Guards the division: with no positive yields no share is subtracted.
				if(parcial!=0){
					double dRNRAux=0;
					if(obtenerValorPartidaDob(sesion, "E1RNR")>0){
						dRNRAux=obtenerValorPartidaDob(sesion, "E1RNR");
					}	

					dAuxV2 = dE1RED1*dRNRAux/parcial;
					dAuxV2 = redondea(dAuxV2, 2);

					dParcialRED1 +=dAuxV2;
				}
			}
		}
		sesion.getOperaciones().establecerPartida("E1_VALOR2", ""+dRED2);
		sesion.getOperaciones().move(gString, posInicial);

		// A zero or negative marked total gives no reduction and skips the RDTOINI read.
		if(dRED2<=0){
			dE1RED2=0.00;
		}else{
			double dRDTOINI= funcrentaValidador.sumaPartidas(sesion, new Object [] {"RDTOINI", "FREATRENTAS"});

			if(dRDTOINI>=0){
				dE1RED2= redondea(0.20*(dRED2-dParcialRED1), 2);
			}else{
				dE1RED2= redondea(0.20*(dRED2-dParcialRED1+dRDTOINI), 2);
			}

			dE1RED2 = limitarS(dE1RED2,20000);
			dE1RED2 = limitarI(dE1RED2,0);

		}
		return dE1RED2;
	}

	/**
	 * Joint E1RED2 computed member by member. Records go to the declarant, spouse or a child by
	 * comparing TIT_E1 case-insensitively with each member's titular. Each member gets the
	 * individual formula using its own E1RED1 share (dE1RED1D/C/H) and its own RDTOINI total;
	 * results land in dE1RED2D/C/H and their sum is returned.
	 */
	public Double calculaCasillaE1RED2Conj(ISesion sesion) throws Exception {
		String gString="E1REGESTDIR";

		long posInicial= sesion.getOperaciones().obtenerClaveActiva(gString);
		double dAux=0.00;

		double dSumaD=0.00;
		double dRED2D=0.00;
		double dParcialD=0.00;

		double dSumaC=0.00;
		double dRED2C=0.00;
		double dParcialC=0.00;

		double dSumaH[] = new double[Constantes.getNumhijosrentas()];
		double dRED2H[] = new double[Constantes.getNumhijosrentas()];
		double dParcialH[] = new double[Constantes.getNumhijosrentas()];

		long iRecord= sesion.getOperaciones().recordCount(gString);

		//SUMA DE LOS RENDIMIENTOS POSITIVOS DE CADA TITULAR
		for(int i=1; i<=iRecord; i++){
			sesion.getOperaciones().move(gString, i);

			dAux=obtenerValorPartidaDob(sesion, "E1RNR");
			if(dAux>0){
				String titularcasilla="";
				titularcasilla=sesion.getOperaciones().obtenerPartidaString("TIT_E1");

				// A record whose title matches no member adds to no sum.
				if(titularcasilla.equalsIgnoreCase(funcrentaValidador.leerTitularD(sesion))){
					dSumaD+=obtenerValorPartidaDob(sesion, "E1RNR");

				} else if(titularcasilla.equalsIgnoreCase(funcrentaValidador.leerTitularC(sesion))){
					dSumaC+=obtenerValorPartidaDob(sesion, "E1RNR");

				} else {
					for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
						if(titularcasilla.equalsIgnoreCase(funcrentaValidador.leerTitularH(sesion, j))){
							dSumaH[j-1]+=obtenerValorPartidaDob(sesion, "E1RNR");
						}
					}
				}
			}
		}

		for(int i=1; i<=iRecord; i++){
			sesion.getOperaciones().move(gString, i);
			String titularcasilla="";

			titularcasilla=sesion.getOperaciones().obtenerPartidaString("TIT_E1");
			if(titularcasilla.equalsIgnoreCase(funcrentaValidador.leerTitularD(sesion))){
				//D	
				if(sesion.getOperaciones().obtenerPartidaString("DECE1RED2").equalsIgnoreCase("true")){
					double dAuxDAS=0.00;
					double dAuxDASV2=0.00;
					dAuxDAS=obtenerValorPartidaDob(sesion, "E1RNR");
					dRED2D+=dAuxDAS;

					if(dAuxDAS>0){
						if(dSumaD!=0){
							dAuxDASV2 = dE1RED1D*dAuxDAS/dSumaD;
							dAuxDASV2 = redondea(dAuxDASV2, 2);

							dParcialD +=dAuxDASV2;
						}
					}
				}
			} else if(titularcasilla.equalsIgnoreCase(funcrentaValidador.leerTitularC(sesion))){		
				//C	
				if(sesion.getOperaciones().obtenerPartidaString("DECE1RED2").equalsIgnoreCase("true")){
					double dAuxCAS=0.00;
					double dAuxCASV2=0.00;
					dAuxCAS=obtenerValorPartidaDob(sesion, "E1RNR");
					dRED2C+=dAuxCAS;

					if(dAuxCAS>0){
						if(dSumaC!=0){
							dAuxCASV2 = dE1RED1C*dAuxCAS/dSumaC;
							dAuxCASV2 = redondea(dAuxCASV2, 2);

							dParcialC +=dAuxCASV2;
						}
					}
				}
			} else {       
				for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
					//H
					if(titularcasilla.equalsIgnoreCase(funcrentaValidador.leerTitularH(sesion, j))){
					
						if(sesion.getOperaciones().obtenerPartidaString("DECE1RED2").equalsIgnoreCase("true")){	
							
							double dAuxH=0;
							double dAuxHV2=0;

							dAuxH=obtenerValorPartidaDob(sesion, "E1RNR");
							dRED2H[j-1]+=dAuxH;

							if(dAuxH>0){
								if(dSumaH[j-1]!=0){
									dAuxHV2 = dE1RED1H[j-1]*dAuxH/dSumaH[j-1];
									dAuxHV2 = redondea(dAuxHV2, 2);

									dParcialH[j-1] +=dAuxHV2;
								}
							}	
						}
					}
				}
			}
		}

		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion.getOperaciones().move(gString, posInicial);

		if(dRED2D<=0){
			dE1RED2D=0.00;
		}else{
			// RDTOINI is read from the member's own return, so the session is switched before the
			// sum.
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			double dRDTOINI = funcrentaValidador.sumaPartidas(sesion, new Object [] {"RDTOINI", "FREATRENTAS"});

			if(dRDTOINI>=0){
				dE1RED2D= redondea(0.20*(dRED2D-dParcialD), 2);
			}else{
				dE1RED2D= redondea(0.20*(dRED2D-dParcialD+dRDTOINI), 2);
			}

			dE1RED2D = limitarS(dE1RED2D,20000);
			dE1RED2D = limitarI(dE1RED2D,0);
		}

		if(dRED2C<=0){
			dE1RED2C=0.00;
		}else{		
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			double dRDTOINI = funcrentaValidador.sumaPartidas(sesion, new Object [] {"RDTOINI", "FREATRENTAS"});

			if(dRDTOINI>=0){
				dE1RED2C= redondea(0.20*(dRED2C-dParcialC), 2);
			}else{
				dE1RED2C= redondea(0.20*(dRED2C-dParcialC+dRDTOINI), 2);
			}

			dE1RED2C = limitarS(dE1RED2C,20000);
			dE1RED2C = limitarI(dE1RED2C,0);
		}

		// Each child slot is computed even when that child is absent; its marked total is then 0,
		// giving 0.
		for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
			if(dRED2H[j-1]<=0){
				dE1RED2H[j-1]=0.00;
			}else{		
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20+j*10));
				double dRDTOINI = funcrentaValidador.sumaPartidas(sesion, new Object [] {"RDTOINI", "FREATRENTAS" });

				if(dRDTOINI>=0){
					dE1RED2H[j-1]= redondea(0.20*(dRED2H[j-1]-dParcialH[j-1]), 2);
				}else{
					dE1RED2H[j-1]= redondea(0.20*(dRED2H[j-1]-dParcialH[j-1]+dRDTOINI), 2);
				}

				dE1RED2H[j-1] = limitarS(dE1RED2H[j-1],20000);
				dE1RED2H[j-1] = limitarI(dE1RED2H[j-1],0);
			}
		}

		//SUMAMOS VALORES
		double dRED2=dE1RED2D+dE1RED2C;
		// dSumaV2 collects the marked E1RNR totals of all members for E1_VALOR2.
		double dSumaV2=dRED2D+dRED2C;
		for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
			dRED2+=dE1RED2H[j-1];
			dSumaV2+=dRED2H[j-1];
		}

		//VOLVEMOS A LA DECLARACION INICIAL
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);
		// The item is written once in the initial return and holds the full sum, including
		// every child's qualifying yield.
		sesion.getOperaciones().establecerPartida("E1_VALOR2", ""+dSumaV2);

		return dRED2;
	}

	/**
	 * E1RED3 for the active return, only when TITEMP is "true": 20% of (dE1TRNR − dE1RED1 −
	 * dE1RED2), capped by 20% of that base plus E4SUMA and E5SUMA, floored at 0 and capped at half
	 * of IMPEMP. It reads the fields, so callers set them for this member first. Example: 16600 −
	 * 0 − 1600 gives 3000, and IMPEMP 4000 caps it at 2000.
	 */
	public Double calculaCasillaE1RED3Ind(ISesion sesion) throws ExceptionMotor {

		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dE1RED3=0;
		double dE1RED3_auxiliar=0;

		String tit_temp = sesion.getOperaciones().obtenerPartidaString("TITEMP");
		if(tit_temp.equalsIgnoreCase("true")){

			// Flags the member as TITEMP holder for the joint computations.
			if(bdec.equals(Declarantes.Declarante)==true){
				bTITD = true;
			} else if(bdec.equals(Declarantes.Conyuge)==true){
				bTITC = true;
			} else{
				for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
					if(bdec.equals(Declarantes.parseInt(20+10*i))==true){
						bTITH[i-1]=true;
						break;
					}
				}
			}

			dE1RED3_auxiliar=redondea((dE1TRNR - dE1RED1 - dE1RED2)*0.20, 2);

			//limitarS((E1TRNR-E1RED1-E1RED2)*0.20; (E1TRNR-E1RED1-E1RED2+E4SUMA+E5SUMA)*0.20) 
			double dRed4 = obtenerValorPartidaDob(sesion, "E4SUMA");
			double dRed5 = obtenerValorPartidaDob(sesion, "E5SUMA");
			double dLimite = (dE1TRNR - dE1RED1 - dE1RED2 + dRed4 + dRed5)*0.20;
			dLimite=redondea(dLimite, 2);

			dE1RED3_auxiliar =limitarS(dE1RED3_auxiliar, dLimite);

			//LIMITE: 50% DE IMPEMP
			double descondos=0;

			descondos = obtenerValorPartidaDob(sesion, "IMPEMP");

			// Kept per member as the base of the half-IMPEMP cap in the joint E1RED3, E4REDU and
			// E5REDU.
			if(bdec.equals(Declarantes.Declarante)==true){
				dIMPD=descondos;
			} else if(bdec.equals(Declarantes.Conyuge)==true){
				dIMPC=descondos;
			} else{
				for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
					if(bdec.equals(Declarantes.parseInt(20+10*i))==true){
						dIMPH[i-1]=descondos;
						break;
					}
				}
			}

			dE1RED3_auxiliar=limitarI(dE1RED3_auxiliar,0);

			dE1RED3_auxiliar=limitarS(dE1RED3_auxiliar, redondea(0.5*descondos,2));
			dE1RED3+=dE1RED3_auxiliar;
		}

		return dE1RED3;
	}

	//E1RED3
	public Double calculaCasillaE1RED3Conj(ISesion sesion) throws Exception {
		
		// Joint E1RED3: for each TITEMP-flagged member, 20% of (member E1TRNR − E1RED1 share −
		// E1RED2 share), capped by 20% of that base plus the member's E4AR and T5AM totals,
		// floored at 0 and capped at half the member's IMPEMP from dIMP*. Results go to dDED* and
		// ACT_DED, and their sum is returned.
		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dE1RED3=0;
		double dE1RED3_auxiliar=0;

		ISesion ses = null;

		ses = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// The field dE1TRNR is overwritten with each member's E1TRNR in turn; callers reread the
		// joint figure afterwards.
		dE1TRNR = obtenerValorPartidaDob(ses, "E1TRNR");

		String tit_temp = ses.getOperaciones().obtenerPartidaString("TITEMP");
		if(tit_temp.equalsIgnoreCase("true")){
			bTITD = true;
		}

		// The flag may already be set by calculaCasillaE1RED3Ind; it is not cleared here.
		if(bTITD){
			dE1RED3_auxiliar=0;

			dE1RED3_auxiliar = 0.20 *(dE1TRNR-dE1RED1D-dE1RED2D);
			dE1RED3_auxiliar=redondea(dE1RED3_auxiliar, 2);

			double dRedParcialE4 = funcrentaValidador.sumaPartidas(ses, new Object[] {"E4AR", "E2REGESTOBJ" });
			double dRedParcialE5 = funcrentaValidador.sumaPartidas(ses, new Object[] {"T5AM", "E3REGESTAGR" });

			dE1RED3_auxiliar=limitarS(dE1RED3_auxiliar, redondea(0.20*(dE1TRNR-dE1RED1D-dE1RED2D+dRedParcialE4+dRedParcialE5),2));

			dE1RED3_auxiliar=limitarI(dE1RED3_auxiliar,0);

			dE1RED3_auxiliar=limitarS(dE1RED3_auxiliar, redondea(0.5*dIMPD,2));

			dDEDD=dE1RED3_auxiliar;
			dE1RED3+=dDEDD;
		}

		if(funcrentaValidador.isBConyuge(ses)==true){
			dE1RED3_auxiliar=0;
			ses = funcrentaValidador.irDeclaracion(ses, Declarantes.Conyuge);
			dE1TRNR = obtenerValorPartidaDob(ses, "E1TRNR");

			tit_temp = ses.getOperaciones().obtenerPartidaString("TITEMP");
			if(tit_temp.equalsIgnoreCase("true")){
				bTITC = true;
			}

			if(bTITC){			
				dE1RED3_auxiliar = 0.20 *(dE1TRNR-dE1RED1C-dE1RED2C);

				dE1RED3_auxiliar=redondea(dE1RED3_auxiliar, 2);

				double dRedParcialE4C = funcrentaValidador.sumaPartidas(ses, new Object[] { "E4AR", "E2REGESTOBJ" });
				double dRedParcialE5C = funcrentaValidador.sumaPartidas(ses, new Object[] {"T5AM", "E3REGESTAGR" });

				dE1RED3_auxiliar = limitarS(dE1RED3_auxiliar, redondea(0.20*(dE1TRNR-dE1RED1C-dE1RED2C+dRedParcialE4C+dRedParcialE5C),2));

				dE1RED3_auxiliar = limitarI(dE1RED3_auxiliar, 0);

				dE1RED3_auxiliar=limitarS(dE1RED3_auxiliar, redondea(0.5*dIMPC,2));

				dDEDC=dE1RED3_auxiliar;
				dE1RED3+=dDEDC;
			}
		}

		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			if(funcrentaValidador.isBHijos(ses, i)==true){

				dE1RED3_auxiliar=0;//INICIALIZO LA PARTIDA

				ses = funcrentaValidador.irDeclaracion(ses, Declarantes.parseInt(20+i*10));
				dE1TRNR = obtenerValorPartidaDob(ses, "E1TRNR");

				tit_temp = ses.getOperaciones().obtenerPartidaString("TITEMP");
				if(tit_temp.equalsIgnoreCase("true")){
					// A child's flag is raised here only when the entry return is that child's;
					// otherwise it keeps the value from calculaCasillaE1RED3Ind.
					if(bdec.equals(Declarantes.parseInt(20+10*i))==true){
						bTITH[i-1]=true;
					}
				}

				if(bTITH[i-1]){

					dE1RED3_auxiliar = 0.20*(dE1TRNR-dE1RED1H[i-1]-dE1RED2H[i-1]);

					dE1RED3_auxiliar = redondea(dE1RED3_auxiliar, 2);

					double dRedParcialE4H = funcrentaValidador.sumaPartidas(ses, new Object[] { "E4AR", "E2REGESTOBJ" });
					double dRedParcialE5H = funcrentaValidador.sumaPartidas(ses, new Object[] { "T5AM", "E3REGESTAGR" });

					dE1RED3_auxiliar = limitarS(dE1RED3_auxiliar, redondea(0.20*(dE1TRNR-dE1RED1H[i-1]-dE1RED2H[i-1]+dRedParcialE4H+dRedParcialE5H),2));

					dE1RED3_auxiliar=limitarI(dE1RED3_auxiliar, 0);

					dE1RED3_auxiliar=limitarS(dE1RED3_auxiliar, redondea(0.5*dIMPH[i-1],2));

					dDEDH[i-1]=dE1RED3_auxiliar;

					dE1RED3+=dDEDH[i-1];
				}
			}
		}

		ses = funcrentaValidador.irDeclaracion(ses, bdec);

		// ACTIVIDADES holds one row per member in fixed order: row 1 declarant, row 2 spouse, row
		// 2+i child i. An empty table gets all rows, so the positional writes below find them.
		int tablaA=(int)ses.getOperaciones().recordCount("ACTIVIDADES");
		if(tablaA==0){

			ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
			ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularD(ses));
			ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
			ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularC(ses));

			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){	
				ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
				ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularH(ses, i));
			}

		}
		ses.getOperaciones().move("ACTIVIDADES", 1);
		ses.getOperaciones().establecerPartida("ACT_DED", ""+dDEDD);

		if(funcrentaValidador.isBConyuge(ses)==true){
			ses.getOperaciones().move("ACTIVIDADES", 2);
			ses.getOperaciones().establecerPartida("ACT_DED", ""+dDEDC);
		}

		// Every child row is written, absent children receiving the value held in dDEDH.
		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			ses.getOperaciones().move( "ACTIVIDADES",2+i);
			ses.getOperaciones().establecerPartida("ACT_DED", ""+dDEDH[i-1]);
		}

		funcrentaValidador.irDeclaracion(ses,bdec);

		return dE1RED3;
	}

	/**
	 * E4REDU for the active return when TITEMP is "true": 20% of E4SUMA, capped by the room E1RED3
	 * leaves within 20% of (E1TRNR − E1RED1 − E1RED2 + E4SUMA + E5SUMA), floored at 0, then capped
	 * at half IMPEMP minus E1RED3. It reads the stored E1RED3 item, so that must be written first.
	 * Example: E4SUMA 5000 gives 1000; with IMPEMP 4000 and E1RED3 2000 the last cap is 0.
	 */
	public Double calculaCasillaE4REDUInd(ISesion sesion) throws ExceptionMotor {

		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dE4REDU = 0;
		double dE1RED3 = 0.0;

		double dE4REDU_auxiliar = 0;

		double dRedE4SUMA =0.0;
		dRedE4SUMA = obtenerValorPartidaDob(sesion, "E4SUMA");

		if(sesion.getOperaciones().obtenerPartidaString("TITEMP").equalsIgnoreCase("true")){

			dE4REDU_auxiliar=redondea(0.20*dRedE4SUMA, 2);

			double dE1TRNR = 0.0;
			dE1TRNR = obtenerValorPartidaDob(sesion, "E1TRNR");

			double dE1RED1 = 0.0;
			dE1RED1 = obtenerValorPartidaDob(sesion, "E1RED1");
			double dE1RED2 = 0.0;
			dE1RED2 = obtenerValorPartidaDob(sesion, "E1RED2");

			double dRedE5SUMA = 0.0;
			dRedE5SUMA = obtenerValorPartidaDob(sesion, "E5SUMA");

			dE1RED3 = obtenerValorPartidaDob(sesion, "E1RED3");

			double dparcial= 0.20 *(dE1TRNR-dE1RED1-dE1RED2+dRedE4SUMA+dRedE5SUMA)-dE1RED3;
			dE4REDU_auxiliar=limitarS(dE4REDU_auxiliar, redondea(dparcial, 2));
			dE4REDU_auxiliar=limitarI(dE4REDU_auxiliar, 0);

			double IMPEMP =0;
			IMPEMP = obtenerValorPartidaDob(sesion, "IMPEMP");

			double dParcialImp= 0.50*IMPEMP;
			dParcialImp = redondea(dParcialImp, 2);
			dParcialImp= dParcialImp-dE1RED3;

			dE4REDU_auxiliar=limitarS(dE4REDU_auxiliar, redondea(dParcialImp, 2));

			dE4REDU= dE4REDU_auxiliar;
		}
		return dE4REDU;
	}


	//Calcula Casilla E4REDU
	public Double calculaCasillaE4REDUConj(ISesion sesion) throws Exception {

		// Joint E4REDU per TITEMP-holding member, from fields filled by calculosEmpleo and
		// calculaCasillaE1RED3Conj: 20% of the member's E4SUMA, capped by 20% of (E1TRNR − E1RED1
		// share − E1RED2 share + E4AR + T5AM) minus that member's E1RED3, floored at 0, then
		// capped at half IMPEMP minus E1RED3. Results go to dDEO* and ACT_DEO.
		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dE4REDU = 0;
		double dE4REDU_auxiliar = 0;
		double dRedParcialE4 =0;

		ISesion ses = sesion;

		// Declarante
		if(bTITD){
			dE4REDU_auxiliar = redondea(0.20*dE4SUMAD, 2);

			ses = funcrentaValidador.irDeclaracion(ses, Declarantes.Declarante); //- > D

			dRedParcialE4 = funcrentaValidador.sumaPartidas(ses, new Object [] {"E4AR", "E2REGESTOBJ" });
			double dRedParcialE5 = funcrentaValidador.sumaPartidas(ses, new Object [] {"T5AM", "E3REGESTAGR" });

			// dDEDD from calculaCasillaE1RED3Conj must already be set; it is subtracted from both
			// limits.
			dE4REDU_auxiliar = limitarS(dE4REDU_auxiliar, redondea(0.20*(dE1TRNRD-dE1RED1D-dE1RED2D+dRedParcialE4+dRedParcialE5)-dDEDD, 2));
			dE4REDU_auxiliar=limitarI(dE4REDU_auxiliar, 0);

			dE4REDU_auxiliar=limitarS(dE4REDU_auxiliar, redondea(redondea(0.5*dIMPD, 2)-dDEDD, 2));

			dDEOD = dE4REDU_auxiliar;
		}

		// Conyuge
		if(funcrentaValidador.isBConyuge(ses)==true){
			if(bTITC){
				dE4REDU_auxiliar = redondea (0.20*dE4SUMAC, 2);

				ses = funcrentaValidador.irDeclaracion(ses, Declarantes.Conyuge);

				dRedParcialE4= funcrentaValidador.sumaPartidas(ses, new Object [] {"E4AR", "E2REGESTOBJ" });
				double dRedParcialE5C = funcrentaValidador.sumaPartidas(ses, new Object [] {"T5AM", "E3REGESTAGR" });

				dE4REDU_auxiliar = limitarS(dE4REDU_auxiliar, redondea(0.20*(dE1TRNRC-dE1RED1C-dE1RED2C+dRedParcialE4+dRedParcialE5C)-dDEDC, 2));
				dE4REDU_auxiliar=limitarI(dE4REDU_auxiliar, 0);
				dE4REDU_auxiliar=limitarS(dE4REDU_auxiliar, redondea(redondea(0.5*dIMPC, 2)-dDEDC, 2));

				dDEOC = dE4REDU_auxiliar;
			}
		}

		//Hijos
		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			if(funcrentaValidador.isBHijos(ses, i)==true){
				if(bTITH[i-1]){
					dE4REDU_auxiliar = redondea(0.20*dE4SUMAH[i-1], 2);

					ses = funcrentaValidador.irDeclaracion(ses, Declarantes.parseInt(20+i*10)); //- > H
					dRedParcialE4= funcrentaValidador.sumaPartidas(ses, new Object [] {"E4AR", "E2REGESTOBJ" });
					double dRedParcialE5H = funcrentaValidador.sumaPartidas(ses, new Object [] {"T5AM", "E3REGESTAGR" });

					dE4REDU_auxiliar = limitarS(dE4REDU_auxiliar, redondea((0.20*(dE1TRNRH[i-1]-dE1RED1H[i-1]-dE1RED2H[i-1]+dRedParcialE4+dRedParcialE5H))-dDEDH[i-1], 2));
					dE4REDU_auxiliar = limitarI(dE4REDU_auxiliar, 0);
					dE4REDU_auxiliar = limitarS(dE4REDU_auxiliar, redondea(redondea(0.5*dIMPH[i-1], 2)-dDEDH[i-1], 2));

					dDEOH[i-1]=dE4REDU_auxiliar;
				}
			}
		}

		// The children's amounts are added inside the ACTIVIDADES loop below.
		dE4REDU = dDEOD+dDEOC;

		ses = funcrentaValidador.irDeclaracion(ses, bdec);

		int tablaA = (int) ses.getOperaciones().recordCount("ACTIVIDADES");

		if(tablaA==0){

			ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
			ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularD(ses));

			ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
			ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularC(ses));

			for(int j=1; j<=Constantes.getNumhijosrentas(); j++){		
				ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
				ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularH(ses, j));
			}
		}

		ses.getOperaciones().move("ACTIVIDADES", 1);
		ses.getOperaciones().establecerPartida("ACT_DEO", ""+dDEOD);
		if(funcrentaValidador.isBConyuge(ses)==true){
			ses.getOperaciones().move("ACTIVIDADES", 2);
			ses.getOperaciones().establecerPartida("ACT_DEO", ""+dDEOC);
		}
		for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
			ses.getOperaciones().move("ACTIVIDADES", 2+j);
			ses.getOperaciones().establecerPartida("ACT_DEO", ""+dDEOH[j-1]);
			dE4REDU = dE4REDU+dDEOH[j-1];
		}

		return dE4REDU;
	}

	/**
	 * E5REDU for the active return when TITEMP is "true": 20% of E5SUMA, capped by 20% of (E1TRNR
	 * − E1RED1 − E1RED2 + E4SUMA + E5SUMA) minus E1RED3 and E4REDU, floored at 0, then capped at
	 * half IMPEMP minus both. It reads the stored E1RED3 and E4REDU items, so those are written
	 * first; with E1RED3 already at half of IMPEMP the result is 0.
	 */
	public Double calculaCasillaE5REDUInd(ISesion sesion) throws ExceptionMotor {

		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dE5REDU = 0.0;

		double dE5REDU_auxiliar = 0.0;

		double dRedE5SUMA =obtenerValorPartidaDob(sesion, "E5SUMA");

		if(sesion.getOperaciones().obtenerPartidaString("TITEMP").equalsIgnoreCase("true")){

			dE5REDU_auxiliar=redondea(0.20*dRedE5SUMA, 2);

			double dE1TRNR= obtenerValorPartidaDob(sesion, "E1TRNR");

			double dE1RED1 =obtenerValorPartidaDob(sesion, "E1RED1");

			double dE1RED2=obtenerValorPartidaDob(sesion, "E1RED2");

			double dRedE4 =obtenerValorPartidaDob(sesion, "E4SUMA");

			double dE4REDIs =0.0;
			dE4REDIs =obtenerValorPartidaDob(sesion, "E4REDU");

			double dE1RED3=obtenerValorPartidaDob(sesion, "E1RED3");

			double dparcial= 0.20*(dE1TRNR-dE1RED1-dE1RED2+dRedE4+dRedE5SUMA)-dE1RED3-dE4REDIs;

			dE5REDU_auxiliar = limitarS(dE5REDU_auxiliar, redondea(dparcial, 2));
			dE5REDU_auxiliar = limitarI(dE5REDU_auxiliar, 0);

			double IMPEMP=obtenerValorPartidaDob(sesion, "IMPEMP");
			double dParcialImp=redondea(0.5*IMPEMP, 2)-dE1RED3-dE4REDIs;

			dE5REDU_auxiliar = limitarS(dE5REDU_auxiliar, redondea(dParcialImp, 2));

			dE5REDU = dE5REDU_auxiliar;
		}

		return dE5REDU;
	}

	//Calculo casilla E5REDU Columna = Contribuyentes
	public Double calculaCasillaE5REDUConj(ISesion sesion) throws Exception {

		// Joint E5REDU per TITEMP-holding member, computed like calculaCasillaE4REDUConj but from
		// E5SUMA and subtracting both the member's E1RED3 (dDED*) and E4REDU (dDEO*) from the
		// limits. It therefore needs calculaCasillaE4REDUConj to run first; results go to dDAO*
		// and ACT_DAO.
		Declarantes bdec = null;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dE5REDU = 0.00;
		double dE5REDU_auxiliar = 0.00;

		double dRedParcialE4 = 0.00;

		ISesion ses = sesion;

		//Declarante
		if(bTITD){
			dE5REDU_auxiliar =redondea(0.2* (dE5SUMAD), 2);

			//-   -> D
			ses = funcrentaValidador.irDeclaracion(ses, Declarantes.Declarante);

			dRedParcialE4 = funcrentaValidador.sumaPartidas(ses, new Object [] {"E4AR", "E2REGESTOBJ" });
			double dRedParcialE5 = funcrentaValidador.sumaPartidas(ses, new Object [] {"T5AM", "E3REGESTAGR" });

			dE5REDU_auxiliar = limitarS(dE5REDU_auxiliar, redondea(0.2*(dE1TRNRD-dE1RED1D-dE1RED2D+dRedParcialE4+dRedParcialE5)-dDEDD-dDEOD, 2));
			dE5REDU_auxiliar = limitarI(dE5REDU_auxiliar, 0);
			dE5REDU_auxiliar = limitarS(dE5REDU_auxiliar, redondea(redondea(0.5*dIMPD, 2)-dDEDD-dDEOD, 2));

			dDAOD = dE5REDU_auxiliar;
		}


		//Conyuge
		if(funcrentaValidador.isBConyuge(ses)==true){
			if(bTITC){
				dE5REDU_auxiliar = redondea (0.2*dE5SUMAC, 2);

				ses = funcrentaValidador.irDeclaracion(ses, Declarantes.Conyuge); //-   -> C

				dRedParcialE4 = funcrentaValidador.sumaPartidas(ses, new Object [] {"E4AR", "E2REGESTOBJ" });
				double dRedParcialE5C = funcrentaValidador.sumaPartidas(ses, new Object [] {"T5AM", "E3REGESTAGR" });

				dE5REDU_auxiliar= limitarS(dE5REDU_auxiliar, redondea(0.2*(dE1TRNRC-dE1RED1C-dE1RED2C+dRedParcialE4+dRedParcialE5C)-dDEDC-dDEOC, 2));
				dE5REDU_auxiliar= limitarI(dE5REDU_auxiliar, 0);
				dE5REDU_auxiliar= limitarS(dE5REDU_auxiliar, redondea(redondea(0.5*dIMPC, 2)-dDEDC-dDEOC, 2));
				
				dDAOC=dE5REDU_auxiliar;
			}
		}

		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			if(funcrentaValidador.isBHijos(ses, i)==true){
				if(bTITH[i-1]){
					dE5REDU_auxiliar= redondea(0.2*dE5SUMAH[i-1], 2);

					ses = funcrentaValidador.irDeclaracion(ses, Declarantes.parseInt(20+i*10)); //-   -> H
					dRedParcialE4 = funcrentaValidador.sumaPartidas(ses, new Object[] { "E4AR", "E2REGESTOBJ" });
					double dRedParcialE5H = funcrentaValidador.sumaPartidas(ses, new Object [] {"T5AM", "E3REGESTAGR" });

					dE5REDU_auxiliar = limitarS(dE5REDU_auxiliar, redondea((0.2*(dE1TRNRH[i-1]-dE1RED1H[i-1]-dE1RED2H[i-1]+dRedParcialE4+dRedParcialE5H))-dDEDH[i-1]-dDEOH[i-1], 2));
					dE5REDU_auxiliar = limitarI(dE5REDU_auxiliar, 0);
					dE5REDU_auxiliar = limitarS(dE5REDU_auxiliar, redondea(redondea(0.5*dIMPH[i-1], 2)-dDEDH[i-1]-dDEOH[i-1], 2));
					dDAOH[i-1]=dE5REDU_auxiliar;
				}
			}
		}

		ses = funcrentaValidador.irDeclaracion(ses, bdec);

		dE5REDU = dDAOD+dDAOC;

		int tablaA = (int) ses.getOperaciones().recordCount("ACTIVIDADES");
		if(tablaA==0){
			ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
			ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularD(ses));

			ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
			ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularC(ses));

			for(int j=1; j<=Constantes.getNumhijosrentas(); j++){		
				ses.getOperaciones().anniadirRegistro("ACTIVIDADES");
				ses.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularH(ses, j));
			}
		}

		ses.getOperaciones().move("ACTIVIDADES", 1);
		ses.getOperaciones().establecerPartida("ACT_DAO", ""+dDAOD);
		if(funcrentaValidador.isBConyuge(ses)==true){
			ses.getOperaciones().move("ACTIVIDADES", 2);
			ses.getOperaciones().establecerPartida("ACT_DAO", ""+dDAOC);
		}
		for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
			ses.getOperaciones().move("ACTIVIDADES", 2+j);
			ses.getOperaciones().establecerPartida("ACT_DAO", ""+dDAOH[j-1]);
			dE5REDU = dE5REDU+dDAOH[j-1];
		}

		return dE5REDU;
	}

	/**
	 * Funcion que calcula los datos base de los empleos
	 * @param sesion sesion activa
	 * @param string "true" para recalcular ademas la liquidacion
	 * @return "true"
	 * @throws Exception
	 */
	//CALCULOS DE EMPLEOS
	public String calculosEmpleo(ISesion sesion, String string) throws Exception {

		// Only "true", in any casing, sets i and so triggers the A, F1 and settlement
		// recalculation at the end.
		int i = 0;
		if(string.equalsIgnoreCase("true")){
			i=1;
		}

		Declarantes bdec = null;

		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		if(bdec != null) { //si no existe declaracion no se calcula

			// Clears the per-member figures; they are refilled below from each member's stored
			// items.
			inicializaValoresEmpleo(sesion);

			double dE1110000 = 0.0;
			double dAUX = 0.0;
			double dRED3 = 0.0;

			ISesion sActividad = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

			iREQD = obtenerValorPartidaInt(sActividad, "E1REQ_RED1");

			dE1TRNRD = obtenerValorPartidaDob(sActividad, "E1TRNR");
			// calculaCasillaE1RED3Ind reads dE1TRNR, dE1RED1 and dE1RED2, so they are loaded from
			// the member's items first.
			dE1TRNR = dE1TRNRD;

			dE1RED1 = obtenerValorPartidaDob(sActividad, "E1RED1");

			dE1RED2 = obtenerValorPartidaDob(sActividad, "E1RED2");

			dRED3 = calculaCasillaE1RED3Ind(sActividad);
			dE1TOTAL = dE1TRNRD - dE1RED1 - dE1RED2 - dRED3;

			// E1RED3 is written before E4REDU and E5REDU are computed, since both read it from the
			// item; E4REDU is likewise written before E5REDU.
			sActividad.getOperaciones().establecerPartida("E1RED3", ""+dRED3);
			sActividad.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TOTAL);

			dE4SUMAD = obtenerValorPartidaDob(sActividad, "E4SUMA");
			dAUX = calculaCasillaE4REDUInd(sActividad);
			dE1110000 = dE4SUMAD - dAUX;

			sActividad.getOperaciones().establecerPartida("E4REDU", ""+dAUX);
			sActividad.getOperaciones().establecerPartida("E4TOTAL", ""+dE1110000);

			dE5SUMAD = obtenerValorPartidaDob(sActividad, "E5SUMA");
			dAUX = calculaCasillaE5REDUInd(sActividad);
			dE1110000 = dE5SUMAD - dAUX;

			sActividad.getOperaciones().establecerPartida("E5REDU", ""+dAUX);
			sActividad.getOperaciones().establecerPartida("E5TOTAL", ""+dE1110000);

			if(funcrentaValidador.isBConyuge(sActividad)==true){			
				sActividad = funcrentaValidador.irDeclaracion(sActividad, Declarantes.Conyuge);

				iREQC = obtenerValorPartidaInt(sActividad, "E1REQ_RED1");

				dE1TRNRC = obtenerValorPartidaDob(sActividad, "E1TRNR");
				dE1TRNR = dE1TRNRC;

				dE1RED1 =obtenerValorPartidaDob(sActividad, "E1RED1");

				dE1RED2 = obtenerValorPartidaDob(sActividad, "E1RED2");

				dRED3 = calculaCasillaE1RED3Ind(sActividad);
				dE1TOTAL = dE1TRNRC - dE1RED1 - dE1RED2 - dRED3;

				sActividad.getOperaciones().establecerPartida("E1RED3", ""+ dRED3);
				sActividad.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TOTAL);

				dE4SUMAC = obtenerValorPartidaDob(sActividad, "E4SUMA");
				dAUX = calculaCasillaE4REDUInd(sActividad);
				dE1110000 = dE4SUMAC - dAUX;

				sActividad.getOperaciones().establecerPartida("E4REDU", ""+dAUX);
				sActividad.getOperaciones().establecerPartida("E4TOTAL", ""+dE1110000);

				dE5SUMAC = obtenerValorPartidaDob(sActividad, "E5SUMA");
				dAUX = calculaCasillaE5REDUInd(sActividad);
				dE1110000 = dE5SUMAC - dAUX;

				sActividad.getOperaciones().establecerPartida("E5REDU", ""+dAUX);
				sActividad.getOperaciones().establecerPartida("E5TOTAL", ""+dE1110000);
			}

			// Allocated on demand when inicializaValores has not run.
			if(iREQH==null){
				iREQH = new int [Constantes.getNumhijosrentas()];
			}

			//HIJOS
			for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
				if(funcrentaValidador.isBHijos(sActividad, j)==true){

					sActividad = funcrentaValidador.irDeclaracion(sActividad, Declarantes.parseInt(20+j*10));
					
					iREQH[j-1] = obtenerValorPartidaInt(sActividad, "E1REQ_RED1");

					dE1TRNRH[j-1] = obtenerValorPartidaDob(sActividad, "E1TRNR");
					dE1TRNR = dE1TRNRH[j-1];

					dE1RED1 = obtenerValorPartidaDob(sActividad, "E1RED1");

					dE1RED2 = obtenerValorPartidaDob(sActividad, "E1RED2");

					dRED3 = calculaCasillaE1RED3Ind(sActividad);
					dE1TOTAL = dE1TRNRH[j-1] - dE1RED1 - dE1RED2 - dRED3;

					sActividad.getOperaciones().establecerPartida("E1RED3", ""+dRED3);
					sActividad.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TOTAL);

					dE4SUMAH[j-1]=obtenerValorPartidaDob(sActividad, "E4SUMA");
					dAUX = calculaCasillaE4REDUInd(sActividad);
					dE1110000 = dE4SUMAH[j-1] - dAUX;

					sActividad.getOperaciones().establecerPartida("E4REDU", ""+dAUX);
					sActividad.getOperaciones().establecerPartida("E4TOTAL", ""+dE1110000);

					dE5SUMAH[j-1]=obtenerValorPartidaDob(sActividad, "E5SUMA");
					dAUX = calculaCasillaE5REDUInd(sActividad);
					dE1110000 = dE5SUMAH[j-1] - dAUX;

					sActividad.getOperaciones().establecerPartida("E5REDU", ""+dAUX);
					sActividad.getOperaciones().establecerPartida("E5TOTAL", ""+dE1110000);
				}
			}

			//CONJUNTA
			if(funcrentaValidador.isBConjunta(sActividad)==true){

				ISesion sCONJUNTA = funcrentaValidador.irDeclaracion(sActividad, Declarantes.UnidadFamiliar);
				dE1RED1 = obtenerValorPartidaDob(sCONJUNTA, "E1RED1");
				
				// Shares are recomputed only when the joint return has a card reduction;
				// calculaCondicionesE1 reruns the member tests to rebuild the flags.
				if(dE1RED1 > 0.0){
					
					sCONJUNTA = funcrentaValidador.irDeclaracion(sCONJUNTA, Declarantes.Declarante);
					boolean bColor_d = calculaCondicionesE1(sCONJUNTA, Declarantes.Declarante);

					boolean bColor_c = false;
					if(funcrentaValidador.isBConyuge(sCONJUNTA)){
						
						sCONJUNTA = funcrentaValidador.irDeclaracion(sCONJUNTA, Declarantes.Conyuge);
						bColor_c = calculaCondicionesE1(sCONJUNTA, Declarantes.Conyuge);

					}

					//HIJOS
					boolean bColor_h[] = new boolean[Constantes.getNumhijosrentas()];
					for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
						if(funcrentaValidador.isBHijos(sCONJUNTA, j)==true){
							
							sCONJUNTA = funcrentaValidador.irDeclaracion(sCONJUNTA, Declarantes.parseInt(20+j*10));
							bColor_h[j-1] = calculaCondicionesE1(sCONJUNTA, Declarantes.parseInt(20+j*10));
						}
					}

					calculoE1RED1porTitular(sCONJUNTA, bColor_d, bColor_c, bColor_h);

				}else{
					dE1RED1D=0;
					dE1RED1C=0;
					for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
						dE1RED1H[j-1]=0;
					}
				}

				sCONJUNTA = funcrentaValidador.irDeclaracion(sCONJUNTA, Declarantes.UnidadFamiliar);
				dE1RED1 = obtenerValorPartidaDob(sCONJUNTA, "E1RED1");

				// Order matters: E1RED2 uses the E1RED1 shares, E1RED3 uses both, E4REDU uses
				// dDED*, and E5REDU uses dDED* and dDEO*.
				dE1RED2 = calculaCasillaE1RED2Conj(sCONJUNTA);

				dRED3 = calculaCasillaE1RED3Conj(sCONJUNTA);
				// Read after calculaCasillaE1RED3Conj, which overwrites dE1TRNR with member
				// figures.
				dE1TRNR = obtenerValorPartidaDob(sCONJUNTA, "E1TRNR");

				dE1TOTAL = dE1TRNR - dE1RED1 - dE1RED2 - dRED3;

				sCONJUNTA.getOperaciones().establecerPartida("E1RED2",""+dE1RED2);

				sCONJUNTA.getOperaciones().establecerPartida("E1RED3", ""+dRED3);
				sCONJUNTA.getOperaciones().establecerPartida("E1TOTAL", ""+dE1TOTAL);

				dAUX= calculaCasillaE4REDUConj(sCONJUNTA);

				dE1110000 = obtenerValorPartidaDob(sCONJUNTA, "E4SUMA")-dAUX;
				sCONJUNTA.getOperaciones().establecerPartida("E4REDU", ""+dAUX);
				sCONJUNTA.getOperaciones().establecerPartida("E4TOTAL", ""+dE1110000);

				dAUX = calculaCasillaE5REDUConj(sCONJUNTA);
				dE1110000=obtenerValorPartidaDob(sCONJUNTA, "E5SUMA")-dAUX;
				sCONJUNTA.getOperaciones().establecerPartida("E5REDU", ""+dAUX);
				sCONJUNTA.getOperaciones().establecerPartida("E5TOTAL", ""+dE1110000);

				sActividad = sCONJUNTA;
			}

			sActividad = funcrentaValidador.irDeclaracion(sActividad, bdec);
		
			if(i!=0){	
				
				CalculosA calculoa = new CalculosA(sActividad);
				CalculosF1 calculof1 = new CalculosF1(sActividad);
				
				calculoa.calculosA(sActividad, "false");
				calculof1.calculosF1(sActividad, "false", "false");
				calculaLiquidacion(sActividad);
			}

			sActividad = funcrentaValidador.irDeclaracion(sActividad, bdec);
			
			// Creates the fixed member rows when the table is empty, before the positional writes.
			int acti= (int) sActividad.getOperaciones().recordCount("ACTIVIDADES");
		
			if(acti==0){

				sActividad.getOperaciones().anniadirRegistro("ACTIVIDADES");
				sActividad.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularD(sActividad));

				sActividad.getOperaciones().anniadirRegistro("ACTIVIDADES");
				sActividad.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularC(sActividad));

				for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
					sActividad.getOperaciones().anniadirRegistro("ACTIVIDADES");
					sActividad.getOperaciones().establecerPartida("ACT_TIT", funcrentaValidador.leerTitularH(sActividad, j));
				}
			}

			// Writes each member's summary figures to its row; row 2 only when a spouse exists,
			// child rows always.
			sActividad.getOperaciones().move("ACTIVIDADES", 1);
			sActividad.getOperaciones().establecerPartida("ACT_E1TRNR", ""+dE1TRNRD);
			sActividad.getOperaciones().establecerPartida("ACT_E1RED1", ""+dE1RED1D);
			sActividad.getOperaciones().establecerPartida("ACT_E1RED2", ""+dE1RED2D);
			sActividad.getOperaciones().establecerPartida("ACT_E4SUMA", ""+dE4SUMAD);
			sActividad.getOperaciones().establecerPartida("ACT_E5SUMA", ""+dE5SUMAD);

			if(funcrentaValidador.isBConyuge(sActividad)==true){
				sActividad.getOperaciones().move("ACTIVIDADES", 2);
				sActividad.getOperaciones().establecerPartida("ACT_E1TRNR", ""+dE1TRNRC);
				sActividad.getOperaciones().establecerPartida("ACT_E1RED1", ""+dE1RED1C);
				sActividad.getOperaciones().establecerPartida("ACT_E1RED2", ""+dE1RED2C);
				sActividad.getOperaciones().establecerPartida("ACT_E4SUMA", ""+dE4SUMAC);
				sActividad.getOperaciones().establecerPartida("ACT_E5SUMA", ""+dE5SUMAC);
			}

			for(int j=1; j<=Constantes.getNumhijosrentas(); j++){
				sActividad.getOperaciones().move("ACTIVIDADES", 2+j);
				sActividad.getOperaciones().establecerPartida("ACT_E1TRNR", ""+dE1TRNRH[j-1]);
				sActividad.getOperaciones().establecerPartida("ACT_E1RED1", ""+dE1RED1H[j-1]);
				sActividad.getOperaciones().establecerPartida("ACT_E1RED2", ""+dE1RED2H[j-1]);
				sActividad.getOperaciones().establecerPartida("ACT_E4SUMA", ""+dE4SUMAH[j-1]);
				sActividad.getOperaciones().establecerPartida("ACT_E5SUMA", ""+dE5SUMAH[j-1]);
			}
		}	
		return "true";
	}

	/**
	 * Reads an item of the active return as a double: null or "" gives 0, and other text goes to
	 * Double.parseDouble, which throws NumberFormatException when it is not numeric, e.g. "1,5".
	 */
	private double obtenerValorPartidaDob(ISesion sesion, String partida) throws NumberFormatException, ExceptionMotor {

		double valor = 0;
		Declarantes bdec = null;

		double das=0;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		if(sesion.getOperaciones().obtenerPartidaString(partida) != null && !sesion.getOperaciones().obtenerPartidaString(partida).equals("")){
			das = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString(partida));
			valor = das;
		}
		return valor;
	}

	/**
	 * Integer version of the same read; a value such as "2.0" is not an int literal and throws
	 * NumberFormatException.
	 */
	private int obtenerValorPartidaInt(ISesion sesion, String partida) throws NumberFormatException, ExceptionMotor {

		int valor = 0;
		Declarantes bdec = null;

		int das=0;
		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		if(sesion.getOperaciones().obtenerPartidaString(partida) != null && !sesion.getOperaciones().obtenerPartidaString(partida).equals("")){
			das = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString(partida));
			valor = das;
		}
		return valor;
	}

	//INDICE_E1
	private int calculaIndice(ISesion sesion,  String nombreIndice) throws ExceptionMotor{
		// Keeps a record's existing index; "0", "" or null take the next number from
		// INDICE_GENERAL, which advances too, e.g. INDICE_GENERAL 7 gives the record 8 and becomes
		// 8. An empty INDICE_GENERAL throws NumberFormatException.
		int indice = 0;

		String dedResNor = sesion.getOperaciones().obtenerPartidaString(nombreIndice);
		if (dedResNor != null && !dedResNor.equals("0") && !dedResNor.equals("")) {
			indice = Integer.parseInt(dedResNor);
		} else {
			//NUEVO INDICE A PARTIR DEL INDICE GENERAL
			indice = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
			indice++;

			sesion.getOperaciones().establecerPartida(nombreIndice, ""+indice);

			sesion.getOperaciones().establecerPartida("INDICE_GENERAL", ""+indice);
		}
		return indice;
	}

	/**
	 * Writes the titular of the member bdec denotes into item titularClave; the joint return or an
	 * unmatched code writes "".
	 */
	private void escribeTitular(ISesion sesion, Declarantes bdec, String titularClave) throws ExceptionMotor{
		String titularString = "";
		
		if (bdec.equals(Declarantes.Declarante)) {
			titularString=funcrentaValidador.leerTitularD(sesion);
		} else if(bdec.equals(Declarantes.Conyuge)) {
			titularString=funcrentaValidador.leerTitularC(sesion);
		} else {
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				if(bdec.equals(Declarantes.parseInt(20+10*i))){
					titularString=funcrentaValidador.leerTitularH(sesion, i);
					break;
				}
			}
		}
		sesion.getOperaciones().establecerPartida(titularClave, titularString);
	}

	/**
	 * GDJ is 5% of the field dE1S1 when positive, else 0, e.g. 18000 gives 900; since the field is
	 * read, callers load the record's E1S1 into it first.
	 */
	private double calculadGDJ(int tactE1) {

		double dAux = 0.00;

		if(dE1S1>0){
			dAux = 0.05*dE1S1;
		}
		
		return dAux;
	}

	/**
	 * Upper clamp: returns the smaller of the two values, e.g. limitarS(25000, 20000) = 20000.
	 */
	private double limitarS(double limit, double limitar){
		double calculo= limit;
		if(calculo>limitar){
			calculo=limitar;
		}

		return calculo;
	}

	/**
	 * Lower clamp: returns the larger of the two values, e.g. limitarI(-50, 0) = 0.
	 */
	private double limitarI(double limit, double limitar){
		double calculo= limit;
		if(calculo<limitar){
			calculo=limitar;
		}

		return calculo;
	}


	/**
	 * Uses rmC instead of the reported yield when rmC is positive and exceeds the yield net of
	 * both reductions. Example: rmC 1000, yield 3000 and reductions 2500 leave 500 < 1000, so the
	 * result is 1000.
	 */
	private double calculadRCIM(double rmC, double RCIM_INACTIVO, double C_REDARR, double C_REDIRR) {
		double dAux = 0.00;

		if(rmC>0 && (RCIM_INACTIVO-C_REDARR-C_REDIRR)<rmC){

			dAux=rmC;
		}else{

			dAux=RCIM_INACTIVO;
		}

		return dAux;

	}

	/**
	 * Moves to the next record unless posActual already equals posFinal, the record count, in
	 * which case the key comes back unchanged; callers stop when the returned key repeats.
	 */
	private long siguienteRegistro(ISesion sesion, long posActual,	long posFinal, String tabla) throws ExceptionMotor {

		long posCursor = -1;

		posCursor = posActual;
		if(posCursor != posFinal)
			posCursor = sesion.getOperaciones().moveNext(tabla);

		return posCursor;
	}

	/**
	 * Returns the flag of the member owning the active record, matched through TIT_E1 and
	 * coincideTitular; an empty or null title, or one matching nobody, gives false.
	 */
	private boolean calculaCondicionREQ(ISesion sesion, boolean h3declarante, boolean h3conyuge, boolean h3hijos[]) throws ExceptionMotor {

		boolean decreq = false;

		String titE1 = sesion.getOperaciones().obtenerPartidaString("TIT_E1");
		String titD_REQ = funcrentaValidador.leerTitularD(sesion);
		String titC_REQ = funcrentaValidador.leerTitularC(sesion);		

		String[] titC_REQh = new String[Constantes.getNumhijosrentas()];
		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			titC_REQh[i-1] = funcrentaValidador.leerTitularH(sesion, i);
		}

		if(titE1 != null && !titE1.equalsIgnoreCase("")){
			if(coincideTitular(titE1, titD_REQ)){ 		//Declarante
				decreq = h3declarante;
			}else if(coincideTitular(titE1, titC_REQ)){ //Conyuge
				decreq = h3conyuge;
			}else{
				for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
					if(coincideTitular(titE1, titC_REQh[i-1])){ //Hijos
						decreq = h3hijos[i-1];
						break;
					}
				}
			}
		}

		return decreq;
	}

	/**
	 * Matches titles by a leading "D", a leading "C", or else by the trailing child number 1..N,
	 * tested from 1 with the first hit deciding.
	 */
	private boolean coincideTitular(String titE1, String titD_REQ) {
		
		boolean iguales = false;
		
		if(titE1.startsWith("D")){
			iguales = titD_REQ.startsWith("D");
		} else if(titE1.startsWith("C")) {
			iguales = titD_REQ.startsWith("C");
		} else {
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				if(titE1.endsWith(""+i)){
					iguales = titD_REQ.endsWith(""+i);
					break;
				}
			}
		}
		return iguales;
	}

	/**
	 * In E1MNOR mode E1NGD = E1SUMA + E1N1, e.g. 2000 + 300 = 2300; otherwise both items are set
	 * to 0.
	 */
	private void calcularMNOR(ISesion sesion, String sMNOR) throws ExceptionMotor {

		if (sMNOR.equals("true")) {
			dE1N1 = obtenerValorPartidaDob(sesion, "E1N1");
			dE1NGD = dE1SUMA + dE1N1;
			sesion.getOperaciones().establecerPartida("E1NGD", ""+dE1NGD);

		} else {
			dE1N1 = 0.00;
			dE1NGD = 0.00;
			sesion.getOperaciones().establecerPartida("E1N1", ""+0);
			sesion.getOperaciones().establecerPartida("E1NGD", ""+0);
		}

	}

	/**
	 * Outside E1MSIM mode E1S1, E1S2 and E1SGD are all cleared, so no GDJ applies to the record.
	 */
	private void calcularMSIM(ISesion sesion, String bMSIM) throws ExceptionMotor {
		if (bMSIM.equals("true")) {
			dE1S1 = dE1INGRESO-dE1SUMA;
			sesion.getOperaciones().establecerPartida("E1S1", ""+dE1S1);

		} else {
			dE1S1 = 0.00;
			dE1S2 = 0.00;
			dE1SGD = 0.00;
			sesion.getOperaciones().establecerPartida("E1S1", ""+0);
			sesion.getOperaciones().establecerPartida("E1S2", ""+0);

			sesion.getOperaciones().establecerPartida("E1SGD", ""+0);
		}
	}

	/**
	 * Card reduction versus GDJ for the edited record, with ties keeping the reduction. E1RED1 is
	 * always written, E1S2 only outside totals-only mode.
	 */
	private void calcularREDU(ISesion sesion, boolean bIndividual, double dGDJE1, double dE1RED1targetaI) throws ExceptionMotor {
		if(dSumaGDJ>dE1RED1targetaI){
			dE1S2 =dGDJE1; 
			dE1RED1 = 0.00; 
		}else{ 
			dE1S2 = 0.00;
			dE1RED1 = dE1RED1targetaI; 
		}

		sesion.getOperaciones().establecerPartida("E1RED1", ""+dE1RED1);

		if(!bIndividual){
			sesion.getOperaciones().establecerPartida("E1S2", ""+dE1S2);

		}
	}

	/**
	 * The per-record values need the fields set by calcularMNOR, calcularMSIM and calcularREDU in
	 * this pass; E1TRNR is recomputed in either mode.
	 */
	private void calcularGastosDed(ISesion sesion, boolean bIndividual, String bMSIM) throws Exception {

		if(!bIndividual){
			boolean olean = bMSIM.equals("true");
			if (olean) {
				dE1SGD = dE1SUMA + dE1S2;
			} else {
				dE1SGD = 0.00;
			}
			sesion.getOperaciones().establecerPartida("E1SGD", ""+dE1SGD);

			dE1RN = dE1INGRESO - dE1NGD - dE1SGD;
			sesion.getOperaciones().establecerPartida("E1RN", ""+dE1RN);

			dE1RNR = dE1RN - dE1REDU;
			sesion.getOperaciones().establecerPartida("E1RNR", ""+dE1RNR);

		} 

		dE1TRNR = funcrentaValidador.sumaPartidas(sesion, new Object [] {"E1RNR", "E1REGESTDIR"});

		sesion.getOperaciones().establecerPartida("E1TRNR", ""+dE1TRNR);
	}

	
	/**
	 * Returns true when the member does not qualify (code 0 or a failed test). Because of ||,
	 * condicionREDTEE runs only for a nonzero code, so flags of code-0 members keep their previous
	 * values.
	 */
	private boolean calculaCondicionesE1(ISesion sesion, Declarantes cualDeclaracion) throws Exception{
		boolean bR = false;
		
		int iReq = obtenerValorPartidaInt(sesion, "E1REQ_RED1");
		if(iReq==0 || !(condicionREDTEE(sesion, cualDeclaracion))){
			bR=true;
		}
		return bR;
	}


	/**
	 * Handles one record of a member: its GDJ comes from its E1S1 and counts toward dSumaGDJ only
	 * when bColor is false, i.e. the member qualifies; when bColor is true the GDJ is left in
	 * dE1S2 instead. When the record's INDICE_E1 equals a nonzero indice, its GDJ goes to dAuxE1S2
	 * and the owner code to iDec.
	 */
	private void calculaAuxE1S2(ISesion sesion, Declarantes cualDeclaracion, boolean bColor, int indice) throws NumberFormatException, ExceptionMotor {

		dE1S1=obtenerValorPartidaDob(sesion, "E1S1");   

		int tactE1= obtenerValorPartidaInt(sesion, "TACT");

		double gdj = 0.00;
		
		if(bColor){
			dE1S2 = calculadGDJ(tactE1);

			dE1S2 = redondea(dE1S2,2);

			if(indice!=0 && indice==Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("INDICE_E1"))){
				dAuxE1S2=dE1S2;

				if(cualDeclaracion.equals(Declarantes.Declarante)){
					iDec = 1;

				} else if(cualDeclaracion.equals(Declarantes.Conyuge)){
					iDec = 2;

				}else{
					for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
						if(cualDeclaracion.equals(Declarantes.parseInt(20+10*i))){
							iDec=2+i;
							break;
						}
					}				
				}

			}
		} else{
			gdj=calculadGDJ(tactE1);
			gdj=redondea(gdj,2);
			
			if(indice!=0 && indice==Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("INDICE_E1"))){
				dAuxE1S2=gdj;

				if(cualDeclaracion.equals(Declarantes.Declarante)){
					iDec = 1;

				} else if(cualDeclaracion.equals(Declarantes.Conyuge)){
					iDec = 2;

				}else{
					for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
						if(cualDeclaracion.equals(Declarantes.parseInt(20+10*i))){
							iDec=2+i;
							break;
						}
					}				
				}
			}
		}
		dSumaGDJ+=gdj;
	}
	
	/**
	 * Finishes the edited record's joint copy. If its owner (iDec) qualifies, E1S2 and E1RED1 are
	 * decided from dSumaGDJ against the joint reduction; otherwise dE1S2 and dE1RED1 keep their
	 * current values. Then E1RED1 is split among members and E1SGD, E1RN and E1RNR are rebuilt
	 * from the record fields read in calculaE1Columna.
	 */
	private void calculaHastaE1RNRConj(ISesion sesion, boolean bColor_d, boolean bColor_c, boolean bColor_h[], double dRed1Tarjeta, String sMSIM) throws ExceptionMotor {

		// iDec keeps its previous value when calculaAuxE1S2 matched no record, as happens when
		// indiceReg1 is 0.
		boolean bnegrod = iDec==1 && !bColor_d;
		boolean bnegroc = iDec==2 && !bColor_c;

		boolean bnegroh[] = new boolean[Constantes.getNumhijosrentas()];

		boolean bContinua = false;

		for(int i=0; i<Constantes.getNumhijosrentas(); i++){
			bnegroh[i] = (iDec==i+3 && !bColor_h[i]);

			if(bnegroh[i]){
				bContinua=true;
			}
		}


		if(bnegrod||bnegroc||bContinua){
			if(dSumaGDJ > dRed1Tarjeta){
				dE1S2 = dAuxE1S2;
				dE1RED1 = 0.00;
			} else{
				dE1S2 = 0.00;
				dE1RED1 = dRed1Tarjeta; 
			}
		}

		if(dE1RED1>0){
			calculoE1RED1porTitular(sesion, bColor_d, bColor_c, bColor_h);
		}else{
			dE1RED1D=0;
			dE1RED1C=0;
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				dE1RED1H[i-1]=0;
			}
		}
		
		if(sMSIM.equals("true")){
			dE1SGD =  dE1SUMA+dE1S2;
		} else{
			dE1SGD = 0.00;
		}


		dE1RN = dE1INGRESO - dE1NGD - dE1SGD;
		dE1RNR = dE1RN - dE1REDU;

	}

	/**
	 * Splits dE1RED1 among members in proportion to the positive E1TRNR of qualifying members
	 * (flag false); others weigh 0. Example: 3000 with declarant 12000 and spouse 8000 gives 1800
	 * and 1200. A zero total clears all shares; dE1TRNR is overwritten on the way.
	 */
	private void calculoE1RED1porTitular(ISesion sesion, boolean bColor_d, boolean bColor_c, boolean bColor_h[]) throws ExceptionMotor {
		
		ISesion s  = null;
		Declarantes bdec = null;

		bdec = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, bdec);

		double dSumaGen = 0;
		double dSumaD = 0;
		double dSumaC = 0;
		double[] dSumaH = new double[Constantes.getNumhijosrentas()];

		s = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		dE1TRNR = obtenerValorPartidaDob(s, "E1TRNR");

		if(!bColor_d){
			dSumaD=dE1TRNR;
			dSumaD=limitarI(dSumaD, 0);
		}
		dSumaGen+=dSumaD;

		//si el C existe
		if(funcrentaValidador.isBConyuge(s)==true){
			s = funcrentaValidador.irDeclaracion(s, Declarantes.Conyuge);
			dE1TRNR = obtenerValorPartidaDob(s, "E1TRNR");

			if(!bColor_c){
				dSumaC=dE1TRNR;
				dSumaC=limitarI(dSumaC, 0);
			}
			dSumaGen+=dSumaC;
		}

		//si hay hijos
		for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
			if(funcrentaValidador.isBHijos(s, i)==true){

				s = funcrentaValidador.irDeclaracion(s, Declarantes.parseInt(20+i*10));
				dE1TRNR = obtenerValorPartidaDob(s, "E1TRNR");

				if(!bColor_h[i-1]){
					dSumaH[i-1]=dE1TRNR;
					dSumaH[i-1]=limitarI(dSumaH[i-1], 0);
				}
				dSumaGen+=dSumaH[i-1];
			}
		}

		if(dSumaGen<=0){
			dE1RED1D=0;
			dE1RED1C=0;
			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				dE1RED1H[i-1]=0;
			}
		}else{
			dE1RED1D=dE1RED1*dSumaD/dSumaGen;
			dE1RED1C=dE1RED1*dSumaC/dSumaGen;

			for(int i=1; i<=Constantes.getNumhijosrentas(); i++){
				dE1RED1H[i-1] = dE1RED1*dSumaH[i-1]/dSumaGen;
			}
		}

		//VOLVEMOS A LA DECLARACION DE ENTRADA
		funcrentaValidador.irDeclaracion(s, bdec);
	}

	
	/**
	 * Loads the active record's income and expense items into the fields; empty items read as 0.
	 */
	private void leerPartidas(ISesion ses) throws NumberFormatException,ExceptionMotor {
		
		dE1II1  =   obtenerValorPartidaDob(ses, "E1II1");

		dE1II2  =   obtenerValorPartidaDob(ses, "E1II2");

		dE1II3  =   obtenerValorPartidaDob(ses, "E1II3");

		dE1II4  =   obtenerValorPartidaDob(ses, "E1II4");

		dE1G1  	=   obtenerValorPartidaDob(ses, "E1G1");

		dE1G2  	=   obtenerValorPartidaDob(ses, "E1G2");

		dE1G3  	=   obtenerValorPartidaDob(ses, "E1G3");

		dE1G4  	=   obtenerValorPartidaDob(ses, "E1G4");

		dE1G5  	=   obtenerValorPartidaDob(ses, "E1G5");

		dE1G6  	=   obtenerValorPartidaDob(ses, "E1G6");

		dE1G7  	=   obtenerValorPartidaDob(ses, "E1G7");

		dE1G8  	=   obtenerValorPartidaDob(ses, "E1G8");

		dE1G9  	=   obtenerValorPartidaDob(ses, "E1G9");

		dE1G10  =   obtenerValorPartidaDob(ses, "E1G10");

		dE1G11  =   obtenerValorPartidaDob(ses, "E1G11");

		dE1G12  =   obtenerValorPartidaDob(ses, "E1G12");

		dE1G13  =   obtenerValorPartidaDob(ses, "E1G13");

		dE1G14  =   obtenerValorPartidaDob(ses, "E1G14");

		dE1G15  =   obtenerValorPartidaDob(ses, "E1G15");

	}

	/**
	 * Appends 25 values, each followed by "~", in exactly the order of the names after E1ITEMP in
	 * cadenaACJ.
	 */
	private String anadirPartidasAConjunta(String cadenaE1ACJ) {

		cadenaE1ACJ+=""+dE1II1+"~";
		cadenaE1ACJ+=""+dE1II2+"~";
		cadenaE1ACJ+=""+dE1II3+"~";
		cadenaE1ACJ+=""+dE1II4+"~";
		cadenaE1ACJ+=""+dE1INGRESO+"~";

		cadenaE1ACJ+=""+dE1G1+"~";
		cadenaE1ACJ+=""+dE1G2+"~";
		cadenaE1ACJ+=""+dE1G3+"~";
		cadenaE1ACJ+=""+dE1G4+"~";
		cadenaE1ACJ+=""+dE1G5+"~";
		cadenaE1ACJ+=""+dE1G6+"~";
		cadenaE1ACJ+=""+dE1G7+"~";
		cadenaE1ACJ+=""+dE1G8+"~";
		cadenaE1ACJ+=""+dE1G9+"~";
		cadenaE1ACJ+=""+dE1G10+"~";
		cadenaE1ACJ+=""+dE1G11+"~";
		cadenaE1ACJ+=""+dE1G12+"~";

		cadenaE1ACJ+=""+dE1G13+"~";
		cadenaE1ACJ+=""+dE1G14+"~";
		cadenaE1ACJ+=""+dE1G15+"~";
		cadenaE1ACJ+=""+dE1SUMA+"~";

		cadenaE1ACJ+=""+dE1N1+"~";
		cadenaE1ACJ+=""+dE1NGD+"~";

		cadenaE1ACJ+=""+dE1S1+"~";
		cadenaE1ACJ+=""+bDECE1RED2+"~";

		return cadenaE1ACJ;
	}


	/**
	 * Evaluates the member's flag once, runs calculaAuxE1S2 on each of the member's records,
	 * restores the cursor and returns the flag (true means not qualifying).
	 */
	private boolean calculaSumaGDJ(ISesion sdec, Declarantes cualDeclaracion, String tabla, int indice) throws Exception {
	
		boolean bColor= calculaCondicionesE1(sdec, cualDeclaracion);

		long posInicial = sdec.getOperaciones().obtenerClaveActiva(tabla);
		long posAnterior = 0;
		long posActual = sdec.getOperaciones().moveFirst(tabla);
		long posFinal = sdec.getOperaciones().recordCount(tabla);

		while(posActual!=posAnterior){
			posAnterior=posActual;
			calculaAuxE1S2(sdec, cualDeclaracion, bColor, indice);
			posActual=siguienteRegistro(sdec, posActual, posFinal, tabla);
		}

		sdec.getOperaciones().move(tabla, posInicial);
		return bColor;
	}

	/**
	 * Walks every record of the active return's E1REGESTDIR and replaces its TIT_E1 with the value
	 * returned by the coincideTitular overload that takes the session, then restores the cursor.
	 */
	public void escribirTitulares(ISesion sesion) throws ExceptionMotor{
		
		Declarantes b = null;
		String tabla = "E1REGESTDIR";
		//COMPROBACION BHIJOS1, 2, 3, 4
		b = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, b);

		long posCursoractivo = sesion.getOperaciones().obtenerClaveActiva(tabla);
		long posinicial = 0;
		long posfinal = 0;
		long posanterior = 0;

		String tit_casilla="";

		posinicial = sesion.getOperaciones().moveFirst(tabla);
		posfinal = sesion.getOperaciones().recordCount(tabla);

		while(posinicial!=posanterior){
			tit_casilla = coincideTitular(sesion, sesion.getOperaciones().obtenerPartidaString("TIT_E1"));

			sesion.getOperaciones().establecerPartida("TIT_E1", tit_casilla);

			posanterior=posinicial;
			if (posinicial != posfinal) {
				posinicial = sesion.getOperaciones().moveNext(tabla);
			}
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, b);			
		sesion.getOperaciones().move(tabla, posCursoractivo);
	}

}
