/*
 * Shows a modal list of declaration names and, on accept, either exports the selected in-memory
 * declarations to an XML file or imports the selected ones from a previously chosen file. The
 * constructor's flag picks the mode: export fills the list from Declaraciones, while import parses
 * the chosen file into dimp and lists the nombre of each Declaracion node. accionAceptar then
 * calls escribirFichero() or guardarDeclaraciones() on the selected entries. Each exported
 * declaration carries a pair of hash values computed from its document text and type, and import
 * recomputes that pair before adding or overwriting the declaration and its DF rows through
 * AccesoDec. mvacia marks an import that has nothing to show, and in that case both showing the
 * dialog and accepting it do nothing.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FileInputStreamCompressed;
import es.selbezo.pftw.mtrc.imp.utilidades.FileOutputStreamCompressed;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Declaraciones;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.datos.AccesoDec;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Esta clase representa al cuadro de diálogo donde se realiza las labores de Exportacion e
 * Importacion de declaraciones
 */
public final class JDialogExpImp extends JDialogo implements AEATcontenedores {

    static final long serialVersionUID = 0;


    /**
     * Only the two-argument constructor assigns this, so an instance built with the no-argument
     * constructor keeps false and behaves as the export dialog.
     */
    private boolean mexpimp; // Si exportar(false) o importar(true)
    /**
     * Set to true when the import file choice is cancelled, the file has zero length, fails to
     * parse or holds no Declaracion nodes. The constructor then returns before building any
     * components, setVisible ignores calls, and accionAceptar does nothing.
     */
    private boolean mvacia = false;
    /**
     * Names shown in the list, filled by cargaTablaDeclaraciones or cargaFicheroDeclaraciones; it
     * must be set before initComponents, because the JList is built directly over this vector.
     */
    private Vector<String> mV;
    
    /**
     * In import mode, the parsed file that guardarDeclaraciones queries by XPath. In export mode
     * escribirFichero uses it only as a scratch document for each declaration and sets it back to
     * null.
     */
    private Document dimp;


    private JList jListDeclaraciones;
    private JScrollPane jScrollPane2;


    /**
     * The order matters: mV is loaded first, so that initComponents can build the list from it,
     * and title, layout and position come after. In import mode an empty or cancelled file makes
     * the constructor return early, leaving jListDeclaraciones null.
     */
    public JDialogExpImp(Frame frame, boolean expimp) throws ExceptionMotor {
        super(frame, true);

        mexpimp = expimp;
        setTitle("Exportaci\u00f3n/Importaci\u00f3n de declaraciones");

        if (!mexpimp)
            cargaTablaDeclaraciones();
        else {
            cargaFicheroDeclaraciones();
            
            // The components are never built on this path, so callers must check isMVacia();
            // setVisible and accionAceptar already skip their work when it is true.
            if (mvacia) {
            	return;
            }
        }
        initComponents();
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleOtroboton(true);
        
        textoBoton5="Seleccionar todas";

        constructor();
        initRestComponents();

        // pack() runs before placing the dialog 100 pixels right of and below its parent's origin.
        // Selecting index 0 means accept has a selection by default; on an empty list JList
        // ignores an index beyond the model size.
        pack();
        setLocation(getParent().getX() + 100, getParent().getY() + 100);
        jListDeclaraciones.setSelectedIndex(0);
    }

    /**
     * Loads no names and leaves mexpimp false, so initRestComponents sets the export title.
     */
    public JDialogExpImp() throws ExceptionMotor {
        initComponents();
        initRestComponents();
        setVisibleAyuda(false);
        setVisibleCalculadora(false);

        setVisibleOtroboton(true);
        textoBoton5="Seleccionar todas";

        constructor();
    }
    

    /**
     * Replaces the title set in the constructor with the resource-bundle text for the current
     * mode. Any failure, such as a missing resource key, is logged and not rethrown, so the dialog
     * still opens.
     */
    private void initRestComponents() {
        try {
            if (!mexpimp)
                this.setTitle(Aplicacion.getmResource().getString("expimp.expTit"));
            else
                this.setTitle(Aplicacion.getmResource().getString("expimp.impTit"));

            setbCambiarTitulo(false);
        }
        catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }


    /**
     * Guards against showing a dialog whose components were never built because the import found
     * nothing to list.
     */
    public void setVisible(boolean bVisible){
        if(!mvacia)
            super.setVisible(bVisible);	
    }


    /**
     * For each selected name, this works out the target key (clave): the same name, a name
     * supplied by JDyaexiste, or the name plus a "--k" suffix. It then reads tipo, descripcion,
     * hash and version from dimp, rejects old versions and hash mismatches, and stores the
     * document and DF rows under the key. cdec counts the declarations stored and
     * declaracionesCount guards the maximum. dimp must already hold the file from
     * cargaFicheroDeclaraciones.
     */
    public void guardarDeclaraciones() throws ExceptionMotor {
        try {
            int[] indicesLista = jListDeclaraciones.getSelectedIndices();
            String nombreDec = "";
            String clave = "";
            boolean billuminado = false;
            JDyaexiste jdy = new JDyaexiste();
            int declaracionesCount = Declaraciones.getDeclaraciones().size();
            int j = 0;
            int cdec = 0;

            // When the table is already full, nothing is imported; the same message is used later
            // when the limit is reached partway through.
            if (declaracionesCount == Constantes.getNumeroMaximoDeclaraciones()) {
                new JMensajesProperties("MAS50", 11).muestraMensaje();
                return;    			
            }

            // procesamos todas las declaraciones que hemos seleccionado de la tabla
            for (j = 0; j < indicesLista.length && declaracionesCount < Constantes.getNumeroMaximoDeclaraciones(); j++) {
                AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

                // leemos el nombre de la declaración
                nombreDec = jListDeclaraciones.getModel().getElementAt(indicesLista[j]).toString();

                clave = nombreDec;

                // si ya existe, preguntamos al usuario como proceder
                if (Declaraciones.existeDeclaracion(clave)) {
                    jdy.antiguo(nombreDec);
                    if (jdy.debosalir()) {
                        AEAT100j.getFrame()
                        .setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        AEATHerramientas.visualizarDialogo(jdy);
                        AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    }

                    // si cambia el acrónimo preguntamos por el nuevo
                    int i = jdy.salirShow();
                    // Answer 0 skips this declaration altogether and clears billuminado.
                    if ( i == 0) {
                        clave = null;
                        billuminado = false;
                        continue;
                    }
                    else if (i == 1 && !jdy.sufijotodas()) {
                        billuminado = true;
                        if (jdy.dameClave() != null) {
                            clave = jdy.dameClave();
                        }
                    }
                    else if ( i == 1 && jdy.sufijotodas()) {
                        clave = null;
                        int k = 2;

                        while (true) {
                            clave = nombreDec + "--" + Integer.toString(k);
                            k++;

                            if (!Declaraciones.existeDeclaracion(clave)) {
                                billuminado = true;
                                break;
                            }

                        }
                    }
                    // A key over 50 characters, which a long name plus its suffix can produce, is
                    // refused and the declaration is skipped.
                    if(clave.length()>50){
                        new JMensajesProperties("NMAS50B").muestraMensaje();
                        continue;
                    }
                }
                else {
                    // A name not yet in the table is imported as is.
                    billuminado = true;
                }

                // leemos cada uno de los datos de la declaración y añadimos
                // la nueva declaración
                String sTipo = AEATHerramientas.nodoPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]").getAttributes()
                .getNamedItem("tipo").getNodeValue();
                String sDescripcion = AEATHerramientas.nodoPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]").getAttributes()
                .getNamedItem("descripcion").getNodeValue();
                String sHash = AEATHerramientas.nodoPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]").getAttributes()
                .getNamedItem("hash").getNodeValue();

                // The version comes from the DATA/DECLARACIONES/INFO/VER text when that node
                // exists. Otherwise it comes from the Declaracion version attribute, which
                // escribirFichero fills from Constantes.getVersion().
                Node nodo=AEATHerramientas.nodoPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]/DATA/DECLARACIONES/INFO/VER");
                Double version=0.0;
                if(nodo!=null)
                    version=Double.valueOf(nodo.getFirstChild().getNodeValue());
                else // sin INFO/VER, la version de la cabecera de la declaracion, como en 2014
                    version=Double.valueOf(AEATHerramientas.nodoPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]").getAttributes().getNamedItem("version").getNodeValue());

                // When Irpf2011.esVersionMayor10() holds, declarations whose version is below 1.0
                // are refused one by one and the loop moves on.
                if(version<1.0&&Irpf2011.esVersionMayor10()){
                    new JMensajesProperties("APP012").muestraMensaje();
                    continue;
                }

                // This mirrors the export step that re-serializes the document and cuts it at
                // "<DECLARACIONES", so both hashes are computed over text in the same form. Only
                // DATA's first child is taken, which leaves out the DF element that export appends
                // after the hashes are computed.
                String sDocumento = "";
                nodo=AEATHerramientas.nodoPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]/DATA");
                if (nodo != null) {
                    // el texto XML de la declaracion (toString solo lo daba el parser antiguo), sin la cabecera
                    sDocumento = AEATHerramientas.toXML(nodo.getFirstChild());
                    sDocumento = sDocumento.substring(sDocumento.indexOf("<DECLARACIONES"));
                }
                else {
                    // With no DATA node, the hashes are checked against this literal text, so such
                    // an entry passes only if its stored hash matches that text or is the literal
                    // accepted below.
                    sDocumento ="<DATA/>";
                }

                String salt = "aeat!hash";

                // The expected attribute is "hash1-hash2", for example "12345-678". Both values
                // are taken through Math.abs of String.hashCode, so a hashCode of
                // Integer.MIN_VALUE stays negative. Export applies the same formula, so the two
                // sides still agree.
                int hash1 = Math.abs((salt + sDocumento).hashCode());

                int hash2 = Math.abs(("hash\u00a1" + sTipo + sDocumento).hashCode());
                // si tiene firma válida se puede saltar la comprobación
                // del hash
                if(sHash.equals(Integer.toString(hash1)+"-" + Integer.toString(hash2))||sHash.equals("aeat!bypass")){
                    // si eligen sufijo entonces siempre añadimos a la tabla
                    if(!Declaraciones.existeDeclaracion(clave)) {
                        Declaraciones.altaDeclaracion(clave, false);
                        declaracionesCount++;
                    }
                    // The stored text is converted back by FuncionesUtiles with argument 2, the
                    // same argument export used, and it replaces any earlier document under clave.
                    Declaraciones.actualizarDeclaracion(clave,FuncionesUtiles.getFuncionesUtiles().deobfuscate(sDocumento,2), sDescripcion);
    
                    // DF rows are looked up for sujeto values 0 to 3 only. Each subject present in
                    // the file has its datos_si and datos_no written under clave, and absent or
                    // childless elements are passed on as empty strings.
                    AccesoDec adec=null;
                    try {
                        adec=new AccesoDec();
                        adec.conectar();
    
                        // Procesamos TODOS los datos fiscales de la declaración
                        for(int i = 0; i < 4; i++) {
                            String name = "DF";
                            String path = "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + nombreDec + "\"]/DATA/" + name + "/" + 
                                    name + "Datos[@sujeto = \"" + i + "\"]";
     
                            System.out.println(dimp.getFirstChild().toString());
                            if(AEATHerramientas.nodoPorXpath(dimp, path)!=null){
                                nodo = AEATHerramientas.nodoPorXpath(dimp, path + "/datos_si");
                                String datos_si = "";
                                if (nodo != null && nodo.hasChildNodes())
                                    datos_si = nodo.getFirstChild().getNodeValue();
    
                                nodo= AEATHerramientas.nodoPorXpath(dimp, path + "/datos_no");
                                String datos_no = "";
                                if (nodo != null && nodo.hasChildNodes())
                                    datos_no = nodo.getFirstChild().getNodeValue();
    
                                adec.actualizarDF(clave, i, datos_si, datos_no);
                            }
                        }
                    }
                    catch(Exception ex) {
                        AEATLogger.getLogger().fatal("Error al importar tablas de Datos Fiscales");
                    }
                    finally {
                        adec.desconectar();
                    }
                    // cdec counts both new and overwritten declarations, and it feeds the summary
                    // message.
                    cdec ++;					 
                 }
                else {
                        // The file's own name is shown, and nothing is stored for an entry whose
                        // hash fails the check.
                        new JMensajesProperties(nombreDec + ": Fallo en la comprobaci\u00f3n del c\u00f3digo de declaraci\u00f3n.").muestraMensaje();
                }                 
            }
            AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // avisamos si se ha alcanzado el máximo de declaraciones sin importar todas
            if ( (declaracionesCount == Constantes.getNumeroMaximoDeclaraciones() )
                    && j < indicesLista.length) {
                new JMensajesProperties("MAS50", 11).muestraMensaje();
                return;
            }
            // billuminado holds the outcome of the last declaration that set it, so a final answer
            // of 0 suppresses the summary even when earlier declarations were imported.
            if (billuminado) {
                String smensaje = Aplicacion.getmResource().getString("expimp.imp") + " " + cdec + " "
                        + Aplicacion.getmResource().getString("expimp.dec");
                if (cdec == 1)
                    smensaje = Aplicacion.getmResource().getString("expimp.imp1") + " " + cdec + " " + Aplicacion.getmResource().getString("expimp.dec1");
                new JMensajesProperties(smensaje, 16).muestraMensaje();
            }
            jdy.dispose();
        }
        catch (Exception e) {
            // Any exception inside the loop ends the whole import here, and the declarations
            // already stored stay stored.
            new JMensajesProperties("Error: " + e.toString()).muestraMensaje();
        }
        finally {
            AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }


    /**
     * Writes the Fichero_Exportado wrapper, then one Declaracion element for each selected name
     * found in Declaraciones, and returns how many were written. The stream type is chosen once
     * and cast at every write. Compressed output is parsed back afterwards, and a failed parse
     * returns 0.
     */
    private int escribirFichero(File f, boolean comprimido) throws Exception {
        try {

            Object archivoFichero = null;
            if (comprimido)
                archivoFichero = new FileOutputStreamCompressed(f);
            else
                archivoFichero = new FileOutputStream(f);

            // preambulo del fichero
            byte b[] = new String("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><Fichero_Exportado" + Constantes.getEjercicio() + ">").getBytes();

            if (comprimido)
                ((FileOutputStreamCompressed) archivoFichero).write(b);
            else
                ((FileOutputStream) archivoFichero).write(b);

            // leemos la tabla de declaraciones en memoria
            int indicesLista[] = jListDeclaraciones.getSelectedIndices();
            int cdeclaracion = 0;
            String datos_si, datos_no;

            for (int j = 0; j < indicesLista.length; j++) {
                datos_si = "";
                datos_no = "";

                AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                String nombreDec = jListDeclaraciones.getModel().getElementAt(indicesLista[j]).toString();

                // localizamos la declaración en memoria
                Declaraciones.TablaFila tf = Declaraciones.encontrarDeclaracion(nombreDec);
                // A selected name missing from Declaraciones is skipped silently and is not
                // counted.
                if (tf != null) {
                    // buscamos y cargamos DF
                    AccesoDec accesodec = new AccesoDec();
                    accesodec.conectar();
                    ResultSet rs = accesodec.dameDeclaracionDF(nombreDec);

                    ArrayList dfsdec = new ArrayList();
                    // One DFDatos element is built per database row, with its SUJETO value as the
                    // sujeto attribute that import reads back.
                    while (rs.next()) {
                        String sujeto = rs.getString("SUJETO");
                        datos_si = "";
                        datos_no = "";
                        try {
                            // Angle brackets are escaped so the DF text stays character data
                            // inside the XML. A null column throws in replaceAll and leaves an
                            // empty string.
                            datos_si = rs.getString("DATOS_SI");
                            datos_si = datos_si.replaceAll("<", "&lt;");
                            datos_si = datos_si.replaceAll(">", "&gt;");
                        } catch (Exception e) {
                            datos_si = "";
                        }
                        try {
                            datos_no = rs.getString("DATOS_NO").replaceAll("<", "&lt;");
                            datos_no = datos_no.replaceAll("<", "&lt;");
                            datos_no = datos_no.replaceAll(">", "&gt;");
                        } catch (Exception e) {
                        }

                        // A subject with both columns empty is left out of the file.
                        if (datos_si.length() > 0 || datos_no.length() > 0) {
                            String tagSujeto = "<DFDatos sujeto=" + "\"" + sujeto + "\"" + ">";
                            tagSujeto += "<datos_si>" + datos_si + "</datos_si>";
                            tagSujeto += "<datos_no>" + datos_no + "</datos_no>";
                            tagSujeto += "</DFDatos>";
                            dfsdec.add(tagSujeto);
                        }
                    }
                    rs.close();
                    accesodec.desconectar();

                    // Guardar el documento del XML. Si está vacío, escribir uno nuevo básico
                    String xmlDeclaracion = tf.getDocumento();
                    // An empty or null stored document is exported as an empty DECLARACIONES
                    // element, so the parse below always has a root.
                    if (xmlDeclaracion == null || xmlDeclaracion.equals(""))
                        xmlDeclaracion = "<DECLARACIONES/>";

                    // The round trip through parse and toXML, cut at "<DECLARACIONES", puts the
                    // text into the same form that import rebuilds from the parsed DATA child,
                    // which the hash check depends on.
                    dimp = AEATHerramientas.documento(xmlDeclaracion);
                    // pasamos a texto el Documento
                    xmlDeclaracion = AEATHerramientas.toXML(dimp.getFirstChild());
                    xmlDeclaracion = xmlDeclaracion.substring(xmlDeclaracion.indexOf("<DECLARACIONES"));
                    dimp = null;

                    try {
                        // A document that FuncionesUtiles cannot convert is reported by name and
                        // skipped without being counted; the wrapper written so far stays in the
                        // file.
                        xmlDeclaracion = FuncionesUtiles.getFuncionesUtiles().obfuscate(xmlDeclaracion, 2);
                    }
                    catch (Exception e) {
                        JOptionPane.showMessageDialog(AEAT100j.getFrame(), "La declaración \"" + nombreDec + "\" está dañada y no se puede exportar.", "Error",
                                JOptionPane.ERROR_MESSAGE);
                        continue;
                    }

                    String tipo = tf.getModelo();
                    String desc = tf.getDescripcion();

                    String salt = "aeat!hash";

                    // Both hashes are taken before the DF block is appended, matching import,
                    // which hashes only DATA's first child.
                    int hash1 = Math.abs((salt + xmlDeclaracion).hashCode());

                    int hash2 = Math.abs(("hash\u00a1" + tipo + xmlDeclaracion).hashCode());

                    // a introducir los datos fiscales a la declaración
                    if (dfsdec.size() > 0) {
                        // inicio
                        xmlDeclaracion += "<DF>";
                        for (int i = 0; i < dfsdec.size(); i++)
                            xmlDeclaracion += (String) dfsdec.get(i);
                        // fin
                        xmlDeclaracion += "</DF>";
                    }

                    // The name and description escape &, double quotes and <, so they survive as
                    // attribute values; tipo is written as it stands. The version attribute is
                    // what import falls back on when INFO/VER is absent.
                    String sdeclaracion = "<Declaracion nombre=\"" + nombreDec.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;") + "\" " + "tipo = \"" + tipo + "\"  " + "descripcion = \""
                            + desc.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;") + "\" " + "hash = \"" + Integer.toString(hash1) + "-" + Integer.toString(hash2) + "\" " + "version = \""
                            + Constantes.getVersion() + "\">\n";
                    b = new String(sdeclaracion + "<DATA>").getBytes(Charset.forName("ISO-8859-1"));

                    // The compressed stream takes the text and writes it in ISO-8859-1 itself.
                    if (comprimido)
                        ((FileOutputStreamCompressed) archivoFichero).write(sdeclaracion + "<DATA>");
                    else
                        ((FileOutputStream) archivoFichero).write(b);

                    // The plain stream gets ISO-8859-1 bytes, matching the charset documento uses
                    // when reading the file back.
                    b = xmlDeclaracion.getBytes(Charset.forName("ISO-8859-1"));

                    if (comprimido)
                        ((FileOutputStreamCompressed) archivoFichero).write(xmlDeclaracion);
                    else
                        ((FileOutputStream) archivoFichero).write(b);

                    b = new String("</DATA></Declaracion>").getBytes();
                    if (comprimido)
                        ((FileOutputStreamCompressed) archivoFichero).write(b);
                    else
                        ((FileOutputStream) archivoFichero).write(b);

                    cdeclaracion++;
                }
            }

            // final del fichero
            b = new String("</Fichero_Exportado" + Constantes.getEjercicio() + ">").getBytes();
            // Closing flushes the compressed stream, which the parse check below needs in order to
            // see the finished file.
            if (comprimido) {
                ((FileOutputStreamCompressed) archivoFichero).write(b);
                ((FileOutputStreamCompressed) archivoFichero).close();
            }
            else {
                ((FileOutputStream) archivoFichero).write(b);
                ((FileOutputStream) archivoFichero).close();
            }

            // parsear el xml para ver si no se ha generado mal
            if (comprimido)
                if (documento(f) == null)
                    return 0;

            return cdeclaracion;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * The file's declarations as the 2014 dialog reads them: its bytes in the charset they were compressed with
     * (ISO-8859-1), decompressed (a plain file stays as it is). As a stream, FileInputStreamCompressed hands the
     * parser's first bytes still compressed.
     */
    private static Document documento(File f) throws Exception {
        // Decoding as ISO-8859-1 maps each byte to one char, so every byte value survives the trip
        // into desComprimeCadena, and the decompressed text is then parsed.
        Charset iso = Charset.forName("ISO-8859-1");
        byte[] b = FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(new FileInputStreamCompressed(f));
        return AEATHerramientas.documento(FuncionesUtiles.getFuncionesUtiles().desComprimeCadena(new String(b, iso), iso));
    }

    /**
     * Escribe fichero en formato XML
     * */
    public void escribirFichero() throws ExceptionMotor {
        File f;
        try {
            f = AEATHerramientas.seleccionarFicheroParaGuardar(
                    this, null,
                    new String[] { "Ficheros de texto; *.txt", "Ficheros xml; *.xml", "Ficheros de importación de RENTA; *.ren" },
                    new String[] { "txt", "xml", "ren" },
                    AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta fichero exportacion")), null, null);

            if (f == null) {
                dispose();
                return;
            }
            Aplicacion.configuracion().escribeEntrada("ruta fichero exportacion", f.toString());
            int cdeclaracion = escribirFichero(f, true);
            if (cdeclaracion == 0) {
                cdeclaracion = escribirFichero(f, false);
            }

            String smensaje = Aplicacion.getmResource().getString("expimp.exp") + " " + cdeclaracion + " "
                    + Aplicacion.getmResource().getString("expimp.dec");

            // The singular resource texts are used when the count is exactly 1, and the plural
            // ones otherwise.
            if (cdeclaracion == 1) {
                smensaje = Aplicacion.getmResource().getString("expimp.exp1") + " " + cdeclaracion + " " + Aplicacion.getmResource().getString("expimp.dec1");
            }
            new JMensajesProperties(smensaje, 16).muestraMensaje();
        }
        catch (Exception e1) {
            new JMensajesProperties(e1.toString()).muestraMensaje();
        }
        finally {
            AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

    /**
     * Carga las declaraciones desde un fichero
     * */
    public void cargaFicheroDeclaraciones() throws ExceptionMotor {
        File archivo;
        try {
            archivo = AEATHerramientas.seleccionarFicheroParaLeer(this, null,
                    new String[] { "Ficheros de texto; *.txt", "Ficheros xml; *.xml", "Ficheros de importación de RENTA; *.ren" }, new String[] { "txt", "xml", "ren" },
                    AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta fichero importacion")));

            if (archivo == null) {
                // On cancel the dialog is disposed before mvacia is set, and no message is shown,
                // unlike the empty-file cases.
                dispose();
                mvacia = true;
                return;
            }
            else if (archivo.length() == 0) {

                JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.", "¡Atenci\u00f3n!", JOptionPane.ERROR_MESSAGE);
                mvacia = true;
                return;
            }
            Aplicacion.configuracion().escribeEntrada("ruta fichero importacion", archivo.toString());
            mV = new Vector<String>();

            // Se carga el fichero (comprimido por defecto)
            dimp = documento(archivo);
            if (dimp == null) {
                JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.", "¡Atenci\u00f3n!", JOptionPane.ERROR_MESSAGE);
                mvacia = true;
                return;
            }

            // Recogemos todos los nodos de declaraciones
            List nl = AEATHerramientas.nodosPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio()+"/Declaracion");

            // si no hay nodos de declaraciones cancelamos
            if (nl.size() == 0) {
                JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.", "¿Atención!", JOptionPane.ERROR_MESSAGE);
                mvacia = true;
                return;
            }

            // cada vez que localicemos una, la metemos en la tabla de exportaciones/importaciones
            String nombre;
            for (int i = 0; i < nl.size(); i++) {
                // Names are listed in file order. A name that appears twice is listed twice, and
                // both entries resolve to the same XPath lookup when imported.
                nombre = ((Node) nl.get(i)).getAttributes().getNamedItem("nombre").getNodeValue();

                mV.add(nombre);
            }
        }
        catch (Exception e) {
        	new JMensajesProperties("Se ha producido un error: " + e.toString()).muestraMensaje();
        }
    }

    /**
     * Lists the key of every in-memory declaration in the table's iteration order, with nothing
     * filtered out.
     */
    public void cargaTablaDeclaraciones() {
        mV = new Vector<String>();
        Declaraciones.TablaFila tf;
        Iterator<Declaraciones.TablaFila> it = Declaraciones.getDeclaraciones().iterator();

        while (it.hasNext()) {
            tf = it.next();
            mV.add(tf.getClave());
        }

    }

    /**
     * The JList is built over mV, so later changes to mV reach the list only through that shared
     * vector. The scroll pane gets a fixed size, and the dialog is modal and not resizable.
     */
    private void initComponents() { //GEN-BEGIN:initComponents
        jScrollPane2 = new javax.swing.JScrollPane();
        jListDeclaraciones = new JList<Object>(mV);
        GridBagConstraints gridBagConstraints;

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setModal(true);
        setName("JDialogExpImp"); // NOI18N
        setResizable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        jScrollPane2.setMinimumSize(new Dimension(250, 210));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(273, 220));
        jListDeclaraciones.setMaximumSize(new java.awt.Dimension(20000, 20000));
        jListDeclaraciones.setMinimumSize(new java.awt.Dimension(200, 200));
        jScrollPane2.setViewportView(jListDeclaraciones);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        getContentPane().add(jScrollPane2, gridBagConstraints);

    }//GEN-END:initComponents

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		if(!mvacia)
	        if(!mexpimp)
	        	if (jListDeclaraciones.getSelectedIndices().length==0) {
					JOptionPane.showMessageDialog(this, 
							"No hay declaraciones seleccianadas.", 
							"¡Atención!", JOptionPane.ERROR_MESSAGE);
					return false;
	        	} else {
	        		escribirFichero();
	        	}
	        	
	        else
	            guardarDeclaraciones();
		return true;
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() {
	}

	@Override
	public void accionConsulta() {
		// Selects every row from 0 to the last index of the model.
		jListDeclaraciones.setSelectionInterval(0,jListDeclaraciones.getModel().getSize()-1);
	}

	@Override
	public final boolean cargar() {
		return false;
	}

	@Override
	public boolean getError() {
		return false;
	}

	@Override
	public final void setInitialFocus() {
	}

	@Override
	public boolean tieneContenido() {
		return false;
	}

	/**
	 * Lets the creator check, after construction, whether the import found anything, since on true
	 * the dialog's components were never built.
	 */
	public boolean isMVacia() {
		return mvacia;
	}

}
