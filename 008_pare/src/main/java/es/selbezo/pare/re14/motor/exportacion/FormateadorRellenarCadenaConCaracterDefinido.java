/*
 * Uppercases and trims text, then pads it on the right with a fill character up to a target
 * length, for values formatted toward the engine. The fill character comes from the constructor.
 * The length also starts there and can be replaced from a parameter map under the key "LONGITUD".
 * The three-argument formatearHaciaMotor ignores both stored values and uses its own arguments
 * instead.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.imp.formateador.Formateador;

import java.util.Map;

public class FormateadorRellenarCadenaConCaracterDefinido extends Formateador {

	private static final long serialVersionUID = -8469302841009086651L;

	private char caracterRelleno;

	public FormateadorRellenarCadenaConCaracterDefinido(final char caracterRelleno, final int tamannioCadena) {
		super(tamannioCadena);
		this.caracterRelleno = caracterRelleno;

	}

	public void constructor(final Map<?, ?> parametros) {
		// The value under "LONGITUD" is cast to Integer, so any other type stored there throws
		// ClassCastException.
		setTamannioCadena((Integer) parametros.get("LONGITUD"));

	}

	public Object formatearHaciaMotor(final String objetoAFormatear) {
		// Uppercasing happens before trimming and padding; for example, " ab " with fill '0' and
		// length 4 becomes "AB00". A null input throws NullPointerException at toUpperCase.
		return rellenarCadenaConCaracterDefinido(objetoAFormatear.toUpperCase(), getCaracterRelleno(),
			getTamannioCadena());
	}

	public Object formatearHaciaMotor(final String objetoAFormatear, final char caracterRelleno, final int longitudCadena) {
		return rellenarCadenaConCaracterDefinido(objetoAFormatear.toUpperCase(), caracterRelleno, longitudCadena);

	}

	protected String rellenarCadenaConCaracterDefinido(final String cadenaOriginal, final char caracterRelleno,
		final int tamCadenaFinal) {
		String cadenaARellenar = cadenaOriginal.trim();

		// This is negative when the trimmed text is already longer than the target, so the loop
		// does not run and the text comes back untruncated. For example, "ab" with '*' and length
		// 5 gives 3 here and returns "ab***".
		final int tamCadenaARellenar = tamCadenaFinal - cadenaARellenar.length();

		for (int i = 0; i < tamCadenaARellenar; i++) {
			// Rellena a la derecha de la cadena con el caracterRelleno
			cadenaARellenar = cadenaARellenar + caracterRelleno;
		}

		return cadenaARellenar;
	}

	protected void setCaracterRelleno(final char caracterRelleno) {
		this.caracterRelleno = caracterRelleno;
	}

	protected char getCaracterRelleno() {
		return caracterRelleno;
	}
}
