/*
 * Builds a date value from text by normalising the string to dd/MM/yyyy and parsing it strictly.
 * The normalised text is kept alongside the parsed Date. toString prints that text only while the
 * Date is non-null, and setDate replaces the Date without touching the stored text.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMotor implements Serializable, IDateMotor {

	private static final long serialVersionUID = -8453346598032129822L;
	private Date date;
	private String fechaCadena;

	public DateMotor(String cadena) {
		super();
		date = pasaloComoUnDate(cadena);
	}

	/**
	 * Returns null when parsing fails or when the text has no '/' after normalisation, e.g. for
	 * null or empty input.
	 */
	private Date pasaloComoUnDate(String cadena) {
		if (cadena == null)
			cadena = "";
		SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");

		// ddMMyyyy -> dd/MM/yyyy
		if ((cadena.length() == 8) && cadena.indexOf('-') == -1 && cadena.indexOf('/') == -1) {
			// Only eight-character strings with no separator are split by position, e.g.
			// "abcdefgh" becomes "ab/cd/efgh"; any other text passes through unchanged.
			cadena = cadena.substring(0, 2) + "/" + cadena.substring(2, 4) + "/" + cadena.substring(4);
		}

		// Runs before setFechaCadena, so the stored text is the normalised form, not the caller's
		// input.
		cadena = cadena.replaceAll("-", "/");

		setFechaCadena(cadena);

		Date date1 = null;
		if (cadena.indexOf('/') != -1) {
			// Strict parsing makes out-of-range fields, such as a 13th month, throw
			// ParseException, which yields null.
			formateador.setLenient(false);
			try {
				date1 = formateador.parse(cadena);
			} catch (ParseException ex) {
				return null;
			}
		}
		return date1;
	}

	@Override
	public String toString() {
		if (getDate() == null) {
			return "";
		} else {
			return getFechaOriginal();
		}
	}

	@Override
	public void setDate(Date fecha) {
		this.date = fecha;
	}

	@Override
	public Date getDate() {
		return date;
	}

	public static IDateMotor valueOf(String valor) {
		return new DateMotor(valor);
	}

	/**
	 * Returns the same instance, so the caller and the result share it.
	 */
	public static IDateMotor valueOf(IDateMotor valor) {
		return valor;
	}

	protected void setFechaCadena(String fechaCadena) {
		this.fechaCadena = fechaCadena;
	}

	@Override
	public String getFechaOriginal() {
		return fechaCadena;
	}
}
