package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * <p><b>Class name:</b>JarBytesClassLoader.java</p>
 * <p>
 * Class loader en memoria desde un jar en bytes.<br>
 * Se utiliza un mapa concurrente para<br>
 * permitir ejecuci&oacute;n multihilo.
 * </p>
 */
public class JarBytesClassLoader extends ClassLoader 
implements Serializable {

	/**
	 * One shared loader; class bytes are kept in a concurrent map so several threads can add and
	 * load.
	 */
	private static final long serialVersionUID = 7230133038271113042L;
	/**
	 * Instancia singleton de {@link JarBytesClassLoader}
	 */
	private static JarBytesClassLoader jarBytesClassLoader = 
		new JarBytesClassLoader();
	/**
	 * Mapa con los bytes de las clases
	 */
	private Map<String, byte[]> classesMap = 
		new ConcurrentHashMap<String, byte[]>();
	
	/**
	 * Constructor por defecto. Es privado ya que es singleton.
	 */
	private JarBytesClassLoader()
	{
		super();
	}
	
	/**
	 * Obtiene la instancia singleton.
	 * @return JarBytesClassLoader Instancia<br>
	 * singleton para cargar clases en memoria.
	 */
	public static JarBytesClassLoader getInstance()
	{
		// Devolvemos el singleton.
		return jarBytesClassLoader;
	}
	
	/**
	 * Agrega los bytes de un jar,<br>
	 * recorre las clases y almacena<br>
	 * los bytes indexando por el nombre de clase.
	 * @param bytesClass Bytes del jar
	 */
	public void addJarBytes(byte[] bytesClass)
	{
		// Stream diferentes con close en finally()
		ByteArrayInputStream bais = null;
		JarInputStream jis        = null;
		BufferedInputStream bis   = null;
		try {
			bais = new ByteArrayInputStream(bytesClass);
			jis = new JarInputStream(bais);
			// Reads through bis take bytes from the current entry of jis, so each class gets
			// exactly its entry bytes.
			bis = new BufferedInputStream(jis);
			
			// Puntero a la entrada jar
			JarEntry entry = null;
			// Obtenemos la entrada
			while( (entry=jis.getNextJarEntry()) != null )
			{
				// Si no es directorio
				if (!entry.isDirectory()) 
				{
					// Ruta de la entrada
					String classFileName = entry.getName();
					// Si es una clase
					if (classFileName.toLowerCase().endsWith(".class")) 
					{
						// Debido a que un jar es una ruta vamos a tenerla en cuenta,
						// sustituyendo por puntos, los separadores. Y ajustando para el trocear.
						classFileName= classFileName.replaceAll("/",".");
						// Nombre de la clase
						String className = classFileName.substring(0, classFileName.length() - 6);
						// Streams diferentes con close en finally()
						ByteArrayOutputStream baos = null;
						BufferedOutputStream bos = null;
						try {
							// Inicializamos las variables para el bucle.
							int c = -1;
							baos = new ByteArrayOutputStream();
							bos = new BufferedOutputStream(baos);
							// Bucle de lectura de bytes
							while( ((c=bis.read()) != -1) ) {
								// Almacenamos uno por uno.
								bos.write(c);
							}
							// Pasamos de BufferedOutputStream a ByteArrayOutputStream
							bos.flush();
							// Obtenemos bytes clase
							byte[] bytes = baos.toByteArray();
							// Bytes de la clase
							classesMap.put(className, bytes);
						}
						finally {
							// Baos
							if (baos!=null) {
								try {
									baos.close();
								}
								catch (IOException e){
									// No hace nada
								}
							}
							// Bos
							if (bos!=null) {
								try {
									bos.close();
								}
								catch (IOException e){
									// No hace nada
								}
							}
						}
					}
				}
				jis.closeEntry();
			}
		} 
		catch (IOException e) {
			// Read errors are only printed; classes read before the error stay in the map.
			e.printStackTrace();
		}
		finally
		{ 
			// Bais
			if (bais!=null) {
				try {
					bais.close();
				}
				catch (IOException e){
					// No hace nada
				}
			}
			// Jis
			if (jis!=null) {
				try {
					jis.close();
				}
				catch (IOException e){
					// No hace nada
				}
			}
			// Bis
			if (bis!=null) {
				try {
					bis.close();
				}
				catch (IOException e){
					// No hace nada
				}
			}
		}
		
	}

	public static void reset() 
	{
		jarBytesClassLoader.classesMap.clear();
		// Replaces the singleton; loaders handed out earlier keep their own, now empty, map.
		jarBytesClassLoader = new JarBytesClassLoader();
	}

	/**
	 * Busca una clase que coincida con <code>className</code>. 
	 */
	@Override
	protected Class<?> findClass(String className) throws ClassNotFoundException {
		// Obtenemos bytes
		byte[] bytes = loadClassData(className);
		// Ningun jar añadido trae la clase
		if (bytes == null) throw new ClassNotFoundException(className);
		// Definimos clase.
		return defineClass(className, bytes, 0, bytes.length);
	}

	/**
	 * Obtiene bytes de la clase,<br>
	 * indexado por su nombre.
	 * @param className Nombre de la clase.
	 * @return byte[] Bytes de la clase.
	 */
	private byte[] loadClassData(String className) {
		// Obtenemos bytes clase
		return classesMap.get(className);
	}

}
