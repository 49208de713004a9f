/*
 * Writes the page-11 block of a fixed-width export, enclosed in <T10011> tags, from records and
 * named values held by the ExportacionRenta passed in. It walks five record lists (two G4 tables
 * and three G5 tables). On each page it writes up to three rows per list, pads unused rows with
 * zeros, and then writes the list's totals, followed by a run of single summary values. The first
 * page states how many extra pages the longest list needs. When records remain past the current
 * page, the constructor builds itself again with enBlanco set and the next page number, so
 * continuation pages chain recursively. Blank pages write zero text of the same width in place of
 * every total and summary value, so the layout stays the same.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
 * The class declares no fields beyond the serial id. All output happens in the constructor, which
 * uses the exp field and escribeNumerico inherited from ExportacionRentaPag.
 */
public class ExportacionRentaPag11 extends ExportacionRentaPag
		implements Serializable {

	private static final long serialVersionUID = -1338019117876512235L;

	/**
	 * pagina is zero-based: page 0 covers records 1 to 3 of each list, page 1 covers records 4 to
	 * 6, and so on, as the pagina * filas offsets below assume. The only call with enBlanco true
	 * is the recursive one at the end.
	 */
	ExportacionRentaPag11(final ExportacionRenta exp, final boolean enBlanco, final int pagina) throws Exception {
		this.exp = exp;

		// Si esta en blanco no instanciamos el buffer.
		if (!enBlanco) {
			iniciarPuedoEscribir();
		}

		exp.getUtilidadesExportacionBoe().write("<T10011>");

		int hayOtra = 0;

		int i;

		int maxPag = 0;

		// Rows per page for each list; the filler loops, the extra-page counts and the
		// continuation checks all rely on these, so changing one changes the record length.
		int filasG4GanAnt = 3;
		int filasG4PerAnt = 3;
		int filasG5Gan = 3;
		int filasG5GanAnt = 3;
		int filasG5PerAnt = 3;

		// All five counts are taken up front so that both the extra-page figure and the blank-page
		// checks can use them. intValue narrows each count to int before it is widened back to
		// long.
		long cuentaG4GanAnt = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G4GPIMPGANANT").intValue();
		long cuentaG4PerAnt = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G4GPIMPPERANT").intValue();
		long cuentaG5Gan = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G5GPIMPGAN").intValue();
		long cuentaG5GanAnt = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G5GPIMPGANANT").intValue();
		long cuentaG5PerAnt = ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "G5GPIMPPERANT").intValue();

		if (enBlanco) {
			// A blank page writes the literal "C0" where page 0 writes the count of extra pages.
			// Both take two characters; page 0 right-aligns the count in that width.
			exp.getUtilidadesExportacionBoe().write("C0");
		} else {

			int tmpres = 0;

			// Numero de paginas adicionales que necesita cada bloque; se escribe el mayor
			int numPagG4GanAnt = 0;

			// Extra pages equal the count divided by 3, rounded up, minus one. Seven records give
			// 7/3 = 2 with remainder 1, so 2 extra pages. Six records give 2 with remainder 0,
			// decremented to 1. Three records give 0. A count of 0 skips the block and leaves 0.
			if (cuentaG4GanAnt > 0) {
				tmpres = (int) (cuentaG4GanAnt % filasG4GanAnt);
				numPagG4GanAnt = (int) cuentaG4GanAnt / filasG4GanAnt;

				if (tmpres == 0) {
					numPagG4GanAnt--;
				}
			}

			// maxPag keeps the largest of the five results, since every page carries all five
			// lists and the longest one decides how many pages follow.
			if (numPagG4GanAnt > maxPag) {
				maxPag = numPagG4GanAnt;
			}

			int numPagG4PerAnt = 0;

			if (cuentaG4PerAnt > 0) {
				tmpres = (int) (cuentaG4PerAnt % filasG4PerAnt);
				numPagG4PerAnt = (int) cuentaG4PerAnt / filasG4PerAnt;

				if (tmpres == 0) {
					numPagG4PerAnt--;
				}
			}

			if (numPagG4PerAnt > maxPag) {
				maxPag = numPagG4PerAnt;
			}

			int numPagG5Gan = 0;

			if (cuentaG5Gan > 0) {
				tmpres = (int) (cuentaG5Gan % filasG5Gan);
				numPagG5Gan = (int) cuentaG5Gan / filasG5Gan;

				if (tmpres == 0) {
					numPagG5Gan--;
				}
			}

			if (numPagG5Gan > maxPag) {
				maxPag = numPagG5Gan;
			}

			int numPagG5GanAnt = 0;

			if (cuentaG5GanAnt > 0) {
				tmpres = (int) (cuentaG5GanAnt % filasG5GanAnt);
				numPagG5GanAnt = (int) cuentaG5GanAnt / filasG5GanAnt;

				if (tmpres == 0) {
					numPagG5GanAnt--;
				}
			}

			if (numPagG5GanAnt > maxPag) {
				maxPag = numPagG5GanAnt;
			}

			int numPagG5PerAnt = 0;

			if (cuentaG5PerAnt > 0) {
				tmpres = (int) (cuentaG5PerAnt % filasG5PerAnt);
				numPagG5PerAnt = (int) cuentaG5PerAnt / filasG5PerAnt;

				if (tmpres == 0) {
					numPagG5PerAnt--;
				}
			}

			if (numPagG5PerAnt > maxPag) {
				maxPag = numPagG5PerAnt;
			}

			// %2d pads with a leading space, so 2 is written as " 2". A value of 100 or more would
			// take three characters.
			exp.getUtilidadesExportacionBoe().write(String.format("%2d", maxPag));
		}

		// G4 - Ganancias Anteriores

		i = 1;

		int contG4GanAnt = 0;

		boolean hayG4GanAnt = false;

		// This is the index of the first record that belongs to this page, for example 3 on page
		// 1.
		contG4GanAnt = pagina * filasG4GanAnt;

		// A normal page rewinds the cursor with moveFirst and has rows whenever the list is
		// non-empty. A blank page does not move the cursor and has rows only if records remain
		// beyond its offset: 4 records on page 1 give 3 < 4.
		if (!enBlanco) {
			long contadorLdrG4 = exp.moveFirst("G4GPIMPGANANT");

			if (contadorLdrG4 > 0) {
				hayG4GanAnt = true;
			}
		} else {
			if (contG4GanAnt < cuentaG4GanAnt) {
				hayG4GanAnt = true;
			}
		}

		// hayOtra is set when the list holds more records than fit up to the end of this page. On
		// page 0, 4 records exceed 3 and request page 1; on page 1 the same 4 records do not
		// exceed 6. Any of the five lists can set it, and nothing resets it.
		if (cuentaG4GanAnt > (pagina * filasG4GanAnt + filasG4GanAnt)) {
			hayOtra = 1;
		}

		// Each row is the titular code derived from G4D_AT, followed by the G4D_A2 amount in 13
		// characters with 2 decimals. i counts the rows written, and the loop ends at three rows
		// or when moveIfHasNext finds no further record.
		while (hayG4GanAnt && i <= filasG4GanAnt) {

			String valorDeT = exp.obtenerPartida("G4D_AT");

			String nombreBoe = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(valorDeT);

			exp.getUtilidadesExportacionBoe().write(nombreBoe);

			escribeNumerico("G4D_A2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			

			i++;

			if (!exp.moveIfHasNext("G4GPIMPGANANT")) {
				break;
			}
		}

		// Unused rows are padded with a one-character "0" for the titular and 13 zeros for the
		// amount, so the page always holds three rows. With 2 records, i ends at 3 and one filler
		// row is written.
		for (int j = i; j <= filasG4GanAnt; j++) {
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0000000000000");

		}

		// The list total takes the same 13-character slot whether it holds a real value or zeros.
		if (enBlanco) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		} else {
			escribeNumerico("G4D_T0",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
		}

		// G4 - Perdidas Anteriores

		i = 1;

		int contG4PerAnt = 0;

		boolean hayG4PerAnt = false;

		contG4PerAnt = pagina * filasG4PerAnt;

		if (!enBlanco) {
			long contadorLdrG4PerAnt = exp.moveFirst("G4GPIMPPERANT");

			if (contadorLdrG4PerAnt > 0) {
				hayG4PerAnt = true;
			}

		} else {
			if (contG4PerAnt < cuentaG4PerAnt) {
				hayG4PerAnt = true;
			}
		}

		if (cuentaG4PerAnt > (pagina * filasG4PerAnt + filasG4PerAnt)) {
			hayOtra = 1;
		}

		// Perdidas rows carry two amounts, G4D_B2 and G4D_B2PF, so the filler below writes two
		// 13-zero amounts per row and the totals take two slots.
		while (hayG4PerAnt && i <= filasG4PerAnt) {

			String valorDeT = exp.obtenerPartida("G4D_BT");

			String nombreBoe = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(valorDeT);

			exp.getUtilidadesExportacionBoe().write(nombreBoe);

			escribeNumerico("G4D_B2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			escribeNumerico("G4D_B2PF",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			i++;

			if (!exp.moveIfHasNext("G4GPIMPPERANT")) {
				break;
			}
		}

		for (int j = i; j <= filasG4PerAnt; j++) {
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}

		if (enBlanco) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		} else {

			escribeNumerico("G4D_T1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			escribeNumerico("G4D_T1PF",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
		}

		// G5 - Ganancias

		i = 1;

		int contG5Gan = 0;

		boolean hayG5Gan = false;

		contG5Gan = pagina * filasG5Gan;

		if (!enBlanco) {
			long contadorLdrG5 = exp.moveFirst("G5GPIMPGAN");

			if (contadorLdrG5 > 0) {
				hayG5Gan = true;
			}
		} else {
			if (contG5Gan < cuentaG5Gan) {
				hayG5Gan = true;
			}
		}

		if (cuentaG5Gan > (pagina * filasG5Gan + filasG5Gan)) {
			hayOtra = 1;
		}

		// Same row pattern as the G4 lists, reading G5D_AT and G5D_A2 from the G5GPIMPGAN records.
		while (hayG5Gan && i <= filasG5Gan) {

			String valorDeT = exp.obtenerPartida("G5D_AT");

			String nombreBoe = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(valorDeT);

			exp.getUtilidadesExportacionBoe().write(nombreBoe);

			escribeNumerico("G5D_A2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			i++;

			if (!exp.moveIfHasNext("G5GPIMPGAN")) {
				break;
			}
		}

		for (int j = i; j <= filasG5Gan; j++) {
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}

		if (enBlanco) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		} else {
			escribeNumerico("G5D_T0",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
		}

		// G5 - Ganancias Anteriores

		i = 1;

		int contG5GanAnt = 0;

		boolean hayG5GanAnt = false;

		contG5GanAnt = pagina * filasG5GanAnt;

		if (!enBlanco) {
			long contadorLdrG5 = exp.moveFirst("G5GPIMPGANANT");

			if (contadorLdrG5 > 0) {
				hayG5GanAnt = true;
			}
		} else {
			if (contG5GanAnt < cuentaG5GanAnt) {
				hayG5GanAnt = true;
			}
		}

		if (cuentaG5GanAnt > (pagina * filasG5GanAnt + filasG5GanAnt)) {
			hayOtra = 1;
		}

		while (hayG5GanAnt && i <= filasG5GanAnt) {

			String valorDeT = exp.obtenerPartida("G5D_BT");

			String nombreBoe = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(valorDeT);

			exp.getUtilidadesExportacionBoe().write(nombreBoe);

			escribeNumerico("G5D_B2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			i++;

			if (!exp.moveIfHasNext("G5GPIMPGANANT")) {
				break;
			}
		}

		for (int j = i; j <= filasG5GanAnt; j++) {
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}

		if (enBlanco) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		} else {
			escribeNumerico("G5D_T1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
		}

		// G5 - Perdidas Anteriores

		i = 1;

		int contG5PerAnt = 0;

		boolean hayG5PerAnt = false;

		contG5PerAnt = pagina * filasG5PerAnt;

		if (!enBlanco) {
			long contadorLdrG5 = exp.moveFirst("G5GPIMPPERANT");

			if (contadorLdrG5 > 0) {
				hayG5PerAnt = true;
			}
		} else {
			if (contG5PerAnt < cuentaG5PerAnt) {
				hayG5PerAnt = true;
			}
		}

		if (cuentaG5PerAnt > (pagina * filasG5PerAnt + filasG5PerAnt)) {
			hayOtra = 1;
		}

		// Rows in this list use G5D_CT for the titular and G5D_C2 for the amount.
		while (hayG5PerAnt && i <= filasG5PerAnt) {

			String valorDeT = exp.obtenerPartida("G5D_CT");

			String nombreBoe = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(valorDeT);

			exp.getUtilidadesExportacionBoe().write(nombreBoe);

			escribeNumerico("G5D_C2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			i++;

			if (!exp.moveIfHasNext("G5GPIMPPERANT")) {
				break;
			}
		}

		for (int j = i; j <= filasG5GanAnt; j++) {
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}

		// The blank branch writes zero text, in order, for G5D_T2, the five G6T values, the two G7
		// pairs (each as "0" and "00") and the nine summary amounts. This mirrors the other branch
		// field for field, so a field added to one branch must be added to the other.
		if (enBlanco) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("00");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("00");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		} else {

			escribeNumerico("G5D_T2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			
			escribeNumerico("G6T0",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			escribeNumerico("G6T1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			escribeNumerico("G6T2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			escribeNumerico("G6T3",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			escribeNumerico("G6T4",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);

			// Procesamos el G7RE1 de la partida
			if (((exp.obtenerPartida("G7RE1") == null) || (exp.obtenerPartida("G7RE1").equals("0")))) {
				exp.getUtilidadesExportacionBoe().write("0");
				exp.getUtilidadesExportacionBoe().write("00");
			} else {
				exp.getUtilidadesExportacionBoe().write(exp.obtenerPartida("G7T1"));
				escribeNumerico("G7RE1",
						IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						2, 0);
			}

			String titularDeclarante = exp.obtenerPartida("TITULAR");

			// Procesamos el G7RE2 de la partida
			if (((exp.obtenerPartida("G7RE2") == null) || (exp.obtenerPartida("G7RE2").equals("0")))) {
				exp.getUtilidadesExportacionBoe().write("0");
				exp.getUtilidadesExportacionBoe().write("00");
			} else {
				// When TITULAR matches Declarantes.Conyuge, ignoring case, "2" is written in place
				// of the G7T2 value.
				if ((titularDeclarante != null) && (titularDeclarante.equalsIgnoreCase(Declarantes.Conyuge.toString()))) {
					exp.getUtilidadesExportacionBoe().write("2");
				} else {
					exp.getUtilidadesExportacionBoe().write(exp.obtenerPartida("G7T2"));
				}

				escribeNumerico("G7RE2",
						IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
						2, 0);
			}			
			
			// Each summary value is identified only by its position in the output, so reordering
			// these calls changes the record layout.
			escribeNumerico("SUMAGG",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
								
			escribeNumerico("SUMAPG",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);	

			escribeNumerico("GPGRALG",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			
			
			escribeNumerico("SALDOPG",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);			
			
			escribeNumerico("SUMAGA",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);
			
			escribeNumerico("SUMAPA",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);			
			
			escribeNumerico("GPAHOG",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);		
			
			escribeNumerico("SALDOPA",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);		
			
			escribeNumerico("RESTACCC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
					13, 2);		
			
		}

		// The closing tag is written before any continuation page, so each page's tags enclose
		// only its own fields.
		exp.getUtilidadesExportacionBoe().write("</T10011>");

		// Las paginas adicionales se generan en blanco con el resto de registros
		if (hayOtra == 1) {
			// The new instance is not kept. Its constructor writes the next page through the same
			// exp, and it chains a further page if it too finds records left over.
			new ExportacionRentaPag11(exp, true, pagina + 1);
		}
		
		// Because the recursive call comes first, this flush runs only after every chained page
		// has been written.
		if (this.getPuedoEscribir()) {
			exp.getUtilidadesExportacionBoe().grabaBuffer();
		}
	}
}
