/*
 * Declares the contract an object must meet to be handled as an input variable of the engine. It
 * combines a set of string literal constants, a free-form property map keyed and valued by
 * strings, typed accessors for identity, format and state attributes, and a public clone. Because
 * the interface extends Serializable, every field an implementation keeps must itself be
 * serializable for instances to be written out.
 */
package es.selbezo.pftw.mtrp.configuracion;

import java.io.Serializable;
import java.util.Map;

/**
 *         Interface de registro de variable que define un contrato o plantilla a
 *         seguir por una clase cualquiera para ser tratada como una variable de
 *         entrada al motor.
 * 
 */
public interface IRegEntrada extends Serializable {

	public static final String LITERAL_PARTIDA = "PARTIDA";

	public static final String LITERAL_IDPARTIDA = "IDPARTIDA";

	public static final String LITERAL_TIPODATO = "TIPODATO";

	public static final String LITERAL_TIPODATOREAL = "TIPODATOREAL";

	public static final String LITERAL_IDVARIABLE = "IDVARIABLE";

	public static final String LITERAL_RUTA = "RUTA";

	public static final String LITERAL_ALIAS = "ALIAS";

	public static final String LITERAL_NUMERODECIMALES = "NUMERODECIMALES";

	public static final String LITERAL_NUMEROENTEROS = "NUMEROENTEROS";

	public static final String LITERAL_ESTADO = "ESTADO";

	public static final String LITERAL_VALORPORDEFECTO = "VALORPORDEFECTO";

	public static final String LITERAL_LANZAVENTANA = "LANZAVENTANA";

	public static final String LITERAL_LONGITUD = "LONGITUD";

	public static final String LITERAL_ADMITENEGATIVOS = "ADMITENEGATIVOS";

	public static final String LITERAL_APLICARFORMATO = "APLICARFORMATO";

	public static final String LITERAL_MULTILINEA = "MULTILINEA";

	public static final String LITERAL_NINGUNO = "NINGUNO";

	public static final String LITERAL_DOBLE = "DOBLE";

	public static final String LITERAL_ENTERO = "ENTERO";

	public static final String LITERAL_CADNUM = "CADENA_NUMERICA";

	public static final String LITERAL_CADNUM2 = "CADENA_NUMERICA_2";

	public static final String LITERAL_EMAIL = "EMAIL";

	public static final String LITERAL_LOGICO = "LOGICO";

	public static final String LITERAL_FECHA = "FECHA";

	public static final String LITERAL_BIGDECIMAL = "BIGDECIMAL";

	public static final String LITERAL_ALFABETICO = "ALFABETICO";

	public static final String LITERAL_CADENA = "CADENA";

	public static final String LITERAL_FICTICIA = "FICTICIA";

	/**
	 * Permite inicializar el campo de entrada con sus valores mínimos
	 * obligatorios
	 * 
	 * @param idPartida
	 * @param idVariable
	 * @param idTabla
	 * @param tipoDato
	 */
	public void inicializaRegEntrada(String idPartida, String idVariable,
			String idTabla, String tipoDato);

	/**
	 * Stores one string value under a string key in the record's generic property map, alongside
	 * the typed setters below.
	 */
	public void setPropiedad(String key, String value);

	public String getPropiedad(String key);

	/**
	 * Exposes the whole property map; whether callers get a live view or a copy is left to each
	 * implementation.
	 */
	public Map<String, String> getPropiedades();

	public String getIdPartida();

	public void setIdPartida(String value);

	public String getIdVariable();

	public void setIdVariable(String value);

	public String getIdTabla();

	public void setIdTabla(String value);

	public String getTipoDato();

	public void setTipoDato(String value);

	/**
	 * @return the numDecimales
	 */
	public int getNumDecimales();

	/**
	 * @param numDecimales
	 *            the numDecimales to set
	 */
	public void setNumDecimales(int numDecimales);

	/**
	 * String overload of the decimal-count setter; how the text is turned into the int returned by
	 * getNumDecimales belongs to the implementation.
	 */
	public void setNumDecimales(String numDecimales);

	public void setEstadoInicial(int value);

	/**
	 * String overload of the initial state setter, paired with the int version and read back as an
	 * int through getEstadoInicial.
	 */
	public void setEstadoInicial(String value);

	/**
	 * @return the estadoInicial
	 */
	public int getEstadoInicial();

	public void setValorPorDefecto(String value);

	/**
	 * @return the valorPorDefecto
	 */
	public String getValorInicial();

	/**
	 * @return the tieneValorPorDefecto
	 */
	public boolean esValorPorDefecto(String vpd);

	public String getLanzaVentana();

	public int getTamannioTotal();

	public int getTamannioCampo();

	/**
	 * Returns an int rather than a boolean, so the accepted encoding of this flag is fixed by the
	 * implementation.
	 */
	public int getAdmiteNegativo();

	/**
	 * @return the multilinea
	 */
	public boolean getMultiLinea();

	public boolean esTipoNumerico();

	/**
	 * Redeclares Object.clone as public with a narrowed return type, so callers get an IRegEntrada
	 * without casting; the checked exception lets implementations delegate to super.clone().
	 */
	public IRegEntrada clone() throws CloneNotSupportedException;

}
