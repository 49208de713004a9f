/*
 * Builds a titled, bordered form section. Two lines of explanatory text fill rows 0 and 1, and
 * rows 2 and 3 form a grid where each row has a caption, then two boxed number labels, each
 * followed by an empty text field. All the work happens in initComponents, which the constructor
 * runs once before giving the panel its initial size. The class adds no behaviour beyond layout
 * and the string client properties it stores. Its four input fields can be found by their
 * component names EXTIT10, T6410, EXTIT11 and T6411.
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

public class JPanelKRSocial extends JPanelRenta {
	private static final long serialVersionUID = -7104494167756410424L;
	/**
	 * Read-only caption for grid row 2, spanning columns 0-2; textpane5 below is the caption for
	 * row 3.
	 */
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Boxed number labels in column 3: label0 shows 640 on row 2 and label1 shows 641 on row 3.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * Input fields in column 4, EXTIT10 on row 2 and T6410 on row 3, each just right of its boxed
	 * label.
	 */
	private JTextField jTFEXTIT10;
	private JTextField jTFT6410;
	/**
	 * Explanatory text across all seven columns: textpane6 on row 0, and textpane7 on row 1, which
	 * finishes the sentence that textpane6 leaves open.
	 */
	private JTextPaneRaya jTPtextpane6;
	private AEATJTextPane jTPtextpane7;
	/**
	 * Second column pair: label2 (640) and EXTIT11 sit in columns 5 and 6 of row 2, and label3
	 * (641) and T6411 in the same columns of row 3.
	 */
	private JLabel jLBlabel2;
	private JTextField jTFEXTIT11;
	private JLabel jLBlabel3;
	private JTextField jTFT6411;

	/**
	 * Components are built first, then an initial size of 783x420 is set; a parent with its own
	 * layout manager may still resize the panel.
	 */
	public JPanelKRSocial() {
		initComponents();
		setSize(783, 420);
	}

	// Inicializar el panel y los componentes:
	public final void initComponents() {
		// The method is final because the constructor calls it, and an override would run before a
		// subclass's own fields were set. Each call creates and adds a fresh set of twelve
		// components, so it must run only once per panel. The name joins the section title and the
		// class name with '@'.
		setName("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsión social (régimen general)@JPanelKRSocial");
		// These values are only stored as string client properties on the panel; nothing in this
		// class reads them back.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "8");
		// The border is installed with an empty title and given its real title afterwards; the
		// panel keeps this same border object, so the later title is the one drawn.
		TitledBorder border = new TitledBorder("");
		setBorder(border);
		border.setTitle("Exceso no reducido de las aportaciones y contribuciones a sistemas de previsión social (régimen general)");
		// Every child below has an explicit gridx and gridy, so the order of the add calls does
		// not decide placement; the grid covers columns 0-6 and rows 0-3.
		setLayout(new GridBagLayout());
		// textpane4
		GridBagConstraints textpane4Constraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Contribuyente con derecho a reducción");
		// The caption is non-editable, non-focusable and transparent, so it reads as static text
		// on the panel background and keyboard focus never lands on it.
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		textpane4Constraints.anchor = GridBagConstraints.WEST;
		textpane4Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane4Constraints.gridheight = 1;
		textpane4Constraints.gridwidth = 3;
		textpane4Constraints.gridx = 0;
		textpane4Constraints.gridy = 2;
		textpane4Constraints.ipadx = 0;
		textpane4Constraints.ipady = 0;
		// This is the only nonzero weightx in the panel, so spare horizontal width goes to the
		// caption's columns 0-2 and pushes the boxes and fields to the right instead of widening
		// them.
		textpane4Constraints.weightx = 0.5D;
		textpane4Constraints.weighty = 0.0D;
		textpane4Constraints.insets.bottom = 0;
		textpane4Constraints.insets.left = 0;
		textpane4Constraints.insets.right = 0;
		textpane4Constraints.insets.top = 0;
		add(jTPtextpane4, textpane4Constraints);
		// textpane5
		GridBagConstraints textpane5Constraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		// The embedded line break makes this caption two lines tall, which is why its row needs no
		// extra top inset while the other cells of row 3 get 15.
		jTPtextpane5.setText("Aportaciones y contribuciones de 2011 no aplicadas cuyo importe se solicita poder reducir\nen los 5 ejercicios siguientes");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		textpane5Constraints.anchor = GridBagConstraints.WEST;
		textpane5Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane5Constraints.gridheight = 1;
		textpane5Constraints.gridwidth = 3;
		textpane5Constraints.gridx = 0;
		textpane5Constraints.gridy = 3;
		// ipadx 20 adds 20 pixels to the width GridBagLayout reserves for this caption beyond its
		// text's own size.
		textpane5Constraints.ipadx = 20;
		textpane5Constraints.ipady = 0;
		textpane5Constraints.weightx = 0.0D;
		textpane5Constraints.weighty = 0.0D;
		textpane5Constraints.insets.bottom = 0;
		textpane5Constraints.insets.left = 0;
		textpane5Constraints.insets.right = 0;
		textpane5Constraints.insets.top = 0;
		add(jTPtextpane5, textpane5Constraints);
		// label0
		GridBagConstraints label0Constraints = new GridBagConstraints();
		// The box number is plain label text; the black LineBorder set before the add call draws
		// the box around it.
		jLBlabel0 = new JLabel("640");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		label0Constraints.anchor = GridBagConstraints.EAST;
		label0Constraints.fill = GridBagConstraints.NONE;
		label0Constraints.gridheight = 1;
		label0Constraints.gridwidth = 1;
		label0Constraints.gridx = 3;
		label0Constraints.gridy = 2;
		label0Constraints.ipadx = 0;
		label0Constraints.ipady = 0;
		label0Constraints.weightx = 0.0D;
		label0Constraints.weighty = 0.0D;
		label0Constraints.insets.bottom = 0;
		label0Constraints.insets.left = 0;
		label0Constraints.insets.right = 0;
		label0Constraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, label0Constraints);
		// label1
		GridBagConstraints label1Constraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("641");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		label1Constraints.anchor = GridBagConstraints.EAST;
		label1Constraints.fill = GridBagConstraints.NONE;
		label1Constraints.gridheight = 1;
		label1Constraints.gridwidth = 1;
		label1Constraints.gridx = 3;
		label1Constraints.gridy = 3;
		label1Constraints.ipadx = 0;
		label1Constraints.ipady = 0;
		label1Constraints.weightx = 0.0D;
		label1Constraints.weighty = 0.0D;
		label1Constraints.insets.bottom = 0;
		label1Constraints.insets.left = 0;
		label1Constraints.insets.right = 0;
		// A top inset of 15 on every row-3 cell in columns 3-6 drops the second line of boxes and
		// fields below the first; only the caption in column 0 keeps 0.
		label1Constraints.insets.top = 15;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, label1Constraints);
		// EXTIT10
		GridBagConstraints extit10Constraints = new GridBagConstraints();
		jTFEXTIT10 = new JTextField("");
		jTFEXTIT10.setName("EXTIT10");
		// Ten columns set the field's preferred width, and with fill NONE it keeps that width
		// whatever the panel size.
		jTFEXTIT10.setColumns(10);
		// The same text serves as tooltip, accessible name and accessible description, so mouse
		// users and screen readers get the same wording.
		jTFEXTIT10.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT10.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT10.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de la base imponible: contribuyente");
		extit10Constraints.anchor = GridBagConstraints.WEST;
		extit10Constraints.fill = GridBagConstraints.NONE;
		extit10Constraints.gridheight = 1;
		extit10Constraints.gridwidth = 1;
		extit10Constraints.gridx = 4;
		extit10Constraints.gridy = 2;
		extit10Constraints.ipadx = 0;
		extit10Constraints.ipady = 0;
		extit10Constraints.weightx = 0.0D;
		extit10Constraints.weighty = 0.0D;
		extit10Constraints.insets.bottom = 0;
		extit10Constraints.insets.left = 0;
		// EXTIT10 is the only field with a right inset; its 5 pixels leave a gap before label2 in
		// column 5, while T6410 below has none.
		extit10Constraints.insets.right = 5;
		extit10Constraints.insets.top = 0;
		add(jTFEXTIT10, extit10Constraints);
		// T6410
		GridBagConstraints t6410Constraints = new GridBagConstraints();
		jTFT6410 = new JTextField("");
		jTFT6410.setName("T6410");
		jTFT6410.setColumns(10);
		jTFT6410.setToolTipText("Sistema de previsión social que no aplica reducción por insuficiencia de base imponible: aportaciones directas");
		jTFT6410.getAccessibleContext().setAccessibleName("Sistema de previsión social que no aplica reducción por insuficiencia de base imponible: aportaciones directas");
		jTFT6410.getAccessibleContext().setAccessibleDescription("Sistema de previsión social que no aplica reducción por insuficiencia de base imponible: aportaciones directas");
		t6410Constraints.anchor = GridBagConstraints.WEST;
		t6410Constraints.fill = GridBagConstraints.NONE;
		t6410Constraints.gridheight = 1;
		t6410Constraints.gridwidth = 1;
		t6410Constraints.gridx = 4;
		t6410Constraints.gridy = 3;
		t6410Constraints.ipadx = 0;
		t6410Constraints.ipady = 0;
		t6410Constraints.weightx = 0.0D;
		t6410Constraints.weighty = 0.0D;
		t6410Constraints.insets.bottom = 0;
		t6410Constraints.insets.left = 0;
		t6410Constraints.insets.right = 0;
		t6410Constraints.insets.top = 15;
		add(jTFT6410, t6410Constraints);
		// textpane6
		GridBagConstraints textpane6Constraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		// The sentence breaks off mid-phrase and textpane7 on row 1 supplies the rest, so edits to
		// either text must keep the two reading as one sentence.
		jTPtextpane6.setText("Cumplimentarán este apartado los contribuyentes que, por insuficiencia de base imponible o por exceder del límite porcentual previsto en el artículo 52.1.a)\nde la Ley del Impuesto, no hubieran podido reducir en esta declaración la totalidad de las aportaciones y contribuciones del ejercicio 2011 que figuran en");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		textpane6Constraints.anchor = GridBagConstraints.WEST;
		textpane6Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane6Constraints.gridheight = 1;
		// gridwidth 7 spans columns 0-6, so the explanation stretches over the whole grid beneath
		// it.
		textpane6Constraints.gridwidth = 7;
		textpane6Constraints.gridx = 0;
		textpane6Constraints.gridy = 0;
		textpane6Constraints.ipadx = 0;
		textpane6Constraints.ipady = 0;
		textpane6Constraints.weightx = 0.0D;
		textpane6Constraints.weighty = 0.0D;
		textpane6Constraints.insets.bottom = 0;
		textpane6Constraints.insets.left = 0;
		textpane6Constraints.insets.right = 0;
		textpane6Constraints.insets.top = 0;
		add(jTPtextpane6, textpane6Constraints);
		// textpane7
		GridBagConstraints textpane7Constraints = new GridBagConstraints();
		// The pane is built with a segment count of 3, and each setText/setFormato pair below
		// fills one segment by index, 0, 1 and 2 in reading order.
		jTPtextpane7 = new AEATJTextPane("textpane7",3);
		jTPtextpane7.setText(0, "las casillas");
		jTPtextpane7.setFormato(0, 0,false, false);
		jTPtextpane7.setText(1, "[482]");
		// The bracketed box reference gets format code 3, while the words on either side use 0.
		jTPtextpane7.setFormato(1,3, false, false);
		jTPtextpane7.setText(2, "de la página 11 de la declaración.");
		jTPtextpane7.setFormato(2, 0,false, false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		textpane7Constraints.anchor = GridBagConstraints.WEST;
		textpane7Constraints.fill = GridBagConstraints.HORIZONTAL;
		textpane7Constraints.gridheight = 1;
		textpane7Constraints.gridwidth = 7;
		textpane7Constraints.gridx = 0;
		textpane7Constraints.gridy = 1;
		textpane7Constraints.ipadx = 0;
		textpane7Constraints.ipady = 0;
		textpane7Constraints.weightx = 0.0D;
		textpane7Constraints.weighty = 0.0D;
		textpane7Constraints.insets.bottom = 5;
		textpane7Constraints.insets.left = 0;
		textpane7Constraints.insets.right = 0;
		// The top inset of -5 pulls this row 5 pixels up against row 0 so both text rows read as
		// one paragraph; the bottom inset of 5 separates it from the grid of boxes.
		textpane7Constraints.insets.top = -5;
		add(jTPtextpane7, textpane7Constraints);
		// label2
		GridBagConstraints label2Constraints = new GridBagConstraints();
		// label2 repeats 640 in column 5 so that the second field pair has its own boxed label.
		jLBlabel2 = new JLabel("640");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		label2Constraints.anchor = GridBagConstraints.EAST;
		label2Constraints.fill = GridBagConstraints.NONE;
		label2Constraints.gridheight = 1;
		label2Constraints.gridwidth = 1;
		label2Constraints.gridx = 5;
		label2Constraints.gridy = 2;
		label2Constraints.ipadx = 0;
		label2Constraints.ipady = 0;
		label2Constraints.weightx = 0.0D;
		label2Constraints.weighty = 0.0D;
		label2Constraints.insets.bottom = 0;
		label2Constraints.insets.left = 0;
		label2Constraints.insets.right = 0;
		label2Constraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, label2Constraints);
		// EXTIT11
		GridBagConstraints extit11Constraints = new GridBagConstraints();
		// EXTIT11 mirrors EXTIT10 in column 6 with the same tooltip and accessible text; only its
		// column and its zero right inset differ.
		jTFEXTIT11 = new JTextField("");
		jTFEXTIT11.setName("EXTIT11");
		jTFEXTIT11.setColumns(10);
		jTFEXTIT11.setToolTipText("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT11.getAccessibleContext().setAccessibleName("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de la base imponible: contribuyente");
		jTFEXTIT11.getAccessibleContext().setAccessibleDescription("Sistema de previsión social de personas con discapacidad que no aplica reducción por insuficiencia de la base imponible: contribuyente");
		extit11Constraints.anchor = GridBagConstraints.WEST;
		extit11Constraints.fill = GridBagConstraints.NONE;
		extit11Constraints.gridheight = 1;
		extit11Constraints.gridwidth = 1;
		extit11Constraints.gridx = 6;
		extit11Constraints.gridy = 2;
		extit11Constraints.ipadx = 0;
		extit11Constraints.ipady = 0;
		extit11Constraints.weightx = 0.0D;
		extit11Constraints.weighty = 0.0D;
		extit11Constraints.insets.bottom = 0;
		extit11Constraints.insets.left = 0;
		extit11Constraints.insets.right = 0;
		extit11Constraints.insets.top = 0;
		add(jTFEXTIT11, extit11Constraints);
		// label3
		GridBagConstraints label3Constraints = new GridBagConstraints();
		// label3 repeats 641 in column 5 with the same 15-pixel top inset as the other cells of
		// row 3.
		jLBlabel3 = new JLabel("641");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		label3Constraints.anchor = GridBagConstraints.EAST;
		label3Constraints.fill = GridBagConstraints.NONE;
		label3Constraints.gridheight = 1;
		label3Constraints.gridwidth = 1;
		label3Constraints.gridx = 5;
		label3Constraints.gridy = 3;
		label3Constraints.ipadx = 0;
		label3Constraints.ipady = 0;
		label3Constraints.weightx = 0.0D;
		label3Constraints.weighty = 0.0D;
		label3Constraints.insets.bottom = 0;
		label3Constraints.insets.left = 0;
		label3Constraints.insets.right = 0;
		label3Constraints.insets.top = 15;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, label3Constraints);
		// T6411
		GridBagConstraints t6411Constraints = new GridBagConstraints();
		// T6411 closes the grid at column 6, row 3, matching T6410's width and top inset.
		jTFT6411 = new JTextField("");
		jTFT6411.setName("T6411");
		jTFT6411.setColumns(10);
		jTFT6411.setToolTipText("Sistema de previsión social que no aplica reducción por insuficiencia de base imponible: aportaciones directas");
		jTFT6411.getAccessibleContext().setAccessibleName("Sistema de previsión social que no aplica reducción por insuficiencia de base imponible: aportaciones directas");
		jTFT6411.getAccessibleContext().setAccessibleDescription("Sistema de previsión social que no aplica reducción por insuficiencia de base imponible: aportaciones directas");
		t6411Constraints.anchor = GridBagConstraints.WEST;
		t6411Constraints.fill = GridBagConstraints.NONE;
		t6411Constraints.gridheight = 1;
		t6411Constraints.gridwidth = 1;
		t6411Constraints.gridx = 6;
		t6411Constraints.gridy = 3;
		t6411Constraints.ipadx = 0;
		t6411Constraints.ipady = 0;
		t6411Constraints.weightx = 0.0D;
		t6411Constraints.weighty = 0.0D;
		t6411Constraints.insets.bottom = 0;
		t6411Constraints.insets.left = 0;
		t6411Constraints.insets.right = 0;
		t6411Constraints.insets.top = 15;
		add(jTFT6411, t6411Constraints);
	}
}
