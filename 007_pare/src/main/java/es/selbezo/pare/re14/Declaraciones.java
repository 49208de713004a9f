/*
 * Keeps an in-memory list of declarations backed by a database through a static AccesoDec, and
 * manages a most-recent list stored in the application configuration. Most operations that change
 * data (create, delete, rename, duplicate, update) write through AccesoDec and then call
 * actualizarLista, which reloads the whole list and notifies the ICambioListaDeclaraciones
 * listeners. The recent list is a second cache: it is loaded lazily from configuration entries,
 * kept in order by the listaDeclaracionReciente* methods, written back to configuration and
 * announced to its own listeners. Opening or creating a declaration also drives the Swing panels
 * and calls notify on the monitor from AEAT100j.getLockhilo1().
 */
package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re11.gui.JPanelVacio;
import es.selbezo.pare.re14.motor.FuncionesECR;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.awt.EventQueue;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.w3c.dom.Document;

public class Declaraciones {

	/**
	 * Database access shared by every static method; callers pair conectar and desconectar around
	 * each use.
	 */
	private static AccesoDec mDatRed = new AccesoDec();

	/**
	 * Cached declaration rows, null until the first getDeclaraciones call; cargaTablaDeclaraciones
	 * replaces it with a new Vector on each reload.
	 */
	private static Vector<TablaFila> declaraciones;
	/**
	 * Listeners that receive the full declaration list after every successful reload.
	 */
	private static Vector<ICambioListaDeclaraciones> listaListener = new Vector<ICambioListaDeclaraciones>();
	/**
	 * Message dialog shown by actualizarDatos when the key is not in the cached list.
	 */
	private static JMensajesProperties dialogoSeleccionar;

	/**
	 * Recent declaration keys, newest first; null until getListaDeclaracionReciente loads it from
	 * configuration.
	 */
	private static Vector<String> declaracionesRecientes;
	private static Vector<ICambioListaDeclaracionesRecientes> listaListenerRecientes = new Vector<ICambioListaDeclaracionesRecientes>();

	/**
	 * Number of configuration slots read when loading recents and cleared by
	 * borrarDeclaracionesRecientes.
	 */
	private static final int numeroDeclaracionesRecientes = 5;

	private static Vector<String> listaDeclaraciones = null;

	/**
	 * Parses a row's XML text into a DOM and records the row's key as the application's current
	 * declaration. A null document returns null without parsing. An empty one is replaced by a
	 * skeleton DECLARACIONES root holding an empty IRPF element suffixed with the exercise string.
	 * Text without the ISO-8859-1 XML declaration gets that declaration prefixed. Any parse
	 * failure is logged and gives null, and in that case the current key is not set.
	 */
	public static Document obtenerDocumentosDOM(TablaFila declaracion) {
		Document ret = null;

		try {

			if (declaracion.getDocumento() == null)
				return null;

			String varString = declaracion.getDocumento();
			if (varString == null || varString.equals("")) {
				varString = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF"
						+ Constantes.getEjercicioString() + "></IRPF"
						+ Constantes.getEjercicioString()
						+ "></DECLARACIONES>";
			} else {
				if (!varString
						.startsWith("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>"))
					varString = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>"
							+ varString;
			}

			ret = AEATHerramientas.documento(varString);
			Aplicacion.setmClaveDec(declaracion.getClave());
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			ret = null;
		}

		return ret;
	}

	/**
	 * Loads the DATOS column for the row's key from the database and stores it in the row, using
	 * the empty skeleton when the column is null or empty. The result of next() is ignored, so a
	 * key with no row makes getString throw; that is logged and the row keeps its old document.
	 * The disconnect happens only on the successful path.
	 */
	protected static void obtenerDocumentoString(TablaFila declaraion) {

		String cadenaDeclaracion = null;

		mDatRed.conectar();
		try {

			ResultSet lista = mDatRed.dameDeclaracion(declaraion.getClave());
			if (lista != null) {

				lista.next();

				cadenaDeclaracion = lista.getString("DATOS");
				if (cadenaDeclaracion == null || cadenaDeclaracion.equals("")) {
					cadenaDeclaracion = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF"
							+ Constantes.getEjercicioString()
							+ "></IRPF"
							+ Constantes.getEjercicioString()
							+ "></DECLARACIONES>";
				}

				mDatRed.desconectar();
				declaraion.setDocumento(cadenaDeclaracion);
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Rebuilds the cache from every database row and then fires the list listeners. The order
	 * field is a 1-based counter kept as text, so the third row read gets "3". In the alternate
	 * mode, selected by Aplicacion.isECR, extra columns are copied with nulls turned into "", and
	 * the declaration number is zero-padded. If reading fails, the new Vector keeps only the rows
	 * read so far, and listeners are not notified.
	 */
	private static void cargaTablaDeclaraciones() {
		declaraciones = new Vector<TablaFila>();
		try {

			mDatRed.conectar();
			ResultSet lista = mDatRed.dameListaDeclaraciones("");

			String tipo;

			int num = 0;
			TablaFila declaracion;

			while (lista.next()) {

				declaracion = new TablaFila();

				tipo = lista.getString("TIPODEC");
				declaracion.setOrdenDeclaracion("" + (num + 1));

				if (!Aplicacion.isECR()) {

					declaracion.setClave(lista.getString("CLAVE"));
					declaracion.setDescripcion(""
							+ lista.getString("DESCRIPCION"));
					declaracion.setDocumento(lista.getString("DATOS"));
					declaracion.setModelo("" + tipo);

				} else {
					declaracion.setDiaECR(lista.getInt("DIA_ECR"));
					declaracion.setDeclaracionECR(formato((lista
							.getInt("DECLARACION_ECR"))));

					declaracion.setNifECR(lista.getString("NIF") != null ? lista
							.getString("NIF") : "");

					declaracion
							.setFechaECR(lista.getString("FECHA_ECR") != null ? lista
									.getString("FECHA_ECR") : "");
					declaracion
							.setTipoECR(lista.getString("TIPO_ECR") != null ? lista
									.getString("TIPO_ECR") : "");
					declaracion
							.setConjECR(lista.getString("CONJ_ECR") != null ? lista
									.getString("CONJ_ECR") : "");
					declaracion
							.setDeclECR(lista.getString("DECL_ECR") != null ? lista
									.getString("DECL_ECR") : "");
					declaracion
							.setConyECR(lista.getString("CONY_ECR") != null ? lista
									.getString("CONY_ECR") : "");
					declaracion
							.setHijo1ECR(lista.getString("HIJO1_ECR") != null ? lista
									.getString("HIJO1_ECR") : "");
					declaracion
							.setHijo2ECR(lista.getString("HIJO2_ECR") != null ? lista
									.getString("HIJO2_ECR") : "");
					declaracion
							.setHijo3ECR(lista.getString("HIJO3_ECR") != null ? lista
									.getString("HIJO3_ECR") : "");
					declaracion
							.setHijo4ECR(lista.getString("HIJO4_ECR") != null ? lista
									.getString("HIJO4_ECR") : "");

					declaracion.setModECR("IRPF");

					declaracion.setClave(lista.getString("CLAVE"));
					declaracion.setModelo("" + tipo);
					declaracion.setDescripcion(""
							+ lista.getString("DESCRIPCION"));
					declaracion.setDocumento(lista.getString("DATOS"));
				}

				declaraciones.add(declaracion);
				num++;

			}
			lista.close();
			mDatRed.desconectar();
			firelistener();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			mDatRed.desconectar();
		}
	}

	/**
	 * Pads to four digits, for example 7 becomes "0007"; wider numbers such as 12345 pass through
	 * whole.
	 */
	private static String formato(int digit) {
		return String.format("%04d", digit);
	}

	/**
	 * Lazily loads the cache on first use; later calls return the same Vector until
	 * actualizarLista rebuilds it.
	 */
	public static Vector<TablaFila> getDeclaraciones() {
		if (declaraciones == null) {
			cargaTablaDeclaraciones();
		}
		return declaraciones;
	}

	/**
	 * Creates a declaration and returns true only when the database insert succeeds. A
	 * non-existing key is signalled by NoExisteDeclaracionException, so creation runs inside the
	 * catch block. In normal mode the method first refuses with a message once the configured
	 * maximum is reached, then returns false if the key already exists. In the alternate mode it
	 * always throws into the catch, which generates the key there.
	 */
	public static boolean altaDeclaracion(String clave, boolean abrirDeclaracion)
			throws Exception {

		final TablaFila declaracion = null;
		try {
			if (Aplicacion.isECR()) {

				clave = "";
				Aplicacion.setNifECR("");
				throw new NoExisteDeclaracionException();

			} else {
				if (getDeclaraciones().size() >= Constantes
						.getNumeroMaximoDeclaraciones()) {
					JMensajesProperties msgs = new JMensajesProperties("MAS50",
							11);
					msgs.muestraMensaje();
					return false;
				}
				encontrarDeclaracion(clave);
			}
		} catch (Declaraciones.NoExisteDeclaracionException err) { // La
																	// declaracion
																	// no
																	// existe
			TablaFila declaracionNueva = new TablaFila();
			declaracionNueva.setClave(clave);
			declaracionNueva.setEstadoAlta(true);

			// Placeholder so the empty-key test below lets the alternate-mode path reach key
			// generation.
			if (Aplicacion.isECR() && clave.length() == 0) {
				clave = "ISECR";
			}
			if (mDatRed.conectar() && !clave.trim().equals("")) {
				long indiceDia = 0;
				long declaracionECR = 0;
				if (Aplicacion.isECR()) {

					// Reads the stored counters, replaces the day with the current campaign day
					// index, increments the declaration counter and writes both back. The key is
					// then two digits of day plus four of counter, so day 3 with stored counter 41
					// gives "030042". If this fails, it is only logged and the key stays "ISECR".
					try {

						ResultSet lista = mDatRed.dameTablaECR("");
						if ((lista != null)) {
							lista.first();
							indiceDia = lista.getInt("DIA_ECR_ECR");
							declaracionECR = lista.getInt("DECLARACION_ECR_ECR");

						}
						indiceDia = FuncionesECR.indiceDiaCampanya();
						declaracionECR++;
						mDatRed.actualizarECR(indiceDia, declaracionECR);
						Aplicacion.setDiaECR((int) indiceDia);
						Aplicacion.setOrdenECR(String.format("%04d",
								(declaracionECR)));
						clave = String.format("%02d%04d", indiceDia,
								declaracionECR);
						declaracionNueva.setClave(clave);

					} catch (Exception e) {
						AEATLogger.getLogger().info(e);
					}
				}
				if (mDatRed.nuevaDeclaracion(clave, Constantes.getModelo())) {
					if (Aplicacion.isECR()) {

						String dFechaHoy = FuncionesECR.dameFechaSistema();
						mDatRed.actualizarDeclaracionesECR(clave,
								dFechaHoy, indiceDia, declaracionECR);
					}

					// Reloads before opening, so the cached list and its listeners already include
					// the new key.
					actualizarLista();

					declaracionNueva.setEstadoAlta(true);
					// Shows the button panel and an empty placeholder in the scroll view, marks
					// the new row as open in AEAT100j, then wakes the thread waiting on the shared
					// lock. notify must run inside synchronized on that same object, or Java
					// throws IllegalMonitorStateException.
					if (abrirDeclaracion) {
						Aplicacion.getmPanelBotones().setVisible(true);
						Aplicacion.getmScroll().setViewportView(
								new JPanelVacio());
						AEAT100j.setDeclaracionAbierta(declaracionNueva);
						AEAT100j.setSalida(1);
						final JPanel fbarra = new JPanel();
						fbarra.setName("PanelBarra");
						Aplicacion.getmPanelBotones().activarBotones();
						Aplicacion.getmPanelBotones().ocultarBotones(
								false, false);
						Aplicacion.getmPanelBotones().habilitarBotones(0);
						Aplicacion.getmPanelBotones().getjButtonSiguiente()
								.setIcon(
										new ImageIcon(AEAT100j.getFrame()
												.getClass().getResource(
														Aplicacion
																.DIRECTORIO_IMAGES
																+ "play.png")));

						Aplicacion.getmScroll().setViewportView(fbarra);
						Aplicacion.getmPanelBotones().setVisible(true);

						synchronized (AEAT100j.getLockhilo1()) {
							AEAT100j.getLockhilo1().notify();
						}
					}
					// Reached only after a successful insert, so only created keys enter the
					// recent list.
					listaDeclaracionRecienteAlta(clave);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Inserts a database record under the given key, in the alternate mode tagging it with today's
	 * date and the day and order currently held by Aplicacion. The order text must parse as a
	 * long. The list is reloaded after a successful insert, and the connection is always closed in
	 * finally.
	 */
	public static void impresionDuplicado(String clave, String documento) {
		try {
			if (mDatRed.conectar()) {
				if (mDatRed.nuevaDeclaracion(clave, Constantes.getModelo())) {

					if (Aplicacion.isECR()) {

						String dFechaHoy = FuncionesECR.dameFechaSistema();
						mDatRed.actualizarDeclaracionesECR(clave, dFechaHoy,
								Aplicacion.getDiaECR(),
								Long.parseLong(Aplicacion.getOrdenECR()));
						actualizarLista();
					}

					actualizarLista();
				}
			}

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			mDatRed.desconectar();
		}

	}

	/**
	 * Looks up a key in the DECLARACIONES table by NIF, day and declaration number, then returns
	 * the 0-based position of that key in the cached list, or -1. An empty argument adds no
	 * condition; each later condition is joined with AND when WHERE is no longer the last word.
	 * Only the first matching database row is used. A non-numeric day or number throws
	 * NumberFormatException out of the method, though finally still closes the resources.
	 */
	public static int buscarDeclaracion(String _dia, String _decla, String _nif)
			throws NoExisteDeclaracionException {

		List<TablaFila> declaraciones = getDeclaraciones();

		int posicion = 0;
		int total = declaraciones.size();
		boolean encontrado = false;

		mDatRed.conectar();
		Connection mConection = mDatRed.getmConection();
		Statement mStatement = null;
		ResultSet mResultSet = null;

		try {

			mStatement = mConection.createStatement();

			String sentenciaSQL = "SELECT CLAVE FROM DECLARACIONES WHERE";

			if (!"".equals(_nif)) {
				// Las comillas simples se duplican para no romper el literal SQL
				String nifEscapado = String.valueOf(_nif).replace("'", "''");
				if (sentenciaSQL.endsWith("WHERE")) {
					sentenciaSQL = sentenciaSQL + " NIF='" + nifEscapado + "'";
				} else {
					sentenciaSQL = sentenciaSQL + " AND NIF='" + nifEscapado + "'";
				}
			}

			if (!"".equals(_dia)) {
				if (sentenciaSQL.endsWith("WHERE")) {
					sentenciaSQL = sentenciaSQL + " DIA_ECR="
							+ Integer.parseInt(_dia);
				} else {
					sentenciaSQL = sentenciaSQL + " AND DIA_ECR="
							+ Integer.parseInt(_dia);
				}
			}
			if (!"".equals(_decla)) {
				if (sentenciaSQL.endsWith("WHERE")) {
					sentenciaSQL = sentenciaSQL + " DECLARACION_ECR="
							+ Integer.parseInt(_decla);
				} else {
					sentenciaSQL = sentenciaSQL + " AND DECLARACION_ECR="
							+ Integer.parseInt(_decla);
				}
			}

			mResultSet = mStatement.executeQuery(sentenciaSQL);

			if (mResultSet.next()) {
				String claveEncontrada = mResultSet.getString("CLAVE");

				posicion = 0;
				// Linear scan; stops at the first row whose key equals the database key exactly.
				while (posicion < total && !encontrado) {

					if (declaraciones.get(posicion).getClave()
							.equals(claveEncontrada)) {
						encontrado = true;
					} else {
						posicion++;
					}
				}
				if (encontrado) {
					return posicion;
				} else {
					// no existe la declaracion
					return -1;
				}
			} else {
				return -1;
			}
		} catch (SQLException ex) {
			AEATLogger.getLogger().warn(ex);
			return -1;
		} finally {
			if (mResultSet != null) {
				try {
					mResultSet.close();
				} catch (SQLException sqlEx) {
				}
				mResultSet = null;
			}
			if (mStatement != null) {
				try {
					mStatement.close();
				} catch (SQLException sqlEx) {
				}
				mStatement = null;
			}
			mDatRed.desconectar();
		}
	}

	/**
	 * Returns the first cached row whose key equals the argument exactly and case-sensitively,
	 * loading the cache if needed. It throws instead of returning null, so callers never receive
	 * null.
	 */
	public static Declaraciones.TablaFila encontrarDeclaracion(String clave)
			throws NoExisteDeclaracionException {

		Vector<TablaFila> decl = getDeclaraciones();
		TablaFila declaracion = null;
		for (Iterator<TablaFila> itdecl = decl.iterator(); itdecl.hasNext();) {
			Declaraciones.TablaFila px = itdecl.next();
			if (px.getClave().equals(clave)) {
				declaracion = px;
				break;
			}
		}
		if (declaracion == null)
			throw new Declaraciones.NoExisteDeclaracionException();
		return declaracion;
	}

	/**
	 * Opens an existing declaration: resets the scroll view, marks the row open, moves its key to
	 * the front of the recents and wakes the waiting thread. In the alternate mode it also copies
	 * the row's day, order and NIF into Aplicacion. An unknown key throws
	 * NoExisteDeclaracionException before any UI change.
	 */
	public static void abrirDeclaracion(String clave) throws Exception {

		TablaFila declaracion;

		declaracion = encontrarDeclaracion(clave);

		if (declaracion != null) {
			Aplicacion.getmScroll().setViewportView(new JPanelVacio());
			declaracion.setEstadoAbierta();

			AEAT100j.setDeclaracionAbierta(declaracion);
			AEAT100j.setSalida(1);
			listaDeclaracionRecienteAbrir(clave);
			final JPanel fbarra = new JPanel();
			fbarra.setName("PanelBarra");
			Aplicacion.getmScroll().setViewportView(fbarra);
			Aplicacion.getmPanelBotones().activarBotones();
			Aplicacion.getmPanelBotones().setVisible(true);

			if (Aplicacion.isECR()) {
				Aplicacion.setDiaECR(declaracion.getDiaECR());
				Aplicacion.setOrdenECR(declaracion.getDeclaracionECR());
				Aplicacion.setNifECR(declaracion.getNifECR());

			}
			synchronized (AEAT100j.getLockhilo1()) {
				AEAT100j.getLockhilo1().notify();
			}
		}
	}

	/**
	 * Reads the field directly, so the list must already be loaded by getDeclaraciones. AccesoDec
	 * result 1 or 2 selects a specific message; other results show nothing. The list is reloaded
	 * and true is returned in every branch.
	 */
	public static boolean duplicarDeclaracion(String clave)
			throws ExceptionMotor {
		// comprobamos que tengo declaraciones disponibles
		JMensajesProperties msgs;

		if (declaraciones.size() < Constantes.getNumeroMaximoDeclaraciones()) {

			// quito los blancos al principio y al final de la clave
			String tclave = clave.trim();

			if (tclave != null) {

				if (mDatRed.conectar()) {
					int resultadoDuplicar = mDatRed.duplicarDeclaracion(tclave);
					if (resultadoDuplicar == 1) {
						msgs = new JMensajesProperties("DECLEX"); 
						msgs.muestraMensaje();
					} else if (resultadoDuplicar == 2) {

						msgs = new JMensajesProperties("NMAS50"); 
						msgs.muestraMensaje();
					}
					mDatRed.desconectar();
				} else {
					msgs = new JMensajesProperties("WIN013"); 
					msgs.muestraMensaje();
				}
			}
		} else {
			msgs = new JMensajesProperties("MAS50"); 
			msgs.muestraMensaje();
		}

		actualizarLista();

		return true;
	}

	/**
	 * encontrarDeclaracion throws for an unknown key, so the null branch below is never entered.
	 * Returns false when connecting or deleting fails; on success the list is reloaded and the key
	 * is dropped from the recents.
	 */
	public static boolean borrarDeclaracion(String clave)
			throws NoExisteDeclaracionException {

		TablaFila declaracion;

		declaracion = encontrarDeclaracion(clave);

		if (declaracion == null)
			throw new Declaraciones.NoExisteDeclaracionException(
					"No se ha encontrado " + clave + " en la base de datos");

		// Si el dato es null o la base de datos no responde devuelve false.
		if (declaracion != null) {
			if (mDatRed.conectar() && mDatRed.eliminaDeclaracion(clave)) {
				actualizarLista();
				listaDeclaracionRecienteBaja(clave);
				return true;
			}
		}
		return false;
	}

	/**
	 * Asks for confirmation, and only answer 0 proceeds. It stores the trimmed description in the
	 * database but passes the untrimmed one to the recent list, where it replaces the key. An
	 * empty description or null key shows an error; a null description throws
	 * NullPointerException. It always reloads and returns true.
	 */
	public static boolean renombrarDeclaracion(String clave, String descripcion)
			throws ExceptionMotor {

		JMensajesProperties msgs;
		if (descripcion.length() == 0 || clave == null) {
			msgs = new JMensajesProperties("100R130");
			msgs.muestraMensaje();
		} else {

			if (new JMensajesProperties(22, "WIN037", 2).muestraMensaje() == 0) {

				String repetido = null;
				String declaracion = clave;

				String tdescripcion = descripcion.trim();

				if (!(declaracion.equals("")) && mDatRed.conectar()) {
					mDatRed.renombraDeclaracion(declaracion, tdescripcion);
					mDatRed.desconectar();
					listaDeclaracionRecienteRenombrar(clave, descripcion);
				} else { // hay fallo y no puedo renombrar
					repetido = "-1";
					msgs = new JMensajesProperties("100R130");
					msgs.muestraMensaje();
				}
			}
		}
		actualizarLista();
		return true;
	}

	/**
	 * Passes the shared Vector itself, not a copy, to each listener.
	 */
	private static void firelistener() {
		for (ICambioListaDeclaraciones listener : listaListener) {
			listener.actualizarListaDeclaraciones(declaraciones);
		}
	}

	private static void firelistenerRecientes() {
		for (ICambioListaDeclaracionesRecientes listener : listaListenerRecientes) {
			listener.actualizarListaDeclaracionesRecientes(declaracionesRecientes);
		}
	}

	public static void addListener(ICambioListaDeclaraciones pListener) {
		listaListener.add(pListener);
	}

	/**
	 * Unlike the list listener, this fires immediately, so a new listener gets the current recents
	 * on registration. Every registered recents listener is notified again at the same time.
	 */
	public static void addListener(
			ICambioListaDeclaracionesRecientes pListenerRecientes) {
		listaListenerRecientes.add(pListenerRecientes);
		firelistenerRecientes();
	}

	public static void removeListener(ICambioListaDeclaraciones pListener) {
		listaListener.remove(pListener);
	}

	public static void removeListenerRecientes(
			ICambioListaDeclaracionesRecientes pListenerRecientes) {
		listaListenerRecientes.remove(pListenerRecientes);
	}

	/**
	 * Full reload from the database; there is no partial update of the cache.
	 */
	public static void actualizarLista() {
		cargaTablaDeclaraciones();
	}

	public static boolean existeDeclaracion(String pClave) {
		for (TablaFila declaracion : getDeclaraciones()) {
			if (declaracion.getClave().equals(pClave)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the 1-based row of the key in the cached list, or -1. Keys are compared after
	 * trimming. In the alternate mode, text from " -" onward is dropped first, so "030042 -
	 * Garcia" matches key "030042".
	 */
	public static int siExisteDeclaracionDameFila(String pClave) {

		int descripder;
		String descripizq;

		int i = 1;
		for (TablaFila declaracions : getDeclaraciones()) {

			if (Aplicacion.isECR()) {

				descripder = pClave.indexOf(" -");
				if (descripder != -1) {
					descripizq = pClave.substring(0, descripder);
					pClave = descripizq.trim();
				}

			}
			if (declaracions.getClave().trim().equals(pClave.trim())) {

				return i;
			}
			i++;
		}
		return -1;

	}

	/**
	 * Saves the row, then in the alternate mode copies the DPNIF_D value from the engine into the
	 * NIF column. When that succeeds, the reload is queued on the Swing event thread with
	 * invokeLater, so it runs after the current event finishes.
	 */
	public static void actualizarDeclaracion(final String clave,
			String documento, final String descripcion) throws ExceptionMotor {
		actualizarDatos(clave, documento, descripcion);
		if (Aplicacion.isECR()) {
			String codDPNIF = Aplicacion.getMotor()
					.obtenerPartidaString("DPNIF_D");
			if (mDatRed.actualizarNIFECR(codDPNIF, clave)) {

				EventQueue.invokeLater(new Runnable() {
					public void run() {
						Declaraciones.actualizarLista();
					}
				});

			}
		}

	}

	/**
	 * The cached row receives the document after limpiaCadena, but the database receives the
	 * uncleaned text with the XML declaration prefixed when missing. The row is also set to the
	 * creada state. An unknown key shows a message instead of throwing.
	 */
	public static void actualizarDatos(String clave, String documento,
			String descripcion) throws ExceptionMotor {
		try {
			TablaFila declaracion = encontrarDeclaracion(clave);
			declaracion.setDocumento(limpiaCadena(documento));
			declaracion.setDescripcion(descripcion);
			declaracion.setEstadoAlta(false);
			if (!documento
					.startsWith("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>"))
				documento = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>"
						+ documento;
			mDatRed.actualizarDeclaracion(clave, documento, descripcion);
		} catch (Declaraciones.NoExisteDeclaracionException e) {
			dialogoSeleccionar = new JMensajesProperties("APP007");
			dialogoSeleccionar.muestraMensaje();
		}

	}

	/**
	 * Updates the cached row and the database without reloading or notifying listeners; the
	 * connection opened here is left open.
	 */
	public static void actualizarDescripcion(String clave, String descripcion) {
		mDatRed.conectar();
		try {
			TablaFila declaracion = encontrarDeclaracion(clave);
			declaracion.setDescripcion(descripcion);
			mDatRed.actualizarDescripcion(clave, descripcion);
		} catch (NoExisteDeclaracionException e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Creates and opens; the boolean result is dropped.
	 */
	public static void altaDeclaracion(String clave) throws Exception {
		altaDeclaracion(clave, true);
	}

	/**
	 * Moves the key to the front, with no duplicate left behind, saves to configuration and
	 * notifies. Nothing here cuts the list to five entries.
	 */
	public static void listaDeclaracionRecienteAlta(String clave) {
		getListaDeclaracionReciente().remove(clave);
		getListaDeclaracionReciente().add(0, clave);

		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	public static void listaDeclaracionRecienteBaja(String clave) {
		getListaDeclaracionReciente().remove(clave);
		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	public static void listaDeclaracionRecienteAbrir(String clave) {
		getListaDeclaracionReciente().remove(clave);
		getListaDeclaracionReciente().add(0, clave);
		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	/**
	 * Puts the description, not the key, at the front of the recent list.
	 */
	public static void listaDeclaracionRecienteRenombrar(String clave,
			String descripcion) {
		getListaDeclaracionReciente().remove(clave);
		getListaDeclaracionReciente().add(0, descripcion);
		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	/**
	 * Writes six slots, 0 through 5, blanking every slot at or past the list size so that older
	 * entries do not reappear on the next load.
	 */
	private static void listaDeclaracionReciete2Properties() {
		for (int i = 0; i <= 5; i++) {
			if (i < getListaDeclaracionReciente().size())
				Aplicacion.configuracion().escribeEntrada(
						"Recientes.declaracion" + i,
						getListaDeclaracionReciente().get(i));
			else
				Aplicacion.configuracion().escribeEntrada(
						"Recientes.declaracion" + i, "");
		}
	}

	public static void borrarDeclaracionesRecientes() {
		for (int i = 0; i < numeroDeclaracionesRecientes; i++) {
			Aplicacion.configuracion().escribeEntrada(
					"Recientes.declaracion" + i, "");
		}
		declaracionesRecientes = new Vector<String>();
		firelistenerRecientes();
	}

	/**
	 * On first call, reads slots 0 to 4 from configuration and keeps only values that are keys in
	 * the current list, in slot order. This loads the declaration list if it is not loaded yet.
	 * Non-matching values are silently skipped.
	 */
	public static Vector<String> getListaDeclaracionReciente() {

		if (declaracionesRecientes == null) {
			declaracionesRecientes = new Vector<String>(5);
			for (int i = 0; i < numeroDeclaracionesRecientes; i++) {
				String str = Aplicacion.configuracion().dameEntrada(
						"Recientes.declaracion" + i);
				try {
					if (str != null && encontrarDeclaracion(str) != null)
						declaracionesRecientes.add(str);
				} catch (NoExisteDeclaracionException e) {
				}
			}
		}
		return declaracionesRecientes;
	}

	/**
	 * Pushes the current list to a single listener without going through the registered ones.
	 */
	public static void actualiza(ICambioListaDeclaraciones pListener) {
		if (getDeclaraciones() != null)
			pListener.actualizarListaDeclaraciones(declaraciones);
	}

	public static void actualiza(ICambioListaDeclaracionesRecientes pListener) {
		if (getListaDeclaracionReciente() != null)
			pListener.actualizarListaDeclaracionesRecientes(declaracionesRecientes);
	}

	/**
	 * Strips fragments from the XML text: placeholder and empty elements, the first INFORMACION
	 * block, and every NUMJUSTIFICANTE and NUMREFERENCIA element with its content. Tag searches
	 * use an upper-cased copy, so they ignore case while cutting the original string at the same
	 * indexes. For example, "<a><NumReferencia>9</NumReferencia></a>" becomes "<a></a>". On any
	 * exception the partly cleaned string is returned.
	 */
	private static String limpiaCadena(String cadena) {
		String _cadena = cadena;
		try {
			// replaceAll takes a regular expression, but these patterns contain no metacharacters
			// and so match literally.
			_cadena = _cadena.replaceAll("<M2C1> - - -</M2C1>", "");
			_cadena = _cadena.replaceAll("<M2C1 />", "");
			_cadena = _cadena.replaceAll("<M2C2> - - -</M2C2>", "");
			_cadena = _cadena.replaceAll("<M2C2 />", "");
			_cadena = _cadena.replaceAll("<M3C1> - - -</M3C1>", "");
			_cadena = _cadena.replaceAll("<M3C1 />", "");
			_cadena = _cadena.replaceAll("<M4C1> - - -</M4C1>", "");
			_cadena = _cadena.replaceAll("<M4C1 />", "");
			_cadena = _cadena.replaceAll("<TCCC />", "");
			_cadena = _cadena.replaceAll("<Y81 />", "");
			// Eliminar el bloque INFORMACION
			int ini = _cadena.toUpperCase().indexOf("<INFORMACION>");
			int fin = 0;
			if (ini != -1)
				fin = _cadena.toUpperCase().indexOf("</INFORMACION>")
						+ "</INFORMACION>".length();
			if (ini != -1)
				_cadena = _cadena.substring(0, ini) + _cadena.substring(fin);
			ini = -1;
			fin = -1;
			// Eliminar el numero de justificante informado
			do {
				ini = _cadena.toUpperCase().indexOf("<NUMJUSTIFICANTE>");
				fin = _cadena.toUpperCase().indexOf("</NUMJUSTIFICANTE>");
				if (ini != -1)
					_cadena = _cadena.substring(0, ini)
							+ _cadena.substring(fin
									+ "</NUMJUSTIFICANTE>".length());
				ini = -1;
				fin = -1;
			} while (_cadena.toUpperCase().indexOf("<NUMJUSTIFICANTE>") != -1);
			do {
				ini = _cadena.toUpperCase().indexOf("<NUMREFERENCIA>");
				fin = _cadena.toUpperCase().indexOf("</NUMREFERENCIA>");
				if (ini != -1)
					_cadena = _cadena.substring(0, ini)
							+ _cadena.substring(fin
									+ "</NUMREFERENCIA>".length());
				ini = -1;
				fin = -1;
			} while (_cadena.toUpperCase().indexOf("<NUMREFERENCIA>") != -1);

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		return _cadena;
	}

	/**
	 * Compares two XML strings with the library helper; any exception is printed and treated as
	 * not equal.
	 */
	private static boolean xmlIguales(String objeto1, String objeto2) {
		try {
			return FuncionesUtiles.getFuncionesUtiles().sonIgualesXML(objeto1,
					objeto2);

		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Both texts are cleaned with limpiaCadena first, so differences only inside the removed
	 * elements do not count. A second argument that cleans to "100" is never equal.
	 */
	public static boolean declaracionesIguales(String decl1, String decl2) {
		String declaracion1 = null;
		String declaracion2 = null;
		try {
			declaracion1 = limpiaCadena(decl1);
			declaracion2 = limpiaCadena(decl2);
			return !("100".equals(declaracion2)) && xmlIguales(declaracion1, declaracion2);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
			return false;
		}

	}

	/**
	 * One declaration row as cached in the list, with the common fields plus columns used only in
	 * the alternate mode.
	 */
	public static class TablaFila {
		public static enum estado {
			alta, baja, creada
		};
		private String ordenDeclaracion;
		private String clave;
		private String descripcion;
		private String modelo;
		/**
		 * Default document is the same empty skeleton used when the stored text is empty.
		 */
		private String documento = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF"
				+ Constantes.getEjercicioString()
				+ "></IRPF"
				+ Constantes.getEjercicioString() + "></DECLARACIONES>";

		//Campos relacionado con el ECR
		private int diaECR;
		private String declaracionECR;
		private String nifECR;
		private String fechaECR;
		private String tipoECR;
		private String conjECR;
		private String declECR;
		private String conyECR;
		private String hijo1ECR;
		private String hijo2ECR;
		private String hijo3ECR;
		private String hijo4ECR;
		private String modECR;

		/**
		 * Null until setEstadoAlta or setEstadoAbierta runs; esAlta throws NullPointerException
		 * before that.
		 */
		private estado est;

		public TablaFila(String varOrdenDeclaracion, String varClave,
				String varDescripcion) {
			this.ordenDeclaracion = varOrdenDeclaracion;
			this.clave = varClave;
			this.descripcion = varDescripcion;

		}

		/**
		 * Copies only order, key, description and document; the state, model and alternate-mode
		 * fields stay at their defaults.
		 */
		public TablaFila copia() {
			TablaFila ret = new TablaFila(this.getOrdenDeclaracion(),
					this.getClave(), this.getDescripcion());
			ret.setDocumento(this.getDocumento());
			return ret;
		}

		public TablaFila() {

		}

		public String getOrdenDeclaracion() {
			return ordenDeclaracion;
		}

		public void setOrdenDeclaracion(String varOrdenDeclaracion) {
			this.ordenDeclaracion = varOrdenDeclaracion;
		}

		public String getClave() {
			return clave;
		}

		public void setClave(String varClave) {
			this.clave = varClave;
		}

		public String getDescripcion() {
			return descripcion;
		}

		public void setDescripcion(String varDescripcion) {
			this.descripcion = varDescripcion;
		}

		public void setModelo(String modelo) {
			this.modelo = modelo;
		}

		public String getModelo() {
			return modelo;
		}

		public String getDocumento() {
			return documento;
		}

		public void setDocumento(String documento) {
			this.documento = documento;
		}

		public boolean esAlta() {
			return est.equals(estado.alta);
		}

		/**
		 * True when the engine's DF_ESTADO_TAM value is "1"; a null value throws
		 * NullPointerException.
		 */
		public boolean estadoTAMaceptado() throws ExceptionMotor{
			String valor = Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM");
			
			return valor.equals("1");
		}
		
		/**
		 * False selects creada, the same state used for an opened declaration, so baja is never
		 * set by this class.
		 */
		public void setEstadoAlta(boolean pEsAlta) {
			if (pEsAlta) {
				est = estado.alta;
			} else {
				est = estado.creada;
			}
		}

		public void setEstadoAbierta() {
			est = estado.creada;
		}

		public int getDiaECR() {
			return diaECR;
		}

		public void setDiaECR(int diaECR) {
			this.diaECR = diaECR;
		}

		public String getDeclaracionECR() {
			return declaracionECR;
		}

		/**
		 * String.valueOf turns a null argument into the text "null".
		 */
		public void setDeclaracionECR(String declaracionECR) {

			this.declaracionECR = String.valueOf(declaracionECR);
		}

		public String getFechaECR() {
			return fechaECR;
		}

		public void setFechaECR(String fechaECR) {
			this.fechaECR = fechaECR;
		}

		public String getTipoECR() {
			return tipoECR;
		}

		public void setTipoECR(String tipoECR) {
			this.tipoECR = tipoECR;
		}

		public String getConjECR() {
			return conjECR;
		}

		public void setConjECR(String conjECR) {
			this.conjECR = conjECR;
		}

		public String getDeclECR() {
			return declECR;
		}

		public void setDeclECR(String declECR) {
			this.declECR = declECR;
		}

		public String getConyECR() {
			return conyECR;
		}

		public void setConyECR(String conyECR) {
			this.conyECR = conyECR;
		}

		public String getHijo1ECR() {
			return hijo1ECR;
		}

		public void setHijo1ECR(String hijo1ECR) {
			this.hijo1ECR = hijo1ECR;
		}

		public String getHijo2ECR() {
			return hijo2ECR;
		}

		public void setHijo2ECR(String hijo2ECR) {
			this.hijo2ECR = hijo2ECR;
		}

		public String getModECR() {
			return modECR;
		}

		public void setModECR(String modECR) {
			this.modECR = modECR;
		}

		public final String getHijo4ECR() {
			return hijo4ECR;
		}

		public final void setHijo4ECR(String hijo4ecr) {
			hijo4ECR = hijo4ecr;
		}

		public final String getNifECR() {
			return nifECR;
		}

		public final void setNifECR(String nifECR) {
			this.nifECR = nifECR;
		}

		public final String getHijo3ECR() {
			return hijo3ECR;
		}

		public final void setHijo3ECR(String hijo3ecr) {
			hijo3ECR = hijo3ecr;
		}

	}

	/**
	 * Checked exception that lookup methods throw for an unknown key; altaDeclaracion also throws
	 * it to itself to enter its creation path.
	 */
	public static class NoExisteDeclaracionException extends Exception {

		private static final long serialVersionUID = 1L;

		public NoExisteDeclaracionException() {
			super();
		}

		public NoExisteDeclaracionException(String message) {
			super(message);
		}

		public NoExisteDeclaracionException(Throwable cause) {
			super(cause);
		}

		public NoExisteDeclaracionException(String message, Throwable cause) {
			super(message, cause);
		}
	}

}
