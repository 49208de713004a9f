/*
 * Builds a Swing page titled for assigning amounts to social purposes. Column 0 holds two
 * explanatory text panes. The nested panel pDc holds a boxed label and a two-character entry
 * field, and a second nested panel, pCj, sits to its right; this class adds nothing to pCj. The
 * constructor lays out the components, fixes the size at 783 by 420, and only then attaches help,
 * which needs the entry field to exist. Loading, error state, root and content checks all go
 * through the one component list mlComponentes, so swapping it with setMlComponentes redirects
 * every one of them.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelPag2Sociales extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = -483737087805210807L;
	//Propias del panel
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private AEATJTextPane jTPtextpane7;
  private JTextPaneRaya jTPtextpane1;
  private JLabel jLBlabel0;
  /**
   * The only component on this page that receives its own help topic in establecerAyuda.
   */
  private JTextField jTFFSDECLARANTE;
  /**
   * Public fields, reachable from outside the class. pDc holds the label and the entry field; pCj
   * is only created, placed, and shown or hidden here.
   */
  public JPanel pDc;
	public JPanel pCj;
  
  //Constructor
  public JPanelPag2Sociales() {
    // initComponents must run first. establecerAyuda dereferences jTFFSDECLARANTE, which is null
    // until then, and the resulting NullPointerException would be caught and logged before
    // initHelp runs, leaving the page without help.
    initComponents();
    setSize(783, 420);
    establecerAyuda();
  }
  
  /**
   * Traduce el panel al idioma seleccionado.
   */
  public void traducirPanel() {
		//Se establece la ayuda.
		establecerAyuda();
  }
  
  /**
   * Establecer el contexto en el que se encuentra la ayuda dentro del panel. 
   * Si se desea establecer la ayuda a un componente, habra que buscar el
   * ClientProperty "HELPTOPIC", reemplazar la asignacion con la ruta que se
   * necesita.
   * Ejemplos: 
   * Para asignar la ayuda de la pantalla entera.
   * {@code PanelEntrada.putClientProperty("HELPTOPIC", "helpset/entrada.hs");}
   *
   * Para asignar la ayuda de un TextField.
   * {@code PanelEntrada.jtfNumContribuyente.putClientProperty("HELPTOPIC",helpset/entrada/entraD003.htm");}
   */
  public void establecerAyuda() {
  	// Any RuntimeException from the resource lookup or from initHelp is logged as fatal and
  	// swallowed, so construction still completes without help.
  	try {
     // The topic string is looked up again under the same fixed key on every call, which is what
     // lets traducirPanel refresh it by calling this method.
     jTFFSDECLARANTE.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("asignacindecantidadesafinessociales"));
     
     //Asignar el listener de la Ayuda.
     AEATHerramientas.initHelp(this);
    } catch (RuntimeException re) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
    }
  }
  
  //Components Initialization
  public void initComponents() {
    // The component name joins the page title and the class name with '@'.
    setName("Asignación de cantidades a fines sociales@JPanelPag2Sociales");
    // Swing client properties are fetched by exact key through getClientProperty, so these keys
    // and their string values must match whatever code reads them.
    putClientProperty("tamx", "11");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "5");
    putClientProperty("indText", "8");
    // Creating the border with an empty title and setting the title afterwards gives the same
    // result as passing the title to the constructor.
    TitledBorder panelborder0 = new TitledBorder("");
    setBorder(panelborder0);
    panelborder0.setTitle("Asignación de cantidades a fines sociales");
    setLayout(new GridBagLayout());
    
    GridBagConstraints gridbagconstraints0;
    
    // pDc occupies column 2 across rows 0 to 2 (gridheight 3). Column 1 of this page holds no
    // component, so it collapses to zero width and pDc sits right next to the text panes in column
    // 0.
    pDc = new JPanel();
    pDc.setLayout(new GridBagLayout());
    gridbagconstraints0 = new GridBagConstraints();
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 3;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 2;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(pDc,gridbagconstraints0);
    
    // pCj is a JPanelRenta, not a plain JPanel, placed in column 6. Columns 3 to 5 are empty and
    // collapse, so pCj lands directly to the right of pDc.
    pCj = new JPanelRenta();
    pCj.setLayout(new GridBagLayout());
    gridbagconstraints0 = new GridBagConstraints();
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 3;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 6;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(pCj,gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // Two text segments, indices 0 and 1, matching the 2 passed to the constructor. Row 1 puts
    // this pane above jTPtextpane1 on row 2, and nothing in column 0 uses row 0.
    jTPtextpane7 = new AEATJTextPane("textpane7", 2);
    jTPtextpane7.setText(0, "Atención:");
    jTPtextpane7.setFormato(0, 3, false, false);
    jTPtextpane7.setText(1, "Esta asignación es independiente y compatible con la asignación tributaria a la Iglesia Católica.");
    jTPtextpane7.setFormato(1, 0, false, false);
    // Focus is switched off on the display-only panes and the label, so keyboard traversal skips
    // them and reaches the entry field.
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 0;
    gridbagconstraints0.gridy = 1;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTPtextpane7, gridbagconstraints0);
    
    
    gridbagconstraints0 = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false); 
    jTPtextpane1.setName("textpane1");
    // The embedded \n forces a line break at that exact point in the displayed text.
    jTPtextpane1.setText("Si desea que se destine un 0,7 por 100 de la cuota íntegra a los fines sociales previstos en el Real \nDecreto 825/1988, de 15 de julio (BOE del 28), marque con una \"X\" esta casilla");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 0;
    gridbagconstraints0.gridy = 2;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTPtextpane1, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // The label and the field are added to pDc, not to the page. Inside pDc only row 2 and columns
    // 1 and 2 are used, so the label sits immediately left of the field, with 10-pixel insets on
    // the label's left and the field's right.
    jLBlabel0 = new JLabel("106");
    jLBlabel0.setName("label0");
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.EAST;
    gridbagconstraints0.fill = GridBagConstraints.NONE;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 1;
    gridbagconstraints0.gridy = 2;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 10;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    pDc.add(jLBlabel0, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // Starts empty. setColumns(2) sets its preferred width to two character columns, and fill NONE
    // keeps that width even when the cell is wider.
    jTFFSDECLARANTE = new JTextField("");
    jTFFSDECLARANTE.setName("FINESSOCIALES");
    jTFFSDECLARANTE.setColumns(2);
    // The same instruction is used for the tooltip and for the accessible name and description, so
    // edit all three together.
    jTFFSDECLARANTE.setToolTipText("Marque \"X\" si  el declarante quiere destinar una asignación Tributaria para fines sociales ");
    jTFFSDECLARANTE.getAccessibleContext().setAccessibleName("Marque \"X\" si  el declarante quiere destinar una asignación Tributaria para fines sociales ");
    jTFFSDECLARANTE.getAccessibleContext().setAccessibleDescription("Marque \"X\" si  el declarante quiere destinar una asignación Tributaria para fines sociales ");
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.NONE;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 2;
    gridbagconstraints0.gridy = 2;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 10;
    gridbagconstraints0.insets.top = 0;
    pDc.add(jTFFSDECLARANTE, gridbagconstraints0);
    
 
   }
  
  public void setInitialFocus(){
  }
  
  public boolean cargar(){
    boolean bExito;
    // This load result is returned unchanged; neither the content check nor the visibility step
    // below alters it.
    bExito = mlComponentes.cargar();
    // Refreshes the inherited has-data flag right after loading; the returned boolean is not
    // needed here.
    tieneContenido();
    //Mostrar u OCultar la parte de fines sociales conjuntos en función del tipo
    //de declaración (conjunta o individual).
    boolean bConjunta = FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas());
    // The visibility is recomputed on every load: pCj is shown when isBConjunta returns true and
    // hidden when it returns false.
    pCj.setVisible(bConjunta);
    return bExito;
  }
  public void restaurarValoresIniciales(){
    
  }
  public void liberaRecursos(){
  }
  public String raiz(){
    // Delegates to whichever list is currently set.
    return mlComponentes.raiz();
  }
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
	public boolean tieneContenido() {
    // The list's answer is stored through setTieneDatos and read back with isTieneDatos, so the
    // flag and the return value stay in step.
    this.setTieneDatos(mlComponentes.tieneContenido());
    return this.isTieneDatos();
  }

  /**
   * From this point on, cargar, raiz, getError and tieneContenido consult the new list; nothing is
   * loaded at the moment of the swap.
   */
  public void setMlComponentes(AEATlistaComponentes mlComponentes) {
    this.mlComponentes = mlComponentes;
  }

  /**
   * Returns the list instance itself, not a copy.
   */
  public AEATlistaComponentes getMlComponentes() {
    return mlComponentes;
  }
}
