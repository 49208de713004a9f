package es.selbezo.pftw.mtrc.imp.procesadorReglas;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;

/**
 * Comprobacion de NIF y de cuentas bancarias para las funciones de Comprobaciones.
 * <P>
 * checkNif devuelve el tipo de NIF, 0 si no es valido:
 * <ul>
 * <li>1 DNI, 2 NIE con X, 3 NIE con Y o Z, 4 NIF con K, L o M (personas fisicas)</li>
 * <li>20 entidad con digito de control, 21 entidad con letra de control,
 * 22 comunidad de propietarios (H), 23 entidad en regimen de atribucion de rentas (E, J)</li>
 * </ul>
 */
public class ValidaNif implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The control letter is the letter at index number % 23, e.g. 12345678 % 23 = 14, which gives
	 * 'Z'.
	 */
	private static final String LETRAS_DNI = "TRWAGMYFPDXBNJZSQVHLCKE";

	private static final String LETRAS_CONTROL_ENTIDAD = "JABCDEFGHI";

	public void init(Object[] parametros) throws ExceptionMotor {
	}

	public void dispose() {
	}

	/**
	 * Tipo de un NIF ya formateado (9 caracteres).
	 */
	public int checkNif(String nif) {
		if (nif == null) {
			return 0;
		}
		// Only trimmed and upper-cased here: a lower-case control letter is accepted, but no
		// padding is done.
		String n = nif.trim().toUpperCase();
		if (n.length() != 9) {
			return 0;
		}
		char primero = n.charAt(0);
		char control = n.charAt(8);
		if (Character.isDigit(primero)) {
			if (!esNumero(n.substring(0, 8))) {
				return 0;
			}
			// Eight digits always fit in an int, since the largest is 99999999.
			return letraDni(Integer.parseInt(n.substring(0, 8))) == control ? 1 : 0;
		}
		// From here on the first character is a letter, and positions 1 to 7 must be digits.
		if (!esNumero(n.substring(1, 8))) {
			return 0;
		}
		int numero = Integer.parseInt(n.substring(1, 8));
		switch (primero) {
			case 'X':
				return letraDni(numero) == control ? 2 : 0;
			case 'Y':
				// Y and Z stand for a leading 1 and 2, e.g. Y1234567 is checked as 11234567.
				return letraDni(10000000 + numero) == control ? 3 : 0;
			case 'Z':
				return letraDni(20000000 + numero) == control ? 3 : 0;
			case 'K':
			case 'L':
			case 'M':
				return letraDni(numero) == control ? 4 : 0;
			default:
				break;
		}
		// Digits at positions 0, 2, 4 and 6 are doubled and their digits added. For example,
		// "1234567" gives 2+2+6+4+1+6+5 = 26, so the digit is 4 and the letter is 'D'.
		int digito = digitoControlEntidad(n.substring(1, 8));
		boolean porDigito = control == (char) ('0' + digito);
		// Digit 0 maps to 'J' and 1 to 9 map to 'A' to 'I'.
		boolean porLetra = control == LETRAS_CONTROL_ENTIDAD.charAt(digito);
		switch (primero) {
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'F':
			case 'G':
			case 'U':
			case 'V':
				return porDigito ? 20 : 0;
			case 'N':
			case 'P':
			case 'Q':
			case 'R':
			case 'S':
			case 'W':
				return porLetra ? 21 : 0;
			case 'H':
				return (porDigito || porLetra) ? 22 : 0;
			case 'E':
			case 'J':
				return (porDigito || porLetra) ? 23 : 0;
			default:
				return 0;
		}
	}

	/**
	 * Tipo de un NIF tal como lo escribe el usuario: sin espacios ni guiones y con ceros por
	 * delante hasta 9 caracteres cuando empieza por cifra.
	 */
	public int checkNifSinFormatear(String nif) {
		if (nif == null) {
			return 0;
		}
		String n = nif.replace(" ", "").replace("-", "").toUpperCase();
		// Only values starting with a digit are padded, e.g. "1234567L" becomes "01234567L".
		// Longer values are left as they are and fail the length check.
		if (n.length() > 0 && Character.isDigit(n.charAt(0))) {
			while (n.length() < 9) {
				n = "0" + n;
			}
		}
		return checkNif(n);
	}

	/**
	 * Controla los digitos de control de una cuenta de 20 cifras.
	 *
	 * @return 0 si es correcta, 1 si falla el primer digito de control, 2 si falla el segundo o es
	 *         un caso especial, -1 si la cuenta no tiene 20 cifras
	 */
	public int controlaCuenta(String cuenta) {
		if (cuenta == null || cuenta.length() != 20 || !esNumero(cuenta)) {
			return -1;
		}
		// Ten trailing zeros give 2 before either control digit is checked.
		if (cuenta.endsWith("0000000000")) {
			return 2;
		}
		// The first control digit covers bank and branch (8 digits), padded with "00" to ten
		// digits. It sits at position 8.
		if (digitoControlCuenta("00" + cuenta.substring(0, 8)) != cuenta.charAt(8) - '0') {
			return 1;
		}
		// The second control digit covers the ten-digit account number and sits at position 9.
		if (digitoControlCuenta(cuenta.substring(10)) != cuenta.charAt(9) - '0') {
			return 2;
		}
		return 0;
	}

	private static int digitoControlCuenta(String diezCifras) {
		int[] pesos = { 1, 2, 4, 8, 5, 10, 9, 7, 3, 6 };
		int suma = 0;
		for (int i = 0; i < 10; i++) {
			suma += (diezCifras.charAt(i) - '0') * pesos[i];
		}
		// A result of 11 becomes 0 and 10 becomes 1, so the digit is always a single figure.
		int d = 11 - (suma % 11);
		if (d == 11) {
			return 0;
		}
		if (d == 10) {
			return 1;
		}
		return d;
	}

	private static char letraDni(int numero) {
		return LETRAS_DNI.charAt(numero % 23);
	}

	private static int digitoControlEntidad(String sieteCifras) {
		int suma = 0;
		for (int i = 0; i < 7; i++) {
			int cifra = sieteCifras.charAt(i) - '0';
			if (i % 2 == 0) {
				int doble = cifra * 2;
				suma += doble / 10 + doble % 10;
			} else {
				suma += cifra;
			}
		}
		return (10 - suma % 10) % 10;
	}

	private static boolean esNumero(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		// An empty string is not a number.
		return s.length() > 0;
	}
}
