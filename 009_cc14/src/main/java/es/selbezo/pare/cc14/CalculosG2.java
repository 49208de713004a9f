/*
 * Computes the per-row figures of three row tables in the session (G2GPFONDOS, G2GPACCIONES and
 * G2GPOTROS), writes them back as partidas and keeps column totals in step. Each public entry
 * point first resolves the current declaration with cualDeclaracion and irDeclaracion, remembers
 * the active row key, works on that row, and moves back to it at the end. When isBConjunta holds,
 * the row is also sent as a tilde-separated payload to the UnidadFamiliar declaration. The
 * calculosG2* methods then run CalculosG1, G6, G8, A and E1 in a fixed order, and can run a
 * liquidation last. The G2GPOTROS path shares state through instance fields:
 * leerPartidasDatosAdicionales must fill the V01 fields before calculaGanancias or
 * calculaPerdidas, and escribirPartidasResultantes writes their outputs.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG2 extends CalculosRenta {

	private static final long serialVersionUID = -933203723050880934L;

	/**
	 * Results for the G2GPOTROS row being processed. calculaGanancias and calculaPerdidas each
	 * assign all nine of these fields, and escribirPartidasResultantes writes them out, so the
	 * fields only hold the last row computed.
	 */
	private double dG2DG;

	private double dG2DH;

	private double dG2DI;

	private double dG2DN;

	private double dG2DO;

	private double dG2DP;

	private double dG2DQ;

	private double dG2DR;

	private double dG2DS;

	/**
	 * Set to "true" by the branch that scales an amount by dV01C1E1 / dV01T1E1, or to "false" by
	 * the branch that copies the amount unscaled. It is written to G2ITGP.
	 */
	private String sG2ITGP;

	/**
	 * Multiplier that calculaPerdidas6Y7 applies to dG2DI when V01TX1 is "true"; for example, a
	 * dG2DI of 1000 gives a dG2DQ of 40.
	 */
	private double dCOEFt = 0.04;

	/**
	 * Amounts loaded by leerPartidasDatosAdicionales from the V01 partidas of the current row.
	 * dV01T1E1 is the divisor in every scaling branch.
	 */
	private double dV01T1E1;

	private double dV01G1E1;

	private double dV01C1E1;

	private double dV01R1E1;

	private double dV01PRE1;

	/**
	 * Flag strings compared with equalsIgnoreCase("true"). They must be non-null whenever the
	 * branch that reads them runs, because the method is called on them.
	 */
	private String sV01OPX1;

	private String sV01TX21;

	private String sV01TX1;

	/**
	 * Passes the session to CalculosRenta. Every method still takes the session as a parameter and
	 * re-resolves the declaration itself.
	 */
	public CalculosG2(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Recalculates the active G2GPFONDOS row. A flag of "true" (any case) skips the per-row work
	 * and only refreshes totals and retentions. Otherwise G2A_R1 and G2A_R2 are copied from GANMEN
	 * and PERMEN, but only for a row that has an index. A row gets an index when it has a saved
	 * one or has data; for example, INDICE_GENERAL "5" gives the row 6 and raises INDICE_GENERAL
	 * to 6. INDICE_GENERAL must hold integer text, or parseInt throws. Always returns "true".
	 */
	public String calculaG2FColumna(ISesion sesion, String bCalculaG8)
			throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPFONDOS";
		boolean bCalculaG8_ = false;

		if (bCalculaG8.equalsIgnoreCase("true"))
			bCalculaG8_ = true;

		int indice = 0;
		String nifAnterior = "";
		// The key is kept so the row can be selected again after the method moves to the joint
		// declaration and back.
		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);
		sesion.getOperaciones().move(nombreTabla, clave);
		double dR1 = 0.0d;
		double dR2 = 0.0d;

		if (!bCalculaG8_) {
			String sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
					"INDICE_G2F");
			double dTot1 = obtenerValorPartida(sesion, "GANMEN");
			double dTot2 = obtenerValorPartida(sesion, "PERMEN");
			String nif = sesion.getOperaciones().obtenerPartidaString(
					"G2A_NIF");
			boolean bContinuar = comprobarSiHayDatos(dTot1, dTot2, nif);

			// A saved index other than "0" is reused, so rerunning the method never consumes a new
			// number.
			if ((sAuxIndice != null) && (!sAuxIndice.equals("0"))) {
				indice = Integer.parseInt(sAuxIndice);
			} else if (bContinuar) {
				sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
						"INDICE_GENERAL");
				indice = Integer.parseInt(sAuxIndice);
				indice++;
				sesion.getOperaciones().establecerPartida("INDICE_G2F",
						"" + indice);
				sesion.getOperaciones().establecerPartida("INDICE_GENERAL",
						"" + indice);
			}

			if (indice != 0) {
				String nombre = "";

				// Descendant n is matched against the Declarantes value built from 20 + 10 * n (30
				// for n = 1, 40 for n = 2). If no descendant matches, the name stays empty.
				if (declarante.equals(Declarantes.Declarante)) {
					nombre = funcrentaValidador.leerTitularD(sesion);
				} else if (declarante.equals(Declarantes.Conyuge)) {
					nombre = funcrentaValidador.leerTitularC(sesion);
				} else {
					for (int n = 1; n <= (sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")); n++)
						if (declarante.equals(Declarantes.parseInt(20 + (10 * n)))) {
							nombre = funcrentaValidador.leerTitularH(sesion, n);
							break;
						}
				}

				sesion.getOperaciones().establecerPartida("G2A_T", nombre);
				// Only rows with an index carry their totals into R1 and R2; all other rows write
				// zeros.
				dR1 = dTot1;
				dR2 = dTot2;
			}
		}

		if (!bCalculaG8_) {
			sesion.getOperaciones().establecerPartida("G2A_R1", ("" + dR1));
			sesion.getOperaciones().establecerPartida("G2A_R2", ("" + dR2));
		}

		double sumaR0 = 0.0d;
		double sumaR1 = 0.0d;

		if (funcrentaValidador.isBConjunta(sesion)) {
			if (indice != 0) {
				String sNamePartida = "";
				String sValue = "";

				if (!bCalculaG8_) {
					// The names are separated by semicolons and matched by position to the
					// tilde-separated values built below, six of each. For example, index 6 with
					// R1 100.0 and R2 -30.0 gives "6~name~nif~100.0~-30.0~70.0~". The empty dSP
					// strings add no text.
					sNamePartida = "INDICE_G2F;G2A_T;G2A_NIF;G2A_R1;G2A_R2;ORDEN_G2_FONDO;";
					String dSP7 = "";
					String dSP8 = "";
					String dSP9 = "";
					String dSP10 = "";
					String dSP11 = "";

					String nombre = sesion.getOperaciones().obtenerPartidaString(
							"G2A_T");
					String nif = sesion.getOperaciones().obtenerPartidaString(
							"G2A_NIF");
					String sAuxdR1 = "" + dR1;
					String sAuxdR2 = "" + dR2;
					String sAuxdR1R2 = "" + (dR1 + dR2);

					sValue = ("" + indice) + "~";
					sValue = sValue + dSP7 + nombre + "~";
					sValue = sValue + dSP8 + nif + "~";
					sValue = sValue + dSP9 + sAuxdR1 + "~";
					sValue = sValue + dSP10 + sAuxdR2 + "~";
					sValue = sValue + dSP11 + sAuxdR1R2 + "~";
				}

				Declarantes declAux = Declarantes.UnidadFamiliar;
				sesion = funcrentaValidador.irDeclaracion(sesion, declAux);

				if (!bCalculaG8_) {
					// Copies into the joint declaration's G2GPFONDOS row whose INDICE_G2F equals
					// this index.
					funcrentaValidador.copiarPartidas(sesion, sNamePartida,
							sValue, declAux, "INDICE_G2F", ("" + indice),
							nombreTabla);
				}
			}

			// Joint totals are summed from the joint table, while the joint declaration is
			// selected, before returning.
			Declarantes declConjunta = Declarantes.UnidadFamiliar;
			sesion = funcrentaValidador.irDeclaracion(sesion, declConjunta);
			sumaR0 = funcrentaValidador.sumaPartidas(sesion, new Object[] {
					"G2A_R1", nombreTabla });
			sumaR1 = funcrentaValidador.sumaPartidas(sesion, new Object[] {
					"G2A_R2", nombreTabla });
			sesion.getOperaciones().establecerPartida("G2A_RT0", ("" + sumaR0));
			sesion.getOperaciones().establecerPartida("G2A_RT1", ("" + sumaR1));

			// Goes back to the own declaration and reselects the original row, because the writes
			// and sums below target it.
			sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
			sesion.getOperaciones().move(nombreTabla, clave);
		}

		// The order value is R1 + R2, the same figure sent to the joint row.
		if (!bCalculaG8_)
			sesion.getOperaciones().establecerPartida("ORDEN_G2_FONDO",
					"" + (dR1 + dR2));

		// Own-declaration totals are recomputed in both modes, so the totals stay in step even
		// when no row changed.
		sumaR0 = funcrentaValidador.sumaPartidas(sesion, new Object[] {
				"G2A_R1", nombreTabla });
		sumaR1 = funcrentaValidador.sumaPartidas(sesion, new Object[] {
				"G2A_R2", nombreTabla });

		sesion.getOperaciones().establecerPartida("G2A_RT0", ("" + sumaR0));
		sesion.getOperaciones().establecerPartida("G2A_RT1", ("" + sumaR1));

		if (!bCalculaG8_) {
			// At most one rule set runs: the one for G2A_R1 when R1 is zero, otherwise the one for
			// G2A_R2 when R2 is zero.
			if (dR1 == 0.0d)
				sesion.getGestionReglas().ejecutaReglasDePartida("G2A_R1");
			else if (dR2 == 0.0d)
				sesion.getGestionReglas().ejecutaReglasDePartida("G2A_R2");
		}

		// Retentions are recalculated on every call, in G8 mode too.
		new CalculosG1(sesion).calculaGRetenciones(sesion);
		return "true";
	}

	/**
	 * Gives the active G2GPFONDOS row an index and a holder name once its NIF is entered, and in a
	 * joint return copies the index, NIF and name to the UnidadFamiliar row with the same
	 * INDICE_G2F. Unlike calculaG2FColumna, only a non-empty NIF triggers a new index.
	 */
	public String copiaNIFFondos(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPFONDOS";
		int indice = 0;
		String nifAnterior = "";
		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);
		sesion.getOperaciones().move(nombreTabla, clave);

		String sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
				"INDICE_G2F");
		String nif = sesion.getOperaciones().obtenerPartidaString("G2A_NIF");

		if ((sAuxIndice != null) && (!sAuxIndice.equals("0"))) {
			indice = Integer.parseInt(sAuxIndice);
		} else if (!"".equalsIgnoreCase(nif)) {
			sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
					"INDICE_GENERAL");
			indice = Integer.parseInt(sAuxIndice);
			indice++;
			sesion.getOperaciones().establecerPartida("INDICE_G2F",
					"" + indice);
			sesion.getOperaciones().establecerPartida("INDICE_GENERAL",
					"" + indice);
		}

		if (indice != 0) {
			String nombre = "";

			if (declarante.equals(Declarantes.Declarante)) {
				nombre = funcrentaValidador.leerTitularD(sesion);
			} else if (declarante.equals(Declarantes.Conyuge)) {
				nombre = funcrentaValidador.leerTitularC(sesion);
			} else {
				for (int n = 1; n <= (sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")); n++)
					if (declarante.equals(Declarantes.parseInt(20 + (10 * n)))) {
						nombre = funcrentaValidador.leerTitularH(sesion, n);
						break;
					}
			}

			sesion.getOperaciones().establecerPartida("G2A_T", nombre);
		}

		if (funcrentaValidador.isBConjunta(sesion)) {
			if (indice != 0) {
				String nombre = "";
				String sNamePartida = "";
				String sValue = "";

				// Three names match the three tilde-ended values built below, in order: index,
				// NIF, name.
				sNamePartida = "INDICE_G2F;G2A_NIF;G2A_T;";
				String dSP3 = "";
				String dSP4 = "";

				nif = sesion.getOperaciones().obtenerPartidaString("G2A_NIF");
				nombre = sesion.getOperaciones().obtenerPartidaString("G2A_T");

				sValue = ("" + indice) + "~";
				sValue = sValue + dSP3 + nif + "~";
				sValue = sValue + dSP4 + nombre + "~";

				Declarantes declAux = Declarantes.UnidadFamiliar;
				sesion = funcrentaValidador.irDeclaracion(sesion, declAux);

				funcrentaValidador.copiarPartidas(sesion, sNamePartida,
						sValue, declAux, "INDICE_G2F", ("" + indice),
						nombreTabla);
			}

			// The own declaration and row are restored only inside the joint branch, because the
			// non-joint path never leaves them.
			Declarantes declAux = declarante;
			sesion = funcrentaValidador.irDeclaracion(sesion, declAux);
			sesion.getOperaciones().move(nombreTabla, clave);
		}

		return "true";
	}

	/**
	 * Returns true when either total is non-zero or the NIF is not empty.
	 * "".equalsIgnoreCase(null) is false, so a null NIF also counts as data.
	 */
	private boolean comprobarSiHayDatos(double dTot1, double dTot2, String nif) {
		boolean bContinuar = false;

		if ((dTot1 != 0.0d) || (dTot2 != 0.0d)
				|| (!"".equalsIgnoreCase(nif))) {
			bContinuar = true;
		}

		return bContinuar;
	}

	/**
	 * Recalculates the active G2GPACCIONES row from three IT/IA pairs. G2B_A is the IT sum and
	 * G2B_B is the IA sum. G2B_C sums the positive differences, and G2B_E sums the sizes of the
	 * negative ones. G2B_F sums only the negative differences whose VTX flag is "false", as
	 * positive values. For example, IT12 500 and IA12 700 give -200: G2B_E gains 200, and G2B_F
	 * gains 200 if VTX12 is "false". The 0.0f literals widen to exactly 0.0.
	 */
	public String calculaG2AColumna(ISesion sesion, String bCalculaG8)
			throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPACCIONES";
		boolean bCalculaG8_ = bCalculaG8.equalsIgnoreCase("true");

		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);
		sesion.getOperaciones().move(nombreTabla, clave);
		double dG_1 = 0.0f;
		double dG_4 = 0.0f;

		if (!bCalculaG8_) {
			// The holder name is written before the figures, in non-G8 mode only.
			escribeTitular(sesion, declarante, "G2B_T");

			double dIT11 = obtenerValorPartida(sesion, "IT11");
			double dIT12 = obtenerValorPartida(sesion, "IT12");
			double dIT13 = obtenerValorPartida(sesion, "IT13");
			double dIA11 = obtenerValorPartida(sesion, "IA11");
			double dIA12 = obtenerValorPartida(sesion, "IA12");
			double dIA13 = obtenerValorPartida(sesion, "IA13");
			String sVTX11 = sesion.getOperaciones().obtenerPartidaString(
					"VTX11");
			String sVTX12 = sesion.getOperaciones().obtenerPartidaString(
					"VTX12");
			String sVTX13 = sesion.getOperaciones().obtenerPartidaString(
					"VTX13");
			double dG_B = 0.0f;
			double dG_C = 0.0f;
			dG_1 = (dIT11 + dIT12) + dIT13;
			dG_B = (dIA11 + dIA12) + dIA13;
			double dG_2 = dIT11 - dIA11;
			double dG_3 = dIT12 - dIA12;
			double dG_5 = dIT13 - dIA13;
			double dPNE11 = 0.0f;
			double dPNE12 = 0.0f;
			double dPNE13 = 0.0f;

			// Each VTX flag is read only when its difference is negative, so only then must it be
			// non-null.
			if (dG_2 < 0.0f) {
				if (sVTX11.equalsIgnoreCase("false"))
					dPNE11 = dG_2;
				else
					dPNE11 = 0.0f;
			}

			if (dG_3 < 0.0f) {
				if (sVTX12.equalsIgnoreCase("false"))
					dPNE12 = dG_3;
				else
					dPNE12 = 0.0f;
			}

			if (dG_5 < 0.0f) {
				if (sVTX13.equalsIgnoreCase("false"))
					dPNE13 = dG_5;
				else
					dPNE13 = 0.0f;
			}

			if (dG_2 > 0.0f) {
				dG_C += dG_2;
			}

			if (dG_3 > 0.0f) {
				dG_C += dG_3;
			}

			if (dG_5 > 0.0f) {
				dG_C += dG_5;
			}

			double dG_E = 0.0f;

			if (dG_2 < 0.0f) {
				dG_E -= dG_2;
			}

			if (dG_3 < 0.0f) {
				dG_E -= dG_3;
			}

			if (dG_5 < 0.0f) {
				dG_E -= dG_5;
			}

			// dPNE values are zero or negative, so subtracting them makes G2B_F zero or positive.
			dG_4 = 0.0d;
			dG_4 -= dPNE11;
			dG_4 -= dPNE12;
			dG_4 -= dPNE13;

			// G2B_A goes through partidaModificada, unlike the other five partidas, which use
			// establecerPartida.
			sesion.getGestionReglas().partidaModificada("G2B_A", "" + dG_1);
			sesion.getOperaciones().establecerPartida("G2B_B", "" + dG_B);
			sesion.getOperaciones().establecerPartida("G2B_C", "" + dG_C);
			sesion.getOperaciones().establecerPartida("G2B_E", "" + dG_E);
			sesion.getOperaciones().establecerPartida("G2B_F", "" + dG_4);
			// The order value is G2B_E + G2B_F; in the example above with VTX12 "false" it is 400.
			sesion.getOperaciones().establecerPartida("ORDEN_G2_EMISORA",
					"" + (dG_E + dG_4));
		}

		double sumaR0 = 0.0d;
		double sumaR1 = 0.0d;
		// Column totals of G2B_C and G2B_F are refreshed in both modes.
		sumaR0 = funcrentaValidador.sumaPartidas(sesion, new Object[] {
				"G2B_C", nombreTabla });
		sumaR1 = funcrentaValidador.sumaPartidas(sesion, new Object[] {
				"G2B_F", nombreTabla });

		sesion.getOperaciones().establecerPartida("G2B_RT0", ("" + sumaR0));
		sesion.getOperaciones().establecerPartida("G2B_RT1", ("" + sumaR1));

		CalculosG1 G1 = new CalculosG1(sesion);
		G1.calculaGRetenciones(sesion);
		// The row is reselected after CalculosG1, so the caller finds the cursor where it started.
		sesion.getOperaciones().move(nombreTabla, clave);
		return "true";
	}

	/**
	 * Gives the active G2GPACCIONES row an index once G2B_DE is filled, writes its holder name,
	 * and may copy the row to the other spouse and to the joint declaration.
	 */
	public String copiaNIFAcciones(ISesion sesion) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPACCIONES";
		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);
		sesion.getOperaciones().move(nombreTabla, clave);
		int indice = 0;
		String nifAnterior = "";

		String sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
				"INDICE_G2A");
		String nif = sesion.getOperaciones().obtenerPartidaString("G2B_DE");

		if ((sAuxIndice != null) && (!sAuxIndice.equals("0"))) {
			indice = Integer.parseInt(sAuxIndice);
		} else if (!"".equalsIgnoreCase(nif)) {
			sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
					"INDICE_GENERAL");
			indice = Integer.parseInt(sAuxIndice);
			indice++;
			sesion.getOperaciones().establecerPartida("INDICE_G2A",
					"" + indice);
			sesion.getOperaciones().establecerPartida("INDICE_GENERAL",
					"" + indice);
		}

		if (indice != 0) {
			String nombre = "";

			if (declarante.equals(Declarantes.Declarante)) {
				nombre = funcrentaValidador.leerTitularD(sesion);
			} else if (declarante.equals(Declarantes.Conyuge)) {
				nombre = funcrentaValidador.leerTitularC(sesion);
			} else {
				// Unlike the other holder loops, this one has no break, so it checks every
				// descendant.
				for (int n = 1; n <= (sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")); n++) {
					if (declarante.equals(Declarantes.parseInt(20 + (10 * n))))
						nombre = funcrentaValidador.leerTitularH(sesion, n);
				}
			}

			sesion.getOperaciones().establecerPartida("G2B_T", nombre);
		}

		// Copying to the other spouse applies only to Declarante and Conyuge. BCOPIAR_G2A must
		// hold integer text, or parseInt throws.
		if ((declarante.equals(Declarantes.Declarante))
				|| (declarante.equals(Declarantes.Conyuge))) {
			int bCopiar = Integer.parseInt(sesion.getOperaciones()
					.obtenerPartidaString("BCOPIAR_G2A"));

			if (bCopiar == 1) {
				Declarantes otroDecl = null;

				if (declarante.equals(Declarantes.Declarante))
					otroDecl = Declarantes.Conyuge;
				else
					otroDecl = Declarantes.Declarante;

				// The row is copied first; the method then switches to the other spouse so the
				// copy gets that spouse's name in G2B_T.
				copiarRegistroAConyugeAcciones(sesion);
				sesion = funcrentaValidador.irDeclaracion(sesion, otroDecl);
				escribeTitular(sesion, otroDecl, "G2B_T");
			}
		}

		// Returns to the own declaration before isBConjunta is checked and before the joint
		// payload is read from the own row.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (funcrentaValidador.isBConjunta(sesion)) {
			copiarAConjuntaA(sesion, indice, false, nombreTabla);
		}

		funcrentaValidador.irDeclaracion(sesion, declarante);
		sesion.getOperaciones().move(nombreTabla, clave);
		return "true";
	}

	/**
	 * Recalculates the active G2GPOTROS row. G2DE is V01T1E1 minus V01G1E1, and G2DF is V07ADQI1 +
	 * V07GT11 + V07GT12 - V07AMI11 - V07AMI12, both rounded to 2 places. A G2DF larger than G2DE
	 * goes to calculaGanancias. For example, G2DE 9800 and G2DF 11000 give a G2DG of 1200. Equal
	 * values go to calculaPerdidas, which then gives a G2DI of 0. Totals are refreshed in both
	 * modes.
	 */
	public String calculaG2OColumna(ISesion sesion, String bCalculaG8)
			throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPOTROS";
		boolean bCalculaG8_ = bCalculaG8.equalsIgnoreCase("true");

		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);
		sesion.getOperaciones().move(nombreTabla, clave);
		double dG2DE = 0.0f;
		double dG2DF = 0.0f;

		if (!bCalculaG8_) {
			escribeTitular(sesion, declarante, "G2DT");

			double dG2DB = obtenerValorPartida(sesion, "G2DB");
			String dG2DC = sesion.getOperaciones().obtenerPartidaString("G2DC");
			String dG2DD = sesion.getOperaciones().obtenerPartidaString("G2DD");
			String F11 = sesion.getOperaciones().obtenerPartidaString("F11");
			String F12 = sesion.getOperaciones().obtenerPartidaString("F12");
			double V07ADQU1 = obtenerValorPartida(sesion, "V07ADQI1");
			double V07GT11 = obtenerValorPartida(sesion, "V07GT11");
			double V07GT12 = obtenerValorPartida(sesion, "V07GT12");
			double V07AMI11 = obtenerValorPartida(sesion, "V07AMI11");
			double V07AMI12 = obtenerValorPartida(sesion, "V07AMI12");
			// Must run before calculaGanancias or calculaPerdidas, because both read the V01
			// fields it sets.
			leerPartidasDatosAdicionales(sesion);

			dG2DE = dV01T1E1 - dV01G1E1;
			dG2DE = redondea(dG2DE, 2);
			dG2DF = V07ADQU1 + V07GT11;
			dG2DF += V07GT12;
			dG2DF -= V07AMI11;
			dG2DF -= V07AMI12;
			dG2DF = redondea(dG2DF, 2);

			if (dG2DF > dG2DE) {
				calculaGanancias(dG2DF, dG2DE);
			} else {
				calculaPerdidas(dG2DF, dG2DE, dG2DB, dG2DD, dG2DC);
			}

			sesion.getOperaciones().establecerPartida("G2DE", ("" + dG2DE));
			sesion.getOperaciones().establecerPartida("G2DF", ("" + dG2DF));
			// Writes the nine result fields, G2ITGP and the order value that those calls left in
			// the instance fields.
			escribirPartidasResultantes(sesion);
		}

		escribirTotalesG2(sesion);
		sesion.getOperaciones().move(nombreTabla, clave);
		return "true";
	}

	/**
	 * Runs the fondos chain for the current declaration in a fixed order: the row, G8 compensation
	 * (again for UnidadFamiliar in a joint return), then CalculosA and CalculosE1 on the own
	 * declaration. Liquidation runs only when bLiquidar is "true" in any case.
	 */
	public String calculosG2Fondos(ISesion sesion, String bCalculaG8,
			String bLiquidar) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		funcrentaValidador.irDeclaracion(sesion, declarante);
		calculaG2FColumna(sesion, bCalculaG8);

		CalculosG8 g8 = new CalculosG8(sesion);

		g8.calculaG8Compensacion(sesion);

		if (funcrentaValidador.isBConjunta(sesion)) {
			funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);
			g8.calculaG8Compensacion(sesion);
		}

		funcrentaValidador.irDeclaracion(sesion, declarante);
		CalculosA AG1 = new CalculosA(sesion);
		CalculosE1 E12 = new CalculosE1(sesion);
		AG1.calculosA(sesion, "false");
		E12.calculosE1(sesion, "false", "true");

		boolean bLiquidar_ = false;

		if (bLiquidar.equalsIgnoreCase("true")) {
			bLiquidar_ = true;
		}

		if (bLiquidar_) {
			calculaLiquidacion(sesion);
		}

		funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	/**
	 * Recalculates every G2GPFONDOS row that has a holder name, then runs G8 compensation. The
	 * loop stops once a pass leaves the key unchanged, and it only advances while the key differs
	 * from recordCount. With keys 1 to 3 it processes 1, 2 and 3, and then stops because key 3
	 * equals the count.
	 */
	public String calculosG2FondosTotal(ISesion sesion) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		long nFin = 0;
		long i = sesion.getOperaciones().moveFirst("G2GPFONDOS");
		long nRegistros = sesion.getOperaciones().recordCount("G2GPFONDOS");

		while (i != nFin) {
			String nombre = sesion.getOperaciones().obtenerPartidaString(
					"G2A_T");

			if ((nombre != null) && (!nombre.equals(""))) {
				// "false" forces the full per-row calculation, including the index and the joint
				// copy.
				calculaG2FColumna(sesion, "false");
			}

			nFin = i;

			if (i != nRegistros) {
				i = sesion.getOperaciones().moveNext("G2GPFONDOS");
			}
		}

		// Leaves the cursor on the first row.
		i = sesion.getOperaciones().moveFirst("G2GPFONDOS");

		CalculosG8 g8 = new CalculosG8(sesion);

		g8.calculaG8Compensacion(sesion);

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);
			g8.calculaG8Compensacion(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	/**
	 * Runs the acciones chain. It recalculates the row and G8 for the current declaration. When
	 * BCOPIAR_G2A is 1 for a spouse, it copies the row to the other spouse and refreshes that
	 * spouse's totals and G8, then sends the row to UnidadFamiliar in a joint return. It finishes
	 * with CalculosA and CalculosE1 on the own declaration and an optional liquidation.
	 */
	public String calculosG2Acciones(ISesion sesion, String bCalculaG8,
			String bLiquidar) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		calculaG2AColumna(sesion, bCalculaG8);

		CalculosG8 g8 = new CalculosG8(sesion);

		g8.calculaG8Compensacion(sesion);

		String nombreTabla = "G2GPACCIONES";
		int indice = 0;

		// The index is needed only for the joint copy, which copiarAConjuntaA skips in G8 mode, so
		// index 0 passes through unused there.
		if (!bCalculaG8.equalsIgnoreCase("true")) {
			indice = calculaIndice(sesion, "INDICE_G2A");
		}

		CalculosA AG1 = new CalculosA(sesion);
		CalculosE1 E12 = new CalculosE1(sesion);

		if ((declarante.equals(Declarantes.Declarante))
				|| (declarante.equals(Declarantes.Conyuge))) {
			int bCopiar = Integer.parseInt(sesion.getOperaciones()
					.obtenerPartidaString("BCOPIAR_G2A"));

			if (bCopiar == 1) {
				Declarantes otroDecl = null;

				if (declarante.equals(Declarantes.Declarante))
					otroDecl = Declarantes.Conyuge;
				else {
					otroDecl = Declarantes.Declarante;
				}

				// The copy happens only when the flag equals "false" ignoring case. CalculosA and
				// CalculosE1 then run on the other spouse's declaration; without the copy they run
				// on the own one.
				if (bCalculaG8.equalsIgnoreCase("false")) {
					copiarRegistroAConyugeAcciones(sesion);
					sesion = funcrentaValidador.irDeclaracion(sesion, otroDecl);
					escribeTitular(sesion, otroDecl, "G2B_T");
					// Totals in the other spouse's table are summed after the copy, so G8
					// compensation sees the new row.
					double sumaR0 = funcrentaValidador.sumaPartidas(sesion,
							new Object[] { "G2B_C", nombreTabla });
					double sumaR1 = funcrentaValidador.sumaPartidas(sesion,
							new Object[] { "G2B_F", nombreTabla });

					sesion.getOperaciones().establecerPartida("G2B_RT0",
							("" + sumaR0));
					sesion.getOperaciones().establecerPartida("G2B_RT1",
							("" + sumaR1));
					g8.calculaG8Compensacion(sesion);
				}

				AG1.calculosA(sesion, "false");
				E12.calculosE1(sesion, "false", "true");
			}
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (funcrentaValidador.isBConjunta(sesion)) {
			copiarAConjuntaA(sesion, indice,
					bCalculaG8.equalsIgnoreCase("true"), nombreTabla);

			// These sums run after copiarAConjuntaA has called irDeclaracion for UnidadFamiliar,
			// and G8 compensation follows for that declaration.
			double sumaR0 = funcrentaValidador.sumaPartidas(sesion,
					new Object[] { "G2B_C", nombreTabla });
			double sumaR1 = funcrentaValidador.sumaPartidas(sesion,
					new Object[] { "G2B_F", nombreTabla });
			sesion.getOperaciones().establecerPartida("G2B_RT0", ("" + sumaR0));
			sesion.getOperaciones().establecerPartida("G2B_RT1", ("" + sumaR1));
			funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);
			g8.calculaG8Compensacion(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		AG1.calculosA(sesion, "false");
		E12.calculosE1(sesion, "false", "true");

		boolean bLiquidar_ = false;

		if (bLiquidar.equalsIgnoreCase("true")) {
			bLiquidar_ = true;
		}

		if (bLiquidar_) {
			calculaLiquidacion(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	/**
	 * Copies the active G2GPACCIONES row to the other spouse, choosing the last copiarRama
	 * argument by case. If the other table is empty, it passes false. If a row with the same
	 * INDICE_G2A exists, the lookup selects it and the call passes true. Otherwise it checks the
	 * last row: false when its G2B_T is filled, true when it is empty. In the two cases that pass
	 * false, the method switches back to the own declaration first.
	 */
	void copiarRegistroAConyugeAcciones(ISesion sesion) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String sIndice = sesion.getOperaciones().obtenerPartidaString(
				"INDICE_G2A");

		Declarantes declAux = null;

		if (declarante.equals(Declarantes.Declarante))
			declAux = Declarantes.Conyuge;
		else {
			declAux = Declarantes.Declarante;
		}

		String nombreTabla = "G2GPACCIONES";
		sesion = funcrentaValidador.irDeclaracion(sesion, declAux);

		if (((int) sesion.getOperaciones().recordCount(nombreTabla)) == 0) {
			Declarantes declAuxAux = declarante;
			sesion = funcrentaValidador.irDeclaracion(sesion, declAuxAux);
			funcrentaValidador.copiarRama(sesion, declarante, declAux,
					nombreTabla, false);
		} else {
			if (funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion,
					nombreTabla, "INDICE_G2A", sIndice)) {
				funcrentaValidador.copiarRama(sesion, declarante, declAux,
						nombreTabla, true);
			} else {
				sesion.getOperaciones().moveLast(nombreTabla);

				String titul = sesion.getOperaciones().obtenerPartidaString(
						"G2B_T");

				Declarantes declAuxAux = declarante;
				sesion = funcrentaValidador.irDeclaracion(sesion, declAuxAux);

				if ((titul != null) && (!titul.equals(""))) {
					funcrentaValidador.copiarRama(sesion, declarante, declAux,
							nombreTabla, false);
				} else {
					funcrentaValidador.copiarRama(sesion, declarante, declAux,
							nombreTabla, true);
				}
			}
		}
	}

	/**
	 * Runs the otros chain. Like calculosG2Acciones, it also forces rules and runs CalculosG6
	 * after a copy to the other spouse. G6 and G8 run for the own declaration, and also for
	 * UnidadFamiliar in a joint return. CalculosA, CalculosE1 and the optional liquidation run
	 * last.
	 */
	public String calculosG2Otros(ISesion sesion, String bCalculaG8,
			String bLiquidar) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		funcrentaValidador.irDeclaracion(sesion, declarante);
		calculaG2OColumna(sesion, bCalculaG8);

		// calculaIndice runs in G8 mode too, so a row without an index receives one here
		// regardless of the flag.
		int indice = calculaIndice(sesion, "INDICE_G2O");
		CalculosA AG1 = new CalculosA(sesion);
		CalculosE1 E12 = new CalculosE1(sesion);
		CalculosG6 G62 = new CalculosG6(sesion);
		CalculosG8 g8 = new CalculosG8(sesion);

		if ((declarante.equals(Declarantes.Declarante))
				|| (declarante.equals(Declarantes.Conyuge))) {
			int bCopiar = Integer.parseInt(sesion.getOperaciones()
					.obtenerPartidaString("BCOPIAR_G2O"));

			if (bCopiar == 1) {
				Declarantes otroDecl = null;

				if (declarante.equals(Declarantes.Declarante))
					otroDecl = Declarantes.Conyuge;
				else {
					otroDecl = Declarantes.Declarante;
				}

				if (bCalculaG8.equalsIgnoreCase("false")) {
					copiarRegistroAConyugeOtros(sesion);
					sesion = funcrentaValidador.irDeclaracion(sesion, otroDecl);
					// After the copy, the rules run in the other spouse's declaration before its
					// holder name and totals are written.
					forzarReglas(sesion);
					escribeTitular(sesion, otroDecl, "G2DT");
					escribirTotalesG2(sesion);
					G62.calculosG6(sesion);
					g8.calculaG8Compensacion(sesion);
				}

				AG1.calculosA(sesion, "false");
				E12.calculosE1(sesion, "false", "true");
			}
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (funcrentaValidador.isBConjunta(sesion)) {
			copiarAConjuntaO(sesion, indice,
					bCalculaG8.equalsIgnoreCase("true"), "G2GPOTROS");
			sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
			G62.calculosG6(sesion);
			g8.calculaG8Compensacion(sesion);
			funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);
			g8.calculaG8Compensacion(sesion);
		} else {
			G62.calculosG6(sesion);
			g8.calculaG8Compensacion(sesion);
		}

		funcrentaValidador.irDeclaracion(sesion, declarante);
		AG1.calculosA(sesion, "false");
		E12.calculosE1(sesion, "false", "true");

		boolean bLiquidar_ = false;

		if (bLiquidar.equalsIgnoreCase("true")) {
			bLiquidar_ = true;
		}

		if (bLiquidar_) {
			calculaLiquidacion(sesion);
		}

		funcrentaValidador.irDeclaracion(sesion, declarante);
		return "true";
	}

	/**
	 * Runs six rules, by number and in the order listed, on the session's model, through a Reglas
	 * instance created for this call.
	 */
	private void forzarReglas(ISesion sesion) throws ExceptionMotor {
		Reglas reglas = new Reglas();

		reglas.init(new Object[] { sesion.getModelo() });
		reglas.ejecutaRegla(sesion, 9205);
		reglas.ejecutaRegla(sesion, 9185);
		reglas.ejecutaRegla(sesion, 9190);
		reglas.ejecutaRegla(sesion, 9220);
		reglas.ejecutaRegla(sesion, 9245);
		reglas.ejecutaRegla(sesion, 9250);
	}

	/**
	 * Same three-case copy as copiarRegistroAConyugeAcciones, applied to G2GPOTROS. Rows are
	 * matched on INDICE_G2O, and the last-row check uses G2DT.
	 */
	void copiarRegistroAConyugeOtros(ISesion sesion) throws Exception {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String sIndice = sesion.getOperaciones().obtenerPartidaString(
				"INDICE_G2O");

		Declarantes declAux = null;

		if (declarante.equals(Declarantes.Declarante))
			declAux = Declarantes.Conyuge;
		else {
			declAux = Declarantes.Declarante;
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declAux);

		String nombreTabla = "G2GPOTROS";

		if (((int) sesion.getOperaciones().recordCount(nombreTabla)) == 0) {
			Declarantes declAuxAux = declarante;
			sesion = funcrentaValidador.irDeclaracion(sesion, declAuxAux);
			funcrentaValidador.copiarRama(sesion, declarante, declAux,
					nombreTabla, false);
		} else {
			if (funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion,
					nombreTabla, "INDICE_G2O", sIndice)) {
				funcrentaValidador.copiarRama(sesion, declarante, declAux,
						nombreTabla, true);
			} else {
				sesion.getOperaciones().moveLast(nombreTabla);

				String titul = sesion.getOperaciones().obtenerPartidaString(
						"G2DT");

				Declarantes declAuxAux = declarante;
				sesion = funcrentaValidador.irDeclaracion(sesion, declAuxAux);

				if ((titul != null) && (!titul.equals(""))) {
					funcrentaValidador.copiarRama(sesion, declarante, declAux,
							nombreTabla, false);
				} else {
					funcrentaValidador.copiarRama(sesion, declarante, declAux,
							nombreTabla, true);
				}
			}
		}
	}

	/**
	 * Reads a partida of the current declaration as a number. Null or empty text gives 0.0; for
	 * example, "12.5" gives 12.5. Non-numeric text makes Double.parseDouble throw
	 * NumberFormatException.
	 */
	private double obtenerValorPartida(ISesion sesion, String nombrePartida)
			throws NumberFormatException, ExceptionMotor {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if ((sesion.getOperaciones().obtenerPartidaString(nombrePartida) != null)
				&& (!sesion.getOperaciones().obtenerPartidaString(nombrePartida)
						.equals("")))
			return Double.parseDouble(""
					+ sesion.getOperaciones().obtenerPartidaString(
							nombrePartida));
		else
			return 0.0f;
	}

	/**
	 * Returns the row's saved index, or assigns the next general index when the saved value is
	 * null or "0". For example, INDICE_GENERAL "7" gives 8, and both partidas become 8. Unlike the
	 * inline versions, it assigns an index even to a row with no data.
	 */
	private int calculaIndice(ISesion sesion, String nombrePartida)
			throws ExceptionMotor {
		int indice = 0;
		String nifAnterior = "";

		String sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
				nombrePartida);

		if ((sAuxIndice != null) && (!sAuxIndice.equals("0"))) {
			indice = Integer.parseInt(sAuxIndice);
		} else {
			sAuxIndice = sesion.getOperaciones().obtenerPartidaString(
					"INDICE_GENERAL");
			indice = Integer.parseInt(sAuxIndice);
			indice++;
			sesion.getOperaciones().establecerPartida(nombrePartida,
					"" + indice);
			sesion.getOperaciones().establecerPartida("INDICE_GENERAL",
					"" + indice);
		}

		return indice;
	}

	/**
	 * Writes the holder name for the given declarant into the named partida. The name is empty
	 * when no descendant matches.
	 */
	private void escribeTitular(ISesion sesion, Declarantes declarante,
			String nombrePartida) throws ExceptionMotor {
		String nombre = "";

		if (declarante.equals(Declarantes.Declarante)) {
			nombre = funcrentaValidador.leerTitularD(sesion);
		} else if (declarante.equals(Declarantes.Conyuge)) {
			nombre = funcrentaValidador.leerTitularC(sesion);
		} else {
			for (int n = 1; n <= (sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")); n++)
				if (declarante.equals(Declarantes.parseInt(20 + (10 * n)))) {
					nombre = funcrentaValidador.leerTitularH(sesion, n);
					break;
				}
		}

		sesion.getOperaciones().establecerPartida(nombrePartida, nombre);
	}

	/**
	 * Sends the active G2GPACCIONES row to the UnidadFamiliar row with the same INDICE_G2A as ten
	 * tilde-ended values, matched by position to ten names. In G8 mode it only switches to the
	 * joint declaration. The empty local strings add no text, and the local dG2DG hides the field
	 * of the same name here.
	 */
	private void copiarAConjuntaA(ISesion sesion, int indice,
			boolean bCalculaG8, String nombreTabla) throws ExceptionMotor {
		String sNamePartida = "";
		String sValue = "";

		if (!bCalculaG8) {
			sNamePartida = "INDICE_G2A;G2B_T;BCOPIAR_G2A;G2B_DE;G2B_A;G2B_B;G2B_C;G2B_E;G2B_F;ORDEN_G2_EMISORA;";
			String dG2DG = "";
			String F11 = "";
			String F12 = "";
			String V07ADQU1 = "";

			String nombre = sesion.getOperaciones().obtenerPartidaString(
					"G2B_T");
			String nif = sesion.getOperaciones().obtenerPartidaString(
					"G2B_DE");
			double dG2BA = obtenerValorPartida(sesion, "G2B_A");
			double dG2BB = obtenerValorPartida(sesion, "G2B_B");
			double dG2BC = obtenerValorPartida(sesion, "G2B_C");
			double dG2BE = obtenerValorPartida(sesion, "G2B_E");
			double dG2BF = obtenerValorPartida(sesion, "G2B_F");
			String orden_G2B = sesion.getOperaciones().obtenerPartidaString(
					"ORDEN_G2_EMISORA");

			sValue = ("" + indice) + "~";
			int bCopiar = Integer.parseInt(sesion.getOperaciones()
					.obtenerPartidaString("BCOPIAR_G2A"));

			// For a shared row (BCOPIAR_G2A equal to 1), the common holder name is used and the
			// five amounts are doubled; for example, a G2B_C of 150 is sent as 300. The order text
			// is sent unchanged.
			if (bCopiar == 1) {
				nombre = funcrentaValidador.leerTitularComun(sesion);
				dG2BA *= 2.0d;
				dG2BB *= 2.0d;
				dG2BC *= 2.0d;
				dG2BE *= 2.0d;
				dG2BF *= 2.0d;
			}

			sValue = sValue + dG2DG + nombre + "~";
			sValue = sValue + F11 + bCopiar + "~";
			sValue = sValue + F12 + nif + "~";
			sValue = sValue + V07ADQU1 + dG2BA + "~";
			sValue = sValue + V07ADQU1 + dG2BB + "~";
			sValue = sValue + V07ADQU1 + dG2BC + "~";
			sValue = sValue + V07ADQU1 + dG2BE + "~";
			sValue = sValue + V07ADQU1 + dG2BF + "~";
			sValue = sValue + V07ADQU1 + orden_G2B + "~";
		}

		Declarantes declAux = Declarantes.UnidadFamiliar;
		sesion = funcrentaValidador.irDeclaracion(sesion, declAux);

		if (!bCalculaG8) {
			funcrentaValidador.copiarPartidas(sesion, sNamePartida, sValue,
					declAux, "INDICE_G2A", ("" + indice), nombreTabla);
		}
	}

	/**
	 * Gain case. G2DG is G2DF - G2DE. When V01OPX1 is "true", G2DH is G2DG * V01C1E1 / V01T1E1
	 * rounded; for example, 1200 * 2500 / 10000 = 300. Otherwise G2DH is the full gain. V01TX21
	 * "true" then zeroes G2DH. All loss fields are zero.
	 */
	private void calculaGanancias(double dG2DF, double dG2DE)
			throws NumberFormatException, ExceptionMotor {
		dG2DG = dG2DF - dG2DE;

		if (sV01OPX1.equalsIgnoreCase("true")) {
			dG2DH = dG2DG * dV01C1E1 / dV01T1E1;
			dG2DH = redondea(dG2DH, 2);
			sG2ITGP = "true";
		} else {
			dG2DH = dG2DG;
			sG2ITGP = "false";
		}

		if (sV01TX21.equalsIgnoreCase("true"))
			dG2DH = 0.0f;

		dG2DI = 0.0f;

		dG2DN = 0.0f;
		dG2DO = 0.0f;
		dG2DP = 0.0f;
		dG2DQ = 0.0f;
		dG2DR = 0.0f;
		dG2DS = 0.0f;
	}

	/**
	 * Loss case. Because it is called only when G2DF <= G2DE, G2DI = G2DE - G2DF is never
	 * negative. A G2DB of 6 or 7 uses calculaPerdidas6Y7. Otherwise, a non-empty G2DD leads to
	 * G2DN = G2DI * V01R1E1 / (V01T1E1 - V01PRE1 - V01G1E1). For example, 980 * 490 / 9800 = 49,
	 * G2DO is 931, and with C1E1/T1E1 = 0.5, G2DP is 465.5.
	 */
	private void calculaPerdidas(double dG2DF, double dG2DE, double dG2DB,
			String dG2DD, String dG2DC) throws NumberFormatException,
			ExceptionMotor {
		dG2DG = 0.0d;
		dG2DH = 0.0d;
		dG2DI = dG2DE - dG2DF;
		dG2DN = 0.0d;
		dG2DO = 0.0d;
		dG2DP = 0.0d;
		dG2DQ = 0.0d;
		dG2DR = 0.0d;
		dG2DS = 0.0d;

		if ((dG2DB == 6.0d) || (dG2DB == 7.0d)) {
			calculaPerdidas6Y7(dG2DD);
		} else {
			dG2DQ = 0.0d;
			dG2DR = 0.0d;
			dG2DS = 0.0d;

			// With an empty G2DD, G2DN, G2DO and G2DP stay 0. A null G2DD would throw on length().
			if (dG2DD.length() > 0) {
				// A zero denominator skips the division and leaves G2DN at 0.
				if ((dV01T1E1 - dV01PRE1 - dV01G1E1) != 0.0d) {
					dG2DN = dG2DI * dV01R1E1
							/ (dV01T1E1 - dV01PRE1 - dV01G1E1);
					dG2DN = redondea(dG2DN, 2);
				}

				// Clamps G2DN to the range 0 to G2DI, so G2DO can never be negative or larger than
				// G2DI.
				dG2DN = limitarI(dG2DN, 0.0d);
				dG2DN = limitarS(dG2DN, dG2DI);
				dG2DO = dG2DI - dG2DN;

				if (sV01OPX1.equalsIgnoreCase("true")) {
					dG2DP = dG2DO * dV01C1E1 / dV01T1E1;
					dG2DP = redondea(dG2DP, 2);
					sG2ITGP = "true";
				} else {
					dG2DP = dG2DO;
					sG2ITGP = "false";
				}
			}
		}
	}

	/**
	 * For G2DB 6 or 7: G2DQ is 0.04 of G2DI when V01TX1 is "true". G2DR is G2DI - G2DQ; for
	 * example, 1000 gives 40 and 960. G2DS is G2DR, scaled by V01C1E1 / V01T1E1 when V01OPX1 is
	 * "true".
	 */
	private void calculaPerdidas6Y7(String dG2DD) throws NumberFormatException,
			ExceptionMotor {
		dG2DN = 0.0d;
		dG2DO = 0.0d;
		dG2DP = 0.0d;

		if (sV01TX1.equalsIgnoreCase("true")) {
			dG2DQ = dG2DI * dCOEFt;
			dG2DQ = redondea(dG2DQ, 2);
		} else {
			dG2DQ = 0.0d;
		}

		dG2DR = dG2DI - dG2DQ;

		if (sV01OPX1.equalsIgnoreCase("true")) {
			dG2DS = dG2DR * dV01C1E1 / dV01T1E1;
			dG2DS = redondea(dG2DS, 2);
			sG2ITGP = "true";
		} else {
			dG2DS = dG2DR;
			sG2ITGP = "false";
		}
	}

	/**
	 * Lower bound: returns limite when valor is below it; for example, -5 with 0 gives 0. NaN
	 * compares false and passes through.
	 */
	private double limitarI(double valor, double limite) {
		double valorLimitado = valor;

		if (valorLimitado < limite) {
			valorLimitado = limite;
		}

		return valorLimitado;
	}

	/**
	 * Upper bound: returns limite when valor is above it; for example, 1200 with 1000 gives 1000.
	 */
	private double limitarS(double valor, double limite) {
		double valorLimitado = valor;

		if (valorLimitado > limite) {
			valorLimitado = limite;
		}

		return valorLimitado;
	}

	/**
	 * Sends the active G2GPOTROS row to the UnidadFamiliar row with the same INDICE_G2O as 27
	 * tilde-ended values, matched by position to the 27 names. It then writes the G2T3 to G2T5
	 * totals after the switch to UnidadFamiliar. The numbers come from the underscore-suffixed
	 * locals; the empty locals named like the fields only add empty text.
	 */
	private void copiarAConjuntaO(ISesion sesion, int indice,
			boolean bCalculaG8, String nombreTabla) throws Exception {
		String sNamePartida = "";
		String sValue = "";

		if (!bCalculaG8) {
			sNamePartida = "INDICE_G2O;G2DT;BCOPIAR_G2O;G2DB;G2CL;G2RC;G2DC;G2DD;G2DE;G2DF;G2DG;G2DH;G2DI;G2DN;G2DO;G2DP;G2DQ;G2DR;G2DS;G2ITGP;V01R1E1;V01T1E1;V01G1E1;V01PRE1;IMP1_R;IMP1_C;ORDEN_G2_ELEMENTO;";
			String dG2DG = "";
			String dG2DH = "";
			String dG2DI = "";
			String F11 = "";

			String nombre = sesion.getOperaciones().obtenerPartidaString(
					"G2DT");
			// Despite its name, this local holds G2DB, which fills the fourth slot.
			String nif = sesion.getOperaciones().obtenerPartidaString(
					"G2DB");
			String dG2CL = sesion.getOperaciones().obtenerPartidaString(
					"G2CL");
			String dG2RC = sesion.getOperaciones().obtenerPartidaString(
					"G2RC");
			String dV01RES = "";
			String AIB2 = "";
			String paginaDis = "";
			String dG2DC = sesion.getOperaciones().obtenerPartidaString(
					"G2DC");
			String dG2DD = sesion.getOperaciones().obtenerPartidaString(
					"G2DD");
			double dG2DE = obtenerValorPartida(sesion, "G2DE");
			double dG2DF = obtenerValorPartida(sesion, "G2DF");
			double dG2DG_ = obtenerValorPartida(sesion, "G2DG");
			double dG2DH_ = obtenerValorPartida(sesion, "G2DH");
			double dG2DI_ = obtenerValorPartida(sesion, "G2DI");
			double dG2DN_ = obtenerValorPartida(sesion, "G2DN");
			double dG2DO_ = obtenerValorPartida(sesion, "G2DO");
			double dG2DP_ = obtenerValorPartida(sesion, "G2DP");
			double dG2DQ_ = obtenerValorPartida(sesion, "G2DQ");
			double dG2DR_ = obtenerValorPartida(sesion, "G2DR");
			double dG2DS_ = obtenerValorPartida(sesion, "G2DS");
			String dG2ITGP = sesion.getOperaciones().obtenerPartidaString(
					"G2ITGP");

			double dV01R1E1_ = obtenerValorPartida(sesion, "V01R1E1");
			double dV01T1E1_ = obtenerValorPartida(sesion, "V01T1E1");
			double dV01G1E1_ = obtenerValorPartida(sesion, "V01G1E1");
			double dV01PRE1_ = obtenerValorPartida(sesion, "V01PRE1");
			double dIMP1R_ = obtenerValorPartida(sesion, "IMP1_R");
			double dIMP1C_ = obtenerValorPartida(sesion, "IMP1_C");
			String orden_G2O = sesion.getOperaciones().obtenerPartidaString(
					"ORDEN_G2_ELEMENTO");

			sValue = ("" + indice) + "~";
			int bCopiar = Integer.parseInt(sesion.getOperaciones()
					.obtenerPartidaString("BCOPIAR_G2O"));

			// For a shared row, the common holder name is used and each numeric amount is doubled.
			// G2DB, G2CL, G2RC, G2DC, G2DD, G2ITGP and the order text are copied unchanged.
			if (bCopiar == 1) {
				nombre = funcrentaValidador.leerTitularComun(sesion);
				dG2DE *= 2.0d;
				dG2DF *= 2.0d;
				dG2DG_ *= 2.0d;
				dG2DH_ *= 2.0d;
				dG2DI_ *= 2.0d;
				dG2DN_ *= 2.0d;
				dG2DO_ *= 2.0d;
				dG2DP_ *= 2.0d;
				dG2DQ_ *= 2.0d;
				dG2DR_ *= 2.0d;
				dG2DS_ *= 2.0d;
				dV01R1E1_ *= 2.0d;
				dV01T1E1_ *= 2.0d;
				dV01G1E1_ *= 2.0d;
				dV01PRE1_ *= 2.0d;
				dIMP1R_ *= 2.0d;
				dIMP1C_ *= 2.0d;
			}

			sValue = sValue + dG2DG + nombre + "~";
			sValue = sValue + dG2DH + bCopiar + "~";
			sValue = sValue + dG2DI + nif + "~";
			sValue = sValue + dG2DI + dG2CL + "~";
			sValue = sValue + dG2DI + dG2RC + "~";
			sValue = sValue + dG2DI + dG2DC + "~";
			sValue = sValue + dG2DI + dG2DD + "~";
			sValue = sValue + dG2DI + dG2DE + "~";
			sValue = sValue + dG2DI + dG2DF + "~";
			sValue = sValue + dG2DI + dG2DG_ + "~";
			sValue = sValue + dG2DI + dG2DH_ + "~";
			sValue = sValue + dG2DI + dG2DI_ + "~";
			sValue = sValue + dG2DI + dG2DN_ + "~";
			sValue = sValue + dG2DI + dG2DO_ + "~";
			sValue = sValue + dG2DI + dG2DP_ + "~";
			sValue = sValue + dG2DI + dG2DQ_ + "~";
			sValue = sValue + dG2DI + dG2DR_ + "~";
			sValue = sValue + dG2DI + dG2DS_ + "~";
			sValue = sValue + dG2DI + dG2ITGP + "~";
			sValue = sValue + dG2DI + dV01R1E1_ + "~";
			sValue = sValue + dG2DI + dV01T1E1_ + "~";
			sValue = sValue + dG2DI + dV01G1E1_ + "~";
			sValue = sValue + dG2DI + dV01PRE1_ + "~";
			sValue = sValue + dG2DI + dIMP1R_ + "~";
			sValue = sValue + dG2DI + dIMP1C_ + "~";
			sValue = sValue + dG2DI + orden_G2O + "~";
		}

		Declarantes declAux = Declarantes.UnidadFamiliar;
		sesion = funcrentaValidador.irDeclaracion(sesion, declAux);

		if (!bCalculaG8) {
			funcrentaValidador.copiarPartidas(sesion, sNamePartida, sValue,
					declAux, "INDICE_G2O", ("" + indice), nombreTabla);
		}

		escribirTotalesG2(sesion);
	}

	/**
	 * Loads the V01 amounts through obtenerValorPartida, so empty partidas become 0. The three
	 * flags are loaded as raw strings.
	 */
	private void leerPartidasDatosAdicionales(ISesion sesion)
			throws ExceptionMotor {
		dV01T1E1 = obtenerValorPartida(sesion, "V01T1E1");
		dV01G1E1 = obtenerValorPartida(sesion, "V01G1E1");
		dV01C1E1 = obtenerValorPartida(sesion, "V01C1E1");
		dV01PRE1 = obtenerValorPartida(sesion, "V01PRE1");
		dV01R1E1 = obtenerValorPartida(sesion, "V01R1E1");
		sV01OPX1 = sesion.getOperaciones().obtenerPartidaString("V01OPX1");
		sV01TX21 = sesion.getOperaciones().obtenerPartidaString("V01TX21");
		sV01TX1 = sesion.getOperaciones().obtenerPartidaString("V01TX1");
	}

	/**
	 * Writes the current result fields to the row. The order value is G2DH + G2DP + G2DS; since
	 * the gain path zeroes G2DP and G2DS and the loss path zeroes G2DH, it carries the one side
	 * computed.
	 */
	private void escribirPartidasResultantes(ISesion sesion)
			throws ExceptionMotor {
		sesion.getOperaciones().establecerPartida("G2DG", ("" + dG2DG));
		sesion.getOperaciones().establecerPartida("G2DH", ("" + dG2DH));
		sesion.getOperaciones().establecerPartida("G2DI", ("" + dG2DI));
		sesion.getOperaciones().establecerPartida("G2DN", ("" + dG2DN));
		sesion.getOperaciones().establecerPartida("G2DO", ("" + dG2DO));
		sesion.getOperaciones().establecerPartida("G2DP", ("" + dG2DP));
		sesion.getOperaciones().establecerPartida("G2DQ", ("" + dG2DQ));
		sesion.getOperaciones().establecerPartida("G2DR", ("" + dG2DR));
		sesion.getOperaciones().establecerPartida("G2DS", ("" + dG2DS));
		sesion.getOperaciones().establecerPartida("G2ITGP", ("" + sG2ITGP));
		sesion.getOperaciones().establecerPartida("ORDEN_G2_ELEMENTO",
				"" + (dG2DH + dG2DP + dG2DS));
	}

	/**
	 * Column sums of G2DH, G2DP and G2DS over G2GPOTROS go to G2T3, G2T4 and G2T5, in the
	 * declaration the session is on.
	 */
	private void escribirTotalesG2(ISesion sesion) throws Exception {
		double sWk32 = funcrentaValidador.sumaPartidas(sesion,
				new Object[] { "G2DH", "G2GPOTROS" });
		double sWk33 = funcrentaValidador.sumaPartidas(sesion,
				new Object[] { "G2DP", "G2GPOTROS" });
		double sWk34 = funcrentaValidador.sumaPartidas(sesion,
				new Object[] { "G2DS", "G2GPOTROS" });
		sesion.getOperaciones().establecerPartida("G2T3", ("" + sWk32));
		sesion.getOperaciones().establecerPartida("G2T4", ("" + sWk33));
		sesion.getOperaciones().establecerPartida("G2T5", ("" + sWk34));
	}

	/**
	 * Passes every row name of the fondos, acciones and otros tables through coincideTitular, in
	 * that order.
	 */
	public void escribirTitulares(ISesion sesion) throws ExceptionMotor {
		escribirTitularesG2A(sesion);
		escribirTitularesG2B(sesion);
		escribirTitularesG2C(sesion);
	}

	/**
	 * Rewrites each G2A_T through coincideTitular, using the same key-based loop as
	 * calculosG2FondosTotal, and then reselects the row that was active at the start.
	 */
	private void escribirTitularesG2A(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		long clave = sesion.getOperaciones().obtenerClaveActiva("G2GPFONDOS");
		String nombreTabla = "G2GPFONDOS";

		long nFin = 0;
		long i = sesion.getOperaciones().moveFirst(nombreTabla);
		long nRegistros = sesion.getOperaciones().recordCount(nombreTabla);

		while (i != nFin) {
			String nombre = sesion.getOperaciones().obtenerPartidaString(
					"G2A_T");
			nombre = coincideTitular(sesion, nombre);
			sesion.getOperaciones().establecerPartida("G2A_T", nombre);
			nFin = i;

			if (i != nRegistros) {
				i = sesion.getOperaciones().moveNext(nombreTabla);
			}
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		sesion.getOperaciones().move(nombreTabla, clave);
	}

	/**
	 * Same rewrite loop over G2GPACCIONES for G2B_T, restoring the starting row at the end.
	 */
	private void escribirTitularesG2B(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPACCIONES";
		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);

		long nFin = 0;
		long i = sesion.getOperaciones().moveFirst(nombreTabla);
		long nRegistros = sesion.getOperaciones().recordCount(nombreTabla);

		while (i != nFin) {
			String nombre = sesion.getOperaciones().obtenerPartidaString(
					"G2B_T");
			nombre = coincideTitular(sesion, nombre);
			sesion.getOperaciones().establecerPartida("G2B_T", nombre);
			nFin = i;

			if (i != nRegistros) {
				i = sesion.getOperaciones().moveNext(nombreTabla);
			}
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		sesion.getOperaciones().move(nombreTabla, clave);
	}

	/**
	 * Same rewrite loop over G2GPOTROS for G2DT, restoring the starting row at the end.
	 */
	private void escribirTitularesG2C(ISesion sesion) throws ExceptionMotor {
		Declarantes declarante = null;

		declarante = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		String nombreTabla = "G2GPOTROS";
		long clave = sesion.getOperaciones().obtenerClaveActiva(nombreTabla);

		long nFin = 0;
		long i = sesion.getOperaciones().moveFirst(nombreTabla);
		long nRegistros = sesion.getOperaciones().recordCount(nombreTabla);

		while (i != nFin) {
			String nombre = sesion.getOperaciones().obtenerPartidaString(
					"G2DT");
			nombre = coincideTitular(sesion, nombre);
			sesion.getOperaciones().establecerPartida("G2DT", nombre);
			nFin = i;

			if (i != nRegistros) {
				i = sesion.getOperaciones().moveNext(nombreTabla);
			}
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);
		sesion.getOperaciones().move(nombreTabla, clave);
	}
}
