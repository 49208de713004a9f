/*
 * Builds a Swing form for the Canary Islands investment reserve annex: a page title, and a titled
 * box laid out as a grid whose rows are the reserve years 2010 to 2014, a deduction amount and the
 * advance investments made in 2014, and whose columns pair a numbered label with an input. The
 * constructor hides the panel for every child index, creates and places the widgets, sets help
 * topics, and then passes the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the
 * mlComponentes list, in that order. Loading, the error flag, the root string and the has-content
 * flag all come from mlComponentes; the panel itself keeps only widget references. traducirPanel
 * re-runs the help setup, and setInitialFocus asks for focus on the 2010 dotation input.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

/** Panel de la Reserva para Inversiones en Canarias (Ley 19/1994), Anexo A.2 (IV).
 */
public final class JPanelAnxAResinvcan extends  
	JPanelRenta implements AEATcontenedores{

	/**
	 * Fixed stream version for Java serialization, which comes in through the JPanel ancestry;
	 * changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID=1;
	/**
	 * Component list behind all data handling: cargar, raiz, getError and tieneContenido only
	 * delegate to it, and the constructor passes it this panel as its last step. Java runs this
	 * field initializer after super() returns and before the constructor body, so the list already
	 * exists while the hide loop and initComponents run.
	 */
	private AEATlistaComponentes mlComponentes=
			new AEATListaConMotor();
	/**
	 * Page heading, added at the top of the outer grid. It is built from an empty first argument,
	 * the annex title and the annex reference.
	 */
	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
	/**
	 * Titled inner panel that holds the whole input table. It has its own GridBagLayout, so every
	 * gridx and gridy passed with caja.add is a cell of this inner grid and is separate from the
	 * outer panel's three rows.
	 */
	private javax.swing.JPanel caja;
	/**
	 * Blank, non-focusable label placed last in the outer grid. Its only job is to absorb spare
	 * height; its constraints in initComponents show how.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * Read-only, non-focusable text panes that serve as the table caption, the column headers and
	 * the row captions. None of them takes input.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
	/**
	 * Bordered, centred labels. Each shows a fixed number and sits in the cell just left of one
	 * input in the same row. This class never reads the numbers back; they are display text only.
	 */
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;
	private javax.swing.JLabel jLBlabel4;
	private javax.swing.JLabel jLBlabel5;
	private javax.swing.JLabel jLBlabel6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
	/**
	 * Dotation inputs for 2010 to 2012; 2013, 2014 and the advance row are declared further down.
	 * Each is created as an AEATLVIrpf and held through its AEATLanzaVentana type. These
	 * launchers, six in all, are the only components that receive a HELPTOPIC in establecerAyuda.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM2410S;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM2411S;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM2412S;
	/**
	 * Plain text fields for the A, B and D (1.º) column and the C and D (2.º a 6.º) column of the
	 * years 2010 to 2012. Each starts with empty text and 12 columns and gets no help topic.
	 */
	private javax.swing.JTextField jTFM2410A;
	private javax.swing.JTextField jTFM2411A;
	private javax.swing.JTextField jTFM2412A;
	private javax.swing.JTextField jTFM2410CD;
	private javax.swing.JTextField jTFM2411CD;
	private javax.swing.JTextField jTFM2412CD;
	private javax.swing.JLabel jLBlabel7;
	private javax.swing.JLabel jLBlabel8;
	private javax.swing.JLabel jLBlabel9;
	private javax.swing.JLabel jLBlabel10;
	private javax.swing.JLabel jLBlabel12;
	private javax.swing.JLabel jLBlabel13;
	/**
	 * C and D input of the advance-investment row. Together with lvM24RIC it is one of only two
	 * inputs in that row.
	 */
	private javax.swing.JTextField jTFM24RICCD;
	/**
	 * Pending-to-materialize inputs. In this layout they exist from 2011 onward; 2013 and 2014
	 * have their own fields below.
	 */
	private javax.swing.JTextField jTFM2411P;
	private javax.swing.JTextField jTFM2412P;
	/**
	 * A, B and D input of the advance-investment row. The other inputs in that column are
	 * JTextFields, but this one is a launcher, so it also gets a help topic.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM24RIC;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
	private javax.swing.JLabel jLBlabel18;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM2413S;
	private javax.swing.JLabel jLBlabel19;
	private javax.swing.JTextField jTFM2413A;
	private javax.swing.JLabel jLBlabel20;
	private javax.swing.JTextField jTFM2413CD;
	private javax.swing.JLabel jLBlabel21;
	private javax.swing.JTextField jTFM2413P;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;
	/**
	 * The single deduction input. It has a row of its own and sits in column 2, directly under the
	 * dotation inputs.
	 */
	private javax.swing.JTextField jTFDED2014;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane20;
	private javax.swing.JLabel jLBlabel22;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvM2414S;
	private javax.swing.JLabel jLBlabel23;
	private javax.swing.JTextField jTFM2414A;
	private javax.swing.JLabel jLBlabel24;
	private javax.swing.JTextField jTFM2414CD;
	private javax.swing.JLabel jLBlabel25;
	private javax.swing.JTextField jTFM2414P;

	/**
	 * Builds the panel in a fixed order: per-child visibility, widgets, size, help, then
	 * registration. initComponents must run before establecerAyuda, because the latter
	 * dereferences the launcher fields, which stay null until initComponents assigns them. The
	 * three registration calls come last, so AEATmotorCtrlDocument, AEATmotorListener and
	 * mlComponentes all receive the panel with every child component already added.
	 */
	public JPanelAnxAResinvcan() {
		super();
		// Este panel no es visible para ningún hijo
		for (int i = 1; i <= es.selbezo.pare.aplicacion.Constantes.
				getNumhijosrentas(); i++) {
			// The loop counts from 1 up to the configured number of children, but the visibility
			// slots are zero-based, hence i - 1. With 3 children, slots 0, 1 and 2 are set. If the
			// count is 0 or negative, the body never runs and no slot is touched.
			setEsVisibleHijoR(i - 1, false);
		}
		initComponents();
		// Fixed size of 783 by 420 pixels, applied only after all widgets exist. A layout manager
		// in an enclosing container can still change it.
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Last constructor step: the component list receives the fully built and registered panel.
		// All later data calls on this panel go through that list.
		mlComponentes.contenedor(this);
	}

	/**
	 * Sets the same help key, looked up in the help resource, as the HELPTOPIC client property of
	 * each of the six launchers, then calls AEATHerramientas.initHelp on the whole panel.
	 * Everything sits in one try block, so a RuntimeException from any lookup skips the remaining
	 * launchers and initHelp. The exception is logged as fatal and swallowed, and the caller,
	 * either the constructor or traducirPanel, carries on. This includes the NullPointerException
	 * raised if this ran before initComponents.
	 */
	public void establecerAyuda() {
		try {
			// The key is looked up again for each launcher, not once and reused. All six calls use
			// the same key, so changing it here means changing it in all six.
			lvM2410S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.
					getmResourceAyuda().getString(
							"rgimenespecialdelareservaparainversionesencanarias1"));
			lvM2411S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.
					getmResourceAyuda().getString(
							"rgimenespecialdelareservaparainversionesencanarias1"));
			lvM2412S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.
					getmResourceAyuda().getString(
							"rgimenespecialdelareservaparainversionesencanarias1"));
			// The advance-row launcher gets the same topic as the yearly dotation launchers. It is
			// the only A-column input that gets one, because the other A inputs are plain
			// JTextFields.
			lvM24RIC.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.
					getmResourceAyuda().getString(
							"rgimenespecialdelareservaparainversionesencanarias1"));
			lvM2413S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.
					getmResourceAyuda().getString(
							"rgimenespecialdelareservaparainversionesencanarias1"));
			lvM2414S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.
					getmResourceAyuda().getString(
							"rgimenespecialdelareservaparainversionesencanarias1"));
			// initHelp runs after every HELPTOPIC property has been set, so it sees the final
			// values. When an earlier lookup throws, it is never reached.
			es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// Only RuntimeException is caught. The block can throw no checked exception, since the
			// method declares none, and Errors pass through to the caller.
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Only redoes the help setup. The key lookups run again against whatever getmResourceAyuda
	 * returns at that moment, so changed help text reaches the launchers. Captions, tooltips,
	 * border title and page title set in initComponents are literals and are not refreshed here.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Creates every widget and places it with GridBagLayout. The outer panel gets three children:
	 * the title in row 0, caja in row 1 and the anchor label in row 100. Inside caja there are
	 * nine columns: column 0 holds row captions, then four label-and-input pairs: dotations in
	 * 1-2, A/B/D (1.º) in 3-4, C/D (2.º a 6.º) in 5-6 and pending in 7-8. Rows 0-1 are headers,
	 * rows 2-6 are 2010 to 2014, row 7 is the deduction and row 8 the advance investments.
	 */
	private void initComponents() {
		// The name joins the page title and the class name with '@'. It is a literal, so renaming
		// the class or changing the title does not update it.
		setName("Reserva para Inversiones en Canarias (Ley 19/1994)@JPanelAnxAResinvcan");
		// Panel-level settings are stored as client properties with String values such as "9",
		// "false" and "true", not as numbers or Booleans, so any code that reads them gets strings
		// back.
		putClientProperty("tamx", "9");
		putClientProperty("tamy", "9");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");

		// indLabel and indText are Strings as well. They are set here and not read anywhere in
		// this class.
		putClientProperty("indLabel", "26");
		putClientProperty("indText", "21");

		setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints constraints;
		// Each block starts from a fresh GridBagConstraints, so no setting from the previous
		// component carries over. Any field a block leaves unset keeps the library default:
		// gridwidth and gridheight 1, ipadx and ipady 0, anchor CENTER, fill NONE.
		constraints = new java.awt.GridBagConstraints();
		jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("",
				"Reserva para Inversiones en Canarias (Ley 19/1994)",
				"Anexo A.2 (IV)");
		jPTituloPag.setName("titulopag");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// The title spans every column of the panel.
		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		// A nonzero weightx lets the title's column take spare width, and with fill HORIZONTAL the
		// title stretches across it. The 25-pixel side insets are the same as the box below, so
		// the two line up.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(jPTituloPag, constraints);

		constraints = new java.awt.GridBagConstraints();
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		caja.setBorder(new javax.swing.border.TitledBorder(
				"Dotaciones, materializaciones e inversiones anticipadas"));
		caja.setName("caja");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		// Same weightx, fill and 25-pixel side insets as the title, so the box spans the same
		// width. weighty is zero, so the box keeps its preferred height and does not grow
		// downward.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 0;
		add(caja, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A single space rather than empty text, so the label has the height of a text line
		// instead of a zero-size preferred size.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		// Row 100 only places the anchor after the title and the box. GridBagLayout gives no size
		// to empty rows, so rows 2 to 99 take no space.
		constraints.gridy = 100;
		constraints.weightx = 0.0;
		// The only nonzero weighty in the outer grid, so all extra height goes to this row and the
		// title and box stay packed at the top. If every weighty were zero, GridBagLayout would
		// centre the whole block vertically in the panel.
		constraints.weighty = 1.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		add(jLBlabelAncla, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(3, false, false,
				false, false);
		jTPtextpane3.setName("textpane3");
		// Table caption in caja row 0, columns 0 to 2. Its text has explicit line breaks, so it is
		// three lines tall, and the 20-pixel top inset keeps it clear of the border title.
		jTPtextpane3.setText("Reserva para Inversiones en Canarias de los ejercicios 2010, 2011, 2012, \n2013 y 2014 e inversiones anticipadas de futuras dotaciones a la RIC \nefectuadas en 2014");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 20;
		caja.add(jTPtextpane3, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true,
				false, false);
		jTPtextpane4.setName("textpane4");
		// Caption of the 2010 row, row 2, column 0. Every year caption uses the same setFormato
		// arguments, so they look alike.
		jTPtextpane4.setText("Reserva para Inversiones en Canarias 2010");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 2;
		// The 20-pixel internal padding widens column 0 for every row, because a GridBagLayout
		// column is as wide as its widest cell plus padding. The later captions set ipadx 0 and
		// simply take that width.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane4, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true,
				false, false);
		jTPtextpane5.setName("textpane5");
		// Caption of the 2011 row, row 3, column 0, with the same formatting as the 2010 caption.
		jTPtextpane5.setText("Reserva para Inversiones en Canarias 2011");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane5, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true,
				false, false);
		jTPtextpane6.setName("textpane6");
		// Caption of the 2012 row, row 4, column 0.
		jTPtextpane6.setText("Reserva para Inversiones en Canarias 2012");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane6, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true,
				false, false);
		jTPtextpane7.setName("textpane7");
		// Caption of the advance-investment row. It is added before rows 5 to 7 are built, but
		// only gridy decides placement, so it still ends up in row 8, the last row.
		jTPtextpane7.setText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// Spanning columns 0 to 2 leaves the advance row with no number in column 1 and no
		// dotation cell. Its first input is lvM24RIC in column 4.
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane7, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false,
				false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Pendiente de materializar");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		// Header for columns 7-8. Row 1 is as tall as the two-line headers in columns 3-6, so this
		// one-line header is anchored to the bottom of the row, right above the inputs it labels.
		constraints.anchor = java.awt.GridBagConstraints.SOUTH;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 7;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane8, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false,
				false, false);
		jTPtextpane9.setName("textpane9");
		// Header over columns 5 and 6, the number label and the C/D input. The embedded line break
		// makes it two lines, which sets the height of row 1.
		jTPtextpane9.setText("Inversiones previstas en las letras\nC y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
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
		caja.add(jTPtextpane9, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane10.setFormato(0, false,
				false, false, false);
		jTPtextpane10.setName("textpane10");
		// Header over columns 3 and 4, the number label and the A/B/D input. It is also two lines,
		// for the same reason.
		jTPtextpane10.setText("Inversiones previstas en las letras\nA, B y D (1.\u00ba) del art.\u00ba 27.4");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		// The 10-pixel right inset keeps this header from touching the C/D header that starts in
		// column 5.
		constraints.insets.right = 10;
		constraints.insets.top = 0;
		caja.add(jTPtextpane10, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false,
				false, false);
		jTPtextpane11.setName("textpane11");
		// One-line header over column 2 only; column 1, which holds numbers, has no header. It is
		// anchored bottom-left so it sits just above the dotation inputs, as textpane8 does.
		jTPtextpane11.setText("Importe de las dotaciones");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane11, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Number for the 2010 dotation, column 1, row 2. Each numbered label uses fill HORIZONTAL,
		// so its black border spans the full column width, and centred text, so the numbers line
		// up from row to row.
		jLBlabel0 = new javax.swing.JLabel("666");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 2;
		// This 5-pixel padding, like the one on label3, widens the whole of column 1 for every
		// row, the same way the 2010 caption's padding widens column 0.
		constraints.ipadx = 5;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel0, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Number for the 2011 dotation, column 1, row 3. It uses no padding and takes the column
		// width from label0.
		jLBlabel1 = new javax.swing.JLabel("669");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel1, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Number for the 2012 dotation, column 1, row 4.
		jLBlabel2 = new javax.swing.JLabel("673");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel2, constraints);

		constraints = new java.awt.GridBagConstraints();
		// First number in column 3, the 2010 A/B/D label in row 2. Its ipadx of 5 widens column 3
		// for all rows, as label0 does for column 1.
		jLBlabel3 = new javax.swing.JLabel("667");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.ipadx = 5;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel3, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D number for 2011, column 3, row 3.
		jLBlabel4 = new javax.swing.JLabel("670");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel4, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D number for 2012, column 3, row 4.
		jLBlabel5 = new javax.swing.JLabel("674");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel5, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D number of the advance row, column 3, row 8, next to lvM24RIC. Because that row's
		// caption spans columns 0 to 2, this is the row's first number.
		jLBlabel6 = new javax.swing.JLabel("685");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel6, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane13.setFormato(0, true, false,
				false, false);
		jTPtextpane13.setName("textpane13");
		// Group header in row 0 spanning columns 3 to 6, so it sits above both investment headers
		// of row 1. It is anchored to the bottom of row 0, whose height the three-line caption
		// sets, so it stays next to those headers.
		jTPtextpane13.setText("Inversiones efectuadas en 2014 seg\u00fan el art.\u00ba 27.4 de la Ley 19/1994");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.SOUTH;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 4;
		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane13, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation input for 2010, column 2, row 2, and the component setInitialFocus targets. The
		// tooltip, accessible name and accessible description carry the same text, so hover hints
		// and screen readers match; every input below repeats this pattern with its own row and
		// column wording.
		lvM2410S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvM2410S.setName("M2410S");
		lvM2410S.setColumns(12);
		lvM2410S.setToolTipText("Reserva para Inversiones en Canarias 2010: Importe de las dotaciones");
		lvM2410S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Importe de las dotaciones");
		lvM2410S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Importe de las dotaciones");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvM2410S, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation input for 2011, column 2, row 3.
		lvM2411S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvM2411S.setName("M2411S");
		lvM2411S.setColumns(12);
		lvM2411S.setToolTipText("Reserva para Inversiones en Canarias 2011: Importe de las dotaciones");
		lvM2411S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Importe de las dotaciones");
		lvM2411S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Importe de las dotaciones");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvM2411S, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation input for 2012, column 2, row 4.
		lvM2412S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvM2412S.setName("M2412S");
		lvM2412S.setColumns(12);
		lvM2412S.setToolTipText("Reserva para Inversiones en Canarias 2012: Importe de las dotaciones");
		lvM2412S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Importe de las dotaciones");
		lvM2412S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Importe de las dotaciones");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvM2412S, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D input for 2010, column 4, row 2, to the right of its number in column 3. It is a
		// plain JTextField with empty initial text, so no help topic or launcher behaviour applies
		// to it.
		jTFM2410A = new javax.swing.JTextField("");
		jTFM2410A.setName("M2410A");
		jTFM2410A.setColumns(12);
		jTFM2410A.setToolTipText("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2410A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2410A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2410A, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D input for 2011, column 4, row 3.
		jTFM2411A = new javax.swing.JTextField("");
		jTFM2411A.setName("M2411A");
		jTFM2411A.setColumns(12);
		jTFM2411A.setToolTipText("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2411A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2411A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2411A, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D input for 2012, column 4, row 4.
		jTFM2412A = new javax.swing.JTextField("");
		jTFM2412A.setName("M2412A");
		jTFM2412A.setColumns(12);
		jTFM2412A.setToolTipText("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2412A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2412A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		caja.add(jTFM2412A, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D input for 2010, column 6, row 2. The 2010 row ends here: columns 7 and 8 hold
		// nothing in row 2.
		jTFM2410CD = new javax.swing.JTextField("");
		jTFM2410CD.setName("M2410CD");
		jTFM2410CD.setColumns(12);
		jTFM2410CD.setToolTipText("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2410CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2410CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2410CD, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D input for 2011, column 6, row 3.
		jTFM2411CD = new javax.swing.JTextField("");
		jTFM2411CD.setName("M2411CD");
		jTFM2411CD.setColumns(12);
		jTFM2411CD.setToolTipText("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2411CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2411CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2411CD, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D input for 2012, column 6, row 4.
		jTFM2412CD = new javax.swing.JTextField("");
		jTFM2412CD.setName("M2412CD");
		jTFM2412CD.setColumns(12);
		jTFM2412CD.setToolTipText("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2412CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2412CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2412CD, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D number for 2010, column 5, row 2, just left of jTFM2410CD.
		jLBlabel7 = new javax.swing.JLabel("668");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel7, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D number for 2011, column 5, row 3.
		jLBlabel8 = new javax.swing.JLabel("671");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel8, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D number for 2012, column 5, row 4.
		jLBlabel9 = new javax.swing.JLabel("675");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel9, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D number of the advance row, column 5, row 8, next to jTFM24RICCD.
		jLBlabel10 = new javax.swing.JLabel("686");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		jLBlabel10.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel10, constraints);

		constraints = new java.awt.GridBagConstraints();
		// First number in column 7, for the 2011 pending input in column 8. This column pair
		// starts at row 3.
		jLBlabel12 = new javax.swing.JLabel("672");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 7;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel12.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel12, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending number for 2012, column 7, row 4.
		jLBlabel13 = new javax.swing.JLabel("676");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 7;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel13.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel13, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D input of the advance row, column 6, row 8, the row's last cell.
		jTFM24RICCD = new javax.swing.JTextField("");
		jTFM24RICCD.setName("M24RICCD");
		jTFM24RICCD.setColumns(12);
		jTFM24RICCD.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM24RICCD.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM24RICCD.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM24RICCD, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending input for 2011, column 8, row 3, the rightmost column of the grid.
		jTFM2411P = new javax.swing.JTextField("");
		jTFM2411P.setName("M2411P");
		jTFM2411P.setColumns(12);
		jTFM2411P.setToolTipText("Reserva para Inversiones en Canarias 2011: Pendiente de materializar");
		jTFM2411P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Pendiente de materializar");
		jTFM2411P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Pendiente de materializar");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 8;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2411P, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending input for 2012, column 8, row 4.
		jTFM2412P = new javax.swing.JTextField("");
		jTFM2412P.setName("M2412P");
		jTFM2412P.setColumns(12);
		jTFM2412P.setToolTipText("Reserva para Inversiones en Canarias 2012: Pendiente de materializar");
		jTFM2412P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Pendiente de materializar");
		jTFM2412P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Pendiente de materializar");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 8;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2412P, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D input of the advance row, column 4, row 8. It is built as a launcher like the
		// dotation inputs, so establecerAyuda gives it a help topic.
		lvM24RIC = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvM24RIC.setName("M24RIC");
		lvM24RIC.setColumns(12);
		lvM24RIC.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		lvM24RIC.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		lvM24RIC.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2014: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		caja.add(lvM24RIC, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true,
				false, false);
		jTPtextpane18.setName("textpane18");
		// Caption of the 2013 row, row 5. This row and the 2014 row are built after row 8, but
		// they still sit between 2012 in row 4 and the deduction in row 7, because only gridy
		// decides the row.
		jTPtextpane18.setText("Reserva para Inversiones en Canarias 2013");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane18, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation number for 2013, column 1, row 5.
		jLBlabel18 = new javax.swing.JLabel("677");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel18.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel18, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation input for 2013, column 2, row 5. It is a launcher and gets a help topic.
		lvM2413S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvM2413S.setName("M2413S");
		lvM2413S.setColumns(12);
		lvM2413S.setToolTipText("Reserva para Inversiones en Canarias 2013: Importe de las dotaciones");
		lvM2413S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Importe de las dotaciones");
		lvM2413S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Importe de las dotaciones");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvM2413S, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D number for 2013, column 3, row 5.
		jLBlabel19 = new javax.swing.JLabel("678");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel19.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel19, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D input for 2013, column 4, row 5.
		jTFM2413A = new javax.swing.JTextField("");
		jTFM2413A.setName("M2413A");
		jTFM2413A.setColumns(12);
		jTFM2413A.setToolTipText("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2413A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2413A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2413A, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D number for 2013, column 5, row 5.
		jLBlabel20 = new javax.swing.JLabel("679");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel20.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel20, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D input for 2013, column 6, row 5.
		jTFM2413CD = new javax.swing.JTextField("");
		jTFM2413CD.setName("M2413CD");
		jTFM2413CD.setColumns(12);
		jTFM2413CD.setToolTipText("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2413CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2413CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2413CD, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending number for 2013, column 7, row 5.
		jLBlabel21 = new javax.swing.JLabel("680");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 7;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel21.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel21, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending input for 2013, column 8, row 5.
		jTFM2413P = new javax.swing.JTextField("");
		jTFM2413P.setName("M2413P");
		jTFM2413P.setColumns(12);
		jTFM2413P.setToolTipText("Reserva para Inversiones en Canarias 2013: Pendiente de materializar");
		jTFM2413P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Pendiente de materializar");
		jTFM2413P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Pendiente de materializar");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 8;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2413P, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true,
				false, false);
		jTPtextpane19.setName("textpane19");
		// Deduction caption. The bracketed numbers are only caption text; this class writes
		// nothing into jTFDED2014.
		jTPtextpane19.setText("Importe de la deducci\u00f3n de 2014 ( [556] + [557] )");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// Spanning columns 0 and 1 leaves no numbered label in this row, so the caption runs
		// straight up to the input in column 2.
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		// The 20-pixel top and bottom insets make row 7 taller, which separates the deduction line
		// from the 2014 row above and the advance row below. The input in the same row has no
		// insets and is centred vertically within that height.
		constraints.insets.bottom = 20;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 20;
		caja.add(jTPtextpane19, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Deduction input, column 2, row 7. Its tooltip and accessible texts repeat the caption.
		jTFDED2014 = new javax.swing.JTextField("");
		jTFDED2014.setName("DED2014");
		jTFDED2014.setColumns(12);
		jTFDED2014.setToolTipText("Importe de la deducci\u00f3n de 2014 ( [556] + [557] )");
		jTFDED2014.getAccessibleContext().setAccessibleName("Importe de la deducci\u00f3n de 2014 ( [556] + [557] )");
		jTFDED2014.getAccessibleContext().setAccessibleDescription("Importe de la deducci\u00f3n de 2014 ( [556] + [557] )");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFDED2014, constraints);

		constraints = new java.awt.GridBagConstraints();
		jTPtextpane20 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true,
				false, false);
		jTPtextpane20.setName("textpane20");
		// Caption of the 2014 row, row 6, just above the deduction row.
		jTPtextpane20.setText("Reserva para Inversiones en Canarias 2014");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTPtextpane20, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation number for 2014, column 1, row 6.
		jLBlabel22 = new javax.swing.JLabel("681");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel22.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel22, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Dotation input for 2014, column 2, row 6. It is the last of the five yearly dotation
		// launchers.
		lvM2414S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvM2414S.setName("M2414S");
		lvM2414S.setColumns(12);
		lvM2414S.setToolTipText("Reserva para Inversiones en Canarias 2014: Importe de las dotaciones");
		lvM2414S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2014: Importe de las dotaciones");
		lvM2414S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2014: Importe de las dotaciones");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(lvM2414S, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D number for 2014, column 3, row 6.
		jLBlabel23 = new javax.swing.JLabel("682");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
		jLBlabel23.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel23, constraints);

		constraints = new java.awt.GridBagConstraints();
		// A/B/D input for 2014, column 4, row 6.
		jTFM2414A = new javax.swing.JTextField("");
		jTFM2414A.setName("M2414A");
		jTFM2414A.setColumns(12);
		jTFM2414A.setToolTipText("Reserva para Inversiones en Canarias 2014: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2414A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2014: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		jTFM2414A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2014: Inversiones previstas en las letras A, B y D (1\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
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
		caja.add(jTFM2414A, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D number for 2014, column 5, row 6.
		jLBlabel24 = new javax.swing.JLabel("683");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel24.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel24, constraints);

		constraints = new java.awt.GridBagConstraints();
		// C/D input for 2014, column 6, row 6.
		jTFM2414CD = new javax.swing.JTextField("");
		jTFM2414CD.setName("M2414CD");
		jTFM2414CD.setColumns(12);
		jTFM2414CD.setToolTipText("Reserva para Inversiones en Canarias 2014: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2414CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2014: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		jTFM2414CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2014: Inversiones previstas en las letras C y D (2.\u00ba a 6.\u00ba) del art.\u00ba 27.4");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 6;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2414CD, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending number for 2014, column 7, row 6.
		jLBlabel25 = new javax.swing.JLabel("684");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 7;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel25.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel25, constraints);

		constraints = new java.awt.GridBagConstraints();
		// Pending input for 2014, column 8, row 6, the last widget added. The grid is complete
		// only after this add, which is why the constructor runs the help setup and the
		// registrations after initComponents returns.
		jTFM2414P = new javax.swing.JTextField("");
		jTFM2414P.setName("M2414P");
		jTFM2414P.setColumns(12);
		jTFM2414P.setToolTipText("Reserva para Inversiones en Canarias 2014: Pendiente de materializar");
		jTFM2414P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2014: Pendiente de materializar");
		jTFM2414P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2014: Pendiente de materializar");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 8;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		caja.add(jTFM2414P, constraints);
	}			

	/**
	 * Carga de datos.
	 * @return resultado de la carga de los componentes
	 */
	public boolean cargar() {
		// Loads through the component list first, then refreshes the has-data flag from the
		// freshly loaded content; running tieneContenido before the load would leave the flag
		// describing the old content. The boolean tieneContenido returns is dropped, and the
		// caller gets the load result.
		boolean cargado=mlComponentes.cargar();
		tieneContenido();
		return cargado;
	}
	
	/**
	 * Posicionamiento inicial.
	 */
	public void setInitialFocus() {
		// requestFocusInWindow only asks for focus: it does nothing and returns false when the
		// window is not focused, and that result is ignored here. The 2010 dotation launcher is
		// the top-left input of the table.
		lvM2410S.requestFocusInWindow();
	}	

	public void restaurarValoresIniciales() {
}
	
	public void liberaRecursos() {
}
	public String raiz() {
		// Pure delegation: the root string comes from the component list unchanged.
		return mlComponentes.raiz();
	}
	public boolean getError() {
		// Pure delegation: the error state lives in the component list, not in the panel.
		return mlComponentes.getError();
	}
	public boolean tieneContenido() {
		// Each call recomputes the inherited has-data flag from the component list, so it writes
		// the flag as well as reading it; that is how cargar refreshes it. The value returned is
		// the flag as read back through isTieneDatos.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
