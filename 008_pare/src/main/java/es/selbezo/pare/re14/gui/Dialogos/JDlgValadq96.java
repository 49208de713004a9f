/*
 * Builds a dialog titled "Amortizaciones" as a four-column grid. Row 0 holds the headers. Each row
 * below it, from 1996 to 2014, holds a year label, an "Importe" field and an "Importe actualizado"
 * field, and the 2013 row also holds a date field limited to that calendar year. The constructor
 * sets the order: initComponents creates and places every component, then come the date bounds,
 * the title, the inherited constructor() step, the help-topic properties, the initial focus, and
 * finally situar sizes and centres the window. A field whose name ends in n sits on grid row n and
 * stands for year 1995 + n. Loading, error state, the content check and the root value are
 * delegated to the single list held in mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Declared final, so no subclass can change the grid built here; any new row or column has to be
 * added in this class, in initComponents and in the field list.
 */
public final class JDlgValadq96 extends JDialogo implements AEATcontenedores, Lanzable {
    /**
     * JDialog is Serializable, so this explicit value fixes the stream version id instead of
     * letting the JVM derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Runs after super() returns and before the rest of the constructor body, so the list exists
     * before initComponents and before any of the delegating methods at the end of the class can
     * be called.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor() ;
    /**
     * Label panes indexed 0 to 22: indexes 0–3 are the header captions on row 0, and index k from
     * 4 to 22 is the year label 1992 + k on grid row k − 3. For example, jTPtextpane4 is "1996" on
     * row 1 and jTPtextpane22 is "2014" on row 19.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    /**
     * The only input component in grid column 1; it sits on row 18, the 2013 row, and the
     * constructor limits its accepted range to dates within 2013.
     */
    private AEATDialogoFechas jTFFECHDO13;
    /**
     * "Importe" fields for column 2: suffix n places the field on grid row n with year 1995 + n in
     * its tooltip, so I1 is 1996 on row 1 and I19 is 2014 on row 19.
     */
    private JTextField jTFV07V3I1;
    private JTextField jTFV07V3I2;
    private JTextField jTFV07V3I3;
    private JTextField jTFV07V3I4;
    private JTextField jTFV07V3I5;
    private JTextField jTFV07V3I6;
    private JTextField jTFV07V3I7;
    private JTextField jTFV07V3I8;
    private JTextField jTFV07V3I9;
    private JTextField jTFV07V3I10;
    private JTextField jTFV07V3I11;
    private JTextField jTFV07V3I12;
    private JTextField jTFV07V3I13;
    private JTextField jTFV07V3I14;
    private JTextField jTFV07V3I15;
    private JTextField jTFV07V3I16;
    private JTextField jTFV07V3I17;
    private JTextField jTFV07V3I18;
    private JTextField jTFV07V3I19;
    private JTextField jTFV07V3A1;
    private JTextField jTFV07V3A2;
    private JTextField jTFV07V3A3;
    private JTextField jTFV07V3A4;
    private JTextField jTFV07V3A5;
    private JTextField jTFV07V3A6;
    private JTextField jTFV07V3A7;
    private JTextField jTFV07V3A8;
    private JTextField jTFV07V3A9;
    private JTextField jTFV07V3A10;
    private JTextField jTFV07V3A11;
    private JTextField jTFV07V3A12;
    private JTextField jTFV07V3A13;
    private JTextField jTFV07V3A14;
    private JTextField jTFV07V3A15;
    private JTextField jTFV07V3A16;
    private JTextField jTFV07V3A17;
    private JTextField jTFV07V3A18;
    private JTextField jTFV07V3A19;

/**
 * If any step below throws ExceptionMotor, the exception leaves the constructor and the caller
 * gets no dialog object at all, so there is never a half-built instance to clean up.
 */
public JDlgValadq96() throws ExceptionMotor {
	super();
	// Has to run first: every later statement in the constructor dereferences a field that only
	// initComponents assigns, and calling noAntes or putClientProperty before it would throw a
	// NullPointerException.
	initComponents();

	// GregorianCalendar months are zero-based, so (2013, 0, 1) is 1 January 2013 at midnight in
	// the default time zone; its epoch milliseconds become a java.sql.Date and serve as the lower
	// bound, with the tag "FECHAM" passed alongside.
	jTFFECHDO13.noAntes(new Date(new GregorianCalendar(2013,0,1).getTimeInMillis()),"FECHAM");
	// Month 11 is December, so this sets 31 December 2013 at midnight as the upper bound; together
	// with the previous line it holds the field to the 2013 row it is placed on.
	jTFFECHDO13.noDespues(new Date(new GregorianCalendar(2013,11,31).getTimeInMillis()),"FECHAM");
    // Set before situar runs, so pack and the 50-pixel margin are computed with the title already
    // in the frame decoration.
    setTitle("Amortizaciones");  
    // Inherited step, called only after the components, date bounds and title exist, and before
    // the help properties, the focus request and the final sizing.
    constructor();  

	// Stores the same help-topic string under the client property key "HELPTOPIC"; this class
	// never reads it back, so it only has an effect for code that looks the property up on the
	// focused component.
	jTFFECHDO13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	// Same key and value on the "Importe" fields, starting with the 1996 field; each call touches
	// one field and leaves its text and layout unchanged.
	jTFV07V3I1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I5.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I6.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I7.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I8.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I9.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I10.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I14.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I15.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I16.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3I17.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	// The same help-topic property for the "Importe actualizado" column, starting with the 1996
	// field on row 1.
	jTFV07V3A1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A5.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A6.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A7.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A8.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A9.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A10.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A14.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A15.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A16.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	jTFV07V3A17.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    // Runs after every field exists, so jTFV07V3I1, the 1996 "Importe" field, is already non-null
    // when focus is requested.
    setInitialFocus();
    // Called last so that pack measures the finished set of components and the title; sizing
    // earlier would leave out whatever was added afterwards.
    situar(); 
    
}

/*
 * Ajusta el tamano con un margen y centra el dialogo en pantalla
 */
private void situar() {
	// pack lays out the content pane with GridBagLayout and sets the window to its preferred size;
	// the two getters below read that packed size, so the order of these calls cannot be swapped.
	pack();
	// Adds a fixed 50-pixel margin to each packed dimension; for example, a packed size of 400 ×
	// 600 becomes 450 × 650.
	int ancho = getWidth() + 50;
	int alto = getHeight() + 50;
	// setSize replaces the packed size, so the extra 50 pixels go to the space around the grid and
	// the fields keep their preferred widths, because none of the constraints below uses a
	// non-zero weight.
	setSize(ancho, alto);
	// Centres on the default screen using integer division: on a 1280 × 1024 screen a 450 × 650
	// window goes to (415, 187). If the window is larger than the screen, the result is negative
	// and the top-left corner lands off screen.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
}

/**
 * Creates 23 caption panes, one date field and 38 text fields, and adds each to a GridBagLayout
 * with its own constraints object. GridBagLayout stores a copy of the constraints at add time, so
 * changing a grbLayout variable after its add call would not move the component. The grid spans
 * columns 0–3 and rows 0–19.
 */
private void initComponents() {

	/*  Nombre de Dialogo  */
	this.setName("@"+this.getClass().getSimpleName());

	/*  Valores para los layouts */
	((JPanel)getContentPane()).putClientProperty("tamx","4"); 
	((JPanel)getContentPane()).putClientProperty("tamy","20"); 
	((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
	((JPanel)getContentPane()).putClientProperty("listalistener","true");
	((JPanel)getContentPane()).putClientProperty("titulopagina","false");
	((JPanel)getContentPane()).putClientProperty("indLabel","0");
	((JPanel)getContentPane()).putClientProperty("indText","22");

	/*  Leyendas  */
	getContentPane().setLayout(new java.awt.GridBagLayout());

	// One constraints object per component; every field is written out explicitly rather than
	// relying on the GridBagConstraints defaults, so each block states its whole placement.
	java.awt.GridBagConstraints grbLayout = new java.awt.GridBagConstraints();

	jTPtextpane0 = new JTextPaneRaya();
	// Every caption pane gets the same setFormato arguments, so all 23 captions share one format;
	// changing one call changes only that caption.
	jTPtextpane0.setFormato(0,false,false,false,false);
	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("A\u00f1o");
 	// Not editable, so the caption text is fixed and cannot be typed over at run time.
 	jTPtextpane0.setEditable(false);

	// Taking the caption out of focus traversal means Tab moves only between the input fields;
	// non-opaque lets the dialog background show through the pane, so it looks like a plain label.
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);
	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	// With verification off, moving toward this pane does not run the focus owner's InputVerifier;
	// since the pane is not focusable anyway, focus never actually lands on it.
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
 
 
	// Header captions are centred and not stretched (fill NONE), so each stays at its preferred
	// width in the middle of its column.
	grbLayout.anchor = java.awt.GridBagConstraints.CENTER;
	grbLayout.fill = java.awt.GridBagConstraints.NONE;
	grbLayout.gridheight = 1;
	grbLayout.gridwidth = 1;
	grbLayout.gridx = 0;
	grbLayout.gridy = 0;
	grbLayout.ipadx = 0;
	grbLayout.ipady = 0;
	grbLayout.weightx = 0.0;
	grbLayout.weighty = 0.0;
	// The 10-pixel bottom inset on the header row separates the captions from the 1996 row; the
	// right inset of 10 on column 0 keeps the year column apart from the date column.
	grbLayout.insets.bottom = 10;
	grbLayout.insets.left = 0;
	grbLayout.insets.right = 10;
	grbLayout.insets.top = 0;

	// Column 0, row 0: the top-left cell of the grid.
	getContentPane().add(jTPtextpane0, grbLayout);
	java.awt.GridBagConstraints grbLayout1 = new java.awt.GridBagConstraints();

	// Header for column 1, the column that holds only the date field on the 2013 row; its text
	// matches that field's tooltip.
	jTPtextpane1 = new JTextPaneRaya();
	jTPtextpane1.setFormato(0,false,false,false,false);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Fecha dotaci\u00f3n");
 	jTPtextpane1.setEditable(false);

	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout1.anchor = java.awt.GridBagConstraints.CENTER;
	grbLayout1.fill = java.awt.GridBagConstraints.NONE;
	grbLayout1.gridheight = 1;
	grbLayout1.gridwidth = 1;
	// gridx 1 puts this caption directly over jTFFECHDO13, which also uses gridx 1.
	grbLayout1.gridx = 1;
	grbLayout1.gridy = 0;
	grbLayout1.ipadx = 0;
	grbLayout1.ipady = 0;
	grbLayout1.weightx = 0.0;
	grbLayout1.weighty = 0.0;
	// Bottom inset 10 like the other header cells, so all of row 0 keeps the same gap above the
	// first data row.
	grbLayout1.insets.bottom = 10;
	grbLayout1.insets.left = 0;
	grbLayout1.insets.right = 0;
	grbLayout1.insets.top = 0;

	getContentPane().add(jTPtextpane1, grbLayout1);
	java.awt.GridBagConstraints grbLayout2 = new java.awt.GridBagConstraints();

	// Header for column 2, over the nineteen "Importe" fields, which all use gridx 2.
	jTPtextpane2 = new JTextPaneRaya();
	jTPtextpane2.setFormato(0,false,false,false,false);
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Importe");
 	jTPtextpane2.setEditable(false);

	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout2.anchor = java.awt.GridBagConstraints.CENTER;
	grbLayout2.fill = java.awt.GridBagConstraints.NONE;
	grbLayout2.gridheight = 1;
	grbLayout2.gridwidth = 1;
	// Column 2, row 0.
	grbLayout2.gridx = 2;
	grbLayout2.gridy = 0;
	grbLayout2.ipadx = 0;
	grbLayout2.ipady = 0;
	grbLayout2.weightx = 0.0;
	grbLayout2.weighty = 0.0;
	grbLayout2.insets.bottom = 10;
	grbLayout2.insets.left = 0;
	grbLayout2.insets.right = 0;
	grbLayout2.insets.top = 0;

	getContentPane().add(jTPtextpane2, grbLayout2);
	java.awt.GridBagConstraints grbLayout3 = new java.awt.GridBagConstraints();

	// Header for column 3, over the nineteen "Importe actualizado" fields that share gridx 3.
	jTPtextpane3 = new JTextPaneRaya();
	jTPtextpane3.setFormato(0,false,false,false,false);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Importe actualizado");
 	jTPtextpane3.setEditable(false);

	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout3.anchor = java.awt.GridBagConstraints.CENTER;
	grbLayout3.fill = java.awt.GridBagConstraints.NONE;
	grbLayout3.gridheight = 1;
	grbLayout3.gridwidth = 1;
	// Column 3, row 0: the right-most header cell; there is no column 4.
	grbLayout3.gridx = 3;
	grbLayout3.gridy = 0;
	grbLayout3.ipadx = 0;
	grbLayout3.ipady = 0;
	grbLayout3.weightx = 0.0;
	grbLayout3.weighty = 0.0;
	grbLayout3.insets.bottom = 10;
	grbLayout3.insets.left = 0;
	grbLayout3.insets.right = 0;
	grbLayout3.insets.top = 0;

	getContentPane().add(jTPtextpane3, grbLayout3);
	java.awt.GridBagConstraints grbLayout4 = new java.awt.GridBagConstraints();

	// First year caption: index 4 gives 1992 + 4 = 1996, placed on row 1 alongside jTFV07V3I1 and
	// jTFV07V3A1.
	jTPtextpane4 = new JTextPaneRaya();
	jTPtextpane4.setFormato(0,false,false,false,false);
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("1996");
 	jTPtextpane4.setEditable(false);

	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
 
 
	// Year captions are anchored west and filled horizontally, so in column 0 each one stretches
	// to the width of the widest caption and all year texts start at the same left edge.
	grbLayout4.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout4.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout4.gridheight = 1;
	grbLayout4.gridwidth = 1;
	grbLayout4.gridx = 0;
	// Row 1 is the first data row, directly under the header row's 10-pixel bottom gap.
	grbLayout4.gridy = 1;
	grbLayout4.ipadx = 0;
	grbLayout4.ipady = 0;
	grbLayout4.weightx = 0.0;
	grbLayout4.weighty = 0.0;
	grbLayout4.insets.bottom = 0;
	grbLayout4.insets.left = 0;
	// The right inset of 10 is repeated on the year captions so the whole of column 0 keeps the
	// same gap from column 1.
	grbLayout4.insets.right = 10;
	grbLayout4.insets.top = 0;

	getContentPane().add(jTPtextpane4, grbLayout4);
	java.awt.GridBagConstraints grbLayout5 = new java.awt.GridBagConstraints();

	// Caption index 5, year 1997, on row 2 with I2 and A2.
	jTPtextpane5 = new JTextPaneRaya();
	jTPtextpane5.setFormato(0,false,false,false,false);
	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("1997");
 	jTPtextpane5.setEditable(false);

	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout5.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout5.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout5.gridheight = 1;
	grbLayout5.gridwidth = 1;
	grbLayout5.gridx = 0;
	// gridy 2 equals the field suffix 2 used by jTFV07V3I2 and jTFV07V3A2.
	grbLayout5.gridy = 2;
	grbLayout5.ipadx = 0;
	grbLayout5.ipady = 0;
	grbLayout5.weightx = 0.0;
	grbLayout5.weighty = 0.0;
	grbLayout5.insets.bottom = 0;
	grbLayout5.insets.left = 0;
	grbLayout5.insets.right = 10;
	grbLayout5.insets.top = 0;

	getContentPane().add(jTPtextpane5, grbLayout5);
	java.awt.GridBagConstraints grbLayout6 = new java.awt.GridBagConstraints();

	// Caption index 6, year 1998, on row 3 with I3 and A3.
	jTPtextpane6 = new JTextPaneRaya();
	jTPtextpane6.setFormato(0,false,false,false,false);
	jTPtextpane6.setName("textpane6");
	jTPtextpane6.setText("1998");
 	jTPtextpane6.setEditable(false);

	jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout6.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout6.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout6.gridheight = 1;
	grbLayout6.gridwidth = 1;
	grbLayout6.gridx = 0;
	// Row 3: index 6 − 3.
	grbLayout6.gridy = 3;
	grbLayout6.ipadx = 0;
	grbLayout6.ipady = 0;
	grbLayout6.weightx = 0.0;
	grbLayout6.weighty = 0.0;
	grbLayout6.insets.bottom = 0;
	grbLayout6.insets.left = 0;
	grbLayout6.insets.right = 10;
	grbLayout6.insets.top = 0;

	getContentPane().add(jTPtextpane6, grbLayout6);
	java.awt.GridBagConstraints grbLayout7 = new java.awt.GridBagConstraints();

	// Caption index 7, year 1999, on row 4 with I4 and A4.
	jTPtextpane7 = new JTextPaneRaya();
	jTPtextpane7.setFormato(0,false,false,false,false);
	jTPtextpane7.setName("textpane7");
	jTPtextpane7.setText("1999");
 	jTPtextpane7.setEditable(false);

	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout7.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout7.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout7.gridheight = 1;
	grbLayout7.gridwidth = 1;
	grbLayout7.gridx = 0;
	// Row 4, matching gridy 4 on the two amount fields for 1999.
	grbLayout7.gridy = 4;
	grbLayout7.ipadx = 0;
	grbLayout7.ipady = 0;
	grbLayout7.weightx = 0.0;
	grbLayout7.weighty = 0.0;
	grbLayout7.insets.bottom = 0;
	grbLayout7.insets.left = 0;
	grbLayout7.insets.right = 10;
	grbLayout7.insets.top = 0;

	getContentPane().add(jTPtextpane7, grbLayout7);
	java.awt.GridBagConstraints grbLayout8 = new java.awt.GridBagConstraints();

	// Caption index 8, year 2000, on row 5 with I5 and A5.
	jTPtextpane8 = new JTextPaneRaya();
	jTPtextpane8.setFormato(0,false,false,false,false);
	jTPtextpane8.setName("textpane8");
	jTPtextpane8.setText("2000");
 	jTPtextpane8.setEditable(false);

	jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout8.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout8.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout8.gridheight = 1;
	grbLayout8.gridwidth = 1;
	grbLayout8.gridx = 0;
	// Row 5: 2000 − 1995 gives the same number as the field suffix.
	grbLayout8.gridy = 5;
	grbLayout8.ipadx = 0;
	grbLayout8.ipady = 0;
	grbLayout8.weightx = 0.0;
	grbLayout8.weighty = 0.0;
	grbLayout8.insets.bottom = 0;
	grbLayout8.insets.left = 0;
	grbLayout8.insets.right = 10;
	grbLayout8.insets.top = 0;

	getContentPane().add(jTPtextpane8, grbLayout8);
	java.awt.GridBagConstraints grbLayout9 = new java.awt.GridBagConstraints();

	// Caption index 9, year 2001, on row 6 with I6 and A6.
	jTPtextpane9 = new JTextPaneRaya();
	jTPtextpane9.setFormato(0,false,false,false,false);
	jTPtextpane9.setName("textpane9");
	jTPtextpane9.setText("2001");
 	jTPtextpane9.setEditable(false);

	jTPtextpane9.setFocusCycleRoot(false);
	jTPtextpane9.setFocusable(false);
	jTPtextpane9.setRequestFocusEnabled(false);
	jTPtextpane9.setOpaque(false);
	jTPtextpane9.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout9.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout9.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout9.gridheight = 1;
	grbLayout9.gridwidth = 1;
	grbLayout9.gridx = 0;
	// Row 6.
	grbLayout9.gridy = 6;
	grbLayout9.ipadx = 0;
	grbLayout9.ipady = 0;
	grbLayout9.weightx = 0.0;
	grbLayout9.weighty = 0.0;
	grbLayout9.insets.bottom = 0;
	grbLayout9.insets.left = 0;
	grbLayout9.insets.right = 10;
	grbLayout9.insets.top = 0;

	getContentPane().add(jTPtextpane9, grbLayout9);
	java.awt.GridBagConstraints grbLayout10 = new java.awt.GridBagConstraints();

	// Caption index 10, year 2002, on row 7 with I7 and A7.
	jTPtextpane10 = new JTextPaneRaya();
	jTPtextpane10.setFormato(0,false,false,false,false);
	jTPtextpane10.setName("textpane10");
	jTPtextpane10.setText("2002");
 	jTPtextpane10.setEditable(false);

	jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout10.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout10.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout10.gridheight = 1;
	grbLayout10.gridwidth = 1;
	grbLayout10.gridx = 0;
	// Row 7.
	grbLayout10.gridy = 7;
	grbLayout10.ipadx = 0;
	grbLayout10.ipady = 0;
	grbLayout10.weightx = 0.0;
	grbLayout10.weighty = 0.0;
	grbLayout10.insets.bottom = 0;
	grbLayout10.insets.left = 0;
	grbLayout10.insets.right = 10;
	grbLayout10.insets.top = 0;

	getContentPane().add(jTPtextpane10, grbLayout10);
	java.awt.GridBagConstraints grbLayout11 = new java.awt.GridBagConstraints();

	// Caption index 11, year 2003, on row 8 with I8 and A8.
	jTPtextpane11 = new JTextPaneRaya();
	jTPtextpane11.setFormato(0,false,false,false,false);
	jTPtextpane11.setName("textpane11");
	jTPtextpane11.setText("2003");
 	jTPtextpane11.setEditable(false);

	jTPtextpane11.setFocusCycleRoot(false);
	jTPtextpane11.setFocusable(false);
	jTPtextpane11.setRequestFocusEnabled(false);
	jTPtextpane11.setOpaque(false);
	jTPtextpane11.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout11.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout11.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout11.gridheight = 1;
	grbLayout11.gridwidth = 1;
	grbLayout11.gridx = 0;
	// Row 8.
	grbLayout11.gridy = 8;
	grbLayout11.ipadx = 0;
	grbLayout11.ipady = 0;
	grbLayout11.weightx = 0.0;
	grbLayout11.weighty = 0.0;
	grbLayout11.insets.bottom = 0;
	grbLayout11.insets.left = 0;
	grbLayout11.insets.right = 10;
	grbLayout11.insets.top = 0;

	getContentPane().add(jTPtextpane11, grbLayout11);
	java.awt.GridBagConstraints grbLayout12 = new java.awt.GridBagConstraints();

	// Caption index 12, year 2004, on row 9 with I9 and A9.
	jTPtextpane12 = new JTextPaneRaya();
	jTPtextpane12.setFormato(0,false,false,false,false);
	jTPtextpane12.setName("textpane12");
	jTPtextpane12.setText("2004");
 	jTPtextpane12.setEditable(false);

	jTPtextpane12.setFocusCycleRoot(false);
	jTPtextpane12.setFocusable(false);
	jTPtextpane12.setRequestFocusEnabled(false);
	jTPtextpane12.setOpaque(false);
	jTPtextpane12.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout12.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout12.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout12.gridheight = 1;
	grbLayout12.gridwidth = 1;
	grbLayout12.gridx = 0;
	// Row 9.
	grbLayout12.gridy = 9;
	grbLayout12.ipadx = 0;
	grbLayout12.ipady = 0;
	grbLayout12.weightx = 0.0;
	grbLayout12.weighty = 0.0;
	grbLayout12.insets.bottom = 0;
	grbLayout12.insets.left = 0;
	grbLayout12.insets.right = 10;
	grbLayout12.insets.top = 0;

	getContentPane().add(jTPtextpane12, grbLayout12);
	java.awt.GridBagConstraints grbLayout13 = new java.awt.GridBagConstraints();

	// Caption index 13, year 2005, on row 10 with I10 and A10.
	jTPtextpane13 = new JTextPaneRaya();
	jTPtextpane13.setFormato(0,false,false,false,false);
	jTPtextpane13.setName("textpane13");
	jTPtextpane13.setText("2005");
 	jTPtextpane13.setEditable(false);

	jTPtextpane13.setFocusCycleRoot(false);
	jTPtextpane13.setFocusable(false);
	jTPtextpane13.setRequestFocusEnabled(false);
	jTPtextpane13.setOpaque(false);
	jTPtextpane13.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout13.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout13.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout13.gridheight = 1;
	grbLayout13.gridwidth = 1;
	grbLayout13.gridx = 0;
	// Row 10.
	grbLayout13.gridy = 10;
	grbLayout13.ipadx = 0;
	grbLayout13.ipady = 0;
	grbLayout13.weightx = 0.0;
	grbLayout13.weighty = 0.0;
	grbLayout13.insets.bottom = 0;
	grbLayout13.insets.left = 0;
	grbLayout13.insets.right = 10;
	grbLayout13.insets.top = 0;

	getContentPane().add(jTPtextpane13, grbLayout13);
	java.awt.GridBagConstraints grbLayout14 = new java.awt.GridBagConstraints();

	// Caption index 14, year 2006, on row 11 with I11 and A11.
	jTPtextpane14 = new JTextPaneRaya();
	jTPtextpane14.setFormato(0,false,false,false,false);
	jTPtextpane14.setName("textpane14");
	jTPtextpane14.setText("2006");
 	jTPtextpane14.setEditable(false);

	jTPtextpane14.setFocusCycleRoot(false);
	jTPtextpane14.setFocusable(false);
	jTPtextpane14.setRequestFocusEnabled(false);
	jTPtextpane14.setOpaque(false);
	jTPtextpane14.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout14.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout14.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout14.gridheight = 1;
	grbLayout14.gridwidth = 1;
	grbLayout14.gridx = 0;
	// Row 11.
	grbLayout14.gridy = 11;
	grbLayout14.ipadx = 0;
	grbLayout14.ipady = 0;
	grbLayout14.weightx = 0.0;
	grbLayout14.weighty = 0.0;
	grbLayout14.insets.bottom = 0;
	grbLayout14.insets.left = 0;
	grbLayout14.insets.right = 10;
	grbLayout14.insets.top = 0;

	getContentPane().add(jTPtextpane14, grbLayout14);
	java.awt.GridBagConstraints grbLayout15 = new java.awt.GridBagConstraints();

	// Caption index 15, year 2007, on row 12 with I12 and A12.
	jTPtextpane15 = new JTextPaneRaya();
	jTPtextpane15.setFormato(0,false,false,false,false);
	jTPtextpane15.setName("textpane15");
	jTPtextpane15.setText("2007");
 	jTPtextpane15.setEditable(false);

	jTPtextpane15.setFocusCycleRoot(false);
	jTPtextpane15.setFocusable(false);
	jTPtextpane15.setRequestFocusEnabled(false);
	jTPtextpane15.setOpaque(false);
	jTPtextpane15.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout15.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout15.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout15.gridheight = 1;
	grbLayout15.gridwidth = 1;
	grbLayout15.gridx = 0;
	// Row 12.
	grbLayout15.gridy = 12;
	grbLayout15.ipadx = 0;
	grbLayout15.ipady = 0;
	grbLayout15.weightx = 0.0;
	grbLayout15.weighty = 0.0;
	grbLayout15.insets.bottom = 0;
	grbLayout15.insets.left = 0;
	grbLayout15.insets.right = 10;
	grbLayout15.insets.top = 0;

	getContentPane().add(jTPtextpane15, grbLayout15);
	java.awt.GridBagConstraints grbLayout16 = new java.awt.GridBagConstraints();

	// Caption index 16, year 2008, on row 13 with I13 and A13.
	jTPtextpane16 = new JTextPaneRaya();
	jTPtextpane16.setFormato(0,false,false,false,false);
	jTPtextpane16.setName("textpane16");
	jTPtextpane16.setText("2008");
 	jTPtextpane16.setEditable(false);

	jTPtextpane16.setFocusCycleRoot(false);
	jTPtextpane16.setFocusable(false);
	jTPtextpane16.setRequestFocusEnabled(false);
	jTPtextpane16.setOpaque(false);
	jTPtextpane16.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout16.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout16.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout16.gridheight = 1;
	grbLayout16.gridwidth = 1;
	grbLayout16.gridx = 0;
	// Row 13.
	grbLayout16.gridy = 13;
	grbLayout16.ipadx = 0;
	grbLayout16.ipady = 0;
	grbLayout16.weightx = 0.0;
	grbLayout16.weighty = 0.0;
	grbLayout16.insets.bottom = 0;
	grbLayout16.insets.left = 0;
	grbLayout16.insets.right = 10;
	grbLayout16.insets.top = 0;

	getContentPane().add(jTPtextpane16, grbLayout16);
	java.awt.GridBagConstraints grbLayout17 = new java.awt.GridBagConstraints();

	// Caption index 17, year 2009, on row 14 with I14 and A14.
	jTPtextpane17 = new JTextPaneRaya();
	jTPtextpane17.setFormato(0,false,false,false,false);
	jTPtextpane17.setName("textpane17");
	jTPtextpane17.setText("2009");
 	jTPtextpane17.setEditable(false);

	jTPtextpane17.setFocusCycleRoot(false);
	jTPtextpane17.setFocusable(false);
	jTPtextpane17.setRequestFocusEnabled(false);
	jTPtextpane17.setOpaque(false);
	jTPtextpane17.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout17.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout17.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout17.gridheight = 1;
	grbLayout17.gridwidth = 1;
	grbLayout17.gridx = 0;
	// Row 14.
	grbLayout17.gridy = 14;
	grbLayout17.ipadx = 0;
	grbLayout17.ipady = 0;
	grbLayout17.weightx = 0.0;
	grbLayout17.weighty = 0.0;
	grbLayout17.insets.bottom = 0;
	grbLayout17.insets.left = 0;
	grbLayout17.insets.right = 10;
	grbLayout17.insets.top = 0;

	getContentPane().add(jTPtextpane17, grbLayout17);
	java.awt.GridBagConstraints grbLayout18 = new java.awt.GridBagConstraints();

	// Caption index 18, year 2010, on row 15 with I15 and A15.
	jTPtextpane18 = new JTextPaneRaya();
	jTPtextpane18.setFormato(0,false,false,false,false);
	jTPtextpane18.setName("textpane18");
	jTPtextpane18.setText("2010");
 	jTPtextpane18.setEditable(false);

	jTPtextpane18.setFocusCycleRoot(false);
	jTPtextpane18.setFocusable(false);
	jTPtextpane18.setRequestFocusEnabled(false);
	jTPtextpane18.setOpaque(false);
	jTPtextpane18.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout18.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout18.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout18.gridheight = 1;
	grbLayout18.gridwidth = 1;
	grbLayout18.gridx = 0;
	// Row 15.
	grbLayout18.gridy = 15;
	grbLayout18.ipadx = 0;
	grbLayout18.ipady = 0;
	grbLayout18.weightx = 0.0;
	grbLayout18.weighty = 0.0;
	grbLayout18.insets.bottom = 0;
	grbLayout18.insets.left = 0;
	grbLayout18.insets.right = 10;
	grbLayout18.insets.top = 0;

	getContentPane().add(jTPtextpane18, grbLayout18);
	java.awt.GridBagConstraints grbLayout19 = new java.awt.GridBagConstraints();

	// Caption index 19, year 2011, on row 16 with I16 and A16.
	jTPtextpane19 = new JTextPaneRaya();
	jTPtextpane19.setFormato(0,false,false,false,false);
	jTPtextpane19.setName("textpane19");
	jTPtextpane19.setText("2011");
 	jTPtextpane19.setEditable(false);

	jTPtextpane19.setFocusCycleRoot(false);
	jTPtextpane19.setFocusable(false);
	jTPtextpane19.setRequestFocusEnabled(false);
	jTPtextpane19.setOpaque(false);
	jTPtextpane19.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout19.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout19.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout19.gridheight = 1;
	grbLayout19.gridwidth = 1;
	grbLayout19.gridx = 0;
	// Row 16.
	grbLayout19.gridy = 16;
	grbLayout19.ipadx = 0;
	grbLayout19.ipady = 0;
	grbLayout19.weightx = 0.0;
	grbLayout19.weighty = 0.0;
	grbLayout19.insets.bottom = 0;
	grbLayout19.insets.left = 0;
	grbLayout19.insets.right = 10;
	grbLayout19.insets.top = 0;

	getContentPane().add(jTPtextpane19, grbLayout19);
	java.awt.GridBagConstraints grbLayout20 = new java.awt.GridBagConstraints();

	// Caption index 20, year 2012, on row 17 with I17 and A17.
	jTPtextpane20 = new JTextPaneRaya();
	jTPtextpane20.setFormato(0,false,false,false,false);
	jTPtextpane20.setName("textpane20");
	jTPtextpane20.setText("2012");
 	jTPtextpane20.setEditable(false);

	jTPtextpane20.setFocusCycleRoot(false);
	jTPtextpane20.setFocusable(false);
	jTPtextpane20.setRequestFocusEnabled(false);
	jTPtextpane20.setOpaque(false);
	jTPtextpane20.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout20.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout20.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout20.gridheight = 1;
	grbLayout20.gridwidth = 1;
	grbLayout20.gridx = 0;
	// Row 17.
	grbLayout20.gridy = 17;
	grbLayout20.ipadx = 0;
	grbLayout20.ipady = 0;
	grbLayout20.weightx = 0.0;
	grbLayout20.weighty = 0.0;
	grbLayout20.insets.bottom = 0;
	grbLayout20.insets.left = 0;
	grbLayout20.insets.right = 10;
	grbLayout20.insets.top = 0;

	getContentPane().add(jTPtextpane20, grbLayout20);
	java.awt.GridBagConstraints grbLayout21 = new java.awt.GridBagConstraints();

	// Caption index 21, year 2013. Its row 18 is the only row with a component in all four
	// columns, because the date field sits at gridx 1 on the same row.
	jTPtextpane21 = new JTextPaneRaya();
	jTPtextpane21.setFormato(0,false,false,false,false);
	jTPtextpane21.setName("textpane21");
	jTPtextpane21.setText("2013");
 	jTPtextpane21.setEditable(false);

	jTPtextpane21.setFocusCycleRoot(false);
	jTPtextpane21.setFocusable(false);
	jTPtextpane21.setRequestFocusEnabled(false);
	jTPtextpane21.setOpaque(false);
	jTPtextpane21.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout21.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout21.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout21.gridheight = 1;
	grbLayout21.gridwidth = 1;
	grbLayout21.gridx = 0;
	// Row 18: the row shared with jTFFECHDO13, whose range the constructor limits to 2013.
	grbLayout21.gridy = 18;
	grbLayout21.ipadx = 0;
	grbLayout21.ipady = 0;
	grbLayout21.weightx = 0.0;
	grbLayout21.weighty = 0.0;
	grbLayout21.insets.bottom = 0;
	grbLayout21.insets.left = 0;
	grbLayout21.insets.right = 0;
	grbLayout21.insets.top = 0;

	getContentPane().add(jTPtextpane21, grbLayout21);
	java.awt.GridBagConstraints grbLayout22 = new java.awt.GridBagConstraints();

	// Last caption, index 22, year 2014, on row 19, the bottom row of the grid.
	jTPtextpane22 = new JTextPaneRaya();
	jTPtextpane22.setFormato(0,false,false,false,false);
	jTPtextpane22.setName("textpane22");
	jTPtextpane22.setText("2014");
 	jTPtextpane22.setEditable(false);

	jTPtextpane22.setFocusCycleRoot(false);
	jTPtextpane22.setFocusable(false);
	jTPtextpane22.setRequestFocusEnabled(false);
	jTPtextpane22.setOpaque(false);
	jTPtextpane22.setVerifyInputWhenFocusTarget(false);
 
 
	grbLayout22.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout22.fill = java.awt.GridBagConstraints.HORIZONTAL;
	grbLayout22.gridheight = 1;
	grbLayout22.gridwidth = 1;
	grbLayout22.gridx = 0;
	// Row 19: the highest gridy used, so the grid has 20 rows counting the header.
	grbLayout22.gridy = 19;
	grbLayout22.ipadx = 0;
	grbLayout22.ipady = 0;
	grbLayout22.weightx = 0.0;
	grbLayout22.weighty = 0.0;
	grbLayout22.insets.bottom = 0;
	grbLayout22.insets.left = 0;
	grbLayout22.insets.right = 10;
	grbLayout22.insets.top = 0;

	getContentPane().add(jTPtextpane22, grbLayout22);
  
	/* Componentes. */
	java.awt.GridBagConstraints grbLayout23 = new java.awt.GridBagConstraints();

	// The date component is created in this method like the text fields, but its 2013 bounds are
	// applied later in the constructor, once this method has returned.
	jTFFECHDO13 = new AEATDialogoFechas();
	// Each input gets a plain name without the "@" prefix used for the dialog; the name follows
	// the field variable minus its "jTF" prefix.
	jTFFECHDO13.setName("FECHDO13");

	
	// Twelve columns, the same as every amount field, so the date cell and amount cells share one
	// preferred width.
	jTFFECHDO13.setColumns(12);
	// Tooltip, accessible name and accessible description all repeat the column 1 header text, so
	// screen readers announce the same wording the sighted user sees above it.
	jTFFECHDO13.setToolTipText("Fecha dotaci\u00f3n");
	jTFFECHDO13.getAccessibleContext().setAccessibleName("Fecha dotaci\u00f3n");
 	jTFFECHDO13.getAccessibleContext().setAccessibleDescription("Fecha dotaci\u00f3n");
	
	grbLayout23.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout23.fill = java.awt.GridBagConstraints.NONE;
	grbLayout23.gridheight = 1;
	grbLayout23.gridwidth = 1;
	// Column 1, row 18: under the "Fecha dotación" header and beside the 2013 caption.
	grbLayout23.gridx = 1;
	grbLayout23.gridy = 18;
	grbLayout23.ipadx = 0;
	grbLayout23.ipady = 0;
	grbLayout23.weightx = 0.0;
	grbLayout23.weighty = 0.0;
	grbLayout23.insets.bottom = 0;
	grbLayout23.insets.left = 0;
	// A 5-pixel right gap between the date field and the 2013 "Importe" field in column 2.
	grbLayout23.insets.right = 5;
	grbLayout23.insets.top = 0;
	getContentPane().add(jTFFECHDO13, grbLayout23);
	java.awt.GridBagConstraints grbLayout24 = new java.awt.GridBagConstraints();

	// Starts empty; text only appears once something else fills the field or the user types, since
	// this method writes none.
	jTFV07V3I1 = new JTextField("");
	jTFV07V3I1.setName("V07V3I1");

	
	// setColumns fixes the preferred width, and fill NONE below stops the layout from widening it,
	// so the cell stays at twelve columns.
	jTFV07V3I1.setColumns(12);
	// Tooltip joins the column header and the year, "Importe-1996"; the same text is reused as
	// accessible name and description.
	jTFV07V3I1.setToolTipText("Importe-1996");
	jTFV07V3I1.getAccessibleContext().setAccessibleName("Importe-1996");
 	jTFV07V3I1.getAccessibleContext().setAccessibleDescription("Importe-1996");
	
	grbLayout24.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout24.fill = java.awt.GridBagConstraints.NONE;
	grbLayout24.gridheight = 1;
	grbLayout24.gridwidth = 1;
	// Column 2, row 1: under "Importe" and beside the 1996 caption.
	grbLayout24.gridx = 2;
	grbLayout24.gridy = 1;
	grbLayout24.ipadx = 0;
	grbLayout24.ipady = 0;
	grbLayout24.weightx = 0.0;
	grbLayout24.weighty = 0.0;
	grbLayout24.insets.bottom = 0;
	grbLayout24.insets.left = 0;
	// Right inset 5 on this first amount field only; the other fields in column 2 use 0.
	grbLayout24.insets.right = 5;
	grbLayout24.insets.top = 0;
	getContentPane().add(jTFV07V3I1, grbLayout24);
	java.awt.GridBagConstraints grbLayout25 = new java.awt.GridBagConstraints();

	// Suffix 2, row 2, year 1997.
	jTFV07V3I2 = new JTextField("");
	jTFV07V3I2.setName("V07V3I2");

	
	jTFV07V3I2.setColumns(12);
	jTFV07V3I2.setToolTipText("Importe-1997");
	jTFV07V3I2.getAccessibleContext().setAccessibleName("Importe-1997");
 	jTFV07V3I2.getAccessibleContext().setAccessibleDescription("Importe-1997");
	
	grbLayout25.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout25.fill = java.awt.GridBagConstraints.NONE;
	grbLayout25.gridheight = 1;
	grbLayout25.gridwidth = 1;
	grbLayout25.gridx = 2;
	// gridy 2 matches jTPtextpane5, the 1997 caption.
	grbLayout25.gridy = 2;
	grbLayout25.ipadx = 0;
	grbLayout25.ipady = 0;
	grbLayout25.weightx = 0.0;
	grbLayout25.weighty = 0.0;
	grbLayout25.insets.bottom = 0;
	grbLayout25.insets.left = 0;
	grbLayout25.insets.right = 0;
	grbLayout25.insets.top = 0;
	getContentPane().add(jTFV07V3I2, grbLayout25);
	java.awt.GridBagConstraints grbLayout26 = new java.awt.GridBagConstraints();

	// Suffix 3, row 3, year 1998.
	jTFV07V3I3 = new JTextField("");
	jTFV07V3I3.setName("V07V3I3");

	
	jTFV07V3I3.setColumns(12);
	jTFV07V3I3.setToolTipText("Importe-1998");
	jTFV07V3I3.getAccessibleContext().setAccessibleName("Importe-1998");
 	jTFV07V3I3.getAccessibleContext().setAccessibleDescription("Importe-1998");
	
	grbLayout26.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout26.fill = java.awt.GridBagConstraints.NONE;
	grbLayout26.gridheight = 1;
	grbLayout26.gridwidth = 1;
	grbLayout26.gridx = 2;
	// Row 3, beside jTPtextpane6.
	grbLayout26.gridy = 3;
	grbLayout26.ipadx = 0;
	grbLayout26.ipady = 0;
	grbLayout26.weightx = 0.0;
	grbLayout26.weighty = 0.0;
	grbLayout26.insets.bottom = 0;
	grbLayout26.insets.left = 0;
	grbLayout26.insets.right = 0;
	grbLayout26.insets.top = 0;
	getContentPane().add(jTFV07V3I3, grbLayout26);
	java.awt.GridBagConstraints grbLayout27 = new java.awt.GridBagConstraints();

	// Suffix 4, row 4, year 1999.
	jTFV07V3I4 = new JTextField("");
	jTFV07V3I4.setName("V07V3I4");

	
	jTFV07V3I4.setColumns(12);
	jTFV07V3I4.setToolTipText("Importe-1999");
	jTFV07V3I4.getAccessibleContext().setAccessibleName("Importe-1999");
 	jTFV07V3I4.getAccessibleContext().setAccessibleDescription("Importe-1999");
	
	grbLayout27.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout27.fill = java.awt.GridBagConstraints.NONE;
	grbLayout27.gridheight = 1;
	grbLayout27.gridwidth = 1;
	grbLayout27.gridx = 2;
	// Row 4, beside jTPtextpane7.
	grbLayout27.gridy = 4;
	grbLayout27.ipadx = 0;
	grbLayout27.ipady = 0;
	grbLayout27.weightx = 0.0;
	grbLayout27.weighty = 0.0;
	grbLayout27.insets.bottom = 0;
	grbLayout27.insets.left = 0;
	grbLayout27.insets.right = 0;
	grbLayout27.insets.top = 0;
	getContentPane().add(jTFV07V3I4, grbLayout27);
	java.awt.GridBagConstraints grbLayout28 = new java.awt.GridBagConstraints();

	// Suffix 5, row 5, year 2000.
	jTFV07V3I5 = new JTextField("");
	jTFV07V3I5.setName("V07V3I5");

	
	jTFV07V3I5.setColumns(12);
	jTFV07V3I5.setToolTipText("Importe-2000");
	jTFV07V3I5.getAccessibleContext().setAccessibleName("Importe-2000");
 	jTFV07V3I5.getAccessibleContext().setAccessibleDescription("Importe-2000");
	
	grbLayout28.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout28.fill = java.awt.GridBagConstraints.NONE;
	grbLayout28.gridheight = 1;
	grbLayout28.gridwidth = 1;
	grbLayout28.gridx = 2;
	// Row 5, beside jTPtextpane8.
	grbLayout28.gridy = 5;
	grbLayout28.ipadx = 0;
	grbLayout28.ipady = 0;
	grbLayout28.weightx = 0.0;
	grbLayout28.weighty = 0.0;
	grbLayout28.insets.bottom = 0;
	grbLayout28.insets.left = 0;
	grbLayout28.insets.right = 0;
	grbLayout28.insets.top = 0;
	getContentPane().add(jTFV07V3I5, grbLayout28);
	java.awt.GridBagConstraints grbLayout29 = new java.awt.GridBagConstraints();

	// Suffix 6, row 6, year 2001.
	jTFV07V3I6 = new JTextField("");
	jTFV07V3I6.setName("V07V3I6");

	
	jTFV07V3I6.setColumns(12);
	jTFV07V3I6.setToolTipText("Importe-2001");
	jTFV07V3I6.getAccessibleContext().setAccessibleName("Importe-2001");
 	jTFV07V3I6.getAccessibleContext().setAccessibleDescription("Importe-2001");
	
	grbLayout29.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout29.fill = java.awt.GridBagConstraints.NONE;
	grbLayout29.gridheight = 1;
	grbLayout29.gridwidth = 1;
	grbLayout29.gridx = 2;
	// Row 6, beside jTPtextpane9.
	grbLayout29.gridy = 6;
	grbLayout29.ipadx = 0;
	grbLayout29.ipady = 0;
	grbLayout29.weightx = 0.0;
	grbLayout29.weighty = 0.0;
	grbLayout29.insets.bottom = 0;
	grbLayout29.insets.left = 0;
	grbLayout29.insets.right = 0;
	grbLayout29.insets.top = 0;
	getContentPane().add(jTFV07V3I6, grbLayout29);
	java.awt.GridBagConstraints grbLayout30 = new java.awt.GridBagConstraints();

	// Suffix 7, row 7, year 2002.
	jTFV07V3I7 = new JTextField("");
	jTFV07V3I7.setName("V07V3I7");

	
	jTFV07V3I7.setColumns(12);
	jTFV07V3I7.setToolTipText("Importe-2002");
	jTFV07V3I7.getAccessibleContext().setAccessibleName("Importe-2002");
 	jTFV07V3I7.getAccessibleContext().setAccessibleDescription("Importe-2002");
	
	grbLayout30.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout30.fill = java.awt.GridBagConstraints.NONE;
	grbLayout30.gridheight = 1;
	grbLayout30.gridwidth = 1;
	grbLayout30.gridx = 2;
	// Row 7, beside jTPtextpane10.
	grbLayout30.gridy = 7;
	grbLayout30.ipadx = 0;
	grbLayout30.ipady = 0;
	grbLayout30.weightx = 0.0;
	grbLayout30.weighty = 0.0;
	grbLayout30.insets.bottom = 0;
	grbLayout30.insets.left = 0;
	grbLayout30.insets.right = 0;
	grbLayout30.insets.top = 0;
	getContentPane().add(jTFV07V3I7, grbLayout30);
	java.awt.GridBagConstraints grbLayout31 = new java.awt.GridBagConstraints();

	// Suffix 8, row 8, year 2003.
	jTFV07V3I8 = new JTextField("");
	jTFV07V3I8.setName("V07V3I8");

	
	jTFV07V3I8.setColumns(12);
	jTFV07V3I8.setToolTipText("Importe-2003");
	jTFV07V3I8.getAccessibleContext().setAccessibleName("Importe-2003");
 	jTFV07V3I8.getAccessibleContext().setAccessibleDescription("Importe-2003");
	
	grbLayout31.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout31.fill = java.awt.GridBagConstraints.NONE;
	grbLayout31.gridheight = 1;
	grbLayout31.gridwidth = 1;
	grbLayout31.gridx = 2;
	// Row 8, beside jTPtextpane11.
	grbLayout31.gridy = 8;
	grbLayout31.ipadx = 0;
	grbLayout31.ipady = 0;
	grbLayout31.weightx = 0.0;
	grbLayout31.weighty = 0.0;
	grbLayout31.insets.bottom = 0;
	grbLayout31.insets.left = 0;
	grbLayout31.insets.right = 0;
	grbLayout31.insets.top = 0;
	getContentPane().add(jTFV07V3I8, grbLayout31);
	java.awt.GridBagConstraints grbLayout32 = new java.awt.GridBagConstraints();

	// Suffix 9, row 9, year 2004.
	jTFV07V3I9 = new JTextField("");
	jTFV07V3I9.setName("V07V3I9");

	
	jTFV07V3I9.setColumns(12);
	jTFV07V3I9.setToolTipText("Importe-2004");
	jTFV07V3I9.getAccessibleContext().setAccessibleName("Importe-2004");
 	jTFV07V3I9.getAccessibleContext().setAccessibleDescription("Importe-2004");
	
	grbLayout32.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout32.fill = java.awt.GridBagConstraints.NONE;
	grbLayout32.gridheight = 1;
	grbLayout32.gridwidth = 1;
	grbLayout32.gridx = 2;
	// Row 9, beside jTPtextpane12.
	grbLayout32.gridy = 9;
	grbLayout32.ipadx = 0;
	grbLayout32.ipady = 0;
	grbLayout32.weightx = 0.0;
	grbLayout32.weighty = 0.0;
	grbLayout32.insets.bottom = 0;
	grbLayout32.insets.left = 0;
	grbLayout32.insets.right = 0;
	grbLayout32.insets.top = 0;
	getContentPane().add(jTFV07V3I9, grbLayout32);
	java.awt.GridBagConstraints grbLayout33 = new java.awt.GridBagConstraints();

	// Suffix 10, row 10, year 2005.
	jTFV07V3I10 = new JTextField("");
	jTFV07V3I10.setName("V07V3I10");

	
	jTFV07V3I10.setColumns(12);
	jTFV07V3I10.setToolTipText("Importe-2005");
	jTFV07V3I10.getAccessibleContext().setAccessibleName("Importe-2005");
 	jTFV07V3I10.getAccessibleContext().setAccessibleDescription("Importe-2005");
	
	grbLayout33.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout33.fill = java.awt.GridBagConstraints.NONE;
	grbLayout33.gridheight = 1;
	grbLayout33.gridwidth = 1;
	grbLayout33.gridx = 2;
	// Row 10, beside jTPtextpane13.
	grbLayout33.gridy = 10;
	grbLayout33.ipadx = 0;
	grbLayout33.ipady = 0;
	grbLayout33.weightx = 0.0;
	grbLayout33.weighty = 0.0;
	grbLayout33.insets.bottom = 0;
	grbLayout33.insets.left = 0;
	grbLayout33.insets.right = 0;
	grbLayout33.insets.top = 0;
	getContentPane().add(jTFV07V3I10, grbLayout33);
	java.awt.GridBagConstraints grbLayout34 = new java.awt.GridBagConstraints();

	// Suffix 11, row 11, year 2006.
	jTFV07V3I11 = new JTextField("");
	jTFV07V3I11.setName("V07V3I11");

	
	jTFV07V3I11.setColumns(12);
	jTFV07V3I11.setToolTipText("Importe-2006");
	jTFV07V3I11.getAccessibleContext().setAccessibleName("Importe-2006");
 	jTFV07V3I11.getAccessibleContext().setAccessibleDescription("Importe-2006");
	
	grbLayout34.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout34.fill = java.awt.GridBagConstraints.NONE;
	grbLayout34.gridheight = 1;
	grbLayout34.gridwidth = 1;
	grbLayout34.gridx = 2;
	// Row 11, beside jTPtextpane14.
	grbLayout34.gridy = 11;
	grbLayout34.ipadx = 0;
	grbLayout34.ipady = 0;
	grbLayout34.weightx = 0.0;
	grbLayout34.weighty = 0.0;
	grbLayout34.insets.bottom = 0;
	grbLayout34.insets.left = 0;
	grbLayout34.insets.right = 0;
	grbLayout34.insets.top = 0;
	getContentPane().add(jTFV07V3I11, grbLayout34);
	java.awt.GridBagConstraints grbLayout35 = new java.awt.GridBagConstraints();

	// Suffix 12, row 12, year 2007.
	jTFV07V3I12 = new JTextField("");
	jTFV07V3I12.setName("V07V3I12");

	
	jTFV07V3I12.setColumns(12);
	jTFV07V3I12.setToolTipText("Importe-2007");
	jTFV07V3I12.getAccessibleContext().setAccessibleName("Importe-2007");
 	jTFV07V3I12.getAccessibleContext().setAccessibleDescription("Importe-2007");
	
	grbLayout35.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout35.fill = java.awt.GridBagConstraints.NONE;
	grbLayout35.gridheight = 1;
	grbLayout35.gridwidth = 1;
	grbLayout35.gridx = 2;
	// Row 12, beside jTPtextpane15.
	grbLayout35.gridy = 12;
	grbLayout35.ipadx = 0;
	grbLayout35.ipady = 0;
	grbLayout35.weightx = 0.0;
	grbLayout35.weighty = 0.0;
	grbLayout35.insets.bottom = 0;
	grbLayout35.insets.left = 0;
	grbLayout35.insets.right = 0;
	grbLayout35.insets.top = 0;
	getContentPane().add(jTFV07V3I12, grbLayout35);
	java.awt.GridBagConstraints grbLayout36 = new java.awt.GridBagConstraints();

	// Suffix 13, row 13, year 2008.
	jTFV07V3I13 = new JTextField("");
	jTFV07V3I13.setName("V07V3I13");

	
	jTFV07V3I13.setColumns(12);
	jTFV07V3I13.setToolTipText("Importe-2008");
	jTFV07V3I13.getAccessibleContext().setAccessibleName("Importe-2008");
 	jTFV07V3I13.getAccessibleContext().setAccessibleDescription("Importe-2008");
	
	grbLayout36.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout36.fill = java.awt.GridBagConstraints.NONE;
	grbLayout36.gridheight = 1;
	grbLayout36.gridwidth = 1;
	grbLayout36.gridx = 2;
	// Row 13, beside jTPtextpane16.
	grbLayout36.gridy = 13;
	grbLayout36.ipadx = 0;
	grbLayout36.ipady = 0;
	grbLayout36.weightx = 0.0;
	grbLayout36.weighty = 0.0;
	grbLayout36.insets.bottom = 0;
	grbLayout36.insets.left = 0;
	grbLayout36.insets.right = 0;
	grbLayout36.insets.top = 0;
	getContentPane().add(jTFV07V3I13, grbLayout36);
	java.awt.GridBagConstraints grbLayout37 = new java.awt.GridBagConstraints();

	// Suffix 14, row 14, year 2009.
	jTFV07V3I14 = new JTextField("");
	jTFV07V3I14.setName("V07V3I14");

	
	jTFV07V3I14.setColumns(12);
	jTFV07V3I14.setToolTipText("Importe-2009");
	jTFV07V3I14.getAccessibleContext().setAccessibleName("Importe-2009");
 	jTFV07V3I14.getAccessibleContext().setAccessibleDescription("Importe-2009");
	
	grbLayout37.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout37.fill = java.awt.GridBagConstraints.NONE;
	grbLayout37.gridheight = 1;
	grbLayout37.gridwidth = 1;
	grbLayout37.gridx = 2;
	// Row 14, beside jTPtextpane17.
	grbLayout37.gridy = 14;
	grbLayout37.ipadx = 0;
	grbLayout37.ipady = 0;
	grbLayout37.weightx = 0.0;
	grbLayout37.weighty = 0.0;
	grbLayout37.insets.bottom = 0;
	grbLayout37.insets.left = 0;
	grbLayout37.insets.right = 0;
	grbLayout37.insets.top = 0;
	getContentPane().add(jTFV07V3I14, grbLayout37);
	java.awt.GridBagConstraints grbLayout38 = new java.awt.GridBagConstraints();

	// Suffix 15, row 15, year 2010.
	jTFV07V3I15 = new JTextField("");
	jTFV07V3I15.setName("V07V3I15");

	
	jTFV07V3I15.setColumns(12);
	jTFV07V3I15.setToolTipText("Importe-2010");
	jTFV07V3I15.getAccessibleContext().setAccessibleName("Importe-2010");
 	jTFV07V3I15.getAccessibleContext().setAccessibleDescription("Importe-2010");
	
	grbLayout38.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout38.fill = java.awt.GridBagConstraints.NONE;
	grbLayout38.gridheight = 1;
	grbLayout38.gridwidth = 1;
	grbLayout38.gridx = 2;
	// Row 15, beside jTPtextpane18.
	grbLayout38.gridy = 15;
	grbLayout38.ipadx = 0;
	grbLayout38.ipady = 0;
	grbLayout38.weightx = 0.0;
	grbLayout38.weighty = 0.0;
	grbLayout38.insets.bottom = 0;
	grbLayout38.insets.left = 0;
	grbLayout38.insets.right = 0;
	grbLayout38.insets.top = 0;
	getContentPane().add(jTFV07V3I15, grbLayout38);
	java.awt.GridBagConstraints grbLayout39 = new java.awt.GridBagConstraints();

	// Suffix 16, row 16, year 2011.
	jTFV07V3I16 = new JTextField("");
	jTFV07V3I16.setName("V07V3I16");

	
	jTFV07V3I16.setColumns(12);
	jTFV07V3I16.setToolTipText("Importe-2011");
	jTFV07V3I16.getAccessibleContext().setAccessibleName("Importe-2011");
 	jTFV07V3I16.getAccessibleContext().setAccessibleDescription("Importe-2011");
	
	grbLayout39.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout39.fill = java.awt.GridBagConstraints.NONE;
	grbLayout39.gridheight = 1;
	grbLayout39.gridwidth = 1;
	grbLayout39.gridx = 2;
	// Row 16, beside jTPtextpane19.
	grbLayout39.gridy = 16;
	grbLayout39.ipadx = 0;
	grbLayout39.ipady = 0;
	grbLayout39.weightx = 0.0;
	grbLayout39.weighty = 0.0;
	grbLayout39.insets.bottom = 0;
	grbLayout39.insets.left = 0;
	grbLayout39.insets.right = 0;
	grbLayout39.insets.top = 0;
	getContentPane().add(jTFV07V3I16, grbLayout39);
	java.awt.GridBagConstraints grbLayout40 = new java.awt.GridBagConstraints();

	// Suffix 17, row 17, year 2012.
	jTFV07V3I17 = new JTextField("");
	jTFV07V3I17.setName("V07V3I17");

	
	jTFV07V3I17.setColumns(12);
	jTFV07V3I17.setToolTipText("Importe-2012");
	jTFV07V3I17.getAccessibleContext().setAccessibleName("Importe-2012");
 	jTFV07V3I17.getAccessibleContext().setAccessibleDescription("Importe-2012");
	
	grbLayout40.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout40.fill = java.awt.GridBagConstraints.NONE;
	grbLayout40.gridheight = 1;
	grbLayout40.gridwidth = 1;
	grbLayout40.gridx = 2;
	// Row 17, beside jTPtextpane20.
	grbLayout40.gridy = 17;
	grbLayout40.ipadx = 0;
	grbLayout40.ipady = 0;
	grbLayout40.weightx = 0.0;
	grbLayout40.weighty = 0.0;
	grbLayout40.insets.bottom = 0;
	grbLayout40.insets.left = 0;
	grbLayout40.insets.right = 0;
	grbLayout40.insets.top = 0;
	getContentPane().add(jTFV07V3I17, grbLayout40);
	java.awt.GridBagConstraints grbLayout41 = new java.awt.GridBagConstraints();

	// Suffix 18, row 18, year 2013: the row this field shares with the date field in column 1.
	jTFV07V3I18 = new JTextField("");
	jTFV07V3I18.setName("V07V3I18");

	
	jTFV07V3I18.setColumns(12);
	jTFV07V3I18.setToolTipText("Importe-2013");
	jTFV07V3I18.getAccessibleContext().setAccessibleName("Importe-2013");
 	jTFV07V3I18.getAccessibleContext().setAccessibleDescription("Importe-2013");
	
	grbLayout41.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout41.fill = java.awt.GridBagConstraints.NONE;
	grbLayout41.gridheight = 1;
	grbLayout41.gridwidth = 1;
	grbLayout41.gridx = 2;
	// Row 18, beside jTPtextpane21 and the date field.
	grbLayout41.gridy = 18;
	grbLayout41.ipadx = 0;
	grbLayout41.ipady = 0;
	grbLayout41.weightx = 0.0;
	grbLayout41.weighty = 0.0;
	grbLayout41.insets.bottom = 0;
	grbLayout41.insets.left = 0;
	grbLayout41.insets.right = 0;
	grbLayout41.insets.top = 0;
	getContentPane().add(jTFV07V3I18, grbLayout41);
	java.awt.GridBagConstraints grbLayout42 = new java.awt.GridBagConstraints();

	// Suffix 19, row 19, year 2014: the last "Importe" field.
	jTFV07V3I19 = new JTextField("");
	jTFV07V3I19.setName("V07V3I19");

	
	jTFV07V3I19.setColumns(12);
	jTFV07V3I19.setToolTipText("Importe-2014");
	jTFV07V3I19.getAccessibleContext().setAccessibleName("Importe-2014");
 	jTFV07V3I19.getAccessibleContext().setAccessibleDescription("Importe-2014");
	
	grbLayout42.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout42.fill = java.awt.GridBagConstraints.NONE;
	grbLayout42.gridheight = 1;
	grbLayout42.gridwidth = 1;
	grbLayout42.gridx = 2;
	// Row 19, the bottom row, beside jTPtextpane22.
	grbLayout42.gridy = 19;
	grbLayout42.ipadx = 0;
	grbLayout42.ipady = 0;
	grbLayout42.weightx = 0.0;
	grbLayout42.weighty = 0.0;
	grbLayout42.insets.bottom = 0;
	grbLayout42.insets.left = 0;
	grbLayout42.insets.right = 0;
	grbLayout42.insets.top = 0;
	getContentPane().add(jTFV07V3I19, grbLayout42);
	java.awt.GridBagConstraints grbLayout43 = new java.awt.GridBagConstraints();

	// First "Importe actualizado" field: suffix 1, row 1, year 1996, in the column to the right of
	// jTFV07V3I1.
	jTFV07V3A1 = new JTextField("");
	jTFV07V3A1.setName("V07V3A1");

	
	jTFV07V3A1.setColumns(12);
	jTFV07V3A1.setToolTipText("Importe actualizado-1996");
	jTFV07V3A1.getAccessibleContext().setAccessibleName("Importe actualizado-1996");
 	jTFV07V3A1.getAccessibleContext().setAccessibleDescription("Importe actualizado-1996");
	
	grbLayout43.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout43.fill = java.awt.GridBagConstraints.NONE;
	grbLayout43.gridheight = 1;
	grbLayout43.gridwidth = 1;
	// Column 3, row 1; nothing is placed to the right of column 3.
	grbLayout43.gridx = 3;
	grbLayout43.gridy = 1;
	grbLayout43.ipadx = 0;
	grbLayout43.ipady = 0;
	grbLayout43.weightx = 0.0;
	grbLayout43.weighty = 0.0;
	grbLayout43.insets.bottom = 0;
	grbLayout43.insets.left = 0;
	grbLayout43.insets.right = 0;
	grbLayout43.insets.top = 0;
	getContentPane().add(jTFV07V3A1, grbLayout43);
	java.awt.GridBagConstraints grbLayout44 = new java.awt.GridBagConstraints();

	// Suffix 2, row 2, year 1997, paired with jTFV07V3I2.
	jTFV07V3A2 = new JTextField("");
	jTFV07V3A2.setName("V07V3A2");

	
	jTFV07V3A2.setColumns(12);
	jTFV07V3A2.setToolTipText("Importe actualizado-1997");
	jTFV07V3A2.getAccessibleContext().setAccessibleName("Importe actualizado-1997");
 	jTFV07V3A2.getAccessibleContext().setAccessibleDescription("Importe actualizado-1997");
	
	grbLayout44.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout44.fill = java.awt.GridBagConstraints.NONE;
	grbLayout44.gridheight = 1;
	grbLayout44.gridwidth = 1;
	grbLayout44.gridx = 3;
	// Row 2.
	grbLayout44.gridy = 2;
	grbLayout44.ipadx = 0;
	grbLayout44.ipady = 0;
	grbLayout44.weightx = 0.0;
	grbLayout44.weighty = 0.0;
	grbLayout44.insets.bottom = 0;
	grbLayout44.insets.left = 0;
	grbLayout44.insets.right = 0;
	grbLayout44.insets.top = 0;
	getContentPane().add(jTFV07V3A2, grbLayout44);
	java.awt.GridBagConstraints grbLayout45 = new java.awt.GridBagConstraints();

	// Suffix 3, row 3, year 1998.
	jTFV07V3A3 = new JTextField("");
	jTFV07V3A3.setName("V07V3A3");

	
	jTFV07V3A3.setColumns(12);
	jTFV07V3A3.setToolTipText("Importe actualizado-1998");
	jTFV07V3A3.getAccessibleContext().setAccessibleName("Importe actualizado-1998");
 	jTFV07V3A3.getAccessibleContext().setAccessibleDescription("Importe actualizado-1998");
	
	grbLayout45.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout45.fill = java.awt.GridBagConstraints.NONE;
	grbLayout45.gridheight = 1;
	grbLayout45.gridwidth = 1;
	grbLayout45.gridx = 3;
	// Row 3.
	grbLayout45.gridy = 3;
	grbLayout45.ipadx = 0;
	grbLayout45.ipady = 0;
	grbLayout45.weightx = 0.0;
	grbLayout45.weighty = 0.0;
	grbLayout45.insets.bottom = 0;
	grbLayout45.insets.left = 0;
	grbLayout45.insets.right = 0;
	grbLayout45.insets.top = 0;
	getContentPane().add(jTFV07V3A3, grbLayout45);
	java.awt.GridBagConstraints grbLayout46 = new java.awt.GridBagConstraints();

	// Suffix 4, row 4, year 1999.
	jTFV07V3A4 = new JTextField("");
	jTFV07V3A4.setName("V07V3A4");

	
	jTFV07V3A4.setColumns(12);
	jTFV07V3A4.setToolTipText("Importe actualizado-1999");
	jTFV07V3A4.getAccessibleContext().setAccessibleName("Importe actualizado-1999");
 	jTFV07V3A4.getAccessibleContext().setAccessibleDescription("Importe actualizado-1999");
	
	grbLayout46.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout46.fill = java.awt.GridBagConstraints.NONE;
	grbLayout46.gridheight = 1;
	grbLayout46.gridwidth = 1;
	grbLayout46.gridx = 3;
	// Row 4.
	grbLayout46.gridy = 4;
	grbLayout46.ipadx = 0;
	grbLayout46.ipady = 0;
	grbLayout46.weightx = 0.0;
	grbLayout46.weighty = 0.0;
	grbLayout46.insets.bottom = 0;
	grbLayout46.insets.left = 0;
	grbLayout46.insets.right = 0;
	grbLayout46.insets.top = 0;
	getContentPane().add(jTFV07V3A4, grbLayout46);
	java.awt.GridBagConstraints grbLayout47 = new java.awt.GridBagConstraints();

	// Suffix 5, row 5, year 2000.
	jTFV07V3A5 = new JTextField("");
	jTFV07V3A5.setName("V07V3A5");

	
	jTFV07V3A5.setColumns(12);
	jTFV07V3A5.setToolTipText("Importe actualizado-2000");
	jTFV07V3A5.getAccessibleContext().setAccessibleName("Importe actualizado-2000");
 	jTFV07V3A5.getAccessibleContext().setAccessibleDescription("Importe actualizado-2000");
	
	grbLayout47.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout47.fill = java.awt.GridBagConstraints.NONE;
	grbLayout47.gridheight = 1;
	grbLayout47.gridwidth = 1;
	grbLayout47.gridx = 3;
	// Row 5.
	grbLayout47.gridy = 5;
	grbLayout47.ipadx = 0;
	grbLayout47.ipady = 0;
	grbLayout47.weightx = 0.0;
	grbLayout47.weighty = 0.0;
	grbLayout47.insets.bottom = 0;
	grbLayout47.insets.left = 0;
	grbLayout47.insets.right = 0;
	grbLayout47.insets.top = 0;
	getContentPane().add(jTFV07V3A5, grbLayout47);
	java.awt.GridBagConstraints grbLayout48 = new java.awt.GridBagConstraints();

	// Suffix 6, row 6, year 2001.
	jTFV07V3A6 = new JTextField("");
	jTFV07V3A6.setName("V07V3A6");

	
	jTFV07V3A6.setColumns(12);
	jTFV07V3A6.setToolTipText("Importe actualizado-2001");
	jTFV07V3A6.getAccessibleContext().setAccessibleName("Importe actualizado-2001");
 	jTFV07V3A6.getAccessibleContext().setAccessibleDescription("Importe actualizado-2001");
	
	grbLayout48.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout48.fill = java.awt.GridBagConstraints.NONE;
	grbLayout48.gridheight = 1;
	grbLayout48.gridwidth = 1;
	grbLayout48.gridx = 3;
	// Row 6.
	grbLayout48.gridy = 6;
	grbLayout48.ipadx = 0;
	grbLayout48.ipady = 0;
	grbLayout48.weightx = 0.0;
	grbLayout48.weighty = 0.0;
	grbLayout48.insets.bottom = 0;
	grbLayout48.insets.left = 0;
	grbLayout48.insets.right = 0;
	grbLayout48.insets.top = 0;
	getContentPane().add(jTFV07V3A6, grbLayout48);
	java.awt.GridBagConstraints grbLayout49 = new java.awt.GridBagConstraints();

	// Suffix 7, row 7, year 2002.
	jTFV07V3A7 = new JTextField("");
	jTFV07V3A7.setName("V07V3A7");

	
	jTFV07V3A7.setColumns(12);
	jTFV07V3A7.setToolTipText("Importe actualizado-2002");
	jTFV07V3A7.getAccessibleContext().setAccessibleName("Importe actualizado-2002");
 	jTFV07V3A7.getAccessibleContext().setAccessibleDescription("Importe actualizado-2002");
	
	grbLayout49.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout49.fill = java.awt.GridBagConstraints.NONE;
	grbLayout49.gridheight = 1;
	grbLayout49.gridwidth = 1;
	grbLayout49.gridx = 3;
	// Row 7.
	grbLayout49.gridy = 7;
	grbLayout49.ipadx = 0;
	grbLayout49.ipady = 0;
	grbLayout49.weightx = 0.0;
	grbLayout49.weighty = 0.0;
	grbLayout49.insets.bottom = 0;
	grbLayout49.insets.left = 0;
	grbLayout49.insets.right = 0;
	grbLayout49.insets.top = 0;
	getContentPane().add(jTFV07V3A7, grbLayout49);
	java.awt.GridBagConstraints grbLayout50 = new java.awt.GridBagConstraints();

	// Suffix 8, row 8, year 2003.
	jTFV07V3A8 = new JTextField("");
	jTFV07V3A8.setName("V07V3A8");

	
	jTFV07V3A8.setColumns(12);
	jTFV07V3A8.setToolTipText("Importe actualizado-2003");
	jTFV07V3A8.getAccessibleContext().setAccessibleName("Importe actualizado-2003");
 	jTFV07V3A8.getAccessibleContext().setAccessibleDescription("Importe actualizado-2003");
	
	grbLayout50.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout50.fill = java.awt.GridBagConstraints.NONE;
	grbLayout50.gridheight = 1;
	grbLayout50.gridwidth = 1;
	grbLayout50.gridx = 3;
	// Row 8.
	grbLayout50.gridy = 8;
	grbLayout50.ipadx = 0;
	grbLayout50.ipady = 0;
	grbLayout50.weightx = 0.0;
	grbLayout50.weighty = 0.0;
	grbLayout50.insets.bottom = 0;
	grbLayout50.insets.left = 0;
	grbLayout50.insets.right = 0;
	grbLayout50.insets.top = 0;
	getContentPane().add(jTFV07V3A8, grbLayout50);
	java.awt.GridBagConstraints grbLayout51 = new java.awt.GridBagConstraints();

	// Suffix 9, row 9, year 2004.
	jTFV07V3A9 = new JTextField("");
	jTFV07V3A9.setName("V07V3A9");

	
	jTFV07V3A9.setColumns(12);
	jTFV07V3A9.setToolTipText("Importe actualizado-2004");
	jTFV07V3A9.getAccessibleContext().setAccessibleName("Importe actualizado-2004");
 	jTFV07V3A9.getAccessibleContext().setAccessibleDescription("Importe actualizado-2004");
	
	grbLayout51.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout51.fill = java.awt.GridBagConstraints.NONE;
	grbLayout51.gridheight = 1;
	grbLayout51.gridwidth = 1;
	grbLayout51.gridx = 3;
	// Row 9.
	grbLayout51.gridy = 9;
	grbLayout51.ipadx = 0;
	grbLayout51.ipady = 0;
	grbLayout51.weightx = 0.0;
	grbLayout51.weighty = 0.0;
	grbLayout51.insets.bottom = 0;
	grbLayout51.insets.left = 0;
	grbLayout51.insets.right = 0;
	grbLayout51.insets.top = 0;
	getContentPane().add(jTFV07V3A9, grbLayout51);
	java.awt.GridBagConstraints grbLayout52 = new java.awt.GridBagConstraints();

	// Suffix 10, row 10, year 2005.
	jTFV07V3A10 = new JTextField("");
	jTFV07V3A10.setName("V07V3A10");

	
	jTFV07V3A10.setColumns(12);
	jTFV07V3A10.setToolTipText("Importe actualizado-2005");
	jTFV07V3A10.getAccessibleContext().setAccessibleName("Importe actualizado-2005");
 	jTFV07V3A10.getAccessibleContext().setAccessibleDescription("Importe actualizado-2005");
	
	grbLayout52.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout52.fill = java.awt.GridBagConstraints.NONE;
	grbLayout52.gridheight = 1;
	grbLayout52.gridwidth = 1;
	grbLayout52.gridx = 3;
	// Row 10.
	grbLayout52.gridy = 10;
	grbLayout52.ipadx = 0;
	grbLayout52.ipady = 0;
	grbLayout52.weightx = 0.0;
	grbLayout52.weighty = 0.0;
	grbLayout52.insets.bottom = 0;
	grbLayout52.insets.left = 0;
	grbLayout52.insets.right = 0;
	grbLayout52.insets.top = 0;
	getContentPane().add(jTFV07V3A10, grbLayout52);
	java.awt.GridBagConstraints grbLayout53 = new java.awt.GridBagConstraints();

	// Suffix 11, row 11, year 2006.
	jTFV07V3A11 = new JTextField("");
	jTFV07V3A11.setName("V07V3A11");

	
	jTFV07V3A11.setColumns(12);
	jTFV07V3A11.setToolTipText("Importe actualizado-2006");
	jTFV07V3A11.getAccessibleContext().setAccessibleName("Importe actualizado-2006");
 	jTFV07V3A11.getAccessibleContext().setAccessibleDescription("Importe actualizado-2006");
	
	grbLayout53.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout53.fill = java.awt.GridBagConstraints.NONE;
	grbLayout53.gridheight = 1;
	grbLayout53.gridwidth = 1;
	grbLayout53.gridx = 3;
	// Row 11.
	grbLayout53.gridy = 11;
	grbLayout53.ipadx = 0;
	grbLayout53.ipady = 0;
	grbLayout53.weightx = 0.0;
	grbLayout53.weighty = 0.0;
	grbLayout53.insets.bottom = 0;
	grbLayout53.insets.left = 0;
	grbLayout53.insets.right = 0;
	grbLayout53.insets.top = 0;
	getContentPane().add(jTFV07V3A11, grbLayout53);
	java.awt.GridBagConstraints grbLayout54 = new java.awt.GridBagConstraints();

	// Suffix 12, row 12, year 2007.
	jTFV07V3A12 = new JTextField("");
	jTFV07V3A12.setName("V07V3A12");

	
	jTFV07V3A12.setColumns(12);
	jTFV07V3A12.setToolTipText("Importe actualizado-2007");
	jTFV07V3A12.getAccessibleContext().setAccessibleName("Importe actualizado-2007");
 	jTFV07V3A12.getAccessibleContext().setAccessibleDescription("Importe actualizado-2007");
	
	grbLayout54.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout54.fill = java.awt.GridBagConstraints.NONE;
	grbLayout54.gridheight = 1;
	grbLayout54.gridwidth = 1;
	grbLayout54.gridx = 3;
	// Row 12.
	grbLayout54.gridy = 12;
	grbLayout54.ipadx = 0;
	grbLayout54.ipady = 0;
	grbLayout54.weightx = 0.0;
	grbLayout54.weighty = 0.0;
	grbLayout54.insets.bottom = 0;
	grbLayout54.insets.left = 0;
	grbLayout54.insets.right = 0;
	grbLayout54.insets.top = 0;
	getContentPane().add(jTFV07V3A12, grbLayout54);
	java.awt.GridBagConstraints grbLayout55 = new java.awt.GridBagConstraints();

	// Suffix 13, row 13, year 2008.
	jTFV07V3A13 = new JTextField("");
	jTFV07V3A13.setName("V07V3A13");

	
	jTFV07V3A13.setColumns(12);
	jTFV07V3A13.setToolTipText("Importe actualizado-2008");
	jTFV07V3A13.getAccessibleContext().setAccessibleName("Importe actualizado-2008");
 	jTFV07V3A13.getAccessibleContext().setAccessibleDescription("Importe actualizado-2008");
	
	grbLayout55.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout55.fill = java.awt.GridBagConstraints.NONE;
	grbLayout55.gridheight = 1;
	grbLayout55.gridwidth = 1;
	grbLayout55.gridx = 3;
	// Row 13.
	grbLayout55.gridy = 13;
	grbLayout55.ipadx = 0;
	grbLayout55.ipady = 0;
	grbLayout55.weightx = 0.0;
	grbLayout55.weighty = 0.0;
	grbLayout55.insets.bottom = 0;
	grbLayout55.insets.left = 0;
	grbLayout55.insets.right = 0;
	grbLayout55.insets.top = 0;
	getContentPane().add(jTFV07V3A13, grbLayout55);
	java.awt.GridBagConstraints grbLayout56 = new java.awt.GridBagConstraints();

	// Suffix 14, row 14, year 2009.
	jTFV07V3A14 = new JTextField("");
	jTFV07V3A14.setName("V07V3A14");

	
	jTFV07V3A14.setColumns(12);
	jTFV07V3A14.setToolTipText("Importe actualizado-2009");
	jTFV07V3A14.getAccessibleContext().setAccessibleName("Importe actualizado-2009");
 	jTFV07V3A14.getAccessibleContext().setAccessibleDescription("Importe actualizado-2009");
	
	grbLayout56.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout56.fill = java.awt.GridBagConstraints.NONE;
	grbLayout56.gridheight = 1;
	grbLayout56.gridwidth = 1;
	grbLayout56.gridx = 3;
	// Row 14.
	grbLayout56.gridy = 14;
	grbLayout56.ipadx = 0;
	grbLayout56.ipady = 0;
	grbLayout56.weightx = 0.0;
	grbLayout56.weighty = 0.0;
	grbLayout56.insets.bottom = 0;
	grbLayout56.insets.left = 0;
	grbLayout56.insets.right = 0;
	grbLayout56.insets.top = 0;
	getContentPane().add(jTFV07V3A14, grbLayout56);
	java.awt.GridBagConstraints grbLayout57 = new java.awt.GridBagConstraints();

	// Suffix 15, row 15, year 2010.
	jTFV07V3A15 = new JTextField("");
	jTFV07V3A15.setName("V07V3A15");

	
	jTFV07V3A15.setColumns(12);
	jTFV07V3A15.setToolTipText("Importe actualizado-2010");
	jTFV07V3A15.getAccessibleContext().setAccessibleName("Importe actualizado-2010");
 	jTFV07V3A15.getAccessibleContext().setAccessibleDescription("Importe actualizado-2010");
	
	grbLayout57.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout57.fill = java.awt.GridBagConstraints.NONE;
	grbLayout57.gridheight = 1;
	grbLayout57.gridwidth = 1;
	grbLayout57.gridx = 3;
	// Row 15.
	grbLayout57.gridy = 15;
	grbLayout57.ipadx = 0;
	grbLayout57.ipady = 0;
	grbLayout57.weightx = 0.0;
	grbLayout57.weighty = 0.0;
	grbLayout57.insets.bottom = 0;
	grbLayout57.insets.left = 0;
	grbLayout57.insets.right = 0;
	grbLayout57.insets.top = 0;
	getContentPane().add(jTFV07V3A15, grbLayout57);
	java.awt.GridBagConstraints grbLayout58 = new java.awt.GridBagConstraints();

	// Suffix 16, row 16, year 2011.
	jTFV07V3A16 = new JTextField("");
	jTFV07V3A16.setName("V07V3A16");

	
	jTFV07V3A16.setColumns(12);
	jTFV07V3A16.setToolTipText("Importe actualizado-2011");
	jTFV07V3A16.getAccessibleContext().setAccessibleName("Importe actualizado-2011");
 	jTFV07V3A16.getAccessibleContext().setAccessibleDescription("Importe actualizado-2011");
	
	grbLayout58.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout58.fill = java.awt.GridBagConstraints.NONE;
	grbLayout58.gridheight = 1;
	grbLayout58.gridwidth = 1;
	grbLayout58.gridx = 3;
	// Row 16.
	grbLayout58.gridy = 16;
	grbLayout58.ipadx = 0;
	grbLayout58.ipady = 0;
	grbLayout58.weightx = 0.0;
	grbLayout58.weighty = 0.0;
	grbLayout58.insets.bottom = 0;
	grbLayout58.insets.left = 0;
	grbLayout58.insets.right = 0;
	grbLayout58.insets.top = 0;
	getContentPane().add(jTFV07V3A16, grbLayout58);
	java.awt.GridBagConstraints grbLayout59 = new java.awt.GridBagConstraints();

	// Suffix 17, row 17, year 2012.
	jTFV07V3A17 = new JTextField("");
	jTFV07V3A17.setName("V07V3A17");

	
	jTFV07V3A17.setColumns(12);
	jTFV07V3A17.setToolTipText("Importe actualizado-2012");
	jTFV07V3A17.getAccessibleContext().setAccessibleName("Importe actualizado-2012");
 	jTFV07V3A17.getAccessibleContext().setAccessibleDescription("Importe actualizado-2012");
	
	grbLayout59.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout59.fill = java.awt.GridBagConstraints.NONE;
	grbLayout59.gridheight = 1;
	grbLayout59.gridwidth = 1;
	grbLayout59.gridx = 3;
	// Row 17.
	grbLayout59.gridy = 17;
	grbLayout59.ipadx = 0;
	grbLayout59.ipady = 0;
	grbLayout59.weightx = 0.0;
	grbLayout59.weighty = 0.0;
	grbLayout59.insets.bottom = 0;
	grbLayout59.insets.left = 0;
	grbLayout59.insets.right = 0;
	grbLayout59.insets.top = 0;
	getContentPane().add(jTFV07V3A17, grbLayout59);
	java.awt.GridBagConstraints grbLayout60 = new java.awt.GridBagConstraints();

	// Suffix 18, row 18, year 2013, on the same row as the date field and jTFV07V3I18.
	jTFV07V3A18 = new JTextField("");
	jTFV07V3A18.setName("V07V3A18");

	
	jTFV07V3A18.setColumns(12);
	jTFV07V3A18.setToolTipText("Importe actualizado-2013");
	jTFV07V3A18.getAccessibleContext().setAccessibleName("Importe actualizado-2013");
 	jTFV07V3A18.getAccessibleContext().setAccessibleDescription("Importe actualizado-2013");
	
	grbLayout60.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout60.fill = java.awt.GridBagConstraints.NONE;
	grbLayout60.gridheight = 1;
	grbLayout60.gridwidth = 1;
	grbLayout60.gridx = 3;
	// Row 18.
	grbLayout60.gridy = 18;
	grbLayout60.ipadx = 0;
	grbLayout60.ipady = 0;
	grbLayout60.weightx = 0.0;
	grbLayout60.weighty = 0.0;
	grbLayout60.insets.bottom = 0;
	grbLayout60.insets.left = 0;
	grbLayout60.insets.right = 0;
	grbLayout60.insets.top = 0;
	getContentPane().add(jTFV07V3A18, grbLayout60);
	java.awt.GridBagConstraints grbLayout61 = new java.awt.GridBagConstraints();

	// Suffix 19, row 19, year 2014: the last field added and the bottom-right cell of the grid.
	jTFV07V3A19 = new JTextField("");
	jTFV07V3A19.setName("V07V3A19");

	
	jTFV07V3A19.setColumns(12);
	jTFV07V3A19.setToolTipText("Importe actualizado-2014");
	jTFV07V3A19.getAccessibleContext().setAccessibleName("Importe actualizado-2014");
 	jTFV07V3A19.getAccessibleContext().setAccessibleDescription("Importe actualizado-2014");
	
	grbLayout61.anchor = java.awt.GridBagConstraints.WEST;
	grbLayout61.fill = java.awt.GridBagConstraints.NONE;
	grbLayout61.gridheight = 1;
	grbLayout61.gridwidth = 1;
	grbLayout61.gridx = 3;
	// Column 3, row 19: with this cell the grid reaches its full 4 × 20 extent.
	grbLayout61.gridy = 19;
	grbLayout61.ipadx = 0;
	grbLayout61.ipady = 0;
	grbLayout61.weightx = 0.0;
	grbLayout61.weighty = 0.0;
	grbLayout61.insets.bottom = 0;
	grbLayout61.insets.left = 0;
	grbLayout61.insets.right = 0;
	grbLayout61.insets.top = 0;
	getContentPane().add(jTFV07V3A19, grbLayout61);
}

/**
 * The result is whatever mlComponentes.cargar() reports. tieneContenido is then called on the same
 * list, but its boolean is not stored or returned, so it cannot change the outcome of this method.
 */
public final boolean cargar() {
int contador = 1;	

	// Loading runs first, so any state the list updates while loading is already in place when
	// tieneContenido is queried next.
	boolean cargar = mlComponentes.cargar(); 
	 tieneContenido();
	return cargar;

} 

/**
 * Asks for focus on the 1996 "Importe" field, the top-left input of the grid. Because it is
 * public, it can also be called again after the dialog is shown.
 */
public final void setInitialFocus() {
   jTFV07V3I1.requestFocus(); 
}

/**
 * Returns the list's own root value unchanged; this class adds nothing to it.
 */
public final String raiz() {
	return mlComponentes.raiz();
}

/**
 * Reflects only the error state kept by mlComponentes; the dialog keeps no error flag of its own.
 */
public boolean getError() {
	return mlComponentes.getError();
}

/**
 * Pure delegation, also called inside cargar after loading.
 */
public boolean tieneContenido() {
	
	return mlComponentes.tieneContenido();
	
}

/**
 * Has an empty body: a calculator action on this dialog changes nothing.
 */
public void accionCalculadora() {}

/**
 * Delegates to the inherited restaurarValoresIniciales; any ExceptionMotor it raises passes
 * straight to the caller.
 */
public void accionCancelar() throws ExceptionMotor {
	
	this.restaurarValoresIniciales();
	
}

/**
 * Has an empty body, so a query action on this dialog changes nothing.
 */
public void accionConsulta() {}

/**
 * Both arguments are ignored: no key or value passed here reaches any field of the dialog.
 */
public void setParametro(String clave, Object valor) {
}

/**
 * Always returns null, whatever the fields contain; none of the declared exceptions can come from
 * this body, which only returns.
 */
public String devolucion() throws ExceptionMotor, NumberFormatException, Exception {
	return null;
}
}
