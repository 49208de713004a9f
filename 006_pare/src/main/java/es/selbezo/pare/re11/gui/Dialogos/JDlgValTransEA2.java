/*
 * Collects the transfer value of business assets: a taxi-licence mark, the transfer amount, its
 * expenses, a deferred-operation mark, the amount collected in 2011 and a loss non-imputation
 * mark. The constructor builds a two-column GridBagLayout with read-only labels in column 0 and
 * six text fields in column 1 (rows 0 to 6). It then names the fields with the same keys that
 * puedoSalir later reads from the engine, and sizes and centres the window. Loading, error and
 * content queries are passed to an AEATListaConMotor. Accepting validates the engine values, may
 * ask for confirmation, and then runs CalculosG2; cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase JDlgValTransEA2.java Objetivo: cuadro de dialogo
 */
public final class JDlgValTransEA2 extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/** Lista de componentes */
	private AEATlistaComponentes mlComponentes = null;

	/**
	 * The six input fields all sit in column 1. TX, OPX and TX2 are 2-column mark fields, and T1E,
	 * G1E and C1E are 12-column amount fields. Their names equal the engine keys read in
	 * puedoSalir.
	 */
	private javax.swing.JTextField jTFV01T1E;
	private javax.swing.JTextField jTFV01G1E;
	private javax.swing.JTextField jTFV01C1E;
	private javax.swing.JTextField jTFV01TX;
	private javax.swing.JTextField jTFV01OPX;
	private javax.swing.JTextField jTFV01TX2;

	/**
	 * Non-editable, non-focusable label panes for column 0. The digit in each name is its grid row
	 * (textpane0 is row 0, textpane6 is row 6), not its order in this declaration list.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    
    /** Creates new form JDlgValTransEA2 */
    public JDlgValTransEA2() throws ExceptionMotor {		        
        // Must run first: it creates every field that initRestoComponentes renames and that the
        // HELPTOPIC lines below use, so moving it later would cause NullPointerExceptions.
        initComponents();
		
        // The list is created after the widgets exist. The dialog's cargar, raiz, getError and
        // tieneContenido all forward to it.
        mlComponentes = new AEATListaConMotor();
        initRestoComponentes();
		this.setTitle("Valor de la transmisión (Bienes afectos)");
        // Inherited from JDialogo; it runs after initRestoComponentes, so the fields already carry
        // their final names when it executes.
        constructor();
		// All six fields receive the same HELPTOPIC client property value.
		jTFV01TX.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01T1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01G1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01OPX.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01C1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01TX2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// Focus goes to the taxi-licence field, which is the one in grid row 0.
		setInitialFocus();
		// Called last so that pack measures the finished layout and the final title.
		situar();		
    }
    
	/**
	 * Inicializacion de los componentes
	 */
	private void initRestoComponentes() {

		// With an empty suffix every name equals its bare key. With a suffix such as "_2", the
		// field jTFV01TX would become "V01TX_2".
		setsSufijo("");
		
		// The names are rebuilt from getsSufijo, so a suffix set above reaches all six fields.
		// With the empty suffix they match the names already set in initComponents.
		jTFV01TX.setName("V01TX" + getsSufijo());
		jTFV01T1E.setName("V01T1E" + getsSufijo());
		jTFV01G1E.setName("V01G1E" + getsSufijo());
		jTFV01OPX.setName("V01OPX" + getsSufijo());
		jTFV01C1E.setName("V01C1E" + getsSufijo());
		jTFV01TX2.setName("V01TX2" + getsSufijo());
      
	}

	/**
	 * Se sitia el dialogo de forma, que sea visible
	 */
	private void situar() {

		// pack sets the window to its preferred size, and the margin below is added on top of that
		// size.
		this.pack();

		// Adds 50 px to each dimension. For example, a packed size of 400x300 becomes 450x350.
		int mas = 50;
		int ancho = this.getWidth() + mas;
		int alto = this.getHeight() + mas;
		this.setSize(ancho, alto);

		// Centres the window on the screen. A 450x350 dialog on a 1280x1024 screen is placed at
		// ((1280-450)/2, (1024-350)/2) = (415, 337). A dialog larger than the screen gets negative
		// coordinates.
		final java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
		Dimension tamPantalla = toolkit.getScreenSize();
		this.setLocation((tamPantalla.width - ancho) / 2,
				(tamPantalla.height - alto) / 2);
	}
	
    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {


    	// The content pane is cast to JPanel to attach client properties; a content pane of any
    	// other type would throw ClassCastException.
    	javax.swing.JPanel BPpanel0 ;

    	// A fresh GridBagConstraints is created before each component, so no anchor, inset or
    	// padding from one cell carries over to the next.
    	java.awt.GridBagConstraints gridBagConstraints;

        setName("@JDlgValTransEA2");
        BPpanel0 = (javax.swing.JPanel)this.getContentPane();
        // These string settings are stored on the panel for code that reads client properties;
        // this method never reads them back.
        BPpanel0.putClientProperty("tamx","2");
        BPpanel0.putClientProperty("tamy","8");
        BPpanel0.putClientProperty("gestorlistener","false");
        BPpanel0.putClientProperty("listalistener","true");
        BPpanel0.putClientProperty("titulopagina","false");
        BPpanel0.putClientProperty("indLabel","0");
        BPpanel0.putClientProperty("indText","8");

        // The positions below use a grid of two columns: column 0 for text, column 1 for fields.
        BPpanel0.setLayout(new java.awt.GridBagLayout());

        
        // Row 0, column 0 holds the three-line taxi-licence prompt. It has 10 px of extra internal
        // width and a 10 px bottom inset that separates it from the amount rows.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        // Panes 0 and 3 pass false as the last setFormato argument, and every other pane passes
        // true.
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos\n" +
							"para tener derecho a la reducción de la ganancia patrimonial\n" +
                            "(ver ayuda)");
        // Every label pane is made non-editable and non-focusable so that Tab moves only between
        // the six fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        // Because weightx and weighty stay 0 in every cell, extra window space is not given to any
        // column or row.
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        // Row 1 label for the transfer amount. The 20 px left inset indents it under the taxi
        // prompt.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe de la transmisión");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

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
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane1, gridBagConstraints);

        
        
        // Row 2 label for the expenses, indented like row 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Gastos de la transmisión");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane2, gridBagConstraints);



		// Row 3 is a section header with a 10 px top gap. No field is placed in column 1 of this
		// row.
		gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Operaciones a plazo:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        getContentPane().add(jTPtextpane3, gridBagConstraints);

        
        // Row 4 label paired with the deferred-operation mark field V01OPX, indented 20 px.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Marque \"X\" en caso afirmativo");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane4, gridBagConstraints);

        // Row 5 label paired with the collected-amount field V01C1E, indented 20 px.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe cobrado en 2011");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane5, gridBagConstraints);
       
		
        // Row 0, column 1: the taxi-licence mark field, 2 columns wide. Fill NONE keeps its
        // preferred width, and its 10 px bottom inset matches its label so the row stays aligned.
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01TX = new javax.swing.JTextField("");
        jTFV01TX.setName("V01TX");
        jTFV01TX.setColumns(2);
        // The tooltip, accessible name and accessible description repeat the text of the label in
        // the same row.
        jTFV01TX.setToolTipText("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \n" +
							"para tener derecho a la reducción de la ganancia patrimonial \n" +
							"(ver ayuda)");
		jTFV01TX.getAccessibleContext().setAccessibleName("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \n" +
							"para tener derecho a la reducción de la ganancia patrimonial \n" +
							"(ver ayuda)");
        jTFV01TX.getAccessibleContext().setAccessibleDescription("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \n" +
							"para tener derecho a la reducción de la ganancia patrimonial \n" +
							"(ver ayuda)");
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

        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTFV01TX, gridBagConstraints);
               
		
		
		
        // Row 1, column 1: the transfer amount, 12 columns wide. puedoSalir reads it as V01T1E.
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01T1E = new javax.swing.JTextField("");
        jTFV01T1E.setName("V01T1E");
        jTFV01T1E.setColumns(12);
        jTFV01T1E.setToolTipText("Importe de la transmisión");
		jTFV01T1E.getAccessibleContext().setAccessibleName("Importe de la transmisión");
        jTFV01T1E.getAccessibleContext().setAccessibleDescription("Importe de la transmisión");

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

        getContentPane().add(jTFV01T1E, gridBagConstraints);

        
        
        
        
        // Row 2, column 1: the transfer expenses, read in puedoSalir as V01G1E.
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01G1E = new javax.swing.JTextField("");
        jTFV01G1E.setName("V01G1E");
        jTFV01G1E.setColumns(12);
        jTFV01G1E.setToolTipText("Gastos de la transmisión");
		jTFV01G1E.getAccessibleContext().setAccessibleName("Gastos de la transmisión");
        jTFV01G1E.getAccessibleContext().setAccessibleDescription("Gastos de la transmisión");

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

        getContentPane().add(jTFV01G1E, gridBagConstraints);
        
		
		
		
		// Row 4, column 1: the deferred-operation mark, read in puedoSalir as V01OPX and parsed as
		// a Boolean.
		gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01OPX = new javax.swing.JTextField("");
        jTFV01OPX.setName("V01OPX");
        jTFV01OPX.setColumns(2);
        jTFV01OPX.setToolTipText("Marque \"X\" en caso afirmativo");
		jTFV01OPX.getAccessibleContext().setAccessibleName("Marque \"X\" en caso afirmativo");
        jTFV01OPX.getAccessibleContext().setAccessibleDescription("Marque \"X\" en caso afirmativo");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTFV01OPX, gridBagConstraints);               
		
		
		
		
		// Row 5, column 1: the amount collected in 2011, read as V01C1E. It is also the field
		// passed to the confirmation in puedoSalir.
		gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01C1E = new javax.swing.JTextField("");
        jTFV01C1E.setName("V01C1E");
        jTFV01C1E.setColumns(12);
        jTFV01C1E.setToolTipText("Importe cobrado en 2011");
		jTFV01C1E.getAccessibleContext().setAccessibleName("Importe cobrado en 2011");
        jTFV01C1E.getAccessibleContext().setAccessibleDescription("Importe cobrado en 2011");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTFV01C1E, gridBagConstraints);
        
        
        
        // Row 6, column 1: the loss non-imputation mark. It has a 20 px top inset, and puedoSalir
        // does not read it.
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01TX2 = new javax.swing.JTextField("");
        jTFV01TX2.setName("V01TX2");
        jTFV01TX2.setColumns(2);
        jTFV01TX2.setToolTipText("No imputación de pérdidas por recompra del elemento \n" +
								 "transmitido en los plazos establecidos (vea la ayuda)");
		jTFV01TX2.getAccessibleContext().setAccessibleName("No imputación de pérdidas por recompra del elemento \n" +
								"transmitido en los plazos establecidos (vea la ayuda)");
        jTFV01TX2.getAccessibleContext().setAccessibleDescription("No imputación de pérdidas por recompra del elemento \n" +
								"transmitido en los plazos establecidos (vea la ayuda)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;

        getContentPane().add(jTFV01TX2, gridBagConstraints);
        
        
        
        
		
        // Row 6, column 0 label, added last. Its left inset is 0, so it is not indented like rows
        // 1, 2, 4 and 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("No imputación de pérdidas por recompra del elemento\n" +
							"transmitido en los plazos establecidos (vea la ayuda)");
      
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        getContentPane().add(jTPtextpane6, gridBagConstraints);
        
      
    }
  
     
    /**
     * Carga de los datos en el cuadro de dialogo en los componentes graficos
     */
    @Override
    public final boolean cargar() {

        int indice = 1;
        
        // The list's load result is what this method returns.
        boolean ret = mlComponentes.cargar();

		tieneContenido();
		
		return ret;
    }
    
	/**
	 * Sentencia para que en la carga del cuadro se sitúe el foco en el primer
	 * componente
	 */
	@Override
	public final void setInitialFocus() {
		// Focus goes to the field in row 0, the same one chosen at the end of the constructor.
		this.jTFV01TX.requestFocus();
	}

	/**
	 * Devuelve la raíz de la lista de componentes
	 */
	public final String raiz() {
		// Forwards to the component list unchanged.
		return mlComponentes.raiz();
	}


	/**
	 * Recoge error desde cualquier componente modelo asociado al listener
	 */
	@Override
	public boolean getError() {

		// The dialog reports an error whenever the component list reports one.
		return mlComponentes.getError();

	}

	/**
	 * Indica si algún componente asociado al listener tiene contenido
	 */
	@Override
	public boolean tieneContenido() {

		// Content detection is left entirely to the component list.
		return mlComponentes.tieneContenido();

	}

    private boolean puedoSalir() throws ExceptionMotor{
      
        // The values come from the global engine returned by Aplicacion, not from the text fields.
        // Validation therefore sees whatever that engine holds for each key.
        IMotor motor = Aplicacion.getMotorReglas();
        boolean salgo = true;
        // The confirmation helper comes from this dialog's own engine, which is a separate
        // reference from the global motor above. It is used only for the prompt at the end.
        FuncionesRenta funcion = (FuncionesRenta) this.getMiMotor()
		.getInterfazParaEjecutarFuncionesDelModelo();
		
        // Each value is turned into text and parsed. Empty or non-numeric text makes parseDouble
        // throw NumberFormatException, which is not an ExceptionMotor and passes out through
        // accionAceptar.
        double importeTran     = Double.parseDouble("" + motor.obtenerPartidaString("V01T1E").toString());
        double importeGastos   = Double.parseDouble("" + motor.obtenerPartidaString("V01G1E").toString());
        double importeCobrado  = Double.parseDouble("" + motor.obtenerPartidaString("V01C1E").toString());
        // new Boolean(String) is true only for the text "true", ignoring case. Any other stored
        // text, including "X", gives false.
        boolean esPlazo = new Boolean(motor.obtenerPartidaString("V01OPX").toString());
      
        // Both checks below always run, so both messages can appear in one attempt. For example,
        // amount 1000 and collected 1200 shows 100R047 and blocks exit.
        if (importeCobrado > importeTran) {
			(new JMensajesProperties("100R047", 11)).muestraMensaje();
			salgo = false;
		}
		// Gastos de transmision
		if (importeGastos >= importeTran && importeGastos != 0) {
			(new JMensajesProperties("100R053", 11)).muestraMensaje();
			// Reached when expenses are non-zero and at least the transfer amount, for example
			// expenses 1000 with amount 1000. Zero expenses never fail this check, even when the
			// amount is also 0.
			salgo = false;
		}
			
		// The prompt appears only when both checks passed, the deferred mark is true and exactly 0
		// was collected. In that case the answer to confirmar decides whether the dialog may
		// close.
		if (salgo && esPlazo && importeCobrado == 0) {
			salgo = funcion.confirmar("100P095", "V01C1E");
		}
        // true lets accionAceptar go on to the calculations; false keeps the dialog open.
        return salgo;
    }   
    
    /** Metodo necesario para a interface
     * 
     * @return <code>valor</code>
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        
      // Calculations run only after validation passes. If puedoSalir returns false, nothing is
      // computed and false is returned.
      if (puedoSalir()) {
		  CalculosG2 calculosG2 = new CalculosG2(this.getMiMotor());
		  // A new CalculosG2 is built on this dialog's engine for each acceptance, and its
		  // calculosG2Otros method is called with the string arguments "false" and "true".
		  calculosG2.calculosG2Otros("false", "true");
      
        	return true;        
        } else
        	return false;
    }
       
    /** Metodo necesario para a interface
     */
	@Override
	public void accionCalculadora() {
	}

    /** Metodo necesario para a interface
     */
	@Override
	public void accionCancelar() throws ExceptionMotor {
	  	
        // Cancelling discards edits through the inherited restore method and performs no
        // validation.
        restaurarValoresIniciales();
    }
    
    /** Metodo necesario para a interface
     */
    @Override
    public void accionConsulta() {
        
    }

    /** Metodo necesario para a interface
     * 
     * @return <code>valor</code>
     */
    @Override
    public String devolucion() {
        // This dialog never returns a value to its caller.
        return (null);
    }

    /** Metodo necesario para a interface
     * 
     * @param nombre Nombre que se le pone al parámetro
     * @param valor
     */
    @Override
    public void setParametro(String nombre, Object valor) {
    }

}
