package es.selbezo.pftw.mtrc.api.configuracion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.wrapper.IModeloWrapper;
import es.selbezo.pftw.mtrc.api.tipos.ITipoRetornoEjbModelo;

import java.io.Serializable;

/**
 * Loads the stored model for a caller and model key; getModKey reports the key that was loaded.
 */
public interface IPersistenciaConfigManager extends Serializable, IAop {

	/**
	 *
	 * Recupera el modelo.
	 * @param cu
	 * @param modkey
	 * @return
	 * @throws ExceptionMotor
	 */
	public abstract IModeloWrapper getModeloWrapper(Object cu,Object modkey)throws ExceptionMotor;

	/**
	 * Recupera el conjunto de binarios del modelo.
	 * @param cu
	 * @param modkey
	 * @return TipoRetornoEjbModelo
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 */
	public abstract ITipoRetornoEjbModelo getConjuntoBinarios(Object cu,Object modkey) throws ExceptionMotor;

	/**
	 * Retorna la clave del modelo cargado.
	 * @return String
	 */
	public abstract String getModKey();
}
