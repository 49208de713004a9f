package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * Dialogo que visualiza la pantalla V4.
 *
 */
public final class JDlgVMOD04 
	extends es.selbezo.pare.componentes.JDialogo 
	implements AEATcontenedores, Lanzable 
{
	
	/**
	 * Serializacion
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Gestor de la lista de componentes.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	/**
	 * Titulo de la ventana
	 */
	private String msTitulo;
	
	/**
	 * Variable que alamcena el valor unidades
	 */
	private static String msUnidades; 
	
	/**
	 * 
	 * Variable que marca si hay que sustituir el valor del dia, en el caso de que la validacion sea correcta.
	 */
	private static boolean bCambiaValor = true;
	
	/**
	 * 
	 * Constructor principal del dialogo.
	 * 
	 * @param msTitulo
	 * 	Titulo de la ventana.
	 * @throws ExceptionMotor
	 * 	Excepcion motor
	 */
	public JDlgVMOD04(String msTitulo)
		throws ExceptionMotor 
	{
		// The title is stored here, and setVisible applies it each time the dialog is shown.
		this.msTitulo = msTitulo;
		// The fields have to exist before initRestoComponentes gives them their final names and
		// before the properties below are set on them.
		initComponents();
		// This runs after initComponents because it overwrites the base names with the suffixed
		// ones that the engine uses.
		initRestoComponentes();
		constructor();
		jTFV4D01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D03.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D04.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D05.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D06.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D07.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D08.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D09.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D10.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

		// Documents and listeners are attached to the content pane after every field has been
		// added. A field created later would not receive them.
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());		
		// The list manages the content pane only after the listeners have been set up.
		mlComponentes.contenedor(getContentPane()); 
		// situar calls pack, so it must run once all components are present.
		situar();
		setInitialFocus();
	}  
	  
	/**
	 * 
	 * Constructor principal del dialogo.
	 * 
	 * @throws ExceptionMotor
	 * 	Excepcion motor
	 */
	public JDlgVMOD04()
		throws ExceptionMotor 
	{
		// This follows the same order as the constructor with a title. msTitulo stays null, and
		// setVisible passes that on to setTitle.
		initComponents();
		initRestoComponentes();
		constructor();
		jTFV4D01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D03.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D04.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D05.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D06.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D07.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D08.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D09.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D10.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");		
		jTFV4D13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());			
		mlComponentes.contenedor(getContentPane()); 
		situar();
		setInitialFocus();
	}
	
	/**
	 * 
	 * Inicia el resto de componentes del dialogo.
	 */
	private void initRestoComponentes()
	{
		// Each name is the base with the suffix from getsSufijo. calculoUnidades and the V4D13
		// field build the same combination, so both must stay in agreement.
		jTFV4D01.setName("V4D01"+getsSufijo());
		jTFV4D02.setName("V4D02"+getsSufijo());
		jTFV4D03.setName("V4D03"+getsSufijo());
		jTFV4D04.setName("V4D04"+getsSufijo());
		jTFV4D05.setName("V4D05"+getsSufijo());
		jTFV4D06.setName("V4D06"+getsSufijo());
		jTFV4D07.setName("V4D07"+getsSufijo());
		jTFV4D08.setName("V4D08"+getsSufijo());
		jTFV4D09.setName("V4D09"+getsSufijo());
		jTFV4D10.setName("V4D10"+getsSufijo());
		jTFV4D11.setName("V4D11"+getsSufijo());
		jTFV4D12.setName("V4D12"+getsSufijo());
		jTFV4D13.setName("V4D13"+getsSufijo());
	}
	
	/**
	 * 
	 * Sitia el dialogo al centro de la pantalla.
	 */
	private void situar() 
	{
	    // pack calculates the preferred size first. 50 pixels are then added to each side as
	    // margin before centring.
	    this.pack();
	    
	    int ancho = this.getWidth() + 50;
	    int alto = this.getHeight() + 50;
	    this.setSize(ancho, alto);
	    
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // The window is centred using the enlarged size. For example, a 1920 screen with a width
	    // of 450 gives x = 735. If the dialog is larger than the screen, the coordinate is
	    // negative.
	    this.setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
	}
	
	/**
	 * 
	 * Muestra el dialogo.
	 * 
	 * @param b
	 * 	Flag que indica si se muestra el dialogo o no.
	 */
	@Override
	public void setVisible(boolean b) 
	{
		this.setTitle(msTitulo);
		// The dialog is measured and centred again on every call, even when b is false and the
		// dialog is being hidden.
		situar();
		super.setVisible(b);
	}
	
	/**
	 * Inicia los componentes basicos del dialogo
	 */
	public final void initComponents() 
	{
		// The name starting with '@' identifies the dialog. The layout properties below are set on
		// the content pane as text.
		this.setName("@JDlgVMOD04");
		
		((JPanel)this.getContentPane()).putClientProperty("tamx", "3");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "7");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
		((JPanel)this.getContentPane()).putClientProperty("indText","8");
		
		// GridBagLayout places each component according to its own constraints. A new object is
		// created per component so that values are not carried over from one to another.
		this.getContentPane().setLayout(new GridBagLayout());
		
		java.awt.GridBagConstraints constraints = null;
		
		/*****************************************************************
		Definición de componente JTPtextpane0
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpane0.setFormato(0, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("CAPACIDAD");
			
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			
			
			// Row 0 holds the headings (capacity, tables, days). Rows 1 to 4 hold the input
			// fields, and row 5 holds the total.
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 10;
			constraints.insets.left = 0;
			constraints.insets.right = 20;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTPtextpane0, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D02
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D02 = new javax.swing.JTextField("");
			
			jTFV4D02.setName("V4D02");
			jTFV4D02.setColumns(8);
			
			jTFV4D02.setToolTipText("Mesas 1");
			jTFV4D02.getAccessibleContext().setAccessibleName("Mesas 1");
			jTFV4D02.getAccessibleContext().setAccessibleDescription("Mesas 1");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 1;
			constraints.gridy = 1;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D02, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D05
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D05 = new javax.swing.JTextField("");
			
			jTFV4D05.setName("V4D05");
			jTFV4D05.setColumns(8);
			jTFV4D05.setToolTipText("Mesas 2");
			jTFV4D05.getAccessibleContext().setAccessibleName("Mesas 2");
			jTFV4D05.getAccessibleContext().setAccessibleDescription("Mesas 2");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 1;
			constraints.gridy = 2;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D05, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D08
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D08 = new javax.swing.JTextField("");
			
			jTFV4D08.setName("V4D08");
			jTFV4D08.setColumns(8);
			jTFV4D08.setToolTipText("Mesas 3");
			jTFV4D08.getAccessibleContext().setAccessibleName("Mesas 3");
			jTFV4D08.getAccessibleContext().setAccessibleDescription("Mesas 3");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 1;
			constraints.gridy = 3;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D08, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D01
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D01 = new javax.swing.JTextField("");
			
			jTFV4D01.setName("V4D01");
			jTFV4D01.setColumns(8);
			jTFV4D01.setToolTipText("Capacidad 1");
			jTFV4D01.getAccessibleContext().setAccessibleName("Capacidad 1");
			jTFV4D01.getAccessibleContext().setAccessibleDescription("Capacidad 1");
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 1;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 0;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D01, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D04
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D04 = new javax.swing.JTextField("");
			
			jTFV4D04.setName("V4D04");
			jTFV4D04.setColumns(8);
			jTFV4D04.setToolTipText("Capacidad 2");
			jTFV4D04.getAccessibleContext().setAccessibleName("Capacidad 2");
			jTFV4D04.getAccessibleContext().setAccessibleDescription("Capacidad 2");
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 2;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 0;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D04, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D07
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D07 = new javax.swing.JTextField("");
			
			jTFV4D07.setName("V4D07");
			jTFV4D07.setColumns(8);
			jTFV4D07.setToolTipText("Capacidad 3");
			jTFV4D07.getAccessibleContext().setAccessibleName("Capacidad 3");
			jTFV4D07.getAccessibleContext().setAccessibleDescription("Capacidad 3");
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 3;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			// Unlike the rest of its column, this field has a left margin of 40.
			constraints.insets.left = 40;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D07, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTPtextpane5
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpane5.setFormato(0, false, false);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("MESAS");
			
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			
			
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 1;
			constraints.gridy = 0;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 10;
			constraints.insets.left = 20;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTPtextpane5, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTPtextpane6
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpane6.setFormato(0, false, false);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("Unidades:");
			
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			
			
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 5;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 0;
			constraints.insets.left = 0;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTPtextpane6, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D11
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D11 = new javax.swing.JTextField("");
			
			jTFV4D11.setName("V4D11");
			jTFV4D11.setColumns(8);
			jTFV4D11.setToolTipText("Mesas 4");
			jTFV4D11.getAccessibleContext().setAccessibleName("Mesas 4");
			jTFV4D11.getAccessibleContext().setAccessibleDescription("Mesas 4");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 1;
			constraints.gridy = 4;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D11, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D13
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D13 = new javax.swing.JTextField("");
			
			jTFV4D13.setName("V4D13");
			jTFV4D13.setColumns(8);
			jTFV4D13.setToolTipText("Unidades: Total");
			jTFV4D13.getAccessibleContext().setAccessibleName("Unidades: Total");
			jTFV4D13.getAccessibleContext().setAccessibleDescription("Unidades: Total");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			// The total occupies two columns, starting from column 1.
			constraints.gridwidth = 2;
			constraints.gridx = 1;
			constraints.gridy = 5;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 0;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D13, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D10
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D10 = new javax.swing.JTextField("");
			
			jTFV4D10.setName("V4D10");
			jTFV4D10.setColumns(8);
			jTFV4D10.setToolTipText("Capacidad 4");
			jTFV4D10.getAccessibleContext().setAccessibleName("Capacidad 4");
			jTFV4D10.getAccessibleContext().setAccessibleDescription("Capacidad 4");
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 4;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 0;
			constraints.insets.left = 0;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D10, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D03
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D03 = new javax.swing.JTextField("");
			
			jTFV4D03.setName("V4D03");
			jTFV4D03.setColumns(8);
			jTFV4D03.setToolTipText("Número de días 1");
			jTFV4D03.getAccessibleContext().setAccessibleName("Número de días 1");
			jTFV4D03.getAccessibleContext().setAccessibleDescription("Número de días 1");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 2;
			constraints.gridy = 1;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D03, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D06
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D06 = new javax.swing.JTextField("");
			
			jTFV4D06.setName("V4D06");
			jTFV4D06.setColumns(8);
			jTFV4D06.setToolTipText("Número de días 2");
			jTFV4D06.getAccessibleContext().setAccessibleName("Número de días 2");
			jTFV4D06.getAccessibleContext().setAccessibleDescription("Número de días 2");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 2;
			constraints.gridy = 2;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D06, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D09
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D09 = new javax.swing.JTextField("");
			
			jTFV4D09.setName("V4D09");
			jTFV4D09.setColumns(8);
			jTFV4D09.setToolTipText("Número de días 3");
			jTFV4D09.getAccessibleContext().setAccessibleName("Número de días 3");
			jTFV4D09.getAccessibleContext().setAccessibleDescription("Número de días 3");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 2;
			constraints.gridy = 3;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D09, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTFV4D12
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTFV4D12 = new javax.swing.JTextField("");
			
			jTFV4D12.setName("V4D12");
			jTFV4D12.setColumns(8);
			jTFV4D12.setToolTipText("Número de días 4");
			jTFV4D12.getAccessibleContext().setAccessibleName("Número de días 4");
			jTFV4D12.getAccessibleContext().setAccessibleDescription("Número de días 4");
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 2;
			constraints.gridy = 4;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 5;
			constraints.insets.left = 5;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTFV4D12, constraints);
		}
		
		
		/*****************************************************************
		Definición de componente JTPtextpane7
		  *****************************************************************/    
		{
			constraints = new java.awt.GridBagConstraints();
			
			jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpane7.setFormato(0, false, false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Nº DÍAS");
			
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
			
			
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 2;
			constraints.gridy = 0;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 10;
			constraints.insets.left = 20;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			
			this.getContentPane().add(jTPtextpane7, constraints);
		}
		
		
		
	}
	
	
	/**
	 * 	Componente Capacidad
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0; 
	/**
	 * 	Componente Mesas 1
	 */
	private javax.swing.JTextField jTFV4D02; 	
	/**
	 * 	Componente Mesas 2
	 */
	private javax.swing.JTextField jTFV4D05; 	
	/**
	 * 	Componente Mesas 3
	 */
	private javax.swing.JTextField jTFV4D08; 	
	/**
	 * 	Componente Capacidad 1
	 */
	private javax.swing.JTextField jTFV4D01; 	
	/**
	 * 	Componente Capacidad 2
	 */
	private javax.swing.JTextField jTFV4D04; 	
	/**
	 * 	Componente Capacidad 3
	 */
	private javax.swing.JTextField jTFV4D07; 	
	
	/**
	 ** Componente Mesas 
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5; 
	/**
	 * 	Componente Unidades 
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6; 
	/**
	 * 	Componente Mesas 4
	 */
	private javax.swing.JTextField jTFV4D11; 
	/**
	 * 	Componente Unidades total
	 */
	private javax.swing.JTextField jTFV4D13; 	
	/**
	 * 	Componente Capacidad 4
	 */
	private javax.swing.JTextField jTFV4D10; 	
	/**
	 * 	Componente Numero de dias 1
	 */
	private javax.swing.JTextField jTFV4D03; 	
	/**
	 * 	Componente Número de dias 2
	 */
	private javax.swing.JTextField jTFV4D06; 	
	/**
	 * 	Componente Numero de dias 3
	 */
	private javax.swing.JTextField jTFV4D09; 
	/**
	 * 	Componente Número de dias 4
	 */
	private javax.swing.JTextField jTFV4D12; 	
	/**
	 * 	Componente Nº Dias
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	
	
	/** Carga los datos del dialogo*/
	@Override
	public final boolean cargar() 
	{
		// This variable is not used in the rest of the method.
		int valorInicial = 1; 
		
		boolean resultado = mlComponentes.cargar();
		
		// The result of tieneContenido is discarded. The method returns only what
		// mlComponentes.cargar returned.
		tieneContenido();
		
		return resultado;
	}
	
	/**
	 * Sitia el foco inicial en el componente 1.
	 */
	@Override
	public final void setInitialFocus() 
	{ 
		// requestFocus can fail while the dialog is not yet displayed.
		jTFV4D01.requestFocus(); 
	}
	
	/**
	 * 	gestor de las posiciones de datos
	 */
	public final String raiz() 
	{ 
		return mlComponentes.raiz();
	}
	
	
	/**
	 * 
	 * Devuelve si ha habido algún error.
	 * @return boolean
	 * 	TRUE si ha ocurrido algún error, FALSE si no.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	/**
	 * 
	 * Devuelve el estado de los componentes del dialogo.
	 * @return boolean
	 * 	TRUE si al menos un componente tiene datos escritos.
	 */
	@Override
	public boolean tieneContenido() 
	{
		return mlComponentes.tieneContenido();
	}
	
	/**
	 * Devuelve las unidades
	 * @return
	 * 	String con las unidades rellenas por el usuario.
	 */
	public String dameUnidades()
		throws ExceptionMotor
	{
		// This reads the V4VD09 entry from the engine directly, not the msUnidades value.
		return Aplicacion.getMotor().obtenerPartidaString("V4VD09");
	}
	
	/**
	 * 
	 * Establece el valor unidades.
	 * 
	 * @param msUnidades
	 * 	String con el valor a insertar
	 */
	public static void setmsUnidades(String msUnidades) {
		// The value is static, so it is shared by every instance of the dialog.
		JDlgVMOD04.msUnidades = msUnidades;
	}
	
	/**
	 * 
	 * Devuelve el valor de unidades.
	 * @return String
	 * 	String con el valor del dialogo.
	 */
	public static String getmsUnidades() {
		return msUnidades;
	}

	/** Accion aceptar calculadora */
	@Override
	public void accionCalculadora()
	{
	}

	/** Accion cancelar  */
	@Override
	public void accionCancelar()
		throws ExceptionMotor
	{
		// Cancelling restores the values the fields had when the dialog was loaded.
		restaurarValoresIniciales();
	}
   
	@Override
	public void accionConsulta()
	{
	}

	@Override
	public String devolucion()
	{
		// This always returns null.
		return null;
	}

	@Override
	public void setParametro(String strNombre , Object objValor)
	{
	
	}
	
	/**
	 * Función que hace los cálculos oportunos en la interfaz.
	 * 
	 * @param sCampo
	 * 	Contiene la partida para la cual se va a calcular.
	 * 
	 * @return
	 * 	Devuelve un true, esto se hace porque la parte de la compilación directa es comun a la compilación por eventos y
	 * esta última devuelve true.
	 * 
	 * @throws Exception
	 */
	public String calculosVMOD04(String sCampo) throws Exception
	{
		FuncionesRenta renta = new FuncionesRenta();
		String sResultado = "";
		
		double dValor = 0;
		
		// The entry is read with Double.parseDouble. An empty or null value leaves dValor at 0.
		if ((Aplicacion.getMotor().obtenerPartidaString(sCampo)!=null) &&
				(!Aplicacion.getMotor().obtenerPartidaString(sCampo).equals("")))
			dValor = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(sCampo));
		
		bCambiaValor = true;
		//Contiene el día partiendo de la partida seleccionada.
		String sPartidaFinal = construirPartidaFinal(sCampo);
		
		//Si efectivamente el valor es mayor que 0 vemos si hay que cambiar el valor en la partida final.
		if((dValor>0)&&(bCambiaValor)){
			
			int iValor = 0;
			Declarantes declarantes = null;
	
			// If cualDeclaracion fails, the error is logged and declarantes stays null. The
			// following calls still receive that null, and the equals call further down would
			// throw NullPointerException.
			try{
				declarantes = renta.cualDeclaracion();
			} catch (Exception e){
				AEATLogger.getLogger().fatal(e);
			}
			
			renta.irDeclaracion(declarantes);
			
			// A day value already stored and non-zero is kept. Only an empty final field, or one
			// equal to 0, is recalculated.
			if (((Aplicacion.getMotor().obtenerPartidaString(sPartidaFinal)!=null) &&
					(!Aplicacion.getMotor().obtenerPartidaString(sPartidaFinal).equals("")))){
				iValor = (int) Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(sPartidaFinal));
			}
			
			//En el caso de que no se haya cubierto anteriormente se hace el cálculo.
			if(iValor ==0){
				int iDias = 0;
				// Only the filer case consults DECFAL. In every other case the value is 366.
				if (declarantes.equals(Declarantes.Declarante)){
					//Si estamos ante un declarante, hay que calcular el total de días a partir del
					//valor que nos proporcione hasta el 31122013.
					String sFecha = "", sDecfal = "";
					sDecfal = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
					
					// The default is 366 days when DECFAL is empty, null or "0.0". Only a valid
					// DECFAL changes the count, through totalDias against the date 31122013.
					iDias = 366;
					if ((sDecfal!=null) && 
						(!sDecfal.equalsIgnoreCase("")) &&
						(!sDecfal.equalsIgnoreCase("0.0")))
					{
						iDias = renta.totalDias("31122013", sDecfal);
					}
					
				}else{
					//Si es un no declarante, este pasa a tener 366
					iDias = 366;
				}
				
				//Se establece el valor.
				Aplicacion.getMotor().establecerPartida (sPartidaFinal, iDias);
			}
			
		}
		else if (bCambiaValor)
		{
			//Se vacía el valor de la partida final
			Aplicacion.getMotor().establecerPartida (sPartidaFinal, "0");
		}
		
		double dUnidades = 0;
		
		//Realizamos el cálculo de las unidades
		dUnidades+=calculoUnidades("V4D01","V4D02","V4D03");
		dUnidades+=calculoUnidades("V4D04","V4D05","V4D06");
		dUnidades+=calculoUnidades("V4D07","V4D08","V4D09");
		dUnidades+=calculoUnidades("V4D10","V4D11","V4D12");
		
		//Pasamos el valor obtenido por la media.
		dUnidades = dUnidades/366;
		
		//truncamos a los dos decimales.
		FuncionesRentaComun comun = new FuncionesRentaComun();
		// Truncation to two decimals, not rounding, turns 1.0929 into 1.09. The result is stored
		// as text with a suffix, so it follows the string form of a double.
		dUnidades = comun.trunca(dUnidades, 2);
		
		//El total de unidades truncado se guarda en la partida V4D13.
		Aplicacion.getMotor().establecerPartida("V4D13" + getsSufijo(), ""+dUnidades);
		
		// The result is always the text "true". The total is returned only through the V4D13
		// field.
		return "true";
	}
	
	/**
	 * 
	 * Calcula las capacidades unidades de esta pantalla.
	 * 
	 * @param sCapacidad
	 * 	String con la primera parte de la partida.
	 * @param sMesas
	 * 	String con la segunda parte de la partida.
	 * @param sDias
	 * 	String con la última parte de la partida.
	 * @return double
	 * 	Valor double resultado del cálculo.
	 * @throws NumberFormatException
	 * 	Error en el caso de que los datos se encuentren mal construidos.
	 * @throws ExceptionMotor
	 * 	Error de la librería motor.
	 */
	private static double calculoUnidades(String sCapacidad, String sMesas, String sDias)
		throws NumberFormatException, ExceptionMotor
	{
		double dValor = 0;
		
		double dCapacidad = 0,
			   dMesas = 0,
			   dDias = 0;
		
		// Each field is read twice, once for the check and once to parse it. A value such as "abc"
		// throws NumberFormatException toward the caller.
		if ((Aplicacion.getMotor().obtenerPartidaString(sCapacidad+getsSufijo())!=null) &&
				(!Aplicacion.getMotor().obtenerPartidaString(sCapacidad+getsSufijo()).equals(""))){
			dCapacidad = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(sCapacidad+getsSufijo()));
		}
		
		if ((Aplicacion.getMotor().obtenerPartidaString(sMesas+getsSufijo())!=null) &&
				(!Aplicacion.getMotor().obtenerPartidaString(sMesas+getsSufijo()).equals(""))){
			dMesas = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(sMesas+getsSufijo()));
		}
		
		if ((Aplicacion.getMotor().obtenerPartidaString(sDias+getsSufijo())!=null) &&
				(!Aplicacion.getMotor().obtenerPartidaString(sDias+getsSufijo()).equals(""))){
			dDias = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(sDias+getsSufijo()));
		}
		
		//Se calcula: la capacidad se divide entre 4 y el resultado se multiplica por las
		//mesas y por el número de días
		dValor = (dCapacidad/4) * dMesas * dDias;
		
	
		return dValor;
	}
	
	/**
	 * 
	 * Devuelve el nombre de la partida final sobre la que se va a almacenar el cálculo.
	 * 
	 * @param sPartida
	 * 	String con el nombre de la partida original.
	 * @return String
	 *  String con un valor que identifica la partida final
	 */
	private static String construirPartidaFinal(String sPartida)
	{
		
		String sSufijoPartida, sPartidaFinal = "", sResultado = "";
		
		// The suffix is everything from index 5 onwards. For "V4D01" that is "1", so the code
		// treats the name as five characters before the suffix. A name shorter than five
		// characters throws StringIndexOutOfBoundsException.
		sSufijoPartida = sPartida.substring(5);
		
		// Only the odd suffixes 1, 3, 5, 7 and 9 have an associated field. Anything else returns
		// the same name unchanged.
		if (sSufijoPartida.equals("1"))
		{
			// replace swaps every occurrence of the character, not only the last one. "V4D01"
			// gives "V4D02", but a '1' elsewhere in the name would change too.
			sPartidaFinal = sPartida.replace('1', '2');
		}
		else if (sSufijoPartida.equals("3"))
		{
			// "V4D03" gives "V4D04". Any other '3' in the name would also be replaced.
			sPartidaFinal = sPartida.replace('3', '4');
		}	
		else if (sSufijoPartida.equals("5"))
		{
			// "V4D05" gives "V4D06".
			sPartidaFinal = sPartida.replace('5', '6');
		}	
		else if (sSufijoPartida.equals("7"))
		{
			// "V4D07" gives "V4D08".
			sPartidaFinal = sPartida.replace('7', '8');
		}
		else if (sSufijoPartida.equals("9"))
		{
			// Here two characters are replaced, "09" with "10", so "V4D09" gives "V4D10". The name
			// does not change if it does not contain "09".
			sPartidaFinal = sPartida.replace("09", "10");
		}
		else
		{
			//La partida no tiene partida de días asociada: se deja la misma y no se cambia el valor.
			sPartidaFinal = sPartida;
			
			// Clearing this flag keeps the current calculation from changing the field.
			// calculosVMOD04 sets the flag back to true before each call.
			bCambiaValor = false;
		}
		return sPartidaFinal;
		}

}
