/*
 * Keeps the configuration of one input field as a map from upper-cased property names to string
 * values, and every typed accessor reads or writes that one map, so setPropiedad and the named
 * setters agree. Typed getters catch any failure, a missing key, a null or an unparsable number,
 * and return "", 0 or false instead of throwing. Setting the data type normalises short names and
 * then overwrites the default value with one derived from the type, so a default must be set after
 * the type. clone copies the map into a new instance.
 */
package es.selbezo.pftw.mtrc.api.configuracion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RegEntrada implements Serializable, IRegEntrada {

	private static final long serialVersionUID = -9075135001076858668L;
	/**
	 * Keyed in upper case by setPropiedad and getPropiedad; values may be null, which the getters
	 * treat as absent.
	 */
	private Map<String,String> arrayDePropiedades = null;

	/**
	 * Por defecto el estado inicial es 255 y el número de decimales 0.
	 */
	public RegEntrada() {
		arrayDePropiedades = new HashMap<String,String>();
		this.arrayDePropiedades.clear();
		// With these two defaults getEstadoInicial gives 255 and getNumDecimales gives 0 before
		// anything is set; no data type exists yet, so getValorInicial returns an empty string.
		arrayDePropiedades.put(LITERAL_ESTADO.toUpperCase(),String.valueOf(255));
		arrayDePropiedades.put(LITERAL_NUMERODECIMALES.toUpperCase(),"0");
	}

	@Override
	public void inicializaRegEntrada(String idVariable,String idTabla,String tipoDato,String valorDefecto) {
		// The variable name doubles as the partida id. The type is set before the default because
		// setTipoDato replaces the default: with type "Entero" and default "7" the result is "7",
		// while the reverse order would leave "0".
		this.setIdVariable(idVariable);
		this.setIdPartida(idVariable);
		this.setTipoDato(tipoDato);
		this.setValorPorDefecto(valorDefecto);
		this.setIdTabla(idTabla);
	}

	@Override
	public void setPropiedad(String clave,String valor) {
		// Data types always go through setTipoDato so they are normalised and the default
		// recalculated; a null key throws NullPointerException.
		if (clave.equalsIgnoreCase(LITERAL_TIPODATO)) {
			setTipoDato(valor);
		}
		else{
			this.arrayDePropiedades.put(clave.toUpperCase(),valor);
		}
	}

	@Override
	public String getPropiedad(String clave) {
		return this.arrayDePropiedades.get(clave.toUpperCase());
	}

	@Override
	public Map<String,String> getPropiedades() {
		// Returns the live map: writes through it skip the upper-casing and the type
		// normalisation, and clone relies on it.
		return arrayDePropiedades;
	}

	@Override
	public String getIdPartida() {
		// getPropiedad yields null for a missing key, and the NullPointerException from toString
		// is what turns into the empty string; the other typed getters fall back the same way.
		try {
			return this.getPropiedad(LITERAL_IDPARTIDA).toString();
		}
		catch (Exception e) {
			return "";
		}
	}

	@Override
	public void setIdPartida(String idPartida) {
		if (idPartida == null) {
			this.setPropiedad(LITERAL_IDPARTIDA,"");
		}
		else{
			this.setPropiedad(LITERAL_IDPARTIDA,idPartida);
		}
	}

	@Override
	public String getIdVariable() {
		try {
			return this.getPropiedad(LITERAL_IDVARIABLE).toString();
		}
		catch (Exception e) {
			return "";
		}
	}

	@Override
	public void setIdVariable(String idVariable) {
		if (idVariable == null) {
			this.setPropiedad(LITERAL_IDVARIABLE,"");
		}
		else{
			this.setPropiedad(LITERAL_IDVARIABLE,idVariable);
		}
	}

	@Override
	public String getIdTabla() {
		try {
			// The key comes from IRegTabla and is stored upper-cased, so it shares the name used
			// for table records.
			return getPropiedad(IRegTabla.LITERAL_IDTABLA).toString();
		}
		catch (Exception e) {
			return "";
		}
	}

	@Override
	public void setIdTabla(String idTabla) {
		if (idTabla == null) {
			this.setPropiedad(IRegTabla.LITERAL_IDTABLA,"");
		}
		else{
			this.setPropiedad(IRegTabla.LITERAL_IDTABLA,idTabla);
		}
	}

	@Override
	public String getTipoDato() {
		try {
			return this.getPropiedad(LITERAL_TIPODATO).toString();
		}
		catch (Exception e) {
			return "";
		}
	}

	@Override
	public void setTipoDato(String tipodato) {
		// Short names map to the constants case-insensitively, for example "cadnum" becomes
		// "CADENA_NUMERICA" and "tel" becomes "TELEFONO"; any other name is stored unchanged. A
		// null type throws NullPointerException.
		String nuevoTipo = tipodato;
		if (nuevoTipo.equalsIgnoreCase("Cadena")) {
			nuevoTipo = LITERAL_CADENA;
		}
		else if (nuevoTipo.equalsIgnoreCase("Email")) {
			nuevoTipo = LITERAL_EMAIL;
		}
		else if (nuevoTipo.equalsIgnoreCase("CadNum")) {
			nuevoTipo = LITERAL_CADNUM;
		}
		else if (nuevoTipo.equalsIgnoreCase("CadNum2")) {
			nuevoTipo = LITERAL_CADNUM2;
		}
		else if (nuevoTipo.equalsIgnoreCase("Logico")) {
			nuevoTipo = LITERAL_LOGICO;
		}
		else if (nuevoTipo.equalsIgnoreCase("Entero")) {
			nuevoTipo = LITERAL_ENTERO;
		}
		else if (nuevoTipo.equalsIgnoreCase("Doble")) {
			nuevoTipo = LITERAL_DOBLE;
		}
		else if (nuevoTipo.equalsIgnoreCase("Fecha")) {
			nuevoTipo = LITERAL_FECHA;
		}
		else if (nuevoTipo.equalsIgnoreCase("Tel")) {
			nuevoTipo = LITERAL_TELEFONO_EUROPEO;
		}
		else if (nuevoTipo.equalsIgnoreCase("BigDecimal")) {
			nuevoTipo = LITERAL_BIGDECIMAL;
		}
		else if (nuevoTipo.equalsIgnoreCase("Blob")) {
			nuevoTipo = LITERAL_BLOB;
		}
		this.arrayDePropiedades.put(LITERAL_TIPODATO,nuevoTipo);
		// Runs after the type is stored, so any earlier default is replaced by the type's own.
		this.estimarValorInicial();
	}

	@Override
	public int getNumDecimales() {
		try {
			return Integer.valueOf(this.getPropiedad(LITERAL_NUMERODECIMALES).toString()).intValue();
		}
		catch (Exception e) {
			return 0;
		}
	}

	@Override
	public void setNumDecimales(int numDecimales) {
		setPropiedad(LITERAL_NUMERODECIMALES,String.valueOf(numDecimales));
	}

	@Override
	public void setNumDecimales(String numDecimales) {
		int intDecimales;
		try {
			// Unparsable text such as "2.5", or null, becomes 0 decimals.
			intDecimales = Integer.valueOf(numDecimales).intValue();
		}
		catch (Exception e) {
			intDecimales = 0;
		}
		this.setNumDecimales(intDecimales);
	}

	@Override
	public void setEstadoInicial(int inicializado) {
		setPropiedad(LITERAL_ESTADO,String.valueOf(inicializado));
	}

	/**
	 * Establece el estado inicial de la entrada. Si el valor introducido no es un entero válido el estado será 0.
	 *
	 * @param inicializado
	 */
	@Override
	public void setEstadoInicial(String inicializado) {
		int intDecimales;
		try {
			intDecimales = Integer.valueOf(inicializado).intValue();
		}
		catch (Exception e) {
			intDecimales = 0;
		}
		this.setEstadoInicial(intDecimales);
	}

	@Override
	public int getEstadoInicial() {
		try {
			return Integer.valueOf(getPropiedad(LITERAL_ESTADO).toString()).intValue();
		}
		catch (Exception e) {
			return 0;
		}
	}

	@Override
	public void setValorPorDefecto(String valor) {
		setPropiedad(LITERAL_VALORPORDEFECTO,valor);
	}

    /**
     * Se supone que o se introduce o el tipo de dato tiene un valor por defecto.
     * Si no, lo resolvemos.
     * ValorPorDefecto es un conjunto de valores que tanto pueden haber sido directamente introducidos como calculados.
     *
     * @return
     */
	@Override
	public String getValorInicial() {
		try {
			return this.getPropiedad(LITERAL_VALORPORDEFECTO).toString();
		}
		catch (Exception e) { // Sin valor por defecto: se estima según el tipo de dato.
			this.estimarValorInicial();
			Object valor = getPropiedad(LITERAL_VALORPORDEFECTO);
			if (valor == null) {
				return "";
			}
			else{
				return valor.toString();
			}
		}
	}

	/**
	 * Por si ha de ser recalculado el valor inicial ya que ha cambiado el tipo de dato.
	 */
	private void estimarValorInicial() {
		try {
			// Numeric types and CADENA_NUMERICA get "0", LOGICO gets "false", every other type an
			// empty string; with no type nothing is written.
			if (this.getPropiedad(LITERAL_TIPODATO) != null) {
				String tipo = this.getPropiedad(LITERAL_TIPODATO).toString();
				if (tipo.equalsIgnoreCase(LITERAL_ENTERO)
					|| tipo.equalsIgnoreCase(LITERAL_DOBLE)
					|| tipo.equalsIgnoreCase(LITERAL_BIGDECIMAL)
					|| tipo.equalsIgnoreCase(LITERAL_CADNUM)) {
					setPropiedad(LITERAL_VALORPORDEFECTO,"0");
				}
				else if (tipo.equalsIgnoreCase(LITERAL_LOGICO)) {
					setPropiedad(LITERAL_VALORPORDEFECTO,"false");
				}
				else{
					setPropiedad(LITERAL_VALORPORDEFECTO,"");
				}
			}
		}
		catch (Exception e) {
		}
	}

    /**
     * Verifica si el valor "valor" es igual al inicial [ver setValorPorDefecto(String)].
     *
     * @param valor
     * @return
     */
	@Override
	public boolean esValorPorDefecto(String valor) {
		try {
			if (this.getPropiedad(LITERAL_TIPODATO) == null) {
				return false;
			}
			else{
				String tipoDato = this.getPropiedad(LITERAL_TIPODATO).toString();
				// Numbers compare by value, so with type ENTERO and default "0" the input "0.00"
				// counts as the default; unparsable input does not.
				if (esTipoNumerico()) {
					try {
						if (Double.valueOf(valor.toString()).doubleValue() ==
							Double.valueOf(getValorInicial()).doubleValue()) {
							return true;
						}
						else{
							return false;
						}
					}
					catch (Exception e) {
						return false;
					}
				}
				else if (tipoDato.equalsIgnoreCase(LITERAL_LOGICO)) {
					// Boolean.valueOf reads anything but a case-insensitive "true" as false, so
					// with default "false" the input "no" also matches.
					try {
						if (Boolean.valueOf(valor.toString()).booleanValue() ==
							Boolean.valueOf(this.getValorInicial()).booleanValue()) {
							return true;
						}
						else{
							return false;
						}
					}
					catch (Exception e) {
						return false;
					}
				}
				else{
					// Text compares trimmed and case-insensitively; numeric strings also accept
					// "0" or "" as default whatever the stored default is. A null valor ends in
					// false through the catch.
					try {
						if (valor.trim().equalsIgnoreCase(this.getValorInicial().trim())) {
							return true;
						}
						else{
							if ((valor.equalsIgnoreCase("0") || (valor.equalsIgnoreCase(""))) &&
								(tipoDato.equalsIgnoreCase(LITERAL_CADNUM) ||
									tipoDato.equalsIgnoreCase(LITERAL_CADNUM2))) {
								return true;
							}
							else{
								return false;
							}
						}
					}
					catch (Exception e) {
						return false;
					}
				}
			}
		}
		catch (Exception e) {
			return false;
		}
	}

	@Override
	public String getLanzaVentana() {
		try {
			return this.getPropiedad(LITERAL_LANZAVENTANA).toString();
		}
		catch (Exception e) {
			return "";
		}
	}

	/**
	 * Obtiene el tamaño total del campo.
	 *
	 * @return
	 */
	@Override
	public int getTamannioTotal() {
		try {
			// Integers plus decimals when NUMEROENTEROS exists, e.g. 5 and 2 give 7; otherwise
			// LONGITUD plus decimals, e.g. 10 and 2 give 12. The constructor always puts
			// NUMERODECIMALES, so the last branch is only reached if it was removed or set to
			// null; a missing LONGITUD ends in 0.
			if (getPropiedad(LITERAL_NUMEROENTEROS) != null) {
				return Integer.parseInt(getPropiedad(LITERAL_NUMEROENTEROS)) +
					Integer.parseInt(getPropiedad(LITERAL_NUMERODECIMALES));
			}
			else if (getPropiedad(LITERAL_NUMERODECIMALES) != null) {
				return Integer.parseInt(getPropiedad(LITERAL_LONGITUD)) +
					Integer.parseInt(getPropiedad(LITERAL_NUMERODECIMALES));
			}
			else{
				return this.getTamannioCampo();
			}
		}
		catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Obtiene el tamaño del campo.
	 *
	 * @return
	 */
	@Override
	public int getTamannioCampo() {
		try {
			return Integer.valueOf(this.getPropiedad(LITERAL_LONGITUD).toString()).intValue();
		}
		catch (Exception e) {
			return 0;
		}
	}

	@Override
	public int getAdmiteNegativo() {
		try {
			String valor = this.getPropiedad(LITERAL_ADMITENEGATIVOS).toString();
			// Yes values are "true", "S" or "T" in any case; the result is 1 for yes and 0
			// otherwise, including when the property is missing.
			if (valor.equalsIgnoreCase("true") || valor.equalsIgnoreCase("S") ||
				valor.equalsIgnoreCase("T")) {
				return 1;
			}
			else{
				return 0;
			}
		}
		catch (Exception e) {
			return 0;
		}
	}

	@Override
	public boolean getMultiLinea() {
		try {
			// Only a value that parses to the integer 1 counts; "true" fails to parse and gives
			// false.
			return Integer.valueOf(this.getPropiedad(LITERAL_MULTILINEA).toString()).intValue() == 1;
		}
		catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean esTipoNumerico() {
		// CADENA_NUMERICA is not numeric here, so esValorPorDefecto compares it as text even
		// though its default is "0".
		return (getTipoDato().equalsIgnoreCase(LITERAL_ENTERO) || getTipoDato().equalsIgnoreCase(LITERAL_DOBLE) ||
			getTipoDato().equalsIgnoreCase(LITERAL_BIGDECIMAL));
	}

	/**
	 * Devuelve una instancia duplicada de RegEntrada con las mismas propiedades.
	 * @return
	 * @throws CloneNotSupportedException
	 */
	@Override
	public IRegEntrada clone() throws CloneNotSupportedException {
		// A fresh instance starts with the constructor defaults, so a key the original lost
		// through the live map comes back with its default in the copy; the copy shares the same
		// String values, which cannot change.
		IRegEntrada myClone = new RegEntrada();
		Set set = this.arrayDePropiedades.keySet();
		String clave = "";
		for (Iterator iter1 = set.iterator(); iter1.hasNext(); ) {
			clave = iter1.next().toString();
			// Copying straight into the map keeps every value, including the default value, as it
			// is in the original, whatever the iteration order.
			myClone.getPropiedades().put(clave,this.arrayDePropiedades.get(clave));
		}
		return myClone;
	}
}
