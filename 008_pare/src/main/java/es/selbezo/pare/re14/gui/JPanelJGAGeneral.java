/*
 * Builds a Swing form page, titled "J.", that shows the general taxable base, the reductions
 * applied to it, the general liquidable base, the compensation of earlier negative bases and the
 * base subject to tax, each with its box number. The constructor lays out every component in
 * initComponents, sets help topics, registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener, and only then hands the finished panel to the component list mlComponentes.
 * Loading, the error state, the root value and the has-content flag are all delegated to that
 * list, and cargar refreshes the has-content flag right after loading. No amount is calculated in
 * this class: the subtraction formulas appear only as display text.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

/**
 * Declared final, so no subclass can change the layout or the delegation to mlComponentes; the
 * AEATcontenedores methods below are answered by forwarding to that list or by doing nothing.
 */
public final class JPanelJGAGeneral extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * A fixed serialVersionUID keeps the serialized form of this panel compatible when the class
	 * is recompiled, as long as its fields stay compatible.
	 */
	private static final long serialVersionUID = -5622877330806567082L;

	/**
	 * Created when the field is declared, so it exists before the constructor body runs; it
	 * receives this panel through contenedor only at the end of the constructor, and cargar, raiz,
	 * getError and tieneContenido all forward to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Page heading placed directly on this panel in row 0, above the bordered box.
	 */
	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

	/**
	 * Inner panel with its own GridBagLayout and a titled border; every label, text pane and input
	 * field of the form is added to it rather than to this panel.
	 */
	private javax.swing.JPanel caja;

	/**
	 * Empty filler label in row 100 of this panel; its vertical weight takes up the spare height
	 * so the title and box stay at the top.
	 */
	private javax.swing.JLabel jLBlabelAncla;

	/**
	 * The nine JTextPaneRaya fields hold read-only descriptions of the reduction and compensation
	 * rows; their field numbers do not follow screen order, since textpane11 is shown in row 8 and
	 * textpane10 in row 9.
	 */
	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	private JTextPaneRaya jTPtextpane7;

	private JTextPaneRaya jTPtextpane8;

	private JTextPaneRaya jTPtextpane9;

	private JTextPaneRaya jTPtextpane10;

	private JTextPaneRaya jTPtextpane11;

	private JTextPaneRaya jTPtextpane13;

	/**
	 * The twelve bordered labels show box numbers 430 and 480 to 490, one per row of the box,
	 * beside the field they identify.
	 */
	private javax.swing.JLabel jLBlabel0;

	private javax.swing.JLabel jLBlabel1;

	private javax.swing.JLabel jLBlabel2;

	private javax.swing.JLabel jLBlabel3;

	private javax.swing.JLabel jLBlabel4;

	private javax.swing.JLabel jLBlabel5;

	private javax.swing.JLabel jLBlabel6;

	private javax.swing.JLabel jLBlabel7;

	private javax.swing.JLabel jLBlabel8;

	private javax.swing.JLabel jLBlabel9;

	private javax.swing.JLabel jLBlabel10;

	private javax.swing.JLabel jLBlabel11;

	/**
	 * Input for box 430, the general taxable base, in column 4 of row 0.
	 */
	private javax.swing.JTextField jTFBIGRALJ;

	/**
	 * Declared as AEATLanzaVentana but built as AEATLVIrpf, so only members of AEATLanzaVentana
	 * are reachable through this field; it sits on the row for box 486.
	 */
	private AEATLanzaVentana lvJREDU17;

	/**
	 * Same declared and built types as lvJREDU17; it sits on the row for box 489, the compensation
	 * of earlier negative bases.
	 */
	private AEATLanzaVentana lvJCOMPE;

	/**
	 * The seven JREDU text fields are the reduction inputs for boxes 480 to 485 and 487; each
	 * spans columns 3 and 4 of its row.
	 */
	private javax.swing.JTextField jTFJREDU11;

	private javax.swing.JTextField jTFJREDU12;

	private javax.swing.JTextField jTFJREDU13;

	private javax.swing.JTextField jTFJREDU14;

	private javax.swing.JTextField jTFJREDU15;

	private javax.swing.JTextField jTFJREDU16;

	private javax.swing.JTextField jTFJREDU18;

	/**
	 * Input for box 488, the general liquidable base, placed in column 4 like box 430.
	 */
	private javax.swing.JTextField jTFBLGRAL;

	/**
	 * Input for box 490, the general liquidable base subject to tax, in column 4 of the last row.
	 */
	private javax.swing.JTextField jTFBLGGRAV;

	/**
	 * The four AEATJTextPane fields hold two-part captions (a heading and a note) for rows 0, 1,
	 * 10 and 12.
	 */
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane15;

	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane16;

	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane17;

	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane18;

	/**
	 * The order of steps matters: every component must exist before establecerAyuda sets
	 * properties on it, and the panel is passed to the two registries and to mlComponentes only
	 * once its child tree is complete.
	 */
	public JPanelJGAGeneral() {

		initComponents();
		// Only an initial size; when this panel is placed in a container with a layout manager,
		// that manager sets the bounds during layout.
		setSize(783, 420);

		// Any failure while setting help topics is caught and logged inside establecerAyuda, so it
		// never stops the constructor.
		establecerAyuda();
		// These static registrations run after all children were added, so any walk they make over
		// the panel's components sees the whole form.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Last step, so mlComponentes is attached to a fully built and registered panel.
		mlComponentes.contenedor(this);
	}

	/**
	 * Re-running establecerAyuda looks the two bundle-based help topics up again, so they follow
	 * the current resource contents; nothing else on the panel is re-labelled here.
	 */
	@Override
	public void traducirPanel() {

		this.establecerAyuda();
	}

	/**
	 * Assigns the HELPTOPIC client property to the two AEATLanzaVentana fields and to eight text
	 * fields, then calls AEATHerramientas.initHelp. It is public, and it is called both from the
	 * constructor and from traducirPanel, so it runs more than once; each run simply overwrites
	 * the same keys with new values.
	 */
	public void establecerAyuda() {
		// A single try covers every assignment, so the first exception skips all later ones,
		// including the initHelp call, leaving some fields with the previous topic or with none.
		try {
			// The first two topics are looked up by key from Aplicacion.getmResourceAyuda(); if
			// that lookup fails, no field after this point receives a topic in this run.
			this.lvJREDU17.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"reduccinporcuotasyaportacionesapartidospolticosart61bisley"));
			this.lvJCOMPE.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"determinacindelabaseliquidablegeneral"));
			// The eight plain text fields all get the same literal topic string; it is not read
			// from the resource, so traducirPanel leaves it unchanged.
			this.jTFBIGRALJ.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU11.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU12.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU13.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU14.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU15.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU16.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFJREDU18.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFBLGRAL.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			this.jTFBLGGRAV.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// Called only after all ten HELPTOPIC values have been set, so every one of them is
			// already on its component when it runs.
			AEATHerramientas.initHelp(this);

		} catch (Exception e) {
			// Only a fixed message is logged at fatal level; the exception object itself is not
			// passed, and the method then returns normally to whichever caller ran it.
			AEATLogger.getLogger().fatal(
					"Error en el constructor JPanelJGAGeneral.");
		}

	}

	/**
	 * Builds the whole component tree: on this panel the title (row 0), the bordered box caja (row
	 * 1) and the filler label (row 100); inside caja a 13-row grid (rows 0 to 12) where columns 0
	 * to 1 hold descriptions, column 2 or 3 holds the box number and columns 3 to 4 hold the input
	 * field.
	 */
	private void initComponents()
	{
		// The component name holds the page caption followed by "@" and the class name, all in one
		// string.
		setName("Determinación de la base liquidable general. Cuotas de afiliación y aportaciones a partidos políticos@JPanelJGAGeneral");
		// Every client property stored here is a String, including the numeric and true/false
		// ones, so getClientProperty on these keys returns String objects.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "13");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "12");
		putClientProperty("indText", "19");
		// GridBagLayout places each child by the constraints passed with add; rows and columns are
		// ordered by gridy and gridx, not by the order of the add calls.
		setLayout(new java.awt.GridBagLayout());

		// A new GridBagConstraints is created before each component, so every setting not written
		// in a block keeps its default and nothing, such as an ipadx of 20 or a top inset of 15,
		// carries over from the previous component.
		java.awt.GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new java.awt.GridBagConstraints();

		jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("J.",
				"Base liquidable general y base liquidable del ahorro",
				"Página 13 (VI)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// The title spans the whole row.
		gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		// Insets of 25 on left and right match those used for caja below, so the title and the box
		// line up horizontally.
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		add(jPTituloPag, gridBagConstraints1);
		// BORDE

		javax.swing.border.TitledBorder titledBorder1;

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// caja has its own GridBagLayout, so the gridx and gridy values used for its children are
		// independent of those used on this panel.
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		titledBorder1 = new javax.swing.border.TitledBorder(
				"Determinación de la base liquidable general");
		caja.setBorder(titledBorder1);
		caja.setName("caja");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// Row 1, directly below the title; gridwidth keeps its default of 1 here.
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		// With weightx 1.0 and horizontal fill the box stretches to the panel's width; its own
		// children all have zero weights, so GridBagLayout keeps their grid at preferred size and
		// centres it within the box.
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		add(caja, gridBagConstraints1);
		// LABELANCLA

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Filler label that takes the spare vertical space of the panel; it is made non-focusable
		// so keyboard focus never lands on it.
		jLBlabelAncla = new javax.swing.JLabel();
		jLBlabelAncla.setName("labelAncla");
		// A single space, rather than empty text, gives the label the height of one line of text.
		jLBlabelAncla.setText(" ");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		// Any row number greater than 1 would place it below the box; rows between 2 and 99 hold
		// no component, and GridBagLayout gives rows without components no height.
		gridBagConstraints1.gridy = 100;
		gridBagConstraints1.weightx = 0.0;
		// This is the only component on the panel with a non-zero weighty, so all spare height
		// goes to row 100. Example: if the panel is 420 pixels high and the title plus box need
		// 300, the remaining 120 go to this row and the title and box stay at the top instead of
		// being centred.
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		// A top inset of 10 keeps at least that much space between the box and whatever follows
		// it.
		gridBagConstraints1.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints1);

		// TEXTPANE4
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// First of the read-only description panes; each one fills columns 0 and 1 of its row, to
		// the left of the box number and the input.
		jTPtextpane4 = new JTextPaneRaya();
		// All nine JTextPaneRaya panes get the same setFormato arguments, so they share the same
		// formatting.
		jTPtextpane4.setFormato(0, false, true, false,
				false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Por tributación conjunta. Importe de la casilla [451] que se aplica");
		// Not editable and not focusable: the text can be neither typed into nor reached with the
		// Tab key, which leaves keyboard traversal inside the box to the input fields.
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		// Non-opaque, so the box's background shows through behind the text.
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Spans columns 0 and 1; the box number goes in column 2 and the input starts in column 3
		// on the same row.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		// Row 2 holds box 480, the first reduction, after row 0 (box 430) and row 1 (the
		// reductions heading).
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints1);
		// TEXTPANE5
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false,
				false);
		jTPtextpane5.setName("textpane5");
		// The newline splits the description over two lines, which makes this row taller than a
		// one-line row.
		jTPtextpane5
				.setText("Por aportaciones y contribuciones a sistemas de previsión social (régimen general).\nImporte de la casilla [458] que se aplica");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		// Rows 3 to 7 follow in order for boxes 481 to 485, one description pane per row.
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints1);

		// TEXTPANE6
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false,
				false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6
				.setText("Por aportaciones a sistemas de previsión social de los que es partícipe, mutualista o titular el cónyuge.\nImporte de la casilla [459] que se aplica");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints1);

		// TEXTPANE7
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false,
				false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7
				.setText("Por aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad.\nImporte de la casilla [465] que se aplica");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 5;
		// An ipadx of 20 makes this pane at least 20 pixels wider than its minimum width; only
		// this pane and textpane11 add such padding.
		gridBagConstraints1.ipadx = 20;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints1);

		// TEXTPANE8
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false,
				false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8
				.setText("Por aportaciones a patrimonios protegidos de personas con discapacidad.\nImporte de la casilla [470] que se aplica");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints1);

		// TEXTPANE9
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false,
				false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9
				.setText("Por pensiones compensatorias y anualidades por alimentos.\nImporte de la casilla [475] que se aplica");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints1);

		// TEXTPANE10
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true,
				false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10
				.setText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales.\nImporte de la casilla [479] que se aplica");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		// Row 9, not 8: textpane11 takes row 8, so screen order runs 486 (party contributions)
		// then 487 (sports mutual fund), unlike the order of the fields in this class.
		gridBagConstraints1.gridy = 9;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints1);

		// TEXTPANE11
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true,
				false, false);
		jTPtextpane11.setName("textpane11");
		// The 600 euro maximum appears only in this caption; nothing in this class checks the
		// amount entered for box 486.
		jTPtextpane11
				.setText("Cuotas de afiliación y demás aportaciones a los partidos políticos realizadas por afiliados, adheridos y simpatizantes\n(máx. con derecho a reducción: 600 euros)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		// NORTHWEST keeps this two-line text at the top left of its cell when the row is taller
		// than the text.
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		// Row 8 pairs this caption with label 486 and lvJREDU17, which use the same gridy.
		gridBagConstraints1.gridy = 8;
		gridBagConstraints1.ipadx = 20;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints1);

		// TEXTPANE13
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true,
				false, false);
		jTPtextpane13.setName("textpane13");
		// Describes box 489, whose input is lvJCOMPE; per the caption, it applies only when box
		// 488 is positive and at most up to its amount.
		jTPtextpane13
				.setText("Compensación (si la casilla [488] es positiva y hasta el límite máximo de su importe):\nbases liquidables generales negativas de 2010 a 2013");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		// Row 11 lies between the liquidable base (row 10) and the final base (row 12).
		gridBagConstraints1.gridy = 11;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints1);

		// LABEL0
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// First of the box-number labels; each is non-focusable, centred and framed with a black
		// line, and carries only the box number as its text.
		jLBlabel0 = new javax.swing.JLabel();
		jLBlabel0.setName("label0");
		// The same number appears in brackets inside the captions of textpane16 and textpane17, so
		// a renumbering must change both places.
		jLBlabel0.setText("430");
		jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Boxes 430, 488 and 490 have their label in column 3 and their field in column 4, one
		// column to the right of the reduction labels, so these three total fields line up on
		// their own in column 4.
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		// The border is set after the constraints but before the add call; the order has no
		// effect, since the border belongs to the label and the constraints to the layout.
		jLBlabel0.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel0, gridBagConstraints1);
		// LABEL1
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel1 = new javax.swing.JLabel();
		jLBlabel1.setName("label1");
		jLBlabel1.setText("480");
		jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Reduction labels for boxes 480 to 487 and 489 sit in column 2, so their fields can start
		// in column 3 and span two columns.
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel1, gridBagConstraints1);
		// LABEL2
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel2 = new javax.swing.JLabel();
		jLBlabel2.setName("label2");
		jLBlabel2.setText("481");
		jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		// The top inset of 15 on this label and on its field sets the row's height: for row 3 it
		// is the largest of the pane height, label height plus 15 and field height plus 15.
		// Example: with a 32-pixel pane, 16-pixel label and 20-pixel field, the row is max(32, 31,
		// 35) = 35 pixels.
		gridBagConstraints1.insets.top = 15;
		jLBlabel2.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel2, gridBagConstraints1);
		// LABEL3
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel3 = new javax.swing.JLabel();
		jLBlabel3.setName("label3");
		jLBlabel3.setText("482");
		jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel3.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel3, gridBagConstraints1);
		// LABEL4
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel4 = new javax.swing.JLabel();
		jLBlabel4.setName("label4");
		jLBlabel4.setText("483");
		jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints1);
		// LABEL5
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel5 = new javax.swing.JLabel();
		jLBlabel5.setName("label5");
		jLBlabel5.setText("484");
		jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel5.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel5, gridBagConstraints1);
		// LABEL6
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel6 = new javax.swing.JLabel();
		jLBlabel6.setName("label6");
		jLBlabel6.setText("485");
		jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel6.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel6, gridBagConstraints1);
		// LABEL7
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel7 = new javax.swing.JLabel();
		jLBlabel7.setName("label7");
		jLBlabel7.setText("486");
		jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 8;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel7.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel7, gridBagConstraints1);
		// LABEL8
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel8 = new javax.swing.JLabel();
		jLBlabel8.setName("label8");
		jLBlabel8.setText("487");
		jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 9;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel8.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel8, gridBagConstraints1);
		// LABEL9
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel9 = new javax.swing.JLabel();
		jLBlabel9.setName("label9");
		jLBlabel9.setText("488");
		jLBlabel9.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Box 488 goes back to column 3, like box 430, because its field BLGRAL is in column 4.
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 10;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel9, gridBagConstraints1);
		// LABEL10
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel10 = new javax.swing.JLabel();
		jLBlabel10.setName("label10");
		jLBlabel10.setText("489");
		jLBlabel10.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Box 489 is a reduction-style row with the label in column 2, since lvJCOMPE spans
		// columns 3 and 4.
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 11;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints1);
		// LABEL11
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jLBlabel11 = new javax.swing.JLabel();
		jLBlabel11.setName("label11");
		jLBlabel11.setText("490");
		jLBlabel11.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;

		// Box 490 uses column 3 so that BLGGRAV lines up in column 4 with the fields for boxes 430
		// and 488.
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 12;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel11, gridBagConstraints1);

		// FIELD0
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Starts with empty text; the field is created blank and not filled here.
		jTFBIGRALJ = new javax.swing.JTextField("");
		jTFBIGRALJ.setName("BIGRALJ");

		// Twelve columns set the preferred width to twelve times the width of the letter m in the
		// field's font.
		jTFBIGRALJ.setColumns(12);
		// The same phrase serves as tooltip, accessible name and accessible description, so screen
		// readers and hover text stay consistent; each of the other fields repeats this pattern
		// with its own phrase.
		jTFBIGRALJ.setToolTipText("Parte general de la base imponible");
		jTFBIGRALJ.getAccessibleContext().setAccessibleName(
				"Parte general de la base imponible");
		jTFBIGRALJ.getAccessibleContext().setAccessibleDescription(
				"Parte general de la base imponible");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		// Horizontal fill stretches the field across column 4, whose width also depends on the
		// two-column fields that cover it in other rows.
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 4;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFBIGRALJ, gridBagConstraints1);

		// FIELD1
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// The boolean argument is passed straight to the AEATLVIrpf constructor; lvJCOMPE below is
		// built with the same value.
		lvJREDU17 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvJREDU17.setName("JREDU17");
		lvJREDU17.setColumns(12);
		lvJREDU17
				.setToolTipText("Cuotas de afiliación a partidos políticos");
		lvJREDU17.getAccessibleContext().setAccessibleName(
				"Cuotas de afiliación a partidos políticos");
		lvJREDU17.getAccessibleContext().setAccessibleDescription(
				"Cuotas de afiliación a partidos políticos");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		// Spans columns 3 and 4 with fill NONE, so the component keeps its preferred width and
		// anchor WEST puts it at the left of that span.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 8;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		// Same top inset of 15 as label 486 on row 8, so the label and this field line up
		// vertically.
		gridBagConstraints1.insets.top = 15;
		caja.add(lvJREDU17, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Same construction and constraints as lvJREDU17, placed on row 11 beside label 489.
		lvJCOMPE = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvJCOMPE.setName("JCOMPE");
		lvJCOMPE.setColumns(12);
		lvJCOMPE
				.setToolTipText("Bases liquidables generales negativas de 2010 a 2013");
		lvJCOMPE.getAccessibleContext().setAccessibleName(
				"Bases liquidables generales negativas de 2010 a 2013");
		lvJCOMPE.getAccessibleContext().setAccessibleDescription(
				"Bases liquidables generales negativas de 2010 a 2013");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		// Row 11 matches textpane13 and label 489.
		gridBagConstraints1.gridy = 11;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(lvJCOMPE, gridBagConstraints1);

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Reduction field for box 480; it and the following JREDU fields share one pattern that
		// differs only in name, description and row.
		jTFJREDU11 = new javax.swing.JTextField("");
		jTFJREDU11.setName("JREDU11");
		jTFJREDU11.setColumns(12);
		jTFJREDU11
				.setToolTipText("Reducciones de la base imponible general por tributación conjunta");
		jTFJREDU11.getAccessibleContext()
				.setAccessibleName(
						"Reducciones de la base imponible general por tributación conjunta");
		jTFJREDU11
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducciones de la base imponible general por tributación conjunta");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		// fill NONE keeps each reduction field at its twelve-column preferred width instead of
		// stretching it across columns 3 and 4.
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		// Row 2 uses a top inset of 0, matching label 480, while rows 3 to 9 use 15 on both the
		// label and the field.
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFJREDU11, gridBagConstraints1);

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Box 481, row 3; JREDU13 to JREDU16 follow on rows 4 to 7 for boxes 482 to 485.
		jTFJREDU12 = new javax.swing.JTextField("");
		jTFJREDU12.setName("JREDU12");
		jTFJREDU12.setColumns(12);
		jTFJREDU12
				.setToolTipText("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
		jTFJREDU12
				.getAccessibleContext()
				.setAccessibleName(
						"Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
		jTFJREDU12
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(jTFJREDU12, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTFJREDU13 = new javax.swing.JTextField("");
		jTFJREDU13.setName("JREDU13");
		jTFJREDU13.setColumns(12);
		jTFJREDU13
				.setToolTipText("Reducciones de la base imponible a sistema de previsión social del cónyuge");
		jTFJREDU13
				.getAccessibleContext()
				.setAccessibleName(
						"Reducciones de la base imponible a sistema de previsión social del cónyuge");
		jTFJREDU13
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducciones de la base imponible a sistema de previsión social del cónyuge");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(jTFJREDU13, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTFJREDU14 = new javax.swing.JTextField("");
		jTFJREDU14.setName("JREDU14");
		jTFJREDU14.setColumns(12);
		jTFJREDU14
				.setToolTipText("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
		jTFJREDU14
				.getAccessibleContext()
				.setAccessibleName(
						"Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
		jTFJREDU14
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(jTFJREDU14, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTFJREDU15 = new javax.swing.JTextField("");
		jTFJREDU15.setName("JREDU15");
		jTFJREDU15.setColumns(12);
		jTFJREDU15
				.setToolTipText("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
		jTFJREDU15
				.getAccessibleContext()
				.setAccessibleName(
						"Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
		jTFJREDU15
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(jTFJREDU15, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTFJREDU16 = new javax.swing.JTextField("");
		jTFJREDU16.setName("JREDU16");
		jTFJREDU16.setColumns(12);
		jTFJREDU16
				.setToolTipText("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
		jTFJREDU16
				.getAccessibleContext()
				.setAccessibleName(
						"Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
		jTFJREDU16
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(jTFJREDU16, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Box 487 sits on row 9 below the AEATLanzaVentana field of row 8.
		jTFJREDU18 = new javax.swing.JTextField("");
		jTFJREDU18.setName("JREDU18");
		jTFJREDU18.setColumns(12);
		jTFJREDU18
				.setToolTipText("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
		jTFJREDU18
				.getAccessibleContext()
				.setAccessibleName(
						"Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
		jTFJREDU18
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 9;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 15;
		caja.add(jTFJREDU18, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Box 488 in column 4 of row 10, beside textpane17, which states the subtraction that
		// gives it.
		jTFBLGRAL = new javax.swing.JTextField("");
		jTFBLGRAL.setName("BLGRAL");
		jTFBLGRAL.setColumns(12);
		jTFBLGRAL.setToolTipText("Base  liquidable general");
		jTFBLGRAL.getAccessibleContext().setAccessibleName(
				"Base  liquidable general");
		jTFBLGRAL.getAccessibleContext().setAccessibleDescription(
				"Base  liquidable general");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 4;
		// Row 10 also holds textpane17 (columns 0 to 2) and label 488 (column 3).
		gridBagConstraints1.gridy = 10;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFBLGRAL, gridBagConstraints1);
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Box 490 in column 4 of row 12, beside textpane18.
		jTFBLGGRAV = new javax.swing.JTextField("");
		jTFBLGGRAV.setName("BLGGRAV");
		jTFBLGGRAV.setColumns(12);
		jTFBLGGRAV
				.setToolTipText("Base liquidable general sometida a gravamen");
		jTFBLGGRAV.getAccessibleContext().setAccessibleName(
				"Base liquidable general sometida a gravamen");
		jTFBLGGRAV.getAccessibleContext().setAccessibleDescription(
				"Base liquidable general sometida a gravamen");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 4;
		gridBagConstraints1.gridy = 12;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTFBLGGRAV, gridBagConstraints1);

		// TEXTPANE15
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// A two-part caption: the number 2 passed here matches the two indexes, 0 and 1, used in
		// the setText and setFormato calls below.
		jTPtextpane15 = new es.selbezo.pare.componentes.AEATJTextPane("textpane15", 2);
		jTPtextpane15.setText(0, "Base imponible general");
		// Part 0 (the heading) and part 1 (the note) get different setFormato arguments, so they
		// are formatted differently.
		jTPtextpane15.setFormato(0, 3, false, false, false, false);
		jTPtextpane15.setText(1, "(traslade el importe de esta misma casilla de la página 12 de la declaración)");
		jTPtextpane15.setFormato(1, 0, false, true, false, false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Spans columns 0 to 2, wider than the reduction descriptions, because row 0 has no label
		// in column 2.
		gridBagConstraints1.gridwidth = 3;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints1);
		
		// TEXTPANE16
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Heading for the reduction rows; unlike the other three captions, its note part gets a
		// setFormato call whose third flag is false.
		jTPtextpane16 = new es.selbezo.pare.componentes.AEATJTextPane("textpane16", 2);
		jTPtextpane16.setText(0, "Reducciones de la base imponible general");
		jTPtextpane16.setFormato(0, 3, false, false, false, false);
		jTPtextpane16.setText(1, "(si la casilla [430] es positiva y hasta el límite máximo de su importe):");
		jTPtextpane16.setFormato(1, 0, false, false, false, false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Spans all five columns: row 1 holds no label or field.
		gridBagConstraints1.gridwidth = 5;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints1);
		
		
		// TEXTPANE17
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Caption for box 488; the second part lists the subtraction as text only.
		jTPtextpane17 = new es.selbezo.pare.componentes.AEATJTextPane("textpane17", 2);
		jTPtextpane17.setText(0, "Base liquidable general");
		jTPtextpane17.setFormato(0, 3, false, false, false, false);
		// The formula names boxes 480 to 487, which are exactly the rows 2 to 9 above, so adding
		// or moving a reduction row also means editing this text.
		jTPtextpane17.setText(1, "([430] - [480] - [481] -  [482] - [483] - [484] - [485] - [486] - [487] )");
		jTPtextpane17.setFormato(1, 0, false, true, false, false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 3;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 10;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints1);
		
		// TEXTPANE18
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Caption for box 490, the last row of the box.
		jTPtextpane18 = new es.selbezo.pare.componentes.AEATJTextPane("textpane18", 2);
		jTPtextpane18.setText(0, "Base liquidable general sometida a gravamen");
		jTPtextpane18.setFormato(0, 3, false, false, false, false);
		// Box 490 is shown as 488 minus 489; the fields BLGRAL, lvJCOMPE and BLGGRAV hold those
		// boxes.
		jTPtextpane18.setText(1, "( [488] - [489] )");
		jTPtextpane18.setFormato(1, 0, false, true, false, false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 3;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 12;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane18, gridBagConstraints1);
	}

	/**
	 * The result comes only from the component list's own load; the has-content refresh that
	 * follows neither changes it nor is checked.
	 */
	@Override
	public boolean cargar() {
		boolean pb_Correcto = false;
		// The initial false is always overwritten by this call.
		pb_Correcto = mlComponentes.cargar();
		// Called after loading so the inherited tieneDatos flag reflects the newly loaded content;
		// its return value is ignored here.
		tieneContenido();
		return pb_Correcto;
	}

	/**
	 * Empty override: no component is given focus by this panel.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty override: nothing is reset here.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Empty override: nothing is released here.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns whatever the component list reports as its root, with no change.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Reports only the component list's error state; the panel keeps no error of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Recomputes the flag on every call instead of returning a cached value: it asks the component
	 * list, stores the answer through setTieneDatos, and returns it read back through
	 * isTieneDatos.
	 */
	@Override
	public boolean tieneContenido() {
		// Storing before reading means the value returned is whatever JPanelRenta holds after the
		// update.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
