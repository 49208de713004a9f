/*
 * Defines a dialog for entering a company savings account: an amount, an opening date and a bank
 * account code, laid out under three header panes. The constructor's order matters. The inherited
 * constructor() setup runs first, then initComponents creates the fields, then initRestoComponents
 * bounds the date field that now exists. Only after that is annadirSufijo applied to the content
 * pane. cargar fills the fields through the motor-backed component list. devolucion runs the
 * motor's annex calculation and then a liquidation, returning the annex result.
 */
package es.selbezo.pare.re13.gui.Dialogos;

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
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Cuenta Ahorro <BR>
 * Contenido de Cálculos
 */
public final class JDlgCuenAhorroEmp extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes .
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();


	/**
	 * Construye
	 */
	public JDlgCuenAhorroEmp() throws ExceptionMotor {
		// constructor() is inherited and runs before any component of this dialog exists.
		constructor();
		initComponents();
		initRestoComponents();
		// Must follow both init calls, because it is applied to whatever the content pane contains
		// at that moment.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		this.setSize(783, 420);

		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Restricts F11 to a window of dates relative to the year from Constantes.getEjercicio(). With
	 * year N it accepts 2 January of N-4 through 31 December of N, and both limits pass the same
	 * message code 100R322. It dereferences jDFF11, so it must run after initComponents or it
	 * throws NullPointerException.
	 */
	public void initRestoComponents() {
		jDFF11
				.noAntes(new Date(new GregorianCalendar(Constantes
						.getEjercicio()
						- 4, GregorianCalendar.JANUARY, 2).getTimeInMillis()),
						"100R322");
		jDFF11.noDespues(new Date(new GregorianCalendar(Constantes
				.getEjercicio(), GregorianCalendar.DECEMBER, 31)
				.getTimeInMillis()), "100R322");
		this.setTitle("Cuentas ahorro empresa");
	}

	/**
	 * Genera el codigo de todos los components.
	 */
	private void initComponents() {

			// Builds a grid with headers in row 0 and inputs in row 1 at columns 1, 2 and 3. The
			// account header and the account control both start at column 3 and span four columns,
			// so they stay aligned.
			java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			setName("@JDlgCuenAhorroEmp");

			(((JPanel) this.getContentPane())).putClientProperty("tamx",
					"7");
			(((JPanel) this.getContentPane())).putClientProperty("tamy",
					"5");
			(((JPanel) this.getContentPane())).putClientProperty(
					"gestorlistener", "false");
			(((JPanel) this.getContentPane())).putClientProperty(
					"listalistener", "true");
			(((JPanel) this.getContentPane())).putClientProperty("titulopagina",
					"false");
			(((JPanel) this.getContentPane())).putClientProperty("indLabel",
					"0");
			(((JPanel) this.getContentPane())).putClientProperty("indText",
					"6");

			// Layout, constraints and the hints above all go on the content pane, which is where a
			// JDialog holds its components.
			this.getContentPane().setLayout(new java.awt.GridBagLayout());

			gridBagConstraints = new java.awt.GridBagConstraints();

			// Propiedades de comun.
			jTPtextpane1 = new JTextPaneRaya();
			jTPtextpane1.setFormato(0, false, false, false, false);
			jTPtextpane1.setName("textpane1"); // NOI18N
			jTPtextpane1.setText("Importe");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			// Layout Inicial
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
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.top = 0;
			// Layout Final
			this.getContentPane().add(jTPtextpane1, gridBagConstraints);

			gridBagConstraints = new java.awt.GridBagConstraints();

			jTPtextpane2 = new JTextPaneRaya();
			jTPtextpane2.setFormato(0, false, false, false, false);
			jTPtextpane2.setName("textpane2"); // NOI18N
			// The newline splits this header over two lines.
			jTPtextpane2.setText("Fecha\napertura");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			// Layout Inicial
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
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.top = 0;
			// Layout Final
			this.getContentPane().add(jTPtextpane2, gridBagConstraints);

			gridBagConstraints = new java.awt.GridBagConstraints();

			jTPtextpane3 = new JTextPaneRaya();
			jTPtextpane3.setFormato(0, false, false, false, false);
			jTPtextpane3.setName("textpane3"); // NOI18N
			jTPtextpane3.setText("Código Cuenta Cliente");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			// Layout Inicial
			gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 4;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.top = 0;
			// Layout Final
			this.getContentPane().add(jTPtextpane3, gridBagConstraints);
			// Propiedades sin convertir
			gridBagConstraints = new java.awt.GridBagConstraints();

			jTFIMP1 = new javax.swing.JTextField("");
			// The amount field's name is IMP1; its help topic is attached in the constructor,
			// after the layout is complete.
			jTFIMP1.setName("IMP1");
			jTFIMP1.setColumns(12);
			jTFIMP1.setToolTipText("Importe");
			jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
			jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
			// Layout Inicial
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
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.top = 0;
			// Layout Final
			this.getContentPane().add(jTFIMP1, gridBagConstraints);
			// Propiedades sin convertir
			gridBagConstraints = new java.awt.GridBagConstraints();

			// Layout Inicial
			jDFF11 = new AEATDialogoFechas();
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
			// The 10-pixel side insets keep the date control apart from the amount field on its
			// left and the account control on its right.
			gridBagConstraints.insets.left = 10;
			gridBagConstraints.insets.right = 10;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.top = 0;
			// Layout Final
			this.getContentPane().add(jDFF11, gridBagConstraints);
			// Propiedades sin convertir
			gridBagConstraints = new java.awt.GridBagConstraints();

			// Layout Inicial
			ccC11 = new AEATControlCuenta();
			// The casts below assume AEATControlCuenta holds JTextFields at child indexes 0 to 3
			// (entity, office, check digit, account number). A different child type throws
			// ClassCastException, and fewer children throw ArrayIndexOutOfBoundsException here.
			ccC11.setName("C11");
			((JTextField) ccC11.getComponent(0)).setToolTipText("Entidad");
			((JTextField) ccC11.getComponent(0)).getAccessibleContext().setAccessibleName(
					"Entidad");
			((JTextField) ccC11.getComponent(0)).getAccessibleContext()
					.setAccessibleDescription("Entidad");
			((JTextField) ccC11.getComponent(1)).setToolTipText("Oficina");
			((JTextField) ccC11.getComponent(1)).getAccessibleContext().setAccessibleName(
					"Oficina");
			((JTextField) ccC11.getComponent(1)).getAccessibleContext()
					.setAccessibleDescription("Oficina");
			((JTextField) ccC11.getComponent(2)).setToolTipText("Dígito de control");
			((JTextField) ccC11.getComponent(2)).getAccessibleContext().setAccessibleName(
					"Dígito de control");
			((JTextField) ccC11.getComponent(2)).getAccessibleContext()
					.setAccessibleDescription("Dígito de control");
			((JTextField) ccC11.getComponent(3)).setToolTipText("Número de cuenta");
			((JTextField) ccC11.getComponent(3)).getAccessibleContext().setAccessibleName(
					"Número de cuenta");
			((JTextField) ccC11.getComponent(3)).getAccessibleContext()
					.setAccessibleDescription("Número de cuenta");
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
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.top = 0;
			// Layout Final
			this.getContentPane().add(ccC11, gridBagConstraints);
			// Fin Propiedades sin convertir
	}

	private javax.swing.JTextField jTFIMP1;

	private AEATDialogoFechas jDFF11;

	private AEATControlCuenta ccC11;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	public final boolean cargar() {
		// The account control's text is hidden before the component list fills the fields.
		ccC11.ocultarTexto();
		// Returns the list's load result; tieneContenido is called but its result is discarded.
		boolean anyo = mlComponentes.cargar();
		tieneContenido();
		return anyo;
	}

	/**
	 * Empty here, so nothing is loaded until cargar is called directly.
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String string, Object o) {

	}

	public void accionCalculadora() {

	}

	/**
	 * Cancelling only restores the initial values; accionCalculadora and accionConsulta do
	 * nothing.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

	/**
	 * Calcula el anexo A de cuentas ahorro empresa y recalcula la liquidación.
	 */
	public String devolucion() throws Exception {
		// The empty initial value is always replaced by the motor's result, which is cast to
		// String. A non-String result would throw ClassCastException before the liquidation runs.
		String resultado = "";
		resultado = (String) Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta", new Object[] { "CalculosAnxAOtrasDed",
						"calculaAnxAAhorroEmpresa" });
		
		// The liquidation runs on a new CalculosRenta after the annex call, so it starts from
		// whatever state that call left in the motor. Its outcome is not part of the returned
		// string.
		CalculosRenta calculosRenta = new CalculosRenta();
		calculosRenta.calculaLiquidacion();
		
		return resultado;
	}

}
