package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Tax-return consistency checks that report warnings (severity "W") through addErrorOWarning; each
 * check returns true unless a reported warning makes that call return false.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
 
 FuncionesRentaValidador funcrentaValidador;

	/**
	 * Aragon check: warns 100P420 on AR7 when IMPAR6 and IMPAR7 are both positive and AR7 is
	 * positive. Only the declarant or spouse is checked, and only when comprobarCA matches region
	 * code "02". Partidas must hold numeric text or parseDouble throws.
	 */
	public boolean deducInvEntidadesCotizadasAragon (final ISesion iSesion, Declarantes declarante, String sufijoDecDec, Declarantes objetivo) throws Exception
		{
		boolean resultado = true;
		if(!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))
			return resultado;
		if(!comprobarCA(iSesion, declarante, "02"))
			return resultado;
		int cond1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPAR6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPAR7")) > 0 ? 1 : 0;
		int cond2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "AR7")) > 0 ? 1 : 0;
		// For the family unit, cond3 also requires CAOC to equal 2; any other target skips this
		// extra condition.
		int cond3 = 1;	// Fuera de la unidad familiar la cond3 vale 1
		if(objetivo.equals(Declarantes.UnidadFamiliar))
			cond3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 2 ? 1 : 0;
		// Both branches need cond1 and cond2; the family-unit branch also needs cond3, which is
		// fixed at 1 for other targets.
		if((!objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond2 != 0)) || (objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond3 != 0) && (cond2 != 0)))
			resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(" + sufijoDecDec + ")");
		return resultado;
		}

	/**
	 * Murcia counterpart of the Aragon check: region "13", partidas IMPMU6, IMPMU7 and MU6,
	 * warning 100P486 reported on MU6.
	 */
	public boolean deducInvEntidadesCotizadasMurcia (final ISesion iSesion, Declarantes declarante, String sufijoDecDec, Declarantes objetivo) throws Exception
		{
		boolean resultado = true;
		if(!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))
			return resultado;
		if(!comprobarCA(iSesion, declarante, "13"))
			return resultado;
		int cond1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPMU6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPMU7")) > 0 ? 1 : 0;
		int cond2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "MU6")) > 0 ? 1 : 0;
		int cond3 = 1;	// Fuera de la unidad familiar la cond3 vale 1
		// For the family unit, CAOC must equal 13 here, matching the region code passed to
		// comprobarCA above.
		if(objetivo.equals(Declarantes.UnidadFamiliar))
			cond3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 13 ? 1 : 0;
		if((!objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond2 != 0)) || (objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond3 != 0) && (cond2 != 0)))
			resultado &= addErrorOWarning(iSesion, "100P486", "W", "MU6(" + sufijoDecDec + ")");
		return resultado;
		}
	

	/**
	 * Aragon share-investment check: warns 100P521 on AR7 when DED0E and AR7 are positive and the
	 * two IMP?CANTRC amounts minus BASEDEDU fall below IMPAR7.
	 */
	public boolean deducInvAccionesEntidadesAragon (final ISesion iSesion, Declarantes declarante, String sufijoDecDec, Declarantes objetivo) throws Exception
		{
		boolean resultado = true;
		if(!declarante.equals(Declarantes.Declarante) && !declarante.equals(Declarantes.Conyuge))
			return resultado;
		if(!comprobarCA(iSesion, declarante, "02"))
			return resultado;
		double IMP1CANTRC = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMP1CANTRC"));
		double IMP2CANTRC =  Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMP2CANTRC"));
		double IMPAR7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "IMPAR7"));
		double BASDED = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "BASEDEDU"));
		int cond1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "DED0E")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, declarante, "AR7")) > 0 ? 1 : 0;
		// Worked example: IMP1CANTRC 100, IMP2CANTRC 50, BASEDEDU 120 gives 30; with IMPAR7 40, 30
		// < 40, so cond2 is 1.
		int cond2 =  IMP1CANTRC + IMP2CANTRC - BASDED < IMPAR7  ? 1 : 0;
		int cond3 = 1;	// Fuera de la unidad familiar la cond3 vale 1
		// For the family unit, cond3 needs CAOC equal to 2 and the family-unit AR7 to be positive
		// as well.
		if(objetivo.equals(Declarantes.UnidadFamiliar))
			cond3 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 2 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.UnidadFamiliar, "AR7")) > 0 ? 1 : 0;
		if((!objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond2 != 0)) || (objetivo.equals(Declarantes.UnidadFamiliar) && (cond1 != 0) && (cond3 != 0) && (cond2 != 0)))
			resultado &= addErrorOWarning(iSesion, "100P521", "W", "AR7(" + sufijoDecDec + ")");
		return resultado;
		}

	/**
	 * Session-level version of the regional checks. It returns true at once unless the session's
	 * region code is "12", "11" or "02". The comparison is on trimmed text, so a value like "2"
	 * does not pass.
	 */
	private boolean deducInvEntidadesCotizadas (final ISesion iSesion) throws Exception 
		{
		if(!funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), getNombrePartidaCCAAParaDeclarante(iSesion, getMISesion(iSesion))).trim().equals("12") &&
				 !funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), getNombrePartidaCCAAParaDeclarante(iSesion, getMISesion(iSesion))).trim().equals("11") &&
				 	!funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), getNombrePartidaCCAAParaDeclarante(iSesion, getMISesion(iSesion))).trim().equals("02"))
			return true;
		boolean resultado = true;
		String sufijoDecDec = "";
		// The suffix marks whose partida the warning points to: "D" for declarant and "C" for
		// spouse. Case 15 checks both persons itself and returns early; any other value skips
		// every check.
		switch(switchMotor(iSesion, getMISesion(iSesion)))
			{
			case 0:
				sufijoDecDec = "D";
				break;
			case 1:
				sufijoDecDec = "C";
				break;
			case 15:
				sufijoDecDec = "J";
				// CAOC is read as an integer here, so 12, 11 and 2 match the string codes tested
				// at the top of the method.
				if(Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "CAOC").trim()) == 12)
					{ 					// Madrid
					// Within each pair, the spouse is checked only when the declarant did not
					// trigger the warning, so at most one warning per code is reported.
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "M11")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "M13")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P334", "W", "M11(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "M11")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "M13")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P334", "W", "M11(C)");
					}
				else if(Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "CAOC").trim()) == 11)
					{ 					// Galicia
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA9")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P419", "W", "GA9(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA9")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P419", "W", "GA9(C)");
					// The three Galicia rules are independent ifs, so one person can receive
					// 100P419, 100P482 and 100P483 together.
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA9")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P482", "W", "GA8(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA9")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P482", "W", "GA8(C)");
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P483", "W", "GA8(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "IMP3GA10")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P483", "W", "GA8(C)");
					}
				else if(Integer.parseInt(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "CAOC").trim()) == 2)
					{ 					// Aragon
					if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "AR6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Declarante, "AR7")) > 0)
						resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(D)");
					else if(funcrentaValidador.isBConyuge(iSesion) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "AR6"))  > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, Declarantes.Conyuge, "AR7")) > 0 )
						resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(C)");
					}
				return resultado;
			default:
				return true;
			}
		// For a single person the rules form an else-if chain, so at most one warning is reported
		// and the order decides which one. The Madrid rule here reads IMPM13, not M13 as in case
		// 15.
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "M11")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPM13")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P334", "W", "M11(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "GA9")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA9")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMP3GA10")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P419", "W", "GA9(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "GA8")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA9")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P482", "W", "GA8(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "GA8")) > 0 &&
				Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPGA8")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMP3GA10")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P483", "W", "GA8(" + sufijoDecDec + ")");
		else if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "AR6")) > 0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(iSesion, getMISesion(iSesion), "IMPAR7")) > 0)
			resultado &= addErrorOWarning(iSesion, "100P420", "W", "AR7(" + sufijoDecDec + ")");
		return resultado;
		}

	/**
	 * Maps 0 to 1 and returns every other value unchanged.
	 */
	private int compruebaNan (int cond)
		{
		return cond == 0 ? 1 : cond;
		}

	}
