/*
 * Builds and drives a Swing form for one repeating record set of the "FREPARFISCAL" table, with
 * four inputs (F5ET, F5ED, F5EA and F5TOTAL) laid out as text, bordered label and field on each
 * row under a navigation toolbar. The constructor lays out the widgets, then binds the panel to an
 * AEATGestorConMotor, which owns record storage and the cursor. Navigation, creation and deletion
 * each call the manager first and then cargar, so cargar is the one place where the current
 * declaration's field state, the record counter and the has-data flag are refreshed. Deletion in a
 * joint declaration also removes the matching record under Declarantes.UnidadFamiliar and then
 * restores the starting declaration and record.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosF5;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Panel de imputación de rentas por la participación en Instituciones de
 * Inversión Colectiva constituidas en paraísos fiscales
 */
public final class JPanelFREParFiscales extends JPanelRenta implements
        AEATcontgestor
{

    private static final long serialVersionUID = 1L;

    /**
     * Built in initResComponents and read by cargar for its record counter, so cargar relies on
     * that construction having succeeded.
     */
    private JAEATToolBar toolBar;

    /**
     * Record manager for the panel. The table name it is built with is the same one passed to
     * setNomTabla and used by borrar.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
            "FREPARFISCAL");

    /**
     * Record limit handed to mgComponentes.setMaximo in the constructor.
     */
    private static final int MAXIMO = 8;

    private JTextPaneRaya jTPtextpane0;

    private javax.swing.JLabel jLBlabel0;

    /**
     * Input named F5ET, shown on row 1 beside the fixed "245" label.
     */
    private javax.swing.JTextField jTFF5ET;

    private JTextPaneRaya jTPtextpane1;

    private javax.swing.JLabel jLBlabel1;

    /**
     * Input named F5ED on row 2. cargar may set the engine state of this same name, and
     * setInitialFocus puts the caret here.
     */
    private javax.swing.JTextField jTFF5ED;

    private JTextPaneRaya jTPtextpane4;

    private javax.swing.JLabel jLBlabel2;

    private JTextPaneRaya jTPtextpane2;

    private javax.swing.JLabel jLBlabel3;

    /**
     * Input named F5TOTAL on row 4, separated from the rows above by a 20-pixel top inset.
     */
    private javax.swing.JTextField jTFF5TOTAL;

    /**
     * Static, so every panel instance shares it: each constructor call replaces it, and getLvF5EA
     * and establecerAyuda use whichever was assigned last.
     */
    private static AEATLanzaVentana lvF5EA;

    /**
     * Construir el panel.
     */
    public JPanelFREParFiscales()
    {
        // Must run before everything else, because establecerAyuda and initResComponents use the
        // fields and layout created here.
        initComponents();

        // Adds the toolbar at grid row 0, above the four form rows that initComponents placed at
        // rows 1 to 4.
        initResComponents();
     
        try
        {
            setSize(783, 420);
            establecerAyuda();

            // Hands the fully built panel to the manager before setMaximo and setNomTabla
            // configure it.
            mgComponentes.contenedor(this);
            mgComponentes.setMaximo(MAXIMO, true);

            setNomTabla("FREPARFISCAL");
        }
        catch (Exception ex)
        {
            // A failure anywhere in this block is logged at info level and construction carries
            // on, so the later registration steps still run.
            AEATLogger.getLogger().info("----------" +
                    "Error controlado si estamos utilizando HerramientasXML:-------", ex);
        }

        // Document and listener registration come after the manager setup, so both static helpers
        // receive a panel whose fields already exist.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        AEATHerramientas.initHelp(this);
    }

    /**
     * Sets the same help-topic key on all four inputs. A RuntimeException while reading the help
     * resource is logged as fatal and swallowed, so any field already handled keeps its property
     * and the rest are skipped.
     */
    public void establecerAyuda()
    {
        try
        {
            jTFF5ET
                    .putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                            .getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
            jTFF5ED
                    .putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                            .getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));

            // Uses the static field, so this sets the property on the last-created AEATLVIrpf, not
            // necessarily one owned by this instance.
            lvF5EA
                    .putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                            .getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
            
            jTFF5TOTAL
            .putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                    .getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));

            // The constructor also calls initHelp after this method returns, so help is
            // initialised twice during construction.
            AEATHerramientas.initHelp(this);
        }
        catch (RuntimeException ex)
        {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
        }
    }

    /**
     * Re-applies the help properties only. The fixed texts built in initComponents are not
     * reloaded here.
     */
    public void traducirPanel()
    {
        establecerAyuda();
    }

    /**
     * Creates the toolbar from the "toolbar.colectiva" resource text, linked to this panel and its
     * manager. Any exception is logged and left unhandled, which leaves toolBar null.
     */
    private void initResComponents()
    {
        try
        {
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                    "toolbar.colectiva"), this, mgComponentes);

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.gridheight = 1;
            // REMAINDER makes the toolbar span every column of the three-column grid below it.
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.insets.top = 20;
            constraints.insets.left = 25;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.fill = GridBagConstraints.NONE;
            this.add(toolBar.getToolBar(), constraints);
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Lays out a three-column GridBag grid: column 0 holds descriptive text panes, column 1 holds
     * bordered labels with fixed texts, and column 2 holds the inputs. Each row from 1 to 4
     * repeats that pattern. Each component carries its own gridx and gridy, so the order of the
     * add calls does not decide where a component appears.
     */
    private void initComponents()
    {
        // Configuración general
        setName("Imputación de rentas por la participación en Instituciones " +
                "de Inversión Colectiva constituidas en paraísos fiscales" +
                "@JPanelFREParFiscales");
        // Client properties stored as strings for other code to read. Nothing in this class reads
        // them back.
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "4");
        putClientProperty("indText", "5");
        setLayout(new GridBagLayout());

        GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        // Read-only, non-focusable, transparent pane that acts only as the caption for row 1.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Contribuyente que debe efectuar la imputación");

        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane0.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 1;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 1;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0D;
        constraintsTextpane0.weighty = 0.0D;
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 25;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        add(jTPtextpane0, constraintsTextpane0);

        GridBagConstraints constraintsLabel0 = new GridBagConstraints();
        // Fixed label text shown with a black line border in column 1. It is never changed
        // elsewhere in this class.
        jLBlabel0 = new JLabel("245");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        constraintsLabel0.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel0.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel0.gridheight = 1;
        constraintsLabel0.gridwidth = 1;
        constraintsLabel0.gridx = 1;
        constraintsLabel0.gridy = 1;
        constraintsLabel0.ipadx = 0;
        constraintsLabel0.ipady = 0;
        constraintsLabel0.weightx = 0.0D;
        constraintsLabel0.weighty = 0.0D;
        constraintsLabel0.insets.bottom = 0;
        constraintsLabel0.insets.left = 0;
        constraintsLabel0.insets.right = 0;
        constraintsLabel0.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, constraintsLabel0);

        GridBagConstraints constraintsF5ET = new GridBagConstraints();
        jTFF5ET = new JTextField("");
        jTFF5ET.setName("F5ET");
        // Column count sets the preferred width. With fill NONE the field keeps that width however
        // wide the panel is.
        jTFF5ET.setColumns(12);
        jTFF5ET.setToolTipText("Contribuyente que debe efectuar la imputación");
        jTFF5ET.getAccessibleContext().setAccessibleName(
                "Contribuyente que debe efectuar la imputación");
        jTFF5ET.getAccessibleContext().setAccessibleDescription(
                "Contribuyente que debe efectuar la imputación");

        constraintsF5ET.anchor = java.awt.GridBagConstraints.WEST;
        constraintsF5ET.fill = java.awt.GridBagConstraints.NONE;
        constraintsF5ET.gridheight = 1;
        constraintsF5ET.gridwidth = 1;
        constraintsF5ET.gridx = 2;
        constraintsF5ET.gridy = 1;
        constraintsF5ET.ipadx = 0;
        constraintsF5ET.ipady = 0;
        constraintsF5ET.weightx = 0.0D;
        constraintsF5ET.weighty = 0.0D;
        constraintsF5ET.insets.bottom = 0;
        constraintsF5ET.insets.left = 0;
        constraintsF5ET.insets.right = 0;
        constraintsF5ET.insets.top = 0;
        add(jTFF5ET, constraintsF5ET);

        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Denominación de la Institución de " +
                "Inversión Colectiva");

        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane1.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 2;
        // Extra internal padding widens only the row-2 caption by 20 pixels.
        constraintsTextpane1.ipadx = 20;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0D;
        constraintsTextpane1.weighty = 0.0D;
        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 25;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;
        add(jTPtextpane1, constraintsTextpane1);

        GridBagConstraints constraintsLabel1 = new GridBagConstraints();
        jLBlabel1 = new JLabel("246");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        constraintsLabel1.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel1.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel1.gridheight = 1;
        constraintsLabel1.gridwidth = 1;
        constraintsLabel1.gridx = 1;
        constraintsLabel1.gridy = 2;
        constraintsLabel1.ipadx = 0;
        constraintsLabel1.ipady = 0;
        constraintsLabel1.weightx = 0.0D;
        constraintsLabel1.weighty = 0.0D;
        constraintsLabel1.insets.bottom = 0;
        constraintsLabel1.insets.left = 0;
        constraintsLabel1.insets.right = 0;
        constraintsLabel1.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, constraintsLabel1);

        GridBagConstraints constraintsF5ED = new GridBagConstraints();
        jTFF5ED = new JTextField("");
        jTFF5ED.setName("F5ED");
        // Twice the columns of the other inputs. The right inset of 25 keeps the grid's widest
        // field off the panel edge.
        jTFF5ED.setColumns(24);
        jTFF5ED.setToolTipText("Denominación de la Institución " +
                "de Inversión Colectiva");
        jTFF5ED.getAccessibleContext().setAccessibleName(
                "Denominación de la Institución de Inversión Colectiva");
        jTFF5ED.getAccessibleContext().setAccessibleDescription(
                "Denominación de la Institución de Inversión Colectiva");

        constraintsF5ED.anchor = java.awt.GridBagConstraints.WEST;
        constraintsF5ED.fill = java.awt.GridBagConstraints.NONE;
        constraintsF5ED.gridheight = 1;
        constraintsF5ED.gridwidth = 1;
        constraintsF5ED.gridx = 2;
        constraintsF5ED.gridy = 2;
        constraintsF5ED.ipadx = 0;
        constraintsF5ED.ipady = 0;
        constraintsF5ED.weightx = 0.0D;
        constraintsF5ED.weighty = 0.0D;
        constraintsF5ED.insets.bottom = 0;
        constraintsF5ED.insets.left = 0;
        constraintsF5ED.insets.right = 25;
        constraintsF5ED.insets.top = 0;
        add(jTFF5ED, constraintsF5ED);

        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        // Uses formato 3 where the other captions use 0, so this caption is formatted differently
        // from the rest.
        jTPtextpane4.setFormato(3, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Importe de la imputación");

        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane4.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 0;
        constraintsTextpane4.gridy = 3;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0.0D;
        constraintsTextpane4.weighty = 0.0D;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 25;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4
                .insets.top = 0;
        add(jTPtextpane4, constraintsTextpane4);

        GridBagConstraints constraintsLabel2 = new GridBagConstraints();
        jLBlabel2 = new JLabel("247");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        constraintsLabel2.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel2.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel2.gridheight = 1;
        constraintsLabel2.gridwidth = 1;
        constraintsLabel2.gridx = 1;
        constraintsLabel2.gridy = 3;
        constraintsLabel2.ipadx = 0;
        constraintsLabel2.ipady = 0;
        constraintsLabel2.weightx = 0.0D;
        constraintsLabel2.weighty = 0.0D;
        constraintsLabel2.insets.bottom = 0;
        constraintsLabel2.insets.left = 0;
        constraintsLabel2.insets.right = 0;
        constraintsLabel2.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, constraintsLabel2);

        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Total");

        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane2.anchor = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 4;
        // Only component with a non-zero weightx, so column 0 absorbs all extra horizontal space.
        // For example, if the panel grows 100 pixels wider, the captions column takes all 100.
        constraintsTextpane2.ipadx = 15;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.2D;
        constraintsTextpane2.weighty = 0.0D;
        constraintsTextpane2.insets.bottom = 0;
        // The left inset of 65 indents "Total" 40 pixels further than the other captions, which
        // use 25.
        constraintsTextpane2.insets.left = 65;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 20;
        add(jTPtextpane2, constraintsTextpane2);

        GridBagConstraints constraintsLabel3 = new GridBagConstraints();
        jLBlabel3 = new JLabel("250");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        constraintsLabel3.anchor = java.awt.GridBagConstraints.EAST;
        constraintsLabel3.fill = java.awt.GridBagConstraints.NONE;
        constraintsLabel3.gridheight = 1;
        constraintsLabel3.gridwidth = 1;
        constraintsLabel3.gridx = 1;
        constraintsLabel3.gridy = 4;
        constraintsLabel3.ipadx = 0;
        constraintsLabel3.ipady = 0;
        constraintsLabel3.weightx = 0.0D;
        constraintsLabel3.weighty = 0.0D;
        constraintsLabel3.insets.bottom = 0;
        constraintsLabel3.insets.left = 0;
        constraintsLabel3.insets.right = 0;
        // The same 20-pixel top inset is used by all three row-4 components, so the whole total
        // row shifts down together.
        constraintsLabel3.insets.top = 20;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, constraintsLabel3);

        GridBagConstraints constraintsF5TOTAL = new GridBagConstraints();
        jTFF5TOTAL = new JTextField("");
        jTFF5TOTAL.setName("F5TOTAL");
        jTFF5TOTAL.setColumns(12);
        jTFF5TOTAL.setToolTipText("Importe total de la imputación");
        jTFF5TOTAL.getAccessibleContext().setAccessibleName(
                "Importe total de la imputación");
        jTFF5TOTAL.getAccessibleContext().setAccessibleDescription(
                "Importe total de la imputación");

        constraintsF5TOTAL.anchor = java.awt.GridBagConstraints.WEST;
        constraintsF5TOTAL.fill = java.awt.GridBagConstraints.NONE;
        constraintsF5TOTAL.gridheight = 1;
        constraintsF5TOTAL.gridwidth = 1;
        constraintsF5TOTAL.gridx = 2;
        constraintsF5TOTAL.gridy = 4;
        constraintsF5TOTAL.ipadx = 0;
        constraintsF5TOTAL.ipady = 0;
        constraintsF5TOTAL.weightx = 0.0D;
        constraintsF5TOTAL.weighty = 0.0D;
        constraintsF5TOTAL.insets.bottom = 0;
        constraintsF5TOTAL.insets.left = 0;
        constraintsF5TOTAL.insets.right = 0;
        constraintsF5TOTAL.insets.top = 20;
        add(jTFF5TOTAL, constraintsF5TOTAL);

        GridBagConstraints constraintsF5EA = new GridBagConstraints();
        // Created last but placed at grid row 3, between the F5ED row and the total row. Assigning
        // it replaces the static instance shared by all panels.
        lvF5EA = new AEATLVIrpf(true);
        lvF5EA.setName("F5EA");
        lvF5EA.setColumns(12);
        lvF5EA.setToolTipText("Importe de la imputación");
        lvF5EA.getAccessibleContext().setAccessibleName("Importe de la imputación");
        lvF5EA.getAccessibleContext().setAccessibleDescription("Importe de la imputación");

        constraintsF5EA.anchor = java.awt.GridBagConstraints.WEST;
        constraintsF5EA.fill = java.awt.GridBagConstraints.NONE;
        constraintsF5EA.gridheight = 1;
        constraintsF5EA.gridwidth = 1;
        constraintsF5EA.gridx = 2;
        constraintsF5EA.gridy = 3;
        constraintsF5EA.ipadx = 0;
        constraintsF5EA.ipady = 0;
        constraintsF5EA.weightx = 0.0D;
        constraintsF5EA.weighty = 0.0D;
        constraintsF5EA.insets.bottom = 0;
        constraintsF5EA.insets.left = 0;
        constraintsF5EA.insets.right = 0;
        constraintsF5EA.insets.top = 0;
        add(lvF5EA, constraintsF5EA);

    }

    /**
     * Delegates to the manager.
     */
    public String raiz()
    {
        return mgComponentes.raiz();
    }

    public void restaurarValoresIniciales()
    {
    }

    public void liberaRecursos()
    {
    }

    /**
     * Reloads the current record into the widgets and returns the manager's load result. First it
     * takes the active declaration and calls irDeclaracion with it, so the engine is positioned on
     * that declaration before loading. After loading it refreshes the toolbar counter, the
     * has-data flag and the count from cambiaBotones, whose return value is ignored.
     */
    public boolean cargar() throws Exception
    {
        FuncionesRenta fr = new FuncionesRenta();
        int uno = 1;

        Declarantes tipoDeclaracionOriginal;
        tipoDeclaracionOriginal = fr.cualDeclaracion();
        int valorEstado = 255;
        // Re-selects the declaration just read, so the later engine calls act on it.
        fr.irDeclaracion(tipoDeclaracionOriginal);
        // Fuera de la unidad familiar, el campo F5ED pasa al estado 255
        if (!tipoDeclaracionOriginal.equals(Declarantes.UnidadFamiliar))
        {
            // Applies only when the active declaration is anything other than UnidadFamiliar, and
            // always before mgComponentes.cargar runs.
            Aplicacion.getMotor().establecerEstado("F5ED", valorEstado);
        }

        boolean error = mgComponentes.cargar();

        /* -------- Se actualiza el contador de registros -------- */
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        // Updates the panel's has-data flag through setTieneDatos; the returned boolean is not
        // used here.
        tieneContenido();
        cambiaBotones();
        return error;
    }

    /**
     * Sends focus to F5ED on row 2 rather than to F5ET on row 1.
     */
    public void setInitialFocus()
    {
        jTFF5ED.requestFocus();
    }

    /**
     * Moves the cursor back and always reloads, even when the move returned -1. Returns true only
     * when the cursor value differs from -1, and only then calls cambiaBotones a second time.
     */
    public boolean retroceder() throws Exception
    {
        boolean error = false;
        int cursor = 0;

        cursor = mgComponentes.retroceder();
        cargar();
        if (cursor != -1)
        {
            error = true;
            cambiaBotones();
        }

        return error;
    }

    /**
     * Same sequence as retroceder but moving forward: the value returned by avanzar decides the
     * result, and cargar runs in every case.
     */
    public boolean avanzar() throws Exception
    {
        int cursor;
        boolean error = false;
        // ir al siguiente registro
        cursor = mgComponentes.avanzar();
        // mostrarlo
        cargar();
        if (cursor != -1)
        {
            error = true;
            cambiaBotones();
        }
        return error;
    }

    /**
     * Deletes the current record after user confirmation. Returns false without touching data when
     * the panel has no root pane or the user does not confirm. If the INDICE_F5 value cannot be
     * parsed as an int, the NumberFormatException propagates before anything is deleted.
     */
    public boolean borrar() throws Exception
    {
        boolean error;

        FuncionesRenta fr = new FuncionesRenta();
        Declarantes tipoDeclaracionOriginal;
        long numRegistroF5 = 0;
        String indActivo = "INDICE_F5";
        String tablaF5DatosGenerales = "FREPARFISCAL";
        int valorCampoMovIdet;

        // getRootPane is null while the panel is outside any window, so no dialog can be shown and
        // nothing is deleted.
        if (this.getRootPane() != null)
        {
            CalculosF5 calculosF5 = new CalculosF5();
            // Deletion goes ahead only when the DEC004 dialog returns 0.
            if (new JMensajesProperties("DEC004").muestraMensaje() == 0)
            {
                // Leo los datos iniciales antes de borrar
                tipoDeclaracionOriginal = fr.cualDeclaracion();
                // The declaration and index value are read before the delete, because they are
                // needed afterwards to find the matching record in the family unit.
                valorCampoMovIdet = Integer
                        .parseInt(Aplicacion.getMotor().obtenerPartidaString(indActivo));

                error = mgComponentes.borrar();

                // En declaración conjunta se borra también el registro
                // correspondiente de la unidad familiar
                if (FuncionesRenta.isBConjunta())
                {
                    tablaF5DatosGenerales = "FREPARFISCAL";
                    // Saves the active key while still in the original declaration, so the engine
                    // can be moved back to it after switching declarations.
                    numRegistroF5 = Aplicacion.getMotor().obtenerClaveActiva(
                            tablaF5DatosGenerales);

                    fr.irDeclaracion(Declarantes.UnidadFamiliar);
                    // Positions the table on the record whose INDICE_F5 equals the value saved
                    // before the first delete. If that call returns false, the family-unit delete
                    // is skipped and error keeps the first delete's result.
                    if ((Boolean) Aplicacion
                            .getMotor()
                            .ejecutarFuncion(
                                    "colocaMotorDeTablaEnPosicion",
                                    new Object[]
                                    { tablaF5DatosGenerales, indActivo,
                                            String.valueOf(valorCampoMovIdet) }))
                    {
                        // Overwrites error, so in this branch the method reports the family-unit
                        // delete's result, not the first one.
                        error = mgComponentes.borrar();
                    }

                    // Se vuelve a la declaración y al registro iniciales
                    fr.irDeclaracion(tipoDeclaracionOriginal);

                    // Restores the original record position, which must come after irDeclaracion
                    // has switched back to the original declaration.
                    Aplicacion.getMotor().move(tablaF5DatosGenerales, numRegistroF5);
                }

                // The F5 calculations are rerun before reloading, so cargar displays the
                // recalculated state after the delete.
                calculosF5.calculosF5("true");
                cargar();
                cambiaBotones();
            }
            else
            {
                error = false;
            }
        }
        else
        {
            error = false;
        }
        return error;
    }

    public void nueva() throws Exception
    {
        FuncionesRenta fr = new FuncionesRenta();
        // Does nothing at all while the active declaration is UnidadFamiliar. Otherwise a record
        // is added only when hay(1) returns true, but the reload and focus steps run in every
        // case.
        if (!fr.cualDeclaracion().equals(Declarantes.UnidadFamiliar))
        {
            if (mgComponentes.hay(1))
            {
                mgComponentes.nueva();
            }

            cargar();
            cambiaBotones();

            setInitialFocus();
        }

    }

    /**
     * Returns the manager's record count. No widget state is changed here, and the callers in this
     * class ignore the value.
     */
    public int cambiaBotones() throws ExceptionMotor
    {
        return mgComponentes.cuantas();
    }

    /**
     * Jumps to the given cursor, reloads, and returns the manager's own result unchanged.
     */
    public boolean irA(int cursor) throws Exception
    {
        boolean error = mgComponentes.irA(cursor);
        cargar();
        return error;
    }

    /**
     * Goes to the first record and reloads. Returns true when primera returned anything other than
     * -1.
     */
    public boolean primera() throws Exception
    {
        boolean error = false;
        int cursor = 0;

        cursor = mgComponentes.primera();
        cargar();
        if (cursor != -1)
        {
            error = true;
        }
        return error;
    }

    /**
     * Mirror of primera for the last record, with the same -1 test deciding the result.
     */
    public boolean ultima() throws Exception
    {
        boolean error = false;
        int cursor = 0;

        cursor = mgComponentes.ultima();
        cargar();
        if (cursor != -1)
        {
            error = true;
        }
        return error;
    }

    /**
     * Reports the manager's error flag; the panel keeps no error state of its own.
     */
    public boolean getError()
    {
        return mgComponentes.getError();
    }

    /**
     * Copies the manager's content check into the inherited flag, then returns that flag as read
     * back through isTieneDatos.
     */
    public boolean tieneContenido() {
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}


    /**
     * Returns the shared static field, which is the component from the most recently constructed
     * panel, or null if no panel has been built yet.
     */
    public static AEATLanzaVentana getLvF5EA()
    {
        return lvF5EA;
    }
}
