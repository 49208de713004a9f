/*
 * Builds a small dialog that collects two amounts paid and, for each one, a yes/no answer on
 * whether the home is protected housing. The constructor calls initComponents to lay out a
 * two-column, four-row grid. It then applies the dialog suffix and sets a fixed size.
 * traducirEspecial replaces the headers, footnote and yes/no tooltips with resource texts keyed by
 * that suffix. Loading, content checks, the root and the load error are all delegated to the
 * shared mlComponentes list. On accept, the suffix "MU1" triggers a validation and then a
 * calculation through the motor, while cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

//------------------------------------------------------------------------------
/** Para obtener dos importes satisfechos y si cada vivienda es protegida (SI/NO).
 *
 */
//------------------------------------------------------------------------------
public class JDlg2Imp2SiNo extends JDialogo
                        implements AEATcontenedores, Lanzable {

  /** Version de la clase. */
	private static final long serialVersionUID = 1L;

  /** Contiene la lista de todos los componentes contenidos dentro de este dialogo. */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Header over the amount column at grid cell (0,0); traducirEspecial never replaces its text, so
   * it always shows the default text set in initComponents.
   */
  private JTextPaneRaya jTPtextpane0;

  /**
   * Header over the yes/no column at cell (1,0); its default text is overwritten in
   * traducirEspecial by the key "JDlg2Imp2SiNo.T1." plus the suffix.
   */
  private JTextPaneRaya jTPtextpane1;

  /**
   * First amount field, named "IMP1", placed at cell (0,1) next to snVP1.
   */
  private JTextField jTFIMP1;

  /**
   * Second amount field, named "IMP2", placed at cell (0,2) next to snVP2.
   */
  private JTextField jTFIMP2;

  /**
   * Yes/no editor for the first amount, named "VP1", at cell (1,1).
   */
  private AEATSinoEdit snVP1;

  /**
   * Yes/no editor for the second amount, named "VP2", at cell (1,2).
   */
  private AEATSinoEdit snVP2;

  /**
   * Footnote under both columns at row 3, replaced in traducirEspecial by the key
   * "JDlg2Imp2SiNo.T2." plus the suffix.
   */
  private JTextPaneRaya jTPtextpane2;


  /**
   *  Constructor de la clase.
   */
  public JDlg2Imp2SiNo() throws ExceptionMotor {
    // Construccion de la ventana.
    initComponents();
    // Runs after initComponents, so the content pane passed here already holds every component
    // built there.
    AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
    constructor();
    // Fixed size of 783 by 420 pixels, set once the layout is complete.
    setSize(783, 420);
    // The help-topic property is set on the two amount fields only; any exception here is logged
    // at info level and construction still finishes.
    try {
      jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    } catch (Exception e) {
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
  }


  /**
   * Traduce los textos dependientes del sufijo.
   */
  @Override
  public final void traducirEspecial() {
    // Every key is a prefix plus the suffix; with suffix "MU1" the first key is
    // "JDlg2Imp2SiNo.T1.MU1". All lookups share one try, so a failure stops the remaining
    // assignments, leaves the earlier ones applied, and is logged as fatal.
    try {
      jTPtextpane1.setText(Aplicacion.getmResource().getString(
                             "JDlg2Imp2SiNo.T1." + getsSufijo()));
      jTPtextpane2.setText(Aplicacion.getmResource().getString(
                             "JDlg2Imp2SiNo.T2." + getsSufijo()));
      // The same key feeds the tooltip, the accessible name and the accessible description of
      // snVP1, so all three always match.
      snVP1.setToolTipText(Aplicacion.getmResource().getString(
                             "JDlg2Imp2SiNo.SN1." + getsSufijo()));
      snVP1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString(
                           "JDlg2Imp2SiNo.SN1." + getsSufijo()));
      snVP1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString(
                           "JDlg2Imp2SiNo.SN1." + getsSufijo()));
      // Same pattern for snVP2, using the "SN2" key.
      snVP2.setToolTipText(Aplicacion.getmResource().getString(
                             "JDlg2Imp2SiNo.SN2." + getsSufijo()));
      snVP2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString(
                           "JDlg2Imp2SiNo.SN2." + getsSufijo()));
      snVP2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString(
                           "JDlg2Imp2SiNo.SN2." + getsSufijo()));
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("JDlg2Imp2SiNo:Error en traducirEspecial.");
    }
  }







  /**
   * Inicializa el diseño del Dialogo.
   */
  public final void initComponents() {
    // Component name used for this dialog.
    setName("@JDlg2Imp2SiNo");


    ((JPanel)getContentPane()).putClientProperty("tamx", "2");
    ((JPanel)getContentPane()).putClientProperty("tamy", "4");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "3");


    // Every component gets weightx and weighty of 0.0, so the grid does not stretch with the
    // window.
    getContentPane().setLayout(new GridBagLayout());

    // A new constraints object is created before each component, so no setting carries over from
    // one cell to the next.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false);

    jTPtextpane0.setName("textpane0");
    // The line break splits the header over two lines.
    jTPtextpane0.setText("Importe\nsatisfecho");
    // Read-only, non-focusable and transparent, so the pane reads as a label and keyboard focus
    // skips it.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);


    // Cell (0,0) with no insets.
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane0, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Vivienda\nprotegida\n(SI/NO)(*)");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);


    // Cell (1,0), anchored left with a 10-pixel left inset.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    // Starts empty; the 12 columns set the field's preferred width, so both amount fields have the
    // same width.
    jTFIMP1 = new JTextField("");

    jTFIMP1.setName("IMP1");

    jTFIMP1.setColumns(12);


    jTFIMP1.setToolTipText("Importe satisfecho 1");
    jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho 1");
    jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho 1");

    // Cell (0,1), anchored to the right edge of its cell.
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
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

    getContentPane().add(jTFIMP1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    jTFIMP2 = new JTextField("");

    jTFIMP2.setName("IMP2");

    jTFIMP2.setColumns(12);


    jTFIMP2.setToolTipText("Importe satisfecho 2");
    jTFIMP2.getAccessibleContext().setAccessibleName("Importe satisfecho 2");
    jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe satisfecho 2");

    // Cell (0,2), centred in its cell.
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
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

    getContentPane().add(jTFIMP2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    snVP1 = new AEATSinoEdit();

    snVP1.setName("VP1");


    snVP1.setToolTipText("Vivienda protegida (SI/NO) 1");
    snVP1.getAccessibleContext().setAccessibleName("Vivienda protegida (SI/NO) 1");
    snVP1.getAccessibleContext().setAccessibleDescription("Vivienda protegida (SI/NO) 1");

    // Cell (1,1), with a 20-pixel left inset, twice the header's 10, so the yes/no editor sits
    // further right than the header text.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(snVP1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    snVP2 = new AEATSinoEdit();

    snVP2.setName("VP2");


    snVP2.setToolTipText("Vivienda protegida (SI/NO) 2");
    snVP2.getAccessibleContext().setAccessibleName("Vivienda protegida (SI/NO) 2");
    snVP2.getAccessibleContext().setAccessibleDescription("Vivienda protegida (SI/NO) 2");

    // Cell (1,2), with the same 20-pixel left inset as snVP1 so the two editors line up.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(snVP2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);

    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("(*) La adquisición o rehabilitación de la vivienda debe haberse iniciado\n con posterioridad a 1 de Enero del 2003");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);


    // Spans both columns at row 3 and fills horizontally. The left inset of -75 extends its area
    // 75 pixels left of column 0, and the top inset of 10 separates it from the rows above.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = -75;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;

    getContentPane().add(jTPtextpane2, gridBagConstraints);


  }


  /**
   * Graba valores de controles por defecto en instancia de documento.
   */
  @Override
  public final boolean cargar() {
    // The list's result is returned unchanged; the tieneContenido call that follows has its return
    // value discarded.
    boolean lnError = mlComponentes.cargar();
    tieneContenido();

    return lnError; // El resultado es para que se continue el proceso llamador.

  }


  /**
   * No hay componentes por los que empezar.
   */
  @Override
  public final void setInitialFocus() {
  }


  /**
   * Realiza las validaciones correspondientes al sufijo MU1.
   * @return true cuando ha validado y false sino.
   */
  @SuppressWarnings("deprecation")
	public final boolean puedoSalir() throws ExceptionMotor {
    // The suffix is compared case-insensitively; any suffix other than MU1 returns true without
    // running a validation.
    if (getsSufijo().equalsIgnoreCase("MU1")) {
      return new ValidacionesAnxB4(getMiMotor())
              .validaMU1();
    } else {
      return true;
    }
  }


  /**
   * Aceptación.
   * @return true si se puede salir, false en caso contrario.
   */
  @Override
  @SuppressWarnings("deprecation")
	public final boolean accionAceptar() throws ExceptionMotor {
    // When validation fails, false is returned and no calculation runs; the MU1 calculation is
    // called with true only after puedoSalir has passed.
    if (puedoSalir()) {      
      if (getsSufijo().equals("MU1")) {
        new CalculosAnxBP4(getMiMotor()).murciaMU1(true);
      }
      return true;
    }
    return false;
  }


  /**
   * Restaura los valores iniciales.
   */
  @Override
  public final void accionCancelar() throws ExceptionMotor {
    // Delegates to the inherited restaurarValoresIniciales; nothing else is undone here.
    restaurarValoresIniciales();
  }
  
  
  /**
   * devuelve la raiz.
   * @return String
   */
  public final String raiz() {
    // Delegates to the component list.
    return mlComponentes.raiz();
  }


  /**
   * Devuelve el error de carga del nodo original.
   * @return boolean
   */
  @Override
  public final boolean getError() {
    // Reports the load error held by the component list.
    return mlComponentes.getError();
  }


  /**
   * Delegates to the component list; cargar calls this after loading.
   */
  @Override
  public final boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Always returns null, so this dialog returns no value.
   */
  @Override
  public String devolucion() {
    return null;
  }

  /**
   * Ignores both the name and the value passed in.
   */
  @Override
  public void setParametro(String s, Object o) {
  }

}
