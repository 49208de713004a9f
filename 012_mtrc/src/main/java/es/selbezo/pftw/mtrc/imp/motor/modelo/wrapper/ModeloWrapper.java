/*
 * Holds the collaborators a model needs at run time: configuration manager, persistence, auxiliary
 * and option data managers, rules code, validator, import/export factory and custom model
 * functionality, plus a list of class binaries. Each one is injected through its setter and read
 * back through its getter, so a field stays null until something sets it. dispose tears the set
 * down in a fixed order and leaves every field null, and the wrapper then holds nothing until it
 * is filled again.
 */
package es.selbezo.pftw.mtrc.imp.motor.modelo.wrapper;

import es.selbezo.pftw.mtrc.api.IFactoriaImportacionesExportaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IFuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.wrapper.IModeloWrapper;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModeloWrapper implements Serializable, IModeloWrapper{

	
	private static final long serialVersionUID = -3478133081706783289L;
	
	private IGestorConfiguracion gestorConfiguracion = null;
	private IPersistencia persistenciaObj = null;
	private IGestorDatosAuxiliares gestorDatosAuxiliares = null;
	private IGestorDatosOpciones gestorDatosOpciones = null;
	private IReglas claseCodigoReglas = null;
	private IValidador claseValidador = null;
	private IFactoriaImportacionesExportaciones claseFactoriaImportacionesExportaciones = null;
	private IFuncionalidadPersonalizadaModelo funcionalidadPersonalizadaModelo = null;
	/**
	 * The element type is Object, so the list takes any entry. The getter creates it on demand
	 * rather than at construction.
	 */
	private List<Object> listaBinariosClases;

	/**
	 * Creates an empty list the first time it is asked for, so callers never get null. The same
	 * happens after dispose or a setter call has left the field null.
	 */
	public List<Object> getListaBinariosClases() {
		if (listaBinariosClases == null){
			listaBinariosClases = new ArrayList<Object>();			
		}
		return listaBinariosClases;
	}

	public void setListaBinariosClases(List<Object> listaBinariosClases) {
		this.listaBinariosClases = listaBinariosClases;
	}

	public IGestorConfiguracion getGestorConfiguracion() {
		return gestorConfiguracion;
	}
	public IFuncionalidadPersonalizadaModelo getFuncionalidadPersonalizadaModelo() {
		return funcionalidadPersonalizadaModelo;
	}
	
	public IPersistencia getPersistenciaObj() {
		return persistenciaObj;
	}
	
	
	public IGestorDatosOpciones getGestorDatosOpciones() {
		return gestorDatosOpciones;
	}

	public IGestorDatosAuxiliares getGestorDatosAuxiliares() {
		return gestorDatosAuxiliares;
	}

	public IReglas getClaseCodigoReglas() {
		return claseCodigoReglas;
	}

	public IValidador getClaseValidador() {
		return claseValidador;
	}

	public IFactoriaImportacionesExportaciones getClaseFactoriaImportacionesExportaciones() {
		return claseFactoriaImportacionesExportaciones;
	}

	public void setClaseFactoriaImportacionesExportaciones(
			IFactoriaImportacionesExportaciones claseFactoriaImportacionesExportaciones) {
		this.claseFactoriaImportacionesExportaciones = claseFactoriaImportacionesExportaciones;
	}

	public void setClaseValidador(IValidador claseValidador) {
		this.claseValidador = claseValidador;
	}

	public void setGestorConfiguracion(IGestorConfiguracion gestorConfiguracion) {
		this.gestorConfiguracion = gestorConfiguracion;
	}
	public void setFuncionalidadPersonalizadaModelo(
			IFuncionalidadPersonalizadaModelo funcionalidadPersonalizadaModelo) {
		this.funcionalidadPersonalizadaModelo = funcionalidadPersonalizadaModelo;
	}


	public void setPersistenciaObj(IPersistencia persistenciaObj) {
		this.persistenciaObj = persistenciaObj;
	}

	public void setGestorDatosOpciones(IGestorDatosOpciones gestorDatosOpciones) {
		this.gestorDatosOpciones = gestorDatosOpciones;
	}

	public void setGestorDatosAuxiliares(IGestorDatosAuxiliares gestorDatosAuxiliares) {
		this.gestorDatosAuxiliares = gestorDatosAuxiliares;
	}

	public void setClaseCodigoReglas(IReglas claseCodigoReglas) {
		this.claseCodigoReglas = claseCodigoReglas;
	}

	/**
	 * Releases in order: clears the binaries list, closes the configuration storage, then disposes
	 * persistence, rules, validator and custom functionality. If one of these calls throws
	 * ExceptionMotor, the steps after it do not run and their fields keep their references.
	 */
	public void dispose() throws ExceptionMotor {
		if (listaBinariosClases != null){
			listaBinariosClases.clear();
			listaBinariosClases = null;
		}
		if (gestorConfiguracion != null){
			gestorConfiguracion.cerrarAlmacenamiento();
			gestorConfiguracion = null;
		}
		if (persistenciaObj != null){
			persistenciaObj.dispose();
			persistenciaObj = null;
		}
		// The option and auxiliary managers, like the factory below, are only dereferenced, and no
		// release method is called on them.
		gestorDatosAuxiliares = null;
		gestorDatosOpciones = null;
		if (claseCodigoReglas != null){
			claseCodigoReglas.dispose();
			claseCodigoReglas = null;
		}
		if (claseValidador != null){
			claseValidador.dispose();
			claseValidador = null;
		}
		if (funcionalidadPersonalizadaModelo != null){
			funcionalidadPersonalizadaModelo.dispose();
			funcionalidadPersonalizadaModelo = null;
		}
		
		claseFactoriaImportacionesExportaciones = null;
	}

	
}
