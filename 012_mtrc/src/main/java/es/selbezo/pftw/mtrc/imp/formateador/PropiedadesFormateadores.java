/*
 * Holds the map keys that the formatters' constructor(Map) methods read: length, field type,
 * decimal count and whether to apply formatting.
 */
package es.selbezo.pftw.mtrc.imp.formateador;

import java.io.Serializable;

public final class PropiedadesFormateadores implements Serializable
{

	private static final long serialVersionUID = -1883889129144061610L;
/***
 * Propiedades que necesitan los formateadores
 */
	public static final String LONGITUD 			= "LONGITUD";
	/**
	 * The numeric formatter acts on ENTERO, DOBLE and BIGDECIMAL, matched ignoring case.
	 */
	public static final String TIPO_CAMPO 			= "TIPO_CAMPO";
	public static final String NUMERO_DECIMALES 	= "NUMERO_DECIMALES";
	public static final String APLICAR_FORMATEO 	= "APLICAR_FORMATEO";

/***
 * Constructor por defecto.
 */
	private PropiedadesFormateadores()
	{
		super();
	}
}
