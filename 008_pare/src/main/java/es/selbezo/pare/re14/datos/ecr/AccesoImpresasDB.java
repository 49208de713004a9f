/*
 * Keeps per-user counters in an Apache Derby table IMPRESAS, with one row per operating-system
 * user, entity, branch and installation, and three integer columns PAPEL, FICHERO and PRESENTADAS.
 * Each public operation opens mConection through conectar, runs its statements and then calls
 * desconectar, so no connection stays open between calls. conectar uses the network server when
 * the Puesto entry is "Multipuesto" and an embedded database otherwise, and creates the table on
 * first use. Increments read the row and then insert or update it inside one transaction. Reading
 * one value inserts a zero row when none exists. Outside ECR mode, reads return empty or zero
 * values and increments do nothing.
 */
package es.selbezo.pare.re14.datos.ecr;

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

public class AccesoImpresasDB implements AccesoImpresas{
	/**
	 * Set by the connect methods and used by every query helper; desconectarECRRed sets it back to
	 * null, while the embedded close leaves it pointing at the closed connection.
	 */
	private Connection mConection;
	/**
	 * Becomes true once IMPRESAS is found or created, so that later connections of this instance
	 * skip the metadata scan in crearTabla.
	 */
	private boolean tablaCreada;
	private static AccesoImpresasDB impresasDB=null;
	/**
	 * Read once, when the class is initialised, from the ECR configuration; together with the
	 * user.name property these select the row every per-user query works on.
	 */
	private static String entidad = Aplicacion.getEcrCFG().dameEntrada("Entidad");
	private static String sucursal = Aplicacion.getEcrCFG().dameEntrada("Sucursal");
	private static String numInst = Aplicacion.getEcrCFG().dameEntrada("NumInst");
	
	
	/**
	 * Connecting once and then disconnecting makes sure that, in ECR mode, the table exists from
	 * the first access onwards.
	 */
	private AccesoImpresasDB(){
		conectar();
		desconectar();
	}
	/**
	 * Builds the instance on the first call and returns that same instance on later calls.
	 */
	public static AccesoImpresasDB getAccesoImpresasDB(){
		if (impresasDB==null){
			impresasDB=new AccesoImpresasDB();
		}
		return impresasDB;
	}
	
	
	
	/**
	 * Outside ECR mode nothing connects and false is returned. The callers then leave mConection
	 * alone.
	 */
	public final synchronized boolean conectar(){
		if (!Aplicacion.isECR()){
			return false;
		} else {
			return conectarECR();
		}
	}
	/**
	 * The match ignores case, and a missing Puesto entry fails it, so that case takes the embedded
	 * path.
	 */
	private synchronized boolean conectarECR(){
		if ("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto"))){
			return conectarECRRed();
		} else {
			return conectarECREmbedded();
		}
	}
	private synchronized boolean conectarECRRed() {
		String ip=Aplicacion.getEcrCFG().dameEntrada("IP");
		String puerto=Aplicacion.getEcrCFG().dameEntrada("Puerto");
		String url = MessageFormat.format("jdbc:derby://{0}:{1}/CloudScape/Impresas;create=true", ip,puerto);
		AEATLogger.getLogger().info("\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"+url+"\n--------------------------------------------\n");
		try {
			mConection=DriverManager.getConnection(url, "APP", "APP");
			if (mConection==null){
				return false;
			}
			// Serializable isolation makes the read-then-write sequences of the increment methods
			// run one after another when several stations touch the same row.
			mConection.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
			crearTabla();
		} catch (SQLException e){
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA---"
					+ "-------------------------------------\n", e);
			return false;
		}
		
		return true;
	}
	/**
	 * In the ICA environment the directory comes from the key returned by
	 * Constantes.getDirbdred(). Otherwise it comes from DirBDRed, then DirBDLocal, and in either
	 * case falls back to the application base directory. Any exception is logged and turns into
	 * false.
	 */
	private synchronized boolean conectarECREmbedded() {
		try {
			String nombreBD ="Impresas";
			String ruta = null;
			mConection = null;
			if (Aplicacion.isEntornoIca()) {
				String dirBDMonopuesto = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
				if (dirBDMonopuesto == null) {					
					dirBDMonopuesto = AEATHerramientas.obtenerDirectorioBase(this.getClass());
				}
				// Adds a separator if missing, so "/opt/app" gives the path
				// /opt/app/CloudScape/Impresas.
				if (!dirBDMonopuesto.endsWith("/") && !dirBDMonopuesto.endsWith("\\")) {
					dirBDMonopuesto += "/";
				}
				ruta = dirBDMonopuesto 
						+ "CloudScape/"
						+ nombreBD;
				String url = "jdbc:derby:"+ruta+";create=true";
				AEATLogger.getLogger().info("\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"+url+"\n--------------------------------------------\n");
				mConection=DriverManager.getConnection(url);
			} else {
				String directorioBaseDeDatos = Aplicacion.getEcrCFG().dameEntrada("DirBDRed");
				if (directorioBaseDeDatos == null) {
					directorioBaseDeDatos = Aplicacion.getEcrCFG().dameEntrada("DirBDLocal");
				}
				if (directorioBaseDeDatos == null) {
					directorioBaseDeDatos = AEATHerramientas.obtenerDirectorioBase(this.getClass());
				}
				if (!directorioBaseDeDatos.endsWith("/") && !directorioBaseDeDatos.endsWith("\\")) {
					directorioBaseDeDatos += "/";
				}
				String base = "CloudScape/"+nombreBD ;
				ruta = directorioBaseDeDatos + base +";create=true";				
				String url = "jdbc:derby:"+ruta;
				AEATLogger.getLogger().info("\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"+url+"\n--------------------------------------------\n");
				mConection= DriverManager.getConnection(url);
			}
			if (mConection==null){
				return false;
			}
			crearTabla();		
			
		} catch (Exception e){
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA---"+"-------------------------------------\n", e);
			return false;
		}
		return true;
	}
	/**
	 * Scans every table in the database metadata for IMPRESAS, ignoring case, and creates the
	 * table only if it is not found. The table has the three key text columns, USUARIO and three
	 * nullable integer counters.
	 */
	private void crearTabla() throws SQLException {
		if (tablaCreada){
			return;
		}
		ResultSet rs = null;
		String [] types = {"TABLE"};			
		rs = mConection.getMetaData().getTables(null, null, null ,types);
		while (rs.next() && (!tablaCreada)) {
			if ("IMPRESAS".equalsIgnoreCase(rs.getString("TABLE_NAME"))) {
			  tablaCreada=true;
			  return;
			}
		}
		Statement stmt = null;
		try {
			String sql = "CREATE TABLE IMPRESAS " 
				+ 	"(ENTIDAD VARCHAR(4) NOT NULL," 
				+	"SUCURSAL VARCHAR(4) NOT NULL,"
				+	"NUMINST VARCHAR(2) NOT NULL,"
				+ 	"USUARIO VARCHAR(100) NOT NULL,"
				+ 	"PAPEL INTEGER,"
				+ 	"FICHERO INTEGER,"
				+ 	"PRESENTADAS INTEGER)";
			
			stmt = mConection.createStatement();
			// A CREATE statement reports an update count of 0, so a successful creation sets the
			// flag.
			if (stmt.executeUpdate(sql) == 0)
				tablaCreada = true;
			
		} finally {
			if (stmt != null)
				stmt.close();
		}
		
	}
	/**
	 * Chooses the same branch as conectar, so that the connection is closed by the matching
	 * network or embedded routine.
	 */
	public void desconectar(){
		if (!Aplicacion.isECR()) {
			return;
		} else {
			
			if("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto"))) {
				desconectarECRRed();
			} else {
				desconectarECREmbedded();
			}
		}
	}
	
	private void desconectarECRRed(){
		try {
			if (mConection != null) {
				mConection.close();
			}
		} catch (SQLException sqle){
			AEATLogger.getLogger().fatal(sqle);
			
		}
		mConection = null;
	}
	
	/**
	 * Closes the embedded connection, and logs any exception unless its message contains
	 * "shutdown".
	 */
	private void desconectarECREmbedded(){
		try {
			String nombreBD ="Impresas";
			String base;
			String ruta;
			String directorioBaseDeDatos = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
			if (directorioBaseDeDatos == null) {
				directorioBaseDeDatos = AEATHerramientas.obtenerDirectorioBase(this.getClass());
			}
			if (!directorioBaseDeDatos.endsWith("/") && !directorioBaseDeDatos.endsWith("\\")) {
				directorioBaseDeDatos += "/";
			}
			base=directorioBaseDeDatos+"CloudScape/"+nombreBD ;
			ruta="jdbc:derby:"+base; 
			String url=ruta+";shutdown=true";
			AEATLogger.getLogger().info("\n------------------------------------\nDERBYDB CLOSED\n--------------------------------------------\n");
			mConection.close();
		} catch (Exception e){
			if (!e.getMessage().contains("shutdown")){
				AEATLogger.getLogger().fatal(e);
			}
		}
	}

	/**
	 * Each text getter reads one key column of the current user's row, through
	 * dameValorPedidoString, which inserts a zero row first if none exists.
	 */
	public String getEntidad() {
		return dameValorPedidoString("ENTIDAD");
	}

	public String getSucursal() {
		return dameValorPedidoString("SUCURSAL");
	}

	public String getNumeroNumInst() {
		return dameValorPedidoString("NUMINST");
	}

	/**
	 * Turns the PAPEL counter into text, so 3 becomes "3"; getModelo100F reads FICHERO and
	 * getModelo100P reads PRESENTADAS in the same way.
	 */
	public String getModelo100I() {
		return String.valueOf(dameValorPedidoInt("PAPEL"));
	}
	public String getModelo100F() {
		return String.valueOf(dameValorPedidoInt("FICHERO"));
	}
	public String getModelo100P() {
		return String.valueOf(dameValorPedidoInt("PRESENTADAS"));
	}
	
	public void incrementaNumDeclaciones(int numDeclaraciones) {
		
	}
	/**
	 * Adds one to PAPEL for the current user: a row holding 4 is updated to 5, and a missing row
	 * is inserted as (1, 0, 0). Auto-commit is off so that the read and the write commit together.
	 * The insert and update helpers log their own SQL errors, so those errors do not reach this
	 * rollback.
	 */
	public void incrementaImpresas() {

		
		if (!this.conectar()) {
			return;
		}
		ResultSet rs = null;
		int valor = 0;
		try {
			mConection.setAutoCommit(false);
			rs = dameRegistroBDImpresas();
			if (!existenRegistros(rs)){
				valor++;
				darDeAltaRegistroImpresas(valor, 0, 0);
			}else{
				valor = rs.getInt("PAPEL");
				valor++;
				actualizarRegistroBD(valor, 0, 0);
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
		this.desconectar();
		
	}
	/**
	 * Same sequence as incrementaImpresas, applied to the PRESENTADAS column; a missing row is
	 * inserted as (0, 0, 1).
	 */
	public void incrementaInmediata() {
		if (!this.conectar()) {
			return;
		}
		ResultSet rs = null;
		int valor = 0;
		try {
			mConection.setAutoCommit(false);
			rs = dameRegistroBDImpresas();
			if (!existenRegistros(rs)){
				valor++;
				darDeAltaRegistroImpresas(0, 0, valor);
			}else{
				valor = rs.getInt("PRESENTADAS");
				valor++;
				actualizarRegistroBD(0, 0, valor);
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
		this.desconectar();
	}
	
	
	/**
	 * Same sequence as incrementaImpresas, applied to the FICHERO column; a missing row is
	 * inserted as (0, 1, 0).
	 */
	public void incrementaFichero() {
		if (!this.conectar()) {
			return;
		}
		ResultSet rs = null;
		int valor = 0;
		try {
			mConection.setAutoCommit(false);
			rs = dameRegistroBDImpresas();
			if (!existenRegistros(rs)){
				valor++;
				darDeAltaRegistroImpresas(0, valor, 0);
			}else{
				valor = rs.getInt("FICHERO");
				valor++;
				actualizarRegistroBD(0, valor, 0);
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
		this.desconectar();
	}
	/**
	 * Updates the column named by the first positive argument, checked in the order papel,
	 * fichero, presentadas; for example (0, 7, 0) sets FICHERO = 7. The increment methods always
	 * pass one positive value and zeros for the others.
	 */
	private void actualizarRegistroBD(int papel, int fichero, int presentadas) {
		PreparedStatement stmt = null;
		
		try {
			
			String usuario = System.getProperty("user.name");
			String sql="";
			int valor=0;
			if (papel>0){
				sql="UPDATE IMPRESAS SET PAPEL = ? WHERE USUARIO = ? " +
						"AND ENTIDAD=? "+"AND SUCURSAL=? "+
						"AND NUMINST=?";
				valor=papel;
			}else if (fichero>0){
				sql="UPDATE IMPRESAS SET FICHERO = ? WHERE USUARIO = ? " +
						"AND ENTIDAD=? "+"AND SUCURSAL=? "+
						"AND NUMINST=?";
				valor=fichero;
			}else if (presentadas>0){
				sql="UPDATE IMPRESAS SET PRESENTADAS = ? WHERE USUARIO = ? " +
						"AND ENTIDAD=? "+"AND SUCURSAL=? "+
						"AND NUMINST=?";
				valor=presentadas;
			}
			stmt = mConection.prepareStatement(sql,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE
				);
			stmt.setInt(1, valor);
			stmt.setString(2, usuario);
			stmt.setString(3, entidad);
			stmt.setString(4, sucursal);
			stmt.setString(5, numInst);
			stmt.execute();
			
			
		} catch (SQLException sqle) {
			AEATLogger.getLogger().error("",sqle);
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException sqle2) {
				AEATLogger.getLogger().error("",sqle2);
			}
		}
	}
	
	/**
	 * Moves the cursor to the first row and reads column 1; on an empty result either call throws,
	 * giving false. On true the cursor is left on the first row, which the callers then read.
	 * first() needs the scrollable result sets created in this class.
	 */
	private boolean existenRegistros(ResultSet rs) {

		try {
			rs.first();
			rs.getObject(1);
		} catch (SQLException e) {
			return false;
		}

		return true;
	}
	
	/**
	 * Selects the row of the current operating-system user and of the configured entity, branch
	 * and installation. The result set is scrollable so that first() works, and the caller
	 * receives it open.
	 */
	private ResultSet dameRegistroBDImpresas() throws SQLException{
				
		PreparedStatement stmt=null;
			String usuario = System.getProperty("user.name");
			stmt = mConection.prepareStatement("SELECT * FROM IMPRESAS WHERE USUARIO = ? " +
						"AND ENTIDAD=? "+"AND SUCURSAL=? "+
						"AND NUMINST=?",
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE
				);
			stmt.setString(1, usuario);
			stmt.setString(2, entidad);
			stmt.setString(3, sucursal);
			stmt.setString(4, numInst);
			return stmt.executeQuery();
			
		
	}
	/**
	 * Inserts the current user's row with the given counters; callers use (0, 0, 0) or a single 1.
	 */
	private void darDeAltaRegistroImpresas(int papel, int fichero, int presentadas) {
		PreparedStatement stmt = null;
		
		try {
			
			String usuario = System.getProperty("user.name");
			String sql="";
			sql ="INSERT INTO IMPRESAS " +
					"(ENTIDAD, SUCURSAL, NUMINST, USUARIO, PAPEL, " +
					"FICHERO, PRESENTADAS) VALUES (?, ?, ?, ?, ?, ?, ?)";
			stmt = mConection.prepareStatement(sql,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE
				);
			stmt.setString(1, entidad);
			stmt.setString(2, sucursal);
			stmt.setString(3, numInst);
			stmt.setString(4, usuario);
			stmt.setInt(5, papel);
			stmt.setInt(6, fichero);
			stmt.setInt(7, presentadas);
			stmt.execute();
					
			
			
		} catch (SQLException sqle) {
			AEATLogger.getLogger().error("",sqle);
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException sqle2) {
				AEATLogger.getLogger().error("",sqle2);
			}
		}
	}
	
	/**
	 * Returns "" outside ECR mode or when no row can be read. A missing row is inserted with zeros
	 * and, once a new query sees it, this method calls itself, which connects again and reads the
	 * new row.
	 */
	private String dameValorPedidoString(String nombreColumna){
		if (!this.conectar()) {
			return "";
		}
		String valor="";
		ResultSet rs = null;
		
		try {
			rs=dameRegistroBDImpresas();
			rs.first();
			if (existenRegistros(rs)){
				valor = rs.getString(nombreColumna).toString();
			}else{
				darDeAltaRegistroImpresas(0, 0, 0);
				if (existenRegistros(dameRegistroBDImpresas())){
					valor=dameValorPedidoString(nombreColumna);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this.desconectar();
		return valor;
		
	}
	
	/**
	 * Returns the integer column of the current user's row; a missing row is inserted with zeros
	 * and 0 is returned.
	 */
	private int dameValorPedidoInt(String nombreColumna) {
		if (!this.conectar()) {
			return 0;
		}
		ResultSet rs = null;
		int valor = 0;
		
		try {
			rs = dameRegistroBDImpresas();
			rs.first();
			if (existenRegistros(rs)){
				valor = rs.getInt(nombreColumna);
			}else{
				darDeAltaRegistroImpresas(0, 0, 0);
				valor = 0;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} 
		this.desconectar();
		return valor;
	}
	
	/**
	 * Adds up one column over all rows, whatever the user or key values; rows holding 2, 5 and 0
	 * give 7, and an empty table gives 0.
	 */
	private int dameValorPedidoIntTotales(String nombreColumna){
		if (!this.conectar()) {
			return 0;
		}
		ResultSet rs = null;
		int total=0;
		try {
			Statement stmt = mConection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE
				);
			rs= stmt.executeQuery("SELECT * FROM IMPRESAS ");
			rs.first();
			
			if (existenRegistros(rs)){
				rs.first();
				// A do-while that stops at isLast is used because existenRegistros has already
				// placed the cursor on the first row.
				do {
					total= total +rs.getInt(nombreColumna);
					if (rs.isLast())break;
					rs.next();
				} while (true);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		this.desconectar();
		return total;
		
	}
	
	/**
	 * Sum of FICHERO over all rows, as text.
	 */
	public String getModelo100Fichero_Totales() {
		
		return String.valueOf(dameValorPedidoIntTotales("FICHERO"));
	}

	/**
	 * Sum of PRESENTADAS over all rows, as text.
	 */
	public String getModelo100Inmediata_Totales() {
		
		return String.valueOf(dameValorPedidoIntTotales("PRESENTADAS"));
	}

	/**
	 * Sum of PAPEL over all rows, as text.
	 */
	public String getModelo100Papel_Totales() {
		
		return String.valueOf(dameValorPedidoIntTotales("PAPEL"));
	}


	
	/**
	 * Returns one String[7] per row, in the order user, entity, branch, installation, PAPEL,
	 * FICHERO, PRESENTADAS. getInt turns a NULL counter into "0". On an SQL error the rows
	 * collected so far are returned. The finally block closes the statement and disconnects on
	 * both paths.
	 */
	public List<String[]> getTodosLosUsuarios() {
		if (!this.conectar()) {
			return new ArrayList<String[]>();
		}
		java.sql.ResultSet resultado = null;
		java.sql.Statement sent = null;
		List<String[]> result = new ArrayList<String[]>();
		try {
			sent = mConection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE
				);
			
			resultado=sent.executeQuery("SELECT * FROM IMPRESAS");
			
			while (resultado.next()){
				String[] valores=new String[7];
				valores[0]=resultado.getString("USUARIO");
				valores[1]=resultado.getString("ENTIDAD");
				valores[2]=resultado.getString("SUCURSAL");
				valores[3]=resultado.getString("NUMINST");
				valores[4]=resultado.getInt("PAPEL")+"";
				valores[5]=resultado.getInt("FICHERO")+"";
				valores[6]=resultado.getInt("PRESENTADAS")+"";
				result.add(valores);
			}
			
		} catch (SQLException e) {
			AEATLogger.getLogger().error("",e);
			return result;
		} finally{
			try {
				if (resultado!=null){
					resultado.close();
				}
				if (sent != null)
					sent.close();
			} catch (SQLException sqle2) {
				AEATLogger.getLogger().error("",sqle2);
			}
			this.desconectar();
		}
		return result;
	}

}
