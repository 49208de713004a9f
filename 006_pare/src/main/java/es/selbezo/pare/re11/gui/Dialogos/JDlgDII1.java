/*
 * A dialog with four input fields for foreign income and foreign tax paid, each with a read-only
 * caption. The captions sit in column 0 and the fields in column 1 of a GridBagLayout, on rows 0
 * to 3. The constructor calls constructor(), builds the components in initComponents, applies a
 * suffix to the content pane and then sizes the window. Loading, error state, root and content
 * checks are all delegated to one AEATListaConMotor. Accepting runs CalculosN.dobleImpInt against
 * the dialog's engine, and cancelling calls restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosN;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgDII1 extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /**
   * Shared component list behind cargar, raiz, getError and tieneContenido; created at field
   * initialisation, so it already exists when the constructor body runs.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  /**
   * Each field's setName value ("RTEX", "RAEEX", "ORBGEX", "IEXG") is the only identifier the
   * fields carry besides the Java variable.
   */
  private JTextField jTFRTEX;
  private JTextField jTFRAEEX;
  private JTextField jTFORBGEX;
  private JTextField jTFIEXG;

  public JDlgDII1() throws ExceptionMotor {
    constructor();
    // initComponents must run before the help properties below are set, since it creates the four
    // text fields; until then they are null and putClientProperty would throw
    // NullPointerException.
    initComponents();
    AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
        this.getsSufijo());
    // Fixed size of 783 by 420 pixels, set after the components are added and the suffix applied.
    this.setSize(783, 420);
    // All four fields get the same HELPTOPIC string, built by concatenating two literals.
    jTFRTEX.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
    jTFRAEEX.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
    jTFORBGEX.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
    jTFIEXG.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda.htm");
  }

  public final void initComponents() {
    // The component name joins the visible title and the class name with an '@' separator.
    this.setName("Deducción por doble imposición internacional@JDlgDII1");
    this.setTitle("Deducción por doble imposición internacional");
    ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "5");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
        "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "5");
    // The casts above assume the content pane is a JPanel; any other container would cause a
    // ClassCastException before the layout is set.
    this.getContentPane().setLayout(
        new GridBagLayout());

    /* Etiquetas */
    GridBagConstraints ga;
    // A new GridBagConstraints is made for every component so no setting leaks from the previous
    // one, for example the ipadx of 30 given to the third caption.
    ga = new GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0
        .setText("Rendimiento neto de trabajo obtenido en el extranjero");
    // Captions are non-editable, non-focusable and transparent, so keyboard focus cycles only
    // through the four text fields and the dialog background shows through.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.HORIZONTAL;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 0;
    ga.gridy = 0;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, ga);

    ga = new GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1
        .setText("Rendimiento neto reducido de actividades económicas\n"
            + "en estimación directa obtenido en el extranjero");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.HORIZONTAL;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 0;
    ga.gridy = 1;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, ga);

    ga = new GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2
        .setText("Otras rentas obtenidas en el extranjero incluidas en la base general");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.HORIZONTAL;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 0;
    ga.gridy = 2;
    // Adds 30 pixels of internal width to this caption only; because a GridBag column is as wide
    // as its widest cell, this can widen the whole caption column.
    ga.ipadx = 30;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, ga);

    ga = new GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Impuesto satisfecho en el extranjero");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.HORIZONTAL;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 0;
    ga.gridy = 3;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTPtextpane3, ga);

    /* Campos */
    ga = new GridBagConstraints();

    // Fields start empty with a preferred width of 12 columns.
    jTFRTEX = new JTextField("");
    jTFRTEX.setName("RTEX");
    jTFRTEX.setColumns(12);
    jTFRTEX.setToolTipText("Rendimiento neto de trabajo obtenido en el extranjero");
    jTFRTEX.getAccessibleContext().setAccessibleName("Rendimiento neto de trabajo obtenido en el extranjero");
    jTFRTEX.getAccessibleContext().setAccessibleDescription("Rendimiento neto de trabajo obtenido en el extranjero");

    ga.anchor = java.awt.GridBagConstraints.WEST;
    // With fill NONE and anchor WEST, the field stays at its preferred width at the left of its
    // cell even when column 1 is wider.
    ga.fill = java.awt.GridBagConstraints.NONE;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 1;
    ga.gridy = 0;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTFRTEX, ga);

    ga = new GridBagConstraints();

    jTFRAEEX = new JTextField("");
    jTFRAEEX.setName("RAEEX");
    jTFRAEEX.setColumns(12);
    jTFRAEEX.setToolTipText("Rendimiento neto reducido de actividades económicas en estimación directa obtenido en el extranjero");
    jTFRAEEX.getAccessibleContext().setAccessibleName("Rendimiento neto reducido de actividades económicas en estimación directa obtenido en el extranjero");
    jTFRAEEX.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido de actividades económicas en estimación directa obtenido en el extranjero");

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.NONE;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 1;
    ga.gridy = 1;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTFRAEEX, ga);

    ga = new GridBagConstraints();

    jTFORBGEX = new JTextField("");
    jTFORBGEX.setName("ORBGEX");
    jTFORBGEX.setColumns(12);
    jTFORBGEX.setToolTipText("Otras rentas obtenidas en el extranjero incluidas en la base general");
    jTFORBGEX.getAccessibleContext().setAccessibleName("Otras rentas obtenidas en el extranjero incluidas en la base general");
    jTFORBGEX.getAccessibleContext().setAccessibleDescription("Otras rentas obtenidas en el extranjero incluidas en la base general");

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.NONE;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 1;
    ga.gridy = 2;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTFORBGEX, ga);

    ga = new GridBagConstraints();

    jTFIEXG = new JTextField("");
    jTFIEXG.setName("IEXG");
    jTFIEXG.setColumns(12);
    jTFIEXG.setToolTipText("Impuesto satisfecho en el extranjero");
    jTFIEXG.getAccessibleContext().setAccessibleName("Impuesto satisfecho en el extranjero");
    jTFIEXG.getAccessibleContext().setAccessibleDescription("Impuesto satisfecho en el extranjero");

    ga.anchor = java.awt.GridBagConstraints.WEST;
    ga.fill = java.awt.GridBagConstraints.NONE;
    ga.gridheight = 1;
    ga.gridwidth = 1;
    ga.gridx = 1;
    ga.gridy = 3;
    ga.ipadx = 0;
    ga.ipady = 0;
    ga.weightx = 0.0;
    ga.weighty = 0.0;
    ga.insets.bottom = 0;
    ga.insets.left = 0;
    ga.insets.right = 0;
    ga.insets.top = 0;
    this.getContentPane().add(jTFIEXG, ga);

  } // final initComponents

  @Override
    public final boolean cargar() {
    // The initial true is overwritten at once by the list's load result.
    boolean bResultado = true;
    // cargar's return value is exactly what the component list reports; tieneContenido is called
    // afterwards, but its boolean does not affect the result.
    bResultado = mlComponentes.cargar();
    tieneContenido();
    return bResultado;
  } // final cargar

  @Override
    public final void setInitialFocus() {
  } // final setInitialFocus
  
  public final String raiz() {
    // Root value comes straight from the component list.
    return mlComponentes.raiz();
  } // final raiz

  @Override
    public boolean getError() {
    // The error state is whatever the component list reports; the dialog adds no checks of its
    // own.
    return mlComponentes.getError();
  } // final getError

  @Override
    public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  } // final tieneContenido

  private boolean puedoSalir() {
    // Always true, so accionAceptar always takes the calculation branch and returns true, and its
    // false return is never reached.
    return true;
  } // final puedoSalir

  @Override
    public boolean accionAceptar() {
    if (puedoSalir()) {
        // A new CalculosN is built on the dialog's engine for each accept, and dobleImpInt runs
        // before the method returns true.
        CalculosN c = new CalculosN(this.getMiMotor());
        c.dobleImpInt();
        return true;
    }
    return false;
  } // final accionAceptar

  @Override
    public void accionCalculadora() {
  } // final accionCalculadora

  
  @Override
    public void accionCancelar() throws ExceptionMotor {
      // Cancelling restores the initial values; any ExceptionMotor it raises propagates to the
      // caller.
      restaurarValoresIniciales();
  } // final accionCancelar

  @Override
    public void accionConsulta() {
  } // final accionConsulta

  @Override
    public void setParametro(String cadena, Object valor) {
  } // final setParametro

  @Override
    public String devolucion() {
  
    // Always returns null, so callers that read a return value from this dialog must handle null.
    return null;
  } // final devolucion 
} // final JDlgDII1
