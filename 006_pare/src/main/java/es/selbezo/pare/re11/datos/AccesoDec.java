package es.selbezo.pare.re11.datos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.motor.FuncionesECR;

import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

/**
 * Esta clase tiene todos los métodos para gestionar la persistencia de las declaraciones que el usuario va generando. Esta información se almacena en una base de datos
 * Java DB (Derby).
 * <p>
 * Existen dos tablas:
 * <p>
 * Declaraciones: almacena la información introducida por el usuario.
 * <p>
 * DatosFisc: almacena los datos fiscales asociados a cada declaración y sujeto.
 */
public class AccesoDec {
  /**
   * Indica si existe la tabla de declaraciones en la base de datos.
   */
  private static boolean existeTablaDeclaraciones = false;

  /**
   * Conexión con la base de datos.
   */
  private Connection mConection;

  public final Connection getmConection() {
    return mConection;
  }

  public final void setmConection(Connection pmConection) {
    mConection = pmConection;
  }

  /**
   * Conecta con la base de datos.
   *
   * @return boolean -- TRUE si se ha producido la conexión con la base de datos FALSE en cualquier otro caso.
   */
  public final synchronized boolean conectar() {
    // ECR mode chooses between the network and embedded databases. Every other mode uses the
    // contribuyente database with automatic creation.
    if (Aplicacion.isECR()) {
      return conectarECR();
    }
    else {
      return conectarContribuyentes();
    }
  }

  private synchronized boolean conectarContribuyentes() {
    mConection = null;

    try {
      // Creating an instance of the embedded driver class registers it with DriverManager. A
      // failure here is only logged, and the connection attempt below still runs.
      Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
    }
    catch (InstantiationException e) {
      AEATLogger.getLogger().fatal(
          "\n---------------------------------CAUSA----------------------------------\n", e);
    }
    catch (IllegalAccessException e) {
      AEATLogger.getLogger().fatal(
          "\n---------------------------------CAUSA----------------------------------\n", e);
    }
    catch (ClassNotFoundException e) {
      AEATLogger.getLogger().fatal(
          "\n---------------------------------CAUSA----------------------------------\n", e);
    }

    // Verificamos si se ha indicado un directorio para el fichero de bases de datos.
    String rutaBD = Aplicacion.configuracion().dameEntrada(Constantes.getDirectorioRed());
    // With no configured directory, the database lives under the application's base directory.
    if (rutaBD == null) {
      rutaBD = AEATHerramientas.obtenerDirectorioBase(this.getClass());
    }

    // A separator is added only when the path does not already end in one, so a configured
    // "C:\\datos\\" does not become "C:\\datos\\\\CloudScape".
    if (!rutaBD.endsWith("/") && !rutaBD.endsWith("\\")) {
      rutaBD += "/";
    }
    rutaBD += "CloudScape/Red";

    // With create=true, Derby creates the database directory on first use. The ECR embedded URL
    // below omits it, so that database must already exist.
    String url = "jdbc:derby:" + rutaBD + ";create=true";
    AEATLogger
        .getLogger()
        .info(
            "\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"
                + rutaBD + "\n--------------------------------------------\n");

    try {
      mConection = DriverManager.getConnection(url);
      // The flag is static, so the table check and creation run at most once per JVM after
      // success, even across many AccesoDec instances. If creation fails, the flag stays false and
      // the next connection tries again.
      if (!existeTablaDeclaraciones) {
        creacionDeTablas();
      }
    }
    catch (SQLException e) {
      AEATLogger.getLogger().fatal(
          "\n---------------------------------CAUSA----------------------------------\n",
          e);
    }

    if (mConection != null) {
      return true;
    }

    return false;
  }

  /**
   * Si aún no existe la tabla de declaraciones significa que hay que crearla.
   */
  private void creacionDeTablas() {
    String[] types = null;
    DatabaseMetaData meta;
    types = new String[1];
    types[0] = "TABLE";
    try {
      meta = mConection.getMetaData();
      ResultSet tablas = meta.getTables(null, null, null, types);

      // The loop stops at the first table named DECLARACIONES, in any letter case. Only that table
      // is looked for: if it exists, DATOSFISC is assumed to exist too and is never created here.
      while (tablas.next() && !existeTablaDeclaraciones) {
        if (tablas.getString("TABLE_NAME").equalsIgnoreCase("DECLARACIONES")) {
          existeTablaDeclaraciones = true;
          break;
        }
      }

      if (!existeTablaDeclaraciones) {
        String setenciaSQL =
            "CREATE TABLE DECLARACIONES (TIPODEC	INTEGER," + "CLAVE VARCHAR(50"
                + ") NOT NULL," + "SUJETO	INTEGER," + "DATOS CLOB(1048576)," + "DESCRIPCION VARCHAR(512)" + ")";

        /**
         * Comando para crear ls tabla
         */
        Statement stSentenciaSQL = mConection.createStatement();

        // DDL statements report an update count of 0, so the sum of both CREATE TABLE results is 0
        // when both statements run. DECLARACIONES is created first, then DATOSFISC; only a zero
        // sum sets the flag that stops later connections from trying again.
        if (stSentenciaSQL.executeUpdate(setenciaSQL)
            + stSentenciaSQL
                .executeUpdate("CREATE TABLE DATOSFISC ("
                    + "CLAVE VARCHAR(50) NOT NULL, "
                    + "SUJETO	INTEGER, "
                    + "DATOS_SI CLOB(1048576), "
                    + "DATOS_NO CLOB(1048576)"
                    + "	)") == 0) {
          existeTablaDeclaraciones = true;
          AEATLogger.getLogger().info("SE HA CREADO LA BASE DE DATOS RED");
        }
        else {
          AEATLogger.getLogger().fatal("Ha habido un error al crear las tablas de la base de datos");
        }
      }
    }
    catch (SQLException e) {
      AEATLogger.getLogger().fatal(e);
    }
  }

  /**
   * Conecta con la base de datos de la aplicación ECR. El sistema permite conectar según modo embedded o en red. Por defecto se usa el modo Embedded, cuando se ha
   * seleccionado el modo Multipuesto en el ECR se conecta en modo red.
   *
   * @return boolean -- TRUE si se ha producido la conexión con la base de datos FALSE en cualquier otro caso.
   */
  private synchronized boolean conectarECR() {
    // "Multipuesto" is compared ignoring letter case. Any other value, or a missing entry, uses
    // embedded mode. The same test picks the matching disconnect method.
    if ("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto"))) {
      return conectarECRRed();
    }
    else {
      return conectarECREmbedded();
    }
  }

  /**
   * Conecta con la base de datos de la aplicación ECR en modo Red.
   *
   * @return boolean -- TRUE si se ha producido la conexión con la base de datos FALSE en cualquier otro caso.
   */
  private synchronized boolean conectarECRRed() {
    String ip = Aplicacion.getEcrCFG().dameEntrada("IP");
    String puerto = Aplicacion.getEcrCFG().dameEntrada("Puerto");
    String url = MessageFormat.format("jdbc:derby://{0}:{1}/CloudScape/Red", ip, puerto);

    AEATLogger
        .getLogger()
        .info(
            "\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n"
                + url + "\n--------------------------------------------\n");

    try {
      mConection = DriverManager.getConnection(url, "APP", "APP");

      if (mConection == null) {
        return false;
      }
      else {
        return true;
      }
    }
    catch (SQLException e) {
      AEATLogger.getLogger().fatal(
          "\n---------------------------------CAUSA----------------------------------\n", e);
      return false;
    }
  }

  /**
   * Conecta con la base de datos de la aplicación ECR en modo Embedded.
   *
   * @return boolean -- TRUE si se ha producido la conexión con la base de datos FALSE en cualquier otro caso.
   */
  private synchronized boolean conectarECREmbedded() {
    try {
      mConection = null;
      String rutaBD = "";

      // In the ICA environment, the directory comes from the Constantes key. Otherwise, DirBDRed
      // is tried first, then DirBDLocal, then the application base directory.
      if (Aplicacion.isEntornoIca()) {
        // Verificamos si se ha indicado un directorio para el fichero de bases de datos.
        rutaBD = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
        if (rutaBD == null) {
          rutaBD = AEATHerramientas.obtenerDirectorioBase(this.getClass());
        }

        if (!rutaBD.endsWith("/") && !rutaBD.endsWith("\\")) {
          rutaBD += "/";
        }
        rutaBD += "CloudScape/Red";
      }
      else {
        // Verificamos si se ha indicado un directorio para el fichero de base de datos en el fchero de configuración.
        rutaBD = Aplicacion.getEcrCFG().dameEntrada("DirBDRed");
        if (rutaBD == null) {
          rutaBD = Aplicacion.getEcrCFG().dameEntrada("DirBDLocal");
        }
        if (rutaBD == null) {
          rutaBD = AEATHerramientas.obtenerDirectorioBase(this.getClass());
        }
        if (!rutaBD.endsWith("/") && !rutaBD.endsWith("\\")) {
          rutaBD += "/";
        }
        rutaBD += "CloudScape/Red";
      }

      // There is no ";create=true" here, so connecting fails and returns false if the database at
      // this path has not been created yet.
      String url = "jdbc:derby:" + rutaBD;

      AEATLogger
          .getLogger()
          .info(
              "\n------------------------------------\nRUTA DE LA BASE DE DATOS DE RED\n" + url
                  + "\n--------------------------------------------\n");

      mConection = DriverManager.getConnection(url);

      if (mConection == null) {
        return false;
      }
      else {
        return true;
      }
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(
          "\n---------------------------------CAUSA----------------------------------\n", e);
      return false;
    }
  }

  /**
   * Desconecta de la base de datos.
   */
  public final void desconectar() {
    if (Aplicacion.isECR()) {
      desconectarECR();
    }
    else {
      desconectarContribuyente();
    }
  }

  /**
   * Desconecta de la base de datos de la aplicación ECR.
   */
  private void desconectarECR() {
    if ("Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto"))) {
      desconectarECRRed();
    }
    else {
      desconectarECREmbedded();
    }
  }

  /**
   * Desconecta de la base de datos de la aplicación ECR en modo Red.
   */
  private void desconectarECRRed() {
    try {
      if (mConection != null) {
        mConection.close();
      }
    }
    catch (SQLException e) {
      AEATLogger.getLogger().fatal(e);
    }
    // The reference is cleared even if close failed, so the next conectar starts from a fresh
    // connection.
    mConection = null;
  }

  /**
   * Desconecta de la base de datos de la aplicación ECR en modo Embedded.
   */
  private void desconectarECREmbedded() {
    try {
      String rutaBD = Aplicacion.getEcrCFG().dameEntrada(Constantes.getDirbdred());
      if (rutaBD == null) {
        rutaBD = AEATHerramientas.obtenerDirectorioBase(this.getClass());
      }

      if (!rutaBD.endsWith("/") && !rutaBD.endsWith("\\")) {
        rutaBD += "/";
      }
      rutaBD += "CloudScape/Red";
      String dburl = "jdbc:derby:" + rutaBD;
      String dbshutdownurl = dburl + ";shutdown=true";

      AEATLogger.getLogger().info(
          "\n------------------------------------\nDERBYDB CLOSED\n" +
              "--------------------------------------------\n");
      // Only the connection is closed here. The path and URLs built above are not passed to the
      // driver.
      mConection.close();
    }
    catch (Exception e) {
      // Exceptions whose message mentions "shutdown" are not logged. Every other failure while
      // closing is logged as fatal.
      if (e.getMessage() == null || !e.getMessage().contains("shutdown")) {
        AEATLogger.getLogger().fatal(e);
      }
    }
  }

  /**
   * Desconecta de la base de datos del contribuyente.
   */
  private void desconectarContribuyente() {
    try {
      String rutaBD = Aplicacion.configuracion().dameEntrada(Constantes.getDirectorioRed());
      if (rutaBD == null) {
        rutaBD = AEATHerramientas.obtenerDirectorioBase(this.getClass());
      }

      if (!rutaBD.endsWith("/") && !rutaBD.endsWith("\\")) {
        rutaBD += "/";
      }
      rutaBD += "CloudScape/Red";
      String dburl = "jdbc:derby:" + rutaBD;
      String dbshutdownurl = dburl + ";shutdown=true";

      AEATLogger.getLogger().info(
          "\n------------------------------------\nDERBYDB CLOSED\n" +
              "--------------------------------------------\n");
      mConection.close();
    }
    catch (Exception e) {
      if (e.getMessage() == null || !e.getMessage().contains("shutdown")) {
        AEATLogger.getLogger().fatal(e);
      }
    }
  }

  /**
   * Nos extrae un ResultSet con los datos de las declaraciones filtradas por el tipo de declaraciones.
   *
   * @param pTipoDec --- El tipo de declaración del modelo en cuestión para filtrar los datos.
   * @return ResultSet --- La colección de datos.
   */
  public final ResultSet dameListaDeclaraciones(String pTipoDec) {
    try {
      ResultSet declaraciones = null;
      PreparedStatement sentenciaSQL = null;
      String setenciaSQL = null;

      setenciaSQL = "SELECT * FROM DECLARACIONES";
      // An empty type means no filter, and every declaration is returned. Any other value must
      // parse as an integer after trimming, or the method logs the error and returns null. A null
      // type also ends in null.
      if (!"".equals(pTipoDec)) {
        setenciaSQL += " WHERE TIPODEC = ?";
      }

      setenciaSQL = setenciaSQL + " ORDER BY CLAVE";

      // Si estamos en ECR en modo Multipuesto
      if (Aplicacion.isECR() && "Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto"))) {
        // In Multipuesto mode, the default forward-only, read-only result set is used, so callers
        // cannot scroll or update rows in that mode.
        sentenciaSQL = mConection.prepareStatement(setenciaSQL);
      }
      // En otro caso el resultado es desplazable y actualizable.
      else {
        sentenciaSQL =
            mConection.prepareStatement(setenciaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
      }

      if (!"".equals(pTipoDec)) {
        sentenciaSQL.setInt(1, Integer.parseInt(pTipoDec.trim()));
      }

      declaraciones = sentenciaSQL.executeQuery();

      return declaraciones;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return null;
    }
  }

  /**
   * Método para crear una nueva declaración en la base de datos.
   *
   * @param pClaveNueva --- Clave de la nueva declaracion.
   * @param pModelo --- Modelo de la nueva declaración .
   * @return boolean -- TRUE si se ha creado la nueva declaración en la BD FALSE en caso contrario.
   */
  public final boolean nuevaDeclaracion(String pClaveNueva, String pModelo) {
    try {
      Statement sentenciaSQL = null;
      String setenciaSQL = null;

      setenciaSQL = "INSERT INTO DECLARACIONES (CLAVE, TIPODEC) VALUES (?, ?)";

      PreparedStatement psInsertar =
          mConection.prepareStatement(setenciaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
      psInsertar.setString(1, pClaveNueva);
      psInsertar.setInt(2, Integer.parseInt(pModelo.trim()));
      sentenciaSQL = psInsertar;

      psInsertar.execute();

      return true;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Método para borrar de la base de datos una declaración.
   *
   * @param pClave --- Clave de la declaración.
   * @return boolean -- TRUE si se ha borrado la declaración FALSE en caso contrario.
   */
  public final boolean eliminaDeclaracion(String pClave) {
    try {
      Statement sentenciaSQL = null;
      String setenciaSQL = null;

      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      // Single quotes in the key are doubled so they stay inside the SQL literal. The closing
      // quote is added when the statement runs.
      setenciaSQL = "DELETE FROM DECLARACIONES WHERE CLAVE = '" + pClave.replaceAll("'", "''");

      sentenciaSQL.execute(setenciaSQL + "'");

      // Fiscal-data rows with the same key are removed after the declaration. If the first DELETE
      // throws, this one does not run.
      setenciaSQL = "DELETE FROM DATOSFISC WHERE CLAVE = '" + pClave.replaceAll("'", "''");

      sentenciaSQL.execute(setenciaSQL + "'");

      return true;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Método para renombrar en la base de datos una declaración.
   *
   * @param pClave --- Clave de la declaración.
   * @param pClaveNueva --- Nueva clave de la declaración.
   */
  public final boolean renombraDeclaracion(String pClave, String pClaveNueva) {
    try {

      Statement sentenciaSQL = null;
      String setenciaSQL = null;

      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
      setenciaSQL =
          "UPDATE DECLARACIONES SET CLAVE = '" + pClaveNueva.replaceAll("'", "''") + "'" +
          " WHERE CLAVE = '" + pClave.replaceAll("'", "''") + "'";

      sentenciaSQL.execute(setenciaSQL);

      // Both tables are renamed so that fiscal data stays linked to its declaration through CLAVE.
      setenciaSQL =
          "UPDATE DATOSFISC SET CLAVE = '" + pClaveNueva.replaceAll("'", "''") + "'" +
          " WHERE CLAVE = '" + pClave.replaceAll("'", "''") + "'";

      return sentenciaSQL.executeUpdate(setenciaSQL) >= 0;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Método para duplicar una declaración.
   *
   * @param pClave La clave de la declaración a duplicar.
   * @return int -- 0 si se ha duplicado la declaración, 1 si ya existe la copia, 2 si la nueva clave es demasiado larga, -1 en caso de error.
   */
  public final int duplicarDeclaracion(String pClave) {
    try {

      ResultSet rsDeclaracion = dameDeclaracion(pClave);
      // The first row of the original is read. If the key does not exist, the getString calls
      // below throw, and the method returns -1.
      rsDeclaracion.next();

      String tipo = rsDeclaracion.getString("TIPODEC");
      String datos = rsDeclaracion.getString("DATOS");
      String desc = rsDeclaracion.getString("DESCRIPCION");
      String nuevaClave = ("COPIA DE " + pClave);
      int resultado = 0;

      // 50 is the length of the CLAVE column, VARCHAR(50). The prefix "COPIA DE " has 9
      // characters, so any key longer than 41 characters gives result 2 and nothing is inserted.
      if (nuevaClave.length() > 50)
      {
        resultado = 2; // la nueva clave supera la longitud máxima
      }
      else {
        // Comprobar si existe ya una declarción con la clave: "COPIA DE <clave>"
        if (dameDeclaracion(nuevaClave).next()) {
          resultado = 1;
        }

        // En el caso de que no exista ninguna declaración con la clave: "COPIA DE <clave>"
        if (resultado == 0) {
          // Se crea una nueva declaración con la clave: "COPIA DE <clave>
          // Se insertan los mismos datos que la original
          // Se inserta los mismos datos de salida que tenga la original

          String campos = "";

          // When DATOS is null, the column is left out of the INSERT, so the copy keeps the column
          // default. Otherwise the CLOB is passed as a character stream.
          if (datos == null) {
            campos = "(CLAVE, DESCRIPCION, TIPODEC)";
          }
          else {
            campos = "(CLAVE, DESCRIPCION, TIPODEC, DATOS)";
          }

          String parametroDatos = "";
          if (datos != null) {
            parametroDatos = ",?";
          }

          PreparedStatement preFuncionDuplicar =
              mConection.prepareStatement("INSERT INTO DECLARACIONES "
                  + campos + " VALUES " + "(?,?,?" + parametroDatos + ")");

          preFuncionDuplicar.setString(1, nuevaClave);
          preFuncionDuplicar.setString(2, desc);
          preFuncionDuplicar.setString(3, tipo);
          if (datos != null) {
            preFuncionDuplicar.setCharacterStream(4, new StringReader(datos), datos.length());
          }
          preFuncionDuplicar.execute();

          // Duplicar la tabla de datos fiscales
          duplicarDeclaracionDF(pClave);
        }
      }
      return resultado;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return -1;
    }
  }

  /**
   * Método para duplicar la tabla de datos fiscales de una declaración en la base de datos.
   *
   * @param pClave La clave de la declaración a duplicar.
   * @return boolean -- TRUE si se ha duplicado la declaración FALSE en caso contrario.
   */
  public final boolean duplicarDeclaracionDF(String pClave) {
    try {

      // Obtener la información de datos fiscales de la clave seleccionada.
      ResultSet rsDatosDF = dameDeclaracionDF(pClave);

      while (rsDatosDF.next()) {
        // SUJETO is read as text and parsed. A null SUJETO throws NumberFormatException, which
        // ends the loop with false, and rows already inserted stay in the table.
        int contribuyente = Integer.parseInt(rsDatosDF.getString("SUJETO"));
        String datosSi = rsDatosDF.getString("DATOS_SI");
        String datosNo = rsDatosDF.getString("DATOS_NO");
        // Every fiscal-data row of the original goes under the same new key, keeping its own
        // SUJETO.
        String nuevaClave = "COPIA DE " + pClave;

        String campos = "CLAVE, SUJETO";
        String parametros = "";

        if (datosSi != null) {
          campos += ", DATOS_SI";
          parametros += ",?";
        }

        if (datosNo != null) {
          campos += ", DATOS_NO";
          parametros += ",?";
        }

        PreparedStatement psInsertarDF =
            mConection.prepareStatement("INSERT INTO "
                + "DATOSFISC"
                + " ("
                + campos
                + ") "
                + "VALUES (?,?"
                + parametros
                + ")");

        psInsertarDF.setString(1, nuevaClave);
        psInsertarDF.setInt(2, contribuyente);

        // Al ser opcionales, hay que llevar cuenta de los parámetros a insertar; que no calzaría bien si no cumplimos alguna de las condiciones.
        int paramCount = 2;

        if (datosSi != null) {
          StringReader reader = new StringReader(datosSi);
          paramCount++;
          psInsertarDF.setCharacterStream(paramCount, reader, datosSi.length());
        }

        if (datosNo != null) {
          StringReader reader = new StringReader(datosNo);
          paramCount++;
          psInsertarDF.setCharacterStream(paramCount, reader, datosNo.length());
        }

        psInsertarDF.execute();
      }
      return true;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Método para crear una clave nueva para ECR.
   *
   * @return String -- La nueva clave ECR, o cadena vacía si no se ha podido obtener.
   */
  public static final String dameClaveNuevaECR() {
    // The empty string is returned whenever any step throws, and callers test for it.
    String claveECR = "";
    try {

      long dia_ECR = 0;
      long declaracion_ECR = 0;

      AccesoDec acceso = new AccesoDec();
      // A separate AccesoDec with its own connection is used to read and update the ECR counter.
      acceso.conectar();

      ResultSet rsTabla = acceso.dameTablaECR("");

      if (rsTabla != null) {
        // The counter is read from the first row of ECR. If dameTablaECR returned null, the
        // counter starts from 0, so the first key uses order number 1.
        rsTabla.first();

        declaracion_ECR = rsTabla.getInt("DECLARACION_ECR_ECR");
      }

      dia_ECR = FuncionesECR.indiceDiaCampanya(Aplicacion.getMotorReglas());

      // The counter is incremented and written back before the key is built, so the next call
      // continues from this value. The day comes from the rule engine, not from the table.
      declaracion_ECR++;

      acceso.actualizarECR(dia_ECR, declaracion_ECR);
      acceso.desconectar();

      Aplicacion.setDiaECR((int) dia_ECR);
      Aplicacion.setOrdenECR(String.format("%04d", declaracion_ECR));

      // The key is the day as two digits followed by the order as four digits. For day 5 and order
      // 12 it is "050012". Values above 99 or 9999 just produce more digits.
      claveECR = String.format("%02d%04d", dia_ECR, declaracion_ECR);
    }
    catch (Exception e) {
      AEATLogger.getLogger().info(e);
    }

    return claveECR;
  }

  /**
   * Actualiza el tipo ECR de la declaración indicada.
   */
  public final boolean impresionRestoDatos(String pClave, String pTipo_ecr) {

    conectar();
    PreparedStatement preparedStamentment = null;
    int nregistros = 0;

    try {

      preparedStamentment =
          mConection.prepareStatement("UPDATE DECLARACIONES SET TIPO_ECR =? "
              + "Where CLAVE =? ");

      // The parameters are set out of order: index 1 is TIPO_ECR in the SET clause and index 2 is
      // CLAVE in the WHERE clause.
      preparedStamentment.setString(2, pClave);
      preparedStamentment.setString(1, pTipo_ecr);
      boolean resultado = preparedStamentment.executeUpdate() > 0;

      desconectar();
      return resultado;
    }

    catch (SQLException e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }

  }

  /**
   * Método para duplicar la tabla de datos fiscales de la declaración en la base de datos.
   *
   * @param pClaveECR La clave de la declaración a duplicar.
   * @param pClaveNueva La clave de la copia.
   * @return boolean -- TRUE si se ha duplicado la declaración FALSE en caso contrario.
   */
  public final boolean impresionDuplicadoDF(String pClaveECR, String pClaveNueva) {

    conectar();
    // Obtener la información de datos fiscales de la clave seleccionada.
    ResultSet rsDatosDF = dameDeclaracionDF(pClaveECR);

    try {
      while (rsDatosDF.next()) {
        int contribuyente = Integer.parseInt(rsDatosDF.getString("SUJETO"));
        String datosSi = rsDatosDF.getString("DATOS_SI");
        String datosNo = rsDatosDF.getString("DATOS_NO");

        String campos = "CLAVE, SUJETO";
        String parametros = "";

        if (datosSi != null) {
          campos += ", DATOS_SI";
          parametros += ",?";
        }

        if (datosNo != null) {
          campos += ", DATOS_NO";
          parametros += ",?";
        }

        PreparedStatement psInsertarDF =
            mConection.prepareStatement("INSERT INTO "
                + "DATOSFISC"
                + " ("
                + campos
                + ") "
                + "VALUES (?,?"
                + parametros
                + ")");

        psInsertarDF.setString(1, pClaveNueva);
        psInsertarDF.setInt(2, contribuyente);

        // Al ser opcionales, hay que llevar cuenta de los parámetros a insertar; que no calzaría bien si no cumplimos alguna de las condiciones.
        int paramCount = 2;

        if (datosSi != null) {
          StringReader reader = new StringReader(datosSi);
          paramCount++;
          psInsertarDF.setCharacterStream(paramCount, reader, datosSi.length());
        }

        if (datosNo != null) {
          StringReader reader = new StringReader(datosNo);
          paramCount++;
          psInsertarDF.setCharacterStream(paramCount, reader, datosNo.length());
        }

        psInsertarDF.execute();
      }
    }
    catch (Exception e) {

      return false;

    }
    desconectar();
    return true;
  }

  /**
   * Método para duplicar la tabla de datos fiscales de la declaración en la base de datos, asignando una clave ECR nueva.
   *
   * @param pClave La clave de la declaración a duplicar.
   * @return boolean -- TRUE si se ha duplicado la declaración FALSE en caso contrario.
   */

  public final boolean duplicarDeclaracionDFECR(String pClave) {
    try {

      // Obtener la información de datos fiscales de la clave seleccionada.
      ResultSet rsDatosDF = dameDeclaracionDF(pClave);
      String nuevaClave = "";
      // Each fiscal-data row gets its own freshly generated ECR key, and the ECR counter advances
      // once per row. The rows of one declaration therefore do not share a key.
      while (rsDatosDF.next()) {
        int contribuyente = Integer.parseInt(rsDatosDF.getString("SUJETO"));
        String datosSi = rsDatosDF.getString("DATOS_SI");
        String datosNo = rsDatosDF.getString("DATOS_NO");
        // Obtener clave ECR

        try {

          long dia_ECR = 0;
          long declaracion_ECR = 0;

          AccesoDec acceso = new AccesoDec();
          acceso.conectar();

          ResultSet rsTabla = acceso.dameTablaECR("");

          if (rsTabla != null) {
            rsTabla.first();

            declaracion_ECR = rsTabla.getInt("DECLARACION_ECR_ECR");
          }

          dia_ECR = FuncionesECR.indiceDiaCampanya(Aplicacion.getMotorReglas());

          declaracion_ECR++;

          acceso.actualizarECR(dia_ECR, declaracion_ECR);
          acceso.desconectar();

          Aplicacion.setDiaECR((int) dia_ECR);
          Aplicacion.setOrdenECR(String.format("%04d", declaracion_ECR));

          nuevaClave = String.format("%02d%04d", dia_ECR, declaracion_ECR);
        }
        catch (Exception e) {
          AEATLogger.getLogger().info(e);
        }

        String campos = "CLAVE, SUJETO";
        String parametros = "";

        if (datosSi != null) {
          campos += ", DATOS_SI";
          parametros += ",?";
        }

        if (datosNo != null) {
          campos += ", DATOS_NO";
          parametros += ",?";
        }

        PreparedStatement psInsertarDF =
            mConection.prepareStatement("INSERT INTO "
                + "DATOSFISC"
                + " ("
                + campos
                + ") "
                + "VALUES (?,?"
                + parametros
                + ")");
        // If no key could be generated, the method returns false at that row. Rows inserted on
        // earlier iterations stay in the table.
        if (nuevaClave.equals("")) {
          return false;
        }

        psInsertarDF.setString(1, nuevaClave);
        psInsertarDF.setInt(2, contribuyente);

        // Al ser opcionales, hay que llevar cuenta de los parámetros a insertar; que no calzaría bien si no cumplimos alguna de las condiciones.
        int paramCount = 2;

        if (datosSi != null) {
          StringReader reader = new StringReader(datosSi);
          paramCount++;
          psInsertarDF.setCharacterStream(paramCount, reader, datosSi.length());
        }

        if (datosNo != null) {
          StringReader reader = new StringReader(datosNo);
          paramCount++;
          psInsertarDF.setCharacterStream(paramCount, reader, datosNo.length());
        }

        psInsertarDF.execute();
      }
      return true;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Nos extrae un ResultSet con los datos de la declaración concreta indicada por la clave.
   *
   * @param pClave --- La clave de la declaración.
   * @return ResultSet --- La colección de datos.
   */
  public final ResultSet dameDeclaracion(String pClave) {
    try {
      ResultSet declaraciones = null;
      Statement sentenciaSQL = null;
      String setenciaSQL = null;

      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      // The lookup trims the key before matching. Deletes and renames use the key untrimmed.
      setenciaSQL = "SELECT * FROM DECLARACIONES WHERE CLAVE = '" + pClave.trim().replaceAll("'", "''");

      declaraciones = sentenciaSQL.executeQuery(setenciaSQL + "'");

      return declaraciones;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return null;
    }
  }

  /**
   * Nos extrae un ResultSet con los datos fiscales de la declaración concreta indicada por la clave.
   *
   * @param pClave --- La clave de la declaración.
   * @param pSujeto --- El sujeto para que es la información fiscal.
   * @return ResultSet --- La colección de datos.
   */
  public final ResultSet dameDeclaracionDF(String pClave, int pSujeto) {
    try {
      ResultSet declaraciones = null;
      Statement sentenciaSQL = null;
      String setenciaSQL = null;

      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      // String.valueOf turns a null key into the text "null" instead of throwing. The subject is
      // an int and is concatenated directly.
      setenciaSQL =
          "SELECT * FROM DATOSFISC WHERE CLAVE = '" + String.valueOf(pClave).replaceAll("'", "''") + "'"
              + " AND SUJETO = " + String.valueOf(pSujeto);

      declaraciones = sentenciaSQL.executeQuery(setenciaSQL);

      return declaraciones;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return null;
    }
  }

  /**
   * Nos extrae un ResultSet con los datos fiscales de la declaración concreta indicada por la clave.
   *
   * @param pClave --- La clave de la declaración.
   * @return ResultSet --- La colección de datos.
   */
  public final ResultSet dameDeclaracionDF(String pClave) {
    try {
      ResultSet declaraciones = null;
      Statement sentenciaSQL = null;
      String setenciaSQL = null;

      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      setenciaSQL = "SELECT * FROM DATOSFISC WHERE CLAVE = '" + pClave.trim().replaceAll("'", "''");

      declaraciones = sentenciaSQL.executeQuery(setenciaSQL + "'");

      return declaraciones;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return null;
    }
  }

  /**
   * Actualiza una nueva declaración en la base de datos.
   *
   * @param pClave --- Clave de la declaración.
   * @param pDatos --- Datos de la declaración.
   * @param pDescripcion --- Descripcion de la declaración.
   * @return boolean -- TRUE si se ha actualizado la declaración FALSE en caso contrario.
   */
  public final boolean actualizarDeclaracion(String pClave, String pDatos, String pDescripcion) {
    try {
      conectar();

      PreparedStatement preparedStamentment = null;
      boolean nregistros = false;

      StringReader reader = null;
      // Actualizamos la información de los datos
      reader = new StringReader(pDatos);

      // A null description is stored as an empty string. pDatos must not be null, because its
      // length is needed for the stream.
      if (pDescripcion == null) {
        pDescripcion = "";
      }
      preparedStamentment = mConection.prepareStatement("UPDATE DECLARACIONES SET DATOS =?, DESCRIPCION = ? "
          + "Where CLAVE =? ");

      // The CLOB is passed as a stream with its exact character length. DATOS holds at most
      // 1048576 characters, as defined in CREATE TABLE.
      preparedStamentment.setCharacterStream(1, reader, pDatos.length());
      preparedStamentment.setString(2, pDescripcion);
      preparedStamentment.setString(3, pClave);

      nregistros = preparedStamentment.executeUpdate() > 0;

      // Se fuerza un checkpoint para que los datos se escriban en disco.
      CallableStatement csCheckpoint =
          mConection.prepareCall("CALL SYSCS_UTIL.SYSCS_CHECKPOINT_DATABASE()");

      boolean check = csCheckpoint.executeUpdate() >= 0;
      return nregistros && check;
    }

    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);

      return false;
    }
    finally {
      desconectar();
    }
  }

  /**
   * Actualiza una nueva descripción en la base de datos.
   *
   * @param pClave --- Clave de la declaración.
   * @param pDescripcion --- Descripcion de la declaración.
   * @return boolean -- TRUE si se ha actualizado la declaración FALSE en caso contrario.
   */
  public final boolean actualizarDescripcion(String pClave, String pDescripcion) {
    try {
      Statement sentenciaSQL = null;
      String setenciaSQL = null;
      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      setenciaSQL = "UPDATE DECLARACIONES SET DESCRIPCION = '" + String.valueOf(pDescripcion).replaceAll("'", "''");
      setenciaSQL += "' WHERE CLAVE = '" + pClave.replaceAll("'", "''");

      return sentenciaSQL.executeUpdate(setenciaSQL + "'") > 0;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Actualiza el modelo de la declaración en la base de datos.
   *
   * @param pClave --- Clave de la declaración.
   * @param pTipo --- Tipo de declaración.
   * @param pDescripcion --- Descripción de la declaración.
   * @return boolean -- TRUE si se ha actualizado la declaración FALSE en caso contrario.
   */
  public final boolean actualizarModelo(String pClave, String pTipo, String pDescripcion) {
    try {
      int codigoTipo = Integer.parseInt(pTipo);
      Statement sentenciaSQL = null;
      String setenciaSQL = null;
      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      setenciaSQL = "UPDATE DECLARACIONES SET TIPODEC = " + codigoTipo;
      setenciaSQL += ", DESCRIPCION = '" + String.valueOf(pDescripcion).replaceAll("'", "''");
      setenciaSQL += "' WHERE CLAVE = '" + pClave.replaceAll("'", "''");

      return sentenciaSQL.executeUpdate(setenciaSQL + "'") > 0;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Actualiza los datos ECR (fecha, día y número de declaración) de la declaración indicada.
   *
   * @param pClave --- Clave de la declaración.
   * @param pFecha --- Date de la declaración.
   * @param pDia --- Número del día dentro de la campaña
   * @param pDeclaracion --- Número de declaración dentro del día
   * @return boolean -- TRUE si se ha actualizado la declaración FALSE en caso contrario.
   */
  public final boolean actualizarDeclaracionesECR(String pClave, String pFecha, long pDia, long pDeclaracion) {
    try {

      Statement sentenciaSQL = null;
      String setenciaSQL = null;
      setenciaSQL = "UPDATE DECLARACIONES SET FECHA_ECR = ?";
      setenciaSQL += ", DIA_ECR = ?";
      setenciaSQL += ", DECLARACION_ECR = ?";
      setenciaSQL += " WHERE CLAVE = ?";

      PreparedStatement psActualizar =
          mConection.prepareStatement(setenciaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
      psActualizar.setString(1, pFecha);
      psActualizar.setLong(2, pDia);
      psActualizar.setLong(3, pDeclaracion);
      psActualizar.setString(4, pClave);
      sentenciaSQL = psActualizar;

      return psActualizar.executeUpdate() > 0;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Actualiza un campo de la declaración indicada en la tabla de declaraciones.
   *
   * @param pClave La clave de la declaración.
   * @param pCampo El campo a actualizar de la tabla de declaraciones.
   * @param pValor El valor del campo a actualizar.
   * @return boolean.
   */
  public final boolean actualizarDeclaracionesECR(String pClave, String pCampo, Object pValor) {
    PreparedStatement statement = null;
    String sentenciaSQL;
    try {
      // The column name comes from columnaDeclaraciones, which accepts only names that exist in
      // DECLARACIONES and returns them quoted. Only the value and the key go in as parameters.
      sentenciaSQL = "UPDATE DECLARACIONES SET " + columnaDeclaraciones(pCampo) + " = ";

      // A null value is written as the literal NULL instead of a placeholder. Because of that, the
      // key is parameter 1 in that branch and parameter 2 otherwise.
      if (pValor == null) {
        sentenciaSQL += "NULL";
      }
      else {
        sentenciaSQL += "?";
      }

      statement = mConection.prepareStatement(sentenciaSQL + " WHERE CLAVE = ?");

      // Without a value, only the key is bound. With a value, setObject lets the driver map the
      // Java type to the column.
      if (pValor == null) {
        statement.setString(1, pClave);
      }
      else {
        statement.setObject(1, pValor);
        statement.setString(2, pClave);
      }

      // Actualizar la información de datos
      statement.executeUpdate();
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
    finally {
      if (statement != null) {
        try {
          statement.close();
        }
        catch (SQLException sql) {
          AEATLogger.getLogger().fatal(sql);
        }
        statement = null;
      }
    }

    return true;

  }

  /**
   * Obtiene el valor de un campo de la declaración concreta indicada por la clave.
   *
   * @param pClave La clave de la declaración.
   * @param pCampo Columna de la tabla declaraciones para recuperar.
   * @return String --- El valor del campo, o null si no se ha podido obtener.
   */
  public final String obtenerDeclaracionesECR(String pClave, String pCampo) {
    ResultSet rsDeclaracion = null;
    PreparedStatement statement = null;
    String resultado = null;

    conectar();

    String sentenciaSQL;
    try {
      sentenciaSQL = "SELECT " + columnaDeclaraciones(pCampo) + " FROM DECLARACIONES ";

      statement = mConection.prepareStatement(sentenciaSQL + " WHERE CLAVE = ?");
      statement.setString(1, pClave);

      rsDeclaracion = statement.executeQuery();

      // If no row matches the key, getString throws, and the method returns null.
      rsDeclaracion.next();

      resultado = rsDeclaracion.getString(1);
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return null;
    }
    finally {
      if (statement != null) {
        try {
          statement.close();
        }
        catch (SQLException sql) {
          AEATLogger.getLogger().fatal(sql);
          resultado = null;
        }
        statement = null;
      }
    }

    desconectar();
    return resultado;
  }

  /**
   * Devuelve el nombre, entre comillas, de la columna de la tabla de declaraciones que corresponde al campo indicado.
   */
  private String columnaDeclaraciones(String pCampo) throws SQLException {
    // Column names are matched against the table metadata, ignoring letter case and surrounding
    // spaces. The name is returned exactly as stored, in double quotes, so the quoted identifier
    // matches Derby's case. For example, "dia_ecr" becomes "\"DIA_ECR\"".
    ResultSet columnas = mConection.getMetaData().getColumns(null, null, "DECLARACIONES", null);
    try {
      while (columnas.next()) {
        String nombre = columnas.getString("COLUMN_NAME");
        if (nombre != null && nombre.equalsIgnoreCase(pCampo.trim())) {
          return "\"" + nombre + "\"";
        }
      }
    }
    finally {
      // The metadata result set is closed both when a match is returned and before the
      // unknown-column exception is thrown.
      columnas.close();
    }
    // Any name that is not a column of DECLARACIONES ends here, and callers log it and return
    // false or null.
    throw new SQLException("Columna desconocida en DECLARACIONES: " + pCampo);
  }

  /**
   * Actualiza los datos del ECR para modificar el último día/declaración correspondiente a la declaración que se acaba de exportar.
   *
   * @param pDia --- Número del día dentro de la campaña
   * @param pDeclaracion --- Número de declaración dentro del día
   * @return boolean -- TRUE si se ha actualizado la declaración FALSE en caso contrario.
   */
  public final boolean actualizarECR(long pDia, long pDeclaracion) {
    try {
      Statement sentenciaSQL = null;
      String setenciaSQL = null;
      sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

      // There is no WHERE clause, so every row of ECR gets the same day and counter. Both values
      // are concatenated as numbers, so no quoting is needed.
      setenciaSQL = "UPDATE ECR SET DIA_ECR_ECR = " + pDia;
      setenciaSQL += ", DECLARACION_ECR_ECR = " + pDeclaracion;

      // The transaction dameTablaECR began ends here, which releases the ECR table, and
      // auto-commit is back on.
      try {
        return sentenciaSQL.execute(setenciaSQL);
      }
      finally {
        mConection.setAutoCommit(true);
      }
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }

  /**
   * Nos extrae un ResultSet con los datos de la tabla ECR.
   *
   * @param pClave --- La clave de la declaración (no se utiliza en la consulta).
   * @return ResultSet --- La colección de datos.
   */
  public final ResultSet dameTablaECR(String pClave) {
    try {
      ResultSet declaraciones = null;
      Statement sentenciaSQL = null;

      // In Multipuesto mode, the ECR table is opened read-only. It is still scrollable, so first()
      // works in both modes.
      if (Aplicacion.isECR() && "Multipuesto".equalsIgnoreCase(Aplicacion.getEcrCFG().dameEntrada("Puesto"))) {
        sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      else {
        sentenciaSQL = mConection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
      }

      // The read begins a transaction that locks ECR exclusively, so another workstation waits
      // here until actualizarECR, which every caller calls next, writes the counter and ends it.
      mConection.setAutoCommit(false);
      sentenciaSQL.execute("LOCK TABLE ECR IN EXCLUSIVE MODE");
      declaraciones = sentenciaSQL.executeQuery("SELECT * FROM ECR");

      return declaraciones;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return null;
    }
  }

  /**
   * Inserta los datos fiscales de una declaración y sujeto en la base de datos.
   *
   * @param pClave --- La clave de la declaración que estamos persistiendo.
   * @param pPersona --- El código de persona al que asociar los datos fiscales.
   * @param pDatosSi --- Datos que el motor ha retornado que debe aplicar el contribuyente.
   * @param pDatosNo --- Datos que el motor ha retornado que no debe aplicarse por no afectar al contribuyente.
   * @return boolean -- TRUE si se han insertado los datos FALSE en caso contrario.
   */
  public final boolean actualizarDF(String pClave, int pPersona, String pDatosSi, String pDatosNo) {
    try {
      String campos = "CLAVE, SUJETO";
      String parametros = "";

      if (pDatosSi != null) {
        campos += ", DATOS_SI";
        parametros += ",?";
      }

      if (pDatosNo != null) {
        campos += ", DATOS_NO";
        parametros += ",?";
      }

      PreparedStatement psInsertarDFSujeto1 =
          mConection.prepareStatement("INSERT INTO DATOSFISC"
              + " (" + campos + ")" + " VALUES (?,?"
              + parametros + ")");

      psInsertarDFSujeto1.setString(1, pClave);
      psInsertarDFSujeto1.setInt(2, pPersona);

      // Al ser opcionales, hay que llevar cuenta de los parámetros a insertar; que no calzaría bien si no cumplimos alguna de las condiciones.
      int paramCount = 2;

      if (pDatosSi != null) {
        StringReader reader = new StringReader(pDatosSi);
        paramCount++;
        psInsertarDFSujeto1.setCharacterStream(paramCount, reader, pDatosSi.length());
      }

      if (pDatosNo != null) {
        StringReader reader = new StringReader(pDatosNo);
        paramCount++;
        psInsertarDFSujeto1.setCharacterStream(paramCount, reader, pDatosNo.length());
      }

      psInsertarDFSujeto1.execute();
      return true;
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }
  }
}
