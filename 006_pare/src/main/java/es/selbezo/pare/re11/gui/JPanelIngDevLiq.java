/*
 * Builds a Swing panel titled "Liquidación" with a text field for the amount to pay or refund and
 * a checkbox for the spousal suspension or renunciation request, laid out with boxed box numbers
 * and explanatory texts on a three-row GridBagLayout. The constructor must lay out the components
 * first and attach help topics second, because the help step writes client properties onto the
 * field and checkbox it creates; traducirPanel repeats only the help step. The methods cargar,
 * raiz, getError and tieneContenido delegate to the one component list held in mlComponentes, and
 * the other lifecycle overrides do nothing.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelIngDevLiq extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list behind every state query of this panel: cargar, raiz, getError and
	 * tieneContenido all answer from it, so its contents decide what this panel reports.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFT770;
	private JCheckBox jCHZCOMPE;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private AEATJTextPane jTPtextpane3;
	private AEATJTextPane jTPtextpane4;

	public JPanelIngDevLiq() {
		super();
		// Must run before establecerAyuda: until initComponents returns, jTFT770 and jCHZCOMPE are
		// null and the help step would fail with a NullPointerException, which establecerAyuda
		// would then only log.
		initComponents();

		establecerAyuda();

	}

	/**
	 * Looks up one help topic key in the help resources, stores it as the HELPTOPIC client
	 * property on both input controls, then lets AEATHerramientas.initHelp process the whole
	 * panel. The field and the checkbox get the same topic, so changing the key here changes help
	 * for both.
	 */
	public void establecerAyuda() {
		try {
			jTFT770.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("declaracinporelirpf"));
			jCHZCOMPE.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("declaracinporelirpf"));
			// Activamos la ayuda
			AEATHerramientas.initHelp(this);

		} catch (final RuntimeException e) {
			// Any RuntimeException from the resource lookup or from initHelp is logged here
			// instead of propagating, so the constructor and traducirPanel still complete and the
			// panel is shown without help.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		}
	}

	@Override
	public void traducirPanel() {
		// Translation only re-fetches the help topic through Aplicacion.getmResourceAyuda() and
		// re-applies it; labels, tooltips and accessible texts were set once as fixed strings in
		// initComponents and are not refreshed.
		establecerAyuda();

	}

	private void initComponents() {
		setName("JPanelIngDevLiq@JPanelIngDevLiq");//$NON-NLS-1$
		// Plain string entries in this component's client-property map; nothing in this class
		// reads them, so keys and values must keep exactly this spelling for any code that queries
		// them with getClientProperty.
		putClientProperty("tamx", "5"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("tamy", "3"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("titulopagina", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("indLabel", "4"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("indText", "5"); //$NON-NLS-1$ //$NON-NLS-2$
		TitledBorder border = new TitledBorder(""); //$NON-NLS-1$
		this.setBorder(border);
		// The title is set on the border after it is installed; because the panel holds this same
		// border object, the new title appears on the next repaint.
		border.setTitle("Liquidaci\u00f3n");
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false,
				false);
		jTPtextpane2.setName("textpane2");//$NON-NLS-1$
		jTPtextpane2
				.setText("(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyug" //$NON-NLS-1$
						+ "e / Renuncia del otro c\u00f3nyuge al cobro d" //$NON-NLS-1$
						+ "e la devoluci\u00f3n), ind\u00edquelo marcando es" //$NON-NLS-1$
						+ "ta casilla"); //$NON-NLS-1$
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// Row 2, columns 0 to 2, stretched horizontally: the checkbox caption sits left of the
		// boxed "7" in column 3 and the checkbox in column 4.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTFT770 = new JTextField(""); //$NON-NLS-1$
		jTFT770.setName("T770");//$NON-NLS-1$
		// Twelve columns fix the preferred width; with fill NONE below, the field keeps that width
		// and does not grow with the panel.
		jTFT770.setColumns(12);
		jTFT770.setToolTipText("Resultado a ingresar o a devolver (casill"//$NON-NLS-1$
				+ "a [760] o casilla [770] de la declaraci\u00f3n" + ")"); //$NON-NLS-1$
		jTFT770
				.getAccessibleContext()
				.setAccessibleName(
						"Resultado a ingresar o a devolver (casilla [760] o casilla [770] de la declaraci\u00f3n" + ")"); //$NON-NLS-1$
		jTFT770
				.getAccessibleContext()
				.setAccessibleDescription(
						"Resultado a ingresar o a devolver (casilla [760] o casilla [770] de la declaraci\u00f3n" + ")"); //$NON-NLS-1$
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 3;
		// Columns 2 to 4 of row 0, anchored WEST, so the field starts right after the boxed "770"
		// label and spans above the "7" label and the checkbox of row 2.
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		add(jTFT770, gridBagConstraints1);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jCHZCOMPE = new JCheckBox("");//$NON-NLS-1$
		// Each input control gets a fixed short component name, which is how each is told apart by
		// name; renaming it breaks any lookup that uses the old value.
		jCHZCOMPE.setName("ZCOMPE");//$NON-NLS-1$
		jCHZCOMPE.setToolTipText("(Solicitud de suspensi\u00f3n del ingreso de" //$NON-NLS-1$
				+ " un c\u00f3nyuge / Renuncia del otro c\u00f3nyug"//$NON-NLS-1$
				+ "e al cobro de la devoluci\u00f3n), ind\u00edquelo" //$NON-NLS-1$
				+ " marcando esta casilla"); //$NON-NLS-1$
		jCHZCOMPE
				.getAccessibleContext()
				.setAccessibleName(
						"(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge / Renuncia del otro c\u00f3nyuge al cobro de la devoluci\u00f3n), ind\u00edquelo marcando esta casilla"); //$NON-NLS-1$
		jCHZCOMPE
				.getAccessibleContext()
				.setAccessibleDescription(
						"(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge / Renuncia del otro c\u00f3nyuge al cobro de la devoluci\u00f3n), ind\u00edquelo marcando esta casilla"); //$NON-NLS-1$
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		// Rightmost cell, column 4 of row 2, directly after the boxed "7".
		gridBagConstraints6.gridx = 4;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0D;
		gridBagConstraints6.weighty = 0.0D;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		add(jCHZCOMPE, gridBagConstraints6);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jLBlabel1 = new JLabel("7");//$NON-NLS-1$
		jLBlabel1.setName("label1");//$NON-NLS-1$
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 3;
		gridBagConstraints2.gridy = 2;
		// ipadx 8 adds 8 pixels to the label's width, so the one-character "7" and the
		// three-character "770" both get a margin inside their black line border.
		gridBagConstraints2.ipadx = 8;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints2);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		jLBlabel2 = new JLabel("770");//$NON-NLS-1$
		jLBlabel2.setName("label2");//$NON-NLS-1$
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.EAST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		// Column 1 of row 0, between the row caption in column 0 and the text field in column 2.
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.ipadx = 8;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0D;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints3);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		// Built with two indexed parts: index 0 holds the caption and index 1 the box reference,
		// each given its own setFormato call.
		jTPtextpane3 = new AEATJTextPane("textpane3", 2); //$NON-NLS-1$
		jTPtextpane3.setText(0, "Resultado a ingresar o a devolver"); //$NON-NLS-1$
		jTPtextpane3.setFormato(0, 3, false, false, false,
				false);
		jTPtextpane3.setText(1,
				"(casilla [760] o casilla [770] de la declarac" + "i\u00f3n)"); //$NON-NLS-1$ //$NON-NLS-2$
		jTPtextpane3.setFormato(1, 0, false, true, false,
				false);
		jTPtextpane3.setFocusCycleRoot(false);
		// Static texts are made non-focusable so keyboard traversal goes from the text field to
		// the checkbox without stopping on them.
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 0;
		// ipadx 20 widens the caption's minimum by 20 pixels so its two parts are not squeezed
		// against the "770" box.
		gridBagConstraints4.ipadx = 20;
		gridBagConstraints4.ipady = 0;
		// The only nonzero weightx in the panel, so column 0 takes all extra horizontal width; for
		// example, 100 spare pixels all go to column 0 and columns 1 to 4 stay at their preferred
		// widths.
		gridBagConstraints4.weightx = 0.5D;
		gridBagConstraints4.weighty = 0.0D;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints4);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jTPtextpane4 = new AEATJTextPane("textpane4", 2); //$NON-NLS-1$
		jTPtextpane4.setText(0, "Importante:"); //$NON-NLS-1$
		jTPtextpane4.setFormato(0, 3, false, false, false,
				false);
		jTPtextpane4
				.setText(
						1,
						"si la cantidad consignada en la casilla [770] "//$NON-NLS-1$
								+ "ha sido determinada como consecuencia de la cumplimentaci\u00f3n "//$NON-NLS-1$
								+ "del apartado Q de la p\u00e1gina 14 de la declaraci\u00f3n"); //$NON-NLS-1$
		jTPtextpane4.setFormato(1, 0, false, false, false,
				false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		// Spans all five columns of row 1, between the amount row and the checkbox row.
		gridBagConstraints5.gridwidth = 5;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0D;
		gridBagConstraints5.weighty = 0.0D;
		// The negative bottom inset lets the note extend 5 pixels into the space below it, pulling
		// the checkbox row 5 pixels closer.
		gridBagConstraints5.insets.bottom = -5;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints5);

	}

	@Override
	public boolean cargar() {
		int i = 1;
		// Loading is delegated to the component list, and its boolean is returned unchanged.
		boolean ret = mlComponentes.cargar();
		tieneContenido();
		return ret;
	}

	/**
	 * @see es.selbezo.pare.componentes.JPanelRenta#setInitialFocus()
	 */
	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
		return;
	}

	@Override
	public void liberaRecursos() {
		return;
	}

	/** Raiz del panel */
	public String raiz() {
		// The root comes straight from the component list, so it reflects whatever that list
		// holds.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Error state is read from the component list; this panel keeps no error flag of its own.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		boolean ret = false;
		if (mlComponentes.tieneContenido()) {
			ret = true;
		}
		return ret;
	}
}
