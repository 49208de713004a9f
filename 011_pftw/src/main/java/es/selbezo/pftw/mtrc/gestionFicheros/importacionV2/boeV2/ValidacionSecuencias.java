package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2;

import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.GestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***************************************************************************************************************************
 * CONFIGURACION-VALIDACION-SECUENCIAS
 ***************************************************************************************************************************/
/**
 * Esta clase verifica el orden correcto de los registros leidos, el parseo y
 * comprobacion de su sintaxis interna se la dejo a otros componentes.
 */

public class ValidacionSecuencias implements IValidacionSecuencias, Serializable {
	private static final long serialVersionUID = 1L;

	/***************************************************************************************************************************
	 * VARIABLES GLOBALES
	 ***************************************************************************************************************************/

	// LISTA DE ERRORES. Cada vez que se añada un error se añade un RegError
	protected List<IRegError> listaErrores = null;

	// LISTA DE "WARNINGS". Cada vez que se añada un warning se añade un
	// RegError
	protected List<IRegError> listaWarning = null;

	// Los elementos van por pares:
	// El primero almacena la cadena de parametros de la secuencia (registros
	// separados por comas).
	// El segundo almacena un mapa con el nombre de la funcion, el mensaje y el
	// tipo de funcion a aplicar sobre esa secuencia.
	protected List<Object> arraySecuencias = null;

	// En esta variable se almacenan el nombre (cadena Tipo) de las últimas
	// secuencias leidas
	protected List<ITipoDatosCampoValor> arraySecuenciasLeidas = new ArrayList<ITipoDatosCampoValor>();

	// Nos almacenamos las secuencias que se quieren desabilitar
	// El nombre de la secuencia y el tipo de función
	protected Map<String, String> arraySecuenciasDesHabilitadas = new HashMap<String, String>();

	// Aqui se almacena el error a mostrar en caso de que haya incumplimiento de
	// las secuencias
	protected String errorPredeterminado;

	private transient IModelo modelo;

	private transient ISesion sesion;

	/**
	 * 
	 * Método constructor de la clase
	 * 
	 */
	public ValidacionSecuencias() {
		listaErrores = new ArrayList<IRegError>();
		listaWarning = new ArrayList<IRegError>();
	}

	/***************************************************************************************************************************
	 * PUBLICOS COMUNES
	 ***************************************************************************************************************************/

	/**
	 * Inicializa el objeto
	 * 
	 * @param parametros
	 * @throws ExceptionMotor
	 */
	@Override
	public void init(final Object[] parametros) throws ExceptionMotor {
		try {
			for (Object object : parametros) {
				if (object instanceof GestorTraducciones) {
					setArraySecuencias(((IGestorTraducciones) object).getSecuencias());
				} else if (object instanceof IModelo) {
					modelo = (IModelo) object;
				} else if (object instanceof ISesion) {
					sesion = (ISesion) object;
					// A session replaces any model given earlier in the parameters with its own
					// model.
					modelo = sesion.getModelo();
				}
			}

			// This default is set on every init, overwriting any value assigned before init.
			errorPredeterminado = "ERRSEC";

			// Sequences from the model's BOE translation manager are used only when no
			// GestorTraducciones among the parameters supplied them.
			if (this.getArraySecuencias() == null && modelo != null
					&& modelo.getGestorTraduccionesBOE() != null) {
				setArraySecuencias(modelo.getGestorTraduccionesBOE().getSecuencias());
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	@Override
	public void dispose() throws ExceptionMotor {
		// After dispose, check methods fail on the null lists, so the object must be initialised
		// again before reuse.
		listaErrores = null;
		listaWarning = null;
		arraySecuencias = null;
		arraySecuenciasLeidas = null;
		arraySecuenciasDesHabilitadas = null;
	}

	/***************************************************************************************************************************
	 * PUBLICOS COMUNES
	 ***************************************************************************************************************************/

	/**
	 * Asignamos el array de secuencias donde en una posicion se indica las
	 * secuencias y en la siguiente un mapa con la funcion y su mensaje.
	 * 
	 * @param ArraySec
	 */
	@Override
	public void setArraySecuencias(final List<Object> ArraySec) {
		arraySecuencias = ArraySec;
	}

	/**
	 * Asignamos las secuencias deshabilitadas.
	 * 
	 * @param ArraySec
	 */
	@Override
	public void setArrayEstadoSecuencias(final Map<String, String> ArraySec) {
		arraySecuenciasDesHabilitadas = ArraySec;
	}

	/**
	 * Reseteamos el objeto para volver a comprobar un fichero nuevo.
	 */
	@Override
	public void limpiarComprobadorSecuencias() throws ExceptionMotor {
		try {
			// Only the read history is reset; configured and disabled sequences stay for the next
			// file.
			arraySecuenciasLeidas.clear();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Se llama cuando se va a acabar la lectura de un fichero.
	 * Procesaremos las funciones de tipo "final" y comprobaremos que las
	 * secuencias son las adecuadas.
	 */
	public boolean comprobacionesFinales() throws ExceptionMotor {
		return comprobacionesFinales(true);
	}

	@Override
	public boolean comprobacionesFinales(final boolean permitir_transformaciones) throws ExceptionMotor {
		try {
			boolean ret = true;
			boolean ejecutar = false;
			Map<String, String> hashCampos = null;

			listaErrores.clear();
			listaWarning.clear();

			if (arraySecuencias == null) {
				return true;
			}

			// arraySecuencias holds pairs, parameters at even positions and the function map at
			// the next odd one; an odd size would fail on get(i + 1).
			for (int i = 0; i < arraySecuencias.size(); i += 2) {
				// cogemos la lista de parametros
				hashCampos = (Map<String, String>) arraySecuencias.get(i + 1);
				ejecutar = false;
				if (hashCampos.get("TIPOFUNCION") != null) {
					if (hashCampos.get("TIPOFUNCION").toString().equalsIgnoreCase("FINAL")) {
						ejecutar = true;
					}
				}
				// Final rules run with an empty tipoRegistro, so only SI_MINIMO_DE, which ignores
				// the current record and scans the whole history, can fail at this point.
				if (ejecutar
						&& !comprobarValidacion("", "", i, false, -1, -1, permitir_transformaciones)) {
					// A failure that only produced a warning keeps the result true, while every
					// final rule still runs so all errors and warnings are collected.
					if (listaErrores.size() > 0) {
						ret = false;
					}
				}
			}
			return ret;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Permite ir agregando errores sobre una lista de errores que se pasa como
	 * parametro.
	 * 
	 * @param lista
	 *            Resultante con el listado de errores
	 * @param linea
	 *            Asociada al error
	 * @param codError
	 *            Error
	 * @param tipoError
	 *            "E-Error | W-Warning"
	 */
	@Override
	public void addError(final List<IRegError> lista, final String linea, final String codError,
			final String tipoError) {

		IRegError r = new RegError(); // CREA ERROR EN LA LINEA
		r.setPropiedad("LOCALIZACION", linea);
		r.setIdError(codError); // COD_ERROR
		r.setTipoError(tipoError);
		lista.add(r); // ANADE EL ERROR A LA LISTA
		r = null;

	}

	/**
	 * Este metodo comprueba las secuencias de un fichero.
	 * 
	 * @param tipoRegistro
	 *            del registro leido
	 * @param cadenaCompleta
	 *            del registro leido
	 * @param numLineaFichero
	 *            numLinea a la que nos encontramos (ojo! los que se ignoran
	 *            tambien se cuentan)
	 * @param numLineaSinSaltos
	 *            Contiene el n de linea de los registros, sin contarse las
	 *            ignoradas
	 * @return
	 */
	@Override
	public boolean comprobarSecuencia(final String tipoRegistro, final String cadenaCompleta,
			final int numLineaFichero, final int numLineaSinSaltos,
			final boolean permitir_transformaciones) throws ExceptionMotor {
		try {
			listaErrores.clear();
			listaWarning.clear();

			if (arraySecuencias == null) {
				// Without configured sequences every record is accepted but still recorded, so
				// sequences assigned later can check against the history.
				arraySecuenciasLeidas.add(new TipoDatosCampoValor(tipoRegistro, cadenaCompleta));
				return true;
			}

			boolean ejecutar = false;
			Map<String, String> hashCampos = null;

			for (int i = 0; i < arraySecuencias.size(); i += 2) {
				// cogemos la loista de parametros
				hashCampos = (Map<String, String>) arraySecuencias.get(i + 1);
				// inhabilitamos la ejecución como final por defecto
				ejecutar = false;
				if (hashCampos.get("TIPOFUNCION") == null) {
					// si no viene informado el tipo de funcion se
					// entiende que se puede ejecutar en esta fase.
					ejecutar = true;
				} else {
					if (!hashCampos.get("TIPOFUNCION").toString().equalsIgnoreCase("FINAL")) {
						// es distinto a FINAL con lo que se puede
						// ejecutar en esta fase.
						ejecutar = true;
					}
				}
				if (ejecutar
						&& !comprobarValidacion(tipoRegistro, cadenaCompleta, i, false, numLineaFichero,
								numLineaSinSaltos, permitir_transformaciones)) {
					// The first failing rule stops the loop, so at most one error or warning is
					// reported per record.
					return false;
				}
			}

			// The record is only added to the history after every non-final rule passes, so a
			// rejected record never influences later checks.
			arraySecuenciasLeidas.add(new TipoDatosCampoValor(tipoRegistro, cadenaCompleta));
			return true;
		} catch (Exception ex) {
			// The internal error is added before rethrowing so callers reading listaErrores after
			// the exception see it.
			addError(listaErrores, "", "Error interno", "E");
			if (ex instanceof ExceptionMotor) {
				throw (ExceptionMotor) ex;
			}
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Comprueba si se pasa correctamente una validacion
	 * 
	 * @param tipoRegistro
	 * @param cadenaCompleta
	 * @param i
	 * @param resetTablas
	 * @param numLineaFichero
	 * @param numLineaSinSaltos
	 * @return
	 * @throws ExceptionMotor
	 */
	@Override
	public boolean comprobarValidacion(final String tipoRegistro, final String cadenaCompleta,
			final int i, final boolean resetTablas, final int numLineaFichero, final int numLineaSinSaltos,
			final boolean permitir_transformaciones) throws ExceptionMotor {
		try {
			String[] strTmp = null;
			boolean bln = false;
			String tmpCad = "";
			String strError = "";
			String strWarning = "";
			Map<String, String> hashCampos = null;
			// limpiamos las tablas
			if (resetTablas) {
				listaErrores.clear();
				listaWarning.clear();
			}
			// cogemos la lista de parametros
			hashCampos = (Map<String, String>) arraySecuencias.get(i + 1);

			// se cogerán en todos los casos, siempre y cuando podamos realizar
			// la ejecución
			tmpCad = "";
			if (hashCampos.get("MENSAJE") != null) {
				tmpCad = hashCampos.get("MENSAJE").toString();
			}
			if (tmpCad.length() == 0) {
				strError = errorPredeterminado;
			} else {
				// A message starting with "WARNING:" (any case) is reported as a warning with that
				// prefix removed, and an empty or missing message falls back to
				// errorPredeterminado.
				if (tmpCad.toUpperCase().startsWith("WARNING:")) {
					strWarning = tmpCad.substring(8);
				} else {
					strError = tmpCad;
				}
			}

			// obtenemos el tipo
			tmpCad = hashCampos.get("NOMBREFUNCION").toString();
			// preguntamos por cada una de las funciones de forma individual
			if (tmpCad.equalsIgnoreCase("REQUIEREANTES")
					&& arraySecuenciasDesHabilitadas
							.get("REQUIEREANTES~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
				// compruebo que la linea actual se haya cargado
				// anteriormente
				bln = false;

				strTmp = arraySecuencias.get(i).toString().split(",");
				// Para este caso la secuencia leida es importante.
				// Si en la secuencia de cadenas aparecemos una cadena
				// igual a la leida, chequearemos todas las cadenas que
				// van tras ella, y si alguna es la que buscamos se
				// acepta el registro
				// El ultimo valor debe ser la cadena que buscamos
				if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
					// A blank second parameter means the type must be the first record read, so
					// any earlier record is a failure; otherwise the second parameter must appear
					// anywhere earlier in the history.
					if (!strTmp[1].equalsIgnoreCase(" ")) {
						// si no esta vacio pues hay que seguir
						// comprobando
						// comprobamos las secuencias anteriores
						for (int j = 0; j < arraySecuenciasLeidas.size(); j++) {
							// comprobamos la ultima cadena cogida
							if (arraySecuenciasLeidas.get(j).getNombreCampo().equalsIgnoreCase(strTmp[1])) {
								// hemos encontrado la cadena que
								// debe cumplirse antes
								bln = true;
								break;
							}
						}
					} else {
						// es un true!, no puede haber ninguno antes, si
						// hubiera alguno ya fallaria aqui
						if (arraySecuenciasLeidas.size() > 0) {
							if (strWarning.length() > 0) {
								addError(listaWarning, "", strWarning, "W");
							} else {
								addError(listaErrores, "", strError, "E");
							}
							return false;
						} else {
							bln = true;
						}
					}

					if (!bln) {
						if (strWarning.length() > 0) {
							this.addError(listaWarning, "", strWarning, "W");
						} else {
							this.addError(listaErrores, "", strError, "E");
						}
						return false;
					}
				}
			} else {
				// A function named by a single space means the first parameter type may only be
				// the first record of the file.
				if (tmpCad.equalsIgnoreCase(" ")
						&& arraySecuenciasDesHabilitadas.get(" ~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
					strTmp = arraySecuencias.get(i).toString().split(",");
					if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
						if (arraySecuenciasLeidas.size() > 0) {
							if (strWarning.length() > 0) {
								addError(listaWarning, "", strWarning, "W");
							} else {
								addError(listaErrores, "", strError, "E");
							}
							return false;
						}
					}
				} else {
					if (tmpCad.equalsIgnoreCase("VARIOS_REQUIEREN")
							&& arraySecuenciasDesHabilitadas
									.get("VARIOS_REQUIEREN~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
						strTmp = arraySecuencias.get(i).toString().split(",");
						// Lo que hay que hacer es comprobar si hemos
						// guardado alguna cadena para alguno de los
						// valores comprobados
						if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
							bln = false;
							boolean bln2 = false;
							for (int J = 0; J < arraySecuenciasLeidas.size(); J++) {
								// Scans the full history: failure needs the current type already
								// read earlier and the second type never read, so the first
								// occurrence of the current type always passes.
								if (arraySecuenciasLeidas.get(J).getNombreCampo().equalsIgnoreCase(strTmp[0])) {
									bln = true;
								}
								if (arraySecuenciasLeidas.get(J).getNombreCampo().equalsIgnoreCase(strTmp[1])) {
									bln2 = true;
								}
							}
							// Si no hay ninguna de las anteriores
							// no hay
							// problema
							if (bln && !bln2) {
								if (strWarning.length() > 0) {
									this.addError(listaWarning, "", strWarning, "W");
								} else {
									this.addError(listaErrores, "", strError, "E");
								}
								return false;
							}
						}
						// si no esta el tipoRegistro no tiene por
						// qué haber del otro, con lo que no
						// es error
					} else {
						if (tmpCad.equalsIgnoreCase("DOS_SEGUIDOS_NO")
								&& arraySecuenciasDesHabilitadas
										.get("DOS_SEGUIDOS_NO~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
							strTmp = arraySecuencias.get(i).toString().split(",");
							// Comprobamos que no se repita el mismo
							// registro consecutivo
							if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
								// siempre y cuando no sea el
								// primer
								// registro
								if (arraySecuenciasLeidas.size() > 0) {
									// pero debe ser la misma,
									// independientemente
									// de lo que haya leido antes.
									if (arraySecuenciasLeidas.get(arraySecuenciasLeidas.size() - 1).getNombreCampo()
											.equalsIgnoreCase(tipoRegistro)) {
										if (strWarning.length() > 0) {
											this.addError(listaWarning, "", strWarning, "W");
										} else {
											this.addError(listaErrores, "", strError, "E");
										}
										return false;
									}
								}
							}
						} else {
							if (tmpCad.equalsIgnoreCase("MAXIMO_SEGUIDOS_DE")
									&& arraySecuenciasDesHabilitadas
											.get("MAXIMO_SEGUIDOS_DE~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
								strTmp = arraySecuencias.get(i).toString().split(",");
								// Comprobamos que no existen
								// demasiadas
								// repeticiones de una secuencia del
								// const registro consecutivos.
								if (tipoRegistro.equalsIgnoreCase(strTmp[1])) {
									// la primera comprobación es
									// el número de repeticiones que
									// ha habido consecutivas antes
									// de llegar a la actual
									int con = 1;
									for (int j = arraySecuenciasLeidas.size() - 1; j > -1; j--) {
										if (arraySecuenciasLeidas.get(j).getNombreCampo()
												.equalsIgnoreCase(strTmp[1])) {
											con++;
										} else {
											break;
										}
									}

									// The limit is the first parameter and the record type the
									// second, e.g. "3,B": with B,B,B already read consecutively, a
									// fourth B gives con 4 > 3 and fails; con starts at 1 to count
									// the current record, which is not yet in
									// arraySecuenciasLeidas.
									if (con > new Integer(strTmp[0].toString())) {

										if (strWarning.length() > 0) {
											this.addError(listaWarning, "", strWarning, "W");
										} else {
											this.addError(listaErrores, "", strError, "E");
										}
										return false;
									}
								}
							} else {
								// This inverted condition sends every function other than an
								// enabled SI_MINIMO_DE into the SIPRIMERO_VACIARSECUENCIASLEIDAS
								// check, so unknown names and disabled rules fall through and
								// pass.
								if (!tmpCad.equalsIgnoreCase("SI_MINIMO_DE")
										|| arraySecuenciasDesHabilitadas
												.get("SI_MINIMO_DE~" + arraySecuencias.get(i).toString().toUpperCase()) != null) {
									if (tmpCad.equalsIgnoreCase("SIPRIMERO_VACIARSECUENCIASLEIDAS")
											&& arraySecuenciasDesHabilitadas.get("SIPRIMERO_VACIARSECUENCIASLEIDAS~"
													+ arraySecuencias.get(i).toString().toUpperCase()) == null) {
										strTmp = arraySecuencias.get(i).toString().split(",");
										// The read history is emptied only when this type is the
										// first counted record, so lines ignored before it do not
										// block the reset.
										if (numLineaSinSaltos == 1) {
											if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
												// borro todas las secuencias
												// cargadas hasta el momento
												this.arraySecuenciasLeidas.clear();
											}
										}
									}
								} else {
									// SI_MINIMO_DE: entre dos apariciones del
									// primer registro debe haber al menos N
									// del segundo (parametros: primero, N,
									// segundo)
									strTmp = arraySecuencias.get(i).toString().split(",");
									int con = 0;
									bln = false;
									// Walks the whole read history, resetting the count at each
									// occurrence of the first type, e.g. "A,2,B" with A,B,A read
									// fails at the second A because only one B followed the first
									// A.
									for (int j = 0; j < arraySecuenciasLeidas.size(); j++) {
										if (arraySecuenciasLeidas.get(j).getNombreCampo()
												.equalsIgnoreCase(strTmp[0])) {
											if (bln && con < new Integer(strTmp[1].toString())) {
												if (strWarning.length() > 0) {
													this.addError(listaWarning, "", strWarning, "W");
												} else {
													this.addError(listaErrores, "", strError, "E");
												}
												return false;
											}
											con = 0;
											bln = true;
										} else if (arraySecuenciasLeidas.get(j).getNombreCampo()
												.equalsIgnoreCase(strTmp[2])) {
											con++;
										}
									}
									// comprobamos el ultimo tramo leido
									if (bln && con < new Integer(strTmp[1].toString())) {
										if (strWarning.length() > 0) {
											this.addError(listaWarning, "", strWarning, "W");
										} else {
											this.addError(listaErrores, "", strError, "E");
										}
										return false;
									}
								}
							}
						}
					}
				}
			}
			return true;
		} catch (Exception ex) {
			addError(listaErrores, "", "Error interno", "E");
			if (ex instanceof ExceptionMotor) {
				throw (ExceptionMotor) ex;
			}
			throw new ExceptionMotor(ex);
		}
	}

	protected void borrarSecuencias() throws ExceptionMotor {
		try {
			limpiarComprobadorSecuencias();

			if (arraySecuencias != null) {
				arraySecuencias.clear();
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Agrega una secuencia a la variable arraySecuencias, esto quiere decir que
	 * no sustituye a una existente.
	 * 
	 * @param nombreFuncion
	 *            Nombre de la función
	 * @param parametros
	 *            parametros necesarios para la función (separados por comas)
	 * @param error_o_Warning
	 *            mensaje
	 * @param ejecutarAlFinal
	 *            Indicamos si la función se debe ejecutar al final de la
	 *            lectura del fichero
	 */
	protected void agregarSecuencia(final String nombreFuncion, final String parametros,
			final String error_o_Warning, final boolean ejecutarAlFinal) throws ExceptionMotor {
		try {
			if (arraySecuencias == null) {
				arraySecuencias = new ArrayList<Object>();
			}

			Map<String, String> hashCampos = new HashMap<String, String>();
			hashCampos.put("NOMBREFUNCION", nombreFuncion);
			hashCampos.put("MENSAJE", error_o_Warning);
			// Without TIPOFUNCION the rule runs per record; only "FINAL" defers it to
			// comprobacionesFinales.
			if (ejecutarAlFinal) {
				hashCampos.put("TIPOFUNCION", "FINAL");
			}
			// guardamos los datos
			arraySecuencias.add(parametros);
			arraySecuencias.add(hashCampos);
			hashCampos = null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Objeto que almacena la lista de errores.
	 * 
	 */
	@Override
	public List<IRegError> getListaErrores() {
		return listaErrores;
	}

	/**
	 * Asignamos los errores.
	 * 
	 */
	@Override
	public void setListaErrores(final List<IRegError> listaErrores) {
		this.listaErrores = listaErrores;
	}

	/**
	 * Objeto que almacena la lista de warnings.
	 * 
	 */
	@Override
	public List<IRegError> getListaWarning() {
		return listaWarning;
	}

	/**
	 * Asignamos los warnings
	 * 
	 */
	@Override
	public void setListaWarning(final List<IRegError> listaWarning) {
		this.listaWarning = listaWarning;
	}

	/**
	 * Objeto que almacena la lista de secuencias.
	 * 
	 */
	@Override
	public List<Object> getArraySecuencias() {
		return arraySecuencias;
	}

	/**
	 * Objeto que almacena la lista de secuencias leidas.
	 * 
	 */
	@Override
	public List<ITipoDatosCampoValor> getArraySecuenciasLeidas() {
		return arraySecuenciasLeidas;
	}

	/**
	 * Asignamos las secuencias leidas.
	 * 
	 */
	@Override
	public void setArraySecuenciasLeidas(List<ITipoDatosCampoValor> arraySecuenciasLeidas) {
		this.arraySecuenciasLeidas = arraySecuenciasLeidas;
	}

	/**
	 * Objeto que almacena la lista de secuencias deshabilitadas.
	 * 
	 */

	@Override
	public Map<String, String> getArraySecuenciasDeshabilitadas() {
		return arraySecuenciasDesHabilitadas;
	}

	public Map<String, String> getArraySecuenciasDesHabilitadas() {
		return arraySecuenciasDesHabilitadas;
	}

	/**
	 * Almacenamos el error por defecto que se queremos que devuelva por
	 * defecto.
	 * 
	 */
	@Override
	public String getErrorPredeterminado() {
		return errorPredeterminado;
	}

	/**
	 * Almacenamos el error por defecto que se queremos que devuelva por
	 * defecto.
	 * 
	 */
	@Override
	public void setErrorPredeterminado(final String errorPredeterminado) {
		this.errorPredeterminado = errorPredeterminado;
	}

	/**
	 * Asignamos las secuencias deshabilitadas.
	 * 
	 */
	@Override
	public void setArraySecuenciasDesHabilitadas(Map<String, String> arraySecuenciasDesHabilitadas) {
		this.arraySecuenciasDesHabilitadas = arraySecuenciasDesHabilitadas;
	}

	/*******************************************************************************************************************
	 * 
	 * DEFINICION getModelo
	 * 
	 *******************************************************************************************************************/

	/**
	 * @return the modelo
	 */
	protected IModelo getModelo() {
		return modelo;
	}

	protected void setModelo(IModelo modelo) {
		this.modelo = modelo;
	}

	/**
	 * @return the sesion
	 */
	protected ISesion getSesion() {
		return sesion;
	}

	protected void setSesion(ISesion sesion) {
		this.sesion = sesion;
	}

}
