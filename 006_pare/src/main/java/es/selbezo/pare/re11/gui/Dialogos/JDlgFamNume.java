/*
 * Builds a Swing dialog with a three-column grid: a header row labelled "Común" and "Del titular",
 * a yes/no row with one AEATSinoEdit under each header, and a row with a text field for the number
 * of people entitled to the deduction. The constructor runs in a fixed order: it creates the
 * widgets, sets the engine state of VF2CL11 from the value of VF1CL11, sets the title, applies the
 * dialog suffix through AEATHerramientas and sets the size. Loading, error and content queries all
 * go through one component list. Accepting validates and then calculates only when the suffix is
 * CL11. Any other suffix accepts at once.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgFamNume extends JDialogo implements AEATcontenedores, Lanzable {
	
	  private static final long serialVersionUID=1L;
/**
 * Component list that cargar, raiz, getError and tieneContenido all delegate to, so the dialog
 * keeps no field values of its own.
 */
private AEATlistaComponentes
mlComponentes
=new AEATListaConMotor();
private JTextPaneRaya
jTPtextpane0,jTPtextpane2,jTPtextpane3,jTPtextpane4;
private AEATSinoEdit
sNVF1,sNVF2;
private JTextField
jTFNUM;
//*****************************************************************************
public JDlgFamNume(){
  // Must run first: the suffix call and the client property on jTFNUM below need the widgets to
  // exist, and jTFNUM would still be null otherwise.
  initComponents();
  // Any exception from the engine step, such as a NumberFormatException when VF1CL11 is not an
  // integer, is only logged as fatal. The dialog is still built and sized.
  try {constructor();} catch (Exception e1) {
	AEATLogger.getLogger().fatal
	("Error en JDlgFamNume: "+e1);
}
  initRestoComponents();
  // Runs after the engine step and the title, so it sees the full component tree built by
  // initComponents.
  AEATHerramientas.annadirSufijo
  ((JPanel)getContentPane(),getsSufijo());
  setSize(783,420);
  jTFNUM.putClientProperty(
        "HELPTOPIC","todo:incluirHTMLAyuda.htm");
}
//*****************************************************************************
public void initRestoComponents(){

  setTitle("Familia numerosa");
}
//*****************************************************************************
public final void initComponents(){
  // These content-pane client properties are string values. Nothing in this class reads them.
  setName("@JDlgFamNume");
  ((JPanel)getContentPane())
    .putClientProperty("tamx","3");
  ((JPanel)getContentPane())
    .putClientProperty("tamy","3");
  ((JPanel)getContentPane())
    .putClientProperty("gestorlistener","false");
  ((JPanel)getContentPane())
    .putClientProperty("listalistener","true");
  ((JPanel)getContentPane())
    .putClientProperty("titulopagina","false");
  ((JPanel)getContentPane())
    .putClientProperty("indLabel","0");
  ((JPanel)getContentPane())
    .putClientProperty("indText","5");

  getContentPane().
    setLayout(new GridBagLayout());
  GridBagConstraints c=
    new GridBagConstraints();
  // First label of grid row 1. Column 0 holds the row labels, and row 0 of that column stays empty
  // above the labels.
  jTPtextpane0=new JTextPaneRaya();
  jTPtextpane0.setFormato(
    0,false,true);
  jTPtextpane0.setName("textpane0");
  jTPtextpane0.setText(
    "Familia numerosa (S/N)");
  jTPtextpane0.setEditable(false);
  jTPtextpane0.setFocusCycleRoot(false);
  jTPtextpane0.setFocusable(false);
  jTPtextpane0.setRequestFocusEnabled
    (false);
  jTPtextpane0.setOpaque(false);
  jTPtextpane0.setVerifyInputWhenFocusTarget
    (false);
  c.anchor=GridBagConstraints.WEST;
  c.fill=GridBagConstraints.HORIZONTAL;
  c.gridheight=1;
  c.gridwidth=1;
  c.gridx=0;
  c.gridy=1;
  c.ipadx=0;
  c.ipady=0;
  c.weightx=0;
  c.weighty=0;
  c.insets.bottom=0;
  c.insets.left=0;
  c.insets.right=0;
  c.insets.top=0;
  getContentPane().
    add(jTPtextpane0,c);
  GridBagConstraints c1=
    new GridBagConstraints();
  // Placed at column 1, row 1, so it sits under the "Común" header in column 1, row 0.
  sNVF1=new AEATSinoEdit();
  sNVF1.setName("VF1");
  sNVF1.setToolTipText(
    "Familia numerosa (S/N)");
  sNVF1.getAccessibleContext()
    .setAccessibleName
    ("Familia numerosa (S/N)");
  sNVF1.getAccessibleContext()
    .setAccessibleDescription
    ("Familia numerosa (S/N)");
  c1.anchor=GridBagConstraints.CENTER;
  c1.fill=
    GridBagConstraints.NONE;
  c1.gridheight=1;
  c1.gridwidth=1;
  c1.gridx=1;
  c1.gridy=1;
  c1.ipadx=0;
  c1.ipady=0;
  c1.weightx=0;
  c1.weighty=0;
  c1.insets.bottom=0;
  c1.insets.left=0;
  c1.insets.right=0;
  c1.insets.top=0;
  getContentPane().
    add(sNVF1,c1);
  GridBagConstraints c2=
    new GridBagConstraints();
  // Placed at column 2, row 2, under the "Del titular" column. Column 1 of row 2 has no component.
  // The top inset of 10 matches the label in the same row so the two line up.
  jTFNUM=new JTextField("");
  jTFNUM.setName("NUM");
  jTFNUM.setColumns(2);
  jTFNUM.setToolTipText(
    "Nº de personas que tienen derecho a aplicar la deducció"+"n");
  jTFNUM.getAccessibleContext()
    .setAccessibleName
    ("Nº de personas que tienen derecho a aplicar la deducció"+"n");
  jTFNUM.getAccessibleContext()
    .setAccessibleDescription
    ("Nº de personas que tienen derecho a aplicar la deducció"+"n");
  c2.anchor=GridBagConstraints.CENTER;
  c2.fill=
    GridBagConstraints.NONE;
  c2.gridheight=1;
  c2.gridwidth=1;
  c2.gridx=2;
  c2.gridy=2;
  c2.ipadx=0;
  c2.ipady=0;
  c2.weightx=0;
  c2.weighty=0;
  c2.insets.bottom=0;
  c2.insets.left=0;
  c2.insets.right=0;
  c2.insets.top=10;
  getContentPane().
    add(jTFNUM,c2);
  GridBagConstraints c3=
    new GridBagConstraints();
  jTPtextpane2=new JTextPaneRaya();
  jTPtextpane2.setFormato(
    0,false,true);
  jTPtextpane2.setName("textpane2");
  jTPtextpane2.setText(
    "Nº de personas que tienen derecho a aplicar la deducció"+"n");
  jTPtextpane2.setEditable(false);
  jTPtextpane2.setFocusCycleRoot(false);
  jTPtextpane2.setFocusable(false);
  jTPtextpane2.setRequestFocusEnabled
    (false);
  jTPtextpane2.setOpaque(false);
  jTPtextpane2.setVerifyInputWhenFocusTarget
    (false);
  c3.anchor=GridBagConstraints.WEST;
  c3.fill=GridBagConstraints.HORIZONTAL;
  c3.gridheight=1;
  c3.gridwidth=1;
  c3.gridx=0;
  c3.gridy=2;
  // An ipadx of 20 adds extra width to this label. Because column 0 takes the width of its widest
  // cell, this also widens the whole label column.
  c3.ipadx=20;
  c3.ipady=0;
  c3.weightx=0;
  c3.weighty=0;
  c3.insets.bottom=0;
  c3.insets.left=0;
  c3.insets.right=0;
  c3.insets.top=10;
  getContentPane().
    add(jTPtextpane2,c3);
  GridBagConstraints c4=
    new GridBagConstraints();
  // Placed at column 2, row 1, beside sNVF1 and under "Del titular". It uses the same tooltip and
  // accessible texts as sNVF1.
  sNVF2=new AEATSinoEdit();
  sNVF2.setName("VF2");
  sNVF2.setToolTipText(
    "Familia numerosa (S/N)");
  sNVF2.getAccessibleContext()
    .setAccessibleName
    ("Familia numerosa (S/N)");
  sNVF2.getAccessibleContext()
    .setAccessibleDescription
    ("Familia numerosa (S/N)");
  c4.anchor=GridBagConstraints.CENTER;
  c4.fill=
    GridBagConstraints.NONE;
  c4.gridheight=1;
  c4.gridwidth=1;
  c4.gridx=2;
  c4.gridy=1;
  c4.ipadx=0;
  c4.ipady=0;
  c4.weightx=0;
  c4.weighty=0;
  c4.insets.bottom=0;
  c4.insets.left=0;
  c4.insets.right=0;
  c4.insets.top=0;
  getContentPane().
    add(sNVF2,c4);
  GridBagConstraints c5=
    new GridBagConstraints();
  // Header for column 1, row 0. The right inset of 5 keeps it apart from the column 2 header.
  jTPtextpane3=new JTextPaneRaya();
  jTPtextpane3.setFormato(
    0,false,false);
  jTPtextpane3.setName("textpane3");
  jTPtextpane3.setText("Común");
  jTPtextpane3.setEditable(false);
  jTPtextpane3.setFocusCycleRoot(false);
  jTPtextpane3.setFocusable(false);
  jTPtextpane3.setRequestFocusEnabled
    (false);
  jTPtextpane3.setOpaque(false);
  jTPtextpane3.setVerifyInputWhenFocusTarget
    (false);
  c5.anchor=GridBagConstraints.CENTER;
  c5.fill=
    GridBagConstraints.HORIZONTAL;
  c5.gridheight=1;
  c5.gridwidth=1;
  c5.gridx=1;
  c5.gridy=0;
  c5.ipadx=0;
  c5.ipady=0;
  c5.weightx=0;
  c5.weighty=0;
  c5.insets.bottom=0;
  c5.insets.left=0;
  c5.insets.right=5;
  c5.insets.top=0;
  getContentPane().
    add(jTPtextpane3,c5);
  GridBagConstraints c6=
    new GridBagConstraints();
  // Header for column 2, row 0, above sNVF2 and jTFNUM.
  jTPtextpane4=new JTextPaneRaya();
  jTPtextpane4.setFormato(
    0,false,false);
  jTPtextpane4.setName("textpane4");
  jTPtextpane4.setText("Del titular");
  jTPtextpane4.setEditable(false);
  jTPtextpane4.setFocusCycleRoot(false);
  jTPtextpane4.setFocusable(false);
  jTPtextpane4.setRequestFocusEnabled
    (false);
  jTPtextpane4.setOpaque(false);
  jTPtextpane4.setVerifyInputWhenFocusTarget
    (false);
  c6.anchor=GridBagConstraints.CENTER;
  c6.fill=
    GridBagConstraints.HORIZONTAL;
  c6.gridheight=1;
  c6.gridwidth=1;
  c6.gridx=2;
  c6.gridy=0;
  c6.ipadx=0;
  c6.ipady=0;
  c6.weightx=0;
  c6.weighty=0;
  c6.insets.bottom=0;
  c6.insets.left=0;
  c6.insets.right=0;
  c6.insets.top=0;
  getContentPane().
    add(jTPtextpane4,c6);
}
//*****************************************************************************
public final boolean cargar(){
  // Only the load result is returned. The value from the tieneContenido call below is not used
  // here.
  boolean resul=mlComponentes.cargar();
  tieneContenido();
  return resul;
}
//*****************************************************************************
public final void constructor(){
  // The engine comes from the Aplicacion static accessor, while accionAceptar uses getMiMotor.
  IMotor imo=
    Aplicacion.getMotorReglas
    ();
  // Any nonzero integer takes the first branch. For example, VF1CL11 "1" sets VF2CL11 to state
  // 254, and "0" sets it to 255. Text that is not an integer throws here, the state is left
  // unchanged, and the constructor's catch handles it.
  if(Integer.parseInt(imo.
    obtenerPartidaString(
    "VF1CL11"))!=0){
    imo.establecerEstado(
      "VF2CL11",
      254);
  }else{
    imo.establecerEstado(
      "VF2CL11",
      255);
  }
}
//*****************************************************************************
public final void setInitialFocus(){
  
}
//*****************************************************************************
public final String raiz(){
  // Delegates to the component list and adds nothing of its own.
  return mlComponentes.raiz();
}
//*****************************************************************************
public boolean getError(){
  // Reports the component list's error flag unchanged.
  return mlComponentes.getError();
}
//*****************************************************************************
public boolean tieneContenido(){
  return (mlComponentes.tieneContenido());
}
//*****************************************************************************
public String devolucion(){
  // Always returns null.
  return null;
}
//*****************************************************************************
public void setParametro(String nombre,Object valor){
}
//*****************************************************************************
public void accionConsulta(){

}
//*****************************************************************************
private boolean puedoSalir() throws ExceptionMotor{
  // The check ignores case, so "cl11" also matches. Any other suffix skips validation and allows
  // closing.
  if (getsSufijo().equalsIgnoreCase("CL11")){
    ValidacionesAnxB2 validacion=
      new ValidacionesAnxB2(this.getMiMotor());
    // The boolean from validaCL11 is the only thing deciding whether a CL11 dialog may close. An
    // ExceptionMotor from it reaches the caller of accionAceptar.
    return validacion.validaCL11();
  }
  return true;
}
//*****************************************************************************
public boolean accionAceptar() throws ExceptionMotor{
  // Validation runs before the calculation. A failed validation returns false with no calculation
  // done.
  if (puedoSalir()){
    // The suffix is checked again here because puedoSalir also returns true for suffixes other
    // than CL11, and those must not trigger the CL11 calculation.
    if (getsSufijo().equalsIgnoreCase("CL11")){
   	  CalculosAnxBP2 calculo=
     	new CalculosAnxBP2(this.getMiMotor());
      // Runs on the engine from getMiMotor with the argument true, after validation has passed.
      calculo.castillaLeonCL11(true);
    }
    // Reached for every suffix once puedoSalir passes. Only the CL11 suffix leads to the
    // calculation above.
    return true;
  }
  return false;
}
//*****************************************************************************
public void accionCancelar(){

}
//*****************************************************************************
public void accionCalculadora(){

}
//*****************************************************************************
public void accionAyuda(){

}
//*****************************************************************************

}
