package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

/**
 * <b>Descripción: </b><br>
 * Esta es la forma en como el motor almacena toda la información referente a una partida.<br>
 * Cada entrada tiene un tipo de dato, un nombre de entrada, un valor y un estado.
 */
public interface ITipoDatosRegistro extends Serializable {
	/**
	 * One named entry of a partida, with its type, value and state.
	 */
	public void setNombreEntrada(String nombreEntrada);

	public String getNombreEntrada();

	public void setValor(Object valor);

	public Object getValor();
	
	/**
	 * <b>Descripción: </b><br>
	 * Almacenamos el estado del dato.
	 * @param estado
	 */
	public void setEstado(Object estado);
	
	/**
	 * <b>Descripción: </b><br>
	 * Obtenemos el estado del dato.
	 * @return
	 */
	public Object getEstado();

	/**
	 * Reports whether the entry has the parameters needed to be cloned. Failures are reported as
	 * ExceptionMotor.
	 */
	public boolean checkNumeroParametrosParaClonar() throws ExceptionMotor;
	
	public void setTipoDato(String tipoDato);

	public String getTipoDato();

	@Override
	public String toString();
	
	/**
	 * Returns a copy of the entry.
	 */
	public ITipoDatosRegistro clone() throws CloneNotSupportedException;
}
