/*
 * Builds a Swing panel for extra data for residents of the Region of Murcia: a read-only text pane
 * with the question, and beside it a two-column text field named MURC1, both laid out in a
 * GridBagLayout inside a titled border. The constructor first runs initComponents, then sizes the
 * panel and attaches a help topic to the field, logging rather than throwing any exception.
 * Loading, error state, content checks and the root value are all delegated to the mlComponentes
 * list, so the panel itself keeps no data beyond its two widgets.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.GridBagConstraints;

public final class JDlgInverViviE  extends JPanelRenta implements AEATcontenedores{
    private static final long serialVersionUID = 1L;
    /**
     * Every call to cargar, getError, tieneContenido and raiz is forwarded to this list.
     */
    private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes=new AEATListaConMotor();
        
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private javax.swing.JTextField jTFMURC1;

    public JDlgInverViviE() {
        initComponents();        
        try {
            // This must come after initComponents: until then jTFMURC1 is null, and the next line
            // would throw a NullPointerException that the catch below would only log.
            setSize(783, 420);
            getJTFMURC1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        } catch (Exception ex){
            AEATLogger.getLogger().fatal("Se ha producido un error en el constructor "+ex);
        }
    }    
    public final void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        setName("@JDlgInverViviE"); // NOI18N
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "2");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "3");
        javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder("");
        setBorder(titledBorder);
        titledBorder.setTitle("Datos adicionales para residentes en la Región de Murcia");
        setLayout(new java.awt.GridBagLayout());

        
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Si la deducción se aplica por las cantidades satisfechas en 2013 por la adquisición \n"
                + "de una vivienda habitual que dio derecho en 1998, 1999 ó 2000 a la deducción autonómica \n"
                + "por tal concepto, marque la casilla");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // The text pane and the field both start at gridy 0 with gridheight 2, so they share the
        // same two rows. Column 0 holds the text and column 2 the field, leaving column 1 empty.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx adds 40 pixels to the text pane's preferred width, and the left inset of 15
        // indents it from the border.
        gridBagConstraints.ipadx = 40;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The field is created through the setter, so the getter calls below already see the new
        // instance.
        setJTFMURC1(new javax.swing.JTextField(""));
        getJTFMURC1().setName("MURC1"); // NOI18N
        // Two columns give a preferred width of roughly two characters. Because fill is NONE, the
        // layout keeps that width rather than stretching the field.
        getJTFMURC1().setColumns(2);
        getJTFMURC1().setToolTipText("Si la deducción se aplica por las cantidades satisfechas en \n2013 por la adquisición de una vivienda habitual que dio\nderecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla");
        getJTFMURC1().getAccessibleContext().setAccessibleName("Si la deducción se aplica por las cantidades satisfechas en \n2013 por la adquisición de una vivienda habitual que dio\nderecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla");
        getJTFMURC1().getAccessibleContext().setAccessibleDescription("Si la deducción se aplica por las cantidades satisfechas en \n2013 por la adquisición de una vivienda habitual que dio\nderecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 40 pixels pushes the field down within its two-row cell, away from the
        // top of the text.
        gridBagConstraints.insets.top = 40;
        add(getJTFMURC1(), gridBagConstraints);
        
        
    }//GEN-END:initComponents
   
    @Override
	public final boolean cargar(){
        boolean lbCargar;
        
        // The returned value is the list's own load result. tieneContenido is called afterwards,
        // but its boolean does not change what cargar returns.
        lbCargar=mlComponentes.cargar();        
        tieneContenido();
        return lbCargar;    
    }
    @Override
	public final void setInitialFocus(){
                ;
    }
    @Override
	public void restaurarValoresIniciales(){
    }
    @Override
	public void liberaRecursos(){
               ;
    }
    public final String raiz(){
        return mlComponentes.raiz();         
    }
    @Override
	public boolean getError(){
        return mlComponentes.getError();
    }
    @Override
	public boolean tieneContenido() {
        return mlComponentes.tieneContenido(); 
    }

    /**
     * This only stores the reference. The component added to the layout in initComponents stays on
     * screen even if a different field is passed here later.
     */
    public void setJTFMURC1(javax.swing.JTextField jTFMURC1) {

        this.jTFMURC1=jTFMURC1;
    }
    public javax.swing.JTextField getJTFMURC1() {
        return jTFMURC1;
    }
}
