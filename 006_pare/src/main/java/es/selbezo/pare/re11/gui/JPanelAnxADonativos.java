/*
 * Builds a Swing form for entering and showing donation deduction amounts, laid out on a
 * GridBagLayout grid of 6 columns by 8 rows: two donation rows (15% and 10% limits), each with a
 * heading row above and a footnote row below, then a two-row totals block. The constructor clears
 * two inherited visibility flags, then `initComponents` creates every component, then
 * `establecerAyuda` attaches help keys to the input components. That order matters, because the
 * help step dereferences fields that only `initComponents` assigns. Loading, error state, root
 * lookup and the has-content check are all delegated to the shared `mlComponentes` list. `cargar`
 * also refreshes the inherited has-data flag after loading.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Description: Panel para la introduccion de importes de deduccion por donativos.
 */
public final class JPanelAnxADonativos extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed serialization id for this panel class; changing it makes previously serialized
	 * instances incompatible with this class.
	 */
	private static final long serialVersionUID = 9027944021672341678L;

	/**
	 * Created at field initialisation, so it exists before the constructor body runs. `cargar`,
	 * `raiz`, `getError` and `tieneContenido` all forward to this one object, and this class keeps
	 * no data state of its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Boxed number labels ("705", "704", "795", "796", "G", "H") sit next to the field or launcher
	 * they caption. Their positions are set in `initComponents`, not by their field names.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * Editable amount fields for the 15% row (T795) and the 10% row (T796), placed in grid column
	 * 5 on rows 1 and 4.
	 */
	private JTextField jTFT795;
	private JTextField jTFT796;
	/**
	 * Totals fields DED3E and DED3A, in column 5 on rows 6 and 7. Their tooltips state the 50%
	 * split formula, but nothing in this class computes or fills them.
	 */
	private JTextField jTFDED3E;
	private JTextField jTFDED3A;
	/**
	 * Multi-segment text panes (`textpane3`, 11, 15, 16) are built with a segment count and filled
	 * segment by segment through `setText(index, …)`. The plain `JTextPaneRaya` fields hold one
	 * fixed caption each.
	 */
	private AEATJTextPane jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JLabel jLBlabel4;
	/**
	 * Declared as `AEATLanzaVentana` but instantiated as `AEATLVIrpf(true)` in `initComponents`.
	 * They occupy column 2 of the two donation rows, under the "Importe con derecho a deducción"
	 * headings.
	 */
	private AEATLanzaVentana lvMICD1;
	private AEATLanzaVentana lvMDCD;
	private JLabel jLBlabel5;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private AEATJTextPane jTPtextpane11;
	private JTextPaneRaya jTPtextpane14;
	private AEATJTextPane jTPtextpane15;
	private AEATJTextPane jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;
	private JTextPaneRaya jTPtextpane19;

	/**
	 * The call order matters. If `establecerAyuda` ran before `initComponents`, the launcher and
	 * text fields would still be null, and the resulting NullPointerException would be caught and
	 * logged inside `establecerAyuda` rather than reported to the caller.
	 */
	public JPanelAnxADonativos() {
		// Both inherited visibility flags are cleared first, before any component of this panel is
		// created.
		setEsVisibleHijo1(false);
		setEsVisibleHijo2(false);

		initComponents();
		
		establecerAyuda();
	}

	/**
	 * Establece la ayuda en los componentes
	 */
	public void establecerAyuda() {
		// All assignments and `initHelp` share a single try. If any lookup throws a
		// RuntimeException, for example a missing key, the assignments after it and the `initHelp`
		// call are skipped, leaving some components without a HELPTOPIC.
		try {
			// The 15% row launcher and its T795 field are given the same help key, so help is
			// identical whichever of the two holds focus. The 10% row pairs `lvMDCD` with T796 the
			// same way.
			lvMICD1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("donativosconlmitedel15por100delabaseliquidableart683ley"));
			lvMDCD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("donativosconlmitedel10por100delabaseliquidableart683ley"));
			jTFT795.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("donativosconlmitedel15por100delabaseliquidableart683ley"));
			jTFT796.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("donativosconlmitedel10por100delabaseliquidableart683ley"));
			// Both halves of the deduction total, DED3E and DED3A, point at one shared help key.
			jTFDED3E.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("deduccionespordonativos"));
			jTFDED3A.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString("deduccionespordonativos"));
			
			// Runs only after every HELPTOPIC property has been set, so it sees the complete set
			// of help keys on this panel. It is not reached if an earlier lookup threw.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// The exception is logged at fatal level and then swallowed. Construction and
			// `traducirPanel` therefore finish normally even when help setup fails, and the panel
			// stays usable without help.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Traduce los valores mostrados en el panel
	 */
	@Override
	public void traducirPanel() {
		// Re-reads the help keys from the bundle returned by `Aplicacion.getmResourceAyuda()` and
		// reapplies them. The captions, tooltips and accessible names set in `initComponents` are
		// string literals, and this method leaves them unchanged.
		establecerAyuda();
	}

	/**
	 * Grid map. Row 0 holds headings. Row 1 is the 15% row: caption (col 0), G, launcher, "30 por
	 * 100", 795, T795 (col 5). Row 2 is the (*) footnote. Row 3 repeats the headings. Row 4 is the
	 * 10% row: caption, H, launcher, "10 ó 25 por 100", 796, T796. Row 5 is the (**) footnote.
	 * Rows 6–7 are totals: heading in col 0, spacer in col 1, formula text in cols 2–3, labels
	 * 704/705 in col 4, DED3E/DED3A in col 5.
	 */
	private void initComponents() {
		// One variable is reused, but a new `GridBagConstraints` is assigned before every
		// component. Each block also sets every field it relies on, so moving a block does not
		// carry anchor, inset or span settings over to another component.
		GridBagConstraints constraints;
		
		// The panel name and the client properties below are set before the border and layout are
		// built.
		this.setName("JPanelAnxADonativos@JPanelAnxADonativos");
		// The values 6 and 8 equal the number of grid columns (`gridx` 0 to 5) and rows (`gridy` 0
		// to 7) used by the components added below.
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "8");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "6");
		putClientProperty("indText", "20");

		// The border is created with an empty title and given its visible caption afterwards
		// through `setTitle`.
		javax.swing.border.TitledBorder titledBorder = new  javax.swing.border.TitledBorder("");
		this.setBorder(titledBorder);
		titledBorder.setTitle("Deducciones por donativos");

		// The layout is installed before any `add` call, so every component's constraints are
		// applied by this GridBagLayout.
		this.setLayout(new java.awt.GridBagLayout());

		constraints = new java.awt.GridBagConstraints();

		// Label "705", at column 4 row 7. Anchored EAST so its black box sits directly against
		// DED3A in column 5 of the same row.
		jLBlabel0 = new javax.swing.JLabel("705");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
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
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel0, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Label "704", at column 4 row 6, the same arrangement as 705 but facing DED3E.
		jLBlabel1 = new javax.swing.JLabel("704");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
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
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel1, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Heading over the amount column for the 15% row. It spans columns 4–5 at row 0 and is
		// anchored SOUTH, so it rests on top of the 795 label and field.
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe de la deducción");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.SOUTH;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane0, constraints);

		constraints = new java.awt.GridBagConstraints();

		// The same heading repeated at row 3, over label 796 and T796 for the 10% row.
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe de la deducción");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.SOUTH;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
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
		this.add(jTPtextpane1, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Label "795", column 4 row 1, anchored EAST against T795.
		jLBlabel2 = new javax.swing.JLabel("795");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel2, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Label "796", column 4 row 4, anchored EAST against T796.
		jLBlabel3 = new javax.swing.JLabel("796");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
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
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel3, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Starts empty and is editable (`JTextField`'s default). The tooltip, accessible name and
		// accessible description all repeat the same text. Column 5 row 1, width 12 columns.
		jTFT795 = new javax.swing.JTextField("");
		jTFT795.setName("T795");
		jTFT795.setColumns(12);
		jTFT795.setToolTipText("Donativos con l\u00EDmite del 15% de la base liquidable: importes con derecho a deducci\u00F3n");
		jTFT795.getAccessibleContext().setAccessibleName("Donativos con l\u00EDmite del 15% de la base liquidable: importes con derecho a deducci\u00F3n");
		jTFT795.getAccessibleContext().setAccessibleDescription("Donativos con l\u00EDmite del 15% de la base liquidable: importes con derecho a deducci\u00F3n");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTFT795, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Same pattern as T795, but for the 10% limit, at column 5 row 4.
		jTFT796 = new javax.swing.JTextField("");
		jTFT796.setName("T796");
		jTFT796.setColumns(12);
		jTFT796.setToolTipText("Donativos con l\u00EDmite del 10% de la base liquidable: importes con derecho a deducci\u00F3n");
		jTFT796.getAccessibleContext().setAccessibleName("Donativos con l\u00EDmite del 10% de la base liquidable: importes con derecho a deducci\u00F3n");
		jTFT796.getAccessibleContext().setAccessibleDescription("Donativos con l\u00EDmite del 10% de la base liquidable: importes con derecho a deducci\u00F3n");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTFT796, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Column 5 row 6. Going by the tooltip formula, amounts of 300 in 795 and 100 in 796 would
		// give 50% of 400 = 200 here. DED3A shows the same 200, so the two halves add back up to
		// 400.
		jTFDED3E = new javax.swing.JTextField("");
		jTFDED3E.setName("DED3E");
		jTFDED3E.setColumns(12);
		jTFDED3E.setToolTipText("Deducciones por donativos: parte estatal (50% de [795] + [796])");
		jTFDED3E.getAccessibleContext().setAccessibleName("Deducciones por donativos: parte estatal (50% de [795] + [796])");
		jTFDED3E.getAccessibleContext().setAccessibleDescription("Deducciones por donativos: parte estatal (50% de [795] + [796])");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTFDED3E, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Column 5 row 7, the regional half, with the same tooltip formula as DED3E.
		jTFDED3A = new javax.swing.JTextField("");
		jTFDED3A.setName("DED3A");
		jTFDED3A.setColumns(12);
		jTFDED3A.setToolTipText("Deducciones por donativos: parte autonómica (50% de [795] + [796])");
		jTFDED3A.getAccessibleContext().setAccessibleName("Deducciones por donativos: parte autonómica (50% de [795] + [796])");
		jTFDED3A.getAccessibleContext().setAccessibleDescription("Deducciones por donativos: parte autonómica (50% de [795] + [796])");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 5;
		constraints.gridy = 7;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTFDED3A, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Footnote for the (*) marker in the row 0 heading. Built from two segments, and the
		// second segment is formatted differently from the first. Spans all 6 columns at row 2 and
		// fills horizontally.
		jTPtextpane3 = new es.selbezo.pare.componentes.AEATJTextPane("textpane3",2);
		jTPtextpane3.setText(0, "(*) Límite máximo: El 15 por 100 de la suma de las casillas"); 
		jTPtextpane3.setFormato(0,0, false, false, false, false);
		jTPtextpane3.setText(1, "[618] y [630]."); 
		jTPtextpane3.setFormato(1,3, false, false, false, false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 6;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		// A negative top inset pulls the footnote 5 pixels up toward the 15% row above it.
		constraints.insets.top = -5;
		this.add(jTPtextpane3, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Column 3 heading at row 0. The 10-pixel left and right insets widen the gap on both
		// sides of the percentage column.
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0, true, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Porcentaje de la deducción");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.SOUTH;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 10;
		constraints.insets.top = 0;
		this.add(jTPtextpane4, constraints);

		constraints = new java.awt.GridBagConstraints();

		// The same percentage heading repeated at row 3 for the 10% section, with the same
		// 10-pixel side insets.
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0, true, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Porcentaje de la deducción");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.SOUTH;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 10;
		constraints.insets.top = 0;
		this.add(jTPtextpane5, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Fixed, read-only percentage text for the 15% row, centred in column 3 row 1. Nothing in
		// this class changes it at run time.
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("30 por 100");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane6, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Fixed percentage text for the 10% row, column 3 row 4, holding both alternatives in one
		// caption.
		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("10 ó 25 por 100");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTPtextpane7, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Box label "G", column 1 row 1. The `ipadx` of 8 widens the box by 8 pixels. Footnote
		// (**) refers to "casilla G", which ties the 10% limit to the amount in this row.
		jLBlabel4 = new javax.swing.JLabel("G");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipadx = 8;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel4, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Launcher for the 15% row, column 2 row 1, directly after label G. Its name MICD1,
		// tooltip and help key pair it with T795.
		lvMICD1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvMICD1.setName("MICD1");
		lvMICD1.setColumns(12);
		lvMICD1.setToolTipText("Donativos con l\u00EDmite del 15% de la base liquidable: importes con derecho a deducci\u00F3n");
		lvMICD1.getAccessibleContext().setAccessibleName("Donativos con l\u00EDmite del 15% de la base liquidable: importes con derecho a deducci\u00F3n");
		lvMICD1.getAccessibleContext().setAccessibleDescription("Donativos con l\u00EDmite del 15% de la base liquidable: importes con derecho a deducci\u00F3n");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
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
		this.add(lvMICD1, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Launcher for the 10% row, column 2 row 4, after label H. It shares its tooltip text and
		// help key with T796.
		lvMDCD = new es.selbezo.pare.componentes.AEATLVIrpf(true);
		lvMDCD.setName("MDCD");
		lvMDCD.setColumns(12);
		lvMDCD.setToolTipText("Donativos con l\u00EDmite del 10% de la base liquidable: importes con derecho a deducci\u00F3n");
		lvMDCD.getAccessibleContext().setAccessibleName("Donativos con l\u00EDmite del 10% de la base liquidable: importes con derecho a deducci\u00F3n");
		lvMDCD.getAccessibleContext().setAccessibleDescription("Donativos con l\u00EDmite del 10% de la base liquidable: importes con derecho a deducci\u00F3n");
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
		this.add(lvMDCD, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Box label "H", column 1 row 4, padded like G so the two boxes have matching widths.
		jLBlabel5 = new javax.swing.JLabel("H");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.EAST;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.ipadx = 8;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		this.add(jLBlabel5, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Heading over columns 1–2 at row 0. The "\n" breaks it into two lines, and the leading
		// spaces roughly centre the second line. The (*) marker links it to the footnote at row 2.
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Importe con derecho \n     a deducción (*)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane8, constraints);

		constraints = new java.awt.GridBagConstraints();

		// The same heading at row 3 for the 10% section, carrying the (**) marker that links it to
		// the footnote at row 5.
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Importe con derecho \n    a deducción (**)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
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
		this.add(jTPtextpane9, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Three-segment footnote for (**). The third segment says G is subtracted from the 10%
		// limit. Spans all 6 columns at row 5.
		jTPtextpane11 = new es.selbezo.pare.componentes.AEATJTextPane("textpane11",3);
		jTPtextpane11.setText(0, "(**) Límite máximo: el 10 por 100 de la suma de las casillas");
		jTPtextpane11.setFormato(0, 0, false, false, false, false);
		jTPtextpane11.setText(1, "[618] y [630]");
		jTPtextpane11.setFormato(1, 3, false, false, false, false);
		jTPtextpane11.setText(2, "menos el importe consignado en la casilla G.");
		jTPtextpane11.setFormato(2, 0, false, false, false, false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 6;
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		// A bottom inset of 10 separates the footnote from the totals block that starts at row 6,
		// while the -5 top inset pulls it toward row 4.
		constraints.insets.bottom = 10;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = -5;
		this.add(jTPtextpane11, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Heading for the totals block. It spans rows 6 and 7 in column 0, so it sits beside both
		// the state and regional lines.
		jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane14.setFormato(3, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Deducciones por donativos");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 2;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 6;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane14, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Formula caption for the state half, in columns 2–3 of row 6, so it reads left-to-right
		// into label 704 and DED3E.
		jTPtextpane15 = new es.selbezo.pare.componentes.AEATJTextPane("textpane15",2);
		jTPtextpane15.setText(0, "Parte estatal:"); 
		jTPtextpane15.setFormato(0,3, false, false, false, false);
		jTPtextpane15.setText(1, "el 50 por 100 de ([795] + [796])"); 
		jTPtextpane15.setFormato(1,0, false, true, false, false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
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
		this.add(jTPtextpane15, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Formula caption for the regional half, in columns 2–3 of row 7, leading into label 705
		// and DED3A.
		jTPtextpane16 = new es.selbezo.pare.componentes.AEATJTextPane("textpane16",2);
		jTPtextpane16.setText(0, "Parte autonómica:"); 
		jTPtextpane16.setFormato(0,3, false, false, false, false);
		jTPtextpane16.setText(1, "el 50 por 100 de ([795] + [796])"); 
		jTPtextpane16.setFormato(1,0, false, true, false, false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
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
		this.add(jTPtextpane16, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Row caption for the 15% row, at column 0 row 1.
		jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane17.setFormato(3, false, true, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Donativos con l\u00EDmite del 15% de la base liquidable");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		// This is the only component with a non-zero `weightx`. As a result, all extra horizontal
		// width given to the panel goes to column 0, and the other columns keep their preferred
		// widths.
		constraints.weightx = 0.5;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane17, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Row caption for the 10% row, at column 0 row 4. It has zero weight, but it shares column
		// 0 with the weighted caption above, so it widens with it.
		jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane18.setFormato(3, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Donativos con l\u00EDmite del 10% de la base liquidable");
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
		constraints.gridy = 4;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane18, constraints);

		constraints = new java.awt.GridBagConstraints();

		// Empty, read-only pane filling column 1 across rows 6–7. With no text, only its 20-pixel
		// `ipadx` and stretched bounds give it any size, keeping column 1 occupied inside the
		// totals block.
		jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane19.setFormato(0,false, false, false, true);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.BOTH;
		constraints.gridheight = 2;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 6;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		this.add(jTPtextpane19, constraints);

	}

	@Override
	public boolean cargar() {
		// The load itself is done entirely by `mlComponentes`, and its boolean is what this method
		// returns.
		boolean ok = mlComponentes.cargar();
		int i = 1;
		// Called only for its side effect of refreshing the inherited has-data flag after loading.
		// Its return value is discarded, so the load result and the content flag can differ.
		tieneContenido();
		return ok;
	}

	/**
	 * Empty body. This panel moves focus to no component when asked for its initial focus.
	 */
	@Override
	public void setInitialFocus() {		
	}

	/**
	 * Empty body. No field is reset by this panel itself.
	 */
	@Override
	public void restaurarValoresIniciales() {		
	}

	/**
	 * Empty body. The panel releases nothing of its own here.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Answered entirely by `mlComponentes`, with no processing in this panel.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Reports only the error state of `mlComponentes`; this panel adds no checks of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/*
	 * Devuelve si hay algún contenido dentro del panel o hay algún valor en alguno de sus componentes
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		// The result is first stored in the inherited flag and then read back through
		// `isTieneDatos`, so the returned value always matches what the flag holds afterwards.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
