package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/*
 * Catalonia box calculations (CT5 to CT9) and the NIF selection for the
 * joint declaration.
 */
public final class CalculosAnxBP3 extends CalculosRenta {

	private int				ind;
	private String[]		sVincu	=	new String[Constantes.getChijos()];
	private String[]		sRSUP	=	new String[Constantes.getChijos()];
	private double 			dIMPO;
	private String			sNIFO;
	private String			sNONIFO;

	/**
	 * Obtiene los NIFs para la Declaración Total Conjunta
	 *
	 * @param sesion ISesion
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	private void escribirNIFCT4Conjunta(ISesion sesion) throws ExceptionMotor, NumberFormatException {

			// Reads the three CT4 amounts, NIFs and non-NIF identifiers of the declarant first.
			// The spouse's six values stay at zero and empty unless a spouse exists, so the later
			// comparisons always see both sets.
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			double dIMP1DEC1=obtenerValorPartidaDob(sesion,"IMP1CT4");
			double dIMP2DEC1=obtenerValorPartidaDob(sesion,"IMP2CT4");
			double dIMP3DEC1=obtenerValorPartidaDob(sesion,"IMP3CT4");
			String sNIF1DEC1=sesion.getOperaciones().obtenerPartidaString("NIF1CT4");
			String sNIF2DEC1=sesion.getOperaciones().obtenerPartidaString("NIF2CT4");
			String sNIF3DEC1=sesion.getOperaciones().obtenerPartidaString("NIF3CT4");
			String sVNONIF1DEC1=sesion.getOperaciones().obtenerPartidaString("VNONIF1CT4");
			String sVNONIF2DEC1=sesion.getOperaciones().obtenerPartidaString("VNONIF2CT4");
			String sVNONIF3DEC1=sesion.getOperaciones().obtenerPartidaString("VNONIF3CT4");

			double dIMP1DEC2=0;
			double dIMP2DEC2=0;
			double dIMP3DEC2=0;
			String sNIF1DEC2="";
			String sNIF2DEC2="";
			String sNIF3DEC2="";
			String sVNONIF1DEC2="";
			String sVNONIF2DEC2="";
			String sVNONIF3DEC2="";

			if (funcrentaValidador.isBConyuge(sesion)){
				sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
				dIMP1DEC2=obtenerValorPartidaDob(sesion,"IMP1CT4");
				dIMP2DEC2=obtenerValorPartidaDob(sesion,"IMP2CT4");
				dIMP3DEC2=obtenerValorPartidaDob(sesion,"IMP3CT4");
				sNIF1DEC2=sesion.getOperaciones().obtenerPartidaString("NIF1CT4");
				sNIF2DEC2=sesion.getOperaciones().obtenerPartidaString("NIF2CT4");
				sNIF3DEC2=sesion.getOperaciones().obtenerPartidaString("NIF3CT4");
				sVNONIF1DEC2=sesion.getOperaciones().obtenerPartidaString("VNONIF1CT4");
				sVNONIF2DEC2=sesion.getOperaciones().obtenerPartidaString("VNONIF2CT4");
				sVNONIF3DEC2=sesion.getOperaciones().obtenerPartidaString("VNONIF3CT4");
			}
			// If no NIF is filled in on either side, no amounts are compared. sNIFO becomes empty
			// and sNONIFO takes the first non-empty non-NIF identifier, declarant slots 1 to 3
			// before spouse slots 1 to 3. If all six are empty, sNONIFO keeps its previous value.
			if (sNIF1DEC1.equals("") && sNIF2DEC1.equals("") && sNIF3DEC1.equals("")&& sNIF1DEC2.equals("") && sNIF2DEC2.equals("") && sNIF3DEC2.equals("")){
				sNIFO="";
				if (!sVNONIF1DEC1.equals("")) {
					sNONIFO=sVNONIF1DEC1;
				} else if (!sVNONIF2DEC1.equals("")) {
					sNONIFO=sVNONIF2DEC1;
				} else if (!sVNONIF3DEC1.equals("")) {
					sNONIFO=sVNONIF3DEC1;
				} else if (!sVNONIF1DEC2.equals("")) {
					sNONIFO=sVNONIF1DEC2;
				} else if (!sVNONIF2DEC2.equals("")) {
					sNONIFO=sVNONIF2DEC2;
				} else if (!sVNONIF3DEC2.equals("")) {
					sNONIFO=sVNONIF3DEC2;
				}
			} else {
				sNONIFO="";
				//Checkeo si aparecen NIFs duplicados entre los dos declarantes
				if (dIMP1DEC1>0) {
					if (sNIF1DEC1.equalsIgnoreCase(sNIF2DEC1) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP2DEC1;
						dIMP2DEC1=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF3DEC1) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP3DEC1;
						dIMP3DEC1=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF1DEC2) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP1DEC2;
						dIMP1DEC2=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF2DEC2) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF1DEC1.equalsIgnoreCase(sNIF3DEC2) && (!sNIF1DEC1.equals(""))) {
						dIMP1DEC1+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				// Each block runs only when its own amount is still positive. A row already zeroed
				// by an earlier merge therefore never absorbs later rows, and the first non-zero
				// occurrence of a NIF collects the total.
				if (dIMP2DEC1>0){
					if (sNIF2DEC1.equalsIgnoreCase(sNIF3DEC1) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP3DEC1;
						dIMP3DEC1=0;
					}
					if (sNIF2DEC1.equalsIgnoreCase(sNIF1DEC2) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP1DEC2;
						dIMP1DEC2=0;
					}
					if (sNIF2DEC1.equalsIgnoreCase(sNIF2DEC2) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF2DEC1.equalsIgnoreCase(sNIF3DEC2) && (!sNIF2DEC1.equals(""))) {
						dIMP2DEC1+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP3DEC1>0){
					if (sNIF3DEC1.equalsIgnoreCase(sNIF1DEC2) && (!sNIF3DEC1.equals(""))) {
						dIMP3DEC1+=dIMP1DEC2;
						dIMP1DEC2=0;
					}
					if (sNIF3DEC1.equalsIgnoreCase(sNIF2DEC2) && (!sNIF3DEC1.equals(""))) {
						dIMP3DEC1+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF3DEC1.equalsIgnoreCase(sNIF3DEC2) && (!sNIF3DEC1.equals(""))) {
						dIMP3DEC1+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP1DEC2>0){
					if (sNIF1DEC2.equalsIgnoreCase(sNIF2DEC2) && (!sNIF1DEC2.equals(""))) {
						dIMP1DEC2+=dIMP2DEC2;
						dIMP2DEC2=0;
					}
					if (sNIF1DEC2.equalsIgnoreCase(sNIF3DEC2) && (!sNIF1DEC2.equals(""))) {
						dIMP1DEC2+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				if (dIMP2DEC2>0) {
					if (sNIF2DEC2.equalsIgnoreCase(sNIF3DEC2) && (!sNIF2DEC2.equals(""))) {
						dIMP2DEC2+=dIMP3DEC2;
						dIMP3DEC2=0;
					}
				}
				//Obtengo los NIFs que se van a poner
				if (dIMP1DEC1>=dIMP2DEC1) {
					if (! sNIF1DEC1.equals("")) {
						dIMPO=dIMP1DEC1;
						sNIFO=sNIF1DEC1;
					} else if (! sNIF2DEC1.equals("")){
						dIMPO=dIMP2DEC1;
						sNIFO=sNIF2DEC1;
					}
				} else {
					if (! sNIF2DEC1.equals("")) {
						dIMPO=dIMP2DEC1;
						sNIFO=sNIF2DEC1;
					} else if (! sNIF1DEC1.equals("")) {
						dIMPO=dIMP1DEC1;
						sNIFO=sNIF1DEC1;
					}
				}
				// Later rows replace the current choice only when strictly greater, so ties keep
				// the earlier row. dIMPO is a field and is not reset here. If rows 1 and 2 both
				// have empty NIFs, the comparisons start from whatever value the field already
				// holds.
				if (dIMP3DEC1>dIMPO) {
					if (! sNIF3DEC1.equals("")) {
						dIMPO=dIMP3DEC1;
						sNIFO=sNIF3DEC1;
					}
				}
				if (dIMP1DEC2>dIMPO) {
					if (!sNIF1DEC2.equals("")) {
						dIMPO=dIMP1DEC2;
						sNIFO=sNIF1DEC2;
					}
				}
				if (dIMP2DEC2>dIMPO) {
					if (!sNIF2DEC2.equals("")) {
						dIMPO=dIMP2DEC2;
						sNIFO=sNIF2DEC2;
					}
				}
				if (dIMP3DEC2>dIMPO) {
					if (!sNIF3DEC2.equals("")) {
						dIMPO=dIMP3DEC2;
						sNIFO=sNIF3DEC2;
					}
				}
			}
	}

	/**
	 * Cálculo del CT5
	 */
	public String catalunyaCT5(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion( sesion , dec );
		int ndec=calculaCCAADec(sesion, dec);
		double dRes=0.0;
		double dRes2=0.0;
		double dRes4=0;
		int ncCAOC=9;
		boolean bHay=false;

		dRes=obtenerValorPartidaDob(sesion,"IMPCT5");
		escribirAutonomica(sesion, ndec, 9, "CT5", dRes);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		// Moves to the other member's declaration, when there is one, to read its IMPCT5. The
		// joint box is the sum of both individual amounts.
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		if (bHay){
			dRes2=obtenerValorPartidaDob(sesion,"IMPCT5");
		}
		// CAOC is read from whichever declaration the session is on at this point, which is the
		// other member's when bHay is true.
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dRes4=dRes+dRes2;
			escribirAutonomica(sesion, ncCAOC, 9, "CT5", dRes4);
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		// The follow-on calculations run only for the current declarant, 1 or 2. The joint one, 0,
		// runs only when the joint declaration's community code is 9.
		if (bTodo){
			CalculosN cN1=new CalculosN(sesion);
			CalculosO cO1=new CalculosO(sesion);
			CalculosP cP1=new CalculosP(sesion);

			if (dec.equals(Declarantes.Declarante)){
				cN1.calculaNSegundaParte(sesion, 1);
				cO1.calculaO(sesion, 1);
				cP1.calculaP(sesion, 1);
			}
			if (dec.equals(Declarantes.Conyuge)) {
				cN1.calculaNSegundaParte(sesion, 2);
				cO1.calculaO(sesion, 2);
				cP1.calculaP(sesion, 2);
			}
			//la item C es conjunta
			if (funcrentaValidador.isBConjunta(sesion) && ncCAOC==9){
				cN1.calculaNSegundaParte(sesion, 0);
				cO1.calculaO(sesion, 0);
				cP1.calculaP(sesion, 0);
			}
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT6
	 */
	public String catalunyaCT6(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dRes=0.0;
		int ncCAOC=0;
		ncCAOC=calculaCCAADec(sesion,dec);
		int nNumA=0;
		int nNumC=0;


		String sDECCAT=sesion.getOperaciones().obtenerPartidaString("DECCT6");
		String sSSRCAT=sesion.getOperaciones().obtenerPartidaString("DESSRCT6");
		String sDECCAT1;
		String sDECCAT2;
		String sSSRCAT1;
		String sSSRCAT2;
		boolean bHay=false;
		calculosPreviosCatalunyayMadrid(sesion);

		// Individual CT6 gives 300 if condicionCT6 holds for any of the ind entries, or if
		// DESSRCT6 is "true". Otherwise it gives 150. It gives 0 if DECCT6 is not "true".
		if (sDECCAT.equalsIgnoreCase("true")) {
			for (int i=0;i<ind;i++) {
				if (condicionCT6(dec, i)) {
					nNumA=nNumA+1;
				}
			}
			if (nNumA>0 || sSSRCAT.equalsIgnoreCase("true")) {
				dRes=300;
			} else {
				dRes=150;
			}
		 }
		escribirAutonomica(sesion, ncCAOC, 9, "CT6", dRes);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		sDECCAT2="";
		sSSRCAT2="";
		// 1 = datos del declarante, 2 = datos del cónyuge
		if (bHay) {
			sDECCAT2=sesion.getOperaciones().obtenerPartidaString("DECCT6");
			sSSRCAT2=sesion.getOperaciones().obtenerPartidaString("DESSRCT6");
			// When the current declarant is the spouse, the values are swapped, so index 1 always
			// holds the declarant's data and index 2 the spouse's. Without a second member, index
			// 2 stays empty and adds nothing.
			if (dec.equals(Declarantes.Conyuge)) {
				sDECCAT1=sDECCAT2;
				sDECCAT2=sDECCAT;
				sSSRCAT1=sSSRCAT2;
				sSSRCAT2=sSSRCAT;
			} else {
				sDECCAT1=sDECCAT;
				sSSRCAT1=sSSRCAT;
			}
		} else {
			sDECCAT1=sDECCAT;
			sSSRCAT1=sSSRCAT;
		}
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dRes=0.0;
			nNumA=0;
			//calculo los soportes de los CS para poder valorar esto
			if (sDECCAT1.equalsIgnoreCase("true")) {
				for (int i=0;i<ind;i++) {
					if (sVincu[i].equalsIgnoreCase("B") && sRSUP[i].equalsIgnoreCase("false")) {
						nNumA=nNumA+1;
					}
				}
				if (nNumA>0 || sSSRCAT1.equalsIgnoreCase("true")) {
					dRes=300;
				} else {
					dRes=150;
				}
			}
			if (sDECCAT2.equalsIgnoreCase("true")) {
				for (int i=0;i<ind;i++) {
					if (sVincu[i].equalsIgnoreCase("C") && sRSUP[i].equalsIgnoreCase("false")) {
						nNumC=nNumC+1;
					}
				}
				if (nNumC>0 || sSSRCAT2.equalsIgnoreCase("true")) {
					dRes=dRes+300;
				} else {
					dRes=dRes+150;
				}
			}
			escribirAutonomica(sesion, ncCAOC, 9, "CT6", dRes);
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT7
	 */
	public String catalunyaCT7(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dLIM=9040.0;
		double dRes=0.0;
		double dRes2=0.0;
		int ncCAD=0;
		int ncCAC=0;
		int ncCAOC=0;
		// The codes are read before switching to the declarant, so CAC_D, CAC_C and CAOC all come
		// from the declaration current on entry.
		ncCAD=obtenerValorPartidaInt(sesion,"CAC_D");
		ncCAC=obtenerValorPartidaInt(sesion,"CAC_C");
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		dRes=obtenerValorPartidaDob(sesion,"IMPCT7");
		dLIM=9040.00;
		// The credit is 1.5% of IMPCT7, capped at a base of 9040. Example: 10000 is capped to
		// 9040, which gives 135.60.
		escribirAutonomica(sesion, ncCAD, 9, "CT7", redondea(0.015*limitarS(dRes,dLIM),2));
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			dRes2=obtenerValorPartidaDob(sesion,"IMPCT7");
			escribirAutonomica(sesion, ncCAC, 9, "CT7", redondea(0.015*limitarS(dRes2,9040.00),2));
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			dLIM=9040.00;
			//El de la conjunta va siempre por importe conjunto
			escribirAutonomica(sesion, ncCAOC, 9, "CT7", redondea(0.015*limitarS(dRes+dRes2,dLIM),2));
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT8
	 */
	public String catalunyaCT8(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dResA=0.0;
		double dResB=0.0;
		double dRes2=0.0;
		double dRes3=0.0;
		boolean bHay=false;
		int ncCAOC=0;
		int ncCACA=0;

		ncCACA=calculaCCAADec(sesion, dec);
		//Inicializo la base imponible general en Cataluña
		dResA=obtenerValorPartidaDob(sesion,"CINTAUT");
		dResB=obtenerValorPartidaDob(sesion,"IMPCT8");
		// The credit is 15% of IMPCT8, limited to 5% of CINTAUT, with each side rounded to two
		// decimals first. Example: IMPCT8 1000 and CINTAUT 2000 give min(150, 100) = 100.
		dRes2=limitarS(redondea(0.15*(dResB), 2),redondea(.05*(dResA), 2));
		escribirAutonomica(sesion, ncCACA, 9, "CT8", dRes2);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		if (bHay) {
			dRes3=obtenerValorPartidaDob(sesion,"IMPCT8");
		}
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			// CINTAUT is reread from the family unit, but the joint IMPCT8 is the sum of both
			// members' amounts.
			dResA=obtenerValorPartidaDob(sesion,"CINTAUT");
			dRes2=limitarS(redondea(.15*(dResB+dRes3),2),redondea(.05*(dResA), 2));
			escribirAutonomica(sesion, ncCAOC, 9, "CT8", dRes2);
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}

	/**
	 * Cálculo del CT9
	 */
	public String catalunyaCT9(ISesion sesion, Boolean bTodo) throws ExceptionMotor, NumberFormatException {
		Declarantes dec = funcrentaValidador.cualDeclaracion( sesion );
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		double dResA=0.0;
		double dResB=0.0;
		double dRes2=0.0;
		double dRes2A=0.0;
		double dRes2B=0.0;
		double dRes3A=0.0;
		double dRes3B=0.0;
		boolean bHay=false;
		int ncCAOC=0;
		int ncCACA=0;
		ncCACA=calculaCCAADec(sesion, dec);
		dResB=obtenerValorPartidaDob(sesion,"IMP2CT9");
		// Two capped parts are added together: 30% of IMP2CT9 up to 6000, and 50% of IMP1CT9 up to
		// 12000. Example: IMP2 30000 and IMP1 10000 give 6000 + 5000 = 11000.
		dRes2=limitarS(redondea(0.3*dResB,2),6000.00);
		dResA=obtenerValorPartidaDob(sesion,"IMP1CT9");
		dRes2=dRes2+limitarS(redondea(0.5*dResA,2),12000.00);
		escribirAutonomica(sesion, ncCACA, 9, "CT9", dRes2);
		this.calculosTotalesCatalunya(sesion);
		this.calculosTotalesAutonomicas(sesion);
		if ((dec.equals(Declarantes.Declarante)) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Conyuge);
			bHay=true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.Declarante);
			bHay=true;
		}
		if (bHay) {
			dRes2B=obtenerValorPartidaDob(sesion,"IMP2CT9");
			dRes2A=obtenerValorPartidaDob(sesion,"IMP1CT9");
		}
		ncCAOC=obtenerValorPartidaInt(sesion,"CAOC");
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion , Declarantes.UnidadFamiliar);
			// cada importe se limita por separado para cada declarante
			dRes3B=limitarS(redondea(0.3*dResB,2),6000.00);
			dRes3A=limitarS(redondea(0.5*dResA,2),12000.00);
			escribirAutonomica(sesion, ncCAOC, 9, "CT9", dRes3B+limitarS(redondea(0.3*dRes2B,2),6000.00)
					+dRes3A+limitarS(redondea(0.5*dRes2A,2),12000.00));
			this.calculosTotalesCatalunya(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		if (bTodo) {
			terminarCalculos(sesion,dec, ncCAOC, 9);
			sesion = funcrentaValidador.irDeclaracion(sesion, dec);
		}
		return "true";
	}
}
