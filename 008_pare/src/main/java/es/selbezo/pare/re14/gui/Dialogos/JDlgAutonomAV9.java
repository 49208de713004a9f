/*
 * Builds a Swing dialog that lays out two read-only label panes in column 0 with four pairs of
 * text fields beside them, and a footnote pane spanning all five columns below. Each pair is one
 * NOMn field in row 1 and one short DEDn field in row 2 of column n (1 to 4). The constructor
 * first builds the layout in initComponents, then calls constructor(), then hands the filled
 * content pane and getsSufijo() to AEATHerramientas.annadirSufijo, and runs the motor function
 * "calculoRenta" only when the suffix is CM6. cargar, raiz, getError and tieneContenido all
 * delegate to one shared AEATListaConMotor instance. devolucion always returns null, and the
 * remaining interface methods have empty bodies.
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

import javax.swing.JTextField;

/**
 * <p>Title:  Ascendientes mayores de 75 años </p>
 *
 * <p>Description: Datos específicos de la Comunidad Autónoma de Castilla-La Mancha - Dialogo para
 *                 solicitar los nombres de los ascendientes y si generan derecho a la deducción </p>
 *
 */

public final class JDlgAutonomAV9 extends JDialogo implements AEATcontenedores, Lanzable {

 /**
  * Fixed serialization version for this Swing dialog, which is Serializable through JDialog.
  */
 private static final long serialVersionUID = 1L;
  /**
   * One list per dialog, and every data method below forwards to it. Because super() is called
   * explicitly, this initializer runs after super() returns and before initComponents.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Read-only pane placed at column 0, row 1, the label for the NOM row.
   */
  private JTextPaneRaya jTPtextpane1;
  /**
   * Read-only pane placed at column 0, row 2, the label for the DED row.
   */
  private JTextPaneRaya jTPtextpane2;
  /**
   * Four NOM/DED pairs follow: jTFNOMn sits in row 1 and jTFDEDn in row 2 of grid column n, with
   * component names "NOMn" and "DEDn".
   */
  private javax.swing.JTextField jTFNOM1;
  private javax.swing.JTextField jTFDED1;
  private javax.swing.JTextField jTFNOM2;
  private javax.swing.JTextField jTFDED2;
  private javax.swing.JTextField jTFNOM3;
  private javax.swing.JTextField jTFDED3;
  private javax.swing.JTextField jTFNOM4;
  private javax.swing.JTextField jTFDED4;
  /**
   * Footnote pane in row 3, spanning columns 0 to 4.
   */
  private JTextPaneRaya jTPtextpane4;
  /******************************************************************************/
  /** Constructor de la clase.
   * @throws ExceptionMotor
   * @see JDialogo */
  /******************************************************************************/
  public JDlgAutonomAV9() throws ExceptionMotor {
    super();
    // The layout must be built first, so that constructor() and annadirSufijo run with all
    // components already added to the content pane.
    initComponents();
    constructor();

    // The cast relies on the content pane being a JPanel, which is what a default JRootPane
    // creates. The call comes after initComponents, so it receives the pane with all nine
    // components in it.
    AEATHerramientas.annadirSufijo((javax.swing.JPanel)getContentPane(), getsSufijo());

    // equalsIgnoreCase means "cm6" and "Cm6" also match. getsSufijo() must not return null here,
    // or the constructor throws NullPointerException.
    if(getsSufijo().equalsIgnoreCase("CM6")) {
      // Runs only for the CM6 suffix, passing a two-element String array as arguments. An
      // ExceptionMotor thrown here propagates out of the constructor, so the dialog is never
      // obtained.
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosAnxBP2","nombresYestadosCM6"});
    }
  }
  private void initComponents()
  {
    // Dialog name carries an "@" prefix, unlike the child component names set below.
    setName("@JDlgAutonomAV9");
    setTitle("Ascendientes mayores de 75 años de Castilla-La Mancha");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "10");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "10");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "10");
    // The layout is set after the client properties and before any add call, so every add below
    // goes through GridBagLayout with its constraints.
    getContentPane().setLayout(new java.awt.GridBagLayout());
    // One variable is reused, but each block assigns a fresh GridBagConstraints, so no field or
    // insets value from the previous component carries over.
    java.awt.GridBagConstraints gridBagConstraints;

    /******************************************************************************/
    /* COMPONENTES gridx=0 gridy=1 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Label-style pane: not editable, not focusable and not able to request focus, so tabbing
    // skips it and only the text fields take keyboard input.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Nombre del ascendiente");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    // Non-opaque, so the dialog background shows through instead of the pane's own background.
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    // Rows start at gridy 1. Row 0 holds no component, so GridBagLayout gives it zero height.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // ipadx adds 50 pixels to this pane's minimum width, which widens column 0 unless another cell
    // in it is wider.
    gridBagConstraints.ipadx = 50;
    gridBagConstraints.ipady = 0;
    // All weights in the dialog are 0, so columns and rows never grow and any spare space is left
    // around the grid, which keeps it centered.
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    // A 20-pixel left inset keeps the label column off the dialog's left edge. The row 2 pane and
    // the footnote use the same inset, so the three line up.
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    /******************************************************************************/
    /* COMPONENTES gridx=0 gridy=2 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    // The two \n breaks render three lines, which makes row 2 taller than row 1. The DED fields
    // compensate with their top insets.
    jTPtextpane2.setText("Marque la casilla que corresponda\nsi el ascendiente genera derecho\na la deducción (*)");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    // Only 20 pixels of internal padding here, versus 50 for the row 1 label. Column width is the
    // larger of the two requirements.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

    /******************************************************************************/
    /* COMPONENTES gridx=1 gridy=1 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Starts empty. setColumns(15) bases the preferred width on 15 character widths of the field's
    // font, and fill NONE keeps it at that width.
    jTFNOM1 = new JTextField("");
    jTFNOM1.setName("NOM1");
    jTFNOM1.setColumns(15);
    jTFNOM1.setToolTipText("Nombre del ascendiente");
    // The accessible name and description repeat the tooltip, so screen readers announce the same
    // text the tooltip shows.
    jTFNOM1.getAccessibleContext().setAccessibleName("Nombre del ascendiente");
    jTFNOM1.getAccessibleContext().setAccessibleDescription("Nombre del ascendiente");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFNOM1, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Short field, two columns wide, one per ascendant, sitting under the matching name field.
    jTFDED1 = new JTextField("");
    jTFDED1.setName("DED1");
    jTFDED1.setColumns(2);
    jTFDED1.setToolTipText("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED1.getAccessibleContext().setAccessibleName("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED1.getAccessibleContext().setAccessibleDescription("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // With anchor WEST and fill NONE, the field is centered vertically in its cell after the
    // insets are removed. A top inset of 30 therefore shifts it 15 pixels lower than with no
    // inset. For a 50-pixel row and a 20-pixel field, its top moves from 15 to 30.
    gridBagConstraints.insets.top = 30;
    getContentPane().add(jTFDED1, gridBagConstraints);

    /******************************************************************************/
    /* COMPONENTES gridx=2 gridy=1 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFNOM2 = new JTextField("");
    jTFNOM2.setName("NOM2");
    jTFNOM2.setColumns(15);
    jTFNOM2.setToolTipText("Nombre del ascendiente");
    jTFNOM2.getAccessibleContext().setAccessibleName("Nombre del ascendiente");
    jTFNOM2.getAccessibleContext().setAccessibleDescription("Nombre del ascendiente");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFNOM2, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFDED2 = new JTextField("");
    jTFDED2.setName("DED2");
    jTFDED2.setColumns(2);
    jTFDED2.setToolTipText("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED2.getAccessibleContext().setAccessibleName("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED2.getAccessibleContext().setAccessibleDescription("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    // The 20-pixel right inset counts toward column 2's width only if this two-column field plus
    // 20 pixels is wider than NOM2 above it. Otherwise it leaves no visible gap.
    gridBagConstraints.insets.right = 20;
    // Same 30-pixel top inset as the other DED fields, so all four stay level.
    gridBagConstraints.insets.top = 30;
    getContentPane().add(jTFDED2, gridBagConstraints);
    
    /******************************************************************************/
    /* COMPONENTES gridx=3 gridy=1 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFNOM3 = new JTextField("");
    jTFNOM3.setName("NOM3");
    jTFNOM3.setColumns(15);
    jTFNOM3.setToolTipText("Nombre del ascendiente");
    jTFNOM3.getAccessibleContext().setAccessibleName("Nombre del ascendiente");
    jTFNOM3.getAccessibleContext().setAccessibleDescription("Nombre del ascendiente");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFNOM3, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFDED3 = new JTextField("");
    jTFDED3.setName("DED3");
    jTFDED3.setColumns(2);
    jTFDED3.setToolTipText("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED3.getAccessibleContext().setAccessibleName("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED3.getAccessibleContext().setAccessibleDescription("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 30;
    getContentPane().add(jTFDED3, gridBagConstraints);

    /******************************************************************************/
    /* COMPONENTES gridx=4 gridy=1 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Fourth and last name column. Columns 1 to 4 share identical constraints apart from gridx.
    jTFNOM4 = new JTextField("");
    jTFNOM4.setName("NOM4");
    jTFNOM4.setColumns(15);
    jTFNOM4.setToolTipText("Nombre del ascendiente");
    jTFNOM4.getAccessibleContext().setAccessibleName("Nombre del ascendiente");
    jTFNOM4.getAccessibleContext().setAccessibleDescription("Nombre del ascendiente");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFNOM4, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Last DED field. Its gridx of 4 sets the rightmost column, which the footnote's gridwidth of
    // 5 reaches.
    jTFDED4 = new JTextField("");
    jTFDED4.setName("DED4");
    jTFDED4.setColumns(2);
    jTFDED4.setToolTipText("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED4.getAccessibleContext().setAccessibleName("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    jTFDED4.getAccessibleContext().setAccessibleDescription("Marque la casilla que corresponda si el ascendiente genera derecho a la deducción");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 30;
    getContentPane().add(jTFDED4, gridBagConstraints);
    

    /******************************************************************************/
    /* COMPONENTES gridx=0 gridy=3 */
    /******************************************************************************/
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    // Called with false as the third argument, where the two row labels pass true, so the footnote
    // is formatted differently from them.
    jTPtextpane4.setFormato(0, false, false, false, false);
    jTPtextpane4.setName("textpane4");
    // The concatenated text contains three \n breaks, so the footnote renders as four lines.
    jTPtextpane4.setText("(*) Para generar derecho a la deducción los ascendientes no deben haber residido mas de 30 días naturales durante el año en Centros\n"
                        +"Residenciales de Mayores de la Junta de Comunidades de Castilla La Mancha o en plazas concertadas o subvencionadas por\n"
                        +"esta en otros centros, a excepción de las estancias temporales derivadas de convalecencias debidamente acreditadas\n"
    		                +"por el Servicio de Salud de Castilla-La Mancha");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 5 spans columns 0 to 4, and fill HORIZONTAL stretches the pane across that span
    // under all four field pairs.
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    // ipadx 20 raises the footnote's minimum width by 20 pixels. Since it spans five columns, the
    // extra width is shared among them.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    

  }
  /******************************************************************************/
  /** cargar
   * @return boolean */
  /******************************************************************************/
  public final boolean cargar() {
    // The return value comes only from the list's cargar.
    boolean lReturn=mlComponentes.cargar();

    // The boolean from tieneContenido is discarded, so it does not affect what cargar returns.
    tieneContenido();

    return(lReturn);
  }
  /**
   * Empty, so the dialog asks for no component to receive focus and Swing's default focus handling
   * applies.
   */
  public final void setInitialFocus() {
  }
  /**
   * Returns whatever the shared list reports as its root, without any change.
   */
  public final String raiz(){return(mlComponentes.raiz());}
  /******************************************************************************/
  /**
   * getError
   * @return boolean; */
  /******************************************************************************/
  public boolean getError() {return(mlComponentes.getError());}
  /******************************************************************************/
  /**
   * tieneContenido
   * @return boolean; */
  /******************************************************************************/
  public boolean tieneContenido() {
    // Same call that cargar makes after loading. Here its result is returned to the caller.
    return(mlComponentes.tieneContenido());
  }
  /******************************************************************************/
  /** devolucion
  * @return String */
  /******************************************************************************/
  public String devolucion()
  {
    // Always null, so callers get no return value from this dialog through devolucion.
    String sReturn =null;
    return(sReturn);
  }
  /******************************************************************************/
  /**
   * setParametro
   */
  /******************************************************************************/
  public void setParametro(String key, Object obj)
  {
  }


  /******************************************************************************/
  /**
   * accionAyuda
   */
  /******************************************************************************/
  public void accionAyuda(){}
  /**
   * Empty body, so these actions have no effect in this class.
   */
  public void accionConsulta(){}
  public void accionCalculadora(){}
  /**
   * Empty body, so a cancel action sent to this dialog changes nothing here, including the field
   * contents.
   */
  public void accionCancelar(){}
}
