/*
 * Keeps a cached list of declaration rows read from the database through one shared AccesoDec,
 * plus a list of recently used keys stored in the application configuration. The add, duplicate,
 * delete, rename and update operations write through AccesoDec and then call actualizarLista. That
 * call rebuilds the whole cache and passes the new Vector to every registered list listener. The
 * recent list is loaded lazily and keeps only keys still found in the cache; after each change it
 * is written back to configuration and pushed to its own listeners. Opening or creating a
 * declaration sets it as open on AEAT100j, swaps the scroll view and button panel, and finally
 * wakes the thread waiting on AEAT100j's lock.
 */
package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.gui.JPanelVacio;
import es.selbezo.pare.re11.motor.FuncionesECR;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.w3c.dom.Document;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Gestiona el acceso a los datos y proporciona un interfaz con la lista de 
 * declaraciones. Soporta alta, borrado, duplicado, renombrado y actualizacion
 * de declaraciones, asi como la lista de declaraciones recientes.
 */
public class Declaraciones {
		
	/**
	 * One data-access object shared by every static method; callers connect before using it, and
	 * some paths also disconnect afterwards.
	 */
	private static AccesoDec mDatRed = new AccesoDec();	
	/**
	 * Null until the first getDeclaraciones call; each reload replaces it with a new Vector, so a
	 * caller still holding the previous one keeps the old rows.
	 */
	private static Vector<TablaFila> declaraciones ;
	private static Vector<ICambioListaDeclaraciones> listaListener =
		new Vector<ICambioListaDeclaraciones>();	
	/**
	 * Holds the dialog last shown by actualizarDatos when the key is not found.
	 */
	private static JMensajesProperties dialogoSeleccionar;
	/**
	 * Null until getListaDeclaracionReciente loads it from configuration; index 0 is the most
	 * recently used key.
	 */
	private static Vector<String> declaracionesRecientes;
	private static Vector<ICambioListaDeclaracionesRecientes> listaListenerRecientes =
		new Vector<ICambioListaDeclaracionesRecientes>();
	/**
	 * Number of configuration entries read on load; the write loop in
	 * listaDeclaracionReciete2Properties runs up to and including this value.
	 */
	private static final int numeroDeclaracionesRecientes = 5;
	private static  Vector<String> listaDeclaraciones = null;
	
	
	/**
		 * Pasa el String del campo DATOS del objeto TablaFila a un objeto Document
		 */
		public static Document obtenerDocumentosDOM (TablaFila declaracion)	{		
			// Returns null when the row has no document or parsing throws. An empty string is
			// first replaced with a minimal skeleton so that parsing has a root element to work
			// on.
			try {
				if (declaracion.getDocumento() == null)
					return null;
				
				String documentoStr = null;	
				
				documentoStr = declaracion.getDocumento();			
		
				if (documentoStr == null || documentoStr.equals("")) {
					documentoStr = "<?xml version=\"1.0\" encoding=" +
							"\"iso-8859-1\"?><" +
							"DECLARACIONES><" +
							"IRPF2011></IRPF2011></DECLARACIONES>";
				}
				/*
				 *Hago el parser a documento
				 */
				Document doc = AEATHerramientas.documento(documentoStr);
				// The application's current key is set only after a successful parse, so a failed
				// parse leaves the previous key in place.
				Aplicacion.setmClaveDec( declaracion.getClave() );
				return doc; 
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
				return null;
			}		
		}    
		
	/**
		 * Carga desde la base de datos el campo DATOS de la declaracion y lo
		 * guarda como documento del objeto TablaFila
		 */
		protected static void obtenerDocumentoString (TablaFila declaracion)	{		
			
			// The connection is opened before the query; the disconnect below is reached only when
			// a result set came back and reading it did not throw.
			mDatRed.conectar();
			try {
				String documentoStr = null;			
				ResultSet datos = null;
								
				datos = mDatRed.dameDeclaracion(declaracion.getClave());				
			
				if (datos != null) {
					// Moves to the first row and reads only that row's DATOS column, on the
					// expectation that the key matches a single declaration.
					datos.next();
					documentoStr = datos.getString("DATOS");
					
					// A null or empty column becomes the skeleton document, so the row never keeps
					// an empty document from this path.
					if (documentoStr == null || documentoStr.equals("")) {
						documentoStr = "<?xml version=\"1.0\" encoding=" +
								"\"iso-8859-1\"?><" +
								"DECLARACIONES><" +
								"IRPF2011></IRPF2011></DECLARACIONES>";
					}
				
					mDatRed.desconectar();
					
					declaracion.setDocumento(documentoStr);
				}
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
				
			} 		
		}   
	
	/**
	 * Rebuilds the cache from the full declaration query and notifies list listeners once the load
	 * has finished.
	 */
	private static void cargaTablaDeclaraciones () {
		
		// The new Vector is assigned before the query runs. If the query fails, the cache is left
		// empty or partly filled rather than null, and getDeclaraciones will not try the load
		// again.
		declaraciones = new Vector<TablaFila> ();
		String tipoDeclaracion = null;	
	
		
		try {
			mDatRed.conectar ();
			ResultSet rs = mDatRed.dameListaDeclaraciones("");	
			int contador = 0;
								
			while (rs.next()) {
			
				TablaFila fila = new TablaFila();
			
				tipoDeclaracion = rs.getString("TIPODEC");		
				// Order numbers are 1-based strings in result-set order; the third row read gets
				// "3".
				fila.setOrdenDeclaracion ("" + (contador+1));
				// Both modes fill the key, model, description and document. ECR mode also reads
				// the day, number, date and person columns, replacing null strings with "".
				if( !Aplicacion.isECR() ) {
					fila.setClave (rs.getString("CLAVE"));
					fila.setDescripcion ("" + rs.getString("DESCRIPCION"));
					fila.setDocumento (rs.getString ("DATOS"));				
					fila.setModelo (""+tipoDeclaracion);
				} else {
					fila.setDiaECR( rs.getInt("DIA_ECR") );
					// The number is stored zero-padded, so buscarDeclaracion must be given the
					// padded form, for example "0042" rather than "42".
					fila.setDeclaracionECR( formato( rs.getInt("DECLARACION_ECR") ) );
					fila.setFechaECR((rs.getString("FECHA_ECR")!=null)?rs.getString("FECHA_ECR"):"");
					fila.setTipoECR( (rs.getString("TIPO_ECR")!=null)?rs.getString("TIPO_ECR"):"" );
					fila.setConjECR( (rs.getString("CONJ_ECR")!=null)?rs.getString("CONJ_ECR"):"" );
					fila.setDeclECR( (rs.getString("DECL_ECR")!=null)?rs.getString("DECL_ECR"):"" );
					fila.setConyECR( (rs.getString("CONY_ECR")!=null)?rs.getString("CONY_ECR"):"" );
					fila.setHijo1ECR( (rs.getString("HIJO1_ECR")!=null)?rs.getString("HIJO1_ECR"):"" );
					fila.setHijo2ECR( (rs.getString("HIJO2_ECR")!=null)?rs.getString("HIJO2_ECR"):"" );
					fila.setModECR("IRPF");
					fila.setClave (rs.getString("CLAVE"));
					fila.setModelo (""+tipoDeclaracion);
					fila.setDescripcion ("" + rs.getString("DESCRIPCION"));
					fila.setDocumento (rs.getString ("DATOS"));
				}
				declaraciones.add (fila);
				
				contador++;
			}
			
			rs.close();
			mDatRed.desconectar ();
			
			// Listeners are notified only after a load that did not throw; the catch block logs
			// and disconnects without notifying.
			firelistener();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			mDatRed.desconectar ();
			
		}
	}
	
	private static String formato(int dato) {
		// Pads to at least four digits: 7 becomes "0007", and 12345 stays "12345".
		return String.format("%04d", dato);
	}
	
	public static Vector<TablaFila> getDeclaraciones () {
		// Lazy load on first access; later calls return the cache until actualizarLista rebuilds
		// it.
		if (declaraciones == null)
			cargaTablaDeclaraciones ();
		
		return declaraciones;
	}
	
	/**
	 * Da de alta la declaracion indicada si no existe ya en la lista de
	 * declaraciones. En modo ECR la clave se genera a partir del dia de
	 * campaña y la numeracion de la declaracion.
	 * @return true si se ha dado de alta una nueva declaracion.
	 */
	public static boolean altaDeclaracion (String descDeclaracion, boolean abrirAltaNueva) throws Exception {
		
		// The creation branch runs only inside the catch for NoExisteDeclaracionException. In ECR
		// mode the exception is thrown at once. Otherwise it comes from encontrarDeclaracion when
		// the key is not in the cache. An existing key raises nothing and the method returns
		// false.
		try {
			if( Aplicacion.isECR() ) {
				descDeclaracion = "";					
				throw new NoExisteDeclaracionException ();
			} 
			
			// The limit check tests for exactly 50 cached rows and is reached only outside ECR
			// mode.
			if (getDeclaraciones().size() == 50) {					
				new JMensajesProperties ( "MAS50", 11).muestraMensaje ();					
				return false;						
			}
			encontrarDeclaracion (descDeclaracion); 
			
		} catch (NoExisteDeclaracionException e) {				
	
			TablaFila declaracion = new TablaFila();
			
			declaracion.setClave(descDeclaracion);
			declaracion.setEstadoAlta (true);
			
			// In ECR mode the empty description is replaced with a placeholder so that the
			// non-blank test below passes. The row's key stays "" until the ECR numbering assigns
			// a real one.
			if( Aplicacion.isECR() && descDeclaracion.length()==0  ) {
				descDeclaracion = "ISECR";
			}
			
			if (mDatRed.conectar() && !descDeclaracion.trim().equals("")) {
				long dia				=	0;
				long numeracion		= 	0;
				
				if( Aplicacion.isECR() ) {
					
					try {
						// The stored counters come from the first row of the ECR table.
						ResultSet rs	=	mDatRed.dameTablaECR(""); // Se obtiene la fila de la tabla ECR de la BD
						if (rs != null) {
							// Se posiciona en la primera fila 
							rs.first();
							// Se obtiene el valor del día y la numeración de la declaración
							dia					=	rs.getInt("DIA_ECR_ECR");
							numeracion 			= 	rs.getInt("DECLARACION_ECR_ECR");
						}
						// The stored day is discarded and recomputed from the rules engine; only
						// the number is taken from the table and incremented, so a stored 41
						// becomes 42.
						dia	=	FuncionesECR.indiceDiaCampanya(Aplicacion.getMotorReglas());
						numeracion++;
						
						// Actualiza el día y la numeración en la tabla ECR
						
						mDatRed.actualizarECR(dia, numeracion);
						
						// Se guardan el día y el número de Declaración
						Aplicacion.setDiaECR(	(int)dia );
						Aplicacion.setOrdenECR(	String.format("%04d", numeracion)  );
						
						// The key is a two-digit day followed by a four-digit number: day 7 with
						// number 42 gives "070042".
						descDeclaracion=(String.format("%02d%04d", dia, numeracion));
						declaracion.setClave(descDeclaracion);
					}catch( Exception ex ) {
						AEATLogger.getLogger().info( ex );
					}
				}
				
				// Only a successful insert, reported as true, leads to the reload, the UI switch
				// and the recent-list update.
				if ( mDatRed.nuevaDeclaracion(descDeclaracion, Constantes.getModelo()) ) {
					
					if( Aplicacion.isECR()) {
						String fecha			=	FuncionesECR.dameFechaSistema();
						mDatRed.actualizarDeclaracionesECR(descDeclaracion, fecha, dia, numeracion);
					}
					// The reload happens before the UI switch, so the new row is already in the
					// cache and has been sent to listeners.
					actualizarLista(); // debo actualizar la lista
					
					declaracion.setEstadoAlta (true);
					
					if (abrirAltaNueva) {
						
						// The view is cleared, the new row becomes the open declaration with exit
						// code 1, and the buttons are reset with the "next" button showing the
						// play icon.
						Aplicacion.getmPanelBotones().setVisible(true);
						Aplicacion.getmScroll().setViewportView (new JPanelVacio());		
		
						AEAT100j.setDeclaracionAbierta (declaracion);
						AEAT100j.setSalida (1);				
			
						JPanel jPanelBarra = new JPanel ();		
						jPanelBarra.setName("PanelBarra");
						Aplicacion.getmPanelBotones().activarBotones();
						Aplicacion.getmPanelBotones().ocultarBotones(false);
						Aplicacion.getmPanelBotones().habilitarBotones(0);
					
						Aplicacion.getmPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(
								AEAT100j.getFrame().getClass().getResource(Aplicacion.DIRECTORIO_IMAGES  + "play.png")));
						
						Aplicacion.getmScroll().setViewportView(jPanelBarra);				
						Aplicacion.getmPanelBotones().setVisible(true);
								
						// The notify comes after the open declaration and exit code are set, so
						// the thread waiting on this lock can read them when it wakes.
						synchronized (AEAT100j.getLockhilo1()) {
							AEAT100j.getLockhilo1().notify();
						}					
					}
					// The key used here is the final one, which in ECR mode is the generated
					// day-and-number key.
					listaDeclaracionRecienteAlta(descDeclaracion);
					
					return true;
				} 
			}
		} 
		
		return false;
	}

	public static void impresionDuplicado (String codigoOrdenada,String strCopy )
	{
		// Creates an entry under the given key only if the insert succeeds. In ECR mode the ECR
		// columns are filled from the application's current day and order; a non-numeric order
		// string throws in parseLong and is logged.
		try {
			if (mDatRed.conectar())
			{				
				// Se intente crear una entrada nueva para la declaracion
				// pesando en que no exista ya.
				if ( mDatRed.nuevaDeclaracion(codigoOrdenada, Constantes.getModelo()) ) {
					if( Aplicacion.isECR()) {
						String fecha			=	FuncionesECR.dameFechaSistema();
						mDatRed.actualizarDeclaracionesECR(codigoOrdenada, fecha,Aplicacion.getDiaECR(),Long.parseLong(Aplicacion.getOrdenECR()) );
						
						actualizarLista(); // debo actualizar la lista
					}
						actualizarLista(); // debo actualizar la lista
						
				} 
			
			}	
				
		} catch (Exception e) {
			
			AEATLogger.getLogger().fatal(e);
			
		} finally {
			// The connection is closed on every path, including when connect or the insert fails.
			mDatRed.desconectar();
		}
	}


	/**
	 * Returns the zero-based index of the first row whose padded ECR number and day both match, or
	 * -1. For example, day 7 and "0042" match a row loaded with DIA_ECR 7 and DECLARACION_ECR 42.
	 */
	public static int buscarDeclaracion( int dato,String declaracion) 
		throws NoExisteDeclaracionException {
		
		Vector<TablaFila> d = getDeclaraciones ();
		
		int i=0;
		
		TablaFila dd		=	null;
		
		for (i=0; i < d.size(); i++) {
			dd = d.get(i);
			
			String dec			=	dd.getDeclaracionECR();
			
			int dia				=	dd.getDiaECR();
				
		    	if( dec.equals(declaracion) && dia == dato ) {
		    		 break;
		    	}
		}

		// The loop runs through without a break only when nothing matched, which leaves i equal to
		// the size.
		if (i == d.size()) { // No existe
			i=-1;
		} 
		 
		return i;
		}
	
	public static TablaFila encontrarDeclaracion ( String descripcionDeclaracion)
		throws NoExisteDeclaracionException {
		
		// Linear search by exact key that returns the first match; it never returns null, because
		// a miss throws instead.
		TablaFila dd = null;
		Vector<TablaFila> d = getDeclaraciones ();
	
		for (TablaFila o : d) {		
		
			dd = o;
			if (dd.getClave().equals(descripcionDeclaracion)) {
				
				break;
			} else {
				
				dd = null;
			}
		}
		
		if (dd == null)
			throw new NoExisteDeclaracionException();
		
		return dd;
	}
		
	public static void abrirDeclaracion (String clave)
		throws NoExisteDeclaracionException, Exception
	{
		// A missing key throws before any UI change, so the body below runs only for a row found
		// in the cache.
		TablaFila dd = encontrarDeclaracion (clave);	
		if (dd != null) {
			Aplicacion.getmScroll().setViewportView (new JPanelVacio());
			// The row is marked creada, the same state that setEstadoAlta(false) gives.
			dd.setEstadoAbierta ();
			AEAT100j.setDeclaracionAbierta (dd);
			
			AEAT100j.setSalida (1);
			listaDeclaracionRecienteAbrir(clave);
			
			JPanel jPanelBarra = new JPanel ();		
			jPanelBarra.setName("PanelBarra");
		
			Aplicacion.getmScroll().setViewportView(jPanelBarra);			
			Aplicacion.getmPanelBotones().activarBotones();
			Aplicacion.getmPanelBotones().setVisible(true);

			// The ECR day and order are copied into the application so that later calls such as
			// impresionDuplicado use them.
			if( Aplicacion.isECR()) {
				Aplicacion.setDiaECR(dd.getDiaECR());
				Aplicacion.setOrdenECR(dd.getDeclaracionECR());
			}
			
			// The waiting thread is woken last, after the view, the open declaration and the
			// recent list are all updated.
			synchronized (AEAT100j.getLockhilo1()) {
				AEAT100j.getLockhilo1().notify();
			}	
		}
	}
	
	public static boolean duplicarDeclaracion ( String clave) throws ExceptionMotor {
		
		// Reads the cached field directly, so the list must already have been loaded; the limit
		// check is against 50 cached rows.
		if (declaraciones.size() < 50) {
			String clave2 = clave.trim(); 	// Eliminamos los espacios por los laterales 
											// de la descripcion de la declaracion.
			if ( clave2 != null && mDatRed.conectar() )  {
				// Se intenta copiar la entrada en la tabla;
				// el codigo de retorno indica si ya existe
				// o si se ha superado el maximo de declaraciones.
				int	codigoRetorno = mDatRed.duplicarDeclaracion(clave2);
				if (codigoRetorno == 1) {
					new JMensajesProperties ( "DECLEX").muestraMensaje ();
				} else if (codigoRetorno == 2) {
					new JMensajesProperties ( "NMAS50").muestraMensaje ();
				}
					
				mDatRed.desconectar();				
			} else {
				new JMensajesProperties ( "WIN013").muestraMensaje ();
			}					
		} else {
			new JMensajesProperties ( "MAS50").muestraMensaje ();
		}
		// The cache is reloaded on every branch and the method always returns true, so callers
		// cannot tell from the result whether the copy was made.
		actualizarLista();
		
		return true;		
	}	
	
	public static boolean borrarDeclaracion (String clave)
		throws NoExisteDeclaracionException {
		
		// A missing key throws here, so the null test below never sees null.
		TablaFila decl = encontrarDeclaracion (clave);
		
		if (decl == null)
			throw new NoExisteDeclaracionException ("No se ha encontrado "+clave+" en la base de datos");
		
		// Deletes only when the connection succeeds; on success the list is reloaded and the key
		// is dropped from the recent list.
		if (decl != null && mDatRed.conectar() && mDatRed.eliminaDeclaracion(clave)) {
			actualizarLista(); // debo actualizar la lista
			
			listaDeclaracionRecienteBaja(clave);
			
			return true;
		} 
		
		return false;
	}
		
		
	public static boolean renombrarDeclaracion (String clave, String valor) throws ExceptionMotor {
		int r = -1;
		// An empty new value or a null key shows the same message. Otherwise the confirmation
		// dialog's result must be 0 for the rename to go ahead.
		if(valor.length()==0 )
			new JMensajesProperties ( "100R130").muestraMensaje ();
		else if( clave != null ){
			r = new JMensajesProperties (22, "WIN037", 2).muestraMensaje ();
			if( r == 0 ) {
				String nuevoValor = valor.trim();
	
				if( !clave.equals("") && mDatRed.conectar()) {
					// The database gets the trimmed value, but the recent list below receives the
					// untrimmed one.
					mDatRed.renombraDeclaracion(clave, nuevoValor);
					
					mDatRed.desconectar();
					listaDeclaracionRecienteRenombrar(clave,valor);
				} else {
					r = -1;
					new JMensajesProperties ( "100R130").muestraMensaje ();
				}
			}
		}else 
			new JMensajesProperties ( "100R130").muestraMensaje ();
		
		// The cache is reloaded on every path and the method returns true whether or not anything
		// was renamed.
		actualizarLista(); // debo actualizar la lista
		
		return true;
	}
		
	private static void firelistener () {
		
		for (ICambioListaDeclaraciones oyente : listaListener) {
			// Each listener receives the shared cache Vector itself.
			oyente.actualizarListaDeclaraciones (declaraciones);
		
		}
	}
	
	private static void firelistenerRecientes () {
		
		for (ICambioListaDeclaracionesRecientes oyente : listaListenerRecientes) {
			oyente.actualizarListaDeclaracionesRecientes (declaracionesRecientes);
		
		}
	}
	
	public static void addListener (ICambioListaDeclaraciones oyente) {
		listaListener.add (oyente);
	}
	
	public static void addListener (ICambioListaDeclaracionesRecientes oyente) {
		// Registering a recent-list listener fires at once to all recent listeners, which also
		// triggers the lazy load; registering a list listener does not fire.
		listaListenerRecientes.add (oyente);
		
		firelistenerRecientes ();
	}
	
	public static void removeListener (ICambioListaDeclaraciones oyente) {
		
		listaListener.remove (oyente);
	}
	
	public static void removeListenerRecientes (ICambioListaDeclaracionesRecientes oyente) {
		
		listaListenerRecientes.remove (oyente);
	}
	
	public static void actualizarLista () {
		cargaTablaDeclaraciones();
	}
	
	public static boolean existeDeclaracion (String declaracion) {
		
		boolean existe = false;
		Vector<TablaFila> d = getDeclaraciones ();
				
		for (TablaFila dd : d) {
			// Uses the same exact key match as encontrarDeclaracion, but reports a miss as false
			// instead of throwing.
			if (dd.getClave().equals(declaracion)) {
				existe = true;
				break;
			}
		}
		
		return existe;
	}
	
		
	public static int  siExisteDeclaracionDameFila (String declaracion) {
		
		Vector<TablaFila> d = getDeclaraciones ();
		// Position is 1-based and compares trimmed keys: a key " 42 " matches "42", and a match in
		// the second row returns 2.
		int filaTabla = 1;
		for (TablaFila dd : d) {
			if (dd.getClave().trim().equals(declaracion.trim())) 
				return filaTabla;
			filaTabla++;
		}
		return -1;
	}
		
	public static void actualizarDeclaracion (String clave, String documento, 
		String descripcion) throws ExceptionMotor {		
		
		actualizarDatos( clave, documento, descripcion);
	}
	
	public static void actualizarDatos (String clave, String documento, 
			String descripcion) throws ExceptionMotor {		
		
		try {
			TablaFila dd = encontrarDeclaracion (clave);
			// The cached row keeps the cleaned document while the database receives the raw one,
			// so later comparisons against the cache see no justificante, reference or information
			// blocks.
			dd.setDocumento(limpiaCadena( documento ));
			dd.setDescripcion(descripcion);
			// Marks the row as creada instead of alta once its data has been saved.
			dd.setEstadoAlta(false);
			mDatRed.actualizarDeclaracion(clave, documento, descripcion);
		} catch (NoExisteDeclaracionException e) {
	    	// A missing key shows a message instead of propagating the exception.
	    	dialogoSeleccionar = new JMensajesProperties ("APP007");
	    			dialogoSeleccionar.muestraMensaje ();
		}		
	}
		
	public static void actualizarDescripcion (String clave, String descripcion) {
		mDatRed.conectar();
		try {
			// A missing key is logged and no database update is made.
			TablaFila dd = encontrarDeclaracion (clave);	
			dd.setDescripcion(descripcion);
			mDatRed.actualizarDescripcion(clave, descripcion);	
		} catch (NoExisteDeclaracionException e) {
			AEATLogger.getLogger().fatal(e);
		}		
	}
	
	public static void altaDeclaracion (String clave) throws Exception {
		// Single-argument form that always opens the new declaration after creating it.
		altaDeclaracion (clave, true);
	}
	
	
	/**
	 * Signals a key missing from the cache; altaDeclaracion also uses it as the trigger for its
	 * creation branch.
	 */
	public static class NoExisteDeclaracionException extends Exception {
		
		private static final long serialVersionUID = 1L;

		public NoExisteDeclaracionException () {
			super();
		}

		public NoExisteDeclaracionException (String message) {
			super(message);
		}

		public NoExisteDeclaracionException (Throwable cause) {
			super(cause);
		}

		public NoExisteDeclaracionException (String message, Throwable cause) {
			super(message, cause);
		}
	}
	
	/**
	 * One cached declaration row, holding the common columns, the ECR columns, a document string
	 * and an open or created state.
	 */
	public static class TablaFila {
		public enum estado {alta, baja, creada};
		private String ordenDeclaracion;
		private String clave;
		private String descripcion;
		private String modelo;
		private int diaECR;
		private String declaracionECR;
		private String fechaECR;
		private String tipoECR;
		private String conjECR;
		private String declECR;
		private String conyECR;
		private String hijo1ECR;
		private String hijo2ECR;
		private String modECR;
		
		private estado est;
		/**
		 * The default skeleton means a row built with either constructor already has a parseable
		 * document.
		 */
		private String documento = "<?xml version=\"1.0\" encoding=" +
				"\"iso-8859-1\"?><" +
				"DECLARACIONES><" +
				"IRPF2011></IRPF2011></DECLARACIONES>";
		
	
		public TablaFila (String ordenDeclaracion, String clave,
			String descripcion) 
		{
			this.ordenDeclaracion = ordenDeclaracion;
			this.clave = clave;
			this.descripcion = descripcion;
		}
		
		public TablaFila copia () {
			// Copies only the order, key, description and document; the model, the ECR fields and
			// the state are left at their defaults.
			TablaFila fila = new TablaFila (getOrdenDeclaracion(), getClave(), getDescripcion());
			fila.setDocumento(getDocumento());
			
			return fila;
		}
		
		public TablaFila () {
			
		}

		public String getOrdenDeclaracion () {
			return ordenDeclaracion;
		}

		public void setOrdenDeclaracion (String ordenDeclaracion) {
			this.ordenDeclaracion = ordenDeclaracion;
		}

		public String getClave () {
			return clave;
		}

		public void setClave (String clave) {
			this.clave = clave;
		}

		public String getDescripcion () {
			return descripcion;
		}

		public void setDescripcion (String descripcion) {
			this.descripcion = descripcion;
		}
		
		public void setModelo (String modelo) {
			this.modelo = modelo;
		}
		
		public String getModelo () {
			return this.modelo;
		}

		public String getDocumento () {
			return documento;
		}

		public void setDocumento (String documento) {
			this.documento = documento;
		}
		
		public boolean esAlta () {
			// The state is null until a setter runs, so calling this first throws
			// NullPointerException.
			return est.equals(estado.alta);
		}
		
		public void setEstadoAlta (boolean alta) {
			if (alta)
				this.est = estado.alta;
			else
				this.est = estado.creada;			
		}
		
		public void setEstadoAbierta () {			
			this.est = estado.creada;				
		}
		
		public int getDiaECR() {
			return diaECR;
		}

		public void setDiaECR(int  dato) {
			this.diaECR = dato;
		}

		public String getDeclaracionECR() {
			return declaracionECR;
		}

		public void setDeclaracionECR(String dato) {
			// String.valueOf turns a null argument into the text "null".
			this.declaracionECR = String.valueOf(dato);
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
	}

	public static void listaDeclaracionRecienteAlta(String clave) {
		
		// Removing before inserting keeps each key listed once, most recent first: opening C in
		// [A, B, C] gives [C, A, B].
		getListaDeclaracionReciente().remove(clave);
		getListaDeclaracionReciente().add(0,clave);
		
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
		getListaDeclaracionReciente().add(0,clave);
		
		listaDeclaracionReciete2Properties();
				
		firelistenerRecientes();
	}
	
	public static void listaDeclaracionRecienteRenombrar(String clave,String valor) {
		
		// The old key is removed and the new name goes to the front, so a renamed declaration
		// counts as just used.
		getListaDeclaracionReciente().remove(clave);
		getListaDeclaracionReciente().add(0,valor);
		
		listaDeclaracionReciete2Properties();
				
		firelistenerRecientes();
	}
	
	private static void listaDeclaracionReciete2Properties() {
		// Writes entries declaracion0 through declaracion5, using blank values beyond the end of
		// the list, so entries from a longer earlier list are cleared.
		for (int i = 0; i <= numeroDeclaracionesRecientes ; i++) {
			if (i < getListaDeclaracionReciente().size()) {
				Aplicacion.configuracion().escribeEntrada(
					"Recientes.declaracion" + i, getListaDeclaracionReciente().get(i));
			} else {
				Aplicacion.configuracion().escribeEntrada(
						"Recientes.declaracion" + i, "");
			}
		}
	}
		
	public static void borrarDeclaracionesRecientes () {
		// Clears the five stored entries and sets an empty list rather than null, so the next read
		// does not reload from configuration.
		for (int i = 0; i < 5; i++) {
			Aplicacion.configuracion().escribeEntrada(
					"Recientes.declaracion" + i, "");
		}
	
		declaracionesRecientes = new Vector<String>();
		
		firelistenerRecientes();
	}
	
	public static Vector<String> getListaDeclaracionReciente() {
		
		if (declaracionesRecientes == null) {
			
			// Reads entries 0 to 4 and keeps only keys that encontrarDeclaracion still finds. This
			// first read therefore also loads the declaration cache.
			declaracionesRecientes = new Vector<String>(numeroDeclaracionesRecientes);
					
			for (int i = 0; i < numeroDeclaracionesRecientes; i++) {
				String descripcion = Aplicacion.configuracion().dameEntrada (
						"Recientes.declaracion" + i);
				
				try {
					if (descripcion != null && encontrarDeclaracion (descripcion) != null) {
						
						declaracionesRecientes.add (descripcion);				
					} 
				} catch (NoExisteDeclaracionException e) {
					// se omiten las declaraciones que ya no existen
				}
			}
		}
		
		return declaracionesRecientes;
	}
	
	 /**
     * Notifica al oyente la lista actual de declaraciones.
     * @param oyente oyente a notificar.
     */ 
    public static void actualiza (ICambioListaDeclaraciones oyente) {
    	
    	if (getDeclaraciones() != null) {
    		oyente.actualizarListaDeclaraciones(declaraciones);
    	}
	}

    public static void actualiza (ICambioListaDeclaracionesRecientes oyente) {
    	
    	if (getListaDeclaracionReciente() != null) {
    		oyente.actualizarListaDeclaracionesRecientes(declaracionesRecientes);
    	}
	}
    
    
    
    /**
     * Removes placeholder-only and self-closing elements for a fixed set of tags, the first
     * INFORMACION block, and every NUMJUSTIFICANTE and NUMREFERENCIA block. If an exception
     * occurs, the partly cleaned string is logged and returned.
     */
    private static String limpiaCadena (String declaracion) {
  		String documentoStr = declaracion;
  		try {
  			documentoStr = documentoStr.replaceAll("<M2C1> - - -</M2C1>", "");
  			documentoStr = documentoStr.replaceAll("<M2C1 />", "");
  			
  			documentoStr = documentoStr.replaceAll("<M2C2> - - -</M2C2>", "");
  			documentoStr = documentoStr.replaceAll("<M2C2 />", "");
  			
  			documentoStr = documentoStr.replaceAll("<M3C1> - - -</M3C1>", "");
  			documentoStr = documentoStr.replaceAll("<M3C1 />", "");
  			
  			documentoStr = documentoStr.replaceAll("<M4C1> - - -</M4C1>", "");
  			documentoStr = documentoStr.replaceAll("<M4C1 />", "");
  			
  			documentoStr = documentoStr.replaceAll("<TCCC> - - -</TCCC>", "");
  			documentoStr = documentoStr.replaceAll("<TCCC />", "");
  			
  			documentoStr = documentoStr.replaceAll("<Y81> - - -</Y81>", "");
  			documentoStr = documentoStr.replaceAll("<Y81 />", "");

  			
  			// Elimina el bloque informacion
  			
  			int inicio 				= 	documentoStr.toUpperCase().indexOf("<INFORMACION>");
  			int fin 				=	 documentoStr.toUpperCase().indexOf("</INFORMACION>");
  			if (inicio!=-1)
  				documentoStr 		= 	documentoStr.substring(0,inicio) 
  										+ documentoStr.substring( fin + "</INFORMACION>".length());
  			
  			
  			// Elimina los bloques de numero de justificante
  			while(true){
	  			inicio 				= 	documentoStr.toUpperCase().indexOf("<NUMJUSTIFICANTE>");
	  			fin 				= 	documentoStr.toUpperCase().indexOf("</NUMJUSTIFICANTE>");
	  			if (inicio==-1){
	  				break;
	  			}
  				// The block is cut through the end of its closing tag:
  				// "a<numJustificante>1</numJustificante>b" becomes "ab".
  				documentoStr 		= 	documentoStr.substring(0,inicio) 
  										+ documentoStr.substring( fin + "</NUMJUSTIFICANTE>".length());
  				
  			}
  			// Elimina los bloques de numero de referencia
  			while(true){
	  			inicio 				= 	documentoStr.toUpperCase().indexOf("<NUMREFERENCIA>");
	  			fin 				= 	documentoStr.toUpperCase().indexOf("</NUMREFERENCIA>");
	  			// The method returns from inside this loop once no reference block is left.
	  			if (inicio==-1)
	  				return documentoStr;
  				documentoStr 		= 	documentoStr.substring(0,inicio) 
  										+ documentoStr.substring( fin + "</NUMREFERENCIA>".length());  				
  			}
  			
  		} catch (Exception e) {
  			AEATLogger.getLogger().fatal(e);
  			return documentoStr;
  		}
  	}
		
	public static boolean declaracionesIguales (String declaracion1, String declaracion2) {
		
		boolean iguales = false;
		String d1 = null;
		String d2	=	null;
		
		try {
			// Both documents are cleaned and trimmed before comparison. A null input makes trim
			// throw, which is logged, and the result stays false.
			d1	=	limpiaCadena( declaracion1 );
			d2	=	limpiaCadena( declaracion2 );
			if (d1.trim().equals(d2.trim())) {
				iguales = true;
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);		
		}
		
		return iguales;
	}
	
}
