/*
 * Builds one row of a property entry form: a header row of column titles above a data row holding
 * a fixed title, a row index, boxed code labels and five input controls, all placed on a
 * twelve-column GridBagLayout. The constructor builds the widgets, attaches a dialog to the holder
 * launcher and sets help topics. It then registers the panel with the document and listener
 * engines and with its component list, which from then on answers loading, error and content
 * checks. Before cargar runs, the index set through ponIndice must be an integer string. cargar
 * parses that index to move the rule engine to the matching DATO entry and to set the holder
 * field's state, and only then lets the list load the values.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.gui.Dialogos.JDlgInmAfecto;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * <p>
 * Funcionalidad de la gestión de datos del tipo inmuebles
 * <P>
 */

public final class JPanelDInmAfecto extends JPanelRenta implements
		AEATcontenedores {
	private static final long					serialVersionUID	= 4243402797604916363L;
	/** lista de componentes del <code>JPanelDInmAfecto</code> */
	private AEATlistaComponentes	mlComponentes			= new AEATListaConMotor();
	private JTextPaneRaya	jTPtextpane0;
	private JLabel			jLBlabel0;
	private JTextPaneRaya	jTPtextpane1;
	private JLabel			jLBlabel1;
	private JTextPaneRaya	jTPtextpane2;
	private JLabel			jLBlabel4;
	private JTextPaneRaya	jTPtextpane6;
	private JLabel			jLBlabel2;
	private JTextPaneRaya	jTPtextpane3;
	private JLabel			jLBlabel3;
	private JTextPaneRaya	jTPtextpane4;
	/**
	 * Holder field, built as an AEATLVIrpf; getTITD and setTITD reach its text through texto(),
	 * and its component name TITD is the same key cargar passes to establecerEstado.
	 */
	private AEATLanzaVentana			lvTITD;
	private JTextField		jTFPCD;
	private JTextField		jTFRCD;
	/**
	 * Row index pane: initComponents sets it to 1, ponIndice replaces it, and cargar parses its
	 * trimmed text with Integer.parseInt, so it must hold digits only.
	 */
	private JTextPaneRaya	jTPtextpane5;
	private JTextField		jTFCLD;
	private JTextField		jTFNATD;

	public JPanelDInmAfecto() {
		// The widgets must exist before the try block, because initDlg and establecerAyuda
		// dereference lvTITD and the text fields.
		initComponents();
		this.setSize(783, 420);
		// A RuntimeException here is logged as fatal and not rethrown, so the registration below
		// still happens; if initDlg throws, establecerAyuda is skipped and the panel has neither
		// dialog nor help.
		try {
			JDlgInmAfecto panel = new JDlgInmAfecto();
			lvTITD.initDlg(new Object[] { panel });
			establecerAyuda();
		} catch (RuntimeException rte) {
			AEATLogger.getLogger().fatal("Error contructor", rte);
		}
		// These calls run after initComponents, so the document and listener engines and the
		// component list receive the panel with all its children already added.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Gives lvTITD a help topic looked up by key in the help resource, and gives PCD, CLD and RCD
	 * the same fixed topic string; NATD and the labels get none, and initHelp then applies help to
	 * the whole panel.
	 */
	public void establecerAyuda() {
		try {
			lvTITD
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"apartadodrelacindebienesinmueblesurbanosafectosaactividadeseconmicasuobjetodearrendamientodenegocio"));
			jTFPCD.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
			jTFCLD.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");			
			jTFRCD.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
		AEATLogger.getLogger().info("error en la ayuda",e);
		}
	}
	
	/**
	 * Shows the index, then fixes the pane's preferred size to what a plain JTextPane needs for
	 * "99 ", so the pane's size no longer follows its own text; index 7 and index 42 get the same
	 * width. cargar later parses this text, so pass an integer string.
	 */
	public void ponIndice(String indice) {
		jTPtextpane5.setText(indice);
		JTextPane jTPtextinhabilitado=new JTextPane();
		jTPtextinhabilitado.setText("99 ");
		jTPtextpane5.setPreferredSize(jTPtextinhabilitado.getPreferredSize());
	}

	/**
	 * With estado true, collapses the five column headers (panes 1, 2, 3, 4 and 6) to zero
	 * preferred height while keeping their width, so only the data row is visible; the title pane
	 * 0 and index pane 5 are untouched. With false nothing happens, and no method here restores
	 * the headers once collapsed. Because the width is kept, a header wider than its label and
	 * field still widens that two-column span.
	 */
	public void ocultarTitulos(boolean estado) {
		if (estado == true) {
			// Each size is read twice, first only to skip a null preferred size before its width
			// is used.
			if (null != jTPtextpane1.getPreferredSize())
				jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1
						.getPreferredSize().width, 0));
			if (null != jTPtextpane2.getPreferredSize())
				jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2
						.getPreferredSize().width, 0));
			if (null != jTPtextpane3.getPreferredSize())
				jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3
						.getPreferredSize().width, 0));
			if (null != jTPtextpane4.getPreferredSize())
				jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4
						.getPreferredSize().width, 0));
			if (null != jTPtextpane6.getPreferredSize())
				jTPtextpane6.setPreferredSize(new Dimension(jTPtextpane6
						.getPreferredSize().width, 0));
		}
	}

	/**
	 * Returns the holder value exactly as typed in the launcher's inner text component, with no
	 * parsing or checking.
	 */
	public String getTITD() {
		return lvTITD.texto().getText();
	}

	/**
	 * Writes the value straight into the launcher's text component; no validation is done here.
	 */
	public void setTITD(String titd) {
		lvTITD.texto().setText(titd);
	}


	/**
	 * Adds 17 components, each with its own fresh GridBagConstraints. Row 0 holds five headers,
	 * each spanning two columns from an even x between 2 and 10. Below each header, row 1 has a
	 * boxed label in the even column and its input in the next odd column. Row 1 starts with the
	 * title at x 0 and the index at x 1. Every weight is 0, so GridBagLayout hands no extra space
	 * to any cell: the grid keeps its preferred size and sits centered in a larger panel.
	 */
	private void initComponents() {
        // setName values are identifiers, not display text: the panel gets
        // "Inmueble@JPanelDInmAfecto" and the inputs get TITD, PCD, RCD, CLD and NATD.
        setName("Inmueble@JPanelDInmAfecto");
        // tamx 12 and tamy 2 match the columns 0 to 11 and rows 0 to 1 that the constraints below
        // occupy.
        this.putClientProperty("tamx", "12");
        this.putClientProperty("tamy", "2");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "5");
        this.putClientProperty("indText", "7");

		setLayout(new GridBagLayout());
		GridBagConstraints constraints0 = new GridBagConstraints();
		
		// Like every text pane in this method, the title is read-only, transparent and not
		// focusable, so keyboard focus only ever lands on the input controls.
		jTPtextpane0 = new JTextPaneRaya();
		// Format 3 is shared only with the index pane 5; all five headers use format 0.
		jTPtextpane0.setFormato(3, false,false,false,false);
        jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Inmueble");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// HORIZONTAL fill lets the title, and the index pane built the same way, stretch to the
		// width its column gets from other cells; weightx 0 keeps it from claiming spare panel
		// width.
		constraints0.anchor = GridBagConstraints.WEST;
		constraints0.fill = GridBagConstraints.HORIZONTAL;
		constraints0.gridheight = 1;
		constraints0.gridwidth = 1;
		constraints0.gridx = 0;
		constraints0.gridy = 1;
		constraints0.ipadx = 0;
		constraints0.ipady = 0;
		constraints0.weightx = 0.0;
		constraints0.weighty = 0.0;
		constraints0.insets.bottom = 0;
		constraints0.insets.left = 0;
		constraints0.insets.right = 0;
		constraints0.insets.top = 0;
		add(jTPtextpane0, constraints0);

		GridBagConstraints constraints1 = new GridBagConstraints();
		
		// Each boxed label sits at an even column of row 1, under the header whose span starts
		// there, and anchor EAST pushes it against its input in the next odd column.
		jLBlabel0 = new JLabel("090");
        jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.EAST;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 1;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0.0;
		constraints1.weighty = 0.0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, constraints1);

		GridBagConstraints constraints2 = new GridBagConstraints();
		
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false,false,false,false);
        jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Contribuyente titular");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Headers anchor SOUTH: row 0 is as tall as the tallest header, such as the two-line
		// "Situación\n(clave)", so one-line titles drop to the bottom and sit just above the data
		// row.
		constraints2.anchor = GridBagConstraints.SOUTH;
		constraints2.fill = GridBagConstraints.NONE;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 2;
		constraints2.gridx = 2;
		constraints2.gridy = 0;
		constraints2.ipadx = 0;
		constraints2.ipady = 0;
		constraints2.weightx = 0.0;
		constraints2.weighty = 0.0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top = 0;
		add(jTPtextpane1, constraints2);

		GridBagConstraints constraints3 = new GridBagConstraints();
		
		jLBlabel1 = new JLabel("091");
        jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints3.anchor = GridBagConstraints.EAST;
		constraints3.fill = GridBagConstraints.NONE;
		constraints3.gridheight = 1;
		constraints3.gridwidth = 1;
		constraints3.gridx = 4;
		constraints3.gridy = 1;
		constraints3.ipadx = 0;
		constraints3.ipady = 0;
		constraints3.weightx = 0.0;
		constraints3.weighty = 0.0;
		constraints3.insets.bottom = 0;
		// A 10-pixel left inset on this label and on its header, and likewise on label 092 and its
		// header, opens a gap before that column pair.
		constraints3.insets.left = 10;
		constraints3.insets.right = 0;
		constraints3.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, constraints3);

		GridBagConstraints constraints4 = new GridBagConstraints();
		
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false,false,false,false);
        jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Titularidad (%)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints4.anchor = GridBagConstraints.SOUTH;
		constraints4.fill = GridBagConstraints.NONE;
		constraints4.gridheight = 1;
		constraints4.gridwidth = 2;
		constraints4.gridx = 4;
		constraints4.gridy = 0;
		constraints4.ipadx = 0;
		constraints4.ipady = 0;
		constraints4.weightx = 0.0;
		constraints4.weighty = 0.0;
		constraints4.insets.bottom = 0;
		constraints4.insets.left = 10;
		constraints4.insets.right = 10;
		constraints4.insets.top = 0;
		add(jTPtextpane2, constraints4);

		GridBagConstraints constraints5 = new GridBagConstraints();
		
		// Placement follows gridx, not creation order: this label, created fifth, goes to column 6
		// under the Naturaleza header. Its field NATD is created last and placed at column 7.
		jLBlabel4 = new JLabel("089");
        jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor = GridBagConstraints.EAST;
		constraints5.fill = GridBagConstraints.NONE;
		constraints5.gridheight = 1;
		constraints5.gridwidth = 1;
		constraints5.gridx = 6;
		constraints5.gridy = 1;
		constraints5.ipadx = 0;
		constraints5.ipady = 0;
		constraints5.weightx = 0.0;
		constraints5.weighty = 0.0;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		add(jLBlabel4, constraints5);

		GridBagConstraints constraints6 = new GridBagConstraints();
		
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false,false,false,false);
        jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Naturaleza\n(clave)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints6.anchor = GridBagConstraints.SOUTH;
		constraints6.fill = GridBagConstraints.NONE;
		constraints6.gridheight = 1;
		constraints6.gridwidth = 2;
		constraints6.gridx = 6;
		constraints6.gridy = 0;
		constraints6.ipadx = 0;
		constraints6.ipady = 0;
		constraints6.weightx = 0.0;
		constraints6.weighty = 0.0;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top = 0;
		add(jTPtextpane6, constraints6);

		GridBagConstraints constraints7 = new GridBagConstraints();
		
		jLBlabel2 = new JLabel("092");
        jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints7.anchor = GridBagConstraints.EAST;
		constraints7.fill = GridBagConstraints.NONE;
		constraints7.gridheight = 1;
		constraints7.gridwidth = 1;
		constraints7.gridx = 8;
		constraints7.gridy = 1;
		constraints7.ipadx = 0;
		constraints7.ipady = 0;
		constraints7.weightx = 0.0;
		constraints7.weighty = 0.0;
		constraints7.insets.bottom = 0;
		constraints7.insets.left = 10;
		constraints7.insets.right = 0;
		constraints7.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, constraints7);

		GridBagConstraints constraints8 = new GridBagConstraints();
	
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false,false,false,false);
        jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Situación\n(clave)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor = GridBagConstraints.SOUTH;
		constraints8.fill = GridBagConstraints.NONE;
		constraints8.gridheight = 1;
		constraints8.gridwidth = 2;
		constraints8.gridx = 8;
		constraints8.gridy = 0;
		constraints8.ipadx = 0;
		constraints8.ipady = 0;
		constraints8.weightx = 0.0;
		constraints8.weighty = 0.0;
		constraints8.insets.bottom = 0;
		constraints8.insets.left = 10;
		constraints8.insets.right = 10;
		constraints8.insets.top = 0;
		add(jTPtextpane3, constraints8);

		GridBagConstraints constraints9 = new GridBagConstraints();
		
		jLBlabel3 = new JLabel("093");
        jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints9.anchor = GridBagConstraints.EAST;
		constraints9.fill = GridBagConstraints.NONE;
		constraints9.gridheight = 1;
		constraints9.gridwidth = 1;
		constraints9.gridx = 10;
		constraints9.gridy = 1;
		constraints9.ipadx = 0;
		constraints9.ipady = 0;
		constraints9.weightx = 0.0;
		constraints9.weighty = 0.0;
		constraints9.insets.bottom = 0;
		constraints9.insets.left = 0;
		constraints9.insets.right = 0;
		constraints9.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, constraints9);

		GridBagConstraints constraints10 = new GridBagConstraints();
		
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false,false,false,false);
        jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Referencia catastral");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints10.anchor = GridBagConstraints.SOUTH;
		constraints10.fill = GridBagConstraints.NONE;
		constraints10.gridheight = 1;
		constraints10.gridwidth = 2;
		constraints10.gridx = 10;
		constraints10.gridy = 0;
		constraints10.ipadx = 0;
		constraints10.ipady = 0;
		constraints10.weightx = 0.0;
		constraints10.weighty = 0.0;
		constraints10.insets.bottom = 0;
		constraints10.insets.left = 0;
		constraints10.insets.right = 0;
		constraints10.insets.top = 0;
		add(jTPtextpane4, constraints10);

		GridBagConstraints constraints11 = new GridBagConstraints();
		
		// The constructor later attaches a JDlgInmAfecto to this launcher through initDlg; the
		// launcher stays at one column between label 090 and label 091.
		lvTITD = new AEATLVIrpf(true);
        lvTITD.setName("TITD");
		lvTITD.setColumns(10);
		lvTITD.setToolTipText("Contribuyente titular");
		lvTITD.getAccessibleContext().setAccessibleName(
				"Contribuyente titular");
		lvTITD.getAccessibleContext().setAccessibleDescription(
				"Contribuyente titular");
		constraints11.anchor = GridBagConstraints.CENTER;
		constraints11.fill = GridBagConstraints.NONE;
		constraints11.gridheight = 1;
		constraints11.gridwidth = 1;
		constraints11.gridx = 3;
		constraints11.gridy = 1;
		constraints11.ipadx = 0;
		constraints11.ipady = 0;
		constraints11.weightx = 0.0;
		constraints11.weighty = 0.0;
		constraints11.insets.bottom = 0;
		constraints11.insets.left = 0;
		constraints11.insets.right = 0;
		constraints11.insets.top = 0;
		add(lvTITD, constraints11);

		GridBagConstraints constraints12 = new GridBagConstraints();
		
		// Inputs start empty; setColumns (5, 23, 2 and 2 for PCD, RCD, CLD and NATD) only sets the
		// preferred width and does not limit what can be typed.
		jTFPCD = new JTextField("");
        jTFPCD.setName("PCD");
		jTFPCD.setColumns(5);
		jTFPCD.setToolTipText("Titularidad (%)");
		jTFPCD.getAccessibleContext().setAccessibleName("Titularidad (%)");
		jTFPCD.getAccessibleContext().setAccessibleDescription(
				"Titularidad (%)");
		constraints12.anchor = GridBagConstraints.WEST;
		constraints12.fill = GridBagConstraints.NONE;
		constraints12.gridheight = 1;
		constraints12.gridwidth = 1;
		constraints12.gridx = 5;
		constraints12.gridy = 1;
		constraints12.ipadx = 0;
		constraints12.ipady = 0;
		constraints12.weightx = 0.0;
		constraints12.weighty = 0.0;
		constraints12.insets.bottom = 0;
		constraints12.insets.left = 0;
		constraints12.insets.right = 0;
		constraints12.insets.top = 0;
		add(jTFPCD, constraints12);

		GridBagConstraints constraints13 = new GridBagConstraints();
		
		jTFRCD = new JTextField("");
        jTFRCD.setName("RCD");
		jTFRCD.setColumns(23);
		jTFRCD.setToolTipText("Referencia catastral");
		jTFRCD.getAccessibleContext().setAccessibleName("Referencia catastral");
		jTFRCD.getAccessibleContext().setAccessibleDescription(
				"Referencia catastral");
		constraints13.anchor = GridBagConstraints.WEST;
		constraints13.fill = GridBagConstraints.NONE;
		constraints13.gridheight = 1;
		constraints13.gridwidth = 1;
		constraints13.gridx = 11;
		constraints13.gridy = 1;
		constraints13.ipadx = 0;
		constraints13.ipady = 0;
		constraints13.weightx = 0.0;
		constraints13.weighty = 0.0;
		constraints13.insets.bottom = 0;
		constraints13.insets.left = 0;
		constraints13.insets.right = 0;
		constraints13.insets.top = 0;
		add(jTFRCD, constraints13);

		GridBagConstraints constraints14 = new GridBagConstraints();
		
		// Index pane at column 1, between the title and the first label; it shows 1 until
		// ponIndice replaces it.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(3, false,false,false,false);
        jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("1");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints14.anchor = GridBagConstraints.WEST;
		constraints14.fill = GridBagConstraints.HORIZONTAL;
		constraints14.gridheight = 1;
		constraints14.gridwidth = 1;
		constraints14.gridx = 1;
		constraints14.gridy = 1;
		constraints14.ipadx = 0;
		constraints14.ipady = 0;
		constraints14.weightx = 0.0;
		constraints14.weighty = 0.0;
		constraints14.insets.bottom = 0;
		constraints14.insets.left = 0;
		constraints14.insets.right = 0;
		constraints14.insets.top = 0;
		add(jTPtextpane5, constraints14);

		GridBagConstraints constraints15 = new GridBagConstraints();
		
		jTFCLD = new JTextField("");
        jTFCLD.setName("CLD");
		jTFCLD.setColumns(2);
		jTFCLD.setToolTipText("Situación (clave)");
		jTFCLD.getAccessibleContext().setAccessibleName("Situación (clave)");
		jTFCLD.getAccessibleContext().setAccessibleDescription(
				"Situación (clave)");
		constraints15.anchor = GridBagConstraints.WEST;
		constraints15.fill = GridBagConstraints.NONE;
		constraints15.gridheight = 1;
		constraints15.gridwidth = 1;
		constraints15.gridx = 9;
		constraints15.gridy = 1;
		// ipadx 10 adds ten pixels to CLD beyond its two-column width, and the right inset of 10
		// keeps it apart from label 093 at column 10.
		constraints15.ipadx = 10;
		constraints15.ipady = 0;
		constraints15.weightx = 0.0;
		constraints15.weighty = 0.0;
		constraints15.insets.bottom = 0;
		constraints15.insets.left = 0;
		constraints15.insets.right = 10;
		constraints15.insets.top = 0;
		add(jTFCLD, constraints15);

		GridBagConstraints constraints16 = new GridBagConstraints();
		
		jTFNATD = new JTextField("");
        jTFNATD.setName("NATD");
		jTFNATD.setColumns(2);
		jTFNATD.setToolTipText("Naturaleza (clave)");
		jTFNATD.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
		jTFNATD.getAccessibleContext().setAccessibleDescription(
				"Naturaleza (clave)");
		constraints16.anchor = GridBagConstraints.WEST;
		constraints16.fill = GridBagConstraints.NONE;
		constraints16.gridheight = 1;
		constraints16.gridwidth = 1;
		constraints16.gridx = 7;
		constraints16.gridy = 1;
		constraints16.ipadx = 0;
		constraints16.ipady = 0;
		constraints16.weightx = 0.0;
		constraints16.weighty = 0.0;
		constraints16.insets.bottom = 0;
		constraints16.insets.left = 0;
		constraints16.insets.right = 0;
		constraints16.insets.top = 0;
		add(jTFNATD, constraints16);

	}
	
	@Override
	public boolean cargar(){
		// The initial 1 is overwritten by the parse below; index text that is not an integer
		// throws NumberFormatException out of cargar before anything is moved or loaded.
		int ind=1;
		FuncionesRenta fnsRA =(FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		
        ind = Integer
                .parseInt(this.jTPtextpane5.getText().trim());

        // A failure in cualDeclaracion is logged as fatal and leaves enumDeclarantes null, and
        // cargar carries on.
        Declarantes enumDeclarantes = null;
        try {
            enumDeclarantes = fnsRA.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        // The move to entry ind comes before the state change and the list load, so both run with
        // the rule engine already placed on this row's entry.
        Aplicacion.getMotorReglas().move("INMAFECTO/DATO", ind);
        // Row 1 of a declaration whose type is not UnidadFamiliar sets TITD to 255; any other row,
        // and row 1 of a UnidadFamiliar declaration, sets 254. For example, ind 1 with another
        // declarant type gives 255. ind 2 gives 254, and && short-circuits, so enumDeclarantes is
        // never consulted.
        if (ind == 1 && !(enumDeclarantes.equals(Declarantes.UnidadFamiliar))) {
            Aplicacion.getMotorReglas().establecerEstado("TITD", 255);
        } else {
            Aplicacion.getMotorReglas().establecerEstado("TITD", 254);
        }
		
		// Values load through the component list first, and the tieneDatos flag is refreshed from
		// the loaded content afterwards; the list's load status is returned, not the content flag.
		boolean estadoCarga = mlComponentes.cargar();
        tieneContenido();
		return estadoCarga;
	}
	
	@Override
	public void setInitialFocus(){//no hace nada
	}
	
	@Override
	public void restaurarValoresIniciales(){//no hace nada
	}

	@Override
	public void liberaRecursos(){//no hace nada
	}

	/**
	 * Returns whatever root the component list reports; this panel adds nothing to it.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError(){
		return mlComponentes.getError();
	}

    @Override
    public boolean tieneContenido() {
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
