/*
 * Reads a text file line by line, decoding it as ISO-8859-1 through a BufferedReaderEx. Calls must
 * follow the order abrirFichero, then any number of lineaSiguiente, then cerrarFichero; the flags
 * ficheroAbierto and eof and the counter numLinea carry that state between calls and are reset on
 * open and close. Opening while a file is open, and reading or closing while none is open, throw
 * ExceptionMotor. Other exceptions raised while opening reach the caller wrapped in
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;

public final class LectorFicherosPlanos implements Serializable {

	private static final long serialVersionUID = -9083357980799776570L;

	private String nombreFichero = "";

	private boolean ficheroAbierto = false;

	/**
	 * Set once readLine returns null; afterwards lineaSiguiente returns null without touching the
	 * reader until the file is closed and opened again.
	 */
	private boolean eof = false;

	private boolean leercllf = false;

	private FileInputStream fis = null;

	private DataInputStream dis = null;

	private BufferedReaderEx brd = null;

	/**
	 * Counts the lines returned since opening, so after a read it holds the number of the last
	 * line returned; it is 0 before the first read.
	 */
	private int numLinea = 0;

	public LectorFicherosPlanos() {
	}

	public LectorFicherosPlanos(final String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}

	public boolean abrirFichero() throws ExceptionMotor {
		try {
			if (this.ficheroAbierto) {
				throw new ExceptionMotor(
						"Ya existe un fichero abierto cierrelo primero");
			}

			// An empty name is refused here; a null name fails on length() and is wrapped by the
			// general catch below.
			if (this.nombreFichero.length() == 0) {
				throw new ExceptionMotor(
						"Indique que fichero hay que abrir");
			}

			fis = new FileInputStream(new File(this.nombreFichero));

			dis = new DataInputStream(fis);

			brd = new BufferedReaderEx(new InputStreamReader(dis, Charset
					.forName("ISO-8859-1")));

			// Reset on every open so that the line count and end-of-file state from an earlier
			// file do not carry over.
			this.ficheroAbierto = true;
			this.eof = false;

			this.numLinea = 0;

			return true;

		} catch (ExceptionMotor a) {
			throw a;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public boolean abrirFichero(final String nombreFichero)
			throws ExceptionMotor {
		try {
			if (this.ficheroAbierto) {
				throw new ExceptionMotor(
						"Ya existe un fichero abierto cierrelo primero");
			}

			// The new name is stored before delegating and remains stored even if opening then
			// fails.
			this.nombreFichero = nombreFichero;

			return this.abrirFichero();

		} catch (ExceptionMotor a) {
			throw a;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public boolean cerrarFichero() throws ExceptionMotor {
		try {
			if (!this.ficheroAbierto) {
				throw new ExceptionMotor("No hay ningun fichero abierto");
			}
			// The reader is closed first, then the streams beneath it.
			brd.close();
			dis.close();
			fis.close();

			brd = null;
			dis = null;
			fis = null;

			this.ficheroAbierto = false;
			this.numLinea = 0;
			this.eof = false;

			return true;

		} catch (ExceptionMotor a) {
			throw a;
		} catch (Exception ex) {
			throw (ExceptionMotor) ex;

		}
	}

	public int getLineaFichero() {
		return this.numLinea;
	}

	public boolean isEOF() {
		return this.eof;
	}

	public boolean getleercllf() {
		return leercllf;
	}

	public void setleercllf(final boolean leercllf) {
		this.leercllf = leercllf;
		// The flag is passed to the reader only if one exists when this is called.
		if (null != this.brd) {
			this.brd.setIncludeCrLf(this.leercllf);
		}
	}

	/**
	 * Reads the next line of the file, and returns null once the end of the file is reached.
	 * numLinea counts the lines read.
	 */
	public String lineaSiguiente() throws ExceptionMotor, IOException {
		String parteLinea = null;

		if (!this.ficheroAbierto) {
			throw new ExceptionMotor("No hay ningun fichero abierto");
		}

		if (this.eof) {
			return null;
		}

		// For a file with three lines, three calls return them and move numLinea through 1, 2 and
		// 3; the fourth returns null, sets eof and leaves numLinea at 3.
		if ( (parteLinea = this.brd.readLine()) != null) {
			this.numLinea++;
		} else {
			this.eof = true;
		}

		return parteLinea;
	}

	/**
	 * Replaces only the held FileInputStream; the reader and data stream built on open are left as
	 * they were.
	 */
	public void setFileReader(FileInputStream fis) {
		this.fis = fis;
	}
}
