package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4 {

	private int ind2;
	private String[] sVincu = new String[12];
	private String[] sRSUP = new String[12];
	private String[] sDECOM = new String[12];
	
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;
	

	/**
	 * Cálculo de la deducción autonómica VA23 de la Comunidad Valenciana
	 * 
	 * @return "true" si ha ido bien
	 */
	public String valenciaVA23 (boolean deCODIPREVIOS) {
		// If the current return cannot be determined, d stays null and is still used to switch
		// context below.
		Declarantes d = null; try { d = funcrenta.cualDeclaracion(); } catch (Exception e) { AEATLogger.getLogger().fatal(e); }

		//////////////////////////////////////////////
		//  Deducción VA23 Comunidad Valenciana
		//////////////////////////////////////////////
		double VA23 = 0;
		im = funcrenta.irDeclaracion(d);
		
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		int CAC_D = obtenerValorPartidaInt("CAC_D");
		// DECVA23 must not be null, since equalsIgnoreCase is called on it below.
		String DECVA23_D = im.obtenerPartidaString("DECVA23");
		double BIGRALH_D = obtenerValorPartidaDob("BIGRALH");
		double BIAHOH_D = obtenerValorPartidaDob("BIAHOH");
		double BIGRALH_C = 0;
		double BIAHOH_C = 0;
		// Each isBHijo check runs against whichever person im points to at that moment, not always
		// the declarant.
		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			BIGRALH_C = obtenerValorPartidaDob("BIGRALH");
			BIAHOH_C = obtenerValorPartidaDob("BIAHOH");
		}
		double BIGRALH_H1 = 0;
		double BIAHOH_H1 = 0;
		if (FuncionesRenta.isBHijo1(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			BIGRALH_H1 = obtenerValorPartidaDob("BIGRALH");
			BIAHOH_H1 = obtenerValorPartidaDob("BIAHOH");
		}
		double BIGRALH_H2 = 0;
		double BIAHOH_H2 = 0;
		if (FuncionesRenta.isBHijo2(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			BIGRALH_H2 = obtenerValorPartidaDob("BIGRALH");
			BIAHOH_H2 = obtenerValorPartidaDob("BIAHOH");
		}
		
		///////////////////////////
		// Declarante
		///////////////////////////
		im = funcrenta.irDeclaracion (Declarantes.Declarante);
		int ind = 0;
		boolean cumpleH1 = false;
		boolean cumpleH2 = false;
		int la = 0;
		// Fills ind2 and the sVincu, sRSUP and sDECOM arrays read by the loops below, so it must
		// run before them. The arrays hold 12 slots, so ind2 must not exceed 12.
		calculosPreviosValencia2();
		for (int a = 0 ; a < ind2 ; a++) {
			boolean cumple = condicionVA23(Declarantes.Declarante,a);
			if (cumple)
				ind++;
			if (condicionVA23A(Declarantes.Declarante,a))
				la++;
			// Entry 0 is treated as Hijo1 and entry 1 as Hijo2. A child's bases join the base only
			// when its entry meets condicionVA23 for this declarant.
			if (FuncionesRenta.isBHijo1(im) && a==0)
				cumpleH1 = cumple;
			if (FuncionesRenta.isBHijo2(im) && a==1)
				cumpleH2 = cumple;
		}
		double importeHijo1D = 0;
		if (cumpleH1)	importeHijo1D = BIGRALH_H1 + BIAHOH_H1;
		double importeHijo2D = 0;
		if (cumpleH2)	importeHijo2D = BIGRALH_H2 + BIAHOH_H2;
		double limiteMin=0;
		double base = 0;
		// The spouse's bases are added only when two or more entries qualify and at least one of
		// them has link "A". Otherwise only the declarant's own bases plus those of the qualifying
		// children count.
		if (ind >= 2 && la > 0)	base = BIGRALH_D + BIAHOH_D + BIGRALH_C + BIAHOH_C + importeHijo1D + importeHijo2D;
		else 
			base = BIGRALH_D + BIAHOH_D + importeHijo1D + importeHijo2D;
		
		CalculosN c = new CalculosN(im);
		// Requires at least two qualifying entries in the lists loaded by calculosPreviosValencia2
		// and a base of 24000 or less. For example, 15000 plus 6000 for one qualifying child gives
		// 21000 and passes, while a cumulative 24000.01 does not.
		if (DECVA23_D.equalsIgnoreCase("true") && ind >= 2 && base <= 24000) {	
			// Computes this person's quota entries before they are read below. The argument 1
			// selects the declarant, 2 the spouse and 0 the joint return.
			c.calculaNSegundaParte(1);
			
			double CINTAUT=  obtenerValorPartidaDob("CINTAUT");
			double DED1A=  obtenerValorPartidaDob("DED1A");
			double DED2A=  obtenerValorPartidaDob("DED2A");
			double DED3A=  obtenerValorPartidaDob("DED3A");
			double DED4A=  obtenerValorPartidaDob("DED4A");
			double DED5A=  obtenerValorPartidaDob("DED5A");
			double DED6A=  obtenerValorPartidaDob("DED6A");
			double DED7A=  obtenerValorPartidaDob("DED7A");
			double DED8A=  obtenerValorPartidaDob("DED8A");
			double DED9A=  obtenerValorPartidaDob("DED9A");
			double VA1=  obtenerValorPartidaDob("VA1");
			double VA2=  obtenerValorPartidaDob("VA2");
			double VA3=  obtenerValorPartidaDob("VA3");
			double VA4=  obtenerValorPartidaDob("VA4");
			double VA5=  obtenerValorPartidaDob("VA5");
			double VA6=  obtenerValorPartidaDob("VA6");
			double VA7=  obtenerValorPartidaDob("VA7");
			double VA8=  obtenerValorPartidaDob("VA8");
			double VA9=  obtenerValorPartidaDob("VA9");
			double VA10=  obtenerValorPartidaDob("VA10");
			double VA11=  obtenerValorPartidaDob("VA11");
			double VA12=  obtenerValorPartidaDob("VA12");
			double VA13=  obtenerValorPartidaDob("VA13");
			double VA14=  obtenerValorPartidaDob("VA14");
			double VA15=  obtenerValorPartidaDob("VA15");
			double VA16=  obtenerValorPartidaDob("VA16");
			double VA17=  obtenerValorPartidaDob("VA17");
			double VA18=  obtenerValorPartidaDob("VA18");
			double VA19=  obtenerValorPartidaDob("VA19");
			double VA20=  obtenerValorPartidaDob("VA20");
			double VA21=  obtenerValorPartidaDob("VA21");
			double VA22=  obtenerValorPartidaDob("VA22");
			double VA24=  obtenerValorPartidaDob("VA24");
			// VA23 no se resta de la cuota
			double casValor =  0.1* (CINTAUT - DED1A - DED2A - DED3A - DED4A- DED5A
					- DED6A - DED7A - DED8A - DED9A - VA1 - VA2 - VA3 - VA4 - VA5
					- VA6 - VA7 - VA8 - VA9 - VA10 - VA11 - VA12 - VA13 - VA14
					- VA15 - VA16 - VA17 - VA18 - VA19 - VA20 - VA21 - VA22 
					- VA24);
			
			casValor = cr.redondea(casValor,2);
			
			// A negative remainder yields 0, never a negative deduction.
			VA23 = limitarI(casValor,0);
		}

		// Always written, even as 0, so a previous nonzero VA23 in box 17 is overwritten.
		escribirAutonomica(CAC_D, 17, "VA23", VA23);

		// Totals are recalculated after each write so that later steps read updated amounts.
		calculosTotalesValencia();
		calculosTotalesAutonomicas();
		
		///////////////////////////
		// Conyuge
		///////////////////////////
		String DECVA23_C = "";
		// Stays 0 when there is no spouse, so the spouse side of the joint condition is then
		// false.
		int indC = 0; 
		if (FuncionesRenta.isBConyuge(im)) {
			double VA23C = 0;
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			int CAC_C = obtenerValorPartidaInt("CAC_C");
			DECVA23_C = im.obtenerPartidaString("DECVA23");
			boolean cumpleH1C = false;
			boolean cumpleH2C = false;
			int laC = 0;
			// Reuses ind2 and the arrays loaded for the declarant. condicionVA23 accepts links
			// "A", "C" and "E" for the spouse.
			for (int a = 0 ; a < ind2 ; a++) {
				boolean cumpleC = condicionVA23(Declarantes.Conyuge,a);
				if (cumpleC)
					indC++;
				if (condicionVA23A(Declarantes.Conyuge,a))
					laC++;
				if (FuncionesRenta.isBHijo1(im) && a==0)
					cumpleH1C = cumpleC;
				if (FuncionesRenta.isBHijo2(im) && a==1)
					cumpleH2C = cumpleC;
			}
			double importeHijo1C = 0;
			if (cumpleH1C)	importeHijo1C = BIGRALH_H1 + BIAHOH_H1;
			double importeHijo2C = 0;
			if (cumpleH2C)	importeHijo2C = BIGRALH_H2 + BIAHOH_H2;
			double limiteMinC=0;
			double baseC = 0;
			// Mirrors the declarant rule, but without a joint base the spouse's own bases are used
			// in place of the declarant's.
			if (indC >= 2 && laC > 0)	baseC = BIGRALH_D + BIAHOH_D + BIGRALH_C + BIAHOH_C + importeHijo1C + importeHijo2C;
			else 
				baseC = BIGRALH_C + BIAHOH_C + importeHijo1C + importeHijo2C;
			if (DECVA23_C.equalsIgnoreCase("true") && indC >= 2 && baseC <= 24000) {
				c.calculaNSegundaParte(2);
				
				double CINTAUT=  obtenerValorPartidaDob("CINTAUT");
				double DED1A=  obtenerValorPartidaDob("DED1A");
				double DED2A=  obtenerValorPartidaDob("DED2A");
				double DED3A=  obtenerValorPartidaDob("DED3A");
				double DED4A=  obtenerValorPartidaDob("DED4A");
				double DED5A=  obtenerValorPartidaDob("DED5A");
				double DED6A=  obtenerValorPartidaDob("DED6A");
				double DED7A=  obtenerValorPartidaDob("DED7A");
				double DED8A=  obtenerValorPartidaDob("DED8A");
				double DED9A=  obtenerValorPartidaDob("DED9A");
				double VA1=  obtenerValorPartidaDob("VA1");
				double VA2=  obtenerValorPartidaDob("VA2");
				double VA3=  obtenerValorPartidaDob("VA3");
				double VA4=  obtenerValorPartidaDob("VA4");
				double VA5=  obtenerValorPartidaDob("VA5");
				double VA6=  obtenerValorPartidaDob("VA6");
				double VA7=  obtenerValorPartidaDob("VA7");
				double VA8=  obtenerValorPartidaDob("VA8");
				double VA9=  obtenerValorPartidaDob("VA9");
				double VA10=  obtenerValorPartidaDob("VA10");
				double VA11=  obtenerValorPartidaDob("VA11");
				double VA12=  obtenerValorPartidaDob("VA12");
				double VA13=  obtenerValorPartidaDob("VA13");
				double VA14=  obtenerValorPartidaDob("VA14");
				double VA15=  obtenerValorPartidaDob("VA15");
				double VA16=  obtenerValorPartidaDob("VA16");
				double VA17=  obtenerValorPartidaDob("VA17");
				double VA18=  obtenerValorPartidaDob("VA18");
				double VA19=  obtenerValorPartidaDob("VA19");
				double VA20=  obtenerValorPartidaDob("VA20");
				double VA21=  obtenerValorPartidaDob("VA21");
				double VA22=  obtenerValorPartidaDob("VA22");
				double VA24=  obtenerValorPartidaDob("VA24");
				double casValor =  0.1* (CINTAUT - DED1A - DED2A - DED3A - DED4A- DED5A
						- DED6A - DED7A - DED8A - DED9A - VA1 - VA2 - VA3 - VA4 - VA5
						- VA6 - VA7 - VA8 - VA9 - VA10 - VA11 - VA12 - VA13 - VA14
						- VA15 - VA16 - VA17 - VA18 - VA19 - VA20 - VA21 - VA22 
						- VA24);
				
				casValor = cr.redondea(casValor,2);
				
				VA23C = limitarI(casValor,0);
				
			}
			
			escribirAutonomica(CAC_C, 17, "VA23", VA23C);
			
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
	
		}
		
		///////////////////////////
		// Conjunta
		///////////////////////////	
		
		int CAOC = obtenerValorPartidaInt("CAOC");
		double VA23B = 0;
		
		if (FuncionesRenta.isBConjunta(im)) {
			
			
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double BIGRALH = obtenerValorPartidaDob("BIGRALH");
			double BIAHOH = obtenerValorPartidaDob("BIAHOH");
			
			// The joint return qualifies if either member met the individual conditions. Only the
			// family unit's own bases are compared with 24000, and the children's bases are not
			// added.
			if ((DECVA23_D.equalsIgnoreCase("true") && ind >= 2) || (DECVA23_C.equalsIgnoreCase("true") && indC >= 2) ) {
				if (BIGRALH + BIAHOH <= 24000) {								
					c.calculaNSegundaParte(0);
					
					double CINTAUT=  obtenerValorPartidaDob("CINTAUT");
					double DED1A=  obtenerValorPartidaDob("DED1A");
					double DED2A=  obtenerValorPartidaDob("DED2A");
					double DED3A=  obtenerValorPartidaDob("DED3A");
					double DED4A=  obtenerValorPartidaDob("DED4A");
					double DED5A=  obtenerValorPartidaDob("DED5A");
					double DED6A=  obtenerValorPartidaDob("DED6A");
					double DED7A=  obtenerValorPartidaDob("DED7A");
					double DED8A=  obtenerValorPartidaDob("DED8A");
					double DED9A=  obtenerValorPartidaDob("DED9A");
					double VA1=  obtenerValorPartidaDob("VA1");
					double VA2=  obtenerValorPartidaDob("VA2");
					double VA3=  obtenerValorPartidaDob("VA3");
					double VA4=  obtenerValorPartidaDob("VA4");
					double VA5=  obtenerValorPartidaDob("VA5");
					double VA6=  obtenerValorPartidaDob("VA6");
					double VA7=  obtenerValorPartidaDob("VA7");
					double VA8=  obtenerValorPartidaDob("VA8");
					double VA9=  obtenerValorPartidaDob("VA9");
					double VA10=  obtenerValorPartidaDob("VA10");
					double VA11=  obtenerValorPartidaDob("VA11");
					double VA12=  obtenerValorPartidaDob("VA12");
					double VA13=  obtenerValorPartidaDob("VA13");
					double VA14=  obtenerValorPartidaDob("VA14");
					double VA15=  obtenerValorPartidaDob("VA15");
					double VA16=  obtenerValorPartidaDob("VA16");
					double VA17=  obtenerValorPartidaDob("VA17");
					double VA18=  obtenerValorPartidaDob("VA18");
					double VA19=  obtenerValorPartidaDob("VA19");
					double VA20=  obtenerValorPartidaDob("VA20");
					double VA21=  obtenerValorPartidaDob("VA21");
					double VA22=  obtenerValorPartidaDob("VA22");
					double VA24=  obtenerValorPartidaDob("VA24");
					double casValor =  0.1* (CINTAUT - DED1A - DED2A - DED3A - DED4A- DED5A
							- DED6A - DED7A - DED8A - DED9A - VA1 - VA2 - VA3 - VA4 - VA5
							- VA6 - VA7 - VA8 - VA9 - VA10 - VA11 - VA12 - VA13 - VA14
							- VA15 - VA16 - VA17 - VA18 - VA19 - VA20 - VA21 - VA22 
							- VA24);
					
					casValor = cr.redondea(casValor,2);
				
					VA23B = limitarI(casValor,0);
				}
			}
			escribirAutonomica(CAOC, 17, "VA23", VA23B);
			
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
			
		}
		// Restores the context that was active on entry, since the steps above left im pointing at
		// another person.
		im = funcrenta.irDeclaracion(d);
		if (deCODIPREVIOS) {
			terminarCalculos(d, CAOC, 12);
			im = funcrenta.irDeclaracion(d);
		}
		
		return "true";
		
	}
	
	
	/**
	 * Condición personal VA23
	 * 
	 * @return true/false si cumple o no
	 */
	private boolean condicionVA23(Declarantes d,int a) {
		// The declarant accepts links "A", "B" and "D", and the spouse accepts "A", "C" and "E".
		// In both cases RSUP and DECOM must read "false". Any other Declarantes value returns
		// false. A null entry in the arrays throws here.
		boolean checkDec = d.equals(Declarantes.Declarante) && (sVincu[a].equalsIgnoreCase("A") ||
								sVincu[a].equalsIgnoreCase("B") || sVincu[a].equalsIgnoreCase("D")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false") ? true:false;
		boolean checkCon = d.equals(Declarantes.Conyuge) && (sVincu[a].equalsIgnoreCase("A") ||
								sVincu[a].equalsIgnoreCase("C") || sVincu[a].equalsIgnoreCase("E")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false")  ? true:false;
		return (checkDec || checkCon);
	}	
	
	// Como condicionVA23, pero solo con vínculo "A"
	private boolean condicionVA23A(Declarantes d,int a) {
		boolean checkDec = d.equals(Declarantes.Declarante) && (sVincu[a].equalsIgnoreCase("A")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false") ? true:false;
		boolean checkCon = d.equals(Declarantes.Conyuge) && (sVincu[a].equalsIgnoreCase("A")) &&
								sRSUP[a].equalsIgnoreCase("false") &&
								sDECOM[a].equalsIgnoreCase("false")  ? true:false;
		return (checkDec || checkCon);
	}	

	/**
	 * Cálculo de la deducción autonómica VA24 de la Comunidad Valenciana
	 * 
	 * @return "true" si ha ido bien
	 */
	public String valenciaVA24 (boolean deCODIPREVIOS) {
		Declarantes d = null; try { d = funcrenta.cualDeclaracion(); } catch (Exception e) { AEATLogger.getLogger().fatal(e); }

		//////////////////////////////////////////////
		//  Deducción VA24 Comunidad Valenciana
		//////////////////////////////////////////////
		im = funcrenta.irDeclaracion(d);
		// The box is taken from the current return, whereas VA23 uses CAC_D and CAC_C.
		int CAC_VA24 = calculaCCAADec(d);
		String DECVA24 = im.obtenerPartidaString("DECVA24");
		double VA24 = 0;
		// A flat 270 per person who checked DECVA24, with no income limit.
		if (DECVA24.equalsIgnoreCase("true"))	VA24 = 270;
		escribirAutonomica(CAC_VA24, 17, "VA24", VA24);
		calculosTotalesValencia();
		calculosTotalesAutonomicas();
		
		String DECVA24_D = "";
		String DECVA24_C = "";
		String DECVA24_H1 = "";
		String DECVA24_H2 = "";
		
		///////////////////////////
		// Declarante
		///////////////////////////
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		DECVA24_D = im.obtenerPartidaString("DECVA24");

		///////////////////////////
		// Conyuge
		///////////////////////////
		if (FuncionesRenta.isBConyuge(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			DECVA24_C = im.obtenerPartidaString("DECVA24");
		}
		
		///////////////////////////
		// Hijo 1
		///////////////////////////
		if (FuncionesRenta.isBHijo1(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);		
			DECVA24_H1 = im.obtenerPartidaString("DECVA24");
		}
		
		///////////////////////////
		// Hijo 2
		///////////////////////////
		if (FuncionesRenta.isBHijo2(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);	
			DECVA24_H2 = im.obtenerPartidaString("DECVA24");
		}		

		///////////////////////////
		// Conjunta
		///////////////////////////
		int CAOC = obtenerValorPartidaInt("CAOC");
		double VA24B = 0;
		if (FuncionesRenta.isBConjunta(im)) {
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			// The joint amount adds 270 for each of the declarant, spouse, Hijo1 and Hijo2 who
			// checked DECVA24. For example, three checks give 810.
			if (DECVA24_D.equalsIgnoreCase("true"))	VA24B = 270;
			if (DECVA24_C.equalsIgnoreCase("true"))	VA24B = VA24B + 270;
			if (DECVA24_H1.equalsIgnoreCase("true"))	VA24B = VA24B + 270;
			if (DECVA24_H2.equalsIgnoreCase("true"))	VA24B = VA24B + 270;
			escribirAutonomica(CAOC, 17, "VA24", VA24B);
			calculosTotalesValencia();
			calculosTotalesAutonomicas();	
			
		}
		// Returns to the starting context before any chained calculation.
		im = funcrenta.irDeclaracion(d);
		if (deCODIPREVIOS) {
			// VA23 subtracts VA24 from the quota, so VA23 is recalculated after VA24 changes. It
			// is passed false to avoid a second terminarCalculos.
			valenciaVA23(false);
			terminarCalculos(d, CAOC, 17);
			im = funcrenta.irDeclaracion(d);
		}
		return "true";
	}
}
