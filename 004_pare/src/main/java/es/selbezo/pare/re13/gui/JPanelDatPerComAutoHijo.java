package es.selbezo.pare.re13.gui;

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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;

/**
 * Panel for one descendant's region of habitual residence: a combo of descriptions from table
 * COMAUTOE and a text field holding the matching key (partida CACHR), kept in step by the item
 * listener.
 */
public final class JPanelDatPerComAutoHijo extends JPanelRenta implements
		AEATcontenedores{

	// //Zona de Variables
		
		//Variable de serializacion
		static final long serialVersionUID = 0;
		//Lista de componentes
		private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
		// Variable que indica si es la primera vez que se detecta que ha sido
		// seleccionado un elemento de los ItemListener: comboBox.
		private boolean bPrimeraVez = true;
		//Acceso a datos
		private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
		/**
		 * Zero-based position of this descendant; metodoItemListener moves the motor to mCual+1,
		 * so the motor's DESCENDIENTESRENTAS positions start at 1.
		 */
		private int mCual;
		/**
		 * Motor position used by cargar(), set through ponIndice; unlike mCual it is passed to
		 * move() without adding 1.
		 */
		private int indice;
		
		public int getmCual() {
			return mCual;
		}

		public void setmCual(int mCual) {
			this.mCual = mCual;
		}

	// Variables gráficas
		private javax.swing.JTextField jTFCACHR;
		private javax.swing.JComboBox jCBCADHR;
		

		//Constructor
		public JPanelDatPerComAutoHijo() throws ExceptionMotor {

			initComponents(); // Inicializar variables
			setSize(783, 420);
			establecerAyuda(); // Inicializar los topicos de las ayudas

			// Establecer el foco inicial del panel
			setInitialFocus();

			// crear el componente en el motor de validación
			AEATmotorCtrlDocument.annadirDocument(this);

			// añadir listener
			AEATmotorListener.annadirListeners(this);

			//añadir componentes internos
			mlComponentes.contenedor(this);

		}
		//Constructor con ese numero de componente de la lista
		public JPanelDatPerComAutoHijo(int cual) throws Exception {
			// mCual must be set before setInitialFocus and before any combo selection fires the
			// listener, because metodoItemListener uses it to position the motor.
			this.setmCual(cual);
			initComponents(); // Inicializar variables
			// Only this constructor attaches the item listener, so a panel built with the
			// no-argument constructor never updates CACHR when the combo changes.
			initRestoComponentes(); // Inicializar listeners a los objetos
			setSize(783, 420);
			establecerAyuda(); // Inicializar los topicos de las ayudas
			// Establecer el foco inicial del panel
			setInitialFocus();

			// crear el componente en el motor de validación
			AEATmotorCtrlDocument.annadirDocument(this);

			// añadir listener
			AEATmotorListener.annadirListeners(this);

			//añadir componentes internos
			mlComponentes.contenedor(this);


		}

		public void establecerAyuda() {

			try {
				java.util.ResourceBundle bundleAyuda = Aplicacion
						.getmResourceAyuda();

				this.jCBCADHR.putClientProperty("HELPTOPIC", bundleAyuda
						.getString("comunidadautnomaderesidenciahabitual"));

				AEATHerramientas.initHelp(this);

			} catch (java.lang.RuntimeException e) {
				AEATLogger.getLogger().fatal(
						"Error contralado al establecer la ayuda", e);
			}
		}
		/**
		 * Fills the combo once (an empty first item plus every description ordered by CLAVE) and
		 * preselects the entry whose key equals the stored CACHR value. Needs mAccesoLocal already
		 * connected.
		 */
		public void rellenarCombos() throws ExceptionMotor {

			String partida = "";
			// The motor is disabled while items are added so the selection events they cause are
			// not treated as user edits; the previous state is restored in finally even on error.
			boolean bEnable = Aplicacion.getMotor().isEnabled();
			int indice = -1;
			int conPartida=0;
			try {
				partida = Aplicacion.getMotor().obtenerPartidaString("CACHR");
				Aplicacion.getMotor().setEnabled(false);

				// A combo that already has items is left untouched, so a reload does not duplicate
				// entries; in that case indice stays -1 and the selection is not changed.
				if (this.jCBCADHR.getItemCount() == 0) {
					this.jCBCADHR.addItem("");

					ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "",
							"CLAVE ASC");
					String id = "";
					String clave = "";
					while (rs.next()) {
						id = rs.getString("DESCRIPC");
						clave = rs.getString("CLAVE");
						conPartida++;
						
								
						// conPartida counts rows from 1, which matches combo positions because
						// position 0 holds the empty item. Example: if the stored key matches the
						// third row, indice is 3 and the third description is selected. Only the
						// first match is kept.
						if (indice ==-1 && partida.equalsIgnoreCase(clave)){
							indice=conPartida;
						}

						this.jCBCADHR.addItem(id);

					}
				}
				

			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			} finally {
				Aplicacion.getMotor().setEnabled(bEnable);
			}

			// Para que el valor que aparezca sea el que está en la
			// partida. solo en el caso de recargar la ventana.
				
				
			if (indice!=-1) {
				// Runs after the motor has been re-enabled, so this selection reaches the listener
				// and rewrites CACHR from the chosen description.
				jCBCADHR.setSelectedIndex(indice);
			}

		}
		
		/**
		 * Inicializar componentes
		 */
		private void initComponents() {

			// Declarar las propiedades del panel como componente
			this.setName("Comunidad Aut\u00f3noma de residencia habitual en 2013@JPanelDatPerComAutoHijo");
			// These client properties are read by the surrounding component framework to size the
			// panel and decide how listeners are attached.
			putClientProperty("tamx", "2");
			putClientProperty("tamy", "1");
			putClientProperty("gestorlistener", "false");
			putClientProperty("listalistener", "true");
			putClientProperty("titulopagina", "false");
			putClientProperty("indLabel", "0");
			putClientProperty("indText","0");

			this.setLayout(new GridBagLayout());

			GridBagConstraints constraints = new GridBagConstraints();

			//jTFCACHR
				
			this.jTFCACHR = new javax.swing.JTextField();
			this.jTFCACHR.setName("CACHR");
			this.jTFCACHR.setText("");
			this.jTFCACHR.setColumns(2);

			
			this.jTFCACHR.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");

			
			/*ACCESIBILIDAD*/
			this.jTFCACHR.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual: clave");
			this.jTFCACHR.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual: clave");
			// Key field in column 0 at its natural width; the combo in column 1 takes the extra
			// horizontal space through weightx 0.5.
			constraints.anchor = java.awt.GridBagConstraints.EAST;
			constraints.fill = java.awt.GridBagConstraints.NONE;
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.ipadx = 0;
			constraints.ipady = 0;
			constraints.weightx = 0.0;
			constraints.weighty = 0.0;
			constraints.insets.bottom = 0;
			constraints.insets.left = 0;
			constraints.insets.right = 0;
			constraints.insets.top = 0;
			this.add(this.jTFCACHR, constraints);
			
			GridBagConstraints constraints2 = new GridBagConstraints();

			jCBCADHR = new JComboBox();
			jCBCADHR.setName("CADHR");

			
			jCBCADHR.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
			
			
			//ACCESIBILIDAD
			
			jCBCADHR.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual");
			jCBCADHR.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual");
			
			

			constraints2.anchor = java.awt.GridBagConstraints.WEST;
			constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints2.gridheight = 1;
			constraints2.gridwidth = 1;
			constraints2.gridx = 1;
			constraints2.gridy = 0;
			constraints2.ipadx = 0;
			constraints2.ipady = 0;
			constraints2.weightx = 0.5;
			constraints2.weighty = 0.0;
			constraints2.insets.bottom = 0;
			constraints2.insets.left = 0;
			constraints2.insets.right = 0;
			constraints2.insets.top = 0;
			this.add(this.jCBCADHR, constraints2);

		}

		/**
		 * Opens a local connection only for the retranslation and drops it afterwards; if conectar
		 * fails the combo keeps its old texts but help topics are still refreshed.
		 */
		public void traducirPanel() throws ExceptionMotor {

			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
			}
			if (mAccesoLocal.conectar()) {

				traducirCombos();
				
				mAccesoLocal.desconectar();
				mAccesoLocal = null;
			}

			establecerAyuda();
		}

		/**
		 * Reloads the descriptions (for example after a language change) and restores the
		 * previously selected position; this assumes the table keeps the same rows in the same
		 * CLAVE order. An empty combo restores position 0, the empty item.
		 */
		public void traducirCombos() throws ExceptionMotor {

			boolean bEnable = Aplicacion.getMotor().isEnabled();
			try {
				// Disabled so clearing and refilling the combo does not push intermediate
				// selections into the motor.
				Aplicacion.getMotor().setEnabled(false);

				int iPosCombo = 0;
				if (this.jCBCADHR.getItemCount() != 0) {
					iPosCombo = this.jCBCADHR.getSelectedIndex();
					this.jCBCADHR.removeAllItems();
				}

				this.jCBCADHR.addItem("");
				ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "",
						"CLAVE ASC");
				String id = "";
				while (rs.next()) {
					id = rs.getString("DESCRIPC");
					this.jCBCADHR.addItem(id);
				}

				this.jCBCADHR.setSelectedIndex(iPosCombo);

			} catch (Exception e) {
				AEATLogger.getLogger().fatal("Error en rellenarCombos en DatPerComAutos",e);
			} finally {
				Aplicacion.getMotor().setEnabled(bEnable);
			}

		}
		

		// //////MÉTODOS DE INICIALIZACIÓN///////////
		/**
		 * Método que inicializa los listener de los componentes. Se lanza en el
		 * constructor de la clase
		 */
		private void initRestoComponentes() {

			jCBCADHR.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent evt) {
					try {
						if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
							metodoItemListener();
						}
					} catch (ExceptionMotor em) {

						em.printStackTrace();
					}
				}
			});
		}
		/**
		 * Writes the key matching the selected description into CACHR and notifies the motor only
		 * when the key actually changes. Selecting the empty item clears CACHR, except on the
		 * first event when the partida already has a value, so the initial fill cannot wipe stored
		 * data.
		 */
		public void metodoItemListener() throws ExceptionMotor {
			
			
			
			// Situar el motor en el descendiente correspondiente
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS",getmCual()+1);
		
			ResultSet rs = null;
			String clave;
			String valor = "";
			String partida = "";
			boolean bConectado = true;
			boolean bCrearConexion = false;

			valor = (String) jCBCADHR.getSelectedItem();
				
			partida = Aplicacion.getMotor().obtenerPartidaString(jCBCADHR.getName());

			try {
					
				if (valor != null
						&& (!valor.equals("") || (bPrimeraVez && partida
								.length() > 0))) {

						// Si el mAccesoLocal es null, crear la conexión
						if (mAccesoLocal == null) {
							mAccesoLocal = new AccesoDatLocal();
							bConectado = mAccesoLocal.conectar();
							bCrearConexion = true;
						}

					// When the connection could not be opened nothing is looked up and CACHR keeps
					// its previous value.
					if (bConectado) {

							String consulta1 = "DESCRIPC = '";
							// Single quotes are doubled so a description containing an apostrophe
							// still forms a valid filter literal.
							consulta1 += valor.replace("'", "''");
							String consulta = consulta1 + "'";

								rs = mAccesoLocal.dameTabla("COMAUTOE", consulta, "DESCRIPC ASC");

							while(rs.next()) {
								clave = rs.getString("CLAVE");
								
								if (!this.jTFCACHR.getText().equals(clave)){
									this.jTFCACHR.setText(clave);
									Aplicacion.getMotor().partidaModificada(this.jTFCACHR.getName(), this.jTFCACHR.getText());
								}
							}

							// Cerrar la conexión si se ha abierto en este método
							if (bCrearConexion && (mAccesoLocal != null)) {
								mAccesoLocal.desconectar();
								mAccesoLocal = null;
							}
						}
						// Cleared after the first non-empty or first-time event, so from then on
						// an empty selection always clears CACHR.
						bPrimeraVez = false;
					} else {
						this.jTFCACHR.setText("");
						Aplicacion.getMotor().partidaModificada(this.jTFCACHR.getName(), "");
					}
				
					

			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("Error en itemStateChange de los combos en JPanelDatPerComAuto", ex);
			}
	}

	public void ponIndice(int ind){
		this.indice = ind;
	}
	
	/**
	 * Positions the motor on the descendant given by ponIndice before the inner components read
	 * their values; ponIndice must therefore be called first.
	 */
	public boolean cargar() throws ExceptionMotor {
		
		int sNDG = 1;
		
		boolean bval;
		
		// Situar el motor en el descendiente indicado
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
		
		
		// Carga inicial
		bval = mlComponentes.cargar();
	 
		//Si tiene contenido 
		tieneContenido();
		
		return bval;
	}
		
	
	/**
	 * Establece el foco inicial.
	 */
	public void setInitialFocus() throws ExceptionMotor {
		
		
		
		// The connection is opened only to fill the combo and then released and set to null; later
		// code that needs it recreates it.
		if (mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		}
		if (mAccesoLocal.conectar()) {

			rellenarCombos();

			mAccesoLocal.desconectar();
			mAccesoLocal = null;
		}

		// Situarnos en el primer combo
		jCBCADHR.requestFocus();

	}

	/**
	 * Restaura los valores iniciales del panel.
	 */
	public void restaurarValoresIniciales() {

	}

	/**
	 * Libera los recursos del panel.
	 */
	public void liberaRecursos() {
	}

	/**
	 * Devuelve la raiz de la fuente xlm
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Determina y devuelve si el panel ha producido algún error al cargar los
	 * datos iniciales del documento.
	 * 
	 * @return Verdadero si se ha producido algún error, false eoc.
	 */
	public boolean getError() {
		boolean bVal = false;
		
		
		//El error del panel viene dado por el estado de sus componentes internos.
		//Devolvemos error si uno de sus componentes internos tiene error.
		bVal = mlComponentes.getError();
			
		return bVal;
		
	}
	
	/**
	 * Metodo que devuelve true cuando uno de sus componentes internos tiene
	 * algun contenido.
	 */
	
	public boolean tieneContenido() {

		boolean tieneContenido = false;

		tieneContenido = mlComponentes.tieneContenido();
		// Stores the result on the panel as well as returning it, so cargar() also refreshes the
		// panel's data flag.
		setTieneDatos(tieneContenido);

		return isTieneDatos();

	}

}
