package es.selbezo.pftw.mtrc.imp.formateador;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Formateador numérico
 * <br><b>Nombre fichero:</b> FormateadorNumerico.java
 */
public final class FormateadorNumerico extends Formateador
{
	///////// ATRIBUTOS
		private static final long serialVersionUID = 6756377469095515189L;

	/**
	 * Tipo numérico
	 */
		private String tipoNumerico = null;

	/**
	 * Número de decimales
	 */
		private int numDecimales = 0;

	/**
	 * Aplicar o no formateo
	 */
		private boolean aplicarFormateo = false;

	////////// M E T O D O S    P U B L I C O S
	public void constructor(Map<?, ?> propiedadesFormateador)
	{
		if (propiedadesFormateador.get(PropiedadesFormateadores.TIPO_CAMPO) != null)
			tipoNumerico = (String)propiedadesFormateador.get(PropiedadesFormateadores.TIPO_CAMPO);

		if (propiedadesFormateador.get(PropiedadesFormateadores.NUMERO_DECIMALES) != null)
			numDecimales = (new Integer(propiedadesFormateador.get(PropiedadesFormateadores.NUMERO_DECIMALES).toString())).intValue();

		if (propiedadesFormateador.get(PropiedadesFormateadores.APLICAR_FORMATEO) != null)
			aplicarFormateo = Boolean.parseBoolean((String)propiedadesFormateador.get(PropiedadesFormateadores.APLICAR_FORMATEO));
	}

	public Object formatearHaciaMotor(String nombre)
	{
		return formateoNumericoParaMotor(nombre);
	}

	public Object formatearDesdeMotor(String dato)
	{
		String datoAFormatear = dato;
		String importeAFormatear =  datoAFormatear;
		// The engine sends a dot decimal; it becomes a comma so that the Spanish format parses it
		// as a decimal.
		String datoFormateadoSp = datoAFormatear.replace('.',',');
		// tipoNumerico is null unless set through the map or setTipoDato, and in that case no
		// type-specific formatting is applied.
		if  ("ENTERO".equalsIgnoreCase(this.tipoNumerico))
		{
			if (this.aplicarFormateo)
			{
				datoFormateadoSp = FormateaSegunTipoNumero.formateaSegunTipoNumerico(datoFormateadoSp);
			}//if
		}
		else if  ("DOBLE".equalsIgnoreCase(this.tipoNumerico) || "BIGDECIMAL".equalsIgnoreCase(this.tipoNumerico))
		{
			//este dato viene con punto aquí vamos a no sacarlo con punto
			datoFormateadoSp = FormateaSegunTipoNumero.formateaSegunTipoNumerico(datoFormateadoSp, this.numDecimales);
		}//if
		// Zero or non-numeric engine values are always shown blank, whatever the type.
		if (esCero(importeAFormatear))
		{
			datoFormateadoSp = "";
		}
		return datoFormateadoSp;
	}

	/**
	 * Indica si el dato es cero (o no es numérico).
	 * @param fecha El dato que comprueba.
	 * @return true si es cero o no es numérico.
	 */
	private boolean esCero(String fecha)
	{
		// The default is true, so unparsable input counts as zero and is blanked.
		boolean esCero = true;
		try
		{
			if (Double.valueOf(fecha).doubleValue() == 0)
			{
				esCero = true;
			}
			else
			{
				esCero = false;
			}
		}
		catch (Exception e)
		{
			esCero = true;
		}
		return esCero;
	}

	/**
	 * Es igual que la otra función formatearDesdeMotor() solo que esta formatea el número para darlo a los datos que ganan el foco
	 */
	public String formatearDesdeMotorDatoGanarFoco(String dato)
	{
		String datoAFormatear = dato;
		String importeAFormatear = datoAFormatear;
		// Throws NumberFormatException on non-numeric input before the zero check is ever reached.
		BigDecimal bigDecimal = new BigDecimal(datoAFormatear.trim());
	    NumberFormat fmt = NumberFormat.getInstance(new Locale("es","ES"));

	    // Always two decimals with Spanish grouping: "1234.5" gives "1.234,50".
	    if(fmt instanceof DecimalFormat)
		{
			((DecimalFormat) fmt).setDecimalSeparatorAlwaysShown(true);
			((DecimalFormat) fmt).setMaximumFractionDigits(2);
			((DecimalFormat) fmt).setMinimumFractionDigits(2);
			((DecimalFormat) fmt).setGroupingSize(3);
		}
	    String datoFormateadoSp = fmt.format(bigDecimal);

		if (esCero(importeAFormatear))
		{
			datoFormateadoSp = "";
		}
		return datoFormateadoSp;
	}

	////////// M E T O D O S    P R I V A D O S

	/**
	 * Quita los separadores de miles y cambia la coma decimal por punto.
	 * @param datoNoFormateado
	 * @return
	 */
	private String formateoNumericoParaMotor(String datoNoFormateado)
	{
		String salidaFormateoParaElMotor;
/***
 * Comprobación de datos.
 */
		if (datoNoFormateado.trim().equalsIgnoreCase("") || datoNoFormateado.trim().equalsIgnoreCase("-"))
		{
			datoNoFormateado = "0";
		}
		// Dots are removed first and then commas become dots: "1.234,56" gives "1234.56".
		salidaFormateoParaElMotor = datoNoFormateado.replace(".","");
		salidaFormateoParaElMotor = salidaFormateoParaElMotor.replace(',','.');
		return salidaFormateoParaElMotor;
	}



/***
 * Formatea la cadena con el número de decimales configurado.
 * @param cadena
 */
	public Object formatearCadenaParaBigDecimal(String cadena)
	{
/***
 * Tratamiento del dato de tipo numerico
 */
		return FormateaSegunTipoNumero.formateaSegunTipoNumerico(cadena, this.numDecimales);
	}


	public void setTipoDato(String tipo)
	{
		this.tipoNumerico = tipo;
	}

	public void setNumDecimales(int numeroDecimales)
	{
		this.numDecimales = numeroDecimales;
	}

}
