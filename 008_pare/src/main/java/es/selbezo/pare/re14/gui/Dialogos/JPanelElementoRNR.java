/*
 * Builds a Swing panel of rental-income inputs: a type combo filled from local table TIPRNR_E, a
 * yes/no field and ten text fields, each beside a read-only text pane label in a 3-column
 * GridBagLayout grid. The constructor fixes the order of work. initComponents creates and places
 * every component, and initRestoComponentes loads the combo through a short-lived AccesoDatLocal
 * connection. establecerFocos then chains the twelve inputs for Tab, and only after that do
 * AEATmotorCtrlDocument, AEATmotorListener and the component manager receive the finished panel.
 * cargar, getError and tieneContenido answer entirely through that manager, and the panel keeps no
 * values beyond its components.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.sql.ResultSet;

/**
 * Panel con los datos del rendimiento de un arrendamiento.
 */
public class JPanelElementoRNR extends javax.swing.JPanel implements AEATcontenedores
{
	/**
	 * Swing components are Serializable, so this fixed value is what Java serialization compares
	 * when reading a stored panel back. Changing it makes earlier serialized forms of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the local data access object. The constructor sets it to null, and the instance that
	 * rellenaCombo then creates stays here after it has been disconnected.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Gestor de componentes
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("ARRENDAMIENTO");

	/**
	 * Heading pane for row 3. It is declared first but created and added last in initComponents.
	 */
	private JTextPaneRaya	 jTPtextpane13;
	/**
	 * Panes 1 to 11 label the input or inputs of their own row, and pane 12 is the footnote in row
	 * 12. None of them can take focus or be edited.
	 */
	private JTextPaneRaya	 jTPtextpane1;
	private JTextPaneRaya	 jTPtextpane2;
	private JTextPaneRaya	 jTPtextpane3;
	private JTextPaneRaya	 jTPtextpane4;
	private JTextPaneRaya	 jTPtextpane5;
	private JTextPaneRaya	 jTPtextpane6;
	/**
	 * Raw JComboBox holding ObjetoCombo items: a blank first entry, then one entry per row of
	 * TIPRNR_E in the order the query returns them.
	 */
	private javax.swing.JComboBox		 jCBV02TIP;
	private JTextPaneRaya	 jTPtextpane7;
	/**
	 * Yes/no input for letting to family members. It is the second stop in the Tab chain, right
	 * after the combo.
	 */
	private AEATSinoEdit	 sNPORCF;
	private JTextPaneRaya	 jTPtextpane8;
	private JTextPaneRaya	 jTPtextpane9;
	private JTextPaneRaya	 jTPtextpane10;
	private JTextPaneRaya	 jTPtextpane11;
	private JTextPaneRaya	 jTPtextpane12;
	/**
	 * The ten text fields from here down are all created empty with 12 columns. Their declaration
	 * order is also their Tab order.
	 */
	private javax.swing.JTextField		 jTFV02II;
	private javax.swing.JTextField		 jTFV02IN;
	private javax.swing.JTextField		 jTFV02GEA;
	private javax.swing.JTextField		 jTFV02GEB;
	private javax.swing.JTextField		 jTFV02OG;
	private javax.swing.JTextField		 jTFV02RN;
	private javax.swing.JTextField		 jTFV02RDV;
	private javax.swing.JTextField		 jTFV02RIR;
	private javax.swing.JTextField		 jTFV02RET;
	private javax.swing.JTextField		 jTFV02RMF;

	/**
	 * Builds the panel. The order matters: the components must exist before the focus chain, the
	 * listeners and the component manager can refer to them.
	 */
	public JPanelElementoRNR()
	{
		// Starts with no data access object so that rellenaCombo creates one and connects. The
		// combo is loaded only on that path.
		mAccesoLocal = null;
		// Must run before initRestoComponentes, which fills jCBV02TIP and would otherwise find it
		// unset.
		initComponents();
		// rellenaCombo runs inside this call. Its connection is therefore opened and, if opening
		// succeeded, closed again before the constructor goes on, so no connection stays open for
		// the panel's lifetime.
		initRestoComponentes();
		// The focus chain refers to the input fields, so it has to follow initComponents.
		establecerFocos();
		// Sets a starting size only. A parent with its own layout manager may resize the panel,
		// and the grid inside is still sized from its children's preferred sizes.
		this.setSize(883, 420);

		// Every input field gets the same help topic value.
		jCBV02TIP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// The yes/no component gets the same key as the combo and the text fields. The read-only
		// label panes get no HELPTOPIC at all.
		sNPORCF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02II.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02IN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02GEA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02GEB.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02OG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02RN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02RDV.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02RIR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02RET.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV02RMF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// Runs after all fields are added, so each named field in the panel is reached.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Keep this after annadirDocument. If that call replaces a field's Document, any
		// DocumentListener attached to the old Document would not carry over to the new one.
		AEATmotorListener.annadirListeners(this);
		// Hands the fully built panel to the manager last, once documents and listeners are in
		// place.
		mgComponentes.contenedor(this);

		// Resets the shared component index to 0 once this panel is fully set up.
		AEATHerramientas.setmIndComponente(0);
	}

	/**
	 * Fills the type combo from the local table and applies the dialog background colour.
	 */
	private void initRestoComponentes()
	{
		// At this point mAccesoLocal is null and the combo is empty, so both conditions in
		// rellenaCombo hold and it takes its loading path.
		this.rellenaCombo();
		// The label panes are set non-opaque, so this background colour also shows through behind
		// their text and the panel looks uniform.
		this.setBackground(Constantes.getColorDlgBk());
	}

		
		/**
		 * Lays the panel out as a 3-column, 13-row grid (rows 0 to 12).
		 */
		public final void initComponents()
		{
			// Every client property set below is stored as a String, including the numeric and
			// true/false ones, so whatever reads them gets text it has to parse.
			this.setName("@JPanelElementoRNR");
			// "tamx" 3 and "tamy" 13 match the grid: columns 0 to 2 and rows 0 to 12.
			this.putClientProperty("tamx", "3");
			this.putClientProperty("tamy", "13");
			this.putClientProperty("gestorlistener", "true");
			this.putClientProperty("listalistener", "false");
			this.putClientProperty("titulopagina", "false");
			// These index and flag properties are read by the shared component code, not by this
			// class.
			this.putClientProperty("indLabel", "2");
			this.putClientProperty("indText", "14");
            javax.swing.border.TitledBorder border ;
			java.awt.GridBagConstraints restriccionesTextpane1;
			java.awt.GridBagConstraints restriccionesTextpane2;
			java.awt.GridBagConstraints restriccionesTextpane3;
			java.awt.GridBagConstraints restriccionesTextpane4;
			java.awt.GridBagConstraints restriccionesTextpane5;
			java.awt.GridBagConstraints restriccionesTextpane6;
			java.awt.GridBagConstraints restriccionesV02TIP;
			java.awt.GridBagConstraints restriccionesTextpane7;
			java.awt.GridBagConstraints restriccionesPORCF;
			java.awt.GridBagConstraints restriccionesTextpane8;
			java.awt.GridBagConstraints restriccionesTextpane9;
			java.awt.GridBagConstraints restriccionesTextpane10;
			java.awt.GridBagConstraints restriccionesTextpane11;
			java.awt.GridBagConstraints restriccionesTextpane12;
			java.awt.GridBagConstraints restriccionesV02II;
			java.awt.GridBagConstraints restriccionesV02IN;
			java.awt.GridBagConstraints restriccionesV02GEA;
			java.awt.GridBagConstraints restriccionesV02GEB;
			java.awt.GridBagConstraints restriccionesV02OG;
			java.awt.GridBagConstraints restriccionesV02RN;
			java.awt.GridBagConstraints restriccionesV02RDV;
			java.awt.GridBagConstraints restriccionesV02RIR;
			java.awt.GridBagConstraints restriccionesV02RET;
			java.awt.GridBagConstraints restriccionesV02RMF;
			java.awt.GridBagConstraints restriccionesTextpane13;


			// The border is created with an empty title and given its text afterwards.
			// TitledBorder reads its title when painting, so the panel shows "Rendimiento" either
			// way.
			border = new javax.swing.border.TitledBorder("");
			this.setBorder(border);
			border.setTitle("Rendimiento");
			// Every constraint below sets weightx and weighty to 0. GridBagLayout therefore gives
			// no extra space to any cell and centres the whole grid when the panel is larger than
			// the grid's preferred size.
			this.setLayout(new java.awt.GridBagLayout());

			// Row 0 label for the type combo. Its gridwidth of 2 spans columns 0 and 1, leaving
			// column 2 for the input, as in most rows.
			jTPtextpane1 = new JTextPaneRaya();
			restriccionesTextpane1 = new java.awt.GridBagConstraints();

			// The label text panes are read-only and not focusable, so keyboard focus only ever
			// lands on the inputs.
			jTPtextpane1.setFormato(0, false, true);
			// Label panes are named textpaneN, while inputs take their field codes such as V02II
			// or PORCF. Code that finds components through getName sees these strings, not the
			// Java field names.
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Tipo de rendimiento");
			jTPtextpane1.setEditable(false);

			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			// With fill HORIZONTAL the pane already spans its cells' full width, so WEST only
			// decides its vertical placement: centred in the row, at the left edge.
			restriccionesTextpane1.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane1.gridheight = 1;
			restriccionesTextpane1.gridwidth = 2;
			restriccionesTextpane1.gridx = 0;
			restriccionesTextpane1.gridy = 0;
			restriccionesTextpane1.ipadx = 0;
			restriccionesTextpane1.ipady = 0;
			restriccionesTextpane1.weightx = 0;
			restriccionesTextpane1.weighty = 0;
			restriccionesTextpane1.insets.bottom = 0;
			restriccionesTextpane1.insets.left = 0;
			restriccionesTextpane1.insets.right = 0;
			restriccionesTextpane1.insets.top = 0;
			this.add(jTPtextpane1, restriccionesTextpane1);

			// Row 2 label for jTFV02II. The "(*)" here also appears on panes 5, 10, 11 and 13,
			// which ties those five rows to the footnote in row 12.
			jTPtextpane2 = new JTextPaneRaya();
			restriccionesTextpane2 = new java.awt.GridBagConstraints();

			jTPtextpane2.setFormato(0, false, true);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Ingresos \u00edntegros (*)");
			jTPtextpane2.setEditable(false);

			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane2.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane2.gridheight = 1;
			restriccionesTextpane2.gridwidth = 2;
			restriccionesTextpane2.gridx = 0;
			restriccionesTextpane2.gridy = 2;
			restriccionesTextpane2.ipadx = 0;
			restriccionesTextpane2.ipady = 0;
			restriccionesTextpane2.weightx = 0;
			restriccionesTextpane2.weighty = 0;
			restriccionesTextpane2.insets.bottom = 0;
			restriccionesTextpane2.insets.left = 0;
			restriccionesTextpane2.insets.right = 0;
			restriccionesTextpane2.insets.top = 0;
			this.add(jTPtextpane2, restriccionesTextpane2);

			// Row 4 label for jTFV02IN, the first of the two indented rows under the heading in
			// row 3.
			jTPtextpane3 = new JTextPaneRaya();
			restriccionesTextpane3 = new java.awt.GridBagConstraints();

			jTPtextpane3.setFormato(0, false, true);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("Importe satisfecho en 2014");
			jTPtextpane3.setEditable(false);

			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane3.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane3.gridheight = 1;
			restriccionesTextpane3.gridwidth = 2;
			restriccionesTextpane3.gridx = 0;
			restriccionesTextpane3.gridy = 4;
			restriccionesTextpane3.ipadx = 0;
			restriccionesTextpane3.ipady = 0;
			restriccionesTextpane3.weightx = 0;
			restriccionesTextpane3.weighty = 0;
			restriccionesTextpane3.insets.bottom = 0;
			// The left inset of 20 indents this row under the repair and financing expenses
			// heading in row 3. Row 5 is indented the same way.
			restriccionesTextpane3.insets.left = 20;
			restriccionesTextpane3.insets.right = 0;
			restriccionesTextpane3.insets.top = 0;
			this.add(jTPtextpane3, restriccionesTextpane3);

			// Row 5 label for the pair jTFV02GEA and jTFV02GEB. It is the only component confined
			// to column 0, so its preferred width plus ipadx 50 plus the left inset of 20 sets the
			// width of column 0 for every row.
			jTPtextpane4 = new JTextPaneRaya();
			restriccionesTextpane4 = new java.awt.GridBagConstraints();

			jTPtextpane4.setFormato(0, false, true);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Importe pendiente de deducir de los ejercicios 2010 a 2013");
			jTPtextpane4.setEditable(false);

			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane4.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane4.gridheight = 1;
			// Takes a single column so that jTFV02GEA can sit in column 1 of the same row.
			restriccionesTextpane4.gridwidth = 1;
			restriccionesTextpane4.gridx = 0;
			restriccionesTextpane4.gridy = 5;
			// The extra 50 px of width keeps this long label from being squeezed by the two fields
			// beside it.
			restriccionesTextpane4.ipadx = 50;
			restriccionesTextpane4.ipady = 0;
			restriccionesTextpane4.weightx = 0;
			restriccionesTextpane4.weighty = 0;
			restriccionesTextpane4.insets.bottom = 0;
			restriccionesTextpane4.insets.left = 20;
			restriccionesTextpane4.insets.right = 0;
			restriccionesTextpane4.insets.top = 0;
			this.add(jTPtextpane4, restriccionesTextpane4);

			// Row 6 label for jTFV02OG, the first row after the indented expenses block.
			jTPtextpane5 = new JTextPaneRaya();
			restriccionesTextpane5 = new java.awt.GridBagConstraints();

			jTPtextpane5.setFormato(0, false, true);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Otros gastos deducibles (*)");
			jTPtextpane5.setEditable(false);

			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane5.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane5.gridheight = 1;
			restriccionesTextpane5.gridwidth = 2;
			restriccionesTextpane5.gridx = 0;
			restriccionesTextpane5.gridy = 6;
			restriccionesTextpane5.ipadx = 0;
			restriccionesTextpane5.ipady = 0;
			restriccionesTextpane5.weightx = 0;
			restriccionesTextpane5.weighty = 0;
			restriccionesTextpane5.insets.bottom = 0;
			restriccionesTextpane5.insets.left = 0;
			restriccionesTextpane5.insets.right = 0;
			// The 10 px top gap separates this row from the expenses block above. jTFV02OG in the
			// same row uses the same gap so the two stay level.
			restriccionesTextpane5.insets.top = 10;
			this.add(jTPtextpane5, restriccionesTextpane5);

			// Row 7 label for jTFV02RN.
			jTPtextpane6 = new JTextPaneRaya();
			restriccionesTextpane6 = new java.awt.GridBagConstraints();

			jTPtextpane6.setFormato(0, false, true);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("Rendimiento neto");
			jTPtextpane6.setEditable(false);

			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane6.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane6.gridheight = 1;
			restriccionesTextpane6.gridwidth = 2;
			restriccionesTextpane6.gridx = 0;
			restriccionesTextpane6.gridy = 7;
			restriccionesTextpane6.ipadx = 0;
			restriccionesTextpane6.ipady = 0;
			restriccionesTextpane6.weightx = 0;
			restriccionesTextpane6.weighty = 0;
			restriccionesTextpane6.insets.bottom = 0;
			restriccionesTextpane6.insets.left = 0;
			restriccionesTextpane6.insets.right = 0;
			restriccionesTextpane6.insets.top = 0;
			this.add(jTPtextpane6, restriccionesTextpane6);

			// Created empty. rellenaCombo fills it later from initRestoComponentes, and that
			// method only loads while getItemCount is 0.
			jCBV02TIP = new javax.swing.JComboBox<>();
			restriccionesV02TIP = new java.awt.GridBagConstraints();
			jCBV02TIP.setName("V02TIP");
			jCBV02TIP.setToolTipText("Tipo de rendimiento");
			// The labels are text panes, not JLabels, so nothing links them to this combo. These
			// accessible texts are what assistive technology announces for it.
			jCBV02TIP.getAccessibleContext().setAccessibleName("Tipo de rendimiento");
			jCBV02TIP.getAccessibleContext().setAccessibleDescription("Tipo de rendimiento");
			restriccionesV02TIP.anchor = java.awt.GridBagConstraints.WEST;
			// NONE keeps the combo at its preferred size. That size comes from the widest loaded
			// description.
			restriccionesV02TIP.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02TIP.gridheight = 1;
			restriccionesV02TIP.gridwidth = 1;
			restriccionesV02TIP.gridx = 2;
			restriccionesV02TIP.gridy = 0;
			restriccionesV02TIP.ipadx = 0;
			restriccionesV02TIP.ipady = 0;
			restriccionesV02TIP.weightx = 0;
			restriccionesV02TIP.weighty = 0;
			restriccionesV02TIP.insets.bottom = 0;
			restriccionesV02TIP.insets.left = 0;
			restriccionesV02TIP.insets.right = 0;
			restriccionesV02TIP.insets.top = 0;
			this.add(jCBV02TIP, restriccionesV02TIP);

			// Row 8 label for jTFV02RDV.
			jTPtextpane7 = new JTextPaneRaya();
			restriccionesTextpane7 = new java.awt.GridBagConstraints();

			jTPtextpane7.setFormato(0, false, true);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda");
			jTPtextpane7.setEditable(false);

			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane7.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane7.gridheight = 1;
			restriccionesTextpane7.gridwidth = 2;
			restriccionesTextpane7.gridx = 0;
			restriccionesTextpane7.gridy = 8;
			restriccionesTextpane7.ipadx = 0;
			restriccionesTextpane7.ipady = 0;
			restriccionesTextpane7.weightx = 0;
			restriccionesTextpane7.weighty = 0;
			restriccionesTextpane7.insets.bottom = 0;
			restriccionesTextpane7.insets.left = 0;
			restriccionesTextpane7.insets.right = 0;
			restriccionesTextpane7.insets.top = 0;
			this.add(jTPtextpane7, restriccionesTextpane7);

			sNPORCF = new es.selbezo.pare.componentes.AEATSinoEdit();
			restriccionesPORCF = new java.awt.GridBagConstraints();
			sNPORCF.setName("PORCF");
			sNPORCF.setToolTipText("Arrendamiento a familiares SI/NO");
			sNPORCF.getAccessibleContext().setAccessibleName("Arrendamiento a familiares SI/NO");
			sNPORCF.getAccessibleContext().setAccessibleDescription("Arrendamiento a familiares SI/NO");
			restriccionesPORCF.anchor = java.awt.GridBagConstraints.WEST;
			// fill NONE keeps the yes/no component at its preferred size, anchored left in column
			// 2 like every other input.
			restriccionesPORCF.fill = java.awt.GridBagConstraints.NONE;
			restriccionesPORCF.gridheight = 1;
			restriccionesPORCF.gridwidth = 1;
			restriccionesPORCF.gridx = 2;
			// The yes/no field goes in row 1, directly under the type combo. Its label textpane8
			// shares the same row.
			restriccionesPORCF.gridy = 1;
			restriccionesPORCF.ipadx = 0;
			restriccionesPORCF.ipady = 0;
			restriccionesPORCF.weightx = 0;
			restriccionesPORCF.weighty = 0;
			restriccionesPORCF.insets.bottom = 0;
			restriccionesPORCF.insets.left = 0;
			restriccionesPORCF.insets.right = 0;
			restriccionesPORCF.insets.top = 0;
			this.add(sNPORCF, restriccionesPORCF);

			// Row 1 label for sNPORCF. Its text matches that component's tooltip and accessible
			// texts word for word.
			jTPtextpane8 = new JTextPaneRaya();
			restriccionesTextpane8 = new java.awt.GridBagConstraints();

			jTPtextpane8.setFormato(0, false, true);
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText("Arrendamiento a familiares SI/NO");
			jTPtextpane8.setEditable(false);

			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane8.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane8.gridheight = 1;
			restriccionesTextpane8.gridwidth = 2;
			restriccionesTextpane8.gridx = 0;
			restriccionesTextpane8.gridy = 1;
			restriccionesTextpane8.ipadx = 0;
			restriccionesTextpane8.ipady = 0;
			restriccionesTextpane8.weightx = 0;
			restriccionesTextpane8.weighty = 0;
			restriccionesTextpane8.insets.bottom = 0;
			restriccionesTextpane8.insets.left = 0;
			restriccionesTextpane8.insets.right = 0;
			restriccionesTextpane8.insets.top = 0;
			this.add(jTPtextpane8, restriccionesTextpane8);

			// Row 9 label for jTFV02RIR.
			jTPtextpane9 = new JTextPaneRaya();
			restriccionesTextpane9 = new java.awt.GridBagConstraints();

			jTPtextpane9.setFormato(0, false, true);
			jTPtextpane9.setName("textpane9");
			jTPtextpane9.setText("Reducci\u00f3n Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
			jTPtextpane9.setEditable(false);

			jTPtextpane9.setFocusCycleRoot(false);
			jTPtextpane9.setFocusable(false);
			jTPtextpane9.setRequestFocusEnabled(false);
			jTPtextpane9.setOpaque(false);
			jTPtextpane9.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane9.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane9.gridheight = 1;
			restriccionesTextpane9.gridwidth = 2;
			restriccionesTextpane9.gridx = 0;
			restriccionesTextpane9.gridy = 9;
			restriccionesTextpane9.ipadx = 0;
			restriccionesTextpane9.ipady = 0;
			restriccionesTextpane9.weightx = 0;
			restriccionesTextpane9.weighty = 0;
			restriccionesTextpane9.insets.bottom = 0;
			restriccionesTextpane9.insets.left = 0;
			restriccionesTextpane9.insets.right = 0;
			restriccionesTextpane9.insets.top = 0;
			this.add(jTPtextpane9, restriccionesTextpane9);

			// Row 10 label for jTFV02RET.
			jTPtextpane10 = new JTextPaneRaya();
			restriccionesTextpane10 = new java.awt.GridBagConstraints();

			jTPtextpane10.setFormato(0, false, true);
			jTPtextpane10.setName("textpane10");
			jTPtextpane10.setText("Retenciones (*)");
			jTPtextpane10.setEditable(false);

			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane10.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane10.gridheight = 1;
			restriccionesTextpane10.gridwidth = 2;
			restriccionesTextpane10.gridx = 0;
			restriccionesTextpane10.gridy = 10;
			restriccionesTextpane10.ipadx = 0;
			restriccionesTextpane10.ipady = 0;
			restriccionesTextpane10.weightx = 0;
			restriccionesTextpane10.weighty = 0;
			restriccionesTextpane10.insets.bottom = 0;
			restriccionesTextpane10.insets.left = 0;
			restriccionesTextpane10.insets.right = 0;
			restriccionesTextpane10.insets.top = 0;
			this.add(jTPtextpane10, restriccionesTextpane10);

			// Row 11 label for jTFV02RMF, which is the last stop in the Tab chain.
			jTPtextpane11 = new JTextPaneRaya();
			restriccionesTextpane11 = new java.awt.GridBagConstraints();

			jTPtextpane11.setFormato(0, false, true);
			jTPtextpane11.setName("textpane11");
			jTPtextpane11.setText("Arrendamiento a familiares: Rendimiento m\u00ednimo computable (*)");
			jTPtextpane11.setEditable(false);

			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane11.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane11.gridheight = 1;
			restriccionesTextpane11.gridwidth = 2;
			restriccionesTextpane11.gridx = 0;
			restriccionesTextpane11.gridy = 11;
			restriccionesTextpane11.ipadx = 0;
			restriccionesTextpane11.ipady = 0;
			restriccionesTextpane11.weightx = 0;
			restriccionesTextpane11.weighty = 0;
			restriccionesTextpane11.insets.bottom = 0;
			restriccionesTextpane11.insets.left = 0;
			restriccionesTextpane11.insets.right = 0;
			restriccionesTextpane11.insets.top = 0;
			this.add(jTPtextpane11, restriccionesTextpane11);

			jTPtextpane12 = new JTextPaneRaya();
			restriccionesTextpane12 = new java.awt.GridBagConstraints();

			// Uses the format flags of a note rather than a field label. It spans all 3 columns so
			// it can run the full width.
			jTPtextpane12.setFormato(0, false, false);
			jTPtextpane12.setName("textpane12");
			jTPtextpane12.setText("(*) Si hubiera varios titulares del inmueble, haga constar la parte correspondiente al titular reflejado");
			jTPtextpane12.setEditable(false);

			jTPtextpane12.setFocusCycleRoot(false);
			jTPtextpane12.setFocusable(false);
			jTPtextpane12.setRequestFocusEnabled(false);
			jTPtextpane12.setOpaque(false);
			jTPtextpane12.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane12.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane12.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane12.gridheight = 1;
			// Its width counts against columns 0 to 2 together. With all weights at 0,
			// GridBagLayout adds any shortfall to the last column spanned, so a longer footnote
			// would widen column 2, the input column.
			restriccionesTextpane12.gridwidth = 3;
			restriccionesTextpane12.gridx = 0;
			restriccionesTextpane12.gridy = 12;
			restriccionesTextpane12.ipadx = 0;
			restriccionesTextpane12.ipady = 0;
			restriccionesTextpane12.weightx = 0;
			restriccionesTextpane12.weighty = 0;
			// The 10 px gaps above and below set the footnote apart as the last row.
			restriccionesTextpane12.insets.bottom = 10;
			restriccionesTextpane12.insets.left = 0;
			restriccionesTextpane12.insets.right = 0;
			restriccionesTextpane12.insets.top = 10;
			this.add(jTPtextpane12, restriccionesTextpane12);

			// Created with an empty string and 12 columns, so JTextField's preferred width is
			// about 12 times the font's column width. fill NONE keeps it at that width, which
			// gives the inputs in column 2 one common width.
			jTFV02II = new javax.swing.JTextField("");
			restriccionesV02II = new java.awt.GridBagConstraints();
			jTFV02II.setName("V02II");
			jTFV02II.setColumns(12);
			jTFV02II.setToolTipText("Ingresos \u00edntegros");
			jTFV02II.getAccessibleContext().setAccessibleName("Ingresos \u00edntegros");
			jTFV02II.getAccessibleContext().setAccessibleDescription("Ingresos \u00edntegros");
			restriccionesV02II.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02II.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02II.gridheight = 1;
			restriccionesV02II.gridwidth = 1;
			restriccionesV02II.gridx = 2;
			restriccionesV02II.gridy = 2;
			restriccionesV02II.ipadx = 0;
			restriccionesV02II.ipady = 0;
			restriccionesV02II.weightx = 0;
			restriccionesV02II.weighty = 0;
			restriccionesV02II.insets.bottom = 0;
			restriccionesV02II.insets.left = 0;
			restriccionesV02II.insets.right = 0;
			restriccionesV02II.insets.top = 0;
			this.add(jTFV02II, restriccionesV02II);

			// Row 4 input. Its tooltip carries the full expenses wording because its own row label
			// shows only the "satisfied amount" part, and the rest sits in the row 3 heading.
			jTFV02IN = new javax.swing.JTextField("");
			restriccionesV02IN = new java.awt.GridBagConstraints();
			jTFV02IN.setName("V02IN");
			jTFV02IN.setColumns(12);
			jTFV02IN.setToolTipText("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n en 2014");
			jTFV02IN.getAccessibleContext().setAccessibleName("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n en 2014");
			jTFV02IN.getAccessibleContext().setAccessibleDescription("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n en 2014");
			restriccionesV02IN.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02IN.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02IN.gridheight = 1;
			restriccionesV02IN.gridwidth = 1;
			restriccionesV02IN.gridx = 2;
			restriccionesV02IN.gridy = 4;
			restriccionesV02IN.ipadx = 0;
			restriccionesV02IN.ipady = 0;
			restriccionesV02IN.weightx = 0;
			restriccionesV02IN.weighty = 0;
			restriccionesV02IN.insets.bottom = 0;
			restriccionesV02IN.insets.left = 0;
			restriccionesV02IN.insets.right = 0;
			restriccionesV02IN.insets.top = 0;
			this.add(jTFV02IN, restriccionesV02IN);

			jTFV02GEA = new javax.swing.JTextField("");
			restriccionesV02GEA = new java.awt.GridBagConstraints();
			jTFV02GEA.setName("V02GEA");
			jTFV02GEA.setColumns(12);
			jTFV02GEA.setToolTipText("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n: Pendiente de 2010 a 2013");
			jTFV02GEA.getAccessibleContext().setAccessibleName("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n: Pendiente de 2010 a 2013");
			jTFV02GEA.getAccessibleContext().setAccessibleDescription("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n: Pendiente de 2010 a 2013");
			restriccionesV02GEA.anchor = java.awt.GridBagConstraints.WEST;
			// As the only component confined to column 1, its preferred width sets that column's
			// width. The two-column labels in the other rows span that width too.
			restriccionesV02GEA.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02GEA.gridheight = 1;
			restriccionesV02GEA.gridwidth = 1;
			// Column 1, not 2: this is the only input outside column 2. It pairs with jTFV02GEB in
			// row 5.
			restriccionesV02GEA.gridx = 1;
			restriccionesV02GEA.gridy = 5;
			restriccionesV02GEA.ipadx = 0;
			restriccionesV02GEA.ipady = 0;
			restriccionesV02GEA.weightx = 0;
			restriccionesV02GEA.weighty = 0;
			restriccionesV02GEA.insets.bottom = 0;
			restriccionesV02GEA.insets.left = 0;
			restriccionesV02GEA.insets.right = 0;
			restriccionesV02GEA.insets.top = 0;
			this.add(jTFV02GEA, restriccionesV02GEA);

			// Carries the same tooltip and accessible texts as jTFV02GEA. Only its name and column
			// tell the two apart.
			jTFV02GEB = new javax.swing.JTextField("");
			restriccionesV02GEB = new java.awt.GridBagConstraints();
			jTFV02GEB.setName("V02GEB");
			jTFV02GEB.setColumns(12);
			jTFV02GEB.setToolTipText("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n: Pendiente de 2010 a 2013");
			jTFV02GEB.getAccessibleContext().setAccessibleName("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n: Pendiente de 2010 a 2013");
			jTFV02GEB.getAccessibleContext().setAccessibleDescription("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n: Pendiente de 2010 a 2013");
			restriccionesV02GEB.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02GEB.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02GEB.gridheight = 1;
			restriccionesV02GEB.gridwidth = 1;
			// Column 2 like the other inputs, so jTFV02GEB lines up with the fields above and
			// below it, while jTFV02GEA sits one column further left.
			restriccionesV02GEB.gridx = 2;
			restriccionesV02GEB.gridy = 5;
			restriccionesV02GEB.ipadx = 0;
			restriccionesV02GEB.ipady = 0;
			restriccionesV02GEB.weightx = 0;
			restriccionesV02GEB.weighty = 0;
			restriccionesV02GEB.insets.bottom = 0;
			restriccionesV02GEB.insets.left = 0;
			restriccionesV02GEB.insets.right = 0;
			restriccionesV02GEB.insets.top = 0;
			this.add(jTFV02GEB, restriccionesV02GEB);

			jTFV02OG = new javax.swing.JTextField("");
			restriccionesV02OG = new java.awt.GridBagConstraints();
			jTFV02OG.setName("V02OG");
			jTFV02OG.setColumns(12);
			jTFV02OG.setToolTipText("Otros gastos deducibles");
			jTFV02OG.getAccessibleContext().setAccessibleName("Otros gastos deducibles");
			jTFV02OG.getAccessibleContext().setAccessibleDescription("Otros gastos deducibles");
			restriccionesV02OG.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02OG.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02OG.gridheight = 1;
			restriccionesV02OG.gridwidth = 1;
			restriccionesV02OG.gridx = 2;
			restriccionesV02OG.gridy = 6;
			restriccionesV02OG.ipadx = 0;
			restriccionesV02OG.ipady = 0;
			restriccionesV02OG.weightx = 0;
			restriccionesV02OG.weighty = 0;
			restriccionesV02OG.insets.bottom = 0;
			restriccionesV02OG.insets.left = 0;
			restriccionesV02OG.insets.right = 0;
			restriccionesV02OG.insets.top = 10;
			this.add(jTFV02OG, restriccionesV02OG);

			// Row 7 input. Nothing in this class derives its value from the fields above; it is
			// filled and read like every other field.
			jTFV02RN = new javax.swing.JTextField("");
			restriccionesV02RN = new java.awt.GridBagConstraints();
			jTFV02RN.setName("V02RN");
			jTFV02RN.setColumns(12);
			jTFV02RN.setToolTipText("Rendimiento neto");
			jTFV02RN.getAccessibleContext().setAccessibleName("Rendimiento neto");
			jTFV02RN.getAccessibleContext().setAccessibleDescription("Rendimiento neto");
			restriccionesV02RN.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02RN.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02RN.gridheight = 1;
			restriccionesV02RN.gridwidth = 1;
			restriccionesV02RN.gridx = 2;
			restriccionesV02RN.gridy = 7;
			restriccionesV02RN.ipadx = 0;
			restriccionesV02RN.ipady = 0;
			restriccionesV02RN.weightx = 0;
			restriccionesV02RN.weighty = 0;
			restriccionesV02RN.insets.bottom = 0;
			restriccionesV02RN.insets.left = 0;
			restriccionesV02RN.insets.right = 0;
			restriccionesV02RN.insets.top = 0;
			this.add(jTFV02RN, restriccionesV02RN);

			// Row 8 input for the reduction on letting housing.
			jTFV02RDV = new javax.swing.JTextField("");
			restriccionesV02RDV = new java.awt.GridBagConstraints();
			jTFV02RDV.setName("V02RDV");
			jTFV02RDV.setColumns(12);
			jTFV02RDV.setToolTipText("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda");
			jTFV02RDV.getAccessibleContext().setAccessibleName("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda");
			jTFV02RDV.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda");
			restriccionesV02RDV.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02RDV.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02RDV.gridheight = 1;
			restriccionesV02RDV.gridwidth = 1;
			restriccionesV02RDV.gridx = 2;
			restriccionesV02RDV.gridy = 8;
			restriccionesV02RDV.ipadx = 0;
			restriccionesV02RDV.ipady = 0;
			restriccionesV02RDV.weightx = 0;
			restriccionesV02RDV.weighty = 0;
			restriccionesV02RDV.insets.bottom = 0;
			restriccionesV02RDV.insets.left = 0;
			restriccionesV02RDV.insets.right = 0;
			restriccionesV02RDV.insets.top = 0;
			this.add(jTFV02RDV, restriccionesV02RDV);

			// Row 9 input for the irregular-income reduction.
			jTFV02RIR = new javax.swing.JTextField("");
			restriccionesV02RIR = new java.awt.GridBagConstraints();
			jTFV02RIR.setName("V02RIR");
			jTFV02RIR.setColumns(12);
			jTFV02RIR.setToolTipText("Reducci\u00f3n Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
			jTFV02RIR.getAccessibleContext().setAccessibleName("Reducci\u00f3n Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
			jTFV02RIR.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
			restriccionesV02RIR.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02RIR.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02RIR.gridheight = 1;
			restriccionesV02RIR.gridwidth = 1;
			restriccionesV02RIR.gridx = 2;
			restriccionesV02RIR.gridy = 9;
			restriccionesV02RIR.ipadx = 0;
			restriccionesV02RIR.ipady = 0;
			restriccionesV02RIR.weightx = 0;
			restriccionesV02RIR.weighty = 0;
			restriccionesV02RIR.insets.bottom = 0;
			restriccionesV02RIR.insets.left = 0;
			restriccionesV02RIR.insets.right = 0;
			restriccionesV02RIR.insets.top = 0;
			this.add(jTFV02RIR, restriccionesV02RIR);

			// Row 10 input for withholdings.
			jTFV02RET = new javax.swing.JTextField("");
			restriccionesV02RET = new java.awt.GridBagConstraints();
			jTFV02RET.setName("V02RET");
			jTFV02RET.setColumns(12);
			jTFV02RET.setToolTipText("Retenciones");
			jTFV02RET.getAccessibleContext().setAccessibleName("Retenciones");
			jTFV02RET.getAccessibleContext().setAccessibleDescription("Retenciones");
			restriccionesV02RET.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02RET.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02RET.gridheight = 1;
			restriccionesV02RET.gridwidth = 1;
			restriccionesV02RET.gridx = 2;
			restriccionesV02RET.gridy = 10;
			restriccionesV02RET.ipadx = 0;
			restriccionesV02RET.ipady = 0;
			restriccionesV02RET.weightx = 0;
			restriccionesV02RET.weighty = 0;
			restriccionesV02RET.insets.bottom = 0;
			restriccionesV02RET.insets.left = 0;
			restriccionesV02RET.insets.right = 0;
			restriccionesV02RET.insets.top = 0;
			this.add(jTFV02RET, restriccionesV02RET);

			// Row 11 input, and the last stop in the Tab chain before focus wraps to the combo.
			jTFV02RMF = new javax.swing.JTextField("");
			restriccionesV02RMF = new java.awt.GridBagConstraints();
			jTFV02RMF.setName("V02RMF");
			jTFV02RMF.setColumns(12);
			jTFV02RMF.setToolTipText("Arrendamiento a familiares: Rendimiento m\u00ednimo computable");
			jTFV02RMF.getAccessibleContext().setAccessibleName("Arrendamiento a familiares: Rendimiento m\u00ednimo computable");
			jTFV02RMF.getAccessibleContext().setAccessibleDescription("Arrendamiento a familiares: Rendimiento m\u00ednimo computable");
			restriccionesV02RMF.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesV02RMF.fill = java.awt.GridBagConstraints.NONE;
			restriccionesV02RMF.gridheight = 1;
			restriccionesV02RMF.gridwidth = 1;
			restriccionesV02RMF.gridx = 2;
			restriccionesV02RMF.gridy = 11;
			restriccionesV02RMF.ipadx = 0;
			restriccionesV02RMF.ipady = 0;
			restriccionesV02RMF.weightx = 0;
			restriccionesV02RMF.weighty = 0;
			restriccionesV02RMF.insets.bottom = 0;
			restriccionesV02RMF.insets.left = 0;
			restriccionesV02RMF.insets.right = 0;
			restriccionesV02RMF.insets.top = 0;
			this.add(jTFV02RMF, restriccionesV02RMF);

			// Added last but placed in row 3, the heading between income (row 2) and the satisfied
			// amount (row 4). Grid position, not insertion order, decides where it shows.
			jTPtextpane13 = new JTextPaneRaya();
			restriccionesTextpane13 = new java.awt.GridBagConstraints();

			// Passes false as the last argument, like textpane12, the footnote. Every other label
			// pane passes true.
			jTPtextpane13.setFormato(0, false, false);
			jTPtextpane13.setName("textpane13");
			jTPtextpane13.setText("Gastos de reparaci\u00f3n y conservaci\u00f3n e intereses y otros gastos de financiaci\u00f3n (*)");
			jTPtextpane13.setEditable(false);

			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);
			restriccionesTextpane13.anchor = java.awt.GridBagConstraints.WEST;
			restriccionesTextpane13.fill = java.awt.GridBagConstraints.HORIZONTAL;
			restriccionesTextpane13.gridheight = 1;
			restriccionesTextpane13.gridwidth = 2;
			restriccionesTextpane13.gridx = 0;
			restriccionesTextpane13.gridy = 3;
			// The extra 20 px of width and the 10 px top gap give this heading room above the
			// indented rows 4 and 5.
			restriccionesTextpane13.ipadx = 20;
			restriccionesTextpane13.ipady = 0;
			restriccionesTextpane13.weightx = 0;
			restriccionesTextpane13.weighty = 0;
			restriccionesTextpane13.insets.bottom = 0;
			restriccionesTextpane13.insets.left = 0;
			restriccionesTextpane13.insets.right = 0;
			restriccionesTextpane13.insets.top = 10;
			this.add(jTPtextpane13, restriccionesTextpane13);

		}

	/**
	 * Delegates entirely to the manager, which the constructor handed this panel as one of its
	 * last steps. Nothing here reads the fields directly.
	 */
	@Override
	public final boolean cargar()
	{
		return this.mgComponentes.cargar();
	}

	/**
	 * This panel sets no initial focus of its own.
	 */
	@Override
	public final void setInitialFocus()
	{
	}

	/**
	 * Sets the panel as its own focus cycle root, with an explicit Tab order. The chain is: type
	 * combo, family yes/no, then the fields from jTFV02II down to jTFV02RMF, which wraps back to
	 * the combo.
	 */
	private void establecerFocos()
	{
		// A new policy object is created for each panel, so the successors set below belong to
		// this panel alone.
		es.selbezo.pare.componentes.AEATGestionFoco gestionFoco = new es.selbezo.pare.componentes.AEATGestionFoco();
		// As a focus cycle root with its own policy, the panel keeps Tab inside itself: focus
		// circles the twelve inputs instead of moving on to sibling components.
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(gestionFoco);
		// Tab follows the rows from top to bottom: combo (row 0), yes/no (row 1), jTFV02II (row
		// 2), jTFV02IN (row 4), jTFV02GEA then jTFV02GEB (row 5), and jTFV02OG through jTFV02RMF
		// (rows 6 to 11). Row 3 has no input and is skipped.
		gestionFoco.setComponentAfter(jCBV02TIP, sNPORCF);
		// Every input field is linked into this chain. Only the listed components have a
		// set successor.
		gestionFoco.setComponentAfter(sNPORCF, jTFV02II);
		gestionFoco.setComponentAfter(jTFV02II, jTFV02IN);
		gestionFoco.setComponentAfter(jTFV02IN, jTFV02GEA);
		gestionFoco.setComponentAfter(jTFV02GEA, jTFV02GEB);
		gestionFoco.setComponentAfter(jTFV02GEB, jTFV02OG);
		gestionFoco.setComponentAfter(jTFV02OG, jTFV02RN);
		gestionFoco.setComponentAfter(jTFV02RN, jTFV02RDV);
		gestionFoco.setComponentAfter(jTFV02RDV, jTFV02RIR);
		gestionFoco.setComponentAfter(jTFV02RIR, jTFV02RET);
		gestionFoco.setComponentAfter(jTFV02RET, jTFV02RMF);
		// Closes the loop: Tab from jTFV02RMF returns to jCBV02TIP, so a full circle takes twelve
		// presses.
		gestionFoco.setComponentAfter(jTFV02RMF, jCBV02TIP);

		// Must run after all the setComponentAfter calls, so that it works from the full chain.
		gestionFoco.rellenaFocos(this);
	}

	/**
	 * There are no initial values to restore for this panel.
	 */
	@Override
	public void restaurarValoresIniciales()
	{
		//nada
	}

	/**
	 * This panel holds no resources of its own to release. The access object is disconnected right
	 * after the combo is loaded.
	 */
	@Override
	public void liberaRecursos()
	{
		//nada
	}

	/**
	 * Loads jCBV02TIP from table TIPRNR_E. It does nothing if the combo already has items, so
	 * calling it again adds no duplicates.
	 */
	public final void rellenaCombo()
	{
		// Sizes the combo by measuring every loaded description.
		jCBV02TIP.setPrototypeDisplayValue(null);
		// sSQL is never assigned again. dameTabla receives this empty string as its second
		// argument.
		String sSQL = "";
		String sClave = "";
		String sDescripcion = "";
		int nTamCombo;
		// btodoOk becomes true only after a conectar call made in this invocation succeeds. It
		// therefore means both "load now" and "this call owns a connection to close".
		boolean btodoOk = false;

		// Example: when called from the constructor the combo is empty, so nTamCombo is 0. A new
		// object connects, a blank item and one item per table row are added, and the connection
		// is closed. A later call sees nTamCombo of at least 1 and does nothing.
		nTamCombo = jCBV02TIP.getItemCount();

		// A connection is opened only when no access object exists yet. btodoOk stays false
		// otherwise, which skips both the load and the disconnect.
		if (nTamCombo == 0)
		{
			// mAccesoLocal is never set back to null after this point. If the first conectar
			// failed, a later call with the combo still empty skips creating an object and loads
			// nothing.
			if (this.mAccesoLocal == null)
			{
				this.mAccesoLocal = new AccesoDatLocal();
				// conectar's boolean result is the only success signal used here. On false, the
				// new object still stays in mAccesoLocal.
				btodoOk = mAccesoLocal.conectar();
			}

			// Loads only if conectar succeeded. If it failed, the combo stays empty.
			if (nTamCombo == 0 && btodoOk)
			{
				// An exception from dameTabla or from reading a row ends the loop. Items already
				// added stay in the combo, so it may hold the blank entry plus part of the table.
				try
				{
					// The first entry has an empty key and description, which gives a blank choice
					// above the table rows.
					ObjetoCombo obCombo = new ObjetoCombo(jCBV02TIP);
					obCombo.setsClave("");
					obCombo.setsDescripcion("");
					jCBV02TIP.addItem(obCombo);

					// The SQL string passed here is empty. The rows come from the table named in
					// the first argument, which has columns CLAVE and DESCRIPC.
					ResultSet rs = mAccesoLocal.dameTabla("TIPRNR_E", sSQL, "");
					// Adds one item per row in the order the ResultSet returns them. Null column
					// values are passed to the item unchanged.
					while (rs.next())
					{
						sClave = rs.getString("CLAVE");
						sDescripcion = rs.getString("DESCRIPC");

						// Each row gets its own ObjetoCombo built on the combo. JComboBox's
						// default renderer shows an item through its toString.
						ObjetoCombo obCombo2 = new ObjetoCombo(jCBV02TIP);
						obCombo2.setsClave(sClave);
						obCombo2.setsDescripcion(sDescripcion);
						jCBV02TIP.addItem(obCombo2);
					}
				} catch (Exception ex)
				{
					// The exception is logged and swallowed, so rellenaCombo returns normally and
					// the constructor carries on with whatever items were added.
					AEATLogger.getLogger().fatal(ex);
				}
			}

			// Disconnects only a connection opened in this call. It runs even after a logged
			// exception, because the catch does not return.
			if (btodoOk)
			{
				mAccesoLocal.desconectar();
			}
		}
	}

	/**
	 * Delegates to the manager. This class keeps no error state of its own.
	 */
	@Override
	public boolean getError()
	{
		return this.mgComponentes.getError();
	}

	/**
	 * Delegates to the manager. The panel itself never inspects what the fields contain.
	 */
	@Override
	public boolean tieneContenido()
	{
		return this.mgComponentes.tieneContenido();
	}
}
