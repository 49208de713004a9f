/*
 * Builds one page of a Swing tax form: a title row, a bordered box laid out on a GridBagLayout
 * grid, and an invisible anchor label that takes up spare height. Inside the box, read-only text
 * panes give the instructions, black-bordered labels show box numbers 775 to 779, and five text
 * fields named CLAINO and T776 to T779 sit beside those labels. The constructor creates the
 * component list mlComponentes first, builds every child in initComponents, and then hands the
 * finished panel to the document engine, the listener engine and the list. Loading, error and
 * content queries are all delegated to that list, so the panel holds no entered values of its own
 * and computes none of the amounts it describes.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import javax.swing.JLabel;

/**
 * Page panel that also acts as a component container; each AEATcontenedores query it answers with
 * content is forwarded to mlComponentes.
 */
public final class JPanelOImporte extends JPanelRenta implements AEATcontenedores {


  /**
   * Fixed serialization id, so a serialized panel stays compatible across recompiles as long as
   * this value is unchanged.
   */
  private static final long serialVersionUID = -256112879562005980L;

  // -----------------------------------------------------
  // Variables declaration - do not modify
  // -----------------------------------------------------
  private javax.swing.JLabel jLBlabel5 ;
  /**
   * Labels 5 to 8 carry box numbers 776, 777, 778 and 779, and label 9 carries 775; each sits in
   * the grid cell just left of its field.
   */
  private javax.swing.JLabel jLBlabel6 ;
  private javax.swing.JLabel jLBlabel7 ;
  private javax.swing.JLabel jLBlabel8;
  /**
   * Entry fields inside caja; the component names CLAINO, T776, T777, T778 and T779 are set
   * explicitly in initComponents and are what setName gives each field.
   */
  private javax.swing.JTextField jTFCLAINO;
  private javax.swing.JTextField jTFT776;
  private javax.swing.JTextField jTFT777;
  private javax.swing.JTextField jTFT778;
  private javax.swing.JTextField jTFT779;
  private javax.swing.JLabel jLBlabel9 ;
  /**
   * Bordered inner panel with its own GridBagLayout; every instruction, box label and field is
   * added to it, not to this panel directly.
   */
  private javax.swing.JPanel caja ;
  /**
   * Blank, non-focusable label placed in the last outer row only to absorb vertical space.
   */
  private javax.swing.JLabel jLBlabelAncla ;

  /**
   * Panes 0 and 15 hold two separately formatted text segments each, while the JTextPaneRaya panes
   * hold one text with one format.
   */
  private AEATJTextPane  jTPtextpane0 ;
  private JTextPaneRaya  jTPtextpane1 ;
  private JTextPaneRaya  jTPtextpane3 ;
  private JTextPaneRaya  jTPtextpane8;
  private JTextPaneRaya  jTPtextpane9;
  private JTextPaneRaya  jTPtextpane10;
  private JTextPaneRaya  jTPtextpane14;
  private AEATJTextPane  jTPtextpane15;

  /**
   * Page title component, added across the full width of the first outer row.
   */
  private JTituloPag jPTituloPag ;
    //-----------------------------------------------------

  private AEATlistaComponentes mlComponentes;

  /**
   * Order matters: mlComponentes must exist before the panel is bound to it, and initComponents
   * runs before the three registration calls so every child is already in place when the panel is
   * passed on.
   */
  public JPanelOImporte() {
    mlComponentes= new AEATListaConMotor();
    initComponents();
    // Sets the panel to 783 by 420 pixels once its children exist; a parent layout manager may
    // still resize it.
    setSize(783, 420);
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binds the list to this container last, after the document and listener registrations.
    mlComponentes.contenedor(this);
  }

  /**
   * Builds the whole page in one pass: outer rows 0, 1 and 100 hold the title, the box and the
   * anchor, and box rows 0 to 7 hold the content. Each component gets a fresh GridBagConstraints,
   * so no value set for one component carries over to the next.
   */
  private void initComponents() {
    java.awt.GridBagConstraints gridBagConstraints;
    //-----------------------------------------------------
    setName("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia " +
    		"del contribuyente en el ejercicio 2011@JPanelOImporte");
    // These string client properties are stored under fixed keys for any code that reads them with
    // getClientProperty; nothing in this class reads them back.
    putClientProperty("tamx","4");//NOI18N
    putClientProperty("tamy","8");//NOI18N
    putClientProperty("gestorlistener","false");//NOI18N
    putClientProperty("listalistener","true");//NOI18N
    putClientProperty("titulopagina","true");//NOI18N
    putClientProperty("indLabel","10");//NOI18N
    putClientProperty("indText","17");//NOI18N
    // Outer grid: the title and caja stretch horizontally with weightx 1, and only the anchor has
    // vertical weight.
    setLayout(new java.awt.GridBagLayout());
    //-----------------------------------------------------
    // Titulo de la página
    //-----------------------------------------------------
    gridBagConstraints      = new java.awt.GridBagConstraints();
    jPTituloPag             = new JTituloPag("O.", "Importe del IRPF que corresponde a la Comunidad Autónoma de residencia \ndel contribuyente en el ejercicio 2011", "Página 14 (III)");
    jPTituloPag.setName("titulopag");//NOI18N
    gridBagConstraints.anchor       = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill         = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight   = 1;
    // REMAINDER makes the title the last cell of row 0, so it spans every column of the outer
    // grid.
    gridBagConstraints.gridwidth    = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx        = 0;
    gridBagConstraints.gridy        = 0;
    gridBagConstraints.ipadx        = 0;
    gridBagConstraints.ipady        = 0;
    gridBagConstraints.weightx      = 1.0;
    gridBagConstraints.weighty      = 0.0;
    // The 25-pixel side insets here and on caja keep the title and the box on the same left and
    // right margins.
    gridBagConstraints.insets.bottom= 5;
    gridBagConstraints.insets.left  = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top   = 5;
    add(jPTituloPag,gridBagConstraints);
    //-----------------------------------------------------

    //-----------------------------------------------------
    // Caja con borde
    //-----------------------------------------------------
    gridBagConstraints      = new java.awt.GridBagConstraints();
    // The box gets its own grid, so its column widths are computed independently of the outer
    // panel's columns.
    caja  = new javax.swing.JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    // A TitledBorder with an empty title draws only the frame line around the box.
    caja.setBorder(new javax.swing.border.TitledBorder(""));
    caja.setName("caja");//NOI18N

    gridBagConstraints.anchor         = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill           = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx          = 0;
    gridBagConstraints.gridy          = 1;
    // weightx 1 with HORIZONTAL fill lets the box widen with the panel; its inner columns then
    // share that width by their own weights.
    gridBagConstraints.weightx        = 1;
    gridBagConstraints.weighty        = 0;
    gridBagConstraints.insets.bottom  = 0;
    gridBagConstraints.insets.left    = 25;
    gridBagConstraints.insets.right   = 25;
    gridBagConstraints.insets.top     = 0;
    add(caja, gridBagConstraints);
    //-----------------------------------------------------

    //-----------------------------------------------------
    // Ancla
    //-----------------------------------------------------
    gridBagConstraints        = new java.awt.GridBagConstraints();
    // The single space gives the label a non-zero text height without showing anything.
    jLBlabelAncla             = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla"); // NOI18N
    // Decorative components on this page are made non-focusable this way, so Tab traversal passes
    // over them.
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor       = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill         = java.awt.GridBagConstraints.NONE; 
    gridBagConstraints.gridheight   = 1; 
    gridBagConstraints.gridwidth    = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx        = 0;
    // Any row index above the used rows 0 and 1 puts the anchor below them.
    gridBagConstraints.gridy        = 100; // para ponerlo hasta abajo
    gridBagConstraints.weightx      = 0.0;
    // As the only outer component with weighty above zero, the anchor receives all the extra
    // height, which keeps the title and box pinned to the top instead of centered vertically.
    gridBagConstraints.weighty      = 1.0;
    gridBagConstraints.insets.bottom= 0;
    gridBagConstraints.insets.left  = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top   = 10;
    add(jLBlabelAncla, gridBagConstraints);
    //-----------------------------------------------------
    //texto rojo
    gridBagConstraints = new java.awt.GridBagConstraints();        

    // Pane with two segments: segment 0 holds the lead-in word and segment 1 the rest of the
    // warning, each given its own format through setFormato.
    jTPtextpane0 = new es.selbezo.pare.componentes.AEATJTextPane("textpane0",2);            
    jTPtextpane0.setText(0,"Importante:");
    jTPtextpane0.setFormato(0, 3, false, false, false, false);
    jTPtextpane0.setText(1,"en ningún caso deberán cumplimentar este apartado los contribuyentes que en el ejercicio 2011 hayan tenido su residencia habitual en el extranjero");
    jTPtextpane0.setFormato(1, 0, false, false, false, false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Spans all four box columns, so the warning runs across the label and field columns too.
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;               
    gridBagConstraints.insets.top = 0;    
    caja.add(jTPtextpane0, gridBagConstraints);
    //texto rojo

    //texto negro
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Continuation of the warning above, placed on the next box row.
    jTPtextpane1 = new JTextPaneRaya();  
    jTPtextpane1.setFormato(0, false, false, false, false);
    jTPtextpane1.setName("textpane1");//NOI18N
    jTPtextpane1.setText("ni tampoco los que, asimismo en dicho ejercicio, hayan tenido su residencia habitual en las Ciudades de Ceuta y Melilla.");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 4; 
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1; 
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0; 
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0; 
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A negative top inset of 5 pixels pulls this line up against the warning pane so the two read
    // as one paragraph.
    gridBagConstraints.insets.top = -5;
    caja.add(jTPtextpane1, gridBagConstraints);
    //texto negro        


  //-----------------------------------------------------
    gridBagConstraints = new java.awt.GridBagConstraints();        
    // Caption for the CLAINO field on the same row 2.
    jTPtextpane3 = new JTextPaneRaya();    
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");//NOI18N
    jTPtextpane3.setText("Cuota líquida autonómica incrementada (traslade el importe de la casilla [731])");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);    
    jTPtextpane3.setOpaque(false); 
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);        
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST; 
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;    
    gridBagConstraints.gridheight = 1;   
    // Spans columns 0 and 1; on this row the 775 label sits in column 2 and the CLAINO field in
    // column 3.
    gridBagConstraints.gridwidth = 2;  
    gridBagConstraints.gridx = 0;  
    gridBagConstraints.gridy = 2;    
    gridBagConstraints.ipadx = 0;    
    gridBagConstraints.ipady = 0;    
    gridBagConstraints.weightx = 0.0;  
    gridBagConstraints.weighty = 0.0;
    // 15-pixel insets above and below set this first amount row apart from the warning and from
    // the three subtraction rows.
    gridBagConstraints.insets.bottom = 15;   
    gridBagConstraints.insets.left = 10;   
    gridBagConstraints.insets.right = 0;    
    gridBagConstraints.insets.top = 15;    
    caja.add(jTPtextpane3, gridBagConstraints);      
    //texto negro

    //texto negro2
    gridBagConstraints = new java.awt.GridBagConstraints();    
    // Rows 3, 4 and 5 follow one pattern: caption in column 0, box label in column 1, field
    // starting at column 2.
    jTPtextpane8 = new JTextPaneRaya();    
    jTPtextpane8.setFormato(0, false, true, false, false);
    jTPtextpane8.setName("textpane8");
    // As worded, box 776 is half the sum of boxes 734, 736 and 737; for example 300 + 100 + 0 =
    // 400, so 200 goes in 776.
    jTPtextpane8.setText("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [734] + [736] + [737] )");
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
    gridBagConstraints.gridy = 3;   
    gridBagConstraints.ipadx = 0;   
    gridBagConstraints.ipady = 0;   
    gridBagConstraints.weightx = 0.0; 
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0; 
    gridBagConstraints.insets.left = 10; 
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints);
    //texto negro2

    //texto negro3
    gridBagConstraints = new java.awt.GridBagConstraints();      
    jTPtextpane9 = new JTextPaneRaya();    
    jTPtextpane9.setFormato(0, false, true, false, false);
    jTPtextpane9.setName("textpane9");
    // Displayed rule for box 777: half of box 738, so 150 in 738 gives 75.
    jTPtextpane9.setText("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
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
    gridBagConstraints.insets.bottom = 5;  
    gridBagConstraints.insets.left = 10;  
    gridBagConstraints.insets.right = 0;   
    gridBagConstraints.insets.top = 5;   
    caja.add(jTPtextpane9, gridBagConstraints);
    //texto negro3


   //texto negro4
    gridBagConstraints = new java.awt.GridBagConstraints();        
    // Caption for box 778, half of box 739 according to its text; 100 in 739 gives 50.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, true, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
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
    gridBagConstraints.gridx = 0;  
    gridBagConstraints.gridy = 5;  
    // ipadx 20 makes this caption at least 20 pixels wider than its minimum width.
    gridBagConstraints.ipadx = 20;  
    gridBagConstraints.ipady = 0; 
    // This is the only weightx above zero in the box, so column 0 takes all of the box's spare
    // width and pushes the labels and fields toward its right edge.
    gridBagConstraints.weightx = 0.5; 
    gridBagConstraints.weighty = 0.0;  
    gridBagConstraints.insets.bottom = 0;  
    gridBagConstraints.insets.left = 10;   
    gridBagConstraints.insets.right = 0;  
    gridBagConstraints.insets.top = 0;  
    caja.add(jTPtextpane10, gridBagConstraints);
    //texto negro4

    //===
    gridBagConstraints = new java.awt.GridBagConstraints();    
    // Box labels show centered text inside a thin black LineBorder; the EAST anchor with no fill
    // keeps each one against the right side of its cell, next to its field.
    jLBlabel5 = new javax.swing.JLabel("776");
    jLBlabel5.setName("label5");              // NOI18N
    jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);    
    jLBlabel5.setFocusCycleRoot(false);    
    jLBlabel5.setFocusable(false);    
    jLBlabel5.setRequestFocusEnabled(false);    
    jLBlabel5.setVerifyInputWhenFocusTarget(false);    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;    
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;    
    gridBagConstraints.gridheight = 1;    
    gridBagConstraints.gridwidth = 1;  
    // Column 1 on row 3 puts the 776 label immediately left of the T776 field, which starts at
    // column 2.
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
    jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));    
    caja.add(jLBlabel5, gridBagConstraints);
    //===

    //===
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Same placement as the 776 label, one row lower for box 777.
    jLBlabel6 = new javax.swing.JLabel("777");
    jLBlabel6.setName("label6");              // NOI18N
    jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel6, gridBagConstraints);
    //===

    //===
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Same placement again on row 5 for box 778.
    jLBlabel7 = new javax.swing.JLabel("778");
    jLBlabel7.setName("label7");              // NOI18N
    jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0; 
    gridBagConstraints.insets.left = 0;   
    gridBagConstraints.insets.right = 0;  
    gridBagConstraints.insets.top = 0;  
    jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel7, gridBagConstraints);
    //===

    //===
    gridBagConstraints = new java.awt.GridBagConstraints();
    // The 779 label moves to column 2 on row 6, matching row 2, where the field is in column 3.
    jLBlabel8 = new javax.swing.JLabel("779");
    jLBlabel8.setName("label8");              // NOI18N
    jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;   
    gridBagConstraints.insets.left = 0;  
    gridBagConstraints.insets.right = 0; 
    // The 30-pixel top inset is shared by every component on row 6, opening a gap above the result
    // row.
    gridBagConstraints.insets.top = 30;
    jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel8, gridBagConstraints);
    //===
       //textfield
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Field for box 775, as the 775 label beside it on row 2 shows; its caption asks for the
    // amount of box 731.
    jTFCLAINO = new javax.swing.JTextField("");
    jTFCLAINO.setName("CLAINO"); // NOI18N
    // setColumns(12) sets the preferred width to twelve character columns, and fill NONE keeps the
    // field from stretching beyond it.
    jTFCLAINO.setColumns(12);
    jTFCLAINO.setToolTipText("Cuota líquida autonómica incrementada (traslade el importe de la casilla [731])");

    // The accessible name and description repeat the caption so screen readers announce the same
    // text the tooltip shows.
    jTFCLAINO.getAccessibleContext().setAccessibleName("Cuota líquida autonómica incrementada (traslade el importe de la casilla [731])");
    jTFCLAINO.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica incrementada (traslade el importe de la casilla [731])");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
    caja.add(jTFCLAINO, gridBagConstraints);
       //textfield

       //textfield
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Field for box 776, paired with the 776 label on row 3.
    jTFT776 = new javax.swing.JTextField("");
    jTFT776.setName("T776"); // NOI18N
    jTFT776.setColumns(12);
    jTFT776.setToolTipText("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [734] + [736] + [737] )");
    jTFT776.getAccessibleContext().setAccessibleName("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [734] + [736] + [737] )");
    jTFT776.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [734] + [736] + [737] )");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    // Width 2 covers columns 2 and 3; with a WEST anchor and no fill the field starts at the left
    // edge of column 2.
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;  
    gridBagConstraints.insets.left = 0;  
    gridBagConstraints.insets.right = 0;  
    gridBagConstraints.insets.top = 0;   
    caja.add(jTFT776, gridBagConstraints);
    //textfield

    //textfield
    gridBagConstraints = new java.awt.GridBagConstraints();
    // T777 repeats the T776 placement one row lower; only the texts differ.
    jTFT777 = new javax.swing.JTextField("");
    jTFT777.setName("T777"); // NOI18N
    jTFT777.setColumns(12);
    jTFT777.setToolTipText("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");    
    jTFT777.getAccessibleContext().setAccessibleName("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");
    jTFT777.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;   
    gridBagConstraints.insets.left = 0;  
    gridBagConstraints.insets.right = 0;  
    gridBagConstraints.insets.top = 0;    
    caja.add(jTFT777, gridBagConstraints);
    //textfield

    //textfield
    gridBagConstraints = new java.awt.GridBagConstraints();
    // T778 repeats the same placement on row 5, the last subtraction row.
    jTFT778 = new javax.swing.JTextField("");
    jTFT778.setName("T778"); // NOI18N
    jTFT778.setColumns(12);
    jTFT778.setToolTipText("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
    jTFT778.getAccessibleContext().setAccessibleName("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
    jTFT778.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;   
    gridBagConstraints.insets.left = 0;  
    gridBagConstraints.insets.right = 0;  
    gridBagConstraints.insets.top = 0; 
    caja.add(jTFT778, gridBagConstraints);
    //textfield

    //textfield
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Result field; according to its tooltip box 779 equals 775 minus 776, 777 and 778, so 1000 -
    // 200 - 75 - 50 = 675. Nothing in this class performs that subtraction.
    jTFT779 = new javax.swing.JTextField("");
    jTFT779.setName("T779"); // NOI18N
    jTFT779.setColumns(12);
    jTFT779.setToolTipText("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente ([775] - [776] - [777] - [778])");
    jTFT779.getAccessibleContext().setAccessibleName("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente ([775] - [776] - [777] - [778])");
    jTFT779.getAccessibleContext().setAccessibleDescription("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente ([775] - [776] - [777] - [778])");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 3, the same column as the CLAINO field, so the starting amount and the result line up
    // vertically.
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 30;
    caja.add(jTFT779, gridBagConstraints);
    //textfield
    //===
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Label for box 775, added after the fields but placed on row 2 beside CLAINO; the order of
    // add calls does not change a component's grid position.
    jLBlabel9 = new javax.swing.JLabel("775");
    jLBlabel9.setName("label9");              // NOI18N
    jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0; 
    gridBagConstraints.insets.left = 0;  
    gridBagConstraints.insets.right = 0;  
    gridBagConstraints.insets.top = 0;  
    jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel9, gridBagConstraints);
    //===

    //texto negro
    gridBagConstraints = new java.awt.GridBagConstraints();      
    // Closing note, placed under the result row.
    jTPtextpane14 = new JTextPaneRaya();  
    jTPtextpane14.setFormato(0, false, false, false, false);
    jTPtextpane14.setName("textpane14");//NOI18N
    // According to this note a negative result is written as zero: with 775 at 300 and 776 to 778
    // totaling 325, box 779 gets 0 rather than -25.
    jTPtextpane14.setText("Si el resultado de la casilla [779] fuera negativo, deberá consignarse en la misma el número cero.");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1; 
    gridBagConstraints.gridx = 0;  
    // Row 7 is the last box row, below the result row.
    gridBagConstraints.gridy = 7;  
    gridBagConstraints.ipadx = 0;   
    gridBagConstraints.ipady = 0;   
    gridBagConstraints.weightx = 0.0; 
    gridBagConstraints.weighty = 0.0;  
    gridBagConstraints.insets.bottom = 0;   
    gridBagConstraints.insets.left = 10;  
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane14, gridBagConstraints);
    //texto negro 

    //texto rojo
    gridBagConstraints = new java.awt.GridBagConstraints();        
    // Result caption: segment 0 carries the heading and segment 1 the formula, each formatted
    // separately.
    jTPtextpane15 = new es.selbezo.pare.componentes.AEATJTextPane("textpane15",2);            
    jTPtextpane15.setText(0,"Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente");
    jTPtextpane15.setFormato(0, 3, false, false, false, false);
    jTPtextpane15.setText(1,"([775] - [776] - [777] - [778])");
    jTPtextpane15.setFormato(1, 0, false, true, false, false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);        
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;  
    gridBagConstraints.insets.left = 0; 
    gridBagConstraints.insets.right = 0;                   
    // Same 30-pixel gap as the 779 label and field, so all of row 6 shifts down together.
    gridBagConstraints.insets.top = 30;  
    caja.add(jTPtextpane15,gridBagConstraints);
    //texto rojo     
  }

  /**
   * Loads values through the component list and then runs the content check, so the check sees the
   * freshly loaded state; the method returns only the load result, and the tieneContenido result
   * is not used here.
   */
  @Override
  public boolean cargar(){
    boolean ok= mlComponentes.cargar();
    tieneContenido();
    return ok;
  }

  @Override
  public void setInitialFocus(){}

  @Override
  public void restaurarValoresIniciales(){}

  @Override
  public void liberaRecursos(){}

  public String raiz() {
    // Returns whatever the component list reports as its root.
    return mlComponentes.raiz();
  }
  /**
   * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
   */
  @Override
  public boolean getError() {
    // The error state comes entirely from mlComponentes; the panel adds no checks of its own.
    return mlComponentes.getError();
  }
  /**
   * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
   */
  @Override
  public boolean tieneContenido() {
    // The content check is delegated as well; cargar calls it after each load.
    return mlComponentes.tieneContenido();
  }    
}
