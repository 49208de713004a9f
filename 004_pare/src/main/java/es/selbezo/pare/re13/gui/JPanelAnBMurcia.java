/*
 * Builds the Region of Murcia page of the regional deductions annex: seven entry fields named MU1
 * to MU7, a total field named DEDAUTMU, box-number labels and read-only description text, all in a
 * titled box under a page title. The constructor builds the widgets, sets the panel size and the
 * help topics, and then registers the panel with the document control, the listener helper and the
 * component list. That order matters because the help setup reads fields that only exist once
 * initComponents has run. When the panel loads, cargar checks which declaration is in progress and
 * sets a motor state of 255 or 254 for each MU field. It then hands loading, root lookup, error
 * and content checks to the shared component list mlComponentes.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A final panel that fills in the JPanelRenta hooks (cargar, getError, tieneContenido,
 * traducirPanel and others) and acts as an AEATcontenedores container. Almost every hook forwards
 * to mlComponentes, so the panel keeps very little state of its own.
 */
public final class JPanelAnBMurcia extends JPanelRenta implements AEATcontenedores {

  static final long serialVersionUID = 0L;

  /**
   * Created at field initialisation, so it already exists when the constructor body runs. The
   * constructor's last step gives it this panel as its container, and cargar, raiz, getError and
   * tieneContenido all forward to it. Replacing it or leaving out the contenedor call would cut
   * all of those hooks off from the panel's components.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private JTituloPag jPTituloPag;
  /**
   * Inner panel with its own GridBagLayout that holds every deduction row. Column 0 is the
   * description, column 1 is the bordered box number and column 2 is the entry field. Rows 0 to 6
   * are the deductions and row 7 is the total.
   */
  private JPanel caja;
  private JLabel jLBlabelAncla;
  /**
   * Entry field named "MU1". The names MU1 to MU7 given in initComponents are the same keys cargar
   * passes to establecerEstado, so renaming a field here means changing the matching call in
   * cargar too.
   */
  private AEATLanzaVentana lvMU1;
  /**
   * A plain JTextField, unlike the AEATLVIrpf fields MU1 to MU7. It sits on row 7 beside label 491
   * and gets the same help topic as the entry fields.
   */
  private JTextField jTFDEDAUTMU;
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane6;
  private JLabel jLBlabel7;
  /**
   * A two-segment text pane, unlike the JTextPaneRaya description panes. Segment 0 holds the total
   * heading and segment 1 the parenthetical note, and each segment is formatted on its own.
   */
  private AEATJTextPane jTPtextpane8;
  private AEATLanzaVentana lvMU2;
  private AEATLanzaVentana lvMU3;
  private AEATLanzaVentana lvMU4;
  private AEATLanzaVentana lvMU5;
  private JTextPaneRaya jTPtextpane10;
  private JLabel jLBlabel9;
  private AEATLanzaVentana lvMU6;
  private JTextPaneRaya jTPtextpane11;
  private JLabel jLBlabel10;
  private AEATLanzaVentana lvMU7;

  /** Constructor por defecto */
  public JPanelAnBMurcia() {
    // Must come first. establecerAyuda calls putClientProperty on lvMU1 to lvMU7 and jTFDEDAUTMU.
    // Before initComponents those fields are null, so the call would throw, be caught and be
    // logged, and no help topic would be set.
    initComponents();
    // Fixed size of 783 by 420 pixels, set after the components are added.
    setSize(783,420);
    // Runs once the widgets exist so each one can receive its topic. The same method is called
    // again from traducirPanel.
    establecerAyuda();
    // IMPORTANTE - No quitar MotorComponent
    AEATmotorCtrlDocument.annadirDocument(this);
    // IMPORTANTE - No quitar MotorComponent
    AEATmotorListener.annadirListeners(this);
    // IMPORTANTE - No quitar mContenedor
    mlComponentes.contenedor(this);
  }

  /** Cambia los textos de los componentes a un nuevo idioma */
  @Override
  public void traducirPanel() {
    // Only the help topics are refreshed here. Labels, tooltips, accessible names and the page
    // title are fixed strings set in initComponents, so they do not change when this runs.
    establecerAyuda();
  }

  /** Establece los tópicos identificadores de la AYUDA del panel y los componentes.
    * Genera entradas para el API de la ayuda. 
    */
  public void establecerAyuda() {
    // All eight assignments and initHelp share a single try block. An exception from any lookup
    // skips every assignment after it and also skips AEATHerramientas.initHelp, but the panel
    // itself is still built.
    try {
      // Each entry field, and the total field below, uses the same key "regindemurcia". All eight
      // components therefore point at one help topic, and the key's value is fetched again on
      // every line.
      lvMU1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      lvMU2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      lvMU3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      lvMU4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      lvMU5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      lvMU6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      lvMU7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      jTFDEDAUTMU.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("regindemurcia"));
      // Todos los componentes se inicializan aquí
      AEATHerramientas.initHelp(this);
    // por si falta algún sitio, no abortamos el panel ... //
    } catch(RuntimeException e) {
      // Logs at fatal level with the exception attached, then returns normally. The constructor
      // and traducirPanel carry on, leaving whatever topics were set before the failure.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }

  /** Inicializa el contenido de los componentes del panel */
  private void initComponents() {
    // The name holds the page heading and the class name separated by "@".
    setName("Comunidad Autónoma de la Región de Murcia@JPanelAnBMurcia");
    // Propiedades del panel --------------------------
    putClientProperty("tamx", "3");          // informacion para posicionar
    putClientProperty("tamy", "8");          // en el panel padre
    putClientProperty("gestorlistener", "false");  // false para quitar el GestorListener
    putClientProperty("listalistener", "true");   // false para quitar la ListaListener
    putClientProperty("titulopagina", "true");   // panel con título de página
    putClientProperty("indLabel", "11");         // Indentación de Labels (columnas)
    putClientProperty("indText", "12");          // Indentación de Textboxes (columnas)
    // Outer grid: row 0 is the page title, row 1 is the box with the deductions and row 100 is an
    // empty anchor label.
    setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints c;
    // Título de la página -------------------------------------------
    c = new java.awt.GridBagConstraints();
    // Page title built with an empty first argument, the heading "Deducciones autonómicas" and the
    // sub-heading "Anexo B".
    jPTituloPag = new JTituloPag("","Deducciones autonómicas","Anexo B");
    jPTituloPag.setName("titulopag");
    c.anchor = java.awt.GridBagConstraints.WEST;
    c.fill = java.awt.GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    // REMAINDER makes the title the last cell of row 0, and weightx 1 with HORIZONTAL fill
    // stretches it across the panel width, inside the 25-pixel side insets.
    c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    c.gridx = 0;
    c.gridy = 0;
    c.ipadx = 0;
    c.ipady = 0;
    c.weightx = 1;
    c.weighty = 0;
    c.insets.bottom = 5;
    c.insets.left = 25;
    c.insets.right = 25;
    c.insets.top = 5;
    add(jPTituloPag, c);

    java.awt.GridBagConstraints constraints;

    constraints = new java.awt.GridBagConstraints();
    // Same 25-pixel side insets as the title, so the box and the title line up. Its weighty of 0
    // keeps it at its preferred height.
    caja = new javax.swing.JPanel();
    caja.setLayout(new java.awt.GridBagLayout());
    caja.setBorder(new TitledBorder("Comunidad Autónoma de la Región de Murcia"));
    caja.setName("caja");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.top = 0;
    add(caja, constraints);

    constraints = new java.awt.GridBagConstraints();
    // A single-space label that is never focusable and is placed far down at gridy 100. It is the
    // only cell in the outer grid with a non-zero weighty (1.0), so it takes all spare vertical
    // space and keeps the title and box at the top. Without it, GridBagLayout would centre them
    // vertically.
    jLBlabelAncla = new javax.swing.JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 100;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 10;
    add(jLBlabelAncla, constraints);

    {
      java.awt.GridBagConstraints c2 = new java.awt.GridBagConstraints();
      // MU1 goes in row 0, column 2. Its top inset of 15 matches label 888 and the first
      // description, so the whole first row sits 15 pixels below the box's titled border.
      lvMU1 = new AEATLVIrpf(true);
      lvMU1.setName("MU1");
      lvMU1.setColumns(12);
      lvMU1.setToolTipText("Región de Murcia: Deducción por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio)");
      lvMU1.getAccessibleContext().setAccessibleName("Región de Murcia: Deducción por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio)");
      lvMU1.getAccessibleContext().setAccessibleDescription("Región de Murcia: Deducción por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio)");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 0;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 15;
      caja.add(lvMU1, c2);

      c2 = new java.awt.GridBagConstraints();
      // The total field goes in row 7, column 2. The top inset of 10, shared with label 491 and
      // the total text, leaves a gap between the last deduction row (row 6) and the total.
      jTFDEDAUTMU = new javax.swing.JTextField("");
      jTFDEDAUTMU.setName("DEDAUTMU");
      jTFDEDAUTMU.setColumns(12);
      jTFDEDAUTMU.setToolTipText("Región de Murcia: Total deducciones autonómicas (suma de las casillas [888] a [894] )");
      jTFDEDAUTMU.getAccessibleContext().setAccessibleName("Región de Murcia: Total deducciones autonómicas (suma de las casillas [888] a [894] )");
      jTFDEDAUTMU.getAccessibleContext().setAccessibleDescription("Región de Murcia: Total deducciones autonómicas (suma de las casillas [888] a [894] )");
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 7;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 10;
      caja.add(jTFDEDAUTMU, c2);

      c2 = new java.awt.GridBagConstraints();
      // Box number for row 0. It is centred text in a black line border, right-aligned in column 1
      // between the description and the MU1 field.
      jLBlabel1 = new javax.swing.JLabel("888");
      jLBlabel1.setName("label1");
      jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 0;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 15;
      jLBlabel1.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel1, c2);

      c2 = new java.awt.GridBagConstraints();
      // Box number 889, on row 1 next to MU2. Rows after the first use a top inset of 0, so they
      // sit directly under one another.
      jLBlabel2 = new javax.swing.JLabel("889");
      jLBlabel2.setName("label2");
      jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel2.setFocusCycleRoot(false);
      jLBlabel2.setFocusable(false);
      jLBlabel2.setRequestFocusEnabled(false);
      jLBlabel2.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 1;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      jLBlabel2.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel2, c2);

      c2 = new java.awt.GridBagConstraints();
      jLBlabel3 = new javax.swing.JLabel("890");
      jLBlabel3.setName("label3");
      jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel3.setFocusCycleRoot(false);
      jLBlabel3.setFocusable(false);
      jLBlabel3.setRequestFocusEnabled(false);
      jLBlabel3.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 2;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      jLBlabel3.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel3, c2);

      c2 = new java.awt.GridBagConstraints();
      jLBlabel4 = new javax.swing.JLabel("891");
      jLBlabel4.setName("label4");
      jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel4.setFocusCycleRoot(false);
      jLBlabel4.setFocusable(false);
      jLBlabel4.setRequestFocusEnabled(false);
      jLBlabel4.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 3;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      jLBlabel4.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel4, c2);

      c2 = new java.awt.GridBagConstraints();
      // The number shown beside the total on row 7, with the same top inset of 10 as the rest of
      // that row.
      jLBlabel5 = new javax.swing.JLabel("491");
      jLBlabel5.setName("label5");
      jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel5.setFocusCycleRoot(false);
      jLBlabel5.setFocusable(false);
      jLBlabel5.setRequestFocusEnabled(false);
      jLBlabel5.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 7;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 10;
      jLBlabel5.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel5, c2);

      c2 = new java.awt.GridBagConstraints();
      jTPtextpane1 = new JTextPaneRaya();
      jTPtextpane1.setFormato(0,false,true,false,false);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("Por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio)");
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 0;
      // An internal padding of 20 here and 15 on the next pane widens those cells. GridBagLayout
      // sizes a column by its widest cell, so this padding can widen column 0 for every row, not
      // just row 0.
      c2.ipadx = 20;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 15;
      caja.add(jTPtextpane1, c2);

      c2 = new java.awt.GridBagConstraints();
      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0,false,true,false,false);
      jTPtextpane2.setName("textpane2");
      // Row 1 description, paired by its gridy with label 889 and field MU2.
      jTPtextpane2.setText("Por donativos para la protección del patrimonio histórico de la Región de Murcia");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 1;
      c2.ipadx = 15;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(jTPtextpane2, c2);

      c2 = new java.awt.GridBagConstraints();
      jTPtextpane3 = new JTextPaneRaya();
      jTPtextpane3.setFormato(0,false,true,false,false);
      jTPtextpane3.setName("textpane3");
      jTPtextpane3.setText("Por gastos de guardería para hijos menores de tres años");
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 2;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(jTPtextpane3, c2);

      c2 = new java.awt.GridBagConstraints();
      jTPtextpane4 = new JTextPaneRaya();
      jTPtextpane4.setFormato(0,false,true,false,false);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Por inversión en instalaciones de recursos energéticos renovables");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 3;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(jTPtextpane4, c2);

      c2 = new java.awt.GridBagConstraints();
      // Row 4 description. The pane's name stays "textpane6" while its position comes only from
      // gridy 4, which pairs it with label 892 and field MU5.
      jTPtextpane6 = new JTextPaneRaya();
      jTPtextpane6.setFormato(0,false,true,false,false);
      jTPtextpane6.setName("textpane6");
      jTPtextpane6.setText("Por inversiones en dispositivos domésticos de ahorro de agua");
      jTPtextpane6.setEditable(false);
      jTPtextpane6.setFocusCycleRoot(false);
      jTPtextpane6.setFocusable(false);
      jTPtextpane6.setRequestFocusEnabled(false);
      jTPtextpane6.setOpaque(false);
      jTPtextpane6.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 4;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(jTPtextpane6, c2);

      c2 = new java.awt.GridBagConstraints();
      // Box number 892 on row 4. Its place comes from gridx and gridy, not from the order of the
      // add calls, which add rows out of order.
      jLBlabel7 = new javax.swing.JLabel("892");
      jLBlabel7.setName("label7");
      jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel7.setFocusCycleRoot(false);
      jLBlabel7.setFocusable(false);
      jLBlabel7.setRequestFocusEnabled(false);
      jLBlabel7.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 4;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      jLBlabel7.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel7, c2);

      c2 = new java.awt.GridBagConstraints();
      // Created with the name "textpane8" and two segments. Index 0 gets the heading with one
      // formatting set, and index 1 gets the parenthetical note with another.
      jTPtextpane8 = new AEATJTextPane("textpane8",2);
      jTPtextpane8.setText(0,"Total deducciones autonómicas");
      jTPtextpane8.setFormato(0,3,false,false,false,false);
      jTPtextpane8.setText(1,"(suma de las casillas [888] a [894] )");
      jTPtextpane8.setFormato(1,0,false,true,false,false);
      jTPtextpane8.setFocusCycleRoot(false);
      jTPtextpane8.setFocusable(false);
      jTPtextpane8.setRequestFocusEnabled(false);
      jTPtextpane8.setOpaque(false);
      jTPtextpane8.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 7;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 10;
      caja.add(jTPtextpane8, c2);

      c2 = new java.awt.GridBagConstraints();
      // MU2 sits in row 1, column 2, next to label 889. Fields in column 2 use CENTER anchor and
      // NONE fill, so each keeps its 12-column preferred width.
      lvMU2 = new AEATLVIrpf(true);
      lvMU2.setName("MU2");
      lvMU2.setColumns(12);
      lvMU2.setToolTipText("Región de Murcia: Deducción por donativos para la protección del patrimonio histórico de la Región de Murcia");
      lvMU2.getAccessibleContext().setAccessibleName("Región de Murcia: Deducción por donativos para la protección del patrimonio histórico de la Región de Murcia");
      lvMU2.getAccessibleContext().setAccessibleDescription("Región de Murcia: Deducción por donativos para la protección del patrimonio histórico de la Región de Murcia");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 1;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(lvMU2, c2);

      c2 = new java.awt.GridBagConstraints();
      // MU3 sits in row 2, next to label 890 and the nursery costs description.
      lvMU3 = new AEATLVIrpf(true);
      lvMU3.setName("MU3");
      lvMU3.setColumns(12);
      lvMU3.setToolTipText("Región de Murcia: Deducción por gastos de guardería para hijos menores de tres años");
      lvMU3.getAccessibleContext().setAccessibleName("Región de Murcia: Deducción por gastos de guardería para hijos menores de tres años");
      lvMU3.getAccessibleContext().setAccessibleDescription("Región de Murcia: Deducción por gastos de guardería para hijos menores de tres años");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 2;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(lvMU3, c2);

      c2 = new java.awt.GridBagConstraints();
      // MU4 sits in row 3, next to label 891.
      lvMU4 = new AEATLVIrpf(true);
      lvMU4.setName("MU4");
      lvMU4.setColumns(12);
      lvMU4.setToolTipText("Región de Murcia: Deducción por inversión en instalaciones de recursos energéticos renovables");
      lvMU4.getAccessibleContext().setAccessibleName("Región de Murcia: Deducción por inversión en instalaciones de recursos energéticos renovables");
      lvMU4.getAccessibleContext().setAccessibleDescription("Región de Murcia: Deducción por inversión en instalaciones de recursos energéticos renovables");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 3;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(lvMU4, c2);

      c2 = new java.awt.GridBagConstraints();
      // MU5 sits in row 4, next to label 892. It is the last field that cargar switches together
      // with MU1 to MU4.
      lvMU5 = new AEATLVIrpf(true);
      lvMU5.setName("MU5");
      lvMU5.setColumns(12);
      lvMU5.setToolTipText("Región de Murcia: Deducción por inversiones en dispositivos domésticos de ahorro de agua");
      lvMU5.getAccessibleContext().setAccessibleName("Región de Murcia: Deducción por inversiones en dispositivos domésticos de ahorro de agua");
      lvMU5.getAccessibleContext().setAccessibleDescription("Región de Murcia: Deducción por inversiones en dispositivos domésticos de ahorro de agua");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 4;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(lvMU5, c2);

      c2 = new java.awt.GridBagConstraints();
      jTPtextpane10 = new JTextPaneRaya();
      jTPtextpane10.setFormato(0,false,true,false,false);
      jTPtextpane10.setName("textpane10");
      // Row 5 description, paired with label 893 and field MU6.
      jTPtextpane10.setText("Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
      jTPtextpane10.setEditable(false);
      jTPtextpane10.setFocusCycleRoot(false);
      jTPtextpane10.setFocusable(false);
      jTPtextpane10.setRequestFocusEnabled(false);
      jTPtextpane10.setOpaque(false);
      jTPtextpane10.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 5;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(jTPtextpane10, c2);

      c2 = new java.awt.GridBagConstraints();
      jLBlabel9 = new javax.swing.JLabel("893");
      jLBlabel9.setName("label9");
      jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel9.setFocusCycleRoot(false);
      jLBlabel9.setFocusable(false);
      jLBlabel9.setRequestFocusEnabled(false);
      jLBlabel9.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 5;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      jLBlabel9.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel9, c2);

      c2 = new java.awt.GridBagConstraints();
      // MU6 sits in row 5. In cargar it is switched together with MU7, on a different condition
      // from MU1 to MU5.
      lvMU6 = new AEATLVIrpf(true);
      lvMU6.setName("MU6");
      lvMU6.setColumns(12);
      lvMU6.setToolTipText("Región de Murcia: Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
      lvMU6.getAccessibleContext().setAccessibleName("Región de Murcia: Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
      lvMU6.getAccessibleContext().setAccessibleDescription("Región de Murcia: Por inversión en la adquisición de acciones y participaciones sociales de nuevas entidades o de reciente creación");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 5;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(lvMU6, c2);

      c2 = new java.awt.GridBagConstraints();
      jTPtextpane11 = new JTextPaneRaya();
      jTPtextpane11.setFormato(0,false,true,false,false);
      jTPtextpane11.setName("textpane11");
      // Row 6 is the last deduction row, paired with label 894 and field MU7.
      jTPtextpane11.setText("Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
      jTPtextpane11.setEditable(false);
      jTPtextpane11.setFocusCycleRoot(false);
      jTPtextpane11.setFocusable(false);
      jTPtextpane11.setRequestFocusEnabled(false);
      jTPtextpane11.setOpaque(false);
      jTPtextpane11.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.WEST;
      c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 0;
      c2.gridy = 6;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(jTPtextpane11, c2);

      c2 = new java.awt.GridBagConstraints();
      jLBlabel10 = new javax.swing.JLabel("894");
      jLBlabel10.setName("label10");
      jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLBlabel10.setFocusCycleRoot(false);
      jLBlabel10.setFocusable(false);
      jLBlabel10.setRequestFocusEnabled(false);
      jLBlabel10.setVerifyInputWhenFocusTarget(false);
      c2.anchor = java.awt.GridBagConstraints.EAST;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 1;
      c2.gridy = 6;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      jLBlabel10.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel10, c2);

      c2 = new java.awt.GridBagConstraints();
      // MU7 sits in row 6, the last of the seven fields. Its state in cargar always matches MU6.
      lvMU7 = new AEATLVIrpf(true);
      lvMU7.setName("MU7");
      lvMU7.setColumns(12);
      lvMU7.setToolTipText("Región de Murcia: Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
      lvMU7.getAccessibleContext().setAccessibleName("Región de Murcia: Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
      lvMU7.getAccessibleContext().setAccessibleDescription("Región de Murcia: Por inversiones realizadas en entidades cotizadas en el Mercado Alternativo Bursátil");
      c2.anchor = java.awt.GridBagConstraints.CENTER;
      c2.fill = java.awt.GridBagConstraints.NONE;
      c2.gridheight = 1;
      c2.gridwidth = 1;
      c2.gridx = 2;
      c2.gridy = 6;
      c2.ipadx = 0;
      c2.ipady = 0;
      c2.weightx = 0.0;
      c2.weighty = 0.0;
      c2.insets.bottom = 0;
      c2.insets.left = 0;
      c2.insets.right = 0;
      c2.insets.top = 0;
      caja.add(lvMU7, c2);

    }

  }

  /** MÉTODOS EAutomatico */

  /** Carga los datos del panel.
    * @return  Resultado de la operación.
    */
  @Override
  public boolean cargar() throws Exception {
    // Local counter that the rest of the method never reads.
    int valor=1;
    String decFalStr;
    // Finds which declaration is in progress. The result is compared below with the descendant
    // codes and with Declarantes.UnidadFamiliar.
    Declarantes declarantes = new FuncionesRenta().cualDeclaracion();

    // Value of the motor item "DECFAL". It is used only for the MU6 and MU7 decision, and only
    // when it is not empty.
    decFalStr = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
    
    // Helper used only for the comparaFechas call below.
    FuncionesRentaComun comun= new FuncionesRentaComun();

    // comprueba si la declaración en curso es la de algún descendiente
    int encontrado=0;
    
        // Runs i from 1 to the record count of "DESCENDIENTESRENTAS", asking the motor for the
        // count on each pass, and builds the code 20 + i*10. For example, i=1 gives 30, i=2 gives
        // 40 and i=3 gives 50. With no records the body never runs, so encontrado stays 0. The
        // loop does not stop at the first match, but the flag only moves from 0 to 1, so extra
        // passes do not change the result.
        for (int i=1;i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");i++)
    {      
        // Marks a match when the current declaration equals the code built for record i.
        if (declarantes.equals(Declarantes.parseInt(20+(i*10))))
            encontrado=1;
    }

    // Chooses the branch. The first branch runs only when the declaration matched no descendant
    // code and is not UnidadFamiliar. Any descendant match, or the UnidadFamiliar declaration,
    // goes to the else branch. In that branch all seven fields get state 254.
    if (encontrado==0 && !declarantes.equals(Declarantes.UnidadFamiliar))
    {       
        // MU1 to MU5 get state 255 on this branch with no further condition. Only MU6 and MU7
        // depend on DECFAL.
        Aplicacion.getMotor().establecerEstado("MU1", 255);
        Aplicacion.getMotor().establecerEstado("MU2", 255);
        Aplicacion.getMotor().establecerEstado("MU3", 255);
        Aplicacion.getMotor().establecerEstado("MU4", 255);
        Aplicacion.getMotor().establecerEstado("MU5", 255);
        
        // The empty check runs first, so comparaFechas is called only with a non-empty value. Only
        // a result of -1 gives MU6 and MU7 state 254. An empty DECFAL, or any other result, gives
        // them 255. For example, a declaration with no descendant match, not UnidadFamiliar and a
        // comparison of -1 ends with MU1 to MU5 at 255 and MU6 and MU7 at 254.
        if (!"".equals(decFalStr) && comun.comparaFechas(decFalStr,"11072013")==-1) 
        {
          Aplicacion.getMotor().establecerEstado("MU6", 254);
          Aplicacion.getMotor().establecerEstado("MU7", 254);
        }
        else {
          Aplicacion.getMotor().establecerEstado("MU6", 255);
          Aplicacion.getMotor().establecerEstado("MU7", 255);
        }
    }
    
    else {
       // The else branch: every field, MU1 to MU7, gets 254, whatever the value of DECFAL.
       Aplicacion.getMotor().establecerEstado("MU1", 254);
       Aplicacion.getMotor().establecerEstado("MU2", 254);
       Aplicacion.getMotor().establecerEstado("MU3", 254);
       Aplicacion.getMotor().establecerEstado("MU4", 254);
       Aplicacion.getMotor().establecerEstado("MU5", 254);
       Aplicacion.getMotor().establecerEstado("MU6", 254);
       Aplicacion.getMotor().establecerEstado("MU7", 254);
     }
    
      // Field states are set before the component list loads, so the loading step runs with each
      // MU state already in place. The list's result is what this method returns.
      boolean cargar = mlComponentes.cargar();
      
      // Refreshes the panel's data flag after loading. Its boolean result is not used here.
      tieneContenido();
    return cargar;
    
}

  /** Inicialización del foco en componentes del panel.
  */
  @Override
  public void setInitialFocus() {}
  
  /** Restaurar los valores del panel a los iniciales.
  */
  @Override
  public void restaurarValoresIniciales() {}
  /**
   * The inherited resource-release hook, with an empty body in this panel.
   */
  @Override
  public void liberaRecursos() {
  }

  //raiz solicitada por la capa de control
  public String raiz() {
    // The root asked for by the control layer comes from the component list, not from this panel.
    return mlComponentes.raiz(); 
  }

  @Override
  public boolean getError() {
    // The error state comes from the component list alone. The panel adds no checks of its own.
    return mlComponentes.getError();
  }
  
  /** Indica si se ha introducido algún dato en el formulario. Llama al método tieneContenido de los componentes contenidos. De esta forma, se identifica si en alguno de sus componentes y subcomponentes se ha introducido algún dato
    * @return   Resultado de la operación.
    */
  @Override
  public boolean tieneContenido() {
    // Stores the list's answer in the panel's flag first and then reads it back, so the returned
    // value and isTieneDatos always agree after this call.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

}
