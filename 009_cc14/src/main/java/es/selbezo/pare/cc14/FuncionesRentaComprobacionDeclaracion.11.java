package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
	
	private CalculosRenta cr;
	private int dechvfParaRegla80066=0;
	private int conhvfParaRegla80066=0;
	
	FuncionesRentaValidador funcrentaValidador;

	
	public boolean deduccionPlanConciliaValencia(ISesion sesion,
			Declarantes declarantes, String camponodeclarante, Declarantes tipopersona
			) throws NumberFormatException, Exception {
		// Only region "17" is checked. Any other region, and any declarantes other than Declarante
		// or Conyuge, counts as valid with no warning raised.
		if(!comprobarCA(sesion, declarantes, "17"))
			return true;
		if(!(declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge)))
			return true;
		boolean correcto=true;
		boolean casado=Boolean.parseBoolean( 
				sesion.getOperaciones().obtenerPartidaString(
				"CASADO_D"
				));
		
		boolean hombreDeclarante= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
				"HOMBRE_D")));
		boolean hombreConyuge= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
				"HOMBRE_C")));
		boolean mujerDeclarante= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
				"MUJER_D")));
		boolean mujerConyuge= (Boolean.parseBoolean(  
		funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
				"MUJER_C")));		
		
		
		double VA6= Double.parseDouble(
		funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.UnidadFamiliar,
				"VA6"
				));
		double VA6D= Double.parseDouble(
		funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante,
				"VA6"
				));
		// This stays 0 when there is no CONYUGE pointer, so every rule that needs VA6C>0 or
		// ded1C>0 can only fire when a spouse exists.
		double VA6C=0;
		// Sum of the six DEDnVA6 entries of the declarant. For example, 100, 0, 50, 0, 0 and 0
		// give 150. Any non-numeric entry throws NumberFormatException out of the method.
		double ded1D=Double.parseDouble(
				funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
						"DED1VA6"
					))+Double.parseDouble(
							funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
									"DED2VA6"
								))+Double.parseDouble(
										funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
												"DED3VA6"
											))+Double.parseDouble(
													funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
															"DED4VA6"
														))+Double.parseDouble(
																funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
																		"DED5VA6"
																	))+Double.parseDouble(
																			funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,
																					"DED6VA6"
																				));
		double ded1C=0;
		
		if (sesion.existsPtr("CONYUGE"))
		{
			VA6C= Double.parseDouble(
			funcrentaValidador.obtenerPartidaString(sesion,
					Declarantes.Conyuge,
					"VA6"
					));			
			ded1C=Double.parseDouble(
					funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
							"DED1VA6"
						))+Double.parseDouble(
								funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
										"DED2VA6"
									))+Double.parseDouble(
											funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
													"DED3VA6"
												))+Double.parseDouble(
														funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
																"DED4VA6"
															))+Double.parseDouble(
																	funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
																			"DED5VA6"
																		))+Double.parseDouble(
																				funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,
																						"DED6VA6"
																					));
		}
		
		// The PERSONAS scan and the 100P507/100P316 rules need both the DEFAULT and CONYUGE
		// pointers. Without either one, all three are skipped.
		if (sesion.existsPtr("DEFAULT") && sesion.existsPtr("CONYUGE"))
		{
			boolean noTieneD=false;
			boolean noTieneC=false;
			int numero=1;			
			
			// Marca si alguna persona tiene MATER o VA6 con valor "2"; después se invierte
			while (funcrentaValidador.existeEntrada(sesion,
					"PERSONAS"+numero+"MATER"
					) )
			{
				noTieneD=(noTieneD || 
				funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Declarante,
						"PERSONAS"+numero+"MATER")
						.equals("2")
						||
						funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Declarante,
								"PERSONAS"+numero+"VA6")
								.equals("2")
								);
				noTieneC=(noTieneC || 
						funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Conyuge,
								"PERSONAS"+numero+"MATER")
								.equals("2")||
								funcrentaValidador.obtenerPartidaString(sesion,
										Declarantes.Conyuge,
										"PERSONAS"+numero+"VA6")
										.equals("2")
									);				
				numero++;
			}
			// Inverted so that noTieneD and noTieneC are true only when no PERSONAS entry has
			// MATER or VA6 equal to "2" for that person. With no entries at all, both end up true.
			noTieneD=!noTieneD;
			noTieneC=!noTieneC;
			
			
			if (tipopersona.equals(Declarantes.Declarante)&& VA6D>0 && VA6C>0 && noTieneD && noTieneC)
				correcto=correcto& addErrorOWarning(sesion,
						"100P507",
						"W",
						"VA6(D)"
						);		
			if (tipopersona.equals(Declarantes.Conyuge)&& VA6D>0 && VA6C>0 && noTieneD && noTieneC)
				correcto=correcto& addErrorOWarning(sesion,
						"100P507",
						"W",
						"VA6(C)"
						);	
			
			if (tipopersona.equals(Declarantes.UnidadFamiliar)&& ded1D>0 && ded1C>0 && noTieneD && noTieneC && VA6>0)
				correcto=correcto& addErrorOWarning(sesion,
						"100P316",
						"W",
						"VA6("+camponodeclarante+")"
						);	
		}
		
		// Comprobar si algún registro de FREATRENTAS tiene F1EH distinto de cero para el declarante
		long clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
		long ultimo=0
				, tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
		boolean hayLiquidDec=false;
		// The walk starts at the first FREATRENTAS record and ends when the cursor no longer
		// changes: once actual reaches tamano, moveNext is no longer called, so the next pass sees
		// actual equal to ultimo. A hit on F1EH breaks out early. With the cursor saved before and
		// moved back after, the record the caller had active is kept.
		while(actual != ultimo){
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "F1EH")))!=0)
			{
				hayLiquidDec=true;
				break;
			}
			ultimo=actual;
			if(actual!= tamano)
				actual=sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		// Restores the record that was active before the walk, so later reads of FREATRENTAS
		// fields see the caller's record, not the last one visited.
		sesion.getOperaciones().move("FREATRENTAS", clavePrincipal);          
		
		// Aviso 100P317 del declarante: mujer con rendimientos, sin VA6 y base liquidable hasta 25.000
		if (dechvfParaRegla80066>0 &&
				(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "TPING"))+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1SUMA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AC").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5AB").doubleValue(), 2)!=0.0
						|| hayLiquidDec)&& mujerDeclarante && VA6D==0 && 
						cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Declarante, "BLGRAL"))+
								Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
										Declarantes.Declarante, "BLAHOJ")), 2)<=25000 &&
										tipopersona.equals(Declarantes.Declarante))			
			correcto=correcto& addErrorOWarning(sesion, "100P317", "W","VA6(D)");
		
		// Misma comprobación de F1EH para el cónyuge
		clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
		ultimo=0;
		tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
		boolean hayLiquidCon=false;
		while(actual != ultimo){
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "F1EH")))!=0)
			{
				hayLiquidCon=true;
				break;
			}
			ultimo=actual;
			if(actual!= tamano)
				actual=sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		sesion.getOperaciones().move("FREATRENTAS", clavePrincipal);     
        
		// Aviso 100P317 del cónyuge: mujer con rendimientos, sin VA6 y base liquidable hasta 25.000
		if (conhvfParaRegla80066>0 &&(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "TPING"))+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1SUMA").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AC").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II").doubleValue()+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5AB").doubleValue(), 2)!=0.0
				|| hayLiquidCon)&& mujerConyuge && VA6C==0 && 
				cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Conyuge, "BLGRAL"))+
						Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
								Declarantes.Conyuge, "BLAHOJ")), 2)<=25000&& 
								tipopersona.equals(Declarantes.Conyuge))					
			correcto=correcto& addErrorOWarning(sesion, "100P317", "W","VA6(C)");					
				
		// Joint version of 100P317. It applies if either spouse is a woman with income, the family
		// VA6 is 0, and the joint BLGRAL plus BLAHOJ is at most 40000, not the 25000 used per
		// person.
		if ((conhvfParaRegla80066>0
				&&(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "TPING"))+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1SUMA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AC").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II").doubleValue()+
						obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5AB").doubleValue(), 2)!=0.0
						|| hayLiquidCon)
						&& mujerConyuge)
						|| (dechvfParaRegla80066>0&&(cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "TPING"))+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1SUMA").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AC").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II").doubleValue()+
								obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5AB").doubleValue(), 2)!=0.0
								|| hayLiquidDec)&& mujerDeclarante)
			&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
					Declarantes.UnidadFamiliar, "VA6"))==0
					&& cr.redondea(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
							Declarantes.UnidadFamiliar, "BLGRAL"))+
							Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
									Declarantes.UnidadFamiliar, "BLAHOJ")), 2)<=40000==true&&
									tipopersona.equals(Declarantes.UnidadFamiliar))					
			correcto=correcto& addErrorOWarning(sesion, "100P317", "W","VA6(J)");					
				
		// Both spouses claiming VA6 while of opposite sexes is a hard error ("E"), not a warning.
		if (VA6D>0&& VA6C>0)
		{
			if (mujerDeclarante && hombreConyuge 
					|| 
					hombreDeclarante && mujerConyuge)
				correcto=correcto& addErrorOWarning(sesion, "100R365", "E", "VA6("+camponodeclarante+")");
		}
		// Same income sum as in the 100P317 checks, built without rounding. It is rounded only in
		// the comparison below, so tiny residues can still count as zero.
		double dato=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
				Declarantes.Declarante, "TPING"))
				+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1INGRESO")
				+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E1SUMA")
				+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AA")
				+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E4AC")+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5AB")+
				obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Declarante, "E5II");
		clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
		ultimo=0;
		tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
		// Starts true and becomes false as soon as any FREATRENTAS record has a non-zero F1EH for
		// the declarant.
		boolean noEsLiquidD=true;
		while(actual != ultimo){
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "F1EH")))!=0)
			{
				noEsLiquidD=false;
				break;
			}
			ultimo=actual;
			if(actual!= tamano)
				actual=sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		// 100P367 flags a deduction claimed (ded1D>0) with no income and no F1EH. Which VA6 total
		// has to be positive depends on tipopersona.
		if (ded1D>0
				&& cr.redondea(dato,2)==0 && 
				noEsLiquidD && 
				((tipopersona.equals(Declarantes.Declarante) && VA6D >0)||
						(tipopersona.equals(Declarantes.UnidadFamiliar) && VA6>0)))	
			correcto=correcto& addErrorOWarning(sesion, "100P367", "W", "VA6(D)");
		// The spouse half of 100P367 reuses dato and noEsLiquidD. Both are reset before use, so no
		// value from the declarant carries over.
		if (funcrentaValidador.isBConyuge(sesion))
		{
			dato=Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
					Declarantes.Conyuge, "TPING"))
					+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1INGRESO")+
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E1SUMA")+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AC")+
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E4AA")+obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5AB")+
					obtenerSumatorioHashMapDeMotor(sesion, Declarantes.Conyuge, "E5II");
			clavePrincipal = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
			actual=sesion.getOperaciones().moveFirst("FREATRENTAS");
			ultimo=0;
			tamano=sesion.getOperaciones().recordCount("FREATRENTAS");
			noEsLiquidD=true;
			while(actual != ultimo){
				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "F1EH")))!=0)
				{
					noEsLiquidD=false;
					break;
				}
				ultimo=actual;
				if(actual!= tamano)
					actual=sesion.getOperaciones().moveNext("FREATRENTAS");
			}
			if (ded1C>0
					&& cr.redondea(dato,2)==0
					&& noEsLiquidD
					&& 
					((tipopersona.equals(Declarantes.Conyuge) && VA6C >0)||
							(tipopersona.equals(Declarantes.UnidadFamiliar) && VA6>0)))
				correcto=correcto& addErrorOWarning(sesion, "100P367", "W", "VA6(C)");	
		}
		
		// 100P368 warns when a man has deduction amounts. For the joint return the family VA6
		// total is tested instead of the personal one.
		if (tipopersona.equals(Declarantes.Declarante)
				&& hombreDeclarante 
				&&
				ded1D>0
				&& VA6D>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(D)");
		if (tipopersona.equals(Declarantes.Conyuge)
				&& hombreConyuge 
				&&
				ded1C>0
				&& VA6C>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(C)");
		if (tipopersona.equals(Declarantes.UnidadFamiliar)
				&& hombreDeclarante 
				&&
				ded1D>0
				&& VA6>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(D)");
		
		if (tipopersona.equals(Declarantes.UnidadFamiliar)
				&& hombreConyuge 
				&&
				ded1C>0
				&& VA6>0
			)
			correcto=correcto& addErrorOWarning(sesion, "100P368", "W", "VA6(C)");
		
		// When married and of opposite sexes, both spouses having deduction amounts is an error,
		// reported against the field of the man's counterpart.
		if (casado)
			{
				if (hombreDeclarante && mujerConyuge
						&& ded1D>0 && ded1C>0)
					correcto=correcto& addErrorOWarning(sesion,     
							"100R509",
							"E","VA6(D)");
				if (hombreConyuge && mujerDeclarante
						&& ded1D>0 && ded1C>0)
					correcto=correcto& addErrorOWarning(sesion,     
							"100R509",
							"E","VA6(C)");
			}
		
		// Any case of "true" is accepted, for example "TRUE". A null value from
		// obtenerPartidaString would throw here.
		boolean esIndividual=funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "INDV")
				.equalsIgnoreCase("true");
		// The 100P436 rule is checked only for married couples filing jointly.
		if(casado && !esIndividual)
		{
			boolean menores1D=false;
			boolean menores1C=false;
			int numero=1;			
			
			// Marca si alguna persona tiene un valor VA6 mayor que 1
			while (funcrentaValidador.existeEntrada(sesion,
					"PERSONAS"+numero+"VA6"))
			{
				
				// Integer.parseInt is stricter than the Double parsing used elsewhere: a value
				// such as "1.0" throws NumberFormatException.
				menores1D=(menores1D ||   Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Declarante,
						"PERSONAS"+numero+"VA6")
						)>1);
				
				menores1C=(menores1C ||  Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,
						Declarantes.Conyuge,
						"PERSONAS"+numero+"VA6")
						)>1);
				
				numero++;
			}
			// For a same-sex couple, this warns when only one spouse claims VA6 while some
			// PERSONAS entry of that spouse has VA6 above 1.
			if (tipopersona.equals(Declarantes.Declarante)
					&& (hombreDeclarante && hombreConyuge || mujerDeclarante && mujerConyuge
							)
					&&	VA6D>0
					&& VA6C==0				
					&& menores1D)
				correcto=correcto& addErrorOWarning(sesion,     
						"100P436",
						"W","VA6(D)");
			if (tipopersona.equals(Declarantes.Conyuge)
					&& (hombreDeclarante && hombreConyuge || mujerDeclarante && mujerConyuge
							) 
					&&	VA6C>0
					&& VA6D==0		
					&& menores1C)
				correcto=correcto& addErrorOWarning(sesion,     
						"100P436",
						"W","VA6(C)");
		}
		// True only if every addErrorOWarning call made above returned true. If no rule fired, it
		// stays true.
		return correcto;
	}

	public boolean coherenciaDeduccionVA10Valencia(
			ISesion sesion, Declarantes declarantes,
			String camponodeclarante,
			Declarantes tipopersonaasumida) throws NumberFormatException,
			Exception {
		if(!comprobarCA(sesion, declarantes, "17"))
			return true;
		// Unlike deduccionPlanConciliaValencia, this method also accepts UnidadFamiliar.
		if(!(declarantes.equals(Declarantes.Declarante) || declarantes.equals(Declarantes.Conyuge) ||
				declarantes.equals(Declarantes.UnidadFamiliar)))
			return true;
		boolean correcto=true;
		// VA13 is read for the person given in declarantes, so one call checks a single person or
		// the family, never all of them together.
		double VA13= Double.parseDouble( 
				funcrentaValidador.obtenerPartidaString(sesion,
				declarantes,
				"VA13"
				));
		
		// G11 solo se lee cuando VA13 es positivo
		if (VA13 > 0 && Double.parseDouble( 
				funcrentaValidador.obtenerPartidaString(sesion,
				declarantes,
				"G11"
				)) == 0)
			correcto =correcto& addErrorOWarning(sesion,
					"100P318",
					"W",
					"G11("+camponodeclarante+")"
					);
		
		return correcto;
	}
}
