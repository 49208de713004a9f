/*
 * Builds the fixed-asset investment balance dialog: row labels for two groups of pending balances,
 * a per-year limit field, two footnotes, and two sub-panels that share a single grid cell. The
 * constructor runs constructor(), initComponents(), the suffix pass on the content pane and then
 * initRestoComponents(). Because of that order, both sub-panels are added after the suffix pass
 * and get the suffix through their own constructors instead. cargar() loads the component list and
 * then picks which sub-panel is visible from the declaration type returned by FuncionesRenta.
 * raiz(), getError() and tieneContenido() delegate to the same list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.re11.gui.Dialogos.JDlgACSalPenAFc;
import es.selbezo.pare.re11.gui.Dialogos.JDlgACSalPenAFd;
import es.selbezo.pare.re14.motor.MotorEspecifico;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgACSalPenAF extends JDialogo // NOCHECK
    implements AEATcontenedores, // NOCHECK
      Lanzable
{
    private static final long serialVersionUID = 1L;

    /**
     * Component list behind cargar, raiz, getError and tieneContenido, created before the
     * constructor body runs.
     */
    private AEATlistaComponentes mlComponentes =
            new AEATListaConMotor();

    /**
     * Read-only text panes: two column headers in row 0, five row labels in columns 0 and 1, and
     * two footnotes across the full width.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    /**
     * Editable per-year limit field, placed in column 4 under the Conjunta header.
     */
    private JTextField jTFLIMITEAF3;

    /**
     * Sub-panels built in initRestoComponents with the dialog's suffix; cargar switches their
     * visibility by declaration type.
     */
    private JDlgACSalPenAFd panelD;
    private JDlgACSalPenAFc panelC;

    public JDlgACSalPenAF()
    {
        super();
        try {
            // A failure is logged as fatal and construction carries on.
            constructor();
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Order matters here. initComponents installs the GridBagLayout that initRestoComponents
        // adds to. The suffix pass sees only the components present at that moment, not panelD or
        // panelC.
        initComponents();
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
        initRestoComponents();
        setSize(783, 420);
    }
    public void initRestoComponents()
    {
        // The title is fixed here, with no resource lookup by suffix.
        setTitle("Inversiones en adquisición de activos fijos");
        GridBagConstraints GBC;

        GBC = new GridBagConstraints();
        // Each panel gets the suffix through its constructor because the suffix pass on the
        // content pane has already run.
        panelD = new JDlgACSalPenAFd(getsSufijo());
        GBC.anchor = GridBagConstraints.EAST;
        GBC.fill = GridBagConstraints.VERTICAL;
        // Spans rows 1 to 5 in column 2, under the Del titular header, covering the four balance
        // rows and the limit row.
        GBC.gridheight = 5;
        GBC.gridwidth = 1;
        GBC.gridx = 2;
        GBC.gridy = 1;
        GBC.ipadx = 0;
        GBC.ipady = 0;
        GBC.weightx = 0;
        GBC.weighty = 0;
        GBC.insets.bottom = 0;
        GBC.insets.left = 0;
        GBC.insets.right = 0;
        GBC.insets.top = 0;
        getContentPane().add(panelD, GBC);

        GBC = new GridBagConstraints();
        panelC = new JDlgACSalPenAFc(getsSufijo());
        GBC.anchor = GridBagConstraints.EAST;
        GBC.fill = GridBagConstraints.VERTICAL;
        GBC.gridheight = 5;
        GBC.gridwidth = 1;
        // Same cell and span as panelD, so the two panels overlap and only the visibility set in
        // cargar decides which one shows.
        GBC.gridx = 2;
        GBC.gridy = 1;
        GBC.ipadx = 0;
        GBC.ipady = 0;
        GBC.weightx = 0;
        GBC.weighty = 0;
        GBC.insets.bottom = 0;
        GBC.insets.left = 0;
        GBC.insets.right = 0;
        GBC.insets.top = 0;
        getContentPane().add(panelC, GBC);

    }

  /**
   * Lays out the grid: headers at columns 2 and 4 of row 0, row labels across columns 0 and 1 in
   * rows 1 to 5, and the limit field at column 4 of row 5. Footnotes span all five columns in rows
   * 6 and 7. Client properties are stored as strings on the content pane before the layout is set.
   */
  public final void initComponents(){
    GridBagConstraints GBC;

    setName("@JDlgACSalPenAF");
    ((JPanel)getContentPane()).putClientProperty("tamx", "5");
    ((JPanel)getContentPane()).putClientProperty("tamy", "9");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "12");
    getContentPane().setLayout(new GridBagLayout());

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane0

    GBC = new GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();
    // The headers pass false as the third setFormato argument, like the footnotes; the row labels
    // pass true.
    jTPtextpane0.setFormato(0, false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Del titular");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // CENTER anchor with fill NONE keeps each header at its natural width, centred over its
    // column.
    GBC.anchor = GridBagConstraints.CENTER;
    GBC.fill = GridBagConstraints.NONE;
    GBC.gridheight = 1;
    GBC.gridwidth = 1;
    GBC.gridx = 2;
    GBC.gridy = 0;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane0, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane0

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane2

    GBC = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Conjunta");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.CENTER;
    GBC.fill = GridBagConstraints.NONE;
    GBC.gridheight = 1;
    GBC.gridwidth = 1;
    GBC.gridx = 4;
    GBC.gridy = 0;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane2, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane2

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane3

    GBC = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false,true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Saldos pendientes de deducción de 2006");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 2;
    GBC.gridx = 0;
    GBC.gridy = 1;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane3, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane3

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane4

    GBC = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false,true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Saldo que desea aplicar (*)");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 2;
    GBC.gridx = 0;
    GBC.gridy = 2;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane4, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane4

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane5

    GBC = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false,true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Saldos pendientes de deducción de 2010 a 2013");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 2;
    GBC.gridx = 0;
    GBC.gridy = 3;
    // Only this row label gets an ipadx of 30, which adds internal width to the row for the 2010
    // to 2013 balances.
    GBC.ipadx = 30;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane5, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane5

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane6

    GBC = new GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false,true);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Saldo que desea aplicar (*) (**)");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 2;
    GBC.gridx = 0;
    GBC.gridy = 4;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane6, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane6

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane7

    GBC = new GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false,true);
    jTPtextpane7.setName("textpane7");
    // The embedded line break splits this label over two lines.
    jTPtextpane7.setText("Límite máximo para los saldos procedentes\nde un mismo año");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 2;
    GBC.gridx = 0;
    GBC.gridy = 5;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane7, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane7

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane8

    GBC = new GridBagConstraints();
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0, false,false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("(*) La cantidad reflejada para los saldos procedentes de un año no pueden superar al límite máximo indicado");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 5;
    GBC.gridx = 0;
    GBC.gridy = 6;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    // A 20-pixel top inset separates the first footnote from the grid rows; the second footnote
    // follows directly with no gap.
    GBC.insets.top = 20;
    getContentPane().add(jTPtextpane8, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane8

    // BEGIN-INTERACTION-COMPONENT PARA jTPtextpane9

    GBC = new GridBagConstraints();
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0, false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("(**) El programa aplicará el importe indicado siempre que no exceda del límite máximo conjunto del 70% de la cuota\nlíquida. Si el importe indicado excediera del límite se aplicará este último.");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    GBC.anchor = GridBagConstraints.WEST;
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.gridheight = 1;
    GBC.gridwidth = 5;
    GBC.gridx = 0;
    GBC.gridy = 7;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTPtextpane9, GBC);

    // END-INTERACTION-COMPONENT PARA jTPtextpane9

    GBC = new GridBagConstraints();
    // Starts empty with a 12-column preferred width that fill NONE preserves. Its tooltip and
    // accessible texts repeat the limit label with the line break turned into a space.
    jTFLIMITEAF3 = new JTextField("");
    jTFLIMITEAF3.setName("LIMITEAF3");
    jTFLIMITEAF3.setColumns(12);
    jTFLIMITEAF3.setToolTipText("Límite máximo para los saldos procedentes de un mismo año");
    jTFLIMITEAF3.getAccessibleContext().setAccessibleName("Límite máximo para los saldos procedentes de un mismo año");
    jTFLIMITEAF3.getAccessibleContext().setAccessibleDescription("Límite máximo para los saldos procedentes de un mismo año");
    GBC.anchor = GridBagConstraints.CENTER;
    GBC.fill = GridBagConstraints.NONE;
    GBC.gridheight = 1;
    GBC.gridwidth = 1;
    GBC.gridx = 4;
    GBC.gridy = 5;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0;
    GBC.weighty = 0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    GBC.insets.right = 0;
    GBC.insets.top = 0;
    getContentPane().add(jTFLIMITEAF3, GBC);
  }
  /**
   * Loads the component list, then shows panelD for a declarant, panelC for a spouse, and both for
   * a family unit; any other declaration type leaves visibility as it was.
   */
  public final boolean cargar()
  {
    int ia = 1;
    boolean bResultado;
    // The return value is this load result alone; neither tieneContenido nor the panel switching
    // below affects it.
    bResultado = mlComponentes.cargar();
    tieneContenido();
    MotorEspecifico miMot = Aplicacion.getMotor();
    Declarantes decl = null;
    try{
      // A new FuncionesRenta is created on each call to read the declaration type.
      decl =
          new FuncionesRenta().cualDeclaracion();
      // A null result makes decl.equals throw a NullPointerException, which the catch below
      // absorbs, leaving both panels unchanged.
      if (decl.equals(Declarantes.Declarante)){
        // Each branch sets both panels explicitly, so the outcome does not depend on what an
        // earlier load showed.
        panelD.setVisible(true);
        panelC.setVisible(false);
      }
      else if (decl.equals(Declarantes.Conyuge)){
        panelC.setVisible(true);
        panelD.setVisible(false);
      }
      else if (decl.equals(Declarantes.UnidadFamiliar)){
        // For a family unit both panels become visible in the same grid cell.
        panelC.setVisible(true);
        panelD.setVisible(true);
      }
    }catch(Exception ex){}
    return(bResultado);
  }

  public final void setInitialFocus()
  {
  }

  /**
   * raiz and getError delegate to the shared component list.
   */
  public final String raiz()
  {
      return(mlComponentes.raiz());
  }

  public boolean getError()
  {
      return(mlComponentes.getError());
  }

  /**
   * Metodo que devuelve si hay algun componente con informacion
   *
   * @return boolean
     * @see AEATListaConMotor
     */
  public boolean tieneContenido()
  {
      return(mlComponentes.tieneContenido());
  }

  public void accionCalculadora()
  {
  }

  public void accionCancelar() throws ExceptionMotor
  {
    // Only restores initial values; unlike JDlgACSalPen04, this method does not dispose the
    // dialog.
    restaurarValoresIniciales();
  }

  public void accionConsulta()
  {
  }

  /**
   * Parameters passed by the launcher are ignored.
   */
  public void setParametro(String sClave, Object oValor)
  {
  }

  public String devolucion()
  {
    // No value is returned to the launcher.
    return(null);
  }
}
