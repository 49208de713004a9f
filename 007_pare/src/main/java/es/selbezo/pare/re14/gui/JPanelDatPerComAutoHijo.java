package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.event.ItemEvent;
import java.sql.ResultSet;

/**
 * Panel que contiene la descripci&oacute;n de la lista de comunidad de
 * residencia de los hijos que aparecen en la declaraci&oacute;n.
 */
public final class JPanelDatPerComAutoHijo extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Panel for a descendant's region of residence: the combo shows descriptions and the text
	 * field holds the CLAVE code sent to the motor as CACHR.
	 */
	static final long serialVersionUID = 0;

	// Se crea una instancia de la clase que mantiene una lista con todos los
	// componentes que se crean en el panel.
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// Indica si es la primera vez que se selecciona en el combo
	private boolean bPrimeraVez = true;

	// Objeto para el acceso a la base de datos.
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	// Indice del descendiente
	private int mCual;
	
	// Indice del registro de DESCENDIENTESRENTAS en el motor
	private int indice;

	private javax.swing.JTextField jTFCACHR;
	private javax.swing.JComboBox jCBCADHR;

	public int getmCual() {
		return mCual;
	}

	public void setmCual(int mCual) {
		this.mCual = mCual;
	}

	/**
	 * This constructor skips initRestoComponentes, so selecting in the combo does not update
	 * CACHR.
	 */
	public JPanelDatPerComAutoHijo() throws ExceptionMotor {
		super();

		initComponents();
		setSize(783, 420);
		// Establecer la ayuda de los diferentes componentes.
		establecerAyuda();
		// Establecer el focus inicial para la pagina.
		setInitialFocus();
		AEATmotorCtrlDocument.annadirDocument(this);

		AEATmotorListener.annadirListeners(this);

		// Inicializar todos los componentes que escuchan..para obtener los
		// cambios...
		mlComponentes.contenedor(this);

	}

	/**
	 * Constructor de la clase.
	 * 
	 * @param cual
	 *            int
	 * @throws Exception
	 */
	public JPanelDatPerComAutoHijo(int cual) throws Exception { // NOPMD
		super();

		// Establecer el desendiente.
		this.setmCual(cual);

		initComponents();
		// The listener must be attached before setInitialFocus fills the combo, so the initial
		// selection reaches metodoItemListener.
		initRestoComponentes();

		setSize(783, 420);
		// Establecer la ayuda de los diferentes componentes.
		establecerAyuda();
		// Establecer el focus inicial para la pagina.
		setInitialFocus();

		// COMPONENTES:

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Inicializar todos los componentes que escuchan..para obtener los
		// cambios...
		mlComponentes.contenedor(this);
	}

	/**
	 * M&eacute;todo establecerAyuda.
	 */
	public void establecerAyuda() {
		try {
			jCBCADHR.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"comunidadautnomaderesidenciahabitual"));

			AEATHerramientas.initHelp(this);

		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado " 
	                   + "al establecer la ayuda", e);
		}
	}

	/**
	 * M&eacute;todo rellenarCombos.
	 * 
	 * @throws ExceptionMotor
	 */
	public void rellenarCombos() throws ExceptionMotor {
		// This local shadows the field indice, which is the motor record used by cargar.
		int indice = -1;

		boolean auxHabilitado = Aplicacion.getMotor().isEnabled();
		try {

			
			// Posicionarse en el registro del descendiente
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", getmCual() + 1);
			// Clave guardada en el motor
			String partiCACHR = Aplicacion.getMotor().obtenerPartidaString(
					"CACHR");
			// deshabilitamos el motor
			Aplicacion.getMotor().setEnabled(false);

			// Fills the combo only once. Entry 0 is a blank, so the i-th row of the result set
			// ends up at combo index i.
			if (jCBCADHR.getItemCount() == 0) {
				jCBCADHR.addItem("");

				int i = 0;
				ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "",
						"CLAVE ASC");

				while (rs.next()) {
					final String descripcion = rs.getString("DESCRIPC");
					final String clave = rs.getString("CLAVE");
					i++;

					// Keeps the first CLAVE that matches the stored value, ignoring case. If
					// nothing matches, the selection is left unchanged.
					if (indice == -1 && partiCACHR.equalsIgnoreCase(clave)) {
						indice = i;
					}
					jCBCADHR.addItem(descripcion);

				}
			}

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		} finally {
			Aplicacion.getMotor().setEnabled(auxHabilitado);
		}

		// Despu&eacute;s de contruir el combo se seleciona el
		// valor que le estaba en el Motor.
		// Ojo: Es ponerle el indice del elemento que le estaba al motor...no un
		// "add"
		if (indice != -1) {
			// This runs after the finally block, with the motor enabled again, so the listener
			// stores the matching clave.
			jCBCADHR.setSelectedIndex(indice);
		}

	}

	/**
	 * M&eacute;todo initComponents.
	 */
	private void initComponents() {

		java.awt.GridBagConstraints gridBagConstraints;

		// Nombrar el Panel
		this
				.setName("Comunidad Aut\u00f3noma de residencia habitual en 2014@JPanelDatPerComAutoHijo");
		// A&ntilde;adir los clientProperty
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "1");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "0");

		// A&ntilde;adir y establecer el Layout que seguir&aacute;n los
		// componentes
		this.setLayout(new java.awt.GridBagLayout());

		gridBagConstraints = new java.awt.GridBagConstraints();

		jTFCACHR = new javax.swing.JTextField("");
		jTFCACHR.setName("CACHR");
		jTFCACHR.setColumns(2);
		jTFCACHR
				.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCACHR.getAccessibleContext().setAccessibleName(
				"Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCACHR.getAccessibleContext().setAccessibleDescription(
				"Comunidad Aut\u00f3noma de residencia habitual: clave");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.add(jTFCACHR, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jCBCADHR = new javax.swing.JComboBox();
		jCBCADHR.setName("CADHR");
		jCBCADHR
				.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCADHR.getAccessibleContext().setAccessibleName(
				"Comunidad Aut\u00f3noma de residencia habitual");
		jCBCADHR.getAccessibleContext().setAccessibleDescription(
				"Comunidad Aut\u00f3noma de residencia habitual");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jCBCADHR, gridBagConstraints);
	}

	/**
	 * M&eacute;todo traducirPanel.
	 * 
	 * @throws ExceptionMotor
	 */
	@Override
	public void traducirPanel() throws ExceptionMotor {

		// Ver si el acceso a la base de datos est&aacute; activo.

		if (mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		}
		// After connecting, the database access is closed and set to null. The code below
		// re-creates it when it is null.
		if (mAccesoLocal.conectar()) {

			traducirCombos();

			// desconectarse y destruir la instancia.
			mAccesoLocal.desconectar();

			// Destruir al instancia
			mAccesoLocal = null;

		}

		// Establecer de nuevo la ayuda
		establecerAyuda();

	}

	/**
	 * M&eacute;todo traducirCombos.
	 * 
	 * @throws ExceptionMotor
	 */
	public void traducirCombos() throws ExceptionMotor {

		boolean auxHabilitado = Aplicacion.getMotor().isEnabled();
		try {

			
			Aplicacion.getMotor().setEnabled(false);
			// The previous index is restored after the reload, so this assumes the new list has
			// the same order and size, with the blank at 0.
			int indice = 0;
			if (jCBCADHR.getItemCount() != 0) {
				// Guardar el index en la lista e deplegable
				indice = jCBCADHR.getSelectedIndex();

				// Borrar todos los elementos del combo
				jCBCADHR.removeAllItems();
			}

			// primer elemento vacio...para que no me pinte el
			// primero...que es un blanco
			jCBCADHR.addItem("");

			// Recuperar las comunidades autonomas de la base de datos
			ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "", "CLAVE ASC");

			while (rs.next()) {
				final String descripcion = rs.getString("DESCRIPC");

				jCBCADHR.addItem(descripcion);

			}

			// Devolverle la posici&oacute;n seleccionada
			jCBCADHR.setSelectedIndex(indice);

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error en rellenarCombos" 
	                    + " en DatPerComAutos", ex);
		} finally {
			Aplicacion.getMotor().setEnabled(auxHabilitado);
		}
	}

	/**
	 * M&eacute;todo initRestoComponentes.
	 */
	private void initRestoComponentes() {

		// A&ntilde;adir un listener al combo CADHR para que cada vez que se le
		// seleccione un valor..
		jCBCADHR.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(final java.awt.event.ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					try {
						metodoItemListener();
					} catch (ExceptionMotor ex) {
						ex.printStackTrace();
					}
				}
			}
		});

	}

	/**
	 * M&eacute;todo metodoItemListener.
	 * 
	 * @throws ExceptionMotor
	 */
	public void metodoItemListener() throws ExceptionMotor {

		// Posicionarse en el registro del descendiente
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", getmCual() + 1);

		boolean abrir = true;
		int abrirObjeto = 0;

		// String descripcion segun lo que seleciones.
		final String descripcionCombo = (String) jCBCADHR.getSelectedItem();

		// RECUPERAMOS EL VALOR DEL COMBO QUE TENGO GUARDADO EN EL MOTOR
		final String partidaMotor = Aplicacion.getMotor()
				.obtenerPartidaString(jCBCADHR.getName());
		Object datosNuevos = null;
		try {

			// A blank selection clears CACHR, except on the first selection when the motor already
			// holds a value. That keeps a stored value from being erased while the panel loads.
			if (descripcionCombo != null
					&& (!descripcionCombo.equals("") || (bPrimeraVez && partidaMotor
							.length() > 0))) {

				if (mAccesoLocal == null) {
					// No se ha abierto anteriormente
					// Abrir el acceso a la base de datos
					mAccesoLocal = new AccesoDatLocal();

					abrirObjeto = 1;

					// conectarse a la base de datos para el
					// acceso
					abrir = mAccesoLocal.conectar();
				}

				// abrir stays true when a connection already exists. In that case it is reused and
				// left open, since only a connection opened here (abrirObjeto) is closed.
				if (abrir == true) {
					String filtro = "";

					// Las comillas simples se duplican para no romper el filtro
					filtro = "DESCRIPC" + " = '" + descripcionCombo.replace("'", "''");

					final String filtro2 = filtro + "'";

					final ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE",
							filtro2, "DESCRIPC ASC");

					while (rs.next()) {
						final String clave = rs.getString("CLAVE");
						// Writes to the motor only when the clave differs, which avoids needless
						// change notifications.
						if (!jTFCACHR.getText().equals(clave)) {
							jTFCACHR.setText(clave);
							// Despes de recority el codigo se lo enviamos al
							// motor.
							Aplicacion.getMotor().partidaModificada("CACHR",
									clave);
						}
					}

					if (abrirObjeto != 0) {
						// desconectarse y destruir la instancia.
						if (mAccesoLocal != null) {
							mAccesoLocal.desconectar();

							// Destruir al instancia
							mAccesoLocal = null;
						}
					}
				}

				bPrimeraVez = false;
			} else {
				jTFCACHR.setText("");

				Aplicacion.getMotor().partidaModificada("CACHR", "");

			}

		} catch (Exception ex) {
			AEATLogger
					.getLogger()
					.fatal(
							"Error en itemStateChange de los combos en JPanelDatPerComAuto",
							ex);
		}

	}

	/**
	 * M&eacute;todo ponIndice.
	 * 
	 * @param indice
	 *            int
	 */
	// Establece el indice del registro en el motor
	public void ponIndice(int indice) {
		this.indice = indice;
	}

	/**
	 * M&eacute;todo cargar.
	 * 
	 * @return boolean
	 * @throws ExceptionMotor
	 */
	// cargar desde el motor el valor del campo
	@Override
	public boolean cargar() throws ExceptionMotor {

		// Posicionarse en el registro indicado
		final boolean valor;
		
		// Unlike the other methods, this uses indice as given through ponIndice, without adding 1.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);

		int cuantos = 1;

		valor = mlComponentes.cargar();

		// Actualizar si tiene datos.
		tieneContenido();

		return valor;
	}
	
	
	/**
	 * M&eacute;todo setInitialFocus.
	 * 
	 * @throws ExceptionMotor
	 * 
	 */
	@Override
	public void setInitialFocus() throws ExceptionMotor {
		// Ver si el acceso a la base de datos est&aacute; activo.
		if (mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		}
		if (mAccesoLocal.conectar()) {
			rellenarCombos();
			// desconectarse y destruir la instancia.
			mAccesoLocal.desconectar();
			// Destruir al instancia
			mAccesoLocal = null;
		}
		this.jCBCADHR.requestFocus();
	}

	/**
	 * M&eacute;todo restaurarValoresIniciales.
	 */
	@Override
	public void restaurarValoresIniciales() { //NOPMD
		// Method stub.
	}

	/**
	 * M&eacute;todo liberaRecursos.
	 */
	@Override
	public void liberaRecursos() { //NOPMD
		// Method stub - Sin uso.
	}

	/**
	 * M&eacute;todo raiz.
	 * 
	 * @return raiz de la lista de componentes
	 */
	// metodo que sirve para saber a que grupo de putClientProperty pertenecen
	// sus hijos.
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * M&eacute;todo getError.
	 * 
	 * @return boolean
	 */
	// Para saber que todos sus hijos tiene realmente valor
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * M&eacute;todo tieneContenido.
	 * 
	 * @return boolean
	 */
	// Compueba si todos sus hijos tiene algun valor asignado.
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());

		return isTieneDatos();

	}

}
