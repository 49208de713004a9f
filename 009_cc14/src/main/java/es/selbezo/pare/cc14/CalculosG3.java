/*
 * Computes derived amounts and table totals for the active row of four repeating tables
 * (G3GPFONDOS, G3GPACCIONES, G3GPVALORES, G3GPOTROS) and writes them back as partidas of the
 * session. Each public calculosG3... method runs the matching calcula...Columna method, then
 * calculaG8Compensacion, CalculosA and CalculosE1, and calculaLiquidacion when liquidar is "true".
 * The column methods save the table's active key, work on that row, sum the totals and move back
 * to the key. Rows are numbered from INDICE_GENERAL and, when isBConjunta is true, mirrored into
 * UnidadFamiliar. The G3GPOTROS path keeps coefficients and intermediate amounts in instance
 * fields, so its helpers must run in calculaG3OColumna's order.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG3 extends CalculosRenta {

	private static final long serialVersionUID = 137545823503674620L;
	/**
	 * Fixed multipliers. COEFA94 replaces dCOEFA and dCOEF94 when the compared string equals the
	 * fixed cut-off string, and it scales V07AMA3 for type 1. COEFA93 fills dCOEF93 in
	 * calculaCoeficientes1 and is also element 0 of the 21-element table, so years at or below
	 * 1994 get the same factor as element 3.
	 */
	protected static final double COEFA94 = 1.405d;
	protected static final double COEFA93 = 1.3299d;

	/**
	 * Coefficients start at 1, so one that is never set leaves the amount it multiplies unchanged.
	 * They are instance fields kept between calls, and each branch of calculaCoeficientes1 and
	 * calculaCoeficientes2 resets only the fields it names. For example, the type 2 to 5 branch
	 * never resets dCOEF2013. A type 7 row leaves dCOEF93, dCOEF94 and dCOEF2013 as the last call
	 * set them.
	 */
	private double dCOEFA = 1d;
	private double dCOEFG1 = 1d;
	private double dCOEFG2 = 1d;
	private double dCOEF93 = 1d;
	private double dCOEF94 = 1d;
	private double dCOEF2013 = 1d;

	/**
	 * Per-row results of the G3GPOTROS calculation. calculaGanancias, calculaPerdidas and
	 * calculaPerdidas6Y7 fill them, and escribirPartidasResultantes writes each one to the partida
	 * of the same name without the leading d. Every path sets all of them, so no value carries
	 * over from a previous row.
	 */
	private double dG3DG;
	private double dG3DH;
	private double dG3DI;
	private double dG3DJ;
	private double dG3DK;
	private double dG3DM;
	private double dG3DL;
	private double dG3DN;
	private double dG3DO;
	private double dG3DP;
	private double dG3DQ;
	private double dG3DR;
	private double dG3DS;
	private double dG3DU;
	private double dG3DV;
	private double dG3DW;

	/**
	 * Flags read as strings from EXEN501 and EXEN502. Each one halves an amount only when it
	 * equals "true", ignoring case, and both date comparisons return 1.
	 */
	private String sEXEN501;
	private String sEXEN502;

	/**
	 * sG3ITGP records, as "true" or "false", whether the last result was prorated by V01C1E over
	 * V01T1E. calculaREDU and calculaANOS set dREDU and dANOSe per G3DB type, and calculaCOEFt
	 * sets dCOEFt. For types outside their cases these fields keep the values set by an earlier
	 * row.
	 */
	private String sG3ITGP;
	private double dREDU;
	private double dANOSe;
	private double dCOEFt;

	/**
	 * Loaded by leerPartidasDatosAdicionales from the partidas of the same names (sNCOEF comes
	 * from NCOE). They must be loaded before calculaGanancias or calculaPerdidas reads them. The
	 * string flags are later compared with equalsIgnoreCase, so they must not be null.
	 */
	private double dV01T1E;
	private double dV01G1E;
	private double dV01C1E;
	private double dV01R1E;
	private double dV01PRE;
	private double dV01VIP;
	private String sV01OPX;
	private String sV01TX2;
	private String sV01TX;
	private String sNCOEF;
	private String sCOT;

	private double dV07V1A1;
	private double dV07V1A2;
	private double dV07V1A3;
	private double dV07V1A4;
	private double dV07V1A5;
	private double dV07V1A6;
	private double dV07V1A7;
	private double dV07V1A8;
	private double dV07V1A9;
	private double dV07V1A10;
	private double dV07V1A11;
	private double dV07V1I1;
	private double dV07V1I2;
	private double dV07V1I3;
	private double dV07V1I4;
	private double dV07V1I5;
	private double dV07V1I6;
	private double dV07V1I7;
	private double dV07V1I8;
	private double dV07V1I9;
	private double dV07V1I10;
	private double dV07V1I11;
	private double dV07V2A1;
	private double dV07V2A2;
	private double dV07V2I1;
	private double dV07V2I2;
	private double dV07V3A1;
	private double dV07V3A2;
	private double dV07V3A3;
	private double dV07V3A4;
	private double dV07V3A5;
	private double dV07V3A6;
	private double dV07V3A7;
	private double dV07V3A8;
	private double dV07V3A9;
	private double dV07V3A10;
	private double dV07V3A11;
	private double dV07V3A12;
	private double dV07V3A13;
	private double dV07V3A14;
	private double dV07V3A15;
	private double dV07V3A16;
	private double dV07V3A17;
	private double dV07V3A18;
	private double dV07V3A19;
	private double dV07V3I1;
	private double dV07V3I2;
	private double dV07V3I3;
	private double dV07V3I4;
	private double dV07V3I5;
	private double dV07V3I6;
	private double dV07V3I7;
	private double dV07V3I8;
	private double dV07V3I9;
	private double dV07V3I10;
	private double dV07V3I11;
	private double dV07V3I12;
	private double dV07V3I13;
	private double dV07V3I14;
	private double dV07V3I15;
	private double dV07V3I16;
	private double dV07V3I17;
	private double dV07V3I18;
	private double dV07V3I19;

	/**
	 * Passes the session to CalculosRenta. funcrentaValidador, redondea and the other helpers used
	 * below are not declared in this class and come from the superclass.
	 */
	public CalculosG3(final ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Recomputes the active G3GPFONDOS row. With soloCalculo "true" (ignoring case) it only
	 * refreshes G3A_RT0, G3A_RT1 and calculaGRetenciones. Otherwise it numbers a new row, writes
	 * its titular and copies GAN and PER into G3A_R1 and G3A_R2. When isBConjunta is true, the row
	 * is also copied into UnidadFamiliar and that declaration's totals are updated. soloCalculo
	 * must not be null, or equalsIgnoreCase throws.
	 */
	public String calculaG3FColumna(final ISesion sesion, final String soloCalculo) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String fondos_move = "G3GPFONDOS";
		boolean bSoloCalculo = false;
		boolean bHayDatos = false;
		if (soloCalculo.equalsIgnoreCase("true"))
			bSoloCalculo = true;
		int index = 0;
		String g3a_index = "";
		String g3a_nif = "";
		double dGanancia = 0d;
		double dPerdida = 0d;
		String movs = "";
		String fijos = "";

		// The active key is kept so the cursor can be put back on this row after switching to
		// UnidadFamiliar and back.
		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(fondos_move);
		sesion_g3.getOperaciones().move(fondos_move, clave);

		if (bSoloCalculo == false) {
			g3a_index = sesion_g3.getOperaciones().obtenerPartidaString("INDICE_G3F");
			double dGananciaLeida = obtenerValorPartida(sesion_g3, "GAN");
			double dPerdidaLeida = obtenerValorPartida(sesion_g3, "PER");
			g3a_nif = sesion_g3.getOperaciones().obtenerPartidaString("G3A_NIF");
			// A row counts as having data if GAN or PER is non-zero or G3A_NIF is not the empty
			// string. A null NIF also counts, because "".equalsIgnoreCase(null) is false.
			bHayDatos = comprobarSiHayDatos(dGananciaLeida, dPerdidaLeida, g3a_nif);

			// An unnumbered row (INDICE_G3F null or "0") takes the next number from
			// INDICE_GENERAL, but only when it holds data. Example: INDICE_GENERAL "7" makes this
			// row 8 and sets INDICE_GENERAL to 8. Integer.parseInt throws NumberFormatException if
			// INDICE_GENERAL is empty or not a whole number.
			if (g3a_index == null || g3a_index.equals("0")) {
				if (bHayDatos == true) {
					index = Integer.parseInt(sesion_g3.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
					index++;
					sesion_g3.getOperaciones().establecerPartida("INDICE_G3F", "" + index);
					sesion_g3.getOperaciones().establecerPartida("INDICE_GENERAL", "" + index);
				}
			} else {
				index = Integer.parseInt(g3a_index);
			}
			// If index is still 0 (a new row with no data), no titular is written and dGanancia
			// and dPerdida stay 0. G3A_R1 and G3A_R2 are then set to "0.0".
			if (index != 0) {
				String titular = "";
				if (declaracion.equals(Declarantes.Declarante)) {
					titular = funcrentaValidador.leerTitularD(sesion_g3);
				} else if (declaracion.equals(Declarantes.Conyuge)) {
					titular = funcrentaValidador.leerTitularC(sesion_g3);
				} else {
					// Children are matched by code: the i-th DESCENDIENTESRENTAS record
					// corresponds to Declarantes.parseInt(20 + 10 * i), so record 1 is 30 and
					// record 2 is 40. The loop stops at the first match.
					for (int i = 1; i <= sesion_g3.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
						if (declaracion.equals(Declarantes.parseInt(20 + 10 * i))) {
							titular = funcrentaValidador.leerTitularH(sesion_g3, i);
							break;
						}
					}
				}
				sesion_g3.getOperaciones().establecerPartida("G3A_T", titular);
				dGanancia = dGananciaLeida;
				dPerdida = dPerdidaLeida;
			}
		}
		if (bSoloCalculo == false) {
			// Amounts are stored as the string form of the double, so 150 becomes "150.0".
			sesion_g3.getOperaciones().establecerPartida("G3A_R1", "" + dGanancia);
			sesion_g3.getOperaciones().establecerPartida("G3A_R2", "" + dPerdida);
		}
		
		double dG3A_RT0 = 0;
		double dG3A_RT1 = 0;

		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			if (index != 0) {
				if (bSoloCalculo == false) {
					// movs names the target partidas separated by ';' and fijos carries their
					// values separated by '~', in the same order. Both list six items, so a new
					// partida must go at the same position in each.
					movs = "INDICE_G3F;G3A_T;G3A_NIF;G3A_R1;G3A_R2;ORDEN_G3_FONDO;";
					String titular = sesion_g3.getOperaciones().obtenerPartidaString("G3A_T");
					g3a_nif = sesion_g3.getOperaciones().obtenerPartidaString("G3A_NIF");
					// The order value is GAN plus PER. For example, 100 and 0 give 100.0.
					double dOrden = dGanancia + dPerdida;
					fijos = "" + index + "~" + titular + "~" + g3a_nif + "~" + dGanancia + "~" + dPerdida + "~"
							+ dOrden + "~";
				}
				// From here sesion_g3 is the UnidadFamiliar session. copiarPartidas receives
				// INDICE_G3F with this row's index as the matching key, and G3GPFONDOS as the
				// table.
				sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
				if (bSoloCalculo == false) {
					funcrentaValidador.copiarPartidas(sesion_g3, movs, fijos, Declarantes.UnidadFamiliar, "INDICE_G3F",
							"" + index, fondos_move);
				}
			}
			// The UnidadFamiliar totals are summed over its whole G3GPFONDOS table. They are
			// recomputed even with soloCalculo "true" or a row index of 0.
			ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
			dG3A_RT0 = funcrentaValidador.sumaPartidas(sesion2, new Object[] { "G3A_R1", fondos_move });
			dG3A_RT1 = funcrentaValidador.sumaPartidas(sesion2, new Object[] { "G3A_R2", fondos_move });
			sesion2.getOperaciones().establecerPartida("G3A_RT0", "" + dG3A_RT0);
			sesion2.getOperaciones().establecerPartida("G3A_RT1", "" + dG3A_RT1);
			// Switches back to the original declaration and repositions on the saved key, so the
			// remaining writes land on the row that was active on entry.
			sesion_g3 = funcrentaValidador.irDeclaracion(sesion2, declaracion);
			sesion_g3.getOperaciones().move(fondos_move, clave);
		}
		// Writes the same GAN-plus-PER value that was sent in fijos, this time on the
		// declaration's own row.
		if (bSoloCalculo == false) {
			double dG3_orden = dGanancia + dPerdida;
			sesion_g3.getOperaciones().establecerPartida("ORDEN_G3_FONDO", "" + dG3_orden);
		}
		// The declaration's own totals over all its G3GPFONDOS rows. They are computed on every
		// call, whatever isBConjunta returns.
		dG3A_RT0 = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3A_R1", fondos_move });
		dG3A_RT1 = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3A_R2", fondos_move });
		sesion_g3.getOperaciones().establecerPartida("G3A_RT0", "" + dG3A_RT0);
		sesion_g3.getOperaciones().establecerPartida("G3A_RT1", "" + dG3A_RT1);

		// Rules run for at most one column: G3A_R1 when the gain is 0 (including when both are 0),
		// otherwise G3A_R2 when the loss is 0. When both are non-zero, neither runs.
		if (bSoloCalculo == false) {
			if (dGanancia == 0) {
				sesion_g3.getGestionReglas().ejecutaReglasDePartida("G3A_R1");
			} else if (dPerdida == 0) {
				sesion_g3.getGestionReglas().ejecutaReglasDePartida("G3A_R2");
			}
		}

		// calculaGRetenciones runs after the totals are written, on a new CalculosG1 built from
		// the current session.
		CalculosG1 valorAux = new CalculosG1(sesion_g3);
		valorAux.calculaGRetenciones(sesion_g3);		
		// Returns the string "true" on every normal exit; failures surface only as exceptions.
		return "true";
	}

	/**
	 * Numbers the active G3GPFONDOS row and writes its titular after the NIF is entered, without
	 * touching any amounts. Unlike calculaG3FColumna, it numbers the row only when G3A_NIF is
	 * non-empty, and a null NIF counts as filled. When isBConjunta is true, INDICE_G3F, G3A_NIF
	 * and G3A_T go to UnidadFamiliar as three names and three values in the same order, and the
	 * cursor returns to the saved key.
	 */
	public String copiaNIFFondos(final ISesion sesion) throws ExceptionMotor {

		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String fondos_move = "G3GPFONDOS";
		int index = 0;
		String g3a_index = "";
		String g3a_nif = "";
		String movs = "";
		String fijos = "";

		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(fondos_move);
		sesion_g3.getOperaciones().move(fondos_move, clave);
		g3a_index = sesion_g3.getOperaciones().obtenerPartidaString("INDICE_G3F");
		g3a_nif = sesion_g3.getOperaciones().obtenerPartidaString("G3A_NIF");

		if (g3a_index == null || g3a_index.equals("0")) {
			if ("".equalsIgnoreCase(g3a_nif) == false) {
				index = Integer.parseInt(sesion_g3.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
				index++;
				sesion_g3.getOperaciones().establecerPartida("INDICE_G3F", "" + index);
				sesion_g3.getOperaciones().establecerPartida("INDICE_GENERAL", "" + index);
			}
		} else {
			index = Integer.parseInt(g3a_index);
		}

		if (index != 0) {
			String titular = "";
			if (declaracion.equals(Declarantes.Declarante)) {
				titular = funcrentaValidador.leerTitularD(sesion_g3);
			} else if (declaracion.equals(Declarantes.Conyuge)) {
				titular = funcrentaValidador.leerTitularC(sesion_g3);
			} else {
				for (int i = 1; i <= sesion_g3.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (declaracion.equals(Declarantes.parseInt(20 + 10 * i))) {
						titular = funcrentaValidador.leerTitularH(sesion_g3, i);
					}
				}
			}
			sesion_g3.getOperaciones().establecerPartida("G3A_T", titular);
		}


		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			if (index != 0) {
				movs = "INDICE_G3F;G3A_NIF;G3A_T;";
				g3a_nif = sesion_g3.getOperaciones().obtenerPartidaString("G3A_NIF");
				String titular = sesion_g3.getOperaciones().obtenerPartidaString("G3A_T");
				fijos = "" + index + "~" + g3a_nif + "~" + titular + "~";
				sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
				funcrentaValidador.copiarPartidas(sesion_g3, movs, fijos, Declarantes.UnidadFamiliar, "INDICE_G3F",
						"" + index, fondos_move);

			}
			// The cursor is restored in the original declaration whether or not a row was copied.
			funcrentaValidador.irDeclaracion(sesion_g3, declaracion).getOperaciones().move(fondos_move, clave);
		}
		return "true";
	}

	/**
	 * Example: GAN 0, PER 0 and NIF "" give false; PER -50 on its own gives true.
	 */
	private boolean comprobarSiHayDatos(final double dGanancia, final double dPerdida, final String g3a_nif) {
		boolean bHayDatos = false;
		if (dGanancia != 0.0 || dPerdida != 0.0 || "".equalsIgnoreCase(g3a_nif) == false) {
			bHayDatos = true;
		}
		return bHayDatos;
	}

	/**
	 * Recomputes the active G3GPACCIONES row from three lines, each with IT, IA and VIP amounts
	 * and a TGPC code, plus one TIPOC for the row. Each line's net ITP is IT minus IA. G3B_A and
	 * G3B_B sum IT and IA, and G3B_D sums calcularGredu. G3B_C, G3B_E and G3B_F split the nets by
	 * the "P2" code, and ORDEN_G3_EMISORA is G3B_D plus G3B_F. The totals and calculaGRetenciones
	 * run even with soloCalculo "true".
	 */
	public String calculaG3AColumna(final ISesion sesion, final String soloCalculo) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String acciones_move = "G3GPACCIONES";
		boolean bSoloCalculo = false;
		if (soloCalculo.equalsIgnoreCase("true"))
			bSoloCalculo = true;
		double dIT1 = 0.0d;
		double dIT2 = 0.0d;
		double dIT3 = 0.0d;
		double dIA1 = 0.0d;
		double dIA2 = 0.0d;
		double dIA3 = 0.0d;
		double dVIP1 = 0;
		double dVIP2 = 0;
		double dVIP3 = 0;
		double dITP1 = 0.0d;
		double dITP2 = 0.0d;
		double dITP3 = 0.0d;
		double dG3B_C = 0;
		double dG3B_D = 0;
		double dG3B_E = 0;
		double dG3B_F = 0;
		String sTGPC1 = "";
		String sTGPC2 = "";
		String sTGPC3 = "";
		String sVTX1 = "";
		String sVTX2 = "";
		String sVTX3 = "";

		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(acciones_move);
		sesion_g3.getOperaciones().move(acciones_move, clave);

		if (bSoloCalculo == false) {
			// The titular is written on every call that is not soloCalculo. The fondos path, by
			// contrast, writes it only for numbered rows.
			escribeTitular(sesion_g3, declaracion, "G3B_T");
			dIT1 = obtenerValorPartida(sesion_g3, "IT1");
			dIT2 = obtenerValorPartida(sesion_g3, "IT2");
			dIT3 = obtenerValorPartida(sesion_g3, "IT3");
			dIA1 = obtenerValorPartida(sesion_g3, "IA1");
			dIA2 = obtenerValorPartida(sesion_g3, "IA2");
			dIA3 = obtenerValorPartida(sesion_g3, "IA3");
			dVIP1 = obtenerValorPartida(sesion_g3, "VIP1");
			dVIP2 = obtenerValorPartida(sesion_g3, "VIP2");
			dVIP3 = obtenerValorPartida(sesion_g3, "VIP3");

			double dG3B_A_MOD = dIT1 + dIT2 + dIT3;
			double dG3B_B_MOD = dIA1 + dIA2 + dIA3;			
			String sTIPOC = sesion_g3.getOperaciones().obtenerPartidaString("TIPOC");
	
			// Worked line: IT1 1000, IA1 600, VIP1 0, TIPOC "1", TGPC1 "G21" gives ITP1 400.
			// calcularGreduT1 sees IT above VIP and VIP not above IA, so it returns 1000 - 600 =
			// 400. That value goes into G3B_D, and, because the line is not P2, into G3B_C too.
			dITP1 = dIT1 - dIA1;
			dG3B_D = 0.0d;
			// Codes are trimmed so padded values still match the "P2" and "G21" to "G28"
			// comparisons, which ignore case. A null partida here would throw NullPointerException
			// on trim.
			sTGPC1 = sesion_g3.getOperaciones().obtenerPartidaString("TGPC1").trim();
			dG3B_D = calcularGredu(sTIPOC, dIT1, dVIP1, dIA1, sTGPC1, dITP1);

			dITP2 = dIT2 - dIA2;			
			sTGPC2 = sesion_g3.getOperaciones().obtenerPartidaString("TGPC2").trim();
			
			dG3B_D += calcularGredu(sTIPOC, dIT2, dVIP2, dIA2, sTGPC2, dITP2);

			dITP3 = dIT3 - dIA3;			
			sTGPC3 = sesion_g3.getOperaciones().obtenerPartidaString("TGPC3").trim();
			
			dG3B_D += calcularGredu(sTIPOC, dIT3, dVIP3, dIA3, sTGPC3, dITP3);
			dG3B_C = calculaG3C(sTGPC1, sTGPC2, sTGPC3, dITP1, dITP2, dITP3);
			dG3B_E = calculaG3E(sTGPC1, sTGPC2, sTGPC3, dITP1, dITP2, dITP3);
			sVTX1 = "false";
			sVTX1 = sesion_g3.getOperaciones().obtenerPartidaString("VTX1");
			sVTX2 = "false";
			sVTX2 = sesion_g3.getOperaciones().obtenerPartidaString("VTX2");
			sVTX3 = "false";
			sVTX3 = sesion_g3.getOperaciones().obtenerPartidaString("VTX3");
			// A P2 line enters G3B_F only when its VTX value equals "false", ignoring case. Any
			// other value, such as "true", leaves that line out.
			dG3B_F = calculaG3F(sTGPC1, sTGPC2, sTGPC3, dITP1, dITP2, dITP3, sVTX1, sVTX2, sVTX3);

			sesion_g3.getGestionReglas().partidaModificada("G3B_A", "" + dG3B_A_MOD);
			sesion_g3.getOperaciones().establecerPartida("G3B_B", "" + (dG3B_B_MOD));
			sesion_g3.getOperaciones().establecerPartida("G3B_C", "" + (dG3B_C));
			sesion_g3.getOperaciones().establecerPartida("G3B_D", "" + (dG3B_D));
			sesion_g3.getOperaciones().establecerPartida("G3B_E", "" + (dG3B_E));
			sesion_g3.getOperaciones().establecerPartida("G3B_F", "" + (dG3B_F));
			// Example: G3B_D 400 and G3B_F 150 give 550.0.
			sesion_g3.getOperaciones().establecerPartida("ORDEN_G3_EMISORA", "" + (dG3B_D + dG3B_F));
		}

		double dG3B_RT0 = 0;
		double dG3B_RT1 = 0;
		// The table totals sum G3B_D and G3B_F over every G3GPACCIONES row of this declaration.
		dG3B_RT0 = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3B_D", acciones_move });
		dG3B_RT1 = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3B_F", acciones_move });
		sesion_g3.getOperaciones().establecerPartida("G3B_RT0", "" + dG3B_RT0);
		sesion_g3.getOperaciones().establecerPartida("G3B_RT1", "" + dG3B_RT1);
		CalculosG1 valorAux = new CalculosG1(sesion_g3);
		valorAux.calculaGRetenciones(sesion_g3);

		// Puts the cursor back on the row that was active on entry, after CalculosG1 has run.
		sesion_g3.getOperaciones().move(acciones_move, clave);
		return "true";
	}

	/**
	 * Numbers the active G3GPACCIONES row and writes its titular once G3B_DE is entered; a null
	 * G3B_DE also counts as entered. For Declarante or Conyuge with BCOPIAR_G3A 1, the row is
	 * copied to the other of the two, which gets its own titular. When isBConjunta is true,
	 * copiarAConjuntaA then mirrors the row into UnidadFamiliar, and finally the cursor is
	 * restored.
	 */
	public String copiaNIFAcciones(final ISesion sesion) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String acciones_move = "G3GPACCIONES";
		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(acciones_move);
		sesion_g3.getOperaciones().move(acciones_move, clave);
		int index = 0;
		String g3a_index = "";
		String g3b_de = "";

		g3a_index = sesion_g3.getOperaciones().obtenerPartidaString("INDICE_G3A");
		g3b_de = sesion_g3.getOperaciones().obtenerPartidaString("G3B_DE");
		if (g3a_index == null || g3a_index.equals("0")) {
			if ("".equalsIgnoreCase(g3b_de) == false) {
				index = Integer.parseInt(sesion_g3.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
				index++;
				sesion_g3.getOperaciones().establecerPartida("INDICE_G3A", "" + index);
				sesion_g3.getOperaciones().establecerPartida("INDICE_GENERAL", "" + index);
			}
		} else {
			index = Integer.parseInt(g3a_index);
		}
		if (index != 0) {
			String titular = "";
			if (declaracion.equals(Declarantes.Declarante)) {
				titular = funcrentaValidador.leerTitularD(sesion_g3);
			} else if (declaracion.equals(Declarantes.Conyuge)) {
				titular = funcrentaValidador.leerTitularC(sesion_g3);
			} else {
				for (int i = 1; i <= sesion_g3.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (declaracion.equals(Declarantes.parseInt(20 + 10 * i))) {
						titular = funcrentaValidador.leerTitularH(sesion_g3, i);
					}
				}
			}
			sesion_g3.getOperaciones().establecerPartida("G3B_T", titular);
		}

		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.Conyuge)) {
			int bCopiarConyuge = 0;
			String G3A_BCOPIAR_G3A = sesion_g3.getOperaciones().obtenerPartidaString("BCOPIAR_G3A");
			// BCOPIAR_G3A must hold a whole number; an empty or non-numeric value throws
			// NumberFormatException. Only 1 triggers the copy.
			bCopiarConyuge = Integer.parseInt(G3A_BCOPIAR_G3A);
			if (bCopiarConyuge == 1) {
				Declarantes declaracion2 = null;
				if (declaracion.equals(Declarantes.Declarante)) {
					declaracion2 = Declarantes.Conyuge;
				} else {
					declaracion2 = Declarantes.Declarante;
				}
				copiarRegistroAConyugeAcciones(sesion_g3);
				// escribeTitular receives declaracion2, so the titular written in the copied row
				// belongs to the other declarant.
				sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion2);
				escribeTitular(sesion_g3, declaracion2, "G3B_T");
			}
		}
		// Switches back to the original declaration, because copiarAConjuntaA reads the values to
		// mirror from the session it is given.
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			copiarAConjuntaA(sesion_g3, index, false, acciones_move);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		sesion_g3.getOperaciones().move(acciones_move, clave);
		return "true";

	}

	/**
	 * Recomputes the active G3GPVALORES row from three lines of ITC and IAC. Each net ITP = ITC -
	 * IAC goes to G3C_C when positive; otherwise its negation goes to G3C_E. G3C_F adds the
	 * negated negative nets whose VTXC is "false", and ORDEN_G3_VALORES is G3C_C plus G3C_F.
	 * Example: nets 500, -300 and 0 with all flags "false" give G3C_C 500, G3C_E 300, G3C_F 300
	 * and order 800.
	 */
	public String calculaG3VColumna(final ISesion sesion, final String soloCalculo) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String valores_move = "G3GPVALORES";
		boolean bSoloCalculo = false;
		if (soloCalculo.equalsIgnoreCase("true")) {
			bSoloCalculo = true;
		}
		double dITC1 = 0.0;
		double dITC2 = 0.0;
		double dITC3 = 0.0;
		double dIAC1 = 0.0;
		double dIAC2 = 0.0;
		double dIAC3 = 0.0;
		double dG3C_C = 0;
		double dG3C_E = 0;
		double dG3C_F = 0;
		double dITP1 = 0.0;
		double dITP2 = 0.0;
		double dITP3 = 0.0;
		String sVTXC1 = "";
		String sVTXC2 = "";
		String sVTXC3 = "";

		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(valores_move);
		sesion_g3.getOperaciones().move(valores_move, clave);
		if (bSoloCalculo == false) {
			escribeTitular(sesion_g3, declaracion, "G3C_T");

			dITC1 = obtenerValorPartida(sesion_g3, "ITC1");
			dITC2 = obtenerValorPartida(sesion_g3, "ITC2");
			dITC3 = obtenerValorPartida(sesion_g3, "ITC3");
			dIAC1 = obtenerValorPartida(sesion_g3, "IAC1");
			dIAC2 = obtenerValorPartida(sesion_g3, "IAC2");
			dIAC3 = obtenerValorPartida(sesion_g3, "IAC3");
			
			dG3C_C = 0.0d;
			dG3C_E = 0.0d;
			double dG3C_A_MOD = dITC1 + dITC2 + dITC3;
			double dG3C_B_MOD = dIAC1 + dIAC2 + dIAC3;
			dITP1 = dITC1 - dIAC1;
			// A net of exactly 0 takes the else branch and adds 0 to G3C_E.
			if (dITP1 > 0)
				dG3C_C += dITP1;
			else
				dG3C_E += -dITP1;
			dITP2 = dITC2 - dIAC2;
			if (dITP2 > 0)
				dG3C_C += dITP2;
			else
				dG3C_E += -dITP2;
			dITP3 = dITC3 - dIAC3;
			if (dITP3 > 0)
				dG3C_C += dITP3;
			else
				dG3C_E += -dITP3;

			sVTXC1 = "false";
			sVTXC1 = sesion_g3.getOperaciones().obtenerPartidaString("VTXC1");
			sVTXC2 = "false";
			sVTXC2 = sesion_g3.getOperaciones().obtenerPartidaString("VTXC2");
			sVTXC3 = "false";
			sVTXC3 = sesion_g3.getOperaciones().obtenerPartidaString("VTXC3");

			dG3C_F = calculaG3CF(dITP1, dITP2, dITP3, sVTXC1, sVTXC2, sVTXC3);
			sesion_g3.getGestionReglas().partidaModificada("G3C_A", "" + dG3C_A_MOD);
			sesion_g3.getOperaciones().establecerPartida("G3C_B", "" + dG3C_B_MOD);
			sesion_g3.getOperaciones().establecerPartida("G3C_C", "" + dG3C_C);
			sesion_g3.getOperaciones().establecerPartida("G3C_E", "" + dG3C_E);
			sesion_g3.getOperaciones().establecerPartida("G3C_F", "" + dG3C_F);
			sesion_g3.getOperaciones().establecerPartida("ORDEN_G3_VALORES", "" + (dG3C_C + dG3C_F));
		
		}
		double dG3C_RT0 = 0;
		double dG3C_RT1 = 0;

		// The totals sum G3C_C and G3C_F over every row and run even with soloCalculo "true".
		dG3C_RT0 = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3C_C", valores_move });
		dG3C_RT1 = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3C_F", valores_move });
		sesion_g3.getOperaciones().establecerPartida("G3C_RT0", "" + dG3C_RT0);
		sesion_g3.getOperaciones().establecerPartida("G3C_RT1", "" + dG3C_RT1);
		CalculosG1 valorAux = new CalculosG1(sesion_g3);
		valorAux.calculaGRetenciones(sesion_g3);
		sesion_g3.getOperaciones().move(valores_move, clave);
		return "true";
	}
	
	/**
	 * Follows the same numbering and titular steps as copiaNIFAcciones, driven by INDICE_G3V and
	 * G3C_DE, and mirrors the row through copiarAConjuntaV when isBConjunta is true. This path has
	 * no copy to the other declarant.
	 */
	public String copiaNIFValores(final ISesion sesion) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String valores_move = "G3GPVALORES";
		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(valores_move);
		sesion_g3.getOperaciones().move(valores_move, clave);
		int index = 0;
		String g3v_index = "";
		String g3c_de = "";
		
		g3v_index = sesion_g3.getOperaciones().obtenerPartidaString("INDICE_G3V");
		g3c_de = sesion_g3.getOperaciones().obtenerPartidaString("G3C_DE");
		if (g3v_index == null || g3v_index.equals("0")) {
			if ("".equalsIgnoreCase(g3c_de) == false) {
				index = Integer.parseInt(sesion_g3.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
				index++;
				sesion_g3.getOperaciones().establecerPartida("INDICE_G3V", "" + index);
				sesion_g3.getOperaciones().establecerPartida("INDICE_GENERAL", "" + index);
			}
		} else {
			index = Integer.parseInt(g3v_index);
		}
		if (index != 0) {
			String titular = "";
			if (declaracion.equals(Declarantes.Declarante)) {
				titular = funcrentaValidador.leerTitularD(sesion_g3);
			} else if (declaracion.equals(Declarantes.Conyuge)) {
				titular = funcrentaValidador.leerTitularC(sesion_g3);
			} else {
				for (int i = 1; i <= sesion_g3.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (declaracion.equals(Declarantes.parseInt(20 + 10 * i))) {
						titular = funcrentaValidador.leerTitularH(sesion_g3, i);
					}
				}
			}
			sesion_g3.getOperaciones().establecerPartida("G3C_T", titular);
		}
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			copiarAConjuntaV(sesion_g3, index, false, valores_move);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		sesion_g3.getOperaciones().move(valores_move, clave);
		return "true";
	}

	/**
	 * Full recalculation after a G3GPFONDOS edit. It runs the row itself, then
	 * calculaG8Compensacion for the declaration and, when isBConjunta is true, for UnidadFamiliar.
	 * CalculosA and CalculosE1 then run on the original declaration, and calculaLiquidacion runs
	 * only when liquidar is "true", ignoring case. Both string flags must be non-null. Fondos rows
	 * have no copy-to-other-declarant step.
	 */
	public String calculosG3Fondos(final ISesion sesion, final String soloCalculo, final String liquidar)
			throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculaG3FColumna(sesion_g3, soloCalculo);
		// A single CalculosG8 serves both declarations, since calculaG8Compensacion receives the
		// session on each call.
		CalculosG8 g8Values = new CalculosG8(sesion_g3);
		g8Values.calculaG8Compensacion(sesion_g3);		
		if(funcrentaValidador.isBConjunta(sesion_g3))
		{
			funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
			g8Values.calculaG8Compensacion(sesion_g3);		
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		
		CalculosA calculosA = new CalculosA(sesion_g3);		
		CalculosE1 calculosE1 = new CalculosE1(sesion_g3);
		calculosA.calculosA(sesion_g3,"false");
		calculosE1.calculosE1(sesion_g3,"false", "true");		
		
		boolean bLiquidar = false;
		if (liquidar.equalsIgnoreCase("true")) {
			bLiquidar = true;
		}
		if (bLiquidar) {
			calculaLiquidacion(sesion_g3);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		return "true";
	}

	/**
	 * Recalculates every G3GPFONDOS row whose G3A_T is non-empty, skipping null or empty ones. It
	 * then runs calculaG8Compensacion for the declaration and, when isBConjunta is true, for
	 * UnidadFamiliar.
	 */
	public String calculosG3FondosTotal(final ISesion sesion) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String nombreActual = "";
		long anterior = 0;
		long limite = 0;
		long npos = 0;
		limite = sesion_g3.getOperaciones().moveFirst("G3GPFONDOS");
		npos = sesion_g3.getOperaciones().recordCount("G3GPFONDOS");
		// termina cuando la posición deja de avanzar (último registro o tabla vacía)
		while (anterior != limite) {
			nombreActual = sesion_g3.getOperaciones().obtenerPartidaString("G3A_T");
			if (nombreActual != null && !nombreActual.equals("")) {
				// calculaG3FColumna reads the active key itself, so it works on the row the loop
				// has just moved to.
				calculaG3FColumna(sesion_g3, "false");
			}
			anterior = limite;
			if (limite != npos) {
				limite = sesion_g3.getOperaciones().moveNext("G3GPFONDOS");
			}
		}
		// Afterwards the cursor is left on the first row, not on the row that was active before
		// the loop.
		sesion_g3.getOperaciones().moveFirst("G3GPFONDOS");
		CalculosG8 g8Values = new CalculosG8(sesion_g3);
		g8Values.calculaG8Compensacion(sesion_g3);				
		if(funcrentaValidador.isBConjunta(sesion_g3))
		{			
			sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);			
			g8Values.calculaG8Compensacion(sesion_g3);						
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		
		return "true";
	}

	/**
	 * Full recalculation after a G3GPACCIONES edit. It runs the row and calculaG8Compensacion,
	 * copies to the other declarant when BCOPIAR_G3A is 1, and mirrors the row and its totals when
	 * isBConjunta is true. CalculosA and CalculosE1 follow, and calculaLiquidacion runs when
	 * liquidar is "true".
	 */
	public String calculosG3Acciones(final ISesion sesion, final String soloCalculo, final String liquidar)
			throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculaG3AColumna(sesion_g3, soloCalculo);
		CalculosG8 g8Values = new CalculosG8(sesion_g3);				
		g8Values.calculaG8Compensacion(sesion_g3);
				
		String acciones_move = "G3GPACCIONES";
		int index = 0;
		if (soloCalculo.equalsIgnoreCase("true") == false) {
			// Unlike copiaNIFAcciones, calculaIndice numbers an unnumbered row whether or not
			// G3B_DE is filled.
			index = calculaIndice(sesion_g3, "INDICE_G3A");
		}
	
		CalculosA calculosA = new CalculosA(sesion_g3);		
		CalculosE1 calculosE1 = new CalculosE1(sesion_g3);
		
		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.Conyuge)) {
			int bCopiarConyuge = 0;
			String G3A_BCOPIAR_G3A = sesion_g3.getOperaciones().obtenerPartidaString("BCOPIAR_G3A");
			bCopiarConyuge = Integer.parseInt(G3A_BCOPIAR_G3A);

			if (bCopiarConyuge == 1) {
				Declarantes declaracion2 = null;
				if (declaracion.equals(Declarantes.Declarante)) {
					declaracion2 = Declarantes.Conyuge;
				} else {
					declaracion2 = Declarantes.Declarante;
				}
				// The copy and the other declarant's totals happen only when soloCalculo is
				// "false". With any other value, sesion_g3 stays on the original declaration, so
				// the CalculosA and CalculosE1 calls just below run there instead.
				if (soloCalculo.equalsIgnoreCase("false") == true) {
					copiarRegistroAConyugeAcciones(sesion_g3);
					sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion2);
					escribeTitular(sesion_g3, declaracion2, "G3B_T");
					double pSumaTotal = 0;
					double pSumaCaptura = 0;
					// The other declarant's G3B_RT0 and G3B_RT1 are summed again over its table
					// after the copy, before its calculaG8Compensacion.
					pSumaTotal = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3B_D", acciones_move });
					pSumaCaptura = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3B_F", acciones_move });
					sesion_g3.getOperaciones().establecerPartida("G3B_RT0", "" + pSumaTotal);
					sesion_g3.getOperaciones().establecerPartida("G3B_RT1", "" + pSumaCaptura);
					g8Values.calculaG8Compensacion(sesion_g3);					
				}
				calculosA.calculosA(sesion_g3,"false");
				calculosE1.calculosE1(sesion_g3,"false", "true");
			}
		}
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			// With soloCalculo "true", copiarAConjuntaA copies nothing and index is 0.
			copiarAConjuntaA(sesion_g3, index, soloCalculo.equalsIgnoreCase("true"), acciones_move);

			double pSumaTotal = 0;
			double pSumaCaptura = 0;
			// These totals are summed on sesion_g3 right after the mirror; calculaG8Compensacion
			// then runs on UnidadFamiliar.
			pSumaTotal = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3B_D", acciones_move });
			pSumaCaptura = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3B_F", acciones_move });
			sesion_g3.getOperaciones().establecerPartida("G3B_RT0", "" + pSumaTotal);
			sesion_g3.getOperaciones().establecerPartida("G3B_RT1", "" + pSumaCaptura);
			funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
			g8Values.calculaG8Compensacion(sesion_g3);					
		}
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculosA.calculosA(sesion_g3,"false");
		calculosE1.calculosE1(sesion_g3,"false", "true");
			
		boolean bLiquidar = false;
		if (liquidar.equalsIgnoreCase("true")) {
			bLiquidar = true;
		}
		if (bLiquidar) {
			calculaLiquidacion(sesion_g3);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		return "true";
	}

	/**
	 * Copies the active share row to the other declarant, matched by INDICE_G3A. G3B_T is the
	 * partida used to test whether the other declarant's last row is empty.
	 */
	void copiarRegistroAConyugeAcciones(final ISesion sesion) throws Exception {
		copiarRegistroAConyuge(sesion, "G3GPACCIONES", "INDICE_G3A", "G3B_T");
	}

	/**
	 * Copies the active row of the table acciones_m (shares or securities) to the other spouse,
	 * matched on the partida indice; titular tells whether the other spouse's last row is free.
	 */
	private void copiarRegistroAConyuge(final ISesion sesion, final String acciones_m, final String indice,
			final String titular) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		// The row index is read in the original declaration before switching, because it is the
		// key looked up in the other declarant's table.
		String index = sesion_g3.getOperaciones().obtenerPartidaString(indice);
		Declarantes declaracion2 = null;
		if (declaracion.equals(Declarantes.Declarante)) {
			declaracion2 = Declarantes.Conyuge;
		} else {
			declaracion2 = Declarantes.Declarante;
		}
		ISesion sesion_g3_declaracion2 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion2);
		// The last argument of copiarRama is true only in the two cases where the other table
		// already has a target row: one with the same index, or a last row with an empty titular.
		// It is false when the other table is empty or its last row already has a titular.
		if ((int) sesion_g3_declaracion2.getOperaciones().recordCount(acciones_m) == 0) {
			sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3_declaracion2, declaracion);

			funcrentaValidador.copiarRama(sesion_g3, declaracion, declaracion2, acciones_m, false);
		} else {
			// When the index is found, copiarRama is called on the other declarant's session. The
			// other branches first switch back to the original declaration.
			if (funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion_g3_declaracion2, acciones_m, indice,
					index) == true) {
				funcrentaValidador.copiarRama(sesion_g3_declaracion2, declaracion, declaracion2, acciones_m, true);
			} else {
				// The titular of the other declarant's last row decides the flag: null or empty
				// gives true, a name gives false.
				sesion_g3_declaracion2.getOperaciones().moveLast(acciones_m);
				String nombre = sesion_g3_declaracion2.getOperaciones().obtenerPartidaString(titular);
				sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3_declaracion2, declaracion);
				if (nombre == null || nombre.equals("")) {
					funcrentaValidador.copiarRama(sesion_g3, declaracion, declaracion2, acciones_m, true);
				} else {
					funcrentaValidador.copiarRama(sesion_g3, declaracion, declaracion2, acciones_m, false);
				}
			}
		}
	}

	/**
	 * Full recalculation after a G3GPVALORES edit, following the same steps as calculosG3Acciones.
	 * It uses INDICE_G3V, BCOPIAR_G3V, G3C_T and the G3C_C and G3C_F totals, and the copy to the
	 * other declarant calls copiarRegistroAConyuge directly.
	 */
	public String calculosG3Valores(final ISesion sesion, final String soloCalculo, final String liquidar)
			throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculaG3VColumna(sesion_g3, soloCalculo);
		CalculosG8 g8Values = new CalculosG8(sesion_g3);		
		g8Values.calculaG8Compensacion(sesion_g3);

		String valores_move = "G3GPVALORES";
		int index = 0;		
		if (soloCalculo.equalsIgnoreCase("true") == false) {
			index = calculaIndice(sesion_g3, "INDICE_G3V");
		}
		
		CalculosA calculosA = new CalculosA(sesion_g3);		
		CalculosE1 calculosE1 = new CalculosE1(sesion_g3);

		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.Conyuge)) {
			int bCopiarConyuge = 0;
			String G3V_BCOPIAR_G3V = sesion_g3.getOperaciones().obtenerPartidaString("BCOPIAR_G3V");
			bCopiarConyuge = Integer.parseInt(G3V_BCOPIAR_G3V);

			if (bCopiarConyuge == 1) {
				Declarantes declaracion2 = null;
				if (declaracion.equals(Declarantes.Declarante)) {
					declaracion2 = Declarantes.Conyuge;
				} else {
					declaracion2 = Declarantes.Declarante;
				}
				if (soloCalculo.equalsIgnoreCase("false") == true) {
					// The securities row is copied to the other spouse, matched on G3GPVALORES
					// and INDICE_G3V.
					copiarRegistroAConyuge(sesion_g3, "G3GPVALORES", "INDICE_G3V", "G3C_T");
					sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion2);
					escribeTitular(sesion_g3, declaracion2, "G3C_T");
					double pSumaTotal = 0;
					double pSumaCaptura = 0;
					pSumaTotal = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3C_C", valores_move });
					pSumaCaptura = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3C_F", valores_move });
					sesion_g3.getOperaciones().establecerPartida("G3C_RT0", "" + pSumaTotal);
					sesion_g3.getOperaciones().establecerPartida("G3C_RT1", "" + pSumaCaptura);
					g8Values.calculaG8Compensacion(sesion_g3);										
				}
				// As in the shares path, these calls run on the other declarant only if the block
				// above switched sesion_g3.
				calculosA.calculosA(sesion_g3,"false");
				calculosE1.calculosE1(sesion_g3,"false", "true");								
			}
		}
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			copiarAConjuntaV(sesion_g3, index, soloCalculo.equalsIgnoreCase("true"), valores_move);

			double pSumaTotal = 0;
			double pSumaCaptura = 0;
			pSumaTotal = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3C_C", valores_move });
			pSumaCaptura = funcrentaValidador.sumaPartidas(sesion_g3, new Object[] { "G3C_F", valores_move });
			sesion_g3.getOperaciones().establecerPartida("G3C_RT0", "" + pSumaTotal);
			sesion_g3.getOperaciones().establecerPartida("G3C_RT1", "" + pSumaCaptura);
			funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
			g8Values.calculaG8Compensacion(sesion_g3);					
		}
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculosA.calculosA(sesion_g3,"false");
		calculosE1.calculosE1(sesion_g3,"false", "true");	
		
		boolean bLiquidar = false;
		if (liquidar.equalsIgnoreCase("true")) {
			bLiquidar = true;
		}
		if (bLiquidar) {
			calculaLiquidacion(sesion_g3);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		return "true";
	}

	/**
	 * Amount for one share line. It is 0 unless the net pITPiAN is positive; then TIPOC "1" uses
	 * the five-code calcularGreduT1 and "2" the eight-code calcularGreduT2. Any other TIPOC,
	 * including null, gives 0.
	 */
	private double calcularGredu(final String pTipo, final double pIT, final double pVIP, final double pIA,
			final String pTGPCN, final double pITPiAN) {
		double dRetorno = 0.0d;
		if (pITPiAN > 0.0) {
			if ("1".equals(pTipo)) {
				dRetorno = calcularGreduT1(pIT, pVIP, pIA, pTGPCN, pITPiAN);
			} else if ("2".equals(pTipo)) {
				dRetorno = calcularGreduT2(pIT, pVIP, pIA, pTGPCN, pITPiAN);
			}
		} else {
			dRetorno = 0.0;
		}
		return dRetorno;
	}

	/**
	 * Sums the nets of lines whose code is not "P2", positive and negative alike. Example: nets
	 * 400, -100 and 50 with codes G21, P2 and G22 give 450.
	 */
	private double calculaG3C(final String pTGPCN1, final String pTGPCN2, final String pTGPCN3, final double pITPiA1,
			final double pITPiA2, final double pITPiA3) {
		double dG3C = 0.0d;
		if (pTGPCN1.equalsIgnoreCase("P2") == false) {
			dG3C += pITPiA1;
		}
		if (pTGPCN2.equalsIgnoreCase("P2") == false) {
			dG3C += pITPiA2;
		}
		if (pTGPCN3.equalsIgnoreCase("P2") == false) {
			dG3C += pITPiA3;
		}
		return dG3C;
	}

	/**
	 * Negated sum of the nets of "P2" lines. In the same example, the P2 net -100 gives 100.
	 */
	private double calculaG3E(final String pTGPCN1, final String pTGPCN2, final String pTGPCN3, final double pITPiA1,
			final double pITPiA2, final double pITPiA3) {
		double dG3E = 0.0d;
		if (pTGPCN1.equalsIgnoreCase("P2")) {
			dG3E -= pITPiA1;
		}
		if (pTGPCN2.equalsIgnoreCase("P2")) {
			dG3E -= pITPiA2;
		}
		if (pTGPCN3.equalsIgnoreCase("P2")) {
			dG3E -= pITPiA3;
		}
		return dG3E;
	}

	/**
	 * Like calculaG3E, but a P2 line counts only when its VTX flag is "false". If VTX2 were
	 * "true", the same example would give 0.
	 */
	private double calculaG3F(final String pTGPCN1, final String pTGPCN2, final String pTGPCN3, final double pITPiA1,
			final double pITPiA2, final double pITPiA3, final String pVTX1, final String pVTX2, final String pVTX3) {
		double dG3F = 0.0d;
		if (pTGPCN1.equalsIgnoreCase("P2") && pVTX1.equalsIgnoreCase("false")) {
			dG3F -= pITPiA1;
		}
		if (pTGPCN2.equalsIgnoreCase("P2") && pVTX2.equalsIgnoreCase("false")) {
			dG3F -= pITPiA2;
		}
		if (pTGPCN3.equalsIgnoreCase("P2") && pVTX3.equalsIgnoreCase("false")) {
			dG3F -= pITPiA3;
		}
		return dG3F;
	}

	/**
	 * Mirrors the active share row into UnidadFamiliar. When BCOPIAR_G3A is 1, the titular becomes
	 * leerTitularComun and the six amounts G3B_A to G3B_F are doubled, so G3B_D 400 is sent as
	 * 800.0. ORDEN_G3_EMISORA is passed as read. movs and fijos each list eleven items in the same
	 * order. With soloCalculo true, the switch to UnidadFamiliar still happens but nothing is
	 * copied.
	 */
	private void copiarAConjuntaA(final ISesion sesion, final int index, final boolean soloCalculo,
			final String inventory_act) throws ExceptionMotor {
		String movs = "";
		String fijos = "";
		if (soloCalculo == false) {
			movs = "INDICE_G3A;G3B_T;BCOPIAR_G3A;G3B_DE;G3B_A;G3B_B;G3B_C;G3B_D;G3B_E;G3B_F;ORDEN_G3_EMISORA;";
			String g3b_t = "";
			String g3b_de = "";
			String G3ORDEN = "";
			g3b_t = sesion.getOperaciones().obtenerPartidaString("G3B_T");
			g3b_de = sesion.getOperaciones().obtenerPartidaString("G3B_DE");
			
			double dvalA = obtenerValorPartida(sesion, "G3B_A");
			double dvalB = obtenerValorPartida(sesion, "G3B_B");
			double dvalC = obtenerValorPartida(sesion, "G3B_C");
			double dvalD = obtenerValorPartida(sesion, "G3B_D");
			double dvalE = obtenerValorPartida(sesion, "G3B_E");
			double dvalF = obtenerValorPartida(sesion, "G3B_F");
			
			G3ORDEN = sesion.getOperaciones().obtenerPartidaString("ORDEN_G3_EMISORA");
			
			// BCOPIAR_G3A must parse as an integer. Its parsed number, not the raw string, goes
			// into fijos.
			int bCopiarG3A = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("BCOPIAR_G3A"));
			if (bCopiarG3A == 1) {
				g3b_t = funcrentaValidador.leerTitularComun(sesion);
				dvalA = 2.0 * dvalA;
				dvalB = 2.0 * dvalB;
				dvalC = 2.0 * dvalC;
				dvalD = 2.0 * dvalD;
				dvalE = 2.0 * dvalE;
				dvalF = 2.0 * dvalF;
			}
			fijos = "" + index + "~" + g3b_t + "~" + bCopiarG3A + "~" + g3b_de + "~" + dvalA + "~" + dvalB + "~"
					+ dvalC + "~" + dvalD + "~" + dvalE + "~" + dvalF + "~" + G3ORDEN + "~";
		}
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		if (soloCalculo == false)
			funcrentaValidador.copiarPartidas(sesion2, movs, fijos, Declarantes.UnidadFamiliar, "INDICE_G3A", "" + index,
					inventory_act);
	}

	/**
	 * Mirrors the active securities row into UnidadFamiliar as nine names and nine values in the
	 * same order. Amounts are sent as read, with no doubling and no BCOPIAR field.
	 */
	private void copiarAConjuntaV(final ISesion sesion, final int index, final boolean soloCalculo,
			final String inventory_act) throws ExceptionMotor {
		String movs = "";
		String fijos = "";
		if (soloCalculo == false) {
			movs = "INDICE_G3V;G3C_T;G3C_DE;G3C_A;G3C_B;G3C_C;G3C_E;G3C_F;ORDEN_G3_VALORES;";
			String g3c_t = "";
			String g3c_de = "";
			String G3ORDEN = "";
			g3c_t = sesion.getOperaciones().obtenerPartidaString("G3C_T");
			g3c_de = sesion.getOperaciones().obtenerPartidaString("G3C_DE");
			
			double dval_A = obtenerValorPartida(sesion, "G3C_A");
			double dval_B = obtenerValorPartida(sesion, "G3C_B");
			double dval_C = obtenerValorPartida(sesion, "G3C_C");
			double dval_E = obtenerValorPartida(sesion, "G3C_E");
			double dval_F = obtenerValorPartida(sesion, "G3C_F");
			G3ORDEN = sesion.getOperaciones().obtenerPartidaString("ORDEN_G3_VALORES");
			fijos = "" + index + "~" + g3c_t + "~" + g3c_de + "~" + dval_A + "~" + dval_B + "~" + dval_C + "~"
					+ dval_E + "~" + dval_F + "~" + G3ORDEN + "~";
		}
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		if (soloCalculo == false) {
			funcrentaValidador.copiarPartidas(sesion2, movs, fijos, Declarantes.UnidadFamiliar, "INDICE_G3V",
					"" + index, inventory_act);
		}
	}

	/**
	 * Three cases, set by how IT compares with VIP and IA. If IT is at or below VIP, the whole net
	 * is scaled by the code's fraction. If IT is above VIP and VIP is above IA, the part above VIP
	 * is kept whole and only VIP minus IA is scaled. Otherwise IT - IA is returned unscaled.
	 * Example: IT 1000, VIP 800, IA 600 with G22 gives 200 + 0.75 * 200 = 350.
	 */
	private double calcularGreduT1(final double pIT, final double pVIP, final double pIA, final String pTGPC,
			final double pIPA) {
		double dGredu = 0.0d;
		if (pIT <= pVIP) {
			dGredu = calcularGreduT1ITMenorVIP(pTGPC, pIPA);
		} else {
			if (pVIP > pIA) {
				dGredu = calcularGreduT1VIPMayorIA(pTGPC, pVIP, pIA, pIT);
			} else {
				dGredu = pIT - pIA;
			}
		}
		return dGredu;
	}

	/**
	 * Same three cases as calcularGreduT1, using the eight-code fractions of
	 * calcularGreduT2ITMenorVIP and calcularGreduT2VIPMayorIA.
	 */
	private double calcularGreduT2(final double pIT, final double pVIP, final double pIA, final String pTGPC,
			final double pIPA) {
		double dGredu = 0.0d;
		if (pIT <= pVIP) {
			dGredu = calcularGreduT2ITMenorVIP(pTGPC, pIPA);
		} else {
			if (pVIP > pIA) {
				dGredu = calcularGreduT2VIPMayorIA(pTGPC, pVIP, pIA, pIT);
			} else {
				dGredu = pIT - pIA;
			}
		}
		return dGredu;
	}

	/**
	 * Fractions by code: G21 keeps all of the net, G22 three quarters, G23 half, G24 a quarter and
	 * G25 nothing. An unrecognised code also gives 0. Example: net 400 with G23 gives 200.
	 */
	private double calcularGreduT1ITMenorVIP(final String pTGPC, final double pIPA) {
		double dGredu = 0.0d;
		if (pTGPC.equalsIgnoreCase("G21")) {
			dGredu = pIPA;
		} else if (pTGPC.equalsIgnoreCase("G22")) {
			dGredu = (3d / 4d) * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G23")) {
			dGredu = (1d / 2d) * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G24")) {
			dGredu = (1d / 4d) * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G25")) {
			dGredu = 0.0d;
		}
		return dGredu;
	}

	/**
	 * dTipoTemp is the part between IA and VIP, and only that part is scaled. Example: IT 1000,
	 * VIP 800, IA 600 with G24 gives 200 + 50 = 250. An unrecognised code gives 0, not IT - VIP.
	 */
	private double calcularGreduT1VIPMayorIA(final String pTGPC, final double pVIP, final double pIA,
			final double pIT) {
		double dGredu = 0.0d;
		double dTipoTemp = pVIP - pIA;
		if (pTGPC.equalsIgnoreCase("G21")) {
			dGredu = pIT - pVIP + dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G22")) {
			dGredu = pIT - pVIP + (3d / 4d) * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G23")) {
			dGredu = pIT - pVIP + (1d / 2d) * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G24")) {
			dGredu = pIT - pVIP + (1d / 4d) * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G25")) {
			dGredu = pIT - pVIP;
		}
		return dGredu;
	}

	/**
	 * The fractions fall by 0.1428 per code, from 1 at G21 to 0 at G28. For example, net 1000 with
	 * G23 gives 714.4. Unrecognised codes give 0.
	 */
	private double calcularGreduT2ITMenorVIP(final String pTGPC, final double pIPA) {
		double dGredu = 0.0d;
		if (pTGPC.equalsIgnoreCase("G21")) {
			dGredu = pIPA;
		} else if (pTGPC.equalsIgnoreCase("G22")) {
			dGredu = 0.8572 * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G23")) {
			dGredu = 0.7144 * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G24")) {
			dGredu = 0.5716 * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G25")) {
			dGredu = 0.4288 * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G26")) {
			dGredu = 0.2860 * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G27")) {
			dGredu = 0.1432 * pIPA;
		} else if (pTGPC.equalsIgnoreCase("G28")) {
			dGredu = 0.0d;
		}
		return dGredu;
	}

	/**
	 * Same structure as calcularGreduT1VIPMayorIA with the eight-code fractions. Example: IT 1000,
	 * VIP 800, IA 600 with G25 gives 200 + 0.4288 * 200 = 285.76.
	 */
	private double calcularGreduT2VIPMayorIA(final String pTGPC, final double pVIP, final double pIA,
			final double pIT) {
		double dGredu = 0.0d;
		double dTipoTemp = pVIP - pIA;
		if (pTGPC.equalsIgnoreCase("G21")) {
			dGredu = pIT - pVIP + dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G22")) {
			dGredu = pIT - pVIP + 0.8572 * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G23")) {
			dGredu = pIT - pVIP + 0.7144 * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G24")) {
			dGredu = pIT - pVIP + 0.5716 * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G25")) {
			dGredu = pIT - pVIP + 0.4288 * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G26")) {
			dGredu = pIT - pVIP + 0.2860 * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G27")) {
			dGredu = pIT - pVIP + 0.1432 * dTipoTemp;
		} else if (pTGPC.equalsIgnoreCase("G28")) {
			dGredu = pIT - pVIP;
		}
		return dGredu;
	}

	/**
	 * Sums the negations of negative nets whose VTXC flag is "false"; positive and zero nets never
	 * count. Example: nets -300, 200 and -50 with flags false, false and true give 300.
	 */
	private double calculaG3CF(final double pITPiA1, final double pITPiA2, final double pITPiA3,
			final String pVTXC1, final String pVTXC2, final String pVTXC3) {
		double dG3CF = 0.0d;
		if (pITPiA1 < 0 && pVTXC1.equalsIgnoreCase("false")) {
			dG3CF -= pITPiA1;
		}
		if (pITPiA2 < 0 && pVTXC2.equalsIgnoreCase("false")) {
			dG3CF -= pITPiA2;
		}
		if (pITPiA3 < 0 && pVTXC3.equalsIgnoreCase("false")) {
			dG3CF -= pITPiA3;
		}
		return dG3CF;
	}

	/**
	 * Recomputes the active G3GPOTROS row. G3DB picks the path. Types 1 to 5 use
	 * calculaCoeficientes1 and the 21-element factors; any other value uses calculaCoeficientes2,
	 * the 32-element factors and the V1, V2 and V3 groups. G3DF is compared with G3DE = V01T1E -
	 * V01G1E to choose calculaGanancias or calculaPerdidas, and the results are written with the
	 * totals G3T3 to G3T5. With soloCalculo "true", only the totals are refreshed.
	 */
	public String calculaG3OColumna(final ISesion sesion, final String soloCalculo) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String otros_move = "G3GPOTROS";
		boolean bSoloCalculo = false;
		if (soloCalculo.equalsIgnoreCase("true"))
			bSoloCalculo = true;
		double dG3DB = 0;
		
		String sG3DC = "";
		String sG3DD = "";
		String sDATO_01 = "";
		String sDATO_02 = "";
		String sFECHDO94 = "";
		String sFECHDO13 = "";
		
		double dG3DE = 0;
		double dG3DF = 0;		

		long clave = sesion_g3.getOperaciones().obtenerClaveActiva(otros_move);
		sesion_g3.getOperaciones().move(otros_move, clave);

		if (bSoloCalculo == false) {
			escribeTitular(sesion_g3, declaracion, "G3DT");
		

			dG3DB = obtenerValorPartida(sesion_g3, "G3DB");
			sG3DC = sesion_g3.getOperaciones().obtenerPartidaString("G3DC");
			sG3DD = sesion_g3.getOperaciones().obtenerPartidaString("G3DD");

			sDATO_01 = sesion_g3.getOperaciones().obtenerPartidaString("F1");
			sDATO_02 = sesion_g3.getOperaciones().obtenerPartidaString("F2");
			sFECHDO94 = sesion_g3.getOperaciones().obtenerPartidaString("FECHDO94");
			sFECHDO13 = sesion_g3.getOperaciones().obtenerPartidaString("FECHDO13");
			double dADQA=0;
			double dV07GTA1=0;
			double dV07GTA2=0;
			double dAMA1=0;
			double dAMA2=0;
			double dAMA3=0;
			double dAMA4=0;
			
			// G3DB is compared as a double, so "1" matches. An empty partida reads as 0.0 and goes
			// to the else path.
			if (dG3DB == 1 || dG3DB == 2 || dG3DB == 3 || dG3DB == 4 || dG3DB == 5) {
				// The coefficients must be set before the products below, which read dCOEFA,
				// dCOEFG1, dCOEFG2, dCOEF93, dCOEF94 and dCOEF2013 from the fields.
				calculaCoeficientes1(dG3DB, sG3DC, sG3DD, sDATO_01, sDATO_02, sFECHDO94,
						sFECHDO13);
				// Example: V07ADQI 10000 with dCOEFA 1.405 gives the product 14050, which is
				// passed to redondea with 2.
				dADQA = redondea(obtenerValorPartida(sesion_g3, "V07ADQI") * dCOEFA, 2);
				sesion_g3.getOperaciones().establecerPartida("V07ADQA", "" + dADQA);
				dV07GTA1 = redondea(obtenerValorPartida(sesion_g3, "V07GT1") * dCOEFG1, 2);
				sesion_g3.getOperaciones().establecerPartida("V07GTA1", "" + dV07GTA1);
				dV07GTA2 = redondea(obtenerValorPartida(sesion_g3, "V07GT2") * dCOEFG2, 2);
				sesion_g3.getOperaciones().establecerPartida("V07GTA2", "" + dV07GTA2);
				// The V3 inputs are loaded into fields first, because calculosV3AClave1 computes
				// the adjusted V3 fields from them and escribirPartidasV3A then writes those
				// fields.
				leerPartidasV3I(sesion_g3);
				calculosV3AClave1(dG3DB);
				escribirPartidasV3A(sesion_g3);
				// On this path V07AMI1 to V07AMI3 come straight from partidas. V07AMA3 is scaled
				// by COEFA94 only for type 1; for types 2 to 5 it keeps the input value.
				dAMA1 = obtenerValorPartida(sesion_g3, "V07AMI1");
				dAMA2 = obtenerValorPartida(sesion_g3, "V07AMI2");
				dAMA3 = obtenerValorPartida(sesion_g3, "V07AMI3");
				dAMA1 = redondea(dAMA1 * dCOEF93, 2);
				dAMA2 = redondea(dAMA2 * dCOEF94, 2);
				if (dG3DB == 1) {
					dAMA3 = redondea(dAMA3 * CalculosG3.COEFA94, 2);
				}
				// dAMA4 sums the 19 adjusted V3 amounts and dAMIA4 the 19 inputs, each total
				// passed through redondea with 2.
				dAMA4 = redondea(dV07V3A1 + dV07V3A2 + dV07V3A3 + dV07V3A4 + dV07V3A5 + dV07V3A6 + dV07V3A7 + dV07V3A8
						+ dV07V3A9 + dV07V3A10 + dV07V3A11 + dV07V3A12 + dV07V3A13 + dV07V3A14 + dV07V3A15
						+ dV07V3A16 + dV07V3A17 + dV07V3A18 + dV07V3A19, 2);
				double dAMIA4 = redondea(dV07V3I1 + dV07V3I2 + dV07V3I3 + dV07V3I4 + dV07V3I5 + dV07V3I6 + dV07V3I7
						+ dV07V3I8 + dV07V3I9 + dV07V3I10 + dV07V3I11 + dV07V3I12 + dV07V3I13 + dV07V3I14
						+ dV07V3I15 + dV07V3I16 + dV07V3I17 + dV07V3I18 + dV07V3I19, 2);
				sesion_g3.getOperaciones().establecerPartida("V07AMA1", "" + dAMA1);
				sesion_g3.getOperaciones().establecerPartida("V07AMA2", "" + dAMA2);
				sesion_g3.getOperaciones().establecerPartida("V07AMA3", "" + dAMA3);
				sesion_g3.getOperaciones().establecerPartida("V07AMA4", "" + dAMA4);
				sesion_g3.getOperaciones().establecerPartida("V07AMI4", "" + dAMIA4);

			} else {
				// On this path V07AMI1 and V07AMI2 are computed from the V1 and V2 inputs instead
				// of being read. dAMA3 stays 0, and V07AMA3 and V07AMI3 are not written.
				calculaCoeficientes2(sesion_g3, dG3DB, sG3DC, sG3DD, sDATO_01, sDATO_02, sFECHDO13);
				leerPartidasV1I(sesion_g3);
				leerPartidasV2I(sesion_g3);
				leerPartidasV3I(sesion_g3);

				calculosV1A(dG3DB);
				calculosV2A(dG3DB);
				calculosV3AClave7(dG3DB);

				escribirPatidasV1A(sesion_g3);
				escribirPartidasV2A(sesion_g3);
				escribirPartidasV3A(sesion_g3);
																					
				// The cost products come after the table adjustments here; both depend only on
				// calculaCoeficientes2 having run.
				dADQA = redondea(obtenerValorPartida(sesion_g3, "V07ADQI") * dCOEFA, 2);
				sesion_g3.getOperaciones().establecerPartida("V07ADQA", "" + dADQA);
				dV07GTA1 = redondea(obtenerValorPartida(sesion_g3, "V07GT1") * dCOEFG1, 2);
				sesion_g3.getOperaciones().establecerPartida("V07GTA1", "" + dV07GTA1);
				dV07GTA2 = redondea(obtenerValorPartida(sesion_g3, "V07GT2") * dCOEFG2, 2);
				sesion_g3.getOperaciones().establecerPartida("V07GTA2", "" + dV07GTA2);
				
				
				double dAMI1 = redondea(dV07V1I1 + dV07V1I2 + dV07V1I3 + dV07V1I4 + dV07V1I5 + dV07V1I6 + dV07V1I7
						+ dV07V1I8 + dV07V1I9 + dV07V1I10 + dV07V1I11, 2);
				dAMA1= redondea(dV07V1A1 + dV07V1A2 + dV07V1A3 + dV07V1A4 + dV07V1A5 + dV07V1A6 + dV07V1A7
						+ dV07V1A8 + dV07V1A9 + dV07V1A10 + dV07V1A11, 2);
				
				double dAMI2 = redondea(dV07V2I1 + dV07V2I2, 2);
				dAMA2 = redondea(dV07V2A1 + dV07V2A2, 2);
				double dAMI4 = redondea(dV07V3I1 + dV07V3I2 + dV07V3I3 + dV07V3I4 + dV07V3I5 + dV07V3I6 + dV07V3I7
						+ dV07V3I8 + dV07V3I9 + dV07V3I10 + dV07V3I11 + dV07V3I12 + dV07V3I13 + dV07V3I14
						+ dV07V3I15 + dV07V3I16 + dV07V3I17 + dV07V3I18 + dV07V3I19, 2);
				dAMA4 = redondea(dV07V3A1 + dV07V3A2 + dV07V3A3 + dV07V3A4 + dV07V3A5 + dV07V3A6 + dV07V3A7
						+ dV07V3A8 + dV07V3A9 + dV07V3A10 + dV07V3A11 + dV07V3A12 + dV07V3A13 + dV07V3A14
						+ dV07V3A15 + dV07V3A16 + dV07V3A17 + dV07V3A18 + dV07V3A19, 2);
				sesion_g3.getOperaciones().establecerPartida("V07AMA1", "" + dAMA1);
				sesion_g3.getOperaciones().establecerPartida("V07AMA2", "" + dAMA2);
				sesion_g3.getOperaciones().establecerPartida("V07AMA4", "" + dAMA4);				
				
				sesion_g3.getOperaciones().establecerPartida("V07AMI1", "" + dAMI1);
				sesion_g3.getOperaciones().establecerPartida("V07AMI2", "" + dAMI2);
				sesion_g3.getOperaciones().establecerPartida("V07AMI4", "" + dAMI4);				
			
			}
			// calculaREDU and calculaANOS set values only for types 1 to 5. For other types, dREDU
			// and dANOSe keep the last values set on this instance.
			calculaREDU(dG3DB);
			calculaANOS(dG3DB);
			
			// dCOEFt changes only when restaFechas of G3DD and G3DC returns 0 or 1. Otherwise it
			// keeps the value from an earlier row.
			calculaCOEFt(funcrentaValidador.restaFechas(sG3DD, sG3DC), funcrentaValidador.numAnos(sG3DD, sG3DC),
					funcrentaValidador.noEsExacto(sG3DD, sG3DC));
			
			// This must come before the next line, which reads dV01T1E and dV01G1E from the fields
			// loaded here.
			leerPartidasDatosAdicionales(sesion_g3);
			// Example: V01T1E 20000 and V01G1E 500 give G3DE 19500.
			dG3DE = redondea(dV01T1E - dV01G1E, 2);
			// Example: V07ADQA 14050, V07GTA1 300, V07GTA2 0 and the four AMA values summing to
			// 2000 give G3DF 12350.
			dG3DF = redondea(dADQA + dV07GTA1 + dV07GTA2 - dAMA1 - dAMA2 - dAMA3 - dAMA4, 2);
			
			// Equal values go to calculaPerdidas, where G3DI becomes 0.
			if (dG3DF > dG3DE) {
				calculaGanancias(sesion_g3, dG3DF, dG3DE);
			} else {
				calculaPerdidas(sesion_g3, dG3DF, dG3DE, dG3DB, sG3DD, sG3DC);
			}
			sesion_g3.getOperaciones().establecerPartida("G3DE", "" + dG3DE);
			sesion_g3.getOperaciones().establecerPartida("G3DF", "" + dG3DF);
			escribirPartidasResultantes(sesion_g3);
		}
		// The totals G3T3 to G3T5 are refreshed on every call, including soloCalculo "true".
		escribirTotalesG3(sesion_g3);
		sesion_g3.getOperaciones().move(otros_move, clave);

		return "true";
	}

	/**
	 * Picks a factor by the year in the last four characters of pH. Years up to 1994 use element
	 * 0; later years use index iH - 1994, so a year two above 1994 gives element 2, 1.3569. pH
	 * needs at least four characters ending in digits, or substring or parseInt throws.
	 */
	private double calcula21Elementos(final String pH) {
		double[] sg3oTableCoef = new double[21];
		sg3oTableCoef[0] = COEFA93;
		sg3oTableCoef[1] = 1.4050;
		sg3oTableCoef[2] = 1.3569;
		sg3oTableCoef[3] = 1.3299;
		sg3oTableCoef[4] = 1.3041;
		sg3oTableCoef[5] = 1.2807;
		sg3oTableCoef[6] = 1.2560;
		sg3oTableCoef[7] = 1.2314;
		sg3oTableCoef[8] = 1.2072;
		sg3oTableCoef[9] = 1.18360d;
		sg3oTableCoef[10] = 1.16040d;
		sg3oTableCoef[11] = 1.13760d;
		sg3oTableCoef[12] = 1.11520d;
		sg3oTableCoef[13] = 1.09340d;
		sg3oTableCoef[14] = 1.07200d;
		sg3oTableCoef[15] = 1.05100d;
		sg3oTableCoef[16] = 1.04060d;
		sg3oTableCoef[17] = 1.03030d;
		sg3oTableCoef[18] = 1.02010d;
		sg3oTableCoef[19] = 1.01d;
		sg3oTableCoef[20] = 1.0d;
		int iH = Integer.parseInt(pH.substring(pH.length() - 4, pH.length()));
		double dCoef = 0.0;
		if (iH <= 1994)
			dCoef = sg3oTableCoef[0];
		else
			dCoef = sg3oTableCoef[iH - 1994];
		return dCoef;
	}

	/**
	 * Picks a factor by the year in the last four characters of pH. Years before the one parsed
	 * from sIniAn use element 0. From that year on the index is iH - 1983, so that year maps to
	 * element 1 (2.10030) and the following year to element 2 (1.93970).
	 */
	private double calcula32Elementos(final String pH) {
		double[] sg3oTableCoef = new double[32];
		sg3oTableCoef[0] = 2.3130d;
		sg3oTableCoef[1] = 2.10030d;
		sg3oTableCoef[2] = 1.93970d;
		sg3oTableCoef[3] = 1.82610d;
		sg3oTableCoef[4] = 1.73960d;
		sg3oTableCoef[5] = 1.66190d;
		sg3oTableCoef[6] = 1.58940d;
		sg3oTableCoef[7] = 1.52720d;
		sg3oTableCoef[8] = 1.47500d;
		sg3oTableCoef[9] = 1.44230d;
		sg3oTableCoef[10] = 1.42350d;
		sg3oTableCoef[11] = 1.39780d;
		sg3oTableCoef[12] = 1.34180d;
		sg3oTableCoef[13] = 1.27800d;
		sg3oTableCoef[14] = 1.24950d;
		sg3oTableCoef[15] = 1.23330d;
		sg3oTableCoef[16] = 1.22470d;
		sg3oTableCoef[17] = 1.21860d;
		sg3oTableCoef[18] = 1.19340d;
		sg3oTableCoef[19] = 1.17900d;
		sg3oTableCoef[20] = 1.15910d;
		sg3oTableCoef[21] = 1.14800d;
		sg3oTableCoef[22] = 1.13280d;
		sg3oTableCoef[23] = 1.11050d;
		sg3oTableCoef[24] = 1.08670d;
		sg3oTableCoef[25] = 1.05300d;
		sg3oTableCoef[26] = 1.03030d;
		sg3oTableCoef[27] = 1.01810d;
		sg3oTableCoef[28] = 1.01810d;
		sg3oTableCoef[29] = 1.00800d;
		sg3oTableCoef[30] = 1.0d;
		sg3oTableCoef[31] = 1.0d;

		String sIniAn = "01/01/1984";
		int iH = Integer.parseInt(pH.substring(pH.length() - 4, pH.length()));
		int iIA = Integer.parseInt(sIniAn.substring(sIniAn.length() - 4, sIniAn.length()));
		double dCoef = 0.0;
		if (iH - iIA < 0)
			dCoef = sg3oTableCoef[0];
		else
			dCoef = sg3oTableCoef[iH - 1983];
		return dCoef;
	}

	/**
	 * Full recalculation after a G3GPOTROS edit. It runs the row, copies to the other declarant
	 * when BCOPIAR_G3O is 1, and mirrors the row when isBConjunta is true. CalculosG6 and
	 * calculaG8Compensacion follow, then CalculosA, CalculosE1 and, optionally,
	 * calculaLiquidacion. calculaIndice runs on every call, so an unnumbered row gets a number
	 * even with soloCalculo "true".
	 */
	public String calculosG3Otros(final ISesion sesion, final String soloCalculo, final String liquidar)
			throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculaG3OColumna(sesion_g3, soloCalculo);
		int index = calculaIndice(sesion_g3, "INDICE_G3O");
		
		CalculosA calculosA = new CalculosA(sesion_g3);		
		CalculosE1 calculosE1 = new CalculosE1(sesion_g3);
		CalculosG6 calculosG6 = new CalculosG6(sesion_g3);		
		CalculosG8 g8Values = new CalculosG8(sesion_g3);		

		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.Conyuge)) {
			int bCopiarConyuge = 0;
			String G3A_BCOPIAR_G3O = sesion_g3.getOperaciones().obtenerPartidaString("BCOPIAR_G3O");
			bCopiarConyuge = Integer.parseInt(G3A_BCOPIAR_G3O);
			if (bCopiarConyuge == 1) {
				Declarantes declaracion2 = null;
				if (declaracion.equals(Declarantes.Declarante)) {
					declaracion2 = Declarantes.Conyuge;
				} else {
					declaracion2 = Declarantes.Declarante;
				}
				if (soloCalculo.equalsIgnoreCase("false") == true) {
					// After the copy, the rule list in forzarReglas runs on the other declarant's
					// session. Its titular and G3T totals are written after that, followed by
					// calculosG6 and calculaG8Compensacion.
					copiarRegistroAConyugeOtros(sesion_g3);
					sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion2);
					forzarReglas(sesion_g3);
					escribeTitular(sesion_g3, declaracion2, "G3DT");
					escribirTotalesG3(sesion_g3);
					calculosG6.calculosG6(sesion_g3);
					g8Values.calculaG8Compensacion(sesion_g3);					
				}
				calculosA.calculosA(sesion_g3,"false");
				calculosE1.calculosE1(sesion_g3,"false", "true");
			}
		}
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);

		if (funcrentaValidador.isBConjunta(sesion_g3)) {
			// When isBConjunta is true, the row is mirrored first. calculosG6 and
			// calculaG8Compensacion then run on the original declaration, and
			// calculaG8Compensacion runs again on UnidadFamiliar. Otherwise only the first two
			// run.
			copiarAConjuntaO(sesion_g3, index, soloCalculo.equalsIgnoreCase("true"), "G3GPOTROS");
			sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);					
			calculosG6.calculosG6(sesion_g3);
			g8Values.calculaG8Compensacion(sesion_g3);			
			funcrentaValidador.irDeclaracion(sesion_g3, Declarantes.UnidadFamiliar);
			g8Values.calculaG8Compensacion(sesion_g3);
		} else	{
			calculosG6.calculosG6(sesion_g3);
			g8Values.calculaG8Compensacion(sesion_g3);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		calculosA.calculosA(sesion_g3,"false");
		calculosE1.calculosE1(sesion_g3,"false", "true");
		
		boolean bLiquidar = false;
		if (liquidar.equalsIgnoreCase("true")) {
			bLiquidar = true;
		}
		if (bLiquidar) {
			calculaLiquidacion(sesion_g3);
		}
		funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		return "true";
	}

	/**
	 * Runs a fixed sequence of rule ids on the given session, through a new Reglas initialised
	 * with the session's model. The sequence is five single ids, every fifth id from 10220 to
	 * 10355 (28 ids), then four more, in the order listed.
	 */
	private void forzarReglas(final ISesion sesion) throws ExceptionMotor {
		Reglas reglas = new Reglas();
		reglas.init(new Object[] { sesion.getModelo() });
		reglas.ejecutaRegla(sesion, 10175);
		reglas.ejecutaRegla(sesion, 10180);
		reglas.ejecutaRegla(sesion, 10185);
		reglas.ejecutaRegla(sesion, 10190);
		reglas.ejecutaRegla(sesion, 10195);
		for (int i = 10220; i <= 10355; i += 5) {
			reglas.ejecutaRegla(sesion, i);
		}
		reglas.ejecutaRegla(sesion, 10380);
		reglas.ejecutaRegla(sesion, 10465);
		reglas.ejecutaRegla(sesion, 10490);
		reglas.ejecutaRegla(sesion, 10500);
	}

	/**
	 * Same steps as copiarRegistroAConyuge, fixed to G3GPOTROS, INDICE_G3O and G3DT.
	 */
	void copiarRegistroAConyugeOtros(final ISesion sesion) throws Exception {
		ISesion sesion_g3 = sesion;
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion_g3);
		sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion);
		String index = sesion_g3.getOperaciones().obtenerPartidaString("INDICE_G3O");
		Declarantes declaracion2 = null;
		if (declaracion.equals(Declarantes.Declarante)) {
			declaracion2 = Declarantes.Conyuge;
		} else {
			declaracion2 = Declarantes.Declarante;
		}
		ISesion sesion_g3_declaracion2 = funcrentaValidador.irDeclaracion(sesion_g3, declaracion2);
		String otros_m = "G3GPOTROS";
		if ((int) sesion_g3_declaracion2.getOperaciones().recordCount(otros_m) == 0) {
			sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3_declaracion2, declaracion);

			funcrentaValidador.copiarRama(sesion_g3, declaracion, declaracion2, otros_m, false);
		} else {
			if (funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion_g3_declaracion2, otros_m, "INDICE_G3O",
					index) == true) {
				funcrentaValidador.copiarRama(sesion_g3_declaracion2, declaracion, declaracion2, otros_m, true);
			} else {
				sesion_g3_declaracion2.getOperaciones().moveLast(otros_m);
				String nombre = sesion_g3_declaracion2.getOperaciones().obtenerPartidaString("G3DT");
				sesion_g3 = funcrentaValidador.irDeclaracion(sesion_g3_declaracion2, declaracion);
				if (nombre == null || nombre.equals("")) {
					funcrentaValidador.copiarRama(sesion_g3, declaracion, declaracion2, otros_m, true);
				} else {
					funcrentaValidador.copiarRama(sesion_g3, declaracion, declaracion2, otros_m, false);
				}
			}
		}
	}

	/**
	 * Reads a partida of the current declaration as a double. Null or empty gives 0.0, "1234.5"
	 * gives 1234.5, and other non-numeric text throws NumberFormatException. The string is fetched
	 * again for each check and for the parse.
	 */
	private double obtenerValorPartida(final ISesion pSesion, final String pNombreCaja)
			throws NumberFormatException, ExceptionMotor {
		double dValor = 0.0d;
		Declarantes d = funcrentaValidador.cualDeclaracion(pSesion);
		ISesion sesion_g3 = funcrentaValidador.irDeclaracion(pSesion, d);
		if (sesion_g3.getOperaciones().obtenerPartidaString(pNombreCaja) != null
				&& !sesion_g3.getOperaciones().obtenerPartidaString(pNombreCaja).equals("")) {
			dValor = Double.parseDouble("" + sesion_g3.getOperaciones().obtenerPartidaString(pNombreCaja));
		} else {
			dValor = 0.0;
		}
		return dValor;
	}

	/**
	 * Returns the row's number, assigning the next one from INDICE_GENERAL when the partida is
	 * null or "0", with no check for data. Example: INDICE_GENERAL "12" sets both partidas to 13
	 * and returns 13.
	 */
	private int calculaIndice(final ISesion pSesion, final String pNombreCaja) throws ExceptionMotor {
		int index = 0;
		String g3a_index = "";
		g3a_index = pSesion.getOperaciones().obtenerPartidaString(pNombreCaja);
		if (g3a_index == null || g3a_index.equals("0")) {
			index = Integer.parseInt(pSesion.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
			index++;
			pSesion.getOperaciones().establecerPartida(pNombreCaja, "" + index);
			pSesion.getOperaciones().establecerPartida("INDICE_GENERAL", "" + index);
		} else {
			index = Integer.parseInt(g3a_index);
		}
		return index;
	}

	/**
	 * Writes the titular of declaration d into pNombreCaja, using the same lookup as the copiaNIF
	 * methods. When d is not Declarante, not Conyuge and matches no child code (for example
	 * UnidadFamiliar), the empty string is written.
	 */
	private void escribeTitular(final ISesion pSesion, final Declarantes d, final String pNombreCaja)
			throws ExceptionMotor {
		String titular = "";
		if (d.equals(Declarantes.Declarante)) {
			titular = funcrentaValidador.leerTitularD(pSesion);
		} else if (d.equals(Declarantes.Conyuge)) {
			titular = funcrentaValidador.leerTitularC(pSesion);
		} else {
			for (int i = 1; i <= pSesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (d.equals(Declarantes.parseInt(20 + 10 * i))) {
					titular = funcrentaValidador.leerTitularH(pSesion, i);
				}
			}
		}
		pSesion.getOperaciones().establecerPartida(pNombreCaja, titular);
	}

	/**
	 * Sets the type 1 coefficients; types 2 to 5 reset five of them to 1. dCOEFA uses COEFA94 when
	 * G3DD equals the fixed cut-off string, the 21-element table for any other non-empty G3DD, and
	 * is left unchanged when G3DD is empty. dCOEF2013 is 1.0 in three cases: FECHDO13 equals its
	 * fixed string, FECHDO13 is empty, or totalDias to G3DC is at most Constantes.getDiasanyo().
	 * Otherwise it is 1.0100. Only calculosV3AClave1 reads it, and only for type 1.
	 */
	private void calculaCoeficientes1(final double pdG3DB, final String psG3DC, final String psG3DD,
			final String psDATO_01, final String psDATO_02, final String psFECHDO94, final String psFECHDO13) {
		{
			if (pdG3DB != 2.0 && pdG3DB != 3.0 && pdG3DB != 4.0 &&
					pdG3DB != 5.0) {
				if (psG3DD.equals("31/12/1994")) {
					dCOEFA = COEFA94;
				} else if (psG3DD != null && !psG3DD.equals("")) {
					dCOEFA = calcula21Elementos(psG3DD);
				}
				calculaCoefFechas(psDATO_01, 1, psG3DC);
				calculaCoefFechas(psDATO_02, 2, psG3DC);

				dCOEF93 = COEFA93;
				if (psFECHDO94.equals("31/12/1994")) {
					dCOEF94 = COEFA94;
				} else {
					dCOEF94 = COEFA93;
				}
				long iDiasEntreAnyos = funcrentaValidador.totalDias(psFECHDO13, psG3DC);
				if (psFECHDO13.equals("31/12/2013") || iDiasEntreAnyos <= Constantes.getDiasanyo()||psFECHDO13.equals("")) {	 
					dCOEF2013 = 1.0d;
				} else {
					dCOEF2013 = 1.0100d;
				}
			} else
			{
				dCOEFA = 1d;
				dCOEFG1 = 1d;
				dCOEFG2 = 1d;
				dCOEF93 = 1d;
				dCOEF94 = 1d;
			}
		}
	}

	/**
	 * Coefficients for types outside 1 to 5. Type 7 sets the three cost coefficients to 1. Other
	 * types look up G3DD, F1 and F2 in the 32-element table when non-empty. dCOEFG1 or dCOEFG2 is
	 * then reset to 1 when totalDias to G3DC is at most Constantes.getDiasanyo(). dCOEF93, dCOEF94
	 * and dCOEF2013 are not touched here.
	 */
	private void calculaCoeficientes2(final ISesion pSesion, final double pdG3DB, final String psG3DC,
			final String psG3DD, final String psDATO_01, final String psDATO_02, final String psFECHDO13)
			throws ExceptionMotor {
		if (pdG3DB == 7.0) {
			dCOEFA = 1d;
			dCOEFG1 = 1d;
			dCOEFG2 = 1d;
		} else {
			if (psG3DD != null && !psG3DD.equals("")) {
				dCOEFA = calcula32Elementos(psG3DD);
			}
			if (psDATO_01 != null && !psDATO_01.equals("")) {
				dCOEFG1 = calcula32Elementos(psDATO_01);
			}
			long iDiasENtreAnyos = funcrentaValidador.totalDias(psDATO_01, psG3DC);
			if (iDiasENtreAnyos <= Constantes.getDiasanyo()) {
				dCOEFG1 = 1d;
			}
			if (psDATO_02 != null && !psDATO_02.equals("")) {
				dCOEFG2 = calcula32Elementos(psDATO_02);
			}
			iDiasENtreAnyos = funcrentaValidador.totalDias(psDATO_02, psG3DC);
			if (iDiasENtreAnyos <= Constantes.getDiasanyo()) {
				dCOEFG2 = 1d;
			}
		}
	}

	/**
	 * Rate by type: 1 and 2 give 0.1111, 3 and 5 give 0.1428, and 4 gives 0.25.
	 */
	private void calculaREDU(final double pG3DB) {
		if (pG3DB == 1.0 || pG3DB == 2.0) {
			dREDU = 0.1111d;
		} else if (pG3DB == 3.0 || pG3DB == 5.0) {
			dREDU = 0.1428d;
		} else if (pG3DB == 4.0) {
			dREDU = (1d / 4d);
		}
	}

	/**
	 * Year limit by type, paired with calculaREDU: 1 and 2 give 8, 3 and 5 give 6, and 4 gives 3.
	 * calculaPerdidas sets G3DL to all of G3DJ once G3DK exceeds this value.
	 */
	private void calculaANOS(final double pG3DB) {

		if (pG3DB == 1.0 || pG3DB == 2.0) {
			dANOSe = 8.0;
		} else if (pG3DB == 3.0 || pG3DB == 5.0) {
			dANOSe = 6.0;
		} else if (pG3DB == 4.0) {
			dANOSe = 3.0;
		}
	}

	/**
	 * Picks dCOEFt from the whole years pdNanos and whether the span is exact. The checks run in
	 * order, and later matches overwrite earlier ones. An exact span of n years takes the bracket
	 * starting at n; an inexact span takes the bracket ending at n. Example: 3 exact gives 0.19
	 * and 3 inexact gives 0.12. 0 gives 0.04, and 12 exact or more than 12 gives 1.
	 */
	private void calculaCOEFt(final double pdDias, final int pdNanos, final boolean pbExact) {
		if (pdDias == 0 || pdDias == 1) {
			calculaCOEFt1Ano(pdNanos, pbExact);
			if (calculaCOEFt2Anos(pdNanos, 1, 2, pbExact)) {
				dCOEFt = 0.08d;
			}
			if (calculaCOEFt2Anos(pdNanos, 2, 3, pbExact)) {
				dCOEFt = 0.12d;
			}
			if (calculaCOEFt2Anos(pdNanos, 3, 4, pbExact)) {
				dCOEFt = 0.19d;
			}
			if (calculaCOEFt2Anos(pdNanos, 4, 5, pbExact)) {
				dCOEFt = 0.26d;
			}
			if (calculaCOEFt2Anos(pdNanos, 5, 6, pbExact)) {
				dCOEFt = 0.33d;
			}
			if (calculaCOEFt2Anos(pdNanos, 6, 7, pbExact)) {
				dCOEFt = 0.40d;
			}
			if (calculaCOEFt2Anos(pdNanos, 7, 8, pbExact)) {
				dCOEFt = 0.47d;
			}
			if (calculaCOEFt2Anos(pdNanos, 8, 9, pbExact)) {
				dCOEFt = 0.54d;
			}
			if (calculaCOEFt2Anos(pdNanos, 9, 10, pbExact)) {
				dCOEFt = 0.61d;
			}
			if (calculaCOEFt2Anos(pdNanos, 10, 11, pbExact)) {
				dCOEFt = 0.74d;
			}
			if (calculaCOEFt2Anos(pdNanos, 11, 12, pbExact)) {
				dCOEFt = 0.87d;
			}

			calculaCOEFt12Anos(pdNanos, pbExact);
		}
	}

	private boolean calculaCOEFt2Anos(final int pdNanos, final int piAIni, final int piAFin, final boolean pbExacto) {
		// && binds tighter than ||, so this is true for n equal to piAIni with an exact span, or n
		// equal to piAFin with an inexact one.
		return (pdNanos == piAIni) && pbExacto || (pdNanos == piAFin) && !pbExacto;
	}

	private void calculaCOEFt1Ano(final int piAnos, final boolean pbExac) {
		// Reads as piAnos == 0, or piAnos == 1 with an inexact span.
		if (piAnos == 0 || piAnos == 1 && !pbExac) {
			dCOEFt = 0.04d;
		}
	}

	private void calculaCOEFt12Anos(final int piA1, final boolean piExa) {
		if ((piA1 == 12 && piExa) || piA1 > 12) {
			dCOEFt = 1d;
		}
	}

	/**
	 * Called only when G3DF exceeds G3DE, so G3DG is positive. When V01OPX is "true" and V01T1E is
	 * non-zero, G3DH is the V01C1E / V01T1E share of G3DG: G3DG 1000, V01C1E 300 and V01T1E 1200
	 * give 250. V01TX2 "true" sets G3DH to 0. All the fields the other path uses are zeroed.
	 */
	private void calculaGanancias(final ISesion sesion, final double piG3, final double piE1)
			throws NumberFormatException, ExceptionMotor {
		dG3DG = piG3 - piE1;
		dG3DG = limitarI(dG3DG, 0.0d);
		if (sV01OPX.equalsIgnoreCase("true") && dV01T1E != 0) {
			dG3DH = redondea(dG3DG * dV01C1E / dV01T1E, 2);
			sG3ITGP = "true";
		} else {
			dG3DH = dG3DG;
			sG3ITGP = "false";
		}
		if (sV01TX2.equalsIgnoreCase("true")) {
			dG3DH = 0.0d;
		}
		dG3DI = 0.0d;
		dG3DJ = 0.0d;
		dG3DK = 0.0d;
		dG3DL = 0.0d;
		dG3DM = 0.0d;
		dG3DN = 0.0d;
		dG3DO = 0.0d;
		dG3DP = 0.0d;
		dG3DQ = 0.0d;
		dG3DR = 0.0d;
		dG3DS = 0.0d;
		dG3DU = 0.0d;
		dG3DV = 0.0d;
		dG3DW = 0.0d;
	}

	/**
	 * G3DI is G3DE minus G3DF, floored at 0. For types other than 6 and 7, G3DL = G3DJ * G3DK *
	 * dREDU and G3DM = G3DI - G3DL. G3DU halves G3DM under EXEN501. G3DN prorates the remainder by
	 * V01R1E and is clamped to the range 0 to G3DM - G3DU. G3DO is what is left, and G3DP is its
	 * V01C1E / V01T1E share.
	 */
	private void calculaPerdidas(final ISesion sesion, final double piG3, final double piE1, final double piTipo,
			final String psFecTrans, final String psFecAdq) throws NumberFormatException, ExceptionMotor {
		dG3DG = 0.0d;
		dG3DH = 0.0d;
		dG3DI = piE1 - piG3;
		dG3DI = limitarI(dG3DI, 0.0d);
		dG3DJ = 0.0d;
		dG3DK = 0.0d;
		dG3DL = 0.0d;
		dG3DM = 0.0d;
		dG3DN = 0.0d;
		dG3DO = 0.0d;
		dG3DP = 0.0d;
		dG3DQ = 0.0d;
		dG3DR = 0.0d;
		dG3DS = 0.0d;
		dG3DU = 0.0d;
		dG3DV = 0.0d;
		dG3DW = 0.0d;
		if (piTipo != 6.0 && piTipo != 7.0) {
			dG3DQ = 0.0d;
			dG3DR = 0.0d;
			dG3DS = 0.0d;
			dG3DV = 0.0d;
			dG3DW = 0.0d;
			// With an empty transmission date string, everything after G3DI stays 0.
			if (psFecTrans.length() > 0) {
				if (funcrentaValidador.comparaFechas(psFecTrans, "31/12/1994") == -1 && sNCOEF.equalsIgnoreCase("false")) {
					calculaG3DJEnPerdidas(piTipo, psFecAdq, psFecTrans, piE1, piG3);
					calculaG3DKEnPerdidas(psFecAdq, psFecTrans);
				} else {
					dG3DJ = 0.0d;
					dG3DK = 0.0d;
				}
				// Example: G3DJ 1000, G3DK 3 and dREDU 0.1428 give 428.4. With dANOSe 6, a G3DK of
				// 7 would set G3DL to the full 1000.
				dG3DL = redondea(dG3DJ * dG3DK * dREDU, 2);
				if (dG3DK > dANOSe) {
					dG3DL = dG3DJ;
				}
				dG3DM = dG3DI - dG3DL;
				int iComparaDesde = funcrentaValidador.comparaFechas(psFecTrans, "11/05/2012");
				int iComparaHasta = funcrentaValidador.comparaFechas("01/01/2013", psFecTrans);
				// G3DU is non-zero only when EXEN501 is "true" and both comparaFechas results are
				// 1.
				if (sEXEN501.equalsIgnoreCase("true") && iComparaDesde == 1 && iComparaHasta == 1) {
					dG3DU = redondea(0.5d * dG3DM, 2);
				} else {
					dG3DU = 0.0d;
				}
				// The division runs only with a non-zero denominator; otherwise G3DN stays 0.
				// Example: G3DM - G3DU 800, V01R1E 100 and a denominator of 400 give 200.
				if (dV01T1E - dV01PRE - dV01G1E != 0) {
					dG3DN = redondea((dG3DM - dG3DU) * dV01R1E / (dV01T1E - dV01PRE - dV01G1E), 2);
				}
				dG3DN = limitarI(dG3DN, 0.0d);
				dG3DN = limitarS(dG3DN, (dG3DM - dG3DU));
				dG3DO = dG3DM - dG3DN - dG3DU;
				if (sV01OPX.equalsIgnoreCase("true") && dV01T1E != 0) {
					dG3DP = redondea(dG3DO * dV01C1E / dV01T1E, 2);
					sG3ITGP = "true";
				} else {
					dG3DP = dG3DO;
					sG3ITGP = "false";
				}
			}
		} else {
			calculaPerdidas6Y7(psFecTrans);
		}
	}

	/**
	 * Fills G3DJ. Types 1, 3, 5, and type 2 with COT "false", prorate G3DI by days: G3DI 1000 with
	 * 250 days (after the +1) out of 1000 total gives 250. A zero total leaves G3DJ at 0. Type 4,
	 * and type 2 with COT "true", use V01VIP: G3DE 5000, VIP 3000 and G3DF 2000 give 1000. Type 2
	 * with any other COT leaves G3DJ at 0.
	 */
	private void calculaG3DJEnPerdidas(final double piTipo, final String psFecAdq, final String psFecTrans,
			final double piE1, final double piG3) throws NumberFormatException, ExceptionMotor {
		if (piTipo == (1d) || piTipo == 3.0 || piTipo == 5.0
				|| ((piTipo == 2.0) && sCOT.equalsIgnoreCase("false"))) {
			long lDiasTotales = funcrentaValidador.totalDias(psFecTrans, psFecAdq);
			long lDiasHasta2006 = funcrentaValidador.totalDias(psFecTrans, "19012006") + 1;
			if (lDiasTotales > 0) {
				dG3DJ = redondea(dG3DI * lDiasHasta2006 / lDiasTotales, 2);
			}
		}
		// && binds tighter than ||, so this reads as type 4, or type 2 with COT "true".
		if (piTipo == 4.0 || (piTipo == 2.0) && sCOT.equalsIgnoreCase("true")) {
			if (piE1 > dV01VIP) {
				if (dV01VIP > piG3) {
					dG3DJ = dV01VIP - piG3;
				} else {
					dG3DJ = 0.0d;
				}
			} else {
				dG3DJ = dG3DI;
			}
		}
	}

	/**
	 * Counts whole years between the transmission date and the fixed cut-off string. It does so
	 * only when comparaFechas returns -1 and an acquisition date is present; otherwise G3DK is 0.
	 * Inside the restaFechas 0-or-1 case iComparacion is -1, so zero whole years ends as 1. When
	 * restaFechas returns something else, G3DK keeps the 0 set by calculaPerdidas.
	 */
	private void calculaG3DKEnPerdidas(final String psFecAdq, final String psFecTrans) {
		String psFecHaGre = "31/12/1994";
		int iComparacion = funcrentaValidador.comparaFechas(psFecTrans, psFecHaGre);
		if (iComparacion == -1 && !psFecAdq.equals("")) {
			int iDiferencia = funcrentaValidador.restaFechas(psFecTrans, psFecHaGre);
			int iAnos = funcrentaValidador.numAnos(psFecTrans, psFecHaGre);
			boolean bNoExacto = funcrentaValidador.noEsExacto(psFecTrans, psFecHaGre);
			if (iDiferencia == 0 || iDiferencia == 1) {
				if (bNoExacto) {
					dG3DK = iAnos + 1;
				} else {
					dG3DK = iAnos;
				}
				if (iAnos == 0 && iComparacion == 0) {
					dG3DK = iAnos;
				}
				if (iAnos == 0 && !(iComparacion == 0)) {
					dG3DK = iAnos + 1;
				}
			}
		} else {
			dG3DK = 0.0d;
		}
	}

	/**
	 * Used for types 6 and 7. G3DQ = G3DI * dCOEFt when V01TX is "true", and G3DR is the rest.
	 * G3DV halves G3DR under EXEN502, G3DW = G3DR - G3DV, and G3DS is the V01C1E / V01T1E share of
	 * G3DW when V01OPX is "true". Example: G3DI 1000 and dCOEFt 0.12 give G3DQ 120 and G3DR 880;
	 * with EXEN502 applying, G3DV and G3DW are both 440.
	 */
	private void calculaPerdidas6Y7(final String psFecTrans) throws NumberFormatException, ExceptionMotor {
		dG3DJ = 0.0d;
		dG3DK = 0.0d;
		dG3DL = 0.0d;
		dG3DM = 0.0d;
		dG3DN = 0.0d;
		dG3DO = 0.0d;
		dG3DP = 0.0d;
		dG3DU = 0.0d;
		if (sV01TX.equalsIgnoreCase("true")) {
			dG3DQ = redondea(dG3DI * dCOEFt, 2);
		} else {
			dG3DQ = 0.0d;
		}
		dG3DR = dG3DI - dG3DQ;
		int iComparaDesde = funcrentaValidador.comparaFechas(psFecTrans, "11/05/2012");
		int iComparaHasta = funcrentaValidador.comparaFechas("01/01/2013", psFecTrans);
		if (sEXEN502.equalsIgnoreCase("true") && iComparaDesde == 1 && iComparaHasta == 1) {
			dG3DV = redondea(0.5d * dG3DR, 2);
		} else {
			dG3DV = 0.0d;
		}
		dG3DW = dG3DR - dG3DV;
		if (sV01OPX.equalsIgnoreCase("true") && dV01T1E != 0) {
			dG3DS = redondea(dG3DW * dV01C1E / dV01T1E, 2);
			sG3ITGP = "true";
		} else {
			dG3DS = dG3DW;
			sG3ITGP = "false";
		}
	}

	/**
	 * Upper clamp: returns piA unless it exceeds piB. For example, 900 and 800 give 800.
	 */
	private double limitarS(final double piA, final double piB) {
		double dAux = piA;
		if (dAux > piB) {
			dAux = piB;
		}
		return dAux;
	}

	/**
	 * Lower clamp: returns piA unless it is below piB. For example, -50 and 0 give 0.
	 */
	private double limitarI(final double piA, final double piB) {
		double dAux = piA;
		if (dAux < piB) {
			dAux = piB;
		}
		return dAux;
	}

	/**
	 * Mirrors the active G3GPOTROS row into UnidadFamiliar as 34 names and 34 values in the same
	 * order. When BCOPIAR_G3O is 1, the titular becomes leerTitularComun and every amount read
	 * through obtenerValorPartida is doubled. G3DK and ORDEN_G3_ELEMENTO are passed as read. The
	 * UnidadFamiliar totals G3T3 to G3T5 are rewritten even with soloCalculo true.
	 */
	private void copiarAConjuntaO(final ISesion sesion, final int index, final boolean soloCalculo,
			final String inventory_act) throws Exception {
		String movs = "";
		String fijos = "";
		if (soloCalculo == false) {
			movs = "INDICE_G3O;G3DT;BCOPIAR_G3O;G3DB;G3CL;G3RC;G3DC;G3DD;G3DE;G3DF;"
					+ "G3DG;G3DH;G3DI;G3DJ;G3DK;G3DL;G3DM;G3DN;G3DO;G3DP;G3DQ;G3DR;G3DS;G3DU;"
					+ "G3DV;G3DW;G3ITGP;V01R1E;V01T1E;V01G1E;V01PRE;IMP_R;IMP_C;ORDEN_G3_ELEMENTO;";
			String g3b_t = "";
			String g3b_do = "";
			String g3b_g3cl = "";
			String g3b_g3rc = "";
			String g3b_g3dc = "";
			String g3b_g3dd = "";
			double dVal_G3DEB = 0;
			double dVal_G3DFC = 0;
			double dVal_G3DG = 0;
			double dVal_G3DH = 0;
			double dVal_G3DI = 0;
			double dVal_G3DJ = 0;
			String sVal_G3DK = "";
			double dVal_G3DL = 0;
			double dVal_G3DM = 0;
			double dVal_G3DN = 0;
			double dVal_G3DO = 0;
			double dVal_G3DP = 0;
			double dVal_G3DQ = 0;
			double dVal_G3DR = 0;
			double dVal_G3DS = 0;
			double dVal_G3DU = 0;
			double dVal_G3DV = 0;
			double dVal_G3DW = 0;
			String g3ITGP = "";
			double dV01R1E = 0;
			double dV01T1E = 0;
			double dV01G1E = 0;
			double dV01PRE = 0;
			double dImpR = 0;
			double dImpC = 0;
			String g3ORDEN = "";
			g3b_t = sesion.getOperaciones().obtenerPartidaString("G3DT");
			g3b_do = sesion.getOperaciones().obtenerPartidaString("G3DB");
			g3b_g3cl = sesion.getOperaciones().obtenerPartidaString("G3CL");
			g3b_g3rc = sesion.getOperaciones().obtenerPartidaString("G3RC");
			g3b_g3dc = sesion.getOperaciones().obtenerPartidaString("G3DC");
			g3b_g3dd = sesion.getOperaciones().obtenerPartidaString("G3DD");
			dVal_G3DEB = obtenerValorPartida(sesion, "G3DE");
			dVal_G3DFC = obtenerValorPartida(sesion, "G3DF");
			dVal_G3DG = obtenerValorPartida(sesion, "G3DG");
			dVal_G3DH = obtenerValorPartida(sesion, "G3DH");
			dVal_G3DI = obtenerValorPartida(sesion, "G3DI");
			dVal_G3DJ = obtenerValorPartida(sesion, "G3DJ");
			sVal_G3DK = sesion.getOperaciones().obtenerPartidaString("G3DK");
			dVal_G3DL = obtenerValorPartida(sesion, "G3DL");
			dVal_G3DM = obtenerValorPartida(sesion, "G3DM");
			dVal_G3DN = obtenerValorPartida(sesion, "G3DN");
			dVal_G3DO = obtenerValorPartida(sesion, "G3DO");
			dVal_G3DP = obtenerValorPartida(sesion, "G3DP");
			dVal_G3DQ = obtenerValorPartida(sesion, "G3DQ");
			dVal_G3DR = obtenerValorPartida(sesion, "G3DR");
			dVal_G3DS = obtenerValorPartida(sesion, "G3DS");
			dVal_G3DU = obtenerValorPartida(sesion, "G3DU");
			dVal_G3DV = obtenerValorPartida(sesion, "G3DV");
			dVal_G3DW = obtenerValorPartida(sesion, "G3DW");
			g3ITGP = sesion.getOperaciones().obtenerPartidaString("G3ITGP");
			dV01R1E = obtenerValorPartida(sesion, "V01R1E");
			dV01T1E = obtenerValorPartida(sesion, "V01T1E");
			dV01G1E = obtenerValorPartida(sesion, "V01G1E");
			dV01PRE = obtenerValorPartida(sesion, "V01PRE");
			dImpR = obtenerValorPartida(sesion, "IMP_R");
			dImpC = obtenerValorPartida(sesion, "IMP_C");
			g3ORDEN = sesion.getOperaciones().obtenerPartidaString("ORDEN_G3_ELEMENTO");
			int bCopiarG3O = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("BCOPIAR_G3O"));
			double dval_copiar = 2.0;
			if (bCopiarG3O == 1) {
				g3b_t = funcrentaValidador.leerTitularComun(sesion);
				dVal_G3DEB = dval_copiar * dVal_G3DEB;
				dVal_G3DFC = dval_copiar * dVal_G3DFC;
				dVal_G3DG = dval_copiar * dVal_G3DG;
				dVal_G3DH = dval_copiar * dVal_G3DH;
				dVal_G3DI = dval_copiar * dVal_G3DI;
				dVal_G3DJ = dval_copiar * dVal_G3DJ;
				dVal_G3DL = dval_copiar * dVal_G3DL;
				dVal_G3DM = dval_copiar * dVal_G3DM;
				dVal_G3DN = dval_copiar * dVal_G3DN;
				dVal_G3DO = dval_copiar * dVal_G3DO;
				dVal_G3DP = dval_copiar * dVal_G3DP;
				dVal_G3DQ = dval_copiar * dVal_G3DQ;
				dVal_G3DR = dval_copiar * dVal_G3DR;
				dVal_G3DS = dval_copiar * dVal_G3DS;
				dVal_G3DU = dval_copiar * dVal_G3DU;
				dVal_G3DV = dval_copiar * dVal_G3DV;
				dVal_G3DW = dval_copiar * dVal_G3DW;
				dV01R1E = dval_copiar * dV01R1E;
				dV01T1E = dval_copiar * dV01T1E;
				dV01G1E = dval_copiar * dV01G1E;
				dV01PRE = dval_copiar * dV01PRE;
				dImpR = dval_copiar * dImpR;
				dImpC = dval_copiar * dImpC;
			}
			fijos = "" + index + "~" + g3b_t + "~" + bCopiarG3O + "~" + g3b_do + "~" + g3b_g3cl + "~"
					+ g3b_g3rc + "~" + g3b_g3dc + "~" + g3b_g3dd + "~" + dVal_G3DEB + "~"
					+ dVal_G3DFC + "~" + dVal_G3DG + "~" + dVal_G3DH + "~" + dVal_G3DI + "~"
					+ dVal_G3DJ + "~" + sVal_G3DK + "~" + dVal_G3DL + "~" + dVal_G3DM + "~"
					+ dVal_G3DN + "~" + dVal_G3DO + "~" + dVal_G3DP + "~" + dVal_G3DQ + "~"
					+ dVal_G3DR + "~" + dVal_G3DS + "~" + dVal_G3DU + "~" + dVal_G3DV + "~"
					+ dVal_G3DW + "~" + g3ITGP + "~" + dV01R1E + "~" + dV01T1E + "~"
					+ dV01G1E + "~" + dV01PRE + "~" + dImpR + "~" + dImpC + "~" + g3ORDEN + "~";
		}
		ISesion sesion2 = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		if (soloCalculo == false)
			funcrentaValidador.copiarPartidas(sesion2, movs, fijos, Declarantes.UnidadFamiliar, "INDICE_G3O", "" + index,
					inventory_act);
		escribirTotalesG3(sesion2);
	}

	/**
	 * Sets dCOEFG1 (piTipo 1) or dCOEFG2 (piTipo 2) from a date string. A non-empty string uses
	 * the 21-element table, and 1.405 replaces that when the string equals the fixed cut-off
	 * string. Finally, 1 replaces both when totalDias to the acquisition date is at most
	 * Constantes.getDiasanyo().
	 */
	private void calculaCoefFechas(final String psAnoOPeTr, final int piTipo, final String piFechaADQ) {
		double dret = 0d;
		if (psAnoOPeTr != null && !psAnoOPeTr.equals("")) {
			dret = calcula21Elementos(psAnoOPeTr);
		}
		if (psAnoOPeTr.equals("31/12/1994")) {
			dret = 1.405d;
		}
		long iDiasENtreAnyos = funcrentaValidador.totalDias(psAnoOPeTr, piFechaADQ);
		if (iDiasENtreAnyos <= Constantes.getDiasanyo()) {
			dret = 1d;
		}
		if (piTipo == 1) {
			dCOEFG1 = dret;
		} else if (piTipo == 2) {
			dCOEFG2 = dret;
		}
	}

	/**
	 * Loads the 11 V1 inputs into fields for calculosV1A; empty partidas read as 0.0.
	 */
	private void leerPartidasV1I(final ISesion pSesion) throws NumberFormatException, ExceptionMotor {
		dV07V1I1 = obtenerValorPartida(pSesion, "V07V1I1");
		dV07V1I2 = obtenerValorPartida(pSesion, "V07V1I2");
		dV07V1I3 = obtenerValorPartida(pSesion, "V07V1I3");
		dV07V1I4 = obtenerValorPartida(pSesion, "V07V1I4");
		dV07V1I5 = obtenerValorPartida(pSesion, "V07V1I5");
		dV07V1I6 = obtenerValorPartida(pSesion, "V07V1I6");
		dV07V1I7 = obtenerValorPartida(pSesion, "V07V1I7");
		dV07V1I8 = obtenerValorPartida(pSesion, "V07V1I8");
		dV07V1I9 = obtenerValorPartida(pSesion, "V07V1I9");
		dV07V1I10 = obtenerValorPartida(pSesion, "V07V1I10");
		dV07V1I11 = obtenerValorPartida(pSesion, "V07V1I11");
	}

	/**
	 * Writes the 11 adjusted V1 fields, each as the string form of its double.
	 */
	private void escribirPatidasV1A(final ISesion pSesion) throws ExceptionMotor {
		pSesion.getOperaciones().establecerPartida("V07V1A1", "" + dV07V1A1);
		pSesion.getOperaciones().establecerPartida("V07V1A2", "" + dV07V1A2);
		pSesion.getOperaciones().establecerPartida("V07V1A3", "" + dV07V1A3);
		pSesion.getOperaciones().establecerPartida("V07V1A4", "" + dV07V1A4);
		pSesion.getOperaciones().establecerPartida("V07V1A5", "" + dV07V1A5);
		pSesion.getOperaciones().establecerPartida("V07V1A6", "" + dV07V1A6);
		pSesion.getOperaciones().establecerPartida("V07V1A7", "" + dV07V1A7);
		pSesion.getOperaciones().establecerPartida("V07V1A8", "" + dV07V1A8);
		pSesion.getOperaciones().establecerPartida("V07V1A9", "" + dV07V1A9);
		pSesion.getOperaciones().establecerPartida("V07V1A10", "" + dV07V1A10);
		pSesion.getOperaciones().establecerPartida("V07V1A11", "" + dV07V1A11);
	}

	private void leerPartidasV2I(final ISesion pSesion) throws NumberFormatException, ExceptionMotor {
		dV07V2I1 = obtenerValorPartida(pSesion, "V07V2I1");
		dV07V2I2 = obtenerValorPartida(pSesion, "V07V2I2");
	}

	private void escribirPartidasV2A(final ISesion pSesion) throws ExceptionMotor {
		pSesion.getOperaciones().establecerPartida("V07V2A1", "" + dV07V2A1);
		pSesion.getOperaciones().establecerPartida("V07V2A2", "" + dV07V2A2);
	}

	/**
	 * Loads the 19 V3 inputs. Both calculosV3A methods read these fields, so this must run for the
	 * current row first.
	 */
	private void leerPartidasV3I(final ISesion pSesion) throws NumberFormatException, ExceptionMotor {
		dV07V3I1 = obtenerValorPartida(pSesion, "V07V3I1");
		dV07V3I2 = obtenerValorPartida(pSesion, "V07V3I2");
		dV07V3I3 = obtenerValorPartida(pSesion, "V07V3I3");
		dV07V3I4 = obtenerValorPartida(pSesion, "V07V3I4");
		dV07V3I5 = obtenerValorPartida(pSesion, "V07V3I5");
		dV07V3I6 = obtenerValorPartida(pSesion, "V07V3I6");
		dV07V3I7 = obtenerValorPartida(pSesion, "V07V3I7");
		dV07V3I8 = obtenerValorPartida(pSesion, "V07V3I8");
		dV07V3I9 = obtenerValorPartida(pSesion, "V07V3I9");
		dV07V3I10 = obtenerValorPartida(pSesion, "V07V3I10");
		dV07V3I11 = obtenerValorPartida(pSesion, "V07V3I11");
		dV07V3I12 = obtenerValorPartida(pSesion, "V07V3I12");
		dV07V3I13 = obtenerValorPartida(pSesion, "V07V3I13");
		dV07V3I14 = obtenerValorPartida(pSesion, "V07V3I14");
		dV07V3I15 = obtenerValorPartida(pSesion, "V07V3I15");
		dV07V3I16 = obtenerValorPartida(pSesion, "V07V3I16");
		dV07V3I17 = obtenerValorPartida(pSesion, "V07V3I17");
		dV07V3I18 = obtenerValorPartida(pSesion, "V07V3I18");
		dV07V3I19 = obtenerValorPartida(pSesion, "V07V3I19");
	}

	/**
	 * Writes the 19 adjusted V3 fields computed by calculosV3AClave1 or calculosV3AClave7.
	 */
	private void escribirPartidasV3A(final ISesion pSesion) throws ExceptionMotor {
		pSesion.getOperaciones().establecerPartida("V07V3A1", "" + dV07V3A1);
		pSesion.getOperaciones().establecerPartida("V07V3A2", "" + dV07V3A2);
		pSesion.getOperaciones().establecerPartida("V07V3A3", "" + dV07V3A3);
		pSesion.getOperaciones().establecerPartida("V07V3A4", "" + dV07V3A4);
		pSesion.getOperaciones().establecerPartida("V07V3A5", "" + dV07V3A5);
		pSesion.getOperaciones().establecerPartida("V07V3A6", "" + dV07V3A6);
		pSesion.getOperaciones().establecerPartida("V07V3A7", "" + dV07V3A7);
		pSesion.getOperaciones().establecerPartida("V07V3A8", "" + dV07V3A8);
		pSesion.getOperaciones().establecerPartida("V07V3A9", "" + dV07V3A9);
		pSesion.getOperaciones().establecerPartida("V07V3A10", "" + dV07V3A10);
		pSesion.getOperaciones().establecerPartida("V07V3A11", "" + dV07V3A11);
		pSesion.getOperaciones().establecerPartida("V07V3A12", "" + dV07V3A12);
		pSesion.getOperaciones().establecerPartida("V07V3A13", "" + dV07V3A13);
		pSesion.getOperaciones().establecerPartida("V07V3A14", "" + dV07V3A14);
		pSesion.getOperaciones().establecerPartida("V07V3A15", "" + dV07V3A15);
		pSesion.getOperaciones().establecerPartida("V07V3A16", "" + dV07V3A16);
		pSesion.getOperaciones().establecerPartida("V07V3A17", "" + dV07V3A17);
		pSesion.getOperaciones().establecerPartida("V07V3A18", "" + dV07V3A18);
		pSesion.getOperaciones().establecerPartida("V07V3A19", "" + dV07V3A19);
	}

	/**
	 * Type 7 copies the inputs unchanged. Other types multiply each input by elements 0 to 10 of
	 * the 32-element table and pass the product to redondea with 2. For example, V07V1I1 1000
	 * gives 2313.
	 */
	private void calculosV1A(final double piTipo) throws NumberFormatException, ExceptionMotor {
		if (piTipo == 7.0) {
			dV07V1A1 = dV07V1I1;
			dV07V1A2 = dV07V1I2;
			dV07V1A3 = dV07V1I3;
			dV07V1A4 = dV07V1I4;
			dV07V1A5 = dV07V1I5;
			dV07V1A6 = dV07V1I6;
			dV07V1A7 = dV07V1I7;
			dV07V1A8 = dV07V1I8;
			dV07V1A9 = dV07V1I9;
			dV07V1A10 = dV07V1I10;
			dV07V1A11 = dV07V1I11;
		} else {
			dV07V1A1 = redondea(dV07V1I1 * 2.3130d, 2);
			dV07V1A2 = redondea(dV07V1I2 * 2.10030d, 2);
			dV07V1A3 = redondea(dV07V1I3 * 1.93970d, 2);
			dV07V1A4 = redondea(dV07V1I4 * 1.82610d, 2);
			dV07V1A5 = redondea(dV07V1I5 * 1.73960d, 2);
			dV07V1A6 = redondea(dV07V1I6 * 1.66190d, 2);
			dV07V1A7 = redondea(dV07V1I7 * 1.58940d, 2);
			dV07V1A8 = redondea(dV07V1I8 * 1.5272d, 2);
			dV07V1A9 = redondea(dV07V1I9 * 1.4750d, 2);
			dV07V1A10 = redondea(dV07V1I10 * 1.4423d, 2);
			dV07V1A11 = redondea(dV07V1I11 * 1.4235d, 2);
		}
	}

	/**
	 * Same rule as calculosV1A, using elements 11 and 12 of the 32-element table.
	 */
	private void calculosV2A(final double piTipo) throws NumberFormatException, ExceptionMotor {
		if (piTipo == 7.0) {
			dV07V2A1 = dV07V2I1;
			dV07V2A2 = dV07V2I2;
		} else {
			dV07V2A1 = redondea(dV07V2I1 * 1.39780d, 2);
			dV07V2A2 = redondea(dV07V2I2 * 1.34180d, 2);
		}
	}

	/**
	 * Type 1 multiplies entries 1 to 17 by elements 2 to 18 of the 21-element table, entry 18 by
	 * dCOEF2013 (1.0, or 1.0100 like element 19) and entry 19 by 1.0. Types 2 to 5 copy the
	 * inputs. Example: V07V3I1 1000 gives 1356.9.
	 */
	private void calculosV3AClave1(final double d) throws NumberFormatException, ExceptionMotor {
		
		if (d==1) {
			dV07V3A1 = redondea(dV07V3I1 * 1.3569d, 2);
			dV07V3A2 = redondea(dV07V3I2 * 1.3299d, 2);
			dV07V3A3 = redondea(dV07V3I3 * 1.3041d, 2);
			dV07V3A4 = redondea(dV07V3I4 * 1.2807d, 2);
			dV07V3A5 = redondea(dV07V3I5 * 1.2560d, 2);
			dV07V3A6 = redondea(dV07V3I6 * 1.2314d, 2);
			dV07V3A7 = redondea(dV07V3I7 * 1.2072d, 2);
			dV07V3A8 = redondea(dV07V3I8 * 1.18360d, 2);
			dV07V3A9 = redondea(dV07V3I9 * 1.16040d, 2);
			dV07V3A10 = redondea(dV07V3I10 * 1.1376d, 2);
			dV07V3A11 = redondea(dV07V3I11 * 1.1152d, 2);
			dV07V3A12 = redondea(dV07V3I12 * 1.0934d, 2);
			dV07V3A13 = redondea(dV07V3I13 * 1.0720d, 2);
			dV07V3A14 = redondea(dV07V3I14 * 1.0510d, 2);
			dV07V3A15 = redondea(dV07V3I15 * 1.04060d, 2);
			dV07V3A16 = redondea(dV07V3I16 * 1.03030d, 2);
			dV07V3A17 = redondea(dV07V3I17 * 1.02010d, 2);
			dV07V3A18 = redondea(dV07V3I18 * dCOEF2013, 2);
			dV07V3A19 = redondea(dV07V3I19 * 1.0d, 2);
		} else {
			dV07V3A1 = dV07V3I1;
			dV07V3A2 = dV07V3I2;
			dV07V3A3 = dV07V3I3;
			dV07V3A4 = dV07V3I4;
			dV07V3A5 = dV07V3I5;
			dV07V3A6 = dV07V3I6;
			dV07V3A7 = dV07V3I7;
			dV07V3A8 = dV07V3I8;
			dV07V3A9 = dV07V3I9;
			dV07V3A10 = dV07V3I10;
			dV07V3A11 = dV07V3I11;
			dV07V3A12 = dV07V3I12;
			dV07V3A13 = dV07V3I13;
			dV07V3A14 = dV07V3I14;
			dV07V3A15 = dV07V3I15;
			dV07V3A16 = dV07V3I16;
			dV07V3A17 = dV07V3I17;
			dV07V3A18 = dV07V3I18;
			dV07V3A19 = dV07V3I19;
		}
	}
	
	/**
	 * Type 7 copies the inputs. Every other type multiplies the 19 entries by elements 13 to 31 of
	 * the 32-element table, each passed to redondea with 2.
	 */
	private void calculosV3AClave7(final double d) throws NumberFormatException, ExceptionMotor {
		
		if (d==7.0) {
			dV07V3A1 = dV07V3I1;
			dV07V3A2 = dV07V3I2;
			dV07V3A3 = dV07V3I3;
			dV07V3A4 = dV07V3I4;
			dV07V3A5 = dV07V3I5;
			dV07V3A6 = dV07V3I6;
			dV07V3A7 = dV07V3I7;
			dV07V3A8 = dV07V3I8;
			dV07V3A9 = dV07V3I9;
			dV07V3A10 = dV07V3I10;
			dV07V3A11 = dV07V3I11;
			dV07V3A12 = dV07V3I12;
			dV07V3A13 = dV07V3I13;
			dV07V3A14 = dV07V3I14;
			dV07V3A15 = dV07V3I15;
			dV07V3A16 = dV07V3I16;
			dV07V3A17 = dV07V3I17;
			dV07V3A18 = dV07V3I18;
			dV07V3A19 = dV07V3I19;
		} else {
			dV07V3A1 = redondea(dV07V3I1 * 1.278d, 2);
			dV07V3A2 = redondea(dV07V3I2 * 1.2495d, 2);
			dV07V3A3 = redondea(dV07V3I3 * 1.2333d, 2);
			dV07V3A4 = redondea(dV07V3I4 * 1.2247d, 2);
			dV07V3A5 = redondea(dV07V3I5 * 1.2186d, 2);
			dV07V3A6 = redondea(dV07V3I6 * 1.1934d, 2);
			dV07V3A7 = redondea(dV07V3I7 * 1.179d, 2);
			dV07V3A8 = redondea(dV07V3I8 * 1.1591d, 2);
			dV07V3A9 = redondea(dV07V3I9 * 1.148d, 2);
			dV07V3A10 = redondea(dV07V3I10 * 1.1328d, 2);
			dV07V3A11 = redondea(dV07V3I11 * 1.1105d, 2);
			dV07V3A12 = redondea(dV07V3I12 * 1.0867d, 2);
			dV07V3A13 = redondea(dV07V3I13 * 1.0530d, 2);
			dV07V3A14 = redondea(dV07V3I14 * 1.0303d, 2);
			dV07V3A15 = redondea(dV07V3I15 * 1.0181d, 2);
			dV07V3A16 = redondea(dV07V3I16 * 1.0181d, 2);
			dV07V3A17 = redondea(dV07V3I17 * 1.0080d, 2);
			dV07V3A18 = redondea(dV07V3I18 * 1.0d, 2);
			dV07V3A19 = redondea(dV07V3I19 * 1.0d, 2);
		}
	}

	/**
	 * Loads the amounts and flags read by calculaGanancias, calculaPerdidas and their helpers. It
	 * must run after the cost figures and before G3DE is computed.
	 */
	private void leerPartidasDatosAdicionales(final ISesion pSesion) throws ExceptionMotor {
		dV01T1E = obtenerValorPartida(pSesion, "V01T1E");
		dV01G1E = obtenerValorPartida(pSesion, "V01G1E");
		dV01C1E = obtenerValorPartida(pSesion, "V01C1E");
		dV01PRE = obtenerValorPartida(pSesion, "V01PRE");
		dV01R1E = obtenerValorPartida(pSesion, "V01R1E");
		dV01VIP = obtenerValorPartida(pSesion, "V01VIP");
		sV01OPX = pSesion.getOperaciones().obtenerPartidaString("V01OPX");
		sV01TX2 = pSesion.getOperaciones().obtenerPartidaString("V01TX2");
		sV01TX = pSesion.getOperaciones().obtenerPartidaString("V01TX");
		sNCOEF = pSesion.getOperaciones().obtenerPartidaString("NCOE");
		sCOT = pSesion.getOperaciones().obtenerPartidaString("COT");
		sEXEN501 = pSesion.getOperaciones().obtenerPartidaString("EXEN501");
		sEXEN502 = pSesion.getOperaciones().obtenerPartidaString("EXEN502");
	}

	/**
	 * ORDEN_G3_ELEMENTO is G3DH + G3DP + G3DS. Each path zeroes two of these, so the order value
	 * equals the one that path filled. For example, G3DH 250 gives 250.0.
	 */
	private void escribirPartidasResultantes(final ISesion pSesion) throws ExceptionMotor {
		pSesion.getOperaciones().establecerPartida("G3DG", "" + dG3DG);
		pSesion.getOperaciones().establecerPartida("G3DH", "" + dG3DH);
		pSesion.getOperaciones().establecerPartida("G3DI", "" + dG3DI);
		pSesion.getOperaciones().establecerPartida("G3DJ", "" + dG3DJ);
		pSesion.getOperaciones().establecerPartida("G3DK", "" + dG3DK);
		pSesion.getOperaciones().establecerPartida("G3DL", "" + dG3DL);
		pSesion.getOperaciones().establecerPartida("G3DM", "" + dG3DM);
		pSesion.getOperaciones().establecerPartida("G3DN", "" + dG3DN);
		pSesion.getOperaciones().establecerPartida("G3DO", "" + dG3DO);
		pSesion.getOperaciones().establecerPartida("G3DP", "" + dG3DP);
		pSesion.getOperaciones().establecerPartida("G3DQ", "" + dG3DQ);
		pSesion.getOperaciones().establecerPartida("G3DR", "" + dG3DR);
		pSesion.getOperaciones().establecerPartida("G3DS", "" + dG3DS);
		pSesion.getOperaciones().establecerPartida("G3ITGP", "" + sG3ITGP);
		pSesion.getOperaciones().establecerPartida("G3DU", "" + dG3DU);
		pSesion.getOperaciones().establecerPartida("G3DV", "" + dG3DV);
		pSesion.getOperaciones().establecerPartida("G3DW", "" + dG3DW);
		pSesion.getOperaciones().establecerPartida("ORDEN_G3_ELEMENTO", "" + (dG3DH + dG3DP + dG3DS));
	}

	/**
	 * Sums G3DH, G3DP and G3DS over every G3GPOTROS row of the given session into G3T3, G3T4 and
	 * G3T5.
	 */
	private void escribirTotalesG3(final ISesion pS) throws Exception {
		double dG3T3 = funcrentaValidador.sumaPartidas(pS, new Object[] { "G3DH", "G3GPOTROS" });
		double dG3T4 = funcrentaValidador.sumaPartidas(pS, new Object[] { "G3DP", "G3GPOTROS" });
		double dG3T5 = funcrentaValidador.sumaPartidas(pS, new Object[] { "G3DS", "G3GPOTROS" });

		pS.getOperaciones().establecerPartida("G3T3", "" + dG3T3);
		pS.getOperaciones().establecerPartida("G3T4", "" + dG3T4);
		pS.getOperaciones().establecerPartida("G3T5", "" + dG3T5);
	}

	/**
	 * Rewrites the titular column of every row in all four G3 tables through coincideTitular. Each
	 * pass restores its table's active key.
	 */
	public void escribirTitulares(final ISesion pSesion) throws ExceptionMotor {
		escribirTitularesG3A(pSesion);
		escribirTitularesG3B(pSesion);
		escribirTitularesG3C(pSesion);
		escribirTitularesG3D(pSesion);
	}

	/**
	 * Walks every G3GPFONDOS row with the same position loop as calculosG3FondosTotal and stores
	 * coincideTitular's result in G3A_T. The cursor then returns to the key that was active on
	 * entry.
	 */
	private void escribirTitularesG3A(final ISesion pSesion) throws ExceptionMotor {
		Declarantes d = funcrentaValidador.cualDeclaracion(pSesion);
		ISesion pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion, d);
		String fondos_move = "G3GPFONDOS";
		String valor = "";
		long clave = pSesion_g3.getOperaciones().obtenerClaveActiva(fondos_move);
		long anterior = 0;
		long limite = 0;
		long npos = 0;
		limite = pSesion_g3.getOperaciones().moveFirst(fondos_move);
		npos = pSesion_g3.getOperaciones().recordCount(fondos_move);
		while (anterior != limite) {
			valor = pSesion_g3.getOperaciones().obtenerPartidaString("G3A_T");
			valor = coincideTitular(pSesion_g3, valor);
			pSesion_g3.getOperaciones().establecerPartida("G3A_T", valor);
			anterior = limite;
			if (limite != npos) {
				limite = pSesion_g3.getOperaciones().moveNext(fondos_move);
			}
		}
		pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion_g3, d);
		pSesion_g3.getOperaciones().move(fondos_move, clave);
	}

	/**
	 * Same walk over G3GPACCIONES, for G3B_T.
	 */
	private void escribirTitularesG3B(final ISesion pSesion) throws ExceptionMotor {
		Declarantes d = funcrentaValidador.cualDeclaracion(pSesion);
		ISesion pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion, d);
		String mov = "G3GPACCIONES";
		String valor = "";
		long clave = pSesion_g3.getOperaciones().obtenerClaveActiva(mov);
		long anterior = 0;
		long limite = 0;
		long npos = 0;
		limite = pSesion_g3.getOperaciones().moveFirst(mov);
		npos = pSesion_g3.getOperaciones().recordCount(mov);
		while (anterior != limite) {
			valor = pSesion_g3.getOperaciones().obtenerPartidaString("G3B_T");
			valor = coincideTitular(pSesion_g3, valor);
			pSesion_g3.getOperaciones().establecerPartida("G3B_T", valor);
			anterior = limite;
			if (limite != npos) {
				limite = pSesion_g3.getOperaciones().moveNext(mov);
			}
		}
		pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion_g3, d);
		pSesion_g3.getOperaciones().move(mov, clave);
	}

	/**
	 * Same walk over G3GPVALORES, for G3C_T.
	 */
	private void escribirTitularesG3C(final ISesion pSesion) throws ExceptionMotor {
		Declarantes d = funcrentaValidador.cualDeclaracion(pSesion);
		ISesion pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion, d);
		String mov = "G3GPVALORES";
		String valor = "";
		long clave = pSesion_g3.getOperaciones().obtenerClaveActiva(mov);
		long anterior = 0;
		long limite = 0;
		long npos = 0;
		limite = pSesion_g3.getOperaciones().moveFirst(mov);
		npos = pSesion_g3.getOperaciones().recordCount(mov);
		while (anterior != limite) {
			valor = pSesion_g3.getOperaciones().obtenerPartidaString("G3C_T");
			valor = coincideTitular(pSesion_g3, valor);
			pSesion_g3.getOperaciones().establecerPartida("G3C_T", valor);
			anterior = limite;
			if (limite != npos) {
				limite = pSesion_g3.getOperaciones().moveNext(mov);
			}
		}
		pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion_g3, d);
		pSesion_g3.getOperaciones().move(mov, clave);
	}

	/**
	 * Same walk over G3GPOTROS, for G3DT.
	 */
	private void escribirTitularesG3D(final ISesion pSesion) throws ExceptionMotor {
		Declarantes d = funcrentaValidador.cualDeclaracion(pSesion);
		ISesion pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion, d);
		String mov = "G3GPOTROS";
		String valor = "";
		long clave = pSesion_g3.getOperaciones().obtenerClaveActiva(mov);
		long anterior = 0;
		long limite = 0;
		long npos = 0;
		limite = pSesion_g3.getOperaciones().moveFirst(mov);
		npos = pSesion_g3.getOperaciones().recordCount(mov);
		while (anterior != limite) {
			valor = pSesion_g3.getOperaciones().obtenerPartidaString("G3DT");
			valor = coincideTitular(pSesion_g3, valor);
			pSesion_g3.getOperaciones().establecerPartida("G3DT", valor);
			anterior = limite;
			if (limite != npos) {
				limite = pSesion_g3.getOperaciones().moveNext(mov);
			}
		}
		pSesion_g3 = funcrentaValidador.irDeclaracion(pSesion_g3, d);
		pSesion_g3.getOperaciones().move(mov, clave);
	}

}
