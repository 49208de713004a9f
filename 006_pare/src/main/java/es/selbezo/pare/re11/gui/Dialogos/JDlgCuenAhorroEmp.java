/*
 * Builds a dialog for one business savings account entry: a header row of three labels over an
 * amount field (IMP1), an opening-date picker (F11) and a four-part account code control (C11).
 * The constructor creates the components, limits the date range, appends the dialog suffix to the
 * component names and fixes the window size. Loading, root, error and content queries are all
 * forwarded to a component list backed by the engine. Accepting runs an engine validation,
 * cancelling restores the initial values, and devolucion picks a calculation by suffix to produce
 * the returned text.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedViv;
import es.selbezo.pare.re11.motor.CalculosAnxAOtrasDed;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA2;

import java.util.Calendar;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgCuenAhorroEmp extends JDialogo implements
		AEATcontenedores, Lanzable

{

	private static final long serialVersionUID = 1L;

	/**
	 * Backing list for every call to cargar, raiz, getError and tieneContenido, so those methods
	 * hold no state of their own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

	private javax.swing.JTextField jTFIMP1;

	private es.selbezo.pare.componentes.AEATDialogoFechas jDFF11;

	private es.selbezo.pare.componentes.AEATControlCuenta ccC11;

	/**
	 * The call order matters: initRestoComponents uses jDFF11, which is only created in
	 * initComponents, and the suffix pass must run after all components exist so each one is
	 * included.
	 */
	public JDlgCuenAhorroEmp() throws ExceptionMotor {

		constructor();

		initComponents();

		this.initRestoComponents();

		// Añade el sufijo del dialogo a sus componentes
		es.selbezo.pare.componentes.AEATHerramientas
				.annadirSufijo((JPanel) this.getContentPane(), this
						.getsSufijo());

		// Establecer el tamaño del dialogo de forma manual
		setSize(783, 420);

		// Enlace a la ayuda de la página
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	}

	/**
	 * Restricts the opening date to a window of five calendar years. For exercise year N, the
	 * earliest allowed day is 2 January of N-4 and the latest is 31 December of N. The same code
	 * string goes with both limits.
	 */
	public void initRestoComponents() {

		// GregorianCalendar months are zero-based, so month 0 is January and day 2 is the second
		// of that month; the millis are wrapped in java.sql.Date as the picker expects.
		this.jDFF11.noAntes(new java.sql.Date(new java.util.GregorianCalendar(
				Constantes.getEjercicio() - 4, 0, 2).getTimeInMillis()),
				"100R322");

		this.jDFF11.noDespues(new java.sql.Date(
				new java.util.GregorianCalendar(Constantes.getEjercicio(),
						Calendar.DECEMBER, 31).getTimeInMillis()), "100R322");

		this.setTitle("Cuentas ahorro empresa");

	}

	/**
	 * Client properties on the content pane configure the form's layout manager, with a 7 by 5
	 * grid. Labels go in row 0 and inputs in row 1, so each header sits above its field in the
	 * same column.
	 */
	private void initComponents() {

		// Nombre interno para el dialogo.
		this.setName("@JDlgCuenAhorroEmp");

		// Propiedades para el gestor de dispositivos del formulario.
		// tamx y tamy son el tamaño de la retícula sobre la que se ubican
		// los componentes.
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"tamx", "7");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"tamy", "5");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"gestorlistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"listalistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"indLabel", "0");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"indText", "6");

		// Column plan: column 1 holds the amount, column 2 the date, and columns 3 to 6 the
		// account code. Header and field constraints must stay aligned when columns change.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints;

		// " < ---------------------------------------------- > "
		// "Sección de componentes de textTitulos (campos fijos)"
		// " < ---------------------------------------------- > "
		// ************************************** Todos los Textpanes
		gridBagConstraints = new java.awt.GridBagConstraints();

		// Header labels are read-only, transparent and not focusable, so tab traversal and input
		// verification skip them and go straight between the input fields.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		// ************************************** Todos los Textpanes
		gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		// The newline splits this header over two lines so the date column stays narrow.
		jTPtextpane2.setText("Fecha\napertura");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		// ************************************** Todos los Textpanes
		gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Código Cuenta Cliente");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Spans four columns to match the width of the account control placed below it in row 1.
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		// " < ---------------------------------------------- > "
		// "Sección de componentes de texto normales"
		// " < ---------------------------------------------- > "

		// ******************************************** IMP1
		gridBagConstraints = new java.awt.GridBagConstraints();

		jTFIMP1 = new javax.swing.JTextField("");

		// The constructor passes the content pane to annadirSufijo after this, so this base name
		// is what that pass works from.
		jTFIMP1.setName("IMP1");
		// Twelve columns set the field's preferred width, because fill NONE keeps GridBagLayout
		// from stretching it.
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe"); //$NON-NLS-1$
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe"); //$NON-NLS-1$

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP1, gridBagConstraints);

		// ******************************************** F11
		gridBagConstraints = new java.awt.GridBagConstraints();

		jDFF11 = new es.selbezo.pare.componentes.AEATDialogoFechas();

		jDFF11.setName("F11");

		jDFF11.setToolTipText("Fecha apertura");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Horizontal insets of 10 leave a gap between the date picker and the amount and account
		// columns on either side.
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jDFF11, gridBagConstraints);

		// ******************************************** C11
		gridBagConstraints = new java.awt.GridBagConstraints();

		// The casts below assume the control's first four children are text fields in the order
		// entity, branch, check digit and account number; a different child order would set the
		// wrong tooltips or throw ClassCastException.
		ccC11 = new es.selbezo.pare.componentes.AEATControlCuenta();

		ccC11.setName("C11");

		((javax.swing.JTextField) ccC11.getComponent(0))
				.setToolTipText("Entidad");
		((javax.swing.JTextField) ccC11.getComponent(0))
				.getAccessibleContext().setAccessibleName("Entidad"); //$NON-NLS-1$
		((javax.swing.JTextField) ccC11.getComponent(0))
				.getAccessibleContext().setAccessibleDescription("Entidad"); //$NON-NLS-1$

		((javax.swing.JTextField) ccC11.getComponent(1))
				.setToolTipText("Sucursal");
		((javax.swing.JTextField) ccC11.getComponent(1))
				.getAccessibleContext().setAccessibleName("Sucursal"); //$NON-NLS-1$
		((javax.swing.JTextField) ccC11.getComponent(1))
				.getAccessibleContext().setAccessibleDescription("Sucursal"); //$NON-NLS-1$

		((javax.swing.JTextField) ccC11.getComponent(2))
				.setToolTipText("Dígito de control");
		((javax.swing.JTextField) ccC11.getComponent(2))
				.getAccessibleContext().setAccessibleName("Dígito de control"); //$NON-NLS-1$
		((javax.swing.JTextField) ccC11.getComponent(2))
				.getAccessibleContext().setAccessibleDescription("Dígito de control"); //$NON-NLS-1$

		((javax.swing.JTextField) ccC11.getComponent(3))
				.setToolTipText("Número de cuenta");
		((javax.swing.JTextField) ccC11.getComponent(3))
				.getAccessibleContext().setAccessibleName("Número de cuenta"); //$NON-NLS-1$
		((javax.swing.JTextField) ccC11.getComponent(3))
				.getAccessibleContext().setAccessibleDescription("Número de cuenta"); //$NON-NLS-1$

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(ccC11, gridBagConstraints);

	}

	/**
	 * Hides the account control's text before the list loads values, then returns the list's load
	 * result; the tieneContenido result is not used here.
	 */
	public final boolean cargar() {
		int indice;
		boolean valor = false;

		ccC11.ocultarTexto();

		indice = 1;
		valor = mlComponentes.cargar();

		this.tieneContenido();

		return valor;
	}

	/**
	 * No field is given focus when the dialog opens.
	 */
	public final void setInitialFocus() {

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
	 * Builds a fresh validator over this dialog's engine on each call, so accepting always
	 * reflects the current engine data; a false result keeps the dialog from closing through
	 * accionAceptar.
	 */
	private boolean puedoSalir() throws ExceptionMotor {

		ValidacionesAnxA2 obj = new ValidacionesAnxA2(getMiMotor());
		return obj.validaCuenAhoEmpr();

	}

	/**
	 * Acceptance is decided entirely by puedoSalir, and an engine failure propagates as
	 * ExceptionMotor.
	 */
	public boolean accionAceptar() throws ExceptionMotor
	{
		return this.puedoSalir();
	}

	public void accionCalculadora() {
	}

	/**
	 * Cancelling reverts the fields to their values from when the dialog was loaded, so edits are
	 * discarded rather than kept in the engine.
	 */
	public void accionCancelar() throws ExceptionMotor {
		this.restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

	/**
	 * Chooses the result by the dialog suffix, compared case-insensitively. With suffix "CCV1" the
	 * housing account amount is transferred. With any other suffix the business savings deduction
	 * is computed and the liquidation is then recalculated. Both calculators are built before the
	 * check, and the empty default is always replaced by one branch's result.
	 */
	public String devolucion() {
		String sDevolucion = "";

		CalculosAnxADedViv objCalculos = new CalculosAnxADedViv(getMiMotor());

		CalculosAnxAOtrasDed objCalc = new CalculosAnxAOtrasDed(getMiMotor());

		if (this.getsSufijo().equalsIgnoreCase("CCV1")) {
			sDevolucion = objCalculos.trasladarImporteCuentaVivienda();
		} else {
			sDevolucion = objCalc.calculaAnxAAhorroEmpresa();

			// Recalcula la liquidación
			CalculosRenta objRenta = new CalculosRenta(this.getMiMotor());
			// Only the business savings branch triggers this recalculation, so the liquidation
			// picks up the new deduction before the dialog returns.
			objRenta.calculaLiquidacion();
		}

		return sDevolucion;
	}

	/**
	 * Parameters are ignored; this dialog takes no external settings.
	 */
	public void setParametro(String sNombreParametro, Object oParam) {
	}

}
