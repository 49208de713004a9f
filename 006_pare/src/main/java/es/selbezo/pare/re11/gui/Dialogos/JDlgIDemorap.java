/*
 * Shows a dialog with one text pane above one AEATLVIrpf input named VAL1, both in column 1 of a
 * GridBagLayout. The constructor builds the components, sets the title, runs constructor(), passes
 * the content pane and getsSufijo() to AEATHerramientas.annadirSufijo, fixes the size and attaches
 * help. Failures after initComponents are logged instead of thrown. Loading, the root, error and
 * content checks forward to mlComponentes. Accepting runs CalculosRenta.calculaLiquidacion on the
 * dialog's engine before disposing, and cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *Dialog de los intereses de demora
 */
public final class JDlgIDemorap
    extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 6058271757957921613L;
  // códigos de componentes del jar
  private JTextPaneRaya jTPtextpane1;
  /**
   * Declared as AEATLanzaVentana but holding the AEATLVIrpf built in initComponents, and it
   * receives the initial focus.
   */
  private AEATLanzaVentana lvVAL1;

  /**
   * Lista usada para acceder a los componentes
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Crea el diálogo de intereses de demora
   *
   */
  public JDlgIDemorap() {
    //inicializamos los componentes
    initComponents();
    // Any exception from here on is caught by the outer handler and logged at info level. A
    // failure in constructor() or annadirSufijo therefore skips the remaining steps but still
    // leaves a constructed dialog.
    try {
      initResComponents();
      this.constructor();
      //añadimos el sufijo a los componentes del panel
      AEATHerramientas.annadirSufijo( (JPanel)this.
          getContentPane(), this.getsSufijo());
      // No pack follows in this constructor, so 783x420 is the size set here.
      this.setSize(783, 420);
      // A RuntimeException from looking up the help text or from initHelp is logged as fatal and
      // does not stop construction.
      try {
        //la ayuda del componente VAL1 se toma del recurso de ayuda
        lvVAL1.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().
          getString(
         "incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
        AEATHerramientas.initHelp(this);
      }
      catch (RuntimeException e) {
        AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
                             e);
      }
    }
    catch (Exception e) {
      AEATLogger.getLogger().info(
      "----------Error controlado si estamos utilizando HerramientasXML:-------",e);
    }
  }

  /**
   * Only sets the title, and it runs inside the try, after initComponents and before
   * constructor().
   */
  private void initResComponents() {
    this.setTitle("Intereses de demora");
  }

  /**
   * Inicialización de componentes estáticos
   */
  public final void initComponents() {
    java.awt.GridBagConstraints gridBagConstraints;
    // The name becomes "@JDlgIDemorap".
    this.setName("@" + this.getClass().getSimpleName());
    // tamaño del diálogo.
    ( (javax.swing.JPanel) this.getContentPane()).
        putClientProperty("tamx", "4");
    ( (javax.swing.JPanel) this.getContentPane()).
        putClientProperty("tamy", "6");
    ( (javax.swing.JPanel) this.getContentPane()).
        putClientProperty("gestorlistener", "false");
    ( (javax.swing.JPanel) this.getContentPane()).
        putClientProperty("listalistener", "true");
    ( (javax.swing.JPanel) this.getContentPane()).
    putClientProperty("titulopagina", "false");

    ( (javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel",
        "0");
    ( (javax.swing.JPanel) this.getContentPane()).putClientProperty("indText",
        "6");
    this.getContentPane().setLayout(new java.awt.GridBagLayout());

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Intereses");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
    // The label sits in column 1, row 0, shifted right by a 40-pixel left inset.
    gridBagConstraints.insets.left = 40;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    lvVAL1 = new AEATLVIrpf(false, true);
    lvVAL1.setName("VAL1");
    lvVAL1.setColumns(12);
    lvVAL1.setToolTipText("Intereses de demora");
    lvVAL1.getAccessibleContext().setAccessibleName(
        "Intereses de demora");
    lvVAL1.getAccessibleContext().setAccessibleDescription(
        "Intereses de demora");
    // VAL1 is centered in its cell in column 1, row 1, directly below the label.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    this.getContentPane().add(lvVAL1, gridBagConstraints);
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
   * Fija el foco inicial en el componente VAL1.
   */
  @Override
  public final void setInitialFocus() {
    lvVAL1.requestFocus();
  }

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

  /**
   * Determina si se puede salir del diálogo.
   * Siempre devuelve true.
   *
   * @return boolean
   */
  private boolean puedoSalir() {
    return true;
  }

  @Override
  public boolean accionAceptar() {
    if (puedoSalir()) {
      // The settlement is recalculated on the engine from getMiMotor before dispose releases the
      // window. Since puedoSalir always returns true, this path is always taken.
      CalculosRenta calculosrenta = new CalculosRenta(this.getMiMotor());
      calculosrenta.calculaLiquidacion();
      dispose();
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionCancelar() throws ExceptionMotor {
    // Restoring the initial values through restaurarValoresIniciales is the only step here.
    restaurarValoresIniciales();
  }

  @Override
  public void accionConsulta() {
  }

  //---------------------- métodos que implementa lanzable
  @Override
  public String devolucion() {
    // No value is handed back to the caller.
    return null;
  }

  @Override
  public void setParametro(String clave, Object valor) {}

}
