/*
 * Builds the Swing form for imputing income from the assignment of image rights. It has three
 * identification fields (F4ET, F4PC, F4PL) and an amount field (T265), each with a box-number
 * label and a description, laid out in a grid inside an inner panel. The constructor builds the
 * components and sets their help topics, then registers the panel with the document and listener
 * engines and with its AEATListaConMotor list. From then on, loading, the error flag, raiz and the
 * has-content check are all delegated to that list. lvT265 is static, so each new instance
 * replaces the field that every caller sees.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Contiene el panel de imputaciones por el derecho de imagen
 * 
 */

public final class JPanelFREDrchoImagen extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Objeto de manejo de componentes
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Inner panel that holds every label, description and field. It is the only child added to
	 * this panel directly, at row 1 with 25-pixel left and right insets.
	 */
	private JPanel caja;

	/**
	 * Box-number labels for 260, 261, 262 and 265. They sit in column 3 on rows 3 to 6, matching
	 * the description and field on the same row.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * Read-only, non-focusable description panes that span columns 0 to 2 on the row of the field
	 * they describe.
	 */
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Plain text fields for the three identification boxes on rows 3, 4 and 5 of column 4; their
	 * component names are F4ET, F4PC and F4PL.
	 */
	private JTextField jTFF4ET;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextField jTFF4PC;
	private JTextField jTFF4PL;
	private JTextPaneRaya jTPtextpane10;
	/**
	 * Casilla 265: cantidad a imputar
	 */
	public static AEATLanzaVentana lvT265;

	/**
	 * Order matters: initComponents must create the fields before establecerAyuda dereferences
	 * them. Otherwise the resulting NullPointerException would be caught inside establecerAyuda
	 * and only logged, leaving the panel without help topics. The 783x420 size is set before any
	 * help or engine registration.
	 */
	public JPanelFREDrchoImagen() {
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		AEATHerramientas.initHelp(this);
		// Both engine registrations run after every component has been created and named, so they
		// receive the fully built panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binds the component list to this panel; cargar, raiz, getError and tieneContenido all
		// rely on this binding having been made.
		mlComponentes.contenedor(this);
	}

	/**
	 * Establece los textos de ayuda de los componentes
	 */
	public void establecerAyuda() {
		// All four help assignments share one try block. If one lookup throws, the assignments
		// after it are skipped, and those fields keep whatever HELPTOPIC they had before.
		try {
			jTFF4ET.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"imputacionesderentasporcesindederechosdeimagen"));
			// F4PC and F4PL use the same help key, while F4ET and T265 share the other key.
			jTFF4PC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"contribuyenteprimercesionarioyempleador"));
			jTFF4PL.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"contribuyenteprimercesionarioyempleador"));
			// lvT265 is the static field, so this sets the help topic on the amount field of the
			// most recently constructed panel.
			lvT265.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"imputacionesderentasporcesindederechosdeimagen"));
			// Called after the HELPTOPIC properties are set so that they are already in place when
			// help is initialised. The constructor calls initHelp again after establecerAyuda
			// returns.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// The exception is logged at fatal level but not rethrown, so construction or
			// translation carries on with help partly or wholly unset.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Hace lo mismo que añadir los helps
	 */
	@Override
	public void traducirPanel() {
		// Translating only means re-reading every help string from Aplicacion.getmResourceAyuda()
		// and reapplying it; the visible labels, descriptions and tooltips are fixed strings and
		// are not changed.
		establecerAyuda();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public void initComponents() {
		// The panel name joins the tab title and the class name with '@'.
		this.setName("Imputación de rentas por la cesión de derechos de imagen@JPanelFREDrchoImagen");

		// Propiedades de la pestaña
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "7");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "5");
		putClientProperty("indText", "11");

		// The outer layout holds only caja. Because weightx is 1.0 and fill is HORIZONTAL, caja
		// takes up all spare width between its 25-pixel side insets.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 25;
		gbc.insets.right = 25;
		gbc.insets.top = 0;
		this.add(caja, gbc);
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jLBlabel0 = new JLabel("260");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Labels are anchored EAST with fill NONE, so each box number stays its natural size
		// against the right edge of column 3, next to its field in column 4.
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints1);
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("261");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);
		
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jLBlabel2 = new JLabel("262");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 3;
		gridBagConstraints2.gridy = 5;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints2);
		
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		jLBlabel3 = new JLabel("265");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.EAST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 3;
		gridBagConstraints3.gridy = 6;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		// The 10-pixel top inset is repeated on the label, description and field of row 6, which
		// separates the amount row from the three identification rows above it.
		gridBagConstraints3.insets.top = 10;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints3);
		
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		// A gridwidth of 3 starting at gridx 0 makes the description cover columns 0 to 2, which
		// leaves column 3 for the box number and column 4 for the field.
		gridBagConstraints4.gridwidth = 3;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints4);
		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// Starts empty; the 12-column width sets its preferred size because fill is NONE.
		jTFF4ET = new JTextField("");
		jTFF4ET.setName("F4ET");
		jTFF4ET.setColumns(12);
		// The tooltip, accessible name and accessible description all repeat the description text,
		// so screen readers announce the same wording that is shown beside the field.
		jTFF4ET.setToolTipText("Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
		jTFF4ET.getAccessibleContext().setAccessibleName(
				"Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
		jTFF4ET.getAccessibleContext().setAccessibleDescription(
				"Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 4;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		caja.add(jTFF4ET, gridBagConstraints5);
		
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		// The embedded newline forces the description onto two lines inside the pane. The matching
		// tooltip and accessible texts for F4PC use the same wording without the break.
		jTPtextpane4.setText("Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) \no denominación");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 3;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 4;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints6);
		
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) \no denominación");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 3;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 5;
		// This pane alone gets 20 pixels of internal horizontal padding. Since columns 0 to 2 are
		// shared by all rows, the extra width widens that span for every description.
		gridBagConstraints7.ipadx = 20;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		// The descriptions are added in row order 3, 4, 5, 6, but GridBagLayout places them by
		// gridy, so the order of the add calls does not affect where they appear.
		caja.add(jTPtextpane5, gridBagConstraints7);
		
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jTFF4PC = new JTextField("");
		jTFF4PC.setName("F4PC");
		jTFF4PC.setColumns(12);
		// F4PC is on row 4, on the same line as the first-assignee description and box 261.
		jTFF4PC.setToolTipText("Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");
		jTFF4PC.getAccessibleContext().setAccessibleName(
				"Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");
		jTFF4PC.getAccessibleContext().setAccessibleDescription(
				"Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 4;
		gridBagConstraints8.gridy = 4;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		caja.add(jTFF4PC, gridBagConstraints8);
		
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		jTFF4PL = new JTextField("");
		jTFF4PL.setName("F4PL");
		jTFF4PL.setColumns(12);
		// F4PL is on row 5, on the same line as the employer description and box 262.
		jTFF4PL.setToolTipText("Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");
		jTFF4PL.getAccessibleContext().setAccessibleName(
				"Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");
		jTFF4PL.getAccessibleContext().setAccessibleDescription(
				"Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.fill = GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridx = 4;
		gridBagConstraints9.gridy = 5;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		caja.add(jTFF4PL, gridBagConstraints9);
		
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		// The amount description uses a different first setFormato argument from the three
		// identification descriptions above it.
		jTPtextpane10.setFormato(3, false, true);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Cantidad a imputar");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 3;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 6;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 10;
		caja.add(jTPtextpane10, gridBagConstraints10);
		
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		// Assigning to the static field means that building a second panel replaces the reference,
		// and any code reading JPanelFREDrchoImagen.lvT265 then reaches the newest panel's amount
		// field.
		lvT265 = new AEATLVIrpf(true);
		lvT265.setName("T265");
		lvT265.setColumns(12);
		lvT265.setToolTipText("Cantidad a imputar");
		lvT265.getAccessibleContext().setAccessibleName(
				"Cantidad a imputar");
		lvT265.getAccessibleContext().setAccessibleDescription(
				"Cantidad a imputar");
		// Unlike the other fields, which are anchored WEST, the amount field is centred in its
		// cell.
		gridBagConstraints11.anchor = GridBagConstraints.CENTER;
		gridBagConstraints11.fill = GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 4;
		gridBagConstraints11.gridy = 6;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 10;
		caja.add(lvT265, gridBagConstraints11);
	}

	@Override
	public boolean cargar() {
		int i = 1;
		boolean estado;
		// Loading is delegated to the component list. tieneContenido runs afterwards so that the
		// has-data flag reflects the freshly loaded values. The return value is the load status,
		// not whether the panel has content.
		estado = mlComponentes.cargar();
		tieneContenido();
		return estado;
	}
	
	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns whatever root the component list reports for this panel.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error flag belongs to the component list; this panel keeps no error state of its
		// own.
		return mlComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido() {
		// Stores the list's answer in the inherited has-data flag and returns it by reading that
		// flag back. Later calls to isTieneDatos see the value from the most recent check, for
		// example the one made by cargar.
		this.setTieneDatos(mlComponentes.tieneContenido());
		return this.isTieneDatos();
	}

}
