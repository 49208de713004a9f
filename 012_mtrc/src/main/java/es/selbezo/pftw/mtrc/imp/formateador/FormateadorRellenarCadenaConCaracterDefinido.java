package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

/**
 *
 * <br><b>Nombre fichero:</b> FormateadorRellenarCadenaConCaracterDefinido.java
 */
public class FormateadorRellenarCadenaConCaracterDefinido extends Formateador
{
	/*
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -8469302841009086651L;

	private char caracterRelleno;

	///////// C O N S T R U C T O R E S
	public FormateadorRellenarCadenaConCaracterDefinido(char caracterRelleno, int tamannioCadena)
	{
		super(tamannioCadena);
		this.caracterRelleno = caracterRelleno;
	}

	public void constructor(Map<?, ?> propiedadesFormateador)
	{
		// The fill character is not changed here; it comes from the Java constructor or
		// setCaracterRelleno.
		this.setTamannioCadena( ((Integer)propiedadesFormateador.get(PropiedadesFormateadores.LONGITUD)).intValue() );
	}

	public Object formatearHaciaMotor(String nombre)
	{
		return rellenarCadenaConCaracterDefinido(nombre.toUpperCase(), this.getCaracterRelleno(), this.getTamannioCadena());
	}

	/**
	 * Allows a one-off fill character and length without changing the fields of this formatter.
	 */
	public Object formatearHaciaMotor(String nombre, char caracterAponer, int longitudANecesitarConElCaracter)
	{
		return rellenarCadenaConCaracterDefinido(nombre.toUpperCase(), caracterAponer, longitudANecesitarConElCaracter);
	}

	/**
	 * Se rellena la cadena que se recieba con el carácter que se pasa por parámetro.
	 * @param cadenaSinCaracter La cadena sin rellenar.
	 * @return La cadena con el carácter.
	 */
	protected String rellenarCadenaConCaracterDefinido(String cadenaSinCaracter, char caracter, int longitud)
	{
		String cadenaConCaracterRellena = cadenaSinCaracter.trim();

		int tamaFalta = longitud - cadenaConCaracterRellena.length();

		// Padding is appended to the right; input already longer than the target is left as it is.
		for(int i=0; i < tamaFalta; i++)
		{
			cadenaConCaracterRellena +=  caracter;
		}

		return cadenaConCaracterRellena;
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
