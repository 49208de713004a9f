/*
 * Shows four annual-hours fields whose values live in the application's motor, not in the dialog.
 * Each constructor first builds the grid in initComponents. initRestoComponentes then renames the
 * fields to motor entry keys plus a suffix and sets the title. Finally the content pane goes to
 * the document-control, listener and component-list helpers, which locate fields by those names.
 * The no-argument constructor also writes 1800 into the V1D03 entry when that entry is missing,
 * empty or zero. cargar loads the fields through the component list, Cancelar restores their
 * initial values, and setVisible re-packs and re-centres on every call.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for annual hours worked by group (over 19, under 19 or apprentices, 33% disabled) and the
 * collective-agreement hours. The four fields are named after motor entries, so the list with
 * motor loads and stores their values by that name.
 */
public final class JDlgVMOD01 
    extends JDialogo
	implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Tabla de componentes administrable 
	 */
	private AEATlistaComponentes mlComponentes=
		new AEATListaConMotor();
	/**
	 * indica el titulo del dialogo
	 */
	private String sTitulo;
  
  /**
   * Builds the dialog with no stored title, so initRestoComponentes sets a null title. Otherwise
   * it follows the same order as the two-argument constructor.
   */
  public JDlgVMOD01() {
    initComponents();
    initRestoComponentes();
    try {
        // An ExceptionMotor here is only logged. Construction continues with the help properties,
        // the default hours and the registration.
        constructor();
    } catch (ExceptionMotor e) {
        AEATLogger.getLogger().fatal(e);
    }
    // All four fields get the same HELPTOPIC client property value.
    jTFVD01.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD02.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD03.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD04.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    
    // Si no hay horas de convenio informadas se toman 1800 por defecto
    try {
      // horas stays 0 unless the V1D03 entry holds a non-empty string. For example, "1650" leaves
      // the entry alone, while null or "" leaves horas at 0, so 1800 is written.
      double horas=0;
      // The entry is read twice, and both null and an empty string count as not informed. Only
      // then is it parsed, so an empty field never reaches parseInt.
      if(Aplicacion.getMotor().obtenerPartidaString("V1D03"+ getsSufijo())!=null &&
         !Aplicacion.getMotor().obtenerPartidaString("V1D03"+ getsSufijo()).equals("")){
        // Integer.parseInt accepts only whole numbers: "1800.5" or "1.800" throws
        // NumberFormatException. That lands in the catch below, so a decimal value is neither
        // replaced nor accepted as it stands.
        horas=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("V1D03"+ getsSufijo()));
      }

      // A stored "0" is treated the same as a missing value and is also replaced by 1800.
      if (horas == 0) {
        // The default is written into the motor rather than into the text field, so it is present
        // when the list loads the fields from the motor.
        Aplicacion.getMotor().establecerPartida("V1D03"+  getsSufijo(),"1800");
      }

    }
    catch(Exception t){
    	// A failure here is only logged. The dialog still gets sized, centred and focused.
    	AEATLogger.getLogger().fatal(t);
    }

    // Registration runs only after the default-hours step, so the motor already holds the V1D03
    // value by the time the helpers attach to the fields.
    AEATmotorCtrlDocument.annadirDocument(
      getContentPane());
    AEATmotorListener.annadirListeners(
      getContentPane());
    mlComponentes.contenedor(
      getContentPane());

    // Sizes and centres before the first show. setVisible repeats this on each later call.
    situar();
    setInitialFocus();
    
  }
  
  /**
   * Unlike the no-argument constructor, this one does not apply the 1800-hour default. Like it,
   * this one wires document listeners and the component list to the content pane.
   */
  public JDlgVMOD01(
			String sNombre,
			String titulo
			) 
	{
    // The title must be stored before initRestoComponentes, which calls setTitle(getSTitulo()).
    // Set later, the window would keep the "Vent. Modulos 01" title from initComponents.
    setSTitulo(titulo);
    // initComponents creates the text fields, so it must run before initRestoComponentes renames
    // them and before putClientProperty is called on them. Otherwise those calls hit null fields.
    initComponents();
    initRestoComponentes();
    try {
        // Same as the other constructor: a motor exception is logged and construction goes on.
        constructor();
    } catch (ExceptionMotor e) {
        AEATLogger.getLogger().fatal(e);
    }
    jTFVD01.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD02.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD03.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFVD04.putClientProperty(
			"HELPTOPIC","todo:incluirHTMLAyuda.htm");
    
    // The document controls, listeners and component registration all scan the content pane. They
    // only find the fields if these are already added and already carry their final motor names.
    AEATmotorCtrlDocument.annadirDocument(
      getContentPane());
    AEATmotorListener.annadirListeners(
      getContentPane());
    mlComponentes.contenedor(
      getContentPane());
    
    // Packs and centres once now. setVisible re-does it on every call, so this initial placement
    // is overwritten when the dialog is shown.
    situar();
    setInitialFocus();
  }
  
  private void initRestoComponentes() {
    // This overwrites the "VD01".."VD04" names set in initComponents with motor entry names plus
    // the suffix. For example, suffix "_2" gives "V1D01_2". The 1800 default uses the same
    // "V1D03"+suffix key as jTFVD03.
    jTFVD01.setName("V1D01"+getsSufijo());
    jTFVD02.setName("V1D02"+getsSufijo());
    jTFVD03.setName("V1D03"+getsSufijo());
    jTFVD04.setName("V1D04"+getsSufijo());
		// This replaces the fixed title from initComponents. With the no-argument constructor,
		// sTitulo is still null here.
		setTitle(getSTitulo());
		setbCambiarTitulo(false);
  }

  /**
   * Packs to the preferred size, adds a 50-pixel margin each way, and centres the window on the
   * screen. For example, a 400x200 pack becomes 450x250; on a 1920x1080 screen it is placed at
   * (735, 415).
   */
  private void situar() {
    // pack comes first so that getWidth and getHeight return the preferred layout size, not
    // whatever size the window had before.
    pack();
    int ancho=getWidth() + 50;
    int alto=getHeight() + 50;
    setSize(ancho,alto);
    Dimension screenSize=
      Toolkit.getDefaultToolkit().getScreenSize();
    // A window larger than the screen gets negative coordinates, and the dialog then starts
    // off-screen.
    setLocation(
       (screenSize.width - ancho)/2,
       (screenSize.height - alto)/2);
  }

  /**
   * Runs situar even when hiding, so hiding a dialog the user moved puts it back in the centre.
   */
  @Override
public void setVisible(boolean b) {
    // The size is recomputed on every show and hide so that layout changes since construction are
    // reflected in the size.
    situar();
    super.setVisible(b);
  }

  /**
   * Builds a 2-column grid: descriptive labels in column 0 and input fields in column 1, rows 1 to
   * 4. Row 0 holds only the heading.
   */
  public final void initComponents() {

    setName("@JDlgVMOD01");
    setTitle("Vent. Modulos 01");
    ((JPanel) getContentPane()).putClientProperty("tamx","2");
    ((JPanel) getContentPane()).putClientProperty("tamy","5");
    ((JPanel) getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel) getContentPane()).putClientProperty("listalistener","true");
    ((JPanel) getContentPane()).putClientProperty("indLabel","0");
    ((JPanel) getContentPane()).putClientProperty("indText","5");

    // The client properties above (tamx=2, tamy=5, indLabel, indText) describe this grid to the
    // framework, so they must be kept in step with the layout below.
    getContentPane().setLayout(new java.awt.GridBagLayout());
    // Nine constraint objects, one per component, created up front. Each is used for exactly one
    // add call.
    java.awt.GridBagConstraints gridBagConstraints0=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints1=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints2=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints3=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints4=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints5=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints6=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints7=new java.awt.GridBagConstraints();
    java.awt.GridBagConstraints gridBagConstraints8=new java.awt.GridBagConstraints();
    // Heading in row 0, column 0. It spans one column, so the field column to its right stays
    // empty in that row.
    jTPtextpane0=new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,false);

    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("HORAS ANUALES TRABAJADAS:");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints0.anchor=java.awt.GridBagConstraints.WEST;
    // Labels fill horizontally in column 0. The fields use NONE and keep their 8-column width in
    // column 1.
    gridBagConstraints0.fill=java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints0.gridheight=1;
    gridBagConstraints0.gridwidth=1;
    gridBagConstraints0.gridx=0;
    gridBagConstraints0.gridy=0;
    gridBagConstraints0.ipadx=0;
    gridBagConstraints0.ipady=0;
    gridBagConstraints0.weightx=0.0;
    gridBagConstraints0.weighty=0.0;
    // Bottom inset 10 separates the heading from the first data row.
    gridBagConstraints0.insets.bottom=10;
    gridBagConstraints0.insets.left=0;
    gridBagConstraints0.insets.right=0;
    gridBagConstraints0.insets.top=0;
    getContentPane().add((java.awt.Component)jTPtextpane0,gridBagConstraints0);

    jTPtextpane1=new JTextPaneRaya();
    // The four row labels differ from the heading only in the third setFormato argument, which is
    // true here and false for the heading.
    jTPtextpane1.setFormato(0,false,true);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Mayores de 19 a\u00f1os");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill=java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight=1;
    gridBagConstraints1.gridwidth=1;
    gridBagConstraints1.gridx=0;
    gridBagConstraints1.gridy=1;
    gridBagConstraints1.ipadx=0;
    gridBagConstraints1.ipady=0;
    gridBagConstraints1.weightx=0.0;
    gridBagConstraints1.weighty=0.0;
    gridBagConstraints1.insets.bottom=0;
    gridBagConstraints1.insets.left=0;
    gridBagConstraints1.insets.right=0;
    gridBagConstraints1.insets.top=0;
    getContentPane().add((java.awt.Component)jTPtextpane1,gridBagConstraints1);

    jTPtextpane2=new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,true);

    jTPtextpane2.setName("textpane2");
    // The embedded line break makes this label two lines tall, so row 2 is taller than the other
    // rows.
    jTPtextpane2.setText("Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje \no formaci\u00f3n, que no sean discapacitados");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints2.fill=java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridheight=1;
    gridBagConstraints2.gridwidth=1;
    gridBagConstraints2.gridx=0;
    gridBagConstraints2.gridy=2;
    gridBagConstraints2.ipadx=0;
    gridBagConstraints2.ipady=0;
    gridBagConstraints2.weightx=0.0;
    gridBagConstraints2.weighty=0.0;
    gridBagConstraints2.insets.bottom=0;
    gridBagConstraints2.insets.left=0;
    // This label gets a right inset of 20 because it is the longest one. That inset sets the gap
    // between column 0 and the fields.
    gridBagConstraints2.insets.right=20;
    gridBagConstraints2.insets.top=0;
    getContentPane().add((java.awt.Component)jTPtextpane2,gridBagConstraints2);

    // Label textpane4 goes in row 3 and textpane3 in row 4. The row order, not the name order,
    // decides what is shown next to each field.
    jTPtextpane4=new JTextPaneRaya();
    jTPtextpane4.setFormato(0,false,true);

    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill=java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight=1;
    gridBagConstraints3.gridwidth=1;
    gridBagConstraints3.gridx=0;
    gridBagConstraints3.gridy=3;
    gridBagConstraints3.ipadx=0;
    gridBagConstraints3.ipady=0;
    gridBagConstraints3.weightx=0.0;
    gridBagConstraints3.weighty=0.0;
    gridBagConstraints3.insets.bottom=0;
    gridBagConstraints3.insets.left=0;
    gridBagConstraints3.insets.right=0;
    gridBagConstraints3.insets.top=0;
    getContentPane().add((java.awt.Component)jTPtextpane4,gridBagConstraints3);

    jTPtextpane3=new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,true);

    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Horas anuales fijadas en el convenio colectivo vigente");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints4.fill=java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight=1;
    gridBagConstraints4.gridwidth=1;
    gridBagConstraints4.gridx=0;
    gridBagConstraints4.gridy=4;
    gridBagConstraints4.ipadx=0;
    gridBagConstraints4.ipady=0;
    gridBagConstraints4.weightx=0.0;
    gridBagConstraints4.weighty=0.0;
    gridBagConstraints4.insets.bottom=0;
    gridBagConstraints4.insets.left=0;
    gridBagConstraints4.insets.right=0;
    gridBagConstraints4.insets.top=0;
    getContentPane().add((java.awt.Component)jTPtextpane3,gridBagConstraints4);

    // Fields start empty. Their values come from the motor when cargar asks the component list to
    // load them.
    jTFVD01=new JTextField("");

    jTFVD01.setName("VD01");
    // All four fields are 8 columns wide. With fill NONE they do not stretch when the dialog is
    // enlarged by situar.
    jTFVD01.setColumns(8);
    jTFVD01.setToolTipText("Horas anuales trabajadas: Mayores de 19 a\u00f1os");
    jTFVD01.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Mayores de 19 a\u00f1os");
    jTFVD01.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Mayores de 19 a\u00f1os");
    gridBagConstraints5.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints5.fill=java.awt.GridBagConstraints.NONE;
    gridBagConstraints5.gridheight=1;
    gridBagConstraints5.gridwidth=1;
    gridBagConstraints5.gridx=1;
    gridBagConstraints5.gridy=1;
    gridBagConstraints5.ipadx=0;
    gridBagConstraints5.ipady=0;
    gridBagConstraints5.weightx=0.0;
    gridBagConstraints5.weighty=0.0;
    gridBagConstraints5.insets.bottom=0;
    gridBagConstraints5.insets.left=0;
    gridBagConstraints5.insets.right=0;
    gridBagConstraints5.insets.top=0;
    getContentPane().add((java.awt.Component)jTFVD01,gridBagConstraints5);

    jTFVD02=new JTextField("");

    jTFVD02.setName("VD02");
    jTFVD02.setColumns(8);
    jTFVD02.setToolTipText("Horas anuales trabajadas: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
    jTFVD02.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
    jTFVD02.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
    gridBagConstraints6.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints6.fill=java.awt.GridBagConstraints.NONE;
    gridBagConstraints6.gridheight=1;
    gridBagConstraints6.gridwidth=1;
    gridBagConstraints6.gridx=1;
    gridBagConstraints6.gridy=2;
    gridBagConstraints6.ipadx=0;
    gridBagConstraints6.ipady=0;
    gridBagConstraints6.weightx=0.0;
    gridBagConstraints6.weighty=0.0;
    gridBagConstraints6.insets.bottom=0;
    gridBagConstraints6.insets.left=0;
    gridBagConstraints6.insets.right=0;
    gridBagConstraints6.insets.top=0;
    getContentPane().add((java.awt.Component)jTFVD02,gridBagConstraints6);

    // jTFVD04 (disabled workers) sits in row 3 and jTFVD03 (agreement hours) in row 4, matching
    // the labels beside them.
    jTFVD04=new JTextField("");

    jTFVD04.setName("VD04");
    jTFVD04.setColumns(8);
    jTFVD04.setToolTipText("Horas anuales trabajadas: Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
    jTFVD04.getAccessibleContext().setAccessibleName("Horas anuales trabajadas: Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
    jTFVD04.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas: Discapacitados con grado de minusval\u00eda igual o superior al 33 por 100");
    gridBagConstraints7.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints7.fill=java.awt.GridBagConstraints.NONE;
    gridBagConstraints7.gridheight=1;
    gridBagConstraints7.gridwidth=1;
    gridBagConstraints7.gridx=1;
    gridBagConstraints7.gridy=3;
    gridBagConstraints7.ipadx=0;
    gridBagConstraints7.ipady=0;
    gridBagConstraints7.weightx=0.0;
    gridBagConstraints7.weighty=0.0;
    gridBagConstraints7.insets.bottom=0;
    gridBagConstraints7.insets.left=0;
    gridBagConstraints7.insets.right=0;
    gridBagConstraints7.insets.top=0;
    getContentPane().add((java.awt.Component)jTFVD04,gridBagConstraints7);

    jTFVD03=new JTextField("");

    jTFVD03.setName("VD03");
    jTFVD03.setColumns(8);
    jTFVD03.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente");
    jTFVD03.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente");
    jTFVD03.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente");
    gridBagConstraints8.anchor=java.awt.GridBagConstraints.WEST;
    gridBagConstraints8.fill=java.awt.GridBagConstraints.NONE;
    gridBagConstraints8.gridheight=1;
    gridBagConstraints8.gridwidth=1;
    gridBagConstraints8.gridx=1;
    gridBagConstraints8.gridy=4;
    gridBagConstraints8.ipadx=0;
    gridBagConstraints8.ipady=0;
    gridBagConstraints8.weightx=0.0;
    gridBagConstraints8.weighty=0.0;
    gridBagConstraints8.insets.bottom=0;
    gridBagConstraints8.insets.left=0;
    gridBagConstraints8.insets.right=0;
    gridBagConstraints8.insets.top=0;
    getContentPane().add((java.awt.Component)jTFVD03,gridBagConstraints8);
  }

//===================================
// Funciones implementadas del interface
//===================================

  /**
   * inicializa la ventana.
   */
  @Override
  public final boolean cargar() {
    // The motor-to-field load is done entirely by the component list. This method adds no
    // field-specific handling.
    int contador=1;
    // Loads the values from the motor into the registered fields. The result of tieneContenido is
    // not used.
    boolean cargar=mlComponentes.cargar();
    tieneContenido();
    // Returns the list's load result, so the caller sees whether the load succeeded.
    return cargar;
  }
  /**
   * Pone el foco en la primera celda editable.
   */
  @Override
  public final void setInitialFocus() {
    // Focus goes to the row-1 field, which is the first input in visual order.
    jTFVD01.requestFocus();
  }    
  /**
   * Devuelve la raíz del path de la ventana.
   */
  public final String raiz() {
    // Delegates to the component list registered with this content pane in the constructor.
    return 
      mlComponentes.raiz();
  }  
  /**
   * Indica si hay error en los componentes.
   */
  @Override
  public boolean getError() {
    // All field validation is the list's. This dialog adds no checks of its own, not even on the
    // 1800 default.
    return 
    	mlComponentes.getError();
  }
  /**
   * Indica si tiene contenido.
   */
  @Override
  public boolean tieneContenido() {
    
    return 
    	mlComponentes.tieneContenido();
  }
  /**
   * devuelve las unidades.
   */
  public String dameUnidades() throws ExceptionMotor {
    // Reads the motor's UNIDADES entry directly, without the field suffix. An ExceptionMotor
    // propagates to the caller.
    return Aplicacion.getMotor().
        obtenerPartidaString("UNIDADES");
  }

  /**
   * accion calculadora.
   */
  @Override
  public void accionCalculadora(){}

  /**
   * atendemos la accion cancelar 
   */
  @Override
  public void accionCancelar() throws ExceptionMotor{
  	// Cancel restores the values the fields had when the dialog opened.
  	restaurarValoresIniciales();
  }
  /**
   * atendemos la accion consulta 
   */
  @Override
  public void accionConsulta(){}

  /**
   * Devolucion
   * retorna null.
   */
  @Override
  public String devolucion() {
    // The dialog returns nothing. Its results are the values stored in the motor under the field
    // names.
    return null;
  }

  /**
   * Ignores every parameter sent by the listener manager.
   */
  @Override
  public void setParametro(String nombre, Object valor) {}
  // Declaracion de las variables de instancia - variables de estado del componente
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  /**
   * These four fields are the only inputs. Their names end up as "V1D01".."V1D04" plus the suffix,
   * and the helpers match them to motor entries by that name.
   */
  private JTextField jTFVD01;
  private JTextField jTFVD02;
  private JTextField jTFVD03;
  private JTextField jTFVD04;
// Fin declaracion de las variables de instancia - variables de estado del componente

  public void setSTitulo(String string) {
    // Only stores the value. A later change does not update the window title, because only
    // initRestoComponentes passes it to setTitle.
    sTitulo=string;
  }

  public String getSTitulo() {
    // Null after the no-argument constructor, because that constructor never calls setSTitulo.
    return sTitulo;
  }

}
