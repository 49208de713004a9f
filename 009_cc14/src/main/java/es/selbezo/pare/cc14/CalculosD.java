/*
 * Keeps rows of the INMAFECTO table of the current declaration in step with the family-unit
 * (UnidadFamiliar) declaration when the return is joint. calculaD packs the active row's INDICE_D
 * and six other fields into a '~'-terminated string and passes it to copiarPartidas.
 * borrarRestoTitulares deletes the family-unit row whose INDICE_D matches a given position, and
 * escribirTitulares rewrites TITD on every row through coincideTitular. Each method ends in the
 * caller's declaration on the row that was active on entry.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosD extends CalculosRenta {

	private static final long serialVersionUID = 2122711185131140783L;

	/**
	 * Table name used by every move, count, copy and delete in this class.
	 */
	private String tabla = "INMAFECTO";

	public CalculosD(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Moves the caller's declaration to the row keyed by clave and, only for a joint return,
	 * copies that row to the family unit. Returns "true" whenever it does not throw.
	 */
	public String calculaD(final ISesion sesion, final Long clave)
			throws ExceptionMotor {
		ISesion sesionDecl = null;
		Declarantes identificador = funcrentaValidador.cualDeclaracion(sesion);
		sesionDecl = funcrentaValidador.irDeclaracion(sesion, identificador);
		sesionDecl.getOperaciones().move(tabla, clave);

		String key = "";
		String datos = "";
		if (funcrentaValidador.isBConjunta(sesionDecl)) {
			// Seven ';'-separated names in the same order as the seven '~'-terminated values built
			// into datos below; both lists must keep that order.
			key = "INDICE_D;TITD;PCD;USUFD;CLD;RCD;NATD";
			String indice = "";
			String titulo = "";
			int i = 0;
			String pc = "";
			String usuf = "";
			String cl = "";
			String rc = "";
			String nat = "";

			titulo = sesionDecl.getOperaciones().obtenerPartidaString("TITD")
					.toString();
			// INDICE_D must hold a plain integer here; an empty value makes parseInt throw, unlike
			// borrarRestoTitulares, which prefixes "0".
			i = Integer.parseInt(sesionDecl.getOperaciones()
					.obtenerPartidaString("INDICE_D"));
			pc = sesionDecl.getOperaciones().obtenerPartidaString("PCD")
					.toString();
			usuf = sesionDecl.getOperaciones().obtenerPartidaString("USUFD")
					.toString();
			cl = sesionDecl.getOperaciones().obtenerPartidaString("CLD")
					.toString();
			rc = sesionDecl.getOperaciones().obtenerPartidaString("RCD")
					.toString();
			nat = sesionDecl.getOperaciones().obtenerPartidaString("NATD")
					.toString();

			indice = indice + i + "";
			indice = indice + "~";
			titulo = titulo + "~";
			pc = pc + "~";
			usuf = usuf + "~";
			cl = cl + "~";
			// An empty RCD is written as a single space, so its slot in datos is " ~".
			if (rc == null || rc.equals("")) {
				rc = " " + "~";
			} else {
				rc = rc + "~";
			}
			nat = nat + "~";

			// Example: INDICE_D 2, TITD "A", PCD "x", USUFD "50", CLD "1", RCD "" and NATD "U"
			// give "2~A~x~50~1~ ~U~".
			datos = indice + titulo + pc + usuf + cl + rc + nat;

			// INDICE_D with value i is the match field, the same field that borrarRestoTitulares
			// searches in the family-unit table.
			funcrentaValidador.copiarPartidas(sesionDecl, key, datos,
					Declarantes.UnidadFamiliar, "INDICE_D", "" + i, tabla);

			// Switches back to the caller's declaration and restores the row keyed by clave.
			ISesion sesionUF = funcrentaValidador.irDeclaracion(sesionDecl,
					identificador);
			sesionUF.getOperaciones().move(tabla, clave);
		}
		return "true";

	}

	/**
	 * For a joint return, deletes the first family-unit row whose INDICE_D equals pos, then
	 * restores the caller's row. pos must parse as an integer; "0" never matches, so nothing is
	 * deleted.
	 */
	public String borrarRestoTitulares(final ISesion sesion, String pos)
			throws ExceptionMotor {
		int indice = Integer.parseInt(pos);
		ISesion sesionDecl = null;
		Declarantes identificador = funcrentaValidador.cualDeclaracion(sesion);
		sesionDecl = funcrentaValidador.irDeclaracion(sesion, identificador);
		// Saved so the caller's cursor can be restored after the work in the family-unit session.
		long clave = sesionDecl.getOperaciones().obtenerClaveActiva(tabla);
		boolean finRegistros = false;

		if (funcrentaValidador.isBConjunta(sesionDecl)) {
			ISesion sesionUF = funcrentaValidador.irDeclaracion(sesionDecl,
					Declarantes.UnidadFamiliar);
			sesionUF.getOperaciones().moveFirst(tabla);
			long claveActual = -1;
			long claveAnterior = 0;
			int indice2 = 0;
			do {
				// Prefixing "0" lets an empty INDICE_D parse as 0 instead of throwing; "12"
				// becomes "012", which is still 12.
				indice2 = Integer.parseInt("0"
						+ sesionUF.getOperaciones().obtenerPartidaString(
								"INDICE_D"));
				// A match breaks out with finRegistros still false and the cursor on the row to
				// delete. Example: pos "3" with rows indexed 1, 2, 3 stops on the third row.
				if ((indice2 == indice) && indice2 != 0) {
					break;
				} else {
					claveActual = sesionUF.getOperaciones().moveNext(tabla);
				}
				// When moveNext returns the same key as the step before, the table is taken as
				// exhausted, and finRegistros ends the loop with no deletion.
				if (claveAnterior == claveActual) {
					finRegistros = true;
				} else {
					claveAnterior = claveActual;
				}
			} while (!finRegistros);
			// se borra el registro de la unidad familiar con el mismo indice
			if (finRegistros == false) {
				sesionUF.getOperaciones().borrarRegistro(tabla);
			}
			ISesion sesionDecl1 = funcrentaValidador.irDeclaracion(sesionUF,
					identificador);
			sesionDecl1.getOperaciones().move(tabla, clave);

		}
		return "true";
	}

	/**
	 * Replaces TITD on every row of the caller's table with what coincideTitular returns for it,
	 * then restores the row that was active on entry.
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
		// The cursor advances only while the current key differs from the record count, and the
		// loop stops when a step leaves the key unchanged. With keys 1, 2, 3 and count 3, all
		// three rows are rewritten, then claveActual equals claveAnterior.
		while (claveActual != claveAnterior) {
			String nombreTitular = sesionDecl.getOperaciones()
					.obtenerPartidaString("TITD");
			String letraTitular = coincideTitular(sesionDecl, nombreTitular);
			sesionDecl.getOperaciones().establecerPartida("TITD", letraTitular);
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
