/*
 * Keeps one JDBC connection to an Apache Derby database and runs the SQL that stores tax
 * declarations in table DECLARACIONES and their fiscal data, split by subject, in DATOSFISC, with
 * rows of both tables tied together by CLAVE. conectar picks the database from configuration: an
 * embedded database under a base directory plus CloudScape/Red or, for a multi-workstation ECR
 * setup, a Derby network server at a configured host and port, and desconectar repeats the same
 * choice to close it. Most query and update methods use mConection directly and need an earlier
 * conectar, while a few connect and disconnect by themselves. Most failures are logged and turned
 * into null, false, -1 or "" instead of being thrown. ECR numbering reads and writes a shared
 * counter in table ECR while holding an exclusive table lock.
 */
package es.selbezo.pare.re14.datos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re14.motor.FuncionesECR;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

public class AccesoDec {

	/**
	 * Shared by every instance for the whole run: once creacionDeTablas has found or created a
	 * table, later non-ECR connections skip the metadata scan for it, and the flags are only ever
	 * set to true.
	 */
	private static boolean existeTablaDeclaraciones = false;
	private static boolean existeTablaDatosFisc = false;
	
	/**
	 * The single connection that every query and update method uses; each conectar variant
	 * replaces it, and the desconectar variants close it, though only the network variant also
	 * sets it back to null.
	 */
	private Connection mConection;
	public final Connection getmConection() {
		return mConection;
	}
	public final void setmConection(Connection mConection) {
		this.mConection = mConection;
	}
	
	/**
	 * Synchronized on this instance, so two threads sharing one AccesoDec cannot interleave the
	 * choice and the opening; the result is true when a connection object was obtained.
	 */
	public final synchronized boolean conectar()
	{
		//si es ECR, me conecto con los parametros de ECR.cfg
		if(Aplicacion.isECR())
			return conectarECR();
		else
			return conectarContribuyentes();
	}

	/**
	 * Opens the embedded database for the non-ECR case, with create=true so Derby builds it when
	 * missing, and then makes sure both tables exist. Example: a configured directory /datos/pare
	 * gives jdbc:derby:/datos/pare/CloudScape/Red;create=true.
	 */
	private synchronized boolean conectarContribuyentes(){
		mConection = null;

		try
		{
			// Loads and instantiates the embedded driver so DriverManager can find it; any of the
			// three failures is only logged, and the code still goes on to getConnection.
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
		}
		catch (InstantiationException ie)
			{AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n",ie);}
		catch (IllegalAccessException iae)
			{AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n",iae);}
		catch (ClassNotFoundException cnfe)
			{AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n",cnfe);}

		// The directory comes from the main configuration; without that entry it falls back to the
		// application's base directory.
		String mSDirectorioRed = Aplicacion.configuracion().dameEntrada(Constantes.getDirectorioRed());
		if(mSDirectorioRed==null)
			mSDirectorioRed = AEATHerramientas.obtenerDirectorioBase(getClass());
		// A slash is added only when the path ends in neither / nor \, so CloudScape/Red never
		// gets glued onto the last directory name.
		if(!mSDirectorioRed.endsWith("/") && !mSDirectorioRed.endsWith("\\"))
			mSDirectorioRed = mSDirectorioRed+ "/";
		mSDirectorioRed = mSDirectorioRed+ "CloudScape/Red";
		String derbyDir = "jdbc:derby:"+mSDirectorioRed+";create=true";
		
		AEATLogger.getLogger().info("\n------------------------------------\n"+
				"RUTA DE LA BASE DE DATOS DE RED\n"+
				mSDirectorioRed+
				"\n--------------------------------------------\n");
		try {
			mConection = DriverManager.getConnection(derbyDir);
			// The scan runs only while a flag is still false, which after the first successful
			// check means never again in the same run.
			if(!existeTablaDeclaraciones || !existeTablaDatosFisc)
				creacionDeTablas();
		} catch (SQLException e) {
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n",e);
		}
		// mConection was cleared at the start and getConnection is the only call whose exception
		// lands in the catch above, so false means no connection was opened.
		if(mConection!=null)
			return true;
		else
			return false;
	}
	
	/**
	 * Looks up the database's tables through the metadata and then creates whichever of
	 * DECLARACIONES and DATOSFISC is missing; the null catalog and schema patterns mean a table of
	 * that name in any schema counts as present.
	 */
	private void creacionDeTablas(){
		Statement st = null;
		String tipos[] = {"TABLE"};
		try {
			ResultSet tablas = mConection.getMetaData().getTables(null,null,null,tipos);
			// Names are compared case-insensitively, and reading stops as soon as both tables have
			// been seen.
			while(tablas.next() && (!existeTablaDeclaraciones || !existeTablaDatosFisc)){
				if(tablas.getString("TABLE_NAME").equalsIgnoreCase("DECLARACIONES"))
					existeTablaDeclaraciones = true;
				if(tablas.getString("TABLE_NAME").equalsIgnoreCase("DATOSFISC"))
					existeTablaDatosFisc = true;
				if(existeTablaDeclaraciones && existeTablaDatosFisc)
					break;
			}
			int resultado = -1;
			if(!existeTablaDeclaraciones){
				// DATOS holds the declaration content as a CLOB of up to 4194304 characters; CLAVE
				// is limited to 50 characters, which duplicarDeclaracion checks before it builds a
				// copy key.
				String sTabla = "CREATE TABLE DECLARACIONES (TIPODEC\tINTEGER,CLAVE VARCHAR(50) NOT NULL,SUJETO\tINTEGER,DATOS CLOB(4194304),DESCRIPCION VARCHAR(512))";
				if(st==null)
					st = mConection.createStatement();
				resultado = st.executeUpdate(sTabla);
				// executeUpdate returns 0 for a DDL statement, so 0 is taken as success; with any
				// other count the flag stays false and the next connection checks the table again.
				if (resultado==0)
				{
					existeTablaDeclaraciones = true;
					AEATLogger.getLogger().info("SE HA CREADO LA TABLA DECLARACIONES");
				} else
					AEATLogger.getLogger().fatal("Ha habido un error al crear las tablas de la base de datos");
			}
			if(!existeTablaDatosFisc){
				// DATOSFISC has no DESCRIPCION or TIPODEC; its SII and non-SII data are CLOBs of
				// up to 1048576 characters and the two notice columns hold up to 1024 characters
				// each.
				String sTabla = "CREATE TABLE DATOSFISC (" +
						"CLAVE VARCHAR(50) NOT NULL, " +
						"SUJETO\tINTEGER, " +
						"DATOS_SI CLOB(1048576), " +
						"DATOS_NO CLOB(1048576), " +
						"AVISOS_N VARCHAR(1024)," +
						"AVISOS_R VARCHAR(1024)" +
						")";
				// Reuses the statement created for DECLARACIONES when both tables were missing.
				if(st==null)
					st = mConection.createStatement();
				resultado = st.executeUpdate(sTabla);
				if (resultado==0){
					existeTablaDatosFisc = true;
					AEATLogger.getLogger().info("SE HA CREADO LA TABLA DATOSFISC");
				} else
					AEATLogger.getLogger().fatal("Ha habido un error al crear las tablas de la base de datos");
			}
		} catch (SQLException e) {
			AEATLogger.getLogger().fatal(e);
		}
	}
	
	/**
	 * A Puesto entry of Multipuesto, in any letter case, selects the network server; any other
	 * value, or no entry at all, selects the embedded database.
	 */
	private synchronized boolean conectarECR(){
		if("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto")))
			return conectarECRRed();
		else
			return conectarECREmbedded();
	}
	
	private synchronized boolean conectarECRRed(){
		String sHost = Aplicacion.getEcrCFG().dameEntrada("IP");
		String sPuerto = Aplicacion.getEcrCFG().dameEntrada("Puerto");
		// The arguments are Strings, so MessageFormat inserts them exactly as given, and a missing
		// entry appears in the URL as the text null.
		String sDirectorioRed = MessageFormat.format("jdbc:derby://{0}:{1}/CloudScape/Red", sHost, sPuerto);
		AEATLogger.getLogger().info("\n------------------------------------\n" +
				"RUTA DE LA BASE DE DATOS DE RED\n" +
				sDirectorioRed +
				"\n--------------------------------------------\n");
		
		try {
			// On SQLException mConection keeps whatever value it had before, but the method still
			// returns false.
			mConection = DriverManager.getConnection(sDirectorioRed, "APP", "APP");
			if(mConection==null)
				return false;
			else
				return true;
		} catch (SQLException e1) {
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n",e1);
		}
		return false;
	}
	
	/**
	 * Opens the embedded database of a single ECR workstation; unlike the non-ECR path, the URL
	 * has no create=true and the tables are not checked.
	 */
	private synchronized boolean conectarECREmbedded(){
		String derbyDir;
		try {
			mConection = null;

			String mSDirectorioBDLocal = "";
			// In the Ica environment the directory comes from the ECR entry named by
			// Constantes.getDirbdred(); otherwise DirBDRed is tried, then DirBDLocal, then the
			// base directory.
			if (Aplicacion.isEntornoIca()) {
				mSDirectorioBDLocal = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
				if(mSDirectorioBDLocal==null)
					mSDirectorioBDLocal = AEATHerramientas.obtenerDirectorioBase(getClass());
				if(!mSDirectorioBDLocal.endsWith("/") && !mSDirectorioBDLocal.endsWith("\\"))
					mSDirectorioBDLocal = mSDirectorioBDLocal+ "/";
				mSDirectorioBDLocal = mSDirectorioBDLocal+ "CloudScape/Red";
			} else {
				mSDirectorioBDLocal = Aplicacion.getEcrCFG().dameEntrada("DirBDRed");
				if(mSDirectorioBDLocal==null)
					mSDirectorioBDLocal = Aplicacion.getEcrCFG().dameEntrada("DirBDLocal");
				if(mSDirectorioBDLocal==null)
					mSDirectorioBDLocal = AEATHerramientas.obtenerDirectorioBase(getClass());
				if(!mSDirectorioBDLocal.endsWith("/") && !mSDirectorioBDLocal.endsWith("\\"))
					mSDirectorioBDLocal = mSDirectorioBDLocal+ "/";
				mSDirectorioBDLocal = mSDirectorioBDLocal+ "CloudScape/Red";
			}
			derbyDir = "jdbc:derby:"+mSDirectorioBDLocal;
			AEATLogger.getLogger().info("\n------------------------------------\n" +
					"RUTA DE LA BASE DE DATOS DE RED\n" +
					derbyDir +
					"\n--------------------------------------------\n");
			mConection = DriverManager.getConnection(derbyDir);
			if(mConection==null)
				return false;
			else
				return true;
		} catch (Exception e1) {
			// Every exception ends here with false; mConection stays null because it was cleared
			// before any step that can throw.
			AEATLogger.getLogger().fatal("\n---------------------------------CAUSA----------------------------------\n",e1);
		} 
		return false;
	}
	
	/**
	 * Must match conectar: the same ECR flag and Puesto entry decide which close routine runs, so
	 * changing either of them between the two calls closes the connection the other way.
	 */
	public final void desconectar(){
		//si es ECR, me desconecto según los parametros de ECR.cfg
		if(Aplicacion.isECR())
			desconectarECR();
		else
			desconectarContribuyente();
	}
	
	private void desconectarECR(){
		if("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto")))
			desconectarECRRed();
		else
			desconectarECREmbedded();
	}
	
	/**
	 * Clears the field after closing, so a second call finds null and does nothing.
	 */
	private void desconectarECRRed(){
		try {
			if(mConection != null)
				mConection.close();
		} catch (SQLException e) {
			AEATLogger.getLogger().fatal(e);
		}
		mConection = null;
	}
	
	/**
	 * Closes the embedded ECR connection; the directory is worked out the same way as in the Ica
	 * branch of conectarECREmbedded.
	 */
	private void desconectarECREmbedded(){
		try {
			String mSDirectorioBDLocal = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
			if(mSDirectorioBDLocal==null)
				mSDirectorioBDLocal = AEATHerramientas.obtenerDirectorioBase(getClass());
			if(!mSDirectorioBDLocal.endsWith("/") && !mSDirectorioBDLocal.endsWith("\\"))
				mSDirectorioBDLocal = mSDirectorioBDLocal+ "/";
			mSDirectorioBDLocal = mSDirectorioBDLocal+ "CloudScape/Red";
			String derbyDir = "jdbc:derby:"+mSDirectorioBDLocal;
			derbyDir = derbyDir + ";shutdown=true";
			AEATLogger.getLogger().info("\n------------------------------------\n"+
					"DERBYDB CLOSED\n"+
					"--------------------------------------------\n");
			mConection.close();
		} catch (Exception e) {
			// Exceptions whose message contains shutdown are not logged; every other one is logged
			// as fatal.
			if(!e.getMessage().contains("shutdown"))
				AEATLogger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Closes the non-ECR connection; the directory lookup is the same as in
	 * conectarContribuyentes.
	 */
	private void desconectarContribuyente(){
		try {
			String mSDirectorioRed = Aplicacion.configuracion().dameEntrada(Constantes.getDirectorioRed());
			if(mSDirectorioRed==null)
				mSDirectorioRed = AEATHerramientas.obtenerDirectorioBase(getClass());
			if(!mSDirectorioRed.endsWith("/") && !mSDirectorioRed.endsWith("\\"))
				mSDirectorioRed = mSDirectorioRed+ "/";
			mSDirectorioRed = mSDirectorioRed+ "CloudScape/Red";
			String derbyDir = "jdbc:derby:"+mSDirectorioRed;
			derbyDir = derbyDir + ";shutdown=true";
			AEATLogger.getLogger().info("\n------------------------------------\n" +
					"DERBYDB CLOSED\n"+
					"--------------------------------------------\n");
			mConection.close();
		} catch (Exception e) {
			if(!e.getMessage().contains("shutdown"))
				AEATLogger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Returns every declaration, or only those of one TIPODEC when sTipo is not empty, ordered by
	 * CLAVE; neither the statement nor the ResultSet is closed here. Example: sTipo 100 gives
	 * SELECT * FROM DECLARACIONES WHERE TIPODEC = ? ORDER BY CLAVE with 100 bound. A null sTipo
	 * still counts as a filter, and comparing with a bound null matches no row.
	 */
	public final ResultSet dameListaDeclaraciones(String sTipo)
	{
		try {
			String sSqlStatement = "SELECT * FROM DECLARACIONES";
			boolean bFiltroTipo = !"".equals(sTipo);
			if (bFiltroTipo)
			{
				sSqlStatement += " WHERE TIPODEC = ?";
			}
			sSqlStatement += " ORDER BY CLAVE";
			PreparedStatement st = null;
			// Obtenemos el Statement según el tipo de puesto
			if(Aplicacion.isECR()){
				// Network ECR workstations use the driver's default forward-only, read-only
				// cursor; every other case asks for a scrollable, updatable one.
				if("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto")))
					st = mConection.prepareStatement(sSqlStatement);
				else
					st = mConection.prepareStatement(sSqlStatement, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			} else
				st = mConection.prepareStatement(sSqlStatement, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			if (bFiltroTipo)
				st.setString(1, sTipo);
			// Any exception gives null, so callers must check the result before reading it.
			return st.executeQuery();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return null;
		}
	}
	
	/**
	 * Inserts a row that has only CLAVE and TIPODEC set; the model is bound as text into the
	 * INTEGER column, so it must be numeric text, and any failure is logged and gives false.
	 */
	public final boolean nuevaDeclaracion(String sClave, String sModelo)
	{
		try {
			int resultado = 0;
			String sSqlStatement = "INSERT INTO DECLARACIONES (CLAVE, TIPODEC) VALUES (?, ?)";
			PreparedStatement st = mConection.prepareStatement(sSqlStatement, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, sClave);
			st.setString(2, sModelo);
			st.execute();
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}
	
	/**
	 * Removes the declaration first and its fiscal data second as two separate statements, so when
	 * the second DELETE fails the first has already run and false is returned.
	 */
	public final boolean eliminaDeclaracion(String sClave)
	{
		try {
			int resultado = 0;
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

			// Single quotes in the key are doubled before quoting, so A'B becomes 'A''B' in the
			// SQL.
			String sSqlStatement = "DELETE FROM DECLARACIONES WHERE CLAVE = '" + sClave.replaceAll("'", "''") + "'";
			
			st.execute(sSqlStatement);
			
			sSqlStatement = "DELETE FROM DATOSFISC WHERE CLAVE = '" + sClave.replaceAll("'", "''") + "'";
			
			st.execute(sSqlStatement);
			
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}
	
	/**
	 * Returns true when both UPDATEs ran, even if the declaration has no fiscal-data rows, and
	 * false on an exception.
	 */
	public final boolean renombraDeclaracion(String sClaveAntigua, String sClaveNueva)
	{
		try {
			int resultado = 0;
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

			// DECLARACIONES is renamed first, so when the DATOSFISC update fails the declaration
			// already carries the new key and false is returned.
			String sSqlStatement = "UPDATE DECLARACIONES SET CLAVE = '" +
				sClaveNueva.replaceAll("'", "''") + "' WHERE CLAVE = '" +
				sClaveAntigua.replaceAll("'", "''") + "'";
			st.execute(sSqlStatement);
			
			sSqlStatement = "UPDATE DATOSFISC SET CLAVE = '" +
				sClaveNueva.replaceAll("'", "''") + "' WHERE CLAVE = '" +
				sClaveAntigua.replaceAll("'", "''") + "'";
			
			return st.executeUpdate(sSqlStatement) >= 0;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}

	/**
	 * Copies a declaration under the key COPIA DE followed by the original key. Returns 0 on
	 * success, 2 when the new key is longer than the 50-character column, 1 when a declaration
	 * with that key already exists, and -1 on any exception. Example: a 41-character key gives a
	 * 50-character copy key and proceeds, while a 42-character key gives 51 and returns 2.
	 */
	public final int duplicarDeclaracion(String sClave)
	{
		try {
			ResultSet infoArchivo = dameDeclaracion(sClave);
			// Only the first matching row is copied; when there is no row, getString throws and
			// the result is -1.
			infoArchivo.next();
			String sModelo = infoArchivo.getString("TIPODEC");
			String sDatos = infoArchivo.getString("DATOS");
			String sDescripcion = infoArchivo.getString("DESCRIPCION");

			String sClaveDup = "COPIA DE " + sClave;
			
			int resultado = 0;
			//Comprobamos si la longitud de la clave es mayor que 50
			if (sClaveDup.length()>50)
				return 2;
			else if (dameDeclaracion(sClaveDup).next())
				return 1;
			// Insertamos clave, descripción y modelo
			PreparedStatement pst = null;
			String sCampos = "";
			String sInterrogante = "";
			// DATOS is named in the INSERT only when it is non-null, so null content needs no
			// fourth parameter and the column is left unset.
			if (sDatos==null)
			{
				sCampos = "(CLAVE, DESCRIPCION, TIPODEC)";
			} else {
				sCampos = "(CLAVE, DESCRIPCION, TIPODEC, DATOS)";
				sInterrogante = ",?";
			}
			
			String sSqlStatement = "INSERT INTO DECLARACIONES " + sCampos +
					" VALUES (?,?,?" + sInterrogante + ")";
			pst = mConection.prepareStatement(sSqlStatement);
			
			pst.setString(1, sClaveDup);
			pst.setString(2, sDescripcion);
			pst.setString(3, sModelo);

			// Añadimos los datos
			if (sDatos!=null)
			{
				// The content is streamed with its character length so it can fill the CLOB
				// column.
				StringReader StringDatos = new StringReader(sDatos);
				pst.setCharacterStream(4, StringDatos,sDatos.length());
			}
			
			pst.execute();
			
			//Duplico los datos fiscales
			duplicarDeclaracionDF(sClave);
			
			return resultado;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return -1;
		}
	}
	
	/**
	 * Duplica los datos fiscales de la declaración con la clave "COPIA DE " + clave.
	 * @param sClave
	 * @return
	 */
	public final boolean duplicarDeclaracionDF(String sClave){
		try {
			ResultSet infoArchivo = dameDeclaracionDF(sClave);
			while(infoArchivo.next()){
				// SUJETO is read as text and parsed, so a null SUJETO throws NumberFormatException
				// and ends the copy with false.
				int iSujeto = Integer.parseInt(infoArchivo.getString("SUJETO"));
				String sDatosSii = infoArchivo.getString("DATOS_SI");
				String sDatosNosii = infoArchivo.getString("DATOS_NO");
				String sAvisosN = infoArchivo.getString("AVISOS_N");
				String sAvisosR = infoArchivo.getString("AVISOS_R");
				
				String sClaveDup = "COPIA DE " + sClave;
				
				PreparedStatement pst = null;
				// The column list and the placeholders grow in step. Example: with only DATOS_SI
				// and AVISOS_R present the SQL is INSERT INTO DATOSFISC (CLAVE, SUJETO, DATOS_SI,
				// AVISOS_R) VALUES (?,?,?,?).
				String sCampos = "CLAVE, SUJETO";
				String sInterrogante = "";
				if (sDatosSii != null) {
					sCampos += ", DATOS_SI";
					sInterrogante += ",?";
				}
				if (sDatosNosii != null) {
					sCampos += ", DATOS_NO";
					sInterrogante += ",?";
				}
				if (sAvisosN != null) {
					sCampos += ", AVISOS_N";
					sInterrogante += ",?";
				}
				if (sAvisosR != null) {
					sCampos += ", AVISOS_R";
					sInterrogante += ",?";
				}
				
				String sSqlstatement = "INSERT INTO DATOSFISC (" + sCampos + ") VALUES (?,?" + sInterrogante + ")";
				pst = mConection.prepareStatement(sSqlstatement);
				
				pst.setString(1, sClaveDup);
				pst.setInt(2, iSujeto);
				// i starts at 2 and is pre-incremented, so each stream binds to the next
				// placeholder; the four checks must keep the same order as the column list built
				// above.
				int i = 2;
				if (sDatosSii != null) {
					StringReader sDatosRSii = new StringReader(sDatosSii);
					pst.setCharacterStream(++i, sDatosRSii,sDatosSii.length());
				}
				if (sDatosNosii != null) {
					StringReader sDatosRNoSii = new StringReader(sDatosNosii);
					pst.setCharacterStream(++i, sDatosRNoSii,sDatosNosii.length());
				}
				if (sAvisosN != null) {
					StringReader sAvisosRN = new StringReader(sAvisosN);
					pst.setCharacterStream(++i, sAvisosRN,sAvisosN.length());
				}
				if (sAvisosR != null) {
					StringReader sAvisosRR = new StringReader(sAvisosR);
					pst.setCharacterStream(++i, sAvisosRR, sAvisosR.length());
				}
				pst.execute();			
			}
		
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}

		return true;
	}

	/**
	 * Reserves the next ECR declaration number. It reads the counter from the first ECR row, adds
	 * 1, writes the counter back together with the campaign day, and returns the day as 2 digits
	 * and the number as 4. For example, day 7 and counter 41 give "070042". On any error it
	 * returns "". The read and the write are one transaction holding the ECR table locked, so
	 * two workstations do not get the same number.
	 */
	public static final String dameClaveNuevaECR(){
		String sClave = "";
		try{
			long lDiaDec = 0;
			long lDec = 0;
			
			AccesoDec dec = new AccesoDec();
			// Uses a new AccesoDec of its own, disconnected once the counter is written.
			dec.conectar();
			//obtener declaracion
			ResultSet res = dec.dameTablaECR("");
			if(res!=null){
				// first() on an empty ECR table returns false and getInt then throws, so the whole
				// reservation fails and "" is returned.
				res.first();
				lDec = res.getInt("DECLARACION_ECR_ECR");
			}
			//obtener indice de día de campaña
			long diaCampanya = FuncionesECR.indiceDiaCampanya();
			//calcular número de declaración
			long declaracion = lDec + 1;
			//Escribir en BBDD ECR estos valores.
			dec.actualizarECR(diaCampanya, declaracion);
			dec.desconectar();
			Aplicacion.setDiaECR((int)diaCampanya);
			// The order number is zero-padded to 4 digits, but a counter above 9999 prints all of
			// its digits, so counter 10000 on day 7 gives the 7-character key 0710000.
			Aplicacion.setOrdenECR(String.format("%04d", declaracion));
			sClave = String.format("%02d%04d", diaCampanya, declaracion);

			
		} catch (Exception e) {
			AEATLogger.getLogger().info(e);
		}

		return sClave;
	}

	/**
	 * Opens its own connection. The connection is closed only when the update succeeds. The result
	 * is true when a row was updated.
	 */
	public final boolean impresionRestoDatos(String clave, String tipoImpresion){
		conectar();
		try {
			PreparedStatement pst = null;
			int resultado = 0;
			
			String sSQLStatement = "UPDATE DECLARACIONES SET TIPO_ECR =? Where CLAVE =? ";
			
			pst = mConection.prepareStatement(sSQLStatement);
			
			// Bound out of textual order on purpose: index 1 is the TIPO_ECR placeholder and index
			// 2 is the CLAVE placeholder.
			pst.setString(2, clave);
			pst.setString(1, tipoImpresion);
		
			boolean ejecutado = pst.executeUpdate() > 0;
			desconectar();
			return ejecutado;
		} catch (SQLException e) {
			AEATLogger.getLogger().fatal(e);
		}
		return false;
	}
	
	/**
	 * Connects, copies every DATOSFISC row of sClave to sClaveDup with the same SUJETO and the
	 * non-null columns, then disconnects. On an exception it returns false at once, with nothing
	 * logged and without reaching desconectar.
	 */
	public final boolean impresionDuplicadoDF(String sClave, String sClaveDup){
		conectar();
		// Called outside the try; if it returns null, next() throws NullPointerException inside
		// the try and the result is false.
		ResultSet infoArchivo = dameDeclaracionDF(sClave);
		try {
			while(infoArchivo.next()){
				int iSujeto = Integer.parseInt(infoArchivo.getString("SUJETO"));
				String sDatosSii = infoArchivo.getString("DATOS_SI");
				String sDatosNosii = infoArchivo.getString("DATOS_NO");
				String sAvisosN = infoArchivo.getString("AVISOS_N");
				String sAvisosR = infoArchivo.getString("AVISOS_R");
				
				
				PreparedStatement pst = null;
				String sCampos = "CLAVE, SUJETO";
				String sInterroganteclave = "";
				if (sDatosSii != null) {
					sCampos += ", DATOS_SI";
					sInterroganteclave += ",?";
				}
				if (sDatosNosii != null) {
					sCampos += ", DATOS_NO";
					sInterroganteclave += ",?";
				}
				if (sAvisosN != null) {
					sCampos += ", AVISOS_N";
					sInterroganteclave += ",?";
				}
				if (sAvisosR != null) {
					sCampos += ", AVISOS_R";
					sInterroganteclave += ",?";
				}
				
				String sSQLStatement = "INSERT INTO DATOSFISC (" + sCampos + ") VALUES (?,?" + sInterroganteclave + ")";
				pst = mConection.prepareStatement(sSQLStatement);
				
				pst.setString(1, sClaveDup);
				pst.setInt(2, iSujeto);
				int i = 2;
				if (sDatosSii != null) {
					StringReader sDatosRSii = new StringReader(sDatosSii);
					pst.setCharacterStream(++i, sDatosRSii,sDatosSii.length());
				}
				if (sDatosNosii != null) {
					StringReader sDatosRNoSii = new StringReader(sDatosNosii);
					pst.setCharacterStream(++i, sDatosRNoSii,sDatosNosii.length());
				}
				if (sAvisosN != null) {
					StringReader sAvisosRN = new StringReader(sAvisosN);
					pst.setCharacterStream(++i, sAvisosRN,sAvisosN.length()); 
				}
				if (sAvisosR != null) {
					StringReader sAvisosRR = new StringReader(sAvisosR);
					pst.setCharacterStream(++i, sAvisosRR, sAvisosR.length());
				}
				pst.execute();			
			}
		
		} catch (Exception e) {
			return false;
		}

		desconectar();
		return true;
	}
	
	/**
	 * Duplica los datos fiscales de la declaración con una nueva clave ECR por cada registro.
	 * @param sClave
	 * @return
	 */
	public final boolean duplicarDeclaracionDFECR(String sClave){
		try {
			ResultSet infoArchivo = dameDeclaracionDF(sClave);
			String sClaveDup = "";
			while(infoArchivo.next()){
				int iSujeto = Integer.parseInt(infoArchivo.getString("SUJETO"));
				String sDatosSii = infoArchivo.getString("DATOS_SI");
				String sDatosNosii = infoArchivo.getString("DATOS_NO");
				String sAvisosN = infoArchivo.getString("AVISOS_N");
				String sAvisosR = infoArchivo.getString("AVISOS_R");
				
				try{
					long lDiaDec = 0;
					long lDec = 0;
					
					// A separate AccesoDec holds the counter lock and is disconnected right after
					// writing, which leaves this instance's own connection free for the insert.
					AccesoDec dec = new AccesoDec();
					dec.conectar();
					//obtener declaracion
					ResultSet res = dec.dameTablaECR("");
					if(res!=null){
						res.first();
						lDec = res.getInt("DECLARACION_ECR_ECR");
					}
					//obtener indice de día de campaña
					long diaCampanya = FuncionesECR.indiceDiaCampanya();
					//calcular número de declaración
					long declaracion = lDec + 1;
					//Escribir en BBDD ECR estos valores.
					dec.actualizarECR(diaCampanya, declaracion);
					dec.desconectar();
					Aplicacion.setDiaECR((int)diaCampanya);
					Aplicacion.setOrdenECR(String.format("%04d", declaracion));
					sClaveDup = String.format("%02d%04d", diaCampanya, declaracion);
					
				} catch (Exception e) {
					AEATLogger.getLogger().info(e);
				}
				String sCampos = "CLAVE, SUJETO";
				String sInterroganteclave = "";
				if (sDatosSii != null) {
					sCampos += ", DATOS_SI";
					sInterroganteclave += ",?";
				}
				if (sDatosNosii != null) {
					sCampos += ", DATOS_NO";
					sInterroganteclave += ",?";
				}
				if (sAvisosN != null) {
					sCampos += ", AVISOS_N";
					sInterroganteclave += ",?";
				}
				if (sAvisosR != null) {
					sCampos += ", AVISOS_R";
					sInterroganteclave += ",?";
				}
				
				String sSQLstatement = "INSERT INTO DATOSFISC (" + sCampos + ") VALUES (?,?" + sInterroganteclave + ")";
				PreparedStatement pst = mConection.prepareStatement(sSQLstatement);		
				// Checked only after the statement is prepared; an empty key stops the whole copy,
				// and rows already inserted stay stored.
				if(sClaveDup.equals("")){
					return false;
				}
				pst.setString(1, sClaveDup);
				pst.setInt(2, iSujeto);
				int i = 2;
				if (sDatosSii != null) {
					StringReader sDatosRSii = new StringReader(sDatosSii);
					pst.setCharacterStream(++i, sDatosRSii,sDatosSii.length());
				}
				if (sDatosNosii != null) {
					StringReader sDatosRNoSii = new StringReader(sDatosNosii);
					pst.setCharacterStream(++i, sDatosRNoSii,sDatosNosii.length());
				}
				if (sAvisosN != null) {
					StringReader sAvisosRN = new StringReader(sAvisosN);
					pst.setCharacterStream(++i, sAvisosRN,sAvisosN.length());
				}
				if (sAvisosR != null) {
					StringReader sAvisosRR = new StringReader(sAvisosR);
					pst.setCharacterStream(++i, sAvisosRR, sAvisosR.length());
				}
				pst.execute();
			}
		
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return true;
	}
	
	/**
	 * Looks up the trimmed key with its quotes doubled and returns a scrollable ResultSet
	 * positioned before the first row, or null after logging. A key stored with leading or
	 * trailing spaces is not found by this lookup.
	 */
	public final ResultSet dameDeclaracion(String sClave)
	{
		try {
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			String sSqlStatement = "SELECT * FROM DECLARACIONES WHERE CLAVE = '";
			sSqlStatement += sClave.trim().replaceAll("'", "''");
			sSqlStatement += "'";
			return st.executeQuery(sSqlStatement);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return null;
		}
	}
	
	/**
	 * Devuelve los datos fiscales.
	 * @param sClave
	 * @param sujeto
	 */
	public final ResultSet dameResultSetDatosFiscales(String sClave, Declarantes sujeto)throws ExceptionMotor {
		// sujeto is used before the try, so a null subject throws NullPointerException straight to
		// the caller; inside, String.valueOf turns a null key into the text null.
		String sSujeto = String.valueOf(sujeto.toInt());
		
		Statement st = null;
		try {
			st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "SELECT * FROM DATOSFISC WHERE CLAVE = '" + String.valueOf(sClave).replaceAll("'", "''") + "' AND SUJETO = " + sSujeto;
			return st.executeQuery(sSqlStatement);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return null;
		}
	}
	
	/**
	 * Devuelve un boolean si hay datos fiscales asociados al contribuyente.
	 * @param sClave
	 * @param sujeto
	 * @param isSii
	 */
	public boolean dameResultSetDatosFiscales(String sClave, Declarantes sujeto, boolean isSii) throws ExceptionMotor {
		String sSujeto = String.valueOf(sujeto.toInt());
		
		if("".equalsIgnoreCase(sSujeto))
			return false;
		Statement st = null;
		try {
			st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "SELECT * FROM DATOSFISC WHERE CLAVE = '" + String.valueOf(sClave).replaceAll("'", "''") + "' AND SUJETO = " + sSujeto;
			ResultSet resultado = st.executeQuery(sSqlStatement);
			if(resultado.first()){
				if (isSii && (resultado.getString("DATOS_SI")==null)) {
					return false;
				} else if (isSii && (resultado.getString("DATOS_SI")!=null)) {
					return true;
				} else if (!isSii && (resultado.getString("DATOS_NO")==null)) {
					return false;
				} else if (!isSii && (resultado.getString("DATOS_NO")!=null)) {
					return true;
				}
			}
			
			return false;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		} finally {
			// Closing the statement in finally also closes its ResultSet under JDBC rules, so
			// nothing from this query stays open.
			if (st != null)
				try {
					st.close();
					st = null;
				} catch (SQLException e) {
					AEATLogger.getLogger().fatal(e);
				}
		}
	}
	
	/**
	 * Devuelve los datos fiscales.
	 * @param sClave
	 */
	public final ResultSet dameDeclaracionDF(String sClave){
		// Returns the rows of every subject for the trimmed key as a scrollable ResultSet, or null
		// after logging.
		try {
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			String sSQLStatement = "SELECT * FROM DATOSFISC WHERE CLAVE = '";
			sSQLStatement += sClave.trim().replaceAll("'", "''");
			sSQLStatement += "'";
			return st.executeQuery(sSQLStatement);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return null;
		}
	}
	
	/**
	 * Devuelve un boolean si hay avisos asociados a los datos fiscales del contribuyente.
	 * @param sClave
	 * @param sujeto
	 */
	public boolean hayAvisosDatosFiscales(String sClave, Declarantes sujeto) throws ExceptionMotor {
		// True when the first row for the key and subject has either notice column non-null; only
		// null is tested, so an empty string counts as a notice.
		String sSujeto = String.valueOf(sujeto.toInt());
		
		boolean avisos = false;
		if("".equalsIgnoreCase(sSujeto))
			return avisos;
		Statement st = null;
		try {
			st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "SELECT * FROM DATOSFISC WHERE CLAVE = '" + String.valueOf(sClave).replaceAll("'", "''") + "' AND SUJETO = " + sSujeto;
			ResultSet resultado = st.executeQuery(sSqlStatement);
			if(resultado.first()){
				if (resultado.getString("AVISOS_N")!=null || resultado.getString("AVISOS_R")!=null) {
					avisos = true;
				}
			}
			
			return avisos;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		} finally {
			if (st != null)
				try {
					st.close();
					st = null;
				} catch (SQLException e) {
					AEATLogger.getLogger().fatal(e);
				}
		}
	}
	
	/**
	 * Reconnects before updating, which replaces the current connection. After the UPDATE it
	 * forces a Derby checkpoint. The result is true when a row was updated and the checkpoint ran.
	 */
	public final boolean actualizarDeclaracion(String sClave, String sDatos, String sDesc)
	{
		try {
			conectar();
			Statement st = null;
			int resultado = 0;
			
			String sSqlStatement = "";
			
			PreparedStatement pst = null;
			
			// Lector con el contenido de la declaración
			StringReader StringDatos = new StringReader(sDatos);
			
			// A null description is stored as empty text; a null sDatos fails earlier, when the
			// StringReader is built, and gives false.
			if (sDesc==null)
				sDesc = "";
			
			sSqlStatement = "UPDATE DECLARACIONES SET DATOS =?, DESCRIPCION = ? Where CLAVE =? ";
			
				pst = mConection.prepareStatement(sSqlStatement);
				
				pst.setCharacterStream(1, StringDatos,sDatos.length());
				pst.setString(2, sDesc);
				pst.setString(3, sClave);
			
		    boolean save = pst.executeUpdate() > 0;
			// The checkpoint runs through prepareCall, and the count of 0 that a CALL reports
			// passes the >= 0 test.
			pst = mConection.prepareCall("CALL SYSCS_UTIL.SYSCS_CHECKPOINT_DATABASE()");
			boolean ecrSave = pst.executeUpdate() >= 0;
		   return save && ecrSave;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}
	
	/**
	 * Returns true only when some row has the key; a null sDesc is written as the text null
	 * because String.valueOf is used.
	 */
	public final boolean actualizarDescripcion(String sClave, String sDesc)
	{
		try {
			int resultado = 0;
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "UPDATE DECLARACIONES "
				+ "SET DESCRIPCION = '"
				+ String.valueOf(sDesc).replaceAll("'", "''")
				+ "' WHERE CLAVE = '"
				+ sClave.replaceAll("'", "''")
				+ "'";
			return st.executeUpdate(sSqlStatement) > 0;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}
	
	public final boolean actualizarModelo(String sClave, String sModelo, String sDesc)
	{
		try {
			int resultado = 0;
			// sModelo is parsed before any SQL runs, so non-numeric text ends in
			// NumberFormatException and false. Example: 102 produces SET TIPODEC = 102.
			int iModelo = Integer.parseInt(sModelo);
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "UPDATE DECLARACIONES "
				+ "SET TIPODEC = " + iModelo
				+ ", DESCRIPCION = '" + String.valueOf(sDesc).replaceAll("'", "''")
				+ "' WHERE CLAVE = '" + sClave.replaceAll("'", "''") + "'";
			return st.executeUpdate(sSqlStatement) > 0;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}
	
	/**
	 * Writes the ECR date text, day and number onto one declaration; the two longs go into the SQL
	 * as plain digits and sFecha is quoted with its quotes doubled.
	 */
	public final boolean actualizarDeclaracionesECR(String sClave, String sFecha, long sDia, long sDec)
	{
		try {
			int resultado = 0;
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "UPDATE DECLARACIONES "
				+ "SET FECHA_ECR = '"
				+ String.valueOf(sFecha).replaceAll("'", "''")
				+ "', DIA_ECR = "
				+ sDia
				+ ", DECLARACION_ECR = "
				+ sDec
				+ " WHERE CLAVE = '"
				+ sClave.replaceAll("'", "''")
				+ "'";
			return st.executeUpdate(sSqlStatement) > 0;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}
	
	/**
	 * Sets any single DECLARACIONES column chosen by name. The name goes into the SQL unquoted, so
	 * it is first checked against the table's metadata and an unknown name gives false. A String
	 * value is quoted with doubled quotes; any other object is written through its text form, so 5
	 * gives SET DIA_ECR = 5 and null gives SET DIA_ECR = null. It returns true even when no row
	 * has the key.
	 */
	public final boolean actualizarDeclaracionesECR(String sClave, String sCampo, Object sDato)
	{
		Statement st = null;
		try {
			if (!esColumnaDeclaraciones(sCampo))
				throw new SQLException("Columna desconocida: " + sCampo);
			st = mConection.createStatement();
			
			String sSqlStatement = "UPDATE DECLARACIONES "
				+ "SET " + sCampo + " = ";
			if(sDato instanceof String)
				sSqlStatement = sSqlStatement+ "'";
			sSqlStatement = sSqlStatement + (sDato instanceof String ? ((String) sDato).replaceAll("'", "''") : sDato);
			if(sDato instanceof String)
				sSqlStatement = sSqlStatement+ "'";
			sSqlStatement = sSqlStatement + " WHERE CLAVE='" + sClave.replaceAll("'", "''") + "'";
			st.executeUpdate(sSqlStatement);
			
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		} finally {
			if (st != null){
				try {
					st.close();
				} catch (SQLException e) {
					AEATLogger.getLogger().fatal(e);
				}
				st = null;
			}
		}
	}
	
	/**
	 * Connects, reads one column of the row for the key, then disconnects. It returns null when
	 * the column name is unknown, when the key has no row (getString then throws), or when closing
	 * the statement fails; the first two cases return before desconectar runs.
	 */
	public final String obtenerDeclaracionesECR(String sClave, String sCampo)
	{

		Statement st = null;
		String sValor = null;
		
		conectar();
		try {
			if (!esColumnaDeclaraciones(sCampo))
				throw new SQLException("Columna desconocida: " + sCampo);
			
			st = mConection.createStatement();
			
			String sSqlStatement = "SELECT " + sCampo + " FROM DECLARACIONES ";
			sSqlStatement = sSqlStatement + " WHERE CLAVE='" + sClave.replaceAll("'", "''") + "'";
			ResultSet rset =  st.executeQuery(sSqlStatement);
			rset.next();
			sValor = rset.getString(1);
			
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return null;
		} finally {
			if (st != null){
				try {
					st.close();
				} catch (SQLException e) {
					AEATLogger.getLogger().fatal(e);
					sValor = null;
				}
				st = null;
			}
		}
		desconectar();
		return sValor;
	}
	
	/**
	 * Compares the name case-insensitively with the DECLARACIONES columns that the metadata
	 * reports in any schema; the metadata ResultSet is closed in finally on every path.
	 */
	private boolean esColumnaDeclaraciones(String sCampo) throws SQLException {
		ResultSet columnas = mConection.getMetaData().getColumns(null, null, "DECLARACIONES", null);
		try {
			while (columnas.next()) {
				if (columnas.getString("COLUMN_NAME").equalsIgnoreCase(sCampo))
					return true;
			}
		} finally {
			columnas.close();
		}
		return false;
	}
	
		
	/**
	 * Has no WHERE clause, so every row in ECR gets the new day and counter. It then ends the
	 * transaction dameTablaECR began, which releases the ECR table, and auto-commit is back on.
	 */
	public final boolean actualizarECR(long sDia, long sDec)
	{
		try {
			int resultado = 0;
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			
			String sSqlStatement = "UPDATE ECR "
				+ "SET DIA_ECR_ECR = "
				+ sDia
				+ ", DECLARACION_ECR_ECR = "
				+ sDec;
			try {
				// execute reports false for an update count, so a successful run returns false;
				// the callers in this class ignore the result.
				return st.execute(sSqlStatement);
			} finally {
				// Under JDBC, switching auto-commit back on commits the open transaction, which
				// releases the lock taken in dameTablaECR; doing it in finally releases the lock
				// even when the UPDATE throws.
				mConection.setAutoCommit(true);
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}

	/**
	 * The sDec argument is not used. A network ECR workstation gets a read-only result set.
	 * Callers only read the first row. It begins a transaction that locks the ECR table
	 * exclusively, so another workstation waits here until actualizarECR, which every caller
	 * calls next, writes the counter and ends it.
	 */
	public final ResultSet dameTablaECR(String sDec)
	{
		try {
			Statement st = null;
			// Obtenemos el Statement según el tipo de puesto
			if(Aplicacion.isECR()){
				if("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto")))
					st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				else
					st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			} else
				st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			String sSqlStatement = "SELECT * FROM ECR";
			// Auto-commit must be off before LOCK TABLE runs, or that statement would commit at
			// once and release the lock before the counter is read.
			mConection.setAutoCommit(false);
			st.execute("LOCK TABLE ECR IN EXCLUSIVE MODE");
			return st.executeQuery(sSqlStatement);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return null;
		}
	}

	/**
	 * Inserts rather than updates one DATOSFISC row; the INSERT itself does not look for an
	 * existing row with the key and subject, and null arguments are left out of the column list.
	 */
	public final boolean actualizarDF(String sClave, int iSujeto, String sDatosSii, String sDatosNoSii
				,String sAvisosN, String sAvisosR)
	{
		try {
			PreparedStatement pst = null;
			String sCampos = "CLAVE, SUJETO";
			String sInterrogante = "";
			if (sDatosSii != null) {
				sCampos += ", DATOS_SI";
				sInterrogante += ",?";
			}
			if (sDatosNoSii != null) {
				sCampos += ", DATOS_NO";
				sInterrogante += ",?";
			}
			if (sAvisosN != null) {
				sCampos += ", AVISOS_N";
				sInterrogante += ",?";
			}
			if (sAvisosR != null) {
				sCampos += ", AVISOS_R";
				sInterrogante += ",?";
			}
			
			String sSqlstatement = "INSERT INTO DATOSFISC (" + sCampos + ") VALUES (?,?" + sInterrogante + ")";
			pst = mConection.prepareStatement(sSqlstatement);
			
			pst.setString(1, sClave);
			pst.setInt(2, iSujeto);
			int i = 2;
			if (sDatosSii != null) {
				StringReader sDatosRSii = new StringReader(sDatosSii);
				pst.setCharacterStream(++i, sDatosRSii,sDatosSii.length());
			}
			if (sDatosNoSii != null) {
				StringReader sDatosRNoSii = new StringReader(sDatosNoSii);
				pst.setCharacterStream(++i, sDatosRNoSii,sDatosNoSii.length());
			}
			if (sAvisosN != null) {
				StringReader sSSalviceN = new StringReader(sAvisosN);
				pst.setCharacterStream(++i, sSSalviceN,sAvisosN.length());
			}
			if (sAvisosR != null) {
				StringReader sSSalviceR = new StringReader(sAvisosR);
				pst.setCharacterStream(++i, sSSalviceR,sAvisosR.length());
			}
			pst.execute();
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}    
	}
	
	/**
	 * Outside ECR it changes nothing and returns true; in ECR, true means at least one declaration
	 * row received the NIF.
	 */
	public boolean actualizarNIFECR(String sNIF, String sClave){
		if(!Aplicacion.isECR())
			return true;
		AEATLogger.getLogger().info("CLAVE: " + sClave);
		AEATLogger.getLogger().info("NIF: " + sNIF);
		try {
			int resultado = 0;
			Statement st = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			resultado = st.executeUpdate("UPDATE DECLARACIONES SET NIF = '" + String.valueOf(sNIF).replaceAll("'", "''") + "' " +
					"WHERE CLAVE='" + String.valueOf(sClave).replaceAll("'", "''") + "'");
			return resultado!=0;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
    }
}
