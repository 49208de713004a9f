package es.selbezo.pare.re14;
import com.aeat.versprog.VersprogListener;
import com.aeat.versprog.gui.DialogoVersprog;
import com.aeat.versprog.nogui.VersprogNoGui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATBrowserLauncher;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.re14.gui.Dialogos.JDialogDescripcion;
import es.selbezo.pare.re14.gui.Dialogos.JDlgAcercade;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfProxy;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfProxyMsg;
import es.selbezo.pare.re14.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re14.gui.JPanelIntroduccionHtml;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.plaf.FontUIResource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Declaración de la Renta de las Personas Físicas
 */
public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    private JSplitPane splitPane2 = null;
    private JPanelIntroduccionHtml panelIntro = null;
    private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones = null;
    private static String mUrlGenerica = null;

    /**
     * Abre en el navegador una página de ayuda con los datos recibidos. La url
     * base se obtiene de crearUrlGenericaAO y se le añaden los parámetros.
     *
     * Borra los espacios en blanco del principio y el final de los textos
     * recibidos.
     *
     * @param tipo_p tipo de pagina html (AOL o AON).
     * @param texto la cadena a buscar.
     */
    public final void abrirURLAol(String tipo_p, String texto, String pp, String vp) {
        // Parametros web
        String parametros = "";

        // Validación
        String ptexto = texto == null ? "" : texto.trim();
        // A blank VP is sent as a single space, while a blank PP stays empty.
        String pPP = pp == null ? "" : pp.trim();
        String pVP = vp == null ? "" : vp.trim();
        vp = pVP.length() == 0 ? " " : pVP;
        String pOPCIONES = "";

        // Only AOL and AON are accepted, ignoring case. Any other type is logged and nothing is
        // opened.
        if (tipo_p.equalsIgnoreCase("AOL")) {
            parametros = "?q=" + ptexto;
        } else if (tipo_p.equalsIgnoreCase("AON")) {
            parametros = "?IMPUESTO=" + Constantes.getImpuesto() + "&MODELO=" + Constantes.getModelo() + "&EJERCICIO=" + Constantes.getEjercicioString() + "&FILTRO=" + Constantes.getImpuesto() + "&VP=" + vp + "&PP=" + pPP + "&TEXTO=" + ptexto;
        } else {
            AEATLogger.getLogger().error("El par\u00e1metro " + tipo_p + " no est\u00e1 soportado");
            return;
        }

        // Url
        String url = crearUrlGenericaAO(tipo_p);

        url += parametros;
        AEATLogger.getLogger().debug("URL " + tipo_p + " - " + url + "\n");
        try {
            // Failures to open the browser are logged and never propagated to the caller.
            abrirUrlEnNavegador(url);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

    }

    /**
     * Crea la url de la ayuda en html a partir de la url genérica.
     *
     * Se utiliza MessageFormat para ayudarse de los métodos propios como
     * getModelo o getEjercicio.
     *
     * @param tipo
     *            :
     * @return url
     */
    private static String crearUrlGenerica(String tipo) {
        String url = "";
        String letra = "INTERNET";
        String masletras = tipo;
        String entorno = "";
        // In ECR the environment is always "ECR" and the network is INTERNET unless the entity
        // codes match. Elsewhere the environment comes from the irpf.modelo resource.
        if (Aplicacion.isECR()) {
            entorno = "ECR";

            // Identificación de la red de origen: intranet según el tipo
            // de entidad, internet para el resto
            if ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640)
                    || ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 8448) && (Aplicacion.getCoddef().getCodigoVarios() == 144))) {
                letra = "INTRANET";
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        url = Irpf2014.mUrlGenerica;
        // The MessageFormat arguments are positional: {0} network, {1} environment, {2} tax year,
        // {3} version, {4} help type, {5} language, {6} empty. The pattern must keep this order.
        url = MessageFormat.format(mUrlGenerica, letra, entorno,
                String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), masletras, Aplicacion.getcIdioma(),
                "");

        return url;
    }

    /**
     * Crea la url de la ayuda en html a partir de la url genérica.
     *
     * Se utiliza MessageFormat para ayudarse de los métodos propios como
     * getModelo o getEjercicio.
     *
     * @param tipo
     * :
     * @return url
     */
    private static String crearUrlGenericaAO(String tipo) {
        String url = "";
        String letra = "INTERNET";
        String masletras = tipo;
        String entorno = "";
        if (Aplicacion.isECR()) {
            entorno = "ECR";

            // Identificación de la red de origen: intranet según el tipo
            // de entidad, internet para el resto
            if ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640)
                    || ((Aplicacion.getCoddef().getCodigoTipoEntidad() == 8448) && (Aplicacion.getCoddef().getCodigoVarios() == 144))) {
                letra = "INTRANET";
            }
        } else {
            entorno = getmResource().getString("irpf.modelo");
        }

        url = getmResource().getString("menu.urlGenericaAO");
        // The arguments follow the same positional order as in crearUrlGenerica: {0} network
        // through {6} empty.
        url = MessageFormat.format(mUrlGenerica, letra, entorno,
                String.valueOf(Constantes.getEjercicio()),
                Constantes.getVersion(), masletras, Aplicacion.getcIdioma(),
                "");

        return url;
    }

    /**
     * Muestra la web en el navegador del usuario
     * @param url La url a mostrar
     * @return true si se mostró sin problemas
     * @throws Exception si hay algún problema al mostrar la web
     */
    private static boolean abrirUrlEnNavegador(String url) throws Exception {
        return AEATBrowserLauncher.show(url, getAeatCFG());
    }

    public final void actualizaVer(boolean interactivo_p) throws ExceptionMotor {
        // Configuramos el proxy con autenticacion (si lo hay)
        // antes de intentar hacer el versionado.
        if (Aplicacion.configuracion().dameEntradaSinNull("Proxy usuario").equals("1")) {
            System.setProperty("http.proxyUsuario", "true");
            // The dialog is shown again until a proxy password system property exists or
            // http.proxyUsuario stops being "true". Setting it to "true" first makes the loop
            // start in the waiting state.
            do {
                JDlgConfProxy jdlg1 = new JDlgConfProxy(this);
                jdlg1.mostrar();
            } while (System.getProperty("http.proxyUsuario").equals("true") && System.getProperty("http.proxyPassword") == null);
        } else {
            // aplicar proxy sin autenticacion
            aplicarConfiguracionProxy();
        }

        // In ICA environments, or in ECR with entity type 16640, the version check is skipped
        // entirely, even when interactive.
        if (Aplicacion.isECR()
                && (Aplicacion.isEntornoIca()
                || Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640)) {
            // en los entornos ICA o con tipo entidad 16640
            // no se hace el versionado
        } else {

            // A versprog value of "0" in ECR suppresses only the non-interactive check. The user
            // can still request it from the menu.
            if (Aplicacion.isECR()
                    && ("0".equals(Aplicacion.configuracion().dameEntrada(
                    "versprog"))) && !interactivo_p) {
                return;
            }

            // Starting at 1 keeps the loop going until the first button (index 0) is chosen. Index
            // 1 opens the proxy settings and asks again, and index 2 cancels. Closing the window
            // returns CLOSED_OPTION (-1), so the question is asked again.
            int seleccion = 1;
            if (interactivo_p) {
                while (seleccion != 0) {
                    seleccion = JOptionPane.showOptionDialog(this, Aplicacion.getmResource().getString("dlgActualizar.actVer"), // message
                            Aplicacion.getmResource().getString("dlgActualizar.actVer"), // title
                            JOptionPane.YES_NO_CANCEL_OPTION, // options type
                            JOptionPane.PLAIN_MESSAGE, // message type
                            new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource(DIRECTORIO_IMAGES + "iconaeat.gif"))), // icon
                            new Object[]{
                                Aplicacion.getmResource().getString("dlgActualizar.boton1"),
                                Aplicacion.getmResource().getString("dlgActualizar.boton2"),
                                Aplicacion.getmResource().getString("boton.cancelar")}, // options
                            Aplicacion.getmResource().getString("boton.cancelar")); // default option
                    if (seleccion == 2) {
                        // Cancelar
                        return;
                    } else if (seleccion == 1) {
                        //Configurar
                        JDlgConfProxy jdlg = new JDlgConfProxy(this);
                        jdlg.mostrar();
                    }
                }
            }

            // The platform code is the prefix ECR or 100 plus W, M or L. Any system not starting
            // with Windows or Mac is treated as L.
            String plat = System.getProperty("os.name");
            String platversprog = "";
            // windows
            if (Aplicacion.isECR()) {
                if (plat.startsWith("Windows")) {
                    platversprog = "ECRW";
                } // mac
                else if (plat.startsWith("Mac")) {
                    platversprog = "ECRM";
                } // linux y resto
                else {
                    platversprog = "ECRL";
                }
            } // general
            else // windows
            {
                if (plat.startsWith("Windows")) {
                    platversprog = "100W";
                } // mac
                else if (plat.startsWith("Mac")) {
                    platversprog = "100M";
                } // linux y resto
                else {
                    platversprog = "100L";
                }
            }

            if (interactivo_p) {
                new DialogoVersprog(this, platversprog, "" + Constantes.getEjercicio() + "", Constantes.getVersion()).setVisible(true);
            } else {
                // modo sin interfaz gráfica
                String baseUrl = "https://www2.agenciatributaria.gob.es/sincertificados";
                // Without a GUI, version-check errors reach the user only through this listener.
                // The listener may open the proxy dialogs.
                VersprogListener versprogListener = new VersprogListener() {
                    @Override
                    public void errorVersprog(Object msgerror) {
                        try {
                            mostrarMensajeConfigurarConexion(Aplicacion.getInstancia(), msgerror);
                        } catch (ExceptionMotor e) {
                            e.printStackTrace();
                        }
                    }
                };
                new VersprogNoGui(this, platversprog, Constantes.getEjercicioString(), Constantes.getVersion(), baseUrl, versprogListener, new String[0]).siguiente();
            }

        }
    }

    /**
     * Configuración Proxy y autenticación
     *
     * @throws ExceptionMotor
     */
    protected void mostrarMensajeConfigurarConexion(final JFrame frame, Object msgerror) throws ExceptionMotor {

        // Solo se considera error para mostrar este dialogo
        // si errormsg es un objeto Exception
        if (!(msgerror instanceof Exception)) {
            // Messages that are not exceptions are ignored, so no proxy dialog is shown for them.
            return;
        }

        // A proxyerror entry of "1" suppresses the proxy error dialog entirely.
        if (Aplicacion.getAeatCFG().dameEntradaSinNull("proxyerror").equals("1")) {
            return;
        }

        JDlgConfProxyMsg jdlg2 = new JDlgConfProxyMsg(this);
        AEATHerramientas.centrarVentana(jdlg2);
        jdlg2.setVisible(true);
        jdlg2.dispose();

        if (jdlg2.isConfigurar()) {
            // The dialog loop has the same exit rule as in actualizaVer, but here the user flag
            // may also be absent.
            do {
                JDlgConfProxy jdlg1 = new JDlgConfProxy(this);
                jdlg1.mostrar();
            } while (System.getProperty("http.proxyUsuario") != null && System.getProperty("http.proxyUsuario").equals("true") && System.getProperty("http.proxyPassword") == null);
        }
    }

    /**
     * Método que lee la configuración de proxy y la fija como property del
     * System
     */
    public static void aplicarConfiguracionProxy() {

        Properties props = System.getProperties();

        // HTTPS and HTTP proxies are set independently. Disabling one removes its host and port,
        // so connections of that scheme go direct.
        if (getAeatCFG().dameEntradaSinNull("Proxy https").equals("1")) {
            props.put("https.proxySet", "true");
            props.put("https.proxyHost", getAeatCFG().dameEntrada("Host Proxy https"));
            props.put("https.proxyPort", getAeatCFG().dameEntrada("Port Proxy https"));
        } else {
            props.setProperty("https.proxySet", "false");
            props.remove("https.proxyHost");
            props.remove("https.proxyPort");
        }

        if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
            props.put("http.proxySet", "true");
            props.put("http.proxyHost", getAeatCFG().dameEntrada("Host Proxy http"));
            props.put("http.proxyPort", getAeatCFG().dameEntrada("Port Proxy http"));
        } else {
            props.setProperty("http.proxySet", "false");
            props.remove("http.proxyHost");
            props.remove("http.proxyPort");
        }
        // Como máximo se sigue una redirección HTTP
        System.setProperty("http.maxRedirects", "1");
    }

    /**
     * Se prepara la autenticación del Proxy
     */
    public static void aplicarAutenticacionProxy() {
        Properties props = System.getProperties();

        if (getAeatCFG().dameEntradaSinNull("Proxy usuario").equals("1")) {
            props.setProperty("http.proxyUsuario", "true");
            props.setProperty("http.proxyUser", getAeatCFG().dameEntrada(
                    "Proxy username"));
            // The JVM-wide authenticator reads the properties on every proxy challenge, so a
            // password entered later is picked up. An empty or missing password opens the proxy
            // dialog once and then re-reads the property. If it is still null, an empty password
            // is sent.
            Authenticator.setDefault(new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    String user = System.getProperty("http.proxyUser");
                    String password = System.getProperty("http.proxyPassword");
                    if (password == null || password.length() == 0) {
                        try {
                            new JDlgConfProxy(AEAT100j.getFrame()).mostrar();
                        } catch (ExceptionMotor e) {
                            e.printStackTrace();
                        }
                        password = System.getProperty("http.proxyPassword");
                    }
                    AEATLogger.getLogger().debug("Proxy auth: " + user);
                    return (new PasswordAuthentication(user, password == null ? new char[0] : password.toCharArray()));
                }
            });
        } else {
            // Turning authentication off clears the global authenticator and the stored
            // credentials, so no earlier user is reused.
            Authenticator.setDefault(null);
            props.setProperty("http.proxyUsuario", "false");
            props.remove("http.proxyUser");
            props.remove("http.proxyPassword");
        }
    }

    /**
     * Descarga y procesa el xml de la ayuda online.
     *
     * @param p_url url del xml
     * @return lista con las ayudas estructuradas
     *
     */
    private List<Ao> conectarYParsearAyudaOnlae(URL p_url) {
        // en ECR, en modo formación o con la opción deshabilitada no se conecta
        if (isECR() && ("true".equals(System.getProperty("ecr.formacion")) || "0".equals((configuracion().dameEntrada("aol"))))) {
            // A null return means no online help was loaded, both here and on any connection or
            // parse failure.
            AEATLogger.getLogger().info("conectar y parsear AO --> Opci\u00f3n deshabilitada");
            return null;
        }

        URL url = p_url;
        List<Ao> lista = null;

        try {
            DocumentBuilderFactory factory = null;
            DocumentBuilder builder = null;
            Document doc = null;
            Proxy proxyObj = null;
            // The proxy is passed only to this connection, using the HTTP proxy settings. It
            // applies even for https URLs.
            if (getAeatCFG().dameEntradaSinNull("Proxy http").equals("1")) {
                String host = getAeatCFG().dameEntrada("Host Proxy http");
                String port = getAeatCFG().dameEntrada("Port Proxy http");
                SocketAddress address = new InetSocketAddress(host, Integer.valueOf(port).intValue());
                proxyObj = new Proxy(Proxy.Type.HTTP, address);
            }
            HttpURLConnection con;
            if (proxyObj != null) {
                con = (HttpURLConnection) url.openConnection(proxyObj);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            // Only establishing the connection is bounded by the timeout. Reading the response is
            // not.
            con.setConnectTimeout(Constantes.getTimeoutEsperaAos());
            con.connect();

            InputStream xmlInput = new BufferedInputStream(con.getInputStream());

            try {
                factory = DocumentBuilderFactory.newInstance();
                // Sin resolución de entidades externas
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setExpandEntityReferences(false);
                builder = factory.newDocumentBuilder();
                doc = builder.parse(xmlInput);
                // Only the document's first child is examined. The result stays null unless it is
                // an element named aos.
                Node nodoAos = doc.getChildNodes().item(0);
                if (nodoAos.getNodeName().equals("aos")) {
                    lista = procesarNodoAos(nodoAos);
                }
            } catch (ParserConfigurationException e) {
                AEATLogger.getLogger().error(e);
            } catch (SAXException e) {
                AEATLogger.getLogger().error(e);
            }

        } catch (IOException e) {
            // I/O errors are logged at info level and yield null. Parse errors are logged as
            // errors and also yield null.
            AEATLogger.getLogger().info("conectar y parsear AO -->" + e);
        }
        return lista;
    }

    /**
     * Procesa los nodos "ao" hijos del nodo "aos".
     *
     * @param nodoAos_p nodo "aos"
     * @return lista con las ayudas procesadas
     *
     */
    private List<Ao> procesarNodoAos(Node nodoAos_p) {
        List<Ao> aos = new ArrayList<Ao>();
        NodeList hijos = nodoAos_p.getChildNodes();
        for (int i = 0; i < hijos.getLength(); i++) {
            Node nodoAo = hijos.item(i);
            // Children that are not "ao" elements, such as whitespace text nodes, are skipped
            // silently.
            if (nodoAo.getNodeName().equals("ao")) {
                Ao ao = procesarNodoAo(nodoAo);
                if (ao != null) {
                    aos.add(ao);
                } else {
                    AEATLogger.getLogger().error("Error al procesar un nodo Aoe");
                }
            }
        }
        return aos;
    }

    /**
     * Procesa un nodo "ao".
     *
     * @param nodo_p nodo "ao"
     * @return la ayuda, o null si el nodo no es "ao"
     *
     */
    private Ao procesarNodoAo(Node nodo_p) {

        // This check is redundant when called from procesarNodoAos, but it keeps the null contract
        // for other callers.
        if (nodo_p.getNodeName().equals("ao")) {
            Ao ao = new Ao();
            NodeList hijos = nodo_p.getChildNodes();
            for (int i = 0; i < hijos.getLength(); i++) {
                Node nodo = hijos.item(i);
                // Only the first child of each field is read. Empty elements, or fields whose
                // first child is not text, leave that property unset. Unknown tags are ignored.
                if (nodo.getFirstChild() != null) {
                    String texto = nodo.getFirstChild().getNodeValue();
                    if (nodo.getNodeName().equals("nv")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombreVentana(texto);
                        }
                    } else if (nodo.getNodeName().equals("np")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setNombrePanel(texto);
                        }
                    } else if (nodo.getNodeName().equals("tv")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitVentana(texto);
                        }
                    } else if (nodo.getNodeName().equals("tp")) {
                        if (nodo.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            ao.setTitPanel(texto);
                        }
                    }
                }
            }
            return ao;
        } else {
            return null;
        }
    }

    /**
     * Muestra el tema de ayuda. Se llama al controlador de ayuda y se ejecuta el
     * ID
     */
    public final void temasAyuda() {
        getmHb()
                .showID(getmResourceAyuda().getString("manejodelprograma"),
                        "javax.help.MainWindow",
                        "IRPF " + Constantes.getEjercicio());

    }

    /**
     * Muestra el diálogo "Acerca de…".
     *
     * @throws ExceptionMotor
     */
    public final void acercaDe() throws ExceptionMotor {
        AEATHerramientas.visualizarDialogo(new JDlgAcercade(this, true, getmResource(), Constantes.getVersion(), Constantes.getREVISION()));
    }

    /**
     * Muestra el diálogo de descripción centrado en la pantalla.
     *
     * @throws ExceptionMotor
     */
    public final void descripcion() throws ExceptionMotor {
        // Dialogo.
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        // Centering example: on a 1920x1080 screen the 360x285 dialog goes to (1920-360)/2 = 780
        // and (1080-285)/2 = 397.
        JDialogDescripcion infoDescripcion = new JDialogDescripcion(AEAT100j.getFrame(), true);
        // Titulo dialogo
        infoDescripcion.setTitle(getmResource().getString("menu.descripcion"));
        // Tamaño.
        infoDescripcion.setSize(360, 285);
        // Centrar el dialogo.
        infoDescripcion.setLocation((pantalla.width - infoDescripcion.getSize().width) / 2, (pantalla.height - infoDescripcion.getSize().height) / 2);
        // Visualizo.
        infoDescripcion.setVisible(true);
        infoDescripcion.dispose();
    }

    public final void fuentesPorDefecto() throws Exception {
        // An increment of 0 reapplies the saved size. It does not return to the initial size.
        cambiarFuente(0);
    }

    /**
     * Cambia el tamaño de la letra de todos los componentes.
     *
     * @throws Exception
     */
    public final void cambiarFuente(int incremento_p) throws Exception {
        // se rehabilita la acción contraria
        if (incremento_p == 1) {
            // After growing or shrinking the text, the opposite action becomes available again.
            getAccionDisminuirFuente().setEnabled(true);
        } else if (incremento_p == -1) {
            getAccionAumentarFuente().setEnabled(true);
        }
        int grupo = 1;

        int base = 12;
        int rowHeightBase = 16;
        int incremento = 0;
        String currentLookAndFeel = "";

        try {
            // A missing or non-numeric mTamFuente starts from 0 on screens up to 1024 pixels wide,
            // and from 1 otherwise.
            incremento = Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente"));
            currentLookAndFeel = UIManager.getLookAndFeel().getClass().getName();

        } catch (Exception e) {
            // sin tamaño guardado se parte de la resolución de pantalla
            if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024) {
                grupo = 0;
            }

            incremento = grupo;
        }

        // Each step changes the font size and the tree row height by 2 points. For example, a
        // saved value of 1 plus +1 gives 2: the font is 12 + 4 = 16 and rows are 16 + 4 = 20.
        incremento += incremento_p;

        final UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        if (currentLookAndFeel.endsWith("LowVisionMetalLookAndFeel")) {
            // With the low-vision look and feel, the same step of 2 starts from 22 and 26. For
            // example, an increment of 1 gives 24-point text and 28-pixel rows.
            base = 22;
            rowHeightBase = 26;
        }

        final Font newFontBold = new FontUIResource("Dialog", Font.BOLD,
                base + (incremento * 2));
        final Font newFontPlain = new FontUIResource("Dialog",
                Font.PLAIN, base + (incremento * 2));
        final int newRowHeight = rowHeightBase + (incremento * 2);

        defaults.put("Label.font", newFontBold);
        defaults.put("TitledBorder.font", newFontBold);
        defaults.put("ComboBox.font", newFontPlain);
        defaults.put("Button.font", newFontPlain);
        defaults.put("RadioButton.font", newFontPlain);
        defaults.put("CheckBox.font", newFontPlain);
        defaults.put("TextPane.font", newFontPlain);
        defaults.put("TextField.font", newFontPlain);
        defaults.put("Menu.font", newFontPlain);
        defaults.put("MenuBar.font", newFontPlain);
        defaults.put("Menu.acceleratorFont", newFontPlain);
        defaults.put("MenuItem.font", newFontPlain);
        defaults.put("MenuItem.acceleratorFont", newFontPlain);
        defaults.put("Table.font", newFontPlain);
        defaults.put("TextArea.font", newFontPlain);
        defaults.put("TableHeader.font", newFontPlain);
        defaults.put("Tree.font", newFontPlain);
        defaults.put("CheckBoxMenuItem.font", newFontPlain);
        defaults.put("CheckBoxMenuItem.acceleratorFont", newFontPlain);
        defaults.put("ToolTip.font", newFontPlain);
        defaults.put("ProgressBar.font", newFontPlain);
        defaults.put("Tree.rowHeight", newRowHeight);
        defaults.put("List.font", newFontPlain);
        defaults.put("TabbedPane.font", newFontPlain);
        defaults.put("Panel.font", newFontPlain);
        // Dar tamaño a separador
        defaults.put("ToolBar.separatorSize",
                new DimensionUIResource(rowHeightBase + 22, 8));

        // The defaults must be changed before the UI tree is refreshed, or the components keep
        // their old fonts.
        SwingUtilities.updateComponentTreeUI(this);

        if (splitPane2 != null) {
            // actualizamos el ui del splitpane para que el divisor
            // cambie del tamaño y aparezcan las barras de desplazamiento si
            // hace falta
            getSplitPane2().updateUI();
            // A divider at 0 is left where it is. Otherwise it is moved to fit the NIF header at
            // its new size.
            if (splitPane2.getDividerLocation() != 0) {
                splitPane2.setDividerLocation(dameAltoCabNIF());
            }
        }

        // The list is re-read and null-checked on each pass. Personal data panels are refreshed
        // separately because they may be outside this window's tree.
        for (int x = 0; getmListaPanelesDatosPersonales() != null && x < getmListaPanelesDatosPersonales().size(); x++) {
            // Paneles de datos personales
            SwingUtilities.updateComponentTreeUI(getmListaPanelesDatosPersonales()
                    .get(x));
        }
        if (jpanelIndiceDeclaraciones != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIndiceDeclaraciones());
        }

        if (panelIntro != null) {
            SwingUtilities.updateComponentTreeUI(getPanelIntroduccion());
        }
        // The increment is saved only after all changes are applied, so the next start and the
        // next step begin from it.
        getAeatCFG().escribeEntrada("mTamFuente", incremento + "");

        // Actualizamos la vista
        actualizarVista(true);
    }

    private int dameAltoCabNIF() {
        int altoDiv = 0;
        if (getmPanelcabnif() != null) {
            // The header is refreshed first so that its preferred size reflects the new fonts.
            SwingUtilities.updateComponentTreeUI(getmPanelcabnif());
            altoDiv = getmPanelcabnif().getPreferredSize().height;
            if (getmPanelcabnif().getPreferredSize().width > getSplitPane2().getWidth()) {
                // The split gets 30 extra pixels when the header is wider than the split pane.
                altoDiv += 30;
            }
        }
        return altoDiv;
    }
}
