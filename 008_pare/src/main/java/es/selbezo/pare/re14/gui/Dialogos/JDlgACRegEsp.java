/*
 * Builds a Swing dialog with three text fields for entering pending balances, each beside a
 * read-only text pane that acts as its label, plus a footnote, all placed in a GridBagLayout. The
 * constructor runs the inherited setup, then initComponents to create and place the components,
 * then the suffix helper, fixed sizing, the title and per-field client properties, in that order.
 * Loading, error and content queries are all forwarded to one AEATListaConMotor held in
 * mlComponentes. Cancelling restores initial values, the cancel button handler disposes the
 * window, and most other action hooks do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements the AEATcontenedores and Lanzable contracts; the state queries of those contracts are
 * answered by mlComponentes, while the action callbacks are handled locally.
 */
public final class JDlgACRegEsp extends JDialogo implements
    AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;
  /**
   * Shared by cargar, raiz, getError and tieneContenido, which all forward to it, so replacing
   * this instance changes how every one of those answers.
   */
  private AEATlistaComponentes mlComponentes =
      new AEATListaConMotor();
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextField jTFSA001;
  private JTextField jTFSA011;
  private JTextField jTFIMP1;

  /**
   * initComponents must run before annadirSufijo so the helper receives a content pane that
   * already holds the fields, and before the putClientProperty calls below, which would throw
   * NullPointerException on the still-null fields otherwise.
   */
  public JDlgACRegEsp() throws ExceptionMotor {
    super();
    constructor();
    initComponents();
    AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    // Fixes the window at 783 by 420 pixels instead of packing it, so GridBagLayout places the
    // rows inside that fixed area.
    setSize(783, 420);
    initRestoComponents();
    jTFSA001.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    jTFSA011.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

  }

  /**
   * Runs after initComponents and the sizing step and only sets the window title.
   */
  public void initRestoComponents() {
    setTitle("Saldos pendientes (regímenes especiales)");
  }

  /**
   * Grid layout: label panes occupy columns 0 and 1 on rows 1 to 3, the matching fields sit in
   * column 2 on the same rows, and the footnote on row 4 spans all three columns.
   */
  public final void initComponents() {
    setName("@JDlgACRegEsp");
    ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "6");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "7");

    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagCons1 = new GridBagConstraints();
    // Read-only, unfocusable and transparent, so the pane behaves as a label: Tab skips it and the
    // dialog background shows through.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0
        .setText("Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum\nUniversal de las Culturas Barcelona 2004\")");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagCons1.anchor = GridBagConstraints.WEST;
    gridBagCons1.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons1.gridheight = 1;
    gridBagCons1.gridwidth = 2;
    gridBagCons1.gridx = 0;
    gridBagCons1.gridy = 1;
    // Adds 20 pixels to this pane's minimum width; no other component in the grid gets horizontal
    // internal padding.
    gridBagCons1.ipadx = 20;
    gridBagCons1.ipady = 0;
    gridBagCons1.weightx = 0.0;
    gridBagCons1.weighty = 0.0;
    gridBagCons1.insets.bottom = 0;
    gridBagCons1.insets.left = 0;
    gridBagCons1.insets.right = 0;
    gridBagCons1.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, gridBagCons1);

    GridBagConstraints gridBagCons2 = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Saldos pendientes de 2008 y ejercicios posteriores");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagCons2.anchor = GridBagConstraints.WEST;
    gridBagCons2.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons2.gridheight = 1;
    gridBagCons2.gridwidth = 2;
    gridBagCons2.gridx = 0;
    gridBagCons2.gridy = 2;
    gridBagCons2.ipadx = 0;
    gridBagCons2.ipady = 0;
    // The only nonzero weightx in the grid, so surplus horizontal space goes to the columns this
    // pane spans rather than to column 2, keeping the fields at their preferred size.
    gridBagCons2.weightx = 0.5;
    gridBagCons2.weighty = 0.0;
    gridBagCons2.insets.bottom = 0;
    gridBagCons2.insets.left = 0;
    gridBagCons2.insets.right = 0;
    gridBagCons2.insets.top = 0;
    this.getContentPane().add(jTPtextpane3, gridBagCons2);

    GridBagConstraints gridBagCons3 = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Importe de los saldos anteriores que desea aplicar (*)");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagCons3.anchor = GridBagConstraints.WEST;
    gridBagCons3.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons3.gridheight = 1;
    gridBagCons3.gridwidth = 2;
    gridBagCons3.gridx = 0;
    gridBagCons3.gridy = 3;
    gridBagCons3.ipadx = 0;
    gridBagCons3.ipady = 0;
    gridBagCons3.weightx = 0.0;
    gridBagCons3.weighty = 0.0;
    gridBagCons3.insets.bottom = 0;
    gridBagCons3.insets.left = 0;
    gridBagCons3.insets.right = 0;
    gridBagCons3.insets.top = 0;
    this.getContentPane().add(jTPtextpane4, gridBagCons3);

    GridBagConstraints gridBagCons4 = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5
        .setText("(*) El programa aplicará el importe indicado siempre que no exceda de los límites máximos establecidos. Si el importe\nindicado excediera del límite se aplicará este último.");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagCons4.anchor = GridBagConstraints.WEST;
    gridBagCons4.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons4.gridheight = 1;
    // Spanning three columns puts the footnote under both the labels and the fields, and the top
    // inset of 20 separates it from the last input row by 20 pixels.
    gridBagCons4.gridwidth = 3;
    gridBagCons4.gridx = 0;
    gridBagCons4.gridy = 4;
    gridBagCons4.ipadx = 0;
    gridBagCons4.ipady = 0;
    gridBagCons4.weightx = 0.0;
    gridBagCons4.weighty = 0.0;
    gridBagCons4.insets.bottom = 0;
    gridBagCons4.insets.left = 0;
    gridBagCons4.insets.right = 0;
    gridBagCons4.insets.top = 20;
    this.getContentPane().add(jTPtextpane5, gridBagCons4);

    GridBagConstraints gridBagCons5 = new GridBagConstraints();
    // The component names SA001, SA011 and IMP1 identify the three fields; each reuses its label
    // text for the tooltip and the accessible name and description, so assistive technology
    // announces the same wording as the visible label.
    jTFSA001 = new JTextField("");
    jTFSA001.setName("SA001");
    jTFSA001.setColumns(12);
    jTFSA001
        .setToolTipText("Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum Universal de las Culturas Barcelona 2004\")");
    jTFSA001
        .getAccessibleContext()
        .setAccessibleName(
            "Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum Universal de las Culturas Barcelona 2004\")");
    jTFSA001
        .getAccessibleContext()
        .setAccessibleDescription(
            "Saldos pendientes de 2006 (sólo para el régimen especial  \"Forum Universal de las Culturas Barcelona 2004\")");
    gridBagCons5.anchor = GridBagConstraints.WEST;
    // With fill NONE and 12 columns, the field keeps its preferred width and sits at the left edge
    // of column 2.
    gridBagCons5.fill = GridBagConstraints.NONE;
    gridBagCons5.gridheight = 1;
    gridBagCons5.gridwidth = 1;
    gridBagCons5.gridx = 2;
    gridBagCons5.gridy = 1;
    gridBagCons5.ipadx = 0;
    gridBagCons5.ipady = 0;
    gridBagCons5.weightx = 0.0;
    gridBagCons5.weighty = 0.0;
    gridBagCons5.insets.bottom = 0;
    gridBagCons5.insets.left = 0;
    gridBagCons5.insets.right = 0;
    gridBagCons5.insets.top = 0;
    this.getContentPane().add(jTFSA001, gridBagCons5);

    GridBagConstraints gridBagCons6 = new GridBagConstraints();
    jTFSA011 = new JTextField("");
    jTFSA011.setName("SA011");
    jTFSA011.setColumns(12);
    jTFSA011.setToolTipText("Saldos pendientes de 2008 y ejercicios posteriores");
    jTFSA011.getAccessibleContext().setAccessibleName(
        "Saldos pendientes de 2008 y ejercicios posteriores");
    jTFSA011.getAccessibleContext().setAccessibleDescription(
        "Saldos pendientes de 2008 y ejercicios posteriores");
    gridBagCons6.anchor = GridBagConstraints.WEST;
    gridBagCons6.fill = GridBagConstraints.NONE;
    gridBagCons6.gridheight = 1;
    gridBagCons6.gridwidth = 1;
    gridBagCons6.gridx = 2;
    gridBagCons6.gridy = 2;
    gridBagCons6.ipadx = 0;
    gridBagCons6.ipady = 0;
    gridBagCons6.weightx = 0.0;
    gridBagCons6.weighty = 0.0;
    gridBagCons6.insets.bottom = 0;
    gridBagCons6.insets.left = 0;
    gridBagCons6.insets.right = 0;
    gridBagCons6.insets.top = 0;
    this.getContentPane().add(jTFSA011, gridBagCons6);

    GridBagConstraints gridBagCons7 = new GridBagConstraints();
    jTFIMP1 = new JTextField("");
    jTFIMP1.setName("IMP1");
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Importe de los saldos anteriores que desea aplicar (*)");
    jTFIMP1.getAccessibleContext().setAccessibleName(
        "Importe de los saldos anteriores que desea aplicar (*)");
    jTFIMP1.getAccessibleContext().setAccessibleDescription(
        "Importe de los saldos anteriores que desea aplicar (*)");
    gridBagCons7.anchor = GridBagConstraints.WEST;
    gridBagCons7.fill = GridBagConstraints.NONE;
    gridBagCons7.gridheight = 1;
    gridBagCons7.gridwidth = 1;
    gridBagCons7.gridx = 2;
    gridBagCons7.gridy = 3;
    gridBagCons7.ipadx = 0;
    gridBagCons7.ipady = 0;
    gridBagCons7.weightx = 0.0;
    gridBagCons7.weighty = 0.0;
    gridBagCons7.insets.bottom = 0;
    gridBagCons7.insets.left = 0;
    gridBagCons7.insets.right = 0;
    gridBagCons7.insets.top = 0;
    this.getContentPane().add(jTFIMP1, gridBagCons7);
  }

  @Override
  public final boolean cargar() {
    // Returns the list's load result unchanged, so a false from mlComponentes reaches the caller
    // directly.
    boolean cargado = mlComponentes.cargar();
    // se consulta siempre, aunque su resultado no cuenta para el retorno
    tieneContenido();
    return cargado;
  }

  @Override
  public final void setInitialFocus() {
  }

  /**
   * Forwards to mlComponentes, so the dialog reports whatever root the component list holds.
   */
  public final String raiz() {
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Closes and releases the window through dispose; unlike accionCancelar it does not restore the
   * initial values first.
   */
  public void jBCancelarbotones6ActionPerformed() {
    dispose();
  }

  public void accionAyuda() {
  }

  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionCancelar() throws ExceptionMotor {
    restaurarValoresIniciales();
  }

  @Override
  public void accionConsulta() {
  }

  @Override
  public String devolucion() {
    return null;
  }

  @Override
  public void setParametro(String id, Object valor) {
  }

}
