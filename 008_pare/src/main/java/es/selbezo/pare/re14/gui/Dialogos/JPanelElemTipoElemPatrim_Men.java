/*
 * Builds a Swing panel where five mutually exclusive radio buttons pick a kind of asset not tied
 * to economic activity, with a key combo and a cadastral reference field on the row under the
 * first option. The constructor lays out the widgets with initComponents, then rellenaCombo fills
 * the key combo once from the local CLAVSITE table over a connection it opens and closes itself.
 * The five buttons share one ButtonGroup, which callers reach through getButtonGroup, and
 * setInitialFocus puts focus on the first option. The panel's client properties are stored as
 * strings for whatever code reads them by key.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.awt.GridBagConstraints;
import java.sql.ResultSet;

import javax.swing.ButtonGroup;

/**
 * Panel whose widgets are plain fields created in initComponents; its only data source is the
 * local database read in rellenaCombo.
 */
public class JPanelElemTipoElemPatrim_Men extends javax.swing.JPanel {
    
    /**
     * Fixed stream identifier, needed because JPanel is Serializable; changing it makes earlier
     * serialized forms of this panel unreadable.
     */
    private static final long serialVersionUID = 6747551166403367010L;

    //Acceso a BBDD local
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    
    /**
     * Holds all five radio buttons, so selecting one clears the others; the combo and text field
     * are not part of it.
     */
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JRadioButton jRBRB11;  
    private JTextPaneRaya jTPtextpane0;  
    /**
     * Raw-typed combo whose items are ObjetoCombo entries: one blank entry first, then one per
     * CLAVSITE row.
     */
    private javax.swing.JComboBox jCBCLAVE21;  
    private JTextPaneRaya jTPtextpane1;  
    /**
     * Free-text field sized at 20 columns, spanning grid columns 3 and 4 of row 1.
     */
    private javax.swing.JTextField jTFREFERENCIA21;  
    private javax.swing.JRadioButton jRBRB21;  
    /**
     * Second line of text for option 4, placed on its own row beneath that button.
     */
    private JTextPaneRaya jTPtextpane4;  
    private javax.swing.JRadioButton jRBRB31;  
    private javax.swing.JRadioButton jRBRB41;  
    private javax.swing.JRadioButton jRBRB51;  

    /**
     * Creates new form JPanelElemTipoElemPatrim_Men
     */
    public JPanelElemTipoElemPatrim_Men() {
        // The widgets must exist before rellenaCombo runs, because it reads and fills jCBCLAVE21;
        // reversing these calls would reach a null combo.
        initComponents();
        // Drops the object made by the field initializer: rellenaCombo only connects, and so only
        // loads rows, when mAccesoLocal is null, so without this line bContinuar would stay false
        // and the combo would stay empty.
        mAccesoLocal = null;
        rellenaCombo();
        // Static call made after the panel is complete, so whatever it stores belongs to
        // AEATHerramientas rather than to this panel.
        AEATHerramientas.setmIndComponente(0); 
    }

    /**
     * Creates every widget, adds the five radio buttons to buttonGroup and places each widget on a
     * GridBagLayout with fully explicit constraints; every weight is 0, so the grid keeps its
     * preferred size and GridBagLayout centres it when the panel is larger.
     */
    public final void initComponents() {
        // Created first because each radio button is added to it as soon as that button is built.
        buttonGroup = new javax.swing.ButtonGroup();
        // The leading @ is part of the name, so any lookup by getName must include it.
        setName("@JPanelElem_TipoElemPatrim");
        // Layout and listener settings stored as strings under fixed keys; nothing in this class
        // reads them back.
        putClientProperty("tamx","5");
        putClientProperty("tamy","7");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("indLabel","0");
        putClientProperty("indText","4");
        // Border is created with an empty title and titled afterwards, framing all rows under one
        // caption.
        javax.swing.border.TitledBorder tborder = new javax.swing.border.TitledBorder("");
        setBorder(tborder);
        tborder.setTitle("Elementos NO AFECTOS a actividades económicas");
        // Grid used below: row 0 option 1; row 1 the Clave caption, combo, reference caption and
        // field; row 2 option 2; rows 4 to 7 option 3, option 4, its second text line and option
        // 5. Each option row spans all five columns.
        setLayout(new java.awt.GridBagLayout());
        //RB11
        GridBagConstraints gridBagConstraintsRB11 = new java.awt.GridBagConstraints();
        jRBRB11 = new javax.swing.JRadioButton("1.- Inmuebles y derechos reales sobre bienes inmuebles");
        jRBRB11.setName("RB11");
        jRBRB11.setOpaque(false);
        buttonGroup.add(jRBRB11);
        // Only the first option is made a focus cycle root and given explicit focus settings; the
        // other buttons keep Swing defaults.
        jRBRB11.setFocusCycleRoot(true);
        jRBRB11.setFocusable(true);
        jRBRB11.setRequestFocusEnabled(true);
        jRBRB11.setToolTipText("1.- Inmuebles y derechos reales sobre bienes inmuebles");
        jRBRB11.getAccessibleContext().setAccessibleName("1.- Inmuebles y derechos reales sobre bienes inmuebles");
        jRBRB11.getAccessibleContext().setAccessibleDescription("1.- Inmuebles y derechos reales sobre bienes inmuebles");
        gridBagConstraintsRB11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsRB11.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsRB11.gridheight = 1;
        gridBagConstraintsRB11.gridwidth = 5;
        gridBagConstraintsRB11.gridx = 0;
        gridBagConstraintsRB11.gridy = 0;
        gridBagConstraintsRB11.ipadx = 0;
        gridBagConstraintsRB11.ipady = 0;
        gridBagConstraintsRB11.weightx = 0;
        gridBagConstraintsRB11.weighty = 0;
        gridBagConstraintsRB11.insets.bottom = 0;
        gridBagConstraintsRB11.insets.left = 0;
        gridBagConstraintsRB11.insets.right = 0;
        gridBagConstraintsRB11.insets.top = 0;
        add(jRBRB11, gridBagConstraintsRB11);
        //textpane0
        GridBagConstraints gridBagConstraintstextpane0 = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Clave");  
        // Caption only: not editable and not focusable, so keyboard focus traversal skips it.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraintstextpane0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintstextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraintstextpane0.gridheight = 1;
        gridBagConstraintstextpane0.gridwidth = 1;
        gridBagConstraintstextpane0.gridx = 0;
        gridBagConstraintstextpane0.gridy = 1;
        gridBagConstraintstextpane0.ipadx = 0;
        gridBagConstraintstextpane0.ipady = 0;
        gridBagConstraintstextpane0.weightx = 0;
        gridBagConstraintstextpane0.weighty = 0;
        gridBagConstraintstextpane0.insets.bottom = 0;
        // Left inset of 60 indents the Clave caption, so row 1 sits visibly under option 1.
        gridBagConstraintstextpane0.insets.left = 60;
        gridBagConstraintstextpane0.insets.right = 10;
        gridBagConstraintstextpane0.insets.top = 0;
        add(jTPtextpane0, gridBagConstraintstextpane0);
        //CLAVE21
        GridBagConstraints gridBagConstraintsCLAVE21 = new java.awt.GridBagConstraints();
        // Left empty here; rellenaCombo fills it after initComponents returns.
        jCBCLAVE21 = new javax.swing.JComboBox<>();
        jCBCLAVE21.setName("CLAVE21");
        jCBCLAVE21.setToolTipText("Clave");
        jCBCLAVE21.getAccessibleContext().setAccessibleName("Clave");
        jCBCLAVE21.getAccessibleContext().setAccessibleDescription("Clave");
        // Anchored EAST toward the reference caption and widened by 10 pixels of internal padding
        // through ipadx.
        gridBagConstraintsCLAVE21.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraintsCLAVE21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsCLAVE21.gridheight = 1;
        gridBagConstraintsCLAVE21.gridwidth = 1;
        gridBagConstraintsCLAVE21.gridx = 1;
        gridBagConstraintsCLAVE21.gridy = 1;
        gridBagConstraintsCLAVE21.ipadx = 10;
        gridBagConstraintsCLAVE21.ipady = 0;
        gridBagConstraintsCLAVE21.weightx = 0;
        gridBagConstraintsCLAVE21.weighty = 0;
        gridBagConstraintsCLAVE21.insets.bottom = 0;
        gridBagConstraintsCLAVE21.insets.left = 0;
        gridBagConstraintsCLAVE21.insets.right = 0;
        gridBagConstraintsCLAVE21.insets.top = 0;
        add(jCBCLAVE21, gridBagConstraintsCLAVE21);
        //textpane1
        GridBagConstraints gridBagConstraintstextpane1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Referencia Catastral (*)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraintstextpane1.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill stretches the caption to its cell width, which matters only if the
        // column becomes wider than the text.
        gridBagConstraintstextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraintstextpane1.gridheight = 1;
        gridBagConstraintstextpane1.gridwidth = 1;
        gridBagConstraintstextpane1.gridx = 2;
        gridBagConstraintstextpane1.gridy = 1;
        gridBagConstraintstextpane1.ipadx = 0;
        gridBagConstraintstextpane1.ipady = 0;
        gridBagConstraintstextpane1.weightx = 0;
        gridBagConstraintstextpane1.weighty = 0;
        gridBagConstraintstextpane1.insets.bottom = 0;
        gridBagConstraintstextpane1.insets.left = 10;
        // Right inset of 50 leaves a gap before the reference field in column 3.
        gridBagConstraintstextpane1.insets.right = 50;
        gridBagConstraintstextpane1.insets.top = 0;
        add(jTPtextpane1, gridBagConstraintstextpane1);
        //REFERENCIA21
        GridBagConstraints gridBagConstraintsREFERENCIA21 = new java.awt.GridBagConstraints();
        jTFREFERENCIA21 = new javax.swing.JTextField("");
        jTFREFERENCIA21.setName("REFERENCIA21");
        jTFREFERENCIA21.setColumns(20);
        jTFREFERENCIA21.setToolTipText("Referencia Catastral (*)");
        jTFREFERENCIA21.getAccessibleContext().setAccessibleName("Referencia Catastral (*)");
        jTFREFERENCIA21.getAccessibleContext().setAccessibleDescription("Referencia Catastral (*)");
        gridBagConstraintsREFERENCIA21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsREFERENCIA21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsREFERENCIA21.gridheight = 1;
        // Covers columns 3 and 4, so row 1 uses the same five columns as the option rows.
        gridBagConstraintsREFERENCIA21.gridwidth = 2;
        gridBagConstraintsREFERENCIA21.gridx = 3;
        gridBagConstraintsREFERENCIA21.gridy = 1;
        gridBagConstraintsREFERENCIA21.ipadx = 0;
        gridBagConstraintsREFERENCIA21.ipady = 0;
        gridBagConstraintsREFERENCIA21.weightx = 0;
        gridBagConstraintsREFERENCIA21.weighty = 0;
        gridBagConstraintsREFERENCIA21.insets.bottom = 0;
        gridBagConstraintsREFERENCIA21.insets.left = 0;
        gridBagConstraintsREFERENCIA21.insets.right = 0;
        gridBagConstraintsREFERENCIA21.insets.top = 0;
        add(jTFREFERENCIA21, gridBagConstraintsREFERENCIA21);
        //RB21
        GridBagConstraints gridBagConstraintsRB21 = new java.awt.GridBagConstraints();
        jRBRB21 = new javax.swing.JRadioButton("2.- Otros derechos sobre bienes inmuebles y valores de las entidades del art. 108 de la Ley 24/1988");
        jRBRB21.setName("RB21");
        jRBRB21.setOpaque(false);
        buttonGroup.add(jRBRB21);
        // Tooltip, accessible name and accessible description all repeat the button text, so
        // assistive tools announce the wording that is shown.
        jRBRB21.setToolTipText("2.- Otros derechos sobre bienes inmuebles y valores de las entidades del art. 108 de la Ley 24/1988");
        jRBRB21.getAccessibleContext().setAccessibleName("2.- Otros derechos sobre bienes inmuebles y valores de las entidades del art. 108 de la Ley 24/1988");
        jRBRB21.getAccessibleContext().setAccessibleDescription("2.- Otros derechos sobre bienes inmuebles y valores de las entidades del art. 108 de la Ley 24/1988");
        gridBagConstraintsRB21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsRB21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsRB21.gridheight = 1;
        gridBagConstraintsRB21.gridwidth = 5;
        gridBagConstraintsRB21.gridx = 0;
        gridBagConstraintsRB21.gridy = 2;
        gridBagConstraintsRB21.ipadx = 0;
        gridBagConstraintsRB21.ipady = 0;
        gridBagConstraintsRB21.weightx = 0;
        gridBagConstraintsRB21.weighty = 0;
        gridBagConstraintsRB21.insets.bottom = 0;
        gridBagConstraintsRB21.insets.left = 0;
        gridBagConstraintsRB21.insets.right = 0;
        gridBagConstraintsRB21.insets.top = 0;
        add(jRBRB21, gridBagConstraintsRB21);
        //RB31
        GridBagConstraints gridBagConstraintsRB31 = new java.awt.GridBagConstraints();
        jRBRB31 = new javax.swing.JRadioButton("3.- Acciones no admitidas a negociación en mercados regulados de valores definidos en la Directiva 2004/39/CE");
        jRBRB31.setName("RB31");
        jRBRB31.setOpaque(false);
        buttonGroup.add(jRBRB31);
        jRBRB31.setToolTipText("3.- Acciones no admitidas a negociación en mercados regulados de valores definidos en la Directiva 2004/39/CE");
        jRBRB31.getAccessibleContext().setAccessibleName("3.- Acciones no admitidas a negociación en mercados regulados de valores definidos en la Directiva 2004/39/CE");
        jRBRB31.getAccessibleContext().setAccessibleDescription("3.- Acciones no admitidas a negociación en mercados regulados de valores definidos en la Directiva 2004/39/CE");
        gridBagConstraintsRB31.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsRB31.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsRB31.gridheight = 1;
        gridBagConstraintsRB31.gridwidth = 5;
        gridBagConstraintsRB31.gridx = 0;
        // gridy jumps from 2 to 4; row 3 holds no component, so GridBagLayout gives it zero height
        // and the jump leaves no visible gap.
        gridBagConstraintsRB31.gridy = 4;
        gridBagConstraintsRB31.ipadx = 0;
        gridBagConstraintsRB31.ipady = 0;
        gridBagConstraintsRB31.weightx = 0;
        gridBagConstraintsRB31.weighty = 0;
        gridBagConstraintsRB31.insets.bottom = 0;
        gridBagConstraintsRB31.insets.left = 0;
        gridBagConstraintsRB31.insets.right = 0;
        gridBagConstraintsRB31.insets.top = 0;
        add(jRBRB31, gridBagConstraintsRB31);
        //RB41
        GridBagConstraints gridBagConstraintsRB41 = new java.awt.GridBagConstraints();
        jRBRB41 = new javax.swing.JRadioButton("4.-Acciones admitidas a negociación en los mercados citados en el punto anterior ");
        jRBRB41.setName("RB41");
        jRBRB41.setOpaque(false);
        buttonGroup.add(jRBRB41);
        jRBRB41.setToolTipText("4.-Acciones admitidas a negociación en los mercados citados en el punto anterior ");
        jRBRB41.getAccessibleContext().setAccessibleName("4.-Acciones admitidas a negociación en los mercados citados en el punto anterior ");
        jRBRB41.getAccessibleContext().setAccessibleDescription("4.-Acciones admitidas a negociación en los mercados citados en el punto anterior ");
        gridBagConstraintsRB41.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsRB41.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsRB41.gridheight = 1;
        gridBagConstraintsRB41.gridwidth = 5;
        gridBagConstraintsRB41.gridx = 0;
        gridBagConstraintsRB41.gridy = 5;
        gridBagConstraintsRB41.ipadx = 0;
        gridBagConstraintsRB41.ipady = 0;
        gridBagConstraintsRB41.weightx = 0;
        gridBagConstraintsRB41.weighty = 0;
        gridBagConstraintsRB41.insets.bottom = 0;
        gridBagConstraintsRB41.insets.left = 0;
        gridBagConstraintsRB41.insets.right = 0;
        gridBagConstraintsRB41.insets.top = 0;
        add(jRBRB41, gridBagConstraintsRB41);
        //textpane4
        GridBagConstraints gridBagConstraintstextpane4 = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("(transmisiones realizadas fuera de ellos u operaciones a plazos)");  
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraintstextpane4.anchor = java.awt.GridBagConstraints.WEST;
        // Unlike the Clave and reference captions, this one uses no fill and keeps its preferred
        // width inside its five-column span.
        gridBagConstraintstextpane4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintstextpane4.gridheight = 1;
        gridBagConstraintstextpane4.gridwidth = 5;
        gridBagConstraintstextpane4.gridx = 0;
        gridBagConstraintstextpane4.gridy = 6;
        gridBagConstraintstextpane4.ipadx = 0;
        gridBagConstraintstextpane4.ipady = 0;
        gridBagConstraintstextpane4.weightx = 0;
        gridBagConstraintstextpane4.weighty = 0;
        gridBagConstraintstextpane4.insets.bottom = 0;
        // Left inset of 30 indents this text under option 4, and the top inset of -5 pulls it 5
        // pixels up toward that button so both read as one entry.
        gridBagConstraintstextpane4.insets.left = 30;
        gridBagConstraintstextpane4.insets.right = 10;
        gridBagConstraintstextpane4.insets.top = -5;
        add(jTPtextpane4, gridBagConstraintstextpane4);
        //RB51
        GridBagConstraints gridBagConstraintsRB51 = new java.awt.GridBagConstraints();
        jRBRB51 = new javax.swing.JRadioButton("5.- Otros elementos patrimoniales no afectos a actividades económicas");
        jRBRB51.setName("RB51");
        jRBRB51.setOpaque(false);
        buttonGroup.add(jRBRB51);
        jRBRB51.setToolTipText("5.- Otros elementos patrimoniales no afectos a actividades económicas");
        jRBRB51.getAccessibleContext().setAccessibleName("5.- Otros elementos patrimoniales no afectos a actividades económicas");
        jRBRB51.getAccessibleContext().setAccessibleDescription("5.- Otros elementos patrimoniales no afectos a actividades económicas");
        gridBagConstraintsRB51.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsRB51.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsRB51.gridheight = 1;
        gridBagConstraintsRB51.gridwidth = 5;
        gridBagConstraintsRB51.gridx = 0;
        // Row 7 is the highest gridy used, so this is the bottom row.
        gridBagConstraintsRB51.gridy = 7;
        gridBagConstraintsRB51.ipadx = 0;
        gridBagConstraintsRB51.ipady = 0;
        gridBagConstraintsRB51.weightx = 0;
        gridBagConstraintsRB51.weighty = 0;
        gridBagConstraintsRB51.insets.bottom = 0;
        gridBagConstraintsRB51.insets.left = 0;
        gridBagConstraintsRB51.insets.right = 0;
        gridBagConstraintsRB51.insets.top = 0;
        add(jRBRB51, gridBagConstraintsRB51);
    }

        /**
         * Loads the key combo only when it has no items: connects through a new AccesoDatLocal,
         * adds a blank entry and then one ObjetoCombo per CLAVSITE row, and disconnects. A
         * connection is made only when mAccesoLocal is null; on a later call with an empty combo
         * the object is already set, bContinuar stays false and nothing is added.
         */
        public final void rellenaCombo(){
        String sClave="";
        String sDescripcion="";
        // Stays false unless this call itself connects; it gates both the loading and the
        // disconnect.
        boolean bContinuar=false;
        // Any existing entry, even the blank one, makes the combo count as loaded and skips the
        // whole load.
        int iEntradas=jCBCLAVE21.getItemCount();

        if(iEntradas==0){
            if(mAccesoLocal==null){
                // Creo un objeto de la clase AccesoDatLocal
                mAccesoLocal = new AccesoDatLocal();
                // Me conecto a la bbdd local
                bContinuar = mAccesoLocal.conectar();
            }
            // SOLO SE EJECUTARA SI HAY CONEXION
            if(iEntradas==0&&bContinuar){
                // Blank entry built from the empty sClave and sDescripcion; addItem on an empty
                // combo selects it, so the form starts with no key chosen.
                ObjetoCombo objcombo = new ObjetoCombo(jCBCLAVE21);
                objcombo.setsClave(sClave);
                objcombo.setsDescripcion(sDescripcion);
                jCBCLAVE21.addItem(objcombo);
                // TABLA CLAVSITE
                try {
                    ResultSet mRegistros;
                    // Asks the local database for table CLAVSITE; each row must carry CLAVE and
                    // SITUACION columns, read below as key and description.
                    mRegistros=mAccesoLocal.dameTabla("CLAVSITE","","SITUACION");
                    // Each row becomes a fresh ObjetoCombo bound to the combo; sClave and
                    // sDescripcion are reused per row and end holding the last row's values.
                    while (mRegistros.next()) {
                        sClave=mRegistros.getString("CLAVE");
                        sDescripcion=mRegistros.getString("SITUACION");
                        objcombo = new ObjetoCombo(jCBCLAVE21);
                        objcombo.setsClave(sClave);
                        objcombo.setsDescripcion(sDescripcion);
                        jCBCLAVE21.addItem(objcombo);
                    }
                } catch (Exception ex) {
                    // A failure in the query or while reading rows is logged and ends the loop;
                    // entries already added stay in the combo, and the disconnect below still runs
                    // because it is outside the try.
                    AEATLogger.getLogger().fatal(ex);
                }
            }
            // Closes only a connection this call opened, whether loading finished or failed.
            if(bContinuar) mAccesoLocal.desconectar();
        }
        // Runs on every call, even when nothing was loaded, reapplying the current look and feel
        // to the combo and its children.
        javax.swing.SwingUtilities.updateComponentTreeUI(jCBCLAVE21);
        
    }

    /**
     * Focus goes to option 1, the only focus cycle root set in the panel; Swing grants the request
     * only once the panel is displayable and showing.
     */
    public final void setInitialFocus(){
        jRBRB11.requestFocus();
    }
    /**
     * Returns the group itself, not a copy, so callers read and change the selection among the
     * five options through it.
     */
    public ButtonGroup getButtonGroup() {
        return buttonGroup;
    }
        
}
