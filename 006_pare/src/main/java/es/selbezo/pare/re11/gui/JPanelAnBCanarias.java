/*
 * Builds a Swing form page for the Canary Islands regional deductions and connects it to the rule
 * engine and to a component list. The constructor builds every child in initComponents, attaches
 * help topics, registers the panel with the shared document and listener helpers, and hands it to
 * mlComponentes, which then answers the load, error, root and content calls. When cargar runs, it
 * asks the engine which declaration is active, sets a state on thirteen named fields, and only
 * then lets the list load and refreshes the has-data flag. Each entry field's setName string is
 * the key that cargar passes to establecerEstado.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

/**
 * Final panel that is both a JPanelRenta page and an AEATcontenedores container. Its layout is
 * fixed once, at construction. After that its behaviour comes from the overrides at the end:
 * traducirPanel reapplies help topics, cargar sets engine states before loading, and getError,
 * raiz and tieneContenido forward to mlComponentes. Because the class is final, changes to this
 * page must be made here rather than in a subclass.
 */
public final class JPanelAnBCanarias extends JPanelRenta implements
    AEATcontenedores {
  /**
   * Kept at 0L. Since a JPanel is Serializable, this is the value compared when a serialized
   * instance of this panel is read back, so changing it makes previously serialized forms
   * unreadable.
   */
  static final long serialVersionUID = 0L;

  /**
   * The component list bound to this panel. The field initializer runs before the constructor
   * body, so the list already exists when contenedor(this) is called there. cargar, getError, raiz
   * and tieneContenido all delegate to it. Apart from the Swing children and the inherited
   * has-data flag, it is the only state the panel keeps.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Page title. It is added straight to the panel at grid row 0 rather than into caja, so it stays
   * above the bordered box and outside its grid.
   */
  private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
  /**
   * Bordered box holding every description, box number and entry field. Its own GridBagLayout uses
   * columns 0 to 4 for text, column 5 for the box-number labels and column 6 for the entry fields,
   * over rows 0 to 16.
   */
  private javax.swing.JPanel caja;
  /**
   * Label placed below caja whose only role in the layout is to take up the panel's spare height.
   */
  private javax.swing.JLabel jLBlabelAncla;
  /**
   * Read-only description panes. Their number suffixes do not follow the rows they occupy; the
   * gridy set in initComponents decides placement. For example, textpane11 sits in row 6, above
   * textpane9 in row 7.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
  /**
   * Box-number labels, drawn with a black line border. jLBlabel0 to jLBlabel8 carry 839 to 847 for
   * rows 0 to 8. The others carry 848 to 853, 308, 717 and 943 and are placed by their own gridx
   * and gridy, not by their suffix.
   */
  private javax.swing.JLabel jLBlabel0;
  private javax.swing.JLabel jLBlabel1;
  private javax.swing.JLabel jLBlabel2;
  private javax.swing.JLabel jLBlabel3;
  private javax.swing.JLabel jLBlabel4;
  private javax.swing.JLabel jLBlabel5;
  private javax.swing.JLabel jLBlabel6;
  private javax.swing.JLabel jLBlabel7;
  private javax.swing.JLabel jLBlabel8;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
  private javax.swing.JLabel jLBlabel9;
  /**
   * Declared as AEATLanzaVentana but created in initComponents as AEATLVIrpf(true), so AEATLVIrpf
   * must be assignable to AEATLanzaVentana; the same holds for every lv field below. Its component
   * name CAN1 is also a key in cargar.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN1;
  /**
   * Unlike its neighbours, this entry is a plain JTextField. Its name CAN8 is not among the keys
   * that cargar passes to establecerEstado, but it still receives the shared help topic.
   */
  private javax.swing.JTextField jTFCAN8;
  /**
   * Entry for the total row, named T717CAN. It gets no help topic in establecerAyuda and no state
   * in cargar.
   */
  private javax.swing.JTextField jTFT717CAN;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
  private javax.swing.JLabel jLBlabel12;
  private javax.swing.JLabel jLBlabel13;
  private javax.swing.JLabel jLBlabel14;
  private javax.swing.JLabel jLBlabel15;
  /**
   * CAN11 and CAN12 sit on the housing-investment and adaptation-works rows. cargar sets no state
   * for either, and both are anchored WEST in column 6, where most lv fields are anchored CENTER.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN11;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN12;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
  /**
   * Entry for the landlord's NIF on the rent row, named NIFCAN. It is the narrowest entry, built
   * with 7 columns against 12 for the others.
   */
  private javax.swing.JTextField jTFNIFCAN;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;
  private javax.swing.JLabel jLBlabel16;
  /**
   * The only pane of type AEATJTextPane. It holds the two-part heading of the total row, built
   * near the end of initComponents.
   */
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane21;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane22;
  private javax.swing.JLabel jLBlabel17;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN2;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN3;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN4;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN5;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN6;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN7;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN9;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN10;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN13;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN14;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane23;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane24;
  private javax.swing.JLabel jLBlabel18;
  private javax.swing.JLabel jLBlabel19;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN15;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvCAN16;

  /**
   * The order of calls matters: initComponents must run first, because every later call works on
   * the child fields, which stay null until it assigns them.
   */
  public JPanelAnBCanarias() {
    initComponents();
    // Sets an initial size only; a parent's layout manager may still resize the panel when it lays
    // it out.
    setSize(783, 420);
    // If this ran before initComponents, the first putClientProperty would throw a
    // NullPointerException. establecerAyuda would catch and log it, leaving every field without a
    // help topic.
    establecerAyuda();
    // Registration with the shared document and listener helpers, and the link to the component
    // list below, happen only after the children exist, so each receives a panel whose tree is
    // already complete.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binds the component list to this panel. cargar, getError, raiz and tieneContenido all
    // forward to the list, so they depend on this binding having been made here.
    mlComponentes.contenedor(this);
  }

  /**
   * A translation call refreshes only the help topics. Titles, descriptions, tooltips, accessible
   * texts and the box caption set in initComponents are literal strings and stay unchanged.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Gives the same help topic, read from the help resource under the key canarias, to seventeen
   * input components: the fifteen lv fields, jTFCAN8 and jTFNIFCAN. The total field jTFT717CAN is
   * not tagged. The lookup is repeated for each component, so every call to this method, including
   * the one from traducirPanel, reads the resource afresh.
   */
  public void establecerAyuda() {
    try {
      // HELPTOPIC is stored as an ordinary client property on each component.
      // AEATHerramientas.initHelp, called at the end, receives the whole panel after every
      // component has been tagged.
      lvCAN1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      jTFCAN8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN15.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      lvCAN16.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      jTFNIFCAN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
          .getString("canarias"));
      // Sits inside the try, so it runs only if all seventeen assignments succeed. A failure
      // partway leaves the earlier components tagged, the later ones untagged, and initHelp not
      // called.
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException e) {
      // Any RuntimeException, such as one from the resource lookup or from a null field, is logged
      // at fatal level and swallowed, so the constructor and traducirPanel carry on normally.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  } // fin establecerAyuda

  /**
   * Builds the whole component tree in one pass. Each block creates a fresh GridBagConstraints, so
   * no value from the previous block carries over, sets it field by field, and adds one component
   * either to the panel itself (title, caja, anchor) or to caja. Inside caja, each deduction row
   * has a description over columns 0 to 4, a box number in column 5 and an entry in column 6. Row
   * 12 splits its text area into five cells, and row 16 holds the total.
   */
  private void initComponents() {
    // Reassigned to a new instance before every add, so each component gets its own constraints
    // object.
    java.awt.GridBagConstraints gridBagConstraints;

    // The name joins a page title and the class name with an '@'. It is set on the panel before
    // any child is added.
    this.setName("Deducciones autonómicas de Canarias@JPanelAnBCanarias"); // NOI18N
    // These client properties are all stored as strings, including the numeric and true/false
    // ones, so whatever reads them gets String values rather than numbers or Boolean objects. This
    // panel's own code never reads them back.
    this.putClientProperty("tamx", "7"); // NOI18N
    this.putClientProperty("tamy", "17"); // NOI18N
    this.putClientProperty("gestorlistener", "false"); // NOI18N
    this.putClientProperty("listalistener", "true"); // NOI18N
    this.putClientProperty("titulopagina", "true"); // NOI18N
    this.putClientProperty("indLabel", "19");
    this.putClientProperty("indText", "24");

    // Panel-level grid with three occupied rows: the title at 0, caja at 1 and the anchor at 100.
    this.setLayout(new java.awt.GridBagLayout());

    gridBagConstraints = new java.awt.GridBagConstraints();
    jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("",
        "Deducciones autonómicas", "Anexo B");
    jPTituloPag.setName("titulopag"); // NOI18N
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // The title spans the whole row.
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // weightx 1.0 with HORIZONTAL fill lets the title stretch to the panel's width. caja uses the
    // same pair, so both grow together when the panel widens.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    // Left and right insets of 25 match caja's, so the title and the box share the same left and
    // right edges.
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // caja gets its own GridBagLayout, so the gridx and gridy values given to its children are
    // independent of the panel-level grid.
    caja = new javax.swing.JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    // The TitledBorder caption is a literal string and is not refreshed by traducirPanel.
    caja.setBorder(new javax.swing.border.TitledBorder(
        "Comunidad Autónoma de Canarias")); // NOI18N
    caja.setName("caja"); // NOI18N
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 0;
    this.add(caja, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // A single space gives the label a text height, which a label with empty text would lack.
    jLBlabelAncla = new javax.swing.JLabel(" ");
    jLBlabelAncla.setName("labelAncla"); // NOI18N
    // The anchor is made unfocusable so that keyboard traversal skips it. The same four focus
    // calls appear on every label and read-only pane below.
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    // gridy 100 only places the anchor below everything else. GridBagLayout gives no height to the
    // empty rows between 2 and 99.
    gridBagConstraints.gridy = 100;
    gridBagConstraints.weightx = 0.0;
    // This is the only nonzero weighty in the panel, so this row absorbs all extra height and
    // keeps the title and caja pressed to the top. If it were 0, GridBagLayout would centre the
    // whole group vertically, leaving space above the title.
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.add(jLBlabelAncla, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // Every description pane follows this pattern: read-only, made transparent by setOpaque(false)
    // so caja's background shows through, unfocusable, and with HORIZONTAL fill so the text uses
    // its whole span. Every JTextPaneRaya on this page passes these setFormato arguments except
    // textpane18.
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1"); // NOI18N
    jTPtextpane1.setText("Por donaciones con finalidad ecológica");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 5 covers columns 0 to 4, leaving column 5 for this row's box number and column 6
    // for its entry.
    gridBagConstraints.gridwidth = 5;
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
    this.caja.add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2"); // NOI18N
    jTPtextpane2.setText("Por donaciones para la rehabilitación "
        + "o conservación del patrimonio histórico de Canarias");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3"); // NOI18N
    jTPtextpane3.setText("Por cantidades destinadas por sus titulares "
        + "a la restauración, rehabilitación o reparación de bienes inmuebles "
        + "declarados de Interés Cultural");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    // ipadx 20 adds internal padding to this pane's width. Only this pane, textpane17 and
    // textpane22 use it. Because every weight in caja is zero, the padding changes the widths the
    // columns need, not how spare space is shared.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4"); // NOI18N
    jTPtextpane4.setText("Por gastos de estudios");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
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
    this.caja.add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true, false, false);
    jTPtextpane5.setName("textpane5"); // NOI18N
    jTPtextpane5.setText("Por trasladar la residencia habitual a otra isla "
        + "del Archipiélago para realizar una actividad laboral por"
        + " cuenta ajena o una actividad económica");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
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
    this.caja.add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6"); // NOI18N
    jTPtextpane6
        .setText("Por donaciones en metálico "
            + "a descendientes o adoptados menores de 35 años "
            + "para la adquisición o rehabilitación de su primera vivienda habitual");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, true, false, false);
    jTPtextpane9.setName("textpane9"); // NOI18N
    jTPtextpane9.setText("Por contribuyentes con discapacidad y mayores de 65 años");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    // Row 7, not 6: this pane pairs with label 846 and the jTFCAN8 entry on row 7, while
    // textpane11 below is placed on row 6. Swapping the gridy here means swapping it on the
    // matching label and entry too.
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11"); // NOI18N
    jTPtextpane11.setText("Por nacimiento o adopción de hijos");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    // Row 6 pairs this text with label 845 and lvCAN7, even though this block comes after the
    // row-7 description.
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Box-number labels use fill NONE and anchor EAST, so each keeps its natural size and sits at
    // the right of column 5, next to its entry. The line border draws a box around the number.
    // Column 5 widens to fit the widest of these labels.
    jLBlabel0 = new javax.swing.JLabel("839");
    jLBlabel0.setName("label0"); // NOI18N
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // gridx 5 with the same gridy as the description puts the number beside its text. For example,
    // 839 shares row 0 with textpane1 and lvCAN1.
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel0.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel1 = new javax.swing.JLabel("840");
    jLBlabel1.setName("label1"); // NOI18N
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel1.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel2 = new javax.swing.JLabel("841");
    jLBlabel2.setName("label2"); // NOI18N
    jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel2.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel3 = new javax.swing.JLabel("842");
    jLBlabel3.setName("label3"); // NOI18N
    jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel3.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel4 = new javax.swing.JLabel("843");
    jLBlabel4.setName("label4"); // NOI18N
    jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel4.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel5 = new javax.swing.JLabel("844");
    jLBlabel5.setName("label5"); // NOI18N
    jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel5.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel6 = new javax.swing.JLabel("845");
    jLBlabel6.setName("label6"); // NOI18N
    jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel6.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel7 = new javax.swing.JLabel("846");
    jLBlabel7.setName("label7"); // NOI18N
    jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel7.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel8 = new javax.swing.JLabel("847");
    jLBlabel8.setName("label8"); // NOI18N
    jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel8.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, true, false, false);
    jTPtextpane12.setName("textpane12"); // NOI18N
    jTPtextpane12.setText("Por gastos de guardería");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // 717 labels the total row, 16, not a deduction row. Its top inset of 10 matches textpane21
    // and jTFT717CAN, so the three items of that row line up with a gap above them.
    jLBlabel9 = new javax.swing.JLabel("717");
    jLBlabel9.setName("label9"); // NOI18N
    jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    jLBlabel9.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Entry fields in column 6 are AEATLVIrpf(true) with 12 columns. The tooltip, accessible name
    // and accessible description repeat the same text, so a wording change needs all three
    // updated.
    lvCAN1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    // CAN1 is the key that cargar uses with establecerEstado; renaming the component without
    // renaming that key breaks the link between the two.
    lvCAN1.setName("CAN1"); // NOI18N
    lvCAN1.setColumns(12);
    lvCAN1.setToolTipText("Canarias: deducción por donaciones "
        + "con finalidad ecológica");
    lvCAN1.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por donaciones con finalidad ecológica");
    lvCAN1.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por donaciones con finalidad ecológica");
    // Anchor CENTER centres this field in column 6. CAN8, CAN11, CAN12 and the total field use
    // WEST, so wherever column 6 is wider than a field, the two groups start at different x
    // positions.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Built from an empty string as a plain JTextField, not an AEATLVIrpf, although it sits in the
    // same column as the lv entries.
    jTFCAN8 = new javax.swing.JTextField("");
    jTFCAN8.setName("CAN8"); // NOI18N
    jTFCAN8.setColumns(12);
    jTFCAN8.setToolTipText("Canarias: deducción por contribuyentes "
        + "con discapacidad y mayores de 65 años");
    jTFCAN8.getAccessibleContext()
        .setAccessibleName(
            "Canarias: deducción por contribuyentes con discapacidad "
                + "y mayores de 65 años");
    jTFCAN8
        .getAccessibleContext()
        .setAccessibleDescription(
            "Canarias: deducción por contribuyentes con discapacidad "
                + "y mayores de 65 años");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    // Row 7, beside textpane9 and label 846, matching the swapped order of rows 6 and 7.
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTFCAN8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // The total field. Like CAN8 it is a plain JTextField; it is placed on row 16 with a top inset
    // of 10, like its label and heading.
    jTFT717CAN = new javax.swing.JTextField("");
    jTFT717CAN.setName("T717CAN"); // NOI18N
    jTFT717CAN.setColumns(12);
    // The box range in the tooltip, 839 to 853 plus 308, is exactly the set of numbers shown by
    // the column-5 labels on rows 0 to 15.
    jTFT717CAN.setToolTipText("Canarias: suma de las casillas [839] a [853] + [308]");
    jTFT717CAN.getAccessibleContext().setAccessibleName(
        "Canarias: suma de las casillas [839] a [853] + [308]");
    jTFT717CAN.getAccessibleContext().setAccessibleDescription(
        "Canarias: suma de las casillas [839] a [853] + [308]");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.caja.add(jTFT717CAN, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, true, false, false);
    jTPtextpane13.setName("textpane13"); // NOI18N
    jTPtextpane13.setText("Por familia numerosa");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane14.setFormato(0, false, true, false, false);
    jTPtextpane14.setName("textpane14"); // NOI18N
    jTPtextpane14.setText("Por inversión en vivienda habitual");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane16.setFormato(0, false, true, false, false);
    jTPtextpane16.setName("textpane16"); // NOI18N
    jTPtextpane16
        .setText("Por obras de adecuación de la vivienda habitual por razón de discapacidad");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane16, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane17.setFormato(0, false, true, false, false);
    jTPtextpane17.setName("textpane17"); // NOI18N
    jTPtextpane17.setText("Por alquiler de vivienda habitual");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Unlike the other descriptions, this one has gridwidth 1, because row 12 uses columns 1 to 4
    // for further cells. Row 12 reads left to right: textpane17, textpane18 with the NIF caption,
    // label 943, jTFNIFCAN, textpane19 with the amount caption, label 851 and lvCAN13.
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    // Here ipadx 20 widens column 0 itself, since this pane is the only single-column component in
    // caja's column 0. The spanning descriptions of the other rows share that width.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane17, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel12 = new javax.swing.JLabel("848");
    jLBlabel12.setName("label12"); // NOI18N
    jLBlabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel12.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel13 = new javax.swing.JLabel("849");
    jLBlabel13.setName("label13"); // NOI18N
    jLBlabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel13.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel14 = new javax.swing.JLabel("850");
    jLBlabel14.setName("label14"); // NOI18N
    jLBlabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel14.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel15 = new javax.swing.JLabel("851");
    jLBlabel15.setName("label15"); // NOI18N
    jLBlabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel15.setFocusCycleRoot(false);
    jLBlabel15.setFocusable(false);
    jLBlabel15.setRequestFocusEnabled(false);
    jLBlabel15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel15.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Anchored WEST within column 6, like lvCAN12, while the lv fields on rows 0 to 9 use CENTER.
    lvCAN11 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN11.setName("CAN11"); // NOI18N
    lvCAN11.setColumns(12);
    lvCAN11.setToolTipText("Canarias: Por inversión en vivienda habitual");
    lvCAN11.getAccessibleContext().setAccessibleName(
        "Canarias: Por inversión en vivienda habitual");
    lvCAN11.getAccessibleContext().setAccessibleDescription(
        "Canarias: Por inversión en vivienda habitual");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN12 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN12.setName("CAN12"); // NOI18N
    lvCAN12.setColumns(12);
    lvCAN12.setToolTipText("Canarias: deducción por obras de adecuación "
        + "de la vivienda habitual por personas con discapacidad");
    lvCAN12.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por obras de adecuación de la vivienda habitual "
            + "por personas con discapacidad");
    lvCAN12.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por obras de adecuación de la vivienda habitual "
            + "por personas con discapacidad");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // The third setFormato argument is false here, where every other JTextPaneRaya on the page
    // passes true; this caption is the only one formatted differently.
    jTPtextpane18.setFormato(0, false, false, false, false);
    jTPtextpane18.setName("textpane18"); // NOI18N
    jTPtextpane18.setText("NIF del arrendador:");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 12;
    // ipadx 5 adds a little internal width to the NIF caption in column 1.
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane18, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFNIFCAN = new javax.swing.JTextField("");
    jTFNIFCAN.setName("NIFCAN"); // NOI18N
    // 7 columns instead of 12. With HORIZONTAL fill, the field takes the full width of column 3,
    // which in this grid is sized only by this field.
    jTFNIFCAN.setColumns(7);
    jTFNIFCAN
        .setToolTipText("Canarias: (1) NIF del arrendador de su vivienda habitual, "
            + "si tiene derecho a estas deducciones");
    jTFNIFCAN
        .getAccessibleContext()
        .setAccessibleName(
            "Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFCAN
        .getAccessibleContext()
        .setAccessibleDescription(
            "Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTFNIFCAN, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane19.setFormato(0, false, true, false, false);
    jTPtextpane19.setName("textpane19"); // NOI18N
    jTPtextpane19.setText("Importe de la deducción");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 4 holds the caption for the amount; its box number 851 and its entry lvCAN13 follow
    // in columns 5 and 6.
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane19, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Box 943 sits in column 2 on row 12, between the NIF caption and the NIF entry. It is the
    // only box label outside column 5.
    jLBlabel16 = new javax.swing.JLabel("943");
    jLBlabel16.setName("label16"); // NOI18N
    jLBlabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel16.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel16, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // AEATJTextPane is built with a name and the count 2, then its text is set by index. Part 0 is
    // the heading and part 1 the bracketed box range, and each part gets its own setFormato call
    // with different arguments.
    jTPtextpane21 = new es.selbezo.pare.componentes.AEATJTextPane("textpane21",
        2);

    jTPtextpane21.setText(0, "Total deducciones autonómicas");
    jTPtextpane21.setFormato(0, 3, false, false, false, false);
    jTPtextpane21.setText(1,
        "(suma de las casillas [839] a [853] + [308])");
    jTPtextpane21.setFormato(1, 0, false, true, false, false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // Spans columns 0 to 4 of row 16, to the left of label 717 and the total entry, with the same
    // top inset of 10.
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.caja.add(jTPtextpane21, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane22 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane22.setFormato(0, false, true, false, false);
    jTPtextpane22.setName("textpane22"); // NOI18N
    // The embedded newline forces a break inside the text, so this description takes at least two
    // lines and row 13 is taller than the single-line rows.
    jTPtextpane22
        .setText("Por la variación del euribor, para contribuyentes que hayan "
            + "obtenido un préstamo hipotecario para la adquisición o rehabilitación \n"
            + "de su primera vivienda habitual");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    // Row 13, paired with label 852 and lvCAN14.
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane22, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel17 = new javax.swing.JLabel("852");
    jLBlabel17.setName("label17"); // NOI18N
    jLBlabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 15 on both label 852 and lvCAN14, while their description pane has none,
    // pushes the number and entry lower inside the taller row 13.
    gridBagConstraints.insets.top = 15;
    jLBlabel17.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel17, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // CAN2 to CAN7, CAN9, CAN10 and CAN13 to CAN16 follow the lvCAN1 pattern, each in column 6 on
    // the row of its description. Only names, texts and rows differ, plus the top inset of 15 on
    // CAN14.
    lvCAN2 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN2.setName("CAN2"); // NOI18N
    lvCAN2.setColumns(12);
    lvCAN2.setToolTipText("Canarias: deducción por donaciones para la rehabilitación "
        + "o conservación del patrimonio histórico de Canarias");
    lvCAN2.getAccessibleContext()
        .setAccessibleName(
            "Canarias: deducción por donaciones para la rehabilitación "
                + "o conservación del patrimonio histórico de Canarias");
    lvCAN2.getAccessibleContext()
        .setAccessibleDescription(
            "Canarias: deducción por donaciones para la rehabilitación "
                + "o conservación del patrimonio histórico de Canarias");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN3 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN3.setName("CAN3"); // NOI18N
    lvCAN3.setColumns(12);
    lvCAN3.setToolTipText("Canarias: deducciones por cantidades destinadas por sus "
        + "titulares a la restauración, rehabilitación o reparación de bienes inmuebles "
        + "declarados de Interés Cultural");
    lvCAN3.getAccessibleContext().setAccessibleName(
        "Canarias: deducciones por cantidades destinadas por sus titulares "
            + "a la restauración, rehabilitación o reparación de bienes inmuebles "
            + "declarados de Interés Cultural");
    lvCAN3.getAccessibleContext()
        .setAccessibleDescription(
            "Canarias: deducciones por cantidades destinadas por sus titulares "
                + "a la restauración, rehabilitación o reparación de bienes inmuebles "
                + "declarados de Interés Cultural");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN4 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN4.setName("CAN4"); // NOI18N
    lvCAN4.setColumns(12);
    lvCAN4.setToolTipText("Canarias: deducción por gastos de estudios");
    lvCAN4.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por gastos de estudios");
    lvCAN4.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por gastos de estudios");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN5 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN5.setName("CAN5"); // NOI18N
    lvCAN5.setColumns(12);
    lvCAN5.setToolTipText("Canarias: deducción por trasladar la residencia a otra isla "
        + "del Archipiélago para realizar una actividad laboral por cuenta ajena "
        + "o una actividad económica");
    lvCAN5.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por trasladar la residencia a otra isla "
            + "del Archipiélago para realizar una actividad laboral por cuenta "
            + "ajena o una actividad económica");
    lvCAN5.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por trasladar la residencia a otra isla "
            + "del Archipiélago para realizar una actividad laboral por cuenta "
            + "ajena o una actividad económica");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN6 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN6.setName("CAN6"); // NOI18N
    lvCAN6.setColumns(12);
    lvCAN6.setToolTipText("Canarias: deducción por donaciones en metálico "
        + "a descendientes o adoptados menores de 35 años "
        + "para la adquisición o rehabilitación de su primera vivienda habitual");
    lvCAN6.getAccessibleContext()
        .setAccessibleName(
            "Canarias: deducción por donaciones en metálico a descendientes o adoptados menores de 35 años"
                + " para la adquisición o rehabilitación de su primera vivienda habitual");
    lvCAN6.getAccessibleContext()
        .setAccessibleDescription(
            "Canarias: deducción por donaciones en metálico a descendientes o adoptados menores de 35 años"
                + " para la adquisición o rehabilitación de su primera vivienda habitual");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN7 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN7.setName("CAN7"); // NOI18N
    lvCAN7.setColumns(12);
    lvCAN7.setToolTipText("Canarias: deducción por nacimiento o adopción de hijos");
    lvCAN7.getAccessibleContext()
        .setAccessibleName("Canarias: deducción por nacimiento o adopción de hijos");
    lvCAN7.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por nacimiento o adopción de hijos");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // CAN9 is on row 8, with the nursery description and box 847, the first row after the swapped
    // rows 6 and 7.
    lvCAN9 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN9.setName("CAN9"); // NOI18N
    lvCAN9.setColumns(12);
    lvCAN9.setToolTipText("Canarias: deducción por gastos de guardería");
    lvCAN9.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por gastos de guardería");
    lvCAN9.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por gastos de guardería");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN10 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN10.setName("CAN10"); // NOI18N
    lvCAN10.setColumns(12);
    lvCAN10.setToolTipText("Canarias: deducción por familia numerosa");
    lvCAN10.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por familia numerosa");
    lvCAN10.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por familia numerosa");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN13 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN13.setName("CAN13"); // NOI18N
    lvCAN13.setColumns(12);
    lvCAN13.setToolTipText("Canarias: deducción por alquiler de vivienda habitual");
    lvCAN13.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por alquiler de vivienda habitual");
    lvCAN13.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por alquiler de vivienda habitual");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN14 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN14.setName("CAN14"); // NOI18N
    lvCAN14.setColumns(12);
    lvCAN14.setToolTipText("Canarias: deducción por la variación del euribor, "
        + "para contribuyentes que hayan obtenido un préstamo hipotecario "
        + "para la adquisición o rehabilitación de su primera vivienda habitual");
    lvCAN14.getAccessibleContext()
        .setAccessibleName(
            "Canarias: deducción por la variación del euribor, para contribuyentes "
                + "que hayan obtenido un préstamo hipotecario para la adquisición o "
                + "rehabilitación de su primera vivienda habitual");
    lvCAN14.getAccessibleContext()
        .setAccessibleDescription(
            "Canarias: deducción por la variación del euribor, para contribuyentes que hayan obtenido "
                + "un préstamo hipotecario para la adquisición o rehabilitación de su primera vivienda habitual");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    this.caja.add(lvCAN14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane23 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane23.setFormato(0, false, true, false, false);
    jTPtextpane23.setName("textpane23"); // NOI18N
    jTPtextpane23.setText("Por contribuyentes desempleados");
    jTPtextpane23.setEditable(false);
    jTPtextpane23.setFocusCycleRoot(false);
    jTPtextpane23.setFocusable(false);
    jTPtextpane23.setRequestFocusEnabled(false);
    jTPtextpane23.setOpaque(false);
    jTPtextpane23.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane23, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane24 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane24.setFormato(0, false, true, false, false);
    jTPtextpane24.setName("textpane24"); // NOI18N
    jTPtextpane24.setText("Por obras de rehabilitación o reforma de viviendas");
    jTPtextpane24.setEditable(false);
    jTPtextpane24.setFocusCycleRoot(false);
    jTPtextpane24.setFocusable(false);
    jTPtextpane24.setRequestFocusEnabled(false);
    jTPtextpane24.setOpaque(false);
    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(jTPtextpane24, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel18 = new javax.swing.JLabel("853");
    jLBlabel18.setName("label18"); // NOI18N
    jLBlabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel18.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel18, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // 308 labels row 15, the rehabilitation row; it is the number the total's tooltip adds after
    // the range 839 to 853.
    jLBlabel19 = new javax.swing.JLabel("308");
    jLBlabel19.setName("label19"); // NOI18N
    jLBlabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel19.setFocusCycleRoot(false);
    jLBlabel19.setFocusable(false);
    jLBlabel19.setRequestFocusEnabled(false);
    jLBlabel19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel19.setBorder(new javax.swing.border.LineBorder(
        java.awt.Color.black));
    this.caja.add(jLBlabel19, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // CAN15 is the one key that cargar treats differently from the rest: it gets 254 only when the
    // declaration is UnidadFamiliar.
    lvCAN15 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN15.setName("CAN15"); // NOI18N
    lvCAN15.setColumns(12);
    lvCAN15.setToolTipText("Canarias: deducción por contribuyentes desempleados");
    lvCAN15.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por contribuyentes desempleados");
    lvCAN15.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por contribuyentes desempleados");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.caja.add(lvCAN15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvCAN16 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvCAN16.setName("CAN16"); // NOI18N
    lvCAN16.setColumns(12);
    lvCAN16.setToolTipText("Canarias: deducción por obras de rehabilitación o reforma de viviendas");
    lvCAN16.getAccessibleContext().setAccessibleName(
        "Canarias: deducción por obras de rehabilitación o reforma de viviendas");
    lvCAN16.getAccessibleContext().setAccessibleDescription(
        "Canarias: deducción por obras de rehabilitación o reforma de viviendas");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    // Final add; every field that establecerAyuda dereferences has been assigned by this point.
    this.caja.add(lvCAN16, gridBagConstraints);
  }

  /**
   * Prepares engine states, then loads. It gets FuncionesRenta from the rule engine, finds the
   * active declaration and fetches that declaration's IMotor. It then sets a state, 254 or 255, on
   * thirteen field keys before mlComponentes.cargar() runs. The has-data flag is refreshed after
   * loading, and the list's result is returned unchanged.
   */
  @Override
  public boolean cargar() {
    int i = 1;
    // The cast is not checked at compile time; if the engine returns another implementation, a
    // ClassCastException is thrown before anything else in cargar runs.
    FuncionesRenta funciones = (FuncionesRenta) Aplicacion.getMotorReglas()
        .getInterfazParaEjecutarFuncionesDelModelo();
    Declarantes declarantes = null;
    // If cualDeclaracion throws, the exception is logged and declarantes stays null. null is still
    // passed to irDeclaracion, and because it equals none of the three constants tested below, the
    // else branch is taken.
    try {
      declarantes = funciones.cualDeclaracion();
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    // This one motor object receives every establecerEstado call that follows, whichever branch
    // runs.
    IMotor motor = funciones.irDeclaracion(declarantes);

    // Worked cases: Hijo1 or Hijo2 gives 254 to the twelve keys listed in this branch and 255 to
    // CAN15. UnidadFamiliar gives 254 to all thirteen. Any other value, including null, gives 255
    // to all thirteen through the else branch.
    if (declarantes == Declarantes.Hijo1 || declarantes == Declarantes.Hijo2
        || declarantes == Declarantes.UnidadFamiliar) {
      motor.establecerEstado("CAN1", 254);
      motor.establecerEstado("CAN2", 254);
      motor.establecerEstado("CAN3", 254);
      motor.establecerEstado("CAN4", 254);
      motor.establecerEstado("CAN5", 254);
      motor.establecerEstado("CAN6", 254);
      motor.establecerEstado("CAN7", 254);
      motor.establecerEstado("CAN9", 254);
      motor.establecerEstado("CAN10", 254);
      motor.establecerEstado("CAN13", 254);
      motor.establecerEstado("CAN14", 254);
      motor.establecerEstado("CAN16", 254);

      // CAN15 is split out because its value depends on UnidadFamiliar alone, not on the three-way
      // test above.
      if (declarantes == Declarantes.UnidadFamiliar) {
        motor.establecerEstado("CAN15", 254);
      } else {
        motor.establecerEstado("CAN15", 255);
      }
    } else {
      // Every key set in the first branch is set here too, so each of the thirteen keys gets a
      // value on every call. CAN8, CAN11, CAN12, NIFCAN and T717CAN are set in neither branch.
      motor.establecerEstado("CAN1", 255);
      motor.establecerEstado("CAN2", 255);
      motor.establecerEstado("CAN3", 255);
      motor.establecerEstado("CAN4", 255);
      motor.establecerEstado("CAN5", 255);
      motor.establecerEstado("CAN6", 255);
      motor.establecerEstado("CAN7", 255);
      motor.establecerEstado("CAN9", 255);
      motor.establecerEstado("CAN10", 255);
      motor.establecerEstado("CAN13", 255);
      motor.establecerEstado("CAN14", 255);
      motor.establecerEstado("CAN15", 255);
      motor.establecerEstado("CAN16", 255);
    }

    // Loading happens after all the state calls, so the list loads with the states already set for
    // this declaration.
    boolean res = mlComponentes.cargar();
    // Called for its side effect of updating the inherited has-data flag after loading. Its
    // boolean result is ignored; cargar returns res.
    tieneContenido();
    return res;
  }

  /**
   * Empty body: this panel requests no initial focus.
   */
  @Override
  public void setInitialFocus() {
  }

  /**
   * Empty body: restoring initial values does nothing on this page.
   */
  @Override
  public void restaurarValoresIniciales() {
  }

  /**
   * Empty body: nothing is released here, including anything held by mlComponentes.
   */
  @Override
  public void liberaRecursos() {
  }

  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Reports the component list's error state; the panel keeps no error flag of its own.
   */
  @Override
  public boolean getError() {
    return mlComponentes.getError();
  } // fin getError

  /**
   * Asks the component list whether it has content, stores the answer with setTieneDatos and
   * returns the flag read back through isTieneDatos. cargar calls this after every load.
   */
  @Override
  public boolean tieneContenido() {
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

} // class JPanelAnBCanarias
