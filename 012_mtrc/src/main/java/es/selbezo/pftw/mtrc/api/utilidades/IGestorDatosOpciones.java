package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface que deberán implementar aquellas clases que quieran gestionar opciones para el fichero mediante
 * un condicional "if-opcion".
 */
public interface IGestorDatosOpciones extends Serializable {

	/**
	 * Nombre de la propiedad que contiene el valor de la condición.
	 */
	public static final String LITERAL_VALOR = "VALOR";

	/**
	 * Obtiene las condiciones determinadas por la opción dada como argumento.
	 *
	 * @param nombreOpcion nombre de la opción(registro) concreta que nos informa de una colección de condiciones.
	 * @return una lista de Strings con los valores obtenidos
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract List<String> getOpcion(String nombreOpcion) throws ExceptionMotor;

	/**
	 * Every option name mapped to its list of condition values, the same lists that getOpcion
	 * returns one at a time.
	 */
	public abstract Map<String, List<String>> getOpciones();

	/**
	 * Option data as name/value pairs. The "Trans" naming is kept as it stands.
	 */
	public abstract List<ITipoDatosCampoValor> getListadoTrans();

	/**
	 * Genera una nueva instancia del gestor de datos de opciones correspondiente al motor
	 * pero solo con los datos que van en la definición del fichero xml, es decir,
	 * sin las dependencias particulares del entorno o proyecto concreto donde se vaya a desplegar el fichero xml.<br>
	 * Cada una de las clases que implementan esta interface debe ser capaz de crear una instancia sin necesidad
	 * de tener configuradas las dependencias con el entorno en el cual se vaya a traducir el fichero xml.
	 * @return la nueva instancia del gestor sin dependencias
	 */
	public IGestorDatosOpciones getGestorDatosOpcionesGeneradoSinDependencias();
}
