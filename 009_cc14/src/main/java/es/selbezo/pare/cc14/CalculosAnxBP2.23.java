package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP2 extends CalculosRenta {
/** Calcula CL10EAP, CL11EAP, CL11P y CLRDA de Castilla y León para el declarante, el cónyuge, los hijos y la unidad familiar.*/
		public String castillaLeonCLRDA (ISesion sesion, Boolean bTerminarCalculos)  throws ExceptionMotor,NumberFormatException {
			String resultado=null;
			// The active declaration is saved here so it can be restored at the end, since the
			// blocks below move the session to each member in turn.
			Declarantes nDeclaranteActiva=funcrentaValidador.cualDeclaracion(sesion);
			
			//Declarante
			sesion=funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			int ncodigoccaa =calculaCCAADec(sesion, Declarantes.Declarante);
			double CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
			double CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
			// A negative difference is raised to 0, so CL10EAP is never negative. The same applies
			// to CL11EAP.
			double CL10EAP =limitarI(CL10EA-CL10EAA, 0);
			double CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
			double CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
			double CL11EAP =limitarI(CL11EA-CL11EAA, 0);
			double CL11 = obtenerValorPartidaDob(sesion, "CL11");
			double CL12 = obtenerValorPartidaDob(sesion, "CL12");
			double CL13 = obtenerValorPartidaDob(sesion, "CL13");
			double CL13B = obtenerValorPartidaDob(sesion, "CL13B");
			double CL14 = obtenerValorPartidaDob(sesion, "CL14");
			double CL15 = obtenerValorPartidaDob(sesion, "CL15");
			double CL16 = obtenerValorPartidaDob(sesion, "CL16");
			double CL7 = obtenerValorPartidaDob(sesion, "CL7");
			double SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
			double CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
			double DED1A =obtenerValorPartidaDob(sesion, "DED1A");
			double DED2A =obtenerValorPartidaDob(sesion, "DED2A");
			double DED3A =obtenerValorPartidaDob(sesion, "DED3A");
			double DED4A =obtenerValorPartidaDob(sesion, "DED4A");
			double DED5A =obtenerValorPartidaDob(sesion, "DED5A");
			double DED6A =obtenerValorPartidaDob(sesion, "DED6A");
			double DED7A =obtenerValorPartidaDob(sesion, "DED7A");
			double DED8A =obtenerValorPartidaDob(sesion, "DED8A");
			double DED9A =obtenerValorPartidaDob(sesion, "DED9A");
			double CL1 =obtenerValorPartidaDob(sesion, "CL1");
			double CL2 =obtenerValorPartidaDob(sesion, "CL2");
			double CL3 =obtenerValorPartidaDob(sesion, "CL3");
			double CL31 =obtenerValorPartidaDob(sesion, "CL31");
			double CL4 =obtenerValorPartidaDob(sesion, "CL4");
			double CL5 =obtenerValorPartidaDob(sesion, "CL5");
			double CL6 =obtenerValorPartidaDob(sesion, "CL6");
			double CL17 =obtenerValorPartidaDob(sesion, "CL17");
			double CL20 =obtenerValorPartidaDob(sesion, "CL20");
			// CL10EAA and CL11EAA are subtracted here, so the room left excludes amounts already
			// applied. For example, CINTAUT 1000 minus deductions 700 leaves 300.
			double limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
			// SUMATOTAL is capped at limitaciones and then held at 0 or above. With a sum of 500
			// and limitaciones of 300 the result is 300. With limitaciones of -50 it is 0.
			double CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
			// This is the part of the same sum that CLRDA does not cover. With a sum of 500 and
			// CLRDA of 300 it is 200, and it is never below 0.
			double CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
			
			escribirAutonomica(sesion, ncodigoccaa, 8, "CL10EAP", CL10EAP);
			escribirAutonomica(sesion, ncodigoccaa, 8, "CL11EAP", CL11EAP);
			escribirAutonomica(sesion, ncodigoccaa, 8, "CL11P", CL11P);
			escribirAutonomica(sesion, ncodigoccaa, 8, "CLRDA", CLRDA);
			// The totals run after all four writes for this declaration, Castilla y León first and
			// then the regional totals.
			calculosTotalesCastillaLeon(sesion);
			calculosTotalesAutonomicas(sesion);
			
			//Conyuge
			if(funcrentaValidador.isBConyuge(sesion)){
				sesion=funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				ncodigoccaa =calculaCCAADec(sesion, Declarantes.Conyuge);
				CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
				CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
				CL10EAP =limitarI(CL10EA-CL10EAA, 0);
				CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
				CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
				CL11EAP =limitarI(CL11EA-CL11EAA, 0);
				CL11 = obtenerValorPartidaDob(sesion, "CL11");
				CL12 = obtenerValorPartidaDob(sesion, "CL12");
				CL13 = obtenerValorPartidaDob(sesion, "CL13");
				CL13B = obtenerValorPartidaDob(sesion, "CL13B");
				CL14 = obtenerValorPartidaDob(sesion, "CL14");
				CL15 = obtenerValorPartidaDob(sesion, "CL15");
				CL16 = obtenerValorPartidaDob(sesion, "CL16");
				CL7 = obtenerValorPartidaDob(sesion, "CL7");
				SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
				CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
				DED1A =obtenerValorPartidaDob(sesion, "DED1A");
				DED2A =obtenerValorPartidaDob(sesion, "DED2A");
				DED3A =obtenerValorPartidaDob(sesion, "DED3A");
				DED4A =obtenerValorPartidaDob(sesion, "DED4A");
				DED5A =obtenerValorPartidaDob(sesion, "DED5A");
				DED6A =obtenerValorPartidaDob(sesion, "DED6A");
				DED7A =obtenerValorPartidaDob(sesion, "DED7A");
				DED8A =obtenerValorPartidaDob(sesion, "DED8A");
				DED9A =obtenerValorPartidaDob(sesion, "DED9A");
				CL1 =obtenerValorPartidaDob(sesion, "CL1");
				CL2 =obtenerValorPartidaDob(sesion, "CL2");
				CL3 =obtenerValorPartidaDob(sesion, "CL3");
				CL31 =obtenerValorPartidaDob(sesion, "CL31");
				CL4 =obtenerValorPartidaDob(sesion, "CL4");
				CL5 =obtenerValorPartidaDob(sesion, "CL5");
				CL6 =obtenerValorPartidaDob(sesion, "CL6");
				CL17 =obtenerValorPartidaDob(sesion, "CL17");
				CL20 =obtenerValorPartidaDob(sesion, "CL20");
				limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
				CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
				CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
				
				escribirAutonomica(sesion, ncodigoccaa, 8, "CL10EAP", CL10EAP);
				escribirAutonomica(sesion, ncodigoccaa, 8, "CL11EAP", CL11EAP);
				escribirAutonomica(sesion, ncodigoccaa, 8, "CL11P", CL11P);
				escribirAutonomica(sesion, ncodigoccaa, 8, "CLRDA", CLRDA);
				calculosTotalesCastillaLeon(sesion);
				calculosTotalesAutonomicas(sesion);
			}
			
			//Hijos
			for(int i=1;i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
				if(funcrentaValidador.isBHijos(sesion, i)){
					// Código de declaración del hijo i-ésimo
					Declarantes Hijo =Declarantes.parseInt(20+i*10);
					sesion=funcrentaValidador.irDeclaracion(sesion, Hijo);
					
					ncodigoccaa =calculaCCAADec(sesion, Hijo);
					CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
					CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
					CL10EAP =limitarI(CL10EA-CL10EAA, 0);
					CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
					CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
					CL11EAP =limitarI(CL11EA-CL11EAA, 0);
					CL11 = obtenerValorPartidaDob(sesion, "CL11");
					CL12 = obtenerValorPartidaDob(sesion, "CL12");
					CL13 = obtenerValorPartidaDob(sesion, "CL13");
					CL13B = obtenerValorPartidaDob(sesion, "CL13B");
					CL14 = obtenerValorPartidaDob(sesion, "CL14");
					CL15 = obtenerValorPartidaDob(sesion, "CL15");
					CL16 = obtenerValorPartidaDob(sesion, "CL16");
					CL7 = obtenerValorPartidaDob(sesion, "CL7");
					SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
					CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
					DED1A =obtenerValorPartidaDob(sesion, "DED1A");
					DED2A =obtenerValorPartidaDob(sesion, "DED2A");
					DED3A =obtenerValorPartidaDob(sesion, "DED3A");
					DED4A =obtenerValorPartidaDob(sesion, "DED4A");
					DED5A =obtenerValorPartidaDob(sesion, "DED5A");
					DED6A =obtenerValorPartidaDob(sesion, "DED6A");
					DED7A =obtenerValorPartidaDob(sesion, "DED7A");
					DED8A =obtenerValorPartidaDob(sesion, "DED8A");
					DED9A =obtenerValorPartidaDob(sesion, "DED9A");
					CL1 =obtenerValorPartidaDob(sesion, "CL1");
					CL2 =obtenerValorPartidaDob(sesion, "CL2");
					CL3 =obtenerValorPartidaDob(sesion, "CL3");
					CL31 =obtenerValorPartidaDob(sesion, "CL31");
					CL4 =obtenerValorPartidaDob(sesion, "CL4");
					CL5 =obtenerValorPartidaDob(sesion, "CL5");
					CL6 =obtenerValorPartidaDob(sesion, "CL6");
					CL17 =obtenerValorPartidaDob(sesion, "CL17");
					CL20 =obtenerValorPartidaDob(sesion, "CL20");
					limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
					CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
					CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
					
					escribirAutonomica(sesion, ncodigoccaa, 8, "CL10EAP", CL10EAP);
					escribirAutonomica(sesion, ncodigoccaa, 8, "CL11EAP", CL11EAP);
					escribirAutonomica(sesion, ncodigoccaa, 8, "CL11P", CL11P);
					escribirAutonomica(sesion, ncodigoccaa, 8, "CLRDA", CLRDA);
					calculosTotalesCastillaLeon(sesion);
					calculosTotalesAutonomicas(sesion);
					
				}
			}
			
			//UnidadFamiliar
			int caoc =obtenerValorPartidaInt(sesion, "CAOC");
			if(funcrentaValidador.isBConjunta(sesion)){
				sesion=funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				
				CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
				CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
				CL10EAP =limitarI(CL10EA-CL10EAA, 0);
				CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
				CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
				CL11EAP =limitarI(CL11EA-CL11EAA, 0);
				CL11 = obtenerValorPartidaDob(sesion, "CL11");
				CL12 = obtenerValorPartidaDob(sesion, "CL12");
				CL13 = obtenerValorPartidaDob(sesion, "CL13");
				CL13B = obtenerValorPartidaDob(sesion, "CL13B");
				CL14 = obtenerValorPartidaDob(sesion, "CL14");
				CL15 = obtenerValorPartidaDob(sesion, "CL15");
				CL16 = obtenerValorPartidaDob(sesion, "CL16");
				CL7 = obtenerValorPartidaDob(sesion, "CL7");
				SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
				CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
				DED1A =obtenerValorPartidaDob(sesion, "DED1A");
				DED2A =obtenerValorPartidaDob(sesion, "DED2A");
				DED3A =obtenerValorPartidaDob(sesion, "DED3A");
				DED4A =obtenerValorPartidaDob(sesion, "DED4A");
				DED5A =obtenerValorPartidaDob(sesion, "DED5A");
				DED6A =obtenerValorPartidaDob(sesion, "DED6A");
				DED7A =obtenerValorPartidaDob(sesion, "DED7A");
				DED8A =obtenerValorPartidaDob(sesion, "DED8A");
				DED9A =obtenerValorPartidaDob(sesion, "DED9A");
				CL1 =obtenerValorPartidaDob(sesion, "CL1");
				CL2 =obtenerValorPartidaDob(sesion, "CL2");
				CL3 =obtenerValorPartidaDob(sesion, "CL3");
				CL31 =obtenerValorPartidaDob(sesion, "CL31");
				CL4 =obtenerValorPartidaDob(sesion, "CL4");
				CL5 =obtenerValorPartidaDob(sesion, "CL5");
				CL6 =obtenerValorPartidaDob(sesion, "CL6");
				CL17 =obtenerValorPartidaDob(sesion, "CL17");
				CL20 =obtenerValorPartidaDob(sesion, "CL20");
				limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
				CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
				CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
				
				// The joint declaration is written under caoc instead of a code from
				// calculaCCAADec.
				escribirAutonomica(sesion, caoc, 8, "CL10EAP", CL10EAP);
				escribirAutonomica(sesion, caoc, 8, "CL11EAP", CL11EAP);
				escribirAutonomica(sesion, caoc, 8, "CL11P", CL11P);
				escribirAutonomica(sesion, caoc, 8, "CLRDA", CLRDA);
				calculosTotalesCastillaLeon(sesion);
				calculosTotalesAutonomicas(sesion);

			}
			
			//Volver a la declaración activa
			sesion=funcrentaValidador.irDeclaracion(sesion, nDeclaranteActiva);
			
			// A null bTerminarCalculos throws NullPointerException on unboxing. When it is false,
			// terminarCalculos is skipped and the session stays on the active declaration.
			if(bTerminarCalculos){
				terminarCalculos(sesion, nDeclaranteActiva, caoc, 8);
				// The returned session is not assigned here, unlike the other calls to
				// irDeclaracion.
				funcrentaValidador.irDeclaracion(sesion, nDeclaranteActiva);
			}
			// The only outcome is "true". Failures leave through ExceptionMotor or
			// NumberFormatException, possibly after some declarations have already been written.
			resultado="true";
			return resultado;
		}
}
