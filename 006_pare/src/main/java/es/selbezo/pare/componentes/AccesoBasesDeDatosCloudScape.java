package es.selbezo.pare.componentes;

import java.sql.ResultSet;

/**
 * conectar reports success as a boolean. dameTabla returns the matching rows as a ResultSet, and
 * dameCampo returns one field as text.
 */
public interface AccesoBasesDeDatosCloudScape {
  /**
   * Conecta con la base de datos y devuelve si todo fue correctamente
   * 
   * @return boolean
   */
  public boolean conectar();

  /**
   * Devuelve si estamos conectados con la base de datos
   * 
   * @return boolean
   */
  public boolean estaConectada();

  /**
   * Desconectamos de la base de datos
   */
  public void desconectar();

  /**
   * Ejecuta la query en la base de datos y devuelve todos los registros que
   * corresponde
   * 
   * @param pQueryDb
   *          Query para construir la sentencia SELECT
   * @return ResultSet
   */
  public ResultSet dameTabla(String pQueryDb, String pCampo, String pValor);

  /**
   * Ejecuta la query en la base de datos y devuelve el campo que corresponde
   */
  public String dameCampo(String pQueryDb, String pCampo, String pCampoBusqueda,
      String pValorBusqueda);
}
