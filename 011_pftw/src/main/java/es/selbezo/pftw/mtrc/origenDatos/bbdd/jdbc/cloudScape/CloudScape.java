package es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc.cloudScape;

import es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc.Jdbc;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;

/**
 * <p>
 *
 * Origen de datos CloudScape
 *
 * <p>
 */
public class CloudScape extends Jdbc {

  private static final long serialVersionUID = 1L;

  @Override
  protected String getClaseACargar() {
    // Embedded driver, so the source is opened inside the same JVM.
    return "org.apache.derby.jdbc.EmbeddedDriver"; //$NON-NLS-1$
  }

  @Override
  protected String getCadenaDeConexion() {
    // Empty connection string, user and password are the values returned here; the base class
    // decides how it opens the source with them.
    return ""; //$NON-NLS-1$
  }

  @Override
  protected String getUsuario() {
    return ""; //$NON-NLS-1$
  }

  @Override
  protected String getPassword() {
    return ""; //$NON-NLS-1$
  }

  @Override
  public String obtenerPartidaString(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
    String valor = super.obtenerPartidaString(tab, nombrePartida);
    // Values read through the base class pass through the same boolean and trim normalisation as
    // the two-argument obtenerPartidaRecorSetPosicion.
    return obtenerPartidaRecorSetPosicion(nombrePartida, valor);
  }

  /**
   *
   * @param nombrePartida
   * @param estructura
   * @param columna
   * @param rs
   * @return
   * @throws ExceptionMotor
   */
  protected Object obtenerPartidaRecorSetPosicion(String nombrePartida, ResultSetMetaData estructura, int columna, ResultSet rs) throws ExceptionMotor {
    try {
      // Partidas ending in "_E" are converted by column type; every other partida is converted
      // only when its configuration type is LOGICO.
      if (nombrePartida.endsWith("_E")) { //$NON-NLS-1$
        // Sacar el tipo y hacer las coerciones.
        switch (estructura.getColumnType(columna)) {
          case Types.VARCHAR:
            // A one-character VARCHAR is read as a boolean; any other length falls through to
            // default and returns null.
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
        if (getGestorConfiguracion().getEntrada(nombrePartida) == null)
          return null;
        if (!getGestorConfiguracion().getEntrada(nombrePartida).getTipoDato().equalsIgnoreCase("LOGICO")) //$NON-NLS-1$
          return null;
        // Only -1 means true; 0, 1 or any other number gives "false".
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
   * Metodo para adecuar el valor obtenido de una partida.
   *
   * @param nombrePartida
   *          Nombre de la partida
   * @param valor
   *          Valor obtenido
   * @return String
   */
  protected String obtenerPartidaRecorSetPosicion(String nombrePartida, String valor) throws ExceptionMotor {
    try {
      // Null comes back unchanged, never as "false".
      if (valor == null)
        return valor;
      if (nombrePartida.endsWith("_E")) { //$NON-NLS-1$
        // Sacar el tipo y hacer las coerciones.
        if (valor.equalsIgnoreCase("true")) //$NON-NLS-1$
          return "true"; //$NON-NLS-1$
        // -1 is accepted as true alongside "true"; 0 and "false" map to false. Any other "_E"
        // value falls through and is returned trimmed.
        if (valor.equals("-1")) //$NON-NLS-1$
          return "true"; //$NON-NLS-1$
        if (valor.equalsIgnoreCase("false")) //$NON-NLS-1$
          return "false"; //$NON-NLS-1$
        if (valor.equals("0")) //$NON-NLS-1$
          return "false"; //$NON-NLS-1$
      }
      else {
        if (getGestorConfiguracion().getEntrada(nombrePartida) == null)
          return valor.trim();
        if (!getGestorConfiguracion().getEntrada(nombrePartida).getTipoDato().equalsIgnoreCase("LOGICO")) //$NON-NLS-1$
          return valor.trim();
        // For a LOGICO partida, anything other than "true" or "-1" becomes "false", including "1"
        // or a blank value.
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

  @Override
  public boolean rollBack() throws ExceptionMotor {
    // The base rollback runs first; the result set is closed and dropped after it, even if closing
    // fails, so later reads must open a new one.
    boolean ret = super.rollBack();
    // Tras el rollback se cierra y descarta el resultset actual.
    try {
      // recordSet may already be null; the exception is caught and printed, and the method still
      // returns the rollback result.
      this.recordSet.close();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    this.recordSet = null;
    return ret;
  }

}
