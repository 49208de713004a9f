/*
 * Computes the K-section excesses in four steps that calculosK calls in order. Each step reads
 * fields of the active declaration and moves the session between declarant, spouse, children and
 * family unit with irDeclaracion. It writes an amount and its holder through escribir, and finally
 * returns to the declaration it started on. Outside a joint declaration the excess is the
 * contribution left unreduced, capped. In a joint declaration, the family unit's reduction is
 * shared out in proportion to each member's capped contributions, and both members' lines are
 * written in the family unit. The double fields keep running totals between helper calls and are
 * reset at the start of the step that uses them.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Calculos del apartado K) Excesos pendientes de reducir en ejercicios siguientes: aportaciones a
 * sistemas de prevision social (EXRG), a los de personas con discapacidad (EXIPPMI), a patrimonios
 * protegidos (EXPPRO) y a mutualidades de deportistas profesionales (EXMD). Cada importe lleva su
 * titular en la partida EXTIT correspondiente, vacia si el importe es cero.
 */
public final class CalculosK extends CalculosRenta {

	private static final long serialVersionUID = 4419264150866301974L;

	private static final String IRDISCAPACIDAD = "IRDISCAPACIDAD";

	// acumulados de las partidas PPROA y PPROE leidas en obtenerPartidas
	private double dPPROAPPROE;
	private double dPPROAD;
	private double dPPROAC;
	private double dPPROED;
	private double dPPROEC;
	/**
	 * Holds only the last APORO1PPROE value read, not a sum.
	 */
	private double dAPORO;

	// importes repartidos de la reduccion de deportistas y excesos resultantes
	private double dRedMDD;
	private double dRedMDC;
	private double dExcesoMDD;
	private double dExcesoMDC;

	public CalculosK(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Calcula todos los excesos del apartado K. El orden importa: cada paso vuelve a la declaracion
	 * activa al empezar.
	 */
	public String calculosK(ISesion sesion) throws ExceptionMotor {
		calculaKExcAporPrevSocialRG(sesion);
		calculaKExcAporPrevSocialRegMin(sesion);
		calculaKExcPatriProtDiscap(sesion);
		calculaKExcDeportistas(sesion);
		// Every step returns "true"; failures surface only as ExceptionMotor.
		return Boolean.valueOf(true).toString();
	}

	/**
	 * Anything other than declarant, spouse or family unit counts as a child, and the steps that
	 * call this then write nothing.
	 */
	private boolean esHijo(Declarantes declaracion) {
		return !declaracion.equals(Declarantes.Declarante) && !declaracion.equals(Declarantes.Conyuge)
				&& !declaracion.equals(Declarantes.UnidadFamiliar);
	}

	/**
	 * Looks up the enum value by name; for example, hijo(3) parses "Hijo3".
	 */
	private static Declarantes hijo(int i) {
		return Declarantes.parseString("Hijo" + i);
	}

	/*****************************************************************************/
	/************** Sistemas de prevision social: EXRG0 y EXRG1 ******************/
	/*****************************************************************************/
	public String calculaKExcAporPrevSocialRG(ISesion sesion) throws ExceptionMotor {
		// The active declaration is remembered so the step can go back to it at the end.
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);

		// en las declaraciones de los hijos no se hace nada
		if (esHijo(declaracion)) {
			return Boolean.valueOf(true).toString();
		}

		double dApplRetribuciones = 0;
		double dAportPlanPensiones = 0;
		double dReduccion = 0;
		double aportesActualesD = 0;
		double aportesActualesC = 0;
		double suma_d = 0;
		double suma_dIA = 0;
		double suma_dIAnD = 0;
		double suma_dIOtD = 0;
		double suma_c = 0;
		double suma_cIA = 0;
		double suma_cIAnD = 0;
		double suma_cIOtC = 0;

		// Declarant and family unit read the declarant's fields (suffix 0). In a joint declaration
		// they also keep the sums of the other kinds of contribution, and the spouse's when there
		// is a spouse.
		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			dApplRetribuciones = obtenerValorPartida(sesion, "RGEA0");
			dAportPlanPensiones = obtenerValorPartida(sesion, "RGAP0");
			dReduccion = obtenerValorPartida(sesion, "JREDU12");
			// en conjunta se guardan los datos para repartir despues
			if (funcrentaValidador.isBConjunta(sesion)) {
				aportesActualesD = dAportPlanPensiones;
				suma_d = obtenerValorPartida(sesion, "RSUMAD0");
				suma_dIA = obtenerValorPartida(sesion, "RGEALIS");
				suma_dIAnD = obtenerValorPartida(sesion, "RGEALID");
				suma_dIOtD = obtenerValorPartida(sesion, "RGEALIO");
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					aportesActualesC = obtenerValorPartida(sesion, "RGAP1");
					suma_c = obtenerValorPartida(sesion, "RSUMAD1");
					suma_cIA = obtenerValorPartida(sesion, "RGEALIS");
					suma_cIAnD = obtenerValorPartida(sesion, "RGEALID");
					suma_cIOtC = obtenerValorPartida(sesion, "RGEALIO");
					sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
				}
			}
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			dApplRetribuciones = obtenerValorPartida(sesion, "RGEA1");
			dAportPlanPensiones = obtenerValorPartida(sesion, "RGAP1");
			dReduccion = obtenerValorPartida(sesion, "JREDU12");
			if (funcrentaValidador.isBConjunta(sesion)) {
				aportesActualesC = dAportPlanPensiones;
				suma_c = obtenerValorPartida(sesion, "RSUMAD1");
				suma_cIA = obtenerValorPartida(sesion, "RGEALIS");
				suma_cIAnD = obtenerValorPartida(sesion, "RGEALID");
				suma_cIOtC = obtenerValorPartida(sesion, "RGEALIO");
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				aportesActualesD = obtenerValorPartida(sesion, "RGAP0");
				suma_d = obtenerValorPartida(sesion, "RSUMAD0");
				suma_dIA = obtenerValorPartida(sesion, "RGEALIS");
				suma_dIAnD = obtenerValorPartida(sesion, "RGEALID");
				suma_dIOtD = obtenerValorPartida(sesion, "RGEALIO");
				sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
			}
		}

		// El exceso es lo aportado que no se ha reducido, como maximo lo aportado a planes
		double dDiferencia = redondea((dApplRetribuciones + dAportPlanPensiones - dReduccion), 2);
		double dValorFinal = limitarValorS(dDiferencia, dAportPlanPensiones);
		// With bFoco true each line is written only in its own member's declaration; in the family
		// unit neither line matches, and the joint branch writes both.
		escribirDatosRG(sesion, 0, declaracion, Declarantes.Declarante, dValorFinal, true);
		escribirDatosRG(sesion, 1, declaracion, Declarantes.Conyuge, dValorFinal, true);

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			dReduccion = obtenerValorPartida(sesion, "JREDU12");
			// A member's plan part is the share of RSUMAD not taken by RGEALIS, RGEALID or
			// RGEALIO.
			double sumaGastosUsuario_D = suma_d - suma_dIA - suma_dIAnD - suma_dIOtD;
			double sumaGastosConyuge_C = suma_c - suma_cIA - suma_cIAnD - suma_cIOtC;
			double dTotalGastosFamilia = redondea(suma_dIA + suma_dIAnD + suma_dIOtD + suma_cIA + suma_cIAnD + suma_cIOtC, 2);
			double dNuevaK_D;
			double dNuevaK_C;
			// If the other kinds alone cover the family reduction, each member's current plan
			// contributions are all excess.
			if (dTotalGastosFamilia >= dReduccion) {
				dNuevaK_D = aportesActualesD;
				dNuevaK_C = aportesActualesC;
			} else {
				// lo reducido por encima de las demas aportaciones se reparte en proporcion a lo aportado por cada uno
				double dResto = dReduccion - dTotalGastosFamilia;
				double dResto_D = 0;
				double dResto_C = 0;
				if ((sumaGastosUsuario_D + sumaGastosConyuge_C) > 0) {
					dResto_D = (dResto * sumaGastosUsuario_D) / (sumaGastosUsuario_D + sumaGastosConyuge_C);
					dResto_C = (dResto * sumaGastosConyuge_C) / (sumaGastosUsuario_D + sumaGastosConyuge_C);
				}
				dNuevaK_D = aportesActualesD - dResto_D;
				dNuevaK_C = aportesActualesC - dResto_C;
			}
			// bFoco false writes both members' lines in the family unit.
			escribirDatosRG(sesion, 0, declaracion, Declarantes.Declarante, dNuevaK_D, false);
			escribirDatosRG(sesion, 1, declaracion, Declarantes.Conyuge, dNuevaK_C, false);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		return Boolean.valueOf(true).toString();
	}

	/*****************************************************************************/
	/******** Sistemas de prevision social de personas con discapacidad **********/
	/*****************************************************************************/
	public String calculaKExcAporPrevSocialRegMin(ISesion sesion) throws ExceptionMotor {
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		// The active IRDISCAPACIDAD record is saved because sumarDiscapacidad moves through the
		// table; it is restored before returning.
		long posicionOriginal = sesion.getOperaciones().obtenerClaveActiva(IRDISCAPACIDAD);

		double[] sumas = sumarDiscapacidad(sesion);
		double dReduccion = obtenerValorPartida(sesion, "JREDU14");
		// All four sums less the reduction, capped at the two IPPMI sums: sums of 5000, 0, 3000
		// and 1000 with a reduction of 6000 give min(3000, 4000) = 3000.
		double dSumaPlanesTotal = sumas[0] + sumas[1] + sumas[2] + sumas[3];
		double dSumaReduccionesTotal = sumas[2] + sumas[3];
		double dTotal = limitarValorS(dSumaPlanesTotal - dReduccion, dSumaReduccionesTotal);
		// Members are the declarant, the spouse and one slot per child up to
		// Constantes.getNumhijosrentas(); with bFoco true only the active member's line is
		// written.
		int miembros = 2 + Constantes.getNumhijosrentas();
		for (int m = 0; m < miembros; m++) {
			escribirDatosDiscapacidad(sesion, m, declaracion, miembro(m), dTotal, true);
		}

		if (funcrentaValidador.isBConjunta(sesion)) {
			// por miembro: planes limitados (24250 y 10000) y reducciones limitadas a lo que dejan los planes
			double[] excesoBruto = new double[miembros];
			double[] reduccionLimitada = new double[miembros];
			double dTotalPlanes = 0;
			double dTotalReducciones = 0;
			for (int m = 0; m < miembros; m++) {
				// A missing spouse or child is skipped and keeps 0 in both arrays, so it adds
				// nothing to the totals.
				boolean existe = m == 0 || (m == 1 ? funcrentaValidador.isBConyuge(sesion) : funcrentaValidador.isBHijos(sesion, m - 1));
				if (!existe) continue;
				sesion = funcrentaValidador.irDeclaracion(sesion, miembro(m));
				long posicion = sesion.getOperaciones().obtenerClaveActiva(IRDISCAPACIDAD);
				double[] s = sumarDiscapacidad(sesion);
				// Each member's own record position is put back after summing.
				sesion.getOperaciones().move(IRDISCAPACIDAD, posicion);
				// Plans are capped at 24250 and 10000, and each IPPMI sum at what its plan leaves;
				// for example, a PP0 of 20000 leaves room for 4250 of IPPMIMI.
				double dPP0 = limitarValorS(s[0], 24250);
				double dPP1 = limitarValorS(s[1], 10000);
				double dMiLim = limitarValorS(s[2], 24250 - dPP0);
				double dPaLim = limitarValorS(s[3], 10000 - dPP1);
				excesoBruto[m] = s[2] + s[3];
				reduccionLimitada[m] = dMiLim + dPaLim;
				dTotalPlanes += dPP0 + dPP1;
				dTotalReducciones += dMiLim + dPaLim;
			}
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			dReduccion = obtenerValorPartida(sesion, "JREDU14");
			dTotalReducciones = redondea(dTotalReducciones, 2);
			dTotalPlanes = redondea(dTotalPlanes, 2);
			double[] exceso = new double[miembros];
			// The zero check also guards the division below. Otherwise the rest is shared by
			// limited reduction: a rest of 1000 with limited reductions of 3000 and 1000 takes 750
			// and 250.
			if ((dTotalReducciones == 0) || (dTotalPlanes >= dReduccion)) {
				for (int m = 0; m < miembros; m++) exceso[m] = excesoBruto[m];
			} else {
				// hay que prorratear lo reducido por encima de los planes
				double dResto = dReduccion - dTotalPlanes;
				for (int m = 0; m < miembros; m++) {
					exceso[m] = excesoBruto[m] - redondea(dResto * reduccionLimitada[m] / dTotalReducciones, 2);
				}
			}
			for (int m = 0; m < miembros; m++) {
				escribirDatosDiscapacidad(sesion, m, declaracion, miembro(m), exceso[m], false);
			}
			sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		}
		sesion.getOperaciones().move(IRDISCAPACIDAD, posicionOriginal);
		return Boolean.valueOf(true).toString();
	}

	/**
	 * Sumas de PP0, PP1, IPPMIMI e IPPMIPA en los registros de IRDISCAPACIDAD de la declaracion activa.
	 */
	private double[] sumarDiscapacidad(ISesion sesion) throws ExceptionMotor {
		// Moves next only between records, so n records take n - 1 moves and the table is left on
		// its last record, which callers restore. An empty table gives four zeros.
		double[] s = new double[4];
		long total = sesion.getOperaciones().recordCount(IRDISCAPACIDAD);
		if (total == 0) return s;
		sesion.getOperaciones().moveFirst(IRDISCAPACIDAD);
		for (long n = 1; n <= total; n++) {
			s[0] += obtenerValorPartida(sesion, "PP0");
			s[1] += obtenerValorPartida(sesion, "PP1");
			s[2] += obtenerValorPartida(sesion, "IPPMIMI");
			s[3] += obtenerValorPartida(sesion, "IPPMIPA");
			if (n < total) sesion.getOperaciones().moveNext(IRDISCAPACIDAD);
		}
		return s;
	}

	/** Miembro m: 0 declarante, 1 conyuge, 2 en adelante el hijo m - 1. */
	private static Declarantes miembro(int m) {
		if (m == 0) return Declarantes.Declarante;
		if (m == 1) return Declarantes.Conyuge;
		return hijo(m - 1);
	}

	/*****************************************************************************/
	/*************** Patrimonios protegidos: EXPPRO0 y EXPPRO1 *******************/
	/*****************************************************************************/
	public String calculaKExcPatriProtDiscap(ISesion sesion) throws ExceptionMotor {
		// These totals are filled by obtenerPartidas and used by the joint split, so they are
		// cleared on every run.
		dPPROAPPROE = 0;
		dPPROAD = 0;
		dPPROAC = 0;
		dPPROED = 0;
		dPPROEC = 0;
		dAPORO = 0;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		if (esHijo(declaracion)) {
			return Boolean.valueOf(true).toString();
		}
		double sumaPPROAPPROE_D = 0;
		double sumaPPROAPPROE_C = 0;
		double iAportTotal = 0;
		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			double iDiferencia = 0;
			// Rows 0 and 1 add to the shared totals; the return value is the sum of the row
			// maxima, kept for the joint cap.
			sumaPPROAPPROE_D = obtenerPartidas(sesion, 0) + obtenerPartidas(sesion, 1);
			iAportTotal += dPPROAPPROE;
			double dReduccion = obtenerValorPartida(sesion, "JREDU15");
			if (dPPROAPPROE > dReduccion) {
				// The amount by which the total exceeds the reduction, capped at the declarant's
				// PPROA and floored at 0; a total of 12000, a reduction of 10000 and a PPROA of
				// 1500 give 1500.
				iDiferencia = limitarValorI(limitarValorS((dPPROAPPROE - dReduccion), dPPROAD), 0);
			}
			escribirDatosPatrimonio(sesion, 0, iDiferencia);
		}
		if (declaracion.equals(Declarantes.Conyuge)
				|| funcrentaValidador.isBConyuge(sesion) && declaracion.equals(Declarantes.UnidadFamiliar)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			// Only dPPROAPPROE and dAPORO are cleared for the spouse; dPPROAD and dPPROED keep the
			// declarant's amounts for the joint split.
			dPPROAPPROE = 0;
			double iDiferencia = 0;
			dAPORO = 0;
			sumaPPROAPPROE_C = obtenerPartidas(sesion, 0) + obtenerPartidas(sesion, 1);
			iAportTotal += dPPROAPPROE;
			double dReduccion = obtenerValorPartida(sesion, "JREDU15");
			if (dPPROAPPROE > dReduccion) {
				iDiferencia = limitarValorI(limitarValorS((dPPROAPPROE - dReduccion), dPPROAC), 0);
			}
			escribirDatosPatrimonio(sesion, 1, iDiferencia);
		}
		if (funcrentaValidador.isBConjunta(sesion)) {
			double dExcesoD = 0;
			double dExcesoC = 0;
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			// Each member's cap is the sum of its row maxima, at most 10000.
			double dMaximo_d = limitarValorS(sumaPPROAPPROE_D, 10000);
			double dMaximo_c = limitarValorS(sumaPPROAPPROE_C, 10000);
			double dReduccion = obtenerValorPartida(sesion, "JREDU15");
			// There is excess only if both members together contributed more than the family
			// reduction. PPROE counts first within each cap, and PPROA takes what it leaves.
			if (redondea(iAportTotal, 2) > dReduccion) {
				double dE = limitarValorS(dPPROED, dMaximo_d);
				double dF = limitarValorS(dPPROEC, dMaximo_c);
				double dG = limitarValorS(dPPROAD, dMaximo_d - dE);
				double dH = limitarValorS(dPPROAC, dMaximo_c - dF);
				double sumaAportacPPROA = dG + dH;
				double sumaAportacPPROE = dE + dF;
				// For example, a reduction of 8000 with 5000 of PPROE leaves 3000; with capped
				// PPROA of 2000 and 1000, that takes 2000 and 1000 off each member's PPROA.
				if (redondea(sumaAportacPPROA, 2) != 0 && !(redondea(sumaAportacPPROE, 2) >= dReduccion)) {
					double dResto = dReduccion - sumaAportacPPROE;
					dExcesoD = dPPROAD - redondea((dResto * dG) / sumaAportacPPROA, 2);
					dExcesoC = dPPROAC - redondea((dResto * dH) / sumaAportacPPROA, 2);
				} else {
					dExcesoD = dPPROAD;
					dExcesoC = dPPROAC;
				}
			}
			escribirDatosPatrimonio(sesion, 0, dExcesoD);
			escribirDatosPatrimonio(sesion, 1, dExcesoC);
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		return Boolean.valueOf(true).toString();
	}

	/**
	 * Acumula PPROA y PPROE de la fila iTipo segun su titular y devuelve el maximo de la fila.
	 */
	private double obtenerPartidas(ISesion sesion, int iTipo) throws ExceptionMotor {
		double dvalor = 0.0;
		String sIndT = sesion.getOperaciones().obtenerPartidaString("PPTIT" + iTipo);
		if (sIndT == null) sIndT = "";
		// A row adds to the declarant's totals, the spouse's, or both, depending on how PPTIT
		// matches each holder read from the session.
		if (coincideTitular(sIndT, funcrentaValidador.leerTitularD(sesion))) {
			dPPROAPPROE += obtenerValorPartida(sesion, "PPROA" + iTipo);
			dPPROAD += obtenerValorPartida(sesion, "PPROA" + iTipo);
			dPPROAPPROE += obtenerValorPartida(sesion, "PPROE" + iTipo);
			dPPROED += obtenerValorPartida(sesion, "PPROE" + iTipo);
			dAPORO = obtenerValorPartida(sesion, "APORO1PPROE" + iTipo);
			dvalor = dvalor + calcularMaximo(dAPORO);
		}
		if (coincideTitular(sIndT, funcrentaValidador.leerTitularC(sesion))) {
			dPPROAPPROE += obtenerValorPartida(sesion, "PPROA" + iTipo);
			dPPROAC += obtenerValorPartida(sesion, "PPROA" + iTipo);
			dPPROAPPROE += obtenerValorPartida(sesion, "PPROE" + iTipo);
			dPPROEC += obtenerValorPartida(sesion, "PPROE" + iTipo);
			dAPORO = obtenerValorPartida(sesion, "APORO1PPROE" + iTipo);
			dvalor = dvalor + calcularMaximo(dAPORO);
		}
		return dvalor;
	}

	// maximo deducible segun la partida APORO leida
	private double calcularMaximo(double dAporo) {
		// Otherwise 242500000 is divided by the value read; for example, 24250 gives 10000.
		if (dAporo == 0) {
			return 10000;
		}
		return 242500000d / dAporo;
	}

	/**
	 * El titular coincide si ambos empiezan por D, o por C, o acaban en el mismo numero de hijo.
	 */
	private boolean coincideTitular(String titular, String declarante) {
		// A holder starting with neither D nor C is compared by the first child number, counting
		// from 1, that it ends with. An empty holder matches nothing.
		if (titular.startsWith("D")) {
			return declarante.startsWith("D");
		} else if (titular.startsWith("C")) {
			return declarante.startsWith("C");
		}
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			if (titular.endsWith("" + i)) {
				return declarante.endsWith("" + i);
			}
		}
		return false;
	}

	/*****************************************************************************/
	/********** Mutualidades de deportistas profesionales: EXMD0 y EXMD1 *********/
	/*****************************************************************************/
	public String calculaKExcDeportistas(ISesion sesion) throws ExceptionMotor {
		// Cleared so that a declaration with no split keeps zero reductions.
		dRedMDD = 0;
		dRedMDC = 0;
		dExcesoMDD = 0;
		dExcesoMDC = 0;
		double dResto = 0;
		double dImporteMarca = 0;
		double dImporteMaxDed = 0;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		if (esHijo(declaracion)) {
			return Boolean.valueOf(true).toString();
		}
		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			double reduccion = obtenerValorPartida(sesion, "JREDU18");
			dImporteMarca = obtenerValorPartida(sesion, "MDIMP0");
			dImporteMaxDed = obtenerValorPartida(sesion, "MDEX0");
			// Both amounts less the reduction, capped at MDIMP: an MDIMP of 3000 and an MDEX of
			// 2000 with a reduction of 4000 give 1000.
			dResto = limitarValorS(dImporteMarca + dImporteMaxDed - reduccion, dImporteMarca);
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			double reduccion = obtenerValorPartida(sesion, "JREDU18");
			dImporteMarca = obtenerValorPartida(sesion, "MDIMP1");
			dImporteMaxDed = obtenerValorPartida(sesion, "MDEX1");
			dResto = limitarValorS(dImporteMarca + dImporteMaxDed - reduccion, dImporteMarca);
		}
		// Each member's limit is the lower of this cap and that member's earnings, floored at 0;
		// MDEX counts first against it and MDIMP gets what remains.
		double limite = 24250;
		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) {
			escribirDatosDeportistas(sesion, 0, dResto);
			if (funcrentaValidador.isBConjunta(sesion)) {
				double dLimite_D = elegirLimite(limite, limitarValorI(rendimientosDeportista(sesion), 0));
				double dMaxDedLim_D = limitarValorS(dImporteMaxDed, dLimite_D);
				double dMarcaLim_D = limitarValorS(dImporteMarca, dLimite_D - dMaxDedLim_D);
				double dImporteMarca_C = 0;
				double dMaxDedLim_C = 0;
				double dMarcaLim_C = 0;
				if (funcrentaValidador.isBConyuge(sesion)) {
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
					dImporteMarca_C = obtenerValorPartida(sesion, "MDIMP1");
					double dImporteMaxDed_C = obtenerValorPartida(sesion, "MDEX1");
					double dLimite_C = elegirLimite(limite, limitarValorI(rendimientosDeportista(sesion), 0));
					dMaxDedLim_C = limitarValorS(dImporteMaxDed_C, dLimite_C);
					dMarcaLim_C = limitarValorS(dImporteMarca_C, dLimite_C - dMaxDedLim_C);
				}
				sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
				// From the family unit, the split is written in it by both calls; from the
				// declarant's declaration, it is written only in the family unit.
				if (!declaracion.equals(Declarantes.Declarante)) {
					calculosExcesoDeportistas(sesion, dImporteMarca, dImporteMarca_C, dMaxDedLim_D, dMaxDedLim_C, dMarcaLim_D, dMarcaLim_C);
				}
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				calculosExcesoDeportistas(sesion, dImporteMarca, dImporteMarca_C, dMaxDedLim_D, dMaxDedLim_C, dMarcaLim_D, dMarcaLim_C);
				sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
			}
		} else if (declaracion.equals(Declarantes.Conyuge)) {
			escribirDatosDeportistas(sesion, 1, dResto);
			if (funcrentaValidador.isBConjunta(sesion)) {
				double dLimite_C = elegirLimite(limite, limitarValorI(rendimientosDeportista(sesion), 0));
				double dMaxDedLim_C = limitarValorS(dImporteMaxDed, dLimite_C);
				double dMarcaLim_C = limitarValorS(dImporteMarca, dLimite_C - dMaxDedLim_C);
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
				double dImporteMarca_D = obtenerValorPartida(sesion, "MDIMP0");
				double dImporteMaxDed_D = obtenerValorPartida(sesion, "MDEX0");
				double dLimite_D = elegirLimite(limite, limitarValorI(rendimientosDeportista(sesion), 0));
				double dMaxDedLim_D = limitarValorS(dImporteMaxDed_D, dLimite_D);
				double dMarcaLim_D = limitarValorS(dImporteMarca_D, dLimite_D - dMaxDedLim_D);
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				calculosExcesoDeportistas(sesion, dImporteMarca_D, dImporteMarca, dMaxDedLim_D, dMaxDedLim_C, dMarcaLim_D, dMarcaLim_C);
				sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
			}
		}
		return Boolean.valueOf(true).toString();
	}

	/**
	 * Rendimientos del trabajo y de actividades economicas de la declaracion activa, que limitan la
	 * reduccion por aportaciones a mutualidades de deportistas.
	 */
	private double rendimientosDeportista(ISesion sesion) throws ExceptionMotor {
		// TPRDTO plus four sums of pairs of fields read from the active declaration.
		return obtenerValorPartida(sesion, "TPRDTO")
				+ funcrentaValidador.sumaPartidas(sesion, new Object[] { "E1RN", "E1REGESTDIR" })
				+ funcrentaValidador.sumaPartidas(sesion, new Object[] { "E4AL", "E2REGESTOBJ" })
				+ funcrentaValidador.sumaPartidas(sesion, new Object[] { "E5AK", "E3REGESTAGR" })
				+ funcrentaValidador.sumaPartidas(sesion, new Object[] { "F1EH", "FREATRENTAS" });
	}

	/**
	 * Reparte la reduccion de la unidad familiar entre los conyuges y escribe en la declaracion activa
	 * el exceso de cada uno.
	 */
	private void calculosExcesoDeportistas(ISesion sesion, double dImporteMarca_D, double dImporteMarca_C, double dMaxDed_D,
			double dMaxDed_C, double dMarca_D, double dMarca_C) throws ExceptionMotor {
		Declarantes activa = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		double reduccion = obtenerValorPartida(sesion, "JREDU18");
		sesion = funcrentaValidador.irDeclaracion(sesion, activa);
		// If the capped MDEX of both members covers the family reduction, each whole MDIMP is
		// excess. Otherwise the rest is split by capped MDIMP: a reduction of 5000 with MDEX of
		// 2000 and 1000 leaves 2000, and capped MDIMP of 3000 and 1000 take 1500 and 500.
		if (reduccion <= redondea(dMaxDed_D + dMaxDed_C, 2)) {
			dExcesoMDD = dImporteMarca_D;
			dExcesoMDC = dImporteMarca_C;
		} else {
			// superado: hay que prorratear
			double importeAReducir = reduccion - dMaxDed_D - dMaxDed_C;
			// If both capped MDIMP are 0, dRedMDD and dRedMDC are left as they were.
			if ((dMarca_D + dMarca_C) != 0) {
				dRedMDD = redondea((importeAReducir * dMarca_D / (dMarca_D + dMarca_C)), 2);
				dRedMDC = redondea((importeAReducir * dMarca_C / (dMarca_D + dMarca_C)), 2);
			}
			dExcesoMDD = dImporteMarca_D - dRedMDD;
			dExcesoMDC = dImporteMarca_C - dRedMDC;
		}
		escribirDatosDeportistas(sesion, 0, dExcesoMDD);
		escribirDatosDeportistas(sesion, 1, dExcesoMDC);
	}

	/*****************************************************************************/
	/****************************** Escritura ************************************/
	/*****************************************************************************/

	/**
	 * Escribe el importe del miembro si no se pide foco o si la declaracion es la del miembro.
	 */
	private void escribirDatosRG(ISesion sesion, int n, Declarantes declaracion, Declarantes titular, double importe, boolean bFoco)
			throws ExceptionMotor {
		if (!bFoco || declaracion.equals(titular)) {
			escribir(sesion, "EXRG" + n, "EXTIT1" + n, titular, importe);
		}
	}

	private void escribirDatosDiscapacidad(ISesion sesion, int n, Declarantes declaracion, Declarantes titular, double importe,
			boolean bFoco) throws ExceptionMotor {
		if (!bFoco || declaracion.equals(titular)) {
			escribir(sesion, "EXIPPMI" + n, "EXTIT2" + n, titular, importe);
		}
	}

	private void escribirDatosPatrimonio(ISesion sesion, int n, double importe) throws ExceptionMotor {
		// Patrimony and sports lines always name the declarant for 0 and the spouse for 1.
		escribir(sesion, "EXPPRO" + n, "EXTIT3" + n, n == 0 ? Declarantes.Declarante : Declarantes.Conyuge, importe);
	}

	private void escribirDatosDeportistas(ISesion sesion, int n, double importe) throws ExceptionMotor {
		escribir(sesion, "EXMD" + n, "EXTIT4" + n, n == 0 ? Declarantes.Declarante : Declarantes.Conyuge, importe);
	}

	/**
	 * Escribe el importe (ejecutando sus reglas) y el titular, vacio si el importe es cero.
	 */
	private void escribir(ISesion sesion, String partida, String partidaTitular, Declarantes titular, double importe)
			throws ExceptionMotor {
		// The amount goes to the rules as its string (for example "1500.0"), and the holder is set
		// through getOperaciones. Amounts of 0.0001 or less, negatives included, leave the holder
		// empty.
		sesion.getGestionReglas().partidaModificada(partida, importe + "");
		if (importe > 0.0001) {
			sesion.getOperaciones().establecerPartida(partidaTitular, titularDe(sesion, titular));
		} else {
			sesion.getOperaciones().establecerPartida(partidaTitular, "");
		}
	}

	/**
	 * Children are found by comparing with hijo(i) from 1 upward; an unmatched member gives an
	 * empty holder.
	 */
	private String titularDe(ISesion sesion, Declarantes titular) {
		if (titular.equals(Declarantes.Declarante)) return funcrentaValidador.leerTitularD(sesion);
		if (titular.equals(Declarantes.Conyuge)) return funcrentaValidador.leerTitularC(sesion);
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			if (titular.equals(hijo(i))) return funcrentaValidador.leerTitularH(sesion, i);
		}
		return "";
	}

	/*****************************************************************************/
	/****************************** Auxiliares ***********************************/
	/*****************************************************************************/

	// Valor de la partida como double; vacia o ausente vale cero.
	private double obtenerValorPartida(ISesion sesion, String id) throws ExceptionMotor {
		// Surrounding blanks are trimmed; any other non-numeric text makes Double.parseDouble
		// throw NumberFormatException.
		String valor = sesion.getOperaciones().obtenerPartidaString(id);
		if (valor != null && !valor.trim().equals("")) {
			return Double.parseDouble(valor.trim());
		}
		return 0d;
	}

	// Limita por arriba
	private double limitarValorS(double dValorEntrada, double dValorLimite) {
		return dValorEntrada > dValorLimite ? dValorLimite : dValorEntrada;
	}

	// Limita por abajo
	private double limitarValorI(double dValorEntrada, double dValorLimite) {
		return dValorEntrada < dValorLimite ? dValorLimite : dValorEntrada;
	}

	// El menor de los dos; si son iguales, el segundo
	private double elegirLimite(double iph, double iph0) {
		return iph < iph0 ? iph : iph0;
	}
}
