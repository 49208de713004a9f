/*
 * Computes the section H fields of a tax return from fields already stored in a session, and
 * writes the results back as decimal strings with establecerPartida. calculaHInd works on the
 * declaration the session is currently on. calculaHConj works on the family-unit declaration: it
 * adds up the pending IMPHSALDO amounts of the declarant, the spouse if there is one, and each
 * flagged child, then applies the same arithmetic. Both methods follow the same steps in the same
 * order. They net the savings yields, then cap the pending balances against savings gains and then
 * against the general base, using 25% and 10% limits, and they run CalculosG8 before writing the
 * last four fields. Every read goes through obtenerValorPartida, which turns an absent or empty
 * field into 0.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 *
 * Cálculos de la partida H
 */
public final class CalculosH extends CalculosRenta {

	/**
	 * A fixed serialization version keeps serialized instances compatible when the class is
	 * recompiled.
	 */
	private static final long serialVersionUID = -5016082373514262430L;

	/**
	 * Constructor de la clase <b>CalculosH</b>.
	 * 
	 * @param sesion : la sesión para los cálculos
	 * @throws ExceptionMotor
	 */
	public CalculosH(ISesion sesion) throws ExceptionMotor {
		// funcrentaValidador and redondea are not declared in this class, so the methods below
		// rely on members inherited through CalculosRenta.
		super(sesion);
	}

	/**
	 * Método que calcula la partida H en IND
	 * 
	 * @throws ExceptionMotor
	 */
	public String calculaHInd(ISesion sesion) throws ExceptionMotor {
		// Obtenemos la sesión de la declaración actual
		Object tipo = null;
		// All reads and writes below go through sesionJ, which is positioned on the same
		// declaration the caller's session was already on.
		Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionJ = funcrentaValidador.irDeclaracion(sesion,
				declarantes);

		// The local named auxB1PFPT is filled from field BJJ4. Together with F1PFNT, it is the
		// room available to absorb a negative net result further down.
		double auxB1PFPT = obtenerValorPartida(sesionJ, "BJJ4");
		double auxB1RNR = obtenerValorPartida(sesionJ, "B1RNR");
		double auxF1CMAH = obtenerValorPartida(sesionJ, "F1CMAH");
		double auxF1PFPT = obtenerValorPartida(sesionJ, "F1PFPT");
		double auxF1PFNT = obtenerValorPartida(sesionJ, "F1PFNT");

		double auxHCMBIA;
		double auxHPDTEAH;
		double auxHSALDOPGP1;
		// The net is B1RNR + F1CMAH + F1PFPT - F1PFNT. A positive net goes entirely to HCMBIA and
		// leaves nothing pending. Example: 500 + 0 + 200 - 100 = 600, so HCMBIA is 600 and HPDTEAH
		// and HSALDOPGP1 are both 0.
		if (auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT > 0) {
			auxHCMBIA = auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT;
			auxHPDTEAH = 0;
			auxHSALDOPGP1 = 0;
		} else {
			auxHCMBIA = 0;
			// The net is zero or negative here. If BJJ4 + F1PFNT is exactly 0, nothing can absorb
			// it. HPDTEAH then takes the absolute value of the sum without F1PFNT. The comparison
			// uses exact double equality.
			if (auxB1PFPT + auxF1PFNT == 0) {
				auxHSALDOPGP1 = 0;
				if (auxB1RNR + auxF1CMAH + auxF1PFPT >= 0) {
					auxHPDTEAH = auxB1RNR + auxF1CMAH + auxF1PFPT;
				} else {
					auxHPDTEAH = -(auxB1RNR + auxF1CMAH + auxF1PFPT);
				}
			} else {
				// Valor absoluto del saldo negativo a compensar
				double auxSaldoPGP;
				// This branch can only be true when the net is exactly 0, because a positive net
				// was handled by the first if.
				if (auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT >= 0) {
					auxSaldoPGP = auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT;
				} else {
					auxSaldoPGP = -(auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT);
				}

				// The absolute net is split. Up to BJJ4 + F1PFNT goes to HSALDOPGP1, and the rest
				// stays in HPDTEAH. Example: net -300 with BJJ4 + F1PFNT = 200 gives auxSaldoPGP
				// 300, so HSALDOPGP1 is 200 and HPDTEAH is 100.
				if (auxSaldoPGP <= auxB1PFPT + auxF1PFNT) {
					auxHPDTEAH = 0;
					auxHSALDOPGP1 = auxSaldoPGP;
				} else {
					auxHPDTEAH = auxSaldoPGP - auxB1PFPT - auxF1PFNT;
					auxHSALDOPGP1 = auxB1PFPT + auxF1PFNT;
				}
			}
		}

		// HCMBIAH and HSALDOPGP1 are stored now. HPDTEAH is kept in the local until the very end,
		// after CalculosG8 has run.
		sesionJ.getOperaciones().establecerPartida("HCMBIAH",
				"" + auxHCMBIA);
		sesionJ.getOperaciones().establecerPartida("HSALDOPGP1",
				"" + auxHSALDOPGP1);

		// Ganancias patrimoniales del ahorro
		double auxGPAHOH = obtenerValorPartida(sesionJ, "GPAHOG");
		// GPAHOG is copied unchanged into GPAHOH. The same value is written again together with
		// BIAHOH further down.
		sesionJ.getOperaciones()
				.establecerPartida("GPAHOH", "" + auxGPAHOH);

		// These accumulators start at 0 and receive one read each here. The joint method uses the
		// same names to add up all family members.
		double suma_IMPHSALDO4 = 0;
		double suma_IMPHSALDO41 = 0;
		double suma_IMPHSALDO5 = 0;
		double suma_IMPHSALDO51 = 0;

		// Se suman los distintos saldos pendientes y se comparan
		// con la ganancia patrimonial para realizar la compensación.
		suma_IMPHSALDO4 = suma_IMPHSALDO4
				+ obtenerValorPartida(sesionJ,
						"IMPHSALDO4");
		suma_IMPHSALDO41 = suma_IMPHSALDO41
				+ obtenerValorPartida(sesionJ,
						"IMPHSALDO41");
		suma_IMPHSALDO5 = suma_IMPHSALDO5
				+ obtenerValorPartida(sesionJ,
						"IMPHSALDO5");
		suma_IMPHSALDO51 = suma_IMPHSALDO51
				+ obtenerValorPartida(sesionJ,
						"IMPHSALDO51");
		// RESTACCC is read into auxRESTAHRA. It becomes the starting HSALDO53 and the base from
		// which PEPE4 and RESTAZZZ are derived.
		double auxRESTAHRA = obtenerValorPartida(sesionJ, "RESTACCC");

		// These are the starting proposals. HSALDO4 and HSALDO41 are set against GPAHOH, and
		// HSALDO5 and HSALDO51 against HCMBIA. HSALDO43 (from HSALDOPGP1) and HSALDO53 (from
		// RESTACCC) are later claims on the same two amounts. Each value is trimmed in order so
		// that the running total never exceeds its target, and any trimmed value that would go
		// below 0 is set to 0.
		double auxHSALDO4 = suma_IMPHSALDO4;
		double auxHSALDO41 = suma_IMPHSALDO41;
		double auxHSALDO5 = suma_IMPHSALDO5;
		double auxHSALDO51 = suma_IMPHSALDO51;
		double auxHSALDO43 = auxHSALDOPGP1;
		double auxHSALDO53 = auxRESTAHRA;

		// HSALDO4 is capped first, and HSALDO41 only gets what is left. Example: with GPAHOH 1000,
		// IMPHSALDO4 600 and IMPHSALDO41 700, HSALDO4 stays 600 and HSALDO41 becomes 400. With
		// IMPHSALDO4 1200, HSALDO4 becomes 1000 and HSALDO41 becomes 0. A negative GPAHOH gives 0.
		if (auxHSALDO4 > auxGPAHOH) {
			auxHSALDO4 = auxGPAHOH;
			if (auxHSALDO4 < 0) {
				auxHSALDO4 = 0;
			}
			auxHSALDO41 = 0;
		} else if (auxHSALDO41 > auxGPAHOH - auxHSALDO4) {
			auxHSALDO41 = auxGPAHOH - auxHSALDO4;
			if (auxHSALDO41 < 0) {
				auxHSALDO41 = 0;
			}
		}

		// The same two-step cap is applied on the HCMBIA side, first HSALDO5 and then HSALDO51.
		if (auxHSALDO5 > auxHCMBIA) {
			auxHSALDO5 = auxHCMBIA;
			if (auxHSALDO5 < 0) {
				auxHSALDO5 = 0;
			}
			auxHSALDO51 = 0;
		} else if (auxHSALDO51 > auxHCMBIA - auxHSALDO5) {
			auxHSALDO51 = auxHCMBIA - auxHSALDO5;
			if (auxHSALDO51 < 0) {
				auxHSALDO51 = 0;
			}
		}

		// Lo no compensado de cada saldo se aplica al otro saldo.
		double auxHSALDO42 = suma_IMPHSALDO51 - auxHSALDO51;
		// Example: IMPHSALDO51 300 with HSALDO51 capped to 100 leaves 200 to try against GPAHOH as
		// HSALDO42. Likewise, the unused part of IMPHSALDO41 is tried against HCMBIA as HSALDO52.
		double auxHSALDO52 = suma_IMPHSALDO41 - auxHSALDO41;

		// HSALDO42 may only use the GPAHOH left after HSALDO4 and HSALDO41. If it hits that cap,
		// HSALDO43 gets nothing. Otherwise HSALDO43 is capped by whatever still remains after
		// HSALDO42.
		if (auxHSALDO42 > auxGPAHOH - auxHSALDO4 - auxHSALDO41) {
			auxHSALDO42 = auxGPAHOH - auxHSALDO4 - auxHSALDO41;
			if (auxHSALDO42 < 0) {
				auxHSALDO42 = 0;
			}
			auxHSALDO43 = 0;
		} else if (auxHSALDO43 > auxGPAHOH - auxHSALDO4 - auxHSALDO41
				- auxHSALDO42) {
			auxHSALDO43 = auxGPAHOH - auxHSALDO4 - auxHSALDO41
					- auxHSALDO42;
			if (auxHSALDO43 < 0) {
				auxHSALDO43 = 0;
			}
		}

		// This mirrors the previous block on the HCMBIA side, first HSALDO52 and then HSALDO53.
		if (auxHSALDO52 > auxHCMBIA - auxHSALDO5 - auxHSALDO51) {
			auxHSALDO52 = auxHCMBIA - auxHSALDO5 - auxHSALDO51;
			if (auxHSALDO52 < 0) {
				auxHSALDO52 = 0;
			}
			auxHSALDO53 = 0;
		} else if (auxHSALDO53 > auxHCMBIA - auxHSALDO5 - auxHSALDO51
				- auxHSALDO52) {
			auxHSALDO53 = auxHCMBIA - auxHSALDO5 - auxHSALDO51
					- auxHSALDO52;
			if (auxHSALDO53 < 0) {
				auxHSALDO53 = 0;
			}
		}

		// AQUI PONGO LOS VALORES EN UN AUXILIAR
		sesionJ.getOperaciones().establecerPartida("HSALDO4",
				"" + auxHSALDO4);
		// Each double is stored through string concatenation, so for example 400 is written as
		// "400.0".
		sesionJ.getOperaciones().establecerPartida("HSALDO41",
				"" + auxHSALDO41);
		sesionJ.getOperaciones().establecerPartida("HSALDO42",
				"" + auxHSALDO42);
		sesionJ.getOperaciones().establecerPartida("HSALDO43",
				"" + auxHSALDO43);
		sesionJ.getOperaciones().establecerPartida("HSALDO5",
				"" + auxHSALDO5);
		sesionJ.getOperaciones().establecerPartida("HSALDO51",
				"" + auxHSALDO51);
		sesionJ.getOperaciones().establecerPartida("HSALDO52",
				"" + auxHSALDO52);
		sesionJ.getOperaciones().establecerPartida("HSALDO53",
				"" + auxHSALDO53);

		// BIAHOH is what remains of GPAHOH after HSALDO4 to HSALDO43, plus what remains of HCMBIA
		// after HSALDO5 to HSALDO53. The caps above keep each of these two parts at 0 or more
		// whenever GPAHOH and HCMBIA are at least 0.
		double auxAHO = auxGPAHOH - auxHSALDO4 - auxHSALDO41 - auxHSALDO42
				- auxHSALDO43 + auxHCMBIA - auxHSALDO5 - auxHSALDO51
				- auxHSALDO52 - auxHSALDO53;

		sesionJ.getOperaciones().establecerPartida("GPAHOH",
				"" + auxGPAHOH);
		sesionJ.getOperaciones().establecerPartida("BIAHOH",
				"" + auxAHO);

		// Ganancias patrimoniales generales
		double auxGPGRALH = 0;
		// SALDOPG seeds HSALDO31 and is the amount that HPDTEG is taken from.
		double auxSALDOPG = obtenerValorPartida(sesionJ, "SALDOPG");
		auxGPGRALH = auxGPGRALH
				+ obtenerValorPartida(sesionJ, "GPGRALG");

		sesionJ.getOperaciones().establecerPartida("GPGRALH",
				"" + auxGPGRALH);

		double auxIMPHSALDO2 = obtenerValorPartida(sesionJ, "IMPHSALDO2");
		double auxIMPHSALDO3 = obtenerValorPartida(sesionJ, "IMPHSALDO3");
		// HSALDO1 starts as IMPHSALDO2 + IMPHSALDO3. The cascade below may set it to 0 or trim it.
		double auxHSALDO1 = auxIMPHSALDO2 + auxIMPHSALDO3;
		double auxHSALDO31 = auxSALDOPG;

		// Saldos del ahorro pendientes tras la compensación anterior
		double auxPEPE1 = suma_IMPHSALDO51 - auxHSALDO51 - auxHSALDO42;
		// PEPE1 to PEPE4 are what remains of IMPHSALDO51, IMPHSALDO41, HSALDOPGP1 and RESTACCC
		// after both rounds against the savings amounts, in that priority order.
		double auxPEPE2 = suma_IMPHSALDO41 - auxHSALDO41 - auxHSALDO52;
		double auxPEPE3 = auxHSALDOPGP1 - auxHSALDO43;
		double auxPEPE4 = auxRESTAHRA - auxHSALDO53;

		// The G fields form a second cap: SUMAGG minus F1GG, G1RT7, G1RT8, G1RT9, G11, G12, G13
		// and G15. The same expression is recomputed inside each check below.
		double auxSUMAGG = obtenerValorPartida(sesionJ, "SUMAGG");
		double auxF1GG = obtenerValorPartida(sesionJ, "F1GG");
		double auxG1RT7 = obtenerValorPartida(sesionJ, "G1RT7");
		double auxG1RT8 = obtenerValorPartida(sesionJ, "G1RT8");
		double auxG1RT9 = obtenerValorPartida(sesionJ, "G1RT9");
		double auxG11 = obtenerValorPartida(sesionJ, "G11");
		double auxG12 = obtenerValorPartida(sesionJ, "G12");
		double auxG13 = obtenerValorPartida(sesionJ, "G13");
		double auxG15 = obtenerValorPartida(sesionJ, "G15");

		// Each PEPE is capped first by the G cap minus the earlier PEPEs, then by GPGRALH minus
		// the earlier PEPEs. Only the GPGRALH cap sets the later PEPEs and HSALDO1 to 0. Example:
		// GPGRALH 500, G cap 800, PEPE1 300 and PEPE2 400 give PEPE2 = 200, and PEPE3, PEPE4 and
		// HSALDO1 become 0. No floor at 0 is applied in this cascade.
		if (auxPEPE1 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15) {
			auxPEPE1 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15;
		}
		if (auxPEPE1 > auxGPGRALH) {
			auxPEPE1 = auxGPGRALH;
			auxPEPE2 = 0;
			auxPEPE3 = 0;
			auxPEPE4 = 0;
			auxHSALDO1 = 0;
		}
		if (auxPEPE2 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
				- auxPEPE1) {
			auxPEPE2 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
					- auxPEPE1;
		}
		if (auxPEPE2 > auxGPGRALH - auxPEPE1) {
			auxPEPE2 = auxGPGRALH - auxPEPE1;
			auxPEPE3 = 0;
			auxPEPE4 = 0;
			auxHSALDO1 = 0;
		}
		if (auxPEPE3 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
				- auxPEPE1 - auxPEPE2) {
			auxPEPE3 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
					- auxPEPE1 - auxPEPE2;
		}
		if (auxPEPE3 > auxGPGRALH - auxPEPE1 - auxPEPE2) {
			auxPEPE3 = auxGPGRALH - auxPEPE1 - auxPEPE2;
			auxPEPE4 = 0;
			auxHSALDO1 = 0;
		}
		if (auxPEPE4 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
				- auxPEPE1 - auxPEPE2 - auxPEPE3) {
			auxPEPE4 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
					- auxPEPE1 - auxPEPE2 - auxPEPE3;
		}
		if (auxPEPE4 > auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3) {
			auxPEPE4 = auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3;
			auxHSALDO1 = 0;
		}
		// HSALDO1 takes whatever GPGRALH leaves after the four PEPEs. The G-field cap is not
		// applied to it.
		if (auxHSALDO1 > auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3
				- auxPEPE4) {
			auxHSALDO1 = auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3
					- auxPEPE4;
		}

		sesionJ.getOperaciones().establecerPartida("PEPE1",
				"" + auxPEPE1);
		sesionJ.getOperaciones().establecerPartida("PEPE2",
				"" + auxPEPE2);
		sesionJ.getOperaciones().establecerPartida("PEPE3",
				"" + auxPEPE3);
		sesionJ.getOperaciones().establecerPartida("PEPE4",
				"" + auxPEPE4);

		// SUMARDTO is the sum of fourteen fields. It is stored before it is used as the base for
		// the 25% and 10% limits below.
		double auxSUMARDTO = 0.0 + obtenerValorPartida(sesionJ, "TPTOTAL")
				+ obtenerValorPartida(sesionJ, "B2RNR")
				+ obtenerValorPartida(sesionJ, "IRIM")
				+ obtenerValorPartida(sesionJ, "RNCIT")
				+ obtenerValorPartida(sesionJ, "E1TOTAL")
				+ obtenerValorPartida(sesionJ, "E4TOTAL")
				+ obtenerValorPartida(sesionJ, "E5TOTAL")
				+ obtenerValorPartida(sesionJ, "F1CMG")
				+ obtenerValorPartida(sesionJ, "F1CIM")
				+ obtenerValorPartida(sesionJ, "F1AAEE")
				+ obtenerValorPartida(sesionJ, "F2TOTAL")
				+ obtenerValorPartida(sesionJ, "F3TOTAL")
				+ obtenerValorPartida(sesionJ, "F4TOTAL")
				+ obtenerValorPartida(sesionJ, "F5TOTAL");
		sesionJ.getOperaciones().establecerPartida("SUMARDTO",
				"" + auxSUMARDTO);

		double auxHSALDO2;
		double auxHSALDO3;
		double auxHPDTEG;
		// Compensación con el saldo positivo de rendimientos, limitada
		// al 25% y al 10% del mismo.
		if (auxSUMARDTO > 0) {
			// HSALDO2 is the part of IMPHSALDO2 not already covered by HSALDO1, with a floor of 0.
			auxHSALDO2 = auxIMPHSALDO2 - auxHSALDO1;
			if (auxHSALDO2 < 0) {
				auxHSALDO2 = 0;
			}
			// Example: SUMARDTO 4000 gives 1000 as the 25% limit and 400 as the 10% limit. If
			// HSALDO2 is above 1000, it becomes 1000, HSALDO3 and HSALDO31 become 0, and all of
			// SALDOPG stays pending in HPDTEG.
			if (auxHSALDO2 > redondea(0.25 * auxSUMARDTO, 2)) {
				auxHSALDO2 = redondea(0.25 * auxSUMARDTO, 2);
				auxHSALDO3 = 0;
				auxHSALDO31 = 0;
				auxHPDTEG = auxSALDOPG;
			} else {
				// auxExceso is how far HSALDO1 goes beyond IMPHSALDO2. That excess is counted
				// against IMPHSALDO3, and HSALDO3 is whatever is left, with a floor of 0.
				double auxExceso = auxHSALDO1 - auxIMPHSALDO2;
				if (auxExceso < 0) {
					auxExceso = 0;
				}
				auxHSALDO3 = auxIMPHSALDO3 - auxExceso;
				if (auxHSALDO3 < 0) {
					auxHSALDO3 = 0;
				}
				double auxLimite10 = redondea(0.1 * auxSUMARDTO, 2);
				double auxLimite;
				// The limit for HSALDO3 is the smaller of the 10% limit and the part of the 25%
				// limit not used by HSALDO2. Example: with SUMARDTO 4000 and HSALDO2 700, the
				// limit is min(400, 300) = 300.
				if (auxLimite10 <= redondea(0.25 * auxSUMARDTO, 2)
						- auxHSALDO2) {
					auxLimite = auxLimite10;
				} else {
					auxLimite = redondea(0.25 * auxSUMARDTO, 2) - auxHSALDO2;
				}
				if (auxHSALDO3 > auxLimite) {
					auxHSALDO3 = auxLimite;
					auxHSALDO31 = 0;
					auxHPDTEG = auxSALDOPG;
				} else {
					// HSALDO31, which starts as SALDOPG, may use the smaller of the unused 10% and
					// the unused 25%. Example: SUMARDTO 4000, HSALDO2 200, HSALDO3 100 and SALDOPG
					// 500 give a limit of min(300, 700) = 300. HSALDO31 is then 300 and HPDTEG is
					// 200. If SALDOPG fits within the limit, HPDTEG is 0.
					double auxResto = redondea(0.1 * auxSUMARDTO, 2)
							- auxHSALDO3;
					double auxLimiteResto;
					if (auxResto <= redondea(0.25 * auxSUMARDTO, 2)
							- auxHSALDO2 - auxHSALDO3) {
						auxLimiteResto = auxResto;
					} else {
						auxLimiteResto = redondea(0.25 * auxSUMARDTO, 2)
								- auxHSALDO2 - auxHSALDO3;
					}
					if (auxHSALDO31 > auxLimiteResto) {
						auxHSALDO31 = auxLimiteResto;
						auxHPDTEG = auxSALDOPG - auxHSALDO31;
					} else {
						auxHPDTEG = 0;
					}
				}
			}
		} else {
			// When SUMARDTO is 0 or negative, nothing is applied against it, and all of SALDOPG
			// stays in HPDTEG.
			auxHSALDO2 = 0;
			auxHSALDO3 = 0;
			auxHSALDO31 = 0;
			auxHPDTEG = auxSALDOPG;
		}

		sesionJ.getOperaciones().establecerPartida("HSALDO1",
				"" + auxHSALDO1);
		sesionJ.getOperaciones().establecerPartida("HSALDO2",
				"" + auxHSALDO2);
		sesionJ.getOperaciones().establecerPartida("HSALDO3",
				"" + auxHSALDO3);
		sesionJ.getOperaciones().establecerPartida("HSALDO31",
				"" + auxHSALDO31);

		// BIGRALH is computed inline as GPGRALH less HSALDO1 and the four PEPEs, plus SUMARDTO
		// less HSALDO2, HSALDO3 and HSALDO31.
		sesionJ.getOperaciones().establecerPartida("BIGRALH",
				"" + (auxGPGRALH - auxHSALDO1 - auxPEPE1 - auxPEPE2
						- auxPEPE3 - auxPEPE4 + auxSUMARDTO - auxHSALDO2
						- auxHSALDO3 - auxHSALDO31));

		// These two fields are what is still left of RESTACCC and HSALDOPGP1 after both
		// compensation rounds.
		double auxRESTAZZZ = auxRESTAHRA - auxHSALDO53 - auxPEPE4;
		double auxHSALDONCM = auxHSALDOPGP1 - auxHSALDO43 - auxPEPE3;

		// CalculosG8 runs on the same session after every field above has been written. The four
		// fields written after it therefore end up holding this method's values.
		new CalculosG8(sesionJ).calculaG8Compensacion(sesionJ);

		sesionJ.getOperaciones().establecerPartida("HPDTEG",
				"" + auxHPDTEG);
		sesionJ.getOperaciones().establecerPartida("HPDTEAH",
				"" + auxHPDTEAH);
		sesionJ.getOperaciones().establecerPartida("RESTAZZZ",
				"" + auxRESTAZZZ);
		sesionJ.getOperaciones().establecerPartida("HSALDONCM",
				"" + auxHSALDONCM);

		// Every path that does not throw ExceptionMotor returns the string "true".
		return "true";
	}

	/**
	 * Método que calcula la partida H en CONJ
	 * 
	 * @throws ExceptionMotor
	 */
	public String calculaHConj(ISesion sesion) throws ExceptionMotor {

		// Guardamos la declaración actual para volver a ella al final
		Object tipo = null;
		// The declaration current on entry is kept in declarantes, so that the end of the method
		// can select it again. The netting inputs are read from the family-unit declaration.
		Declarantes declarantes = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionJ = funcrentaValidador.irDeclaracion(sesion,
				Declarantes.UnidadFamiliar);

		// This netting is identical to calculaHInd, but it uses the family-unit figures.
		double auxB1PFPT = obtenerValorPartida(sesionJ, "BJJ4");
		double auxB1RNR = obtenerValorPartida(sesionJ, "B1RNR");
		double auxF1CMAH = obtenerValorPartida(sesionJ, "F1CMAH");
		double auxF1PFPT = obtenerValorPartida(sesionJ, "F1PFPT");
		double auxF1PFNT = obtenerValorPartida(sesionJ, "F1PFNT");

		double auxHCMBIA;
		double auxHPDTEAH;
		double auxHSALDOPGP1;
		if (auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT > 0) {
			auxHCMBIA = auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT;
			auxHPDTEAH = 0;
			auxHSALDOPGP1 = 0;
		} else {
			auxHCMBIA = 0;
			if (auxB1PFPT + auxF1PFNT == 0) {
				auxHSALDOPGP1 = 0;
				if (auxB1RNR + auxF1CMAH + auxF1PFPT >= 0) {
					auxHPDTEAH = auxB1RNR + auxF1CMAH + auxF1PFPT;
				} else {
					auxHPDTEAH = -(auxB1RNR + auxF1CMAH + auxF1PFPT);
				}
			} else {
				// Valor absoluto del saldo negativo a compensar
				double auxSaldoPGP;
				if (auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT >= 0) {
					auxSaldoPGP = auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT;
				} else {
					auxSaldoPGP = -(auxB1RNR + auxF1CMAH + auxF1PFPT - auxF1PFNT);
				}

				if (auxSaldoPGP <= auxB1PFPT + auxF1PFNT) {
					auxHPDTEAH = 0;
					auxHSALDOPGP1 = auxSaldoPGP;
				} else {
					auxHPDTEAH = auxSaldoPGP - auxB1PFPT - auxF1PFNT;
					auxHSALDOPGP1 = auxB1PFPT + auxF1PFNT;
				}
			}
		}

		sesionJ.getOperaciones().establecerPartida("HCMBIAH",
				"" + auxHCMBIA);
		sesionJ.getOperaciones().establecerPartida("HSALDOPGP1",
				"" + auxHSALDOPGP1);

		// Ganancias patrimoniales del ahorro
		double auxGPAHOH = obtenerValorPartida(sesionJ, "GPAHOG");
		sesionJ.getOperaciones()
				.establecerPartida("GPAHOH", "" + auxGPAHOH);
		// RESTACCC is read before the session moves to the individual members' declarations.
		double auxRESTAHRA = obtenerValorPartida(sesionJ, "RESTACCC");

		// Se recogen los saldos pendientes de los miembros de la
		// unidad familiar.

		// Declarante.
		sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
				Declarantes.Declarante);
		// The pending IMPHSALDO4, 41, 5 and 51 amounts are collected from each member, starting
		// with the declarant.
		double suma_IMPHSALDO4 = obtenerValorPartida(sesionJ, "IMPHSALDO4");
		double suma_IMPHSALDO41 = obtenerValorPartida(sesionJ,
				"IMPHSALDO41");
		double suma_IMPHSALDO5 = obtenerValorPartida(sesionJ, "IMPHSALDO5");
		double suma_IMPHSALDO51 = obtenerValorPartida(sesionJ,
				"IMPHSALDO51");

		// Conyuge.
		double cuota_IMPHSALDO4 = 0;
		double cuota_IMPHSALDO41 = 0;
		double cuota_IMPHSALDO5 = 0;
		double cuota_IMPHSALDO51 = 0;
		// The spouse check is made on the declarant's declaration. Without a spouse, the cuota
		// values stay 0 and the session stays on the declarant.
		if (funcrentaValidador.isBConyuge(sesionJ)) {
			sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
					Declarantes.Conyuge);
			cuota_IMPHSALDO4 = obtenerValorPartida(sesionJ,
					"IMPHSALDO4");
			cuota_IMPHSALDO41 = obtenerValorPartida(sesionJ,
					"IMPHSALDO41");
			cuota_IMPHSALDO5 = obtenerValorPartida(sesionJ,
					"IMPHSALDO5");
			cuota_IMPHSALDO51 = obtenerValorPartida(sesionJ,
					"IMPHSALDO51");
		}
		suma_IMPHSALDO4 = suma_IMPHSALDO4 + cuota_IMPHSALDO4;
		suma_IMPHSALDO41 = suma_IMPHSALDO41 + cuota_IMPHSALDO41;
		suma_IMPHSALDO5 = suma_IMPHSALDO5 + cuota_IMPHSALDO5;
		suma_IMPHSALDO51 = suma_IMPHSALDO51 + cuota_IMPHSALDO51;

		// Hijos.
		double hijos_IMPHSALDO4 = 0;
		double hijos_IMPHSALDO41 = 0;
		double hijos_IMPHSALDO5 = 0;
		double hijos_IMPHSALDO51 = 0;
		// recordCount is read on the declaration active before the loop, which is restored after
		// each child. A child's declaration is selected with the value 20 + hija*10,
		// e.g. 30 for the first and 40 for the second.
		Declarantes decPrevia = funcrentaValidador.cualDeclaracion(sesionJ);
		for (int hija = 1; hija <= sesionJ.getOperaciones().recordCount(
				"DESCENDIENTESRENTAS"); hija++) {
			// Only the child indexes that isBHijos accepts add their amounts. A child that is
			// skipped contributes nothing, and the session does not move for it.
			if (funcrentaValidador.isBHijos(sesionJ, hija)) {
				sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
						Declarantes.parseInt(20 + hija * 10));
				hijos_IMPHSALDO4 += obtenerValorPartida(sesionJ,
						"IMPHSALDO4");
				hijos_IMPHSALDO41 += obtenerValorPartida(sesionJ,
						"IMPHSALDO41");
				hijos_IMPHSALDO5 += obtenerValorPartida(sesionJ,
						"IMPHSALDO5");
				hijos_IMPHSALDO51 += obtenerValorPartida(sesionJ,
						"IMPHSALDO51");
				sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
						decPrevia);
			}
		}
		// Each total is the declarant plus the spouse plus the children. From here on it goes
		// through the same caps as in calculaHInd.
		suma_IMPHSALDO4 = suma_IMPHSALDO4 + hijos_IMPHSALDO4;
		suma_IMPHSALDO41 = suma_IMPHSALDO41 + hijos_IMPHSALDO41;
		suma_IMPHSALDO5 = suma_IMPHSALDO5 + hijos_IMPHSALDO5;
		suma_IMPHSALDO51 = suma_IMPHSALDO51 + hijos_IMPHSALDO51;

		// Los resultados se anotan en la declaración conjunta.
		sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
				Declarantes.UnidadFamiliar);

		// From here until GPGRALH is written, the logic matches calculaHInd and writes into the
		// family-unit declaration.
		double auxHSALDO4 = suma_IMPHSALDO4;
		double auxHSALDO41 = suma_IMPHSALDO41;
		double auxHSALDO5 = suma_IMPHSALDO5;
		double auxHSALDO51 = suma_IMPHSALDO51;
		double auxHSALDO43 = auxHSALDOPGP1;
		double auxHSALDO53 = auxRESTAHRA;

		if (auxHSALDO4 > auxGPAHOH) {
			auxHSALDO4 = auxGPAHOH;
			if (auxHSALDO4 < 0) {
				auxHSALDO4 = 0;
			}
			auxHSALDO41 = 0;
		} else if (auxHSALDO41 > auxGPAHOH - auxHSALDO4) {
			auxHSALDO41 = auxGPAHOH - auxHSALDO4;
			if (auxHSALDO41 < 0) {
				auxHSALDO41 = 0;
			}
		}

		if (auxHSALDO5 > auxHCMBIA) {
			auxHSALDO5 = auxHCMBIA;
			if (auxHSALDO5 < 0) {
				auxHSALDO5 = 0;
			}
			auxHSALDO51 = 0;
		} else if (auxHSALDO51 > auxHCMBIA - auxHSALDO5) {
			auxHSALDO51 = auxHCMBIA - auxHSALDO5;
			if (auxHSALDO51 < 0) {
				auxHSALDO51 = 0;
			}
		}

		// Lo no compensado de cada saldo se aplica al otro saldo.
		double auxHSALDO42 = suma_IMPHSALDO51 - auxHSALDO51;
		double auxHSALDO52 = suma_IMPHSALDO41 - auxHSALDO41;

		if (auxHSALDO42 > auxGPAHOH - auxHSALDO4 - auxHSALDO41) {
			auxHSALDO42 = auxGPAHOH - auxHSALDO4 - auxHSALDO41;
			if (auxHSALDO42 < 0) {
				auxHSALDO42 = 0;
			}
			auxHSALDO43 = 0;
		} else if (auxHSALDO43 > auxGPAHOH - auxHSALDO4 - auxHSALDO41
				- auxHSALDO42) {
			auxHSALDO43 = auxGPAHOH - auxHSALDO4 - auxHSALDO41
					- auxHSALDO42;
			if (auxHSALDO43 < 0) {
				auxHSALDO43 = 0;
			}
		}

		if (auxHSALDO52 > auxHCMBIA - auxHSALDO5 - auxHSALDO51) {
			auxHSALDO52 = auxHCMBIA - auxHSALDO5 - auxHSALDO51;
			if (auxHSALDO52 < 0) {
				auxHSALDO52 = 0;
			}
			auxHSALDO53 = 0;
		} else if (auxHSALDO53 > auxHCMBIA - auxHSALDO5 - auxHSALDO51
				- auxHSALDO52) {
			auxHSALDO53 = auxHCMBIA - auxHSALDO5 - auxHSALDO51
					- auxHSALDO52;
			if (auxHSALDO53 < 0) {
				auxHSALDO53 = 0;
			}
		}

		// AQUI PONGO LOS VALORES EN UN AUXILIAR
		sesionJ.getOperaciones().establecerPartida("HSALDO4",
				"" + auxHSALDO4);
		sesionJ.getOperaciones().establecerPartida("HSALDO41",
				"" + auxHSALDO41);
		sesionJ.getOperaciones().establecerPartida("HSALDO42",
				"" + auxHSALDO42);
		sesionJ.getOperaciones().establecerPartida("HSALDO43",
				"" + auxHSALDO43);
		sesionJ.getOperaciones().establecerPartida("HSALDO5",
				"" + auxHSALDO5);
		sesionJ.getOperaciones().establecerPartida("HSALDO51",
				"" + auxHSALDO51);
		sesionJ.getOperaciones().establecerPartida("HSALDO52",
				"" + auxHSALDO52);
		sesionJ.getOperaciones().establecerPartida("HSALDO53",
				"" + auxHSALDO53);

		double auxAHO = auxGPAHOH - auxHSALDO4 - auxHSALDO41 - auxHSALDO42
				- auxHSALDO43 + auxHCMBIA - auxHSALDO5 - auxHSALDO51
				- auxHSALDO52 - auxHSALDO53;

		sesionJ.getOperaciones().establecerPartida("GPAHOH",
				"" + auxGPAHOH);
		sesionJ.getOperaciones().establecerPartida("BIAHOH",
				"" + auxAHO);

		// Ganancias patrimoniales generales
		double auxGPGRALH = 0;
		auxGPGRALH = auxGPGRALH
				+ obtenerValorPartida(sesionJ, "GPGRALG");

		sesionJ.getOperaciones().establecerPartida("GPGRALH",
				"" + auxGPGRALH);

		// Declarante
		sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
				Declarantes.Declarante);
		// IMPHSALDO2 and IMPHSALDO3 are collected from each member as well. The parts stay in
		// separate locals because the 25% and 10% step needs the IMPHSALDO2 total and the
		// IMPHSALDO3 total on their own.
		double auxIMPHSALDO2 = obtenerValorPartida(sesionJ, "IMPHSALDO2");
		double auxIMPHSALDO3 = obtenerValorPartida(sesionJ, "IMPHSALDO3");
		double auxHSALDO1 = auxIMPHSALDO2 + auxIMPHSALDO3;

		// Conyuge
		double cuota_IMPHSALDO2 = 0;
		double cuota_IMPHSALDO3 = 0;
		if (funcrentaValidador.isBConyuge(sesionJ)) {
			sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
					Declarantes.Conyuge);
			cuota_IMPHSALDO2 = obtenerValorPartida(sesionJ,
					"IMPHSALDO2");
			cuota_IMPHSALDO3 = obtenerValorPartida(sesionJ,
					"IMPHSALDO3");
		}
		auxHSALDO1 = auxHSALDO1 + (cuota_IMPHSALDO2 + cuota_IMPHSALDO3);

		// recorremos los miembros de la unidad familiar.
		double hijos_IMPHSALDO2 = 0;
		double hijos_IMPHSALDO3 = 0;
		// decPrevia is set again to the declaration that is current at this point, either the
		// declarant or the spouse, so each child visit returns there.
		decPrevia = funcrentaValidador.cualDeclaracion(sesionJ);
		for (int hija = 1; hija <= sesionJ.getOperaciones().recordCount(
				"DESCENDIENTESRENTAS"); hija++) {
			if (funcrentaValidador.isBHijos(sesionJ, hija)) {
				sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
						Declarantes.parseInt(20 + hija * 10));
				hijos_IMPHSALDO2 += obtenerValorPartida(sesionJ,
						"IMPHSALDO2");
				hijos_IMPHSALDO3 += obtenerValorPartida(sesionJ,
						"IMPHSALDO3");
				sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
						decPrevia);
			}
		}
		auxHSALDO1 = auxHSALDO1 + (hijos_IMPHSALDO2 + hijos_IMPHSALDO3);

		sesionJ = funcrentaValidador.irDeclaracion(sesionJ,
				Declarantes.UnidadFamiliar);
		// In this method SALDOPG is read from the family-unit declaration only after returning to
		// it.
		double auxSALDOPG = obtenerValorPartida(sesionJ, "SALDOPG");
		double auxHSALDO31 = auxSALDOPG;

		// Saldos del ahorro pendientes tras la compensación anterior
		double auxPEPE1 = suma_IMPHSALDO51 - auxHSALDO51 - auxHSALDO42;
		double auxPEPE2 = suma_IMPHSALDO41 - auxHSALDO41 - auxHSALDO52;
		double auxPEPE3 = auxHSALDOPGP1 - auxHSALDO43;
		double auxPEPE4 = auxRESTAHRA - auxHSALDO53;

		double auxSUMAGG = obtenerValorPartida(sesionJ, "SUMAGG");
		double auxF1GG = obtenerValorPartida(sesionJ, "F1GG");
		double auxG1RT7 = obtenerValorPartida(sesionJ, "G1RT7");
		double auxG1RT8 = obtenerValorPartida(sesionJ, "G1RT8");
		double auxG1RT9 = obtenerValorPartida(sesionJ, "G1RT9");
		double auxG11 = obtenerValorPartida(sesionJ, "G11");
		double auxG12 = obtenerValorPartida(sesionJ, "G12");
		double auxG13 = obtenerValorPartida(sesionJ, "G13");
		double auxG15 = obtenerValorPartida(sesionJ, "G15");

		if (auxPEPE1 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15) {
			auxPEPE1 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15;
		}
		if (auxPEPE1 > auxGPGRALH) {
			auxPEPE1 = auxGPGRALH;
			auxPEPE2 = 0;
			auxPEPE3 = 0;
			auxPEPE4 = 0;
			auxHSALDO1 = 0;
		}
		if (auxPEPE2 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
				- auxPEPE1) {
			auxPEPE2 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
					- auxPEPE1;
		}
		if (auxPEPE2 > auxGPGRALH - auxPEPE1) {
			auxPEPE2 = auxGPGRALH - auxPEPE1;
			auxPEPE3 = 0;
			auxPEPE4 = 0;
			auxHSALDO1 = 0;
		}
		if (auxPEPE3 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
				- auxPEPE1 - auxPEPE2) {
			auxPEPE3 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
					- auxPEPE1 - auxPEPE2;
		}
		if (auxPEPE3 > auxGPGRALH - auxPEPE1 - auxPEPE2) {
			auxPEPE3 = auxGPGRALH - auxPEPE1 - auxPEPE2;
			auxPEPE4 = 0;
			auxHSALDO1 = 0;
		}
		if (auxPEPE4 > auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
				- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
				- auxPEPE1 - auxPEPE2 - auxPEPE3) {
			auxPEPE4 = auxSUMAGG - auxF1GG - auxG1RT7 - auxG1RT8
					- auxG1RT9 - auxG11 - auxG12 - auxG13 - auxG15
					- auxPEPE1 - auxPEPE2 - auxPEPE3;
		}
		if (auxPEPE4 > auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3) {
			auxPEPE4 = auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3;
			auxHSALDO1 = 0;
		}
		if (auxHSALDO1 > auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3
				- auxPEPE4) {
			auxHSALDO1 = auxGPGRALH - auxPEPE1 - auxPEPE2 - auxPEPE3
					- auxPEPE4;
		}

		sesionJ.getOperaciones().establecerPartida("PEPE1",
				"" + auxPEPE1);
		sesionJ.getOperaciones().establecerPartida("PEPE2",
				"" + auxPEPE2);
		sesionJ.getOperaciones().establecerPartida("PEPE3",
				"" + auxPEPE3);
		sesionJ.getOperaciones().establecerPartida("PEPE4",
				"" + auxPEPE4);

		double auxSUMARDTO = 0.0 + obtenerValorPartida(sesionJ, "TPTOTAL")
				+ obtenerValorPartida(sesionJ, "B2RNR")
				+ obtenerValorPartida(sesionJ, "IRIM")
				+ obtenerValorPartida(sesionJ, "RNCIT")
				+ obtenerValorPartida(sesionJ, "E1TOTAL")
				+ obtenerValorPartida(sesionJ, "E4TOTAL")
				+ obtenerValorPartida(sesionJ, "E5TOTAL")
				+ obtenerValorPartida(sesionJ, "F1CMG")
				+ obtenerValorPartida(sesionJ, "F1CIM")
				+ obtenerValorPartida(sesionJ, "F1AAEE")
				+ obtenerValorPartida(sesionJ, "F2TOTAL")
				+ obtenerValorPartida(sesionJ, "F3TOTAL")
				+ obtenerValorPartida(sesionJ, "F4TOTAL")
				+ obtenerValorPartida(sesionJ, "F5TOTAL");
		sesionJ.getOperaciones().establecerPartida("SUMARDTO",
				"" + auxSUMARDTO);

		double auxHSALDO2;
		double auxHSALDO3;
		double auxHPDTEG;
		// Compensación con el saldo positivo de rendimientos, limitada
		// al 25% y al 10% del mismo.
		if (auxSUMARDTO > 0) {
			// This is the same rule as in calculaHInd, using the IMPHSALDO2 total of all members.
			auxHSALDO2 = auxIMPHSALDO2 + cuota_IMPHSALDO2 + hijos_IMPHSALDO2
					- auxHSALDO1;
			if (auxHSALDO2 < 0) {
				auxHSALDO2 = 0;
			}
			if (auxHSALDO2 > redondea(0.25 * auxSUMARDTO, 2)) {
				auxHSALDO2 = redondea(0.25 * auxSUMARDTO, 2);
				auxHSALDO3 = 0;
				auxHSALDO31 = 0;
				auxHPDTEG = auxSALDOPG;
			} else {
				double auxExceso = auxHSALDO1 - (auxIMPHSALDO2
						+ cuota_IMPHSALDO2 + hijos_IMPHSALDO2);
				if (auxExceso < 0) {
					auxExceso = 0;
				}
				// The IMPHSALDO3 total of all members takes the place of the single IMPHSALDO3
				// amount used in calculaHInd.
				auxHSALDO3 = auxIMPHSALDO3 + cuota_IMPHSALDO3
						+ hijos_IMPHSALDO3 - auxExceso;
				if (auxHSALDO3 < 0) {
					auxHSALDO3 = 0;
				}
				double auxLimite10 = redondea(0.1 * auxSUMARDTO, 2);
				double auxLimite;
				if (auxLimite10 <= redondea(0.25 * auxSUMARDTO, 2)
						- auxHSALDO2) {
					auxLimite = auxLimite10;
				} else {
					auxLimite = redondea(0.25 * auxSUMARDTO, 2) - auxHSALDO2;
				}
				if (auxHSALDO3 > auxLimite) {
					auxHSALDO3 = auxLimite;
					auxHSALDO31 = 0;
					auxHPDTEG = auxSALDOPG;
				} else {
					double auxResto = redondea(0.1 * auxSUMARDTO, 2)
							- auxHSALDO3;
					double auxLimiteResto;
					if (auxResto <= redondea(0.25 * auxSUMARDTO, 2)
							- auxHSALDO2 - auxHSALDO3) {
						auxLimiteResto = auxResto;
					} else {
						auxLimiteResto = redondea(0.25 * auxSUMARDTO, 2)
								- auxHSALDO2 - auxHSALDO3;
					}
					if (auxHSALDO31 > auxLimiteResto) {
						auxHSALDO31 = auxLimiteResto;
						auxHPDTEG = auxSALDOPG - auxHSALDO31;
					} else {
						auxHPDTEG = 0;
					}
				}
			}
		} else {
			auxHSALDO2 = 0;
			auxHSALDO3 = 0;
			auxHSALDO31 = 0;
			auxHPDTEG = auxSALDOPG;
		}

		sesionJ.getOperaciones().establecerPartida("HSALDO1",
				"" + auxHSALDO1);
		sesionJ.getOperaciones().establecerPartida("HSALDO2",
				"" + auxHSALDO2);
		sesionJ.getOperaciones().establecerPartida("HSALDO3",
				"" + auxHSALDO3);
		sesionJ.getOperaciones().establecerPartida("HSALDO31",
				"" + auxHSALDO31);

		sesionJ.getOperaciones().establecerPartida("BIGRALH",
				"" + (auxGPGRALH - auxHSALDO1 - auxPEPE1 - auxPEPE2
						- auxPEPE3 - auxPEPE4 + auxSUMARDTO - auxHSALDO2
						- auxHSALDO3 - auxHSALDO31));

		double auxRESTAZZZ = auxRESTAHRA - auxHSALDO53 - auxPEPE4;
		double auxHSALDONCM = auxHSALDOPGP1 - auxHSALDO43 - auxPEPE3;

		// As in calculaHInd, CalculosG8 runs before the last four fields are written.
		new CalculosG8(sesionJ).calculaG8Compensacion(sesionJ);

		sesionJ.getOperaciones().establecerPartida("HPDTEG",
				"" + auxHPDTEG);
		sesionJ.getOperaciones().establecerPartida("HPDTEAH",
				"" + auxHPDTEAH);
		sesionJ.getOperaciones().establecerPartida("RESTAZZZ",
				"" + auxRESTAZZZ);
		sesionJ.getOperaciones().establecerPartida("HSALDONCM",
				"" + auxHSALDONCM);

		// The declaration recorded on entry is selected again before returning.
		funcrentaValidador.irDeclaracion(sesionJ, declarantes);

		return "true";
	}

	/**
	 * Obtiene el valor numérico de una partida, o 0 si está vacía
	 * 
	 * @throws ExceptionMotor
	 */
	private double obtenerValorPartida(ISesion sesion, String partida)
			throws ExceptionMotor {
		// Obtenemos la sesión de la declaración actual
		Object tipo = null;
		// The declaration the session is already on is selected again before the field is read.
		Declarantes decObt = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionJ = funcrentaValidador.irDeclaracion(sesion,
				decObt);
		// The null test must come first, otherwise calling equals on a null field would throw.
		// Both an absent field and an empty field give 0.
		if (sesionJ.getOperaciones().obtenerPartidaString(partida) == null
				|| sesionJ.getOperaciones().obtenerPartidaString(partida)
						.equals("")) {
			return 0;
		} else {
			// Double.parseDouble ignores surrounding whitespace and turns "12.5" into 12.5. Any
			// other non-numeric text throws NumberFormatException.
			return Double.parseDouble(""
					+ sesionJ.getOperaciones().obtenerPartidaString(partida));
		}
	}

}
