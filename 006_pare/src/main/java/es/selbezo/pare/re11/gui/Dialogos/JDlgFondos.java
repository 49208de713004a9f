/*
 * Shows a three-row form for investment-fund gains, losses and withholdings. On accept it checks
 * the withholdings against the gains and, if the check passes, runs the fund calculations on the
 * engine. The constructor builds the Swing components, then sizes the dialog and centres it on
 * screen. The container queries cargar, raiz, getError and tieneContenido all forward to the
 * single component list held in mlComponentes. accionAceptar calls puedoSalir, which reads GAN and
 * RET from the engine returned by Aplicacion, and only when that returns true runs CalculosG2 on
 * getMiMotor(); cancelling restores the initial values and disposes the dialog.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgFondos extends JDialogo
		implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = -7640838955903604334L;

	/**
	 * Lista de componentes del formulario
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Read-only caption panes, one per row, kept out of the focus cycle so tabbing moves only
	 * between the text fields.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Editable inputs in column 2. Their component names GAN and RET are the same key strings that
	 * puedoSalir passes to obtenerPartidaString.
	 */
	private JTextField jTFGAN;
	private JTextField jTFPER;
	private JTextField jTFRET;

	public JDlgFondos() throws ExceptionMotor {
		super();

		// initComponents has to come before the putClientProperty calls below, because it is what
		// assigns jTFGAN, jTFPER and jTFRET; run later, those calls would throw
		// NullPointerException.
		initComponents();
		// This fixed size does not last: situar at the end packs the dialog and recomputes the
		// size from the preferred layout size.
		setSize(783, 420);
		constructor();

		jTFGAN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRET.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		setTitle("Fondos de inversi\u00f3n");
		// Runs after every component has been added, so pack measures the complete form.
		situar();
	}

	/**
	 * Ajusta el tama\u00f1o del di\u00e1logo y lo centra en la pantalla.
	 */
	private void situar() {
		// pack sets the preferred size, then 50 pixels are added to each dimension. Example:
		// packed 400x150 becomes 450x200, and on a 1920x1080 screen the location is ((1920-450)/2,
		// (1080-200)/2) = (735, 440). Integer division truncates odd remainders, and a dialog
		// larger than the screen gets negative coordinates.
		pack();
		int ancho = getWidth() + 50;
		int alto = getHeight() + 50;

		setSize(ancho, alto);

		Dimension ventana = Toolkit.getDefaultToolkit()
				.getScreenSize();

		setLocation((ventana.width - ancho) / 2, (ventana.height - alto) / 2);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public final void initComponents() {
		// Gives the name "@JDlgFondos". The content-pane client properties set next are plain
		// strings that nothing in this class reads back.
		setName("@" + this.getClass().getSimpleName());
		((JPanel) getContentPane()).putClientProperty("tamx", "3");
		((JPanel) getContentPane()).putClientProperty("tamy", "4");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");

		// Grid layout: captions sit in rows 0 to 2 and span columns 0 and 1 (gridwidth 2); each
		// text field sits in column 2 of the same row.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(Font.PLAIN, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Ganancias patrimoniales");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Only the first caption is centred with 20 pixels of extra width; the other two captions
		// are left-anchored and stretched horizontally across their cells.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(Font.PLAIN, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("P\u00e9rdidas patrimoniales");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(Font.PLAIN, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Retenciones");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFGAN = new JTextField("");
		jTFGAN.setName("GAN");
		// Twelve columns sets the preferred width, and with fill NONE the field keeps that width
		// instead of stretching with the cell.
		jTFGAN.setColumns(12);
		jTFGAN.setToolTipText("Ganancias patrimoniales");
		jTFGAN.getAccessibleContext().setAccessibleName(
				"Ganancias patrimoniales");
		jTFGAN.getAccessibleContext().setAccessibleDescription(
				"Ganancias patrimoniales");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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

		getContentPane().add(jTFGAN, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFPER = new JTextField("");
		jTFPER.setName("PER");
		jTFPER.setColumns(12);
		jTFPER.setToolTipText("P\u00e9rdidas patrimoniales");
		jTFPER.getAccessibleContext().setAccessibleName(
				"P\u00e9rdidas patrimoniales");
		jTFPER.getAccessibleContext().setAccessibleDescription(
				"P\u00e9rdidas patrimoniales");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFPER, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFRET = new JTextField("");
		jTFRET.setName("RET");
		jTFRET.setColumns(12);
		jTFRET.setToolTipText("Retenciones");
		jTFRET.getAccessibleContext().setAccessibleName("Retenciones");
		jTFRET.getAccessibleContext().setAccessibleDescription("Retenciones");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFRET, gridBagConstraints);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	@Override
	public final boolean cargar() {
		// cargar de forma recursiva todos componentesAEAT en
		// lista de componentes
		boolean bRetVal = mlComponentes.cargar();

		// The boolean from tieneContenido is discarded; cargar returns only the load result from
		// mlComponentes.
		tieneContenido();
		return bRetVal;
	}

	/**
	 * Por implementar
	 */
	@Override
	public final void setInitialFocus() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Reports the component list's error state; nothing is computed here.
		return mlComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	@Override
	public String devolucion() {
		// This dialog produces no return value, so callers receive null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setParametro(java.lang.String,
	 *      java.lang.Object)
	 */
	@Override
	public void setParametro(String clave, Object valor) {
	}

	/**
	 * M\u00e9todo que indica si se puede salir.
	 * 
	 * @return boolean
	 */
	public boolean puedoSalir() throws ExceptionMotor {
		// Values for the check come from Aplicacion.getMotorReglas(), not from getMiMotor() used
		// by accionAceptar. The cast throws ClassCastException unless the model-function object is
		// a FuncionesRenta, and it is done even when no confirmation ends up being needed.
		IMotor motor = Aplicacion.getMotorReglas();
		FuncionesRenta fRenta = (FuncionesRenta) motor
				.getInterfazParaEjecutarFuncionesDelModelo();
		boolean retorno = true;
		double gan = 0;
		double ret = 0;

		// A null or empty GAN leaves gan at 0. Any other text must parse as a double, or
		// NumberFormatException propagates out through accionAceptar. PER is never read for this
		// check.
		if (motor.obtenerPartidaString("GAN") == null
				|| motor.obtenerPartidaString("GAN").equals("")) {
		} else {
			gan = gan + Double
					.parseDouble("" + motor.obtenerPartidaString("GAN")
							.toString());
		}

		// Same handling for RET: null or empty counts as 0.
		if (motor.obtenerPartidaString("RET") == null
				|| motor.obtenerPartidaString("RET").equals("")) {
		} else {
			ret = ret + Double
					.parseDouble("" + motor.obtenerPartidaString("RET")
							.toString());
		}

		// Retenciones superiores a 0,50 + 19% de las ganancias: pedir confirmación
		if (ret > 0.50 + 0.19 * gan) {
			String avisar = "100P045";
			String campo = "RET";
			// The confirmation answer becomes the return value, so a false from confirmar makes
			// accionAceptar return false without calculating.
			retorno = fRenta.confirmar(avisar, campo);
		}

		return retorno;
	}

	public void jBCancelarbotones3ActionPerformed() throws ExceptionMotor {
		// Restores the initial values but, unlike accionCancelar, does not dispose the dialog.
		restaurarValoresIniciales();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#accionAceptar()
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// Calculations run only once puedoSalir returns true; any exception raised inside
		// puedoSalir propagates before any calculation starts.
		if (puedoSalir()) {
			// Aquí es donde hacemos los calculos
			new CalculosG2(getMiMotor())
					.calculosG2Fondos("false", "true");
			return true;
		} else {
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionCancelar()
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Values are restored first, then the window is released.
		restaurarValoresIniciales();
		dispose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionAyuda()
	 */
	public void accionAyuda() {
		// Hacer si fuese necesario
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionCalculadora()
	 */
	@Override
	public void accionCalculadora() {
		// Hacer si fuese necesario
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionConsulta()
	 */
	@Override
	public void accionConsulta() {
		// Hacer si fuese necesario
	}
}
