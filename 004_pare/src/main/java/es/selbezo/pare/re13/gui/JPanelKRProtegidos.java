/*
 * Builds one fixed Swing form panel: a heading sentence across the top, then two rows that each
 * pair a read-only caption with two boxes, each box a bordered number label followed by an empty
 * text field. The constructor runs initComponents, which creates every child, places it on a
 * seven-column GridBagLayout and stores layout hints as client properties on the panel. After that
 * it fixes the panel size and adds help-topic properties to two of the fields. No listeners or
 * data logic live here; the four JTextFields are the only inputs, and each can be found by its
 * component name.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class JPanelKRProtegidos extends JPanelRenta {

	/**
	 * Fixed stream identifier, since JPanel is Serializable; changing it makes previously
	 * serialized instances of this panel unreadable.
	 */
	private static final long serialVersionUID = 4143052930823152L;

	/**
	 * Read-only text panes for the heading (row 0) and the two row captions (rows 2 and 3); none
	 * takes focus.
	 */
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Bordered labels placed just left of each text field; the same label text repeats in columns
	 * 3 and 5 so both column pairs of a row carry it.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * Row 2 inputs are the EXTIT fields (columns 4 and 6) and row 3 inputs the EXPPRO fields; the
	 * trailing digit selects the first or second column pair.
	 */
	private JTextField jTFEXTIT30;
	private JTextField jTFEXPPRO0;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JTextField jTFEXTIT31;
	private JTextField jTFEXPPRO1;
	/**
	 * Two-segment pane that continues the heading sentence on row 1.
	 */
	private AEATJTextPane jTPtextpane6;

	public JPanelKRProtegidos(){
		super();
		// Must run before the two putClientProperty calls below, because the text fields are only
		// created inside initComponents and would still be null otherwise.
		initComponents();
		// Sets the size explicitly after the children exist; a parent with its own layout manager
		// may still resize the panel.
		setSize(783, 420);
		// Only the first field of each row gets a HELPTOPIC property here; EXTIT31 and EXPPRO1 get
		// none.
		jTFEXTIT30.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFEXPPRO0.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}//Fin de constructor
	
	/**
	 * Declared final, so the call from the constructor always runs this body and never a subclass
	 * override that could touch uninitialized subclass state.
	 */
	public final void initComponents(){
		// The panel name joins the visible title and the class name with an at sign.
		this.setName("Exceso no reducido de las aportaciones a patrimonios protegidos de personas con discapacidad@JPanelKRProtegidos");
		// These client properties are plain key/value strings stored on the panel for other code
		// to read; nothing in this class reads them back.
		this.putClientProperty("tamx", "7");
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "4");
		this.putClientProperty("indText", "7");
		// The border starts with an empty title and gets its text after setBorder; since it is the
		// same TitledBorder object, the panel shows the final title.
		javax.swing.border.TitledBorder borde = new javax.swing.border.TitledBorder("");
		this.setBorder(borde);
		borde.setTitle("Exceso no reducido de las aportaciones a patrimonios protegidos de personas con discapacidad");
		// Grid is seven columns (0 to 6) by four rows (0 to 3); every child below gives an
		// explicit gridx and gridy, so the order of add calls does not decide placement.
		this.setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		// A new constraints object per child means each block starts from GridBagConstraints
		// defaults, and no value set for one child carries over to the next.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		// The sentence ends open, and the row 1 pane placed right below finishes it; editing
		// either text needs both read together.
		jTPtextpane3.setText("Cumplimentarán este apartado los contribuyentes que, por exceder de los límites máximos establecidos o por insuficiencia de base imponible, \nno hubieran podido reducir en esta declaración la totalidad de las aportaciones y contribuciones del ejercicio 2013 que figuran en las casillas ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		// Not focusable, so keyboard traversal skips this pane and lands only on the text fields.
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans all seven columns so the heading runs over both the caption area and the box
		// columns.
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Contribuyente con derecho a reducción");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans columns 0 to 2, leaving columns 3 to 6 for the two label and field pairs of this
		// row.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// The only nonzero weightx in the panel, so any extra width goes to the caption columns 0
		// to 2 while the label and field columns keep their preferred widths.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Aportaciones de 2013 no aplicadas cuyo importe podrá reducirse en los 4 ejercicios siguientes");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Adds 20 pixels to this caption's minimum width; since it shares columns 0 to 2 with the
		// row 2 caption, that extra width widens the caption area for both rows.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Column 3, row 2: label before the first field of the caption row above.
		jLBlabel0 = new JLabel("425");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// EAST anchor with fill NONE keeps the bordered label at its natural size against its
		// field's left edge, instead of stretching the line border.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
		this.add(jLBlabel0, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("426");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// First input of row 2, column 4; the empty initial text means the field starts blank.
		jTFEXTIT30 = new JTextField("");
		// Component name, separate from the Java field name; any lookup by getName depends on this
		// exact string.
		jTFEXTIT30.setName("EXTIT30");
		// Ten columns sets the preferred width; with fill NONE and zero weight the field keeps
		// that width.
		jTFEXTIT30.setColumns(10);
		// Tooltip, accessible name and accessible description all get the same string, so screen
		// readers and hover text match.
		jTFEXTIT30.setToolTipText("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
		jTFEXTIT30.getAccessibleContext().setAccessibleName("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
		jTFEXTIT30.getAccessibleContext().setAccessibleDescription("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// This 5-pixel right inset widens column 4 for both rows, because a column takes the
		// widest cell; row 3's field has no inset but still gets the gap before column 5.
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		this.add(jTFEXTIT30, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// First input of row 3, in the same column 4 as EXTIT30.
		jTFEXPPRO0 = new JTextField("");
		jTFEXPPRO0.setName("EXPPRO0");
		jTFEXPPRO0.setColumns(10);
		jTFEXPPRO0.setToolTipText("Aportaciones de 2013 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
		jTFEXPPRO0.getAccessibleContext().setAccessibleName("Aportaciones de 2013 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
		jTFEXPPRO0.getAccessibleContext().setAccessibleDescription("Aportaciones de 2013 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFEXPPRO0, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Column 5, row 2: repeats the column 3 label text for the second field of this row.
		jLBlabel2 = new JLabel("425");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
		this.add(jLBlabel2, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Column 5, row 3: repeats the column 3 row 3 label text for the second field of that row.
		jLBlabel3 = new JLabel("426");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
		this.add(jLBlabel3, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Second input of row 2, column 6, the last grid column; it shares the same tooltip text
		// as EXTIT30.
		jTFEXTIT31 = new JTextField("");
		jTFEXTIT31.setName("EXTIT31");
		jTFEXTIT31.setColumns(10);
		jTFEXTIT31.setToolTipText("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
		jTFEXTIT31.getAccessibleContext().setAccessibleName("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
		jTFEXTIT31.getAccessibleContext().setAccessibleDescription("Aportaciones a patrimonios protegidos de las personas con discapacidad: contribuyentes con derecho a reducción");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFEXTIT31, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Second input of row 3, column 6; it shares the same tooltip text as EXPPRO0.
		jTFEXPPRO1 = new JTextField("");
		jTFEXPPRO1.setName("EXPPRO1");
		jTFEXPPRO1.setColumns(10);
		jTFEXPPRO1.setToolTipText("Aportaciones de 2013 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
		jTFEXPPRO1.getAccessibleContext().setAccessibleName("Aportaciones de 2013 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
		jTFEXPPRO1.getAccessibleContext().setAccessibleDescription("Aportaciones de 2013 no aplicadas cuyo importe podrá reducir en los 4 ejercicios siguientes");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFEXPPRO1, gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Created with two segments, so only indices 0 and 1 are valid for the setText and
		// setFormato calls that follow.
		jTPtextpane6 = new AEATJTextPane("textpane6",2);
		// Segment 0 and segment 1 get different setFormato arguments, so the bracketed text can be
		// shown in a different format from the text after it.
		jTPtextpane6.setText(0,"[392]");
		jTPtextpane6.setFormato(0,3,false,false);
		jTPtextpane6.setText(1,"de la página 12 de la declaración.");
		jTPtextpane6.setFormato(1,0,false,false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		// Placed in row 1 even though it is added last, directly under the heading it continues.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = -5;
		this.add(jTPtextpane6, gridBagConstraints);
	}//Fin de initComponents	
}//Fin de clase
