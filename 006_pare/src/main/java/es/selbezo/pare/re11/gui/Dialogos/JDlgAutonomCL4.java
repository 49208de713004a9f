/*
 * Builds the "Cuidado de hijos menores" dialog as a GridBagLayout grid with row labels in column
 * 0, a "Por ambos cónyuges (*)" amount column, a "Por el titular" amount column, a count field and
 * a footnote. The constructor runs three steps in a fixed order: it lays out the components, tags
 * the content pane with the dialog's suffix, then runs the inherited constructor() step. Loading,
 * error and content queries go to one component list held in mlComponentes. On accept, puedoSalir
 * validates through ValidacionesAnxB2. Only if that passes and the suffix equals CL4 (ignoring
 * case) does CalculosAnxBP2.castillaLeonCL4(true) run on the engine from getMiMotor; cancel
 * restores the initial values instead.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * JDlgAutonomCL4 dialogo principal de cuidado de hijos menores
 * <p>
 */
public final class JDlgAutonomCL4 extends JDialogo implements AEATcontenedores, Lanzable {

  /**
   * Serialization version of this dialog; changing it makes previously serialized instances
   * incompatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Component list behind cargar, raiz, getError and tieneContenido, which each return its answer
   * unchanged. It is created as a field initialiser, so it exists before the constructor body runs
   * initComponents.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  // COMIENZO-ZONA-VERDE
  private JTextPaneRaya jTPtextpane0;

  /**
   * Column header at column 2, row 0, above the declarant's fields VAL3A, VAL3B, VAL4 and NUM.
   */
  private JTextPaneRaya jTPtextpane1;

  /**
   * Column 1, row 1: amount paid to a household employee, in the joint column that the (*)
   * footnote asks to hold the total paid by both spouses.
   */
  private JTextField jTFVAL1A;

  /**
   * Column 1, row 3: subsidies received, joint column.
   */
  private JTextField jTFVAL2;

  /**
   * Column 2, row 1: same kind of amount as VAL1A, but in the declarant's column.
   */
  private JTextField jTFVAL3A;

  /**
   * Column 2, row 3: subsidies received, declarant's column.
   */
  private JTextField jTFVAL4;

  /**
   * Number of people entitled, at column 2, row 4; column 1 has no field on that row because its
   * label spans there.
   */
  private JTextField jTFNUM;

  /**
   * Label for row 1, the household employee amounts.
   */
  private JTextPaneRaya jTPtextpane2;

  /**
   * Label for row 3, the subsidies.
   */
  private JTextPaneRaya jTPtextpane3;

  /**
   * Label for row 4, spanning columns 0 and 1.
   */
  private JTextPaneRaya jTPtextpane4;

  /**
   * Footnote on row 5, spanning all three columns; it explains the (*) marks on the joint header
   * and the VAL1A and VAL3A tooltips.
   */
  private JTextPaneRaya jTPtextpane5;

  /**
   * Label for row 2, amounts paid to schools, centres and nurseries.
   */
  private JTextPaneRaya jTPtextpane6;

  /**
   * Column 1, row 2: joint amount for the row 2 label.
   */
  private JTextField jTFVAL1B;

  /**
   * Column 2, row 2: declarant's amount for the row 2 label.
   */
  private JTextField jTFVAL3B;

  // FIN-ZONA-VERDE

  /**
   * JDlgAutonomCL4 constructor de la clase
   * <p>
   */
  public JDlgAutonomCL4() throws ExceptionMotor {
    // Any ExceptionMotor thrown by this constructor can only come from super() or constructor(),
    // since the two init methods declare no checked exceptions.
    super();
    // Must run before initRestoComponents, which receives the content pane only after this call
    // has filled it with every label and field.
    initComponents();
    initRestoComponents();
    // Inherited step run last, after layout and suffix tagging are both done.
    constructor();
  }

  /**
   * Called once from the constructor. The suffix from getsSufijo is the same value that puedoSalir
   * and accionAceptar compare with CL4.
   */
  public void initRestoComponents() {
    // Nombre para hacer visibles desde el exterior estos controles
    AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    // The title is fixed whatever the suffix, while validation and calculation depend on the
    // suffix.
    setTitle("Cuidado de hijos menores");
  }

  /**
   * initComponents crea y coloca los componentes del dialogo
   * <p>
   */
  private void initComponents() {
    // COMIENZO-ZONA-AZUL
    setName("@JDlgAutonomCL4"); //$NON-NLS-1$
    ((JPanel) getContentPane()).putClientProperty("tamx", "3"); //$NON-NLS-1$ //$NON-NLS-2$
    ((JPanel) getContentPane()).putClientProperty("tamy", "6"); //$NON-NLS-1$ //$NON-NLS-2$
    ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ((JPanel) getContentPane()).putClientProperty("titulopagina", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ((JPanel) getContentPane()).putClientProperty("indText", "7"); //$NON-NLS-1$ //$NON-NLS-2$

    // The grid uses columns 0 to 2 and rows 0 to 5, which equal the "3" and "6" put in tamx and
    // tamy above.
    getContentPane().setLayout(new java.awt.GridBagLayout());
    // Each component gets its own GridBagConstraints object, so no setting carries over from one
    // component to the next.
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Por ambos\nc\u00f3nyuges (*)");
    // Read-only, non-focusable and transparent, so the header shows as plain text and keyboard
    // focus moves only between the text fields. Every text pane below repeats these calls.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // Centred with no fill, so each header sits over the middle of its amount column.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
    // GridBagLayout sizes a column by its widest cell, so this 30-pixel right inset (also on
    // VAL1A) widens column 1 on every row and sets the gap between the two amount columns.
    gridBagConstraints.insets.right = 30;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);

    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por el titular\nde la declaraci\u00f3n");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    // Same settings as the first header, moved to column 2 and with no right inset, since nothing
    // lies to its right.
    gridBagConstraints7.gridx = 2;
    gridBagConstraints7.gridy = 0;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints7);

    // The joint amount fields are anchored WEST with no fill, so they keep their preferred width
    // instead of stretching to the column.
    java.awt.GridBagConstraints gridBagConstraints34 = new java.awt.GridBagConstraints();
    jTFVAL1A = new JTextField("");
    jTFVAL1A.setName("VAL1A");
    // Twelve columns sets the preferred width of each amount field; with fill NONE that width is
    // what shows.
    jTFVAL1A.setColumns(12);
    jTFVAL1A.setToolTipText("Importe satisfecho (*)");
    jTFVAL1A.getAccessibleContext().setAccessibleName("Importe satisfecho (*)");
    jTFVAL1A.getAccessibleContext().setAccessibleDescription("Importe satisfecho (*)");
    gridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints34.gridheight = 1;
    gridBagConstraints34.gridwidth = 1;
    gridBagConstraints34.gridx = 1;
    gridBagConstraints34.gridy = 1;
    gridBagConstraints34.ipadx = 0;
    gridBagConstraints34.ipady = 0;
    gridBagConstraints34.weightx = 0.0;
    gridBagConstraints34.weighty = 0.0;
    gridBagConstraints34.insets.bottom = 0;
    gridBagConstraints34.insets.left = 0;
    gridBagConstraints34.insets.right = 30;
    gridBagConstraints34.insets.top = 0;
    getContentPane().add(jTFVAL1A, gridBagConstraints34);

    java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();
    jTFVAL2 = new JTextField("");
    jTFVAL2.setName("VAL2");
    jTFVAL2.setColumns(12);
    jTFVAL2.setToolTipText("Subvenciones percibidas");
    jTFVAL2.getAccessibleContext().setAccessibleName("Subvenciones percibidas");
    jTFVAL2.getAccessibleContext().setAccessibleDescription("Subvenciones percibidas");
    gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints35.gridheight = 1;
    gridBagConstraints35.gridwidth = 1;
    gridBagConstraints35.gridx = 1;
    // Row 3, leaving row 2 for textpane6, VAL1B and VAL3B, which are added at the end of the
    // method; the gridy value, not the order of add calls, decides each row.
    gridBagConstraints35.gridy = 3;
    gridBagConstraints35.ipadx = 0;
    gridBagConstraints35.ipady = 0;
    gridBagConstraints35.weightx = 0.0;
    gridBagConstraints35.weighty = 0.0;
    gridBagConstraints35.insets.bottom = 0;
    gridBagConstraints35.insets.left = 0;
    gridBagConstraints35.insets.right = 0;
    gridBagConstraints35.insets.top = 0;
    getContentPane().add(jTFVAL2, gridBagConstraints35);

    java.awt.GridBagConstraints gridBagConstraints36 = new java.awt.GridBagConstraints();
    jTFVAL3A = new JTextField("");
    jTFVAL3A.setName("VAL3A");
    jTFVAL3A.setColumns(12);
    jTFVAL3A.setToolTipText("Importe satisfecho (*)");
    jTFVAL3A.getAccessibleContext().setAccessibleName("Importe satisfecho (*)");
    jTFVAL3A.getAccessibleContext().setAccessibleDescription("Importe satisfecho (*)");
    gridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints36.gridheight = 1;
    gridBagConstraints36.gridwidth = 1;
    gridBagConstraints36.gridx = 2;
    gridBagConstraints36.gridy = 1;
    gridBagConstraints36.ipadx = 0;
    gridBagConstraints36.ipady = 0;
    gridBagConstraints36.weightx = 0.0;
    gridBagConstraints36.weighty = 0.0;
    gridBagConstraints36.insets.bottom = 0;
    gridBagConstraints36.insets.left = 0;
    gridBagConstraints36.insets.right = 0;
    gridBagConstraints36.insets.top = 0;
    getContentPane().add(jTFVAL3A, gridBagConstraints36);

    java.awt.GridBagConstraints gridBagConstraints37 = new java.awt.GridBagConstraints();
    jTFVAL4 = new JTextField("");
    jTFVAL4.setName("VAL4");
    jTFVAL4.setColumns(12);
    jTFVAL4.setToolTipText("Subvenciones percibidas");
    jTFVAL4.getAccessibleContext().setAccessibleName("Subvenciones percibidas");
    jTFVAL4.getAccessibleContext().setAccessibleDescription("Subvenciones percibidas");
    gridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints37.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints37.gridheight = 1;
    gridBagConstraints37.gridwidth = 1;
    gridBagConstraints37.gridx = 2;
    gridBagConstraints37.gridy = 3;
    gridBagConstraints37.ipadx = 0;
    gridBagConstraints37.ipady = 0;
    gridBagConstraints37.weightx = 0.0;
    gridBagConstraints37.weighty = 0.0;
    gridBagConstraints37.insets.bottom = 0;
    gridBagConstraints37.insets.left = 0;
    gridBagConstraints37.insets.right = 0;
    gridBagConstraints37.insets.top = 0;
    getContentPane().add(jTFVAL4, gridBagConstraints37);

    java.awt.GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();
    jTFNUM = new JTextField("");
    jTFNUM.setName("NUM");
    // Three columns give NUM a narrower preferred width than the twelve of the amount fields.
    jTFNUM.setColumns(3);
    jTFNUM.setToolTipText("N\u00ba de personas con derecho a la deducci\u00f3n");
    jTFNUM.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a la deducci\u00f3n");
    jTFNUM.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a la deducci\u00f3n");
    gridBagConstraints38.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints38.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints38.gridheight = 1;
    gridBagConstraints38.gridwidth = 1;
    gridBagConstraints38.gridx = 2;
    gridBagConstraints38.gridy = 4;
    gridBagConstraints38.ipadx = 0;
    gridBagConstraints38.ipady = 0;
    gridBagConstraints38.weightx = 0.0;
    gridBagConstraints38.weighty = 0.0;
    gridBagConstraints38.insets.bottom = 0;
    gridBagConstraints38.insets.left = 0;
    gridBagConstraints38.insets.right = 0;
    // The 20-pixel top inset, matched on its label, sets the count row apart from the three amount
    // rows above.
    gridBagConstraints38.insets.top = 20;
    getContentPane().add(jTFNUM, gridBagConstraints38);

    java.awt.GridBagConstraints gridBagConstraints39 = new java.awt.GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    // Row labels pass true as the third setFormato argument, while the headers and footnote pass
    // all false.
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Importe satisfecho a una persona empleada del hogar");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints39.anchor = java.awt.GridBagConstraints.WEST;
    // Row labels fill their cell horizontally, and the ipadx of 20 below adds to column 0's width,
    // which comes from the widest label.
    gridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints39.gridheight = 1;
    gridBagConstraints39.gridwidth = 1;
    gridBagConstraints39.gridx = 0;
    gridBagConstraints39.gridy = 1;
    gridBagConstraints39.ipadx = 20;
    gridBagConstraints39.ipady = 0;
    gridBagConstraints39.weightx = 0.0;
    gridBagConstraints39.weighty = 0.0;
    gridBagConstraints39.insets.bottom = 0;
    gridBagConstraints39.insets.left = 0;
    gridBagConstraints39.insets.right = 0;
    gridBagConstraints39.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints39);

    java.awt.GridBagConstraints gridBagConstraints41 = new java.awt.GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Subvenciones percibidas");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints41.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints41.gridheight = 1;
    gridBagConstraints41.gridwidth = 1;
    gridBagConstraints41.gridx = 0;
    gridBagConstraints41.gridy = 3;
    gridBagConstraints41.ipadx = 20;
    gridBagConstraints41.ipady = 0;
    gridBagConstraints41.weightx = 0.0;
    gridBagConstraints41.weighty = 0.0;
    gridBagConstraints41.insets.bottom = 0;
    gridBagConstraints41.insets.left = 0;
    gridBagConstraints41.insets.right = 0;
    gridBagConstraints41.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints41);

    java.awt.GridBagConstraints gridBagConstraints42 = new java.awt.GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("N\u00ba de personas con derecho a la deducci\u00f3n");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints42.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints42.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints42.gridheight = 1;
    // Spans columns 0 and 1 because column 1 has no field on row 4; NUM alone fills column 2.
    gridBagConstraints42.gridwidth = 2;
    gridBagConstraints42.gridx = 0;
    gridBagConstraints42.gridy = 4;
    gridBagConstraints42.ipadx = 0;
    gridBagConstraints42.ipady = 0;
    gridBagConstraints42.weightx = 0.0;
    gridBagConstraints42.weighty = 0.0;
    gridBagConstraints42.insets.bottom = 0;
    gridBagConstraints42.insets.left = 0;
    gridBagConstraints42.insets.right = 0;
    gridBagConstraints42.insets.top = 20;
    getContentPane().add(jTPtextpane4, gridBagConstraints42);

    java.awt.GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText(
        "(*) Si el gasto corresponde a ambos c\u00f3nyuges, indique el importe total satisfecho por ambos");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints43.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints43.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints43.gridheight = 1;
    // Spans all three columns on the last row, under the whole grid, with a 20-pixel top inset as
    // gap.
    gridBagConstraints43.gridwidth = 3;
    gridBagConstraints43.gridx = 0;
    gridBagConstraints43.gridy = 5;
    gridBagConstraints43.ipadx = 0;
    gridBagConstraints43.ipady = 0;
    gridBagConstraints43.weightx = 0.0;
    gridBagConstraints43.weighty = 0.0;
    gridBagConstraints43.insets.bottom = 0;
    gridBagConstraints43.insets.left = 0;
    gridBagConstraints43.insets.right = 0;
    gridBagConstraints43.insets.top = 20;
    getContentPane().add(jTPtextpane5, gridBagConstraints43);

    java.awt.GridBagConstraints gridBagConstraints54 = new java.awt.GridBagConstraints();

    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Importe satisfecho a escuelas, centros y guarder\u00edas infantiles");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints54.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints54.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints54.gridheight = 1;
    gridBagConstraints54.gridwidth = 1;
    gridBagConstraints54.gridx = 0;
    // Row 2, between the employee row and the subsidies row.
    gridBagConstraints54.gridy = 2;
    gridBagConstraints54.ipadx = 20;
    gridBagConstraints54.ipady = 0;
    gridBagConstraints54.weightx = 0.0;
    gridBagConstraints54.weighty = 0.0;
    gridBagConstraints54.insets.bottom = 0;
    gridBagConstraints54.insets.left = 0;
    gridBagConstraints54.insets.right = 0;
    gridBagConstraints54.insets.top = 0;
    getContentPane().add(jTPtextpane6, gridBagConstraints54);

    java.awt.GridBagConstraints gridBagConstraints55 = new java.awt.GridBagConstraints();
    jTFVAL1B = new JTextField("");
    jTFVAL1B.setName("VAL1B");
    jTFVAL1B.setColumns(12);
    jTFVAL1B.setToolTipText("todo:poner tooltip"); //$NON-NLS-1$
    jTFVAL1B.getAccessibleContext().setAccessibleName("todo:poner tooltip"); //$NON-NLS-1$
    jTFVAL1B.getAccessibleContext().setAccessibleDescription("todo:poner tooltip"); //$NON-NLS-1$
    gridBagConstraints55.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints55.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints55.gridheight = 1;
    gridBagConstraints55.gridwidth = 1;
    gridBagConstraints55.gridx = 1;
    // Column 1, row 2, in the joint column under VAL1A.
    gridBagConstraints55.gridy = 2;
    gridBagConstraints55.ipadx = 0;
    gridBagConstraints55.ipady = 0;
    gridBagConstraints55.weightx = 0.0;
    gridBagConstraints55.weighty = 0.0;
    gridBagConstraints55.insets.bottom = 0;
    gridBagConstraints55.insets.left = 0;
    gridBagConstraints55.insets.right = 0;
    gridBagConstraints55.insets.top = 0;
    getContentPane().add(jTFVAL1B, gridBagConstraints55);

    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTFVAL3B = new JTextField("");
    jTFVAL3B.setName("VAL3B");
    jTFVAL3B.setColumns(12);
    jTFVAL3B.setToolTipText("todo:poner tooltip"); //$NON-NLS-1$
    jTFVAL3B.getAccessibleContext().setAccessibleName("todo:poner tooltip"); //$NON-NLS-1$
    jTFVAL3B.getAccessibleContext().setAccessibleDescription("todo:poner tooltip"); //$NON-NLS-1$
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 2;
    // Column 2, row 2, in the declarant's column under VAL3A.
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTFVAL3B, gridBagConstraints1);

    // FIN-ZONA-AZUL
  }
  /**
   * cargar valida el contenedor
   * <p>
   * 
   * @return boolean
   */
  @Override
  public final boolean cargar() {
    // The starting true is always replaced by the result of the component list's cargar.
    boolean bResultado = true;
    bResultado = mlComponentes.cargar();
    tieneContenido();
    return bResultado;
  }
  /**
   * setInitialFocus enfoca en el inicio
   * <p>
   */
  @Override
  public final void setInitialFocus() {
  }

  /**
   * Gives true for any suffix other than CL4. For example, with suffix "cl4" the ignore-case match
   * runs validaCL4 and returns its result; with any other suffix nothing is checked.
   */
  public boolean puedoSalir() {
    boolean lbResult = true;
    if (getsSufijo().equalsIgnoreCase("CL4")) {
      // A new validator is built on each call, on the engine returned by getMiMotor.
      ValidacionesAnxB2 lVAnxB = new ValidacionesAnxB2(getMiMotor());
      lbResult = lVAnxB.validaCL4();
    }
    return lbResult;
  }

  /**
   * accionAceptar sobreescribe la accion de aceptar
   * <p>
   * 
   * @return boolean
   */
  @Override
  public boolean accionAceptar() throws ExceptionMotor {
    // Validation runs before any calculation. When it fails, this returns false and
    // castillaLeonCL4 is not called.
    if (puedoSalir()) {
      // The suffix test is repeated here. With a non-CL4 suffix, accept returns true with no
      // validation and no calculation.
      if (getsSufijo().equalsIgnoreCase("CL4")) {
        CalculosAnxBP2 lCalc = new CalculosAnxBP2(getMiMotor());
        // Runs the calculation on the same engine that was just validated, passing true.
        lCalc.castillaLeonCL4(true);
      }
      return true;
    } else
      return false;
  }
  /**
   * accionCancelar realiza las acciones adicionales antes de salir
   * <p>
   */
  @Override
  public void accionCancelar() throws ExceptionMotor {
    // Cancel only restores the initial values through the inherited method; it never validates or
    // calculates.
    restaurarValoresIniciales();
  }
  /**
   * devolucion metodo abstracto
   * <p>
   * 
   * @return String
   */
  @Override
  public String devolucion() {
    // Always returns null.
    return null;
  }
  /**
   * raiz metodo abstracto
   * <p>
   * 
   * @return String
   */
  public final String raiz() {
    // The root is whatever the component list reports.
    return mlComponentes.raiz();
  }
  /*
   * getError solicita el error al componente si contiene errores
   * <p>
   * 
   * @return boolean
   */
  @Override
  public boolean getError() {
    // Reports errors only as found by the component list.
    return mlComponentes.getError();
  }
  /**
   * tieneContenido solicita si algun componente tiene datos
   * <p>
   * 
   * @return boolean
   */
  @Override
  public boolean tieneContenido() {
    // Also called by cargar after each load; the answer comes from the component list.
    return mlComponentes.tieneContenido();
  }
  /**
   * setparametro metodo para asignar parametro al panel
   * <p>
   * 
   * @param sSufijo
   *            identificador del parametro
   * @param oValor
   *            valor del parametro
   */
  @Override
  public void setParametro(String sSufijo, Object oValor) {
  }

}
