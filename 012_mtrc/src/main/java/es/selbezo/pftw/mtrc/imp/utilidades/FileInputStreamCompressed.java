/*
 * Presents a compressed file as a stream of decompressed bytes. The first call to read(byte[],
 * int, int) makes getBuffer load the whole file through readFile, turn it into a string with
 * codificacion, decompress it through FuncionesUtiles and keep the result as bytes in buffer.
 * Later calls copy from buffer starting at punteroActual. getFD, getChannel and the other read
 * methods work on the underlying FileInputStream directly.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * <code>FileInputStreamCompressed</code>
 * 
 * 
 */

public class FileInputStreamCompressed extends InputStream implements Serializable{

	private static final long serialVersionUID = -8376828490878132527L;

	private FileInputStream fi = null;
	/**
	 * ISO-8859-1 maps each byte to one char and back, so the byte-to-string round trip in
	 * getBuffer keeps every byte value.
	 */
	private Charset codificacion = Charset.forName("ISO-8859-1");
	private byte[] buffer = null;
	private int punteroActual = 0;
	
	public FileInputStreamCompressed(String name) throws FileNotFoundException {
		super();
		this.fi = new FileInputStream(name);
	}
	
	public FileInputStreamCompressed(File file) throws FileNotFoundException {
		super();
		this.fi = new FileInputStream(file);
	}

	public FileInputStreamCompressed(FileDescriptor fdObj) {
		super();
		this.fi = new FileInputStream(fdObj);
	}

	public void close() throws IOException {
		fi.close();
	}
	
	private byte[] getBuffer() throws IOException {
		// Loading and decompressing happen only once, so the charset must be set before the first
		// buffered read; later changes no longer affect buffer.
		if (buffer == null) {
			buffer = readFile(fi);
			buffer = FuncionesUtiles.getFuncionesUtiles().desComprimeCadena(new String(buffer, 0, buffer.length,getCodificacion()), getCodificacion()).getBytes(getCodificacion());
		}
		return buffer;
	}
	

	public final FileDescriptor getFD() throws IOException {
		return fi.getFD();
	}
	
	public FileChannel getChannel() {
		return fi.getChannel();
	}
	
	/**
	 * Reads raw, still-compressed bytes straight from the file, bypassing the decompressed buffer:
	 * the export/import dialogs read the file so and decompress it themselves.
	 */
	public int read(byte[] b) throws IOException {
		return fi.read(b);
	}

	/**
	 * Copies into b starting at index off, taking bytes from the current buffer position.
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		int tama = len;
		
		// Clamps the count to what is left. With a 10-byte buffer, punteroActual 8 and len 5, tama
		// becomes 2, two bytes are copied and 2 is returned. The next call gets tama 0 and, with
		// the pointer at 10, returns -1.
		if (tama + punteroActual >= getBuffer().length) {
			tama = getBuffer().length - punteroActual;
		}
		
		if (tama > 0) {
			System.arraycopy(getBuffer(), punteroActual, b, off, tama);
		}
		
		if (punteroActual == getBuffer().length) {
			return -1;
		}
		
		punteroActual += tama;
		
		return tama;
	}

	public int read() throws IOException {
		// Like read(byte[]), this takes the next raw byte from the file and neither uses nor moves
		// punteroActual.
		return fi.read();
	}
	

	public void setCodificacion(Charset codificacion) {
		this.codificacion = codificacion;
	}

	public Charset getCodificacion() {
		return codificacion;
	}
	
	private byte[] readFile(InputStream is) {
		try {
			byte[] b = new byte[1024];
			// Chunks are gathered here and then trimmed to bytesLeidos.
			byte[] bAux = new byte[33554432]; //32 megas!!!
			int final_stream = 0;
			int numBytes = 0;
			int bytesLeidos = 0;
			while (final_stream == 0) {
				numBytes = is.read(b);
				// Any read shorter than the chunk ends the loop. Its bytes are appended if it got
				// some, while -1 ends it with nothing copied.
				if (numBytes != b.length) {
					final_stream = 1;
				}
				if ((numBytes != -1) && (final_stream == 1)) {
					System.arraycopy(b, 0, bAux,bytesLeidos, numBytes);
					bytesLeidos += numBytes;
					break;
				} else if (numBytes == b.length) {
					System.arraycopy(b, 0, bAux,bytesLeidos, numBytes);
					bytesLeidos += numBytes;
				}
			}
			byte[] bytes = new byte[bytesLeidos];
			
			System.arraycopy(bAux, 0, bytes,0, bytesLeidos);
	
			return bytes;
		} catch (Exception e) {
			// On any failure the error is reported through FuncionesUtiles and null is returned
			// instead of throwing.
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
	}

	
}// end class
