/*
 * Collects text in memory and writes it compressed to a file in one go. The write methods only
 * append strings to cadenas. close joins them in order, compresses the joined string through
 * FuncionesUtiles, encodes it with codificacion, then writes to and closes the FileOutputStream.
 * Nothing reaches the file before close, and the charset used is whichever one is set at that
 * moment.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * <code>FileOutputStreamCompressed</code>
 * 
 * 
 */

public class FileOutputStreamCompressed implements Serializable {

	private static final long serialVersionUID = 8648592550252817512L;

	private FileOutputStream fo = null;
	private Charset codificacion = Charset.forName("ISO-8859-1");
	private List<String> cadenas = new ArrayList<String>();
	
	public FileOutputStreamCompressed(String name) throws FileNotFoundException {
		super();
		fo = new FileOutputStream(name);
	}

	public FileOutputStreamCompressed(String name, boolean append) throws FileNotFoundException {
		super();
		fo = new FileOutputStream(name, append);
	}

	public FileOutputStreamCompressed(File file) throws FileNotFoundException {
		super();
		fo = new FileOutputStream(file);
	}
	
	public FileOutputStreamCompressed(File file, boolean append) throws FileNotFoundException {
		super();
		fo = new FileOutputStream(file, append);
	}

	public FileOutputStreamCompressed(FileDescriptor fdObj) {
		super();
		fo = new FileOutputStream(fdObj);
	}

	public void close() throws IOException {
		String cadena = "";
		for (int i=0;i<cadenas.size();i++) {
			String parcial = cadenas.get(i);
			cadena = cadena + parcial;
		}

		cadena = FuncionesUtiles.getFuncionesUtiles().comprimeCadena(cadena, getCodificacion());
		fo.write(cadena.getBytes(getCodificacion()));
		cadenas.clear();
		fo.close();
	}
	
	public final FileDescriptor getFD() throws IOException {
		return fo.getFD();
	}
	
	public FileChannel getChannel() {
		return fo.getChannel();
	}

	public void write(String str) throws IOException {
		// Concatenating with "" turns a null argument into the text "null".
		cadenas.add(""+str);
	}	
	
	public void write(byte[] b) throws IOException {
		// Decodes with the platform default charset, not codificacion, before the text is queued.
		String s = new String(b, 0, b.length);
		write(s);
	}
	
	public void setCodificacion(Charset codificacion) {
		this.codificacion = codificacion;
	}

	public Charset getCodificacion() {
		return codificacion;
	}
	
}// end class
