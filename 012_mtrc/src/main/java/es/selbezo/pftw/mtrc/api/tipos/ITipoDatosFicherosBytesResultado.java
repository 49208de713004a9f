package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;
import java.util.List;

/**
 * @see TipoDatosFicherosBytesResultado
 */
public interface ITipoDatosFicherosBytesResultado extends Serializable {
	/**
	 * Retornamos la lista de elementos.
	 * @return Lista de los componentes de tipo array de bytes.
	 */
	public List<byte[]> getFicheros();

	/**
	 * Retornamos la lista de elementos de nombre ficheros auxiliares.
	 * @return
	 * @see #getFicheros()
	 */
	public List<byte[]> getFicherosAuxiliares();
}
