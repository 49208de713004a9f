/*
 * Keeps one in-memory copy of a file's bytes, opens a reader over it and collects written output
 * in a ByteWriterAEAT, so output from one pass can become the input of the next. Calls go
 * abrirFichero, then nuevaLinea or saltoDeLinea, then cerrarFichero; writing before abrirFichero
 * fails because the writer is still null.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IFicherosIntermedios;
import es.selbezo.pftw.mtrc.api.utilidades.IFileReaderBytes;

import java.io.Serializable;

/**
 * FicherosIntermedios
 */
public final class FicherosIntermedios implements Serializable, IFicherosIntermedios{
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4365901580106149777L;
	
	/**
	 * hashRutaFicheroAValidarReal
	 */
	private int hashRutaFicheroAValidarReal = -1;

	/**
	 * rutaFicheroAValidarVirtualLectura
	 */
	private byte[] rutaFicheroAValidarVirtualLectura = null;

	/**
	 * fw
	 */
	private ByteWriterAEAT fw = null;
	
	/**
	 * fr
	 */
	private IFileReaderBytes fr = null;
	
	/**
	 * usarVirtual
	 */
	private boolean usarVirtual = false;
	
	/**
	 * FicherosIntermedios
	 */
	public FicherosIntermedios(){}
	/**
	 * inicializa
	 */
	public void inicializa(){

		this.hashRutaFicheroAValidarReal = -1;

		this.rutaFicheroAValidarVirtualLectura = null;

		this.fw = null;
		this.fr = null;
		this.usarVirtual = false;
	}
	
	/**
	 * abrirFichero
	 * @param fichero
	 * @return IFileReaderBytes
	 */
	public IFileReaderBytes abrirFichero(byte[] fichero) throws ExceptionMotor{
		
		try{
			
			this.fr = null;
			this.fw = null;
			
			// Arrays hash by identity, so reopening the same array reuses the stored copy, which
			// by then may hold an earlier pass's output, while any other array is copied afresh.
			if (this.hashRutaFicheroAValidarReal != fichero.hashCode()){
		
				this.hashRutaFicheroAValidarReal = fichero.hashCode();
		
				this.rutaFicheroAValidarVirtualLectura = fichero.clone();
			}
			
			this.fr = new FileReaderBytes(this.rutaFicheroAValidarVirtualLectura);
			
			this.fw = new ByteWriterAEAT();
			
			return this.fr;
		
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * nuevaLinea
	 */
	public boolean nuevaLinea(String linea, boolean usar) throws ExceptionMotor{

		try{

			if (usar){
				// Nothing here sets the flag back to false, so once it is true every later
				// cerrarFichero replaces the stored copy until inicializa runs.
				this.usarVirtual = true;
			}
			
			// A null line writes nothing but still sets the flag.
			if (linea!=null){
				this.fw.write(linea);
			}
			
			return true;
			
		}catch(ExceptionMotor eM){
			throw eM;
		}catch(Exception e){

			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * saltoDeLinea
	 */
	public boolean saltoDeLinea(boolean usar) throws ExceptionMotor{

		try{

			if (usar){
				this.usarVirtual = true;
			}
			this.fw.writeln();
			
			return true;
			
		}catch(ExceptionMotor eM){
			throw eM;
		}catch(Exception e){

			throw new ExceptionMotor(e);
		}
	}

	/**
	 * forzarAUsarElVirtual
	 */
	public void forzarAUsarElVirtual(){
		
		this.usarVirtual = true;
	}
	
	/**
	 * cerrarFichero
	 */
	public boolean cerrarFichero() throws ExceptionMotor{
		
		try{
		
			if (this.usarVirtual){
				
				// This runs before the writer is closed, because close sets its buffer to null and
				// getBytes would then fail.
				this.rutaFicheroAValidarVirtualLectura = this.fw.getBytes();
			}
		
			if (this.fw != null){
				
				this.fw.close();
			}
			
			this.fw = null;
			
			if (this.fr != null){
			
				this.fr.close();
			}
			
			this.fr = null;
			
			return true;
			
		}catch(ExceptionMotor eM){
			throw eM;
		}catch(Exception e){

			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * eliminarFicheroVirtual
	 */
	public boolean eliminarFicheroVirtual() throws ExceptionMotor{
		
		try{
			
			// Only the bytes are dropped and the stored hash is kept, so reopening the same array
			// does not copy it again.
			this.rutaFicheroAValidarVirtualLectura = null;
			
			return true;
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * dispose
	 * @throws ExceptionMotor
	 */
	public void dispose() throws ExceptionMotor{

		// Returns every field to its starting value and drops the reader and writer without
		// closing them.
		this.inicializa();
	}
}
