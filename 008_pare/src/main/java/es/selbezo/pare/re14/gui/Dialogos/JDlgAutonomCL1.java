/*
 * Builds and runs a Swing dialog that asks whether the filer has a disability and does not use
 * public or subsidised residences, and how many qualifying children there are, both common and the
 * holder's own. The constructor lays out three text fields and five read-only text panes on a
 * GridBagLayout grid of three columns and four rows. It then applies a suffix and the title, calls
 * the inherited constructor() and fixes the size. Loading, the root node, the error flag and the
 * content check are all passed to the shared mlComponentes list. Cancel restores the initial
 * values, and the other actions do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that is also a component container and a launchable form, so callers reach its data
 * through cargar, raiz, getError and tieneContenido.
 */
public final class JDlgAutonomCL1 extends JDialogo implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * Component list that every data-facing method here delegates to; it is created when the field
     * is initialised, before any constructor code runs.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
    /** Declaración de Variables **/
    private JTextPaneRaya jTPtextpane0;
    /**
     * Field for the mark, two characters wide, sitting in row 0 next to the question text.
     */
    private JTextField jTFDEC;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Count of qualifying common children, shown under the "Comunes" header.
     */
    private JTextField jTFCOM;
    /**
     * Count of qualifying children of the holder, shown under the "Del titular" header.
     */
    private JTextField jTFTIT;
    

    /**
     * Constructor
     */
    public JDlgAutonomCL1() {
    	
    	// Any exception from the build steps is caught here, so a failure part way through skips
    	// every later step; for example, a failure inside initComponents leaves the size and the
    	// help topic unset.
    	try{
    		/** Iniciar componentes **/
    		initComponents();
            // Runs after initComponents, so the content pane it receives already holds every named
            // component.
            initRestoComponents();
    		// Inherited step; it runs only after the components, the suffix and the title are in
    		// place.
    		constructor();
            // Fixed size of 783 by 420 pixels, set last so that no earlier step can override it.
            setSize(783, 420);
    		// Must follow initComponents, because jTFDEC is null until that method creates it.
    		jTFDEC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            
    	}catch(Exception e){
    		// The error is only logged at info level and not rethrown, so the caller gets a dialog
    		// that may be only partly built.
    		AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    	}
    }
    
    /**
     * Inicializar el resto de componentes.
     */
    public void initRestoComponents() {
        // The cast needs the content pane to be a JPanel; if it is not, the ClassCastException is
        // swallowed by the constructor's catch.
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), getsSufijo());
        setTitle("Contribuyentes afectados por discapacidad");
    }
    
    /**
     * Carga de los campos de este diálogo.
     */
    public final boolean cargar() {
		// The returned value is the list's load result; tieneContenido is called afterwards, and
		// its answer does not change what cargar returns.
		boolean salida = mlComponentes.cargar();
		tieneContenido();
		return salida;
    }

    /**
     * Posicionar el foco inicial del diálogo en algún componente.
     */
    public final void setInitialFocus() {

    }

    /**
     * Nombre del nodo raíz en el que se sitúan los datos de este diálogo.
     * @return el nombre del nodo raíz.
     */
    public final String raiz() {
		// The root node name comes straight from the component list.
		return mlComponentes.raiz();
    }

    /**
     * Indica si se ha producido algún error al recuperar los datos del
     * contexto del motor.
     * @return true si se ha producido algún error al cargar el diálogo,
     * false en otro caso.
     */
    public boolean getError() {
		// The error flag is read from the component list, so it reflects the list's last load.
		return mlComponentes.getError();
    }

    /**
     * Método que indica si este diálogo tiene algún contenido.
     * @return false si todos sus componentes están vacíos.
     */
    public boolean tieneContenido() {
		// Emptiness is decided by the component list over the components it tracks.
		return mlComponentes.tieneContenido();
    }

    /**
	 * Inicializar los componentes.
	 */
    private void initComponents() {
    	// One constraints object is reused for every add, which is why each block resets every
    	// field: a value left over would leak into the next add, for example gridwidth 3 from the
    	// row 1 text would make the row 3 label span all three columns.
    	final GridBagConstraints gridBagConstraints = new GridBagConstraints();
		/** Inicialización Variables **/

		setName("@JDlgAutonomCL1"); //prefijo
        ((JPanel)this.getContentPane()).putClientProperty("tamx","3");
        ((JPanel)this.getContentPane()).putClientProperty("tamy","4");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)this.getContentPane()).putClientProperty("indText","6");
        // The layout is set after the client properties and before any add, so every component is
        // placed by GridBagLayout.
        getContentPane().setLayout(new GridBagLayout());

                // ---------------------- Fila 0 ----------------------
		jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0");
        // The embedded newline splits the question into two lines inside the pane.
        jTPtextpane0.setText("Marque X si es discapacitado y no es usuario de residencias públicas \no concertadas de la Comunidad Autónoma de Castilla y León");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Ten extra pixels are added to the label's minimum width.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);
        	// ---------------------- Fila 0 ----------------------

		/** Inicialización Control jTFDEC  --> DEC**/
        jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(2);
        jTFDEC.setToolTipText("Marque X si es discapacitado y no es usuario de residencias públicas o concertadas de la Comunidad Autónoma de Castilla y León");
        jTFDEC.getAccessibleContext().setAccessibleName("Marque X si es discapacitado y no es usuario de residencias públicas o concertadas de la Comunidad Autónoma de Castilla y León");
        jTFDEC.getAccessibleContext().setAccessibleDescription("Marque X si es discapacitado y no es usuario de residencias públicas o concertadas de la Comunidad Autónoma de Castilla y León");
        // SOUTHWEST keeps the field at the bottom left of its cell, so it lines up with the last
        // line of the two-line question, 5 pixels to its right.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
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
        getContentPane().add(jTFDEC,gridBagConstraints);

                // ---------------------- Fila 1 ----------------------
		jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        // A four-line explanation; the newlines set where each line breaks.
        jTPtextpane2.setText("Hijos integrantes de la unidad familiar (menores de edad o mayores de edad sometidos\na patria potestad prorrogada) discapacitados en grado igual o superior al 65 por 100 que\nno perciban rentas y que no sean usuarios de residencias públicas o concertadas de la \nComunidad Autónoma (a efectos de tributación conjunta):");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans all three columns of row 1, with a 5-pixel top inset to separate it from row 0.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane2, gridBagConstraints);
        	// ---------------------- Fila 1 ----------------------

                // ---------------------- Fila 3 ----------------------
		jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Número de hijos en los que se dan esas circunstancias");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Placed in row 3 even though it is added before the row 2 headers, because position comes
        // from gridx and gridy, not from the order of adds.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);
        	// ---------------------- Fila 3 ----------------------

                // ---------------------- Fila 2 ----------------------
		jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,false,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Comunes");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1 of row 2, directly above jTFCOM in column 1 of row 3, so the header labels that
        // field.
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
        getContentPane().add(jTPtextpane4, gridBagConstraints);
        	// ---------------------- Fila 2 ----------------------

                // ---------------------- Fila 2 ----------------------
		jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Del titular");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 of row 2, directly above jTFTIT, which it labels.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);
        	// ---------------------- Fila 2 ----------------------

		/** Inicialización Control jTFCOM  --> COM**/
        jTFCOM = new JTextField("");
		jTFCOM.setName("COM");
		// Three columns set the preferred width only; they do not limit how many characters can be
		// typed.
		jTFCOM.setColumns(3);
        jTFCOM.setToolTipText("Comunes: Número de hijos en los que se dan esas circunstancias");
        jTFCOM.getAccessibleContext().setAccessibleName("Comunes: Número de hijos en los que se dan esas circunstancias");
        jTFCOM.getAccessibleContext().setAccessibleDescription("Comunes: Número de hijos en los que se dan esas circunstancias");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // Column 1, row 3: under "Comunes" and on the same row as the question label in column 0.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM,gridBagConstraints);

		/** Inicialización Control jTFTIT  --> TIT**/
        jTFTIT = new JTextField("");
		jTFTIT.setName("TIT");
		jTFTIT.setColumns(3);
        jTFTIT.setToolTipText("Del titular: Número de hijos en los que se dan esas circunstancias");
        jTFTIT.getAccessibleContext().setAccessibleName("Del titular: Número de hijos en los que se dan esas circunstancias");
        jTFTIT.getAccessibleContext().setAccessibleDescription("Del titular: Número de hijos en los que se dan esas circunstancias");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        // Column 2, row 3: under "Del titular", completing the count row.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTIT,gridBagConstraints);
        	// ---------------------- Fila 3 ----------------------

    }

	/**
	 * Ignores both arguments; the dialog takes no parameters.
	 */
	public void setParametro(String nombre, Object valor) {
	}
	/**
	 * Always returns null, so a caller gets no result value back from this dialog.
	 */
	public String devolucion() {
		return null;
	}
	/**
	 * Consult action with an empty body.
	 */
	public void accionConsulta() {
	}
	public void accionCancelar() throws ExceptionMotor {
		// Cancel passes to the inherited restaurarValoresIniciales, and any ExceptionMotor it
		// throws reaches the caller.
		restaurarValoresIniciales();
	}
	/**
	 * Calculator action with an empty body.
	 */
	public void accionCalculadora() {
	}
	
}
