/*
 * Writes to a file, encoding strings as ISO-8859-1 and ending lines with CR LF. Every write goes
 * through comunWrite, which either passes the bytes at once to the inherited FileOutputStream or,
 * when escribirAlCerrar is set, queues them in cadenas. close writes that queue in order before
 * closing the file. While queuing, sobreEscribirContenido replaces everything queued and toString
 * shows the queued content.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IFileWriterAEAT;
import es.selbezo.pftw.mtrc.api.utilidades.IWriterAEAT;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FileWriterAEAT extends FileOutputStream implements Serializable, IWriterAEAT, IFileWriterAEAT  {

	/**
	 * Nos permite asegurarnos que se puede serializar la clase
	 */
	private static final long serialVersionUID = 3854178989212345757L;
	private String newLine = "\r\n";
	private String charset = "ISO-8859-1";
	private boolean escribirAlCerrar = false;
	private List<byte[]> cadenas = new ArrayList<byte[]>();
	
	public FileWriterAEAT(File f) throws IOException {
		super(f);
	}

	
	public  FileWriterAEAT(File f,boolean b) throws IOException {
		super(f,b);
	}

	public FileWriterAEAT(FileDescriptor fd) throws IOException {
		super(fd);
	}

	public FileWriterAEAT(String s) throws IOException {
		super(s);
	}
	
	public FileWriterAEAT(String s,boolean b) throws IOException {
		super(s,b);
	}	

	protected void comunWrite(final byte[] b)throws ExceptionMotor{
		try{
			// The flag is read on each write, so bytes written before it is set go straight to the
			// file and later ones are queued behind them.
			if(isEscribirAlCerrar()){
				cadenas.add(b);
			}else{
				// This is the inherited FileOutputStream write(byte[]), as this class declares
				// only write(String).
				this.write(b);
			}
		} catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}	
	
	public void writeln() throws ExceptionMotor {
		try{
			comunWrite(newLine.getBytes(charset));
		}catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public void writeln(String line)  throws ExceptionMotor{
		try{
			this.writeln(line.getBytes(charset));
		}catch(Exception e){
			throw new ExceptionMotor(e);
		}			
	}
	
	public void writeln(final byte[] b)  throws IOException {
		try{
			comunWrite(b);
			comunWrite(newLine.getBytes(charset));
		}catch(ExceptionMotor me){
			// Only the message survives the conversion to IOException; writeln(String) then wraps
			// it again in ExceptionMotor.
			throw new IOException(me.getMessage());
		}
	}

	public void write(String line)  throws ExceptionMotor{
		try{
		comunWrite(line.getBytes(charset));			
		} catch(Exception e){
			throw new ExceptionMotor(e.getMessage());
		}
	}

	public void close() throws IOException {
		// Queued arrays are written only if the flag is still set at close; otherwise they stay in
		// the list.
		if(isEscribirAlCerrar()){
			for(byte[] b : cadenas) {
				write(b);
			}
		}
		
		super.close();
	}
	
	
	public void setEscribirAlCerrar(boolean escribirAlCerrar) {
		this.escribirAlCerrar = escribirAlCerrar;
	}

	public boolean isEscribirAlCerrar() {
		return this.escribirAlCerrar;
	}
	
	/**
	 * Returns the live list, so a caller's changes alter what close writes.
	 */
	public List<byte[]> getCadenas() {
		return cadenas;
	}
	
	public void sobreEscribirContenido(String cadena) throws ExceptionMotor {
		try{
			if(!isEscribirAlCerrar()){
				throw new ExceptionMotor("Accion no soportada!!!");
			}
			cadenas.clear();
			write(cadena);
		}catch(ExceptionMotor me){
			throw me;			
		} catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}	
	
	
	public String toString() {
		try {
			StringAEAT contendido = new StringAEAT();
			List<byte[]> cadenas = getCadenas();
			for(byte[] b : cadenas) {
				// Each queued array is decoded with the platform default charset.
				contendido.append(new String(b));
			}
			return contendido.getString();
		} catch (Exception e) {
			e.printStackTrace();
			return super.toString();
		}
	}

}
