package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

/**
 * Se usa para el NIF, NIE y el SOCIEDAD.
 * <br><b>Nombre fichero:</b> FormateadorNIF.java
 */
public final class FormateadorNIF extends Formateador
{
/***
 * SerialVersionUID
 */
	private static final long serialVersionUID = -844051497803269389L;

	public FormateadorNIF()
{
		super(9);
	}

	////// METODOS PUBLICOS
	public void constructor(Map<?, ?> propiedadesFormateador)
	{
		this.setTamannioCadena( ((Integer)propiedadesFormateador.get(PropiedadesFormateadores.LONGITUD)).intValue() );
	}

	public Object formatearHaciaMotor(String nombre)
	{
		// Forces length 9 on every call, overriding any LONGITUD set through constructor.
		this.setTamannioCadena(9);
		return ponerCeros(nombre.toUpperCase(),this.getTamannioCadena());
	}

/***
	* Rellena con ceros hasta la longitud indicada; si empieza por K, L, M, N o X los ceros van tras la letra inicial.
	* @param dni_nie El documento a rellenar.
	* @param longitud La longitud final.
	* @return El documento con ceros.
	*/
	private String ponerCeros(String dni_nie, int longitud)
	{
		String dni_con_ceros = dni_nie;
		String ceros = "";
		String cifraSinEspacios = dni_nie.trim();
		int intCaracter = 0;
		char char_A_Extraer[];

		if (cifraSinEspacios.equalsIgnoreCase(""))
		{
			return cifraSinEspacios;
		}
		else
		{
			// Adds longitud minus length zeros: with length 9, "1234567A" gets one zero. Longer
			// input gets none.
			for(int i = longitud - cifraSinEspacios.length() -1 ;i>= 0;i--)
			{
	  			ceros = "0" + ceros;
			}

			char_A_Extraer = cifraSinEspacios.toCharArray();
			intCaracter = char_A_Extraer[0];
			switch (intCaracter)
			{
				case 'L':
				case 'M':
				case 'N':
				case 'X':
				case 'K':
					// For these leading letters the zeros go after the letter: "X123A" becomes
					// "X0000123A".
					dni_con_ceros = cifraSinEspacios.substring(0,1) + ceros + cifraSinEspacios.substring(1);
					break;
				default:  //T ó cualquier letra
					dni_con_ceros = ceros + cifraSinEspacios;
				break;
			}
		}
		return dni_con_ceros;
	}

}
