package es.selbezo.pftw.mtrc.api.configuracion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Cursor over one configuration category: getPrimerElemento picks the category and returns its
 * first element, and getSiguienteElemento continues from there, so the first call must come before
 * the second.
 */
public interface IGestorConfiguracionLooper  extends IAop {

	/**
	 * Devuelve el primer elemento de una categoría relativos a errores, entradas, reglas, etc.
	 * @param idCategoria
	 * @return
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 */
	public abstract Object getPrimerElemento(String idCategoria) throws ExceptionMotor;
	
	/**
	 * Devuelve el siguiente elemento de una categoría relativos a errores, entradas, reglas, etc.
	 * @return 
	 */
	public abstract Object getSiguienteElemento() throws ExceptionMotor;
}
