package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

/**
 * <b>Descripción: </b><br>
 * Interfaz con los metodos que debe implementar el tipo de datos campo valor<br>
 * permitiendo con esta interfaz extender el tipo de dato.<br> 
 * <b>Procedimiento: </b><br>
 * Se redefine esta interfaz implementando el método que permita convertir mediante el toString() a texto plano el objeto valor.
 */
public interface ITipoDatosCampoValorEx extends Serializable {
	/**
	 * Variant of the field/value pair whose value is any Object instead of a String.
	 */
	public void setNombreCampo(String nombreCampo);
	
	/**
	 * Retornamos el nombre del campo.
	 * @return
	 */
	public String getNombreCampo();
	
	/**
	 * Muestra una cadena con los dos campos almacenados.
	 * @return
	 */
	@Override
	public String toString();
	
	/**
	 * toString() must render this Object as plain text.
	 */
	public void setValor(Object valor);
	
	public Object getValor();
	
	/**
	 * <b>Descripción: </b><br>
	 * Nos permite clonar el tipo de datos.
	 * @return Objeto clonado
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException;
}
