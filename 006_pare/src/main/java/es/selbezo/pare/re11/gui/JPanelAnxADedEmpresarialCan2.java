/*
 * Builds one fixed page of the income-tax return form as a Swing panel: a total box 979 and two
 * boxes, 706 and 707, each described as half of that total. The constructor calls initComponents,
 * which creates every component and places it on a GridBagLayout grid of columns 0 to 4 and rows 0
 * to 2, and then attaches help-topic properties to the three text fields. Row 0 holds the long
 * description of 979, its boxed label and its field. Rows 1 and 2 hold the state and regional
 * halves next to a caption that spans both rows. The panel computes nothing: the three fields
 * start empty and no listeners are added here.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
* Clase JPanelAnxADedEmpresarialCan2
*
* Clase que contiene la página DedEmpresarialCan2 (Deducciones por incentivos
* y
* estimulos a la inversión empresarial: importe aplicado en esta declaración)
* de la declaración de la RENTA.
*/
public final class JPanelAnxADedEmpresarialCan2
		extends JPanelRenta {
	/** Define el serialVersionUID para proporcionar la compatibilidad
	* con versiones serializadas. */
	private static final long serialVersionUID = 1L;
	
	/** Definición de la variable textpane0. */
	private JTextPaneRaya jTPtextpane0;
	/** Definición de la variable label0. */
	private JLabel jLBlabel0;
	/** Definición de la variable T979. */
	private JTextField jTFT979;
	/** Definición de la variable textpane2. */
	private AEATJTextPane jTPtextpane2;
	/** Definición de la variable textpane3. */
	private AEATJTextPane jTPtextpane3;
	/** Definición de la variable label1. */
	private JLabel jLBlabel1;
	/** Definición de la variable label2. */
	private JLabel jLBlabel2;
	/** Definición de la variable DED4E. */
	private JTextField jTFDED4E;
	/** Definición de la variable DED4A. */
	private JTextField jTFDED4A;
	/** Definición de la variable textpane4. */
	private JTextPaneRaya jTPtextpane4;
	/** Definición de la variable textpane5. */
	private JTextPaneRaya jTPtextpane5;
	
	/**
	* Constructor de la clase.
	*/
	public JPanelAnxADedEmpresarialCan2() {
		// initComponents has to run first, because it assigns the text fields that the
		// putClientProperty calls below use; reversing the order would throw NullPointerException.
		initComponents();
		// Sets a fixed size of 783 by 420 pixels once the children exist; the grid below is laid
		// out inside that area.
		setSize(783, 420);
		
		// The same HELPTOPIC property goes on each of the three editable fields, and only on them,
		// since the descriptive panes and labels cannot take focus.
		jTFT979.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFDED4E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFDED4A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}
	
	/**
	* Crea los componentes del panel y los coloca en la rejilla.
	*/
	private void initComponents() {
		// Configuración del JPanel
		this.setName("JPanelAnxADedEmpresarialCan2@"
				+ "JPanelAnxADedEmpresarialCan2");
		// These keys are read outside this class; the values tamx 5 and tamy 3 equal the five grid
		// columns (gridx 0 to 4) and three rows (gridy 0 to 2) that the components below occupy.
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "6");
		// The border is built with an empty title and its title is set afterwards; this works
		// because the panel keeps a reference to this same TitledBorder instance.
		TitledBorder border = new TitledBorder("");
		this.setBorder(border);
		border
				.setTitle("Deducciones por incentivos y estímulos a la"
						+ " inversión empresarial: importe aplicado en esta"
						+ " declaración");
		// All components below are added with their own new GridBagConstraints. None of them sets
		// weighty, so extra height is left as margin around the grid instead of stretching any
		// row.
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints textpane0Constraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe total de las deducciones por incentivos y "
				+ "estímulos a la inversión empresarial que se aplican"
				+ " en esta declaración (suma de las casillas [945] +\n[946] + "
				+ "[947] + [950] + [951] + [952]"
				+ " + [953] + [955] + [956] "
				+ "+ [958] + [959] + [960] + [964] + [535] + [536] + [537]"
				+ " + [538] + [948] + [954] + [961] + [962] +\n"
				+ "[963] + [965] + [968] +  [969] + [970] + [973] +"
				+ " [974] + [975] + [976] + [978])");
		// The description pane is read-only and cannot take focus, so Tab moves only between the
		// three text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		textpane0Constraints.anchor = GridBagConstraints.WEST;
		textpane0Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane0Constraints.gridheight = 1;
		// Spans columns 0 to 2 so the long sum text sits above the caption, filler and part labels
		// of rows 1 and 2, while columns 3 and 4 stay free for the box label and field.
		textpane0Constraints.gridwidth = 3;
		textpane0Constraints.gridx = 0;
		textpane0Constraints.gridy = 0;
		textpane0Constraints.ipadx = 0;
		textpane0Constraints.ipady = 0;
		// This is the only nonzero weightx on the page. Extra width therefore goes to the columns
		// this pane spans, and the box columns 3 and 4 keep their preferred width.
		textpane0Constraints.weightx = 0.5;
		textpane0Constraints.weighty = 0.0;
		// The 10-pixel bottom gap separates the total row from the two half rows.
		textpane0Constraints.insets.bottom = 10;
		textpane0Constraints.insets.left = 0;
		textpane0Constraints.insets.right = 0;
		textpane0Constraints.insets.top = 0;
		this.add(jTPtextpane0, textpane0Constraints);

		GridBagConstraints label0Constraints = new GridBagConstraints();
		// The label shows the box number and takes a black line border. Anchored EAST in column 3,
		// it sits right against its field in column 4; the same pattern repeats for 706 and 707.
		jLBlabel0 = new JLabel("979");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		label0Constraints.anchor = GridBagConstraints.EAST;
		label0Constraints.fill = GridBagConstraints.NONE;
		label0Constraints.gridheight = 1;
		label0Constraints.gridwidth = 1;
		label0Constraints.gridx = 3;
		label0Constraints.gridy = 0;
		label0Constraints.ipadx = 0;
		label0Constraints.ipady = 0;
		label0Constraints.weightx = 0.0;
		label0Constraints.weighty = 0.0;
		label0Constraints.insets.bottom = 0;
		label0Constraints.insets.left = 0;
		label0Constraints.insets.right = 0;
		// The 20-pixel top inset, matched on the T979 field, pushes the box below the top of the
		// multi-line description in the same row, which has no top inset.
		label0Constraints.insets.top = 20;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, label0Constraints);

		GridBagConstraints t979Constraints = new GridBagConstraints();
		jTFT979 = new JTextField("");
		jTFT979.setName("T979");
		// Twelve columns fix the preferred width. Fill is NONE, so the field keeps that width even
		// when the panel grows.
		jTFT979.setColumns(12);
		jTFT979.setToolTipText("Importe total de las deducciones por incentivos y"
				+ " estímulos a la inversión empresarial que se aplican en esta"
				+ " declaración (suma de las"
							+ "casillas [945] + [946] + [947] + [950] + [951] + "
							+ "[952] + [953] + [955] + [956] + [958] + [959] + "
							+ "[960] + [964] + [535] + [536] + [537] +[538] + "
							+ "[948] + [954] + [961] + [962] + [963] + [965] + "
							+ "[968] +  [969] + [970] + [973] + [974] + [975] +"
							+ " [976] + [978]))");
		// The accessible name and description repeat the tooltip text, so screen readers announce
		// the full description of box 979 as the field itself carries it.
		jTFT979.getAccessibleContext().setAccessibleName("Importe total de las "
				+ "deducciones por incentivos y"
				+ " estímulos a la inversión empresarial que se aplican en esta"
				+ " declaración (suma de las"
							+ "casillas [945] + [946] + [947] + [950] + [951] + "
							+ "[952] + [953] + [955] + [956] + [958] + [959] + "
							+ "[960] + [964] + [535] + [536] + [537] +[538] + "
							+ "[948] + [954] + [961] + [962] + [963] + [965] + "
							+ "[968] +  [969] + [970] + [973] + [974] + [975] +"
							+ " [976] + [978]))");
		jTFT979.getAccessibleContext().setAccessibleDescription("Importe total de"
				+ " las deducciones por incentivos y"
				+ " estímulos a la inversión empresarial que se aplican en esta"
				+ " declaración (suma de las"
							+ "casillas [945] + [946] + [947] + [950] + [951] + "
							+ "[952] + [953] + [955] + [956] + [958] + [959] + "
							+ "[960] + [964] + [535] + [536] + [537] +[538] + "
							+ "[948] + [954] + [961] + [962] + [963] + [965] + "
							+ "[968] +  [969] + [970] + [973] + [974] + [975] +"
							+ " [976] + [978]))");

		t979Constraints.anchor = GridBagConstraints.WEST;
		t979Constraints.fill = GridBagConstraints.NONE;
		t979Constraints.gridheight = 1;
		t979Constraints.gridwidth = 1;
		t979Constraints.gridx = 4;
		t979Constraints.gridy = 0;
		t979Constraints.ipadx = 0;
		t979Constraints.ipady = 0;
		t979Constraints.weightx = 0.0;
		t979Constraints.weighty = 0.0;
		t979Constraints.insets.bottom = 0;
		t979Constraints.insets.left = 0;
		// The 15-pixel right inset, repeated on DED4E and DED4A, keeps all three fields clear of
		// the panel's right border.
		t979Constraints.insets.right = 15;
		t979Constraints.insets.top = 20;
		this.add(jTFT979, t979Constraints);

		GridBagConstraints textpane2Constraints = new GridBagConstraints();
		// The pane is created with 2, and only indexes 0 and 1 are filled below. Segment 0 names
		// the part, and segment 1 gives the rule with different formatting.
		jTPtextpane2 = new AEATJTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Parte estatal:");
		jTPtextpane2.setFormato(0, 3, false, false, false,
				false);
		// The rule text only describes the value. For a 979 of 1200 it says this part is 600, but
		// no code in this class fills or checks DED4E.
		jTPtextpane2.setText(1, "el 50 por 100 de [979]");
		jTPtextpane2.setFormato(1, 0, false, true, false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		textpane2Constraints.anchor = GridBagConstraints.WEST;
		textpane2Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane2Constraints.gridheight = 1;
		textpane2Constraints.gridwidth = 1;
		// Column 2 places the part caption just left of the boxed label in column 3, on row 1 for
		// the state part. The regional caption below uses the same column on row 2.
		textpane2Constraints.gridx = 2;
		textpane2Constraints.gridy = 1;
		textpane2Constraints.ipadx = 0;
		textpane2Constraints.ipady = 0;
		textpane2Constraints.weightx = 0.0;
		textpane2Constraints.weighty = 0.0;
		textpane2Constraints.insets.bottom = 0;
		textpane2Constraints.insets.left = 0;
		textpane2Constraints.insets.right = 0;
		textpane2Constraints.insets.top = 0;
		this.add(jTPtextpane2, textpane2Constraints);

		GridBagConstraints textpane3Constraints = new GridBagConstraints();
		jTPtextpane3 = new AEATJTextPane("textpane3", 2);
		jTPtextpane3.setText(0, "Parte autonómica:");
		jTPtextpane3.setFormato(0, 3, false, false, false,
				false);
		// The regional part carries the same 50 per 100 rule as the state part, so both halves of
		// 979 are described as equal.
		jTPtextpane3.setText(1, "el 50 por 100 de [979]");
		jTPtextpane3.setFormato(1, 0, false, true, false, false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		textpane3Constraints.anchor = GridBagConstraints.WEST;
		textpane3Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane3Constraints.gridheight = 1;
		textpane3Constraints.gridwidth = 1;
		textpane3Constraints.gridx = 2;
		textpane3Constraints.gridy = 2;
		textpane3Constraints.ipadx = 0;
		textpane3Constraints.ipady = 0;
		textpane3Constraints.weightx = 0.0;
		textpane3Constraints.weighty = 0.0;
		textpane3Constraints.insets.bottom = 0;
		textpane3Constraints.insets.left = 0;
		textpane3Constraints.insets.right = 0;
		textpane3Constraints.insets.top = 0;
		this.add(jTPtextpane3, textpane3Constraints);

		GridBagConstraints label1Constraints = new GridBagConstraints();
		// Box 706 sits on row 1, in line with the state caption and the DED4E field. Box 707 below
		// sits on row 2 with the regional caption and DED4A.
		jLBlabel1 = new JLabel("706");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		label1Constraints.anchor = GridBagConstraints.EAST;
		label1Constraints.fill = GridBagConstraints.NONE;
		label1Constraints.gridheight = 1;
		label1Constraints.gridwidth = 1;
		label1Constraints.gridx = 3;
		label1Constraints.gridy = 1;
		label1Constraints.ipadx = 0;
		label1Constraints.ipady = 0;
		label1Constraints.weightx = 0.0;
		label1Constraints.weighty = 0.0;
		label1Constraints.insets.bottom = 0;
		label1Constraints.insets.left = 0;
		label1Constraints.insets.right = 0;
		label1Constraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, label1Constraints);

		GridBagConstraints label2Constraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("707");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		label2Constraints.anchor = GridBagConstraints.EAST;
		label2Constraints.fill = GridBagConstraints.NONE;
		label2Constraints.gridheight = 1;
		label2Constraints.gridwidth = 1;
		label2Constraints.gridx = 3;
		label2Constraints.gridy = 2;
		label2Constraints.ipadx = 0;
		label2Constraints.ipady = 0;
		label2Constraints.weightx = 0.0;
		label2Constraints.weighty = 0.0;
		label2Constraints.insets.bottom = 0;
		label2Constraints.insets.left = 0;
		label2Constraints.insets.right = 0;
		label2Constraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel2, label2Constraints);

		GridBagConstraints ded4eConstraints = new GridBagConstraints();
		jTFDED4E = new JTextField("");
		// The component name is set to the field name without its prefix, as for T979 and DED4A;
		// each field gets its own name on this panel.
		jTFDED4E.setName("DED4E");
		jTFDED4E.setColumns(12);
		// The tooltip and both accessible strings carry the same text, so mouse users and
		// screen-reader users get the same rule for this box.
		jTFDED4E.setToolTipText("Deducciones por incentivos y"
				+ " estímulos a la inversión empresarial. Parte estatal: el 50"
				+ " por 100 de [979]");
		jTFDED4E.getAccessibleContext().setAccessibleName("Deducciones por"
				+ " incentivos y"
				+ " estímulos a la inversión empresarial. Parte estatal: el 50"
				+ " por 100 de [979]");
		jTFDED4E.getAccessibleContext().setAccessibleDescription("Deducciones"
				+ " por incentivos y"
				+ " estímulos a la inversión empresarial. Parte estatal: el 50"
				+ " por 100 de [979]");

		ded4eConstraints.anchor = GridBagConstraints.WEST;
		ded4eConstraints.fill = GridBagConstraints.NONE;
		ded4eConstraints.gridheight = 1;
		ded4eConstraints.gridwidth = 1;
		ded4eConstraints.gridx = 4;
		// Row 1, column 4 lines this field up with label 706 and the state caption. DED4A takes
		// row 2 in the same column.
		ded4eConstraints.gridy = 1;
		ded4eConstraints.ipadx = 0;
		ded4eConstraints.ipady = 0;
		ded4eConstraints.weightx = 0.0;
		ded4eConstraints.weighty = 0.0;
		ded4eConstraints.insets.bottom = 0;
		ded4eConstraints.insets.left = 0;
		ded4eConstraints.insets.right = 15;
		ded4eConstraints.insets.top = 0;
		this.add(jTFDED4E, ded4eConstraints);

		GridBagConstraints ded4aConstraints = new GridBagConstraints();
		jTFDED4A = new JTextField("");
		// DED4A mirrors DED4E in size, insets and anchor and differs only in name, text and row.
		jTFDED4A.setName("DED4A");
		jTFDED4A.setColumns(12);
		jTFDED4A.setToolTipText("Deducciones por incentivos y"
				+ " estímulos a la inversión empresarial. Parte autonómica: el"
				+ " 50 por 100 de [979]");
		jTFDED4A.getAccessibleContext().setAccessibleName("Deducciones por "
				+ "incentivos y"
				+ " estímulos a la inversión empresarial. Parte autonómica: el"
				+ " 50 por 100 de [979]");
		jTFDED4A.getAccessibleContext().setAccessibleDescription("Deducciones"
				+ " por incentivos y"
				+ " estímulos a la inversión empresarial. Parte autonómica: el"
				+ " 50 por 100 de [979]");

		ded4aConstraints.anchor = GridBagConstraints.WEST;
		ded4aConstraints.fill = GridBagConstraints.NONE;
		ded4aConstraints.gridheight = 1;
		ded4aConstraints.gridwidth = 1;
		ded4aConstraints.gridx = 4;
		ded4aConstraints.gridy = 2;
		ded4aConstraints.ipadx = 0;
		ded4aConstraints.ipady = 0;
		ded4aConstraints.weightx = 0.0;
		ded4aConstraints.weighty = 0.0;
		ded4aConstraints.insets.bottom = 0;
		ded4aConstraints.insets.left = 0;
		ded4aConstraints.insets.right = 15;
		ded4aConstraints.insets.top = 0;
		this.add(jTFDED4A, ded4aConstraints);

		GridBagConstraints textpane4Constraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// This pane gets formatting index 3 where the row 0 description got 0; the flags that
		// follow are the same.
		jTPtextpane4.setFormato(3, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Deducciones por incentivos y estímulos a la inversión"
				+ " empresarial");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		textpane4Constraints.anchor = GridBagConstraints.WEST;
		textpane4Constraints.fill = GridBagConstraints.HORIZONTAL;
		// Gridheight 2 makes this caption span rows 1 and 2, so it stands once beside both the
		// state and regional rows instead of repeating per row.
		textpane4Constraints.gridheight = 2;
		textpane4Constraints.gridwidth = 1;
		textpane4Constraints.gridx = 0;
		textpane4Constraints.gridy = 1;
		// The ipadx of 20 widens the caption's cell by 20 pixels beyond its minimum width. The
		// empty pane in column 1 uses the same padding.
		textpane4Constraints.ipadx = 20;
		textpane4Constraints.ipady = 0;
		textpane4Constraints.weightx = 0.0;
		textpane4Constraints.weighty = 0.0;
		textpane4Constraints.insets.bottom = 0;
		textpane4Constraints.insets.left = 0;
		textpane4Constraints.insets.right = 0;
		textpane4Constraints.insets.top = 0;
		this.add(jTPtextpane4, textpane4Constraints);

		GridBagConstraints textpane5Constraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		// Unlike the other single-text panes, this one has its last formatting flag set and its
		// first three flags cleared, and its text is empty.
		jTPtextpane5.setFormato(0, false, false, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		textpane5Constraints.anchor = GridBagConstraints.WEST;
		// Fill BOTH with gridheight 2 makes this empty pane cover its whole cell in column 1,
		// across the full height of rows 1 and 2. It sits between the caption in column 0 and the
		// part captions in column 2.
		textpane5Constraints.fill = GridBagConstraints.BOTH;
		textpane5Constraints.gridheight = 2;
		textpane5Constraints.gridwidth = 1;
		textpane5Constraints.gridx = 1;
		textpane5Constraints.gridy = 1;
		textpane5Constraints.ipadx = 20;
		textpane5Constraints.ipady = 0;
		textpane5Constraints.weightx = 0.0;
		textpane5Constraints.weighty = 0.0;
		textpane5Constraints.insets.bottom = 0;
		textpane5Constraints.insets.left = 0;
		textpane5Constraints.insets.right = 0;
		textpane5Constraints.insets.top = 0;
		this.add(jTPtextpane5, textpane5Constraints);
	}
}
