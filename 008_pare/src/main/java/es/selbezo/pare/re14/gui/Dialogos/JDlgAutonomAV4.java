/*
 * A fixed-size Swing dialog that asks for counts of persons with disability in two groups, each
 * with two degree rows: one group for the titular declaration and one for the joint declaration.
 * The constructor first builds six read-only text panes and four three-column text fields on a
 * two-column GridBagLayout. It then gives the filled content pane to AEATHerramientas,
 * AEATmotorCtrlDocument, AEATmotorListener and finally the component list mlComponentes. cargar,
 * raiz, getError and tieneContenido all delegate to that list. The action methods and setParametro
 * have empty bodies, and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;

/**
 * Dialogo para AutonomAV4.
 * 
 */
public final class JDlgAutonomAV4 extends JDialogo implements AEATcontenedores, Lanzable {
  
  /**
   * Fixed serialization version for this class, which is Serializable through its Swing dialog
   * ancestry.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Lista de componentes.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Label del formulario.
   */
  private JTextPaneRaya jTPtextpane0;
  /**
   * Label del formulario.
   */
  private JTextPaneRaya jTPtextpane1;
  /**
   * Label del formulario.
   */
  private JTextPaneRaya jTPtextpane2;
  /**
   * Label del formulario.
   */
  private JTextPaneRaya jTPtextpane3;
  /**
   * Label del formulario.
   */
  private JTextPaneRaya jTPtextpane4;
  /**
   * Label del formulario.
   */
  private JTextPaneRaya jTPtextpane5;
  /**
   * Campo COM1..
   */
  private javax.swing.JTextField jTFCOM1;
  /**
   * Campo COM2..
   */
  private javax.swing.JTextField jTFCOM2;
  /**
   * Campo UF1..
   */
  private javax.swing.JTextField jTFUF1;
  /**
   * Campo UF2..
   */
  private javax.swing.JTextField jTFUF2;

  /**
   * Constructor.
   * @throws ExceptionMotor
   */
  public JDlgAutonomAV4() throws ExceptionMotor {
    super();

    // Must come first: every later step reads the fields or the content pane's children, and the
    // putClientProperty calls below would throw NullPointerException if the fields were not yet
    // created.
    initComponents();

    // Receives the content pane only after all ten components have been added and named, together
    // with the value of getsSufijo().
    AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    // Inherited step, run after the components exist and after the suffix call.
    constructor();
    // Sets an explicit 783 by 420 pixel size rather than sizing the dialog from the layout's
    // preferred sizes.
    this.setSize(783, 420);
      // All four fields get the same HELPTOPIC client property; a client property is only a
      // key-value pair stored on the component, read by whatever code looks up that key.
      jTFCOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFUF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFUF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    // Document control and listeners are attached to the content pane after every field exists, so
    // a field added after these calls would not be covered by them.
    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());
    // Last step: the component list receives the finished container, and the later delegating
    // methods such as cargar and getError rely on this list.
    mlComponentes.contenedor(getContentPane());
  }

  /**
   * initComponents.
   */
  public final void initComponents() {
    // Reassigned to a fresh GridBagConstraints before each add, so no setting from one component
    // carries over to the next.
    java.awt.GridBagConstraints gridBagConstraints;

    // The component name holds the caption with a line break, then "@" and the class name; the
    // title below has the same caption on one line.
    this.setName("Declarantes con discapacidad física, psíquica o sensorial o con\ndescendientes con esa condición@JDlgAutonomAV4");
    this.setTitle("Declarantes con discapacidad física, psíquica o sensorial o con descendientes con esa condición");
    ((JPanel) getContentPane()).putClientProperty("tamx", "2");
    ((JPanel) getContentPane()).putClientProperty("tamy", "6");
    ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) getContentPane()).putClientProperty("indText", "6");
    // The client properties set just above match this layout: tamx 2 and tamy 6 equal the two
    // columns (gridx 0 and 1) and six rows (gridy 0 to 5). indLabel 0 and indText 6 equal the add
    // order, with the panes at positions 0 to 5 and the fields from 6.
    getContentPane().setLayout(new java.awt.GridBagLayout());

    // Header of the first group: row 0, spanning both columns with gridwidth 2 and no inset.
    jTPtextpane0 = new JTextPaneRaya();
    // Both headers pass false as the third argument, while the four item labels pass true.
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("N\u00famero de personas por las que puede aplicarse la deducci\u00f3n en la declaraci\u00f3n del titular:");
    // Read-only and non-focusable, so keyboard focus traversal reaches only the four text fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    // WEST with HORIZONTAL fill stretches the pane across its cell, which is as wide as the widest
    // component in the column.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // Every component uses zero weights, so GridBagLayout gives no extra space to any cell and the
    // whole grid stays at its preferred size, centred in the larger content pane.
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);
    
    // First item row of the titular group: row 1, column 0, beside field COM1.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      // A left inset of 20 indents the item label under its header; rows 1, 2, 4 and 5 all use it.
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);
    
    // Second item row of the titular group: row 2, column 0, beside field COM2.
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    // The only label with nonzero ipadx: it adds 20 pixels to this pane's width inside its cell.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);
    
    // Header of the joint group: row 3, again spanning both columns.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("N\u00famero de personas por las que todos los declarantes pueden aplicar la deducci\u00f3n en la declaraci\u00f3n conjunta:");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      // A top inset of 20 opens a gap between the two groups; no other component has a top inset.
      gridBagConstraints.insets.top = 20;
    getContentPane().add(jTPtextpane3, gridBagConstraints);
    
    // First item row of the joint group: row 4, column 0, beside field UF1; its text repeats row
    // 1.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);
    
    // Second item row of the joint group: row 5, column 0, beside field UF2; its text repeats row
    // 2.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane5, gridBagConstraints);
    
    // Input for row 1, placed at column 1 with no inset, starting empty.
    jTFCOM1 = new javax.swing.JTextField("");
    jTFCOM1.setName("COM1");
    // Three columns set only the preferred width; the field does not itself limit how many
    // characters can be typed.
    jTFCOM1.setColumns(3);
    // The tooltip and accessible name and description repeat the row label text, so each field
    // carries its own description without a linked label.
    jTFCOM1.setToolTipText("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    jTFCOM1.getAccessibleContext().setAccessibleName("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    jTFCOM1.getAccessibleContext().setAccessibleDescription("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // NONE keeps the field at its three-column preferred width instead of stretching it across
    // column 1.
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFCOM1, gridBagConstraints);
    
    // Input for row 2 (column 1), with the same label text as row 5.
    jTFCOM2 = new javax.swing.JTextField("");
    jTFCOM2.setName("COM2");
    jTFCOM2.setColumns(3);
    jTFCOM2.setToolTipText("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    jTFCOM2.getAccessibleContext().setAccessibleName("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    jTFCOM2.getAccessibleContext().setAccessibleDescription("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFCOM2, gridBagConstraints);
    
    // Input for row 4, the first item of the joint group, with the same texts as COM1.
    jTFUF1 = new javax.swing.JTextField("");
    jTFUF1.setName("UF1");
    jTFUF1.setColumns(3);
    jTFUF1.setToolTipText("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    jTFUF1.getAccessibleContext().setAccessibleName("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    jTFUF1.getAccessibleContext().setAccessibleDescription("Con discapacidad física igual o superior al 33% e inferior al 65 %");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFUF1, gridBagConstraints);
    
    // Input for row 5, the last row, with the same texts as COM2.
    jTFUF2 = new javax.swing.JTextField("");
    jTFUF2.setName("UF2");
    jTFUF2.setColumns(3);
    jTFUF2.setToolTipText("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    jTFUF2.getAccessibleContext().setAccessibleName("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    jTFUF2.getAccessibleContext().setAccessibleDescription("Con discapacidad física igual o superior al 65 % o psíquica igual o superior al 33%");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFUF2, gridBagConstraints);
    
  }

  /**
   * Empty body: calling it has no effect. The same holds for accionCalculadora, accionCancelar and
   * accionConsulta below.
   */
  public void accionAyuda() {
  }

  public void accionCalculadora() {
  }

  public void accionCancelar() {
  }

  public void accionConsulta() {
  }

  /**
   * Carga el formatController.
   * @return resultado de la carga.
   */
  public final boolean cargar() {
    // The result comes only from the component list's own load.
    boolean bOK = mlComponentes.cargar();

    // The boolean from tieneContenido is discarded here, so it has no effect on what cargar
    // returns.
    tieneContenido();
    return bOK;
  }

  /**
   * String de montaje de componentes.
   * @return
   */
  public final String raiz() {
    // Delegates to the component list that received the content pane at the end of the
    // constructor.
    return mlComponentes.raiz();
  }

  /**
   * Indica si hay error en los componentes.
   * @return boolean.
   */
  public boolean getError() {
    // The error state is read from the component list, not from any field of this dialog.
    return mlComponentes.getError();
  }

  /**
   * Indica si hay contenido.
   * @return
   */
  public boolean tieneContenido() {
    // Content presence is likewise answered by the component list; cargar also calls this method
    // after loading.
    return mlComponentes.tieneContenido();
  }

  /**
   * Foco inicial del dialogo.
   */
  public final void setInitialFocus() {
  }

  /**
   * Devuelve el valor de retorno.
   * @return siempre null.
   */
  public String devolucion() {
    // Returns null in every case, so callers get no value back from this dialog through this
    // method.
    return null;
  }

  /**
   * No hace nada.
   * @param s Nombre del parametro.
   * @param oObject Valor del parametro.
   */
  public void setParametro(String s, Object oObject) {
  }
  
}
