/*
 * Builds an entry dialog that asks for an amount, a date and an exercise year, with a fixed
 * explanatory note at the bottom. A GridBagLayout puts read-only captions in column 0 and the
 * inputs in column 1 for rows 0 to 2, and the note spans both columns in row 3. The constructor
 * calls initComponents before any step that touches the fields. Unlike the date field in
 * JDlg1Imp1Fecha, the date here gets no lower or upper limit in this class. Loading, error state,
 * the content check and the root value are delegated to the mlComponentes list, and accept and
 * cancel run the inherited dialog behaviour.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg1Imp1Fecha1Ejercicio extends JDialogo implements AEATcontenedores,Lanzable  {

  private static final long serialVersionUID = 1L;

/**
 * Component list that answers cargar, raiz, getError and tieneContenido for this dialog. It exists
 * before the constructor body runs.
 */
private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  /**
   * The number in each caption field name does not match its grid row: jTPtextpane3 sits in row 2
   * and jTPtextpane2 holds the note in row 3.
   */
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextField jTFIMP;
  private AEATDialogoFechas jDFFECHA;
  private JTextField jTFEJERCICIO;
  public JDlg1Imp1Fecha1Ejercicio() {
      super();
      // Must run first, because the try block below calls putClientProperty on jTFIMP and
      // jDFFECHA, which initComponents assigns.
      initComponents();
      
      // Da al título un nombre para esta ventana.
      
      super.setTitle("Adquisición de vivienda de nueva construcción\npara residencia habitual");
      
      // An exception from any step here ends the block and is discarded, so later steps such as
      // the size and help properties are skipped while construction still completes.
      try{
          AEATHerramientas.annadirSufijo(((JPanel)getContentPane()),this.getsSufijo());
	      // Fixed window size of 783 by 420 pixels, applied after annadirSufijo has run on the
	      // content pane.
	      super.setSize(783, 420);
          // AYUDA
          jTFIMP.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
          // Only the amount and date fields get a help topic here. The exercise field is not given
          // one.
          jDFFECHA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      }catch (Exception e){  }
  }
  /**
   * Creates every widget and adds it to the content pane. A second call would add another full
   * set, since nothing is removed first.
   */
  public void initComponents() {
    this.setName("@JDlg1Imp1Fecha1Ejercicio");
    ((JPanel)this.getContentPane()).putClientProperty("tamx","2");
    ((JPanel)this.getContentPane()).putClientProperty("tamy","4");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)this.getContentPane()).putClientProperty("indText","5");
    // Grid used: captions in column 0, inputs in column 1, the amount in row 0, the date in row 1,
    // the exercise in row 2 and the note across both columns in row 3.
    this.getContentPane().setLayout(new GridBagLayout());
    final GridBagConstraints _gridBagConstraints0;
    _gridBagConstraints0=new GridBagConstraints();
    // The caption is not editable, not focusable and transparent, so it behaves as a label and
    // keyboard navigation skips it.
    jTPtextpane0=new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe satisfecho con derecho a la deducción");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    _gridBagConstraints0.anchor=GridBagConstraints.WEST;
    _gridBagConstraints0.fill=GridBagConstraints.HORIZONTAL;
    _gridBagConstraints0.gridheight=1;
    _gridBagConstraints0.gridwidth=1;
    _gridBagConstraints0.gridx=0;
    _gridBagConstraints0.gridy=0;
    _gridBagConstraints0.ipadx=0;
    _gridBagConstraints0.ipady=0;
    _gridBagConstraints0.weightx=0.0;
    _gridBagConstraints0.weighty=0.0;
    _gridBagConstraints0.insets.bottom=0;
    _gridBagConstraints0.insets.left=0;
    _gridBagConstraints0.insets.right=0;
    _gridBagConstraints0.insets.top=0;
    this.getContentPane().add(jTPtextpane0,_gridBagConstraints0);
    final GridBagConstraints _gridBagConstraints1;
    _gridBagConstraints1=new GridBagConstraints();
    jTPtextpane1=new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Fecha del visado del proyecto de ejecución de la vivienda");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    _gridBagConstraints1.anchor=GridBagConstraints.WEST;
    _gridBagConstraints1.fill=GridBagConstraints.HORIZONTAL;
    _gridBagConstraints1.gridheight=1;
    _gridBagConstraints1.gridwidth=1;
    _gridBagConstraints1.gridx=0;
    _gridBagConstraints1.gridy=1;
    // ipadx adds 10 pixels of internal width to this caption. Because column 0 takes its widest
    // cell's width and the captions fill HORIZONTAL, the whole caption column widens.
    _gridBagConstraints1.ipadx=10;
    _gridBagConstraints1.ipady=0;
    _gridBagConstraints1.weightx=0.0;
    _gridBagConstraints1.weighty=0.0;
    _gridBagConstraints1.insets.bottom=0;
    _gridBagConstraints1.insets.left=0;
    _gridBagConstraints1.insets.right=0;
    _gridBagConstraints1.insets.top=0;
    this.getContentPane().add(jTPtextpane1,_gridBagConstraints1);
    final GridBagConstraints _gridBagConstraints2;
    _gridBagConstraints2=new GridBagConstraints();
    // This caption is built third but placed in row 2, beside the exercise input. The constraint
    // variable and field numbering differ from the visual order.
    jTPtextpane3=new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Ejercicio en el que se ha satisfecho la primera cantidad para la adquisición");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    _gridBagConstraints2.anchor=GridBagConstraints.WEST;
    _gridBagConstraints2.fill=GridBagConstraints.HORIZONTAL;
    _gridBagConstraints2.gridheight=1;
    _gridBagConstraints2.gridwidth=1;
    _gridBagConstraints2.gridx=0;
    _gridBagConstraints2.gridy=2;
    _gridBagConstraints2.ipadx=10;
    _gridBagConstraints2.ipady=0;
    _gridBagConstraints2.weightx=0.0;
    _gridBagConstraints2.weighty=0.0;
    _gridBagConstraints2.insets.bottom=0;
    _gridBagConstraints2.insets.left=0;
    _gridBagConstraints2.insets.right=0;
    _gridBagConstraints2.insets.top=0;
    this.getContentPane().add(jTPtextpane3,_gridBagConstraints2);
    final GridBagConstraints _gridBagConstraints3;
    _gridBagConstraints3=new GridBagConstraints();
    jTPtextpane2=new JTextPaneRaya();
    // The note is the only caption created with false as the third setFormato argument, while
    // every other caption passes true.
    jTPtextpane2.setFormato(0,false,false);
    jTPtextpane2.setName("textpane2");
    // The note breaks its lines with explicit newline characters in the text rather than by
    // wrapping to a width.
    jTPtextpane2.setText("NOTA: A efectos de esta deducción tendrán la consideración de viviendas de nueva construcción\ncuando su adquisición represente la primera transmisión y estén situadas en edificaciones para\nlas cuales el visado del proyecto de ejecución de nueva construcción al que se refiere el artículo 2.a)\ndel Real Decreto 1000/2010, de 5 de agosto, sobre visado colegial obligatorio, o norma que le sustituya,\nse haya obtenido entre el día 1 de septiembre de 2011 y el día 31 de diciembre de 2012.");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    _gridBagConstraints3.anchor=GridBagConstraints.WEST;
    _gridBagConstraints3.fill=GridBagConstraints.NONE;
    _gridBagConstraints3.gridheight=1;
    // gridwidth 2 lets the note span both the caption and input columns. fill NONE keeps it at its
    // preferred size, so its longest line sets how wide the layout needs to be.
    _gridBagConstraints3.gridwidth=2;
    _gridBagConstraints3.gridx=0;
    _gridBagConstraints3.gridy=3;
    _gridBagConstraints3.ipadx=0;
    _gridBagConstraints3.ipady=0;
    _gridBagConstraints3.weightx=0.0;
    _gridBagConstraints3.weighty=0.0;
    _gridBagConstraints3.insets.bottom=0;
    _gridBagConstraints3.insets.left=0;
    _gridBagConstraints3.insets.right=0;
    // A top inset of 20 pixels separates the note from the input rows above it.
    _gridBagConstraints3.insets.top=20;
    this.getContentPane().add(jTPtextpane2,_gridBagConstraints3);
    final GridBagConstraints _gridBagConstraints4;
    _gridBagConstraints4=new GridBagConstraints();
    // Amount input sized to 12 columns. Its tooltip and accessible texts repeat the row 0 caption.
    jTFIMP=new JTextField("");
    jTFIMP.setName("IMP");
    jTFIMP.setColumns(12);
    jTFIMP.setToolTipText("Importe satisfecho con derecho a la deducción");
    jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho con derecho a la deducción");
    jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho con derecho a la deducción");
    _gridBagConstraints4.anchor=GridBagConstraints.WEST;
    _gridBagConstraints4.fill=GridBagConstraints.NONE;
    _gridBagConstraints4.gridheight=1;
    _gridBagConstraints4.gridwidth=1;
    _gridBagConstraints4.gridx=1;
    _gridBagConstraints4.gridy=0;
    _gridBagConstraints4.ipadx=0;
    _gridBagConstraints4.ipady=0;
    _gridBagConstraints4.weightx=0.0;
    _gridBagConstraints4.weighty=0.0;
    _gridBagConstraints4.insets.bottom=0;
    _gridBagConstraints4.insets.left=0;
    _gridBagConstraints4.insets.right=0;
    _gridBagConstraints4.insets.top=0;
    this.getContentPane().add(jTFIMP,_gridBagConstraints4);
    final GridBagConstraints _gridBagConstraints5;
    _gridBagConstraints5=new GridBagConstraints();
    // Date input. The tooltip shows the expected day/month/year pattern instead of repeating the
    // caption, which is what JDlg1Imp1Fecha does.
    jDFFECHA=new AEATDialogoFechas();
    jDFFECHA.setName("FECHA");
    jDFFECHA.setToolTipText("dd/MM/yyyy");
    _gridBagConstraints5.anchor=GridBagConstraints.WEST;
    _gridBagConstraints5.fill=GridBagConstraints.NONE;
    _gridBagConstraints5.gridheight=1;
    _gridBagConstraints5.gridwidth=1;
    _gridBagConstraints5.gridx=1;
    _gridBagConstraints5.gridy=1;
    _gridBagConstraints5.ipadx=0;
    _gridBagConstraints5.ipady=0;
    _gridBagConstraints5.weightx=0.0;
    _gridBagConstraints5.weighty=0.0;
    _gridBagConstraints5.insets.bottom=0;
    _gridBagConstraints5.insets.left=0;
    _gridBagConstraints5.insets.right=0;
    _gridBagConstraints5.insets.top=0;
    this.getContentPane().add(jDFFECHA,_gridBagConstraints5);
    final GridBagConstraints _gridBagConstraints6;
    _gridBagConstraints6=new GridBagConstraints();
    // Exercise input sized to 5 columns, which is narrower than the amount field. It is placed in
    // row 2 next to jTPtextpane3.
    jTFEJERCICIO=new JTextField("");
    jTFEJERCICIO.setName("EJERCICIO");
    jTFEJERCICIO.setColumns(5);
    jTFEJERCICIO.setToolTipText("Ejercicio en el que se ha satisfecho la primera cantidad para la adquisición");
    jTFEJERCICIO.getAccessibleContext().setAccessibleName("Ejercicio en el que se ha satisfecho la primera cantidad para la adquisición");
    jTFEJERCICIO.getAccessibleContext().setAccessibleDescription("Ejercicio en el que se ha satisfecho la primera cantidad para la adquisición");
    _gridBagConstraints6.anchor=GridBagConstraints.WEST;
    _gridBagConstraints6.fill=GridBagConstraints.NONE;
    _gridBagConstraints6.gridheight=1;
    _gridBagConstraints6.gridwidth=1;
    _gridBagConstraints6.gridx=1;
    _gridBagConstraints6.gridy=2;
    _gridBagConstraints6.ipadx=0;
    _gridBagConstraints6.ipady=0;
    _gridBagConstraints6.weightx=0.0;
    _gridBagConstraints6.weighty=0.0;
    _gridBagConstraints6.insets.bottom=0;
    _gridBagConstraints6.insets.left=0;
    _gridBagConstraints6.insets.right=0;
    _gridBagConstraints6.insets.top=0;
    this.getContentPane().add(jTFEJERCICIO,_gridBagConstraints6);
  }
  
/**
 * Aqui se carga la coleccion de componentes de este panel...
 */
public final boolean cargar() {
    // Delegates loading to the component list and returns that result unchanged.
    boolean resultado = mlComponentes.cargar();
    int _error = 1;
    this.tieneContenido();
    return resultado;
  }
    
/**
 * Left empty, so this class sets no initial focus itself.
 */
public final void setInitialFocus() { }
/**
 * The root value comes straight from the component list.
 */
public final String raiz() { 
    return this.mlComponentes.raiz(); 
  } 
  
  public boolean getError() { 
    return mlComponentes.getError(); 
  } 
  
public boolean tieneContenido(){
    return mlComponentes.tieneContenido();
  }
    
  
  public void jBAyudabotones4ActionPerformed() {
	  
  }
  
/**
 * Runs the inherited accept first and returns its result. Focus returns to the amount field only
 * when that call completes without throwing.
 */
public boolean accionAceptar() throws NumberFormatException, ExceptionMotor, Exception {
    boolean bAux=super.accionAceptar();        
    jTFIMP.requestFocus();
    return bAux;
}

/**
 * @inheritDoc
 */
public void setParametro(String parametro, Object valor) {
 }

/**
 * @inheritDoc
 */
public void accionCalculadora() {
}

/**
 * @inheritDoc
 */
public void accionCancelar() throws ExceptionMotor {
  // Cancelling is handed to the inherited restaurarValoresIniciales, and nothing else in this
  // class is reset.
  restaurarValoresIniciales();
}

/**
 * @inheritDoc
 */
public void accionConsulta() {
  
}
/**
 * @return cadena de caracteres
 * <code>null</code> al no estar implementado en este componente
 */
public String devolucion() {
	// This dialog always returns null here, so any caller must check for null before using the
	// value.
	return null;
}
  
}
