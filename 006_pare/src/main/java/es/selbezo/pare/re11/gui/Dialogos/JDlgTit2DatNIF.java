/*
 * Builds a dialog for entering two rental arrangements, each with an amount and the lessor's NIF,
 * in a GridBagLayout grid under two column headings. The constructor first creates and places the
 * components. It then appends the suffix from getsSufijo() to the names of the four input fields.
 * Only after that does it call the inherited constructor() and set up help. Loading, error and
 * content queries go to a component list built on the calculation engine. Accepting runs the
 * rental annex calculation only for the suffix IMPAL, then always runs the general liquidation;
 * cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxAAlquilerDonativos;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgTit2DatNIF extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = -7640838955903604334L;

	/**
	 * Component list backed by the engine; cargar, raiz, getError and tieneContenido all delegate
	 * to it rather than keeping their own state.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Amount inputs for arrangement 1 (row 1) and arrangement 2 (row 2), both in column 2.
	 */
	private JTextField jTFIMP1;
	private JTextField jTFIMP2;
	/**
	 * Heading over the amount column; the other panes below are the NIF heading and the two row
	 * labels.
	 */
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Lessor NIF inputs for rows 1 and 2 in column 3, beside the matching amount.
	 */
	private JTextField jTFNIF1;
	private JTextField jTFNIF2;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;

	public JDlgTit2DatNIF() throws ExceptionMotor {
		// initComponents must run first: it creates the text fields that initRestoComponentes
		// renames, which would otherwise still be null and fail.
		initComponents();
		initRestoComponentes();
		constructor();
		setTitle("Deducción por alquiler de vivienda habitual");

		// Only the two amount fields get a HELPTOPIC client property, and it is set before
		// initHelp is applied to the content pane; the NIF fields get none.
		jTFIMP1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFIMP2.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");

		AEATHerramientas.initHelp(getContentPane());
	}

	/**
	 * Inicializa los elementos que se pasan al motor del programa.
	 */
	private void initRestoComponentes() {
		// Replaces the plain names set in initComponents with suffixed ones; with the suffix
		// IMPAL, for example, IMP1 becomes IMP1IMPAL. The suffix is read here, before
		// constructor() runs in the caller.
		jTFIMP1.setName("IMP1" + this.getsSufijo());
		jTFIMP2.setName("IMP2" + this.getsSufijo());
		jTFNIF1.setName("NIF1" + this.getsSufijo());
		jTFNIF2.setName("NIF2" + this.getsSufijo());
	}

	private void initComponents() {

		this.setName("@JDlgTit2DatNIF");

		// Each client property below is stored as a string. tamx 4 and tamy 3 equal the four
		// columns (0 to 3) and three rows (0 to 2) the grid occupies. indLabel and indText are
		// turned into text by concatenation with an empty string.
		int indText;
		int indLabel;

		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "3");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");

		indLabel = 0;
		indText = 9;

		((JPanel) getContentPane()).putClientProperty("indLabel", "" + indLabel);
		((JPanel) getContentPane()).putClientProperty("indText", "" + indText);

		// Grid: row 0 holds the two headings in columns 2 and 3. Rows 1 and 2 each hold a label
		// spanning columns 0 and 1, an amount in column 2 and an NIF in column 3.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints constraintsIMP1 = new GridBagConstraints();
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
		// EAST anchor with no fill keeps the 12-column field at its preferred width, pushed to the
		// right of its cell.
		constraintsIMP1.anchor = GridBagConstraints.EAST;
		constraintsIMP1.fill = GridBagConstraints.NONE;
		constraintsIMP1.gridheight = 1;
		constraintsIMP1.gridwidth = 1;
		constraintsIMP1.gridx = 2;
		constraintsIMP1.gridy = 1;
		constraintsIMP1.ipadx = 0;
		constraintsIMP1.ipady = 0;
		constraintsIMP1.weightx = 0.0;
		constraintsIMP1.weighty = 0.0;
		constraintsIMP1.insets.bottom = 0;
		constraintsIMP1.insets.left = 0;
		constraintsIMP1.insets.right = 0;
		constraintsIMP1.insets.top = 0;
		getContentPane().add(jTFIMP1, constraintsIMP1);

		GridBagConstraints constraintsIMP2 = new GridBagConstraints();
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Importe");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");
		constraintsIMP2.anchor = GridBagConstraints.EAST;
		constraintsIMP2.fill = GridBagConstraints.NONE;
		constraintsIMP2.gridheight = 1;
		constraintsIMP2.gridwidth = 1;
		constraintsIMP2.gridx = 2;
		constraintsIMP2.gridy = 2;
		constraintsIMP2.ipadx = 0;
		constraintsIMP2.ipady = 0;
		constraintsIMP2.weightx = 0.0;
		constraintsIMP2.weighty = 0.0;
		constraintsIMP2.insets.bottom = 0;
		constraintsIMP2.insets.left = 0;
		constraintsIMP2.insets.right = 0;
		constraintsIMP2.insets.top = 0;
		getContentPane().add(jTFIMP2, constraintsIMP2);

		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Importe");
		// Headings and labels are read-only and not focusable, so keyboard focus moves only among
		// the four input fields.
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor = GridBagConstraints.CENTER;
		constraintsTextpane5.fill = GridBagConstraints.NONE;
		constraintsTextpane5.gridheight = 1;
		constraintsTextpane5.gridwidth = 1;
		constraintsTextpane5.gridx = 2;
		constraintsTextpane5.gridy = 0;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0;
		constraintsTextpane5.weighty = 0.0;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 0;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 0;
		getContentPane().add(jTPtextpane5, constraintsTextpane5);

		GridBagConstraints constraintsNIF1 = new GridBagConstraints();
		jTFNIF1 = new JTextField("");
		jTFNIF1.setName("NIF1");
		jTFNIF1.setColumns(8);
		jTFNIF1.setToolTipText("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleDescription(
				"NIF del arrendador");
		// WEST anchor keeps the NIF against the amount column. The right inset of 40 pixels, also
		// used by the NIF heading, leaves space to the right of the last column.
		constraintsNIF1.anchor = GridBagConstraints.WEST;
		constraintsNIF1.fill = GridBagConstraints.NONE;
		constraintsNIF1.gridheight = 1;
		constraintsNIF1.gridwidth = 1;
		constraintsNIF1.gridx = 3;
		constraintsNIF1.gridy = 1;
		constraintsNIF1.ipadx = 0;
		constraintsNIF1.ipady = 0;
		constraintsNIF1.weightx = 0.0;
		constraintsNIF1.weighty = 0.0;
		constraintsNIF1.insets.bottom = 0;
		constraintsNIF1.insets.left = 0;
		constraintsNIF1.insets.right = 40;
		constraintsNIF1.insets.top = 0;
		getContentPane().add(jTFNIF1, constraintsNIF1);

		GridBagConstraints constraintsNIF2 = new GridBagConstraints();
		jTFNIF2 = new JTextField("");
		jTFNIF2.setName("NIF2");
		jTFNIF2.setColumns(8);
		jTFNIF2.setToolTipText("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleDescription(
				"NIF del arrendador");
		constraintsNIF2.anchor = GridBagConstraints.WEST;
		constraintsNIF2.fill = GridBagConstraints.NONE;
		constraintsNIF2.gridheight = 1;
		constraintsNIF2.gridwidth = 1;
		constraintsNIF2.gridx = 3;
		constraintsNIF2.gridy = 2;
		constraintsNIF2.ipadx = 0;
		constraintsNIF2.ipady = 0;
		constraintsNIF2.weightx = 0.0;
		constraintsNIF2.weighty = 0.0;
		constraintsNIF2.insets.bottom = 0;
		constraintsNIF2.insets.left = 0;
		constraintsNIF2.insets.right = 40;
		constraintsNIF2.insets.top = 0;
		getContentPane().add(jTFNIF2, constraintsNIF2);

		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("NIF del arrendador");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane6.anchor = GridBagConstraints.CENTER;
		constraintsTextpane6.fill = GridBagConstraints.NONE;
		constraintsTextpane6.gridheight = 1;
		constraintsTextpane6.gridwidth = 1;
		constraintsTextpane6.gridx = 3;
		constraintsTextpane6.gridy = 0;
		constraintsTextpane6.ipadx = 0;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0.0;
		constraintsTextpane6.weighty = 0.0;
		constraintsTextpane6.insets.bottom = 0;
		constraintsTextpane6.insets.left = 0;
		constraintsTextpane6.insets.right = 40;
		constraintsTextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, constraintsTextpane6);

		GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		// Row labels differ from the headings only in the third setFormato argument, set to true
		// here, and in their layout.
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Arrendamiento 1");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane7.anchor = GridBagConstraints.WEST;
		// Spans columns 0 and 1 with horizontal fill. ipadx 20 adds 20 pixels to this label's
		// minimum width; the row 2 label has no such padding.
		constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane7.gridheight = 1;
		constraintsTextpane7.gridwidth = 2;
		constraintsTextpane7.gridx = 0;
		constraintsTextpane7.gridy = 1;
		constraintsTextpane7.ipadx = 20;
		constraintsTextpane7.ipady = 0;
		constraintsTextpane7.weightx = 0.0;
		constraintsTextpane7.weighty = 0.0;
		// Insets of 5 above and below separate row 1 from the headings and from row 2.
		constraintsTextpane7.insets.bottom = 5;
		constraintsTextpane7.insets.left = 0;
		constraintsTextpane7.insets.right = 0;
		constraintsTextpane7.insets.top = 5;
		getContentPane().add(jTPtextpane7, constraintsTextpane7);

		GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Arrendamiento 2");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane8.anchor = GridBagConstraints.WEST;
		constraintsTextpane8.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane8.gridheight = 1;
		constraintsTextpane8.gridwidth = 2;
		constraintsTextpane8.gridx = 0;
		constraintsTextpane8.gridy = 2;
		constraintsTextpane8.ipadx = 0;
		constraintsTextpane8.ipady = 0;
		constraintsTextpane8.weightx = 0.0;
		constraintsTextpane8.weighty = 0.0;
		constraintsTextpane8.insets.bottom = 0;
		constraintsTextpane8.insets.left = 0;
		constraintsTextpane8.insets.right = 0;
		constraintsTextpane8.insets.top = 0;
		getContentPane().add(jTPtextpane8, constraintsTextpane8);

	}

	/**
	 * Returns only the result of loading the component list. tieneContenido is called after
	 * loading, but its value does not change what is returned.
	 */
	public final boolean cargar() {
		boolean bCorrecto = true;
		bCorrecto = mlComponentes.cargar();
		tieneContenido();
		return bCorrecto;
	}

	/**
	 * Focus starts on the first amount; requestFocus(true) asks Swing for a temporary focus
	 * change.
	 */
	public final void setInitialFocus() {
		jTFIMP1.requestFocus(true);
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
	 * No value is passed back to the caller, and setParametro below ignores any field name and
	 * value it receives.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String nombreCampo, Object valor) {

	}

	/**
	 * Only with the suffix IMPAL is the rental annex calculated, and it runs ahead of the general
	 * liquidation. With any other suffix only the liquidation runs. The method returns true in
	 * every case.
	 */
	@Override
	public boolean accionAceptar() {
		if (getsSufijo().equals("IMPAL")) {
			CalculosAnxAAlquilerDonativos anxAlquiler = new CalculosAnxAAlquilerDonativos(
					getMiMotor());
			anxAlquiler
					.calculaAnxAAlquiler();
		}
		CalculosRenta calc = new CalculosRenta(getMiMotor());
		calc.calculaLiquidacion();
		return true;
	}

	/**
	 * The calculator and query actions do nothing for this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {
	}
}
