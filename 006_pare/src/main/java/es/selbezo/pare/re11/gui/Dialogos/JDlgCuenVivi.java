/*
 * Builds a form for one housing savings account: an amount, an opening date limited to a window
 * around the tax year, an "X" field for a foreign office, and the account code with an IBAN field,
 * laid out as a two-column GridBagLayout grid. Loading, error state and content checks are
 * forwarded to a component list created with the dialog. Accept returns the result of the annex A1
 * housing-account validation, and cancel restores the initial values. The returned string comes
 * from a calculation chosen by the dialog suffix. The constructor must build the components before
 * the date limits and the suffix are applied.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedViv;
import es.selbezo.pare.re11.motor.CalculosAnxAOtrasDed;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * JDlgCuenVivi. Diálogo de cuentas ahorro vivienda.
 * @see CalculosAnxADedViv
 */
public final class JDlgCuenVivi extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * Created with the dialog, before the constructor runs. cargar, raiz, getError and
	 * tieneContenido all forward to this list, so their results are whatever it reports.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	/**
	 * Amount input, named "IMP1". The constructor also gives it a HELPTOPIC client property.
	 */
	private JTextField jTFIMP1;

	/**
	 * Opening-date input, named "F11". Its lower and upper limits are set in initRestoComponents,
	 * not where it is created.
	 */
	private AEATDialogoFechas jDFF11;

	/**
	 * Composite account-code control, named "C11". initComponents casts its children 0 to 3 to
	 * JTextField, so it must hold at least four text fields in that order: entity, branch, check
	 * digit and account number.
	 */
	private AEATControlCuenta cCC11;

	/**
	 * IBAN input, named "CIBAN", 40 columns wide. It is added to the same grid cell as cCC11.
	 */
	private JTextField jTFiBAN;

	/**
	 * Two-column input where the user marks "X" if the account is held at a foreign office. Named
	 * "XIBAN".
	 */
	private JTextField jTFXIBAN;

	/**
	 * Creates new form JDlgCuenVivi
	 * 
	 */
	public JDlgCuenVivi() throws ExceptionMotor {
		// Runs first, before any component of this form exists.
		constructor();
		initComponents();
		// Must follow initComponents, because it calls methods on jDFF11, which is only created
		// there. In the other order it would dereference a null field.
		initRestoComponents();
		// Comes after both init methods, so the content pane already holds every component added
		// in initComponents when the suffix is applied.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	}

	/*-----------------------------------------------------------------------------------*/
	/* REDEFINICIÓN DEL FRAME JDLG */
	/*-----------------------------------------------------------------------------------*/

	/**
	 * initRestoComponents
	 * 
	 */
	public void initRestoComponents() {
		// Fecha mínima: 2 de enero de cuatro años antes del ejercicio
		jDFF11
				.noAntes(
						new Date(new GregorianCalendar(Constantes
								.getEjercicio() - 4, Calendar.JANUARY, 2)
								.getTimeInMillis()), "100R322");
		// Fecha máxima: 31 de diciembre del ejercicio
		jDFF11.noDespues(
						new Date(new GregorianCalendar(Constantes.getEjercicio(),
								Calendar.DECEMBER, 31).getTimeInMillis()),
						"100R322");
		this.setTitle("Cuentas ahorro vivienda");
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */

	public final void initComponents() {
		this.setName("@JDlgCuenVivi");
		((JPanel) getContentPane()).putClientProperty("tamx", "7");
		((JPanel) getContentPane()).putClientProperty("tamy", "5");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "6");

		// The layout is set before any add call, so every component is placed with its
		// GridBagConstraints.
		GridBagConstraints cons;
		getContentPane().setLayout(new GridBagLayout());

		// Each component gets a fresh GridBagConstraints with every field set explicitly, so no
		// values carry over from the previous component. Labels go in column 0 with horizontal
		// fill, and inputs go in column 1 with fill NONE, so inputs keep their preferred width.
		// Row y holds the label and input of one field.
		cons = new GridBagConstraints();
		// The label panes are not editable, not focusable and transparent. They act as static
		// captions and stay out of focus traversal.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 0;
		cons.gridy = 0;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 0;
		getContentPane().add(jTPtextpane1, cons);

		cons = new GridBagConstraints();
		// Starts empty and is 12 columns wide. The tooltip and the accessible name and description
		// all carry the same caption as the label beside it.
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe");		
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 1;
		cons.gridy = 0;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 0;
		getContentPane().add(jTFIMP1, cons);

		cons = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Fecha apertura");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 0;
		cons.gridy = 1;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		// Every row after the first gets a 10-pixel top inset, which adds the vertical spacing
		// between rows.
		cons.insets.top = 10;
		getContentPane().add(jTPtextpane2, cons);

		cons = new GridBagConstraints();
		jDFF11 = new AEATDialogoFechas(2007, 0, 2);
		jDFF11.setName("F11");
		jDFF11.setToolTipText("Fecha apertura");

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 1;
		cons.gridy = 1;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 10;
		getContentPane().add(jDFF11, cons);

		cons = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		// The embedded line break makes this caption take two lines.
		jTPtextpane4
				.setText("Si la cuenta vivienda se encuentra abierta en una oficina sita \nen el extranjero, marque \"X\"");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 0;
		cons.gridy = 2;
		// This is the only label with internal padding. The extra 20 pixels widen it beyond its
		// preferred size.
		cons.ipadx = 20;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 10;
		getContentPane().add(jTPtextpane4, cons);

		cons = new GridBagConstraints();
		jTFXIBAN = new JTextField("");
		jTFXIBAN.setName("XIBAN");
		jTFXIBAN.setColumns(2);
		jTFXIBAN.setToolTipText("Si la cuenta vivienda está en el extranjero, marque \"X\"");
		jTFXIBAN.getAccessibleContext().setAccessibleName("Si la cuenta vivienda está en el extranjero, marque \"X\"");
		jTFXIBAN.getAccessibleContext().setAccessibleDescription("Si la cuenta vivienda está en el extranjero, marque \"X\"");

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 1;
		cons.gridy = 2;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 10;
		getContentPane().add(jTFXIBAN, cons);

		cons = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Código Cuenta Cliente");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 0;
		cons.gridy = 3;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 10;
		getContentPane().add(jTPtextpane3, cons);

		cons = new GridBagConstraints();
		// The casts below assume the control is built with its text fields as the first four
		// children.
		cCC11 = new AEATControlCuenta();
		cCC11.setName("C11");
		((JTextField) cCC11.getComponent(0)).setToolTipText("Entidad");		
		((JTextField) cCC11.getComponent(0)).getAccessibleContext().setAccessibleName("Entidad");
		((JTextField) cCC11.getComponent(0)).getAccessibleContext().setAccessibleDescription("Entidad");
		((JTextField) cCC11.getComponent(1)).setToolTipText("Sucursal");
		((JTextField) cCC11.getComponent(1)).getAccessibleContext().setAccessibleName("Sucursal");
		((JTextField) cCC11.getComponent(1)).getAccessibleContext().setAccessibleDescription("Sucursal");
		((JTextField) cCC11.getComponent(2)).setToolTipText("Dígito de control");
		((JTextField) cCC11.getComponent(2)).getAccessibleContext().setAccessibleName("Dígito de control");
		((JTextField) cCC11.getComponent(2)).getAccessibleContext().setAccessibleDescription("Dígito de control");
		((JTextField) cCC11.getComponent(3)).setToolTipText("Número de cuenta");
		((JTextField) cCC11.getComponent(3)).getAccessibleContext().setAccessibleName("Número de cuenta");
		((JTextField) cCC11.getComponent(3)).getAccessibleContext().setAccessibleDescription("Número de cuenta");

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 1;
		cons.gridy = 3;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 10;
		getContentPane().add(cCC11, cons);

		cons = new GridBagConstraints();
		jTFiBAN = new JTextField("");
		jTFiBAN.setName("CIBAN");
		jTFiBAN.setColumns(40);
		jTFiBAN.setToolTipText("IBAN");
		jTFiBAN.getAccessibleContext().setAccessibleName("IBAN");
		jTFiBAN.getAccessibleContext().setAccessibleDescription("IBAN");		

		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.gridx = 1;
		// Same gridx and gridy as cCC11, so both components sit in column 1 of row 3.
		cons.gridy = 3;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.weightx = 0.0D;
		cons.weighty = 0.0D;
		cons.insets.bottom = 0;
		cons.insets.left = 0;
		cons.insets.right = 0;
		cons.insets.top = 10;
		getContentPane().add(jTFiBAN, cons);
	}

	/*-----------------------------------------------------------------------------------*/
	/* CODIFICACION DE LA INTERFAZ */
	/*-----------------------------------------------------------------------------------*/

	@Override
	public final boolean cargar() {

		// The caption of the account row depends on the rule-engine value "XIBANCCV1". A
		// case-insensitive "true" selects the resource key JDlgCuenVivi.ncuenta, and any other
		// value selects JDlgCuenVivi.ccuenta. The key is fixed and does not use getsSufijo().
		if (Aplicacion.getMotorReglas().obtenerPartidaString("XIBANCCV1")
				.equalsIgnoreCase("true")) {
			jTPtextpane3.setText(Aplicacion.getmResource().getString(
					"JDlgCuenVivi.ncuenta"));
		} else {
			jTPtextpane3.setText(Aplicacion.getmResource().getString(
					"JDlgCuenVivi.ccuenta"));
		}

		// Called on every load, before the component list loads its values.
		cCC11.ocultarTexto();

		int indice = 1;
		// The outcome of the list load is the value cargar returns.
		boolean cargar = mlComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	/**
	 * Does nothing, so initial focus is left to the default Swing behaviour.
	 */
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Forwards to the component list, unchanged.
	 */
	public final String raiz() {

		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {

		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {

		return (mlComponentes.tieneContenido());
	}

	/**
	 * Builds a new ValidacionesAnxA1 on the dialog's engine each time it is called and returns
	 * exactly the result of validaCuenVivi. Any ExceptionMotor from the validation reaches the
	 * caller of accionAceptar.
	 */
	private boolean puedoSalir() throws ExceptionMotor {

		if (new ValidacionesAnxA1(getMiMotor())
				.validaCuenVivi()) {
			return true;
		}

		return false;
	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {

		// The accept result is the validation result, with no further checks.
		return puedoSalir();
	}

	@Override
	public void accionCalculadora() {
		// There is no calculator action for this dialog.
		return;
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Restores the initial values through the inherited method. The dialog itself keeps no
		// snapshot of them.
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {
		// There is no lookup action for this dialog.
		return;
	}

	@Override
	public String devolucion() {
		String sResultado = "";
		CalculosAnxADedViv motorAnxADedViv = new CalculosAnxADedViv(
				getMiMotor());
		CalculosAnxAOtrasDed motorAnxAOtrasDed = new CalculosAnxAOtrasDed(
				getMiMotor());
		// The branch depends on the suffix. A suffix equal to "CCV1", in any case, returns the
		// transferred housing-account amount. Any other suffix returns the company-savings annex
		// result and then runs a full liquidation calculation. The string returned by the
		// liquidation is not used.
		if (getsSufijo().equalsIgnoreCase("CCV1")) {
			sResultado = motorAnxADedViv.trasladarImporteCuentaVivienda();
		} else {
			sResultado = motorAnxAOtrasDed.calculaAnxAAhorroEmpresa();
			CalculosRenta motorRenta = new CalculosRenta(
					getMiMotor());
			motorRenta.calculaLiquidacion();
		}
		return sResultado;
	}

	@Override
	public void setParametro(String sNombre, Object oDato) {
	}
}
