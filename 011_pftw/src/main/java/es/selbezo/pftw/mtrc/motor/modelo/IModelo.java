/*
 * Declares what a serializable model must expose: its collaborating managers, validator, rules,
 * persistence and transformation objects, and the class loading behind them. Class loading comes
 * in two separate properties, a plain ClassLoader and a ClassLoaderFromBytes obtained from a list
 * of jar objects, each with its own setter. dameInstanciaDeClase creates objects by class name and
 * arguments. Most accessors declare ExceptionMotor, but a few plain getters and setters do not.
 */
package es.selbezo.pftw.mtrc.motor.modelo;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.IGestorTraduccionesXML;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.ITransformaciones;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.odbc.IPreviousBBDDManager;
import es.selbezo.pftw.mtrc.motor.IFuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.motor.IValidador;
import es.selbezo.pftw.mtrc.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.utilidades.IGeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <em>java.lang.Object </em>
 * <br>+----<em>IModelo </em>
 * 
 */
public interface IModelo extends IAop, Serializable 
{


	/**
	 * Returns extra information as string key/value pairs and is declared without ExceptionMotor,
	 * unlike most getters here.
	 */
	public Map<String, String> getInfoExtra();


	public IGestorConfiguracion getGestorConfiguracion()  throws ExceptionMotor;


	public IGestorDatosAuxiliares getGestorDatosAuxiliares()  throws ExceptionMotor;


	public IGestorDatosOpciones getGestorDatosOpciones()  throws ExceptionMotor;

	public IPreviousBBDDManager getGestorAnnioAnterior()  throws ExceptionMotor;


	public IValidador getClaseValidador()  throws ExceptionMotor;


	public IReglas getClaseCodigoReglas()  throws ExceptionMotor;


	public IGestorFicheros getGestorFicheros()  throws ExceptionMotor;


	public ClassLoader getClassLoader();
	
	
	/**
	 * The jars are typed only as Object; setCloader replaces this byte-based loader, while
	 * setClassLoader replaces the plain one returned by getClassLoader.
	 */
	public ClassLoaderFromBytes getCloader(List<Object> jars)  throws ExceptionMotor;


	public void setCloader(ClassLoaderFromBytes cloader);


	public void setClassLoader(ClassLoader cloader);
	

	public IGestorTraduccionesBOE getGestorTraduccionesBOE()  throws ExceptionMotor;


	public IGestorTraduccionesXML getGestorTraduccionesXML()  throws ExceptionMotor;


	/**
	 * Returns a byte array, separate from the IGestorFicheros object that getGestorFicheros
	 * returns.
	 */
	public byte[] getBinarioGestorFicheros()  throws ExceptionMotor;


	public void setEntradaTransOpciones(String entradaTransOpciones)  throws ExceptionMotor;


	public String getEntradaTransOpciones() throws ExceptionMotor;


	public List<Object> getListaBinariosClases();


	public boolean isGestorFicherosCreado();


	public IGeneradorDinamicoClases getClaseGeneradorDinamicoClases()  throws ExceptionMotor;


	public IFuncionalidadPersonalizadaModelo getFuncionalidadPersonalizadaModelo() throws ExceptionMotor;


	public IPersistencia getPersistenciaObj()  throws ExceptionMotor;


	public String getNombreCompletoJar()  throws ExceptionMotor;


	public String getAlias()  throws ExceptionMotor;


	/**
	 * Takes a class name and an argument array and returns a plain Object, so callers must cast
	 * the result; failures surface as ExceptionMotor.
	 */
	public Object dameInstanciaDeClase(String nombreDeLaClase, Object[] parametros) throws ExceptionMotor;


	public ITransformaciones getClaseTransformaciones()  throws ExceptionMotor;


	public void setTransformacionesPersonalizadaModelo(
			ITransformaciones transPersonalizada) throws ExceptionMotor;


	/**
	 * File names go in and come back as a String array, while getListadoTransCargados returns a
	 * list of ITipoDatosCampoValor instead.
	 */
	public void setFicherosTrans(String[] ficherosTrans)  throws ExceptionMotor;


	public String[] getFicherosTrans()  throws ExceptionMotor;
	
	
	public List<ITipoDatosCampoValor> getListadoTransCargados() throws ExceptionMotor;

		
}
