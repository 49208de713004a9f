/*
 * Builds a fixed Swing page with a title strip and a bordered box holding three numbered rows,
 * 611, 612 and 615, each with a caption, a black-bordered number label and a text field. The
 * constructor lays out the components and attaches help topics to the three fields. It then hands
 * the panel to the document, listener and component-list helpers, in that order. Loading, error,
 * root and content queries are all passed to the single mlComponentes list, and tieneContenido
 * also copies the content flag into the superclass. The panel does no arithmetic itself.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelPComplementaria extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed serial version for Java serialization of this panel.
	 */
	private static final long serialVersionUID = -3297008557704133153L;

	private JTituloPag jPTituloPag;
	/**
	 * Inner box with its own GridBagLayout and a titled border; every caption, number label and
	 * field is added here, not to the panel itself.
	 */
	private JPanel caja;
	/**
	 * Blank filler label: although it is built with the box constraints, it is added to the outer
	 * panel, where its vertical weight absorbs spare height.
	 */
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane2;
	private JLabel jLBlabel0;
	/**
	 * The three text fields are the only focusable components in the box; every label and text
	 * pane below is made non-focusable, so keyboard focus inside the box moves only between these
	 * fields.
	 */
	private JTextField jTFCOMPING;
	private JTextPaneRaya jTPtextpane3;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JTextField jTFCOMPDEV;
	/**
	 * Field beside label 615. Its tooltip and the caption in the same row give it as [610] - [611]
	 * + [612], for example 1000 - 300 + 50 = 750, but nothing in this class computes that value.
	 */
	private JTextField jTFRESCOMP;
	/**
	 * Two-segment caption for row 2: segment 0 holds the wording and segment 1 the formula, each
	 * formatted by its own setFormato call.
	 */
	private AEATJTextPane jTPtextpane5;

	/**
	 * Created at field initialisation, so it already exists when the constructor's last step
	 * passes it this panel; cargar, raiz, getError and tieneContenido all answer through it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The order matters: establecerAyuda dereferences the three text fields, so it must follow
	 * initComponents. Registration comes last, so the helpers get a panel whose fields and help
	 * properties are already in place.
	 */
	public JPanelPComplementaria() {
		initComponents();
		setSize(783, 420);
		// Cargamos nuestra ayuda
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/**
	 * Gives all three entry fields the same HELPTOPIC client property, then lets initHelp set up
	 * help for the whole panel. Any RuntimeException is logged as fatal and swallowed, so
	 * construction goes on without help. That includes the NullPointerException this method would
	 * throw if it ran before initComponents.
	 */
	public void establecerAyuda() {
		try {
			// Cargamos nuestra ayuda
			jTFCOMPING.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFCOMPDEV.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFRESCOMP.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			// EL CONTROLADOR DE LA AYUDA
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * The outer panel has three parts: the title at row 0, the box at row 1, and the filler label
	 * at row 100. Inside the box there are three rows, and each row places a caption at the left,
	 * a number label and then a field.
	 */
	private void initComponents() {
		// The name joins the page title and the class name with '@'.
		this.setName("Regularización mediante declaración complementaria@JPanelPComplementaria");
		// These layout and behaviour hints are stored as string client properties on the panel;
		// this class never reads them back.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "6");

		this.setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints_def = new java.awt.GridBagConstraints();

		this.jPTituloPag = new JTituloPag(
				"P.",
				"Regularización mediante declaración complementaria\n(sólo en caso de declaración complementaria del ejercicio 2014)",
				"Página 16 (IV)");

		this.jPTituloPag.setName("titulopag");
		// REMAINDER width lets the title span the whole row, and weightx 1.0 with horizontal fill
		// stretches it to the panel width between its 25-pixel side insets.
		gridBagConstraints_def.anchor = GridBagConstraints.WEST;
		gridBagConstraints_def.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_def.gridheight = 1;
		gridBagConstraints_def.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints_def.gridx = 0;
		gridBagConstraints_def.gridy = 0;
		gridBagConstraints_def.ipadx = 0;
		gridBagConstraints_def.ipady = 0;
		gridBagConstraints_def.weightx = 1.0;
		gridBagConstraints_def.weighty = 0.0;
		gridBagConstraints_def.insets.bottom = 5;
		gridBagConstraints_def.insets.left = 25;
		gridBagConstraints_def.insets.right = 25;
		gridBagConstraints_def.insets.top = 5;
		add(this.jPTituloPag, gridBagConstraints_def);

		// A fresh constraints object puts every field back to its default, so no setting from the
		// previous component carries over to the next.
		gridBagConstraints_def = new java.awt.GridBagConstraints();

		this.caja = new JPanel();
		this.caja.setLayout(new GridBagLayout());
		javax.swing.border.Border jPanel_Border = new TitledBorder("");
		this.caja.setBorder(jPanel_Border);

		this.caja.setName("caja");
		// The box sits below the title at row 1 with the same 25-pixel side insets, so the box and
		// the title line up at both edges.
		gridBagConstraints_def.anchor = GridBagConstraints.WEST;
		gridBagConstraints_def.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_def.gridx = 0;
		gridBagConstraints_def.gridy = 1;
		gridBagConstraints_def.weightx = 1.0;
		gridBagConstraints_def.weighty = 0.0;
		gridBagConstraints_def.insets.bottom = 0;
		gridBagConstraints_def.insets.left = 25;
		gridBagConstraints_def.insets.right = 25;
		gridBagConstraints_def.insets.top = 0;
		this.add(this.caja, gridBagConstraints_def);

		java.awt.GridBagConstraints gridBagConstraints_caja = new java.awt.GridBagConstraints();

		this.jLBlabelAncla = new JLabel(" ");
		this.jLBlabelAncla.setName("labelAncla");
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        // Row 100 places the label after rows 0 and 1. Its weighty of 1.0 is the only nonzero
        // vertical weight among the outer panel's children, so all extra height goes to it and the
        // title and box stay at the top.
        gridBagConstraints_caja.anchor = GridBagConstraints.CENTER;
        gridBagConstraints_caja.fill = GridBagConstraints.NONE;
        gridBagConstraints_caja.gridheight = 1;
        gridBagConstraints_caja.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints_caja.gridx = 0;
		gridBagConstraints_caja.gridy = 100;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 1.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 10;
		this.add(this.jLBlabelAncla, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		// Row 0 caption, alone in column 0. The ipadx of 20 widens it beyond its preferred width.
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Resultados a ingresar de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes al ejercicio 2014");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints_caja.anchor = GridBagConstraints.WEST;
		gridBagConstraints_caja.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 1;
		gridBagConstraints_caja.gridx = 0;
		gridBagConstraints_caja.gridy = 0;
		gridBagConstraints_caja.ipadx = 20;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		// Row 0 puts its number label in column 1, one column left of the number labels in rows 1
		// and 2, which sit in column 2.
		jLBlabel0 = new JLabel("611");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints_caja.anchor = GridBagConstraints.EAST;
		gridBagConstraints_caja.fill = GridBagConstraints.NONE;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 1;
		gridBagConstraints_caja.gridx = 1;
		gridBagConstraints_caja.gridy = 0;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		// Row 0 field spanning columns 2 and 3. With no fill and a WEST anchor it starts at column
		// 2's left edge, while the row 1 and row 2 fields start in column 3.
		jTFCOMPING = new JTextField("");
		jTFCOMPING.setName("COMPING");
		jTFCOMPING.setColumns(12);
		jTFCOMPING.setToolTipText("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2014");
		jTFCOMPING.getAccessibleContext().setAccessibleName("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2014");
		jTFCOMPING.getAccessibleContext().setAccessibleDescription("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2014");
		gridBagConstraints_caja.anchor = GridBagConstraints.WEST;
		gridBagConstraints_caja.fill = GridBagConstraints.NONE;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 2;
		gridBagConstraints_caja.gridx = 2;
		gridBagConstraints_caja.gridy = 0;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 0;
		caja.add(jTFCOMPING, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		// Row 1 caption spanning columns 0 and 1, the same span the row 2 caption uses.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Devoluciones acordadas por la Administración como consecuencia de la tramitación de anteriores autoliquidaciones\ncorrespondientes al ejercicio 2014");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints_caja.anchor = GridBagConstraints.WEST;
		gridBagConstraints_caja.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 2;
		gridBagConstraints_caja.gridx = 0;
		gridBagConstraints_caja.gridy = 1;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		jLBlabel1 = new JLabel("612");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints_caja.anchor = GridBagConstraints.EAST;
		gridBagConstraints_caja.fill = GridBagConstraints.NONE;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 1;
		gridBagConstraints_caja.gridx = 2;
		gridBagConstraints_caja.gridy = 1;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		// A top inset of 15 separates rows 1 and 2 from the row above. Each component in those
		// rows repeats this inset so the cells stay aligned.
		gridBagConstraints_caja.insets.top = 15;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		// Number label for row 2, in column 2 under label 612 and beside the result field.
		jLBlabel2 = new JLabel("615");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints_caja.anchor = GridBagConstraints.EAST;
		gridBagConstraints_caja.fill = GridBagConstraints.NONE;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 1;
		gridBagConstraints_caja.gridx = 2;
		gridBagConstraints_caja.gridy = 2;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 15;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		// Row 1 field, in column 3 to the right of label 612.
		jTFCOMPDEV = new JTextField("");
		jTFCOMPDEV.setName("COMPDEV");
		jTFCOMPDEV.setColumns(12);
		jTFCOMPDEV.setToolTipText("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2014");
		jTFCOMPDEV.getAccessibleContext().setAccessibleName("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2014");
		jTFCOMPDEV.getAccessibleContext().setAccessibleDescription("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2014");
		gridBagConstraints_caja.anchor = GridBagConstraints.WEST;
		gridBagConstraints_caja.fill = GridBagConstraints.NONE;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 1;
		gridBagConstraints_caja.gridx = 3;
		gridBagConstraints_caja.gridy = 1;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 15;
		caja.add(jTFCOMPDEV, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		jTFRESCOMP = new JTextField("");
		jTFRESCOMP.setName("RESCOMP");
		jTFRESCOMP.setColumns(12);
		jTFRESCOMP.setToolTipText("Resultado de la declaración complementaria ( [610] - [611] + [612] )");
		jTFRESCOMP.getAccessibleContext().setAccessibleName("Resultado de la declaración complementaria ( [610] - [611] + [612] )");
		jTFRESCOMP.getAccessibleContext().setAccessibleDescription("Resultado de la declaración complementaria ( [610] - [611] + [612] )");
		gridBagConstraints_caja.anchor = GridBagConstraints.WEST;
		gridBagConstraints_caja.fill = GridBagConstraints.NONE;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 1;
		gridBagConstraints_caja.gridx = 3;
		gridBagConstraints_caja.gridy = 2;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 15;
		caja.add(jTFRESCOMP, gridBagConstraints_caja);

		gridBagConstraints_caja = new java.awt.GridBagConstraints();

		// The constructor takes a name and a segment count of 2, and segments are then addressed
		// by index 0 and 1 in setText and setFormato.
		jTPtextpane5 = new AEATJTextPane("textpane5", 2);
		jTPtextpane5.setText(0, "Resultado de la declaración complementaria");
		jTPtextpane5.setFormato(0, 3, false, false, false, false);
		jTPtextpane5.setText(1, "( [610] - [611] + [612] )");
		jTPtextpane5.setFormato(1, 0, false, true, false, false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints_caja.anchor = GridBagConstraints.WEST;
		gridBagConstraints_caja.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_caja.gridheight = 1;
		gridBagConstraints_caja.gridwidth = 2;
		gridBagConstraints_caja.gridx = 0;
		gridBagConstraints_caja.gridy = 2;
		gridBagConstraints_caja.ipadx = 0;
		gridBagConstraints_caja.ipady = 0;
		gridBagConstraints_caja.weightx = 0.0;
		gridBagConstraints_caja.weighty = 0.0;
		gridBagConstraints_caja.insets.bottom = 0;
		gridBagConstraints_caja.insets.left = 0;
		gridBagConstraints_caja.insets.right = 0;
		gridBagConstraints_caja.insets.top = 15;
		caja.add(jTPtextpane5, gridBagConstraints_caja);
	}

	@Override
	public boolean cargar() {
		// Returns the list's load result, not the content flag. The tieneContenido call is made
		// only to refresh the stored flag after loading, and its return value is ignored.
		boolean resp = false;
		resp = mlComponentes.cargar();
		tieneContenido();
		return resp;
	}

	/**
	 * Has no body, so the panel sets no initial focus itself.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Has no body, so calling it changes nothing in this panel.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Has no body, so the panel releases nothing of its own here.
	 */
	public void liberaRecursos() {
	}

	/**
	 * Returns whatever root string the component list reports for the panel it was given in the
	 * constructor.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state is held only by the component list; this panel keeps no error flag of
		// its own.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The list's answer is first stored through setTieneDatos, and the method then returns
		// isTieneDatos. So the caller gets the value as the superclass holds it, and every later
		// isTieneDatos call sees the same result until the next check.
		boolean resp = false;
		resp = mlComponentes.tieneContenido();
		setTieneDatos(resp);
		return isTieneDatos();
	}

}
