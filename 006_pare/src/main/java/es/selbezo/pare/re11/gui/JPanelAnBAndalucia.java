/*
 * Builds and drives the Swing panel for the Andalusian regional deductions of annex B. The layout
 * has a title row, a bordered grid of deduction rows and a final total row; each deduction row has
 * a description, a black-bordered box-number label and an entry field. The constructor lays out
 * the components and gives every entry field the same help topic. Only after that does it hand the
 * finished panel to the document, listener and component-list helpers, so those registrations see
 * the complete component tree. cargar asks the rules engine which declaration is active, reads two
 * values from the spouse's declaration when there is one, sets state codes on the engine items A1
 * to A12 except A8 and A10, and then lets the shared component list load its values. The component
 * list mlComponentes is the state that cargar, getError and tieneContenido share; all three
 * delegate to it.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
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
import es.selbezo.pare.re11.motor.FuncionesRenta;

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
 * Panel de datos de anexo B Andalucía
 *
 */
public final class JPanelAnBAndalucia extends JPanelRenta
    implements AEATcontenedores {

    /**
     * Declaring the serial version explicitly keeps it fixed at 0 instead of letting the JVM
     * compute one from the class shape, so editing this panel does not change its serialized
     * identity.
     */
    static final long serialVersionUID = 0;

    /** variable para controlar los componentes de panel */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** titulo de la página */
    private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

    /**
     * Inner bordered panel that holds every deduction row with its own GridBagLayout. Descriptions
     * occupy columns 0 to 5, box-number labels column 6 and entry fields column 7. Rows 3, 11 and
     * 12 also use columns 1 to 5 for a secondary identifier: a caption, a box label, the field and
     * an amount caption.
     */
    private JPanel caja;

    /**
     * Blank filler placed at outer row 100 with a vertical weight of 1.0 so that it absorbs
     * leftover height below the title and the bordered box.
     */
    private JLabel jLBlabelAncla;

    /**
     * The JTextPaneRaya description panes below are all read-only, non-focusable and transparent,
     * so they show text without taking keyboard focus or painting a background over the box.
     */
    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane7;

    private JTextPaneRaya jTPtextpane8;

    private JTextPaneRaya jTPtextpane9;

    private JTextPaneRaya jTPtextpane10;

    private JTextPaneRaya jTPtextpane11;

    /**
     * Box number 943, shown in row 3 just before the landlord NIF field.
     */
    private JLabel jLBlabel0;

    /**
     * Free-text field for the landlord tax identifier. It shares row 3 with the rent deduction
     * field lvA4 and has the engine name "NIFAND".
     */
    private JTextField jTFNIFAND;

    private JTextPaneRaya jTPtextpane13;

    private JLabel jLBlabel1;

    private JLabel jLBlabel4;

    private JLabel jLBlabel5;

    private JLabel jLBlabel6;

    /**
     * Disability deduction entry for row 7. Unlike the other deduction entries it is a plain
     * JTextField, not an AEATLVIrpf, and it is anchored WEST where those use CENTER.
     */
    private JTextField jTFA8;

    /**
     * Field beside box 717 on the total row 13. Its tooltip describes it as the sum of boxes 800
     * to 811; nothing in this class fills or computes it.
     */
    private JTextField jTFT717A;

    private JLabel jLBlabel7;

    private JLabel jLBlabel8;

    private JLabel jLBlabel9;

    private JLabel jLBlabel10;

    private JLabel jLBlabel11;

    private JTextPaneRaya jTPtextpane15;

    private JTextPaneRaya jTPtextpane16;

    private JTextPaneRaya jTPtextpane17;

    private JLabel jLBlabel13;

    private JLabel jLBlabel14;

    private JTextPaneRaya jTPtextpane19;

    private JTextPaneRaya jTPtextpane20;

    private JTextPaneRaya jTPtextpane21;

    private JLabel jLBlabel15;

    /**
     * Contribution account code for the disability assistance deduction on row 11, next to box
     * 940.
     */
    private JTextField jTFCCCAND1;

    private JTextPaneRaya jTPtextpane22;

    private JLabel jLBlabel16;

    private JLabel jLBlabel17;

    private JTextPaneRaya jTPtextpane23;

    private JTextPaneRaya jTPtextpane24;

    private JLabel jLBlabel18;

    /**
     * Contribution account code for the domestic help deduction on row 12, next to box 941.
     */
    private JTextField jTFCCCAND2;

    private JTextPaneRaya jTPtextpane25;

    /**
     * Two-segment caption for the total row. Segment 0 holds the title and segment 1 the note
     * about which boxes are summed.
     */
    private AEATJTextPane jTPtextpane26;

    /**
     * The lvA fields are the AEATLVIrpf entries in column 7, one per deduction box from 800 to 811
     * apart from the plain A8 field. Their names "A1" to "A12" are the same strings cargar passes
     * to motor.establecerEstado, so a rename must be made in both places.
     */
    private AEATLanzaVentana lvA1;

    private AEATLanzaVentana lvA2;

    private AEATLanzaVentana lvA3;

    private AEATLanzaVentana lvA4;

    private AEATLanzaVentana lvA5;

    private AEATLanzaVentana lvA6;

    private AEATLanzaVentana lvA7;

    private AEATLanzaVentana lvA9;

    /**
     * Entry for box 809 on row 10 (general disability assistance). cargar sets no state for "A10",
     * so whatever state the engine already holds for it is left as is.
     */
    private AEATLanzaVentana lvA10;

    private AEATLanzaVentana lvA11;

    private AEATLanzaVentana lvA12;

    /** Creates new form JPanelAnBAndalucia */
    public JPanelAnBAndalucia() {
        // Must run first: every field used below, by the help setup and by the three registration
        // calls, is null until initComponents creates it.
        initComponents();
        // Fixes the initial panel size at 783 by 420 pixels. Placement inside that area is left to
        // the GridBag constraints set in initComponents.
        setSize(783, 420);
        // Each component gets the same "andalucia" topic from the help resource. Any
        // RuntimeException raised by a lookup or by initHelp stops the remaining assignments;
        // components handled before the failure keep their topic, and construction carries on
        // without rethrowing.
        try {
            lvA1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA3.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA4.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA5.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA6.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA7.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFA8.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA9.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA10.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA11.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA12.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFNIFAND.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
			jTFCCCAND1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
			jTFCCCAND2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
			jTFT717A.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            // Called after all sixteen topics are put, so the help wiring reads the client
            // properties just set.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            // The failure is only logged, at fatal level. The panel is still built and registered
            // below, just without complete help.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }

        // Document registration happens after initComponents and the help setup, when the panel
        // already contains every component it will hold.
        AEATmotorCtrlDocument.annadirDocument(this);

        // Listener registration on the same fully built panel. It is kept after annadirDocument,
        // as in the constructor's order.
        AEATmotorListener.annadirListeners(this);

        // Gives the component list this panel as its container. cargar, getError and
        // tieneContenido all delegate to mlComponentes and depend on this call having run.
        mlComponentes.contenedor(this);
    }
    /**
     * Repeats the constructor's help assignment for the same sixteen components and re-reads the
     * topic from the help resource on each call. When an entry field is added, it must be added to
     * both lists so both stay in step; failures are logged and swallowed here too.
     */
    public void establecerAyuda () {
        try {
            lvA1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA3.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA4.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA5.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA6.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA7.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFA8.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA9.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA10.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA11.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            lvA12.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            jTFNIFAND.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
			jTFCCCAND1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
			jTFCCCAND2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
			jTFT717A.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("andalucia"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Method traducirPanel
     *
     */
    public void traducirPanel() {
       // Translating the panel only refreshes help topics. The visible captions, tooltips and
       // accessible names set in initComponents are not re-read here.
       establecerAyuda ();
    }

    private void initComponents() {
        // The component name joins the box caption and the class name with an '@'.
        setName("Comunidad Autónoma de Andalucía@JPanelAnBAndalucia");


       	// These string client properties are read by code outside this class. The values are kept
       	// exactly as given; the numbers are stored as strings, not ints.
       	putClientProperty("tamx", "8");
        putClientProperty("tamy", "14");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "19");
        putClientProperty("indText", "27");

        // The outer grid uses three rows: the title at row 0, the bordered box at row 1 and the
        // filler label at row 100.
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // The page title receives an empty first argument, the heading "Deducciones autonómicas"
        // and the annex label "Anexo B".
        jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("",
                                                                    "Deducciones autonómicas",
                                                                    "Anexo B");

        jPTituloPag.setName("titulopag");


        c.anchor = GridBagConstraints.WEST;
        // The title stretches across the full width (REMAINDER width, horizontal fill, weightx
        // 1.0) with 25 pixel side insets.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
		add(jPTituloPag, c);

        // The bordered box sits in outer row 1. It keeps the default single-column width but fills
        // horizontally with weightx 1.0, so it takes the panel's width.
        GridBagConstraints cons1 = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Andalucía"));
        caja.setName("caja");

        cons1.anchor = GridBagConstraints.WEST;
        cons1.fill = GridBagConstraints.HORIZONTAL;
        cons1.gridx = 0;
        cons1.gridy = 1;
        cons1.weightx = 1.0;
        cons1.weighty = 0.0;
        cons1.insets.bottom = 0;
        // The same 25 pixel left and right insets as the title keep the box edges aligned under
        // the heading.
        cons1.insets.left = 25;
        cons1.insets.right = 25;
        cons1.insets.top = 0;
        add(caja, cons1);

        GridBagConstraints c1 = new GridBagConstraints();

        // A single space rather than empty text gives the filler label the height of one line of
        // text.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);


        c1.anchor = GridBagConstraints.CENTER;
        c1.fill = GridBagConstraints.NONE;
        c1.gridheight = 1;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.gridx = 0;
        // Any row number above 1 places the filler below the box. GridBagLayout gives rows without
        // components zero height, so rows 2 to 99 add no space.
        c1.gridy = 100;
        c1.weightx = 0.0;
        // This is the only component in the outer grid with a vertical weight, so all extra height
        // goes to row 100 and the title and box stay at the top.
        c1.weighty = 1.0;
        c1.insets.bottom = 0;
        c1.insets.left = 0;
        c1.insets.right = 0;
        c1.insets.top = 10;
		add(jLBlabelAncla, c1);

        GridBagConstraints c2 = new GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        // Most description panes use setFormato(0, false, true). Panes 16, 17, 21 and 24 pass
        // false as the last argument instead.
        jTPtextpane4.setFormato(0, false, true);

        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Para los beneficiarios de las ayudas familiares");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);


        c2.anchor = GridBagConstraints.WEST;
        c2.fill = GridBagConstraints.HORIZONTAL;
        c2.gridheight = 1;
        // A width of 6 spans columns 0 to 5, leaving column 6 for the box label and column 7 for
        // the entry field on the same row.
        c2.gridwidth = 6;
        c2.gridx = 0;
        c2.gridy = 0;
        c2.ipadx = 0;
        c2.ipady = 0;
        c2.weightx = 0.0;
        c2.weighty = 0.0;
        c2.insets.bottom = 0;
        c2.insets.left = 0;
        c2.insets.right = 0;
        c2.insets.top = 0;
		caja.add(jTPtextpane4, c2);

        GridBagConstraints c3 = new GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);

        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Para los beneficiarios de las ayudas a viviendas protegidas");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);


        c3.anchor = GridBagConstraints.WEST;
        c3.fill = GridBagConstraints.HORIZONTAL;
        c3.gridheight = 1;
        c3.gridwidth = 6;
        c3.gridx = 0;
        c3.gridy = 1;
        c3.ipadx = 0;
        c3.ipady = 0;
        c3.weightx = 0.0;
        c3.weighty = 0.0;
        c3.insets.bottom = 0;
        c3.insets.left = 0;
        c3.insets.right = 0;
        c3.insets.top = 0;
		caja.add(jTPtextpane5, c3);

        GridBagConstraints c4 = new GridBagConstraints();

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);

        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por inversión en vivienda habitual que tenga la consideración de protegida y por las personas jóvenes");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);


        c4.anchor = GridBagConstraints.WEST;
        c4.fill = GridBagConstraints.HORIZONTAL;
        c4.gridheight = 1;
        c4.gridwidth = 6;
        c4.gridx = 0;
        c4.gridy = 2;
        c4.ipadx = 0;
        c4.ipady = 0;
        c4.weightx = 0.0;
        c4.weighty = 0.0;
        c4.insets.bottom = 0;
        c4.insets.left = 0;
        c4.insets.right = 0;
        c4.insets.top = 0;
		caja.add(jTPtextpane6, c4);

        GridBagConstraints c5 = new GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);

        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Por cantidades invertidas en el alquiler de vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);


        c5.anchor = GridBagConstraints.WEST;
        c5.fill = GridBagConstraints.HORIZONTAL;
        c5.gridheight = 1;
        // Row 3 is the only early row whose description spans just columns 0 and 1: columns 2 to 5
        // carry the NIF caption, box 943, the NIF field and the amount caption. The 30 pixel
        // internal padding widens the text.
        c5.gridwidth = 2;
        c5.gridx = 0;
        c5.gridy = 3;
        c5.ipadx = 30;
        c5.ipady = 0;
        c5.weightx = 0.0;
        c5.weighty = 0.0;
        c5.insets.bottom = 0;
        c5.insets.left = 0;
        c5.insets.right = 0;
        c5.insets.top = 0;
		caja.add(jTPtextpane7, c5);

        GridBagConstraints c6 = new GridBagConstraints();

        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true);

        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Para el fomento del autoempleo ");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);


        c6.anchor = GridBagConstraints.WEST;
        c6.fill = GridBagConstraints.HORIZONTAL;
        c6.gridheight = 1;
        c6.gridwidth = 6;
        c6.gridx = 0;
        c6.gridy = 4;
        c6.ipadx = 0;
        c6.ipady = 0;
        c6.weightx = 0.0;
        c6.weighty = 0.0;
        c6.insets.bottom = 0;
        c6.insets.left = 0;
        c6.insets.right = 0;
        c6.insets.top = 0;
		caja.add(jTPtextpane8, c6);

        GridBagConstraints c7 = new GridBagConstraints();

        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true);

        jTPtextpane9.setName("textpane9");
        // This text contains an explicit line break, so row 5 is two lines tall. Only that row's
        // box label and field get a top inset of 10, which moves them down within the taller row.
        jTPtextpane9.setText("Por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación \nde capital en las sociedades mercantiles");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);


        c7.anchor = GridBagConstraints.WEST;
        c7.fill = GridBagConstraints.HORIZONTAL;
        c7.gridheight = 1;
        c7.gridwidth = 6;
        c7.gridx = 0;
        c7.gridy = 5;
        c7.ipadx = 0;
        c7.ipady = 0;
        c7.weightx = 0.0;
        c7.weighty = 0.0;
        c7.insets.bottom = 0;
        c7.insets.left = 0;
        c7.insets.right = 0;
        c7.insets.top = 0;
		caja.add(jTPtextpane9, c7);

        GridBagConstraints c8 = new GridBagConstraints();

        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true);

        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por adopción de hijos en el ámbito internacional");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);


        c8.anchor = GridBagConstraints.WEST;
        c8.fill = GridBagConstraints.HORIZONTAL;
        c8.gridheight = 1;
        c8.gridwidth = 6;
        c8.gridx = 0;
        c8.gridy = 6;
        c8.ipadx = 0;
        c8.ipady = 0;
        c8.weightx = 0.0;
        c8.weighty = 0.0;
        c8.insets.bottom = 0;
        c8.insets.left = 0;
        c8.insets.right = 0;
        c8.insets.top = 0;
		caja.add(jTPtextpane10, c8);

        GridBagConstraints c9 = new GridBagConstraints();

        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true);

        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Para contribuyentes con discapacidad");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);


        c9.anchor = GridBagConstraints.WEST;
        c9.fill = GridBagConstraints.HORIZONTAL;
        c9.gridheight = 1;
        c9.gridwidth = 6;
        c9.gridx = 0;
        c9.gridy = 7;
        c9.ipadx = 0;
        c9.ipady = 0;
        c9.weightx = 0.0;
        c9.weighty = 0.0;
        c9.insets.bottom = 0;
        c9.insets.left = 0;
        c9.insets.right = 0;
        c9.insets.top = 0;
		caja.add(jTPtextpane11, c9);

        GridBagConstraints c10 = new GridBagConstraints();
        // Box-number labels are centred text with a thin black LineBorder. This one, 943, sits in
        // column 3 of row 3 just before the NIF field.
        jLBlabel0 = new JLabel("943");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);


        // With EAST anchoring and no fill, each box label keeps its preferred size and is pushed
        // to the right edge of its cell, against the neighbouring field.
        c10.anchor = GridBagConstraints.EAST;
        c10.fill = GridBagConstraints.NONE;
        c10.gridheight = 1;
        c10.gridwidth = 1;
        c10.gridx = 3;
        c10.gridy = 3;
        c10.ipadx = 0;
        c10.ipady = 0;
        c10.weightx = 0.0;
        c10.weighty = 0.0;
        c10.insets.bottom = 0;
        c10.insets.left = 0;
        c10.insets.right = 0;
        c10.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, c10);

        GridBagConstraints c11 = new GridBagConstraints();

        // Each AEATLVIrpf entry is created with true and given 12 columns. This one is box 800 on
        // row 0.
        lvA1 = new AEATLVIrpf(true);
        lvA1.setName("A1");
        lvA1.setColumns(12);
        lvA1.setToolTipText("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
        lvA1.getAccessibleContext().setAccessibleName("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");
        lvA1.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para los beneficiarios de determinadas ayudas familiares");


        // The AEATLVIrpf entries are centred in column 7, so narrower ones are centred under wider
        // ones.
        c11.anchor = GridBagConstraints.CENTER;
        c11.fill = GridBagConstraints.NONE;
        c11.gridheight = 1;
        c11.gridwidth = 1;
        c11.gridx = 7;
        c11.gridy = 0;
        c11.ipadx = 0;
        c11.ipady = 0;
        c11.weightx = 0.0;
        c11.weighty = 0.0;
        c11.insets.bottom = 0;
        c11.insets.left = 0;
        c11.insets.right = 0;
        c11.insets.top = 0;
		caja.add(lvA1, c11);

        GridBagConstraints c12 = new GridBagConstraints();

        // Only 7 columns wide, narrower than the 12-column fields elsewhere.
        jTFNIFAND = new JTextField("");
        jTFNIFAND.setName("NIFAND");
        jTFNIFAND.setColumns(7);
        jTFNIFAND.setToolTipText("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFAND.getAccessibleContext().setAccessibleName("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFAND.getAccessibleContext().setAccessibleDescription("Andalucía: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");


        // With horizontal fill this field stretches to the full width of column 4. That width is
        // set by the 12-column CCC fields in rows 11 and 12, which share the column.
        c12.anchor = GridBagConstraints.WEST;
        c12.fill = GridBagConstraints.HORIZONTAL;
        c12.gridheight = 1;
        c12.gridwidth = 1;
        c12.gridx = 4;
        c12.gridy = 3;
        c12.ipadx = 0;
        c12.ipady = 0;
        c12.weightx = 0.0;
        c12.weighty = 0.0;
        c12.insets.bottom = 0;
        c12.insets.left = 0;
        c12.insets.right = 0;
        c12.insets.top = 0;
		caja.add(jTFNIFAND, c12);

        GridBagConstraints c13 = new GridBagConstraints();

        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true);

        jTPtextpane13.setName("textpane13");
        // Amount caption between the identifier field and box 803. The 20 pixel padding widens
        // column 5, which the captions of rows 11 and 12 share.
        jTPtextpane13.setText("Importe de la deducción:");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);


        c13.anchor = GridBagConstraints.WEST;
        c13.fill = GridBagConstraints.HORIZONTAL;
        c13.gridheight = 1;
        c13.gridwidth = 1;
        c13.gridx = 5;
        c13.gridy = 3;
        c13.ipadx = 20;
        c13.ipady = 0;
        c13.weightx = 0.0;
        c13.weighty = 0.0;
        c13.insets.bottom = 0;
        c13.insets.left = 0;
        c13.insets.right = 0;
        c13.insets.top = 0;
		caja.add(jTPtextpane13, c13);

        GridBagConstraints c14 = new GridBagConstraints();
        // Box 803, in column 6 of row 3, belongs to lvA4 in column 7 of the same row.
        jLBlabel1 = new JLabel("803");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);


        c14.anchor = GridBagConstraints.EAST;
        c14.fill = GridBagConstraints.NONE;
        c14.gridheight = 1;
        c14.gridwidth = 1;
        c14.gridx = 6;
        c14.gridy = 3;
        c14.ipadx = 0;
        c14.ipady = 0;
        c14.weightx = 0.0;
        c14.weighty = 0.0;
        c14.insets.bottom = 0;
        c14.insets.left = 0;
        c14.insets.right = 0;
        c14.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, c14);

        GridBagConstraints c15 = new GridBagConstraints();
        // Labels are created out of row order (803 before 800). Placement comes only from each
        // component's gridx and gridy, so the order of add calls does not move them.
        jLBlabel4 = new JLabel("800");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);


        c15.anchor = GridBagConstraints.EAST;
        c15.fill = GridBagConstraints.NONE;
        c15.gridheight = 1;
        c15.gridwidth = 1;
        c15.gridx = 6;
        c15.gridy = 0;
        c15.ipadx = 0;
        c15.ipady = 0;
        c15.weightx = 0.0;
        c15.weighty = 0.0;
        c15.insets.bottom = 0;
        c15.insets.left = 0;
        c15.insets.right = 0;
        c15.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, c15);

        GridBagConstraints c16 = new GridBagConstraints();
        jLBlabel5 = new JLabel("801");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);


        c16.anchor = GridBagConstraints.EAST;
        c16.fill = GridBagConstraints.NONE;
        c16.gridheight = 1;
        c16.gridwidth = 1;
        c16.gridx = 6;
        c16.gridy = 1;
        c16.ipadx = 0;
        c16.ipady = 0;
        c16.weightx = 0.0;
        c16.weighty = 0.0;
        c16.insets.bottom = 0;
        c16.insets.left = 0;
        c16.insets.right = 0;
        c16.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, c16);

        GridBagConstraints c17 = new GridBagConstraints();
        jLBlabel6 = new JLabel("802");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);


        c17.anchor = GridBagConstraints.EAST;
        c17.fill = GridBagConstraints.NONE;
        c17.gridheight = 1;
        c17.gridwidth = 1;
        c17.gridx = 6;
        c17.gridy = 2;
        c17.ipadx = 0;
        c17.ipady = 0;
        c17.weightx = 0.0;
        c17.weighty = 0.0;
        c17.insets.bottom = 0;
        c17.insets.left = 0;
        c17.insets.right = 0;
        c17.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, c17);

        GridBagConstraints c18 = new GridBagConstraints();

        // Box 807 entry on row 7. It uses WEST anchoring, while the AEATLVIrpf fields above and
        // below are centred.
        jTFA8 = new JTextField("");
        jTFA8.setName("A8");
        jTFA8.setColumns(12);
        jTFA8.setToolTipText("Andalucía: deducción para contribuyentes con discapacidad");
        jTFA8.getAccessibleContext().setAccessibleName("Andalucía: deducción para contribuyentes con discapacidad");
        jTFA8.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para contribuyentes con discapacidad");


        c18.anchor = GridBagConstraints.WEST;
        c18.fill = GridBagConstraints.NONE;
        c18.gridheight = 1;
        c18.gridwidth = 1;
        c18.gridx = 7;
        c18.gridy = 7;
        c18.ipadx = 0;
        c18.ipady = 0;
        c18.weightx = 0.0;
        c18.weighty = 0.0;
        c18.insets.bottom = 0;
        c18.insets.left = 0;
        c18.insets.right = 0;
        c18.insets.top = 0;
		caja.add(jTFA8, c18);

        GridBagConstraints c19 = new GridBagConstraints();

        // The total field carries the name "T717A" and a help topic but no state call in cargar.
        jTFT717A = new JTextField("");
        jTFT717A.setName("T717A");
        jTFT717A.setColumns(12);
        jTFT717A.setToolTipText("Andalucía: suma de las casillas [800] a [811]");
        jTFT717A.getAccessibleContext().setAccessibleName("Andalucía: suma de las casillas [800] a [811]");
        jTFT717A.getAccessibleContext().setAccessibleDescription("Andalucía: suma de las casillas [800] a [811]");


        c19.anchor = GridBagConstraints.WEST;
        c19.fill = GridBagConstraints.NONE;
        c19.gridheight = 1;
        c19.gridwidth = 1;
        c19.gridx = 7;
        c19.gridy = 13;
        c19.ipadx = 0;
        c19.ipady = 0;
        c19.weightx = 0.0;
        c19.weighty = 0.0;
        c19.insets.bottom = 0;
        c19.insets.left = 0;
        c19.insets.right = 0;
        // A top inset of 20 is also set on box label 717 and on the total caption, so the whole
        // total row is set 20 pixels below row 12.
        c19.insets.top = 20;
		caja.add(jTFT717A, c19);

        GridBagConstraints c20 = new GridBagConstraints();
        // Box 717 labels the total row and, unlike the 800 to 811 series, is not tied to a single
        // deduction.
        jLBlabel7 = new JLabel("717");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);


        c20.anchor = GridBagConstraints.EAST;
        c20.fill = GridBagConstraints.NONE;
        c20.gridheight = 1;
        c20.gridwidth = 1;
        c20.gridx = 6;
        c20.gridy = 13;
        c20.ipadx = 0;
        c20.ipady = 0;
        c20.weightx = 0.0;
        c20.weighty = 0.0;
        c20.insets.bottom = 0;
        c20.insets.left = 0;
        c20.insets.right = 0;
        c20.insets.top = 20;
        jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, c20);

        GridBagConstraints c21 = new GridBagConstraints();
        jLBlabel8 = new JLabel("807");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);


        c21.anchor = GridBagConstraints.EAST;
        c21.fill = GridBagConstraints.NONE;
        c21.gridheight = 1;
        c21.gridwidth = 1;
        c21.gridx = 6;
        c21.gridy = 7;
        c21.ipadx = 0;
        c21.ipady = 0;
        c21.weightx = 0.0;
        c21.weighty = 0.0;
        c21.insets.bottom = 0;
        c21.insets.left = 0;
        c21.insets.right = 0;
        c21.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, c21);

        GridBagConstraints c22 = new GridBagConstraints();
        jLBlabel9 = new JLabel("806");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);


        c22.anchor = GridBagConstraints.EAST;
        c22.fill = GridBagConstraints.NONE;
        c22.gridheight = 1;
        c22.gridwidth = 1;
        c22.gridx = 6;
        c22.gridy = 6;
        c22.ipadx = 0;
        c22.ipady = 0;
        c22.weightx = 0.0;
        c22.weighty = 0.0;
        c22.insets.bottom = 0;
        c22.insets.left = 0;
        c22.insets.right = 0;
        c22.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, c22);

        GridBagConstraints c23 = new GridBagConstraints();
        jLBlabel10 = new JLabel("805");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);


        c23.anchor = GridBagConstraints.EAST;
        c23.fill = GridBagConstraints.NONE;
        c23.gridheight = 1;
        c23.gridwidth = 1;
        c23.gridx = 6;
        c23.gridy = 5;
        c23.ipadx = 0;
        c23.ipady = 0;
        c23.weightx = 0.0;
        c23.weighty = 0.0;
        c23.insets.bottom = 0;
        c23.insets.left = 0;
        c23.insets.right = 0;
        // The 10 pixel top inset matches lvA6 on the same two-line row 5.
        c23.insets.top = 10;
        jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, c23);

        GridBagConstraints c24 = new GridBagConstraints();
        jLBlabel11 = new JLabel("804");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);


        c24.anchor = GridBagConstraints.EAST;
        c24.fill = GridBagConstraints.NONE;
        c24.gridheight = 1;
        c24.gridwidth = 1;
        c24.gridx = 6;
        c24.gridy = 4;
        c24.ipadx = 0;
        c24.ipady = 0;
        c24.weightx = 0.0;
        c24.weighty = 0.0;
        c24.insets.bottom = 0;
        c24.insets.left = 0;
        c24.insets.right = 0;
        c24.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, c24);

        GridBagConstraints c25 = new GridBagConstraints();

        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true);

        jTPtextpane15.setName("textpane15");
        // Row 8 description; box 808 and lvA9 share this row.
        jTPtextpane15.setText("Para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);


        c25.anchor = GridBagConstraints.WEST;
        c25.fill = GridBagConstraints.HORIZONTAL;
        c25.gridheight = 1;
        c25.gridwidth = 6;
        c25.gridx = 0;
        c25.gridy = 8;
        c25.ipadx = 0;
        c25.ipady = 0;
        c25.weightx = 0.0;
        c25.weighty = 0.0;
        c25.insets.bottom = 0;
        c25.insets.left = 0;
        c25.insets.right = 0;
        c25.insets.top = 0;
		caja.add(jTPtextpane15, c25);

        GridBagConstraints c26 = new GridBagConstraints();

        jTPtextpane16 = new JTextPaneRaya();
        // The heading row 9 spans all eight columns (width 8) and has no box label or field; rows
        // 10 to 12 below are its sub-items.
        jTPtextpane16.setFormato(0, false, false);

        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Por asistencia a personas con discapacidad");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);


        c26.anchor = GridBagConstraints.WEST;
        c26.fill = GridBagConstraints.HORIZONTAL;
        c26.gridheight = 1;
        c26.gridwidth = 8;
        c26.gridx = 0;
        c26.gridy = 9;
        c26.ipadx = 0;
        c26.ipady = 0;
        c26.weightx = 0.0;
        c26.weighty = 0.0;
        c26.insets.bottom = 0;
        c26.insets.left = 0;
        c26.insets.right = 0;
        c26.insets.top = 0;
		caja.add(jTPtextpane16, c26);

        GridBagConstraints c27 = new GridBagConstraints();

        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0, false, false);

        jTPtextpane17.setName("textpane17");
        // Caption for the landlord NIF in column 2 of row 3, with 5 pixels of internal padding.
        jTPtextpane17.setText("NIF del arrendador:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);


        c27.anchor = GridBagConstraints.WEST;
        c27.fill = GridBagConstraints.HORIZONTAL;
        c27.gridheight = 1;
        c27.gridwidth = 1;
        c27.gridx = 2;
        c27.gridy = 3;
        c27.ipadx = 5;
        c27.ipady = 0;
        c27.weightx = 0.0;
        c27.weighty = 0.0;
        c27.insets.bottom = 0;
        c27.insets.left = 0;
        c27.insets.right = 0;
        c27.insets.top = 0;
		caja.add(jTPtextpane17, c27);

        GridBagConstraints c28 = new GridBagConstraints();
        jLBlabel13 = new JLabel("808");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);


        c28.anchor = GridBagConstraints.EAST;
        c28.fill = GridBagConstraints.NONE;
        c28.gridheight = 1;
        c28.gridwidth = 1;
        c28.gridx = 6;
        c28.gridy = 8;
        c28.ipadx = 0;
        c28.ipady = 0;
        c28.weightx = 0.0;
        c28.weighty = 0.0;
        c28.insets.bottom = 0;
        c28.insets.left = 0;
        c28.insets.right = 0;
        c28.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, c28);

        GridBagConstraints c29 = new GridBagConstraints();
        // Box 809 sits on row 10, because row 9 is the heading and carries no box, so the box
        // numbers run 808 then 809 across a skipped row.
        jLBlabel14 = new JLabel("809");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);


        c29.anchor = GridBagConstraints.EAST;
        c29.fill = GridBagConstraints.NONE;
        c29.gridheight = 1;
        c29.gridwidth = 1;
        c29.gridx = 6;
        c29.gridy = 10;
        c29.ipadx = 0;
        c29.ipady = 0;
        c29.weightx = 0.0;
        c29.weighty = 0.0;
        c29.insets.bottom = 0;
        c29.insets.left = 0;
        c29.insets.right = 0;
        c29.insets.top = 0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, c29);

        GridBagConstraints c30 = new GridBagConstraints();

        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0, false, true);

        jTPtextpane19.setName("textpane19");
        // A left inset of 20 indents this sub-item under the row 9 heading.
        jTPtextpane19.setText("Deducción aplicable con carácter general");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);


        c30.anchor = GridBagConstraints.WEST;
        c30.fill = GridBagConstraints.HORIZONTAL;
        c30.gridheight = 1;
        c30.gridwidth = 6;
        c30.gridx = 0;
        c30.gridy = 10;
        c30.ipadx = 0;
        c30.ipady = 0;
        c30.weightx = 0.0;
        c30.weighty = 0.0;
        c30.insets.bottom = 0;
        c30.insets.left = 20;
        c30.insets.right = 0;
        c30.insets.top = 0;
		caja.add(jTPtextpane19, c30);

        GridBagConstraints c31 = new GridBagConstraints();

        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0, false, true);

        jTPtextpane20.setName("textpane20");
        // Uses only column 0 because columns 1 to 7 of row 11 hold the CCC caption, box 940, the
        // CCC field, the amount caption, box 810 and lvA11. It is indented 20 like row 10 and
        // padded by 60 pixels.
        jTPtextpane20.setText("Si precisan ayuda de terceras personas");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);


        c31.anchor = GridBagConstraints.WEST;
        c31.fill = GridBagConstraints.HORIZONTAL;
        c31.gridheight = 1;
        c31.gridwidth = 1;
        c31.gridx = 0;
        c31.gridy = 11;
        c31.ipadx = 60;
        c31.ipady = 0;
        c31.weightx = 0.0;
        c31.weighty = 0.0;
        c31.insets.bottom = 0;
        c31.insets.left = 20;
        c31.insets.right = 0;
        c31.insets.top = 0;
		caja.add(jTPtextpane20, c31);

        GridBagConstraints c32 = new GridBagConstraints();

        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, false);

        jTPtextpane21.setName("textpane21");
        // Starts at column 1 and spans columns 1 and 2, ending just before box 940 in column 3.
        // Unlike the other captions it does not fill horizontally.
        jTPtextpane21.setText("Código Cuenta de Cotización:");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);


        c32.anchor = GridBagConstraints.WEST;
        c32.fill = GridBagConstraints.NONE;
        c32.gridheight = 1;
        c32.gridwidth = 2;
        c32.gridx = 1;
        c32.gridy = 11;
        c32.ipadx = 5;
        c32.ipady = 0;
        c32.weightx = 0.0;
        c32.weighty = 0.0;
        c32.insets.bottom = 0;
        c32.insets.left = 0;
        c32.insets.right = 0;
        c32.insets.top = 0;
		caja.add(jTPtextpane21, c32);

        GridBagConstraints c33 = new GridBagConstraints();
        // Box 940 marks the contribution account code of row 11.
        jLBlabel15 = new JLabel("940");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);


        c33.anchor = GridBagConstraints.EAST;
        c33.fill = GridBagConstraints.NONE;
        c33.gridheight = 1;
        c33.gridwidth = 1;
        c33.gridx = 3;
        c33.gridy = 11;
        c33.ipadx = 0;
        c33.ipady = 0;
        c33.weightx = 0.0;
        c33.weighty = 0.0;
        c33.insets.bottom = 0;
        c33.insets.left = 0;
        c33.insets.right = 0;
        c33.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, c33);

        GridBagConstraints c34 = new GridBagConstraints();

        // The 12-column width of this field, and of CCCAND2, determines the width of column 4 for
        // every row.
        jTFCCCAND1 = new JTextField("");
        jTFCCCAND1.setName("CCCAND1");
        jTFCCCAND1.setColumns(12);
        jTFCCCAND1.setToolTipText("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
        jTFCCCAND1.getAccessibleContext().setAccessibleName("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");
        jTFCCCAND1.getAccessibleContext().setAccessibleDescription("Andalucía: por asistencia a personas con discapacidad. Código Cuenta Cotización");


        c34.anchor = GridBagConstraints.WEST;
        c34.fill = GridBagConstraints.NONE;
        c34.gridheight = 1;
        c34.gridwidth = 1;
        c34.gridx = 4;
        c34.gridy = 11;
        c34.ipadx = 0;
        c34.ipady = 0;
        c34.weightx = 0.0;
        c34.weighty = 0.0;
        c34.insets.bottom = 0;
        c34.insets.left = 0;
        c34.insets.right = 0;
        c34.insets.top = 0;
		caja.add(jTFCCCAND1, c34);

        GridBagConstraints c35 = new GridBagConstraints();

        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true);

        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Importe de la deducción:");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);


        c35.anchor = GridBagConstraints.WEST;
        c35.fill = GridBagConstraints.HORIZONTAL;
        c35.gridheight = 1;
        c35.gridwidth = 1;
        c35.gridx = 5;
        c35.gridy = 11;
        c35.ipadx = 0;
        c35.ipady = 0;
        c35.weightx = 0.0;
        c35.weighty = 0.0;
        c35.insets.bottom = 0;
        c35.insets.left = 0;
        c35.insets.right = 0;
        c35.insets.top = 0;
		caja.add(jTPtextpane22, c35);

        GridBagConstraints c36 = new GridBagConstraints();
        // Box 810 belongs to lvA11 on row 11.
        jLBlabel16 = new JLabel("810");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);


        c36.anchor = GridBagConstraints.EAST;
        c36.fill = GridBagConstraints.NONE;
        c36.gridheight = 1;
        c36.gridwidth = 1;
        c36.gridx = 6;
        c36.gridy = 11;
        c36.ipadx = 0;
        c36.ipady = 0;
        c36.weightx = 0.0;
        c36.weighty = 0.0;
        c36.insets.bottom = 0;
        c36.insets.left = 0;
        c36.insets.right = 0;
        c36.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, c36);

        GridBagConstraints c37 = new GridBagConstraints();
        // Box 811 belongs to lvA12 on row 12 and is the last box covered by the 717 total caption.
        jLBlabel17 = new JLabel("811");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);


        c37.anchor = GridBagConstraints.EAST;
        c37.fill = GridBagConstraints.NONE;
        c37.gridheight = 1;
        c37.gridwidth = 1;
        c37.gridx = 6;
        c37.gridy = 12;
        c37.ipadx = 0;
        c37.ipady = 0;
        c37.weightx = 0.0;
        c37.weighty = 0.0;
        c37.insets.bottom = 0;
        c37.insets.left = 0;
        c37.insets.right = 0;
        c37.insets.top = 0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, c37);

        GridBagConstraints c38 = new GridBagConstraints();

        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true);

        jTPtextpane23.setName("textpane23");
        // Row 12 description with no left inset, so it starts at the box edge while rows 10 and 11
        // are indented by 20.
        jTPtextpane23.setText("Por ayuda doméstica");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);


        c38.anchor = GridBagConstraints.WEST;
        c38.fill = GridBagConstraints.HORIZONTAL;
        c38.gridheight = 1;
        c38.gridwidth = 1;
        c38.gridx = 0;
        c38.gridy = 12;
        c38.ipadx = 0;
        c38.ipady = 0;
        c38.weightx = 0.0;
        c38.weighty = 0.0;
        c38.insets.bottom = 0;
        c38.insets.left = 0;
        c38.insets.right = 0;
        c38.insets.top = 0;
		caja.add(jTPtextpane23, c38);

        GridBagConstraints c39 = new GridBagConstraints();

        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0, false, false);

        jTPtextpane24.setName("textpane24");
        // Same caption text as row 11, placed in columns 1 and 2 of row 12.
        jTPtextpane24.setText("Código Cuenta de Cotización:");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);


        c39.anchor = GridBagConstraints.WEST;
        c39.fill = GridBagConstraints.NONE;
        c39.gridheight = 1;
        c39.gridwidth = 2;
        c39.gridx = 1;
        c39.gridy = 12;
        c39.ipadx = 5;
        c39.ipady = 0;
        c39.weightx = 0.0;
        c39.weighty = 0.0;
        c39.insets.bottom = 0;
        c39.insets.left = 0;
        c39.insets.right = 0;
        c39.insets.top = 0;
		caja.add(jTPtextpane24, c39);

        GridBagConstraints c40 = new GridBagConstraints();
        // Box 941 marks the domestic help contribution account code.
        jLBlabel18 = new JLabel("941");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);


        c40.anchor = GridBagConstraints.EAST;
        c40.fill = GridBagConstraints.NONE;
        c40.gridheight = 1;
        c40.gridwidth = 1;
        c40.gridx = 3;
        c40.gridy = 12;
        c40.ipadx = 0;
        c40.ipady = 0;
        c40.weightx = 0.0;
        c40.weighty = 0.0;
        c40.insets.bottom = 0;
        c40.insets.left = 0;
        c40.insets.right = 0;
        c40.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, c40);

        GridBagConstraints c41 = new GridBagConstraints();

        jTFCCCAND2 = new JTextField("");
        jTFCCCAND2.setName("CCCAND2");
        jTFCCCAND2.setColumns(12);
        jTFCCCAND2.setToolTipText("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
        jTFCCCAND2.getAccessibleContext().setAccessibleName("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");
        jTFCCCAND2.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por ayuda doméstica. Código Cuenta Cotización");


        c41.anchor = GridBagConstraints.WEST;
        c41.fill = GridBagConstraints.NONE;
        c41.gridheight = 1;
        c41.gridwidth = 1;
        c41.gridx = 4;
        c41.gridy = 12;
        c41.ipadx = 0;
        c41.ipady = 0;
        c41.weightx = 0.0;
        c41.weighty = 0.0;
        c41.insets.bottom = 0;
        c41.insets.left = 0;
        c41.insets.right = 0;
        c41.insets.top = 0;
		caja.add(jTFCCCAND2, c41);

        GridBagConstraints c42 = new GridBagConstraints();

        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, true);

        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Importe de la deducción:");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);


        c42.anchor = GridBagConstraints.WEST;
        c42.fill = GridBagConstraints.HORIZONTAL;
        c42.gridheight = 1;
        c42.gridwidth = 1;
        c42.gridx = 5;
        c42.gridy = 12;
        c42.ipadx = 0;
        c42.ipady = 0;
        c42.weightx = 0.0;
        c42.weighty = 0.0;
        c42.insets.bottom = 0;
        c42.insets.left = 0;
        c42.insets.right = 0;
        c42.insets.top = 0;
		caja.add(jTPtextpane25, c42);

        GridBagConstraints c43 = new GridBagConstraints();

        // Created with a component name and 2 text segments. Each segment then gets its own text
        // and its own format through the index-based setters.
        jTPtextpane26 = new AEATJTextPane("textpane26", 2);
        jTPtextpane26.setText(0, "Total deducciones autonómicas");
        jTPtextpane26.setFormato(0, 3, false, false);
        jTPtextpane26.setText(1, "(suma de las casillas [800] a [811])");
        jTPtextpane26.setFormato(1, 0, false, true);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);


        c43.anchor = GridBagConstraints.WEST;
        c43.fill = GridBagConstraints.HORIZONTAL;
        c43.gridheight = 1;
        // The total caption spans columns 0 to 5 of row 13 and shares the 20 pixel top inset with
        // box 717 and its field.
        c43.gridwidth = 6;
        c43.gridx = 0;
        c43.gridy = 13;
        c43.ipadx = 0;
        c43.ipady = 0;
        c43.weightx = 0.0;
        c43.weighty = 0.0;
        c43.insets.bottom = 0;
        c43.insets.left = 0;
        c43.insets.right = 0;
        c43.insets.top = 20;
		caja.add(jTPtextpane26, c43);

        GridBagConstraints c44 = new GridBagConstraints();

        // Box 801 entry on row 1.
        lvA2 = new AEATLVIrpf(true);
        lvA2.setName("A2");
        lvA2.setColumns(12);
        lvA2.setToolTipText("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        lvA2.getAccessibleContext().setAccessibleName("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        lvA2.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");


        c44.anchor = GridBagConstraints.CENTER;
        c44.fill = GridBagConstraints.NONE;
        c44.gridheight = 1;
        c44.gridwidth = 1;
        c44.gridx = 7;
        c44.gridy = 1;
        c44.ipadx = 0;
        c44.ipady = 0;
        c44.weightx = 0.0;
        c44.weighty = 0.0;
        c44.insets.bottom = 0;
        c44.insets.left = 0;
        c44.insets.right = 0;
        c44.insets.top = 0;
		caja.add(lvA2, c44);

        GridBagConstraints c45 = new GridBagConstraints();

        // Box 802 entry on row 2.
        lvA3 = new AEATLVIrpf(true);
        lvA3.setName("A3");
        lvA3.setColumns(12);
        lvA3.setToolTipText("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
        lvA3.getAccessibleContext().setAccessibleName("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");
        lvA3.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por inversión en vivienda habitual protegida y por jóvenes");


        c45.anchor = GridBagConstraints.CENTER;
        c45.fill = GridBagConstraints.NONE;
        c45.gridheight = 1;
        c45.gridwidth = 1;
        c45.gridx = 7;
        c45.gridy = 2;
        c45.ipadx = 0;
        c45.ipady = 0;
        c45.weightx = 0.0;
        c45.weighty = 0.0;
        c45.insets.bottom = 0;
        c45.insets.left = 0;
        c45.insets.right = 0;
        c45.insets.top = 0;
		caja.add(lvA3, c45);

        GridBagConstraints c46 = new GridBagConstraints();

        // Box 803 entry on row 3, the rent row that also carries the landlord NIF.
        lvA4 = new AEATLVIrpf(true);
        lvA4.setName("A4");
        lvA4.setColumns(12);
        lvA4.setToolTipText("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
        lvA4.getAccessibleContext().setAccessibleName("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");
        lvA4.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por alquiler de la vivienda habitual por jóvenes");


        c46.anchor = GridBagConstraints.CENTER;
        c46.fill = GridBagConstraints.NONE;
        c46.gridheight = 1;
        c46.gridwidth = 1;
        c46.gridx = 7;
        c46.gridy = 3;
        c46.ipadx = 0;
        c46.ipady = 0;
        c46.weightx = 0.0;
        c46.weighty = 0.0;
        c46.insets.bottom = 0;
        c46.insets.left = 0;
        c46.insets.right = 0;
        c46.insets.top = 0;
		caja.add(lvA4, c46);

        GridBagConstraints c47 = new GridBagConstraints();

        // Box 804 entry on row 4.
        lvA5 = new AEATLVIrpf(true);
        lvA5.setName("A5");
        lvA5.setColumns(12);
        lvA5.setToolTipText("Andalucía: deducción para el fomento del autoempleo de los jóvenes emprendedores");
        lvA5.getAccessibleContext().setAccessibleName("Andalucía: deducción para el fomento del autoempleo de los jóvenes emprendedores");
        lvA5.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para el fomento del autoempleo de los jóvenes emprendedores");


        c47.anchor = GridBagConstraints.CENTER;
        c47.fill = GridBagConstraints.NONE;
        c47.gridheight = 1;
        c47.gridwidth = 1;
        c47.gridx = 7;
        c47.gridy = 4;
        c47.ipadx = 0;
        c47.ipady = 0;
        c47.weightx = 0.0;
        c47.weighty = 0.0;
        c47.insets.bottom = 0;
        c47.insets.left = 0;
        c47.insets.right = 0;
        c47.insets.top = 0;
		caja.add(lvA5, c47);

        GridBagConstraints c48 = new GridBagConstraints();

        lvA6 = new AEATLVIrpf(true);
        lvA6.setName("A6");
        lvA6.setColumns(12);
        lvA6.setToolTipText("Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
        lvA6.getAccessibleContext().setAccessibleName("Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");
        lvA6.getAccessibleContext().setAccessibleDescription("Andalucía: por inversión en la adquisición de acciones y participaciones sociales como consecuencia de acuerdos de constitución de sociedades o ampliación de capital en las sociedades mercantiles");


        c48.anchor = GridBagConstraints.CENTER;
        c48.fill = GridBagConstraints.NONE;
        c48.gridheight = 1;
        c48.gridwidth = 1;
        c48.gridx = 7;
        c48.gridy = 5;
        c48.ipadx = 0;
        c48.ipady = 0;
        c48.weightx = 0.0;
        c48.weighty = 0.0;
        c48.insets.bottom = 0;
        c48.insets.left = 0;
        c48.insets.right = 0;
        c48.insets.top = 10;
		// A 10 pixel top inset aligns this field with box 805 on the taller two-line row 5.
		caja.add(lvA6, c48);

        GridBagConstraints c49 = new GridBagConstraints();

        lvA7 = new AEATLVIrpf(true);
        lvA7.setName("A7");
        lvA7.setColumns(12);
        lvA7.setToolTipText("Andalucía: deducción por adopción de hijos en el ámbito internacional");
        lvA7.getAccessibleContext().setAccessibleName("Andalucía: deducción por adopción de hijos en el ámbito internacional");
        lvA7.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por adopción de hijos en el ámbito internacional");


        c49.anchor = GridBagConstraints.CENTER;
        c49.fill = GridBagConstraints.NONE;
        c49.gridheight = 1;
        c49.gridwidth = 1;
        c49.gridx = 7;
        c49.gridy = 6;
        c49.ipadx = 0;
        c49.ipady = 0;
        c49.weightx = 0.0;
        c49.weighty = 0.0;
        c49.insets.bottom = 0;
        c49.insets.left = 0;
        c49.insets.right = 0;
        c49.insets.top = 0;
		// Box 806 entry on row 6.
		caja.add(lvA7, c49);

        GridBagConstraints c50 = new GridBagConstraints();

        // Box 808 entry on row 8. There is no lvA8, because row 7 uses the plain jTFA8 field.
        lvA9 = new AEATLVIrpf(true);
        lvA9.setName("A9");
        lvA9.setColumns(12);
        lvA9.setToolTipText("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        lvA9.getAccessibleContext().setAccessibleName("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        lvA9.getAccessibleContext().setAccessibleDescription("Andalucía: deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");


        c50.anchor = GridBagConstraints.CENTER;
        c50.fill = GridBagConstraints.NONE;
        c50.gridheight = 1;
        c50.gridwidth = 1;
        c50.gridx = 7;
        c50.gridy = 8;
        c50.ipadx = 0;
        c50.ipady = 0;
        c50.weightx = 0.0;
        c50.weighty = 0.0;
        c50.insets.bottom = 0;
        c50.insets.left = 0;
        c50.insets.right = 0;
        c50.insets.top = 0;
		caja.add(lvA9, c50);

        GridBagConstraints c51 = new GridBagConstraints();

        // Box 809 entry on the first sub-row under the row 9 heading.
        lvA10 = new AEATLVIrpf(true);
        lvA10.setName("A10");
        lvA10.setColumns(12);
        lvA10.setToolTipText("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
        lvA10.getAccessibleContext().setAccessibleName("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");
        lvA10.getAccessibleContext().setAccessibleDescription("Andalucía: deducción con carácter general por asistencia a personas con discapacidad");


        c51.anchor = GridBagConstraints.CENTER;
        c51.fill = GridBagConstraints.NONE;
        c51.gridheight = 1;
        c51.gridwidth = 1;
        c51.gridx = 7;
        c51.gridy = 10;
        c51.ipadx = 0;
        c51.ipady = 0;
        c51.weightx = 0.0;
        c51.weighty = 0.0;
        c51.insets.bottom = 0;
        c51.insets.left = 0;
        c51.insets.right = 0;
        c51.insets.top = 0;
		caja.add(lvA10, c51);

        GridBagConstraints c52 = new GridBagConstraints();

        // Box 810 entry on row 11, beside the first contribution account code.
        lvA11 = new AEATLVIrpf(true);
        lvA11.setName("A11");
        lvA11.setColumns(12);
        lvA11.setToolTipText("Andalucía: deducción por asistencia a personas con discapacidad");
        lvA11.getAccessibleContext().setAccessibleName("Andalucía: deducción por asistencia a personas con discapacidad");
        lvA11.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por asistencia a personas con discapacidad");


        c52.anchor = GridBagConstraints.CENTER;
        c52.fill = GridBagConstraints.NONE;
        c52.gridheight = 1;
        c52.gridwidth = 1;
        c52.gridx = 7;
        c52.gridy = 11;
        c52.ipadx = 0;
        c52.ipady = 0;
        c52.weightx = 0.0;
        c52.weighty = 0.0;
        c52.insets.bottom = 0;
        c52.insets.left = 0;
        c52.insets.right = 0;
        c52.insets.top = 0;
		caja.add(lvA11, c52);

        GridBagConstraints c53 = new GridBagConstraints();

        // Box 811 entry on row 12, beside the second contribution account code.
        lvA12 = new AEATLVIrpf(true);
        lvA12.setName("A12");
        lvA12.setColumns(12);
        lvA12.setToolTipText("Andalucía: deducción por ayuda doméstica");
        lvA12.getAccessibleContext().setAccessibleName("Andalucía: deducción por ayuda doméstica");
        lvA12.getAccessibleContext().setAccessibleDescription("Andalucía: deducción por ayuda doméstica");


        c53.anchor = GridBagConstraints.CENTER;
        c53.fill = GridBagConstraints.NONE;
        c53.gridheight = 1;
        c53.gridwidth = 1;
        c53.gridx = 7;
        c53.gridy = 12;
        c53.ipadx = 0;
        c53.ipady = 0;
        c53.weightx = 0.0;
        c53.weighty = 0.0;
        c53.insets.bottom = 0;
        c53.insets.left = 0;
        c53.insets.right = 0;
        c53.insets.top = 0;
		caja.add(lvA12, c53);

    }

    /**
     * Sets engine state codes for this panel's items according to which declaration is active,
     * then loads the components. It returns the component list's own load result, and refreshes
     * the has-data flag on the way.
     */
    public boolean cargar() {
		int ahijosA11A12 = 1;
		// Both values start at 0.0, so when there is no spouse the VAL31 items below get the
		// 0-value code 255.
		double valorA11 = 0.0;
		double valorA12 = 0.0;
        boolean ret = false;
	
		// Stays null if the declaration lookup below throws.
		es.selbezo.pare.re11.motor.Declarantes mDec = null;
	
		// The rules engine's model-function interface is cast to FuncionesRenta; any other
		// implementation would raise ClassCastException here.
		FuncionesRenta f = (FuncionesRenta) (Aplicacion.getMotorReglas().
												getInterfazParaEjecutarFuncionesDelModelo());
	
		// If the lookup throws, the exception is logged and execution continues with mDec still
		// null.
		try {
			mDec =  f.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}	
	
	        	// valores del otro cónyuge
				IMotor motor = f.irDeclaracion(mDec);
				// When the active declaration has a spouse, the engine is switched to the other
				// spouse's declaration: Declarante reads Conyuge and Conyuge reads Declarante. For
				// any other declarant the engine stays on the active declaration and the two
				// values are read from it.
				if (FuncionesRenta.isBConyuge(motor)) {
					if (mDec == es.selbezo.pare.re11.motor.Declarantes.Declarante){
					 motor =  f.irDeclaracion(
						es.selbezo.pare.re11.motor.Declarantes.Conyuge);
					}
					else if (mDec == es.selbezo.pare.re11.motor.Declarantes.Conyuge) {
					 motor =  f.irDeclaracion(
						es.selbezo.pare.re11.motor.Declarantes.Declarante);
					}
					// Prefixing "0" lets an empty item parse as 0.0 ("" becomes "0"), while a
					// stored "150" becomes "0150" and parses as 150.0.
					valorA11 = Double.parseDouble("0" + motor.obtenerPartidaString("VAL31A11"));
		            valorA12 = Double.parseDouble("0" + motor.obtenerPartidaString("VAL31A12"));
					
					// Switches back to the active declaration, so that the state calls below apply
					// to it and not to the spouse's declaration read above.
					motor = f.irDeclaracion(mDec);
				}
					
				// Declarations other than the two children and the family unit get code 255 on A1
				// to A7, A9, A11 and A12. The children and the family unit take the else branch.
				if (!(mDec == es.selbezo.pare.re11.motor.Declarantes.Hijo1 ||
					  mDec == es.selbezo.pare.re11.motor.Declarantes.Hijo2 ||
					  mDec == es.selbezo.pare.re11.motor.Declarantes.UnidadFamiliar)) {
		            motor.establecerEstado("A1", 255);
		            motor.establecerEstado("A2", 255);
		            motor.establecerEstado("A3", 255);
		            motor.establecerEstado("A4", 255);
		            motor.establecerEstado("A5", 255);
		            motor.establecerEstado("A6", 255);
		            motor.establecerEstado("A7", 255);
		            motor.establecerEstado("A9", 255);
		            motor.establecerEstado("A11", 255);
					// The VAL31A11 code follows the spouse's value. For example, a spouse value of
					// "" gives 0.0 and code 255, while "250" gives 250.0 and code 254.
					if (valorA11 == 0){
						motor.establecerEstado("VAL31A11", 255);
					}
					else {
						motor.establecerEstado("VAL31A11", 254);
					}
		            motor.establecerEstado("A12", 255);
					// Same rule for VAL31A12, using the spouse's value read into valorA12.
					if (valorA12 == 0){
						motor.establecerEstado("VAL31A12", 255);
					}
					else {
						motor.establecerEstado("VAL31A12", 254);
					}	
				}
		        // ver datos hijos
		        else {
		            // For Hijo1, Hijo2 and UnidadFamiliar the items get code 254 instead; the
		            // VAL31 items are not touched in this branch.
		            motor.establecerEstado("A1", 254);
		            motor.establecerEstado("A2", 254);
		            motor.establecerEstado("A3", 254);
		            motor.establecerEstado("A4", 254);
					// A5 is the one item that splits inside this branch: it gets 254 for the
					// family unit but 255 for Hijo1 and Hijo2, the same code the non-child branch
					// uses.
					if (mDec == es.selbezo.pare.re11.motor.Declarantes.UnidadFamiliar){
		            	motor.establecerEstado("A5", 254);
					}
					else {
						motor.establecerEstado("A5", 255);
					}
		            motor.establecerEstado("A6", 254);
		            motor.establecerEstado("A7", 254);
		            motor.establecerEstado("A9", 254);
		            motor.establecerEstado("A11", 254);
                    motor.establecerEstado("A12", 254);
				}
		        // The component list loads only after every state call has been made on the
		        // engine.
		        ret = mlComponentes.cargar();
		        // Called for its side effect of updating the has-data flag. Its boolean result is
		        // ignored, and the method returns the load result instead.
		        tieneContenido();
		        return ret;
    }
   /**
     * Método restaurarValoresIniciales
     * restaura e cvalor de los componentes del panel
     *
     */
    public void restaurarValoresIniciales() {

    }

    /**
     * Método liberaRecursos
     * libera recursos al salir del panel
     *
     */
    public void liberaRecursos() {

    }

    /**
     * Método setInitialFocus
     * establece el foco inicial en el Panel
     *
     */
    public void setInitialFocus() {

    }
    /**
     * Reports the component list's error flag, with no check of its own.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }
    /**
     * Copies the component list's content check into the inherited has-data flag, then returns
     * that flag, so the caller and later isTieneDatos calls agree.
     */
    public boolean tieneContenido() {
        setTieneDatos(mlComponentes.tieneContenido());
        return (isTieneDatos());
    }


}
