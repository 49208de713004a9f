/*
 * Builds a dialog with two amount fields, IMP1 and IMP2, each beside a read-only text pane that
 * explains it, and on accept runs a calculation chosen by the dialog suffix. The constructor lays
 * out the grid through initComponents, tags the content pane with the suffix and sets a base
 * title. traducirEspecial then swaps in suffix-keyed resource texts and copies each field's label
 * text into that field's tooltip and accessible name. Loading, error and content checks are handed
 * to an AEATListaConMotor list. accionAceptar calls puedoSalir first, so the VA10 validation
 * decides whether any calculation runs.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Answers cargar, raiz, getError and tieneContenido from mlComponentes, while the accept and
 * cancel logic stays in this class.
 */
public final class JDlg2ImportesH extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list that answers the load, root, error and content queries; each dialog instance
	 * creates its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Heading in row 0, column 0; traducirEspecial blanks it.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * Heading in row 2, column 0; traducirEspecial also blanks it.
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Label for IMP1 in row 1; its translated text also becomes IMP1's tooltip and accessible
	 * name.
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Label for IMP2 in row 3; its translated text also becomes IMP2's tooltip and accessible
	 * name.
	 */
	private JTextPaneRaya jTPtextpane4;

	/**
	 * Note in row 4 that spans both columns; it stays empty unless a T5 resource is found.
	 */
	private JTextPaneRaya jTPtextpane5;

	/**
	 * Amount field in column 1, row 1, beside textpane3.
	 */
	private JTextField jTFIMP1;

	/**
	 * Amount field in column 1, row 3, beside textpane4.
	 */
	private JTextField jTFIMP2;

	/**
	 * initComponents must run first: the content pane has no children before it, and the
	 * putClientProperty calls below would fail on null fields.
	 */
	public JDlg2ImportesH() {
		initComponents();

		// Parametros para el panelActual
		AEATHerramientas.annadirSufijo(((JPanel) this.getContentPane()),
				this.getsSufijo());

		// Base title from the key without a suffix; traducirEspecial can replace it with the title
		// under the suffix-specific key.
		setTitle(Aplicacion.getmResource().getString("JDlg2ImportesH"));
		// Fixed size set after layout, so the grid's preferred size does not decide the window
		// size.
		setSize(783, 420);

		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	}

	/**
	 * Loads suffix-keyed texts. For suffix X it reads "JDlg2ImportesH.X" for the title and
	 * "JDlg2ImportesH.T3.X", "JDlg2ImportesH.T4.X" and "JDlg2ImportesH.T5.X" for the panes. The
	 * two headings are cleared before any lookup, so they stay blank even when every lookup fails.
	 */
	public void traducirEspecial() {
		String sCadena = "";
		jTPtextpane1.setText("");
		jTPtextpane2.setText("");
		// If any lookup here throws, the rest of this block is skipped. A missing T4 key, for
		// example, leaves IMP2 with its "Importe" tooltip while IMP1 has already been updated.
		try {
			setTitle(Aplicacion.getmResource().getString(
					"JDlg2ImportesH." + this.getsSufijo()));

			sCadena = Aplicacion.getmResource().getString(
					"JDlg2ImportesH.T3." + this.getsSufijo());
			jTPtextpane3.setText(sCadena);
			// Tooltips and accessible names are single-line, so line breaks become spaces:
			// "que\nha sido" becomes "que ha sido". The pane itself keeps the breaks.
			sCadena = sCadena.replaceAll("\n", " ");
			jTFIMP1.setToolTipText(sCadena);
			jTFIMP1.getAccessibleContext().setAccessibleName(sCadena);
			jTFIMP1.getAccessibleContext().setAccessibleDescription(sCadena);

			sCadena = Aplicacion.getmResource().getString(
					"JDlg2ImportesH.T4." + this.getsSufijo());
			jTPtextpane4.setText(sCadena);
			sCadena = sCadena.replaceAll("\n", " ");
			jTFIMP2.setToolTipText(sCadena);
			jTFIMP2.getAccessibleContext().setAccessibleName(sCadena);
			jTFIMP2.getAccessibleContext().setAccessibleDescription(sCadena);
		} catch (Exception ex) {

		}
		// Kept in its own try so T5 still loads after a failure above, and a missing T5 key leaves
		// the earlier texts in place.
		try {
			jTPtextpane5.setText(Aplicacion.getmResource().getString(
					"JDlg2ImportesH.T5." + this.getsSufijo()));
		} catch (Exception ex) {

		}

	}

	/**
	 * Builds a grid of two columns: label panes in column 0 for rows 0 to 3, the two fields in
	 * column 1, and a note across both columns in row 4.
	 */
	public final void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		this.setName("@JDlg2ImportesH");

		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "3");

		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");

		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");

		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "3");
		// Every child below is placed by its gridx and gridy, not by the order of the add calls.
		this.getContentPane().setLayout(new java.awt.GridBagLayout());

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("* Adquisiciones anteriores a 2011 (1) y cantidades satisfechas para la construcci\u00f3n y \n ampliaci\u00f3n de la vivienda cuando los pagos se hayan iniciado antes de 2011:");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Extra width for the label column, so long lines wrap less.
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);

		// Added before textpane2 but shown in row 1, because gridy alone sets the row.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Cantidades invertidas en 2011 con derecho a la deducci\u00f3n (*)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("* Adquisiciones en 2011 (1) y cantidades satisfechas para la construcci\u00f3n y ampliaci\u00f3n\n de la vivienda cuando los pagos se hayan iniciado en 2011:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Parte de la inversi\u00f3n reflejada en la casilla anterior que\nha sido satisfecha dentro de los dos a\u00f1os siguientes a\nla adquisici\u00f3n / rehabilitaci\u00f3n");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane4, gridBagConstraints);

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans both columns so the note can run under the fields too.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		// A 10-pixel top gap separates the note from the field rows.
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0); // Top,
																		// left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane5, gridBagConstraints);

		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		// Preferred width of about 12 characters; fill NONE keeps it from stretching.
		jTFIMP1.setColumns(12);
		// Generic text until traducirEspecial copies the label text in.
		jTFIMP1.setToolTipText("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTFIMP1, gridBagConstraints);

		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Importe");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		// Anchored to the bottom of row 3, whose default label has three lines, so the field lines
		// up with the last line.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTFIMP2, gridBagConstraints);
	}

	/**
	 * Returns the result of mlComponentes.cargar(); the tieneContenido call after it does not
	 * change that result.
	 */
	@SuppressWarnings("unchecked")
	public final boolean cargar() {
		boolean ret = mlComponentes.cargar();

		this.tieneContenido();
		return ret;
	}

	/**
	 * Empty, so focus follows the default Swing order.
	 */
	public void setInitialFocus() {
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Returns null, so this dialog passes no value back.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Ignores every parameter it receives.
	 */
	public void setParametro(String nombreParametro, Object param) {

	}

	/**
	 * Only suffix VA10 is validated, by ValidacionesAnxB4.validaVA10 against the dialog's engine.
	 * The comparison ignores case, so "va10" also matches. Every other suffix passes.
	 */
	public boolean puedoSalir() throws ExceptionMotor {
		if (this.getsSufijo().equalsIgnoreCase("VA10")) {

			ValidacionesAnxB4 valBP4 = new ValidacionesAnxB4(this.getMiMotor());
			return valBP4.validaVA10();
		}
		return true;
	}

	/**
	 * Validates first; if puedoSalir is false, it returns false and runs no calculation. Otherwise
	 * CANT4, VA10 and CAN16 each run their own calculation with argument true, and any other
	 * suffix returns true without calculating. For example, with VA10, a failed validaVA10 returns
	 * false and a passing one runs valenciaVA10(true).
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("CANT4")) {
				CalculosAnxBP2 calBP2 = new CalculosAnxBP2(this.getMiMotor());
				calBP2.cantabriaCANT4(true);
			} else if (this.getsSufijo().equalsIgnoreCase("VA10")) {
				CalculosAnxBP4 calBP4 = new CalculosAnxBP4(this.getMiMotor());
				calBP4.valenciaVA10(true);
			} else if (this.getsSufijo().equalsIgnoreCase("CAN16")) {
				CalculosAnxBP2 calBP2 = new CalculosAnxBP2(this.getMiMotor());
				calBP2.canariasCAN16(true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Hands off to the inherited restaurarValoresIniciales; it is not preceded by puedoSalir.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}
}
