/*
 * Shows a Swing dialog with a four-column, three-row grid. Row 0 holds the headers for three
 * goods, row 1 holds an amount field for each good, and row 2 holds a person-count field for each
 * good, with the row labels in column 0. The constructor builds this grid first, then calls the
 * inherited constructor() hook, then sets the title from a resource keyed by the dialog suffix,
 * and finally passes the content pane and that suffix to AEATHerramientas.annadirSufijo. Loading,
 * root, error and content queries all go to the mlComponentes list. Accepting validates first and,
 * for the PA14 suffix only, then runs a calculation.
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
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

@SuppressWarnings("serial")
public final class JDlgAutonomAV7 extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every list query in this class (cargar, raiz, getError, tieneContenido) is forwarded to this
	 * list. Because it is a field initializer, it runs right after super() and before the
	 * constructor body, so the list already exists when initComponents runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFVAL1;
	private JTextField jTFNUM1;
	private JTextField jTFVAL2;
	private JTextField jTFNUM2;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextField jTFVAL3;
	private JTextField jTFNUM3;

	/**
	 * The order matters: the components must be in the content pane before annadirSufijo receives
	 * that pane, and the title lookup in initRestoComponents needs the suffix from getsSufijo.
	 */
	public JDlgAutonomAV7() throws ExceptionMotor {
		super();
		initComponents();
		constructor();
		initRestoComponents();
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());
	}

	/**
	 * Funcion: Es llamada por el constructor de la clase y se encarga de
	 * realizar las inicializaciones no estandares a cada clase, como dar
	 * el titulo a la ventana.
	 */
	public void initRestoComponents() {
		setbCambiarTitulo(false);
		String Titulo = "";
		
		try {
			// The resource key is the class name, a dot and the suffix. For example, suffix PA14
			// looks up "JDlgAutonomAV7.PA14".
			Titulo = Aplicacion.getmResource().getString(
					"JDlgAutonomAV7." + getsSufijo());
			this.setTitle(Titulo);
		} catch (Exception e) {
			// Any exception from the resource lookup, such as a missing key, falls back to this
			// fixed title, so the dialog is never left without one.
			this.setTitle("Certificación de la gestión forestal sostenible");
		}
	}

	/**
	 * No special translation step runs for this dialog; the method body is empty.
	 */
	public void traducirEspecial() {

	}

	private void initComponents() {

		// The client properties set below on the content pane include tamx 4 and tamy 3, which
		// match the four grid columns (0 to 3) and three grid rows (0 to 2) built by this method.
		this.setName("@JDlgAutonomAV7"); //$NON-NLS-1$


		((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "7");

		// Each component gets its own fresh GridBagConstraints. GridBagLayout copies the
		// constraints when add is called, so reusing one object would also work, but separate
		// objects keep each placement independent.
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc;
		gbc = new GridBagConstraints();
		// ------------------------------------
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		

		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe satisfecho con derecho a la deducción");
		// The label panes are read-only, transparent and unfocusable, so keyboard traversal moves
		// only between the six text fields.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		// Column 0 holds the two row labels at rows 1 and 2, indented 20 pixels from the left.
		// Horizontal fill stretches each label to the column width.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 1;
		// The column is as wide as its widest padded label. So this 50-pixel pad, larger than the
		// 20 on the second label, can set the width of column 0.
		gbc.ipadx = 50;
		gbc.ipady = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 20;
		gbc.insets.right = 0;
		gbc.insets.top = 0;

		this.getContentPane().add(jTPtextpane1, gbc);

		GridBagConstraints gbc2;
		gbc2 = new GridBagConstraints();
		// ------------------------------------
		jTPtextpane2 = new JTextPaneRaya();
		
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Número de personas con derecho a aplicar la deducción");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.gridheight = 1;
		gbc2.gridwidth = 1;
		gbc2.gridx = 0;
		gbc2.gridy = 2;
		gbc2.ipadx = 20;
		gbc2.ipady = 0;
		gbc2.weightx = 0;
		gbc2.weighty = 0;
		gbc2.insets.bottom = 0;
		gbc2.insets.left = 20;
		gbc2.insets.right = 0;
		gbc2.insets.top = 0;

		this.getContentPane().add(jTPtextpane2, gbc2);

		GridBagConstraints gbc3;
		gbc3 = new GridBagConstraints();
		// ------------------------------------
		jTFVAL1 = new JTextField("");
		jTFVAL1.setName("VAL1");
		// The column count only sets the preferred width: 11 for amounts and 3 for person counts.
		// It does not limit how many characters can be typed.
		jTFVAL1.setColumns(11);
		jTFVAL1.setToolTipText("Primer bien: importe satisfecho con derecho a la deducción");
		jTFVAL1.getAccessibleContext().setAccessibleName(
				"Primer bien: importe satisfecho con derecho a la deducción");
		jTFVAL1.getAccessibleContext().setAccessibleDescription(
				"Primer bien: importe satisfecho con derecho a la deducción");
		// Each good occupies one column: good 1 is gridx 1, good 2 is gridx 2 and good 3 is gridx
		// 3. Its amount sits in row 1 and its person count in row 2, so this field lands under the
		// "1er bien" header, beside the amount label.
		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.fill = GridBagConstraints.NONE;
		gbc3.gridheight = 1;
		gbc3.gridwidth = 1;
		gbc3.gridx = 1;
		gbc3.gridy = 1;
		gbc3.ipadx = 0;
		gbc3.ipady = 0;
		gbc3.weightx = 0;
		gbc3.weighty = 0;
		gbc3.insets.bottom = 0;
		gbc3.insets.left = 0;
		gbc3.insets.right = 0;
		gbc3.insets.top = 0;

		this.getContentPane().add(jTFVAL1, gbc3);

		GridBagConstraints gbc4;
		gbc4 = new GridBagConstraints();
		// ------------------------------------
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		jTFNUM1.setColumns(3);
		jTFNUM1.setToolTipText("Primer bien: número de personas con derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleName(
				"Primer bien: número de personas con derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleDescription(
				"Primer bien: número de personas con derecho a aplicar la deducción");
		gbc4.anchor = GridBagConstraints.WEST;
		gbc4.fill = GridBagConstraints.NONE;
		gbc4.gridheight = 1;
		gbc4.gridwidth = 1;
		gbc4.gridx = 1;
		gbc4.gridy = 2;
		gbc4.ipadx = 0;
		gbc4.ipady = 0;
		gbc4.weightx = 0;
		gbc4.weighty = 0;
		gbc4.insets.bottom = 0;
		gbc4.insets.left = 0;
		gbc4.insets.right = 0;
		gbc4.insets.top = 0;

		this.getContentPane().add(jTFNUM1, gbc4);

		GridBagConstraints gbc5;
		gbc5 = new GridBagConstraints();
		// ------------------------------------
		jTFVAL2 = new JTextField("");
		jTFVAL2.setName("VAL2");
		jTFVAL2.setColumns(11);
		jTFVAL2.setToolTipText("Segundo bien: importe satisfecho con derecho a la deducción");
		jTFVAL2.getAccessibleContext().setAccessibleName(
				"Segundo bien: importe satisfecho con derecho a la deducción");
		jTFVAL2.getAccessibleContext().setAccessibleDescription(
				"Segundo bien: importe satisfecho con derecho a la deducción");

		gbc5.anchor = GridBagConstraints.WEST;
		gbc5.fill = GridBagConstraints.NONE;
		gbc5.gridheight = 1;
		gbc5.gridwidth = 1;
		// For example, gridx 2 and gridy 1 put the second amount under the "2º bien" header at
		// (2,0) and above NUM2 at (2,2).
		gbc5.gridx = 2;
		gbc5.gridy = 1;
		gbc5.ipadx = 0;
		gbc5.ipady = 0;
		gbc5.weightx = 0;
		gbc5.weighty = 0;
		gbc5.insets.bottom = 0;
		gbc5.insets.left = 0;
		gbc5.insets.right = 0;
		gbc5.insets.top = 0;

		this.getContentPane().add(jTFVAL2, gbc5);

		GridBagConstraints gbc6;
		gbc6 = new GridBagConstraints();
		// ------------------------------------
		jTFNUM2 = new JTextField("");
		jTFNUM2.setName("NUM2");
		jTFNUM2.setColumns(3);
		jTFNUM2.setToolTipText("Segundo bien: número de personas con derecho a aplicar la deducción");
		jTFNUM2.getAccessibleContext().setAccessibleName(
				"Segundo bien: número de personas con derecho a aplicar la deducción");
		jTFNUM2.getAccessibleContext().setAccessibleDescription(
				"Segundo bien: número de personas con derecho a aplicar la deducción");

		gbc6.anchor = GridBagConstraints.WEST;
		gbc6.fill = GridBagConstraints.NONE;
		gbc6.gridheight = 1;
		gbc6.gridwidth = 1;
		gbc6.gridx = 2;
		gbc6.gridy = 2;
		gbc6.ipadx = 0;
		gbc6.ipady = 0;
		gbc6.weightx = 0;
		gbc6.weighty = 0;
		gbc6.insets.bottom = 0;
		gbc6.insets.left = 0;
		gbc6.insets.right = 0;
		gbc6.insets.top = 0;

		this.getContentPane().add(jTFNUM2, gbc6);
		
		GridBagConstraints gbc7;
		gbc7 = new GridBagConstraints();
		// ------------------------------------
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("1er bien");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	
		// Header labels are centred with no fill, unlike the west-anchored fields below them, so
		// each header sits over the middle of its column.
		gbc7.anchor = GridBagConstraints.CENTER;
		gbc7.fill = GridBagConstraints.NONE;
		gbc7.gridheight = 1;
		gbc7.gridwidth = 1;
		gbc7.gridx = 1;
		gbc7.gridy = 0;
		gbc7.ipadx = 0;
		gbc7.ipady = 0;
		gbc7.weightx = 0;
		gbc7.weighty = 0;
		gbc7.insets.bottom = 0;
		gbc7.insets.left = 0;
		gbc7.insets.right = 0;
		gbc7.insets.top = 0;

		this.getContentPane().add(jTPtextpane4, gbc7);
		
		GridBagConstraints gbc8;
		gbc8 = new GridBagConstraints();
		// ------------------------------------
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("2º bien");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	
		gbc8.anchor = GridBagConstraints.CENTER;
		gbc8.fill = GridBagConstraints.NONE;
		gbc8.gridheight = 1;
		gbc8.gridwidth = 1;
		gbc8.gridx = 2;
		gbc8.gridy = 0;
		gbc8.ipadx = 0;
		gbc8.ipady = 0;
		gbc8.weightx = 0;
		gbc8.weighty = 0;
		gbc8.insets.bottom = 0;
		gbc8.insets.left = 0;
		gbc8.insets.right = 0;
		gbc8.insets.top = 0;

		this.getContentPane().add(jTPtextpane5, gbc8);
		
		GridBagConstraints gbc9;
		gbc9 = new GridBagConstraints();
		// ------------------------------------
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("3er bien");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	
		gbc9.anchor = GridBagConstraints.CENTER;
		gbc9.fill = GridBagConstraints.NONE;
		gbc9.gridheight = 1;
		gbc9.gridwidth = 1;
		// This is the last column. Its header, VAL3 and NUM3 all share gridx 3.
		gbc9.gridx = 3;
		gbc9.gridy = 0;
		gbc9.ipadx = 0;
		gbc9.ipady = 0;
		gbc9.weightx = 0;
		gbc9.weighty = 0;
		gbc9.insets.bottom = 0;
		gbc9.insets.left = 0;
		gbc9.insets.right = 0;
		gbc9.insets.top = 0;

		this.getContentPane().add(jTPtextpane6, gbc9);

		GridBagConstraints gbc10;
		gbc10 = new GridBagConstraints();
		// ------------------------------------
		jTFVAL3 = new JTextField("");
		jTFVAL3.setName("VAL3");
		jTFVAL3.setColumns(11);
		jTFVAL3.setToolTipText("Tercer bien: importe satisfecho con derecho a la deducción");
		jTFVAL3.getAccessibleContext().setAccessibleName(
				"Tercer bien: importe satisfecho con derecho a la deducción");
		jTFVAL3.getAccessibleContext().setAccessibleDescription(
				"Tercer bien: importe satisfecho con derecho a la deducción");

		gbc10.anchor = GridBagConstraints.WEST;
		gbc10.fill = GridBagConstraints.NONE;
		gbc10.gridheight = 1;
		gbc10.gridwidth = 1;
		gbc10.gridx = 3;
		gbc10.gridy = 1;
		gbc10.ipadx = 0;
		gbc10.ipady = 0;
		gbc10.weightx = 0;
		gbc10.weighty = 0;
		gbc10.insets.bottom = 0;
		gbc10.insets.left = 0;
		gbc10.insets.right = 0;
		gbc10.insets.top = 0;

		this.getContentPane().add(jTFVAL3, gbc10);

		GridBagConstraints gbc11;
		gbc11 = new GridBagConstraints();
		// ------------------------------------
		jTFNUM3 = new JTextField("");
		jTFNUM3.setName("NUM3");
		jTFNUM3.setColumns(3);
		jTFNUM3.setToolTipText("Tercer bien: número de personas con derecho a aplicar la deducción");
		jTFNUM3.getAccessibleContext().setAccessibleName(
				"Tercer bien: número de personas con derecho a aplicar la deducción");
		jTFNUM3.getAccessibleContext().setAccessibleDescription(
				"Tercer bien: número de personas con derecho a aplicar la deducción");

		gbc11.anchor = GridBagConstraints.WEST;
		gbc11.fill = GridBagConstraints.NONE;
		gbc11.gridheight = 1;
		gbc11.gridwidth = 1;
		gbc11.gridx = 3;
		gbc11.gridy = 2;
		gbc11.ipadx = 0;
		gbc11.ipady = 0;
		gbc11.weightx = 0;
		gbc11.weighty = 0;
		gbc11.insets.bottom = 0;
		gbc11.insets.left = 0;
		gbc11.insets.right = 0;
		gbc11.insets.top = 0;

		this.getContentPane().add(jTFNUM3, gbc11);
		
		
	}

	/* ********************************************** */
	/* * COMUNES DE LOS PANELES DE LAS LISTAS ****** */
	/* ********************************************** */

	/**
	 * Propaga la carga de los componentes integrados en la clase.
	 * 
	 */
	public final boolean cargar() {
		// The boolean returned is the list's own load result, passed through unchanged.
		boolean b = mlComponentes.cargar();
		if (this.tieneContenido())
			;
		return b;
	}

	/**
	 * Especifica el objeto sobre el que debe aplicarse el foco cuando llegue
	 * este panel.
	 * 
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Devuelve la raiz de la lista de componentes de esta clase.
	 * 
	 */
	public final String raiz() {
		// The root comes straight from the component list. This dialog adds nothing to it.
		return mlComponentes.raiz();
	}

	/**
	 * Devuelve el error de validacion de algun componente de la clase.
	 * 
	 */
	public boolean getError() {
		// True when the list reports a validation error in any of its components, as computed by
		// the list itself.
		return mlComponentes.getError();
	}

	/**
	 * Comprueba si alguno de los componentes tiene contenido.
	 * 
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Devuelve un valor cuando se sale del panel; aqui siempre null.
	 * 
	 */
	public String devolucion() {
		// Callers of this dialog always receive null, whichever path was used to leave it.
		return null;
	}

	/**
	 * Establece los parametros recibidos.
	 * 
	 */
	public void setParametro(String atributo, Object valor) {

	}

	// ///////////////////////////////////////////////////////

	private boolean puedoSalir() throws ExceptionMotor {
		// The check ignores case, so "pa14" or "Pa14" also select the validation. Every other
		// suffix can leave without any check.
		if (getsSufijo().equalsIgnoreCase("PA14")) {
			// Validation uses the engine returned by getMiMotor, and its boolean result is
			// returned directly. Any ExceptionMotor it throws reaches accionAceptar's caller.
			ValidacionesAnxB1 va = new ValidacionesAnxB1(this.getMiMotor());
			return va.validaPA14();
	
		}
		return true;
	}

	/**
	 * Valida el dialogo y, para el sufijo PA14, realiza los calculos
	 * asociados antes de aceptar.
	 * 
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		// Este metodo se usa para indicar el comportamiento de salir que se
		// produce al salir de cada panel.
		if (this.puedoSalir()) {
			
			// This block runs only after puedoSalir has passed. So for PA14 the calculation never
			// runs on data that failed validation.
			if (getsSufijo().equalsIgnoreCase("PA14")) {
				// A new calculator is built on the same engine that was just validated, and
				// asturiasPA14 is called with true. Any exception it throws propagates, and
				// acceptance does not return true.
				CalculosAnxBP1 c = new CalculosAnxBP1(this.getMiMotor());
				c.asturiasPA14(true);
			
			}
			// For suffixes other than PA14, accepting returns true without validating or
			// calculating anything.
			return true;
		} else {
			// A failed PA14 validation keeps the dialog from accepting, and no calculation has run
			// at that point.
			return false;
		}
	}

	/**
	 * Help, calculator, cancel and consult actions do nothing in this dialog. Only accept has
	 * behaviour here.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	public void accionCancelar() {
	}
	public void accionConsulta(){
		
	}
}
