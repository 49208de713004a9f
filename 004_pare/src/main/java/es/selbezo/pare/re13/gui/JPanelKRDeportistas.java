/*
 * Builds one bordered section on a seven-column, four-row grid with four editable text fields,
 * explanatory panes and boxed numbers, and does nothing beyond construction. All the work happens
 * in initComponents, which the constructor calls once. The class keeps no state besides its child
 * references and adds no methods of its own.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel del exceso no reducido de las aportaciones
 * a la mutualidad de previsión social
 * de deportistas profesionales
 * 
 */
public class JPanelKRDeportistas extends JPanelRenta {
	
	private static final long serialVersionUID = 5443870655289743827L;

	/**
	 * These fields only hold references to the children created in initComponents; no other code
	 * in this class reads them.
	 */
	private JTextPaneRaya jTPtextpane3;
	private  JTextPaneRaya jTPtextpane4;
	private  JTextPaneRaya jTPtextpane5;
	private  JLabel jLBlabel0;
	private  JLabel jLBlabel1;
	private  JTextField jTFEXTIT40;
	private  JTextField jTFEXMD0;
	private  AEATJTextPane jTPtextpane6;
	private  JLabel jLBlabel2;
	private  JTextField jTFEXTIT41;
	private  JLabel jLBlabel3;
	private  JTextField jTFEXMD1;

	public JPanelKRDeportistas() {
		
		initComponents();
		setSize(783, 420);
	}
	
	private void initComponents() {
		
		GridBagConstraints constraintsCont;

		// The part before '@' repeats the border title set below, so change both together to keep
		// them matching.
		setName("Exceso no reducido de las aportaciones "
				+ "a la mutualidad de previsión social de deportistas "
				+ "profesionales@JPanelKRDeportistas");

		// tamx 7 and tamy 4 match the grid built below: columns 0 to 6 and rows 0 to 3.
		putClientProperty( "tamx", "7" );
		putClientProperty( "tamy", "4" );
		putClientProperty( "gestorlistener", "false" );
		putClientProperty( "listalistener", "true" );
		putClientProperty( "titulopagina", "false" );

		// indices por defecto para acceso a los componentes
		putClientProperty( "indLabel", "4" );
		putClientProperty( "indText", "7" );

		// The border is created with an empty title, and the title is set afterwards on the same
		// border object that is already installed, so the later text is what the panel shows.
		TitledBorder titledBorder = new TitledBorder("");
		setBorder( titledBorder );

		titledBorder.setTitle("Exceso no reducido de las aportaciones "
				+ "a la mutualidad de previsión social de deportistas "
				+ "profesionales");

		// Grid plan: rows 0 and 1 carry text across all seven columns. Rows 2 and 3 each run a
		// caption (columns 0 to 2), a boxed number (3), a field (4), a boxed number (5) and a
		// field (6).
		setLayout(new GridBagLayout());
	
		/////// Añadir componente jTextPane3
		
		constraintsCont = new GridBagConstraints();
		
		jTPtextpane3 = new JTextPaneRaya();
		
		// textpane3 differs from textpane4 and textpane5 only in the second boolean passed to
		// setFormato.
		jTPtextpane3.setFormato(0, 
				false, false, false, false);
		
		jTPtextpane3.setName("textpane3");

		// The sentence stops after 'del ' and continues in textpane6 on row 1, so any change to
		// the wording must cover both panes.
		jTPtextpane3.setText("Cumplimentarán este apartado los "
				+ "contribuyentes que, por insuficiencia de base imponible "
				+ "o por exceder del límite previsto en el apartado"
				+ " Uno 5.a) \n"
				+ "de la disposición adicional undécima de la Ley del "
				+ "Impuesto, no hubieran podido reducir en esta declaración"
				+ " la totalidad de las aportaciones del ");
		
		// Turning off editing and focus keeps this static text out of typing and keyboard
		// traversal. The same block recurs on every text pane and label below.
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);//Para que tome el fondo del panel
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.WEST;
		constraintsCont.fill = GridBagConstraints.HORIZONTAL;
		constraintsCont.gridheight = 1;
		// gridwidth 7 spans every column, so the text runs across the whole grid width.
		constraintsCont.gridwidth = 7;
		constraintsCont.gridx = 0;
		constraintsCont.gridy = 0;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 0;

		add(jTPtextpane3, constraintsCont);

		
		/////// Añadir componente jTextPane4
		
		constraintsCont = new GridBagConstraints();
		
		jTPtextpane4 = new JTextPaneRaya();
		
		jTPtextpane4.setFormato(0, 
				false, true, false, false);
		
		jTPtextpane4.setName("textpane4");

		jTPtextpane4.setText("Contribuyente con derecho a reducción");
		
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);//Para que tome el fondo del panel
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.CENTER;
		constraintsCont.fill = GridBagConstraints.HORIZONTAL;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 3;
		constraintsCont.gridx = 0;
		constraintsCont.gridy = 2;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		// This is the only nonzero weightx in the panel, so any extra width goes to the caption
		// columns 0 to 2. The boxed numbers and fields keep their preferred widths.
		constraintsCont.weightx = 0.5;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 0;

		add(jTPtextpane4, constraintsCont);

		
		/////// Añadir componente jTextPane5
		
		constraintsCont = new GridBagConstraints();
		
		jTPtextpane5 = new JTextPaneRaya();
		
		jTPtextpane5.setFormato(0, 
				false, true, false, false);
		
		jTPtextpane5.setName("textpane5");

		// The caption holds an explicit newline, so this row is taller than row 2.
		jTPtextpane5.setText("Aportaciones y contribuciones de 2013 "
				+ "no aplicadas cuyo importe se solicita poder reducir\n"
				+ "en los 5 ejercicios siguientes");
		
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);//Para que tome el fondo del panel
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.CENTER;
		constraintsCont.fill = GridBagConstraints.HORIZONTAL;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 3;
		constraintsCont.gridx = 0;
		constraintsCont.gridy = 3;
		// ipadx 20 adds 20 px to this caption's width beyond its minimum, which can also widen
		// columns 0 to 2 for the row 2 caption.
		constraintsCont.ipadx = 20;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 0;

		add(jTPtextpane5, constraintsCont);

		
		/////// Añadir componente jLabel0
		
		constraintsCont = new GridBagConstraints();
		
		// Column 3 shows 427 on row 2 and 428 on row 3. Column 5 repeats the same pair, giving
		// each row two number-and-field pairs.
		jLBlabel0 = new JLabel("427");
		jLBlabel0.setName("label0");

		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// Anchored EAST with fill NONE, the box keeps the size of its text and sits against the
		// field in column 4.
		constraintsCont.anchor = GridBagConstraints.EAST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 3;
		constraintsCont.gridy = 2;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 0;
		
		jLBlabel0.setBorder(new LineBorder(Color.black));
		
		add(jLBlabel0, constraintsCont);

		
		/////// Añadir componente jLabel1
		
		constraintsCont = new GridBagConstraints();
		
		jLBlabel1 = new JLabel("428");
		jLBlabel1.setName("label1");

		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.EAST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 3;
		constraintsCont.gridy = 3;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		// Row 3 items in columns 3 to 6 take a top inset of 15, which opens a gap between the two
		// input rows.
		constraintsCont.insets.top = 15;
		
		jLBlabel1.setBorder(new LineBorder(Color.black));
		
		add(jLBlabel1, constraintsCont);
		
		/////// Añadir componente jTFEXTIT40
		
		constraintsCont = new GridBagConstraints();
		
		jTFEXTIT40 = new JTextField(" ");

		jTFEXTIT40.setName("EXTIT40");

		jTFEXTIT40.setColumns(10);
		
		// Tooltip, accessible name and accessible description carry the same text, so a screen
		// reader announces what the tooltip shows. EXTIT41 repeats this text word for word.
		jTFEXTIT40.setToolTipText("Aportaciones de los "
				+ "deportistas profesionales: contribuyente con derecho a"
				+ " reducción");
		jTFEXTIT40.getAccessibleContext().setAccessibleName(
				"Aportaciones de los deportistas profesionales: "
						+ "contribuyente con derecho a reducción");
		jTFEXTIT40.getAccessibleContext().setAccessibleDescription(
				"Aportaciones de los deportistas profesionales: "
						+ "contribuyente con derecho a reducción");

		constraintsCont.anchor = GridBagConstraints.WEST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 4;
		constraintsCont.gridy = 2;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		// No other field has a right inset. These 5 px widen column 4, and both fields there are
		// anchored WEST, so the gap before column 5 appears on both rows.
		constraintsCont.insets.right = 5;
		constraintsCont.insets.top = 0;

		add(jTFEXTIT40, constraintsCont);
		

		/////// Añadir componente jTFEXMD0
		
		constraintsCont = new GridBagConstraints();
		
		jTFEXMD0 = new JTextField("");

		jTFEXMD0.setName("EXMD0");

		jTFEXMD0.setColumns(10);
		
		jTFEXMD0.setToolTipText("Aportaciones de 2013 no aplicadas "
				+ "cuyo importe se solicita reducir en los 5 ejercicios "
				+ "siguientes");
		jTFEXMD0.getAccessibleContext().setAccessibleName(
				"Aportaciones de 2013 no aplicadas "
						+ "cuyo importe se solicita reducir en los 5 ejercicios "
						+ "siguientes");
		jTFEXMD0.getAccessibleContext().setAccessibleDescription(
				"Aportaciones de 2013 no aplicadas "
						+ "cuyo importe se solicita reducir en los 5 ejercicios "
						+ "siguientes");

		constraintsCont.anchor = GridBagConstraints.WEST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 4;
		constraintsCont.gridy = 3;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 15;

		add(jTFEXMD0, constraintsCont);

		/////// Añadir componente jTextPane6
		
		constraintsCont = new GridBagConstraints();
		
		// Created for three segments, and indices 0, 1 and 2 are filled below.
		jTPtextpane6 = new AEATJTextPane("textpane6",3);
		
		jTPtextpane6.setText(0, "ejercicio 2013 que figuran "
				+ "en las casillas");
		jTPtextpane6.setFormato(0, 0, 
				false, false, false, false);

		jTPtextpane6.setText(1, "[401] ");
		// Segment 1 ('[401] ') gets 3 as its first format value where segments 0 and 2 get 0, so
		// it is formatted differently from the prose around it.
		jTPtextpane6.setFormato(1, 3, 
				false, false, false, false);

		jTPtextpane6.setText(2, "de la página 12 de la declaración.");
		jTPtextpane6.setFormato(2, 0, 
				false, false, false, false);
		
		// Unlike the other text panes, no setEditable or setName call is made here; the string
		// "textpane6" is passed to the constructor instead.
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);//Para que tome el fondo del panel
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.WEST;
		constraintsCont.fill = GridBagConstraints.HORIZONTAL;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 7;
		constraintsCont.gridx = 0;
		constraintsCont.gridy = 1;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 5;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		// Top inset -5 pulls this pane 5 px up toward row 0, so the two panes read as one
		// paragraph. Bottom inset 5 separates it from the input rows.
		constraintsCont.insets.top = -5;

		add(jTPtextpane6, constraintsCont);

		
		/////// Añadir componente jLabel2
		
		constraintsCont = new GridBagConstraints();
		
		jLBlabel2 = new JLabel("427");
		jLBlabel2.setName("label2");

		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.EAST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 5;
		constraintsCont.gridy = 2;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 0;
		
		jLBlabel2.setBorder(new LineBorder(Color.black));
		
		add(jLBlabel2, constraintsCont);

		
		/////// Añadir componente jTFEXTIT41
		
		constraintsCont = new GridBagConstraints();
		
		jTFEXTIT41 = new JTextField("");

		jTFEXTIT41.setName("EXTIT41");

		jTFEXTIT41.setColumns(10);
		
		jTFEXTIT41.setToolTipText("Aportaciones de los deportistas profesionales"
				+ ": contribuyente con derecho a reducción");
		jTFEXTIT41.getAccessibleContext().setAccessibleName(
				"Aportaciones de los deportistas profesionales: "
				+ "contribuyente con derecho a reducción");
		jTFEXTIT41.getAccessibleContext().setAccessibleDescription(
				"Aportaciones de los deportistas profesionales: "
				+ "contribuyente con derecho a reducción");

		constraintsCont.anchor = GridBagConstraints.WEST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		// Column 6 holds the second field of each row, mirroring column 4.
		constraintsCont.gridx = 6;
		constraintsCont.gridy = 2;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 0;

		add(jTFEXTIT41, constraintsCont);
		
		
		/////// Añadir componente jLabel3
		
		constraintsCont = new GridBagConstraints();
		
		jLBlabel3 = new JLabel("428");
		jLBlabel3.setName("label3");

		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		constraintsCont.anchor = GridBagConstraints.EAST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 5;
		constraintsCont.gridy = 3;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 15;
		
		jLBlabel3.setBorder(new LineBorder(Color.black));
		
		add(jLBlabel3, constraintsCont);

		
		/////// Añadir componente jTFEXMD1
		
		constraintsCont = new GridBagConstraints();
		
		jTFEXMD1 = new JTextField("");

		jTFEXMD1.setName("EXMD1");

		jTFEXMD1.setColumns(10);
		
		jTFEXMD1.setToolTipText("Aportaciones de 2013 "
				+ "no aplicadas cuyo importe podrá reducir "
				+ "en los 5 ejercicios siguientes");
		jTFEXMD1.getAccessibleContext().setAccessibleName("Aportaciones de 2013 "
				+ "no aplicadas cuyo importe podrá reducir "
				+ "en los 5 ejercicios siguientes");
		jTFEXMD1.getAccessibleContext().setAccessibleDescription("Aportaciones de 2013 "
				+ "no aplicadas cuyo importe podrá reducir "
				+ "en los 5 ejercicios siguientes");

		constraintsCont.anchor = GridBagConstraints.WEST;
		constraintsCont.fill = GridBagConstraints.NONE;
		constraintsCont.gridheight = 1;
		constraintsCont.gridwidth = 1;
		constraintsCont.gridx = 6;
		constraintsCont.gridy = 3;
		constraintsCont.ipadx = 0;
		constraintsCont.ipady = 0;
		constraintsCont.weightx = 0.0;
		constraintsCont.weighty = 0.0;
		constraintsCont.insets.bottom = 0;
		constraintsCont.insets.left = 0;
		constraintsCont.insets.right = 0;
		constraintsCont.insets.top = 15;

		add(jTFEXMD1, constraintsCont);

	}
}
