package es.selbezo.pftw.mtrc.imp.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Sello (huella) de un bloque de bytes: se van pasando los bytes con <b>update</b> y
 * <b>sellar</b> devuelve la huella de 12 caracteres (SHA-1, los 6 primeros bytes en
 * hexadecimal). Quien sella añade detras el caracter identificador hasta los 13 del campo.
 */
public class Sello {

	private final MessageDigest digest;

	public Sello() throws NoSuchAlgorithmException {
		digest = MessageDigest.getInstance("SHA-1");
	}

	public void update(byte[] datos, int desde, int longitud) {
		digest.update(datos, desde, longitud);
	}

	public String sellar() {
		// digest() also resets the MessageDigest, so after sellar the same Sello starts a new
		// huella.
		byte[] huella = digest.digest();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			// Masking gives a value from 0 to 255, printed as exactly two hex digits, so six bytes
			// give 12 characters.
			sb.append(String.format("%02X", huella[i] & 0xFF));
		}
		return sb.toString();
	}
}
