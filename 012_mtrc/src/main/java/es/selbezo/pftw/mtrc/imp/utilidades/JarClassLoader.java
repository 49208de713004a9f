/*
 * Loads classes and resources from one jar file, given as a path, after first trying the inherited
 * SecureClassLoader lookup. findClass maps a class name to its entry path and defines the class
 * from the entry's bytes. findResource builds a jar URL for an entry that exists, and
 * getResourceAsStream reads the whole entry into memory. The jar is opened and closed again on
 * each lookup, so no file handle stays open between calls.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.security.SecureClassLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarClassLoader extends SecureClassLoader 
implements Serializable {
	

	private static final long serialVersionUID = -1419754521147574760L;
	private final String jar;
	 

	public JarClassLoader(ClassLoader parent, String jar) {
		super(parent);
		this.jar = jar;
	}


	@Override
	protected final Class<?> findClass(String name)
	throws ClassNotFoundException {

		Class<?> clase = null;
		try {
			// ClassLoader's default findClass throws ClassNotFoundException, so unless a
			// superclass overrides it, control goes to the catch and the jar is searched.
			clase = super.findClass(name);
		}
		catch (ClassNotFoundException e) {
			// Class names never start or end with '.' nor contain '..'
			if (name.startsWith(".") || (name.indexOf("..") != -1) || name.endsWith(".")) {
				throw new ClassNotFoundException(name, e);
			}
			try {
				byte[] clazzBytes = getClassBytes(name);
				clase = defineClass(name, clazzBytes, 0, clazzBytes.length);
			} 
			catch (IOException ioe) {
				throw new ClassNotFoundException(name, ioe);
			}
		}
		return clase;
	}

	private byte[] getClassBytes(String name) throws IOException {
		// For example, com.x.Foo becomes the entry com/x/Foo.class.
		return getRecurso(name.replace('.', '/').concat(".class"));
	}

	/**
	 * Retorna los bytes del recurso indicado.
	 * @param resource Nombre completo (ruta) del recurso a obtener.
	 * @return Bytes del recurso.
	 * @throws IOException retorna excepcion en caso de error.
	 */
	private byte[] getRecurso(String resource) throws IOException {

		byte[] resultado = null;
		// A missing entry closes the jar and raises an IOException carrying the entry name, which
		// findClass turns into ClassNotFoundException.
		JarFile f = new JarFile(jar);
		JarEntry e = f.getJarEntry(resource);
		if (e == null) {
			f.close();
			f = null;
			throw new IOException(resource);
		}
		InputStream is = f.getInputStream(e);
		e = null;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Copies the entry one byte at a time until read returns -1.
		int c = is.read();
		while( c != -1 ) {
			os.write(c);
			c = is.read();
		}
		os.flush();
		is.close();
		is = null;
		f.close();
		f = null;
		resultado = os.toByteArray();
		os.close();
		os = null;
		return resultado;
	}

	@Override
	protected final URL findResource(String name) {

		URL url = super.findResource(name);
		// The jar is only checked when the inherited lookup finds nothing, and an IOException
		// leaves url null.
		if (url == null) {
			JarFile f = null;
			try {
				f = new JarFile(jar);
				if (f.getJarEntry(name) != null) {
					StringBuffer buf = new StringBuffer("jar:");
					// With jar lib/a.jar and name x/y.txt, this yields
					// jar:file:lib/a.jar!/x/y.txt.
					buf.append(new URL("file", "", jar).toExternalForm());
					buf.append("!/");
					buf.append(name);
					url = new URL(buf.toString());
				}
			} 
			catch (IOException e) { }
			finally {
				if (f != null) {
					try {
						f.close(); 
						f = null;
					} 
					catch(IOException io2) {
						// No hace nada
					}
				}			
			}
		}
		return url;
	}
  
	@Override
	public final InputStream getResourceAsStream(String name) {

		InputStream is = null;
		try {
			// The entry is fully buffered, so the stream returned holds no open jar.
			byte[]array = getRecurso(name);
			is = new ByteArrayInputStream(array);
			array = null;
		} 
		catch (IOException e) {
			is = super.getResourceAsStream(name);
		} 
		// On a missing resource or read error, asks the parent delegation chain.
		return is;
	}	
}
