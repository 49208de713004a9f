package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

/**
 *
 * <br><b>Nombre fichero:</b> FormateadorCadenaConCerosPorDelante.java
 */
public final class FormateadorCadenaConCerosPorDelante extends FormateadorCadenaConCaracterDefinidoPorDelante
{
	private static final long serialVersionUID = -3951761003935225150L;

	///////// C O N S T R U C T O R E S
	public FormateadorCadenaConCerosPorDelante(int tamCadena)
	{
		// Leading zeros: with length 5, "12" becomes "00012".
		super('0', tamCadena);
	}

	public void constructor(Map<?, ?> propiedadesFormateador)
	{
		 // Throws NullPointerException if LONGITUD is missing, and ClassCastException if it is not
		 // an Integer.
		 setTamannioCadena( ((Integer)propiedadesFormateador.get(PropiedadesFormateadores.LONGITUD)).intValue() );
		 setCaracterRelleno('0');
	}


}
