package es.selbezo.pftw.mtrc.api.tipos;

/**
 * Interfaz con los numero identificativos<br>
 * del por que se disparan las reglas
 */
public interface ITipoValidacionReglas {
	/**
	 * DISPARAR_LAS_REGLAS_VALIDACION_Y_OPERACION, Si es necesario sera usada para filtrar por el 
	 * Codigo de Validacion o/y por el codigo de Operacion.
	 */
	public static final int DISPARAR_LAS_REGLAS_VALIDACION_Y_OPERACION = 0;
	
	/**
	 * DISPARAR_REGLAS_VALIDACION, Si es necesario sera usada para filtrar por el Codigo de Validacion.
	 */
	public static final int DISPARAR_REGLAS_VALIDACION = 1;

	/**
	 * DISPARAR_REGLAS_OPERACION, Si es necesario sera usada para filtrar por el Codigo de Operacion.
	 */
	public static final int DISPARAR_REGLAS_OPERACION = 2;

	/**
	 * DISPARAR_REGLAS_REGISTRO, solo se disparan en las reglas de registro
	 */
	public static final int DISPARAR_REGLAS_REGISTRO = 3;

	/**
	 * DISPARAR_REGLAS_FICHERO, solo se disparan en las reglas de fichero
	 */
	public static final int DISPARAR_REGLAS_FICHERO = 4;

	/**
	 * DISPARAR_REGLAS_EXPORTACION, solo se disparan las reglas de exportacion
	 */
	public static final int DISPARAR_REGLAS_EXPORTACION = 5;

	/**
	 * This int pairs with STR_DISPARAR_REGLAS_COMPROBACION ("C"); the spelling differs between the
	 * two names.
	 */
	public static final int DISPARAR_REGLAS_COMPRABACION = 6;

	/**
	 * DISPARAR_REGLAS_BOTONES_OBTENCION, solo se disparan las reglas de botones de obtencion
	 */
	public static final int DISPARAR_REGLAS_BOTONES_OBTENCION = 7;

	/**
	 * DISPARAR_REGLAS_WARNING, solo se disparan en las reglas warning
	 */
	public static final int DISPARAR_REGLAS_WARNING = 8;

	/**
	 * DISPARAR_REGLAS_DESBORDAMIENTO, solo se disparan en las reglas de desbordamiento
	 */
	public static final int DISPARAR_REGLAS_DESBORDAMIENTO = 9;

	/**
	 * Letter codes that mirror the int codes above, one each: VO=0, V=1, O=2, R=3, F=4, E=5, C=6,
	 * B=7, W=8, D=9.
	 */
	public static final String STR_DISPARAR_LAS_REGLAS_VALIDACION_Y_OPERACION = "VO";
	
	public static final String STR_DISPARAR_REGLAS_VALIDACION = "V";

	public static final String STR_DISPARAR_REGLAS_OPERACION = "O";

	public static final String STR_DISPARAR_REGLAS_REGISTRO = "R";

	public static final String STR_DISPARAR_REGLAS_FICHERO = "F";

	public static final String STR_DISPARAR_REGLAS_EXPORTACION = "E";

	public static final String STR_DISPARAR_REGLAS_COMPROBACION = "C";

	public static final String STR_DISPARAR_REGLAS_BOTONES_OBTENCION = "B";

	public static final String STR_DISPARAR_REGLAS_WARNING = "W";

	public static final String STR_DISPARAR_REGLAS_DESBORDAMIENTO = "D";

	/**
	 * Obtener el caracter que describe el tipo.
	 * @param indice
	 * @return
	 */
	public String getLetraCorrespondencia(int indice);
	
	/**
	 * Obtener el int que describe lo que disparar.
	 * @param letraCorrespondencia
	 * @return
	 */
	public int getEnteroCorrespondencia(String letraCorrespondencia);
}
