/*
 * Shows a dialog of three read-only text panes in rows 0 to 2, each with an editable text field
 * (GAN, PER, RET) beside it, laid out by a GridBagLayout. The constructor calls initComponents
 * first, so the fields exist before constructor(), the help properties, the title and situar,
 * which packs and centers the window. Loading, the root, error and content checks are all
 * forwarded to mlComponentes, an AEATListaConMotor. Accepting disposes the dialog, and cancelling
 * restores the initial values through restaurarValoresIniciales and then disposes it.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.Toolkit;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *Dialogo con los datos de los gastos
 */
public final class JDlgGastos extends JDialogo implements AEATcontenedores,
    Lanzable {
  private static final long serialVersionUID = -7640838955903604334L;
  // códigos de componentes del jar
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  /**
   * Editable fields in column 2, one per row, each aligned with the text pane of the same row.
   */
  private javax.swing.JTextField jTFGAN;
  private javax.swing.JTextField jTFPER;
  private javax.swing.JTextField jTFRET;

  /**
   * Lista usada para acceder a los componentes
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Crea el diálogo de gastos
   *
   */
  public JDlgGastos() throws ExceptionMotor {
    //inicializamos los componentes
    initComponents();
    // This size does not last, because situar later calls pack, which replaces it with the
    // preferred size of the laid-out content.
    this.setSize(783, 420);
    //Inicializaciones más específicas.
    this.constructor();
    // Ayuda sensible al contexto para los textfield de la ventana.
    jTFGAN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFPER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFRET.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    this.setTitle("Fondos de inversi\u00f3n");
    // Runs last so that pack measures the complete content, title included, and the centering uses
    // the final size.
    this.situar();
  }

  /**
   *  Set el tamaño y colocación en el centro de la pantalla
   */
  private void situar() {
    this.pack();
    // Añadimos 50 píxeles al ancho y al alto para que quede más holgado
    final int nWidth = this.getWidth() + 50;
    final int nHeight = this.getHeight() + 50;
    this.setSize(nWidth, nHeight);
    final Dimension screenSize = Toolkit.getDefaultToolkit()
      .getScreenSize();
    // Worked example: a packed size of 300x150 becomes 350x200, and on a 1920x1080 screen the
    // location is ((1920-350)/2, (1080-200)/2) = (785, 440). Integer division rounds down, and a
    // window larger than the screen gets a negative coordinate.
    this.setLocation( (screenSize.width - nWidth) / 2,
                     (screenSize.height - nHeight) / 2);
  }

  /**
   * Inicialización de componentes estáticos
   */
  public final void initComponents() {
    java.awt.GridBagConstraints gridBagConstraints;
    // The dialog's name is "@" plus its simple class name, here "@JDlgGastos".
    this.setName("@" + this.getClass().getSimpleName());
    // tamaño del diálogo.
    ( (javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ( (javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy", "4");
    ( (javax.swing.JPanel) this.getContentPane()).
    putClientProperty("gestorlistener", "false");
    ( (javax.swing.JPanel) this.getContentPane()).
    putClientProperty("listalistener", "true");
    ( (javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ( (javax.swing.JPanel) this.getContentPane()).putClientProperty("indText", "4");
    // GridBagLayout places each component by the constraints set below, and each component starts
    // from a fresh GridBagConstraints, so no setting carries over from the previous one.
    this.getContentPane().setLayout(new java.awt.GridBagLayout());

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);

    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Ganancias patrimoniales");
    // The text panes act only as labels: they are not editable, not focusable and transparent, so
    // keyboard focus skips them.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // A width of 2 makes each label span columns 0 and 1, so the fields at gridx 2 sit to their
    // right.
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // Only this label gets 20 pixels of internal padding, and because all three labels share
    // columns 0 to 1 with HORIZONTAL fill, the other two stretch to the same width.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    // With every weight at 0 the layout gives no extra space to any cell, and GridBagLayout keeps
    // the whole grid centered in the content pane.
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("P\u00e9rdidas patrimoniales");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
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
    this.getContentPane().add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);

    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Retenciones");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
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
    this.getContentPane().add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFGAN = new javax.swing.JTextField("");
    jTFGAN.setName("GAN");
    // Twelve columns fix the preferred width, and fill NONE below keeps the field at that width
    // instead of stretching it.
    jTFGAN.setColumns(12);
    jTFGAN.setToolTipText("Ganancias patrimoniales");
    jTFGAN.getAccessibleContext().setAccessibleName(
         "Ganancias patrimoniales");
     jTFGAN.getAccessibleContext().setAccessibleDescription(
         "Ganancias patrimoniales");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFGAN, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFPER = new javax.swing.JTextField("");
    jTFPER.setName("PER");
    jTFPER.setColumns(12);
    jTFPER.setToolTipText("P\u00e9rdidas patrimoniales");
    jTFPER.getAccessibleContext().setAccessibleName(
         "P\u00e9rdidas patrimoniales");
     jTFPER.getAccessibleContext().setAccessibleDescription(
         "P\u00e9rdidas patrimoniales");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFPER, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFRET = new javax.swing.JTextField("");
    jTFRET.setName("RET");
    jTFRET.setColumns(12);
    jTFRET.setToolTipText("Retenciones");
    jTFRET.getAccessibleContext().setAccessibleName(
         "Retenciones");
     jTFRET.getAccessibleContext().setAccessibleDescription(
         "Retenciones");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFRET, gridBagConstraints);
  }

  @Override
  public final boolean cargar() {
    // Returns the result of mlComponentes.cargar() unchanged, and the tieneContenido value does
    // not affect it.
    boolean resultado = mlComponentes.cargar();
    boolean tieneError = false;
    tieneError = tieneContenido();
    return resultado;
  }

  /**
   * Este diálogo no fija el foco inicial en ningún componente.
   */
  @Override
  public final void setInitialFocus() {
  }

  /**
   * Returns the root reported by the component list, because the dialog keeps no root of its own.
   */
  public final String raiz() {
    return mlComponentes.raiz();
  }



  /**
   * Indica si la lista de componentes tiene error
   *
   * @return boolean Si hay error
   */
  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Si alguna de las componentes tiene informacion
   *
   * @return boolean Si alguna de las componentes tiene informacion
   */
  @Override
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  @Override
  public String devolucion() {
    // This dialog hands no value back to its caller, so it returns null.
    return null;
  }

  /**
   * Parameters passed in are ignored.
   */
  @Override
  public void setParametro(String clave, Object valor) {}

  /**
   * Determina si se puede salir del diálogo.
   * Siempre devuelve true.
   *
   * @return boolean
   */
  public boolean puedoSalir() {
    return true;
  }

  @Override
  public boolean accionAceptar() {
    // Since puedoSalir always returns true, accepting always disposes the dialog and returns true,
    // and the false branch is not reached.
    if (puedoSalir()) {
      dispose();
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * The help, calculator and query actions do nothing in this dialog.
   */
  public void accionAyuda() {
  }

  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionCancelar() throws ExceptionMotor {
    // restaurarValoresIniciales runs before dispose, while the dialog and its components still
    // exist.
    restaurarValoresIniciales();
    dispose();
  }

  @Override
  public void accionConsulta() {
  }
}
