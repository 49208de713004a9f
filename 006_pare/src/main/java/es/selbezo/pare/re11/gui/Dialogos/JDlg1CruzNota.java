/*
 * Builds a small dialog with one caption and one mark field named DEC side by side on a
 * GridBagLayout. The constructor creates the widgets, then inside one try block loads the resource
 * title and caption, hands the content pane and suffix to AEATHerramientas.annadirSufijo, sets a
 * fixed title, the size and a help topic. Any exception there is only logged, so the dialog is
 * still built. Accepting never fails validation and runs the calculation matching the suffix, M10
 * or VA23. Loading, root, error and content queries go to a shared component list.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlg1CruzNota extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list backed by the motor; cargar, raiz, getError and tieneContenido return its
	 * answers.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTP;

	private JTextField jTFDEC;

	public JDlg1CruzNota() {
		initComponents();
		try {
			initRestoComponents();
			AEATHerramientas
					.annadirSufijo((JPanel) getContentPane(), getsSufijo());
			// This fixed title is set after initRestoComponents, so it replaces any title read
			// from the resources there.
			setTitle("Deducción para familias con dos o más descendientes e ingresos reducidos");
			// Fixed size of 783 by 420 pixels, applied after the layout is built.
			setSize(783, 420);
			jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger
					.getLogger()
					.info(
							"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * The title goes through three steps: a default, then the resource key JDlg1CruzNota plus the
	 * suffix, and on any exception a fixed fallback. The caption is replaced only if the T0 key
	 * reads without error; otherwise the built-in text from initComponents stays, so jTP must
	 * already exist.
	 */
	public void initRestoComponents() {
		
		setTitle("Deducción para familias con dos o más descendientes "+
				"e ingresos reducidos"); // default

		String titulo = "";
		try {
			setTitle(Aplicacion.getmResource().getString(
					"JDlg1CruzNota." + getsSufijo()));
		} catch (Exception e) {
			setTitle("Alquiler de vivienda habitual");
		}
		String subtitulo = "";
		try {
			String texto = Aplicacion.getmResource().getString(
					"JDlg1CruzNota.T0." + getsSufijo());
			jTP.setText(texto);
		} catch (Exception e) {
		}
	}

	public final void initComponents() {

		this.setName("@JDlg1CruzNota");

		((JPanel) getContentPane())
				.putClientProperty("tamx", "2");
		((JPanel) getContentPane())
				.putClientProperty("tamy", "3");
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
				"indText", "3");

		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints posicion = new GridBagConstraints();

		jTP = new JTextPaneRaya();
		jTP
				.setText("Si tiene derecho a aplicar la deducción, marque X (vea la Ayuda)");
		jTP.setFormato(0, false, true);
		jTP.setName("");
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		// The caption is centred in column 0 with 10 extra pixels of width; the field sits to its
		// right in column 1.
		posicion.anchor = GridBagConstraints.CENTER;
		posicion.fill = GridBagConstraints.NONE;
		posicion.gridheight = 1;
		posicion.gridwidth = 1;
		posicion.gridx = 0;
		posicion.gridy = 0;
		posicion.ipadx = 10;
		posicion.ipady = 0;
		posicion.weightx = 0;
		posicion.weighty = 0;
		posicion.insets.bottom = 0;
		posicion.insets.left = 0;
		posicion.insets.right = 0;
		posicion.insets.top = 0;

		this.getContentPane().add(jTP, posicion);

		posicion = new GridBagConstraints();

		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(2);
		jTFDEC
				.setToolTipText("Si tiene derecho a aplicar la deducción, marque X");
		jTFDEC.getAccessibleContext().setAccessibleName(
				"Si tiene derecho a aplicar la deducción, marque X");
		jTFDEC.getAccessibleContext().setAccessibleDescription(
				"Si tiene derecho a aplicar la deducción, marque X");
		// SOUTH anchors the field to the bottom of the row, so with a taller caption it lines up
		// with the caption's bottom edge, and the left inset leaves 5 pixels between them.
		posicion.anchor = GridBagConstraints.SOUTH;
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
		posicion.insets.left = 5;
		posicion.insets.right = 0;
		posicion.insets.top = 0;

		this.getContentPane().add(jTFDEC, posicion);

	}

	// --------------------------------------------------------//
	// ----------------- Métodos de interface --------------- //
	// --------------------------------------------------------//

	public final boolean cargar() {

		int indice = 1;
		// Returns the component list's loading result; the content check that follows does not
		// alter it.
		boolean ok = mlComponentes.cargar();

		this.tieneContenido();

		return ok;
	}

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
	 * Always true, so accionAceptar always goes on to the calculations.
	 */
	private boolean puedoSalir() {
		return true;
	}

	/**
	 * Matching ignores case; M10 runs CalculosAnxBP3.madridM10 and VA23 runs
	 * CalculosAnxBP4.valenciaVA23, each with true, while other suffixes just return true.
	 */
	public boolean accionAceptar() throws ExceptionMotor {

		// Validaciones, que devuelven false si salen con algun error
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("M10"))
				new CalculosAnxBP3(this.getMiMotor()).madridM10(true);
			if (getsSufijo().equalsIgnoreCase("VA23"))
				new CalculosAnxBP4(this.getMiMotor()).valenciaVA23(true);
			return true;
		} else
			return false;
	}

	/**
	 * Calculator and query actions do nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancel reverts the fields through the inherited restaurarValoresIniciales.
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String clave, Object valor) {

	}

}
