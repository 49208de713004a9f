/*
 * A Swing dialog for entering amounts on contributions to social welfare schemes. It lays out
 * eight read-only text panes and six input fields on a three-column GridBagLayout and hands
 * loading, error and content checks to the AEATListaConMotor held in mlComponentes. The
 * constructor's order matters: widgets are created first, then the title is set, then the content
 * pane (now holding every child) goes to AEATHerramientas.annadirSufijo, then constructor() runs,
 * and AEATHerramientas.initHelp comes last. The action hooks are left empty, except cancel, which
 * restores the initial values.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

/**
 * Clase que implementa la ventana de introducción de datos de las aportaciones
 * a sistemas de previsión social (régimen general).
 */
public final class JDlgPlPenGen2 extends JDialogo implements AEATcontenedores,
    Lanzable {


  /**
   * Fixed serial version for this Serializable Swing dialog, so the value does not depend on the
   * compiled shape of the class.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Referencia al objeto de tipo <code>AEATListaComponentes</code> que conecta
   * este panel con el motor.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Input fields, all placed in grid column 2. Each component name is its variable name without
   * the jTF prefix, for example "V01PP1O" for jTFV01PP1O.
   */
  private javax.swing.JTextField jTFV01PP1O;
  private javax.swing.JTextField jTFV01PP1D;
  /**
   * The two fields beside rows 5 and 6, under the header in textpane4.
   */
  private javax.swing.JTextField jTFV01PP2O;
  private javax.swing.JTextField jTFV01PP2D;
  /**
   * The two fields for rows 7 and 8, whose labels span columns 0 and 1 instead of being indented.
   */
  private javax.swing.JTextField jTFV01PP3;
  private javax.swing.JTextField jTFV01PP3D;
  /**
   * Read-only labels. textpane1 and textpane4 are headers spanning columns 0 and 1, and the others
   * sit beside a field in the same grid row.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;

  /**
   * It constructs the instance of this class.
   * 
   * @throws ExceptionMotor
   *           If there is any problem with the tax return register
   */
  public JDlgPlPenGen2() throws ExceptionMotor {
    // JDialogo's no-argument constructor runs before any widget exists. The casts of
    // getContentPane() to JPanel below require the content pane it sets up to be a JPanel, or a
    // ClassCastException ends construction.
    super();

    // inicializa los componentes
    this.initComponents();
    // Runs after initComponents and only sets the title, so the two calls could swap without
    // effect. Both must finish before annadirSufijo, which is given the content pane and so
    // reaches only the children already added.
    this.initRestoComponents();

    // se coloca el sufijo
    AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this
        .getsSufijo());

    // se inicializa la lista de componentes
    this.constructor();

    // OPERACIONES ADICIONALES DE INICIACION DE LA VENTANA
    jTFV01PP1O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    // These client properties are set before initHelp receives the content pane at the end of the
    // constructor, so they are already on the fields when it runs. jTFV01PP3D gets no HELPTOPIC
    // here.
    jTFV01PP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01PP2O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01PP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    // Same key and value as the four fields above.
    jTFV01PP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    // inicia el sistema de ayuda
    AEATHerramientas.initHelp(this.getContentPane());
  }

  /**
   * Initializes the title of this dialog.
   */
  public void initRestoComponents() {
    this
        .setTitle("Aportaciones a Sistemas de Previsi\u00F3n Social (R\u00E9gimen General) ");
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  public final void initComponents() {

    // The dialog's component name is the class name with an "@" in front.
    setName("@JDlgPlPenGen2"); // NOI18N

    ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "10");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "10");
    // Every child added below carries its own constraints. Column 0 holds only the starts of the
    // two-column labels, column 1 holds the indented labels, and column 2 holds the input fields.
    // Rows run from 1 to 8. None of the seven client properties set just above is read back
    // anywhere in this class.
    getContentPane().setLayout(new java.awt.GridBagLayout());

    // Declared once and reassigned for each child. Each add uses the object built immediately
    // before it.
    java.awt.GridBagConstraints gridBagConstraints;
    gridBagConstraints = new java.awt.GridBagConstraints();

    // Header of the first group, which covers rows 2 and 3.
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();

    // Both headers (textpane1 and textpane4) pass false as the third setFormato argument, and
    // every other pane passes true.
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1"); // NOI18N
    jTPtextpane1.setText("Excesos de 2008 a 2012 pendientes de reducir:");
    // The next six calls make the pane a pure label. It cannot be edited or take focus, and since
    // it is not opaque the dialog background shows through. With
    // setVerifyInputWhenFocusTarget(false), moving towards it never triggers the focus owner's
    // InputVerifier.
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    // A new GridBagConstraints for each child sets every field explicitly, so no anchor, inset or
    // padding carries over from the previous component.
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // A width of 2 from gridx 0 lets the header start at the left edge and run above the indented
    // labels of column 1.
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    // All insets are zero, so the header sits flush with the cell, unlike the sub-labels, which
    // are pushed 20 pixels to the right.
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();

    // Sub-label paired with jTFV01PP1O in row 2.
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2"); // NOI18N
    // The "\n" forces the label onto two lines. The matching field's tooltip joins the same
    // wording on one line.
    jTPtextpane2
        .setText("Por aportaciones a sistemas de previsi\u00F3n social,\nexcepto seguros de dependencia");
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
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    // A 20-pixel left inset inside column 1 indents the sub-label under its header.
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();

    // Sub-label paired with jTFV01PP1D in row 3, the last row of the first group.
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3"); // NOI18N
    jTPtextpane3.setText("Por primas a seguros de dependencia");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    // This 10-pixel bottom gap separates the group from the header in row 4. jTFV01PP1D in the
    // same row uses the same bottom inset, so both cells lose 10 pixels and stay vertically
    // aligned under the WEST anchor. If only one of them had it, that one would be centred 5
    // pixels higher.
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Header of the second group, which covers rows 5 and 6. Its constraints match textpane1 apart
    // from gridy.
    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();

    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4"); // NOI18N
    jTPtextpane4.setText("Aportaciones efectuadas por el contribuyente en 2013:");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();

    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5"); // NOI18N
    // Two lines again, paired with jTFV01PP2O in row 5.
    jTPtextpane5
        .setText("Aportaciones a sistemas de previsi\u00F3n social,\nexcepto seguros de dependencia");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();

    // Paired with jTFV01PP2D in row 6, the last row of the second group.
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName("textpane6"); // NOI18N
    jTPtextpane6.setText("Primas a seguros de dependencia");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    // Same 10-pixel bottom gap as row 3, matched by jTFV01PP2D at the same gridy.
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();

    // Unlike the other sub-labels, this one spans columns 0 and 1 with no left inset, so it lines
    // up with the headers. It pairs with jTFV01PP3 in row 7.
    jTPtextpane7.setFormato(0, false, true);
    jTPtextpane7.setName("textpane7"); // NOI18N
    jTPtextpane7.setText("Contribuciones del promotor a sistemas de previsi\u00F3n social");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    // An ipadx of 30 adds 30 pixels to the pane's minimum width, which keeps column 2 from being
    // pushed in too close on these wide rows.
    gridBagConstraints.ipadx = 30;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();

    // Two-line label for row 8, paired with jTFV01PP3D, and laid out like textpane7.
    jTPtextpane8.setFormato(0, false, true);
    jTPtextpane8.setName("textpane8"); // NOI18N
    jTPtextpane8
        .setText("Contribuciones empresariales a seguros colectivos\nde dependencia: importe imputado al contribuyente");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 30;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Starts with empty text. setColumns(12) makes the preferred width twelve times the font's
    // column width, and because fill is NONE the field keeps that width rather than stretching.
    jTFV01PP1O = new javax.swing.JTextField("");
    jTFV01PP1O.setName("V01PP1O"); // NOI18N
    jTFV01PP1O.setColumns(12);
    // The tooltip, accessible name and accessible description all carry the header and sub-label
    // joined together, so assistive tools get the full context that the screen splits across two
    // panes.
    jTFV01PP1O
        .setToolTipText("Excesos de 2008 a 2012 pendientes de reducir: Aportaciones a sistemas de previsi\u00F3n social, excepto seguros de dependencia");
    jTFV01PP1O.getAccessibleContext().setAccessibleName(
        "Excesos de 2008 a 2012 pendientes de reducir: Aportaciones a sistemas de previsi\u00F3n social, excepto seguros de dependencia");
    jTFV01PP1O.getAccessibleContext().setAccessibleDescription(
        "Excesos de 2008 a 2012 pendientes de reducir: Aportaciones a sistemas de previsi\u00F3n social, excepto seguros de dependencia");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 2 and row 2 put the field beside textpane2.
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01PP1O, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Beside textpane3 in row 3.
    jTFV01PP1D = new javax.swing.JTextField("");
    jTFV01PP1D.setName("V01PP1D"); // NOI18N
    jTFV01PP1D.setColumns(12);
    jTFV01PP1D
        .setToolTipText("Excesos de 2008 a 2012 pendientes de reducir: Por primas a seguros de dependencia ");
    jTFV01PP1D.getAccessibleContext().setAccessibleName(
        "Excesos de 2008 a 2012 pendientes de reducir: Por primas a seguros de dependencia ");
    jTFV01PP1D.getAccessibleContext().setAccessibleDescription(
        "Excesos de 2008 a 2012 pendientes de reducir: Por primas a seguros de dependencia ");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    // Matches textpane3's bottom inset so both cells in row 3 share the same display height.
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01PP1D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Beside textpane5 in row 5. Its accessible text comes from the header with "a" in place of
    // the colon.
    jTFV01PP2O = new javax.swing.JTextField("");
    jTFV01PP2O.setName("V01PP2O"); // NOI18N
    jTFV01PP2O.setColumns(12);
    jTFV01PP2O
        .setToolTipText("Aportaciones efectuadas por el contribuyente en 2013 a sistemas de previsi\u00F3n social, excepto seguros de dependencia");
    jTFV01PP2O.getAccessibleContext().setAccessibleName(
        "Aportaciones efectuadas por el contribuyente en 2013 a sistemas de previsi\u00F3n social, excepto seguros de dependencia");
    jTFV01PP2O.getAccessibleContext().setAccessibleDescription(
        "Aportaciones efectuadas por el contribuyente en 2013 a sistemas de previsi\u00F3n social, excepto seguros de dependencia");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01PP2O, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Beside textpane6 in row 6.
    jTFV01PP2D = new javax.swing.JTextField("");
    jTFV01PP2D.setName("V01PP2D"); // NOI18N
    jTFV01PP2D.setColumns(12);
    jTFV01PP2D
        .setToolTipText("Aportaciones efectuadas por el contribuyente en 2013: Primas a seguros de dependencia ");
    jTFV01PP2D.getAccessibleContext().setAccessibleName(
        "Aportaciones efectuadas por el contribuyente en 2013: Primas a seguros de dependencia ");
    jTFV01PP2D
        .getAccessibleContext()
        .setAccessibleDescription(
            "Aportaciones efectuadas por el contribuyente en 2013: Primas a seguros de dependencia ");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    // Matches textpane6's bottom inset for the same alignment reason as row 3.
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01PP2D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Beside textpane7 in row 7. The label text alone serves as its tooltip and accessible text,
    // since this row has no header.
    jTFV01PP3 = new javax.swing.JTextField("");
    jTFV01PP3.setName("V01PP3"); // NOI18N
    jTFV01PP3.setColumns(12);
    jTFV01PP3
        .setToolTipText("Contribuciones del promotor a sistemas de previsi\u00F3n social");
    jTFV01PP3.getAccessibleContext().setAccessibleName(
        "Contribuciones del promotor a sistemas de previsi\u00F3n social");
    jTFV01PP3.getAccessibleContext().setAccessibleDescription(
        "Contribuciones del promotor a sistemas de previsi\u00F3n social");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01PP3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Beside the two-line textpane8 in row 8.
    jTFV01PP3D = new javax.swing.JTextField("");
    jTFV01PP3D.setName("V01PP3D"); // NOI18N
    jTFV01PP3D.setColumns(12);
    jTFV01PP3D
        .setToolTipText("Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
    jTFV01PP3D.getAccessibleContext().setAccessibleName(
        "Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
    jTFV01PP3D.getAccessibleContext().setAccessibleDescription(
        "Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A 20-pixel top inset, which the label in row 8 does not have. The field's display area
    // starts 20 pixels lower, so under the WEST anchor it sits lower in the row than the label's
    // midpoint.
    gridBagConstraints.insets.top = 20;
    getContentPane().add(jTFV01PP3D, gridBagConstraints);
  }

  /**
   * Loads all data in the dialog.
   * 
   * @return <code>true</code> if data is correctly loaded; <code>false</code>,
   *         otherwise.
   */
  @Override
  public final boolean cargar() {
    int i = 1;
    // Loading is done entirely by mlComponentes. Its boolean is kept so it can be returned after
    // the content check.
    boolean cargar = mlComponentes.cargar();
    this.tieneContenido();
    // Returns the loader's own result unchanged.
    return cargar;
  }

  /**
   * Initializes the focus.
   */
  @Override
  public final void setInitialFocus() {
    // en este dialogo no se necesita
  }

  /**
   * Returns the nested object's path of the <i>motor</i> class.
   * 
   * @return A string containing the nested objects' path.
   */
  public final String raiz() {
    // Delegates to mlComponentes and returns its path string without change.
    return mlComponentes.raiz();
  }

  /**
   * Gets the value of the variable <i>getError</i>.
   * 
   * @return <code>true</code> if something goes wrong while loading the dialog
   *         data; <code>false</code>, otherwise.
   */
  @Override
  public boolean getError() {
    // The error flag is whatever mlComponentes reports. The dialog keeps no error state of its
    // own.
    return mlComponentes.getError();
  }

  /**
   * Returns <code>true</code> if this dialog contains data.
   * 
   * @return <code>true</code> if this dialog contains data; <code>false</code>,
   *         otherwise.
   */
  @Override
  public boolean tieneContenido() {
    // Same delegation. The answer depends on mlComponentes and not on the Swing fields directly.
    return mlComponentes.tieneContenido();
  }

  /**
   * Returns the result of this dialog.
   * 
   * @return <code>null</code>
   */
  @Override
  public String devolucion() {
    // Always null, so a caller reading this dialog's result gets no value from it.
    return null;
  }

  /**
   * Both arguments are ignored, so any parameter passed in has no effect on this dialog.
   */
  @Override
  public void setParametro(String sNombre, Object oParametro) {
    // no se usa en este dialogo
  }

  /**
   * Hook that links the "Ayuda" action for specific dialogues.
   */
  public void accionAyuda() {
    // no hay ayuda, se trata de un caso normal
  }

  /**
   * Hook that associates the calculator to specific dialogs.
   */
  @Override
  public void accionCalculadora() {
    // no hay calculadora en este dialogo
  }

  /**
   * Hook that associates the action Restore values (cancel) to specific
   * dialogs.
   * 
   * @throws ExceptionMotor
   *           If there is any motor error
   */
  @Override
  public void accionCancelar() throws ExceptionMotor {
    // en este dialogo reimplementamos cancelar para restaurar los datos
    restaurarValoresIniciales();
  }

  /**
   * Hook that associates the query action to specific dialogs.
   */
  @Override
  public void accionConsulta() {
    // no hay consultas en este dialogo
  }

}
