/*
 * Builds one step of a multi-step Swing form: a page title, a bordered box of read-only text panes
 * and five checkboxes, and a blank filler label that keeps both at the top. The constructor must
 * call initComponents first, because establecerAyuda and the two engine registrations work on the
 * widgets it creates. The last constructor step hands the panel to the component list
 * mlComponentes. Loading, the root value, the error state and the has-data flag all come from that
 * list, so those methods stay thin wrappers around it. establecerAyuda attaches one help topic to
 * each checkbox and can be run again later through traducirPanel.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontenedores so the panel can be passed to the component list as its container.
 */
public final class JPanelDatPer4 extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed at 0, so Java serialization accepts saved instances only while this value stays 0.
	 */
	static final long serialVersionUID = 0;

	/**
	 * Initialized at declaration, so it already exists when the constructor body calls
	 * contenedor(this); cargar, raiz, getError and tieneContenido all read from this single
	 * instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	public boolean bModificar = true;

	private JTituloPag jPTituloPag;

	private JPanel caja;

	/**
	 * Blank filler that sits far below the box and takes all spare vertical space in the outer
	 * panel.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * The four person checkboxes share row 2 of caja, in columns 2 to 5, under the headers
	 * jTPtextpane3 to jTPtextpane6.
	 */
	private JCheckBox jCHBORRD;

	private JCheckBox jCHBORRC;

	private JCheckBox jCHBORRH1;

	private JCheckBox jCHBORRH2;

	/**
	 * Sits alone in row 3 of caja, in column 1, beside the prompt jTPtextpane7.
	 */
	private JCheckBox jCHBORRIND;

	/**
	 * jTPtextpane0 and jTPtextpane1 are the two explanatory texts in rows 2 and 0 of caja;
	 * jTPtextpane3 to jTPtextpane6 are the column headers in row 1.
	 */
	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	/**
	 * Prompt text in row 3, column 0, to the left of jCHBORRIND.
	 */
	private JTextPaneRaya jTPtextpane7;

	public JPanelDatPer4() {
		// Must come first: establecerAyuda dereferences the checkbox fields, which stay null until
		// this call creates them.
		initComponents();

		// A fixed 783 by 420 starting size; a layout manager in the parent container can still
		// replace it.
		this.setSize(783, 420);

		this.establecerAyuda();
		// Registration runs after initComponents and establecerAyuda, so the panel passed here
		// already holds all its children and help properties.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		
		// Handing the panel to the list is the last construction step; every later delegate call
		// depends on it.
		mlComponentes.contenedor(this);

	}

	/**
	 * Gives all five checkboxes the same HELPTOPIC client property, read from the help resource
	 * under one key, and then runs initHelp on the whole panel.
	 */
	public void establecerAyuda() {
		try {

			// Each lookup runs at call time, so a later call (through traducirPanel) picks up
			// whatever the help resource returns then.
			jCHBORRD.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosadicionales2"));
			jCHBORRC.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosadicionales2"));
			jCHBORRH1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosadicionales2"));
			jCHBORRH2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosadicionales2"));
			jCHBORRIND.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosadicionales2"));

			// Runs only after every checkbox has its property, so it sees the complete set.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// A RuntimeException here is logged and not rethrown, so construction continues. If
			// the failure happens partway, earlier checkboxes keep their topic, later ones get
			// none, and initHelp is skipped.
			AEATLogger
					.getLogger()
					.fatal(
							"Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Es necesario volver a establecer la ayuda del mismo modo que en el
	 * constructor
	 */

	public void traducirPanel() {
		// Re-reads all five topics and runs initHelp again; nothing else on the panel is rebuilt.
		this.establecerAyuda();
	}

	/**
	 * Lays out the outer panel in three rows: the title at gridy 0, caja at gridy 1 and the filler
	 * at gridy 100. Inside caja, row 0 is the notice spanning columns 0 to 5. Row 1 holds the
	 * headers in columns 2 to 5, row 2 the prompt (columns 0 to 1) plus four checkboxes, and row 3
	 * the second prompt with its checkbox.
	 */
	public void initComponents()
	{

		// The name is the page title followed by "@JPanelDatPer4"; accented letters are written as
		// Unicode escapes.
		this.setName("Datos Adicionales: Borrador o datos fiscales del"
				+ " pr\u00f3ximo a\u00f1o@JPanelDatPer4");
		// These three client properties are stored as String values "false" and "true", not as
		// Boolean objects.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");

		this.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints1;

		// Each component gets a new constraints object, so no field set for one widget carries
		// over to the next.
		gridBagConstraints1 = new GridBagConstraints();
		jPTituloPag = new JTituloPag("",
				"Datos Adicionales (continuaci\u00f3n)", "Paso 6 de 7");
		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// The title spans every column of the row.
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 5;
		// Left and right insets of 25 match caja's, so the title and the box line up at both
		// edges.
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// An empty title draws only the border line around the box.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		// weightx 1 with HORIZONTAL fill stretches the box across the panel's full width.
		gridBagConstraints1.weightx = 1;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;

		this.add(caja, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		// A single space rather than empty text gives the label a measurable height.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		// Any row number from 2 to 99 can take a new component without moving the filler, because
		// GridBagLayout gives empty rows no height.
		gridBagConstraints1.gridy = 100;
		gridBagConstraints1.weightx = 0;
		// This is the only nonzero weighty in the outer panel, so all extra height goes to this
		// row. The title and the box stay at the top.
		gridBagConstraints1.weighty = 1;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(3, false, false);
		jTPtextpane1.setName("textpane0");
		jTPtextpane1
				.setText("USTED NO TIENE QUE CUMPLIMENTAR ESTAS CASILLAS PARA OBTENER "
						+ "SU BORRADOR DE DECLARACI\u00d3N O SUS DATOS FISCALES EL A\u00d1O PR\u00d3XIMO,\n"
						+ "YA QUE PODR\u00c1 VISUALIZAR LA OPCI\u00d3N M\u00c1S FAVORABLE DE SU BORRADOR O"
						+ " SUS DATOS FISCALES A TR\u00c1VES DE "
						+ "INTERNET Y DESDE EL PRIMER\n"
						+ "D\u00cdA DE LA CAMPA\u00d1A.");

		// Each text pane is made read-only and unfocusable, so keyboard focus moves only through
		// the checkboxes.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Spanning 6 columns (0 to 5) places the notice across the full width of the checkbox grid
		// below it.
		gridBagConstraints1.gridwidth = 6;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 10;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane1, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("No obstante si desea:\nRecibirlos por correo ordinario y no visualizarlos por internet, marque" + " \"X\"");

		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Covers columns 0 and 1, so the four checkboxes beside it start at column 2, under the
		// headers.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		// The only nonzero weightx in caja, so spare width goes to columns 0 and 1. Columns 2 to 5
		// stay at their preferred width.
		gridBagConstraints1.weightx = 0.5;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 10;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane0, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jCHBORRD = new JCheckBox("");
		jCHBORRD.setName("BORR_D");
		jCHBORRD
				.setToolTipText("Solicitud del borrador de declaraci\u00f3n por correo ordinario: Declarante");

		/**
		 * Accesibilidad
		 */

		jCHBORRD.getAccessibleContext().setAccessibleName(
				"Solicitud del borrador de declaraci\u00f3n por correo ordinario: Declarante");
		jCHBORRD.getAccessibleContext().setAccessibleDescription(
				"Solicitud del borrador de declaraci\u00f3n por correo ordinario: Declarante");

		// SOUTH anchoring puts each checkbox at the bottom of its cell, level with the lower edge
		// of the prompt text in the same row.
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Column 2 matches the header jTPtextpane3 in row 1; each checkbox shares its gridx with
		// the header above it.
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jCHBORRD, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// The newline splits the header into two lines, which makes row 1 taller than the
		// single-line headers need.
		jTPtextpane3.setText("  Primer \n Declarante");

		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// Headers also anchor SOUTH, so shorter headers sit on the same baseline as the two-line
		// one.
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("C\u00f3nyuge");

		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Hijo 1");

		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 4;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Hijo 2");

		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 5;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		// Column 5 gets a right inset of 30 both here and on jCHBORRH2, so the last header and its
		// checkbox stay centred over each other.
		gridBagConstraints1.insets.right = 30;
		gridBagConstraints1.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jCHBORRC = new JCheckBox("");
		jCHBORRC.setName("BORR_C");
		jCHBORRC
				.setToolTipText("Solicitud del borrador de declaraci\u00f3n por correo ordinario: C\u00f3nyuge");
		jCHBORRC.getAccessibleContext().setAccessibleName(
				"Solicitud del borrador de declaraci\u00f3n por correo ordinario: C\u00f3nyuge");
		jCHBORRC
				.getAccessibleContext()
				.setAccessibleDescription(
						"Solicitud del borrador de declaraci\u00f3n por correo ordinario: C\u00f3nyuge");

		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Column 3, under the header jTPtextpane4.
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jCHBORRC, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jCHBORRH1 = new JCheckBox("");
		jCHBORRH1.setName("BORR_H1");
		jCHBORRH1
				.setToolTipText("Solicitud del borrador de declaraci\u00f3n por correo ordinario: Hijo 1");
		jCHBORRH1
				.getAccessibleContext()
				.setAccessibleName(
						"Solicitud del borrador de declaraci\u00f3n por correo ordinario: Hijo 1");
		jCHBORRH1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Solicitud del borrador de declaraci\u00f3n por correo ordinario: Hijo 1");

		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Column 4, under the header jTPtextpane5.
		gridBagConstraints1.gridx = 4;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jCHBORRH1, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jCHBORRH2 = new JCheckBox("");
		jCHBORRH2.setName("BORR_H2");
		jCHBORRH2
				.setToolTipText("Solicitud del borrador de declaraci\u00f3n por correo ordinario: Hijo 2");
		jCHBORRH2
				.getAccessibleContext()
				.setAccessibleName(
						"Solicitud del borrador de declaraci\u00f3n por correo ordinario: Hijo 2");
		jCHBORRH2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Solicitud del borrador de declaraci\u00f3n por correo ordinario: Hijo 2");

		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 5;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		// Same 30-pixel right inset as the header jTPtextpane6 above it in column 5.
		gridBagConstraints1.insets.right = 30;
		gridBagConstraints1.insets.top = 0;
		caja.add(jCHBORRH2, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7
				.setText("Obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma"
						+ " pueda resultar menos favorable para usted, marque \"X\"");

		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false); // Hace que no se vea el color de fondo
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Only one column wide, unlike the two-column prompt in row 2, so jCHBORRIND lands in
		// column 1 rather than under any header.
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 0;
		// The 5-pixel top inset separates this row from the person checkboxes above.
		gridBagConstraints1.insets.top = 5;
		caja.add(jTPtextpane7, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jCHBORRIND = new JCheckBox("");
		// The name has no underscore, unlike the BORR_D, BORR_C, BORR_H1 and BORR_H2 names of the
		// other checkboxes; it is kept exactly as written.
		jCHBORRIND.setName("BORRIND");
		jCHBORRIND
				.setToolTipText("Obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma"
						+ " pueda resultar menos favorable para usted, marque \"X\"");
		jCHBORRIND
				.getAccessibleContext()
				.setAccessibleName(
						"Obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma"
								+ " pueda resultar menos favorable para usted, marque \"X\"");
		jCHBORRIND
				.getAccessibleContext()
				.setAccessibleDescription(
						"Obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma"
								+ " pueda resultar menos favorable para usted, marque \"X\"");

		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(jCHBORRIND, gridBagConstraints1);

	}

	/**
	 * Returns the list's load result. The refresh of the has-data flag that follows does not
	 * change that result.
	 */
	public boolean cargar() {
		boolean valido = true;

		// Replaces the initial true, so the method returns exactly what the list's cargar reports.
		valido = mlComponentes.cargar();

		int valor = 1;

		// Runs after loading, so the stored has-data flag reflects the values just loaded.
		tieneContenido();

		return valido;
	}

	/**
	 * Empty body: the panel asks for no particular focus owner.
	 */
	public void setInitialFocus() {
	}
	/**
	 * Empty body: there are no starting values to put back.
	 */
	public void restaurarValoresIniciales()
	{

	}
	/**
	 * Empty body: no resources are released.
	 */
	public void liberaRecursos()
	{
		
	}
	/**
	 * Passes through the root value held by the component list.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Passes through the error state held by the component list.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Actualiza si el panel tiene datos a partir de la lista de componentes.
	 */
	public boolean tieneContenido()
	{
		// Stores the list's answer in the superclass flag and returns it read back through
		// isTieneDatos. The caller therefore gets the stored value, not the raw result of the
		// list.
		this.setTieneDatos( mlComponentes.tieneContenido() );
		return this.isTieneDatos();
	}
}
