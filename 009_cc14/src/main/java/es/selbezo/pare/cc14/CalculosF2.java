/*
 * Maintains the FRETRFISCAL table. For the active row it assigns an index, records the row's
 * holder in F2ET, copies the row to the family-unit declaration on a joint return, and recomputes
 * the F2TOTAL and RET6 sums. calculaF2Columna does that work, and calculosF2 runs it followed by
 * the A calculations, the E1 calculations and the liquidation, in that order. escribirTitulares
 * rewrites F2ET on every row through coincideTitular. Every method ends in the caller's
 * declaration on the row that was active on entry.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosF2 extends CalculosRenta {

	private static final long serialVersionUID = -7946369690806308030L;

	private String tabla = "FRETRFISCAL";

	public CalculosF2(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * consulta is compared with "true" ignoring case, so it must not be null. In query mode no
	 * index, holder or copy is written and only the totals are recomputed. Returns "true" whenever
	 * it does not throw.
	 */
	public String calculaF2Columna(final ISesion sesion, String consulta)
			throws Exception {
		ISesion sesionDecl = null;
		Declarantes identificador = funcrentaValidador.cualDeclaracion(sesion);
		sesionDecl = funcrentaValidador.irDeclaracion(sesion, identificador);
		boolean bConsulta = false;
		if (consulta.equalsIgnoreCase("true")) {
			bConsulta = true;
		}
		int i = 0;
		String valor = "";
		long clave = sesionDecl.getOperaciones().obtenerClaveActiva(tabla);
		sesionDecl.getOperaciones().move(tabla, clave);

		String key = "";
		String datos = "";
		if (!bConsulta) {
			valor = sesionDecl.getOperaciones().obtenerPartidaString(
					"INDICE_F2");
			// A missing or "0" INDICE_F2 means the row has no index yet. It takes INDICE_GENERAL
			// plus one and stores the result in both fields, so the next new row here or in
			// FRETRFISINT, which uses the same counter, gets the following number. Example:
			// INDICE_GENERAL "4" gives INDICE_F2 and INDICE_GENERAL "5".
			if (valor == null || valor.equals("0")) {
				i = Integer.parseInt(sesionDecl.getOperaciones()
						.obtenerPartidaString("INDICE_GENERAL"));
				i++;
				sesionDecl.getOperaciones().establecerPartida("INDICE_F2",
						i + "");
				sesionDecl.getOperaciones().establecerPartida("INDICE_GENERAL",
						i + "");
			} else {
				i = Integer.parseInt(valor);
			}
			String titular = "";
			if (identificador.equals(Declarantes.Declarante)) {
				titular = funcrentaValidador.leerTitularD(sesionDecl);
			} else if (identificador.equals(Declarantes.Conyuge)) {
				titular = funcrentaValidador.leerTitularC(sesionDecl);
			} else {
				// Other identifiers are looked up among the DESCENDIENTESRENTAS records. Record z
				// matches Declarantes.parseInt(20 + 10 * z), so z 1 gives 30 and z 2 gives 40.
				// With no match, titular stays empty and F2ET is written as "".
				for (int z = 1; z <= sesionDecl.getOperaciones().recordCount(
						"DESCENDIENTESRENTAS"); z++) {
					if (identificador.equals(Declarantes.parseInt(20 + 10 * z))) {
						titular = funcrentaValidador.leerTitularH(sesionDecl, z);
						break;
					}
				}
			}
			sesionDecl.getOperaciones().establecerPartida("F2ET", titular);
		}

		if (funcrentaValidador.isBConjunta(sesionDecl)) {

			if (!bConsulta) {
				// Ten ';'-separated names matching, in order, the ten '~'-terminated values built
				// into datos.
				key = "INDICE_F2;F2ET;F2EN;F2PIMP;F2EA;F2EB;F2EC;F2ED;F2EE;F2EG";
				String indice = "";
				String titulo = "";
				String ent = "";
				String p_imp = "";
				String a = "";
				String b = "";
				String c = "";
				String d2 = "";
				String e2 = "";
				String g2 = "";

				titulo = sesionDecl.getOperaciones().obtenerPartidaString(
						"F2ET");
				ent = sesionDecl.getOperaciones().obtenerPartidaString("F2EN");
				p_imp = sesionDecl.getOperaciones().obtenerPartidaString(
						"F2PIMP");
				a = sesionDecl.getOperaciones().obtenerPartidaString("F2EA");
				b = sesionDecl.getOperaciones().obtenerPartidaString("F2EB");
				c = sesionDecl.getOperaciones().obtenerPartidaString("F2EC");
				d2 = sesionDecl.getOperaciones().obtenerPartidaString("F2ED");
				e2 = sesionDecl.getOperaciones().obtenerPartidaString("F2EE");
				g2 = sesionDecl.getOperaciones().obtenerPartidaString("F2EG");

				indice = indice + i + "";
				indice = indice + "~";
				titulo = titulo + "~";
				ent = ent + "~";
				p_imp = p_imp + "~";
				a = a + "~";
				b = b + "~";
				c = c + "~";
				d2 = d2 + "~";
				e2 = e2 + "~";
				g2 = g2 + "~";
				datos = indice + titulo + ent + p_imp + a + b + c + d2 + e2
						+ g2;

			}
			ISesion sesionUF = funcrentaValidador.irDeclaracion(sesionDecl,
					Declarantes.UnidadFamiliar);
			if (!bConsulta) {
				// INDICE_F2 with value i is the match field for the family-unit copy.
				funcrentaValidador.copiarPartidas(sesionUF, key, datos,
						Declarantes.UnidadFamiliar, "INDICE_F2", "" + i, tabla);
			}
			double resultado = 0;
			// Family-unit totals: F2EA summed over the table feeds F2TOTAL, and F2EG feeds RET6,
			// both passed through partidaModificada rather than written directly.
			resultado = funcrentaValidador.sumaPartidas(sesionUF, new Object[] {
					"F2EA", tabla });
			sesionUF.getGestionReglas().partidaModificada("F2TOTAL",
					"" + resultado);

			resultado = 0;
			resultado = funcrentaValidador.sumaPartidas(sesionUF, new Object[] {
					"F2EG", tabla });
			sesionUF.getGestionReglas().partidaModificada("RET6",
					"" + resultado);
			// Back in the caller's declaration with its entry row restored, so the sums below run
			// on its own rows.
			sesionDecl = funcrentaValidador
					.irDeclaracion(sesionUF, identificador);
			sesionDecl.getOperaciones().move(tabla, clave);
		}

		// Runs on every path, joint or not and query or not, and sets the same two totals for the
		// caller's declaration.
		double resultado = 0;
		resultado = funcrentaValidador.sumaPartidas(sesionDecl, new Object[] {
				"F2EA", tabla });
		sesionDecl.getGestionReglas().partidaModificada("F2TOTAL",
				"" + resultado);
		resultado = 0;
		resultado = funcrentaValidador.sumaPartidas(sesionDecl, new Object[] {
				"F2EG", tabla });
		sesionDecl.getGestionReglas().partidaModificada("RET6", "" + resultado);

		return "true";
	}

	/**
	 * clave is read before calculaF2Columna so that the caller's row can be restored once the A,
	 * E1 and liquidation steps have run.
	 */
	public String calculosF2(final ISesion sesion, String bConsulta)
			throws Exception {
		ISesion sesionDecl = null;
		Declarantes identificador = funcrentaValidador.cualDeclaracion(sesion);
		sesionDecl = funcrentaValidador.irDeclaracion(sesion, identificador);
		long clave = sesionDecl.getOperaciones().obtenerClaveActiva(tabla);
		calculaF2Columna(sesionDecl, bConsulta);
		CalculosA a = new CalculosA(sesionDecl);
		CalculosE1 e1 = new CalculosE1(sesionDecl);
		a.calculosA(sesionDecl, "false");
		e1.calculosE1(sesionDecl, "false", "true");
		calculaLiquidacion(sesionDecl);
		sesionDecl = funcrentaValidador.irDeclaracion(sesionDecl, identificador);
		sesionDecl.getOperaciones().move(tabla, clave);
		return "true";
	}

	/**
	 * Replaces F2ET on every row with its coincideTitular result. The cursor advances only while
	 * the key differs from the record count, the loop ends when a step leaves the key unchanged,
	 * and then the saved row is restored.
	 */
	public void escribirTitulares(final ISesion sesion) throws ExceptionMotor {
		ISesion sesionDecl = null;
		Declarantes identificador = funcrentaValidador.cualDeclaracion(sesion);
		sesionDecl = funcrentaValidador.irDeclaracion(sesion, identificador);
		String tabla1 = this.tabla;
		long clave = sesionDecl.getOperaciones().obtenerClaveActiva(tabla1);
		long claveActual = 0;
		long claveAnterior = sesionDecl.getOperaciones().moveFirst(tabla1);
		long cla = sesionDecl.getOperaciones().recordCount(tabla1);
		while (claveActual != claveAnterior) {
			String nombreTitular = sesionDecl.getOperaciones()
					.obtenerPartidaString("F2ET");
			String letraTitular = coincideTitular(sesionDecl, nombreTitular);
			sesionDecl.getOperaciones().establecerPartida("F2ET",
					letraTitular);
			claveActual = claveAnterior;
			if (claveAnterior != cla) {
				claveAnterior = sesionDecl.getOperaciones().moveNext(tabla1);
			}
		}
		ISesion sesionDecl1 = funcrentaValidador.irDeclaracion(sesionDecl,
				identificador);
		sesionDecl1.getOperaciones().move(tabla1, clave);

	}

}
