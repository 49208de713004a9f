package es.selbezo.pftw.mtrc.api.tipos;

import java.util.List;

/**
 * Output of building a model: the created binaries and the serialized model.
 */
public interface ITipoRetornoEjbModelo {
	/**
	 * <b>Descripción: </b><br>
	 * Lista de lo binarios que se han creado.
	 * @return the binariosClases
	 */
	public List<Object> getBinariosClases();
	/**
	 * 
	 * @param binariosClases the binariosClases to set
	 */
	public void setBinariosClases(List<Object> binariosClases) ;
	/**
	 * 
	 * @return the modeloSerializado
	 */
	public byte[] getModeloSerializado();

	/**
	 * Raw serialized bytes of the model.
	 */
	public void setModeloSerializado(byte[] modeloSerializado);

	public byte[] getBinariosSerializados();

	public void setBinariosSerializados(byte[] binariosSerializados);

}
