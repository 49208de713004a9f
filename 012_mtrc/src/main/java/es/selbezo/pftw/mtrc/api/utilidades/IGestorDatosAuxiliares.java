package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface que deberá implementarse de forma personalizada por cada motor para
 * realizar acceso a las tablas auxiliares que pueda tener.
 */
public interface IGestorDatosAuxiliares extends Serializable {

	/**
	 * Función que extrae de una tabla(fichero) auxiliar de datos el valor de un
	 * campo.
	 *
	 * @param tabla el nombre de la tabla
	 * @param clave la clave para buscar en la tabla
	 * @return el valor del campo
	 * @throws ExceptionMotor en caso de error
	 */
	public abstract String getRegistro(String tabla, String clave) throws ExceptionMotor;

	/**
	 * Returns every row of the given auxiliary table. The flag picks between two forms of each
	 * row, and the implementing engine decides what each form holds.
	 */
	public abstract List<ITipoDatosCampoValor> getTabla(String tabla, boolean campoValor) throws ExceptionMotor;

	/**
	 * Single-argument form of getTabla. Which row form it uses is left to the implementation.
	 */
	public abstract List<ITipoDatosCampoValor> getTabla(String tabla) throws ExceptionMotor;

	/**
	 * Same table as getTabla, but as a key-to-value map. A key that appears twice keeps only one
	 * value, because a map holds one entry per key.
	 */
	public abstract Map<String, String> getTablaHashMap(String tabla) throws ExceptionMotor;

	/**
	 * Returns only the rows whose field named by filtro equals valor. The flag plays the same role
	 * as in getTabla.
	 */
	public abstract List<ITipoDatosCampoValor> getTablaFiltrada(String tabla, String filtro, String valor, boolean campoValor) throws ExceptionMotor;

	public abstract List<ITipoDatosCampoValor> getTablaFiltrada(String tabla, String filtro, String valor) throws ExceptionMotor;

	/**
	 * The context is typed as Object so this interface has no dependency on any persistence API.
	 * The returned boolean reports whether the implementation accepted it.
	 */
	public abstract boolean setEntityManager(Object _entityManager) throws ExceptionMotor;

	/**
	 * Loads the files described by the given name/value pairs before any lookup runs.
	 */
	public abstract void cargaFicheros(List<ITipoDatosCampoValor> paramFicheros) throws ExceptionMotor;


	/**
	 * Genera una nueva instancia del gestor de datos auxiliares correspondiente al motor
	 * pero solo con los datos que van en la definición del fichero xml, es decir,
	 * sin las dependencias particulares del entorno o proyecto concreto donde se vaya a desplegar el fichero xml.<br>
	 * Cada una de las clases que implementan esta interface debe ser capaz de crear una instancia sin necesidad
	 * de tener configuradas las dependencias con el entorno en el cual se vaya a traducir el fichero xml.
	 * @return la nueva instancia del gestor sin dependencias
	 */
	public IGestorDatosAuxiliares getGestorDatosAuxiliaresGeneradoSinDependencias();

}
