/*
 * Swing panel that edits one ascendant record with six input fields (NIF, name, birth date,
 * disability, link and cohabitation) and a delete button, built on a GridBagLayout. Each
 * constructor builds the fields, attaches help topics, registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener, and finally binds the panel to an AEATListaConMotor
 * component list. cargar fetches the rules engine, moves it to the record whose number ends the
 * border title, and lets the component list fill the fields. The delete action uses the engine
 * fetched by cargar, asks for confirmation, removes the record and reloads the enclosing
 * JPanelAscendientes. raiz, getError and tieneContenido pass straight through to the component
 * list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel for a single ascendant; the record it shows is chosen by the border title in cargar, while
 * the delete handler uses the mCual index.
 */
public final class JPanelAscendiente extends JPanel implements AEATcontenedores {

  static final long serialVersionUID = 0;
  /**
   * Rules engine handle. It is assigned only in cargar from Aplicacion.getMotorReglas() and read
   * by the delete handler, so cargar must have run before that handler uses it.
   */
  private IMotor miMotor;

  /**
   * Component list that loads the fields and answers the status checks; it is bound to this panel
   * as the last constructor step, and cargar, raiz, getError and tieneContenido delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Position of this ascendant; the delete handler adds one before moving the engine, so 0 selects
   * record 1.
   */
  private int mCual;

/** Indice del ascendiente a visualizar */
  public int  getmCual(){
    return mCual;
  }
  public void setmCual(int cual){
    this.mCual=cual;
  }

  /** Constructor de la clase.
   */
  public JPanelAscendiente() throws Exception {
    // Fields must exist before establecerAyuda sets their help topics and before the panel is
    // registered with the document and listener helpers, so initComponents comes first and the
    // component list binding comes last.
    initComponents();
    initRestoComponentes();
    setSize(783,420);
    establecerAyuda();
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mlComponentes.contenedor(this);
  }

  /** Constructor de la clase.
   */
  public JPanelAscendiente(int cual) throws Exception {
    // Stores the index before any component is built, then follows the same sequence as the
    // no-argument constructor.
    setmCual(cual);
    initComponents();
    initRestoComponentes();
    setSize(783,420);
    establecerAyuda();
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mlComponentes.contenedor(this);
  }

  public void establecerAyuda() {
    // Every input field gets the same help topic, read from the help resource bundle;
    // AEATHerramientas.initHelp then runs over the whole panel.
    try {
     lvDNIAS.putClientProperty("HELPTOPIC",
         Aplicacion.getmResourceAyuda().getString("ascendientesmayoresde65aosodiscapacitados"));
     jTFAPENAS.putClientProperty("HELPTOPIC",
         Aplicacion.getmResourceAyuda().getString("ascendientesmayoresde65aosodiscapacitados"));
     jTFANOAS.putClientProperty("HELPTOPIC",
         Aplicacion.getmResourceAyuda().getString("ascendientesmayoresde65aosodiscapacitados"));
     jTFPCTMINAS.putClientProperty("HELPTOPIC",
         Aplicacion.getmResourceAyuda().getString("ascendientesmayoresde65aosodiscapacitados"));
     jTFVINAS.putClientProperty("HELPTOPIC",
         Aplicacion.getmResourceAyuda().getString("ascendientesmayoresde65aosodiscapacitados"));
     jTFCONVAS.putClientProperty("HELPTOPIC",
         Aplicacion.getmResourceAyuda().getString("ascendientesmayoresde65aosodiscapacitados"));
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException ex) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
    }

  }
  private AEATLanzaVentana lvDNIAS;
  private JTextField jTFAPENAS;
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextField jTFVINAS;
  private JTextField jTFCONVAS;
  private JTextField jTFANOAS;
  private JTextField jTFPCTMINAS;
  /**
  * Inicializacion de los campos.
  */
  public void initComponents() throws Exception {
   // Panel name and string client properties are stored for code that looks them up by key;
   // nothing in this class reads them back.
   this.setName("Ascendiente@JPanelAscendiente");
 this.putClientProperty("tamx","9");
 this.putClientProperty("tamy","3");
 this.putClientProperty("gestorlistener","false");
 this.putClientProperty("listalistener", "true");
 this.putClientProperty("indLabel","0");
 this.putClientProperty("indText","6");

  // The border starts with an empty title and is then set to Ascendiente; cargar casts getBorder()
  // back to TitledBorder, so the border must remain a TitledBorder.
  javax.swing.border.TitledBorder border= new javax.swing.border.TitledBorder("");
  this.setBorder(border);
  border.setTitle("Ascendiente");

  // Inicializacion de los componentes
  this.setLayout(new java.awt.GridBagLayout());
  java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
  // NIF entry built as AEATLVIrpf(true); it spans columns 0 to 2 and is the only component that
  // fills its cell in both directions.
  lvDNIAS = new AEATLVIrpf(true);
  lvDNIAS.setName("DNIAS");
  lvDNIAS.setColumns(7);
  lvDNIAS.setToolTipText("NIF");
  lvDNIAS.getAccessibleContext().setAccessibleName("NIF");
  lvDNIAS.getAccessibleContext().setAccessibleDescription("NIF");
  gridBagConstraints.anchor=java.awt.GridBagConstraints.CENTER;
  gridBagConstraints.fill=java.awt.GridBagConstraints.BOTH;
  gridBagConstraints.gridheight=1;
  gridBagConstraints.gridwidth=3;
  gridBagConstraints.gridx=0;
  gridBagConstraints.gridy=1;
  gridBagConstraints.ipadx=0;
  gridBagConstraints.ipady=0;
  gridBagConstraints.weightx=0.0;
  gridBagConstraints.weighty=0.0;
  gridBagConstraints.insets.bottom=0;
  gridBagConstraints.insets.left=0;
  gridBagConstraints.insets.right=0;
  gridBagConstraints.insets.top=0;
  this.add(lvDNIAS, gridBagConstraints);
  java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
  // Name field spans five columns from column 3; with fill NONE and a WEST anchor it keeps its
  // 45-column natural width and sits on the left of that span.
  jTFAPENAS = new JTextField("");
  jTFAPENAS.setName("APENAS");
  jTFAPENAS.setColumns(45);
  jTFAPENAS.setToolTipText("Nombre y apellidos");
  jTFAPENAS.getAccessibleContext().setAccessibleName("Nombre y apellidos");
  jTFAPENAS.getAccessibleContext().setAccessibleDescription("Nombre y apellidos");
  gridBagConstraints1.anchor=java.awt.GridBagConstraints.WEST;
   gridBagConstraints1.fill=java.awt.GridBagConstraints.NONE;
  gridBagConstraints1.gridheight=1;
  gridBagConstraints1.gridwidth=5;
  gridBagConstraints1.gridx=3;
  gridBagConstraints1.gridy=1;
  gridBagConstraints1.ipadx=0;
  gridBagConstraints1.ipady=0;
  gridBagConstraints1.weightx=0.0;
  gridBagConstraints1.weighty=0.0;
  gridBagConstraints1.insets.bottom=0;
  gridBagConstraints1.insets.left=0;
  gridBagConstraints1.insets.right=0;
  gridBagConstraints1.insets.top=0;
  this.add(jTFAPENAS, gridBagConstraints1);
  java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
  // Captions are JTextPaneRaya panes made non-editable, non-focusable and transparent so they
  // behave as labels; textpane1 to textpane5 repeat the same setup.
  jTPtextpane0 = new JTextPaneRaya();
  jTPtextpane0.setFormato(0,false,false);
  jTPtextpane0.setName("textpane0");
  jTPtextpane0.setText("NIF");
  jTPtextpane0.setEditable(false);
  jTPtextpane0.setFocusCycleRoot(false);
  jTPtextpane0.setFocusable(false);
  jTPtextpane0.setRequestFocusEnabled(false);
  jTPtextpane0.setOpaque(false);
  jTPtextpane0.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
  gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints2.gridheight = 1;
  gridBagConstraints2.gridwidth = 3;
  gridBagConstraints2.gridx    = 0;
  gridBagConstraints2.gridy    = 0;
  gridBagConstraints2.ipadx    = 0;
  gridBagConstraints2.ipady    = 0;
  gridBagConstraints2.weightx  = 0.0;
  gridBagConstraints2.weighty  = 0.0;
  gridBagConstraints2.insets.bottom = 0;
  gridBagConstraints2.insets.left   = 0;
  gridBagConstraints2.insets.right  = 0;
  gridBagConstraints2.insets.top    = 0;
  this.add(jTPtextpane0, gridBagConstraints2);
  java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
  jTPtextpane1 = new JTextPaneRaya();
  jTPtextpane1.setFormato(0,false,false);
  jTPtextpane1.setName("textpane1");
  jTPtextpane1.setText("Apellidos y nombre");
  jTPtextpane1.setEditable(false);
  jTPtextpane1.setFocusCycleRoot(false);
  jTPtextpane1.setFocusable(false);
  jTPtextpane1.setRequestFocusEnabled(false);
  jTPtextpane1.setOpaque(false);
  jTPtextpane1.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
  gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints3.gridheight = 1;
  gridBagConstraints3.gridwidth = 4;
  gridBagConstraints3.gridx    = 3;
  gridBagConstraints3.gridy    = 0;
  gridBagConstraints3.ipadx    = 0;
  gridBagConstraints3.ipady    = 0;
  gridBagConstraints3.weightx  = 0.0;
  gridBagConstraints3.weighty  = 0.0;
  gridBagConstraints3.insets.bottom = 0;
  gridBagConstraints3.insets.left   = 0;
  gridBagConstraints3.insets.right  = 0;
  gridBagConstraints3.insets.top    = 0;
  this.add(jTPtextpane1, gridBagConstraints3);
  java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
  jTPtextpane2 = new JTextPaneRaya();
  jTPtextpane2.setFormato(0,false,false);
  jTPtextpane2.setName("textpane2");
  jTPtextpane2.setText("Fecha de nacimiento");
  jTPtextpane2.setEditable(false);
  jTPtextpane2.setFocusCycleRoot(false);
  jTPtextpane2.setFocusable(false);
  jTPtextpane2.setRequestFocusEnabled(false);
  jTPtextpane2.setOpaque(false);
  jTPtextpane2.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
  gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints4.gridheight = 1;
  gridBagConstraints4.gridwidth = 1;
  gridBagConstraints4.gridx    = 8;
  gridBagConstraints4.gridy    = 0;
  gridBagConstraints4.ipadx    = 0;
  gridBagConstraints4.ipady    = 0;
  gridBagConstraints4.weightx  = 0.0;
  gridBagConstraints4.weighty  = 0.0;
  gridBagConstraints4.insets.bottom = 0;
  gridBagConstraints4.insets.left   = 0;
  gridBagConstraints4.insets.right  = 0;
  gridBagConstraints4.insets.top    = 0;
  this.add(jTPtextpane2, gridBagConstraints4);
  java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
  jTPtextpane3 = new JTextPaneRaya();
  jTPtextpane3.setFormato(0,false,false);
  jTPtextpane3.setName("textpane3");
  jTPtextpane3.setText("Minusvalía");
  jTPtextpane3.setEditable(false);
  jTPtextpane3.setFocusCycleRoot(false);
  jTPtextpane3.setFocusable(false);
  jTPtextpane3.setRequestFocusEnabled(false);
  jTPtextpane3.setOpaque(false);
  jTPtextpane3.setVerifyInputWhenFocusTarget(false);
  // Anchored EAST so the Minusvalía caption lines up against its field in column 5.
  gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
  gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints5.gridheight = 1;
  gridBagConstraints5.gridwidth = 1;
  gridBagConstraints5.gridx    = 4;
  gridBagConstraints5.gridy    = 2;
  gridBagConstraints5.ipadx    = 0;
  gridBagConstraints5.ipady    = 0;
  gridBagConstraints5.weightx  = 0.0;
  gridBagConstraints5.weighty  = 0.0;
  gridBagConstraints5.insets.bottom = 0;
  gridBagConstraints5.insets.left   = 0;
  gridBagConstraints5.insets.right  = 0;
  gridBagConstraints5.insets.top    = 10;
  this.add(jTPtextpane3, gridBagConstraints5);
  java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
  // Narrow one-column field; VINAS and CONVAS use the same width.
  jTFPCTMINAS = new JTextField("");
  jTFPCTMINAS.setName("PCTMINAS");
  jTFPCTMINAS.setColumns(1);
  jTFPCTMINAS.setToolTipText("Minusvalía");
  jTFPCTMINAS.getAccessibleContext().setAccessibleName("Minusvalía");
  jTFPCTMINAS.getAccessibleContext().setAccessibleDescription("Minusvalía");
  gridBagConstraints6.anchor=java.awt.GridBagConstraints.WEST;
  gridBagConstraints6.fill=java.awt.GridBagConstraints.NONE;
  gridBagConstraints6.gridheight=1;
  gridBagConstraints6.gridwidth=1;
  gridBagConstraints6.gridx=5;
  gridBagConstraints6.gridy=2;
  gridBagConstraints6.ipadx=0;
  gridBagConstraints6.ipady=0;
  gridBagConstraints6.weightx=0.0;
  gridBagConstraints6.weighty=0.0;
  gridBagConstraints6.insets.bottom=0;
  gridBagConstraints6.insets.left=0;
  gridBagConstraints6.insets.right=0;
  gridBagConstraints6.insets.top=10;
  this.add(jTFPCTMINAS, gridBagConstraints6);
  java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
  jTPtextpane4 = new JTextPaneRaya();
  jTPtextpane4.setFormato(0,false,false);
  jTPtextpane4.setName("textpane4");
  jTPtextpane4.setText("Vinculación");
  jTPtextpane4.setEditable(false);
  jTPtextpane4.setFocusCycleRoot(false);
  jTPtextpane4.setFocusable(false);
  jTPtextpane4.setRequestFocusEnabled(false);
  jTPtextpane4.setOpaque(false);
  jTPtextpane4.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints7.anchor = java.awt.GridBagConstraints.CENTER;
  gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints7.gridheight = 1;
  gridBagConstraints7.gridwidth = 2;
  gridBagConstraints7.gridx    = 1;
  gridBagConstraints7.gridy    = 2;
  gridBagConstraints7.ipadx    = 0;
  gridBagConstraints7.ipady    = 0;
  gridBagConstraints7.weightx  = 0.0;
  gridBagConstraints7.weighty  = 0.0;
  gridBagConstraints7.insets.bottom = 0;
  // A left inset of 10 on the Vinculación and Convivencia captions adds space before each caption
  // in row 2.
  gridBagConstraints7.insets.left   = 10;
  gridBagConstraints7.insets.right  = 0;
  gridBagConstraints7.insets.top    = 10;
  this.add(jTPtextpane4, gridBagConstraints7);
  java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
  jTFVINAS = new JTextField("");
  jTFVINAS.setName("VINAS");
  jTFVINAS.setColumns(1);
  jTFVINAS.setToolTipText("Vinculación");
  jTFVINAS.getAccessibleContext().setAccessibleName("Vinculación");
  jTFVINAS.getAccessibleContext().setAccessibleDescription("Vinculación");
  gridBagConstraints8.anchor=java.awt.GridBagConstraints.WEST;
  gridBagConstraints8.fill=java.awt.GridBagConstraints.NONE;
  gridBagConstraints8.gridheight=1;
  gridBagConstraints8.gridwidth=1;
  gridBagConstraints8.gridx=3;
  gridBagConstraints8.gridy=2;
  gridBagConstraints8.ipadx=0;
  gridBagConstraints8.ipady=0;
  gridBagConstraints8.weightx=0.0;
  gridBagConstraints8.weighty=0.0;
  gridBagConstraints8.insets.bottom=0;
  gridBagConstraints8.insets.left=0;
  gridBagConstraints8.insets.right=0;
  gridBagConstraints8.insets.top=10;
  this.add(jTFVINAS, gridBagConstraints8);
  java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
  jTPtextpane5 = new JTextPaneRaya();
  jTPtextpane5.setFormato(0,false,false);
  jTPtextpane5.setName("textpane5");
  jTPtextpane5.setText("Convivencia");
  jTPtextpane5.setEditable(false);
  jTPtextpane5.setFocusCycleRoot(false);
  jTPtextpane5.setFocusable(false);
  jTPtextpane5.setRequestFocusEnabled(false);
  jTPtextpane5.setOpaque(false);
  jTPtextpane5.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints9.anchor = java.awt.GridBagConstraints.CENTER;
  gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints9.gridheight = 1;
  gridBagConstraints9.gridwidth = 1;
  gridBagConstraints9.gridx    = 6;
  gridBagConstraints9.gridy    = 2;
  gridBagConstraints9.ipadx    = 0;
  gridBagConstraints9.ipady    = 0;
  gridBagConstraints9.weightx  = 0.0;
  gridBagConstraints9.weighty  = 0.0;
  gridBagConstraints9.insets.bottom = 0;
  gridBagConstraints9.insets.left   = 10;
  gridBagConstraints9.insets.right  = 0;
  gridBagConstraints9.insets.top    = 10;
  this.add(jTPtextpane5, gridBagConstraints9);
  java.awt.GridBagConstraints gridBagConstraintsCONVAS = new java.awt.GridBagConstraints();
  jTFCONVAS = new JTextField("");
  jTFCONVAS.setName("CONVAS");
  jTFCONVAS.setColumns(1);
  jTFCONVAS.setToolTipText("Convivencia");
  jTFCONVAS.getAccessibleContext().setAccessibleName("Convivencia");
  jTFCONVAS.getAccessibleContext().setAccessibleDescription("Convivencia");
  gridBagConstraintsCONVAS.anchor=java.awt.GridBagConstraints.WEST;
  gridBagConstraintsCONVAS.fill=java.awt.GridBagConstraints.NONE;
  gridBagConstraintsCONVAS.gridheight=1;
  gridBagConstraintsCONVAS.gridwidth=1;
  gridBagConstraintsCONVAS.gridx=7;
  gridBagConstraintsCONVAS.gridy=2;
  gridBagConstraintsCONVAS.ipadx=0;
  gridBagConstraintsCONVAS.ipady=0;
  gridBagConstraintsCONVAS.weightx=0.0;
  gridBagConstraintsCONVAS.weighty=0.0;
  gridBagConstraintsCONVAS.insets.bottom=0;
  gridBagConstraintsCONVAS.insets.left=0;
  gridBagConstraintsCONVAS.insets.right=0;
  gridBagConstraintsCONVAS.insets.top=10;
  this.add(jTFCONVAS, gridBagConstraintsCONVAS);
  java.awt.GridBagConstraints gridBagConstraintsANOAS = new java.awt.GridBagConstraints();
  // Birth date field sits in column 8 of row 1, directly below its caption in row 0.
  jTFANOAS = new JTextField("");
  jTFANOAS.setName("ANOAS");
  jTFANOAS.setColumns(8);
  jTFANOAS.setToolTipText("Fecha Nac.");
  jTFANOAS.getAccessibleContext().setAccessibleName("Fecha Nac.");
  jTFANOAS.getAccessibleContext().setAccessibleDescription("Fecha Nac.");
  gridBagConstraintsANOAS.anchor=java.awt.GridBagConstraints.CENTER;
   gridBagConstraintsANOAS.fill=java.awt.GridBagConstraints.NONE;
  gridBagConstraintsANOAS.gridheight=1;
  gridBagConstraintsANOAS.gridwidth=1;
  gridBagConstraintsANOAS.gridx=8;
  gridBagConstraintsANOAS.gridy=1;
  gridBagConstraintsANOAS.ipadx=0;
  gridBagConstraintsANOAS.ipady=0;
  gridBagConstraintsANOAS.weightx=0.0;
  gridBagConstraintsANOAS.weighty=0.0;
  gridBagConstraintsANOAS.insets.bottom=0;
  gridBagConstraintsANOAS.insets.left=0;
  gridBagConstraintsANOAS.insets.right=0;
  gridBagConstraintsANOAS.insets.top=0;
  this.add(jTFANOAS, gridBagConstraintsANOAS);

 java.awt.GridBagConstraints gridBagConstraintsBorrar = new java.awt.GridBagConstraints();

  // The button wraps getActionBorrar, so building the panel also creates that action; its text is
  // a single space, and the tooltip and accessible texts all come from one resource key.
  JButton JBContadorMas = new JButton(getActionBorrar());
   JBContadorMas.setText(" ");
   JBContadorMas.setToolTipText(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
  JBContadorMas.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
  JBContadorMas.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
  // Both sides take the NIF field's preferred height, so a 20-pixel-high field gives a 20 by 20
  // button that matches row 1.
  int siz = lvDNIAS.getPreferredSize().height;
  JBContadorMas.setPreferredSize(new Dimension(siz, siz));
  // Centers the blank text over the icon.
  JBContadorMas.setHorizontalTextPosition(SwingConstants.CENTER);

   gridBagConstraintsBorrar.anchor = java.awt.GridBagConstraints.CENTER;
   gridBagConstraintsBorrar.fill = java.awt.GridBagConstraints.NONE;
   gridBagConstraintsBorrar.gridheight = 1;
   gridBagConstraintsBorrar.gridwidth = 1;
   gridBagConstraintsBorrar.gridx = 9;
   gridBagConstraintsBorrar.gridy = 1;
   gridBagConstraintsBorrar.ipadx = 0;
   gridBagConstraintsBorrar.ipady = 0;
   gridBagConstraintsBorrar.weightx = 0.0;
   gridBagConstraintsBorrar.weighty = 0.0;
   gridBagConstraintsBorrar.insets.bottom = 0;
   gridBagConstraintsBorrar.insets.left = 0;
   gridBagConstraintsBorrar.insets.right = 0;
   gridBagConstraintsBorrar.insets.top = 0;
   this.add(JBContadorMas, gridBagConstraintsBorrar);

  }

  private void initRestoComponentes() {
 }
  private Action actionBorrar;

  /** Accion que borra el ascendiente mostrado, previa confirmacion. */
  public Action getActionBorrar() throws Exception {
    // Created on first call and cached, so every later call, including the one made while building
    // the button, returns the same action instance.
    if (actionBorrar == null) {
      // The label comes from the Registros.BotonBorrar.ToolTip key and the icon is borrar.png
      // under Aplicacion.DIRECTORIO_IMAGES.
      actionBorrar = new AEATAction(
              Aplicacion.getmResource()
              .getString("Registros.BotonBorrar.ToolTip"),
              Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {
        static final long serialVersionUID = 0;

        {
          // The instance initializer sets the tooltip and binds the accelerator to O plus the
          // platform menu shortcut modifier: Ctrl on most systems, Command on macOS.
          putValue("ShortDescription",
                  Aplicacion.getmResource()
                           .getString("Registros.BotonBorrar.ToolTip"));
          putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O,
                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        // Deletes the ascendant at mCual + 1 after confirmation; an empty APENAS value skips both
        // the prompt and the deletion.
        public void actionperformed(final ActionEvent event) {
          // The engine is positioned first because the APENAS check, the key read and the deletion
          // all act on the active record.
          miMotor.move("ASCENDIENTES/ASCENDIENTE", getmCual()+1);
      if(!(miMotor.obtenerPartidaString("APENAS").equals(""))) {
        try {
            // Only a return value of 0 from the confirmation message goes ahead; any other answer
            // leaves the record as it is.
            int i = new JMensajesProperties(22,"100P380", 2, 16).muestraMensaje();
            if(i == 0) {
              // The active key is saved before deletion so the engine can be moved back to it
              // after the enclosing list has reloaded.
              long ordinys=miMotor.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
              miMotor.borrarRegistro("ASCENDIENTES/ASCENDIENTE");

              // Two getParent calls reach the enclosing container, which is cast to
              // JPanelAscendientes; any other nesting throws ClassCastException, which this
              // handler does not catch.
              JPanelAscendientes lvCuadro = (JPanelAscendientes) JPanelAscendiente.this.getParent().getParent();

               lvCuadro.cargar();
               // The key is restored after cargar because reloading the list can move the engine's
               // active record.
               miMotor.move("ASCENDIENTES/ASCENDIENTE", ordinys);

            }
        } catch (ExceptionMotor e) {
            // Only ExceptionMotor is caught and logged here; runtime exceptions propagate to the
            // caller.
            AEATLogger.getLogger().fatal(e);
        }
      }
        }
      };
    }
    return actionBorrar;
  }

  /**
   * Se situa en el registro cuyo numero es el ultimo caracter del titulo del borde.
   */
  public boolean cargar() {
     // The engine is fetched again on every load, and this is the value the delete handler later
     // uses.
     miMotor = Aplicacion.getMotorReglas();
	  String lvAux = ((javax.swing.border.TitledBorder)this.getBorder()).getTitle();
     // Only the title's last character is parsed, as a single digit: a title ending in 3 moves to
     // record 3, and a title ending in any non-digit makes Integer.parseInt throw
     // NumberFormatException.
     int lvNumInsin = Integer.parseInt(lvAux.charAt((lvAux.length()) - 1) + "");
     miMotor.move("ASCENDIENTES/ASCENDIENTE", lvNumInsin);
	  // After positioning, the component list loads the fields, and its boolean result is returned
	  // unchanged.
	  return mlComponentes.cargar();
  }

  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  /**
   * Root path, error flag and content check all come straight from the component list bound in the
   * constructor.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

}
