/*
 * Connects the shared JDBC data source to DB2 by supplying the driver class and connection
 * settings, and adapts two behaviours of the base class. String values read for a partida are
 * normalized: names ending in "_E" and entries configured as LOGICO come back as "true" or
 * "false", and other values are trimmed. Deleting a record also deletes rows in related tables.
 * borrarRegistro removes the record through the base class and then calls borradoRecursivo on each
 * related table. That method follows IDINF-to-ID links downward, table by table.
 */
package es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc.db2;

import es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc.Jdbc;
import es.selbezo.pftw.mtrc.api.puente.IListaTablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 *
 * DB2
 * <p>
 *
 *
 */
public class Db2Impl extends Jdbc {

  private static final long serialVersionUID = 1L;

  @Override
  protected String getClaseACargar() {
    return "com.ibm.db2.jcc.DB2Driver";
  }

  @Override
  protected String getCadenaDeConexion() {
    return "jdbc:db2://db2host.example:446/DB2E:retrieveMessagesFromServerOnGetMessage=true;emulateParameterMetaDataForZCalls=1;";
  }

  @Override
  protected String getUsuario() {
    return "USUARIO01";
  }

  @Override
  protected String getPassword() {
    return "";
  }

  /**
   * Takes the base class string and passes it through the two-argument
   * obtenerPartidaRecorSetPosicion, so boolean-like values become "true" or "false" and other
   * values are trimmed.
   */
  @Override
  public String obtenerPartidaString(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
    String valor = super.obtenerPartidaString(tab, nombrePartida);
    return obtenerPartidaRecorSetPosicion(nombrePartida, valor);
  }

  /**
   * Metodo para adecuar la obtencion de datos del ResultSet.
   *
   * @param nombrePartida
   *          Nombre de la partida
   * @param estructura
   *          Metadatos del ResultSet
   * @param columna
   *          Columna de la partida
   * @param rs
   *          ResultSet
   * @return Object
   */
  protected Object obtenerPartidaRecorSetPosicion(String nombrePartida, ResultSetMetaData estructura, int columna, ResultSet rs) throws ExceptionMotor {
    // Yields "true" or "false" only for boolean-like columns and null for everything else. For
    // "_E" names, a VARCHAR column of precision 1 is read with getBoolean. A VARCHAR of any other
    // precision falls through to default and gives null.
    try {
      if (nombrePartida.endsWith("_E")) { //$NON-NLS-1$
        // Sacar el tipo y hacer las coerciones.
        switch (estructura.getColumnType(columna)) {
          case Types.VARCHAR:
            if (estructura.getPrecision(columna) == 1) {
              // Esto se tipa como char cuando el tipo es boolean
              Boolean valor = new Boolean(rs.getBoolean(nombrePartida));
              if (valor.booleanValue())
                return "true"; //$NON-NLS-1$
              else
                return "false"; //$NON-NLS-1$
            }
          default:
            return null;
        }

      }
      else {
        // A name that does not end in "_E" needs a configuration entry of type LOGICO. Any int
        // other than -1 then maps to "false", so -1 gives "true" while 0 or 1 give "false".
        if (getGestorConfiguracion().getEntrada(nombrePartida) == null)
          return null;
        if (!getGestorConfiguracion().getEntrada(nombrePartida).getTipoDato().equalsIgnoreCase("LOGICO")) //$NON-NLS-1$
          return null;
        if (rs.getInt(nombrePartida) != -1)
          return "false"; //$NON-NLS-1$
        else
          return "true"; //$NON-NLS-1$
      }
    }
    catch (Exception ex) {
      throw new ExceptionMotor(ex);
    }
  }

  /**
   *
   * @param nombrePartida
   * @param valor
   * @return
   * @throws ExceptionMotor
   */
  protected String obtenerPartidaRecorSetPosicion(String nombrePartida, String valor) throws ExceptionMotor {
    // A null value is returned unchanged before any name or configuration check.
    try {
      if (valor == null)
        return valor;
      // For "_E" names, "true" or "-1" give "true" and "false" or "0" give "false". Anything else
      // reaches the final trim, so " X " becomes "X".
      if (nombrePartida.endsWith("_E")) { //$NON-NLS-1$
        // Sacar el tipo y hacer las coerciones.
        if (valor.equalsIgnoreCase("true")) // $NON-NLS-1$
          return "true"; //$NON-NLS-1$
        if (valor.equals("-1")) //$NON-NLS-1$
          return "true"; //$NON-NLS-1$
        if (valor.equalsIgnoreCase("false")) //$NON-NLS-1$
          return "false"; //$NON-NLS-1$
        if (valor.equals("0")) //$NON-NLS-1$
          return "false"; //$NON-NLS-1$
      }
      else {
        // Without a configuration entry, or with a type other than LOGICO, the value is only
        // trimmed. For LOGICO, any value other than "true" or "-1", such as "1", gives "false".
        if (getGestorConfiguracion().getEntrada(nombrePartida) == null)
          return valor.trim();
        if (!getGestorConfiguracion().getEntrada(nombrePartida).getTipoDato().equalsIgnoreCase("LOGICO")) //$NON-NLS-1$
          return valor.trim();
        if (valor.equalsIgnoreCase("true")) //$NON-NLS-1$
          return "true"; //$NON-NLS-1$
        if (valor.equals("-1")) //$NON-NLS-1$
          return "true"; //$NON-NLS-1$
        return "false"; //$NON-NLS-1$

      }
      return valor.trim();
    }
    catch (Exception ex) {
      throw new ExceptionMotor(ex);
    }
  }

  /**
   *
   * @param tab
   * @param idInfFisicos
   * @throws ExceptionMotor
   */
  protected boolean borradoRecursivo(ITablaMotor tab, List<Long> idInfFisicos) throws ExceptionMotor {
    // Collects the ID of every row whose IDINF is in idInfFisicos and deletes those rows one by
    // one. It then descends into the related tables, passing the collected IDs as their IDINF
    // values. The non-short-circuit & keeps the recursion running after a failure, so the result
    // is false if any delete failed.
    try {
      boolean ret = true;
      List<Long> idFisicosUnicos = new ArrayList<>();
      for (Long idInfFisico : idInfFisicos) {
        // One query per parent id, with the matches from all parents accumulated into a single
        // list.
        ResultSet rs = ejecutaQuery("SELECT ID FROM " + getShema() + this.getNombreFisicoDeTabla(tab.getNombre()) + " WHERE " + "IDINF" + " = " + String.valueOf(idInfFisico)); //$NON-NLS-1$ //$NON-NLS-2$	//$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$//$NON-NLS-6$
        // first() returns false on an empty result, so a parent with no children adds no IDs.
        if (rs.first()) {
          do {
            idFisicosUnicos.add(Long.valueOf(rs.getLong(1)));
          } while (rs.next());
          rs.close();
          rs = null;
        }
      }
      // Borramos estos id unicos....
      Iterator<Long> it = idFisicosUnicos.iterator();
      while (it.hasNext()) {
        Long id = it.next();
        // A failed delete clears the shared cacheOrigenDatos and marks the result false, but the
        // remaining IDs are still processed.
        if (!ejecutaAccion("DELETE FROM " + getShema() + this.getNombreFisicoDeTabla(tab.getNombre()) + " WHERE " + "ID" + " = " + id)) {
          this.cacheOrigenDatos.clearCache();
          ret = false;
        }

        // For each ID, the related tables are visited with the full idFisicosUnicos list, not just
        // that one ID.
        IListaTablaMotor relacionadas = tab.getRelacionadas();
        if (relacionadas != null) {
          for (int i = 0; i < relacionadas.count(); i++) {
            ITablaMotor rel = relacionadas.getTablaMotor(java.lang.Integer.valueOf(i));
            ret = borradoRecursivo(rel, idFisicosUnicos) & ret;
          }
        }
      }
      return ret;
    }
    catch (ExceptionMotor e) {
      // ExceptionMotor passes through unchanged; any other exception is wrapped in one.
      throw e;
    }
    catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  @Override
  public boolean borrarRegistro(ITablaMotor tab) throws ExceptionMotor {
    try {
      // The record's unique key is captured first; it is the IDINF that rows in the related tables
      // point to.
      List<Long> ifInfFisicos = new ArrayList<>();
      ifInfFisicos.add(Long.valueOf(tab.getClaveUnica()));
      // If the base deletion fails, the method returns false without touching the related tables.
      if (!super.borrarRegistro(tab))
        return false;
      boolean ret = true;
      IListaTablaMotor relacionadas = tab.getRelacionadas();
      if (relacionadas != null) {
        for (int i = 0; i < relacionadas.count(); i++) {
          ITablaMotor rel = relacionadas.getTablaMotor(java.lang.Integer.valueOf(i));
          // & instead of && makes every related table be processed even after one of them fails.
          ret = borradoRecursivo(rel, ifInfFisicos) & ret;
        }
      }
      return ret;
    }
    catch (ExceptionMotor e) {
      throw e;
    }
    catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  @Override
  public PreparedStatement ejecutaPreparedStatement(String sqlPreparedStatement, List<Object> parametrosPreparedStatement) throws ExceptionMotor {
    throw new ExceptionMotor("No implementado");
  }

  @Override
  public long ejecutaPreparedInsertStatement(String sqlPreparedStatement, List<Object> parametrosPreparedStatement) throws ExceptionMotor {
    throw new ExceptionMotor("No implementado");
  }

}
