/*
 * Builds the Swing page for the Extremadura regional deductions of Annex B and connects it to the
 * application's engines. The constructor builds a title, a bordered box and a bottom anchor label.
 * It then sets the help topics, registers the finished panel with the document and listener
 * engines, and binds the component list to it. The box is a three-column grid: description text in
 * column 0, a bordered box-number label in column 1 and an input in column 2. cargar runs the
 * Extremadura enabling function through the engine before the component list loads values, then
 * refreshes the has-data flag. The error, content and root queries all delegate to that shared
 * component list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

/**
 * Panel del Anexo B para la Comunidad Autónoma de Extremadura.
 * En él se engloban todos los componentes que conforman
 * esta ventana.
 */
public final class JPanelAnBExtremadura extends JPanelRenta
  implements AEATcontenedores {
  /**
   * An explicit serialization version, so the value does not come from the hash the platform would
   * otherwise compute from the class shape, which changes when fields are added or removed.
   */
  static final long serialVersionUID = 0L;

  //Lista de componentes del panel gestionada con el motor.
  private AEATlistaComponentes mlComponentes =
    new AEATListaConMotor();

  //Titulo de la pagina.
  private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

  //Distribucion del panel.
  private javax.swing.JPanel caja;

  //JLabel de ancla para fijar el tamaño.
  private javax.swing.JLabel jLBlabelAncla;

  /**
   * Declared as AEATLanzaVentana but constructed in initComponents as AEATLVIrpf. AEATLVIrpf must
   * therefore be assignable to AEATLanzaVentana, and the same holds for every lvE field.
   */
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE1;
  /**
   * Unlike most deduction inputs, this one is a plain JTextField. It sits in row 1 of the box,
   * next to the label showing 893.
   */
  private javax.swing.JTextField jTFE2;
  /**
   * Input for the total row (row 10), the last row of the box. It has a 10-pixel top inset that
   * sets the total apart from the deduction rows.
   */
  private javax.swing.JTextField jTFDEDAUTE;

  /**
   * Descriptions in column 0 of the box. Declaration order does not follow screen order: textpane6
   * is placed in row 6 and textpane5 in row 5, and position comes only from each gridy.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
  /**
   * Box-number labels for column 1. As with the text panes, the suffix does not give the row;
   * label6 is in row 6, label9 in row 10.
   */
  private javax.swing.JLabel jLBlabel0;
  private javax.swing.JLabel jLBlabel1;
  private javax.swing.JLabel jLBlabel2;
  private javax.swing.JLabel jLBlabel3;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
  private javax.swing.JLabel jLBlabel7;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE10;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
  private javax.swing.JLabel jLBlabel8;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE11;
  private javax.swing.JLabel jLBlabel6;
  private javax.swing.JLabel jLBlabel4;
  private javax.swing.JLabel jLBlabel9;
  /**
   * Two-line pane for the total's description. Its class takes a line count in the constructor,
   * and text and format are then set per line index.
   */
  private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane9;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE3;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE4;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE9;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE7;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  private javax.swing.JLabel jLBlabel5;
  private es.selbezo.pare.componentes.AEATLanzaVentana lvE8;

  /**
   * Crea los componentes, establece la ayuda y registra
   * documentos y listeners en el motor.
   */
  public JPanelAnBExtremadura() {
    // Must run first. establecerAyuda dereferences lvE1, jTFE2 and the other inputs created here;
    // without this call they would be null. The resulting NullPointerException is a
    // RuntimeException, so it would be caught and logged, leaving the panel with no help topics.
    initComponents();
    // Fixed size of 783 by 420 pixels. A parent with its own layout manager may still resize the
    // panel.
    setSize(783, 420);
    // Help topics are set before registration, so the engines receive the panel with its inputs
    // already carrying their HELPTOPIC property.
    establecerAyuda();
    // The document and listener engines are given the panel only after initComponents has built
    // its full component tree. Moving these calls earlier would hand them an empty panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binds the component list to this panel as the final step. Calling cargar, getError or
    // tieneContenido before the constructor finishes would act on an unbound list.
    mlComponentes.contenedor(this);
  }

  //Metodo de traduccion.
  @Override
  public void traducirPanel() {
    // Translation here only reapplies the help topics. The titles, descriptions and tooltips were
    // set as literal strings in initComponents, and this method does not touch them.
    establecerAyuda();
  }

  //Metodo para temas de ayuda.
  public void establecerAyuda() {
    // Any RuntimeException during the lookups, such as a missing key or a null bundle, skips the
    // remaining assignments and the initHelp call. Components set before the failure keep their
    // topic. The exception is only logged, so callers continue normally.
    try {
      // All ten inputs (lvE1, jTFE2, lvE3, lvE4, lvE7, lvE8, lvE9, lvE10, lvE11 and jTFDEDAUTE)
      // get the same help key. The text panes and labels get no HELPTOPIC property in this method.
      lvE1.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      jTFE2.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE3.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE4.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE7.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE8.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE9.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE10.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      lvE11.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      jTFDEDAUTE.putClientProperty(
        "HELPTOPIC",
        Aplicacion.getmResourceAyuda().
        getString("extremadura"));
      // Runs after every HELPTOPIC property above has been set, so it sees the complete set for
      // this panel.
      es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException e) {
      // Logs the failure and swallows it. The constructor therefore goes on to register the panel
      // even when help setup fails.
      AEATLogger.getLogger().fatal(
        "Error contralado al establecer la ayuda", e);
    }
  }

  /**
   * Esta funcion crea y coloca todos los componentes que forman esta clase.
   * Entre ellos se encuentran JTextPaneRaya, JLabel, JTextField,
   * AEATLVIrpf ...
   */
  private void initComponents() {
    // The name joins a title and the class name with '@'.
    setName("Comunidad Autónoma de Extremadura@JPanelAnBExtremadura");
    // tamx 3 and tamy 11 match the box grid built below: columns 0 to 2 and rows 0 to 10. The
    // other properties are stored as strings for code that reads them from the panel.
    putClientProperty("tamx", "3");
    putClientProperty("tamy", "11");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "11");
    putClientProperty("indText", "11");
    // The outer panel has three rows in its GridBagLayout: the title in row 0, the box in row 1
    // and the anchor label in row 100.
    setLayout(new java.awt.GridBagLayout());
    // Each component gets a new constraints object, so every setting starts from the defaults.
    // Values left over from the previous component cannot leak into the next one.
    java.awt.GridBagConstraints gridBagConstraints = new
      java.awt.GridBagConstraints();
    //Titulo de la pagina.
    jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("",
      "Deducciones autonómicas", "Anexo B");
    jPTituloPag.setName("titulopag");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // REMAINDER makes the title the last cell of its row, so it spans the panel's full width.
    // weightx 1.0 lets it take extra horizontal space.
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    // The 25-pixel left and right insets match the box's insets below, so title and box line up at
    // both edges.
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints);
    //Caja del panel para introducir en la pagina.
    gridBagConstraints = new java.awt.GridBagConstraints();
    // The box holds the whole three-column grid of descriptions, labels and inputs. Its titled
    // border names the community again inside the page.
    caja = new javax.swing.JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    caja.setBorder(new javax.swing.border.TitledBorder(
      "Comunidad Autónoma de Extremadura"));
    caja.setName("caja");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // weightx 1.0 with horizontal fill makes the box stretch to the panel width. weighty 0 keeps
    // it at its preferred height.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 0;
    this.add(caja, gridBagConstraints);

    //Label para fijar el tamaño y evitar los problemas de autotamaño.
    gridBagConstraints = new java.awt.GridBagConstraints();
    // The single space gives the label a non-zero preferred height, unlike an empty string.
    jLBlabelAncla = new javax.swing.JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    // The anchor is made non-focusable so keyboard traversal skips it.
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    // Row 100 leaves rows 2 to 99 empty. GridBagLayout gives empty rows no height, so this only
    // puts the anchor last.
    gridBagConstraints.gridy = 100;
    gridBagConstraints.weightx = 0.0;
    // The only outer component with a non-zero weighty, so it absorbs all extra vertical space.
    // The title and the box stay packed at the top instead of spreading down the panel.
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.add(jLBlabelAncla, gridBagConstraints);
    //Componentes de la pagina
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Deduction input for row 0, next to the label showing 892.
    lvE1 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE1.setName("E1");
    // Every input in column 2 is given 12 columns, which sets a shared preferred width for that
    // column.
    lvE1.setColumns(12);
    // The tooltip, accessible name and accessible description all use the same text. A wording
    // change has to be made in all three calls.
    lvE1.setToolTipText("Extremadura: Deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
    lvE1.getAccessibleContext().setAccessibleName("Extremadura: Deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
    lvE1.getAccessibleContext().setAccessibleDescription("Extremadura: Deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
    // The AEATLVIrpf inputs use anchor CENTER while the two JTextFields use WEST. With fill NONE,
    // any input narrower than column 2 is centered or left-aligned accordingly.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // The text field starts empty. Its row is 1, matching the description "Por trabajo
    // dependiente" and the label showing 893.
    jTFE2 = new javax.swing.JTextField("");
    jTFE2.setName("E2");
    jTFE2.setColumns(12);
    jTFE2.setToolTipText("Extremadura: Deducción por trabajo dependiente");
    jTFE2.getAccessibleContext().setAccessibleName("Extremadura: Deducción por trabajo dependiente");
    jTFE2.getAccessibleContext().setAccessibleDescription("Extremadura: Deducción por trabajo dependiente");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTFE2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Total input, in row 10 of column 2.
    jTFDEDAUTE = new javax.swing.JTextField("");
    jTFDEDAUTE.setName("DEDAUTE");
    jTFDEDAUTE.setColumns(12);
    jTFDEDAUTE.setToolTipText("Total deducciones autonómicas (suma de las casillas [892] a [900] )");
    jTFDEDAUTE.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [892] a [900] )");
    jTFDEDAUTE.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [892] a [900] )");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    // Row 9 holds no component and collapses to zero height. The gap before the total row comes
    // only from the 10-pixel top insets that this field, jLBlabel9 and jTPtextpane9 share.
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    caja.add(jTFDEDAUTE, gridBagConstraints);
    //Textos de las deducciones con raya.
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 0 description. Rows 0 to 8 of column 0 hold nine JTextPaneRaya descriptions, and row 10
    // holds the AEATJTextPane.
    jTPtextpane0 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    // All nine JTextPaneRaya descriptions receive this identical format call. A style change must
    // be repeated on each of them.
    jTPtextpane0.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
    // Read-only and non-focusable, so the description can neither be edited nor reached by Tab.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Non-opaque, so the pane does not paint its own background and the box's background shows
    // through.
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    // Horizontal fill stretches each description to the width of column 0. Every component in the
    // box has weightx 0, so GridBagLayout leaves the grid at its preferred width and centers it
    // inside the box.
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane1.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por trabajo dependiente");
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
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane2.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Por cuidado de familiares con discapacidad");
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
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane3 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane3.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Por  acogimiento de menores");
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
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane6 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane6.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane6.setName("textpane6");
    // The embedded newline splits this description into two lines, making row 6 taller than the
    // others. That is why the 898 label and lvE9 in this row use bottom anchors.
    jTPtextpane6.setText(
      "Por inversión en la adquisición de acciones o participaciones sociales como consecuencia\nde acuerdos de constitución o ampliación de capital en sociedades mercantiles");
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
    // Row 6 places this pane between textpane5 (row 5) and textpane7 (row 7), even though it is
    // created before textpane4.
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane4.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por partos múltiples");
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
    caja.add(jTPtextpane4, gridBagConstraints);

    //Labels con los números de casilla.
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Box-number labels go in column 1 with anchor EAST, centered text and a black line border.
    // Row 0's label shows 892, and the numbers rise by one per row up to 900 in row 8.
    jLBlabel0 = new javax.swing.JLabel("892");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    // With fill NONE and anchor EAST, each label keeps its preferred width and sits against the
    // input column.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel1 = new javax.swing.JLabel("893");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel2 = new javax.swing.JLabel("894");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel3 = new javax.swing.JLabel("895");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane7 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane7.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Por gastos de guardería para hijos menores de 4 años");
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
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Label for row 7, showing 899. It is created after the labels for rows 0 to 3, which shows
    // that creation order does not decide placement.
    jLBlabel7 = new javax.swing.JLabel("899");
    jLBlabel7.setName("label7");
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
    gridBagConstraints.gridy = 7;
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

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 7 input, next to the label showing 899.
    lvE10 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE10.setName("E10");
    lvE10.setColumns(12);
    lvE10.setToolTipText("Extremadura: Por gastos de guardería para hijos menores de 4 años");
    lvE10.getAccessibleContext().setAccessibleName("Extremadura: Por gastos de guardería para hijos menores de 4 años");
    lvE10.getAccessibleContext().setAccessibleDescription("Extremadura: Por gastos de guardería para hijos menores de 4 años");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane8 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane8.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Para contribuyentes viudos");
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
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel8 = new javax.swing.JLabel("900");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    gridBagConstraints.insets.top = 0;
    jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 8 input, the last deduction row, next to the label showing 900.
    lvE11 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE11.setName("E11");
    lvE11.setColumns(12);
    lvE11.setToolTipText("Extremadura: Para contribuyentes viudos");
    lvE11.getAccessibleContext().setAccessibleName("Extremadura: Para contribuyentes viudos");
    lvE11.getAccessibleContext().setAccessibleDescription("Extremadura: Para contribuyentes viudos");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel6 = new javax.swing.JLabel("898");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    // SOUTHEAST with a 1-pixel bottom inset puts 898 at the bottom of the taller row 6, level with
    // the second line of its description, rather than in the vertical middle.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 1;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabel4 = new javax.swing.JLabel("896");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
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
    jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Label for the total row, placed in row 10 with the same 10-pixel top inset as the total
    // field and its description.
    jLBlabel9 = new javax.swing.JLabel("568");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
    gridBagConstraints.insets.top = 10;
    jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    //Clase especial. Necesita el número de líneas en el constructor.
    jTPtextpane9 = new es.selbezo.pare.componentes.AEATJTextPane(
      "textpane9",
      2);
    jTPtextpane9.setText(0,
                         "Total deducciones autonómicas");
    jTPtextpane9.setFormato(0,
                            3,
                            false, false, false,
                            false);
    jTPtextpane9.setText(1,
                         "(suma de las casillas [892] a [900] )");
    jTPtextpane9.setFormato(1,
                            0,
                            false, true, false,
                            false);
    // Unlike the JTextPaneRaya descriptions, this pane gets no setEditable(false) call here. It is
    // still made non-focusable and non-opaque.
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
    gridBagConstraints.gridy = 10;
    // ipadx 20 widens this pane by 20 pixels beyond its own size. Column 0 takes the width of its
    // widest cell and every description fills horizontally, so this padding can widen the entire
    // column.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    caja.add(jTPtextpane9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 2 input, next to the label showing 894.
    lvE3 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE3.setName("E3");
    lvE3.setColumns(12);
    lvE3.setToolTipText("Extremadura: Deducción por cuidado de familiares con discapacidad");
    lvE3.getAccessibleContext().setAccessibleName("Extremadura: Deducción por cuidado de familiares con discapacidad");
    lvE3.getAccessibleContext().setAccessibleDescription("Extremadura: Deducción por cuidado de familiares con discapacidad");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 3 input, next to the label showing 895.
    lvE4 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE4.setName("E4");
    lvE4.setColumns(12);
    lvE4.setToolTipText("Extremadura: Deducción por acogimiento de menores");
    lvE4.getAccessibleContext().setAccessibleName("Extremadura: Deducción por acogimiento de menores");
    lvE4.getAccessibleContext().setAccessibleDescription("Extremadura: Deducción por acogimiento de menores");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 6 input, next to the label showing 898, whose description spans two lines.
    lvE9 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE9.setName("E9");
    lvE9.setColumns(12);
    lvE9.setToolTipText(
      "Extremadura: Por inversión en la adquisición de acciones o participaciones sociales como consecuencia de acuerdos de constitución o ampliación de capital en sociedades mercantiles");
    lvE9.getAccessibleContext().setAccessibleName(
      "Extremadura: Por inversión en la adquisición de acciones o participaciones sociales como consecuencia de acuerdos de constitución o ampliación de capital en sociedades mercantiles");
    lvE9.getAccessibleContext().setAccessibleDescription(
      "Extremadura: Por inversión en la adquisición de acciones o participaciones sociales como consecuencia de acuerdos de constitución o ampliación de capital en sociedades mercantiles");
    // SOUTHWEST places the input at the bottom of the taller row 6, matching the SOUTHEAST label
    // to its left. The 10-pixel top inset adds further space above it.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    caja.add(lvE9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 4 input, next to the label showing 896.
    lvE7 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE7.setName("E7");
    lvE7.setColumns(12);
    lvE7.setToolTipText("Extremadura: Deducción por partos múltiples");
    lvE7.getAccessibleContext().setAccessibleName("Extremadura: Deducción por partos múltiples");
    lvE7.getAccessibleContext().setAccessibleDescription("Extremadura: Deducción por partos múltiples");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 5 description, created near the end but shown between rows 4 and 6.
    jTPtextpane5 = new
      es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane5.setFormato(0,
                            false, true, false,
                            false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Por compra de material escolar");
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
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Label for row 5, showing 897.
    jLBlabel5 = new javax.swing.JLabel("897");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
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
    jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 5 input, next to the label showing 897. It is the last component created; adding it
    // completes columns 0 to 2 for rows 0 to 8 and row 10.
    lvE8 = new es.selbezo.pare.componentes.AEATLVIrpf(
      true);
    lvE8.setName("E8");
    lvE8.setColumns(12);
    lvE8.setToolTipText("Extremadura: Por compra de material escolar");
    lvE8.getAccessibleContext().setAccessibleName("Extremadura: Por compra de material escolar");
    lvE8.getAccessibleContext().setAccessibleDescription("Extremadura: Por compra de material escolar");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    caja.add(lvE8, gridBagConstraints);

  }

  /**
   * Ejecuta las habilitaciones de Extremadura y carga los datos
   * de los componentes del panel.
   * @return Son del tipo boolean.
   * @throws java.lang.Exception Son del tipo Exception.
   */
  @Override
  public boolean cargar() throws java.lang.Exception {
    // The enabling function runs before any values load, so whatever it changes is in place when
    // the component list loads. An exception from it propagates out of cargar and skips the load
    // entirely.
    Aplicacion.
        getMotor().ejecutarFuncion("calculoRenta",
                                   new Object[] {"Habilitaciones", "habilitaExtremadura"});
    // Holds the load result, which is returned unchanged.
    boolean todoOK = mlComponentes.cargar();
    // Called only for its side effect of refreshing the stored has-data flag, whether or not the
    // load succeeded. Its return value is discarded here.
    tieneContenido();
    return todoOK;
  }

  /**
   * Left empty, so no component is given focus when the panel is shown.
   */
  @Override
  public void setInitialFocus() {
  }

  /**
   * Left empty; the panel has no initial values of its own to restore.
   */
  @Override
  public void restaurarValoresIniciales() {
  }

  /**
   * Left empty; the panel holds no resources to release when closed.
   */
  @Override
  public void liberaRecursos()  {
  }

  /**
   * Returns whatever the component list reports as its root.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Indica si alguno de los componentes del panel tiene error.
   * @return Tipo boolean.
   */
  @Override
  public boolean getError() {
    // The panel keeps no error state of its own; the answer comes entirely from the bound
    // component list.
    return mlComponentes.getError();
  }

  /**
   * Actualiza y devuelve si el panel tiene datos.
   */
  @Override
  public boolean tieneContenido() {
    // Recomputed from the component list on every call and stored with setTieneDatos. The return
    // value is read back through isTieneDatos, so it reflects the stored flag.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }
}
