/*
 * Builds the Swing form for donation deductions. It is a GridBagLayout panel with two input
 * sections, one per donation limit. Each section has an entitled-amount input, a fixed percentage
 * text, a boxed code and a deduction-amount field, followed by its footnote. A closing block holds
 * two more fields beside text captioned as state and regional parts. The constructor hides the
 * inherited child rows, creates and places every component, and only then attaches help topics,
 * because that last step dereferences fields that exist only after layout. Loading, error checks,
 * the root value and the has-content flag are all delegated to the single mlComponentes list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel de deducciones por donativos
 */
public final class JPanelAnxADonativos extends JPanelRenta implements AEATcontenedores {

  /**
   * SerialID
   */
  private static final long serialVersionUID = 9027944021672341678L;
  
  /**
   * Single list that cargar, raiz, getError and tieneContenido all delegate to, so it is the only
   * place this panel's data state lives. Instance initializers run only after the JPanelRenta
   * constructor returns, so this field is still null while super() executes; nothing reached from
   * the superclass constructor may rely on it.
   */
  private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
  
  /**
   * Boxed labels: label0 to label3 show 553, 552, 651 and 652 in column 4, and label4 and label5
   * show G and H in column 1. All of them are made non-focusable in initComponents, so keyboard
   * focus traversal skips them and stops only on input fields.
   */
  private javax.swing.JLabel jLBlabel0;
  private javax.swing.JLabel jLBlabel1;
  /**
   * Read-only captions. textpane0 and textpane1 carry the same header text because each donation
   * section (grid rows 0 and 3) has its own header row above its inputs.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private javax.swing.JLabel jLBlabel2;
  private javax.swing.JLabel jLBlabel3;
  /**
   * Deduction-amount inputs in column 5: DEDDON1 on row 1 (15 % section), DEDDON2 on row 4 (10 %
   * section), DED3E and DED3A on rows 6 and 7 of the closing block. establecerAyuda dereferences
   * all four, so they must be built before it runs.
   */
  private javax.swing.JTextField jTFDEDDON1;
  private javax.swing.JTextField jTFDEDDON2;
  private javax.swing.JTextField jTFDED3E;
  private javax.swing.JTextField jTFDED3A;
  /**
   * Multi-segment text pane used for the (*) footnote. The segment count given to its constructor
   * (2) matches the segment indices 0 and 1 set on it in initComponents.
   */
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane3;
  /**
   * Plain captions for the percentage column: textpane4 and textpane5 are the headers on rows 0
   * and 3, and textpane6 and textpane7 hold the fixed rates shown on rows 1 and 4.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
  private javax.swing.JLabel jLBlabel4;
  /**
   * Declared as AEATLanzaVentana but built in initComponents as AEATLVIrpf, so AEATLVIrpf must
   * stay assignable to this type. This is the entitled-amount input of the 15 % section, placed in
   * column 2 right of the G box.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvMICD1;
  /**
   * Entitled-amount input of the 10 % section, built the same way as lvMICD1 and placed right of
   * the H box on row 4.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvMDCD;
  private javax.swing.JLabel jLBlabel5;
  /**
   * Two-line headers for the entitled-amount columns. Their (*) and (**) markers point to the
   * footnotes in textpane3 and textpane11.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
  /**
   * Three-segment (**) footnote. Its last segment refers back to the G box of the 15 % section.
   */
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane11;
  /**
   * Caption of the closing block. It spans rows 6 and 7 in column 0.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
  /**
   * Two-segment captions beside the closing fields: textpane15 sits on row 6 and textpane16 on row
   * 7, each spanning columns 2 and 3.
   */
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane15;
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane16;
  /**
   * Row captions for the two donation sections, both in column 0: textpane17 on row 1 and
   * textpane18 on row 4.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
  /**
   * Empty pane that fills column 1 across rows 6 and 7, so the closing block keeps the same column
   * structure as the rows above it.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;

  /**
   * Builds the panel in three steps whose order matters. The loop first hides the inherited child
   * rows, passing indices 0 to N-1 for N = Constantes.getNumhijosrentas(): with N = 3 it hides 0,
   * 1 and 2, and with N = 0 the body never runs. Then the components are created and laid out, and
   * only after that are help topics attached.
   */
  public JPanelAnxADonativos() {
    super();
    
    // Oculto los hijos de renta
    for (int i=1; i <= Constantes.getNumhijosrentas(); i++)
      this.setEsVisibleHijoR(i - 1, false); 

    // Must come before establecerAyuda. Until this runs, lvMICD1, lvMDCD and the four text fields
    // are null, so establecerAyuda would throw a NullPointerException. Its catch would log that as
    // fatal and every help topic would be lost, while the constructor still completed normally.
    initComponents();
    // Runs once here and again from traducirPanel on every language change.
    establecerAyuda();
  }

  /**
   * Asigno los topicos de ayuda a los campos del panel.
   */
  public void establecerAyuda() {
    // A RuntimeException from any lookup or putClientProperty ends the block early. Topics already
    // set stay in place, the later ones and initHelp are skipped, and the exception is only
    // logged, never rethrown.
    try{
      // lvMICD1 and jTFDEDDON1 use the same 15 % key, so the entitled amount and the deduction of
      // that section open the same topic. lvMDCD and jTFDEDDON2 are paired the same way with the
      // 10 % key on the next lines.
      lvMICD1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("donativosconlmitedel15por100delabaseliquidableart683ley"));
      lvMDCD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("donativosconlmitedel10por100delabaseliquidableart683ley"));
      jTFDEDDON1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("donativosconlmitedel15por100delabaseliquidableart683ley"));
      jTFDEDDON2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("donativosconlmitedel10por100delabaseliquidableart683ley"));
      // DED3E and DED3A share one topic key, unlike the two sections above, where each key covers
      // one section's pair of inputs.
      jTFDED3E   .putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionespordonativos"));
      jTFDED3A   .putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionespordonativos"));
      
      // Called after all six HELPTOPIC properties are stored, so it runs on a panel whose inputs
      // already carry their topics.
      AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException r){
      // Logged at fatal level but swallowed, so callers such as the constructor and traducirPanel
      // never see the failure.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",r);
    }
  } //establecerAyuda

  /**
   * Cuando se cambia el idioma
   */
  @Override
  public void traducirPanel(){
    // Re-reads every key from whatever Aplicacion.getmResourceAyuda() returns at call time, so the
    // topics follow the newly chosen language.
    establecerAyuda();
  }

  /**
   * Crea y coloca los componentes del panel.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    // The panel name pairs the class name twice around an @; it is set here like every child's
    // name below.
    this.setName("JPanelAnxADonativos@JPanelAnxADonativos"); 
    // These client properties are not read anywhere in this class. For reference, the grid built
    // below occupies columns 0 to 5 and rows 0 to 7.
    this.putClientProperty("tamx","6"); 
    this.putClientProperty("tamy","8"); 
    this.putClientProperty("gestorlistener","false"); 
    this.putClientProperty("listalistener","true"); 
    this.putClientProperty("titulopagina","false"); 
    this.putClientProperty("indLabel","6"); 
    this.putClientProperty("indText","20"); 
    TitledBorder border1;
    // The border is created with an empty title and given its text two lines later. The visible
    // result is the same as passing the text to the constructor.
    border1 = new TitledBorder("");
    setBorder(border1); 
    border1.setTitle("Deducciones por donativos"); 
    // Every component below gets its own new GridBagConstraints with every field written out. Only
    // textpane17 has a nonzero weightx (0.5), so column 0 takes all extra width. With every
    // weighty at 0, the rows keep their preferred heights.
    this.setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints1;
    // Boxed code at (4,7), anchored EAST so it sits against DED3A in column 5 on the same row.
    jLBlabel0 = new javax.swing.JLabel("553"); 
    jLBlabel0.setName("label0"); 
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 4;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    // Draws the thin black box that marks this label as a code. The other code labels get the same
    // border.
    jLBlabel0.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel0, gridBagConstraints1);

    java.awt.GridBagConstraints gridBagConstraints2;
    // Boxed code at (4,6), beside DED3E on row 6.
    jLBlabel1 = new javax.swing.JLabel("552"); 
    jLBlabel1.setName("label1"); 
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2 = new java.awt.GridBagConstraints();
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 4;
    gridBagConstraints2.gridy = 6;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel1, gridBagConstraints2);

    java.awt.GridBagConstraints gridBagConstraints3;
    // Header of the 15 % section. gridwidth 2 spans columns 4 and 5, so it sits over both the code
    // box and its field. Anchor SOUTH pushes it to the bottom of row 0, next to the inputs of row
    // 1.
    jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane0.setFormato(0,false,false,false,false);
    jTPtextpane0.setName("textpane0"); 
    jTPtextpane0.setText("Importe de la deducción"); 
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 2;
    gridBagConstraints3.gridx = 4;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    this.add(jTPtextpane0, gridBagConstraints3);

    java.awt.GridBagConstraints gridBagConstraints4;
    // Same header repeated at row 3 for the 10 % section, with the same span and anchor as
    // textpane0.
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane1.setFormato(0,false,false,false,false);
    jTPtextpane1.setName("textpane1"); 
    jTPtextpane1.setText("Importe de la deducción"); 
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4 = new java.awt.GridBagConstraints();
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 2;
    gridBagConstraints4.gridx = 4;
    gridBagConstraints4.gridy = 3;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    this.add(jTPtextpane1, gridBagConstraints4);

    java.awt.GridBagConstraints gridBagConstraints5;
    // Boxed code at (4,1), beside DEDDON1. The captions in textpane15 and textpane16 reference
    // this code and 652.
    jLBlabel2 = new javax.swing.JLabel("651"); 
    jLBlabel2.setName("label2"); 
    jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5 = new java.awt.GridBagConstraints();
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 4;
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel2, gridBagConstraints5);

    java.awt.GridBagConstraints gridBagConstraints6;
    // Boxed code at (4,4), beside DEDDON2.
    jLBlabel3 = new javax.swing.JLabel("652"); 
    jLBlabel3.setName("label3"); 
    jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridx = 4;
    gridBagConstraints6.gridy = 4;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel3, gridBagConstraints6);

    java.awt.GridBagConstraints gridBagConstraints7;
    // Starts empty. setColumns(12) fixes its preferred width, and with fill NONE the field keeps
    // that width however wide column 5 becomes.
    jTFDEDDON1 = new javax.swing.JTextField(""); 
    jTFDEDDON1.setName("DEDDON1"); 
    jTFDEDDON1.setColumns(12);
    jTFDEDDON1.setToolTipText("Donativos con límite del 15% de la base liquidable: importe de la deducción"); 
    // Accessible name and description repeat the tooltip text, so assistive tools announce what a
    // sighted user sees on hover.
    jTFDEDDON1.getAccessibleContext().setAccessibleName("Donativos con límite del 15% de la base liquidable: importe de la deducción");
    jTFDEDDON1.getAccessibleContext().setAccessibleDescription("Donativos con límite del 15% de la base liquidable: importe de la deducción");
    gridBagConstraints7 = new java.awt.GridBagConstraints();
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridx = 5;
    gridBagConstraints7.gridy = 1;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    this.add(jTFDEDDON1, gridBagConstraints7);

    java.awt.GridBagConstraints gridBagConstraints8;
    // Same setup as DEDDON1, for the 10 % section on row 4.
    jTFDEDDON2 = new javax.swing.JTextField(""); 
    jTFDEDDON2.setName("DEDDON2"); 
    jTFDEDDON2.setColumns(12);
    jTFDEDDON2.setToolTipText("Donativos con límite del 10% de la base liquidable: importe de la deducción"); 
    jTFDEDDON2.getAccessibleContext().setAccessibleName("Donativos con límite del 10% de la base liquidable: importe de la deducción");
    jTFDEDDON2.getAccessibleContext().setAccessibleDescription("Donativos con límite del 10% de la base liquidable: importe de la deducción");
    gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 5;
    gridBagConstraints8.gridy = 4;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    this.add(jTFDEDDON2, gridBagConstraints8);

    java.awt.GridBagConstraints gridBagConstraints9;
    // Closing-block field at (5,6), beside the 552 box.
    jTFDED3E = new javax.swing.JTextField(""); 
    jTFDED3E.setName("DED3E"); 
    jTFDED3E.setColumns(12);
    jTFDED3E.setToolTipText("Parte autonómica: el 50 por 100 de ( [651] + [652] )");
    jTFDED3E.getAccessibleContext().setAccessibleName("Parte autonómica: el 50 por 100 de ( [651] + [652] )"); 
    jTFDED3E.getAccessibleContext().setAccessibleDescription("Parte autonómica: el 50 por 100 de ( [651] + [652] )"); 
    gridBagConstraints9 = new java.awt.GridBagConstraints();
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 5;
    gridBagConstraints9.gridy = 6;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0;
    gridBagConstraints9.weighty = 0.0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    this.add(jTFDED3E, gridBagConstraints9);

    java.awt.GridBagConstraints gridBagConstraints10;
    // Closing-block field at (5,7), beside the 553 box. Its tooltip and accessible texts are
    // identical to DED3E's.
    jTFDED3A = new javax.swing.JTextField(""); 
    jTFDED3A.setName("DED3A"); 
    jTFDED3A.setColumns(12);
    jTFDED3A.setToolTipText("Parte autonómica: el 50 por 100 de ( [651] + [652] )"); 
    jTFDED3A.getAccessibleContext().setAccessibleName("Parte autonómica: el 50 por 100 de ( [651] + [652] )");
    jTFDED3A.getAccessibleContext().setAccessibleDescription("Parte autonómica: el 50 por 100 de ( [651] + [652] )");
    gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 5;
    gridBagConstraints10.gridy = 7;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    this.add(jTFDED3A, gridBagConstraints10);

    java.awt.GridBagConstraints gridBagConstraints11;
    // The footnote text is split into two segments. The second segment gets a different first
    // setFormato argument (3 instead of 0) from the first.
    jTPtextpane3 = new es.selbezo.pare.componentes.AEATJTextPane("textpane3",2); 
    jTPtextpane3.setText(0,"(*) Límite máximo: El 15 por 100 de la suma de las casillas"); 
    jTPtextpane3.setFormato(0,0,false,false,false,false);
    jTPtextpane3.setText(1,"[488] y [495].");
    jTPtextpane3.setFormato(1,3,false,false,false,false);        
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints11 = new java.awt.GridBagConstraints();
    gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 6;
    gridBagConstraints11.gridx = 0;
    gridBagConstraints11.gridy = 2;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0;
    gridBagConstraints11.weighty = 0.0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    // A top inset of -5 pulls the footnote 5 pixels up toward row 1. fill HORIZONTAL with
    // gridwidth 6 stretches it across the full grid width.
    gridBagConstraints11.insets.top = -5;
    this.add(jTPtextpane3, gridBagConstraints11);

    java.awt.GridBagConstraints gridBagConstraints12;
    // Header of the percentage column. Insets of 10 on the left and right make column 3 at least
    // this pane's width plus 20 pixels: with a pane 150 pixels wide, the column is at least 170
    // pixels.
    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane4.setFormato(0,true,false,false,false);
    jTPtextpane4.setName("textpane4"); 
    jTPtextpane4.setText("Porcentaje de la deducción"); 
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12 = new java.awt.GridBagConstraints();
    gridBagConstraints12.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 3;
    gridBagConstraints12.gridy = 0;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0;
    gridBagConstraints12.weighty = 0.0;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 10;
    gridBagConstraints12.insets.right = 10;
    gridBagConstraints12.insets.top = 0;
    this.add(jTPtextpane4, gridBagConstraints12);

    java.awt.GridBagConstraints gridBagConstraints13;
    // Same header and insets repeated at row 3 for the 10 % section.
    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane5.setFormato(0,true,false,false,false);
    jTPtextpane5.setName("textpane5"); 
    jTPtextpane5.setText("Porcentaje de la deducción"); 
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13 = new java.awt.GridBagConstraints();
    gridBagConstraints13.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 3;
    gridBagConstraints13.gridy = 3;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0;
    gridBagConstraints13.weighty = 0.0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 10;
    gridBagConstraints13.insets.right = 10;
    gridBagConstraints13.insets.top = 0;
    this.add(jTPtextpane5, gridBagConstraints13);

    java.awt.GridBagConstraints gridBagConstraints14;
    // Fixed rate text at (3,1), centred under the header so it lines up with the percentage
    // column.
    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane6.setFormato(0,false,false,false,false);
    jTPtextpane6.setName("textpane6"); 
    jTPtextpane6.setText("30 por 100"); 
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14 = new java.awt.GridBagConstraints();
    gridBagConstraints14.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 3;
    gridBagConstraints14.gridy = 1;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0;
    gridBagConstraints14.weighty = 0.0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;
    this.add(jTPtextpane6, gridBagConstraints14);

    java.awt.GridBagConstraints gridBagConstraints15;
    // Fixed rate text for the 10 % section at (3,4), also centred.
    jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane7.setFormato(0,false,false,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("10 ó 25 por 100");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints15 = new java.awt.GridBagConstraints();
    gridBagConstraints15.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 3;
    gridBagConstraints15.gridy = 4;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 0;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    this.add(jTPtextpane7, gridBagConstraints15);

    java.awt.GridBagConstraints gridBagConstraints16;
    // Box G at (1,1), left of lvMICD1. The (**) footnote in textpane11 refers to this box.
    jLBlabel4 = new javax.swing.JLabel("G"); 
    jLBlabel4.setName("label4"); 
    jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16 = new java.awt.GridBagConstraints();
    gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 1;
    gridBagConstraints16.gridy = 1;
    // ipadx 8 widens the box beyond its one-letter text. The H box below uses the same value, so
    // both boxes stay the same width.
    gridBagConstraints16.ipadx = 8;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel4, gridBagConstraints16);

    java.awt.GridBagConstraints gridBagConstraints17;
    // Entitled-amount input of the 15 % section at (2,1). Its (*) header points to the footnote in
    // textpane3.
    lvMICD1 = new es.selbezo.pare.componentes.AEATLVIrpf(true); 
    lvMICD1.setName("MICD1"); 
    lvMICD1.setColumns(12);
    lvMICD1.setToolTipText("Donativos con límite del 15% de la base liquidable: importe con derecho a deducción"); 
    lvMICD1.getAccessibleContext().setAccessibleName("Donativos con límite del 15% de la base liquidable: importe con derecho a deducción");
    lvMICD1.getAccessibleContext().setAccessibleDescription("Donativos con límite del 15% de la base liquidable: importe con derecho a deducción");
    gridBagConstraints17 = new java.awt.GridBagConstraints();
    gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 2;
    gridBagConstraints17.gridy = 1;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0;
    gridBagConstraints17.weighty = 0.0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 0;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    this.add(lvMICD1, gridBagConstraints17);

    java.awt.GridBagConstraints gridBagConstraints18;
    // Entitled-amount input of the 10 % section at (2,4), right of the H box.
    lvMDCD = new es.selbezo.pare.componentes.AEATLVIrpf(true); 
    lvMDCD.setName("MDCD");
    lvMDCD.setColumns(12);
    lvMDCD.setToolTipText("Donativos con límite del 10% de la base liquidable: importe con derecho a deducción");
    lvMDCD.getAccessibleContext().setAccessibleName("Donativos con límite del 10% de la base liquidable: importe con derecho a deducción");
    lvMDCD.getAccessibleContext().setAccessibleDescription("Donativos con límite del 10% de la base liquidable: importe con derecho a deducción");
    gridBagConstraints18 = new java.awt.GridBagConstraints();
    gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 2;
    gridBagConstraints18.gridy = 4;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0;
    gridBagConstraints18.weighty = 0.0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    gridBagConstraints18.insets.top = 0;
    this.add(lvMDCD, gridBagConstraints18);

    java.awt.GridBagConstraints gridBagConstraints19;
    // Box H at (1,4), left of lvMDCD, with the same ipadx as G.
    jLBlabel5 = new javax.swing.JLabel("H"); 
    jLBlabel5.setName("label5"); 
    jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints19 = new java.awt.GridBagConstraints();
    gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 1;
    gridBagConstraints19.gridy = 4;
    gridBagConstraints19.ipadx = 8;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0;
    gridBagConstraints19.weighty = 0.0;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 0;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel5, gridBagConstraints19);

    java.awt.GridBagConstraints gridBagConstraints20;
    // The \n splits the header into two lines, and the leading spaces indent the second line.
    // gridwidth 2 spans columns 1 and 2, over the G box and lvMICD1.
    jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane8.setFormato(0,false,false,false,false);
    jTPtextpane8.setName("textpane8"); 
    jTPtextpane8.setText("Importe con derecho \n     a deducción (*)"); 
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20 = new java.awt.GridBagConstraints();
    gridBagConstraints20.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 2;
    gridBagConstraints20.gridx = 1;
    gridBagConstraints20.gridy = 0;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0;
    gridBagConstraints20.weighty = 0.0;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    gridBagConstraints20.insets.top = 0;
    this.add(jTPtextpane8, gridBagConstraints20);

    java.awt.GridBagConstraints gridBagConstraints21;
    // Same two-line header for the 10 % section at row 3, spanning the H box and lvMDCD.
    jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane9.setFormato(0,false,false,false,false);
    jTPtextpane9.setName("textpane9"); 
    jTPtextpane9.setText("Importe con derecho \n    a deducción (**)"); 
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints21 = new java.awt.GridBagConstraints();
    gridBagConstraints21.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 2;
    gridBagConstraints21.gridx = 1;
    gridBagConstraints21.gridy = 3;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0;
    gridBagConstraints21.weighty = 0.0;
    gridBagConstraints21.insets.bottom = 0;
    gridBagConstraints21.insets.left = 0;
    gridBagConstraints21.insets.right = 0;
    gridBagConstraints21.insets.top = 0;
    this.add(jTPtextpane9, gridBagConstraints21);

    java.awt.GridBagConstraints gridBagConstraints22;
    // Three segments, set at indices 0 to 2 to match the count of 3. The middle segment gets
    // setFormato style 3 like the second segment of textpane3.
    jTPtextpane11 = new es.selbezo.pare.componentes.AEATJTextPane("textpane11",3); 
    jTPtextpane11.setText(0,"(**) Límite máximo: el 10 por 100 de la suma de las casillas"); 
    jTPtextpane11.setFormato(0,0,false,false,false,false);
    jTPtextpane11.setText(1,"[488] y [495]"); 
    jTPtextpane11.setFormato(1,3,false,false,false,false);
    jTPtextpane11.setText(2,"menos el importe consignado en la casilla G."); 
    jTPtextpane11.setFormato(2,0,false,false,false,false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints22 = new java.awt.GridBagConstraints();
    gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 6;
    gridBagConstraints22.gridx = 0;
    gridBagConstraints22.gridy = 5;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0;
    gridBagConstraints22.weighty = 0.0;
    // A bottom inset of 10 separates this footnote from the closing block. The top inset of -5
    // mirrors textpane3.
    gridBagConstraints22.insets.bottom = 10;
    gridBagConstraints22.insets.left = 0;
    gridBagConstraints22.insets.right = 0;
    gridBagConstraints22.insets.top = -5;
    this.add(jTPtextpane11, gridBagConstraints22);

    java.awt.GridBagConstraints gridBagConstraints23;
    // gridheight 2 lets the caption cover rows 6 and 7, so both closing fields sit to its right.
    // The bottom inset of 5 is applied below row 7.
    jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane14.setFormato(3,false,true,false,false);
    jTPtextpane14.setName("textpane14"); 
    jTPtextpane14.setText("Deducciones por donativos"); 
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints23 = new java.awt.GridBagConstraints();
    gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints23.gridheight = 2;
    gridBagConstraints23.gridwidth = 1;
    gridBagConstraints23.gridx = 0;
    gridBagConstraints23.gridy = 6;
    gridBagConstraints23.ipadx = 0;
    gridBagConstraints23.ipady = 0;
    gridBagConstraints23.weightx = 0.0;
    gridBagConstraints23.weighty = 0.0;
    gridBagConstraints23.insets.bottom = 5;
    gridBagConstraints23.insets.left = 0;
    gridBagConstraints23.insets.right = 0;
    gridBagConstraints23.insets.top = 0;
    this.add(jTPtextpane14, gridBagConstraints23);

    java.awt.GridBagConstraints gridBagConstraints24;
    // Caption at (2,6) spanning columns 2 and 3, so it fills the space between the empty filler
    // and the 552 box.
    jTPtextpane15 = new es.selbezo.pare.componentes.AEATJTextPane("textpane15",2); 
    jTPtextpane15.setText(0,"Parte estatal:");
    jTPtextpane15.setFormato(0,3,false,false,false,false);
    jTPtextpane15.setText(1,"el 50 por 100 de ( [651] + [652] )");
    jTPtextpane15.setFormato(1,0,false,true,false,false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints24 = new java.awt.GridBagConstraints();
    gridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 2;
    gridBagConstraints24.gridx = 2;
    gridBagConstraints24.gridy = 6;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0;
    gridBagConstraints24.weighty = 0.0;
    gridBagConstraints24.insets.bottom = 0;
    gridBagConstraints24.insets.left = 0;
    gridBagConstraints24.insets.right = 0;
    gridBagConstraints24.insets.top = 0;
    this.add(jTPtextpane15, gridBagConstraints24);

    java.awt.GridBagConstraints gridBagConstraints25;
    // Caption at (2,7) spanning columns 2 and 3, beside the 553 box.
    jTPtextpane16 = new es.selbezo.pare.componentes.AEATJTextPane("textpane16",2); 
    jTPtextpane16.setText(0,"Parte autonómica:"); 
    jTPtextpane16.setFormato(0,3,false,false,false,false);
    jTPtextpane16.setText(1,"el 50 por 100 de ( [651] + [652] )");
    jTPtextpane16.setFormato(1,0,false,true,false,false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints25 = new java.awt.GridBagConstraints();
    gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 2;
    gridBagConstraints25.gridx = 2;
    gridBagConstraints25.gridy = 7;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0;
    gridBagConstraints25.weighty = 0.0;
    gridBagConstraints25.insets.bottom = 0;
    gridBagConstraints25.insets.left = 0;
    gridBagConstraints25.insets.right = 0;
    gridBagConstraints25.insets.top = 0;
    this.add(jTPtextpane16, gridBagConstraints25);

    java.awt.GridBagConstraints gridBagConstraints26;
    // Row caption of the 15 % section. It is the only component with a nonzero weightx.
    jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane17.setFormato(3,false,true,false,false);
    jTPtextpane17.setName("textpane17"); 
    jTPtextpane17.setText("Donativos con límite del 15% de la base liquidable"); 
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints26 = new java.awt.GridBagConstraints();
    gridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 1;
    gridBagConstraints26.gridx = 0;
    gridBagConstraints26.gridy = 1;
    gridBagConstraints26.ipadx = 20;
    gridBagConstraints26.ipady = 0;
    // A column's weight is the largest weightx among its components, so column 0 gets 0.5 and
    // every other column gets 0. If the panel is 100 pixels wider than its preferred size, all 100
    // pixels go to column 0.
    gridBagConstraints26.weightx = 0.5;
    gridBagConstraints26.weighty = 0.0;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 0;
    gridBagConstraints26.insets.right = 0;
    gridBagConstraints26.insets.top = 0;
    this.add(jTPtextpane17, gridBagConstraints26);

    java.awt.GridBagConstraints gridBagConstraints27;
    // Row caption of the 10 % section. Its own weightx is 0, but it still widens because it shares
    // column 0 with textpane17.
    jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane18.setFormato(3,false,true,false,false);
    jTPtextpane18.setName("textpane18"); 
    jTPtextpane18.setText("Donativos con límite del 10% de la base liquidable"); 
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints27 = new java.awt.GridBagConstraints();
    gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    gridBagConstraints27.gridx = 0;
    gridBagConstraints27.gridy = 4;
    gridBagConstraints27.ipadx = 20;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0;
    gridBagConstraints27.weighty = 0.0;
    gridBagConstraints27.insets.bottom = 0;
    gridBagConstraints27.insets.left = 0;
    gridBagConstraints27.insets.right = 0;
    gridBagConstraints27.insets.top = 0;
    this.add(jTPtextpane18, gridBagConstraints27);

    java.awt.GridBagConstraints gridBagConstraints28;
    // Empty filler. fill BOTH with gridheight 2 makes it cover the whole column-1 cell of rows 6
    // and 7, and ipadx 20 adds 20 pixels to its width.
    jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya(); 
    jTPtextpane19.setFormato(0,false,false,false,true);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints28 = new java.awt.GridBagConstraints();
    gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints28.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints28.gridheight = 2;
    gridBagConstraints28.gridwidth = 1;
    gridBagConstraints28.gridx = 1;
    gridBagConstraints28.gridy = 6;
    gridBagConstraints28.ipadx = 20;
    gridBagConstraints28.ipady = 0;
    gridBagConstraints28.weightx = 0.0;
    gridBagConstraints28.weighty = 0.0;
    gridBagConstraints28.insets.bottom = 0;
    gridBagConstraints28.insets.left = 0;
    gridBagConstraints28.insets.right = 0;
    gridBagConstraints28.insets.top = 0;
    this.add(jTPtextpane19, gridBagConstraints28);

  }//GEN-END:initComponents

  @Override
  public boolean cargar() {
    int i = 1;
    // Loads through the shared list first, so the content check that follows sees the freshly
    // loaded values.
    boolean haycargado=mlComponentes.cargar();
    
    /*Actualizo si el panel tiene datos*/
    tieneContenido();
    // Returns what mlComponentes.cargar() reported. The has-content flag refreshed just above is
    // updated for its side effect and is not part of this result.
    return haycargado;
  }

  /**
   * Empty here, so calling it leaves keyboard focus wherever it already is.
   */
  @Override
  public void setInitialFocus() {

  }

  /**
   * Empty here: calling it changes nothing in this panel.
   */
  @Override
  public void restaurarValoresIniciales() {}

  /**
   * Empty here: no resources are released by this panel itself.
   */
  @Override
  public void liberaRecursos() {}

  /**
   * Delegates entirely to the shared list and adds nothing of its own.
   */
  public String raiz() {
	  return mlComponentes.raiz();
  }

  /**
   * Reports the shared list's error state unchanged.
   */
  @Override
  public boolean getError() {
	return mlComponentes.getError();
  }

  /**
   * Stores the shared list's answer in the inherited flag through setTieneDatos, then returns it
   * by reading the flag back. cargar calls this after every load so the flag tracks the loaded
   * data.
   */
  @Override
  public boolean tieneContenido() {
	  setTieneDatos(mlComponentes.tieneContenido());
	  return isTieneDatos();
  }
}
