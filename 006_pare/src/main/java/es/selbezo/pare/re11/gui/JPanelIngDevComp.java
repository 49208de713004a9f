/*
 * Builds a fixed Swing panel titled "Declaración complementaria" on a three-by-three
 * GridBagLayout. It holds three read-only text panes, a bordered label reading 765, and an
 * editable text field named T765 for the result of a supplementary return. The constructor runs
 * initComponents and then establecerAyuda, which puts a help topic on the field and initialises
 * help for the panel; traducirPanel repeats only that help step. Loading, error state, the content
 * check and root lookup all pass straight to the mlComponentes list, so the panel keeps no data
 * beyond its widgets.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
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
 * Panel correspondiente al campo 'declaracion complementaria'
 */
public final class JPanelIngDevComp extends JPanelRenta implements AEATcontenedores {
		  
  /** Identificador de versión para la serialización. */
  private static final long serialVersionUID = 1L;

  /** Motor de componentes. */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  
  /**
   * Intro sentence across row 0. Its text embeds the value of Constantes.getEjercicio(), read once
   * when the panel is built.
   */
  private JTextPaneRaya jTPtextpane0;
  /**
   * Caption for the result field, in row 1, column 0.
   */
  private JTextPaneRaya jTPtextpane1;
  /**
   * Note in row 2, spanning all three columns.
   */
  private JTextPaneRaya jTPtextpane2;
  /**
   * Boxed "765" label in column 1, between the caption and the field.
   */
  private JLabel jLBlabel0;
  /**
   * Editable result field in column 2. It is the only input on this panel and carries the panel's
   * help topic.
   */
  private JTextField jTFT765;
  
  /**
   * Constructor de la clase.
   * 
   */
  public JPanelIngDevComp() {
	super();
		  
	// The widgets must exist before establecerAyuda reads jTFT765. In the other order the
	// NullPointerException is caught and only logged, and no help topic is set.
	initComponents();
	// Establecer la ayuda inicial
	establecerAyuda();
  }

  /**
   * Método para establecer/reestablecer la ayuda.
   */
  public void establecerAyuda() {
	try {
	  // Uses the same help key as JPanelIngDevCC, so both panels point to the same help text.
	  jTFT765.putClientProperty("HELPTOPIC", 
	    Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));

	  AEATHerramientas.initHelp(this);
	} 
	catch (RuntimeException re) {
	  // Any RuntimeException from the lookup or from initHelp is logged and swallowed, so
	  // construction and traducirPanel still finish without help.
	  AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
	}
  }

  /**
   * Método para traducir el panel actual.
   */
  @Override
  public void traducirPanel() {
	// Reestablecer la ayuda
	establecerAyuda();
  }
  
  public void initComponents() {

	  this.setName("JPanelIngDevComp@JPanelIngDevComp");
	  // The values 3 and 3 equal this grid's column count (the field sits in column 2) and row
	  // count (rows 0 to 2).
	  this.putClientProperty("tamx", "3");
	  this.putClientProperty("tamy", "3");
	  this.putClientProperty("gestorlistener", "false");
	  this.putClientProperty("listalistener", "true");
	  this.putClientProperty("titulopagina","false");
	  this.putClientProperty("indLabel","2");
	  this.putClientProperty("indText","3");
	  TitledBorder borderPanel = new TitledBorder("");
	  this.setBorder(borderPanel);
	  borderPanel.setTitle("Declaración complementaria");
	  this.setLayout(new GridBagLayout());
	  GridBagConstraints gbc_jTPtextpane0 = new GridBagConstraints ();
	  jTPtextpane0 = new JTextPaneRaya ();
	  jTPtextpane0.setFormato(0, false, false);
	  jTPtextpane0.setName  ("textpane0");
	  // The year is concatenated only here. traducirPanel does not rebuild this text, so a later
	  // change in getEjercicio() is not shown until a new panel is created.
	  jTPtextpane0.setText  ("Este apartado se cumplimentará exclusivamente en caso de declaración complementaria del ejercicio " + Constantes.getEjercicio() + " de la que se derive una cantidad a ingresar.");
	  jTPtextpane0.setEditable (false);
	  jTPtextpane0.setFocusCycleRoot (false);
	  jTPtextpane0.setFocusable (false);
	  jTPtextpane0.setRequestFocusEnabled (false);
	  jTPtextpane0.setOpaque (false);
	  jTPtextpane0.setVerifyInputWhenFocusTarget (false);
	  // With fill NONE the pane keeps its preferred width even though it spans three columns.
	  // Bottom inset 10 separates it from the caption row by 10 pixels.
	  gbc_jTPtextpane0.fill = GridBagConstraints.NONE;
	  gbc_jTPtextpane0.gridheight = 1;
	  gbc_jTPtextpane0.gridwidth = 3;
	  gbc_jTPtextpane0.gridx = 0;
	  gbc_jTPtextpane0.gridy = 0;
	  gbc_jTPtextpane0.ipadx = 0;
	  gbc_jTPtextpane0.ipady = 0;
	  gbc_jTPtextpane0.weightx = 0;
	  gbc_jTPtextpane0.weighty = 0;
	  gbc_jTPtextpane0.insets.bottom = 10;
	  gbc_jTPtextpane0.insets.left = 0;
	  gbc_jTPtextpane0.insets.right = 0;
	  gbc_jTPtextpane0.insets.top = 0;
	  gbc_jTPtextpane0.anchor = GridBagConstraints.WEST;
	  this.add(jTPtextpane0,gbc_jTPtextpane0);
	  GridBagConstraints gbc_jTPtextpane1 = new GridBagConstraints ();
	  jTPtextpane1 = new JTextPaneRaya ();
	  jTPtextpane1.setFormato(0, false, true);
	  jTPtextpane1.setName  ("textpane1");
	  jTPtextpane1.setText  ("Resultado de la declaración complementaria");
	  jTPtextpane1.setEditable (false);
	  jTPtextpane1.setFocusCycleRoot (false);
	  jTPtextpane1.setFocusable (false);
	  jTPtextpane1.setRequestFocusEnabled (false);
	  jTPtextpane1.setOpaque (false);
	  jTPtextpane1.setVerifyInputWhenFocusTarget (false);
	  gbc_jTPtextpane1.fill = GridBagConstraints.HORIZONTAL;
	  gbc_jTPtextpane1.gridheight = 1;
	  gbc_jTPtextpane1.gridwidth = 1;
	  gbc_jTPtextpane1.gridx = 0;
	  gbc_jTPtextpane1.gridy = 1;
	  gbc_jTPtextpane1.ipadx = 0;
	  gbc_jTPtextpane1.ipady = 0;
	  // weightx 0.5 is the only nonzero horizontal weight in the grid, so all extra width goes to
	  // column 0. With fill HORIZONTAL the caption stretches to use it, while the label and field
	  // keep their preferred widths to its right.
	  gbc_jTPtextpane1.weightx = 0.5;
	  gbc_jTPtextpane1.weighty = 0;
	  gbc_jTPtextpane1.insets.bottom = 0;
	  gbc_jTPtextpane1.insets.left = 0;
	  gbc_jTPtextpane1.insets.right = 0;
	  gbc_jTPtextpane1.insets.top = 0;
	  gbc_jTPtextpane1.anchor = GridBagConstraints.WEST;
	  this.add(jTPtextpane1,gbc_jTPtextpane1);
	  GridBagConstraints gbc_jTPtextpane2 = new GridBagConstraints ();
	  jTPtextpane2 = new JTextPaneRaya ();
	  jTPtextpane2.setFormato(0, false, false);
	  jTPtextpane2.setName  ("textpane2");
	  jTPtextpane2.setText  ("Importante: En las declaraciones complementarias no podrá fraccionarse el pago en dos plazos.");
	  jTPtextpane2.setEditable (false);
	  jTPtextpane2.setFocusCycleRoot (false);
	  jTPtextpane2.setFocusable (false);
	  jTPtextpane2.setRequestFocusEnabled (false);
	  jTPtextpane2.setOpaque (false);
	  jTPtextpane2.setVerifyInputWhenFocusTarget (false);
	  // Spans all three columns like the intro. With no bottom inset it sits directly under the
	  // caption, label and field row.
	  gbc_jTPtextpane2.fill = GridBagConstraints.NONE;
	  gbc_jTPtextpane2.gridheight = 1;
	  gbc_jTPtextpane2.gridwidth = 3;
	  gbc_jTPtextpane2.gridx = 0;
	  gbc_jTPtextpane2.gridy = 2;
	  gbc_jTPtextpane2.ipadx = 0;
	  gbc_jTPtextpane2.ipady = 0;
	  gbc_jTPtextpane2.weightx = 0;
	  gbc_jTPtextpane2.weighty = 0;
	  gbc_jTPtextpane2.insets.bottom = 0;
	  gbc_jTPtextpane2.insets.left = 0;
	  gbc_jTPtextpane2.insets.right = 0;
	  gbc_jTPtextpane2.insets.top = 0;
	  gbc_jTPtextpane2.anchor = GridBagConstraints.WEST;
	  this.add(jTPtextpane2,gbc_jTPtextpane2);
	  GridBagConstraints gbc_jLBlabel0 = new GridBagConstraints ();
	  jLBlabel0 = new JLabel ("765");
	  jLBlabel0.setName("label0");
	  jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
	  jLBlabel0.setFocusCycleRoot (false);
	  jLBlabel0.setFocusable (false);
	  jLBlabel0.setRequestFocusEnabled (false);
	  jLBlabel0.setVerifyInputWhenFocusTarget (false);
	  gbc_jLBlabel0.fill = GridBagConstraints.NONE;
	  gbc_jLBlabel0.gridheight = 1;
	  gbc_jLBlabel0.gridwidth = 1;
	  gbc_jLBlabel0.gridx = 1;
	  gbc_jLBlabel0.gridy = 1;
	  // ipadx 8 makes the label at least 8 pixels wider than its minimum. Combined with centred
	  // text and the black LineBorder added below, the number appears inside a padded box.
	  gbc_jLBlabel0.ipadx = 8;
	  gbc_jLBlabel0.ipady = 0;
	  gbc_jLBlabel0.weightx = 0;
	  gbc_jLBlabel0.weighty = 0;
	  gbc_jLBlabel0.insets.bottom = 0;
	  gbc_jLBlabel0.insets.left = 0;
	  gbc_jLBlabel0.insets.right = 0;
	  gbc_jLBlabel0.insets.top = 0;
	  // Anchor EAST pushes the label against the field in column 2, keeping the number next to the
	  // value it identifies.
	  gbc_jLBlabel0.anchor = GridBagConstraints.EAST;
	  jLBlabel0.setBorder(new LineBorder(Color.black));
	  this.add(jLBlabel0,gbc_jLBlabel0);		
	  GridBagConstraints gbc_jTFT765 = new GridBagConstraints ();
	  jTFT765 = new JTextField ("");
	  jTFT765.setName("T765");
	  // 12 columns set the field's preferred width. Because fill is NONE and its column has zero
	  // weight, the field does not grow when the panel widens.
	  jTFT765.setColumns(12);
	  jTFT765.setToolTipText("Resultado de la declaración complementaria");
	  jTFT765.getAccessibleContext().setAccessibleName("Resultado de la declaración complementaria");
	  jTFT765.getAccessibleContext().setAccessibleDescription("Resultado de la declaración complementaria");
	  gbc_jTFT765.fill = GridBagConstraints.NONE;
	  gbc_jTFT765.gridheight = 1;
	  gbc_jTFT765.gridwidth = 1;
	  gbc_jTFT765.gridx = 2;
	  gbc_jTFT765.gridy = 1;
	  gbc_jTFT765.ipadx = 0;
	  gbc_jTFT765.ipady = 0;
	  gbc_jTFT765.weightx = 0;
	  gbc_jTFT765.weighty = 0;
	  gbc_jTFT765.insets.bottom = 0;
	  gbc_jTFT765.insets.left = 0;
	  gbc_jTFT765.insets.right = 0;
	  gbc_jTFT765.insets.top = 0;
	  gbc_jTFT765.anchor = GridBagConstraints.WEST;
	  this.add(jTFT765,gbc_jTFT765);
  }
  
  /**
   * Carga los datos del objeto.
   * 
   * @return el resultado de la carga de los componentes.
   */
  @Override
  public boolean cargar() {
	// mlComponentes performs the load. tieneContenido is then evaluated on the loaded state, but
	// only the load result is returned.
	boolean cargado = mlComponentes.cargar();
	tieneContenido();
	return cargado;
  }
  
  /**
   * Método para establecer el foco inicial de la ventana con 
   * respecto a su contenido inicial.
   */
  @Override
  public void setInitialFocus() {}
   
  /**
   * Restaura los valores iniciales del panel.
   */
  @Override
  public void restaurarValoresIniciales() {}

  /**
   * Método para liberar recursos al confirmar la ventana.
   */
  @Override
  public void liberaRecursos() {}
  
  /**
   * Método que indica la raíz dentro de la jerarquía de componentes.
   * 
   * @return la raíz dentro de la jerarquía de componentes.
   */
  public String raiz() {
	// The root comes from mlComponentes alone; this panel's name and client properties play no
	// part in it.
	return mlComponentes.raiz();
  } // raiz 
  
  /**
   * Método que permite conocer el estado de error.
   * 
   * @return el estado de error de los componentes.
   */
  @Override
  public boolean getError() {
	// The error state is taken only from mlComponentes; the T765 field is not checked directly
	// here.
	return mlComponentes.getError();
  } // getError
  
  /**
   * Método que indica si los componentes gestionados tienen contenido.
   * 
   * @return el resultado de la comprobación de los componentes.
   */
  @Override
  public boolean tieneContenido() {
	// Answered by mlComponentes. cargar also runs this check after each load.
	return mlComponentes.tieneContenido();
  } // tieneContenido
} // JPanelIngDevComp
