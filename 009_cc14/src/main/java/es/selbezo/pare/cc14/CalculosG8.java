/*
 * Balances gains against losses for the general part and the savings part of the declaration. It
 * uses amounts from the F1 and G1 to G5 sections, read through obtenerValorPartida. Each part's
 * gain and loss sums are published. A positive net goes to GPGRALG or GPAHOG, and a net loss goes
 * to SALDOPG or SALDOPA. In the savings part, the net loss is first reduced by an offset that is
 * recorded in RESTACCC.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG8 extends CalculosRenta {

	private static final long serialVersionUID = 5422233878657041249L;

	public CalculosG8(final ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * @category G8
	 */

	public String calculaG8Compensacion(ISesion sesion)
			throws ExceptionMotor {
		// Definicion de variables
		Declarantes declarantesActual = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion, declarantesActual);
				
		double  dResAux1, dResAux2, dResAux3, dResAux4, dResAux5, dResAux6, dResAux7, dResAux8, dResAux9, dResAux10, dResAux11, dResAux12, dResAux13, dResAux14, dResAux15, dResAux16, dResAux17, dResAux18, dResAux19, dResAux20, dResAux21, dResAux22, dResAux23, dResAux24, dResAux25, dResAux26, dResAux27, dResAux28, dResAux29, dResAux30, dResAux31, dResAux32, dResAux33, dResAux34, dResAux35, dResAux36, dResAux37;
		double dResultado1, dResultado2;
		String tF1GG = "F1GG", tF1GGT = "F1GGT", tF1PG = "F1PG", tF1GAH = "F1GAH", tF1PAH = "F1PAH";
		String tF1EMPFT = "F1EMPFT", tF1EAHPFT = "F1EAHPFT";

		// A missing or empty field counts as 0, so a section with no data adds nothing to either
		// sum.
		dResAux1 = obtenerValorPartida(sesionDeclaracion, tF1GG);
		dResAux2 = obtenerValorPartida(sesionDeclaracion, tF1GGT);
		dResAux3 = obtenerValorPartida(sesionDeclaracion, tF1PG);
		dResAux4 = obtenerValorPartida(sesionDeclaracion, tF1GAH);
		dResAux5 = obtenerValorPartida(sesionDeclaracion, tF1PAH);
		dResAux6 = obtenerValorPartida(sesionDeclaracion, tF1EMPFT);
		dResAux7 = obtenerValorPartida(sesionDeclaracion, tF1EAHPFT);

		dResAux8 = obtenerValorPartida(sesionDeclaracion, "G11");
		dResAux9 = obtenerValorPartida(sesionDeclaracion, "G12");
		dResAux10 = obtenerValorPartida(sesionDeclaracion, "G13");
		dResAux11 = obtenerValorPartida(sesionDeclaracion, "G14");
		dResAux12 = obtenerValorPartida(sesionDeclaracion, "G15");

		dResAux13 = obtenerValorPartida(sesionDeclaracion, "G1RT7");
		dResAux14 = obtenerValorPartida(sesionDeclaracion, "G1RT8");
		dResAux15 = obtenerValorPartida(sesionDeclaracion, "G1RT9");

		dResAux16 = obtenerValorPartida(sesionDeclaracion, "G2A_RT0");
		dResAux17 = obtenerValorPartida(sesionDeclaracion, "G2A_RT1");
		dResAux18 = obtenerValorPartida(sesionDeclaracion, "G2B_RT0");
		dResAux19 = obtenerValorPartida(sesionDeclaracion, "G2B_RT1");
		dResAux20 = obtenerValorPartida(sesionDeclaracion, "G2T3");
		dResAux21 = obtenerValorPartida(sesionDeclaracion, "G2T4");
		dResAux22 = obtenerValorPartida(sesionDeclaracion, "G2T5");

		dResAux23 = obtenerValorPartida(sesionDeclaracion, "G3A_RT0");
		dResAux24 = obtenerValorPartida(sesionDeclaracion, "G3A_RT1");
		dResAux25 = obtenerValorPartida(sesionDeclaracion, "G3B_RT0");
		dResAux26 = obtenerValorPartida(sesionDeclaracion, "G3B_RT1");
		dResAux27 = obtenerValorPartida(sesionDeclaracion, "G3C_RT0");
		dResAux28 = obtenerValorPartida(sesionDeclaracion, "G3C_RT1");
		dResAux29 = obtenerValorPartida(sesionDeclaracion, "G3T3");
		dResAux30 = obtenerValorPartida(sesionDeclaracion, "G3T4");
		dResAux31 = obtenerValorPartida(sesionDeclaracion, "G3T5");

		dResAux32 = obtenerValorPartida(sesionDeclaracion, "G4D_T0");
		dResAux33 = obtenerValorPartida(sesionDeclaracion, "G4D_T1");
		dResAux34 = obtenerValorPartida(sesionDeclaracion, "G4D_T1PF");

		dResAux35 = obtenerValorPartida(sesionDeclaracion, "G5D_T0");
		dResAux36 = obtenerValorPartida(sesionDeclaracion, "G5D_T1");
		dResAux37 = obtenerValorPartida(sesionDeclaracion, "G5D_T2");

		// Parte general: suma de ganancias y suma de perdidas
		dResultado1 = dResAux1 + dResAux2 + dResAux13 + dResAux14
				+ dResAux15 + dResAux8 + dResAux9 + dResAux10
				+ dResAux12 + dResAux16 + dResAux18 + dResAux21
				+ dResAux22 + dResAux35 + dResAux36;

		// General-part losses are F1PG, G14, G2A_RT1, G2B_RT1, G2T3 and G5D_T2, and every other
		// general field read above counts as a gain.
		dResultado2 = dResAux3 + dResAux11 + dResAux17 + dResAux19
				+ dResAux20 + dResAux37;
		

		double resu1, resu2;
		// When the sums differ, exactly one result is non-zero, and equal sums take the else
		// branch so both become 0. For example, gains 1200 and losses 500 give GPGRALG 700 and
		// SALDOPG 0.
		if (dResultado1 > dResultado2) {
			
			resu1 = dResultado1 - dResultado2;
			resu2 = 0;
		} else {
			
			resu1 = 0;
			resu2 = dResultado2 - dResultado1;
		}

		
		// The sums are passed to partidaModificada of the rules manager, while the balances are
		// set with establecerPartida.
		sesionDeclaracion.getGestionReglas().partidaModificada("SUMAGG", dResultado1 + "");
		sesionDeclaracion.getGestionReglas().partidaModificada("SUMAPG", dResultado2 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("GPGRALG", resu1 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("SALDOPG", resu2 + "");

		// dResta and dSaldo stay 0 when the savings gains cover the losses, so SALDOPA and
		// RESTACCC are then stored as "0.0".
		double dResta = 0;
		double dSaldo = 0;

		// Parte del ahorro: suma de ganancias y suma de perdidas
		double dResultado3 = dResAux4 + dResAux6 + dResAux23 + dResAux25
				+ dResAux27 + dResAux30 + dResAux31 + dResAux32;
		double dResultado4 = dResAux5 + dResAux7 + dResAux24 + dResAux26
				+ dResAux28 + dResAux29 + dResAux33 + dResAux34;

		// Unlike the general part, a tie here takes the first branch, so GPAHOG is 0.
		if (dResultado3 >= dResultado4) {
			resu1 = dResultado3 - dResultado4;
		} else {
			resu1 = 0;
			double dDiferencia = dResultado4 - dResultado3;
			// El saldo negativo se reduce con F1EAHPFT, G3C_RT1 y G4D_T1PF
			if (dResAux7 + dResAux28 + dResAux34 == 0) {
				dSaldo = dDiferencia;
			} else {
				// The offset uses fields that are also in the loss sum, and it is capped at the
				// net loss. For example, gains 300 and losses 1000 give 700. An offset of 200
				// leaves SALDOPA 500 and RESTACCC 200. An offset of 900 is cut to 700 and leaves
				// SALDOPA 0.
				dResta = dResAux7 + dResAux28 + dResAux34;
				if (dResta > dDiferencia) {
					dResta = dDiferencia;
					dSaldo = 0;
				} else {
					dSaldo = dDiferencia - dResta;
				}
			}
		}

		sesionDeclaracion.getGestionReglas().partidaModificada("SUMAGA", dResultado3 + "");
		sesionDeclaracion.getGestionReglas().partidaModificada("SUMAPA", dResultado4 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("GPAHOG", resu1 + "");
		// These three are written on every call, so values from an earlier run are always
		// replaced.
		sesionDeclaracion.getOperaciones().establecerPartida("SALDOPA", dSaldo + "");
		sesionDeclaracion.getOperaciones().establecerPartida("RESTACCC", dResta + "");

		
		return "true";
	}

	/**
	 * Null or empty text gives 0.0, and otherwise the field is parsed as a double. Non-numeric
	 * text throws NumberFormatException, and that stops the balance before anything is written.
	 */
	private double obtenerValorPartida(ISesion sesion, String cadena) throws ExceptionMotor {
		Declarantes declarantesActual = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion, declarantesActual);
		if ((sesionDeclaracion.getOperaciones().obtenerPartidaString(cadena) == null) || (sesionDeclaracion.getOperaciones().obtenerPartidaString(cadena).equals(""))) {
			return 0.0;
		}

		return Double.parseDouble(sesionDeclaracion.getOperaciones().obtenerPartidaString(cadena) + "");
	}
}
