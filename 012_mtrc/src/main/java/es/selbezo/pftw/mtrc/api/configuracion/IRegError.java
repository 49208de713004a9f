/*
 * Declares the contract for an error record: its id, the field it concerns, a type code and
 * message texts, plus a property map addressed by the key constants below. The other constants
 * give one-letter severity codes, fixed error identifiers and message texts to fall back on.
 */
package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;
import java.util.Map;

public interface IRegError extends Serializable {

	/**
	 * Property keys; several contain a space, so use the constants rather than retyping them.
	 */
	public static final String LITERAL_NUM_ERROR = "NUM ERROR";
	public static final String LITERAL_CAMPO_ERROR = "CAMPO ERROR";
	public static final String LITERAL_TIPO_ERROR = "TIPO ERROR";
	public static final String LITERAL_MENSAJE_OPCIONAL = "MENSAJE OPCIONAL";
	public static final String LITERAL_MENSAJE = "MENSAJE";
	public static final String LITERAL_MENSAJE_RECOMENDADO = "MENSAJE RECOMENDADO";
	public static final String LITERAL_CODIGO = "CODIGO";

	public static final String LITERAL_DESC = "DESC";
	public static final String LITERAL_NOESPREVIA = "NOESPREVIA";

	/**
	 * One-letter severity codes: halt, error, advertencia, warning and info.
	 */
	public static final String CTE_HALT = "H";
	public static final String CTE_ERROR = "E";
	public static final String CTE_ADVERTENCIA = "A";
	public static final String CTE_WARNING = "W";
	public static final String CTE_INFO = "I";

	/**
	 * Fixed error identifiers, each a plain string usable wherever an idError is taken.
	 */
	public static final String CTE_OVERFLOW_MOTOR = "OVERFLOW_MOTOR";
	public static final String CTE_FECHAINCORRECTA = "FECHERR";
	public static final String CTE_ERRORMAXREG = "ERRMAXREG";
	public static final String CTE_LONGITUD_INCORRECTA = "LNGINC";
	public static final String CTE_CARCATERES_NO_VALIDOS = "CHRNV";
	public static final String CTE_IMPROCEDENTE = "IMPROCEDENTE";

/** Textos de error */
	public static final String CTE_TEXTO_ERROR_NO_ENCONTRADO = "Texto de error no encontrado!!!";
	/**
	 * Message texts; the ones below pair by name with the identifiers above, such as LNGINC with
	 * the wrong-length text.
	 */
	public static final String CTE_ERROR_ADDREGISTRO = "Error al añadir registro.";

	public static final String CTE_ERR_MAXERR = "Existen más errores. No se muestran puesto que superó el máximo a visualizar.";
	public static final String CTE_ERR_LNG_INCORRECTA = "Longitud incorrecta.";
	public static final String CTE_ERR_CONTENIDO_IMPROCEDENTE = "Contenido improcedente.";
	public static final String CTE_ERROR_SUP_MAXIMO = "La partida supera el máximo permitido.";
	public static final String CTE_ERR_CHR_NOVALIDOS = "Caracteres no válidos.";
	public static final String CTE_ERR_FECHAINCORRECTA = "Fecha incorrecta";
	public static final String CTE_ERR_ERRORMAXREG = "No se pueden añadir mas registros";

	public static final String LITERAL_TIPO_REGLA = "TIPO REGLA";
	public static final String LITERAL_ID_REGLA = "ID REGLA";
	public static final String LITERAL_LOCALIZACION = "LOCALIZACIONERROR";

	public void borrarTodosLosCampos();

	/**
	 * Declared public with a covariant return, so callers get an IRegError without a cast.
	 */
	public IRegError clone() throws CloneNotSupportedException;

	public void inicializaRegError(String idError,String campoError);

	public void setPropiedad(String clave,String valor);

	/**
	 * Returns Object although getPropiedades is typed Map<String,String>, so callers cast or call
	 * toString.
	 */
	public Object getPropiedad(String clave);

	public Map<String,String> getPropiedades();

	public String getIdError();

	public void setIdError(String idError);

	public String getCampoError();

	public void setCampoError(String campoError);

	public String getTipoError();

	public void setTipoError(String tipoError);

	@Override
	public String toString();

	public String getMensajeOpcional();

	public String getMsg();

	public void setMensajeOpcional(String mensajeOpcional);

	public void setMsg(String msg);
}
