package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

/**
 * Interfaz de los objetos con posibilidad de ser usados como AOPs
 *
 */
public interface IAop extends Serializable {

  /**
   * Método de inicialización que recibirá como parámetro el conjunto de parámetros que se hayan determinado en la configuración
   * externa
   *
   * @param parametros
   * @throws ExceptionMotor
   */
  public void init(Object[] parametros) throws ExceptionMotor;

  /**
   * Método de finalización donde se liberan recursos
   *
   */
  public void dispose() throws ExceptionMotor;

}
