package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {

	private int mOrd2 = 0; // Orden de naturaleza del segundo hijo...
	private String msFechaFall2 = "00000000"; // Fecha de fallecimiento del segundo hijo...
	private int mECivil = 0; // Estado civil...
	private boolean mbConyNoRes = false; // Flag con cónyuge no residente...
	private String msDevengo = "00000000"; // Devengo...
	private boolean swPuedeSerConjunta = false; // Se cumplen condiciones para poder ser conjunta...
	private boolean bOtroProgenitor = false; // Si al menos uno de los hijos tiene otro progenitor...
	
	private boolean validaDomicilioConyugePag1(List<String> listaSiglas)
			throws Excepcion, ExceptionMotor {
		// Iniciamos la variable de retorno...
		boolean bCorrecto = true;
		// Iniciamos las variables de uso..
		String sValor = "";
		String sValor1 = "";
		int iValor = 0;
		double dValor = 0;
		// Primero deberamos analizar si hay domicilio de lo contrario es un error...
		String sCalle = (String)getSesion().getOperaciones().obtenerPartidaString("CALLE_C").trim(); // 5
		// A street code counts as given when it is non-blank and not "00000". Every presence rule
		// below compares each field against this flag, in both directions.
		boolean bHayDomicilio = (((sCalle.length() > 0) & (!(sCalle.equalsIgnoreCase("00000")))));
		// The street code must exist in the SIGLAS table only when an address is present.
		if ((bHayDomicilio) & (buscaCampoTabla("CODCALLE", "SIGLAS", sCalle) == null)) 
			bCorrecto &= addError("ESIGMCO"); // Error de domicilio, Revise las siglas (DP1).
		sValor = (String)getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_C").trim(); 
		if (!listaSiglas.contains(sValor)) bCorrecto &= addError("ZTIPNUM_C");
		// 1
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		sValor = (String)getSesion().getOperaciones().obtenerPartidaString("ZVIAP_C").trim(); 
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		
			sValor = (String)getSesion().getOperaciones().obtenerPartidaString("ZMUNI_C").trim(); 
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		dValor = (double)doubleParseDouble((String)getSesion().getOperaciones().obtenerPartidaString("ZCODP_C"));
		// A non-zero postal code must fall within 01001–52999. Zero means the postal code was left
		// blank.
		if ((dValor != 0) & ((dValor < 1001) || (dValor > 52999))) 
			bCorrecto &= addError("ECPOSCO"); // El cdigo postal del domicilio del cnyuge no es correcto (DP1).
		if (((dValor == 0) & bHayDomicilio) || ((dValor > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		sValor = (String)getSesion().getOperaciones().obtenerPartidaString("CODIGO_PROVINCIA_C").trim(); 
		// Province checks run only in MI-check mode. "0" means no province was given.
		if (isFlagComprobacionesMI()){
			if ((!sValor.equals("0")) && buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.getFuncionesUtiles().rellena(sValor, '0', 2, true)) == null)
				bCorrecto &= addError("EPROVCO");
			if (((sValor.equals("0")) & bHayDomicilio) || ((!(sValor.equals("0"))) & (!bHayDomicilio))){
					bCorrecto &= addError("ECDOMCO", true);
			}	
		} // Error de domicilio... (Pgina 2).
		// 2
		sValor = (String)getSesion().getOperaciones().obtenerPartidaString("ZPROV_C").trim(); 
		if (((sValor.length() == 0) & bHayDomicilio) || ((sValor.length() > 0) & (!bHayDomicilio))) 
			bCorrecto &= addError("ECDOMCO", true); // Error de domicilio, Indique el domicilio del cnyuge (DP1). (Pgina 2)
		dValor = (double)doubleParseDouble((String)getSesion().getOperaciones().obtenerPartidaString("ZNUM_C").trim());
		sValor = (String)getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_C").trim();
		if (((sValor.equalsIgnoreCase("NUM") || sValor.equalsIgnoreCase("KM.")) & (dValor == 0))) 
			bCorrecto &= addError("ZNUM_C"); // Introduzca el nmero en domicilio del cnyuge (DP1).
		else if ((sValor.equalsIgnoreCase("S/N") & (dValor != 0)))
			bCorrecto &= addError("ZNUM_C", 1); // Si tipo de numeracin es S/N el nmero debe ser 0 (DP1).
		// 3
		sValor = FuncionesUtiles.getFuncionesUtiles().rellena((String)getSesion().getOperaciones().obtenerPartidaString("ZTELE_C").trim(), '0', 9);
		// The landline is left-padded to nine digits. Any value other than all zeros that starts
		// with 0 is rejected.
		if (((!sValor.equalsIgnoreCase("000000000")) & sValor.startsWith("0"))) 
			bCorrecto &= addError("ETELFIC"); // Telfono del Cnyuge, revise el nmero de tlfno. (DP1)... (Pgina  2).
		sValor = FuncionesUtiles.getFuncionesUtiles().rellena((String)getSesion().getOperaciones().obtenerPartidaString("ZTELEM_C").trim(), '0', 9);
		// A mobile number must start with 6, 7 or 8 unless it is all zeros.
		if (((!sValor.equalsIgnoreCase("000000000")) & (!(sValor.startsWith("6"))) & (!(sValor.startsWith("7"))) & (!(sValor.startsWith("8"))))) 
			bCorrecto &= addError("ETELMOC"); // Telfono Mvil del Cnyuge, revise el nmero de tlfno. (DP1)... (Pgina 2).
		// 4
		boolean bHayDomicilioExcepcional = (((String)getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_C").trim()).length() != 0);
		if (bHayDomicilioExcepcional & bHayDomicilio)
			bCorrecto &= addError("EPDEXC2", true); // Si presenta los datos del domicilio del cnyuge en Espaa del (DP1), no debe rellenar los datos del domicilio en el extranjero del (DP1). (Pgina 2)
		// Any foreign-address field filled in alongside a Spanish address is an error. Fax and
		// phone fields count only when they are non-zero.
		if ((bHayDomicilio) & 
				((((String)getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_C").trim()).length() > 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZDOM2E_C").trim()).length() > 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZEMAILE_C").trim()).length() > 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZCODPE_C").trim()).length() > 0) || 
				(!esCero((String)getSesion().getOperaciones().obtenerPartidaString("ZFAXE_C"))) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_C").trim()).length() > 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZPAISE_C").trim()).length() > 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim()).length() > 0) || 
				(!esCero((String)getSesion().getOperaciones().obtenerPartidaString("ZTELEE_C"))) || 
				(!esCero((String)getSesion().getOperaciones().obtenerPartidaString("ZTELEME_C")))))
			bCorrecto &= addError("EPDEXC2", true); // Si presenta los datos del domicilio del cnyuge en Espaa del (DP1), no debe rellenar los datos del domicilio en el extranjero del (DP1). (Pgina 2)
		// 5
		if ((((((String)getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_C").trim()).length() == 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZPAISE_C").trim()).length() == 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim()).length() == 0))) && bHayDomicilioExcepcional)
			bCorrecto &= addError("EPDEXCE", true); // Error de domicilio, Indique el domicilio en el extranjero del cnyuge (DP1). (Pgina 2)
		// Any of town, country or country code makes a foreign address required, and excludes the
		// Spanish address.
		if ((((((String)getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_C").trim()).length() != 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZPAISE_C").trim()).length() != 0) || 
				(((String)getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim()).length() != 0)))){
				if (!bHayDomicilioExcepcional)
					bCorrecto &= addError("EPDEXCE", true); // Error de domicilio, Indique el domicilio en el extranjero del cnyuge (DP1). (Pgina 2) 
				if (bHayDomicilio)
					bCorrecto &= addError("EPDEXC2", true); // Si presenta los datos del domicilio del cnyuge en Espaa del (DP1), no debe rellenar los datos del domicilio en el extranjero del (DP1). (Pgina 2)
		}
		// 6
		sValor = (String)getSesion().getOperaciones().obtenerPartidaString("ZCPRE_C").trim();
		// The country code is looked up only for a foreign address and when the code is neither
		// empty nor "00".
		if ((bHayDomicilioExcepcional & (!(sValor.equalsIgnoreCase("00"))) & sValor.length() > 0) && (buscaCampoTabla("CODPAIS", "PAISES", String.valueOf(sValor)) == null)) 
			bCorrecto &= addError("EPAISCO"); // Pas desconocido (DP1).
		return bCorrecto;
	}

	/**
	 * This stores a single spouse phone in TELEFONO_C. Numbers are tried in the order Spanish
	 * mobile, Spanish landline, foreign mobile, foreign landline, and the first one that is not
	 * blank or zero is used.
	 */
	private void guardaTelefonoConyuge() throws Excepcion, ExceptionMotor{
		String msFoco = "";
		msFoco = (String)getSesion().getOperaciones().obtenerPartidaString("ZTELEM_C").trim(); // 3
		if ((msFoco.length() == 0) || msFoco.equalsIgnoreCase("000000000"))
			msFoco = (String)getSesion().getOperaciones().obtenerPartidaString("ZTELE_C").trim(); // 3
		if ((msFoco.length() == 0) || msFoco.equalsIgnoreCase("000000000"))	
			msFoco = (String)getSesion().getOperaciones().obtenerPartidaString("ZTELEME_C").trim(); // 4
		// Unlike the nine-zero checks above, this test treats only the single-character "0" as an
		// empty foreign mobile.
		if ((msFoco.length() == 0) || msFoco.equalsIgnoreCase("0"))	
			msFoco = (String)getSesion().getOperaciones().obtenerPartidaString("ZTELEE_C").trim(); // 4
		// A failure to store the value is raised as an Excepcion rather than recorded as a
		// validation error.
		if (!establecerPartida("TELEFONO_C", msFoco)) // 6
			throw new Excepcion("Error al establecer partida...");					
	}	

	/**
	 * This returns the last cont characters and throws when the string is shorter than cont.
	 */
	private String ultimosChrs(String fecha, int cont) {
		String ultimasletras = fecha.substring(fecha.length() - cont, fecha.length());
		return ultimasletras;
	}	

	/**
	 * This gives the birth-year limit for an age in the current fiscal year. For example, with
	 * ejercicio 2023, anioParaMenoresDe(18) returns 2005.
	 */
	private int anioParaMenoresDe(int edad) {
		return Constantes.getEjercicio() - edad;
	}
	
	/**
	 * Valida los datos de un ascendiente
	 * @param iInd Índice del ascendiente
	 * @return Cierto si el ascendiente es correcto
	 * @throws Excepcion
	 * @throws ExceptionMotor
	 */
	private boolean validaAscendiente(int iInd) throws Excepcion, ExceptionMotor
	{
		// Inicializamos la variable de retorno...		
		boolean bCorrecto = true;

		String sApellidosAs = (String)getSesion().getOperaciones().obtenerPartidaString("ZAPENAS" + String.valueOf(iInd)).trim(); // 35
		String sFechaAs = (String)formateaFecha((String)getSesion().getOperaciones().obtenerPartidaString("ZANOAS" + String.valueOf(iInd)).trim()); // 36
		String sNIFas = (String)getSesion().getOperaciones().obtenerPartidaString("ZDNIAS" + String.valueOf(iInd)).trim(); // 34
		String sPctMinAs = (String)getSesion().getOperaciones().obtenerPartidaString("ZPCTMINAS" + String.valueOf(iInd)).trim(); // 37
		String sViAs = (String)getSesion().getOperaciones().obtenerPartidaString("VINAS" + String.valueOf(iInd)).trim(); // 38
		String sConvAs = (String)getSesion().getOperaciones().obtenerPartidaString("CONVAS" + String.valueOf(iInd)).trim(); // 39
		// The ascendant is validated only when one of its fields is filled in. The unset values
		// compared against are "", "00000000" for the date and "0" for the percentage.
		if (((sApellidosAs.length() > 0) || (!sFechaAs.equalsIgnoreCase("00000000")) || (sNIFas.length() > 0) || 
				(!sPctMinAs.equalsIgnoreCase("0")) || (sViAs.length() > 0) || (sConvAs.length() > 0))){
			// NIF ascendiente...
			if (((sNIFas.length() > 0) && ((!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[] { sNIFas })) || 
					(!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFFisica", new Object[] { sNIFas }))))) 
				bCorrecto &= addError("ZDNIAS" + String.valueOf(iInd)); // El campo NIF del ascendiente no es correcto (AS0).
			else if (esNIFRepetido(sNIFas)) bCorrecto &= addError("ZDNIAS" + String.valueOf(iInd), 1); // El campo NIF está repetido (AS0).
			// Apellidos y nombre ascendiente...
			if (((sApellidosAs.length() > 0) && (sApellidosAs.indexOf(' ') == -1))) bCorrecto &= addError("ZAPENAS" + String.valueOf(iInd)); // Campo del ascendiente, los apellidos y nombre deben separarse por un espacio. (AS0).
			// Fecha de nacimiento ascendiente...
			if (errorFechaComun(sFechaAs)) bCorrecto &= addError("ZANOAS" + String.valueOf(iInd)); // El campo fecha de nacimiento del ascendiente no es correcto (AS0).
			// Grado de parentesco ascendiente...
			if (((sApellidosAs.length() == 0) || (sFechaAs.equalsIgnoreCase("00000000")) || 
					(sNIFas.length() == 0 || sNIFas.equalsIgnoreCase("000000000")) || (sViAs.length() == 0)))
				return bCorrecto &= addError("ERASC01", false); // No olvide indicar el grado de parentesco de los ascendientes(AS0).
			// Si el ascendiente es menor de 65 debe el grado de parentesco (patria potestad)...
			if (((sPctMinAs.equalsIgnoreCase("0")) && (Integer.valueOf(ultimosChrs(sFechaAs, 4)) > anioParaMenoresDe(65))))
				return bCorrecto &= addError("ERASC02", false); // El ascendiente " + String.valueOf(iInd) + " es menor de 65 aos y con grado de parentesco restringido, a efectos fiscales se considera que ejerce la patria potestad. (AS0).
			// Si el grado de parentesco es restringido la acogedora debe ser casada...
			if (((sViAs.equalsIgnoreCase("2")) && (!(isMbSWConyuge()))))
				return bCorrecto &= addError("ERASC03", false); // La acogimiento con un ascendiente de grado de parentesco restringido sólo es posible para contribuyentes casados. (AS0).
			// Dates are DDMMYYYY strings, so this builds an MMDD key from the devengo for
			// same-year comparisons. For example, 15032023 gives "03" + "15" = "0315", which
			// compares correctly as an integer against other MMDD keys.
			String sQuince = msDevengo.substring(2, 4); 
			String sMenosQuince = sQuince + msDevengo.substring(0,2);
			// The sQuince variable is reused to build the same MMDD key from the ascendant's birth
			// date. For example, 01101958 becomes "1001", which is then compared with the devengo
			// key at the exact 65-year boundary.
			sQuince = sFechaAs.substring(2, 4); 
			String sFechaAsColocada = sQuince + sFechaAs.substring(0, 2);
			// This check applies only when a devengo date exists, meaning its last four digits are
			// non-zero. The ascendant is under 65 at the devengo if the year difference is below
			// 65, or exactly 65 with the birthday still ahead. For example, devengo 0315 against
			// birthday 1001 in the 65th year gives 315 < 1001, so the ascendant is under 65.
			if (((sPctMinAs.equalsIgnoreCase("0")) && 
					(Integer.valueOf(ultimosChrs(msDevengo, 4)) != 0) && 
					(((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaAs, 4)) < 65) || 
					((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaAs, 4)) == 65) && 
					(Integer.valueOf(sMenosQuince) < Integer.valueOf(sFechaAsColocada))))))) 
				return bCorrecto &= addError("ERASC02", false); // El ascendiente " + String.valueOf(iInd) + " es menor de 65 aos y con grado de parentesco restringido, a efectos fiscales se considera que ejerce la patria potestad. (AS0).
		}
		return bCorrecto;
	}

	/**
	 * Valida los datos de un hijo
	 * @param iHijo Índice del hijo
	 * @return Cierto si el hijo es correcto
	 * @throws Exception
	 */
private boolean validaHijo(int iHijo) throws Exception
{	
		// Inicializamos variables...
		boolean bCorrecto = true;
		String sFechaFall = "00000000";
		FuncionesRenta rutinas = new FuncionesRenta();

		String sFechaNacimiento = formateaFecha((String)getSesion().getOperaciones().obtenerPartidaString("ZANOU" + iHijo)); // 162
		String sOtroProgenitor = (String)getSesion().getOperaciones().obtenerPartidaString("OTRSU" + iHijo); // 197

		// The death date is taken from whichever tracked child index matches. If both mOrd1 and
		// mOrd2 equal iHijo, the second one wins because it is assigned last.
		if (getmOrd1() == iHijo) sFechaFall = getMsFechaFall1();
		if (mOrd2 == iHijo) sFechaFall = msFechaFall2;
		// El primer hijo debe ser mayor...
		if (((getmOrd1() == iHijo) && (getMsFechaFall1().equalsIgnoreCase("00000000"))) || 
				((getmOrd1() == 0) && (!getMsFechaFall1().equalsIgnoreCase("00000000")) && (iHijo == 1)) || 
				((mOrd2 == 0) && (!msFechaFall2.equalsIgnoreCase("00000000")) && (iHijo == 1)) || 
				((mOrd2 == iHijo) && (msFechaFall2.equalsIgnoreCase("00000000"))))
			bCorrecto &= addError("EORDFEC", false); // El hijo que encabeza el orden de nacimiento, debe ser mayor para que pueda ser considerado como tal. (AS1).
		// Fall
		if ((!sFechaFall.equalsIgnoreCase("00000000")) && (rutinas.comparaFechas(sFechaNacimiento, sFechaFall) >= 0)) return bCorrecto &= addError("EDEMFEC", false); // La fecha de fallecimiento no puede ser inferior a la de nacimiento. (AS1).
		// This test runs after the date-order test. An empty birth date therefore reaches
		// comparaFechas first.
		if ((!sFechaFall.equalsIgnoreCase("00000000")) && (sFechaNacimiento.equalsIgnoreCase("00000000"))) return bCorrecto &= addError("EDEMFEC", false); // El campo fecha fallecimiento existe sin indicar la fecha de nacimiento del hijo " + String.valueOf(iInd) + " (AS0).
		// Only the first child can set swPuedeSerConjunta, and the flag is never reset here. Once
		// it is set by any call, it stays true for the rest of the object's life.
		if ((iHijo == 1) && ((mECivil == 1) || (mECivil == 3) || (mECivil == 4)) && (msDevengo.equalsIgnoreCase("00000000")) && (!sOtroProgenitor.equalsIgnoreCase("1")) && ultimosChrs(sFechaFall, 4).equalsIgnoreCase("0000") && 
				((Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > anioParaMenoresDe(18)) || (sOtroProgenitor.equalsIgnoreCase("2")) || 
				(sOtroProgenitor.equalsIgnoreCase("4")))) 
			swPuedeSerConjunta = true; // Algn hijo puede generar DN0 con declaracin conjunta. (AS0).
		String sNifHijo = (String)getSesion().getOperaciones().obtenerPartidaString("ZDNIU" + String.valueOf(iHijo)).trim();  // 159
		String sApellidos = (String)getSesion().getOperaciones().obtenerPartidaString("ZAPENU" + String.valueOf(iHijo)).trim(); // 160
		String sFechaCuidado = (String)formateaFecha((String)getSesion().getOperaciones().obtenerPartidaString("ZACOG" + String.valueOf(iHijo)).trim()); // 161
		// The default of "00000000" stands in for an empty care date, so the later date checks
		// still see eight characters.
		if (sFechaCuidado.length() == 0) sFechaCuidado = "00000000";
		String sIndMinusvalia = (String)getSesion().getOperaciones().obtenerPartidaString("PCTMINU" + String.valueOf(iHijo)).trim(); // 163
		String sVinculo = (String)getSesion().getOperaciones().obtenerPartidaString("VINCU" + String.valueOf(iHijo)).trim(); // 164
		// Vínculo 3 or 4 on any child sets bOtroProgenitor. Like swPuedeSerConjunta, it is only
		// ever set to true in this method.
		if (sVinculo.equals("3") || sVinculo.equals("4")) bOtroProgenitor = true;
		if (((sNifHijo.length() > 0) && ((!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFValido", new Object[] { sNifHijo })) || 
				(!(boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esNIFFisica", new Object[] { sNifHijo })))))
			bCorrecto &= addError("ZDNIU" + String.valueOf(iHijo)); // El campo NIF del hijo " + String.valueOf(iInd) + " no es correcto (AS0). 
		else
			if (esNIFRepetido(sNifHijo)) bCorrecto &= addError("ZDNIU" + String.valueOf(iHijo), 1); // El campo NIF está repetido (AS0).
		if ((sApellidos.length() > 0) && (sApellidos.indexOf(' ') == -1)) bCorrecto &= addError("ZAPENU" + String.valueOf(iHijo)); // Campo del hijo " + String.valueOf(iInd) + ", los apellidos y nombre deben separarse por un espacio (AS0).
		// Rutina Funcional Fecha...
		if (errorFechaComun(sFechaNacimiento)) 
			bCorrecto &= addError("ZANOU" + String.valueOf(iHijo)); // El campo fecha de nacimiento del hijo " + String.valueOf(iInd) + " no es correcto (AS0).
		if (errorFechaComun(sFechaCuidado)) 
			bCorrecto &= addError("ZACOG" + String.valueOf(iHijo)); // El campo fecha comienzo cuidado del hijo " + String.valueOf(iInd) + " no es correcto (AS0).
		else if (rutinas.comparaFechas(sFechaCuidado, sFechaNacimiento) == -1) bCorrecto &= addError("ZACOG" + String.valueOf(iHijo), 1); // La fecha de inicio del cuidado es anterior a la fecha de nacimiento (AS0).
		// The remaining rules run only when at least one field of this child is filled in. An
		// empty row is accepted as is.
		if (((sNifHijo.length() > 0)) || (sApellidos.length() > 0) || (!sFechaNacimiento.equalsIgnoreCase("00000000")) || 
				(!sFechaCuidado.equalsIgnoreCase("00000000")) || (!sIndMinusvalia.equalsIgnoreCase("0")) || 
				(sVinculo.length() > 0) || (sOtroProgenitor.length() > 0))
		{
			// Rules after this point need a four-digit birth year, so a missing year stops
			// validation here with ERDES01.
			if ((sApellidos.length() == 0) || (ultimosChrs(sFechaNacimiento, 4).length() == 0) || (ultimosChrs(sFechaNacimiento, 4).equalsIgnoreCase("0000")))
				return bCorrecto &= addError("ERDES01", false); // No olvide indicar el grado de parentesco de los hijos (AS0).
			if (isMbSWConyuge() && ((sOtroProgenitor.equalsIgnoreCase("3")) || (sOtroProgenitor.equalsIgnoreCase("4")))) return bCorrecto &= addError("ERDES01", false); // No olvide indicar el grado de parentesco de los hijos (AS0).
			String sQuince = "";
			String sQuinceFechaNacimientoColocado = "";
			String sQuinceFechaCuidadoColocado = "";
			// The devengo, birth and death dates are all turned into MMDD keys before the age
			// checks below. Each date must hold at least four characters here, or substring
			// throws. An unset date of "00000000" gives the key "0000".
			sQuince = msDevengo.substring(2, 4); 
			String sMenosQuince = sQuince + msDevengo.substring(0,2);
			sQuince = sFechaNacimiento.substring(2, 4); 
			String sQuinceFechaNacimiento = sQuince + sFechaNacimiento.substring(0, 2);
			sQuince = sFechaFall.substring(2, 4); 
			String sQuinceFechaFall = sQuince + sFechaFall.substring(0, 2);
			// Si el hijo es menor de 14 aos NIF obligatorio...
			if (((Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < anioParaMenoresDe(14)) || (Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == anioParaMenoresDe(14) && sFechaFall.equalsIgnoreCase("00000000")) || 
					(Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == anioParaMenoresDe(14) && (Integer.valueOf(sQuinceFechaNacimiento) <=  Integer.valueOf(sQuinceFechaFall)))) && sNifHijo.trim().length() == 0)
				return bCorrecto &= addError("ERDES02", false); // El hijo no tiene 14 aos a lo largo del devengo de estas rentas por lo que a efectos fiscales se considera que ejerce la patria potestad. (AS0).
			// menor de 18
			if (!sIndMinusvalia.equalsIgnoreCase("3") && ((sOtroProgenitor.equalsIgnoreCase("2")) || (sOtroProgenitor.equalsIgnoreCase("4")))) return bCorrecto &= addError("ERDES06", false); // El que no ejerza la patria potestad no podr tener declaracin individual. (AS0).
			if (((sIndMinusvalia.equalsIgnoreCase("3")) && ((sOtroProgenitor.equalsIgnoreCase("2")) || (sOtroProgenitor.equalsIgnoreCase("4")))))
            {
				// With no devengo and no death, a birth year after the 18-year limit means the
				// child is still a minor in the year.
				if ((msDevengo.equalsIgnoreCase("00000000")) && (sFechaFall.equalsIgnoreCase("00000000")) && (Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > anioParaMenoresDe(18))) return bCorrecto &= addError("ERDES07", false); // El hijo tendr derecho a MAE0 por lo que a efectos fiscales se considera que ejerce la patria potestad. (AS0).
              	// A deceased child counts as a minor when the death came before the 18th birthday.
              	// That is true when the year difference is under 18, or exactly 18 with the death
              	// MMDD before the birth MMDD.
              	if ((msDevengo.equalsIgnoreCase("00000000")) && (!sFechaFall.equalsIgnoreCase("00000000")) && 
           			((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < 18) || 
               		((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 18) && 
               		(Integer.valueOf(sQuinceFechaFall) < Integer.valueOf(sQuinceFechaNacimiento)))))
              			return bCorrecto &= addError("ERDES08", false); // El hijo fallecido era menor de 18 aos a la fecha de fallecimiento. (AS0).
              	// With a devengo date, age is measured at the devengo instead of at year end,
              	// using the same year-plus-MMDD rule.
              	if ((!msDevengo.equalsIgnoreCase("00000000")) && 
           			((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < 18) || 
               		((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 18) && 
               		(Integer.valueOf(sMenosQuince) < Integer.valueOf(sQuinceFechaNacimiento)))))
              			return bCorrecto &= addError("ERDES09", false); // El contribuyente ejercer la patria potestad sobre menores nicamente en el caso de que posea este requisito con anterioridad a la fecha del devengo. (AS0).
              }
			// El vínculo no admite otro progenitor
			if ((sVinculo.equalsIgnoreCase("0") || sVinculo.equalsIgnoreCase("1") || sVinculo.equalsIgnoreCase("2")) && 
					((sOtroProgenitor.equalsIgnoreCase("3")) || (sOtroProgenitor.equalsIgnoreCase("4"))))
				return bCorrecto &= addError("OTRSU" + String.valueOf(iHijo));
			// mayor de 25
			if ((sIndMinusvalia.equalsIgnoreCase("0")) && (!(sOtroProgenitor.equalsIgnoreCase("2"))) && (!(sOtroProgenitor.equalsIgnoreCase("4")))) {
				// This checks the birth year against anioParaMenoresDe(24), not 25, so only
				// children born before the limit year trigger ERDES04.
				if ((msDevengo.equalsIgnoreCase("00000000")) && (Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) < anioParaMenoresDe(24)) && (sFechaFall.equalsIgnoreCase("00000000"))) 
						return bCorrecto &= addError("ERDES04", false); // El hijo tendr que presentar declaracin individual por no tener 25 aos en el ejercicio. (AS0).
				// For a deceased child, the 25-year threshold is reached on the birthday itself
				// (>=). This differs from the strict < used for the 18-year checks above.
				if ((msDevengo.equalsIgnoreCase("00000000")) && (!sFechaFall.equalsIgnoreCase("00000000")) && 
						((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > 25) ||
						  ((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 25) && (Integer.valueOf(sQuinceFechaFall) >= Integer.valueOf(sQuinceFechaNacimiento)))))
						return bCorrecto &= addError("ERDES04", false); // El hijo tendr que presentar declaracin individual por no tener 25 aos en el ejercicio. (AS0).
				// Under a devengo date, ERDES05 fires for a living child who is already 25 at the
				// devengo. For a deceased child, it fires only if 25 had also been reached by the
				// date of death.
				if ((!msDevengo.equalsIgnoreCase("00000000")) && 
						((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > 25) ||
						  ((Integer.valueOf(ultimosChrs(msDevengo, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 25) && (Integer.valueOf(sMenosQuince) >= Integer.valueOf(sQuinceFechaNacimiento))))) {
					if (sFechaFall.equalsIgnoreCase("00000000")) return bCorrecto &= addError("ERDES05", false); // El hijo tendr que presentar declaracin individual por no tener 25 aos en el ejercicio. (AS0).
					if (((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) > 25) || 
							((Integer.valueOf(ultimosChrs(sFechaFall, 4)) - Integer.valueOf(ultimosChrs(sFechaNacimiento, 4)) == 25 && 
							(Integer.valueOf(sQuinceFechaFall) >= Integer.valueOf(sQuinceFechaNacimiento)))))) return bCorrecto &= addError("ERDES05", false); // El hijo se convierte en un contribuyente igual que el resto al alcanzar los 25 aos. (AS0).
				}
			}
			// otro progenitor
			if (((sVinculo.equalsIgnoreCase("2") || (sVinculo.length() == 0) || (sVinculo.equalsIgnoreCase("4")))) && (!isMbSWConyuge()) && (!mbConyNoRes)) {
				return bCorrecto &= addError("ERDES03", false); // Si el otro progenitor no consta con datos del cnyuge o cnyuge no residente es porque no se ha presentado su declaracin, por lo que teniendo cuentas nicamente bonificaciones establecidas en el ltimo prrafo del apartado 3 del artculo 81 de la
			}
		}	
	return bCorrecto;
	}

}
