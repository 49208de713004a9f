package es.selbezo.pftw.mtrc.imp.formateador;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.Map;

/**
 * Implementa el formato para las cadenas.
 * Con esto se ajustan los nombres, se evitan los espacios entre letras, etc.
 * <br><b>Nombre fichero:</b> FormateadorCadena.java
 */
public final class FormateadorCadena extends Formateador
{
/***
 * SerialVersionUID
 */
	private static final long serialVersionUID = 39939366429736188L;
/**
 * Constructor por defecto
 */
	public FormateadorCadena()
	{
		super();
	}

	////// METODOS PUBLICOS
	public void constructor(Map<?, ?> propiedadesFormateador)
	{
/***
 * No hay nada de lo que preocuparse.
 */
	}

	public Object formatearHaciaMotor(String nombre) throws ExceptionMotor
	{
		Object cadenaAFormatear = nombre;
		if (nombre!=null)
		{
			// Upper-casing comes before space collapsing, so stored names are always upper case
			// with single inner spaces.
			cadenaAFormatear = this.ajustarNombre(nombre.toUpperCase());
		}
		return cadenaAFormatear;
	}

	/***
	 * Ajusta el nombre de manera que no haya doble espacio entre letras.
	 */
	private String ajustarNombre(String nombre)	throws ExceptionMotor
	{
		int i=0;
		try
		{
			// A null argument fails here and is rethrown as ExceptionMotor; trim also removes
			// leading and trailing spaces.
			char copiaCaracter[] = nombre.trim().toCharArray();
			char caracter;
			String cadena= "";
			for (i=0;i<copiaCaracter.length;i++)
			{
				caracter = copiaCaracter[i];
				if (caracter != ' ')
				{
					cadena += caracter;
				}
				else
				{
					// A space is kept only when the next character is not a space, so each run
					// keeps its last space: "A  B" becomes "A B".
					if (i<copiaCaracter.length-1 && copiaCaracter[i+1]!=' ')
					{
						cadena += caracter;
					}// if
				}//else
			}// for
			return cadena;
		}// del try
		catch(Exception e)
		{
			throw new ExceptionMotor(e, "Cadena "+ nombre);
		}
	}
}
