/*
 * Builds one Swing page of a tax-return form and wires it into the form's component engine. The
 * constructor creates the component list, lays out the widgets, hides the child-return templates,
 * attaches help topics, registers documents and listeners, and finally hands the panel to the
 * list. The widgets are a title row, a titled inner panel holding a grid with an entry field for
 * box 736 and one field each for boxes 554 and 555, and an invisible anchor label. The container
 * methods mostly delegate to the list, which tracks loading, errors and whether the page has data.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Constantes;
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

@SuppressWarnings({"serial"})
public final class JPanelAnxADedEmpresarialCan2 extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;
	// Component list backing every container query on this page; it is created before
	// initComponents so it exists when the panel later registers itself with it.
	private AEATlistaComponentes mlComponentes;

	// Variables declaration - do not modify

	private JTituloPag jPTituloPag;
	// Inner titled panel with its own grid: columns 0 and 1 hold descriptive text, column 2 the
	// part labels, column 3 the box numbers and column 4 the entry fields.
	private JPanel caja;
	// Blank label placed under the content to take up leftover vertical space, which keeps the
	// real content at the top of the page.
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane0;
	private JLabel jLBlabel0;
	// Entry field for the total amount in box 736; its component name is set to DEDEMPR in
	// initComponents.
	private JTextField jTFDEDEMPR;
	private AEATJTextPane jTPtextpane2;
	private AEATJTextPane jTPtextpane3;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	// Entry field for the state part, shown next to box number 554.
	private JTextField jTFDED4E;
	// Entry field for the regional part, shown next to box number 555.
	private JTextField jTFDED4A;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;

	// Order matters: initComponents must run before the help properties are set, because those
	// calls use fields that are still null until the components are built.
	public JPanelAnxADedEmpresarialCan2() {
		mlComponentes = new AEATListaConMotor();
		initComponents();
		// Fixes the page at 783 by 420 pixels after layout, replacing any size set during
		// construction.
		this.setSize(783, 420);
		// ocultamos las plantillas de renta de hijos
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			// The loop runs i from 1, so it hides indexes 0 to n-1; if the configured count is
			// zero or negative, nothing is hidden.
			setEsVisibleHijoR(i - 1, false);
		}

		// Only RuntimeException is caught, so a failure in help setup is logged and construction
		// still goes on to the registration steps below.
		try {
			// All three entry fields get the same help topic string.
			jTFDEDEMPR.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFDED4E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFDED4A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re) {
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", re);
		}

		// Registration comes after every component exists, so the engines see the finished set of
		// fields.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// The panel is handed to its component list last, after documents and listeners are
		// attached.
		mlComponentes.contenedor(this);
	}

	// Each widget gets its own fresh GridBagConstraints, so no setting carries over from one
	// widget to the next.
	private void initComponents() {

		setName("Deducciones por incentivos y estímulos a la inversión empresarial (continuación)@JPanelAnxADedEmpresarialCan2");
		// These values are stored as String client properties on the panel; this class sets them
		// but never reads them.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "3");
		putClientProperty("indText", "6");
		setLayout(new GridBagLayout());

		GridBagConstraints constraints0 = new GridBagConstraints();

		jPTituloPag = new JTituloPag("",
				"Deducciones por incentivos y estímulos a la inversión empresarial (continuación)",
				"Anexo A.4 (II)");

		jPTituloPag.setName("titulopag");
		constraints0.anchor = GridBagConstraints.WEST;
		constraints0.fill = GridBagConstraints.HORIZONTAL;
		constraints0.gridheight = 1;
		// The title spans the whole row.
		constraints0.gridwidth = GridBagConstraints.REMAINDER;
		constraints0.gridx = 0;
		constraints0.gridy = 0;
		constraints0.ipadx = 0;
		constraints0.ipady = 0;
		constraints0.weightx = 1.0;
		constraints0.weighty = 0;
		constraints0.insets.bottom = 5;
		constraints0.insets.left = 25;
		constraints0.insets.right = 25;
		constraints0.insets.top = 5;

		add(jPTituloPag, constraints0);

		// The inner panel sits in row 1 under the title; weightx 1.0 with horizontal fill lets it
		// widen with the page.
		GridBagConstraints constraints1 = new GridBagConstraints();
		caja = new JPanel();

		caja
				.setLayout(new GridBagLayout());
		caja
				.setBorder(new TitledBorder(
						"Deducciones por incentivos y estímulos a la inversión empresarial: importe aplicado en esta declaración"));
		caja.setName("caja");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.weightx = 1.0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top = 0;

		add(caja, constraints1);

		GridBagConstraints constraints11 = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");

		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints11.anchor = GridBagConstraints.CENTER;
		constraints11.fill = GridBagConstraints.NONE;
		constraints11.gridheight = 1;
		constraints11.gridwidth = GridBagConstraints.REMAINDER;
		constraints11.gridx = 0;
		// Row 100 leaves rows 2 to 99 empty, and GridBagLayout gives empty rows no height, so the
		// anchor still sits right below the inner panel.
		constraints11.gridy = 100;
		constraints11.weightx = 0;
		// This is the only component on the outer panel with vertical weight, so all extra height
		// goes to this row instead of spreading the content.
		constraints11.weighty = 1.0;
		constraints11.insets.bottom = 0;
		constraints11.insets.left = 0;
		constraints11.insets.right = 0;
		constraints11.insets.top = 10;

		add(jLBlabelAncla, constraints11);

		GridBagConstraints constraints2 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		// Read-only text in row 0, spanning columns 0 to 2 (gridwidth 3) so the long description
		// fits before the box number.
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración\n(suma de las casillas [687] a [727] + [728] a [735] del anexo A.3 y de esta hoja de declaración)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor = GridBagConstraints.WEST;
		constraints2.fill = GridBagConstraints.HORIZONTAL;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 3;
		constraints2.gridx = 0;
		constraints2.gridy = 0;
		constraints2.ipadx = 0;
		constraints2.ipady = 0;
		constraints2.weightx = 0.5;
		constraints2.weighty = 0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top = 0;

		caja.add(jTPtextpane0, constraints2);

		GridBagConstraints constraints3 = new GridBagConstraints();
		// Box number shown in a black line border in column 3, directly left of its entry field in
		// column 4.
		jLBlabel0 = new JLabel("736");

		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints3.anchor = GridBagConstraints.EAST;
		constraints3.fill = GridBagConstraints.NONE;
		constraints3.gridheight = 1;
		constraints3.gridwidth = 1;
		constraints3.gridx = 3;
		constraints3.gridy = 0;
		constraints3.ipadx = 0;
		constraints3.ipady = 0;
		constraints3.weightx = 0.0;
		constraints3.weighty = 0;
		constraints3.insets.bottom = 0;
		constraints3.insets.left = 0;
		constraints3.insets.right = 0;
		constraints3.insets.top = 0;
		// The border is set after the constraints are filled in but before the add, so the label
		// joins the panel already bordered.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, constraints3);

		GridBagConstraints constraints4 = new GridBagConstraints();
		jTFDEDEMPR = new JTextField("");

		jTFDEDEMPR.setName("DEDEMPR");
		// Twelve columns sets the preferred width; fill NONE keeps the field at that width instead
		// of stretching.
		jTFDEDEMPR.setColumns(12);
		jTFDEDEMPR
				.setToolTipText("Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [687] a [727] + [728] a [735] del anexo A.3 y de esta hoja de declaración)");
		jTFDEDEMPR
				.getAccessibleContext()
				.setAccessibleName(
						"Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [687] a [727] + [728] a [735] del anexo A.3 y de esta hoja de declaración)");
		// The tooltip, accessible name and description all use the same text as the caption, so
		// screen readers announce the full box description.
		jTFDEDEMPR.getAccessibleContext().setAccessibleDescription(
				"Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [687] a [727] + [728] a [735] del anexo A.3 y de esta hoja de declaración)");
		constraints4.anchor = GridBagConstraints.WEST;
		constraints4.fill = GridBagConstraints.NONE;
		constraints4.gridheight = 1;
		constraints4.gridwidth = 1;
		constraints4.gridx = 4;
		constraints4.gridy = 0;
		constraints4.ipadx = 0;
		constraints4.ipady = 0;
		constraints4.weightx = 0;
		constraints4.weighty = 0;
		constraints4.insets.bottom = 0;
		constraints4.insets.left = 0;
		// The 15-pixel right inset keeps the field away from the inner panel's border; the same
		// inset is used on all three entry fields.
		constraints4.insets.right = 15;
		constraints4.insets.top = 0;

		caja.add(jTFDEDEMPR, constraints4);

		GridBagConstraints constraints5 = new GridBagConstraints();
		// Two-part pane: part 0 holds the caption and part 1 the rule text, and each part is given
		// its own format by index.
		jTPtextpane2 = new AEATJTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Parte estatal:");
		jTPtextpane2.setFormato(0, 3, false, false,
				false, false);
		jTPtextpane2.setText(1, "el 50 por 100 de [736]");
		jTPtextpane2.setFormato(1, 0, false, true,
				false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor = GridBagConstraints.WEST;
		constraints5.fill = GridBagConstraints.HORIZONTAL;
		constraints5.gridheight = 1;
		constraints5.gridwidth = 1;
		// Column 2, row 1 puts the state caption on the same row as box 554 and its field.
		constraints5.gridx = 2;
		constraints5.gridy = 1;
		constraints5.ipadx = 0;
		constraints5.ipady = 0;
		constraints5.weightx = 0.0;
		constraints5.weighty = 0;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top = 0;

		caja.add(jTPtextpane2, constraints5);

		GridBagConstraints constraints6 = new GridBagConstraints();
		jTPtextpane3 = new AEATJTextPane("textpane3", 2);
		jTPtextpane3.setText(0, "Parte autonómica:");
		jTPtextpane3.setFormato(0, 3, false, false,
				false, false);
		jTPtextpane3.setText(1, "el 50 por 100 de [736]");
		jTPtextpane3.setFormato(1, 0, false, true,
				false, false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints6.anchor = GridBagConstraints.WEST;
		constraints6.fill = GridBagConstraints.HORIZONTAL;
		constraints6.gridheight = 1;
		constraints6.gridwidth = 1;
		// Column 2, row 2 puts the regional caption on the row below, matching box 555.
		constraints6.gridx = 2;
		constraints6.gridy = 2;
		constraints6.ipadx = 0;
		constraints6.ipady = 0;
		constraints6.weightx = 0.0;
		constraints6.weighty = 0;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top = 0;

		caja.add(jTPtextpane3, constraints6);

		GridBagConstraints constraints7 = new GridBagConstraints();
		// Box number 554 in column 3, row 1, bordered like box 736 above it.
		jLBlabel1 = new JLabel("554");

		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints7.anchor = GridBagConstraints.EAST;
		constraints7.fill = GridBagConstraints.NONE;
		constraints7.gridheight = 1;
		constraints7.gridwidth = 1;
		constraints7.gridx = 3;
		constraints7.gridy = 1;
		constraints7.ipadx = 0;
		constraints7.ipady = 0;
		constraints7.weightx = 0.0;
		constraints7.weighty = 0;
		constraints7.insets.bottom = 0;
		constraints7.insets.left = 0;
		constraints7.insets.right = 0;
		constraints7.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, constraints7);

		GridBagConstraints constraints8 = new GridBagConstraints();
		// Box number 555 in column 3, row 2, directly below 554.
		jLBlabel2 = new JLabel("555");

		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor = GridBagConstraints.EAST;
		constraints8.fill = GridBagConstraints.NONE;
		constraints8.gridheight = 1;
		constraints8.gridwidth = 1;
		constraints8.gridx = 3;
		constraints8.gridy = 2;
		constraints8.ipadx = 0;
		constraints8.ipady = 0;
		constraints8.weightx = 0.0;
		constraints8.weighty = 0;
		constraints8.insets.bottom = 0;
		constraints8.insets.left = 0;
		constraints8.insets.right = 0;
		constraints8.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, constraints8);

		GridBagConstraints constraints9 = new GridBagConstraints();
		// The state-part field goes in column 4, row 1, lined up under the total field.
		jTFDED4E = new JTextField("");
		jTFDED4E.setName("DED4E");
		jTFDED4E.setColumns(12);
		jTFDED4E
				.setToolTipText("Parte estatal: el 50 por 100 de [736]");
		jTFDED4E
				.getAccessibleContext()
				.setAccessibleName("Parte estatal: el 50 por 100 de [736]");
		jTFDED4E.getAccessibleContext().setAccessibleDescription(
				"Parte estatal: el 50 por 100 de [736]");
		constraints9.anchor = GridBagConstraints.WEST;
		constraints9.fill = GridBagConstraints.NONE;
		constraints9.gridheight = 1;
		constraints9.gridwidth = 1;
		constraints9.gridx = 4;
		constraints9.gridy = 1;
		constraints9.ipadx = 0;
		constraints9.ipady = 0;
		constraints9.weightx = 0;
		constraints9.weighty = 0;
		constraints9.insets.bottom = 0;
		constraints9.insets.left = 0;
		constraints9.insets.right = 15;
		constraints9.insets.top = 0;

		caja.add(jTFDED4E, constraints9);

		GridBagConstraints constraints10 = new GridBagConstraints();
		// The regional-part field goes in column 4, row 2.
		jTFDED4A = new JTextField("");
		jTFDED4A.setName("DED4A");
		jTFDED4A.setColumns(12);
		jTFDED4A
				.setToolTipText("Parte autonómica: el 50 por 100 de [736]");
		jTFDED4A
				.getAccessibleContext()
				.setAccessibleName("Parte autonómica: el 50 por 100 de [736]");
		jTFDED4A.getAccessibleContext().setAccessibleDescription(
				"Parte autonómica: el 50 por 100 de [736]");
		constraints10.anchor = GridBagConstraints.WEST;
		constraints10.fill = GridBagConstraints.NONE;
		constraints10.gridheight = 1;
		constraints10.gridwidth = 1;
		constraints10.gridx = 4;
		constraints10.gridy = 2;
		constraints10.ipadx = 0;
		constraints10.ipady = 0;
		constraints10.weightx = 0;
		constraints10.weighty = 0;
		constraints10.insets.bottom = 0;
		constraints10.insets.left = 0;
		constraints10.insets.right = 15;
		constraints10.insets.top = 0;

		caja.add(jTFDED4A, constraints10);

		GridBagConstraints constraints11b = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(3, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Deducciones por incentivos y estímulos a la inversión empresarial");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints11b.anchor = GridBagConstraints.WEST;
		constraints11b.fill = GridBagConstraints.HORIZONTAL;
		// gridheight 2 makes this heading span rows 1 and 2 in column 0, so one label sits beside
		// both split rows.
		constraints11b.gridheight = 2;
		constraints11b.gridwidth = 1;
		constraints11b.gridx = 0;
		constraints11b.gridy = 1;
		// ipadx 20 adds 20 pixels to the minimum width of this column.
		constraints11b.ipadx = 20;
		constraints11b.ipady = 0;
		constraints11b.weightx = 0.0;
		constraints11b.weighty = 0;
		constraints11b.insets.bottom = 0;
		constraints11b.insets.left = 0;
		constraints11b.insets.right = 0;
		constraints11b.insets.top = 0;

		caja.add(jTPtextpane4, constraints11b);

		GridBagConstraints constraints12 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		// Empty, read-only pane in column 1 spanning rows 1 and 2; fill BOTH lets it occupy the
		// whole gap between the heading and the part captions.
		jTPtextpane5.setFormato(0, false, false, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints12.anchor = GridBagConstraints.WEST;
		constraints12.fill = GridBagConstraints.BOTH;
		constraints12.gridheight = 2;
		constraints12.gridwidth = 1;
		constraints12.gridx = 1;
		constraints12.gridy = 1;
		constraints12.ipadx = 20;
		constraints12.ipady = 0;
		constraints12.weightx = 0.0;
		constraints12.weighty = 0;
		constraints12.insets.bottom = 0;
		constraints12.insets.left = 0;
		constraints12.insets.right = 0;
		constraints12.insets.top = 0;

		caja.add(jTPtextpane5, constraints12);

	}

	// Implementaciones de AEATcontenedores
	@Override
	public boolean cargar() throws Exception {
		// Returns the load result from the list, not whether the page has content; tieneContenido
		// is called only to refresh the stored data flag.
		boolean val;
		int i = 1;
		val = mlComponentes.cargar();
		// The return value is ignored; the call is made for its side effect of updating the flag
		// after loading.
		this.tieneContenido();

		return val;
	}

	// No component is given focus when this page is shown.
	@Override
	public void setInitialFocus() {
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JPanelRenta#restaurarValoresIniciales()
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {

	}

	// Returns the root value from the component list unchanged.
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state comes only from the component list; the panel adds no checks of its own.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Writes the list's content result into the panel's flag and then reads the flag back, so
		// callers and the stored flag always agree.
		this.setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
