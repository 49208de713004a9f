/*
 * Declares a serializable, bean-style record for one partida. It holds the partida's id and value,
 * an error type and code, a state, a question flag with its answer, a table name, an active record
 * key, a location and a list of notifications.
 */
package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.util.List;

public interface IInfoPartidas extends Serializable {

  public String getTipoErr();

  public void setTipoErr(String tipoErr);

  public boolean isPregunta();

  public void setPregunta(boolean pregunta);

  public String getIdPartida();

  public void setIdPartida(String idPartida);

  public String getValorPartida();

  public void setValorPartida(String valorPartida);

  public String getCod_err();

  public void setCod_err(String codErr);

  public String getEstado();

  public void setEstado(String estado);

  public Object getRespuesta();

  public void setRespuesta(Object respuesta);

  public String getNombreTabla();

  public void setNombreTabla(String nombreTabla);

  /**
   * The record key is a primitive int, so it can never be null.
   */
  public int getClaveActivaRegistro();

  public void setClaveActivaRegistro(int claveActivaRegistro);

  public String getLocalizacion();

  public void setLocalizacion(String localizacion);

  public List<ITipoNotificacion> getNotificaciones();

  public void setNotificaciones(List<ITipoNotificacion> listaNotificaciones);

  public String toString();

  /**
   * Lets anyone holding an IInfoPartidas obtain another one without naming the implementing class.
   */
  public IInfoPartidas getNuevaIInfoPartidas();

}
