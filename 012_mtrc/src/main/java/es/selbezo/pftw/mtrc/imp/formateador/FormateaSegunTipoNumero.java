package es.selbezo.pftw.mtrc.imp.formateador;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 *  <br><b>Nombre fichero:</b> FormateaSegunTipoNumero.java
 */
public final class FormateaSegunTipoNumero implements Serializable
{
	private static final long serialVersionUID = 5718491114698912669L;

	/**
	 * Constructor
	 */
	private FormateaSegunTipoNumero()
	{
		super();
	}

	/**
	 * Output uses Spanish symbols, "." for thousands and "," for decimals. With 2 decimals the
	 * pattern becomes "#,##0.00", so "1234,5" gives "1.234,50".
	 */
	public static String formateaSegunTipoNumerico(String cadenaNumericaConPunto, int numeroDecimales)
	{
		String cadenaRetorno = null;
/***
 * Datos necesarios para formar el dato que queremos formatear.
 */
		Locale localeSp = new Locale("es","ES");
		DecimalFormatSymbols formateadorSimbolo = new DecimalFormatSymbols(localeSp);
		DecimalFormat formateadorNumero = null;
		String numAFormar = cadenaNumericaConPunto;
		String patron = "#,##0";
/***
 * Forma el patron, el numero de ceros necesarios.
 */
		for (int i = 1; i<= numeroDecimales;i++)
		{
			if (i==1)
			{
				patron = patron+".";
			}
			patron = patron +"0";
		}
		formateadorNumero = new DecimalFormat(patron,formateadorSimbolo);
/***
 * pasa a núnero y a cadena el núnero a formatear
 */
		try
		{
			// Parsing uses the same Spanish symbols, so the input must already carry a comma as
			// decimal mark; a dot would be read as a grouping separator.
			Number nume = formateadorNumero.parse(numAFormar);
			cadenaRetorno = formateadorNumero.format(nume);
		}
		catch (Exception exe) //error la cadena nunca lleva letras
		{
			// Any parse failure, including null or text with no leading digits, yields an empty
			// string, never an exception.
			cadenaRetorno = "";
		}
		return cadenaRetorno;
	}

	/**
	 * The pattern has no decimal part, so fractions are rounded away on output, for example
	 * "1234567" gives "1.234.567".
	 */
	public static String formateaSegunTipoNumerico(String cadenaNumericaConPunto)
	{
		String cadenaRetorno = null;
/***
 * Datos necesarios para formar el dato que queremos formatear.
 */
		Locale localeSp = new Locale("es","ES");
		DecimalFormatSymbols formateadorSimbolo = new DecimalFormatSymbols(localeSp);
		DecimalFormat formateadorNumero = null;
		String numAFormar = cadenaNumericaConPunto;
		String patron = "#,###";
		formateadorNumero = new DecimalFormat(patron,formateadorSimbolo);
/***
 * pasa a núnero y a cadena el núnero a formatear.
 */
		try
		{
			Number nume = formateadorNumero.parse(numAFormar);
			cadenaRetorno = formateadorNumero.format(nume);
		}
		catch (Exception exe) //error la cadena nunca lleva letras
		{
			cadenaRetorno = "";
		}
		return cadenaRetorno;
	}
}
