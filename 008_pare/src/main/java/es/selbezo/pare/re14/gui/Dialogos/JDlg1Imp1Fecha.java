/*
 * Builds an entry dialog that asks for an amount and a date. Read-only captions go in the left
 * column of a GridBagLayout and the input fields go in the right column. The constructor calls
 * initComponents first and only then sets the title, size, help properties and accepted date
 * range, because those steps use the fields that initComponents creates. Loading, error state, the
 * content check and the root value are all delegated to the mlComponentes list. Accept and cancel
 * run the inherited dialog behaviour.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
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
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg1Imp1Fecha extends JDialogo
    implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;

/**
 * Component list that answers cargar, raiz, getError and tieneContenido for this dialog. It is
 * created while the instance is initialised, before the constructor body runs.
 */
private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextField jTFIMP;
  private AEATDialogoFechas jDFFECHA;
  public JDlg1Imp1Fecha() {
      super();
      // This call must come first: the try block below dereferences jTFIMP and jDFFECHA, which are
      // only assigned inside initComponents.
      initComponents();
      
      // Da al título un nombre para esta ventana.
      
      super.setTitle("Inversión en instalaciones medioambientales y de adaptación\na discapacitados en vivienda habitual");
      
      // An exception from any step here ends the block and is discarded, so the steps after it are
      // not applied while the constructor still completes normally.
      try{
          AEATHerramientas.annadirSufijo(((JPanel)getContentPane()),this.getsSufijo());
	      // Fixed window size of 783 by 420 pixels, applied after annadirSufijo has run on the
	      // content pane.
	      super.setSize(783, 420);
          // AYUDA
          jTFIMP.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
          jDFFECHA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
          
          // Limita la fecha admitida entre el 1 de enero del año menor y el 31 de diciembre del ejercicio
          Date fMinADate = new Date(new GregorianCalendar((Constantes.getAnyomenor()),0,1).getTimeInMillis());
          // GregorianCalendar months are zero-based, so month 0 is January. If getAnyomenor
          // returned 2015, the lower bound would be 1 January 2015 at local midnight, wrapped as a
          // java.sql.Date and passed to noAntes with its message code.
          this.jDFFECHA.noAntes(fMinADate,"WIN005");
          Date fMaxADate = new Date(new GregorianCalendar((Constantes.getEjercicio()),11,31).getTimeInMillis());
          // Month 11 is December, so an exercise of 2023 gives an upper bound of 31 December 2023
          // at local midnight, passed to noDespues with its own message code.
          this.jDFFECHA.noDespues(fMaxADate,"100R518");
          
      }catch (Exception e){  }
  }
  /**
   * Creates every widget and adds it to the content pane. A second call would add a further set of
   * widgets, because nothing is removed first.
   */
  public void initComponents() {
      this.setName("@JDlg1Imp1Fecha");
      ((JPanel)this.getContentPane()).putClientProperty("tamx","2");
      ((JPanel)this.getContentPane()).putClientProperty("tamy","3");
      ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
      ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
      ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
      ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
      ((JPanel)this.getContentPane()).putClientProperty("indText","5");
      // Captions take column 0 and inputs take column 1, with row 0 for the amount and row 1 for
      // the date.
      this.getContentPane().setLayout(new GridBagLayout());
      final GridBagConstraints _gridBagConstraints0;
      _gridBagConstraints0 = new GridBagConstraints();
      // The caption is not editable, not focusable and transparent, so it reads as a label and
      // keyboard navigation skips it.
      jTPtextpane0 = new JTextPaneRaya();
      jTPtextpane0.setFormato(0,false,true);
      jTPtextpane0.setName("textpane0");
      jTPtextpane0.setText("Importe satisfecho con derecho a la deducción");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      _gridBagConstraints0.anchor = GridBagConstraints.WEST;
      _gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
      _gridBagConstraints0.gridheight = 1;
      _gridBagConstraints0.gridwidth = 1;
      _gridBagConstraints0.gridx = 0;
      _gridBagConstraints0.gridy = 0;
      _gridBagConstraints0.ipadx = 0;
      _gridBagConstraints0.ipady = 0;
      _gridBagConstraints0.weightx = 0.0;
      _gridBagConstraints0.weighty = 0.0;
      _gridBagConstraints0.insets.bottom = 0;
      _gridBagConstraints0.insets.left = 0;
      _gridBagConstraints0.insets.right = 0;
      _gridBagConstraints0.insets.top = 0;
      this.getContentPane().add(jTPtextpane0,_gridBagConstraints0);
      final GridBagConstraints _gridBagConstraints1;
      _gridBagConstraints1 = new GridBagConstraints();
      jTPtextpane1 = new JTextPaneRaya();
      jTPtextpane1.setFormato(0,false,true);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("Fecha de la resolución de reconocimiento de la actuación de rehabilitación");
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      _gridBagConstraints1.anchor = GridBagConstraints.WEST;
      _gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      _gridBagConstraints1.gridheight = 1;
      _gridBagConstraints1.gridwidth = 1;
      _gridBagConstraints1.gridx = 0;
      _gridBagConstraints1.gridy = 1;
      // The ipadx of 10 adds 10 pixels of internal width to this caption. A GridBagLayout column
      // takes the width of its widest cell and the captions fill HORIZONTAL, so the whole left
      // column widens with it.
      _gridBagConstraints1.ipadx = 10;
      _gridBagConstraints1.ipady = 0;
      _gridBagConstraints1.weightx = 0.0;
      _gridBagConstraints1.weighty = 0.0;
      _gridBagConstraints1.insets.bottom = 0;
      _gridBagConstraints1.insets.left = 0;
      _gridBagConstraints1.insets.right = 0;
      _gridBagConstraints1.insets.top = 0;
      this.getContentPane().add(jTPtextpane1,_gridBagConstraints1);
      final GridBagConstraints _gridBagConstraints2;
      _gridBagConstraints2 = new GridBagConstraints();
      // Amount input sized to 12 columns. Its tooltip, accessible name and accessible description
      // all repeat the caption text.
      jTFIMP = new JTextField("");
      jTFIMP.setName("IMP");
      jTFIMP.setColumns(12);
      jTFIMP.setToolTipText("Importe satisfecho con derecho a la deducción");
      jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho con derecho a la deducción");
      jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho con derecho a la deducción");
      _gridBagConstraints2.anchor = GridBagConstraints.WEST;
      // fill NONE keeps the input at its preferred width instead of stretching it to the column
      // width.
      _gridBagConstraints2.fill = GridBagConstraints.NONE;
      _gridBagConstraints2.gridheight = 1;
      _gridBagConstraints2.gridwidth = 1;
      _gridBagConstraints2.gridx = 1;
      _gridBagConstraints2.gridy = 0;
      _gridBagConstraints2.ipadx = 0;
      _gridBagConstraints2.ipady = 0;
      _gridBagConstraints2.weightx = 0.0;
      _gridBagConstraints2.weighty = 0.0;
      _gridBagConstraints2.insets.bottom = 0;
      _gridBagConstraints2.insets.left = 0;
      _gridBagConstraints2.insets.right = 0;
      _gridBagConstraints2.insets.top = 0;
      this.getContentPane().add(jTFIMP,_gridBagConstraints2);
      final GridBagConstraints _gridBagConstraints3;
      _gridBagConstraints3 = new GridBagConstraints();
      // Date input. Its lower and upper limits are set later in the constructor, not here.
      jDFFECHA = new AEATDialogoFechas();
      jDFFECHA.setName("FECHA");
      jDFFECHA.setToolTipText("Fecha de la resolución de reconocimiento de la actuación de rehabilitación");
      _gridBagConstraints3.anchor = GridBagConstraints.WEST;
      _gridBagConstraints3.fill = GridBagConstraints.NONE;
      _gridBagConstraints3.gridheight = 1;
      _gridBagConstraints3.gridwidth = 1;
      _gridBagConstraints3.gridx = 1;
      _gridBagConstraints3.gridy = 1;
      _gridBagConstraints3.ipadx = 0;
      _gridBagConstraints3.ipady = 0;
      _gridBagConstraints3.weightx = 0.0;
      _gridBagConstraints3.weighty = 0.0;
      _gridBagConstraints3.insets.bottom = 0;
      _gridBagConstraints3.insets.left = 0;
      _gridBagConstraints3.insets.right = 0;
      _gridBagConstraints3.insets.top = 0;
      this.getContentPane().add(jDFFECHA,_gridBagConstraints3);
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
 * Runs the inherited accept first and returns its result. Focus moves to the amount field only if
 * that call returns rather than throws.
 */
public boolean accionAceptar() throws Exception {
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
	// This dialog always returns null here, so callers must not dereference the result.
	return null;
}
  
}
