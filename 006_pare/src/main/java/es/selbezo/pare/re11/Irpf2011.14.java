package es.selbezo.pare.re11;

import com.Ostermiller.util.Browser;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.motorImp.JDialogImpre;
import es.selbezo.pare.re11.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re11.gui.Dialogos.ecr.JDialogoImpresasTxt;
import es.selbezo.pare.re11.gui.JPanelCabNIF;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.Pdf100;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    private static Object[][] mArrayViviendaD = new Object[4][2];
    private static Object[][] mArrayViviendaC = new Object[4][2];
    private static Object[][] mArrayURcomunes = new Object[ Constantes.getDdffMaxOcurrUrC() ][10];
    private static double dRAOCDEC = 0d;
    private static double dRAOCCON = 0d;

    private static String mUrlGenerica;
    private static boolean bVengoDeDatosPersonales = false;
    private boolean bHacerCalculos = true;
    private boolean bPuedoSalirDeDatosPersonales;
    private static String nombrePanelActual = "";
    private int iPerfil;
    private boolean bNueva = true;

    private static String mDescripcion = "";
    private static Action accionVerImpresas;
    private static JPanelCabNIF mPanelcabnif;
    private List<JPanel> mListaPanelesDatosPersonales = new ArrayList<JPanel>();

    private static JDialogImpre mjii;
    private static boolean lanzarImp = false;
    private Thread loadThread;
    private final Object lock = new Object();
    // Objeto para la espera del hilo ThreadHilo4
    private static Object lockhilo4 = new Object();
    private int retornoSwingThread = 0;

    private static Semaphore semaforoEjecutoReglas = new Semaphore(100);

    // Envía cada declaración por URL o mediante un comando (UNC), generando
    // antes el fichero ROC cuando el resultado es positivo y la forma de pago es "2".
    private boolean envioIntegra(final List<String> al, Declarantes[] dec) {
        // The file list and the declarant array are indexed together, so al must hold at least
        // dec.length entries, in the same order.
        for (int i = 0; i < dec.length; i++) {
            // Coger la operación y el importe.
            FuncionesRentaComun pd = (FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
            // Switching the rule engine to this declarant must come first, because every partida
            // read below is taken from the current declaration.
            pd.irDeclaracion(dec[i]);
            String sOpera = getMotorReglas().obtenerPartidaString("FPAGOC");
            String sImporte = getMotorReglas().obtenerPartidaString("RESULTADO");
            String sRoc = null;
            String rutaRoc = null;
            // The ROC file is written only when RESULTADO parses to a positive amount and FPAGOC
            // is exactly "2"; a non-numeric RESULTADO throws NumberFormatException out of the
            // method.
            if (Double.parseDouble(sImporte) > 0 && "2".equals(sOpera)) {
                sRoc = creaRoc();
                // The ROC path is the declaration file path with "." plus the model code replaced
                // by ".ROC"; every occurrence is replaced, so the model code must appear only as
                // the extension.
                rutaRoc = al.get(i).replace("." + Constantes.getModelo(), ".ROC");
                File FileRoc = new File(rutaRoc);
                try {
                    // A failed write returns false at once, so declarations later in the array are
                    // not sent.
                    FileWriter fw = new FileWriter(FileRoc);
                    fw.write(sRoc);
                    fw.flush();
                    fw.close();
                } catch (IOException ex) {
                    AEATLogger.getLogger().fatal(ex);
                    return false;
                }
            }

            String sFormaEnvio = Aplicacion.configuracion().dameEntradaSinNull("FormaEnvio");
            String sRutaEnvio = Aplicacion.configuracion().dameEntradaSinNull("RutaEnvio");
            String sUrl;
            // The wait indicator is paused while the ECR001 message is shown and resumed
            // afterwards; an exception in between returns without resuming it.
            AEAT100j.getEspera().pause();
            int nVerificacionDatos = 0;
            // retornoSwingThread is reset before the message so that the value copied afterwards
            // comes from this message only.
            retornoSwingThread = 0;
            try {
                new JMensajesProperties("ECR001").muestraMensaje();
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
                return false;
            }
            nVerificacionDatos = retornoSwingThread;
            AEAT100j.getEspera().resume();
            if ("URL".equalsIgnoreCase(sFormaEnvio)) {
                // Backslashes are turned into forward slashes so that Windows paths can be carried
                // in the query string.
                sUrl = sRutaEnvio + "?FIC=" + al.get(i).replace("\\", "/");
                if (sRoc != null) {
                    sUrl += "&ROC=" + rutaRoc.replace("\\", "/");
                }
                try {
                    abrirURL(sUrl);
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal(ex);
                    return false;
                }
            } else if ("UNC".equalsIgnoreCase(sFormaEnvio)) {
                if (sRoc != null) {
                    // For UNC the ROC path is appended as one more space-separated argument of the
                    // configured command.
                    sRutaEnvio += " " + rutaRoc;
                }
                try {
                    Runtime.getRuntime().exec(sRutaEnvio);
                } catch (IOException ex) {
                    AEATLogger.getLogger().fatal(ex);
                    return false;
                }
            }
        }
        return true;
    }

    // Creo el ROC
    private String creaRoc() {
        StringBuffer sRoc = new StringBuffer();
        sRoc.append(getMotorReglas().obtenerPartidaString("SPNIF"));
        // Sixteen zeros, e.g. "0000000000000000".
        sRoc.append(String.format("%016d", 0));
        sRoc.append("001");
        sRoc.append("01");
        sRoc.append(Constantes.getModelo());
        sRoc.append("09");
        sRoc.append("0A");
        sRoc.append("E");
        sRoc.append("I");
        sRoc.append(getMotorReglas().obtenerPartidaString("SPNIF"));
        sRoc.append(String.format("%05d", 0));
        // The amount is formatted to 13 integer and 2 decimal positions and its first character is
        // dropped, so the width written is one less than the formatted string.
        sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("Y1PLAZO"), 13, 2).substring(1));
        // The TCPP112 amount is used only when it is non-zero and ZCOMPE is exactly "true";
        // otherwise RESULTADO is written in the same format.
        if (Double.parseDouble(getMotorReglas().obtenerPartidaString("TCPP112")) != 0
                && "true".equals(getMotorReglas().obtenerPartidaString("ZCOMPE"))) {
            sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("TCPP112"), 13, 2).substring(1));
        } else {
            sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("RESULTADO"), 13, 2).substring(1));
        }
        if ("true".equalsIgnoreCase(getMotorReglas().obtenerPartidaString("Y02"))) {
            sRoc.append("2");
        } else {
            sRoc.append("1");
        }
        // Hyphens are removed so that Y81 fills the field without separators.
        sRoc.append(getMotorReglas().obtenerPartidaString("Y81").replaceAll("-", ""));
        sRoc.append(Pdf100.formateaNumero(getMotorReglas().obtenerPartidaString("Y1PLAZO"), 13, 2).substring(1));
        // Thirty-four blanks of padding.
        sRoc.append(String.format("%34.34s", ""));
        sRoc.append(getMotorReglas().obtenerPartidaString("ANAGRAMA").replaceAll("-", ""));
        // The name is left-aligned and cut or padded to exactly 40 characters.
        sRoc.append(String.format("%-40.40s", getMotorReglas().obtenerPartidaString("SPNOM")));
        sRoc.append(String.format("%80.80s", ""));
        // The record closes with 32 zeros.
        sRoc.append(String.format("%032d", 0));

        return sRoc.toString();
    }

    // Abre en el navegador la URL de presentación de cada fichero de la lista.
    public final boolean envioInmediatoNormal(List<String> al) {
        try {
            for (int i = 0; i < al.size(); i++) {
                String sACTUA = "";
                boolean useDefaultBrowser = true;
                String sTipoPres = getmResource().getString("irpf.modelo");

                // Si la aplicación es RENTA ECR se utilizarán los parámetros
                // para la generación de las url específicos.
                if (!Aplicacion.isECR()) {
                    sACTUA = "INTERNET";
                } else {
                    sTipoPres = "ECR";
                    // In ECR the codes 9126421 and 12272149 select INTRANET with the default
                    // browser; any other code uses INTERNET in a new browser window.
                    switch (Aplicacion.getCoddef().getCodigoPT()) {
                        case 9126421:
                        case 12272149:
                            sACTUA = "INTRANET";
                            break;
                        default:
                            sACTUA = "INTERNET";
                            useDefaultBrowser = false;
                    }
                }
                String sIDSRC = "PIR";
                // The query parameter is built before the slash replacement, so the replacement
                // affects only the file path.
                String sRUTFIC = "?FIC=" + al.get(i);

                // Se cambian las "\" por "/"
                sRUTFIC = sRUTFIC.replace('\\', '/');

                String sUrl;
                if (!Aplicacion.isECR()) {
                    // Construcción de la url.
                    sUrl = MessageFormat.format(mUrlGenerica, new Object[]{
                                sACTUA, sTipoPres, String.valueOf(Constantes.getEjercicio()),
                                Constantes.getVersion(), sIDSRC, AEAT100j.getcIdioma(), sRUTFIC
                            });
                    AEATLogger.getLogger().info(sUrl);
                } else {
                    sUrl = MessageFormat.format(mUrlGenerica, new Object[]{
                                sACTUA, "ECR", String.valueOf(Constantes.getEjercicio()),
                                Constantes.getVersion(), sIDSRC, AEAT100j.getcIdioma(), sRUTFIC
                            });
                    AEATLogger.getLogger().info(sUrl);
                }
                // Browser.init is called for every file before the URL is shown.
                Browser.init();
                if (useDefaultBrowser) {
                    Browser.displayURL(sUrl);
                } else {
                    Browser.displayURLinNew(sUrl);
                }
                AEATLogger.getLogger().info(sUrl);
            }
            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("\n\r", e);
            return false;
        }
    }

    public final void importarFicheroInternet() {
        try {
            String[] extensionDescripcion = {getmResource().getString("presentacionTelematica.filtro")};
            String[] extensionNemotecnicos = {Constantes.getModelo()};
            String rutaFichero = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(
                    getAeatCFG().dameEntrada("ruta fichero internet"));
            java.io.File fichero = AEATHerramientas.seleccionarFicheroParaLeer(this, null, extensionDescripcion,
                    extensionNemotecnicos, rutaFichero);
            // A cancelled file selection returns with no message.
            if (fichero == null) {
                return;
            }
            rutaFichero = fichero.toString();
            Pdf100 e = new Pdf100();
            List rdo = e.importarFichero(rutaFichero);

            // A non-empty result holds import errors and is shown in an error list for the current
            // declaration; an empty result means success.
            if (rdo.size() > 0) {
                JListaErrores jle = new JListaErrores(new Declarantes[]{
                            ((FuncionesRentaComun) getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion()
                        }, this, 1, rdo);
                jle.setVisible(true);
                jle.dispose();
            } else {
                JOptionPane.showMessageDialog(this, "Fichero importado...", "ACABADO",
                        JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private Action getAccionesNumeroDeclaraciones() {
        // The action is created once and stored in a static field, so every instance shares it and
        // its listener refers to the first instance that built it.
        if (accionVerImpresas == null) {
            accionVerImpresas = new AEATAction(getmResource().getString("menu.visualizar"),
                    DIRECTORIO_IMAGES + "filefind.png") {
                static final long serialVersionUID = 0;

                {
                    putValue(SHORT_DESCRIPTION, "Visualizar número de declaraciones");
                }

                @Override
                public void actionperformed(ActionEvent e) {
                    JDialogoImpresasTxt jdi
                            = new JDialogoImpresasTxt(Irpf2011.this, Aplicacion.getImpresas());
                    jdi.setLocationRelativeTo(Irpf2011.this);
                    jdi.pack();
                    jdi.setVisible(true);
                }
            };
        }
        return accionVerImpresas;
    }

    public static void refrescarContenedores() {
        // Identificamos el panel que estará activo.
        Container cont = null;
        // When both a container and a manager are active, the manager's panel takes precedence as
        // the target for the reflective call.
        if (getjContenedorActual() != null) {
            getjContenedorActual().cargar();
            if (getjContenedorActual().getPanelDLG() != null) {
                cont = getjContenedorActual().getPanelDLG();
            }
        }
        if (getjGestorActual() != null) {
            getjGestorActual().cargar();
            if (getjGestorActual().getmPanel() != null) {
                cont = getjGestorActual().getmPanel();
            }
        }

        if (cont != null) {
            try {
                // Se obtiene el método cargar. No tiene parámetros de entrada.
                java.lang.reflect.Method met = cont.getClass().getDeclaredMethod("cargar",
                        (Class[]) null);

                // Se invoca al método cargar sin argumentos.
                met.invoke(cont);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void setbHacerCalculos(boolean bHacerCalculos) {
        this.bHacerCalculos = bHacerCalculos;
    }

    public final boolean isbHacerCalculos() {
        return bHacerCalculos;
    }

    public static void setNombrePanelActual(String mNombrePanelActual) {
        nombrePanelActual = mNombrePanelActual;
    }

    public static String getNombrePanelActual() {
        return nombrePanelActual;
    }

    public final void setiPerfil(int iPerfil) {
        this.iPerfil = iPerfil;
    }

    public final int getiPerfil() {
        return iPerfil;
    }

    public static void setbVengoDeDatosPersonales(boolean bVengoDeDatosPersonales) {
        Irpf2011.bVengoDeDatosPersonales = bVengoDeDatosPersonales;
    }

    public static boolean isbVengoDeDatosPersonales() {
        return bVengoDeDatosPersonales;
    }

    public final void setbPuedoSalirDeDatosPersonales(boolean bPuedoSalirDeDatosPersonales) {
        this.bPuedoSalirDeDatosPersonales = bPuedoSalirDeDatosPersonales;
    }

    public final boolean isbPuedoSalirDeDatosPersonales() {
        return bPuedoSalirDeDatosPersonales;
    }

    public static void setdRAOCCON(double dRAOCCON) {
        Irpf2011.dRAOCCON = dRAOCCON;
    }

    public static double getdRAOCCON() {
        return dRAOCCON;
    }

    public static void setdRAOCDEC(double dRAOCDEC) {
        Irpf2011.dRAOCDEC = dRAOCDEC;
    }

    public static double getdRAOCDEC() {
        return dRAOCDEC;
    }

    public static void setmArrayViviendaC(String[][] mArrayViviendaC) {
        // The setter makes a shallow copy: the outer array is new, but the rows are still shared
        // with the caller.
        Irpf2011.mArrayViviendaC = mArrayViviendaC.clone();
    }

    public static Object[][] getmArrayViviendaC() {
        return mArrayViviendaC;
    }

    public static void setmArrayViviendaD(String[][] mArrayViviendaD) {
        Irpf2011.mArrayViviendaD = mArrayViviendaD.clone();
    }

    public static Object[][] getmArrayViviendaD() {
        return mArrayViviendaD;
    }

    public static void setArrayURcomunes(Object[][] aArrayURcomunes) {
        // Unlike the vivienda setters this keeps the caller's array itself, so later changes by
        // the caller are seen here.
        mArrayURcomunes = aArrayURcomunes;
    }

    public static Object[][] getArrayURcomunes() {
        return mArrayURcomunes;
    }

    public final void setbNueva(boolean bNueva) {
        this.bNueva = bNueva;
    }

    public final boolean isbNueva() {
        return bNueva;
    }

    public static void setmDescripcion(String mDescripcion) {
        Irpf2011.mDescripcion = mDescripcion;
    }

    public static String getmDescripcion() {
        return mDescripcion;
    }

    public static void setmPanelcabnif(JPanelCabNIF aPanelcabnif) {
        mPanelcabnif = aPanelcabnif;
    }

    public static JPanelCabNIF getmPanelcabnif() {
        return mPanelcabnif;
    }

    public final void setmListaPanelesDatosPersonales(ArrayList<JPanel> mListaPanelesDatosPersonales) {
        this.mListaPanelesDatosPersonales = mListaPanelesDatosPersonales;
    }

    public List<JPanel> getmListaPanelesDatosPersonales() {
        return mListaPanelesDatosPersonales;
    }

    /**
     * The semaphore starts with 100 permits and is shared by all instances.
     */
    public static Semaphore getSemaforoEjecutoReglas() {
        return semaforoEjecutoReglas;
    }

    // Muestra el menú emergente de edición o el completo con el botón derecho
    class muestraPopUps extends MouseAdapter implements AWTEventListener {

        private final JPopupMenu jpmEdicion;
        private final JPopupMenu jpmCompleto;
        private final Component mPadre;

        public muestraPopUps(final JPopupMenu completo, final JPopupMenu edicion, Component padre) {
            this.jpmCompleto = completo;
            this.jpmEdicion = edicion;
            this.mPadre = padre;
        }

        @Override
        public void mouseExited(MouseEvent e) {
            if (e.isConsumed()) {
                return;
            }
            if (e.getSource() == mPadre) {
                jpmCompleto.setVisible(false);
            }
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            if (e.isConsumed()) {
                return;
            }
            // No popup is shown while no declaration is open, and the event is then left
            // unconsumed.
            if (!ismDecAbierta()) {
                return;
            }    // No dejar abrir el popmenu si no hay declaraciones.
            int wButton = e.getButton();
            // Mostrar el popmenu de edición (dentro de un diálogo) o completo.
            if (wButton == MouseEvent.BUTTON3) {
                boolean isedition = false;
                boolean isCampoRC = false;
                Component object = (Component) e.getSource();
                Component o;
                // The loop stops at the first enclosing Dialog, and o keeps that dialog as the
                // parent of the edit popup.
                for (o = object; o != null; o = o.getParent()) {
                    if (Dialog.class.isAssignableFrom(o.getClass())) {
                        isedition = true;
                        break;
                    }
                }
                if (object.getName() != null && (object.getName().equals("RFC1DLG") || object.getName().equals("RCDLG")
                        || object.getName().equals("RCDDLG") || object.getName().equals("VARRC")
                        || object.getName().equals("REFERENCIA2") || object.getName().equals("REFERENCIA1"))) {
                    isCampoRC = true;
                }
                // Inside a dialog the popup appears only over the RC and reference fields named
                // above; elsewhere in a dialog the right click is still consumed with no popup.
                if (!isedition || isCampoRC) {
                    Component jpcPadre;
                    JPopupMenu jpmPopUp;
                    object.requestFocusInWindow();
                    if (isedition) {
                        jpcPadre = o;
                        jpmPopUp = jpmEdicion;
                    } else {
                        jpcPadre = mPadre;
                        jpmPopUp = jpmCompleto;
                    }
                    Point p = e.getPoint();
                    // Se posiciona el popup, calculando la posicion absoluta del cursor
                    // y pasandolo al componente padre del popup.
                    SwingUtilities.convertPointToScreen(p, object);
                    SwingUtilities.convertPointFromScreen(p, jpcPadre);
                    SwingUtilities.updateComponentTreeUI(jpmCompleto);
                    jpmPopUp.show(jpcPadre, p.x, p.y);
                }
                e.consume();
                return;
            }
        }

        @Override
        public void eventDispatched(AWTEvent event) {
            // 500 is MouseEvent.MOUSE_CLICKED and 505 is MouseEvent.MOUSE_EXITED; any other event
            // ID is ignored.
            if (event.getID() == 500) {
                mouseClicked((MouseEvent) event);
            } else if (event.getID() == 505) {
                mouseExited((MouseEvent) event);
            }
        }
    }

    // Hilo que muestra el diálogo auxiliar de impresión cuando lanzarImp está
    // activo y después espera a ser notificado sobre lockhilo4.
    static class ThreadHilo4 extends Thread {

        public ThreadHilo4() {
            this.setName("lanzarImp");
            this.setPriority(Thread.MAX_PRIORITY);
        }

        @Override
        public void run() {
            // The thread never ends; each pass shows the dialog only while lanzarImp is set, then
            // blocks until lockhilo4 is notified.
            while (true) {
                if (lanzarImp) {
                    mjii.setTitle("Impresión");
                    mjii.setSize(300, 100);
                    Toolkit toolKit = Toolkit.getDefaultToolkit();
                    Dimension screenSize = toolKit.getScreenSize();
                    // Centres the 300 by 100 dialog on screen; for example, on a 1920 by 1080
                    // screen it is placed at 810, 490.
                    mjii.setLocation((screenSize.width - mjii.getSize().width) / 2,
                            (screenSize.height - mjii.getSize().height) / 2);
                    mjii.setVisible(true);
                }
                synchronized (lockhilo4) {
                    try {
                        // An interruption is ignored and the loop continues.
                        lockhilo4.wait();
                    } catch (InterruptedException ie) {
                    }
                }
            }
        }
    }

    class LoadThread extends Thread { // Este es el hilo de carga

        @Override
        public void run() {
            int iInicio = 0;
            int iFin = 100;
            AEAT100j.getBarra().getProgressBar().setValue(iInicio);
            AEAT100j.getBarra().getProgressBar().setMinimum(iInicio);
            AEAT100j.getBarra().getProgressBar().setMaximum(iFin);
            Runnable doSwing;

            doSwing = new Runnable() {    // Esta clase actualiza la progressbar
                @Override
                public void run() {
                    int incremento = 2;
                    int valor = AEAT100j.getBarra().getProgressBar().getValue();
                    AEAT100j.getBarra().getProgressBar().setValue(valor + incremento);
                    repaint();
                }
            };

            // The loop runs 51 times (0 to 50) with a step of 2, so the bar can pass its maximum
            // of 100, where it is clamped.
            for (int i = iInicio; i <= iFin / 2; i++) {    // Hasta 50
                try {
                    SwingUtilities.invokeAndWait(doSwing);    // manda a actualizar
                } catch (InvocationTargetException e) {
                    break;
                } catch (InterruptedException e) {
                    AEATLogger.getLogger().fatal("", e);
                }
                // After each step the thread waits on lock, so the bar moves only when another
                // thread notifies lock.
                synchronized (lock) {
                    try {
                        lock.wait();    // y se pone a esperar a que sea notificado...
                    } catch (InterruptedException e) {
                        AEATLogger.getLogger().fatal("", e);
                        new JMensajesProperties("APP001").muestraMensaje();
                        break;
                    }
                }
            }
            // Clearing loadThread marks loading as finished, whether the loop ends normally or
            // breaks early.
            loadThread = null;
        }
    }
}
