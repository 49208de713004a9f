/*
 * Opens an embedded Derby connection to the Modulos database stored inside a zip under the
 * application's base directory, keeps it in one shared field and runs SELECT queries on it.
 * conectar must succeed before dameTabla or dameCampo, since both use the stored connection
 * directly, and desconectar closes it. Both query methods replace a trailing E in the table name
 * with the current language code from Aplicacion. Every failure is logged as fatal and becomes
 * false or null instead of an exception.
 */
package es.selbezo.pare.re14.datos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.aplicacion.Aplicacion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Access to the Modulos database; unlike the other classes it does not implement
 * AccesoBasesDeDatosCloudScape and its getter and setter are not final.
 */
public class AccesoModulos {
	/**
	 * Set by conectar or setmConection and null until then, in which case the other methods end in
	 * their catch blocks.
	 */
	private Connection mConection;
	
	 public Connection getmConection() {
		return mConection;
	}

	public void setmConection(Connection mConection) {
		this.mConection = mConection;
	}

	public final boolean conectar() {

	        try {
	        	// Cleared first so that a failed attempt leaves no earlier connection in the
	        	// field.
	        	mConection=null;
	            // Carga el Driver;
	            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
	            String dir = AEATHerramientas.obtenerDirectorioBase(this.getClass());
	            String strUrl = dir + "/CloudScape/Modulos.zip)Modulos";
	            // Uses Derby's jar:(archive)path URL form: the archive is Modulos.zip in the
	            // CloudScape folder and the database inside it is Modulos.
	            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);
	            if (mConection == null) return false;
	            else return true;        
	        } catch (Exception e) {
	            AEATLogger.getLogger().fatal(e);
	            return false;
	        } 
	    }

	    public final void desconectar() {
	        try {
	            mConection.close();
	        } catch (Exception e) {
	            AEATLogger.getLogger().fatal(e);
	        }
	    }

	    public final boolean estaConectada() {
	        try {

	            // A null field throws here, and the catch reports that as not connected.
	            if (mConection.isClosed())
	                return false;
	            else
	                return true;

	        } catch (Exception e) {
	            AEATLogger.getLogger().fatal(e);
	            return false;
	        }
	    }

	    public final ResultSet dameTabla(String tabla, String dondeCriterio, String ordenarPorCriterio) {
	        try {
	            String sql;
	            // establecemos el idioma de las tablas se gún el que tenga " cIdioma "
	            String tabla2=tabla;
	            // Example: if getcIdioma returned "C", table "ProvinciasE" becomes "ProvinciasC";
	            // names without a trailing E are used as given.
	            if (tabla.endsWith("E") ) {
	                tabla2=tabla.substring(0, tabla.length()-1) + Aplicacion.getcIdioma();
	            }
	            Statement stmt = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
	            sql = "SELECT * FROM " + tabla2;
	            // An empty string leaves out the clause; any other text is appended exactly as
	            // written, so it must already be valid SQL.
	            if(!"".equals(dondeCriterio)) {
	                sql+=" WHERE ";
	                sql+=dondeCriterio;
	            }
	            if(!"".equals(ordenarPorCriterio)) {
	                sql+=" ORDER BY ";
	                sql+=ordenarPorCriterio;
	            }
	            // Gives a forward-only, read-only result for the caller to iterate; null means the
	            // query failed and was logged.
	            return stmt.executeQuery(sql);

	        } catch (Exception e) {
	            AEATLogger.getLogger().fatal(e);
	            return null;
	        }

	    }

	    /**
	     * Both conditions must match; only the first matching row is read and no row gives null.
	     */
	    public final String dameCampo(String tabla, String queValor, String enCampo,
	    		 String enCampo2, String queValor2, String diNombreCampoBuscado){
	        try {
	            String tabla2=tabla;
	            // establecemos el idioma de las tablas gún el que tenga " cIdioma "
	            if (tabla.endsWith("E") ) {
	                tabla2=tabla.substring(0, tabla.length()-1) + Aplicacion.getcIdioma();
	            }
	            Statement stmt = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
	            String sql = "SELECT * FROM ";
	            sql += tabla2;
	            sql += " WHERE ";
	            sql += enCampo;
	            sql += " = '";
	            // se duplican las comillas simples de los valores para no romper la consulta
	            sql += String.valueOf(queValor).replace("'", "''");
	            sql += "'";
	            sql += " AND ";
	            sql += enCampo2;
	            sql += " = '";
	            sql += String.valueOf(queValor2).replace("'", "''");
	            sql += "'";
	            ResultSet rs = stmt.executeQuery(sql);
	            String sDato = null;
	            if (rs.next()) {
	               	// The column is looked up by name; an unknown name throws, and the catch
	               	// returns null, the same as when no row matches.
	               	sDato = rs.getString(diNombreCampoBuscado);
	            } 
	            return sDato;
	        } catch (Exception e) {
	            AEATLogger.getLogger().fatal(e);
	            return null;
	        }
	    }
}
