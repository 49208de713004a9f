package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches field-layout metadata per record key, read from the local database. The constructor loads
 * the key lists first, because generaDfCamposE and generaDfCamposX iterate listaTodasClaves.
 */
public class EstructurasDF {

  // variables de accesoDatos
  private AccesoDatLocal mAccesoLocal = null;

  /**
   * Listado de información relativa con cada uno de los diseños de registro. El
   * índice del HashMap es la clave del diseño de fichero. El primer elemento es
   * el título del diseño, el elemento 1 indica si es un diseño de registro
   * trasladable, el elemento 2 indica en que ventana son
   * tratados datos de ese diseño y el elemento 3 indica si es acumulable.
   */
  private HashMap<String, Object[]> dfListas = null;

  /**
   * Define los nombres de cada campo del diseño de registro. El primer elemento
   * del hashmap es la clave del diseño al que pertenece este campo. El elemento
   * 1 es el nombre del campo.
   */
  private HashMap<String, String[]> dfCamposE = null;

  /**
   * Más información relativa con cada uno de los campos. El hashmap se accede
   * con la clave de diseño. Como resultado obtenemos un array formado por los
   * elementos: 0 = int longitud 1 = int decimales 2 = String tipo 3 = boolean
   * enfichero 4 = boolean modificable 5 = boolean trasladable 6 = boolean
   * acumulable 7 = boolean visible 8 = boolean imprimible
   */
  private HashMap<String, Object[][]> dfCamposX = null;

  
  /**
   * Lista con todas las claves de DDRR. independientemente de si son
   * trasladables o no.
   */
  private ArrayList<String> listaTodasClaves = null;

  /** Lista con las claves de los DDRR. que se trasladan a tabla de datos. */
  private ArrayList<String> listaClavesTrasladables = null;
  

  /**
   * Claves que requieren informar al usuario mediante un mensaje que acepta o se cancela.
   */
  private static ArrayList<String> mListaClavesConAviso;

  /**
   * Número de columnas de cada clave.
   */
  private Map<String, Integer> tablaContColumnas = null;

  /**
   * El hashmap está formado por todas las claves de diseño de registro. El
   * contenido de cada item es el subíndice de ese diseño. Se usa para obtener
   * el subíndice de un código de diseño de registro dado y poder acceder a los
   * datos de la tabla de libros.
   */
  private HashMap<String, Integer> mapaIndicesCodigoDF = null;

  public ArrayList<String> getListaTodasClaves() {
    return this.listaTodasClaves;
  }

  public ArrayList<String> getListaClavesTrasladables() {
    return this.listaClavesTrasladables;
  }

  public static ArrayList<String> getListaClavesConAviso() {
    return mListaClavesConAviso;
  }

  public EstructurasDF() {    
    this.dfListas = generaDfListas();    
    this.listaTodasClaves = new ArrayList<String>();
    this.listaClavesTrasladables = new ArrayList<String>();
    // Must run before generaDfCamposE and generaDfCamposX. Both query once per key in
    // listaTodasClaves and would produce empty maps if it were still empty.
    rellenaAmbasListas();
    // The list is static, so every new instance replaces it for all users of
    // getListaClavesConAviso.
    rellenaListaClavesConAviso();
    
    this.dfCamposE = generaDfCamposE();
    this.dfCamposX = generaDfCamposX();
  }

  public Map<String, Integer> getTablaContColumnas() {
    if (null == this.tablaContColumnas) {
      // Lazily built once. cuantasColumnas reads dfCamposX directly, so a key missing from that
      // map throws NullPointerException here.
      tablaContColumnas = calcularContColumnas(listaTodasClaves);
    }
    return tablaContColumnas;
  }

  /**
   * Metemos en un hashmap todas las claves con el numero de columna
   * 
   * @param listaTodasClaves ArrayList
   * @return HashMap
   */
  public HashMap<String, Integer> calcularContColumnas(ArrayList<String> listaTodasClaves) {
    HashMap<String, Integer> hashContColumnas = new HashMap<String, Integer>();
    for (int i = 0; i < listaTodasClaves.size(); i++) {
      hashContColumnas.put(listaTodasClaves.get(i), cuantasColumnas(listaTodasClaves.
                           get(i)));
    }
    return hashContColumnas;
  }

  public HashMap<String, Integer> getMapaIndicesCodigoDF() {
    if (null == mapaIndicesCodigoDF) {
      // The generated map is not stored, so each call rebuilds it from listaTodasClaves.
      return generaMapaIndicesCodigo();
    } else {
      return mapaIndicesCodigoDF;
    }
  }

  /**
   * En este array se definen las claves con las que se
   * muestra un mensaje de aviso al usuario para que acepte o cancele.
   *
  */
  private void rellenaListaClavesConAviso() {
    mListaClavesConAviso = new ArrayList<String>(); 
    mListaClavesConAviso.add("DG");
    mListaClavesConAviso.add("DI");
    mListaClavesConAviso.add("AS");
    mListaClavesConAviso.add("RTD");
    mListaClavesConAviso.add("PP");
    mListaClavesConAviso.add("CB");
    mListaClavesConAviso.add("LT");
    mListaClavesConAviso.add("REA");
    mListaClavesConAviso.add("REG");
    mListaClavesConAviso.add("RI");
    mListaClavesConAviso.add("EAA");
    mListaClavesConAviso.add("PH");
    mListaClavesConAviso.add("PF");
    mListaClavesConAviso.add("DM");
  }

  public HashMap<String, Object[]> getDfListas() {
    if (null == dfListas) {
      // The rebuilt map is returned but not cached, so a later call queries the database again.
      return generaDfListas();
    } else {
      return dfListas;
    }
  }

  public HashMap<String, String[]> getDfCamposE() {
    if (null == dfCamposE) {
      return generaDfCamposE();
    } else {
      return dfCamposE;
    }
  }

  /**
   * Devolvemos una array con los nombres de los campos de un registro, los
   * sacamos de la tabla dfCamposE, usados para mostrar información al usuario
   * en la ventana, no en las cabeceras de las tablas.
   */

  public String[] getDfCamposEvisibles(String clave, int numCamposNoVisibles) {

    Object[][] arrayCampos = null;         
    String[] campos = getDfCamposE().get(clave);
    // The caller must pass the exact number of fields with the visible flag (index 7) false. If
    // the number is too small, the copy loop overruns camposAux. If it is too large, the trailing
    // entries stay null.
    String[] camposAux = new String[campos.length - numCamposNoVisibles];            
    arrayCampos = getDfCamposX().get(clave);
    int j = 0;
    for (int i = 0; i < campos.length; i++) {
      if (((Boolean) (arrayCampos)[i][7]).booleanValue()) {
        camposAux[j] = campos[i];
        j++;
      }
    }
    return camposAux;
  }

  public HashMap<String, Object[][]> getDfCamposX() {
    if (null == dfCamposX) {
      return generaDfCamposX();
    } else {
      return dfCamposX;
    }
  }

  /**
   * Indica, para cada campo visible de la clave, si es imprimible.
   *
   * @param clave String
   */
  public boolean[] listaCamposParaImprimir(String clave) {

    // The result of generaDfCamposX is discarded here, so if dfCamposX is still null the next line
    // throws NullPointerException.
    if (null == dfCamposX)generaDfCamposX();
    boolean[]listaCampos = new boolean[dfCamposX.get(clave).length -
        cuantosCamposNoVisiblesTieneLaClave(clave)];
    int
        j = 0;
    for (int i = 0; i < dfCamposX.get(clave).length; i++) {
      // Only visible fields produce an entry, so the returned array is indexed by visible
      // position, not by field position. Example: with flags visible/printable of (T,T), (F,T),
      // (T,F), the result is [true, false].
      if ( ( (Boolean) dfCamposX.get(clave)[i][7]) && ! (Boolean) dfCamposX.
               get(clave)[i][8]) {
        listaCampos[j] = false;
        j++;
      }
      else if ( ( (Boolean) dfCamposX.get(clave)[i][7]) && (Boolean) dfCamposX.
               get(clave)[i][8]) {
        listaCampos[j] = true;
        j++;
      }
    }
    return listaCampos;
  }

  /**
   * Para ver cuantas columnas tiene un registro, en definitiva cuantos campos
   * tiene.
   *
   * @param clave String
   *
   *
   * @return int
   */
  public int cuantasColumnas(String clave) {
    return this.dfCamposX.get(clave).length;
  }

  /**
   * Método que diferencia los campos trasladables de los no
   * trasladables. En el primero guardamos todos los keys y en el segundo
   * solamente los trasladables.
   *
   * Con este método tenemos dos listas con las claves y las podemos usar para
   * crear un combobox donde nos interese.
   *
   */
  private void rellenaAmbasListas() {

    // Acceso a la bbdd local
    ResultSet conjunto = null;
    Statement sentencia = null;
    String sql = "";
    String clave = "";

    // Any failure is printed and swallowed. The lists then stay empty or partly filled, and every
    // per-key map built afterwards is empty to match.
    try {

      // Creación de la sentencia
    	int contClaves = -1;
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
      }

      if (mAccesoLocal.conectar()) {
        sentencia = mAccesoLocal.dameStatement();

        // The table name gets the current language suffix, and ORDER BY ORDEN fixes the list
        // order. That order is also the index used by generaMapaIndicesCodigo.
        sql = "SELECT * FROM DFLISTAS" + Aplicacion.getcIdioma() + " ORDER BY ORDEN";
        boolean trasladableInt;
        int cont = 0;
        conjunto = sentencia.executeQuery(sql);
        while (conjunto.next()) {
        	contClaves++;
          clave = conjunto.getString("CLAVEDF");
          trasladableInt = conjunto.getInt("TRASLADABLE") == 1;
          this.listaTodasClaves.add(clave);
          if (trasladableInt) {
            this.listaClavesTrasladables.add(clave);
          }
          cont++;
        }
      }

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    finally {
      if (sentencia != null) {
        try {
          sentencia.close();
          if (conjunto != null) {
            conjunto.close();
          }
        }
        catch (SQLException ex1) {
          ex1.printStackTrace();
        }
        sentencia = null;
        sql = null;
      }

    }

  }

  private HashMap<String, Object[]> generaDfListas() {
    HashMap<String, Object[]> dfTemp = new HashMap<String, Object[]>();

    // Acceso a la bbdd local
    ResultSet conjunto = null;
    Statement sentencia = null;
    String sql = "";
    String clave = null, titulo = null, venta = null;
    boolean trasladable = false, acum = false;

    try {

      // Creación de la sentencia
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
      }
      if (mAccesoLocal.conectar()) {
        sentencia = mAccesoLocal.dameStatement();

        sql = "SELECT * FROM DFLISTAS" + Aplicacion.getcIdioma() + " ORDER BY ORDEN";
        int cont = 0;
        conjunto = sentencia.executeQuery(sql);
        while (conjunto.next()) {
          Object[] contenido = new Object[4];
          clave = conjunto.getString("CLAVEDF");
          titulo = conjunto.getString("TITULO");
          // Only the value 1 means true. Any other number, including NULL read as 0, gives false.
          trasladable = conjunto.getInt("TRASLADABLE") == 1 ? true : false;
          venta = conjunto.getString("VENTANA");
          acum = conjunto.getInt("ACUMULABLE") == 1 ? true : false;

          // new String throws NullPointerException on a null TITULO or VENTANA. The catch then
          // ends loading and leaves the map holding only the rows read so far.
          contenido[0] = new String(titulo);
          contenido[1] = new Boolean(trasladable);
          contenido[2] = new String(venta);
          contenido[3] = new Boolean(acum);
          // A duplicate CLAVEDF replaces the earlier row's metadata.
          dfTemp.put(clave, contenido);

          cont++;
        }
      }

    }
    catch (Exception ex) {
      ex.printStackTrace();

    }
    finally {
      if (sentencia != null) {
        try {
          sentencia.close();
          if (conjunto != null) {
            conjunto.close();
          }
        }
        catch (SQLException ex1) {
          ex1.printStackTrace();
        }
        sentencia = null;
        sql = null;
      }

    }

    return dfTemp;
  }

  private HashMap<String, String[]> generaDfCamposE() {
    HashMap<String, String[]> dfCamposETemp = new HashMap<String, String[]>();
    HashMap temporal = new HashMap();

    // Acceso a la bbdd local
    ResultSet conjunto = null;
    Statement sentencia = null;
    String sql = "";
    String clave = null;
    String nombre = null;
    try {

      // Creación de la sentencia
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
      }
      if (mAccesoLocal.conectar()) {

        sentencia = mAccesoLocal.dameStatement();

        int contCampos;

        for (int i = 0; i < this.listaTodasClaves.size(); i++) {
          clave = this.listaTodasClaves.get(i);
          // The key is concatenated into the SQL between single quotes, so a key containing a
          // quote breaks the query.
          sql = "SELECT * FROM DFCAMPOS" + Aplicacion.getcIdioma() + " WHERE CLAVEDF=" + "\'" + clave +
              "\'" +
              " ORDER BY CLAVEDF, ORDEN";
          // Each new executeQuery on the same Statement closes the previous ResultSet. Only the
          // last one is closed in finally.
          conjunto = sentencia.executeQuery(sql);
          int cont = 0;
          temporal.clear();
          contCampos = 0;
          while (conjunto.next()) {

            temporal.put(cont, conjunto.getString("NOMBRE"));
            cont++;
          }

          // Names are stored under positions 0..cont-1 in ORDEN order, so this copy keeps that
          // order. A key with no rows maps to an empty array.
          String[] nuevo = new String[cont];
          for (int jj = 0; jj < temporal.size(); jj++) {
            nombre = (String) temporal.get(contCampos);
            nuevo[contCampos] = nombre;
            contCampos++;
          }
          dfCamposETemp.put(clave, nuevo);
        }
      }

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    finally {
      if (sentencia != null) {
        try {
          sentencia.close();
          if (conjunto != null) {
            conjunto.close();
          }
        }
        catch (SQLException ex1) {
          ex1.printStackTrace();
        }
        sentencia = null;
        sql = null;
      }

    }

    return dfCamposETemp;
  }

  private HashMap<String, Object[][]> generaDfCamposX() {
    HashMap<String, Object[][]> dfCamposETemp = new HashMap<String, Object[][]>();
    HashMap temporal = new HashMap();

    // Acceso a la bbdd local
    ResultSet conjunto = null;
    Statement sentencia = null;
    String sql = "";
    String clave = null;
    double aux = 0;
    double aux2 = 0;
    String aux1;

    try {

      // Creación de la sentencia
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
      }
      if (mAccesoLocal.conectar()) {
        sentencia = mAccesoLocal.dameStatement();

        int cont, contCampos;
        Object[] contenido;

        for (int i = 0; i < this.listaTodasClaves.size(); i++) {
          clave = this.listaTodasClaves.get(i);
          // Unlike DFCAMPOS, this table has no language suffix. Its ORDEN must line up with
          // DFCAMPOS row by row, because callers index both arrays with the same i.
          sql = "SELECT * FROM DFCAMPOSX" + " WHERE CLAVEDF=" + "\'" + clave + "\'" +
              " ORDER BY CLAVEDF, ORDEN";
          conjunto = sentencia.executeQuery(sql);
          cont = 0;
          temporal.clear();
          contCampos = 0;
          while (conjunto.next()) {
            contenido = new Object[9];
            aux = new Double(conjunto.getDouble("LONGITUD")).doubleValue();
            aux1 = String.valueOf(aux);
            // The integer part is taken from the decimal string of the double. Example: 12.0
            // becomes "12.0", then 12. A value printed in exponent form, such as 1.0E7, makes
            // parseInt fail, and the catch ends loading.
            aux2 = Integer.parseInt(aux1.substring(0, aux1.indexOf(".")));
            contenido[0] = new Integer( (int) aux2);
            aux = conjunto.getDouble("DECIMALES");
            aux1 = String.valueOf(aux);
            aux2 = Integer.parseInt(aux1.substring(0, aux1.indexOf(".")));
            contenido[1] = new Integer( (int) aux2);
            contenido[2] = new String(conjunto.getString("TIPO"));
            contenido[3] = new Boolean(conjunto.getInt("ENFICHERO") == 1
                                       ? true : false);
            contenido[4] = new Boolean( (conjunto.getDouble("MODIFICABLE")) == 1
                                        ? true : false);
            contenido[5] = new Boolean( (conjunto.getDouble("TRASLADABLE")) == 1
                                        ? true : false);
            contenido[6] = new Boolean( (conjunto.getDouble("ACUMULABLE")) == 1
                                        ? true : false);
            contenido[7] = new Boolean( (conjunto.getDouble("VISIBLE")) == 1
                                        ? true : false);
            contenido[8] = new Boolean( (conjunto.getDouble("IMPRIMIBLE") == 1
                                         ? true : false));
            temporal.put(contCampos, contenido);
            contCampos++;
            cont++;
          }
          // The declared second dimension of 8 is irrelevant, because every row is replaced by a
          // 9-element array.
          Object[][] nuevo = new Object[contCampos][8];
          for (int jj = 0; jj < temporal.size(); jj++) {
            contenido = (Object[]) temporal.get(jj);
            nuevo[jj] = contenido;
          }
          dfCamposETemp.put(clave, nuevo);
        }
      }

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    finally {
      if (sentencia != null) {
        try {
          sentencia.close();
          if (conjunto != null) {
            conjunto.close();
          }
        }
        catch (SQLException ex1) {
          ex1.printStackTrace();
        }
        sentencia = null;
        sql = null;
      }

    }

    return dfCamposETemp;
  }

  private HashMap<String, Integer> generaMapaIndicesCodigo() {
    HashMap<String, Integer> mapaIndices = new HashMap<String, Integer>();
    for (int i = 0; i < listaTodasClaves.size(); i++) {
      // The index equals the position in listaTodasClaves, which is ordered by ORDEN.
      mapaIndices.put( listaTodasClaves.get(i), new Integer(i));
    }
    return mapaIndices;
  }

  /**
   * Método que nos devuelve una lista con todos los campos acumulables de una
   * clave
   *
   * @param clave String
   * @return List
   */

  public List<String> obtenerCamposAcumulables(String clave) {
    List<String> listaAcumulables = new ArrayList<String> ();
    // Throws NullPointerException for a key with no field metadata. The same holds for the
    // cuantos* counters below.
    for (int i = 0; i < this.getDfCamposX().get(clave).length; i++) {

      if (((Boolean) ( this.getDfCamposX().
                      get(clave)) [i][6]).booleanValue()) {

        listaAcumulables.add( ( this.getDfCamposE().get(
            clave)) [i]);
      }

    }

    return listaAcumulables;
  }

  /**
   *
   * Método que nos devuelve un int que indica a cuantos registros visibles de
   * una clave
   *
   * @param clave String
   * @return int
   */

  public int cuantosCamposVisiblesTieneLaClave(String clave) {
    int c = 0;
    Object[][] arrayCampos = null;
    arrayCampos = this.getDfCamposX().get(clave);

    for (int i = 0; i < arrayCampos.length; i++) {

      if (((Boolean) (arrayCampos)[i][7]).booleanValue()) {
        c++;
      }
    }
    return c;
  }

  public int cuantosCamposNoVisiblesSiEnFicheroTieneLaClave(String clave) {
    int c = 0;
    Object[][] arrayCampos = null;
    arrayCampos = this.getDfCamposX().get(clave);

    for (int i = 0; i < arrayCampos.length; i++) {

      if ( ( (Boolean) (arrayCampos)[i][3]).booleanValue() &&
          ( (Boolean) ( (arrayCampos)[i][7])).booleanValue() != true) {
        c++;
      }
    }
    return c;
  }

  /**
   *
   * Método que nos devuelve un int que indica a cuantos registros no visibles
   * de una clave
   *
   * @param clave String
   * @return int
   */

  public int cuantosCamposNoVisiblesTieneLaClave(String clave) {
    int c = 0;
    Object[][] arrayCampos = null;
    arrayCampos = this.getDfCamposX().get(clave);

    for (int i = 0; i < arrayCampos.length; i++) {

      if ( ( (Boolean) ( (arrayCampos)[i][7])).booleanValue() != true) {
        c++;
      }
    }
    return c;
  }

  /**
   *
   * Método que nos devuelve un int que indica a cuantos registros acumulables
   * tiene un diseño de registro
   *
   * @param clave String
   * @return int
   */

  public int cuantosCamposAcumulablesTieneLaClave(String clave) {
    int c = 0;
    Object[][] arrayCampos = null;
    arrayCampos = this.getDfCamposX().get(clave);

    for (int i = 0; i < arrayCampos.length; i++) {

      if (((Boolean) (arrayCampos)[i][6]).booleanValue()) {
        c++;
      }
    }
    return c;
  }

  /**
   * Método que comprueba si una clave es trasladable o no.
   *
   * @param clave String
   * @return boolean
   */
  public boolean esClaveTrasladable(String clave) {
    if (null == clave || "".equals(clave)) {
      return false;
    }

    boolean trasladable = false;
    if (this.listaTodasClaves.contains(clave)) {
      trasladable = ( (Boolean) (getDfListas().get(clave) [1])).booleanValue();
    }

    return trasladable;
  }

  /**
   * Para comprobar si hay que pintar una columna azul en la tabla de libros.
   * @param clave String
   * @return boolean
   */
  public boolean esClaveAzul(String clave) {
    //Hay que pintar azul, los diseños trasladables que están en la definición DF
    boolean estaEnDefinicion = ! ("null".equals((String) getDfListas().get(clave) [2]));
    boolean trasladable = esClaveTrasladable(clave);
    return estaEnDefinicion && trasladable;
  }

  /**
   * Para comprobar si hay que pintar una columna negra en la tabla de libros.
   * @param clave String
   * @return boolean
   */
  public boolean esClaveNegra(String clave) {
    //Negro, los diseños trasladables que no están en la definición DF
    boolean noEstaEnDefinicion = "null".equals((String) getDfListas().get(clave) [2]);
    boolean trasladable = esClaveTrasladable(clave);
    return noEstaEnDefinicion && trasladable;
  }

  /**
   * Obtiene la clave del diseño correspondiente al índice.
   *
   * @param indice int
   * @return String
   */
  public String getClavePorIndice(int indice) {
    String clave = "";
    for (int i = 0; i < getListaTodasClaves().size(); i++) {
      clave = getListaTodasClaves().get(i);
      if (indice == getMapaIndicesCodigoDF().get(clave).intValue()) {
        return clave;
      }
    }
    // The sentinel "error" is returned when no key has that index.
    return "error";
  }

  /**
   * Devuelve el índice de la primera columna disponible de incluir un código
   * en la tabla de datos. En caso de que no pueda, devuelve -1.
   *
   * @return int
   */
  public int dameNumeroPrimeraColumnaLibreEnTablaDatos(String claveEntrada) {
    int posicion = -1;
    // "DI" qualifies even when it is not blue.
    if ("DI".equals(claveEntrada) || esClaveAzul(claveEntrada)) {
      Object[][] datCamposX = getDfCamposX().get(claveEntrada);
      for (int i = 0; i < datCamposX.length; i++) {
        // The first field that is visible but not written to the file is where the code goes.
        if (! ( (Boolean) datCamposX[i][3]).booleanValue() && ( (Boolean) datCamposX[i][7]).
            booleanValue()) {
          //Hay una columna para el código
          posicion = i;
          break;
        }
      }
    }
    return posicion;
  }

  /**
   * Devuelve el índice de la primera columna disponible de incluir un código
   * en el modelo de la tabla. En caso de que no pueda, devuelve -1.
   *
   * @return int
   */
  public int dameNumeroPrimeraColumnaLibreEnTableModel(String claveEntrada) {
    int posicion = -1;
    if ("DI".equals(claveEntrada) || esClaveAzul(claveEntrada)) {
      Object[][] datCamposX = getDfCamposX().get(claveEntrada);
      for (int i = 0; i < datCamposX.length; i++) {
        if (! ( (Boolean) datCamposX[i][3]).booleanValue() && ( (Boolean) datCamposX[i][7]).
            booleanValue()) {
          //Hay una columna para el código
          posicion = i - this.cuantosCamposNoVisiblesSiEnFicheroTieneLaClave(claveEntrada) + 1;
          break;
        }
      }
    }
    return posicion;
  }

  /**
   * Método que le pasamos un título del diseño de registro y nos devuelve la
   * clave por cada diseño de registro.
   *
   * @param titulo String
   * @return String
   */
  public String dameClaveMedianteTitulo(String titulo) {
    String sClave = "";
    String sTitulo = "";
    for (int i = 0; i < listaTodasClaves.size(); i++) {
      sClave = listaTodasClaves.get(i);
      // Uses dfListas directly, so it depends on the constructor having loaded it. The match
      // ignores case, and an empty string means not found.
      sTitulo = dfListas.get(sClave) [0].toString();
      if (titulo.equalsIgnoreCase(sTitulo)) {
        return sClave;
      }
    }
    return "";
  }
}
