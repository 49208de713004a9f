package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Each method writes the amount for the current member, then reads the other member's data, then
 * writes the joint figure when the declaration is joint. Every method returns "true"; a failure
 * surfaces only as an exception.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

	private int ind;
	private String[] sMinus = new String[Constantes.getChijos()];
	private String[] sFALLH = new String[Constantes.getChijos()];
	private String[] sOTRS = new String[Constantes.getChijos()];
	private int[] iEdad = new int[Constantes.getChijos()];

	/* Calcula CANT3AA para el declarante, el otro miembro y la unidad familiar */
	public String cantabriaCANT3AA(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int dpgminD = obtenerValorPartidaInt(mySesion,"DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(mySesion,"DPGMIN_C");
		int minDeclarante = calculaMinDec(mySesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double impCANT3AA = obtenerValorPartidaDob (mySesion,"IMPCANT3AA");
		double limiteContraida = 1000;
		// The higher cap applies only when calculaMinDec returns 3.
		if (minDeclarante == 3)
			limiteContraida = 1500;
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT3AA",limitarS(impCANT3AA, limiteContraida));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		// situacion is true when there is a second member to read. A Conyuge session always
		// switches to the Declarante.
		boolean situacion = false;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			situacion =true;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			situacion =true;
		}

		// Without a second member impCANT3AACon stays 0, so the joint sum equals the single
		// amount.
		double impCANT3AACon = 0.0;
		double cuotaRec = 0.0;
		double impCANT3AADec;
		if (situacion) {
			impCANT3AACon = obtenerValorPartidaDob (mySesion,"IMPCANT3AA");
			// Ordena los importes de declarante y cónyuge
			if (cualDeclaracion.equals(Declarantes.Declarante)) {	
				impCANT3AADec = impCANT3AA;
			}
			else{
				impCANT3AADec = impCANT3AACon;
				impCANT3AACon = impCANT3AA;
			}
		} 
		else  {
			impCANT3AADec = impCANT3AA;
		}

		// CAOC is read from whichever member session is selected at this point. That is the other
		// member's session when there is one.
		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			calculosPreviosCantabria(mySesion);

			// Cuenta las personas con discapacidad que amplían el límite
			int auxCont = 0;
			// ind must not exceed Constantes.getChijos(), the length of these arrays. Null or
			// empty sMinus and sOTRS entries count as 0, but sFALLH entries up to ind must be
			// non-null. A non-numeric entry throws NumberFormatException.
			for (int ic = 0; ic < ind; ic++ )  {
				int edad =  iEdad[ic];
				int minus=0;
				if ( sMinus[ic] != null && !sMinus[ic].equals("")) {
					minus = Integer.parseInt(sMinus[ic]);
				}
				int mfam=0;
				if ( sOTRS[ic] != null && !sOTRS[ic].equals("")) {
					mfam = Integer.parseInt(sOTRS[ic]);
				}
				// A person counts only when sFALLH is "false" and the minus value is 3, and either
				// their age is under 18 with mfam not 1, or their age is over 17 with mfam 2 or 4.
				if ((edad < 18 && mfam != 1 && minus==3 && sFALLH[ic].equalsIgnoreCase("false")
						|| edad > 17 && (mfam == 2 || mfam == 4) && minus==3) && sFALLH[ic].equalsIgnoreCase("false")) {
					auxCont++;
				}  	
			}

			int aux1 = 0;
			if (dpgminD == 3 )
				aux1 =1;

			int aux2 = 0;
			if (dpgminC == 3 )
				aux2 =1;

			// The joint cap rises by 500 for each qualifying person. For example, with DPGMIN_D 3,
			// DPGMIN_C 3 and one counted person, the cap is 1500 + 500 * 3 = 3000.
			escribirAutonomica (mySesion,caoc,6,"CANT3AA",
					limitarS(impCANT3AADec + impCANT3AACon, 1500 +500*( aux1 + aux2 + auxCont)));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			// CANT3 must run only after CANT3AA has been written, because it reads CANT3AA to
			// shrink its own limit. It is called with fin false so that terminarCalculos runs
			// once, here.
			cantabriaCANT3(mySesionAux, false);
			terminarCalculos (mySesionAux, cualDeclaracion, caoc, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";	
	}
			
	/* Calcula CANT3 y su exceso CANT3P, limitados por lo ya aplicado en CANT3AA */
	public  String cantabriaCANT3(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int dpgminD = obtenerValorPartidaInt(mySesion,"DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(mySesion,"DPGMIN_C");
		int minDeclarante = calculaMinDec(mySesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double impCANT3 = obtenerValorPartidaDob (mySesion,"IMPCANT3");
		double cant3AA = obtenerValorPartidaDob (mySesion,"CANT3AA");
		double cuota = redondea(0.15 * impCANT3, 2);
		// The limit left for CANT3 is what CANT3AA has not used, floored at zero. For example,
		// IMPCANT3 8000 gives a cuota of 1200; with CANT3AA 300 the limit is 700, so CANT3 gets
		// 700 and CANT3P gets the 500 excess.
		double limiteContraida= 1000 - cant3AA;
		if (minDeclarante == 3)
			limiteContraida= 1500 - cant3AA;
		double limite = limitarI( limiteContraida, 0.0);
		double impCANT3Sol = cuota;
		double excesoCant3 = 0.0;
		if (impCANT3Sol > limite) {
			impCANT3Sol = limite;
			excesoCant3 = cuota - impCANT3Sol;
		}
		String texto1 = mySesion.getOperaciones().obtenerPartidaString("VNIFCANT3");	
		escribirAutonomicaConNIF (mySesion,ccaaDeclarante,6,"CANT3",impCANT3Sol,"NIFCANT3",texto1);
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT3P",excesoCant3);
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		boolean situacion = false;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			situacion =true;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			situacion =true;
		}

		double impCANT3Con = 0.0;
		String texto2 = "";
		double cuotaRec = 0.0;
		String texto4 = "";
		double impCANT3Dec;
		String texto3;
		if (situacion) {
			impCANT3Con = obtenerValorPartidaDob (mySesion,"IMPCANT3");
			texto2 = mySesion.getOperaciones().obtenerPartidaString("VNIFCANT3");
			// Ordena importes y NIF de declarante y cónyuge
			if (cualDeclaracion.equals(Declarantes.Declarante)) {
				impCANT3Dec = impCANT3;
				texto3 = texto1;
			}
			else {
				impCANT3Dec = impCANT3Con;
				texto3 = texto2;
				impCANT3Con = impCANT3;
				texto2 = texto1;
			}
		} 
		else  {
			impCANT3Dec = impCANT3;
			texto3 = texto1;
		}

		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		double excesoConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			double cant3AAConjunta = obtenerValorPartidaDob (mySesion,"CANT3AA");
			calculosPreviosCantabria(mySesion);
			double cuotaConjunta = redondea(0.15 * (impCANT3Dec + impCANT3Con), 2);

			// Cuenta las personas con discapacidad que amplían el límite
			int auxCont = 0;
			for (int ic = 0; ic < ind; ic++ )  {
				int edad =  iEdad[ic];
				int minus=0;
				if ( sMinus[ic] != null && !sMinus[ic].equals("")) {
					minus = Integer.parseInt(sMinus[ic]);
				}
				int mfam=0;
				if ( sOTRS[ic] != null && !sOTRS[ic].equals("")) {
					mfam = Integer.parseInt(sOTRS[ic]);
				}
				if ((edad < 18 && mfam != 1 && minus==3 && sFALLH[ic].equalsIgnoreCase("false")
						|| edad > 17 && (mfam == 2 || mfam == 4) && minus==3) && sFALLH[ic].equalsIgnoreCase("false")) {
					auxCont++;
				}  	
			}

			int aux1 = 0;
			if (dpgminD == 3 )
				aux1 =1;

			int aux2 = 0;
			if (dpgminC == 3 )
				aux2 =1;

			// Like the individual case, the joint limit is reduced by the joint CANT3AA and
			// floored at zero.
			double limiteConjunta = limitarI(1500 +500*( aux1 + aux2 + auxCont) - cant3AAConjunta, 0.0);
			double impCANT3SolConjunta = cuotaConjunta;
			if (impCANT3SolConjunta > limiteConjunta) {
				impCANT3SolConjunta = limiteConjunta;
				excesoConjunta = cuotaConjunta - impCANT3SolConjunta;
			}

			// NIF del miembro con mayor importe, o el del otro si está vacío
			String nif = "";
			// When nothing is applied jointly, the NIF stays empty.
			if (impCANT3SolConjunta > 0.0) {
				// On equal amounts the declarant's NIF is preferred.
				if (impCANT3Dec >= impCANT3Con)	{
					if ( !"".equalsIgnoreCase(texto3) )
						nif = texto3;
					else
						nif = texto2;
				}
				else if ( !"".equalsIgnoreCase(texto2) )
					nif = texto2;
				else
					nif = texto3;
			}
			escribirAutonomicaConNIF (mySesion,caoc,6,"CANT3",impCANT3SolConjunta,"NIFCANT3",nif);
			escribirAutonomica (mySesion,caoc,6,"CANT3P",excesoConjunta);
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			cantabriaCANT2(mySesionAux, false);
			terminarCalculos (mySesionAux, cualDeclaracion, caoc, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";	
	}

	/* Calcula CANT4: 15% de IMP1CANT4 y 12% de IMP2CANT4, limitados al 10% de la base liquidable menos otras deducciones */
	public String cantabriaCANT4(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double imp1 = obtenerValorPartidaDob(mySesion, "IMP1CANT4");
		double imp2 = obtenerValorPartidaDob(mySesion, "IMP2CANT4");
		double blgral = obtenerValorPartidaDob(mySesion, "BLGRAL");
		double blahoj = obtenerValorPartidaDob(mySesion, "BLAHOJ");
		double mdic = obtenerValorPartidaDob(mySesion, "MDIC");
		double micd1 = obtenerValorPartidaDob(mySesion, "MICD1");
		double mdcd = obtenerValorPartidaDob(mySesion, "MDCD");
		// The cuota here is the part of IMP1CANT4 that fits within 10% of the liquid base minus
		// MDIC, MICD1 and MDCD. The 15% is applied when writing. IMP2CANT4 may only use the room
		// that is left after that.
		double cuota = limitarI(limitarS(imp1,
				redondea(0.1 * (blgral + blahoj) - mdic - micd1 - mdcd, 2)), 0.0);
		// For example, a base of 30000 with no other deductions leaves a room of 3000. IMP1CANT4
		// 2000 gives 15% of 2000 = 300. IMP2CANT4 1500 is cut to the remaining 1000, giving 12% of
		// 1000 = 120. CANT4 is then 420.
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT4",
				redondea(0.15 * cuota, 2) + redondea(0.12 * limitarI(limitarS(imp2,
				redondea(0.1 * (blgral + blahoj) - mdic - micd1 - mdcd - cuota, 2)), 0.0), 2));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		int cambio = 0;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			cambio =1;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			cambio =1;
		}

		double imp1Con = 0.0;
		double imp2Con = 0.0;
		if (cambio != 0) {
			imp1Con = obtenerValorPartidaDob (mySesion, "IMP1CANT4");
			imp2Con = obtenerValorPartidaDob (mySesion, "IMP2CANT4");
		}
		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			double blgralUF = obtenerValorPartidaDob(mySesion, "BLGRAL");
			double blahojUF = obtenerValorPartidaDob(mySesion, "BLAHOJ");
			double mdicUF = obtenerValorPartidaDob(mySesion, "MDIC");
			double micd1UF = obtenerValorPartidaDob(mySesion, "MICD1");
			double mdcdUF = obtenerValorPartidaDob(mySesion, "MDCD");
			double cuotaConjunta = limitarI(limitarS(imp1 + imp1Con,
					redondea(0.1 * (blgralUF + blahojUF) - mdicUF - micd1UF - mdcdUF, 2)), 0.0);
			escribirAutonomica (mySesion,caoc,6,"CANT4",
					redondea(0.15 * cuotaConjunta, 2) + redondea(0.12 * limitarI(limitarS(imp2 + imp2Con,
					redondea(0.1 * (blgralUF + blahojUF) - mdicUF - micd1UF - mdcdUF - cuotaConjunta, 2)), 0.0), 2));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			terminarCalculos (mySesionAux, cualDeclaracion, caoc, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";
	}

	/* Calcula CANT5: 240 por descendiente, dividido si hay convenio, con límite 1200 */
	public String cantabriaCANT5(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int ccaaConyuge = calculaCCAACon(mySesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double co1 = obtenerValorPartidaDob (mySesion, "CO1CANT5");
		double co2 = obtenerValorPartidaDob (mySesion, "CO2CANT5");

		//CALCULO PARA DECLARANTE
		int convenio = obtenerValorPartidaInt (mySesion,"CONVCANT5");
		int divisor = 1;
		// Any CONVCANT5 of zero or more halves the individual amount and cap; only a negative
		// value keeps them whole.
		if ( convenio >= 0)
			divisor = 2;

		// obtenerPartidaString must return non-null here, because the result is compared directly.
		String comunDec = mySesion.getOperaciones().obtenerPartidaString ("COMUNCANT5");            
		int auxComunDec = 0;
		if (comunDec.equalsIgnoreCase("true"))
			auxComunDec = 1;

		String decDec = mySesion.getOperaciones().obtenerPartidaString ("DECCANT5");            
		int auxDecDec = 0;
		if (decDec.equalsIgnoreCase("true"))
			auxDecDec = 1;

		// The shared-descendant count adds half to each member. For example, CO2CANT5 2 with
		// DECCANT5 true, CO1CANT5 1 and divisor 1 gives 240 * (3 + 0.5) = 840, under the cap of
		// 1200. With divisor 2 it gives 240 * (1.5 + 0.5) = 480, capped at 600.
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT5",
				limitarS(redondea(240.0 * ((co2 + auxDecDec) / divisor + 0.5 * (co1 + auxComunDec)), 2),
				1200.0 / divisor));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		//CALCULO PARA CONYUGE
		int cambio = 0;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			cambio=1;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			cambio=1;
		}

		double co2Con = 0.0;
		int auxDecCon = 0;
		String texto1 = "";
		int convenioCon = 0;
		int divisorCon = 1;
		if (cambio != 0) {
			convenioCon = obtenerValorPartidaInt (mySesion,"CONVCANT5");
			if ( convenioCon >= 0)
				divisorCon = 2;
			co2Con = obtenerValorPartidaDob (mySesion, "CO2CANT5");
			if (mySesion.getOperaciones().obtenerPartidaString ("DECCANT5").equalsIgnoreCase("true"))
				auxDecCon = 1;
			double cuota2 = 0.0;
			// The other member's amount reuses co1 and auxComunDec from the first member's
			// session.
			escribirAutonomica (mySesion,ccaaConyuge,6,"CANT5",
					limitarS(redondea(240.0 * ((co2Con + auxDecCon) / divisorCon + 0.5 * (co1 + auxComunDec)), 2),
					1200.0 / divisorCon));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}

		//CALCULOS PARA LA UNIDAD FAMILIAR
		int auxDev = 0;
		int idvAso = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			double cuotaRec = 0.0;
			double limite;
			// The joint cap uses a different threshold from the divisor: a CONVCANT5 of 0 halves
			// the individual amounts but keeps the joint cap at 1200. convenioCon stays 0 when
			// there is no other member.
			if ( convenio <= 0 && convenioCon <= 0)
				limite = 1200.0;
			else
				limite = 600.0;
			// In the joint amount the shared count is taken whole, not halved, because both
			// members' halves are combined.
			escribirAutonomica (mySesion,idvAso,6,"CANT5",
					limitarS(redondea(240.0
					* ((co2 + auxDecDec) / divisor + (co2Con + auxDecCon) / divisorCon + (co1 + auxComunDec)), 2), limite));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			terminarCalculos (mySesionAux, cualDeclaracion, idvAso, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";
	}

	/* Calcula CANT6: 15% de IMPCANT6 con límite 1000 */
	public String cantabriaCANT6(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double auxcant6 = obtenerValorPartidaDob (mySesion, "IMPCANT6");
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT6",
				limitarS (redondea(0.15 * auxcant6, 2),1000.0));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		int cambio =0;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			cambio=1;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			cambio=1;
		}

		double impCant6B = 0.0;
		if (cambio != 0) {
			impCant6B = obtenerValorPartidaDob (mySesion, "IMPCANT6");
		}
		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuota = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			// The joint amount has the same 1000 cap as an individual one. For example, 5000 +
			// 4000 gives 1350, which is capped at 1000.
			escribirAutonomica (mySesion,caoc,6,"CANT6",
					limitarS (redondea(0.15 * (auxcant6 + impCant6B), 2),1000.0));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
		    terminarCalculos(mySesionAux, cualDeclaracion, caoc, 7);
		    funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";
	}
}
