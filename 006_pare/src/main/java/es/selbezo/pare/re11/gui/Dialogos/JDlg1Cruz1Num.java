/*
 * Builds a dialog with two caption-and-field rows, a mark field named DEC and a count field named
 * NUM, plus a note spanning both columns beneath them, all placed on a GridBagLayout. The
 * constructor builds the widgets, hands the content pane and the current suffix to
 * AEATHerramientas.annadirSufijo, then runs the inherited constructor step. The suffix also picks
 * the rules: for CL15 and VA13, accepting first runs a motor validation and only then the matching
 * calculation. traducirEspecial swaps in resource texts for CL15 only. Loading, root, error and
 * content queries go to a shared component list.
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
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlg1Cruz1Num extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list backed by the motor; cargar, raiz, getError and tieneContenido all return
	 * what this list answers.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;

	private JTextField jTFDEC;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextField jTFNUM;

	/**
	 * The order matters: the widgets must exist before the content pane is handed to
	 * annadirSufijo, and constructor() runs last on the finished panel.
	 */
	public JDlg1Cruz1Num() throws ExceptionMotor {
		initComponents();
		initRestoComponents();
		constructor();

	}

	/**
	 * Passes the content pane with getsSufijo() to AEATHerramientas.annadirSufijo; the constructor
	 * calls it after initComponents, so the panel already holds every component.
	 */
	public void initRestoComponents() {
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());

	}

	public void traducirEspecial() {
		String textoDec = "";
		String textoNum = "";

		// The title key is the class name plus the suffix, for example JDlg1Cruz1Num.CL15; any
		// exception while reading it leaves the fixed title below instead.
		try {
			setTitle(Aplicacion.getmResource().getString(
					"JDlg1Cruz1Num." + getsSufijo()));
		} catch (Exception e) {
			setTitle("Adquisición de vivienda habitual con ayudas públicas");
		}
		// For CL15 the resource texts become the captions and the fields' tooltips and accessible
		// names, and the note is hidden.
		if ("CL15".equals(getsSufijo())) {

			// Unlike the title lookup, a failure reading either of these keys is not caught and
			// propagates out of the method.
			textoDec = Aplicacion.getmResource().getString(
					"JDlg1Cruz1Num.T1." + getsSufijo());
			textoNum = Aplicacion.getmResource().getString(
					"JDlg1Cruz1Num.T2." + getsSufijo());
			jTPtextpane0.setText(textoDec);
			jTPtextpane1.setText(textoNum);

			// Captions keep their line breaks, but tooltips and accessible names are set on one
			// line, so each newline becomes a space: "A\nB" turns into "A B".
			jTFDEC.setToolTipText(textoDec.replaceAll("\n", " "));
			jTFDEC.getAccessibleContext().setAccessibleName(
					textoDec.replaceAll("\n", " "));
			jTFDEC.getAccessibleContext().setAccessibleDescription(
					textoDec.replaceAll("\n", " "));

			jTFNUM.setToolTipText(textoNum.replaceAll("\n", " "));
			jTFNUM.getAccessibleContext().setAccessibleName(
					textoNum.replaceAll("\n", " "));
			jTFNUM.getAccessibleContext().setAccessibleDescription(
					textoNum.replaceAll("\n", " "));

			// Only CL15 hides the note row; for every other suffix it stays visible with its
			// built-in text.
			jTPtextpane2.setVisible(false);
		}
	}

	public final void initComponents() {

		this.setName("@JDlg1Cruz1Num");

		((JPanel) getContentPane())
				.putClientProperty("tamx", "2");
		((JPanel) getContentPane())
				.putClientProperty("tamy", "2");
		((JPanel) getContentPane())
				.putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane())
				.putClientProperty("listalistener", "true");
		((JPanel) getContentPane())
				.putClientProperty(
						"titulopagina",
						"false");
		((JPanel) getContentPane()).putClientProperty(
				"indLabel", "0");
		((JPanel) getContentPane()).putClientProperty(
				"indText", "2");

		// Grid: column 0 holds the captions and column 1 the fields, rows 0 and 1 pair them up,
		// and row 2 holds the note across both columns.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints posicion = new GridBagConstraints();

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Marque \"X\" si en 2011 ha destinado a la adquisición o rehabilitación de la vivienda habitual cantidades\nprocedentes de una subvención concedida por la Generalitat Valenciana para esa finalidad");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		posicion.anchor = GridBagConstraints.WEST;
		posicion.fill = GridBagConstraints.HORIZONTAL;
		posicion.gridheight = 1;
		posicion.gridwidth = 1;
		posicion.gridx = 0;
		posicion.gridy = 0;
		// ipadx adds 50 pixels to this caption's requested width; since the second caption shares
		// column 0, the extra width applies to its row as well.
		posicion.ipadx = 50;
		posicion.ipady = 0;
		posicion.weightx = 0;
		posicion.weighty = 0;
		posicion.insets.bottom = 0;
		posicion.insets.left = 0;
		posicion.insets.right = 0;
		posicion.insets.top = 0;

		this.getContentPane().add(jTPtextpane0, posicion);

		// JTextField
		posicion = new GridBagConstraints();

		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		// Three columns are enough for a short entry; fill NONE below keeps the field at that
		// preferred width instead of stretching it.
		jTFDEC.setColumns(3);
		jTFDEC.setToolTipText("Marque X si tiene derecho a aplicar la deducción");
		jTFDEC.getAccessibleContext().setAccessibleName(
				"Marque X si tiene derecho a aplicar la deducción");
		jTFDEC.getAccessibleContext().setAccessibleDescription(
				"Marque X si tiene derecho a aplicar la deducción");
		posicion.anchor = GridBagConstraints.WEST;
		posicion.fill = GridBagConstraints.NONE;
		posicion.gridheight = 1;
		posicion.gridwidth = 1;
		posicion.gridx = 1;
		posicion.gridy = 0;
		posicion.ipadx = 0;
		posicion.ipady = 0;
		posicion.weightx = 0;
		posicion.weighty = 0;
		posicion.insets.bottom = 0;
		posicion.insets.left = 0;
		posicion.insets.right = 0;
		posicion.insets.top = 0;

		this.getContentPane().add(jTFDEC, posicion);

		// JTextPane
		posicion = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Número de ejercicios en los que se van a imputar las ayudas percibidas");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		posicion.anchor = GridBagConstraints.WEST;
		posicion.fill = GridBagConstraints.HORIZONTAL;
		posicion.gridheight = 1;
		posicion.gridwidth = 1;
		posicion.gridx = 0;
		posicion.gridy = 1;
		posicion.ipadx = 0;
		posicion.ipady = 0;
		posicion.weightx = 0;
		posicion.weighty = 0;
		posicion.insets.bottom = 0;
		posicion.insets.left = 0;
		posicion.insets.right = 0;
		posicion.insets.top = 0;

		this.getContentPane().add(jTPtextpane1, posicion);

		// JTextField
		posicion = new GridBagConstraints();

		jTFNUM = new JTextField("");
		jTFNUM.setName("NUM");
		jTFNUM.setColumns(3);
		jTFNUM.setToolTipText("Número de ejercicios en los que se van a imputar las ayudas percibidas");
		jTFNUM.getAccessibleContext().setAccessibleName(
				"Número de ejercicios en los que se van a imputar las ayudas percibidas");
		jTFNUM.getAccessibleContext().setAccessibleDescription(
				"Número de ejercicios en los que se van a imputar las ayudas percibidas");
		posicion.anchor = GridBagConstraints.WEST;
		posicion.fill = GridBagConstraints.NONE;
		posicion.gridheight = 1;
		posicion.gridwidth = 1;
		posicion.gridx = 1;
		posicion.gridy = 1;
		posicion.ipadx = 0;
		posicion.ipady = 0;
		posicion.weightx = 0;
		posicion.weighty = 0;
		posicion.insets.bottom = 0;
		posicion.insets.left = 0;
		posicion.insets.right = 0;
		posicion.insets.top = 0;

		this.getContentPane().add(jTFNUM, posicion);

		// JTextPane
		posicion = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane1");
		jTPtextpane2
				.setText("Nota: Si ha aplicado alguna de las deducciones autonómicas por inversión en vivienda sobre las cantidades procedentes\nde ayudas públicas, no puede aplicar esta deducción");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		posicion.anchor = GridBagConstraints.WEST;
		posicion.fill = GridBagConstraints.HORIZONTAL;
		posicion.gridheight = 1;
		// Spanning both columns lets the note use the full dialog width, and the 20-pixel top
		// inset separates it from the two input rows.
		posicion.gridwidth = 2;
		posicion.gridx = 0;
		posicion.gridy = 2;
		posicion.ipadx = 0;
		posicion.ipady = 0;
		posicion.weightx = 0;
		posicion.weighty = 0;
		posicion.insets.bottom = 0;
		posicion.insets.left = 0;
		posicion.insets.right = 0;
		posicion.insets.top = 20;

		this.getContentPane().add(jTPtextpane2, posicion);

	}

	//--------------------------------------------------------//
	// ----------------- Métodos de interface --------------- //
	// --------------------------------------------------------//

	public final boolean cargar() {

		int indice = 1;
		// Returns whatever the component list reports for loading; the content check after it does
		// not change the returned value.
		boolean ok = mlComponentes.cargar();

		this.tieneContenido();

		return ok;
	}

	public final void setInitialFocus() {

	}

	/**
	 * Suffix comparison ignores case, so vA13 is treated as VA13; CL15 uses ValidacionesAnxB2 and
	 * VA13 uses ValidacionesAnxB4 over the dialog's motor, and any other suffix passes with true.
	 */
	public boolean puedoSalir() throws ExceptionMotor {

		if (getsSufijo().equalsIgnoreCase("CL15")) {
			return new ValidacionesAnxB2(getMiMotor()).validaCL15();
		} else if (getsSufijo().equalsIgnoreCase("VA13")) {
			return new ValidacionesAnxB4(getMiMotor()).validaVA13();
		}
		return true;
	}

	/**
	 * Calculations run only when validation passes, and with the flag true; a failed validation
	 * returns false without calculating.
	 */
	public boolean accionAceptar() throws ExceptionMotor {

		// Validaciones, que devuelven false si salen con algun error
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("CL15"))
				new CalculosAnxBP2(this.getMiMotor()).castillaLeonCL15(true);
			if (getsSufijo().equalsIgnoreCase("VA13"))
				new CalculosAnxBP4(this.getMiMotor()).valenciaVA13(true);
			return true;
		} else
			return false;
	}

	/**
	 * Cancel reverts the fields through the inherited restaurarValoresIniciales and performs no
	 * validation.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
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
	 * This dialog gives nothing back to its launcher and ignores parameters set on it.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String clave, Object valor) {

	}

}
