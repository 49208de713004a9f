/*
 * Lays out a two-row form. Each row pairs a read-only, multi-line explanatory text pane with a
 * two-column text field, named DEC or VING, in which the user marks an X. The constructor builds
 * the grid, sets the title from the application resources keyed by the dialog's suffix, and last
 * hands the content pane and suffix to AEATHerramientas.annadirSufijo. Loading, error and content
 * queries all delegate to one AEATListaConMotor list. Accepting always succeeds and, only for the
 * suffix A2, runs the CalculosAnxBP1 calculation against the dialog's motor; cancelling restores
 * the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlg2Cruz	
							extends	JDialogo
							implements AEATcontenedores,
									   Lanzable					  
{
	private static final long serialVersionUID = 1L;
	/**
	 * Single list to which cargar, raiz, getError and tieneContenido all delegate; the field
	 * initializer runs before the constructor body, so the list exists before any component is
	 * built.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTP;
	private JTextPaneRaya jTP2;
	private JTextField jTFDEC;
	private JTextField jTFVING;

	public JDlg2Cruz()
	{
		// Runs outside the try, so an exception while building the layout escapes the constructor;
		// the steps inside the try stop at the first one that throws.
		initComponents();
		
		try {	
			
			initRestoComponents();
		
			constructor();
		
			// Fixed size applied only after the title and constructor() steps succeed; if either
			// throws, this line is skipped and the dialog keeps its previous size.
			setSize(783, 420);
			
			jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVING.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}
		catch (Exception e) {
			// Any exception from the title, constructor() or help-topic steps is only logged at
			// info level; the steps after it in the try are skipped, but annadirSufijo below still
			// runs.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		// Runs last and whether or not the try block failed, once every component already exists,
		// passing the content pane with the current suffix.
		AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), this.getsSufijo());
	}

	/**
	 * Looks up the title under the key JDlg1Cruz. followed by the suffix. Any exception from that
	 * lookup falls back to the fixed Spanish title, so the dialog always ends up with some title.
	 */
	public void initRestoComponents()
	{
		String cadena = "";
		try
		{
			setTitle(Aplicacion.getmResource().getString("JDlg1Cruz." + this.getsSufijo()));
		}
		catch (Exception e)
		{
			setTitle("Para los beneficiarios de las ayudas a viviendas protegidas");
		}

	}
	
	/**
	 * Replaces the first explanatory text with the resource under JDlg1Cruz.T1. plus the suffix;
	 * if the lookup throws, the exception is swallowed and the text set in initComponents stays.
	 */
	public void traducirEspecial()
	{
		String cadena = "";
		try
		{
			cadena = Aplicacion.getmResource().getString("JDlg1Cruz.T1." + this.getsSufijo());
			this.jTP.setText(cadena);
		}
		catch (Exception e)
		{
		}
	}

	
	/**
	 * Stores string client properties on the content pane, which this class never reads back, then
	 * places four components on a GridBagLayout: text panes in column 0 and input fields in column
	 * 1, one pair per row. Every weight is 0, so the grid keeps its preferred size and
	 * GridBagLayout centres it in the dialog instead of stretching it.
	 */
	public final void initComponents() 
	{
		this.setName("@JDlg2Cruz" );
		((JPanel)this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "2");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true" );
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "2");
		this.getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;
		
// Comienza el panel por fila 0
		 		
// Panel 0: JTextPaneRaya
		gridBagConstraints = new GridBagConstraints();
		
		// Line breaks are explicit in the string; the pane is made non-editable and unfocusable so
		// keyboard traversal skips it and reaches only the input fields.
		jTP = new JTextPaneRaya();
		jTP.setText("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la " +
				"\nComunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la " +
				"\nconsideraci\u00f3n de protegida");
		jTP.setFormato(Font.PLAIN, false, true);
		jTP.setName("");
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;	
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset is repeated for the second text pane, so both explanations start
		// at the same indent in column 0.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTP, gridBagConstraints);		

// Panel 1: JTextField
		 gridBagConstraints = new GridBagConstraints();
		
		 // Two columns of width suit a single X mark; the tooltip and both accessible texts repeat
		 // the row's explanation, since the field has no label of its own.
		 jTFDEC = new JTextField("");
		 jTFDEC.setName("DEC");
		 jTFDEC.setColumns(2);
		 jTFDEC.setToolTipText("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la " +
					"\nComunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la " +
					"\nconsideraci\u00f3n de protegida");

		 jTFDEC.getAccessibleContext().setAccessibleName("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la " +
				 "\nComunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la " +
				 "\nconsideraci\u00f3n de protegida");
	     jTFDEC.getAccessibleContext().setAccessibleDescription("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la " +
					"\nComunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la " +
					"\nconsideraci\u00f3n de protegida");

		  
		 // SOUTH anchoring puts the field at the bottom of a cell as tall as the three-line text
		 // beside it, so it lines up with that text's last line.
		 gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 gridBagConstraints.gridheight = 1;
		 gridBagConstraints.gridwidth = 1;
		 gridBagConstraints.gridx = 1;
		 gridBagConstraints.gridy = 0;
		 gridBagConstraints.ipadx = 0;
		 gridBagConstraints.ipady = 0;
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 0.0;
 		 gridBagConstraints.insets.bottom = 0;
		 gridBagConstraints.insets.left = 5;
		 gridBagConstraints.insets.right = 0;
		 gridBagConstraints.insets.top = 0;
		 this.getContentPane().add(jTFDEC, gridBagConstraints);		
// Panel 2: JTextPaneRaya
		 gridBagConstraints = new GridBagConstraints();

		 // Second row mirrors the first with the same formatting, focus settings, padding and
		 // insets, keeping both text panes aligned in column 0.
		 jTP2 = new JTextPaneRaya();
		 jTP2.setText("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad " +
					"\nfamiliar no excede de 35.145,72 euros (s\u00f3lo si est\u00e1 abierta la casilla)");

		 jTP2.setFormato(Font.PLAIN, false, true);
		 jTP2.setName("");
		 jTP2.setEditable(false);
		 jTP2.setFocusCycleRoot(false);
		 jTP2.setFocusable(false);
		 jTP2.setRequestFocusEnabled(false);
		 jTP2.setOpaque(false);
		 jTP2.setVerifyInputWhenFocusTarget(false);

		 gridBagConstraints.anchor = GridBagConstraints.CENTER;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 gridBagConstraints.gridheight = 1;
		 gridBagConstraints.gridwidth = 1;
		 gridBagConstraints.gridx = 0;
		 gridBagConstraints.gridy = 1;	
		 gridBagConstraints.ipadx = 10;
		 gridBagConstraints.ipady = 0;
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 0.0;
 		 gridBagConstraints.insets.bottom = 0;
		 gridBagConstraints.insets.left = 20;
		 gridBagConstraints.insets.right = 0;
		 gridBagConstraints.insets.top = 0;
		 this.getContentPane().add(jTP2, gridBagConstraints);		

// Panel 3: JTextField
		 gridBagConstraints = new GridBagConstraints();

		 jTFVING = new JTextField("");
		 jTFVING.setName("VING");
		 jTFVING.setColumns(2);
		 jTFVING.setToolTipText("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad " +
					"\nfamiliar no excede de 35.145,72 euros (s\u00f3lo si est\u00e1 abierta la casilla)");

		 jTFVING.getAccessibleContext().setAccessibleName("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad " +
				 "\nfamiliar no excede de 35.145,72 euros (s\u00f3lo si est\u00e1 abierta la casilla)");
	     jTFVING.getAccessibleContext().setAccessibleDescription("Marque X si la suma de las bases imponibles general y del ahorro de todos los miembros de la unidad " +
					"\nfamiliar no excede de 35.145,72 euros (s\u00f3lo si est\u00e1 abierta la casilla)");
		  
		 // Same SOUTH anchor as DEC, so VING sits level with the last of the two lines of text to
		 // its left.
		 gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 gridBagConstraints.gridheight = 1;
		 gridBagConstraints.gridwidth = 1;
		 gridBagConstraints.gridx = 1;
		 gridBagConstraints.gridy = 1;	
		 gridBagConstraints.ipadx = 0;
		 gridBagConstraints.ipady = 0;
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 0.0;
 		 gridBagConstraints.insets.bottom = 0;
		 gridBagConstraints.insets.left = 5;
		 gridBagConstraints.insets.right = 0;
		 gridBagConstraints.insets.top = 0;
		 this.getContentPane().add(jTFVING, gridBagConstraints);		


	}//Fin InitCompontents


							  
	/**
	 * Left empty, so no component is given initial focus here.
	 */
	public final void setInitialFocus() {
	}
	
    /**
     * Returns exactly what loading the component list returns; the tieneContenido call made
     * afterwards does not change that result.
     */
    public final boolean cargar() {
		int indice = 1; 
		
		boolean bretorno = mlComponentes.cargar(); //Lee toda la lista de componentes
		
		tieneContenido();

    	return bretorno;
    }	// Fin Cargar

	public final String raiz() {return mlComponentes.raiz(); }
	public boolean getError() { 

		return mlComponentes.getError();
		 
	}
    public boolean tieneContenido() { 
		return mlComponentes.tieneContenido(); 
	}
    
	/**
	 * Always true, so nothing in this dialog can block accepting.
	 */
	private boolean puedoSalir() 
	{
		
	    return true;
	}
	
    /**
     * A CalculosAnxBP1 object is built on every accept, but andaluciaA2(true) runs only when the
     * suffix equals A2 exactly; the match is case-sensitive, so a suffix of a2 skips it. Since
     * puedoSalir is always true, the method always returns true.
     */
    public boolean accionAceptar()
    {
    	boolean bRetorno = false;	
		
    	if (puedoSalir()) {
    		CalculosAnxBP1 calculoW = new CalculosAnxBP1(this.getMiMotor());
    		    		
    		if (this.getsSufijo().equals("A2")){ 
    			calculoW.andaluciaA2(true);  
    		}  
			bRetorno = true;
    	}
    	  
		return bRetorno;
    }	// Fin accionAceptar			
	
	/**
	 * Any ExceptionMotor from restoring the initial values propagates to the caller.
	 */
	public void accionCancelar() throws ExceptionMotor{
		restaurarValoresIniciales();
	}	// Fin accionCancelar
		
	public void accionConsulta()
	{
	    	
	}	// Fin accionConsultar

	public void accionCalculadora()
	{
	    	
	} // Fin accionCalculadora


	/**
	 * Both arguments are ignored.
	 */
	public void setParametro(String clave, Object valor) {
		//Si no es necesario se deja vacío el método
	}// Fin setParametro


	/**
	 * Always returns null, so the dialog hands back no value.
	 */
	public String devolucion() {
		return null;
	}// Fin devolucion
	
	

}
