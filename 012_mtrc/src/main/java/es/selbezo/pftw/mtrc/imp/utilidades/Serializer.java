/*
 * Writes an object with Java serialization to a new temporary file whose name starts with id and
 * ends in ".ser", and returns that file's absolute path. recuperaObjeto reads the object back from
 * such a path and marks the file for deletion when the JVM exits. Exceptions from either direction
 * are wrapped in ExceptionMotor, except that an empty stream yields null.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class Serializer implements Serializable {

	private static final long serialVersionUID = -174992817746161202L;

	private String id = "";

	public Serializer(final String id) {
		this.id = id;
	}

	public String guardaObjeto(final Object objeto) throws ExceptionMotor {
		try {
			FileOutputStream fos = null;
			File ficheroSalida = null;
			String rutaFichero = null;

			ObjectOutputStream oos = null;

			// File.createTempFile rejects a prefix shorter than three characters with
			// IllegalArgumentException, so id needs at least three characters.
			ficheroSalida = File.createTempFile(this.id, ".ser");

			rutaFichero = ficheroSalida.getAbsolutePath();

			fos = new FileOutputStream(ficheroSalida);

			oos = new ObjectOutputStream(fos);

			// The file stream is closed together with oos
			fos = null;

			oos.writeObject(objeto);
			oos.flush();
			oos.close();
			oos = null;

			return rutaFichero;

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public Object recuperaObjeto(final String ruta) throws ExceptionMotor {
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		File f = null;

		try {
			f = new File(ruta);
			fis = new FileInputStream(f);
			// Registered before the object is read, so the file is deleted at JVM exit even if
			// reading then fails.
			f.deleteOnExit();
			f = null;
			ois = new ObjectInputStream(fis);
			fis = null;
			return ois.readObject();

		} catch (EOFException ex) {
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
				}
				ois = null;
			}
		}
	}

}
