package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

import java.util.List;

/**
 * Loads declaration data into a session; errors and warnings are read afterwards through their
 * getters.
 */
public interface IImportacionModelo  {
	
	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public IImportacionBOE getUtilidadesImportacionBoe () throws Exception;
	
	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public IFuncionesUtiles getFuncionesUtiles () throws Exception;
	
	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<IRegError> getListaErrores() throws Exception;
	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<IRegError> getListaWarnings() throws Exception;
	/**
	 * 
	 * @param sesion
	 * @param data
	 * @return
	 * @throws Exception
	 */
	public boolean importarDeclaracion(final ISesion sesion, final byte[] data) throws Exception;
	
	/**
	 * Frees resources; do not call importarDeclaracion afterwards.
	 */
	public void dispose ();
	
	/**
	 * 
	 * @param clienteEstatico
	 */
	public void setMotorDelServlet(IClienteMotor clienteEstatico);
	
	/**
	 * 
	 * @param linea
	 * @return
	 * @throws Exception
	 */
	public String [] ordenaCamposSegunImportacion (String linea) throws Exception;

}
