/*
 * Serializable contract for creating instances from class names, with a property, a jar path and a
 * replaceable class loader.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

public interface IGeneradorDinamicoClases extends Serializable{

	public Object crearInstanciaClase(String clazz) throws ExceptionMotor;
	public String getPropiedad();
	public void setPropiedad(String propiedad);
	public String getRutaFicheroJar();
	public void setRutaFicheroJar(String ruta);
	
	public boolean setClassLoader(ClassLoader cl);

	
	public Class<?>[] clasesConstructor(Class<?> clazz, Object[] parametros);
	
	
	/**
	 * The four loadClassFromJarFile overloads differ only in whether constructor arguments and a
	 * parent ClassLoader are passed; all return Object and declare no checked exception.
	 */
	public Object loadClassFromJarFile(String claseACargar,
			Object[] funArgs, ClassLoader parent);

	public Object loadClassFromJarFile(String claseACargar,
			ClassLoader parent);
	
	public Object loadClassFromJarFile(String claseACargar,
			Object[] funArgs);
	
	
	public Object loadClassFromJarFile(String claseACargar);

}
