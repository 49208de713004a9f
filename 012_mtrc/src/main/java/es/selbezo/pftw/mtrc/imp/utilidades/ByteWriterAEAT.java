/*
 * Builds text in memory in a StringAEAT buffer created with the ISO-8859-1 charset name, and
 * returns it as bytes or as a string. The write methods append to the buffer; reset and
 * sobreEscribirContenido start a new buffer. Failures are rethrown as ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IWriterAEAT;

import java.io.IOException;
import java.io.Serializable;

/**
 * ByteWriterAEAT.java
 */
public final class ByteWriterAEAT implements Serializable, IWriterAEAT{
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 33977519605989791L;
	/**
	 * cadenaFinal
	 */
	StringAEAT cadenaFinal = new StringAEAT("ISO-8859-1"); 
	
	/**
	 * writeln
	 */
	public void writeln() throws ExceptionMotor{
		
		try{
			this.cadenaFinal.append("\r\n");
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
	}
	/**
	 * writeln
	 * @param str
	 */
	public void writeln(String str) throws ExceptionMotor{
		
		try{
			this.cadenaFinal.append(str);
			// The line ending is always "\r\n", whatever the platform.
			this.cadenaFinal.append("\r\n");
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * write
	 * @param str
	 */
	public void write(String str) throws ExceptionMotor{
		
		try{
			this.cadenaFinal.append(str);
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * getBytes
	 * @return byte[]
	 */
	public byte[] getBytes() throws ExceptionMotor{
		
		try{
			return this.cadenaFinal.getBytes();
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
		
	}
	
	/**
	 * reset
	 */
	public void reset(){
		
		this.cadenaFinal = new StringAEAT("ISO-8859-1");
	}
	
	/**
	 * close
	 * @throws IOException
	 */
	public void close() throws IOException{
		
		this.cadenaFinal.close();
		
		// After close the buffer is null, so write, getBytes and sobreEscribirContenido fail with
		// an exception until reset is called.
		this.cadenaFinal = null; 
	
	}
	
	public void sobreEscribirContenido(String varCadena) throws ExceptionMotor{
	
		try{
			// The current buffer is closed before it is replaced, so the new content is exactly
			// varCadena with nothing kept from before.
			this.cadenaFinal.close();
			
			this.cadenaFinal = null; 
			
			this.cadenaFinal = new StringAEAT("ISO-8859-1");
			
			this.write(varCadena);
			
		}catch(ExceptionMotor eM){
			
			// Rethrown as it is, so an ExceptionMotor from write is not wrapped twice.
			throw eM;
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);	
		}
	
	}

	/**
	 * toString
	 * @return String
	 */
	public String toString(){
		
		try{
			return this.cadenaFinal.getString();
			
		}catch(Exception e){
			e.printStackTrace();
			return super.toString();
		}
	}
	
}
