/*
 * Shows a dialog that collects four amounts: gross foreign dividends, administration and deposit
 * expenses, other foreign income in the savings base, and tax paid abroad. Each field sits in
 * column 1 of a five-row GridBagLayout, beside a read-only label in column 0, under a two-line
 * heading in row 0. The constructor runs constructor(), then initComponents(), then the suffix
 * step, then the help-topic properties. Loading, root, error and content queries are forwarded to
 * mlComponentes. Accepting runs CalculosN.dobleImpInt() on the dialog's motor, and cancelling
 * restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosN;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The dialog does no validation or calculation of its own; its query methods return whatever
 * mlComponentes reports, and accionAceptar is the only place that triggers work on the motor.
 */
public final class JDlgDII2 extends JDialogo implements  AEATcontenedores, Lanzable  {
 private static final long serialVersionUID = 1L;


  /** @serial */
 
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

 /* lista de componentes */
 private JTextPaneRaya jTPtextpane0;
 /**
  * Each jTPtextpane field is a non-editable label whose text names the amount held by the text
  * field in the same grid row.
  */
 private JTextPaneRaya jTPtextpane1;
 /**
  * The four text fields are named "DIV", "GAS", "ORBAH" and "IEXAH" by setName in initComponents;
  * they stay null until that method runs.
  */
 private JTextField jTFDIV;
 private JTextPaneRaya jTPtextpane2;
 private JTextField jTFGAS;
 private JTextPaneRaya jTPtextpane3;
 private JTextField jTFORBAH;
 private JTextPaneRaya jTPtextpane4;
 private JTextField jTFIEXAH;

  public JDlgDII2() throws ExceptionMotor { 
    constructor();
    initComponents();
    // This runs after initComponents, so the content pane passed with getsSufijo() already holds
    // all nine components.
    AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
    // The fixed size is applied after layout; because every cell has zero weight, the extra room
    // is not shared out and the grid keeps its preferred size.
    setSize(783, 420);
 
 
 // The fields are assigned only in initComponents, so these four calls must stay after it or they
 // would throw NullPointerException; all four fields get the same topic string.
 jTFDIV.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm" );
 jTFGAS.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm" );
 jTFORBAH.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm" );
 jTFIEXAH.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm" );
}
  
 /**
  * Every add goes to the content pane with its own GridBagConstraints: label panes in gridx 0 on
  * rows 0 to 4, and text fields in gridx 1 on rows 1 to 4, so row 0 holds only the heading.
  */
 public final void initComponents () {
    // The component name joins the dialog title and the class name with "@", while setTitle uses
    // only the title part.
    this.setName("Deducción por doble imposición internacional@JDlgDII2");
    this.setTitle("Deducción por doble imposición internacional");
  ((JPanel) this.getContentPane()).putClientProperty("tamx", "2" );
  ((JPanel) this.getContentPane()).putClientProperty("tamy", "6" );
  ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false" );
  ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true" );
  ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false" );
  ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0" );
  ((JPanel) this.getContentPane()).putClientProperty("indText", "6" );
  // The layout must be set before the first add so that the constraints objects passed to add are
  // honoured.
  this.getContentPane().setLayout( new GridBagLayout() );


  /* definicion componente textpane0*/
  GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
  jTPtextpane0 = new JTextPaneRaya();
  // The heading uses setFormato(3, false, false), while the four row labels all use setFormato(0,
  // false, true).
  jTPtextpane0.setFormato( 3, false, false );
  jTPtextpane0.setName( "textpane0" );
  // The embedded "\n" makes the heading take two lines in its single cell.
  jTPtextpane0.setText( "Dividendos obtenidos en el extranjero a los que les resulte\naplicable la exención del art. 7.y) de la Ley del Impuesto:" );
  jTPtextpane0.setEditable( false );
  jTPtextpane0.setFocusCycleRoot( false );
  // Labels are made non-focusable, so keyboard traversal moves only between the four text fields.
  jTPtextpane0.setFocusable( false );
  jTPtextpane0.setRequestFocusEnabled( false );
  jTPtextpane0.setOpaque( false );
  jTPtextpane0.setVerifyInputWhenFocusTarget( false );
  constraintsTextpane0.anchor = GridBagConstraints.WEST;
  constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane0.gridheight = 1;
  constraintsTextpane0.gridwidth = 1;
  constraintsTextpane0.gridx = 0;
  constraintsTextpane0.gridy = 0;
  constraintsTextpane0.ipadx = 0;
  constraintsTextpane0.ipady = 0;
  // With weightx and weighty at 0.0 in every constraint, GridBagLayout gives no extra space to any
  // cell and centres the whole grid in the pane.
  constraintsTextpane0.weightx = 0.0;
  constraintsTextpane0.weighty = 0.0;
  constraintsTextpane0.insets.bottom = 0;
  constraintsTextpane0.insets.left = 0;
  constraintsTextpane0.insets.right = 0;
  constraintsTextpane0.insets.top = 0;
  this.getContentPane().add( jTPtextpane0, constraintsTextpane0 );

  /* definicion componente textpane1*/
  GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
  jTPtextpane1 = new JTextPaneRaya();
  jTPtextpane1.setFormato( 0, false, true );
  jTPtextpane1.setName( "textpane1" );
  jTPtextpane1.setText( "Importe íntegro" );
  jTPtextpane1.setEditable( false );
  jTPtextpane1.setFocusCycleRoot( false );
  jTPtextpane1.setFocusable( false );
  jTPtextpane1.setRequestFocusEnabled( false );
  jTPtextpane1.setOpaque( false );
  jTPtextpane1.setVerifyInputWhenFocusTarget( false );
  constraintsTextpane1.anchor = GridBagConstraints.WEST;
  constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane1.gridheight = 1;
  constraintsTextpane1.gridwidth = 1;
  constraintsTextpane1.gridx = 0;
  constraintsTextpane1.gridy = 1;
  constraintsTextpane1.ipadx = 0;
  constraintsTextpane1.ipady = 0;
  constraintsTextpane1.weightx = 0.0;
  constraintsTextpane1.weighty = 0.0;
  constraintsTextpane1.insets.bottom = 0;
  // A 20-pixel left inset indents the rows 1 and 2 labels under the heading; the rows 3 and 4
  // labels use inset 0 and line up with the heading.
  constraintsTextpane1.insets.left = 20;
  constraintsTextpane1.insets.right = 0;
  constraintsTextpane1.insets.top = 0;
  this.getContentPane().add( jTPtextpane1, constraintsTextpane1 );

  /* definicion componente DIV*/
  GridBagConstraints constraintsDIV = new GridBagConstraints();
  // Each field starts empty, and 12 columns sets its preferred width; fill NONE keeps that width
  // rather than stretching it to the cell.
  jTFDIV = new JTextField( "" );
  jTFDIV.setName( "DIV" );
  jTFDIV.setColumns( 12 );
  jTFDIV.setToolTipText( "Importe íntegro" );
  // The tooltip and accessible name repeat the row label's text, since the label is a separate
  // pane that is not tied to the field.
  jTFDIV.getAccessibleContext().setAccessibleName( "Importe íntegro" );
  jTFDIV.getAccessibleContext().setAccessibleDescription( "Importe íntegro" );
  constraintsDIV.anchor = GridBagConstraints.WEST;
  constraintsDIV.fill = GridBagConstraints.NONE;
  constraintsDIV.gridheight = 1;
  constraintsDIV.gridwidth = 1;
  // gridx 1 with the same gridy as its label, here 1, puts the field in the same row as its
  // description.
  constraintsDIV.gridx = 1;
  constraintsDIV.gridy = 1;
  constraintsDIV.ipadx = 0;
  constraintsDIV.ipady = 0;
  constraintsDIV.weightx = 0.0;
  constraintsDIV.weighty = 0.0;
  constraintsDIV.insets.bottom = 0;
  constraintsDIV.insets.left = 0;
  constraintsDIV.insets.right = 0;
  constraintsDIV.insets.top = 0;
  this.getContentPane().add( jTFDIV, constraintsDIV );

  /* definicion componente textpane2*/
  GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
  jTPtextpane2 = new JTextPaneRaya();
  jTPtextpane2.setFormato( 0, false, true );
  jTPtextpane2.setName( "textpane2" );
  jTPtextpane2.setText( "Gastos de administración y depósito" );
  jTPtextpane2.setEditable( false );
  jTPtextpane2.setFocusCycleRoot( false );
  jTPtextpane2.setFocusable( false );
  jTPtextpane2.setRequestFocusEnabled( false );
  jTPtextpane2.setOpaque( false );
  jTPtextpane2.setVerifyInputWhenFocusTarget( false );
  constraintsTextpane2.anchor = GridBagConstraints.WEST;
  constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane2.gridheight = 1;
  constraintsTextpane2.gridwidth = 1;
  constraintsTextpane2.gridx = 0;
  constraintsTextpane2.gridy = 2;
  constraintsTextpane2.ipadx = 0;
  constraintsTextpane2.ipady = 0;
  constraintsTextpane2.weightx = 0.0;
  constraintsTextpane2.weighty = 0.0;
  constraintsTextpane2.insets.bottom = 0;
  constraintsTextpane2.insets.left = 20;
  constraintsTextpane2.insets.right = 0;
  constraintsTextpane2.insets.top = 0;
  this.getContentPane().add( jTPtextpane2, constraintsTextpane2 );

  /* definicion componente GAS*/
  GridBagConstraints constraintsGAS = new GridBagConstraints();
  jTFGAS = new JTextField( "" );
  jTFGAS.setName( "GAS" );
  jTFGAS.setColumns( 12 );
  jTFGAS.setToolTipText( "Gastos de administración y depósito" );
  jTFGAS.getAccessibleContext().setAccessibleName( "Gastos de administración y depósito" );
  jTFGAS.getAccessibleContext().setAccessibleDescription( "Gastos de administración y depósito" );
  constraintsGAS.anchor = GridBagConstraints.WEST;
  constraintsGAS.fill = GridBagConstraints.NONE;
  constraintsGAS.gridheight = 1;
  constraintsGAS.gridwidth = 1;
  constraintsGAS.gridx = 1;
  constraintsGAS.gridy = 2;
  constraintsGAS.ipadx = 0;
  constraintsGAS.ipady = 0;
  constraintsGAS.weightx = 0.0;
  constraintsGAS.weighty = 0.0;
  constraintsGAS.insets.bottom = 0;
  constraintsGAS.insets.left = 0;
  constraintsGAS.insets.right = 0;
  constraintsGAS.insets.top = 0;
  this.getContentPane().add( jTFGAS, constraintsGAS );

  /* definicion componente textpane3*/
  GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
  jTPtextpane3 = new JTextPaneRaya();
  jTPtextpane3.setFormato( 0, false, true );
  jTPtextpane3.setName( "textpane3" );
  jTPtextpane3.setText( "Otras rentas obtenidas en el extranjero incluidas en la base del ahorro" );
  jTPtextpane3.setEditable( false );
  jTPtextpane3.setFocusCycleRoot( false );
  jTPtextpane3.setFocusable( false );
  jTPtextpane3.setRequestFocusEnabled( false );
  jTPtextpane3.setOpaque( false );
  jTPtextpane3.setVerifyInputWhenFocusTarget( false );
  constraintsTextpane3.anchor = GridBagConstraints.WEST;
  constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane3.gridheight = 1;
  constraintsTextpane3.gridwidth = 1;
  constraintsTextpane3.gridx = 0;
  constraintsTextpane3.gridy = 3;
  // ipadx 40 adds 40 pixels to this long label's width, making column 0 wider for every row.
  constraintsTextpane3.ipadx = 40;
  constraintsTextpane3.ipady = 0;
  constraintsTextpane3.weightx = 0.0;
  constraintsTextpane3.weighty = 0.0;
  constraintsTextpane3.insets.bottom = 0;
  constraintsTextpane3.insets.left = 0;
  constraintsTextpane3.insets.right = 0;
  constraintsTextpane3.insets.top = 0;
  this.getContentPane().add( jTPtextpane3, constraintsTextpane3 );

  /* definicion componente ORBAH*/
  GridBagConstraints constraintsORBAH = new GridBagConstraints();
  jTFORBAH = new JTextField( "" );
  jTFORBAH.setName( "ORBAH" );
  jTFORBAH.setColumns( 12 );
  jTFORBAH.setToolTipText( "Otras rentas obtenidas en el extranjero incluidas en la base del ahorro" );
  jTFORBAH.getAccessibleContext().setAccessibleName( "Otras rentas obtenidas en el extranjero incluidas en la base del ahorro" );
  jTFORBAH.getAccessibleContext().setAccessibleDescription( "Otras rentas obtenidas en el extranjero incluidas en la base del ahorro" );
  constraintsORBAH.anchor = GridBagConstraints.WEST;
  constraintsORBAH.fill = GridBagConstraints.NONE;
  constraintsORBAH.gridheight = 1;
  constraintsORBAH.gridwidth = 1;
  constraintsORBAH.gridx = 1;
  constraintsORBAH.gridy = 3;
  constraintsORBAH.ipadx = 0;
  constraintsORBAH.ipady = 0;
  constraintsORBAH.weightx = 0.0;
  constraintsORBAH.weighty = 0.0;
  constraintsORBAH.insets.bottom = 0;
  constraintsORBAH.insets.left = 0;
  constraintsORBAH.insets.right = 0;
  constraintsORBAH.insets.top = 0;
  this.getContentPane().add( jTFORBAH, constraintsORBAH );

  /* definicion componente textpane4*/
  GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
  jTPtextpane4 = new JTextPaneRaya();
  jTPtextpane4.setFormato( 0, false, true );
  jTPtextpane4.setName( "textpane4" );
  jTPtextpane4.setText( "Impuesto satisfecho en el extranjero" );
  jTPtextpane4.setEditable( false );
  jTPtextpane4.setFocusCycleRoot( false );
  jTPtextpane4.setFocusable( false );
  jTPtextpane4.setRequestFocusEnabled( false );
  jTPtextpane4.setOpaque( false );
  jTPtextpane4.setVerifyInputWhenFocusTarget( false );
  constraintsTextpane4.anchor = GridBagConstraints.WEST;
  constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane4.gridheight = 1;
  constraintsTextpane4.gridwidth = 1;
  constraintsTextpane4.gridx = 0;
  constraintsTextpane4.gridy = 4;
  constraintsTextpane4.ipadx = 0;
  constraintsTextpane4.ipady = 0;
  constraintsTextpane4.weightx = 0.0;
  constraintsTextpane4.weighty = 0.0;
  constraintsTextpane4.insets.bottom = 0;
  constraintsTextpane4.insets.left = 0;
  constraintsTextpane4.insets.right = 0;
  constraintsTextpane4.insets.top = 0;
  this.getContentPane().add( jTPtextpane4, constraintsTextpane4 );

  /* definicion componente IEXAH*/
  GridBagConstraints constraintsIEXAH = new GridBagConstraints();
  jTFIEXAH = new JTextField( "" );
  jTFIEXAH.setName( "IEXAH" );
  jTFIEXAH.setColumns( 12 );
  jTFIEXAH.setToolTipText( "Impuesto satisfecho en el extranjero" );
  jTFIEXAH.getAccessibleContext().setAccessibleName( "Impuesto satisfecho en el extranjero" );
  jTFIEXAH.getAccessibleContext().setAccessibleDescription( "Impuesto satisfecho en el extranjero" );
  constraintsIEXAH.anchor = GridBagConstraints.WEST;
  constraintsIEXAH.fill = GridBagConstraints.NONE;
  constraintsIEXAH.gridheight = 1;
  constraintsIEXAH.gridwidth = 1;
  constraintsIEXAH.gridx = 1;
  constraintsIEXAH.gridy = 4;
  constraintsIEXAH.ipadx = 0;
  constraintsIEXAH.ipady = 0;
  constraintsIEXAH.weightx = 0.0;
  constraintsIEXAH.weighty = 0.0;
  constraintsIEXAH.insets.bottom = 0;
  constraintsIEXAH.insets.left = 0;
  constraintsIEXAH.insets.right = 0;
  constraintsIEXAH.insets.top = 0;
  this.getContentPane().add( jTFIEXAH, constraintsIEXAH );

 }

// **********************************************************
  public final boolean cargar() {
    // The load result from mlComponentes is kept; the following tieneContenido() call discards its
    // own result, and cargar returns only the load outcome.
    boolean bb=mlComponentes.cargar();
      tieneContenido();
		
   return bb; }// cargar
   
  /**
   * Left empty, so no field is given focus explicitly when the dialog opens.
   */
  public final void setInitialFocus() {}
  public final String raiz() {
    return mlComponentes.raiz();
  }
  public boolean getError() {
    return mlComponentes.getError();
  }
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }
  
 /**
  * This always returns true, so accionAceptar in its current form always runs the calculation and
  * returns true.
  */
 private boolean puedoSalir(){
    return true;
 }

  public boolean accionAceptar() {
		if (puedoSalir()) {
			// A new CalculosN is built over getMiMotor() on each accept, and dobleImpInt()'s
			// result is not used; an unchecked exception from it would leave the method without
			// returning.
			new CalculosN(getMiMotor()).dobleImpInt();
			return true;
		}
		return false;
  } // accionAceptar
 
  /**
   * Left empty, so the calculator action does nothing in this dialog.
   */
  public void accionCalculadora() {
   } // accionCalculadora

   /**
    * Acciones para cancelar...
    */
   public void accionCancelar() throws ExceptionMotor {
    // Restoring the initial values may throw ExceptionMotor, which passes straight to the caller
    // of accionCancelar.
    restaurarValoresIniciales();
   } 

     /**
      * Both arguments are ignored, so no parameter changes this dialog's behaviour.
      */
     public void setParametro(String rsOpc, Object roflPar) {}

     public void accionConsulta() {}
     /**
      * This always returns null, whatever has been entered.
      */
     public String devolucion(){
        return null;
     }

} // CLase
