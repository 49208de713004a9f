/*
 * Builds a dialog that pairs three read-only text panes with three twelve-column entry fields in a
 * two-column grid. The panes describe housing deductions: acquisition or rehabilitation of the
 * main home, disability adaptation works, and deposits in a housing account. The constructor runs
 * the inherited constructor() step, then initComponents to create and place the widgets, then
 * passes the content pane on with a suffix and sets help-topic properties on the fields. Loading,
 * error reporting, content checks and the root value are all delegated to the single component
 * list held in mlComponentes. Accepting never blocks closing, and cancelling delegates to the
 * inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAutonomM14 extends JDialogo
  implements AEATcontenedores,Lanzable {

  private static final long serialVersionUID = 1L;

  //Lista de componentes del panel
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * The three text panes serve only as labels; they are built in initComponents and stay null
   * until it runs.
   */
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  /**
   * Entry fields named VAL31, VAL32 and VAL33; the constructor sets properties on them after
   * initComponents, so that call must come first or these references would still be null.
   */
  private JTextField jTFVAL31;
  private JTextField jTFVAL32;
  private JTextField jTFVAL33;

  /**
   * The field initializer for the component list runs before this body, so the list already exists
   * when constructor() and initComponents run; the content pane already holds all six widgets when
   * it is passed with getsSufijo().
   */
  public JDlgAutonomM14() throws ExceptionMotor {
    constructor();
    initComponents();
    AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
    // The same HELPTOPIC key and value are set on each of the three fields.
    jTFVAL31.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVAL32.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVAL33.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
  }

  public final void initComponents() {
    this.setName("@JDlgAutonomM14");
    this.setTitle("Inversi\u00f3n en vivienda habitual: deducci\u00f3n complementaria \n"+
        "al tramo auton\u00f3mico");
    ((JPanel)this.getContentPane()).putClientProperty("tamx","4");
    ((JPanel)this.getContentPane()).putClientProperty("tamy","6");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)this.getContentPane()).putClientProperty("indText","7");
    // The client properties above are stored by key on the content pane itself; the grid that
    // follows uses column 0 for descriptions and column 1 for entry fields.
    this.getContentPane().setLayout(new GridBagLayout());
    // Each widget gets a fresh constraints object, and GridBagLayout copies the constraints when a
    // component is added, so clearing the local afterwards loses nothing and no setting carries
    // over between blocks.
    GridBagConstraints gridBagConstraints;
    {
      gridBagConstraints = new GridBagConstraints ();
      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0,false,true);
      jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("Adquisici\u00f3n, rehabilitaci\u00f3n, construcci\u00f3n y ampliaci\u00f3n "+
                     "de la vivienda habitual");
      // Read-only, unfocusable and transparent, the pane behaves as a label: Tab moves only among
      // the three entry fields, and the dialog background shows through.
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
      gridBagConstraints.gridy = 0;
      // Only this pane has ipadx 20 and weightx 0.5. GridBagLayout takes a column's weight from
      // its largest cell weight, so column 0 absorbs all extra width. With HORIZONTAL fill every
      // description stretches, while the fields keep their preferred size.
      gridBagConstraints.ipadx = 20;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.5;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      // A left inset of 15 indents each description from the dialog edge; the fields instead get a
      // right inset of 10.
      gridBagConstraints.insets.left = 15;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      this.getContentPane().add(jTPtextpane2, gridBagConstraints);
      gridBagConstraints = null;
    }
    {
      gridBagConstraints = new GridBagConstraints ();
      jTPtextpane4 = new JTextPaneRaya();
      jTPtextpane4.setFormato(0,false,true);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Cantidades depositadas en cuenta vivienda con derecho a la "+
                       "deducci\u00f3n");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 0;
      // gridy 2 puts the housing-account description in the last row even though it is created
      // second; placement follows gridy, not the order of add calls.
      gridBagConstraints.gridy = 2;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 15;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      this.getContentPane().add(jTPtextpane4, gridBagConstraints);
      gridBagConstraints = null;
    }
    {
      gridBagConstraints = new GridBagConstraints ();
      jTPtextpane5 = new JTextPaneRaya();
      jTPtextpane5.setFormato(0,false,true);
      jTPtextpane5.setName("textpane5");
      jTPtextpane5.setText("Obras de adecuaci\u00f3n de la vivienda habitual por razones "+
                     "de discapacidad");
      jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 0;
      // gridy 1 places the disability works description in the middle row, between the acquisition
      // row and the housing-account row.
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 15;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      this.getContentPane().add(jTPtextpane5, gridBagConstraints);
      gridBagConstraints = null;
    }
    {
      gridBagConstraints = new GridBagConstraints ();
      jTFVAL31 = new JTextField("");
      jTFVAL31.setName("VAL31");
      // Twelve columns sets the preferred width; with fill NONE and zero weight, the field does
      // not grow beyond it when the dialog widens.
      jTFVAL31.setColumns(12);
      jTFVAL31.setToolTipText("Adquisici\u00f3n, rehabilitaci\u00f3n, construcci\u00f3n y ampliaci\u00f3n "+
                        "de la vivienda habitual");
      jTFVAL31.getAccessibleContext().setAccessibleName("Adquisici\u00f3n, rehabilitaci\u00f3n, "+
                       "construcci\u00f3n y ampliaci\u00f3n de la vivienda habitual");
      jTFVAL31.getAccessibleContext().setAccessibleDescription("Adquisici\u00f3n, rehabilitaci\u00f3n, "+
                       "construcci\u00f3n y ampliaci\u00f3n de la vivienda habitual");
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      // gridx 1, gridy 0 pairs this field with the acquisition description in row 0.
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 10;
      gridBagConstraints.insets.top = 0;
      this.getContentPane().add(jTFVAL31, gridBagConstraints);
      gridBagConstraints = null;
    }
    {
      gridBagConstraints = new GridBagConstraints ();
      jTFVAL32 = new JTextField("");
      jTFVAL32.setName("VAL32");
      jTFVAL32.setColumns(12);
      jTFVAL32.setToolTipText("Cantidades depositadas en cuenta vivienda");
      jTFVAL32.getAccessibleContext().setAccessibleName("Cantidades depositadas en "+
                                                        "cuenta vivienda");
      jTFVAL32.getAccessibleContext().setAccessibleDescription("Cantidades "+
                                                        "depositadas en cuenta vivienda");
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 1;
      // Row 2 matches textpane4, so this field sits beside the housing-account description in the
      // last row.
      gridBagConstraints.gridy = 2;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 10;
      gridBagConstraints.insets.top = 0;
      this.getContentPane().add(jTFVAL32, gridBagConstraints);
      gridBagConstraints = null;
    }
    {
      gridBagConstraints = new GridBagConstraints ();
      jTFVAL33 = new JTextField("");
      jTFVAL33.setName("VAL33");
      jTFVAL33.setColumns(12);
      jTFVAL33.setToolTipText("Obras de adecuaci\u00f3n de la vivienda habitual por razones de "+
                        "discapacidad");
      jTFVAL33.getAccessibleContext().setAccessibleName("Obras de adecuaci\u00f3n de la "+
                  "vivienda habitual por razones de discapacidad");
      jTFVAL33.getAccessibleContext().setAccessibleDescription("Obras de "+
                "adecuaci\u00f3n de la vivienda habitual por razones de discapacidad");
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 1;
      // Row 1 pairs this field with the disability works description from textpane5.
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 10;
      gridBagConstraints.insets.top = 0;
      this.getContentPane().add(jTFVAL33, gridBagConstraints);
      gridBagConstraints = null;
    }
  }

  @Override
  public final boolean cargar() {
    boolean bRetorno = false;
    bRetorno = mlComponentes.cargar();
    tieneContenido();
    return bRetorno;
  }

  @Override
  public final void setInitialFocus() {
  }

  /**
   * Delegates to the component list; the dialog keeps no root value of its own.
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

  //indica si el usuario puede salir de la pantalla
  private boolean puedoSalir() {
    return true;
  }

  public void jBAyudabotones6ActionPerformed() {
  }

  @Override
  public boolean accionAceptar() {
    if (puedoSalir()) return true;
    else return false;
  }

  public void accionAyuda() {
  }

  @Override
  public void accionCalculadora() {}

  @Override
  public void accionCancelar() throws ExceptionMotor {
    restaurarValoresIniciales();
  }

  @Override
  public void accionConsulta() {}

  @Override
  public String devolucion() {
    return null;
  }

  @Override
  public void setParametro(String sNombre, Object oParametro) {}
}
