/*
 * Builds a Swing panel with three rows of numbered boxes, 178, 179 and 180, for the net income of
 * agricultural, livestock and forestry activities under objective estimation, the reduction for
 * keeping or creating employment, and the reduced total. The constructor lays out the components,
 * attaches the help topic to box 179 and then hands the finished panel to mlComponentes. cargar
 * first sets the engine state of E5REDU from the declaration type and engine data, then lets
 * mlComponentes load the values. raiz, getError and tieneContenido pass straight through to that
 * same list. The panel does no arithmetic itself: the "[178] - [179]" text is only a caption.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.LineBorder;
import javax.swing.text.StyleConstants;

public final class JPanelE3RegEstimaObjAgricola2 extends JPanelRenta implements AEATcontenedores {

	static final long serialVersionUID = 0L;
	// listas de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private javax.swing.JLabel jLBlabel0;
	/**
	 * Box 178, named E5SUMA, in column 3 of row 0, with its number label in column 2 beside it.
	 */
	private javax.swing.JTextField jTFE5SUMA;
	private JTextPaneRaya jTPtextpane1;
	private javax.swing.JLabel jLBlabel1;
	/**
	 * Box 179 is declared with the AEATLanzaVentana type but built as an AEATLVIrpf. Under the
	 * name E5REDU, it is the only box whose engine state cargar changes, and the only one given a
	 * help topic.
	 */
	private AEATLanzaVentana lvE5REDU;
	private AEATJTextPane jTPtextpane3;
	private javax.swing.JLabel jLBlabel2;
	/**
	 * Box 180, named E5TOTAL, in column 3 of row 2.
	 */
	private javax.swing.JTextField jTFE5TOTAL;
	private JTextPaneRaya jTPtextpane5;

	/**
	 * Order matters here. The fields exist only after initComponents, so establecerAyuda, which
	 * reads lvE5REDU, must follow it. Called earlier, it would hit a null field, log the
	 * RuntimeException and leave no help attached. Handing the panel to mlComponentes comes last,
	 * once all nine children have been added.
	 */
	public JPanelE3RegEstimaObjAgricola2() {
		super();

		initComponents();
		setSize(783, 420);
		establecerAyuda();

		mlComponentes.contenedor(this);

	}

	/**
	 * Stores the help key as the HELPTOPIC client property of box 179, then initialises help for
	 * the whole panel. Any RuntimeException from the lookup or the help setup is logged as fatal
	 * and swallowed, so construction and traducirPanel still finish.
	 */
	public void establecerAyuda() {
		try {

			lvE5REDU.putClientProperty("HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley3520063"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re) {
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", re);
		}
	}

	/**
	 * Only re-runs the help setup. The title, captions, tooltips and accessible names set in
	 * initComponents are fixed strings and are not refreshed here.
	 */
	@Override
	public void traducirPanel() {

		// establecer la ayuda
		establecerAyuda();

	}

	private void initComponents() {
		GridBagConstraints gridBagConstraints;

		// The panel name starts with "@", unlike the child names. The client properties are stored
		// as strings, even where they hold numbers such as "4" and "3".
		setName("@JPanelE3RegEstimaObjAgricola2");
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "6");

		// The border is created with an empty title, and the real title is filled in after it is
		// installed.
		javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder(
				"");
		setBorder(titledBorder);

		titledBorder.setTitle("Rendimiento neto total de las actividades agr\u00edcolas, ganaderas y forestales en estimaci\u00f3n objetiva");

		// A four-column grid in three rows. Row 0 holds the sum caption (columns 0-1), label 178
		// and E5SUMA. Row 1 holds the reduction caption (column 0), label 179 in column 1 and
		// E5REDU across columns 2-3. Row 2 holds the reduced-total caption (columns 0-1), label
		// 180 and E5TOTAL.
		setLayout(new GridBagLayout());

		// Each component gets a fresh GridBagConstraints, so no setting carries over from the one
		// before. The zero padding, weights and insets repeat the defaults; gridx and gridy are
		// the values that actually place each child.
		gridBagConstraints = new GridBagConstraints();
		jLBlabel0 = new javax.swing.JLabel("178");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel0.setBorder(new LineBorder(Color.black));

		add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFE5SUMA = new javax.swing.JTextField("");
		jTFE5SUMA.setName("E5SUMA");
		jTFE5SUMA.setColumns(12);
		jTFE5SUMA.setToolTipText("Rendimiento neto total de las actividades agr\u00edcolas, ganaderas y forestales en estimaci\u00f3n objetiva (suma de las casillas [173])");

		jTFE5SUMA.getAccessibleContext().setAccessibleName("Rendimiento neto total de las actividades agr\u00edcolas, ganaderas y forestales en estimaci\u00f3n objetiva (suma de las casillas [173])");

		jTFE5SUMA.getAccessibleContext().setAccessibleDescription("Rendimiento neto total de las actividades agr\u00edcolas, ganaderas y forestales en estimaci\u00f3n objetiva (suma de las casillas [173])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTFE5SUMA, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(
				StyleConstants.ALIGN_LEFT,
				false,
				true,
				false,
				false);

		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// This is the only caption with ipadx of 20, which widens it by that many pixels beyond
		// its minimum width.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new javax.swing.JLabel("179");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Label 179 sits one column further left than labels 178 and 180. In row 1 the caption
		// spans only column 0 and the field takes columns 2 and 3.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		lvE5REDU = new AEATLVIrpf(true);

		lvE5REDU.setName("E5REDU");
		lvE5REDU.setColumns(12);
		lvE5REDU.setToolTipText("Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");

		lvE5REDU.getAccessibleContext().setAccessibleName("Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");

		lvE5REDU.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo (disposici\u00f3n adicional vig\u00e9sima s\u00e9ptima de la Ley del Impuesto)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(lvE5REDU, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// A two-line pane: index 0 holds the caption and index 1 the formula. Each
		// setText/setFormato pair must use the same index, within the two lines given to the
		// constructor.
		jTPtextpane3 = new AEATJTextPane(
				"textpane3",
				2);
		jTPtextpane3.setText(0, "Rendimiento neto reducido total");
		jTPtextpane3.setFormato(0, 3, false, false, false, false);

		// The formula is display text only. For example, 10,000 in box 178 and 2,000 in box 179
		// describe 8,000 in box 180, but nothing in this class works out that value.
		jTPtextpane3.setText(1, "( [178] - [179] )");
		jTPtextpane3.setFormato(1, StyleConstants.ALIGN_LEFT, false, true, false, false);

		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new javax.swing.JLabel("180");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFE5TOTAL = new javax.swing.JTextField("");
		jTFE5TOTAL.setName("E5TOTAL");
		jTFE5TOTAL.setColumns(12);
		jTFE5TOTAL.setToolTipText("Rendimiento neto reducido total ([178] - [179])");
		jTFE5TOTAL.getAccessibleContext().setAccessibleName("Rendimiento neto reducido total ([178] - [179])");
		jTFE5TOTAL.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido total ([178] - [179])");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTFE5TOTAL, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(
				StyleConstants.ALIGN_LEFT,
				false,
				true,
				false,
				false);

		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Suma de rendimientos netos reducidos (suma de las casillas [173])");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		// This pane is added last but still lands in row 0, columns 0-1, because GridBagLayout
		// places children by gridx and gridy, not by the order they are added.
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTPtextpane5, gridBagConstraints);

	}

	/**
	 * Sets the state of E5REDU in the engine before mlComponentes loads the panel's values. It
	 * returns whatever the list's load reports.
	 */
	@Override
	public boolean cargar() throws Exception {
		// For a joint declaration the first branch always wins, whatever the records or E5ADE
		// hold.
		if (new FuncionesRenta().cualDeclaracion().equals(
				Declarantes.UnidadFamiliar)) {
			// 254: estado oculto de la casilla en el motor
			Aplicacion.getMotor().establecerEstado(
					"E5REDU",
					254);
		} else {
			// For any other declaration, the strict "> 1" means a single E3REGESTAGR record does
			// not trigger state 255 alone; two records do. A non-empty E5ADE also triggers it. For
			// example, one record with E5ADE equal to "" leaves the state of E5REDU untouched.
			if ((Aplicacion.getMotor().recordCount("E3REGESTAGR") > 1)
					|| !Aplicacion.getMotor().obtenerPartidaString("E5ADE")
							.equals("")) {
				// 255: estado bloqueado de la casilla en el motor
				Aplicacion.getMotor().establecerEstado(
						"E5REDU",
						255);
			}

		}
		// The state change above is made first; this load runs after it in every case.
		boolean result = mlComponentes.cargar();

		tieneContenido();
		return result;
	}

	/**
	 * These three overrides do nothing for this panel.
	 */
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
	 * The root comes from mlComponentes; this panel adds nothing to it.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Devuelve si ha habido errores al recuperar los datos
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Devuelve si el contenedor contiene al menos un componente con valor
	 * introducido
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
