package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	private int numHijosMenoresDe4VinculacionXR80083d = 0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083d = 0;
	private int numHijosMenoresDe4VinculacionXR80083c = 0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083c = 0;

	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d = 0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c = 0;

	private int numHijosR80084DevolOtrsVincuA = 0;
	private int numHijosR80084DevolOtrsVincuD = 0;
	private int numHijosR80084DevolOtrsVincuC = 0;

	private int numHijosR80084DevolOtrsVincuAConjunta = 0;
	private int numHijosR80084DevolOtrsVincuDConjunta = 0;
	private int numHijosR80084DevolOtrsVincuCConjunta = 0;

	FuncionesRentaValidador funcrentaValidador;


	public boolean coherenciaDescGuarderia(ISesion sesion,Declarantes decl, String campo_origen, Declarantes declOrig) throws Exception{

		// Para poder hacer las comprobaciones correctamente, si la declaracion es conjunta,
		// tomamos los hijos de ambos (declarante y conyuge) a la vez y comprobamos como si
		// fuera una sola declaracion (ver caso 15).
		// SI la declaracion es individual solo hay que pasar por las validaciones que apliquen.

		// Solo se valida en los modos 0, 1 y 15 del motor
		int ret_motor_declVal = switchMotor(sesion, decl);
		// Both decl and declOrig must be in mode 0, 1 or 15; if either is in any other mode the
		// whole check passes.
		if (ret_motor_declVal != 0 &&
		   ret_motor_declVal != 1 &&
		   ret_motor_declVal != 15)
			return true; // Si no se esta reportando dejar pasar

		int ret_motor_conyVal = switchMotor(sesion, declOrig);
		if (ret_motor_conyVal != 0 &&
		   ret_motor_conyVal != 1 &&
		   ret_motor_conyVal != 15)
			return true; // Si no se esta reportando dejar pasar

		int nhijosd = 0;
		int nhijosc = 0;
		String ncomunidadVal = funcrentaValidador.obtenerPartidaString(sesion, decl, getNombrePartidaCCAAParaDeclarante(sesion, decl)).trim();

		// Only communities mapped to 5, 10, 11, 13 and 17 are checked; any other value returns
		// true before a warning can be raised.
		switch (cTEProvincia2Integer(ncomunidadVal)) {

		case 5:
			// Counts are reduced to 0 or 1 because the checks below only ask whether any
			// qualifying child exists.
			nhijosd = numHijosMenoresDe4VinculacionXR80083d > 0 ? 1 : 0;
			nhijosc = numHijosMenoresDe4VinculacionXR80083c > 0 ? 1 : 0;
			break;

		case 10:
			// Si se esta comprobando la declaracion conjunta (incluyendo declarante y conyuge)
			if (ret_motor_conyVal == 15) {
				nhijosd = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad > 0 ? 1 : 0;
				nhijosc = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac > 0 ? 1 : 0;
			}
			else {
				// Declarante
			    nhijosd = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d > 0 ? 1 : 0;
				// Conyuge
			    nhijosc = numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c > 0 ? 1 : 0;
			}
			break;

		// Estas utilizan la misma validación
		case 11:
		case 13:
		case 17:
			nhijosd = numHijosMenoresDe4OtrosNo1VinculacionXR800083d > 0 ? 1 : 0;
			nhijosc = numHijosMenoresDe4OtrosNo1VinculacionXR800083c > 0 ? 1 : 0;
			break;

		default:
			// En otro caso no se valida
			return true;
		}

		boolean flagRet = true;

		// Branches on the mode of declOrig, not decl, so in a joint check (mode 15) both spouses'
		// sums are compared against their own child flags.
		switch (switchMotor(sesion, declOrig)) {

		case 0:

			// Guarderia
			if (coherenciaDescGuarderia(sesion, Declarantes.Declarante) && nhijosd==0) {
				flagRet &= addErrorOWarning(sesion, "100P437", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}
			// Cuidado
			if (coherenciaDescCuidado(sesion, Declarantes.Declarante) && nhijosd==0) {
				flagRet &= addErrorOWarning(sesion, "100P438", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}

			break;

		case 1:

			// Guarderia
				if (coherenciaDescGuarderia(sesion, Declarantes.Conyuge) && nhijosc==0) {
				flagRet &= addErrorOWarning(sesion, "100P437", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}

			// Cuidado
				if (coherenciaDescCuidado(sesion, Declarantes.Conyuge) && nhijosc==0) {
				flagRet &= addErrorOWarning(sesion, "100P438", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}
			break;

		case 15:

			// Sumamos cada partida para declarante y conyuge mientras exista entrada

			//CAN9
			double domi_doble_d = 0;
			double Domi_doble_c = 0;
			boolean bFound = true;
			int i = 1;
			// Entries are numbered from 1 and read until the first index with no entry; a gap ends
			// the sum early. The same pattern repeats for each family of entries below.
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL2"+String.valueOf(i)+"CAN9")) {
					// Double.parseDouble throws on an empty or non-numeric value, and the
					// exception leaves the method, so no warning is raised for this check.
					domi_doble_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL2"+String.valueOf(i)+"CAN9"));
					Domi_doble_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL2"+String.valueOf(i)+"CAN9"));
					i++;
				} else {
					bFound = false;
				}
			}

			//OMU3
			double nac_unico_d = 0;
			double nac_unico_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL"+String.valueOf(i)+"OMU3")) {
					nac_unico_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL"+String.valueOf(i)+"OMU3"));
					nac_unico_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL"+String.valueOf(i)+"OMU3"));
					i++;
				} else {
					bFound = false;
				}
			}

			//DMU3
			double omu3_d = 0;
			double omu3_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL"+String.valueOf(i)+"DMU3")) {
					omu3_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL"+String.valueOf(i)+"DMU3"));
					omu3_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL"+String.valueOf(i)+"DMU3"));
					i++;
				} else {
					bFound = false;
				}
			}

			//VA5
			double dmu3_d = 0;
			double dmu3_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"VAL2"+String.valueOf(i)+"VA5")) {
					dmu3_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VAL2"+String.valueOf(i)+"VA5"));
					dmu3_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VAL2"+String.valueOf(i)+"VA5"));
					i++;
				} else {
					bFound = false;
				}
			}

			//E10
			double va5_d = 0;
			double va5_c = 0;
			bFound = true;
			i = 1;
			while (bFound) {
				if (funcrentaValidador.existeEntrada(sesion,"IMP"+String.valueOf(i)+"E10")) {
					va5_d += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"E10"));
					va5_c += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"E10"));
					i++;
				} else {
					bFound = false;
				}
			}

			// Guarderia
			if (coherenciaDescGuarderia(sesion, Declarantes.UnidadFamiliar)) {	
				
				// The else-if means at most one 100P437 warning is raised in joint mode: if the
				// declarant fails, the spouse side is not checked.
				if (nhijosd==0 && domi_doble_d+nac_unico_d+omu3_d+dmu3_d+va5_d>0) {
					flagRet &= addErrorOWarning(sesion, "100P437", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal))+"(D)" ) ;
				} else if (nhijosc==0 && Domi_doble_c+nac_unico_c+omu3_c+dmu3_c+va5_c>0) {
					flagRet &= addErrorOWarning(sesion, "100P437", "W", damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal))+"(C)" ) ;
				}

			}

			// Cuidado
			//IMP11GA3 
			double imp11ga3_d = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP11GA3"));
			double imp11ga3_c = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP11GA3"));
			//IMP12GA3 
			double imp12ga3_d = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP12GA3"));
			double imp12ga3_c = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP12GA3"));
			// Raises a single 100P438 warning if either spouse has care amounts in IMP11GA3 or
			// IMP12GA3 with no qualifying child; && binds tighter than ||, so each pair is grouped
			// per spouse.
			if (coherenciaDescCuidado(sesion, Declarantes.UnidadFamiliar) && (nhijosd==0 && imp11ga3_d+imp12ga3_d>0 || nhijosc==0 && imp11ga3_c+imp12ga3_c>0)) { 
				flagRet &= addErrorOWarning(sesion, "100P438", "W", "" + damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(ncomunidadVal)) + "(" + campo_origen + ")") ;
			}
			break;
		}

		return flagRet;
	}


	private boolean coherenciaLibrosBaleares(ISesion sesion, Declarantes decl) throws Exception {

		int numHijosRequeridoA = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM1IB1").trim());
		int numHijosRequeridoB = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM2IB1").trim());
		switch (switchMotor(sesion, decl)) {

		case 0:

			// Both child counts must reach their required numbers; equality counts as meeting the
			// requirement.
			if ( numHijosR80084DevolOtrsVincuA >= numHijosRequeridoA &&
				 numHijosR80084DevolOtrsVincuD >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}


		case 1:

			if ( numHijosR80084DevolOtrsVincuA >= numHijosRequeridoA &&
				 numHijosR80084DevolOtrsVincuC >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}

		// Modes other than 0 and 1 always pass here; joint mode is handled by
		// coherenciaLibrosBalearesConjunta.
		default:
			return true;
		}
	}


	private boolean coherenciaLibrosBalearesConjunta(ISesion sesion, Declarantes decl) throws Exception {

		int numHijosRequeridoA = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM1IB1").trim());
		int numHijosRequeridoB = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, decl, "NUM2IB1").trim());
		switch (switchMotor(sesion, decl)) {

		case 0:

			if ( numHijosR80084DevolOtrsVincuAConjunta >= numHijosRequeridoA &&
			     numHijosR80084DevolOtrsVincuDConjunta >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}

		case 1:

			if ( numHijosR80084DevolOtrsVincuAConjunta >= numHijosRequeridoA &&
			     numHijosR80084DevolOtrsVincuCConjunta >= numHijosRequeridoB) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}

		case 15:

			// In joint mode only the first count is compared; NUM2IB1 is read but not used here.
			if ( numHijosR80084DevolOtrsVincuAConjunta >= numHijosRequeridoA) { // Cumple
				return true;
			} else { // No cumple
				return false;
			}
			
		default:
			return true;
		}


	}
	private boolean coherenciaLibrosBaleares(ISesion sesion) throws Exception {

		// Only applies when the community code is exactly "04" after trim; any other value,
		// including blank, passes.
		if (!funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion))).trim().equals("04"))
			return true; // Dejar pasar si no es Baleares

		boolean flagRet = true;

		double suma = 0;

		switch (switchMotor(sesion, getMISesion(sesion))) {

		case 0:

			suma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IB1").trim());

			if (!coherenciaLibrosBaleares(sesion, Declarantes.Declarante) && suma > 0) {
				flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(D)") ;
			}
			break;

		case 1:

			suma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IB1").trim());

			if (!coherenciaLibrosBaleares(sesion, Declarantes.Conyuge) && suma > 0) {
				flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(C)") ;
			}
			break;

		case 15:

			int caoc = 0;
			// A missing or non-numeric CAOC leaves caoc at 0, so the joint-mode check below is
			// skipped rather than failing.
			try { caoc = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "CAOC").trim()); } catch (Exception e) {} 
			
			if (caoc == 4) {
				suma = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "IB1").trim());

				if (suma>0) {
					// The joint rules are checked for the declarant and the family unit first; the
					// spouse is only checked when both pass, so at most one 100R414 warning comes
					// from this block.
					if (!coherenciaLibrosBalearesConjunta(sesion, Declarantes.Declarante) ||
						!coherenciaLibrosBalearesConjunta(sesion, Declarantes.UnidadFamiliar)) {
							flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(D)") ;
					} else {
						// The spouse check runs only when a spouse is present in the session.
						if (funcrentaValidador.isBConyuge(sesion) && !coherenciaLibrosBalearesConjunta(sesion, Declarantes.Conyuge)) {  
							flagRet &= addErrorOWarning(sesion, "100R414", "W", "IB1(C)") ;
						}
					}
				}
			}

			break;
		}

		return flagRet;
	}

	
	private double sumatorioDobles(ISesion sesion, Declarantes decl, String sIni, String sEnd, int iIni, int iEnd) throws Exception{
		if (decl == null)
			return 0;
		// Suma las partidas sIni + i + sEnd desde iIni hasta iEnd mientras existan
		double suma = 0;
		int i = iIni;
		// The existence check runs before the bound check, so the loop stops at the first missing
		// entry even below iEnd; with iIni=1 and entries 1..3 present, iEnd=5 sums only 1..3.
		while (funcrentaValidador.existeEntrada(sesion,sIni+String.valueOf(i)+sEnd) && i <= iEnd) {
			suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, sIni+String.valueOf(i)+sEnd).trim());
			i++;
		}

		return suma;
	}

	
	private double sumatorioDobles(ISesion sesion, Declarantes decl, String sIni, String sEnd, int iIni) throws Exception{
		// Integer.MAX_VALUE as upper bound means the sum is limited only by which entries exist.
		return sumatorioDobles(sesion,decl,sIni,sEnd,iIni,Integer.MAX_VALUE);
	}

	private int getRT(ISesion sesion,Declarantes decl) throws Exception{
		if (decl == null)
			return 0;

		// Cuenta las entradas con importe positivo y VP igual a "1"
		int rt = 0;
		int i = 1;
		// Every numbered MU1 entry is visited until the first missing index; only those with a
		// positive amount and VP equal to "1" add to the count.
		while (funcrentaValidador.existeEntrada(sesion,"IMP"+String.valueOf(i)+"MU1" )) {
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "IMP"+String.valueOf(i)+"MU1").trim())>0) {
				if (funcrentaValidador.obtenerPartidaString(sesion, decl, "VP"+String.valueOf(i)+"MU1" ).trim().equals("1")) {
					rt++;
				}
			}
			i++;
		}

		return rt;

	}

	public boolean controlRegimenTransitorioMurcia(ISesion sesion,Declarantes decl, String campo_origen, Declarantes declOrig) throws Exception{

		if (!comprobarCA(sesion, decl, "13"))
			return true; // dejar pasar si no es Murcia

		// Only the declarant or the spouse is checked; any other subject, such as the family unit,
		// passes.
		if (!decl.equals(Declarantes.Declarante) &&
			!decl.equals(Declarantes.Conyuge))
			return true;

		boolean bRet = true;
		int ncomunidadVal = 0;
		int valor = 0;
		double rt = 0;
		boolean bWarn = false;

		double suma = 0;
		double rt_d = 0;

		rt = getRT(sesion, decl);

		double mu1_d = 0, mu1 = 0;
		// Para comprobar si la fecha está comprendida entre el 31/12/1997 y el 1/1/2001
		String vivFa = "";
		int entreFechas = 0;
		int notEntreFechas = 0;


		//**************************************************************************
		// Comprobamos que no tiene RT y que la fecha está comprendida entre el 31/12/1997 y el 1/1/2001.
		vivFa = funcrentaValidador.obtenerPartidaString(sesion, decl, "VIVFA");
		// Only a result of exactly 1 from entreFechas counts as inside the range; any other
		// result, including for an empty VIVFA, counts as outside.
		entreFechas = funcrentaValidador.entreFechas("31121997", vivFa, "01012001") == 1 ? 1 : 0; // Entre el 31/12/1997 y el 1/1/2001.
		notEntreFechas = (funcrentaValidador.entreFechas("31121997", vivFa, "01012001") != 1) ? 1 : 0; // no comprendida entre las fechas;

		mu1_d = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, decl, "MU1"));

		bWarn = (( rt == 0) &&  // no tiene RT
				 entreFechas == 1) &&  // Entre las fechas
				 mu1_d > 0 ;

		// When the check comes from the family unit, the family unit's MU1 amount replaces the
		// subject's own amount in the test.
		if (declOrig.equals(Declarantes.UnidadFamiliar)) {
			mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "MU1"));
			bWarn = ( rt == 0 &&  // no tiene RT
					entreFechas == 1) &&  // Entre las fechas
					mu1 > 0 ;
		}

		// Both sides of the OR depend only on bWarn, so the warning is raised whenever bWarn is
		// true, whatever declOrig is.
		if ( (!declOrig.equals(Declarantes.UnidadFamiliar) && bWarn) ||
		     (declOrig.equals(Declarantes.UnidadFamiliar) && bWarn))
			bRet &= addErrorOWarning(sesion, "100P181", "W", "MU1(" + campo_origen + ")") ;

		//**************************************************************************
		// Comprobamos que tiene RT y que la fecha informada no está comprendida entre el 31/12/1997 y el 1/1/2001.

		bWarn = (rt >= 1) &&
				 !vivFa.equals("") &&
				 notEntreFechas == 1 &&       // Fuera de las fechas
				 mu1_d > 0;

		if (declOrig.equals(Declarantes.UnidadFamiliar)) {
			mu1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "MU1"));
			bWarn = (rt >=  1) &&
					!vivFa.equals("") &&
					notEntreFechas == 1 &&    // Fuera de las fechas
					mu1 > 0;
		}
		
		if (( !declOrig.equals(Declarantes.UnidadFamiliar) && bWarn) ||
			(declOrig.equals(Declarantes.UnidadFamiliar) && bWarn))
			bRet &= addErrorOWarning(sesion, "100P335", "W", "MU1(" + campo_origen + ")") ;

		// Fin comprobacion
		return bRet;
	}



}
