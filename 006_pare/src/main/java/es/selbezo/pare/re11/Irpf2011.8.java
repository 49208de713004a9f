package es.selbezo.pare.re11;
import com.aeat.versprog.gui.DialogoVersprog;
import com.aeat.versprog.nogui.VersprogNoGui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATBrowserLauncher;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re11.gui.Dialogos.JDialogDescripcion;
import es.selbezo.pare.re11.gui.Dialogos.JDlgAcercade;
import es.selbezo.pare.re11.gui.Dialogos.JDlgConfProxy;
import es.selbezo.pare.re11.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re11.gui.JPanelIntroduccionHtml;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.DatosPersonales;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    private static String mUrlGenerica;

    private boolean mEstoyEnDatosPersonales = false;

    private Map<String, JCheckBoxMenuItem> listaApariencia;

    private JSplitPane splitPane2;

    private static int sstart, send;

    private JPanelIntroduccionHtml panelIntro;

    private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;

    /**
     * Sets the one-letter language code and the resource suffix together, then reloads the texts
     * with that suffix; the four language methods differ only in these two values.
     */
    public final void castellano() {
        AEAT100j.setcIdioma("E");
        setsIdioma("-es");
        cambioIdioma(getsIdioma());
    }

    public final void catalan() {
        AEAT100j.setcIdioma("C");
        setsIdioma("-ct");
        cambioIdioma(getsIdioma());
    }

    public final void gallego() {
        AEAT100j.setcIdioma("G");
        setsIdioma("-ga");
        cambioIdioma(getsIdioma());
    }

    public final void valenciano() {
        AEAT100j.setcIdioma("V");
        setsIdioma("-va");
        cambioIdioma(getsIdioma());
    }

    public final void barraEstado() {
    }

    public final Map<String, JCheckBoxMenuItem> getListaApariencia() {
        return listaApariencia;
    }

    /**
     * pagPrpal.
     * 
     */
    public final void pagPrpal() {

        try {
            abrirURL(getmResource().getString("menu.urlpagagencia"));
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Crea una URL y la abre en un navegador.
     * 
     * @param urlRelativa
     *            urlRelativa
     * @exception Exception
     *                Exception
     */
    public static final void abrirURL(String urlRelativa) throws Exception {
        // The relative path becomes argument {4} of the generic URL pattern; see crearUrlGenerica
        // for how the other arguments are filled.
        String urlAbsoluta = crearUrlGenerica(urlRelativa);
        abrirUrlEnNavegador(urlAbsoluta);
    }

    public final void abrirURLAol(String tipoAo, String textoClave, String nombrePanel, String nombreVentana) {

        String urlAbsoluta = null;
        String filtro = "";

        // Null and padded arguments become trimmed strings so they can be concatenated into the
        // query string below.
        textoClave = (textoClave == null) ? "" : textoClave.trim();
        nombrePanel = (nombrePanel == null) ? "" : nombrePanel.trim();
        nombreVentana = (nombreVentana == null) ? "" : nombreVentana.trim();

        // An empty window name is sent as a single space rather than as an empty VP parameter.
        if (nombreVentana.length() == 0) {
            nombreVentana = " ";
        }

        // Only "AOL" and "AON" are handled, in any letter case. Any other value is logged and
        // nothing is opened.
        if (tipoAo.equalsIgnoreCase("AOL")) {
            filtro = "?q=" + textoClave;
        } else if (tipoAo.equalsIgnoreCase("AON")) {
            filtro = "?IMPUESTO=" + Constantes.getImpuesto() + "&MODELO=" + Constantes.getModelo() + "&EJERCICIO="
                    + Constantes.getEjercicioString() + "&FILTRO=" + Constantes.getImpuesto() + "&VP=" + nombreVentana
                    + "&PP=" + nombrePanel + "&TEXTO=" + textoClave;
        } else {
            AEATLogger.getLogger().error("El parámetro " + tipoAo + " no está soportado");
            return;
        }

        // The type name fills the slot that crearUrlGenerica uses for the relative path, and the
        // filter is appended after the formatted URL.
        urlAbsoluta = crearUrlGenericaAO(tipoAo);

        urlAbsoluta += filtro;
        AEATLogger.getLogger().debug("URL " + tipoAo + " - " + urlAbsoluta + "\n");
        try {
            abrirUrlEnNavegador(urlAbsoluta);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Fills the generic URL pattern with these arguments: {0} server, {1} environment, {2} fiscal
     * year, {3} version, {4} path, {5} language code and {6} an empty string. The server is
     * "INTERNET" unless isECR() holds and the entity type code is one of the two listed.
     */
    private static String crearUrlGenerica(String urlRelativa) {
        String servidor = "INTERNET", entorno;

        if (isECR()) {
            entorno = "ECR";
            // Para estos tipos de entidad el servidor es Intranet
            switch (Aplicacion.getCoddef().getCodigoTipoEntidad()) {
            case 16384:
            case 33024:
                servidor = "INTRANET";
                break;
            default:
                break;
            }
        } else {
            // Outside ECR, the environment comes from the "irpf.modelo" resource text.
            entorno = getmResource().getString("irpf.modelo");
        }

        return MessageFormat.format(mUrlGenerica, servidor, entorno, String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), urlRelativa, AEAT100j.getcIdioma(), "");

    }

    private static String crearUrlGenericaAO(String tipoAo) {
        String servidor = "INTERNET", entorno;

        if (isECR()) {
            entorno = "ECR";
            // Para estos tipos de entidad el servidor es Intranet
            switch (Aplicacion.getCoddef().getCodigoTipoEntidad()) {
            case 16384:
            case 33024:
                servidor = "INTRANET";
                break;
            default:
                break;
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        getmResource().getString("menu.urlGenericaAO");
        return MessageFormat.format(mUrlGenerica, servidor, entorno, String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), tipoAo, AEAT100j.getcIdioma(), "");

    }

    private static boolean abrirUrlEnNavegador(String url) throws Exception {
        return AEATBrowserLauncher.show(url, getAeatCFG());
    }

    public final void actualizaVer(boolean avisoConexion) {
        // For this entity type in ECR, the version check is skipped entirely.
        if (isECR() && Aplicacion.getCoddef().getCodigoTipoEntidad() == 16384) {
            return;
        }
        int respuesta = 1;
        if (avisoConexion) {
            // The dialog repeats until the first option (index 0) is chosen. Option 1 opens the
            // proxy settings and then asks again, and option 2 returns without checking. Closing
            // the window returns -1, so the question is shown again.
            while (respuesta != 0) {
                Object[] options = {
                    Aplicacion.getmResource().getString("dlgActaulizar.boton1"),
                    Aplicacion.getmResource().getString("dlgActaulizar.boton2"),
                    Aplicacion.getmResource().getString("boton.cancelar")
                };
                respuesta = JOptionPane.showOptionDialog(
                        this,
                        Aplicacion.getmResource().getString("dlgActaulizar.actVer"),
                        Aplicacion.getmResource().getString("dlgActaulizar.actVer"),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        new ImageIcon(Toolkit.getDefaultToolkit().createImage(
                                getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif"))),
                        options,
                        options[2]);

                if (respuesta == 2) {
                    return;
                }

                if (respuesta == 1) {
                    JDlgConfProxy datProxy = new JDlgConfProxy(this);
                    datProxy.mostrar();
                }
            }
        }

        // Se comprueba si existen parámetros de Internet y se establecen si hacen falta
        Properties prop = System.getProperties();
        if (getAeatCFG().dameEntradaSinNull("Proxy https").equals("1")) {
            prop.put("https.proxySet", "true");
            prop.put("https.proxyHost", getAeatCFG().dameEntrada("Host Proxy https"));
            prop.put("https.proxyPort", getAeatCFG().dameEntrada("Port Proxy https"));
        }

        if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
            prop.put("http.proxySet", "true");
            prop.put("http.proxyHost", getAeatCFG().dameEntrada("Host Proxy http"));
            prop.put("http.proxyPort", getAeatCFG().dameEntrada("Port Proxy http"));
        }

        // The product code combines the environment (ECR or 100) with the operating system: W for
        // Windows, M for Mac and L for anything else. For example, a non-ECR Mac gives "100M".
        String os = System.getProperty("os.name");
        String constanteDetectaVersion = "";

        if (isECR()) {
            if (os.startsWith("Windows")) {
                constanteDetectaVersion = "ECRW";
            } else {
                if (os.startsWith("Mac")) {
                    constanteDetectaVersion = "ECRM";
                } else {
                    constanteDetectaVersion = "ECRL";
                }
            }
        } else {
            if (os.startsWith("Windows")) {
                constanteDetectaVersion = "100W";
            } else {
                if (os.startsWith("Mac")) {
                    constanteDetectaVersion = "100M";
                } else {
                    constanteDetectaVersion = "100L";
                }
            }
        }

        // With the warning enabled, the interactive dialog runs. Otherwise the check runs without
        // a GUI.
        if (avisoConexion) {
            new DialogoVersprog(this, constanteDetectaVersion, "" + Constantes.getEjercicio() + "", Constantes
                    .getVersion()).setVisible(true);
        } else {
            new VersprogNoGui(this, constanteDetectaVersion, "" + Constantes.getEjercicio() + "", Constantes
                    .getVersion(), "https://descargas.example/sincertificados", new String[0]).siguiente();
        }

    }

    /**
     * Returns null if the connection fails with an IOException, if parsing fails, or if the root
     * element is not "aos". It returns an empty list when the root element has no "ao" children.
     */
    private List<Ao> conectarYParsearAyudaOnlae(URL url) {

        Proxy proxy = null;
        List<Ao> listaAos = null;

        try {
            // Se conecta usando proxy si existe
            if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
                String host = getAeatCFG().dameEntrada("Host Proxy http");
                String port = getAeatCFG().dameEntrada("Port Proxy http");
                InetSocketAddress addr = new InetSocketAddress(host, Integer.valueOf(port));
                proxy = new Proxy(Proxy.Type.HTTP, addr);
            }
            HttpURLConnection conn = null;
            if (proxy != null) {
                conn = (HttpURLConnection) url.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            // This sets only the connect timeout. The read timeout is left at its default.
            conn.setConnectTimeout(Constantes.getTimeoutEsperaAos());
            conn.connect();

            // lee el contenido del fichero xml
            BufferedInputStream is = new BufferedInputStream(conn.getInputStream());

            // parsea el contenido del fichero xml
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // No se resuelven entidades externas
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document doc = db.parse(is);

                // Only the first child node of the document is examined as the root.
                Node root = doc.getChildNodes().item(0);
                if (root.getNodeName().equals("aos")) {
                    listaAos = procesarNodoAos(root);
                }

            } catch (ParserConfigurationException pce) {
                AEATLogger.getLogger().error(pce);
            } catch (SAXException sxe) {
                AEATLogger.getLogger().error(sxe);
            }

        } catch (IOException ioe) {
            AEATLogger.getLogger().info("conectar y parsear AO -->" + ioe);
        }

        return listaAos;
    }

    private List<Ao> procesarNodoAos(Node node) {

        List<Ao> mListaAos = new ArrayList<Ao>();

        NodeList childs = node.getChildNodes();
        for (int i = 0; i < childs.getLength(); i++) {
            Node child = childs.item(i);
            // Child nodes other than "ao" elements, such as whitespace text, are skipped. An "ao"
            // element that yields null is logged and left out of the list.
            if (child.getNodeName().equals("ao")) {
                Ao ao = procesarNodoAo(child);
                if (ao != null) {
                    mListaAos.add(ao);
                } else {
                    AEATLogger.getLogger().error("Error al procesar un nodo Aoe");
                }
            }
        }

        return mListaAos;
    }

    /**
     * Returns null when the node is not an "ao" element. For each nv, np, tv and tp child, only
     * its first child is read, and only if that child is a text node. Elements that are missing or
     * empty leave the matching field unset.
     */
    private Ao procesarNodoAo(Node node) {
        Ao ao;

        if (node.getNodeName().equals("ao")) {

            ao = new Ao();

            NodeList childs = node.getChildNodes();
            for (int i = 0; i < childs.getLength(); i++) {
                Node child = childs.item(i);
                if (child.getFirstChild() != null) {
                    String value = child.getFirstChild().getNodeValue();
                    if (child.getNodeName().equals("nv")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombreVentana(value);
                        }
                    } else if (child.getNodeName().equals("np")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombrePanel(value);
                        }
                    } else if (child.getNodeName().equals("tv")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitVentana(value);
                        }
                    } else if (child.getNodeName().equals("tp")) {
                        if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitPanel(value);
                        }
                    }
                }
            }

        } else {
            ao = null;
        }

        return ao;

    }

    public final void temasAyuda() {
        getmHb().showID(getmResourceAyuda().getString("manejodelprograma"), "javax.help.MainWindow",
                "IRPF " + Constantes.getEjercicio());
    }

    public final void acercaDe() {

        JDlgAcercade ventanaAcercaDe = new JDlgAcercade(this, true, getmResource(), Constantes.getVersion(),
                Constantes.getREVISION());
        AEATHerramientas.visualizarDialogo(ventanaAcercaDe);

    }

    public final void descripcion() {

        // The dialog is centred on the screen. For example, a 1024x768 screen and a 360x285 dialog
        // give x = 332 and y = 241.
        Dimension toolkitScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
        JDialogDescripcion dlgDesc = new JDialogDescripcion(AEAT100j.getFrame(), true);
        dlgDesc.setTitle(getmResource().getString("menu.descripcion"));
        dlgDesc.setSize(360, 285);
        Dimension dim = dlgDesc.getSize();
        int x = (toolkitScreenSize.width - dim.width) / 2;
        int y = (toolkitScreenSize.height - dim.height) / 2;
        dlgDesc.setLocation(x, y);
        // The dialog is modal, so this call blocks until it closes, and only then is it disposed.
        dlgDesc.setVisible(true);
        dlgDesc.dispose();
    }

    public final void fuentesPorDefecto() {
        // A step of 0 reapplies the stored size. It does not go back to a fixed default size.
        cambiarFuente(0);
    }

    /**
     * dir is the step: +1 makes the text larger, -1 makes it smaller and 0 reapplies the stored
     * size. Moving in one direction re-enables the action for the opposite direction.
     */
    public final void cambiarFuente(int dir) {

        if (dir == 1) {
            getAccionDisminuirFuente().setEnabled(true);
        } else if (dir == -1) {
            getAccionAumentarFuente().setEnabled(true);
        }

        int tam = 1;
        int tamletra = 12;
        int tamfil = 16;
        String LookandFeel = "";
        int tamano;

        try {
            // If the stored size is missing or not a number, the starting level depends on screen
            // width: 0 when the width is 1024 or less, otherwise 1. In that case the look and feel
            // name stays empty, so the low-vision sizes are not used.
            tamano = Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente"));
            LookandFeel = UIManager.getLookAndFeel().getClass().getName();
        } catch (Exception e) {
            if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024) {
                tamano = 0;
            } else {
                tamano = 1;
            }
        }
        tamano += dir;

        UIDefaults mDefault = UIManager.getLookAndFeelDefaults();
        if (LookandFeel.endsWith("LowVisionMetalLookAndFeel")) {
            tamletra = 22;
            tamfil = 26;
        }

        // The point size is the base size plus twice the level. For example, level 1 gives 12 + 2
        // = 14 points and a tree row height of 16 + 2 = 18. Under the low-vision look and feel, it
        // gives 24 points and a row height of 28.
        FontUIResource fNegrita = new FontUIResource("Dialog", Font.BOLD, tamletra + tamano * 2);
        FontUIResource fNormal = new FontUIResource("Dialog", Font.PLAIN, tamletra + tamano * 2);
        int altfil = tamfil + tamano * 2;
        mDefault.put("Label.font", fNegrita);
        mDefault.put("TitledBorder.font", fNegrita);
        mDefault.put("ComboBox.font", fNormal);
        mDefault.put("Button.font", fNormal);
        mDefault.put("RadioButton.font", fNormal);
        mDefault.put("CheckBox.font", fNormal);
        mDefault.put("TextPane.font", fNormal);
        mDefault.put("TextField.font", fNormal);
        mDefault.put("Menu.font", fNormal);
        mDefault.put("MenuBar.font", fNormal);
        mDefault.put("Menu.acceleratorFont", fNormal);
        mDefault.put("MenuItem.font", fNormal);
        mDefault.put("MenuItem.acceleratorFont", fNormal);
        mDefault.put("Table.font", fNormal);
        mDefault.put("TextArea.font", fNormal);
        mDefault.put("TableHeader.font", fNormal);
        mDefault.put("Tree.font", fNormal);
        mDefault.put("CheckBoxMenuItem.font", fNormal);
        mDefault.put("CheckBoxMenuItem.acceleratorFont", fNormal);
        mDefault.put("ToolTip.font", fNormal);
        mDefault.put("ProgressBar.font", fNormal);
        mDefault.put("Tree.rowHeight", altfil);
        mDefault.put("List.font", fNormal);
        mDefault.put("TabbedPane.font", fNormal);
        mDefault.put("Panel.font", fNormal);

        // The new defaults apply only to components whose UI is rebuilt, so the frame and each
        // separately held panel are updated here.
        SwingUtilities.updateComponentTreeUI(this);
        if (splitPane2 != null) {
            getSplitPane2().updateUI();
            // A divider at 0 is left where it is. Otherwise it moves to the new height of the
            // header panel.
            if (splitPane2.getDividerLocation() != 0) {
                splitPane2.setDividerLocation(dameAltoCabNIF());
            }
        }

        if (getmListaPanelesDatosPersonales() != null) {
            for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
                SwingUtilities.updateComponentTreeUI(getmListaPanelesDatosPersonales().get(i));
            }
        }

        if (jpanelIndiceDeclaraciones != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIndiceDeclaraciones());
        }
        if (panelIntro != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIntroduccion());
        }

        // The level is stored after adding dir, so the next change and the next start continue
        // from it.
        getAeatCFG().escribeEntrada("mTamFuente", "" + tamano);

        actualizarVista(true);
    }

    /**
     * Returns 0 when there is no header panel. When the panel's preferred width is greater than
     * the split pane width, 30 is added to its preferred height.
     */
    private int dameAltoCabNIF() {
        Integer alto = 0;
        if (getmPanelcabnif() != null) {
            SwingUtilities.updateComponentTreeUI(getmPanelcabnif());
            alto = getmPanelcabnif().getPreferredSize().height;
            if (getmPanelcabnif().getPreferredSize().width > getSplitPane2().getWidth()) {
                alto += 30;
            }
        }
        return alto;
    }

    /**
     * Guardar los datos de la declaración.
     * 
     * @return boolean
     * 
     */
    public final boolean guardar() {
        // Returns true only when the personal data are accepted and the user is in the personal
        // data section. Every other path still recalculates and saves, but returns false.
        boolean resultado = true;
        String dpAceptados = getMotorReglas().obtenerPartidaString("DPACEPTADOS");
        boolean aceptados = dpAceptados != null && dpAceptados.equalsIgnoreCase("true");
        CalculosRenta calculos = new CalculosRenta(getMotorReglas());

        if (aceptados && mEstoyEnDatosPersonales) {
            // Depending on the answer, the user may leave personal data or must stay there. If the
            // user must stay, a message is shown and nothing is saved.
            boolean volverAPedir = JAceptacionDatosPersonales.pregunta(AEAT100j.getFrame());
            if (volverAPedir) {
                setbPuedoSalirDeDatosPersonales(true);
                mEstoyEnDatosPersonales = false;
            } else {
                setbPuedoSalirDeDatosPersonales(false);
            }
            if (!isbPuedoSalirDeDatosPersonales()) {
                new JMensajesProperties("APP010").muestraMensaje();
                return false;
            }
            // Copio los datos de los hijos 1 y 2
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaDPHijo(new Object[] {
                        "_H1"
                    });
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaDPHijo(new Object[] {
                        "_H2"
                    });
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaHijosPag2(new Object[] {
                        "NOMH_H1"
                    });
            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .copiaHijosPag2(new Object[] {
                        "NOMH_H2"
                    });
            DatosPersonales.trasladarADeclaracion(getMotorReglas());

            new ValidacionesAnxB4(getMotorReglas()).comprobarMaternidadValencia();
            calculos.calculaRenta();
            // Se guarda la declaracion con los datos actuales
            String xmlDatos = ((Document) getMotorReglas().getDatos()).getDocumentElement().toString();
            Declaraciones.actualizarDeclaracion(getmClaveDec(), xmlDatos, getmDescripcion());
            // After a save, the open return is no longer marked as newly created.
            AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
        } else {
            calculos.calculaRenta();
            // Se guarda la declaracion con los datos actuales
            String xmlDatos = ((Document) getMotorReglas().getDatos()).getDocumentElement().toString();
            Declaraciones.actualizarDeclaracion(getmClaveDec(), xmlDatos, getmDescripcion());
            AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
            resultado = false;
        }

        return resultado;
    }

    public final void cortar() {
        try {
            // Recupero el ultimo campo de texto en el que estaba focalizado

            Object ultimoComponente = UltimoFoco.focoAntes();

            // If the last focused component is not a text component, the exception is caught and
            // nothing happens.
            JTextComponent componente = (JTextComponent) ultimoComponente;

            // Habilito el control pegar
            this.getMenuEditar().getMenuComponent(2).setEnabled(true); // de la barra de menu
            this.getmPopup().getComponent(2).setEnabled(true); // del menu contextual

            componente.requestFocusInWindow();
            componente.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    JTextComponent t = (JTextComponent) e.getSource();
                    t.setSelectionStart(getStart());
                    t.setSelectionEnd(getEnd());

                    t.cut();

                    t.removeFocusListener(this);
                }
            });

        } catch (Exception e) {
            // si no implementa lo necesario simplemente no hago nada.
        }

    }

    public final void copiar() {

        try {

            // Recupero el ultimo campo de texto en el que estaba focalizado

            Object ultimoComponente = UltimoFoco.focoAntes();

            JTextComponent componente = (JTextComponent) ultimoComponente;

            // Habilito el control pegar
            this.getMenuEditar().getMenuComponent(2).setEnabled(true); // de la barra de menu
            this.getmPopup().getComponent(2).setEnabled(true); // del menu contextual

            // Copy works the same way as cut: it acts on the next focus gain with the stored
            // selection, and the listener then removes itself.
            componente.requestFocusInWindow();
            componente.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    JTextComponent t = (JTextComponent) e.getSource();

                    t.setSelectionStart(getStart());
                    t.setSelectionEnd(getEnd());

                    t.copy();

                    t.removeFocusListener(this);
                }
            });
        } catch (Exception e) {
            // si no implementa lo necesario simplemente no hago nada.
        }

    }

    public final void pegar() {
        try {
            // Recupero el ultimo campo de texto en el que estaba focalizado

            Object ultimoComponente = UltimoFoco.focoAntes();

            JTextComponent componente = (JTextComponent) ultimoComponente;
            componente.requestFocusInWindow();
            componente.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    JTextComponent t = (JTextComponent) e.getSource();

                    // The stored selection is restored only when it is not empty. Otherwise the
                    // paste goes at the caret.
                    if (send > sstart) {

                        t.setSelectionStart(getStart());
                        t.setSelectionEnd(getEnd());

                    }

                    t.paste();

                    t.removeFocusListener(this);
                }
            });
        } catch (Exception e) {
            // si no implementa lo necesario simplemente no hago nada.
        }

    }
}
