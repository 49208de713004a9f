/*
 * Runs the same read queries as the local database access, but against the Derby database "Vias"
 * packed in CloudScape/Vias.zip under the application's base directory. conectar must succeed
 * first, since all queries share its connection. Table names are used as given, without any
 * language substitution. A lookup with no matching row returns null rather than an empty string.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.re14.datos.AccesoDec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class AccesoDatVias implements AccesoBasesDeDatosCloudScape {

    private Connection mConection;

    public final Connection getmConection() {
        return mConection;
    }

    public final void setmConection(Connection Conection) {
        mConection = Conection;
    }

    @Override
    public final boolean conectar() {

        try {
            mConection = null;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            String mDirectorioBase = AEATHerramientas.obtenerDirectorioBase(AccesoDec.class);
            String s = mDirectorioBase + "/CloudScape/Vias.zip)Vias";

            // Example: a base directory "/app" gives
            // "jdbc:derby:jar:(/app/CloudScape/Vias.zip)Vias".
            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + s);  //jdbc:derby:jar:(c:\file.jar)dbName;user=a;password=b

            if (mConection == null) {
                return false;
            }

            return true;

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }

    }

    @Override
    public final void desconectar() {
        try {
            mConection.close();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    @Override
    public final boolean estaConectada() {
        try {
            // Also false when the check throws, for instance before any connection was opened.
            if (mConection.isClosed()) {
                return false;
            }

            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    @Override
    public final ResultSet dameTabla(String te, String n, String o) {
        try {

            // The statement stays open behind the returned ResultSet, so the caller must close it.
            Statement stmt = mConection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            //
            // Select a table
            String s;
            // Any table whose name contains "MUNICIP" returns only the distinct NOMBRE values, so
            // callers of those tables get a single column.
            if (te.indexOf("MUNICIP") != -1) {
                s = "SELECT DISTINCT NOMBRE FROM ";
            } else {
                s = "SELECT * FROM ";
            }

            s = s + te;
            //
            // Add a where clause if supplied

            if (!"".equals(n)) {
                // The condition and order are placed in the SQL exactly as given; an empty string
                // leaves out the clause.
                s = s + " WHERE ";
                s = s + n;
            }

            if (!"".equals(o)) {
                s = s + " ORDER BY ";
                s = s + o;
            }
            // execute the query, and return the result

            return stmt.executeQuery(s);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }
    }

    @Override
    public final String dameCampo(String te, String v, String n, String c) {
        String s = "";

        try {

            // An empty value gives "" without querying, while no matching row or an error gives
            // null.
            if (v.equals("")) {
                return "";
            }
            s = "SELECT * FROM ";
            s = s + te;

            // add query
            s = s + " WHERE ";

            // add comparison field for where clause
            s = s + n;
            //
            // add comparison value for where clause, as a parameter

            s = s + " = ?";

            PreparedStatement stmt = mConection.prepareStatement(s, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            try {
            stmt.setString(1, v);

            //
            // execute the query
            ResultSet rs = stmt.executeQuery();
            // s holds the query text until a value is read, so the error log below reports the SQL
            // that failed.
            if (rs.next()) {
                s = rs.getString(c);
            } else {
                return null;
            }
            } finally {
                stmt.close();
            }

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(new Excepcion(e.getMessage() + " : sql : " + s));
            return null;
        }

        return s;
    }

    public final Statement dameStatement() {
        try {
            // Scrollable and updatable; the caller owns the statement and must close it.
            return mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }
    }
}
