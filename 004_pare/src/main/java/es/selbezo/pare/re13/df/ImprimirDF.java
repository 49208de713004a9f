package es.selbezo.pare.re13.df;

import es.selbezo.pare.re14.gui.df.MyPdfPageEvent;
import es.selbezo.pare.re14.gui.df.MyPdfPTableEvent;
import es.selbezo.pare.re14.gui.df.MyPdfConstants;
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
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.Irpf2013;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Imprime los datos de los Datos Fiscales en un fichero PDF.
 */
public final class ImprimirDF {
    
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    //                                    Constructor(es)                      /
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    
    /**Creates a new instance of ImprimirDF.
     * @param tablaDatos Tabla de datos.
     * @param titulo Titulo del PDF.
     * @param incorporados True o False.
     * @param edf Estructuras de datos.
     */
    public ImprimirDF(JTable tablaDatos, String titulo, boolean incorporados,
    EstructurasDF edf)
    {try
        {
        // donde guardar el PDF
        if(tablaDatos.getRowCount()==0){return;}
        // Nothing is written to disk when the table has no rows; the constructor returns before
        // asking for a file name, so no dialog appears.
        this.edf=edf;
        String[] descripciones={"Ficheros PDF"};
        String[] extensiones={"PDF"};
        String ruta=AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta PDFs"));
        File guardar=AEATHerramientas.seleccionarFicheroParaGuardar(AEAT100j.getFrame(),"Seleccione un nombre para el fichero PDF.",descripciones,extensiones,ruta,null,null);
        // A null result means the save dialog was cancelled. The constructor returns here, so no
        // PDF is produced and the stored "ruta PDFs" entry is left unchanged.
        if(guardar==null){return;}
        direccion=guardar.toString();
        // escribe nueva ruta
        Aplicacion.configuracion().escribeEntrada("ruta PDFs",direccion);

        // This upper-cased value is always overwritten by one of the two branches below, so the
        // header keeps the title's original case.
        tituloHeader=titulo.toUpperCase();
        if(incorporados){
            tituloHeader=titulo.concat(" - Datos incorporados");
        } else {
            tituloHeader=titulo.concat(" - Datos NO incorporados");
        }

        // creo el documento_para ser imprimido
        document=new Document(PageSize.A4.rotate());
        // PdfWriter must be bound to the document before document.open(). The output stream opened
        // here is owned by the document and is closed by document.close().
        PdfWriter writer=PdfWriter.getInstance(document,
        new FileOutputStream(direccion));
        int rowCount=tablaDatos.getRowCount();
        int columnCount=tablaDatos.getColumnCount();
        String valor=null;

        // This is the index of the first row of the current block. Blocks are separated by rows
        // whose column 0 is null.
        int principioReglonVacio=0;

        // calculo el número de filas
        for(int i=0;i<rowCount;i++){
            // A null in column 0 closes a block. Rows after the last such separator are never
            // counted or printed, so the table must end with a separator row.
            if(tablaDatos.getValueAt(i,0)==null){
                // nombre datos + nombre campos + totales + separación= 4
                totalPdfRows=totalPdfRows+4;
                // + líneas de datos
                for(int j=2;j<columnCount;j++){
                    // Data columns are counted from the block's second row, which is the first
                    // field row. Columns 0 and 1 hold the field name and the total. Null cells are
                    // skipped individually, so a gap in the middle does not stop the count. The
                    // printing loop does stop at the first null.
                    if(tablaDatos.getValueAt(principioReglonVacio+1,j)!=null){
                        totalPdfRows++;
                    }
                }
                principioReglonVacio=i+1;
            }
        }

        // totalPdfRows/26 is integer division, so floor has no further effect. With 60 rows,
        // paginasExactas is 2.0 and allPaginas is about 2.31, which gives 3 pages.
        Double paginasExactas =Math.floor(totalPdfRows /26);
        int paginasEnteras =paginasExactas.intValue();
        Double allPaginas=totalPdfRows /new Double(26.0);
        if(paginasExactas.doubleValue() !=allPaginas.doubleValue()){
            totalPaginas=paginasEnteras+1;
        }else{
            totalPaginas=paginasEnteras;
        }

        // The document is opened only after totalPaginas is known, because the page event built
        // below receives that total for its footers.
        document.open();

        String finTitulo=null;
        String valorCampo=null;
        PdfPCell cell;

        // paginaActual starts at 1 and becomes 2 here before any output. Combined with the check
        // in compruebaFinPagina, this allows one fewer page break than totalPaginas suggests.
        paginaActual++;

        int principioDato=0;
        for(int i=0;i<rowCount;i++){
            // una fila vacía cierra el bloque de datos que empieza en principioDato
            if(tablaDatos.getValueAt(i,0)==null){
                // título del bloque (declarante, cónyuge, hijo1, hijo2)
                String tituloDatos=(String)tablaDatos.getValueAt(principioDato,0);
                // The block title is mapped to a key that selects which fields are printed.
                // escribir_campo is indexed by position within the block, so it must have at least
                // i-principioDato-1 entries.
                finTitulo=this.edf.dameClaveMedianteTitulo(tituloDatos);
                boolean[] escribir_campo = this.edf.listaCamposParaImprimir(finTitulo);
                // The block's field rows become columns. A block with a title row, three field
                // rows and its separator at i gives cuantasCol = 3.
                int cuantasCol=i-principioDato-1;
                porcentajes=null;porcentajes=new float[cuantasCol];
                int x=0;
                //////////////// VUELTA PARA DEFINIR EL TAMAÑO DE COLUMNAS //////////
                for(int j=principioDato+1;j<i;j++){
                    // Every field row in the block must have a non-null name in column 0.
                    // Otherwise equalsIgnoreCase throws and the whole export falls into the catch
                    // block.
                    valor=(String)tablaDatos.getValueAt(j,0);
                    // en el caso del TIPO NECESITO MAS ESPACIO PARA QUE QUEPA
                    if(valor.equalsIgnoreCase("tipo")){valor=valor.concat("  ");}
                    // si es un campo que no pinto , lo pongo a ""
                    if(!escribir_campo[x]){
                        valor="";
                    }
                    // Relative column widths come from the label length. A hidden field gets width
                    // 0. "tipo" gets two extra characters.
                    porcentajes[x]=valor.length();
                    x++;
                }
                //////////////////////////////////////////////////////////////////
                // evento para controlar los saltos de pagina
                MyPdfPTableEvent eventTabla=new MyPdfPTableEvent();
                // creo tabla de columnas con el número de campos y con los %
                table= new PdfPTable(porcentajes);
                // A width above 100% lets the table extend into the page margins.
                table.setWidthPercentage(108.0f);
                table.getDefaultCell().setBorder(0);
                // fixed Height de cada celda
                table.getDefaultCell().setFixedHeight(19.0f);
                // evento a asignar a la tabla
                table.setTableEvent(eventTabla);
                // añado el listener para controlar las cabeceras y pies de página
                writer.setPageEvent(new MyPdfPageEvent(tituloHeader,totalPaginas));
                //////////////////////////////////////////////////////////////////
                //////////////////////// TÍTULO DEL DECLARANTE ///////////////////
                //////////////////////////////////////////////////////////////////
                // 1ª línea --> TÍTULO DEL BLOQUE
                cell= new PdfPCell(new Phrase(tituloDatos,MyPdfConstants.fontTitulo));
                // fixed Height de cada celda
                cell.setFixedHeight(19.0f);
                // cojo las columnas necesarias para poner el título
                cell.setColspan(cuantasCol);
                cell.setBorderWidth(0.02f);
                cell.setNoWrap(false);
                // centrado verticalmente
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cell);
                // Each completed table row adds to numRowsTabla. compruebaFinPagina then starts a
                // new page once 26 rows have been added.
                numRowsTabla++;
                compruebaFinPagina();

                //////////////////////////////////////////////////////////////////
                /////////////////// TITULO DE LOS CAMPOS (COLUMNAS) /////////////
                for(int j=principioDato+1;j<i;j++){
                    valor=(String) tablaDatos.getValueAt(j,0);
                    // si es un campo que no pinto , lo pongo a ""
                    if(!escribir_campo[j-principioDato-1]){ valor="";}
                    // A literal "null" string from the table model is printed as empty, not shown
                    // as text.
                    if(valor.compareTo("null")==0){valor="";}
                    cell= new PdfPCell(new Phrase(valor,MyPdfConstants.fontConcepto));
                    // fixed Height de cada celda
                    cell.setFixedHeight(19.0f);
                    // The last column gets a larger negative right padding than the others, so its
                    // text can extend further to the right.
                    if(j==i-1){
                        cell.setPaddingRight(-10);
                    } else {
                        cell.setPaddingRight(-5);
                    }
                    cell.setPaddingLeft(1.0f);
                    cell.setNoWrap(true);
                    cell.setBorder(0);
                    // centrado verticalmente
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    // centrado horizontalmente
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cell);
                }
                numRowsTabla++;
                compruebaFinPagina();
                // empiezo desde columna = 2 por que la 0 y la 1 ya están pegadas
                for(int j=2;j<columnCount;j++){
                    boolean esUR=false;
                    // The block's second row decides how far the data columns go. The first null
                    // there ends the loop.
                    valor=(String)tablaDatos.getValueAt(principioDato+1,j);
                    // si es fin de columnas no continuo
                    if(valor==null){break;}
                    for(int k=principioDato+1;k<i;k++){
                        valorCampo=(String)tablaDatos.getValueAt(k,j);
                        // si es un campo que no pinto , lo pongo a ""
                        if(!escribir_campo[k-principioDato-1]){
                            valorCampo="";
                        }
                        // A null cell or a literal "null" in a visible field is printed as empty.
                        // Hidden fields were already replaced
                        // by "".
                        if(valorCampo==null||valorCampo.compareTo("null")==0){valorCampo="";}
                        if(null !=valorCampo){
                            // si es una UR no muestro la descripción, el punto y los c/c
                            if(valorCampo.startsWith("UR")&& valorCampo.length()==7){
                                esUR=true;
                            }
                            // si es una UR y tengo punto no imprimo desde el punto a la ultima
                            if(esUR==true&&valorCampo.contains(".-")){
                                valorCampo=valorCampo.substring(0,valorCampo.indexOf(".-"));
                            }
                            cell= new PdfPCell(new Phrase(valorCampo,MyPdfConstants.fontDatos));
                        }
                        // fixed Height de cada celda
                        cell.setFixedHeight(19.0f);
                        if(k==i-1){
                            cell.setPaddingRight(-10);
                        } else {
                            cell.setPaddingRight(-5);
                        }
                        cell.setPaddingLeft(0);
                        cell.setNoWrap(false);
                        cell.setBorder(0);
                        // centrado horizontalmente
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        // centrado verticalmente
                        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                        table.addCell(cell);
                    }
                    numRowsTabla++;
                    compruebaFinPagina();
                } // fin columnas

                // línea de separación en blanco entre párrafos
                cell= new PdfPCell(new Phrase("",MyPdfConstants.fontDatos));
                cell.setColspan(cuantasCol);
                cell.setFixedHeight(19.0f);
                cell.setBorderWidth(0.02f);
                cell.setPadding(0);
                table.addCell(cell);
                numRowsTabla++;
                compruebaFinPagina();
                // busco la primera fila del bloque con valor en la columna de totales
                int buscosValorTotal;
                // This finds the first field row that has a value in the totals column (column 1).
                for(buscosValorTotal=principioDato+1;buscosValorTotal<i;buscosValorTotal++){
                    valor=(String)tablaDatos.getValueAt(buscosValorTotal,1);
                    if(valor!=null){
                        break;
                    }
                }
                // si lo he encontrado escribo los totales con su cabecera
                if(buscosValorTotal!=i){
                    // nombre de la columna de totales en la primera celda
                    String textoTuti=tablaDatos.getColumnName(1);
                    // la escribo
                    cell= new PdfPCell(new Phrase(textoTuti,
                    MyPdfConstants.fontTotales));
                    cell.setFixedHeight(19.0f);
                    cell.setNoWrap(false);
                    cell.setBorder(0);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cell);
                    // The loop starts at principioDato+2 because the header cell already fills the
                    // first column. The row then has one label plus cuantasCol-1 values,
                    // cuantasCol cells in all.
                    for(int fila=principioDato+2;fila<i;fila++){
                        valor=(String)tablaDatos.getValueAt(fila,1);
                        if(valor==null){valor="";}
                        cell= new PdfPCell(new Phrase(valor,MyPdfConstants.fontTotales));
                        cell.setFixedHeight(19.0f);
                        cell.setNoWrap(false);
                        cell.setBorder(0);
                        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table.addCell(cell);
                    }
                } else {
                    // línea de separación en blanco entre párrafos
                    cell= new PdfPCell(new Phrase("",MyPdfConstants.fontDatos));
                    cell.setColspan(cuantasCol);
                    cell.setFixedHeight(19.0f);
                    cell.setBorderWidth(0.02f);
                    table.addCell(cell);
                }
                numRowsTabla++;
                compruebaFinPagina();
                // hasta aqui he escrito el titulo del bloque, el nombre de campos,
                // los campos, los totales y una línea de separación

                principioDato=i+1;
                // AÑADO ESTA TABLA AL DOCUMENTO PDF
                document.add(table);

            } // fin del if
        } // fin del for inicial (desde el título 0)
        // cierro el documento
        document.close();
        // The confirmation and viewer launch happen only after document.close() has flushed the
        // file.
        JOptionPane.showMessageDialog(null,"PDF guardado en "+direccion,
        "Imprimir",JOptionPane.INFORMATION_MESSAGE);
        // abre el nuevo fichero PDF
        abrePdf();
    } catch(Exception e){
        // Any failure is logged only at debug level, and the user sees a generic message. A partly
        // written file may remain on disk.
        AEATLogger.getLogger().debug(e);
        JOptionPane.showMessageDialog(null,"Error al generar el PDF","Imprimir",JOptionPane.INFORMATION_MESSAGE);
    }
}

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
//                                   Métodos privados                      /
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////

/**
 * Abre el PDF en el visor asignado.
 * @throws ExceptionMotor
 */
private void abrePdf() throws ExceptionMotor{
    // si está a 0 NO se abre
    AEATConfiguracion config=Aplicacion.configuracion();
    // A value of "0" disables opening. An empty value or "2" uses the system viewer. Any other
    // value uses the configured program.
    String abrirPdf=config.dameEntradaSinNull("abrir PDFs");
    if(!abrirPdf.equals("0")){
        // si es el predeterminado para el sistema, pues lo saca
        if(abrirPdf.equals("")||abrirPdf.equals("2")){
            // The system viewer is opened through visorPredeterminadoSistemaNuevo first, with
            // visorPredeterminado as the fallback when that returns false.
            if(!AEATHerramientas.visorPredeterminadoSistemaNuevo(direccion)){
                AEATHerramientas.visorPredeterminado(direccion);
            }
            // es otro "print"
        } else {
            String programa=Aplicacion.configuracion().dameEntrada("programa PDFs");
            if(programa==null||programa.equals("")){
                // With no program configured, the print configuration dialog is shown. The entry
                // is then read again, because that dialog may have stored one.
                AEAT100j.getFrame().configurarImpresion();
            }
            programa=Aplicacion.configuracion().dameEntrada("programa PDFs");
            if(programa!=null&&!programa.equals("")){
                // si no puede abrir el visor aviso al usuario
                if(!AEATHerramientas.abrirVisor(config.dameEntrada("programa PDFs"),direccion)){
                    JOptionPane.showMessageDialog(AEAT100j.getFrame(),
                            "Error al abrir el visor PDF,\ncambie los par\u00e1metros en el menu Archivo",
                            "\u00A1Atenci\u00F3n!",
                            JOptionPane.PLAIN_MESSAGE,new javax.swing.ImageIcon(Irpf2013.class.getResource(Aplicacion.DIRECTORIO_IMAGES+"iconaeat.gif")));
                }
            }
        }
    }
}

/**
 * Comprueba si hemos llegado al final de la página del PDF.
 */
private void compruebaFinPagina(){
    try{
        // A break happens only when exactly 26 rows have been counted, so every call site must
        // check after each single increment. Once paginaActual is above totalPaginas, rows keep
        // accumulating on the current page.
        if(numRowsTabla==26
        &&paginaActual<=totalPaginas){
            // añado tabla al documento
            document.add(table);
            // The filled table is added to the page, and a new table with the same column widths
            // continues on the next page. The page event set on the writer handles headers and
            // footers.
            table=null;
            // creo tabla de columnas con el número de campos y con los %
            table= new PdfPTable(porcentajes);
            table.setWidthPercentage(108.0f);
            table.getDefaultCell().setBorder(0);
            // fixed Height de cada celda
            table.getDefaultCell().setFixedHeight(19.0f);
            MyPdfPTableEvent eventTabla=new MyPdfPTableEvent();
            table.setTableEvent(eventTabla);
            // añado nueva página
            document.newPage();
            paginaActual++;
            numRowsTabla=0;
        }
    } catch(Exception e){}
}

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
//                                  Atributos privados                     //
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
/**Número de líneas de tabla.*/
private int numRowsTabla=0;
/**TOTAL de páginas del PDF.*/
private int totalPaginas=0;
/**TOTAL de filas del PDF.*/
private int totalPdfRows=0;
/**Página actual del PDF.*/
private int paginaActual=1;
/**Porcentaje de las columnas de la tabla.*/
private float[] porcentajes=null;
/**Ruta del PDF.*/
private String direccion=null;
/**Tabla del PDF.*/
private PdfPTable table=null;
/**Título del PDF. */
private String tituloHeader=null;
/**Document*/
private Document document=null;
/**Estructuras de datos.*/
private EstructurasDF edf;
}
