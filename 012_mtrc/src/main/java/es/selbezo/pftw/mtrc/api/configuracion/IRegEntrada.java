package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;
import java.util.Map;

/**
 * Entry record whose attributes are held as string properties under the LITERAL_* keys, with typed
 * getters and setters layered over them.
 */
public interface IRegEntrada extends Serializable {

	/**
	 * Property key for the item name.
	 */
	public static final String LITERAL_PARTIDA = "PARTIDA";
	/**
	 * Property key for the item identifier; RegEntrada sets it equal to the variable name on
	 * initialization.
	 */
	public static final String LITERAL_IDPARTIDA = "IDPARTIDA";
	/**
	 * Key for the normalized data type; RegEntrada maps short aliases such as "CadNum" onto the
	 * LITERAL_* type names stored under it.
	 */
	public static final String LITERAL_TIPODATO = "TIPODATO";

	// Tipo de dato tal como está en Base de Datos.
	public static final String LITERAL_TIPODATOREAL = "TIPODATOREAL";

	// Nombre de la variable (o campo)
	public static final String LITERAL_IDVARIABLE = "IDVARIABLE";

	// Path del esquema. (ej: D333/20130001/Registro/ListadoAnual/Ejercicio)
	public static final String LITERAL_RUTA = "RUTA";

	// Alias en el modelo.
	public static final String LITERAL_ALIAS = "ALIAS";
	
	// Número de decimales (sólo para datos numéricos).
	public static final String LITERAL_NUMERODECIMALES = "NUMERODECIMALES";

	// Número de enteros (sólo para datos numéricos).
	public static final String LITERAL_NUMEROENTEROS = "NUMEROENTEROS";

	// Estado inicial de la entrada.
	public static final String LITERAL_ESTADO = "ESTADO";

	// Valor por defecto de este campo que incluso sirve para inicializar este elemento.
	public static final String LITERAL_VALORPORDEFECTO = "VALORPORDEFECTO";

	/**
	 * Property key read back by getLanzaVentana.
	 */
	public static final String LITERAL_LANZAVENTANA = "LANZAVENTANA";

/** 
 *Propiedades de un tipo de dato 
 * */

	public static final String LITERAL_LONGITUD = "LONGITUD";

// El campo admite signo negativo.
	public static final String LITERAL_ADMITENEGATIVOS = "ADMITENEGATIVOS";

	/**
	 * Property key for the formatting flag.
	 */
	public static final String LITERAL_APLICARFORMATO = "APLICARFORMATO";

	/**
	 * Property key read by getMultiLinea; only the value 1 counts as multiline.
	 */
	public static final String LITERAL_MULTILINEA = "MULTILINEA";

// No se cambia el tipo de dato.
	public static final String LITERAL_NINGUNO = "NINGUNO";

// Para numéricos admite decimales.
	public static final String LITERAL_DOBLE = "DOBLE";

// Para numéricos no admite decimales.
	public static final String LITERAL_ENTERO = "ENTERO";

// Para cadenas numéricas.
	public static final String LITERAL_CADNUM = "CADENA_NUMERICA";

	/**
	 * Second numeric string type; esValorPorDefecto treats "0" and the empty string as default for
	 * it, as for CADENA_NUMERICA.
	 */
	public static final String LITERAL_CADNUM2 = "CADENA_NUMERICA_2";

	/**
	 * Data type name for email values.
	 */
	public static final String LITERAL_EMAIL = "EMAIL";

	/**
	 * Boolean data type; its default value is "false".
	 */
	public static final String LITERAL_LOGICO = "LOGICO";

	/**
	 * Date data type; its default value is the empty string.
	 */
	public static final String LITERAL_FECHA = "FECHA";

// Número de alta precisión.
	public static final String LITERAL_BIGDECIMAL = "BIGDECIMAL";

// Cadena con caracteres del alfabeto.
	public static final String LITERAL_ALFABETICO = "ALFABETICO";

	/**
	 * Plain string data type; its default value is the empty string.
	 */
	public static final String LITERAL_CADENA = "CADENA";

	/**
	 * Binary large object data type.
	 */
	public static final String LITERAL_BLOB = "BLOB";

// Campo ficticio.
	public static final String LITERAL_FICTICIA = "FICTICIA";
	/**
	 * The stored type name is "TELEFONO", mapped from the alias "Tel".
	 */
	public static final String LITERAL_TELEFONO_EUROPEO = "TELEFONO";

	/**
	 * Sets the variable, item, type, default value and table of the entry in a single call.
	 */
	public void inicializaRegEntrada(String nombre,String tabla,String tipodato,String valor);

	public void setPropiedad(String clave,String valor);

	public String getPropiedad(String clave);

	public Map<String,String> getPropiedades();

	public String getIdPartida();

	public void setIdPartida(String idPartida);

	public String getIdVariable();

	public void setIdVariable(String idVariable);

	public String getIdTabla();

	public void setIdTabla(String idTabla);

	public String getTipoDato();

	public void setTipoDato(String tipoDato);

	public int getNumDecimales();

	public void setNumDecimales(int numDecimales);

	public void setNumDecimales(String numDecimales);

	public void setEstadoInicial(int estadoInicial);

	public void setEstadoInicial(String estadoInicial);

	public int getEstadoInicial();

	public void setValorPorDefecto(String valores);

	public String getValorInicial();

	public boolean esValorPorDefecto(String valor);

	public String getLanzaVentana();

	/**
	 * Total size of the field: integers plus decimals where those are set, otherwise the field
	 * length.
	 */
	public int getTamannioTotal();

	public int getTamannioCampo();

	/**
	 * Returns 1 or 0 rather than a boolean.
	 */
	public int getAdmiteNegativo();

	public boolean getMultiLinea();

	public boolean esTipoNumerico();
	
	/**
	 * Copy of the entry with the same properties, so editing the copy leaves this one unchanged.
	 */
	public IRegEntrada clone() throws CloneNotSupportedException ;
}
