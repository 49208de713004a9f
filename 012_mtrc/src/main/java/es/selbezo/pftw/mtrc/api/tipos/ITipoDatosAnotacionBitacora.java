/*
 * Contract for a log entry that ties a field name and string value, optionally within a named
 * table, to a line number in the input file and to a list of field/value pairs holding the engine
 * position.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.util.List;

public interface ITipoDatosAnotacionBitacora {
	/**
	 * @param posicionMotor the posicionMotor to set
	 */
	public void setPosicionMotor(List<ITipoDatosCampoValor> posicionMotor);
	/**
	 * @return the posicionMotor
	 */
	public List<ITipoDatosCampoValor> getPosicionMotor();
	/**
	 * @param lineaEnFichero the lineaEnFichero to set
	 */
	public void setLineaEnFichero(int lineaEnFichero);
	/**
	 * @return the lineaEnFichero
	 */
	public int getLineaEnFichero();

	public void setNombreCampo(String nombreCampo);

	public String getNombreCampo();
	
	public String  getTabla();
	
	public void setTabla(String tabla);
	
	public String toString();

	public void setValor(String valor);

	public String getValor();

	public void setEsTabla(boolean esTabla);

	public boolean isEsTabla();

	/**
	 * The first-field and last-field flags are set apart from esTabla, and nothing in this
	 * contract makes them agree with it.
	 */
	public void setEsPrimerCampoDeTabla(boolean esPrimerCampoDeTabla);

	public boolean isEsPrimerCampoDeTabla();

	public void setEsUltimoCampoDeTabla(boolean esUltimoCampoDeTabla);

	public boolean isEsUltimoCampoDeTabla();

	public void setHanSaltadoSusReglas(boolean hanSaltadoSusReglas);

	public boolean isHanSaltadoSusReglas();
}
