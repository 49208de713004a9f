/*
 * Keeps three counters per operating-system user (PAPEL, FICHERO, PRESENTADAS) in a Derby table
 * IMPRESAS, reached either through a network server or an embedded database, chosen by the
 * "Puesto" entry of the ECR configuration. Each public read or increment opens its own connection
 * with conectar, does its work on the shared mConection, and closes it with desconectar. Outside
 * ECR mode conectar returns false, so readers give "", 0 or an empty list and increments change
 * nothing. Rows are keyed by the user.name system property, and each increment reads the row and
 * then inserts or updates it inside one manual transaction.
 */
package es.selbezo.pare.re11.datos.ecr;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AccesoImpresasDB implements AccesoImpresas {
	/**
	 * Replaced on every conectar and closed by desconectar; the private helpers use it directly
	 * and assume a successful conectar came first.
	 */
	private Connection mConection;
	/**
	 * Set once IMPRESAS is found or created, so later connections skip the metadata lookup for the
	 * life of the instance.
	 */
	private boolean tablaCreada;
	private static AccesoImpresasDB impresasDB = null;
	/**
	 * Sería un singlenton pra almacenar el única instancia de base de datos.
	 */
	private AccesoImpresasDB(){		
		// Opening and closing once makes sure IMPRESAS exists, through crearTabla, before any
		// counter is used; outside ECR mode both calls do nothing.
		conectar();
		desconectar();
	}
	
	/**
	 * Created lazily on the first call; later calls return the same instance.
	 */
	public static AccesoImpresasDB getAccesoImpresasDB()
	{
		if (impresasDB==null)
			impresasDB=new AccesoImpresasDB();
		return impresasDB;
	}

	/**
	 * Se conecta a la base de datos.
	 * Devuelve true si la conexión fué cor¡rectamente establecida.
	 */
	public final synchronized boolean conectar() {
		boolean conexion;
		// Outside ECR mode nothing connects and false is returned; callers then leave mConection
		// alone.
		if (!Aplicacion.isECR())
			return false;
		conexion = conectarECR();
		return conexion;		
	}

	private synchronized boolean conectarECR() {
		boolean conexion;
		// "Multipuesto" in any letter case selects the network server; any other value, or a
		// missing entry, selects the embedded database.
		if ("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto")))
			conexion = conectarECRRed();
		else
			conexion = conectarECREmbedded();
		return conexion;
	}
	
	private synchronized boolean conectarECRRed() {
		Connection connection;
		String ip = Aplicacion.getEcrCFG().dameEntrada("IP");
		String puerto = Aplicacion.getEcrCFG().dameEntrada("Puerto");
		String url = MessageFormat.format("jdbc:derby://{0}:{1}/CloudScape/Impresas;create=true", ip,puerto);
		AEATLogger.getLogger().info("\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"+url+"\n--------------------------------------------\n");
		try {
			connection = DriverManager.getConnection(url,"APP","APP");
			mConection = connection;
			if (connection==null)
				return false;
			else {
				// Serializable isolation makes the read-then-write of the increment methods act as
				// if run one at a time when several workstations share the server.
				mConection.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
				crearTabla();
				return true;
			}
		} catch (SQLException e) {
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n", e);
			return false;
		}
	}
	
	private synchronized boolean conectarECREmbedded() {
		Connection connection=null;
		String url="";

		try {
			// Cleared first so a failed connect leaves no earlier connection in place.
			mConection = null;
			if (Aplicacion.isEntornoIca())
			{
				// Ica environments read the directory from the key given by
				// Constantes.getDirbdred(), then fall back to the class's base directory; other
				// environments try DirBDRed, then DirBDLocal, then the base directory.
				String ddbbNet = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
				if (ddbbNet==null)
					ddbbNet = AEATHerramientas.obtenerDirectorioBase(getClass());
				// A directory "C:\pare" becomes "C:\pare/CloudScape/Impresas;create=true"; a path
				// already ending in / or \ gets no extra separator.
				if (!ddbbNet.endsWith("/")&&!ddbbNet.endsWith("\\"))
					ddbbNet += "/";
				ddbbNet += "CloudScape/Impresas;create=true"; 
				url = "jdbc:derby:"+ddbbNet;
			}
			else
			{
				String ddbbNet = Aplicacion.getEcrCFG().dameEntrada("DirBDRed");
				if (ddbbNet==null)
					ddbbNet = Aplicacion.getEcrCFG().dameEntrada("DirBDLocal");
				if (ddbbNet==null)
					ddbbNet = AEATHerramientas.obtenerDirectorioBase(getClass());
			
				if (!ddbbNet.endsWith("/")&&!ddbbNet.endsWith("\\"))
					ddbbNet += "/";
				ddbbNet += "CloudScape/Impresas;create=true"; 
				url = "jdbc:derby:"+ddbbNet;
			}
			
			AEATLogger.getLogger().info("\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"+url+"\n--------------------------------------------\n");
			connection = DriverManager.getConnection(url);
			if (connection==null)
			{
				return false;
			}
			else {
				mConection = connection;
				crearTabla();
				return true;
			}
			
		} catch (Exception e) {
			// Any exception, not only SQLException, is logged and reported as false.
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n", e);
			return false;
		}
	}
	
	private void crearTabla() throws SQLException{
		if (tablaCreada) return;
		ResultSet tables = null;
		String types[] = {"TABLE"};
		// Lists every table of type TABLE in any schema and compares each name with IMPRESAS
		// without regard to case.
		tables = mConection.getMetaData().getTables(null,null,null,types);
		String table= null;
		while (tables.next()&&!tablaCreada){
			table=tables.getString("TABLE_NAME"); 
			if ("IMPRESAS".equalsIgnoreCase(table)) {
				tablaCreada = true;
				return;
			}
		}
		Statement statement = null;
		try{
			// A DDL executeUpdate returns 0, which marks the table created; any SQLException goes
			// up to the connect method, which then returns false.
			String crearTabla = "CREATE TABLE IMPRESAS (ENTIDAD VARCHAR(4) NOT NULL,"+
			"SUCURSAL VARCHAR(4) NOT NULL,"+
			"NUMINST VARCHAR(2) NOT NULL," +
			"USUARIO VARCHAR(100) NOT NULL," +
			"PAPEL INTEGER," +
			"FICHERO INTEGER," +
			"PRESENTADAS INTEGER)";	
			statement = mConection.createStatement();
			int rtn = statement.executeUpdate(crearTabla);
			if (rtn==0)
				tablaCreada = true;
		}
		finally{
			if (statement != null) statement.close();
		}
	}
	
	
	
	/**
	 * Se desconecta de la base de datos.
	 */
	public void desconectar() {
		
		if (!Aplicacion.isECR())
			return;
		
		// Uses the same Puesto test as conectarECR, so the close matches the way the connection
		// was opened.
		if ("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto")))
			this.desconectarECRRed();
		else
			this.desconectarECREmbedded();
	}
	

	private void desconectarECRRed() {
		try {
			if (mConection!=null)
				mConection.close();
		} catch (SQLException e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Cleared even when close fails, so the next conectar starts from nothing.
		mConection = null;
	}
	
	private void desconectarECREmbedded() {
		try {
			String url;
			String ddbbNet = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
			if (ddbbNet==null)
				ddbbNet = AEATHerramientas.obtenerDirectorioBase(getClass());
			if (!ddbbNet.endsWith("/")&&!ddbbNet.endsWith("\\"))
				ddbbNet += "/";
			ddbbNet += "CloudScape/Impresas";
			url = "jdbc:derby:"+ddbbNet;
			String shutUrl = url + ";shutdown=true";
			
			AEATLogger.getLogger().info("\n------------------------------------\nDERBYDB CLOSED\n--------------------------------------------\n");
			
			// Solo se cierra la conexión; el motor no se detiene
			mConection.close();
		} catch (Exception e) {
			if (!e.getMessage().contains("shutdown"))
				AEATLogger.getLogger().fatal(e);
		}
	}

	@Override
	public String getEntidad() {
		// The string readers go through dameValorPedidoString, which adds a row with all counters
		// at zero when the user has none yet.
		return dameValorPedidoString("ENTIDAD");
	}

	@Override
	public String getSucursal() {
		return dameValorPedidoString("SUCURSAL");
	}

	@Override
	public String getNumeroNumInst() {
		return dameValorPedidoString("NUMINST");
	}

	@Override
	public String getModelo100I() {
		// Only the current user's row is read; with no row, or no connection, the result is "0".
		return String.valueOf(dameValorPedidoInt("PAPEL"));
	}

	@Override
	public String getModelo100F() {
		return String.valueOf(dameValorPedidoInt("FICHERO"));
	}

	@Override
	public String getModelo100P() {
		return String.valueOf(dameValorPedidoInt("PRESENTADAS"));
	}
	
	@Override
	public void incrementaNumDeclaciones(int tipo)
	{
		
	}
	
	


	@Override
	public void incrementaImpresas() {
		// Without a connection the counter is left unchanged.
		if (!conectar()) {
			return;
		}
		ResultSet rs = null;
		int nuevoNumero = 0;
		try {			
			// Manual commit lets the select and the following insert or update be committed or
			// rolled back together.
			mConection.setAutoCommit(false);
			rs = dameRegistroBDImpresas();
			if (!existenRegistros(rs)) {
				nuevoNumero++;
				darDeAltaRegistroImpresas(nuevoNumero, 0, 0);
			} else {
				// With PAPEL at 4 this calls actualizarRegistroBD(5, 0, 0) and stores 5; with no
				// row a new one is inserted with PAPEL 1 and the others 0.
				int numeroImpresas = rs.getInt("PAPEL") + 1;
				this.actualizarRegistroBD(numeroImpresas, 0, 0);
			}
			// Insert and update errors are logged inside their helpers, so only failures of
			// setAutoCommit, the select or commit itself reach the rollback.
			mConection.commit();
		} catch (SQLException e1) {
			
			try {
				mConection.rollback();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			e1.printStackTrace();
		}
				
		
		desconectar();
	}
	
	@Override
	public void incrementaInmediata() {
		if (!conectar()) {
			return;
		}
		ResultSet rs = null;
		int nuevoNumero = 0;
		try {			
			mConection.setAutoCommit(false);
			rs = dameRegistroBDImpresas();
			if (!existenRegistros(rs)) {
				nuevoNumero++;
				darDeAltaRegistroImpresas(0, 0, nuevoNumero);
			} else {
				// Same pattern as incrementaImpresas, but for PRESENTADAS, passed as the third
				// argument.
				int numeroImpresas = rs.getInt("PRESENTADAS") + 1;
				this.actualizarRegistroBD(0, 0, numeroImpresas);
			}
			mConection.commit();
		} catch (SQLException e) {
			try {
				mConection.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		desconectar();
	}

	@Override
	public void incrementaFichero() {
		if (!conectar()) {
			return;
		}
		ResultSet rs = null;
		int nuevoNumero = 0;
		try {
			mConection.setAutoCommit(false);
			rs = dameRegistroBDImpresas();
			if (!existenRegistros(rs)) {
				nuevoNumero++;
				darDeAltaRegistroImpresas(0, nuevoNumero, 0);
			} else {
				// Same pattern for FICHERO, passed as the second argument.
				int numeroFichero = rs.getInt("FICHERO") + 1;
				this.actualizarRegistroBD(0, numeroFichero, 0);
			}
			mConection.commit();
		} catch (SQLException e) {
			try {
				mConection.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		desconectar();
	}
	
	/**
	 * Actualiza en el registro del usuario el primer contador mayor que cero.
	 * @param papel
	 * @param fichero
	 * @param presentadas
	 */
	private void actualizarRegistroBD(int papel, int fichero, int presentadas) {
		PreparedStatement statement = null;
		try {
			String nombreUsuario = System.getProperty("user.name");
			String query = "";
			int valor = 0;
			// Exactly one column is set: the first positive argument, checked in the order papel,
			// fichero, presentadas, so (0, 3, 0) sets FICHERO to 3. Callers pass the new value,
			// not an increment.
			if (papel > 0) {
				query = "UPDATE IMPRESAS SET PAPEL = ? WHERE USUARIO=?";
				valor = papel;
			} else if (fichero > 0) {
				query = "UPDATE IMPRESAS SET FICHERO = ? WHERE USUARIO=?";
				valor = fichero;
			} else if (presentadas > 0) {
				query = "UPDATE IMPRESAS SET PRESENTADAS = ? WHERE USUARIO=?";
				valor = presentadas;
			}
			statement = mConection.prepareStatement(query,
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			statement.setInt(1, valor);
			statement.setString(2, nombreUsuario);
			statement.execute();
		} catch (SQLException e) {
			AEATLogger.getLogger().error("", e);
		}finally{
			try {
				if (statement != null) statement.close();
			} catch (SQLException e) {
				AEATLogger.getLogger().error("", e);
			}
		}

	}

	/**
	 * On an empty result first() returns false and getObject(1) then throws, which gives false; on
	 * a row the cursor stays on it, ready for the caller to read.
	 */
	private boolean existenRegistros(ResultSet rs) {
		boolean result = false;
		try {
			rs.first();
			@SuppressWarnings("unused")
			Object obj = rs.getObject(1);
			result = true;
		} catch (SQLException e1) {
			result = false;
		}
		return result;
	}

	/**
	 * Scroll-insensitive, so first() can be used; the caller reads the result set and leaves it
	 * open.
	 */
	private ResultSet dameRegistroBDImpresas() throws SQLException {
		ResultSet result = null;
		String nombreUsuario = System.getProperty("user.name");
		PreparedStatement statement = mConection.prepareStatement(
				"SELECT * FROM IMPRESAS WHERE USUARIO = ?",
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		statement.setString(1, nombreUsuario);
		result = statement.executeQuery();
		return result;
	}

	/**
	 * The arguments map to PAPEL, FICHERO and PRESENTADAS. String.valueOf turns a missing
	 * configuration entry into the text "null".
	 */
	private void darDeAltaRegistroImpresas(int dato, int numeroFichero, int presentadas) {
		PreparedStatement statement = null;
		try {
			String nombreUsuario = System.getProperty("user.name");
			String entidad = Aplicacion.getEcrCFG().dameEntrada("Entidad");
			String sucursal = Aplicacion.getEcrCFG().dameEntrada("Sucursal");
			String numInst = Aplicacion.getEcrCFG().dameEntrada("NumInst");
			String query = "INSERT INTO IMPRESAS (ENTIDAD, SUCURSAL, NUMINST, USUARIO, PAPEL, FICHERO, PRESENTADAS) VALUES (?, ?, ?, ?, ?, ?, ?)";
			statement = mConection.prepareStatement(query,
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			statement.setString(1, String.valueOf(entidad));
			statement.setString(2, String.valueOf(sucursal));
			statement.setString(3, String.valueOf(numInst));
			statement.setString(4, nombreUsuario);
			statement.setInt(5, dato);
			statement.setInt(6, numeroFichero);
			statement.setInt(7, presentadas);
			statement.execute();
		} catch (SQLException e) {
			AEATLogger.getLogger().error("", e);
		}finally{
			try {
				if (statement != null) statement.close();
			} catch (SQLException e) {
				AEATLogger.getLogger().error("", e);
			}
		}
	}

	/**
	 * Returns "" when there is no connection, on an SQL error, or when the insert does not produce
	 * a row.
	 */
	private String dameValorPedidoString(String columna) {
		if (!conectar()) {
			return "";
		}
		String nombreUsuario = System.getProperty("user.name");
		ResultSet rs = null;
		String valor = "";
		try {
			PreparedStatement statement = mConection.prepareStatement(
					"SELECT * FROM IMPRESAS WHERE USUARIO = ?",
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			statement.setString(1, nombreUsuario);
			rs = statement.executeQuery();
			rs.first();
			// With no row, one with all counters at 0 is inserted and the lookup retried only if
			// the insert made the row.
			if (existenRegistros(rs)) {
				valor = rs.getString(columna).toString();
			} else {
				darDeAltaRegistroImpresas(0, 0, 0);
				if (existenRegistros(statement.executeQuery()))
					valor = dameValorPedidoString(columna);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		desconectar();
		return valor;
	}
	
	/**
	 * Unlike the string reader, a missing row gives 0 and nothing is inserted.
	 */
	private int dameValorPedidoInt(String columna) {
		if (!conectar()) {
			return 0;
		}
		String nombreUsuario = System.getProperty("user.name");
		ResultSet rs = null;
		int valor = 0;
		try {
			PreparedStatement statement = mConection.prepareStatement(
					"SELECT * FROM IMPRESAS WHERE USUARIO = ?",
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			statement.setString(1, nombreUsuario);
			rs = statement.executeQuery();
			rs.first();
			if (existenRegistros(rs)) {
				valor = rs.getInt(columna);
			} 
		} catch (SQLException e) {
			e.printStackTrace();
		}
		desconectar();
		return valor;
	}

	/**
	 * Sums the column over every user's row; rows holding 2 and 3 give 5, and an empty table gives
	 * 0.
	 */
	private int dameValorPedidoIntTotales(String columna) {
		if (!conectar()) {
			return 0;
		}
		ResultSet rs = null;
		int valor = 0;
		try {
			Statement statement = mConection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			rs = statement.executeQuery("SELECT * FROM IMPRESAS ");
			rs.first();
			if (existenRegistros(rs)) {
				rs.first();
				// Checking isLast before next stops the loop right after the final row.
				do{
					valor += rs.getInt(columna);						
				}while(!rs.isLast()&&rs.next());								
			} 
		} catch (SQLException e) {
			e.printStackTrace();
		}
		desconectar();
		return valor;
	}
	
	@Override
	public String getModelo100F_Totales() {
		return String.valueOf(dameValorPedidoIntTotales("FICHERO"));
	}

	@Override
	public String getModelo100I_Totales() {
		return String.valueOf(dameValorPedidoIntTotales("PRESENTADAS"));
	}

	@Override
	public String getModelo100P_Totales() {
		return String.valueOf(dameValorPedidoIntTotales("PAPEL"));
	}
	
	@Override
	public List<String[]> getTodosLosUsuarios()
	{
		// Without a connection an empty list is returned.
		if (!this.conectar()) {
			return new ArrayList<String[]>();
		}
		ResultSet rs = null;
		Statement statement = null;
		List<String[]> usuarios = new ArrayList<String[]>();
		String[] linea;
		try
		{
			statement = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = statement.executeQuery("SELECT * FROM IMPRESAS");
			while(rs.next())
			{
				// Each entry holds the user, then PAPEL, FICHERO and PRESENTADAS as decimal
				// strings; an SQL error partway through returns the rows read so far.
				linea = new String[4];
				linea[0] = rs.getString("USUARIO");
				linea[1] = rs.getInt("PAPEL") + "";
				linea[2] = rs.getInt("FICHERO") + "";
				linea[3] = rs.getInt("PRESENTADAS")+"";
				usuarios.add(linea);
			}
		}
		catch (SQLException e)
		{
			AEATLogger.getLogger().error("", e);
		}
		finally
		{
			try
			{
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
			}
			catch (SQLException e)
			{
				AEATLogger.getLogger().error("", e);
			}
			// Closes the connection after the result set and statement, including on error.
			desconectar();
		}
		return usuarios;
	}
}
