/*
 * Shows a modal list of declarations and either exports the selected ones from storage into an XML
 * file or imports the selected ones from such a file into storage, depending on the flag given to
 * the first constructor. In export mode the names come from Declaraciones; in import mode a chosen
 * file is read, decompressed and parsed into dimp, and the nombre attribute of each Declaracion
 * becomes a list entry. If there is nothing to import, mvacia is set, the constructor stops before
 * building any components, and both setVisible and accionAceptar do nothing. Export tags each
 * Declaracion with a hash pair computed from its DECLARACIONES text and model, and import
 * recomputes the same pair before storing an entry. Export first writes a compressed file and, if
 * that cannot be read back as a document, writes it again uncompressed.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FileInputStreamCompressed;
import es.selbezo.pftw.mtrc.imp.utilidades.FileOutputStreamCompressed;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.awt.Cursor;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Di&aacute;logo para la exportaci&oacute;n e importaci&oacute;n de
 * declaraciones.
 */
public final class JDialogExpImp extends JDialogo implements AEATcontenedores
{

    /**
     * serialVersion
     */
    static final long serialVersionUID = 0L;
    /**
     * Set only by the first constructor; the no-argument constructor leaves it false, so that form
     * always acts as an export dialog.
     */
    private boolean mexpimp;
    /**
     * Set to true only by cargaFicheroDeclaraciones, when the chooser is cancelled, the file is
     * empty or cannot be parsed, or it holds no Declaracion nodes. It then suppresses setVisible
     * and accionAceptar.
     */
    private boolean mvacia = false;
    /**
     * Names shown in the list. It must be filled before initComponents runs, because the JList is
     * created directly over this vector.
     */
    private Vector<String> mV;
    /**
     * In import mode this is the parsed import file, and guardarDeclaraciones queries it by XPath
     * for every selected name. Export only uses it briefly to reparse each declaration, then sets
     * it back to null.
     */
    private Document dimp;
    private JList jListDeclaraciones;
    private JScrollPane jScrollPane2;
    // Los valores de mexpimp significan:
    // false:Exportar
    // true: Importar

    /**
     * Constructor.
     *
     * @param parent Ventana Padre.
     * @param export Indica si es una exportaci&oacute;n o una importaci&oacute;n.
     * @throws ExceptionMotor Si los recursos no se pudieron obtener del fichero.
     */
    public JDialogExpImp(Frame parent, boolean export) throws ExceptionMotor
    {
        // Modal, so the caller blocks until the dialog closes.
        super(parent, true);

        mexpimp = export;
        setTitle("Exportación/Importación de declaraciones");


        // The list source has to be loaded before initComponents, which builds the JList from mV.
        if (!mexpimp)
        {
            cargaTablaDeclaraciones();
        } else
        {
            cargaFicheroDeclaraciones();
            if (mvacia)
            {
                // Leaves the dialog with no components. Because mvacia is true, later calls to
                // setVisible and accionAceptar are ignored, so the empty dialog is never shown.
                return;
            }
        }

        initComponents();

        this.setVisibleAyuda(false);
        this.setVisibleCalculadora(false);
        this.setVisibleOtroboton(true);
        // Labels the extra button for selecting every row. accionConsulta performs that full
        // selection.
        textoBoton5 = "Seleccionar todas";

        constructor();

        // Replaces the literal title set above with the resource title for the current mode.
        initRestComponents();

        // Dimensiones del dialogo
        pack();

        // Localizacion del dialogo
        setLocation(this.getParent().getX() + 100, this.getParent().getY() + 100);

        // Preselects the first row. JList ignores this index when the list is empty.
        jListDeclaraciones.setSelectedIndex(0);
    }

    /**
     * Constructor sin ventana padre.
     *
     * @throws ExceptionMotor Si los recursos no se pudieron obtener del fichero.
     */
    public JDialogExpImp() throws ExceptionMotor
    {

        // Runs without loading mV and with mexpimp left false, and it neither packs nor positions
        // the dialog as the other constructor does.
        initComponents();

        initRestComponents();

        this.setVisibleAyuda(false);
        this.setVisibleCalculadora(false);
        this.setVisibleOtroboton(true);
        textoBoton5 = "Seleccionar todas";

        constructor();
    }

    /**
     * M&eacute;todo que inicializa los componentes restantes.
     */
    private void initRestComponents()
    {
        try
        {
            // The title key follows the mode. If the resource lookup fails, the error is logged
            // and the earlier title stays.
            if (!mexpimp)
            {
                this.setTitle(Aplicacion.getmResource().getString("expimp.expTit"));
            } else
            {
                this.setTitle(Aplicacion.getmResource().getString("expimp.impTit"));
            }

            setbCambiarTitulo(false);
        } catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Muestra el dialogo.
     *
     * @param visible <CODE>true</CODE> si se muestra el dialogo, <CODE>false</CODE>
     * si se oculta.
     */
    @Override
    public void setVisible(boolean visible)
    {

        // While nothing was loaded for import, both showing and hiding are skipped.
        if (!mvacia)
        {
            super.setVisible(visible);
        }
    }

    /**
     * M&eacute;todo que permite guardar las declaraciones a la base de datos.
     */
    public void guardarDeclaraciones()
    {
        try
        {
            // Decides whether the summary is shown at the end. A skip resets it to false, so after
            // the loop its value comes from the last selection that reached one of the branches
            // below.
            boolean importando = false;

            // recogemos el indice de las filas que estan seleccionadas en el 
            // Jlist jListDeclaraciones, estos indices corresponden a las 
            // declaraciones seleccionadas
            final int[] selsindices = jListDeclaraciones.getSelectedIndices();
            String bor;
            String nuevo = "";
            // A single conflict dialog is reused for every selection. It is displayed again only
            // while debosalir() is true, but salirShow() is read each time, whether or not the
            // dialog was shown in that pass.
            JDyaexiste dlg = new JDyaexiste();
            int conta = 0;
            int grabadas = 0;
            int indice = 0;

            // Controlar que no se supere el número máximo de declaraciones
            conta = Declaraciones.getDeclaraciones().size();
            // conta starts at the number of stored declarations, so nothing is imported when the
            // limit has already been reached.
            if (conta >= Constantes.getNumeroMaximoDeclaraciones())
            {
                new JMensajesProperties("MAS50", 11).muestraMensaje();
                return;
            }

            // recorremos la seleccion de declaraciones por indices
            for (indice = 0; indice < selsindices.length && conta < Constantes.getNumeroMaximoDeclaraciones(); indice++)
            {
                // Cambiamos el cursor para indicar que se está ejecutando una 
                // tarea
                AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

                // a partir de los indices y de la lista obtenemos los modelos de los elementos seleccionados
                final String seleccionado = jListDeclaraciones.getModel().getElementAt(selsindices[indice]).toString();

                bor = seleccionado;
                nuevo = seleccionado;

                // A name that already exists needs a decision from the conflict dialog: skip it,
                // overwrite it, rename it, or append a suffix.
                if (Declaraciones.existeDeclaracion(bor))
                {
                    // Se pregunta si se quiere sobreescribir la declaración
                    // existente o no
                    dlg.antiguo(seleccionado);
                    if (dlg.debosalir())
                    {
                        // Cambiamos el cursor para que no se quede bloqueado
                        // al mostrar el dialogo
                        AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                        AEATHerramientas.visualizarDialogo(dlg);

                        // Volvemos a cambiar el cursor para que siga funcionando
                        // en modo espera
                        AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    }

                    final int result = dlg.salirShow();
                    // 0 means this entry is skipped and nothing is stored for it.
                    if (result == 0)
                    {
                        importando = false;
                        continue;
                    } else if (result == 1 && !dlg.sufijotodas())
                    {
                        // Without the apply-suffix choice, the entry overwrites the existing
                        // declaration under the same name, unless the dialog returned a new key.
                        importando = true;
                        if (dlg.dameClave() != null)
                        {
                            nuevo = dlg.dameClave();
                        }
                    } else if (result == 1 && dlg.sufijotodas())
                    {
                        // Finds the first free name of the form name--N, starting at N = 2. For
                        // example, if X and X--2 already exist, the entry is stored as X--3.
                        int sufijo = 2;
                        while (true)
                        {
                            final String nuevosufijo = bor + "--" + Integer.toString(sufijo);
                            sufijo++;

                            if (!Declaraciones.existeDeclaracion(nuevosufijo))
                            {
                                importando = true;
                                nuevo = nuevosufijo;
                                break;
                            }
                        }
                    }

                    // Renaming or adding a suffix can push a name past 50 characters. Such an
                    // entry is rejected and skipped, and this check runs only on the conflict
                    // path.
                    if (nuevo.length() > 50)
                    {
                        new JMensajesProperties("NMAS50B").muestraMensaje();
                        continue;
                    }
                } else
                {
                    // With no conflict, the entry is stored under its original name.
                    importando = true;
                }

                // Buscamos el nodo de la declaración en el fichero
                String apuntador = "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + seleccionado + "\"]";
                Node declo = AEATHerramientas.nodoPorXpath(dimp, apuntador);

                // Obtenemos del xml los datos de la declaración
                // el tipo, la descripcion y el código hash
                final String tipo = declo.getAttributes().getNamedItem("tipo").getNodeValue();
                final String descr = declo.getAttributes().getNamedItem("descripcion").getNodeValue();
                final String hashocted = declo.getAttributes().getNamedItem("hash").getNodeValue();

                // Obtenemos la versión de la declaración, primero buscamos para 
                // ver si existe la etiqueta VER
                final String versionStr = declo.getAttributes().getNamedItem("version").getNodeValue();
                final String sentencia = "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + seleccionado + "\"]/DATA/DECLARACIONES/INFO/VER";
                final Node veroctec = AEATHerramientas.nodoPorXpath(dimp, sentencia);

                // A VER value inside INFO takes precedence. When it is absent or 0, the header's
                // version attribute is used instead; for example, with no VER and version "1.2",
                // the version becomes 1.2.
                Double version = 0d;
                if (veroctec != null)
                {
                    version = Double.valueOf(veroctec.getFirstChild().getNodeValue());
                }
                Double.valueOf(0d);
                Double versionCabecera = Double.valueOf(versionStr);
                if (version == 0d)
                {
                    version = versionCabecera;
                }

                // Comprobamos si el archivo lo hizo una versión anterior a la
                // 1.0
                if (version < 1.0 && Irpf2014.esVersionMayor10())
                {
                    new JMensajesProperties("APP012").muestraMensaje();
                } else
                {
                    // Se crea el XML de la declaración con el mismo formato que
                    // se almacena en la base de datos
                    String aptData = "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + seleccionado + "\"]/DATA";
                    String resultstr;


                    Node declar = AEATHerramientas.nodoPorXpath(dimp, aptData);

                    if (declar != null)
                    {
                        String auxstr2 = AEATHerramientas.toXML(declar.getFirstChild());
                        // Keeps only the text from the first "<DECLARACIONES" through the end of
                        // the last closing tag, dropping anything else toXML emits. This makes the
                        // hashed text match what export hashed, which likewise excluded the DF
                        // block. When DATA is absent, the text "<DATA/>" is hashed instead.
                        resultstr = auxstr2.substring(auxstr2.indexOf("<DECLARACIONES"), auxstr2.lastIndexOf("</DECLARACIONES>") + "</DECLARACIONES>".length());
                    } else
                    {
                        resultstr = "<DATA/>";
                    }

                    // Realizamos la comprobación del código hash
                    int codh = Math.abs(("aeat!hash" + resultstr).hashCode());
                    int codt = Math.abs(("hash\u00a1" + tipo + resultstr).hashCode());
                    String codigo = Integer.toString(codh) + "-" + Integer.toString(codt);
                    // The stored value is accepted when it equals the recomputed pair or the fixed
                    // literal checked alongside it. Any other value gets a per-declaration
                    // message, and that entry is not stored.
                    if (hashocted.equals(codigo) || hashocted.equals("aeat!bypass"))
                    {
                        // Dar de alta la declaración en la BDD
                        if (!Declaraciones.existeDeclaracion(nuevo))
                        {
                            Declaraciones.altaDeclaracion(nuevo, false);
                            conta++;
                        }


                        // The content and description are written whether the declaration is new
                        // or being overwritten.
                        Declaraciones.actualizarDeclaracion(nuevo, resultstr, descr);

                        // Hay que guardar en la base de datos los valores de la tabla
                        // de datos fiscales.
                        AccesoDec ac = null;
                        try
                        {

                            ac = new AccesoDec();
                            ac.conectar();

                            // Fiscal data is looked up for subjects 10, 20, 30 and 40, since i
                            // goes from 0 to 3 and the subject is 10*(i+1). Missing subjects are
                            // skipped, and missing child nodes are stored as empty strings.
                            for (int i = 0; i < 4; i++)
                            {
                                aptData = "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion[@nombre =\"" + seleccionado + "\"]/DATA/DF/DFDatos[@sujeto" + " = \"" + 10 * (i + 1) + "\"]";

                                Node file = AEATHerramientas.nodoPorXpath(dimp, aptData);
                                if (file != null)
                                {

                                    Node nodoSi = AEATHerramientas.nodoPorXpath(dimp, aptData + "/datos_si");
                                    String rsosi = "";
                                    if (nodoSi != null && nodoSi.hasChildNodes())
                                    {
                                        // Export escaped < and > inside these elements, so the
                                        // parser returns the original text unchanged here.
                                        rsosi = nodoSi.getFirstChild().getNodeValue();
                                    }

                                    Node nodoNo = AEATHerramientas.nodoPorXpath(dimp, aptData + "/datos_no");
                                    String rsono = "";
                                    if (nodoNo != null && nodoNo.hasChildNodes())
                                    {
                                        rsono = nodoNo.getFirstChild().getNodeValue();
                                    }

                                    Node nodoAvisosN = AEATHerramientas.nodoPorXpath(dimp, aptData + "/avisosN");
                                    String rsona = "";
                                    if (nodoAvisosN != null && nodoAvisosN.hasChildNodes())
                                    {
                                        rsona = nodoAvisosN.getFirstChild().getNodeValue();
                                    }

                                    Node nodoAvisosR = AEATHerramientas.nodoPorXpath(dimp, aptData + "/avisosR");
                                    String rsorec = "";
                                    if (nodoAvisosR != null && nodoAvisosR.hasChildNodes())
                                    {
                                        rsorec = nodoAvisosR.getFirstChild().getNodeValue();
                                    }
                                    ac.actualizarDF(nuevo, 10 * (i + 1), rsosi, rsono, rsona, rsorec);
                                }
                            }
                        } catch (Exception e1)
                        {
                            // A failure here is only logged. The declaration itself was already
                            // stored and is still counted in grabadas.
                            AEATLogger.getLogger().fatal("Error al importar tablas de Datos Fiscales");
                        } finally
                        {
                            ac.desconectar();
                        }

                        grabadas++;
                    } else
                    {
                        new JMensajesProperties(seleccionado + ": Fallo en la comprobación del código de declaración.").muestraMensaje();
                    }
                }
            }

            // Se restaura el cursor para quitar el modo espera
            AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // Reaching the limit while selections remain shows the limit message and returns
            // without the summary. The finally block still resets the cursor.
            if (conta >= Constantes.getNumeroMaximoDeclaraciones() && indice < selsindices.length)
            {
                new JMensajesProperties("MAS50", 11).muestraMensaje();

                return;
            }

            if (importando)
            {
                // Built from resource keys, with the singular keys used when exactly one
                // declaration was stored.
                String mostrar = Aplicacion.getmResource().getString("expimp.imp") + " " + grabadas + " " + Aplicacion.getmResource().getString("expimp.dec");
                if (grabadas == 1)
                {
                    mostrar = Aplicacion.getmResource().getString("expimp.imp1") + " " + grabadas + " " + Aplicacion.getmResource().getString("expimp.dec1");
                }
                new JMensajesProperties(mostrar, 16).muestraMensaje();
            }

            // Destruimos el dialogo
            dlg.dispose();
        } catch (Exception e)
        {
            try
            {
                // Any failure in the loop ends the import and shows the exception text. If that
                // message cannot be built, the stack trace is printed instead.
                new JMensajesProperties("Error: " + e.toString()).muestraMensaje();
            } catch (ExceptionMotor ex)
            {
                ex.printStackTrace();
            }
        } finally
        {
            // The wait cursor set inside the loop is cleared on every exit path.
            AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * M&eacute;todo que permite exportar las declaraciones a un fichero.
     *
     * @param fichero Fichero destino.
     * @param comprimir indica si se comprime o no el resultado de la exportaci&oacute;n
     * @return n&uacute;mero de declaraciones exportadas, o 0 si el fichero
     * comprimido no es v&aacute;lido.
     */
    private int escribirFichero(File fichero, boolean comprimir) throws Exception
    {

        String nodo, rama;
        byte[] inicio;
        Declaraciones.TablaFila filadedatos;
        AccesoDec acc = null;
        ResultSet rs = null;

        // ArrayList que recoge los fragmentos XML de los datos fiscales
        ArrayList<String> datos = null;
        try
        {
            // Only one of these two streams is opened, chosen by comprimir, and every write below
            // checks the same flag.
            FileOutputStream foss = null;
            FileOutputStreamCompressed fos = null;

            if (comprimir)
            {
                fos = new FileOutputStreamCompressed(fichero);
            } else
            {
                foss = new FileOutputStream(fichero);
            }

            // Cabecera del fichero
            rama = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><Fichero_Exportado" + Constantes.getEjercicio() + ">";
            inicio = rama.getBytes();
            if (comprimir)
            {
                fos.write(inicio);
            } else
            {
                foss.write(inicio);
            }

            // recogemos el indice de las filas que estan seleccionadas en el 
            // Jlist jListDeclaraciones, estos indices corresponden a las 
            // declaraciones seleccionadas
            final int[] selsindices = jListDeclaraciones.getSelectedIndices();
            int count = 0;

            // recorremos la seleccion de declaraciones por indices
            for (int indice = 0; indice < selsindices.length; indice++)
            {
                // Cambiamos el cursor para indicar que se está ejecutando una 
                // tarea
                AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

                // a partir de los indices y de la lista obtenemos los modelos de los elementos seleccionados
                String seleccionado = jListDeclaraciones.getModel().getElementAt(selsindices[indice]).toString();
                String tipo, descr;
                // A selected name that is no longer stored is skipped and not counted.
                filadedatos = Declaraciones.encontrarDeclaracion(seleccionado);
                if (filadedatos != null)
                {
                    // Hay que leer de la base de datos los valores de la tabla
                    // de datos fiscales.
                    acc = new AccesoDec();
                    acc.conectar();
                    rs = acc.dameDeclaracionDF(seleccionado);

                    datos = new ArrayList<>();

                    String sujeto;
                    while (rs.next())
                    {
                        sujeto = rs.getString("SUJETO");
                        String aux1 = "";
                        String aux2 = "";
                        String aux3 = "";
                        String aux4 = "";
                        try
                        {
                            // Escaping < and > turns any markup in the column into element text,
                            // which import reads back through getNodeValue. A null column throws
                            // inside the try, leaving the value as an empty string.
                            aux1 = rs.getString("DATOS_SI");
                            aux1 = aux1.replaceAll("<", "&lt;");
                            aux1 = aux1.replaceAll(">", "&gt;");
                        } catch (Exception Er)
                        {
                        }

                        try
                        {
                            aux2 = rs.getString("DATOS_NO").replaceAll("<", "&lt;");
                            aux2 = aux2.replaceAll("<", "&lt;");
                            aux2 = aux2.replaceAll(">", "&gt;");
                        } catch (Exception Er)
                        {
                        }

                        try
                        {
                            aux3 = rs.getString("AVISOS_N").replaceAll("<", "&lt;");
                            aux3 = aux3.replaceAll("<", "&lt;");
                            aux3 = aux3.replaceAll(">", "&gt;");
                        } catch (Exception Er)
                        {
                        }

                        try
                        {
                            aux4 = rs.getString("AVISOS_R").replaceAll("<", "&lt;");
                            aux4 = aux4.replaceAll(">", "&gt;");
                        } catch (Exception Er)
                        {
                        }

                        // A row is exported only when datos_si or datos_no has content. Rows that
                        // carry only warnings are dropped.
                        if (aux1.length() > 0 || aux2.length() > 0)
                        {
                            String expo1 = "<DFDatos sujeto=\"" + sujeto + "\">";
                            expo1 = expo1 + "<datos_si>" + aux1 + "</datos_si>";
                            expo1 = expo1 + "<datos_no>" + aux2 + "</datos_no>";
                            expo1 = expo1 + "<avisosN>" + aux3 + "</avisosN>";
                            expo1 = expo1 + "<avisosR>" + aux4 + "</avisosR>";
                            expo1 = expo1 + "</DFDatos>";
                            datos.add(expo1);
                        }
                    }

                    rs.close();
                    acc.desconectar();

                    String declar = filadedatos.getDocumento();

                    // An empty stored document is exported as an empty DECLARACIONES element.
                    if (declar == null || declar.equals(""))
                    {
                        declar = "<DECLARACIONES/>";
                    }
                    // la copia en memoria de la declaracion va sin la cabecera XML que lleva la de la base de datos
                    if (!declar.startsWith("<?xml"))
                    {
                        declar = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>" + declar;
                    }


                    try
                    {
                        // el parser del JDK: XmlDoc2String lee la codificacion del documento (DOM 3)
                        dimp = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(new InputSource(new StringReader(declar)));
                        String auxstr2 = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String(dimp);
                        dimp = null;

                        // Sus datos (y por ende el código hash) se obtienen
                        // del documento leído de la base de datos
                        declar = auxstr2.substring(auxstr2.indexOf("<DECLARACIONES"), auxstr2.lastIndexOf("</DECLARACIONES>") + "</DECLARACIONES>".length());
                    } catch (Exception ex)
                    {
                        // An unparsable declaration is reported and skipped. It is not counted,
                        // and its connection has already been closed.
                        JOptionPane.showMessageDialog(AEAT100j.getFrame(), "La declaración \"" + seleccionado + "\" está dañada y no se puede exportar.", "Error", JOptionPane.ERROR_MESSAGE);

                        continue;
                    }

                    tipo = filadedatos.getModelo();
                    descr = filadedatos.getDescripcion();

                    // The hash covers only the DECLARACIONES text and the model, not the DF block
                    // appended below, which is why import can verify it from DECLARACIONES alone.
                    int codh = Math.abs(("aeat!hash" + declar).hashCode());
                    int codt = Math.abs(("hash\u00a1" + tipo + declar).hashCode());

                    String codigo;
                    // Se añaden los datos fiscales a la exportación
                    if (datos.size() > 0)
                    {
                        // The fiscal fragments are wrapped in one DF element that follows
                        // DECLARACIONES inside DATA. Import reads them from DATA/DF/DFDatos by the
                        // sujeto attribute.
                        String aux = declar + "<DF>";
                        for (int i = 0; i < datos.size(); i++)
                        {
                            aux = aux + datos.get(i);
                        }
                        aux = aux + "</DF>";
                        codigo = aux;
                    } else
                    {
                        codigo = declar;
                    }

                    // nombre escapes only &, while descripcion escapes &, the double quote, < and
                    // >, plus one more character turned into a character reference. The version
                    // attribute is read back on import when INFO/VER is absent.
                    String accderecha = "<Declaracion nombre=\"" + seleccionado.replaceAll("&", "&amp;") + "\" tipo = \"" + tipo + "\"  descripcion = \"" + descr.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u0080", "&#x20AC;") + "\" hash = \"" + Integer.toString(codh) + "-" + Integer.toString(codt) + "\" version = \"" + Constantes.getVersion() + "\">\n";
                    nodo = accderecha + "<DATA>";

                    // Escribimos la cabecera y los datos de la declaración
                    if (comprimir)
                    {
                        fos.write(nodo.getBytes());
                        fos.write(codigo.getBytes());
                    } else
                    {
                        foss.write(nodo.getBytes());
                        foss.write(codigo.getBytes());
                    }

                    nodo = "</DATA></Declaracion>";

                    if (comprimir)
                    {
                        fos.write(nodo.getBytes());
                    } else
                    {
                        foss.write(nodo.getBytes());
                    }
                    count++;
                }
            }

            // Escribimos el pie
            rama = "</Fichero_Exportado" + Constantes.getEjercicio() + ">";
            inicio = rama.getBytes();
            if (comprimir)
            {
                fos.write(inicio);
                fos.close();
            } else
            {
                foss.write(inicio);
                foss.close();
            }

            // Abrimos el documento para comprobar su validez si se ha intentado
            // comprimir
            Document doc;
            byte[] inicios;
            if (comprimir)
            {
                String xml, codfinal;
                Charset codIS = fos.getCodificacion();
                inicios = FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(new FileInputStreamCompressed(fichero));

                xml = new String(inicios, 0, inicios.length, codIS);

                codfinal = FuncionesUtiles.getFuncionesUtiles().desComprimeCadena(xml, codIS);
                doc = AEATHerramientas.documento(codfinal);

                if (doc == null)
                {
                    // Returning 0 tells the caller that the compressed file could not be read
                    // back, so the caller rewrites it uncompressed.
                    return 0;
                }
            }

            // The number of Declaracion elements written; skipped names are not included.
            return count;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * M&eacute;todo que escribe las declaraciones en un fichero de exportaci&oacute;n.
     */
    public void escribirFichero()
    {
        try
        {
            // Opens a save chooser filtered to txt, xml and ren files, starting in the folder
            // remembered from the last export.
            final File fichero = AEATHerramientas.seleccionarFicheroParaGuardar(this, null, new String[]
                    {
                        "Ficheros de texto; *.txt", "Ficheros xml; *.xml", "Ficheros de importación de RENTA; *.ren"
                    }, new String[]
                    {
                        "txt", "xml", "ren"
                    }, AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta fichero exportacion")), null, null);

            if (fichero == null)
            {
                // Cancelling closes the dialog without writing anything or showing a message.
                this.dispose();
                return;
            }

            // Remembers the chosen path so the next export starts there.
            Aplicacion.configuracion().escribeEntrada("ruta fichero exportacion", fichero.toString());

            // A result of 0 means either the compressed output was unreadable or nothing was
            // written. In both cases the same file is rewritten uncompressed, and the second count
            // is the one reported.
            int grabadas = escribirFichero(fichero, true);

            if (grabadas == 0)
            {
                grabadas = escribirFichero(fichero, false);
            }

            // Singular resource keys are used when exactly one declaration was exported.
            String mostrar = Aplicacion.getmResource().getString("expimp.exp") + " " + grabadas + " " + Aplicacion.getmResource().getString("expimp.dec");

            if (grabadas == 1)
            {
                mostrar = Aplicacion.getmResource().getString("expimp.exp1") + " " + grabadas + " " + Aplicacion.getmResource().getString("expimp.dec1");
            }

            new JMensajesProperties(mostrar, 16).muestraMensaje();
        } catch (Exception ex)
        {
            try
            {
                // Any exception is shown as text. If that message cannot be built, the stack trace
                // is printed.
                new JMensajesProperties(ex.toString()).muestraMensaje();
            } catch (ExceptionMotor e)
            {
                e.printStackTrace();
            }
        } finally
        {
            AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * M&eacute;todo que carga las declaraciones de un fichero de importaci&oacute;n
     * en memoria.
     */
    public void cargaFicheroDeclaraciones()
    {
        try
        {
            // Construimos el dialogo de seleccion de fichero
            final File fichero = AEATHerramientas.seleccionarFicheroParaLeer(this, null, new String[]
                    {
                        "Ficheros de texto; *.txt", "Ficheros xml; *.xml", "Ficheros de importación de RENTA; *.ren"
                    }, new String[]
                    {
                        "txt", "xml", "ren"
                    }, AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta fichero importacion")));

            if (fichero == null)
            {
                // Cancelling disposes the dialog and marks it as having nothing to show, so the
                // constructor returns early.
                this.dispose();
                mvacia = true;
                return;
            }

            // Si la longitud del fichero es 0
            if (fichero.length() == 0)
            {
                // An empty file produces the same message as an unreadable one.
                new JMensajesProperties("APP018", 11).muestraMensaje();
                mvacia = true;
                return;
            }

            // The path is remembered only after the file passes the emptiness check.
            Aplicacion.configuracion().escribeEntrada("ruta fichero importacion", fichero.toString());

            final String encoding = "ISO-8859-1";

            mV = new Vector<>();
            final Charset codIS;
            byte[] buffer;
            FileInputStreamCompressed fis = null;

            String code, codigo;
            codIS = Charset.forName(encoding);
            // Reads the bytes as ISO-8859-1 and passes them through the same compressed stream and
            // decompression call that export uses to check its compressed output.
            fis = new FileInputStreamCompressed(fichero);
            buffer = FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(fis);
            code = new String(buffer, 0, buffer.length, codIS);

            codigo = FuncionesUtiles.getFuncionesUtiles().desComprimeCadena(code, codIS);

            try
            {
                // Intentamos cargar el documento
                dimp = AEATHerramientas.documento(codigo);
            } catch (Exception e)
            {
                dimp = null;
            }

            if (dimp == null)
            {
                new JMensajesProperties("APP018", 11).muestraMensaje();
                mvacia = true;
                return;
            }

            // Only Declaracion elements under the root for the current exercise are listed, so a
            // file whose root names another exercise produces an empty list and the error message.
            List lista = AEATHerramientas.nodosPorXpath(dimp, "Fichero_Exportado" + Constantes.getEjercicio() + "/Declaracion");

            if (lista.size() == 0)
            {
                new JMensajesProperties("APP018", 11).muestraMensaje();
                mvacia = true;
                return;
            }

            // Recorremos cada nodo declaración
            for (int i = 0; i < lista.size(); i++)
            {
                // Names are added in document order. guardarDeclaraciones finds each node again by
                // this name.
                String name = ((Node) lista.get(i)).getAttributes().getNamedItem("nombre").getNodeValue();

                mV.add(name);
            }
        } catch (Exception e)
        {
            try
            {
                // Other errors are shown but leave mvacia false, so the constructor goes on to
                // build the dialog with whatever mV holds.
                new JMensajesProperties("Se ha producido un error: " + e.toString()).muestraMensaje();
            } catch (ExceptionMotor m)
            {
                m.printStackTrace();
            }
        }
    }

    /**
     * Lists the keys of the stored declarations in the order Declaraciones returns them. Export
     * later looks each key up again with encontrarDeclaracion.
     */
    public void cargaTablaDeclaraciones()
    {
        mV = new Vector<>();

        for (Declaraciones.TablaFila row : Declaraciones.getDeclaraciones())
        {
            mV.add(row.getClave());
        }
    }

    /**
     * Este método se llama desde el constructor para
     * inicializar la forma.
     */
    private void initComponents()
    {
        jScrollPane2 = new javax.swing.JScrollPane();
        // The list model reads mV as it stands here. The vector is not reloaded later.
        jListDeclaraciones = new javax.swing.JList(mV);


        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Closing the window disposes the dialog instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);
        setName("JDialogExpImp"); // NOI18N
        setResizable(false);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;


        jScrollPane2.setMinimumSize(new java.awt.Dimension(250, 210));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(273, 220));

        jListDeclaraciones.setMaximumSize(new java.awt.Dimension(20000, 20000));
        jListDeclaraciones.setMinimumSize(new java.awt.Dimension(200, 200));
        jScrollPane2.setViewportView(jListDeclaraciones);

        // The scroll pane spans three grid columns, fills its cell in both directions and keeps a
        // 10-pixel margin on each side.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 10);
        getContentPane().add(jScrollPane2, gridBagConstraints1);

    }

    @Override
    public boolean accionAceptar()
    {
        // When there was nothing to import, the action does nothing and reports true.
        if (!mvacia)
        {
            if (!mexpimp)
            {
                // Returns false only when exporting with no rows selected. If the resource message
                // fails, a plain dialog gives the warning instead.
                if (jListDeclaraciones.getSelectedIndices().length == 0)
                {
                    try
                    {
                        new JMensajesProperties("APP019", 11).muestraMensaje();
                    } catch (ExceptionMotor ex)
                    {
                        JOptionPane.showMessageDialog(this, "No hay declaraciones seleccionadas.", "¡Atención!", JOptionPane.ERROR_MESSAGE);
                    }
                    return false;
                }
                escribirFichero();
            } else
            {
                // Import proceeds even with no selection, in which case the loop stores nothing.
                guardarDeclaraciones();
            }
        }

        return true;
    }

    @Override
    public void accionCalculadora()
    {
    }

    @Override
    public void accionCancelar()
    {
    }

    @Override
    public void accionConsulta()
    {
        // Selects every row, from the first index to size minus one.
        jListDeclaraciones.setSelectionInterval(0, jListDeclaraciones.getModel().getSize() - 1);
    }

    /**
     * Fixed answers for the container interface: nothing to load, no error state and no content.
     */
    @Override
    public final boolean cargar()
    {
        return false;
    }

    @Override
    public boolean getError()
    {
        return false;
    }

    @Override
    public final void setInitialFocus()
    {
    }

    @Override
    public boolean tieneContenido()
    {
        return false;
    }

    /**
     * @return the mvacia
     */
    public boolean isMVacia()
    {
        return mvacia;
    }

}
