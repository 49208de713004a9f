/*
 * Builds a three-row dialog for an amount paid and a contribution account code, under an
 * explanatory text that spans both columns. The component list mlComponentes backs the load,
 * content, error and root queries. jBAceptarbotones3ActionPerformed runs the suffix-specific
 * validation through the engine's calculoRenta function and disposes the dialog only if it passes.
 * jBCancelarbotones3ActionPerformed restores the initial values and disposes without validating.
 * The constructor builds the grid before applying the title, suffix and help topics, since those
 * steps need the fields to exist.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.cc14.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Diálogo PAre
 */
public final class JDlg1ImpCoti
extends JDialogo implements AEATcontenedores,Lanzable {
  private static final long serialVersionUID = 1L;
  /**
   * Shared by cargar, raiz, getError and tieneContenido, which all forward to it.
   */
  private AEATlistaComponentes mlComponentes =new AEATListaConMotor();
   
  private JTextPaneRaya   jTPtextpane0;
  private JTextPaneRaya   jTPtextpane1;
  private JTextPaneRaya   jTPtextpane2;
  private JTextField    jTFVAL31;
  private JTextField    jTFVCCC1;

  public JDlg1ImpCoti(){
    // Outside the try, so a layout failure reaches the caller; the fields used by the steps below
    // exist only after this call.
    initComponents();              // Inicializamos los componentes
    try {
      // A failure anywhere in this try is logged at info level and swallowed, and every step after
      // the failing one, such as setSize or the help topics, is left undone.
      initResComponents();
      // The suffix passed here is the same one that picks the title and the validation in
      // puedoSalir.
      AEATHerramientas.annadirSufijo((JPanel)getContentPane(),
                                       getsSufijo());
      // Fixes the window at 783 by 420 pixels, whatever the grid's preferred size.
      this.setSize(783,420);
      // The help topic is attached to each field as a client property, here the same topic on both
      // fields.
      jTFVAL31.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFVCCC1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
   } catch (Exception ex) {
     AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
   }
  }// Constructor

  /** initResComponents()<br>
   * Inicializa el título con el traducido desde los archivos de recursos.
   */
  private void initResComponents(){
  String cadena="";
    try {
      // The key is the class name plus the suffix, e.g. A11 gives JDlg1ImpCoti.A11; any exception
      // falls back to the fixed Spanish title, whatever the suffix.
      setTitle(Aplicacion.getmResource().getString("JDlg1ImpCoti."+getsSufijo()));
     } catch (Exception ex) {
       setTitle("Por inversión en vivienda habitual");
   }
  }// initResComponents()

  //JBInit
  public final void initComponents(){
    // Client properties are stored as strings on the content pane; this class does not read them
    // back.
    setName("@JDlg1ImpCoti");
    ((JPanel)this.getContentPane()).putClientProperty("tamx","2");
    ((JPanel)this.getContentPane()).putClientProperty("tamy","4");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)this.getContentPane()).putClientProperty("indText","4");
    // Grid: the explanatory text on row 0 spanning both columns, the two captions on row 1, and
    // under each caption its field on row 2, the amount in column 0 and the account code in column
    // 1.
    this.getContentPane().setLayout(new GridBagLayout());

    GridBagConstraints    constraintsTextpane0 = new GridBagConstraints();
    jTPtextpane0=new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,false);
    jTPtextpane0.setName("textpane0");
    // The line breaks are written into the text. With fill NONE and anchor CENTER the pane keeps
    // its preferred size and sits centred over both columns.
    jTPtextpane0.setText("Indique el importe satisfecho a la Seguridad Social en concepto de cuota fija \nque sea por cuenta del empleador por la afiliación en Andalucía al régimen \nespecial de la Seguridad Social de empleados de hogar de trabajadores fijos \n(vea la ayuda)");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    // None of the caption panes takes focus, so the keyboard moves only between the two fields.
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane0.anchor = GridBagConstraints.CENTER;
    constraintsTextpane0.fill = GridBagConstraints.NONE;
    constraintsTextpane0.gridheight = 1;
    constraintsTextpane0.gridwidth = 2;
    constraintsTextpane0.gridx = 0;
    constraintsTextpane0.gridy = 0;
    constraintsTextpane0.ipadx = 0;
    constraintsTextpane0.ipady = 0;
    constraintsTextpane0.weightx = 0.0;
    constraintsTextpane0.weighty = 0.0;
    constraintsTextpane0.insets.bottom = 0;
    constraintsTextpane0.insets.left = 0;
    constraintsTextpane0.insets.right = 0;
    constraintsTextpane0.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, constraintsTextpane0);

    GridBagConstraints    constraintsTextpane1 = new GridBagConstraints();
    jTPtextpane1=new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe satisfecho");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane1.anchor=GridBagConstraints.CENTER;
    constraintsTextpane1.fill  =GridBagConstraints.NONE;
    constraintsTextpane1.gridheight=1;
    constraintsTextpane1.gridwidth=1;
    constraintsTextpane1.gridx=0;
    constraintsTextpane1.gridy=1;
    constraintsTextpane1.ipadx=0;
    constraintsTextpane1.ipady=0;
    constraintsTextpane1.weightx=0.0;
    constraintsTextpane1.weighty=0.0;
    constraintsTextpane1.insets.bottom=0;
    constraintsTextpane1.insets.left=0;
    constraintsTextpane1.insets.right=0;
    // A 20-pixel top inset on both captions separates row 1 from the explanatory text; every other
    // inset is 0.
    constraintsTextpane1.insets.top=20;
    this.getContentPane().add(jTPtextpane1, constraintsTextpane1);

    GridBagConstraints    constraintsTextpane2 = new GridBagConstraints();
    jTPtextpane2=new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,false);
    jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("C. C. Cotización");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane2.anchor=GridBagConstraints.CENTER;
    constraintsTextpane2.fill  =GridBagConstraints.NONE;
    constraintsTextpane2.gridheight=1;
    constraintsTextpane2.gridwidth=1;
    constraintsTextpane2.gridx=1;
    constraintsTextpane2.gridy=1;
    constraintsTextpane2.ipadx=0;
    constraintsTextpane2.ipady=0;
    constraintsTextpane2.weightx=0.0;
    constraintsTextpane2.weighty=0.0;
    constraintsTextpane2.insets.bottom=0;
    constraintsTextpane2.insets.left=0;
    constraintsTextpane2.insets.right=0;
    constraintsTextpane2.insets.top=20;
    this.getContentPane().add(jTPtextpane2, constraintsTextpane2);

    GridBagConstraints constraintsVAL31 = new GridBagConstraints();
    jTFVAL31=new JTextField("");
    // The component names IMP and VCCC1 are the keys the component list uses to bind these
    // fields (IMPA11/IMPA12, read by the rules). Renaming them breaks loading and saving.
    jTFVAL31.setName("IMP");
    // Twelve columns on both fields set only the preferred width; they do not limit input length.
    jTFVAL31.setColumns(12);
    jTFVAL31.setToolTipText("Importe satisfecho");
    jTFVAL31.getAccessibleContext().setAccessibleName("Importe satisfecho");
    jTFVAL31.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
    constraintsVAL31.anchor = GridBagConstraints.CENTER;
    constraintsVAL31.fill = GridBagConstraints.NONE;
    constraintsVAL31.gridheight = 1;
    constraintsVAL31.gridwidth = 1;
    constraintsVAL31.gridx = 0;
    constraintsVAL31.gridy = 2;
    constraintsVAL31.ipadx = 0;
    constraintsVAL31.ipady = 0;
    constraintsVAL31.weightx = 0.0;
    constraintsVAL31.weighty = 0.0;
    constraintsVAL31.insets.bottom = 0;
    constraintsVAL31.insets.left = 0;
    constraintsVAL31.insets.right = 0;
    constraintsVAL31.insets.top = 0;
    this.getContentPane().add(jTFVAL31, constraintsVAL31);

    GridBagConstraints constraintsVCCC1 = new GridBagConstraints();
    jTFVCCC1=new JTextField("");
    jTFVCCC1.setName("VCCC1");
    jTFVCCC1.setColumns(12);
    jTFVCCC1.setToolTipText("C. C. Cotización");
    jTFVCCC1.getAccessibleContext().setAccessibleName("C. C. Cotización");
    jTFVCCC1.getAccessibleContext().setAccessibleDescription("C. C. Cotización");
    constraintsVCCC1.anchor = GridBagConstraints.CENTER;
    constraintsVCCC1.fill = GridBagConstraints.NONE;
    constraintsVCCC1.gridheight = 1;
    constraintsVCCC1.gridwidth = 1;
    constraintsVCCC1.gridx = 1;
    constraintsVCCC1.gridy = 2;
    constraintsVCCC1.ipadx = 0;
    constraintsVCCC1.ipady = 0;
    constraintsVCCC1.weightx = 0.0;
    constraintsVCCC1.weighty = 0.0;
    constraintsVCCC1.insets.bottom = 0;
    constraintsVCCC1.insets.left = 0;
    constraintsVCCC1.insets.right = 0;
    constraintsVCCC1.insets.top = 0;
    this.getContentPane().add(jTFVCCC1, constraintsVCCC1);
  }// initComponents
  /***********************************************************************
  * IMPLEMENTACIÓN DE LA INTERFAZ AEATcontenedores
  * @inheritDoc
  * @return
  ***********************************************************************/
  public final boolean cargar(){
    boolean zBool=true;
    boolean zRet=true;
    int i=1;
    // The list's load result is what cargar returns.
    zBool=mlComponentes.cargar();
    zRet=tieneContenido();

    return zBool;
  }//cargar

  /**
   * setInitialFocus
   */
  public final void setInitialFocus(){
  }//setInitialFocus

  public final String raiz(){
    return mlComponentes.raiz();
  }

  /**
   * The error state comes from the component list, not from the validation in puedoSalir.
   */
  public boolean getError(){
    return mlComponentes.getError();
  }

  /***********************************************************************
   * tieneContenido
   * @inheritDoc
   * @return
   ***********************************************************************/
  public boolean tieneContenido(){
    return mlComponentes.tieneContenido();
  }//fin tieneContenido()

  /***********************************************************************
   * jBAceptarbotones3ActionPerformed
   **********************************************************************/
  public void jBAceptarbotones3ActionPerformed() throws ExceptionMotor {
    // When validation fails the dialog stays open with what was typed; only a true from puedoSalir
    // disposes it.
    if (puedoSalir()){
     this.dispose();
    }
  }//jBAceptarbotones3ActionPerformed
  
  /**
   * Valida la pantalla
   * @return boolean
   */
  private boolean puedoSalir() throws ExceptionMotor {
    // Validation depends on the suffix: A11 calls calculoRenta with ValidacionesAnxB1 and
    // validaA11, A12 with validaA12, and any other suffix passes without calling the engine. The
    // engine result is cast to Boolean and unboxed, so a null result throws NullPointerException,
    // as does a null suffix at this equals call.
    if (this.getsSufijo().equals("A11")){
      return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaA11"});
    }else if (this.getsSufijo().equals("A12")){
      return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaA12"});
    }
    return true;
  }

  /***********************************************************************
   * jBCancelarbotones3ActionPerformed
   **********************************************************************/
  public void jBCancelarbotones3ActionPerformed() throws ExceptionMotor {
    // Restores first and then disposes, so the values are back before the window goes; unlike
    // accionCancelar, this also closes the dialog.
    restaurarValoresIniciales();
    this.dispose();
  }//jBCancelarbotones3ActionPerformed
//accionAceptar

  /***********************************************************************
  * accionCancelar
  * @inheritDoc
  ***********************************************************************/
  public void accionCancelar() throws ExceptionMotor{
    // Restores the initial values without validating or closing the dialog.
    restaurarValoresIniciales();
  }//accionCancelar

  /***********************************************************************
  * accionConsulta
  * @inheritDoc
  ***********************************************************************/
  public void accionConsulta(){
  }//accionConsulta

  /***********************************************************************
  * accionCalculadora
  * @inheritDoc
  ***********************************************************************/
  public void accionCalculadora(){
  }//accionCalculadora

  /**
   * Always null: this dialog hands back no value.
   */
  public String devolucion(){
    return null;
  }//devolucion

  /**
   * Ignores any parameter given.
   */
  public void setParametro(String p,Object v){
  }//setParametro

} // Clase
