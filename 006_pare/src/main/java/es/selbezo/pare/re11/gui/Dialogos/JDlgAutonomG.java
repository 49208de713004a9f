/*
 * A Swing dialog that shows a fixed table with three contracts as rows and three data columns:
 * number of persons with the right to the deduction, amount paid by the holder, and the landlord's
 * NIF. The constructor builds the table, calls the inherited constructor() hook, passes the
 * content pane to AEATHerramientas.annadirSufijo, then sets the title and size. Loading, error and
 * content state are all delegated to one AEATListaConMotor. On accept, when getsSufijo() equals
 * "GA6" ignoring case, ValidacionesAnxB3.validaGA6 must pass before
 * CalculosAnxBP3.galiciaGA6(true) runs and the dialog reports that it may close.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog for up to three rental contracts, built on JDialogo and implementing AEATcontenedores and
 * Lanzable. The grid places row labels in column 0 and input fields in columns 1 to 3, with column
 * headers in row 0 and contracts in rows 1 to 3.
 */
public final class JDlgAutonomG extends JDialogo implements AEATcontenedores,
    Lanzable {

  /**
   * Fixed serial version, because the Swing superclass chain is Serializable.
   */
  private static final long serialVersionUID = 1L;

  /** Gestor de componentes */
  private AEATlistaComponentes mlComponentes =
      new AEATListaConMotor();

  /**
   * Read-only row labels for the first, second and third contract, placed at gridx 0 and gridy 1
   * to 3.
   */
  private JTextPaneRaya       jTPtextpane0;
  private JTextPaneRaya       jTPtextpane1;
  private JTextPaneRaya       jTPtextpane2;
  /**
   * Input fields named IMP followed by row then column: the first digit is the contract row
   * (gridy) and the second is the data column (gridx). For example, IMP23 sits at gridy 2, gridx 3
   * and holds the second contract's landlord NIF.
   */
  private JTextField          jTFIMP11;
  private JTextField          jTFIMP21;
  private JTextField          jTFIMP31;
  private JTextField          jTFIMP12;
  private JTextField          jTFIMP22;
  private JTextField          jTFIMP32;
  private JTextField          jTFIMP13;
  private JTextField          jTFIMP23;
  private JTextField          jTFIMP33;
  /**
   * Read-only column headers in row 0, above columns 1, 2 and 3 respectively.
   */
  private JTextPaneRaya       jTPtextpane3;
  private JTextPaneRaya       jTPtextpane4;
  private JTextPaneRaya       jTPtextpane5;

  /** Constructor */
  public JDlgAutonomG() throws ExceptionMotor {
    // Order matters here. initComponents must run first so that every field exists and is in the
    // content pane before the inherited hook, annadirSufijo and the client-property calls below
    // use them; calling putClientProperty earlier would dereference null fields.
    initComponents();
    constructor();
    // Receives the content pane after all components have been added, together with the suffix
    // returned by the inherited getsSufijo(), so it sees the complete component tree.
    AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    initRestoComponents();
    // Fixed size set after the layout is filled, instead of pack(), so the dialog is always 783 by
    // 420 pixels whatever the components' preferred sizes.
    setSize(783, 420);

    // The same HELPTOPIC client property is stored on each of the nine entry fields, one per line;
    // the read-only labels get none.
    jTFIMP11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP31.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP22.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP32.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP23.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP33.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

  }

  /**
   * Runs after annadirSufijo, so anything set here is not part of the component tree that method
   * received.
   */
  public void initRestoComponents() {

    setTitle("Alquiler de vivienda habitual por j\u00f3venes");

  }

  public final void initComponents() {
    // The component name is prefixed with "@" and matches the class name. The content-pane flags
    // that follow are stored as String values, not Boolean or Integer, so anything reading them
    // must compare or parse strings.
    setName("@JDlgAutonomG");

    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "tamx",
        "4");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "tamy",
        "4");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "gestorlistener",
        "false");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "listalistener",
        "true");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "titulopagina",
        "false");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "indLabel",
        "0");
    ((javax.swing.JPanel) this.getContentPane()).putClientProperty(
        "indText",
        "6");

    // Every component below gets its own freshly built GridBagConstraints, so no setting carries
    // over from the previous add.
    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints constraints;

    jTPtextpane0 = new JTextPaneRaya();
    // Row labels use setFormato(0, false, true), while the column headers further down use
    // setFormato(0, false, false).
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Primer contrato");
    // The label is made non-editable and non-focusable, so keyboard focus traversal only visits
    // the nine text fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // A new constraints object is created instead of reusing the previous one, so every field is
    // set explicitly, including the zero insets and weights.
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    // Only this first label gets ipadx 30. GridBagLayout sizes column 0 by its widest cell, and
    // the other two labels use HORIZONTAL fill, so all three labels stretch to that padded width.
    constraints.ipadx = 30;
    constraints.ipady = 0;
    // Every cell in this dialog has weightx and weighty of 0. GridBagLayout then gives no extra
    // space to any cell and keeps the whole grid centred in the 783 by 420 content pane.
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, constraints);

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Segundo contrato");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, constraints);

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Tercer contrato");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, constraints);

    // First contract, first column: count of persons. It is 3 columns wide and anchored CENTER so
    // it lines up under its centred header at gridx 1.
    jTFIMP11 = new JTextField("");
    jTFIMP11.setName("IMP11");
    jTFIMP11.setColumns(3);
    // The tooltip, accessible name and accessible description all use the same string, embedded
    // line breaks included. Its spacing differs slightly from the IMP21 text but reads the same.
    jTFIMP11.setToolTipText("N\u00ba de personas\n con derecho a\n la deducci\u00f3n");
    jTFIMP11.getAccessibleContext().setAccessibleName(
        "N\u00ba de personas\n con derecho a\n la deducci\u00f3n");
    jTFIMP11.getAccessibleContext().setAccessibleDescription(
        "N\u00ba de personas\n con derecho a\n la deducci\u00f3n");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP11, constraints);

    // Second contract, count of persons, at gridx 1 and gridy 2.
    jTFIMP21 = new JTextField("");
    jTFIMP21.setName("IMP21");
    jTFIMP21.setColumns(3);
    jTFIMP21.setToolTipText("N\u00ba de personas \ncon derecho a\n la deducci\u00f3n");
    jTFIMP21.getAccessibleContext().setAccessibleName(
        "N\u00ba de personas \ncon derecho a\n la deducci\u00f3n");
    jTFIMP21.getAccessibleContext().setAccessibleDescription(
        "N\u00ba de personas \ncon derecho a\n la deducci\u00f3n");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP21, constraints);

    // Third contract, count of persons, at gridx 1 and gridy 3.
    jTFIMP31 = new JTextField("");
    jTFIMP31.setName("IMP31");
    jTFIMP31.setColumns(3);
    jTFIMP31.setToolTipText("N\u00ba de personas\n con derecho a\n la deducci\u00f3n");
    jTFIMP31.getAccessibleContext().setAccessibleName(
        "N\u00ba de personas\n con derecho a\n la deducci\u00f3n");
    jTFIMP31.getAccessibleContext().setAccessibleDescription(
        "N\u00ba de personas\n con derecho a\n la deducci\u00f3n");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP31, constraints);

    // First contract, amount paid by the holder. It is 12 columns wide and anchored WEST with fill
    // NONE, so it keeps its preferred width and is left-aligned in column 2.
    jTFIMP12 = new JTextField("");
    jTFIMP12.setName("IMP12");
    jTFIMP12.setColumns(12);
    jTFIMP12.setToolTipText("Importe satisfecho\n por el titular");
    jTFIMP12.getAccessibleContext().setAccessibleName(
        "Importe satisfecho\n por el titular");
    jTFIMP12.getAccessibleContext().setAccessibleDescription(
        "Importe satisfecho\n por el titular");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP12, constraints);

    // Second contract, amount paid, at gridx 2 and gridy 2.
    jTFIMP22 = new JTextField("");
    jTFIMP22.setName("IMP22");
    jTFIMP22.setColumns(12);
    jTFIMP22.setToolTipText("Importe satisfecho\n por el titular");
    jTFIMP22.getAccessibleContext().setAccessibleName(
        "Importe satisfecho\n por el titular");
    jTFIMP22.getAccessibleContext().setAccessibleDescription(
        "Importe satisfecho\n por el titular");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP22, constraints);

    // Third contract, amount paid, at gridx 2 and gridy 3.
    jTFIMP32 = new JTextField("");
    jTFIMP32.setName("IMP32");
    jTFIMP32.setColumns(12);
    jTFIMP32.setToolTipText("Importe satisfecho\n por el titular");
    jTFIMP32.getAccessibleContext().setAccessibleName(
        "Importe satisfecho\n por el titular");
    jTFIMP32.getAccessibleContext().setAccessibleDescription(
        "Importe satisfecho\n por el titular");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP32, constraints);

    // First contract, landlord NIF. It is 12 columns wide and anchored WEST in column 3.
    jTFIMP13 = new JTextField("");
    jTFIMP13.setName("IMP13");
    jTFIMP13.setColumns(12);
    jTFIMP13.setToolTipText("NIF del arrendador");
    jTFIMP13.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFIMP13.getAccessibleContext().setAccessibleDescription(
        "NIF del arrendador");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP13, constraints);

    // Second contract, landlord NIF, at gridx 3 and gridy 2.
    jTFIMP23 = new JTextField("");
    jTFIMP23.setName("IMP23");
    jTFIMP23.setColumns(12);
    jTFIMP23.setToolTipText("NIF del arrendador");
    jTFIMP23.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFIMP23.getAccessibleContext().setAccessibleDescription(
        "NIF del arrendador");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP23, constraints);

    // Third contract, landlord NIF, at gridx 3 and gridy 3.
    jTFIMP33 = new JTextField("");
    jTFIMP33.setName("IMP33");
    jTFIMP33.setColumns(12);
    jTFIMP33.setToolTipText("NIF del arrendador");
    jTFIMP33.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFIMP33.getAccessibleContext().setAccessibleDescription(
        "NIF del arrendador");
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTFIMP33, constraints);

    // Column header for the count of persons, at gridy 0 above IMP11, IMP21 and IMP31.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    // The embedded newlines and spaces split the header over three lines, which keeps column 1
    // narrow despite the long text.
    jTPtextpane3.setText("N\u00ba de personas \n con derecho a \n  la deducci\u00f3n");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane3, constraints);

    // Column header for the amount paid, at gridy 0 above column 2. The leading spaces on its
    // second line indent it under the first line.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Importe satisfecho\n      por el titular");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane4, constraints);

    // Column header for the landlord NIF, at gridy 0 above column 3.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("NIF del arrendador");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints = new java.awt.GridBagConstraints();
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane5, constraints);

  } // fin del metodo initComponents

  /* Acciones a realizar una vez cargado el fichero */
  @Override
  public final boolean cargar() {
    // Loading is fully delegated to the component list. Its boolean result is captured before
    // tieneContenido() is called, and that is what gets returned.
    boolean retorno = mlComponentes.cargar();
    // The boolean from tieneContenido() is discarded here; the call only forwards to
    // mlComponentes, and the result of cargar does not depend on it.
    tieneContenido();
    return retorno;
  }

  /**
   * Left empty, so the dialog keeps Swing's default initial focus.
   */
  @Override
  public final void setInitialFocus() {
  }

  /**
   * Returns the component list's raiz() unchanged.
   */
  public final String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Error state comes only from the component list; the dialog keeps no error flag of its own.
   */
  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  /* Dice si tiene contenido o no */
  @Override
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Always returns null, so any caller of devolucion() on this dialog must handle a null result.
   */
  @Override
  public String devolucion() {
    return null;
  }

  /**
   * Ignores both arguments; no parameter changes this dialog's behaviour.
   */
  @Override
  public void setParametro(String ID, Object dato) {
  }

  /**
   * Closing is gated only for the "GA6" suffix, compared ignoring case, so "ga6" matches too. For
   * that suffix the result of validaGA6 on the current engine decides. Any other suffix returns
   * true without validating.
   */
  private boolean puedoSalir() throws ExceptionMotor {
    if (getsSufijo().equalsIgnoreCase("GA6"))
      return new ValidacionesAnxB3(getMiMotor()).validaGA6();
    return true;
  }

  @Override
  public boolean accionAceptar() throws ExceptionMotor {
    // Validation comes before the calculation, so galiciaGA6 runs only on data that passed.
    // Examples: with suffix "GA6" and validaGA6 returning false, the result is false and nothing
    // is computed. With suffix "GA6" and a passing validation, galiciaGA6(true) runs and the
    // result is true. With any other suffix, the result is true and nothing is computed. An
    // ExceptionMotor from either step propagates to the caller.
    if (puedoSalir()) {
      if (getsSufijo().equalsIgnoreCase("GA6"))
        new CalculosAnxBP3(getMiMotor()).galiciaGA6(true);
      return true;
    }
    return false;
  }

  /**
   * Cancel does nothing here, so data already loaded into mlComponentes is neither reverted nor
   * validated.
   */
  @Override
  public void accionCancelar() {
  }

  public void accionAyuda() {
  }

  /**
   * Empty handler, so a calculator action has no effect in this dialog.
   */
  @Override
  public void accionCalculadora() {
  }

  /**
   * Empty handler, so a query action has no effect in this dialog.
   */
  @Override
  public void accionConsulta() {
  }
}
