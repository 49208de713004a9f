/*
 * Opens the embedded Derby database Vias from CloudScape/Vias.zip under the base directory and
 * answers SELECT queries through the mConection field, which conectar must set first. Table names
 * are used exactly as given, and any table whose name contains MUNICIP is read as a distinct list
 * of NOMBRE values. Failures are logged and reported as false or null instead of being thrown.
 */
package es.selbezo.pare.re11.datos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AccesoBasesDeDatosCloudScape;
import es.selbezo.pare.componentes.Excepcion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

@SuppressWarnings("static-access")
public class AccesoDatVias implements AccesoBasesDeDatosCloudScape {
    /**
     * Shared by every query method; null after a failed conectar, and still set after desconectar
     * closes it.
     */
    private Connection mConection;          // conexión contra la base de datos

    public final Connection getmConection() {
        return mConection;
    }

    public final void setmConection(Connection mConection) {
        this.mConection = mConection;
    }

    public final boolean conectar()  {

        try {
            // Reset first so that a failed attempt leaves no earlier connection in the field.
            mConection=null;
            // Carga el Driver;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            String dir = AEATHerramientas.obtenerDirectorioBase(this.getClass());
            String strUrl = dir + "/CloudScape/Vias.zip)Vias";
            // The archive goes inside the parentheses and Vias is the database path within it.
            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);

            if (mConection == null) return false;
            else return true;

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }

    }

    public final void desconectar()  {
        try {
            // A null field after a failed conectar raises an exception that is caught and logged
            // here.
            mConection.close();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

    }

    public final boolean estaConectada()  {
        try {

            // A null connection reaches the catch, so the result is false.
            if (mConection.isClosed())
                return false;
            else
                return true;

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    public final ResultSet dameTabla(String tabla, String dondeCriterio, String ordenarPorCriterio)  {
        try {
            String sql;

            Statement stmt = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);

            // For a name such as MUNICIPIOS the query becomes SELECT DISTINCT NOMBRE FROM
            // MUNICIPIOS, so callers get that one column with duplicates removed.
            if (tabla.indexOf("MUNICIP") != -1)
                sql = "SELECT DISTINCT NOMBRE FROM ";
            else
                sql = "SELECT * FROM ";

            sql += tabla;

            // The criteria are appended verbatim, and only the empty string skips a clause.
            if(!"".equals(dondeCriterio)) {
                sql+=" WHERE ";
                sql+=dondeCriterio;
            }
            if(!"".equals(ordenarPorCriterio)) {
                sql+=" ORDER BY ";
                sql+=ordenarPorCriterio;
            }

            // The statement stays open, since it owns the returned ResultSet.
            return stmt.executeQuery(sql);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }


    }

    public final String dameCampo(String tabla, String queValor, String enCampo, String diNombreCampoBuscado) {
        // Declared outside the try so the catch can log the query text; it is still empty when the
        // failure comes before the query is built.
        String sql = "";

        try {
            Statement stmt = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            try {
            // Returns "" without querying, while the inner finally still closes the statement.
            if (queValor.equals("")) return ""; // QUEVALOR ======> DEP_DEST
            sql = "SELECT * FROM ";
            sql += tabla;
            sql += " WHERE ";
            sql += enCampo;
            sql += " = '";
            // se duplican las comillas simples del valor para no romper la consulta
            sql += queValor.replace("'", "''");
            sql += "'";
            ResultSet rs = stmt.executeQuery(sql);

            // No matching row gives null, the same value an error gives, while an empty queValor
            // gives "".
            if (!rs.next())
                return null;
            else
                return rs.getString(diNombreCampoBuscado);
            } finally {
                // Runs on every exit from the inner block, early returns included; a failure while
                // closing reaches the outer catch and turns the result into null.
                stmt.close();
            }

        } catch (Exception e) {
            // The SQL is appended to the message, so the log shows which query failed.
            AEATLogger.getLogger().fatal(new Excepcion(e.getMessage() + " : sql : " + sql));
            return null;
        }
    }

    public final Statement dameStatement() {
        try {
            return mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }
    }


}
