package es.selbezo.pftw.mtrc.imp.excepciones;

import java.io.Serializable;

/**
 *
 * Permite distinguir cuando la referencia es una referencia no ya a una clase o entidad sino a un entero<br>
 *  u otro tipo de dato y debe ser tratado de manera diferente en la base de datos el formato.
 * <br><b>Nombre fichero:</b> ExceptionNotAClassRef2Database.java
 */
public class ExceptionNotAClassRef2Database extends Exception implements Serializable
{
	/**
	 * Thrown with no message or cause, so callers tell this case apart by the exception type
	 * alone.
	 */
	private static final long serialVersionUID = -652878238593331813L;

	/**
	 * There is no message constructor, so the exception type alone carries the meaning.
	 */
	public ExceptionNotAClassRef2Database()
	{
		super();
	}
}
