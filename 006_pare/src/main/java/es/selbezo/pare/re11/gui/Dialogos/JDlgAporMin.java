/*
 * Presents a two-column form for a disabled person's NIF and three contribution amounts to a
 * protected patrimony, then turns accepted data into summary partidas in the rules engine. The
 * constructor builds fixed labels and text fields, applies the dialog suffix to the content pane
 * and attaches help topics. Loading, error and content checks are handed to an AEATListaConMotor
 * list. accionAceptar validates through ValidacionesI for the slot given by the suffix's last
 * character. It then reads that slot's detail partidas, clears or fills its summary partidas,
 * adjusts the CONTAIMINUS counter and reruns the liquidation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesI;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog that also acts as a component container and a launchable frame; all engine
 * interaction goes through mlComponentes, getMiMotor() and Aplicacion.getMotorReglas().
 */
public final class JDlgAporMin extends JDialogo implements AEATcontenedores, Lanzable { 
  
  private static final long serialVersionUID = 1L;

  /**
   * Component list that cargar, raiz, getError and tieneContenido delegate to, so those four
   * methods report on this list rather than on the text fields directly.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;

  private javax.swing.JTextField jTFNIFPDIS;
  private javax.swing.JTextField jTFEXXCAA;
  private javax.swing.JTextField jTFAPORC1, jTFAPORO1;

  /** Creates new form */
  public JDlgAporMin() throws ExceptionMotor {
    super();
    // The components must exist before the suffix is applied to the content pane, so
    // initComponents runs first and annadirSufijo after it.
    initComponents();
    AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), this.getsSufijo());
    initRestoComponents();
    constructor();
    
    // Each input field gets the same HELPTOPIC client property; these are set before initHelp so
    // that the help setup at the end of the constructor can find them on the pane's components.
    jTFNIFPDIS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFEXXCAA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFAPORC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFAPORO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    // Runs last, after every field and its help property exist.
    AEATHerramientas.initHelp(this.getContentPane());
       
  }

  /**
   * Sets only the window title; it is called from the constructor after the suffix is applied.
   */
  public void initRestoComponents() {
    this.setTitle("Aport. al patrimonio proteg. personas con discapacidad");
  }


  /** This method is called from within the constructor to
   * initialize the form.
   */   
  private void initComponents() {
    // The content-pane client properties below describe the form to the shared component
    // framework; tamx and tamy equal the 2 columns and 5 rows of the grid built in this method.
    this.setName("@JDlgAporMin"); 
    ((JPanel)this.getContentPane()).putClientProperty("tamx", "2");
    ((JPanel)this.getContentPane()).putClientProperty("tamy", "5");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)this.getContentPane()).putClientProperty("indText", "7");
    // GridBagLayout grid: column 0 holds the read-only labels in rows 0 to 3, column 1 holds the
    // matching text fields, and row 4 holds a footnote spanning both columns.
    this.getContentPane().setLayout(new java.awt.GridBagLayout());

    java.awt.GridBagConstraints gridBagConstraints1;
    
    // Labels are non-editable, non-focusable and transparent, so keyboard focus only cycles
    // through the four text fields.
    jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("NIF del discapacitado titular del patrimonio protegido");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    // Labels fill their cell horizontally with no weight, so column 0 is as wide as its widest
    // label and does not grow when the dialog is resized.
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 30;
    gridBagConstraints1.insets.right = 0;
    // A top inset of 30 on row 0 is repeated on the NIF field's constraints, so the first label
    // and its field start at the same height.
    gridBagConstraints1.insets.top = 30;
    getContentPane().add(jTPtextpane0, gridBagConstraints1); 
    
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Excesos pendientes de reducir por las aportaciones realizadas\nde 2007 a 2010");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    // Rows 1 and 3 hold two-line labels; they get extra horizontal padding that rows 0 and 2 do
    // not.
    gridBagConstraints1.ipadx = 10;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 30;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints1); 
    
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Aportaci\u00f3n del contribuyente en 2011 al patrimonio protegido");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 30;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints1);  
    
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Conjunto de aportaciones en 2011, y excesos pendientes de reducci\u00f3n,\nde todos los aportantes al mismo patrimonio protegido(*)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 10;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 30;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints1);  
    
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("(*) Si el total de las aportaciones, y excesos pendientes de reducir, de todos los aportantes a\nun mismo patrimonio protegido con derecho a ser reducidas en el a\u00f1o excede de 24.250 euros,\nindique dicho importe total.");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    // The footnote spans both columns, so its long three-line text does not widen column 0 and
    // push the fields to the right.
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    // Bottom and right insets of 30 appear only here, giving the form its outer margin below and
    // beside the footnote.
    gridBagConstraints1.insets.bottom = 30;
    gridBagConstraints1.insets.left = 30;
    gridBagConstraints1.insets.right = 30;
    gridBagConstraints1.insets.top = 20;
    getContentPane().add(jTPtextpane4, gridBagConstraints1);    

    java.awt.GridBagConstraints gridBagConstraints16;
    // Each field's name is the key the component framework uses for it; the tooltip and accessible
    // texts repeat its label for screen readers.
    jTFNIFPDIS = new javax.swing.JTextField("");
    jTFNIFPDIS.setName("NIF_PDIS");
    jTFNIFPDIS.setColumns(12);
    jTFNIFPDIS.setToolTipText("NIF del discapacitado titular del patrimonio protegido");
    jTFNIFPDIS.getAccessibleContext().setAccessibleName("NIF del discapacitado titular del patrimonio protegido");
    jTFNIFPDIS.getAccessibleContext().setAccessibleDescription("NIF del discapacitado titular del patrimonio protegido");
    gridBagConstraints16 = new java.awt.GridBagConstraints();
    gridBagConstraints16.anchor = GridBagConstraints.WEST;
    // Fields use fill NONE, so their width comes from setColumns(12) rather than from the column
    // width.
    gridBagConstraints16.fill = GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 1;
    gridBagConstraints16.gridy = 0;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 30;
    getContentPane().add(jTFNIFPDIS, gridBagConstraints16);       
    
    java.awt.GridBagConstraints gridBagConstraints17;
    jTFEXXCAA = new javax.swing.JTextField("");
    jTFEXXCAA.setName("EXXCAA");
    jTFEXXCAA.setColumns(12);
    jTFEXXCAA.setToolTipText("Excesos pendientes de reducir por las aportaciones realizadas de 2007 a 2010");
    jTFEXXCAA.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir por las aportaciones realizadas de 2007 a 2010");
    jTFEXXCAA.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir por las aportaciones realizadas de 2007 a 2010");
    gridBagConstraints17 = new java.awt.GridBagConstraints();
    // SOUTHWEST anchoring keeps this field level with the second line of its two-line label in row
    // 1; the APORO1 field in row 3 does the same.
    gridBagConstraints17.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints17.fill = GridBagConstraints.NONE;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 1;
    gridBagConstraints17.gridy = 1;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0;
    gridBagConstraints17.weighty = 0.0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 0;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    getContentPane().add(jTFEXXCAA, gridBagConstraints17);       

    java.awt.GridBagConstraints gridBagConstraints18;
    jTFAPORC1 = new javax.swing.JTextField("");
    jTFAPORC1.setName("APORC1");
    jTFAPORC1.setColumns(12);
    jTFAPORC1.setToolTipText("Aportaci\u00f3n del contribuyente en 2011 al patrimonio protegido");
    jTFAPORC1.getAccessibleContext().setAccessibleName("Aportaci\u00f3n del contribuyente en 2011 al patrimonio protegido");
    jTFAPORC1.getAccessibleContext().setAccessibleDescription("Aportaci\u00f3n del contribuyente en 2011 al patrimonio protegido");
    gridBagConstraints18 = new java.awt.GridBagConstraints();
    gridBagConstraints18.anchor = GridBagConstraints.WEST;
    gridBagConstraints18.fill = GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 1;
    gridBagConstraints18.gridy = 2;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0;
    gridBagConstraints18.weighty = 0.0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    gridBagConstraints18.insets.top = 0;
    getContentPane().add(jTFAPORC1, gridBagConstraints18);       
    
    java.awt.GridBagConstraints gridBagConstraints19;
    jTFAPORO1 = new javax.swing.JTextField("");
    jTFAPORO1.setName("APORO1");
    jTFAPORO1.setColumns(12);
    jTFAPORO1.setToolTipText("Conjunto de aportaciones en 2011, y excesos pendientes de reducci\u00f3n, de todos los aportantes al mismo patrimonio protegido(*)");
    jTFAPORO1.getAccessibleContext().setAccessibleName("Conjunto de aportaciones en 2011, y excesos pendientes de reducci\u00f3n, de todos los aportantes al mismo patrimonio protegido(*)");
    jTFAPORO1.getAccessibleContext().setAccessibleDescription("Conjunto de aportaciones en 2011, y excesos pendientes de reducci\u00f3n, de todos los aportantes al mismo patrimonio protegido(*)");
    gridBagConstraints19 = new java.awt.GridBagConstraints();
    gridBagConstraints19.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints19.fill = GridBagConstraints.NONE;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 1;
    gridBagConstraints19.gridy = 3;
    gridBagConstraints19.ipadx = 0;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0;
    gridBagConstraints19.weighty = 0.0;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 0;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;
    getContentPane().add(jTFAPORO1, gridBagConstraints19);       

  }


  /**
   * Carga los componentes del marco.
   * @return Devuelve el resultado de la carga de la lista de componentes.
   */
  public final boolean cargar() {

    // The returned value is only the list's load result; whether the form has content does not
    // affect it.
    boolean Aceptarcargar = mlComponentes.cargar();

    boolean tienecontenido = tieneContenido();
    return Aceptarcargar;
  }



  /**
   * No sitúa el foco en ningún componente.
   */
  public final void setInitialFocus() {
  }

  /**
   * Devuelve el fondo en formato cadena para su presentacion en el TITULO del marco.
   * @return Devuelve el fondo en formato cadena.
   */
  public final String raiz() {
    // Forwards to the component list, which supplies the string shown in the frame title.
    return mlComponentes.raiz();
  }

  /**
   * Indica si se ha producido o no algún error.
   * @return Devuelve si se ha producido o no algún error.
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Indica si tiene o no algún valor distinto de cero.
   * @return Devuelve si tiene o no algún valor distinto de cero.
   */
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }
  
  private boolean puedoSalir() throws ExceptionMotor{
     boolean CPuedoSalir = false;
     
   String sufijo = getsSufijo();
   // Takes the final character of the suffix as the slot identifier; for example a suffix ending
   // in "2" yields "2", and that value is passed to the patrimony validation.
   String parte = sufijo.substring(sufijo.length()-1, sufijo.length());
   // The dialog may close only when this validation returns true; otherwise accionAceptar returns
   // false and writes nothing.
   CPuedoSalir = new ValidacionesI(getMiMotor()).validaIPatrimoniosDiscapacitados(parte);
     
    return CPuedoSalir;
  }  
  
  
  

  /**
   * Este método se ejecuta sólo si se ha pulsado el botón Aceptar.
   * @return Devuelve si debe o no salir de la ventana.
   */
  public boolean accionAceptar() throws ExceptionMotor {
    
    // This engine is used only to reach the model functions; partidas are read and written through
    // getMiMotor().
    IMotor miMotor=Aplicacion.getMotorReglas();
    
    if (this.puedoSalir()) {
      
      Declarantes declaracion = null;
      // If looking up the current declaration throws, the exception is logged as fatal and
      // processing continues with a null declaration.
      try {
        declaracion = ((FuncionesRenta) miMotor.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
      } catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }
      // Same slot character as in puedoSalir; every partida name below is a fixed prefix plus this
      // character, e.g. "PPTIT2" for slot "2".
      String parte =  getsSufijo().substring(getsSufijo().length()-1, getsSufijo().length());
      Declarantes declaracionMinusvalia = declaracion;
      
      boolean bEliminar=false;
      
      ((FuncionesRenta) miMotor.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaracionMinusvalia); 
      // bEliminar records whether the slot was already occupied, i.e. its PPTIT partida held a
      // non-empty title before this acceptance; it decides whether CONTAIMINUS must change.
      if(getMiMotor().obtenerPartidaString("PPTIT" + parte) != null && !getMiMotor().obtenerPartidaString("PPTIT" + parte).equals("")){
         bEliminar=true;
      }
      String PPRONIF = getMiMotor().obtenerPartidaString("NIF_PDISPPROE" + parte);
      // The two amount partidas must hold text that Double.parseDouble accepts; otherwise a
      // NumberFormatException leaves this method before any summary partida is written.
      double dPPROE = Double.parseDouble(getMiMotor().obtenerPartidaString("EXXCAAPPROE" + parte));
      double dPPROA = Double.parseDouble(getMiMotor().obtenerPartidaString("APORC1PPROE" + parte));
      // The slot counts as empty only when the NIF is "" and both amounts are exactly 0.0; any
      // non-zero amount or any NIF takes the update branch.
      if(PPRONIF.equals("") && dPPROE==0.0 && dPPROA==0.0){
       //eliminar todo
       getMiMotor().establecerPartida("PPTIT" + parte, "" );
       getMiMotor().establecerPartida("PPRONIF" + parte, "");
       getMiMotor().establecerPartida("PPROE" + parte, "0");
       getMiMotor().establecerPartida("PPROA" + parte, "0");
       // The counter is decremented only if the slot was occupied before, so accepting an already
       // empty slot leaves it unchanged.
       if(bEliminar){
       int mas = 0;
       if(getMiMotor().obtenerPartidaString("CONTAIMINUS") != null && !getMiMotor().obtenerPartidaString("CONTAIMINUS").equals("")){
          // A missing or empty counter is read as 0; e.g. "3" becomes 2 after the decrement, while
          // an empty counter becomes -1.
          mas=mas + Integer.parseInt(""+getMiMotor().obtenerPartidaString("CONTAIMINUS").toString());
       }
       mas=mas -1;
       getMiMotor().establecerPartida("CONTAIMINUS", ""+mas);   
       }
      }
      else{
       //actualizar
       String PPTIT="";
       // The title is the upper-cased menu label of whoever owns the declaration; for any other
       // Declarantes value it stays "".
       if (declaracion.equals(Declarantes.Declarante))
         PPTIT = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
       else
         if (declaracion.equals(Declarantes.Conyuge))
           PPTIT = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");  
       getMiMotor().establecerPartida("PPTIT" + parte, PPTIT);
       // A null or empty NIF is stored as "", so the summary NIF partida is never left holding
       // null.
       if( PPRONIF!=null && !PPRONIF.equals("")){
        getMiMotor().establecerPartida("PPRONIF" + parte, PPRONIF);

       }else
        getMiMotor().establecerPartida("PPRONIF" + parte, "");
       // Amounts are written back through string concatenation of the parsed doubles, so an input
       // of "150" is stored as "150.0".
       getMiMotor().establecerPartida("PPROE" + parte, ""+dPPROE);
       getMiMotor().establecerPartida("PPROA" + parte, ""+dPPROA);
       // The counter rises only when the slot was previously untitled; re-accepting an occupied
       // slot updates its values without counting it twice. Example: counter "2", new slot, result
       // "3".
       if(!bEliminar){
       int mas = 0;
       if(getMiMotor().obtenerPartidaString("CONTAIMINUS") != null && !getMiMotor().obtenerPartidaString("CONTAIMINUS").equals("")){
          mas=mas + Integer.parseInt(""+getMiMotor().obtenerPartidaString("CONTAIMINUS").toString());
       }
       mas=mas +1;
       getMiMotor().establecerPartida("CONTAIMINUS", ""+mas);   
       }
      }

      // The liquidation is recalculated after every successful acceptance, whether the slot was
      // cleared or updated, so the totals reflect the new summary partidas.
      CalculosRenta Calculo = new CalculosRenta(getMiMotor());
      Calculo.calculaLiquidacion();
      
      // True tells the caller the dialog may close; false above means validation failed and
      // nothing was changed.
      return true;
    }
    return false;
  }
  
    
  /**
   * Este marco no usa la calculadora.
   */
  public void accionCalculadora(){
  }

  /** Este método se ejecuta sólo después de la acción accionAceptar()
  * y devuelve el identificador del marco que se visualizará a continuación.
  * @return Devuelve siempre null.
  */
  public String devolucion(){
    return null;
  }

 /**
  * Este marco no utiliza parámetros.
  * @param clave Clave del parámetro a pasar.
  * @param parametro Objeto que se pasa en el parámetro.
  */
  public void setParametro(String clave, Object parametro) {
  }
  
  /**
  * Cancela la ventana, vuelve a los valores iniciales.
  */
  public void accionCancelar() throws ExceptionMotor {
    // Cancelling discards edits by restoring the values the components held initially, without
    // touching the summary partidas or the counter.
    this.restaurarValoresIniciales();
  }
  
  /**
   * Has no body, so a consultation request in this dialog does nothing.
   */
  public void accionConsulta(){    
 
  }

}
