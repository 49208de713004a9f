package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

/**
 * Single-letter codes for the discriminators. The class only holds constants and cannot be
 * instantiated.
 */
public final class TipoDiscriminante implements Serializable {
	private static final long serialVersionUID = 35163602103148659L;

	public static final String DISCRIMINANTE_VACIO = "";

	public static final String DISCRIMINANTE_IMPORTACION = "I";

	public static final String DISCRIMINANTE_PREVALIDACION = "P";

	public static final String DISCRIMINANTE_EXPORTACION = "E";

	public static final String DISCRIMINANTE_COMPROBAR_DECLARACION = "C";

	public static final String DISCRIMINANTE_TOTALES = "T";

	public static final String DISCRIMINANTE_OTROS = "O";

	public static final String DISCRIMINANTE_FIRMAR_Y_ENVIAR = "F";

	public static final String DISCRIMINANTE_ESTANDAR = "S";


	private TipoDiscriminante() {
	}

	/**
	 * <b>Descripción: </b><br>
	 * Nos indica si cadena contiene el discriminante Dis_Discriminante
	 * 
	 * @param cadena Cadena de probables discrminante separados por ;
	 * @param Dis_Discriminante
	 * @return
	 * @throws Exception
	 */
	public static boolean contieneDiscriminante(String cadena, String Dis_Discriminante) throws Exception {
		// This is a case-insensitive substring test and does not split on ';'. ("I;P", "p")
		// returns true. Multi-letter values can also match across separators. A null argument
		// throws NullPointerException.
		return cadena.toUpperCase().contains(Dis_Discriminante.toUpperCase());
	}
}
