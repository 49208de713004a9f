/*
 * Exports a Swing table to a landscape A4 PDF file picked by the user, then opens it as the stored
 * viewer setting says. The table is read as blocks, each ended by a row whose first column is
 * null. The block's first row is its title, and the rows after it become PDF columns labelled from
 * column 0. Column 1 holds totals, and each column from 2 on becomes one PDF row. All the work
 * runs in the constructor, while compruebaFinPagina, called after every PDF row, shares
 * numRowsTabla, table and porcentajes with it to flush the table and start a new page every 26
 * rows.
 */
package es.selbezo.pare.re11.df;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class ImprimirDF {

	/**
	 * PDF rows added since the last page break; compruebaFinPagina sets it back to zero when it
	 * reaches 26.
	 */
	private int numRowsTabla = 0;


	private int totalPaginas = 0;
	private int totalPdfRows = 0;

	/**
	 * Raised to 2 before the first row, and a break only happens while it is at most totalPaginas,
	 * so 3 pages get two breaks.
	 */
	private int paginaActual = 1;
	/**
	 * Relative column widths of the current block, kept in a field so the table made at a page
	 * break has the same layout.
	 */
	private float[] porcentajes = null;
	private String direccion = null;
	private PdfPTable table = null;
	private String tituloHeader = null;
	private Document document = null;

	public ImprimirDF(JTable tablaJTJimprimir,String titulo) {

		try {
			if (tablaJTJimprimir.getRowCount() == 0)
				return;
			
			int aa;
			int zz;
			int kk;
			int ss;
			int ww;
			int vv;
			String nombreColumna = null;
			String aux = null;
			String titulector = null;
			MyPdfPTableEvent event = null;
			PdfWriter writer = null;
			PdfPCell cell = null;

			String[] filters = { "Ficheros PDF" };
			String[] extensions = { "PDF" };

			String aux2 = AEATHerramientas
					.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion
							.configuracion().dameEntrada("ruta PDFs"));
			File file = AEATHerramientas.seleccionarFicheroParaGuardar(
					AEAT100j.getFrame(),
					"Seleccione un nombre para el fichero PDF.", filters,
					extensions, aux2, null, null);
			if (file == null) {
				return;
			} else {
				direccion = file.toString();
			}
			Aplicacion.configuracion().escribeEntrada("ruta PDFs", direccion);

			tituloHeader = titulo.toUpperCase();
			String nif = "";
			// The NIF is added to the header only when row 1 holds the label N.I.F. in column 0,
			// and its value is read from column 2 of that row.
			if ("N.I.F.".equalsIgnoreCase((String)tablaJTJimprimir.getValueAt(1,0)))
				nif=" - NIF: ".concat((String)tablaJTJimprimir.getValueAt(1,2));
			
			tituloHeader=tituloHeader.concat(nif);
						
			document = new Document(PageSize.A4.rotate());
			writer = PdfWriter.getInstance(document, new FileOutputStream(
					direccion));

			int row = tablaJTJimprimir.getRowCount();
			int columnas = tablaJTJimprimir.getColumnCount();
			int indice = 0;
			int indiceAuxiliar = 0;

			// Count the PDF rows needed to work out the total number of pages
			for (aa = 0; aa < row; aa++) {
				// Each block counts four fixed rows (title, labels, blank line, totals) plus one
				// for each non-null cell of its first label row from column 2 on.
				if (tablaJTJimprimir.getValueAt(aa, 0) == null) {
					totalPdfRows += 4;
					for (int col = 2; col < columnas; col++) {
						if (tablaJTJimprimir.getValueAt((indiceAuxiliar + 1), col) != null) {
							totalPdfRows += 1;
						}
					}
					indiceAuxiliar = aa + 1;
				}
			}
			// Pages are rounded up: 60 rows give 2 whole pages plus a remainder, so 3 pages, while
			// 52 rows give exactly 2.
			Double totalPa = Math.floor(totalPdfRows / 26);
			int totalIn = totalPa.intValue();
			Double totalR = totalPdfRows / new Double(26);

			if (totalPa.doubleValue() != totalR.doubleValue()) {
				totalPaginas = totalIn + 1;
			} else {
				totalPaginas = totalIn;
			}
			document.open();
			paginaActual++;
			for (aa = 0; aa < row; aa++) {
				if (tablaJTJimprimir.getValueAt(aa, 0) == null) {
					titulector = (String) tablaJTJimprimir.getValueAt(indice, 0);
					// kk is the number of label rows between the title row at indice and the
					// separator at aa, and so the number of PDF columns.
					kk = (aa - indice) - 1;
					porcentajes = null;
					porcentajes = new float[kk];
					ss = 0;

					for (zz = indice + 1; zz < aa; zz++) {
						aux =(String) tablaJTJimprimir.getValueAt(zz, 0);
						// Widths follow label length, so a "Tipo" label counts as 6 characters
						// instead of 4, which widens its column.
						if (aux.equalsIgnoreCase("tipo")) {
								aux = aux.concat("  ");
						}
						porcentajes[ss] = aux.length();
						ss++;
					}

					table = new PdfPTable(porcentajes);
					table.setWidthPercentage(108);
					table.getDefaultCell().setBorder(0);
					table.getDefaultCell().setFixedHeight(19);
					event = new MyPdfPTableEvent();
					table.setTableEvent(event);

					writer.setPageEvent(new MyPdfPageEvent(tituloHeader,
							totalPaginas));
					cell = new PdfPCell(new Phrase(titulector,
							MyPdfConstants.fontTitulo));
					cell.setFixedHeight(19);
					cell.setColspan(kk);
					cell.setBorderWidth(0.02f);
					cell.setNoWrap(false);
					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					table.addCell(cell);

					numRowsTabla++;
					compruebaFinPagina();
					for (zz = indice + 1; zz < aa; zz++) {
						aux = (String) tablaJTJimprimir.getValueAt(zz, 0);

						cell = new PdfPCell(new Phrase(aux,
								MyPdfConstants.fontConcepto));
						cell.setFixedHeight(19);
						// The last column gets a larger negative right padding (-10) than the
						// others (-5).
						if (zz == (aa - 1)) {
							cell.setPaddingRight(-10);
						} else {
							cell.setPaddingRight(-5);
						}

						cell.setPaddingLeft(1);
						cell.setNoWrap(true);
						cell.setBorder(0);
						cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						table.addCell(cell);
					}
					numRowsTabla++;
					compruebaFinPagina();
					// One PDF row per data column; the loop stops at the first column whose first
					// label row is null.
					for (ww = 2; ww < columnas; ww++) {
						vv = 0;
						aux = (String) tablaJTJimprimir.getValueAt((indice + 1),
								ww);

						if (aux == null) {
							break;
						} else {

							for (zz = indice + 1; zz < aa; zz++) {
								aux = (String) tablaJTJimprimir
										.getValueAt(zz, ww);
								
							// vv is reset for each column. Once a cell starts with UR and is 7
							// characters long, later cells of the column are cut before ".-", so
							// "ABC.-text" prints as "ABC".
							if (aux.startsWith("UR") && aux.length() == 7) {
								vv = 1;
							}
							if (vv != 0) {
								if (aux.contains(".-")) {
									aux = aux.substring(0, aux.indexOf(".-"));
								}
							}

							cell = new PdfPCell(new Phrase(aux,
									MyPdfConstants.fontDatos));
							cell.setFixedHeight(19);
							if (zz == (aa - 1)) {
								cell.setPaddingRight(-10);
							} else {
								cell.setPaddingRight(-5);
							}

							cell.setPaddingLeft(0);
							cell.setNoWrap(false);
							cell.setBorder(0);
							cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
							table.addCell(cell);
							}
						}
						numRowsTabla++;
						compruebaFinPagina();
					}

					cell = new PdfPCell(new Phrase("",
							MyPdfConstants.fontDatos));
					cell.setColspan(kk);
					cell.setFixedHeight(19);
					cell.setBorderWidth(0.02f);
					cell.setPadding(0f);
					table.addCell(cell);
					numRowsTabla++;
					compruebaFinPagina();

					// ww reaches aa only when every label row has a null total in column 1, and
					// that case gets the blank row below instead of a totals row.
					ww = indice + 1;
					for (zz = indice + 1; zz < aa; zz++) {
						aux = (String) tablaJTJimprimir.getValueAt(zz, 1);
						if (aux != null) {
							break;
						}
						ww++;
					}

					if (ww != aa) {
						nombreColumna = tablaJTJimprimir.getColumnName(1);

						cell = new PdfPCell(new Phrase(nombreColumna,
								MyPdfConstants.fontTotales));
						cell.setFixedHeight(19);
						cell.setNoWrap(false);
						cell.setBorder(0);
						cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						table.addCell(cell);

						// The first totals cell shows the name of table column 1 in place of the
						// first label row's total. The row still has kk cells: that header plus
						// rows indice+2 to aa-1.
						for (zz = indice + 2; zz < aa; zz++) {
							aux = (String) tablaJTJimprimir.getValueAt(zz, 1);
							if (aux == null) {
								aux = "";
							}
							cell = new PdfPCell(new Phrase(aux,
									MyPdfConstants.fontTotales));
							cell.setFixedHeight(19);
							cell.setNoWrap(false);
							cell.setBorder(0);
							cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
							table.addCell(cell);
						}
					} else {
						cell = new PdfPCell(new Phrase("",
								MyPdfConstants.fontDatos));
						cell.setColspan(kk);
						cell.setFixedHeight(19);
						cell.setBorderWidth(0.02f);
						table.addCell(cell);
					}

					numRowsTabla++;
					compruebaFinPagina();
					// The next block's title row is the one right after the separator.
					indice = aa + 1;
					document.add(table);
					

				}
			}
			document.close();
			JOptionPane.showMessageDialog(null, "PDF guardado en " + direccion,
					"Imprimir", JOptionPane.INFORMATION_MESSAGE);
			abrePdf();
			
		} catch (Exception ex) {
			AEATLogger.getLogger().debug(ex);
			JOptionPane.showMessageDialog(null, "Error al generar el PDF",
					"Imprimir", JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * Reads the setting abrir PDFs. A value of 0 leaves the file unopened, and empty or 2 uses the
	 * system viewer, trying visorPredeterminadoSistemaNuevo first and then visorPredeterminado.
	 * Any other value runs the configured program, showing the print settings first when none is
	 * stored, and warns if the program cannot be started.
	 */
	private void abrePdf() throws ExceptionMotor {
		AEATConfiguracion configuracion = Aplicacion.configuracion();
		String salidaPdf = configuracion.dameEntradaSinNull("abrir PDFs");
		if (!salidaPdf.equals("0")) {
			if (salidaPdf.equals("") || salidaPdf.equals("2")) {

				if (!AEATHerramientas.visorPredeterminadoSistemaNuevo(direccion)) {
					AEATHerramientas.visorPredeterminado(direccion);
				}
			} else {
				String prog = Aplicacion.configuracion().dameEntrada(
						"programa PDFs");
				if (prog == null || prog.equals("")) {
					AEAT100j.getFrame().configurarImpresion();
				}
				prog = Aplicacion.configuracion().dameEntrada("programa PDFs");
				if (prog != null && !prog.equals("")) {
					if (!AEATHerramientas.abrirVisor(
							configuracion.dameEntrada("programa PDFs"),
							direccion)) {
						JOptionPane
								.showMessageDialog(
										AEAT100j.getFrame(),
										"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo",
										"¡Atención!", JOptionPane.PLAIN_MESSAGE,
										new ImageIcon(Irpf2011.class
												.getResource(Aplicacion.DIRECTORIO_IMAGES
														+ "iconaeat.gif")));
					}
				}
			}
		}
	}

	/**
	 * At 26 rows this writes the current table, swaps in an empty one with the same widths and
	 * table event, and starts a new page. Any exception here is swallowed.
	 */
	private void compruebaFinPagina() {
		try {
			if (numRowsTabla == 26 && paginaActual <= totalPaginas) {
				document.add(table);
				table = null;

				table = new PdfPTable(porcentajes);
				table.setWidthPercentage(108);
				table.getDefaultCell().setBorder(0);
				table.getDefaultCell().setFixedHeight(19);
				MyPdfPTableEvent event = new MyPdfPTableEvent();
				table.setTableEvent(event);
				document.newPage();
				paginaActual++;
				numRowsTabla = 0;
			}
		} catch (Exception e) {
		}
	}

}
