package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IExportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

/**
 * Puts a session out as a declaration in BOE or XML form; call dispose when done.
 */
public interface IExportacionModelo  {
	
	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public IExportacionBOE getUtilidadesExportacionBoe () throws Exception;
	
	/**
	 * 
	 * @param sesion
	 * @return
	 * @throws Exception
	 */
	public byte[] exportarDeclaracion (final ISesion sesion) throws Exception;
	
	/**
	 * 
	 * @param sesion
	 * @param soloMasterFormat Indica si se quieren devolver los datos en solo masterFormat o con un funcionamiento normal (solamente los aplicables a la declaración). 
	 * @return
	 * @throws Exception
	 */
	public byte[] exportarDeclaracion (final ISesion sesion, boolean soloMasterFormat) throws Exception;
	
	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public IFuncionesUtiles getFuncionesUtiles () throws Exception;
	
	/**
	 * Releases resources; the instance should not be used afterwards.
	 */
	public void dispose ();
	
}
