/*
 * Builds a fixed-size Swing dialog whose content pane is a four-column, seven-row GridBagLayout of
 * read-only text panes used as question labels, next to input widgets for counts of children, two
 * yes/no selectors and one check field. Row 0 holds two column headers, and each count row pairs
 * an O-named field in column 2 with a D-named field in column 3. The constructor creates the
 * component list first, then builds the grid, and only then touches the fields. Without that order
 * the fields would still be null. cargar asks the application engine to run a calculation function
 * before loading the component list, and raiz, getError and tieneContenido forward to that same
 * list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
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
 * Dialogo tipo JDialog para la entrada de datos de nacimiento o adopcion de hijos
 */
@SuppressWarnings("synthetic-access")
public final class JDlgAutonom5G extends JDialogo implements
		AEATcontenedores, Lanzable 
{
    /**
     * Fixed at 1 so the serialized form of the dialog keeps one stable version identifier.
     */
    private static final long serialVersionUID = 1L;

    // Declaracion de componentes
    private AEATlistaComponentes mlComponentes;
    /**
     * Label for row 1. Like every JTextPaneRaya in this dialog it is made non-editable and
     * non-focusable, so keyboard traversal moves only between the input widgets.
     */
    private JTextPaneRaya jTPNumHijos;
    /**
     * textpane1 and textpane2 label rows 2 and 3, while textpane3 and textpane4 are the column
     * headers in row 0, above columns 2 and 3.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    /**
     * O1 and D1 hold the row-1 counts. The O-named field always sits in column 2 under the
     * textpane3 header, and the D-named field in column 3 under the textpane4 header.
     */
    private JTextField jTFO1;
    private JTextField jTFD1;
    /**
     * PMO and PMD are the row-3 pair, under the same two headers.
     */
    private JTextField jTFPMO;
    private JTextField jTFPMD;
    /**
     * O2 and D2 are the row-5 pair.
     */
    private JTextField jTFO2;
    private JTextField jTFD2;
    /**
     * Yes/no selectors for rows 2 and 6. Each sits only in column 3, because the label beside it
     * spans columns 0 to 2 and leaves no room in column 2.
     */
    private AEATSinoEdit snCONV1;
    private AEATSinoEdit snCONV2;
    /**
     * textpane5 labels row 5, textpane6 labels row 6 and textpane7 labels row 4, so declaration
     * order does not follow on-screen order.
     */
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Check field placed in column 1 of row 4, just right of textpane7. textpane7 is the only
     * question label confined to column 0.
     */
    private AEATCheckField jCHMUNI;

	/**
	 * Constructor por defecto
	 * 
	 */
	public JDlgAutonom5G() throws ExceptionMotor
	{
        super();
        
        // Created before anything else, so cargar, raiz, getError and tieneContenido, which all
        // forward to it, find a list in place once the constructor returns.
        mlComponentes = new AEATListaConMotor();
		
        // initComponents is what assigns every widget field. The putClientProperty calls further
        // down depend on it having run, or they would throw NullPointerException.
        initComponents();
        // Runs after the grid is complete, so any work it does on the content pane sees every
        // widget already added. initRestoComponents then only sets the window title.
        constructor();
        initRestoComponents();
        // Called after all widgets have been added, so the content pane passed in already holds
        // the full grid when the suffix from getsSufijo is applied.
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
        
        // Se fija el tamano de la ventana
        this.setSize(783, 420);
        
        // The six count fields, O1 through D2, get the same HELPTOPIC client property. The yes/no
        // selectors and the check field get none here.
        jTFO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFPMO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFPMD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
 
    }

 


    // Metodo necesario para la correcta inicializacion de los
    // componentes
	
    public void initRestoComponents()
	{
        // titulo
        this.setTitle("Nacimiento o adopci\u00f3n de hijos");        
    }

 
    /**
     * Creates and places every widget. Each block repeats one pattern: a fresh constraints object,
     * the component with its name and texts, then the constraints and the add. The client
     * properties tamx 4 and tamy 7 set at the top agree with the grid built below, which uses
     * columns 0 to 3 and rows 0 to 6.
     */
    private void initComponents()// GEN-BEGIN:initComponents
	{
        // identificador
        setName("@JDlgAutonom5G");   
        
        // propiedades de la pagina
        ((JPanel)getContentPane()).putClientProperty("tamx", "4");
        ((JPanel)getContentPane()).putClientProperty("tamy", "7");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");        
        ((JPanel)getContentPane()).putClientProperty("indText", "8");
        
        // layout
        getContentPane().setLayout(new GridBagLayout());
        // A new GridBagConstraints per component keeps settings such as insets or gridwidth from
        // carrying over from one block to the next.
        java.awt.GridBagConstraints constraintsNumHijos = new GridBagConstraints();
        
        // componente
        jTPNumHijos = new JTextPaneRaya();      
		// Question labels pass true as the third setFormato argument. The column headers textpane3
		// and textpane4 and the row-4 label textpane7 pass false.
		jTPNumHijos.setFormato(0, false, true, false, false);
		jTPNumHijos.setName("NumHijos");
		jTPNumHijos.setText("1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
		// Non-editable, non-focusable and without a focus request, the pane acts as a static label
		// that cannot take the caret. Turning off verification means clicking it does not run the
		// focused field's input verifier.
		jTPNumHijos.setEditable(false);
		jTPNumHijos.setFocusCycleRoot(false);
		jTPNumHijos.setFocusable(false);
		jTPNumHijos.setRequestFocusEnabled(false);
		// Non-opaque, so the dialog background shows behind the label text.
		jTPNumHijos.setOpaque(false);
		jTPNumHijos.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsNumHijos.anchor        = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill stretches the label across the width its two columns get from their
        // widest cells. With zero weights, that width comes only from preferred sizes.
        constraintsNumHijos.fill          = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsNumHijos.gridheight    = 1;
        // Spanning columns 0 and 1 leaves columns 2 and 3 free for O1 and D1 in the same row.
        constraintsNumHijos.gridwidth     = 2;
        constraintsNumHijos.gridx         = 0;
        // Field rows start at 1 because row 0 is taken by the column headers.
        constraintsNumHijos.gridy         = 1;
        constraintsNumHijos.ipadx         = 0;
        constraintsNumHijos.ipady         = 0;
        // Every weight in this dialog is 0.0, so GridBagLayout hands extra space to no cell and
        // centres the whole grid inside the area fixed by setSize(783, 420).
        constraintsNumHijos.weightx       = 0.0d;
        constraintsNumHijos.weighty       = 0.0d;
        constraintsNumHijos.insets.bottom = 0;
        constraintsNumHijos.insets.left   = 0;
        constraintsNumHijos.insets.right  = 0;
        constraintsNumHijos.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPNumHijos, constraintsNumHijos);
		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		
		// componente
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false,
				false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane1.anchor        = java.awt.GridBagConstraints.WEST;
        constraintsTextpane1.fill          = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight    = 1;
        // Spanning three columns, 0 to 2, leaves only column 3 in row 2, which is where CONV1
        // goes. There is no column-2 entry in this row.
        constraintsTextpane1.gridwidth     = 3;
        constraintsTextpane1.gridx         = 0;
        constraintsTextpane1.gridy         = 2;
        constraintsTextpane1.ipadx         = 0;
        constraintsTextpane1.ipady         = 0;
        constraintsTextpane1.weightx       = 0.0d;
        constraintsTextpane1.weighty       = 0.0d;
        constraintsTextpane1.insets.bottom = 0;
        // The 20-pixel left inset indents this sub-question under the row-1 question. textpane2,
        // textpane6 and textpane7 use the same indent.
        constraintsTextpane1.insets.left   = 20;
        constraintsTextpane1.insets.right  = 0;
        constraintsTextpane1.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
		
		// componente
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false,
				false);
		jTPtextpane2.setName("textpane2");
		// The embedded line break splits the label over two lines. The PMO and PMD tooltips carry
		// the same words on a single line.
		jTPtextpane2.setText("Informaci\u00f3n adicional: N\u00ba de hijos nacidos en\npartos m\u00faltiples"); //$NON-NLS-1$
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane2.anchor        = java.awt.GridBagConstraints.WEST;
        constraintsTextpane2.fill          = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight    = 1;
        constraintsTextpane2.gridwidth     = 2;
        constraintsTextpane2.gridx         = 0;
        // Row 3, where PMO and PMD appear in columns 2 and 3.
        constraintsTextpane2.gridy         = 3;
        constraintsTextpane2.ipadx         = 0;
        constraintsTextpane2.ipady         = 0;
        constraintsTextpane2.weightx       = 0.0d;
        constraintsTextpane2.weighty       = 0.0d;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left   = 20;
        constraintsTextpane2.insets.right  = 0;
        constraintsTextpane2.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPtextpane2, constraintsTextpane2);
		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
		
		// componente
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false,
				false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Com\u00fan"); //$NON-NLS-1$
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane3.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane3.fill          = java.awt.GridBagConstraints.NONE;
        constraintsTextpane3.gridheight    = 1;
        constraintsTextpane3.gridwidth     = 1;
        constraintsTextpane3.gridx         = 2;
        // Row 0 puts this header above every field row.
        constraintsTextpane3.gridy         = 0;
        constraintsTextpane3.ipadx         = 0;
        constraintsTextpane3.ipady         = 0;
        constraintsTextpane3.weightx       = 0.0d;
        constraintsTextpane3.weighty       = 0.0d;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left   = 0;
        constraintsTextpane3.insets.right  = 0;
        constraintsTextpane3.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPtextpane3, constraintsTextpane3);
		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
		
		// componente
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false,
				false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Del titular"); //$NON-NLS-1$
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane4.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsTextpane4.fill          = java.awt.GridBagConstraints.NONE;
        constraintsTextpane4.gridheight    = 1;
        constraintsTextpane4.gridwidth     = 1;
        // Column 3, above the D-named fields and the two yes/no selectors.
        constraintsTextpane4.gridx         = 3;
        constraintsTextpane4.gridy         = 0;
        constraintsTextpane4.ipadx         = 0;
        constraintsTextpane4.ipady         = 0;
        constraintsTextpane4.weightx       = 0.0d;
        constraintsTextpane4.weighty       = 0.0d;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left   = 0;
        constraintsTextpane4.insets.right  = 0;
        constraintsTextpane4.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPtextpane4, constraintsTextpane4);
		GridBagConstraints constraintsO1 = new GridBagConstraints();
		
		// componente
		jTFO1 = new JTextField(""); //$NON-NLS-1$
		jTFO1.setName("O1");
		// setColumns(3) only sets the preferred width to about three characters. It does not limit
		// how many characters can be typed.
		jTFO1.setColumns(3);
		// Tooltip, accessible name and accessible description all repeat the row-1 label text, so
		// screen readers announce the same question as the visible label.
		jTFO1.setToolTipText("1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
		jTFO1.getAccessibleContext().setAccessibleName(
				"1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
		jTFO1.getAccessibleContext().setAccessibleDescription(
				"1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
                
        // constraints
        constraintsO1.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsO1.fill          = java.awt.GridBagConstraints.NONE;
        constraintsO1.gridheight    = 1;
        constraintsO1.gridwidth     = 1;
        // Column 2 of row 1, directly below the textpane3 header.
        constraintsO1.gridx         = 2;
        constraintsO1.gridy         = 1;
        constraintsO1.ipadx         = 0;
        constraintsO1.ipady         = 0;
        constraintsO1.weightx       = 0.0d;
        constraintsO1.weighty       = 0.0d;
        constraintsO1.insets.bottom = 0;
        constraintsO1.insets.left   = 0;
        constraintsO1.insets.right  = 0;
        constraintsO1.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTFO1, constraintsO1);
		GridBagConstraints constraintsD1 = new GridBagConstraints();
		
		// componente
		jTFD1 = new JTextField(""); //$NON-NLS-1$
		jTFD1.setName("D1");
		jTFD1.setColumns(3);
		jTFD1.setToolTipText("1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
		jTFD1.getAccessibleContext().setAccessibleName(
				"1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
		jTFD1.getAccessibleContext().setAccessibleDescription(
				"1) N\u00ba de hijos nacidos o adoptados en 2014"); //$NON-NLS-1$
                
        // constraints
        constraintsD1.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsD1.fill          = java.awt.GridBagConstraints.NONE;
        constraintsD1.gridheight    = 1;
        constraintsD1.gridwidth     = 1;
        // Column 3 of row 1, directly below the textpane4 header.
        constraintsD1.gridx         = 3;
        constraintsD1.gridy         = 1;
        constraintsD1.ipadx         = 0;
        constraintsD1.ipady         = 0;
        constraintsD1.weightx       = 0.0d;
        constraintsD1.weighty       = 0.0d;
        constraintsD1.insets.bottom = 0;
        constraintsD1.insets.left   = 0;
        constraintsD1.insets.right  = 0;
        constraintsD1.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTFD1, constraintsD1);
		GridBagConstraints constraintsPMO = new GridBagConstraints();
		
		// componente
		jTFPMO = new JTextField(""); //$NON-NLS-1$
		jTFPMO.setName("PMO");
		jTFPMO.setColumns(3);
		jTFPMO
				.setToolTipText("Informaci\u00f3n adicional: N\u00ba de hijos nacidos en partos m\u00faltiples"); //$NON-NLS-1$
		jTFPMO
				.getAccessibleContext()
				.setAccessibleName(
						"Informaci\u00f3n adicional: N\u00ba de hijos nacidos en partos m\u00faltiples"); //$NON-NLS-1$
		jTFPMO
				.getAccessibleContext()
				.setAccessibleDescription(
						"Informaci\u00f3n adicional: N\u00ba de hijos nacidos en partos m\u00faltiples"); //$NON-NLS-1$
                
        // constraints
        constraintsPMO.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsPMO.fill          = java.awt.GridBagConstraints.NONE;
        constraintsPMO.gridheight    = 1;
        constraintsPMO.gridwidth     = 1;
        constraintsPMO.gridx         = 2;
        constraintsPMO.gridy         = 3;
        constraintsPMO.ipadx         = 0;
        constraintsPMO.ipady         = 0;
        constraintsPMO.weightx       = 0.0d;
        constraintsPMO.weighty       = 0.0d;
        constraintsPMO.insets.bottom = 0;
        constraintsPMO.insets.left   = 0;
        constraintsPMO.insets.right  = 0;
        // A 15-pixel top gap separates row 3 from row 2. PMD uses the same inset and anchor, so
        // the pair stays level.
        constraintsPMO.insets.top    = 15;                
		// anadir el componete
		getContentPane().add(jTFPMO, constraintsPMO);
		GridBagConstraints constraintsPMD = new GridBagConstraints();
		
		// componente
		jTFPMD = new JTextField(""); //$NON-NLS-1$
		jTFPMD.setName("PMD");
		jTFPMD.setColumns(3);
		jTFPMD
				.setToolTipText("Informaci\u00f3n adicional: N\u00ba de hijos nacidos en partos m\u00faltiples"); //$NON-NLS-1$
		jTFPMD
				.getAccessibleContext()
				.setAccessibleName(
						"Informaci\u00f3n adicional: N\u00ba de hijos nacidos en partos m\u00faltiples"); //$NON-NLS-1$
		jTFPMD
				.getAccessibleContext()
				.setAccessibleDescription(
						"Informaci\u00f3n adicional: N\u00ba de hijos nacidos en partos m\u00faltiples"); //$NON-NLS-1$
                
        // constraints
        constraintsPMD.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsPMD.fill          = java.awt.GridBagConstraints.NONE;
        constraintsPMD.gridheight    = 1;
        constraintsPMD.gridwidth     = 1;
        constraintsPMD.gridx         = 3;
        constraintsPMD.gridy         = 3;
        constraintsPMD.ipadx         = 0;
        constraintsPMD.ipady         = 0;
        constraintsPMD.weightx       = 0.0d;
        constraintsPMD.weighty       = 0.0d;
        constraintsPMD.insets.bottom = 0;
        constraintsPMD.insets.left   = 0;
        constraintsPMD.insets.right  = 0;
        constraintsPMD.insets.top    = 15;                
		// anadir el componete
		getContentPane().add(jTFPMD, constraintsPMD);
		GridBagConstraints constraintsO2 = new GridBagConstraints();
		
		// componente
		jTFO2 = new JTextField(""); //$NON-NLS-1$
		jTFO2.setName("O2");
		jTFO2.setColumns(3);
		jTFO2
				.setToolTipText("2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013 que dieron derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres"); //$NON-NLS-1$
		jTFO2
				.getAccessibleContext()
				.setAccessibleName(
						"2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013 que dieron derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres"); //$NON-NLS-1$
		jTFO2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013 que dieron derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres"); //$NON-NLS-1$
                
        // constraints
        constraintsO2.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsO2.fill          = java.awt.GridBagConstraints.NONE;
        constraintsO2.gridheight    = 1;
        constraintsO2.gridwidth     = 1;
        constraintsO2.gridx         = 2;
        // Row 5 is the second block of counts. Row 4 between them holds the municipality label and
        // check field.
        constraintsO2.gridy         = 5;
        constraintsO2.ipadx         = 0;
        constraintsO2.ipady         = 0;
        constraintsO2.weightx       = 0.0d;
        constraintsO2.weighty       = 0.0d;
        constraintsO2.insets.bottom = 0;
        constraintsO2.insets.left   = 0;
        constraintsO2.insets.right  = 0;
        // D2 uses the same 50-pixel top inset, so both fields drop the same amount. The textpane5
        // label in this row has only 20, and the row height is the tallest cell plus its insets.
        constraintsO2.insets.top    = 50;                
		// anadir el componete
		getContentPane().add(jTFO2, constraintsO2);
		GridBagConstraints constraintsD2 = new GridBagConstraints();
		
		// componente
		jTFD2 = new JTextField(""); //$NON-NLS-1$
		jTFD2.setName("D2");
		jTFD2.setColumns(3);
		jTFD2
				.setToolTipText("2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013 que dieron derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres"); //$NON-NLS-1$
		jTFD2
				.getAccessibleContext()
				.setAccessibleName(
						"2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013 que dieron derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres"); //$NON-NLS-1$
		jTFD2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013 que dieron derecho a la deducci\u00f3n en esos a\u00f1os y que conviven con los padres"); //$NON-NLS-1$
                
        // constraints
        constraintsD2.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsD2.fill          = java.awt.GridBagConstraints.NONE;
        constraintsD2.gridheight    = 1;
        constraintsD2.gridwidth     = 1;
        constraintsD2.gridx         = 3;
        constraintsD2.gridy         = 5;
        constraintsD2.ipadx         = 0;
        constraintsD2.ipady         = 0;
        constraintsD2.weightx       = 0.0d;
        constraintsD2.weighty       = 0.0d;
        constraintsD2.insets.bottom = 0;
        constraintsD2.insets.left   = 0;
        constraintsD2.insets.right  = 0;
        constraintsD2.insets.top    = 50;                
		// anadir el componete
		getContentPane().add(jTFD2, constraintsD2);
		GridBagConstraints constraintsCONV1 = new GridBagConstraints();
		
		// componente
		snCONV1 = new AEATSinoEdit();
		snCONV1.setName("CONV1");
		snCONV1
				.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
		snCONV1
				.getAccessibleContext()
				.setAccessibleName(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
		snCONV1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
                
        // constraints
        constraintsCONV1.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsCONV1.fill          = java.awt.GridBagConstraints.NONE;
        constraintsCONV1.gridheight    = 1;
        constraintsCONV1.gridwidth     = 1;
        // Column 3 is the only free cell in row 2, since textpane1 covers columns 0 to 2.
        constraintsCONV1.gridx         = 3;
        constraintsCONV1.gridy         = 2;
        constraintsCONV1.ipadx         = 0;
        constraintsCONV1.ipady         = 0;
        constraintsCONV1.weightx       = 0.0d;
        constraintsCONV1.weighty       = 0.0d;
        constraintsCONV1.insets.bottom = 0;
        constraintsCONV1.insets.left   = 0;
        constraintsCONV1.insets.right  = 0;
        // The 10-pixel top inset moves the selector down slightly within row 2, away from the
        // row-1 fields above.
        constraintsCONV1.insets.top    = 10;                
		// anadir el componete
		getContentPane().add(snCONV1, constraintsCONV1);
		GridBagConstraints constraintsCONV2 = new GridBagConstraints();
		
		// componente
		snCONV2 = new AEATSinoEdit();
		snCONV2.setName("CONV2");
		snCONV2
				.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
		snCONV2
				.getAccessibleContext()
				.setAccessibleName(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
		snCONV2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
                
        // constraints
        constraintsCONV2.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsCONV2.fill          = java.awt.GridBagConstraints.NONE;
        constraintsCONV2.gridheight    = 1;
        constraintsCONV2.gridwidth     = 1;
        constraintsCONV2.gridx         = 3;
        // Row 6, beside textpane6, which also spans columns 0 to 2.
        constraintsCONV2.gridy         = 6;
        constraintsCONV2.ipadx         = 0;
        constraintsCONV2.ipady         = 0;
        constraintsCONV2.weightx       = 0.0d;
        constraintsCONV2.weighty       = 0.0d;
        constraintsCONV2.insets.bottom = 0;
        constraintsCONV2.insets.left   = 0;
        constraintsCONV2.insets.right  = 0;
        constraintsCONV2.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(snCONV2, constraintsCONV2);
		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		
		// componente
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false,
				false);
		jTPtextpane5.setName("textpane5");
		// Three lines of text joined with line breaks. The O2 and D2 tooltips use the same words
		// without breaks.
		jTPtextpane5.setText("2) N\u00ba de hijos nacidos o adoptados en 2012 o en 2013\nque dieron derecho a la deducci\u00f3n en esos a\u00f1os y\nque conviven con los padres"); //$NON-NLS-1$
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane5.anchor        = java.awt.GridBagConstraints.WEST;
        constraintsTextpane5.fill          = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane5.gridheight    = 1;
        // Spans columns 0 and 1, leaving columns 2 and 3 for O2 and D2 in row 5.
        constraintsTextpane5.gridwidth     = 2;
        constraintsTextpane5.gridx         = 0;
        constraintsTextpane5.gridy         = 5;
        constraintsTextpane5.ipadx         = 0;
        constraintsTextpane5.ipady         = 0;
        constraintsTextpane5.weightx       = 0.0d;
        constraintsTextpane5.weighty       = 0.0d;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left   = 0;
        constraintsTextpane5.insets.right  = 0;
        // The 20-pixel top inset on this label is smaller than the 50 pixels on O2 and D2 in the
        // same row.
        constraintsTextpane5.insets.top    = 20;                
		// anadir el componete
		getContentPane().add(jTPtextpane5, constraintsTextpane5);
		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		
		// componente
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false,
				false);
		jTPtextpane6.setName("textpane6");
		// Same wording as textpane1; this copy labels the second yes/no selector, CONV2, in row 6.
		jTPtextpane6.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)"); //$NON-NLS-1$
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane6.anchor        = java.awt.GridBagConstraints.WEST;
        constraintsTextpane6.fill          = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight    = 1;
        constraintsTextpane6.gridwidth     = 3;
        constraintsTextpane6.gridx         = 0;
        constraintsTextpane6.gridy         = 6;
        constraintsTextpane6.ipadx         = 0;
        constraintsTextpane6.ipady         = 0;
        constraintsTextpane6.weightx       = 0.0d;
        constraintsTextpane6.weighty       = 0.0d;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left   = 20;
        constraintsTextpane6.insets.right  = 0;
        constraintsTextpane6.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPtextpane6, constraintsTextpane6);
		GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
		
		// componente
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false, false,
				false);
		jTPtextpane7.setName("textpane7");
		// Three lines. Kept to column 0 by gridwidth 1 so the check field can use column 1 of the
		// same row.
		jTPtextpane7.setText("Marque X si es residente en municipios de menos de\n5.000 habitantes o en los resultantes de procedimientos\nde fusi\u00f3n o incorporaci\u00f3n"); //$NON-NLS-1$
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
                
        // constraints
        constraintsTextpane7.anchor        = java.awt.GridBagConstraints.WEST;
        constraintsTextpane7.fill          = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight    = 1;
        // gridwidth 1 is what frees column 1 of row 4 for MUNI. Widening it would overlap the
        // check field's cell.
        constraintsTextpane7.gridwidth     = 1;
        constraintsTextpane7.gridx         = 0;
        constraintsTextpane7.gridy         = 4;
        constraintsTextpane7.ipadx         = 0;
        constraintsTextpane7.ipady         = 0;
        constraintsTextpane7.weightx       = 0.0d;
        constraintsTextpane7.weighty       = 0.0d;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left   = 20;
        constraintsTextpane7.insets.right  = 0;
        constraintsTextpane7.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jTPtextpane7, constraintsTextpane7);
		GridBagConstraints constraintsMUNI = new GridBagConstraints();
		
		// componente
		jCHMUNI = new AEATCheckField(""); //$NON-NLS-1$
		jCHMUNI.setName("MUNI");
		jCHMUNI
				.setToolTipText("Marque X si es residente en municipios de menos de 5.000 habitantes o en los resultantes de procedimientos de fusi\u00f3n o incorporaci\u00f3n"); //$NON-NLS-1$
		jCHMUNI
				.getAccessibleContext()
				.setAccessibleName(
						"Marque X si es residente en municipios de menos de 5.000 habitantes o en los resultantes de procedimientos de fusi\u00f3n o incorporaci\u00f3n"); //$NON-NLS-1$
		jCHMUNI
				.getAccessibleContext()
				.setAccessibleDescription(
						"Marque X si es residente en municipios de menos de 5.000 habitantes o en los resultantes de procedimientos de fusi\u00f3n o incorporaci\u00f3n"); //$NON-NLS-1$
                
        // constraints
        constraintsMUNI.anchor        = java.awt.GridBagConstraints.CENTER;
        constraintsMUNI.fill          = java.awt.GridBagConstraints.NONE;
        constraintsMUNI.gridheight    = 1;
        constraintsMUNI.gridwidth     = 1;
        // Column 1, row 4: the only input placed outside columns 2 and 3.
        constraintsMUNI.gridx         = 1;
        constraintsMUNI.gridy         = 4;
        constraintsMUNI.ipadx         = 0;
        constraintsMUNI.ipady         = 0;
        constraintsMUNI.weightx       = 0.0d;
        constraintsMUNI.weighty       = 0.0d;
        constraintsMUNI.insets.bottom = 0;
        constraintsMUNI.insets.left   = 0;
        constraintsMUNI.insets.right  = 0;
        constraintsMUNI.insets.top    = 0;                
		// anadir el componete
		getContentPane().add(jCHMUNI, constraintsMUNI);
    } // GEN-END:initComponents

	
    /**
     * Carga la lista de componentes contenidos dentro del la aplicacion. 
     * 
     * @return boolean
     */   
    @Override
    public final boolean cargar() throws Exception
	{   
       int i = 1;
       // Comprueba si hay que activar Galicia
     Aplicacion.getMotor().ejecutarFuncion ("calculoRenta", new Object[] {"Habilitaciones", "habilitaGalicia"});
       // Runs after the engine call. Its boolean is the value cargar returns, and an exception
       // thrown by either call propagates to the caller.
       boolean valor = mlComponentes.cargar();
       
       tieneContenido();
       return valor;    
    }
    
    /**
     * No fija ningun foco inicial.
     */
    @Override
    public final void setInitialFocus()// fin metodo setInitialFocus
    {
    }
    
    /**
     * Devuelve la raiz de la lista de componentes.
     * 
     * @return java.lang.String
     */
    public final String raiz()
    {
        // Forwards to the component list created in the constructor.
        return mlComponentes.raiz();
    }
    
    /**
     * Devuelve si hay o no error.
     * 
     * @return <b>true</b> - Hay error
     */
    @Override
    public boolean getError()
    {
        // The error state is whatever mlComponentes reports; the dialog keeps no error flag of its
        // own.
        return mlComponentes.getError();
    }

   
    /**
     * Devuelve si hay o no contenido.
     * 
     * @return <b>true</b> - Hay contenido
     */
    @Override
    public boolean tieneContenido()
    {
        // Forwards to mlComponentes, the same call cargar makes after loading.
        return mlComponentes.tieneContenido();
    }

    /**
     * Always returns null, so callers get no value back from this dialog.
     */
    @Override
    public String devolucion()
    {
        return null;
    }

    /**
     * Both arguments are ignored; the body is empty.
     */
    @Override
    public void setParametro(String Id, Object valor)
    {
    }
    /**
     * accionAyuda, accionCalculadora, accionCancelar and accionConsulta all have empty bodies, so
     * invoking them changes nothing in this dialog.
     */
    public void accionAyuda() {};
    @Override
    public void accionCalculadora(){};
    
    @Override
    public void accionCancelar() {};
    @Override
    public void accionConsulta() {};
}
