/*
 * Wraps JarResources so that the archive is loaded once at construction and failures from loading
 * and from lookups reach the caller as ExceptionMotor; only the stream lookup attaches the
 * requested file name to that exception.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.InputStream;
import java.io.Serializable;

import org.xml.sax.InputSource;

public final class LectorFicheroJar implements Serializable {

	private static final long serialVersionUID = 47197495805429L;

	private JarResources jar = null;

	public LectorFicheroJar(final String rutaJar) throws ExceptionMotor {
		try {
			this.jar = new JarResources(rutaJar);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public InputStream getInputStream(final String nombreArchivo)
			throws ExceptionMotor {
		try {
			// The entry name is matched ignoring case, and an entry that does not exist fails here
			// and is rethrown as ExceptionMotor.
			return this.jar.getResourceInputStream(nombreArchivo);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, nombreArchivo);
		}
	}

	public InputSource getInputSource(final String nombreArchivo)
			throws ExceptionMotor {
		try {
			return this.jar.getResourceInputSource(nombreArchivo);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

}
