/*
 * Modal dialog with two amount fields for negative net balances of capital gains and losses still
 * pending offset: row 0 pairs field IMPHSALDO2 with its 2010–2012 label, and row 1 pairs
 * IMPHSALDO3 with its 2013 label. The constructor runs the inherited constructor() setup, builds
 * the grid, applies the dialog suffix and help to the content pane once initComponents has filled
 * it, sets title and modality, and finally sizes and centres the window. Loading, error and
 * content checks are all answered by an AEATListaConMotor instance, and cancel restores the
 * initial values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * titleForm: Saldos netos negativos de ganancias y pérdidas patrimoniales de 2010 a 2013, pendientes de compensación, a integrar en la BI general
 *
 **/
public final class JDlgSaldosNNegativos extends JDialogo implements AEATcontenedores, Lanzable {

  static final long serialVersionUID = 0L;
  /**
   * Component list that raiz, cargar, getError and tieneContenido delegate to; it is created with
   * the object, so those calls never see a null list.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private javax.swing.JTextField jTFIMPHSALDO3;
  private JTextPaneRaya jTPtextpane1;
  private javax.swing.JTextField jTFIMPHSALDO2;
  private JTextPaneRaya jTPtextpane2;

  public JDlgSaldosNNegativos() throws ExceptionMotor {
    super();
    constructor();
    initComponents();
    AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
    this.setTitle("Saldos netos negativos de ganancias y pérdidas patrimoniales de 2010 a 2013,\n pendientes de compensación, a integrar en la BI general");
    this.setModal(true);
    AEATHerramientas.initHelp(getContentPane());
    // Running situar here gives the dialog its padded size and centred position before it is first
    // shown; setVisible runs it again on every later call.
    situar();
  }

  /**
   * Replaces the 2013 label text with the resource whose key is "JDlgTit2Dat1.T1." followed by the
   * dialog suffix. Any exception, such as a missing resource or key, is swallowed, and the text
   * set in initComponents stays. Only jTPtextpane1 is translated here; jTPtextpane2 keeps its
   * built-in text.
   */
  @Override
  public void traducirEspecial() {
    String texto = "";
    try {
      texto = Aplicacion.getmResource().getString("JDlgTit2Dat1.T1." + this.getsSufijo());
      jTPtextpane1.setText(texto);
    } catch (Exception e) {
      ;
    }
  }

  public final String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Returns exactly what the component list's cargar reports; this dialog adds no loading of its
   * own.
   */
  @Override
  public final boolean cargar() {
    boolean sw = false;
    sw = mlComponentes.cargar();
    return sw;
  }

  @Override
  public final void setInitialFocus() {
  }

  /**
   * Builds a 2×2 GridBagLayout with the read-only labels in column 0 and the 12-column text fields
   * in column 1. Placement comes only from gridx/gridy, so the 2010–2012 pair appears above the
   * 2013 pair even though the 2013 pair is added first.
   */
  private void initComponents() {
    setName("@JDlgSaldosNNegativos");
    ((JPanel) getContentPane()).putClientProperty("tamx", "2");
    ((JPanel) getContentPane()).putClientProperty("tamy", "2");
    ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) getContentPane()).putClientProperty("indText", "3");
    getContentPane().setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints constraints;
    constraints = new java.awt.GridBagConstraints();
    jTFIMPHSALDO3 = new javax.swing.JTextField("");
    jTFIMPHSALDO3.setName("IMPHSALDO3");
    jTFIMPHSALDO3.setColumns(12);
    jTFIMPHSALDO3.setToolTipText("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales de 2013 a integrar en la base imponible general");
    jTFIMPHSALDO3.getAccessibleContext().setAccessibleName("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales de 2013 a integrar en la base imponible general");
    jTFIMPHSALDO3.getAccessibleContext().setAccessibleDescription("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales de 2013 a integrar en la base imponible general");
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    // The 10-pixel top inset applies only to the 2013 field; its label in the same row keeps a top
    // inset of 0.
    constraints.insets.top = 10;
    getContentPane().add(jTFIMPHSALDO3, constraints);
    java.awt.GridBagConstraints constraints1;
    constraints1 = new java.awt.GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    // The two labels' format calls differ only in the third flag, which is true here and false for
    // jTPtextpane2.
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales\nde 2013 a integrar en la base imponible general");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraints1.anchor = java.awt.GridBagConstraints.WEST;
    constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints1.gridheight = 1;
    constraints1.gridwidth = 1;
    constraints1.gridx = 0;
    constraints1.gridy = 1;
    // ipadx of 20 widens this label beyond its own size, which widens column 0. The 2010–2012
    // label uses HORIZONTAL fill, so it stretches to that same column width.
    constraints1.ipadx = 20;
    constraints1.ipady = 0;
    constraints1.weightx = 0.0;
    constraints1.weighty = 0.0;
    constraints1.insets.bottom = 0;
    constraints1.insets.left = 0;
    constraints1.insets.right = 0;
    constraints1.insets.top = 0;
    getContentPane().add(jTPtextpane1, constraints1);
    java.awt.GridBagConstraints constraints2;
    constraints2 = new java.awt.GridBagConstraints();
    jTFIMPHSALDO2 = new javax.swing.JTextField("");
    jTFIMPHSALDO2.setName("IMPHSALDO2");
    jTFIMPHSALDO2.setColumns(12);
    jTFIMPHSALDO2.setToolTipText("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales de 2010 a 2012 a integrar en la base imponible general");
    jTFIMPHSALDO2.getAccessibleContext().setAccessibleName("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales de 2010 a 2012 a integrar en la base imponible general");
    jTFIMPHSALDO2.getAccessibleContext().setAccessibleDescription("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales de 2010 a 2012 a integrar en la base imponible general");
    constraints2.anchor = java.awt.GridBagConstraints.WEST;
    constraints2.fill = java.awt.GridBagConstraints.NONE;
    constraints2.gridheight = 1;
    constraints2.gridwidth = 1;
    constraints2.gridx = 1;
    constraints2.gridy = 0;
    constraints2.ipadx = 0;
    constraints2.ipady = 0;
    constraints2.weightx = 0.0;
    constraints2.weighty = 0.0;
    constraints2.insets.bottom = 0;
    constraints2.insets.left = 0;
    constraints2.insets.right = 0;
    constraints2.insets.top = 0;
    getContentPane().add(jTFIMPHSALDO2, constraints2);
    java.awt.GridBagConstraints constraints3;
    constraints3 = new java.awt.GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Saldo neto negativo, pendiente de compensación, de ganancias y pérdidas patrimoniales\nde 2010 a 2012 a integrar en la base imponible general");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraints3.anchor = java.awt.GridBagConstraints.WEST;
    constraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints3.gridheight = 1;
    constraints3.gridwidth = 1;
    constraints3.gridx = 0;
    constraints3.gridy = 0;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0.0;
    constraints3.weighty = 0.0;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.top = 0;
    getContentPane().add(jTPtextpane2, constraints3);
  }


  /**
   * Re-runs situar on every call, including setVisible(false). Because pack first resets the size
   * to the preferred size, the 50-pixel padding is applied once per call rather than piling up
   * across repeated calls.
   */
  @Override
  public void setVisible(boolean sw) {
    situar();
    super.setVisible(sw);
  }

  /**
   * Packs the dialog, adds 50 pixels to width and height, then centres it on the default screen.
   * Example: a packed size of 500×120 on a 1280×800 screen becomes 550×170 placed at (365, 315). A
   * dialog larger than the screen gets negative coordinates.
   */
  private void situar() {
    pack();
    int w, h;
    w = getWidth();
    h = getHeight();
    w += 50;
    h += 50;
    setSize(w, h);
    Dimension tamanyo = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation((tamanyo.width - w) / 2, (tamanyo.height - h) / 2);
  }

  public void accionAyuda() {
  }

  public void accionConsulta() {
  }

  /**
   * Cancel only calls the inherited restaurarValoresIniciales; nothing else in this class runs on
   * cancel.
   */
  @Override
  public void accionCancelar() throws ExceptionMotor {
    restaurarValoresIniciales();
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
   * Returns null; this dialog hands no value back to its caller.
   */
  @Override
  public String devolucion() {
    return null;
  }

  public void setParametro(String sParametro, Object oValor) {
  }

}
