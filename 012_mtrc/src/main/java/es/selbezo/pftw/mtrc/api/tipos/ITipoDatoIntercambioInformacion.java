/*
 * Adds a session String to ITipoDatoDescModelo; its mismoId overload takes this subtype.
 */
package es.selbezo.pftw.mtrc.api.tipos;

public interface ITipoDatoIntercambioInformacion extends ITipoDatoDescModelo {
	
	public String toString();
	
	public void setSesion(String sesion);
	
	public String getSesion();
	
	public boolean mismoId(ITipoDatoIntercambioInformacion otro);
	
}
