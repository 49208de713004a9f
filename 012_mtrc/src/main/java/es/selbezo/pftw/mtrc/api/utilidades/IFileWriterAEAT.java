/*
 * Writer contract that takes Strings or byte arrays, exposes a list of byte arrays through
 * getCadenas and has a write-on-close flag. String writes throw ExceptionMotor, while byte writes
 * and close throw IOException.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.IOException;
import java.util.List;

public interface IFileWriterAEAT {
	
	public void writeln() throws ExceptionMotor;

	public void writeln(String cadena) throws ExceptionMotor;
	public void writeln(byte[] bytes) throws IOException;
	public void write(String cadena) throws ExceptionMotor;
	
	public void close() throws IOException;
	public void setEscribirAlCerrar(boolean opcion);
	public boolean isEscribirAlCerrar();
	public List<byte[]> getCadenas();
	public void sobreEscribirContenido(String cadena) throws ExceptionMotor;
	public String toString();
	
	
	
}
