/*
 * Declares the set of collaborators a model wrapper carries: configuration manager, custom model
 * functionality, persistence, options and auxiliary data managers, rules, validator, import/export
 * factory and a list of binaries. Each one has a matching getter and setter, so an implementation
 * holds them as plain references that callers install and read back. dispose closes the lifecycle
 * and can fail with ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.api.motor.modelo.wrapper;

import es.selbezo.pftw.mtrc.api.IFactoriaImportacionesExportaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IFuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;

import java.util.List;

/**
 * Interfaz que requieren los IWrapperModelo
 */
public interface IModeloWrapper {
	/**
	 * Elements are typed as Object, so the interface sets no element type; callers must know what
	 * the list holds.
	 */
	List<Object> getListaBinariosClases();
	void setListaBinariosClases(final List<Object> listaBinarios);

	IGestorConfiguracion getGestorConfiguracion();
	IFuncionalidadPersonalizadaModelo getFuncionalidadPersonalizadaModelo();

	IPersistencia getPersistenciaObj();
	IGestorDatosOpciones getGestorDatosOpciones();

	IGestorDatosAuxiliares getGestorDatosAuxiliares();
	IReglas getClaseCodigoReglas();

	IValidador getClaseValidador();

	/**
	 * Getter and setter keep the IFactoriaImportacionesExportaciones type, so an implementation
	 * stores the factory as given.
	 */
	IFactoriaImportacionesExportaciones getClaseFactoriaImportacionesExportaciones();

	void setClaseFactoriaImportacionesExportaciones(final IFactoriaImportacionesExportaciones factoriaImportacionesExportaciones);
	void setClaseValidador(final IValidador factoriaValidadores);
	void setGestorConfiguracion(IGestorConfiguracion gestorConfiguracion);
	void setFuncionalidadPersonalizadaModelo(final IFuncionalidadPersonalizadaModelo funcionalidadModelo);
	void setPersistenciaObj(final IPersistencia persistencia);
	void setGestorDatosOpciones(IGestorDatosOpciones gestorDatosOpciones);
	void setGestorDatosAuxiliares(IGestorDatosAuxiliares gestorDatosAuxiliares);

	void setClaseCodigoReglas(final IReglas codigoReglas);
	/**
	 * Declared to throw ExceptionMotor, so callers releasing the wrapper must handle or propagate
	 * that failure.
	 */
	void dispose() throws ExceptionMotor;
}
