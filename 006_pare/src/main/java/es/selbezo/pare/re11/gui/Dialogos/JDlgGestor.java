/*
 * A modal dialog that hosts one data-entry panel over the tax-return engine and either keeps or
 * rolls back the edits made in it. On construction it takes the engine for the current
 * declaration, clones its document and freezes the engine session. setmPanel then matches the
 * panel to an online-help entry and calls construir, which builds the title, the button bar and
 * the scroll area, and loads the panel. Aceptar runs accionAceptarGestor, which picks validations
 * and recalculations from the panel name after '@' and disposes the dialog unless a check fails or
 * a message box is busy. Cancelling or closing puts the clone back through
 * restaurarValoresIniciales, while an accepted close drops it through liberaRecursos.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.motor.CalculosA;
import es.selbezo.pare.re11.motor.CalculosB;
import es.selbezo.pare.re11.motor.CalculosD;
import es.selbezo.pare.re11.motor.CalculosE1;
import es.selbezo.pare.re11.motor.CalculosF1;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesA;
import es.selbezo.pare.re11.motor.ValidacionesB;
import es.selbezo.pare.re11.motor.ValidacionesC;
import es.selbezo.pare.re11.motor.ValidacionesD;
import es.selbezo.pare.re11.motor.ValidacionesF;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontenedores and Lanzable by forwarding calls either to mlcomp or to the panel
 * held in jScrollPane1's viewport.
 */
public final class JDlgGestor extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Congela el motor mientras el dialogo esta abierto.
     */
    private FreezerMotor congelador;
    /**
     * Engine for the declaration returned by cualDeclaracion; dameValoresIniciales sets it, and
     * two accept branches set it again. The snapshot and the freezer belong to it, so restoring
     * goes through this same object.
     */
    private IMotor miMotor;
    /**
     * Copia del documento para poder restaurarlo si se cancela.
     */
    private Object docAuxiliar = null;
    /**
     * Control de la X.
     */
    private boolean sePulsoAspaDeCerrar =false;
    /**
     * The Aceptar listener sets this after accionAceptarGestor returns. windowClosed reads it to
     * choose between liberaRecursos, which keeps the edits, and restaurarValoresIniciales.
     */
    private boolean sePulsoAceptar =false;
    /**
     * Title text settled in construir; it must be set before initComponents passes it to the title
     * bar.
     */
    private String sTitulo = "";
    /**
     * Declaration label from dameModalidad, shown in the title bar next to sTitulo.
     */
    private String modalidad = "";
    /**
     * Para que se coja bien la calculadora.
     */
    private String res = null;
    /**
     * Online-help entry matched to this panel in setmPanel and passed to JDlgMostrarAyudaOnLine.
     */
    private Ao aoActual;
    /**
     * serialVersionUID.
     */
    static final long serialVersionUID = 0L;

    /**
     * Receives this dialog through contenedor in construir; raiz, cargar, getError and
     * tieneContenido are forwarded to it.
     */
    private AEATListaConMotor mlcomp = new AEATListaConMotor();
    /**
     * Holds the hosted panel; every panel lookup in this class goes through this viewport.
     */
    private javax.swing.JScrollPane jScrollPane1 = new javax.swing.JScrollPane();
    /**
     * Created lazily by getPanelFondo, which the constructors and initComponents all use, so
     * whichever of them runs first creates it.
     */
    private javax.swing.JPanel panelFondo;
    private JTituloPag jPTituloPag;
    /**
     * Panel donde se incluyen los datos, quiza deberia estar en el ventana padre.
     */
    private javax.swing.JPanel jPBuscar;
    /**
     * BorderLayout wrapper that places jScrollPane1 in its center inside jPBuscar.
     */
    private javax.swing.JPanel pcontent;
    /**
     * Button bar built in initComponents; ponTopic uses it, so ponTopic can only run after
     * construir.
     */
    private AEATBotones jPbotones;
    /**
     * Set by setmPanel. Its name must contain '@', because construir and accionAceptarGestor split
     * it there.
     */
    private javax.swing.JPanel mPanel = null;
    /**
     * Lazily created scroll pane that wraps panelFondo and fills the content pane.
     */
    private javax.swing.JScrollPane fondoScrollPane;

    protected Ao getAoActual() {
        return aoActual;
    }

    protected void setAoActual(Ao aoActual) {
        this.aoActual = aoActual;
    }

    public void setParametro(String nombre, Object valor) {
        // The parameter reaches the hosted view only when that view is Lanzable; otherwise it is
        // dropped.
        Component vista = jScrollPane1.getViewport().getView();
        if (vista instanceof Lanzable) {
            ((Lanzable) vista).setParametro(nombre, valor);
        }
    }

    public String devolucion() throws ExceptionMotor, Exception {
        Component vista = jScrollPane1.getViewport().getView();
        // Returns the hosted view's result when it is Lanzable, or null otherwise.
        if (vista instanceof Lanzable) {
            return ((Lanzable) vista).devolucion();
        }
        return null;
    }

    public final String raiz() {
        return mlcomp.raiz();
    }

    /**
     * Para que se vea bien.
     */
    @Override
    public void setVisible(boolean c) {
        // Refreshes the look and feel, then packs and places the dialog before showing it, so the
        // size is computed with the current UI.
        SwingUtilities.updateComponentTreeUI(this);
        situar();
        // If there is no panel yet (getComponent(0) throws ArrayIndexOutOfBoundsException), or the
        // panel is not an AEATcontenedores, the error is logged and the dialog is still shown.
        try {
            ((AEATcontenedores) jScrollPane1.getViewport().getComponent(0)).setInitialFocus();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        super.setVisible(c);
    }

    /**
     * Metodo que lee lo necesario de la BBDD para pintar la ventana.
     */
    public final boolean cargar() {
        return mlcomp.cargar();
    }

    /**
     * Constructor de la clase Gestor sin panel (lo esperara mas tarde).
     */
    public JDlgGestor() throws ExceptionMotor {
        // Modal, and owned by the application frame.
        super(AEAT100j.getFrame(), true);
        /** pone el color de fondo del panel. */
        getPanelFondo().setBackground(Constantes.getColorBK());

        // The snapshot and the freeze happen here. Nothing is built yet, so setmPanel must be
        // called later to run construir.
        dameValoresIniciales();

        // windowClosing marks the close box and clears acceptance. windowDeactivated then restores
        // once, and windowClosed either restores or releases. The second restore skips the
        // document part because the first one nulled the snapshot and the freezer, so it only
        // releases the panel's resources again.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                sePulsoAspaDeCerrar= true;
                sePulsoAceptar = false;

                super.windowClosing(e);
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
                // Only a deactivation that follows the close box restores. Losing focus to a child
                // window such as the calculator leaves the flag false and does nothing.
                if (sePulsoAspaDeCerrar) {
                    sePulsoAspaDeCerrar= false;
                    try {
                        restaurarValoresIniciales();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }

                super.windowDeactivated(e);
            }

            @Override
            public void windowClosed(WindowEvent e) {
                // An accepted close keeps the engine's changes and only releases the freezer and
                // the snapshot. Any other close, including one through the close box, restores.
                if (sePulsoAceptar) {
                   // Reset so that this flag does not carry over to a later close of the same
                   // dialog.
                   sePulsoAceptar=false;
                    try {
                        liberaRecursos();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                } else { // Ha cancelado
                    try {
                        restaurarValoresIniciales();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }

                super.windowClosed(e);
            }
        });
    }

    /**
     * Constructor de la clase Gestor.
     *
     *@param panel Panel que se vera en la ventana.
     */
    public JDlgGestor(JPanel panel) throws ExceptionMotor, Exception {
        super(AEAT100j.getFrame(), true);
        // setmPanel runs construir right away, so the snapshot in dameValoresIniciales below is
        // taken after the panel's cargar has already run.
        setmPanel(panel);
        /** pone el color de fondo del panel. */
        AEATHerramientas.ponColorBkGround(getPanelFondo(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
        /** pone el color de fondo del dialogo. */
        setBackground(Constantes.getColorDlgBk());

        dameValoresIniciales();

        // Same closing rules as the no-panel constructor: an accepted close keeps the
        // edits and only releases the freezer and the panel.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                sePulsoAspaDeCerrar= true;
                sePulsoAceptar=false;

                super.windowClosing(e);
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
                if (sePulsoAspaDeCerrar) {
                    sePulsoAspaDeCerrar= false;

                    try {
                        restaurarValoresIniciales();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }

                super.windowDeactivated(e);
            }

            @Override
            public void windowClosed(WindowEvent e) {
                if (!(sePulsoAceptar)) { // Ha cancelado
                    try {
                        restaurarValoresIniciales();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                } else { // solo ha de liberar recursos.
                    try {
                        liberaRecursos();
                    } catch (ExceptionMotor ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }

                super.windowClosed(e);
            }
        });
    }

    /**
     * Se dibuja el formulario con todos los botones.
     */
    public void construir() throws ExceptionMotor, Exception {
        // Turns off the frame's recalculation flag. accionAceptarGestor recalculates only if that
        // flag reads true when Aceptar is pressed.
        AEAT100j.getFrame().setbHacerCalculos(false);

        // If the name has no '@', indexOf gives -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException. A name such as 'Trabajo@JDlgTrabajo' starts the title
        // as 'Trabajo'.
        int i = getmPanel().getName().indexOf("@");
        sTitulo = getmPanel().getName().substring(0, i);

        // A resource key built from the suffix overrides that title, and a JDlgInmAfecto panel
        // overrides both. If a lookup throws, the error is logged and the title keeps its last
        // value.
        try {
            if ((getsSufijo() != null) && (!getsSufijo().equals(""))) {
                sTitulo = Aplicacion.getmResource().getString("JDlgGestor." + getsSufijo());
            }

            if (getmPanel().getName().contains("JDlgInmAfecto")) {
                sTitulo = Aplicacion.getmResource().getString("JDlgGestor.JDlgInmAfecto");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        setTitle(AEATHerramientas.formateaTituloDlg(sTitulo));

        // initComponents reads sTitulo, so the title has to be settled before this call.
        initComponents();
        constructor();

        setResizable(false);

        // The panel goes into the viewport first, because the next step fetches it back as
        // viewport component 0.
        jScrollPane1.setViewportView(getmPanel());

        // The hosted panel must implement AEATcontenedores, or this cast throws
        // ClassCastException.
        Component c = jScrollPane1.getViewport().getComponent(0);
        ((AEATcontenedores) c).cargar();

        // jScrollPane1 is wrapped in a BorderLayout panel and placed at cell 0,0 of the bordered
        // jPBuscar.
        pcontent = new JPanel();
        pcontent.setLayout(new BorderLayout());
        pcontent.add(jScrollPane1, BorderLayout.CENTER);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridy = 0;
        gbc.gridx = 0;

        jPBuscar.add(pcontent, gbc);

        ((AEATcontenedores) c).setInitialFocus();

        // mlcomp, the document registration and the listeners are attached last, once the panel is
        // loaded and inside this dialog's component tree.
        mlcomp.contenedor(this);
            
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }

    /**
     * Guarda los valores iniciales para poder restaurarlos si cancela
     * la ventana.
     */
    public void dameValoresIniciales() throws ExceptionMotor {
        // Gets the engine for the current declaration: cualDeclaracion picks the declaration, and
        // irDeclaracion returns that declaration's engine.
        FuncionesRenta f = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
        // Cleared first, so a failing clone or freezer below leaves at least one of them null, and
        // restaurarValoresIniciales then skips the restore.
        congelador = null;
        docAuxiliar = null;           
        Declarantes d = null;
        try {
            d = f.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // d is still null if cualDeclaracion threw; it is passed on as it is.
        miMotor = f.irDeclaracion(d);
        // Cogemos el documento auxuiliar para poder restaurarlo.
        
        docAuxiliar = miMotor.clona();
        
        // Wraps the same session as miMotor and is frozen at once. It must later be either
        // unfrozen (restaurarValoresIniciales) or freeze-cancelled (liberaRecursos).
        congelador =new FreezerMotor(miMotor.getSesion());
        /** Congelamos el motor. */
        congelador.freeze();
    }
    
    /**
     * Metodo que se llama si se cancela cualquier ventana
     * para restaurar el documento a sus valores iniciales.
     */
    public void restaurarValoresIniciales() throws ExceptionMotor {        
        // Needs both the snapshot and the freezer. Both are nulled afterwards, so a second call,
        // such as windowClosed after windowDeactivated, skips this block.
        if (docAuxiliar != null && congelador != null) {
            // The document is put back while the session is still frozen, and only then unfrozen.
            miMotor.restauraDocumento(docAuxiliar);

            docAuxiliar = null;

            congelador.unfreeze();

            docAuxiliar = null;
            congelador  = null;
        }

        // Panel resources are released on every call, with guards for a missing or empty viewport.
        // The first component must implement AEATcontenedores or the cast throws
        // ClassCastException.
        if (jScrollPane1 != null && jScrollPane1.getViewport() != null && jScrollPane1.getViewport().getComponents().length > 0 && (AEATcontenedores) jScrollPane1.getViewport().getComponent(0) != null) {
            ((AEATcontenedores) jScrollPane1.getViewport().getComponent(0)).liberaRecursos();
        }
    }

    /**
     * Se libera recursos si se accede por aqui.
     */
    public void liberaRecursos() throws ExceptionMotor {
        // On the accept path the freeze is cancelled rather than unfrozen, and only if it is still
        // active. The snapshot is dropped without being applied, so the edits stay.
        if (congelador != null) {
            if (congelador.isFreezed()) {
                congelador.cancelfreeze();
            }
            congelador = null;
        }

        if (docAuxiliar != null) {
            docAuxiliar = null;
        }

        // There is no emptiness check here, so the hosted panel must be in the viewport; otherwise
        // getComponent(0) throws ArrayIndexOutOfBoundsException.
        if ((AEATcontenedores) jScrollPane1.getViewport().getComponent(0) != null) {
            ((AEATcontenedores) jScrollPane1.getViewport().getComponent(0)).liberaRecursos();
        }
    }

    /**
     * Para que se vea bien.
     */
    private void situar() {
        // pack first, so that getSize returns the preferred size.
        pack();

        // alto takes the width and ancho the height, each with a 10-pixel margin added.
        int alto = getSize().width + 10;
        int ancho = getSize().height + 10;
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

        // A dimension within 40 pixels of the screen size is clamped to screen minus 50. Example:
        // a 1000x600 pack on a 1024x768 screen gives alto 1010, which is over 984, so alto becomes
        // 974; ancho stays 610.
        if ((alto > (dim.width - 40)) || (ancho > (dim.height - 40))) {
            if (alto > (dim.width - 40)) {
                alto = dim.width - 50;
            }

            if (ancho > (dim.height - 40)) {
                ancho = dim.height - 50;
            }
        }

        setSize(new Dimension(alto, ancho));
        // Centred horizontally and placed at the top edge of the screen.
        setLocation((dim.width - alto) / 2, 0);
    }

    /**
     * Metodo que se ejecuta cuando se pulsa el boton Cancelar.
     */
    public void accionCancelarGestor() throws ExceptionMotor {
        // hemos cancelado
       sePulsoAceptar = false;
        // Restores before dispose. The windowClosed handler then finds acceptance false and calls
        // restaurarValoresIniciales again, which only releases panel resources because the
        // snapshot is already gone.
        restaurarValoresIniciales();
        this.dispose();
    }

    /**
     * Metodo que se llama cuando se pulsa el boton Aceptar.
     */
    public void accionAceptarGestor() throws ExceptionMotor, Exception {
        // Si esta lanzado el cartel de error, no sale de Mensajes (que es cuando
        // peta.
        if (JMensajesProperties.isBusy()) {
            // While a message box is showing, nothing is validated and the dialog stays open.
            return;
        }

        FuncionesRenta f = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
        Component c = jScrollPane1.getViewport().getView();

        // Takes the view name after '@', so 'x@JDlgTrabajo' gives 'JDlgTrabajo'. With no '@',
        // indexOf is -1 and the whole name is used.
        String nombreVentana = c.getName().substring(c.getName().indexOf("@") + 1);
        // All calculators are built on getMiMotor() up front, even for branches that use none of
        // them.
        CalculosA calculosA = new CalculosA(getMiMotor());
        CalculosB calculosB = new CalculosB(getMiMotor());
        CalculosE1 calculosE1 = new CalculosE1(getMiMotor());
        CalculosF1 calculosF1 = new CalculosF1(getMiMotor());
        CalculosRenta calculoRenta = new CalculosRenta(getMiMotor());

        // Work panel: validate A, then, only if recalculation is on, run A, then E1 marked as
        // coming from A, then the liquidation.
        if (nombreVentana.equalsIgnoreCase("JDlgTrabajo")) {
            boolean disparar = AEAT100j.getFrame().isbHacerCalculos();
            ValidacionesA v= new ValidacionesA(getMiMotor());
            // A failed validation refocuses the panel and returns, which leaves the dialog open.
            if (!v.validaA()) {
                ((AEATcontenedores) c).setInitialFocus();
                return;
            }

            if (disparar) {
                AEAT100j.getFrame().setbHacerCalculos(true);
                calculosA.calculosA("false");
                calculosE1.setbVienedeA(true);
                calculosE1.calculosE1("false");
                calculoRenta.calculaLiquidacion();
            }

        } else if (nombreVentana.equalsIgnoreCase("JDlgInmAfecto")) {
            // The record count is taken before miMotor is switched to the declaration's engine
            // below.
            int nVecesD = miMotor.recordCount("INMAFECTO/DATO");
            CalculosD cD;
            String sD = "";
            int indiceGeneral = 0;
            String d = "";
            int indiceD = 0;
            Declarantes dr = null;
            try {
                dr = f.cualDeclaracion();
                // sD is the declarant name in upper case, with Ó and Ò changed to a plain O. If
                // cualDeclaracion throws, the error is ignored, sD stays empty and dr stays null.
                sD = dr.toString().toUpperCase().replaceAll("\u00d3", "O");
                sD = sD.replaceAll("\u00d2", "O");
            } catch (Exception e1) {
            }
            miMotor = f.irDeclaracion(dr);

            int i;

            // Every record is validated before any is changed, so one bad record leaves all of
            // them as they were. Records are addressed from 1.
            for (i = 0; i < nVecesD; i++) {
                miMotor.move("INMAFECTO/DATO", i + 1);

                ValidacionesD v= new ValidacionesD(getMiMotor());

                if (!v.validaD()) {
                    ((AEATcontenedores) c).setInitialFocus();

                    return;
                }
            }

            for (i = 0; i < nVecesD; i++) {
                miMotor.move("INMAFECTO/DATO", i + 1);

                String indD = miMotor.obtenerPartidaString("INDICE_D");

                if ((indD == null) || (indD.equals("0"))) { // Sin indice: se toma el siguiente del general
                    // Example: INDICE_GENERAL '4' gives this record INDICE_D 5 and raises the
                    // general counter to 5, so the next record without an index gets 6. A
                    // non-numeric counter throws NumberFormatException.
                    indiceD = Integer.parseInt(miMotor.obtenerPartidaString("INDICE_GENERAL").toString());
                    indiceD++;
                    miMotor.establecerPartida("INDICE_D", "" + indiceD);
                    miMotor.establecerPartida("INDICE_GENERAL", "" + indiceD);
                } else {
                    indiceD = Integer.parseInt(indD);
                }

                // Copies the partidas entered in the dialog into their stored names and stamps the
                // declarant name, then CalculosD runs for record i+1.
                getMiMotor().establecerPartida("PCD", getMiMotor().obtenerPartidaString("PCDDLG"));
                getMiMotor().establecerPartida("TITD", sD);
                getMiMotor().establecerPartida("CLD", getMiMotor().obtenerPartidaString("CLDDLG"));
                getMiMotor().establecerPartida("NATD", getMiMotor().obtenerPartidaString("NATDDLG"));
                getMiMotor().establecerPartida("RCD", getMiMotor().obtenerPartidaString("RCDDLG"));

                cD = new CalculosD(getMiMotor());
                cD.calculaD(i + 1);
            }
        } else if (nombreVentana.equalsIgnoreCase("JDlgInmAtRentas")) {

            int nVecesF = miMotor.recordCount("INMATRENTAS");

            int i;
            ValidacionesF vF = new ValidacionesF(getMiMotor());
            // The global check comes first, then each INMATRENTAS record is checked before any
            // record is changed.
            if (!vF.validaF1AtRentas()) {
                ((AEATcontenedores) c).setInitialFocus();

                return;
            }

            String sD = "";
            int indiceF1in = 0;
            Declarantes dr = null;
            try {
                dr = f.cualDeclaracion();
                sD = dr.toString().toUpperCase().replaceAll("\u00d3", "O");
                sD = sD.replaceAll("\u00d2", "O");
            } catch (Exception e1) {
            }
            miMotor = f.irDeclaracion(dr);

            for (i = 0; i < nVecesF; i++) {
                miMotor.move("INMATRENTAS", i + 1);

                if (!vF.validaF1InmAtRentas()) {
                    ((AEATcontenedores) c).setInitialFocus();

                    return;
                }
            }

            // Read once, before the loop, and passed unchanged to every calculaF1IN call.
            long posArray = miMotor.getPosicion("FREATRENTAS/DATO");
            for (i = 0; i < nVecesF; i++) {
                miMotor.move("INMATRENTAS", i + 1);

                String indF1 = miMotor.obtenerPartidaString("INDICE_F1IN");

                if (indF1 == null || indF1.equals("0")) { // Sin indice: se toma el siguiente del general
                    // Same counter scheme as INDICE_D: an unindexed record takes INDICE_GENERAL
                    // plus one, and the counter moves up with it.
                    indiceF1in = Integer.parseInt(miMotor.obtenerPartidaString("INDICE_GENERAL").toString());
                    indiceF1in++;
                    miMotor.establecerPartida("INDICE_F1IN", "" + indiceF1in);
                    miMotor.establecerPartida("INDICE_GENERAL", "" + indiceF1in);
                } else {
                    indiceF1in = Integer.parseInt(indF1);
                }

                calculosF1.calculaF1IN(posArray, i + 1);
            }
            
            // When recalculation is on, this runs F1, then A, then E1 marked as coming from A,
            // then the liquidation.
            if (AEAT100j.getFrame().isbHacerCalculos()) {
                AEAT100j.getFrame().setbHacerCalculos(true);
                calculosF1.calculosF1("false");
                calculosA.calculosA("false");
                calculosE1.setbVienedeA(true);
                calculosE1.calculosE1("false");
                calculoRenta.calculaLiquidacion();
            }
        } else if (nombreVentana.startsWith("JDlgB")) {
            // Declarante
            Declarantes dr = null;
            try {
                dr = f.cualDeclaracion();
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }

            // Compared by identity with the enum constant. A null dr from a failed lookup falls
            // through to validation.
            if (dr == Declarantes.UnidadFamiliar) {
            // El dialogo se cierra sin hacer calculos ni validar
                this.dispose();

                return;
            }

            boolean disparar = AEAT100j.getFrame().isbHacerCalculos();
            ValidacionesB v= new ValidacionesB(getMiMotor());
            if (!v.validaB(getsSufijo())) {
                ((AEATcontenedores) c).setInitialFocus();

                return;
            }
            // B recalculation runs B, A, E1 and F1 (the last two marked as coming from A), then
            // the liquidation.
            if (disparar) {
                AEAT100j.getFrame().setbHacerCalculos(true);
                calculosB.calculosB("false");
                calculosA.calculosA("false");
                calculosE1.setbVienedeA(true);
                calculosE1.calculosE1("false");
                calculosF1.setBVienedeA(true);
                calculosF1.calculosF1("false");
                calculoRenta.calculaLiquidacion();
            }
        }else if (nombreVentana.equalsIgnoreCase("JDlgImpRentRNR")) {
            // This panel is only validated; no recalculation runs.
            ValidacionesC v = new ValidacionesC(getMiMotor());
                if (!v.validaCRNR()) {
                    ((AEATcontenedores)c).setInitialFocus();
                    return;
                }
        }
        // Any other panel name closes without checks.
        this.dispose();
    }

    public void ponTopic(String topic) {
        setsHTMAyuda(topic);

        // An empty or null topic falls back to the general 'manejodelprograma' help page.
        if ("".equals(getsHTMAyuda()) || getsHTMAyuda() == null) { // Piden una pantalla que no tiene ajuda OnLine
            setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
        }

        // Binds the help button to that topic in the application's help set, using the main-window
        // presentation. jPbotones must already exist.
        Aplicacion.getmHb().enableHelpOnButton(
                jPbotones.getJbAyuda(), getsHTMAyuda(),
                Aplicacion.getmHs(), "javax.help.MainWindow", Aplicacion.dameNombreAyuda());            
    }    

    /**
     * Crea y coloca los componentes del dialogo.
     */
    private void initComponents()
    {
        jPBuscar = new javax.swing.JPanel();

        getContentPane().add(getFondoScrollPane());
        // DISPOSE_ON_CLOSE makes the close box dispose the dialog, and that is what fires
        // windowClosed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 10));

        /** Modalidad, para poner en el titulo de cada pantalla.*/
        modalidad = dameModalidad();

        GridBagConstraints gridBagConstraints;

        jPTituloPag = new JTituloPag(sTitulo, modalidad);
        jPTituloPag.setName("titulopag");

        // The title goes in row 0 across the full width with 5-pixel insets. The bordered,
        // non-focusable jPBuscar is in row 1 and the button bar in row 3.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 5;
        getPanelFondo().add(jPTituloPag, gridBagConstraints);

        jPBuscar.setLayout(new GridBagLayout());
        jPBuscar.setBorder(new LineBorder(new Color(0, 0, 0)));
        jPBuscar.setFocusable(false);
        jPBuscar.setRequestFocusEnabled(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        getPanelFondo().add(jPBuscar, gridBagConstraints);

        jPbotones= new AEATBotones("botones", true, true, true, true, false, true, 30);
        jPbotones.setBackground(Constantes.getColorBK());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        getPanelFondo().add(jPbotones, gridBagConstraints);

        jPbotones.getJbAceptar().setText(Aplicacion.getmResource().getString(
                "boton.aceptar"));

        // sePulsoAceptar is set after accionAceptarGestor returns, whether it closed the dialog,
        // kept it open or logged an exception.
        jPbotones.getJbAceptar().addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    try {
                        accionAceptarGestor();
                    } catch (Exception ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                    sePulsoAceptar = true;
                }
            });

        jPbotones.getJbCancelar().addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    try {
                        accionCancelarGestor();
                    } catch (ExceptionMotor e) {
                        AEATLogger.getLogger().fatal(e);
                    }
                }
            });

        // Opens the online-help dialog for aoActual, centred on screen using its packed size plus
        // 20 by 50 pixels.
        jPbotones.getJbAoL().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                JDialog dialog = new JDlgMostrarAyudaOnLine(JDlgGestor.this, getAoActual());
                dialog.pack();
                int alto   = dialog.getWidth() + 20;
                int ancho = dialog.getHeight()+ 50;
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                
                dialog.setLocation((int)(dim.getWidth() - alto) / 2, (int) (dim.getHeight()- ancho) / 2);
                dialog.setVisible(true);
            }
        });
 
       jPbotones.getJbCalculadora().addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    accionCalculadora();
                }
            });

        // Resto is hidden. AoL is shown only when setmPanel found a help entry for this panel.
        jPbotones.setBresto(false);
        jPbotones.getJbCancelar().setVisible(true);
        jPbotones.getJbCalculadora().setVisible(true);
        jPbotones.getJbAyuda().setVisible(true);
        jPbotones.getJbResto().setVisible(false);
        jPbotones.getJbAoL().setVisible(isVisibleAol());

        setjBBoton1(jPbotones.getJbAceptar());
        setjBBoton2(jPbotones.getJbCancelar());
    }

    private JPanel getPanelFondo() {
        // Built once, with a GridBagLayout; initComponents places its rows in it.
        if (panelFondo == null) {
            panelFondo = new JPanel();
            panelFondo.setLayout(new GridBagLayout());
        }
        return panelFondo;
    }

    private JScrollPane getFondoScrollPane() {
        if (fondoScrollPane == null) {
            fondoScrollPane = new JScrollPane();
            fondoScrollPane.setViewportView(getPanelFondo());
        }
        return fondoScrollPane;
    }

    /**
     * Obtener la modalidad de la declaracion.
     */
    public String dameModalidad() {
        Declarantes d = null;
        String m = "";
        try {
            // Only Declarante, Conyuge, Hijo1 and Hijo2 get a label; any other declaration gives
            // an empty string. A failed lookup, including a null declaration that makes equals
            // throw, is logged and also gives an empty string.
            d = ((FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();

            if (d.equals(Declarantes.Declarante)) {
                m = Aplicacion.getmResource().getString("JDlgGestor.ModalidadD");
            } else if (d.equals(Declarantes.Conyuge)) {
                m = Aplicacion.getmResource().getString("JDlgGestor.ModalidadC");
            } else if (d.equals(Declarantes.Hijo1)) {
                m = Aplicacion.getmResource().getString("JDlgGestor.ModalidadH1");
            } else if (d.equals(Declarantes.Hijo2)) {
                m = Aplicacion.getmResource().getString("JDlgGestor.ModalidadH2");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        return m;
    }

    /**
     * Left empty; focus goes to the hosted panel from setVisible and construir instead.
     */
    public final void setInitialFocus() {
     
    }

    public void iniciaScrollBars() {
    }

    public boolean getError() {
        return mlcomp.getError();
    }

    public boolean tieneContenido() {
        return mlcomp.tieneContenido();
    }

    /**
     * Always true; the Aceptar button runs accionAceptarGestor instead.
     */
    public boolean accionAceptar() {
        return true;
    }

    /**
     * Lanza la ayuda OnLine. De momento esta vacio.
     */
    public void accionAyuda() {
    }

    /**
     * Abre la calculadora y copia su resultado en el ultimo campo con foco.
     */
    public void accionCalculadora() {
        AEATCalc calc = new AEATCalc(this);
        // With no declaration open, the calculator runs without its copy button.
        if (!Irpf2011.ismDecAbierta()) {
            calc.getcopiar().setEnabled(false);
            calc.setVisible(true);
        } else {
            Component cAntes = null;
            // The target is the component that had focus before the calculator opened.
            cAntes = UltimoFoco.focoAntes();
            String nombre = "";
            RegEntrada entrada = null;
            if (cAntes != null) {
                nombre = cAntes.getName();
                // Copy is offered only for text components whose partida, looked up by component
                // name, has one of the listed data types and no lanzaVentana. A
                // NullPointerException from the lookup is ignored and leaves entrada null, so tipo
                // is empty and copy stays off.
                if (cAntes instanceof JTextField || cAntes instanceof JTextArea || cAntes instanceof JTextPane) {
                    try {
                        entrada= Irpf2011.getMotorReglas().obtenerCaracteristicasPartida(nombre);
                    } catch (NullPointerException e) {
                    }

                    String tipo = (entrada == null) ? "" : entrada.getTipoDato();
                    if (!(tipo.equalsIgnoreCase("Entero") || tipo.equalsIgnoreCase("Doble") || tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2") || tipo.equalsIgnoreCase("Cadena"))) {
                        calc.getcopiar().setEnabled(false);
                    } else {

                        if (!entrada.getLanzaVentana().equals("")) { // Tiene lanza ventana y luego ya copia lo cogera.
                            calc.getcopiar().setEnabled(false);
                        } else {
                            calc.getcopiar().setEnabled(true);
                        }
                    }
                } else {
                    calc.getcopiar().setEnabled(false);
                }
            } else {
                calc.getcopiar().setEnabled(false);
            }
            calc.setVisible(true);
            // Read after the calculator has been shown; null means there is nothing to copy.
            res = calc.resultado();

            // Without a result, a name or a target, nothing is written; focus goes back to the
            // target if there is one.
            if ((res == null) || (nombre == null) || (cAntes == null)) {

                if (nombre != null && cAntes != null) {
                    cAntes.requestFocusInWindow();
                }
                return;
            }
            // For a read-only JTextField nothing is written and focus is not given back.
            if (cAntes instanceof JTextField) {
                if (!((JTextField) cAntes).isEditable()) {
                    return;
                }
            }

            // The decimal point becomes a comma before Irpf2011.redondear rounds the text, so
            // '12.5' is passed on as '12,5'.
            res=res.replace('.',',');
                res = Irpf2011.redondear(res);
            ((JTextComponent) cAntes).requestFocusInWindow();
             // A one-shot listener writes the value once the field actually regains focus, then
             // clears res and removes itself.
             cAntes.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    JTextComponent cTemp = (JTextComponent)e.getSource();
                    cTemp.setText(res);
                    res = null;     
                    cTemp.removeFocusListener(this);}
             });
        }
    }

    public void accionCancelar() {
    }

    public void accionConsulta() {
    }


    /**
     * @return the mPanel
     */
    public JPanel getmPanel() {
        return mPanel;
    }

    /**
     * @param mPanel
     */
    public void setmPanel(JPanel mPanel) throws ExceptionMotor, Exception {
        this.mPanel = mPanel;
        String cn = mPanel.getClass().getName();

        cn = cn.substring(cn.lastIndexOf('.') + 1);
        boolean ok = false;

        // nv is the upper-cased name after '@' (the whole name if there is none), plus '~' and the
        // suffix when one is set. For example, 'x@JDlgB3' with suffix 'Z' gives 'JDLGB3~Z'.
        int indice = mPanel.getName().toUpperCase().indexOf('@');

        String nv = mPanel.getName().toUpperCase();

        if (indice != -1) {
            nv = nv.substring(indice+1);
        }

        String s = JDialogo.getsSufijo();

        if (s != null && !s.equals("")) {
            nv = nv + "~" + s;
        }

        AEATHerramientas.setmIndComponente(0);
        if (Aplicacion.getAyudaOnLine() != null) {
            // The first help entry whose upper-cased window name is contained in nv wins, so entry
            // order matters. An entry 'JDlgB' would also match 'JDLGB3~Z'.
            for (Object o : Aplicacion.getAyudaOnLine()) {
                Ao ao = (Ao) o;
                if (ao.getNombreVentana() != null && nv.contains(ao.getNombreVentana().toUpperCase())) {
                    ok = true;
                    setAoActual(ao);
                    break;
                }
            }
        }

        // Set before construir, because initComponents reads isVisibleAol to decide whether to
        // show the AoL button.
        setVisibleAol(ok);
        construir();
   }
}
