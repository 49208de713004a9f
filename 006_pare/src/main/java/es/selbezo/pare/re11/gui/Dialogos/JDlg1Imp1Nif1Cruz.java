/*
 * Builds and runs a data-entry dialog with three inputs, an amount (IMP1), the lessor's NIF and a
 * one-mark field (FAN), each beside a read-only label, laid out in a two-column, three-row
 * GridBagLayout. The constructor lays out the components, applies the suffix and a fixed title in
 * initRestoComponents, calls the inherited constructor(), and then sizes the window and sets help
 * topics. Loading, root, error and content checks are forwarded to the mlComponentes list. Accept
 * always runs CalculosAnxBP1.balearesIB4(true) against the dialog's engine, whatever the suffix,
 * and cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlg1Imp1Nif1Cruz extends JDialogo implements AEATcontenedores , Lanzable 
{

	private static final long serialVersionUID = 1L;
	/**
	 * Every data method of the dialog (cargar, raiz, getError, tieneContenido) forwards to this
	 * list.
	 */
	private AEATlistaComponentes  	mlComponentes =  new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFIMP1;
	private JTextField jTFNIF;
	private JTextField jTFFAN;

	/**
	 * Only the help-topic step is guarded. Unlike JDlg1Imp1Cruz, a failure in annadirSufijo,
	 * constructor() or setSize propagates out of this constructor.
	 */
	public JDlg1Imp1Nif1Cruz() throws ExceptionMotor 
	{
		// Must come first: initRestoComponents passes the filled content pane to annadirSufijo,
		// and the help-topic lines dereference fields created here.
		initComponents ();
		initRestoComponents ();

		// The inherited constructor() is called only after the layout, suffix and title are in
		// place.
		constructor ();
		setSize(783,420);
		try {
			jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNIF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFAN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}catch (Exception e){
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    	}
	}

	/**
	 * The title is set as a fixed string here and not looked up in resources, so it does not
	 * change with the suffix.
	 */
	public void initRestoComponents ()
	{
		AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());

		setTitle("Arrendamiento de vivienda habitual por j"+(char)243+"venes");
	}
    /**
     * The tamx and tamy values 2 and 3 equal the column and row counts of the grid built below.
     * Each component gets its own fresh GridBagConstraints.
     */
    public final void initComponents () {
		setName("@JDlg1Imp1Nif1Cruz");
		((JPanel)getContentPane()).putClientProperty("tamx","2");
		((JPanel)getContentPane()).putClientProperty("tamy","3");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");		
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","3");
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;

		// The labels occupy column 0 on rows 0 to 2, and the matching fields IMP1, NIF and FAN sit
		// in column 1 on the same rows.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe satisfecho"); 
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
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0,gridBagConstraints);
    
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("NIF del arrendador"); 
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1,gridBagConstraints);
    
		jTPtextpane2 = new JTextPaneRaya();		
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Marque X si el arrendamiento es satisfecho por una persona que convive\ncon sus hijos sometidos a patria potestad formando parte de una familia numerosa"); 
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// Only the two-line label on row 2 gets 10 extra pixels of internal width.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2,gridBagConstraints);
    
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		// The tooltip and accessible texts say only "Importe", which is shorter than the label
		// text "Importe satisfecho".
		jTFIMP1.setToolTipText("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP1,gridBagConstraints);
    
		// The NIF field gets the same 12-column width as the amount field, and fill NONE keeps it
		// at that width.
		jTFNIF = new JTextField("");
		jTFNIF.setName("NIF");
		jTFNIF.setColumns(12);
		jTFNIF.setToolTipText("NIF del arrendador");
		jTFNIF.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNIF,gridBagConstraints);
    
		jTFFAN = new JTextField("");
		jTFFAN.setName("FAN");
		// Two columns are enough for the single "X" its label asks for.
		jTFFAN.setColumns(2);
		jTFFAN.setToolTipText("Marque X si el arrendamiento es satisfecho por una persona que convive con sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		jTFFAN.getAccessibleContext().setAccessibleName("Marque X si el arrendamiento es satisfecho por una persona que convive con sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		jTFFAN.getAccessibleContext().setAccessibleDescription("Marque X si el arrendamiento es satisfecho por una persona que convive con sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFFAN,gridBagConstraints);
		
	}
	
	/**
	 * Returns the list's own load result. The result of tieneContenido is discarded, so that call
	 * matters only for any side effect it has in the list.
	 */
	public final boolean cargar () {
		int nIndText = 1;
		boolean ok = mlComponentes.cargar();
		tieneContenido();
        return ok;
    }
    
    /**
     * Left empty, so focus goes wherever the default focus handling puts it.
     */
    public final void setInitialFocus (){
    }
    
    public final String raiz (){
        return mlComponentes.raiz();
    }
    
    public boolean getError (){
        return mlComponentes.getError();
    }
    
    public boolean tieneContenido (){
        return mlComponentes.tieneContenido();
    }
    
    /**
     * Ignores both arguments, so this dialog accepts no parameters.
     */
    public void setParametro(String nombre, Object parametro){
    }

	/* Es posible que se necesite sobreescribir este método para devolver
	 * objetos String
	 */
	public String devolucion (){
		return null;
	}


    /**
     * Always true, so the false branch of accionAceptar is never reached.
     */
    public boolean puedoSalir(){
        return true;
    }

	/**
	 * There is no suffix check here, so every accept builds a CalculosAnxBP1 on the dialog's
	 * engine, runs balearesIB4(true) and returns true.
	 */
	public boolean accionAceptar (){
		if (puedoSalir()) {	    	
		CalculosAnxBP1 calculosB = new CalculosAnxBP1(this.getMiMotor());
		calculosB.balearesIB4(true);
			return true;
		}
		return false;
	}   

	


	/**
	 * Cancelling runs no calculation and only calls the inherited restaurarValoresIniciales.
	 */
	public void accionCancelar() throws ExceptionMotor{
		restaurarValoresIniciales ();
	}


}
