package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.IOException;
import java.io.Serializable;

/**
 * Interface para objetos que implementen un escritor propio de
 * acceso a disco.<br/>
 *
 */
public interface IWriterAEAT extends Serializable {

	/**
	 * Carro de retorno.
	 */
	public static final String newLine = "\r\n";

	/**
	 * Charset (juego de caracteres) a utilizar.
	 */
	public static final String charset = "ISO-8859-1";

	/**
	 * Escribe el carro de retorno.
	 */
	public abstract void writeln() throws ExceptionMotor;

	/**
	 * Escribe la String linea con un carro de retorno al final.
	 */
	public abstract void writeln(String linea) throws ExceptionMotor;

	/**
	 * Escribe la String cadena.
	 */
	public abstract void write(String cadena) throws ExceptionMotor;

	/**
	 * Cierra la conexión con el fichero.
	 */
	public abstract void close() throws IOException;

	/**
	 * Sobre escribir el contenido del fichero.
	 * @param cadena contenido a sobre-escribir
	 */
	public abstract void sobreEscribirContenido(String cadena) throws ExceptionMotor;

}
