package es.selbezo.pftw.mtrc.imp.formateador;

import es.selbezo.pftw.mtrc.api.formateador.IFormateadorDesdeMotor;

import java.util.Map;

/**
 * Implementa el formato para las fechas.
 * Las fechas, antes de ser pasadas al motor o recuperarlas para mostrarlas en la vista,
 * se machacarán con el valor correspondiente de la Serie 2000.
 * Además debería poder colocarse el separador de las fechas por -- ó // ó cualquiera que se necesite.
 * <br><b>Nombre fichero:</b> FormateadorFechas.java
 */
public final class FormateadorFechas extends Formateador implements IFormateadorDesdeMotor
{

	private static final long serialVersionUID = 670316359120763093L;

	public FormateadorFechas()
	{
		super();

		// The default mask is day/month/year with "/"; both can be changed later through the
		// setters.
		this.setMascaraFechaEnControlVisualizacion(TiposMascaraFechas.MSK_DD_MM_AAAA);
		this.setSeparadorFechas("/");
	}

	////// METODOS PUBLICOS
	public void constructor(Map<?, ?> propiedadesFormateador)
	{
/***
 * No hay nada de lo que preocuparse.
 */
	}

	public Object formatearHaciaMotor(String fecha)
	{
/***
 * En esta función se limpia la fecha con barras de ceros, espacios y valores no posibles,
 *  se convierte a AAAAMMDD
 */
		return limpiarBarrasFecha(fecha);
	}

	@Override
	public Object formatearDesdeMotor(String dato)
	{
		return formatearHaciaLaVista(dato);
	}


	//// METODOS PRIVADOS
	/**
	 * Limpia la fecha de barras, ceros, etc.
	 * Clasificarlas todas por fechas y campos en blanco tanto dentro de las fechas como fuera.
	 * @param fechaOriginal La fecha original que nos ha llegado en las distintas máscaras.
	 * @return La fecha en formato AAAAMMDD
	 */
	private String limpiarBarrasFecha(String fechaOriginal)
	{
		// split takes a regular expression, so a separator such as "." or "|" would need escaping.
		String[] fechaPartida = fechaOriginal.replace(' ','0').split(this.getSeparadorFechas());
		// The year is taken from the unmodified split, because spaces replaced by zeros could
		// change its numeric value.
		String[] fechaOriginalPartida = fechaOriginal.split(this.getSeparadorFechas());
		// valores por defecto cuando la fecha no tiene tres partes
		String ano = "0000";
		String mes = "00";
		String dia = "00";
		String fechaFormateada;
/***
 * En función del modo de la fecha se formatea de una manera u otra.
 */
		switch (this.getMascaraFechaEnControlVisualizacion())
		{
/***
 * Mascara
 */
		  case TiposMascaraFechas.MSK_DD_MM_AAAA:
/***
 * La fecha partida tiene 3 valores (a ó b, b ó m y m ó a) y hay que rellenar algunos campos.
 * Cualquiera de los casos ya tengo relleno el día (0 cuando no es un día)
 */
			if (fechaPartida.length == 3)
			{
				dia = fechaPartida[0];
				mes = fechaPartida[1];
				ano = fechaOriginalPartida[2];
				ano = formatearAnio4Posiciones(ano);
			}
			break;
		  case TiposMascaraFechas.MSK_AAAA_DD_MM:
/***
 * AAAA no hay nada que hacer salvo sustituir los espacios en blanco en concreto.
 * lo mismo en DD
 * en MM no hay nada
 */
				if (fechaPartida.length == 3)
				{
					dia = fechaPartida[2];
					mes = fechaPartida[1];
					ano = fechaOriginalPartida[0];
					ano = formatearAnio4Posiciones(ano);
				}
			break;
		  default:
			// With an unknown mask the input is returned unchanged, not converted to AAAAMMDD.
			return fechaOriginal;
		}
		// One-digit day and month get a leading zero, so "1/2/05" gives "20050201".
		if (dia.length() == 1) dia = "0" + dia;
		if (mes.length() == 1) mes = "0" + mes;
		fechaFormateada = ano + mes + dia;
		return fechaFormateada;
	}

	/**
	 * Formateo el año del motor como viene en las constructoras ABatA, a 4 cifras.
	 * nunca saldrán lanzadas excepciones, no se controlan.
	 * @param anio String con las cifras del año.
	 * @return Anio formateado con 4 cifras.
	 */
	private String formatearAnio4Posiciones(String anio)
	{

		String anioFormateadoEn4Cifras = anio;

		try
		{
		Integer inte = Integer.valueOf(anio.trim());

			// Only years under 100 are widened; larger values such as 1995 are kept as given.
			if (inte.intValue() < 100 )
			{
				String centenarYDecena = "";
				String decena = "";
				String unidad = "";
/***
 *  punto de inflexión será el 30. Número menor hacemos nueva era.
 * 	en ABatA los años de 100 a 1900 no se contemplan
 */
					if (inte.intValue() < 30)
					{
						centenarYDecena = "20";
						if (inte.intValue()<10)
						{
							// Zero or negative two-digit years become "2000".
							if (inte.intValue()<=0) //el cero
							{
								anioFormateadoEn4Cifras = "2000";
								return anioFormateadoEn4Cifras;
							}
							else
							{
								decena = "0";
								unidad = decena + inte;
							}
						}
						else
						{
							unidad = "" + inte;
						}
					}
					else
					{
						centenarYDecena = "19";
						unidad = "" + inte;
					}
				String primeraParte = centenarYDecena.trim();
				String segundaParte = unidad.trim();
				anioFormateadoEn4Cifras = primeraParte + segundaParte;
			}
	  	}
		catch (Exception e)
		{
			// A year that is not a number becomes "0000".
			anioFormateadoEn4Cifras = "0000"; //año el cero, no hay problemas en anchura.
		}
		return anioFormateadoEn4Cifras;
	}

	/**
	 * 	Coge la fecha en formato serie 2000.
	 * @param fecha
	 * @return La fecha ya formateada al gusto de la máscara de visualización y con el mismo separador de fechas.
	 */
	private String formatearHaciaLaVista(String fecha)
	{
		String fechaFormateadaParaLaVista = fecha;
		String fechaEnsia = fecha;
		String dia = "";
		String mes = "";
		String anio = "";

		switch (this.getMascaraFechaEnControlVisualizacion())
		{
		  case TiposMascaraFechas.MSK_DD_MM_AAAA:
			// Assumes AAAAMMDD, at least 8 characters for this mask; shorter input throws
			// StringIndexOutOfBoundsException.
			dia = fechaEnsia.substring(6);
			mes = fechaEnsia.substring(4,6);
			anio = fechaEnsia.substring(0,4);
			// An all-zero date such as "00000000" is shown as an empty field.
			if (esCero(anio+mes+dia))
			{
				fechaFormateadaParaLaVista = "";
			}
			else
			{
				fechaFormateadaParaLaVista = dia + this.getSeparadorFechas() + mes + this.getSeparadorFechas() + anio;
			}
			break;
		  case TiposMascaraFechas.MSK_AAAA_DD_MM:
			anio = fechaEnsia.substring(0,4);
			mes = fechaEnsia.substring(4,6);
			dia = fechaEnsia.substring(6,8);
			if (esCero(anio+mes+dia))
			{
				fechaFormateadaParaLaVista = "";
			}
			else
			{
				fechaFormateadaParaLaVista = anio + this.getSeparadorFechas() + mes + this.getSeparadorFechas() + dia;
			}
	 		break;
		  default:
	 		fechaFormateadaParaLaVista = fecha;
	 		break;
	  	}
	  	return fechaFormateadaParaLaVista;
	}


	/**
	 * Indica si la fecha es cero.
	 * @param fecha El dato que comprueba.
	 * @return true si es cero.
	 */
	private boolean esCero(String fecha)
	{
		boolean esCero = false;
		try
		{
			// An eight-digit date always fits in an int; any non-numeric text counts as not zero.
			if (Integer.parseInt(fecha)==0)
			{
				esCero = true;
			}
		}
		catch (Exception e)
		{
			esCero = false;
		}
		return esCero;
	}
}
