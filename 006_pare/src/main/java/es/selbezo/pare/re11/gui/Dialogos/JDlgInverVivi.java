/*
 * Builds the dialog for the main-home investment deduction: two titled sections of sub-panels laid
 * out with GridBagLayout, a hand-built Tab order across their fields, and button actions that run
 * calculations on the motor from getMiMotor(). Loading, the error flag and the content check are
 * delegated to the mlComponentes list. Accept validates first and only when validation passes
 * computes the housing figures, transfers them and recalculates the liquidation; Cancel restores
 * the initial values; Consulta computes acquisition and fiscal compensation and shows them in a
 * separate dialog. The constructor must build the components before setting up focus, because the
 * focus chain reads fields of the sub-panels.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedViv;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgInverVivi extends JDialogo implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;
  /**
   * Component list that backs cargar, raiz, getError and tieneContenido; the dialog keeps no
   * loading or error state of its own.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Sub-panels A, B, D and E fill section 1; C1 and C fill section 2, so field numbers do not
   * follow screen order.
   */
  private JDlgInverViviA jTPtextpane1;
  private JDlgInverViviB jTPtextpane2;
  private JDlgInverViviC jTPtextpane3;
  private JDlgInverViviD jTPtextpane4;
  private JDlgInverViviE jTPtextpane5;
  private JDlgInverViviC1 jTPtextpane6;
  private JPanel contenedor1;
  private JPanel contenedor2;
  /**
   * Read-only heading placed between the C1 and C panels in section 2.
   */
  private JTextPaneRaya jTPtextpane8;

  public JDlgInverVivi() {
    // Must run before establecerFocos, which dereferences every jTPtextpane field and would fail
    // with a NullPointerException if they were still null.
    initComponents();
    this.establecerFocos();
    initRestoComponents();
    this.setVisibleOtroboton(true);
    textoBoton5 = "Consulta";
    try {
      // A failure to set the help page is only logged at info level, so the dialog still finishes
      // building.
      this.setsHTMAyuda("minoracinporincentivosalempleoorden30032007.htm");
    } catch (Exception e) {
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
    }

    try {
      // If constructor() throws, setSize is skipped: the error is logged as fatal and the dialog
      // keeps whatever size it had.
      this.constructor();
      this.setSize(783, 420);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("Se ha producido un error en el constructor " + e);
    }
  }

  public void initRestoComponents() {
    setTitle("Deducci\u00f3n por inversi\u00f3n en vivienda habitual");
  }

  public final void initComponents() {
    this.setName("@JDlgInverVivi");
    ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "8");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "10");
    getContentPane().setLayout(new GridBagLayout());

    contenedor1 = new JPanel();
    contenedor1.setLayout(new GridBagLayout());
    contenedor1.setBorder(new TitledBorder("1.-Datos relativos al c\u00e1lculo de la deducci\u00f3n"));
    GridBagConstraints constraints;
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // Each section spans the remaining columns of its row.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // Section 1 sits in row 1 and section 2 in row 2 of the content pane.
    constraints.gridy = 1;
    constraints.gridx = 0;
    getContentPane().add(contenedor1, constraints);

    GridBagConstraints gridBagConstraints1;
    jTPtextpane1 = new JDlgInverViviA();

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 4;
    gridBagConstraints1.gridx = 0;
    // Section 1 uses rows 2, 3, 5 and 6; row 4 holds nothing, and GridBagLayout gives an empty row
    // no height, so no gap appears between B and D.
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    contenedor1.add(jTPtextpane1, gridBagConstraints1);

    GridBagConstraints gridBagConstraints2;
    jTPtextpane2 = new JDlgInverViviB();

    gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.anchor = GridBagConstraints.CENTER;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 4;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 3;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    contenedor1.add(jTPtextpane2, gridBagConstraints2);

    GridBagConstraints gridBagConstraints4;
    jTPtextpane4 = new JDlgInverViviD();

    gridBagConstraints4 = new GridBagConstraints();
    gridBagConstraints4.anchor = GridBagConstraints.CENTER;
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 4;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 5;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    contenedor1.add(jTPtextpane4, gridBagConstraints4);


    GridBagConstraints gridBagConstraints5;
    jTPtextpane5 = new JDlgInverViviE();

    gridBagConstraints5 = new GridBagConstraints();
    gridBagConstraints5.anchor = GridBagConstraints.CENTER;
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 4;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 6;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    contenedor1.add(jTPtextpane5, gridBagConstraints5);


    contenedor2 = new JPanel();
    contenedor2.setLayout(new GridBagLayout());
    contenedor2.setBorder(new TitledBorder("2.-Datos adicionales de car\u00e1cter informativo"));
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridy = 2;
    constraints.gridx = 0;
    getContentPane().add(contenedor2, constraints);

    GridBagConstraints gridBagConstraints6; 
    // C1 goes first in section 2, at row 3, above the heading and panel C.
    jTPtextpane6 = new JDlgInverViviC1();

    gridBagConstraints6 = new GridBagConstraints();
    gridBagConstraints6.anchor = GridBagConstraints.CENTER;
    gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 4;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 3;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    contenedor2.add(jTPtextpane6, gridBagConstraints6);

    GridBagConstraints gridBagConstraints8;
    jTPtextpane8 = new JTextPaneRaya();
    // Marked non-editable and non-focusable below so Tab never stops on this heading.
    jTPtextpane8.setFormato(3, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Pagos realizados al constructor o promotor  de la vivienda habitual\no de las obras de rehabilitaci\u00f3n o ampliaci\u00f3n");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints8 = new GridBagConstraints();
    // Unlike the panels, which span 4 columns, the heading takes one column anchored west, with a
    // 5-pixel top inset separating it from the C1 panel above.
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 4;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 5;
    contenedor2.add(jTPtextpane8, gridBagConstraints8);

    GridBagConstraints gridBagConstraints7;
    // Despite its number, panel C is placed in section 2 at row 5, under the heading, which is why
    // the Tab chain visits it last.
    jTPtextpane3 = new JDlgInverViviC();

    gridBagConstraints7 = new GridBagConstraints();
    gridBagConstraints7.anchor = GridBagConstraints.CENTER;
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 4;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 5;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    contenedor2.add(jTPtextpane3, gridBagConstraints7);

  }

  @Override
  public final boolean cargar() {
    int i = 1;
    boolean cargado = mlComponentes.cargar();
    tieneContenido();
    return (cargado);
  }

  @Override
  public final void setInitialFocus() {
  }

  /**
   * Returns the root reported by the component list.
   */
  public final String raiz() {
    return (mlComponentes.raiz());
  }

  @Override
  public boolean getError() {
    return (mlComponentes.getError());
  }

  @Override
  public boolean tieneContenido() {
    return (mlComponentes.tieneContenido());
  }

  /**
   * Returns the result of validaInverVivi: true lets the caller continue, false puts focus on the
   * first date field of panel A so the user starts correcting from the top.
   */
  private boolean puedoSalir() throws ExceptionMotor {
    ValidacionesAnxA1 errorAnxA1 = new ValidacionesAnxA1(getMiMotor());
    boolean errorEnAnxA = errorAnxA1.validaInverVivi();
    if (!errorEnAnxA) {
      jTPtextpane1.getjDFVFA1().requestFocus();
    }
    return errorEnAnxA;
  }

  @Override
  public boolean accionAceptar() throws ExceptionMotor {
    if (puedoSalir()){
      CalculosAnxADedViv calculosANAViv = new CalculosAnxADedViv(getMiMotor());
      calculosANAViv.calculaAnxAViviendaHabitual();
      calculosANAViv.trasladarDatosCuentaVivienda();

      CalculosRenta calc = new CalculosRenta(getMiMotor());
      calc.calculaLiquidacion();

      return true;
    } else {
      return false;
    }
  }

  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionCancelar() throws ExceptionMotor {
    // Discards the user's edits by restoring the values the dialog started with.
    restaurarValoresIniciales();
  }

  @Override
  public void accionConsulta() throws ExceptionMotor {
    // Computes acquisition and fiscal compensation on the motor before the compensation dialog is
    // built, then disposes that dialog once visualizarDialogo returns.
    CalculosAnxADedViv calcular = new CalculosAnxADedViv(getMiMotor());
    calcular.calculaAnxAAdquisicion();
    calcular.calculaAnxACompensacionFiscal();
    JDlgCompenVivi mostrarCompen = new JDlgCompenVivi();
    AEATHerramientas.visualizarDialogo(mostrarCompen);
    mostrarCompen.dispose();
  }

  @Override
  public String devolucion() {
    // Always returns null; this dialog hands back no value.
    return null;
  }


  @Override
  public void setParametro(String nombre, Object valor) {
  }

  // Tab order across the sub-panels; the last field leads back to the first
  private void establecerFocos(){
    // One policy instance is shared by all six panels, each made a focus cycle root, so the links
    // below can cross from one panel into another.
    AEATGestionFoco foco = new AEATGestionFoco();
    jTPtextpane1.setFocusCycleRoot(true);
    jTPtextpane1.setFocusTraversalPolicy(foco);
    jTPtextpane2.setFocusCycleRoot(true);
    jTPtextpane2.setFocusTraversalPolicy(foco);
    jTPtextpane3.setFocusCycleRoot(true);
    jTPtextpane3.setFocusTraversalPolicy(foco);
    jTPtextpane4.setFocusCycleRoot(true);
    jTPtextpane4.setFocusTraversalPolicy(foco);
    jTPtextpane5.setFocusCycleRoot(true);
    jTPtextpane5.setFocusTraversalPolicy(foco);
    jTPtextpane6.setFocusCycleRoot(true);
    jTPtextpane6.setFocusTraversalPolicy(foco);

    // Panel A order: first date, base and disposal fields of row 1, then the same three for row 2,
    // then into panel B.
    foco.setComponentAfter(jTPtextpane1.getjDFVFA1(), jTPtextpane1.getjTFBASE1());
    foco.setComponentAfter(jTPtextpane1.getjTFBASE1(), jTPtextpane1.getjTFFINAJENA1());
    foco.setComponentAfter(jTPtextpane1.getjTFFINAJENA1(), jTPtextpane1.getjDFVFA2());
    foco.setComponentAfter(jTPtextpane1.getjDFVFA2(), jTPtextpane1.getjTFBASE2());
    foco.setComponentAfter(jTPtextpane1.getjTFBASE2(), jTPtextpane1.getjTFFINAJENA2());
    foco.setComponentAfter(jTPtextpane1.getjTFFINAJENA2(), jTPtextpane2.getJTFCON1());

    foco.setComponentAfter(jTPtextpane2.getJTFCON1(), jTPtextpane2.getJTFREHB1());
    foco.setComponentAfter(jTPtextpane2.getJTFREHB1(), jTPtextpane2.getJTFAMP1());
    foco.setComponentAfter(jTPtextpane2.getJTFAMP1(), jTPtextpane2.getLvCCV1());
    // From B the chain jumps to D, not C, because C is laid out in section 2; the order follows
    // the screen from top to bottom.
    foco.setComponentAfter(jTPtextpane2.getLvCCV1(), jTPtextpane4.getJTFCAT1());

    foco.setComponentAfter(jTPtextpane4.getJTFCAT1(), jTPtextpane4.getJTFPITA());
    foco.setComponentAfter(jTPtextpane4.getJTFPITA(), jTPtextpane5.getJTFMURC1());

    // From E the chain enters section 2 through panel C1.
    foco.setComponentAfter(jTPtextpane5.getJTFMURC1(), jTPtextpane6.getjTFVNI1());
    foco.setComponentAfter(jTPtextpane6.getjTFVNI1(), jTPtextpane6.getjTFTPC1());
    
    // After C1 comes panel C, the one below the heading, whose NIF field closes the loop.
    foco.setComponentAfter(jTPtextpane6.getjTFTPC1(), jTPtextpane3.getJTFPAGOS1());
    foco.setComponentAfter(jTPtextpane3.getJTFPAGOS1(), jTPtextpane3.getJTFNIF1());
    foco.setComponentAfter(jTPtextpane3.getJTFNIF1(), jTPtextpane1.getjDFVFA1());
    
    // Runs on each of the six panels that share the policy, after every link in the chain has been
    // registered.
    foco.rellenaFocos(jTPtextpane1);
    foco.rellenaFocos(jTPtextpane2);
    foco.rellenaFocos(jTPtextpane3);
    foco.rellenaFocos(jTPtextpane4);
    foco.rellenaFocos(jTPtextpane5);
    foco.rellenaFocos(jTPtextpane6);
  }
}
