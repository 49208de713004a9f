/*
 * Swing panel for the Ceuta or Melilla deduction: it shows the total in box [798] and, beside it,
 * its state and regional halves in the DED7E and DED7A fields, all laid out on a GridBagLayout.
 * The constructor builds every component first and then attaches context help to the T798 field,
 * and traducirPanel repeats that help step. When the panel is loaded, cargar asks the rules engine
 * which declarant is active and writes one of two state codes for T798 on that declarant's engine.
 * It then delegates loading to the component list and refreshes the panel's has-data flag from
 * that same list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

/**
 * Panel del anexo A para la imputación de la "Deducción por rentas obtenidas en Ceuta o Melilla".
 */
public final class JPanelAnxAOtrasCeutaMel extends JPanelRenta implements AEATcontenedores
{
    /**
     * Fixed serial version for this serializable Swing component, so serialized instances stay
     * compatible while the class is unchanged.
     */
    private static final long serialVersionUID = 8396892477628981524L;
    /**
     * La lista de componentes del panel.
     */
    private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
    /**
     * Read-only heading on row 0, spanning grid columns 0 to 2, to the left of box label 798 and
     * the T798 field.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTP;
    /**
     * Read-only caption in column 0 that spans grid rows 1 and 2, so one caption covers both the
     * state and the regional line.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    /**
     * Two-segment pane: segment 0 holds the "Parte estatal" caption and segment 1 the formula
     * text, and each segment gets its own setFormato call.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane2;
    /**
     * Same two-segment layout as jTPtextpane2, placed one row lower for the regional half.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane3;
    /**
     * Box number 798 shown in a bordered label just left of the T798 field.
     */
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    /**
     * Declared with the AEATLanzaVentana type but built as AEATLVIrpf; its component name "T798"
     * is the same key that cargar passes to establecerEstado, and establecerAyuda attaches the
     * help topic to it.
     */
    private es.selbezo.pare.componentes.AEATLanzaVentana lvT798;
    /**
     * State half of the deduction, named DED7E, on grid row 1 in column 4.
     */
    private javax.swing.JTextField jTFDED7E;
    /**
     * Regional half of the deduction, named DED7A, on grid row 2 in column 4.
     */
    private javax.swing.JTextField jTFDED7A;
    /**
     * Empty, read-only filler pane in column 1 across rows 1 and 2, between the caption and the
     * formula panes.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    /**
     * Construye un JPanelAnxAOtrasCeutaMel invocando
     * el método initComponents, que crea todos los componentes.
     * Por último, establece la ayuda del panel.
     */
    public JPanelAnxAOtrasCeutaMel()
    {
        // initComponents must run first, because establecerAyuda dereferences lvT798; if the order
        // were swapped, the resulting NullPointerException would be caught and logged there, and
        // no help would be set.
        initComponents();
        establecerAyuda();
    }
    /**
     * Establece la ayuda sensible al contexto.
     */
    public void establecerAyuda()
    {
        // Any RuntimeException from the help lookup or from initHelp is logged rather than thrown,
        // so building or translating the panel still finishes, just without the help topic.
        try
        {
            // The help topic is attached only to the T798 field, as the client property
            // "HELPTOPIC"; initHelp is then called on the whole panel.
            lvT798.putClientProperty("HELPTOPIC", 
                Aplicacion.getmResourceAyuda().getString("deduccinporrentasobtenidasenceutaymelillacumplimentacinart684ley"));
            AEATHerramientas.initHelp(this);
        }
        catch(RuntimeException e)
        {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
     */
    public void traducirPanel()
    {
        // Translating only reapplies help: the topic string is read again from the help resource,
        // and the panel's fixed texts are not changed here.
        establecerAyuda();
    }
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        // A single variable is reused, but each component gets a new GridBagConstraints instance,
        // so settings made for one component never carry over to the next.
        java.awt.GridBagConstraints gridBagConstraints;
        // The name and the client properties below are plain strings stored on the panel for other
        // code to read. The grid built here uses columns 0 to 4 and rows 0 to 2.
        setName("JPanelAnxAOtrasCeutaMel@JPanelAnxAOtrasCeutaMel");
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "3");
        putClientProperty("indText", "5");
        // The border is created with an empty title and then titled through the same object after
        // setBorder, so the panel shows that title.
        javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder("");
        setBorder(titledBorder);
        titledBorder.setTitle("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla");
        // Grid layout: row 0 holds the heading (columns 0 to 2), label 798 and T798. Rows 1 and 2
        // hold the caption (column 0) and the filler (column 1), which both span two rows, the
        // formula panes (column 2), labels 712 and 713 (column 3), and DED7E and DED7A (column 4).
        this.setLayout(new java.awt.GridBagLayout());
        jTP = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTP.setFormato(0,false,true,false,false);
        jTP.setName(""); // NOI18N
        jTP.setText("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla"); // NOI18N
        jTP.setEditable(false);
        jTP.setFocusCycleRoot(false);
        jTP.setFocusable(false);
        jTP.setRequestFocusEnabled(false);
        jTP.setOpaque(false);
        jTP.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A bottom inset of 20 separates row 0 from the split rows; label0 and lvT798 use the same
        // inset so every cell of row 0 lines up.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTP, gridBagConstraints);
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(3,false,true,false,false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // gridheight 2 lets the caption cover both the state row and the regional row.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only component with a non-zero weightx, so all extra horizontal space when
        // the panel is resized goes to column 0.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);
        // Built with the name "textpane2" and a segment count of 2; setText and setFormato then
        // address segments 0 and 1 by index.
        jTPtextpane2 = new es.selbezo.pare.componentes.AEATJTextPane("textpane2", 2);
        jTPtextpane2.setText(0, "Parte estatal:"); // NOI18N
        jTPtextpane2.setFormato(0, 3,false,false,false,false );
        jTPtextpane2.setText(1, "el 50 por 100 de [798]"); // NOI18N
        jTPtextpane2.setFormato(1, 0,false,true,false,false );
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);
        jTPtextpane3 = new es.selbezo.pare.componentes.AEATJTextPane("textpane3", 2);
        jTPtextpane3.setText(0, "Parte auton\u00f3mica:"); // NOI18N
        jTPtextpane3.setFormato(0, 3,false,false,false,false );
        jTPtextpane3.setText(1, "el 50 por 100 de [798]"); // NOI18N
        jTPtextpane3.setFormato(1, 0,false,true,false,false );
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        // An internal padding of 20 makes this pane at least 20 pixels wider than its preferred
        // size, which widens column 2 for both formula panes.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);
        // Box numbers 798, 712 and 713 sit in column 3, anchored EAST with a black line border, so
        // each number sits right against the field it labels.
        jLBlabel0 = new javax.swing.JLabel("798");
        jLBlabel0.setName("label0"); // NOI18N
        jLBlabel0.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black) ); // NOI18N
        add(jLBlabel0, gridBagConstraints);
        jLBlabel1 = new javax.swing.JLabel("712");
        jLBlabel1.setName("label1"); // NOI18N
        jLBlabel1.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black) ); // NOI18N
        add(jLBlabel1, gridBagConstraints);
        jLBlabel2 = new javax.swing.JLabel("713");
        jLBlabel2.setName("label2"); // NOI18N
        jLBlabel2.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black) ); // NOI18N
        add(jLBlabel2, gridBagConstraints);
        // The argument true is passed to the AEATLVIrpf constructor; the resulting component is
        // stored in the AEATLanzaVentana-typed field.
        lvT798 = new es.selbezo.pare.componentes.AEATLVIrpf( true );
        lvT798.setName("T798"); // NOI18N
        // T798, DED7E and DED7A all get 12 columns, so the three amount fields in column 4 have
        // the same width.
        lvT798.setColumns(12);
        lvT798.setToolTipText("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla");
        lvT798.getAccessibleContext().setAccessibleName("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla"); // NOI18N
        lvT798.getAccessibleContext().setAccessibleDescription("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(lvT798, gridBagConstraints);
        // Starts with no text; cargar does not set a value here itself but delegates to
        // mlComponentes.cargar.
        jTFDED7E = new javax.swing.JTextField("");
        jTFDED7E.setName("DED7E"); // NOI18N
        jTFDED7E.setColumns(12);
        jTFDED7E.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal. El 50 por 100 de [798]");
        jTFDED7E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal. El 50 por 100 de [798]"); // NOI18N
        jTFDED7E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal. El 50 por 100 de [798]"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFDED7E, gridBagConstraints);
        // Mirrors DED7E one row lower, with its own name and description.
        jTFDED7A = new javax.swing.JTextField("");
        jTFDED7A.setName("DED7A"); // NOI18N
        jTFDED7A.setColumns(12);
        jTFDED7A.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica. El 50 por 100 de [798]");
        jTFDED7A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica. El 50 por 100 de [798]"); // NOI18N
        jTFDED7A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica. El 50 por 100 de [798]"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFDED7A, gridBagConstraints);
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // fill BOTH plus gridheight 2 stretch this empty pane over the whole two-row block of
        // column 1.
        jTPtextpane4.setFormato(0,false,false,false,true);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText(""); // NOI18N
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);
    }//GEN-END:initComponents
    // </editor-fold>
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    public boolean cargar()
    {
    	// Stays null if cualDeclaracion throws, because the exception is only logged; null is then
    	// passed to irDeclaracion, and none of the three branches below match it.
    	Declarantes declarante = null;
    	// The cast sits outside the try, so if the engine returns an interface that is not a
    	// FuncionesRenta, the ClassCastException propagates out of cargar.
    	FuncionesRenta funcionesRenta = (FuncionesRenta)(Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo());
    	try
    	{
    		declarante = funcionesRenta.cualDeclaracion();
    	}
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        IMotor motor = funcionesRenta.irDeclaracion(declarante);
    	// HIJREN is read once from the current declarant's engine and used only by the two child
    	// branches.
    	String sHijRen = motor.obtenerPartidaString("HIJREN");  
    	// Declarants other than Conyuge, Hijo1 and Hijo2 (including null) leave the T798 state as
    	// it is.
    	if (declarante == Declarantes.Conyuge)
    	{
    		// Boolean.parseBoolean yields true only for "true" in any letter case; any other text,
    		// or null, gives false.
    		boolean indicadorv = Boolean.parseBoolean(motor.obtenerPartidaString("INDV"));
    		boolean casado = Boolean.parseBoolean(motor.obtenerPartidaString("CASADO"));
    		// Example: INDV "false" with CASADO "true" sets 255; INDV "true", or CASADO "false",
    		// sets 254.
    		if ((!indicadorv) && (casado))
    		{
    			motor.establecerEstado("T798", 255);
    		}
    		else
    		{
    			motor.establecerEstado("T798", 254);
    		}
    	}
    	else if (declarante == Declarantes.Hijo1)
    	{
    		// Example: HIJREN "1" or "2" sets 255 for the first child; "0" or any other value sets
    		// 254.
    		if ((sHijRen.equals("1")) || (sHijRen.equals("2")))
    		{
    			motor.establecerEstado("T798", 255);
    		}
    		else
    		{
    			motor.establecerEstado("T798", 254);
    		}
    	}
    	else if (declarante == Declarantes.Hijo2)
    	{
    		// Only HIJREN "2" sets 255 for the second child, so "1" enables the first child alone
    		// and "2" enables both.
    		if (sHijRen.equals("2"))
    		{
    			motor.establecerEstado("T798", 255);
    		}
    		else
    		{
    			motor.establecerEstado("T798", 254);
    		}
    	}
        // Runs after the T798 state has been written to the declarant's engine; its result becomes
        // the return value of cargar.
        boolean retorno= mlComponentes.cargar();
        // Called only for its side effect of refreshing the has-data flag; its return value is
        // ignored.
        tieneContenido();
        return retorno;
    }
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    public void setInitialFocus(){}
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
     */
    public void restaurarValoresIniciales(){}
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
     */
    public void liberaRecursos(){}
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
     */
    public String raiz(){return mlComponentes.raiz();}
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    public boolean getError(){return mlComponentes.getError();}
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido()
    {
        // Stores the list's answer through setTieneDatos and then returns the stored flag, so the
        // two always agree right after this call.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
