/*
 * Builds the marital-status panel of a form as a GridBagLayout grid with four columns and two
 * rows. Row 0 holds four read-only text-pane labels and row 1 holds one two-character text field
 * under each label. The constructor must call initComponents first, because that is where every
 * label and field is created. After that it tags each field with a help topic. Loading, the error
 * flag, the root value and the content check are all delegated to the component list in
 * mlComponentes. The focus, restore and release hooks do nothing.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

/**
 * Extends JPanelRenta and implements AEATcontenedores, so the form code can use this panel through
 * the cargar, getError and tieneContenido overrides below.
 */
public final class JPanelECivil extends JPanelRenta implements AEATcontenedores{

    private static final long serialVersionUID = -4982019989449529668L;

    /**
     * Created when the field is initialized, so it exists before the constructor body runs;
     * cargar, raiz, getError and tieneContenido all forward to this one object.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Label panes for columns 0 to 3 of row 0; they are set non-editable and non-focusable, so
     * tabbing moves only through the text fields.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Entry fields for columns 0 to 3 of row 1; each carries the name SOLTERO, CASADO, VIUDO or
     * SEPARADO through setName.
     */
    private javax.swing.JTextField jTFSOLTERO;
    private javax.swing.JTextField jTFCASADO;
    private javax.swing.JTextField jTFVIUDO;
    private javax.swing.JTextField jTFSEPARADO;
    /** Creates new form JPanelECivil */
    public JPanelECivil() {
        // Until this call returns, the four fields are null and putClientProperty below would
        // throw.
        initComponents();
        // Any exception while setting the help topics is caught and logged at info level, so the
        // panel is still returned fully laid out without those properties.
        try{
            jTFSOLTERO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFCASADO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFVIUDO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFSEPARADO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        }catch(Exception e){
            // Imaginamos que estamos con HerramientaXML
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    private void initComponents() {

        // Gives the panel its own component name, with an "@" prefix, set before any child is
        // added.
        this.setName("@JPanelECivil");
        // tamx 4 and tamy 2 match the grid built below: gridx runs from 0 to 3 and gridy from 0 to
        // 1.
        this.putClientProperty("tamx", "4");  //NOI18N
        this.putClientProperty("tamy", "2");  //NOI18N
        this.putClientProperty("gestorlistener","false");  //NOI18N
        this.putClientProperty("listalistener","true");  //NOI18N
        this.putClientProperty("titulopagina","false");  //NOI18N
        // The values 0 and 4 match the add order below: the four labels take container indices 0
        // to 3 and the four fields take indices 4 to 7.
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "4");
        javax.swing.border.TitledBorder titledborder = new javax.swing.border.TitledBorder("");
        this.setBorder(titledborder);
        // The year is concatenated once, at construction, so the border title keeps the
        // getEjercicio value read at that moment.
        titledborder.setTitle("Estado civil (el 31/12/" + Constantes.getEjercicio() + ")");
        this.setLayout(new java.awt.GridBagLayout());
        
        // Etiqueta textpane0
        java.awt.GridBagConstraints gbcTextpane0 = new java.awt.GridBagConstraints();
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Every label gets the same setFormato arguments, so the four headings share one format.
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Soltero/a");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // With zero weights and fill NONE, a SOUTH anchor pushes each label to the bottom of its
        // row-0 cell. The one-line labels therefore line up with the last line of the three-line
        // label in column 3, directly above their fields.
        gbcTextpane0.anchor = GridBagConstraints.SOUTH;
        gbcTextpane0.fill = java.awt.GridBagConstraints.NONE;
        gbcTextpane0.gridheight = 1;
        gbcTextpane0.gridwidth = 1;
        gbcTextpane0.gridx = 0;
        gbcTextpane0.gridy = 0;
        gbcTextpane0.ipadx = 0;
        gbcTextpane0.ipady = 0;
        gbcTextpane0.weightx = 0.0D;
        gbcTextpane0.weighty = 0.0D;
        gbcTextpane0.insets.bottom = 0;
        gbcTextpane0.insets.left = 0;
        gbcTextpane0.insets.right = 0;
        gbcTextpane0.insets.top = 0;
        this.add(jTPtextpane0, gbcTextpane0);

        // Etiqueta textpane1
        java.awt.GridBagConstraints gbcTextpane1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Casado/a");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gbcTextpane1.anchor = GridBagConstraints.SOUTH;
        gbcTextpane1.fill = java.awt.GridBagConstraints.NONE;
        gbcTextpane1.gridheight = 1;
        gbcTextpane1.gridwidth = 1;
        // Only gridx changes from label to label (0, 1, 2, 3); gridy stays 0 for the whole heading
        // row.
        gbcTextpane1.gridx = 1;
        gbcTextpane1.gridy = 0;
        gbcTextpane1.ipadx = 0;
        gbcTextpane1.ipady = 0;
        gbcTextpane1.weightx = 0.0D;
        gbcTextpane1.weighty = 0.0D;
        gbcTextpane1.insets.bottom = 0;
        gbcTextpane1.insets.left = 0;
        gbcTextpane1.insets.right = 0;
        gbcTextpane1.insets.top = 0;
        this.add(jTPtextpane1, gbcTextpane1);

        // Etiqueta textpane2
        java.awt.GridBagConstraints gbcTextpane2 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Viudo/a");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gbcTextpane2.anchor = GridBagConstraints.SOUTH;
        gbcTextpane2.fill = java.awt.GridBagConstraints.NONE;
        gbcTextpane2.gridheight = 1;
        gbcTextpane2.gridwidth = 1;
        gbcTextpane2.gridx = 2;
        gbcTextpane2.gridy = 0;
        gbcTextpane2.ipadx = 0;
        gbcTextpane2.ipady = 0;
        gbcTextpane2.weightx = 0.0D;
        gbcTextpane2.weighty = 0.0D;
        gbcTextpane2.insets.bottom = 0;
        gbcTextpane2.insets.left = 0;
        gbcTextpane2.insets.right = 0;
        gbcTextpane2.insets.top = 0;
        this.add(jTPtextpane2, gbcTextpane2);
        
        // Etiqueta textpane3
        java.awt.GridBagConstraints gbcTextpane3 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        // The newlines make this label three lines tall, which sets the height of row 0; the
        // leading spaces roughly centre the short lines under the longest one.
        jTPtextpane3.setText(" Divorciado/a\n"+
                             "o separado/a\n"+
                             "  legalmente");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gbcTextpane3.anchor = GridBagConstraints.SOUTH;
        gbcTextpane3.fill = java.awt.GridBagConstraints.NONE;
        gbcTextpane3.gridheight = 1;
        gbcTextpane3.gridwidth = 1;
        gbcTextpane3.gridx = 3;
        gbcTextpane3.gridy = 0;
        gbcTextpane3.ipadx = 0;
        gbcTextpane3.ipady = 0;
        gbcTextpane3.weightx = 0.0D;
        gbcTextpane3.weighty = 0.0D;
        gbcTextpane3.insets.bottom = 0;
        gbcTextpane3.insets.left = 0;
        gbcTextpane3.insets.right = 0;
        gbcTextpane3.insets.top = 0;
        this.add(jTPtextpane3, gbcTextpane3);

        
        // Campo jTFSOLTERO
        java.awt.GridBagConstraints txtfieldSoltero = new java.awt.GridBagConstraints();
        // Starts with an empty string, so tieneContenido has nothing to count for this field until
        // the user or a load fills it.
        jTFSOLTERO = new javax.swing.JTextField("");
        jTFSOLTERO.setName("SOLTERO"); //NOI18N
        // Two columns gives a preferred width of about two characters, and fill NONE keeps the
        // field at that width rather than stretching to the cell.
        jTFSOLTERO.setColumns(2);
        // Accesibilidad
        jTFSOLTERO.setToolTipText("Soltero/a");
        jTFSOLTERO.getAccessibleContext().setAccessibleName("Soltero/a");
        jTFSOLTERO.getAccessibleContext().setAccessibleDescription("Soltero/a");
        txtfieldSoltero.anchor = GridBagConstraints.CENTER;
        txtfieldSoltero.fill = java.awt.GridBagConstraints.NONE;
        txtfieldSoltero.gridheight = 1;
        txtfieldSoltero.gridwidth = 1;
        txtfieldSoltero.gridx = 0;
        txtfieldSoltero.gridy = 1;
        txtfieldSoltero.ipadx = 0;
        txtfieldSoltero.ipady = 0;
        txtfieldSoltero.weightx = 0.0D;
        txtfieldSoltero.weighty = 0.0D;
        txtfieldSoltero.insets.bottom = 0;
        // Each column is as wide as the wider of its label and its field plus these insets. Here
        // the field needs its two-character width plus 20 + 20 pixels, which gives the narrow
        // columns some space between fields.
        txtfieldSoltero.insets.left = 20;
        txtfieldSoltero.insets.right = 20;
        txtfieldSoltero.insets.top = 0;
        this.add(jTFSOLTERO, txtfieldSoltero);

        // Campo jTFCASADO
        java.awt.GridBagConstraints txtfieldCasado = new java.awt.GridBagConstraints();
        jTFCASADO = new javax.swing.JTextField("");
        jTFCASADO.setName("CASADO"); //NOI18N
        jTFCASADO.setColumns(2);
        // Accesibilidad
        jTFCASADO.setToolTipText("Casado/a");
        jTFCASADO.getAccessibleContext().setAccessibleName("Casado/a");
        jTFCASADO.getAccessibleContext().setAccessibleDescription("Casado/a");
        txtfieldCasado.anchor = GridBagConstraints.CENTER;
        txtfieldCasado.fill = java.awt.GridBagConstraints.NONE;
        txtfieldCasado.gridheight = 1;
        txtfieldCasado.gridwidth = 1;
        txtfieldCasado.gridx = 1;
        txtfieldCasado.gridy = 1;
        txtfieldCasado.ipadx = 0;
        txtfieldCasado.ipady = 0;
        txtfieldCasado.weightx = 0.0D;
        txtfieldCasado.weighty = 0.0D;
        txtfieldCasado.insets.bottom = 0;
        txtfieldCasado.insets.left = 20;
        txtfieldCasado.insets.right = 20;
        txtfieldCasado.insets.top = 0;
        this.add(jTFCASADO, txtfieldCasado);
        
        // Campo jTFVIUDO
        java.awt.GridBagConstraints txtfieldViudo = new java.awt.GridBagConstraints();
        jTFVIUDO = new javax.swing.JTextField("");
        jTFVIUDO.setName("VIUDO"); //NOI18N
        jTFVIUDO.setColumns(2);
        // Accesibilidad
        jTFVIUDO.setToolTipText("Viudo/a");
        jTFVIUDO.getAccessibleContext().setAccessibleName("Viudo/a");
        jTFVIUDO.getAccessibleContext().setAccessibleDescription("Viudo/a");
        txtfieldViudo.anchor = GridBagConstraints.CENTER;
        txtfieldViudo.fill = java.awt.GridBagConstraints.NONE;
        txtfieldViudo.gridheight = 1;
        txtfieldViudo.gridwidth = 1;
        txtfieldViudo.gridx = 2;
        txtfieldViudo.gridy = 1;
        txtfieldViudo.ipadx = 0;
        txtfieldViudo.ipady = 0;
        txtfieldViudo.weightx = 0.0D;
        txtfieldViudo.weighty = 0.0D;
        txtfieldViudo.insets.bottom = 0;
        txtfieldViudo.insets.left = 20;
        txtfieldViudo.insets.right = 20;
        txtfieldViudo.insets.top = 0;
        this.add(jTFVIUDO, txtfieldViudo);
        
        // Campo jTFSEPARADO
        java.awt.GridBagConstraints txtfieldSeparado = new java.awt.GridBagConstraints();
        jTFSEPARADO = new javax.swing.JTextField("");
        jTFSEPARADO.setName("SEPARADO"); //NOI18N
        jTFSEPARADO.setColumns(2);
        // Accesibilidad
        jTFSEPARADO.setToolTipText("Divorciado/a o separado/a legalmente");
        jTFSEPARADO.getAccessibleContext().setAccessibleName("Divorciado/a o separado/a legalmente");
        jTFSEPARADO.getAccessibleContext().setAccessibleDescription("Divorciado/a o separado/a legalmente");
        txtfieldSeparado.anchor = GridBagConstraints.CENTER;
        txtfieldSeparado.fill = java.awt.GridBagConstraints.NONE;
        txtfieldSeparado.gridheight = 1;
        txtfieldSeparado.gridwidth = 1;
        txtfieldSeparado.gridx = 3;
        txtfieldSeparado.gridy = 1;
        txtfieldSeparado.ipadx = 0;
        txtfieldSeparado.ipady = 0;
        txtfieldSeparado.weightx = 0.0D;
        txtfieldSeparado.weighty = 0.0D;
        txtfieldSeparado.insets.bottom = 0;
        // This column uses 30-pixel insets instead of 20. That widens the minimum cell under the
        // longest, three-line label.
        txtfieldSeparado.insets.left = 30;
        txtfieldSeparado.insets.right = 30;
        txtfieldSeparado.insets.top = 0;
        this.add(jTFSEPARADO, txtfieldSeparado);
    }    
    /**
     *
     * Carga los componentes del panel y devuelve el resultado de la carga.
     *
     *
     * @return
     */
    @Override
    public boolean cargar() {
        int indice=1;
        boolean cargado;
        // The load result comes only from the component list. The tieneContenido call on the next
        // line runs after loading, but its return value is not used, so the method returns cargado
        // whatever content is found.
        cargado =  mlComponentes.cargar();
        tieneContenido();
        return cargado;
    }
    @Override
    public void setInitialFocus() {
}
    @Override
    public void restaurarValoresIniciales() {
}
    @Override
    public void liberaRecursos() {
}
    public String raiz(){
        // Returns whatever root value the component list reports, unchanged.
        return mlComponentes.raiz();
    }     
    @Override
    public boolean getError(){
        // The error state belongs entirely to the component list; the panel keeps no error flag of
        // its own.
        return mlComponentes.getError();
    }/**
     *
     * devuelve true, si el número de campos con contenido es mayor que cero.
     *
     *
     * @return
     */
    @Override
    public boolean tieneContenido(){
        // Forwards to the component list, so the content answer covers only the components that
        // list holds, not the text fields of this panel directly.
        return mlComponentes.tieneContenido();        
    }
}
