/*
 * Builds a fixed-size Swing dialog with two sections, national and international adoption, laid
 * out on a four-column, six-row GridBagLayout. Each section has three entry fields: one under the
 * Común column, one under the Titular column, and one on its own row for the number of persons
 * entitled. The constructor creates the component list, builds the widgets, applies the suffix and
 * the resource-based title, then runs the inherited constructor() step before fixing the window
 * size. Loading and the error, content and root queries are passed through to the
 * AEATListaConMotor held in mlComponentes. The action hooks and setParametro do nothing here.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final, so neither the layout nor the delegation below can be changed by subclassing. Every
 * AEATcontenedores and Lanzable method is answered here, either by delegating to the component
 * list or by doing nothing.
 */
public final class JDlgAutonomCL16 extends JDialogo implements AEATcontenedores, Lanzable {
	
    /**
     * Component list the dialog delegates to. It is assigned once in the constructor and never
     * replaced, so cargar, raiz, getError and tieneContenido always query the same instance.
     */
    private AEATlistaComponentes mlComponentes;
	private static final long serialVersionUID = 1L;
	/**
	 * Read-only panes used as labels. Panes 0 and 5 head the two sections, panes 3 and 4 head grid
	 * columns 2 and 3, and the other four label the entry rows.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	/**
	 * National-adoption entries. COM1 and DEC1 sit on row 1 under the Común and Titular headers,
	 * and NUM1 sits on row 2 under Titular only.
	 */
	private JTextField jTFCOM1;
	private JTextField jTFDEC1;
	private JTextField jTFNUM1;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * International-adoption entries with the same roles. They sit on rows 4 and 5 in the same
	 * columns as their national counterparts.
	 */
	private JTextField jTFCOM2;
	private JTextField jTFDEC2;
	private JTextField jTFNUM2;

    /**
     * The order below matters. The widgets must exist before initRestoComponentes hands the
     * content pane on, and before the help properties are set, because those lines dereference the
     * fields.
     */
    public JDlgAutonomCL16() {
    	super();
    	mlComponentes = new AEATListaConMotor(); 
        initComponents();
        // Runs after initComponents, so the content pane already holds every widget when it is
        // passed to annadirSufijo.
        initRestoComponentes();
        try {
            // If the inherited constructor() step throws ExceptionMotor, the exception is logged
            // as fatal and not rethrown. Construction then carries on, so the dialog is still
            // sized and returned.
            constructor();
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Window size is fixed at 783 by 420 pixels, and is applied after all components have been
        // added.
        setSize(783,420);
        // Each of the six entry fields gets the same HELPTOPIC client property value.
        jTFCOM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFDEC1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFNUM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFCOM2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFDEC2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFNUM2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    }


    /**
     * Sets the title from the application resource bundle. The key is "JDlgAutonomCL16." plus the
     * dialog suffix, so a suffix "X" looks up "JDlgAutonomCL16.X".
     */
    private void initRestoComponentes() {
		// The content pane and the current suffix go to annadirSufijo before the title lookup,
		// which uses the same suffix.
		AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
		String lsTitulo = "";
		// Any exception from the lookup, such as a missing resource or key, is swallowed. In that
		// case setTitle is skipped and the dialog keeps whatever title it already had.
		try {lsTitulo = Aplicacion.getmResource().getString("JDlgAutonomCL16." + getsSufijo());
			setTitle(lsTitulo);
		} catch (Exception ex){/*do nothing*/}
	}

    /**
     * Creates eight label panes and six text fields and places each one with its own constraints.
     * Row 0 holds the national header in column 0 and the Común and Titular headers in columns 2
     * and 3. Rows 1 and 2 hold the national entries, row 3 holds the international header, and
     * rows 4 and 5 hold the international entries.
     */
    public final void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;
        // The dialog name carries an "@" prefix, while the component names given below are plain.
        // The client properties that follow set tamx to 4 and tamy to 6, which match the four
        // columns and six rows built here, and indText to 8, which equals the number of text panes
        // created.
        setName("@JDlgAutonomCL16");
        ((JPanel)getContentPane()).putClientProperty("tamx","4");
        ((JPanel)getContentPane()).putClientProperty("tamy","6");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","8");
        // GridBagLayout is installed before anything is added, because every add call below passes
        // a GridBagConstraints and only that layout interprets it.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        // A fresh constraints object is created before each component, so every component starts
        // from GridBagConstraints defaults; each field is then set explicitly anyway.
        gridBagConstraints = new java.awt.GridBagConstraints();


        // National section header, placed in column 0 of row 0 next to the two column headers.
        jTPtextpane0 = new JTextPaneRaya();
           // Format code 3 is used only by the two section headers. Row labels use 0 with the last
           // flag true, and column headers use 0 with it false.
           jTPtextpane0.setFormato(3,false,false);  
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Adopci\u00f3n nacional:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Label panes are made non-editable and non-focusable, so keyboard focus traversal moves
        // only between the six text fields.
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
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 20 opens space above the section; the international header on row 3 uses
        // the same value.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        // Row 1 label, shared by the COM1 and DEC1 fields.
        jTPtextpane1 = new JTextPaneRaya();
           jTPtextpane1.setFormato(0,false,true);  
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 and 1, so the entry columns start at column 2 while the section header
        // above covers column 0 only.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // An ipadx of 60 widens this pane beyond its minimum width. Because GridBag column widths
        // are shared across rows, this also widens columns 0 and 1 for every row.
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 40 indents the row label under its section header; all four row labels
        // use 40.
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        // Row 2 label, for NUM1.
        jTPtextpane2 = new JTextPaneRaya();
           jTPtextpane2.setFormato(0,false,true);  
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("N\u00famero de personas con derecho a aplicar la deducci\u00f3n");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 2, so NUM1 stands alone in column 3 under Titular and nothing appears
        // under Común on this row.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        jTPtextpane3 = new JTextPaneRaya();
           jTPtextpane3.setFormato(0,false,false);  
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Com\u00fan");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Anchored SOUTH with no fill, so the column header rests at the bottom of row 0, directly
        // above the fields of its column.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 is the Común column, shared by COM1 and COM2.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        jTPtextpane4 = new JTextPaneRaya();
           jTPtextpane4.setFormato(0,false,false);  
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Titular");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 3 is the Titular column, shared by DEC1, NUM1, DEC2 and NUM2.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Entry field at row 1, column 2.
        jTFCOM1 = new javax.swing.JTextField("");
        jTFCOM1.setName("COM1");
        // Four columns sets only the preferred width; it does not limit how many characters can be
        // typed.
        jTFCOM1.setColumns(4);
        jTFCOM1.setToolTipText("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        // The tooltip and the accessible name and description repeat the row label, so assistive
        // technology announces the same wording shown beside the field.
        jTFCOM1.getAccessibleContext().setAccessibleName("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFCOM1.getAccessibleContext().setAccessibleDescription("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Only the row 1 fields get a top inset of 10; NUM1 on row 2 and the international fields
        // have none.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFCOM1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFDEC1 = new javax.swing.JTextField("");
        jTFDEC1.setName("DEC1");
        jTFDEC1.setColumns(4);
        jTFDEC1.setToolTipText("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFDEC1.getAccessibleContext().setAccessibleName("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFDEC1.getAccessibleContext().setAccessibleDescription("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Row 1, column 3; it carries the same row-label text as COM1.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFDEC1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 2, column 3. Column 2 of this row is covered by the three-column label, so NUM1 has
        // no Común counterpart.
        jTFNUM1 = new javax.swing.JTextField("");
        jTFNUM1.setName("NUM1");
        jTFNUM1.setColumns(4);
        jTFNUM1.setToolTipText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
        jTFNUM1.getAccessibleContext().setAccessibleName("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The row 2 cell in column 3 sits directly below DEC1.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNUM1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        // International section header on row 3, built with the same format and top inset as the
        // national header.
        jTPtextpane5 = new JTextPaneRaya();
           jTPtextpane5.setFormato(3,false,false);  
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Adopci\u00f3n internacional:");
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
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The 20-pixel top inset separates the international section from the national rows above.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        // Row 4 label spanning columns 0 and 1. Its ipadx is 0, since the row 1 pane already sets
        // the width of those columns.
        jTPtextpane6 = new JTextPaneRaya();
           jTPtextpane6.setFormato(0,false,true);  
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();


        // Row 5 label spanning three columns, so NUM2 again stands alone under Titular.
        jTPtextpane7 = new JTextPaneRaya();
           jTPtextpane7.setFormato(0,false,true);  
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("N\u00famero de personas con derecho a aplicar la deducci\u00f3n");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // COM2 mirrors COM1 but has no top inset, so rows 4 and 5 sit closer together than rows 1
        // and 2.
        jTFCOM2 = new javax.swing.JTextField("");
        jTFCOM2.setName("COM2");
        jTFCOM2.setColumns(4);
        jTFCOM2.setToolTipText("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFCOM2.getAccessibleContext().setAccessibleName("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFCOM2.getAccessibleContext().setAccessibleDescription("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 4, column 3, the international counterpart of DEC1.
        jTFDEC2 = new javax.swing.JTextField("");
        jTFDEC2.setName("DEC2");
        jTFDEC2.setColumns(4);
        jTFDEC2.setToolTipText("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFDEC2.getAccessibleContext().setAccessibleName("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        jTFDEC2.getAccessibleContext().setAccessibleDescription("N\u00famero de hijos adoptados en 2014 que den derecho a la deducci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEC2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 5, column 3; its tooltip matches the row 5 label word for word.
        jTFNUM2 = new javax.swing.JTextField("");
        jTFNUM2.setName("NUM2");
        jTFNUM2.setColumns(4);
        jTFNUM2.setToolTipText("N\u00famero de personas con derecho a aplicar la deducci\u00f3n");
        jTFNUM2.getAccessibleContext().setAccessibleName("N\u00famero de personas con derecho a aplicar la deducci\u00f3n");
        jTFNUM2.getAccessibleContext().setAccessibleDescription("N\u00famero de personas con derecho a aplicar la deducci\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNUM2, gridBagConstraints);

    }



	/**
	 * Loads through the component list and returns that list's result. tieneContenido is then
	 * called, but only the load result reaches the caller.
	 */
	@Override
	public final boolean cargar() {
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return (resultado);
	}

	/**
	 * No field is given initial focus here.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Returns the root reported by the component list, unchanged.
	 */
	public final String raiz() {
		return (mlComponentes.raiz());
	}

	@Override
	public boolean getError() {
		return (mlComponentes.getError());
	}

	@Override
	public boolean tieneContenido() {
		return (mlComponentes.tieneContenido());
	}

	/**
	 * Returns null as the dialog's result. setParametro ignores both arguments, so any parameter
	 * passed in has no effect.
	 */
	public String devolucion() { return(null);}
	public void setParametro(String sID, Object oParametroExterno) {}
		

	/**
	 * The four action hooks are empty, so help, calculator, cancel and query actions do no
	 * dialog-specific work.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Cancelling neither restores nor clears the fields in this dialog.
	 */
	public void accionCancelar() {
	}

	public void accionConsulta() {
	}
}
