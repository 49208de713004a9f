package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;



/**
 * Every cap, the running quota and each applied amount are held in instance fields, so one
 * instance carries values from one method to the next. Each method's result therefore depends on
 * the methods run before it, in the order calculosanxA4PorDecl uses.
 */
public final class CalculosAnxADedEmpresariales extends CalculosRenta {

	private static final long serialVersionUID = 907794797175935308L;

	/**
	 * Base quota for the current pass: CINTEST plus CINTAUT minus DED1E, DED1A, DED2E, DED2A and
	 * DED0E, floored at zero in anxALimites. Every percentage cap is a fraction of this value.
	 */
	private double dCL;
    /**
     * Quota still free to absorb deductions. It starts equal to dCL in anxALimites, and most steps
     * subtract what they applied, so later steps see only what remains.
     */
    private double dCUOTA;
    /**
     * General cap for the first M21 group. It is 25% of dCL, or 50% when dM21ICS exceeds 10% of
     * dCL. RG, RE and IC through PCE subtract their applied amounts from it, and it is trimmed to
     * dCUOTA before or after use.
     */
    private double dLIMITEG;
    /**
     * Cap for the M22 group RM, IC, IB, A38, FP and CE. It is 60% of dCL, or 90% when dM22ICS
     * exceeds 10% of dCL, and each of those steps subtracts its applied amount.
     */
    private double dLIMITECA;
    /**
     * Cap for the first AF amount in anxAM22AFS, set to 50% of dCL.
     */
    private double dLIMITEAF;
    /**
     * Joint cap for both AF amounts, set to 60% of dCL; the second AF amount may use only what the
     * first left under it.
     */
    private double dLIMITET;
    /**
     * Scratch cap rewritten by several steps. After RG it is 25% of dCL minus RGA and is used by
     * RE. From A11 onward each step rebuilds it as 25% of dCL minus every M21 amount already
     * applied, and anxAM22ADS resets it to 50% of dCL.
     */
    private double dLIMITE;

    /**
     * Available M21 IC amount. anxAM21ICSA reads it before the caps are set, because it decides
     * whether dLIMITEG is 25% or 50% of dCL.
     */
    private double dM21ICS;
    /**
     * Available M22 IC amount. anxAM22ICSA reads it before the caps are set, because it decides
     * whether dLIMITECA is 60% or 90% of dCL.
     */
    private double dM22ICS;
    /**
     * Applied, already capped amounts, one per M21 item. From A11 on, each step subtracts all
     * earlier ones from 25% of dCL, and anxACalculosPendientesAnteriores adds them all into
     * dGENERAL.
     */
    private double dM21RGA;
    private double dM21REA;
    private double dM21ICA;
    private double dM21IBA;
    private double dM21A38A;
    private double dM21MAA;
    private double dM21FPA;
    private double dM21CEA;
    private double dM21PCEA;
    private double dM21A11A;
    private double dM21BWA;
    private double dM21RHA;
    private double dM21BIA;
    private double dM21LOA;
    private double dM21AZA;
    private double dM21JMA;
    private double dM21DS16CA;
    private double dM21EXPMA;
    private double dM21GLA;
    private double dM21AOA;
    private double dM21MBA;
    private double dM21CMEGA;
    private double dM21BNA;
    private double dM21GRA;
    private double dM21LORA;
    private double dM21UIGA;
    private double dM21CCPA;
    private double dM21BWJA;
    private double dM21PARA;
    private double dM21BMWA;
    private double dM21CTOA;
    private double dM21MAHWA;
    private double dM21AIDMA;
    private double dM21RAEA;
    private double dM21ALA;
    private double dM21EXPA;
    private double dM21QUIA;
    private double dM21WCLA;
    private double dM21JMEA;
    private double dM21TCMA;
    private double dM21ABEA;

    /**
     * Applied M22 amounts, one per item; anxACalculosPendientes2014 adds them into dCANARIAS.
     */
    private double dM22AFA;
    private double dM22RMA;
    private double dM22ICA;
    private double dM22IBA;
    private double dM22A38A;
    private double dM22FPA;
    private double dM22CEA;
    private double dM22ADA;

    /**
     * Total of every applied M21 amount, set at the end of anxACalculosPendientesAnteriores and
     * read by anxADeducciones.
     */
    private double dGENERAL;
    /**
     * Total of every applied M22 amount, including AF and RM, set at the end of
     * anxACalculosPendientes2014.
     */
    private double dCANARIAS;


    /**
     * Only hands the session to CalculosRenta; every amount field stays at 0.0 until anxALimites
     * and the steps after it assign it.
     */
    public CalculosAnxADedEmpresariales(ISesion sesion) throws ExceptionMotor {
        super(sesion);
    }


    /**
     * Applies the RG amount against dLIMITEG and records the available total (SA001 plus SA011),
     * the applied amount and the pending amount. It then prepares dLIMITE for anxAM21RES, which
     * must run right after it.
     */
    public void anxAM21RGS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux2=0;
    			double nAux3=0;

    			double SA=0;
    			double SA01=0;
    			double SA02=0;

    			Declarantes cFichero = Declarantes.Indefinido;
    			ISesion sesionFich = null;
    			// Asks which declaration the session is on now, which picks one of the branches
    			// below.
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);


    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);




    			// Trims the general cap to the remaining quota before use, so RG can never take
    			// more than dCUOTA.
    			dLIMITEG = limitarS(dLIMITEG,dCUOTA);

    			// A single declaration reads its own entries; a joint declaration sums the
    			// declarant's and, when present, the spouse's.
    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				SA = obtenerValorPartida(sesionFich, "SA001M21RGS");
                    SA01 = obtenerValorPartida(sesionFich, "SA011M21RGS");
                    // SA is the full available amount, while SA01 is kept apart because it is the
                    // ceiling for the pending amount below.
                    SA = SA + SA01;

    				dM21RGA = obtenerValorPartida(sesionFich, "IMP1M21RGS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {
    				// Joint case: the session moves to the declarant, then to the spouse, then
    				// back to the joint declaration, so the results are written to the joint one.
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);
    				SA = obtenerValorPartida(sesionFich, "SA001M21RGS");
    				SA01 = obtenerValorPartida(sesionFich, "SA011M21RGS");
    				SA = SA + SA01;
    				dM21RGA = obtenerValorPartida(sesionFich, "IMP1M21RGS");

    				if (funcrentaValidador.isBConyuge(sesionFich)) {
    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
    					SA = SA + obtenerValorPartida(sesionFich, "SA001M21RGS");
    					// Both spouses' SA011 values go into SA01 as well as into SA, so the
    					// pending ceiling covers the couple.
    					SA01 = SA01 + obtenerValorPartida(sesionFich, "SA011M21RGS");
    					SA = SA + obtenerValorPartida(sesionFich, "SA011M21RGS");
    					dM21RGA = dM21RGA + obtenerValorPartida(sesionFich, "IMP1M21RGS");
    				}
    				// Returns to the joint declaration before establecerPartidas writes to it.
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// The applied amount is the smaller of the request and the general cap as trimmed
    			// above.
    			dM21RGA = limitarS(dM21RGA,dLIMITEG);


    			// Pending is what remains of SA after RGA, but never more than the SA011 part.
    			// Example: SA001 100, SA011 300 and RGA 150 give min(250, 300) = 250, while RGA 50
    			// gives min(350, 300) = 300.
    			nAux1 = limitarS(SA - dM21RGA, SA01);


    			// RG uses up both the general cap and the quota, so the IC to PCE steps see less
    			// room.
    			dLIMITEG = dLIMITEG  - dM21RGA;

    			dCUOTA = dCUOTA - dM21RGA ;

    			nAux3 = dM21RGA;
    			nAux2 = nAux1;
    			// Writes M21RGS (SA), M21RGA (applied) and M21RGP (pending).
    			establecerPartidas(sesionFich, "M21RG", SA, nAux3, nAux2);


    			 // RE shares a 25%-of-dCL ceiling with RG. With dCL 1000 and RGA 100, dLIMITE is
    			 // 250 - 100 = 150, rounded to cents and floored at 0.
    			 dLIMITE = (0.25*dCL) - dM21RGA ;
    			 dLIMITE = redondea(dLIMITE,2);
                 dLIMITE = limitarI(dLIMITE,0);


                // Also trims dLIMITE to the quota left after RG, so anxAM21RES can use it as is.
                dLIMITE = limitarS(dLIMITE,dCUOTA);

    		}



    /**
     * Applies the RE amount against dLIMITE as anxAM21RGS left it, so it depends on running right
     * after that step. It reduces dLIMITEG and dCUOTA but leaves dLIMITE unchanged.
     */
    public void anxAM21RES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;

    			Declarantes cFichero = Declarantes.Indefinido  ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    			// A single declaration reads its own DED1/IMP1 entries; the joint branch adds the
    			// declarant's and, if present, the spouse's.
    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21RES");
    				dM21REA =obtenerValorPartida(sesionFich, "IMP1M21RES");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {
    				// Joint case: read the declarant, then the spouse, then move back to the joint
    				// declaration for the write.
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);
    				D = obtenerValorPartida(sesionFich, "DED1M21RES");
    				dM21REA = obtenerValorPartida(sesionFich, "IMP1M21RES");

    				if (funcrentaValidador.isBConyuge(sesionFich)) {
    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
    					D = D + obtenerValorPartida(sesionFich, "DED1M21RES");
    					dM21REA = dM21REA + obtenerValorPartida(sesionFich, "IMP1M21RES");
    				}
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// dLIMITE was already floored at zero and trimmed to dCUOTA at the end of
    			// anxAM21RGS, so one cap is enough here.
    			dM21REA  = limitarS(dM21REA,dLIMITE);

    			nAux1 = D - dM21REA;

    			// Counts RE against the general cap too, so the IC to PCE steps see it as used.
    			dLIMITEG = dLIMITEG-dM21REA;

                dCUOTA = dCUOTA-dM21REA;

    			nAux3 = dM21REA;
    			nAux1 = D - nAux3;
    			// Writes M21RES (available D), M21REA (applied) and M21REP (D minus applied).
    			establecerPartidas(sesionFich, "M21RE", D, nAux3, nAux1);

    		}


    /**
     * Applies two AF amounts in sequence: the first is capped at dLIMITEAF, the second at dLIMITET
     * minus the first, and both at the running quota. The declarant and the spouse use different
     * entry names, and the joint declaration adds both sets.
     */
    public void anxAM22AFS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux5=0;
    			double nAux6=0;

    			double IMP1=0;
    			double IMP2=0;
    			double IMP9=0;
    			double D=0;
    			double D9=0;


    			Declarantes cFichero = Declarantes.Indefinido  ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    			// Declarant entries carry 91 and 1/01 in their names, spouse entries 92 and 2/02;
    			// a kind that matches no branch leaves all four values at 0.
    			if ( cFichero.equals(Declarantes.Declarante)) {


    				IMP1 = obtenerValorPartida(sesionFich, "IMP91M22AFS");
                    IMP2 = obtenerValorPartida(sesionFich, "IMP1M22AFS");

    	 		    D= obtenerValorPartida(sesionFich, "DED91M22AFS");
    				D9 =obtenerValorPartida(sesionFich, "DED01M22AFS");

    			}
    			else if ( cFichero.equals(Declarantes.Conyuge)) {

                	IMP1 = obtenerValorPartida(sesionFich, "IMP92M22AFS");
    				IMP2 =obtenerValorPartida(sesionFich, "IMP2M22AFS");
    	 		    D= obtenerValorPartida(sesionFich, "DED92M22AFS");

    	 		    D9 =obtenerValorPartida(sesionFich, "DED02M22AFS");

                }
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {
    				// Joint case: start from the declarant's four values, add the spouse's when
    				// present, then return to the joint declaration.
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);
    				IMP1=obtenerValorPartida(sesionFich, "IMP91M22AFS");
                    IMP2=obtenerValorPartida(sesionFich, "IMP1M22AFS");
    				D=obtenerValorPartida(sesionFich, "DED91M22AFS");
    				D9=obtenerValorPartida(sesionFich, "DED01M22AFS");

    				if (funcrentaValidador.isBConyuge(sesionFich)) {
    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
    					IMP1 = IMP1+obtenerValorPartida(sesionFich, "IMP92M22AFS");
                        IMP2 = IMP2+obtenerValorPartida(sesionFich, "IMP2M22AFS");
    					D = D+obtenerValorPartida(sesionFich, "DED92M22AFS");
    					D9 = D9+obtenerValorPartida(sesionFich, "DED02M22AFS");
    				}
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// First AF amount: the smaller of the request, 50% of dCL and the remaining quota.
    			// With dCL 1000, a request of 700 and a quota of 1000, it is 500 and the quota
    			// drops to 500.
    			IMP1=limitarS(limitarS(IMP1,dLIMITEAF),dCUOTA);
    			// Only dCUOTA is reduced here; dLIMITECA is trimmed to the smaller quota at the
    			// start of anxAM22RMS.
    			dCUOTA=dCUOTA-IMP1;

    			// Second AF amount: the room left under the 60% cap, then the quota. Continuing
    			// the example, a request of 300 is capped at 600 - 500 = 100, which fits the 500
    			// quota, so the quota becomes 400.
    			IMP2=limitarS(limitarS(IMP2,dLIMITET-IMP1),dCUOTA);
    			dCUOTA=dCUOTA-IMP2;

    			// The available figure is D plus D9, but pending is taken only from the D9 part
    			// minus the second amount.
    			nAux1 = D+D9;
    			nAux5 = D9-IMP2;
    			dM22AFA = IMP1+IMP2;

    			// Writes M22AFS, M22AFA (both amounts together, 600 in the example) and M22AFP.
    			establecerPartidas(sesionFich, "M22AF", nAux1, dM22AFA, nAux5);

    		}



    /**
     * Applies the RM amount against dLIMITECA in the same way anxAM21RGS does against dLIMITEG:
     * the available total is SA001 plus SA011, and pending is capped by the SA011 part.
     */
    public void anxAM22RMS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double SA01=0;
    			double SA=0;
    			double SA02=0;

    			Declarantes cFichero = Declarantes.Indefinido;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

                // Trims the M22 cap to the quota left after RG, RE and AF, so RM cannot take more
                // than remains.
                dLIMITECA = limitarS(dLIMITECA,dCUOTA);

                if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				SA = obtenerValorPartida(sesionFich, "SA001M22RMS");
                    SA01 = obtenerValorPartida(sesionFich, "SA011M22RMS");
                    SA = SA + SA01;
    				dM22RMA = obtenerValorPartida(sesionFich, "IMP1M22RMS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

    		        // Joint case: read the declarant, add the spouse if present, then return to
    		        // the joint declaration for the write.
    		        sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);

    				SA = obtenerValorPartida(sesionFich, "SA001M22RMS");
                    SA01 = obtenerValorPartida(sesionFich, "SA011M22RMS");
                    SA = SA + SA01;
                    dM22RMA = obtenerValorPartida(sesionFich, "IMP1M22RMS");

    				if (funcrentaValidador.isBConyuge(sesionFich)) {

    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
    					SA = SA + obtenerValorPartida(sesionFich, "SA001M22RMS");

    					// The spouse's SA011 also goes into SA01, which caps the pending amount
    					// below.
    					SA01 = SA01 + obtenerValorPartida(sesionFich, "SA011M22RMS");
                        SA = SA + obtenerValorPartida(sesionFich, "SA011M22RMS");

    					dM22RMA = dM22RMA  + obtenerValorPartida(sesionFich, "IMP1M22RMS");
    				}
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// The applied amount is the smaller of the request and the trimmed M22 cap.
    			dM22RMA = limitarS(dM22RMA,dLIMITECA);


    			// Pending is SA minus the applied amount, at most SA01. Example: SA 500 with SA01
    			// 200 and 250 applied gives min(250, 200) = 200.
    			nAux1 = limitarS(SA - dM22RMA, SA01);


    			// RM uses up both the M22 cap and the quota.
    			dLIMITECA = dLIMITECA -dM22RMA;

    			dCUOTA = dCUOTA - dM22RMA;


    			nAux3 = dM22RMA;
    			// Writes M22RMS, M22RMA and M22RMP.
    			establecerPartidas(sesionFich, "M22RM", SA, nAux3,nAux1);


    		}

    /**
     * Reads only the available M21 IC amount into dM21ICS. anxALimites calls it before choosing
     * the general cap, and anxAM21ICSB later records it as the available figure.
     */
    public void anxAM21ICSA(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;

    			Declarantes cFichero = Declarantes.Indefinido;
    			ISesion sesionFich = null;

    			cFichero = funcrentaValidador.cualDeclaracion(sesion);


    			// Reads through sesion directly; obtenerValorPartida resolves the session's
    			// current declaration by itself.
    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				dM21ICS = obtenerValorPartida(sesion, "DED1M21ICS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // calcularPartidaConjunta adds the declarant's and the spouse's values,
                    // leaving the session on one of them.
                    nAux1 = calcularPartidaConjunta (sesion,"DED1M21ICS");
    				dM21ICS = nAux1;

    			}

    			// Moves the session back to the declaration it started on, since
    			// calcularPartidaConjunta may have left it on the declarant or the spouse.
    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    		}


    	/**
    	 * Applies the IC amount against dLIMITEG and records dM21ICS as the available figure. It
    	 * relies on anxAM21ICSA having filled dM21ICS during anxALimites in the same pass.
    	 */
    	public void anxAM21ICSB(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;

    			double IMP=0;


    			Declarantes cFichero = Declarantes.Indefinido;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

                // Trims the general cap to the quota left after RG, RE, AF and RM.
                dLIMITEG = limitarS(dLIMITEG,dCUOTA);


                if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				dM21ICA = obtenerValorPartida(sesionFich, "IMP1M21ICS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // Joint total of the requested IC amount; the move back follows after the
                    // branches.
                    dM21ICA = calcularPartidaConjunta (sesionFich, "IMP1M21ICS");

    			}
    			// Runs for every kind, putting the session back where calcularPartidaConjunta may
    			// have moved it.
    			sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);


                // The applied amount is the smaller of the request and the trimmed general cap.
                dM21ICA = limitarS(dM21ICA,dLIMITEG);


                // Pending is measured against dM21ICS from the first half of this step, not
                // against a value read here.
                nAux1 =  dM21ICS-dM21ICA;


                // Subtracts from the quota and the general cap and trims the cap to the new quota;
                // the IB to PCE steps use dLIMITEG right after this.
                limiteGYCuota(dM21ICA);

                // Writes M21ICS, M21ICA and M21ICP.
                establecerPartidas(sesionFich, "M21IC", dM21ICS, dM21ICA, nAux1);

    	}


    	/**
    	 * Applies the IB amount against what IC left in dLIMITEG. A38, MA, FP, CE and PCE repeat
    	 * the same read, cap, subtract and record pattern, in that order.
    	 */
    	public void anxAM21IBS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;

                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			// A declaration kind that matches neither branch leaves D at 0 and keeps the
    			// field's value from any earlier pass.
    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21IBS");
    				dM21IBA = obtenerValorPartida(sesionFich, "IMP1M21IBS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // Joint totals come from calcularPartidaConjunta. The move back to the joint
                    // declaration sits in this branch because that helper leaves the session on
                    // one spouse.
                    D = calcularPartidaConjunta (sesionFich,"DED1M21IBS");
    				dM21IBA = calcularPartidaConjunta (sesionFich,"IMP1M21IBS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// Within the call chain, the previous step's limiteGYCuota already kept dLIMITEG
    			// at or below the quota, so it is not trimmed again here.
    			dM21IBA = limitarS(dM21IBA, dLIMITEG);


    			nAux1 = D - dM21IBA;


    			// Subtracts the applied amount from quota and general cap, then trims the cap to
    			// the quota.
    			limiteGYCuota(dM21IBA );

                nAux3 = dM21IBA;
                establecerPartidas(sesionFich, "M21IB", D, nAux3,nAux1);

    	}

    	/**
    	 * Applies the A38 amount against the general cap left after IB. Example: a 250 cap with IC
    	 * 100 and IB 50 applied leaves 100, so a request of 180 applies 100 and the cap reaches 0.
    	 */
    	public void anxAM21A38S(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21A38S");
    				dM21A38A = obtenerValorPartida(sesionFich, "IMP1M21A38S");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21A38S");
    				dM21A38A = calcularPartidaConjunta (sesionFich,"IMP1M21A38S");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);


    			}
    			// The applied amount is the smaller of the request and what is left of the general
    			// cap.
    			dM21A38A = limitarS(dM21A38A,dLIMITEG);


    			nAux1 = D - dM21A38A;


                // After this call, MA sees the cap already reduced by A38.
                limiteGYCuota(dM21A38A);

    			nAux3 = dM21A38A;
    			nAux1 = D - nAux3;

    			// Writes M21A38S, M21A38A and M21A38P.
    			establecerPartidas(sesionFich, "M21A38", D, nAux3, nAux1);

    	}

    /**
     * Applies the MA amount against the general cap left after A38. If that cap is already 0,
     * nothing is applied and the whole D is pending.
     */
    public void anxAM21MAS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21MAS");
    				dM21MAA = obtenerValorPartida(sesionFich, "IMP1M21MAS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

    				// Joint totals of available and requested amounts, then back to the joint
    				// declaration.
    				D = calcularPartidaConjunta (sesionFich,"DED1M21MAS");
    				dM21MAA = calcularPartidaConjunta (sesionFich,"IMP1M21MAS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// The smaller of the request and the remaining general cap.
    			dM21MAA = limitarS(dM21MAA,dLIMITEG);


    			nAux1 = D - dM21MAA;


                // Leaves the general cap and quota reduced for FP.
                limiteGYCuota(dM21MAA);

    			nAux3 = dM21MAA;
    			nAux1 = D - nAux3;

    			establecerPartidas(sesionFich, "M21MA", D, nAux3,nAux1);

    	}

    /**
     * Applies the FP amount against the general cap left after MA.
     */
    public void anxAM21FPS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21FPS");
    				dM21FPA = obtenerValorPartida(sesionFich, "IMP1M21FPS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // Joint totals of both spouses, then back to the joint declaration.
                    D = calcularPartidaConjunta (sesionFich,"DED1M21FPS");
    				dM21FPA = calcularPartidaConjunta (sesionFich,"IMP1M21FPS");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// The smaller of the request and the remaining general cap.
    			dM21FPA = limitarS(dM21FPA,dLIMITEG);


    			nAux1 = D - dM21FPA;


                // Leaves the general cap and quota reduced for CE.
                limiteGYCuota(dM21FPA);

    			nAux3 = dM21FPA;
    			nAux1 = D - nAux3;

    			establecerPartidas(sesionFich, "M21FP", D, nAux3,nAux1);

    	}

    /**
     * Applies the CE amount against the general cap left after FP.
     */
    public void anxAM21CES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21CES");
    				dM21CEA = obtenerValorPartida(sesionFich, "IMP1M21CES");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21CES");
    				dM21CEA = calcularPartidaConjunta (sesionFich,"IMP1M21CES");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// The smaller of the request and the remaining general cap.
    			dM21CEA = limitarS(dM21CEA,dLIMITEG);


    			nAux1 = D - dM21CEA;

                // Leaves the general cap and quota reduced for PCE.
                limiteGYCuota(dM21CEA);

    			nAux3 = dM21CEA;
    			nAux1 = D - nAux3;
    			establecerPartidas(sesionFich, "M21CE", D, nAux3,nAux1);

    	}

    /**
     * Applies the PCE amount: the last step that draws on dLIMITEG. From anxAM21A11S on, the cap
     * is rebuilt from 25% of dCL instead.
     */
    public void anxAM21PCES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;
    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21PCES");
    				dM21PCEA = obtenerValorPartida(sesionFich, "IMP1M21PCES");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21PCES");

    				dM21PCEA = calcularPartidaConjunta (sesionFich,"IMP1M21PCES");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// The smaller of the request and whatever is left of the general cap.
    			dM21PCEA = limitarS(dM21PCEA,dLIMITEG);


    			nAux1 = D - dM21PCEA;

                // After this, dLIMITEG is no longer read by the M21 steps; only dCUOTA keeps
                // shrinking.
                limiteGYCuota(dM21PCEA);

    			nAux3 = dM21PCEA;
    			nAux1 = D - nAux3;
    			establecerPartidas(sesionFich, "M21PCE", D, nAux3,nAux1);

    	}

    /**
     * Switches to the dLIMITE scheme. The cap is rebuilt as 25% of dCL minus every M21 amount
     * applied so far, so this step neither reads nor reduces dLIMITEG.
     */
    public void anxAM21A11S(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21A11S");
    				dM21A11A =  obtenerValorPartida(sesionFich, "IMP1M21A11S");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21A11S");
    				dM21A11A = calcularPartidaConjunta (sesionFich,"IMP1M21A11S");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}



    			// Subtracts exactly the M21 items run before this one: RG and RE are included,
    			// while AF and RM, which are M22 items, are not. Example: dCL 1000, RG 100, RE 20,
    			// IC 30 and the rest 0 give 250 - 150 = 100.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA ;
    			dLIMITE= redondea(dLIMITE,2);
    			// limitar3 floors dLIMITE at 0, trims it to dCUOTA, and returns the smaller of the
    			// request and that cap; the clamped cap stays in dLIMITE.
    			dM21A11A = limitar3 (dM21A11A);
    			nAux3 = dM21A11A;

                nAux1 = D -nAux3;
                // Only the quota is reduced; the 25% ceiling is recomputed by the next step from
                // the applied fields.
                dCUOTA = dCUOTA -nAux3;

                // Writes M21A11S (available D), M21A11A (applied) and M21A11P (D minus applied).
                establecerPartidas(sesionFich, "M21A11", D, nAux3,nAux1);

    	}

    /**
     * Applies the BW amount under the rebuilt 25% ceiling. This and every later M21 step repeat
     * the pattern of anxAM21A11S, each with one more applied item subtracted.
     */
    public void anxAM21BWS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21BWS");
                    dM21BWA =  obtenerValorPartida(sesionFich, "IMP1M21BWS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

    				D = calcularPartidaConjunta (sesionFich,"DED1M21BWS");
                    dM21BWA = calcularPartidaConjunta (sesionFich,"IMP1M21BWS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

                // Adds dM21A11A to the list. Since that field now holds the capped value from
                // anxAM21A11S, the list subtracts applied amounts rather than requested ones.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A ;
                dLIMITE = redondea(dLIMITE,2);
                // The smaller of the request, the ceiling floored at 0, and the remaining quota.
                dM21BWA = limitar3 (dM21BWA);
                nAux3 = dM21BWA;


                // Only the quota is reduced; the 25% ceiling is not carried in a field between
                // steps but rebuilt each time.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                // Writes M21BWS, M21BWA and M21BWP.
                establecerPartidas(sesionFich, "M21BW", D, nAux3,nAux1);


    	}

    /**
     * Applies the RH amount; its ceiling is 25% of dCL less everything applied from RG through BW.
     */
    public void anxAM21RHS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21RHS");
                    dM21RHA = obtenerValorPartida(sesionFich, "IMP1M21RHS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21RHS");
                    dM21RHA =  calcularPartidaConjunta (sesionFich,"IMP1M21RHS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}

                // Example: dCL 2000 gives 500; if 480 has been applied so far, the ceiling is 20,
                // and with only 10 of quota left limitar3 caps RH at 10.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA;
                dLIMITE = redondea(dLIMITE,2);
                dM21RHA = limitar3 (dM21RHA);
                nAux3 = dM21RHA;


                // The quota drops by RH alone; the next step subtracts RH from the ceiling through
                // dM21RHA.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21RH", D, nAux3,nAux1);

    	}

    /**
     * Applies the BI amount under the ceiling left after RH.
     */
    public void anxAM21BIS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21BIS");
                    dM21BIA =  obtenerValorPartida(sesionFich, "IMP1M21BIS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21BIS");
    				dM21BIA = calcularPartidaConjunta (sesionFich,"IMP1M21BIS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


                // If the applied amounts already exceed 25% of dCL, the result is negative;
                // limitar3 floors it at 0, so BI gets nothing and all of D stays pending.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA;
                dLIMITE = redondea(dLIMITE,2);
                dM21BIA = limitar3 (dM21BIA);
                nAux3 = dM21BIA;


                // The quota drops by what BI applied.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21BI", D, nAux3,nAux1);

    	}

    /**
     * Applies the LO amount under the ceiling left after BI.
     */
    public void anxAM21LOS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21LOS");
                    dM21LOA =  obtenerValorPartida(sesionFich, "IMP1M21LOS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21LOS");
    				dM21LOA = calcularPartidaConjunta (sesionFich,"IMP1M21LOS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
                // Rounding to cents happens after the subtraction. Example: dCL 1234.57 gives
                // 308.6425, minus 8.60 applied is 300.0425, rounded to 300.04.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA;
                dLIMITE = redondea(dLIMITE,2);
                // The smaller of the LO request and the rounded, floored and quota-trimmed
                // ceiling.
                dM21LOA = limitar3 (dM21LOA);
                nAux3 = dM21LOA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21LO", D, nAux3,nAux1);

    	}

    /**
     * Applies the AZ amount under the ceiling left after LO.
     */
    public void anxAM21AZS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21AZS");
                    dM21AZA =  obtenerValorPartida(sesionFich, "IMP1M21AZS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21AZS");
    				dM21AZA = calcularPartidaConjunta (sesionFich,"IMP1M21AZS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
                // Whichever of ceiling and quota is smaller wins inside limitar3: with a ceiling
                // of 80 and 45 of quota left, AZ gets at most 45.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA;
                dLIMITE = redondea(dLIMITE,2);
                dM21AZA = limitar3 (dM21AZA);
                nAux3 = dM21AZA;


                // The quota drops by AZ; the ceiling for JM will subtract dM21AZA.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21AZ", D, nAux3,nAux1);


    	}

    /**
     * Applies the JM amount under the ceiling left after AZ.
     */
    public void anxAM21JMS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21JMS");
                    dM21JMA =  obtenerValorPartida(sesionFich, "IMP1M21JMS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // Joint totals come from the declarant and, when present, the spouse; then
                    // back to the joint declaration.
                    D = calcularPartidaConjunta (sesionFich,"DED1M21JMS");
    				dM21JMA = calcularPartidaConjunta (sesionFich,"IMP1M21JMS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// Adds dM21AZA. The subtracted set must match the steps already run, because a
    			// field not yet reached in this pass still holds its value from an earlier pass.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21JMA = limitar3 (dM21JMA);
                nAux3 = dM21JMA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21JM", D, nAux3,nAux1);


    	}

    /**
     * Applies the DS16C amount under the ceiling left after JM.
     */
    public void anxAM21DS16CS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21DS16CS");
                    dM21DS16CA =  obtenerValorPartida(sesionFich, "IMP1M21DS16CS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21DS16CS");
    				dM21DS16CA = calcularPartidaConjunta (sesionFich,"IMP1M21DS16CS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


    			// Adds dM21JMA; a step whose request was 0 contributes 0 to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21DS16CA = limitar3 (dM21DS16CA);
                nAux3 = dM21DS16CA;


                // The quota drops by DS16C.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21DS16C", D, nAux3,nAux1);


    	}

    /**
     * Applies the EXPM amount under the ceiling left after DS16C. dM21EXPMA is a separate field
     * from dM21EXPA, which is applied much later.
     */
    public void anxAM21EXPMS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if (cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21EXPMS");
                    dM21EXPMA =  obtenerValorPartida(sesionFich, "IMP1M21EXPMS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21EXPMS");
    				dM21EXPMA = calcularPartidaConjunta (sesionFich,"IMP1M21EXPMS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


                // Adds dM21DS16CA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA;
                dLIMITE = redondea(dLIMITE,2);
                // Same clamp as the previous steps: floor at 0, trim to dCUOTA, then cap the
                // request.
                dM21EXPMA = limitar3 (dM21EXPMA);
                nAux3 = dM21EXPMA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21EXPM", D, nAux3,nAux1);


    	}

    /**
     * Applies the GL amount under the ceiling left after EXPM.
     */
    public void anxAM21GLS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21GLS");
                    dM21GLA =  obtenerValorPartida(sesionFich, "IMP1M21GLS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21GLS");
    				dM21GLA = calcularPartidaConjunta (sesionFich,"IMP1M21GLS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


                // Adds dM21EXPMA. Example: dCL 800 gives 200; with 190 applied so far the ceiling
                // is 10, so a GL request of 25 applies 10 and leaves 15 pending.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA - dM21EXPMA;
                dLIMITE = redondea(dLIMITE,2);
                dM21GLA = limitar3 (dM21GLA);
                nAux3 = dM21GLA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21GL", D, nAux3,nAux1);


    	}

    /**
     * Applies the AO amount under the ceiling left after GL.
     */
    public void anxAM21AOS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21AOS");
                    dM21AOA =  obtenerValorPartida(sesionFich, "IMP1M21AOS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21AOS");
    				dM21AOA = calcularPartidaConjunta (sesionFich,"IMP1M21AOS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			
    			// The expression continues on the next line; dM21GLA is the newest term.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA - 
    					dM21EXPMA - dM21GLA;
                dLIMITE = redondea(dLIMITE,2);
    			// The smaller of the AO request and the clamped ceiling.
    			dM21AOA = limitar3 (dM21AOA);
    			nAux3 = dM21AOA;


                dCUOTA  = dCUOTA -nAux3;


                nAux1 = D -nAux3;

    			establecerPartidas(sesionFich, "M21AO", D, nAux3,nAux1);


    	}

    /**
     * Applies the MB amount under the ceiling left after AO.
     */
    public void anxAM21MBS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21MBS");
                    dM21MBA =  obtenerValorPartida(sesionFich, "IMP1M21MBS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21MBS");
    				dM21MBA = calcularPartidaConjunta (sesionFich,"IMP1M21MBS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

                // Adds dM21AOA to the terms subtracted from 25% of dCL.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA;
                dLIMITE = redondea(dLIMITE,2);
    			dM21MBA = limitar3 (dM21MBA);
    			nAux3 = dM21MBA;


                // The quota drops by MB.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21MB", D, nAux3,nAux1);


    	}

    /**
     * Applies the CMEG amount under the ceiling left after MB.
     */
    public void anxAM21CMEGS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21CMEGS");
                    dM21CMEGA =  obtenerValorPartida(sesionFich, "IMP1M21CMEGS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21CMEGS");
    				dM21CMEGA = calcularPartidaConjunta (sesionFich,"IMP1M21CMEGS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


                // Adds dM21MBA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA;
                dLIMITE = redondea(dLIMITE,2);
                // The smaller of the request and the ceiling floored at 0 and trimmed to dCUOTA.
                dM21CMEGA = limitar3 (dM21CMEGA);
                nAux3 = dM21CMEGA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21CMEG", D, nAux3,nAux1);

    	}

    /**
     * Applies the BN amount under the ceiling left after CMEG.
     */
    public void anxAM21BNS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21BNS");
                    dM21BNA =  obtenerValorPartida(sesionFich, "IMP1M21BNS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21BNS");
    				dM21BNA = calcularPartidaConjunta (sesionFich,"IMP1M21BNS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


    			// Adds dM21CMEGA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21BNA = limitar3 (dM21BNA);
                nAux3 = dM21BNA;


                // The quota drops by BN.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21BN", D, nAux3,nAux1);

    	}

    /**
     * Applies the GR amount under the ceiling left after BN.
     */
    public void anxAM21GRS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


                if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21GRS");
                    dM21GRA =  obtenerValorPartida(sesionFich, "IMP1M21GRS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21GRS");
    				dM21GRA = calcularPartidaConjunta (sesionFich,"IMP1M21GRS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


    			// Adds dM21BNA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA;
    			dLIMITE = redondea(dLIMITE,2);
                // The smaller of the GR request and the clamped ceiling.
                dM21GRA = limitar3 (dM21GRA);
                nAux3 = dM21GRA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21GR", D, nAux3,nAux1);

    	}

    /**
     * Applies the LOR amount under the ceiling left after GR. LOR is its own item, separate from
     * LO in anxAM21LOS; both are subtracted.
     */
    public void anxAM21LORS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21LORS");
                    dM21LORA =  obtenerValorPartida(sesionFich, "IMP1M21LORS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21LORS");
    				dM21LORA = calcularPartidaConjunta (sesionFich,"IMP1M21LORS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


    			// Adds dM21GRA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21LORA = limitar3 (dM21LORA);
                nAux3 = dM21LORA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21LOR", D, nAux3,nAux1);

    	}

    /**
     * Applies the UIG amount under the ceiling left after LOR.
     */
    public void anxAM21UIGS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21UIGS");
    				dM21UIGA = obtenerValorPartida(sesionFich, "IMP1M21UIGS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

    				D = calcularPartidaConjunta (sesionFich,"DED1M21UIGS");
    				dM21UIGA = calcularPartidaConjunta (sesionFich,"IMP1M21UIGS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


                // Adds dM21LORA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA;
                dLIMITE = redondea(dLIMITE,2);
                dM21UIGA = limitar3 (dM21UIGA);
                nAux3 = dM21UIGA;


                // The quota drops by UIG.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21UIG", D, nAux3,nAux1);

    	}

    /**
     * Applies the CCP amount under the ceiling left after UIG.
     */
    public void anxAM21CCPS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21CCPS");
                    dM21CCPA =  obtenerValorPartida(sesionFich, "IMP1M21CCPS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21CCPS");
    				dM21CCPA = calcularPartidaConjunta (sesionFich,"IMP1M21CCPS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


    			// Adds dM21UIGA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA;
    			dLIMITE = redondea(dLIMITE,2);
                // The smaller of the CCP request and the clamped ceiling.
                dM21CCPA = limitar3 (dM21CCPA);
                nAux3 = dM21CCPA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21CCP", D, nAux3,nAux1);


    	}

    /**
     * Applies the BWJ amount under the ceiling left after CCP. BWJ is separate from BW, which was
     * applied earlier and is already in the list.
     */
    public void anxAM21BWJS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21BWJS");
                    dM21BWJA =  obtenerValorPartida(sesionFich, "IMP1M21BWJS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21BWJS");
    				dM21BWJA = calcularPartidaConjunta (sesionFich,"IMP1M21BWJS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


    			// Adds dM21CCPA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21BWJA = limitar3 (dM21BWJA);
                nAux3 = dM21BWJA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21BWJ", D, nAux3,nAux1);

    	}

    /**
     * Applies the PAR amount under the ceiling left after BWJ.
     */
    public void anxAM21PARS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21PARS");
                    dM21PARA =  obtenerValorPartida(sesionFich, "IMP1M21PARS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21PARS");
    				dM21PARA = calcularPartidaConjunta (sesionFich,"IMP1M21PARS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


                // Adds dM21BWJA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA;
                dLIMITE = redondea(dLIMITE,2);
                dM21PARA = limitar3 (dM21PARA);
                nAux3 = dM21PARA;


                // The quota drops by PAR.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21PAR", D, nAux3,nAux1);

    	}

    /**
     * Applies the BMW amount under the ceiling left after PAR.
     */
    public void anxAM21BMWS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21BMWS");
                    dM21BMWA =  obtenerValorPartida(sesionFich, "IMP1M21BMWS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21BMWS");
    				dM21BMWA = calcularPartidaConjunta (sesionFich,"IMP1M21BMWS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


                // Adds dM21PARA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA;
                dLIMITE = redondea(dLIMITE,2);
                // The smaller of the BMW request and the clamped ceiling.
                dM21BMWA = limitar3 (dM21BMWA);
                nAux3 = dM21BMWA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21BMW", D, nAux3,nAux1);

    	}

    /**
     * Applies the CTO amount under the ceiling left after BMW.
     */
    public void anxAM21CTOS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21CTOS");
                    dM21CTOA =  obtenerValorPartida(sesionFich, "IMP1M21CTOS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21CTOS");
    				dM21CTOA = calcularPartidaConjunta (sesionFich,"IMP1M21CTOS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


                // Adds dM21BMWA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA;
                dLIMITE = redondea(dLIMITE,2);
                dM21CTOA = limitar3 (dM21CTOA);
                nAux3 = dM21CTOA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21CTO", D, nAux3,nAux1);

    	}

    /**
     * Applies the MAHW amount under the ceiling left after CTO. MAHW is separate from MA, which
     * drew on the general cap earlier.
     */
    public void anxAM21MAHWS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21MAHWS");
                    dM21MAHWA =  obtenerValorPartida(sesionFich, "IMP1M21MAHWS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21MAHWS");
    				dM21MAHWA = calcularPartidaConjunta (sesionFich,"IMP1M21MAHWS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


                // Adds dM21CTOA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA;
                dLIMITE = redondea(dLIMITE,2);
                dM21MAHWA = limitar3 (dM21MAHWA);
                nAux3 = dM21MAHWA;


                // The quota drops by MAHW.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21MAHW", D, nAux3,nAux1);


    	}

    /**
     * Applies the AIDM amount under the ceiling left after MAHW.
     */
    public void anxAM21AIDMS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21AIDMS");
                    dM21AIDMA =  obtenerValorPartida(sesionFich, "IMP1M21AIDMS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21AIDMS");
    				dM21AIDMA = calcularPartidaConjunta (sesionFich,"IMP1M21AIDMS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


                // Adds dM21MAHWA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA;
                dLIMITE = redondea(dLIMITE,2);
                // The smaller of the AIDM request and the clamped ceiling.
                dM21AIDMA = limitar3 (dM21AIDMA);
                nAux3 = dM21AIDMA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21AIDM", D, nAux3,nAux1);

    	}

    /**
     * Applies the RAE amount under the ceiling left after AIDM.
     */
    public void anxAM21RAES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21RAES");
                    dM21RAEA =  obtenerValorPartida(sesionFich, "IMP1M21RAES");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21RAES");
    				dM21RAEA = calcularPartidaConjunta (sesionFich,"IMP1M21RAES");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// Adds dM21AIDMA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21RAEA = limitar3 (dM21RAEA);
                nAux3 = dM21RAEA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21RAE", D, nAux3,nAux1);

    	}

    /**
     * Applies the AL amount under the ceiling left after RAE.
     */
    public void anxAM21ALS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21ALS");
                    dM21ALA =  obtenerValorPartida(sesionFich, "IMP1M21ALS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21ALS");
    				dM21ALA = calcularPartidaConjunta (sesionFich,"IMP1M21ALS");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
                }


                // Adds dM21RAEA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA;
                dLIMITE = redondea(dLIMITE,2);
                dM21ALA = limitar3 (dM21ALA);
                nAux3 = dM21ALA;


                // The quota drops by AL.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21AL", D, nAux3,nAux1);

    	}

    /**
     * Applies the EXP amount under the ceiling left after AL; it is a different item from EXPM,
     * whose applied value is already in the list.
     */
    public void anxAM21EXPS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21EXPS");
                    dM21EXPA =  obtenerValorPartida(sesionFich, "IMP1M21EXPS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                	D = calcularPartidaConjunta (sesionFich,"DED1M21EXPS");
    				dM21EXPA = calcularPartidaConjunta (sesionFich,"IMP1M21EXPS");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}

    			// Adds dM21ALA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA - dM21ALA;
    			dLIMITE = redondea(dLIMITE,2);
                // The smaller of the EXP request and the clamped ceiling.
                dM21EXPA = limitar3 (dM21EXPA);
                nAux3 = dM21EXPA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21EXP", D, nAux3,nAux1);


    	}

    /**
     * Applies the QUI amount under the ceiling left after EXP.
     */
    public void anxAM21QUIS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21QUIS");
                    dM21QUIA =  obtenerValorPartida(sesionFich, "IMP1M21QUIS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21QUIS");
    				dM21QUIA = calcularPartidaConjunta (sesionFich,"IMP1M21QUIS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
                 }

    			// Adds dM21EXPA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA - dM21ALA - dM21EXPA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21QUIA = limitar3 (dM21QUIA);
                nAux3 = dM21QUIA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21QUI", D, nAux3,nAux1);


    	}

    /**
     * Applies the WCL amount under the ceiling left after QUI.
     */
    public void anxAM21WCLS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21WCLS");
                    dM21WCLA =  obtenerValorPartida(sesionFich, "IMP1M21WCLS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21WCLS");
    				dM21WCLA = calcularPartidaConjunta (sesionFich,"IMP1M21WCLS");

                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// Adds dM21QUIA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA - dM21ALA - dM21EXPA - dM21QUIA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21WCLA = limitar3 (dM21WCLA);
                nAux3 = dM21WCLA;


                // The quota drops by WCL.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21WCL", D, nAux3,nAux1);

    	}

    /**
     * Applies the JME amount under the ceiling left after WCL. JME is separate from JM, which is
     * already in the list.
     */
    public void anxAM21JMES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21JMES");
                    dM21JMEA =  obtenerValorPartida(sesionFich, "IMP1M21JMES");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21JMES");
    				dM21JMEA = calcularPartidaConjunta (sesionFich,"IMP1M21JMES");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// Adds dM21WCLA to the subtraction.
    			dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
    					dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA - dM21ALA - dM21EXPA - dM21QUIA - dM21WCLA;
    			dLIMITE = redondea(dLIMITE,2);
                dM21JMEA = limitar3 (dM21JMEA);
                nAux3 = dM21JMEA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21JME", D, nAux3,nAux1);


    	}

    /**
     * Applies the TCM amount under the ceiling left after JME.
     */
    public void anxAM21TCMS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21TCMS");
                    dM21TCMA =  obtenerValorPartida(sesionFich, "IMP1M21TCMS");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21TCMS");
    				dM21TCMA = calcularPartidaConjunta (sesionFich,"IMP1M21TCMS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}


                // Adds dM21JMEA to the subtraction.
                dLIMITE = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA - dM21ALA - dM21EXPA - dM21QUIA - dM21WCLA - dM21JMEA;
                dLIMITE = redondea(dLIMITE,2);
                // The smaller of the TCM request and the clamped ceiling.
                dM21TCMA = limitar3 (dM21TCMA);
                nAux3 = dM21TCMA;


                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                establecerPartidas(sesionFich, "M21TCM", D, nAux3,nAux1);

    	}



    /**
     * Applies the ABE amount, the last M21 step. Its ceiling subtracts every other applied M21
     * amount, the same set that dGENERAL later sums apart from ABE itself.
     */
    public void anxAM21ABES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


                Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if (cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M21ABES");
                    dM21ABEA =  obtenerValorPartida(sesionFich, "IMP1M21ABES");

    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M21ABES");
    				dM21ABEA = calcularPartidaConjunta (sesionFich,"IMP1M21ABES");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}


                // Adds dM21TCMA, completing the list of every M21 step before this one.
                dLIMITE   = 0.25*dCL - dM21RGA  - dM21REA  - dM21ICA  - dM21IBA -  dM21A38A - dM21MAA - dM21FPA -dM21CEA  - dM21PCEA - dM21A11A  - dM21BWA - dM21RHA - dM21BIA - dM21LOA - dM21AZA - dM21JMA - dM21DS16CA -
                      	dM21EXPMA - dM21GLA - dM21AOA - dM21MBA - dM21CMEGA - dM21BNA - dM21GRA - dM21LORA - dM21UIGA - dM21CCPA - dM21BWJA - dM21PARA - dM21BMWA - dM21CTOA - dM21MAHWA - dM21AIDMA - dM21RAEA - dM21ALA - dM21EXPA - dM21QUIA - dM21WCLA - dM21JMEA - dM21TCMA;
                dLIMITE = redondea(dLIMITE,2);
                dM21ABEA = limitar3 (dM21ABEA);
                nAux3 = dM21ABEA;


                // The quota drops by ABE; the M22 steps that follow start from what is left.
                dCUOTA  = dCUOTA -nAux3;

                nAux1 = D -nAux3;

                // Writes M21ABES, M21ABEA and M21ABEP.
                establecerPartidas(sesionFich, "M21ABE", D, nAux3,nAux1);

    	}


    /**
     * Reads only the available M22 IC amount into dM22ICS. anxALimites calls it before choosing
     * dLIMITECA, and anxAM22ICSB records it as the available figure.
     */
    public void anxAM22ICSA(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				// Reads through sesion; obtenerValorPartida resolves the current declaration
    				// itself.
    				dM22ICS = obtenerValorPartida(sesion, "DED1M22ICS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // Joint total from the declarant and, if present, the spouse; the session may
                    // be left on one of them.
                    nAux1 = calcularPartidaConjunta (sesion,"DED1M22ICS");
    				dM22ICS = nAux1;

    			}

    			// Moves the session back to the declaration it started on.
    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    		}


    	/**
    	 * Applies the M22 IC amount against dLIMITECA, with dM22ICS from anxAM22ICSA as the
    	 * available figure.
    	 */
    	public void anxAM22ICSB(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;

    			double IMP=0;


    			Declarantes cFichero = Declarantes.Indefinido;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

                // Trims the M22 cap to the quota left after all M21 steps, AF and RM.
                dLIMITECA = limitarS(dLIMITECA,dCUOTA);


                if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				dM22ICA = obtenerValorPartida(sesionFich, "IMP1M22ICS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    dM22ICA = calcularPartidaConjunta (sesionFich, "IMP1M22ICS");

    			}
    			// Runs for every kind, undoing the declaration switch calcularPartidaConjunta may
    			// have made.
    			sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);


                // The smaller of the request and the trimmed M22 cap.
                dM22ICA = limitarS(dM22ICA,dLIMITECA);


                nAux1 =  dM22ICS-dM22ICA;


                // Same effect as limiteGYCuota, but on dLIMITECA. Example: cap 600, quota 550 and
                // 200 applied give cap 400 and quota 350, then the cap is trimmed to 350.
                dCUOTA = dCUOTA - dM22ICA;
                dLIMITECA = dLIMITECA - dM22ICA;
                dLIMITECA = limitarS(dLIMITECA, dCUOTA);

                // Writes M22ICS, M22ICA and M22ICP.
                establecerPartidas(sesionFich, "M22IC", dM22ICS, dM22ICA, nAux1);

    	}


    	/**
    	 * Applies the M22 IB amount against the M22 cap left after IC. A38, FP and CE follow the
    	 * same pattern in that order.
    	 */
    	public void anxAM22IBS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M22IBS");
    				dM22IBA = obtenerValorPartida(sesionFich, "IMP1M22IBS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    // Joint totals, then back to the joint declaration.
                    D = calcularPartidaConjunta (sesionFich,"DED1M22IBS");
    				dM22IBA = calcularPartidaConjunta (sesionFich,"IMP1M22IBS");

    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// The previous step's last line already kept dLIMITECA at or below the quota, so
    			// one cap is enough here.
    			dM22IBA = limitarS(dM22IBA, dLIMITECA);


    			nAux1 = D - dM22IBA;


                // Uses up quota and M22 cap, then trims the cap to the new quota for A38.
                dCUOTA = dCUOTA - dM22IBA;
                dLIMITECA = dLIMITECA - dM22IBA;
                dLIMITECA = limitarS(dLIMITECA, dCUOTA);

                nAux3 = dM22IBA;
                establecerPartidas(sesionFich, "M22IB", D, nAux3,nAux1);

    	}

    	/**
    	 * Applies the M22 A38 amount against the M22 cap left after IB.
    	 */
    	public void anxAM22A38S(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M22A38S");
    				dM22A38A = obtenerValorPartida(sesionFich, "IMP1M22A38S");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M22A38S");
    				dM22A38A = calcularPartidaConjunta (sesionFich,"IMP1M22A38S");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);


    			}
    			// The smaller of the request and what remains of the M22 cap.
    			dM22A38A = limitarS(dM22A38A,dLIMITECA);


    			nAux1 = D - dM22A38A;


                // Uses up quota and M22 cap, then trims the cap to the new quota for FP.
                dCUOTA = dCUOTA - dM22A38A;
                dLIMITECA = dLIMITECA - dM22A38A;
                dLIMITECA = limitarS(dLIMITECA, dCUOTA);

    			nAux3 = dM22A38A;
    			nAux1 = D - nAux3;

    			establecerPartidas(sesionFich, "M22A38", D, nAux3,nAux1);

    	}

    /**
     * Applies the M22 FP amount against the M22 cap left after A38.
     */
    public void anxAM22FPS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;


    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M22FPS");
    				dM22FPA = obtenerValorPartida(sesionFich, "IMP1M22FPS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M22FPS");
    				dM22FPA = calcularPartidaConjunta (sesionFich,"IMP1M22FPS");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// The smaller of the request and what remains of the M22 cap.
    			dM22FPA = limitarS(dM22FPA,dLIMITECA);


    			nAux1 = D - dM22FPA;


                // Uses up quota and M22 cap, then trims the cap to the new quota for CE.
                dCUOTA = dCUOTA - dM22FPA;
                dLIMITECA = dLIMITECA - dM22FPA;
                dLIMITECA = limitarS(dLIMITECA, dCUOTA);

    			nAux3 = dM22FPA;
    			nAux1 = D - nAux3;

    			establecerPartidas(sesionFich, "M22FP", D, nAux3,nAux1);

    	}

    /**
     * Applies the M22 CE amount against the M22 cap left after FP.
     */
    public void anxAM22CES(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M22CES");
    				dM22CEA = obtenerValorPartida(sesionFich, "IMP1M22CES");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M22CES");
    				dM22CEA = calcularPartidaConjunta (sesionFich,"IMP1M22CES");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}
    			// The smaller of the request and what remains of the M22 cap.
    			dM22CEA = limitarS(dM22CEA,dLIMITECA);


    			nAux1 = D - dM22CEA;

                // CE is the last step that reduces dLIMITECA.
                dCUOTA = dCUOTA - dM22CEA;
                dLIMITECA = dLIMITECA - dM22CEA;
                dLIMITECA = limitarS(dLIMITECA, dCUOTA);

    			nAux3 = dM22CEA;
    			nAux1 = D - nAux3;
    			establecerPartidas(sesionFich, "M22CE", D, nAux3,nAux1);

    	}


    /**
     * Applies the AD amount under its own cap of 50% of dCL trimmed to the remaining quota,
     * independent of dLIMITECA. It records the result without subtracting it from dCUOTA or any
     * cap.
     */
    public void anxAM22ADS(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double nAux1=0;
    			double nAux3=0;

    			double D=0;

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    				D = obtenerValorPartida(sesionFich, "DED1M22ADS");
    				dM22ADA = obtenerValorPartida(sesionFich, "IMP1M22ADS");
    			}
    			else if (cFichero.equals(Declarantes.UnidadFamiliar)) {

                    D = calcularPartidaConjunta (sesionFich,"DED1M22ADS");
    				dM22ADA = calcularPartidaConjunta (sesionFich,"IMP1M22ADS");
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);
    			}

    			// Example: dCL 1000 gives 500; with 320 of quota left the cap is 320, so a request
    			// of 400 applies 320 and leaves D - 320 pending.
    			dLIMITE = redondea(0.5 * dCL,2);
    			dLIMITE = limitarS(dLIMITE,dCUOTA);
    			dM22ADA = limitarS(dM22ADA,dLIMITE);


    			nAux1 = D - dM22ADA;



    			nAux3 = dM22ADA;
    			nAux1 = D - nAux3;

    			// Writes M22ADS, M22ADA and M22ADP; dM22ADA is the last term of dCANARIAS.
    			establecerPartidas(sesionFich, "M22AD", D, nAux3,nAux1);

    	}

    /**
     * Resets the quota and every cap for the declaration the session is on, and reads dM21ICS and
     * dM22ICS on the way. It must run before the deduction steps of each pass, and always returns
     * the string "true".
     */
    public String anxALimites(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    			double dCoeficienteIgc=0;
   				double dDAutonomica=0;

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    			// The two CINT entries are read from sesion; obtenerValorPartida resolves the
    			// current declaration.
    			dCoeficienteIgc = obtenerValorPartida(sesion, "CINTEST");
    			dDAutonomica = obtenerValorPartida(sesion, "CINTAUT");

    			// Quota base: both CINT entries minus the five DED entries.
    			dCL = dCoeficienteIgc + dDAutonomica - obtenerValorPartida(sesion, "DED1E") - obtenerValorPartida(sesion, "DED1A") - obtenerValorPartida(sesion, "DED2E") - obtenerValorPartida(sesion, "DED2A") - obtenerValorPartida(sesion, "DED0E");

    			// A negative result becomes 0, so every cap below is then 0 too.
    			dCL = limitarI(dCL, 0);
                // The running quota starts full for this pass; each step after this one consumes
                // it.
                dCUOTA = dCL;
                // Default general cap of 25%, rounded to cents.
                dLIMITEG = redondea(0.25 * dCL,2);
    			// Fills dM21ICS now, because the test right below needs it; otherwise the value
    			// from an earlier pass, or 0, would be tested.
    			anxAM21ICSA(sesion);
    			// Example: dCL 1000 and dM21ICS 150 exceed 100, so the general cap becomes 500;
    			// with dM21ICS exactly 100 it stays at 250.
    			if(dM21ICS > redondea(0.1 * dCL,2))
    			{
    				dLIMITEG = redondea(0.5 * dCL,2);
    			}

    			// Default M22 cap of 60%; dM22ICS is read next for the same kind of test.
    			dLIMITECA = redondea(0.6 * dCL,2);
    			anxAM22ICSA(sesion);
    			// Example: dCL 1000 and dM22ICS 120 exceed 100, so the M22 cap becomes 900.
    			if(dM22ICS > redondea(0.1 * dCL,2))
    			{
    				dLIMITECA = redondea(0.9 * dCL,2);
    			}
    			// AF caps, 50% and 60% of dCL; with dCL 1000 they are 500 and 600.
    			dLIMITEAF = redondea(0.5 * dCL, 2);
    			dLIMITET = redondea(0.6 * dCL, 2);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    			// The returned string is a fixed "true"; the results are in fields and session
    			// entries.
    			return "true";

    		}

    /**
     * Fills the AF limit entries for a declarant or spouse declaration: entry 1 holds the
     * declarant's dLIMITEAF, 2 the spouse's, and 3 the joint one. Each is computed by running
     * anxALimites on that declaration first, because dLIMITEAF is recomputed from dCL every time.
     */
    public void limitesAF(ISesion sesion)throws ExceptionMotor {

    			Declarantes cFichero = Declarantes.Indefinido ;
    			ISesion sesionFich = null;
    			cFichero = funcrentaValidador.cualDeclaracion(sesion);

    			sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    			// Other declaration kinds write nothing.
    			if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {


    				// First move to the other spouse, so that spouse's limit is computed; a
    				// declarant without a spouse stays on itself.
    				if (cFichero.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionFich)) {
    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
                    }
    				else if(cFichero.equals(Declarantes.Conyuge)) {
    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);
    				}

    				// dLIMITEAF now belongs to the declaration the session was moved to.
    				anxALimites(sesionFich);

    				// The other spouse's and the joint limits are stored only when the joint flag
    				// is set.
    				if( funcrentaValidador.isBConjunta(sesionFich) ) {

    					if(cFichero.equals(Declarantes.Conyuge)) {
    						// From a spouse declaration, the other side is the declarant, so its
    						// limit goes to entry 1; from a declarant, the other side is the
    						// spouse, which goes to entry 2.
    						sesionFich.getOperaciones().establecerPartida("LIMITEAF1M22AFS", dLIMITEAF);

    					}
    					else {
    						sesionFich.getOperaciones().establecerPartida("LIMITEAF2M22AFS", dLIMITEAF);

                         }
                        // Moves to the joint declaration and computes its limit for entry 3.
                        sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.UnidadFamiliar);

    					anxALimites(sesionFich);

    					sesionFich.getOperaciones().establecerPartida("LIMITEAF3M22AFS", dLIMITEAF);


    				}


    				// Back to the original declaration, whose own limit is computed last.
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    				anxALimites(sesionFich);

    				// Declarant stores its own limit in entry 1, spouse in entry 2.
    				if(cFichero.equals(Declarantes.Conyuge)) {
    					sesionFich.getOperaciones().establecerPartida("LIMITEAF2M22AFS", dLIMITEAF);
                    }

    				else {
    					sesionFich.getOperaciones().establecerPartida("LIMITEAF1M22AFS", dLIMITEAF);
                    }

    			}

    	}

    /**
     * Runs every M21 step plus the M22 AF and RM steps, in an order that fixes which caps each one
     * sees. AF and RM run after RE and before IC, so they consume quota before the rest of the M21
     * group.
     */
    public void anxACalculosPendientesAnteriores(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    		anxAM21RGS(sesion);
    		anxAM21RES(sesion);
    		anxAM22AFS(sesion);
    		anxAM22RMS(sesion);
    		// IC must follow RG, RE, AF and RM, because it trims dLIMITEG to the quota they left.
    		anxAM21ICSB(sesion);
    		anxAM21IBS(sesion);
    		anxAM21A38S(sesion);
    		anxAM21MAS(sesion);
    		anxAM21FPS(sesion);
    		anxAM21CES(sesion);
    		anxAM21PCES(sesion);
    		// From here on, each step rebuilds its ceiling from the applied fields of the steps
    		// above it, so reordering these calls changes the results.
    		anxAM21A11S(sesion);

    		anxAM21BWS(sesion);
    		anxAM21RHS(sesion);
    		anxAM21BIS(sesion);
    		anxAM21LOS(sesion);
    		anxAM21AZS(sesion);
    		anxAM21JMS(sesion);
    		anxAM21DS16CS(sesion);
    		anxAM21EXPMS(sesion);
    		anxAM21GLS(sesion);
    		anxAM21AOS(sesion);
    		anxAM21MBS(sesion);
    		anxAM21CMEGS(sesion);
    		anxAM21BNS(sesion);
    		anxAM21GRS(sesion);
    		anxAM21LORS(sesion);
    		anxAM21UIGS(sesion);
    		anxAM21CCPS(sesion);
    		anxAM21BWJS(sesion);
    		anxAM21PARS(sesion);
    		anxAM21BMWS(sesion);
    		anxAM21CTOS(sesion);
    		anxAM21MAHWS(sesion);
    		anxAM21AIDMS(sesion);
    		anxAM21RAES(sesion);
    		anxAM21ALS(sesion);
    		anxAM21EXPS(sesion);
    		anxAM21QUIS(sesion);
    		anxAM21WCLS(sesion);
    		anxAM21JMES(sesion);
    		anxAM21TCMS(sesion);
    		anxAM21ABES(sesion);

    		// Adds every applied M21 amount; AF and RM belong to dCANARIAS instead.
    		dGENERAL = dM21RGA + dM21REA + dM21ICA + dM21IBA + dM21A38A + dM21MAA + dM21FPA + dM21CEA + dM21PCEA + dM21A11A + dM21BWA + dM21RHA + dM21BIA + dM21LOA + dM21AZA + dM21JMA + dM21DS16CA + dM21EXPMA + dM21GLA + dM21AOA + dM21MBA + dM21CMEGA + dM21BNA + dM21GRA + dM21LORA + dM21UIGA + dM21CCPA + dM21BWJA + dM21PARA + dM21BMWA + dM21CTOA + dM21MAHWA + dM21AIDMA + dM21RAEA + dM21ALA + dM21EXPA + dM21QUIA + dM21WCLA + dM21JMEA + dM21TCMA + dM21ABEA;

    	}

    /**
     * Runs the remaining M22 steps after all M21 steps and sums every applied M22 amount,
     * including AF and RM from the previous batch.
     */
    public void anxACalculosPendientes2014(ISesion sesion)throws NumberFormatException, ExceptionMotor {

    	    // IC goes first because it trims dLIMITECA to the quota left by the M21 steps.
    	    anxAM22ICSB(sesion);
    	    anxAM22IBS(sesion);
    	    anxAM22A38S(sesion);
    	    anxAM22FPS(sesion);
    	    anxAM22CES(sesion);
    	    // AD goes last; it sets dLIMITE from scratch and does not change the quota.
    	    anxAM22ADS(sesion);

    	    // Includes dM22AFA and dM22RMA, which were set in anxACalculosPendientesAnteriores.
    	    dCANARIAS = dM22AFA + dM22RMA + dM22ICA + dM22IBA + dM22A38A + dM22FPA + dM22CEA + dM22ADA;


    	}

    /**
     * Writes the total of both groups and a fraction of it, scaled by Constantes.getPorcest(), to
     * the declaration the session is on.
     */
    public void anxADeducciones(ISesion sesion)throws ExceptionMotor{

    	Declarantes cFichero = Declarantes.Indefinido ;
    	ISesion sesionFich = null;
    	cFichero = funcrentaValidador.cualDeclaracion(sesion);

    	sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);




    	// Depends on both summing steps having run earlier in the same pass.
    	double DTotal = dGENERAL+ dCANARIAS;


    	// D4E and D4A use the same factor, so they always hold the same value.
    	double D4E =  redondea(Constantes.getPorcest() * DTotal,2);
    	double D4A =  redondea(Constantes.getPorcest() * DTotal,2);



    	// ""+double gives Java's Double.toString text, for example "0.0" for zero and scientific
    	// notation such as "1.0E7" from ten million upward.
    	sesionFich.getOperaciones().establecerPartida("DEDEMPR", ""+DTotal);
        sesionFich.getOperaciones().establecerPartida("DED4E", ""+D4E);
        sesionFich.getOperaciones().establecerPartida("DED4A", ""+D4A);

    }

    /**
     * Copies M24 entries to short names on the declaration the session is on. A joint declaration
     * gets the sum of both spouses, but only when the joint flag is set.
     */
    public void anxACanarias(ISesion sesion)throws ExceptionMotor{


    	Declarantes cFichero = Declarantes.Indefinido ;
    	ISesion sesionFich = null;
    	cFichero = funcrentaValidador.cualDeclaracion(sesion);

    	sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);

    	double M2410S=0;
    	double M2410A=0;
    	double M2410CD=0;
    	double M2411S=0;
    	double M2411A=0;
    	double M2411CD=0;
    	double M2411P=0;
    	double M2412S=0;
    	double M2412A=0;
    	double M2412CD=0;
    	double M2412P=0;
    	double M2413S=0;
    	double M2413A=0;
    	double M2413CD=0;
    	double M2413P=0;
    	double M2414S=0;
    	double M2414A=0;
    	double M2414CD=0;
    	double M2414P=0;
    	double M24RIC=0;
    	double M24RICCD=0;



    	// A single declaration copies its own 21 values.
    	if ( cFichero.equals(Declarantes.Declarante) || cFichero.equals(Declarantes.Conyuge)) {

    		M2410S = obtenerValorPartida(sesionFich, "V01DOT1M2410S");
    		M2410A = obtenerValorPartida(sesionFich, "V01ABD1M2410S");
    		M2410CD = obtenerValorPartida(sesionFich, "V01CD1M2410S");
    		M2411S = obtenerValorPartida(sesionFich, "V01DOT1M2411S");
    		M2411A = obtenerValorPartida(sesionFich, "V01ABD1M2411S");
    		M2411CD = obtenerValorPartida(sesionFich, "V01CD1M2411S");
    		M2411P = obtenerValorPartida(sesionFich, "V01PEND1M2411S");
    		M2412S = obtenerValorPartida(sesionFich, "V01DOT1M2412S");
    		M2412A = obtenerValorPartida(sesionFich, "V01ABD1M2412S");
    		M2412CD = obtenerValorPartida(sesionFich, "V01CD1M2412S");
    		M2412P = obtenerValorPartida(sesionFich, "V01PEND1M2412S");
    		M2413S = obtenerValorPartida(sesionFich, "V01DOT1M2413S");
    		M2413A = obtenerValorPartida(sesionFich, "V01ABD1M2413S");
    		M2413CD = obtenerValorPartida(sesionFich, "V01CD1M2413S");
    		M2413P = obtenerValorPartida(sesionFich, "V01PEND1M2413S");
    		M2414S = obtenerValorPartida(sesionFich, "V01SA1M2414S");
    		M2414A = obtenerValorPartida(sesionFich, "V01MAT1M2414S");
    		M2414CD = obtenerValorPartida(sesionFich, "V01MATCD01M2414S");
    		M2414P = obtenerValorPartida(sesionFich, "V01PEND1M2414S");
    		M24RIC = obtenerValorPartida(sesionFich, "V01INV1");
    		M24RICCD = obtenerValorPartida(sesionFich, "V01INVCDD1");

    	}

    	else if (cFichero.equals(Declarantes.UnidadFamiliar)) {



    			// For a joint declaration without the joint flag, every value stays 0 and zeros
    			// are written below.
    			if( funcrentaValidador.isBConjunta(sesionFich) ) {
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);

    				M2410S = obtenerValorPartida(sesionFich, "V01DOT1M2410S");
    				M2410A = obtenerValorPartida(sesionFich, "V01ABD1M2410S");
    				M2410CD = obtenerValorPartida(sesionFich, "V01CD1M2410S");
    		        M2411S = obtenerValorPartida(sesionFich, "V01DOT1M2411S");
    		        M2411A = obtenerValorPartida(sesionFich, "V01ABD1M2411S");
    		        M2411CD = obtenerValorPartida(sesionFich, "V01CD1M2411S");
    		        M2411P = obtenerValorPartida(sesionFich, "V01PEND1M2411S");
    		        M2412S = obtenerValorPartida(sesionFich, "V01DOT1M2412S");
    		        M2412A = obtenerValorPartida(sesionFich, "V01ABD1M2412S");
    		        M2412CD = obtenerValorPartida(sesionFich, "V01CD1M2412S");
    		        M2412P = obtenerValorPartida(sesionFich, "V01PEND1M2412S");
    		        M2413S = obtenerValorPartida(sesionFich, "V01DOT1M2413S");
    		        M2413A = obtenerValorPartida(sesionFich, "V01ABD1M2413S");
    		        M2413CD = obtenerValorPartida(sesionFich, "V01CD1M2413S");
    		        M2413P = obtenerValorPartida(sesionFich, "V01PEND1M2413S");
    		        M2414S = obtenerValorPartida(sesionFich, "V01SA1M2414S");
    		        M2414A = obtenerValorPartida(sesionFich, "V01MAT1M2414S");
    		        M2414CD = obtenerValorPartida(sesionFich, "V01MATCD01M2414S");
    		        M2414P = obtenerValorPartida(sesionFich, "V01PEND1M2414S");
    		        M24RIC = obtenerValorPartida(sesionFich, "V01INV1");
    		        M24RICCD = obtenerValorPartida(sesionFich, "V01INVCDD1");

    				// The spouse's values are added only when there is a spouse.
    				if (funcrentaValidador.isBConyuge(sesionFich)) {
    					sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
    					M2410S = M2410S+obtenerValorPartida(sesionFich, "V01DOT1M2410S");
    					M2410A = M2410A+obtenerValorPartida(sesionFich, "V01ABD1M2410S");
    					M2410CD = M2410CD+obtenerValorPartida(sesionFich, "V01CD1M2410S");
    			        M2411S = M2411S+obtenerValorPartida(sesionFich, "V01DOT1M2411S");
    			        M2411A = M2411A+obtenerValorPartida(sesionFich, "V01ABD1M2411S");
    			        M2411CD = M2411CD+obtenerValorPartida(sesionFich, "V01CD1M2411S");
    			        M2411P = M2411P+obtenerValorPartida(sesionFich, "V01PEND1M2411S");
    			        M2412S = M2412S+obtenerValorPartida(sesionFich, "V01DOT1M2412S");
    			        M2412A = M2412A+obtenerValorPartida(sesionFich, "V01ABD1M2412S");
    			        M2412CD = M2412CD+obtenerValorPartida(sesionFich, "V01CD1M2412S");
    			        M2412P = M2412P+obtenerValorPartida(sesionFich, "V01PEND1M2412S");
    			        M2413S = M2413S+obtenerValorPartida(sesionFich, "V01DOT1M2413S");
    			        M2413A = M2413A+obtenerValorPartida(sesionFich, "V01ABD1M2413S");
    			        M2413CD = M2413CD+obtenerValorPartida(sesionFich, "V01CD1M2413S");
    			        M2413P = M2413P+obtenerValorPartida(sesionFich, "V01PEND1M2413S");
    			        M2414S = M2414S+obtenerValorPartida(sesionFich, "V01SA1M2414S");
    			        M2414A = M2414A+obtenerValorPartida(sesionFich, "V01MAT1M2414S");
    			        M2414CD = M2414CD+obtenerValorPartida(sesionFich, "V01MATCD01M2414S");
    			        M2414P = M2414P+obtenerValorPartida(sesionFich, "V01PEND1M2414S");
    			        M24RIC = M24RIC + obtenerValorPartida(sesionFich, "V01INV1");
    			        M24RICCD = M24RICCD + obtenerValorPartida(sesionFich, "V01INVCDD1");

    				}
    				// Returns to the joint declaration so the writes below land there.
    				sesionFich = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

    			}
    	}


    	// Each value is written as text through ""+double.
    	sesionFich.getOperaciones().establecerPartida("M2410S", ""+M2410S );
        sesionFich.getOperaciones().establecerPartida("M2410A", ""+M2410A);
        sesionFich.getOperaciones().establecerPartida("M2410CD", ""+M2410CD);
        sesionFich.getOperaciones().establecerPartida("M2411S", ""+M2411S);
        sesionFich.getOperaciones().establecerPartida("M2411A", ""+M2411A);
        sesionFich.getOperaciones().establecerPartida("M2411CD", ""+M2411CD);
        sesionFich.getOperaciones().establecerPartida("M2411P", ""+M2411P);
        sesionFich.getOperaciones().establecerPartida("M2412S", ""+M2412S);
        sesionFich.getOperaciones().establecerPartida("M2412A", ""+M2412A);
        sesionFich.getOperaciones().establecerPartida("M2412CD", ""+M2412CD);
        sesionFich.getOperaciones().establecerPartida("M2412P", ""+M2412P);
        sesionFich.getOperaciones().establecerPartida("M2413S", ""+M2413S);
        sesionFich.getOperaciones().establecerPartida("M2413A", ""+M2413A);
        sesionFich.getOperaciones().establecerPartida("M2413CD", ""+M2413CD);
        sesionFich.getOperaciones().establecerPartida("M2413P", ""+M2413P);
        sesionFich.getOperaciones().establecerPartida("M2414S", ""+M2414S);
        sesionFich.getOperaciones().establecerPartida("M2414A", ""+M2414A);
        sesionFich.getOperaciones().establecerPartida("M2414CD", ""+M2414CD);
        sesionFich.getOperaciones().establecerPartida("M2414P", ""+M2414P);
        sesionFich.getOperaciones().establecerPartida("M24RIC", ""+M24RIC);
        sesionFich.getOperaciones().establecerPartida("M24RICCD", ""+M24RICCD);

    }

    /**
     * Computes DED5E and DED5A from a share (SAEM) and a limit derived from CIGE and CIGA, writes
     * the intermediate rate, base and limit entries, and finally DED5E, DED5A and their sum
     * DED2014. A single declaration uses calcularDLD and calcularDED5Conj; the joint one computes
     * one part per spouse and combines them through calcularDED5.
     */
    public void deduccionesGeneralesDecl(ISesion sesion)throws ExceptionMotor {

    		double DED5E = 0;
    		double DED5A = 0;

    		Declarantes cFichero = Declarantes.Indefinido ;
    		ISesion sesionFich = null;
    		cFichero = funcrentaValidador.cualDeclaracion(sesion);

    		sesionFich = funcrentaValidador.irDeclaracion(sesion, cFichero);


    		// These inputs and the rate and CIG values below come from the declaration the session
    		// starts on, including the joint one in the joint branch.
    		double SJD = obtenerValorPartida(sesionFich, "GPGRALH");
    		double SJA = obtenerValorPartida(sesionFich, "SUMARDTO");
    		double LEST = obtenerValorPartida(sesionFich, "HSALDO31");

    		double TMEST = obtenerValorPartida(sesionFich, "TME");
    		double TMAUT = obtenerValorPartida(sesionFich, "TMA");
    		double CIGE = obtenerValorPartida(sesionFich, "CIGEST");
    		double CIGA = obtenerValorPartida(sesionFich, "CIGAUT");

    		// Declarant or spouse.
    		if (!cFichero.equals(Declarantes.UnidadFamiliar)) {

    		    // Saves the table's active record so it can be restored after the loop moves the
    		    // cursor.
    		    long obtenerClaveActivaM2418 = sesionFich.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
    	    	long m2418 = sesionFich.getOperaciones().moveFirst("E1REGESTDIR");
    	    	long nRegistrosM2418 = sesionFich.getOperaciones().recordCount("E1REGESTDIR");
    	    	double TRNR=0;

    	    	// siguienteRegistro devuelve la misma clave al llegar al último registro
    	    	long anteriorM2418 = 0;
    	    	// Starts at the first record and stops when the key stops changing; if moveFirst
    	    	// returns 0, the loop body never runs.
    	    	while (m2418 != anteriorM2418){
    	    		TRNR = TRNR + obtenerValorPartida(sesionFich, "E1RNR");

    	    		anteriorM2418 = m2418;
    			    m2418 = siguienteRegistro(sesionFich, m2418, nRegistrosM2418, "E1REGESTDIR");
    	    	}

    			// Restores the active record saved before the loop.
    			sesionFich.getOperaciones().move("E1REGESTDIR", obtenerClaveActivaM2418);

    		    // Same save, walk and restore on the second table.
    		    long obtenerClaveActivaM2419 = sesionFich.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
    	    	long m2419 = sesionFich.getOperaciones().moveFirst("E2REGESTOBJ");
    	    	long nRegistrosM2419 = sesionFich.getOperaciones().recordCount("E2REGESTOBJ");
    	    	double TAR=0;

    	    	long anteriorM2419 = 0;
    	    	while (m2419 != anteriorM2419){
    	    		TAR = TAR + obtenerValorPartida(sesionFich, "E4AR");

    	    		anteriorM2419 = m2419;
    			    m2419 = siguienteRegistro(sesionFich, m2419, nRegistrosM2419, "E2REGESTOBJ");
    	    	}

    			sesionFich.getOperaciones().move("E2REGESTOBJ", obtenerClaveActivaM2419);

    	    	double TAM = 0;
    		    // Same save, walk and restore on the third table.
    		    long obtenerClaveActivaM2420 = sesionFich.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
    	    	long m2420 = sesionFich.getOperaciones().moveFirst("E3REGESTAGR");
    	    	long nRegistrosM2420 = sesionFich.getOperaciones().recordCount("E3REGESTAGR");

    	    	long anteriorM2420 = 0;
    	    	while (m2420 != anteriorM2420){
    	    		TAM = TAM + obtenerValorPartida(sesionFich, "T5AM");

    	    		anteriorM2420 = m2420;
    			    m2420 = siguienteRegistro(sesionFich, m2420, nRegistrosM2420, "E3REGESTAGR");
    	    	}

    			sesionFich.getOperaciones().move("E3REGESTAGR", obtenerClaveActivaM2420);

            	double SAEM = obtenerValorPartida(sesionFich, "V01SA1M2414S");
            	double MVAE = obtenerValorPartida(sesionFich, "V01MA1M2414S");


    	    	double TME = 0;
    	    	double Mvae8 = 0;
    	    	double DLD = 0;

    	    	// SJD + SJA - LEST is the divisor inside calcularDLD, so it must be positive. When
    	    	// it is not, or SAEM is 0, TME, Mvae8, DLD and both DED5 values stay 0, and those
    	    	// zeros are written.
    	    	if ((SJD + SJA - LEST) > 0 && SAEM != 0) {
    	    		TME = TMEST + TMAUT;

    	    		// TME is a percentage: TMEST 10 and TMAUT 5 give 15, and SAEM 2000 gives
    	    		// 15/100*2000 = 300.
    	    		Mvae8 = redondea(TME/100*SAEM,2);
    	        	// Example: CIGE 1000, CIGA 500, MVAE 4000, SJD 8000, SJA 2000 and LEST 0 give
    	        	// 0.8*1500*4000/10000 = 480, under the 1200 ceiling.
    	        	DLD = calcularDLD(sesionFich, CIGE, CIGA, MVAE, SJD, SJA, LEST);

    	    		// Half of the smaller figure: min(300, 480) = 300 gives 150, and DED5E and
    	    		// DED5A both get 150.
    	    		DED5E = calcularDED5Conj(Mvae8,DLD);
    	    		DED5A = calcularDED5Conj(Mvae8,DLD);
            	}

    			// Declarant results go to the …D… entries, spouse results to the …C… entries.
    			if (cFichero.equals(Declarantes.Declarante)) {
                    sesionFich.getOperaciones().establecerPartida("TMGDM2414S", "" + TME);
                    sesionFich.getOperaciones().establecerPartida("DTDM2414S", "" + Mvae8);
                    sesionFich.getOperaciones().establecerPartida("LDDM2414S", "" + DLD);
            	}
            	else {
                    sesionFich.getOperaciones().establecerPartida("TMGCM2414S", "" + TME);
                    sesionFich.getOperaciones().establecerPartida("DTCM2414S", "" + Mvae8);
                    sesionFich.getOperaciones().establecerPartida("LDCM2414S", "" + DLD);

    			}

            }
            else {
    			double TME = 0;
    			double DT01 = 0;
    			double LD01 = 0;
    			double DT02 = 0;
    			double LD02 = 0;


            	// Reads the declarant's share and MVA, then the spouse's when there is one; the
            	// spouse values stay 0 otherwise.
            	sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);
            	double SAEM = obtenerValorPartida(sesionFich, "V01SA1M2414S");
                double MVAE = obtenerValorPartida(sesionFich, "V01MA1M2414S");
            	double Ser2 = 0;
            	double Mva51 = 0;


            	if(funcrentaValidador.isBConyuge(sesionFich)) {
           		sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
            	Ser2 = obtenerValorPartida(sesionFich, "V01SA1M2414S");
            	Mva51 = obtenerValorPartida(sesionFich, "V01MA1M2414S");

            	}

            	// The joint flag is read from the session as it stands now, on the spouse or the
            	// declarant; only when it is set are the joint figures computed and written.
            	if (funcrentaValidador.isBConjunta(sesionFich)) {

                    // The record walks below run on the joint declaration's tables, with the same
                    // save and restore of the active record.
                    sesionFich = funcrentaValidador.irDeclaracion(sesionFich, Declarantes.UnidadFamiliar);

            		double TDGESTDIR = 0;

            		long obtenerClaveActivaE1 = sesionFich.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
            		long e1 = sesionFich.getOperaciones().moveFirst("E1REGESTDIR");
            		long nRegistrosE1 = sesionFich.getOperaciones().recordCount("E1REGESTDIR");

            		long anteriorE1 = 0;
            		while (e1 != anteriorE1){
            			TDGESTDIR = TDGESTDIR + obtenerValorPartida(sesionFich, "E1RNR");

            			anteriorE1 = e1;
            		    e1 = siguienteRegistro(sesionFich, e1, nRegistrosE1, "E1REGESTDIR");
            		}

            		sesionFich.getOperaciones().move("E1REGESTDIR", obtenerClaveActivaE1);

            		long obtenerClaveActivaE2 = sesionFich.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
            		long e2 = sesionFich.getOperaciones().moveFirst("E2REGESTOBJ");
            		long nRegistrosE2 = sesionFich.getOperaciones().recordCount("E2REGESTOBJ");

            		double TDGESTOBJ = 0;
            		long anteriorE2 = 0;
            		while (e2 != anteriorE2) {
            			TDGESTOBJ = TDGESTOBJ + obtenerValorPartida(sesionFich, "E4AR");

            			anteriorE2 = e2;
            		    e2 = siguienteRegistro(sesionFich, e2, nRegistrosE2, "E2REGESTOBJ");
            		}

            		sesionFich.getOperaciones().move("E2REGESTOBJ", obtenerClaveActivaE2);

            		double TAM = 0;
            		long obtenerClaveActivaE3 = sesionFich.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
            		long e3 = sesionFich.getOperaciones().moveFirst("E3REGESTAGR");
            		long nRegistrosE3 = sesionFich.getOperaciones().recordCount("E3REGESTAGR");

            		long anteriorE3 = 0;
            		while (e3 != anteriorE3){
            			TAM = TAM + obtenerValorPartida(sesionFich, "T5AM");

            			anteriorE3 = e3;
            		    e3 = siguienteRegistro(sesionFich, e3, nRegistrosE3, "E3REGESTAGR");
            		}

            		sesionFich.getOperaciones().move("E3REGESTAGR", obtenerClaveActivaE3);

            		double MvaDecl = MVAE;
            		double MvaCony = Mva51;

            		// Same divisor guard as the single case, but the share test uses both spouses'
            		// SAEM together.
            		if (((SJD + SJA - LEST) > 0) && ((SAEM + Ser2) != 0)) {

            			TME = TMEST + TMAUT;

            			double Calculo1 = 0;
            			double Calculo2 = 0;

            			// Each spouse's part is computed only when its own share is positive;
            			// otherwise its DT, LD and Calculo stay 0.
            			if (SAEM > 0) {
            				DT01 = redondea(TME/100*SAEM,2);
            				// Limit as in calcularDLD, using the declarant's MVA. Example: CIGE
            				// 1000, CIGA 500, MvaDecl 4000 and a divisor of 10000 give 480, under
            				// the 1200 ceiling.
            				LD01 = redondea(0.8 * (CIGE + CIGA) * MvaDecl / (SJD + SJA - LEST), 2);
            				if (LD01 > redondea(0.8 * (CIGE + CIGA), 2)) {
            					LD01 = redondea(0.8 * (CIGE + CIGA), 2);
            				}
            				// The declarant's part is the smaller of base and limit.
            				Calculo1 = calcularCalculo(DT01, LD01);
            			}

            			// Same calculation for the spouse, with Ser2 and MvaCony.
            			if (Ser2 > 0) {
            				DT02 = redondea(TME/100*Ser2,2);
            				LD02 = redondea(0.8 * (CIGE + CIGA) * MvaCony / (SJD + SJA - LEST), 2);
            				if (LD02 > redondea(0.8 * (CIGE + CIGA), 2)) {
            					LD02 = redondea(0.8 * (CIGE + CIGA), 2);
            				}
            				Calculo2 = calcularCalculo(DT02, LD02);
            			}

            			// Both parts are added and scaled by Constantes.getPorcest(), then capped
            			// at 80% of CIGE plus CIGA scaled the same way; DED5E and DED5A get the
            			// same value.
            			DED5E = calcularDED5(Calculo1, Calculo2, CIGE, CIGA);
            			DED5A = calcularDED5(Calculo1, Calculo2, CIGE, CIGA);
            		}

            		// Joint intermediate entries: rate, then base and limit for the declarant (01)
            		// and the spouse (02).
            		sesionFich.getOperaciones().establecerPartida("TMGOM2414S", "" + TME);
            		sesionFich.getOperaciones().establecerPartida("DT01M2414S", "" + DT01);
            		sesionFich.getOperaciones().establecerPartida("LD01M2414S", "" + LD01);
            		sesionFich.getOperaciones().establecerPartida("DT02M2414S", "" + DT02);
            		sesionFich.getOperaciones().establecerPartida("LD02M2414S", "" + LD02);
            	}
    	    }

    		// Written to the session sesionFich refers to at this point; DED2014 is DED5E plus
    		// DED5A.
    		sesionFich.getOperaciones().establecerPartida("DED5E", "" + DED5E);
    		sesionFich.getOperaciones().establecerPartida("DED5A", "" + DED5A);
    		sesionFich.getOperaciones().establecerPartida("DED2014", "" + (DED5E+DED5A));

    	}


    /**
     * Runs deduccionesGeneralesDecl for the declarant always, for the spouse when there is one,
     * and for the joint declaration when the joint flag is set, then returns the session to where
     * it started. Always returns "true".
     */
    public String deduccionesGenerales(ISesion sesion)throws ExceptionMotor {

    	Declarantes cFichero = Declarantes.Indefinido ;
    	cFichero = funcrentaValidador.cualDeclaracion(sesion);

    	// Each call switches the session to that declaration before computing.
    	deduccionesPorDecl(sesion, Declarantes.Declarante, true);
    	deduccionesPorDecl(sesion, Declarantes.Conyuge, funcrentaValidador.isBConyuge(sesion));
    	deduccionesPorDecl(sesion, Declarantes.UnidadFamiliar, funcrentaValidador.isBConjunta(sesion));

    	// Restores the declaration that was current on entry.
    	funcrentaValidador.irDeclaracion(sesion, cFichero);

    	return "true";

    }

    /**
     * Entry point: runs the full capped-deduction pass for the current declaration and, when the
     * joint flag is set, for the joint one, then the general deductions. It returns the session to
     * its starting declaration and always returns "true".
     */
    public String calculosAnxADedEmpresariales(ISesion sesion)throws ExceptionMotor {

        Declarantes cFichero = Declarantes.Indefinido ;
        cFichero = funcrentaValidador.cualDeclaracion(sesion);

        // Each pass starts with anxALimites, so quota, caps and applied fields are recomputed for
        // that declaration.
        calculosanxA4PorDecl(sesion, cFichero, true);
        // The joint pass runs after the individual one and reuses the same fields, overwriting
        // them.
        calculosanxA4PorDecl(sesion, Declarantes.UnidadFamiliar, funcrentaValidador.isBConjunta(sesion));

        deduccionesGenerales(sesion);

        funcrentaValidador.irDeclaracion(sesion, cFichero);

        return "true";

    }

    /**
     * Reads a session entry as a number from the declaration the session is on now, returning 0
     * when the entry is null or empty. Any other text that Double.parseDouble cannot read throws
     * NumberFormatException.
     */
    private double obtenerValorPartida (ISesion sesionFich , String nombrePartida)throws NumberFormatException, ExceptionMotor {

            double nAux1 = 0;
            Declarantes cFichero = Declarantes.Indefinido;
            ISesion sesionFich2 = null;
            cFichero = funcrentaValidador.cualDeclaracion(sesionFich);

            sesionFich2 = funcrentaValidador.irDeclaracion(sesionFich, cFichero);

                   // The entry is fetched up to three times, once per check and once for the
                   // parse.
                   if (sesionFich2.getOperaciones().obtenerPartidaString(nombrePartida) != null && !sesionFich2
                                    .getOperaciones().obtenerPartidaString(nombrePartida).equals("")) {

                     nAux1 = Double.parseDouble("" + sesionFich2.getOperaciones().obtenerPartidaString(nombrePartida));

                   }

            return nAux1;

    }

    /**
     * Returns the smaller of the two values; on a tie, both are equal.
     */
    private double calcularCalculo(double minimo,double maximo) {

    	double output = 0;

    	if (minimo > maximo)
    	{
    		output = maximo;
    	}

    	else
    	{
    		output = minimo;
    	}

    	return output;
    }

    /**
     * Adds both parts and scales them by Constantes.getPorcest(), capped at 80% of the last two
     * arguments scaled by the same factor. With a factor p, parts 300 and 200 and a sum of 1500
     * give min(500p, 1200p) = 500p, both rounded to cents.
     */
    private double calcularDED5(double c6c9,double c6c10,double c5c3,double c5c4)throws NumberFormatException, ExceptionMotor {
    	double output = 0;


    	output = redondea(((c6c9 + c6c10) * Constantes.getPorcest()), 2);
    	if (output > redondea((0.8 * (c5c3+c5c4)) * Constantes.getPorcest(), 2))
    	{
    		output = redondea((0.8 * (c5c3+c5c4)) * Constantes.getPorcest(), 2);
    	}

    	return output;

    }

    /**
     * Half of the smaller argument, rounded to cents. Example: 300 and 480 give 150.
     */
    private double calcularDED5Conj(double c6c9, double c6c10)throws NumberFormatException, ExceptionMotor
    {
    	double output = 0;

    	if (c6c9 > c6c10)
    	{
    		output = redondea((c6c10 * 0.5), 2);
    	}
    	else
    	{
    		output = redondea((c6c9 * 0.5), 2);
    	}

    	return output;
    }

    /**
     * 80% of the first two amounts, weighted by c6c10 over (c3c3 + c3c4 - c3c5) and capped at that
     * 80%. The caller only calls it when the divisor is positive. Example: 1500, 4000 and a
     * divisor of 10000 give 480.
     */
    private double calcularDLD(ISesion sesionFich, double c5C5,double c5C6,double c6c10,double c3c3,double c3c4,double c3c5)throws NumberFormatException, ExceptionMotor {
    	double output = 0;

    	output = redondea((0.8 * (c5C5 + c5C6) * c6c10) / ((c3c3 + c3c4) - (c3c5)), 2);

    	if (output > redondea((0.8 * (c5C5 + c5C6)), 2))
    	{
    		output = redondea((0.8 * (c5C5 + c5C6)), 2);
    	}

    	return output;
    }

    /**
     * Steps the table to its next record unless the current key equals the record count, in which
     * case it returns the same key; the caller's loop ends once the key stops changing.
     */
    private long siguienteRegistro(ISesion sesionFich, long m2418, long nRegistrosM2418,String E1REGESTDIR)throws ExceptionMotor,
    		NumberFormatException {

    	long aux1 = m2418;
    	if (m2418 != nRegistrosM2418) {
    		aux1 = sesionFich.getOperaciones().moveNext(E1REGESTDIR);
    	}
    	return aux1;

    }

    /**
     * Switches the session to the given declaration and computes its general deductions, only when
     * the flag is true.
     */
    private void deduccionesPorDecl(ISesion sesionFich, Declarantes cDeclarante, boolean bDeclDerivada)throws ExceptionMotor {
    	if (bDeclDerivada == true)
    	{
    		funcrentaValidador.irDeclaracion(sesionFich, cDeclarante);
    		deduccionesGeneralesDecl(sesionFich);
    	}
    }

    /**
     * Runs one full pass on the given declaration when the flag is true. anxALimites comes first
     * because it resets the quota and caps that every later step consumes.
     */
    private void calculosanxA4PorDecl(ISesion sesionFich, Declarantes cDeclarante, boolean bDeclDerivada)throws ExceptionMotor {

    	if (bDeclDerivada == true)
    	{
    		funcrentaValidador.irDeclaracion(sesionFich, cDeclarante);

    		anxALimites(sesionFich);

    	    // The M21 group (plus AF and RM) must come before the remaining M22 steps, because
    	    // those trim their cap to the quota the M21 group left.
    	    anxACalculosPendientesAnteriores(sesionFich);
    	    anxACalculosPendientes2014(sesionFich);
    	    // Totals are written only after both summing steps have filled dGENERAL and dCANARIAS.
    	    anxADeducciones(sesionFich);
    	    anxACanarias(sesionFich);

    	}
    }



    /**
     * Returns the smaller of operando and limite, so it acts as an upper cap.
     */
    private double  limitarS(double operando,double limite){

    	double valor;
    	valor=operando;

    	if( operando > limite)
    		valor=limite;

    	return valor;

    }



    /**
     * Writes three entries named sufix plus "S" (valor, the available amount), sufix plus "A"
     * (importe, the applied amount) and sufix plus "P" (saldp, the pending amount), each as
     * Double.toString text.
     */
    private void establecerPartidas(ISesion sesionFich, String sufix,double valor,double importe, double saldp )throws ExceptionMotor{

    	String cadena;

    	cadena = sufix+"S";

    	sesionFich.getOperaciones().establecerPartida(cadena, ""+valor);

    	cadena = sufix+"A";

    	sesionFich.getOperaciones().establecerPartida(cadena, ""+importe);

    	cadena = sufix+"P";

    	sesionFich.getOperaciones().establecerPartida(cadena, ""+saldp);

    }

    /**
     * Returns the larger of operando and limite, so it acts as a floor.
     */
    private double  limitarI(double operando,double limite){

    	double valor;
    	valor=operando;

    	if( operando < limite)
    		valor=limite;

    	return valor;

    }

    /**
     * Clamps the shared dLIMITE field in place, flooring it at 0 and then trimming it to dCUOTA,
     * and returns the request capped by it. Example: dLIMITE -20, quota 300 and a request of 50
     * give a cap of 0 and a result of 0.
     */
    private double limitar3(double importe){

    	double importe3;


    	importe3=importe;

    	// The floor comes before the quota trim, so the cap never ends up above dCUOTA.
    	dLIMITE = limitarI(dLIMITE, 0);

    	dLIMITE = limitarS(dLIMITE,dCUOTA);

    	importe3  = limitarS(importe,dLIMITE);

    	return importe3;
    }

    /**
     * Uses up an applied amount from both the quota and the general cap, then trims the cap so it
     * never exceeds the quota. Example: cap 250, quota 200 and 30 applied give cap 220 and quota
     * 170, so the cap becomes 170.
     */
    private void limiteGYCuota(double nAux3){


    	dCUOTA = dCUOTA - nAux3;
    	dLIMITEG = dLIMITEG - nAux3;

    	dLIMITEG = limitarS(dLIMITEG, dCUOTA);

    }

    /**
     * Sums an entry over the declarant and, when there is one, the spouse. The switch results are
     * discarded and reading goes through obtenerValorPartida, which asks this same session which
     * declaration it is on. The session is left on the last declaration read, so callers move it
     * back.
     */
    private double calcularPartidaConjunta(ISesion sesionFich, String nombrePartida) throws NumberFormatException, ExceptionMotor {

    	double nAux1 = 0;
    	double nAux2 = 0;

    	funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Declarante);
    	nAux1 = obtenerValorPartida(sesionFich, nombrePartida);

    	if (funcrentaValidador.isBConyuge(sesionFich)) {

    		funcrentaValidador.irDeclaracion(sesionFich, Declarantes.Conyuge);
    		nAux2 = obtenerValorPartida(sesionFich, nombrePartida);

    	}

    	// Without a spouse, nAux2 stays 0 and the result is the declarant's value alone.
    	return nAux1 + nAux2;
    }

}
