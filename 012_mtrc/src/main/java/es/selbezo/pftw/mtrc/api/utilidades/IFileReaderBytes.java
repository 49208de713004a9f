/*
 * Reader over a byte array with single reads, a position, an end check, reset and close.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import java.io.IOException;

public interface IFileReaderBytes {

	public byte[] getBytes();
	public void reset() throws Exception;
	public int getPosicionActual();
	public int read() throws Exception;
	public boolean isEof() throws Exception;
	public void close() throws IOException;
	
}
