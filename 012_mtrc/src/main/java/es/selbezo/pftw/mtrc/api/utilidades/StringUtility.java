package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

/**
 * Stateless wrappers around String operations, exposed through one shared instance. Most methods
 * throw NullPointerException when the target string is null, because they call straight into it.
 */
public final class StringUtility implements Serializable {

	private static final long serialVersionUID = -1370694767278888989L;
	private static StringUtility instanciaStringUtility = null;

	private StringUtility() {

	}

	/**
	 * Función para obtener la instancia del StringUtility (singleton).
	 *
	 * @return la instancia del StringUtility
	 */
	public static StringUtility getStringUtility() {
		// Lazy creation with no synchronization. Two threads arriving at the same time may each
		// build an instance, which is harmless because the class has no state.
		if (instanciaStringUtility == null) {
			instanciaStringUtility = new StringUtility();
		}
		return instanciaStringUtility;
	}

	/**
	 * Función para convertir en String sin exponente un número escrito en
	 * notación científica (con una letra "E"). Si la cadena no contiene "E"
	 * se devuelve tal cual.
	 *
	 * @param numero el número a convertir
	 * @return el resultado de la conversión
	 */
	public String doubleToString(String numero) {
		String texto = numero;
		String resultado = "";
		int indice = 0;
		// Input is expected in Double.toString form: one digit, an optional point, then E and the
		// exponent. Example "1.2345E3": indiceE=6, indicePunto=1, exponente=3.
		int indiceE = texto.lastIndexOf('E');
		int indicePunto = texto.lastIndexOf('.');
		String prefijo = "";
		if (indiceE != -1) // si encuentra E
		{
			// Se extrae el exponente a utilizar
			int exponente = Integer.parseInt(texto.substring(indiceE + 1, texto.length()));
			// Se elimina cualquier punto (.)
			String sinpunto = texto.replaceAll("\\.", "");
			// Example "1.2345E3" gives "1234.50". The digits left over after the shifted point
			// become the fraction, padded to two places.
			if (exponente >= 0) // si el exponente es positivo
			{
				String postfijo;
				// The shifted point still falls before E, so some digits stay in the fraction. For
				// "1.2345E3": 4 < 5, so postfijo is "5" and then "50".
				if (exponente + indicePunto < indiceE - 1) {
					postfijo = sinpunto.substring(exponente + indicePunto, indiceE - 1);
					if (postfijo.length() == 1)
						postfijo = postfijo + "0";
				} else {
					// No digits remain after the shifted point, so the fraction is "00".
					postfijo = "00";
				}
				String valor;
				if (exponente + indicePunto >= indiceE - 1) {
					valor = sinpunto.substring(0, indiceE - 1);
				} else {
					valor = sinpunto.substring(0, exponente + indicePunto);
				}
				// Pads with zeros when the exponent goes past the available digits. For "1.2E5": i
				// runs from 6 down to 3, adding four zeros, so the result is "120000.00".
				for (int i = exponente + 1; i > indiceE - indicePunto; i--) {
					valor = valor + "0";
				}
				String valor2 = valor + ".";
				resultado = valor2 + postfijo;
			} else // en caso el exponente sea negativo
			{
				// Example "1.5E-3": adds exponent-1 zeros after "0.", then the digits without the
				// point, giving "0.0015". No rounding or padding to two decimals happens here.
				String postfijo = "0.";
				int exponent = exponente * -1;
				for (int cont = 1; cont < exponent; cont++) {
					postfijo = postfijo + "0";
				}
				String digitos = sinpunto.substring(0, indiceE - 1);
				if (digitos.startsWith("-")) {
					prefijo = "-";
					digitos = digitos.substring(1);
				}
				resultado = prefijo + postfijo + digitos;
			}
		} else
			resultado = texto;
		return resultado;
	}

	/**
	 * Función para convertir un número double a String.
	 *
	 * @param doubleParam el número a convertir
	 * @return el String con el número
	 */
	public String doubleToString(Double doubleParam) {
		return doubleToString(doubleParam.doubleValue());
	}

	/**
	 * Función para convertir un número double a String.
	 *
	 * @param navel el número a convertir
	 * @return el String con el número
	 */
	public String doubleToString(double navel) {
		try {
			// Any failure in the parsing above falls back to the plain Double.toString text, which
			// may be in scientific notation.
			return doubleToString(String.valueOf(navel));
		} catch (Exception e) {
			System.out.println(e);
			return String.valueOf(navel);
		}
	}

	/**
	 * Método para obtener el caracter que ocupa una determinada posición
	 * en una cadena.
	 *
	 * @param string la cadena a interrogar
	 * @param posicion la posición a consultar
	 * @return el caracter que ocupa esa posición
	 */
	public char charAt(String string, int posicion) {
		return string.charAt(posicion);
	}

	/**
	 * Método para comparar una cadena con otra.
	 *
	 * @param string     la cadena a interrogar
	 * @param cadenaaux1 la otra cadena con la que comparar
	 * @return el valor pedido
	 */
	public int compareTo(String string, Object cadenaaux1) {
		return string.compareTo((String) cadenaaux1);
	}

	/**
	 * Método para comparar una cadena con otra.
	 *
	 * @param string     la cadena a interrogar
	 * @param cadenaaux1 la otra cadena con la que comparar
	 * @return el valor pedido
	 */
	public int compareTo(String string, String cadenaaux1) {
		return string.compareTo(cadenaaux1);
	}

	/**
	 * Método para comparar una cadena con otra sin distinguir mayúsculas.
	 *
	 * @param string     la cadena a interrogar
	 * @param cadenaaux1 la otra cadena con la que comparar
	 * @return el valor pedido
	 */
	public int compareToIgnoreCase(String string, String cadenaaux1) {
		return string.compareToIgnoreCase(cadenaaux1);
	}

	/**
	 * Método para concatenar dos cadenas de texto.
	 *
	 * @param string el primer string
	 * @param fin el segundo string
	 * @return el string resultado
	 */
	public String concat(String string, String fin) {
		return string.concat(fin);
	}

	/**
	 * Método para interrogar si una cadena termina por otra.
	 *
	 * @param string la cadena a interrogar
	 * @param suffix la otra cadena con la que comparar
	 * @return el valor pedido
	 */
	public boolean endsWith(String string, String suffix) {
		return string.endsWith(suffix);
	}

	/**
	 * Método para interrogar si una cadena es igual a otra.
	 *
	 * @param string la cadena a interrogar
	 * @param cadenaaux1 la otra cadena con la que comparar
	 * @return el valor pedido
	 */
	public boolean equals(String string, Object cadenaaux1) {
		return string.equals(cadenaaux1);
	}

	/**
	 * Método para interrogar si una cadena es igual a otra sin distinguir mayúsculas.
	 *
	 * @param string la cadena a interrogar
	 * @param cadenaaux1 la otra cadena con la que comparar
	 * @return el valor pedido
	 */
	public boolean equalsIgnoreCase(String string, String cadenaaux1) {
		return string.equalsIgnoreCase(cadenaaux1);
	}

	/**
	 * Método para obtener el array de bytes de una cadena.
	 *
	 * @param textoCodificar el texto de entrada
	 * @return el array de bytes resultante
	 */
	public byte[] getBytes(String textoCodificar) {
		return textoCodificar.getBytes();
	}

	/**
	 * Método para obtener el array de bytes de una cadena con una codificación dada.
	 *
	 * @param textoCodificar el texto de entrada
	 * @param tipoCodificacion el tipo de codificación a aplicar
	 * @return el array de bytes resultante, o null si la codificación falla
	 */
	public byte[] getBytes(String textoCodificar, String tipoCodificacion) {
		try {
			// An unsupported charset name comes back as null instead of an exception, so callers
			// must check for null.
			return textoCodificar.getBytes(tipoCodificacion);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Método para obtener el hashCode de una cadena de texto.
	 *
	 * @param textoCodificar el texto de entrada
	 * @return el hashCode resultante
	 */
	public int hashCode(String textoCodificar) {
		return textoCodificar.hashCode();
	}

	/**
	 * Método para buscar la posición de un determinado caracter en una
	 * cadena de texto.
	 *
	 * @param string la cadena a interrogar
	 * @param ch el caracter a buscar
	 * @return la posición pedida
	 */
	public int indexOf(String string, int ch) {
		return string.indexOf(ch);
	}

	/**
	 * Método para buscar la posición de un determinado caracter en una
	 * cadena de texto y a partir de una posición inicial.
	 *
	 * @param string la cadena a interrogar
	 * @param ch el caracter a buscar
	 * @param posIni la posición inicial de búsqueda
	 * @return la posición pedida
	 */
	public int indexOf(String string, int ch, int posIni) {
		return string.indexOf(ch, posIni);
	}

	/**
	 * Método para buscar la posición de una determinada cadena en otra
	 * cadena de texto.
	 *
	 * @param string la cadena a interrogar
	 * @param cadenaaux1 la cadena a buscar
	 * @return la posición pedida
	 */
	public int indexOf(String string, String cadenaaux1) {
		return string.indexOf(cadenaaux1);
	}

	/**
	 * Método para buscar la posición de una determinada cadena de texto en
	 * otra y a partir de una posición inicial.
	 *
	 * @param string la cadena a interrogar
	 * @param str la cadena a buscar
	 * @param fromIndex la posición inicial de búsqueda
	 * @return la posición pedida, -1 en caso de no encontrarse
	 */
	public int indexOf(String string, String str, int fromIndex) {
		return string.indexOf(str, fromIndex);
	}

	/**
	 * Método para devolver la representación canónica de un String.
	 *
	 * @param string la cadena a interrogar
	 * @return la representación canónica del String
	 */
	public String intern(String string) {
		return string.intern();
	}

	/**
	 * Método para devolver la última posición del caracter dado en una cadena de texto.
	 *
	 * @param string la cadena a interrogar
	 * @param ch el caracter a buscar
	 * @return la posición encontrada
	 */
	public int lastIndexOf(String string, int ch) {
		return string.lastIndexOf(ch);
	}

	/**
	 * Método para devolver la última posición del caracter dado en una cadena de texto.
	 *
	 * @param string la cadena a interrogar
	 * @param ch el caracter a buscar
	 * @param fromIndex la posición de partida en la búsqueda
	 * @return la posición encontrada
	 */
	public int lastIndexOf(String string, int ch, int fromIndex) {
		return string.lastIndexOf(ch, fromIndex);
	}

	/**
	 * Método para devolver la última posición de la cadena dada en una cadena de texto.
	 *
	 * @param string la cadena a interrogar
	 * @param cadenaaux1 la cadena a buscar
	 * @return la posición encontrada
	 */
	public int lastIndexOf(String string, String cadenaaux1) {
		return string.lastIndexOf(cadenaaux1);
	}

	/**
	 * Método para devolver la última posición de la cadena dada en una cadena de texto.
	 *
	 * @param string la cadena a interrogar
	 * @param str la cadena a buscar
	 * @param fromIndex la posición de partida en la búsqueda
	 * @return la posición encontrada
	 */
	public int lastIndexOf(String string, String str, int fromIndex) {
		return string.lastIndexOf(str, fromIndex);
	}

	/**
	 * Método para devolver una cadena de texto reemplazando cada caracter
	 * dado por otro.
	 *
	 * @param string      la cadena a interrogar
	 * @param caracterA   el caracter original
	 * @param caracterAPor el caracter a sustituir
	 * @return el String resultante
	 */
	public String replace(String string, char caracterA, char caracterAPor) {
		return string.replace(caracterA, caracterAPor);
	}

	/**
	 * Método para partir una cadena de texto por un separador de un caracter
	 * y devolver un array con las partes en que se haya partido.
	 *
	 * @param string la cadena original
	 * @param regex el separador con el que se hará la partición
	 * @return el array de cadenas resultado de la partición
	 * @throws ExceptionMotor en caso de error
	 */
	public String[] split(String string, String regex) throws ExceptionMotor {
		// The separator is treated as a single literal character, not a regex. A separator of any
		// other length never matches, and the whole string comes back as one field.
		try {
			String cadena = string;
			String separador = regex;
			// Hay separador al final?
			boolean finaFlag = false;
			// Averiguar número de campos que se devolverán
			int cantidadCampos = 1;
			char[] partesCadena = cadena.toCharArray();
			// A separator in the last position does not open a new field. Example "a;b;" gives 2
			// fields: ["a", "b"].
			for (int i = 0; i < cadena.length(); i++) {
				if (String.valueOf(partesCadena[i]).compareTo(separador) == 0) // Si tiene el caracter
				{
					if (i != cadena.length() - 1) // Si no está el caracter al final de la cadena
						cantidadCampos++;
					else
						finaFlag = true;
				}
			}
			// Nuevo Array del tamaño que se devolverá
			String[] resultado;
			// With no inner separator, one trailing separator is stripped ("a;" gives ["a"]). An
			// empty input gives [""].
			if (cantidadCampos == 1) {
				resultado = new String[cantidadCampos];
				if (finaFlag)
					resultado[0] = cadena.substring(0, cadena.length() - 1);
				else
					resultado[0] = cadena;
				return resultado;
			}
			resultado = new String[cantidadCampos];
			// Pre-filled with "" so adjacent separators leave empty fields. Example "a;;b" gives
			// ["a", "", "b"], and ";a" gives ["", "a"].
			for (int i = 0; i < resultado.length; i++) // Inicializamos
				resultado[i] = "";
			if (cantidadCampos > 1) // Si hay más de un campo
			{
				int contador = 0;
				int posAnterior = 0;
				int posActual = 0;
				for (int i = 0; i < cadena.length(); i++) {
					if (String.valueOf(partesCadena[i]).compareTo(separador) == 0) {
						posActual = i;
						resultado[contador] = cadena.substring(posAnterior, posActual);
						posAnterior = i + 1;
						contador++;
					}
				}
				// Copies the text after the last separator only when that separator was not the
				// final character. A trailing separator therefore adds no empty field.
				if (posActual < cadena.length() - 1) // si no termina en el último caracter, asignamos último
					resultado[contador] = cadena.substring(posAnterior);
			}
			return resultado;
		} catch (Exception e) {
			// Any runtime failure, including a null input, is rethrown wrapped as ExceptionMotor.
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Método para dar la longitud de una cadena.
	 *
	 * @param string la cadena a interrogar
	 * @return la longitud de la cadena
	 */
	public int length(String string) {
		return string.length();
	}

	/**
	 * Método para obtener una subcadena de otra cadena.
	 *
	 * @param string la cadena a interrogar
	 * @param beginIndex el índice del primer caracter
	 * @param endIndex el índice final (excluido)
	 * @return la subcadena resultado
	 */
	public String substring(String string, int beginIndex, int endIndex) {
		return string.substring(beginIndex, endIndex);
	}

	/**
	 * Método para reemplazar en una cadena cada aparición de un separador por un texto.
	 *
	 * @param string la cadena a interrogar
	 * @param regex el separador a buscar
	 * @param replacement el texto por el que se sustituirá el separador encontrado
	 * @return la nueva cadena resultante
	 * @throws ExceptionMotor en caso de error
	 */
	public String replaceAll(String string, String regex, String replacement) throws ExceptionMotor {
		// Rejoins the pieces from split, so the same single-character literal rules apply. One
		// trailing separator is dropped, not replaced. Example ("a;b;", ";", "-") gives "a-b".
		String[] partes = split(string, regex);
		String resultado = "";
		if (partes.length > 0) {
			for (int cont = 0; cont < partes.length; cont++) {
				if (cont != partes.length - 1)
					resultado = resultado + partes[cont] + replacement;
				else
					resultado = resultado + partes[cont];
			}
			return resultado;
		} else
			return string;
	}

	/**
	 * Método para eliminar los blancos a la derecha de un String.
	 *
	 * @param pString la cadena a interrogar
	 * @return el String sin blancos a la derecha
	 */
	public String rTrim(String pString) {
		// The \s class removes spaces, tabs and line breaks, not only blanks.
		return pString.replaceAll("\\s+$", "");
	}

	/**
	 * Método para eliminar los blancos a la izquierda de un String.
	 *
	 * @param pString la cadena a interrogar
	 * @return el String sin blancos a la izquierda
	 */
		public String lTrim(String pString) {
	    return pString.replaceAll("^\\s+", "");
	}


}
