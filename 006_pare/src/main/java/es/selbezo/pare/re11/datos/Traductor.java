/*
 * Compares a current Derby database with its copy under CloudScape/Anterior and writes the
 * differences to a text file in the base directory and to standard output. Two parallel sets of
 * methods do this, one for Local (conectar, listarTablasNuevas, desconectar) and one for Modulos
 * (conectarM, listarTablasNuevasM, desconectarM), each called in that order. Both sets share the
 * mConection and mConectionAnterior fields, so connecting one set replaces the other's
 * connections. Only tables named with a final E are examined: a table absent from the older
 * database has all its rows dumped, and for an existing one each value of each shared column is
 * looked up among the older rows.
 */
package es.selbezo.pare.re11.datos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Development tool that compares the current database with the previous year's copy (in
 * CloudScape/Anterior of the base folder) and lists the language tables and values that need translating.
 */
public class Traductor {
    /**
     * Current database, opened by conectarActual or conectarActualM and walked by both listing
     * methods.
     */
    private Connection mConection ;        // conexión contra la base de datos
    /**
     * Older database; consulted only to test whether tables, columns and values already existed.
     */
    private Connection mConectionAnterior ;        // conexión contra la base de datos antigua

    public final Connection getmConection() {
        return mConection;
    }
    public final void setmConection(Connection mConection) {
        this.mConection = mConection;
    }
    public final Connection getmConectionAnterior() {
        return mConectionAnterior;
    }
    public final void setmConectionAnterior(Connection mConectionAnterior) {
        this.mConectionAnterior = mConectionAnterior;
    }

    /**
     * Resolved once in the constructor; every archive path and report file is built from it.
     */
    String dirDatos="";

    public Traductor() {
        dirDatos = AEATHerramientas.obtenerDirectorioBase(this.getClass());

    }

    /**
     * && short-circuits, so the older database is not opened when the current one fails, and false
     * is returned.
     */
    public final synchronized boolean conectar()  {
        return conectarActual() && conectarAnterior();
    }

    /**
     * Clears the field first, so a failed attempt leaves null rather than a previous connection.
     */
    private synchronized boolean conectarActual()  {
        try {
            // Carga el Driver;
            mConection=null;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            // Derby jar URL: archive in parentheses, database path Local after it.
            String strUrl = dirDatos + "/CloudScape/Local.zip)Local";
            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);
            if (mConection == null) return false;
            else return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    private synchronized boolean conectarAnterior()  {
        try {
            // Carga el Driver;
            mConectionAnterior=null;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            // Same database name inside the archive; only the Anterior folder in the archive path
            // tells the two apart.
            String strUrl = dirDatos + "/CloudScape/Anterior/Local.zip)Local";
            mConectionAnterior = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);
            if (mConectionAnterior == null) return false;
            else return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    public void listarTablasNuevas() {

        // Filter for getTables so only ordinary tables are listed, not views or system tables.
        String[] tableParameter = new String[1];
        tableParameter[0] ="TABLE";
        Date dateActual= new Date(System.currentTimeMillis());

        // java.sql.Date.toString gives yyyy-mm-dd, so there is one report per day, and append mode
        // adds to it when the method runs again that day.
        File file = new File(dirDatos + "/AtraducirLocal" + dateActual.toString() + ".txt");
        FileWriter fw;
        try {
            fw = new FileWriter(file, true);
            PrintWriter output = new PrintWriter( fw );

            try {
                // The current database's metadata drives the walk; the older metadata is consulted
                // table by table.
                DatabaseMetaData data = mConection.getMetaData();
                ResultSet tables= data.getTables(null,null,null,tableParameter);

                while ( tables.next()) {

                    boolean bEsNueva=false;
                    String tabla= tables.getString("TABLE_NAME");
                    // Skips every table whose name does not end in E, plus four named E tables, so
                    // they are never compared.
                    if (!tabla.endsWith("E") || tabla.equalsIgnoreCase("ERRORESE") ||
                            tabla.equalsIgnoreCase("MUNICIPE") ||
                            tabla.equalsIgnoreCase("MUNIRIOJAE") ||
                            tabla.equalsIgnoreCase("ELEMPATE")){
                        continue;
                    }

                    // comprobamos si es una tabla nueva
                    DatabaseMetaData dataAnterior=null;
                    ResultSet tablesAnterior=null;
                    // The older table list is fetched again for each current table.
                    dataAnterior = mConectionAnterior.getMetaData();
                    tablesAnterior= dataAnterior.getTables(null,null,null,tableParameter);

                    String tablaAnterior="";

                    // bEsNueva ends true when a table with the same name, ignoring case, exists in
                    // the older database. True leads to the column comparison below, false to the
                    // full dump.
                    while (tablesAnterior.next() && !bEsNueva) {
                        tablaAnterior= tablesAnterior.getString("TABLE_NAME");
                        if (tabla!=null && tablaAnterior !=null)
                            if (tabla.equalsIgnoreCase(tablaAnterior))
                            {
                                bEsNueva=true;
                                break;
                            }
                    }
                    // A blank line opens every examined table's section, in the file and on the
                    // console alike.
                    output.println(" ");
                    System.out.println(" ");
                    // The table has no counterpart in the older database, so all of its rows are
                    // printed.
                    if (!bEsNueva) {
                        // ES NUEVA
                        output.println("TABLA NUEVA: " + tabla);
                        System.out.println("TABLA NUEVA: " + tabla);
                        ResultSet rs=null;
                        rs= dameTabla(tabla,mConection);
                        // Rows are numbered from 1 within each new table.
                        int nCont=1;
                        while (rs.next())
                        {
                            // Recorremos todas las columnas
                            ResultSet columns= data.getColumns(null,null,tabla,null);
                            output.print("REGISTRO " + nCont + ": ");
                            System.out.print("REGISTRO " + nCont + ": ");
                            int nColumn=1;
                            while ( columns.next()) {
                                // getString by position returns any column type as text, separated
                                // by tabs on one line per row.
                                String valor=rs.getString(nColumn);
                                nColumn ++;
                                output.print("\t"+valor);
                                System.out.print("\t"+valor);
                            }
                            nCont++;
                            output.println(" ");
                            System.out.println(" ");
                        }
                    }
                    else {
                        // Significa que es una tabla a comprobar
                        String columna="";
                        String columnaAnterior="";

                        // Comprobamos las columnas
                        boolean bCargado=false;
                        // bCargado lives outside the column loop, so the TABLA: header is printed
                        // at most once per table, even when several columns hold new values.
                        ResultSet columns= data.getColumns(null,null,tabla,null);
                        while ( columns.next()) {
                            boolean bColumnaNueva=false;
                            // bColumnaNueva becomes true when the column also exists in the
                            // previous database.
                            ResultSet columnsAnterior= dataAnterior.getColumns(null,null,tabla,null);
                            columna= columns.getString("COLUMN_NAME");
                            while ( columnsAnterior.next()) {
                                columnaAnterior= columnsAnterior.getString("COLUMN_NAME");
                                if (columna!=null && columnaAnterior !=null)
                                {
                                    if (columna.equalsIgnoreCase(columnaAnterior))
                                    {
                                        bColumnaNueva=true;
                                        break;
                                    }
                                }
                            }

                            // Only columns that also exist in the older table are compared, so
                            // getString(columna) on the older rows finds the column.
                            if (bColumnaNueva)
                            {
                                // RECORREMOS MIRAMOS SI EXISTE EL VALOR
                                String valorActual="";
                                String valorAnterior="";
                                ResultSet rs=null;
                                // The current table is read again for every shared column.
                                rs= dameTabla(tabla,mConection);
                                while (rs.next()) {
                                    // Comprobamos si ua existe el valor vActual
                                    boolean bExiste=false;
                                    valorActual=rs.getString(columna);
                                    ResultSet rsAnterior=null;
                                    // The whole older table is queried again for each current row,
                                    // so a column with 50 current rows costs 51 queries: one for
                                    // the current table plus 50 for the older one.
                                    rsAnterior= dameTabla(tabla,mConectionAnterior);
                                    while (rsAnterior.next())
                                    {
                                        valorAnterior=rsAnterior.getString(columna);
                                        // comparamos si existe hay alguna coicodencia con los datos
                                        if (valorActual!=null && valorAnterior !=null)
                                            if (valorActual.equalsIgnoreCase(valorAnterior))
                                            {
                                                bExiste=true;
                                                break;
                                            }
                                    }
                                    // A value with no case-insensitive match in any older row is
                                    // reported, so Madrid against MADRID is not. A null current
                                    // value never matches and prints as VALOR: null.
                                    if (!bExiste)
                                    // ES NUEVO PROCEDEMOS A MOSTRAR LA CLAVE
                                    {
                                        if (!bCargado) {
                                            bCargado=true;
                                            output.println("TABLA: " + tabla);
                                            System.out.println("TABLA: " + tabla);
                                        }
                                        output.println("VALOR: " + valorActual);
                                        System.out.println("VALOR: " + valorActual);
                                    }
                                }
                            }
                        }
                    }
                }
                // Closing the PrintWriter flushes pending text and closes the FileWriter under it.
                output.close();
            } catch (SQLException sqlExcepction) {
                AEATLogger.getLogger().fatal(sqlExcepction);
                // On a database error the partial report already written is kept and the writer
                // closed.
                output.close();
            }
        } catch (IOException e1) {
            // PrintWriter does not throw on write errors, so only the FileWriter constructor ends
            // here; the trace goes to standard error, not to the logger.
            e1.printStackTrace();
        }
    }

	/**
	 * Closes the current database, then the older one; each half catches its own errors, so a
	 * failure in the first does not stop the second.
	 */
	public final void desconectar()  {
        desconectarActual();
        desconectarAnterior();
    }

    private void desconectarActual() {
        try {
            String strDirectory = dirDatos;
            if(!strDirectory.endsWith("/") && !strDirectory.endsWith("\\"))
                strDirectory+="/";
            String strDir = strDirectory+"CloudScape/Local";

            String sConnectionURL = "jdbc:derby:" + strDir;
            sConnectionURL+= ";shutdown=true";

            // Logged before close, so the message appears even when close then fails.
            AEATLogger.getLogger().info("\n------------------------------------\n" +
                    "DERBYDB CLOSED" +
                    "\n--------------------------------------------\n");
            mConection.close();
        } catch (Exception e) {
            // An exception whose message mentions shutdown is dropped silently; any other is
            // logged as fatal.
            if (e.getMessage().contains("shutdown")) return;
            AEATLogger.getLogger().fatal(e);
        }
    }

    private void desconectarAnterior() {
        try {
            String strDirectory = dirDatos + "/";
            strDirectory+="CloudScape/Anterior/Local";

            String sConnectionURL = "jdbc:derby:" + strDirectory;
            sConnectionURL+= ";shutdown=true";

            AEATLogger.getLogger().info("\n------------------------------------\n" +
                    "DERBYDB CLOSED" +
                    "\n--------------------------------------------\n");
            mConectionAnterior.close();
        } catch (Exception e) {
            if (e.getMessage().contains("shutdown")) return;
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Takes the connection as a parameter so the same helper reads both databases; the statement
     * stays open for the returned ResultSet, and errors give null.
     */
    public final ResultSet dameTabla(String tabla, Connection conn)  {
        try {
            Statement stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
            String sql = "SELECT * FROM " + tabla;
            return stmt.executeQuery(sql);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return null;
        }
    }



//Por Modulos ---------------------------------------------------------------------------



    public final synchronized boolean conectarM()  {
        // Same short-circuit as conectar, but opens the two Modulos archives and replaces any
        // connections conectar set.
        return conectarActualM() && conectarAnteriorM();
    }

    private synchronized boolean conectarActualM()  {
        try {
            // Carga el Driver;
            mConection=null;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            String strUrl = dirDatos + "/CloudScape/Modulos.zip)Modulos";
            mConection = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);
            if (mConection == null) return false;
            else return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    private synchronized boolean conectarAnteriorM()  {
        try {
            // Carga el Driver;
            mConectionAnterior=null;
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
            // Older Modulos copy, from the archive in the Anterior subfolder.
            String strUrl = dirDatos + "/CloudScape/Anterior/Modulos.zip)Modulos";
            mConectionAnterior = DriverManager.getConnection("jdbc:derby:jar:(" + strUrl);
            if (mConectionAnterior == null) return false;
            else return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return false;
        }
    }

    /**
     * Runs the same walk as listarTablasNuevas on the Modulos databases, with these differences:
     * no E table is excluded, new-table values go one per line without row numbers, null current
     * values are not reported, and the header reads COLUMNA.
     */
    public void listarTablasNuevasM() {

        String[] tableParameter = new String[1];
        tableParameter[0] ="TABLE";
        Date dateActual= new Date(System.currentTimeMillis());

        // One report per day, opened in append mode like the Local report.
        File file = new File(dirDatos + "/AtraducirModulos" + dateActual.toString() + ".txt");
        FileWriter fw;
        try {
            fw = new FileWriter(file, true);
            PrintWriter output = new PrintWriter( fw );

            try {
                DatabaseMetaData data = mConection.getMetaData();
                ResultSet tables= data.getTables(null,null,null,tableParameter);

                while ( tables.next()) {

                    boolean bEsNueva=false;
                    String tabla= tables.getString("TABLE_NAME");
                    // Only the final-E test applies here.
                    if (!tabla.endsWith("E") ){
                        continue;
                    }

                    // comprobamos si es una tabla nueva
                    DatabaseMetaData dataAnterior=null;
                    ResultSet tablesAnterior=null;
                    dataAnterior = mConectionAnterior.getMetaData();
                    tablesAnterior= dataAnterior.getTables(null,null,null,tableParameter);

                    String tablaAnterior="";

                    while (tablesAnterior.next() && !bEsNueva) {
                        tablaAnterior= tablesAnterior.getString("TABLE_NAME");
                        if (tabla!=null && tablaAnterior !=null)
                            if (tabla.equalsIgnoreCase(tablaAnterior))
                            {
                                bEsNueva=true;
                                break;
                            }
                    }
                    if (!bEsNueva) {
                        // ES NUEVA
                        output.println("TABLA NUEVA: " + tabla);
                        System.out.println("TABLA NUEVA: " + tabla);
                        ResultSet rs=null;
                        rs= dameTabla(tabla,mConection);
                        // Every row of a table missing from the older database is printed.
                        while (rs.next())
                        {
                            // Recorremos todas las columnas
                            ResultSet columns= data.getColumns(null,null,tabla,null);
                            int nColumn=1;
                            while ( columns.next()) {
                                String valor=rs.getString(nColumn);
                                nColumn ++;
                                output.println("REGISTRO " + nColumn + ": " + valor);
                                System.out.println("REGISTRO " + nColumn + ": " + valor);
                            }
                        }
                    }
                    else {
                        // Significa que es una tabla a comprobar
                        String columna="";
                        String columnaAnterior="";

                        // Comprobamos las columnas
                        boolean bCargado=false;
                        ResultSet columns= data.getColumns(null,null,tabla,null);
                        while ( columns.next()) {
                            boolean bColumnaNueva=false;
                            ResultSet columnsAnterior= dataAnterior.getColumns(null,null,tabla,null);
                            columna= columns.getString("COLUMN_NAME");
                            while ( columnsAnterior.next()) {
                                columnaAnterior= columnsAnterior.getString("COLUMN_NAME");
                                if (columna!=null && columnaAnterior !=null)
                                {
                                    if (columna.equalsIgnoreCase(columnaAnterior))
                                    {
                                        bColumnaNueva=true;
                                        break;
                                    }
                                }
                            }

                            if (bColumnaNueva)
                            {
                                // RECORREMOS MIRAMOS SI EXISTE EL VALOR
                                String valorActual="";
                                String valorAnterior="";
                                ResultSet rs=null;
                                rs= dameTabla(tabla,mConection);
                                while (rs.next()) {
                                    // Comprobamos si ua existe el valor vActual
                                    boolean bExiste=false;
                                    valorActual=rs.getString(columna);
                                    ResultSet rsAnterior=null;
                                    rsAnterior= dameTabla(tabla,mConectionAnterior);
                                    while (rsAnterior.next())
                                    {
                                        valorAnterior=rsAnterior.getString(columna);
                                        // comparamos si existe hay alguna coicodencia con los datos
                                        if (valorActual!=null && valorAnterior !=null)
                                            if (valorActual.equalsIgnoreCase(valorAnterior))
                                            {
                                                bExiste=true;
                                                break;
                                            }
                                    }
                                    // Null current values are skipped here, unlike in
                                    // listarTablasNuevas.
                                    if (!bExiste && valorActual!=null)
                                    // ES NUEVO PROCEDEMOS A MOSTRAR LA CLAVE
                                    {
                                        if (!bCargado) {
                                            bCargado=true;
                                            // Printed once per table, before its first new value;
                                            // it carries the table name.
                                            output.println("COLUMNA: " + tabla);
                                            System.out.println("COLUMNA: " + tabla);
                                        }
                                        output.println("VALOR: " + valorActual);
                                        System.out.println("VALOR: " + valorActual);
                                    }
                                }
                            }
                        }
                    }
                }
                output.close();
            } catch (SQLException sqlExcepction) {
                AEATLogger.getLogger().fatal(sqlExcepction);

            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Closes the current Modulos connection, then the older one; each half handles its own
     * failure.
     */
    public final void desconectarM()  {
        desconectarActualM();
        desconectarAnteriorM();
    }

    private void desconectarActualM() {
        try {
            String strDirectory = dirDatos;
            if(!strDirectory.endsWith("/") && !strDirectory.endsWith("\\"))
                strDirectory+="/";
            String strDir = strDirectory+"CloudScape/Modulos";

            String sConnectionURL = "jdbc:derby:" + strDir;
            sConnectionURL+= ";shutdown=true";

            AEATLogger.getLogger().info("\n------------------------------------\n" +
                    "DERBYDB CLOSED" +
                    "\n--------------------------------------------\n");
            mConection.close();
        } catch (Exception e) {
            // Messages mentioning shutdown are ignored; other errors are logged as fatal.
            if (e.getMessage().contains("shutdown")) return;
            AEATLogger.getLogger().fatal(e);
        }
    }

    private void desconectarAnteriorM() {
        try {
            String strDirectory = dirDatos + "/";
            strDirectory+="CloudScape/Anterior/Modulos";

            String sConnectionURL = "jdbc:derby:" + strDirectory;
            sConnectionURL+= ";shutdown=true";

            AEATLogger.getLogger().info("\n------------------------------------\n" +
                    "DERBYDB CLOSED" +
                    "\n--------------------------------------------\n");
            mConectionAnterior.close();
        } catch (Exception e) {
            if (e.getMessage().contains("shutdown")) return;
            AEATLogger.getLogger().fatal(e);
        }
    }

}
