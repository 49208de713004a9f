package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Valencian regional deductions VA7, VA8 and VA9. Each method writes one amount per individual
 * declaration and, for a joint return, one for the family unit, refreshing the Valencian and
 * regional totals after each write.
 */
public final class CalculosAnxBP4 {
	private int ind;
	private String[] sVincu = new String[12];
	private String[] sRSUP = new String[12];
	private String[] sDECOM = new String[12];
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;

	
	/**
	 * VA7 grants 179 per person with DECVA7 set, DPGMIN above 0 and age over 64. The joint amount
	 * adds both spouses, so it is 0, 179 or 358.
	 */
	public String valenciaVA7 (boolean isCalculoGlob) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// The declaration cursor im is shared state: every helper below reads from whichever
		// declaration im was last moved to, so each irDeclaracion call decides whose data the next
		// reads return.
		im = funcrenta.irDeclaracion (declarante); 
		String casilla;
		double mayorDeOcho;
		int entero_D = obtenerValorPartidaInt ("DPGMIN_D");
		int entero_C = obtenerValorPartidaInt ("DPGMIN_C");
		int entereD =obtenerValorPartidaInt ("EDADD");
		int entereC = obtenerValorPartidaInt ("EDADC");
	
		int entereDeclarante = calculaEdadDec(declarante);
		int entremin = calculaMinDec(declarante);
		
		int codigoAutonomico= calculaCCAADec (declarante);
		casilla = im.obtenerPartidaString("DECVA7");
		mayorDeOcho = 0;
		
		// A null DECVA7 would throw here; the method expects the field to hold "true" or another
		// string.
		if (casilla.equalsIgnoreCase("true")) {
			if (entremin>0 && entereDeclarante>64) {
				mayorDeOcho= 179 ;
			}
		}	
		escribirAutonomica (codigoAutonomico, 17, "VA7", mayorDeOcho);
		calculosTotalesValencia();
		calculosTotalesAutonomicas();
		
		//Se pasa a la declaración del otro cónyuge para leer su casilla DECVA7
		
		boolean temporal = false;
		String casillaConyuge = "", casillaDeclarante;
		// declarante must be non-null here; if cualDeclaracion threw, the earlier irDeclaracion
		// call and this equals both receive null.
		if (declarante.equals(Declarantes.Declarante)) {
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion (Declarantes.Conyuge);
				temporal = true;
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion (Declarantes.Declarante);
			temporal = true;
		}
		
		// After this block casillaDeclarante always holds the main filer's DECVA7 and
		// casillaConyuge the spouse's, whichever of the two is being calculated; casillaConyuge
		// stays "" when there is no spouse, so the spouse never counts.
		if (temporal) {
			casillaConyuge = im.obtenerPartidaString("DECVA7");
			if (declarante.equals(Declarantes.Declarante)) {
				casillaDeclarante = casilla;
			} else {
				casillaDeclarante = casillaConyuge;
				casillaConyuge = casilla;
			}
		} else
			casillaDeclarante = casilla;
		double mayorDeOcho5=0;
		// CAOC and the DPGMIN/EDAD fields are read from the current declaration before switching
		// to the family unit.
		int entero_B = obtenerValorPartidaInt ("CAOC");
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion ( Declarantes.UnidadFamiliar);
		
			
			if (entero_D>0 && (entereD>64)&& casillaDeclarante.equalsIgnoreCase("true") )
			{
				mayorDeOcho5= 179 ;
			}
			if (entero_C>0 && (entereC>64)&& casillaConyuge.equalsIgnoreCase("true") )
			{
				mayorDeOcho5= mayorDeOcho5 + 179  ;
			}
		
			
			escribirAutonomica (entero_B, 17, "VA7", mayorDeOcho5);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
				
		}		
		// Returns the cursor to the current declaration before the global recalculation and again
		// after it, so the caller finds im where it started.
		im = funcrenta.irDeclaracion ( declarante);	
		if (isCalculoGlob == true) 		
		{
			valenciaVA23(false);			
			terminarCalculos(declarante, entero_B, 17);
			im = funcrenta.irDeclaracion ( declarante);
		} 
		return "true";
		
	}	
	/**
	 * VA8 grants 179 per unit of C02VA8 divided by NUM1VA8, plus 179 per C01VA8 unit. When both
	 * spouses qualify, are under the income cap and the other is also in code 17, C01VA8 is
	 * halved. Example: C02VA8=2, NUM1VA8=2, C01VA8=1, both under the cap, giving
	 * 179*(1+0.5)=268.5.
	 */
	public String valenciaVA8 (boolean isCalculoGlob) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion (declarante);
		int entero_C = calculaCCAACon (declarante);
		String casillaDeclarante;
		int entero_D = calculaCCAADec (declarante);
		casillaDeclarante = im.obtenerPartidaString("DECFAL");
		double diasenelaño = 365;
		// A filled DECFAL date prorates the 27790 cap by the days counted up to year end. Example:
		// 182 days gives 27790*182/365 = 13856.71. Only the first test for each person uses the
		// prorated cap; the cross-checks use the full 27790.
		if (casillaDeclarante != null && !casillaDeclarante.equalsIgnoreCase("") && !casillaDeclarante.equalsIgnoreCase("0.0"))
			diasenelaño = funcrenta.totalDias("31122010", casillaDeclarante);
		double C01VA8 = obtenerValorPartidaDob ("C01VA8");
		double C02VA8 = obtenerValorPartidaDob ("C02VA8");
		// NUM1VA8 is read only when C02VA8 is non-zero, so the divisor stays 1 otherwise, keeping
		// the division defined.
		int C2VA8num = 1;
		if (C02VA8!=0)
			C2VA8num = porDefectoUnoInt ("NUM1VA8");
		double BL11 = obtenerValorPartidaDob ("BLGRAL");
		double BL22 = obtenerValorPartidaDob ("BLAHOJ");
		boolean temporal = false;		
		if (declarante.equals(Declarantes.Declarante)) {
			if (FuncionesRenta.isBConyuge(im)) {
				//Datos de partidas de Conyuge
				im = funcrenta.irDeclaracion (Declarantes.Conyuge);
				temporal = true;
			}
		} else if (declarante.equals(Declarantes.Conyuge)) {
			im = funcrenta.irDeclaracion (Declarantes.Declarante);
			temporal = true;
		}
		double C02VA8conyuge = 0;
		int C2VA8numconyuge = 1;
		double BL11conyuge = 0;
		double BL22conyuge = 0;
		if (temporal) {
			C02VA8conyuge = obtenerValorPartidaDob ("C02VA8");
		if (C02VA8conyuge!=0)
			C2VA8numconyuge = porDefectoUnoInt ("NUM1VA8");
		BL11conyuge = obtenerValorPartidaDob ("BLGRAL");
		BL22conyuge = obtenerValorPartidaDob ("BLAHOJ");
		}
		double BLTotalDec = 0;
		double mayorDeOcho = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			//Datos de partidas de declarante
			im = funcrenta.irDeclaracion (Declarantes.Declarante);

			if ((BL11+BL22) <= cr.redondea((27790*diasenelaño/365),2)) {
				if (BL11conyuge + BL22conyuge <= 27790 && entero_C == 17) 
					mayorDeOcho = cr.redondea(179*((C02VA8/C2VA8num)+C01VA8*0.5),2);
				else 
					mayorDeOcho = cr.redondea(179*((C02VA8/C2VA8num)+C01VA8),2);
			}
			escribirAutonomica (entero_D, 17, "VA8", mayorDeOcho);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();

			//Si tiene conyuge exigir isBConyuge
			//Datos de partidas de Conyuge
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion (Declarantes.Conyuge);
				mayorDeOcho = 0;
				if ((BL11conyuge + BL22conyuge) <= 27790) {
					if ((BL11 + BL22) <= 27790 && entero_D == 17) 
						mayorDeOcho = cr.redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8*0.5),2);
					else 
						mayorDeOcho = cr.redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8),2);
				}
				escribirAutonomica (entero_C, 17, "VA8", mayorDeOcho);
				calculosTotalesValencia();
				calculosTotalesAutonomicas();
			}
		} else {
			//Datos de partidas de Conyuge
			im = funcrenta.irDeclaracion (Declarantes.Conyuge);
			if ((BL11 + BL22) <= 27790) {
				if ((BL11conyuge + BL22conyuge) <= 27790 && entero_C == 17)
					mayorDeOcho = cr.redondea(179*((C02VA8/C2VA8num)+C01VA8*0.5),2);
				else 
					mayorDeOcho = cr.redondea(179*((C02VA8/C2VA8num)+C01VA8),2);
			}
			escribirAutonomica (entero_D, 17, "VA8", mayorDeOcho);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
			//Datos de partidas de declarante
			im = funcrenta.irDeclaracion (Declarantes.Declarante);
			mayorDeOcho = 0;
			if (BL11conyuge + BL22conyuge <= cr.redondea((27790*diasenelaño/365),2)) {
				if ((BL11 + BL22) <= 27790 && entero_D == 17) 
					mayorDeOcho = cr.redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8*0.5),2);
				else 
					mayorDeOcho = cr.redondea(179*((C02VA8conyuge/C2VA8numconyuge)+C01VA8),2);
			}
			escribirAutonomica (entero_C, 17, "VA8", mayorDeOcho);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
		}
		double mayorDeOcho5=0;		
		int entero_B = obtenerValorPartidaInt ("CAOC");
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion ( Declarantes.UnidadFamiliar);
			BLTotalDec = obtenerValorPartidaDob ("BLGRAL")+ obtenerValorPartidaDob ("BLAHOJ");
			// The joint return uses a 44955 combined cap and counts C01VA8 only once, taken from
			// the current declaration.
			if (BLTotalDec <= 44955) {
				mayorDeOcho5 = cr.redondea(179*(C01VA8+(C02VA8/C2VA8num)+(C02VA8conyuge/C2VA8numconyuge)),2);
			}	
			escribirAutonomica (entero_B, 17, "VA8", mayorDeOcho5);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
		}
		im = funcrenta.irDeclaracion (declarante);		
		if (isCalculoGlob)  {
			valenciaVA23(false);			
			terminarCalculos(declarante, entero_B, 17);
			im = funcrenta.irDeclaracion ( declarante);
		}
		return "true";		
	}
	/**
	 * Returns the rounded sum of income items for the current declaration. From FREATRENTAS only
	 * the last record's values survive, because each pass overwrites G1EA, G1ED and G1EE.
	 */
	public double calculosVA9() {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion (declarante);
		
		double BAALQUILER = 0;
		double B11 = obtenerValorPartidaDob ("B11");
		double B12 = obtenerValorPartidaDob ("B12");
		double B13 = obtenerValorPartidaDob ("B13");
		double B14 = obtenerValorPartidaDob ("B14");
		double B15 = obtenerValorPartidaDob ("B15");
		double B16 = obtenerValorPartidaDob ("B16");
		double B17 = obtenerValorPartidaDob ("B17");
		double B21 = obtenerValorPartidaDob ("B21");
		double B22 = obtenerValorPartidaDob ("B22");
		double B23 = obtenerValorPartidaDob ("B23");
		double B24 = obtenerValorPartidaDob ("B24");
		double B25 = obtenerValorPartidaDob ("B25");
		double B1RED = obtenerValorPartidaDob ("B1RED");

		double BIMRIMGRG = 0;
		
		long posInmuebles = im.getPosicion("INMUEBLES/DATO");				
		long nrInmuebles = im.moveFirst("INMUEBLES/DATO");
		long nrLastInmuebles = 0;

		double S14 = 0;
		double S15 = 0;
		
		double G1EA = 0;
		double G1ED = 0;
		double G1EE = 0;

		long totalInmuebles = im.recordCount("INMUEBLES/DATO");	
		
		while (nrInmuebles != nrLastInmuebles) {
			// Each property adds whichever is larger, C_RMC or C_IIC, never both; equal values add
			// C_IIC.
			double InmuebleMayorBase = obtenerValorPartidaDob ("C_RMC");
			double InmuebleIgualBase = obtenerValorPartidaDob ("C_IIC");
			if (InmuebleMayorBase>InmuebleIgualBase) {
				BIMRIMGRG += InmuebleMayorBase;
			} else {
				BIMRIMGRG += InmuebleIgualBase;
			}
			// The loop ends when siguienteRegistro returns the same record number it was given, so
			// the last record is read once before the loop stops.
			nrLastInmuebles = nrInmuebles;
			nrInmuebles = siguienteRegistro (nrInmuebles, totalInmuebles,
					"INMUEBLES/DATO");		
		}
		// Restores the INMUEBLES cursor to where the caller left it, since callers may be
		// iterating the same list.
		im.move("INMUEBLES/DATO", posInmuebles);
		
		long posFreat = im.getPosicion("FREATRENTAS/DATO");				
		long nrFreat  = im.moveFirst("FREATRENTAS/DATO");
		long nrLastFreat = 0;
		
		long totalFreat = im.recordCount("FREATRENTAS/DATO");	
		
		// Solo quedan los valores del último registro recorrido
		while (nrFreat != nrLastFreat) {		
			G1EA = obtenerValorPartidaDob ("F1EA"); 
			G1ED = obtenerValorPartidaDob ("F1ED");
			G1EE = obtenerValorPartidaDob ("F1EE");
			nrLastFreat = nrFreat;
			nrFreat = siguienteRegistro (nrFreat, totalFreat,
					"FREATRENTAS/DATO");		
		}
		im.move("FREATRENTAS/DATO",posFreat);
		

		// BAALQUILER, S14 and S15 stay 0, so in the return they subtract nothing.
		double G2EA = obtenerValorPartidaDob ("SUMAGG");
		double G2ED = obtenerValorPartidaDob ("SUMAGA");

		return cr.redondea((B11+B12+B13
	    		+B14+B15+B16+B17
	    		+B21+B22+B23+B24
	    		+B25+G1EA+G1ED+G1EE+BIMRIMGRG+G2EA+G2ED
	    		-B1RED-BAALQUILER-S14-S15),2 );
	}
	/**
	 * VA9 grants 153 when the filer is married, total family base income is at most 27790, and the
	 * counts from calculosPreviosValencia show more than one qualifying dependant. It also needs
	 * no one with a non-zero calculosMU3VA5Y9 result, no one whose calculosVA9 sum exceeds 357,
	 * and IRIM equal to 0.
	 */
	public String valenciaVA9 (boolean isCalculoGlob) {
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion (declarante);
		double BL11 = 0.0, BL22 = 0.0;
		double BL11conyuge = 0.0, BL22conyuge = 0.0;
		double BL11hijo1 = 0.0, BL22hijo1 = 0.0;
		double BL11hijo2 = 0.0, BL22hijo2 = 0.0;
		double mayorDeOcho5 =0;
		double BLTotal;
		double ROIMGRG = 0, ROIMGRGconyuge = 0, ROIMGRGhijo1 = 0, ROIMGRGhijo2 = 0;
		double BT0 = 0, BT0conyuge = 0, BT0hijo1 = 0, BT0hijo2 = 0;
		
		im = funcrenta.irDeclaracion (Declarantes.Declarante);
		// Each family member is loaded in turn so calculosMU3VA5Y9 and calculosVA9 read that
		// member's data. Only 0/1 flags are kept, so the sums below count people, not amounts.
		double BT0Temp = calculosMU3VA5Y9();
		if (BT0Temp != 0)
			BT0 = 1;
		double ROIMGRGTemp = calculosVA9();
		if (ROIMGRGTemp > 357) 
			ROIMGRG = 1;
		BL11 = obtenerValorPartidaDob ("BLGRAL");
		BL22 = obtenerValorPartidaDob ("BLAHOJ");
		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion (Declarantes.Conyuge);
			BT0Temp = calculosMU3VA5Y9();
			if (BT0Temp != 0)
				BT0conyuge = 1;
			ROIMGRGTemp = calculosVA9();
			if (ROIMGRGTemp > 357) 
				ROIMGRGconyuge = 1;
			BL11conyuge = obtenerValorPartidaDob ("BLGRAL");
			BL22conyuge = obtenerValorPartidaDob ("BLAHOJ");
		}
		if (FuncionesRenta.isBHijo1(im)) {
			im = funcrenta.irDeclaracion (Declarantes.Hijo1);
			BT0Temp = calculosMU3VA5Y9();
			if (BT0Temp != 0)
				BT0hijo1 = 1;
			ROIMGRGTemp = calculosVA9();
			if (ROIMGRGTemp > 357) 
				ROIMGRGhijo1 = 1;
			BL11hijo1 = obtenerValorPartidaDob ("BLGRAL");
			BL22hijo1 = obtenerValorPartidaDob ("BLAHOJ");
		}
		if (FuncionesRenta.isBHijo2(im)) {
			im = funcrenta.irDeclaracion (Declarantes.Hijo2);
			BT0Temp = calculosMU3VA5Y9();
			if (BT0Temp != 0)
				BT0hijo2 = 1;
			ROIMGRGTemp = calculosVA9();
			if (ROIMGRGTemp > 357) 
				ROIMGRGhijo2 = 1;
			BL11hijo2 = obtenerValorPartidaDob ("BLGRAL");
			BL22hijo2 = obtenerValorPartidaDob ("BLAHOJ");
		}

		im = funcrenta.irDeclaracion (declarante);
		// calculosPreviosValencia fills ind and the sVincu, sRSUP and sDECOM arrays; ind must not
		// exceed 12, the size of the arrays.
		calculosPreviosValencia();
		
		double D00=0, D01=0, C02=0, C03= 0;

		// Recuento por vínculo de los registros sin RSUP, y de los que además no tienen DECOM
		for (int i=0; i < ind; i++) {
			if ((sVincu[i].equalsIgnoreCase("A")|| 
					sVincu[i].equalsIgnoreCase("B") || 
					sVincu[i].equalsIgnoreCase("D"))
					&&(sRSUP[i].equalsIgnoreCase("false"))) {
				D00 ++;
				if (sDECOM[i].equalsIgnoreCase("false")) {
					D01++;
				}
			}
			if ((sVincu[i].equalsIgnoreCase("A")|| 
					sVincu[i].equalsIgnoreCase("C") || 
					sVincu[i].equalsIgnoreCase("E"))
					&&(sRSUP[i].equalsIgnoreCase("false"))) {
				C03 ++;
				if (sDECOM[i].equalsIgnoreCase("false")) {
					C02++;
				}
			}
		
		}
		
		String localiza_D50 = im.obtenerPartidaString("CASADO");	
		String casillaDifConyuge = im.obtenerPartidaString("DECFAL");
		double localiza_I80 = 0.0;
		if (FuncionesRenta.isBConjunta(im)){
			im = funcrenta.irDeclaracion ( Declarantes.UnidadFamiliar);		
			localiza_I80 = obtenerValorPartidaDob ("IRIM");
		}
		//Declarante
		im = funcrenta.irDeclaracion (Declarantes.Declarante);
		//D57: casado y sin fecha de fallecimiento
		boolean D57 = false;
		// D57 holds only when CASADO is "true" and DECFAL is empty. Only the main filer's amount
		// checks D57; the spouse's amount checks CASADO alone.
		if (localiza_D50.equalsIgnoreCase("true") && (casillaDifConyuge==null || casillaDifConyuge.equals("")))
			D57 = true;
		boolean D58 = false;
		if (BT0+BT0conyuge+BT0hijo1+BT0hijo2 < 2 && BT0==0 && localiza_I80==0 && ROIMGRG+ROIMGRGconyuge+ROIMGRGhijo1+ROIMGRGhijo2==0 &&
				(D01>1 || C02>1)) 
			D58 = true;
		
		double B08 = cr.redondea((BL11+BL22+BL11conyuge+BL22conyuge+BL11hijo1+BL22hijo1+BL11hijo2+BL22hijo2),2);
		if (D57 && (B08<=27790) && D58 ) {
			mayorDeOcho5 = 153;
		}
		
		int codigoAutonomico2 = calculaCCAADec (Declarantes.Declarante);
		escribirAutonomica (codigoAutonomico2, 17, "VA9", mayorDeOcho5);
		calculosTotalesValencia();
		calculosTotalesAutonomicas();

			//aqui se calcula si tiene conyuge
			if (FuncionesRenta.isBConyuge(im)) {
	
			im = funcrenta.irDeclaracion (Declarantes.Conyuge);
			boolean D58conyuge = false;
			if (BT0+BT0conyuge+BT0hijo1+BT0hijo2 < 2 && 
					BT0conyuge==0 && localiza_I80==0 &&
					ROIMGRG+ROIMGRGconyuge+ROIMGRGhijo1+ROIMGRGhijo2==0 && 
							(D01>1 || C02>1))
				D58conyuge = true;
			
			mayorDeOcho5 = 0;
			BLTotal = cr.redondea((BL11+BL22+BL11conyuge+BL22conyuge+BL11hijo1+BL22hijo1+BL11hijo2+BL22hijo2),2);
			if (localiza_D50.equalsIgnoreCase("true") && (BLTotal<=27790) && D58conyuge) {
				mayorDeOcho5 = 153;
			}
			escribirAutonomica (calculaCCAADec (Declarantes.Conyuge), 17, "VA9", mayorDeOcho5);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
		}
		int codigoUniFes = obtenerValorPartidaInt ("CAOC");				
		mayorDeOcho5=0;
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion (Declarantes.UnidadFamiliar);
			BLTotal = cr.redondea(obtenerValorPartidaDob("BLGRAL")+obtenerValorPartidaDob("BLAHOJ"),2);
			boolean D58conjunta = false;
			if ( BT0+BT0conyuge+BT0hijo1+BT0hijo2 < 2 && localiza_I80==0 &&
					ROIMGRG+ROIMGRGconyuge+ROIMGRGhijo1+ROIMGRGhijo2==0 &&
					(D00>1 || C03>1))
				D58conjunta = true;
		
			if (localiza_D50.equalsIgnoreCase("true") && (BLTotal<=27790) && D58conjunta) {
				mayorDeOcho5 = 153;	
				}
			escribirAutonomica (codigoUniFes, 17, "VA9", mayorDeOcho5);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
		}
		
		im = funcrenta.irDeclaracion (declarante);
		if (isCalculoGlob) 		
		{
			valenciaVA23(false);			
			terminarCalculos(declarante, codigoUniFes, 17);
			im = funcrenta.irDeclaracion ( declarante);
		} 
		return "true";
	}
}
