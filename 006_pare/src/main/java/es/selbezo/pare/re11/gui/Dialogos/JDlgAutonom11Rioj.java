/*
 * A Swing dialog that lays out two labelled input rows on a two-column GridBagLayout: one field
 * named DEC whose prompt asks the user to mark "X", and one field named POR that asks for a number
 * of persons. The constructor builds the widgets, hands the content pane and the dialog's suffix
 * to AEATHerramientas, then sets the title and size. Loading, error and content queries are passed
 * on to a shared component list. Accepting runs a validation and then a calculation only when the
 * suffix is PA4. Cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/** Empty del panel.
 *
 */
public final class JDlgAutonom11Rioj extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared state behind cargar, raiz, getError and tieneContenido, each of which returns this
	 * list's own answer.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
    /** GUIBuilder: Declaración de componentes
    */
       private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0, jTPtextpane1;
	  /**
	   * Created in initComponents, so it stays null until that method has run.
	   */
	  private javax.swing.JTextField jTFDEC;
	  private javax.swing.JTextField jTFPOR;
    
	/**
	* Constructor
	    */
	public JDlgAutonom11Rioj() throws ExceptionMotor
	    {
	    	
	    	// Must run first, because the two putClientProperty calls below dereference jTFDEC and
	    	// jTFPOR and would throw a NullPointerException on null fields. The suffix call on the
	    	// next line also needs the widgets to be in the content pane already.
	    	initComponents();
	    	AEATHerramientas.annadirSufijo((javax.swing.JPanel)this.getContentPane(),this.getsSufijo());
		setTitle("Inversión en vivienda habitual protegida");
		constructor();
		


		// The fixed size is set after constructor(), so it holds whatever constructor() sets
		// earlier.
		setSize(783, 420);
		// Both fields get the same HELPTOPIC client property value.
		jTFDEC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFPOR.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	    }
    /**
	* Construcción de interfaz
	    */
	public final void initComponents() 
	{		
		// The component name joins the upper-case title and the class name with an "@".
		setName("INVERSIÓN EN VIVIENDA HABITUAL PROTEGIDA@JDlgAutonom11Rioj");

		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx","2");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy","3");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
			((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "3");
	
		// Grid plan: labels go in column 0 and fields in column 1, with row 0 for DEC and row 1
		// for POR.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
	
		java.awt.GridBagConstraints constraintsPane0 = new java.awt.GridBagConstraints();

		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(0, false, true);	
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque \"X\" si tiene derecho a la deducción");
		// The label is read-only, unfocusable and transparent, so keyboard traversal moves only
		// between the two text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);	

		constraintsPane0.anchor = java.awt.GridBagConstraints.WEST;
		// With weightx 0, HORIZONTAL fill only stretches the label to the width of its column, not
		// to extra dialog width.
		constraintsPane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsPane0.gridheight = 1;
		constraintsPane0.gridwidth = 1;
		constraintsPane0.gridx = 0;
		constraintsPane0.gridy = 0;
		constraintsPane0.ipadx = 0;
		constraintsPane0.ipady = 0;
		constraintsPane0.weightx = 0;
		constraintsPane0.weighty = 0;
		constraintsPane0.insets.bottom = 0;
		constraintsPane0.insets.left = 0;
		constraintsPane0.insets.right = 0;
		constraintsPane0.insets.top = 0;		

		this.getContentPane().add(jTPtextpane0, constraintsPane0);
	
		java.awt.GridBagConstraints constraintsDEC = new java.awt.GridBagConstraints();

		jTFDEC = new javax.swing.JTextField("");
		jTFDEC.setName("DEC");
		// Two columns is enough room for a single "X" mark.
		jTFDEC.setColumns(2);
		jTFDEC.setToolTipText("Marque \"X\" si tiene derecho a la deducción");
		jTFDEC.getAccessibleContext().setAccessibleName("Marque \"X\" si tiene derecho a la deducción");
		jTFDEC.getAccessibleContext().setAccessibleDescription("Marque \"X\" si tiene derecho a la deducción");
	
		constraintsDEC.anchor = java.awt.GridBagConstraints.WEST;
		// NONE keeps the field at the preferred width from setColumns(2) instead of stretching it.
		constraintsDEC.fill = java.awt.GridBagConstraints.NONE;
		constraintsDEC.gridheight = 1;
		constraintsDEC.gridwidth = 1;
		constraintsDEC.gridx = 1;
		constraintsDEC.gridy = 0;
		constraintsDEC.ipadx = 0;
		constraintsDEC.ipady = 0;
		constraintsDEC.weightx = 0;
		constraintsDEC.weighty = 0;
		constraintsDEC.insets.bottom = 0;
		constraintsDEC.insets.left = 0;
		constraintsDEC.insets.right = 0;
		constraintsDEC.insets.top = 0;		

		this.getContentPane().add(jTFDEC, constraintsDEC);
	
		java.awt.GridBagConstraints constraintsPane1 = new java.awt.GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, true);	
		jTPtextpane1.setName("textpane1");
		// The embedded newline splits the label text over two lines.
		jTPtextpane1.setText("Nº de personas con derecho a aplicar la\ndeducción respecto de los mismos bienes");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);	

		constraintsPane1.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsPane1.gridheight = 1;
		constraintsPane1.gridwidth = 1;
		constraintsPane1.gridx = 0;
		constraintsPane1.gridy = 1;
		// GridBagLayout sizes a column to its widest cell. The extra 40 pixels of internal padding
		// on this label therefore also widen column 0 for the row above.
		constraintsPane1.ipadx = 40;
		constraintsPane1.ipady = 0;
		constraintsPane1.weightx = 0;
		constraintsPane1.weighty = 0;
		constraintsPane1.insets.bottom = 0;
		constraintsPane1.insets.left = 0;
		constraintsPane1.insets.right = 0;
		constraintsPane1.insets.top = 0;		

		this.getContentPane().add(jTPtextpane1, constraintsPane1);
	
		java.awt.GridBagConstraints constraintsPOR = new java.awt.GridBagConstraints();

		jTFPOR = new javax.swing.JTextField("");
		jTFPOR.setName("POR");
		jTFPOR.setColumns(2);
		jTFPOR.setToolTipText("Nº de personas con derecho a aplicar la deducción respecto de los mismos bienes");
		jTFPOR.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción respecto de los mismos bienes");
		jTFPOR.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción respecto de los mismos bienes");
	
		constraintsPOR.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPOR.fill = java.awt.GridBagConstraints.NONE;
		constraintsPOR.gridheight = 1;
		constraintsPOR.gridwidth = 1;
		// Same column as DEC, so both fields line up on the right of their labels.
		constraintsPOR.gridx = 1;
		constraintsPOR.gridy = 1;
		constraintsPOR.ipadx = 0;
		constraintsPOR.ipady = 0;
		constraintsPOR.weightx = 0;
		constraintsPOR.weighty = 0;
		constraintsPOR.insets.bottom = 0;
		constraintsPOR.insets.left = 0;
		constraintsPOR.insets.right = 0;
		constraintsPOR.insets.top = 0;		

		this.getContentPane().add(jTFPOR, constraintsPOR);
	}
	/**
	* Carga del empty
	* @return boolean - true si no ha habido problemas en la carga, false en caso contrario. 
	    */
       @Override
	public final boolean cargar()
	{
	      int indice=1;
	      // The boolean returned by cargar is the one from the component list's load.
	      boolean cargar = mlComponentes.cargar();
		tieneContenido();
		return cargar;
	}
       @Override
	public final void setInitialFocus() 
	{
	}
	/**
	* Obtener representación en string de la clase empty
	* @return String
	    */
	public final String raiz()
	{
		// The string form comes entirely from the component list.
		return mlComponentes.raiz();
	}

	/**
	* Obtener el valor del flag de error del empty
	* @return boolean - El empty contiene o no errores
	    */
       @Override
	public boolean getError()
	{
		return mlComponentes.getError(); 
	}

	/**
	* Obtener el valor del flag de contenido del empty
	* @return boolean - El empty tiene o no contenido
	    */
       @Override
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}
       
       /**
        * The suffix check ignores case, so "pa4" and "PA4" both run validaPA4. Any other suffix
        * skips validation and returns true.
        */
       private boolean puedoSalir() throws ExceptionMotor{
           if (getsSufijo().equalsIgnoreCase("PA4")) 
               return new ValidacionesAnxB1(getMiMotor()).validaPA4();
           return true;
       }
    @Override
	public boolean accionAceptar() throws ExceptionMotor {
            // Validation runs before the calculation. For example, with suffix "PA4" and validaPA4
            // returning false, this method returns false and asturiasPA4 is never reached.
            if (puedoSalir())
            {
                if (getsSufijo().equalsIgnoreCase("PA4")) 
                    new CalculosAnxBP1(getMiMotor()).asturiasPA4(true);
               return true;    
            }
            else
                return false;
    }

       @Override
       public void accionCalculadora() {
	}

	//Si el usuario pulsa cancelar ...


    @Override
	public void accionCancelar() throws ExceptionMotor {
           // Cancelling does no validation or calculation; it only calls
           // restaurarValoresIniciales.
           restaurarValoresIniciales();
	}


    @Override
	public void accionConsulta() {
       }


       @Override
       public String devolucion(){
           // This dialog always returns null.
           return null;
       }
       
       /**
	* Sin efecto en este diálogo
	* @param sCampo - Nombre del parámetro
	* @param aValor - Valor del parámetro
	    */
	@Override
    public void setParametro(String sCampo, Object aValor)
    {
    }   
}
