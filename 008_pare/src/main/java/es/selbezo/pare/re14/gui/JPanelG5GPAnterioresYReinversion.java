/*
 * Builds the Swing page for section G5 and moves through the rows of table G5GPIMPGAN. The page
 * holds a bordered box of deferred-reinversion fields and a nested panel for gains from earlier
 * transmissions, and one component manager bound to that table drives both. The constructor lays
 * out the fixed widgets first, then adds the toolbar and nested panel into them, then binds the
 * manager and registers the page with the motor. Every navigation call moves the manager and then
 * runs cargar, which also reloads the nested panel. borrar deletes the active row, and in a joint
 * return it also deletes the matching family-unit row before recalculating.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG5;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**           
 * Cuadro principal para la Imputación de ganancias patrimoniales derivadas de la transmisión de elementos patrimoniales 
 * (a integrar en la base imponible general)
 */
public final class JPanelG5GPAnterioresYReinversion extends JPanelRenta implements AEATcontgestor {
    
    private static final long serialVersionUID = 1L;
    /**
     * Handed to the manager through setMaximo in the constructor, after the manager is bound to
     * this panel.
     */
    private static final int MAXIMO = 15;
 
    // Barra de botones
    private	    JAEATToolBar  toolBar;

    // Gestor de los registros de la tabla G5GPIMPGAN
    private	    AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G5GPIMPGAN");
    /**
     * The nested panel is built in initResComponents, so it stays null until that method runs.
     * cargar delegates to it on every reload.
     */
    private	    	
    /** Imputación a 2014 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas
     * en ejercicios anteriores */
    JPanelG5GPAnterioresYReinversion1 caja1;

    /**
     * The component name G5D_AT set in initComponents ties this field to its value. It sits in
     * column 2, row 2 of the box.
     */
    private javax.swing.JTextField jTFG5DAT;

    /**
     * The component name is G5D_A2, the same name cargar passes to establecerEstado. It is also
     * the only field that establecerAyuda gives a HELPTOPIC property.
     */
    private JTextField      jTFG5DA2;

    /**
     * Total field G5D_T0 in column 4, row 3, below the "Total" caption.
     */
    private JTextField      jTFG5DT0;

    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Box created in initComponents. initResComponents later adds the toolbar into its row 1, so
     * initComponents must run first.
     */
    private JPanel caja;
    private JTextPaneRaya jTPtextpane3;
    /**
     * The only component on the outer grid with weighty above zero. It takes all spare vertical
     * space at row 100, which keeps the title and boxes packed at the top.
     */
    private JLabel jLBlabelAncla;
    private JTituloPag jPTituloPag;
    private JLabel jLBlabel2;
    private JLabel jLBlabel1;
    private JLabel jLBlabel0;

    /** Creates new form JPanelG5GPAnterioresYReinversion */
    public JPanelG5GPAnterioresYReinversion() {
		  // Must come first: initResComponents adds the toolbar into the box that is created here.
		  initComponents();
		  // Any exception from building the toolbar or nested panel is logged at info level, and
		  // construction goes on with help, manager binding and registration.
		  try {
		    initResComponents();
		    this.setSize(783,420);
		    // The table name matches the one given to the manager, so the page and its manager
		    // refer to the same table.
		    this.setNomTabla("G5GPIMPGAN");
		  } catch (Exception e) {
				AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);;
			}
		
		  // Establecer direccion de la ayuda
		  establecerAyuda();
		
		  // Gestores
		  this.mgComponentes.contenedor(this);
		  this.mgComponentes.setMaximo(MAXIMO);
		  
		  // Para que escuche en su ventana del motor el JAEATDocument
		  AEATmotorCtrlDocument.annadirDocument(this);
		  
		  // Para que escuche los cambios
		  AEATmotorListener.annadirListeners(this);
    }
 
    /**
     * Reruns establecerAyuda, so the help topic is fetched again from the current help resource
     * bundle.
     */
    @Override
    public void traducirPanel() {
    // Establecer direccion de la ayuda
      establecerAyuda();
    }

    /**
     * Puts the help topic on the G5D_A2 field only, then lets initHelp wire help for the whole
     * panel. Any failure, such as a missing bundle key, is logged as fatal with a fixed message
     * and does not stop the caller.
     */
    public void establecerAyuda() {
    // Establecer direccion de la ayuda
      try {

		// ResourceBundle.getString throws if the key is absent, and the catch below handles that
		// case.
		jTFG5DA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("imputacina2014degananciaspatrimonialesacogidasadiferimientoporreinversinaintegrarenlabaseimponiblegeneral1")); 
         AEATHerramientas.initHelp(this);
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal("Error en el ayuda");
      }
    }
    
    /**
     * Adds the parts that need external resources. The toolbar, labelled from the main bundle and
     * wired to this panel and the manager, goes into row 1 of the box. The nested panel goes into
     * row 3 of the outer grid, below the box in row 1.
     */
    private void initResComponents() throws Exception {
      // Barra de botones
      toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.ganancia"), this, this.mgComponentes);
      // Column 0, row 1 of the box: below the heading text in row 0 and above the box-number row
      // 2. The right inset of 20 leaves space before column 1.
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.insets.top = 10;
      gridBagConstraints.insets.bottom = 10;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;  
      gridBagConstraints.insets.right = 20;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      
      caja.add(toolBar.getToolBar(), gridBagConstraints);
      
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

      // ganancias y pérdidas de ejercicios anteriores
      caja1 = new JPanelG5GPAnterioresYReinversion1();
      // The border object is kept, so setting its title after setBorder still shows on the next
      // paint.
      TitledBorder border = new TitledBorder("");
      caja1.setBorder(border);
      border.setTitle("Imputación a 2014 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en ejercicios anteriores");
      

      // Insets of 25 left and right match the title and the box, so all three line up on the outer
      // grid.
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 3;
      
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;

      
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left=25 ;
      gridBagConstraints1.insets.right=25 ;
      gridBagConstraints1.insets.top=0 ;
      
      add(caja1, gridBagConstraints1);              
      
    }
    
    /**
     * Builds the fixed widgets. The outer grid holds the page title at row 0, the box at row 1 and
     * the anchor label at row 100, and initResComponents later fills row 3. Inside the box, column
     * 0 holds captions, column 1 holds box numbers 378 and 379, column 2 holds the input fields,
     * column 3 holds box number 380, and column 4 holds the "Total" caption over the total field.
     */
    private void initComponents() {

      
      GridBagConstraints gridBagConstraints11;
      GridBagConstraints gridBagConstraints;
        
      // The panel name is the visible heading, then '@', then the class name.
      setName("Imputación a 2014 de ganancias y pérdidas patrimoniales derivadas de transmisiones realizadas en años anteriores (a integrar en la base general)@JPanelG5GPAnterioresYReinversion"); // NOI18N

      // Client properties stored on the panel for other code to read through getClientProperty.
      // Their values are kept as strings.
      putClientProperty("tamx", "5");
      putClientProperty("tamy", "4");
      putClientProperty("gestorlistener", "true");
      putClientProperty("listalistener", "false");
      putClientProperty("titulopagina", "true");
      putClientProperty("indLabel", "4");
      putClientProperty("indText", "5");

      
      setLayout(new GridBagLayout());
  
      // The title spans every column (REMAINDER), and weightx 1.0 lets it take the extra width.
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      
      //Título de la Página
      jPTituloPag = new JTituloPag("G5.", "Ganancias y pérdidas patrimoniales derivadas de la transmisión de \nelementos patrimoniales (a integrar en la base imponible general)", "Página 11 (II)");
      jPTituloPag.setName("titulopag"); 

      // titulopag
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 0;
      gridBagConstraints4.ipadx = 0;
      gridBagConstraints4.ipady = 0;
      gridBagConstraints4.weightx = 1.0;
      gridBagConstraints4.weighty = 0.0;
      
      gridBagConstraints4.insets.bottom = 5;
      gridBagConstraints4.insets.left=25 ;
      gridBagConstraints4.insets.right=25 ;
      gridBagConstraints4.insets.top=5 ;
      
      add(jPTituloPag, gridBagConstraints4);      
      
    
      // The box fills the width with weightx 1.0 and the same 25-pixel side insets as the title.
      gridBagConstraints11 = new GridBagConstraints();
      caja = new JPanel();
      caja.setLayout(new GridBagLayout());
      caja.setBorder(new TitledBorder("Imputación a 2014 de ganancias patrimoniales acogidas a diferimiento por reinversión (derivadas de elementos afectos a actividades económicas)"));

      caja.setName("caja"); // NOI18N
            
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints11.gridx = 0;
      gridBagConstraints11.gridy = 1;
      
      gridBagConstraints11.weightx = 1.0;
      gridBagConstraints11.weighty = 0.0;
      
      gridBagConstraints11.insets.bottom = 0;
      gridBagConstraints11.insets.left=25 ;
      gridBagConstraints11.insets.right=25 ;
      gridBagConstraints11.insets.top=0 ;
      
      add(caja, gridBagConstraints11);

      jLBlabelAncla = new javax.swing.JLabel();
      jLBlabelAncla.setText(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 100;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left=0 ;
      gridBagConstraints.insets.right=0 ;
      gridBagConstraints.insets.top=10 ;
      add(jLBlabelAncla, gridBagConstraints);


      // This constraints object is replaced just below, before its first use.
      java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

      jTPtextpane0 = new JTextPaneRaya();
      jTPtextpane0.setFormato(3, true, false, false, false);
      jTPtextpane0.setName("textpane0"); // NOI18N
      jTPtextpane0.setText("Imputación de ganancias patrimoniales:");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints1 = new java.awt.GridBagConstraints();
      gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      // The heading spans all five box columns, 0 to 4.
      gridBagConstraints1.gridwidth = 5;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=0 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;
    
      caja.add(jTPtextpane0, gridBagConstraints1);      
      
      
      jTPtextpane1 = new JTextPaneRaya();
      // Row captions share the same format, which differs from the heading's format.
      jTPtextpane1.setFormato(0, false, true, false, false);
      jTPtextpane1.setName("textpane1"); // NOI18N
      jTPtextpane1.setText("Contribuyente a quien corresponde la imputación diferida");
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      
      
      gridBagConstraints.insets.bottom=0 ;
      gridBagConstraints.insets.left=0 ;
      gridBagConstraints.insets.right=0 ;
      gridBagConstraints.insets.top=0 ;

      caja.add(jTPtextpane1, gridBagConstraints);
      

      // Box numbers are labels with a black line border, centred and not focusable. 378 goes in
      // column 1, row 2, anchored EAST so it sits against the field in column 2.
      jLBlabel0 = new javax.swing.JLabel("378");
      jLBlabel0.setName("label0"); // NOI18N
      jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
      jLBlabel0.setFocusCycleRoot(false);
      jLBlabel0.setFocusable(false);
      jLBlabel0.setRequestFocusEnabled(false);
      jLBlabel0.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints1 = new java.awt.GridBagConstraints();
      gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 1;
      gridBagConstraints1.gridy = 2;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=0 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;
      jLBlabel0.setBorder(new LineBorder(Color.black));

      caja.add(jLBlabel0, gridBagConstraints1);
      
      jLBlabel1 = new javax.swing.JLabel("379");
      jLBlabel1.setName("label1"); // NOI18N
      jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints1 = new java.awt.GridBagConstraints();
      gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 1;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=0 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;
      jLBlabel1.setBorder(new LineBorder(Color.black));

      caja.add(jLBlabel1, gridBagConstraints1);
      
      // Box 380 in column 3, row 3. Its left inset of 20 separates it from the G5D_A2 field in
      // column 2.
      jLBlabel2 = new javax.swing.JLabel("380");
      jLBlabel2.setName("label2"); // NOI18N
      jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
      jLBlabel2.setFocusCycleRoot(false);
      jLBlabel2.setFocusable(false);
      jLBlabel2.setRequestFocusEnabled(false);
      jLBlabel2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints1 = new java.awt.GridBagConstraints();
      gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 3;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=20 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;
      jLBlabel2.setBorder(new LineBorder(Color.black));

      caja.add(jLBlabel2, gridBagConstraints1);

      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0, false, true, false, false);
      jTPtextpane2.setName("textpane2"); // NOI18N
      jTPtextpane2.setText("Importe de la ganancia patrimonial que procede imputar a 2014");
      jTPtextpane2.setEditable(false);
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
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 3;
      // An ipadx of 20 widens this caption beyond its preferred width. Column 0 is then at least
      // this wide for both caption rows.
      gridBagConstraints.ipadx = 20;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom=0 ;
      gridBagConstraints.insets.left=0 ;
      gridBagConstraints.insets.right=0 ;
      gridBagConstraints.insets.top=0 ;
      caja.add(jTPtextpane2, gridBagConstraints);
          
          
          
      
      
      
      //* campo de Contribuyente a quien corresponde la imputación diferida

      gridBagConstraints1 = new GridBagConstraints();
      // The field starts empty and is 12 columns wide. Its tooltip and accessible name and
      // description all use the same text.
      jTFG5DAT = new JTextField("");

      jTFG5DAT.setName("G5D_AT"); // NOI18N
      jTFG5DAT.setColumns(12);
      jTFG5DAT.setToolTipText("Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
      jTFG5DAT.getAccessibleContext().setAccessibleName("Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");
      jTFG5DAT.getAccessibleContext().setAccessibleDescription("Diferimiento por reinversión: contribuyente a quien corresponde la imputación diferida");

      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 2;
      gridBagConstraints1.gridy = 2;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=0 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;

      caja.add(jTFG5DAT, gridBagConstraints1);
      
      
      //* campo de   Importe de la ganancia patrimonial que procede imputar a 2014

      gridBagConstraints1 = new GridBagConstraints();
      // Same setup as the field above, one row lower at row 3.
      jTFG5DA2 = new JTextField("");

      jTFG5DA2.setName("G5D_A2"); // NOI18N
      jTFG5DA2.setColumns(12);
      jTFG5DA2.setToolTipText("Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2014");
      jTFG5DA2.getAccessibleContext().setAccessibleName("Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2014");
      jTFG5DA2.getAccessibleContext().setAccessibleDescription("Diferimiento por reinversión: importe de la ganancia patrimonial que procede imputar a 2014");

      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 2;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=0 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;

      caja.add(jTFG5DA2, gridBagConstraints1);      
      
      
      
      //* campo del importe total
      gridBagConstraints1 = new GridBagConstraints();
      // Column 4, row 3. It has no row caption of its own, and the "Total" caption above it at row
      // 2 labels it.
      jTFG5DT0 = new JTextField("");
      jTFG5DT0.setName("G5D_T0");
      jTFG5DT0.setColumns(12);
      jTFG5DT0.setToolTipText("Importe total de la ganancia patrimonial imputable a 2014");
      jTFG5DT0.getAccessibleContext().setAccessibleName("Importe total de la ganancia patrimonial imputable a 2014");
      jTFG5DT0.getAccessibleContext().setAccessibleDescription("Importe total de la ganancia patrimonial imputable a 2014");
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = 1;
      gridBagConstraints1.gridx = 4;
      gridBagConstraints1.gridy = 3;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom=0 ;
      gridBagConstraints1.insets.left=0 ;
      gridBagConstraints1.insets.right=0 ;
      gridBagConstraints1.insets.top=0 ;

      caja.add(jTFG5DT0, gridBagConstraints1);       
      
      
      
       jTPtextpane3 = new JTextPaneRaya();
       // Formatted with every flag false, unlike the row captions.
       jTPtextpane3.setFormato(0, false, false, false, false);
       jTPtextpane3.setName("textpane3"); // NOI18N
       jTPtextpane3.setText("Total");
       jTPtextpane3.setEditable(false);
       jTPtextpane3.setFocusCycleRoot(false);
       jTPtextpane3.setFocusable(false);
       jTPtextpane3.setRequestFocusEnabled(false);
       jTPtextpane3.setOpaque(false);
       jTPtextpane3.setVerifyInputWhenFocusTarget(false);
       gridBagConstraints = new java.awt.GridBagConstraints();
       // Anchored SOUTH so the caption sits on the bottom edge of row 2, just above the total
       // field.
       gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
       gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 4;
       gridBagConstraints.gridy = 2;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom=0 ;
       gridBagConstraints.insets.left=0 ;
       gridBagConstraints.insets.right=0 ;
       gridBagConstraints.insets.top=0 ;
       caja.add(jTPtextpane3, gridBagConstraints);

    }

  
    /**
     * Delegates to the manager and returns its value unchanged.
     */
    public String raiz() {
       return mgComponentes.raiz();
    }

//////////////////////////////////////////////////////////////////////
//                     Metodos de AEATcontgestor                    //
//////////////////////////////////////////////////////////////////////

  @Override
   public void restaurarValoresIniciales() {}
    
  @Override
    public void liberaRecursos() {}

  /**
   * Reloads the page in a fixed order. It sets the state of G5D_A2 for the current declarant,
   * loads the manager's active row, refreshes the record counter, and then loads the nested panel.
   * Both loads always run. The result is true only when both succeed; for example, a manager that
   * returns true and a nested panel that returns false give false.
   */
  @Override
   public boolean cargar() throws Exception {
       // El estado del campo G5D_A2 depende de si la declaracion
       // es la de la unidad familiar o no.
       FuncionesRenta f = new FuncionesRenta();
       Declarantes d = f.cualDeclaracion();
       // Any declarant other than UnidadFamiliar gets state 255 for G5D_A2, and the family-unit
       // declaration gets 254. This is set before the manager loads the row.
       if (!d.equals(Declarantes.UnidadFamiliar))
         Aplicacion.getMotor().establecerEstado("G5D_A2", 255);
       else
         Aplicacion.getMotor().establecerEstado("G5D_A2", 254);
       
       boolean b1 = mgComponentes.cargar();
       // Updated after the manager load, so the counter shows the position just loaded.
       toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
       boolean b = caja1.cargar();
      
       b &= b1;

       tieneContenido();
       cambiaBotones();
       
       return b;
   }

    @Override
    public void setInitialFocus() {}
   
    @Override
   public boolean retroceder() throws Exception {
        // The page is reloaded even when the manager returns -1. The method returns true only when
        // the index is not -1.
        int i = mgComponentes.retroceder();
        cargar();
       if (i != -1) {
            cambiaBotones();
            return true;
       }
       return false;
   }

  @Override
   public boolean avanzar() throws Exception {
       // Same pattern as retroceder. It reloads in every case and returns false only when the
       // manager reports -1.
       int i = mgComponentes.avanzar();
       cargar();
       if (i != -1) {
           cambiaBotones();
           return true;
       }
       return false;
   }

  @Override
   public boolean borrar() throws Exception {
      
	// Returns false without deleting when the panel has no root pane or the user does not answer
	// YES to message DEC005. Otherwise it reads the row index, deletes the row, and in a joint
	// return deletes the family-unit row with the same index. It then recalculates G5 and reloads.
	// The value returned is from the last delete that ran, so the family-unit delete result
	// replaces the first one when that row was found.
	boolean borrarest = true;
	FuncionesRenta f = new FuncionesRenta();
	
    if (this.getRootPane()!=null){
    	CalculosG5 c5= new CalculosG5();
    	JMensajesProperties msg = new JMensajesProperties("DEC005");
     	
     	int valor = msg.muestraMensaje();
     	
     	if (valor==JOptionPane.YES_OPTION){
			Declarantes d=null;
			try {
			// The current declarant is captured before any switch so it can be restored
			// afterwards. A failure is logged as fatal.
			d = f.cualDeclaracion();
			} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// The index is read from the active row before deleting it, because it is used to find the
		// matching family-unit row. A value that is not numeric makes parseInt throw, and the
		// exception leaves borrar.
		int i=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G5DA"));
        borrarest = mgComponentes.borrar();
		
		// En conjunta se borra tambien el registro equivalente de la unidad familiar
		if(FuncionesRenta.isBConjunta()){
			String tabla="G5GPIMPGAN";
			// The active key is saved before switching declarations, so the move below can return
			// the table to it afterwards.
			long lcp = Aplicacion.getMotor().obtenerClaveActiva(tabla);				
		    	
			f.irDeclaracion(Declarantes.UnidadFamiliar);
				
			// The family-unit delete runs only when a row with the same INDICE_G5DA value is
			// found. Otherwise the first delete's result stays.
			if(f.colocaMotorDeTablaEnPosicion(tabla, "INDICE_G5DA",String.valueOf(i)))
				borrarest = mgComponentes.borrar();
			
			f.irDeclaracion(d);
			Aplicacion.getMotor().move(tabla, lcp);
		}
		
		// Recalculation runs after all deletions and before the reload, so cargar shows the
		// recomputed values.
		c5.calculosG5DA("true", "true");
		cargar();
        cambiaBotones();
	}else
		borrarest=false;
    }else
    	borrarest=false;
    return borrarest;
  }

  /**
   * Does nothing for the family-unit declaration. For other declarants, a new row is created only
   * when hay(1) is true, and the page is reloaded in both cases.
   */
  @Override
    public void nueva() throws Exception {
		//solo si la declaración no es la de la unidad familiar
		FuncionesRenta f = new FuncionesRenta();
		Declarantes d=null;
		d = f.cualDeclaracion();
		if(!d.equals(Declarantes.UnidadFamiliar)){
	       	if (mgComponentes.hay(1)){
	         	mgComponentes.nueva();
	       	}
	       	cargar();
	       	cambiaBotones();
	      	setInitialFocus();
		}
    }

  @Override
      public int cambiaBotones() throws ExceptionMotor {
       return this.mgComponentes.cuantas();
   }
   
  @Override
   public boolean irA(int i) throws Exception {
       // Reloads whatever the manager's result is, then returns that result unchanged.
       boolean ret = mgComponentes.irA(i);
       cargar();
       return ret;
   }
   
  @Override
   public boolean primera() throws Exception {
       // Reloads after moving, and returns true unless the manager reports -1.
       int suc = mgComponentes.primera();
         cargar();
       return suc != -1;
    }
  
  @Override
    public boolean ultima() throws Exception {
        // Same pattern as primera, moving to the last row instead.
        int suc = mgComponentes.ultima();
        cargar();
        return suc != -1;
    }
   
  @Override
    public boolean getError() {
        // Returns the manager's error flag unchanged.
        return mgComponentes.getError();
    }
   

  @Override
    public boolean tieneContenido() {
        // Delegates to the manager. cargar also calls this after every reload.
        return mgComponentes.tieneContenido();
    }


}
