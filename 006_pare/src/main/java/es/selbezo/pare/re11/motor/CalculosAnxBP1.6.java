package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP1 {

	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;
	
	/**
	 * Calculo de la partida PA2 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Despues recalcula la PA3 de ambos declarantes.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA2(boolean cal) {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		int num=1;
		num=obtenerValorPartidaInt("DPGMIN_D");
		boolean alta3D;
		alta3D=(num==3)? true : false;
		num=obtenerValorPartidaInt("DPGMIN_C");
		boolean alta3C;
		alta3C=(num==3)? true : false;
		
		num=calculaMinDec(decl);
		boolean alta;
		alta=(num==3)? true : false;
		
		num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
		
		String cccD="CAC_D";
		int cac_d=obtenerValorPartidaInt(cccD);
		
		String cccC="CAC_C";
		int cac_c=obtenerValorPartidaInt(cccC);
		
		String ccco="CAOC";
		int caoc=obtenerValorPartidaInt(ccco);
		
		double resto=0;
		
		double VAL31=0;// Declaracion actual
		double VAL31D=0;// Otro declarante
		double VAL31UF=0;// Unidad familiar
		double PA2=0.0;
		
		// PA2 is only computed when calculaMinDec returns 3; otherwise 0 is written so a previous
		// value is cleared.
		if (alta){
			VAL31=obtenerValorPartidaDob("VAL31PA2");
			// 3% of VAL31PA2 limited to 13664, so the maximum is 409.92.
			resto=limitarS(VAL31,13664.00);
			PA2=cr.redondea((resto*0.03),2);			
		}
		
		// se escribe en la variable que corresponda dependiendo de la declaración
		escribirAutonomica(num,3,"PA2",PA2);
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		existe=true;
		
		// Calculos VAL31PA2 del otro declarante
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
		} else {
			existe=false;
		}
		
		VAL31D=0;
		
		if(existe){// Solo se hace si hay conyuge
			VAL31D=obtenerValorPartidaDob("VAL31PA2");
		}
		
		// In joint filing each declarant's VAL31PA2 counts only if both the CAC and DPGMIN codes
		// are 3, and the sum gets a single 13664 limit, not one per declarant.
		if(FuncionesRenta.isBConjunta(im)){
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			VAL31UF=0;
			
			// Parte del declarante
			if (cac_d==3&&alta3D){
				if(decl.equals(Declarantes.Declarante)){
					VAL31UF=VAL31;
				}else{
					VAL31UF=VAL31D;
				}
			}
			
			// Parte del conyuge
			if (cac_c==3&&alta3C){
				if(decl.equals(Declarantes.Declarante)){
					VAL31UF+=VAL31D;
				}else{
					VAL31UF+=VAL31;
				}
			}
			
			resto=limitarS(VAL31UF,13664.00);
			
			// Redondeado
			double escribir=cr.redondea(resto*0.03, 2);			
			escribirAutonomica(caoc,3,"PA2",escribir);
			
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}// Fin del if conjunta
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		// PA3 de la declaracion actual
		asturiasPA3(false);
		
		// pongo en el otro
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}
		else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
		}
		
		asturiasPA3(false);
		im=funcrenta.irDeclaracion(decl);
		// terminarCalculos must run on the current declaration, so the method returns to it first
		// and again afterwards, because the calls above move im.
		terminarCalculos(decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		return "true";
	}

	/**
	 * Calculo de la partida PA3 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Solo hay importe cuando no existe PA2.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA3(boolean cal) {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		int num=1;		
		double resto=0;// VM1PA3
		
		double vm1pa3_d=0;// IMP1PA3 de la declaracion actual
		int num1pa3_d=1;// NUM1PA3 de la declaracion actual
		double vm1pa3_c=0;// IMP1PA3 del otro declarante
		int num1pa3_c=1;// NUM1PA3 del otro declarante
		
		num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
		
		// PA2 de ambos declarantes
		double PA2E=0;
		double PA2C=0;
		double pa3=0.0;
		
		im=funcrenta.irDeclaracion(Declarantes.Declarante);
		
		// PA2 is read from both declarants because PA3 is only allowed when neither has PA2.
		PA2E=obtenerValorPartidaDob("PA2");
		
		if(FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
			
			PA2C=obtenerValorPartidaDob("PA2");			
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		// 3% de IMP1PA3, limitado a 13664/NUM1PA3
		if(PA2E==0 && PA2C==0){				
			
			vm1pa3_d=obtenerValorPartidaDob("IMP1PA3");
			// NUM1PA3 is reset to 1 when there is no amount so the divisor is never taken from an
			// empty entry.
			num1pa3_d=porDefectoUnoInt("NUM1PA3");
			
			if (vm1pa3_d==0)
				num1pa3_d=1;
			
			// The limit is 13664 split over NUM1PA3, rounded to cents: with NUM1PA3=2 the limit is
			// 6832.00.
			resto=limitarS(vm1pa3_d,cr.redondea((13664.0/num1pa3_d),2));// Redondeado
			
			// Redondeado	
			double escribir=cr.redondea(resto*0.03, 2);		
			pa3=escribir;
		}
		
		escribirAutonomica(num,3,"PA3",pa3);
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		// Calculos IMP1PA3 y NUM1PA3 del otro declarante
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}
		else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
		}
		else
			existe=false;
		
		if(existe){// Solo se hace si hay conyuge
			vm1pa3_c=obtenerValorPartidaDob("IMP1PA3");
			num1pa3_c=porDefectoUnoInt("NUM1PA3");
			
			if (vm1pa3_c==0)
				num1pa3_c=1;
		}
		
		double vm1pa3_ddf=0;// IMP1PA3 del Declarante
		double vm1pa3_cod=0;// IMP1PA3 del Conyuge
		
		int num_cac_d=0;
		String cacd="CAC_D";
		num_cac_d=obtenerValorPartidaInt(cacd);// CAC_D
		
		int num_cac_c=0;
		String cacc="CAC_C";
		num_cac_c=obtenerValorPartidaInt(cacc);// CAC_C
		
		String ccco="CAOC";
		int caoc=obtenerValorPartidaInt(ccco);
		
		// In joint filing each declarant is limited by their own share first, and the sum is then
		// limited to 13664 again.
		if(FuncionesRenta.isBConjunta(im)){
			
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			PA2E=obtenerValorPartidaDob("PA2");
			
			// The unit's own PA2 decides here, not the individual values read above.
			if(PA2E==0){// PA2=0 no existe
				vm1pa3_ddf=0;
				vm1pa3_cod=0;
								
				//******************************1º IMP1PA3 del Declarante 
				//******************************
				if (num_cac_d==3){
					if(decl.equals(Declarantes.Declarante))
						vm1pa3_ddf=limitarS(vm1pa3_d,cr.redondea((13664.0/num1pa3_d),2));
					else
						vm1pa3_ddf=limitarS(vm1pa3_c,cr.redondea((13664.0/num1pa3_c),2));
				}
				
				//****************************** 2º IMP1PA3 del Conyuge
				//****************************** 
				if (num_cac_c==3){
					if(decl.equals(Declarantes.Declarante))
						vm1pa3_cod=limitarS (vm1pa3_c,cr.redondea((13664.0/num1pa3_c),2));
					else
						vm1pa3_cod=limitarS (vm1pa3_d,cr.redondea((13664.0/num1pa3_d),2));
				}
				
				resto=limitarS((vm1pa3_ddf+vm1pa3_cod),13664.0);// Redondeado
				
				double escribir=cr.redondea((resto*0.03), 2);
				// Redondeado 
				
				pa3=escribir;				
			}// Fin de no existe PA2
			
			escribirAutonomica(caoc,3,"PA3",pa3);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}// Fin del if conjunta
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		terminarCalculos(decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		
		return "true";
	}

	/**
	 * Calculo de la partida PA4 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar.
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA4(boolean cal) {
		boolean existe=true;
		
		Declarantes decl=null;
		try {
			decl=funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		
		im=funcrenta.irDeclaracion(decl);
		
		int num=1;		 
		
		num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
		
		// Datos declarante
		double pa4=0;		
		String deducidO="";// Deducida por otro
		int num1=0;
		int numOtr=0;
		
		String deducidoDecl=im.obtenerPartidaString("DECPA4");
		// PORPA4 divides the 113 amount; when DECPA4 is "false" the divisor is set to 1 and PA4
		// stays 0. Example: PORPA4=2 gives 56.50.
		if(deducidoDecl.equalsIgnoreCase("false")){
			num1=1;
		}
		else{
			num1=obtenerValorPartidaInt("PORPA4");
			double dob=113.0/num1;
			pa4=cr.redondea(dob,2);			
		}
		
		escribirAutonomica(num,3,"PA4",pa4);
		calculosTotalesAsturias();
		calculosTotalesAutonomicas();
		
		// Calculos porcion PA4 del Otro, Sobre datos comunes 
		// (DECPA4,PORPA4)
		if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);
		}else if(decl.equals(Declarantes.Conyuge)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);		
		}else{
			existe=false;
		}
		
		if(existe){// Solo se hace si hay conyuge
			
			deducidO=im.obtenerPartidaString("DECPA4");
			
			if(deducidO.equalsIgnoreCase("false")){
				numOtr=1;
			}else{
				numOtr=obtenerValorPartidaInt("PORPA4");
				
			}
		}
		
		double pa4Otr=0;
		
		String ccco="CAOC";		
		int caoc=obtenerValorPartidaInt(ccco);
		
		// Deducida por ambos
		if(FuncionesRenta.isBConjunta(im)){
			im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			pa4Otr=0;
			
			if(deducidoDecl.equalsIgnoreCase("true")){
				pa4Otr=cr.redondea(113.0/num1,2);
			}

			if(deducidO.equalsIgnoreCase("true")){
				pa4Otr+=cr.redondea(113.0/numOtr,2);
			}
			
			// Escribir en datos comunes
			escribirAutonomica(caoc,3,"PA4",pa4Otr);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
		}
		
		// Volver
		im=funcrenta.irDeclaracion(decl);
		
		terminarCalculos(decl,cal,caoc,3);
		
		//Volvemos a la declaracion actual
		im=funcrenta.irDeclaracion(decl);
		return "true";
	}
	
	/**
	 * Calculo de la partida PA5 de Asturias para la declaracion actual y, si es conjunta,
	 * para la unidad familiar. Escribe tambien el NIF al que se anota (NIFAST).
	 * @param cal se pasa a terminarCalculos.
	 * @return "true".
	 */
	public String asturiasPA5(boolean cal) {
			boolean existe=true;
			
			Declarantes decl=null;
			try {
				decl=funcrenta.cualDeclaracion();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
			
			im=funcrenta.irDeclaracion(decl);
			
			int num=1;		
			double imp1PA5=0;
			int num1PA5=0;
			double imp2PA5=0;
			int num2PA5=0;
			String nif1PA5;
			String nif2PA5;
			double bigralh=0;
			double biahod=0;

			double num1PA5_8298=0;// 15%PIE+10%(PIV-PIE)
			
			num=calculaCCAADec(decl);// Para buscar nif y partida siguiente
			
			// Datos declarante 
			double PA5E=0;
			
			imp1PA5=obtenerValorPartidaDob("IMP1PA5");
			num1PA5=obtenerValorPartidaInt("MR1PA5");
			
			imp2PA5=obtenerValorPartidaDob("IMP2PA5");
			num2PA5=obtenerValorPartidaInt("MR2PA5");
			
			bigralh=obtenerValorPartidaDob("BIGRALH");
			biahod=obtenerValorPartidaDob("BIAHOH");
			
			PA5E=imp1PA5+imp2PA5;
			
			double PA5E5per=0;
			
			double pa5=0.0;
			
			// nif para saber a quien se lo anoto
			String nifEscr="";
			
			nif1PA5=im.obtenerPartidaString("NIF1PA5");
			nif2PA5=im.obtenerPartidaString("NIF2PA5");
			
			// The individual limit here is 25009 of BIGRALH plus BIAHOH, while the joint unit
			// below uses 35240; both require the PA5 amounts to exceed 10% of that sum.
			if(PA5E>0.1*(bigralh+biahod)&&
						bigralh+biahod<=25009){
				
				if (num1PA5==-1)
					num1PA5=0;
				if (num2PA5==-1)
					num2PA5=0;
				
				// 15% de la parte PIE, limitado a 606
				double escribir=cr.redondea(0.15*(imp1PA5*(num1PA5)+
						imp2PA5*(num2PA5)), 2);
				num1PA5_8298=limitarS(escribir,606);// 15%PIE
				
				// The remainder of the amounts, not taken by the 15% part, gets 10% limited to
				// 455, and the sum of both parts is limited again to 606.
				PA5E5per=imp1PA5+imp2PA5-
						(imp1PA5*(num1PA5)+imp2PA5*(num2PA5));
				
				// 10% del resto, limitado a 455
				escribir=cr.redondea(0.1*PA5E5per, 2);
				num1PA5_8298+=limitarS(escribir,455);// 15%PIE+10%(PIV-PIE)
				
				pa5=limitarS(num1PA5_8298,606);
			}
			
			if(pa5>0){
				// The NIF of the larger amount is written; on a tie or when NIF1PA5 is empty,
				// NIF2PA5 is preferred, falling back to the other when empty.
				if(imp1PA5>imp2PA5){
					if(!nif1PA5.equals("")){
						nifEscr=nif1PA5;
					}
					else{
						nifEscr=nif2PA5;
					}
				}
				else if(!nif2PA5.equals("")){
					nifEscr=nif2PA5;
				}
				else{
					nifEscr=nif1PA5;
				}
			}
			
			// se escribe en la variable que corresponda dependiendo de la declaración
			escribirAutonomicaConNIF(num,3,"PA5",pa5,"NIFAST",nifEscr);
			calculosTotalesAsturias();
			calculosTotalesAutonomicas();
			
			existe=true;
			
			if(decl.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);
			}else if(decl.equals(Declarantes.Conyuge)){
				im=funcrenta.irDeclaracion(Declarantes.Declarante);
			} else {
				existe=false;
			}
			
			double IMP31D=0;
			double IMP32D=0;
			int NUM31D=0;
			int NUM32D=0;
			String nif1PA5D="";
			String nif2PA5D="";
			
			if(existe){// Solo se hace si hay conyuge
				IMP31D=obtenerValorPartidaDob("IMP1PA5");
				NUM31D=obtenerValorPartidaInt("MR1PA5");
				IMP32D=obtenerValorPartidaDob("IMP2PA5");
				NUM32D=obtenerValorPartidaInt("MR2PA5");
				nif1PA5D=im.obtenerPartidaString("NIF1PA5");
				nif2PA5D=im.obtenerPartidaString("NIF2PA5");
			}
			
			String ccco="CAOC";
			int caoc=obtenerValorPartidaInt(ccco);
			
			if(FuncionesRenta.isBConjunta(im)){
				im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				
				double bigralhUF=0;
				double biahodUF=0;
				bigralhUF=obtenerValorPartidaDob("BIGRALH");
				biahodUF=obtenerValorPartidaDob("BIAHOH");
				
				double resultado;
				
				double PA5C5per=0;
				
				pa5=0;
				nifEscr="";
				
				// Joint test uses the amounts of both declarants against the unit's own BIGRALH
				// and BIAHOH, so the individual result above does not decide it.
				if(PA5E+IMP31D+IMP32D>0.1*(bigralhUF+biahodUF)&&
						bigralhUF+biahodUF<=35240){
					
					// These -1 checks repeat those above because the individual branch may not
					// have run.
					if (num1PA5==-1)
						num1PA5=0;
					if (num2PA5==-1)
						num2PA5=0;
					
					if (NUM31D==-1)
						NUM31D=0;
					if (NUM32D==-1)
						NUM32D=0;
					
					//1º 15% de ambos, limitado a 606
					double escribir=cr.redondea(0.15*(imp1PA5*(num1PA5)+
							imp2PA5*(num2PA5)), 2);
					double BPIEpP=0;
					BPIEpP=escribir;
					
					// Each declarant's 15% part is rounded separately before adding, then the
					// total is limited to 606 as a single limit for the unit.
					escribir=cr.redondea(0.15*(IMP31D*(NUM31D)+
							IMP32D*(NUM32D)), 2);
					BPIEpP+=escribir;
					BPIEpP=limitarS(BPIEpP,606);
					
					//2º 10% de ambos, limitado a 455
					escribir=cr.redondea(0.1*(imp1PA5+imp2PA5-
							(imp1PA5*(num1PA5)+
							imp2PA5*(num2PA5))), 2);
					PA5C5per=escribir;
					
					escribir=cr.redondea(0.1*(IMP31D+IMP32D-
							(IMP31D*(NUM31D)+
							IMP32D*(NUM32D))), 2);
					PA5C5per+=escribir;
					PA5C5per=limitarS(PA5C5per,455);
					
					resultado=limitarS((BPIEpP+PA5C5per),606);
					pa5=resultado;
					
					if (pa5>0){
						
						//SI ALGUNO EN LA AUTONOMICA ES IGUAL PASARLO ALOTRO
						if(	nif1PA5.equalsIgnoreCase(nif2PA5)&&
								nif1PA5.equals("")==false){
							
							imp1PA5+=imp2PA5;
							imp2PA5=0;								
						}
						else{
							if(nif2PA5.equalsIgnoreCase(nif1PA5D)&&
									nif2PA5.equals("")==false){
								imp2PA5+=IMP31D;
								IMP31D=0;
							}
							else if(nif1PA5D.equalsIgnoreCase(nif2PA5D)&&
									nif1PA5D.equals("")==false){
								IMP31D+=IMP32D;
								IMP32D=0;
							}
														
							if(nif2PA5.equalsIgnoreCase(nif2PA5D)&&
									nif2PA5.equals("")==false){
								imp2PA5+=IMP32D;
								IMP32D=0;
							}
						}
						if(nif1PA5.equalsIgnoreCase(nif1PA5D)&&
								nif1PA5.equals("")==false){
							imp1PA5+=IMP31D;
							IMP31D=0;
						}
						if(nif1PA5.equalsIgnoreCase(nif2PA5D)&&
								nif1PA5.equals("")==false){
							imp1PA5+=IMP32D;
							IMP32D=0;
						}
							
						double masCantidad=0;
						
						// The current declaration's pair is checked first with ties going to
						// NIF1PA5; the other declarant's amounts replace it only when strictly
						// larger.
						if(imp1PA5>=imp2PA5){
							if(!nif1PA5.equals("")){
								masCantidad=imp1PA5;
								nifEscr=nif1PA5;
							}
							else if(!nif2PA5.equals("")){
								masCantidad=imp2PA5;
								nifEscr=nif2PA5;
							}
						}
						else if(!nif2PA5.equals("")){
							masCantidad=imp2PA5;
							nifEscr=nif2PA5;
						}
						else if(!nif1PA5.equals("")){
							masCantidad=imp1PA5;
							nifEscr=nif1PA5;
						}
						
						if(IMP31D>masCantidad&&
								!nif1PA5D.equals("")){
							
							masCantidad=IMP31D;
							nifEscr=nif1PA5D;
						}
						if(IMP32D>masCantidad&&
								!nif2PA5D.equals("")){
							
							masCantidad=IMP32D;
							nifEscr=nif2PA5D;
						}
					}
					else{
						nifEscr="";
					}
				}// FIN CONDICION COMUN
				
				escribirAutonomicaConNIF(caoc,3,"PA5",pa5,"NIFAST",nifEscr);
				calculosTotalesAsturias();
				calculosTotalesAutonomicas();				
			}//Fin del if conjunta
			
			//Volvemos a la declaracion actual
			im=funcrenta.irDeclaracion(decl);
			
			terminarCalculos(decl,cal,caoc,3);
			
			//Volvemos a la declaracion actual
			im=funcrenta.irDeclaracion(decl);
			
			return "true";
		}
}
