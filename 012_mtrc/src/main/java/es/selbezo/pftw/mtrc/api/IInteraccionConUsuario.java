package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.excepciones.NotImplementedException;

import java.io.Serializable;

/**
 * Esta interfaz  se pasara al motor a traves del init, despues hará de comunicacion entre los usuarios del motor y esquemas externos
 *
 *
 */


public interface IInteraccionConUsuario extends Serializable {


  /**
   * Id picks which interaction is run and datos is a variable argument list; implementations may
   * throw NotImplementedException for ids they do not support.
   */
  public Object interaccionSolicitada(String id,Object ...datos) throws Exception, NotImplementedException;


}
