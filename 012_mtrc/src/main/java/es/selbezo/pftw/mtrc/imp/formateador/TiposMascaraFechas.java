package es.selbezo.pftw.mtrc.imp.formateador;

import java.io.Serializable;

/**
 * Constantes para el formateo
 * <br><b>Nombre fichero:</b> TiposMascaraFechas.java
 */
public final class TiposMascaraFechas implements Serializable
{
	private static final long serialVersionUID = 3209955396807744044L;
	/*** Constantes para las máscaras de fechas */
	public static final int MSK_DD_MM_AAAA = 1;
	/**
	 * The value only selects year-first output, and the view shows year/month/day order.
	 */
	public static final int MSK_AAAA_DD_MM = 2;

/***
 * Constructor por defecto, aunque no hace falta por no haber atributos ya.
 */
	private TiposMascaraFechas()
	{
		super();
	}
}
