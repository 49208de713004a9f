/*
 * Serializable contract for adding content line by line and for opening a byte array as an
 * IFileReaderBytes, with initialise, close, removal and dispose steps. Most operations may throw
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

public interface IFicherosIntermedios extends Serializable{
	
	public void inicializa();
	public IFileReaderBytes abrirFichero(byte[] ficheroVirtual) throws ExceptionMotor;
	public boolean nuevaLinea(String contenido,boolean finLinea) throws ExceptionMotor;
	public boolean saltoDeLinea(boolean forzar) throws ExceptionMotor;
	public void forzarAUsarElVirtual();
	public boolean cerrarFichero() throws ExceptionMotor;
	public boolean eliminarFicheroVirtual() throws ExceptionMotor;
	public void dispose() throws ExceptionMotor;

}
