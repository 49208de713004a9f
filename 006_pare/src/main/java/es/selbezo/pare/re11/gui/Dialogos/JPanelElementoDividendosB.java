/*
 * Builds a Swing entry grid for dividend amounts (received, exempt and taxed) with five columns:
 * declarant, spouse, child 1, child 2 and joint return. The constructor creates the widgets in
 * initComponents, recolours the panel and tags each input field with a help topic. It then hands
 * the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the AEATlistaComponentes
 * list, in that order. cargar loads values through that list and asks the engine's FuncionesRenta
 * which person the return belongs to. It then shows only that person's column header and sets that
 * person's three fields to one engine state and every other person's fields to the other. raiz,
 * getError and tieneContenido forward to the same component list.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import javax.swing.JPanel;

/**
 * Panel registered with the engine helpers as a whole; the fields it exposes to them are
 * identified by their component names, not by the Java field names.
 */
public final class JPanelElementoDividendosB extends JPanel implements AEATcontenedores {
  /**
   * Fixed at 0 for Java serialization; changing it makes instances serialized under the old value
   * fail to deserialize.
   */
  static final long serialVersionUID=0;
  /**
   * Static, so a value set through setSSufijo is shared by every instance of this panel rather
   * than held per panel.
   */
  private static String sSufijo;
  /**
   * Component list created in the constructor; cargar, raiz, getError and tieneContenido all
   * forward to it, and the constructor gives it this panel once all fields exist.
   */
  private AEATlistaComponentes mlComponentes;
  /**
   * Rules engine captured once in the constructor from Aplicacion.getMotorReglas; cargar uses it
   * both to reach FuncionesRenta and to set per-field states by component name.
   */
  private IMotor miMotor;
  /**
   * The fifteen text fields form a three-by-five grid: prefix IMP (received), EXEN (exempt) or SUJ
   * (taxed) picks the row, and suffix D, C, H1, H2 or O picks the column. Each component name
   * equals the Java field name without the jTF prefix, and cargar addresses the D, C, H1 and H2
   * fields through those names.
   */
  private javax.swing.JTextField jTFIMPD;
  private javax.swing.JTextField jTFIMPC;
  private javax.swing.JTextField jTFIMPH1;
  private javax.swing.JTextField jTFIMPH2;
  private javax.swing.JTextField jTFEXEND;
  private javax.swing.JTextField jTFEXENC;
  private javax.swing.JTextField jTFEXENH1;
  private javax.swing.JTextField jTFEXENH2;
  private javax.swing.JTextField jTFIMPO;
  /**
   * Intro text pane across the top of the grid; it is reached through a public getter and setter,
   * which initComponents also uses.
   */
  private javax.swing.JTextPane jTPtextpane3;
  private javax.swing.JTextField jTFEXENO;
  private javax.swing.JTextPane jTPtextpane4;
  private javax.swing.JTextPane jTPtextpane5;
  private javax.swing.JTextPane jTPtextpane6;
  private javax.swing.JTextField jTFSUJD;
  private javax.swing.JTextField jTFSUJC;
  private javax.swing.JTextField jTFSUJH1;
  private javax.swing.JTextField jTFSUJH2;
  private javax.swing.JTextField jTFSUJO;
  /**
   * Column headers; the four per-person ones also record which person's fields get the editable
   * state, because cargar reads their visibility back to decide it.
   */
  private javax.swing.JTextPane jTPtitdec;
  private javax.swing.JTextPane jTPtitCony;
  private javax.swing.JTextPane jTPtitH1;
  private javax.swing.JTextPane jTPtitH2;
  private javax.swing.JTextPane jTPtitConjunta;

  /** Creates new form JPanelElementoDividendosB */
  public JPanelElementoDividendosB() {
    // The list is created before initComponents so that it already exists when the constructor
    // later hands it the finished panel; the engine is fetched here and kept for cargar.
    mlComponentes=new AEATListaConMotor();
    miMotor=Aplicacion.getMotorReglas();
    // initComponents sets the background to SystemColor.info; initRestoComponentes runs after it,
    // so the colour from Constantes.getColorDlgBk is the one that stays.
    initComponents();
    initRestoComponentes();
    // Sets the size directly to 950 by 320 pixels; a parent container's layout manager can still
    // resize the panel afterwards.
    this.setSize(950,320);

    // Each of the fifteen input fields gets the same HELPTOPIC client property value, stored on
    // the component for whatever code reads it; the text panes used as labels get none.
    jTFIMPD.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFIMPC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFIMPH1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFIMPH2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFIMPO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFEXEND.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFEXENC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFEXENH1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFEXENH2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFEXENO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFSUJD.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFSUJC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFSUJH1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFSUJH2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
jTFSUJO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    // These three calls take the panel as a whole, so they come after initComponents; called
    // earlier, they would receive a panel with no fields added and the field references still
    // null.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mlComponentes.contenedor((javax.swing.JPanel)this);
  }

  private void initRestoComponentes() {
    // Runs after initComponents, so this colour replaces the SystemColor.info background set
    // there.
    this.setBackground(Constantes.getColorDlgBk());
  }

  /**
   * Lays out a GridBagLayout: row 1 holds the intro text across six columns, row 2 the column
   * headers in columns 1 to 5, and rows 3, 4 and 5 the received, exempt and taxed rows. Each of
   * those three rows has a label in column 0 and one field in each of columns 1 to 5; no component
   * uses row 0.
   */
  public final void initComponents() {//GEN-BEGIN:initComponents
    this.setName("@JPanelElementoDividendosB");
    // Layout settings are kept as strings, not numbers, and stored as client properties next to
    // tamx, tamy and the two listener flags, for code that reads them from the panel; nothing in
    // this class reads them back.
    String sLabel="14";
    String sTextField="12";
    String sTamx="6";
    String sTamy="6";
    this.putClientProperty("tamx",sTamx);
    this.putClientProperty("tamy",sTamy);
    this.putClientProperty("gestorlistener","false");
    this.putClientProperty("listalistener","true");
    this.putClientProperty("indLabel",sLabel);
    this.putClientProperty("indText",sTextField);

    // Every constraint in this method sets weightx and weighty to 0, so GridBagLayout leaves spare
    // space around the grid instead of stretching cells, and the grid stays centred in the panel.
    setLayout(new java.awt.GridBagLayout());
    // Temporary background; initRestoComponentes replaces it once this method returns to the
    // constructor.
    setBackground(java.awt.SystemColor.info);
    java.awt.GridBagConstraints gridBagConstraints;

    // Fields start empty; 12 columns sets their preferred width, and fill NONE keeps each field at
    // that width even when its column is wider. Tooltip, accessible name and accessible
    // description all carry the same person-and-row text.
    jTFIMPD = new javax.swing.JTextField("");
    jTFIMPD.setName("IMPD");
    jTFIMPD.setColumns(12);
    jTFIMPD.setToolTipText("Declarante: Importe percibido");
    jTFIMPD.getAccessibleContext().setAccessibleName("Declarante: Importe percibido") ;
    jTFIMPD.getAccessibleContext().setAccessibleDescription("Declarante: Importe percibido") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    // Declarant received amount: column 1, row 3, directly under the Declarante header.
    add (jTFIMPD, gridBagConstraints);

    jTFIMPC = new javax.swing.JTextField("");
    jTFIMPC.setName("IMPC");
    jTFIMPC.setColumns(12);
    jTFIMPC.setToolTipText("Cónyuge: Importe percibido");
    jTFIMPC.getAccessibleContext().setAccessibleName("Cónyuge: Importe percibido") ;
    jTFIMPC.getAccessibleContext().setAccessibleDescription("Cónyuge: Importe percibido") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    // Spouse received amount: column 2, row 3, under the Cónyuge header.
    add (jTFIMPC, gridBagConstraints);

    jTFIMPH1 = new javax.swing.JTextField("");
    jTFIMPH1.setName("IMPH1");
    jTFIMPH1.setColumns(12);
    jTFIMPH1.setToolTipText("Hijo 1: Importe percibido");
    jTFIMPH1.getAccessibleContext().setAccessibleName("Hijo 1: Importe percibido") ;
    jTFIMPH1.getAccessibleContext().setAccessibleDescription("Hijo 1: Importe percibido") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFIMPH1, gridBagConstraints);

    jTFIMPH2 = new javax.swing.JTextField("");
    jTFIMPH2.setName("IMPH2");
    jTFIMPH2.setColumns(12);
    jTFIMPH2.setToolTipText("Hijo 2: Importe percibido");
    jTFIMPH2.getAccessibleContext().setAccessibleName("Hijo 2: Importe percibido") ;
    jTFIMPH2.getAccessibleContext().setAccessibleDescription("Hijo 2: Importe percibido") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    // Child 2 received amount sits in column 4, next to the joint column at 5.
    add (jTFIMPH2, gridBagConstraints);

    jTFEXEND = new javax.swing.JTextField("");
    jTFEXEND.setName("EXEND");
    jTFEXEND.setColumns(12);
    jTFEXEND.setToolTipText("Declarante: Importe exento");
    jTFEXEND.getAccessibleContext().setAccessibleName("Declarante: Importe exento") ;
    jTFEXEND.getAccessibleContext().setAccessibleDescription("Declarante: Importe exento") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    // Exempt row starts here: row 4, columns 1 to 4 for the four persons.
    add (jTFEXEND, gridBagConstraints);

    jTFEXENC = new javax.swing.JTextField("");
    jTFEXENC.setName("EXENC");
    jTFEXENC.setColumns(12);
    jTFEXENC.setToolTipText("Cónyuge: Importe exento");
    jTFEXENC.getAccessibleContext().setAccessibleName("Cónyuge: Importe exento") ;
    jTFEXENC.getAccessibleContext().setAccessibleDescription("Cónyuge: Importe exento") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    add (jTFEXENC, gridBagConstraints);

    jTFEXENH1 = new javax.swing.JTextField("");
    jTFEXENH1.setName("EXENH1");
    jTFEXENH1.setColumns(12);
    jTFEXENH1.setToolTipText("Hijo 1: Importe exento");
    jTFEXENH1.getAccessibleContext().setAccessibleName("Hijo 1: Importe exento") ;
    jTFEXENH1.getAccessibleContext().setAccessibleDescription("Hijo 1: Importe exento") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFEXENH1, gridBagConstraints);

    jTFEXENH2 = new javax.swing.JTextField("");
    jTFEXENH2.setName("EXENH2");
    jTFEXENH2.setColumns(12);
    jTFEXENH2.setToolTipText("Hijo 2: Importe exento");
    jTFEXENH2.getAccessibleContext().setAccessibleName("Hijo 2: Importe exento") ;
    jTFEXENH2.getAccessibleContext().setAccessibleDescription("Hijo 2: Importe exento") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFEXENH2, gridBagConstraints);

    // The joint received field goes to column 5, row 3, even though it is created after the exempt
    // fields; each cell comes only from gridx and gridy, not from the order of creation.
    jTFIMPO = new javax.swing.JTextField("");
    jTFIMPO.setName("IMPO");
    jTFIMPO.setColumns(12);
    jTFIMPO.setToolTipText("Conjunta: Importe percibido");
    jTFIMPO.getAccessibleContext().setAccessibleName("Conjunta: Importe percibido") ;
    jTFIMPO.getAccessibleContext().setAccessibleDescription("Conjunta: Importe percibido") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFIMPO, gridBagConstraints);

    // Created through the public setter rather than by direct assignment, so the field and
    // getJTPtextpane3 hold this instance from here on.
    setJTPtextpane3(new javax.swing.JTextPane());
    getJTPtextpane3().setName("textpane3");
    getJTPtextpane3().setText("Dividendos y demás rendimientos por la participación en fondos propios de entidades sometidos a tributación:");
    // Text panes are read-only, non-focusable and transparent, so they act as wrapping labels,
    // keyboard focus passes over them and the panel background shows through.
    getJTPtextpane3().setEditable(false);
    getJTPtextpane3().setFocusCycleRoot(false);
    getJTPtextpane3().setFocusable(false);
    getJTPtextpane3().setRequestFocusEnabled(false);
    getJTPtextpane3().setOpaque(false);
    getJTPtextpane3().setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 6 spans columns 0 to 5, and fill HORIZONTAL lets the long text wrap to the full
    // grid width; the bottom inset of 10 pixels separates it from the header row.
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (getJTPtextpane3(), gridBagConstraints);

    jTFEXENO = new javax.swing.JTextField("");
    jTFEXENO.setName("EXENO");
    jTFEXENO.setColumns(12);
    jTFEXENO.setToolTipText("Conjunta: Importe exento");
    jTFEXENO.getAccessibleContext().setAccessibleName("Conjunta: Importe exento") ;
    jTFEXENO.getAccessibleContext().setAccessibleDescription("Conjunta: Importe exento") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    // Joint exempt field: column 5, row 4.
    add (jTFEXENO, gridBagConstraints);

    jTPtextpane4 = new javax.swing.JTextPane();
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Importe percibido");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    // Column-0 labels fill horizontally, so each one stretches to the width of the widest cell in
    // that column.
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
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTPtextpane4, gridBagConstraints);

    jTPtextpane5 = new javax.swing.JTextPane();
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Importe exento");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTPtextpane5, gridBagConstraints);

    jTPtextpane6 = new javax.swing.JTextPane();
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Importe sometido al impuesto");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    // ipadx 15 raises this label's minimum width; column 0 takes its widest cell, so this widens
    // the whole label column, and the other column-0 labels, which fill horizontally, stretch to
    // match. The bottom inset of 10 leaves space below row 5.
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTPtextpane6, gridBagConstraints);

    jTFSUJD = new javax.swing.JTextField("");
    jTFSUJD.setName("SUJD");
    jTFSUJD.setColumns(12);
    jTFSUJD.setToolTipText("Declarante: Importe sometido al impuesto");
    jTFSUJD.getAccessibleContext().setAccessibleName("Declarante: Importe sometido al impuesto") ;
    jTFSUJD.getAccessibleContext().setAccessibleDescription("Declarante: Importe sometido al impuesto") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    // Taxed row: row 5, columns 1 to 5, in the same column order as the rows above.
    add (jTFSUJD, gridBagConstraints);

    jTFSUJC = new javax.swing.JTextField("");
    jTFSUJC.setName("SUJC");
    jTFSUJC.setColumns(12);
    jTFSUJC.setToolTipText("Cónyuge: Importe sometido al impuesto");
    jTFSUJC.getAccessibleContext().setAccessibleName("Cónyuge: Importe sometido al impuesto") ;
    jTFSUJC.getAccessibleContext().setAccessibleDescription("Cónyuge: Importe sometido al impuesto") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    add (jTFSUJC, gridBagConstraints);

    jTFSUJH1 = new javax.swing.JTextField("");
    jTFSUJH1.setName("SUJH1");
    jTFSUJH1.setColumns(12);
    jTFSUJH1.setToolTipText("Hijo 1: Importe sometido al impuesto");
    jTFSUJH1.getAccessibleContext().setAccessibleName("Hijo 1: Importe sometido al impuesto") ;
    jTFSUJH1.getAccessibleContext().setAccessibleDescription("Hijo 1: Importe sometido al impuesto") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFSUJH1, gridBagConstraints);

    jTFSUJH2 = new javax.swing.JTextField("");
    jTFSUJH2.setName("SUJH2");
    jTFSUJH2.setColumns(12);
    jTFSUJH2.setToolTipText("Hijo 2: Importe sometido al impuesto");
    jTFSUJH2.getAccessibleContext().setAccessibleName("Hijo 2: Importe sometido al impuesto") ;
    jTFSUJH2.getAccessibleContext().setAccessibleDescription("Hijo 2: Importe sometido al impuesto") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFSUJH2, gridBagConstraints);

    jTFSUJO = new javax.swing.JTextField("");
    jTFSUJO.setName("SUJO");
    jTFSUJO.setColumns(12);
    jTFSUJO.setToolTipText("Conjunta: Importe sometido al impuesto");
    jTFSUJO.getAccessibleContext().setAccessibleName("Conjunta: Importe sometido al impuesto") ;
    jTFSUJO.getAccessibleContext().setAccessibleDescription("Conjunta: Importe sometido al impuesto") ;

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTFSUJO, gridBagConstraints);

    // Headers use fill NONE, so each keeps its own text width, centred over its column of fields.
    jTPtitdec = new javax.swing.JTextPane();
    jTPtitdec.setName("titdec");
    jTPtitdec.setText("Declarante");
    jTPtitdec.setEditable(false);
    jTPtitdec.setFocusCycleRoot(false);
    jTPtitdec.setFocusable(false);
    jTPtitdec.setRequestFocusEnabled(false);
    jTPtitdec.setOpaque(false);
    jTPtitdec.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTPtitdec, gridBagConstraints);

    jTPtitCony = new javax.swing.JTextPane();
    jTPtitCony.setName("titCony");
    jTPtitCony.setText("Cónyuge");
    jTPtitCony.setEditable(false);
    jTPtitCony.setFocusCycleRoot(false);
    jTPtitCony.setFocusable(false);
    jTPtitCony.setRequestFocusEnabled(false);
    jTPtitCony.setOpaque(false);
    jTPtitCony.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    add (jTPtitCony, gridBagConstraints);

    jTPtitH1 = new javax.swing.JTextPane();
    jTPtitH1.setName("titH1");
    jTPtitH1.setText("Hijo 1");
    jTPtitH1.setEditable(false);
    jTPtitH1.setFocusCycleRoot(false);
    jTPtitH1.setFocusable(false);
    jTPtitH1.setRequestFocusEnabled(false);
    jTPtitH1.setOpaque(false);
    jTPtitH1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    add (jTPtitH1, gridBagConstraints);

    jTPtitH2 = new javax.swing.JTextPane();
    // This header's component name is textpane10, while the other headers use tit names; cargar
    // reaches it through the jTPtitH2 field, so the name plays no part there.
    jTPtitH2.setName("textpane10");
    jTPtitH2.setText("Hijo 2");
    jTPtitH2.setEditable(false);
    jTPtitH2.setFocusCycleRoot(false);
    jTPtitH2.setFocusable(false);
    jTPtitH2.setRequestFocusEnabled(false);
    jTPtitH2.setOpaque(false);
    jTPtitH2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    add (jTPtitH2, gridBagConstraints);

    jTPtitConjunta = new javax.swing.JTextPane();
    jTPtitConjunta.setName("titConjunta");
    // The newline splits this header over two lines, which makes row 2 taller for every column.
    jTPtitConjunta.setText("Declaración conjunta\n(Datos acumulados)");
    jTPtitConjunta.setEditable(false);
    jTPtitConjunta.setFocusCycleRoot(false);
    jTPtitConjunta.setFocusable(false);
    jTPtitConjunta.setRequestFocusEnabled(false);
    jTPtitConjunta.setOpaque(false);
    jTPtitConjunta.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add (jTPtitConjunta, gridBagConstraints);


  }//GEN-END:initComponents


   /**
    * Loads the panel's values, then adjusts headers and field states; it returns the result of
    * mlComponentes.cargar whatever happens in the steps after it.
    */
   public final boolean cargar() {
    boolean bResultado;

    // Values are loaded before the header and state changes below; a failure in those changes
    // cannot alter this result.
    bResultado=mlComponentes.cargar();
    // The cast sits outside the try, so if the engine returns something other than a
    // FuncionesRenta, the ClassCastException propagates out of cargar instead of being swallowed.
    FuncionesRenta fr=(FuncionesRenta)miMotor.getInterfazParaEjecutarFuncionesDelModelo();
    Declarantes declarante=null;
    try {
      // Determines which person this return belongs to; if this call throws, nothing below it
      // runs, so no header changes and no field state is set.
      declarante = fr.cualDeclaracion();
      // All four person headers are hidden first, so after the chain below at most one is visible,
      // whatever an earlier call left showing.
      jTPtitdec.setVisible(false);
      jTPtitCony.setVisible(false);
      jTPtitH1.setVisible(false);
      jTPtitH2.setVisible(false);

      // The joint header is only ever made visible here, never hidden, so it stays in whatever
      // visible state it already had when the engine reports no joint return. This check goes
      // through Aplicacion.getMotorReglas again, not miMotor.
      if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
        jTPtitConjunta.setVisible(true);
      }
      // If declarante is null, this equals call throws a NullPointerException that the catch below
      // absorbs; by then all four headers are hidden and no state has been set. A value matching
      // none of the four constants leaves every header hidden, and the blocks below then give all
      // twelve person fields 253.
      if(declarante.equals(Declarantes.Declarante)){
          jTPtitdec.setVisible(true);
      }
      else if(declarante.equals(Declarantes.Conyuge)){
          jTPtitCony.setVisible(true);
      }
      else if(declarante.equals(Declarantes.Hijo1)){
          jTPtitH1.setVisible(true);
      }
      else if(declarante.equals(Declarantes.Hijo2)){
          jTPtitH2.setVisible(true);
      }
      // 253: no editable, 254: editable
      if(!jTPtitdec.isVisible()){
          miMotor.establecerEstado("EXEND",253);
          miMotor.establecerEstado("IMPD",253);
          miMotor.establecerEstado("SUJD",253);
      }
      else{
          miMotor.establecerEstado("EXEND",254);
          miMotor.establecerEstado("IMPD",254);
          miMotor.establecerEstado("SUJD",254);

      }
      // Same rule for the spouse column: 254 only when cualDeclaracion returned
      // Declarantes.Conyuge.
      if(!jTPtitCony.isVisible()){
          miMotor.establecerEstado("EXENC",253);
          miMotor.establecerEstado("IMPC",253);
          miMotor.establecerEstado("SUJC",253);
      }
      else{
          miMotor.establecerEstado("EXENC",254);
          miMotor.establecerEstado("IMPC",254);
          miMotor.establecerEstado("SUJC",254);
      }
      // Same rule for child 1: its three fields get 254 only when cualDeclaracion returned
      // Declarantes.Hijo1.
      if(!jTPtitH1.isVisible()){
          miMotor.establecerEstado("EXENH1",253);
          miMotor.establecerEstado("IMPH1",253);
          miMotor.establecerEstado("SUJH1",253);
      }
      else{
          miMotor.establecerEstado("EXENH1",254);
          miMotor.establecerEstado("IMPH1",254);
          miMotor.establecerEstado("SUJH1",254);
      }
      // Same rule for child 2: its three fields get 254 only when cualDeclaracion returned
      // Declarantes.Hijo2.
      if(!jTPtitH2.isVisible()){
          miMotor.establecerEstado("EXENH2",253);
          miMotor.establecerEstado("IMPH2",253);
          miMotor.establecerEstado("SUJH2",253);
      }
      else{
          miMotor.establecerEstado("EXENH2",254);
          miMotor.establecerEstado("IMPH2",254);
          miMotor.establecerEstado("SUJH2",254);
      }
    } catch (Exception ex) {
    }
    // Returns the load result even when the block above stopped part way; an exception there
    // leaves the headers and states as they were at the point it was thrown.
    return bResultado;
  }

  /**
   * Empty body, so calling it moves focus to none of the fields.
   */
  public final void setInitialFocus() {
  }

  /**
   * Empty body, so field values are not reset by this call.
   */
  public void restaurarValoresIniciales() {
  }

  /**
   * Empty body, so this call releases nothing held by the panel.
   */
  public void liberaRecursos() {
  }

  public final String raiz(){
    // Delegates to the component list that was given this panel in the constructor.
    return mlComponentes.raiz();
  }

  public boolean getError(){
    // The error flag comes entirely from the component list; this panel adds no checks of its own.
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    // Whether the panel holds content is decided by the component list alone.
    return mlComponentes.tieneContenido();
  }
  /**
   * @param sSufijo El sSufijo value.
   */
  public static void setSSufijo(String sSufijo) {
    // Assigns the static field, so the suffix changes at once for every instance, including those
    // already built.
    JPanelElementoDividendosB.sSufijo=sSufijo;
  }
  /**
   * @return Returns la String sSufijo.
   */
  public static String getSSufijo() {
    // Returns the shared static value, or null if setSSufijo has not been called.
    return sSufijo;
  }

  public void setJTPtextpane3(javax.swing.JTextPane jTPtextpane3) {
    // Only replaces the reference: a pane passed in after initComponents is not added to the
    // panel, so the pane already on screen stays there.
    this.jTPtextpane3 = jTPtextpane3;
  }

  public javax.swing.JTextPane getJTPtextpane3() {
    // Returns whichever pane the setter last stored, which is the on-screen intro pane unless the
    // setter was called again after construction.
    return jTPtextpane3;
  }
}
