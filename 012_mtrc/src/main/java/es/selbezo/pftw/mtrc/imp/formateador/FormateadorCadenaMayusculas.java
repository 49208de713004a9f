/*
 * Upper-cases text on its way to the engine and keeps the base-class handling for data from the
 * engine, ignoring configuration.
 */
package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

public final class FormateadorCadenaMayusculas extends Formateador
{

/***
 * SerialVersionUID
 */
	private static final long serialVersionUID = -4822526738277158873L;

	public void constructor(Map<?, ?> propiedadesFormateador)
	{
	}

	public Object formatearHaciaMotor(String string)
	{
		// A null string throws NullPointerException here.
		return string.toUpperCase();
	}
}
