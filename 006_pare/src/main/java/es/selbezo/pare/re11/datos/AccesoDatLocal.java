/*
 * Opens the embedded Derby database Local, packed in CloudScape/Local.zip under the application's
 * base directory, and runs SELECT queries on it. conectar must succeed first, because every query
 * method builds its statement from the shared mConection field; with a null or closed connection
 * they log the error and return null. Table names ending in E get the current language code from
 * AEAT100j in place of the E, except in dameTablaX. Returned ResultSets and Statements stay open,
 * and the caller must close them.
 */
package es.selbezo.pare.re11.datos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AccesoBasesDeDatosCloudScape;
import es.selbezo.pare.re11.AEAT100j;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class AccesoDatLocal implements AccesoBasesDeDatosCloudScape{
    /**
     * Set by conectar (null after a failed attempt) or by setmConection, and shared by every query
     * method; desconectar closes it but does not clear it.
     */
    private Connection mConection ;        // conexión contra la base de datos

    public final Connection getmConection() {
        return mConection;
    }

    public final void setmConection(Connection mConection) {
        this.mConection = mConection;
    }

  
    public final boolean conectar()  {
        try {
            // Cleared first so that a failed attempt leaves null in the field rather than an
            // earlier connection.
            mConection=null;
            // Carga el Driver;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            String dir = AEATHerramientas.obtenerDirectorioBase(this.getClass());
            String strUrl = dir + "/CloudScape/Local.zip)Local";
            // Derby's jar subprotocol: the archive path goes inside the parentheses and the
            // database path inside the archive follows them, here the database Local inside
            // Local.zip.
            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);
            if (mConection == null) 
                return false;
            else 
                return true;        
        } catch (Exception e) {
            // Any failure, a missing archive included, is logged and reported as false instead of
            // being thrown.
            AEATLogger.getLogger().fatal(e);
            return false;
        } 
 
    }

    public final void desconectar()  {
        try {
            // If conectar never succeeded the field is null; the resulting exception is caught and
            // logged like any close failure.
            mConection.close();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

    }

    public final boolean estaConectada()  {
        try {

            // A null connection also ends in the catch below, so the method returns false rather
            // than throwing.
            if (mConection.isClosed())
                return false;
            else
                return true;

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    @SuppressWarnings("static-access")
	public final ResultSet dameTabla(String tabla, String dondeCriterio, String ordenarPorCriterio)  {
        try {
            String sql;
            // establecemos el idioma de las tablas se gún el que tenga " cIdioma "
            String tabla2=tabla;
            // The trailing E is replaced by the code from AEAT100j.getcIdioma(), so with code C
            // the name TIPOSE becomes TIPOSC.
            if (tabla.endsWith("E") ) {
                tabla2=tabla.substring(0, tabla.length()-1) + AEAT100j.getcIdioma();
            }
            Statement stmt = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
            sql = "SELECT * FROM " + tabla2;
            // Only the exact empty string omits a clause. The criteria are pasted in verbatim, so
            // dondeCriterio "COD = '1'" and ordenarPorCriterio "NOMBRE" give SELECT * FROM TIPOSC
            // WHERE COD = '1' ORDER BY NOMBRE.
            if(!"".equals(dondeCriterio)) {
                sql+=" WHERE ";
                sql+=dondeCriterio;
            }
            if(!"".equals(ordenarPorCriterio)) {
                sql+=" ORDER BY ";
                sql+=ordenarPorCriterio;
            }
            // The statement is left open because closing it would also close the returned
            // ResultSet.
            return stmt.executeQuery(sql);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }


    }
    
    // Idéntica método anterior pero sin cambiar idiolas.
    public final ResultSet dameTablaX(String tabla, String dondeCriterio, String ordenarPorCriterio)  {
        try {
            String sql;
            Statement stmt = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
            // The name is used exactly as given, so a name ending in E queries that very table.
            sql = "SELECT * FROM " + tabla;
            if(!"".equals(dondeCriterio)) {
                sql+=" WHERE ";
                sql+=dondeCriterio;
            }
            if(!"".equals(ordenarPorCriterio)) {
                sql+=" ORDER BY ";
                sql+=ordenarPorCriterio;
            }
            return stmt.executeQuery(sql);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }


    }

    /**
     * Returns column diNombreCampoBuscado of the first row whose enCampo equals queValor. It
     * returns "" for an empty queValor and null on any error.
     */
    @SuppressWarnings("static-access")
	public final String dameCampo(String tabla, String queValor, String enCampo, String diNombreCampoBuscado) {
        Statement stmt = null;
        try {
            String tabla2=tabla;
            // establecemos el idioma de las tablas según el que tenga " cIdioma "
            if (tabla.endsWith("E") ) {
                tabla2=tabla.substring(0, tabla.length()-1) + AEAT100j.getcIdioma();
            }
            // Created before the empty-value check, so the finally block also closes it when the
            // method returns "".
            stmt = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            String queValor2=queValor;

            // A null queValor throws here and ends in the catch, which returns null.
            if (queValor.equals("")) return ""; // QUEVALOR ======> ""
            // Example: tabla PROVE, enCampo COD and queValor O'X build SELECT * FROM PROV<code>
            // WHERE COD = 'O''X'.
            String sql = "SELECT * FROM " + tabla2;
            sql += " WHERE ";
            sql += enCampo;
            sql += " = '";
            // se duplican las comillas simples del valor para no romper la consulta
            sql += queValor2.replace("'", "''");
            sql += "'";
            ResultSet rs = stmt.executeQuery(sql);
            // The result of next() is not tested; when no row matches, getString fails and the
            // catch returns null.
            rs.next();
            String diNombreCampoBuscado2=diNombreCampoBuscado;
            return rs.getString(diNombreCampoBuscado2);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        } finally {
            // Closing the statement also closes rs, which leaves the result unchanged because the
            // String has already been read.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                    AEATLogger.getLogger().fatal(e);
                }
            }
        }
    }

    /**
     * Creates a new scrollable statement on the shared connection, which the caller must close;
     * null comes back when the connection is missing or unusable.
     */
    public final Statement dameStatement() {
        try {
            return mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }
    }


}
