/*
 * Validates single field values of a fixed-width record against the property map of each field,
 * and finds where a field sits inside that record. A check by field name goes from validacampo to
 * validaCampo, which first lets the model's custom functionality answer and otherwise runs
 * validaCampoRecursivo. That method collects error codes: a length check first, then the check for
 * the TIPODATO kind. validaCampoEx follows the same hook-then-fallback path for CONDICION rules.
 * Position lookups walk the tables and fields in order, adding prefix and field lengths to a
 * running offset.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe;

import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.GestorTraducciones;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Error results are lists of short codes such as LNGINC, CHRNV or CONTINCCAMPO; an empty list
 * means the value passed.
 */
public class GestorTraduccionesBOE extends GestorTraducciones implements
		IGestorTraduccionesBOE, IGestorTraduccionesBOECaller {

	private static final long serialVersionUID = 1L;

	/**
	 * Comprueba si una cadena de caracteres es numérica
	 * 
	 * @param sCadena
	 *            Cadena de caracteres de entrada a verificar
	 * @return {@code true} si lo es, en cualquier otro caso se devuelve
	 *         {@code false}
	 */
	@Override
	public boolean esNumericaAEAT(String sCadena) {
		// A null input throws on length(), and this catch turns that into false.
		try {
			// An empty string never enters the loop, so it counts as numeric; some callers below
			// rely on this.
			for (int i = 0; i < sCadena.length(); i++) {
				if (!Character.isDigit(sCadena.charAt(i)))
					return false;
			}
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Comprueba si una cadena de caracteres es numerica con signo
	 * 
	 * @param sCadena
	 *            Cadena de caracteres de entrada a verificar
	 * @return {@code true} si lo es, en cualquier otro caso se devuelve
	 *         {@code false}
	 */
	@Override
	public boolean esnumericaConSignoAEAT(String sCadena) {
		try {
			// Example with the signed mode off: "N00012" and " 00012" pass, and "100012" fails
			// because the first character must be 'N' or a space.
			if (sCadena.length() == 0)
				return false;
			// When positive numbers are written with a leading digit, the first character may be
			// 'N' or a digit; otherwise it must be 'N' or a space.
			if (!isEsNumeroPositivoCon0()) {
				if (sCadena.charAt(0) != 'N' && sCadena.charAt(0) != ' ')
					return false;
				boolean res = esNumericaAEAT(sCadena.substring(1,
						sCadena.length()));
				// An all-zero value with a leading 'N', such as "N000", is rejected unless
				// isAdmitoN00000000 allows it. A lone "N" passes the digit check on the empty
				// rest, but Long.valueOf("") then throws and the catch returns false. A lone " "
				// passes, because the 'N' test short-circuits. Digit runs too long for a long also
				// throw and return false.
				if (res && sCadena.charAt(0) == 'N'
						&& Long.valueOf(sCadena.substring(1, sCadena.length())) == 0
						&& !isAdmitoN00000000())
					return false;
				return res;
			} else {
				if (sCadena.charAt(0) != 'N'
						&& !esNumericaAEAT(String.valueOf(sCadena.charAt(0))))
					return false;
				boolean res = esNumericaAEAT(sCadena.substring(1,
						sCadena.length()));
				if (res && sCadena.charAt(0) == 'N'
						&& Long.valueOf(sCadena.substring(1, sCadena.length())) == 0
						&& !isAdmitoN00000000())
					return false;
				return res;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	public List<String> validacampo(String nombreCampo, String valor)
			throws ExceptionMotor {
		// Looks up the field's property map by name. Any failure gets the rejected value appended
		// to its extra information before it is rethrown.
		try {
			return validaCampo(getCampo(nombreCampo), valor);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " valor " + valor);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, nombreCampo + " valor " + valor);
		}
	}

	/**
	 * Aplica las validaciones de longitud de un campo en concreto
	 * 
	 * @param propiedades
	 *            Propiedades del campo
	 * @param valor
	 *            Valor del campo a validar
	 * @return Lista de mensajes de error
	 * @throws ExceptionMotor
	 */
	public List<String> validaLongitudCampo(
			Map<String, String> propiedades, String valor) throws ExceptionMotor {
		try {
			// Only an over-long value is an error here; shorter values pass. A LONGITUD of "0" or
			// a non-numeric one disables the check.
			List<String> res = new ArrayList<String>();
			Object prop = propiedades.get("LONGITUD");
			if (prop != null) {
				if (!prop.toString().equals("0")) {
					if (FuncionesUtiles.getFuncionesUtiles().esNumerico(
							prop.toString())) {
						if (valor.length() > new Integer(prop.toString())) {
							res.add("LNGINC");
						}
					}
				}
			}
			return res;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	@Override
	public List<String> validaCampo(Map<String, String> propiedades,
			String valor) throws ExceptionMotor {
		// If the model's custom functionality returns a result, its list replaces the built-in
		// validation entirely. Otherwise execution falls through to the generic rules.
		if (getModelo() != null
				&& getModelo().getFuncionalidadPersonalizadaModelo() != null) {
			ITipoDatoRetornoMetodo ret = getModelo()
					.getFuncionalidadPersonalizadaModelo().validaCampo(this,
							propiedades, valor);
			if (ret.isRetornaResultado()) {
				return ((List<String>) ret.getObjetoRetornoAsList());
			}
		}
		return ((List<String>) validaCampoRecursivo(propiedades, valor)
				.getObjetoRetornoAsList());
	}

	@Override
	public ITipoDatoRetornoMetodo validaCampoRecursivo(
			Map<String, String> propiedades, String valor) throws ExceptionMotor {
		try {
			List<String> res = new ArrayList<String>();
			if (propiedades != null) {
				// Length errors are added first, so a value can get both LNGINC and a character
				// error.
				FuncionesUtiles.getFuncionesUtiles()
						.concatenaArrayListStrings(
								res,
								validaLongitudCampo(propiedades, valor));
				Object prop = propiedades.get("TIPODATO");
				if (prop != null) {
					// CONV_FECHA only requires alphanumeric characters, with no date format check.
					if (prop.toString().trim().equalsIgnoreCase("CONV_FECHA")) {
						if (!esAlfanumericaAEAT(valor)) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim().equalsIgnoreCase("An")) {
						if (esAlfanumericaAEAT(valor)) {
							// With CON_BLANCOS_EN_MEDIO set to true, only leading or trailing
							// blanks fail, so "AB CD" passes and " AB" does not. Without it, the
							// shared blank rule is used.
							if (propiedades.get("CON_BLANCOS_EN_MEDIO") != null
									&& propiedades.get("CON_BLANCOS_EN_MEDIO")
											.toString().equalsIgnoreCase("true")) {
								String valorAux = valor;
								if (!valorAux.trim().equalsIgnoreCase(valor)) {
									res.add(errorChrValidos(propiedades));
								}
							} else {
								if (cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(valor)) {
									res.add(errorChrValidos(propiedades));
								}
							}
						} else {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim().equalsIgnoreCase("A")) {
						if (esAlfabeticoAEAT(valor)) {
							if (cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(valor)) {
								res.add(errorChrValidos(propiedades));
							}
						} else {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim()
							.equalsIgnoreCase("CADNUM2")) {
						// A value made only of blanks passes CADNUM2, because the trimmed length
						// test excuses it.
						if (!esNumericaAEAT(valor) && valor.trim().length() > 0) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim()
							.equalsIgnoreCase("Num")
							|| prop.toString().trim()
									.equalsIgnoreCase("CADNUM")
							|| prop.toString().trim().equalsIgnoreCase(
									"FECHA_SIN_FORMATO")
							|| prop.toString().trim().equalsIgnoreCase(
									"FechaInvertida")) {
						if (!esNumericaAEAT(valor)) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim()
							.equalsIgnoreCase("NumSigno")) {
						if (!esnumericaConSignoAEAT(valor)) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().toUpperCase().trim()
							.indexOf("CTE:") == 0) {
						// The text after "CTE:" is decoded into the expected characters. If its
						// length differs from LONGITUD, the first character is repeated LONGITUD
						// times, so "0" with LONGITUD 3 becomes "000". Each character of the value
						// is then compared by position, and the first mismatch adds one error.
						char[] chr = FuncionesUtiles.getFuncionesUtiles()
								.desCodificaCadena(prop.toString().substring(4))
								.toCharArray();
						Object longitudAux = propiedades
								.get("LONGITUD");

						int longitud = Integer.valueOf(longitudAux.toString());
						if (chr.length != longitud) {
							String cadena = chr[0] + "";
							for (int k = 1; k < longitud; k++) {
								cadena = cadena + chr[0] + "";
							}
							chr = cadena.toCharArray();
						}
						for (int i = 0; i < valor.length(); i++) {
							if (valor.charAt(i) != chr[i]) {
								res.add(errorChrValidos(propiedades));
								break;
							}
						}
					} else if (prop.toString().trim().indexOf("Valores") == 0) {
						boolean correcto = false;
						// The property is split on ':' and each part on '='. Only parts with
						// exactly two pieces count, so the leading "Valores" part is skipped. The
						// value must equal the decoded left side of one of those pairs.
						String[] p = StringUtility.getStringUtility().split(
								prop.toString(), ":");
						for (int i = 0; i < p.length; i++) {
							String[] q = StringUtility.getStringUtility()
									.split(p[i], "=");
							if (q.length == 2
									&& valor.compareTo(FuncionesUtiles
											.getFuncionesUtiles()
											.desCodificaCadena(q[0])) == 0) {
								correcto = true;
								break;
							}
						}
						if (!correcto) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim().equalsIgnoreCase("Nif")) {
						// By Java precedence this reads as "not alphanumeric, or (contains a space
						// and is not blank)". An all-blank alphanumeric value therefore passes,
						// while an inner space fails.
						if (!esAlfanumericaAEAT(valor)
								|| valor.indexOf(' ') != -1
								&& valor.trim().length() > 0) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim().equalsIgnoreCase("Nv")) {
					} else if (prop.toString().trim()
							.equalsIgnoreCase("1_a_true")) {
						// Only the first character is examined, and an empty value throws here,
						// which the outer catch rethrows as ExceptionMotor.
						switch (valor.charAt(0)) {
						case '0':
						case '1':
							break;
						default:
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim()
							.equalsIgnoreCase("X_a_true")) {
						switch (valor.charAt(0)) {
						case 'X':
						case ' ':
							break;
						default:
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim().equalsIgnoreCase("SELLO")) {
					} else if (prop.toString().trim()
							.equalsIgnoreCase("EMAIL")) {
						String sAux = valor.trim();
						if ((sAux.trim().length() > 0) && sAux.startsWith(" ")) {
							res.add(errorChrValidos(propiedades));
						} else {
							// Each character of the trimmed, upper-cased value must appear in the
							// allowed set, and the first character that does not adds a single
							// error.
							char[] cadena = sAux.toUpperCase().toCharArray();

							for (int i = 0; i < sAux.length(); i++) {
								if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@\u00d1\u00c7\u00b4\\:;&/()"
										.indexOf(cadena[i]) == -1) {
									res.add(errorChrValidos(propiedades));
									break;
								}
							}
						}
					} else if (prop.toString().trim().toUpperCase()
							.startsWith("DE_")) {
						// Example: "De_1a12" gives "1A12" after the prefix. 'A' is at index 1, so
						// i becomes 4, inicio is "1" and fin is "12", and the value must be
						// numeric between 1 and 12 inclusive. An empty value passes
						// esNumericaAEAT, but Integer.valueOf("") then throws.
						int i = prop.toString().toUpperCase().substring(3)
								.indexOf("A");
						if (i == -1) {
							throw new Exception(
									"Tipo de dato De_XaY mal construido");
						}
						i += 3;
						int inicio = Integer.parseInt(prop.toString()
								.toUpperCase().substring(3, i));
						int fin = Integer.parseInt(prop.toString()
								.toUpperCase().substring(i + 1));
						if (!esNumericaAEAT(valor)
								|| Integer.valueOf(valor) < inicio
								|| Integer.valueOf(valor) > fin) {
							res.add(errorChrValidos(propiedades));
						}
					} else if (prop.toString().trim().toUpperCase()
							.startsWith("ORDINALCASILLAS")) {
						// One separator character after the prefix is skipped, and the rest is
						// split on commas. For "ORDINALCASILLAS:a,b,c" there are 3 entries, so
						// numeric values 0 to 3 pass.
						String[] params = prop.toString().trim()
								.substring("ORDINALCASILLAS".length() + 1)
								.split(",");
						if (!esNumericaAEAT(valor)
								|| Integer.valueOf(valor) > params.length
								|| Integer.valueOf(valor) < 0) {
							res.add(errorChrValidos(propiedades));
						}

					} else if (prop.toString().trim().toUpperCase()
							.startsWith("LAQTENGAVALOR")) {
						// The caller's map is changed in place: TIPODATO is swapped for
						// TIPODATOREAL, the value is checked through validaCampo (custom hook
						// included), and the original type is put back. The map must be mutable.
						// The returned list replaces res, and because that call repeats the length
						// check, no length error is counted twice.
						Object tipoDatoReal = propiedades.get("TIPODATOREAL");
						if (tipoDatoReal == null)
							throw new Exception(
									"El campo no tiene propiedad obligatoria TIPODATOREAL, "
											+ "revise TransXXX.xml");
						propiedades
								.put("TIPODATO", tipoDatoReal.toString());
						res = validaCampo(propiedades, valor);
						propiedades.put("TIPODATO", prop.toString());
					} else if (prop.toString().trim().toUpperCase()
							.startsWith("DEB_")) {

						// Example: "DeB_1a5" puts 'A' at index 1 of "1A5", so i becomes 5, inicio
						// is "1" and fin is "5".
						int i = prop.toString().toUpperCase().substring(4)
								.indexOf("A");
						if (i == -1) {
							throw new Exception(
									"Tipo de dato DeB_XaY mal construido");
						}
						i += 4;

						// Unlike De_, a blank value is accepted here before any number is parsed.
						if (valor.trim().length() == 0) {
							return new TipoDatoRetornoMetodo(res);
						}

						int inicio = Integer.parseInt(prop.toString()
								.toUpperCase().substring(4, i));
						int fin = Integer.parseInt(prop.toString()
								.toUpperCase().substring(i + 1));
						if (!esNumericaAEAT(valor)
								|| Integer.valueOf(valor) < inicio
								|| Integer.valueOf(valor) > fin) {
							res.add(errorChrValidos(propiedades));
						}
					} else {
						// An unknown TIPODATO only raises a warning, and the value is treated as
						// valid for its type.
						FuncionesUtiles
								.getFuncionesUtiles()
								.muestraAviso(
										new ExceptionMotor(
												"No entendido atributo TipoDato ="
														+ prop.toString()
														+ " no se valida el tipo de "
														+ "campo"));
					}
				}
			}
			return new TipoDatoRetornoMetodo(res);
		} catch (ExceptionMotor ex) {
			// The rejected value is appended to the diagnostic text so that errors can be traced
			// back to their input.
			ex.setInformacionExtra(ex.getInformacionExtra() + " Valor " + valor);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor);
		}
	}

	@Override
	public List<String> validaCampoEx(Map<String, String> propiedades,
			String valor) throws ExceptionMotor {
		// Same hook-then-fallback pattern as validaCampo, applied to the CONDICION rules.
		if (getModelo() != null
				&& getModelo().getFuncionalidadPersonalizadaModelo() != null) {
			ITipoDatoRetornoMetodo ret = getModelo()
					.getFuncionalidadPersonalizadaModelo().validaCampoEx(this,
							propiedades, valor);
			if (ret.isRetornaResultado()) {
				return ((List<String>) ret.getObjetoRetornoAsList());
			}
		}
		return ((List<String>) validaCampoExRecursivo(propiedades, valor)
				.getObjetoRetornoAsList());
	}

	@Override
	public ITipoDatoRetornoMetodo validaCampoExRecursivo(
			Map<String, String> propiedades, String valor) throws ExceptionMotor {
		try {
			List<String> res = new ArrayList<String>();
			if (propiedades != null) {
				// The key is the upper-case "CONDICION". A field without it yields an empty list.
				Object prop = propiedades.get("Condicion".toUpperCase());
				if (prop != null) {
					if (prop.toString().startsWith("=")) {
						// "=x" requires the value to equal the translation of the decoded x, and
						// "!x" requires it to differ. A null translation skips the check. The
						// error text comes from MENSAJE, or is CONTINCCAMPO by default.
						String traduccion = traduceCadena(FuncionesUtiles
								.getFuncionesUtiles().desCodificaCadena(
										prop.toString().substring(1)));
						if (traduccion != null) {
							if (!valor.equals(traduccion)) {
								Object err = propiedades.get("MENSAJE");
								if (err != null) {
									res.add(err.toString());
								} else {
									res.add("CONTINCCAMPO");
								}
							}
						}
					} else if (prop.toString().startsWith("!")) {
						String traduccion = traduceCadena(FuncionesUtiles
								.getFuncionesUtiles().desCodificaCadena(
										prop.toString().substring(1)));
						if (traduccion != null) {
							if (valor.equals(traduccion)) {
								Object err = propiedades.get("MENSAJE");
								if (err != null) {
									res.add(err.toString());
								} else {
									res.add("CONTINCCAMPO");
								}
							}
						}
					} else {
						// Any other first character is a malformed condition and is rethrown with
						// the value attached.
						throw new ExceptionMotor(
								"Al atributo condicion length falta operador, "
										+ "Ejemplo CONDICION=\"=4\" ");
					}
				}
			}
			return new TipoDatoRetornoMetodo(res);
		} catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra() + " Valor " + valor);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Valor " + valor);
		}
	}

	@Override
	public String errorChrValidos(Map<String, String> propiedades) {
		try {
			// ERRORVC lets a field choose its own character error code. A null map throws inside
			// the try and also gives CHRNV.
			Object prop = propiedades.get("ERRORVC");
			if (prop == null) {
				return "CHRNV";
			}
			return prop.toString();
		} catch (Exception ex) {
			return "CHRNV";
		}
	}

	@Override
	public boolean cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(String cad) {
		// Forwards to the shared Validaciones rule, so the A and An types follow the same blank
		// policy.
		return Validaciones.getValidaciones()
				.cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(cad);
	}

	@Override
	public int[] getPosicionyLongitudCampo(String nombreCampo)
			throws ExceptionMotor {
		try {
			// Searches by field name, with no line-break separators counted between tables.
			return getPosicionyLongitudCampo(nombreCampo, false, false);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Devuelve la posición dentro del registro en blanco del campo especificado
	 * 
	 * @param nombreCampo
	 *            Nombre del campo
	 * @param buscarEnTipoDato
	 *            Indica si ha de buscar en atributo de campo TIPODATO o bien
	 *            por el nombre del campo.
	 * @param haySaltosDeLinea
	 *            Indica si hay que incluir los caracteres de salto de línea en
	 *            la continuación de las posiciones
	 * @return Posición y Longitud del campo en el segmento
	 * @throws ExceptionMotor
	 */
	protected int[] getPosicionyLongitudCampo(String nombreCampo,
			boolean buscarEnTipoDato, boolean haySaltosDeLinea)
			throws ExceptionMotor {
		try {
			// contador is the running character offset from the start of the record.
			int contador = 0;
			Map<String, String> propiedadesCampo = null;
			int[] vector = null;
			for (ITipoDatosTabla tabla : this.getListaTablas()) {
				// With line breaks, 2 extra characters are counted before every table except the
				// first.
				if (haySaltosDeLinea && contador > 0) {
					contador += 2;
				}
				// A CONSTANTE table prefix adds its own length. A VARIABLE prefix adds the
				// LONGITUD configured for the entry it names.
				if (tabla.getPropiedadesTabla() != null
						&& tabla.getPropiedadesTabla().containsKey("CONSTANTE")) {
					contador += tabla.getPropiedadesTabla().get(
							"CONSTANTE").length();
				} else if (tabla.getPropiedadesTabla() != null
						&& tabla.getPropiedadesTabla().containsKey("VARIABLE")) {
					String tamPartida = getModelo().getGestorConfiguracion()
							.getEntrada(
									tabla.getPropiedadesTabla().get(
											"VARIABLE")).getPropiedad(
									"LONGITUD");

					contador += Integer.valueOf(tamPartida);
				}
				// Example: a first table with CONSTANTE "AB" and fields F1 (LONGITUD 3) and F2
				// (LONGITUD 5) gives F2 the result {5, 5}.
				for (ITipoDatosCampos campo : tabla.getCampos()) {
					propiedadesCampo = campo.getPropiedadesCampos();
					if (buscarEnTipoDato) {
						// In TIPODATO mode the first field of that type wins, and a match without
						// LONGITUD is an error.
						if (propiedadesCampo.containsKey("TIPODATO")
								&& propiedadesCampo.get("TIPODATO")
										.equalsIgnoreCase(nombreCampo)) {
							if (propiedadesCampo.containsKey("LONGITUD")) {
								vector = new int[2];
								vector[0] = contador;
								vector[1] = Integer.valueOf(propiedadesCampo
										.get("LONGITUD"));
								return vector;
							} else {
								throw new ExceptionMotor(
										"El campo " + nombreCampo + " no tiene atributo tama\u00f1o en el TransBOE.xml!!!");
							}
						}
					} else {
						// A name match without LONGITUD makes Integer.valueOf fail, and the catch
						// turns that into ExceptionMotor.
						if (campo.getNombreCampo().equalsIgnoreCase(nombreCampo)) {
							vector = new int[2];
							vector[0] = contador;
							vector[1] = Integer.valueOf(propiedadesCampo.get("LONGITUD"));
							return vector;
						}
					}
					// Fields without LONGITUD take up no characters in the offset.
					if (propiedadesCampo.containsKey("LONGITUD")) {
						contador += Integer.valueOf(propiedadesCampo
								.get("LONGITUD"));
					}
				}
			}
			// null means that no field matched, and callers must check for it.
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	@Override
	public int buscaPosicionDelSello(boolean haySaltosDeLinea)
			throws ExceptionMotor {
		try {
			// The seal is located as the first field whose TIPODATO is SELLO. When there is none,
			// -1 is returned instead of null.
			int[] res = getPosicionyLongitudCampo("SELLO", true, haySaltosDeLinea);
			if (res == null) {
				return -1;
			} else {
				return res[0];
			}
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
}
