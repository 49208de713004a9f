/*
 * Declares the same accessors, with identical names and types, as IPartidaModificada. Neither
 * interface extends the other, so an object typed as one cannot be passed where the other is
 * expected unless its class implements both. Like its twin, it extends Serializable.
 */
package es.selbezo.pftw.mtrc.api.procesadorReglas;

import java.io.Serializable;

/**
* Valores y estados anterior y posterior de una partida modificada.
*/
public interface IPartidaModificadaReglas extends Serializable
{
	public Object getValorAnterior();

	public void setValorAnterior(Object valorAnterior);

	public Object getValorPosterior();

	public void setValorPosterior(Object valorPartida);

	public String getNombrePartida();

	public void setNombrePartida(String nombrePartida);

	public int getEstadoAnterior();

	public void setEstadoAnterior(int estadoAnterior);

	public int getEstadoPosterior();

	public void setEstadoPosterior(int estadoPosterior);

	public void setIdinf(long parseLong);

	public long getIdinf();

	public void setId(long parseLong);

	public long getId();

	public void setNombreTabla(String nombreTabla);

	public String getNombreTabla();

	public void setLocalizacion(String localizacion);

	public String getLocalizacion();
}
