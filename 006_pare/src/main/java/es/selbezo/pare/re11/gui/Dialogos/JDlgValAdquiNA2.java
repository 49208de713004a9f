/*
 * Builds a dialog with two amount fields, the unupdated acquisition amount and the updated amount,
 * each beside its label, and two sub-panels stacked below. It then sizes the dialog to its packed
 * size plus a margin and centres it on screen. Loading, error state and content checks are
 * delegated to the AEATListaConMotor list held in mlComponentes. On accept,
 * ValidacionesG.validaValAdquiNA2 must pass before CalculosG2.calculosG2Otros runs; cancel goes to
 * restaurarValoresIniciales. Constructor order matters: initComponents creates the fields that the
 * help-topic and focus calls use, and situar packs only after every component has been added.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.ValidacionesG;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgValAdquiNA2 extends JDialogo implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;
  /**
   * Component list that cargar, raiz, getError and tieneContenido forward to; the dialog keeps no
   * content state of its own.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Both panels are created lazily by getPanel and getPanel2, and initComponents calls both, so
   * neither is null once construction finishes.
   */
  private es.selbezo.pare.re11.gui.Dialogos.JPanelElem1ValAdquiNA2 panel1;
  private es.selbezo.pare.re11.gui.Dialogos.JPanelElem2ValAdquiNA2 panel2;
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private javax.swing.JTextField jTFV07ADQI;
  private javax.swing.JTextField jTFV07ADOA;



  public JDlgValAdquiNA2() throws ExceptionMotor
  {
    initComponents();
    constructor();
    // This fixed size does not last: situar calls pack and then sets the size from the packed
    // dimensions.
    setSize(783, 420);
    // Help-topic keys are attached after initComponents because that is where these two fields are
    // created; before it they would be null.
    jTFV07ADQI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07ADOA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    this.setInitialFocus();
    // Placement runs last so that pack measures every component added above.
    situar();
  }

  /**
   * Resizes the dialog to its packed size plus 50 pixels each way, then centres it. For example, a
   * packed size of 600x300 gives 650x350, and on a 1920x1080 screen the location becomes
   * ((1920-650)/2, (1080-350)/2) = (635, 365).
   */
  private void situar()
  {
    this.pack();
    int anchoPref=this.getWidth()+50;
    int altoPref=this.getHeight()+50;
    this.setSize(anchoPref, altoPref);

    // Obtenemos el tamaño de la pantalla donde vamos a situar la ventana
    Dimension tamanioPant = Toolkit.getDefaultToolkit().getScreenSize();
    // Integer division rounds the offset down; a dialog larger than the screen gets negative
    // coordinates.
    this.setLocation((tamanioPant.width - anchoPref) / 2, (tamanioPant.height - altoPref) / 2);
  }


/**
 * Lays out a two-column GridBagLayout: labels in column 0 and their text fields in column 1 on
 * rows 0 and 1, then the two sub-panels on rows 2 and 3 spanning both columns. The content-pane
 * client properties are stored as strings; nothing in this class reads them back.
 */
public final void initComponents()
  {
    setName("@JDlgValAdquiNa2");
    setTitle("Valor de adquisici\u00f3n (Bienes no afectos)");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "2");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "5");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "3");
    getContentPane().setLayout(new java.awt.GridBagLayout());

    java.awt.GridBagConstraints gridBagConstraints;

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe de la adquisici\u00f3n (sin actualizar)");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // The 40 pixels of internal padding on the first label widen column 0 for both label rows,
    // since the second label has none.
    gridBagConstraints.ipadx = 40;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 40;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe actualizado");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 40;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    // Text fields get no fill and zero weight, so they keep the width from setColumns(12) instead
    // of stretching with the dialog.
    jTFV07ADQI = new JTextField("");
    jTFV07ADQI.setName("V07ADQI");
    jTFV07ADQI.setColumns(12);
    jTFV07ADQI.setToolTipText("Importe de la adquisici\u00f3n (sin actualizar)");
    jTFV07ADQI.getAccessibleContext().setAccessibleName("Importe de la adquisici\u00f3n (sin actualizar)");
    jTFV07ADQI.getAccessibleContext().setAccessibleDescription("Importe de la adquisici\u00f3n (sin actualizar)");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV07ADQI, gridBagConstraints);

    jTFV07ADOA = new JTextField("");
    jTFV07ADOA.setName("V07ADQA");
    jTFV07ADOA.setColumns(12);
    jTFV07ADOA.setToolTipText("Importe actualizado");
    jTFV07ADOA.getAccessibleContext().setAccessibleName("Importe actualizado");
    jTFV07ADOA.getAccessibleContext().setAccessibleDescription("Importe actualizado");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV07ADOA, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx=0;
    gridBagConstraints.gridy=2;
    gridBagConstraints.gridheight=1;
    gridBagConstraints.gridwidth=2;
    gridBagConstraints.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill=java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets=new java.awt.Insets(10,10,10,10);
    // The row-2 panel spans both columns and fills horizontally; the row-3 panel below has no
    // fill, so it keeps its preferred width, anchored to the left.
    this.getContentPane().add(getPanel(),gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx=0;
    gridBagConstraints.gridy=3;
    gridBagConstraints.gridheight=1;
    gridBagConstraints.gridwidth=2;
    gridBagConstraints.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints.insets=new java.awt.Insets(10,10,10,10);
    this.getContentPane().add(getPanel2(),gridBagConstraints);
  }


  /**
   * The non-short-circuit & makes mlComponentes.cargar() always run, and because exito starts true
   * the result equals that call's result. The value returned by tieneContenido is discarded.
   */
  @Override
  public final boolean cargar()
  {
    boolean exito=true;

    int cur=1;
    exito = exito & mlComponentes.cargar();
    tieneContenido();
    return exito;
  }

  /**
   * Creates the panel on the first call and returns that same instance on every later call.
   */
  protected JPanelElem1ValAdquiNA2 getPanel()
  {
    if(panel1==null)
    {
      panel1=new JPanelElem1ValAdquiNA2();
      panel1.setVisible(true);
      panel1.setOpaque(false);
    }
    return panel1;
  }

  protected JPanelElem2ValAdquiNA2 getPanel2()
  {
    if(panel2==null)
    {
      panel2=new JPanelElem2ValAdquiNA2();
      panel2.setVisible(true);
      panel2.setOpaque(false);
    }
    return panel2;
  }


  @Override
  public final void setInitialFocus()
  {
    this.jTFV07ADQI.requestFocus();
  }

  public final String raiz()
  {
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError(){return mlComponentes.getError();}

  @Override
  public boolean tieneContenido()
  {
	  return mlComponentes.tieneContenido();
  }

  /**
   * Builds a fresh ValidacionesG on the current motor at each call, so validation sees the values
   * present when the user accepts.
   */
  private boolean puedoSalir() throws ExceptionMotor
  {
    return new ValidacionesG(getMiMotor()).validaValAdquiNA2();
  }

  /**
   * Runs the calculations only after validation succeeds; when validation fails it returns false
   * and nothing is calculated. Any ExceptionMotor from validation or calculation propagates to the
   * caller.
   */
  @Override
  public boolean accionAceptar() throws ExceptionMotor
  {
    if(puedoSalir())
    {
      new CalculosG2(getMiMotor()).calculosG2Otros("false", "true");
      return true;
    }
    return false;
  }


  @Override
  public void accionCalculadora() {}

  /**
   * Delegates to restaurarValoresIniciales; neither validation nor calculation runs on cancel.
   */
  @Override
  public void accionCancelar() throws ExceptionMotor
  {
    restaurarValoresIniciales();
  }

  @Override
  public void accionConsulta() {}
  /**
   * Always returns null, so the dialog hands no value back.
   */
  @Override
  public String devolucion()
  {
	  return null;
  }
  /**
   * Every parameter passed in is ignored.
   */
  @Override
  public void setParametro(String nombre, Object valor)
  {}
};
