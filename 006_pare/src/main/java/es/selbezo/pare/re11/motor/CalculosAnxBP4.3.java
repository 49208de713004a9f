package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 ******************************************************************************
 * CLASE CALCULOSANXBP4
 ******************************************************************************
 */

public final class CalculosAnxBP4 {
	/**
     * Referencia al motor
     */
    IMotor im;
    /**
     * Estructura de la clase FuncionesRenta
     */
    FuncionesRenta funcrenta;
    /**
     * Estructura de la clase CalculosRenta
     */
    CalculosRenta cr;
    
    
    /**
     * Calculos de la deduccion LR3
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */
    public String laRiojaLR3(boolean iRamificar) {
    	Declarantes declaracionActual=null;
    	try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(declaracionActual);
		// Country code of the person whose return is being calculated; LR3 is only written under
		// code 16, which escribirAutonomicaConNIF receives as its second argument.
		int nccaadec=calculaCCAADec(declaracionActual);		
		double resultado=0;

		//Declarante
		
		double importedec=obtenerValorPartidaDob("IMPLR3");
		int ccaadec=obtenerValorPartidaInt("NCONLR3");

		double base=importedec;
		double vhadq = obtenerValorPartidaDob("VHADQ");
		double vhcons = obtenerValorPartidaDob("VHCONS");
		double vhrehb = obtenerValorPartidaDob("VHREHB");
		double vhcv = obtenerValorPartidaDob("VHCV");
		// The overall limit is 9040 minus what VHADQ, VHCONS, VHCV and VHREHB have already used;
		// if those add up to more than 9040 the limit goes negative and the floor on the next
		// lines brings the base to 0.
		double totded = 9040.0 - vhadq - vhcons - vhcv - vhrehb;
		
		// Order matters: cap at the remaining limit, floor at 0, then cap at 6439.36. For example,
		// 8000 with 1000 already used gives 8000, then 6439.36, and 7% of that is 450.76, exactly
		// the cap on the deduction.
		base=limitarS(base,totded);
		base=limitarI(base,0);
		
		base=limitarS(base, 6439.36);
		double deduccion = cr.redondea(0.07*base,2);
		deduccion=limitarS(deduccion, 450.76);
		// The country code is written with the deduction only when the deduction is positive;
		// otherwise 0 goes in MUNLR.
		int nred2=0;
		if (deduccion>0) {
			nred2=ccaadec;
		}
		escribirAutonomicaConNIF(nccaadec,16,"LR3",deduccion,"MUNLR", nred2+"");

		//Guarda la base de la deduccion
		im.establecerPartida("BASERULR3",base+"");
		calculosTotalesLaRioja();
		calculosTotalesAutonomicas();


		//CALCULO DEL BENEFICIO DEL CONYUGE
		boolean bconsulta=false;
		// With a spouse, the other person's return is opened so their amount can be read;
		// bconsulta tells whether anything was read.
		if (declaracionActual.equals (Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
		 	im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		 	bconsulta=true;
		 }
		else if (declaracionActual.equals (Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			bconsulta=true;
		}

		//Recoge el importe del Conyuge para utilizar en la Unidad Familiar.
		double importecon=0, importealq=0;
		int ccaacon = 0;

		if(bconsulta) {
			importecon=obtenerValorPartidaDob("IMPLR3");
			ccaacon=obtenerValorPartidaInt("NCONLR3");

			// After the swap, importedec/ccaadec always hold the Declarante's figures and
			// importecon/ccaacon the Conyuge's, whichever return started the calculation.
			if (!declaracionActual.equals(Declarantes.Declarante)) {
				double intermedio=importedec;
				importedec=importecon;
				importecon=intermedio;

				int intermedio2=ccaadec;
				ccaadec=ccaacon;
				ccaacon=intermedio2;
			}
			
		}
		// CAC_D, CAC_C and CAOC are read from whatever return im points to at this moment, which
		// depends on the branch taken above.
		int cac_d=obtenerValorPartidaInt("CAC_D");
		int cac_c=obtenerValorPartidaInt("CAC_C");
		int caoc=obtenerValorPartidaInt("CAOC");


		//Debe repetir el calculo con el dato conjunto de importes y reescribir la casilla
		if(FuncionesRenta.isBConjunta(im))
		{
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			//IMPORTE
			double alqdec=0;
			double alqcon=0;
			// In the joint return only the amount of a member with code 16 counts.
			if (cac_d==16) alqdec=importedec;
			if (cac_c==16) alqcon=importecon;
			importealq=alqdec+alqcon;

			//Desgravacion conjunta
			base=importealq;
			vhadq = obtenerValorPartidaDob("VHADQ");
			vhcons= obtenerValorPartidaDob("VHCONS");
			vhrehb = obtenerValorPartidaDob("VHREHB");
			vhcv = obtenerValorPartidaDob("VHCV");
			totded = 9040.0 - vhadq - vhcons - vhcv - vhrehb;
			base=limitarS(base,totded);
			base=limitarI(base,0);
			base=limitarS(base, 6439.36);
			double cuota = cr.redondea(0.07*base,2);
			cuota=limitarS(cuota, 450.76);
			int nccadec=0;
			if (cuota>0) {
				//Se toma la del de mayor importe
				if (alqdec>alqcon)
					nccadec=ccaadec;
				else
					nccadec=ccaacon;

			}
			// The joint LR3 boxes are written only when CAOC is 16; any other code clears them so
			// an earlier value is not left behind.
			if (caoc==16) {
				im.establecerPartida("LR3",cuota+"");
			    im.establecerPartida("MUNLR",nccadec+"");
			    im.establecerPartida("BASERULR3",base+"");
			}	
			else {
				im.establecerPartida("LR3","0");
				im.establecerPartida("MUNLR","");
				im.establecerPartida("BASERULR3","0");
			}
			calculosTotalesLaRioja();
			calculosTotalesAutonomicas();
		}//de la conjunta

		//Retorno a la declaracion inicial
		im=funcrenta.irDeclaracion(declaracionActual);



		
		if(iRamificar)
		  {
			// Called with false so LR2 does not start the full recalculation again and loop.
			laRiojaLR2(false);
			terminarCalculos(declaracionActual,caoc,16);
			im=funcrenta.irDeclaracion(declaracionActual);
          }
		
		return "true";
	}
	
	/**
     * Calculos de la deduccion LR5
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */
	public String laRiojaLR5(boolean iRamificar) {
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(declaracionActual);
		
		//Edad del Declarante
		int edaddec=obtenerValorPartidaInt("EDADD");
		//Edad del Conyuge
		int edadcon=obtenerValorPartidaInt("EDADC");
		
		int edad=calculaEdadDec(declaracionActual);
		int nccaadec=calculaCCAADec(declaracionActual);
			
		double resultado=0;

		//Declarante
		
		double importedec=obtenerValorPartidaDob("VAL31LR5");
		double base=importedec;
		// Each person's base for LR5 is capped at 9040 before the rate is applied.
		base=limitarS(base, 9040.0);
		double deduccion = 0;

		//CARACTERISTICAS DE LA UNIDAD FAMILIAR
		double mbgen=obtenerValorPartidaDob("BLGGRAV");
		double mbaho=obtenerValorPartidaDob("BLAHOJ");

		double umbgen=obtenerValorPartidaDob("MBGRAL");
		double umbaho=obtenerValorPartidaDob("MBAHO");

		// calculaEdadDec gives the age of the person being calculated. Under 36, the rate is 7%
		// only if both income differences stay within their thresholds (18030 and 1800), otherwise
		// 5%; from 36 on, the rate is 2%.
		if (edad<36) {
				if ((mbgen-umbgen)<=18030&&(mbaho-umbaho)<=1800)
				   deduccion = cr.redondea(0.07*base,2);
				else
				   deduccion = cr.redondea(0.05*base,2);
		}
		else
			deduccion = cr.redondea(0.02*base,2);

		escribirAutonomica(nccaadec,16,"LR5", deduccion);
		calculosTotalesLaRioja();
		calculosTotalesAutonomicas();

		//CALCULO DE LA BASE DEL CONYUGE
		boolean bconsulta=false;
		if (declaracionActual.equals (Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
		 	im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		 	bconsulta=true;
		 }
		else if (declaracionActual.equals (Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			bconsulta=true;
		}
		
		double importetitular=0;

		if(bconsulta) {
			importetitular=obtenerValorPartidaDob("VAL31LR5");

			if (!declaracionActual.equals(Declarantes.Declarante)) {
				double intermedio=importedec;
				importedec=importetitular;
				importetitular=intermedio;
			}
			
		}
		int cac_d=obtenerValorPartidaInt("CAC_D");
		int cac_c=obtenerValorPartidaInt("CAC_C");
		int caoc=obtenerValorPartidaInt("CAOC");

		//Debe repetir el calculo con el dato conjunto de importes y reescribir la casilla
		if(FuncionesRenta.isBConjunta(im)) {
		 	im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		 	
		    mbgen=obtenerValorPartidaDob("BLGGRAV");
		    mbaho=obtenerValorPartidaDob("BLAHOJ");

		    umbgen=obtenerValorPartidaDob("MBGRAL");
		    umbaho=obtenerValorPartidaDob("MBAHO");
		    
			double viejos=0, jovenes=0, base_general=0, base_ind2=0;	
			
			// The ages from EDADD/EDADC are read from the starting return and are tied to
			// Declarante/Conyuge through the swap above.
			if (cac_d==16) {
				if (edaddec<36) jovenes+=importedec;
				else viejos+=importedec;
			}
			if (cac_c==16) { 
				if (edadcon<36) jovenes+=importetitular;
				else viejos+=importetitular;
			}
			//Los menores de 36 consumen primero el limite comun
			base_general=jovenes;
			base_general=limitarS(base_general, 9040.0);
			base_ind2=viejos;
			base_ind2=limitarS(base_ind2, 9040.0-base_general);
			base_ind2=limitarI(base_ind2,0);

			// The joint return uses a threshold of 30050 instead of 18030.
			if ((mbgen-umbgen)<=30050&&(mbaho-umbaho)<=1800) {
				deduccion = cr.redondea(0.07*base_general,2);
			}
			else {
				deduccion = cr.redondea(0.05*base_general,2);
			}
			
			deduccion += cr.redondea(0.02*base_ind2,2);

			escribirAutonomica(caoc,16,"LR5", deduccion);
			calculosTotalesLaRioja();
			calculosTotalesAutonomicas();
			
		}//de la conjunta

		//Retorno a la declaracion inicial
		im=funcrenta.irDeclaracion(declaracionActual);

		if(iRamificar) {
			terminarCalculos(declaracionActual,caoc,16);
			im=funcrenta.irDeclaracion(declaracionActual);
		}
		return "true";
	}
	
	
    /**
     * Calculos Totales La Rioja
     * @return "true"
     */    
	public String calculosTotalesLaRioja() {
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(declaracionActual);
		
		double lr1=obtenerValorPartidaDob("LR1");
		double lr2=obtenerValorPartidaDob("LR2");
		double lr3=obtenerValorPartidaDob("LR3");
		double lr5=obtenerValorPartidaDob("LR5");

		//TOTAL
		double total=0;
		total+=lr1;
		total+=lr2;
		total+=lr3;
		total+=lr5;
		//PARTIDA
		im.establecerPartida("T717LR",total+"");
		return "true";
	}
	
	/**
     * Calculo para Valencia VA1
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */
	public String valenciaVA1(boolean iRamificar) {
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(declaracionActual);
		int nccaacon=calculaCCAACon(declaracionActual);
		int nccaadec=calculaCCAADec(declaracionActual);
		// num31 scales the 27790 threshold by the days counted up to DECFAL when that value is
		// present. For example, 182 days gives 27790*182/365, which is about 13856.
		double num31=365;
		String fechanacimdecfalle = im.obtenerPartidaString("DECFAL");
		if (fechanacimdecfalle!=null&&!fechanacimdecfalle.equalsIgnoreCase("")&&!fechanacimdecfalle.equalsIgnoreCase("0.0")) {
			num31=funcrenta.totalDias("31122010",fechanacimdecfalle);
		}//else hay que suponer que ha estado todo el año con todos los hijos

		double menorcjva1 = obtenerValorPartidaDob("MENORCJVA1");
		double hijoscjva1 = obtenerValorPartidaDob("HIJOSCJVA1");
		double menordecva1 = obtenerValorPartidaDob("MENORDVA1");
		double hijosdecva1 = obtenerValorPartidaDob("HIJOSDVA1");
		int num1va1 = 1;
		// The count is read only when the person has amounts to divide, so a missing value does
		// not affect someone with nothing to share; porDefectoUnoInt is expected to return at
		// least 1.
		if (menordecva1+hijosdecva1!=0) num1va1 = porDefectoUnoInt("NUM1VA1");
		double bl_gral = obtenerValorPartidaDob("BLGRAL");
		double bl_aho = obtenerValorPartidaDob("BLAHOJ");
		double menorconva1 = 0;
		double hijosconva1 = 0;
		double bl_gral_con = 0;
		double bl_aho_con = 0;
		int num2va1 = 1;
		//DATOS CONYUGE
		boolean bconyuge = false;
		if (declaracionActual.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
			bconyuge = true;
		}
		else if (declaracionActual.equals(Declarantes.Conyuge)) {
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			bconyuge = true;
		}
		if (bconyuge) {
			menorconva1 = obtenerValorPartidaDob("MENORDVA1");
			hijosconva1 = obtenerValorPartidaDob("HIJOSDVA1");
			if (menorconva1+hijosconva1!=0) num2va1 = porDefectoUnoInt("NUM1VA1");
			bl_gral_con = obtenerValorPartidaDob("BLGRAL");
			bl_aho_con = obtenerValorPartidaDob("BLAHOJ");
		}
		

		double resultado=0;
		//CALCULO BENEFICIO DECLARANTE
		if (declaracionActual.equals(Declarantes.Declarante)) {
			//VA1
			im=funcrenta.irDeclaracion(Declarantes.Declarante);

			// Only this branch and the one on the Conyuge-start path prorate the threshold with
			// num31; the spouse checks compare against the plain 27790.
			if ((bl_gral+bl_aho)<=cr.redondea(27790*num31/365,2)) {
				//DECLARANTE
				if ((bl_gral_con+bl_aho_con)>27790 || nccaacon!=17)
					//Solo lo recibe uno
					resultado = cr.redondea((hijosdecva1/num1va1)+hijoscjva1,2);
				else
					//Lo reciben los dos conyuges
					resultado = cr.redondea((hijosdecva1/num1va1)+0.5*hijoscjva1,2);
			}
			// The MENOR amounts count regardless of income. The result is 270 per unit, so
			// resultado is reset before each person.
			resultado = cr.redondea(270*((resultado)+(menordecva1/num1va1)+0.5*menorcjva1),2);

				escribirAutonomica(nccaadec,17,"VA1", resultado);
			calculosTotalesValencia();			
			calculosTotalesAutonomicas();
		

			//CONYUGE
			if (FuncionesRenta.isBConyuge(im)) {
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);


				resultado=0;
				if ((bl_gral_con+bl_aho_con)<=27790) {
					//CONYUGE
					if ((bl_gral+bl_aho)>27790 || nccaadec!=17)
						//Solo lo recibe uno
						resultado = cr.redondea((hijosconva1/num2va1)+hijoscjva1,2);
					else
						//Lo reciben los dos conyuges
						resultado = cr.redondea((hijosconva1/num2va1)+0.5*hijoscjva1,2);
				}
				resultado = cr.redondea(270*((resultado)+(menorconva1/num2va1)+0.5*menorcjva1),2);
	
					escribirAutonomica(nccaacon,17,"VA1", resultado);
				calculosTotalesValencia();			
				calculosTotalesAutonomicas();
			}//FIN CONYUGE
		}
		else {//Contemplo la inversa de la declaracion
			//CONYUGE
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);


			if ((bl_gral+bl_aho)<=27790) {
				if ((bl_gral_con+bl_aho_con)>27790 || nccaacon!=17)
					//Solo lo recibe uno
					resultado = cr.redondea((hijosdecva1/num1va1)+hijoscjva1,2);
				else
					//Lo reciben los dos conyuges
					resultado = cr.redondea((hijosdecva1/num1va1)+0.5*hijoscjva1,2);
			}
			resultado = cr.redondea(270*((resultado)+(menordecva1/num1va1)+0.5*menorcjva1),2);	
			escribirAutonomica(nccaadec,17,"VA1", resultado);
			calculosTotalesValencia();			
			calculosTotalesAutonomicas();


			//VA1
			im=funcrenta.irDeclaracion(Declarantes.Declarante);

			resultado=0;
			if ((bl_gral_con+bl_aho_con)<=cr.redondea(27790*num31/365,2)) {
				//DECLARANTE
				if ((bl_gral+bl_aho)>27790 || nccaadec!=17)
					//Solo lo recibe uno
					resultado = cr.redondea((hijosconva1/num2va1)+hijoscjva1,2);
				else
					//Lo reciben los dos conyuges
					resultado = cr.redondea((hijosconva1/num2va1)+0.5*hijoscjva1,2);
			}
			resultado = cr.redondea(270*((resultado)+(menorconva1/num2va1)+0.5*menorcjva1),2);

				escribirAutonomica(nccaacon,17,"VA1", resultado);
			calculosTotalesValencia();			
			calculosTotalesAutonomicas();

		}

		int caoc=obtenerValorPartidaInt("CAOC");

		if(FuncionesRenta.isBConjunta(im)) {
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			double suma_bl1 = obtenerValorPartidaDob("BLGRAL");
			double suma_bl2 = obtenerValorPartidaDob("BLAHOJ");
			// The joint return uses a single limit of 44955 for the whole unit's income, and its
			// shared amounts are not halved.
			double comun = 44955;

			resultado=0;
			if ((suma_bl1+suma_bl2)<=comun)
				resultado = cr.redondea((hijosdecva1/num1va1)+(hijosconva1/num2va1)+hijoscjva1,2);
			resultado = cr.redondea(270*((resultado)+menorcjva1+(menordecva1/num1va1)+(menorconva1/num2va1)),2);
				escribirAutonomica(caoc,17,"VA1", resultado);
			calculosTotalesValencia();			
			calculosTotalesAutonomicas();


		}
		im=funcrenta.irDeclaracion(declaracionActual);

		if(iRamificar)
		  {
			valenciaVA23(false);
			terminarCalculos(declaracionActual,caoc,17);
			im=funcrenta.irDeclaracion(declaracionActual);
          }
		
		return "true";
	}
	
	/**
     * Calculo para Valencia VA2
     * @param iRamificar el valor para determinar si ejecuta el calculo global o no
     * @return "true"
     */	
	public String valenciaVA2(boolean iRamificar) {
		Declarantes declaracionActual=null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(declaracionActual);
		int nccaacon=calculaCCAACon(declaracionActual);
		int nccaadec=calculaCCAADec(declaracionActual);

		double resultado=0;
		//DECLARANTE
		int dec_conv=obtenerValorPartidaInt("CONVVA2");
		// When CONVVA2 is 1 the person's own amount is halved.
		int dec_numconv=1;
		if (dec_conv==1) dec_numconv=2;
		String com1=im.obtenerPartidaString("COM1VA2");
		double val1=0, val2=0;
		// obtenerPartidaString is assumed to return non-null here; a null would throw.
		if (com1.equalsIgnoreCase("true")) val1=1;
		String dec1=im.obtenerPartidaString("DEC1VA2");
		if (dec1.equalsIgnoreCase("true")) val2=1;
		// COM1VA2 is halved when the spouse's country code is 17, because both spouses then claim
		// it.
		if (nccaacon==17)
			resultado=cr.redondea(224*((val2/dec_numconv)+(val1*0.5)),2);
		else
			resultado=cr.redondea(224*((val2/dec_numconv)+(val1)),2);
			escribirAutonomica(nccaadec,17,"VA2",resultado);
		calculosTotalesValencia();			
		calculosTotalesAutonomicas();

		//Para el caso de que haya conyuge
		boolean bconyuge=false;
		if (declaracionActual.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
			bconyuge = true;
		}
		else if (declaracionActual.equals(Declarantes.Conyuge)) {
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			bconyuge = true;
		}

		int con_conv=1;
		double val3=0;
		if (bconyuge) {
			// val1 (COM1VA2) comes from the starting return and is reused for the spouse.
			if (obtenerValorPartidaInt("CONVVA2")==1) con_conv=2;
			else con_conv=1;
			dec1=im.obtenerPartidaString("DEC1VA2");
			if (dec1.equalsIgnoreCase("true")) val3=1;
			if (nccaadec==17)
				resultado=cr.redondea(224*((val3/con_conv)+val1*0.5),2);
			else
				resultado=cr.redondea(224*((val3/con_conv)+val1),2);
			escribirAutonomica(nccaacon,17,"VA2",resultado);
			calculosTotalesValencia();			
			calculosTotalesAutonomicas();

		}

		int caoc=obtenerValorPartidaInt("CAOC");

		//CONJUNTA
		if(FuncionesRenta.isBConjunta(im)) {
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			// The joint return counts COM1VA2 in full, once.
			resultado=cr.redondea(224*((val2/dec_numconv)+(val3/con_conv)+val1),2);

				escribirAutonomica(caoc,17,"VA2", resultado);
			calculosTotalesValencia();			
			calculosTotalesAutonomicas();
		}



		//Retorno a la declaracion inicial
		im=funcrenta.irDeclaracion(declaracionActual);

		if(iRamificar)
		  {
			valenciaVA23(false);
			terminarCalculos(declaracionActual,caoc,17);
			im=funcrenta.irDeclaracion(declaracionActual);
          }
		
		return "true";
	}
	
	
}
