/*
 * Writes page 05 of the export between <T10005> and </T10005>. Each page holds up to three rows of
 * the E1REGESTDIR table, adds filler slots of matching widths for missing rows, and ends with five
 * totals. As on page 04, the constructor does the whole job. When rows remain after the current
 * three-row block, it builds itself again with vacio true and pagina plus one. Each continuation
 * page takes its rows from where the previous page's cursor stopped.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
 * clase que tiene el control de la generacion de la pagina 05
 * 
 */
public class ExportacionRentaPag05 extends ExportacionRentaPag implements
		Serializable {

	private static final long serialVersionUID = 2402149403842797209L;

	/**
	 * Constructor de la página 05.
	 * 
	 * @param exp
	 *            La clase exportación renta
	 * @param vacio
	 *            Si está vacia o no
	 * @param pagina
	 *            La página
	 * @throws Exception
	 *             Excepción
	 */
	ExportacionRentaPag05(final ExportacionRenta exp,
			final boolean vacio, final int pagina) throws Exception {

		// aux is the one-based slot counter shared by the row loop and the filler loop that
		// follows it.
		final int MAX_INFO = 3;
		int aux = 1;
		int hayInfo = 0;
		// indica si hace falta generar una pagina adicional
		boolean interruptor = false;
		this.exp = exp;

		// Only a call with vacio false runs iniciarPuedoEscribir; continuation pages skip it.
		if (!vacio) {
			/*
			 * Instanciar la Clase para saber si se puede escribir la pagina
			 * vacia o no.
			 */
			iniciarPuedoEscribir();
		}

		hayInfo = ExportacionRentaFunciones.getInstanciaFunciones()
				.cuentaRegistros(exp, "E1REGESTDIR");

		// tipo documento
		exp.getUtilidadesExportacionBoe()
				.write("<T10005>");

		// ocurre
		if (vacio) {
			// A continuation page writes C0 in the count field instead of the number of extra
			// pages.
			exp.getUtilidadesExportacionBoe().write("C0");
		} else {
			int paginasNecesitadas = 0;
			int resto;
			// The number of extra pages after the first is ceil(n/3) - 1: 4 rows give 1 and 3 rows
			// give 0. Unlike page 04, the value is not zero-padded, so 1 is written as " 1".
			if (hayInfo > 0) {
				resto = hayInfo % MAX_INFO;
				paginasNecesitadas = hayInfo / MAX_INFO;
				if (resto == 0) {
					paginasNecesitadas--;
				}
			}
			exp.getUtilidadesExportacionBoe().write(" " + paginasNecesitadas);

		}

		boolean hayE1 = false;
		// The first page moves to the first row only if the table has any. A continuation page
		// always enters the loop and writes from the current cursor position.
		if (!vacio) {
			final long hayDatos = exp.moveFirst("E1REGESTDIR");
			if (hayDatos > 0) {
				hayE1 = true;
			}
		} else {
			hayE1 = true;
		}
		// Another page is needed while the row count is greater than pagina*3 + 3. With 4 rows
		// this test is true on page 0 (4 > 3) and false on page 1 (4 > 6).
		if (hayInfo > (pagina * MAX_INFO) + MAX_INFO) {
			interruptor = true;
		}
		while (hayE1 && aux <= MAX_INFO) {

			// NIF Titular

			final String nifTitular = ExportacionRentaFunciones
					.getInstanciaFunciones()
					.dameTitularIndependientementeDelIdioma(
							exp.obtenerPartida("TIT_E1"));

			exp.getUtilidadesExportacionBoe().write(nifTitular);

			// Tipo de Actividad
			escribeCadena("TACT",
					IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 1);

			// Tipo de Estimación
			final String normal = exp.obtenerPartida("E1MNOR");
			final String simplificada = exp
					.obtenerPartida("E1MSIM");

			// Writes 1 when E1MNOR is "true" (ignoring case), otherwise 2 when E1MSIM is,
			// otherwise 0. If both are true, 1 is written.
			if (normal.equalsIgnoreCase("true")) {

				exp.getUtilidadesExportacionBoe().write("1");

			} else if (simplificada.equalsIgnoreCase("true")) {
				exp.getUtilidadesExportacionBoe().write("2");

			} else {

				exp.getUtilidadesExportacionBoe().write("0");
			}

			// Clave IAE
			escribeCadena("IAE",
					IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 5);

			// Marca E1ITEMP
			escribeCadena("E1ITEMP",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, 1);

			// II1
			escribeNumerico("E1II1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// II2
			escribeNumerico("E1II2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// II3
			escribeNumerico("E1II3",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// II4
			escribeNumerico("E1II4",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// Ingresos
			escribeNumerico("E1INGRESO",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G1
			escribeNumerico("E1G1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G2
			escribeNumerico("E1G2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G3
			escribeNumerico("E1G3",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G4
			escribeNumerico("E1G4",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G5
			escribeNumerico("E1G5",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G6
			escribeNumerico("E1G6",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G7
			escribeNumerico("E1G7",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G8
			escribeNumerico("E1G8",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G9
			escribeNumerico("E1G9",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G10
			escribeNumerico("E1G10",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G11
			escribeNumerico("E1G11",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G12
			escribeNumerico("E1G12",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G13
			escribeNumerico("E1G13",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G14
			escribeNumerico("E1G14",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// G15
			escribeNumerico("E1G15",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// SUMA
			escribeNumerico("E1SUMA",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// N1
			escribeNumerico("E1N1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// NGD
			escribeNumerico("E1NGD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// S1
			escribeNumerico("E1S1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// S2
			escribeNumerico("E1S2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// SGD
			escribeNumerico("E1SGD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// RN
			escribeNumerico("E1RN",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// reducción 1
			escribeNumerico("E1REDU",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			// RNR
			escribeNumerico("E1RNR",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			aux++;
			// Moving on here leaves the cursor on the first unwritten row for the next page and
			// ends the loop early when the table runs out.
			final boolean sigFila = exp.moveIfHasNext("E1REGESTDIR");
			if (!sigFila) {
				break;
			}
		} // while

		// Each unused slot gets filler of 1, 1, 1, 5 and 1 characters for the leading fields,
		// followed by twenty-nine 13-character zero amounts, one for each field from E1II1 to
		// E1RNR.
		for (int aux2 = aux; aux2 <= MAX_INFO; aux2++) {

			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write(" ");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("     ");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");

		}

		// A continuation page writes the five totals as zeros in their 13-character widths instead
		// of reading them from the table.
		if (vacio) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		} else {

			escribeNumerico("E1TRNR",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			escribeNumerico("E1RED1",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			escribeNumerico("E1RED2",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			escribeNumerico("E1RED3",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			escribeNumerico("E1TOTAL",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		}

		// The tag is closed before any continuation page starts, so the pages follow one another
		// in the output.
		exp.getUtilidadesExportacionBoe().write("</T10005>");

		// interruptor is true here and becomes vacio for the next page. The recursion ends on the
		// first page whose block covers the last row.
		if (interruptor) {
			new ExportacionRentaPag05(exp, interruptor, pagina + 1);
		}

		// This runs only after any continuation pages have been written.
		if (getPuedoEscribir()) {
			exp.getUtilidadesExportacionBoe().grabaBuffer();
		}
	}// ExportacionRentaPag05
}
