/*
 * A Swing dialog collects one amount (IMP1) and two percentages (PORC1, PORC2) next to read-only
 * text panes, laid out in a two-column GridBagLayout with text in column 0 and input fields in
 * column 1. The constructor builds the components first, then passes the filled content pane to
 * AEATHerramientas.annadirSufijo, and finally attaches help-topic properties to the fields.
 * Loading, root lookup, error state and content checks are all forwarded to the mlComponentes
 * list. On Aceptar, puedoSalir validates through ValidacionesAnxB3, and the CalculosAnxBP3
 * calculation runs only after validation passes. Both steps apply only when the suffix is E14. On
 * Cancelar, the initial values are restored.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

@SuppressWarnings({ "unused", "nls" })
public final class JDlgAutonomE extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;

	// Created by a field initializer, so it already exists when constructor() and initComponents
	// run. cargar, raiz, getError and tieneContenido forward to it.
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// The five text panes act as non-editable labels. Only jTPtextpane2, 4 and 5 sit beside an
	// input field.
	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	// The fields sit in column 1: IMP1 in row 0, PORC1 in row 2 and PORC2 in row 3. Row 1 holds
	// only a heading.
	private JTextField jTFPORC2;

	private JTextField jTFPORC1;

	private JTextField jTFIMP1;

	// The call order matters. The components must exist before the suffix call receives the
	// content pane and before the help properties are set on the fields.
	public JDlgAutonomE() throws ExceptionMotor {

		super();

		constructor();

		initComponents();

		// Runs after initComponents because it is given the content pane with every component
		// already added. getsSufijo is the same value that later selects E14 validation and
		// calculation.
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				getsSufijo());

		// These properties must be set after initComponents, because the three field references
		// are still null until it runs.
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPORC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPORC2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * iniciaComponentes
	 * 
	 */
	public final void initComponents() {
		// The string-valued client properties below are stored on the content pane. Nothing in
		// this class reads them back.
		setName("@JDlgAutonomE");
		/* Titulo */
		this.setTitle("Obras de mejora de la vivienda habitual");

		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina","false");

		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "7");

		// Row 4 holds the note that spans both columns. Every cell anchors WEST, so content hugs
		// the left edge of its cell.
		getContentPane().setLayout(new GridBagLayout());
		{
			GridBagConstraints temp = new GridBagConstraints();
			jTPtextpane2 = new JTextPaneRaya();
			jTPtextpane2.setFormato(0, false, true);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2
					.setText("Importe satisfecho por el contribuyente en 2011");
			// The label panes are non-editable and unfocusable, so keyboard traversal moves only
			// among the three text fields.
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.HORIZONTAL;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 0;
			temp.gridy = 0;
			// Only this cell has a nonzero weightx (0.5), and GridBagLayout gives a column the
			// largest weight of its cells. Column 0 therefore receives all extra width, while
			// column 1 keeps its fields at their preferred size. The ipadx of 20 widens this first
			// label by 20 pixels.
			temp.ipadx = 20;
			temp.ipady = 0;
			temp.weightx = 0.5;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 15;
			temp.insets.right = 0;
			temp.insets.top = 0;
			getContentPane().add(jTPtextpane2, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTPtextpane3 = new JTextPaneRaya();
			// This pane passes false as the third setFormato argument, like jTPtextpane6. The
			// field labels jTPtextpane2, 4 and 5 pass true.
			jTPtextpane3.setFormato(0, false, false);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3
					.setText("DATOS PARA CALCULAR EL LÍMITE MÁXIMO DE LA DEDUCCIÓN:");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.HORIZONTAL;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 0;
			temp.gridy = 1;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 15;
			temp.insets.right = 0;
			temp.insets.top = 0;
			getContentPane().add(jTPtextpane3, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTPtextpane4 = new JTextPaneRaya();
			jTPtextpane4.setFormato(0, false, true);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4
					.setText("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.HORIZONTAL;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 0;
			temp.gridy = 2;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			// A left inset of 25, against 15 for the heading in row 1, indents the two percentage
			// labels 10 pixels under it.
			temp.insets.left = 25;
			temp.insets.right = 0;
			temp.insets.top = 0;
			getContentPane().add(jTPtextpane4, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTPtextpane5 = new JTextPaneRaya();
			jTPtextpane5.setFormato(0, false, true);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5
					.setText("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes\ncon derecho a aplicar la deducción");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.HORIZONTAL;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 0;
			temp.gridy = 3;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 25;
			temp.insets.right = 0;
			temp.insets.top = 0;
			getContentPane().add(jTPtextpane5, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTPtextpane6 = new JTextPaneRaya();
			jTPtextpane6.setFormato(0, false, false);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6
					.setText("NOTA: No dan derecho a la deducción las cantidades sobre las que se aplique la deducción por inversión\nen vivienda habitual ni las satisfechas mediante entregas de dinero de curso legal");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.HORIZONTAL;
			temp.gridheight = 1;
			// A gridwidth of 2 lets the long note stretch across both columns. The top inset of 20
			// separates it from the percentage rows above.
			temp.gridwidth = 2;
			temp.gridx = 0;
			temp.gridy = 4;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 15;
			temp.insets.right = 0;
			temp.insets.top = 20;
			getContentPane().add(jTPtextpane6, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTFIMP1 = new JTextField("");
			jTFIMP1.setName("IMP1");
			// Twelve columns for the amount, against five for each percentage field. With fill
			// NONE, these column counts set the field widths.
			jTFIMP1.setColumns(12);
			jTFIMP1.setToolTipText("Importe satisfecho por el contribuyente en 2011");
			jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho por el contribuyente en 2011");
			jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho por el contribuyente en 2011");
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.NONE;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 1;
			temp.gridy = 0;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 0;
			temp.insets.right = 10;
			temp.insets.top = 0;
			getContentPane().add(jTFIMP1, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTFPORC1 = new JTextField("");
			jTFPORC1.setName("PORC1");
			jTFPORC1.setColumns(5);
			jTFPORC1.setToolTipText("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
			jTFPORC1.getAccessibleContext().setAccessibleName("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
			jTFPORC1.getAccessibleContext().setAccessibleDescription("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.NONE;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 1;
			temp.gridy = 2;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 0;
			temp.insets.right = 10;
			temp.insets.top = 0;
			getContentPane().add(jTFPORC1, temp);
		}

		{
			GridBagConstraints temp = new GridBagConstraints();
			jTFPORC2 = new JTextField("");
			jTFPORC2.setName("PORC2");
			jTFPORC2.setColumns(5);
			jTFPORC2.setToolTipText("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
			jTFPORC2.getAccessibleContext().setAccessibleName("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
			jTFPORC2.getAccessibleContext().setAccessibleDescription("Porcentaje total en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
			temp.anchor = GridBagConstraints.WEST;
			temp.fill = GridBagConstraints.NONE;
			temp.gridheight = 1;
			temp.gridwidth = 1;
			temp.gridx = 1;
			temp.gridy = 3;
			temp.ipadx = 0;
			temp.ipady = 0;
			temp.weightx = 0.0;
			temp.weighty = 0;
			temp.insets.bottom = 0;
			temp.insets.left = 0;
			temp.insets.right = 10;
			// A top inset of 20 places PORC2 20 pixels lower in row 3, while its two-line label
			// starts at the top of the row.
			temp.insets.top = 20;
			getContentPane().add(jTFPORC2, temp);
		}
	}

	/**
	 * cargar
	 * 
	 * @return boolean
	 */
	public final boolean cargar() {
		boolean estado = true;

		// The value returned is the list's own load result. The later tieneContenido call does not
		// change it.
		estado = mlComponentes.cargar();

		tieneContenido();
		return estado;
	}

	public final void setInitialFocus() {
	}

	/**
	 * raiz
	 * 
	 * @return String
	 */
	public final String raiz() {
		String salida = "";
		// The root string comes entirely from the component list.
		salida = mlComponentes.raiz();
		return salida;
	}

	/**
	 * getError
	 * 
	 * @return boolean
	 */
	public boolean getError() {
		boolean error = false;
		// The error flag is whatever the component list reports.
		error = mlComponentes.getError();
		return error;
	}

	/**
	 * tieneContenido
	 * 
	 * @return boolean
	 */
	public boolean tieneContenido() {
		boolean esta = false;
		// Whether the dialog has content is decided by the component list.
		esta = mlComponentes.tieneContenido();
		return esta;
	}

	/**
	 * puedoSalir
	 * 
	 * @return boolean
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		boolean salida = true;
		// The validator works on this dialog's engine. Any ExceptionMotor it throws propagates to
		// accionAceptar's caller.
		ValidacionesAnxB3 vs = new ValidacionesAnxB3(getMiMotor());
		// The comparison ignores case, so "e14" also validates. Every other suffix returns true
		// without any validation.
		if (getsSufijo().equalsIgnoreCase("E14")) {
			return vs.validaEXT14();
		}
		return salida;
	}

	/**
	 * jBAyudabotones6ActionPerformed
	 * 
	 */
	public void jBAyudabotones6ActionPerformed() {
	}

	/**
	 * Acciones al pulsar el botón Aceptar. Si la validación es correcta se
	 * realizan los cálculos y se sale de la página
	 * 
	 * @return boolean -> si sale de la página es true, si no, false
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		boolean salida = true;
		// The dialog closes only if this method returns true. On failure, focus moves to IMP1 and
		// false is returned, so the dialog stays open.
		if (this.puedoSalir() == true) {
			// The calculation runs only after validation passes, so extremaduraE14 never sees
			// values rejected by validaEXT14, and only for the E14 suffix.
			if (getsSufijo().equalsIgnoreCase("E14")) {
				// The calculator is built on the same engine that the validator just checked.
				CalculosAnxBP3 c = new CalculosAnxBP3(this.getMiMotor());
				c.extremaduraE14(true);
			}
			salida = true;
		} else {
			this.jTFIMP1.requestFocus();
			salida = false;
		}
		return salida;
	}

	/**
	 * accionAyuda
	 * 
	 */
	public void accionAyuda() {
	}

	/**
	 * accionCalculadora
	 * 
	 */
	public void accionCalculadora() {
	}

	/**
	 * accionCancelar
	 * 
	 */
	public void accionCancelar() throws ExceptionMotor {
		// Delegates to the inherited restore so that fields edited during this session revert to
		// their values from before the session.
		this.restaurarValoresIniciales();
	}

	/**
	 * accionConsulta
	 * 
	 */
	public void accionConsulta() {
	}

	/**
	 * devolucion
	 * 
	 * @return String
	 */
	public String devolucion() {
		// Always returns null, so callers receive no result value from this dialog.
		return null;
	}

	/**
	 * setParametro
	 * 
	 * @param llamador
	 *            String
	 * @param parametro
	 *            Object
	 */
	public void setParametro(String llamador, Object parametro) {
	}
}
