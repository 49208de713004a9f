/*
 * Carries a String outcome and a list of IInfoPartidas produced by a partida change.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.IInfoPartidas;

import java.io.Serializable;
import java.util.List;

public interface ITipoDatoRetornoPartidaModificada extends Serializable {
	
	public static final String CORRECTO = "CORRECTO";
	public static final String ERRORES = "ERRORES";
	public static final String PREGUNTA = "PREGUNTA";
	/**
	 * REFRESCATE and REFRESH are different String values, so they must be checked separately.
	 */
	public static final String REFRESCATE = "REFRESCATE";
	public static final String SINCAMBIOS = "SINCAMBIOS";
	public static final String REFRESH = "REFRESH";
	
	public String getResultado();

	public void setResultado(String resultado);

	public void setInfoP(List<IInfoPartidas> infoP);

	public List<IInfoPartidas> getInfoP();

	public String toString();
	
}
