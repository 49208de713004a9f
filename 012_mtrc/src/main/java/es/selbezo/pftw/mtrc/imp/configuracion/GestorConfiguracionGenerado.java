package es.selbezo.pftw.mtrc.imp.configuracion;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.List;

public class GestorConfiguracionGenerado extends GestorConfiguracion{

	/**
	 * Identificador de la versi\u00f3n de la instancia
	 */
	private static final long serialVersionUID = 9162551299092171008L;

	//XXX: Est\u00e1 genereado por lo tanto si se vuelve a inicializar provoca un error.
	@SuppressWarnings("unchecked")
	@Override
	public boolean abrirAlmacenamiento(final List<Object> listaDeParametros) throws ExceptionMotor{
		// This manager is built already loaded, so any attempt to open it again fails.
		throw new ExceptionMotor("Este gestor ya est\u00e1 abierto y no se puede reabrir!!!");
	}


	@Override
	public IGestorConfiguracion getGestorConfiguracionGeneradoSinDependencias(){
		// It returns itself because it already holds all its data with no outside dependencies.
		return this;
	}

}
