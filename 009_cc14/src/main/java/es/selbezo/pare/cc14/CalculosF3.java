/*
 * Maintains the FRETRFISINT table. For the active row it assigns an index from the INDICE_GENERAL
 * counter, records the holder in F3ET, copies the row to the family unit on a joint return, and
 * recomputes F3TOTAL from F3EA. calculaF3Columna does that work, and calculosF3 runs it followed
 * by the A calculations, the E1 calculations and the liquidation, in that order. escribirTitulares
 * rewrites F3ET on every row through coincideTitular. Each method ends in the caller's declaration
 * on the row that was active on entry.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosF3 extends CalculosRenta {

	private static final long serialVersionUID = -1479056515044560657L;

	private String tabla = "FRETRFISINT";

	public CalculosF3(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * consulta is matched against "true" ignoring case and must not be null. In query mode only
	 * F3TOTAL is recomputed. Returns "true" whenever it does not throw.
	 */
	public String calculaF3Columna(final ISesion sesion, String consulta)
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
					"INDICE_F3");
			// Unindexed rows, where INDICE_F3 is missing or "0", take INDICE_GENERAL plus one and
			// store it in both fields, so INDICE_GENERAL "7" gives "8". An existing value is
			// reused as it is.
			if (valor == null || valor.equals("0")) {
				i = Integer.parseInt(sesionDecl.getOperaciones()
						.obtenerPartidaString("INDICE_GENERAL"));
				i++;
				sesionDecl.getOperaciones().establecerPartida("INDICE_F3",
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
				// Descendant record z matches Declarantes.parseInt(20 + 10 * z); with no match,
				// F3ET is set to "".
				for (int z = 1; z <= sesionDecl.getOperaciones().recordCount(
						"DESCENDIENTESRENTAS"); z++) {
					if (identificador.equals(Declarantes.parseInt(20 + 10 * z))) {
						titular = funcrentaValidador.leerTitularH(sesionDecl, z);
					}
				}
			}
			sesionDecl.getOperaciones().establecerPartida("F3ET", titular);
		}

		if (funcrentaValidador.isBConjunta(sesionDecl)) {

			if (!bConsulta) {
				// Five ';'-separated names in the same order as the five '~'-terminated values of
				// datos. Example: index 8, F3ET "A", F3ED "x", F3CLA "1" and F3EA "100" give
				// "8~A~x~1~100~".
				key = "INDICE_F3;F3ET;F3ED;F3CLA;F3EA";
				String indice = "";
				String tit = "";
				String ed = "";
				String cla = "";
				String ea = "";

				tit = sesionDecl.getOperaciones().obtenerPartidaString("F3ET");
				ed = sesionDecl.getOperaciones().obtenerPartidaString("F3ED");
				cla = sesionDecl.getOperaciones().obtenerPartidaString("F3CLA");
				ea = sesionDecl.getOperaciones().obtenerPartidaString("F3EA");

				indice = indice + i + "";
				indice = indice + "~";
				tit = tit + "~";
				ed = ed + "~";
				cla = cla + "~";
				ea = ea + "~";

				datos = indice + tit + ed + cla + ea;
			}
			ISesion sesionUF = funcrentaValidador.irDeclaracion(sesionDecl,
					Declarantes.UnidadFamiliar);
			if (!bConsulta) {
				// INDICE_F3 with value i is the match field for the family-unit copy.
				funcrentaValidador.copiarPartidas(sesionUF, key, datos,
						Declarantes.UnidadFamiliar, "INDICE_F3", "" + i, tabla);
			}
			double resultado = 0;
			// The family-unit F3TOTAL is the sum of F3EA over the table and is written with
			// establecerPartida, while the caller's total below goes through partidaModificada.
			resultado = funcrentaValidador.sumaPartidas(sesionUF, new Object[] {
					"F3EA", tabla });
			sesionUF.getOperaciones().establecerPartida("F3TOTAL",
					"" + resultado);
			// Returns to the caller's declaration and its entry row before its own total is
			// computed.
			sesionDecl = funcrentaValidador
					.irDeclaracion(sesionUF, identificador);
			sesionDecl.getOperaciones().move(tabla, clave);
		}

		double resultado = 0;
		resultado = funcrentaValidador.sumaPartidas(sesionDecl, new Object[] {
				"F3EA", tabla });
		sesionDecl.getGestionReglas().partidaModificada("F3TOTAL",
				"" + resultado);

		return "true";
	}

	/**
	 * Saves the active key first, runs the column calculation, then the A calculations, the E1
	 * calculations and the liquidation in that order, and finally restores that key in the
	 * caller's declaration.
	 */
	public String calculosF3(final ISesion sesion, String consulta)
			throws Exception {
		ISesion sesionDecl = null;
		Declarantes identificador = funcrentaValidador.cualDeclaracion(sesion);
		sesionDecl = funcrentaValidador.irDeclaracion(sesion, identificador);
		long clave = sesionDecl.getOperaciones().obtenerClaveActiva(tabla);
		calculaF3Columna(sesionDecl, consulta);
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
	 * Rewrites F3ET on every row with its coincideTitular result. The cursor advances only while
	 * the key differs from the record count, and the loop ends when a step leaves the key
	 * unchanged. The saved row is then restored.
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
					.obtenerPartidaString("F3ET");
			String letraTitular = coincideTitular(sesionDecl, nombreTitular);
			sesionDecl.getOperaciones()
					.establecerPartida("F3ET", letraTitular);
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
