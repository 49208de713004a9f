package es.selbezo.pftw.mtrc.api.tipos;

import java.util.List;

/**
 * <b>Descripción:</b><br>
 * Interfaz con los metódos que debe implementar el tipo de datos ficheros resultado<br>
 * y donde se va almacenando los nombre de los ficheros generados<br>
 * organizándolos por partidas si se genera más de un fichero por partida y teniendo en cuenta<br>
 * que esta contiene los ficheros auxiliares utilizados por la partida
 */
public interface ITipoDatosFicherosResultado {
	/**
	 * Retornamos la lista con los nombres de los ficheros.
	 * 
	 * @return
	 */
	public List<String> getFicheros();

	/**
	 * Retornamos la lista con los nombres de los ficheros auxiliares.
	 * 
	 * @return
	 */
	public List<String> getFicherosAuxiliares();
}
