/*
 * Builds a Swing form panel that lays out read-only captions, twelve text fields and one combo box
 * on a four-column GridBagLayout grid, with income entries in columns 0–1 and expense entries in
 * columns 2–3. The constructor runs in a fixed order. It builds the components, sets the focus
 * policy, colours and size, and fills the combo from the local table CONPROPE. Only then does it
 * hand the finished panel to AEATmotorCtrlDocument, AEATmotorListener and an AEATListaConMotor
 * list. Later calls to load data, check errors and check for content all go through that list.
 * Translation is repeated through AEATHerramientas, whose static component index is set to 0
 * before each pass.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * JPanel de la aplicación, deberá contener el código particular para el
 * funcionamiento de la misma
 */
public final class JPanelTrabajo extends JPanel implements AEATcontenedores , iPanelGestor {

    /**
     * Fixed serialization id required because JPanel is Serializable; keeping it at 0 ties
     * compatibility of serialized panels only to this explicit value.
     */
    static final long serialVersionUID=0;
    //Declaracion de la clase de acceso a datos locales
    private es.selbezo.pare.re11.datos.AccesoDatLocal mAccesoLocal=new es.selbezo.pare.re11.datos.AccesoDatLocal();
    
    //Declaración de la lista de componentes
    private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
     
    /** Creates new form JPanelTrabajo */
    public JPanelTrabajo() {
        
        // Clearing the reference makes the null check in rellenaCombo pass, so that method creates
        // and connects its own AccessoDatLocal when the combo is first filled; the instance built
        // by the field initializer is dropped here.
        mAccesoLocal=null;
         
        // Components must exist before establecerFocos, the colouring call and rellenaCombo run,
        // because each of those works on the panel's children or on jCBREGIMEN, which is only
        // assigned inside initComponents.
        initComponents();
        // Runs after initComponents so the focus policy is filled while the panel already holds
        // every field and the combo.
        establecerFocos();
        // Applies the dialog background colour and the dark background colour from Constantes to
        // this panel; the captions are set non-opaque in initComponents, so this background shows
        // through behind them.
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
         // Fijo el tamano.
        this.setSize(783,420);
        // Fills the combo before the panel is registered with the document, listener and list
        // engines below, so those registrations see the combo already holding its blank entry and
        // any rows read from CONPROPE.
        rellenaCombo();
        
     
        // Registration with AEATmotorCtrlDocument takes the whole panel, so it is placed after
        // every field has been created and named.
        AEATmotorCtrlDocument.annadirDocument(this);
         
        // Listener registration also receives the complete panel; the client properties
        // gestorlistener and listalistener set in initComponents are stored on this same panel
        // before this call.
        AEATmotorListener.annadirListeners(this);
         
        // Gives the component list this panel as its container; cargar, raiz, getError and
        // tieneContenido all delegate to mlComponentes and rely on it having received the panel
        // here.
        mlComponentes.contenedor(this); 
        
        // With a prototype value the combo takes its preferred width from "XXX" rather than from
        // its longest description, so long TEXTO values read from CONPROPE do not widen column 1
        // of the grid.
        jCBREGIMEN.setPrototypeDisplayValue("XXX");
        
        
        // The same HELPTOPIC client property value is attached to all twelve text fields and to
        // the combo, one call per input, so any help lookup keyed on this property resolves every
        // input of the panel to the same topic.
        jTFIDII.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIDRE.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIEVA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIEIC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIEIR.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIEIP.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jCBREGIMEN.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFGGPPD.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFGGRE.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFGSS.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFGCS.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFGCC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFGDJ.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
         
       
        // AEATHerramientas keeps a static component index; it is set to 0 immediately before
        // traducir so the pass over this panel always starts from the same index, whatever an
        // earlier translation left there.
        AEATHerramientas.setmIndComponente(0);
        // Translation runs last, using the key "JPanelTrabajo" and the application resource, so it
        // applies to components whose names, texts and tooltips have already been set above.
        AEATHerramientas.traducir(this,"JPanelTrabajo", Aplicacion.getmResource()); 
     }

    
    /**
     * Repeats the constructor's translation pass on demand, again resetting the shared static
     * index to 0 first, so a language change can be applied to the panel after it is built.
     */
    @Override
    public  void traducirEspecial (){
        
        AEATHerramientas.setmIndComponente(0);
        AEATHerramientas.traducir(this,"JPanelTrabajo", Aplicacion.getmResource()); 
        
        
    }
  
    /**
     * Leaves every field as it is; this override performs no reset for this panel.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Releases nothing here; the local data connection used by rellenaCombo is already closed at
     * the end of that method when the connection succeeds.
     */
    @Override
    public void liberaRecursos() {
        
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // One variable is reused, but each component gets a freshly constructed
        // GridBagConstraints, so every field left unset returns to its default and no setting
        // leaks from the previous component.
        java.awt.GridBagConstraints gridBagConstraints;

        //Establezco el nombre del  Panel que leera de properties
        setName("DIALOGOTRABAJO@JPanelTrabajo");
     
        // These client properties are stored as strings on the panel itself for other code to read
        // with getClientProperty; they are set before any child is added and before the
        // constructor registers the panel with the engine classes.
        putClientProperty ("tamx", "4");
        putClientProperty ("tamy", "15");
        // The two listener flags are kept as the strings "false" and "true", not booleans, so
        // readers must compare text values.
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty ("titulopagina", "false");
        putClientProperty ("indLabel", "8");
        putClientProperty ("indText", "15");
      
   
        // GridBagLayout places each child by its own gridx and gridy, so the order of the add
        // calls below does not decide where components appear; rows run from 1 to 14 and columns
        // from 0 to 3.
        setLayout(new java.awt.GridBagLayout());

        // Section heading for row 2, spanning columns 0 and 1 with a 10 pixel left inset that
        // matches the caption column below it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel0 = new javax.swing.JLabel("RETRIBUCIONES DINERARIAS");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel0, gridBagConstraints);

        // An empty label placed at column 1, row 2; its ipadx of 100 raises the preferred width of
        // that cell by 100 pixels, which widens the input column even though the label shows no
        // text.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel1 = new javax.swing.JLabel();
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel1, gridBagConstraints);

        // A second empty label at column 3, row 2 with ipadx 100 does the same for the right-hand
        // input column, so both input columns get the same minimum width.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel2 = new javax.swing.JLabel();
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel2, gridBagConstraints);

        // Caption for row 3 in column 0; it is non-editable, non-focusable and non-opaque so it
        // acts as a static label while the panel background set in the constructor shows through,
        // and fill HORIZONTAL stretches it to the column width.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importe íntegro");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);

        // Caption for row 4, paired with the jTFIDRE field placed in the same row of column 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Retención");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);

        // Heading for the in-kind block; top inset 20 leaves a 20 pixel gap above row 5,
        // separating it from the cash block in rows 3 and 4.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel3 = new javax.swing.JLabel("RETRIBUCIONES EN ESPECIE");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        add(jLBlabel3, gridBagConstraints);

        // Caption for row 6; its bottom inset of 5 matches the 5 pixel bottom inset on jTFIEVA in
        // the same row, so caption and field stay vertically aligned.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Valoración");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane8, gridBagConstraints);

        // Caption for row 8, added before the row 7 caption below; its embedded newline makes the
        // text pane span two lines, which raises the height of that grid row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Ingreso a cuenta que \nle ha sido repercutido");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        // Caption for row 10 with ipadx 15 added to its preferred width; the embedded newline
        // splits it over two lines.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Contribuciones del promotor a planes\nde pensiones y a mutualidades (*)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        // Footnote text at row 11 spanning all four columns (gridwidth 4); it is the only caption
        // whose setFormato call passes false as the third argument, while every other caption
        // passes true.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, false, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("(*) Contribuciones empresariales a planes de pensiones, mutualidades de previsión social y a planes de previsión social empresarial");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane14, gridBagConstraints);

        // Heading for rows 10 to 12 placed at row 9; top inset 20 separates it from the in-kind
        // rows above.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel4 = new javax.swing.JLabel("PLANES DE PENSIONES");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        add(jLBlabel4, gridBagConstraints);

        // Caption for row 12, sitting next to the jCBREGIMEN combo in column 1 of the same row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Régimen de reducción \nde la base imponible");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        // First input field, row 3 column 1; setInitialFocus targets this field. setColumns(12)
        // fixes its preferred width, and fill NONE keeps that width instead of stretching to the
        // column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIDII = new javax.swing.JTextField("");
        jTFIDII.setName("IDII");
        jTFIDII.setColumns(12);
        jTFIDII.setToolTipText("Retribución dineraria: importe íntegro");
        // The tooltip, the accessible name and the accessible description carry the same text, so
        // screen readers announce what the tooltip shows.
        jTFIDII.getAccessibleContext().setAccessibleName("Retribución dineraria: importe íntegro");
        jTFIDII.getAccessibleContext().setAccessibleDescription("Retribución dineraria: importe íntegro");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIDII, gridBagConstraints);

        // Input for row 4, column 1, beside the row 4 caption; it is built the same way as
        // jTFIDII.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIDRE = new javax.swing.JTextField("");
        jTFIDRE.setName("IDRE");
        jTFIDRE.setColumns(12);
        jTFIDRE.setToolTipText("Retribución dineraria: retención");
        jTFIDRE.getAccessibleContext().setAccessibleName("Retribución dineraria: retención");
        jTFIDRE.getAccessibleContext().setAccessibleDescription("Retribución dineraria: retención");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIDRE, gridBagConstraints);

        // Input for row 6; its bottom inset of 5 pairs with the caption jTPtextpane8 on the same
        // row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIEVA = new javax.swing.JTextField("");
        jTFIEVA.setName("IEVA");
        jTFIEVA.setColumns(12);
        jTFIEVA.setToolTipText("Retribución en especie: valoración");
        jTFIEVA.getAccessibleContext().setAccessibleName("Retribución en especie: valoración");
        jTFIEVA.getAccessibleContext().setAccessibleDescription("Retribución en especie: valoración");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIEVA, gridBagConstraints);

        // Input for row 7, column 1, beside the caption jTPtextpane5, which is added further down.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIEIC = new javax.swing.JTextField("");
        jTFIEIC.setName("IEIC");
        jTFIEIC.setColumns(12);
        jTFIEIC.setToolTipText("Retribución en especie: ingreso a cuenta");
        jTFIEIC.getAccessibleContext().setAccessibleName("Retribución en especie: ingreso a cuenta");
        jTFIEIC.getAccessibleContext().setAccessibleDescription("Retribución en especie: ingreso a cuenta");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIEIC, gridBagConstraints);

        // Input for row 8; a top inset of 15 pushes the field down within its row, roughly toward
        // the lower line of the two-line caption next to it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIEIR = new javax.swing.JTextField("");
        jTFIEIR.setName("IEIR");
        jTFIEIR.setColumns(12);
        jTFIEIR.setToolTipText("Retribución en especie: ingreso a cuenta que le ha sido repercutido");
        jTFIEIR.getAccessibleContext().setAccessibleName("Retribución en especie: ingreso a cuenta que le ha sido repercutido");
        jTFIEIR.getAccessibleContext().setAccessibleDescription("Retribución en especie: ingreso a cuenta que le ha sido repercutido");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFIEIR, gridBagConstraints);

        // Input for row 10, beside the two-line caption, again with a 15 pixel top inset.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIEIP = new javax.swing.JTextField("");
        jTFIEIP.setName("IEIP");
        jTFIEIP.setColumns(12);
        jTFIEIP.setToolTipText("Planes de pensiones: contribuciones del promotor a planes de pensiones y a mutualidades");
        jTFIEIP.getAccessibleContext().setAccessibleName("Planes de pensiones: contribuciones del promotor a planes de pensiones y a mutualidades");
        jTFIEIP.getAccessibleContext().setAccessibleDescription("Planes de pensiones: contribuciones del promotor a planes de pensiones y a mutualidades");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFIEIP, gridBagConstraints);

        // The combo holds ObjetoCombo items and starts empty; rellenaCombo fills it later,
        // checking getItemCount to avoid adding entries twice, and the constructor sets its
        // display prototype after filling.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBREGIMEN = new javax.swing.JComboBox<ObjetoCombo>();
        jCBREGIMEN.setName("REGIMEN");
        jCBREGIMEN.setToolTipText("Planes de pensiones: régimen de reducción de la base imponible");
        jCBREGIMEN.getAccessibleContext().setAccessibleName("Planes de pensiones: régimen de reducción de la base imponible");
        jCBREGIMEN.getAccessibleContext().setAccessibleDescription("Planes de pensiones: régimen de reducción de la base imponible");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jCBREGIMEN, gridBagConstraints);

        // Column heading at row 1 over columns 0 and 1; anchor CENTER centres it across that span,
        // and top and bottom insets of 10 and 20 set it apart from the rows below.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel5 = new javax.swing.JLabel("INGRESOS");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel5, gridBagConstraints);

        // Matching heading over columns 2 and 3 in row 1; right inset 10 balances the left inset
        // of the income heading.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel6 = new javax.swing.JLabel("GASTOS Y REDUCCIONES");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel6, gridBagConstraints);

        // Caption for row 14 with a 20 pixel bottom inset, which leaves space under the last row
        // of the grid.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Aportaciones al patrimonio protegido\nde discapacitados recibidas (ver Ayuda)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        // First caption of the right-hand block, row 3 column 2; left inset 20 separates columns 1
        // and 2, and ipadx 20 widens its cell.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Reducciones rdtos. irregulares (art. 18,\naptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        // Caption for row 4 in column 2, beside jTFGSS in column 3.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Seguridad Social y otros");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane10, gridBagConstraints);

        // Caption for row 5 in column 2 with ipadx 20; it pairs with jTFGCS.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cuotas satisfechas a sindicatos");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane11, gridBagConstraints);

        // Caption for row 6 in column 2, beside jTFGCC.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Cuotas a colegios profesionales");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane12, gridBagConstraints);

        // Caption for row 7 in column 2, the last row of the right-hand block, beside jTFGDJ.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Gastos de defensa jurídica");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane13, gridBagConstraints);

        // Caption for row 7 in column 0, filling the row between the row 6 valuation and the row 8
        // two-line caption; it pairs with jTFIEIC.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Ingreso a cuenta");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        // Input for row 14 in column 1; its 20 pixel bottom inset matches the caption beside it,
        // and its top inset of 15 aligns it with the caption's two lines.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFGGPPD = new javax.swing.JTextField("");
        jTFGGPPD.setName("GGPPD");
        jTFGGPPD.setColumns(12);
        jTFGGPPD.setToolTipText("Aportaciones al patrimonio protegido de discapacitados recibidas");
        jTFGGPPD.getAccessibleContext().setAccessibleName("Aportaciones al patrimonio protegido de discapacitados recibidas");
        jTFGGPPD.getAccessibleContext().setAccessibleDescription("Aportaciones al patrimonio protegido de discapacitados recibidas");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFGGPPD, gridBagConstraints);

        // First input of the right-hand block at row 3 column 3; right inset 10 keeps every column
        // 3 field off the panel's right edge, and top inset 15 matches the two-line caption beside
        // it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFGGRE = new javax.swing.JTextField("");
        jTFGGRE.setName("GGRE");
        jTFGGRE.setColumns(12);
        jTFGGRE.setToolTipText("Gastos y reducciones: reducciones rdtos. irregulares (art. 18, aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        jTFGGRE.getAccessibleContext().setAccessibleName("Gastos y reducciones: reducciones rdtos. irregulares (art. 18, aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        jTFGGRE.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: reducciones rdtos. irregulares (art. 18, aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 15;
        add(jTFGGRE, gridBagConstraints);

        // Input for row 4 column 3, with the same right inset as the rest of the column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFGSS = new javax.swing.JTextField("");
        jTFGSS.setName("GSS");
        jTFGSS.setColumns(12);
        jTFGSS.setToolTipText("Gastos y reducciones: Seguridad Social y otros");
        jTFGSS.getAccessibleContext().setAccessibleName("Gastos y reducciones: Seguridad Social y otros");
        jTFGSS.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: Seguridad Social y otros");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGSS, gridBagConstraints);

        // Input for row 5 column 3, beside jTPtextpane11.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFGCS = new javax.swing.JTextField("");
        jTFGCS.setName("GCS");
        jTFGCS.setColumns(12);
        jTFGCS.setToolTipText("Gastos y reducciones: cuotas satisfechas a sindicatos");
        jTFGCS.getAccessibleContext().setAccessibleName("Gastos y reducciones: cuotas satisfechas a sindicatos");
        jTFGCS.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: cuotas satisfechas a sindicatos");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGCS, gridBagConstraints);

        // Input for row 6 column 3, beside jTPtextpane12.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFGCC = new javax.swing.JTextField("");
        jTFGCC.setName("GCC");
        jTFGCC.setColumns(12);
        jTFGCC.setToolTipText("Gastos y reducciones: cuotas a colegios profesionales");
        jTFGCC.getAccessibleContext().setAccessibleName("Gastos y reducciones: cuotas a colegios profesionales");
        jTFGCC.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: cuotas a colegios profesionales");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGCC, gridBagConstraints);

        // Last input of the right-hand block at row 7 column 3, beside jTPtextpane13.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFGDJ = new javax.swing.JTextField("");
        jTFGDJ.setName("GDJ");
        jTFGDJ.setColumns(12);
        jTFGDJ.setToolTipText("Gastos y reducciones: gastos de defensa jurídica");
        jTFGDJ.getAccessibleContext().setAccessibleName("Gastos y reducciones: gastos de defensa jurídica");
        jTFGDJ.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: gastos de defensa jurídica");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGDJ, gridBagConstraints);

        // Heading for the final block at row 13, spanning columns 0 and 1 with a 20 pixel top gap
        // above the row 14 caption and field.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel7 = new javax.swing.JLabel("APORTACIONES AL PATRIMONIO PROTEGIDO DE DISCAPACITADOS");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        add(jLBlabel7, gridBagConstraints);

    }//GEN-END:initComponents

    /** Establece el orden de entrada de focos por los componentes del panel
     * Este es particular para cada panel
     */
    private void establecerFocos () {
                
        // A new AEATGestionFoco becomes the traversal policy; making the panel a focus cycle root
        // means Tab and Shift-Tab cycle inside this panel using that policy.
        AEATGestionFoco rpf = new AEATGestionFoco();
        setFocusCycleRoot (true);
        setFocusTraversalPolicy(rpf);
        // rellenaFocos receives the panel after the policy is installed; establecerFocos is called
        // only after initComponents, so every focusable field exists by then, while the captions
        // and labels were made non-focusable.
        rpf.rellenaFocos(this);
   }
    
    /**
     * Carga los datos desde la base de datos local
     * @return
     */
    @Override
    public final boolean cargar () {
        // The result comes straight from the component list, which received this panel in the
        // constructor; nothing panel-specific is added here.
        return mlComponentes.cargar();
    }
    
    @Override
    public final void setInitialFocus () {
        // The true argument asks for a temporary focus change through
        // JComponent.requestFocus(boolean), placing focus on the top-left input of the grid.
        jTFIDII.requestFocus(true);
    }
    
    /**
     * Obtiene el nombre del panel: DIALOGOTRABAJO@JPanelTrabajo
     * @return String Nombre del panel
     */
    public final String raiz () {
        // Delegates to the component list; the panel name it is compared with is set by setName in
        // initComponents.
        return (mlComponentes.raiz());
    }

    /**
     * Public, so it can be called again; the getItemCount check turns a repeat call on an already
     * filled combo into a no-op, since the first call always leaves at least the blank item.
     */
    public final void rellenaCombo() {
        // Zero items means the combo has never been filled; any positive count skips both the
        // blank entry and the database read.
        int count=jCBREGIMEN.getItemCount();
        String descripcion="";
        String clave="";
        if (count==0){
            // The first entry always has an empty key and description, giving the user a
            // no-selection choice; it is added before the query, so it stays even if the
            // connection or the read fails.
            ObjetoCombo obCombo = new ObjetoCombo(jCBREGIMEN);
            obCombo.setsClave(clave);
            obCombo.setsDescripcion(descripcion);
            jCBREGIMEN.addItem(obCombo); 
            ResultSet rs=null;

            try {
                // The database branch runs only when mAccesoLocal is null; the constructor clears
                // the field before this method's first call, so that call creates its own accessor
                // and keeps it in the field afterwards.
                if (mAccesoLocal==null){
                    mAccesoLocal=new es.selbezo.pare.re11.datos.AccesoDatLocal();
                    // When conectar returns false, nothing is read and the combo holds only the
                    // blank entry.
                    if (mAccesoLocal.conectar()){
                        String campos="";
                        // Reads table CONPROPE with an empty field list, sorted by TEXTO
                        // ascending, so entries appear alphabetically by description after the
                        // blank first item.
                        rs= mAccesoLocal.dameTabla("CONPROPE",campos,"TEXTO ASC");
                        // Each row gives one ObjetoCombo built on jCBREGIMEN, with the CLAVE
                        // column as key and the TEXTO column as the shown description; for
                        // example, two rows give three items, the blank entry plus those two rows.
                        while (rs.next())   {
                            clave= rs.getString("CLAVE");
                            descripcion=rs.getString("TEXTO");
                            obCombo = new ObjetoCombo(jCBREGIMEN);
                            obCombo.setsClave(clave);
                            obCombo.setsDescripcion(descripcion);
                            jCBREGIMEN.addItem(obCombo); 
                    
                        }
                        // Disconnects after the whole result set has been read; this is reached
                        // only when the loop finishes without an exception.
                        mAccesoLocal.desconectar(); 
                    } 
               }
            }catch (Exception e) {            
                // Any exception from connecting, querying or reading is sent to the fatal level of
                // the logger and not rethrown, so construction goes on with whatever items were
                // added before the failure.
                AEATLogger.getLogger().fatal(e);    
            }
         }
         
    } 
     
     @Override
     public boolean getError() {
        // Error state is kept by the component list, not by this panel, so this returns whatever
        // the list reports.
        return mlComponentes.getError();
                }
        
     @Override
     public boolean tieneContenido() {
        // Whether the form has content is also decided by the component list over the panel it was
        // given in the constructor.
        return mlComponentes.tieneContenido();
    }

    public JComboBox getjCBREGIMEN() {
        // Returns the raw JComboBox reference, so callers act on the same combo that is placed in
        // the grid at row 12.
        return jCBREGIMEN;
    }

    public void setjCBREGIMEN(JComboBox jCBREGIMEN) {
        // Only swaps the stored reference; the combo already added to the layout stays on screen,
        // and the new one is neither added to the panel nor given the HELPTOPIC property.
        this.jCBREGIMEN = jCBREGIMEN;
    }

      
  
             
    //Declaración Panel
    private JLabel jLBlabel0,jLBlabel1,jLBlabel2,jLBlabel5,jLBlabel6,jLBlabel4,jLBlabel3,jLBlabel7;
    /**
     * Read-only captions for column 0 and the footnote, all built as JTextPaneRaya and laid out in
     * initComponents.
     */
    private JTextPaneRaya jTPtextpane8,jTPtextpane6,jTPtextpane7,jTPtextpane0,jTPtextpane1,jTPtextpane14,jTPtextpane2,jTPtextpane5;
    /**
     * Captions for the block in column 2, plus the row 14 caption in column 0.
     */
    private JTextPaneRaya jTPtextpane3,jTPtextpane4,jTPtextpane10,jTPtextpane11,jTPtextpane12,jTPtextpane13;
    /**
     * The twelve editable inputs; each getName value set in initComponents is the string the
     * component list and the engine classes receive together with the panel.
     */
    private javax.swing.JTextField jTFIDII,jTFIDRE,jTFIEVA,jTFIEIC,jTFIEIR,jTFIEIP,jTFGGPPD,jTFGGRE,jTFGSS,jTFGCS,jTFGCC,jTFGDJ;
    /**
     * Declared as a raw JComboBox but created as JComboBox<ObjetoCombo>; rellenaCombo adds only
     * ObjetoCombo items to it.
     */
    private javax.swing.JComboBox jCBREGIMEN;
    
}
