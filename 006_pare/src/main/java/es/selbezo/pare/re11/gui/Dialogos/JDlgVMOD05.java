/*
 * Builds a dialog that collects annual hours worked in 2011 and 2010 for three groups of salaried
 * staff (over 19, under 19 or on apprenticeship or training contracts, and disabled at 33 per 100
 * or more), plus the hours set by the collective agreement for each year, as eight text fields in
 * a three-column grid. Construction follows a fixed sequence. initComponents creates and places
 * the labels and fields, and initRestoComponentes gives each field its final name. The content
 * pane is then handed to AEATmotorCtrlDocument, AEATmotorListener and the AEATListaConMotor list,
 * which is the shared state behind cargar, getError, tieneContenido and raiz. On accept,
 * puedoSalir checks getError and runs the salaried staff validation, and only then does CalculosE4
 * run; cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesE;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Acts as both AEATcontenedores and Lanzable. The load, error and content queries forward to
 * mlComponentes. Of the action hooks, accept validates and calculates, cancel restores values, and
 * the rest do nothing.
 */
public final class JDlgVMOD05 extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Created as an AEATListaConMotor during field initialisation, so it exists before either
	 * constructor body runs. It only receives the content pane through the contenedor call near
	 * the end of each constructor, so the delegating methods below depend on construction having
	 * finished.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Set only by the titled constructor; with the no-argument constructor it stays null, and
	 * setVisible passes it to setTitle in both cases.
	 */
	private String sTitulo;
	/**
	 * Read-only labels. textpane0, textpane5 and textpane6 form the header row, while textpane1,
	 * textpane2, textpane7 and textpane3 label grid rows 1 to 4 in that order.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * 2011 column, grid x 1: 01 is over-19 hours, 02 is under-19 and apprentice hours, 03 is
	 * agreement hours and 04 (declared below) is disabled-staff hours. The matching 2010 fields
	 * end in 2 and sit in grid x 2.
	 */
	private javax.swing.JTextField jTFV5D01;
	private javax.swing.JTextField jTFV5D02;
	private javax.swing.JTextField jTFV5D03;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private javax.swing.JTextField jTFV5D012;
	private javax.swing.JTextField jTFV5D022;
	private javax.swing.JTextField jTFV5D032;
	private javax.swing.JTextField jTFV5D04;
	private javax.swing.JTextField jTFV5D042;

	/**
	 * Order matters here. initRestoComponentes dereferences the fields that initComponents
	 * creates, so swapping the two calls would throw NullPointerException. The title is stored
	 * first but is only applied in setVisible.
	 */
	public JDlgVMOD05(String titulo) throws ExceptionMotor{
		this.sTitulo=titulo;
		initComponents();
		initRestoComponentes();
		constructor();

		// All eight input fields receive the same HELPTOPIC client property value.
		jTFV5D01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D03.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D012.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D022.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D032.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D04.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV5D042.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		
		
		// These three calls take the whole content pane, so they run only after every field has
		// been added and given its final name.
		AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
		AEATmotorListener.annadirListeners(this.getContentPane());
		mlComponentes.contenedor(this.getContentPane());
        // Sizing comes after the fields exist, so pack sees their preferred sizes; focus then goes
        // to the first 2011 field.
        situar();
        setInitialFocus();
	}
	
	/**
	 * Mirrors the titled constructor step for step but stores no title, so any change to one
	 * sequence has to be repeated in the other.
	 */
	public JDlgVMOD05() throws ExceptionMotor {
		initComponents();
		initRestoComponentes();
		constructor();
		
		jTFV5D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D012.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D022.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D032.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV5D042.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		
		AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
		AEATmotorListener.annadirListeners(this.getContentPane());
		mlComponentes.contenedor(this.getContentPane());
		situar();
		setInitialFocus();
	}

	/**
	 * Replaces the name initComponents gave each field with a base name plus getsSufijo(). Five
	 * fields change base name here; for example, jTFV5D04 goes from V5D07 to V5D04 and jTFV5D012
	 * goes from V5D04 to V5D012. Only these final names are in effect once construction ends.
	 */
	private void initRestoComponentes(){
		jTFV5D01.setName("V5D01" + this.getsSufijo());
		jTFV5D02.setName("V5D02" + this.getsSufijo());
		jTFV5D03.setName("V5D03" + this.getsSufijo());
		jTFV5D012.setName("V5D012" + this.getsSufijo());
		jTFV5D022.setName("V5D022" + this.getsSufijo());
		jTFV5D032.setName("V5D032" + this.getsSufijo());
		jTFV5D04.setName("V5D04" + this.getsSufijo());
		jTFV5D042.setName("V5D042" + this.getsSufijo());
	}
	
    /**
     * Packs to preferred size, adds 50 pixels to each dimension and centres the dialog on the
     * screen. Because pack resets the size on every call, repeated calls do not make the dialog
     * grow. For example, a packed size of 400x250 becomes 450x300, placed at (735, 390) on a
     * 1920x1080 screen. A dialog larger than the screen gets a negative offset.
     */
    private void situar() {
        pack();
        int ancho = getWidth()+50;
		int alto = getHeight()+50;
		setSize(ancho, alto);
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
    }

    /**
     * Reapplies the title and recentres the dialog on every call, including setVisible(false),
     * before delegating to the superclass.
     */
    @Override
    public void setVisible(boolean b){
    	this.setTitle(sTitulo);
    	situar();
    	super.setVisible(b);
    }
	
    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {
    	// The tamx and tamy values set below, 3 and 5, match the column and row counts of the grid
    	// built in this method.
    	this.setName("@CopyOfJDlgVMOD01");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx", "3");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy", "5");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    	((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "7");
    	// Three columns: x 0 holds the labels, x 1 the 2011 fields and x 2 the 2010 fields. Rows 0
    	// to 4 are the header, over 19, under 19 and apprentices, disabled, and agreement hours.
    	this.getContentPane().setLayout(new java.awt.GridBagLayout());

    	java.awt.GridBagConstraints restriccionesTextpane0;
    	jTPtextpane0 = new JTextPaneRaya();
    	jTPtextpane0.setFormato(0, false, false);
    	jTPtextpane0.setName("textpane0");
    	jTPtextpane0.setText("HORAS ANUALES TRABAJADAS:");
    	jTPtextpane0.setEditable(false);
    	jTPtextpane0.setFocusCycleRoot(false);
    	jTPtextpane0.setFocusable(false);
    	jTPtextpane0.setRequestFocusEnabled(false);
    	jTPtextpane0.setOpaque(false);
    	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    	restriccionesTextpane0 = new java.awt.GridBagConstraints();
    	restriccionesTextpane0.anchor = java.awt.GridBagConstraints.WEST;
    	restriccionesTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
    	restriccionesTextpane0.gridheight = 1;
    	restriccionesTextpane0.gridwidth = 1;
    	restriccionesTextpane0.gridx = 0;
    	restriccionesTextpane0.gridy = 0;
    	restriccionesTextpane0.ipadx = 0;
    	restriccionesTextpane0.ipady = 0;
    	restriccionesTextpane0.weightx = 0.0;
    	restriccionesTextpane0.weighty = 0.0;
    	// Only this header label has a bottom inset; its 10 pixels make the whole header row
    	// taller, which spaces it from the data rows.
    	restriccionesTextpane0.insets.bottom = 10;
    	restriccionesTextpane0.insets.left = 0;
    	restriccionesTextpane0.insets.right = 0;
    	restriccionesTextpane0.insets.top = 0;
    	this.getContentPane().add(jTPtextpane0, restriccionesTextpane0);



    	java.awt.GridBagConstraints restriccionesTextpane1;
    	jTPtextpane1 = new JTextPaneRaya();
    	jTPtextpane1.setFormato(0, false, true);
    	jTPtextpane1.setName("textpane1");
    	jTPtextpane1.setText("Mayores de 19 años");
    	jTPtextpane1.setEditable(false);
    	jTPtextpane1.setFocusCycleRoot(false);
    	jTPtextpane1.setFocusable(false);
    	jTPtextpane1.setRequestFocusEnabled(false);
    	jTPtextpane1.setOpaque(false);
    	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    	restriccionesTextpane1 = new java.awt.GridBagConstraints();
    	restriccionesTextpane1.anchor = java.awt.GridBagConstraints.WEST;
    	restriccionesTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    	restriccionesTextpane1.gridheight = 1;
    	restriccionesTextpane1.gridwidth = 1;
    	restriccionesTextpane1.gridx = 0;
    	restriccionesTextpane1.gridy = 1;
    	restriccionesTextpane1.ipadx = 0;
    	restriccionesTextpane1.ipady = 0;
    	restriccionesTextpane1.weightx = 0.0;
    	restriccionesTextpane1.weighty = 0.0;
    	restriccionesTextpane1.insets.bottom = 0;
    	restriccionesTextpane1.insets.left = 0;
    	restriccionesTextpane1.insets.right = 0;
    	restriccionesTextpane1.insets.top = 0;
    	this.getContentPane().add(jTPtextpane1, restriccionesTextpane1);


		java.awt.GridBagConstraints restriccionesTextpane2;
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The embedded newline splits this long label over two lines.
		jTPtextpane2.setText("Menores de 19 años y trabajadores con contratos de aprendizaje \no formación, que no sean discapacitados");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane2 = new java.awt.GridBagConstraints();
		restriccionesTextpane2.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restriccionesTextpane2.gridheight = 1;
		restriccionesTextpane2.gridwidth = 1;
		restriccionesTextpane2.gridx = 0;
		restriccionesTextpane2.gridy = 2;
		restriccionesTextpane2.ipadx = 0;
		restriccionesTextpane2.ipady = 0;
		restriccionesTextpane2.weightx = 0.0;
		restriccionesTextpane2.weighty = 0.0;
		restriccionesTextpane2.insets.bottom = 0;
		restriccionesTextpane2.insets.left = 0;
		// A 20-pixel right inset on the two long labels keeps their text clear of the 2011 fields.
		restriccionesTextpane2.insets.right = 20;
		restriccionesTextpane2.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, restriccionesTextpane2);




		// Added before textpane3 but placed at row 3; gridy, not the order of the add calls,
		// decides which row a component lands in.
		java.awt.GridBagConstraints restriccionesTextpane7;
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane7 = new java.awt.GridBagConstraints();
		restriccionesTextpane7.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesTextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restriccionesTextpane7.gridheight = 1;
		restriccionesTextpane7.gridwidth = 1;
		restriccionesTextpane7.gridx = 0;
		restriccionesTextpane7.gridy = 3;
		restriccionesTextpane7.ipadx = 0;
		restriccionesTextpane7.ipady = 0;
		restriccionesTextpane7.weightx = 0.0;
		restriccionesTextpane7.weighty = 0.0;
		restriccionesTextpane7.insets.bottom = 0;
		restriccionesTextpane7.insets.left = 0;
		restriccionesTextpane7.insets.right = 20;
		restriccionesTextpane7.insets.top = 0;
		this.getContentPane().add(jTPtextpane7, restriccionesTextpane7);

    	java.awt.GridBagConstraints restriccionesTextpane3;
    	jTPtextpane3 = new JTextPaneRaya();
    	jTPtextpane3.setFormato(0, false, true);
    	jTPtextpane3.setName("textpane3");
    	jTPtextpane3.setText("Horas anuales fijadas en el convenio colectivo vigente");
    	jTPtextpane3.setEditable(false);
    	jTPtextpane3.setFocusCycleRoot(false);
    	jTPtextpane3.setFocusable(false);
    	jTPtextpane3.setRequestFocusEnabled(false);
    	jTPtextpane3.setOpaque(false);
    	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    	restriccionesTextpane3 = new java.awt.GridBagConstraints();
    	restriccionesTextpane3.anchor = java.awt.GridBagConstraints.WEST;
    	restriccionesTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    	restriccionesTextpane3.gridheight = 1;
    	restriccionesTextpane3.gridwidth = 1;
    	restriccionesTextpane3.gridx = 0;
    	restriccionesTextpane3.gridy = 4;
    	restriccionesTextpane3.ipadx = 0;
    	restriccionesTextpane3.ipady = 0;
    	restriccionesTextpane3.weightx = 0.0;
    	restriccionesTextpane3.weighty = 0.0;
    	restriccionesTextpane3.insets.bottom = 0;
    	restriccionesTextpane3.insets.left = 0;
    	restriccionesTextpane3.insets.right = 0;
    	restriccionesTextpane3.insets.top = 0;
    	this.getContentPane().add(jTPtextpane3, restriccionesTextpane3);


		java.awt.GridBagConstraints restriccionesV5D01;
    	
		// Each input field starts empty and is 8 columns wide; fill NONE keeps that width instead
		// of stretching the field to the column.
		jTFV5D01 = new javax.swing.JTextField("");
		// This name is provisional; initRestoComponentes replaces it with a suffixed one.
		jTFV5D01.setName("V5D01");
		jTFV5D01.setColumns(8);
		// The tooltip, accessible name and accessible description carry the same year and group
		// text, so the field is identified without its row label.
		jTFV5D01.setToolTipText("Horas anuales trabajadas en 2011: Mayores de 19 años");
		jTFV5D01.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2011: Mayores de 19 años");
		jTFV5D01.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2011: Mayores de 19 años");
		restriccionesV5D01 = new java.awt.GridBagConstraints();
		restriccionesV5D01.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D01.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D01.gridheight = 1;
		restriccionesV5D01.gridwidth = 1;
		restriccionesV5D01.gridx = 1;
		restriccionesV5D01.gridy = 1;
		restriccionesV5D01.ipadx = 0;
		restriccionesV5D01.ipady = 0;
		restriccionesV5D01.weightx = 0.0;
		restriccionesV5D01.weighty = 0.0;
		restriccionesV5D01.insets.bottom = 0;
		restriccionesV5D01.insets.left = 0;
		restriccionesV5D01.insets.right = 0;
		restriccionesV5D01.insets.top = 0;
		this.getContentPane().add(jTFV5D01, restriccionesV5D01);


		java.awt.GridBagConstraints restriccionesV5D02;

		jTFV5D02 = new javax.swing.JTextField("");
		jTFV5D02.setName("V5D02");
		jTFV5D02.setColumns(8);
		jTFV5D02.setToolTipText("Horas anuales trabajadas en 2011: Menores de 19 años y trabajadores con contratos de aprendizaje o formación, que no sean discapacitados");
		jTFV5D02.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2011: Menores de 19 años y trabajadores con contratos de aprendizaje o formación, que no sean discapacitados");
		jTFV5D02.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2011: Menores de 19 años y trabajadores con contratos de aprendizaje o formación, que no sean discapacitados");
		restriccionesV5D02 = new java.awt.GridBagConstraints();
		restriccionesV5D02.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D02.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D02.gridheight = 1;
		restriccionesV5D02.gridwidth = 1;
		restriccionesV5D02.gridx = 1;
		restriccionesV5D02.gridy = 2;
		restriccionesV5D02.ipadx = 0;
		restriccionesV5D02.ipady = 0;
		restriccionesV5D02.weightx = 0.0;
		restriccionesV5D02.weighty = 0.0;
		restriccionesV5D02.insets.bottom = 0;
		restriccionesV5D02.insets.left = 0;
		restriccionesV5D02.insets.right = 0;
		restriccionesV5D02.insets.top = 0;
		this.getContentPane().add(jTFV5D02, restriccionesV5D02);




		java.awt.GridBagConstraints restriccionesV5D03;

		jTFV5D03 = new javax.swing.JTextField("");
		jTFV5D03.setName("V5D03");
		jTFV5D03.setColumns(8);
		jTFV5D03.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente en 2011");
		jTFV5D03.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente en 2011");
		jTFV5D03.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente en 2011");
		restriccionesV5D03 = new java.awt.GridBagConstraints();
		restriccionesV5D03.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D03.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D03.gridheight = 1;
		restriccionesV5D03.gridwidth = 1;
		restriccionesV5D03.gridx = 1;
		// Agreement hours sit in row 4, below the disabled row, even though this field is created
		// before jTFV5D04.
		restriccionesV5D03.gridy = 4;
		restriccionesV5D03.ipadx = 0;
		restriccionesV5D03.ipady = 0;
		restriccionesV5D03.weightx = 0.0;
		restriccionesV5D03.weighty = 0.0;
		restriccionesV5D03.insets.bottom = 0;
		restriccionesV5D03.insets.left = 0;
		restriccionesV5D03.insets.right = 0;
		restriccionesV5D03.insets.top = 0;
		this.getContentPane().add(jTFV5D03, restriccionesV5D03);




		java.awt.GridBagConstraints restriccionesV5D04;

		jTFV5D04 = new javax.swing.JTextField("");
		// Named V5D07 here; initRestoComponentes later renames it to V5D04 plus the suffix.
		jTFV5D04.setName("V5D07");
		jTFV5D04.setColumns(8);
		jTFV5D04.setToolTipText("Horas anuales trabajadas en 2011: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		jTFV5D04.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2011: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		jTFV5D04.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2011: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		restriccionesV5D04 = new java.awt.GridBagConstraints();
		restriccionesV5D04.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D04.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D04.gridheight = 1;
		restriccionesV5D04.gridwidth = 1;
		restriccionesV5D04.gridx = 1;
		restriccionesV5D04.gridy = 3;
		restriccionesV5D04.ipadx = 0;
		restriccionesV5D04.ipady = 0;
		restriccionesV5D04.weightx = 0.0;
		restriccionesV5D04.weighty = 0.0;
		restriccionesV5D04.insets.bottom = 0;
		restriccionesV5D04.insets.left = 0;
		restriccionesV5D04.insets.right = 0;
		restriccionesV5D04.insets.top = 0;
		this.getContentPane().add(jTFV5D04, restriccionesV5D04);


    	java.awt.GridBagConstraints restriccionesTextpane5;
    	jTPtextpane5 = new JTextPaneRaya();
    	jTPtextpane5.setFormato(0, false, false);
    	jTPtextpane5.setName("textpane5");
    	jTPtextpane5.setText("2011");
    	jTPtextpane5.setEditable(false);
    	jTPtextpane5.setFocusCycleRoot(false);
    	jTPtextpane5.setFocusable(false);
    	jTPtextpane5.setRequestFocusEnabled(false);
    	jTPtextpane5.setOpaque(false);
    	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    	restriccionesTextpane5 = new java.awt.GridBagConstraints();
    	// The year headings are centred with no fill, so they sit over the fields of their own
    	// column.
    	restriccionesTextpane5.anchor = java.awt.GridBagConstraints.CENTER;
    	restriccionesTextpane5.fill = java.awt.GridBagConstraints.NONE;
    	restriccionesTextpane5.gridheight = 1;
    	restriccionesTextpane5.gridwidth = 1;
    	restriccionesTextpane5.gridx = 1;
    	restriccionesTextpane5.gridy = 0;
    	restriccionesTextpane5.ipadx = 0;
    	restriccionesTextpane5.ipady = 0;
    	restriccionesTextpane5.weightx = 0.0;
    	restriccionesTextpane5.weighty = 0.0;
    	restriccionesTextpane5.insets.bottom = 0;
    	restriccionesTextpane5.insets.left = 0;
    	restriccionesTextpane5.insets.right = 0;
    	restriccionesTextpane5.insets.top = 0;
    	this.getContentPane().add(jTPtextpane5, restriccionesTextpane5);


		java.awt.GridBagConstraints restriccionesTextpane6;
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("2010");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane6 = new java.awt.GridBagConstraints();
		restriccionesTextpane6.anchor = java.awt.GridBagConstraints.CENTER;
		restriccionesTextpane6.fill = java.awt.GridBagConstraints.NONE;
		restriccionesTextpane6.gridheight = 1;
		restriccionesTextpane6.gridwidth = 1;
		restriccionesTextpane6.gridx = 2;
		restriccionesTextpane6.gridy = 0;
		restriccionesTextpane6.ipadx = 0;
		restriccionesTextpane6.ipady = 0;
		restriccionesTextpane6.weightx = 0.0;
		restriccionesTextpane6.weighty = 0.0;
		restriccionesTextpane6.insets.bottom = 0;
		restriccionesTextpane6.insets.left = 0;
		restriccionesTextpane6.insets.right = 0;
		restriccionesTextpane6.insets.top = 0;
		this.getContentPane().add(jTPtextpane6, restriccionesTextpane6);


		java.awt.GridBagConstraints restriccionesV5D012;

		jTFV5D012 = new javax.swing.JTextField("");
		// Named V5D04 here, the same base name jTFV5D04 receives later; after construction this
		// field is V5D012 plus the suffix instead.
		jTFV5D012.setName("V5D04");
		jTFV5D012.setColumns(8);
		jTFV5D012.setToolTipText("Horas anuales trabajadas en 2010: Mayores de 19 años");
		jTFV5D012.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2010: Mayores de 19 años");
		jTFV5D012.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2010: Mayores de 19 años");
		restriccionesV5D012 = new java.awt.GridBagConstraints();
		restriccionesV5D012.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D012.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D012.gridheight = 1;
		restriccionesV5D012.gridwidth = 1;
		restriccionesV5D012.gridx = 2;
		restriccionesV5D012.gridy = 1;
		restriccionesV5D012.ipadx = 0;
		restriccionesV5D012.ipady = 0;
		restriccionesV5D012.weightx = 0.0;
		restriccionesV5D012.weighty = 0.0;
		restriccionesV5D012.insets.bottom = 0;
		// Every 2010 field uses this 5-pixel left inset, which separates the 2010 column from the
		// 2011 column.
		restriccionesV5D012.insets.left = 5;
		restriccionesV5D012.insets.right = 0;
		restriccionesV5D012.insets.top = 0;
		this.getContentPane().add(jTFV5D012, restriccionesV5D012);


		java.awt.GridBagConstraints restriccionesV5D022;

		jTFV5D022 = new javax.swing.JTextField("");
		jTFV5D022.setName("V5D05");
		jTFV5D022.setColumns(8);
		jTFV5D022.setToolTipText("Horas anuales trabajadas en 2010: Menores de 19 años y trabajadores con contratos de aprendizaje o formación, que no sean discapacitados");
		jTFV5D022.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2010: Menores de 19 años y trabajadores con contratos de aprendizaje o formación, que no sean discapacitados");
		jTFV5D022.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2010: Menores de 19 años y trabajadores con contratos de aprendizaje o formación, que no sean discapacitados");
		restriccionesV5D022 = new java.awt.GridBagConstraints();
		restriccionesV5D022.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D022.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D022.gridheight = 1;
		restriccionesV5D022.gridwidth = 1;
		restriccionesV5D022.gridx = 2;
		restriccionesV5D022.gridy = 2;
		restriccionesV5D022.ipadx = 0;
		restriccionesV5D022.ipady = 0;
		restriccionesV5D022.weightx = 0.0;
		restriccionesV5D022.weighty = 0.0;
		restriccionesV5D022.insets.bottom = 0;
		restriccionesV5D022.insets.left = 5;
		restriccionesV5D022.insets.right = 0;
		restriccionesV5D022.insets.top = 0;
		this.getContentPane().add(jTFV5D022, restriccionesV5D022);


		java.awt.GridBagConstraints restriccionesV5D032;

		jTFV5D032 = new javax.swing.JTextField("");
		jTFV5D032.setName("V5D06");
		jTFV5D032.setColumns(8);
		jTFV5D032.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente en 2010");
		jTFV5D032.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente en 2010");
		jTFV5D032.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente en 2010");
		restriccionesV5D032 = new java.awt.GridBagConstraints();
		restriccionesV5D032.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D032.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D032.gridheight = 1;
		restriccionesV5D032.gridwidth = 1;
		restriccionesV5D032.gridx = 2;
		restriccionesV5D032.gridy = 4;
		restriccionesV5D032.ipadx = 0;
		restriccionesV5D032.ipady = 0;
		restriccionesV5D032.weightx = 0.0;
		restriccionesV5D032.weighty = 0.0;
		restriccionesV5D032.insets.bottom = 0;
		restriccionesV5D032.insets.left = 5;
		restriccionesV5D032.insets.right = 0;
		restriccionesV5D032.insets.top = 0;
		this.getContentPane().add(jTFV5D032, restriccionesV5D032);


		java.awt.GridBagConstraints restriccionesV5D042;

		jTFV5D042 = new javax.swing.JTextField("");
		jTFV5D042.setName("V5D08");
		jTFV5D042.setColumns(8);
		jTFV5D042.setToolTipText("Horas anuales trabajadas en 2010: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		jTFV5D042.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2010: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		jTFV5D042.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2010: Discapacitados con grado de minusvalía igual o superior al 33 por 100");
		restriccionesV5D042 = new java.awt.GridBagConstraints();
		restriccionesV5D042.anchor = java.awt.GridBagConstraints.WEST;
		restriccionesV5D042.fill = java.awt.GridBagConstraints.NONE;
		restriccionesV5D042.gridheight = 1;
		restriccionesV5D042.gridwidth = 1;
		restriccionesV5D042.gridx = 2;
		restriccionesV5D042.gridy = 3;
		restriccionesV5D042.ipadx = 0;
		restriccionesV5D042.ipady = 0;
		restriccionesV5D042.weightx = 0.0;
		restriccionesV5D042.weighty = 0.0;
		restriccionesV5D042.insets.bottom = 0;
		restriccionesV5D042.insets.left = 5;
		restriccionesV5D042.insets.right = 0;
		restriccionesV5D042.insets.top = 0;
		this.getContentPane().add(jTFV5D042, restriccionesV5D042);


	}

	 @Override
	 public final boolean cargar(){
		 int valor=1;
		 boolean resultado=mlComponentes.cargar();
		 tieneContenido();
		 return resultado;
	 }


    @Override
    public final void setInitialFocus(){
    	jTFV5D01.requestFocus();
    }


	/**
	 * Forwards to mlComponentes.
	 */
	public final String raiz()
	{
		return mlComponentes.raiz();
	}



/**
 * Forwards to the list; puedoSalir treats true as an overflow and returns false.
 */
@Override
public boolean getError(){
	return mlComponentes.getError();
}



	/**
	 * Forwards to the list; cargar also calls it after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * The cast runs before the error check, so a model interface that is not a FuncionesRenta
	 * throws ClassCastException even when an error is waiting to be reported. With an error,
	 * errorOverflowEnDlg reports it and the method returns false; otherwise it runs the staff
	 * validation for the declaration returned by cualDeclaracion, passing false as the second
	 * argument.
	 */
	public boolean puedoSalir() throws ExceptionMotor {
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
		if (getError()) {
			new Validaciones(getMiMotor()).errorOverflowEnDlg();
			return false;
		} else {
			// valido is never reassigned, so this branch returns true whatever the validation
			// finds.
			boolean valido=true;
			// the salaried staff validation only reports; it never blocks closing the dialog
			new ValidacionesE(getMiMotor()).validarPersonalAsalariado(interfazParaEjecutarFuncionesDelModelo.cualDeclaracion(getMiMotor()),false);
			return valido;
		}
	}


	/**
	 * CalculosE4 runs with the string argument "false" only after puedoSalir returns true, so an
	 * overflow never reaches the calculation. An ExceptionMotor from either step propagates to the
	 * caller.
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()){
			new CalculosE4(getMiMotor()).calculosE4("false");
			return true;
		}
		else{
			return false;
		}
		
	}

	/**
	 * Has no effect in this dialog.
	 */
	@Override
	public void accionCalculadora() {
		
	}

	/**
	 * Delegates to the inherited restaurarValoresIniciales; no validation or calculation runs on
	 * cancel.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
	       restaurarValoresIniciales();
	}

	/**
	 * Has no effect in this dialog.
	 */
	@Override
	public void accionConsulta() {
		
	}

	/**
	 * Always returns null, so this dialog hands no value back.
	 */
	@Override
	public java.lang.String devolucion() {
		return null;
	}

	/**
	 * Ignores every name and value passed to it.
	 */
	@Override
	public void setParametro(java.lang.String name, java.lang.Object value) {
		
	}


}
