/*
 * Builds a dialog that collects data about the acquisition, construction, renovation or extension
 * of a main home. It stacks two titled panels in a grid. The first holds the JDlgInverViviA, B and
 * D subpanels. The second holds C1, a fixed caption and C. The constructor builds the widgets,
 * wires one closed focus cycle through the fields of all five subpanels, then sets the title, help
 * page and size. Loading, validation-error and content checks are all delegated to the shared
 * mlComponentes list, and cancelling restores the initial values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Dialogo de adquisicion, construccion, rehabilitacion o ampliacion de la
 * vivienda habitual.
 */
public final class JDlgInverVivi extends JDialogo implements AEATcontenedores,
		Lanzable {
	/** Variable de serializacion */
	private static final long serialVersionUID = 1L;

	/** Clase componentes */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/** Componentes de la clase JDlgInverViviA. */
	private JDlgInverViviA jTPtextpane1;

	/** Componentes de la clase JDlgInverViviB. */
	private JDlgInverViviB jTPtextpane2;

	/** Componentes de la clase JDlgInverViviC. */
	private JDlgInverViviC jTPtextpane3;

	/** Componentes de la clase JDlgInverViviD. */
	private JDlgInverViviD jTPtextpane4;

	/** Componentes de la clase JDlgInverViviC1. */
	private JDlgInverViviC1 jTPtextpane6;

	/** Contenedor de los datos relativos al calculo de la deduccion. */
	private JPanel contenedor1;

	/** Contenedor de los datos adicionales de caracter informativo. */
	private JPanel contenedor2;

	/** Texto de los pagos realizados al constructor o promotor. */
	private JTextPaneRaya jTPtextpane8;

	/**
	 * Constructor de la clase.
	 */
	public JDlgInverVivi() {
		super();
		// initComponents must run before establecerFocos, because establecerFocos dereferences the
		// subpanel fields it creates; swapping the two calls would throw a NullPointerException.
		initComponents();
		establecerFocos();

		initRestoComponents();
		try {
			// A failure to set the help page is only logged at info level, and construction
			// carries on.
			setsHTMAyuda("minoracinporincentivosalempleoorden30032007.htm");
		} catch (Exception ex) {
			AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------",
							ex);
		}
		try {
			// If constructor() throws, setSize is skipped and the error is logged as fatal and
			// swallowed, so the caller still receives a dialog object, possibly unsized.
			constructor();
			this.setSize(783, 420);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(
					"Se ha producido un error en el constructor " + ex);
		}

	}

	/**
	 * Establece el titulo del dialogo.
	 */
	public void initRestoComponents() {
		this
				.setTitle("Adquisición, construcción, rehabilitación o ampliación de la vivienda habitual ");
	}

	/**
	 * Genera la vista principal.
	 */
	public final void initComponents() {
		// atributos
		setName("@JDlgInverVivi");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "8");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "10");
		// layout

		GridBagLayout layoutMgr0 = new GridBagLayout();
		// The content pane has two grid rows: contenedor1 at gridy 1 and contenedor2 at gridy 2,
		// each spanning the remaining width.
		getContentPane().setLayout(layoutMgr0);
		// Contenedores
		contenedor1 = new JPanel();
		contenedor1.setName("contenedor1");
		// layout

		GridBagLayout layoutMgr1 = new GridBagLayout();
		contenedor1.setLayout(layoutMgr1);
		// atributos

		TitledBorder borde = new TitledBorder(
				"1.-Datos relativos al cálculo de la deducción");
		contenedor1.setBorder(borde);
		GridBagConstraints cons1 = new GridBagConstraints();
		cons1.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER makes this panel the last cell in its row, so contenedor2 is placed on the
		// next row below it.
		cons1.gridwidth = GridBagConstraints.REMAINDER;
		cons1.gridy = 1;
		cons1.gridx = 0;
		getContentPane().add(contenedor1, cons1);
		// Layout
		GridBagConstraints cons2 = new GridBagConstraints();
		// Inside contenedor1 the rows are A at gridy 2, B at 3 and D at 5. No component uses gridy
		// 4, so GridBagLayout gives that row no height and D sits directly under B.
		jTPtextpane1 = new JDlgInverViviA();
		cons2.anchor = GridBagConstraints.CENTER;
		cons2.fill = GridBagConstraints.HORIZONTAL;
		cons2.gridheight = 1;
		// A gridwidth of 4 matches the tamx client property of 4 set on the content pane.
		cons2.gridwidth = 4;
		cons2.gridx = 0;
		cons2.gridy = 2;
		cons2.ipadx = 0;
		cons2.ipady = 0;
		cons2.weightx = 0;
		cons2.weighty = 0;
		cons2.insets.bottom = 0;
		cons2.insets.left = 0;
		cons2.insets.right = 0;
		cons2.insets.top = 0;
		contenedor1.add(jTPtextpane1, cons2);
		// Layout
		GridBagConstraints cons3 = new GridBagConstraints();
		jTPtextpane2 = new JDlgInverViviB();
		cons3.anchor = GridBagConstraints.CENTER;
		cons3.fill = GridBagConstraints.HORIZONTAL;
		cons3.gridheight = 1;
		cons3.gridwidth = 4;
		cons3.gridx = 0;
		cons3.gridy = 3;
		cons3.ipadx = 0;
		cons3.ipady = 0;
		cons3.weightx = 0;
		cons3.weighty = 0;
		cons3.insets.bottom = 0;
		cons3.insets.left = 0;
		cons3.insets.right = 0;
		cons3.insets.top = 0;
		contenedor1.add(jTPtextpane2, cons3);
		// Layout
		GridBagConstraints cons4 = new GridBagConstraints();
		// D is created here although its field is jTPtextpane4; C (jTPtextpane3) is built later,
		// inside contenedor2.
		jTPtextpane4 = new JDlgInverViviD();
		cons4.anchor = GridBagConstraints.CENTER;
		cons4.fill = GridBagConstraints.HORIZONTAL;
		cons4.gridheight = 1;
		cons4.gridwidth = 4;
		cons4.gridx = 0;
		cons4.gridy = 5;
		cons4.ipadx = 0;
		cons4.ipady = 0;
		cons4.weightx = 0;
		cons4.weighty = 0;
		cons4.insets.bottom = 0;
		cons4.insets.left = 0;
		cons4.insets.right = 0;
		cons4.insets.top = 0;
		contenedor1.add(jTPtextpane4, cons4);
		// Contenedores
		contenedor2 = new JPanel();
		contenedor2.setName("contenedor2");
		// layout

		GridBagLayout layoutMgr2 = new GridBagLayout();
		contenedor2.setLayout(layoutMgr2);
		// atributos

		TitledBorder borde3 = new TitledBorder(
				"2.-Datos adicionales de carácter informativo");
		contenedor2.setBorder(borde3);
		GridBagConstraints cons5 = new GridBagConstraints();
		cons5.fill = GridBagConstraints.HORIZONTAL;
		// WEST only has an effect if the panel is narrower than its cell; with HORIZONTAL fill it
		// normally stretches across the full width.
		cons5.anchor = GridBagConstraints.WEST;
		cons5.gridwidth = GridBagConstraints.REMAINDER;
		cons5.gridy = 2;
		cons5.gridx = 0;
		getContentPane().add(contenedor2, cons5);
		// Layout
		GridBagConstraints cons6 = new GridBagConstraints();
		// Rows in contenedor2 are C1 at gridy 3, the caption at 4 and C at 5.
		jTPtextpane6 = new JDlgInverViviC1();
		cons6.anchor = GridBagConstraints.WEST;
		cons6.fill = GridBagConstraints.HORIZONTAL;
		cons6.gridheight = 1;
		cons6.gridwidth = 4;
		cons6.gridx = 0;
		cons6.gridy = 3;
		cons6.ipadx = 0;
		cons6.ipady = 0;
		cons6.weightx = 0;
		cons6.weighty = 0;
		cons6.insets.bottom = 0;
		cons6.insets.left = 0;
		cons6.insets.right = 0;
		cons6.insets.top = 0;
		contenedor2.add(jTPtextpane6, cons6);
		// Layout
		GridBagConstraints cons7 = new GridBagConstraints();

		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(3, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Pagos realizados al constructor o promotor  de la vivienda habitual"
				+ "\no de las obras de rehabilitación o ampliación");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		// The caption is made non-focusable and non-editable so that Tab never stops on it and it
		// is never included in the focus chain.
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		cons7.anchor = GridBagConstraints.WEST;
		// NONE with a gridwidth of 1 keeps the caption at its preferred size, unlike the
		// full-width subpanels.
		cons7.fill = GridBagConstraints.NONE;
		cons7.gridheight = 1;
		cons7.gridwidth = 1;
		cons7.gridx = 0;
		cons7.gridy = 4;
		cons7.ipadx = 0;
		cons7.ipady = 0;
		cons7.weightx = 0;
		cons7.weighty = 0;
		cons7.insets.bottom = 0;
		cons7.insets.left = 0;
		cons7.insets.right = 0;
		// The 5-pixel top inset separates the caption from the C1 row above it.
		cons7.insets.top = 5;
		contenedor2.add(jTPtextpane8, cons7);
		// Layout
		GridBagConstraints cons8 = new GridBagConstraints();
		jTPtextpane3 = new JDlgInverViviC();
		cons8.anchor = GridBagConstraints.WEST;
		cons8.fill = GridBagConstraints.HORIZONTAL;
		cons8.gridheight = 1;
		cons8.gridwidth = 4;
		cons8.gridx = 0;
		cons8.gridy = 5;
		cons8.ipadx = 0;
		cons8.ipady = 0;
		cons8.weightx = 0;
		cons8.weighty = 0;
		cons8.insets.bottom = 0;
		cons8.insets.left = 0;
		cons8.insets.right = 0;
		cons8.insets.top = 0;
		contenedor2.add(jTPtextpane3, cons8);
	}

	/**
	 * Carga los componentes del dialogo.
	 * 
	 * @return resultado de la carga de la lista de componentes.
	 */
	@Override
	public final boolean cargar() {
		boolean res;
		// The value returned is the result of the list's own load; the tieneContenido call that
		// follows does not change it.
		res = mlComponentes.cargar();
		tieneContenido();
		return (res);

	}

	/**
	 * No establece ningun foco inicial.
	 */
	@Override
	public final void setInitialFocus() {

	}

	/**
	 * Devuelve la raiz de la lista de componentes.
	 */
	public final String raiz() {
		// Delegates to the component list, so the root depends entirely on the list's
		// configuration.
		return mlComponentes.raiz();
	}

	/**
	 * Para saber si ha habido error de validación de datos.
	 * 
	 */
	@Override
	public boolean getError() {
		// Validation errors are tracked by the component list, not by this dialog.
		return (mlComponentes.getError());
	}

	/**
	 * Para saber si hay contenido el dialogo.
	 * 
	 */
	@Override
	public boolean tieneContenido() {
		// Also called from cargar after loading.
		return (mlComponentes.tieneContenido());
	}

	/**
	 * The calculator action does nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Any ExceptionMotor thrown while restoring the initial values propagates to whoever
		// triggered the cancel.
		restaurarValoresIniciales();

	}

	@Override
	public String devolucion() {
		// Always returns null, so callers must not expect a result string from this dialog.
		return null;
	}

	/**
	 * Both arguments are ignored.
	 */
	@Override
	public void setParametro(String TEXT, Object data) {

	}

	/**
	 * Establece el foco dentro de la ventana.
	 */
	private void establecerFocos() {
		// A single policy instance is shared by all five subpanels, so one chain of links governs
		// Tab movement across panel boundaries.
		AEATGestionFoco meGestionFoco = new AEATGestionFoco();
		// Each subpanel becomes a focus cycle root that uses the shared policy, so traversal
		// inside it follows the links below rather than the default order.
		jTPtextpane1.setFocusCycleRoot(true);
		jTPtextpane1.setFocusTraversalPolicy(meGestionFoco);
		jTPtextpane2.setFocusCycleRoot(true);
		jTPtextpane2.setFocusTraversalPolicy(meGestionFoco);
		jTPtextpane3.setFocusCycleRoot(true);
		jTPtextpane3.setFocusTraversalPolicy(meGestionFoco);
		jTPtextpane4.setFocusCycleRoot(true);
		jTPtextpane4.setFocusTraversalPolicy(meGestionFoco);
		jTPtextpane6.setFocusCycleRoot(true);
		jTPtextpane6.setFocusTraversalPolicy(meGestionFoco);
		// The chain runs date to amount in A, then B's three fields, D's three fields, C1's two
		// fields, and finally C's payments field, transfer label and NIF. That makes 13 links in
		// total.
		meGestionFoco.setComponentAfter(jTPtextpane1.getjDFVFA1(), jTPtextpane1
				.getjTFBASE1());
		meGestionFoco.setComponentAfter(jTPtextpane1.getjTFBASE1(), jTPtextpane2
				.getJTFCON1());
		meGestionFoco.setComponentAfter(jTPtextpane2.getJTFCON1(), jTPtextpane2
				.getJTFREHB1());
		meGestionFoco.setComponentAfter(jTPtextpane2.getJTFREHB1(), jTPtextpane2
				.getJTFAMP1());
		meGestionFoco.setComponentAfter(jTPtextpane2.getJTFAMP1(), jTPtextpane4
				.getJTFCAT1());
		meGestionFoco.setComponentAfter(jTPtextpane4.getJTFCAT1(), jTPtextpane4
				.getJTFPITA());
		meGestionFoco.setComponentAfter(jTPtextpane4.getJTFPITA(), jTPtextpane4
				.getJTFPITAAD());
		meGestionFoco.setComponentAfter(jTPtextpane4.getJTFPITAAD(),
				jTPtextpane6.getjTFVNI1());
		meGestionFoco.setComponentAfter(jTPtextpane6.getjTFVNI1(), jTPtextpane6
				.getjTFTPC1());
		meGestionFoco.setComponentAfter(jTPtextpane6.getjTFTPC1(),
				jTPtextpane3.getJTFPAGOS1());
		meGestionFoco.setComponentAfter(jTPtextpane3.getJTFPAGOS1(),
				jTPtextpane3.getjLBTransferfoco());
		meGestionFoco.setComponentAfter(jTPtextpane3.getjLBTransferfoco(),
				jTPtextpane3.getJTFNIF1());
		// This last link closes the loop, so pressing Tab from the NIF field returns to the
		// acquisition date.
		meGestionFoco.setComponentAfter(jTPtextpane3.getJTFNIF1(), jTPtextpane1
				.getjDFVFA1());
		// rellenaFocos is called for each subpanel only after every link has been registered.
		meGestionFoco.rellenaFocos(jTPtextpane1);
		meGestionFoco.rellenaFocos(jTPtextpane2);
		meGestionFoco.rellenaFocos(jTPtextpane3);
		meGestionFoco.rellenaFocos(jTPtextpane4);
		meGestionFoco.rellenaFocos(jTPtextpane6);

	}

}
