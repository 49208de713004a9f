/*
 * Holds the before and after of a changed entry: old and new value as Object, old and new state as
 * int, its name, two long identifiers (idinf and id), a table name and a localizacion string. As a
 * Serializable type, its implementations can be serialized only if those values are serializable.
 */
package es.selbezo.pftw.mtrc.api.procesadorReglas;

import java.io.Serializable;

public interface IPartidaModificada extends Serializable
{
	public Object getValorAnterior();

	public void setValorAnterior(Object valorOld);

	public Object getValorPosterior();

	public void setValorPosterior(Object valorPartida2);

	public String getNombrePartida();

	public void setNombrePartida(String nombrePartida2);

	public int getEstadoAnterior();

	public void setEstadoAnterior(int estadoAnterior);

	public int getEstadoPosterior();

	public void setEstadoPosterior(int estadoPosterior);

	public void setIdinf(long idinf);

	public long getIdinf();

	public void setId(long id);

	public long getId();

	public void setNombreTabla(String nombreTabla);

	public String getNombreTabla();

	public void setLocalizacion(String localizacion);

	public String getLocalizacion();
}
