/*
 * Builds and runs a single Swing data-entry page with eight input fields for Extremadura's
 * regional tax deductions. The constructor first builds every component, then sets help keys, then
 * hands the finished panel to the document, listener and component-list helpers. The fields sit in
 * a titled box laid out as a grid of rows, each with a description, a boxed number and an input.
 * On each load, cargar works out which return is active, sets a state on six of the fields in the
 * shared motor, and then lets the component list load the values. mlComponentes also answers the
 * error, content and root queries.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A JPanelRenta page that also acts as an AEATcontenedores container. Every field except
 * mlComponentes is assigned only in initComponents, so the constructor must run that method before
 * any other member reads them.
 */
public final class JPanelAnBExtremadura extends JPanelRenta implements AEATcontenedores {

    // Declaración de variables
    static final long serialVersionUID = 0;
    /**
     * Created when the field is initialised, so it exists before the constructor body runs. The
     * constructor registers this panel with it through contenedor(this), and cargar, raiz,
     * getError and tieneContenido all pass their work to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * The AEATLanzaVentana fields are each built as an AEATLVIrpf. Their component names "E1",
     * "E3", "E4", "E7", "E8" and "E9" are the keys that cargar passes to establecerEstado, so
     * renaming a component breaks that link.
     */
    private AEATLanzaVentana lvE1;
    private JTextField jTFE2;
    private JTextField jTFDEDAUTE;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel12;
    private JLabel jLBlabel16;
    private JLabel jLBlabel20;
    private AEATJTextPane jTPtextpane12;
    private AEATLanzaVentana lvE3;
    private AEATLanzaVentana lvE4;
    private AEATLanzaVentana lvE9;
    private AEATLanzaVentana lvE7;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane23;
    private JLabel jLBlabel22;
    private AEATLanzaVentana lvE8;

    /**
     * Constructor por defecto
     */
    public JPanelAnBExtremadura() {
        // initComponents has to come first. establecerAyuda dereferences the input fields, and
        // before they are built it would throw a NullPointerException, which its catch block would
        // log and swallow, so the help keys would silently be lost.
        initComponents();
        setSize(783, 420);
        establecerAyuda();
        // These three registrations run only after the whole component tree and the help
        // properties exist, so each helper receives the panel with all its children already added.
        // If a component were added after this point, these calls would not see it.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    @Override
    public void traducirPanel() {
        // Runs establecerAyuda again, so every field's HELPTOPIC is looked up afresh from the
        // current help resource bundle, and initHelp is applied to the panel again.
        establecerAyuda();
    }

    public void establecerAyuda() {
        try {
            // All eight input components get the same help key, the bundle entry under
            // "extremadura". The lookup is repeated for each field, so a missing key fails on the
            // first put, and the rest of the block is skipped.
            this.lvE1.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.jTFE2.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.lvE3.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.lvE4.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.lvE7.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.lvE8.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.lvE9.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            this.jTFDEDAUTE.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("extremadura"));
            // Runs after every HELPTOPIC property is in place, so the whole panel is passed to
            // initHelp with its help keys already set.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // Any RuntimeException from a missing bundle entry, a null bundle or initHelp is
            // logged here and not rethrown, so the constructor and traducirPanel always finish,
            // even if help is incomplete.
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda", e);
        }

    }

    /**
     * Inicialización de los componentes del panel.
     */
    private void initComponents() {
        // Sets the panel's component name. The string is kept as it stands and is not parsed
        // anywhere in this class.
        this.setName("Comunidad Autónoma de Extremadura@JPanelAnBExtremadura"); // NOI18N
        // These client properties store plain string values on the panel. No method in this class
        // reads them back.
        this.putClientProperty("tamx", "3"); //NOI18N
        this.putClientProperty("tamy", "8"); //NOI18N
        this.putClientProperty("gestorlistener", "false"); //NOI18N
        this.putClientProperty("listalistener", "true"); //NOI18N
        this.putClientProperty("titulopagina", "true"); //NOI18N

        // Two more string client properties, set the same way as the ones above and likewise never
        // read in this class.
        this.putClientProperty("indLabel", "23"); // NOI18N
        this.putClientProperty("indText", "24"); // NOI18N

        // The outer grid has three rows: the title at gridy 0, the box at gridy 1 and the anchor
        // label at gridy 100. GridBagLayout orders rows by gridy and gives no height to unused
        // indices, so the gap from 1 to 100 takes up no space.
        this.setLayout(new GridBagLayout());
        // equiqueta de título
        GridBagConstraints constraintsTitulo = new GridBagConstraints();

        // The title row spans the full width.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        // The title component is named "titulopag", a name distinct from the box and anchor names
        // set below.
        jPTituloPag.setName("titulopag");
        constraintsTitulo.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTitulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTitulo.gridheight = 1;
        // REMAINDER makes the title span every column of the outer grid, whatever the column
        // count.
        constraintsTitulo.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraintsTitulo.gridx = 0;
        constraintsTitulo.gridy = 0;
        constraintsTitulo.ipadx = 0;
        constraintsTitulo.ipady = 0;
        constraintsTitulo.weightx = 1.0;
        constraintsTitulo.weighty = 0.0;
        constraintsTitulo.insets.bottom = 5;
        // The 25-pixel left and right insets match the insets used for caja, so the title and the
        // box line up at the same horizontal margins.
        constraintsTitulo.insets.left = 25;
        constraintsTitulo.insets.right = 25;
        constraintsTitulo.insets.top = 5;

        add(jPTituloPag, constraintsTitulo);
        // Panel que contiene todos los componentes
        GridBagConstraints constraintsCaja = new GridBagConstraints();
        // caja holds every label, description and field in its own grid. Column 0 holds
        // descriptions, column 1 the boxed numbers and column 2 the inputs, in rows 0 to 7.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Comunidad Autónoma de " +
                "Extremadura")); //NOI18N
        caja.setName("caja"); //NOI18N

        constraintsCaja.anchor = java.awt.GridBagConstraints.WEST;
        constraintsCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsCaja.gridx = 0;
        constraintsCaja.gridy = 1;
        // weightx 1.0 with HORIZONTAL fill lets the box stretch with the panel's width. weighty
        // stays 0, so the box keeps its preferred height.
        constraintsCaja.weightx = 1.0;
        constraintsCaja.weighty = 0.0;
        constraintsCaja.insets.bottom = 0;
        constraintsCaja.insets.left = 25;
        constraintsCaja.insets.right = 25;
        constraintsCaja.insets.top = 0;

        add(caja, constraintsCaja);
        GridBagConstraints constraintsAncla = new GridBagConstraints();

        // Label vacia para indicador de final de página
        jLBlabelAncla = new JLabel();
        // The anchor label closes the page. It cannot take focus and only absorbs spare vertical
        // space.
        jLBlabelAncla.setName("labelAncla"); //NOI18N
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        // A single space gives the label text, so it has a non-zero preferred size. An empty label
        // could collapse to zero height.
        jLBlabelAncla.setText(" ");

        constraintsAncla.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsAncla.fill = java.awt.GridBagConstraints.NONE;
        constraintsAncla.gridheight = 1;
        constraintsAncla.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraintsAncla.gridx = 0;
        // Placing the label at gridy 100 puts it below the box, whose gridy is 1, and leaves room
        // for any rows added between them.
        constraintsAncla.gridy = 100;
        constraintsAncla.weightx = 0.0;
        // Only this cell has a non-zero weighty, so GridBagLayout gives it all the extra vertical
        // space. That pushes the title and the box to the top of the panel.
        constraintsAncla.weighty = 1.0;
        constraintsAncla.insets.bottom = 0;
        constraintsAncla.insets.left = 0;
        constraintsAncla.insets.right = 0;
        constraintsAncla.insets.top = 10;

        add(jLBlabelAncla, constraintsAncla);
        GridBagConstraints constraintsE1 = new GridBagConstraints();

        // LANZAVENTANA
        lvE1 = new AEATLVIrpf(true);
        // The name "E1" is the key that cargar uses for this field's state in the motor.
        lvE1.setName("E1"); //NOI18N
        lvE1.setColumns(12);

        // The tooltip, the accessible name and the accessible description all carry the same
        // sentence, so sighted and screen-reader users get the same label.
        lvE1.setToolTipText("Extremadura: Deducción por adquisición de vivienda " +
                "habitual para jóvenes y para víctimas del terrorismo");
        lvE1.getAccessibleContext().setAccessibleName("Extremadura: Deducción " +
                "por adquisición de vivienda habitual para jóvenes y para " +
                "víctimas del terrorismo"); //NOI18N
        lvE1.getAccessibleContext().setAccessibleDescription("Extremadura: " +
                "Deducción por adquisición de vivienda habitual para jóvenes y " +
                "para víctimas del terrorismo"); //NOI18N

        // The AEATLVIrpf inputs are centred in column 2, while the two plain text fields below are
        // anchored WEST. If the column grows wider than a field, these line up differently.
        constraintsE1.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsE1.fill = java.awt.GridBagConstraints.NONE;
        constraintsE1.gridheight = 1;
        constraintsE1.gridwidth = 1;
        // Column 2 is the input column. gridy 0 places this field on the same row as textpane1 and
        // the box-number label "851".
        constraintsE1.gridx = 2;
        constraintsE1.gridy = 0;
        constraintsE1.ipadx = 0;
        constraintsE1.ipady = 0;
        constraintsE1.weightx = 0.0;
        constraintsE1.weighty = 0.0;
        constraintsE1.insets.bottom = 0;
        constraintsE1.insets.left = 0;
        constraintsE1.insets.right = 0;
        constraintsE1.insets.top = 0;

        caja.add(lvE1, constraintsE1);
        GridBagConstraints constraintsE2 = new GridBagConstraints();
        // CAJA DE TEXTO
        jTFE2 = new JTextField("");
        // E2 is a plain JTextField and not an AEATLVIrpf. It is also left out of the
        // establecerEstado calls in cargar, so its state is never changed by this panel.
        jTFE2.setName("E2"); //NOI18N
        jTFE2.setColumns(12);

        jTFE2.setToolTipText("Extremadura: Deducción por trabajo dependiente");
        jTFE2.getAccessibleContext().setAccessibleName("Extremadura: " +
                "Deducción por trabajo dependiente"); //NOI18N
        jTFE2.getAccessibleContext().setAccessibleDescription("Extremadura: " +
                "Deducción por trabajo " +
                "dependiente"); //NOI18N

        // Anchored WEST, so inside column 2 it sits on the left edge and not in the centre the way
        // the AEATLVIrpf fields do.
        constraintsE2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsE2.fill = java.awt.GridBagConstraints.NONE;
        constraintsE2.gridheight = 1;
        constraintsE2.gridwidth = 1;
        constraintsE2.gridx = 2;
        constraintsE2.gridy = 1;
        constraintsE2.ipadx = 0;
        constraintsE2.ipady = 0;
        constraintsE2.weightx = 0.0;
        constraintsE2.weighty = 0.0;
        constraintsE2.insets.bottom = 0;
        constraintsE2.insets.left = 0;
        constraintsE2.insets.right = 0;
        constraintsE2.insets.top = 0;

        caja.add(jTFE2, constraintsE2);
        GridBagConstraints constraintsDEDAUTE = new GridBagConstraints();
        // CAJA DE TEXTO
        jTFDEDAUTE = new JTextField("");
        // DEDAUTE is the total field. Like E2, it is not among the six keys whose state cargar
        // sets.
        jTFDEDAUTE.setName("DEDAUTE"); //NOI18N
        jTFDEDAUTE.setColumns(12);

        jTFDEDAUTE.setToolTipText("Extremadura: Total deducciones autonómicas" +
                " (suma de las casillas  [851] a [859])");
        jTFDEDAUTE.getAccessibleContext().setAccessibleName("Extremadura: Total" +
                " deducciones autonómicas (suma de las casillas  [851] a [859])"); //NOI18N
        jTFDEDAUTE.getAccessibleContext().setAccessibleDescription(
                "Extremadura: Total deducciones autonómicas (suma de las casillas " +
                " [851] a [859])"); //NOI18N

        constraintsDEDAUTE.anchor = java.awt.GridBagConstraints.WEST;
        constraintsDEDAUTE.fill = java.awt.GridBagConstraints.NONE;
        constraintsDEDAUTE.gridheight = 1;
        constraintsDEDAUTE.gridwidth = 1;
        constraintsDEDAUTE.gridx = 2;
        // Row 7 is the last row of the box. It holds the total description textpane12, the label
        // "491" and this field.
        constraintsDEDAUTE.gridy = 7;
        constraintsDEDAUTE.ipadx = 0;
        constraintsDEDAUTE.ipady = 0;
        constraintsDEDAUTE.weightx = 0.0;
        constraintsDEDAUTE.weighty = 0.0;
        constraintsDEDAUTE.insets.bottom = 0;
        constraintsDEDAUTE.insets.left = 0;
        constraintsDEDAUTE.insets.right = 0;
        // The 10-pixel top inset, shared by the other row-7 cells, separates the total row from
        // the deduction rows above it.
        constraintsDEDAUTE.insets.top = 10;

        caja.add(jTFDEDAUTE, constraintsDEDAUTE);
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        // TEXTPANE
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Each JTextPaneRaya description gets the same setFormato arguments, so all six
        // single-text descriptions are formatted alike.
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1"); //NOI18N
        jTPtextpane1.setText("Por adquisición de vivienda habitual para jóvenes" +
                " y para víctimas del terrorismo");
        // The description panes are read-only and cannot take focus, so Tab moves only between the
        // input fields. Turning off verify-on-focus means that becoming a focus target never
        // triggers another component's InputVerifier.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        // Non-opaque, so the box's background shows through behind the description text.
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        //colocación en el tablero
        constraintsTextpane1.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill stretches each description to the width of column 0, which is set by its
        // widest pane.
        constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        // Column 0 holds the descriptions. Row 0 pairs this text with label "851" and field E1.
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 0;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0;
        constraintsTextpane1.weighty = 0.0;
        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;

        caja.add(jTPtextpane1, constraintsTextpane1);
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        // TEXTPANE
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por trabajo dependiente");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        // Colocación en el tablero
        constraintsTextpane2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 1;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0;
        constraintsTextpane2.weighty = 0.0;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;

        caja.add(jTPtextpane2, constraintsTextpane2);
        GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
        // TEXTPANE
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Por cuidado de familiares discapacitados");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        //colocación en el tablero
        constraintsTextpane7.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 1;
        constraintsTextpane7.gridx = 0;
        constraintsTextpane7.gridy = 2;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0.0;
        constraintsTextpane7.weighty = 0.0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 0;
        constraintsTextpane7.insets.right = 0;
        constraintsTextpane7.insets.top = 0;

        caja.add(jTPtextpane7, constraintsTextpane7);
        GridBagConstraints constraintsTextpane8 = new GridBagConstraints();

        // TEXTPANE
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8"); //NOI18N
        jTPtextpane8.setText("Por  acogimiento de menores"); //NOI18N
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        //colocación en el tablero
        constraintsTextpane8.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane8.gridheight = 1;
        constraintsTextpane8.gridwidth = 1;
        constraintsTextpane8.gridx = 0;
        constraintsTextpane8.gridy = 3;
        constraintsTextpane8.ipadx = 0;
        constraintsTextpane8.ipady = 0;
        constraintsTextpane8.weightx = 0.0;
        constraintsTextpane8.weighty = 0.0;
        constraintsTextpane8.insets.bottom = 0;
        constraintsTextpane8.insets.left = 0;
        constraintsTextpane8.insets.right = 0;
        constraintsTextpane8.insets.top = 0;

        caja.add(jTPtextpane8, constraintsTextpane8);
        GridBagConstraints constraintsTextpane14 = new GridBagConstraints();

        // TEXTPANE
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        // The embedded newline forces this long description onto two lines, which makes row 6
        // taller than the single-line rows.
        jTPtextpane14.setText("Por inversión en la adquisición de acciones o participaciones " +
                "sociales como consecuencia\nde acuerdos de constitución o ampliación " +
                "de capital en sociedades mercantiles");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        //colocación en el tablero
        constraintsTextpane14.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane14.gridheight = 1;
        constraintsTextpane14.gridwidth = 1;
        constraintsTextpane14.gridx = 0;
        // Rows come from gridy, not from the order of the add calls. This pane is added before
        // textpane19 and textpane23, but it lands in row 6, below both of them.
        constraintsTextpane14.gridy = 6;
        constraintsTextpane14.ipadx = 0;
        constraintsTextpane14.ipady = 0;
        constraintsTextpane14.weightx = 0.0;
        constraintsTextpane14.weighty = 0.0;
        constraintsTextpane14.insets.bottom = 0;
        constraintsTextpane14.insets.left = 0;
        constraintsTextpane14.insets.right = 0;
        constraintsTextpane14.insets.top = 0;

        caja.add(jTPtextpane14, constraintsTextpane14);
        GridBagConstraints constraintsTextpane19 = new GridBagConstraints();
        // TEXTPANE
        jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true, false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Por partos múltiples");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);

        //colocación en el tablero
        constraintsTextpane19.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane19.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane19.gridheight = 1;
        constraintsTextpane19.gridwidth = 1;
        constraintsTextpane19.gridx = 0;
        // Row 4 pairs this description with label "857" and field E7.
        constraintsTextpane19.gridy = 4;
        constraintsTextpane19.ipadx = 0;
        constraintsTextpane19.ipady = 0;
        constraintsTextpane19.weightx = 0.0;
        constraintsTextpane19.weighty = 0.0;
        constraintsTextpane19.insets.bottom = 0;
        constraintsTextpane19.insets.left = 0;
        constraintsTextpane19.insets.right = 0;
        constraintsTextpane19.insets.top = 0;

        caja.add(jTPtextpane19, constraintsTextpane19);
        GridBagConstraints constraintsLabel2 = new GridBagConstraints();

        // label de la casilla
        // LABEL
        jLBlabel2 = new JLabel();
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        // The label shows the box number for its row. Labels are matched to rows only by gridy,
        // not by the numeric suffix of their field names, so label2 sits in row 0 and label12 in
        // row 6.
        jLBlabel2.setText("851"); //NOI18N
        // The black line border draws the box outline around the number. The CENTER alignment set
        // above keeps the digits centred within it.
        jLBlabel2.setBorder(new LineBorder(Color.black));

        //colocación en el tablero
        constraintsLabel2.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel2.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel2.gridheight = 1;
        constraintsLabel2.gridwidth = 1;
        // Column 1 holds the number boxes between descriptions and inputs.
        constraintsLabel2.gridx = 1;
        constraintsLabel2.gridy = 0;
        constraintsLabel2.ipadx = 0;
        constraintsLabel2.ipady = 0;
        constraintsLabel2.weightx = 0.0;
        constraintsLabel2.weighty = 0.0;
        constraintsLabel2.insets.bottom = 0;
        constraintsLabel2.insets.left = 0;
        constraintsLabel2.insets.right = 0;
        constraintsLabel2.insets.top = 0;

        caja.add(jLBlabel2, constraintsLabel2);
        GridBagConstraints constraintsLabel3 = new GridBagConstraints();

        // label de la casilla
        // LABEL
        jLBlabel3 = new JLabel();
        jLBlabel3.setName("label3"); //NOI18N
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        jLBlabel3.setText("852"); //NOI18N
        jLBlabel3.setBorder(new LineBorder(Color.black));

        //colocación en el tablero
        constraintsLabel3.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel3.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel3.gridheight = 1;
        constraintsLabel3.gridwidth = 1;
        constraintsLabel3.gridx = 1;
        constraintsLabel3.gridy = 1;
        constraintsLabel3.ipadx = 0;
        constraintsLabel3.ipady = 0;
        constraintsLabel3.weightx = 0.0;
        constraintsLabel3.weighty = 0.0;
        constraintsLabel3.insets.bottom = 0;
        constraintsLabel3.insets.left = 0;
        constraintsLabel3.insets.right = 0;
        constraintsLabel3.insets.top = 0;

        caja.add(jLBlabel3, constraintsLabel3);
        GridBagConstraints constraintsLabel7 = new GridBagConstraints();
        // LABEL
        jLBlabel7 = new JLabel();
        jLBlabel7.setName("label7"); //NOI18N
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        jLBlabel7.setText("853"); //NOI18N
        jLBlabel7.setBorder(new LineBorder(Color.black));

        //colocación en el tablero
        constraintsLabel7.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel7.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel7.gridheight = 1;
        constraintsLabel7.gridwidth = 1;
        constraintsLabel7.gridx = 1;
        constraintsLabel7.gridy = 2;
        constraintsLabel7.ipadx = 0;
        constraintsLabel7.ipady = 0;
        constraintsLabel7.weightx = 0.0;
        constraintsLabel7.weighty = 0.0;
        constraintsLabel7.insets.bottom = 0;
        constraintsLabel7.insets.left = 0;
        constraintsLabel7.insets.right = 0;
        constraintsLabel7.insets.top = 0;

        caja.add(jLBlabel7, constraintsLabel7);
        GridBagConstraints constraintsLabel8 = new GridBagConstraints();
        // LABEL
        jLBlabel8 = new JLabel();
        jLBlabel8.setName("label8"); //NOI18N
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        jLBlabel8.setText("854"); // NOI18N
        jLBlabel8.setBorder(new LineBorder(Color.black));
        //colocación en el tablero

        constraintsLabel8.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel8.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel8.gridheight = 1;
        constraintsLabel8.gridwidth = 1;
        constraintsLabel8.gridx = 1;
        constraintsLabel8.gridy = 3;
        constraintsLabel8.ipadx = 0;
        constraintsLabel8.ipady = 0;
        constraintsLabel8.weightx = 0.0;
        constraintsLabel8.weighty = 0.0;
        constraintsLabel8.insets.bottom = 0;
        constraintsLabel8.insets.left = 0;
        constraintsLabel8.insets.right = 0;
        constraintsLabel8.insets.top = 0;

        caja.add(jLBlabel8, constraintsLabel8);
        GridBagConstraints constraintsLabel12 = new GridBagConstraints();
        // LABEL
        jLBlabel12 = new JLabel();
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        // label12 shows "859" and sits in row 6, the investment row. label16 ("857") and label22
        // ("858") fill rows 4 and 5.
        jLBlabel12.setText("859"); //NOI18N
        jLBlabel12.setBorder(new LineBorder(Color.black));

        //colocación en el tablero
        constraintsLabel12.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel12.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel12.gridheight = 1;
        constraintsLabel12.gridwidth = 1;
        constraintsLabel12.gridx = 1;
        constraintsLabel12.gridy = 6;
        constraintsLabel12.ipadx = 0;
        constraintsLabel12.ipady = 0;
        constraintsLabel12.weightx = 0.0;
        constraintsLabel12.weighty = 0.0;
        constraintsLabel12.insets.bottom = 0;
        constraintsLabel12.insets.left = 0;
        constraintsLabel12.insets.right = 0;
        // Like lvE9 in the same row, this label adds 10 pixels above its cell. textpane14 in this
        // row has no top inset.
        constraintsLabel12.insets.top = 10;

        caja.add(jLBlabel12, constraintsLabel12);
        GridBagConstraints constraintsLabel16 = new GridBagConstraints();
        // LABEL
        jLBlabel16 = new JLabel();
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        jLBlabel16.setText("857"); //NOI18N
        jLBlabel16.setBorder(new LineBorder(Color.black));

        //colocación en el tablero
        constraintsLabel16.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel16.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel16.gridheight = 1;
        constraintsLabel16.gridwidth = 1;
        constraintsLabel16.gridx = 1;
        constraintsLabel16.gridy = 4;
        constraintsLabel16.ipadx = 0;
        constraintsLabel16.ipady = 0;
        constraintsLabel16.weightx = 0.0;
        constraintsLabel16.weighty = 0.0;
        constraintsLabel16.insets.bottom = 0;
        constraintsLabel16.insets.left = 0;
        constraintsLabel16.insets.right = 0;
        constraintsLabel16.insets.top = 0;

        caja.add(jLBlabel16, constraintsLabel16);
        GridBagConstraints constraintsLabel20 = new GridBagConstraints();
        // LABEL
        jLBlabel20 = new JLabel();
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        // label20 stands in row 7, beside the total field DEDAUTE, and shows the text "491".
        jLBlabel20.setText("491"); //NOI18N
        jLBlabel20.setBorder(new LineBorder(Color.black));
        //colocación en el tablero

        constraintsLabel20.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel20.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel20.gridheight = 1;
        constraintsLabel20.gridwidth = 1;
        constraintsLabel20.gridx = 1;
        constraintsLabel20.gridy = 7;
        constraintsLabel20.ipadx = 0;
        constraintsLabel20.ipady = 0;
        constraintsLabel20.weightx = 0.0;
        constraintsLabel20.weighty = 0.0;
        constraintsLabel20.insets.bottom = 0;
        constraintsLabel20.insets.left = 0;
        constraintsLabel20.insets.right = 0;
        constraintsLabel20.insets.top = 10;

        caja.add(jLBlabel20, constraintsLabel20);
        GridBagConstraints constraintsTextPane12 = new GridBagConstraints();
        // TEXTPANE
        jTPtextpane12 = new AEATJTextPane("textpane12", 2);
        jTPtextpane12.setText(0, "Total deducciones autonómicas"); //NOI18N
        jTPtextpane12.setFormato(0, 3, false, false, false, false);
        jTPtextpane12.setText(1, "(suma de las casillas [851] a [859])"); //NOI18N
        jTPtextpane12.setFormato(1, 0, false, true, false, false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        // colocación en el tablero
        constraintsTextPane12.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextPane12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextPane12.gridheight = 1;
        constraintsTextPane12.gridwidth = 1;
        constraintsTextPane12.gridx = 0;
        constraintsTextPane12.gridy = 7;
        // ipadx 20 adds 20 pixels to this pane's minimum width. That can widen column 0 for every
        // row if this pane is the widest.
        constraintsTextPane12.ipadx = 20;
        constraintsTextPane12.ipady = 0;
        constraintsTextPane12.weightx = 0.0;
        constraintsTextPane12.weighty = 0.0;
        constraintsTextPane12.insets.bottom = 0;
        constraintsTextPane12.insets.left = 0;
        constraintsTextPane12.insets.right = 0;
        constraintsTextPane12.insets.top = 10;

        caja.add(jTPtextpane12, constraintsTextPane12);
        GridBagConstraints constraintsE3 = new GridBagConstraints();
        // LANZAVENTANA
        lvE3 = new AEATLVIrpf(true);
        // The name "E3" matches the key used in cargar. This field sits in row 2, beside "853".
        lvE3.setName("E3"); //NOI18N
        lvE3.setColumns(12);

        lvE3.setToolTipText("Extremadura: Deducción por cuidado de familiares " +
                "discapacitados");
        lvE3.getAccessibleContext().setAccessibleName("Extremadura: " +
                "Deducción por cuidado de familiares discapacitados"); //NOI18N
        lvE3.getAccessibleContext().setAccessibleDescription(
                "Extremadura: Deducción por cuidado de familiares discapacitados"); //NOI18N
        constraintsE3.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsE3.fill = java.awt.GridBagConstraints.NONE;
        constraintsE3.gridheight = 1;
        constraintsE3.gridwidth = 1;
        constraintsE3.gridx = 2;
        constraintsE3.gridy = 2;
        constraintsE3.ipadx = 0;
        constraintsE3.ipady = 0;
        constraintsE3.weightx = 0.0;
        constraintsE3.weighty = 0.0;
        constraintsE3.insets.bottom = 0;
        constraintsE3.insets.left = 0;
        constraintsE3.insets.right = 0;
        constraintsE3.insets.top = 0;

        caja.add(lvE3, constraintsE3);
        GridBagConstraints constraintsE4 = new GridBagConstraints();
        // LANZAVENTANA
        lvE4 = new AEATLVIrpf(true);
        lvE4.setName("E4"); //NOI18N
        lvE4.setColumns(12);

        lvE4.setToolTipText("Extremadura: Deducción por acogimiento de menores");
        lvE4.getAccessibleContext().setAccessibleName("Extremadura: " +
                "Deducción por acogimiento de menores"); //NOI18N
        lvE4.getAccessibleContext().setAccessibleDescription("Extremadura: " +
                "Deducción por acogimiento de menores"); //NOI18N

        constraintsE4.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsE4.fill = java.awt.GridBagConstraints.NONE;
        constraintsE4.gridheight = 1;
        constraintsE4.gridwidth = 1;
        constraintsE4.gridx = 2;
        constraintsE4.gridy = 3;
        constraintsE4.ipadx = 0;
        constraintsE4.ipady = 0;
        constraintsE4.weightx = 0.0;
        constraintsE4.weighty = 0.0;
        constraintsE4.insets.bottom = 0;
        constraintsE4.insets.left = 0;
        constraintsE4.insets.right = 0;
        constraintsE4.insets.top = 0;

        caja.add(lvE4, constraintsE4);
        GridBagConstraints constraintsE9 = new GridBagConstraints();

        // LANZAVENTANA
        lvE9 = new AEATLVIrpf(true);
        lvE9.setName("E9"); //NOI18N
        lvE9.setColumns(12);

        lvE9.setToolTipText("Extremadura: Por inversión en la " +
                "adquisición de acciones o participaciones sociales como " +
                "consecuencia de acuerdos de constitución o ampliación de " +
                "capital en sociedades mercantiles");
        lvE9.getAccessibleContext().setAccessibleName("Extremadura: Por inversión " +
                "en la adquisición de acciones o participaciones sociales como " +
                "consecuencia de acuerdos de constitución o ampliación de " +
                "capital en sociedades mercantiles"); //NOI18N
        lvE9.getAccessibleContext().setAccessibleDescription("Extremadura: Por " +
                "inversión en la adquisición de acciones o participaciones " +
                "sociales como consecuencia de acuerdos de constitución o " +
                "ampliación de capital en sociedades mercantiles"); //NOI18N

        constraintsE9.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsE9.fill = java.awt.GridBagConstraints.NONE;
        constraintsE9.gridheight = 1;
        constraintsE9.gridwidth = 1;
        constraintsE9.gridx = 2;
        constraintsE9.gridy = 6;
        constraintsE9.ipadx = 0;
        constraintsE9.ipady = 0;
        constraintsE9.weightx = 0.0;
        constraintsE9.weighty = 0.0;
        constraintsE9.insets.bottom = 0;
        constraintsE9.insets.left = 0;
        constraintsE9.insets.right = 0;
        // A 10-pixel top inset matching label12 in row 6. Together they separate the investment
        // row from the rows above it.
        constraintsE9.insets.top = 10;

        caja.add(lvE9, constraintsE9);
        GridBagConstraints constraintsE7 = new GridBagConstraints();
        // LANZAVENTANA
        lvE7 = new AEATLVIrpf(true);
        lvE7.setName("E7"); //NOI18N
        lvE7.setColumns(12);
        lvE7.setToolTipText("Extremadura: Deducción por partos múltiples");
        lvE7.getAccessibleContext().setAccessibleName("Extremadura: " +
                "Deducción por partos múltiples"); //NOI18N
        lvE7.getAccessibleContext().setAccessibleDescription("Extremadura: " +
                "Deducción por partos múltiples"); //NOI18N
        constraintsE7.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsE7.fill = java.awt.GridBagConstraints.NONE;
        constraintsE7.gridheight = 1;
        constraintsE7.gridwidth = 1;
        constraintsE7.gridx = 2;
        constraintsE7.gridy = 4;
        constraintsE7.ipadx = 0;
        constraintsE7.ipady = 0;
        constraintsE7.weightx = 0.0;
        constraintsE7.weighty = 0.0;
        constraintsE7.insets.bottom = 0;
        constraintsE7.insets.left = 0;
        constraintsE7.insets.right = 0;
        constraintsE7.insets.top = 0;

        caja.add(lvE7, constraintsE7);
        GridBagConstraints constraintsTextpane23 = new GridBagConstraints();

        // TEXTPANE
        jTPtextpane23 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true, false, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Por compra de material escolar");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);

        //colocación en el tablero
        constraintsTextpane23.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane23.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane23.gridheight = 1;
        constraintsTextpane23.gridwidth = 1;
        constraintsTextpane23.gridx = 0;
        constraintsTextpane23.gridy = 5;
        constraintsTextpane23.ipadx = 0;
        constraintsTextpane23.ipady = 0;
        constraintsTextpane23.weightx = 0.0;
        constraintsTextpane23.weighty = 0.0;
        constraintsTextpane23.insets.bottom = 0;
        constraintsTextpane23.insets.left = 0;
        constraintsTextpane23.insets.right = 0;
        constraintsTextpane23.insets.top = 0;

        caja.add(jTPtextpane23, constraintsTextpane23);
        GridBagConstraints constraintsLabel22 = new GridBagConstraints();

        // label de la casilla
        // LABEL
        jLBlabel22 = new JLabel();
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        // Row 5 number box "858", paired with textpane23 and field E8.
        jLBlabel22.setText("858");
        jLBlabel22.setBorder(new LineBorder(Color.black));

        //colocación en el tablero
        constraintsLabel22.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel22.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel22.gridheight = 1;
        constraintsLabel22.gridwidth = 1;
        constraintsLabel22.gridx = 1;
        constraintsLabel22.gridy = 5;
        constraintsLabel22.ipadx = 0;
        constraintsLabel22.ipady = 0;
        constraintsLabel22.weightx = 0.0;
        constraintsLabel22.weighty = 0.0;
        constraintsLabel22.insets.bottom = 0;
        constraintsLabel22.insets.left = 0;
        constraintsLabel22.insets.right = 0;
        constraintsLabel22.insets.top = 0;

        caja.add(jLBlabel22, constraintsLabel22);
        GridBagConstraints constraintsE8 = new GridBagConstraints();

        // LANZAVENTANA
        lvE8 = new AEATLVIrpf(true);
        lvE8.setName("E8"); // NOI18N
        lvE8.setColumns(12);

        lvE8.setToolTipText("Extremadura: Por compra de material escolar");
        lvE8.getAccessibleContext().setAccessibleName("Extremadura: Por " +
                "compra de material escolar"); //NOI18N
        lvE8.getAccessibleContext().setAccessibleDescription("Extremadura: Por " +
                "compra de material escolar"); //NOI18N

        constraintsE8.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsE8.fill = java.awt.GridBagConstraints.NONE;
        constraintsE8.gridheight = 1;
        constraintsE8.gridwidth = 1;
        constraintsE8.gridx = 2;
        // Row 5, column 2, beside label "858". E8 is one of the six fields whose state cargar
        // sets.
        constraintsE8.gridy = 5;
        constraintsE8.ipadx = 0;
        constraintsE8.ipady = 0;
        constraintsE8.weightx = 0.0;
        constraintsE8.weighty = 0.0;
        constraintsE8.insets.bottom = 0;
        constraintsE8.insets.left = 0;
        constraintsE8.insets.right = 0;
        constraintsE8.insets.top = 0;

        caja.add(lvE8, constraintsE8);
    }

    @Override
    public boolean cargar() throws Exception {
        // A FuncionesRenta is created fresh on each load. The only thing taken from it is
        // cualDeclaracion, which returns the Declarantes value for the current return.
        FuncionesRenta fR = new FuncionesRenta();

        Declarantes cuales = fR.cualDeclaracion();
        // AJUSTE + ciclo * 10 gives the codes compared in the loop: ciclo 1 gives 30, ciclo 2
        // gives 40, ciclo 3 gives 50, and so on.
        final int AJUSTE = 20;
        int ciclo;

        boolean encontrado = false;
        // The upper bound is re-read from the motor's DESCENDIENTESRENTAS record count on each
        // pass. If the count is 0, the loop body never runs and encontrado stays false. The loop
        // does not break on a match, so it always visits every record.
        for (ciclo = 1; ciclo <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
        ciclo++) {
            // Declarantes.parseInt turns each derived code into a Declarantes value, which is
            // compared with cuales using equals. Any single match sets encontrado, and later
            // passes never reset it.
            if (cuales.equals(Declarantes.parseInt(AJUSTE + ciclo * 10))) {
                encontrado = true;
            }
        }
        // The first branch runs when cuales matched a record-derived code or equals
        // UnidadFamiliar. Every other Declarantes value takes the else branch.
        if (encontrado || cuales.equals(Declarantes.UnidadFamiliar)) {
            // All six AEATLVIrpf fields get state 254 in this branch. E2 and DEDAUTE are untouched
            // in both branches.
            Aplicacion.getMotor().establecerEstado("E1", 254);
            Aplicacion.getMotor().establecerEstado("E3", 254);
            Aplicacion.getMotor().establecerEstado("E4", 254);
            Aplicacion.getMotor().establecerEstado("E7", 254);
            Aplicacion.getMotor().establecerEstado("E8", 254);
            Aplicacion.getMotor().establecerEstado("E9", 254);
        } else {
            // Otherwise the same six fields get state 255 instead. Each load sets one of the two
            // values, so a state from an earlier load never survives.
            Aplicacion.getMotor().establecerEstado("E1", 255);
            Aplicacion.getMotor().establecerEstado("E3", 255);
            Aplicacion.getMotor().establecerEstado("E4", 255);
            Aplicacion.getMotor().establecerEstado("E7", 255);
            Aplicacion.getMotor().establecerEstado("E8", 255);
            Aplicacion.getMotor().establecerEstado("E9", 255);
        }

        // States are set before the component list loads, so mlComponentes.cargar always runs
        // after the six fields already carry this load's state. Its result becomes cargar's return
        // value.
        boolean salida = mlComponentes.cargar();
        // Called for its side effect: it refreshes the superclass's tieneDatos flag from the
        // freshly loaded components. Its return value is ignored here.
        tieneContenido();
        return salida;
    }

    /**
     * These three overrides are empty, so focus setup, value restoration and resource release do
     * nothing for this panel.
     */
    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

    /**
     * Returns whatever mlComponentes.raiz reports. The panel adds nothing of its own.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the error flag held by mlComponentes and keeps no error state of its own.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Stores the component list's content result in the superclass flag and then reads it
        // back, so isTieneDatos matches the value returned here until the next call.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
