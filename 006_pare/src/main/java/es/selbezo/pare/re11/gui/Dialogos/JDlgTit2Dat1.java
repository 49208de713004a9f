/*
 * Shows a modal dialog with two amount fields, "Importe 1" and "Importe 2", each with a text label
 * to its left. The field names and the title's resource key both use getsSufijo(), so one class
 * serves several variants. The constructor builds the dialog, sets the title with a fallback,
 * loads values through setInitialFocus and centres the window, which setVisible centres again each
 * time it is called. accionAceptar reruns the liquidation calculation when the main frame asks for
 * it, and cancelling restores the starting values and disposes the dialog.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Data methods (raiz, cargar, getError, tieneContenido) delegate to mlComponentes; the action
 * methods carry the dialog's own behaviour.
 */
public final class JDlgTit2Dat1 extends JDialogo implements AEATcontenedores, Lanzable {
  static final long serialVersionUID = 0;

  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private JTextField jTFIMP1;
  private JTextField jTFIMP2;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;

  /**
   * The fields must exist before setInitialFocus, which focuses the first field and calls cargar,
   * and situar must come last so pack measures the finished layout.
   */
  public JDlgTit2Dat1() throws ExceptionMotor {
    constructor();
    initComponents();
    String titulo="";
    try {
      // The key is the class name plus the suffix; with suffix "A" it becomes "JDlgTit2Dat1.A".
      titulo=
          Aplicacion.getmResource().getString("JDlgTit2Dat1." +
                                              this.getsSufijo());
      setTitle(titulo);
    } catch (Exception ex) {
      // Any failure to find the title falls back to this placeholder, so construction carries on.
      setTitle("++ T\u00edtulo no encontrado ++");
    }
    setModal(true);
    AEATHerramientas.initHelp(this.getContentPane());
    setInitialFocus();
    situar();
  }

  public final String raiz(){
    return mlComponentes.raiz();
  }

  public final boolean cargar(){
    return mlComponentes.cargar();
  }

  /**
   * Asks for focus on the first amount field and then loads the values, so every call to this
   * method reloads them.
   */
  public final void setInitialFocus(){
    jTFIMP1.requestFocus();
    cargar();
  }

  public final void initComponents(){
    GridBagConstraints gridBagConstraints;

    // Labels sit in column 0, and the fields span columns 1 and 2, in rows 1 and 2.
    this.setName("@JDlgTit2Dat1");
    ((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
    ((JPanel)this.getContentPane()).putClientProperty("tamy", "4");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)this.getContentPane()).putClientProperty("indText", "1");
    this.getContentPane().setLayout(new GridBagLayout());
    this.getContentPane().setBackground(Constantes.getColorDlgBk());

    gridBagConstraints = new GridBagConstraints();
    jTFIMP1 = new JTextField("");
    // The name depends on the suffix; suffix "A" gives "IMP1A".
    jTFIMP1.setName("IMP1" + this.getsSufijo() + "");
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Importe 1");
    jTFIMP1.getAccessibleContext().setAccessibleName("Importe 1");
    jTFIMP1.getAccessibleContext().setAccessibleDescription(
        "Importe 1");
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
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
    // JDialog forwards add to its content pane, so these components go into the GridBagLayout set
    // above.
    this.add(jTFIMP1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    jTFIMP2 = new JTextField("");
    jTFIMP2.setName("IMP2" + this.getsSufijo() + "");
    jTFIMP2.setColumns(12);
    jTFIMP2.setToolTipText("Importe 2");
    jTFIMP2.getAccessibleContext().setAccessibleName("Importe 2");
    jTFIMP2.getAccessibleContext().setAccessibleDescription(
        "Importe 2");
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 5 separates the second field from the first.
    gridBagConstraints.insets.top = 5;
    this.add(jTFIMP2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe 1");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
    this.add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Importe 2");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
    this.add(jTPtextpane2, gridBagConstraints);
  }

  /**
   * Recomputes size and position before every call, including when the dialog is being hidden.
   */
  public void setVisible(boolean valor) {
    situar();
    super.setVisible(valor);
  }

  /**
   * Packs, adds 50 px to both the width and the height, and centres the result on the screen. For
   * example, a packed 300x200 window becomes 350x250 and is placed at (785, 415) on a 1920x1080
   * screen.
   */
  private void situar() {
    pack();
    int ancho = this.getWidth();
    int alto = this.getHeight()+50;
    ancho = ancho +50;
    setSize(ancho,alto);
    Dimension tamano = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation((tamano.width - ancho) /
                2,
                (tamano.height - alto) /
                2
                );
  }

  /**
   * Recalculates only when the main frame's isbHacerCalculos flag is set, and always returns true,
   * so accepting never fails here.
   */
  public boolean accionAceptar(){
    if (AEAT100j.getFrame().isbHacerCalculos()){
      CalculosRenta mCalculosRenta = new CalculosRenta(getMiMotor());
      mCalculosRenta.calculaLiquidacion();
    }
    return true;
  }

  public void accionAyuda(){
  }

  /**
   * Closes the dialog without restoring the starting values.
   */
  public void accionCalculadora(){
    dispose();
  }

  /**
   * Restores the starting values before disposing, so the user's edits are discarded.
   */
  public void accionCancelar() throws ExceptionMotor{
    restaurarValoresIniciales();
    dispose();
  }

  public void accionConsulta(){
  }

  /**
   * This dialog gives no value back to its launcher.
   */
  public String devolucion(){
	  return null;
  }

  public boolean getError(){
    return mlComponentes.getError();
  }

  public boolean tieneContenido(){
    return mlComponentes.tieneContenido();
  }

  public void setParametro(String nombrePartida,Object valor){
  }

}
