/*
 * Supplies check and helper functions for NIFs, names, bank accounts, IBANs, postal codes, phones,
 * e-mail addresses and dates, plus rounding, absolute values and receipt and reference numbers.
 * The NIF and account checks share one static ValidaNif that init creates, getValidarNif creates
 * on first use and dispose releases. Because that field is static, every instance sees the same
 * object, and dispose on any instance clears it for all. Receipt numbers go through filtroNSerie,
 * which strips spaces with obtenerNSerie and tests a modulo-7 check digit with
 * comprobarDigitoControl. generaNumeroDeReferencia appends a digit from modulo7 by that same rule.
 * Date work is split between string arithmetic on ddMMyyyy text (Fecha, comparaFechas, totalDias)
 * and Calendar-based period checks on DateMotor values, and most methods wrap any failure in
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.imp.procesadorReglas;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IValidaciones;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Comprobaciones implements IAop, Serializable {
	private static final long serialVersionUID = 3065431035827135233L;

	/**
	 * Static, so it is shared by all instances. It stays null until init or getValidarNif runs,
	 * and dispose sets it back to null.
	 */
	private static ValidaNif validarNif = null;

	/**
	 * Number of leading characters of a receipt number that compNumJust compares with the expected
	 * model code.
	 */
	private final int LONGITUD_MODELO = 3;

	/**
	 * Releases the shared ValidaNif and clears the field, so the next getValidarNif call builds a
	 * new one.
	 */
	public void dispose() throws ExceptionMotor {
		if (validarNif != null) {
			validarNif.dispose();
			validarNif = null;
		}
	}

	/**
	 * The parametros argument is ignored. Each call replaces the shared ValidaNif with a fresh one
	 * initialised with an empty array. Any other exception it throws is wrapped in ExceptionMotor.
	 */
	public void init(Object[] parametros) throws ExceptionMotor {
		try {
			validarNif = new ValidaNif();
			validarNif.init(new Object[0]);
		} catch (ExceptionMotor expe) {
			throw expe;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Loads a class by name through reflection, creates an instance, calls its getNIU with the
	 * given text, and returns the toString of getAdm on the object that comes back. A null result
	 * from getAdm ends up as ExceptionMotor.
	 */
	public String dameAdministracion(String cadena) throws ExceptionMotor {
		try {
			Class mimetrcipnClass = Class
					.forName("es.selbezo.MRBV_APCO.RUTIIMR");
			Object mimetrcipnObj = mimetrcipnClass.newInstance();
			Method getAdminEntidad = mimetrcipnClass.getMethod("getNIU",
					new Class[] { String.class });
			Object rutiObj = getAdminEntidad.invoke(mimetrcipnObj,
					new Object[] { cadena });
			Method getDes = rutiObj.getClass().getMethod("getAdm",
					new Class[] {});
			Object result = getDes.invoke(rutiObj, new Object[] {});
			return result.toString();

		} catch (InvocationTargetException ite) {
			return "";
		} catch (ClassNotFoundException cne) {
			throw new ExceptionMotor(
					"No dispongo de las librerias para hacer esta funci\u00F3n!!!");
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Follows the same reflective chain as dameAdministracion, but reads getCodigo instead of
	 * getAdm from the object returned by getNIU.
	 */
	public String dameNIU(String cadena) throws ExceptionMotor {
		try {
			Class mimetrcipnClass = Class
					.forName("es.selbezo.MRBV_APCO.RUTIIMR");
			Object mimetrcipnObj = mimetrcipnClass.newInstance();
			Method getAdminEntidad = mimetrcipnClass.getMethod("getNIU",
					new Class[] { String.class });
			Object rutiObj = getAdminEntidad.invoke(mimetrcipnObj,
					new Object[] { cadena });

			Method getDes = rutiObj.getClass().getMethod("getCodigo",
					new Class[] {});
			Object result = getDes.invoke(rutiObj, new Object[] {});

			return result.toString();

		} catch (InvocationTargetException ite) {
			return "";
		} catch (ClassNotFoundException cne) {
			throw new ExceptionMotor(
					"No dispongo de las librerias para hacer esta funci\u00F3n!!!");
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True only when the code passes filtroNSerie and its first LONGITUD_MODELO characters equal
	 * codFormatear. For example, with codFormatear "123" and a valid "1234567890123", the result
	 * is true.
	 */
	public boolean compNumJust(String codFormatear, String codigo)
	throws ExceptionMotor {
		try {
			int resultado = 0;
			String nomTabla = "";
			boolean result = false;
			// With an empty codFormatear, filtroNSerie is skipped and resultado stays 0, so the
			// result is false.
			if (codFormatear.length() == 0)
				result = false;
			else
				resultado = filtroNSerie(codigo, nomTabla);

			if (resultado == 0)
				result = false;
			else {
				// This is reached only after filtroNSerie accepted a 13-character code, so taking
				// three characters cannot go out of range.
				String cab = codigo.substring(0, LONGITUD_MODELO);

				if (cab.equals(codFormatear))
					result = true;
				else
					result = false;
			}
			return result;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * The literal "0" is accepted outright. Any other value must be 13 characters with spaces
	 * removed and carry a valid modulo-7 last digit.
	 */
	public boolean comprobarNumeroJustificante(String codigo)
	throws ExceptionMotor {
		try {
			int resultado = 0;
			String nomTabla = "";
			boolean result = false;

			if (codigo.equalsIgnoreCase("0"))
				return true;

			resultado = filtroNSerie(codigo, nomTabla);

			if (resultado == 0)
				result = false;
			else
				result = true;

			return result;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Same construction as generaNumeroDeReferencia, but with model prefix "9998" instead of
	 * "9999".
	 */
	public String generaNumeroDeReferenciaMI(String nif, String fechaDevengo)
	throws ExceptionMotor {
		return generaNumeroDeReferencia(nif, "9998", fechaDevengo );
	}

	public String generaNumeroDeReferencia(String nif, String fechaDevengo)
	throws ExceptionMotor {
		return generaNumeroDeReferencia(nif, "9999", fechaDevengo );
	}
	/**
	 * Builds a 20-digit number from four parts: the 4-character model code, 8 NIF characters, 2
	 * digits of the day gap between fecha_de_devengo and today, and 5 digits from the current
	 * time. A modulo-7 check digit goes last. The result changes with the clock.
	 */
	private String generaNumeroDeReferencia(String nifCadena, String codigoModelo,
			String fecha_de_devengo) throws ExceptionMotor {
		try {
			int result = 0;
			String fecha = "";
			String nif;
			if (nifCadena.length() == 0)
				throw new Exception(
						"Debe rellenar el Nif para calcular el numero de referencia");
			else
				nifCadena = nifCadena.substring(0, 9);

			// Three cases keep 8 characters. Letters at both ends give "9" plus the 7 middle
			// characters ("X1234567L" becomes "91234567"). A letter only at the end keeps the
			// first 8 ("12345678Z" becomes "12345678"). Otherwise characters 2 to 9 are kept.
			if (Character.isLetter(nifCadena.charAt(8))
					&& Character.isLetter(nifCadena.charAt(0)))
				nif = "9" + nifCadena.substring(1, 8);
			else if (Character.isLetter(nifCadena.charAt(8))
					&& !Character.isLetter(nifCadena.charAt(0)))
				nif = nifCadena.substring(0, 8);
			else
				nif = nifCadena.substring(1, 9);
			// Adding the 4-character model code makes the prefix 12 characters, for example
			// "999912345678".
			nif = codigoModelo + nif;

			Date fhoy = new Date();

			// Today's date goes through the Spanish short format (day, month, two-digit year) and
			// is read back with "dd/mm/yyyy", where "mm" is minutes, not month, but holds the month
			// number all the same. Both use the Spanish locale, so the default locale does not
			// change the string.
			fecha = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("es", "ES")).format(fhoy);

			SimpleDateFormat formatter = new SimpleDateFormat("dd/mm/yyyy", new Locale("es", "ES"));
			String sFECHA = formatter.format(formatter.parse(fecha));

			// Builds ddMMyyyy from day, month and the last two year digits with "20" in front. For
			// example, 5 March 2024 gives "05032024", the layout that comparaFechas and totalDias
			// read.
			fecha = sFECHA.substring(0, 2) + sFECHA.substring(3, 5) + "20"
			+ sFECHA.substring(8, 10);

			String campoFecha = "";
			long diferenciaDias = 0;

			// totalDias returns -1 unless its first date is the earlier one, so the later date is
			// passed second. An unreadable fecha_de_devengo still yields -1, which Math.abs turns
			// into 1.
			if (comparaFechas(fecha_de_devengo, fecha) == 1)
				diferenciaDias = totalDias(fecha, fecha_de_devengo);
			else
				diferenciaDias = totalDias(fecha_de_devengo, fecha);

			campoFecha = Long.toString(Math.abs(diferenciaDias));

			if (campoFecha.length() == 1)
				campoFecha = "0" + campoFecha;

			// After the padding above the length is always at least two, so this always runs and
			// keeps only the first two digits. For example, 123 days gives "12".
			if (campoFecha.length() > 1)
				campoFecha = nif + campoFecha.substring(0, 2);

			Calendar now = Calendar.getInstance();
			// (hour+1)*(minute+1)*(second+1) ranges from 1 at 00:00:00 to 86400 at 23:59:59.
			long numRellenar = (now.get(Calendar.HOUR_OF_DAY) + 1)
			* (now.get(Calendar.MINUTE) + 1)
			* (now.get(Calendar.SECOND) + 1);
			String relleno = "";

			String cadena = Long.toString(numRellenar);
			// Prepends zeros until there are 5 digits. For example, "42" (length 2) runs i=1,2,3
			// and becomes "00042", while 86400 needs none.
			for (int i = cadena.length() - 1; i < 4; i++)
				cadena = "0" + cadena;

			// 14 + 5 = 19 digits, and modulo7 adds the 20th.
			String numInicial = campoFecha + cadena;
			String relleno2 = "" + modulo7(numInicial);
			return numInicial + relleno2;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	// Digito de control modulo 7, ignorando los puntos de la cadena
	private int modulo7(String numero) throws Exception {
		// Reads the digits left to right, keeping the running remainder of the number mod 7. For
		// "123" the remainders are 1, then 12%7=5, then 53%7=4, so the method returns 7-4=3.
		int modulo7 = 0, ponderador = 1;
		String cadena = "";
		for (int i = 0; i < numero.length(); i++) {
			cadena = numero.substring(i, i + 1);
			if (!cadena.equals(".")) {
				modulo7 = (ponderador * modulo7 + Integer.parseInt(cadena))
				% 7;
				ponderador = 10;
			}
		}

		if (modulo7 != 0)
			return 7 - modulo7;
		else
			return 0;
	}
	
	/**
	 * Returns -2 if either string is not a real ddMMyyyy date. Otherwise it returns -1, 0 or 1 by
	 * comparing year, then month, then day.
	 */
	private int comparaFechas(String sfecha1, String sfecha2) {
		Fecha fecha1 = null;
		Fecha fecha2 = null;
		boolean resultado = false;

		// depuraFecha rejects impossible days such as 31/04 before any comparison. fechaaInt is
		// then called again to get the values.
		if (depuraFecha(sfecha1) && depuraFecha(sfecha2)) {
			fecha1 = fechaaInt(sfecha1);
			if (!fecha1.valida())
				return -2;

			fecha2 = fechaaInt(sfecha2);
			if (!fecha2.valida())
				return -2;

			if (fecha1.anno() < fecha2.anno())
				return -1;
			else if (fecha1.anno() > fecha2.anno())
				return 1;
			else {
				if (fecha1.mes() < fecha2.mes())
					return -1;
				else if (fecha1.mes() > fecha2.mes())
					return 1;
				else {
					if (fecha1.dia() < fecha2.dia())
						return -1;
					else if (fecha1.dia() > fecha2.dia())
						return 1;
					else
						return 0;
				}
			}
		} else
			return -2;
	}

	/**
	 * True only for an 8-digit date with a non-negative year, a month from 1 to 12 and a day
	 * within that month. February's length follows the Gregorian leap rule.
	 */
	private boolean depuraFecha(String sfecha) {
		int[] ndias = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

		Fecha fecha = fechaaInt(sfecha);
		if (!fecha.valida())
			return false;

		// Leap years are divisible by 4, except centuries not divisible by 400. So 2024 and 2000
		// get 29 days, while 1900 gets 28.
		if (fecha.anno() % 4 == 0
				&& !(fecha.anno() % 100 == 0 && fecha.anno() % 400 != 0))
			ndias[1] = 29;

		else
			ndias[1] = 28;

		if (fecha.anno() < 0)
			return false;

		if (fecha.mes() >= 1 && fecha.mes() <= 12) {
			if (!(fecha.dia() >= 1 && fecha.dia() <= ndias[fecha.mes() - 1]))
				return false;
		} else
			return false;

		return true;
	}

	/**
	 * Removes every '/' and '-' and then reads positions 0-1, 2-3 and 4-7 as day, month and year.
	 * Non-digit text makes parseInt throw, and that exception is not caught here.
	 */
	private Fecha fechaaInt(String sfecha) {
		int dia = 0, mes = 0, anno = 0;
		boolean valida = false;

		sfecha = sfecha.replaceAll("/","");
		sfecha = sfecha.replaceAll("-","");

		// Any length other than 8 yields a Fecha marked invalid with zero fields.
		if (sfecha.length() != 8)
			valida = false;
		else {
			valida = true;

			dia = Integer.parseInt(sfecha.substring(0, 2));
			mes = Integer.parseInt(sfecha.substring(2, 4));
			anno = Integer.parseInt(sfecha.substring(4, 8));
		}

		return new Fecha(dia, mes, anno, valida);
	}

	/**
	 * Counts the days from sfecha1 to sfecha2, counting the end but not the start. Equal dates
	 * give 0, and invalid dates or a first date after the second give -1.
	 */
	private long totalDias(String sfecha1, String sfecha2) {
		Fecha fecha1 = null;
		Fecha fecha2 = null;
		long dias = 0;
		int[] ndias = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

		if (depuraFecha(sfecha1) && depuraFecha(sfecha2)) {
			fecha1 = fechaaInt(sfecha1);
			if (!fecha1.valida())
				return -1;

			fecha2 = fechaaInt(sfecha2);
			if (!fecha2.valida())
				return -1;

			int res = comparaFechas(sfecha1, sfecha2);
			if (res == -2 || res == 1)
				return -1;
			else if (res == 0)
				return 0;
			else {
				dias = 0;

				// Across years the count is the days left in fecha1's month, then the rest of its
				// year, then each whole year between, then fecha2's year up to its date. For
				// example, 30/12/2023 to 02/01/2024 gives 1+0+0+0+2=3.
				if (fecha1.anno() < fecha2.anno()) {
					if (fecha1.anno() % 4 == 0
							&& !(fecha1.anno() % 100 == 0 && fecha1.anno() % 400 != 0))
						ndias[1] = 29;

					else
						ndias[1] = 28;

					dias = ndias[fecha1.mes() - 1] - fecha1.dia();
					for (int i = fecha1.mes(); i < 12; i++)
						dias += ndias[i];

					for (int i = fecha1.anno() + 1; i < fecha2.anno(); i++) {
						if (i % 4 == 0 && !(i % 100 == 0 && i % 400 != 0))
							dias += 366;

						else
							dias += 365;
					}

					if (fecha2.anno() % 4 == 0
							&& !(fecha2.anno() % 100 == 0 && fecha2.anno() % 400 != 0))
						ndias[1] = 29;

					else
						ndias[1] = 28;

					for (int i = 1; i < fecha2.mes(); i++)
						dias += ndias[i - 1];

					dias += fecha2.dia();
					return dias;

				} else {
					if (fecha1.anno() % 4 == 0
							&& !(fecha1.anno() % 100 == 0 && fecha1.anno() % 400 != 0))
						ndias[1] = 29;

					else
						ndias[1] = 28;

					// Within one year the count is the days left in fecha1's month, plus the
					// months in between, plus fecha2's day. For example, 28/02/2024 to 02/03/2024
					// gives (29-28)+0+2=3.
					if (fecha1.mes() < fecha2.mes()) {
						dias += (ndias[fecha1.mes() - 1] - fecha1.dia());
						for (int i = fecha1.mes(); i < fecha2.mes() - 1; i++)
							dias += ndias[i];

						dias += fecha2.dia();
						return dias;
					} else {
						// Only the same month is left here, because comparaFechas already ruled
						// out a later fecha1.
						dias = fecha2.dia() - fecha1.dia();
						return dias;
					}
				}
			}
		} else
			return -1;
	}

	/**
	 * parametros[0] is a yyyyMMdd date, and parametros[1] and [2] are a first and last year. The
	 * date is valid when it falls from 1 January of the first year to 31 December of the last,
	 * both ends included. For example, "20230615" with 2020 and 2023 is true.
	 */
	public boolean validarFecha(Object[] parametros) throws ExceptionMotor {
		String fmt = "yyyyMMdd";
		SimpleDateFormat formatter;
		boolean validar = false;

		try {
			String valor = parametros[0].toString();
			String fechaIni = "";
			String fechaFin = "";

			// The years must be BigDecimal or Double. Any other type fails both casts, and the
			// exception ends up as ExceptionMotor.
			try {
				fechaIni = ((BigDecimal) parametros[1]).intValue() + "0101";
			} catch (Exception e) {
				fechaIni = ((Double) parametros[1]).intValue() + "0101";
			}
			try {
				fechaFin = ((BigDecimal) parametros[2]).intValue() + "1231";
			} catch (Exception e) {
				fechaFin = ((Double) parametros[2]).intValue() + "1231";
			}
			boolean vFF1 = esFechaInvertida(valor);
			if (vFF1) {
				boolean vFF2 = esFechaInvertida(fechaIni);
				boolean vFF3 = esFechaInvertida(fechaFin);
				if (vFF2 && vFF3) {
					if (vFF1) {
						Date fecha0, fecha1, fecha2;

						formatter = new SimpleDateFormat(fmt);
						formatter.setLenient(false);

						fecha0 = formatter.parse(valor);
						fecha1 = formatter.parse(fechaIni);
						fecha2 = formatter.parse(fechaFin);

						if (fecha0.compareTo(fecha1) >= 0
								&& fecha2.compareTo(fecha0) >= 0) {
							validar = true;
						}
					}
				}
			}
		} catch (ExceptionMotor expe) {
			throw expe;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return validar;
	}

	public int abs(int i) throws ExceptionMotor {
		try {
			return Math.abs(i);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public double abs(double d) throws ExceptionMotor {
		try {
			return Math.abs(d);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public long abs(long l) throws ExceptionMotor {
		try {
			return Math.abs(l);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Strings go through BigDecimal, so their written scale is kept. BigDecimal stays BigDecimal.
	 */
	public Object abs(Object orig) throws ExceptionMotor {
		try {
			if (orig instanceof String) {
				return abs(orig.toString());
			}
			if (orig instanceof BigDecimal) {
				return abs((BigDecimal) orig);
			}
			// Any type other than String or BigDecimal is read through toString as a double.
			return new Double(Math.abs(Double.valueOf(orig.toString())
					.doubleValue()));
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public BigDecimal abs(BigDecimal b) throws ExceptionMotor {
		try {
			return b.abs();
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Works in BigDecimal, so the scale is preserved. " -3.50 " gives "3.50", and text that is not
	 * a number ends as ExceptionMotor.
	 */
	public String abs(String valor) throws ExceptionMotor {
		try {
			return abs(new BigDecimal(valor.trim())).toString();
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean nifFisica(Object[] parametros) throws ExceptionMotor {
		try {
			return nifFisica(parametros[0].toString());
		} catch (ExceptionMotor aame) {
			throw aame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True only for ValidaNif.checkNif codes 1, 2, 3 or 4.
	 */
	public boolean nifFisica(String codigoNIF) throws ExceptionMotor {
		try {

			int tipoNIF = getValidarNif().checkNif(codigoNIF);
			if (tipoNIF == 1 || tipoNIF == 4 || tipoNIF == 3 || tipoNIF == 2) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean nifJuridica(Object[] parametros) throws ExceptionMotor {
		try {
			return nifJuridica(parametros[0].toString());
		} catch (ExceptionMotor mage) {
			throw mage;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True only for ValidaNif.checkNif codes 20, 21, 22 or 23.
	 */
	public boolean nifJuridica(String codigoNIF) throws ExceptionMotor {
		try {

			int tipoNIF = getValidarNif().checkNif(codigoNIF);
			if (tipoNIF == 21 || tipoNIF == 23 || tipoNIF == 20
					|| tipoNIF == 22) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * An empty value counts as valid, so an optional field passes. Otherwise checkNifSinFormatear
	 * must return a positive code.
	 */
	public boolean nifValido(Object[] parametros) throws ExceptionMotor {
		try {
			String codigoNIF = parametros[0].toString();

			if (codigoNIF.length() == 0)
				return true;

			int tipoNIF = getValidarNif().checkNifSinFormatear(codigoNIF);

			if (tipoNIF <= 0)
				return false;
			else
				return true;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * A name must contain a space, must not start with one, and must not begin with three
	 * identical characters.
	 */
	public boolean nombreValido(Object[] parametros) throws ExceptionMotor {
		try {
			if (parametros.length <= 0)
				return false;

			String nombre = parametros[0].toString();

			if (nombre.length() == 0)
				return false;

			if (nombre.indexOf(' ', 0) == -1)
				return false;

			char[] nomb = nombre.toCharArray();
			if (nomb[0] == ' ')
				return false;
			// Reaching this line means there is a space and the first character is not a space, so
			// the text has at least two characters. If it has only two, the second is the space,
			// the first comparison fails, and nomb[2] is never read.
			if (nomb[0] == nomb[1] && nomb[0] == nomb[2]) {
				return false;
			}

			if (nombre.length() == 0)
				return false;
			else
				return true;

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True only when checkNif returns 23.
	 */
	public boolean nifRegimenAtribucionRentas(Object[] parametros) throws ExceptionMotor {
		try {
			return getValidarNif().checkNif(parametros[0].toString()) == 23;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public int dameTipoNif(Object[] parametros) throws ExceptionMotor {
		try {
			return getValidarNif().checkNif(parametros[0].toString());
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Takes four parts: bank, branch, control digits and account. If any part is empty the account
	 * is not checked and the result is true. Otherwise the trimmed parts must join into 20
	 * characters, not all zeros, and ValidaNif.controlaCuenta must return 0. Any other number of
	 * parameters gives false.
	 */
	public Boolean valCntaPCampos(Object[] parametros) throws ExceptionMotor {
		try {
			boolean resultado = false;
			String cuentaNew = "";

			if (parametros.length == 4) {
				String entidad = parametros[0].toString();
				String sucursal = parametros[1].toString();
				String cuentaDC = parametros[2].toString();
				String cuenta = parametros[3].toString();
				if (entidad.compareTo("") == 0 || sucursal.compareTo("") == 0
						|| cuentaDC.compareTo("") == 0
						|| cuenta.compareTo("") == 0) {
					resultado = true;
				} else {

					cuentaNew = entidad.trim() + sucursal.trim()
					+ cuentaDC.trim() + cuenta.trim();

					if ((!cuentaNew.equalsIgnoreCase("00000000000000000000"))
							&& (cuentaNew.length() == 20)) {
						int valor = getValidarNif().controlaCuenta(cuentaNew);
						if (valor == 0) {
							resultado = true;
						}
					} else {
						resultado = false;
					}

				}
			}
			return resultado;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * An empty value is true and a 20-character value is split 4/4/2/10 for valCntaPCampos. Any
	 * other length is false.
	 */
	public Boolean valCntaPCadena(Object[] parametros) throws ExceptionMotor {
		try {
			boolean resultado = false;
			String cuentaNcta = "" + parametros[0].toString();
			String[] codigo = new String[4];
			if (cuentaNcta.length() == 0) {
				resultado = true;
			} else if (cuentaNcta.length() == 20) {
				codigo[0] = cuentaNcta.substring(0, 4);
				codigo[1] = cuentaNcta.substring(4, 8);
				codigo[2] = cuentaNcta.substring(8, 10);
				codigo[3] = cuentaNcta.substring(10);
				return valCntaPCampos(codigo);
			}
			return resultado;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * If either value is empty the pair is accepted. For a NIF that nifFisica accepts, the name
	 * must pass the nombreValido rules plus the alphabetic and non-numeric checks from
	 * Validaciones. For any other NIF, checkNif must not return 0 and the name must not start with
	 * a space.
	 */
	public boolean nombreyNif(Object[] parametros) throws ExceptionMotor {
		try {
			String nif = parametros[0].toString();
			String nombre = parametros[1].toString();

			if (nif.length() <= 0 || nombre.length() <= 0) {
				return true;
			}

			char[] nomb = nombre.toCharArray();
			if (nifFisica(nif)) {
				if (nombre.indexOf(' ', 0) == -1)
					return false;

				if (nomb[0] == ' ')
					return false;

				if (nomb[0] == nomb[1] && nomb[0] == nomb[2]) {
					return false;
				}

				IValidaciones valida = Validaciones.getValidaciones();
				if (!valida.esAlfabeticoAEAT(nombre)) {
					return false;
				}

				if (valida.esNumericaAEAT(nombre)) {
					return false;
				}
			} else
			{
				if (getValidarNif().checkNif(nif) == 0) {
					return false;
				}
				if (nomb[0] == ' ') {
					return false;
				}
			}
			// Every branch that gets here also rejects two spaces in a row, so "GARCIA  LOPEZ"
			// fails.
			for (int i = 1; i < nomb.length; i++) {
				if (nomb[i] == ' ' && nomb[i - 1] == ' ') {
					return false;
				}
			}
			return true;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True when the first character is not a digit, or when one of characters 2 to 9 differs from
	 * it. "111111111" gives false, "111111112" breaks at i=7 and gives true, and input shorter
	 * than 9 characters throws.
	 */
	public boolean caracteresDiferentes(String c) throws ExceptionMotor {
		try {
			int i = 0;
			char ca = c.substring(0, 1).toCharArray()[0];

			if (!(ca >= '0' && ca <= '9'))
				return true;

			// i reaches 8 only when no character differs, so the check below tells "all nine
			// equal" apart from an early break.
			for (i = 0; i <= 7; i++)
				if (ca != c.substring(i + 1, i + 2).toCharArray()[0])
					break;

			if (i != 8)
				return true;
			else
				return false;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean esFechaInvertida(String fecha) throws ExceptionMotor {
		return esFecha(fecha, "yyyyMMdd");
	}

	/**
	 * Lowercase 'm' is treated as month: it is replaced by 'M' after a warning. The separators in
	 * the text are adjusted to match the pattern, and the text is then parsed strictly.
	 */
	public boolean esFecha(String fecha, String patron) throws ExceptionMotor {
		if (patron.indexOf("m") != -1) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(
					"Pattern de fecha incorrecto " + patron
					+ " se sustituye por "
					+ patron.replaceAll("m", "M"));
			patron = patron.replaceAll("m", "M");
		}
		// Makes the separator in the text match the pattern. For example, "05-03-2024" against
		// "dd/MM/yyyy" becomes "05/03/2024".
		if (patron.contains("/") && fecha.contains("-")) {
			fecha = fecha.replaceAll("-", "/");
		} else if (patron.contains("-") && fecha.contains("/")) {
			fecha = fecha.replaceAll("/", "-");
		}
		// Separators the pattern does not use are removed, so "2024-03-05" checked against
		// "yyyyMMdd" is parsed as "20240305".
		if (!patron.contains("/")) {
			fecha = fecha.replaceAll("/", "");
		}
		if (!patron.contains("-")) {
			fecha = fecha.replaceAll("-", "");
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(patron);
			sdf.setLenient(false);
			sdf.parse(fecha);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns 1 when the 13-character input, with its spaces removed, is still 13 characters and
	 * its last digit passes comprobarDigitoControl. Otherwise it returns 0.
	 */
	private int filtroNSerie(String cadena, String numSerieFac)
	throws ExceptionMotor {
		int result = 0;
		String cad = cadena;
		int differences = 0;
		String burro = numSerieFac;
		try {
			if (cad.length() == 13) {
				String aux = "";
				aux = obtenerNSerie(cad);
				if (aux.length() == 13)
					if (comprobarDigitoControl(aux) == -1)
						result = 1;
			}
			return result;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	// Devuelve -1 si el ultimo digito es el control modulo 7 del resto, 0 si no
	private int comprobarDigitoControl(String cadena) throws ExceptionMotor {
		int result = -1;
		String msg = "";
		try {
			double v = Double.parseDouble(cadena.substring(cadena.length() - 1,
					cadena.length()));
			double v1 = Double.parseDouble(cadena.substring(0, cadena.length() - 1));
			// Follows the same rule as modulo7, 7 minus the remainder, with 7 meaning 0. For
			// "1233" the rest is 123 and 123%7=4, so 7-4=3 matches and the result is -1.
			double dc = 7 - (v1 - ((long) (v1 / 7) * 7));
			if (dc == 7)
				dc = 0;
			if (dc != v)
				result = 0;
			return result;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Each character must parse as a single digit, and any other character makes parseInt throw.
	 * For all-digit text the count equals the length.
	 */
	private int nCarsOK(String cadena) throws ExceptionMotor {
		int count = 0;
		int i = 0;
		try {
			for (i = 0; i < cadena.length(); i++) {
				int j = Integer.parseInt(cadena.substring(i, i + 1));
				if (!(j >= 0 || j <= 9)) {
					count++;
				} else {
					count++;
				}
			}
			return count;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * longNSerie stays 0, so every non-space character is appended. The result is the input
	 * without its spaces, or "" for blank input, because nCarsOK("") is 0.
	 */
	private String obtenerNSerie(String cadena) throws ExceptionMotor {
		String maxSerie = "";
		String temp = "";
		String carAct = "";
		String nFactura = cadena;
		int i = 0;
		int longNSerie = 0;
		try {
			while (i < nFactura.length()) {
				temp = nFactura.substring(i, i + 1);
				if (!(temp.equalsIgnoreCase(" "))) {
					if (!(temp.equalsIgnoreCase(" ")) && longNSerie < 13) {
						maxSerie += temp;
					} else if (nCarsOK(maxSerie) > nCarsOK(carAct))
						carAct = maxSerie;
				}
				i++;
			}
			// Compares the collected characters with the empty carAct. A non-digit makes nCarsOK
			// throw, and that exception is wrapped in ExceptionMotor.
			if (nCarsOK(maxSerie) > nCarsOK(carAct))
				carAct = maxSerie;
		} catch (ExceptionMotor aame) {
			throw aame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return carAct;
	}

	public int rnd(int i) throws ExceptionMotor {
		try {
			return Math.round(i);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Rounds to the nearest whole value, with halves going up: 2.5 gives 3.0 and -2.5 gives -2.0.
	 */
	public double rnd(double d) throws ExceptionMotor {
		try {
			return Math.round(d);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public long rnd(long l) throws ExceptionMotor {
		try {
			return Math.round(l);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Two decimals with HALF_UP, so 2.345 gives 2.35 and -2.345 gives -2.35.
	 */
	public BigDecimal rnd(BigDecimal b) throws ExceptionMotor {
		try {
			return rnd(b, new BigDecimal(2));
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * The scale comes from precision's integer part. A negative scale rounds to tens and beyond,
	 * so 125 with -1 gives 1.3E+2.
	 */
	public BigDecimal rnd(BigDecimal b, BigDecimal precision)
	throws ExceptionMotor {
		try {
			BigDecimal nuevo = new BigDecimal(b.toString().trim());
			return nuevo.setScale(precision.intValue(),
					BigDecimal.ROUND_HALF_UP);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public String rnd(String valor) throws ExceptionMotor {
		try {
			return rnd(new BigDecimal(valor.trim())).toString();
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public String rnd(String valor, String precision) throws ExceptionMotor {
		try {
			return rnd(new BigDecimal(valor.trim()),
					new BigDecimal(precision.trim())).toString();
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Reads any value through its text as a double and returns the rounded whole number as a
	 * Double.
	 */
	public Object rnd(Object orig) throws ExceptionMotor {
		try {
			return new Double(Math.round(new Double(orig.toString())
					.doubleValue()));
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Strings and BigDecimals use the decimal overloads. When valor is a BigDecimal, precision
	 * must be a BigDecimal too or the cast fails. Other types go to Formatear.redondea.
	 */
	public Object rnd(Object valor, Object precision) throws ExceptionMotor {
		try {
			if (valor instanceof String) {
				return rnd(valor.toString(), precision.toString());
			} else if (valor instanceof BigDecimal) {
				return rnd((BigDecimal) valor, (BigDecimal) precision);
			} else {
				return Formatear.getFormatear().redondea(valor, precision);
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * "0" is always accepted, a number shorter than 3 characters is rejected, and otherwise its
	 * first three characters must equal cabecera exactly.
	 */
	public boolean cabeceraNumeroJustificante(Object[] parametros)
	throws ExceptionMotor {
		try {
			String cabecera = parametros[0].toString();
			String numero = parametros[1].toString();

			if (numero.equalsIgnoreCase("0")) {
				return true;
			}

			if (numero.length() < 3) {
				return false;
			}

			String cab = numero.substring(0, 3);

			if (cab.equals(cabecera)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public String valorAbsoluto(String valor) throws ExceptionMotor {
		try {
			return abs(valor);
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Each type keeps its own form: Integer and Double come back boxed, Strings stay decimal text,
	 * and other types fall through to abs(Object).
	 */
	public Object valorAbsoluto(Object orig) throws ExceptionMotor {
		try {
			if (orig instanceof String) {
				return abs(orig.toString());
			}
			if (orig instanceof Integer) {
				return abs(((Integer) orig).intValue());
			}
			if (orig instanceof Double) {
				return abs(((Double) orig).doubleValue());
			}
			if (orig instanceof BigDecimal) {
				return abs((BigDecimal) orig);
			}
			return abs(orig);
		} catch (ExceptionMotor ame) {
			throw ame;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Checks the name alone through nombreyNif, paired with a fixed non-empty NIF so that the
	 * empty-NIF early return does not apply.
	 */
	public Boolean comprobarNombreFisica(Object[] parametros)
	throws ExceptionMotor {
		try {
			return new Boolean(nombreyNif(new Object[] {
					"00000101D", parametros[0].toString() }));
		} catch (ExceptionMotor mae) {
			throw mae;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean emailCorrecto(Object[] parametros) throws ExceptionMotor {
		try {
			String entrada = parametros[0].toString();
			String patron = null;

			Pattern pat = Pattern
					.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

			Matcher mat = pat.matcher(entrada);

			if (mat.find()) {
				return true;
			}
			return false;

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * For example, "<=" with "20240101" and "20240101" fails the '<' test but passes the '=' test,
	 * so the result is true.
	 */
	public boolean compararFecha(Object[] parametros) throws ExceptionMotor {
		try {
			String fecha1 = parametros[0].toString();
			String fecha2 = parametros[1].toString();
			String signo = parametros[2].toString();

			// "<>" and "!=" are true only when the dates differ. Any other sign is matched by the
			// characters it contains ("!=" not by its '='). Dates are compared as text, so they
			// need the same zero-padded year-first format.
			if ((signo.equalsIgnoreCase("<>") || signo.equalsIgnoreCase("!="))
					&& !fecha1.equalsIgnoreCase(fecha2)) {
				return true;
			} else if (signo.indexOf('>') > -1 && fecha1.compareTo(fecha2) > 0) {
				return true;
			} else if (signo.indexOf('<') > -1 && fecha1.compareTo(fecha2) < 0) {
				return true;
			} else if (signo.indexOf('=') > -1 && !signo.equalsIgnoreCase("!=") && fecha1.compareTo(fecha2) == 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Replaces the shared static instance for every Comprobaciones object.
	 */
	public void setValidarNif(ValidaNif validarNif) throws ExceptionMotor {
		Comprobaciones.validarNif = validarNif;
	}

	/**
	 * Lazily creates the shared ValidaNif through init the first time it is needed.
	 */
	public ValidaNif getValidarNif() throws ExceptionMotor {
		if (validarNif == null) {
			init(null);
		}
		return validarNif;
	}

	/**
	 * Checks the postal code without a session; compruebaCodPostal does not use its session
	 * argument.
	 */
	public boolean validarCodigoPostal(Object[] parametros)
	throws ExceptionMotor {
		return compruebaCodPostal(null, parametros[0].toString());
	}

	/**
	 * Accepts exactly five digits with a value from 1001 to 52999, so "01001" passes and "00999"
	 * and "53000" fail.
	 */
	public boolean compruebaCodPostal(ISesion sesion, String codigorecibido)
	throws ExceptionMotor {
		try {
			if (codigorecibido.length() != 5)
				return false;

			for (int index = 0; index < codigorecibido.length(); index++) {
				if (!Character.isDigit(codigorecibido.charAt(index)))
					return false;
			}

			if ((Integer.valueOf(codigorecibido).intValue() < 1001)
					|| (Integer.valueOf(codigorecibido).intValue() > 52999))
				return false;

			return true;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public String convertirIntACadena(int valor) {
		return String.valueOf(valor);
	}

	/**
	 * True when the postal code is invalid, or when the province is blank or "00", because those
	 * cases are left to other checks. Otherwise the postal code's first two digits must exist in
	 * the province table, and the name found there must equal provincia, ignoring case.
	 */
	public boolean compruebaCPconProvi(ISesion sesion, String tablaProvincias,
			String codigorecibido, String provincia) throws ExceptionMotor {
		try {
			if (!compruebaCodPostal(sesion, codigorecibido))
				return true;

			if (provincia.trim().length() == 0
					|| provincia.trim().equalsIgnoreCase("00"))
				return true;

			int indice = existeCodProvincia(sesion, tablaProvincias,
					codigorecibido.substring(0, 2));

			if (indice == -1)
				throw new Exception("Provincia con Codigo "
						+ codigorecibido.substring(0, 2)
						+ " no existe en Tabla de provincias!!!");

			// The name read from the table is trimmed but provincia is not, so surrounding spaces
			// in provincia make the comparison fail.
			String provi = sesion.getModelo()
					.getGestorDatosAuxiliares().getTabla(tablaProvincias).get(
							indice).getNombreCampo().trim();

			return provi.equalsIgnoreCase(provincia);

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean compruebaProvincia(ISesion sesion, String nombreTabla,
			String codProv) throws ExceptionMotor {
		try {
			return existeCodProvincia(sesion, nombreTabla, codProv) != -1;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Returns the row index of codProv in the named auxiliary table, or -1 if it is absent.
	 * compruebaProvincia relies on that -1.
	 */
	public int existeCodProvincia(ISesion sesion, String nombreTabla,
			String codProv) throws ExceptionMotor {
		try {
			return TipoDatosCampoValor.indiceListaContieneCampo(sesion
					.getModelo().getGestorDatosAuxiliares().getTabla(
							nombreTabla), codProv);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean hayRegistros(ISesion sesion, String idSentencia) throws ExceptionMotor {
		try {
			return (sesion.getOperaciones().recordCount(idSentencia) > 0);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True when Integer.valueOf accepts the text. Spaces, decimals or values beyond int range give
	 * false.
	 */
	public boolean esEntero (String cadena) throws ExceptionMotor {
		try {
			Integer.valueOf(cadena);
			return true;
		} catch (Exception e){
			return false;
		}
	}

	/**
	 * Starts with 6, 7 or 8 and has 9 characters after trimming. Because startsWith reads the
	 * untrimmed text, a leading space fails.
	 */
	public boolean validaMovil(String tele) {

		if ((tele.startsWith("6") || tele.startsWith("7") || tele
				.startsWith("8"))
				&& tele.trim().length() == 9) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Any text of 9 characters after trimming that does not start with 0.
	 */
	public boolean validaTeleFax(String tele) {

		if (tele.startsWith("0") == false && tele.trim().length() == 9) {

			return true;
		} else {
			return false;
		}
	}

	public boolean validaTelefono(String tele) {

		if (validaMovil(tele) || validaTeleFax(tele)) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Slashes become dashes, and a bare 20-character number is split 4-4-2-10 with dashes. For
	 * example, "12345678061234567890" becomes "1234-5678-06-1234567890" for validaCuentaCliente. A
	 * leading "0000" returns 1 before any check.
	 */
	public int validaCuentaCorriente(String dato) throws ExceptionMotor {
		try {
			String numeroCuenta = dato.replaceAll("/","-");
			if (numeroCuenta.length() == 20 && numeroCuenta.indexOf("-") == -1) {
				numeroCuenta = numeroCuenta.substring(0, 4) + "-"
                + numeroCuenta.substring(4, 8) + "-"
                + numeroCuenta.substring(8, 10) + "-"
                + numeroCuenta.substring(10);
			}

			if (numeroCuenta.startsWith("0000")) {
				return 1;
			}

			return validaCuentaCliente(numeroCuenta);

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Returns 0 when valid, 1 for a wrong length or a wrong first check digit, and 2 for a wrong
	 * second check digit. It requires the 23-character dashed form.
	 */
	public Integer validaCuentaCliente(String CodigoCuenta)
	throws ExceptionMotor {
		try {
			int[] matrizDeControl =new int[] { 6, 3, 7, 9, 10, 5, 8, 4, 2, 1 }; 
			long acumulador=0 ;
			long modulo = 0;
			int posicionTabla=0;
			int i=0;

			if (CodigoCuenta.length()>23){
				return 1;
			}

			if (CodigoCuenta == null | CodigoCuenta.length() != 23) {
				return 1;
			}
			// Keeps only the digits, leaving bank and branch at 0-7, the two check digits at 8-9
			// and the account at 10-19.
			CodigoCuenta = desformateaCuentaBancaria(CodigoCuenta, 20);
			
			char[] matrizNumeros = CodigoCuenta.toCharArray();

			// Primer digito de control: entidad y sucursal
			for (i=7,posicionTabla=0;i>=0;i--,posicionTabla++) {
				acumulador += ((matrizNumeros[i] - '0') * matrizDeControl[posicionTabla]);
			}
			
			// The remainder r is 0 to 10, so this gives 11-r, with 10 becoming 1 and 11 becoming
			// 0. For "12345678" the weighted sum 48+21+42+45+40+15+16+4=231 gives r=0, so the
			// digit is 0.
			modulo = Math.abs(acumulador % 11 - 11);
			if (modulo == 10)
				modulo = 1;
			if (modulo == 11)
				modulo = 0;
			if (modulo != matrizNumeros[8] - '0')
				return 1;
			

			
			// Segundo digito de control: numero de cuenta
			acumulador = 0;
			for (i=19,posicionTabla=0;i>=10;i--,posicionTabla++) {
				acumulador += ((matrizNumeros[i] - '0') * matrizDeControl[posicionTabla]);
			}
			// For account "1234567890" the weighted sum is 280, and 280%11=5 gives 6. So
			// "1234-5678-06-1234567890" returns 0.
			modulo = Math.abs(acumulador % 11 - 11);
			if (modulo == 10)
				modulo = 1;
			if (modulo == 11)
				modulo = 0;
			if (modulo != matrizNumeros[9] - '0')
				return 2;

			return 0;

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	  /**
	   * Accepts 14 to 34 characters: two letters, two digits, then letters or digits. The IBAN is
	   * rearranged and its letters replaced by numbers, and the stated check digits must equal 98
	   * minus the remainder mod 97.
	   */
	  public boolean validaIBAN(String iban) throws ExceptionMotor {
	    try {
	      if (iban.length() < 14 || iban.length() > 34){
	        return false;
	      }
	      if (!Validaciones.getValidaciones().esAlfabetico(iban.charAt(0)) || 
	          !Validaciones.getValidaciones().esAlfabetico(iban.charAt(1)) || 
	          !Validaciones.getValidaciones().esNumerica(iban.charAt(2)) || 
	          !Validaciones.getValidaciones().esNumerica(iban.charAt(3))){
	              return false;
	      }
	      
	      for (int i = 4; i < iban.length(); i++){
	        if (!Validaciones.getValidaciones().esAlfabetico(iban.charAt(i)) && !Validaciones.getValidaciones().esNumerica(iban.charAt(i))){
	          return false;
	        }
	      }
	      // Las letras se sustituyen por su valor numerico (A=10 ... Z=35)
	      String base = iban.substring(4) + iban.substring(0, 2) + "00";
	      String aux = "";
	      
	      // Subtracting 55 from the byte value maps 'E'(69) to 14 and 'S'(83) to 28, so "ES"
	      // contributes "1428".
	      for (byte b: base.getBytes()){
	        if (Validaciones.getValidaciones().esNumerica((char)b)){
	          aux += (char)b;
	        } else {
	          aux +=  String.valueOf(b - 55);
	        }
	      }
	      BigDecimal divi = new BigDecimal(aux);
	      BigDecimal remainder = divi.divideAndRemainder(new BigDecimal(97))[1];
	      return new BigDecimal(98).subtract(remainder).intValue() == Integer.valueOf(iban.substring(2, 4));
	    } catch (Exception e) {
	      throw new ExceptionMotor(e);
	    }
	  }
	/**
	 * Keeps only the digits and pads with zeros on the right up to longitud. For example,
	 * "1234-5678" with 10 gives "1234567800". Longer digit strings are not cut.
	 */
	public String desformateaCuentaBancaria(String cadena,int longitud) throws ExceptionMotor {
		try {
			int iContador;
			String sCadena = "";
			for (iContador = 0; iContador < cadena.length(); iContador++) {
				if (FuncionesUtiles.getFuncionesUtiles().esNumerico(cadena
						.substring(iContador, iContador + 1) ) ) {
					sCadena += cadena.substring(iContador, iContador + 1);
				}
			}

			while (sCadena.length() < longitud )
				sCadena += "0";
			return sCadena;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * True when either date cannot be read. Otherwise the period ends one year minus one day after
	 * the base date, and the result is whether the compared date is after that end. A base of
	 * 15/03/2023 gives an end of 14/03/2024.
	 */
	public Boolean superaUnAnno(String fechaBase, String fechaComparar)
	throws ExceptionMotor {
		try {
			Date dateIni = new DateMotor(fechaBase).getDate();
			Calendar calIni = new GregorianCalendar();
			calIni.setLenient(false);

			Date dateFin = new DateMotor(fechaComparar).getDate();
			if (dateFin == null || dateIni == null)
				return true;
			Calendar calFin = new GregorianCalendar();
			calFin.setLenient(false);
			calFin.setTime(dateFin);

			calIni.setTime(dateIni);

			// A 29 February base first moves to 1 March, so the period ends on 28 February of the
			// next year.
			if (calIni.get(Calendar.DAY_OF_MONTH) == 29
					&& calIni.get(Calendar.MONTH) == Calendar.FEBRUARY)
				calIni.add(Calendar.DAY_OF_MONTH, 1);

			calIni.add(Calendar.YEAR, 1);
			calIni.add(Calendar.DAY_OF_YEAR, -1);

			return calFin.after(calIni);

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Uses the same period end as superaUnAnno but tests for a compared date before it. Unreadable
	 * dates also give true.
	 */
	public Boolean inferiorUnAnno(String fechaBase, String fechaComparar)
	throws ExceptionMotor {
		try {
			Date dateIni = new DateMotor(fechaBase).getDate();
			Calendar calIni = new GregorianCalendar();
			calIni.setLenient(false);

			Date dateFin = new DateMotor(fechaComparar).getDate();
			if (dateFin == null || dateIni == null)
				return true;
			Calendar calFin = new GregorianCalendar();
			calFin.setLenient(false);
			calFin.setTime(dateFin);

			calIni.setTime(dateIni);

			if (calIni.get(Calendar.DAY_OF_MONTH) == 29
					&& calIni.get(Calendar.MONTH) == Calendar.FEBRUARY)
				calIni.add(Calendar.DAY_OF_MONTH, 1);

			calIni.add(Calendar.YEAR, 1);
			calIni.add(Calendar.DAY_OF_YEAR, -1);

			return calFin.before(calIni);

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Returns the year of the date, or 0 when DateMotor yields no date.
	 */
	public Integer dameEjercicio(String dato) throws ExceptionMotor {
		try {
			int ejercicio = 0;
			Date date = new DateMotor(dato).getDate();
			if (date != null){
				try {
					Calendar calendar = new GregorianCalendar();
					calendar.setLenient(false);
					calendar.setTime(date);
					
					
					ejercicio = calendar.get(Calendar.YEAR);
				} catch (IllegalArgumentException iae) {
					ejercicio = 0;
				}
			}
			return ejercicio;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Counts days with both ends included. It returns -1 when the start is after the end, and 365
	 * when the end falls exactly one year minus a day after the start.
	 */
	public Integer establecerNumeroDias(String dato, String dato1) throws ExceptionMotor {
		try {
			int dias = 0;
			Calendar calIni = new GregorianCalendar();
			Calendar calFin = new GregorianCalendar();
			Calendar calTmp = new GregorianCalendar();

			calIni.setLenient(false);
			calFin.setLenient(false);
			calTmp.setLenient(false);

			Date dIni = new DateMotor(dato).getDate();
			Date dFin = new DateMotor(dato1).getDate();

			calIni.setTime(dIni);
			calFin.setTime(dFin);

			calTmp.setTime(calIni.getTime());

			calTmp.add(Calendar.YEAR, 1);
			calTmp.add(Calendar.DAY_OF_YEAR, -1);

			if (calIni.after(calFin))
				return -1;

			// This test runs before the plain count, so a span like 01/01/2024 to 31/12/2024
			// reports 365.
			if (calFin.get(Calendar.DAY_OF_MONTH) == calTmp.get(Calendar.DAY_OF_MONTH)
					&& calFin.get(Calendar.MONTH) == calTmp.get(Calendar.MONTH)
					&& calFin.get(Calendar.YEAR) == calTmp.get(Calendar.YEAR))
				return 365;

			// Within one year the count is the difference of day-of-year numbers plus one, so 1
			// March to 3 March gives 3.
			if (calIni.get(Calendar.YEAR) == calFin.get(Calendar.YEAR))
				return calFin.get(Calendar.DAY_OF_YEAR)
				- calIni.get(Calendar.DAY_OF_YEAR) + 1;

			// Across years: the days of each year from the start's to the one before the end's,
			// less the days before the start, plus the days of the end year up to the end.
			for (calTmp.setTime(calIni.getTime()); calTmp.get(Calendar.YEAR) < calFin
					.get(Calendar.YEAR); calTmp.add(Calendar.YEAR, 1))
				dias += calTmp.getActualMaximum(Calendar.DAY_OF_YEAR);
			// For example, 30/12/2023 to 02/01/2024 adds 365 for 2023, then 365-364+1+2 gives 4.
			return dias
			- calIni.get(Calendar.DAY_OF_YEAR) + 1
			+ calFin.get(Calendar.DAY_OF_YEAR);

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Returns "0" when the first date is after the second, or when the one-year period from the
	 * first date ends before the second. Returns "1" when the second date is the period's last day
	 * and the first date is 1 January. Returns "2" when the second date is that last day and the
	 * first is not, and "3" when it falls before that day.
	 */
	public String establecerEj(String dato, String dato2) throws ExceptionMotor {
		try {
			Date dBase1 = new DateMotor(dato).getDate();
			Date dBase2 = new DateMotor(dato2).getDate();

			Calendar calBase1 = new GregorianCalendar();
			Calendar calBase2 = new GregorianCalendar();
			calBase1.setLenient(false);
			calBase2.setLenient(false);

			calBase1.setTime(dBase1);
			calBase2.setTime(dBase2);

			calBase1.clear(Calendar.HOUR_OF_DAY);
			calBase2.clear(Calendar.HOUR_OF_DAY);

			if (calBase1.after(calBase2))
				return "0";

			Calendar calTmp = new GregorianCalendar();
			calTmp.setLenient(false);

			// Copies only the calendar date. A 29 February start then moves to 1 March, as
			// superaUnAnno does.
			calTmp.set(calBase1.get(Calendar.YEAR), calBase1
					.get(Calendar.MONTH), calBase1.get(Calendar.DAY_OF_MONTH));
			if (calTmp.get(Calendar.DAY_OF_MONTH) == 29
					&& calTmp.get(Calendar.MONTH) == Calendar.FEBRUARY)
				calTmp.add(Calendar.DAY_OF_MONTH, 1);
			calTmp.add(Calendar.YEAR, 1);
			calTmp.add(Calendar.DAY_OF_YEAR, -1);


			calBase2.clear(Calendar.HOUR_OF_DAY);
			calTmp.clear(Calendar.HOUR_OF_DAY);

			boolean sonCalendariosIguales = (calTmp.get(Calendar.DAY_OF_MONTH) == calBase2
					.get(Calendar.DAY_OF_MONTH)
					&& calTmp.get(Calendar.MONTH) == calBase2
					.get(Calendar.MONTH)
					&& calTmp.get(Calendar.YEAR) == calBase2
					.get(Calendar.YEAR));
			// Uses the instant comparison after, but excludes a match on day, month and year. So
			// "3" means the second date lies on an earlier day than the period end.
			boolean existeEjercicio = calTmp.after(calBase2)
			&& sonCalendariosIguales == false;
			boolean esBase1el1Ene = (calBase1.get(Calendar.DAY_OF_MONTH) == 1 && calBase1
					.get(Calendar.MONTH) == Calendar.JANUARY);

			if (calTmp.before(calBase2))
				return "0";

			if (sonCalendariosIguales && esBase1el1Ene)
				return "1";

			if (existeEjercicio == false)
				return "2";

			else
				return "3";

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * False when any date cannot be read. Otherwise the date must fall between the two limits,
	 * both included.
	 */
	public Boolean validarFechaPeriodo(String fechaEntrada, String dato1, String dato2) throws ExceptionMotor {
		try {
			Date dFecha = new DateMotor(fechaEntrada).getDate();
			Date dInicioP = new DateMotor(dato1).getDate();
			Date dFinalP = new DateMotor(dato2).getDate();
			
			if (dFecha == null || dInicioP == null || dFinalP ==null)
				return false;
			
			Calendar calFecha = new GregorianCalendar();
			Calendar calInicio = new GregorianCalendar();
			Calendar calFin = new GregorianCalendar();
			
			calFecha.setLenient(false);
			calInicio.setLenient(false);
			calFin.setLenient(false);

			calFecha.setTime(dFecha);
			calInicio.setTime(dInicioP);
			calFin.setTime(dFinalP);
			
			if (calFecha.before(calInicio))
				return false;
			if (calFecha.after(calFin))
				return false;
			
			return true;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Holds the day, month and year read by fechaaInt, plus whether the text had the 8-character
	 * form. Only depuraFecha checks the values' ranges.
	 */
	class Fecha {
		private int mDia = 0;

		private int mMes = 0;

		private int mAnno = 0;

		private boolean mValida = false;

		public int dia() {
			return mDia;
		}

		public int mes() {
			return mMes;
		}

		public int anno() {
			return mAnno;
		}

		public boolean valida() {
			return mValida;
		}

		public Fecha(int dia, int mes, int anno, boolean valida) {
			mDia = dia;
			mMes = mes;
			mAnno = anno;
			mValida = valida;
		}
	}
}
