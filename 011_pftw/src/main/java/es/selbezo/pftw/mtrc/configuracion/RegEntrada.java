/*
 * Keeps the settings of one input record as text values in a map keyed by upper-cased property
 * names. Typed getters and setters read and write fixed keys, turn text into ints or booleans, and
 * fall back to an empty string, 0 or false when a key is missing or cannot be parsed. Setting the
 * data type normalises its name and resets the default value to match that type, so call order
 * matters when both are set. The default-value check compares a candidate against that default
 * using numeric, logical or text rules chosen by the type.
 */
package es.selbezo.pftw.mtrc.configuracion;

import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Registro de entrada que almacena sus propiedades en un mapa indexado por el nombre de la
 * propiedad en mayusculas.
 * </p>
 */
public final class RegEntrada implements Serializable, IRegEntrada {

	/**
	 * SerialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Mapa donde se almacenan todas las propiedades del registro de entrada.
	 */
	private Map<String, String> arrayDePropiedades = null;

	/**
	 * Constructor vacio, se crea un mapa vacio y se establecen valores por defecto.
	 */
	public RegEntrada() {
		// A new record starts with only ESTADO and NUMERODECIMALES, so every other getter returns
		// its fallback until that key is set.
		arrayDePropiedades = new HashMap<String, String>();
		arrayDePropiedades.clear();

		arrayDePropiedades.put("ESTADO".toUpperCase(), String.valueOf(255));
		arrayDePropiedades.put("NUMERODECIMALES".toUpperCase(), "0");
	}

	@Override
	public void inicializaRegEntrada(String idVariable, String idTabla, String tipoDato,
	        String valorInicial) {

		/*
		 * Se define la variable (que tambien se usa como identificador de la partida), el tipo
		 * de dato, el valor por defecto y la tabla.
		 */

		this.setIdVariable(idVariable);
		// The variable id is also stored as the partida id, so both getters return the same text
		// after this call.
		this.setIdPartida(idVariable);
		this.setTipoDato(tipoDato);
		// This must come after setTipoDato, because setting the type overwrites VALORPORDEFECTO
		// with the type's default; in this order the given initial value is kept.
		this.setValorPorDefecto(valorInicial);
		this.setIdTabla(idTabla);
	}

	@Override
	public void setPropiedad(String nombrePropiedad, String valor) {
		/**
		 * Establecemos una propiedad del registro de entrada.
		 */
		if (nombrePropiedad.equalsIgnoreCase("TIPODATO")) {
			this.setTipoDato(valor);
		} else {
			// Keys are upper-cased on both write and read, so "idTabla" and "IDTABLA" name the
			// same entry.
			arrayDePropiedades.put(nombrePropiedad.toUpperCase(), valor);
		}
	}

	@Override
	public String getPropiedad(String nombrePropiedad) {
		/**
		 * Obtenemos una propiedad.
		 */
		return arrayDePropiedades.get(nombrePropiedad.toUpperCase());
	}

	@Override
	public Map<String, String> getPropiedades() {
		/**
		 * Obtenemos todas las propiedades.
		 */
		return arrayDePropiedades;
	}

	@Override
	public String getIdPartida() {
		/*
		 * Obtiene el identificador de partida.
		 */
		try {
			// A missing key gives null, and calling toString on it throws; the catch turns that
			// into "".
			return this.getPropiedad("IDPARTIDA").toString();
		} catch (Exception ex) {
		}
		return "";
	}

	@Override
	public void setIdPartida(String idPar) {
		/*
		 * Establecemos el identificador de Partida.
		 */
		if (idPar == null) {
			this.setPropiedad("IDPARTIDA", "");
		} else {
			this.setPropiedad("IDPARTIDA", idPar);
		}
	}

	@Override
	public String getIdVariable() {
		try {
			return this.getPropiedad("IDVARIABLE").toString();
		} catch (Exception ex) {
			return "";
		}
	}

	@Override
	public void setIdVariable(String idVar) {
		if (idVar == null) {
			this.setPropiedad("IDVARIABLE", "");
		} else {
			this.setPropiedad("IDVARIABLE", idVar);
		}
	}

	@Override
	public String getIdTabla() {
		try {
			return this.getPropiedad("idTabla").toString();
		} catch (Exception ex) {
			return "";
		}
	}

	@Override
	public void setIdTabla(String tab) {
		if (tab == null) {
			this.setPropiedad("idTabla", "");
		} else {
			this.setPropiedad("idTabla", tab);
		}
	}

	@Override
	public String getTipoDato() {
		try {
			return this.getPropiedad("TIPODATO").toString();
		} catch (Exception ex) {
			return "";
		}
	}

	@Override
	public void setTipoDato(String valor) {
		// The type name must not be null. Short names are mapped to canonical ones, e.g. "CadNum"
		// becomes "CADENA_NUMERICA"; a name not in the list, e.g. "Texto", is stored as given.
		if (valor.equalsIgnoreCase("Cadena")) {
			valor = "CADENA";
		} else if (valor.equalsIgnoreCase("Email")) {
			valor = "EMAIL";
		} else if (valor.equalsIgnoreCase("CadNum")) {
			valor = "CADENA_NUMERICA";
		} else if (valor.equalsIgnoreCase("CadNum2")) {
			valor = "CADENA_NUMERICA_2";
		} else if (valor.equalsIgnoreCase("Logico")) {
			valor = "LOGICO";
		} else if (valor.equalsIgnoreCase("Entero")) {
			valor = "ENTERO";
		} else if (valor.equalsIgnoreCase("Doble")) {
			valor = "DOBLE";
		} else if (valor.equalsIgnoreCase("Fecha")) {
			valor = "FECHA";
		} else if (valor.equalsIgnoreCase("BigDecimal")) {
			valor = "BIGDECIMAL";
		}
		arrayDePropiedades.put("TIPODATO", valor);
		// Any default value stored earlier is replaced here by the default for the new type.
		estimarValorInicial();

	}

	@Override
	public int getNumDecimales() {
		/*
		 * Obtenemos el numero de decimales.
		 */
		try {
			return Integer.valueOf(this.getPropiedad("NUMERODECIMALES").toString());
		} catch (Exception ex) {
		}
		return 0;
	}

	@Override
	public void setNumDecimales(int numeroDecimales) {
		/*
		 * Establecemos el numero de decimales.
		 */
		this.setPropiedad("NUMERODECIMALES", String.valueOf(numeroDecimales));
	}

	@Override
	public void setNumDecimales(String numeroDecimales) {
		int numDecimales = 0;
		try {
			// Text that does not parse, or null, leaves the count at 0.
			numDecimales = Integer.valueOf(numeroDecimales);
		} catch (Exception ex) {
		}
		this.setNumDecimales(numDecimales);
	}

	@Override
	public void setEstadoInicial(int valor) {
		this.setPropiedad("ESTADO", String.valueOf(valor));
	}

	@Override
	public void setEstadoInicial(String valor) {
		int estadoInicial = 0;
		try {
			// Unparsable text stores 0, not the 255 the constructor sets.
			estadoInicial = Integer.valueOf(valor);
		} catch (Exception ex) {
		}
		this.setEstadoInicial(estadoInicial);
	}

	@Override
	public int getEstadoInicial() {
		try {
			return Integer.valueOf(this.getPropiedad("ESTADO").toString());
		} catch (Exception ex) {
		}
		return 0;
	}

	@Override
	public void setValorPorDefecto(String valor) {
		this.setPropiedad("VALORPORDEFECTO", valor);
	}

	@Override
	public String getValorInicial() {
		try {
			return this.getPropiedad("VALORPORDEFECTO").toString();
		} catch (Exception ex) {
		}
		// Reached only when no default is stored; if TIPODATO is also missing, nothing is
		// estimated and "" is returned.
		estimarValorInicial();
		Object ret = this.getPropiedad("VALORPORDEFECTO");
		if (ret == null) {
			return "";
		}
		return ret.toString();
	}

	private void estimarValorInicial() {

		try {
			if (this.getPropiedad("TIPODATO") != null) {

				String tipoDato = this.getPropiedad("TIPODATO").toString();
				if (tipoDato.equalsIgnoreCase("ENTERO") || tipoDato.equalsIgnoreCase("DOBLE")
				        || tipoDato.equalsIgnoreCase("BIGDECIMAL")
				        || tipoDato.equalsIgnoreCase("CADENA_NUMERICA")) {
					// CADENA_NUMERICA defaults to "0" here, while CADENA_NUMERICA_2 falls through
					// to the empty default.
					this.setPropiedad("VALORPORDEFECTO", "0");
				} else if (tipoDato.equalsIgnoreCase("LOGICO")) {
					this.setPropiedad("VALORPORDEFECTO", "false");
				} else {
					this.setPropiedad("VALORPORDEFECTO", "");
				}
			}
		} catch (Exception ex) {
		}

	}

	@Override
	public boolean esValorPorDefecto(String valor) {
		try {
			if (this.getPropiedad("TIPODATO") == null) {
				return false;
			}
			String tipoDato = this.getPropiedad("TIPODATO").toString();
			// Numeric types compare as doubles, so "0.0" matches a default of "0"; text that does
			// not parse counts as not the default.
			if (esTipoNumerico()) {
				try {
					if (Double.valueOf(valor.toString())
					        .doubleValue() == Double.valueOf(this.getValorInicial())
					                .doubleValue()) {
						return true;
					}
					return false;
				} catch (Exception ex) {
				}
				return false;
			} else if (tipoDato.equalsIgnoreCase("LOGICO")) {
				try {
					// Boolean.valueOf gives the shared TRUE or FALSE object, so == compares
					// values; any text other than "true" reads as false and so matches a "false"
					// default.
					if (Boolean.valueOf(valor.toString()) == Boolean
					        .valueOf(this.getValorInicial())) {
						return true;
					}
					return false;
				} catch (Exception ex) {
				}
				return false;
			}
			try {
				// Other types compare trimmed text, ignoring case.
				if (valor.trim().equalsIgnoreCase(this.getValorInicial().trim())) {
					return true;
				}

				// For the numeric-string types, "0" and "" both count as the default, whatever the
				// stored default is.
				if ((valor.equalsIgnoreCase("0") || valor.equalsIgnoreCase(""))
				        && (tipoDato.equalsIgnoreCase("CADENA_NUMERICA")
				        		|| tipoDato.equalsIgnoreCase("CADENA_NUMERICA_2"))) {
					return true;
				}
			} catch (Exception ex) {
			}
			return false;
		} catch (Exception ex) {
		}
		return false;
	}

	@Override
	public String getLanzaVentana() {
		try {
			return this.getPropiedad("LANZAVENTANA").toString();
		} catch (Exception ex) {
		}
		return "";
	}

	@Override
	public int getTamannioTotal() {
		try {
			// With NUMEROENTEROS "5" and NUMERODECIMALES "2" the total is 7. If the decimals entry
			// is missing, parsing fails and the catch returns 0.
			if ((this.getPropiedad("NUMEROENTEROS") != null)
			        && (this.getPropiedad("NUMEROENTEROS").trim().length() > 0)) {

				// Si existe el numero de enteros, el tamaño es enteros mas decimales.
				return Integer.parseInt(this.getPropiedad("NUMEROENTEROS"))
				        + Integer.parseInt(this.getPropiedad("NUMERODECIMALES"));
			}

			// NUMERODECIMALES is "0" from the constructor, so this branch usually applies;
			// LONGITUD "10" gives 10, and a missing LONGITUD fails to parse and gives 0.
			if ((this.getPropiedad("NUMERODECIMALES") != null)
			        && (this.getPropiedad("NUMERODECIMALES").trim().length() > 0)) {

				// Si existe el numero de decimales, el tamaño es la longitud mas los decimales.
				return Integer.parseInt(this.getPropiedad("LONGITUD"))
				        + Integer.parseInt(this.getPropiedad("NUMERODECIMALES"));
			}
			// Reached only when NUMERODECIMALES has been removed or set to blank text.
			return this.getTamannioCampo();
		} catch (Exception ex) {
		}
		return 0;
	}

	@Override
	public int getTamannioCampo() {
		try {
			return Integer.valueOf(this.getPropiedad("LONGITUD").toString());
		} catch (Exception ex) {
		}
		return 0;
	}

	@Override
	public int getAdmiteNegativo() {
		try {
			String an = this.getPropiedad("ADMITENEGATIVOS").toString();
			// "true", "S" and "T" in any case give 1; every other value, or a missing key, gives
			// 0.
			if (an.equalsIgnoreCase("true") || an.equalsIgnoreCase("S") || an.equalsIgnoreCase("T")) {
				return 1;
			}
			return 0;
		} catch (Exception ex) {
		}
		return 0;
	}

	@Override
	public boolean getMultiLinea() {
		try {
			// Only text that parses to 1 gives true; "true" fails to parse and gives false.
			return Integer.valueOf(this.getPropiedad("MULTILINEA").toString()) == 1 ? true : false;
		} catch (Exception ex) {
		}
		return false;
	}

	@Override
	public boolean esTipoNumerico() {
		// CADENA_NUMERICA is not in this list, so esValorPorDefecto treats it as text.
		return this.getTipoDato().equalsIgnoreCase("ENTERO")
		        || this.getTipoDato().equalsIgnoreCase("DOBLE")
		        || this.getTipoDato().equalsIgnoreCase("BIGDECIMAL");
	}

	/**
	 * Clona un RegEntrada.
	 */
	@Override
	public IRegEntrada clone() throws CloneNotSupportedException {
		// The new record already holds the constructor defaults; the copy loop overwrites them
		// wherever this record has those keys.
		IRegEntrada r = new RegEntrada();

		Set<String> s = arrayDePropiedades.keySet();
		String campo = "";

		for (Iterator<String> it = s.iterator(); it.hasNext();) {
			campo = it.next().toString();
			// Copies through setPropiedad, so TIPODATO re-normalises and resets VALORPORDEFECTO;
			// the copied default is restored after the loop.
			r.setPropiedad(campo, arrayDePropiedades.get(campo));
		}
		// HashMap iteration order is not fixed, so TIPODATO may be copied after VALORPORDEFECTO;
		// setting the default again here keeps the copied value.
		if (arrayDePropiedades.containsKey("VALORPORDEFECTO")) {
			r.setPropiedad("VALORPORDEFECTO", arrayDePropiedades.get("VALORPORDEFECTO"));
		}
		return r;
	}

}
