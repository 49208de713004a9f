/*
 * Builds a landscape A4 PDF from a JTable whose rows form blocks: the first row of a block holds
 * its title in column 0, the next rows hold field names, and a row with a null in column 0 closes
 * the block. Each block is turned sideways, so every field row becomes a PDF column and every data
 * column from index 2 becomes a PDF row, with an optional totals row taken from column 1. The
 * constructor does all the work and calls compruebaFinPagina after each PDF row, which shares the
 * row counter, widths and current table with it. After a successful save, abrePdf opens the file
 * according to the "abrir PDFs" setting.
 */
package es.selbezo.pare.re14.gui.df;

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
import es.selbezo.pare.comunDF.InterfazAccesoDatosDF;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Imprime en PDF los datos de una tabla
 */
public final class ImprimirDF {

    /**
     * Rows placed on the current page, counted across blocks and not reset when a new block
     * starts, so page breaks follow the running total of rows.
     */
    private int numRowsTabla = 0;
    /**
     * Page count from the first pass, handed to the page event and used to limit page breaks.
     */
    private int totalPaginas = 0;
    private int totalPdfRows = 0;
    /**
     * Starts at 1 and is raised to 2 before any content, so compruebaFinPagina breaks only while
     * this stays at or below totalPaginas.
     */
    private int paginaActual = 1;
    /**
     * Relative column widths of the current block, kept so compruebaFinPagina can rebuild a table
     * of the same shape.
     */
    private float[] porcentajes = null;
    private String direccion = null;
    /**
     * Current block table; compruebaFinPagina can swap it for a new one, so the constructor reads
     * this.table again after each call.
     */
    private PdfPTable table = null;
    private String tituloHeader = null;
    private Document document = null;
    private AccesoDatosDFescritorio mAcc;

    /**
     * Imprime el PDF
     * @param tabla La tabla con los datos
     * @param titulo El titulo de la tabla
     * @param imprimirSi Si se añade al titulo el texto df.imprimir.si o df.imprimir.no
     * @param acceso Para acceder a los datos externos
     */
    public ImprimirDF(JTable tabla, String titulo, boolean imprimirSi, InterfazAccesoDatosDF acceso) {
        // Any exception from file choice, PDF building or opening is logged and reported with a
        // generic dialog, and the PDF may be left incomplete.
        try {

            // An empty table produces no dialog and no file.
            if (tabla.getRowCount() == 0) {
                return;
            }
            // The cast requires the caller to pass the desktop implementation.
            mAcc = (AccesoDatosDFescritorio) acceso;
            String[] formatos = new String[]{"Ficheros PDF"};
            String[] extensiones = new String[]{"PDF"};
            String rutaInicial = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta PDFs"));
            File fichero = AEATHerramientas.seleccionarFicheroParaGuardar(AEAT100j.getFrame(), "Seleccione un nombre para el fichero PDF.", formatos, extensiones, rutaInicial, null, null);

            // A cancelled file dialog ends silently.
            if (fichero == null) {
                return;
            }

            direccion = fichero.toString();

            // Stores the chosen path so the next dialog starts from it.
            Aplicacion.configuracion().escribeEntrada("ruta PDFs", direccion);
            tituloHeader = titulo.toUpperCase();

            if (imprimirSi) {
                tituloHeader = titulo.concat(Aplicacion.getmResource().getString("df.imprimir.si"));
            } else {
                tituloHeader = titulo.concat(Aplicacion.getmResource().getString("df.imprimir.no"));
            }

            document = new Document(PageSize.A4.rotate());
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(direccion));
            int rowCount = tabla.getRowCount();            
            int columnCount = tabla.getColumnCount();
            int idx0 = 0;
            int idx1 = 0;
            int inicioAnterior = 0;

            // Calculamos el numero de filas que ocupara el PDF
            for (int fila = 0; fila < rowCount; fila++) {
                // A null in column 0 marks the end of a block, so each block adds its title, field
                // names, blank row and footer.
                if (tabla.getValueAt(fila, 0) == null) {
                    totalPdfRows += 4;// titulo, conceptos, espacio en blanco y pie

                    for (int col = 2; col < columnCount; col++) {
                        // Data rows are counted from the block's first field row, and every column
                        // from index 2 with a value there adds one PDF row.
                        if (tabla.getValueAt(inicioAnterior + 1, col) != null) {
                            totalPdfRows++;// las otras columnas de los datos
                        }
                    }

                    // The next block begins on the row after the closing row.
                    inicioAnterior = fila + 1;
                }
            }

            /* Con 26 filas por pagina calculamos cuantas paginas va a tener
            el PDF */
            Double paginasExactas = Math.floor(totalPdfRows / new Integer(26));
            // The integer quotient is compared with the exact quotient to round up, so 60 rows
            // give 2 against 2.307 and 3 pages, while 52 rows give exactly 2.
            int paginasEnteras = paginasExactas.intValue();
            Double cociente = totalPdfRows / new Double(26);

            if (paginasExactas.doubleValue() != cociente.doubleValue()) {
                totalPaginas = paginasEnteras + 1;
            } else {
                totalPaginas = paginasEnteras;
            }

            document.open();
            paginaActual++;

            int inicio = 0;
            int contadorTI = 0;

            // creamos el contenido del PDF
            for (int fin = 0; fin < rowCount; fin++) {
                // Each closing row triggers the rendering of the block from inicio to fin.
                if (tabla.getValueAt(fin, 0) == null) {
                    // la primera fila del bloque es el titulo
                    String tituloBloque = (String) tabla.getValueAt(inicio, 0);
                    String clave = mAcc.dameClaveMedianteTitulo(tituloBloque);
                    // camposImprimir is indexed by field position in the block, so it must have at
                    // least one entry per field row.
                    boolean[] camposImprimir = mAcc.listaCamposParaImprimir(clave);

                    // el numero de columnas
                    int colspan = fin - inicio - 1;
                    this.porcentajes = null;
                    this.porcentajes = new float[colspan];

                    int indice = 0;
                    /* En los PDFs se establecen los porcentajes de anchura en
                    funcion del tamaño de texto de cada celda */
                    for (int k = inicio + 1; k < fin; k++) {
                        String valor = (String) tabla.getValueAt(k, 0);
                        // "tipo" gets two extra characters so its column is wider than its four
                        // letters.
                        if (valor.equalsIgnoreCase("tipo")) {
                            valor = valor.concat("  ");
                        }

                        if (!camposImprimir[indice]) {
                            valor = "";
                        }

                        // Widths are relative, so each column gets a share in proportion to its
                        // label length, and a hidden field gets a width of 0.
                        porcentajes[indice] = valor.length();
                        indice++;
                    }

                    this.table = new PdfPTable(porcentajes);
                    // A width above 100 percent makes the table slightly wider than the page
                    // margins.
                    this.table.setWidthPercentage(108f);
                    this.table.getDefaultCell().setBorder(0);
                    this.table.getDefaultCell().setFixedHeight(19f);

                    MyPdfPTableEvent evento = new MyPdfPTableEvent();
                    this.table.setTableEvent(evento);
                    MyPdfPageEvent event = new MyPdfPageEvent(tituloHeader, this.totalPaginas);
                    // Each block registers a page event carrying the header title and the page
                    // total.
                    writer.setPageEvent(event);

                    // el titulo del bloque ocupando todas las columnas
                    PdfPCell celda = new PdfPCell(new Phrase(tituloBloque, MyPdfConstants.fontTitulo));
                    celda.setFixedHeight(19f);
                    celda.setColspan(colspan);
                    celda.setBorderWidth(0.02f);
                    celda.setNoWrap(false);
                    celda.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    this.table.addCell(celda);
                    numRowsTabla++;
                    // Each finished PDF row is followed by a page-break check.
                    compruebaFinPagina();


                    // metemos los nombres de las columnas
                    for (int k = inicio + 1; k < fin; k++) {
                        String valor = (String) tabla.getValueAt(k, 0);
                        // Hidden fields keep their cell, left empty, so the column layout stays
                        // aligned.
                        if (camposImprimir[k - inicio - 1] == false) {
                            valor = "";
                        }

                        // A literal "null" text is shown as an empty cell.
                        if (valor.compareTo("null") == 0) {
                            valor = "";
                        }

                        celda = new PdfPCell(new Phrase(valor, MyPdfConstants.fontConcepto));
                        celda.setFixedHeight(19f);

                        if (k == (fin - 1)) {
                            // Negative right padding lets the centred text use more of the narrow
                            // cell, with more room for the last column.
                            celda.setPaddingRight(-10f);
                        } else {
                            celda.setPaddingRight(-5f);
                        }

                        celda.setPaddingLeft(1f);
                        celda.setNoWrap(true);
                        celda.setBorder(0);
                        celda.setVerticalAlignment(Element.ALIGN_MIDDLE);
                        celda.setHorizontalAlignment(Element.ALIGN_CENTER);
                        this.table.addCell(celda);
                    }

                    numRowsTabla++;
                    compruebaFinPagina();

                    // una fila del PDF por cada columna de datos
                    for (int col = 2; col < columnCount; col++) {
                        int tieneUR = 0;
                        int tieneTI = 0;
                        // Starts at -1 so the cell that sets the TI marker counts as 0.
                        contadorTI = -1;

                        // Data columns are read left to right, and the first column without a
                        // value in the first field row ends this block's data rows.
                        if ((String) tabla.getValueAt(inicio + 1, col) == null) {
                            break;
                        }

                        for (int f = inicio + 1; f < fin; f++) {
                            String valor = (String) tabla.getValueAt(f, col);

                            if (camposImprimir[f - inicio - 1] == false) {
                                valor = "";
                            }

                            if (valor == null || valor.compareTo("null") == 0) {
                                valor = "";
                            }

                            if (null != valor) {
                                // los valores UR y TI indican como se recortan los siguientes
                                if (valor.startsWith("UR") && valor.length() == 7) {
                                    tieneUR = 1;
                                } else if (valor.startsWith("TI") && valor.length() == 7) {
                                    tieneTI = 1;
                                }

                                if (tieneUR != 0 && valor.contains(".-")) {
                                    // After a UR marker, any value with ".-" is cut just before
                                    // it.
                                    valor = valor.substring(0, valor.indexOf(".-"));
                                } else if (tieneTI != 0) {
                                    contadorTI++;
                                    // After a TI marker, the twelfth cell after it is cut when
                                    // longer than 5 characters, so "ABCDEFGH" becomes "....EFGH".
                                    if (contadorTI == 12 && valor.length() > 5) {
                                        valor = "...."+valor.substring(valor.length()-4, valor.length());
                                    }
                                }

                                celda = new PdfPCell(new Phrase(valor, MyPdfConstants.fontDatos));
                            }

                            celda.setFixedHeight(19f);

                            if (f == (fin - 1)) {
                                celda.setPaddingRight(-10f);
                            } else {
                                celda.setPaddingRight(-5f);
                            }

                            celda.setPaddingLeft(0f);
                            celda.setNoWrap(false);
                            celda.setBorder(0);
                            celda.setHorizontalAlignment(Element.ALIGN_CENTER);
                            celda.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            this.table.addCell(celda);
                        }

                        numRowsTabla++;
                        compruebaFinPagina();
                    }

                    // metemos una fila con un espacio antes del pie
                    PdfPCell celdaFinal = new PdfPCell(new Phrase("", MyPdfConstants.fontDatos));
                    celdaFinal.setColspan(colspan);
                    celdaFinal.setFixedHeight(19f);
                    celdaFinal.setBorderWidth(0.02f);
                    celdaFinal.setPadding(0);
                    this.table.addCell(celdaFinal);
                    numRowsTabla++;
                    compruebaFinPagina();

                    // imprimimos el pie de la tabla
                    int k = inicio + 1;

                    // comprobamos si la tabla tiene total (no tienen recuadro cerrado)
                    int sinValor = inicio + 1;
                    // Looks for the first field row with a value in column 1, since only tables
                    // with totals have one.
                    while (sinValor < fin && (String) tabla.getValueAt(sinValor, 1) == null) {
                        sinValor++;
                    }

                    if (sinValor != fin) {
                        // solo se imprime para las tablas que tiene Totales
                        String columnName = tabla.getColumnName(1);
                        // Total txt
                        celdaFinal = new PdfPCell(new Phrase(columnName, MyPdfConstants.fontTotales));
                        celdaFinal.setFixedHeight(19f);
                        celdaFinal.setNoWrap(false);
                        celdaFinal.setBorder(0);
                        celdaFinal.setVerticalAlignment(Element.ALIGN_MIDDLE);
                        celdaFinal.setHorizontalAlignment(Element.ALIGN_CENTER);
                        this.table.addCell(celdaFinal);

                        // Total importe
                        for (int j = inicio + 2; j < fin; j++) {
                            String valor = (String) tabla.getValueAt(j, 1);

                            if (valor == null) {
                                valor = "";
                            }

                            celdaFinal = new PdfPCell(new Phrase(valor, MyPdfConstants.fontTotales));
                            celdaFinal.setFixedHeight(19f);
                            celdaFinal.setNoWrap(false);
                            celdaFinal.setBorder(0);
                            celdaFinal.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            celdaFinal.setHorizontalAlignment(Element.ALIGN_CENTER);
                            this.table.addCell(celdaFinal);
                        }
                    } else {
                        // recuadro cerrado por abajo
                        celdaFinal = new PdfPCell(new Phrase("", MyPdfConstants.fontDatos));
                        celdaFinal.setColspan(colspan);
                        celdaFinal.setFixedHeight(19f);
                        celdaFinal.setBorderWidth(0.02f);
                        this.table.addCell(celdaFinal);
                    }

                    numRowsTabla++;
                    compruebaFinPagina();
                    // The next block starts after this closing row.
                    inicio = fin + 1;
                    // The block table, or its remainder after any page breaks, is written to the
                    // document.
                    document.add(this.table);
                }
            }

            document.close();
            // The confirmation is shown before the viewer is opened.
            JOptionPane.showMessageDialog(null, "PDF guardado en " + direccion, "Imprimir", JOptionPane.INFORMATION_MESSAGE);
            abrePdf();
        } catch (Exception e) {
            AEATLogger.getLogger().debug(e);
            JOptionPane.showMessageDialog(null, "Error al generar el PDF", "Imprimir", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Abre el fichero PDF generado
     */
    private void abrePdf() throws ExceptionMotor {
        // Values of "abrir PDFs": "0" means never open, an empty value or "2" means the system
        // viewer, and anything else means the configured program.
        AEATConfiguracion configuracion = Aplicacion.configuracion();
        String valorAbrir = configuracion.dameEntradaSinNull("abrir PDFs");

        // Nunca se abre
        if (valorAbrir.equals("0")) {
            return;
        }

        // Se abre con el visor predeterminado del sistema
        if (valorAbrir.equals("") || valorAbrir.equals("2")) {
            // The newer way of opening the system viewer is tried first, and the older way is used
            // only if it reports failure.
            if (!AEATHerramientas.visorPredeterminadoSistemaNuevo(direccion)) {
                AEATHerramientas.visorPredeterminado(direccion);
            }

            return;
        }

        // si no hay programa configurado se pide configurarlo
        String programa = Aplicacion.configuracion().dameEntrada("programa PDFs");

        if (programa == null || programa.equals("")) {
            // With no program set, the user is asked to configure one, and the setting is then
            // read again.
            AEAT100j.getFrame().configurarImpresion();
        }

        // se abre con el programa configurado
        String programaActual = Aplicacion.configuracion().dameEntrada("programa PDFs");

        // If the user still set no program, nothing is opened and no message is shown.
        if (programaActual != null && !programaActual.equals("")) {
            if (!AEATHerramientas.abrirVisor(configuracion.dameEntrada("programa PDFs"), direccion)) {
                JOptionPane.showMessageDialog(AEAT100j.getFrame(), "Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo", "¡Atención!", JOptionPane.PLAIN_MESSAGE, new ImageIcon(Irpf2014.class.getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
            }
        }
    }

    /**
     * Comprobamos si hay que poner una pagina nueva
     */
    private void compruebaFinPagina() {
        // Exceptions while adding the table or starting a page are ignored, and the row count is
        // then not reset.
        try {
            // The break happens when exactly 26 rows have been counted, which works because the
            // counter rises by one per row.
            if (numRowsTabla == 26 && paginaActual <= totalPaginas) {
                document.add(table);
                table = null;
                // The new table keeps the same widths and event but does not repeat the title or
                // field names.
                table = new PdfPTable(porcentajes);
                table.setWidthPercentage(108f);
                table.getDefaultCell().setBorder(0);
                table.getDefaultCell().setFixedHeight(19f);

                MyPdfPTableEvent evento = new MyPdfPTableEvent();
                table.setTableEvent(evento);
                document.newPage();
                paginaActual++;
                numRowsTabla = 0;
            }
        } catch (Exception e) {
        }
    }
}
