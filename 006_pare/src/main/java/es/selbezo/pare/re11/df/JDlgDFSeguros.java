/*
 * Builds a modal dialog with a checkbox and two amount fields for insurance yields, and validates
 * them on accept. The components are named DF_SEGUROS_CHECK, DF_SEGUROS_RDTO1 and
 * DF_SEGUROS_RDTO2, and accionAceptar reads its values from the motor under those same keys. The
 * values are checked against a ceiling that must be set beforehand with setRdtoFichero. The
 * outcome goes back to the owning JPanelDFIncorporacionDatosFiscales through sgOK for row queFila:
 * true after a clean accept, false on cancel. After the result is reported, the owner reference is
 * dropped, so each dialog reports at most once.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgDFSeguros extends JDialogo implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list behind cargar, getError and tieneContenido; the two-argument constructor
	 * binds it to the content pane.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	/**
	 * Owner that receives the sgOK result; it is nulled after reporting or on dispose, and
	 * accionCancelar uses that to skip a second report.
	 */
	private JPanelDFIncorporacionDatosFiscales miIdf = null;

	/**
	 * Row index passed back with sgOK; it stays -1 when the no-argument constructor is used.
	 */
	private int queFila = -1;

	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;

	private JCheckBox jCB0;
	private JTextField jTF1;
	private JTextField jTF2;
	/**
	 * Ceiling for either amount when the checkbox is ticked; it stays 0.0 until setRdtoFichero is
	 * called, so any positive amount then counts as excess.
	 */
	private double mRdtoFichero = 0.0;

	/**
	 * Created in the field initializer from getMiMotor(), after the JDialogo constructor has run,
	 * and used to translate the dialog texts.
	 */
	private FuncionesDF funcionesDF = new FuncionesDF(getMiMotor());

	/**
	 * Constructor de la clase.
	 */
	public JDlgDFSeguros() {
		// Only builds the widgets: no modality, motor registration or owner, so accionAceptar
		// would fail at the sgOK call on a dialog built this way.
		initComponents();
	}

	public void dispose() {
		// The owner reference is dropped after the window is released, so a later accionCancelar
		// does nothing.
		super.dispose();
		miIdf = null;
	}

	/**
	 * Constructor de la clase.
	 */
	public JDlgDFSeguros(JPanelDFIncorporacionDatosFiscales idf, int fila) {
		initComponents();
		miIdf = idf;
		queFila = fila;
		// Setup order matches the other dialogs: wire, colour, pack, register documents and
		// listeners, bind the list, translate, then load. Any exception is only logged at debug
		// level.
		try {
			initRestComponents();
			this.setModal(true);
			AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());
			pack();
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			mLComponentes.contenedor(this.getContentPane());
			funcionesDF.traducirDialogoDF(getClass().getName(), (JPanel) getContentPane());
			setInitialFocus();
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}

	}

	public void initComponents() {
		GridBagConstraints gridBagConstraints;

		this.setName("@JDlgDFSeguros");
		this.getContentPane().setLayout(new GridBagLayout());

		this.setVisibleCalculadora(false);

		this.setTitle("Rendimientos de operaciones de seguros");

		// Para el check
		gridBagConstraints = new GridBagConstraints();
		// Aqui aparece la ayuda
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0
				.setText("Si tiene derecho a la compensación fiscal para los rendimientos del capital mobiliario procedentes de los \nseguros de vida o invalidez contratados antes del 20 de Enero de 2006, marque esta casilla");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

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
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Aqui aparece la ayuda
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1
				.setText("Rendimientos de las percepciones en forma de capital procedentes de seguros de vida o invalidez \ncontratados antes del 20 de Enero de 2006 a los que les hubieran sido aplicables los porcentajes de \nreducción del 40% o 75% previstos en la normativa del impuesto vigente a 31 de Diciembre de 2006");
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
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Aqui aparece la ayuda
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2
				.setText("Rendimientos netos de las percepciones en forma de capital procedentes de los seguros citados, una vez \naplicados los porcentajes de reducción anteriormente indicados");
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
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		jCB0 = new JCheckBox();
		jCB0.setBackground(Constantes.getColorDlgBk());
		jCB0.setToolTipText("Si tiene derecho a la compensación fiscal para los rendimientos del capital mobiliario procedentes de los \nseguros de vida o invalidez contratados antes del 20 de Enero de 2006, marque esta casilla");
		jCB0
				.getAccessibleContext()
				.setAccessibleName(
						"Si tiene derecho a la compensación fiscal para los rendimientos del capital mobiliario procedentes de los \nseguros de vida o invalidez contratados antes del 20 de Enero de 2006, marque esta casilla");
		jCB0
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si tiene derecho a la compensación fiscal para los rendimientos del capital mobiliario procedentes de los \nseguros de vida o invalidez contratados antes del 20 de Enero de 2006, marque esta casilla");
		jCB0.setFocusable(true);
		// The name is the motor key that initRestComponents registers and that accionAceptar and
		// accionCancelar read and reset.
		jCB0.setName("DF_SEGUROS_CHECK");

		gridBagConstraints = new GridBagConstraints();
		// The checkbox sits at column 2, row 1, beside the first text, anchored south-west.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jCB0, gridBagConstraints);

		// Para el primer rendimiento
		gridBagConstraints = new GridBagConstraints();
		jTF1 = new JTextField("");
		// Same key that accionAceptar parses as the first amount and that the excess branch resets
		// to 0.
		jTF1.setName("DF_SEGUROS_RDTO1");
		jTF1.setColumns(12);

		jTF1.setToolTipText("");
		jTF1
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos de las percepciones en forma de capital procedentes de seguros de vida o invalidez \ncontratados antes del 20 de Enero de 2006 a los que les hubieran sido aplicables los porcentajes de \nreducción del 40% o 75% previstos en la normativa del impuesto vigente a 31 de Diciembre de 2006");
		jTF1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos de las percepciones en forma de capital procedentes de seguros de vida o invalidez \ncontratados antes del 20 de Enero de 2006 a los que les hubieran sido aplicables los porcentajes de \nreducción del 40% o 75% previstos en la normativa del impuesto vigente a 31 de Diciembre de 2006");
		jTF1.setFocusable(true);

		// Column 2, row 2, beside the second text; the right inset of 25 mirrors the text panes'
		// left inset.
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTF1, gridBagConstraints);

		// Para el segundo rendimiento
		gridBagConstraints = new GridBagConstraints();
		jTF2 = new JTextField("");
		// Same key that accionAceptar parses as the second amount.
		jTF2.setName("DF_SEGUROS_RDTO2");
		jTF2.setColumns(12);

		jTF2
				.setToolTipText("Rendimientos netos de las percepciones en forma de capital procedentes de los seguros citados, una vez \naplicados los porcentajes de reducción anteriormente indicados");
		jTF2
				.getAccessibleContext()
				.setAccessibleName(
						"Rendimientos netos de las percepciones en forma de capital procedentes de los seguros citados, una vez \naplicados los porcentajes de reducción anteriormente indicados");
		jTF2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Rendimientos netos de las percepciones en forma de capital procedentes de los seguros citados, una vez \naplicados los porcentajes de reducción anteriormente indicados");
		jTF2.setFocusable(true);

		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTF2, gridBagConstraints);

	}

	public void initRestComponents() {
		// Registra la casilla de verificación en el motor
		this.getMiMotor().partidaModificada("DF_SEGUROS_CHECK", 254);
	}

	/**
	 * Must be called before accionAceptar; otherwise the ceiling is 0.0.
	 */
	public void setRdtoFichero(double valor) {
		mRdtoFichero = valor;
	}

	public double getRdtoFichero() {
		return mRdtoFichero;
	}

	/**
	 * Returns true only when no check raises an error. Some messages are informative and the user
	 * can dismiss them; they count as errors only when the user's reply is 4.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		double rdto1 = 0.0, rdto2 = 0.0;
		int resul;
		// Double.parseDouble throws NumberFormatException for an empty or non-numeric string, and
		// that exception leaves the method before any message is shown.
		rdto1 = Double.parseDouble(this.getMiMotor().obtenerPartidaString("DF_SEGUROS_RDTO1"));
		rdto2 = Double.parseDouble(this.getMiMotor().obtenerPartidaString("DF_SEGUROS_RDTO2"));
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other value,
		// including null, means unticked.
		boolean check = Boolean.parseBoolean(this.getMiMotor().obtenerPartidaString("DF_SEGUROS_CHECK"));
		double rdtoFichero = this.getRdtoFichero();
		boolean error = false;
		boolean rdto1HayExceso = false;
		boolean rdto2HayExceso = false;

		// A ticked box with both amounts at zero is an error, but evaluation continues into the
		// checks below.
		if (check == true && rdto1 == 0.0 && rdto2 == 0.0) {
			JMensajesProperties msg = new JMensajesProperties(
					27, "DFSG007", 1, 11, true);
			msg.muestraMensaje();
			error = true;
		}

		// Only one amount is flagged, and the first wins. With a ceiling of 1000, RDTO1 = 1500 and
		// RDTO2 = 2000, only RDTO1 is flagged and later reset, while RDTO2 keeps 2000.
		if (check == true) {
			if (rdto1 > 0.0 && rdto1 > rdtoFichero) {
				rdto1HayExceso = true;
			} else {
				if (rdto2 > 0.0 && rdto2 > rdtoFichero) {

					rdto2HayExceso = true;

				}
			}
		}
		// No supera el máximo
		if (rdto1HayExceso == false && rdto2HayExceso == false) {

			// Runs whether or not the box is ticked. When exactly one amount is non-zero a
			// different message is shown for each case; when both are zero or both are non-zero,
			// no message appears.
			if (rdto1 != 0.0 && rdto2 == 0.0) {
				JMensajesProperties msg = new JMensajesProperties(
						30, "DFSG002", 5, 16, true);
				resul = msg.muestraMensaje();
				// Only a reply of 4 from the message turns the prompt into an error; any other
				// reply lets the accept go on.
				if (resul == 4) {
					error = true;
				}
			} else {
				if (rdto2 != 0.0 && rdto1 == 0.0) {
					JMensajesProperties msg = new JMensajesProperties(
							30, "DFSG003", 5, 16, true);
					resul = msg.muestraMensaje();
					if (resul == 4) {
						error = true;
					}
				}
			}
		} else {
			// Excess path: one message is shown, the flagged amount is written back to the motor
			// as 0, and the accept fails.
			JMensajesProperties msg = new JMensajesProperties(
					27, "DFSG001", 1, 11, true);
			msg.muestraMensaje();

			if (rdto1HayExceso == true) {
				this.getMiMotor().partidaModificada("DF_SEGUROS_RDTO1", 0);
			} else {
				if (rdto2HayExceso == true) {
					this.getMiMotor().partidaModificada("DF_SEGUROS_RDTO2", 0);
				}
			}
			error = true;
		}

		// On error the list is loaded again through cargar, so the motor changes made above reach
		// it, and false is returned with the owner left untouched.
		if (error) {
			cargar();
			return false;
		}

		// Requires miIdf to have been set by the two-argument constructor; clearing it afterwards
		// makes a later accionCancelar a no-op.
		miIdf.sgOK(queFila, true);
		miIdf = null;
		return true;
	}

	public void accionCancelar() {

		// Acts only while an owner is still held, so a cancel after a successful accept or a
		// dispose neither resets the fields nor reports again.
		if (miIdf != null) {
			// Resets all three motor values before telling the owner about the cancel.
			this.getMiMotor().partidaModificada("DF_SEGUROS_CHECK", "false");
			this.getMiMotor().partidaModificada("DF_SEGUROS_RDTO1", "");
			this.getMiMotor().partidaModificada("DF_SEGUROS_RDTO2", "");
			miIdf.sgOK(queFila, false);
			miIdf = null;
		}

	}

	public boolean cargar() {
		return mLComponentes.cargar();
	}

	public void restaurarValoresIniciales() {

	}

	public void setInitialFocus() {
		// Loading the component list is the last constructor step, after contenedor has bound it
		// to the content pane.
		cargar();

	}

	public boolean getError() {
		return mLComponentes.getError();
	}

	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

}
