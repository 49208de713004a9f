/*
 * Collects text as bytes in a ByteArrayOutputStream, encoding each append with the instance
 * charset, ISO-8859-1 unless a charset is given to the constructor, or with a charset passed for
 * that call. getString decodes the whole buffer with one charset. len adds the char count of each
 * appended string, not its byte count: appending "ñ" with UTF-8 adds 1 to len and 2 bytes to the
 * buffer. The substring methods decode the whole buffer again on each call.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class StringAEAT implements Serializable {

	private static final long serialVersionUID = 724982759702290513L;

	private String charset = "ISO-8859-1";

	private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

	private int len = 0;

	public StringAEAT() {
		try {
			// Appending an empty string writes no bytes and leaves len at 0.
			this.append("");
		} catch (ExceptionMotor ex) {
		}
	}

	public int length() {
		return this.len;
	}

	public StringAEAT(String charset) {
		this();
		// Set after this() has run; the empty append made there wrote no bytes, so the change
		// alters no existing content.
		this.charset = charset;
	}

	public void append(char c) throws ExceptionMotor {
		try {
			this.append("" + c, this.charset);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public void append(String texto) throws ExceptionMotor {
		try {
			this.append(texto, this.charset);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public void append(String texto, String charsetAnnadido)
			throws ExceptionMotor {
		try {
			this.outputStream.write(texto.getBytes(charsetAnnadido));
			// Counts UTF-16 chars of the text, so length() can differ from the byte count and,
			// after appends in mixed charsets, from the length of the decoded string.
			this.len += texto.length();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public byte[] getBytes() throws ExceptionMotor {
		try {
			this.outputStream.flush();
			return this.outputStream.toByteArray();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public String getString() throws ExceptionMotor {
		try {
			return this.getString(this.charset);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	/**
	 * Decoding with a charset other than the one used for encoding can give different text.
	 */
	public String getString(String charset) throws ExceptionMotor {
		try {
			return new String(this.getBytes(), charset);

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Positions count characters of the decoded string, not bytes.
	 */
	public String substring(int pos) throws ExceptionMotor {
		try {
			return new String(this.getString().substring(pos));
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public String substring(int inicio, int fin) throws ExceptionMotor {
		try {
			return new String(this.getString().substring(inicio, fin));
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public void close() throws IOException {
		this.outputStream.close();
		// Once the stream is null, getBytes and the methods built on it fail with ExceptionMotor.
		this.outputStream = null;
	}

	/**
	 * Falls back to Object's class-and-hash string when decoding fails, for example after close.
	 */
	public String toString() {
		try {
			return this.getString();
		} catch (ExceptionMotor e) {
			return super.toString();
		}
	}

}
