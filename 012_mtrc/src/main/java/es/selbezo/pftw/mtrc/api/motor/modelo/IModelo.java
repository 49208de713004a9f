package es.selbezo.pftw.mtrc.api.motor.modelo;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IFactoriaImportacionesExportaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IFuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.api.utilidades.IGeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.IGestorTraduccionesXML;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 
 * Interfaz que debe implementar cualquier otro modelo (adaptadores de datos, importar/exportar
 * structs, etc...)
 * 
 */
public interface IModelo extends IAop, Serializable {

	/**
	 * 
	 * Returna la información adicional almacenada.
	 * 
	 * @return la información adicional almacenada
	 * 
	 */
	public Map<String, String> getInfoExtra();

	/**
	 * 
	 * Recuperar el gestor de configuración donde se almacenarán todos los párametros de configuración
	 * que necesita conocer el motor de reglas.
	 * 
	 * @return el gestor de configuración
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IGestorConfiguracion getGestorConfiguracion() throws ExceptionMotor;

	/**
	 * 
	 * Retorna el gestor de datos auxiliares asociado a la ejecución.
	 * 
	 * @return retorna el gestor de datos auxiliares asociado a la ejecución.
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IGestorDatosAuxiliares getGestorDatosAuxiliares() throws ExceptionMotor;

	/**
	 * 
	 * Retorna el gestor de datos y opciones a aplicar en la sesión.
	 * 
	 * @return el gestor de datos y opciones a aplicar en la sesión
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IGestorDatosOpciones getGestorDatosOpciones() throws ExceptionMotor;

	/**
	 * 
	 * Recuperar el objeto a utilizar en la validación de tablas, campos numéricos, fechas, etc..
	 * utilizadas desde el código instrucciones de reglas.
	 * 
	 * @return el objeto de validaciones
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IValidador getClaseValidador() throws ExceptionMotor;

	/**
	 * 
	 * Recuperar una factoría de clases estándard de importaciones y exportaciones.
	 * 
	 * @return el objeto factoría de objetos importadores y exportadores de datos
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IFactoriaImportacionesExportaciones getClaseFactoriaImportacionesExportaciones()
			throws ExceptionMotor;

	/**
	 * 
	 * Retornar la clase asociada al uso de formas alternativas de gestionar reglas utilizando campos
	 * designados por el operador (por ejemplo los xml de tablas de gestión, etc...).
	 * 
	 * @return la clase de reglas a utilizar
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IReglas getClaseCodigoReglas() throws ExceptionMotor;

	/**
	 * 
	 * Lista de clases y binarios (jars) necesarios para la ejecución de las reglas en la sesión.
	 * 
	 * @return el listado de clases
	 * 
	 */
	public List<Object> getListaBinariosClases();

	/**
	 * 
	 * Recuperar el gestor dinamizador de clases, métodos y acceso al atributo bytecode.
	 * 
	 * @return el objeto que permite gestionar este tipo de funciones
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IGeneradorDinamicoClases getClaseGeneradorDinamicoClases() throws ExceptionMotor;

	/**
	 * 
	 * Retorna la instancai del objeto que permite ejecutar código personalizado del modelo.
	 * 
	 * @return la instancia del objeto
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IFuncionalidadPersonalizadaModelo getFuncionalidadPersonalizadaModelo() throws ExceptionMotor;

	/**
	 * 
	 * Retorna la referencia al objeto persistencia utilizado por el compilador
	 * 
	 * @return la referencia al objeto persistencia
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IPersistencia getPersistenciaObj() throws ExceptionMotor;

	/**
	 * 
	 * Retorna el nombre completo con el path donde se almacena el fichero jar al que se hace
	 * referencia.
	 * 
	 * @return el nombre completo con el path donde se almacena el fichero jar al que se hace referencia
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public String getNombreCompletoJar() throws ExceptionMotor;

	/**
	 * @return el alias
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 **/
	public String getAlias() throws ExceptionMotor;

	/**
	 * 
	 * Retornar una instancia de una clase.
	 * 
	 * @param nombreClase
	 *            el nombre de la clase
	 * @param paramentros
	 *            los parametros de entrada de la clase
	 * @return la instancia de la clase
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public Object dameInstanciaDeClase(String nombreClase, Object[] paramentros) throws ExceptionMotor;

	/**
	 * 
	 * Almacenar el objeto que permite ejecutar código personalizado del modelo.
	 * 
	 * @param funcionalidadPersonalizada
	 *            el objeto
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void setFuncionalidadPersonalizadaModelo(IFuncionalidadPersonalizadaModelo funcionalidadPersonalizada)
			throws ExceptionMotor;

	/**
	 * 
	 * Para establecer una clase que implemente un código de 'instrucciones de reglas' a través de un
	 * sistema diferente al habitual.
	 * 
	 * @param codigo
	 *            el listado de instrucciones
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void setClaseCodigoReglas(IReglas codigo) throws ExceptionMotor;

	/**
	 * Gestor de ficheros de importacion y exportacion del modelo, para la entrada de trans
	 * indicada con setEntradaTransOpciones.
	 */
	public IGestorFicheros getGestorFicheros() throws ExceptionMotor;

	/**
	 * Gestor de traducciones BOE del modelo, cargado con los ficheros de trans del gestor de
	 * ficheros.
	 */
	public IGestorTraduccionesBOE getGestorTraduccionesBOE() throws ExceptionMotor;

	/**
	 * Gestor de traducciones XML del modelo, cargado con los ficheros de trans del gestor de
	 * ficheros.
	 */
	public IGestorTraduccionesXML getGestorTraduccionesXML() throws ExceptionMotor;

	/**
	 * Indica la opcion (entrada de trans) con los ficheros de traducciones a usar; los gestores
	 * de ficheros y traducciones se vuelven a crear con ella.
	 */
	public void setEntradaTransOpciones(String entradaTransOpciones) throws ExceptionMotor;

	public String getEntradaTransOpciones() throws ExceptionMotor;
}
