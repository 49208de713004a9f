/*
 * Builds a fixed Swing panel, titled "Cuenta bancaria", that places three read-only text panes
 * around one bank-account entry control named Y81 on a GridBagLayout. The constructor runs
 * initComponents and then establecerAyuda, which puts a help topic on the account control and then
 * initialises help for the whole panel. traducirPanel repeats only that help step and leaves the
 * widgets and their texts as built. Loading, error state, the content check and root lookup all
 * pass straight to the mlComponentes list created with the panel, so the panel keeps no data
 * beyond its widgets.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel correspondiente a los datos de cuenta corriente para el ingreso/ devolución
 */
public final class JPanelIngDevCC extends JPanelRenta implements AEATcontenedores {
		  
  /** Identificador de versión para la serialización. */
  private static final long serialVersionUID = 1L;

  /** Motor de componentes. */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  
  /**
   * Opening text in row 0 across all three columns; its sentence stops mid-phrase and is continued
   * by jTPtextpane6 in the row below.
   */
  private JTextPaneRaya jTPtextpane0;
  /**
   * Refund text in column 0, spanning rows 2 and 3, beside the lower part of the account control.
   */
  private JTextPaneRaya jTPtextpane1;
  /**
   * Account control whose first four children are treated as JTextField in initComponents and
   * labelled as entity, branch, check digit and account number.
   */
  private AEATControlCuenta ccY81;
  /**
   * Continuation of jTPtextpane0's sentence, placed directly beneath it in row 1.
   */
  private JTextPaneRaya jTPtextpane6;
  
  /**
   * Constructor de la clase.
   * 
   */
  public JPanelIngDevCC() {
	super();
		  
	// The widgets must exist before establecerAyuda reads ccY81. In the other order the resulting
	// NullPointerException is caught inside establecerAyuda and only logged, and the help topic is
	// never set.
	initComponents();
	// Establecer la ayuda inicial
	establecerAyuda();
  }

  /**
   * Método para establecer/reestablecer la ayuda.
   */
  public void establecerAyuda() {
	try {
	  // The topic is stored on the account control before initHelp runs on the panel, so it is
	  // already in place when the panel's help is set up.
	  ccY81.putClientProperty("HELPTOPIC", 
	    Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));

	  AEATHerramientas.initHelp(this);
	} 
	catch (RuntimeException re) {
	  // Any RuntimeException from the lookup or from initHelp is logged and not rethrown, so the
	  // constructor and traducirPanel still complete when help cannot be set.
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

	  this.setName("JPanelIngDevCC@JPanelIngDevCC");
	  // The values 3 and 4 equal this grid's column count (textpane0 spans columns 0 to 2) and row
	  // count (rows 0 to 3).
	  this.putClientProperty("tamx", "3");
	  this.putClientProperty("tamy", "4");
	  this.putClientProperty("gestorlistener", "false");
	  this.putClientProperty("listalistener", "true");
	  this.putClientProperty("titulopagina","false");
	  this.putClientProperty("indLabel","1");
	  this.putClientProperty("indText","7");
	  TitledBorder borderPanel = new TitledBorder("");
	  this.setBorder(borderPanel);
	  borderPanel.setTitle("Cuenta bancaria");
	  this.setLayout(new GridBagLayout());
	  GridBagConstraints gbc_jTPtextpane0 = new GridBagConstraints ();
	  jTPtextpane0 = new JTextPaneRaya ();
	  jTPtextpane0.setFormato(0, false, false);
	  jTPtextpane0.setName  ("textpane0");
	  jTPtextpane0.setText  ("Si la declaración es positiva y realiza el pago de la totalidad o de primer plazo mediante adeudo en cuenta y/o opta por domiciliar en Entidad colaboradora el pago ");
	  // Read-only, non-focusable and transparent, so the pane shows as plain text over the panel
	  // background and focus traversal skips it; the other text panes repeat these settings.
	  jTPtextpane0.setEditable (false);
	  jTPtextpane0.setFocusCycleRoot (false);
	  jTPtextpane0.setFocusable (false);
	  jTPtextpane0.setRequestFocusEnabled (false);
	  jTPtextpane0.setOpaque (false);
	  jTPtextpane0.setVerifyInputWhenFocusTarget (false);
	  gbc_jTPtextpane0.fill = GridBagConstraints.HORIZONTAL;
	  gbc_jTPtextpane0.gridheight = 1;
	  // Spanning 3 columns puts the sentence above both the text column and the account control.
	  // The right inset of 10 leaves 10 pixels between it and the right edge of its cell.
	  gbc_jTPtextpane0.gridwidth = 3;
	  gbc_jTPtextpane0.gridx = 0;
	  gbc_jTPtextpane0.gridy = 0;
	  gbc_jTPtextpane0.ipadx = 0;
	  gbc_jTPtextpane0.ipady = 0;
	  gbc_jTPtextpane0.weightx = 0;
	  gbc_jTPtextpane0.weighty = 0;
	  gbc_jTPtextpane0.insets.bottom = 0;
	  gbc_jTPtextpane0.insets.left = 0;
	  gbc_jTPtextpane0.insets.right = 10;
	  gbc_jTPtextpane0.insets.top = 0;
	  gbc_jTPtextpane0.anchor = GridBagConstraints.WEST;
	  this.add(jTPtextpane0,gbc_jTPtextpane0);
	  GridBagConstraints gbc_jTPtextpane1 = new GridBagConstraints ();
	  jTPtextpane1 = new JTextPaneRaya ();
	  jTPtextpane1.setFormato(0, false, false);
	  jTPtextpane1.setName  ("textpane1");
	  jTPtextpane1.setText  ("Si la declaración es \"a devolver\" y solicita la devolución, consigne los datos de la cuenta de la que sea titular \nen la que desea que le sea abonado mediante transferencia el importe correspondiente.");
	  jTPtextpane1.setEditable (false);
	  jTPtextpane1.setFocusCycleRoot (false);
	  jTPtextpane1.setFocusable (false);
	  jTPtextpane1.setRequestFocusEnabled (false);
	  jTPtextpane1.setOpaque (false);
	  jTPtextpane1.setVerifyInputWhenFocusTarget (false);
	  gbc_jTPtextpane1.fill = GridBagConstraints.HORIZONTAL;
	  // Spanning rows 2 and 3 means that, together with textpane6 in row 1, the text column covers
	  // the same rows 1 to 3 as the account control. ipadx 20 makes its width at least its minimum
	  // plus 20 pixels.
	  gbc_jTPtextpane1.gridheight = 2;
	  gbc_jTPtextpane1.gridwidth = 1;
	  gbc_jTPtextpane1.gridx = 0;
	  gbc_jTPtextpane1.gridy = 2;
	  gbc_jTPtextpane1.ipadx = 20;
	  gbc_jTPtextpane1.ipady = 0;
	  gbc_jTPtextpane1.weightx = 0;
	  gbc_jTPtextpane1.weighty = 0;
	  gbc_jTPtextpane1.insets.bottom = 0;
	  gbc_jTPtextpane1.insets.left = 0;
	  gbc_jTPtextpane1.insets.right = 0;
	  gbc_jTPtextpane1.insets.top = 0;
	  gbc_jTPtextpane1.anchor = GridBagConstraints.WEST;
	  this.add(jTPtextpane1,gbc_jTPtextpane1);
	  GridBagConstraints gbc_ccY81 = new GridBagConstraints ();
	  ccY81 = new AEATControlCuenta ();
	  // The code below requires children 0 to 3 of the control to be JTextField instances.
	  // getComponent throws ArrayIndexOutOfBoundsException if there are fewer than four, and the
	  // casts throw ClassCastException if a child is of another type.
	  ccY81.setName("Y81");
	  ((JTextField)ccY81.getComponent(0)).setToolTipText("Código cuenta cliente - entidad");
	  ((JTextField)ccY81.getComponent(0)).getAccessibleContext().setAccessibleName("Código cuenta cliente - entidad");
	  ((JTextField)ccY81.getComponent(0)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - entidad");
	  ((JTextField)ccY81.getComponent(1)).setToolTipText("Código cuenta cliente - sucursal");
	  ((JTextField)ccY81.getComponent(1)).getAccessibleContext().setAccessibleName("Código cuenta cliente - sucursal");
	  ((JTextField)ccY81.getComponent(1)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - sucursal");
	  ((JTextField)ccY81.getComponent(2)).setToolTipText("Código cuenta cliente - digito de control");
	  ((JTextField)ccY81.getComponent(2)).getAccessibleContext().setAccessibleName("Código cuenta cliente - digito de control");
	  ((JTextField)ccY81.getComponent(2)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - digito de control");
	  ((JTextField)ccY81.getComponent(3)).setToolTipText("Código cuenta cliente - número de cuenta");
	  ((JTextField)ccY81.getComponent(3)).getAccessibleContext().setAccessibleName("Código cuenta cliente - número de cuenta");
	  ((JTextField)ccY81.getComponent(3)).getAccessibleContext().setAccessibleDescription("Código cuenta cliente - número de cuenta");
	  gbc_ccY81.fill = GridBagConstraints.NONE;
	  // The control occupies column 1, rows 1 to 3. With fill NONE and anchor EAST it keeps its
	  // preferred size and sits at the right edge of that block, level with the three lower text
	  // rows.
	  gbc_ccY81.gridheight = 3;
	  gbc_ccY81.gridwidth = 1;
	  gbc_ccY81.gridx = 1;
	  gbc_ccY81.gridy = 1;
	  gbc_ccY81.ipadx = 0;
	  gbc_ccY81.ipady = 0;
	  gbc_ccY81.weightx = 0;
	  gbc_ccY81.weighty = 0;
	  gbc_ccY81.insets.bottom = 0;
	  gbc_ccY81.insets.left = 0;
	  gbc_ccY81.insets.right = 0;
	  gbc_ccY81.insets.top = 0;
	  gbc_ccY81.anchor = GridBagConstraints.EAST;
	  this.add(ccY81,gbc_ccY81);
	  GridBagConstraints gbc_jTPtextpane6 = new GridBagConstraints ();
	  jTPtextpane6 = new JTextPaneRaya ();
	  jTPtextpane6.setFormato(0, false, false);
	  jTPtextpane6.setName  ("textpane6");
	  jTPtextpane6.setText  ("del segundo plazo, consigne los datos de la cuenta de la que sea titular en la que desea que le sean \ncargados los correspondientes pagos.");
	  jTPtextpane6.setEditable (false);
	  jTPtextpane6.setFocusCycleRoot (false);
	  jTPtextpane6.setFocusable (false);
	  jTPtextpane6.setRequestFocusEnabled (false);
	  jTPtextpane6.setOpaque (false);
	  jTPtextpane6.setVerifyInputWhenFocusTarget (false);
	  gbc_jTPtextpane6.fill = GridBagConstraints.HORIZONTAL;
	  gbc_jTPtextpane6.gridheight = 1;
	  gbc_jTPtextpane6.gridwidth = 1;
	  gbc_jTPtextpane6.gridx = 0;
	  gbc_jTPtextpane6.gridy = 1;
	  gbc_jTPtextpane6.ipadx = 0;
	  gbc_jTPtextpane6.ipady = 0;
	  gbc_jTPtextpane6.weightx = 0;
	  gbc_jTPtextpane6.weighty = 0;
	  gbc_jTPtextpane6.insets.bottom = 0;
	  gbc_jTPtextpane6.insets.left = 0;
	  gbc_jTPtextpane6.insets.right = 0;
	  // The top inset of -5 pulls this pane 5 pixels up into the space of row 0, so its text reads
	  // as the direct continuation of textpane0's sentence.
	  gbc_jTPtextpane6.insets.top = -5;
	  gbc_jTPtextpane6.anchor = GridBagConstraints.WEST;
	  this.add(jTPtextpane6,gbc_jTPtextpane6);
  }
  
  /**
   * Carga los datos del objeto.
   * 
   * @return el resultado de la carga de los componentes.
   */
  @Override
  public boolean cargar() {
	// mlComponentes performs the load. tieneContenido is then evaluated against the loaded state,
	// but only the load result is returned and the content check's result is not kept.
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
	// Passes straight to mlComponentes; the panel adds nothing to the answer.
	return mlComponentes.raiz();
  } // raiz 
  
  /**
   * Método que permite conocer el estado de error.
   * 
   * @return el estado de error de los componentes.
   */
  @Override
  public boolean getError() {
	// The error state comes only from mlComponentes; the panel's own widgets are not inspected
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
	// The content check is answered by mlComponentes. cargar also calls this method after each
	// load.
	return mlComponentes.tieneContenido();
  } // tieneContenido
} // JPanelIngDevCC
