package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP3 extends CalculosRenta {

	/**
	 * Cálculo de la deducción autonómica E2 de Extremadura para el declarante,
	 * el cónyuge, los hijos con declaración propia y la unidad familiar.
	 */
	public String extremaduraE2(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		
		Declarantes d=null;
		double importe = 0.0;
		double E21=0.0, E21C=0.0;
		double E22=0.0, E22C=0.0;
		double E11;
		int ch;
		int[] CHR;
		long CLAVET;
		double[] E21H;
		double[] E22H;

		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		int CAD = obtenerValorPartidaInt(sesion, "CAC_D");
		int CAC = obtenerValorPartidaInt(sesion, "CAC_C");
		// CHR holds one autonomous-community code per descendant record, indexed i-1 for record i.
		// It is sized from the record count taken before the loop.
		CHR = new int[((int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"))];
		// Remember the active DESCENDIENTESRENTAS record, because the loop below moves the cursor
		// to each record in turn.
		CLAVET=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
			CHR[i-1] = obtenerValorPartidaInt(sesion, "CACHR");
		}
		// Put the cursor back on the record that was active before the loop, so later code sees
		// the same current record.
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", CLAVET);

		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		importe=0.0;	
		E21=calculosE21(sesion);
		E22=calculosE22(sesion);
		E11=obtenerValorPartidaDob(sesion, "E11");
		// The 75 for the declarant requires E11 == 0 as well as E21 in (0, 12000] and E22 <= 300.
		// The spouse and the children are checked on E21/E22 only.
		if (E11==0)
			if ((E21>0)&&(E21<=12000)&&(E22<=300))
				importe = 75.00;
		escribirAutonomica(sesion,CAD,10,"E2",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);

		E21C=0.0;
		E22C=0.0;
		importe=0;
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			E21C=calculosE21(sesion);
			E22C=calculosE22(sesion);
			if ((E21C>0)&&(E21C<=12000)&&(E22C<=300))
				importe = 75.00;
			escribirAutonomica(sesion,CAC,10,"E2",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		E21H = new double[ ((int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"))];
		E22H = new double[ ((int)sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"))];
		importe=0;	
		// Per-child loop: importe is never reset inside it, so once one child qualifies every
		// later child with its own return also gets 75, even if that child does not qualify.
		for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
			if (funcrentaValidador.isBHijos(sesion, i)) {
				// Child i's return is selected by the code i*10+20, e.g. child 1 gives 30 and
				// child 2 gives 40.
				ch=i*10+20;
				sesion = funcrentaValidador.irDeclaracion(sesion,  Declarantes.parseInt(ch));
				E21H[i-1]=calculosE21(sesion);
				E22H[i-1]=calculosE22(sesion);
				if ((E21H[i-1]>0)&&(E21H[i-1]<=12000)&&(E22H[i-1]<=300))
					importe = 75.00;
				escribirAutonomica(sesion,CHR[i-1],10,"E2",importe);
				calculosTotalesExtremadura(sesion);
				calculosTotalesAutonomicas(sesion);
			}
		}

		// CAOC is read from whichever return is current at this point, which is the last one
		// selected above.
		int CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0;	
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// E11, E21 and E22 were read from the declarant's return, not from the joint one. The
			// joint amount is 75 per qualifying member, e.g. declarant and spouse both qualify
			// gives 150.
			if (E11==0)
				if ((E21>0)&&(E21<=12000)&&(E22<=300))
					importe = 75.00;

			if ((E21C>0)&&(E21C<=12000)&&(E22C<=300))
				importe = importe + 75.00;

			// E21H and E22H are only filled for children that file their own return; the others
			// stay at 0.0 and fail the E21H > 0 test, so they add nothing to the joint amount.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");  i++)
				if ((E21H[i - 1]>0)&&(E21H[i - 1] <= 12000)&&(E22H[i - 1]<=300))
					importe=importe + 75.00;
			escribirAutonomica(sesion,CAOC,10,"E2",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		// Return to the declaration that was current on entry, so the caller's context is
		// unchanged.
		sesion=funcrentaValidador.irDeclaracion(sesion,d);
		return "true";
	}

	/**
	 * Cálculo de la deducción autonómica E3 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta.
	 */
	public String extremaduraE3(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		double BASAIM, BASAIMC=0.0;
		double NMIN;
		int N1, N1C=1;
		double BASCV, BASCVC=0.0;
		double BASE, BASEC=0.0;
		int CAD, CAC, CAOC;
		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;
		NMIN = obtenerValorPartidaDob(sesion, "C01E3");
		BASE = obtenerValorPartidaDob(sesion, "C02E3");
		N1 = 1;
		// N1 is read only when BASE is non-zero, so an empty NUM1E3 does not matter when there is
		// nothing to divide.
		if (BASE!=0)
			N1 = porDefectoUnoInt(sesion, "NUM1E3");
		BASCV = obtenerValorPartidaDob(sesion, "BIGRALH");
		BASAIM = obtenerValorPartidaDob(sesion, "BIAHOH");
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		
		if (bDec || (bCon)) {
			BASCVC = obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIMC = obtenerValorPartidaDob(sesion, "BIAHOH");
			BASEC = obtenerValorPartidaDob(sesion,"C02E3");
			N1C = 1;
			if (BASEC!=0)
				N1C = porDefectoUnoInt(sesion, "NUM1E3");
			// The spouse gets only half of NMIN when both spouses' bases are <= 19000 and the
			// current filer's community is 10. Otherwise the spouse takes the whole NMIN. If the
			// spouse's base is over 19000, importeC stays 0.
			if ((BASCVC+BASAIMC)<=19000)
				if ((redondea((BASCV+BASAIM),2)<=19000)&&(CAD==10))
					importeC = redondea(150*((BASEC/N1C)+(0.5*NMIN)),2);
				else
					importeC = redondea(150*((BASEC/N1C)+NMIN),2);
			escribirAutonomica(sesion,CAC,10,"E3",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		// This mirrors the spouse rule. The half share depends on the spouse's base and on CAC ==
		// 10. When there is no spouse return, BASCVC and BASAIMC are 0.0, so the first test passes
		// and only CAC decides.
		if (redondea((BASCV+BASAIM),2)<=19000)
			if (((BASCVC+BASAIMC)<=19000)&&(CAC==10))
				importe = redondea(150*((BASE/N1)+(0.5*NMIN)),2);
			else
				importe = redondea(150*((BASE/N1)+NMIN),2);
		escribirAutonomica(sesion,CAD,10,"E3",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0.0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// The joint return has a 24000 limit on its own base and adds the full NMIN plus both
			// spouses' shares. BASEC is 0 and N1C is 1 when no spouse return was read.
			if ((redondea(obtenerValorPartidaDob(sesion,"BIGRALH")+obtenerValorPartidaDob(sesion,"BIAHOH"),2))<=24000)
				importe = redondea((150*(NMIN+(BASE/N1)+(BASEC/N1C))),2);
			escribirAutonomica(sesion,CAOC,10,"E3",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}
	
	/**
	 * Cálculo de la deducción autonómica E4 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta.
	 */
	public String extremaduraE4(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		int  N1,N1C=1;
		double CV1C=0.0, CV1D, CV1CJ, CV2C=0.0, CV2D,	CV2CJ;
		int CAC,CAD,CAOC;
		
		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;

		N1=1;
		// CONVE4 == 1 halves each spouse's own MENORDE4 and HIJOSDE4 counts. The CJ counts always
		// take half in individual returns.
		if (obtenerValorPartidaInt(sesion, "CONVE4")==1)
			N1=2;
		CV1CJ=obtenerValorPartidaDob(sesion, "MENORCJE4");
		CV2CJ=obtenerValorPartidaDob(sesion, "HIJOSCJE4");
		CV1D=obtenerValorPartidaDob(sesion, "MENORDE4");
		CV2D=obtenerValorPartidaDob(sesion, "HIJOSDE4");
		// 250 per child counted in MENOR fields and 125 per child counted in HIJOS fields. Worked
		// example: CV1D = 1, N1 = 2, CV1CJ = 0 gives 125.
		importe=redondea(250*(CV1D/N1+0.5*CV1CJ),2)+redondea(125*(CV2D/N1+0.5*CV2CJ),2);

		escribirAutonomica(sesion,CAD,10,"E4",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		
		if (bDec || (bCon)) {
			N1C=1;
			if (obtenerValorPartidaInt(sesion, "CONVE4")==1)
				N1C=2;
			CV1C=obtenerValorPartidaDob(sesion, "MENORDE4");
			CV2C=obtenerValorPartidaDob(sesion, "HIJOSDE4");
			// The spouse reuses CV1CJ and CV2CJ read from the current filer's return, not from its
			// own.
			importeC=redondea(250*(CV1C/N1C+0.5*CV1CJ),2)+redondea(125*(CV2C/N1C+0.5*CV2CJ),2);

			escribirAutonomica(sesion,CAC,10,"E4",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		
		// When a spouse return was visited, CAOC is read from that return and not from the current
		// filer's.
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// The joint return adds the full CJ counts plus each spouse's share. CV1C and CV2C are
			// 0.0 when no spouse return exists.
			importe=redondea(250*(CV1CJ+CV1D/N1+CV1C/N1C),2)+redondea(125*(CV2CJ+CV2D/N1+CV2C/N1C),2);
			escribirAutonomica(sesion,CAOC,10,"E4",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}		
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}

	/**
	 * Cálculo de la deducción autonómica E7 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta.
	 */
	public String extremaduraE7(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		int  N1,N1C=1;
		double CV1,CV2,CV2C;
		double BASCV, BASAIM;
		int CAC,CAD,CAOC;
		
		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;

		N1=1;
		if (obtenerValorPartidaInt(sesion, "CONVE7")==1)
			N1=2;
		CV1=obtenerValorPartidaDob(sesion, "C01E7");
		CV2=obtenerValorPartidaDob(sesion, "C02E7");
		BASCV=obtenerValorPartidaDob(sesion, "BIGRALH");
		BASAIM=obtenerValorPartidaDob(sesion, "BIAHOH");

		if (redondea(BASCV+BASAIM,2)<=19000)
			importe=redondea(300*(CV2/N1+0.5*CV1),2);

		escribirAutonomica(sesion,CAD,10,"E7",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		CV2C=0.0;
		if (bDec || (bCon)) {
			N1C=1;
			if (obtenerValorPartidaInt(sesion, "CONVE7")==1)
				N1C=2;
			BASCV=obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIM=obtenerValorPartidaDob(sesion, "BIAHOH");
			CV2C=obtenerValorPartidaDob(sesion, "C02E7");
	
			if ((BASCV+BASAIM)<=19000)
				importeC=redondea(300*(CV2C/N1C+0.5*CV1),2);
	
			escribirAutonomica(sesion,CAC,10,"E7",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}

		
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			BASCV=obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIM=obtenerValorPartidaDob(sesion, "BIAHOH");
			if (redondea(BASCV+BASAIM,2)<=24000)
				importe=redondea(300*(CV1+CV2/N1+CV2C/N1C),2);
			escribirAutonomica(sesion,CAOC,10,"E7",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}		
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		if (Terminar) {
			terminarCalculos(sesion,d,CAOC,10);
			sesion=funcrentaValidador.irDeclaracion(sesion,d);
		}
		return "true";
	}

	/**
	 * Cálculo de la deducción autonómica E8 de Extremadura para la declaración
	 * actual, la del otro cónyuge y la conjunta. Siempre termina los cálculos.
	 */
	public String extremaduraE8(ISesion sesion, Boolean Terminar) throws ExceptionMotor, NumberFormatException {
		
		Declarantes d=null;
		double importe = 0.0, importeC=0.0;
		double BASAIM, BASAIMC;
		double NMIN;
		int N1, N1C;
		double BASCV, BASCVC;
		double BASE, BASEC=0.0;
		int CAD, CAC, CAOC;

		//Obtiene la declaración actual
		d = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		CAC = calculaCCAACon(sesion, d);
		CAD = calculaCCAADec(sesion, d);
		importe=0.0;
		importeC=0.0;
		NMIN = obtenerValorPartidaDob(sesion, "C01E8");
		BASE = obtenerValorPartidaDob(sesion, "C02E8");
		N1 = 1;
		if (BASE!=0)
			N1 = porDefectoUnoInt(sesion, "NUM1E8");
		BASCV = obtenerValorPartidaDob(sesion, "BIGRALH");
		BASAIM = obtenerValorPartidaDob(sesion, "BIAHOH");
		
		boolean  bDec=false, bCon=false;
		if(d.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			bDec=true;			
		} else if(d.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bCon=true;
		}
		N1C=1;
		if ((bDec || (bCon))) {
			BASEC = obtenerValorPartidaDob(sesion,"C02E8");
			N1C = 1;
			if (BASEC!=0)
				N1C = porDefectoUnoInt(sesion, "NUM1E8");
			BASCVC = obtenerValorPartidaDob(sesion, "BIGRALH");
			BASAIMC = obtenerValorPartidaDob(sesion, "BIAHOH");
			// If the spouse base is over 19000, importeC stays 0.0 but is still written, which
			// overwrites any earlier E8 value for the spouse.
			if ((BASCVC+BASAIMC)<=19000)
				importeC = redondea(15*((BASEC/N1C)+(0.5*NMIN)),2);
			escribirAutonomica(sesion,CAC,10,"E8",importeC);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
			}
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		importe=0;
		if (redondea((BASCV+BASAIM),2)<=19000)
			importe = redondea(15*((BASE/N1)+(0.5*NMIN)),2);
		escribirAutonomica(sesion,CAD,10,"E8",importe);
		calculosTotalesExtremadura(sesion);
		calculosTotalesAutonomicas(sesion);
		CAOC = obtenerValorPartidaInt(sesion, "CAOC");
		importe=0.0;
		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			if ((redondea(obtenerValorPartidaDob(sesion,"BIGRALH")+obtenerValorPartidaDob(sesion,"BIAHOH"),2))<=24000)
				importe = redondea((15*((BASE/N1)+(BASEC/N1C)+NMIN)),2);
			escribirAutonomica(sesion,CAOC,10,"E8",importe);
			calculosTotalesExtremadura(sesion);
			calculosTotalesAutonomicas(sesion);
		}
		
		sesion = funcrentaValidador.irDeclaracion(sesion, d);
		
		// The Terminar parameter is not consulted here: calculations are always finished, passing
		// 1 instead of 10.
		terminarCalculos(sesion,d,CAOC,1);
		sesion=funcrentaValidador.irDeclaracion(sesion,d);
		return "true";
	}
	
}
