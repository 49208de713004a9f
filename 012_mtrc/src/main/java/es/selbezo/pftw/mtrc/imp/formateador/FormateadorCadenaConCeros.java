package es.selbezo.pftw.mtrc.imp.formateador;

import java.util.Map;

/**
 *
 * <br><b>Nombre fichero:</b> FormateadorCadenaConCeros.java
 */
public final class FormateadorCadenaConCeros extends FormateadorRellenarCadenaConCaracterDefinido
{
	private static final long serialVersionUID = -2286128149419786021L;

	///////// C O N S T R U C T O R E S
	public FormateadorCadenaConCeros(int tamCadena)
	{
		// Padding goes after the text through the parent class, so length 5 turns "12" into
		// "12000".
		super('0', tamCadena);
	}

	public void constructor(Map<?, ?> propiedadesFormateador)
	{
		 // The map must hold an Integer under LONGITUD; a missing entry throws
		 // NullPointerException when it is unboxed.
		 setTamannioCadena( ((Integer)propiedadesFormateador.get(PropiedadesFormateadores.LONGITUD)).intValue() );
		 setCaracterRelleno('0');
	}
}
