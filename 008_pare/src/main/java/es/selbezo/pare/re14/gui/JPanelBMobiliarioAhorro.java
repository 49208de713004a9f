/*
 * Builds one page of a tax-return form as a Swing panel. The page has a title strip and a titled
 * box. Each row in the box pairs a read-only description, a bordered box number and an input
 * field. The first rows use launchers that open detail dialogs, and result rows follow below them.
 * The constructor creates every component, gives each launcher its dialog, and attaches help
 * topics. Only then does it register the panel with the document and listener helpers and bind it
 * to mlComponentes. That list is the shared state behind cargar, raiz, getError and
 * tieneContenido, which all read it. cargar first runs the engine's calculoRenta function with the
 * Habilitaciones and habilitaB arguments, then loads the list and refreshes the has-data flag.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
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
import es.selbezo.pare.re14.gui.Dialogos.JDlgB1Elementos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgB2Elementos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgB3Elementos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgB4Elementos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgBDividendos;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Final panel that is both a JPanelRenta and an AEATcontenedores. The setTieneDatos and
 * isTieneDatos calls near the end are inherited, not defined here. Everything the page shows is
 * built once in initComponents. After construction, the only state the class updates itself is the
 * help topics and the has-data flag.
 */
@SuppressWarnings("serial")
public final class JPanelBMobiliarioAhorro extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Serialization stamp kept at zero. Java serialization compares it when reading a stored
	 * instance back, and the class-level serial warning is suppressed alongside it.
	 */
	static final long serialVersionUID = 0;

	/**
	 * Component list created together with the panel and bound to it as the last step of the
	 * constructor. cargar, raiz, getError and tieneContenido all answer by delegating to this one
	 * object, so it is what the page reports about its data and errors.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Title strip placed at row 0 of the panel's own grid, above caja.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner titled panel with its own GridBagLayout. Every form row except the title and the
	 * anchor label is added here, across columns 0 to 6: descriptions in columns 0 to 4, box
	 * numbers in column 5 and inputs in column 6.
	 */
	private JPanel caja;

	/**
	 * Blank, non-focusable label at row 100 of the outer grid. It takes all spare vertical space,
	 * so the title and caja stay at the top of the page.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Read-only descriptions for the form rows of caja. The number in each field name does not
	 * tell its row; the gridy set in initComponents does. For example, jTPtextpane12 is on row 14.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane12;
	/**
	 * Box-number labels showing the digits 022 to 035 as plain text in a black border. Each is
	 * tied to its row only through gridy, and all but 034 sit in column 5.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	private JLabel jLBlabel12;
	private JLabel jLBlabel14;
	/**
	 * Launcher for box 022 on row 0. It is declared as AEATLanzaVentana but built as AEATLVIrpf,
	 * and the constructor hands it its dialog through initDlg.
	 */
	private AEATLanzaVentana lvB11;
	/**
	 * Plain text fields for the result rows 031 to 035 on rows 11 to 15. They get no dialog, only
	 * a tooltip, accessible texts and, except for jTFB1GD, a help topic in establecerAyuda.
	 */
	private JTextField jTFB1II;
	private JTextField jTFB1GD;
	private JTextField jTFB1RN;
	private JTextField jTFB1RED;
	private JTextField jTFB1RNR;
	/**
	 * Launchers for boxes 023 to 028 on rows 1 to 6. The constructor gives each its own dialog,
	 * built with the same string as the launcher's component name.
	 */
	private AEATLanzaVentana lvB12;
	private AEATLanzaVentana lvB13;
	private AEATLanzaVentana lvB14;
	private AEATLanzaVentana lvB15;
	private AEATLanzaVentana lvB16;
	private AEATLanzaVentana lvB17;
	/**
	 * Footnote explaining the (*) mark, placed on row 9 across columns 0 to 4 with no box or input
	 * beside it.
	 */
	private JTextPaneRaya jTPtextpane18;
	/**
	 * Two-part headings for the result rows 031, 032, 033 and 035. In each, part 0 holds the
	 * heading and part 1 the formula or qualifier, and each part is formatted separately by index.
	 */
	private AEATJTextPane jTPtextpane23;
	private AEATJTextPane jTPtextpane24;
	private AEATJTextPane jTPtextpane25;
	private AEATJTextPane jTPtextpane26;
	/**
	 * Box 033, placed beside jTFB1RN on row 13.
	 */
	private JLabel jLBlabel22;
	/**
	 * Launcher for the positive amount of deuda subordinada or participaciones preferentes, box
	 * 029 on row 7. Its negative counterpart below is a plain field.
	 */
	private AEATLanzaVentana lvBJJ3;
	/**
	 * Negative amount, box 030 on row 8. The total in 031 subtracts box 030, according to the
	 * tooltip on jTFB1II.
	 */
	private JTextField jTFBJJ4;
	/**
	 * jTPtextpane35 is the (**) footnote on row 10, and jTPtextpane36 and jTPtextpane37 describe
	 * rows 7 and 8.
	 */
	private JTextPaneRaya jTPtextpane35;
	private JTextPaneRaya jTPtextpane36;
	private JTextPaneRaya jTPtextpane37;
	/**
	 * Boxes 028, 029 and 030 on rows 6 to 8. They are built with no vertical padding, unlike the
	 * other box labels.
	 */
	private JLabel jLBlabel25;
	private JLabel jLBlabel27;
	private JLabel jLBlabel28;

	/**
	 * Builds and wires the page in a fixed order. Each step after initComponents dereferences the
	 * fields that method creates, and the registrations at the end run whether or not the dialog
	 * setup succeeded.
	 */
	public JPanelBMobiliarioAhorro() throws ExceptionMotor {
		super();
		// Must come first, because it assigns lvB11 and every other field. Without it the first
		// initDlg call below would hit null, and the catch would log that failure.
		initComponents();

		// Requests an explicit size of 894 by 578 pixels. A parent layout manager can still resize
		// the panel, and any spare height then goes to the anchor row.
		setSize(894, 578);

		// Each launcher receives a one-element array holding a dialog built with its own component
		// name; for example, lvB11, named B11, gets JDlgB3Elementos("B11"). A runtime exception at
		// any step skips every later pairing and the help setup, and the flow jumps to the catch.
		try {

			JDlgB3Elementos jdlgDialogo39 = new JDlgB3Elementos("B11");
			lvB11.initDlg(new Object[] { jdlgDialogo39 });

			// B12 is the only row given JDlgB4Elementos.
			JDlgB4Elementos jdlgDialogo40 = new JDlgB4Elementos("B12");
			lvB12.initDlg(new Object[] { jdlgDialogo40 });

			// The dividends row, B13, is the only one given a JDlgBDividendos.
			JDlgBDividendos jdlgDialogo41 = new JDlgBDividendos("B13");
			lvB13.initDlg(new Object[] { jdlgDialogo41 });

			// B14 is the only row given JDlgB1Elementos.
			JDlgB1Elementos jdlgDialogo42 = new JDlgB1Elementos("B14");
			lvB14.initDlg(new Object[] { jdlgDialogo42 });

			// B15 and B16 each get their own new JDlgB3Elementos, the same class as B11, built
			// with their own names.
			JDlgB3Elementos jdlgDialogo43 = new JDlgB3Elementos("B15");
			lvB15.initDlg(new Object[] { jdlgDialogo43 });

			JDlgB3Elementos jdlgDialogo44 = new JDlgB3Elementos("B16");
			lvB16.initDlg(new Object[] { jdlgDialogo44 });

			// B17 and BJJ3 both use JDlgB2Elementos, each with a separate instance named after its
			// launcher.
			JDlgB2Elementos jdlgDialogo45 = new JDlgB2Elementos("B17");
			lvB17.initDlg(new Object[] { jdlgDialogo45 });

			// The negative-amount field jTFBJJ4 gets no dialog; only this positive-amount launcher
			// does.
			JDlgB2Elementos jdlgDialogo78 = new JDlgB2Elementos("BJJ3");
			lvBJJ3.initDlg(new Object[] { jdlgDialogo78 });

			// Help is set up here only when every dialog above was built without a runtime
			// exception. If one failed, help still gets set when traducirPanel runs later.
			establecerAyuda();
		} catch (java.lang.RuntimeException e) {
			// The runtime exception is logged as fatal and not rethrown, so construction continues
			// to the registrations below.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}
		// The registrations run after the try block in every case, so the panel is passed to
		// annadirDocument and annadirListeners even when dialog or help setup failed.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Binds the component list to this panel last, once all components exist. The delegating
		// methods at the end of the class read this list.
		mlComponentes.contenedor(this);

	}

	/**
	 * Calls establecerAyuda again. Each HELPTOPIC is looked up afresh through
	 * Aplicacion.getmResourceAyuda() and replaces the previous value under the same key.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/** Metodo auxiliar para establecer la ayuda de los componentes. */
	public void establecerAyuda() {
		// One try covers every lookup. If any lookup throws a runtime exception, the remaining
		// properties and the initHelp call are skipped, and the failure is only logged.
		try {

			// Each launcher stores the text found for its fixed resource key under the client
			// property HELPTOPIC. putClientProperty replaces any value already stored under that
			// key.
			lvB11
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda()
							.getString("interesesdecuentasydepsitosydeactivosfinancierosart252a2ley"));
			lvB12
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda()
							.getString("interesesdeactivosfinancierosconderechoabonificacindt11leydelisociedades1"));
			lvB13
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"dividendosydemsrendimientosderivadosdelaparticipacinenfondospropiosdeentidadesart251ley"));
			lvB14
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda()
							.getString("rendimientosderivadosdelatransmisinoamortizacindeletrasdeltesoroart252bley"));
			lvB15
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosderivadosdelatransmisinamortizacinoreembolsodeotrosactivosfinancierosart252bley"));
			lvB16
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosderivadosdecontratosdesegurodevidaoinvalidezydeoperacionesdecapitalizacinart253ley"));
			lvB17
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosprocedentesderentasquetenganporcausalaimposicindecapitalesart253bley"));

			// The positive launcher lvBJJ3 and the negative field jTFBJJ4 have separate keys, so
			// they can show different help.
			lvBJJ3
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosdelcapitalmobiliarioderivadosdevaloresdedeudasubordinadaodeparticipacionespreferentesimportepositivo"));

			jTFBJJ4
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"rendimientosdelcapitalmobiliarioderivadosdevaloresdedeudasubordinadaodeparticipacionespreferentesimportenegativo"));

			// The four result fields jTFB1RED, jTFB1RN, jTFB1RNR and jTFB1II all share one key and
			// so show the same topic. jTFB1GD is given no topic in this method.
			jTFB1RED
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"rendimientosdeltrabajopersonal"));

			jTFB1RN
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"rendimientosdeltrabajopersonal"));

			jTFB1RNR
					.putClientProperty("HELPTOPIC", Aplicacion
							.getmResourceAyuda().getString(
									"rendimientosdeltrabajopersonal"));

			jTFB1II.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda()
					.getString("rendimientosdeltrabajopersonal"));

			// Runs only after every HELPTOPIC above is in place, and receives the whole panel as
			// its argument.
			es.selbezo.pare.componentes.AEATHerramientas
					.initHelp((javax.swing.JComponent) this);
		} catch (java.lang.RuntimeException e) {
			// Same handling as in the constructor: the error is logged as fatal and nothing is
			// rethrown to the caller.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}

	}

	/** Crea los componentes del panel y los coloca en su rejilla. */
	@SuppressWarnings("deprecation")
	private void initComponents() {

		// Reassigned to a newly created GridBagConstraints before each add, so no setting carries
		// over from one component to the next. Fields left unset keep the GridBagConstraints
		// defaults: gridwidth 1, fill NONE, zero insets and zero padding.
		java.awt.GridBagConstraints gridBagConstraints;

		// The name stored with setName is a long caption, then @, then the class name, all as one
		// plain string.
		setName("Rendimientos del capital mobiliario a integrar en la base imponible del ahorro (intereses, dividendos, seguros de vida, etc.)@JPanelBMobiliarioAhorro");
		// Stores string client properties for code that reads them by key. This method only sets
		// them and gives their values no meaning of its own.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "16");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "29");
		putClientProperty("indText", "38");
		// The outer grid has three occupied rows: the title at gridy 0, caja at gridy 1 and the
		// anchor at gridy 100.
		this.setLayout(new java.awt.GridBagLayout());

		// Title strip built from three fixed texts. REMAINDER makes it span the full width, and
		// weightx 1.0 with HORIZONTAL fill stretches it. The 25-pixel side insets match those of
		// caja.
		jPTituloPag = new JTituloPag("B.",
				"Rendimientos del capital mobiliario",
				"Página 3 (II)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		// ------------- CAJA

		caja = new JPanel();
		// caja gets its own GridBagLayout, so its seven columns are sized independently of the
		// outer grid.
		caja.setLayout(new java.awt.GridBagLayout());
		// The titled border repeats the page heading around the whole box.
		caja
				.setBorder(new javax.swing.border.TitledBorder(
						"Rendimientos del capital mobiliario a integrar en la base imponible del ahorro"));
		caja.setName("caja");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;

		// weightx 1.0 and HORIZONTAL fill let caja take the full outer width between its 25-pixel
		// side insets.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);

		// ------------- ANCLA

		jLBlabelAncla = new JLabel(" ");

		// Nombre
		jLBlabelAncla.setName("labelAncla");

		// Kept out of focus traversal, so Tab never lands on it. Requesting focus on it does not
		// run the current owner's InputVerifier.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 only has to sort below row 1. GridBagLayout gives empty rows no height, so rows
		// 2 to 99 cost no space.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		// This is the only nonzero vertical weight in the outer grid, so all spare height goes to
		// this row. For example, at 578 pixels tall with rows preferring 400 pixels in total, the
		// remaining 178 pixels land here.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 10-pixel top inset keeps a gap above the anchor even when no spare height is left.
		gridBagConstraints.insets.top = 10;

		add(jLBlabelAncla, gridBagConstraints);
		// ---------------------- ZONA 'CAJA' -------------------
		// --------------- NIVEL 1 ---------------------

		jTPtextpane0 = new JTextPaneRaya();

		// Formato
		jTPtextpane0.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane0.setName("textpane0");

		// Texto
		jTPtextpane0
				.setText("Intereses de cuentas y depósitos y de activos financieros en general (*)");

		// Read-only description for row 0 (box 022, launcher B11). The focus settings that follow
		// keep it out of Tab order, so keyboard navigation moves between inputs only.
		jTPtextpane0.setEditable(false);

		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		// Descriptions span columns 0 to 4 and fill that width, which leaves column 5 for the box
		// number and column 6 for the input.
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// Every component in caja has weightx 0, so GridBagLayout centres the grid when caja is
		// wider than the columns need, rather than widening a column.
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane0, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();

		// Formato
		jTPtextpane2.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane2.setName("textpane2");

		// Texto
		jTPtextpane2
				.setText("Intereses de activos financieros con derecho a la bonificación prevista en la disposición transitoria 11.ª de la LIS (*)");

		jTPtextpane2.setEditable(false);

		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// ipadx 20 adds 20 pixels to this description's minimum and preferred width. That can
		// widen the span of columns 0 to 4 for every row.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();

		// Formato
		jTPtextpane3.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane3.setName("textpane3");

		// Texto
		jTPtextpane3
				.setText("Dividendos y demás rendimientos por la participación en fondos propios de entidades");

		jTPtextpane3.setEditable(false);

		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 2, the dividends row, pairs with box 024 and lvB13.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane3, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();

		// Formato
		jTPtextpane4.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane4.setName("textpane4");

		// Texto
		jTPtextpane4
				.setText("Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");

		jTPtextpane4.setEditable(false);

		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 3 pairs with box 025 and lvB14.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane4, gridBagConstraints);

		jTPtextpane5 = new JTextPaneRaya();

		// Formato
		jTPtextpane5.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane5.setName("textpane5");

		// Texto
		jTPtextpane5
				.setText("Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)(**)");

		jTPtextpane5.setEditable(false);

		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 4 pairs with box 026 and lvB15. Its text carries both the (*) and (**) marks
		// explained by the footnotes on rows 9 and 10.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane5, gridBagConstraints);

		jTPtextpane6 = new JTextPaneRaya();

		// Formato
		jTPtextpane6.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane6.setName("textpane6");

		// Texto
		jTPtextpane6
				.setText("Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalización");

		jTPtextpane6.setEditable(false);

		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 5 pairs with box 027 and lvB16.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane6, gridBagConstraints);

		jTPtextpane7 = new JTextPaneRaya();

		// Formato
		jTPtextpane7.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane7.setName("textpane7");

		// Texto
		jTPtextpane7
				.setText("Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos\ndel capital mobiliario a integrar en la base imponible del ahorro");

		// This text contains an explicit \n, so it wraps onto two lines and makes row 6 taller
		// than its neighbours.
		jTPtextpane7.setEditable(false);

		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 6 pairs with box 028 and lvB17, the last of the category rows before the rows 7 and
		// 8 of deuda subordinada.
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane7, gridBagConstraints);

		jTPtextpane12 = new JTextPaneRaya();

		// Formato
		jTPtextpane12.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane12.setName("textpane12");

		// Texto
		jTPtextpane12
				.setText("Reducción aplicable a rendimientos  derivados de determinados contratos de seguro (d. transit. 4.ª Ley Impuesto)");

		jTPtextpane12.setEditable(false);

		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 14 (box 034) sits between the result rows 033 and 035, not among the category rows
		// at the top.
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 30-pixel right inset ends this text 30 pixels short of the right edge of column 4.
		// The 034 label is anchored at that right edge on this same row.
		gridBagConstraints.insets.right = 30;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane12, gridBagConstraints);

		// --------------- NIVEL 2 ---------------------

		jLBlabel0 = new JLabel("022");

		// Nombre
		jLBlabel0.setName("label0");

		// Box numbers are centred inside a black line border. The ipadx 5 and ipady 2 set below
		// add 5 and 2 pixels to the label's size inside that border.
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		// EAST anchoring pushes the box number against column 6, so it sits right next to its
		// input.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		// Box 022 on row 0, the same row as lvB11.
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel0.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel0, gridBagConstraints);

		jLBlabel1 = new JLabel("023");

		// Nombre
		jLBlabel1.setName("label1");

		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel1.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel1, gridBagConstraints);

		jLBlabel2 = new JLabel("024");

		// Nombre
		jLBlabel2.setName("label2");

		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel2.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel2, gridBagConstraints);

		jLBlabel3 = new JLabel("025");

		// Nombre
		jLBlabel3.setName("label3");

		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel3.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel3, gridBagConstraints);

		jLBlabel4 = new JLabel("026");

		// Nombre
		jLBlabel4.setName("label4");

		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel4.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel4, gridBagConstraints);

		jLBlabel5 = new JLabel("027");

		// Nombre
		jLBlabel5.setName("label5");

		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel5.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel5, gridBagConstraints);

		jLBlabel8 = new JLabel("031");

		// Nombre
		jLBlabel8.setName("label8");

		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		// Box 031 opens the result rows on row 11. The 10-pixel top inset, matched by jTFB1II and
		// jTPtextpane23, separates the totals from the footnotes.
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		jLBlabel8.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel8, gridBagConstraints);

		jLBlabel9 = new JLabel("032");

		// Nombre
		jLBlabel9.setName("label9");

		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		jLBlabel9.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel9, gridBagConstraints);

		jLBlabel12 = new JLabel("034");

		// Nombre
		jLBlabel12.setName("label12");

		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		// Box 034 is placed in column 4, while its field jTFB1RED spans columns 5 and 6 on row 14.
		// That input therefore starts one column further left than the other inputs.
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel12.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel12, gridBagConstraints);

		jLBlabel14 = new JLabel("035");

		// Nombre
		jLBlabel14.setName("label14");

		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		// Box 035 on row 15, with the same 10-pixel top gap as 031 and 032.
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		jLBlabel14.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel14, gridBagConstraints);

		// Launcher for box 022 at column 6 of row 0. Its name, B11, is the same string passed to
		// its dialog in the constructor.
		lvB11 = new AEATLVIrpf(true);

		// Nombre
		lvB11.setName("B11");

		// Every input on the page asks for 12 columns, so each requests the same preferred width.
		lvB11.setColumns(12);

		// The tooltip, accessible name and accessible description all repeat the row's text, so
		// screen readers announce the same wording the user reads.
		lvB11
				.setToolTipText("Intereses de cuentas y depósitos y de activos financieros en general (*)");

		lvB11.getAccessibleContext()
				.setAccessibleName(
						"Intereses de cuentas y depósitos y de activos financieros en general (*)");
		lvB11.getAccessibleContext()
				.setAccessibleDescription(
						"Intereses de cuentas y depósitos y de activos financieros en general (*)");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvB11, gridBagConstraints);

		// Total of ingresos íntegros, box 031 on row 11. The tooltip gives the formula: for
		// example, 100 in 022, 50 in 023 and 20 in 030, with the others at zero, give 100 + 50 -
		// 20 = 130. No code in this class computes that sum.
		jTFB1II = new JTextField("");

		// Nombre
		jTFB1II.setName("B1II");

		jTFB1II.setColumns(12);

		jTFB1II
				.setToolTipText("Total Ingresos íntegros ( [022] + [023] + [024] + [025] + [026] + [027] + [028] + [029] - [030])");

		jTFB1II
				.getAccessibleContext()
				.setAccessibleName(
						"Total Ingresos íntegros ( [022] + [023] + [024] + [025] + [026] + [027] + [028] + [029] - [030])");
		jTFB1II
				.getAccessibleContext()
				.setAccessibleDescription(
						"Total Ingresos íntegros ( [022] + [023] + [024] + [025] + [026] + [027] + [028] + [029] - [030])");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTFB1II, gridBagConstraints);

		// Deductible expenses, box 032 on row 12. This is the one result field that
		// establecerAyuda gives no help topic.
		jTFB1GD = new JTextField("");

		// Nombre
		jTFB1GD.setName("B1GD");

		jTFB1GD.setColumns(12);

		jTFB1GD
				.setToolTipText("Gastos fiscalmente deducibles gastos de administraci\u00F3n y dep\u00F3sito de valores negociables exclusivamente");

		jTFB1GD
				.getAccessibleContext()
				.setAccessibleName(
						"Gastos fiscalmente deducibles gastos de administraci\u00F3n y dep\u00F3sito de valores negociables exclusivamente");
		jTFB1GD
				.getAccessibleContext()
				.setAccessibleDescription(
						"Gastos fiscalmente deducibles gastos de administraci\u00F3n y dep\u00F3sito de valores negociables exclusivamente");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTFB1GD, gridBagConstraints);

		// Net yield, box 033 on row 13. Its tooltip gives [031] - [032]; for example, 130 - 10 =
		// 120.
		jTFB1RN = new JTextField("");

		// Nombre
		jTFB1RN.setName("B1RN");

		jTFB1RN.setColumns(12);

		jTFB1RN.setToolTipText("Rendimiento neto ( [031] - [032] )");

		jTFB1RN
				.getAccessibleContext()
				.setAccessibleName("Rendimiento neto ( [031] - [032] )");
		jTFB1RN
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimiento neto ( [031] - [032] )");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTFB1RN, gridBagConstraints);

		// Reduction for certain insurance contracts, box 034 on row 14. gridwidth 2 at gridx 5
		// makes it cover columns 5 and 6.
		jTFB1RED = new JTextField("");

		// Nombre
		jTFB1RED.setName("B1RED");

		jTFB1RED.setColumns(12);

		jTFB1RED
				.setToolTipText("Reducci\u00F3n aplicable a rendimientos derivados de determinados contratos de seguro (disposici\u00F3n transitoria 4.\u00AA de la Ley del Impuesto)");

		jTFB1RED
				.getAccessibleContext()
				.setAccessibleName(
						"Reducci\u00F3n aplicable a rendimientos derivados de determinados contratos de seguro (disposici\u00F3n transitoria 4.\u00AA de la Ley del Impuesto)");
		jTFB1RED
				.getAccessibleContext()
				.setAccessibleDescription(
						"Reducci\u00F3n aplicable a rendimientos derivados de determinados contratos de seguro (disposici\u00F3n transitoria 4.\u00AA de la Ley del Impuesto)");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTFB1RED, gridBagConstraints);

		// Reduced net yield, box 035 on row 15. Per its tooltip it is [033] - [034]; for example,
		// 120 - 20 = 100.
		jTFB1RNR = new JTextField("");

		// Nombre
		jTFB1RNR.setName("B1RNR");

		jTFB1RNR.setColumns(12);

		jTFB1RNR
				.setToolTipText("Rendimiento neto reducido ( [033] - [034] )");

		jTFB1RNR.getAccessibleContext().setAccessibleName(
				"Rendimiento neto reducido ( [033] - [034] )");
		jTFB1RNR.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto reducido ( [033] - [034] )");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTFB1RNR, gridBagConstraints);

		// --------------- NIVEL 3 ---------------------

		lvB12 = new AEATLVIrpf(true);

		// Nombre
		lvB12.setName("B12");

		// From B12 onward, each launcher fills column 6 of rows 1 to 6, one beside each
		// description and box number.
		lvB12.setColumns(12);

		lvB12
				.setToolTipText("Intereses de activos financieros con derecho a la bonificaci\u00F3n prevista en la disposici\u00F3n transitoria 11.\u00AA de la LIS (*)");

		lvB12
				.getAccessibleContext()
				.setAccessibleName(
						"Intereses de activos financieros con derecho a la bonificaci\u00F3n prevista en la disposici\u00F3n transitoria 11.\u00AA de la LIS (*)");
		lvB12
				.getAccessibleContext()
				.setAccessibleDescription(
						"Intereses de activos financieros con derecho a la bonificaci\u00F3n prevista en la disposici\u00F3n transitoria 11.\u00AA de la LIS (*)");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		// Row 1, beside box 023 and jTPtextpane2.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvB12, gridBagConstraints);

		lvB13 = new AEATLVIrpf(true);

		// Nombre
		lvB13.setName("B13");

		lvB13.setColumns(12);

		lvB13
				.setToolTipText("Dividendos y demás rendimientos por la participación en fondos propios de entidades");

		lvB13
				.getAccessibleContext()
				.setAccessibleName(
						"Dividendos y demás rendimientos por la participación en fondos propios de entidades");
		lvB13
				.getAccessibleContext()
				.setAccessibleDescription(
						"Dividendos y demás rendimientos por la participación en fondos propios de entidades");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		// Row 2, beside box 024 and the dividends description.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvB13, gridBagConstraints);

		lvB14 = new AEATLVIrpf(true);

		// Nombre
		lvB14.setName("B14");

		lvB14.setColumns(12);

		lvB14
				.setToolTipText("Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");

		lvB14
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");
		lvB14
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		// Row 3, beside box 025.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvB14, gridBagConstraints);

		lvB15 = new AEATLVIrpf(true);

		// Nombre
		lvB15.setName("B15");

		lvB15.setColumns(12);

		lvB15
				.setToolTipText("Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");

		lvB15
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");
		lvB15
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos procedentes de la transmisión, amortización o reembolso de otros activos financieros (*)");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		// Row 4, beside box 026.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvB15, gridBagConstraints);

		lvB16 = new AEATLVIrpf(true);

		// Nombre
		lvB16.setName("B16");

		lvB16.setColumns(12);

		lvB16
				.setToolTipText("Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalizaci\u00F3n");

		lvB16
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalizaci\u00F3n");
		lvB16
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos procedentes de contratos de seguro de vida o invalidez y de operaciones de capitalizaci\u00F3n");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		// Row 5, beside box 027.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvB16, gridBagConstraints);

		lvB17 = new AEATLVIrpf(true);

		// Nombre
		lvB17.setName("B17");

		lvB17.setColumns(12);

		lvB17
				.setToolTipText("Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos del capital mobiliario a integrar en la base imponible del ahorro");

		lvB17
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos del capital mobiliario a integrar en la base imponible del ahorro");
		lvB17
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos procedentes de rentas que tengan por causa la imposición de capitales y otros rendimientos del capital mobiliario a integrar en la base imponible del ahorro");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 10-pixel top inset, shared with box 028 on this row, puts a gap above lvB17 on row
		// 6.
		gridBagConstraints.insets.top = 10;

		caja.add(lvB17, gridBagConstraints);

		jTPtextpane18 = new JTextPaneRaya();

		// Formato
		jTPtextpane18.setFormato(0, false, false, false, false);

		// Nombre
		jTPtextpane18.setName("textpane18");

		// Texto
		jTPtextpane18
				.setText("(*) Salvo que, de acuerdo con lo dispuesto en artículo 46 de la Ley del Impuesto, deban formar parte de la base imponible general.");

		// Read-only footnote for the (*) mark. The false third flag in its setFormato call differs
		// from the true used on the category descriptions.
		jTPtextpane18.setEditable(false);

		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane18, gridBagConstraints);

		jTPtextpane23 = new AEATJTextPane("textpane23", 2);

		// Texto
		jTPtextpane23.setText(0, "Total Ingresos íntegros");

		// setFormato takes the part index first: part 0, the heading, and part 1, the formula set
		// next, are formatted separately.
		jTPtextpane23.setFormato(0, 3, false, false, false, false);

		jTPtextpane23
				.setText(
						1,
						"( [022] + [023] + [024] + [025] + [026] + [027] + [028] + [029] - [030])");

		jTPtextpane23.setFormato(1, 0, false, true, false, false);

		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 11, beside box 031 and jTFB1II. The formula in part 1 matches that field's tooltip.
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTPtextpane23, gridBagConstraints);

		jTPtextpane24 = new AEATJTextPane("textpane24", 2);

		// Texto
		jTPtextpane24.setText(0, "Gastos fiscalmente deducibles:");

		// Part 0 carries the heading with a colon, and part 1 the qualifying text that follows it.
		jTPtextpane24.setFormato(0, 3, false, false, false, false);

		jTPtextpane24
				.setText(
						1,
						" gastos de administraci\u00F3n y dep\u00F3sito de valores negociables exclusivamente");

		jTPtextpane24.setFormato(1, 0, false, true, false, false);

		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 12, beside box 032 and jTFB1GD.
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTPtextpane24, gridBagConstraints);

		jTPtextpane25 = new AEATJTextPane("textpane25", 2);

		// Texto
		jTPtextpane25.setText(0, "Rendimiento neto");

		jTPtextpane25.setFormato(0, 3, false, false, false, false);

		jTPtextpane25.setText(1, "( [031] - [032] )");

		jTPtextpane25.setFormato(1, 0, false, true, false, false);

		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 13, beside box 033 and jTFB1RN. Its 10-pixel top inset is not matched by that label
		// and field.
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTPtextpane25, gridBagConstraints);

		jTPtextpane26 = new AEATJTextPane("textpane26", 2);

		// Texto
		jTPtextpane26.setText(0, "Rendimiento neto reducido");

		jTPtextpane26.setFormato(0, 3, false, false, false, false);

		jTPtextpane26.setText(1, "( [033] - [034] )");

		jTPtextpane26.setFormato(1, 0, false, true, false, false);

		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		// Row 15, beside box 035 and jTFB1RNR. There is no two-part heading for row 14, which uses
		// the plain jTPtextpane12 instead.
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		caja.add(jTPtextpane26, gridBagConstraints);

		// --------------- NIVEL 4 ---------------------

		jLBlabel22 = new JLabel("033");

		// Nombre
		jLBlabel22.setName("label22");

		// Box 033 in column 5 of row 13. Unlike 031, 032 and 035, it has no top inset.
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel22.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel22, gridBagConstraints);

		lvBJJ3 = new AEATLVIrpf(true);

		// Nombre
		lvBJJ3.setName("BJJ3");

		// Launcher for box 029 on row 7. The constructor gives it a JDlgB2Elementos, and
		// establecerAyuda gives it its help topic.
		lvBJJ3.setColumns(12);

		lvBJJ3
				.setToolTipText("Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes: Saldo positivo");

		lvBJJ3
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes: Saldo positivo");
		lvBJJ3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes: Saldo positivo");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(lvBJJ3, gridBagConstraints);

		jTFBJJ4 = new JTextField("");

		// Nombre
		jTFBJJ4.setName("BJJ4");

		// Plain field for box 030 on row 8. It gets no dialog, only a tooltip, accessible texts
		// and its own help topic.
		jTFBJJ4.setColumns(12);

		jTFBJJ4
				.setToolTipText("Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes: Saldo negativo");

		jTFBJJ4
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes: Saldo negativo");
		jTFBJJ4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes: Saldo negativo");

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTFBJJ4, gridBagConstraints);

		jTPtextpane35 = new JTextPaneRaya();

		// Formato
		jTPtextpane35.setFormato(0, false, false, false, false);

		// Nombre
		jTPtextpane35.setName("textpane35");

		// Texto
		jTPtextpane35.setText("(**) Salvo que deban consignarse en las casillas [029] ó [030].");

		// Read-only footnote for the (**) mark, which refers to boxes 029 and 030.
		jTPtextpane35.setEditable(false);

		jTPtextpane35.setFocusCycleRoot(false);
		jTPtextpane35.setFocusable(false);
		jTPtextpane35.setRequestFocusEnabled(false);
		jTPtextpane35.setOpaque(false);
		jTPtextpane35.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		// Unlike the other descriptions, this footnote spans only column 0 (gridwidth 1), so its
		// width counts toward that column alone.
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane35, gridBagConstraints);

		jTPtextpane36 = new JTextPaneRaya();

		// Formato
		jTPtextpane36.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane36.setName("textpane36");

		// Texto
		jTPtextpane36
				.setText("Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes (importe positivo)");

		// Description for row 7, the positive amount beside box 029 and lvBJJ3.
		jTPtextpane36.setEditable(false);

		jTPtextpane36.setFocusCycleRoot(false);
		jTPtextpane36.setFocusable(false);
		jTPtextpane36.setRequestFocusEnabled(false);
		jTPtextpane36.setOpaque(false);
		jTPtextpane36.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		// Another 20-pixel ipadx, like row 1, enlarges this description's minimum and preferred
		// width.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane36, gridBagConstraints);

		jTPtextpane37 = new JTextPaneRaya();

		// Formato
		jTPtextpane37.setFormato(0, false, true, false, false);

		// Nombre
		jTPtextpane37.setName("textpane37");

		// Texto
		jTPtextpane37
				.setText("Rendimientos de capital mobiliario derivados de valores de deuda subordinada o de participaciones preferentes (importe negativo)");

		// Description for row 8, the negative amount beside box 030 and jTFBJJ4.
		jTPtextpane37.setEditable(false);

		jTPtextpane37.setFocusCycleRoot(false);
		jTPtextpane37.setFocusable(false);
		jTPtextpane37.setRequestFocusEnabled(false);
		jTPtextpane37.setOpaque(false);
		jTPtextpane37.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add(jTPtextpane37, gridBagConstraints);

		// --------------- NIVEL 5 ---------------------

		jLBlabel25 = new JLabel("028");

		// Nombre
		jLBlabel25.setName("label25");

		// Box 028 on row 6, beside lvB17.
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 5;
		// ipady is 0 here instead of 2, so boxes 028 to 030 come out 2 pixels shorter than the
		// other box labels.
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// This top inset matches lvB17's, so the box stays level with its input on row 6.
		gridBagConstraints.insets.top = 10;

		jLBlabel25.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel25, gridBagConstraints);

		jLBlabel27 = new JLabel("029");

		// Nombre
		jLBlabel27.setName("label27");

		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		// Box 029 on row 7, beside lvBJJ3.
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel27.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel27, gridBagConstraints);

		jLBlabel28 = new JLabel("030");

		// Nombre
		jLBlabel28.setName("label28");

		jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);

		jLBlabel28.setFocusCycleRoot(false);
		jLBlabel28.setFocusable(false);
		jLBlabel28.setRequestFocusEnabled(false);
		jLBlabel28.setVerifyInputWhenFocusTarget(false);

		// Constraints
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;

		gridBagConstraints.gridx = 5;
		// Box 030 on row 8, beside jTFBJJ4.
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel28.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel28, gridBagConstraints);

	}

	/** INICIO DE METODOS NECESARIOS POR EL FRAMEWORK **/

	@Override
	public boolean cargar() throws ExceptionMotor {
		// Starts false, so the returned value is exactly what mlComponentes.cargar() reports, with
		// true meaning an error. The engine call that follows runs before the components load. If
		// it throws ExceptionMotor, the method ends without loading.
		boolean mbError = false;
		// Se manda a reajustar la Habilitaciones

		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "Habilitaciones", "habilitaB" });

		// mlComponentes.cargar() is on the left of ||, so it is always evaluated. The OR form
		// leaves room to combine more error sources.
		mbError = mlComponentes.cargar() || mbError;
		// Refreshes the inherited has-data flag after loading. Its boolean result is not used
		// here.
		tieneContenido();
		return mbError;

	}

	@Override
	public void setInitialFocus() {
		// Returns at once, leaving focus wherever Swing places it.
		return;

	}

	@Override
	public void restaurarValoresIniciales() {
		// Returns at once. No field or component is reset to an earlier value.
		return;

	}

	@Override
	public void liberaRecursos() {
		// Returns at once, without touching any component or mlComponentes.
		return;

	}

	public String raiz() {
		// The root comes only from the component list, so this panel adds nothing to the value.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Error state is read from mlComponentes on each call. The result of cargar is not stored,
		// so this reading and that return value are separate.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Copies the list's content flag into the inherited setTieneDatos, then returns the stored
		// value read back through isTieneDatos. cargar calls this after each load.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
