/*
 * Generates a filled PDF by stamping text fields, barcode images and dot-code segments onto pages
 * imported from a background PDF. At construction the definition XML becomes template pages,
 * copies that hold their own page copies and parameters, and print jobs that reference copies by
 * id. Before generating, the caller must call setXML to supply the data document and parameters,
 * and may call setDatosCodigoPuntos and setRutaPdf. For each copy, page and extra sheet,
 * generarPDFItext fills each field through cogerValor and then draws the fields and images. The
 * reader, document and writer persist between calls, so successive jobs append to one output until
 * a call passes true to close it.
 */
package es.selbezo.pare.re11.MotorImp;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;
import com.aeat.gcodbar.CodBarException;
import com.aeat.gcodbar.DimenPDF;
import com.aeat.gcodbar.EnumTipCodBar;
import com.aeat.gcodbar.EnumTipFichG;
import es.selbezo.pare.re11.motor.IMotor;
import com.aeat.pdfm.CodBarrWork;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pare.GzCompres.GzCompres;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.motor.Pdf100;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Un motor de impresión.
 * 
 * El procedimiento de trabajo es el siguiente:
 * 
 * <ol>
 * <li>Crear un objeto.</li>
 * <li>Cargar el inputstream del XML.</li>
 * <li>Asignar los parametros.</li>
 * <li>Generar el PDF.</li>
 * <li>Obtener el PDF.</li>
 * </ol>
 */
public class MotorImpresionIText
		implements
			JMotorImpresion {
	/**
	 * Classpath resource, resolved against this class, of the background PDF. It is read only when
	 * the reader is first created, so changing it later has no effect on an existing reader.
	 */
	private String rutaPdf = "";
	/**
	 * Sheet tags such as "<T10007>". The second condiciones method returns false for a page whose
	 * tag appears here.
	 */
	private List<String> listaDeHojasQueNoVienenEnElFichero = new ArrayList<String>();
	/**
	 * When set, rellenaPagina blanks, on extra sheets, any field whose entry in the gestor carries
	 * a "SIGUIENTES" key.
	 */
	protected GestorTraduccionesBOE gestor = null;
	// Cabecera
	private String mModelo;
	/**
	 * Used only to build mCabezera; the first part of mCabezera comes from the application
	 * constants, not from mModelo.
	 */
	private int mEjercicio;
	/**
	 * Holds the model constant, then the exercise number, then a fixed literal suffix, built in
	 * that order by generaAdobePDFIText. generaCodigosPuntos passes it with the NIF to the
	 * compressor.
	 */
	private String mCabezera;
	// Configuración de la impresión
	private java.io.File mFilepdf;
	// Impresiones es la definiciones de toda la información tenida en el XML
	// formateada
	private int paginasImpresas = 0;
	/**
	 * Written by the second DefPagina.condiciones method on every call and read right after it in
	 * generarPDFItext, so it always reflects the page that was just evaluated.
	 */
	private boolean flagPrecedeBlancoSiCondicion = false;
	/**
	 * getAdobePDF returns null while this is null.
	 */
	private ByteArrayOutputStream mSalidaPDF = null;
	/**
	 * Filled by leerXMLDefinicion and looked up by id through DefImpresion.equals.
	 */
	List<DefImpresion> mImpresiones = new ArrayList<DefImpresion>();
	/**
	 * Used only while the definition is read, to resolve the Copia references of each job. It is
	 * cleared and set to null when reading ends.
	 */
	List<DefCopia> mCopias = new ArrayList<DefCopia>();
	/**
	 * Template pages in definition order. The copies hold their own DefPagina copies of them,
	 * built from this list by IdPagina.
	 */
	List<DefPagina> mPaginas = new ArrayList<DefPagina>();
	/**
	 * Provides the configuration and the data tree used by checkEntrada, and the field lengths
	 * used in length-printing mode.
	 */
	private IMotor mot = null;
	private DefImpresion impresion(int indice) {
		return mImpresiones.get(indice);
	}
	private DefCopia copia(int indice) {
		return mCopias.get(indice);
	}
	private DefPagina pagina(int indice) {
		return mPaginas.get(indice);
	}
	/**
	 * Parses the definition at once, so a bad definition path or bad definition content fails
	 * here. The data document and parameters stay unset until setXML.
	 */
	public MotorImpresionIText(String modelo, int ejercicio,
			String strRutaDefinicion, IMotor ielem)
			throws JMotorImpresionException {
		paginasImpresas = 0;
		this.mot = ielem;
		mModelo = modelo;
		mEjercicio = ejercicio;
		// Must run after the identity fields are set. It fills mPaginas, mCopias and mImpresiones,
		// in that order.
		leerXMLDefinicion(strRutaDefinicion);
	}
	// Getters
	public String getModelo() {
		// Returns the model given to the constructor, which can differ from the model used in the
		// dot-code header.
		return mModelo;
	}
	public int getEjercicio() {
		return mEjercicio;
	}
	/**
	 * Genera el PDF con ITEXT
	 * 
	 * @param idImpresion
	 *            Identificador de la impresión a generar.
	 * @param filepdf
	 *            Fichero PDF de salida.
	 * @param imprimir
	 *            Si es true se cierra el documento al terminar.
	 * @return true si todo ok false en otro caso
	 * @throws JMotorImpresionException
	 */
	public boolean generaAdobePDFIText(int idImpresion, File filepdf,
			boolean imprimir) throws JMotorImpresionException {
		// The result is false when generarPDFItext reports a failure it handled itself. Only
		// exceptions that escape it are logged and rethrown.
		boolean res = false;
		try {
			// The header has to be rebuilt before each generation, because generaCodigosPuntos,
			// which runs inside generarPDFItext, reads it.
			mCabezera = es.selbezo.pare.aplicacion.Constantes.getModelo();
			mCabezera += Integer.toString(mEjercicio);
			mCabezera += "1E1";
			mFilepdf = filepdf;
			// mFilepdf matters only while no writer exists. Once a writer has been created, later
			// files passed here are not opened.
			res = generarPDFItext(idImpresion, imprimir);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			throw new JMotorImpresionException(e);
		}
		return res;
	}
	/**
	 * Because && binds tighter than ||, a field is hidden either when SKIP is on, the field is
	 * marked skip and names mode is off, or when the field is $ASTERISCO and PRNPDF is set.
	 */
	private boolean determinarSiSedebeImprimir(boolean skip, DefCampo campo) {
		boolean ok = true;
		if ((skip == true) && (campo.getSkip() == true)
				&& (Pdf100.imprimirNombrePartidas == false)
				|| ((campo.mXpath.equalsIgnoreCase("$ASTERISCO")) && (param
						.valor("PRNPDF") != null))) {
			// In every other case the field prints.
			ok = false;
		}
		// getMxpath upper-cases the path, so this match ignores case in the definition.
		if (campo.getMxpath().contains("NUMREFERENCIA")) {
			if ((param != null)
					&& (param
							.valor("$SACAR_NUMREFERENCIA") != null)) {
				// An override: a NUMREFERENCIA field prints whenever $SACAR_NUMREFERENCIA has a
				// value, even if a rule above hid it.
				return true;
			}
		}
		return ok;
	}
	// Para drawstring
	PdfReader reader = null;
	/**
	 * The document and writer, like the reader above, are created on the first call and reused
	 * afterwards. Each call therefore adds pages to the same output until a call passes true for
	 * ib.
	 */
	private Document document = null;
	/**
	 * Once a writer exists, generarPDFItext never opens another file, even if a different mFilepdf
	 * is set.
	 */
	private PdfWriter writer = null;
	public boolean dlg = true;
	/**
	 * Genera el PDF rellenando las páginas de fondo con los campos e imágenes
	 * de la impresión indicada.
	 * 
	 * @param idImpresion
	 *            Identificador de la impresión a generar.
	 * @param ib
	 *            Si es true se cierra el documento al terminar.
	 * @return true si todo ok false en otro caso
	 * @throws Exception
	 */
	private boolean generarPDFItext(int idImpresion, boolean ib)
			throws Exception {
		// SKIP counts only when its text is "true", in any case. When it is missing, the
		// NullPointerException is caught and SKIP stays off.
		boolean skip = false;
		int inmueblesHoja = 0;
		try {
			skip = (param.valor("SKIP").toString().equalsIgnoreCase("true") ? true
					: false);
		} catch (Exception exp) {
			skip = false;
		}
		try {
			// INMUEBLES sets how many NUM_INMUEBLE fields are numbered. When it is missing or not
			// a number it becomes 0, and those fields keep the value that rellenaPagina gave them.
			inmueblesHoja = Integer.parseInt(param.valor("INMUEBLES")
					.toString());
		} catch (Exception exp) {
			inmueblesHoja = 0;
		}
		try {
			// Looks the job up through DefImpresion.equals, which compares ids only. An unknown id
			// gives -1, so get throws, and the outer catch closes the document and returns false.
			int indice = mImpresiones
					.indexOf(new DefImpresion(idImpresion, ""));
			// generaCodigosPuntos runs next, before any field is filled, because it fills PDFs and
			// sets the $ASTERISCO parameter that fields may read.
			DefImpresion impr = mImpresiones.get(indice);
			// informacion para paginar
			int numPagSalida = 0;

			// Generamos el codigo de barras pdf macro
			// **********************************************
			generaCodigosPuntos();
			// **********************************************

			// Cargar el fichero pdf
			if (reader == null) {
				// The background resource is resolved against this class and then kept for later
				// calls.
				reader = new PdfReader(this.getClass().getResource(getRutaPdf()));
			}
			// Every output page takes the size of the first background page.
			com.lowagie.text.Rectangle rect = reader.getPageSize(1);
			// The 10-point margins do not affect placement, because all drawing uses absolute
			// coordinates on the direct content.
			if (getDocument() == null) {
				setDocument(new Document(rect, 10, 10, 10, 10));
			}
			if (getWriter() == null) {
				// The output stream is opened only here, so a caller that calls setWriter before
				// generating chooses the destination itself.
				setWriter(PdfWriter.getInstance(getDocument(),
						new FileOutputStream(mFilepdf)));
			}
			if (!getDocument().isOpen()) {
				// A document left open by an earlier call with ib false is reused without
				// reopening.
				getDocument().open();
			}
			// Text and images are all drawn on this single direct-content layer.
			PdfContentByte cb = getWriter().getDirectContent();
			// Every field uses Times-Bold with Cp1252 encoding, and the font is not embedded.
			BaseFont bf = BaseFont.createFont("Times-Bold", "Cp1252", false);
			// Por cada copia en la impresión hay que ir instanciando la
			// página en el nuevo documento.
			for (int i = 0; i < impr.numCopias(); i++) {
				// Adds up the page definitions of all copies. The drawing loops below do not read
				// the total.
				numPagSalida += impr.copia(i).numPaginas();
			}
			// Processing goes copy by copy, then page definition, then sheet. The sheet index i2
			// is the multiplier in "[#a#b#]" paths and in the second condiciones method.
			for (int cc = 0; cc < impr.numCopias(); cc++) {
				DefCopia dc = impr.copia(cc);
				// Reset for each copy, so each NUM_PAGINAS_ path is drawn once per copy, on the
				// first sheet where it appears.
				ArrayList partidasContadas = new ArrayList(); // Contar 1 vez
				// las p\u00e1ginas.
				for (int p = 0; p < dc.numPaginas(); p++) {
					DefPagina page = dc.pagina(p);
					// Declared outside the sheet loop, so numbering goes on across extra sheets.
					// For example, with INMUEBLES 3 and two NUM_INMUEBLE fields, sheet 0 gets 1
					// and 2, sheet 1 sets its first field to 3, and its second field keeps the
					// filled value.
					int inmueble = 0;
					// Checked before each sheet. The first sheet whose conditions fail ends this
					// page definition, so sheets are emitted only as a consecutive run from 0.
					for (int i2 = 0; page.condiciones(xml, i2); i2++) {
						// Se inserta antes una hoja en blanco para
						// diferenciar las hojas
						if ((flagPrecedeBlancoSiCondicion)
								&& (paginasImpresas > 0)
								&& (paginasImpresas % 2 != 0)) {
							// The blank is counted, so the next parity check sees an even total.
							paginasImpresas++;
							final java.net.URL u = this.getClass().getResource(
									"blank.pdf");
							PdfReader blanco = new PdfReader(u);
							final PdfImportedPage importedPageb = getWriter()
									.getImportedPage(blanco, 1);
							getDocument().newPage();
							cb.addTemplate(importedPageb, 0, 0);
							cb.beginText();
							cb.endText();
						}
						// indice es la hoja complementaria
						if (i2 > 0) {
							// The text comes from the application resource bundle under key
							// "prn.hojacomplementaria".
							page.mParametros.annadir("$COM", Aplicacion
									.getmResource()
									.getString("prn.hojacomplementaria"));
						} else {
							// Si no son complementarios no se guarda el textp
							// $COM
							page.mParametros.annadir("$COM", "");
						}
						// Fields must be filled for this sheet just before drawing, because
						// DefCampo objects are shared by every page built from the same template.
						rellenaPagina(page, dc, i2); // Rellena los campos de
						// la página
						getDocument().newPage(); // El documento nuevo es la
						// siguiente página
						paginasImpresas++;
						// Cargar la pagina del pdf de fondo
						int pgsrc = page.numPagPdfItext();
						// Comes from the NumPagPdf attribute of the page, and is 1 when the
						// attribute is absent.
						PdfImportedPage page1 = null;

						// A background page that cannot be imported is logged and the sheet is
						// skipped. The new output page has already been started and counted, so it
						// stays without content.
						try {
							page1 = getWriter().getImportedPage(reader, pgsrc); // Aquí
							// se
							// carga
							// la
							// pagina.
						} catch (Exception ex) {
							AEATLogger
									.getLogger()
									.fatal("Pagina " + pgsrc + " no encontrada!!!");
							continue;
						}
						// The background goes down before the text so that the fields are drawn
						// over it.
						cb.addTemplate(page1, 0, 0); // Pone la página en la
						// hoja del documento de
						// salida
						if ((idImpresion == 2)
								&& (Pdf100.imprimirNombrePartidas == false)) {
							Image img = Image
									.getInstance(
											makeColorTransparent(
													java.awt.Toolkit
															.getDefaultToolkit()
															.createImage(
																	this.getClass()
																			.getResource(
																					"borrador_new.gif")),
													java.awt.Color.WHITE),
											null, false);
							img.setAbsolutePosition(10, 50);
							cb.addImage(img);
						}
						cb.beginText(); // Empieza la escritura sobre el pdf de
						// salida

						for (int k = 0; k < page.numCampos(); k++) {
							// Imprimir las posiciones de los cuadros en los que
							// hay que imprimir de ROJO el nombre de cada
							// partida en su cuadrito correspondiente
							DefCampo campoAux = page.dameCampo(k);
							// Matches on the raw, not upper-cased, path, so the case must match
							// "NUM_INMUEBLE" exactly.
							if (campoAux.mXpath.toString().contains(
									"NUM_INMUEBLE")) {
								// Numbers fields in order, 1, 2, and so on, only while the counter
								// stays within INMUEBLES.
								if (inmueblesHoja >= ++inmueble) {
									campoAux.setMvalor(String
											.valueOf(inmueble));
								}
							}
							// Fields that fail the print check keep their filled value but are not
							// drawn.
							boolean imprimir = determinarSiSedebeImprimir(skip,
									campoAux);
							if (imprimir == true) {
								// Names mode shows each field's name or placeholder in red as a
								// layout aid.
								if (Pdf100.imprimirNombrePartidas) {
									// Length mode uses 9 points because its placeholder strings
									// can be long. Plain names use 7.
									if (Pdf100.imprimirLongitudPartidas) { // Para
										// sacar
										// la
										// longitud
										// de
										// la
										// partida
										cb.setFontAndSize(bf, 9);
									} else {
										cb.setFontAndSize(bf, 7);
									}
									cb.setColorFill(java.awt.Color.red);
								} else {
									// Anclaje terminado en + : se usa una
									// fuente mayor
									if (campoAux.getManchor().endsWith("+")) {
										// An anchor ending in "+" selects 13 points. Its prefix
										// still sets the alignment below, so "RIGHT+" draws
										// right-aligned at 13 points.
										cb.setFontAndSize(bf, 13);
									} else {
										cb.setFontAndSize(bf, 9);
									}
								}
								// Los campos NUM_PAGINAS_ se imprimen una sola
								// vez por copia.
								boolean falla = true;
								// A field prints when this flag stays true. For NUM_PAGINAS_ paths
								// it is true only the first time the path is met in the current
								// copy.
								if (campoAux.getMxpath().toUpperCase()
										.contains("NUM_PAGINAS_")) {
									falla = (!partidasContadas
											.contains(campoAux.getMxpath()) ? true
											: false);
									if (falla) {
										partidasContadas.add(campoAux
												.getMxpath());
									}
								}
								if (falla) {
									// Alignment comes from the prefix of the anchor. Any other
									// prefix, including an empty anchor, aligns left.
									int drawmode = 0;
									if (campoAux.getManchor().startsWith("LEFT"))
										drawmode = PdfContentByte.ALIGN_LEFT;
									else if (campoAux.getManchor().startsWith(
											"RIGHT"))
										drawmode = PdfContentByte.ALIGN_RIGHT;
									else if (campoAux.getManchor().startsWith(
											"CENTER"))
										drawmode = PdfContentByte.ALIGN_CENTER;
									else
										drawmode = PdfContentByte.ALIGN_LEFT;
									// Coordinates are parsed as whole numbers from the definition.
									// A non-numeric x or y throws, and the outer catch ends the
									// whole generation.
									cb.showTextAligned(drawmode,
											campoAux.valor(),
											Integer.parseInt(campoAux.getMx()),
											Integer.parseInt(campoAux.getMy()),
											0);
								}
							}
						}
						// Images are drawn after the text block is closed, because addImage is not
						// used inside beginText and endText.
						cb.endText(); // Termina la escritura
						// Dibujar imagenes
						for (int k = 0; k < page.numImagenes(); k++) {
							// An image is hidden only when SKIP is on and the image is marked
							// skip.
							if ((skip == false)
									|| (page.imagen(k).mSkip == false)) {
								// Dot-code images are drawn only when PRNPDF is absent.
								if (page.imagen(k).tipo().equals("PDF")
										&& (param.valor("PRNPDF") == null)) {
									// The position k of the image in the page's image list selects
									// the dot-code segment. With 5 segments, images at positions 0
									// to 4 can draw and any later position draws nothing.
									if ((PDFs != null) && (PDFs.size() > k)) {
										// Each segment is PNG bytes, with white made transparent
										// and white used as the background for any transparency
										// the image has.
										Image img = Image.getInstance(
												makeColorTransparent(
														java.awt.Toolkit
																.getDefaultToolkit()
																.createImage(
																		escribeCodigosPuntos(k)),
														java.awt.Color.WHITE),
												java.awt.Color.WHITE, true);
										// MY is taken as the top edge, so the unscaled image
										// height is subtracted before the image is scaled.
										img.setAbsolutePosition(Float
												.parseFloat(page.imagen(k)
														.getMX()), Float
												.parseFloat(page.imagen(k)
														.getMY())
												- img.height());
										// Every segment is forced to 267 by 94 units, whatever its
										// pixel size.
										img.scaleAbsolute(267f, 94f); // especie
										// de
										// zoom
										cb.addImage(img);
									}
								} else {
									// Types CB and CBETI draw an EAN-128 barcode from the image's
									// concatenated data. CBETI selects the label variant.
									if (page.imagen(k).tipo().equals("CB")
											|| (page.imagen(k).tipo()
													.equals("CBETI"))) {
										float x = new Float(page.imagen(k)
												.getMX());
										float y = new Float(page.imagen(k)
												.getMY());
										// Height and width default to "0" in the definition. Both
										// must be whole numbers or the generation aborts.
										int alto = Integer.parseInt(page
												.imagen(k).getAlto());
										int ancho = Integer.parseInt(page
												.imagen(k).getAncho());
										boolean superpuesto = false;
										if (page.imagen(k).tipo()
												.equals("CBETI")) {
											superpuesto = true;
										}
										// An image whose data came out empty is not drawn.
										if (page.imagen(k).dato() != null
												&& !page.imagen(k).dato()
														.equals("")) {
											Image img = Image
													.getInstance(
															makeColorTransparent(
																	java.awt.Toolkit
																			.getDefaultToolkit()
																			.createImage(
																					generaEscribeCodigoBarras(
																							page.imagen(
																									k)
																									.dato(),
																							ancho,
																							alto,
																							superpuesto)),
																	java.awt.Color.WHITE),
															null, false);
											img.setAbsolutePosition(x, y
													- img.height());
											// The width is scaled with integer arithmetic. For
											// example, ancho 413 gives 413 × 595 / 826 = 297 after
											// truncation, while the height stays as given.
											img.scaleAbsolute(
													ancho * 595 / 826, alto);
											cb.addImage(img);
										}
									}
								}
							}
						}
					}
				}
			}

			// With ib false the document stays open, so a later call can append another job to the
			// same file.
			if (ib) {
				if (getDocument().isOpen()) {
					getDocument().close();
				}
				// The page count restarts only when the output is closed, so the blank-page parity
				// runs across appended jobs.
				paginasImpresas = 0;
			}
			return true;
		} catch (Exception e) {
			// On failure the document is closed and any close error is ignored. The document and
			// writer objects stay set afterwards.
			try {
				getDocument().close();
			} catch (Exception exp) {
			}
			// The error is logged and false is returned, not rethrown.
			AEATLogger.getLogger().fatal(e);
		}
		return false;
	}
	/**
	 * Returns PNG bytes of an EAN-128 barcode at the given width and height, using code set C.
	 */
	private byte[] generaEscribeCodigoBarras(String datos, int ancho, int alto,
			boolean superpuesto) throws CodBarException {
		CodBarrWork cbwork = null;
		// The label variant is chosen only for CBETI images.
		if (superpuesto) {
			cbwork = new CodBarrWork(EnumTipCodBar.B_EAN_128ETI);
		} else {
			cbwork = new CodBarrWork(EnumTipCodBar.B_EAN_128);
		}
		cbwork.setDimensiones(ancho, alto);
		// These extra dimension settings are fixed for every barcode.
		cbwork.setOtrasDimen(0.03, 2, 1.2);
		cbwork.setCode128('C');
		cbwork.setDatos(datos);
		return cbwork.getBufferIcono(EnumTipFichG.CREAR_PNG);
	}
	private List<byte[]> PDFs;
	/**
	 * Does nothing when no dot-code data was supplied. In that case PDFs and $ASTERISCO keep
	 * whatever an earlier call left.
	 */
	private void generaCodigosPuntos() throws CodBarException {
		try {
			if (isCodigoPuntos == null) {
				return;
			}
			// A NIF that is null or whose trimmed length is not 9 is padded with '0' to 9
			// characters before it goes into the compressed payload.
			if ((nif == null) || (nif.trim().length() != 9)) {
				nif = FuncionesUtiles.getFuncionesUtiles().rellena(nif, '0', 9, true);
			}
			// Cleared first, so after a failure the images find no segments.
			PDFs = null;
			CodBarrWork cbwork = null;
			// A PDF macro barcode split over several segments, using level 6 and resolution 4.
			cbwork = new CodBarrWork(EnumTipCodBar.B_PDF_MACRO);
			cbwork.setNivelPdf(6);
			cbwork.setResolucion(4);
			ByteArrayOutputStream bsub = new ByteArrayOutputStream();
			bsub.write(isCodigoPuntos);
			GzCompres gz = new GzCompres();
			ByteArrayOutputStream datos = new ByteArrayOutputStream();
			// The payload is the raw dot-code bytes, compressed together with the header and the
			// NIF.
			datos = gz.getCompr(mCabezera, nif, bsub);
			cbwork.setDatos(datos.toByteArray());
			datos = null;
			// The five size settings are fixed, and the segment at each index is drawn with the
			// setting at the same index.
			DimenPDF[] dimenpdf = new DimenPDF[5];
			dimenpdf[0] = new DimenPDF(371, 133, 58, 15);
			dimenpdf[1] = new DimenPDF(371, 133, 58, 15);
			dimenpdf[2] = new DimenPDF(371, 133, 58, 15);
			dimenpdf[3] = new DimenPDF(371, 133, 0, 15);
			dimenpdf[4] = new DimenPDF(50, 50, 50, 10);
			int i = 0;
			PDFs = new ArrayList<byte[]>();
			// Asks for up to five segments and stops at the first one that cannot be produced, so
			// PDFs holds from 0 to 5 entries.
			for (; i != 5; i++) {
				byte[] buf = cbwork.getBufferIconPdfM(EnumTipFichG.CREAR_PNG,
						dimenpdf[i]);
				if (buf == null) {
					break;
				}
				PDFs.add(buf);
			}
			// A missing RESULTADO_DECLARACION makes this throw. The exception is wrapped below and
			// the generation returns false.
			Double resultado = new Double(param
					.valor("RESULTADO_DECLARACION"));
			// The marker encodes two facts. With 5 segments it is "N" for a negative result and
			// "+" otherwise. With fewer segments it is "n" for negative and " " otherwise.
			if (PDFs.size() > 4) {
				if (resultado < 0) {
					param.annadir("$ASTERISCO", "N");
					return;
				}
				param.annadir("$ASTERISCO", "+");
			} else {
				if (resultado < 0) {
					param.annadir("$ASTERISCO", "n");
					return;
				}
				param.annadir("$ASTERISCO", " ");
			}
		} catch (Exception exc) {
			// Every failure, including one in the compressor, reaches the caller as a
			// CodBarException.
			throw new CodBarException(exc);
		}
	}
	/**
	 * No bounds check here. The only caller first checks the size of PDFs.
	 */
	private byte[] escribeCodigosPuntos(int indice) {
		return PDFs.get(indice);
	}
	/**
	 * Sustituye cada aparición de [#a#b#] en la cadena por [n], siendo n el
	 * resultado de a * copia + b.
	 * 
	 * @param cad
	 *            La cadena con las expresiones [#a#b#].
	 * @param copia
	 *            Es el indice de la copia.
	 * @return La cadena con las expresiones sustituidas.
	 */
	public String corchetessvg(String cad, int copia) {
		// Example: "/A/B[#2#1#]/C" with copia 3 becomes "/A/B[7]/C", because 2 × 3 + 1 = 7. With
		// copia 0 every expression reduces to its b.
		int pos, pos1, pos2, c = 0;
		String suma;
		pos = cad.indexOf("[#");
		while (pos != -1) { // Mientras haya sustituciones
			// Both a and b must be whole numbers, or parseInt throws to the caller.
			pos1 = cad.indexOf('#', pos + 2); // pos1 es el segundo #
			// The search starts one character past the second '#', so b always spans at least one
			// character.
			pos2 = cad.indexOf('#', pos1 + 2); // pos2 es el tercer #
			suma = Integer.toString(Integer.parseInt(cad.substring((pos + 2),
					pos1))
					* copia
					+ Integer.parseInt(cad.substring((pos1 + 1), pos2)));
			// Keeps the '[' and the text after the third '#', which is the ']', so only "#a#b#" is
			// replaced by the number.
			cad = cad.substring(0, (pos + 1)) + suma
					+ cad.substring((pos2 + 1));
			// The search resumes just past the kept '[', so each later expression in the string is
			// also replaced.
			pos = cad.indexOf("[#", pos + 1); // Hay que buscar otra
			// coincidencia
			c++;
		}
		return cad;
	}
	/**
	 * Each call builds a new stream over a copy of the buffer.
	 */
	public InputStream getAdobePDF() {
		return ((mSalidaPDF == null) ? null : new ByteArrayInputStream(
				mSalidaPDF.toByteArray()));
	}
	/**
	 * The data document. The conditions, cogerValor and DefImagen.setValor all read it.
	 */
	org.w3c.dom.Document xml;
	/**
	 * Filled from parameter NIF by setXML, or "00000000X" when the parameter is absent.
	 * generaCodigosPuntos may pad it.
	 */
	String nif;
	/**
	 * Starts empty and is replaced wholesale by setXML. The $ASTERISCO marker and the $ parameter
	 * lookups both go through it.
	 */
	Parametros param = new Parametros();
	/**
	 * Must come before generation, because the data document and the parameters used by every
	 * lookup are set only here.
	 */
	public void setXML(InputStream xmlstring, JMotorImpresion.Parametros p) {
		try {
			// The stream is rewound first, so it must support reset. A stream that cannot reset
			// throws, and the IOException is only logged.
			xmlstring.reset();
			// Lines are joined without separators, so line breaks inside the data vanish before
			// parsing.
			BufferedReader in = new BufferedReader(new InputStreamReader(
					xmlstring, Charset.forName("ISO-8859-1")));
			String contenido = "";
			String line = "";
			while ((line = in.readLine()) != null) {
				contenido += line;
			}
			// Encoding back with the same charset rebuilds the original bytes, apart from the
			// dropped line breaks.
			byte[] ttt = contenido.getBytes("ISO-8859-1"); // para que se
			// respeten los acentos
			xml = es.selbezo.pare.componentes.AEATHerramientas
					.documento(new java.io.ByteArrayInputStream(ttt));
			// The cast requires this class's own Parametros. Any other implementation throws
			// ClassCastException, which is not caught here.
			param = (Parametros) p;
			nif = param.valor("NIF");
			if (nif == null) {
				nif = "00000000X";
			}
		} catch (IOException e) {
			AEATLogger.getLogger().fatal(e);
		}
	}
	byte[] isCodigoPuntos;
	/**
	 * Lee del stream los datos para el código de puntos
	 */
	public void setDatosCodigoPuntos(InputStream is) {
		// Reads one byte at a time until end of stream. On success it replaces any earlier data.
		try {
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			byte[] buf = new byte[1];
			while (is.read(buf) != -1) {
				o.write(buf);
			}
			isCodigoPuntos = o.toByteArray();
		} catch (java.io.EOFException ex) { // se ha leido todo
		} catch (IOException exc) {
			// A read failure drops everything read so far, and generaCodigosPuntos then does
			// nothing.
			isCodigoPuntos = null;
		}
	}
	/**
	 * Maps some field names to the base name used for lookup in the gestor, ignoring case. For
	 * example "f3ed2" gives "F3ED". Other names come back unchanged.
	 */
	private String verificaCampo(String campo) {
		if (campo.equalsIgnoreCase("G4T1_LITERAL")) {
			return "G4T1";
		} else if (campo.equalsIgnoreCase("G4T2_LITERAL")) {
			return "G4T2";
		} else if (campo.equalsIgnoreCase("G2B_DE2")) {
			return "G2B_DE";
		} else if (campo.equalsIgnoreCase("F3ED2")) {
			return "F3ED";
		} else if (campo.equalsIgnoreCase("F5ED2")) {
			return "F5ED";
		}
		return campo;
	}
	/**
	 * Gives every field and image of the page its value for this copy and sheet. Text fields go
	 * first, then the image data.
	 */
	private void rellenaPagina(DefPagina page, DefCopia copia, int hoja) throws ExceptionMotor {
		for (int i = 0; i < page.numCampos(); i++) {
			DefCampo dc = page.dameCampo(i);
			// The value is resolved from the definition path before any mode decides whether it is
			// used.
			String valor = cogerValor(xml, dc.getMxpath(), param, page, copia,
					hoja);
			// nombre de partida!!
			String nombre = dc.getMxpath().substring(
					dc.getMxpath().lastIndexOf('/') + 1);
			// Simplificar la cadena del parentesis final
			if (nombre.endsWith(")")) {
				// The name is the last path segment, cut at a closing ')' and at the first comma.
				// For example "AEAT1:F($A,/X/Y)" gives "Y".
				nombre = nombre.substring(0, nombre.length() - 1);
			}
			int comapos = nombre.indexOf(',');
			if (comapos > -1) {
				nombre = nombre.substring(0, comapos);
			}
			String inmueble = "";
			// For an indexed path, the b of "[#a#b#]" becomes the suffix. For example
			// "/R/T[#1#0#]/C" gives "(0)".
			if (dc.getMxpath().contains("#]")) {
				try { // Un control simple en caso de error que no se vaya el
					// c\u00f3digo por las nubes
					String inm = dc.getMxpath().substring(0,
							dc.getMxpath().lastIndexOf("#]"));
					// Any slicing error leaves the suffix empty instead of stopping the fill.
					inmueble = inm.substring(inm.lastIndexOf('#') + 1);
					inmueble = "(" + inmueble + ")";
				} catch (Exception Exp) {
				}
			}
			// Names mode replaces every value with a label, so the data document is ignored for
			// display.
			if (Pdf100.imprimirNombrePartidas) {
				if (!Pdf100.imprimirLongitudPartidas) {
					dc.setMvalor(nombre + inmueble);
				} else {
					// Length mode shows the field width as a run of 'O'. For example a width of 5
					// gives "OOOOO".
					String caracterRelleno = "O";
					// Names starting with "$" or "AEAT" are not looked up in the field
					// configuration and show their name instead.
					if (!(nombre.startsWith("$") || nombre
							.startsWith("AEAT"))) {
						int longitudpartida = mot
								.obtenerCaracteristicasPartida(nombre)
								.getTamannioCampo();
						// Generación de la cadena.
						String aux = "";
						for (int pos = 0; pos < longitudpartida; pos++) {
							aux = aux + caracterRelleno;
						}
						// A reported width of 0 falls back to the bare name.
						if (longitudpartida == 0) {
							aux = nombre; // Poner el nombre a fuego por no
							// tener la longitud de la partida
						}
						dc.setMvalor(aux);
					} else {
						dc.setMvalor(nombre + inmueble);
					}
				}
			} else {
				// In normal mode, fields on extra sheets whose gestor entry has "SIGUIENTES" are
				// blanked. Sheet 0 always keeps its value.
				if (gestor != null) {
					if (hoja > 0) {
						// The name plus index suffix, normalised by verificaCampo, is the key used
						// in the gestor.
						Map mapaux = (Map) gestor.getCampo(verificaCampo(nombre
								+ inmueble));
						if (mapaux != null) {
							// En las hojas complementarias los campos
							// SIGUIENTES se dejan vacios
							if (mapaux.containsKey("SIGUIENTES")) {
								valor = "";
							}
						}
					}
				}
				dc.setMvalor(valor);
			}
		}
		// Image data must be refreshed on every sheet, because DefImagen objects are shared across
		// copies of the same template.
		for (int i = 0; i < page.numImagenes(); i++) {
			page.imagen(i).setValor(page, copia, hoja);
		}
	}
	/**
	 * Ordinary lookups never return null: a missing value becomes "".
	 */
	private String cogerValor(org.w3c.dom.Document ld, String variable,
			JMotorImpresion.Parametros params, DefPagina ptr,
			DefCopia ndsCopia, int hoja) {
		return cogerValor(ld, variable, params, ptr, ndsCopia, hoja, false);
	}
	/**
	 * Checks a data path against the configuration and only shows warnings. It never stops the
	 * fill, and every exception is reported through muestraError.
	 */
	private void checkEntrada(String xpathentrada) {
		try {
			String msg = "Entrada " + xpathentrada
					+ " no encontrada en entradas, verifiquelo!!!";
			// Strips the leading '/' and every "[...]" predicate. For example "/A/B[2]/C" becomes
			// "A/B/C".
			if (xpathentrada.startsWith("/")) {
				xpathentrada = xpathentrada.substring(1);
			}
			int posic;
			while (xpathentrada.indexOf("[") > -1) {
				posic = xpathentrada.indexOf("[");
				int posfin = xpathentrada.substring(posic).indexOf("]");
				// A '[' with no ']' after it is reported as a malformed string.
				if (posfin == -1) {
					throw new Exception("Cadena posiblemente mal formada "
							+ xpathentrada);
				}
				xpathentrada = xpathentrada.substring(0, posic)
						+ xpathentrada.substring(posic + posfin + 1);
			}
			// The last segment must be a configured entry.
			String[] listado = xpathentrada.split("/");
			// Verificar que la entrada está definida en el procesador
			IRegEntrada reg = mot.getGestorConfiguracion().getEntrada(
					listado[listado.length - 1]);
			if (reg == null) {
				FuncionesUtiles.getFuncionesUtiles().muestraAviso(msg);
				return;
			}
			// Verificar que la entrada del xpath está bien escrita
			String ultimaparte = mot.getGestorConfiguracion().getRuta(
					reg.getIdVariable());
			// When the configuration gives a route for the entry, the path must end with it,
			// ignoring case, and the route is cut off. Otherwise the entry id itself is cut off.
			if (ultimaparte.length() > 0) {
				if (!(xpathentrada.toUpperCase().endsWith(ultimaparte
						.toUpperCase()))) {
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(msg);
					return;
				}
				posic = xpathentrada.toUpperCase().lastIndexOf(
						ultimaparte.toUpperCase());
				// The extra -1 also removes the '/' before the cut part.
				xpathentrada = xpathentrada.substring(0, posic - 1); // el -1 es
				// las
				// barras
			} else {
				ultimaparte = reg.getIdVariable().toUpperCase();
				posic = xpathentrada.toUpperCase().lastIndexOf(ultimaparte);
				xpathentrada = xpathentrada.substring(0, posic - 1); // el -1 es
				// las
				// barras
			}
			listado = xpathentrada.split("/");
			int posicion = 1;
			// From here the remaining segments are walked upward, checking each table level
			// against the configured hierarchy.
			String tabla = listado[listado.length - 1];
			// Ahora debemos subir en el arbol XML para ver si estarán las
			// tablas por orden
			// Primero cogemos la tabla y a partir de ahi subimos
			int len = listado.length - posicion;
			// Starts from the entry's own table.
			IRegTabla listaconf = mot.getGestorConfiguracion().getTabla(
					reg.getIdTabla());
			tabla = "";
			while (true) {
				// Takes as many trailing segments as the table id has parts. For example id "X/Y"
				// joins the last two segments into "X/Y".
				tabla = listado[len--];
				int subidas = listaconf.getIdTabla().split("/").length;
				for (int p = subidas - 1; p > 0; p--) {
					tabla = listado[len--] + "/" + (tabla);
				}
				// Si la tabla está en el arbol la nueva tabla será su padre
				if (!(listaconf.getIdTabla().toUpperCase()
						.equalsIgnoreCase(tabla))) {
					// A table that does not match its segments produces the warning and stops the
					// check.
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(msg);
					return;
				}
				// A table at level 0 is the top of the hierarchy, so the check passes.
				if (listaconf.getNivel() == 0) { // Se encuentra en jerarquia
					// superior
					break;
				}
				// Otherwise the check moves to the parent table, found through the data tree by
				// the current table id.
				INodoArbol tmp = mot.getArbolDatos().buscaHijo(
						listaconf.getIdTabla());
				listaconf = mot.getGestorConfiguracion().getTabla(
						tmp.getParent().getNombreNodo());
			}
		} catch (Exception exc) {
			// Running out of segments or a missing table ends here as an error message.
			FuncionesUtiles.getFuncionesUtiles().muestraError(exc);
		}
	}
	/**
	 * Recupera o calcula un valor
	 * 
	 * xpath: un parametro xpath
	 * $NOMBREPARAMETRO: un parametro del sistema aeat1:NOMBRE_FUNCION (PARAM1,
	 * PARAM2, PARAM3,..): un campo puntual con sus correspondientes parametros
	 * 
	 * @param ld
	 *            un nodo
	 * @param variable
	 *            Una cadena
	 * @param params
	 *            Parametros
	 * @return el valor obtenido, o null si es necesario y el nodo no existe
	 */
	private String cogerValor(org.w3c.dom.Document ld, String variable,
			JMotorImpresion.Parametros params, DefPagina ptr,
			DefCopia ndsCopia, int hoja, boolean necesario) {
		// The first character picks the source: '/' for a data path, '$' for a parameter, the
		// "aeat1:" prefix for a function, and anything else for a literal. A blank variable throws
		// on charAt.
		String valor = "";
		variable = (variable.trim());
		if (variable.charAt(0) == '/') { // Es una /ruta/al/nodo/con/un/valor
			// Indexed paths are resolved with the sheet number before use, so "[#1#0#]" on sheet 2
			// reads element [2].
			variable = corchetessvg(variable, hoja);
			// Every data path is checked against the configuration on each lookup. A failed check
			// only shows a warning.
			checkEntrada(variable);
			valor = es.selbezo.pare.componentes.AEATHerramientas.cogerValor(ld,
					variable);
			// Function arguments use necesario = true. An empty value whose node does not exist
			// returns null, so the function can tell absent from empty.
			if (necesario && valor == "") {
				Object nd = es.selbezo.pare.componentes.AEATHerramientas
						.nodoPorXpath(ld, variable);
				if (nd == null) {
					return null;
				}
			}
		} else if (variable.charAt(0) == '$') {
			// Global parameters win, then the page's parameters, then the copy's. A name found in
			// none of them ends as "".
			valor = params.valor(variable);
			if (valor == null) {
				valor = ptr.mParametros.valor(variable); // Es un parametro de
				// la pag?
				if (valor == null) {
					valor = ndsCopia.mParametros.valor(variable);
				}
			}
		} else if (((variable.length()) >= 6)
				&& (variable.substring(0, 6).equalsIgnoreCase("aeat1:"))) {
			/**
			 * INFORMACION IMPORTANTE Para poder poner parametros a una funcion
			 * esta debe ser: nombre($PARAMETRO,/xpath/de/entrada,VALOR1,..)
			 * 
			 */
			variable = variable.substring(6);
			// The function text is what follows the prefix, for example "SUMA($A,/X/Y)".
			int findAbrirPar = variable.indexOf('(');
			int findCerrarPar = variable.indexOf(')');
			// final de la funcion
			valor = "Funcion";
			// Candidates are all methods declared on class aeat, invoked as static methods.
			Method[] metodos = aeat.class.getDeclaredMethods();
			boolean encontrado = false;
			for (int met = 0; met < metodos.length; met++) {
				Method metod = metodos[met];
				// Names match without regard to case and must be followed directly by '('.
				if (variable.toUpperCase().startsWith(
						metod.getName().toUpperCase() + "(")) {
					encontrado = true;
					// The argument count comes from the method, not from the text. Missing
					// arguments become "" and extra text is ignored.
					int numParametros = metod.getParameterTypes().length;
					String[] objParam = new String[numParametros];
					int posInicial = variable.indexOf('(') + 1;
					for (int inum = 0; inum < numParametros; inum++) {
						// Arguments are split on commas, so an argument cannot contain a comma or
						// nested brackets.
						int posFinal = variable.indexOf(',', posInicial + 1);
						if (posFinal == -1) {
							posFinal = variable.indexOf(')');
						} // Puede ser el último argumento
						if (posInicial != -1) {
							if (posFinal != -1) {
								// Each argument is upper-cased and resolved recursively, so
								// arguments may be parameters, paths or literals.
								objParam[inum] = cogerValor(ld, variable
										.substring(posInicial, posFinal)
										.toUpperCase(), params, ptr, ndsCopia,
										hoja, true);
								posInicial = posFinal + 1;
							} else {
								objParam[inum] = "";
							}
						} else {
							objParam[inum] = "";
						}
					}
					try {
						// When several overloads match, each one is invoked and the last result
						// wins.
						Object obj = metod.invoke(null, (Object[]) objParam);
						if (obj != null) {
							valor = obj.toString();
						} else {
							valor = "";
						}
					} catch (Exception expt) {
						// A failing call yields an error text as the value instead of throwing.
						valor = "error en funci\u00f3n: " + metod.getName();
					}
				}
			}
			if (!encontrado) {
				FuncionesUtiles.getFuncionesUtiles().muestraError("Funcion no encontrada : "
						+ variable);
			}
		} else {
			// Literals have tabs and line breaks turned into spaces and are trimmed. One leading
			// and one trailing quote are then removed, so "'ABC'" gives ABC.
			valor = (variable.replace('\t', ' ').replace('\n', ' ').replace(
					'\r', ' ')).trim();
			if (valor.charAt(0) == '\'') {
				valor = valor.substring(1);
			}
			if (valor.charAt(valor.length() - 1) == '\'') {
				valor = valor.substring(0, valor.length() - 1);
			}
		}
		// A parameter that is not found reaches here as null and is returned as "".
		if (valor == null) {
			valor = "";
		}
		return valor;
	}
	/**
	 * Reads the definition in three passes: template pages, then copies that refer to pages, then
	 * jobs that refer to copies. Each pass relies on the lists built by the one before.
	 */
	private void leerXMLDefinicion(String rutafichero)
			throws JMotorImpresionException {
		try {
			org.w3c.dom.Document documento = null;
			// organizador
			documento = javax.xml.parsers.DocumentBuilderFactory.newInstance()
					.newDocumentBuilder()
					.parse(JMotorImpresion.class.getResourceAsStream(rutafichero));
			// getElementsByTagName also returns nested matches, so the parent test below keeps
			// only top-level pages.
			NodeList auxn = documento.getElementsByTagName("Pagina"); // nombre de la
			// etiqueta
			for (int i = 0; i < auxn.getLength(); i++) {
				// An element whose text child is missing makes getFirstChild().getNodeValue()
				// throw, and the whole definition then fails.
				if (auxn.item(i).getParentNode().getNodeName() == "AEATDefImpresion") { // Sólo
					// los
					// primeros
					// hijos
					// de
					// AEATDefImpresion
					String id_pgn = auxn.item(i).getAttributes()
							.getNamedItem("IdPagina").getNodeValue();
					Node nodo = auxn.item(i).getAttributes()
							.getNamedItem("Descripcion");
					String descripcion = "";
					if (nodo != null) { // Puede ser null si no tiene
						// descripcion
						descripcion = nodo.getNodeValue();
					}
					// A page attribute IdPagina is required, while Descripcion is optional.
					DefPagina aux_p = new DefPagina(id_pgn, descripcion);
					// Ahora desbrozamos una pagina
					NodeList auxp = auxn.item(i).getChildNodes();
					// A field reads its path from nombre, with tabs removed, plus x, y, anchor,
					// and whether a skip element is present.
					for (int k = 0; k < auxp.getLength(); k++) {
						if (auxp.item(k).getNodeName() == "campo") {
							NodeList auxc = auxp.item(k).getChildNodes();
							String objnombre = "";
							String mx = "";
							String my = "";
							String manchor = "";
							boolean mSkip = false;
							for (int n = 0; n < auxc.getLength(); n++) {
								if (auxc.item(n).getNodeName() == "nombre") {
									objnombre = (auxc.item(n).getFirstChild()
											.getNodeValue()).trim().replaceAll(
											"\t", "");
								} else if (auxc.item(n).getNodeName() == "x") {
									mx = auxc.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxc.item(n).getNodeName() == "y") {
									my = auxc.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxc.item(n).getNodeName() == "anchor") {
									manchor = auxc.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxc.item(n).getNodeName() == "skip") {
									// Only the presence of a skip element counts; its content is
									// ignored.
									mSkip = true;
								}
							}
							aux_p.annadirCampo(objnombre, mx, my, manchor,
									mSkip);
						} else if (auxp.item(k).getNodeName() == "imagen") {
							// An image needs a tipo attribute. alto and ancho default to "0", and
							// its data expressions come from its datos/dato elements in order.
							NodeList auxim = auxp.item(k).getChildNodes();
							String mNombre = "";
							String mx = "";
							String my = "";
							String malto = "0";
							String mancho = "0";
							String mId = "";
							String mTipo = "";
							boolean mSkip = false;
							// tipo de los hijos de Imagen
							mTipo = (auxp.item(k).getAttributes()
									.getNamedItem("tipo")).getNodeValue();
							for (int n = 0; n < auxim.getLength(); n++) {
								if (auxim.item(n).getNodeName() == "nombre") {
									mNombre = auxim.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxim.item(n).getNodeName() == "x") {
									mx = auxim.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxim.item(n).getNodeName() == "alto") {
									malto = auxim.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxim.item(n).getNodeName() == "ancho") {
									mancho = auxim.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxim.item(n).getNodeName() == "y") {
									my = auxim.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxim.item(n).getNodeName() == "orden") {
									mId = auxim.item(n).getFirstChild()
											.getNodeValue();
								} else if (auxim.item(n).getNodeName() == "skip") {
									mSkip = true;
								}
							}
							// Each dato text is kept as an expression, resolved later by
							// cogerValor.
							List listanodos = es.selbezo.pare.componentes.AEATHerramientas
									.nodosPorXpathDesdeNodo(documento, auxp.item(k),
											"datos/dato");
							DefImagen im = aux_p.annadirImagen(mNombre, mx,
									my, malto, mancho, mId, mTipo, mSkip);
							for (int k2 = 0; k2 < listanodos.size(); k2++) {
								im.añadirDato((((Node) listanodos.get(k2))
										.getFirstChild().getNodeValue()));
							}
						}
					}
					// Número de página del PDF de fondo (atributo NumPagPdf)
					Node tipoPagina = es.selbezo.pare.componentes.AEATHerramientas
							.nodoPorXpath(documento, "AEATDefImpresion/Pagina[@IdPagina=\""
									+ aux_p.mId + "\"]/@NumPagPdf");
					// Without NumPagPdf the page keeps its default background page, 1.
					if (tipoPagina != null) { // es un parametro
						aux_p.numPagPdfItext(Integer.parseInt(tipoPagina
								.getNodeValue()));
					}
					// Requeridos lists the page's conditions.
					tipoPagina = es.selbezo.pare.componentes.AEATHerramientas
							.nodoPorXpath(documento, "AEATDefImpresion/Pagina[@IdPagina=\""
									+ aux_p.mId + "\"]/Requeridos");
					// Condiciones especiales en la hoja.
					if (tipoPagina != null) {

						// Whitespace text nodes have no child, so only element children add a
						// condition, each upper-cased here.
						NodeList preguntasreq = tipoPagina.getChildNodes();
						if (preguntasreq != null) {
							for (int n = 0; n < preguntasreq.getLength(); n++) {
								Node cls = preguntasreq.item(n);
								if (cls != null) {
									Node aux = cls.getFirstChild();
									if (aux != null) {
										aux_p.annadirCondicion(aux
												.getNodeValue().toUpperCase());
									}
								}
							}
						}
					}
					// Pages are stored in definition order, which the copy pass searches by id.
					mPaginas.add(aux_p);
				}
			}
			// ahora las copias
			auxn = documento.getElementsByTagName("Copia");
			// Only top-level copies are read. Each one holds Parametro pairs and Pagina references
			// in document order.
			for (int i = 0; i < auxn.getLength(); i++) {
				if (auxn.item(i).getParentNode().getNodeName() == "AEATDefImpresion") { // Sólo
					// los
					// primeros
					// hijos
					// de
					// AEATDefImpresion
					String id_cpy = auxn.item(i).getAttributes()
							.getNamedItem("IdCopia").getNodeValue();
					Node nodo = auxn.item(i).getAttributes()
							.getNamedItem("Descripcion");
					String descripcion = "";
					if (nodo != null) { // Puede ser null si no tiene
						// descripcion
						descripcion = nodo.getNodeValue();
					}
					// A copy attribute IdCopia is required, and it is the key later used by jobs.
					DefCopia aux_c = new DefCopia(id_cpy, descripcion);
					// Ahora desbrozamos una copia
					NodeList auxc = auxn.item(i).getChildNodes();
					for (int j = 0; j < auxc.getLength(); j++) { // Buscamos las
						// hojas dentro de
						// la copia
						if (auxc.item(j).getNodeName() == "Parametro") {
							// A Parametro is a Codigo and Valor pair. annadir adds a '$' prefix to
							// the code when it lacks one.
							NodeList auxp = auxc.item(j).getChildNodes();
							String cod = "";
							String val = "";
							for (int n = 0; n < auxp.getLength(); n++) {
								if (auxp.item(n).getNodeName() == "Codigo") {
									cod = (auxp.item(n).getFirstChild()
											.getNodeValue());
								} else if (auxp.item(n).getNodeName() == "Valor") {
									val = (auxp.item(n).getFirstChild()
											.getNodeValue());
								}
							}
							aux_c.annadirParametro(cod, val);
						} else if (auxc.item(j).getNodeName() == "Pagina") { // Una
							// página
							String idpg = auxc.item(j).getAttributes()
									.getNamedItem("IdPagina").getNodeValue();
							// The referenced template is searched for by IdPagina.
							DefPagina auxpaux = null;
							for (int pi = 0; pi < mPaginas.size(); pi++) {
								auxpaux = mPaginas.get(pi);
								if (auxpaux.mId.equals(idpg)) {
									break;
								}
							}
							// The page copy gets its own parameters and conditions, but shares
							// DefCampo and DefImagen objects with the template.
							DefPagina pagi = new DefPagina(auxpaux);
							String cod = "";
							String val = "";
							NodeList datosCopia = auxc.item(j).getChildNodes();
							for (int g = 0; g < datosCopia.getLength(); g++) {
								if (datosCopia.item(g).getNodeName() == "Parametro") {
									NodeList auxp = datosCopia.item(g)
											.getChildNodes();
									for (int n = 0; n < auxp.getLength(); n++) {
										if (auxp.item(n).getNodeName() == "Codigo") {
											cod = (auxp.item(n).getFirstChild()
													.getNodeValue());
										} else if (auxp.item(n).getNodeName() == "Valor") {
											val = (auxp.item(n).getFirstChild()
													.getNodeValue());
										}
									}
									// Parameters given inside the reference apply only to this
									// page copy.
									pagi.annadirParametro(cod, val);
								}
							}
							// The page copy already holds the template's upper-cased conditions.
							// The Requeridos texts are added again here, this time in their
							// original case.
							Node cds = es.selbezo.pare.componentes.AEATHerramientas
									.nodoPorXpath(documento,
											"AEATDefImpresion/Pagina[@IdPagina=\""
													+ pagi.mId
													+ "\"]/Requeridos");
							// Condiciones especiales en la hoja.
							if (cds != null) {
								NodeList preguntasreq = cds.getChildNodes();
								if (preguntasreq != null) {
									for (int n = 0; n < preguntasreq
											.getLength(); n++) {
										Node cls = preguntasreq.item(n);
										if (cls != null) {
											Node aux = cls.getFirstChild();
											if (aux != null) {
												pagi.annadirCondicion(aux
														.getNodeValue());
											}
										}
									}
								}
							}
							// annadirPagina stores a further copy, so the copy holds its own
							// DefPagina object.
							aux_c.annadirPagina(pagi);
						}
					}
					// The copy becomes available to the job pass below.
					mCopias.add(aux_c); // Añade la copia
				}
			}
			// Every Impresion element is read, at any depth. IdImpresion must be a whole number.
			auxn = documento.getElementsByTagName("Impresion");
			for (int i = 0; i < auxn.getLength(); i++) {
				int id_imp = Integer.parseInt((auxn.item(i).getAttributes()
						.getNamedItem("IdImpresion")).getNodeValue());
				Node nodo = auxn.item(i).getAttributes()
						.getNamedItem("Descripcion");
				String descripcion = "";
				if (nodo != null) { // Puede ser null si no tiene descripcion
					descripcion = nodo.getNodeValue();
				}
				DefImpresion aux_i = new DefImpresion(id_imp, descripcion);
				// Ahora vamos a por las copias
				NodeList auxc = auxn.item(i).getChildNodes();
				// Each Copia child names a copy by id in its text. An unknown id gives -1, get
				// throws, and the definition fails.
				for (int j = 0; j < auxc.getLength(); j++) { // Buscamos las
					// copias dentro de
					// la impresion
					if (auxc.item(j).getNodeName() == "Copia") {
						String idc = auxc.item(j).getFirstChild()
								.getNodeValue();
						// Las copias son referenciadas así que hay que
						// sustituirlas por su copia correspondiente
						int posDef = mCopias.indexOf(new DefCopia(idc, ""));
						// Buscamos una copia con ese valor.
						aux_i.annadirCopia(new DefCopia(mCopias.get(posDef)));
					}
				}
				// Jobs keep their own DefCopia objects, wrapped twice, but their DefPagina objects
				// are shared with the copy they came from.
				mImpresiones.add(aux_i);
			}
			// After this point copies exist only inside the jobs.
			mCopias.clear(); // liberar memoria
			mCopias = null;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			throw new JMotorImpresionException("Error en el XML de definicion: "
					+ e.toString());
		}
	}
	/**
	 * Turns pixels of one colour fully transparent and leaves the rest unchanged. The filtering
	 * happens when the returned image is produced.
	 */
	private static java.awt.Image makeColorTransparent(java.awt.Image im,
			final java.awt.Color color) {
		// The marker forces alpha to opaque so that a pixel's own alpha does not affect the match.
		java.awt.image.ImageFilter filter = new java.awt.image.RGBImageFilter() {
			// the color we are looking for... Alpha bits are set to opaque
			public int markerRGB = color.getRGB() | 0xFF000000;
			// Compares with alpha forced opaque. White 0xFFFFFFFF matches and becomes 0x00FFFFFF,
			// which keeps its RGB and clears alpha.
			public final int filterRGB(int x, int y, int rgb) {
				if ((rgb | 0xFF000000) == markerRGB) {
					// Mark the alpha bits as zero - transparent
					return 0x00FFFFFF & rgb;
				} else {
					// nothing to do
					return rgb;
				}
			}
		};
		java.awt.image.ImageProducer ip = new java.awt.image.FilteredImageSource(
				im.getSource(), filter);
		return java.awt.Toolkit.getDefaultToolkit().createImage(ip);
	}
	/**
	 * Añade al motor de impresion el gestor de traducciones BOE
	 */
	public void setGestorBoe(GestorTraduccionesBOE gestor) {
		// Passing null turns off the SIGUIENTES blanking in rellenaPagina.
		this.gestor = gestor;
	}
	/**
	 * The list is used as given, and entries must equal the built tags exactly, for example
	 * "<T10012>".
	 */
	public void setListaDeHojasQueNoVienenEnElFichero(
			List<String> listaDeHojasQueNoVienenEnElFichero) {
		this.listaDeHojasQueNoVienenEnElFichero = listaDeHojasQueNoVienenEnElFichero;
	}
	public List<String> getListaDeHojasQueNoVienenEnElFichero() {
		return listaDeHojasQueNoVienenEnElFichero;
	}
	// <Estructuras de trabajo>
	class DefImpresion {
		/**
		 * Filled through annadirCopia, which stores a further copy of each DefCopia passed in.
		 */
		private List<DefCopia> m_copias = new ArrayList<DefCopia>();
		private int m_id;
		private String m_descripcion;
		/**
		 * Equality uses the id only, which lets indexOf find a job through a probe built with an
		 * empty description. Passing an object of another type throws ClassCastException.
		 */
		public boolean equals(Object o) {
			return (((DefImpresion) o).m_id == m_id);
		}
		public DefImpresion(int id, String descripcion) {
			m_id = id;
			m_descripcion = descripcion;
		}
		/**
		 * The list is new, but the DefCopia objects in it are the same ones.
		 */
		public DefImpresion(DefImpresion copiable) { // Copia por valor
			m_id = copiable.m_id;
			m_descripcion = copiable.m_descripcion;
			m_copias = new ArrayList<DefCopia>(copiable.m_copias);
		}
		public int numCopias() {
			return m_copias.size();
		}
		public void annadirCopia(DefCopia c) {
			// Wraps c in a new DefCopia, which gets its own parameter map and page list but shares
			// the DefPagina objects.
			m_copias.add(new DefCopia(c));
		}
		public DefCopia copia(int posicion) {
			return m_copias.get(posicion);
		}
	}
	/**
	 * A copy: its parameters are the third source in $ lookups, and its pages are printed in list
	 * order.
	 */
	class DefCopia {
		private List<DefPagina> m_paginas = new ArrayList<DefPagina>();
		/**
		 * Keys are stored with a '$' prefix through Parametros.annadir.
		 */
		private Parametros mParametros = new Parametros();
		private String mDescripcion;
		private String mId;
		public int numPaginas() {
			return m_paginas.size();
		}
		public void annadirParametro(String codigo, String valor) {
			mParametros.annadir(codigo, valor);
		}
		public String valorParametro(String codigo) {
			return mParametros.valor(codigo);
		}
		/**
		 * Equality uses the id only, which lets the job pass find a copy through a probe with an
		 * empty description.
		 */
		public boolean equals(Object o) {
			return (((DefCopia) o).mId.equals(mId));
		}
		public DefCopia(String id, String descripcion) {
			mId = id;
			mDescripcion = descripcion;
		}
		/**
		 * The page list and the parameter map are new, while the pages in them are shared.
		 */
		public DefCopia(DefCopia copiable) { // Copia por valor
			mId = copiable.id();
			mDescripcion = copiable.descripcion();
			m_paginas = new ArrayList<DefPagina>(copiable.m_paginas);
			mParametros = new Parametros(copiable.mParametros);
		}
		// Getters
		public String id() {
			return mId;
		}
		public String descripcion() {
			return mDescripcion;
		}
		public void annadirPagina(String idpg, String descr) {
			m_paginas.add(new DefPagina(idpg, descr));
		}
		public void annadirPagina(DefPagina P) {
			m_paginas.add(new DefPagina(P));
		}
		public DefPagina pagina(int posicion) {
			return m_paginas.get(posicion);
		}
	}
	/**
	 * A page: a background page number, fields, images, parameters and printing conditions. The
	 * same page object can be shared by several jobs.
	 */
	class DefPagina {
		private String mId;
		private String mDescripcion;
		/**
		 * Second source in $ lookups. generarPDFItext writes $COM here on every sheet.
		 */
		private Parametros mParametros = new Parametros();
		/**
		 * Upper-cased when read from the template. Page copies also get the original-case texts.
		 * "PrecedeBlancoSiCondicion" is a marker, not a path.
		 */
		private List<String> mCondiciones = new ArrayList<String>();
		private List<DefCampo> mCampos = new ArrayList<DefCampo>();
		/**
		 * Defaults to the first background page.
		 */
		private int numPagPdfItext = 1;
		private List<DefImagen> mImagenes = new ArrayList<DefImagen>();
		public void numPagPdfItext(int valora) {
			numPagPdfItext = valora;
		}
		public int numPagPdfItext() {
			return numPagPdfItext;
		}
		public void annadirCondicion(String cadena) {
			mCondiciones.add(cadena);
		}
		/**
		 * Returns true when any condition path has a non-empty value in the data, or when the page
		 * has no conditions.
		 */
		public boolean condiciones(org.w3c.dom.Document xml) { // Tendrá que
			// ser de
			// la
			// misma
			// copia
			for (int i = 0; i < mCondiciones.size(); i++) {
				if (mCondiciones.get(i) != null) {
					// Null conditions are skipped.
					String valor = es.selbezo.pare.componentes.AEATHerramientas
							.cogerValor(xml, mCondiciones.get(i));
					if ((valor != null) && (valor.length() > 0)) {
						return true;
					}
				}
			}
			// Reached only when no condition had a value, so the page prints only if it has no
			// conditions.
			return (mCondiciones.size() == 0); // Sin condiciones la hoja se
			// imprime
		}
		/**
		 * copia is the sheet index. Returns whether that sheet is emitted, and sets
		 * flagPrecedeBlancoSiCondicion as a side effect.
		 */
		public boolean condiciones(org.w3c.dom.Document xml, int copia) { // Tendrá
			// que
			// ser
			// de
			// la
			// misma
			// copia
			flagPrecedeBlancoSiCondicion = false;
			// Names mode emits exactly one sheet per page, whatever the conditions are.
			if (Pdf100.imprimirNombrePartidas == true) {
				if (copia > 0) {
					return false;
				} else {
					return true;
				}
			} else {
				// The blank-page marker is taken out of the list, so a page whose only condition
				// is the marker counts as unconditioned.
				List<String> auxCondicionesHijos = new ArrayList<String>();
				String auxCondicion = "";
				if (mCondiciones.size() > 0) {
					for (int i = 0; i < mCondiciones.size(); i++) {
						if (mCondiciones.get(i).equalsIgnoreCase(
								"PrecedeBlancoSiCondicion")) {
							flagPrecedeBlancoSiCondicion = true;
						} else {
							auxCondicionesHijos.add(mCondiciones.get(i));
						}
					}
				}
				for (int i = 0; i < auxCondicionesHijos.size(); i++) {
					if (auxCondicionesHijos.get(i) != null) {
						String condicion = auxCondicionesHijos.get(i);
						// "Obligatoria" forces sheet 0 and is ignored on later sheets.
						if (condicion.equalsIgnoreCase("Obligatoria")) {
							if (copia == 0) {
								return true;
							}
							continue;
						} else {
							/* No se imprimen las hojas que no vienen en el fichero */
							int campoTxtPag = 0;
							// The page id must be numeric, or the exception ends the generation.
							// The tag is padded: id 7 gives "<T10007>" and id 12 gives "<T10012>".
							campoTxtPag = Integer.parseInt(mId);
							if (campoTxtPag > 9) {
								if (getListaDeHojasQueNoVienenEnElFichero()
										.contains("<T100" + campoTxtPag + ">")) {
									return false;
								}
							} else {
								if (getListaDeHojasQueNoVienenEnElFichero()
										.contains("<T1000" + campoTxtPag + ">")) {
									return false;
								}
							}

							// A condition without '#' only applies to sheet 0, so only indexed
							// conditions can produce extra sheets.
							if (condicion.indexOf('#') == -1) {
								if (copia > 0)
									continue;
							} else {
								// An indexed condition is resolved for this sheet. For example
								// "/A/B[#1#1#]" on sheet 2 becomes "/A/B[3]".
								condicion = corchetessvg(condicion, copia);
							}
							if (condicion.indexOf('(') > -1) {
								// A function-style condition is reduced to its first argument. For
								// example "F(/A/B,X)" checks "/A/B".
								int ini = condicion.indexOf('(') + 1;
								int fin = condicion.indexOf(')');
								if ((condicion.indexOf(',') > -1)
										&& (condicion.indexOf(',') < fin)) {
									fin = condicion.indexOf(',');
								}
								condicion = condicion.substring(ini, fin);
							}
							Object obj = es.selbezo.pare.componentes.AEATHerramientas
									.nodoPorXpath(xml, condicion);
							// Only the node's existence counts, so an empty element still makes
							// the sheet print.
							if (obj != null) { // Mira si está atravez del
								// xpath en info de datos
								return true;
							}
						}
					}
				}
				// When no condition matched, an extra sheet is never emitted.
				if (copia > 0) { // Las hojas complementarias solo se generan
					// si se cumple alguna condicion
					return false;
				}
				// Sheet 0 prints when the page has no real conditions, or when a condition matched
				// above.
				return (auxCondicionesHijos.size() == 0);
			}
		}
		public void annadirParametro(String codigo, String valor) {
			mParametros.annadir(codigo, valor);
		}
		public String valorParametro(String codigo) {
			return mParametros.valor(codigo);
		}
		public int numCampos() {
			return mCampos.size();
		}
		public DefCampo dameCampo(int pos) {
			return mCampos.get(pos);
		}
		public int posCampo(DefCampo campo) {
			return mCampos.indexOf(campo);
		}
		/**
		 * Equality uses the id only and casts without a type check.
		 */
		public boolean equals(Object o) {
			return (((DefPagina) o).mId.equals(mId));
		}
		public DefPagina(String id, String descripcion) {
			mId = id;
			mDescripcion = descripcion;
		}
		/**
		 * The lists are new, but the DefCampo and DefImagen objects are shared with the template,
		 * which is why each sheet is filled just before it is drawn.
		 */
		public DefPagina(DefPagina copiable) { // Copia por valor
			mId = copiable.id();
			mDescripcion = copiable.descripcion();
			mCampos = new ArrayList<DefCampo>(copiable.mCampos);
			mImagenes = new ArrayList<DefImagen>(copiable.mImagenes);
			mParametros = new Parametros(copiable.mParametros);
			mCondiciones = new ArrayList<String>(copiable.mCondiciones);
			numPagPdfItext = copiable.numPagPdfItext;
		}
		// gETTERS
		public String id() {
			return mId;
		}
		public String descripcion() {
			return mDescripcion;
		}
		public void annadirCampo(String nombre, String x, String y,
				String anchor, boolean skip) {
			mCampos.add(new DefCampo(nombre, x, y, anchor, skip));
		}
		public DefCampo campo(int indice) {
			return mCampos.get(indice);
		}
		public DefImagen annadirImagen(String nombre, String x, String y,
				String alto, String ancho, String id, String tipo, boolean skip) {
			DefImagen im = new DefImagen(nombre, x, y, alto, ancho, id, tipo,
					skip);
			mImagenes.add(im);
			return im;
		}
		public DefImagen imagen(int indice) {
			return mImagenes.get(indice);
		}
		public int numImagenes() {
			return mImagenes.size();
		}
	}
	/**
	 * A text field: where and how to draw it, plus the value last filled in by rellenaPagina.
	 */
	class DefCampo {
		private String mValor;
		private String mXpath;
		private String mX;
		private String mY;
		private String mAnchor;
		/**
		 * Checked only when the SKIP parameter is on and names mode is off.
		 */
		private boolean mSkip; // true: se omite si el parametro SKIP esta
		// activo
		public DefCampo(String xpath, String x, String y, String anchor,
				boolean skip) {
			mXpath = xpath;
			mX = x;
			mY = y;
			mAnchor = anchor;
			mSkip = skip;
		}
		public String valor() {
			return mValor;
		}
		public String getMx() {
			return mX;
		}
		public boolean getSkip() {
			return mSkip;
		}
		public String getMy() {
			return mY;
		}
		public String getManchor() {
			return mAnchor;
		}
		public void setManchor(String valor) {
			mAnchor = valor;
		}
		/**
		 * Returns the path upper-cased. Direct reads of mXpath, as in the NUM_INMUEBLE check, see
		 * the original case.
		 */
		public String getMxpath() {
			return mXpath.toUpperCase();
		}
		public void setMxpath(String valor) {
			mXpath = valor;
		}
		public void setSkip(boolean valor) {
			mSkip = valor;
		}
		public void setMvalor(String valor) {
			mValor = valor;
		}
	}
	/**
	 * An image: a position, a size, a type (PDF, CB or CBETI) and data expressions whose
	 * concatenated value feeds the barcode.
	 */
	class DefImagen {
		private String mX;
		private String mY;
		private String mAlto;
		private String mAncho;
		private String mOrden;
		private String mNombre;
		private String mTipo;
		private boolean mSkip;
		/**
		 * Expressions in definition order. setValor resolves each one and joins the results.
		 */
		private List<String> mListadatos = new ArrayList<String>();
		/**
		 * The resolved data for the current sheet. It is rewritten on every setValor call.
		 */
		private String dato;
		public DefImagen(String nombre, String x, String y, String alto,
				String ancho, String id, String tipo, boolean skip) {
			mX = x;
			mY = y;
			mAlto = alto;
			mAncho = ancho;
			mOrden = id;
			mNombre = nombre;
			mTipo = tipo;
			mSkip = skip;
		}
		public String getMId() {
			return mOrden;
		}
		public String getAlto() {
			return mAlto;
		}
		public String getAncho() {
			return mAncho;
		}
		public String getMX() {
			return mX;
		}
		public boolean getSkip() {
			return mSkip;
		}
		public String getMY() {
			return mY;
		}
		public String getMNombre() {
			return mNombre;
		}
		public void añadirDato(String dat) {
			dat.replace('\t', ' ');
			dat.replace('\n', ' ');
			// Only the trimmed text is stored.
			String parseado = dat.trim();
			mListadatos.add(parseado);
		}
		/**
		 * Resolves each expression like a field and joins them with no separator. For example the
		 * expressions "'12'" and "$NIF" give "12" followed by the NIF.
		 */
		public void setValor(DefPagina pagina, DefCopia copia, int hoja) {
			dato = "";
			for (int i = 0; i < mListadatos.size(); i++) {
				dato = dato
						+ cogerValor(xml, mListadatos.get(i).toString(), param,
								pagina, copia, hoja);
			}
		}
		public String dato() {
			return dato;
		}
		public String tipo() {
			return mTipo;
		}

	}
	// <Parametros>
	public static class Parametros implements JMotorImpresion.Parametros {
		/**
		 * Every key is kept with a leading '$', so "NIF" and "$NIF" name the same entry. An empty
		 * key throws on charAt.
		 */
		private Map<String, String> hs = new HashMap<String, String>();
		public Parametros() {
		}
		/**
		 * Returns the previous value for the key, or null. A duplicate key replaces the earlier
		 * value.
		 */
		public String annadir(String key, String value) {
			String lkey = key;
			if (lkey.charAt(0) != '$') {
				lkey = new String("$" + key);
			}
			Object obj = hs.put(lkey, value);
			if (obj != null) {
				return obj.toString();
			}
			return null;
		}
		/**
		 * Adds the '$' prefix the same way annadir does, so lookups match however the key was
		 * written.
		 */
		public String valor(String key) {
			String lkey = key;
			if (lkey.charAt(0) != '$') {
				lkey = new String("$" + key);
			}
			return hs.get(lkey);
		}
		/**
		 * The map is new, so later changes to either object do not affect the other.
		 */
		public Parametros(Parametros copiable) {
			hs = new HashMap<String, String>(copiable.hs);
		}
	}
	/**
	 * Takes effect only before the first generation, because the reader is created once.
	 */
	public void setRutaPdf(String rutaPdf) {
		this.rutaPdf = rutaPdf;
	}
	public String getRutaPdf() {
		return rutaPdf;
	}
	/**
	 * A document set before generating is used instead of creating one. generarPDFItext opens it
	 * if it is closed.
	 */
	public void setDocument(Document document) {
		this.document = document;
	}
	public Document getDocument() {
		return document;
	}
	/**
	 * A writer set here stops generarPDFItext from opening mFilepdf. Its direct content receives
	 * all the drawing.
	 */
	public void setWriter(PdfWriter writer) {
		this.writer = writer;
	}
	public PdfWriter getWriter() {
		return writer;
	}
}
