package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Castilla-La Mancha deductions CM13 and CM14 for the declarant, the spouse and the joint return,
 * plus the regional total DEDAUTCM.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

	/**
	 * Results of escribirNIFCM13Conj1Dec, kept in fields so castillaLaManchaCM13 can pass sNIFOCM
	 * and sNONIFOCM to the joint CM13 line.
	 */
	private double dIMPOCM;
	private String sNIFOCM;
	private String sNONIFOCM;

	/**
	 * Selecciona el NIF (o, si no hay NIF, el NONIF) del documento de mayor importe
	 * del declarante indicado.
	 *
	 * @param sesion
	 * @param declaranteDedu
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	private void escribirNIFCM13Conj1Dec(ISesion sesion,
			Declarantes declaranteDedu) throws ExceptionMotor,
			NumberFormatException {

		double dCuotaCM13Prov1 = 0;
		double dCuotaCM13Prov2 = 0;
		String sNIFProv1 = "";
		String sNIFProv2 = "";
		String sNONIFProv1 = "";
		String sNONIFProv2 = "";


		ISesion sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				declaranteDedu);

		dCuotaCM13Prov1 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante, "IMP1CM13");
		dCuotaCM13Prov2 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante, "IMP2CM13");

		sNIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("NIF1CM13");
		sNIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("NIF2CM13");

		sNONIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("VNONIF1CM13");
		sNONIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("VNONIF2CM13");


		// buscar un solo documento
		if (dCuotaCM13Prov1 > 0)
			if (sNIFProv1.equalsIgnoreCase(sNIFProv2) && !sNIFProv1.equals(""))
			{

				// Both documents share a NIF (compared ignoring case), so their amounts are merged
				// into document 1 before comparing. Example: 300 and 200 with the same NIF become
				// 500 and 0. This only happens when amount 1 is above 0 and the NIF is not empty.
				dCuotaCM13Prov1 = dCuotaCM13Prov1 + dCuotaCM13Prov2;
				dCuotaCM13Prov2 = 0;


			}




	    	// With no NIF at all, the first non-empty NONIF is kept, and dIMPOCM is left as it
	    	// was.
	    	if(sNIFProv1.equals("") && sNIFProv2.equals("")){
	    		//NO NIF
	    		sNIFOCM = "";
	    		//AHORA PONEMOS LOS NONIF SI LOS TIENE
	    		if (!sNONIFProv1.equals(""))
	    		sNONIFOCM = sNONIFProv1;
	    		else
	    			sNONIFOCM = sNONIFProv2;
	    	}
	    	else
	    	{
		    	// A tie goes to document 1. If the preferred NIF is empty, the other document's
		    	// NIF and amount are used.
		    	if (dCuotaCM13Prov1 >= dCuotaCM13Prov2)
		    	{
		    		//EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2
		    		if (!sNIFProv1.equals(""))
		    		{
		    			dIMPOCM = dCuotaCM13Prov1;
		    			sNIFOCM = sNIFProv1;
		    		}
		    		else
		    			if (!sNIFProv2.equals(""))
		    					{
		    						dIMPOCM = dCuotaCM13Prov2;
		    						sNIFOCM = sNIFProv2;
		    					}
		    	}
		    	else
		    	{
		    		//EL IMPORTE 2 ES MAYOR QUE EL IMPORTE 1
		    		if (!sNIFProv2.equals(""))
		    			{
		    				dIMPOCM = dCuotaCM13Prov2;
		    				sNIFOCM = sNIFProv2;
		    			}
		    		else
		    			if (!sNIFProv1.equals(""))
		    				{
		    					dIMPOCM = dCuotaCM13Prov1;
		    					sNIFOCM = sNIFProv1;
		    				}
		    	}
		    	// Only one identifier is written, so a chosen NIF clears the NONIF.
		    	sNONIFOCM = "";
	    	}

	}

	/**
	 * Calculo las deducciones correspondientes a la declaración
	 *
	 * @param sesion
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLaManchaCM13(ISesion sesion,
			Boolean escribirModelo) throws ExceptionMotor, NumberFormatException {
		Declarantes declaranteDedu = null;
		ISesion sesionDeDeducciondeunDeclarante = null;
		int iCCAADec = 0;
		int iCCAACon = 0;
		int ieDEdad = 0;
		int ieCEdad = 0;
		double dDECM13 = 0;
		double dCuotaCM13Prov1 = 0;
		double dCuotaCM13Prov2 = 0;
		double dBItotalD = 0;
		double dMDESAU = 0;
		String sNIFProv1 = "";
		String sNIFProv2 = "";
		String sNONIFProv1 = "";
		String sNONIFProv2 = "";
		String sNIF = "";
		String sNONIF = "";
		int iCAOC = 0;
		double dCuota1 = 0;
		double dCuota2 = 0;
		double dSumaBA = 0;
		int iMR1 = 0;
		int iMR2 = 0;
		int iPDeducible1 = 0;
		int iPDeducible2 = 0;
		int iPDeducibleCon1 = 0;
		int iPDeducibleCon2 = 0;

		// Empezamos por el declarante
		declaranteDedu = funcrentaValidador.cualDeclaracion (sesion);

		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				Declarantes.Declarante);
		// Both region codes come from the declarant's session and are reused for the spouse and
		// the joint step.
		iCCAADec =  calculaCCAADec(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);
		iCCAACon =  calculaCCAACon(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);
		ieDEdad = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"EDADD");
		ieCEdad = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"EDADC");



		//¿base > que 12500?
		dBItotalD = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIGRALH");
		dSumaBA = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIAHOH");
		dMDESAU = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"MDESAU");


		dCuota1  = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP1CM13");
		dCuota2  = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP2CM13");

		sNIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF1CM13");
		sNIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF2CM13");

		sNONIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF1CM13");
		sNONIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF2CM13");

		iMR1 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR1CM13");
		iMR2 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR2CM13");

		// Income test: general base plus savings base minus MDESAU, rounded to 2 decimals, must
		// not exceed 12500.
		if(redondea(dBItotalD + dSumaBA - dMDESAU, 2) <= 12500)
		{
			if(ieDEdad < 36){

				// MR code 1 puts the amount in the 20% bucket. Code 2, or any other value, leaves
				// it at 0, which means the 15% bucket.
				if (iMR1 == 1)
					iPDeducible1 = 1;
				if (iMR1 == 2)
					iPDeducible1 = 0;
				if (iMR2 == 1)
					iPDeducible2 = 1;
				if (iMR2 == 2)
					iPDeducible2 = 0;

				// Example: 2000 with MR 1 and 4000 with MR 2 give 20% of 2000 = 400 (cap 612) and
				// 15% of 4000 = 600, capped to 450. The sum of 850 is then capped to 612.
				dDECM13 = limitarS(
						limitarS(redondea((dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2) * 0.2, 2), 612) +
						limitarS(redondea(((dCuota1 + dCuota2) - (dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2))*0.15, 2), 450)
						,612);

				// buscar un solo documento
				if (dDECM13 > 0)
				if(sNIFProv1.equals("") && sNIFProv2.equals("")){
		    		//NO NIF
		    		sNIF = "";
		    		//AHORA PONEMOS LOS NONIF SI LO TIENE
		    		if (!sNONIFProv1.equals(""))
		    			sNONIF = sNONIFProv1;
		    		else
		    			sNONIF = sNONIFProv2;
		    	}
		    	else
		    	{
				//SI EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2 pillo 1 sino pillo 2
		    	if (dCuota1 >= dCuota2)
		    	{
		    		//EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2
		    		if (!sNIFProv1.equals(""))
		    			sNIF = sNIFProv1;
		    		else
		    			sNIF = sNIFProv2;
		    	}
		    	else
		    	{
		    		//EL IMPORTE 2 ES MAYOR QUE EL IMPORTE 1
		    		if (!sNIFProv2.equals(""))
		    			sNIF = sNIFProv2;
		    		else
		    			sNIF = sNIFProv1;
		    	}
				// Unlike escribirNIFCM13Conj1Dec, an empty preferred NIF here falls back to the
				// other document's NIF.
				sNONIF = "";
		    	}
				else
				{
					// Reached when dDECM13 is 0, so no identifier is written with a zero
					// deduction.
					sNIF = "";
					sNONIF = "";
				}
			}
		}

		// Escribir el modelo CM13
		escribirAutonomicaConNIFYNONIF (sesionDeDeducciondeunDeclarante, iCCAADec, 07, "CM13",dDECM13,"NIFCM",sNIF,"NONIFCM",sNONIF);

		// Calcular Totales
		calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
		calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);


		// Seguimos por el cónyuge
		dDECM13 = 0;
		// dCuota1, dCuota2, iPDeducible1 and iPDeducible2 are not cleared because the joint step
		// reads them.
		dCuotaCM13Prov1 = 0;
		dCuotaCM13Prov2 = 0;
		dBItotalD = 0;
		dMDESAU = 0;
		sNIFProv1 = "";
		sNIFProv2 = "";
		sNONIFProv1 = "";
		sNONIFProv2 = "";
		sNIF = "";
		sNONIF = "";

		if (funcrentaValidador.isBConyuge(sesionDeDeducciondeunDeclarante))
		{
			// Pasamos al cónyuge
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.Conyuge);

			//¿base > que 12500?
			dBItotalD = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIGRALH");
			dSumaBA = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIAHOH");
			dMDESAU = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"MDESAU");

			dCuotaCM13Prov1 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP1CM13");
			dCuotaCM13Prov2 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP2CM13");

			sNIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF1CM13");
			sNIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF2CM13");

			sNONIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF1CM13");
			sNONIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF2CM13");

			iMR1 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR1CM13");
			iMR2 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR2CM13");



			if(redondea(dBItotalD + dSumaBA - dMDESAU, 2) <= 12500)
			{
				// The spouse's age was read from the declarant's session at the start.
				if(ieCEdad < 36){

					if (iMR1 == 1)
						iPDeducibleCon1 = 1;
					if (iMR1 == 2)
						iPDeducibleCon1 = 0;
					if (iMR2 == 1)
						iPDeducibleCon2 = 1;
					if (iMR2 == 2)
						iPDeducibleCon2 = 0;

					dDECM13 = limitarS(limitarS(redondea(
							(dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2) * 0.2,	2), 612)
							+ limitarS(redondea(((dCuotaCM13Prov1 + dCuotaCM13Prov2) - (dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2)) * 0.15, 2),450)
							, 612);

					// buscar un solo documento
					if (dDECM13 > 0)
					if(sNIFProv1.equals("") && sNIFProv2.equals("")){
			    		//NO NIF
			    		sNIF = "";
			    		//AHORA PONEMOS LOS NONIF SI LO TIENE
			    		if (!sNONIFProv1.equals(""))
			    			sNONIF = sNONIFProv1;
			    		else
			    			sNONIF = sNONIFProv2;
			    	}
			    	else
			    	{
					//SI EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2 pillo 1 sino pillo 2
			    	if (dCuotaCM13Prov1 >= dCuotaCM13Prov2)
			    	{
			    		//EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2
			    		if (!sNIFProv1.equals(""))
			    			sNIF = sNIFProv1;
			    		else
			    			sNIF = sNIFProv2;
			    	}
			    	else
			    	{
			    		//EL IMPORTE 2 ES MAYOR QUE EL IMPORTE 1
			    		if (!sNIFProv2.equals(""))
			    			sNIF = sNIFProv2;
			    		else
			    			sNIF = sNIFProv1;
			    	}
					sNONIF = "";

			    	}
					else
					{
						sNIF = "";
						sNONIF = "";
					}

				}
			}
			// Escribir el modelo CM13
			escribirAutonomicaConNIFYNONIF (sesionDeDeducciondeunDeclarante, iCCAACon, 07, "CM13", dDECM13,"NIFCM",sNIF,"NONIFCM",sNONIF);


			// Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);
		}


		// Seguimos con el declaración
		iCAOC = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"CAOC");

		// dCuotaCM13Prov1, dCuotaCM13Prov2 and the spouse's iPDeducibleCon values stay set for the
		// joint step.
		dDECM13 = 0;
		dBItotalD = 0;
		dMDESAU = 0;
		sNIFProv1 = "";
		sNIFProv2 = "";
		sNONIFProv1 = "";
		sNONIFProv2 = "";
		sNIF = "";
		sNONIF = "";

		if (funcrentaValidador.isBConjunta(sesionDeDeducciondeunDeclarante))
		{


			// Empezamos por la unidad familiar
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.UnidadFamiliar);

			//¿base > que 25000?
			dBItotalD = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIGRALH");
			dSumaBA = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIAHOH");
			dMDESAU = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"MDESAU");


			double dDECM13ADec = 0;
			double dDECM13ACon = 0;
			double dCMAhorroADec = 0;
			double dCMAhorroACon= 0;

			// The joint limit is 25000. Each member's share counts only if under 36 and their
			// region code is 7, the same code passed to the writers. If a member's own branch was
			// skipped, their iPDeducible values are still 0, so their whole amount falls in the
			// 15% part.
			if(redondea(dBItotalD + dSumaBA - dMDESAU, 2) <= 25000)
			{
				if(ieDEdad < 36  && iCCAADec == 7){
					dDECM13ADec = redondea((dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2) * 0.2, 2);
				dCMAhorroADec = redondea(((dCuota1+dCuota2)- (dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2))*0.15, 2); }
				if(ieCEdad < 36 && iCCAACon == 7){
					dDECM13ACon = redondea((dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2) * 0.2, 2);
				dCMAhorroACon = redondea(((dCuotaCM13Prov1+dCuotaCM13Prov2)- (dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2))*0.15, 2);}
			}

			// The caps apply to the members' combined shares, not to each member. Example: 20%
			// shares of 500 and 300 give 800, capped to 612.
			double dAhorro = limitarS(limitarS(dDECM13ADec + dDECM13ACon, 612) + limitarS(dCMAhorroADec + dCMAhorroACon, 450), 612);


			//Tengo que comprobar la declaración conjunta y si están las condiciones miro el NIF
			if(dAhorro > 0){
				// Cleared so that a helper that selects nothing does not leave a NIF from an
				// earlier call.
				dIMPOCM = 0;
				sNIFOCM = "";
				//Comprobar que tributan ambos
				if (dDECM13ADec + dCMAhorroADec > 0 &&
						dDECM13ACon + dCMAhorroACon > 0)
				{
					// Both members contribute, so identifier selection covers both declarations.
					this.escribirNIFCM13ConjConCony(sesionDeDeducciondeunDeclarante);
				}
				else
				{
					// Only one member contributes, so only that member's documents are searched.
					if (dDECM13ADec + dCMAhorroADec > 0)
						this.escribirNIFCM13Conj1Dec (sesionDeDeducciondeunDeclarante,
								Declarantes.Declarante);
					else
					{
						if (funcrentaValidador.isBConyuge(sesionDeDeducciondeunDeclarante))
							this.escribirNIFCM13Conj1Dec (sesionDeDeducciondeunDeclarante,
									Declarantes.Conyuge);

					}
				}
				// The helpers switch to a member's session, so the family unit is re-entered
				// before the joint line is written.
				sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.UnidadFamiliar);
			}
			else
			{
				sNIFOCM = "";
				sNONIFOCM = "";
			}
			// Escribir el modelo CM13 Para la CAOC
			escribirAutonomicaConNIFYNONIF (sesionDeDeducciondeunDeclarante, iCAOC, 07, "CM13",dAhorro,"NIFCM",sNIFOCM,"NONIFCM",sNONIFOCM);

			//Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);

		}

		// Volver a sesion del declarante/conyuge
		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
				declaranteDedu);

		// escribirModelo is a Boolean, so a null value throws NullPointerException when unboxed
		// here.
		if (escribirModelo){

			// Dejamos los datos bien
			terminarCalculos(sesionDeDeducciondeunDeclarante, declaranteDedu, iCAOC, 07);

			// Dejamos la sesion en el declarante
			funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
					declaranteDedu);
		}




		// Always returns the string "true". Failures surface only as exceptions.
		return "true";
	}


	/**
	 * Calculo las deducciones correspondientes a la declaración
	 *
	 * @param sesion
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLaManchaCM14(ISesion sesion,
			Boolean escribirModelo) throws ExceptionMotor, NumberFormatException {
		Declarantes declaranteDedu = null;
		ISesion sesionDeDeducciondeunDeclarante = null;
		int iCCAADec = 0;
		int iCCAACon = 0;

		double dIMPCM14 = 0;
		double dIMPCM14C = 0;
		double dDECM14 = 0;




		// Empezamos por el declarante
		declaranteDedu = funcrentaValidador.cualDeclaracion (sesion);

		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				Declarantes.Declarante);


		iCCAADec =  calculaCCAADec(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);
		iCCAACon =  calculaCCAACon(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);

		// CM14 is 20% of IMPCM14 rounded to 2 decimals, capped at 5000. Example: 30000 gives 6000,
		// which is capped to 5000.
		dIMPCM14 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMPCM14");
		//REDONDEAR DOS DECIMALES
		dDECM14 = redondea(dIMPCM14 * 0.2, 2);
		//APLICAMOS EL LIMITE ANUAL
		dDECM14 = limitarS(dDECM14, 5000.0d);

		// Escribir el modelo CM14
		escribirAutonomica (sesionDeDeducciondeunDeclarante, iCCAADec, 07, "CM14",dDECM14);

		// Calcular Totales
		calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
		calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);

		// Seguimos por el cónyuge
		dDECM14 = 0;

		if (funcrentaValidador.isBConyuge(sesionDeDeducciondeunDeclarante))
		{
			// Pasamos al cónyuge
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.Conyuge);

			dIMPCM14C = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMPCM14");

			//REDONDEAR DOS DECIMALES
			dDECM14 = redondea(dIMPCM14C * 0.2, 2);
			//APLICAMOS EL LIMITE ANUAL
			dDECM14 = limitarS(dDECM14, 5000.0d);


			// Escribir el modelo CM14
			escribirAutonomica (sesionDeDeducciondeunDeclarante, iCCAACon, 07, "CM14",dDECM14);

			// Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);
		}


		// Seguimos con el declaración
		int iCAOC = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"CAOC");

		dDECM14 = 0;

		if (funcrentaValidador.isBConjunta(sesionDeDeducciondeunDeclarante))
		{
			// Pasamos a la unidad familiar
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.UnidadFamiliar);

			// The joint figure is recomputed from the raw amounts, so the 5000 cap applies once to
			// the sum. Example: 20000 + 10000 gives 6000, capped to 5000. dIMPCM14C stays 0 when
			// there is no spouse.
			double dTotal = dIMPCM14 + dIMPCM14C;

			// Redondeo
			dDECM14 = redondea(dTotal*0.2, 2);

			// Buscamos el Limite
			dDECM14 = limitarS(dDECM14, 5000);


			// Escribir el modelo CM14
			escribirAutonomica (sesionDeDeducciondeunDeclarante, iCAOC, 07, "CM14",dDECM14);

			// Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);

		}



		// Volver a sesion del declarante/conyuge
		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
				declaranteDedu);

		if (escribirModelo){

			// Dejamos los datos bien
			terminarCalculos(sesionDeDeducciondeunDeclarante, declaranteDedu, iCAOC, 07);

			// Dejamos la sesion en el declarante
			funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
					declaranteDedu);
		}




		return "true";
	}

	/**
	 *  Suma todas las autonomicas
	 *
	 * @param sesion
	 * @return
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String calculosTotalesCastillaLaMancha (ISesion sesion)
	throws ExceptionMotor, NumberFormatException{
		Declarantes declarante = null;
		ISesion sesionDeDeducciondeunDeclarante = null;

		double dDeduccion = 0;

		// Totals go to whichever declaration is current. Callers run this after each CM13 or CM14
		// write so the new line is included.
		declarante = funcrentaValidador.cualDeclaracion (sesion);

		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				declarante);


		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM1EA");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM2");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM3");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM4");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM5");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM6");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM7");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM8");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM9");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM10");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM11");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM12");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM13");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM14");

		// The sum is not rounded, and string concatenation writes the double as is, for example
		// "612.0".
		sesionDeDeducciondeunDeclarante.getOperaciones().establecerPartida("DEDAUTCM",""+dDeduccion);


		return "true";
	}

}
