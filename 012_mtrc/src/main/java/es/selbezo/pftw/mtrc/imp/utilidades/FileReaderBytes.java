/*
 * Reads an in-memory byte array one byte at a time, with pos holding the index of the next byte.
 * reset rewinds to the start. After close drops the array, reset, read and isEof all throw.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.utilidades.IFileReaderBytes;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;

/**
 * <code>FileReaderBytes</code> 
 * 
 */

public class FileReaderBytes  implements Serializable, IFileReaderBytes{

	private static final long serialVersionUID = -1536389198020653777L;
	
	private byte[] bytes;
	int pos = 0;

	public FileReaderBytes(byte[]bytes) throws FileNotFoundException {
		super();
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
	
	public void reset() throws Exception {
		if(this.bytes==null){
			throw new Exception("No hay datos!!!");
		} else{
			pos = 0;
		}
	}

	public int getPosicionActual() {
		return pos;
	}
	
	/**
	 * Returns the byte as an unsigned value from 0 to 255, or -1 at end of data.
	 */
	public int read() throws Exception {
		if(this.isEof()){
			return -1;
		} else {
			pos++;
			// pos is advanced first, so the byte returned is the one at the old index; masking
			// turns a signed -1 into 255.
			return bytes[pos-1] & 0xFF;
		}
	}
	
	public boolean isEof() throws Exception {
		if(this.bytes==null){
			throw new Exception("No hay datos!!!");
		} else {
			return (pos==bytes.length);
		}
	}

	
	public void close() throws IOException {
		this.bytes = null;
	}

	
}// end class
