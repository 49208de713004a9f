package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;

/**
 * Line reader that opens the file lazily on the first readLine call.
 */
public final class FileReaderAEAT implements Serializable {

	/**
	 * Nos permite asegurarnos que se puede serializar la clase
	 */
	private static final long serialVersionUID = -744794151611183586L;
	private File fichero;
	private String strLine;	
	private FileInputStream fstream ;
	private DataInputStream in;
	private BufferedReader br;
	
	
	/**
	 * A partir del nombre del mismo
	 * @param fichero Nombre del fichero
	 */
	public FileReaderAEAT(String fichero) throws IOException {
		this(new File(fichero));
	}

	
	/**
	 * A partir del mismo fichero
	 * @param fichero Fichero
	 */
	public FileReaderAEAT(File fichero) throws IOException {
		super();
		this.fichero = fichero;
	}
	
	/**
	 * Leemos una linea o nos da null si ya no hay mas
	 * @return Linea como <code>String</code>
	 * @throws Exception
	 */
	public String readLine() throws Exception {
		if(fstream ==null) {
			fstream = new FileInputStream(fichero);
			in = new DataInputStream(fstream);
			br = new BufferedReader(new InputStreamReader(in));
		} else if(this.eof()) {
			return null;
		}
		this.strLine = br.readLine();
		return this.strLine;
	}

	/**
	 * True only after the stream was opened and the last readLine returned null.
	 */
	public boolean eof() {
		return this.strLine==null && this.fstream != null;
	}
	
	/**
	 * Clears fstream but not strLine or br, so a later readLine reopens the file from the start.
	 */
	public void close() throws IOException {
		if(in!=null) {
			in.close();
		}
		this.fstream = null;
	}

}
