/*
 * Builds a dialog with two small count fields, C01 under a "Comunes" heading and C02 under a "Del
 * titular" heading, both sharing one row label. On accept it runs one calculation when the suffix
 * is CT1. Construction runs initComponents first, then a guarded block for the title, the suffix
 * tag and the size; a failure in that block is logged and does not stop construction. Loading,
 * error and content checks are handed to an AEATListaConMotor list, as in the other dialogs.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Answers the state queries from mlComponentes; the action methods stay local, and most of them
 * are empty.
 */
public final class JDlg2Num extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list for the load, root, error and content queries, one per dialog.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Column heading over C01.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * Column heading over C02.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * Row label in column 0 for both fields.
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Count field in column 1 of row 1.
	 */
	private JTextField jTFC01;

	/**
	 * Count field in column 2 of row 1.
	 */
	private JTextField jTFC02;

	/**
	 * Builds the layout outside the try, so the fields exist even if the steps after it fail.
	 */
	public JDlg2Num() {
		initComponents();
		// If any step here throws, the later steps are skipped. The title, size or help topics may
		// then be missing, but construction still finishes.
		try {
			initRestoComponents();

			// Parametros para el panelActual
			AEATHerramientas.annadirSufijo(((JPanel) this.getContentPane()),this.getsSufijo());

			setSize(783, 420);

			jTFC01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFC02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		} catch (Exception ex) {
			// Logs at info level and does not rethrow.
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * Sets a fixed title directly; this class does no resource lookup for it.
	 */
	public void initRestoComponents() {

		setTitle("Nacimiento o adopci\u00f3n de hijos");
	}

	/**
	 * Builds a three-column grid: the row label in column 0, and headings in row 0 above the
	 * fields in row 1 for columns 1 and 2.
	 */
	public final void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		this.setName("@JDlg2Num");

		((JPanel) getContentPane()).putClientProperty("tamx", "3");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");

		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");

		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");

		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");
		this.getContentPane().setLayout(new java.awt.GridBagLayout());

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Comunes");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Centred, so the heading sits over the narrow field below it.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Del titular");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		// This 20-pixel left inset matches C02's inset, which keeps the heading and the field
		// aligned.
		gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Hijos nacidos o adoptados en 2011 que dan\nderecho a la deducci\u00f3n");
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
		gridBagConstraints.gridy = 1;
		// Extra width for the label column.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		jTFC01 = new JTextField("");
		jTFC01.setName("C01");
		// Three characters wide, enough for a small count.
		jTFC01.setColumns(3);
		jTFC01.setToolTipText("Hijos nacidos o adoptados en 2011 que dan derecho a la deducci\u00f3n: Comunes");
		jTFC01.getAccessibleContext().setAccessibleName("Hijos nacidos o adoptados en 2011 que dan derecho a la deducci\u00f3n: Comunes");
		jTFC01.getAccessibleContext().setAccessibleDescription("Hijos nacidos o adoptados en 2011 que dan derecho a la deducci\u00f3n: Comunes");
			
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTFC01, gridBagConstraints);

		jTFC02 = new JTextField("");
		jTFC02.setName("C02");
		jTFC02.setColumns(3);
		jTFC02.setToolTipText("Hijos nacidos o adoptados en 2011 que dan derecho a la deducci\u00f3n: Titular");
		jTFC02.getAccessibleContext().setAccessibleName("Hijos nacidos o adoptados en 2011 que dan derecho a la deducci\u00f3n: Titular");
		jTFC02.getAccessibleContext().setAccessibleDescription("Hijos nacidos o adoptados en 2011 que dan derecho a la deducci\u00f3n: Titular");
	
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0); // Top, left,
																		// bottom,
																		// right.
		this.getContentPane().add(jTFC02, gridBagConstraints);

	}

	/**
	 * Returns mlComponentes.cargar(); the later tieneContenido call does not change the result.
	 */
	@SuppressWarnings("unchecked")
	public final boolean cargar() {
		boolean ret = mlComponentes.cargar();

		this.tieneContenido();
		return ret;
	}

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

	public String devolucion() {
		return null;
	}

	public void setParametro(String nombreParametro, Object param) {

	}

	/**
	 * Always true, so accionAceptar always goes on to its suffix check.
	 */
	private boolean puedoSalir() {
		return true;
	}

	/**
	 * Runs CalculosAnxBP3.catalunyaCT1(true) only for suffix CT1, ignoring case; every other
	 * suffix returns true without calculating.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("CT1")) {
				CalculosAnxBP3 calBP3 = new CalculosAnxBP3(this.getMiMotor());
				calBP3.catalunyaCT1(true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Empty.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Empty, so cancelling restores no values here.
	 */
	public void accionCancelar() {
	}

	/**
	 * Empty.
	 */
	public void accionConsulta() {
	}
}
