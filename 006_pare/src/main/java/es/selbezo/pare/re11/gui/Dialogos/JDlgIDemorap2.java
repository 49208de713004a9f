/*
 * A Swing dialog lays out a three-column, four-row grid for entering amounts. A header row of
 * read-only text panes sits above three rows, one per year range, and each row holds a year label,
 * a state-part amount field and an autonomous-part amount field. The constructor builds the
 * widgets first, then sets the title, calls the inherited constructor() and attaches help topics
 * to the six fields. Loading, error and content queries are all delegated to one component list,
 * mlComponentes. Accepting runs ValidacionesN.validaNIDemoraP2 and calls
 * CalculosRenta.calculaLiquidacion only when that returns true; cancelling calls
 * restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesN;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog that fulfils both the AEATcontenedores and the Lanzable contracts. Its data-facing
 * methods add no logic of their own and pass straight through to the mlComponentes list.
 */
public final class JDlgIDemorap2 extends JDialogo implements AEATcontenedores,
		Lanzable {

	/**
	 * Fixed serial version for this Serializable Swing subclass, so serialized forms keep the same
	 * identifier across builds.
	 */
	private static final long serialVersionUID = 6023531721479059030L;

	// Inicialización de la lista de los componentes.
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Six read-only text panes. Panes 0 to 2 are the header row and panes 3 to 5 are the
	 * year-range labels in column 0, rows 1 to 3.
	 */
	private JTextPaneRaya jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3, jTPtextpane4,
			jTPtextpane5;
	/**
	 * Six amount fields. Going by their grid cells and tooltips, the E fields sit in column 1
	 * (state part) and the A fields in column 2 (autonomous part). Suffixes 1, 2 and 3 map to rows
	 * 1, 2 and 3, which cover 1997 to 2001, 2002 to 2008 and 2009 to 2010.
	 */
	private AEATLanzaVentana lvVALE1, lvVALA1, lvVALE2, lvVALA2, lvVALE3, lvVALA3;

	/**
	 * initComponents runs outside the try, so a failure while building the widgets propagates to
	 * whoever creates the dialog. Anything thrown by the later steps is logged and swallowed, and
	 * every step after the failing one is skipped, so the dialog can still be shown partly
	 * configured.
	 */
	public JDlgIDemorap2() {
		// Must come first, because the help-topic calls below dereference the lvVAL fields, and
		// those are assigned only in initComponents.
		initComponents();
		try {
			this.initResComponents();
			constructor();

			// Called only after every widget has been added, so the full content pane built in
			// initComponents is what gets passed in together with the dialog's suffix.
			AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
					this.getsSufijo());

			// An explicit size of 783 by 420 pixels is used rather than pack. Every cell has zero
			// weight, so GridBagLayout keeps the grid at its preferred size and centres it in this
			// area.
			this.setSize(783, 420);
			
			// All six fields receive the same help topic, looked up with one shared key. If that
			// lookup throws, say on the first field, the catch below logs it and the remaining
			// five fields get no HELPTOPIC property.
			lvVALE1.putClientProperty("HELPTOPIC", Aplicacion .getmResourceAyuda().getString(
					"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			lvVALE2.putClientProperty("HELPTOPIC", Aplicacion .getmResourceAyuda().getString(
					"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			lvVALE3.putClientProperty("HELPTOPIC", Aplicacion .getmResourceAyuda().getString(
					"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			lvVALA1.putClientProperty("HELPTOPIC", Aplicacion .getmResourceAyuda().getString(
					"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			lvVALA2.putClientProperty("HELPTOPIC", Aplicacion .getmResourceAyuda().getString(
					"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			lvVALA3.putClientProperty("HELPTOPIC", Aplicacion .getmResourceAyuda().getString(
					"incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
		} catch (Exception ex) {
			// Logs at info level with the exception attached and does not rethrow, so the
			// constructor still completes and returns the dialog.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", ex);
		}
	}

	/**
	 * Only the window title is set here. It is called from the constructor after initComponents
	 * and before constructor().
	 */
	private void initResComponents() {
		this.setTitle("Intereses de demora de los ejercicios 1997 a 2010");
	}

	/**
	 * Builds the whole grid. Row 0 holds the three headers, with the year-range header in column
	 * 0, the state header in column 1 and the autonomous header in column 2. Rows 1 to 3 each hold
	 * a year label in column 0, a VALE field in column 1 and a VALA field in column 2. Cell
	 * placement comes only from gridx and gridy, so the order of the add calls does not change
	 * where a component appears.
	 */
	public final void initComponents() {

		// The content pane client properties that follow are stored as string values, not as
		// booleans or numbers.
		this.setName("@JDlgIDemorap2");

		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");

		((JPanel) this.getContentPane()).putClientProperty("tamy", "2");

		((JPanel) this.getContentPane()).putClientProperty("gestorlistener","false");

		((JPanel) this.getContentPane()).putClientProperty("listalistener","true");

		((JPanel) this.getContentPane()).putClientProperty("titulopagina","false");

		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");

		((JPanel) this.getContentPane()).putClientProperty("indText", "2");

		// The layout is set before any add call so that each add can be given its
		// GridBagConstraints.
		this.getContentPane().setLayout(new GridBagLayout());

		// Every component gets its own newly created constraints object, and every field of it is
		// set explicitly. This leaves no setting carried over from the previous cell.
		java.awt.GridBagConstraints gridBagConstraints;

		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		// (char) 243 is the Unicode code point for ó, so the accented text is right whatever
		// encoding the source file is read with. The \n breaks the header over two lines.
		jTPtextpane0.setText("Intereses de demora del tramo\n estatal de la deducci"
				+ (char) 243 + "n");
		// The next six calls make the pane act as a static label. It cannot be edited or take
		// focus, so Tab moves only between the amount fields, and it is not opaque, so the dialog
		// background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Every cell keeps its preferred size and sits centred in its cell.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1, row 0: the header above the VALE fields.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = (double) 0.0f;
		gridBagConstraints.weighty = (double) 0.0f;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		java.awt.GridBagConstraints gridBagConstraints1;

		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Intereses de demora del tramo\n auton"
						+ (char) 243
						+ "mico de la deducci" + (char) 243 + "n");

		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Column 2, row 0: the header above the VALA fields.
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = (double) 0.0f;
		gridBagConstraints1.weighty = (double) 0.0f;
		gridBagConstraints1.insets.bottom = 0;
		// This left inset of 20 pixels is the only non-zero inset in the grid. It puts a gap
		// between the two amount headers.
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;

		this.getContentPane().add(jTPtextpane1, gridBagConstraints1);

		java.awt.GridBagConstraints gridBagConstraints2;

		jTPtextpane2 = new JTextPaneRaya();

		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Ejercicio en el que se\npractic" + (char) 243
				+ " la deducci" + (char) 243 + "n");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		// Column 0, row 0: the header above the year labels. It is added third, but it still shows
		// at the far left.
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = (double) 0.0f;
		gridBagConstraints2.weighty = (double) 0.0f;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;

		this.getContentPane().add(jTPtextpane2, gridBagConstraints2);

		java.awt.GridBagConstraints gridBagConstraints3;

		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// Year label for row 1, which is beside VALE1 and VALA1.
		jTPtextpane3.setText("1997 a 2001");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = (double) 0.0f;
		gridBagConstraints3.weighty = (double) 0.0f;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;

		this.getContentPane().add(jTPtextpane3, gridBagConstraints3);

		java.awt.GridBagConstraints gridBagConstraints4;

		jTPtextpane4 = new JTextPaneRaya();

		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		// Year label for row 2, which is beside VALE2 and VALA2.
		jTPtextpane4.setText("2002 a 2008");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints4 = new java.awt.GridBagConstraints();
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = (double) 0.0f;
		gridBagConstraints4.weighty = (double) 0.0f;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;

		this.getContentPane().add(jTPtextpane4, gridBagConstraints4);

		java.awt.GridBagConstraints gridBagConstraints5;

		jTPtextpane5 = new JTextPaneRaya();

		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		// Year label for row 3, which is beside VALE3 and VALA3.
		jTPtextpane5.setText("2009 a 2010");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = (double) 0.0f;
		gridBagConstraints5.weighty = (double) 0.0f;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;

		this.getContentPane().add(jTPtextpane5, gridBagConstraints5);

		java.awt.GridBagConstraints gridBagConstraints6;

		lvVALE1 = new AEATLVIrpf(false, true);

		lvVALE1.setName("VALE1");
		// Twelve columns sets the field's preferred width. Fill is NONE, so that preferred width
		// is the width the field is shown at.
		lvVALE1.setColumns(12);
		// The tooltip, accessible name and accessible description all carry the same text.
		// Hovering and a screen reader therefore describe the field identically.
		lvVALE1
				.setToolTipText("Parte estatal de la deducci"
						+ (char) 243 + "n perdida: 1997 a 2001");
		lvVALE1.getAccessibleContext().setAccessibleName(
				"Parte estatal de la deducci" + (char) 243
						+ "n perdida: 1997 a 2001");
		lvVALE1.getAccessibleContext().setAccessibleDescription(
				"Parte estatal de la deducci" + (char) 243
						+ "n perdida: 1997 a 2001");

		gridBagConstraints6 = new java.awt.GridBagConstraints();
		gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		// Column 1, row 1: state part for 1997 to 2001.
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = (double) 0.0f;
		gridBagConstraints6.weighty = (double) 0.0f;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;

		this.getContentPane().add(lvVALE1, gridBagConstraints6);

		java.awt.GridBagConstraints gridBagConstraints7;

		lvVALE2 = new AEATLVIrpf(false, true);

		lvVALE2.setName("VALE2");
		lvVALE2.setColumns(12);
		lvVALE2
				.setToolTipText("Parte estatal de la deducci"
						+ (char) 243 + "n perdida: 2002 a 2008");
		lvVALE2.getAccessibleContext().setAccessibleName(
				"Parte estatal de la deducci" + (char) 243
						+ "n perdida: 2002 a 2008");
		lvVALE2.getAccessibleContext().setAccessibleDescription(
				"Parte estatal de la deducci" + (char) 243
						+ "n perdida: 2002 a 2008");

		gridBagConstraints7 = new java.awt.GridBagConstraints();
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		// Column 1, row 2: state part for 2002 to 2008.
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.gridy = 2;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = (double) 0.0f;
		gridBagConstraints7.weighty = (double) 0.0f;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;

		this.getContentPane().add(lvVALE2, gridBagConstraints7);

		java.awt.GridBagConstraints gridBagConstraints8;

		lvVALE3 = new AEATLVIrpf(false, true);

		lvVALE3.setName("VALE3");
		lvVALE3.setColumns(12);
		lvVALE3
				.setToolTipText("Parte estatal de la deducci"
						+ (char) 243 + "n perdida: 2009 a 2010");
		lvVALE3.getAccessibleContext().setAccessibleName(
				"Parte estatal de la deducci" + (char) 243
						+ "n perdida: 2009 a 2010");
		lvVALE3.getAccessibleContext().setAccessibleDescription(
				"Parte estatal de la deducci" + (char) 243
						+ "n perdida: 2009 a 2010");

		gridBagConstraints8 = new java.awt.GridBagConstraints();
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		// Column 1, row 3: state part for 2009 to 2010.
		gridBagConstraints8.gridx = 1;
		gridBagConstraints8.gridy = 3;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = (double) 0.0f;
		gridBagConstraints8.weighty = (double) 0.0f;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;

		this.getContentPane().add(lvVALE3, gridBagConstraints8);

		java.awt.GridBagConstraints gridBagConstraints9;

		lvVALA1 = new AEATLVIrpf(false, true);

		lvVALA1.setName("VALA1");
		lvVALA1.setColumns(12);
		lvVALA1
				.setToolTipText("Parte auton"
						+ (char) 243 + "mica de la deducci" + (char) 243
						+ "n perdida: 1997 a 2001");
		lvVALA1.getAccessibleContext().setAccessibleName(
				"Parte auton" + (char) 243
						+ "mica de la deducci" + (char) 243
						+ "n perdida: 1997 a 2001");
		lvVALA1.getAccessibleContext().setAccessibleDescription(
				"Parte auton" + (char) 243
						+ "mica de la deducci" + (char) 243
						+ "n perdida: 1997 a 2001");

		gridBagConstraints9 = new java.awt.GridBagConstraints();
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		// Column 2, row 1: autonomous part for 1997 to 2001.
		gridBagConstraints9.gridx = 2;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = (double) 0.0f;
		gridBagConstraints9.weighty = (double) 0.0f;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;

		this.getContentPane().add(lvVALA1, gridBagConstraints9);

		java.awt.GridBagConstraints gridBagConstraints10;

		lvVALA2 = new AEATLVIrpf(false, true);

		lvVALA2.setName("VALA2");
		lvVALA2.setColumns(12);
		lvVALA2
				.setToolTipText("Parte auton"
						+ (char) 243 + "mica de la deducci" + (char) 243
						+ "n perdida:2 002 a 2008");
		// The accessible name and description are built separately from the tooltip above, so
		// editing one of these strings does not change the others.
		lvVALA2.getAccessibleContext().setAccessibleName(
				"Parte auton" + (char) 243
						+ "mica de la deducci" + (char) 243
						+ "n perdida: 2002 a 2008");
		lvVALA2.getAccessibleContext().setAccessibleDescription(
				"Parte auton" + (char) 243
						+ "mica de la deducci" + (char) 243
						+ "n perdida: 2002 a 2008");

		gridBagConstraints10 = new java.awt.GridBagConstraints();
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		// Column 2, row 2: autonomous part for 2002 to 2008.
		gridBagConstraints10.gridx = 2;
		gridBagConstraints10.gridy = 2;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = (double) 0.0f;
		gridBagConstraints10.weighty = (double) 0.0f;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;

		this.getContentPane().add(lvVALA2, gridBagConstraints10);

		java.awt.GridBagConstraints gridBagConstraints11;

		lvVALA3 = new AEATLVIrpf(false, true);

		lvVALA3.setName("VALA3");
		lvVALA3.setColumns(12);
		lvVALA3
				.setToolTipText("Parte auton"
						+ (char) 243 + "mica de la deducci" + (char) 243
						+ "n perdida: 2009 a 2010");
		lvVALA3.getAccessibleContext().setAccessibleName(
				"Parte auton" + (char) 243
						+ "mica de la deducci" + (char) 243
						+ "n perdida: 2009 a 2010");
		lvVALA3.getAccessibleContext().setAccessibleDescription(
				"Parte auton" + (char) 243
						+ "mica de la deducci" + (char) 243
						+ "n perdida: 2009 a 2010");

		gridBagConstraints11 = new java.awt.GridBagConstraints();
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		// Column 2, row 3: autonomous part for 2009 to 2010.
		gridBagConstraints11.gridx = 2;
		gridBagConstraints11.gridy = 3;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = (double) 0.0f;
		gridBagConstraints11.weighty = (double) 0.0f;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;

		this.getContentPane().add(lvVALA3, gridBagConstraints11);

	}

	// / M&eacute;todos AEATcontenedores + JDLG
	@Override
	public final boolean cargar() {
		// The component list does the loading. tieneContenido is then called and its result
		// discarded, so the value returned is only the load result from the list.
		boolean correcto = mlComponentes.cargar();
		tieneContenido();
		return correcto;
	}


	@Override
	public final void setInitialFocus() {
		// Initial focus goes to the autonomous field for 1997 to 2001, in column 2, rather than to
		// the state field to its left in column 1.
		lvVALA1.requestFocus();
	}

	public final String raiz() {
		// Returns whatever the component list reports, without change.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state belongs to the component list, so this dialog reports an error only when
		// the list does.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Pure delegation. cargar also calls this method after loading.
		return mlComponentes.tieneContenido();
	}


	/**
	 * Both arguments are ignored and no state changes, so any parameter passed to this dialog has
	 * no effect.
	 */
	@Override
	public void setParametro(String parametro, Object datos) {
		
	}

	/**
	 * Does nothing when called.
	 */
	@Override
	public void accionConsulta() {
	}


	@Override
	public String devolucion() {
		// Always returns null, so a caller reading this dialog's result gets no value.
		return null;
	}

	/**
	 * A new validator is built on the current motor on every call. The validaNIDemoraP2 result is
	 * returned as is, and an ExceptionMotor from it passes on to accionAceptar's caller. The
	 * initial false is always overwritten before the return.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		ValidacionesN validaciones = new ValidacionesN(getMiMotor());
		boolean validado = false;
		validado = validaciones.validaNIDemoraP2();
		return validado;
	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// Solo se recalcula la liquidación si los datos son válidos.
		if (puedoSalir()) {
			// If calculaLiquidacion throws ExceptionMotor, true is not returned and the exception
			// reaches the caller of accionAceptar. False means no recalculation was attempted.
			CalculosRenta calculos = new CalculosRenta(getMiMotor());
			calculos.calculaLiquidacion();
			return true;
		} else
			return false;

	}

	@Override
	public void accionCancelar() throws ExceptionMotor {

		// Only the inherited restaurarValoresIniciales runs on this path. Unlike accionAceptar, it
		// performs no validation and no recalculation.
		restaurarValoresIniciales();
	}


	@Override
	public void accionCalculadora() {
	}

}
