/*
 * Builds a fixed Swing form panel of four rows and nine columns, laid out with GridBagLayout, and
 * it holds no logic beyond construction. Rows 0 and 1 span the full width with an explanatory
 * sentence split across two text panes. Rows 2 and 3 carry two captions in column 0, then four
 * repeated groups of a black-boxed number label followed by an empty text field. The constructor
 * runs initComponents once to create and add every child, and only then sizes the panel. Client
 * properties and component names set here are plain strings left for other code to read.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Field components are kept in instance fields so they stay reachable after construction, while
 * their layout position is fixed once inside initComponents.
 */
public class JPanelKRDiscapacidad extends JPanelRenta {

	/**
	 * A fixed serial id keeps the serialized form's version from depending on a compiler-computed
	 * default.
	 */
	private static final long serialVersionUID = 8324636751446896790L;
	/**
	 * Captions for rows 2 and 3 in column 0; only the first one has non-zero horizontal weight, so
	 * column 0 absorbs spare width.
	 */
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Boxed labels for the first group, column 1: label0 reads "423" on row 2 and label1 reads
	 * "424" on row 3, the same pattern repeated in every later group.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * Row 2 text field of the first group in column 2, registered under the component name
	 * "EXTIT20".
	 */
	private JTextField jTFEXTIT20;
	/**
	 * Row 3 text field of the first group in column 2, registered under the name "EXIPPMI0"; the
	 * trailing digit runs 0 to 3 across the four groups.
	 */
	private JTextField jTFEXIPPMI0;
	/**
	 * Row 0 full-width text whose sentence is continued by the segmented pane on row 1.
	 */
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Five-segment pane on row 1, built with per-segment text and format so the two box references
	 * can be styled apart from the surrounding words.
	 */
	private AEATJTextPane jTPtextpane8;
	private JLabel jLBlabel2;
	/**
	 * Groups follow one rule: for group k from 0 to 3 the labels sit in column 2k+1 and the fields
	 * in column 2k+2, so EXTIT2k is in row 2 and EXIPPMIk in row 3.
	 */
	private JTextField jTFEXTIT21;
	private JLabel jLBlabel3;
	private JTextField jTFEXIPPMI1;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JTextField jTFEXTIT22;
	private JTextField jTFEXIPPMI2;
	private JLabel jLBlabel6;
	private JTextField jTFEXTIT23;
	private JLabel jLBlabel7;
	private JTextField jTFEXIPPMI3;
	
	/**
	 * Creating the panel is the only step callers need; after the constructor returns every child
	 * is already added and named.
	 */
	public JPanelKRDiscapacidad() {

		// Children must exist before sizing, because setSize on an empty container would describe
		// a panel with nothing laid out in it.
		initComponents();
		
		// Sets an initial 783 by 420 pixel size; a parent container with its own layout manager
		// may still resize the panel when it lays it out.
		setSize (783, 420);
	}

	/**
	 * Being final, this cannot be overridden, so the constructor never calls a subclass version
	 * that would run before the subclass's own fields were initialized.
	 */
	public final void initComponents() {

		// One variable is reassigned to a fresh constraints object per child, so every child
		// starts from GridBagConstraints defaults instead of whatever the previous child set.
		java.awt.GridBagConstraints gridBagConstraints;

		// The name joins the section title and the class name with an '@' separator; the title
		// part is the same text shown in the border below.
		setName("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad@JPanelKRDiscapacidad"); // NOI18N
		// "tamx" 9 and "tamy" 4 match the grid extent built below, columns 0 to 8 and rows 0 to 3,
		// so changing the grid shape should keep these in step.
		putClientProperty("tamx", "9");
		putClientProperty("tamy", "4");
		// All client properties are stored as Strings, including the numeric and boolean-looking
		// ones, so any reader must parse them rather than cast to Integer or Boolean.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "8");
		putClientProperty("indText", "9");

		// The border is created with an empty title and filled in afterwards; the visible title is
		// the section heading text.
		TitledBorder border = new TitledBorder (""); 
		setBorder(border); 
		border.setTitle ("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad");

		// The layout must be installed before the add calls below, since each add passes
		// GridBagConstraints that only a GridBagLayout interprets.
		setLayout(new java.awt.GridBagLayout());

		// Row 2 caption in column 0, read-only descriptive text.
		jTPtextpane5 = new JTextPaneRaya(); 
		jTPtextpane5.setFormato(0, false, true);

		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5.setText("Contribuyente con derecho a reducción");
		// Marking the caption non-editable and non-focusable keeps keyboard focus out of static
		// text, so Tab moves between the text fields only.
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		// Non-opaque lets the panel's own background show through the caption instead of a text
		// pane fill.
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// This is the only non-zero weightx in the panel, so all width beyond the preferred size
		// goes to column 0; with the 783 pixel width, the extra space widens the caption column
		// while the boxed labels and fields keep their preferred widths.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Vertical weights are zero for every child, so spare height is not given to any row and
		// the grid keeps its preferred height.
		add(jTPtextpane5, gridBagConstraints);
		
		// Row 3 caption; the embedded newline forces it onto two lines, which makes row 3 taller
		// than row 2.
		jTPtextpane6 = new JTextPaneRaya(); 
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText("Aportaciones y contribuciones de 2013 no aplicadas cuyo \nimporte se solicita poder reducir en los 5 ejercicios siguientes");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Unlike the row 2 caption, this one is centered in its cell and relies on internal
		// padding rather than weight for extra width.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Adds 20 pixels to the caption's preferred width, widening column 0 even before any spare
		// space is shared out.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6, gridBagConstraints);
		
		// First boxed label, row 2 of column 1; the four row 2 labels all read "423".
		jLBlabel0 = new JLabel("423");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Anchoring east pushes the box against the field in the next column, which is anchored
		// west, so each number sits right beside its field.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
		// The black line border draws the box around the number; the border is set before add,
		// though order does not matter for how it is painted.
		jLBlabel0 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

		add(jLBlabel0, gridBagConstraints);
		
		// Row 3 label of the first group; the four row 3 labels all read "424".
		jLBlabel1 = new JLabel("424");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 15-pixel top inset moves the box down inside row 3, whose height also depends on the
		// two-line caption in column 0; the row 3 field of each group carries the same inset so
		// label and field stay level.
		gridBagConstraints.insets.top = 15;
		jLBlabel1 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

		add(jLBlabel1, gridBagConstraints);
		
		// Starts empty; nothing in this panel fills or validates it.
		jTFEXTIT20 = new JTextField("");
		jTFEXTIT20.setName("EXTIT20"); 
		// Ten columns sets only the preferred width; fill NONE below keeps that width regardless
		// of spare space.
		jTFEXTIT20.setColumns(10); 
		// Tooltip, accessible name and accessible description all carry the same text, so mouse
		// users and assistive technology get the same wording.
		jTFEXTIT20.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT20.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT20.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A 5-pixel right gap separates this field from the next group's label; the last row 2
		// field in column 8 has no such gap.
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFEXTIT20, gridBagConstraints);
		
		// Row 3 field of the first group, directly below EXTIT20 in column 2.
		jTFEXIPPMI0 = new JTextField("");
		jTFEXIPPMI0.setName("EXIPPMI0"); 
		jTFEXIPPMI0.setColumns(10); 
		jTFEXIPPMI0.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013");
		jTFEXIPPMI0.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013");
		jTFEXIPPMI0.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Same 15-pixel top inset as label1 so the field lines up with its boxed number.
		gridBagConstraints.insets.top = 15;
		add(jTFEXIPPMI0, gridBagConstraints);
		
		// Row 0 introduction; the explicit newline splits it into two lines, and its last words
		// continue on the row 1 pane.
		jTPtextpane7 = new JTextPaneRaya(); 
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7"); // NOI18N
		// The sentence ends mid-phrase here on purpose; the row 1 pane supplies the box references
		// that complete it.
		jTPtextpane7.setText("Cumplimentarán este apartado los contribuyentes que, por insuficiencia de base imponible, no hubieran podido\nreducir en esta declaración la totalidad de las aportaciones y contribuciones del ejercicio 2013 que figuran en las");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spanning 9 columns, the full width of the grid, keeps the introduction from constraining
		// any single column's width.
		gridBagConstraints.gridwidth = 9;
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
		add(jTPtextpane7, gridBagConstraints);
		
		// The constructor takes a name and a segment count of 5, and the indices 0 to 4 used below
		// must stay inside that count.
		jTPtextpane8 = new AEATJTextPane("textpane8", 5); 
		jTPtextpane8.setText(0, "casillas");
		jTPtextpane8.setFormato(0, 0, false, false);
		jTPtextpane8.setText(1, "[386]");
		// Segments 1 and 3, the bracketed box references, get format code 3, while the plain words
		// in segments 0, 2 and 4 get code 0.
		jTPtextpane8.setFormato(1, 3, false, false);
		jTPtextpane8.setText(2, "ó");
		jTPtextpane8.setFormato(2, 0, false, false);
		jTPtextpane8.setText(3, "[387]");
		jTPtextpane8.setFormato(3, 3, false, false);
		jTPtextpane8.setText(4, "de la página 12 de la declaración.");
		jTPtextpane8.setFormato(4, 0, false, false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		// Placed on row 1 directly under the introduction and spanning the same 9 columns.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = -5;
		add(jTPtextpane8, gridBagConstraints);
		
		// Second group, column 3; same content and constraints as label0 apart from the column.
		jLBlabel2 = new JLabel("423");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		jLBlabel2 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel2, gridBagConstraints);
		
		// Row 2 field of the second group in column 4; same text and constraints as EXTIT20 except
		// the column.
		jTFEXTIT21 = new JTextField("");
		jTFEXTIT21.setName("EXTIT21"); 
		jTFEXTIT21.setColumns(10); 
		jTFEXTIT21.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT21.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT21.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFEXTIT21, gridBagConstraints);
		
		// Row 3 label of the second group, column 3, with the same 15-pixel top inset as every row
		// 3 box.
		jLBlabel3 = new JLabel("424");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel3 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel3, gridBagConstraints);
		
		// Row 3 field of the second group in column 4, directly below EXTIT21.
		jTFEXIPPMI1 = new JTextField("");
		jTFEXIPPMI1.setName("EXIPPMI1"); 
		jTFEXIPPMI1.setColumns(10); 
		jTFEXIPPMI1.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013 ");
		jTFEXIPPMI1.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013 ");
		jTFEXIPPMI1.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013 ");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jTFEXIPPMI1, gridBagConstraints);
		
		// Third group, column 5; with k equal to 2 the rule 2k+1 gives column 5 for the labels and
		// 2k+2 gives column 6 for the fields.
		jLBlabel4 = new JLabel("423");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel4, gridBagConstraints);
		
		// Row 3 label of the third group, column 5.
		jLBlabel5 = new JLabel("424");
		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel5 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel5, gridBagConstraints);
		
		// Row 2 field of the third group in column 6, still followed by a 5-pixel right gap since
		// one more group comes after it.
		jTFEXTIT22 = new JTextField("");
		jTFEXTIT22.setName("EXTIT22"); 
		jTFEXTIT22.setColumns(10); 
		jTFEXTIT22.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT22.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT22.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		add(jTFEXTIT22, gridBagConstraints);
		
		// Row 3 field of the third group in column 6.
		jTFEXIPPMI2 = new JTextField("");
		jTFEXIPPMI2.setName("EXIPPMI2"); 
		jTFEXIPPMI2.setColumns(10); 
		jTFEXIPPMI2.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013");
		jTFEXIPPMI2.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013");
		jTFEXIPPMI2.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jTFEXIPPMI2, gridBagConstraints);
		
		// Fourth and last group, column 7.
		jLBlabel6 = new JLabel("423");
		jLBlabel6.setName("label6");
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel6, gridBagConstraints);
		
		// Row 2 field of the last group in column 8, the final grid column.
		jTFEXTIT23 = new JTextField("");
		jTFEXTIT23.setName("EXTIT23"); 
		jTFEXTIT23.setColumns(10); 
		jTFEXTIT23.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT23.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		jTFEXTIT23.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// Right inset is 0 here, unlike the earlier row 2 fields, because no label follows in a
		// later column.
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFEXTIT23, gridBagConstraints);
		
		// Row 3 label of the last group, column 7, added after EXTIT23; GridBagLayout places
		// children by their constraints, so add order does not change where they appear.
		jLBlabel7 = new JLabel("424");
		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel7 .setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel7, gridBagConstraints);
		
		// Row 3 field of the last group in column 8, the bottom-right cell of the grid.
		jTFEXIPPMI3 = new JTextField("");
		jTFEXIPPMI3.setName("EXIPPMI3"); 
		jTFEXIPPMI3.setColumns(10); 
		jTFEXIPPMI3.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013 ");
		jTFEXIPPMI3.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013 ");
		jTFEXIPPMI3.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2013 ");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		// This add completes the grid: two captions, eight boxed labels and eight fields across
		// rows 2 and 3, under the two full-width rows.
		add(jTFEXIPPMI3, gridBagConstraints);
	
	}
	
}
