/*
 * Builds and drives a modal dialog where the user obtains the personal and fiscal data files for
 * the declarant, the spouse and each declared child, either through the navigator's Internet route
 * or by picking a local file, and then incorporates them. The constructor reads the controller to
 * decide whether a spouse panel exists and how many child panels to build, resets engine states,
 * lays out the panels, wires the buttons and loads values from the engine. Buttons hand control to
 * NavegadorDF; local loads register the chosen file with ControladorDF under key 10 for the
 * declarant or 20 for the spouse. habilitaComponentes later repaints each person's icon, warning
 * text and buttons from the controller's existence, correctness and error maps, then calls cargar.
 * Child panels, the engine's child table cursor and the keys 20 + n*10 (30 for child 1, 40 for
 * child 2) are kept in step by index.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JButtonPartida;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Diálogo de carga por Internet para los ficheros asociado al menu DF.
 * 
 */
public final class JDlgDFTrataUF extends JDialogo implements AEATcontenedores {
    private static final long serialVersionUID = 1L;

    private ControladorDF ctrDF;
    private NavegadorDF nave;
    private FuncionesDF fDF;
    /**
     * True unless the constructor finds no key 20 in the controller's family map, or
     * habilitaComponentes sees INDV true; when it is false the spouse components are never created
     * and stay null, so every use of them is guarded by this flag.
     */
    private boolean hayConyuge = true;
    /**
     * Number of child panels to build; it sizes jPanelH and drives the scroll pane's preferred
     * size. The constructor sets 2 with no controller, otherwise the controller's declared child
     * count; habilitaComponentes resets it to 0 when INDV is true.
     */
    private int cuantosHijos = 1;
    private FuncionesRentaComun fr = new FuncionesRentaComun();
    private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
    /**
     * Guard for cargar: while a load is running, a nested call to cargar returns at once instead
     * of starting another pass over the panels and moving the engine's child table cursor.
     */
    private boolean flagAntiRecursivoDeCargar = false;

    private JPanel jPanelD;
    private JPanel jPanelC;
    /**
     * One panel per child, where index i shows child i+1, the engine child table record i+1 and
     * the controller key 20 + (i+1)*10; it is null when cuantosHijos is 0.
     */
    private JPanelDFHijosRentasEnTrataUf[] jPanelH;
    /**
     * Inner panel placed inside the scroll pane; it holds the declarant panel at row 0, the spouse
     * panel at row 1 when present, and the child panels after them.
     */
    private JPanel caja;

    private JScrollPane scrollPane;
    private JTextPaneRaya jLabelNifD;
    private JTextPaneRaya jLabelNifC;
    private JTextField jTFdniD;
    private JTextField jTFdniC;
    private JLabel iconoFicheroD;
    private JLabel iconoFicheroC;
    private JTextField jTFFicheroD;
    private JTextField jTFFicheroC;
    private JButton botonInternetD;
    private JButton botonInternetC;
    private JButton botonLocalD;
    private JButton botonLocalC;
    private JButtonPartida botonIncorporar;
    private JButton botonCancelar;
    private JPanel jPanelAvisosD;
    private JPanel jPanelAvisosC;
    private JTextPaneRaya jTPavisoD;
    private JTextPaneRaya jTPavisoC;

    /**
     * Constructor de la clase
     */
    public JDlgDFTrataUF() {
        // Builds the layout with the field defaults only: spouse panel shown and one child panel
        // with a null controller. It registers no listeners and loads nothing from the engine.
        initComponents();
    }

    /**
     * Constructor de la clase
     * 
     * @param ctrDFr
     *            Controlador de los datos fiscales
     * @param naver
     *            Navegador de los dialogos DF
     */
    public JDlgDFTrataUF(final ControladorDF ctrDFr, final NavegadorDF naver) throws ExceptionMotor {
        super();
        ctrDF = ctrDFr;
        nave = naver;
        // definimos si hay que borrar el panel del conyuge o no segun el
        // caso
        if ((null != ctrDF && !ctrDF.getMapaUnidadFamiliar().containsKey(20))) {
            hayConyuge = false;
        }
        // With no controller two child panels are built; otherwise one is built for each child the
        // controller reports as declared.
        if (ctrDF == null) {
            cuantosHijos = 2;
        } else {
            cuantosHijos = ctrDF.getNumHRdeclarados();
        }
        // Must run after hayConyuge and cuantosHijos are set, because the layout decides from them
        // which panels to create.
        initComponents();
        setVisibleCancelar(false);
        setVisibleCalculadora(false);
        // inicializando variables usadas
        Aplicacion.getMotor().establecerEstado("DF_FICHERO_D", 254);
        Aplicacion.getMotor().establecerEstado("DF_FICHERO_C", 254);
        // The child table is addressed by moving its cursor, so each record 1..n is visited in
        // turn to set its own DF_FICHERO_HR state. For 3 children the moves are 1, 2 and 3.
        for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
            Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i + 1);
            Aplicacion.getMotor().establecerEstado("DF_FICHERO_HR", 254);
        }
        // Leaves the child table on its first record instead of the last one visited by the loop,
        // so later reads start from child 1.
        if (ctrDF.getNumHRdeclarados() > 0) {
            Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), 1);
        }

        try {
            // Listeners are added first. The component list must get its container before
            // setInitialFocus, because that calls cargar, which loads through mLComponentes. Any
            // failure here is only logged at debug level and the dialog is still returned.
            initRestComponents();
            setModal(true);
            AEATmotorListener.annadirListeners(getContentPane());
            mLComponentes.contenedor(getContentPane());
            AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
            setInitialFocus();
            fDF = new FuncionesDF();
            // igualando botones
            fDF.igualaTamanoBotones(this, botonIncorporar, botonCancelar);
        } catch (Exception ex) {
            AEATLogger.getLogger().debug(ex);
        }
    }

    /**
     * ScrollPane que alberga todo el dialogo. Permite el acceso flexible a
     * pantalla dependiendo de la cantidad de hijos a mostrar.
     * 
     * @return scrollPane
     */
    protected JScrollPane getScrollPane() {
        // Created lazily on first call, which happens inside initComponents after caja exists, so
        // caja is already the viewport content. For more than one child on a screen narrower than
        // 1280 pixels the preferred size is 800x600; otherwise more than three children gives
        // 800x800. Example: 2 children at 1024 wide gives 800x600, 4 children at 1920 wide gives
        // 800x800, and 3 children at 1920 wide keeps the default size computed by Swing.
        if (scrollPane == null) {

            scrollPane = new JScrollPane();
            scrollPane.setViewportView(caja);
            scrollPane.setAutoscrolls(true);
            Dimension scrSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
            if (cuantosHijos > 1 && scrSize.width < 1280) {
                scrollPane.setPreferredSize(new java.awt.Dimension(800, 600));
            } else if (cuantosHijos > 3) {
                scrollPane.setPreferredSize(new java.awt.Dimension(800, 800));
            }
        }
        return scrollPane;
    }

    /**
     * Init components
     **/
    private void initComponents() {
        // Lays out the content pane as a GridBagLayout: the scroll pane with caja at row 4 and the
        // two footer buttons at row 90, so the buttons always sit below it. Inside caja the
        // declarant panel takes row 0, the spouse panel row 1 when hayConyuge is true, and the
        // child panels the rows that follow.
        GridBagConstraints gridBag;

        setName("@JDlgDFTrataUF");
        setTitle(Aplicacion.getmResource().getString("df.trata.titulo"));
        getContentPane().setLayout(new GridBagLayout());
        gridBag = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder(""));
        caja.setName("caja");

        gridBag = new GridBagConstraints();
        // The insets object created here is then edited field by field, giving 0 top and bottom
        // and 25 left and right. With weight 1.0 both ways and BOTH fill, the scroll pane takes
        // any extra space when the dialog is resized.
        gridBag.insets = new java.awt.Insets(10, 0, 0, 0);
        gridBag.gridy = 4;
        gridBag.gridx = 0;
        gridBag.weightx = 1.0;
        gridBag.weighty = 1.0;
        gridBag.gridwidth = GridBagConstraints.REMAINDER;
        gridBag.insets.bottom = 0;
        gridBag.insets.left = 25;
        gridBag.insets.right = 25;
        gridBag.insets.top = 0;
        gridBag.fill = GridBagConstraints.BOTH;
        // On a JDialog, add places the component in the content pane, so this shares the content
        // pane's GridBagLayout with the footer buttons.
        add(getScrollPane(), gridBag);

        // PANEL DEL DECLARANTE ---------------------------------------------------

        jPanelD = new JPanel();
        jPanelD.setName("Paneld");
        jPanelD.setLayout(new GridBagLayout());
        jPanelD.setBackground(Constantes.getColorDlgBk());
        jPanelD.setBorder(new TitledBorder(Aplicacion.getmResource().getString("menu.declarante")));

        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridx = 0;
        gridBag.gridy = 0;
        gridBag.gridwidth = 4;
        gridBag.insets = new java.awt.Insets(10, 25, 5, 25);
        // anadiendo el panel de las cajas y filas de botones
        caja.add(jPanelD, gridBag);

        jLabelNifD = new JTextPaneRaya();
        jLabelNifD.setName("Labeld");
        jLabelNifD.setFormato(0, false, true);
        jLabelNifD.setText("N.I.F.");
        jLabelNifD.setFocusCycleRoot(false);
        jLabelNifD.setFocusable(false);
        jLabelNifD.setRequestFocusEnabled(false);
        jLabelNifD.setVerifyInputWhenFocusTarget(false);
        jLabelNifD.setOpaque(false);
        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridx = 0;
        gridBag.gridy = 0;
        gridBag.gridwidth = 1;
        gridBag.ipadx = 40;
        gridBag.insets = new java.awt.Insets(0, 30, 0, 0);
        jPanelD.add(jLabelNifD, gridBag);

        // Establecer nombre al componente, y se pintara coloreado, etc.
        jTFdniD = new JTextField();
        jTFdniD.setName("DF_NIF_D");
        jTFdniD.setColumns(7);
        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.NONE;
        gridBag.gridx = 1;
        gridBag.gridy = 0;
        gridBag.insets = new java.awt.Insets(0, 0, 0, 0);
        jPanelD.add(jTFdniD, gridBag);

        iconoFicheroD = new JLabel();
        iconoFicheroD.setName("iconoFicheroD");
        iconoFicheroD.setFocusCycleRoot(false);
        iconoFicheroD.setFocusable(false);
        iconoFicheroD.setRequestFocusEnabled(false);
        iconoFicheroD.setOpaque(false);
        iconoFicheroD.setVerifyInputWhenFocusTarget(false);
        // The question-mark icon is the initial "no file" state; habilitaComponentes replaces it
        // with file_apply or file_cancel once the controller reports the file's status.
        iconoFicheroD.setIcon(new ImageIcon(this.getClass()
                .getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
        iconoFicheroD.setVisible(true);
        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridx = 2;
        gridBag.gridy = 0;
        gridBag.insets = new java.awt.Insets(0, 30, 0, 0);
        jPanelD.add(iconoFicheroD, gridBag);

        jTFFicheroD = new javax.swing.JTextField();
        jTFFicheroD.setFocusCycleRoot(false);
        // Display only: it is neither editable nor focusable, so the user cannot type a path and
        // the field is skipped when tabbing. Its name matches the engine state DF_FICHERO_D reset
        // in the constructor.
        jTFFicheroD.setEditable(false);
        jTFFicheroD.setFocusable(false);
        jTFFicheroD.setRequestFocusEnabled(false);
        jTFFicheroD.setOpaque(true);
        jTFFicheroD.setVerifyInputWhenFocusTarget(false);
        jTFFicheroD.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTFFicheroD.setName("DF_FICHERO_D");
        jTFFicheroD.setColumns(30);
        // The preferred and minimum widths of 250 keep the field from collapsing when the
        // GridBagLayout has less room than requested.
        jTFFicheroD.setPreferredSize(new Dimension(250, 25));
        jTFFicheroD.setMinimumSize(new Dimension(250, 25));
        jTFFicheroD.setAlignmentX((float) 0.5);
        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridx = 3;
        gridBag.gridy = 0;
        gridBag.gridwidth = 1;
        gridBag.ipadx = 50;
        gridBag.insets = new java.awt.Insets(0, 0, 0, 0);
        jPanelD.add(jTFFicheroD, gridBag);

        botonInternetD = new JButton();
        botonInternetD.setName("BotonInternetD");
        gridBag = new GridBagConstraints();
        // The top inset of 10 separates the button rows from the NIF row; the local button below
        // uses 0 so the two buttons stack closely.
        gridBag.insets = new java.awt.Insets(10, 0, 5, 0);
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridwidth = 2;
        gridBag.gridy = 1;
        gridBag.gridx = 0;
        botonInternetD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_web.png")));
        botonInternetD.setText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
        botonInternetD.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
        botonInternetD.getAccessibleContext()
                .setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.internet"));
        botonInternetD.getAccessibleContext()
                .setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.internet"));
        jPanelD.add(botonInternetD, gridBag);

        botonLocalD = new JButton();
        botonLocalD.setName("BotonLocalD");
        gridBag = new GridBagConstraints();
        gridBag.insets = new java.awt.Insets(0, 0, 5, 0);
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridwidth = 2;
        gridBag.gridy = 2;
        gridBag.gridx = 0;
        botonLocalD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "folder_find.png")));
        botonLocalD.setText(Aplicacion.getmResource().getString("df.trata.boton.local"));
        botonLocalD.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.local"));
        botonLocalD.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.local"));
        botonLocalD.getAccessibleContext()
                .setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.local"));
        jPanelD.add(botonLocalD, gridBag);

        // paneles de informacion del estado del fichero:
        jPanelAvisosD = new JPanel();
        jPanelAvisosD.setName("PanelAvisoD");
        jPanelAvisosD.setLayout(new GridBagLayout());
        jPanelAvisosD.setBackground(Constantes.getColorDlgBk());
        jPanelAvisosD.setBorder(new TitledBorder(""));
        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.CENTER;
        gridBag.fill = GridBagConstraints.BOTH;
        // gridheight 2 lets the warning box cover both button rows, to the right of them in column
        // 3.
        gridBag.gridx = 3;
        gridBag.gridy = 1;
        gridBag.gridwidth = 1;
        gridBag.gridheight = 2;
        gridBag.weightx = 0.5;
        gridBag.insets = new java.awt.Insets(10, 0, 5, 0);
        jPanelD.add(jPanelAvisosD, gridBag);

        jTPavisoD = new JTextPaneRaya();
        jTPavisoD.setName("txAvisoD");
        // Initial warning text, the declarant label followed by the "file not present" text;
        // habilitaComponentes overwrites it with the real status or with the controller's error
        // message.
        jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
        jTPavisoD.setFormato(3, false, false);
        jTPavisoD.setFocusCycleRoot(false);
        jTPavisoD.setFocusable(false);
        jTPavisoD.setRequestFocusEnabled(false);
        jTPavisoD.setOpaque(false);
        jTPavisoD.setVerifyInputWhenFocusTarget(false);
        gridBag = new GridBagConstraints();
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridwidth = GridBagConstraints.REMAINDER;
        gridBag.gridx = 1;
        gridBag.gridy = 0;
        gridBag.weightx = 0.5;
        gridBag.insets = new java.awt.Insets(0, 0, 0, 0);
        jPanelAvisosD.add(jTPavisoD, gridBag);

        // PANEL DEL CONYUGE ---------------------------------------------------------------------------
        if (hayConyuge) {
            jPanelC = new JPanel();
            jPanelC.setName("PanelC");
            jPanelC.setLayout(new GridBagLayout());
            jPanelC.setBackground(Constantes.getColorDlgBk());
            jPanelC.setBorder(new TitledBorder(Aplicacion.getmResource().getString("menu.conyuge")));
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.WEST;
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridx = 0;
            gridBag.gridy = 1;
            gridBag.gridwidth = 4;
            gridBag.insets = new java.awt.Insets(5, 25, 5, 25);
            // anadiendo el panel de las cajas y filas de botones
            caja.add(jPanelC, gridBag);

            jLabelNifC = new JTextPaneRaya();
            jLabelNifC.setName("LabelC");
            jLabelNifC.setFormato(0, false, true);
            jLabelNifC.setText("N.I.F.");
            jLabelNifC.setFocusCycleRoot(false);
            jLabelNifC.setFocusable(false);
            jLabelNifC.setRequestFocusEnabled(false);
            jLabelNifC.setVerifyInputWhenFocusTarget(false);
            jLabelNifC.setOpaque(false);
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.WEST;
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridx = 0;
            gridBag.gridy = 0;
            gridBag.gridwidth = 1;
            gridBag.ipadx = 40;
            gridBag.insets = new java.awt.Insets(0, 30, 0, 0);
            jPanelC.add(jLabelNifC, gridBag);

            // Establecer nombre al componente, y se pintara coloreado, etc.
            jTFdniC = new javax.swing.JTextField();
            jTFdniC.setName("DF_NIF_C");
            jTFdniC.setColumns(7);
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.WEST;
            gridBag.fill = GridBagConstraints.NONE;
            gridBag.gridx = 1;
            gridBag.gridy = 0;
            gridBag.insets = new java.awt.Insets(0, 0, 0, 0);
            jPanelC.add(jTFdniC, gridBag);

            iconoFicheroC = new JLabel();
            iconoFicheroC.setName("iconoFicheroC");
            iconoFicheroC.setFocusCycleRoot(false);
            iconoFicheroC.setFocusable(false);
            iconoFicheroC.setRequestFocusEnabled(false);
            iconoFicheroC.setOpaque(false);
            iconoFicheroC.setVerifyInputWhenFocusTarget(false);
            iconoFicheroC.setIcon(new ImageIcon(this.getClass().getResource(
                    Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
            iconoFicheroC.setVisible(true);
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.WEST;
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridx = 2;
            gridBag.gridy = 0;
            gridBag.insets = new java.awt.Insets(0, 30, 0, 0);
            jPanelC.add(iconoFicheroC, gridBag);

            jTFFicheroC = new javax.swing.JTextField();
            jTFFicheroC.setFocusCycleRoot(false);
            jTFFicheroC.setEditable(false);
            jTFFicheroC.setFocusable(false);
            jTFFicheroC.setRequestFocusEnabled(false);
            jTFFicheroC.setOpaque(true);
            jTFFicheroC.setVerifyInputWhenFocusTarget(false);
            jTFFicheroC.setBorder(javax.swing.BorderFactory.createEtchedBorder());
            jTFFicheroC.setName("DF_FICHERO_C");
            jTFFicheroC.setColumns(30);
            jTFFicheroC.setPreferredSize(new Dimension(250, 25));
            jTFFicheroC.setMinimumSize(new Dimension(250, 25));
            jTFFicheroC.setAlignmentX((float) 0.5);
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.WEST;
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridx = 3;
            gridBag.gridy = 0;
            gridBag.gridwidth = 1;
            gridBag.ipadx = 50;
            gridBag.insets = new java.awt.Insets(0, 0, 0, 0);
            jPanelC.add(jTFFicheroC, gridBag);

            botonInternetC = new JButton();
            botonInternetC.setName("BotonInternetC");
            gridBag = new GridBagConstraints();
            gridBag.insets = new java.awt.Insets(10, 0, 5, 0);
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridwidth = 2;
            gridBag.gridy = 1;
            gridBag.gridx = 0;
            botonInternetC
                    .setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_web.png")));
            botonInternetC.setText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
            botonInternetC.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
            botonInternetC.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("df.trata.boton.internet"));
            botonInternetC.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("df.trata.boton.internet"));
            jPanelC.add(botonInternetC, gridBag);

            botonLocalC = new JButton();
            botonLocalC.setName("BotonLocalC");
            gridBag = new GridBagConstraints();
            gridBag.insets = new java.awt.Insets(0, 0, 5, 0);
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridwidth = 2;
            gridBag.gridy = 2;
            gridBag.gridx = 0;
            botonLocalC
                    .setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "folder_find.png")));
            botonLocalC.setText(Aplicacion.getmResource().getString("df.trata.boton.local"));
            botonLocalC.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.local"));
            botonLocalC.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString("df.trata.boton.local"));
            botonLocalC.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString("df.trata.boton.local"));
            jPanelC.add(botonLocalC, gridBag);

            // paneles de informacion del estado del fichero:
            jPanelAvisosC = new JPanel();
            jPanelAvisosC.setName("PanelAvisoC");
            jPanelAvisosC.setLayout(new GridBagLayout());
            jPanelAvisosC.setBackground(Constantes.getColorDlgBk());
            jPanelAvisosC.setBorder(new TitledBorder(""));
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.CENTER;
            gridBag.fill = GridBagConstraints.BOTH;
            gridBag.gridx = 3;
            gridBag.gridy = 1;
            gridBag.gridwidth = 1;
            gridBag.gridheight = 2;
            gridBag.weightx = 0.5;
            gridBag.insets = new java.awt.Insets(10, 0, 5, 0);
            jPanelC.add(jPanelAvisosC, gridBag);

            jTPavisoC = new JTextPaneRaya();
            jTPavisoC.setName("txAvisoC");
            // Same initial "not present" text as the declarant's, built from the spouse label.
            jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                    + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
            jTPavisoC.setFormato(3, false, false);
            jTPavisoC.setFocusCycleRoot(false);
            jTPavisoC.setFocusable(false);
            jTPavisoC.setRequestFocusEnabled(false);
            jTPavisoC.setOpaque(false);
            jTPavisoC.setVerifyInputWhenFocusTarget(false);
            gridBag = new GridBagConstraints();
            gridBag.anchor = GridBagConstraints.WEST;
            gridBag.fill = GridBagConstraints.HORIZONTAL;
            gridBag.gridwidth = GridBagConstraints.REMAINDER;
            gridBag.gridx = 1;
            gridBag.gridy = 0;
            gridBag.weightx = 0.5;
            gridBag.insets = new java.awt.Insets(0, 0, 0, 0);
            jPanelAvisosC.add(jTPavisoC, gridBag);
        }
        // BOTONES DEL FOOTER ------------------------------------------------------------------------------------
        botonIncorporar = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "importar.png", Aplicacion.DIRECTORIO_IMAGES
                + "importar.png");
        // The same image path given to the constructor is followed by an explicit setIcon with
        // ultimo.png; the text and accessible texts all come from the same resource key.
        botonIncorporar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "ultimo.png")));
        botonIncorporar.setName("DF_UF_INCOR");
        botonIncorporar.setText(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
        botonIncorporar.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
        botonIncorporar.getAccessibleContext().setAccessibleName(
                Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
        botonIncorporar.getAccessibleContext().setAccessibleDescription(
                Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
        gridBag = new GridBagConstraints();
        gridBag.gridx = 0;
        // Row 90 is just a large index: GridBagLayout orders rows by value, so the buttons land
        // below the scroll pane at row 4 without filling the rows in between.
        gridBag.gridy = 90;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.gridwidth = 2;
        gridBag.insets = new java.awt.Insets(30, 30, 30, 5);
        getContentPane().add(botonIncorporar, gridBag);

        botonCancelar = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "cancel.png", Aplicacion.DIRECTORIO_IMAGES
                + "cancel.png");
        botonCancelar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
        botonCancelar.setText(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
        botonCancelar.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
        botonCancelar.getAccessibleContext()
                .setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
        botonCancelar.getAccessibleContext().setAccessibleDescription(
                Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
        gridBag = new GridBagConstraints();
        gridBag.gridx = 2;
        gridBag.gridy = 90;
        gridBag.fill = GridBagConstraints.BOTH;
        gridBag.gridwidth = 2;
        gridBag.insets = new java.awt.Insets(30, 5, 30, 30);
        getContentPane().add(botonCancelar, gridBag);

        // PANEL DE LOS HIJOS -------------------------------------------------------------------------
        if (cuantosHijos > 0) {
            jPanelH = new JPanelDFHijosRentasEnTrataUf[cuantosHijos];
            int filaHijos = 1;
            if (hayConyuge) {
                filaHijos = 2;
            }
            for (int h = 0; h < cuantosHijos; h++) {
                // hijo actual
                jPanelH[h] = new JPanelDFHijosRentasEnTrataUf(ctrDF, nave, this, h + 1, cuantosHijos);
                gridBag = new GridBagConstraints();
                gridBag.anchor = GridBagConstraints.WEST;
                gridBag.fill = GridBagConstraints.HORIZONTAL;
                gridBag.gridx = 0;
                gridBag.gridy = filaHijos + h;
                gridBag.gridwidth = 4;
                gridBag.insets = new java.awt.Insets(5, 25, 5, 25);
                // anadiendo el panel del hijo
                caja.add(jPanelH[h], gridBag);
            }
        }
    }

    /**
     * Inicializacion del resto de componentes del diaglogo.
     * 
     * @throws Exception
     */
    private void initRestComponents() throws Exception {
        // The value from fr.cualDeclaracion() is handed back to fr.irDeclaracion in the finally
        // block, so that call runs even if registering a listener fails. If cualDeclaracion
        // throws, the error is logged and null is passed instead.
        Declarantes declarantes = null;
        try {
            declarantes = fr.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }
        try {
            // Closing the window goes through the same navigator exit as the Cancelar button.
            addWindowListener(new WindowAdapter() {
                public void windowClosing(final WindowEvent evt) {
                    try {
                        nave.salidaTrataUfCancelando();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // anadimos los listener.
            botonIncorporar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    try {
                        jButtonIncorporarTodo();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            botonCancelar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    try {
                        nave.salidaTrataUfCancelando();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // 10 identifies the declarant to the navigator, the same key used with
            // ctrDF.setFichero for the declarant's local file.
            botonInternetD.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    try {
                        nave.salidaTrataUfBotonInternet(10);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            botonLocalD.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    try {
                        botonLocalD();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // The spouse buttons exist only when the spouse panel was built; registering on them
            // otherwise would fail on null fields. The spouse's Internet route passes key 20.
            if (hayConyuge) {
                botonInternetC.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        try {
                            nave.salidaTrataUfBotonInternet(20);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                botonLocalC.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        try {
                            botonLocalC();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        } finally {
            fr.irDeclaracion(declarantes);
        }
    }

    /**
     * Accion a realizar al pulsar en el boton de carga local: carga el
     * fichero del declarante desde el disco local
     **/
    private void botonLocalD() throws Exception {
        // Opens a chooser for "dfp" files starting in the folder saved under "rutaDF" (or whatever
        // default the helper falls back to). A chosen existing file is registered with the
        // controller under key 10 and its folder is saved for the next chooser. Control then
        // passes to the navigator whether or not a file was picked. Errors are printed and the
        // cursor is always restored.
        String titulo = Aplicacion.getmResource().getString("df.filechooser.titulo1");
        String[] extensiones = { "dfp" };
        String[] descripciones = { "Ficheros de datos fiscales y personales" };
        String rutaInicial = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion
                .configuracion().dameEntrada("rutaDF"));
        File f = null;
        try {
            // The wait cursor covers both the chooser and the controller load; the finally block
            // puts the default cursor back even if either throws.
            this.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
            f = AEATHerramientas.seleccionarFicheroParaLeer(this, titulo, descripciones, extensiones, rutaInicial);
            // A cancelled chooser gives null and registers nothing; a path that does not exist is
            // skipped as well.
            if (f != null && f.exists()) {
                ctrDF.setFichero(f, 10);
                // Keeps the path up to and including the last backslash. Example:
                // C:\renta\datos.dfp stores C:\renta\. With no backslash, lastIndexOf gives -1 and
                // the stored folder is the empty string.
                String rutaCarpeta = f.toString().substring(0, f.toString().lastIndexOf('\\') + 1);
                Aplicacion.configuracion().escribeEntrada("rutaDF", rutaCarpeta);
            }
            // Reached for both a chosen file and a cancelled chooser, so the navigator decides in
            // both cases what happens to the dialog next.
            nave.salidaTrataUfBotonLocal();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Marks the selected file readable and writable for its owner before the reference is
            // dropped; skipped when nothing was chosen.
            if (null != f) {
                f.setReadable(true);
                f.setWritable(true);
                f = null;
            }
        }
    }

    /**
     * Accion a realizar al pulsar en el boton de carga local: carga el
     * fichero del conyuge desde el disco local
     **/
    private void botonLocalC() throws Exception {
        // Same flow as botonLocalD but for the spouse: the chooser filters on "df" with its own
        // title and description, and the file is registered under key 20.
        String titulo = Aplicacion.getmResource().getString("df.filechooser.titulo2");
        String[] extensiones = { "df" };
        String[] descripciones = { "Ficheros de datos fiscales" };
        String rutaInicial = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion
                .configuracion().dameEntrada("rutaDF"));
        File f = null;
        try {
            this.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
            f = AEATHerramientas.seleccionarFicheroParaLeer(this, titulo, descripciones, extensiones, rutaInicial);
            if (f != null && f.exists()) {
                ctrDF.setFichero(f, 20);
                // Same folder extraction as for the declarant, stored under the shared "rutaDF"
                // entry, so both choosers open in the last folder used by either one.
                String rutaCarpeta = f.toString().substring(0, f.toString().lastIndexOf('\\') + 1);
                Aplicacion.configuracion().escribeEntrada("rutaDF", rutaCarpeta);
            }
            nave.salidaTrataUfBotonLocal();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            if (null != f) {
                f.setReadable(true);
                f.setWritable(true);
                f = null;
            }
        }
    }

    /**
     * Comprueba si los ficheros del declarante, del conyuge y de los hijos
     * existen y tienen datos correctos.
     * 
     * @throws ExceptionMotor
     */
    private boolean todosFicherosObtenidosYCorrectos() throws ExceptionMotor {
        // True only when every expected file exists and has correct data: the declarant (key 10)
        // first, then the spouse (key 20) when hayConyuge, then each child key present in the
        // family map. Example: with 2 declared children, keys 30 and 40 are checked; a child whose
        // key is missing from the family map is not required.
        if (ctrDF.getMapaExisteciaFicheros().get(10) && ctrDF.getTieneDatosCorrectos(10)) {
            if (hayConyuge
                    && (!ctrDF.getMapaExisteciaFicheros().get(20) || !ctrDF.getTieneDatosCorrectos(20))) {
                return false;
            }
            for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
                // Child keys go up in steps of 10 after the spouse's 20: child 1 is 30, child 2 is
                // 40.
                int sc = 20 + (i + 1) * 10;
                if (ctrDF.getMapaUnidadFamiliar().containsKey(sc)
                        && (!ctrDF.getMapaExisteciaFicheros().get(sc) || !ctrDF.getTieneDatosCorrectos(sc))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Prepara los componentes gráficos para trabajar con el ctrDF.
     * 
     * @throws ExceptionMotor
     */
    public void habilitaComponentes() throws Exception {
        // Repaints the whole dialog from the controller's state: the first branch marks everyone
        // as correct, the second sets each person's icon, text and buttons separately. It ends by
        // calling cargar so the components show the engine's values.
        if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"))) {
            // An INDV value of "true" hides the spouse and child handling from this point on; the
            // panels already built stay in caja.
            hayConyuge = false;
            cuantosHijos = 0;
        }

        // declaracion individual sobrevenida: se incorpora directamente
        if (ctrDF.hayDeclaracionIndividualSobrevenida()) {
            try {
                jButtonIncorporarTodo();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // All files obtained and correct: every icon shows file_apply, every text shows the "ok"
        // message, all load buttons are disabled and focus moves to Incorporar.
        if (todosFicherosObtenidosYCorrectos()) {
            // todos los ficheros obtenidos y correctos
            iconoFicheroD.setIcon(new ImageIcon(this.getClass().getResource(
                    Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
            jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                    + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
            botonInternetD.setEnabled(false);
            botonLocalD.setEnabled(false);
            jPanelAvisosD.setVisible(true);
            if (hayConyuge) {
                iconoFicheroC.setIcon(new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
                jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                        + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
                botonInternetC.setEnabled(false);
                botonLocalC.setEnabled(false);
                jPanelAvisosC.setVisible(true);
            }
            // Uses cuantosHijos, so after INDV reset it to 0 no child panel is touched here.
            for (int i = 0; i < cuantosHijos; i++) {
                jPanelH[i].getLabelIconoFichero().setIcon(
                        new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
                jPanelH[i].getTextoAvisoH().setText(
                        Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1)
                                + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
                jPanelH[i].getBotonInternet().setEnabled(false);
                jPanelH[i].getBotonLocal().setEnabled(false);
                jPanelH[i].getPanelAvisoH().setVisible(true);
            }
            botonIncorporar.requestFocus();

        } else {
            // Each person falls into one of three states. Missing file: question mark, load
            // buttons enabled. Present with wrong data: file_cancel, buttons enabled. Correct:
            // file_apply, buttons disabled. In the first two states a non-empty message in the
            // controller's error map replaces the generic text with "label: message".
            if (!ctrDF.getMapaExisteciaFicheros().get(10)) {
                iconoFicheroD.setIcon(new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
                jPanelAvisosD.setVisible(true);
                jTPavisoD.setVisible(true);
                jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                        + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
                // The generic text is written first and then overwritten, so the error map only
                // needs an entry for people whose load failed.
                if (!"".equals(ctrDF.getMapaErroresPieza().get(10))) {
                    jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                            + ": "
                            + ctrDF.getMapaErroresPieza().get(10));
                }
                botonInternetD.setEnabled(true);
                botonLocalD.setEnabled(true);
            } else if (!ctrDF.getTieneDatosCorrectos(10)) {
                iconoFicheroD.setIcon(new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "file_cancel.png")));
                jPanelAvisosD.setVisible(true);
                jTPavisoD.setVisible(true);
                jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                        + Aplicacion.getmResource().getString("df.trata.fichero.error"));
                if (!"".equals(ctrDF.getMapaErroresPieza().get(10))) {
                    jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                            + ": "
                            + ctrDF.getMapaErroresPieza().get(10));
                }
                botonInternetD.setEnabled(true);
                botonLocalD.setEnabled(true);
            } else {
                iconoFicheroD.setIcon(new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
                jPanelAvisosD.setVisible(true);
                jTPavisoD.setVisible(true);
                jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")
                        + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
                botonInternetD.setEnabled(false);
                botonLocalD.setEnabled(false);
            }
            // The spouse block repeats the declarant's three-state logic with key 20 and runs only
            // when a spouse panel exists.
            if (hayConyuge) {
                if (!ctrDF.getMapaExisteciaFicheros().get(20)) {
                    iconoFicheroC.setIcon(new ImageIcon(this.getClass().getResource(
                            Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
                    jPanelAvisosC.setVisible(true);
                    jTPavisoC.setVisible(true);
                    jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                            + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
                    if (!"".equals(ctrDF.getMapaErroresPieza().get(20))) {
                        jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                                + ": "
                                + ctrDF.getMapaErroresPieza().get(20));
                    }
                    botonInternetC.setEnabled(true);
                    botonLocalC.setEnabled(true);
                } else if (!ctrDF.getTieneDatosCorrectos(20)) {
                    iconoFicheroC.setIcon(new ImageIcon(this.getClass().getResource(
                            Aplicacion.DIRECTORIO_IMAGES + "file_cancel.png")));
                    jPanelAvisosC.setVisible(true);
                    jTPavisoC.setVisible(true);
                    jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                            + Aplicacion.getmResource().getString("df.trata.fichero.error"));
                    if (!"".equals(ctrDF.getMapaErroresPieza().get(20))) {
                        jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                                + ": "
                                + ctrDF.getMapaErroresPieza().get(20));
                    }
                    botonInternetC.setEnabled(true);
                    botonLocalC.setEnabled(true);
                } else {
                    iconoFicheroC.setIcon(new ImageIcon(this.getClass().getResource(
                            Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
                    jPanelAvisosC.setVisible(true);
                    jTPavisoC.setVisible(true);
                    jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")
                            + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
                    botonInternetC.setEnabled(false);
                    botonLocalC.setEnabled(false);
                }
            }
            // Children run over the controller's declared count with keys 30, 40, …; a child whose
            // key is in the family map gets the same three-state treatment, and a child without
            // one has its panel hidden.
            for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
                int sc = 20 + (i + 1) * 10;
                if (ctrDF.getMapaUnidadFamiliar().containsKey(sc)) {
                    // Moves the engine child table to record i+1 before updating that child's
                    // panel, so the cursor is left on the last child handled; cargar below saves
                    // and restores whatever record is active at that point.
                    Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i + 1);
                    if (!ctrDF.getMapaExisteciaFicheros().get(sc)) {
                        jPanelH[i].getLabelIconoFichero().setIcon(
                                new ImageIcon(this.getClass().getResource(
                                        Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
                        jPanelH[i].getBotonInternet().setEnabled(true);
                        jPanelH[i].getBotonLocal().setEnabled(true);
                        jPanelH[i].getPanelAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setText(
                                Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1)
                                        + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
                        if (!"".equals(ctrDF.getMapaErroresPieza().get(sc))) {
                            jPanelH[i].getTextoAvisoH().setText(
                                    Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1)
                                            + ": " + ctrDF.getMapaErroresPieza().get(sc));
                        }
                        // Unlike the other states, the missing-file state also makes both load
                        // buttons visible, in case the child panel had hidden them.
                        jPanelH[i].getBotonInternet().setVisible(true);
                        jPanelH[i].getBotonLocal().setVisible(true);
                    } else if (!ctrDF.getTieneDatosCorrectos(sc)) {
                        jPanelH[i].getLabelIconoFichero().setIcon(
                                new ImageIcon(this.getClass().getResource(
                                        Aplicacion.DIRECTORIO_IMAGES + "file_cancel.png")));
                        jPanelH[i].getBotonInternet().setEnabled(true);
                        jPanelH[i].getBotonLocal().setEnabled(true);
                        jPanelH[i].getPanelAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setText(
                                Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1)
                                        + Aplicacion.getmResource().getString("df.trata.fichero.error"));
                        if (!"".equals(ctrDF.getMapaErroresPieza().get(sc))) {
                            jPanelH[i].getTextoAvisoH().setText(
                                    Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1)
                                            + ": " + ctrDF.getMapaErroresPieza().get(sc));
                        }
                    } else {
                        jPanelH[i].getLabelIconoFichero().setIcon(
                                new ImageIcon(this.getClass().getResource(
                                        Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
                        jPanelH[i].getBotonInternet().setEnabled(false);
                        jPanelH[i].getBotonLocal().setEnabled(false);
                        jPanelH[i].getPanelAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setText(
                                Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1)
                                        + ": " + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
                    }
                } else {
                    jPanelH[i].setVisible(false);
                }
            }
        }
        // recarga de los componentes
        cargar();
    }

    /**
     * Se incorporan todos los ficheros de todos que aparecen en el rellenado
     * automático.
     */
    private void jButtonIncorporarTodo() throws Exception {
        // Hands over to the navigator's incorporation exit only when puedoSalir allows it;
        // otherwise the dialog stays open.
        if (puedoSalir()) {
            nave.salidaTrataUfIncorporarTodo();
        }
    }

    /**
     * Comprobación de ficheros introducidos a FALSE (no existente, no correcto,
     * etc.) para poder seguir (poner mensajes: DFERR23 y DFERR24).
     * 
     * @throws ExceptionMotor
     */
    private boolean puedoSalir() throws ExceptionMotor {
        // Gatekeeper for incorporation. A declarant file that is missing or has wrong data blocks
        // it outright with message DFERR23. For the other members, the first one found missing or
        // wrong shows DFERR24, and the user's answer decides alone: result 4 blocks, any other
        // result allows. Later members are not checked after that answer.
        JMensajesProperties mp = null;
        // 1) si no existe el fichero del declarante o no es correcto, no se puede seguir
        if (!ctrDF.getMapaExisteciaFicheros().get(10)
                || ctrDF.getMapaExisteciaFicheros().get(10)
                && !ctrDF.getTieneDatosCorrectos(10)) {
            new JMensajesProperties("DFERR23", true);
            mp = new JMensajesProperties(26, "DFERR23", 1, 11, true);
            mp.muestraMensaje();
            return false;
        }

        // 2) comprobar uno a uno que exista y tenga datos correctos,
        // si no avisamos
        for (int i = 20; i < 100;) {
            if (!ctrDF.getMapaUnidadFamiliar().containsKey(i)) {
                i += 10;
                continue;
            }
            if (!ctrDF.getMapaExisteciaFicheros().get(i) || !ctrDF.getTieneDatosCorrectos(i)) {
                mp = new JMensajesProperties(23, "DFERR24", 5, 12, true);
                int resultado = mp.muestraMensaje();
                // Any answer other than 4 returns true at once, so one confirmation covers every
                // remaining member as well.
                if (resultado == 4) {
                    return false;
                } else {
                    // OK
                    return true;
                }
            } else {
                i += 10;
            }
        }
        // Si hemos llegado hasta aquí, es que todo ha ido correctamente.
        return true;
    }

    /**
     * Carga por defecto (datos iniciales): carga previa de los valores del
     * molde a los listados y componentes propios si los hubiere.
     */
    public boolean cargar() {
        // Loads the component list, then each child panel from its engine record, and finally
        // shows only as many child panels as records loaded. Returns true in every case, including
        // when loading fails; failures are only logged.
        if (flagAntiRecursivoDeCargar) {
            return true;
        }
        try {
            flagAntiRecursivoDeCargar = true;
            mLComponentes.cargar();

            // r keeps the last record the cursor reached, and ultimoCargado the highest child
            // number whose panel was loaded; both start at 0.
            long ultimoCargado = 0;
            long r = 0;
            long clave = 1;
            // cargar hij(s)
            if (cuantosHijos > 0) {
                try {
                    // Paso 1
                    clave = Aplicacion.getMotor().obtenerClaveActiva(DatosGlobalesDF.getNombreTablaHRescritorio());

                    // Paso 2
                    for (int i = 0; i < jPanelH.length; i++) {

                        // Paso 2.1
                        if ((i + 1) <= Aplicacion.getMotor().recordCount(DatosGlobalesDF.getNombreTablaHRescritorio())) {
                            r = Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i + 1);
                        }

                        // The code takes move's return value as the record reached; the panel is
                        // loaded only when that matches the wanted child number.
                        if (r == (i + 1)) {
                            // Paso 2.1.True
                            jPanelH[i].cargar(true, cuantosHijos); // si tiene hijo cargamos todos
                                                                   // los paneles del hijo.
                            ultimoCargado = (i + 1);
                        } else {
                            // puede no existir 1 registro y no por esto debemos no cargar el
                            // panel 1
                            if (i == 0 && r == 0) {
                                jPanelH[i].cargar(true, cuantosHijos);
                                break;
                            }
                        }

                    }
                } catch (Exception ex) {
                    // Rethrown so the outer catch logs it, after the finally below has restored
                    // the table cursor.
                    throw ex;
                } finally {
                    // paso 3
                    Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), clave);
                }
            }

            // Example: ultimoCargado 2 with 4 panels shows panels 1 and 2 and hides 3 and 4.
            if (ultimoCargado > 0) {
                habilitarHijos(ultimoCargado);
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("\nError en JDlgDFPSelDeclarantes:cargar(): ", ex);

        } finally {
            // Cleared in finally, so a failed load does not leave the guard set and block every
            // later call.
            flagAntiRecursivoDeCargar = false;
        }
        return true;
    }

    /**
     * Carga inicial de valores iniciales de la base datos, por tanto no usado
     * en este cuadro de dialogo.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Focus inicial al abrir el cuadro de dialogo.
     */
    public void setInitialFocus() {
        // Starting the dialog only triggers a load here; no component is given focus by this
        // method.
        cargar();
    }

    /**
     * Devuelve si hay algun campo erroneo tras haber obligado a validar en la
     * localizacion de errores todos los componentes del modulo.
     */
    public boolean getError() {
        // Answers from the component list registered with the content pane in the constructor, so
        // only components reached through that container are checked.
        return mLComponentes.getError();
    }

    /**
     * Devuelve si algun campo contiene informacion relevante.
     */
    public boolean tieneContenido() {
        // Delegates to the same component list as getError.
        return mLComponentes.tieneContenido();
    }

    /**
     * Muestra en el dialogo el numero de hijos dados de alta .
     * 
     * @param Nhijos
     *            numero de hijos dados de alta.
     */
    public void habilitarHijos(final long Nhijos) {
        // The first panel is shown even when Nhijos is 0; panel i is shown only when Nhijos > i.
        // Example: Nhijos 2 with 4 panels shows indexes 0 and 1 and hides 2 and 3. jPanelH must
        // exist, which only holds when cuantosHijos was above 0 at build time.
        jPanelH[0].setVisible(true);
        for (int i = 1; i < jPanelH.length; i++) {
            if (Nhijos > i) {
                jPanelH[i].setVisible(true);
            } else {
                jPanelH[i].setVisible(false);
            }
        }
    }
}
