package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4
{
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;
	private double dIMPO;
	private String sNIFO;

	public String valenciaVA14(boolean bVA23)
	{
		Declarantes tipoDecl = null;

		try
		{
			tipoDecl = funcrenta.cualDeclaracion();
		}
		catch(Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}

		// im must point at the current declaration before calculaCCAADec and the partida reads
		// that follow. If cualDeclaracion threw, the exception is only logged and tipoDecl stays
		// null.
		im = funcrenta.irDeclaracion(tipoDecl);
	
		int iCCAAPrim = calculaCCAADec(tipoDecl);
	
		double dValVA14D = 0.0, dValVA14UF = 0.0;
		String sNIFValRes = "";
	
		//Datos de la declaracion en curso
		String sFPerido = im.obtenerPartidaString("DECFAL");
		double dPeriodo = 365.0;
		// The period defaults to 365 days. A DECFAL that is null, empty or "0.0" keeps the full
		// year. Otherwise the period is the day count between 31122010 and DECFAL, truncated to an
		// int before it is stored as a double.
		if (sFPerido != null && !sFPerido.equalsIgnoreCase("") && !sFPerido.equalsIgnoreCase("0.0"))
			dPeriodo = (int) funcrenta.totalDias("31122010", sFPerido);
	
		double dimp1va14 = obtenerValorPartidaDob("IMP1VA14");
		int iMES1va14 = obtenerValorPartidaInt("MESES1VA14");
		int iCLAVE1va14 = obtenerValorPartidaInt("CLAVE1VA14");
		String sNIF1va14 = im.obtenerPartidaString("NIF1VA14");
	
		double dimp2va14 = obtenerValorPartidaDob("IMP2VA14");
		int iMES2va14 = obtenerValorPartidaInt("MESES2VA14");
		int iCLAVE2va14 = obtenerValorPartidaInt("CLAVE2VA14");
		String sNIF2va14 = im.obtenerPartidaString("NIF2VA14");
	
		double dimp3va14 = obtenerValorPartidaDob("IMP3VA14");
		int iMES3va14 = obtenerValorPartidaInt("MESES3VA14");
		int iCLAVE3va14 = obtenerValorPartidaInt("CLAVE3VA14");
		String sNIF3va14 = im.obtenerPartidaString("NIF3VA14");
	
		double dBLGRALE = obtenerValorPartidaDob("BLGRAL");
		double dBLAHOJE = obtenerValorPartidaDob("BLAHOJ");
	
		//Variables de tipo Emitido
		double dADQE = obtenerValorPartidaDob("ADQ_E");
		double dCONSE = obtenerValorPartidaDob("CONS_E");
		double dDISE = obtenerValorPartidaDob("DIS_E");
		double dREHBE = obtenerValorPartidaDob("REHB_E");
	
		//Declarados por el Declarante (emitido por si)
		im = funcrenta.irDeclaracion(Declarantes.Declarante);
		double dIMPI1VA10EP = obtenerValorPartidaDob("IMP1VA10");
		double dVA10E = obtenerValorPartidaDob("VA10");
		double dVA11E = obtenerValorPartidaDob("VA11");
		double dVA12E = obtenerValorPartidaDob("VA12");
		double dVA13E = obtenerValorPartidaDob("VA13");
	
		//Declarados por el Conyuge
		double dIMPI1VA10EC = 0.0;
		double dVA10C = 0.0;
		double dVA11C = 0.0;
		double dVA12C = 0.0;
		double dVA13C = 0.0;
	
		if(FuncionesRenta.isBConyuge(im))
		{
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			dIMPI1VA10EC = obtenerValorPartidaDob("IMP1VA10");
			dVA10C = obtenerValorPartidaDob("VA10");
			dVA11C = obtenerValorPartidaDob("VA11");
			dVA12C = obtenerValorPartidaDob("VA12");
			dVA13C = obtenerValorPartidaDob("VA13");
		}
	
		//Declarados como Unidad Familiar (Conjuntas)
		double dVA11UD = 0.0;
		double dVA12UD = 0.0;
		double dVA13UD = 0.0;
		double dVA11UC = 0.0;
		double dVA12UC = 0.0;
		double dVA13UC = 0.0;
	
		// isBConjunta is asked of whichever declaration im points at now, which is the spouse's
		// when line 83 ran.
		if(FuncionesRenta.isBConjunta(im))
		{
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			dVA11UD = obtenerValorPartidaDob("VA11D");
			dVA12UD = obtenerValorPartidaDob("VA12D");
			dVA13UD = obtenerValorPartidaDob("VA13D");
			dVA11UC = obtenerValorPartidaDob("VA11C");
			dVA12UC = obtenerValorPartidaDob("VA12C");
			dVA13UC = obtenerValorPartidaDob("VA13C");
		}
	
		// Restores the current declaration so the write below goes to it.
		im = funcrenta.irDeclaracion(tipoDecl);
	
		String sNIF = "";
		double dIMP = 0.0, dIMP1 = 0.0, dIMP2 = 0.0, dIMP3 = 0.0, dTIPO1 = 0.0;
		double dIMPAC1 = 0.0, dIMPAC2 = 0.0, dIMPAC3 = 0.0;
		int iMesTot1 = 0, iMesTot2 = 0, iMesTot3 = 0;
		double dUmbral1 = 459.00, dUmbral2 = 612.00, dUmbral3 = 765.00;
	
	
		//--VA14--
		if(tipoDecl.equals(Declarantes.Declarante))
		{
			// The income limit is prorated by the period, so a 182-day period gives 27790*182/365
			// = 13856.93. The deduction also applies only when every emitted item and every own
			// VA10..VA13 is exactly zero.
			if(((dBLGRALE + dBLAHOJE) <= cr.redondea(27790.00*dPeriodo/365.0,2)) && ((dADQE + dCONSE + dDISE + dREHBE + dVA10E + dVA11E + dVA12E + dVA13E) == 0.0))
			{
				// Keys 1, 2 and 3 map to rates of 15%, 20% and 25%. A key outside 1..3 adds
				// nothing to any accumulator below.
				if (iCLAVE1va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE1va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE1va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = cr.redondea(dimp1va14 * dTIPO1, 2);
	
				if(iCLAVE1va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES1va14;
				}
				else if (iCLAVE1va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES1va14;
				}
				else if (iCLAVE1va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES1va14;
				}
	
				if (iCLAVE2va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE2va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE2va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = cr.redondea(dimp2va14 * dTIPO1, 2);
	
				if(iCLAVE2va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES2va14;
				}
				else if (iCLAVE2va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES2va14;
				}
				else if (iCLAVE2va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES2va14;
				}
	
				if (iCLAVE3va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE3va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE3va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = cr.redondea(dimp3va14 * dTIPO1, 2);
	
				if(iCLAVE3va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES3va14;
				}
				else if (iCLAVE3va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES3va14;
				}
				else if (iCLAVE3va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES3va14;
				}
	
				// Each rate bucket is passed to limitarS with its threshold prorated by the months
				// declared in that bucket. For example, 459*12/365 = 15.09, and 765*6/182 = 25.22.
				dIMP1 = limitarS(dIMPAC1, cr.redondea(dUmbral1*iMesTot1/dPeriodo,2));
				dIMP2 = limitarS(dIMPAC2, cr.redondea(dUmbral2*iMesTot2/dPeriodo,2));
				dIMP3 = limitarS(dIMPAC3, cr.redondea(dUmbral3*iMesTot3/dPeriodo,2));
				dValVA14D = dIMP1 + dIMP2 + dIMP3;
	
				// The NIF is reported only when there is a positive result. It is the NIF of the
				// line with the largest amount among lines whose NIF is not empty. On a tie the
				// earlier line keeps it, because the comparisons use a strict >.
				if (dValVA14D > 0.0)
				{
					if(!sNIF1va14.equals(""))
					{
						sNIF = sNIF1va14;
						dIMP = dimp1va14;
					}
					else
					{
						sNIF = "";
						dIMP = 0.0;
					}
	
					if(dimp2va14 > dIMP && !sNIF2va14.equals(""))
					{
						dIMP = dimp2va14;
						sNIF = sNIF2va14;
					}
	
					if(dimp3va14 > dIMP && !sNIF3va14.equals(""))
					{
						dIMP = dimp3va14;
						sNIF = sNIF3va14;
					}
				}
			}
		}
		else if (tipoDecl.equals(Declarantes.Conyuge))
		{
			// This branch compares the base against the fixed limit, without prorating. The zero
			// test uses the spouse's own VA10..VA13 values.
			if(((dBLGRALE + dBLAHOJE) <= 27790.00) && ((dADQE + dCONSE + dDISE + dREHBE + dVA10C + dVA11C + dVA12C + dVA13C) == 0.0))
			{
				if (iCLAVE1va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE1va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE1va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = cr.redondea(dimp1va14 * dTIPO1, 2);
	
				if(iCLAVE1va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES1va14;
				}
				else if (iCLAVE1va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES1va14;
				}
				else if (iCLAVE1va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES1va14;
				}
	
				if (iCLAVE2va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE2va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE2va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = cr.redondea(dimp2va14 * dTIPO1, 2);
	
				if(iCLAVE2va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES2va14;
				}
				else if (iCLAVE2va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES2va14;
				}
				else if (iCLAVE2va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES2va14;
				}
	
				if (iCLAVE3va14 == 1)
					dTIPO1 = 0.15;
				if (iCLAVE3va14 == 2)
					dTIPO1 = 0.20;
				if (iCLAVE3va14 == 3)
					dTIPO1 = 0.25;
	
	
				dIMP1 = cr.redondea(dimp3va14 * dTIPO1, 2);
	
				if(iCLAVE3va14 == 1)
				{
					dIMPAC1 += dIMP1;
					iMesTot1 += iMES3va14;
				}
				else if (iCLAVE3va14 == 2)
				{
					dIMPAC2 += dIMP1;
					iMesTot2 += iMES3va14;
				}
				else if (iCLAVE3va14 == 3)
				{
					dIMPAC3 += dIMP1;
					iMesTot3 += iMES3va14;
				}
	
				dIMP1 = limitarS(dIMPAC1, cr.redondea(dUmbral1*iMesTot1/dPeriodo,2));
				dIMP2 = limitarS(dIMPAC2, cr.redondea(dUmbral2*iMesTot2/dPeriodo,2));
				dIMP3 = limitarS(dIMPAC3, cr.redondea(dUmbral3*iMesTot3/dPeriodo,2));
				dValVA14D = dIMP1 + dIMP2 + dIMP3;
	
				if (dValVA14D > 0.0)
				{
					if(!sNIF1va14.equals(""))
					{
						sNIF = sNIF1va14;
						dIMP = dimp1va14;
					}
					else
					{
						sNIF = "";
						dIMP = 0.0;
					}
	
					if(dimp2va14 > dIMP && !sNIF2va14.equals(""))
					{
						dIMP = dimp2va14;
						sNIF = sNIF2va14;
					}
	
					if(dimp3va14 > dIMP && !sNIF3va14.equals(""))
					{
						dIMP = dimp3va14;
						sNIF = sNIF3va14;
					}
				}
			}
		}
	
		//--Escribir---
		escribirAutonomicaConNIF(iCCAAPrim,17,"VA14",dValVA14D,"NIFVAL1",sNIF);
		calculosTotalesValencia();
		calculosTotalesAutonomicas();
	
		boolean bUJ = false;
	
		//--Cargar los datos del otro conyuge
		if(tipoDecl.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)) //VA14
		{
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			bUJ = true;
		}
		else if(tipoDecl.equals(Declarantes.Conyuge)) //VA14
		{
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			bUJ = true;
		}
	
		//Datos del conyuge (sufijo iniTrib)
		double dADQiniTrib = 0.0, dCONSiniTrib = 0.0, dDISiniTrib = 0.0, dREHBiniTrib = 0.0;
		double dimp1iniTrib = 0.0, dimp2iniTrib = 0.0, dimp3iniTrib = 0.0;
		int iMES1iniTrib = 0, iMES2iniTrib = 0, iMES3iniTrib = 0;
		int iCLAVE1iniTrib = 0, iCLAVE2iniTrib = 0, iCLAVE3iniTrib = 0;
		String sNIF1iniTrib = "", sNIF2iniTrib = "", sNIF3iniTrib = "";
	
		//Datos del declarante (sufijo dif)
		double dADQdif, dRespNecDif, dAMPdif, dREHBdif;
		double dimp1va14dif, dimp2va14dif, dimp3va14dif;
		int iMES1dif, iMES2dif, iMES3dif;
		int iCLAVE1dif, iCLAVE2dif, iCLAVE3dif;
		String sNIF1dif, sNIF2dif, sNIF3dif;
	
		if(bUJ)
		{
			dADQiniTrib = obtenerValorPartidaDob("ADQ_E");
			dCONSiniTrib = obtenerValorPartidaDob("CONS_E");
			dDISiniTrib = obtenerValorPartidaDob("DIS_E");
			dREHBiniTrib = obtenerValorPartidaDob("REHB_E");
	
			dimp1iniTrib = obtenerValorPartidaDob("IMP1VA14");
			iMES1iniTrib = obtenerValorPartidaInt("MESES1VA14");
			iCLAVE1iniTrib = obtenerValorPartidaInt("CLAVE1VA14");
			sNIF1iniTrib = im.obtenerPartidaString("NIF1VA14");
	
			dimp2iniTrib = obtenerValorPartidaDob("IMP2VA14");
			iMES2iniTrib = obtenerValorPartidaInt("MESES2VA14");
			iCLAVE2iniTrib = obtenerValorPartidaInt("CLAVE2VA14");
			sNIF2iniTrib = im.obtenerPartidaString("NIF2VA14");
	
			dimp3iniTrib = obtenerValorPartidaDob("IMP3VA14");
			iMES3iniTrib = obtenerValorPartidaInt("MESES3VA14");
			iCLAVE3iniTrib = obtenerValorPartidaInt("CLAVE3VA14");
			sNIF3iniTrib = im.obtenerPartidaString("NIF3VA14");
	
			// After this block the dif variables always hold the declarant's data and the iniTrib
			// variables the spouse's data, whichever declaration is current. In a spouse's
			// declaration the two sets are swapped.
			if(tipoDecl.equals(Declarantes.Declarante))
			{
				dADQdif = dADQE;
				dRespNecDif = dCONSE;
				dAMPdif = dDISE;
				dREHBdif = dREHBE;
				dimp1va14dif = dimp1va14;
				dimp2va14dif = dimp2va14;
				dimp3va14dif = dimp3va14;
				iMES1dif = iMES1va14;
				iMES2dif = iMES2va14;
				iMES3dif = iMES3va14;
				iCLAVE1dif = iCLAVE1va14;
				iCLAVE2dif = iCLAVE2va14;
				iCLAVE3dif = iCLAVE3va14;
				sNIF1dif = sNIF1va14;
				sNIF2dif = sNIF2va14;
				sNIF3dif = sNIF3va14;
			}
			else
			{
				//Declaracion del conyuge: lo leido es del declarante y lo propio pasa al conyuge
				dADQdif = dADQiniTrib;
				dRespNecDif = dCONSiniTrib;
				dAMPdif = dDISiniTrib;
				dREHBdif = dREHBiniTrib;
				dimp1va14dif = dimp1iniTrib;
				dimp2va14dif = dimp2iniTrib;
				dimp3va14dif = dimp3iniTrib;
				iMES1dif = iMES1iniTrib;
				iMES2dif = iMES2iniTrib;
				iMES3dif = iMES3iniTrib;
				iCLAVE1dif = iCLAVE1iniTrib;
				iCLAVE2dif = iCLAVE2iniTrib;
				iCLAVE3dif = iCLAVE3iniTrib;
				sNIF1dif = sNIF1iniTrib;
				sNIF2dif = sNIF2iniTrib;
				sNIF3dif = sNIF3iniTrib;
	
				dADQiniTrib = dADQE;
				dCONSiniTrib = dCONSE;
				dDISiniTrib = dDISE;
				dREHBiniTrib = dREHBE;
				dimp1iniTrib = dimp1va14;
				dimp2iniTrib = dimp2va14;
				dimp3iniTrib = dimp3va14;
				iMES1iniTrib = iMES1va14;
				iMES2iniTrib = iMES2va14;
				iMES3iniTrib = iMES3va14;
				iCLAVE1iniTrib = iCLAVE1va14;
				iCLAVE2iniTrib = iCLAVE2va14;
				iCLAVE3iniTrib = iCLAVE3va14;
				sNIF1iniTrib = sNIF1va14;
				sNIF2iniTrib = sNIF2va14;
				sNIF3iniTrib = sNIF3va14;
			}
		}
	
		else
		{
			dADQdif = dADQE;
			dRespNecDif = dCONSE;
			dAMPdif = dDISE;
			dREHBdif = dREHBE;
			dimp1va14dif = dimp1va14;
			dimp2va14dif = dimp2va14;
			dimp3va14dif = dimp3va14;
			iMES1dif = iMES1va14;
			iMES2dif = iMES2va14;
			iMES3dif = iMES3va14;
			iCLAVE1dif = iCLAVE1va14;
			iCLAVE2dif = iCLAVE2va14;
			iCLAVE3dif = iCLAVE3va14;
			sNIF1dif = sNIF1va14;
			sNIF2dif = sNIF2va14;
			sNIF3dif = sNIF3va14;
		}
	
	
		// CAOC is read from the declaration im points at now, which is the other spouse's when bUJ
		// is true.
		int iCAOC = obtenerValorPartidaInt("CAOC");
		double dValUF1 = 0.0, dValUF2 = 0.0;
		// dIMPO and sNIFO are reset on every call so a joint NIF from an earlier run is not
		// carried over.
		dIMPO = 0.0;
		sNIFO = "";
	
	
		// The joint computation runs only when the declaration im points at is joint. It works on
		// the family unit's declaration.
		if(FuncionesRenta.isBConjunta(im))  //VA14
		{
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double dBLGRAL = obtenerValorPartidaDob("BLGRAL");
			double dBLAHOJ = obtenerValorPartidaDob("BLAHOJ");
			// The accumulators and month totals are cleared so nothing from the individual
			// calculation leaks into the joint one.
			dIMP1 = 0.0;
			dTIPO1 = 0.0;
			iMesTot1 = 0;
			iMesTot2 = 0;
			iMesTot3 = 0;
			dIMPAC1 = 0.0;
			dIMPAC2 = 0.0;
			dIMPAC3 = 0.0;
	
			// The joint limit is a fixed 44955.00, and it is not prorated by the period.
			if ((dBLGRAL + dBLAHOJ) <= 44955.00)
			{
				// The declarant's share requires the declarant's emitted items, the declarant's
				// IMP1VA10 and the joint VA11D..VA13D all to be exactly zero.
				if (((dADQdif + dRespNecDif + dAMPdif + dREHBdif + dIMPI1VA10EP) == 0.0) && ((dVA11UD + dVA12UD + dVA13UD) == 0.0))
				{
					if (iCLAVE1dif == 1)
						dTIPO1 = 0.15;
					if (iCLAVE1dif == 2)
						dTIPO1 = 0.20;
					if (iCLAVE1dif == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = cr.redondea(dimp1va14dif * dTIPO1, 2);
	
					if(iCLAVE1dif == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES1dif;
					}
					else if (iCLAVE1dif == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES1dif;
					}
					else if (iCLAVE1dif == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES1dif;
					}
	
					if (iCLAVE2dif == 1)
						dTIPO1 = 0.15;
					if (iCLAVE2dif == 2)
						dTIPO1 = 0.20;
					if (iCLAVE2dif == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = cr.redondea(dimp2va14dif * dTIPO1, 2);
	
					if(iCLAVE2dif == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES2dif;
					}
					else if (iCLAVE2dif == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES2dif;
					}
					else if (iCLAVE2dif == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES2dif;
					}
	
					if (iCLAVE3dif == 1)
						dTIPO1 = 0.15;
					if (iCLAVE3dif == 2)
						dTIPO1 = 0.20;
					if (iCLAVE3dif == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = cr.redondea(dimp3va14dif * dTIPO1, 2);
	
					if(iCLAVE3dif == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES3dif;
					}
					else if (iCLAVE3dif == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES3dif;
					}
					else if (iCLAVE3dif == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES3dif;
					}
					dIMP1 = limitarS(dIMPAC1, cr.redondea(dUmbral1*iMesTot1/dPeriodo,2));
					dIMP2 = limitarS(dIMPAC2, cr.redondea(dUmbral2*iMesTot2/dPeriodo,2));
					dIMP3 = limitarS(dIMPAC3, cr.redondea(dUmbral3*iMesTot3/dPeriodo,2));
					dValUF1 = dIMP1 + dIMP2 + dIMP3;
				}
				// The accumulators are cleared again so the spouse's share starts from zero rather
				// than from the declarant's totals.
				dIMP1 = 0.0;
				dTIPO1 = 0.0;
				iMesTot1 = 0;
				iMesTot2 = 0;
				iMesTot3 = 0;
				dIMPAC1 = 0.0;
				dIMPAC2 = 0.0;
				dIMPAC3 = 0.0;
	
				// The spouse's share mirrors the declarant's test, using the spouse's IMP1VA10 and
				// the joint VA11C..VA13C.
				if (((dADQiniTrib + dCONSiniTrib + dDISiniTrib + dREHBiniTrib + dIMPI1VA10EC) == 0.0) && ((dVA11UC + dVA12UC + dVA13UC) == 0.0))
				{
					if (iCLAVE1iniTrib == 1)
						dTIPO1 = 0.15;
					if (iCLAVE1iniTrib == 2)
						dTIPO1 = 0.20;
					if (iCLAVE1iniTrib == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = cr.redondea(dimp1iniTrib * dTIPO1, 2);
	
					if(iCLAVE1iniTrib == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES1iniTrib;
					}
					else if (iCLAVE1iniTrib == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES1iniTrib;
					}
					else if (iCLAVE1iniTrib == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES1iniTrib;
					}
	
					if (iCLAVE2iniTrib == 1)
						dTIPO1 = 0.15;
					if (iCLAVE2iniTrib == 2)
						dTIPO1 = 0.20;
					if (iCLAVE2iniTrib == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = cr.redondea(dimp2iniTrib * dTIPO1, 2);
	
					if(iCLAVE2iniTrib == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES2iniTrib;
					}
					else if (iCLAVE2iniTrib == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES2iniTrib;
					}
					else if (iCLAVE2iniTrib == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES2iniTrib;
					}
	
					if (iCLAVE3iniTrib == 1)
						dTIPO1 = 0.15;
					if (iCLAVE3iniTrib == 2)
						dTIPO1 = 0.20;
					if (iCLAVE3iniTrib == 3)
						dTIPO1 = 0.25;
	
	
					dIMP1 = cr.redondea(dimp3iniTrib * dTIPO1, 2);
	
					if(iCLAVE3iniTrib == 1)
					{
						dIMPAC1 += dIMP1;
						iMesTot1 += iMES3iniTrib;
					}
					else if (iCLAVE3iniTrib == 2)
					{
						dIMPAC2 += dIMP1;
						iMesTot2 += iMES3iniTrib;
					}
					else if (iCLAVE3iniTrib == 3)
					{
						dIMPAC3 += dIMP1;
						iMesTot3 += iMES3iniTrib;
					}
					dIMP1 = limitarS(dIMPAC1, cr.redondea(dUmbral1*iMesTot1/dPeriodo,2));
					dIMP2 = limitarS(dIMPAC2, cr.redondea(dUmbral2*iMesTot2/dPeriodo,2));
					dIMP3 = limitarS(dIMPAC3, cr.redondea(dUmbral3*iMesTot3/dPeriodo,2));
					dValUF2 = dIMP1 + dIMP2 + dIMP3;
				}
	
				dValVA14UF = dValUF1 + dValUF2;
	
				if (dValVA14UF > 0.0)
				{
					// When both shares are positive, the NIF is written by
					// escribirNIFVA14ConjConCony. im is then set back to the family unit before
					// the joint write.
					if(dValUF1 > 0.0 && dValUF2 > 0.0)
					{
						escribirNIFVA14ConjConCony();
						im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					}
	
					else if (dValUF1 > 0.0)
					{
						if(!sNIF1dif.equals(""))
						{
							sNIFO = sNIF1dif;
							dIMP = dimp1va14dif;
						}
						else
						{
							sNIFO = "";
							dIMP = 0.0;
						}
	
						if(dimp2va14dif > dIMP && !sNIF2dif.equals(""))
						{
							dIMP = dimp2va14dif;
							sNIFO = sNIF2dif;
						}
	
						if(dimp3va14dif > dIMP && !sNIF3dif.equals(""))
						{
							dIMP = dimp3va14dif;
							sNIFO = sNIF3dif;
						}
					}
					else if (dValUF2 > 0.0)
					{
						if(!sNIF1iniTrib.equals(""))
						{
							sNIFO = sNIF1iniTrib;
							dIMP = dimp1iniTrib;
						}
						else
						{
							sNIFO = "";
							dIMP = 0.0;
						}
	
						if(dimp2iniTrib > dIMP && !sNIF2iniTrib.equals(""))
						{
							dIMP = dimp2iniTrib;
							sNIFO = sNIF2iniTrib;
						}
	
						if(dimp3iniTrib > dIMP && !sNIF3iniTrib.equals(""))
						{
							dIMP = dimp3iniTrib;
							sNIFO = sNIF3iniTrib;
						}
					}
	
				}
			}	//VA14
	
			//--Escribir---
			escribirAutonomicaConNIF(iCAOC,17,"VA14",dValVA14UF,"NIFVAL1",sNIFO);	//VA14
			calculosTotalesValencia();
			calculosTotalesAutonomicas();
		}


		// Restores the current declaration so the caller finds im where it started.
		im = funcrenta.irDeclaracion(tipoDecl);
	
		// valenciaVA23 is called with false, and the totals are then closed with CAOC and 17. im
		// is restored afterwards because these calls may leave it pointing elsewhere.
		if(bVA23)
		{
			valenciaVA23(false);
			terminarCalculos(tipoDecl, iCAOC, 17);
	
			im = funcrenta.irDeclaracion(tipoDecl);
		}
	
		// The method always returns "true". Results are delivered only through the partidas
		// written above.
		return "true";
	}

}
