/*
 * Builds a dialog for international-adoption data: two count fields, one under "Común" and one
 * under "Declarante", plus a yes/no answer on whether the children live with both adoptive
 * parents. Loading, error and content checks go to a component list. The constructor lays out the
 * grid first. Then, in a guarded block, it sets the title, calls annadirSufijo, sizes the window
 * and attaches help topics to the two count fields. Cancelling restores the initial values; the
 * other shown hooks are empty or return null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg2ImpSiNo extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list behind cargar, raiz, getError and tieneContenido. It is initialized before
	 * the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Count fields. C01 sits in column 1 under "Común" and C02 in column 2 under "Declarante".
	 */
	private JTextField jTFC01;
	private JTextField jTFC02;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Yes/no editor named CONV for the question in row 2.
	 */
	private AEATSinoEdit sNCONV;

	public JDlg2ImpSiNo() {

		initComponents(); // NO TOCAR
		// Must come after initComponents, which creates jTFC01 and jTFC02. A throw at any step
		// skips the rest of this block, and the catch only logs a fixed message, so the dialog is
		// still built.
		try {
			initRestoComponents();

			AEATHerramientas.annadirSufijo(
					(JPanel) getContentPane(), getsSufijo()); // NO ELIMINAR
			setSize(783, 420);
			// Only the two count fields get HELPTOPIC here; CONV gets none.
			jTFC01.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFC02.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

	}

	public void initRestoComponents() {

		setTitle("Adopci\u00f3n internacional de ni\u00f1os");

	}

	/**
	 * Lays out three rows on a GridBag. Row 0 has headings in columns 1 and 2 and nothing in
	 * column 0. Row 1 has the long label and the two count fields. Row 2 has the question spanning
	 * columns 0 and 1, with CONV in column 2. All weights are zero, so the grid keeps its
	 * preferred size.
	 */
	public final void initComponents() {
		this.setName("@JDlg2ImpSiNo");

		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "3");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");

		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints c;

		c = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();

		// The third setFormato argument is true for this label and for textpane3, the two long
		// labels, while the short headings pass false.
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Hijos adoptados en 2014 que dan derecho\n"
				+ "a la deducci\u00f3n");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);

		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Valores para el layaout
		c.anchor = GridBagConstraints.WEST; // alineado a la izquierda
		// HORIZONTAL fill stretches the label across column 0. ipadx 20 makes it at least 20
		// pixels wider than its minimum width.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 1;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		getContentPane().add(jTPtextpane0, c);

		c = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Com\u00FAn");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);

		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		// Valores para el layaout
		c.anchor = GridBagConstraints.CENTER; // centrado
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		// Row 0 holds only the two column headings, so column 0 of this row stays empty.
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		getContentPane().add(jTPtextpane1, c);

		c = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();

		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Declarante");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);

		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		// Valores para el layaout
		c.anchor = GridBagConstraints.CENTER; // centrado
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		getContentPane().add(jTPtextpane2, c);

		// C01
		c = new GridBagConstraints();
		jTFC01 = new JTextField("");

		jTFC01.setName("C01");
		// Three columns wide, which is narrower than the amount fields of the other dialogs.
		jTFC01.setColumns(3);
		jTFC01.setToolTipText("Hijos adoptados en 2014 que dan derecho a la deducci\u00f3n");
		jTFC01.getAccessibleContext().setAccessibleName("Hijos adoptados en 2014 que dan derecho a la deducci\u00f3n");
		jTFC01.getAccessibleContext().setAccessibleDescription("Hijos adoptados en 2014 que dan derecho a la deducci\u00f3n");
		// Valores para el layaout
		c.anchor = GridBagConstraints.SOUTH; // alineado abajo
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;

		// The SOUTH anchor puts the field at the bottom of row 1, which is as tall as the two-line
		// label in column 0. The field therefore sits level with the bottom of that label.
		getContentPane().add(jTFC01, c);

		// C02
		c = new GridBagConstraints();
		jTFC02 = new JTextField("");

		jTFC02.setName("C02");
		jTFC02.setColumns(3);
		jTFC02.setToolTipText("Hijos adoptados en 2014 que dan derecho a la deducci\u00f3n");
		jTFC02.getAccessibleContext().setAccessibleName("Hijos adoptados en 2014 que dan derecho a la deducci\u00f3n");
		jTFC02.getAccessibleContext().setAccessibleDescription("Hijos adoptados en 2014 que dan derecho a la deducci\u00f3n");

		// Valores para el layaout
		c.anchor = GridBagConstraints.SOUTH; // alineado abajo
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		// gridx 2 places C02 under "Declarante", matching the heading at the same column.
		c.gridx = 2;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;

		getContentPane().add(jTFC02, c);

		c = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();

		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);

		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// Valores para el layaout
		c.anchor = GridBagConstraints.WEST; // alineado a la izquierda
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		// Spans columns 0 and 1, so column 2 is left for CONV.
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		// This top inset of 20 matches the one on CONV, so the question and its answer share the
		// same vertical offset in row 2.
		c.insets.top = 20;
		getContentPane().add(jTPtextpane3, c);

		// CONV
		c = new GridBagConstraints();
		sNCONV = new AEATSinoEdit();

		sNCONV.setName("CONV");
		sNCONV.setToolTipText("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");

		// Valores para el layaout
		c.anchor = GridBagConstraints.CENTER; // centrado
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0D;
		c.weighty = 0.0D;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 20;
		getContentPane().add(sNCONV, c);

	}

	// Metodos basicos del contenedor
	@Override
	public final boolean cargar() {

		int p = 1;

		// The load result is what cargar returns. The boolean from tieneContenido is discarded.
		boolean b = mlComponentes.cargar();
		tieneContenido();

		return b;
	}

	@Override
	public final void setInitialFocus() {

	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Restores the initial values but does not close the dialog.
		restaurarValoresIniciales();
	}

	public final String raiz() {

		return mlComponentes.raiz();
	}

	@Override
	public void setParametro(String nombre, Object valor) {
	}

	@Override
	public boolean getError() {

		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {

		return mlComponentes.tieneContenido();

	}

	@Override
	public String devolucion() {
		// Returns null.
		return null;
	}

}
