/*
 * Builds a dialog that lays out a five-column grid with three entry rows: each row holds the
 * amount paid, the contract's days in force during the year, the number of declarants entitled to
 * the deduction, the landlord's NIF and, for a landlord who lives abroad without a NIF, a foreign
 * identification number, with a note on qualifying payment methods below the grid. The constructor
 * first creates and places every component in initComponents, then calls the inherited
 * constructor() hook, sets the title, passes the filled content pane to
 * AEATHerramientas.annadirSufijo and fixes the window size. Loading, error checks, content checks
 * and the root value are all delegated to the list held in mlComponentes, cancelling goes to
 * restaurarValoresIniciales, and devolucion and setParametro move no data in or out.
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
 * Dialog for one group of rental entries; it is final, so its layout and its delegation to
 * mlComponentes cannot be changed by subclassing.
 */
public final class JDlgTit3Dat4 extends JDialogo implements AEATcontenedores, Lanzable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Component list created when the field is initialised, which happens before the constructor
	 * body runs, so it already exists when cargar, raiz, getError or tieneContenido is called;
	 * every one of those methods returns what this list reports.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	
	// Componentes del Panel
	private JTextPaneRaya jTPtextpane0 ;
	private JTextPaneRaya jTPtextpane1 ;
	private JTextPaneRaya jTPtextpane2 ;
	private JTextField jTFIMP11 ;
	private JTextField jTFIMP21 ;
	private JTextField jTFIMP31 ;
	private JTextField jTFIMP12 ;
	private JTextField jTFIMP22 ;
	private JTextField jTFIMP32 ;
	private JTextField jTFIMP13 ;
	private JTextField jTFIMP23 ;
	private JTextField jTFIMP33 ;
	private JTextPaneRaya jTPtextpane3 ;
	private JTextField jTFNUM1 ;
	private JTextField jTFNUM2 ;
	private JTextField jTFNUM3 ;
	private JTextPaneRaya jTPtextpane4 ;
	private JTextPaneRaya jTPtextpane6 ;
	private JTextField jTFVNONIF1 ;
	private JTextField jTFVNONIF2 ;
	private JTextField jTFVNONIF3 ;
	/**
	 * Construction order matters: every entry field is dereferenced by the help-topic calls
	 * further down, so initComponents must come before them, and annadirSufijo is handed the
	 * content pane only after all components have been added to it.
	 */
	public JDlgTit3Dat4() throws ExceptionMotor 
	{
		
		// Creates every component and adds it to the content pane under GridBagLayout;
		// constructor() is called only after this, once all fields are set.
		initComponents();
		constructor(); 
		initRestoComponents();
		// Receives the content pane together with getsSufijo(); because it runs after
		// initComponents, it is given the complete set of headers and entry fields.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		// Fixed size of 783 by 420 pixels, set last so that it takes effect after layout and title
		// are in place.
		this.setSize(783,420);;

        // Ayuda
        try
        {
        	// Attaches the same HELPTOPIC client property to each of the nine IMP fields; the NUM
        	// and VNONIF fields get none. Any exception in this block is caught, logged at info
        	// level, and construction still completes.
        	jTFIMP11.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP21.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP31.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP12.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP22.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP32.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP13.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP23.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
        	jTFIMP33.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm"  ) ;
		}
        catch(Exception e)
        { AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");}
	}

	/**
	 * Sets the window title, which describes the whole group of fields; it runs after
	 * constructor(), so the title given here is the one in force when construction returns.
	 */
	public void initRestoComponents()
	{

		// Title text shown in the dialog's frame.
		this.setTitle("Arrendamiento de vivienda por actividades en distinto municipio");


	}			

   /**
    * Builds the whole grid in a fixed pattern: each header is a read-only JTextPaneRaya in row 0,
    * each entry field sits below its header in rows 1 to 3 of the same column, and the note fills
    * row 4. Placement comes only from gridx and gridy, not from the order of the add calls, which
    * is why textpane3 is added late yet appears as the third column's header.
    */
   private void initComponents() 
	{

		// Component name of the dialog itself; the client properties below are stored on the
		// content pane as plain strings under fixed keys, so any lookup by those keys sees exactly
		// these spellings and values.
		this.setName("@JDlgTit3Dat4"); 
		((JPanel)getContentPane()).putClientProperty("tamx", "5");
		((JPanel)getContentPane()).putClientProperty("tamy", "5");
		((JPanel)getContentPane()).putClientProperty("gestorlistener", "false" ); 
		((JPanel)getContentPane()).putClientProperty("listalistener", "true" ); 
		((JPanel)getContentPane()).putClientProperty("titulopagina", "false" );
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "7");
		

        // GridBagLayout must be in place before the first add call, because every add below passes
        // a GridBagConstraints object.
        getContentPane().setLayout(new GridBagLayout());

		
		// jTPtextpane0
		java.awt.GridBagConstraints gridBagConstraintsjTPtextpane0 = new java.awt.GridBagConstraints();
		// Header for column 0, the amount paid; the read-only, non-focusable, transparent settings
		// below make it behave as a label that the tab key skips and whose background lets the
		// pane show through.
		jTPtextpane0 = new JTextPaneRaya();
		// Every header and note pane in this method is given the same setFormato arguments, so
		// they all share one text format.
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0"); 
		jTPtextpane0.setText("Importe satisfecho");
		// Prevents the user from editing the header text, while setFocusable(false) removes it
		// from keyboard traversal so focus moves only between entry fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Headers are centered in their cells with no fill and zero weight; with every weight in
		// this grid at zero, GridBagLayout gives no extra width to any column and centers the
		// whole grid in the 783-pixel window.
		gridBagConstraintsjTPtextpane0.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraintsjTPtextpane0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTPtextpane0.gridheight = 1;
		gridBagConstraintsjTPtextpane0.gridwidth = 1;
		// Column 0, row 0: the top-left cell of the grid.
		gridBagConstraintsjTPtextpane0.gridx = 0;
		gridBagConstraintsjTPtextpane0.gridy = 0;
		gridBagConstraintsjTPtextpane0.ipadx = 0;
		gridBagConstraintsjTPtextpane0.ipady = 0;
		gridBagConstraintsjTPtextpane0.weightx = 0;
		gridBagConstraintsjTPtextpane0.weighty = 0;
		gridBagConstraintsjTPtextpane0.insets.bottom = 0;
		gridBagConstraintsjTPtextpane0.insets.left = 0;
		gridBagConstraintsjTPtextpane0.insets.right = 0;
		gridBagConstraintsjTPtextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraintsjTPtextpane0);

		// jTPtextpane1
		java.awt.GridBagConstraints gridBagConstraintsjTPtextpane1 = new java.awt.GridBagConstraints();
		// Header for column 1, the number of days the contract was in force in the year.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1"); 
		// Embedded newlines split the header over three lines, which makes the header taller than
		// a one-line label and sets the height of row 0.
		jTPtextpane1.setText("Vigencia del \ncontrato en el\na\u00f1o (N\u00ba de d\u00edas)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsjTPtextpane1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraintsjTPtextpane1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTPtextpane1.gridheight = 1;
		gridBagConstraintsjTPtextpane1.gridwidth = 1;
		// Column 1 of row 0, directly above the IMP12, IMP22 and IMP32 day-count fields.
		gridBagConstraintsjTPtextpane1.gridx = 1;
		gridBagConstraintsjTPtextpane1.gridy = 0;
		gridBagConstraintsjTPtextpane1.ipadx = 0;
		gridBagConstraintsjTPtextpane1.ipady = 0;
		gridBagConstraintsjTPtextpane1.weightx = 0;
		gridBagConstraintsjTPtextpane1.weighty = 0;
		gridBagConstraintsjTPtextpane1.insets.bottom = 0;
		gridBagConstraintsjTPtextpane1.insets.left = 0;
		gridBagConstraintsjTPtextpane1.insets.right = 0;
		gridBagConstraintsjTPtextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraintsjTPtextpane1);

		// jTPtextpane2
		java.awt.GridBagConstraints gridBagConstraintsjTPtextpane2 = new java.awt.GridBagConstraints();
		// Header for the landlord NIF column; although it is named textpane2, it sits in column 3
		// because the declarants' column (textpane3) takes column 2.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2"); 
		jTPtextpane2.setText("NIF del arrendador");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsjTPtextpane2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraintsjTPtextpane2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTPtextpane2.gridheight = 1;
		gridBagConstraintsjTPtextpane2.gridwidth = 1;
		// Column 3 of row 0, above IMP13, IMP23 and IMP33.
		gridBagConstraintsjTPtextpane2.gridx = 3;
		gridBagConstraintsjTPtextpane2.gridy = 0;
		gridBagConstraintsjTPtextpane2.ipadx = 0;
		gridBagConstraintsjTPtextpane2.ipady = 0;
		gridBagConstraintsjTPtextpane2.weightx = 0;
		gridBagConstraintsjTPtextpane2.weighty = 0;
		gridBagConstraintsjTPtextpane2.insets.bottom = 0;
		gridBagConstraintsjTPtextpane2.insets.left = 0;
		gridBagConstraintsjTPtextpane2.insets.right = 0;
		gridBagConstraintsjTPtextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraintsjTPtextpane2);

		// jTFIMP11
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP11 = new java.awt.GridBagConstraints();
		// First row's amount field. IMP field names follow row-then-group: the first digit is the
		// grid row (1 to 3), and the second digit picks the group, with 1 in column 0, 2 in column
		// 1 and 3 in column 3; for example IMP23 lands at gridx 3, gridy 2.
		jTFIMP11 = new JTextField(""); 
		jTFIMP11.setName("IMP11"); 
		// Twelve columns set the field's preferred width; with fill NONE and zero weight the field
		// keeps that width whatever the window size.
		jTFIMP11.setColumns(12);
		// Tooltip, accessible name and accessible description all repeat the column header, so
		// screen readers announce the same text the header shows.
		jTFIMP11.setToolTipText("Importe satisfecho"); 
		jTFIMP11.getAccessibleContext().setAccessibleName("Importe satisfecho");
		jTFIMP11.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
		// Amount fields are anchored WEST, flush left in their cells, while the day-count and
		// declarant fields are centered.
		gridBagConstraintsjTFIMP11.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFIMP11.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP11.gridheight = 1;
		gridBagConstraintsjTFIMP11.gridwidth = 1; 
		// Column 0, row 1: directly below the amount header.
		gridBagConstraintsjTFIMP11.gridx = 0;
		gridBagConstraintsjTFIMP11.gridy = 1; 
		gridBagConstraintsjTFIMP11.ipadx = 0;
		gridBagConstraintsjTFIMP11.ipady = 0; 
		gridBagConstraintsjTFIMP11.weightx = 0;
		gridBagConstraintsjTFIMP11.weighty = 0;
		gridBagConstraintsjTFIMP11.insets.bottom = 0;
		gridBagConstraintsjTFIMP11.insets.left = 0;
		gridBagConstraintsjTFIMP11.insets.right = 0;
		gridBagConstraintsjTFIMP11.insets.top = 0;
		getContentPane().add(jTFIMP11, gridBagConstraintsjTFIMP11);

		// jTFIMP21
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP21 = new java.awt.GridBagConstraints();
		// Second row's amount field, same settings as IMP11 but one row lower.
		jTFIMP21 = new JTextField(""); 
		jTFIMP21.setName("IMP21"); 
		jTFIMP21.setColumns(12);
		jTFIMP21.setToolTipText("Importe satisfecho"); 
		jTFIMP21.getAccessibleContext().setAccessibleName("Importe satisfecho");
		jTFIMP21.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
		gridBagConstraintsjTFIMP21.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFIMP21.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP21.gridheight = 1;
		gridBagConstraintsjTFIMP21.gridwidth = 1; 
		gridBagConstraintsjTFIMP21.gridx = 0;
		// Row 2 of column 0; rows 1 to 3 hold the three entries in order.
		gridBagConstraintsjTFIMP21.gridy = 2; 
		gridBagConstraintsjTFIMP21.ipadx = 0;
		gridBagConstraintsjTFIMP21.ipady = 0; 
		gridBagConstraintsjTFIMP21.weightx = 0;
		gridBagConstraintsjTFIMP21.weighty = 0;
		gridBagConstraintsjTFIMP21.insets.bottom = 0;
		gridBagConstraintsjTFIMP21.insets.left = 0;
		gridBagConstraintsjTFIMP21.insets.right = 0;
		gridBagConstraintsjTFIMP21.insets.top = 0;
		getContentPane().add(jTFIMP21, gridBagConstraintsjTFIMP21);

		// jTFIMP31
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP31 = new java.awt.GridBagConstraints();
		// Third row's amount field, the last cell of column 0 above the note.
		jTFIMP31 = new JTextField(""); 
		jTFIMP31.setName("IMP31"); 
		jTFIMP31.setColumns(12);
		jTFIMP31.setToolTipText("Importe satisfecho"); 
		jTFIMP31.getAccessibleContext().setAccessibleName("Importe satisfecho");
		jTFIMP31.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
		gridBagConstraintsjTFIMP31.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFIMP31.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP31.gridheight = 1;
		gridBagConstraintsjTFIMP31.gridwidth = 1; 
		gridBagConstraintsjTFIMP31.gridx = 0;
		gridBagConstraintsjTFIMP31.gridy = 3; 
		gridBagConstraintsjTFIMP31.ipadx = 0;
		gridBagConstraintsjTFIMP31.ipady = 0; 
		gridBagConstraintsjTFIMP31.weightx = 0;
		gridBagConstraintsjTFIMP31.weighty = 0;
		gridBagConstraintsjTFIMP31.insets.bottom = 0;
		gridBagConstraintsjTFIMP31.insets.left = 0;
		gridBagConstraintsjTFIMP31.insets.right = 0;
		gridBagConstraintsjTFIMP31.insets.top = 0;
		getContentPane().add(jTFIMP31, gridBagConstraintsjTFIMP31);

		// jTFIMP12
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP12 = new java.awt.GridBagConstraints();
		// First row's day-count field in column 1.
		jTFIMP12 = new JTextField(""); 
		jTFIMP12.setName("IMP12"); 
		// Only five columns wide, narrower than the amount and NIF fields, since the value is a
		// number of days.
		jTFIMP12.setColumns(5);
		jTFIMP12.setToolTipText("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)"); 
		jTFIMP12.getAccessibleContext().setAccessibleName("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)");
		jTFIMP12.getAccessibleContext().setAccessibleDescription("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)");
		// Centered under its header, matching the CENTER anchor used by the header above it.
		gridBagConstraintsjTFIMP12.anchor = java.awt.GridBagConstraints.CENTER; 
		gridBagConstraintsjTFIMP12.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP12.gridheight = 1;
		gridBagConstraintsjTFIMP12.gridwidth = 1; 
		gridBagConstraintsjTFIMP12.gridx = 1;
		gridBagConstraintsjTFIMP12.gridy = 1; 
		gridBagConstraintsjTFIMP12.ipadx = 0;
		gridBagConstraintsjTFIMP12.ipady = 0; 
		gridBagConstraintsjTFIMP12.weightx = 0;
		gridBagConstraintsjTFIMP12.weighty = 0;
		gridBagConstraintsjTFIMP12.insets.bottom = 0;
		gridBagConstraintsjTFIMP12.insets.left = 0;
		gridBagConstraintsjTFIMP12.insets.right = 0;
		gridBagConstraintsjTFIMP12.insets.top = 0;
		getContentPane().add(jTFIMP12, gridBagConstraintsjTFIMP12);

		// jTFIMP22
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP22 = new java.awt.GridBagConstraints();
		// Second row's day-count field, column 1, row 2.
		jTFIMP22 = new JTextField(""); 
		jTFIMP22.setName("IMP22"); 
		jTFIMP22.setColumns(5);
		jTFIMP22.setToolTipText("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)"); 
		jTFIMP22.getAccessibleContext().setAccessibleName("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)");
		jTFIMP22.getAccessibleContext().setAccessibleDescription("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)");
		gridBagConstraintsjTFIMP22.anchor = java.awt.GridBagConstraints.CENTER; 
		gridBagConstraintsjTFIMP22.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP22.gridheight = 1;
		gridBagConstraintsjTFIMP22.gridwidth = 1; 
		gridBagConstraintsjTFIMP22.gridx = 1;
		gridBagConstraintsjTFIMP22.gridy = 2; 
		gridBagConstraintsjTFIMP22.ipadx = 0;
		gridBagConstraintsjTFIMP22.ipady = 0; 
		gridBagConstraintsjTFIMP22.weightx = 0;
		gridBagConstraintsjTFIMP22.weighty = 0;
		gridBagConstraintsjTFIMP22.insets.bottom = 0;
		gridBagConstraintsjTFIMP22.insets.left = 0;
		gridBagConstraintsjTFIMP22.insets.right = 0;
		gridBagConstraintsjTFIMP22.insets.top = 0;
		getContentPane().add(jTFIMP22, gridBagConstraintsjTFIMP22);

		// jTFIMP32
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP32 = new java.awt.GridBagConstraints();
		// Third row's day-count field, column 1, row 3.
		jTFIMP32 = new JTextField(""); 
		jTFIMP32.setName("IMP32"); 
		jTFIMP32.setColumns(5);
		jTFIMP32.setToolTipText("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)"); 
		jTFIMP32.getAccessibleContext().setAccessibleName("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)");
		jTFIMP32.getAccessibleContext().setAccessibleDescription("Vigencia del \ncontrato en el \na\u00f1o (N\u00ba de d\u00edas)");
		gridBagConstraintsjTFIMP32.anchor = java.awt.GridBagConstraints.CENTER; 
		gridBagConstraintsjTFIMP32.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP32.gridheight = 1;
		gridBagConstraintsjTFIMP32.gridwidth = 1; 
		gridBagConstraintsjTFIMP32.gridx = 1;
		gridBagConstraintsjTFIMP32.gridy = 3; 
		gridBagConstraintsjTFIMP32.ipadx = 0;
		gridBagConstraintsjTFIMP32.ipady = 0; 
		gridBagConstraintsjTFIMP32.weightx = 0;
		gridBagConstraintsjTFIMP32.weighty = 0;
		gridBagConstraintsjTFIMP32.insets.bottom = 0;
		gridBagConstraintsjTFIMP32.insets.left = 0;
		gridBagConstraintsjTFIMP32.insets.right = 0;
		gridBagConstraintsjTFIMP32.insets.top = 0;
		getContentPane().add(jTFIMP32, gridBagConstraintsjTFIMP32);

		// jTFIMP13
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP13 = new java.awt.GridBagConstraints();
		// First row's landlord NIF field; the second digit 3 maps to gridx 3, not to the 2 used by
		// the declarants' column.
		jTFIMP13 = new JTextField(""); 
		jTFIMP13.setName("IMP13"); 
		jTFIMP13.setColumns(12);
		jTFIMP13.setToolTipText("NIF del arrendador"); 
		jTFIMP13.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFIMP13.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraintsjTFIMP13.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFIMP13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP13.gridheight = 1;
		gridBagConstraintsjTFIMP13.gridwidth = 1; 
		// Column 3 puts the NIF between the declarants' count in column 2 and the foreign
		// identification number in column 4.
		gridBagConstraintsjTFIMP13.gridx = 3;
		gridBagConstraintsjTFIMP13.gridy = 1; 
		gridBagConstraintsjTFIMP13.ipadx = 0;
		gridBagConstraintsjTFIMP13.ipady = 0; 
		gridBagConstraintsjTFIMP13.weightx = 0;
		gridBagConstraintsjTFIMP13.weighty = 0;
		gridBagConstraintsjTFIMP13.insets.bottom = 0;
		gridBagConstraintsjTFIMP13.insets.left = 0;
		gridBagConstraintsjTFIMP13.insets.right = 0;
		gridBagConstraintsjTFIMP13.insets.top = 0;
		getContentPane().add(jTFIMP13, gridBagConstraintsjTFIMP13);

		// jTFIMP23
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP23 = new java.awt.GridBagConstraints();
		// Second row's NIF field, column 3, row 2.
		jTFIMP23 = new JTextField(""); 
		jTFIMP23.setName("IMP23"); 
		jTFIMP23.setColumns(12);
		jTFIMP23.setToolTipText("NIF del arrendador"); 
		jTFIMP23.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFIMP23.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraintsjTFIMP23.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFIMP23.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP23.gridheight = 1;
		gridBagConstraintsjTFIMP23.gridwidth = 1; 
		gridBagConstraintsjTFIMP23.gridx = 3;
		gridBagConstraintsjTFIMP23.gridy = 2; 
		gridBagConstraintsjTFIMP23.ipadx = 0;
		gridBagConstraintsjTFIMP23.ipady = 0; 
		gridBagConstraintsjTFIMP23.weightx = 0;
		gridBagConstraintsjTFIMP23.weighty = 0;
		gridBagConstraintsjTFIMP23.insets.bottom = 0;
		gridBagConstraintsjTFIMP23.insets.left = 0;
		gridBagConstraintsjTFIMP23.insets.right = 0;
		gridBagConstraintsjTFIMP23.insets.top = 0;
		getContentPane().add(jTFIMP23, gridBagConstraintsjTFIMP23);

		// jTFIMP33
   		java.awt.GridBagConstraints gridBagConstraintsjTFIMP33 = new java.awt.GridBagConstraints();
		// Third row's NIF field, column 3, row 3.
		jTFIMP33 = new JTextField(""); 
		jTFIMP33.setName("IMP33"); 
		jTFIMP33.setColumns(12);
		jTFIMP33.setToolTipText("NIF del arrendador"); 
		jTFIMP33.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFIMP33.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		gridBagConstraintsjTFIMP33.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFIMP33.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFIMP33.gridheight = 1;
		gridBagConstraintsjTFIMP33.gridwidth = 1; 
		gridBagConstraintsjTFIMP33.gridx = 3;
		gridBagConstraintsjTFIMP33.gridy = 3; 
		gridBagConstraintsjTFIMP33.ipadx = 0;
		gridBagConstraintsjTFIMP33.ipady = 0; 
		gridBagConstraintsjTFIMP33.weightx = 0;
		gridBagConstraintsjTFIMP33.weighty = 0;
		gridBagConstraintsjTFIMP33.insets.bottom = 0;
		gridBagConstraintsjTFIMP33.insets.left = 0;
		gridBagConstraintsjTFIMP33.insets.right = 0;
		gridBagConstraintsjTFIMP33.insets.top = 0;
		getContentPane().add(jTFIMP33, gridBagConstraintsjTFIMP33);

		// jTPtextpane3
		java.awt.GridBagConstraints gridBagConstraintsjTPtextpane3 = new java.awt.GridBagConstraints();
		// Header for column 2, the number of declarants entitled to the deduction; it is created
		// after the NIF fields but its gridx places it between the day-count and NIF headers.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3"); 
		jTPtextpane3.setText("N\u00ba de declarantes con\nderecho a aplicar la\n deducci\u00f3n");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// Unlike the centered headers in columns 0, 1 and 3, this one is anchored WEST and fills
		// its cell horizontally, so its text starts at the cell's left edge.
		gridBagConstraintsjTPtextpane3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsjTPtextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsjTPtextpane3.gridheight = 1;
		gridBagConstraintsjTPtextpane3.gridwidth = 1;
		// Column 2 of row 0, above NUM1, NUM2 and NUM3.
		gridBagConstraintsjTPtextpane3.gridx = 2;
		gridBagConstraintsjTPtextpane3.gridy = 0;
		gridBagConstraintsjTPtextpane3.ipadx = 0;
		gridBagConstraintsjTPtextpane3.ipady = 0;
		gridBagConstraintsjTPtextpane3.weightx = 0;
		gridBagConstraintsjTPtextpane3.weighty = 0;
		gridBagConstraintsjTPtextpane3.insets.bottom = 0;
		gridBagConstraintsjTPtextpane3.insets.left = 0;
		gridBagConstraintsjTPtextpane3.insets.right = 0;
		gridBagConstraintsjTPtextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraintsjTPtextpane3);

		// jTFNUM1
   		java.awt.GridBagConstraints gridBagConstraintsjTFNUM1 = new java.awt.GridBagConstraints();
		// First row's declarants field; NUM names carry only the row digit, since there is one
		// such field per row, all in column 2.
		jTFNUM1 = new JTextField(""); 
		jTFNUM1.setName("NUM1"); 
		// Four columns wide, the narrowest entry field, sized for a small count.
		jTFNUM1.setColumns(4);
		jTFNUM1.setToolTipText("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n"); 
		jTFNUM1.getAccessibleContext().setAccessibleName("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n");
		// Centered under the column 2 header.
		gridBagConstraintsjTFNUM1.anchor = java.awt.GridBagConstraints.CENTER; 
		gridBagConstraintsjTFNUM1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFNUM1.gridheight = 1;
		gridBagConstraintsjTFNUM1.gridwidth = 1; 
		gridBagConstraintsjTFNUM1.gridx = 2;
		gridBagConstraintsjTFNUM1.gridy = 1; 
		gridBagConstraintsjTFNUM1.ipadx = 0;
		gridBagConstraintsjTFNUM1.ipady = 0; 
		gridBagConstraintsjTFNUM1.weightx = 0;
		gridBagConstraintsjTFNUM1.weighty = 0;
		gridBagConstraintsjTFNUM1.insets.bottom = 0;
		gridBagConstraintsjTFNUM1.insets.left = 0;
		gridBagConstraintsjTFNUM1.insets.right = 0;
		gridBagConstraintsjTFNUM1.insets.top = 0;
		getContentPane().add(jTFNUM1, gridBagConstraintsjTFNUM1);

		// jTFNUM2
   		java.awt.GridBagConstraints gridBagConstraintsjTFNUM2 = new java.awt.GridBagConstraints();
		// Second row's declarants field, column 2, row 2.
		jTFNUM2 = new JTextField(""); 
		jTFNUM2.setName("NUM2"); 
		jTFNUM2.setColumns(4);
		jTFNUM2.setToolTipText("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n"); 
		jTFNUM2.getAccessibleContext().setAccessibleName("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n");
		jTFNUM2.getAccessibleContext().setAccessibleDescription("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n");
		gridBagConstraintsjTFNUM2.anchor = java.awt.GridBagConstraints.CENTER; 
		gridBagConstraintsjTFNUM2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFNUM2.gridheight = 1;
		gridBagConstraintsjTFNUM2.gridwidth = 1; 
		gridBagConstraintsjTFNUM2.gridx = 2;
		gridBagConstraintsjTFNUM2.gridy = 2; 
		gridBagConstraintsjTFNUM2.ipadx = 0;
		gridBagConstraintsjTFNUM2.ipady = 0; 
		gridBagConstraintsjTFNUM2.weightx = 0;
		gridBagConstraintsjTFNUM2.weighty = 0;
		gridBagConstraintsjTFNUM2.insets.bottom = 0;
		gridBagConstraintsjTFNUM2.insets.left = 0;
		gridBagConstraintsjTFNUM2.insets.right = 0;
		gridBagConstraintsjTFNUM2.insets.top = 0;
		getContentPane().add(jTFNUM2, gridBagConstraintsjTFNUM2);

		// jTFNUM3
   		java.awt.GridBagConstraints gridBagConstraintsjTFNUM3 = new java.awt.GridBagConstraints();
		// Third row's declarants field, column 2, row 3.
		jTFNUM3 = new JTextField(""); 
		jTFNUM3.setName("NUM3"); 
		jTFNUM3.setColumns(4);
		jTFNUM3.setToolTipText("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n"); 
		jTFNUM3.getAccessibleContext().setAccessibleName("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n");
		jTFNUM3.getAccessibleContext().setAccessibleDescription("N\u00ba de declarantes con derecho a aplicar la deducci\u00f3n");
		gridBagConstraintsjTFNUM3.anchor = java.awt.GridBagConstraints.CENTER; 
		gridBagConstraintsjTFNUM3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFNUM3.gridheight = 1;
		gridBagConstraintsjTFNUM3.gridwidth = 1; 
		gridBagConstraintsjTFNUM3.gridx = 2;
		gridBagConstraintsjTFNUM3.gridy = 3; 
		gridBagConstraintsjTFNUM3.ipadx = 0;
		gridBagConstraintsjTFNUM3.ipady = 0; 
		gridBagConstraintsjTFNUM3.weightx = 0;
		gridBagConstraintsjTFNUM3.weighty = 0;
		gridBagConstraintsjTFNUM3.insets.bottom = 0;
		gridBagConstraintsjTFNUM3.insets.left = 0;
		gridBagConstraintsjTFNUM3.insets.right = 0;
		gridBagConstraintsjTFNUM3.insets.top = 0;
		getContentPane().add(jTFNUM3, gridBagConstraintsjTFNUM3);

		// jTPtextpane4
		java.awt.GridBagConstraints gridBagConstraintsjTPtextpane4 = new java.awt.GridBagConstraints();
		// Note shown below all three entry rows about which payment methods qualify for the
		// deduction.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4"); 
		// A single newline breaks the note into two lines; the rest wraps only if the pane is
		// narrower than the text.
		jTPtextpane4.setText("NOTA: Para tener derecho a la deducci\u00f3n los pagos han de efectuarse mediante tarjeta de cr\u00e9dito o d\u00e9bito, transferencia\nbancaria, cheque nominativo o ingreso en cuentas en entidades de cr\u00e9dito.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsjTPtextpane4.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsjTPtextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsjTPtextpane4.gridheight = 1;
		// Spans all five columns (gridx 0 to 4), so the note runs the full width of the grid.
		gridBagConstraintsjTPtextpane4.gridwidth = 5;
		gridBagConstraintsjTPtextpane4.gridx = 0;
		gridBagConstraintsjTPtextpane4.gridy = 4;
		gridBagConstraintsjTPtextpane4.ipadx = 0;
		gridBagConstraintsjTPtextpane4.ipady = 0;
		gridBagConstraintsjTPtextpane4.weightx = 0;
		gridBagConstraintsjTPtextpane4.weighty = 0;
		gridBagConstraintsjTPtextpane4.insets.bottom = 0;
		gridBagConstraintsjTPtextpane4.insets.left = 0;
		gridBagConstraintsjTPtextpane4.insets.right = 0;
		// A 10-pixel top inset is the only nonzero inset in the grid and separates the note from
		// the third entry row.
		gridBagConstraintsjTPtextpane4.insets.top = 10;
		getContentPane().add(jTPtextpane4, gridBagConstraintsjTPtextpane4);

		// jTPtextpane6
		java.awt.GridBagConstraints gridBagConstraintsjTPtextpane6 = new java.awt.GridBagConstraints();
		// Header for column 4, the landlord's identification number in the country of residence,
		// used when the landlord has no NIF and does not live in Spain.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6"); 
		jTPtextpane6.setText("N\u00ba de identificaci\u00f3n del arrendador\nen el pa\u00eds de residencia (si no reside\nen Espa\u00f1a y no tiene NIF)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsjTPtextpane6.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsjTPtextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsjTPtextpane6.gridheight = 1;
		gridBagConstraintsjTPtextpane6.gridwidth = 1;
		// Column 4 of row 0, the rightmost header, filling its cell horizontally like the column 2
		// header.
		gridBagConstraintsjTPtextpane6.gridx = 4;
		gridBagConstraintsjTPtextpane6.gridy = 0;
		gridBagConstraintsjTPtextpane6.ipadx = 0;
		gridBagConstraintsjTPtextpane6.ipady = 0;
		gridBagConstraintsjTPtextpane6.weightx = 0;
		gridBagConstraintsjTPtextpane6.weighty = 0;
		gridBagConstraintsjTPtextpane6.insets.bottom = 0;
		gridBagConstraintsjTPtextpane6.insets.left = 0;
		gridBagConstraintsjTPtextpane6.insets.right = 0;
		gridBagConstraintsjTPtextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, gridBagConstraintsjTPtextpane6);

		// jTFVNONIF1
   		java.awt.GridBagConstraints gridBagConstraintsjTFVNONIF1 = new java.awt.GridBagConstraints();
		// First row's foreign identification field; VNONIF names, like NUM, carry only the row
		// digit and all sit in column 4.
		jTFVNONIF1 = new JTextField(""); 
		jTFVNONIF1.setName("VNONIF1"); 
		// Twenty columns, the widest field in the grid, which with fill NONE fixes column 4 as the
		// widest column.
		jTFVNONIF1.setColumns(20);
		jTFVNONIF1.setToolTipText("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)"); 
		jTFVNONIF1.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)");
		jTFVNONIF1.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)");
		gridBagConstraintsjTFVNONIF1.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFVNONIF1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFVNONIF1.gridheight = 1;
		gridBagConstraintsjTFVNONIF1.gridwidth = 1; 
		gridBagConstraintsjTFVNONIF1.gridx = 4;
		gridBagConstraintsjTFVNONIF1.gridy = 1; 
		gridBagConstraintsjTFVNONIF1.ipadx = 0;
		gridBagConstraintsjTFVNONIF1.ipady = 0; 
		gridBagConstraintsjTFVNONIF1.weightx = 0;
		gridBagConstraintsjTFVNONIF1.weighty = 0;
		gridBagConstraintsjTFVNONIF1.insets.bottom = 0;
		gridBagConstraintsjTFVNONIF1.insets.left = 0;
		gridBagConstraintsjTFVNONIF1.insets.right = 0;
		gridBagConstraintsjTFVNONIF1.insets.top = 0;
		getContentPane().add(jTFVNONIF1, gridBagConstraintsjTFVNONIF1);

		// jTFVNONIF2
   		java.awt.GridBagConstraints gridBagConstraintsjTFVNONIF2 = new java.awt.GridBagConstraints();
		// Second row's foreign identification field, column 4, row 2.
		jTFVNONIF2 = new JTextField(""); 
		jTFVNONIF2.setName("VNONIF2"); 
		jTFVNONIF2.setColumns(20);
		jTFVNONIF2.setToolTipText("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)"); 
		jTFVNONIF2.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)");
		jTFVNONIF2.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)");
		gridBagConstraintsjTFVNONIF2.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFVNONIF2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFVNONIF2.gridheight = 1;
		gridBagConstraintsjTFVNONIF2.gridwidth = 1; 
		gridBagConstraintsjTFVNONIF2.gridx = 4;
		gridBagConstraintsjTFVNONIF2.gridy = 2; 
		gridBagConstraintsjTFVNONIF2.ipadx = 0;
		gridBagConstraintsjTFVNONIF2.ipady = 0; 
		gridBagConstraintsjTFVNONIF2.weightx = 0;
		gridBagConstraintsjTFVNONIF2.weighty = 0;
		gridBagConstraintsjTFVNONIF2.insets.bottom = 0;
		gridBagConstraintsjTFVNONIF2.insets.left = 0;
		gridBagConstraintsjTFVNONIF2.insets.right = 0;
		gridBagConstraintsjTFVNONIF2.insets.top = 0;
		getContentPane().add(jTFVNONIF2, gridBagConstraintsjTFVNONIF2);

		// jTFVNONIF3
   		java.awt.GridBagConstraints gridBagConstraintsjTFVNONIF3 = new java.awt.GridBagConstraints();
		// Third row's foreign identification field, column 4, row 3, the last cell of the entry
		// grid.
		jTFVNONIF3 = new JTextField(""); 
		jTFVNONIF3.setName("VNONIF3"); 
		jTFVNONIF3.setColumns(20);
		jTFVNONIF3.setToolTipText("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)"); 
		jTFVNONIF3.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)");
		jTFVNONIF3.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n del arrendador en el pa\u00eds de residencia (si no reside en Espa\u00f1a y no tiene NIF)");
		gridBagConstraintsjTFVNONIF3.anchor = java.awt.GridBagConstraints.WEST; 
		gridBagConstraintsjTFVNONIF3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsjTFVNONIF3.gridheight = 1;
		gridBagConstraintsjTFVNONIF3.gridwidth = 1; 
		gridBagConstraintsjTFVNONIF3.gridx = 4;
		gridBagConstraintsjTFVNONIF3.gridy = 3; 
		gridBagConstraintsjTFVNONIF3.ipadx = 0;
		gridBagConstraintsjTFVNONIF3.ipady = 0; 
		gridBagConstraintsjTFVNONIF3.weightx = 0;
		gridBagConstraintsjTFVNONIF3.weighty = 0;
		gridBagConstraintsjTFVNONIF3.insets.bottom = 0;
		gridBagConstraintsjTFVNONIF3.insets.left = 0;
		gridBagConstraintsjTFVNONIF3.insets.right = 0;
		gridBagConstraintsjTFVNONIF3.insets.top = 0;
		getContentPane().add(jTFVNONIF3, gridBagConstraintsjTFVNONIF3);


	}

	/**
	 * Returns the result of loading the component list; tieneContenido is then called on the list,
	 * but the returned value is the one from cargar.
	 */
	@Override
	public final boolean cargar() 
	{
		int i =1;
		// The boolean passed back to the caller is exactly what mlComponentes.cargar() reports.
		boolean b = mlComponentes.cargar();
		// Called after loading so that it works on the freshly loaded values; its boolean result
		// is not stored.
		tieneContenido();
		return b;
	}
	
	/**
	 * Empty body, so this dialog selects no component for the initial focus itself.
	 */
	@Override
	public final void setInitialFocus() 
	{
	}

	/**
	 * Cancelling calls restaurarValoresIniciales and nothing else; no field of this class is
	 * touched directly, and any ExceptionMotor it throws reaches the caller.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor 
	{
	  restaurarValoresIniciales();
	}

	/**
	 * Returns whatever root string the component list reports, with nothing from this dialog
	 * added.
	 */
	public final String raiz() 
   {

		return mlComponentes.raiz() ;

	}

	/**
	 * Error state comes only from mlComponentes; this class keeps no error flag of its own.
	 */
	@Override
	public boolean getError() 
	{

		 return mlComponentes.getError();

	}

	/**
	 * Reports whether the component list has content; cargar also calls this right after loading.
	 */
	@Override
	public boolean tieneContenido() 
	{

		 return mlComponentes.tieneContenido();
	  
	}

	/**
	 * Always returns null, so a caller asking this dialog for a return value gets no string back.
	 */
	@Override
	public String devolucion() 
	{
		return null; 
		 
	}

	/**
	 * Both arguments are ignored; any parameter set on this dialog has no effect on its fields or
	 * behaviour.
	 */
	@Override
	public void setParametro(String parametro, Object valor) 
	{
	}
}
