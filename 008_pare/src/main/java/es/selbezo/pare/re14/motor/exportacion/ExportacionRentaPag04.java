/*
 * Writes page 04 of the export as one fixed-width block between the <T10004> and </T10004> tags.
 * Each page holds three slots for each of the INMUEBLES, PAG4INMATRENTAS and INMAFECTO tables;
 * when a table has fewer rows, the missing slots get zero or blank filler of the same widths.
 * Values go from the tables held by exp, through the inherited escribeNumerico and escribeCadena
 * helpers and through direct writes, into exp's BOE writer. The constructor does all the work. A
 * first call with vacio false writes the page count and the totals. When any table still has rows
 * after the current three-row block, the constructor builds itself again with vacio true and
 * pagina plus one. INMUEBLES rows are reached by explicit index, while the other two tables are
 * read from the row cursor left by the previous page.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
 * clase que tiene el control de la generacion de la pagina 04
 * 
 */
public class ExportacionRentaPag04 extends ExportacionRentaPag implements
		Serializable {

	private static final long serialVersionUID = -3890273849422585985L;

	/**
	 * 
	 * @param exp
	 *            Exportación
	 * @param vacio
	 *            boolean para saber si la página va vacia
	 * @param pagina
	 *            número de la página
	 * @throws Exception
	 *             excepción
	 */
	ExportacionRentaPag04(final ExportacionRenta exp, final boolean vacio,
			final int pagina) throws Exception {

		// creamos las constantes.
		final int MAX_INFO_INMUEBLES = 3;
		// These per-table slot counts decide which rows a page writes and how many filler slots it
		// adds.
		final int MAX_INFO_INMUEBLES_RENTA = 3;
		final int MAX_INFO_INMUEBLES_INMAFECTOS = 3;
		// These are the row counts of each table. They set the page count in the header and decide
		// whether another page is needed.
		long hayInfoInmuebles = 0;
		long hayInfoInmueblesRenta = 0;
		long hayInfoInmueblesInmafectos = 0;
		// indica si hace falta generar una pagina adicional
		boolean interruptor = false;

		this.exp = exp;

		// Only a call with vacio false runs iniciarPuedoEscribir; continuation pages skip it.
		if (!vacio) {
			/*
			 * Instanciar la Clase para saber si se pueden escribir el
			 * Inmuebles, PAG4INMATRENTAS, inmafectos
			 */
			iniciarPuedoEscribir();
		}

		// Se abre la etiqueta de la pagina 04
		exp.getUtilidadesExportacionBoe().write("<T10004>");

		// Existen datos en Inmuebles?
		hayInfoInmuebles = ExportacionRentaFunciones.getInstanciaFunciones()
				.cuentaRegistros(exp, "INMUEBLES").intValue();

		// Existen datos en Inmuebles rentas?
		hayInfoInmueblesRenta = ExportacionRentaFunciones
				.getInstanciaFunciones()
				.cuentaRegistros(exp, "PAG4INMATRENTAS").intValue();

		// Existen datios en Inmuebles inmafectos?
		hayInfoInmueblesInmafectos = ExportacionRentaFunciones
				.getInstanciaFunciones()
				.cuentaRegistros(exp, "INMAFECTO")
				.intValue();

		// A continuation page writes a fixed C00 where the first page writes its count of extra
		// pages.
		if (vacio) {
			exp.getUtilidadesExportacionBoe().write("C00");
		} else {

			int paginasNecesitadas = 0;
			int restoInmuebles;
			int paginasInmuebles = 0;
			// The number of extra pages after the first is ceil(n/3) - 1. For example, 7 rows give
			// 7/3 = 2 with remainder 1, so 2; 6 rows give 2 with remainder 0, so 1; 0 rows stay at
			// 0.
			if (hayInfoInmuebles > 0) {
				restoInmuebles = (int) hayInfoInmuebles % MAX_INFO_INMUEBLES;
				paginasInmuebles = (int) hayInfoInmuebles / MAX_INFO_INMUEBLES;
				if (restoInmuebles == 0) {
					paginasInmuebles--;
				}
			}
			// The header takes the largest need of the three tables, because one continuation page
			// carries all three.
			if (paginasInmuebles > paginasNecesitadas) {
				paginasNecesitadas = paginasInmuebles;
			}

			int restoRentas;
			int paginasRentas = 0;
			if (hayInfoInmueblesRenta > 0) {
				restoRentas = (int) hayInfoInmueblesRenta
						% MAX_INFO_INMUEBLES_RENTA;
				paginasRentas = (int) hayInfoInmueblesRenta
						/ MAX_INFO_INMUEBLES_RENTA;
				if (restoRentas == 0) {
					paginasRentas--;
				}
			}
			if (paginasRentas > paginasNecesitadas) {
				paginasNecesitadas = paginasRentas;
			}

			int resto;
			int paginasInmuebles2 = 0;
			if (hayInfoInmueblesInmafectos > 0) {
				resto = (int) hayInfoInmueblesInmafectos
						% MAX_INFO_INMUEBLES_INMAFECTOS;
				paginasInmuebles2 = (int) hayInfoInmueblesInmafectos
						/ MAX_INFO_INMUEBLES_INMAFECTOS;
				if (resto == 0) {
					paginasInmuebles2--;
				}
			}
			if (paginasInmuebles2 > paginasNecesitadas) {
				paginasNecesitadas = paginasInmuebles2;
			}
			// A single digit gets a leading zero, so 2 is written as " 02" once the space is
			// added; values of 10 or more are written as they are.
			String numero = "" + paginasNecesitadas;
			if (numero.length() == 1) {
				numero = "0" + numero;
			}
			String campo = " " + numero;
			exp.getUtilidadesExportacionBoe().write(campo);
		}

		// The declaration type decides whether INMUEBLES rows are written in ORDEN_C order. The
		// table is sorted again on every page, continuation pages included.
		final Declarantes declarantes = (Declarantes) Aplicacion.getMotor()
				.ejecutarFuncion("cualDeclaracion", null);
		if (declarantes
				.equals(es.selbezo.pare.cc14.Declarantes.UnidadFamiliar)) {
			// Ordenar por el marcador del declarante
			exp.ordenarTabla("INMUEBLES", "ORDEN_C");
		}
		// indiceInmuebles is the zero-based row index and starts at pagina*3. indiceInmuebles2 is
		// the one-based slot counter that tells the filler loop where to begin.
		int indiceNormalInmuebles = 0;
		int indiceInmuebles = 0;
		int indiceInmuebles2 = 1;
		// Rows remain after this page when the count is greater than pagina*3 + 3. With 7 rows,
		// page 0 (7 > 3) and page 1 (7 > 6) ask for another page, but page 2 (7 > 9) does not.
		if (hayInfoInmuebles > (pagina * MAX_INFO_INMUEBLES)
				+ MAX_INFO_INMUEBLES) {
			interruptor = true;
		}
		indiceInmuebles = pagina * MAX_INFO_INMUEBLES;
		// At most three rows are written, and the loop stops early when the table runs out, so a
		// page past the end of INMUEBLES writes no rows from it.
		for (int aux = 0; aux < MAX_INFO_INMUEBLES
				&& indiceInmuebles < hayInfoInmuebles; aux++) {
			if (declarantes
					.equals(es.selbezo.pare.cc14.Declarantes.UnidadFamiliar)) {
				// For a family unit, this maps the sorted position to the row index that move
				// expects; other declaration types use the position directly.
				indiceNormalInmuebles = exp.getArrayOrdenadoANormal()
						.get(indiceInmuebles);
			} else {
				indiceNormalInmuebles = indiceInmuebles;
			}

			// move takes a one-based row position, hence the +1.
			exp.move("INMUEBLES", indiceNormalInmuebles + 1);

			// NIF Titular
			final String nifTitular = ExportacionRentaFunciones
					.getInstanciaFunciones()
					.dameTitularIndependientementeDelIdioma(
							exp.obtenerPartida("TIT_C"));

			exp.getUtilidadesExportacionBoe().write(nifTitular);

			// Porcentaje de Propiedad
			this.escribeNumerico("PC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);

			// % Compensación Usufructuario
			this.escribeNumerico("USUFC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);

			// Naturaleza
			this.escribeNumerico("NAT",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// uso
			this.escribeNumerico("USO",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// Clave
			this.escribeNumerico("CL",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// Referencia Catastral
			this.escribeCadena("RC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);

			// % computo trabajo
			this.escribeNumerico("PCT",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);

			// Días de computo
			this.escribeNumerico("DIAS",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);

			// Rendimiento Íntegro
			this.escribeNumerico("C_RII",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Ingresos derivados de la Construcción
			this.escribeNumerico("C_IIC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Gastos Deducibles Efectivos
			this.escribeNumerico("C_GEA",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Gastos Dificil Justificación
			this.escribeNumerico("C_GD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Gastos Dificil Justificación Normal
			this.escribeNumerico("C_GDP",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Otros Gastos J/Norma
			this.escribeNumerico("C_OGD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Rendimiento Neto Reducido
			this.escribeNumerico("C_RN",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Reducción por Arrendamiento
			this.escribeNumerico("C_REDARR",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Reducción por irregularidad
			this.escribeNumerico("C_REDIRR",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Rendimiento Neto Computable
			this.escribeNumerico("C_RMC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			// Rendimiento Neto
			this.escribeNumerico("C_RNR",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

			indiceInmuebles++;
			indiceInmuebles2++;

		} // for

		// Each unused slot is filled with strings as wide as the widths passed to the helpers
		// above: 5, 5, 1, 1, 1, 20, 5, 3 and eleven 13-character amounts. This keeps the page
		// length fixed. For example, writing two rows leaves indiceInmuebles2 at 3, which gives
		// one filler slot.
		for (int aux2 = indiceInmuebles2; aux2 <= MAX_INFO_INMUEBLES; aux2++) {
			// NIF Titular

			exp.getUtilidadesExportacionBoe().write("0");

			// Porcentaje de Propiedad
			exp.getUtilidadesExportacionBoe().write("00000");

			// % Compensación Usufructuario
			exp.getUtilidadesExportacionBoe().write("00000");

			// Naturaleza
			exp.getUtilidadesExportacionBoe().write("0");

			// uso
			exp.getUtilidadesExportacionBoe().write("0");

			// Clave
			exp.getUtilidadesExportacionBoe().write("0");

			// Referencia Catastral
			exp.getUtilidadesExportacionBoe().write("                    ");

			// % computo trabajo
			exp.getUtilidadesExportacionBoe().write("00000");

			// Días de computo
			exp.getUtilidadesExportacionBoe().write("000");

			// Rendimiento Íntegro
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Ingresos derivados de la Construcción
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Gastos Deducibles Efectivos
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Gastos Dificil Justificación
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Gastos Dificil Justificación Normal
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Otros Gastos J/Norma
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Rendimiento Neto Reducido
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Reducción por Arrendamiento
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Reducción por irregularidad
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Rendimiento Neto Computable
			exp.getUtilidadesExportacionBoe().write("0000000000000");

			// Rendimiento Neto
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}

		// A continuation page writes zeroed totals in the same 13, 13 and 3 widths instead of
		// reading IRIM, RNCIT and OCURRE_C.
		if (vacio) {
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("000");
		} else {
			this.escribeNumerico("IRIM",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			this.escribeNumerico("RNCIT",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
			this.escribeNumerico("OCURRE_C",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 3, 0);
		}

		/*
		 * *********************************************************************
		 * ***** PAG4INMATRENTAS
		 * ***************************************************************
		 */

		int indicePAG4INMATRENTAS = 0;

		// Existen datos en PAG4INMATRENTAS?
		boolean hayInfoPAG4INMATRENTAS = false;
		// This is the one-based slot counter for the filler loop; indicePAG4INMATRENTAS counts the
		// rows written on this page.
		int indicePag4InmatRentas = 1;
		int maxInmuebles = pagina * MAX_INFO_INMUEBLES_RENTA;
		// Only the first page calls moveFirst. A continuation page does not move the cursor, so it
		// writes from the row where the previous page's moveIfHasNext stopped, as long as pagina*3
		// is still below the row count.
		if (!vacio) {
			final long hayDatos = exp.moveFirst("PAG4INMATRENTAS");
			if (hayDatos > 0) {
				hayInfoPAG4INMATRENTAS = true;
			}
		} else {
			if (maxInmuebles < hayInfoInmueblesRenta) {
				hayInfoPAG4INMATRENTAS = true;
			}
		}
		// This uses the same remaining-rows test as INMUEBLES, so a longer rentas table alone can
		// also ask for another page.
		if (hayInfoInmueblesRenta > (pagina * MAX_INFO_INMUEBLES_RENTA)
				+ MAX_INFO_INMUEBLES_RENTA) {
			interruptor = true;
		}
		while (hayInfoPAG4INMATRENTAS
				&& indicePAG4INMATRENTAS < MAX_INFO_INMUEBLES_RENTA) {

			final String nifTitular = ExportacionRentaFunciones
					.getInstanciaFunciones()
					.dameTitularIndependientementeDelIdioma(
							exp.obtenerPartida("PAG4VART"));

			exp.getUtilidadesExportacionBoe().write(nifTitular);

			// NIF Propietario
			escribeCadena("PAG4VARNIF",
					IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);

			// % propiedad
			escribeNumerico("PAG4VARPC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);

			// Naturaleza
			escribeNumerico("PAG4VARNAT",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// Clave
			escribeNumerico("PAG4VARCL",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// Referencia Catastral
			escribeCadena("PAG4VARRC",
					IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
			// Una sola referencia catastral
			escribeCadena("PAG4VARNR",
					IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, 1);

			indicePAG4INMATRENTAS++;
			indicePag4InmatRentas++;
			// Moving on here leaves the cursor on the first unwritten row for the next page. When
			// there is no next row, the loop ends before three slots are used.
			final boolean sigFila = exp
					.moveIfHasNext("PAG4INMATRENTAS");
			if (!sigFila) {
				break;
			}
		} // while

		// Each filler slot has seven fields of 1, 20, 5, 1, 1, 20 and 1 characters, which match
		// the row fields written above.
		for (int aux2 = indicePag4InmatRentas; aux2
				<= MAX_INFO_INMUEBLES_RENTA; aux2++) {
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("                    ");
			exp.getUtilidadesExportacionBoe().write("00000");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("                    ");
			exp.getUtilidadesExportacionBoe().write("0");
		}

		/*
		 * *********************************************************************
		 * ***** Inmuebles inmafectos
		 * ***************************************************************
		 */
		int indiceInmuebles3 = pagina * MAX_INFO_INMUEBLES_INMAFECTOS;
		// indiceInmuebles3 only tells a continuation page whether INMAFECTO rows remain; the rows
		// themselves come from the table cursor.
		int indiceINMUEBLES_INMAFECTOS = 0;
		int indiceInmuebles4 = 1;

		// Existen datos en Inmuebles inmafectos?
		boolean hayInfoINMUEBLES_INMAFECTOS = false;
		// The cursor is handled as for PAG4INMATRENTAS: moveFirst is called only on the first
		// page, and later pages continue from the saved position.
		if (!vacio) {
			final long hayDatos = exp.moveFirst("INMAFECTO");
			if (hayDatos > 0) {
				hayInfoINMUEBLES_INMAFECTOS = true;
			}
		} else {
			if (indiceInmuebles3 < hayInfoInmueblesInmafectos) {
				hayInfoINMUEBLES_INMAFECTOS = true;
			}
		}
		// This is the third remaining-rows test, so any of the three tables can make the page
		// repeat.
		if (hayInfoInmueblesInmafectos > (pagina
				* MAX_INFO_INMUEBLES_INMAFECTOS) + MAX_INFO_INMUEBLES_INMAFECTOS) {
			interruptor = true;
		}
		while (hayInfoINMUEBLES_INMAFECTOS
				&& indiceINMUEBLES_INMAFECTOS < MAX_INFO_INMUEBLES_INMAFECTOS) {

			final String nifTitular = ExportacionRentaFunciones
					.getInstanciaFunciones()
					.dameTitularIndependientementeDelIdioma(
							exp.obtenerPartida("TITD"));

			exp.getUtilidadesExportacionBoe().write(nifTitular);

			// Porcentaje de propiedad
			escribeNumerico("PCD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);

			// Compensación Usufructuario
			escribeNumerico("USUFD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);

			// Naturaleza
			escribeNumerico("NATD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// Clave
			escribeNumerico("CLD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 1, 0);

			// Referencia Catastral
			escribeCadena("RCD",
					IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);

			indiceInmuebles4++;

			indiceINMUEBLES_INMAFECTOS++;
			// Moving on here sets up the next page's starting row and ends the loop when the table
			// runs out.
			final boolean sigFila = exp.moveIfHasNext("INMAFECTO");
			if (!sigFila) {
				break;
			}
		} // while

		// Each filler slot has six fields of 1, 5, 5, 1, 1 and 20 characters, one for each field
		// written per row.
		for (int aux = indiceInmuebles4; aux
				<= MAX_INFO_INMUEBLES_INMAFECTOS; aux++) {

			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("00000");
			exp.getUtilidadesExportacionBoe().write("00000");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("0");
			exp.getUtilidadesExportacionBoe().write("                    ");
		}

		// The tag is closed before any continuation page is written, so pages come one after
		// another rather than nested.
		exp.getUtilidadesExportacionBoe().write("</T10004>");
		// interruptor is true here and is passed as vacio, so the next page is a continuation
		// page. The recursion stops at the first page whose block reaches the end of all three
		// tables.
		if (interruptor) {
			new ExportacionRentaPag04(exp, interruptor, pagina + 1);

		}
		// This runs after any continuation pages, so their output is already written when
		// grabaBuffer is called.
		if (getPuedoEscribir()) {
			exp.getUtilidadesExportacionBoe().grabaBuffer();
		}
	}// ExportacionRentaPag04

}
