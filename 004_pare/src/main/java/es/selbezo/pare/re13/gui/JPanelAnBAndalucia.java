/*
 * Builds the Swing form for the Andalusian block of annex B and links it to the calculation engine
 * reached through Aplicacion.getMotor(). The constructor lays out a titled grid of read-only
 * headings, bordered box numbers and entry fields, and sets a help topic on each entry field. It
 * then hands the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the component list
 * mlComponentes, in that order. cargar picks an engine state for each deduction key from three
 * inputs: the open declaration, its DESCENDIENTESRENTAS records and, when f.isBConyuge() holds,
 * two amounts read from the other declaration. It then lets mlComponentes load. getError and
 * tieneContenido answer through that same list.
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
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel gráfico que representa el ANEXO B: deducciones autonómicas de la Comunidad Autónoma de Andalucía.
 */
public final class JPanelAnBAndalucia extends JPanelRenta implements
	AEATcontenedores {


    /**
     * Fixed at 0L so Java serialization compares streams against this value rather than one
     * computed from the class shape. Edits to fields or methods then leave that check unchanged,
     * while changing the number itself makes streams written with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 0L;
    /** Elementos del panel */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /** Componente caja */
    private javax.swing.JPanel caja;
    /** Componente jLBlabelAncla */
    private javax.swing.JLabel jLBlabelAncla;
    /** Componente jTPtextpane4 */
    private JTextPaneRaya jTPtextpane4;
    /** Componente jTPtextpane5 */
    private JTextPaneRaya jTPtextpane5;
    /** Componente jTPtextpane6 */
    private JTextPaneRaya jTPtextpane6;
    /** Componente jTPtextpane7 */
    private JTextPaneRaya jTPtextpane7;
    /** Componente jTPtextpane9 */
    private JTextPaneRaya jTPtextpane9;
    /** Componente jTPtextpane10 */
    private JTextPaneRaya jTPtextpane10;
    /** Componente jTPtextpane11 */
    private JTextPaneRaya jTPtextpane11;
    /** Componente lvA1 */
    private AEATLanzaVentana lvA1;
    /** Componente jTFNIFAND */
    private javax.swing.JTextField jTFNIFAND;
    /** Componente jTPtextpane13 */
    private JTextPaneRaya jTPtextpane13;
    /** Componente jLBlabel1 */
    private javax.swing.JLabel jLBlabel1;
    /** Componente jLBlabel4 */
    private javax.swing.JLabel jLBlabel4;
    /** Componente jLBlabel5 */
    private javax.swing.JLabel jLBlabel5;
    /** Componente jLBlabel6 */
    private javax.swing.JLabel jLBlabel6;
    /** Componente jTFA8 */
    private javax.swing.JTextField jTFA8;
    /** Componente jTFDEDAUTA */
    private javax.swing.JTextField jTFDEDAUTA;
    /** Componente jLBlabel7 */
    private javax.swing.JLabel jLBlabel7;
    /** Componente jLBlabel8 */
    private javax.swing.JLabel jLBlabel8;
    /** Componente jLBlabel9 */
    private javax.swing.JLabel jLBlabel9;
    /** Componente jLBlabel10 */
    private javax.swing.JLabel jLBlabel10;
    /** Componente jTPtextpane15 */
    private JTextPaneRaya jTPtextpane15;
    /** Componente jTPtextpane16 */
    private JTextPaneRaya jTPtextpane16;
    /** Componente jTPtextpane17 */
    private JTextPaneRaya jTPtextpane17;
    /** Componente jLBlabel13 */
    private javax.swing.JLabel jLBlabel13;
    /** Componente jLBlabel14 */
    private javax.swing.JLabel jLBlabel14;
    /** Componente jTPtextpane19 */
    private JTextPaneRaya jTPtextpane19;
    /** Componente jTPtextpane20 */
    private JTextPaneRaya jTPtextpane20;
    /** Componente jTPtextpane21 */
    private JTextPaneRaya jTPtextpane21;
    /** Componente jTFCCCAND1 */
    private javax.swing.JTextField jTFCCCAND1;
    /** Componente jLBlabel15 */
    private javax.swing.JLabel jLBlabel15;
    /** Componente jTPtextpane22 */
    private JTextPaneRaya jTPtextpane22;
    /** Componente jLBlabel16 */
    private javax.swing.JLabel jLBlabel16;
    /** Componente jLBlabel17 */
    private javax.swing.JLabel jLBlabel17;
    /** Componente jTPtextpane23 */
    private JTextPaneRaya jTPtextpane23;
    /** Componente jTPtextpane24 */
    private JTextPaneRaya jTPtextpane24;
    /** Componente jTFCCCAND2 */
    private javax.swing.JTextField jTFCCCAND2;
    /** Componente jLBlabel18 */
    private javax.swing.JLabel jLBlabel18;
    /** Componente jTPtextpane25 */
    private JTextPaneRaya jTPtextpane25;
    /** Componente jTPtextpane26 */
    private AEATJTextPane jTPtextpane26;
    /** Componente lvA2 */
    private AEATLanzaVentana lvA2;
    /** Componente lvA3 */
    private AEATLanzaVentana lvA3;
    /** Componente lvA4 */
    private AEATLanzaVentana lvA4;
    /** Componente lvA6 */
    private AEATLanzaVentana lvA6;
    /** Componente lvA7 */
    private AEATLanzaVentana lvA7;
    /** Componente lvA9 */
    private AEATLanzaVentana lvA9;
    /** Componente lvA10 */
    private AEATLanzaVentana lvA10;
    /** Componente lvA11 */
    private AEATLanzaVentana lvA11;
    /** Componente lvA12 */
    private AEATLanzaVentana lvA12;
    /** Componente jTPtextpane27 */
    private JTextPaneRaya jTPtextpane27;
    /** Componente jLBlabel19 */
    private javax.swing.JLabel jLBlabel19;
    /** Componente lvA13 */
    private AEATLanzaVentana lvA13;
    /** Componente jTPtextpane28 */
    private JTextPaneRaya jTPtextpane28;
    /** Componente jLBlabel20 */
    private javax.swing.JLabel jLBlabel20;
    /** Componente lvA14 */
    private AEATLanzaVentana lvA14;
    /** Componente jTPtextpane29 */
    private JTextPaneRaya jTPtextpane29;
    /** Componente jLBlabel21 */
    private javax.swing.JLabel jLBlabel21;
    /** Componente lvA15 */
    private AEATLanzaVentana lvA15;
    /** Componente jLBlabel0 */
    private JLabel jLBlabel0;



    /** Componente jPTituloPag */
    private JTituloPag jPTituloPag;
    /**
     * Constructor de la clase Crea e inicializa los componentes del panel
     */
    public JPanelAnBAndalucia() {
        // JPanelRenta's constructor runs before any child exists; everything this class adds, the
        // layout manager included, is set afterwards in initComponents.
        super();

        // initComponents must run first: establecerAyuda and both registration calls below work on
        // the fields it assigns, and each of those fields is null until then. With establecerAyuda
        // moved above it, the first putClientProperty would throw a NullPointerException, which
        // establecerAyuda catches as a RuntimeException and only logs, leaving the panel with no
        // help topics.
        initComponents();

        // Establecemos el tamaño del panel
        setSize(783,420);

        // Establecemos la ayuda
        establecerAyuda();

        // Registration comes after every component has been created, added to caja or to the
        // panel, and given its help property, so the tree passed in through this already holds all
        // eighteen input fields with their names.
        AEATmotorCtrlDocument.annadirDocument(this);
        // A second pass over the same finished panel; both engine registrations come before
        // mlComponentes is bound on the next call.
        AEATmotorListener.annadirListeners(this);

        // Binding the list to the panel is the last step of construction; cargar, getError and
        // tieneContenido all delegate to mlComponentes, so none of them should be relied on before
        // this line has run.
        mlComponentes.contenedor(this);
    }
    /*
     * (non-Javadoc)
     * @see
     * es.selbezo.pare.componentes.AEATcontenedores#establecerAyuda()
     */
    public void establecerAyuda() {
	// One try covers every assignment: a RuntimeException from any lookup or putClientProperty
	// ends the block at that point, so the components after the failing one get no HELPTOPIC and
	// AEATHerramientas.initHelp is not reached. The exception is logged and the method returns
	// normally.
	try {
	    // Each of the eighteen input fields receives the same key, andalucia, fetched again from
	    // Aplicacion.getmResourceAyuda() on every call: the thirteen lvA fields plus jTFA8,
	    // jTFNIFAND, jTFCCCAND1, jTFCCCAND2 and jTFDEDAUTA, interleaved in the order written
	    // below.
	    lvA1.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA2.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA3.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA4.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA6.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA7.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            // jTFA8 is a plain JTextField, not an AEATLVIrpf like the lvA fields around it;
            // putClientProperty comes from JComponent, so both kinds take the property the same
            // way.
            jTFA8.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA9.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA10.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA11.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA12.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            // The identification fields of rows 3, 11 and 12 get the same topic as the amount
            // fields beside them, so all eighteen values stored by this method are identical.
            jTFNIFAND.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            jTFCCCAND1.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            jTFCCCAND2.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA13.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA14.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            lvA15.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));
            // The total field is the last entry. Nothing here walks caja's children, so a new
            // input field added in initComponents gets a help topic only if a matching line is
            // written into this list.
            jTFDEDAUTA.putClientProperty(
		    "HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString(
			    "andalucia"));

	    // Establecemos la ayuda
	    AEATHerramientas.initHelp(this);
	} catch (RuntimeException e) {
	    // Logged at fatal level with the exception attached; both callers, the constructor and
	    // traducirPanel, carry on with whatever topics were set before the failure.
	    AEATLogger.getLogger().fatal(
		    "Error contralado al establecer la ayuda", e);
	}
    }

    /*
     * (non-Javadoc)
     * @see
     * es.selbezo.pare.componentes.JPanelRenta#traducirPanel
     * ()
     */
    public void traducirPanel(){
        // Re-running establecerAyuda fetches every topic again from the help resource and calls
        // initHelp once more; the headings, tooltips and accessible names set in initComponents
        // are not refreshed by this call.
        establecerAyuda();
    }


    /**
     *  This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Every component below gets its own freshly built constraints object, with each field
        // assigned explicitly even where the value equals GridBagConstraints' default.
        // GridBagLayout copies the constraints when a component is added, so later edits to a
        // constraints object do not move a component already added.
        GridBagConstraints gridBagConstraints1;

        // The name joins a display title and the class name with @; the same title text is used
        // again as caja's border.
        setName("Comunidad Autónoma de Andalucía@JPanelAnBAndalucia");
        // Seven client properties are stored on the panel as strings, the numbers and booleans
        // included; this class never reads any of them back.
        this.putClientProperty("tamx", "9");
        this.putClientProperty("tamy", "18");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "23");
        this.putClientProperty("indText", "31");
        // The outer grid has three children, all in column 0: the title in row 0, caja in row 1
        // and a spacer label in row 100.
        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // The title strip takes three strings, the first empty here; it is named titulopag and
        // placed across the top row.
        this.jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        this.jPTituloPag.setName("titulopag");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // The title spans every column of the row.
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // weightx 1.0 on the title and on caja lets both take all extra width. With fill
        // HORIZONTAL each stretches to the panel width minus its 25-pixel side insets.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        // Side insets of 25 pixels match caja's, so the title's edges line up with the titled box
        // beneath it; the 5-pixel top and bottom insets leave a small gap around the title.
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        this.add(this.jPTituloPag, gridBagConstraints1);


        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();

        // caja is a separate GridBagLayout container. Every heading, box number and field below
        // goes into it through caja.add, so its column and row indices are independent of the
        // outer grid.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridx = 0;
        // Row 1 of the outer grid, directly under the title; the default gridwidth of 1 is enough
        // because the outer grid has only column 0.
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.weightx = 1.0;
        // weighty 0 keeps caja at its preferred height; extra vertical space is left to the spacer
        // label below.
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 25;
        gridBagConstraints2.insets.right = 25;
        gridBagConstraints2.insets.top = 0;
        this.add(caja, gridBagConstraints2);
        // The border title repeats the text given in setName and is drawn around the whole grid of
        // deductions.
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Andalucía"));
        caja.setName("caja");

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        // A label holding a single space, used only to take up space. It is added with the panel's
        // own add, not caja.add, and has focus switched off like every read-only item here.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints3.gridx = 0;
        // gridy 100 only has to exceed every other outer row. GridBagLayout gives rows 2 to 99 no
        // height because they hold nothing, so the spacer sits directly under caja.
        gridBagConstraints3.gridy = 100;
        gridBagConstraints3.weightx = 0.0;
        // As the only outer child with a non-zero weighty, the spacer takes all extra height.
        // Without it the title and caja would float in the vertical middle whenever the panel is
        // taller than they are.
        gridBagConstraints3.weighty = 1.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 10;
        // The 10-pixel top inset keeps a fixed gap below caja even when there is no spare height
        // to absorb.
        add(jLBlabelAncla, gridBagConstraints3);





            // Layout of caja: column 8 holds the entry fields, column 7 the bordered box numbers,
            // and a row's heading spans columns 0 to 6 with gridwidth 7. Rows 3, 11 and 12 split
            // those columns to fit an identification field, with its own box in columns 3 and 4,
            // and an amount caption in columns 5 and 6. Rows 4 and 15 hold nothing and collapse.
            java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();

            jTPtextpane4 = new JTextPaneRaya();
            // Most headings pass this same set of five arguments; textpane16, textpane17,
            // textpane21 and textpane24 pass false as the third argument instead.
            jTPtextpane4.setFormato(0, false, true,false,false);
            jTPtextpane4.setName("textpane4");
            jTPtextpane4.setText("Para los beneficiarios de las ayudas familiares");
            // Read-only, unfocusable and transparent: the heading shows caja's background, and
            // keyboard focus traversal passes over it to reach the entry fields.
            jTPtextpane4.setEditable(false);
            jTPtextpane4.setFocusCycleRoot(false);
            jTPtextpane4.setFocusable(false);
            jTPtextpane4.setRequestFocusEnabled(false);
            jTPtextpane4.setOpaque(false);
            jTPtextpane4.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.gridheight = 1;
            // gridwidth 7 covers columns 0 to 6 of row 0, leaving column 7 for box 700 and column
            // 8 for lvA1, both added further down with gridy 0.
            gridBagConstraints4.gridwidth = 7;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.weightx = 0.0;
            gridBagConstraints4.weighty = 0.0;
            gridBagConstraints4.insets.bottom = 0;
            gridBagConstraints4.insets.left = 0;
            gridBagConstraints4.insets.right = 0;
            gridBagConstraints4.insets.top = 0;
            caja.add(jTPtextpane4, gridBagConstraints4);


            java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();

            // Row 1 heading, paired with box 701 in column 7 and lvA2 in column 8.
            jTPtextpane5 = new JTextPaneRaya();
            jTPtextpane5.setFormato(0, false, true,false,false);
            jTPtextpane5.setName("textpane5");
            jTPtextpane5.setText("Para los beneficiarios de las ayudas a viviendas protegidas");
            jTPtextpane5.setEditable(false);
            jTPtextpane5.setFocusCycleRoot(false);
            jTPtextpane5.setFocusable(false);
            jTPtextpane5.setRequestFocusEnabled(false);
            jTPtextpane5.setOpaque(false);
            jTPtextpane5.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints5.gridheight = 1;
            gridBagConstraints5.gridwidth = 7;
            gridBagConstraints5.gridx = 0;
            // Rows are fixed by gridy alone: this heading, box 701 and lvA2 are added far apart in
            // the code but share gridy 1.
            gridBagConstraints5.gridy = 1;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.weightx = 0.0;
            gridBagConstraints5.weighty = 0.0;
            gridBagConstraints5.insets.bottom = 0;
            gridBagConstraints5.insets.left = 0;
            gridBagConstraints5.insets.right = 0;
            gridBagConstraints5.insets.top = 0;
            caja.add(jTPtextpane5, gridBagConstraints5);


                java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();

                // Row 2 heading; box 702 and lvA3 complete the row.
                jTPtextpane6 = new JTextPaneRaya();
                jTPtextpane6.setFormato(0, false, true,false,false);
                jTPtextpane6.setName("textpane6");
                jTPtextpane6.setText("Por inversión en vivienda habitual que tenga la consideración de protegida y por las personas jóvenes");
                jTPtextpane6.setEditable(false);
                jTPtextpane6.setFocusCycleRoot(false);
                jTPtextpane6.setFocusable(false);
                jTPtextpane6.setRequestFocusEnabled(false);
                jTPtextpane6.setOpaque(false);
                jTPtextpane6.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints6.anchor = GridBagConstraints.WEST;
                gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints6.gridheight = 1;
                gridBagConstraints6.gridwidth = 7;
                gridBagConstraints6.gridx = 0;
                gridBagConstraints6.gridy = 2;
                gridBagConstraints6.ipadx = 0;
                gridBagConstraints6.ipady = 0;
                gridBagConstraints6.weightx = 0.0;
                gridBagConstraints6.weighty = 0.0;
                gridBagConstraints6.insets.bottom = 0;
                gridBagConstraints6.insets.left = 0;
                gridBagConstraints6.insets.right = 0;
                gridBagConstraints6.insets.top = 0;
                caja.add(jTPtextpane6, gridBagConstraints6);
            java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();

            // Row 3 heading, narrowed to columns 0 and 1 so the rest of the row can hold the
            // landlord NIF entry.
            jTPtextpane7 = new JTextPaneRaya();
            jTPtextpane7.setFormato(0, false, true,false,false);
            jTPtextpane7.setName("textpane7");
            jTPtextpane7.setText("Por cantidades invertidas en el alquiler de vivienda habitual");
            jTPtextpane7.setEditable(false);
            jTPtextpane7.setFocusCycleRoot(false);
            jTPtextpane7.setFocusable(false);
            jTPtextpane7.setRequestFocusEnabled(false);
            jTPtextpane7.setOpaque(false);
            jTPtextpane7.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.gridheight = 1;
            // gridwidth 2 instead of 7, because columns 2 to 6 of row 3 hold the landlord NIF
            // caption, box 703, jTFNIFAND and the amount caption, in that order.
            gridBagConstraints7.gridwidth = 2;
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 3;
            // ipadx 30 adds 30 pixels to this pane's width inside columns 0 and 1. Column widths
            // are shared by all rows, so this padding also moves where rows 11 and 12 start their
            // column 1 captions.
            gridBagConstraints7.ipadx = 30;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.weightx = 0.0;
            gridBagConstraints7.weighty = 0.0;
            gridBagConstraints7.insets.bottom = 0;
            gridBagConstraints7.insets.left = 0;
            gridBagConstraints7.insets.right = 0;
            gridBagConstraints7.insets.top = 0;
            caja.add(jTPtextpane7, gridBagConstraints7);
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();

        // Row 5 heading, paired with box 706 and lvA6.
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true,false,false);
        jTPtextpane9.setName("textpane9");
        // The embedded newline breaks the heading onto two lines, making row 5 taller than a
        // one-line row. Box 706 and lvA6 are bottom-anchored further down so they line up with the
        // second line.
        jTPtextpane9.setText("Por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación \nde capital en las sociedades mercantiles");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 7;
        gridBagConstraints9.gridx = 0;
        // gridy jumps from 3 to 5; row 4 holds no component, so it takes no height and row 5 sits
        // right under row 3.
        gridBagConstraints9.gridy = 5;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints9);


        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();

        // Row 6 heading, paired with box 707 and lvA7.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por adopción de hijos en el ámbito internacional");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 7;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 6;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints10);

        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();

        // Row 7 heading, paired with box 708 and jTFA8.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Para contribuyentes con discapacidad");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 7;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 7;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints11);


        java.awt.GridBagConstraints gridBagConstraints100 = new java.awt.GridBagConstraints();

        // Box 703 sits in column 3 of row 3, between the landlord NIF caption and jTFNIFAND. The
        // total's text further down leaves 703 out of its sum, so this number goes with the NIF
        // field rather than with an amount.
        this.jLBlabel0 = new JLabel("703");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // EAST with fill NONE keeps each box number at its own small size, pushed against the
        // right edge of its column so it meets the field beside it.
        gridBagConstraints100.anchor = GridBagConstraints.EAST;
        gridBagConstraints100.fill = GridBagConstraints.NONE;
        gridBagConstraints100.gridheight = 1;
        gridBagConstraints100.gridwidth = 1;
        gridBagConstraints100.gridx = 3;
        gridBagConstraints100.gridy = 3;
        gridBagConstraints100.ipadx = 0;
        gridBagConstraints100.ipady = 0;
        gridBagConstraints100.weightx = 0.0;
        gridBagConstraints100.weighty = 0.0;
        gridBagConstraints100.insets.bottom = 0;
        gridBagConstraints100.insets.left = 0;
        gridBagConstraints100.insets.right = 0;
        gridBagConstraints100.insets.top = 0;
        // The black LineBorder draws the frame around the number; every box label in caja gets the
        // same border, centred text and disabled focus.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints100);

               java.awt.GridBagConstraints gridBagConstraints222 = new java.awt.GridBagConstraints();

               // Declared as AEATLanzaVentana but built as AEATLVIrpf with the argument true, as
               // are all thirteen lvA fields. Each shows 12 columns and uses one text as tooltip,
               // accessible name and accessible description, so a screen reader speaks the
               // tooltip's wording.
               lvA1 = new AEATLVIrpf(true);
               // The name A1 is also the key cargar passes to establecerEstado for this row, so
               // the two should be kept identical when either is changed.
               lvA1.setName("A1");
               lvA1.setColumns(12);
               lvA1.setToolTipText("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
               lvA1.getAccessibleContext().setAccessibleName("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
               lvA1.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
               gridBagConstraints222.anchor = GridBagConstraints.WEST;
               gridBagConstraints222.fill = GridBagConstraints.NONE;
               gridBagConstraints222.gridheight = 1;
               gridBagConstraints222.gridwidth = 1;
               // Column 8 of row 0, to the right of box 700; fill NONE keeps the 12-column width
               // however wide the column becomes.
               gridBagConstraints222.gridx = 8;
               gridBagConstraints222.gridy = 0;
               gridBagConstraints222.ipadx = 0;
               gridBagConstraints222.ipady = 0;
               gridBagConstraints222.weightx = 0.0;
               gridBagConstraints222.weighty = 0.0;
               gridBagConstraints222.insets.bottom = 0;
               gridBagConstraints222.insets.left = 0;
               gridBagConstraints222.insets.right = 0;
               gridBagConstraints222.insets.top = 0;
               caja.add(lvA1, gridBagConstraints222);
            java.awt.GridBagConstraints gridBagConstraints10000 = new java.awt.GridBagConstraints();

               // Plain JTextField for the landlord NIF in row 3, declared 7 columns wide where the
               // amount fields use 12; cargar sets no engine state for NIFAND.
               jTFNIFAND = new JTextField("");
               jTFNIFAND.setName("NIFAND");
               jTFNIFAND.setColumns(7);
               jTFNIFAND.setToolTipText("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
               jTFNIFAND.getAccessibleContext().setAccessibleName("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
               jTFNIFAND.getAccessibleContext().setAccessibleDescription("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");


               gridBagConstraints10000.anchor = GridBagConstraints.WEST;
               // fill HORIZONTAL lets the NIF field widen to its column. Column 4 also holds
               // jTFCCCAND1 and jTFCCCAND2 at 12 columns with fill NONE, so the column follows the
               // wider account fields and the NIF field stretches to match them.
               gridBagConstraints10000.fill = GridBagConstraints.HORIZONTAL;
               gridBagConstraints10000.gridheight = 1;
               gridBagConstraints10000.gridwidth = 1;
               gridBagConstraints10000.gridx = 4;
               gridBagConstraints10000.gridy = 3;
               gridBagConstraints10000.ipadx = 0;
               gridBagConstraints10000.ipady = 0;
               gridBagConstraints10000.weightx = 0.0;
               gridBagConstraints10000.weighty = 0.0;
               gridBagConstraints10000.insets.bottom = 0;
               gridBagConstraints10000.insets.left = 0;
               gridBagConstraints10000.insets.right = 0;
               gridBagConstraints10000.insets.top = 0;
               caja.add(jTFNIFAND, gridBagConstraints10000);





                   java.awt.GridBagConstraints gridBagConstraints120 = new java.awt.GridBagConstraints();

                   // Amount caption of row 3, spanning columns 5 and 6 between jTFNIFAND and box
                   // 704; ipadx 20 adds 20 pixels of width to it. Rows 11 and 12 reuse the same
                   // caption in the same columns with no padding.
                   jTPtextpane13 = new JTextPaneRaya();
                   jTPtextpane13.setFormato(0, false, true,false,false);
                   jTPtextpane13.setName("textpane13");
                   jTPtextpane13.setText("Importe de la deducción:");
                   jTPtextpane13.setEditable(false);
                   jTPtextpane13.setFocusCycleRoot(false);
                   jTPtextpane13.setFocusable(false);
                   jTPtextpane13.setRequestFocusEnabled(false);
                   jTPtextpane13.setOpaque(false);
                   jTPtextpane13.setVerifyInputWhenFocusTarget(false);
                   gridBagConstraints120.anchor = GridBagConstraints.WEST;
                   gridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
                   gridBagConstraints120.gridheight = 1;
                   gridBagConstraints120.gridwidth = 2;
                   gridBagConstraints120.gridx = 5;
                   gridBagConstraints120.gridy = 3;
                   gridBagConstraints120.ipadx = 20;
                   gridBagConstraints120.ipady = 0;
                   gridBagConstraints120.weightx = 0.0;
                   gridBagConstraints120.weighty = 0.0;
                   gridBagConstraints120.insets.bottom = 0;
                   gridBagConstraints120.insets.left = 0;
                   gridBagConstraints120.insets.right = 0;
                   gridBagConstraints120.insets.top = 0;
                   caja.add(jTPtextpane13, gridBagConstraints120);


                     java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();

// Box 704 in column 7 of row 3 is the amount box of that row; it is in the total's sum, unlike 703
// on the same row.
this.jLBlabel1 = new JLabel("704");
jLBlabel1.setName("label1");
jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
jLBlabel1.setFocusCycleRoot(false);
jLBlabel1.setFocusable(false);
jLBlabel1.setRequestFocusEnabled(false);
jLBlabel1.setVerifyInputWhenFocusTarget(false);
gridBagConstraints13.anchor = GridBagConstraints.EAST;
gridBagConstraints13.fill = GridBagConstraints.NONE;
gridBagConstraints13.gridheight = 1;
gridBagConstraints13.gridwidth = 1;
gridBagConstraints13.gridx = 7;
gridBagConstraints13.gridy = 3;
gridBagConstraints13.ipadx = 0;
gridBagConstraints13.ipady = 0;
gridBagConstraints13.weightx = 0.0;
gridBagConstraints13.weighty = 0.0;
gridBagConstraints13.insets.bottom = 0;
gridBagConstraints13.insets.left = 0;
gridBagConstraints13.insets.right = 0;
gridBagConstraints13.insets.top = 0;
jLBlabel1.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel1, gridBagConstraints13);



        java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();

        // Box 700 in row 0. The box labels are added out of row order, 700 to 702 after 703 and
        // 704; positions come only from gridx and gridy, so the add order does not change the
        // layout.
        this.jLBlabel4 = new JLabel("700");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14.anchor = GridBagConstraints.EAST;
        gridBagConstraints14.fill = GridBagConstraints.NONE;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 7;
        gridBagConstraints14.gridy = 0;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints14);


        java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();

        // Box 701 in column 7 of row 1, next to lvA2.
        this.jLBlabel5 = new JLabel("701");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15.anchor = GridBagConstraints.EAST;
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        gridBagConstraints15.gridx = 7;
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints15);


        java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();

        // Box 702 in column 7 of row 2, next to lvA3.
        this.jLBlabel6 = new JLabel("702");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16.anchor = GridBagConstraints.EAST;
        gridBagConstraints16.fill = GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 7;
        gridBagConstraints16.gridy = 2;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints16);

        java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();

                       // Row 7's field is a plain JTextField named A8 with 12 columns, unlike the
                       // AEATLVIrpf fields of the other deduction rows; cargar sets no engine
                       // state for A8.
                       jTFA8 = new JTextField("");
                       jTFA8.setName("A8");
                       jTFA8.setColumns(12);
                       jTFA8.setToolTipText("Andalucía: deducción para contribuyentes con discapacidad");
                       jTFA8.getAccessibleContext().setAccessibleName("Andalucía: deducción para contribuyentes con discapacidad");
                       jTFA8.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para contribuyentes con discapacidad");

                       gridBagConstraints18.anchor = GridBagConstraints.WEST;
                       gridBagConstraints18.fill = GridBagConstraints.NONE;
                       gridBagConstraints18.gridheight = 1;
                       gridBagConstraints18.gridwidth = 1;
                       gridBagConstraints18.gridx = 8;
                       gridBagConstraints18.gridy = 7;
                       gridBagConstraints18.ipadx = 0;
                       gridBagConstraints18.ipady = 0;
                       gridBagConstraints18.weightx = 0.0;
                       gridBagConstraints18.weighty = 0.0;
                       gridBagConstraints18.insets.bottom = 0;
                       gridBagConstraints18.insets.left = 0;
                       gridBagConstraints18.insets.right = 0;
                       gridBagConstraints18.insets.top = 0;
                       caja.add(jTFA8, gridBagConstraints18);




        java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();

        // Total field named DEDAUTA in column 8 of row 17, the last row of caja. cargar sets no
        // engine state for it, and no code in this class computes the sum its tooltip describes.
        jTFDEDAUTA = new JTextField("");
        jTFDEDAUTA.setName("DEDAUTA");
        jTFDEDAUTA.setColumns(12);
        jTFDEDAUTA.setToolTipText("Andalucía: Total deducciones autonómicas (suma de las casillas [700] a [702] + [704] + [706] a [710] + [712] + [714] a [717])");
        jTFDEDAUTA.getAccessibleContext().setAccessibleName("Andalucía: Total deducciones autonómicas (suma de las casillas [700] a [702] + [704] + [706] a [710] + [712] + [714] a [717])");
        jTFDEDAUTA.getAccessibleContext().setAccessibleDescription("Andalucía: Total deducciones autonómicas (suma de las casillas [700] a [702] + [704] + [706] a [710] + [712] + [714] a [717])");

        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 8;
        gridBagConstraints19.gridy = 17;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        // The 20-pixel top inset is shared by the three cells of row 17, textpane26, box 491 and
        // this field. That opens one gap above the total line while keeping its cells aligned with
        // each other.
        gridBagConstraints19.insets.top = 20;
        caja.add(jTFDEDAUTA, gridBagConstraints19);


        java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();

        // The total's box carries 491, outside the 700 series of the other boxes, and sits in
        // column 7 of row 17 like every other box number.
        this.jLBlabel7 = new JLabel("491");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20.anchor = GridBagConstraints.EAST;
        gridBagConstraints20.fill = GridBagConstraints.NONE;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 7;
        gridBagConstraints20.gridy = 17;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 20;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints20);


        java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();

        // Box 708 in column 7 of row 7, next to jTFA8.
        this.jLBlabel8 = new JLabel("708");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints21.anchor = GridBagConstraints.EAST;
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 7;
        gridBagConstraints21.gridy = 7;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints21);


        java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();

        // Box 707 in column 7 of row 6, next to lvA7.
        this.jLBlabel9 = new JLabel("707");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints22.anchor = GridBagConstraints.EAST;
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 7;
        gridBagConstraints22.gridy = 6;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints22);
        java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();

        // Box 706 in column 7 of row 5, next to lvA6.
        this.jLBlabel10 = new JLabel("706");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        // SOUTHEAST with a 2-pixel bottom inset puts this box at the foot of the two-line row 5,
        // level with the second line of textpane9; every other box number uses EAST and is centred
        // vertically.
        gridBagConstraints23.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints23.fill = GridBagConstraints.NONE;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 1;
        gridBagConstraints23.gridx = 7;
        gridBagConstraints23.gridy = 5;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 2;
        gridBagConstraints23.insets.left = 0;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints23);






                        java.awt.GridBagConstraints gridBagConstraints32 = new java.awt.GridBagConstraints();

                        // Row 8 heading, paired with box 709 and lvA9.
                        jTPtextpane15 = new JTextPaneRaya();
                        jTPtextpane15.setFormato(0, false, true,false,false);
                        jTPtextpane15.setName("textpane15");
                        jTPtextpane15.setText("Para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
                        jTPtextpane15.setEditable(false);
                        jTPtextpane15.setFocusCycleRoot(false);
                        jTPtextpane15.setFocusable(false);
                        jTPtextpane15.setRequestFocusEnabled(false);
                        jTPtextpane15.setOpaque(false);
                        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
                        gridBagConstraints32.anchor = GridBagConstraints.WEST;
                        gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
                        gridBagConstraints32.gridheight = 1;
                        gridBagConstraints32.gridwidth = 7;
                        gridBagConstraints32.gridx = 0;
                        gridBagConstraints32.gridy = 8;
                        gridBagConstraints32.ipadx = 0;
                        gridBagConstraints32.ipady = 0;
                        gridBagConstraints32.weightx = 0.0;
                        gridBagConstraints32.weighty = 0.0;
                        gridBagConstraints32.insets.bottom = 0;
                        gridBagConstraints32.insets.left = 0;
                        gridBagConstraints32.insets.right = 0;
                        gridBagConstraints32.insets.top = 0;
                        caja.add(jTPtextpane15, gridBagConstraints32);






                            java.awt.GridBagConstraints gridBagConstraints33 = new java.awt.GridBagConstraints();

                            // Row 9 holds only this heading: gridwidth 8 spans columns 0 to 7 and
                            // no box or field shares the row. Rows 10 and 11, indented 20 pixels,
                            // carry the entries under it.
                            jTPtextpane16 = new JTextPaneRaya();
                            jTPtextpane16.setFormato(0, false, false,false,false);
                            jTPtextpane16.setName("textpane16");
                            jTPtextpane16.setText("Por asistencia a personas con discapacidad");
                            jTPtextpane16.setEditable(false);
                            jTPtextpane16.setFocusCycleRoot(false);
                            jTPtextpane16.setFocusable(false);
                            jTPtextpane16.setRequestFocusEnabled(false);
                            jTPtextpane16.setOpaque(false);
                            jTPtextpane16.setVerifyInputWhenFocusTarget(false);
                            gridBagConstraints33.anchor = GridBagConstraints.WEST;
                            gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
                            gridBagConstraints33.gridheight = 1;
                            gridBagConstraints33.gridwidth = 8;
                            gridBagConstraints33.gridx = 0;
                            gridBagConstraints33.gridy = 9;
                            gridBagConstraints33.ipadx = 0;
                            gridBagConstraints33.ipady = 0;
                            gridBagConstraints33.weightx = 0.0;
                            gridBagConstraints33.weighty = 0.0;
                            gridBagConstraints33.insets.bottom = 0;
                            gridBagConstraints33.insets.left = 0;
                            gridBagConstraints33.insets.right = 0;
                            gridBagConstraints33.insets.top = 0;
                            caja.add(jTPtextpane16, gridBagConstraints33);

                                java.awt.GridBagConstraints gridBagConstraints34 = new java.awt.GridBagConstraints();

                                // Caption for jTFNIFAND in column 2 of row 3, with 5 pixels of
                                // padding; column 2 is also covered by the two-column account
                                // captions of rows 11 and 12.
                                jTPtextpane17 = new JTextPaneRaya();
                                jTPtextpane17.setFormato(0, false, false,false,false);
                                jTPtextpane17.setName("textpane17");
                                jTPtextpane17.setText("NIF del arrendador:");
                                jTPtextpane17.setEditable(false);
                                jTPtextpane17.setFocusCycleRoot(false);
                                jTPtextpane17.setFocusable(false);
                                jTPtextpane17.setRequestFocusEnabled(false);
                                jTPtextpane17.setOpaque(false);
                                jTPtextpane17.setVerifyInputWhenFocusTarget(false);
                                gridBagConstraints34.anchor = GridBagConstraints.WEST;
                                gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
                                gridBagConstraints34.gridheight = 1;
                                gridBagConstraints34.gridwidth = 1;
                                gridBagConstraints34.gridx = 2;
                                gridBagConstraints34.gridy = 3;
                                gridBagConstraints34.ipadx = 5;
                                gridBagConstraints34.ipady = 0;
                                gridBagConstraints34.weightx = 0.0;
                                gridBagConstraints34.weighty = 0.0;
                                gridBagConstraints34.insets.bottom = 0;
                                gridBagConstraints34.insets.left = 0;
                                gridBagConstraints34.insets.right = 0;
                                gridBagConstraints34.insets.top = 0;
                                caja.add(jTPtextpane17, gridBagConstraints34);


                java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();

                // Box 709 in column 7 of row 8, next to lvA9.
                this.jLBlabel13 = new JLabel("709");
                jLBlabel13.setName("label13");
                jLBlabel13.setHorizontalAlignment(JLabel.CENTER);
                jLBlabel13.setFocusCycleRoot(false);
                jLBlabel13.setFocusable(false);
                jLBlabel13.setRequestFocusEnabled(false);
                jLBlabel13.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints35.anchor = GridBagConstraints.EAST;
                gridBagConstraints35.fill = GridBagConstraints.NONE;
                gridBagConstraints35.gridheight = 1;
                gridBagConstraints35.gridwidth = 1;
                gridBagConstraints35.gridx = 7;
                gridBagConstraints35.gridy = 8;
                gridBagConstraints35.ipadx = 0;
                gridBagConstraints35.ipady = 0;
                gridBagConstraints35.weightx = 0.0;
                gridBagConstraints35.weighty = 0.0;
                gridBagConstraints35.insets.bottom = 0;
                gridBagConstraints35.insets.left = 0;
                gridBagConstraints35.insets.right = 0;
                gridBagConstraints35.insets.top = 0;
                jLBlabel13.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel13, gridBagConstraints35);



                java.awt.GridBagConstraints gridBagConstraints36 = new java.awt.GridBagConstraints();

                // Box 710 in column 7 of row 10, on the first indented line under the row 9
                // heading.
                this.jLBlabel14 = new JLabel("710");
                jLBlabel14.setName("label14");
                jLBlabel14.setHorizontalAlignment(JLabel.CENTER);
                jLBlabel14.setFocusCycleRoot(false);
                jLBlabel14.setFocusable(false);
                jLBlabel14.setRequestFocusEnabled(false);
                jLBlabel14.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints36.anchor = GridBagConstraints.EAST;
                gridBagConstraints36.fill = GridBagConstraints.NONE;
                gridBagConstraints36.gridheight = 1;
                gridBagConstraints36.gridwidth = 1;
                gridBagConstraints36.gridx = 7;
                gridBagConstraints36.gridy = 10;
                gridBagConstraints36.ipadx = 0;
                gridBagConstraints36.ipady = 0;
                gridBagConstraints36.weightx = 0.0;
                gridBagConstraints36.weighty = 0.0;
                gridBagConstraints36.insets.bottom = 0;
                gridBagConstraints36.insets.left = 0;
                gridBagConstraints36.insets.right = 0;
                gridBagConstraints36.insets.top = 0;
                jLBlabel14.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel14, gridBagConstraints36);







                            java.awt.GridBagConstraints gridBagConstraints381 = new java.awt.GridBagConstraints();

                            // Row 10 text, indented by a 20-pixel left inset to show it belongs
                            // under the row 9 heading; box 710 and lvA10 complete the row.
                            jTPtextpane19 = new JTextPaneRaya();
                            jTPtextpane19.setFormato(0, false, true,false,false);
                            jTPtextpane19.setName("textpane19");
                            jTPtextpane19.setText("Deducción aplicable con carácter general");
                            jTPtextpane19.setEditable(false);
                            jTPtextpane19.setFocusCycleRoot(false);
                            jTPtextpane19.setFocusable(false);
                            jTPtextpane19.setRequestFocusEnabled(false);
                            jTPtextpane19.setOpaque(false);
                            jTPtextpane19.setVerifyInputWhenFocusTarget(false);
                            gridBagConstraints381.anchor = GridBagConstraints.WEST;
                            gridBagConstraints381.fill = GridBagConstraints.HORIZONTAL;
                            gridBagConstraints381.gridheight = 1;
                            gridBagConstraints381.gridwidth = 7;
                            gridBagConstraints381.gridx = 0;
                            gridBagConstraints381.gridy = 10;
                            gridBagConstraints381.ipadx = 0;
                            gridBagConstraints381.ipady = 0;
                            gridBagConstraints381.weightx = 0.0;
                            gridBagConstraints381.weighty = 0.0;
                            gridBagConstraints381.insets.bottom = 0;
                            gridBagConstraints381.insets.left = 20;
                            gridBagConstraints381.insets.right = 0;
                            gridBagConstraints381.insets.top = 0;
                            caja.add(jTPtextpane19, gridBagConstraints381);

                                java.awt.GridBagConstraints gridBagConstraints391 = new java.awt.GridBagConstraints();

                                // Row 11 text in column 0 only, because columns 1 to 6 hold the
                                // account-code caption, box 711, jTFCCCAND1 and the amount
                                // caption.
                                jTPtextpane20 = new JTextPaneRaya();
                                jTPtextpane20.setFormato(0, false, true,false,false);
                                jTPtextpane20.setName("textpane20");
                                jTPtextpane20.setText("Si precisan ayuda de terceras personas");
                                jTPtextpane20.setEditable(false);
                                jTPtextpane20.setFocusCycleRoot(false);
                                jTPtextpane20.setFocusable(false);
                                jTPtextpane20.setRequestFocusEnabled(false);
                                jTPtextpane20.setOpaque(false);
                                jTPtextpane20.setVerifyInputWhenFocusTarget(false);
                                gridBagConstraints391.anchor = GridBagConstraints.WEST;
                                gridBagConstraints391.fill = GridBagConstraints.HORIZONTAL;
                                gridBagConstraints391.gridheight = 1;
                                gridBagConstraints391.gridwidth = 1;
                                gridBagConstraints391.gridx = 0;
                                gridBagConstraints391.gridy = 11;
                                // ipadx 60 adds 60 pixels of width. Column 0 is shared with row
                                // 12's one-column heading, which has no padding, so column 0 takes
                                // the wider of the two and this padding sets the column for both
                                // rows.
                                gridBagConstraints391.ipadx = 60;
                                gridBagConstraints391.ipady = 0;
                                gridBagConstraints391.weightx = 0.0;
                                gridBagConstraints391.weighty = 0.0;
                                gridBagConstraints391.insets.bottom = 0;
                                gridBagConstraints391.insets.left = 20;
                                gridBagConstraints391.insets.right = 0;
                                gridBagConstraints391.insets.top = 0;
                                caja.add(jTPtextpane20, gridBagConstraints391);

                                      java.awt.GridBagConstraints gridBagConstraints41 = new java.awt.GridBagConstraints();

                                      // Account-code caption of row 11 in columns 1 and 2, fill
                                      // NONE so it keeps its text width; row 12 repeats it in the
                                      // same cells.
                                      jTPtextpane21 = new JTextPaneRaya();
                                      jTPtextpane21.setFormato(0, false, false,false,false);
                                      jTPtextpane21.setName("textpane21");
                                      jTPtextpane21.setText("Código Cuenta de Cotización:");
                                      jTPtextpane21.setEditable(false);
                                      jTPtextpane21.setFocusCycleRoot(false);
                                      jTPtextpane21.setFocusable(false);
                                      jTPtextpane21.setRequestFocusEnabled(false);
                                      jTPtextpane21.setOpaque(false);
                                      jTPtextpane21.setVerifyInputWhenFocusTarget(false);
                                      gridBagConstraints41.anchor = GridBagConstraints.WEST;
                                      gridBagConstraints41.fill = GridBagConstraints.NONE;
                                      gridBagConstraints41.gridheight = 1;
                                      gridBagConstraints41.gridwidth = 2;
                                      gridBagConstraints41.gridx = 1;
                                      gridBagConstraints41.gridy = 11;
                                      gridBagConstraints41.ipadx = 5;
                                      gridBagConstraints41.ipady = 0;
                                      gridBagConstraints41.weightx = 0.0;
                                      gridBagConstraints41.weighty = 0.0;
                                      gridBagConstraints41.insets.bottom = 0;
                                      gridBagConstraints41.insets.left = 0;
                                      gridBagConstraints41.insets.right = 0;
                                      gridBagConstraints41.insets.top = 0;
                                      caja.add(jTPtextpane21, gridBagConstraints41);
            java.awt.GridBagConstraints gridBagConstraints280 = new java.awt.GridBagConstraints();

                        // Box 711 in column 3 of row 11 numbers the account-code field; the
                        // total's text leaves 711 out of the sum.
                        this.jLBlabel15 = new JLabel("711");
                        jLBlabel15.setName("label15");
                        jLBlabel15.setHorizontalAlignment(JLabel.CENTER);
                        jLBlabel15.setFocusCycleRoot(false);
                        jLBlabel15.setFocusable(false);
                        jLBlabel15.setRequestFocusEnabled(false);
                        jLBlabel15.setVerifyInputWhenFocusTarget(false);
                        gridBagConstraints280.anchor = GridBagConstraints.EAST;
                        gridBagConstraints280.fill = GridBagConstraints.NONE;
                        gridBagConstraints280.gridheight = 1;
                        gridBagConstraints280.gridwidth = 1;
                        gridBagConstraints280.gridx = 3;
                        gridBagConstraints280.gridy = 11;
                        gridBagConstraints280.ipadx = 0;
                        gridBagConstraints280.ipady = 0;
                        gridBagConstraints280.weightx = 0.0;
                        gridBagConstraints280.weighty = 0.0;
                        gridBagConstraints280.insets.bottom = 0;
                        gridBagConstraints280.insets.left = 0;
                        gridBagConstraints280.insets.right = 0;
                        gridBagConstraints280.insets.top = 0;
                        jLBlabel15.setBorder(new LineBorder(Color.black));
                        caja.add(jLBlabel15, gridBagConstraints280);

                               java.awt.GridBagConstraints gridBagConstraints300 = new java.awt.GridBagConstraints();
                              // Account-code field of row 11, named CCCAND1, 12 columns wide in
                              // column 4; cargar sets no engine state for it.
                              jTFCCCAND1 = new JTextField("");
                              jTFCCCAND1.setName("CCCAND1");
                              jTFCCCAND1.setColumns(12);
                              jTFCCCAND1.setToolTipText("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
                              jTFCCCAND1.getAccessibleContext().setAccessibleName("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
                              jTFCCCAND1.getAccessibleContext().setAccessibleDescription("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");

                              gridBagConstraints300.anchor = GridBagConstraints.WEST;
                              gridBagConstraints300.fill = GridBagConstraints.NONE;
                              gridBagConstraints300.gridheight = 1;
                              gridBagConstraints300.gridwidth = 1;
                              gridBagConstraints300.gridx = 4;
                              gridBagConstraints300.gridy = 11;
                              gridBagConstraints300.ipadx = 0;
                              gridBagConstraints300.ipady = 0;
                              gridBagConstraints300.weightx = 0.0;
                              gridBagConstraints300.weighty = 0.0;
                              gridBagConstraints300.insets.bottom = 0;
                              gridBagConstraints300.insets.left = 0;
                              gridBagConstraints300.insets.right = 0;
                              gridBagConstraints300.insets.top = 0;
                            caja.add(jTFCCCAND1, gridBagConstraints300);



                                         java.awt.GridBagConstraints gridBagConstraints321 = new java.awt.GridBagConstraints();

                                         // Amount caption of row 11 in columns 5 and 6, between
                                         // jTFCCCAND1 and box 712.
                                         jTPtextpane22 = new JTextPaneRaya();
                                         jTPtextpane22.setFormato(0, false, true,false,false);
                                         jTPtextpane22.setName("textpane22");
                                         jTPtextpane22.setText("Importe de la deducción:");
                                         jTPtextpane22.setEditable(false);
                                         jTPtextpane22.setFocusCycleRoot(false);
                                         jTPtextpane22.setFocusable(false);
                                         jTPtextpane22.setRequestFocusEnabled(false);
                                         jTPtextpane22.setOpaque(false);
                                         jTPtextpane22.setVerifyInputWhenFocusTarget(false);
                                         gridBagConstraints321.anchor = GridBagConstraints.WEST;
                                         gridBagConstraints321.fill = GridBagConstraints.HORIZONTAL;
                                         gridBagConstraints321.gridheight = 1;
                                         gridBagConstraints321.gridwidth = 2;
                                         gridBagConstraints321.gridx = 5;
                                         gridBagConstraints321.gridy = 11;
                                         gridBagConstraints321.ipadx = 0;
                                         gridBagConstraints321.ipady = 0;
                                         gridBagConstraints321.weightx = 0.0;
                                         gridBagConstraints321.weighty = 0.0;
                                         gridBagConstraints321.insets.bottom = 0;
                                         gridBagConstraints321.insets.left = 0;
                                         gridBagConstraints321.insets.right = 0;
                                         gridBagConstraints321.insets.top = 0;
                                         caja.add(jTPtextpane22, gridBagConstraints321);




            java.awt.GridBagConstraints gridBagConstraints40 = new java.awt.GridBagConstraints();

                        // Box 712 in column 7 of row 11, next to lvA11; unlike 711 on the same
                        // row, it is in the total's sum.
                        this.jLBlabel16 = new JLabel("712");
                        jLBlabel16.setName("label16");
                        jLBlabel16.setHorizontalAlignment(JLabel.CENTER);
                        jLBlabel16.setFocusCycleRoot(false);
                        jLBlabel16.setFocusable(false);
                        jLBlabel16.setRequestFocusEnabled(false);
                        jLBlabel16.setVerifyInputWhenFocusTarget(false);
                        gridBagConstraints40.anchor = GridBagConstraints.EAST;
                        gridBagConstraints40.fill = GridBagConstraints.NONE;
                        gridBagConstraints40.gridheight = 1;
                        gridBagConstraints40.gridwidth = 1;
                        gridBagConstraints40.gridx = 7;
                        gridBagConstraints40.gridy = 11;
                        gridBagConstraints40.ipadx = 0;
                        gridBagConstraints40.ipady = 0;
                        gridBagConstraints40.weightx = 0.0;
                        gridBagConstraints40.weighty = 0.0;
                        gridBagConstraints40.insets.bottom = 0;
                        gridBagConstraints40.insets.left = 0;
                        gridBagConstraints40.insets.right = 0;
                        gridBagConstraints40.insets.top = 0;
                        jLBlabel16.setBorder(new LineBorder(Color.black));
                        caja.add(jLBlabel16, gridBagConstraints40);

              java.awt.GridBagConstraints gridBagConstraints280a = new java.awt.GridBagConstraints();

                                 // Box 714 in column 7 of row 12, next to lvA12; it is added
                                 // before any other part of row 12.
                                 this.jLBlabel17 = new JLabel("714");
                                 jLBlabel17.setName("label17");
                                 jLBlabel17.setHorizontalAlignment(JLabel.CENTER);
                                 jLBlabel17.setFocusCycleRoot(false);
                                 jLBlabel17.setFocusable(false);
                                 jLBlabel17.setRequestFocusEnabled(false);
                                 jLBlabel17.setVerifyInputWhenFocusTarget(false);
                                 gridBagConstraints280a.anchor = GridBagConstraints.EAST;
                                 gridBagConstraints280a.fill = GridBagConstraints.NONE;
                                 gridBagConstraints280a.gridheight = 1;
                                 gridBagConstraints280a.gridwidth = 1;
                                 gridBagConstraints280a.gridx = 7;
                                 gridBagConstraints280a.gridy = 12;
                                 gridBagConstraints280a.ipadx = 0;
                                 gridBagConstraints280a.ipady = 0;
                                 gridBagConstraints280a.weightx = 0.0;
                                 gridBagConstraints280a.weighty = 0.0;
                                 gridBagConstraints280a.insets.bottom = 0;
                                 gridBagConstraints280a.insets.left = 0;
                                 gridBagConstraints280a.insets.right = 0;
                                 gridBagConstraints280a.insets.top = 0;
                                 jLBlabel17.setBorder(new LineBorder(Color.black));
                                 caja.add(jLBlabel17, gridBagConstraints280a);




        java.awt.GridBagConstraints GridBagConstraints3810 = new java.awt.GridBagConstraints();

        // Row 12 text in column 0 only, like row 11, but with no left inset or padding, so it
        // starts at caja's left edge rather than indented.
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true,false,false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Por ayuda doméstica");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        GridBagConstraints3810.anchor = GridBagConstraints.WEST;
        GridBagConstraints3810.fill = GridBagConstraints.HORIZONTAL;
        GridBagConstraints3810.gridheight = 1;
        GridBagConstraints3810.gridwidth = 1;
        GridBagConstraints3810.gridx = 0;
        GridBagConstraints3810.gridy = 12;
        GridBagConstraints3810.ipadx = 0;
        GridBagConstraints3810.ipady = 0;
        GridBagConstraints3810.weightx = 0.0;
        GridBagConstraints3810.weighty = 0.0;
        GridBagConstraints3810.insets.bottom = 0;
        GridBagConstraints3810.insets.left = 0;
        GridBagConstraints3810.insets.right = 0;
        GridBagConstraints3810.insets.top = 0;
        caja.add(jTPtextpane23, GridBagConstraints3810);


        java.awt.GridBagConstraints gridBagConstraints3910 = new java.awt.GridBagConstraints();

        // Account-code caption of row 12, built like row 11's and placed in the same columns 1 and
        // 2.
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, false,false,false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Código Cuenta de Cotización:");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3910.anchor = GridBagConstraints.WEST;
        gridBagConstraints3910.fill = GridBagConstraints.NONE;
        gridBagConstraints3910.gridheight = 1;
        gridBagConstraints3910.gridwidth = 2;
        gridBagConstraints3910.gridx = 1;
        gridBagConstraints3910.gridy = 12;
        gridBagConstraints3910.ipadx = 5;
        gridBagConstraints3910.ipady = 0;
        gridBagConstraints3910.weightx = 0.0;
        gridBagConstraints3910.weighty = 0.0;
        gridBagConstraints3910.insets.bottom = 0;
        gridBagConstraints3910.insets.left = 0;
        gridBagConstraints3910.insets.right = 0;
        gridBagConstraints3910.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints3910);



                java.awt.GridBagConstraints gridBagConstraints280100 = new java.awt.GridBagConstraints();

                  // Box 713 in column 3 of row 12 labels the account-code field and, like 703 and
                  // 711, is not in the total's sum.
                  this.jLBlabel18 = new JLabel("713");
                  jLBlabel18.setName("label18");
                  jLBlabel18.setHorizontalAlignment(JLabel.CENTER);
                  jLBlabel18.setFocusCycleRoot(false);
                  jLBlabel18.setFocusable(false);
                  jLBlabel18.setRequestFocusEnabled(false);
                  jLBlabel18.setVerifyInputWhenFocusTarget(false);
                  gridBagConstraints280100.anchor = GridBagConstraints.EAST;
                  gridBagConstraints280100.fill = GridBagConstraints.NONE;
                  gridBagConstraints280100.gridheight = 1;
                  gridBagConstraints280100.gridwidth = 1;
                  gridBagConstraints280100.gridx = 3;
                  gridBagConstraints280100.gridy = 12;
                  gridBagConstraints280100.ipadx = 0;
                  gridBagConstraints280100.ipady = 0;
                  gridBagConstraints280100.weightx = 0.0;
                  gridBagConstraints280100.weighty = 0.0;
                  gridBagConstraints280100.insets.bottom = 0;
                  gridBagConstraints280100.insets.left = 0;
                  gridBagConstraints280100.insets.right = 0;
                  gridBagConstraints280100.insets.top = 0;
                  jLBlabel18.setBorder(new LineBorder(Color.black));
                  caja.add(jLBlabel18, gridBagConstraints280100);

                          java.awt.GridBagConstraints gridBagConstraints3100 = new java.awt.GridBagConstraints();

                          // Account-code field of row 12, named CCCAND2, with the same size and
                          // cell position as CCCAND1 one row up; cargar sets no engine state for
                          // it.
                          jTFCCCAND2 = new JTextField("");
                          jTFCCCAND2.setName("CCCAND2");
                          jTFCCCAND2.setColumns(12);
                          jTFCCCAND2.setToolTipText("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
                          jTFCCCAND2.getAccessibleContext().setAccessibleName("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
                          jTFCCCAND2.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");

                          gridBagConstraints3100.anchor = GridBagConstraints.WEST;
                          gridBagConstraints3100.fill = GridBagConstraints.NONE;
                          gridBagConstraints3100.gridheight = 1;
                          gridBagConstraints3100.gridwidth = 1;
                          gridBagConstraints3100.gridx = 4;
                          gridBagConstraints3100.gridy = 12;
                          gridBagConstraints3100.ipadx = 0;
                          gridBagConstraints3100.ipady = 0;
                          gridBagConstraints3100.weightx = 0.0;
                          gridBagConstraints3100.weighty = 0.0;
                          gridBagConstraints3100.insets.bottom = 0;
                          gridBagConstraints3100.insets.left = 0;
                          gridBagConstraints3100.insets.right = 0;
                          gridBagConstraints3100.insets.top = 0;
                          caja.add(jTFCCCAND2, gridBagConstraints3100);



                                     java.awt.GridBagConstraints gridBagConstraints3210 = new java.awt.GridBagConstraints();

                                     // Amount caption of row 12 in columns 5 and 6, between
                                     // jTFCCCAND2 and box 714.
                                     jTPtextpane25 = new JTextPaneRaya();
                                     jTPtextpane25.setFormato(0, false, true,false,false);
                                     jTPtextpane25.setName("textpane25");
                                     jTPtextpane25.setText("Importe de la deducción:");
                                     jTPtextpane25.setEditable(false);
                                     jTPtextpane25.setFocusCycleRoot(false);
                                     jTPtextpane25.setFocusable(false);
                                     jTPtextpane25.setRequestFocusEnabled(false);
                                     jTPtextpane25.setOpaque(false);
                                     jTPtextpane25.setVerifyInputWhenFocusTarget(false);
                                     gridBagConstraints3210.anchor = GridBagConstraints.WEST;
                                     gridBagConstraints3210.fill = GridBagConstraints.HORIZONTAL;
                                     gridBagConstraints3210.gridheight = 1;
                                     gridBagConstraints3210.gridwidth = 2;
                                     gridBagConstraints3210.gridx = 5;
                                     gridBagConstraints3210.gridy = 12;
                                     gridBagConstraints3210.ipadx = 0;
                                     gridBagConstraints3210.ipady = 0;
                                     gridBagConstraints3210.weightx = 0.0;
                                     gridBagConstraints3210.weighty = 0.0;
                                     gridBagConstraints3210.insets.bottom = 0;
                                     gridBagConstraints3210.insets.left = 0;
                                     gridBagConstraints3210.insets.right = 0;
                                     gridBagConstraints3210.insets.top = 0;
                                     caja.add(jTPtextpane25, gridBagConstraints3210);

                                                     java.awt.GridBagConstraints gridBagConstraints42147 = new java.awt.GridBagConstraints();

                                         // Two-part pane built with a name and a part count of 2,
                                         // then filled by index: part 0 holds the heading, part 1
                                         // the list of summed boxes, and each setText is followed
                                         // by setFormato for the same index.
                                         jTPtextpane26 = new AEATJTextPane("textpane26",2);
                                          jTPtextpane26.setText(0,"Total deducciones autonómicas");
                                          jTPtextpane26.setFormato(0, 3, false, false, false, false);
                                          // The list names fourteen boxes: 700, 701, 702, 704, 706
                                          // to 710, 712 and 714 to 717. Boxes 703, 711 and 713,
                                          // which sit beside the NIF and account-code fields, are
                                          // the labelled boxes left out.
                                          jTPtextpane26.setText(1,"(suma de las casillas [700] a [702] + [704] + [706] a [710] + [712] + [714] a [717])");
                                          jTPtextpane26.setFormato(1, 0, false, true, false, false);
                                          jTPtextpane26.setFocusCycleRoot(false);
                                          jTPtextpane26.setFocusable(false);
                                          jTPtextpane26.setRequestFocusEnabled(false);
                                          jTPtextpane26.setOpaque(false);
                                          jTPtextpane26.setVerifyInputWhenFocusTarget(false);
                                          gridBagConstraints42147.anchor = GridBagConstraints.WEST;
                                          gridBagConstraints42147.fill = GridBagConstraints.HORIZONTAL;
                                          gridBagConstraints42147.gridheight = 1;
                                          // gridwidth 7 in row 17 leaves columns 7 and 8 for box
                                          // 491 and jTFDEDAUTA.
                                          gridBagConstraints42147.gridwidth = 7;
                                          gridBagConstraints42147.gridx = 0;
                                          gridBagConstraints42147.gridy = 17;
                                          gridBagConstraints42147.ipadx = 0;
                                          gridBagConstraints42147.ipady = 0;
                                          gridBagConstraints42147.weightx = 0.0;
                                          gridBagConstraints42147.weighty = 0.0;
                                          gridBagConstraints42147.insets.bottom = 0;
                                          gridBagConstraints42147.insets.left = 0;
                                          gridBagConstraints42147.insets.right = 0;
                                          gridBagConstraints42147.insets.top = 20;
                                          caja.add(jTPtextpane26, gridBagConstraints42147);


        java.awt.GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();

                   // lvA2 in column 8 of row 1, next to box 701; its name A2 is the key cargar
                   // uses for it.
                   lvA2 = new AEATLVIrpf(true);
                   lvA2.setName("A2");
                   lvA2.setColumns(12);
                   lvA2.setToolTipText("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
                   lvA2.getAccessibleContext().setAccessibleName("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
                   lvA2.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
                   gridBagConstraints43.anchor = GridBagConstraints.WEST;
                   gridBagConstraints43.fill = GridBagConstraints.NONE;
                   gridBagConstraints43.gridheight = 1;
                   gridBagConstraints43.gridwidth = 1;
                   gridBagConstraints43.gridx = 8;
                   gridBagConstraints43.gridy = 1;
                   gridBagConstraints43.ipadx = 0;
                   gridBagConstraints43.ipady = 0;
                   gridBagConstraints43.weightx = 0.0;
                   gridBagConstraints43.weighty = 0.0;
                   gridBagConstraints43.insets.bottom = 0;
                   gridBagConstraints43.insets.left = 0;
                   gridBagConstraints43.insets.right = 0;
                   gridBagConstraints43.insets.top = 0;
                   caja.add(lvA2, gridBagConstraints43);
            java.awt.GridBagConstraints gridBagConstraints44 = new java.awt.GridBagConstraints();

                       // lvA3 in column 8 of row 2, next to box 702.
                       lvA3 = new AEATLVIrpf(true);
                       lvA3.setName("A3");
                       lvA3.setColumns(12);
                       lvA3.setToolTipText("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
                       lvA3.getAccessibleContext().setAccessibleName("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
                       lvA3.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
                       gridBagConstraints44.anchor = GridBagConstraints.WEST;
                       gridBagConstraints44.fill = GridBagConstraints.NONE;
                       gridBagConstraints44.gridheight = 1;
                       gridBagConstraints44.gridwidth = 1;
                       gridBagConstraints44.gridx = 8;
                       gridBagConstraints44.gridy = 2;
                       gridBagConstraints44.ipadx = 0;
                       gridBagConstraints44.ipady = 0;
                       gridBagConstraints44.weightx = 0.0;
                       gridBagConstraints44.weighty = 0.0;
                       gridBagConstraints44.insets.bottom = 0;
                       gridBagConstraints44.insets.left = 0;
                       gridBagConstraints44.insets.right = 0;
                       gridBagConstraints44.insets.top = 0;
                       caja.add(lvA3, gridBagConstraints44);
            java.awt.GridBagConstraints gridBagConstraints45 = new java.awt.GridBagConstraints();

                       // lvA4 closes row 3 in column 8, after box 704.
                       lvA4 = new AEATLVIrpf(true);
                       lvA4.setName("A4");
                       lvA4.setColumns(12);
                       lvA4.setToolTipText("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
                       lvA4.getAccessibleContext().setAccessibleName("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
                       lvA4.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");

                       gridBagConstraints45.anchor = GridBagConstraints.WEST;
                       gridBagConstraints45.fill = GridBagConstraints.NONE;
                       gridBagConstraints45.gridheight = 1;
                       gridBagConstraints45.gridwidth = 1;
                       gridBagConstraints45.gridx = 8;
                       gridBagConstraints45.gridy = 3;
                       gridBagConstraints45.ipadx = 0;
                       gridBagConstraints45.ipady = 0;
                       gridBagConstraints45.weightx = 0.0;
                       gridBagConstraints45.weighty = 0.0;
                       gridBagConstraints45.insets.bottom = 0;
                       gridBagConstraints45.insets.left = 0;
                       gridBagConstraints45.insets.right = 0;
                       gridBagConstraints45.insets.top = 0;
                       caja.add(lvA4, gridBagConstraints45);
            java.awt.GridBagConstraints gridBagConstraints46 = new java.awt.GridBagConstraints();

                       // lvA6 in column 8 of row 5. No component is named A5; the lvA names go
                       // from A4 to A6.
                       lvA6 = new AEATLVIrpf(true);
                       lvA6.setName("A6");
                       lvA6.setColumns(12);
                       lvA6.setToolTipText("Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
                       lvA6.getAccessibleContext().setAccessibleName(
				"Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
                       lvA6.getAccessibleContext().setAccessibleDescription(
				"Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");

                       // SOUTHWEST keeps the field at the bottom of the two-line row 5, level with
                       // box 706, which is bottom-anchored for the same reason.
                       gridBagConstraints46.anchor = GridBagConstraints.SOUTHWEST;
                       gridBagConstraints46.fill = GridBagConstraints.NONE;
                       gridBagConstraints46.gridheight = 1;
                       gridBagConstraints46.gridwidth = 1;
                       gridBagConstraints46.gridx = 8;
                       gridBagConstraints46.gridy = 5;
                       gridBagConstraints46.ipadx = 0;
                       gridBagConstraints46.ipady = 0;
                       gridBagConstraints46.weightx = 0.0;
                       gridBagConstraints46.weighty = 0.0;
                       gridBagConstraints46.insets.bottom = 0;
                       gridBagConstraints46.insets.left = 0;
                       gridBagConstraints46.insets.right = 0;
                       gridBagConstraints46.insets.top = 0;
                       caja.add(lvA6, gridBagConstraints46);
            java.awt.GridBagConstraints gridBagConstraints47 = new java.awt.GridBagConstraints();

                       // lvA7 in column 8 of row 6, next to box 707.
                       lvA7 = new AEATLVIrpf(true);
                       lvA7.setName("A7");
                       lvA7.setColumns(12);
                       lvA7.setToolTipText("Andalucía: deducción por adopción de hijos en el ámbito internacional");
                       lvA7.getAccessibleContext().setAccessibleName("Andalucía: deducción por adopción de hijos en el ámbito internacional");
                       lvA7.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por adopción de hijos en el ámbito internacional");

                       gridBagConstraints47.anchor = GridBagConstraints.WEST;
                       gridBagConstraints47.fill = GridBagConstraints.NONE;
                       gridBagConstraints47.gridheight = 1;
                       gridBagConstraints47.gridwidth = 1;
                       gridBagConstraints47.gridx = 8;
                       gridBagConstraints47.gridy = 6;
                       gridBagConstraints47.ipadx = 0;
                       gridBagConstraints47.ipady = 0;
                       gridBagConstraints47.weightx = 0.0;
                       gridBagConstraints47.weighty = 0.0;
                       gridBagConstraints47.insets.bottom = 0;
                       gridBagConstraints47.insets.left = 0;
                       gridBagConstraints47.insets.right = 0;
                       gridBagConstraints47.insets.top = 0;
                       caja.add(lvA7, gridBagConstraints47);
            java.awt.GridBagConstraints gridBagConstraints48 = new java.awt.GridBagConstraints();

                       // lvA9 in column 8 of row 8, next to box 709; the name A8 belongs to jTFA8
                       // in row 7.
                       lvA9 = new AEATLVIrpf(true);
                       lvA9.setName("A9");
                       lvA9.setColumns(12);
                       lvA9.setToolTipText("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
                       lvA9.getAccessibleContext().setAccessibleName("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
                       lvA9.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");

                       gridBagConstraints48.anchor = GridBagConstraints.WEST;
                       gridBagConstraints48.fill = GridBagConstraints.NONE;
                       gridBagConstraints48.gridheight = 1;
                       gridBagConstraints48.gridwidth = 1;
                       gridBagConstraints48.gridx = 8;
                       gridBagConstraints48.gridy = 8;
                       gridBagConstraints48.ipadx = 0;
                       gridBagConstraints48.ipady = 0;
                       gridBagConstraints48.weightx = 0.0;
                       gridBagConstraints48.weighty = 0.0;
                       gridBagConstraints48.insets.bottom = 0;
                       gridBagConstraints48.insets.left = 0;
                       gridBagConstraints48.insets.right = 0;
                       gridBagConstraints48.insets.top = 0;
                       caja.add(lvA9, gridBagConstraints48);
            java.awt.GridBagConstraints gridBagConstraints49 = new java.awt.GridBagConstraints();

                       // lvA10 in column 8 of row 10, next to box 710. It gets a help topic, but
                       // cargar never sets an engine state for A10.
                       lvA10 = new AEATLVIrpf(true);
                       lvA10.setName("A10");
                       lvA10.setColumns(12);
                       lvA10.setToolTipText("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
                       lvA10.getAccessibleContext().setAccessibleName("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
                       lvA10.getAccessibleContext().setAccessibleDescription("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");

                       gridBagConstraints49.anchor = GridBagConstraints.WEST;
                       gridBagConstraints49.fill = GridBagConstraints.NONE;
                       gridBagConstraints49.gridheight = 1;
                       gridBagConstraints49.gridwidth = 1;
                       gridBagConstraints49.gridx = 8;
                       gridBagConstraints49.gridy = 10;
                       gridBagConstraints49.ipadx = 0;
                       gridBagConstraints49.ipady = 0;
                       gridBagConstraints49.weightx = 0.0;
                       gridBagConstraints49.weighty = 0.0;
                       gridBagConstraints49.insets.bottom = 0;
                       gridBagConstraints49.insets.left = 0;
                       gridBagConstraints49.insets.right = 0;
                       gridBagConstraints49.insets.top = 0;
                       caja.add(lvA10, gridBagConstraints49);
            java.awt.GridBagConstraints gridBagConstraints50 = new java.awt.GridBagConstraints();

                       // lvA11 in column 8 of row 11, next to box 712.
                       lvA11 = new AEATLVIrpf(true);
                       lvA11.setName("A11");
                       lvA11.setColumns(12);
                       lvA11.setToolTipText("Andalucía: deducción por asistencia a personas con discapacidad");
                       lvA11.getAccessibleContext().setAccessibleName("Andalucía: deducción por asistencia a personas con discapacidad");
                       lvA11.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por asistencia a personas con discapacidad");

                       gridBagConstraints50.anchor = GridBagConstraints.WEST;
                       gridBagConstraints50.fill = GridBagConstraints.NONE;
                       gridBagConstraints50.gridheight = 1;
                       gridBagConstraints50.gridwidth = 1;
                       gridBagConstraints50.gridx = 8;
                       gridBagConstraints50.gridy = 11;
                       gridBagConstraints50.ipadx = 0;
                       gridBagConstraints50.ipady = 0;
                       gridBagConstraints50.weightx = 0.0;
                       gridBagConstraints50.weighty = 0.0;
                       gridBagConstraints50.insets.bottom = 0;
                       gridBagConstraints50.insets.left = 0;
                       gridBagConstraints50.insets.right = 0;
                       gridBagConstraints50.insets.top = 0;
                       caja.add(lvA11, gridBagConstraints50);
            java.awt.GridBagConstraints gridBagConstraints51 = new java.awt.GridBagConstraints();

                       // lvA12 in column 8 of row 12, next to box 714.
                       lvA12 = new AEATLVIrpf(true);
                       lvA12.setName("A12");
                       lvA12.setColumns(12);
                       lvA12.setToolTipText("Andalucía: deducción por ayuda doméstica");
                       lvA12.getAccessibleContext().setAccessibleName("Andalucía: deducción por ayuda doméstica");
                       lvA12.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por ayuda doméstica");

                       gridBagConstraints51.anchor = GridBagConstraints.WEST;
                       gridBagConstraints51.fill = GridBagConstraints.NONE;
                       gridBagConstraints51.gridheight = 1;
                       gridBagConstraints51.gridwidth = 1;
                       gridBagConstraints51.gridx = 8;
                       gridBagConstraints51.gridy = 12;
                       gridBagConstraints51.ipadx = 0;
                       gridBagConstraints51.ipady = 0;
                       gridBagConstraints51.weightx = 0.0;
                       gridBagConstraints51.weighty = 0.0;
                       gridBagConstraints51.insets.bottom = 0;
                       gridBagConstraints51.insets.left = 0;
                       gridBagConstraints51.insets.right = 0;
                       gridBagConstraints51.insets.top = 0;
                       caja.add(lvA12, gridBagConstraints51);
            java.awt.GridBagConstraints gridBagConstraints520 = new java.awt.GridBagConstraints();

                                 // Row 13 heading, paired with box 715 and lvA13.
                                 jTPtextpane27 = new JTextPaneRaya();
                                 jTPtextpane27.setFormato(0, false, true,false,false);
                                 jTPtextpane27.setName("textpane27");
                                 jTPtextpane27.setText("Para trabajadores por gastos de defensa jurídica de la relación laboral");
                                 jTPtextpane27.setEditable(false);
                                 jTPtextpane27.setFocusCycleRoot(false);
                                 jTPtextpane27.setFocusable(false);
                                 jTPtextpane27.setRequestFocusEnabled(false);
                                 jTPtextpane27.setOpaque(false);
                                 jTPtextpane27.setVerifyInputWhenFocusTarget(false);
                                 gridBagConstraints520.anchor = GridBagConstraints.WEST;
                                 gridBagConstraints520.fill = GridBagConstraints.HORIZONTAL;
                                 gridBagConstraints520.gridheight = 1;
                                 gridBagConstraints520.gridwidth = 7;
                                 gridBagConstraints520.gridx = 0;
                                 gridBagConstraints520.gridy = 13;
                                 gridBagConstraints520.ipadx = 0;
                                 gridBagConstraints520.ipady = 0;
                                 gridBagConstraints520.weightx = 0.0;
                                 gridBagConstraints520.weighty = 0.0;
                                 gridBagConstraints520.insets.bottom = 0;
                                 gridBagConstraints520.insets.left = 0;
                                 gridBagConstraints520.insets.right = 0;
                                 gridBagConstraints520.insets.top = 0;
                                 caja.add(jTPtextpane27, gridBagConstraints520);



                                        java.awt.GridBagConstraints gridBagConstraints530 = new java.awt.GridBagConstraints();

                                          // Box 715 in column 7 of row 13.
                                          this.jLBlabel19 = new JLabel("715");
                                          jLBlabel19.setName("label19");
                                          jLBlabel19.setHorizontalAlignment(JLabel.CENTER);
                                          jLBlabel19.setFocusCycleRoot(false);
                                          jLBlabel19.setFocusable(false);
                                          jLBlabel19.setRequestFocusEnabled(false);
                                          jLBlabel19.setVerifyInputWhenFocusTarget(false);
                                          gridBagConstraints530.anchor = GridBagConstraints.EAST;
                                          gridBagConstraints530.fill = GridBagConstraints.NONE;
                                          gridBagConstraints530.gridheight = 1;
                                          gridBagConstraints530.gridwidth = 1;
                                          gridBagConstraints530.gridx = 7;
                                          gridBagConstraints530.gridy = 13;
                                          gridBagConstraints530.ipadx = 0;
                                          gridBagConstraints530.ipady = 0;
                                          gridBagConstraints530.weightx = 0.0;
                                          gridBagConstraints530.weighty = 0.0;
                                          gridBagConstraints530.insets.bottom = 0;
                                          gridBagConstraints530.insets.left = 0;
                                          gridBagConstraints530.insets.right = 0;
                                          gridBagConstraints530.insets.top = 0;
                                          jLBlabel19.setBorder(new LineBorder(Color.black));
                                          caja.add(jLBlabel19, gridBagConstraints530);

                                                      java.awt.GridBagConstraints gridBagConstraints49a = new java.awt.GridBagConstraints();

                                                      // lvA13 in column 8 of row 13. In cargar's second
                                                      // branch A13 has a rule of its own: 254 only for
                                                      // UnidadFamiliar.
                                                      lvA13 = new AEATLVIrpf(true);
                                                      lvA13.setName("A13");
                                                      lvA13.setColumns(12);
                                                      lvA13.setToolTipText("Andalucía: deducción para trabajadores por gastos de defensa jurídica de la relación laboral");
                                                      lvA13.getAccessibleContext().setAccessibleName("Andalucía: deducción para trabajadores por gastos de defensa jurídica de la relación laboral");
                                                      lvA13.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para trabajadores por gastos de defensa jurídica de la relación laboral");

                                                      gridBagConstraints49a.anchor = GridBagConstraints.WEST;
                                                      gridBagConstraints49a.fill = GridBagConstraints.NONE;
                                                      gridBagConstraints49a.gridheight = 1;
                                                      gridBagConstraints49a.gridwidth = 1;
                                                      gridBagConstraints49a.gridx = 8;
                                                      gridBagConstraints49a.gridy = 13;
                                                      gridBagConstraints49a.ipadx = 0;
                                                      gridBagConstraints49a.ipady = 0;
                                                      gridBagConstraints49a.weightx = 0.0;
                                                      gridBagConstraints49a.weighty = 0.0;
                                                      gridBagConstraints49a.insets.bottom = 0;
                                                      gridBagConstraints49a.insets.left = 0;
                                                      gridBagConstraints49a.insets.right = 0;
                                                      gridBagConstraints49a.insets.top = 0;
                                                      caja.add(lvA13, gridBagConstraints49a);

                                                                java.awt.GridBagConstraints gridBagConstraints530a = new java.awt.GridBagConstraints();

                                                                jTPtextpane28 = new JTextPaneRaya();
                                                                jTPtextpane28.setFormato(0, false, true,false,false);
                                                                jTPtextpane28.setName("textpane28");
                                                                // Two lines again through the embedded newline, but
                                                                // here box 716 and lvA14 keep the vertical centring
                                                                // of EAST and WEST anchors, unlike row 5.
                                                                jTPtextpane28.setText("Por obras en vivienda (cantidades satisfechas en el ejercicio 2012, pendientes de deducción en los 4 años siguientes, \npor exceder en 2012 de la base máxima anual de deducción)");
                                                                jTPtextpane28.setEditable(false);
                                                                jTPtextpane28.setFocusCycleRoot(false);
                                                                jTPtextpane28.setFocusable(false);
                                                                jTPtextpane28.setRequestFocusEnabled(false);
                                                                jTPtextpane28.setOpaque(false);
                                                                jTPtextpane28.setVerifyInputWhenFocusTarget(false);
                                                                gridBagConstraints530a.anchor = GridBagConstraints.WEST;
                                                                gridBagConstraints530a.fill = GridBagConstraints.HORIZONTAL;
                                                                gridBagConstraints530a.gridheight = 1;
                                                                gridBagConstraints530a.gridwidth = 7;
                                                                gridBagConstraints530a.gridx = 0;
                                                                gridBagConstraints530a.gridy = 14;
                                                                gridBagConstraints530a.ipadx = 0;
                                                                gridBagConstraints530a.ipady = 0;
                                                                gridBagConstraints530a.weightx = 0.0;
                                                                gridBagConstraints530a.weighty = 0.0;
                                                                gridBagConstraints530a.insets.bottom = 0;
                                                                gridBagConstraints530a.insets.left = 0;
                                                                gridBagConstraints530a.insets.right = 0;
                                                                gridBagConstraints530a.insets.top = 0;
                                                                caja.add(jTPtextpane28, gridBagConstraints530a);

                                                                        java.awt.GridBagConstraints gridBagConstraints530aa = new java.awt.GridBagConstraints();

                                                                          // Box 716 in column 7 of row 14.
                                                                          this.jLBlabel20 = new JLabel("716");
                                                                          jLBlabel20.setName("label20");
                                                                          jLBlabel20.setHorizontalAlignment(JLabel.CENTER);
                                                                          jLBlabel20.setFocusCycleRoot(false);
                                                                          jLBlabel20.setFocusable(false);
                                                                          jLBlabel20.setRequestFocusEnabled(false);
                                                                          jLBlabel20.setVerifyInputWhenFocusTarget(false);
                                                                          gridBagConstraints530aa.anchor = GridBagConstraints.EAST;
                                                                          gridBagConstraints530aa.fill = GridBagConstraints.NONE;
                                                                          gridBagConstraints530aa.gridheight = 1;
                                                                          gridBagConstraints530aa.gridwidth = 1;
                                                                          gridBagConstraints530aa.gridx = 7;
                                                                          gridBagConstraints530aa.gridy = 14;
                                                                          gridBagConstraints530aa.ipadx = 0;
                                                                          gridBagConstraints530aa.ipady = 0;
                                                                          gridBagConstraints530aa.weightx = 0.0;
                                                                          gridBagConstraints530aa.weighty = 0.0;
                                                                          gridBagConstraints530aa.insets.bottom = 0;
                                                                          gridBagConstraints530aa.insets.left = 0;
                                                                          gridBagConstraints530aa.insets.right = 0;
                                                                          gridBagConstraints530aa.insets.top = 0;
                                                                          jLBlabel20.setBorder(new LineBorder(Color.black));
                                                                          caja.add(jLBlabel20, gridBagConstraints530aa);

                                                                                      java.awt.GridBagConstraints gridBagConstraints49aa = new java.awt.GridBagConstraints();

                                                                                      // lvA14 in column 8 of row 14, next to box 716.
                                                                                      lvA14 = new AEATLVIrpf(true);
                                                                                      lvA14.setName("A14");
                                                                                      lvA14.setColumns(12);
                                                                                      lvA14.setToolTipText("Andalucía: deducción por obras en vivienda");
                                                                                      lvA14.getAccessibleContext().setAccessibleName("Andalucía: deducción por obras en vivienda");
                                                                                      lvA14.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por obras en vivienda");
                                                                                      gridBagConstraints49aa.anchor = GridBagConstraints.WEST;
                                                                                      gridBagConstraints49aa.fill = GridBagConstraints.NONE;
                                                                                      gridBagConstraints49aa.gridheight = 1;
                                                                                      gridBagConstraints49aa.gridwidth = 1;
                                                                                      gridBagConstraints49aa.gridx = 8;
                                                                                      gridBagConstraints49aa.gridy = 14;
                                                                                      gridBagConstraints49aa.ipadx = 0;
                                                                                      gridBagConstraints49aa.ipady = 0;
                                                                                      gridBagConstraints49aa.weightx = 0.0;
                                                                                      gridBagConstraints49aa.weighty = 0.0;
                                                                                      gridBagConstraints49aa.insets.bottom = 0;
                                                                                      gridBagConstraints49aa.insets.left = 0;
                                                                                      gridBagConstraints49aa.insets.right = 0;
                                                                                      gridBagConstraints49aa.insets.top = 0;
                                                                                      caja.add(lvA14, gridBagConstraints49aa);

                                                                                                java.awt.GridBagConstraints gridBagConstraints530aaa = new java.awt.GridBagConstraints();

                                                                                                // Row 16 heading; gridy skips 15, which holds
                                                                                                // nothing and so takes no height.
                                                                                                jTPtextpane29 = new JTextPaneRaya();
                                                                                                jTPtextpane29.setFormato(0, false, true,false,false);
                                                                                                jTPtextpane29.setName("textpane29");
                                                                                                jTPtextpane29.setText("Para contribuyentes con cónyuges o parejas de hecho con discapacidad");
                                                                                                jTPtextpane29.setEditable(false);
                                                                                                jTPtextpane29.setFocusCycleRoot(false);
                                                                                                jTPtextpane29.setFocusable(false);
                                                                                                jTPtextpane29.setRequestFocusEnabled(false);
                                                                                                jTPtextpane29.setOpaque(false);
                                                                                                jTPtextpane29.setVerifyInputWhenFocusTarget(false);
                                                                                                gridBagConstraints530aaa.anchor = GridBagConstraints.WEST;
                                                                                                gridBagConstraints530aaa.fill = GridBagConstraints.HORIZONTAL;
                                                                                                gridBagConstraints530aaa.gridheight = 1;
                                                                                                gridBagConstraints530aaa.gridwidth = 7;
                                                                                                gridBagConstraints530aaa.gridx = 0;
                                                                                                gridBagConstraints530aaa.gridy = 16;
                                                                                                gridBagConstraints530aaa.ipadx = 0;
                                                                                                gridBagConstraints530aaa.ipady = 0;
                                                                                                gridBagConstraints530aaa.weightx = 0.0;
                                                                                                gridBagConstraints530aaa.weighty = 0.0;
                                                                                                gridBagConstraints530aaa.insets.bottom = 0;
                                                                                                gridBagConstraints530aaa.insets.left = 0;
                                                                                                gridBagConstraints530aaa.insets.right = 0;
                                                                                                gridBagConstraints530aaa.insets.top = 0;
                                                                                                caja.add(jTPtextpane29, gridBagConstraints530aaa);



                                                               java.awt.GridBagConstraints gridBagConstraints5308330 = new java.awt.GridBagConstraints();

                                                                 // Box 717 in column 7 of row 16, the highest box
                                                                 // named in the total's sum.
                                                                 this.jLBlabel21 = new JLabel("717");
                                                                 jLBlabel21.setName("label21");
                                                                 jLBlabel21.setHorizontalAlignment(JLabel.CENTER);
                                                                 jLBlabel21.setFocusCycleRoot(false);
                                                                 jLBlabel21.setFocusable(false);
                                                                 jLBlabel21.setRequestFocusEnabled(false);
                                                                 jLBlabel21.setVerifyInputWhenFocusTarget(false);
                                                                 gridBagConstraints5308330.anchor = GridBagConstraints.EAST;
                                                                 gridBagConstraints5308330.fill = GridBagConstraints.NONE;
                                                                 gridBagConstraints5308330.gridheight = 1;
                                                                 gridBagConstraints5308330.gridwidth = 1;
                                                                 gridBagConstraints5308330.gridx = 7;
                                                                 gridBagConstraints5308330.gridy = 16;
                                                                 gridBagConstraints5308330.ipadx = 0;
                                                                 gridBagConstraints5308330.ipady = 0;
                                                                 gridBagConstraints5308330.weightx = 0.0;
                                                                 gridBagConstraints5308330.weighty = 0.0;
                                                                 gridBagConstraints5308330.insets.bottom = 0;
                                                                 gridBagConstraints5308330.insets.left = 0;
                                                                 gridBagConstraints5308330.insets.right = 0;
                                                                 gridBagConstraints5308330.insets.top = 0;
                                                                 jLBlabel21.setBorder(new LineBorder(Color.black));
                                                                 caja.add(jLBlabel21, gridBagConstraints5308330);
                                                                            java.awt.GridBagConstraints gridBagConstraints48890 = new java.awt.GridBagConstraints();
                                                                                                                                                                 // lvA15 in column 8 of row 16 is the last component
                                                                                                                                                                 // created and the last entry field above the total
                                                                                                                                                                 // row.
                                                                                                                                                                 lvA15 = new AEATLVIrpf(true);
                                                                                                                                                                 lvA15.setName("A15");
                                                                                                                                                                 lvA15.setColumns(12);
                                                                                                                                                                 lvA15.setToolTipText("Andalucía: deducción para contribuyentes con cónyuges o parejas de hecho con discapacidad");
                                                                                                                                                                 lvA15.getAccessibleContext().setAccessibleName("Andalucía: deducción para contribuyentes con cónyuges o parejas de hecho con discapacidad");
                                                                                                                                                                 lvA15.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para contribuyentes con cónyuges o parejas de hecho con discapacidad");

                                                                                                                                                                 gridBagConstraints48890.anchor = GridBagConstraints.WEST;
                                                                                                                                                                 gridBagConstraints48890.fill = GridBagConstraints.NONE;
                                                                                                                                                                 gridBagConstraints48890.gridheight = 1;
                                                                                                                                                                 gridBagConstraints48890.gridwidth = 1;
                                                                                                                                                                 gridBagConstraints48890.gridx = 8;
                                                                                                                                                                 gridBagConstraints48890.gridy = 16;
                                                                                                                                                                 gridBagConstraints48890.ipadx = 0;
                                                                                                                                                                 gridBagConstraints48890.ipady = 0;
                                                                                                                                                                 gridBagConstraints48890.weightx = 0.0;
                                                                                                                                                                 gridBagConstraints48890.weighty = 0.0;
                                                                                                                                                                 gridBagConstraints48890.insets.bottom = 0;
                                                                                                                                                                 gridBagConstraints48890.insets.left = 0;
                                                                                                                                                                 gridBagConstraints48890.insets.right = 0;
                                                                                                                                                                 gridBagConstraints48890.insets.top = 0;
                                                                                                                                                                                                                             caja.add(lvA15, gridBagConstraints48890);


    }

    /*
     * (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    public boolean cargar() throws java.lang.NumberFormatException ,Exception{
    	boolean declaraAejerciciosAnteriores=true;
        // Stays null unless cualDeclaracion returns; the value is compared with equals against
        // Declarantes constants throughout the method.
        Declarantes declaranteActual=null;
        try {
			// A fresh FuncionesRenta reports which declaration is open; an exception from it is
			// logged at fatal level and not rethrown, so cargar carries on.
			declaranteActual = new FuncionesRenta().cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
        // These amounts are compared with 0 further down to choose IMPA11's and IMPA12's states in
        // the first branch.
        double importe=0;
        double valor=0;
        // Becomes true once any DESCENDIENTESRENTAS record maps to the open declarant, and is
        // never reset afterwards.
        boolean hayDescendiente= false;
        // A second FuncionesRenta instance drives isBConyuge and the declaration switching below.
        FuncionesRenta f = new FuncionesRenta();
        // Only in the spouse case are importe and valor read. Otherwise both stay 0, and further
        // down IMPA11 and IMPA12 take the same state as the other boxes of that branch.
        if (f.isBConyuge()== true) {
        		// Se leen los importes de la declaración del otro cónyuge y se vuelve a la actual
        		if (declaranteActual.equals(Declarantes.Declarante)){
        			// From Declarante the engine moves to Conyuge, and from Conyuge to Declarante.
        			// Any other value, UnidadFamiliar for one, leaves the engine where it is, so
        			// the two readings below then come from the open declaration itself.
        			f.irDeclaracion(Declarantes.Conyuge);
        		} else {
        			if (declaranteActual.equals(Declarantes.Conyuge)){
        				f.irDeclaracion(Declarantes.Declarante);
        			}
        		}
                        // The leading "0" is joined to the engine's text before parsing: a text of
                        // 150.25 becomes 0150.25 and parses to 150.25.
                        importe = Double.parseDouble("0"+Aplicacion.getMotor().obtenerPartidaString("IMPA11"));
                        // Text that is not a plain number makes parseDouble throw
                        // NumberFormatException, which cargar declares and lets escape; the switch
                        // back on the next line is then not run.
                        valor = Double.parseDouble("0"+Aplicacion.getMotor().obtenerPartidaString("IMPA12"));
                        // Returning to declaranteActual makes the state changes below apply to the
                        // declaration the method started on.
                        f.irDeclaracion(declaranteActual);
           }

        // Bucle para comprobar sobre todos los descendientes de la declaración si lo es del declarante
        for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
            // Record i is tested against Declarantes.parseInt(20 + i*10): record 1 against 30,
            // record 2 against 40, record 3 against 50. The loop does not stop at a match and
            // re-reads recordCount on each pass; with zero records the body never runs and
            // hayDescendiente stays false.
            if (declaranteActual.equals((Declarantes.parseInt(20 + i*10) ))){
            	hayDescendiente=true;
            }
        }
//      Sin descendiente propio y fuera de la unidad familiar, las casillas de deducción no son activables
        if ( (hayDescendiente!= true) && (!declaranteActual.equals(Declarantes.UnidadFamiliar) )){
            // Twelve A keys plus IMPA11 and IMPA12 are set in this branch. A8, A10, NIFAND,
            // CCCAND1, CCCAND2 and DEDAUTA are not set by either branch.
            Aplicacion.getMotor().establecerEstado("A1", 255);
            Aplicacion.getMotor().establecerEstado("A2", 255);
            Aplicacion.getMotor().establecerEstado("A3", 255);
            Aplicacion.getMotor().establecerEstado("A4", 255);
            Aplicacion.getMotor().establecerEstado("A6", 255);
            Aplicacion.getMotor().establecerEstado("A7", 255);
            Aplicacion.getMotor().establecerEstado("A9", 255);
            Aplicacion.getMotor().establecerEstado("A11", 255);
            // In the 255 branch, IMPA11 does not follow the other boxes. It gets 254 whenever
            // the amount read from the spouse's declaration is non-zero.
            if (importe== 0) {
            	Aplicacion.getMotor().establecerEstado("IMPA11", 255);
            } else {
            	// Example: with 120.0 read from IMPA11, A11 gets 255 just above while IMPA11 gets
            	// 254 here.
            	Aplicacion.getMotor().establecerEstado("IMPA11", 254);
            }
            Aplicacion.getMotor().establecerEstado("A12", 255);
            // Same rule for IMPA12, driven by the second amount read from the spouse's
            // declaration.
            if (valor == 0) {
            	Aplicacion.getMotor().establecerEstado("IMPA12", 255);
            } else {
            	// Example: with valor 0 and importe 120.0, IMPA12 ends at 255 and IMPA11 at 254.
            	Aplicacion.getMotor().establecerEstado("IMPA12", 254);
            }
            // A13 to A15 close this branch at 255 like the other A keys, so of the fourteen keys
            // set here only IMPA11 and IMPA12 can take 254.
            Aplicacion.getMotor().establecerEstado("A13",255);
            Aplicacion.getMotor().establecerEstado("A14",255);
            Aplicacion.getMotor().establecerEstado("A15",255);
        }
        else {
            // Reached when a record matched or the declaration is UnidadFamiliar. A1, A2, A3, A4,
            // A6, A7, A9, A11 and A12 get 254. IMPA11 and IMPA12 are not set in this branch, so
            // the readings taken above have no effect on it.
            Aplicacion.getMotor().establecerEstado("A1", 254);
            Aplicacion.getMotor().establecerEstado("A2", 254);
            Aplicacion.getMotor().establecerEstado("A3", 254);
            Aplicacion.getMotor().establecerEstado("A4", 254);
            Aplicacion.getMotor().establecerEstado("A6", 254);
            Aplicacion.getMotor().establecerEstado("A7", 254);
            Aplicacion.getMotor().establecerEstado("A9", 254);
            Aplicacion.getMotor().establecerEstado("A11", 254);
            Aplicacion.getMotor().establecerEstado("A12", 254);
            
            // A13 depends on which case opened this branch: 254 for UnidadFamiliar, 255 when a
            // matching record alone led here. A declarant with a matching record thus sees A13 at
            // 255 while its other keys are at 254.
            if (declaranteActual.equals(Declarantes.UnidadFamiliar)){
                Aplicacion.getMotor().establecerEstado("A13", 254);
            } else {
                Aplicacion.getMotor().establecerEstado("A13", 255);
            }
            // A14 and A15 follow the rest of the branch at 254.
            Aplicacion.getMotor().establecerEstado("A14",254);
            Aplicacion.getMotor().establecerEstado("A15",254);
        }
        
    	// States are written to the engine before mlComponentes.cargar() runs, so the load takes
    	// place with this call's states in place.
    	boolean ok = mlComponentes.cargar();
    	// Called for its side effect: it stores the content flag computed from the freshly loaded
    	// components; its return value is discarded here.
    	tieneContenido();
    	
    	// Only the load's outcome is returned; the content check above has no influence on it.
    	return ok;
    }

    /*
     * (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#
     * restaurarValoresIniciales()
     */
    public void restaurarValoresIniciales() {

    }
    /*
     * (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#
     * liberaRecursos()
     */
    public void liberaRecursos() {

    }
    /*
     * (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#
     * setInitialFocus()
     */
    public void setInitialFocus() {

    }

    /*
     * (non-Javadoc)
     * @see
     * es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    public boolean getError() {
	// Delegates to mlComponentes, bound to this panel in the constructor; the panel keeps no error
	// state of its own.
	return mlComponentes.getError();
    }
    /*
     * (non-Javadoc)
     * @see
     * es.selbezo.pare.componentes.AEATcontenedores#tieneContenido
     * ()
     */
    public boolean tieneContenido() {
	// Stores the list's answer through setTieneDatos and reads it back with isTieneDatos. The call
	// from cargar therefore refreshes the same flag that later queries return.
	setTieneDatos(mlComponentes.tieneContenido());
	return isTieneDatos();
    }

}
