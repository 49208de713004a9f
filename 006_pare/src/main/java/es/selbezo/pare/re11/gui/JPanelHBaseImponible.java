/*
 * Builds one fixed form page for the general and savings taxable bases: a title strip, a bordered
 * inner grid of captions, numbered box labels and input fields, and a blank anchor label that
 * takes the spare height. The constructor lays everything out, attaches help topics, then
 * registers the finished panel with AEATmotorCtrlDocument and AEATmotorListener and binds it to
 * its own AEATListaConMotor list. cargar, getError, tieneContenido and raiz all delegate to that
 * list, so loading, error state and content checks live there. The formulas and limits on the page
 * are caption text only; no method here adds, subtracts or checks amounts.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Final Swing page whose state is the components built once in initComponents plus the
 * mlComponentes list; apart from the registrations made in the constructor it adds no listeners or
 * data handling of its own.
 */
public final class JPanelHBaseImponible extends JPanelRenta implements AEATcontenedores {

	/**
	 * Fixed serialization id for this panel class; changing it makes previously serialized forms
	 * of the panel incompatible.
	 */
	private static final long serialVersionUID = -5325104506211240361L;

	/**
	 * Component list that answers cargar, getError, tieneContenido and raiz for this panel. It is
	 * created along with the field, but contenedor(this) only ties it to the panel as the
	 * constructor's last step, after every child exists and both registrations have run.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The order of steps matters: components first, then size, help topics, the two registrations,
	 * and finally binding the list, so each step is handed a panel that is already fully built.
	 */
	public JPanelHBaseImponible() {
		super();
		// Must run before establecerAyuda, which reads lvT451, lvT453, lvT458 and lvT461. If it
		// ran later those fields would still be null; the resulting NullPointerException would be
		// caught inside establecerAyuda and logged at info level, and the page would come up
		// without help topics and without any error being shown.
		initComponents();
		// Sets an initial bound of 783 by 420 pixels; a parent layout manager may still resize the
		// panel, and the two GridBagLayouts then spread the boxes across whatever size the panel
		// is given.
		setSize(783, 420);
		establecerAyuda();
		// Both registrations receive the panel only after initComponents has run, so the panel
		// they are handed already contains the title, the inner box panel caja and every field.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binding the list comes last, after both registrations, so the list is given a container
		// whose components are all in place.
		mlComponentes.contenedor(this);
	}

	/**
	 * On a language change only the help topics are reapplied. Captions, box numbers, tooltips and
	 * accessible names are Spanish literals set once in initComponents, and they stay unchanged.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Puts a HELPTOPIC client property on each of the four AEATLanzaVentana fields, using strings
	 * looked up by key in Aplicacion.getmResourceAyuda(), then hands the whole panel to
	 * AEATHerramientas.initHelp. It is public and traducirPanel runs it again, so it can be called
	 * repeatedly; each run overwrites the same four properties.
	 */
	public void establecerAyuda() {
		// A single try covers every lookup and the initHelp call. The first exception stops all
		// the remaining steps: a failed lookup for lvT451 leaves lvT453, lvT458, lvT461 and
		// initHelp untouched for that run, and the failure is only logged.
		try {
			// lvT451 and lvT453, the two general-base offset fields, share one help key, and
			// lvT458 and lvT461 share the savings key below. Changing a key therefore means
			// editing both lines of its pair.
			lvT451.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponiblegeneral"));

			lvT453.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponiblegeneral"));

			lvT458.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponibledelahorro"));

			lvT461.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("compensacionesdepartidasnegativasenlabaseimponibledelahorro"));

			// Runs after all four properties are set, so it receives a panel whose help-bearing
			// fields already carry their topics.
			AEATHerramientas.initHelp(this);

		} catch (Exception e) {
			// Logged at info level together with the exception. The constructor carries on, so a
			// help failure never stops the page from being built.
			AEATLogger.getLogger().info("error en la ayuda", e);
		}
	}

	/**
	 * Builds the page as two grids. The panel's own GridBagLayout holds the title at row 0, the
	 * bordered panel caja at row 1 and an anchor label at row 100. caja has a separate
	 * GridBagLayout with columns 0 to 5 and rows 0 to 20, and it holds every caption, box label
	 * and field. Each component is configured with a fresh constraints object and then added.
	 */
	private void initComponents() {
		// The panel name is the page title joined by '@' to the runtime simple class name. For
		// this class that gives "Base imponible general y del ahorro. Compensaciones procedentes
		// de años anteriores@JPanelHBaseImponible".
		setName("Base imponible general y del ahorro. Compensaciones procedentes de años anteriores@"
				+ this.getClass().getSimpleName());
		// Seven client properties, all stored as strings, including the numbers and booleans.
		// Nothing in this class reads them back, so any reader has to use these exact keys and
		// parse the text itself.
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "21");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "13");
		putClientProperty("indText", "26");

		setLayout(new GridBagLayout());
		// Each component gets a new GridBagConstraints, which resets every setting to its default.
		// This keeps values such as gridwidth 6 or a negative bottom inset from carrying over from
		// one component to the next.
		GridBagConstraints constraints;

		// ** Componentes

		// *Visibles
		constraints = new GridBagConstraints();
		// The title strip spans the full width (REMAINDER) with weightx 1.0 and horizontal fill,
		// so it stretches with the panel. Its 25-pixel left and right insets match those of caja
		// below, so the two line up.
		jPTituloPag = new JTituloPag("H.", "Base imponible general y base imponible del ahorro", "Página 10 (V)");
		jPTituloPag.setName("titulopag");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(jPTituloPag, constraints);

		// caja holds every box. Its own GridBagLayout keeps its six columns independent of the
		// outer grid, where caja takes a single cell at row 1 and stretches horizontally.
		constraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// A TitledBorder with an empty title draws only the frame line around the boxes.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 0;
		add(caja, constraints);

		// **Anclas
		constraints = new GridBagConstraints();

		// Blank anchor label placed at row 100. It is the only outer component with weighty 1.0,
		// so all spare vertical space goes to its row and the title and caja stay at the top. Rows
		// 2 to 99 hold nothing and take no height, so the value 100 only needs to stay greater
		// than 1.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// Made non-focusable, like every caption and box label on the page, so keyboard focus
		// moves only among the text fields.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 100;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		add(jLBlabelAncla, constraints);

		// ****************
		// *** CAJA
		// ****************

		constraints = new GridBagConstraints();
		// Heading of the general-base section at caja row 0, spanning all six columns. The savings
		// heading textpane10 at row 10 uses the same setFormato arguments.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(3, true, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Base imponible general:");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 6;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane1, constraints);

		constraints = new GridBagConstraints();
		// Row 1 sets the pattern for a result row: the caption spans columns 0 to 3, the box
		// number sits in column 4 and its field in column 5. Rows 4, 8, 11, 17 and 20 repeat this
		// pattern.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(3, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible general");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane2, constraints);

		// Box-number label: the text is the box number, centred inside a black LineBorder. It is
		// anchored to the east of its cell so it sits against the field on its right, and fill
		// NONE keeps it at its preferred size.
		constraints = new GridBagConstraints();
		jLBlabel0 = new JLabel("450");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel0, constraints);

		constraints = new GridBagConstraints();
		// Field for box 450, named GPGRALH. setColumns(12) sets its preferred width to twelve
		// columns, and fill NONE keeps it at that width. The tooltip, accessible name and
		// accessible description repeat one string, so a wording change has to be made in all
		// three places.
		jTFGPGRALH = new JTextField("");
		jTFGPGRALH.setName("GPGRALH");
		jTFGPGRALH.setColumns(12);
		jTFGPGRALH
				.setToolTipText("Base imponible general: saldo neto positivo de las ganancias y pérdidas imputadas a 2011");
		jTFGPGRALH.getAccessibleContext().setAccessibleName(
				"Base imponible general: saldo neto positivo de las ganancias y pérdidas imputadas a 2011");
		jTFGPGRALH.getAccessibleContext().setAccessibleDescription(
				"Base imponible general: saldo neto positivo de las ganancias y pérdidas imputadas a 2011");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFGPGRALH, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		// Caption for box 451 at row 2. Its text caps the entry at the amount in box 450; for
		// example, with 4000 in 450 the most it allows is 4000. The panel shows this limit but
		// holds no code that applies it.
		jTPtextpane3
				.setText("Saldos netos negativos de ganancias y pérdidas patrimoniales de 2007 a 2010 a integrar en la base imponible general\n"
						+ "(máximo: el importe de la casilla [450] )");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane3, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		// Row-4 caption listing the boxes whose sum the text assigns to box 452. The bracketed
		// numbers are caption text only; none of them is a field of this panel.
		jTPtextpane4
				.setText("( [021] + [050] + [080] + [085] + [140] + [170] + [197] + [220] + [222] + [223] + [245] + [255] + [265] + [275] )");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane4, constraints);

		constraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("452");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel1, constraints);

		constraints = new GridBagConstraints();
		// Entry rows put the box number one column further left, in column 3, and the field in
		// columns 4 and 5 (gridwidth 2). Rows 2, 6, 7, 13 and 19 follow this layout; in row 7 the
		// field for box 454 is a plain text field.
		jLBlabel2 = new JLabel("451");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		// The 10-pixel top inset is repeated on lvT451 in the same row, so the label and its field
		// drop together and extra space opens above row 2 only.
		constraints.insets.top = 10;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel2, constraints);

		constraints = new GridBagConstraints();
		jTFSUMARDTO = new JTextField("");
		jTFSUMARDTO.setName("SUMARDTO");
		jTFSUMARDTO.setColumns(12);
		jTFSUMARDTO
				.setToolTipText("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
		jTFSUMARDTO.getAccessibleContext().setAccessibleName(
				"Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
		jTFSUMARDTO.getAccessibleContext().setAccessibleDescription(
				"Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFSUMARDTO, constraints);

		constraints = new GridBagConstraints();
		// Created as AEATLVIrpf(true) but stored in an AEATLanzaVentana field, which compiles only
		// because AEATLVIrpf is assignable to that type. setInitialFocus targets this field, and
		// it is one of the four that get a help topic.
		lvT451 = new AEATLVIrpf(true);
		lvT451.setName("T451");
		lvT451.setColumns(12);
		lvT451.setToolTipText("Base imponible general: saldo neto negativo de ganancias y pérdidas de 2007 a 2010");
		lvT451.getAccessibleContext().setAccessibleName(
				"Base imponible general: saldo neto negativo de ganancias y pérdidas de 2007 a 2010");
		lvT451.getAccessibleContext().setAccessibleDescription(
				"Base imponible general: saldo neto negativo de ganancias y pérdidas de 2007 a 2010");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		caja.add(lvT451, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6
				.setText("Resto de los saldos netos negativos de ganancias y pérdidas patrimoniales de 2007 a 2010 a integrar en la base imponible general");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 6;
		// ipadx 20 adds 20 pixels to this caption's minimum width. Its 40-pixel left inset indents
		// it 20 pixels further than the heading textpane20 at row 5.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane6, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7
				.setText("Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible general");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane7, constraints);

		constraints = new GridBagConstraints();
		// Row 9 is laid out differently: the caption takes only column 0, so box 456 lands in
		// column 1 and its field in column 2, right after the caption rather than in the
		// right-hand columns. Its text gives the amount as [442] - [454]; with 1200 and 200 that
		// reads 1000.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9
				.setText("Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base\n"
						+ "imponible general: importe pendiente de compensar en los 4 ejercicios siguientes ( [442] - [454] )");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 9;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		// Single-column captions such as this one and those in rows 14 to 16 set the width of
		// column 0 for the whole of caja, so a longer text here widens every row.
		caja.add(jTPtextpane9, constraints);

		constraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("456");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 9;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel3, constraints);

		constraints = new GridBagConstraints();
		jTFT456 = new JTextField("");
		jTFT456.setName("T456");
		jTFT456.setColumns(12);
		jTFT456
				.setToolTipText("Base imponible general: saldo neto negativo de las ganancias y pérdidas imputadas a 2011 pendientes de compensar en los 4 ejercicios siguientes");
		jTFT456.getAccessibleContext().setAccessibleName(
				"Base imponible general: saldo neto negativo de las ganancias y pérdidas imputadas a 2011 pendientes de compensar en los 4 ejercicios siguientes");
		jTFT456.getAccessibleContext().setAccessibleDescription(
				"Base imponible general: saldo neto negativo de las ganancias y pérdidas imputadas a 2011 pendientes de compensar en los 4 ejercicios siguientes");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 9;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		caja.add(jTFT456, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		// Savings-base heading at row 10. Its 20-pixel top inset separates the two sections, and
		// it is the only caption with that gap.
		jTPtextpane10.setFormato(3, true, false, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Base imponible del ahorro:");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 6;
		constraints.gridx = 0;
		constraints.gridy = 10;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 20;
		caja.add(jTPtextpane10, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(3, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11
				.setText("Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible del ahorro");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 11;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane11, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13
				.setText("Saldos netos negativos de ganancias y pérdidas patrimoniales de 2007 a 2010 a integrar en la base imponible del ahorro");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 13;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane13, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(3, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14
				.setText("Saldo de los rendimientos del capital mobiliario a integrar en la base imponible");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 14;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		// A bottom inset of -5 pulls the next row 5 pixels up, so this line and the row-15 caption
		// textpane23 read as one two-line heading. textpane19 above row 4 and textpane24 above row
		// 19 use the same negative inset.
		constraints.insets.bottom = -5;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane14, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		// Row 16, the negative case, uses the shape of row 9: caption in column 0, box 459 in
		// column 1 and field T459 in column 2. The positive case in row 17 places box 460 and T460
		// in the right-hand columns 4 and 5 instead.
		jTPtextpane15.setText("Si el saldo es negativo");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 16;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane15, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Si el saldo es positivo");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 17;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane16, constraints);

		constraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("453");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel4, constraints);

		constraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("454");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel5, constraints);

		constraints = new GridBagConstraints();
		// Box 455 sits in column 4 of row 8, beside the general-base total field BIGRALH. The
		// row-8 caption textpane21 gives its amount as [450] - [451] + [452] - [453] - [454].
		jLBlabel6 = new JLabel("455");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel6.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel6, constraints);

		constraints = new GridBagConstraints();
		// Box 454 uses a plain JTextField rather than an AEATLanzaVentana, so establecerAyuda
		// gives it no HELPTOPIC. It still spans columns 4 and 5, like the entry fields in rows 2
		// and 6.
		jTFT454 = new JTextField("");
		jTFT454.setName("T454");
		jTFT454.setColumns(12);
		jTFT454
				.setToolTipText("Base imponible general: saldo neto negativo de ganancias y pérdidas imputadas a 2011");
		jTFT454.getAccessibleContext().setAccessibleName(
				"Base imponible general: saldo neto negativo de ganancias y pérdidas imputadas a 2011");
		jTFT454.getAccessibleContext().setAccessibleDescription(
				"Base imponible general: saldo neto negativo de ganancias y pérdidas imputadas a 2011");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFT454, constraints);

		constraints = new GridBagConstraints();
		jTFBIGRALH = new JTextField("");
		jTFBIGRALH.setName("BIGRALH");
		jTFBIGRALH.setColumns(12);
		jTFBIGRALH.setToolTipText("Base imponible general de la renta del período ");
		jTFBIGRALH.getAccessibleContext()
				.setAccessibleName("Base imponible general de la renta del período ");
		jTFBIGRALH.getAccessibleContext().setAccessibleDescription(
				"Base imponible general de la renta del período ");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFBIGRALH, constraints);

		constraints = new GridBagConstraints();
		// Second help-bearing field, in row 6 for box 453; it shares its help key with lvT451.
		lvT453 = new AEATLVIrpf(true);
		lvT453.setName("T453");
		lvT453.setColumns(12);
		lvT453
				.setToolTipText("Base imponible general: resto del saldo neto negativo de ganancias y pérdidas de 2007 a 2010");
		lvT453.getAccessibleContext().setAccessibleName(
				"Base imponible general: resto del saldo neto negativo de ganancias y pérdidas de 2007 a 2010");
		lvT453.getAccessibleContext().setAccessibleDescription(
				"Base imponible general: resto del saldo neto negativo de ganancias y pérdidas de 2007 a 2010");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvT453, constraints);

		constraints = new GridBagConstraints();
		jLBlabel7 = new JLabel("457");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 11;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel7.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel7, constraints);

		constraints = new GridBagConstraints();
		jLBlabel8 = new JLabel("458");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 13;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel8.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel8, constraints);

		constraints = new GridBagConstraints();
		jLBlabel9 = new JLabel("459");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 16;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel9.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel9, constraints);

		constraints = new GridBagConstraints();
		jLBlabel10 = new JLabel("460");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 17;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel10.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel10, constraints);

		constraints = new GridBagConstraints();
		// The final row shows box 465 beside the field BIAHOH. The row-20 caption textpane25 gives
		// its amount as [457] - [458] + [460] - [461].
		jLBlabel11 = new JLabel("465");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 20;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel11.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel11, constraints);

		constraints = new GridBagConstraints();
		jTFT459 = new JTextField("");
		jTFT459.setName("T459");
		jTFT459.setColumns(12);
		jTFT459
				.setToolTipText("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
		jTFT459.getAccessibleContext()
				.setAccessibleName(
						"Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
		jTFT459.getAccessibleContext().setAccessibleDescription(
				"Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 16;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFT459, constraints);

		constraints = new GridBagConstraints();
		jTFT460 = new JTextField("");
		jTFT460.setName("T460");
		jTFT460.setColumns(12);
		jTFT460
				.setToolTipText("Base imponible del ahorro: saldo de rendimientos de capital mobiliario (si es positivo)");
		jTFT460.getAccessibleContext()
				.setAccessibleName(
						"Base imponible del ahorro: saldo de rendimientos de capital mobiliario (si es positivo)");
		jTFT460.getAccessibleContext().setAccessibleDescription(
				"Base imponible del ahorro: saldo de rendimientos de capital mobiliario (si es positivo)");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 17;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFT460, constraints);

		constraints = new GridBagConstraints();
		jTFBIAHOH = new JTextField("");
		jTFBIAHOH.setName("BIAHOH");
		jTFBIAHOH.setColumns(12);
		jTFBIAHOH.setToolTipText("Base imponible del ahorro de la renta del período");
		jTFBIAHOH.getAccessibleContext().setAccessibleName(
				"Base imponible del ahorro de la renta del período");
		jTFBIAHOH.getAccessibleContext().setAccessibleDescription(
				"Base imponible del ahorro de la renta del período");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 20;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFBIAHOH, constraints);

		constraints = new GridBagConstraints();
		jTFGPAHOH = new JTextField("");
		jTFGPAHOH.setName("GPAHOH");
		jTFGPAHOH.setColumns(12);
		jTFGPAHOH
				.setToolTipText("Base imponible del ahorro: saldo neto positivo de las ganancias y pérdidas imputables a 2011");
		jTFGPAHOH.getAccessibleContext()
				.setAccessibleName(
						"Base imponible del ahorro: saldo neto positivo de las ganancias y pérdidas imputables a 2011");
		jTFGPAHOH.getAccessibleContext().setAccessibleDescription(
				"Base imponible del ahorro: saldo neto positivo de las ganancias y pérdidas imputables a 2011");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 11;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFGPAHOH, constraints);

		constraints = new GridBagConstraints();
		// Third help-bearing field, in row 13 for box 458; it shares the savings help key with
		// lvT461.
		lvT458 = new AEATLVIrpf(true);
		lvT458.setName("T458");
		lvT458.setColumns(12);
		lvT458
				.setToolTipText("Base imponible del ahorro: saldo neto negativo de ganancias y pérdidas patrimoniales de 2007 a 2010");
		lvT458.getAccessibleContext().setAccessibleName(
				"Base imponible del ahorro: saldo neto negativo de ganancias y pérdidas patrimoniales de 2007 a 2010");
		lvT458.getAccessibleContext().setAccessibleDescription(
				"Base imponible del ahorro: saldo neto negativo de ganancias y pérdidas patrimoniales de 2007 a 2010");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 13;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvT458, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18
				.setText("de rendimientos del capital mobiliario de 2007, 2008, 2009 y 2010 a integrar en la base imponible del ahorro");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		// The only caption in caja anchored CENTER. With horizontal fill it already takes the full
		// width of its three columns, and both CENTER and WEST centre it vertically, so it is
		// placed exactly as a WEST anchor would place it.
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 19;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane18, constraints);

		constraints = new GridBagConstraints();
		jLBlabel12 = new JLabel("461");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 19;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel12.setBorder(new javax.swing.border.LineBorder(Color.black));
		caja.add(jLBlabel12, constraints);

		constraints = new GridBagConstraints();
		// Last of the four help-bearing fields, in row 19 for box 461.
		lvT461 = new AEATLVIrpf(true);
		lvT461.setName("T461");
		lvT461.setColumns(12);
		lvT461
				.setToolTipText("Base imponible del ahorro: saldo negativo 2011 rendimientos de capital mobiliario base ahorro");
		lvT461.getAccessibleContext().setAccessibleName(
				"Base imponible del ahorro: saldo negativo 2011 rendimientos de capital mobiliario base ahorro");
		lvT461.getAccessibleContext().setAccessibleDescription(
				"Base imponible del ahorro: saldo negativo 2011 rendimientos de capital mobiliario base ahorro");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 19;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvT461, constraints);

		// Added late but shown at row 3. GridBagLayout places components by gridx and gridy, so
		// where an add call sits in this method does not change where the component appears on
		// screen.
		constraints = new GridBagConstraints();
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(3, false, false, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19
				.setText("Saldo neto de los rendimientos a integrar en la base imponible general y de las imputaciones de rentas");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = -5;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane19, constraints);

		constraints = new GridBagConstraints();
		// Two-part caption: the 2 passed to the constructor matches indices 0 and 1, and each
		// index gets its own text and a setFormato call whose first argument is that index. Its
		// text caps boxes 453 and 454 together at 25 per cent of box 452 when 452 is positive;
		// with 2000 in 452 the joint cap is 500.
		jTPtextpane20 = new AEATJTextPane("textpane20", 2);
		jTPtextpane20.setText(0, "Compensaciones");
		jTPtextpane20.setFormato(0, 3, false, false, false, false);
		jTPtextpane20
				.setText(
						1,
						"(si la casilla [452] es positiva y con el límite conjunto del 25 por 100 de su importe):");
		jTPtextpane20.setFormato(1, 0, false, false, false, false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane20, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane21 = new AEATJTextPane("textpane21", 2);
		jTPtextpane21.setText(0, "Base imponible general");
		jTPtextpane21.setFormato(0, 3, false, false, false, false);
		// Worked through with 450 = 5000, 451 = 1000, 452 = 2000, 453 = 300 and 454 = 200, this
		// formula gives 5000 - 1000 + 2000 - 300 - 200 = 5500. That is the amount the caption
		// assigns to BIGRALH beside box 455, and 300 + 200 stays within the 500 cap from row 5.
		jTPtextpane21.setText(1, "( [450] - [451] + [452] - [453] - [454] )");
		jTPtextpane21.setFormato(1, 0, false, true, false, false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane21, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane22 = new AEATJTextPane("textpane22", 2);
		jTPtextpane22.setText(0, "Compensación");
		jTPtextpane22.setFormato(0, 3, false, false, false, false);
		// The caption limits box 458 to the amount in box 457 when 457 is positive. With 3000 in
		// 457, an entry of 1000 fits and 3500 does not; the page only states this rule.
		jTPtextpane22.setText(1, "(si la casilla [457] es positiva y hasta el máximo de su importe):");
		jTPtextpane22.setFormato(1, 0, false, false, false, false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 12;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane22, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane23 = new AEATJTextPane("textpane23", 2);
		// Second half of the two-line heading that starts at row 14. Its part 1 names boxes on
		// other pages of the declaration, which appear here only as text.
		jTPtextpane23.setText(0, "del ahorro");
		jTPtextpane23.setFormato(0, 3, false, false, false, false);
		jTPtextpane23
				.setText(1, "(suma de las casillas [035] y [221] de las pág. 3 y 8 de la declaración)");
		jTPtextpane23.setFormato(1, 0, false, false, false, false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 15;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane23, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane24 = new AEATJTextPane("textpane24", 2);
		jTPtextpane24.setText(0, "Compensación");
		jTPtextpane24.setFormato(0, 3, false, false, false, false);
		// Caption for box 461. Read together with row 17 above it, the previous balance is the
		// positive amount in box 460, so with 800 in 460 the text allows at most 800 in 461.
		jTPtextpane24
				.setText(
						1,
						"(si el saldo anterior es positivo y hasta el máximo de su importe): Saldo neto negativo");
		jTPtextpane24.setFormato(1, 0, false, false, false, false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 18;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = -5;
		constraints.insets.left = 40;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane24, constraints);

		constraints = new GridBagConstraints();
		jTPtextpane25 = new AEATJTextPane("textpane25", 2);
		jTPtextpane25.setText(0, "Base imponible del ahorro");
		jTPtextpane25.setFormato(0, 3, false, false, false, false);
		// With 457 = 3000, 458 = 1000, 460 = 800 and 461 = 200, this formula gives 3000 - 1000 +
		// 800 - 200 = 2600 for the BIAHOH field in the same row.
		jTPtextpane25.setText(1, "( [457] - [458] + [460] - [461] )");
		jTPtextpane25.setFormato(1, 0, false, true, false, false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 0;
		constraints.gridy = 20;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane25, constraints);
	}

	// ****************
	// IMPLEMENTACIÓN DE INTERFACE AEATcontenedores
	// ****************

	@Override
	public boolean cargar() {
		// Loading is done entirely by the list. The method returns only this boolean, whatever
		// tieneContenido reports next.
		boolean salida = mlComponentes.cargar();
		// Runs after loading and its result is discarded. Removing the call changes no return
		// value but skips that call into the list.
		tieneContenido();
		return salida;
	}

	@Override
	public void setInitialFocus() {
		// Initial focus goes to lvT451 for box 451 in row 2, not to GPGRALH in row 1; the true
		// argument marks the request as temporary.
		lvT451.requestFocus(true);
	}

	/**
	 * Empty body: calling it leaves every field and the list as they are.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Empty body: no resources are released here, and the list and components stay attached.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns whatever the bound list reports as its root; this panel adds nothing to that value.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Error state is held only by the list, so this panel reports an error exactly when
		// mlComponentes does.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Pure delegation, also used by cargar right after loading.
		return mlComponentes.tieneContenido();
	}

	// VARIABLES

	private javax.swing.JPanel caja;

	/**
	 * The bordered box-number labels. The digit in each field name does not follow the box number:
	 * label0 shows 450, label2 shows 451, label1 shows 452 and label11 shows 465.
	 */
	private javax.swing.JLabel jLBlabel0;

	private javax.swing.JLabel jLBlabel1;

	private javax.swing.JLabel jLBlabel10;

	private javax.swing.JLabel jLBlabel11;

	private javax.swing.JLabel jLBlabel12;

	private javax.swing.JLabel jLBlabel2;

	private javax.swing.JLabel jLBlabel3;

	private javax.swing.JLabel jLBlabel4;

	private javax.swing.JLabel jLBlabel5;

	private javax.swing.JLabel jLBlabel6;

	private javax.swing.JLabel jLBlabel7;

	private javax.swing.JLabel jLBlabel8;

	private javax.swing.JLabel jLBlabel9;

	/**
	 * Blank anchor label at outer row 100 that absorbs the spare vertical space.
	 */
	private javax.swing.JLabel jLBlabelAncla;

	/**
	 * The text fields for boxes 450, 452, 454, 455, 456, 457, 459, 460 and 465. Their names come
	 * from setName in initComponents, for example BIAHOH for the box-465 row and SUMARDTO for box
	 * 452.
	 */
	private javax.swing.JTextField jTFBIAHOH;

	private javax.swing.JTextField jTFBIGRALH;

	private javax.swing.JTextField jTFGPAHOH;

	private javax.swing.JTextField jTFGPGRALH;

	private javax.swing.JTextField jTFSUMARDTO;

	private javax.swing.JTextField jTFT454;

	private javax.swing.JTextField jTFT456;

	private javax.swing.JTextField jTFT459;

	private javax.swing.JTextField jTFT460;

	/**
	 * Title strip at outer row 0, spanning the full width.
	 */
	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

	/**
	 * Single-format captions. The number in a field name does not give its row; textpane19, for
	 * example, sits at row 3 above textpane4.
	 */
	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane10;

	private JTextPaneRaya jTPtextpane11;

	private JTextPaneRaya jTPtextpane13;

	private JTextPaneRaya jTPtextpane14;

	private JTextPaneRaya jTPtextpane15;

	private JTextPaneRaya jTPtextpane16;

	private JTextPaneRaya jTPtextpane18;

	private JTextPaneRaya jTPtextpane19;

	private JTextPaneRaya jTPtextpane2;

	/**
	 * Two-part captions whose parts are addressed by indices 0 and 1; each is used for a heading
	 * followed by a rule or formula.
	 */
	private AEATJTextPane jTPtextpane20;

	private AEATJTextPane jTPtextpane21;

	private AEATJTextPane jTPtextpane22;

	private AEATJTextPane jTPtextpane23;

	private AEATJTextPane jTPtextpane24;

	private AEATJTextPane jTPtextpane25;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;


	private JTextPaneRaya jTPtextpane6;


	private JTextPaneRaya jTPtextpane7;


	private JTextPaneRaya jTPtextpane9;

	/**
	 * The four AEATLanzaVentana fields, each created as AEATLVIrpf(true), are the only components
	 * given a HELPTOPIC in establecerAyuda. lvT451 also receives the initial focus.
	 */
	private AEATLanzaVentana lvT451;

	private AEATLanzaVentana lvT453;

	private AEATLanzaVentana lvT458;

	private AEATLanzaVentana lvT461;

}
