package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Computes Valencian regional deduction VA15 and picks the NIF reported with VA14/VA15 amounts.
 * Methods move the shared engine cursor im between returns, so every method leaves im positioned
 * where its caller expects.
 */
public final class CalculosAnxBP4 {

	private String sNIFO;
	private double dIMPO;
	private String sNIFOVA15;
	private double dIMPOVA15;
	
	IMotor im;
	FuncionesRenta funcrenta;
	CalculosRenta cr;          // Clase con funciones matematicas (redondeo)


	/**
	 * Result is left in dIMPO and sNIFO. Neither is reset here, so a value from an earlier call
	 * takes part in the comparisons from line 134 on.
	 */
	private void escribirNIFVA14ConjConCony() {
		/* En la declaracion conjunta, se escoge como NIF el de mayor importe VA14 acumulado
		 * entre declarante y conyuge.
		 */  
		double imp1b, imp2b, imp3b;
		String imp1nifb, imp2nifb, imp3nifb;
		double imp1c, imp2c, imp3c;
		String imp1nifc, imp2nifc, imp3nifc;

		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		imp1b = obtenerValorPartidaDob("IMP1VA14");
		imp2b = obtenerValorPartidaDob("IMP2VA14");
		imp3b = obtenerValorPartidaDob("IMP3VA14");
		imp1nifb=im.obtenerPartidaString("NIF1VA14");
		imp2nifb=im.obtenerPartidaString("NIF2VA14");
		imp3nifb=im.obtenerPartidaString("NIF3VA14");
		
		im = funcrenta.irDeclaracion(Declarantes.Conyuge);
		imp1c = obtenerValorPartidaDob("IMP1VA14");
		imp2c = obtenerValorPartidaDob("IMP2VA14");
		imp3c = obtenerValorPartidaDob("IMP3VA14");
		imp1nifc=im.obtenerPartidaString("NIF1VA14");
		imp2nifc=im.obtenerPartidaString("NIF2VA14");
		imp3nifc=im.obtenerPartidaString("NIF3VA14");
		
		// Obtancion de los valores que sean del mismo contribuyente en una mismo campo de importe
		
		if (imp1b>0) {	
			// Each check requires a non-empty NIF so that blank NIF fields are never merged. A
			// slot folded into another is zeroed, so no amount is counted twice.
			if (imp1nifb.equalsIgnoreCase(imp2nifb) && !imp1nifb.equals("")) {	
				imp1b += imp2b;
				imp2b = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp3nifb) && !imp1nifb.equals("")) {
				imp1b += imp3b;
				imp3b = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp1nifc) && !imp1nifb.equals("")) {
				imp1b += imp1c;
				imp1c = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp2nifc) && !imp1nifb.equals("")) {
				imp1b += imp2c;
				imp2c = 0;
			}
			if (imp1nifb.equalsIgnoreCase(imp3nifc) && !imp1nifb.equals("")) {
				imp1b += imp3c;
				imp3c = 0;
			}
		}
		// Slots are merged in fixed order 1b, 2b, 3b, 1c, 2c. A later slot only absorbs slots
		// after it, because earlier ones were already compared against it.
		if (imp2b>0) {
			if (imp2nifb.equalsIgnoreCase(imp3nifb) && !imp2nifb.equals("")) {
				imp2b += imp3b;
				imp3b = 0;
			}
			if (imp2nifb.equalsIgnoreCase(imp1nifc) && !imp2nifb.equals("")) {
				imp2b += imp1c;
				imp1c = 0;
			}
			if (imp2nifb.equalsIgnoreCase(imp2nifc) && !imp2nifb.equals("")) {
				imp2b += imp2c;
				imp2c = 0;
			}
			if (imp2nifb.equalsIgnoreCase(imp3nifc) && !imp2nifb.equals("")) {
				imp2b += imp3c;
				imp3c = 0;
			}
		}
		if (imp3b>0) {
			if (imp3nifb.equalsIgnoreCase(imp1nifc) && !imp3nifb.equals("")) {
				imp3b += imp1c;
				imp1c = 0;
			}
			if (imp3nifb.equalsIgnoreCase(imp2nifc) && !imp3nifb.equals("")) {
				imp3b += imp2c;
				imp2c = 0;
			}
			if (imp3nifb.equalsIgnoreCase(imp3nifc) && !imp3nifb.equals("")) {
				imp3b += imp3c;
				imp3c = 0;
			}
		}
		if (imp1c>0) {
			if (imp1nifc.equalsIgnoreCase(imp2nifc ) && !imp1nifc.equals("")) {
				imp1c += imp2c;
				imp2c = 0;
			}
			if (imp1nifc.equalsIgnoreCase(imp3nifc ) && !imp1nifc.equals("")) {
				imp1c += imp3c;
				imp3c = 0;
			}
		}
		if (imp2c>0) {
			if (imp2nifc.equalsIgnoreCase(imp3nifc ) && !imp2nifc.equals("")) {
				imp2c += imp3c;
				imp3c = 0;
			}
		}		
		// Ties go to slot 1. A slot with an empty NIF is skipped even if its amount is larger, so
		// dIMPO may hold a smaller amount with a known NIF.
		if (imp1b>=imp2b) {
			if (!imp1nifb.equals("")) {
				dIMPO = imp1b;
				sNIFO=imp1nifb;
			} else if (!imp2nifb.equals("")) {
				dIMPO = imp2b;
				sNIFO=imp2nifb; 
			}
        } else {
			if (!imp2nifb.equals("")) {
				dIMPO = imp2b;
				sNIFO=imp2nifb;
			} else if (!imp1nifb.equals("")) {
				dIMPO = imp1b;
				sNIFO=imp1nifb;
			}        	
        }
		// Strict greater-than keeps the earlier slot on equal amounts.
		if (imp3b>dIMPO && !imp3nifb.equals("")) {
			dIMPO = imp3b;
			sNIFO=imp3nifb;
		} if (imp1c>dIMPO && !imp1nifc.equals("")) {
			dIMPO = imp1c;
			sNIFO=imp1nifc;
		} if (imp2c>dIMPO && !imp2nifc.equals("")) {
			dIMPO = imp2c;
			sNIFO=imp2nifc;
		} if (imp3c>dIMPO && !imp3nifc.equals("")) {
			dIMPO = imp3c;
			sNIFO=imp3nifc;
		}
	}	



	// Deduccion VA15: 10% de la suma de importes, limitada por 204 prorrateado por dias
	public String valenciaVA15(boolean terminar)
	{
		double imp11, imp21, imp31;
		int imp12, imp22, imp32;
		String nif13, nif23, nif33;
		double imp; // Auxiliar
		
		int caoc;

		Declarantes durante = null;
		try {
			durante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}		
		im = funcrenta.irDeclaracion(durante);
		caoc = calculaCCAADec(durante);
		double iim1 = 0;
					
		//Carga de datos		
		String sDECFAL = im.obtenerPartidaString("DECFAL");
		// Without a date in DECFAL the full year of 365 days is used. "0.0" is treated as no date.
		double dDECFAL = 365;		
		if (sDECFAL != null && !sDECFAL.equalsIgnoreCase("") && !sDECFAL.equalsIgnoreCase("0.0")) {
			// Days from DECFAL counted against 31122010 prorate both the income limit and the
			// day-based cap.
			dDECFAL = funcrenta.totalDias("31122010", sDECFAL);
		}

		imp11 = obtenerValorPartidaDob("IMP11VA15");
		imp12 = obtenerValorPartidaInt("IMP12VA15");
		nif13=im.obtenerPartidaString("IMP13VA15");
		imp21 = obtenerValorPartidaDob("IMP21VA15");
		imp22 = obtenerValorPartidaInt("IMP22VA15");
		nif23=im.obtenerPartidaString("IMP23VA15");
		imp31 = obtenerValorPartidaDob("IMP31VA15");
		imp32 = obtenerValorPartidaInt("IMP32VA15");
		nif33=im.obtenerPartidaString("IMP33VA15");
		double iimpgbrl = obtenerValorPartidaDob("BLGRAL");
		double iimpahoj = obtenerValorPartidaDob("BLAHOJ");
		String nifdetvent="";

		if (durante.equals(Declarantes.Declarante)) {
			// The income limit is prorated by days, for example 27790*180/365 = 13704.66. The
			// spouse branch uses the unprorated 27790 and 365 days.
			if ((iimpgbrl + iimpahoj)<=cr.redondea(27790*dDECFAL/365,2)) {
				// Deduction = min(10% of the amounts, min(204*days/period, 204)). Example: amounts
				// 3000 over 365 days give min(300, 204) = 204.
				iim1 = limitarS(0.10*(imp11+imp21+imp31),
						limitarS(cr.redondea(204.0*(imp12+imp22+imp32)/dDECFAL,2),204));
				if (iim1>0) {
					// NIF con mayor importe
					if (!nif13.equals("")){nifdetvent=nif13;imp=imp11;} else {nifdetvent="";imp=0;}
					if ( imp21>imp  && !nif23.equals("") ){imp=imp21;nifdetvent=nif23;} 
					if ( imp31>imp  && !nif33.equals("") ){imp=imp31;nifdetvent=nif33;} 
				}
			} 
		} else if (durante.equals(Declarantes.Conyuge) && (iimpgbrl + iimpahoj)<=27790) {
			iim1 = limitarS(0.10*(imp11+imp21+imp31),
					limitarS(cr.redondea(204.0*(imp12+imp22+imp32)/365,2),204));
			if (iim1>0) {
				if (!nif13.equals("")){nifdetvent=nif13;imp=imp11;} else {nifdetvent="";imp=0;}
				if ( imp21>imp  && !nif23.equals("") ){imp=imp21;nifdetvent=nif23;} 
				if ( imp31>imp  && !nif33.equals("") ){imp=imp31;nifdetvent=nif33;} 
			}
		} 
			
		// Escritura de la deduccion individual
		escribirAutonomicaConNIF(caoc, 17, "VA15", iim1, "NIFVAL2", nifdetvent);
		// Totals must be recalculated after each write so the joint figures read later are
		// current.
		calculosTotalesValencia();calculosTotalesAutonomicas();
		
		// Para declaracion conjunta con conyugue
		boolean bconj=false;
		// In a joint return the other member's data is loaded. Afterwards b always means declarant
		// and c always means spouse, whichever side the call started from.
		if (durante.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) {
			im=funcrenta.irDeclaracion(Declarantes.Conyuge);		
			bconj=true;
		} else if (durante.equals(Declarantes.Conyuge)) {
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			bconj=true;
		} 
		// Sufijo b: datos del declarante; sufijo c: datos del conyuge
		double imp11b, imp21b, imp31b;
		int imp12b, imp22b, imp32b;
		String nif13b, nif23b, nif33b;
		double imp11c=0, imp21c=0, imp31c=0;
		int imp12c=0, imp22c=0, imp32c=0;
		String nif13c="", nif23c="", nif33c="";
		if (bconj) {
			// Carga los datos de la otra persona de la declaracion conjunta
			imp11c = obtenerValorPartidaDob("IMP11VA15");
			imp12c = obtenerValorPartidaInt("IMP12VA15");
			nif13c=im.obtenerPartidaString("IMP13VA15");
			imp21c = obtenerValorPartidaDob("IMP21VA15");
			imp22c = obtenerValorPartidaInt("IMP22VA15");
			nif23c=im.obtenerPartidaString("IMP23VA15");
			imp31c = obtenerValorPartidaDob("IMP31VA15");
			imp32c = obtenerValorPartidaInt("IMP32VA15");
			nif33c=im.obtenerPartidaString("IMP33VA15");
			if (durante.equals(Declarantes.Declarante)) {
				imp11b=imp11; imp21b=imp21; imp31b=imp31;
				imp12b=imp12; imp22b=imp22; imp32b=imp32;
				nif13b=nif13; nif23b=nif23; nif33b=nif33;
			} else {
				imp11b=imp11c; imp21b=imp21c; imp31b=imp31c;
				imp12b=imp12c; imp22b=imp22c; imp32b=imp32c;
				nif13b=nif13c; nif23b=nif23c; nif33b=nif33c;
				imp11c=imp11; imp21c=imp21; imp31c=imp31;
				imp12c=imp12; imp22c=imp22; imp32c=imp32;
				nif13c=nif13; nif23c=nif23; nif33c=nif33;
			}
		} else {
			imp11b=imp11; imp21b=imp21; imp31b=imp31;
			imp12b=imp12; imp22b=imp22; imp32b=imp32;
			nif13b=nif13; nif23b=nif23; nif33b=nif33;
		}

		// CAOC is read while im points at the other member, or at the current one if there is
		// none.
		int caocConj = obtenerValorPartidaInt("CAOC");
		double totalimpo = 0;
		// The VA15 output fields are reset so that a non-joint return or a zero result writes an
		// empty NIF.
		dIMPOVA15 = 0;
		sNIFOVA15 = "";
		if (FuncionesRenta.isBConjunta(im)) {		
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			iimpgbrl = obtenerValorPartidaDob("BLGRAL");
			iimpahoj = obtenerValorPartidaDob("BLAHOJ");
			// The joint limit of 44955 applies to the family unit's combined bases, with no day
			// proration.
			if ((iimpgbrl + iimpahoj) <= 44955) {
				double impprin = limitarS(0.10*(imp11b+imp21b+imp31b),
						limitarS(cr.redondea(204.0*(imp12b+imp22b+imp32b)/365,2),204));
				double impmier = limitarS(0.10*(imp11c+imp21c+imp31c),
						limitarS(cr.redondea(204.0*(imp12c+imp22c+imp32c)/365,2),204));
				totalimpo = impprin + impmier;
				if (totalimpo>0) {
					if (impprin>0 && impmier>0) {
						// When both members qualify, the NIF is chosen across both sets. That call
						// moves im, so the family unit is reselected afterwards.
						escribirNIFVA15ConjConCony();
						im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					} else if (impprin>0) {
						if (!nif13b.equals("")){sNIFOVA15 = nif13b;imp=imp11b;} else {sNIFOVA15 = "";imp=0;}
						if ( imp21b>imp  && !nif23b.equals("") ){imp=imp21b;sNIFOVA15=nif23b;} 
						if ( imp31b>imp  && !nif33b.equals("") ){imp=imp31b;sNIFOVA15=nif33b;} 
					} else if (impmier>0) {
						if (!nif13c.equals("")){sNIFOVA15 = nif13c;imp=imp11c;} else {sNIFOVA15 = "";imp=0;}
						if ( imp21c>imp  && !nif23c.equals("") ){imp=imp21c;sNIFOVA15=nif23c;} 
						if ( imp31c>imp  && !nif33c.equals("") ){imp=imp31c;sNIFOVA15=nif33c;} 
					}
				}   
			}
			// The joint figure is written even when it is 0, overwriting any earlier value.
			escribirAutonomicaConNIF(caocConj, 17, "VA15", totalimpo, "NIFVAL2", sNIFOVA15);	
			calculosTotalesValencia();calculosTotalesAutonomicas();
		}

		// Vuelta a la posicion inicial antes de realizar los calculos de la declaracion conjunta
		im = funcrenta.irDeclaracion(durante);
		
		if (terminar) {
			// VA23 is called with false so it does not trigger the final totals a second time.
			valenciaVA23(false);
			// caocConj is only meaningful if it was read on a return that carries CAOC.
			terminarCalculos(durante, caocConj, 17);
			//Dejamos la posicion ´durante´ y la referencia al motor en el estado inicial
			im = funcrenta.irDeclaracion(durante);	
		}
		// Always returns "true". A failure in cualDeclaracion is only logged, and durante then
		// stays null.
		return "true";
	}		
	/**
	 * Mirror of escribirNIFVA14ConjConCony for the VA15 fields. Slot NIFs come from the IMPx3VA15
	 * entries, and the result goes to dIMPOVA15 and sNIFOVA15, which the caller reset to 0 and "".
	 */
	private void escribirNIFVA15ConjConCony() {
		/* En la declaracion conjunta, se escoge como NIF el de mayor importe VA15 acumulado
		 * entre declarante y conyuge.
		 */  
		double imp11b, imp21b, imp31b;
		String imp11nifb, imp21nifb, imp31nifb;
		double imp11c, imp21c, imp31c;
		String imp11nifc, imp21nifc, imp31nifc;

		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		imp11b = obtenerValorPartidaDob("IMP11VA15");
		imp21b = obtenerValorPartidaDob("IMP21VA15");
		imp31b = obtenerValorPartidaDob("IMP31VA15");
		imp11nifb=im.obtenerPartidaString("IMP13VA15");
		imp21nifb=im.obtenerPartidaString("IMP23VA15");
		imp31nifb=im.obtenerPartidaString("IMP33VA15");
		
		im = funcrenta.irDeclaracion(Declarantes.Conyuge);
		imp11c = obtenerValorPartidaDob("IMP11VA15");
		imp21c = obtenerValorPartidaDob("IMP21VA15");
		imp31c = obtenerValorPartidaDob("IMP31VA15");
		imp11nifc=im.obtenerPartidaString("IMP13VA15");
		imp21nifc=im.obtenerPartidaString("IMP23VA15");
		imp31nifc=im.obtenerPartidaString("IMP33VA15");
		
		// Obtancion de los valores que sean del mismo contribuyente en una mismo campo de importe
		
		if (imp11b>0) {	
			if (imp11nifb.equalsIgnoreCase(imp21nifb) && !imp11nifb.equals("")) {	
				imp11b += imp21b;
				imp21b = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp31nifb) && !imp11nifb.equals("")) {
				imp11b += imp31b;
				imp31b = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp11nifc) && !imp11nifb.equals("")) {
				imp11b += imp11c;
				imp11c = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp21nifc) && !imp11nifb.equals("")) {
				imp11b += imp21c;
				imp21c = 0;
			}
			if (imp11nifb.equalsIgnoreCase(imp31nifc) && !imp11nifb.equals("")) {
				imp11b += imp31c;
				imp31c = 0;
			}
		}
		if (imp21b>0) {
			if (imp21nifb.equalsIgnoreCase(imp31nifb) && !imp21nifb.equals("")) {
				imp21b += imp31b;
				imp31b = 0;
			}
			if (imp21nifb.equalsIgnoreCase(imp11nifc) && !imp21nifb.equals("")) {
				imp21b += imp11c;
				imp11c = 0;
			}
			if (imp21nifb.equalsIgnoreCase(imp21nifc) && !imp21nifb.equals("")) {
				imp21b += imp21c;
				imp21c = 0;
			}
			if (imp21nifb.equalsIgnoreCase(imp31nifc) && !imp21nifb.equals("")) {
				imp21b += imp31c;
				imp31c = 0;
			}
		}
		if (imp31b>0) {
			if (imp31nifb.equalsIgnoreCase(imp11nifc) && !imp31nifb.equals("")) {
				imp31b += imp11c;
				imp11c = 0;
			}
			if (imp31nifb.equalsIgnoreCase(imp21nifc) && !imp31nifb.equals("")) {
				imp31b += imp21c;
				imp21c = 0;
			}
			if (imp31nifb.equalsIgnoreCase(imp31nifc) && !imp31nifb.equals("")) {
				imp31b += imp31c;
				imp31c = 0;
			}
		}		
		if (imp11c>0) {
			if (imp11nifc.equalsIgnoreCase(imp21nifc ) && !imp11nifc.equals("")) {
				imp11c += imp21c;
				imp21c = 0;
			}
			if (imp11nifc.equalsIgnoreCase(imp31nifc ) && !imp11nifc.equals("")) {
				imp11c += imp31c;
				imp31c = 0;
			}
		}
		if (imp21c>0) {
			if (imp21nifc.equalsIgnoreCase(imp31nifc ) && !imp21nifc.equals("")) {
				imp21c += imp31c;
				imp31c = 0;
			}
		}		
		// Ties go to slot 11. A slot with an empty NIF is skipped even when its amount is larger.
		if (imp11b>=imp21b) {
			if (!imp11nifb.equals("")) {
				dIMPOVA15 = imp11b;
				sNIFOVA15=imp11nifb;
			} else if (!imp21nifb.equals("")) {
				dIMPOVA15 = imp21b;
				sNIFOVA15=imp21nifb; 
			}
        } else {
			if (!imp21nifb.equals("")) {
				dIMPOVA15 = imp21b;
				sNIFOVA15=imp21nifb;
			} else if (!imp11nifb.equals("")) {
				dIMPOVA15 = imp11b;
				sNIFOVA15=imp11nifb;
			}        	
        }
		if (imp31b>dIMPOVA15 && !imp31nifb.equals("")) {
			dIMPOVA15 = imp31b;
			sNIFOVA15=imp31nifb;
		} if (imp11c>dIMPOVA15 && !imp11nifc.equals("")) {
			dIMPOVA15 = imp11c;
			sNIFOVA15=imp11nifc;
		} if (imp21c>dIMPOVA15 && !imp21nifc.equals("")) {
			dIMPOVA15 = imp21c;
			sNIFOVA15=imp21nifc;
		} if (imp31c>dIMPOVA15 && !imp31nifc.equals("")) {
			dIMPOVA15 = imp31c;
			sNIFOVA15=imp31nifc;
		}
	}	


}
