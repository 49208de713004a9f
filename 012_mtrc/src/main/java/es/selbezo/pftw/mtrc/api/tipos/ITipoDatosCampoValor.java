/*
 * Serializable contract for a named field that holds a string value plus an extra string, with
 * clone so callers can copy an entry before changing it.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

public interface ITipoDatosCampoValor extends Serializable {
	public void setExtra(String extra);

	public String getExtra();

	public void setNombreCampo(String nombreCampo);

	public String getNombreCampo();
	
	@Override
	public String toString();

	public void setValor(String valor);

	public String getValor();
	
	public Object clone() throws CloneNotSupportedException;
}
