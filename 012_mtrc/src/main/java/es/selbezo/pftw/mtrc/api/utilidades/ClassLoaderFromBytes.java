/*
 * Defines classes from raw bytecode arrays held by one shared instance. Both static factories
 * create that instance on first use and replace its bytecode list, dropping whatever the previous
 * call registered. loadClass tries the parent loader first, then each array through defineClass,
 * then the loader passed to the first factory. An array that fails to define the requested name is
 * skipped.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassLoaderFromBytes extends ClassLoader implements Serializable{

	private static final long serialVersionUID = 870111380957620367L;
	
	/**
	 * Static, so all callers share one instance, one list and one loader.
	 */
	private static ClassLoaderFromBytes singletonClassLoaderFromBytes = null;
	private static List<Object> listaClases = null;
	private static ClassLoader cloader = null;
	/**
	 * A null or empty byteCodes leaves an empty list, and an element that isn't a byte[] throws
	 * ClassCastException.
	 */
	public static synchronized ClassLoaderFromBytes getClassLoaderFromBytes(ClassLoader clocal,List<Object> byteCodes){
		if (singletonClassLoaderFromBytes==null){
			singletonClassLoaderFromBytes= new ClassLoaderFromBytes();
		}
		singletonClassLoaderFromBytes.cloader=clocal;
		singletonClassLoaderFromBytes.listaClases=new ArrayList<Object>();
		if (byteCodes!=null && byteCodes.size()!=0){
			for (Object objeto:byteCodes){
				singletonClassLoaderFromBytes.listaClases.add((byte[])objeto);
			}
		}
		return singletonClassLoaderFromBytes;
	}
	
	/**
	 * Replaces only the list. cloader keeps its last value, which is null if the other factory
	 * never ran.
	 */
	public static synchronized ClassLoaderFromBytes getClassLoaderFromBytes(byte[] byteCode){
		if (singletonClassLoaderFromBytes==null){
			singletonClassLoaderFromBytes= new ClassLoaderFromBytes();
		}
		singletonClassLoaderFromBytes.listaClases=new ArrayList<Object>();
		singletonClassLoaderFromBytes.listaClases.add(byteCode);
		return singletonClassLoaderFromBytes;
	}
	
	private ClassLoaderFromBytes(){
		super();
	}
	
	public void dispose(){
		if (this.listaClases!=null){
			this.listaClases.clear();
			this.listaClases=null;
		}
	}
	
	// Order: already loaded, parent loader, registered bytecodes, then the given class loader
	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve)
			throws ClassNotFoundException {
		
		Class<?> clase=null;

		clase = findLoadedClass(name);
	
		if (clase != null) return clase;

		try{
			// A null array makes intentoCargaClase delegate to the parent through super.loadClass;
			// a failure there is swallowed so the bytecodes get a turn.
			clase=intentoCargaClase(null,name,resolve);
		}catch(Exception ce){
			clase=null;
		}
		
		if (clase != null) return clase;
		
		if (listaClases!=null && listaClases.size()>0){
			for (Object objeto:listaClases){
				byte[] cadaclase=(byte[])objeto;
				try{
					clase=intentoCargaClase(cadaclase,name,resolve);
					if (clase!=null){
						return clase;
					}
				}catch(ClassNotFoundException ex){
					clase=null;
				}
			}
		}
		try{
			// Exceptions here are ignored, including the NullPointerException from a null cloader,
			// so the ClassNotFoundException below is thrown instead.
			clase=this.cloader.loadClass(name);
		}catch(Exception ex){
		}
		if (clase != null) return clase;
		
		throw new ClassNotFoundException("Cannot load class: " + name);
	}
	
	protected Class<?> intentoCargaClase(byte[] byteCode,String nombre,
			boolean resolve) throws ClassNotFoundException {
		Class<?> clase=null;
	
		try {
			
			if (byteCode==null) throw new NoClassDefFoundError();
				
			clase= defineClass(nombre, byteCode, 0, byteCode.length);

			if (resolve) {
				resolveClass(clase);
			}
		} catch (ClassFormatError cfe) {
			throw new ClassNotFoundException(cfe.toString());
		} catch (java.lang.SecurityException se) {
			// defineClass rejects names under java. with SecurityException, so those classes come
			// from the parent.
			clase=(Class<?>)super.loadClass(nombre, resolve);
		} catch (NoClassDefFoundError ncdfe) {
			try {
				clase=(Class<?>)super.loadClass(nombre, resolve);
			} catch (ClassNotFoundException cnfe) {
				throw cnfe;
			}
		}
		return clase;
	}
	
}
