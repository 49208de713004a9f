/*
 * Describes a model by three Strings (modelo, ejercicio, version), each with getter and setter.
 * clone is redeclared public returning this interface, and mismoId compares against another
 * description.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

public interface ITipoDatoDescModelo extends Serializable {
	public String getModelo();

	public void setModelo(String modelo);

	public String getEjercicio();

	public void setEjercicio(String ejercicio);

	public String getVersion();

	public void setVersion(String version);

	public ITipoDatoDescModelo clone();

	public boolean mismoId(ITipoDatoDescModelo otro);

	public String toString();
}
