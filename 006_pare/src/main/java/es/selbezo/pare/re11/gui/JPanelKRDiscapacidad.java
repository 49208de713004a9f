/*
 * Builds a fixed form panel on a 9-column by 4-row GridBagLayout. Rows 0 and 1 hold read-only
 * explanatory text spanning every column. Rows 2 and 3 repeat one pattern across four column
 * pairs: a black-boxed code label followed by an empty text field. In every pair, row 2 reads
 * "650" over an EXTIT2n field and row 3 reads "651" over a T651n field. The constructor calls
 * initComponents once and then sets the size; the client properties stored on the panel are not
 * read anywhere in this class.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Swing panel built on JPanelRenta; its only state is the child components, all created and added
 * in initComponents.
 */
public class JPanelKRDiscapacidad extends JPanelRenta{
	
	/**
	 * Fixed serialization id; changing it makes previously serialized instances of this class fail
	 * standard Java deserialization with an InvalidClassException.
	 */
	private static final long serialVersionUID = 8324636751446896790L;
	
	/**
	 * Child components are kept in fields once added; none is reassigned after initComponents, and
	 * none is read back elsewhere in the class.
	 */
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * Input fields sit at column 2n+2 for pair n from 0 to 3: EXTIT20 to EXTIT23 on row 2 and
	 * T6510 to T6513 on row 3, so the suffix digit gives the column pair.
	 */
	private JTextField jTFEXTIT20;
	private JTextField jTFT6510;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Unlike the other three text panes, which are JTextPaneRaya, this one is built from indexed
	 * text segments with their own formats.
	 */
	private AEATJTextPane jTPtextpane8;
	private JLabel jLBlabel2;
	private JTextField jTFEXTIT21;
	private JLabel jLBlabel3;
	private JTextField jTFT6511;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JTextField jTFEXTIT22;
	private JTextField jTFT6512;
	private JLabel jLBlabel6;
	private JTextField jTFEXTIT23;
	private JLabel jLBlabel7;
	private JTextField jTFT6513;
	
	
	/**
	 * Creates a new instance of JPanelKRDiscapacidad
	 */
	public JPanelKRDiscapacidad() {
		// All components are created and added before the size is fixed; setSize gives the panel
		// 783 by 420 pixel bounds, which a parent container's layout manager may still replace
		// when it lays the panel out.
		initComponents ();
		setSize(783,420);
	}
	
	/**
	 * Being final, the constructor's call always reaches this body and never a subclass override.
	 * Each call creates and adds a fresh set of components without removing the earlier ones, and
	 * the fields then point only at the newest set, so it runs once, from the constructor.
	 */
	public final void initComponents(){
		
		// The component name joins the border title text and the class name with an '@' separator.
		this.setName("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad@JPanelKRDiscapacidad");
		//Tamaño del grid
		this.putClientProperty("tamx","9");
		this.putClientProperty("tamy","4");
		//No tiene listener propio
		this.putClientProperty("gestorlistener","false"); 
		//Tiene lista de listeners
		this.putClientProperty("listalistener","true"); 
		// Ponemos el título de página?
		this.putClientProperty("titulopagina","false");
		// Indice inicial de los labels y textpanes
		this.putClientProperty("indLabel","8");
		// "8" and "9" are each one past the highest suffix used in this panel, label7 and
		// textpane8.
		this.putClientProperty("indText","9");
		
		// The border starts with an empty title and is installed on the panel before setTitle is
		// called. Because it is the same border object, the title set afterwards is the one
		// painted.
		TitledBorder titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		// Title text is the same as the part of the panel name before the '@'.
		titledBorder.setTitle("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad");
			
		// Each component below gets a new GridBagConstraints, so no setting carries over from the
		// previous component; every constraint field is still assigned explicitly.
		this.setLayout ( new GridBagLayout ());
		GridBagConstraints gridBagConstraints;
		
			// Row 2, column 0: the caption for the contributor row. Its weightx of 0.5 is the only
			// non-zero horizontal weight in the panel, so column 0 takes all extra width when the
			// panel is wider than its preferred size.
			jTPtextpane5 = new JTextPaneRaya();
			jTPtextpane5.setFormato(0,false,true);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Contribuyente con derecho a reducción");
			// Non-editable and non-focusable, so the pane takes no typing and focus traversal
			// skips it. setOpaque(false) lets the panel background show through.
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.5;
			// Every component has weighty 0, so any extra height is left as empty space around the
			// grid instead of going to any row.
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jTPtextpane5,gridBagConstraints);
		

	
			// Row 3, column 0: the caption for the amount row. The embedded newline splits the
			// caption over two lines, which can make row 3 taller than row 2.
			jTPtextpane6 = new JTextPaneRaya();
			jTPtextpane6.setFormato(0,false,true);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("Aportaciones y contribuciones de 2011 no aplicadas cuyo \nimporte se solicita poder reducir en los 5 ejercicios siguientes");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			// With fill HORIZONTAL the pane already spans the cell's width, so CENTER can only
			// affect its vertical placement.
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			// ipadx 20 adds 20 pixels to this pane's minimum width, which widens column 0 by the
			// same amount when the panel is at its preferred size.
			gridBagConstraints.ipadx = 20;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jTPtextpane6,gridBagConstraints);
		

	
			// Column 1, row 2: the code label for the first pair. Anchored EAST with no fill, it
			// keeps its preferred size and sits against the field to its right.
			jLBlabel0 = new JLabel("650");
			jLBlabel0.setName("label0");
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			// The one-pixel black LineBorder draws the box around the code. It is set before add,
			// but the order does not matter for display.
			jLBlabel0.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel0,gridBagConstraints);
		

	
			// Column 1, row 3: the "651" code label for the first pair, stacked under the "650"
			// label in the same column.
			jLBlabel1 = new JLabel("651");
			jLBlabel1.setName("label1");
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			// Every row-3 label and field uses this 15-pixel top inset. It moves them down
			// together within the row, so they stay aligned with one another and sit lower than
			// the row's caption.
			gridBagConstraints.insets.top = 15;
			jLBlabel1.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel1,gridBagConstraints);
		

	
			// First contributor field, starting empty. setColumns(10) fixes its preferred width,
			// and fill NONE keeps that width even if the column is wider.
			jTFEXTIT20 = new JTextField ("");
			jTFEXTIT20.setName("EXTIT20");
			jTFEXTIT20.setColumns(10);
			// Tooltip, accessible name and accessible description use the same text. Screen
			// readers and hover help change together only if all three are edited.
			jTFEXTIT20.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT20.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT20.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			// The right inset of 5 separates this field from the next pair's label and adds 5
			// pixels to the column's width. Row-3 fields have no right inset and are anchored
			// WEST, so they line up with the field above at the left edge.
			gridBagConstraints.insets.right = 5;
			gridBagConstraints.insets.top = 0;
			this.add(jTFEXTIT20,gridBagConstraints);
		

	
			// First amount field, directly below EXTIT20 in column 2. It is built the same way:
			// empty, 10 columns wide and not stretched.
			jTFT6510 = new JTextField ("");
			jTFT6510.setName("T6510");
			jTFT6510.setColumns(10);
			jTFT6510.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011" );
			jTFT6510.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011" );
			jTFT6510.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011" );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 15;
			this.add(jTFT6510,gridBagConstraints);
		

	
			// Row 0: the first part of the instruction text. gridwidth 9 spans all columns from 0
			// to 8, so it takes no column's width for itself, and its text is forced onto two
			// lines by the newline.
			jTPtextpane7 = new JTextPaneRaya();
			jTPtextpane7.setFormato(0,false,false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Cumplimentarán este apartado los contribuyentes que, por insuficiencia de base imponible, no hubieran podido\nreducir en esta declaración la totalidad de las aportaciones y contribuciones del ejercicio 2011 que figuran en las");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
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
			this.add(jTPtextpane7,gridBagConstraints);
		

	
			// The constructor takes a name and a segment count of 5, and the setText and
			// setFormato calls below use indexes 0 through 4 to match that count. Segments 1 and 3
			// get format code 3 and the rest get 0, so the two bracketed box references are
			// formatted differently from the surrounding words.
			jTPtextpane8 = new AEATJTextPane("textpane8",5);
			jTPtextpane8.setText(0,"casillas");
			jTPtextpane8.setFormato(0,0,false,false);
			jTPtextpane8.setText(1,"[513]");
			jTPtextpane8.setFormato(1,3,false,false);
			jTPtextpane8.setText(2,"ó");
			jTPtextpane8.setFormato(2,0,false,false);
			jTPtextpane8.setText(3,"[514]");
			jTPtextpane8.setFormato(3,3,false,false);
			jTPtextpane8.setText(4,"de la página 11 de la declaración.");
			jTPtextpane8.setFormato(4,0,false,false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 9;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			// The bottom inset of 5 leaves space before the input rows. The negative top inset of
			// -5 extends this cell 5 pixels upward, pulling the continuation text closer to the
			// row-0 text it completes.
			gridBagConstraints.insets.bottom = 5;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = -5;
			this.add(jTPtextpane8,gridBagConstraints);
		

	
			// Column 3, row 2: the second pair repeats the first pair's "650" code. Every pair
			// shows the same codes, and only the field names differ between pairs.
			jLBlabel2 = new JLabel("650");
			jLBlabel2.setName("label2");
			jLBlabel2.setFocusCycleRoot(false);
			jLBlabel2.setFocusable(false);
			jLBlabel2.setRequestFocusEnabled(false);
			jLBlabel2.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			jLBlabel2.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel2,gridBagConstraints);
		

	
			// Second contributor field in column 4. Its text, width and 5-pixel right inset match
			// EXTIT20.
			jTFEXTIT21 = new JTextField ("");
			jTFEXTIT21.setName("EXTIT21");
			jTFEXTIT21.setColumns(10);
			jTFEXTIT21.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT21.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT21.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			gridBagConstraints.insets.right = 5;
			gridBagConstraints.insets.top = 0;
			this.add(jTFEXTIT21,gridBagConstraints);
		

	
			// Column 3, row 3: the "651" label of the second pair, with the same 15-pixel top
			// inset as the other row-3 components.
			jLBlabel3 = new JLabel("651");
			jLBlabel3.setName("label3");
			jLBlabel3.setFocusCycleRoot(false);
			jLBlabel3.setFocusable(false);
			jLBlabel3.setRequestFocusEnabled(false);
			jLBlabel3.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			jLBlabel3.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel3,gridBagConstraints);
		

	
			// Second amount field in column 4, under EXTIT21. Its tooltip and accessible strings
			// end with a trailing space, as do those of T6513.
			jTFT6511 = new JTextField ("");
			jTFT6511.setName("T6511");
			jTFT6511.setColumns(10);
			jTFT6511.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011 " );
			jTFT6511.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011 " );
			jTFT6511.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011 " );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			gridBagConstraints.insets.top = 15;
			this.add(jTFT6511,gridBagConstraints);
		

	
			// Column 5, row 2: the "650" label opening the third pair.
			jLBlabel4 = new JLabel("650");
			jLBlabel4.setName("label4");
			jLBlabel4.setFocusCycleRoot(false);
			jLBlabel4.setFocusable(false);
			jLBlabel4.setRequestFocusEnabled(false);
			jLBlabel4.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			jLBlabel4.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel4,gridBagConstraints);
		

	
			// Column 5, row 3: the "651" label of the third pair.
			jLBlabel5 = new JLabel("651");
			jLBlabel5.setName("label5");
			jLBlabel5.setFocusCycleRoot(false);
			jLBlabel5.setFocusable(false);
			jLBlabel5.setRequestFocusEnabled(false);
			jLBlabel5.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			jLBlabel5.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel5,gridBagConstraints);
		

	
			// Third contributor field in column 6, built like the other row-2 fields, including
			// the 5-pixel right inset.
			jTFEXTIT22 = new JTextField ("");
			jTFEXTIT22.setName("EXTIT22");
			jTFEXTIT22.setColumns(10);
			jTFEXTIT22.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT22.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT22.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			gridBagConstraints.insets.right = 5;
			gridBagConstraints.insets.top = 0;
			this.add(jTFEXTIT22,gridBagConstraints);
		

	
			// Third amount field in column 6, under EXTIT22.
			jTFT6512 = new JTextField ("");
			jTFT6512.setName("T6512");
			jTFT6512.setColumns(10);
			jTFT6512.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011" );
			jTFT6512.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011" );
			jTFT6512.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011" );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			gridBagConstraints.insets.top = 15;
			this.add(jTFT6512,gridBagConstraints);
		

	
			// Column 7, row 2: the "650" label of the fourth and last pair.
			jLBlabel6 = new JLabel("650");
			jLBlabel6.setName("label6");
			jLBlabel6.setFocusCycleRoot(false);
			jLBlabel6.setFocusable(false);
			jLBlabel6.setRequestFocusEnabled(false);
			jLBlabel6.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			jLBlabel6.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel6,gridBagConstraints);
		

	
			// Fourth contributor field in column 8, the last column. This is the only row-2 field
			// with a right inset of 0, since no component follows it.
			jTFEXTIT23 = new JTextField ("");
			jTFEXTIT23.setName("EXTIT23");
			jTFEXTIT23.setColumns(10);
			jTFEXTIT23.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT23.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			jTFEXTIT23.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de base imponible: contribuyente" );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 8;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jTFEXTIT23,gridBagConstraints);
		

	
			// Column 7, row 3: the "651" label of the last pair. It is added after EXTIT23, but
			// each cell comes from gridx and gridy, not from the order of the add calls.
			jLBlabel7 = new JLabel("651");
			jLBlabel7.setName("label7");
			jLBlabel7.setFocusCycleRoot(false);
			jLBlabel7.setFocusable(false);
			jLBlabel7.setRequestFocusEnabled(false);
			jLBlabel7.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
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
			jLBlabel7.setBorder(new LineBorder(Color.black));
			this.add(jLBlabel7,gridBagConstraints);
		

	
			// Last amount field in column 8, under EXTIT23. It completes the grid of eight fields,
			// two per column pair.
			jTFT6513 = new JTextField ("");
			jTFT6513.setName("T6513");
			jTFT6513.setColumns(10);
			jTFT6513.setToolTipText( "Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011 " );
			jTFT6513.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011 " );
			jTFT6513.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplican reducción por insuficiencia de base imponible: aportaciones y contribuciones 2011 " );
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 8;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 15;
			this.add(jTFT6513,gridBagConstraints);
		
			
		}	
	

}
