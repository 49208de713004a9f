/*
 * Builds a dialog that asks for a single value in a three-column text field named C01, placed
 * beside its label, and on accept runs a CalculosAnxBP2 calculation when the dialog suffix is CM5.
 * The constructor builds row 0 and hands the content pane and getsSufijo() to
 * AEATHerramientas.annadirSufijo. It then calls the inherited constructor() and sets the size and
 * help topic. traducirEspecial loads the title, label, tooltip and accessible texts from keys
 * built with the suffix, and also adds a description pane in row 1. Query methods forward to one
 * AEATListaConMotor, and cancel restores the initial values before disposing the window.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Diálogo con un solo campo.
 */
public final class JDlgNum1 extends JDialogo implements
AEATcontenedores, Lanzable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The single list that cargar, raiz, getError and tieneContenido all forward to.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	

    /** Descripción. */
    private JTextPaneRaya jTPtextpane1;
    
    /** Número de ascendientes. */
	private JTextPaneRaya jTPtextpane0 ;
    
    /** Número de ascendientes mayores de 75 años. */
    private JTextField jTFC01;



	/**
     * Constructor.
     */
    public JDlgNum1() throws ExceptionMotor {

        // The components must exist before annadirSufijo walks the content pane and before jTFC01
        // is used further down.
        initComponents();
        // getsSufijo() is read here during construction, so the suffix the base dialog holds at
        // this moment is what gets applied. The same suffix later selects the resource keys and
        // whether the accept calculation runs.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(),getsSufijo());

        // Inherited setup call, made after the suffix has been applied to the components.
        constructor();      

		setSize(783, 420);
        // The help topic is attached to the input field only, not to the label.
        jTFC01.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");     
				
	}

    /**
     * traducirEspecial.
     */
    public void traducirEspecial() {
        
        String sTitulo         ="";

        setbCambiarTitulo(false);
        
        // Cambiar el título 
        sTitulo         = "JDlgNum1.CM5";

        // The title key is fixed as JDlgNum1.CM5 whatever the suffix, while the texts below append
        // the suffix. With suffix CM5, the label key is JDlgNum1.T1.CM5 and the tooltip key is
        // JDlgNum1.TT1.CM5.
        this.setTitle(Aplicacion.getmResource().getString(sTitulo));

        jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgNum1.T1."+getsSufijo()));
        jTFC01.setToolTipText(Aplicacion.getmResource().getString("JDlgNum1.TT1."+getsSufijo()));
        // The accessible name reuses the label text and the accessible description reuses the
        // tooltip text, so assistive tools read the same wording that is shown on screen.
        jTFC01.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgNum1.T1."+getsSufijo()));
        jTFC01.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgNum1.TT1."+getsSufijo()));

        GridBagConstraints gridBagConstraints;
                   
        gridBagConstraints = new GridBagConstraints();
        // The description pane is created here rather than in initComponents, so row 1 exists only
        // after traducirEspecial has run. Its text needs a JDlgNum1.T2 key for the current suffix.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgNum1.T2."+getsSufijo()));
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
 
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 spans both columns of row 0 (label and field). WEST anchor with no fill
        // keeps the text at its own width, flush left.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

    }

    // REGION Interface Gráfica Usuario
    private void initComponents() {
	//Atributos Generales
		// Los parámetros ClientProperty de esta clase son:
		// nombre clase debe coincidir con el nombre del JDialog 
		// tamx -> Nº de componentes en X
		// tamy -> Nº de componentes en Y
		// gestorlistener -> si se usa para lanzarlo desde una pestaña
		// listaListener -> SIEMPRE TRUE
		// titulopagina -> identifica si tiene título que se va a cambiar (ASOCIADO AL LABEL)
		// indLabel se usa cuando el primer componentes es un label y el resto son textos
		// podría usarse cuando hay varios labels a cambiar 
		// indText -> se usa cuando el primer componente es un label
		// solo traduce los componentes tipo texto# 
    
		setName("@JDlgNum1");		
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane())	.putClientProperty("indLabel","0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");
		
        getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// Componentes con Lista Listener
		
        // Identificador de los ascendientes mayores de 75 años
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        // Spanish default text; traducirEspecial replaces it with the JDlgNum1.T1 key plus the
        // suffix.
        jTPtextpane0.setText("Número de ascendientes mayores de 75 años por los que puede aplicar la\ndeducción (vea la ayuda)(*)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
 
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx 20 widens the label cell by 20 pixels, which leaves a gap before the field in
        // column 1.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);
		
        gridBagConstraints = new GridBagConstraints();
        jTFC01 = new JTextField("");
        jTFC01.setName("C01");
        // Three columns size the field for a short count; no input filter or validation is
        // attached here.
        jTFC01.setColumns(3);
        jTFC01.setToolTipText("Número de ascendientes mayores de 75 años por los que puede aplicar la\ndeducción (vea la ayuda)(*)");
        jTFC01.getAccessibleContext().setAccessibleName("Número de ascendientes mayores de 75 años por los que puede aplicar la\ndeducción (vea la ayuda)(*)");
        jTFC01.getAccessibleContext().setAccessibleDescription("Número de ascendientes mayores de 75 años por los que puede aplicar la\ndeducción (vea la ayuda)(*)");
 
		// SOUTHWEST aligns the field with the bottom of the two-line label rather than its centre.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTFC01, gridBagConstraints);
             
	}
	
		
	/**
	 * cargar.
	 * @return boolean
	 */
	public final boolean cargar(){
		
		int valor = 1;
		// Only the load result is returned; tieneContenido is called but its boolean is discarded.
		boolean cargar = mlComponentes.cargar();
		tieneContenido();
		return cargar;
	}
	
	/**
	 * No component is given initial focus, so Swing's default focus handling decides.
	 */
	public final void setInitialFocus() {
		return;
	}	
	
	/**
	 * raiz.
	 * @return String
	 */
	public final String raiz(){
		return mlComponentes.raiz();
	}
	public boolean getError(){
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}	
	
	/**
	 * Returns true unconditionally, so accionAceptar always takes its first branch.
	 */
	private boolean puedoSalir() {

        return true;

    }

	public boolean accionAceptar() throws ExceptionMotor {
		
		if (puedoSalir()){
			                      
            // Diálogo Castilla La Mancha 
            if (getsSufijo().equalsIgnoreCase("CM5")) {
                // The calculation runs on a new CalculosAnxBP2 bound to this dialog's engine, and
                // only when the suffix equals CM5 ignoring case (cm5 matches as well). Any other
                // suffix just returns true. An ExceptionMotor thrown by the calculation propagates
                // to the caller.
                new CalculosAnxBP2(getMiMotor()).castillaLaManchaCM5(true);
            }                     
    
		} else {
		    
		    return false;

		}
		
		return true;
		 
	}

	public void accionCancelar() throws ExceptionMotor {

        // Se recuperan los valores originales de los componente
			restaurarValoresIniciales();
		    // Cancel restores the original values and then disposes the window, whereas accept
		    // here neither hides nor disposes it.
		    dispose();
		
	}

    /**
     * The consulta, calculator and help actions do nothing in this dialog.
     */
    public void accionConsulta() {
 	}

    public void accionCalculadora() {
 	}

    public void accionAyuda() {
 	}

     /**
      * The dialog hands no value back, so callers always get null.
      */
     public String devolucion() {
        return null;
     }

     /**
      * Parameters are ignored.
      */
     public void setParametro(String key, Object valor) {  
     }
     
} // END public final class JDlgNum1
