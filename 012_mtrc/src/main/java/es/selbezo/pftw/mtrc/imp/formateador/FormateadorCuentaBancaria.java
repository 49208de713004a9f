/*
 * Removes spaces from an account number before it goes to the engine, and splits a 20-character
 * value from the engine into 4-4-2-10 groups.
 */
package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

public final class FormateadorCuentaBancaria extends Formateador
{

/***
 * SerialVersionUID
 */
	private static final long serialVersionUID = 9128601930816925600L;

	public void constructor(Map<?, ?> propiedadesFormateador)
	{
	}

	public Object formatearHaciaMotor(String string)
	{
		return string.replaceAll(" ","");
	}

public Object formatearDesdeMotor(String dato)
	{
		// Any value that is all blank or not exactly 20 characters long comes back as an empty
		// string.
		String cuentaFormateada = "";
		//la cuenta se formatea a 4-4-2-10
		if (dato.trim().length()> 0 && dato.length() == 20)
		{
			cuentaFormateada = dato.substring(0,4) + " " ;
			cuentaFormateada += dato.substring(4,8) + " ";
			cuentaFormateada += dato.substring(8,10) + " ";
			cuentaFormateada += dato.substring(10);
		}

		return cuentaFormateada;
	}
}
