/*
 * Builds the tax-option panel where one of two choices is marked: two text fields, ZQ1 and ZQ2,
 * each sitting beside a boxed label ("101" or "102") and a caption, all laid out with a
 * GridBagLayout inside a titled border. The constructor builds the components first, then sets
 * their help topics, then registers the finished panel with AEATmotorCtrlDocument and
 * AEATmotorListener and binds mlComponentes to it. Loading, the error state, the xml root path and
 * the content check are all passed on to mlComponentes. tieneContenido also copies its answer into
 * the inherited tieneDatos flag, and cargar calls it after every load.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Pantalla que define las opciones de tributación individual o conjunta.
 */
public final class JPanelPag2Tributacion extends JPanelRenta implements AEATcontenedores {
  
	private static final long serialVersionUID = -3232422417420791865L;
	//Propias del panel
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Only the two JTextField fields below are editable; the text panes and labels are static text
	 * that is made non-focusable when it is built.
	 */
	private AEATJTextPane jTPtextpane0;
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  /**
   * The fields get the component names "ZQ1" and "ZQ2" in initComponents. ZQ1 is in grid row 0
   * (individual) and ZQ2 is in row 1 (joint).
   */
  private JTextField jTFZQ1;
  private JTextField jTFZQ2;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private AEATJTextPane jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  
  //Constructor
  public JPanelPag2Tributacion() {
    // initComponents must come before establecerAyuda, because establecerAyuda dereferences jTFZQ1
    // and jTFZQ2. If the order were swapped, those calls would throw a NullPointerException, the
    // catch would log it as fatal, and neither field would get a help topic.
    initComponents();
    setSize(783, 420);
    establecerAyuda();
    // These registrations run only after every child has been added, so whatever they do with this
    // panel sees the complete component tree.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // cargar, raiz, getError and tieneContenido all go through mlComponentes, so they depend on
    // this binding having run.
    mlComponentes.contenedor(this);
  }
  
  /**
   * Traduce el panel al idioma seleccionado.
   */
  @Override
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
  	// Any exception is logged as fatal and swallowed, so a failure here never stops construction
  	// or translation. The only effect is that the fields are left without a HELPTOPIC property.
  	try {
     jTFZQ1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFZQ2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    }
    catch(Exception e) {
      AEATLogger.getLogger().fatal("Error en el establecer la ayuda.");
    }
  }

  
  //Components Initialization
  private void initComponents() {
    // The name joins a caption and the class name with "@". The tamx value "5" and tamy value "3"
    // match the grid built below: gridx runs from 0 to 4 and gridy from 0 to 2. All of these
    // client properties are stored as strings.
    setName("Opción de tributación@JPanelPag2Tributacion");
    putClientProperty("tamx", "5");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "2");
    putClientProperty("indText", "5");
    // This page adds no page-title component ("titulopagina" is "false"), so the titled border is
    // what carries the "Opción de tributación" caption.
    TitledBorder titledborder0 = new TitledBorder("");
    setBorder(titledborder0);
    titledborder0.setTitle("Opción de tributación");
    setLayout(new GridBagLayout());
    
    // A new GridBagConstraints is created before each component, so no setting such as gridheight
    // or ipadx carries over from the previous block.
    GridBagConstraints gridbagconstraints0;
    
    gridbagconstraints0 = new GridBagConstraints();
    // This is a pane with two segments, indexed 0 and 1, each with its own text and format.
    // Because gridheight is 2, it spans rows 0 and 1 and stays level with both options.
    jTPtextpane0 = new AEATJTextPane("textpane0", 2);
    jTPtextpane0.setText(0, "Indique la opción de tributación elegida");
    jTPtextpane0.setFormato(0, 3, false, false, false, false);
    jTPtextpane0.setText(1, "(marque con una \"X\" la casilla que proceda)");
    jTPtextpane0.setFormato(1, 0, false, true, false, false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 2;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 0;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 10;
    gridbagconstraints0.ipady = 0;
    // This is the only non-zero weightx in the layout, so column 0 absorbs all extra horizontal
    // width and columns 1 to 4 keep their preferred sizes.
    gridbagconstraints0.weightx = 0.5;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTPtextpane0, gridbagconstraints0);
    
    
    
    gridbagconstraints0 = new GridBagConstraints();
    // The label texts "101" and "102" are shown exactly as written, boxed by a black LineBorder.
    // They sit in column 3, anchored EAST against the field in column 4 of the same row.
    jLBlabel0 = new JLabel("101");
    jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.JLabel.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.EAST;
    gridbagconstraints0.fill = GridBagConstraints.NONE;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 3;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
    add(jLBlabel0, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    jLBlabel1 = new JLabel("102");
    jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.JLabel.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.EAST;
    gridbagconstraints0.fill = GridBagConstraints.NONE;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 3;
    gridbagconstraints0.gridy = 1;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
    add(jLBlabel1, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // With setColumns(2) and fill NONE, the field stays two character columns wide. The tooltip,
    // accessible name and accessible description all use the same text.
    jTFZQ1 = new JTextField("");
    jTFZQ1.setName("ZQ1");
    jTFZQ1.setColumns(2);
    jTFZQ1.setToolTipText("Opción de tributación: tributación individual");
    jTFZQ1.getAccessibleContext().setAccessibleName("Opción de tributación: tributación individual");
    jTFZQ1.getAccessibleContext().setAccessibleDescription("Opción de tributación: tributación individual");
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.NONE;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 4;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTFZQ1, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // This is the same setup as ZQ1, but one row lower (gridy 1), so it lines up with label "102"
    // and the "Tributación conjunta" caption.
    jTFZQ2 = new JTextField("");
    jTFZQ2.setName("ZQ2");
    jTFZQ2.setColumns(2);
    jTFZQ2.setToolTipText("Opción de tributación: tributación conjunta");
    jTFZQ2.getAccessibleContext().setAccessibleName("Opción de tributación: tributación conjunta");
    jTFZQ2.getAccessibleContext().setAccessibleDescription("Opción de tributación: tributación conjunta");
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.NONE;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 4;
    gridbagconstraints0.gridy = 1;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTFZQ2, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // The captions share column 2. The ipadx of 20 on this row-0 caption widens the whole column,
    // since a GridBagLayout column takes the width of its widest cell, so the row-1 caption gets
    // that width too.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Tributación individual");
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
    gridbagconstraints0.gridx = 2;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 20;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTPtextpane1, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Tributación conjunta");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 2;
    gridbagconstraints0.gridy = 1;
    gridbagconstraints0.ipadx = 0;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTPtextpane2, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // gridwidth 5 starting at gridx 0 makes this two-segment notice span all five columns in row
    // 2, under both options.
    jTPtextpane3 = new AEATJTextPane("textpane3", 2);
    jTPtextpane3.setText(0, "Atención:");
    jTPtextpane3.setFormato(0, 3, false, false, false, false);
    jTPtextpane3.setText(1, "solamente podrán optar por el régimen de tributación conjunta los contribuyentes integrados en una unidad familiar.");
    jTPtextpane3.setFormato(1, 0, false, false, false, false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints0.gridheight = 1;
    gridbagconstraints0.gridwidth = 5;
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
    add(jTPtextpane3, gridbagconstraints0);
    
    gridbagconstraints0 = new GridBagConstraints();
    // Its text is empty, so this pane only takes up space. It sits in column 1 across rows 0 and
    // 1, and its ipadx of 20 acts as a horizontal gap between the instruction in column 0 and the
    // captions in column 2.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridbagconstraints0.anchor = GridBagConstraints.WEST;
    gridbagconstraints0.fill = GridBagConstraints.BOTH;
    gridbagconstraints0.gridheight = 2;
    gridbagconstraints0.gridwidth = 1;
    gridbagconstraints0.gridx = 1;
    gridbagconstraints0.gridy = 0;
    gridbagconstraints0.ipadx = 20;
    gridbagconstraints0.ipady = 0;
    gridbagconstraints0.weightx = 0.0;
    gridbagconstraints0.weighty = 0.0;
    gridbagconstraints0.insets.bottom = 0;
    gridbagconstraints0.insets.left = 0;
    gridbagconstraints0.insets.right = 0;
    gridbagconstraints0.insets.top = 0;
    add(jTPtextpane4, gridbagconstraints0);
  }
  
  /**
   * The body is empty, so nothing in this panel requests focus.
   */
  @Override
	public void setInitialFocus(){
  }
  
  @Override
	public boolean cargar(){
    // The boolean from mlComponentes.cargar is returned unchanged. tieneContenido runs only after
    // the load so that the tieneDatos flag reflects the loaded values, and its own return value is
    // ignored here.
    boolean bExito;
    bExito = mlComponentes.cargar();
    tieneContenido();
    return bExito;
  }
  @Override
	public void restaurarValoresIniciales(){
    
  }
  @Override
	public void liberaRecursos(){
  }
  /**
   * The path comes entirely from mlComponentes, which was bound to this panel in the constructor.
   */
  public String raiz(){
    return mlComponentes.raiz();
  }
  
  @Override
	public boolean getError() {
    // The panel keeps no error state of its own; it reports whatever mlComponentes holds.
    return mlComponentes.getError();
  }
  
  @Override
	public boolean tieneContenido() {
    // The flag is stored first and then read back, so the value returned always matches what
    // setTieneDatos just received.
    this.setTieneDatos(mlComponentes.tieneContenido());
    return this.isTieneDatos();
  }
}
