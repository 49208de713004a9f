package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

/**
 *
 * Para rellenar los campos con el CARACTER que se pasa y por delante.
 * <br><b>Nombre fichero:</b> FormateadorCadenaConCaracterDefinidoPorDelante.java
 */
public abstract class FormateadorCadenaConCaracterDefinidoPorDelante extends Formateador
{
	///////// ATRIBUTOS
	private static final long serialVersionUID = -8587116095444450643L;
	private char caracterRelleno;

	///////// CONSTRUCTORES
	/**
	 * Constructor
	 */
	public FormateadorCadenaConCaracterDefinidoPorDelante(char caracterRelleno, int tamannioCadena)
	{
		super(tamannioCadena);
		this.caracterRelleno = caracterRelleno;
	}

	///////// METODOS PUBLICOS
	public Object formatearHaciaMotor(String nombre)
	{
		// A null name throws NullPointerException here; there is no null check.
		return rellenarCadenaConCaracterDefinido(nombre.toUpperCase()); //quita los espacios y rellena por delante con el carácter de relleno.
	}

	////////// METODOS PROTEGIDOS
	/**
	 * Se rellena la cadena que se recieba con el carácter de la clase.
	 * @param cadenaSinCaracter La cadena sin rellenar.
	 * @return La cadena con el carácter.
	 */
	protected String rellenarCadenaConCaracterDefinido(String cadenaSinCaracter)
	{
		String cadenaConCaracterRellena = cadenaSinCaracter.trim();

		// A negative shortfall means the text is longer than the target and is returned unchanged,
		// not truncated.
		int tamaFalta = getTamannioCadena() - cadenaConCaracterRellena.length();

		for(int i=0; i < tamaFalta; i++)
		{
			// Padding is prepended: length 5 turns "12" into "00012".
			cadenaConCaracterRellena = getCaracterRelleno() + cadenaConCaracterRellena;
		}

		return cadenaConCaracterRellena;
	}

	public abstract void constructor(Map<?, ?> propiedadesFormateador);
	/**
	 * Unlike the base class, zero values are returned as they are even when printing.
	 */
	public Object formatearDesdeMotor(String dato)
	{
		return dato;
	}

	/**
	 * @param caracterRelleno The caracterRelleno to set.
	 */
	protected void setCaracterRelleno(char caracterRelleno)
	{
		this.caracterRelleno = caracterRelleno;
	}

	/**
	 * @return Returns the caracterRelleno.
	 */
	protected char getCaracterRelleno()
	{
		return caracterRelleno;
	}

}
